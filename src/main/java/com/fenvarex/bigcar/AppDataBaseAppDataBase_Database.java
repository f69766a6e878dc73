/*
 * Describes the app's database to DBFlow. Building this object with a DatabaseHolder registers one
 * table adapter per model class and the column-changing migrations. The two getters report the
 * name and version that DBFlow uses to open the file and decide whether to upgrade it. All
 * registration happens in the constructor, so it is complete before DBFlow uses either getter.
 */
package com.fenvarex.bigcar;

import com.fenvarex.bigcar.model.*;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The app's DBFlow database, AppDataBase (file AppDataBase.db, version AppDataBase.DB_VERSION), in
 * the shape DBFlow's annotation processor gives it: every table adapter of the model package, and
 * the migrations. The migrations carry no version of their own, so they are registered at the
 * current version: a database of any older version gets their columns on upgrade (a column that
 * is already there is left alone).
 */
public final class AppDataBaseAppDataBase_Database extends DatabaseDefinition {

    /**
     * Each adapter gets this definition and is registered in holder, so model-class lookups
     * resolve to this database. A model class needs its _Table line here to be handled by this
     * database. Similarly named classes such as ProvinceEnitiy and ProvinceEntity get separate
     * adapters.
     */
    public AppDataBaseAppDataBase_Database(DatabaseHolder holder) {
        addModelAdapter(new BigCarCheckUserInfo_Table(this), holder);
        addModelAdapter(new BigCarCommonColor_Table(this), holder);
        addModelAdapter(new BigCarCommonModel_Table(this), holder);
        addModelAdapter(new BigCarCommonOrg_Table(this), holder);
        addModelAdapter(new BigCarCommonType_Table(this), holder);
        addModelAdapter(new BigCarCommonVehicleBodyColor_Table(this), holder);
        addModelAdapter(new BigCarCommonVehicleStructNew_Table(this), holder);
        addModelAdapter(new BigCarCommonVehicleStruct_Table(this), holder);
        addModelAdapter(new BigCarGoModel_Table(this), holder);
        addModelAdapter(new BigCarMenuChildren_Table(this), holder);
        addModelAdapter(new BigCarMenu_Table(this), holder);
        addModelAdapter(new BigCarTemporaryData_Table(this), holder);
        addModelAdapter(new BigCarUserInfo_Table(this), holder);
        addModelAdapter(new BigCarpss_Table(this), holder);
        addModelAdapter(new ChecLvtongkCheat_Table(this), holder);
        addModelAdapter(new CheckInfoLocal_Table(this), holder);
        addModelAdapter(new CheckLvtongImage_Table(this), holder);
        addModelAdapter(new CheckRecord_Table(this), holder);
        addModelAdapter(new GoodsEntity_Table(this), holder);
        addModelAdapter(new ImageStorage_Table(this), holder);
        addModelAdapter(new LocalData1_Table(this), holder);
        addModelAdapter(new LocalData4others_Table(this), holder);
        addModelAdapter(new LocalData_Table(this), holder);
        addModelAdapter(new Localmage_Table(this), holder);
        addModelAdapter(new OnDutyChayanEntity_Table(this), holder);
        addModelAdapter(new OnDutyShoufeiEntity_Table(this), holder);
        addModelAdapter(new OthersData_Table(this), holder);
        addModelAdapter(new OthersDatas_Table(this), holder);
        addModelAdapter(new ProvinceEnitiy_Table(this), holder);
        addModelAdapter(new ProvinceEntity_Table(this), holder);
        addModelAdapter(new StationEnitiy_Table(this), holder);
        addModelAdapter(new TollEntity_Table(this), holder);
        addModelAdapter(new TruckModelEntity_Table(this), holder);
        addModelAdapter(new TruckTypeEntity_Table(this), holder);
        addModelAdapter(new UserLogin_Table(this), holder);
        addModelAdapter(new User_Table(this), holder);
        addModelAdapter(new WaybillcompletedEntity_Table(this), holder);

        // Each migration receives the model class whose table it changes, and all six are keyed to
        // the same version. Because that key is DB_VERSION itself, raising the constant moves
        // these migrations with it. For example, changing DB_VERSION from 5 to 6 registers them
        // again under 6, so they run again on the 5-to-6 upgrade.
        addMigration(AppDataBase.DB_VERSION, new ModifyCheckInfoLocal(CheckInfoLocal.class));
        addMigration(AppDataBase.DB_VERSION, new ModifyOnDutyChayanEntity(OnDutyChayanEntity.class));
        addMigration(AppDataBase.DB_VERSION, new ModifyOnDutyShoufeiEntity(OnDutyShoufeiEntity.class));
        addMigration(AppDataBase.DB_VERSION, new ModifyOtherDatas(OthersDatas.class));
        addMigration(AppDataBase.DB_VERSION, new ModifyTollEntity(TollEntity.class));
        addMigration(AppDataBase.DB_VERSION, new ModifyWaybillcompletedEntity(WaybillcompletedEntity.class));
    }

    @Override
    public String getDatabaseName() {
        // DBFlow opens the file under this name, so a different value points to a different
        // database file.
        return AppDataBase.DB_NAME;
    }

    @Override
    public int getDatabaseVersion() {
        // DBFlow compares this value with the version stored in the file. A higher value here
        // triggers the upgrade path, which runs the migrations registered under the versions being
        // crossed.
        return AppDataBase.DB_VERSION;
    }
}
