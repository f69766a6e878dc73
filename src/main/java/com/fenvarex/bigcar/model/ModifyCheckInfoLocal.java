/*
 * Adds seven columns to the CheckInfoLocal table during a database migration. checkTime, reason,
 * passId, exTime, transPayType and vehicleSign are added as TEXT and vehicleType as INTEGER. Each
 * name is read from a CheckInfoLocal_Table property, so it matches the column name the table
 * adapter uses.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 修改数据库 CheckInfoLocal
 *
 */
public class ModifyCheckInfoLocal extends AlterTableMigration<CheckInfoLocal> {

    public ModifyCheckInfoLocal(Class<CheckInfoLocal> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // Each addColumn queues one ALTER TABLE ADD COLUMN for the migration; none may already
        // exist, since SQLite rejects a duplicate column name.
        addColumn(SQLiteType.TEXT,  CheckInfoLocal_Table.checkTime.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  CheckInfoLocal_Table.reason.getNameAlias().name() );
        addColumn(SQLiteType.INTEGER,  CheckInfoLocal_Table.vehicleType.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  CheckInfoLocal_Table.passId.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  CheckInfoLocal_Table.exTime.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  CheckInfoLocal_Table.transPayType.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  CheckInfoLocal_Table.vehicleSign.getNameAlias().name() );
    }

}
