// Stand-in for com.raizlabs.android.dbflow.structure.database.FlowCursor (the DBFlow 4 ORM): a
// cursor whose getters by column name give the default (null, 0 or the one passed) for a column
// that the row lacks or holds NULL in.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private boolean hasValue(int index) {
        return index != -1 && !isNull(index);
    }

    public String getStringOrDefault(String columnName) {
        return getStringOrDefault(columnName, null);
    }

    public String getStringOrDefault(String columnName, String defValue) {
        int index = getColumnIndex(columnName);
        return hasValue(index) ? getString(index) : defValue;
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(columnName, 0);
    }

    public int getIntOrDefault(String columnName, int defValue) {
        int index = getColumnIndex(columnName);
        return hasValue(index) ? getInt(index) : defValue;
    }

    public long getLongOrDefault(String columnName) {
        int index = getColumnIndex(columnName);
        return hasValue(index) ? getLong(index) : 0;
    }
}
