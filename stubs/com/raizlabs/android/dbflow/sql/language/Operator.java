// Stand-in for com.raizlabs.android.dbflow.sql.language.Operator (the DBFlow 4 ORM): one
// "column = value" condition. A null value is written as NULL, which (as in DBFlow) matches no row.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final NameAlias nameAlias;

    private T value;

    private Operator(NameAlias nameAlias) {
        this.nameAlias = nameAlias;
    }

    public static <T> Operator<T> op(NameAlias column) {
        return new Operator<>(column);
    }

    public Operator<T> eq(T value) {
        this.value = value;
        return this;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder, List<Object> args) {
        queryBuilder.append(nameAlias.name()).append("=");
        if (value == null) {
            queryBuilder.append("NULL");
        } else {
            queryBuilder.append("?");
            args.add(value);
        }
    }
}
