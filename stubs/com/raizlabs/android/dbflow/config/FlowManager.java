// Stand-in for com.raizlabs.android.dbflow.config.FlowManager (the DBFlow 4 ORM): the entry point
// that finds the app's database holder and hands out each table's database and ModelAdapter.
// DBFlow's annotation processor generates the holder; here the app writes it itself, as
// com.fenvarex.bigcar.GeneratedDatabaseHolder, which init loads by that fixed name.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static final String DATABASE_HOLDER_CLASS_NAME = "com.fenvarex.bigcar.GeneratedDatabaseHolder";

    private static Context context;

    private static DatabaseHolder databaseHolder;

    /**
     * Loads the database holder. The databases open on first use. Calling init again (with a new
     * Context, as every Robolectric test does) closes the databases opened so far and starts over.
     */
    public static synchronized void init(Context context) {
        if (databaseHolder != null) {
            for (DatabaseDefinition databaseDefinition : databaseHolder.getDatabaseDefinitions()) {
                databaseDefinition.close();
            }
        }
        FlowManager.context = context.getApplicationContext();
        try {
            databaseHolder = (DatabaseHolder) Class.forName(DATABASE_HOLDER_CLASS_NAME).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the database holder " + DATABASE_HOLDER_CLASS_NAME, e);
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition databaseDefinition = databaseHolder == null ? null : databaseHolder.getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalStateException("Model object: " + table.getName() + " is not registered with a Database.");
        }
        return databaseDefinition;
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
