// Stand-in for com.raizlabs.android.dbflow.sql.language.Where (the DBFlow 4 ORM): the WHERE
// conditions (joined with AND) and ORDER BY terms of a SELECT or DELETE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the WHERE and ORDER BY text of a query; it joins conditions only with AND, unlike
 * DBFlow's Where, which also offers or().
 */
public class Where<TModel> extends BaseModelQueriable<TModel> {

    private final From<TModel> from;

    private final OperatorGroup operatorGroup = OperatorGroup.clause();

    private final List<OrderBy> orderBys = new ArrayList<>();

    Where(From<TModel> from) {
        super(from.getTable());
        this.from = from;
    }

    public Where<TModel> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<TModel> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder, List<Object> args) {
        from.appendQuery(queryBuilder, args);
        if (!operatorGroup.isEmpty()) {
            queryBuilder.append(" WHERE ");
            operatorGroup.appendConditions(queryBuilder, args);
        }
        for (int i = 0; i < orderBys.size(); i++) {
            queryBuilder.append(i == 0 ? " ORDER BY " : ",").append(orderBys.get(i).getQuery());
        }
    }
}
