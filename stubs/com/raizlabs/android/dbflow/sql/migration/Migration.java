// Stand-in for com.raizlabs.android.dbflow.sql.migration.Migration (the DBFlow 4 ORM): a change
// of the database that runs when it is upgraded past the migration's version.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
