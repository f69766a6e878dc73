// Stand-in for com.raizlabs.android.dbflow.structure.database.DatabaseWrapper (the DBFlow 4 ORM):
// an open android.database.sqlite.SQLiteDatabase, as the adapters, queries and migrations use it.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowLog;

/**
 * A class over one SQLiteDatabase, unlike DBFlow's DatabaseWrapper interface, which also declares
 * beginTransaction, setTransactionSuccessful and endTransaction.
 */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        FlowLog.log(FlowLog.Level.V, "Executing query: " + query);
        database.execSQL(query);
    }

    public void execSQL(String query, Object[] args) {
        FlowLog.log(FlowLog.Level.V, "Executing query: " + query);
        database.execSQL(query, args);
    }

    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        FlowLog.log(FlowLog.Level.V, "Executing query: " + query);
        return new FlowCursor(database.rawQuery(query, selectionArgs));
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }
}
