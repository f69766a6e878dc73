/*
 * Gives GreenDAO an upgrade path in three passes over the DAOs in DAO_CLASSES. First, each table
 * that already exists is copied into a temporary table. Next, DaoMaster drops every table and
 * creates it again from the current DAO schema. Last, restore copies each saved table's rows back
 * and drops its temporary copy. The copies must be made before the drop, since the drop destroys
 * the rows. A table missing in the old database is not saved and starts empty.
 */
package com.fenvarex.bigcar.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.BigCarTemporaryData4ggDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.CardBusinessDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DailyInspectionDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoMaster;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.ImageStorage4ggDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.OnSiteInspectionDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.TollStationDutyLogDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.UserItemDataDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * GreenDAO数据库升级：保留旧数据
 * <p>
 * Creates the schema of DaoMaster.SCHEMA_VERSION and, on an upgrade, rebuilds every table from its
 * DAO while keeping its rows: each table is copied to a temporary table, dropped, created anew
 * and filled back with the columns that the old and the new table have in common.
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "MyOpenHelper";

    /**
     * A table whose DAO is missing from this list is still dropped and recreated by DaoMaster, but
     * it comes back empty.
     */
    private static final List<Class<? extends AbstractDao<?, ?>>> DAO_CLASSES = Arrays.<Class<? extends AbstractDao<?, ?>>>asList(
            BigCarTemporaryData4ggDao.class,
            CardBusinessDataDao.class,
            DailyInspectionDataDao.class,
            FileItemDataDao.class,
            ImageStorage4ggDao.class,
            OnSiteInspectionDataDao.class,
            TollStationDutyLogDataDao.class,
            UserItemDataDao.class);

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i(TAG, "Upgrading schema from version " + oldVersion + " to " + newVersion);
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
            // DaoConfig gives the table name and the property list of the current DAO class.
            DaoConfig config = new DaoConfig(db, daoClass);
            // The table may be absent when its DAO is new in this schema version.
            if (tableExists(db, config.tablename)) {
                // CREATE TABLE AS SELECT copies the rows and the column names but not the
                // constraints; a table ORDERS would be kept as ORDERS_TEMP.
                db.execSQL("CREATE TEMPORARY TABLE \"" + tempName(config) + "\" AS SELECT * FROM \"" + config.tablename + "\"");
                saved.add(config);
            }
        }
        // true adds IF EXISTS, so tables that the old database never had cause no error.
        DaoMaster.dropAllTables(db, true);
        // false means plain CREATE TABLE; every table was just dropped.
        DaoMaster.createAllTables(db, false);
        for (DaoConfig config : saved) {
            restore(db, config);
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static boolean tableExists(Database db, String table) {
        // sqlite_master lists tables of the main schema only; temporary tables are listed in
        // sqlite_temp_master.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Copies the saved rows back. A column of the new table that the old one lacks is left out
     * (NULL), or set to 0 when its property is a primitive and its column therefore NOT NULL.
     */
    private static void restore(Database db, DaoConfig config) {
        String temp = tempName(config);
        List<String> oldColumns;
        // LIMIT 0 returns no rows, only the column names of the saved table.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + temp + "\" LIMIT 0", null);
        try {
            oldColumns = Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        // The properties describe the columns of the new table.
        for (Property property : config.properties) {
            String value;
            // Example: old columns A and B; new columns A, B, C (an int property) and D (a
            // String). The columns become "A","B","C" and the values "A","B",0, and D is left out.
            if (oldColumns.contains(property.columnName)) {
                value = "\"" + property.columnName + "\"";
            } else if (property.type.isPrimitive()) {
                value = "0";
            } else {
                // A column left out of the INSERT gets NULL or its declared default.
                continue;
            }
            if (columns.length() > 0) {
                columns.append(',');
                values.append(',');
            }
            columns.append('"').append(property.columnName).append('"');
            values.append(value);
        }
        // When no column matches, no rows are copied, but the temporary table is still dropped.
        if (columns.length() > 0) {
            // One INSERT … SELECT copies every saved row; old columns that the new table lacks are
            // not carried over.
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + values + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }
}
