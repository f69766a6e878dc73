// Stand-in for com.raizlabs.android.dbflow.sql.SQLiteType (the DBFlow 4 ORM): the column types of
// SQLite, as migrations name them.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB
}
