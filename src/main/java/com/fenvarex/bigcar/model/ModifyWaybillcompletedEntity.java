/*
 * Adds a TEXT fieldOper column to the WaybillcompletedEntity table during a database migration,
 * taking the name from WaybillcompletedEntity_Table so it matches the adapter's column.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 修改数据库 WaybillcompletedEntity
 *
 */

public class ModifyWaybillcompletedEntity extends AlterTableMigration<WaybillcompletedEntity> {

    public ModifyWaybillcompletedEntity(Class<WaybillcompletedEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        addColumn(SQLiteType.TEXT,  WaybillcompletedEntity_Table.fieldOper.getNameAlias().name() );
    }

}
