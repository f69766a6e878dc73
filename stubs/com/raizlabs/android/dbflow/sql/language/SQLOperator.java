// Stand-in for com.raizlabs.android.dbflow.sql.language.SQLOperator (the DBFlow 4 ORM): a
// condition of a WHERE clause. It writes itself with ? for each value and adds the values to args.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public interface SQLOperator {

    void appendConditionToQuery(QueryBuilder queryBuilder, List<Object> args);
}
