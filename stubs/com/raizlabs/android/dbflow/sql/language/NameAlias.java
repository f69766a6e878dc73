// Stand-in for com.raizlabs.android.dbflow.sql.language.NameAlias (the DBFlow 4 ORM): a column
// name as queries write it.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {

    private final String name;

    private NameAlias(String name) {
        this.name = QueryBuilder.quoteIfNeeded(name);
    }

    public static NameAlias of(String name) {
        return new NameAlias(name);
    }

    /**
     * @return the name in backticks
     */
    public String name() {
        return name;
    }
}
