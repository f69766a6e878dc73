// Stand-in for com.raizlabs.android.dbflow.sql.language.OperatorGroup (the DBFlow 4 ORM):
// conditions joined with AND, in parentheses when the group sits inside another condition list.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator sqlOperator) {
        conditions.add(sqlOperator);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    /**
     * Writes the conditions without surrounding parentheses, as a WHERE clause holds them.
     */
    void appendConditions(QueryBuilder queryBuilder, List<Object> args) {
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                queryBuilder.append(" AND ");
            }
            conditions.get(i).appendConditionToQuery(queryBuilder, args);
        }
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder, List<Object> args) {
        queryBuilder.append("(");
        appendConditions(queryBuilder, args);
        queryBuilder.append(")");
    }
}
