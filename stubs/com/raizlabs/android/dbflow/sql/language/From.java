// Stand-in for com.raizlabs.android.dbflow.sql.language.From (the DBFlow 4 ORM): the FROM part of
// a SELECT or DELETE, on all rows of the table until where() adds conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class From<TModel> extends BaseModelQueriable<TModel> {

    private final String statement;

    /**
     * @param statement what comes before the table name, e.g. "SELECT * FROM"
     */
    From(String statement, Class<TModel> table) {
        super(table);
        this.statement = statement;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        Where<TModel> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<TModel> orderBy(OrderBy orderBy) {
        return new Where<>(this).orderBy(orderBy);
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder, List<Object> args) {
        queryBuilder.append(statement).append(" ")
                .append(FlowManager.getModelAdapter(getTable()).getTableName());
    }
}
