// Stand-in for com.raizlabs.android.dbflow.config.DatabaseDefinition (the DBFlow 4 ORM): one
// SQLite database (file <name>.db), the ModelAdapters of its tables and its migrations by version.
// The app's generated-style subclass registers them. The file opens on first use: a new file gets
// every table from the adapters' creation queries; an older version gets the missing tables, then
// each migration of the versions after the old one, in order. There is no transaction thread:
// async queries run at once, on the caller's thread (see AsyncQuery).
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();

    private final Map<Integer, List<Migration>> migrationMap = new HashMap<>();

    private SQLiteOpenHelper openHelper;

    private DatabaseWrapper writableDatabase;


    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected <TModel> void addModelAdapter(ModelAdapter<TModel> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrationMap.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrationMap.put(version, list);
        }
        list.add(migration);
    }

    @SuppressWarnings("unchecked")
    public <TModel> ModelAdapter<TModel> getModelAdapterForTable(Class<TModel> table) {
        return (ModelAdapter<TModel>) modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            openHelper = new OpenHelper(getDatabaseName() + ".db", getDatabaseVersion());
            writableDatabase = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return writableDatabase;
    }

    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
            writableDatabase = null;
        }
    }

    private void executeTableCreations(DatabaseWrapper database) {
        for (ModelAdapter<?> modelAdapter : modelAdapters.values()) {
            database.execSQL(modelAdapter.getCreationQuery());
        }
    }

    private class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(String fileName, int version) {
            super(FlowManager.getContext(), fileName, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            executeTableCreations(new DatabaseWrapper(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DatabaseWrapper database = new DatabaseWrapper(db);
            executeTableCreations(database);
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                List<Migration> migrations = migrationMap.get(version);
                if (migrations == null) {
                    continue;
                }
                for (Migration migration : migrations) {
                    migration.onPreMigrate();
                    migration.migrate(database);
                    migration.onPostMigrate();
                    FlowLog.log(FlowLog.Level.I, migration.getClass() + " executed successfully.");
                }
            }
        }
    }
}
