/*
 * Adds nine columns to the OthersDatas table during a database migration. vlpc is added as
 * INTEGER; startTime, enStatinCode, exStatinCode, chargerCode, checkerCode, reviewerCode,
 * truckModelCode and truckTypeCode are added as TEXT. Each name is read from an OthersDatas_Table
 * property so it matches the adapter.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

/**
 * 修改数据库 OthersDatas
 *
 */
public class ModifyOtherDatas extends AlterTableMigration<OthersDatas> {

    public ModifyOtherDatas(Class<OthersDatas> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        // vlpc is the only INTEGER column here; each call queues one ALTER TABLE ADD COLUMN, so
        // none of these columns may already exist.
        addColumn(SQLiteType.INTEGER,  OthersDatas_Table.vlpc.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.startTime.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.enStatinCode.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.exStatinCode.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.chargerCode.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.checkerCode.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.reviewerCode.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.truckModelCode.getNameAlias().name() );
        addColumn(SQLiteType.TEXT,  OthersDatas_Table.truckTypeCode.getNameAlias().name() );
    }

}
