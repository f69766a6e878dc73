/*
 * Adds three TEXT columns, provinceId, stationId and provinceName, to the TollEntity table during
 * a database migration, using the TollEntity_Table names so they match the adapter.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 修改数据库 TollEntity
 *
 */
public class ModifyTollEntity extends AlterTableMigration<TollEntity> {

    public ModifyTollEntity(Class<TollEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // The two ids are stored as TEXT, not INTEGER.
        addColumn(SQLiteType.TEXT,  TollEntity_Table.provinceId.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  TollEntity_Table.stationId.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  TollEntity_Table.provinceName.getNameAlias().name() );
    }

}
