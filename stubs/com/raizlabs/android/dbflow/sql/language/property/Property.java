// Stand-in for com.raizlabs.android.dbflow.sql.language.property.Property (the DBFlow 4 ORM): a
// typed column of a table, which makes the conditions of queries.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.nameAlias = NameAlias.of(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    public Operator<T> eq(T value) {
        return Operator.<T>op(nameAlias).eq(value);
    }

    /**
     * The same condition as {@link #eq}.
     */
    public Operator<T> is(T value) {
        return eq(value);
    }
}
