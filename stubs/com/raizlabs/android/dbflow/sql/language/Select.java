// Stand-in for com.raizlabs.android.dbflow.sql.language.Select (the DBFlow 4 ORM): SELECT of all
// columns, or of the row count.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>("SELECT " + columns + " FROM", table);
    }
}
