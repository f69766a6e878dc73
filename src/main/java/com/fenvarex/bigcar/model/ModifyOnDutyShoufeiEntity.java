/*
 * Adds a TEXT userName column to the OnDutyShoufeiEntity table during a database migration, taking
 * the name from OnDutyShoufeiEntity_Table so it matches the column the adapter reads and writes.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 修改数据库 OnDutyShoufeiEntity
 *
 */
public class ModifyOnDutyShoufeiEntity extends AlterTableMigration<OnDutyShoufeiEntity> {

    public ModifyOnDutyShoufeiEntity(Class<OnDutyShoufeiEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT,  OnDutyShoufeiEntity_Table.userName.getNameAlias().name() );
    }

}
