// Stand-in for com.raizlabs.android.dbflow.sql.language.BaseModelQueriable (the DBFlow 4 ORM): a
// SELECT or DELETE on one table, run on the table's database. Values go in as parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<TModel> {

    private final Class<TModel> table;

    BaseModelQueriable(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    abstract void appendQuery(QueryBuilder queryBuilder, List<Object> args);

    private DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private FlowCursor query(DatabaseWrapper database) {
        QueryBuilder queryBuilder = new QueryBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(queryBuilder, args);
        // Passed as text: SQLite compares a number given as text with an INTEGER column as a number.
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            selectionArgs[i] = String.valueOf(args.get(i));
        }
        return database.rawQuery(queryBuilder.getQuery(), selectionArgs);
    }

    /**
     * @return every matching row, an empty list when none
     */
    public List<TModel> queryList() {
        ModelAdapter<TModel> modelAdapter = FlowManager.getModelAdapter(table);
        List<TModel> list = new ArrayList<>();
        FlowCursor cursor = query(getDatabase());
        try {
            while (cursor.moveToNext()) {
                TModel model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * @return the first matching row, or null when none
     */
    public TModel querySingle() {
        List<TModel> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @return the number that the query gives first, the row count for selectCountOf()
     */
    public long count(DatabaseWrapper database) {
        FlowCursor cursor = query(database);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean hasData(DatabaseWrapper database) {
        return count(database) > 0;
    }

    /**
     * Runs the statement (a DELETE) now.
     */
    public void execute() {
        QueryBuilder queryBuilder = new QueryBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(queryBuilder, args);
        getDatabase().execSQL(queryBuilder.getQuery(), args.toArray());
    }

    /**
     * @return the same statement, which AsyncQuery runs at once, on the caller's thread
     */
    public AsyncQuery<TModel> async() {
        return new AsyncQuery<>(this);
    }
}
