// Stand-in for com.raizlabs.android.dbflow.sql.language.Delete (the DBFlow 4 ORM): DELETE of rows
// of a table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /**
     * Deletes every row of the table, now.
     */
    public static <TModel> void table(Class<TModel> table) {
        new Delete().from(table).execute();
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>("DELETE FROM", table);
    }
}
