package com.fenvarex.bigcar;

import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The app's database holder, which FlowManager.init loads by this class name (DBFlow's annotation
 * processor would generate it).
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new AppDataBaseAppDataBase_Database(this);
    }
}
