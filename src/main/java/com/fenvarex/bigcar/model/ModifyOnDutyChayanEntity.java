/*
 * Adds a TEXT userName column to the OnDutyChayanEntity table during a database migration, taking
 * the name from OnDutyChayanEntity_Table so it matches the column the adapter reads and writes.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 修改数据库 OnDutyChayanEntity
 *
 */

public class ModifyOnDutyChayanEntity extends AlterTableMigration<OnDutyChayanEntity> {

    public ModifyOnDutyChayanEntity(Class<OnDutyChayanEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT,  OnDutyChayanEntity_Table.userName.getNameAlias().name() );
    }

}
