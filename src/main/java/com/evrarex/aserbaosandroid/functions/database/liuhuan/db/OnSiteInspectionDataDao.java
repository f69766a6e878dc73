/*
 * Maps OnSiteInspectionData objects to rows of one SQLite table and back, on top of greenDAO's
 * AbstractDao with a nullable Long key. Properties, the createTable column list, both bindValues
 * bodies and both readEntity bodies share one column order: the field at ordinal n is bound as
 * parameter n + 1 and read from cursor column offset + n. Writes go from entity getters into
 * bindValues. Reads go from cursor cells into a new or existing entity. After an insert,
 * updateKeyAfterInsert writes the row id back. The thirty int fields are NOT NULL columns, while
 * the id and the sixty-three String fields may be NULL.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ON_SITE_INSPECTION_DATA".
 */
public class OnSiteInspectionDataDao extends AbstractDao<OnSiteInspectionData, Long> {

    /**
     * Table name used by the base class. createTable and dropTable spell the same name as quoted
     * literals instead of reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "ON_SITE_INSPECTION_DATA";

    /**
     * Session given to each entity in attachEntity. Only the two-argument constructor assigns it;
     * with the one-argument constructor it stays null.
     */
    private DaoSession daoSession;


    /** Properties of entity OnSiteInspectionData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column ordinal, Java type, entity field name, primary-key flag
         * and SQL column name, and query builders use it to name columns. The ordinal must match
         * the column's position in createTable and its cursor offset in readEntity. Id is the only
         * property with the primary-key flag. Its column is called _id, the row-id column name
         * that Android cursor adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Time values here are Strings stored as TEXT, so sorting or comparing them in a query
         * compares characters; that gives time order only when every writer uses the same
         * fixed-width format.
         */
        public final static Property LocalSaveTime = new Property(1, String.class, "localSaveTime", false, "LOCAL_SAVE_TIME");
        public final static Property WasteId = new Property(2, String.class, "wasteId", false, "WASTE_ID");
        public final static Property StationName = new Property(3, String.class, "stationName", false, "STATION_NAME");
        /**
         * OperType at ordinal 4 and OpeType at ordinal 18 are separate String columns. Because
         * both are Strings, binding or reading one at the other's position still compiles and runs
         * and simply swaps the two values, so their positions must be kept exactly.
         */
        public final static Property OperType = new Property(4, String.class, "operType", false, "OPER_TYPE");
        public final static Property ReportTime = new Property(5, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property SceneCheckName = new Property(6, String.class, "sceneCheckName", false, "SCENE_CHECK_NAME");
        /**
         * CheckStatus and DeductStatus, ordinals 7 and 8, are the first int properties. A Java int
         * cannot be null, which is why their columns are INTEGER NOT NULL and why bindValues binds
         * them without a null test.
         */
        public final static Property CheckStatus = new Property(7, int.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property DeductStatus = new Property(8, int.class, "deductStatus", false, "DEDUCT_STATUS");
        public final static Property SceneCheckOper = new Property(9, String.class, "sceneCheckOper", false, "SCENE_CHECK_OPER");
        public final static Property FileIdList = new Property(10, String.class, "fileIdList", false, "FILE_ID_LIST");
        /**
         * FileIdList and OriginalFileIdList are each one String column; whatever the text holds is
         * stored as a single value, and this DAO does no splitting or joining.
         */
        public final static Property OriginalFileIdList = new Property(11, String.class, "originalFileIdList", false, "ORIGINAL_FILE_ID_LIST");
        public final static Property CheckedStationId = new Property(12, String.class, "checkedStationId", false, "CHECKED_STATION_ID");
        public final static Property CheckedStationName = new Property(13, String.class, "checkedStationName", false, "CHECKED_STATION_NAME");
        public final static Property CheckedOrgCode = new Property(14, String.class, "checkedOrgCode", false, "CHECKED_ORG_CODE");
        public final static Property CheckedOrgName = new Property(15, String.class, "checkedOrgName", false, "CHECKED_ORG_NAME");
        /**
         * CheckedOrgType at 16 and CheckOrgType at 17 are adjacent String properties with
         * near-identical names; an off-by-one in bind or read order would move text into the
         * neighbouring field without any error.
         */
        public final static Property CheckedOrgType = new Property(16, String.class, "checkedOrgType", false, "CHECKED_ORG_TYPE");
        public final static Property CheckOrgType = new Property(17, String.class, "checkOrgType", false, "CHECK_ORG_TYPE");
        public final static Property OpeType = new Property(18, String.class, "opeType", false, "OPE_TYPE");
        /**
         * Ordinals 19 to 74 repeat in fourteen groups of four: an int value, an int file count, a
         * String file id and a String remark. Group k starts at 19 + 4k; for k = 5 that is
         * OutManage at 39, ending with OutManageRemark at 42.
         */
        public final static Property FeeAreaHealth = new Property(19, int.class, "feeAreaHealth", false, "FEE_AREA_HEALTH");
        public final static Property FeeAreaHealthFileNum = new Property(20, int.class, "feeAreaHealthFileNum", false, "FEE_AREA_HEALTH_FILE_NUM");
        public final static Property FeeAreaHealthFileId = new Property(21, String.class, "feeAreaHealthFileId", false, "FEE_AREA_HEALTH_FILE_ID");
        public final static Property FeeAreaHealthRemark = new Property(22, String.class, "feeAreaHealthRemark", false, "FEE_AREA_HEALTH_REMARK");
        public final static Property FeeAreaEnv = new Property(23, int.class, "feeAreaEnv", false, "FEE_AREA_ENV");
        public final static Property FeeAreaEnvFileNum = new Property(24, int.class, "feeAreaEnvFileNum", false, "FEE_AREA_ENV_FILE_NUM");
        public final static Property FeeAreaEnvFileId = new Property(25, String.class, "feeAreaEnvFileId", false, "FEE_AREA_ENV_FILE_ID");
        public final static Property FeeAreaEnvRemark = new Property(26, String.class, "feeAreaEnvRemark", false, "FEE_AREA_ENV_REMARK");
        public final static Property FeeDevice = new Property(27, int.class, "feeDevice", false, "FEE_DEVICE");
        public final static Property FeeDeviceFileNum = new Property(28, int.class, "feeDeviceFileNum", false, "FEE_DEVICE_FILE_NUM");
        public final static Property FeeDeviceFileId = new Property(29, String.class, "feeDeviceFileId", false, "FEE_DEVICE_FILE_ID");
        public final static Property FeeDeviceRemark = new Property(30, String.class, "feeDeviceRemark", false, "FEE_DEVICE_REMARK");
        public final static Property FeeSafe = new Property(31, int.class, "feeSafe", false, "FEE_SAFE");
        public final static Property FeeSafeFileNum = new Property(32, int.class, "feeSafeFileNum", false, "FEE_SAFE_FILE_NUM");
        public final static Property FeeSafeFileId = new Property(33, String.class, "feeSafeFileId", false, "FEE_SAFE_FILE_ID");
        public final static Property FeeSafeRemark = new Property(34, String.class, "feeSafeRemark", false, "FEE_SAFE_REMARK");
        public final static Property FeeTraffic = new Property(35, int.class, "feeTraffic", false, "FEE_TRAFFIC");
        public final static Property FeeTrafficFileNum = new Property(36, int.class, "feeTrafficFileNum", false, "FEE_TRAFFIC_FILE_NUM");
        public final static Property FeeTrafficFileId = new Property(37, String.class, "feeTrafficFileId", false, "FEE_TRAFFIC_FILE_ID");
        public final static Property FeeTrafficRemark = new Property(38, String.class, "feeTrafficRemark", false, "FEE_TRAFFIC_REMARK");
        public final static Property OutManage = new Property(39, int.class, "outManage", false, "OUT_MANAGE");
        public final static Property OutManageFileNum = new Property(40, int.class, "outManageFileNum", false, "OUT_MANAGE_FILE_NUM");
        public final static Property OutManageFileId = new Property(41, String.class, "outManageFileId", false, "OUT_MANAGE_FILE_ID");
        public final static Property OutManageRemark = new Property(42, String.class, "outManageRemark", false, "OUT_MANAGE_REMARK");
        /**
         * Service is group k = 6, ordinals 43 to 46, since 19 + 4·6 = 43.
         */
        public final static Property Service = new Property(43, int.class, "service", false, "SERVICE");
        public final static Property ServiceFileNum = new Property(44, int.class, "serviceFileNum", false, "SERVICE_FILE_NUM");
        public final static Property ServiceFileId = new Property(45, String.class, "serviceFileId", false, "SERVICE_FILE_ID");
        public final static Property ServiceRemark = new Property(46, String.class, "serviceRemark", false, "SERVICE_REMARK");
        public final static Property OfficeHealth = new Property(47, int.class, "officeHealth", false, "OFFICE_HEALTH");
        public final static Property OfficeHealthFileNum = new Property(48, int.class, "officeHealthFileNum", false, "OFFICE_HEALTH_FILE_NUM");
        public final static Property OfficeHealthFileId = new Property(49, String.class, "officeHealthFileId", false, "OFFICE_HEALTH_FILE_ID");
        public final static Property OfficeHealthRemark = new Property(50, String.class, "officeHealthRemark", false, "OFFICE_HEALTH_REMARK");
        public final static Property Ups = new Property(51, int.class, "ups", false, "UPS");
        public final static Property UpsFileNum = new Property(52, int.class, "upsFileNum", false, "UPS_FILE_NUM");
        public final static Property UpsFileId = new Property(53, String.class, "upsFileId", false, "UPS_FILE_ID");
        public final static Property UpsRemark = new Property(54, String.class, "upsRemark", false, "UPS_REMARK");
        public final static Property CardRoom = new Property(55, int.class, "cardRoom", false, "CARD_ROOM");
        public final static Property CardRoomFileNum = new Property(56, int.class, "cardRoomFileNum", false, "CARD_ROOM_FILE_NUM");
        public final static Property CardRoomFileId = new Property(57, String.class, "cardRoomFileId", false, "CARD_ROOM_FILE_ID");
        public final static Property CardRoomRemark = new Property(58, String.class, "cardRoomRemark", false, "CARD_ROOM_REMARK");
        public final static Property ElectricRoom = new Property(59, int.class, "electricRoom", false, "ELECTRIC_ROOM");
        public final static Property ElectricRoomFileNum = new Property(60, int.class, "electricRoomFileNum", false, "ELECTRIC_ROOM_FILE_NUM");
        public final static Property ElectricRoomFileId = new Property(61, String.class, "electricRoomFileId", false, "ELECTRIC_ROOM_FILE_ID");
        public final static Property ElectricRoomRemark = new Property(62, String.class, "electricRoomRemark", false, "ELECTRIC_ROOM_REMARK");
        public final static Property PowerRoom = new Property(63, int.class, "powerRoom", false, "POWER_ROOM");
        public final static Property PowerRoomFileNum = new Property(64, int.class, "powerRoomFileNum", false, "POWER_ROOM_FILE_NUM");
        public final static Property PowerRoomFileId = new Property(65, String.class, "powerRoomFileId", false, "POWER_ROOM_FILE_ID");
        public final static Property PowerRoomRemark = new Property(66, String.class, "powerRoomRemark", false, "POWER_ROOM_REMARK");
        public final static Property FireFighting = new Property(67, int.class, "fireFighting", false, "FIRE_FIGHTING");
        public final static Property FireFightingFileNum = new Property(68, int.class, "fireFightingFileNum", false, "FIRE_FIGHTING_FILE_NUM");
        public final static Property FireFightingFileId = new Property(69, String.class, "fireFightingFileId", false, "FIRE_FIGHTING_FILE_ID");
        public final static Property FireFightingRemark = new Property(70, String.class, "fireFightingRemark", false, "FIRE_FIGHTING_REMARK");
        public final static Property OtherMatters = new Property(71, int.class, "otherMatters", false, "OTHER_MATTERS");
        public final static Property OtherMattersFileNum = new Property(72, int.class, "otherMattersFileNum", false, "OTHER_MATTERS_FILE_NUM");
        public final static Property OtherMattersFileId = new Property(73, String.class, "otherMattersFileId", false, "OTHER_MATTERS_FILE_ID");
        public final static Property OtherMattersRemark = new Property(74, String.class, "otherMattersRemark", false, "OTHER_MATTERS_REMARK");
        /**
         * After the last group, the nineteen properties from 75 to 93 are all String and therefore
         * all nullable.
         */
        public final static Property StationId = new Property(75, String.class, "stationId", false, "STATION_ID");
        public final static Property ReportId = new Property(76, String.class, "reportId", false, "REPORT_ID");
        /**
         * ReportStatus is a String, unlike the int CheckStatus at ordinal 7, so it is bound and
         * read as text and may be null.
         */
        public final static Property ReportStatus = new Property(77, String.class, "reportStatus", false, "REPORT_STATUS");
        public final static Property CheckTime = new Property(78, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property CheckId = new Property(79, String.class, "checkId", false, "CHECK_ID");
        public final static Property CheckOper = new Property(80, String.class, "checkOper", false, "CHECK_OPER");
        public final static Property CheckDesc = new Property(81, String.class, "checkDesc", false, "CHECK_DESC");
        /**
         * The Yg properties (82 to 86) and Jt properties (87 to 91) each carry five fields in the
         * same order: time, id, oper, status, desc. The plain CheckTime to CheckDesc run at 78 to
         * 81 has the same fields except status.
         */
        public final static Property YgCheckTime = new Property(82, String.class, "ygCheckTime", false, "YG_CHECK_TIME");
        public final static Property YgCheckId = new Property(83, String.class, "ygCheckId", false, "YG_CHECK_ID");
        public final static Property YgCheckOper = new Property(84, String.class, "ygCheckOper", false, "YG_CHECK_OPER");
        public final static Property YgCheckStatus = new Property(85, String.class, "ygCheckStatus", false, "YG_CHECK_STATUS");
        public final static Property YgCheckDesc = new Property(86, String.class, "ygCheckDesc", false, "YG_CHECK_DESC");
        public final static Property JtCheckTime = new Property(87, String.class, "jtCheckTime", false, "JT_CHECK_TIME");
        public final static Property JtCheckId = new Property(88, String.class, "jtCheckId", false, "JT_CHECK_ID");
        public final static Property JtCheckOper = new Property(89, String.class, "jtCheckOper", false, "JT_CHECK_OPER");
        public final static Property JtCheckStatus = new Property(90, String.class, "jtCheckStatus", false, "JT_CHECK_STATUS");
        public final static Property JtCheckDesc = new Property(91, String.class, "jtCheckDesc", false, "JT_CHECK_DESC");
        /**
         * Remark at 92 is a column of its own, distinct from the fourteen group remark columns
         * such as FEE_SAFE_REMARK.
         */
        public final static Property Remark = new Property(92, String.class, "remark", false, "REMARK");
        /**
         * InsertTime at 93 is the last ordinal. A new property would take ordinal 94 and needs a
         * matching column in createTable, parameter 95 in both bindValues methods, cursor column
         * offset + 94 in both readEntity methods and a matching constructor argument.
         */
        public final static Property InsertTime = new Property(93, String.class, "insertTime", false, "INSERT_TIME");
    }


    /**
     * Creates a DAO with no session; daoSession stays null, so attachEntity hands null to every
     * entity it attaches.
     */
    public OnSiteInspectionDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class and also keeps it locally, because attachEntity reads
     * this field.
     */
    public OnSiteInspectionDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there. With false, running it against an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order 0 to 93. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an
        // insert with a NULL id gets a new row id larger than any used before. int fields become
        // INTEGER NOT NULL and String fields nullable TEXT. An existing table is never altered
        // here, so a column added to this list only appears where the table is created fresh.
        db.execSQL("CREATE TABLE " + constraint + "\"ON_SITE_INSPECTION_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCAL_SAVE_TIME\" TEXT," + // 1: localSaveTime
                "\"WASTE_ID\" TEXT," + // 2: wasteId
                "\"STATION_NAME\" TEXT," + // 3: stationName
                "\"OPER_TYPE\" TEXT," + // 4: operType
                "\"REPORT_TIME\" TEXT," + // 5: reportTime
                "\"SCENE_CHECK_NAME\" TEXT," + // 6: sceneCheckName
                "\"CHECK_STATUS\" INTEGER NOT NULL ," + // 7: checkStatus
                "\"DEDUCT_STATUS\" INTEGER NOT NULL ," + // 8: deductStatus
                "\"SCENE_CHECK_OPER\" TEXT," + // 9: sceneCheckOper
                "\"FILE_ID_LIST\" TEXT," + // 10: fileIdList
                "\"ORIGINAL_FILE_ID_LIST\" TEXT," + // 11: originalFileIdList
                "\"CHECKED_STATION_ID\" TEXT," + // 12: checkedStationId
                "\"CHECKED_STATION_NAME\" TEXT," + // 13: checkedStationName
                "\"CHECKED_ORG_CODE\" TEXT," + // 14: checkedOrgCode
                "\"CHECKED_ORG_NAME\" TEXT," + // 15: checkedOrgName
                "\"CHECKED_ORG_TYPE\" TEXT," + // 16: checkedOrgType
                "\"CHECK_ORG_TYPE\" TEXT," + // 17: checkOrgType
                "\"OPE_TYPE\" TEXT," + // 18: opeType
                "\"FEE_AREA_HEALTH\" INTEGER NOT NULL ," + // 19: feeAreaHealth
                "\"FEE_AREA_HEALTH_FILE_NUM\" INTEGER NOT NULL ," + // 20: feeAreaHealthFileNum
                "\"FEE_AREA_HEALTH_FILE_ID\" TEXT," + // 21: feeAreaHealthFileId
                "\"FEE_AREA_HEALTH_REMARK\" TEXT," + // 22: feeAreaHealthRemark
                "\"FEE_AREA_ENV\" INTEGER NOT NULL ," + // 23: feeAreaEnv
                "\"FEE_AREA_ENV_FILE_NUM\" INTEGER NOT NULL ," + // 24: feeAreaEnvFileNum
                "\"FEE_AREA_ENV_FILE_ID\" TEXT," + // 25: feeAreaEnvFileId
                "\"FEE_AREA_ENV_REMARK\" TEXT," + // 26: feeAreaEnvRemark
                "\"FEE_DEVICE\" INTEGER NOT NULL ," + // 27: feeDevice
                "\"FEE_DEVICE_FILE_NUM\" INTEGER NOT NULL ," + // 28: feeDeviceFileNum
                "\"FEE_DEVICE_FILE_ID\" TEXT," + // 29: feeDeviceFileId
                "\"FEE_DEVICE_REMARK\" TEXT," + // 30: feeDeviceRemark
                "\"FEE_SAFE\" INTEGER NOT NULL ," + // 31: feeSafe
                "\"FEE_SAFE_FILE_NUM\" INTEGER NOT NULL ," + // 32: feeSafeFileNum
                "\"FEE_SAFE_FILE_ID\" TEXT," + // 33: feeSafeFileId
                "\"FEE_SAFE_REMARK\" TEXT," + // 34: feeSafeRemark
                "\"FEE_TRAFFIC\" INTEGER NOT NULL ," + // 35: feeTraffic
                "\"FEE_TRAFFIC_FILE_NUM\" INTEGER NOT NULL ," + // 36: feeTrafficFileNum
                "\"FEE_TRAFFIC_FILE_ID\" TEXT," + // 37: feeTrafficFileId
                "\"FEE_TRAFFIC_REMARK\" TEXT," + // 38: feeTrafficRemark
                "\"OUT_MANAGE\" INTEGER NOT NULL ," + // 39: outManage
                "\"OUT_MANAGE_FILE_NUM\" INTEGER NOT NULL ," + // 40: outManageFileNum
                "\"OUT_MANAGE_FILE_ID\" TEXT," + // 41: outManageFileId
                "\"OUT_MANAGE_REMARK\" TEXT," + // 42: outManageRemark
                "\"SERVICE\" INTEGER NOT NULL ," + // 43: service
                "\"SERVICE_FILE_NUM\" INTEGER NOT NULL ," + // 44: serviceFileNum
                "\"SERVICE_FILE_ID\" TEXT," + // 45: serviceFileId
                "\"SERVICE_REMARK\" TEXT," + // 46: serviceRemark
                "\"OFFICE_HEALTH\" INTEGER NOT NULL ," + // 47: officeHealth
                "\"OFFICE_HEALTH_FILE_NUM\" INTEGER NOT NULL ," + // 48: officeHealthFileNum
                "\"OFFICE_HEALTH_FILE_ID\" TEXT," + // 49: officeHealthFileId
                "\"OFFICE_HEALTH_REMARK\" TEXT," + // 50: officeHealthRemark
                "\"UPS\" INTEGER NOT NULL ," + // 51: ups
                "\"UPS_FILE_NUM\" INTEGER NOT NULL ," + // 52: upsFileNum
                "\"UPS_FILE_ID\" TEXT," + // 53: upsFileId
                "\"UPS_REMARK\" TEXT," + // 54: upsRemark
                "\"CARD_ROOM\" INTEGER NOT NULL ," + // 55: cardRoom
                "\"CARD_ROOM_FILE_NUM\" INTEGER NOT NULL ," + // 56: cardRoomFileNum
                "\"CARD_ROOM_FILE_ID\" TEXT," + // 57: cardRoomFileId
                "\"CARD_ROOM_REMARK\" TEXT," + // 58: cardRoomRemark
                "\"ELECTRIC_ROOM\" INTEGER NOT NULL ," + // 59: electricRoom
                "\"ELECTRIC_ROOM_FILE_NUM\" INTEGER NOT NULL ," + // 60: electricRoomFileNum
                "\"ELECTRIC_ROOM_FILE_ID\" TEXT," + // 61: electricRoomFileId
                "\"ELECTRIC_ROOM_REMARK\" TEXT," + // 62: electricRoomRemark
                "\"POWER_ROOM\" INTEGER NOT NULL ," + // 63: powerRoom
                "\"POWER_ROOM_FILE_NUM\" INTEGER NOT NULL ," + // 64: powerRoomFileNum
                "\"POWER_ROOM_FILE_ID\" TEXT," + // 65: powerRoomFileId
                "\"POWER_ROOM_REMARK\" TEXT," + // 66: powerRoomRemark
                "\"FIRE_FIGHTING\" INTEGER NOT NULL ," + // 67: fireFighting
                "\"FIRE_FIGHTING_FILE_NUM\" INTEGER NOT NULL ," + // 68: fireFightingFileNum
                "\"FIRE_FIGHTING_FILE_ID\" TEXT," + // 69: fireFightingFileId
                "\"FIRE_FIGHTING_REMARK\" TEXT," + // 70: fireFightingRemark
                "\"OTHER_MATTERS\" INTEGER NOT NULL ," + // 71: otherMatters
                "\"OTHER_MATTERS_FILE_NUM\" INTEGER NOT NULL ," + // 72: otherMattersFileNum
                "\"OTHER_MATTERS_FILE_ID\" TEXT," + // 73: otherMattersFileId
                "\"OTHER_MATTERS_REMARK\" TEXT," + // 74: otherMattersRemark
                "\"STATION_ID\" TEXT," + // 75: stationId
                "\"REPORT_ID\" TEXT," + // 76: reportId
                "\"REPORT_STATUS\" TEXT," + // 77: reportStatus
                "\"CHECK_TIME\" TEXT," + // 78: checkTime
                "\"CHECK_ID\" TEXT," + // 79: checkId
                "\"CHECK_OPER\" TEXT," + // 80: checkOper
                "\"CHECK_DESC\" TEXT," + // 81: checkDesc
                "\"YG_CHECK_TIME\" TEXT," + // 82: ygCheckTime
                "\"YG_CHECK_ID\" TEXT," + // 83: ygCheckId
                "\"YG_CHECK_OPER\" TEXT," + // 84: ygCheckOper
                "\"YG_CHECK_STATUS\" TEXT," + // 85: ygCheckStatus
                "\"YG_CHECK_DESC\" TEXT," + // 86: ygCheckDesc
                "\"JT_CHECK_TIME\" TEXT," + // 87: jtCheckTime
                "\"JT_CHECK_ID\" TEXT," + // 88: jtCheckId
                "\"JT_CHECK_OPER\" TEXT," + // 89: jtCheckOper
                "\"JT_CHECK_STATUS\" TEXT," + // 90: jtCheckStatus
                "\"JT_CHECK_DESC\" TEXT," + // 91: jtCheckDesc
                "\"REMARK\" TEXT," + // 92: remark
                "\"INSERT_TIME\" TEXT);"); // 93: insertTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is included only when ifExists is true; without it, dropping a table that is
        // not there makes execSQL throw. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ON_SITE_INSPECTION_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Fills a write statement from one entity, binding the field at ordinal n to parameter n + 1.
     * This overload takes greenDAO's DatabaseStatement wrapper and the next one takes Android's
     * SQLiteStatement. Their bodies are the same and have to be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OnSiteInspectionData entity) {
        // Every parameter is set back to NULL first. The id and the String fields are skipped
        // below when null, so without this reset a statement used earlier would keep the previous
        // entity's value in those slots and write it into this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then assigns a fresh row id for the
        // INTEGER PRIMARY KEY column; updateKeyAfterInsert copies that id back. A non-null id is
        // written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field uses this pattern: read the getter once, bind at ordinal + 1 when
        // non-null, otherwise leave the NULL set by clearBindings. localSaveTime is ordinal 1, so
        // it goes to parameter 2. An empty string is non-null and is stored as empty text, not
        // NULL.
        String localSaveTime = entity.getLocalSaveTime();
        if (localSaveTime != null) {
            stmt.bindString(2, localSaveTime);
        }
 
        // wasteId is ordinal 2, parameter 3, and readEntity reads it back from offset + 2.
        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(3, wasteId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(4, stationName);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(5, operType);
        }
 
        // reportTime is ordinal 5, parameter 6. Like every time field it is text, so no date
        // parsing or formatting happens here.
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(6, reportTime);
        }
 
        String sceneCheckName = entity.getSceneCheckName();
        if (sceneCheckName != null) {
            stmt.bindString(7, sceneCheckName);
        }
        // checkStatus is declared int, so it is bound unconditionally. A value of 0 is stored as
        // 0, never NULL, which keeps the NOT NULL constraint on CHECK_STATUS satisfied. Ordinal 7
        // maps to parameter 8.
        stmt.bindLong(8, entity.getCheckStatus());
        // bindLong widens the int to long, so any int value, negatives included, is stored
        // exactly; deductStatus is ordinal 8, parameter 9.
        stmt.bindLong(9, entity.getDeductStatus());
 
        // sceneCheckOper resumes the String pattern at parameter 10, directly after the two
        // always-bound ints at 8 and 9.
        String sceneCheckOper = entity.getSceneCheckOper();
        if (sceneCheckOper != null) {
            stmt.bindString(10, sceneCheckOper);
        }
 
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(11, fileIdList);
        }
 
        // originalFileIdList is parameter 12, immediately after fileIdList at 11; the two are
        // separate columns and neither is derived from the other here.
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(12, originalFileIdList);
        }
 
        // checkedStationId is ordinal 12, parameter 13. It is a different column from stationId,
        // which is bound much later at parameter 76.
        String checkedStationId = entity.getCheckedStationId();
        if (checkedStationId != null) {
            stmt.bindString(13, checkedStationId);
        }
 
        String checkedStationName = entity.getCheckedStationName();
        if (checkedStationName != null) {
            stmt.bindString(14, checkedStationName);
        }
 
        // checkedOrgCode is ordinal 14, parameter 15.
        String checkedOrgCode = entity.getCheckedOrgCode();
        if (checkedOrgCode != null) {
            stmt.bindString(15, checkedOrgCode);
        }
 
        String checkedOrgName = entity.getCheckedOrgName();
        if (checkedOrgName != null) {
            stmt.bindString(16, checkedOrgName);
        }
 
        String checkedOrgType = entity.getCheckedOrgType();
        if (checkedOrgType != null) {
            stmt.bindString(17, checkedOrgType);
        }
 
        // checkOrgType goes to parameter 18, one after checkedOrgType at 17. Swapping these two
        // bindings would still run and would exchange the stored values.
        String checkOrgType = entity.getCheckOrgType();
        if (checkOrgType != null) {
            stmt.bindString(18, checkOrgType);
        }
 
        // opeType is parameter 19, the last String before the first group. It is a separate column
        // from operType at parameter 5.
        String opeType = entity.getOpeType();
        if (opeType != null) {
            stmt.bindString(19, opeType);
        }
        // First of the fourteen groups: the value at parameter 20 and the file count at 21 are
        // always bound, while the file id at 22 and the remark at 23 are bound only when non-null.
        // Group k uses parameters 20 + 4k to 23 + 4k; the ups group, k = 8, uses 52 to 55.
        stmt.bindLong(20, entity.getFeeAreaHealth());
        stmt.bindLong(21, entity.getFeeAreaHealthFileNum());
 
        String feeAreaHealthFileId = entity.getFeeAreaHealthFileId();
        if (feeAreaHealthFileId != null) {
            stmt.bindString(22, feeAreaHealthFileId);
        }
 
        String feeAreaHealthRemark = entity.getFeeAreaHealthRemark();
        if (feeAreaHealthRemark != null) {
            stmt.bindString(23, feeAreaHealthRemark);
        }
        // Group k = 1, feeAreaEnv, uses parameters 24 to 27. A file count of 0 is stored as 0 even
        // when the file id below is null and left NULL.
        stmt.bindLong(24, entity.getFeeAreaEnv());
        stmt.bindLong(25, entity.getFeeAreaEnvFileNum());
 
        String feeAreaEnvFileId = entity.getFeeAreaEnvFileId();
        if (feeAreaEnvFileId != null) {
            stmt.bindString(26, feeAreaEnvFileId);
        }
 
        String feeAreaEnvRemark = entity.getFeeAreaEnvRemark();
        if (feeAreaEnvRemark != null) {
            stmt.bindString(27, feeAreaEnvRemark);
        }
        // Group k = 2, feeDevice, uses parameters 28 to 31, since 20 + 4·2 = 28.
        stmt.bindLong(28, entity.getFeeDevice());
        stmt.bindLong(29, entity.getFeeDeviceFileNum());
 
        String feeDeviceFileId = entity.getFeeDeviceFileId();
        if (feeDeviceFileId != null) {
            stmt.bindString(30, feeDeviceFileId);
        }
 
        String feeDeviceRemark = entity.getFeeDeviceRemark();
        if (feeDeviceRemark != null) {
            stmt.bindString(31, feeDeviceRemark);
        }
        // Group k = 3, feeSafe, uses parameters 32 to 35.
        stmt.bindLong(32, entity.getFeeSafe());
        stmt.bindLong(33, entity.getFeeSafeFileNum());
 
        String feeSafeFileId = entity.getFeeSafeFileId();
        if (feeSafeFileId != null) {
            stmt.bindString(34, feeSafeFileId);
        }
 
        String feeSafeRemark = entity.getFeeSafeRemark();
        if (feeSafeRemark != null) {
            stmt.bindString(35, feeSafeRemark);
        }
        // Group k = 4, feeTraffic, uses parameters 36 to 39.
        stmt.bindLong(36, entity.getFeeTraffic());
        stmt.bindLong(37, entity.getFeeTrafficFileNum());
 
        String feeTrafficFileId = entity.getFeeTrafficFileId();
        if (feeTrafficFileId != null) {
            stmt.bindString(38, feeTrafficFileId);
        }
 
        String feeTrafficRemark = entity.getFeeTrafficRemark();
        if (feeTrafficRemark != null) {
            stmt.bindString(39, feeTrafficRemark);
        }
        // Group k = 5, outManage, uses parameters 40 to 43, matching Property ordinals 39 to 42.
        stmt.bindLong(40, entity.getOutManage());
        stmt.bindLong(41, entity.getOutManageFileNum());
 
        String outManageFileId = entity.getOutManageFileId();
        if (outManageFileId != null) {
            stmt.bindString(42, outManageFileId);
        }
 
        String outManageRemark = entity.getOutManageRemark();
        if (outManageRemark != null) {
            stmt.bindString(43, outManageRemark);
        }
        // Group k = 6, service, uses parameters 44 to 47.
        stmt.bindLong(44, entity.getService());
        stmt.bindLong(45, entity.getServiceFileNum());
 
        String serviceFileId = entity.getServiceFileId();
        if (serviceFileId != null) {
            stmt.bindString(46, serviceFileId);
        }
 
        String serviceRemark = entity.getServiceRemark();
        if (serviceRemark != null) {
            stmt.bindString(47, serviceRemark);
        }
        // Group k = 7, officeHealth, uses parameters 48 to 51.
        stmt.bindLong(48, entity.getOfficeHealth());
        stmt.bindLong(49, entity.getOfficeHealthFileNum());
 
        String officeHealthFileId = entity.getOfficeHealthFileId();
        if (officeHealthFileId != null) {
            stmt.bindString(50, officeHealthFileId);
        }
 
        String officeHealthRemark = entity.getOfficeHealthRemark();
        if (officeHealthRemark != null) {
            stmt.bindString(51, officeHealthRemark);
        }
        // Group k = 8, ups, uses parameters 52 to 55. The file count and the file id are stored
        // independently; nothing here ties the count to the id text.
        stmt.bindLong(52, entity.getUps());
        stmt.bindLong(53, entity.getUpsFileNum());
 
        String upsFileId = entity.getUpsFileId();
        if (upsFileId != null) {
            stmt.bindString(54, upsFileId);
        }
 
        String upsRemark = entity.getUpsRemark();
        if (upsRemark != null) {
            stmt.bindString(55, upsRemark);
        }
        // Group k = 9, cardRoom, uses parameters 56 to 59.
        stmt.bindLong(56, entity.getCardRoom());
        stmt.bindLong(57, entity.getCardRoomFileNum());
 
        String cardRoomFileId = entity.getCardRoomFileId();
        if (cardRoomFileId != null) {
            stmt.bindString(58, cardRoomFileId);
        }
 
        String cardRoomRemark = entity.getCardRoomRemark();
        if (cardRoomRemark != null) {
            stmt.bindString(59, cardRoomRemark);
        }
        // Group k = 10, electricRoom, uses parameters 60 to 63.
        stmt.bindLong(60, entity.getElectricRoom());
        stmt.bindLong(61, entity.getElectricRoomFileNum());
 
        String electricRoomFileId = entity.getElectricRoomFileId();
        if (electricRoomFileId != null) {
            stmt.bindString(62, electricRoomFileId);
        }
 
        String electricRoomRemark = entity.getElectricRoomRemark();
        if (electricRoomRemark != null) {
            stmt.bindString(63, electricRoomRemark);
        }
        // Group k = 11, powerRoom, uses parameters 64 to 67.
        stmt.bindLong(64, entity.getPowerRoom());
        stmt.bindLong(65, entity.getPowerRoomFileNum());
 
        String powerRoomFileId = entity.getPowerRoomFileId();
        if (powerRoomFileId != null) {
            stmt.bindString(66, powerRoomFileId);
        }
 
        String powerRoomRemark = entity.getPowerRoomRemark();
        if (powerRoomRemark != null) {
            stmt.bindString(67, powerRoomRemark);
        }
        // Group k = 12, fireFighting, uses parameters 68 to 71.
        stmt.bindLong(68, entity.getFireFighting());
        stmt.bindLong(69, entity.getFireFightingFileNum());
 
        String fireFightingFileId = entity.getFireFightingFileId();
        if (fireFightingFileId != null) {
            stmt.bindString(70, fireFightingFileId);
        }
 
        String fireFightingRemark = entity.getFireFightingRemark();
        if (fireFightingRemark != null) {
            stmt.bindString(71, fireFightingRemark);
        }
        // Last group, k = 13, otherMatters, uses parameters 72 to 75, that is 20 + 4·13 through 23
        // + 4·13.
        stmt.bindLong(72, entity.getOtherMatters());
        stmt.bindLong(73, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(74, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(75, otherMattersRemark);
        }
 
        // From stationId on, nineteen String fields fill parameters 76 to 94 in order, with no int
        // columns left; each is bound only when non-null.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(76, stationId);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(77, reportId);
        }
 
        // reportStatus is parameter 78 and is text, so a missing status stays NULL, unlike the int
        // checkStatus, which can never be NULL.
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(78, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(79, checkTime);
        }
 
        // checkId is ordinal 79, parameter 80. It is stored as text, so an id made of digits keeps
        // any leading zeros.
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(80, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(81, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(82, checkDesc);
        }
 
        // The Yg fields take parameters 83 to 87 in the order time, id, oper, status, desc.
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(83, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(84, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(85, ygCheckOper);
        }
 
        String ygCheckStatus = entity.getYgCheckStatus();
        if (ygCheckStatus != null) {
            stmt.bindString(86, ygCheckStatus);
        }
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(87, ygCheckDesc);
        }
 
        // The Jt fields follow at 88 to 92 in the same five-field order as the Yg fields.
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(88, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(89, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(90, jtCheckOper);
        }
 
        String jtCheckStatus = entity.getJtCheckStatus();
        if (jtCheckStatus != null) {
            stmt.bindString(91, jtCheckStatus);
        }
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(92, jtCheckDesc);
        }
 
        // remark is ordinal 92, parameter 93.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(93, remark);
        }
 
        // insertTime is ordinal 93 and binds the last parameter, 94, which equals the column
        // count.
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(94, insertTime);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement.
     * Both bodies bind parameters 1 to 94 identically, and a change to one must be copied to the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OnSiteInspectionData entity) {
        // Clears old bindings for the same reason as the other overload: fields skipped as null
        // must arrive as NULL, not as a previous entity's value.
        stmt.clearBindings();
 
        // With a non-null id the row is written under that key; a plain insert with an id already
        // in the table fails on the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String localSaveTime = entity.getLocalSaveTime();
        if (localSaveTime != null) {
            stmt.bindString(2, localSaveTime);
        }
 
        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(3, wasteId);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(4, stationName);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(5, operType);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(6, reportTime);
        }
 
        String sceneCheckName = entity.getSceneCheckName();
        if (sceneCheckName != null) {
            stmt.bindString(7, sceneCheckName);
        }
        // Parameters 8 and 9 correspond to cursor columns offset + 7 and offset + 8 in readEntity,
        // because bind parameters count from 1 and cursor columns from 0.
        stmt.bindLong(8, entity.getCheckStatus());
        stmt.bindLong(9, entity.getDeductStatus());
 
        String sceneCheckOper = entity.getSceneCheckOper();
        if (sceneCheckOper != null) {
            stmt.bindString(10, sceneCheckOper);
        }
 
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(11, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(12, originalFileIdList);
        }
 
        String checkedStationId = entity.getCheckedStationId();
        if (checkedStationId != null) {
            stmt.bindString(13, checkedStationId);
        }
 
        String checkedStationName = entity.getCheckedStationName();
        if (checkedStationName != null) {
            stmt.bindString(14, checkedStationName);
        }
 
        String checkedOrgCode = entity.getCheckedOrgCode();
        if (checkedOrgCode != null) {
            stmt.bindString(15, checkedOrgCode);
        }
 
        String checkedOrgName = entity.getCheckedOrgName();
        if (checkedOrgName != null) {
            stmt.bindString(16, checkedOrgName);
        }
 
        String checkedOrgType = entity.getCheckedOrgType();
        if (checkedOrgType != null) {
            stmt.bindString(17, checkedOrgType);
        }
 
        String checkOrgType = entity.getCheckOrgType();
        if (checkOrgType != null) {
            stmt.bindString(18, checkOrgType);
        }
 
        String opeType = entity.getOpeType();
        if (opeType != null) {
            stmt.bindString(19, opeType);
        }
        // Group k = 0 again, with the value at 20 and the count at 21; readEntity reads them back
        // from offset + 19 and offset + 20.
        stmt.bindLong(20, entity.getFeeAreaHealth());
        stmt.bindLong(21, entity.getFeeAreaHealthFileNum());
 
        String feeAreaHealthFileId = entity.getFeeAreaHealthFileId();
        if (feeAreaHealthFileId != null) {
            stmt.bindString(22, feeAreaHealthFileId);
        }
 
        String feeAreaHealthRemark = entity.getFeeAreaHealthRemark();
        if (feeAreaHealthRemark != null) {
            stmt.bindString(23, feeAreaHealthRemark);
        }
        stmt.bindLong(24, entity.getFeeAreaEnv());
        stmt.bindLong(25, entity.getFeeAreaEnvFileNum());
 
        String feeAreaEnvFileId = entity.getFeeAreaEnvFileId();
        if (feeAreaEnvFileId != null) {
            stmt.bindString(26, feeAreaEnvFileId);
        }
 
        String feeAreaEnvRemark = entity.getFeeAreaEnvRemark();
        if (feeAreaEnvRemark != null) {
            stmt.bindString(27, feeAreaEnvRemark);
        }
        stmt.bindLong(28, entity.getFeeDevice());
        stmt.bindLong(29, entity.getFeeDeviceFileNum());
 
        String feeDeviceFileId = entity.getFeeDeviceFileId();
        if (feeDeviceFileId != null) {
            stmt.bindString(30, feeDeviceFileId);
        }
 
        String feeDeviceRemark = entity.getFeeDeviceRemark();
        if (feeDeviceRemark != null) {
            stmt.bindString(31, feeDeviceRemark);
        }
        stmt.bindLong(32, entity.getFeeSafe());
        stmt.bindLong(33, entity.getFeeSafeFileNum());
 
        String feeSafeFileId = entity.getFeeSafeFileId();
        if (feeSafeFileId != null) {
            stmt.bindString(34, feeSafeFileId);
        }
 
        String feeSafeRemark = entity.getFeeSafeRemark();
        if (feeSafeRemark != null) {
            stmt.bindString(35, feeSafeRemark);
        }
        stmt.bindLong(36, entity.getFeeTraffic());
        stmt.bindLong(37, entity.getFeeTrafficFileNum());
 
        String feeTrafficFileId = entity.getFeeTrafficFileId();
        if (feeTrafficFileId != null) {
            stmt.bindString(38, feeTrafficFileId);
        }
 
        String feeTrafficRemark = entity.getFeeTrafficRemark();
        if (feeTrafficRemark != null) {
            stmt.bindString(39, feeTrafficRemark);
        }
        // The outManage group uses parameters 40 to 43 and is read back from offsets 39 to 42.
        stmt.bindLong(40, entity.getOutManage());
        stmt.bindLong(41, entity.getOutManageFileNum());
 
        String outManageFileId = entity.getOutManageFileId();
        if (outManageFileId != null) {
            stmt.bindString(42, outManageFileId);
        }
 
        String outManageRemark = entity.getOutManageRemark();
        if (outManageRemark != null) {
            stmt.bindString(43, outManageRemark);
        }
        stmt.bindLong(44, entity.getService());
        stmt.bindLong(45, entity.getServiceFileNum());
 
        String serviceFileId = entity.getServiceFileId();
        if (serviceFileId != null) {
            stmt.bindString(46, serviceFileId);
        }
 
        String serviceRemark = entity.getServiceRemark();
        if (serviceRemark != null) {
            stmt.bindString(47, serviceRemark);
        }
        stmt.bindLong(48, entity.getOfficeHealth());
        stmt.bindLong(49, entity.getOfficeHealthFileNum());
 
        String officeHealthFileId = entity.getOfficeHealthFileId();
        if (officeHealthFileId != null) {
            stmt.bindString(50, officeHealthFileId);
        }
 
        String officeHealthRemark = entity.getOfficeHealthRemark();
        if (officeHealthRemark != null) {
            stmt.bindString(51, officeHealthRemark);
        }
        stmt.bindLong(52, entity.getUps());
        stmt.bindLong(53, entity.getUpsFileNum());
 
        String upsFileId = entity.getUpsFileId();
        if (upsFileId != null) {
            stmt.bindString(54, upsFileId);
        }
 
        String upsRemark = entity.getUpsRemark();
        if (upsRemark != null) {
            stmt.bindString(55, upsRemark);
        }
        // The cardRoom group is k = 9; 20 + 36 = 56, so it uses parameters 56 to 59.
        stmt.bindLong(56, entity.getCardRoom());
        stmt.bindLong(57, entity.getCardRoomFileNum());
 
        String cardRoomFileId = entity.getCardRoomFileId();
        if (cardRoomFileId != null) {
            stmt.bindString(58, cardRoomFileId);
        }
 
        String cardRoomRemark = entity.getCardRoomRemark();
        if (cardRoomRemark != null) {
            stmt.bindString(59, cardRoomRemark);
        }
        stmt.bindLong(60, entity.getElectricRoom());
        stmt.bindLong(61, entity.getElectricRoomFileNum());
 
        String electricRoomFileId = entity.getElectricRoomFileId();
        if (electricRoomFileId != null) {
            stmt.bindString(62, electricRoomFileId);
        }
 
        String electricRoomRemark = entity.getElectricRoomRemark();
        if (electricRoomRemark != null) {
            stmt.bindString(63, electricRoomRemark);
        }
        stmt.bindLong(64, entity.getPowerRoom());
        stmt.bindLong(65, entity.getPowerRoomFileNum());
 
        String powerRoomFileId = entity.getPowerRoomFileId();
        if (powerRoomFileId != null) {
            stmt.bindString(66, powerRoomFileId);
        }
 
        String powerRoomRemark = entity.getPowerRoomRemark();
        if (powerRoomRemark != null) {
            stmt.bindString(67, powerRoomRemark);
        }
        stmt.bindLong(68, entity.getFireFighting());
        stmt.bindLong(69, entity.getFireFightingFileNum());
 
        String fireFightingFileId = entity.getFireFightingFileId();
        if (fireFightingFileId != null) {
            stmt.bindString(70, fireFightingFileId);
        }
 
        String fireFightingRemark = entity.getFireFightingRemark();
        if (fireFightingRemark != null) {
            stmt.bindString(71, fireFightingRemark);
        }
        stmt.bindLong(72, entity.getOtherMatters());
        stmt.bindLong(73, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(74, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(75, otherMattersRemark);
        }
 
        // Parameters 76 to 94 hold the trailing String fields, as in the other overload.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(76, stationId);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(77, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(78, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(79, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(80, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(81, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(82, checkDesc);
        }
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(83, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(84, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(85, ygCheckOper);
        }
 
        String ygCheckStatus = entity.getYgCheckStatus();
        if (ygCheckStatus != null) {
            stmt.bindString(86, ygCheckStatus);
        }
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(87, ygCheckDesc);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(88, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(89, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(90, jtCheckOper);
        }
 
        String jtCheckStatus = entity.getJtCheckStatus();
        if (jtCheckStatus != null) {
            stmt.bindString(91, jtCheckStatus);
        }
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(92, jtCheckDesc);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(93, remark);
        }
 
        // Parameter 94 is the last. Every placeholder from 1 to 94 has now been either bound or
        // left NULL.
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(94, insertTime);
        }
    }

    /**
     * Runs the base class's attach step, then gives the entity this DAO's session through its
     * __setDaoSession method, so code inside the entity that needs the session can reach it.
     */
    @Override
    protected final void attachEntity(OnSiteInspectionData entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key from cursor column offset + 0, without building an entity. The isNull
     * test turns a NULL _id into null instead of letting getLong produce a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 94 columns that start at cursor column offset. With offset 10,
     * the id comes from column 10 and insertTime from column 103. The arguments are positional, so
     * their order must match the entity constructor's parameter order, not merely the column
     * order.
     */
    @Override
    public OnSiteInspectionData readEntity(Cursor cursor, int offset) {
        // The id and String columns go through isNull and become null for NULL cells. The thirty
        // int columns are read with getInt directly, which relies on createTable declaring them
        // NOT NULL.
        OnSiteInspectionData entity = new OnSiteInspectionData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localSaveTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wasteId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stationName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reportTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sceneCheckName
            cursor.getInt(offset + 7), // checkStatus
            cursor.getInt(offset + 8), // deductStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sceneCheckOper
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileIdList
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // originalFileIdList
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // checkedStationId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // checkedStationName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // checkedOrgCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // checkedOrgName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // checkedOrgType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // checkOrgType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // opeType
            cursor.getInt(offset + 19), // feeAreaHealth
            cursor.getInt(offset + 20), // feeAreaHealthFileNum
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // feeAreaHealthFileId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // feeAreaHealthRemark
            cursor.getInt(offset + 23), // feeAreaEnv
            cursor.getInt(offset + 24), // feeAreaEnvFileNum
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // feeAreaEnvFileId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // feeAreaEnvRemark
            cursor.getInt(offset + 27), // feeDevice
            cursor.getInt(offset + 28), // feeDeviceFileNum
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // feeDeviceFileId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // feeDeviceRemark
            cursor.getInt(offset + 31), // feeSafe
            cursor.getInt(offset + 32), // feeSafeFileNum
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // feeSafeFileId
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // feeSafeRemark
            cursor.getInt(offset + 35), // feeTraffic
            cursor.getInt(offset + 36), // feeTrafficFileNum
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // feeTrafficFileId
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // feeTrafficRemark
            cursor.getInt(offset + 39), // outManage
            cursor.getInt(offset + 40), // outManageFileNum
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // outManageFileId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // outManageRemark
            cursor.getInt(offset + 43), // service
            cursor.getInt(offset + 44), // serviceFileNum
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // serviceFileId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // serviceRemark
            cursor.getInt(offset + 47), // officeHealth
            cursor.getInt(offset + 48), // officeHealthFileNum
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // officeHealthFileId
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // officeHealthRemark
            cursor.getInt(offset + 51), // ups
            cursor.getInt(offset + 52), // upsFileNum
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // upsFileId
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // upsRemark
            cursor.getInt(offset + 55), // cardRoom
            cursor.getInt(offset + 56), // cardRoomFileNum
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // cardRoomFileId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // cardRoomRemark
            cursor.getInt(offset + 59), // electricRoom
            cursor.getInt(offset + 60), // electricRoomFileNum
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // electricRoomFileId
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // electricRoomRemark
            cursor.getInt(offset + 63), // powerRoom
            cursor.getInt(offset + 64), // powerRoomFileNum
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // powerRoomFileId
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // powerRoomRemark
            cursor.getInt(offset + 67), // fireFighting
            cursor.getInt(offset + 68), // fireFightingFileNum
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // fireFightingFileId
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // fireFightingRemark
            cursor.getInt(offset + 71), // otherMatters
            cursor.getInt(offset + 72), // otherMattersFileNum
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // otherMattersFileId
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // otherMattersRemark
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // stationId
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // reportId
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // reportStatus
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // checkTime
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // checkId
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // checkOper
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // checkDesc
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // ygCheckTime
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // ygCheckId
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // ygCheckOper
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // ygCheckStatus
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // ygCheckDesc
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // jtCheckTime
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // jtCheckId
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // jtCheckOper
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // jtCheckStatus
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // jtCheckDesc
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // remark
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93) // insertTime
        );
        // The new entity has no session yet; attachEntity is the step that sets one.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the same 94 columns. It keeps the caller's
     * instance, so other references to it see the new values. Column offsets are the same as in
     * the readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, OnSiteInspectionData entity, int offset) {
        // The id is overwritten as well, so reading a row with another key into this object
        // changes which row it stands for.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalSaveTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWasteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStationName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReportTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSceneCheckName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The int setters read without an isNull test. The order of the setter calls has no
        // effect, because each setter reads its own fixed column.
        entity.setCheckStatus(cursor.getInt(offset + 7));
        entity.setDeductStatus(cursor.getInt(offset + 8));
        entity.setSceneCheckOper(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileIdList(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOriginalFileIdList(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCheckedStationId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCheckedStationName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheckedOrgCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCheckedOrgName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCheckedOrgType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCheckOrgType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // opeType is read from offset + 18 and operType from offset + 4. Both take a String, so a
        // swapped offset would go unnoticed.
        entity.setOpeType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // For group k the setters read offsets 19 + 4k to 22 + 4k, one less than the bind
        // parameters 20 + 4k to 23 + 4k; fireFighting, k = 12, reads offsets 67 to 70.
        entity.setFeeAreaHealth(cursor.getInt(offset + 19));
        entity.setFeeAreaHealthFileNum(cursor.getInt(offset + 20));
        entity.setFeeAreaHealthFileId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFeeAreaHealthRemark(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFeeAreaEnv(cursor.getInt(offset + 23));
        entity.setFeeAreaEnvFileNum(cursor.getInt(offset + 24));
        entity.setFeeAreaEnvFileId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setFeeAreaEnvRemark(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setFeeDevice(cursor.getInt(offset + 27));
        entity.setFeeDeviceFileNum(cursor.getInt(offset + 28));
        entity.setFeeDeviceFileId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFeeDeviceRemark(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setFeeSafe(cursor.getInt(offset + 31));
        entity.setFeeSafeFileNum(cursor.getInt(offset + 32));
        entity.setFeeSafeFileId(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setFeeSafeRemark(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFeeTraffic(cursor.getInt(offset + 35));
        entity.setFeeTrafficFileNum(cursor.getInt(offset + 36));
        entity.setFeeTrafficFileId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFeeTrafficRemark(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setOutManage(cursor.getInt(offset + 39));
        entity.setOutManageFileNum(cursor.getInt(offset + 40));
        entity.setOutManageFileId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setOutManageRemark(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // The service group, k = 6, reads offsets 43 to 46.
        entity.setService(cursor.getInt(offset + 43));
        entity.setServiceFileNum(cursor.getInt(offset + 44));
        entity.setServiceFileId(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setServiceRemark(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setOfficeHealth(cursor.getInt(offset + 47));
        entity.setOfficeHealthFileNum(cursor.getInt(offset + 48));
        entity.setOfficeHealthFileId(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setOfficeHealthRemark(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setUps(cursor.getInt(offset + 51));
        entity.setUpsFileNum(cursor.getInt(offset + 52));
        entity.setUpsFileId(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setUpsRemark(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setCardRoom(cursor.getInt(offset + 55));
        entity.setCardRoomFileNum(cursor.getInt(offset + 56));
        entity.setCardRoomFileId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setCardRoomRemark(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setElectricRoom(cursor.getInt(offset + 59));
        entity.setElectricRoomFileNum(cursor.getInt(offset + 60));
        entity.setElectricRoomFileId(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setElectricRoomRemark(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setPowerRoom(cursor.getInt(offset + 63));
        entity.setPowerRoomFileNum(cursor.getInt(offset + 64));
        entity.setPowerRoomFileId(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setPowerRoomRemark(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setFireFighting(cursor.getInt(offset + 67));
        entity.setFireFightingFileNum(cursor.getInt(offset + 68));
        entity.setFireFightingFileId(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setFireFightingRemark(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setOtherMatters(cursor.getInt(offset + 71));
        entity.setOtherMattersFileNum(cursor.getInt(offset + 72));
        entity.setOtherMattersFileId(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setOtherMattersRemark(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        // The trailing nineteen String columns, offsets 75 to 93, each become null for a NULL
        // cell.
        entity.setStationId(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setReportId(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setReportStatus(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setCheckTime(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setCheckId(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setCheckOper(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setCheckDesc(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        // The Yg fields come from offsets 82 to 86 and the Jt fields from 87 to 91, each in the
        // order time, id, oper, status, desc.
        entity.setYgCheckTime(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setYgCheckId(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setYgCheckOper(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setYgCheckStatus(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setYgCheckDesc(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setJtCheckTime(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setJtCheckId(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setJtCheckOper(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setJtCheckStatus(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setJtCheckDesc(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setRemark(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        // offset + 93 is the last column read, so the cursor needs at least offset + 94 columns.
        entity.setInsertTime(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
     }
    
    /**
     * Receives the row id SQLite produced for the insert and stores it as the entity's id, so
     * later updates and deletes address the same row. If the largest id ever used in the table is
     * 41, inserting with a null id gives rowId 42, which is both set and returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(OnSiteInspectionData entity, long rowId) {
        entity.setId(rowId);
        // The same value is returned as the key, boxed into a Long.
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for an entity not yet inserted, since its id is then
     * null.
     */
    @Override
    public Long getKey(OnSiteInspectionData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true once the entity has an id, whether set by hand or by updateKeyAfterInsert.
     * Unlike getKey, there is no null check on the entity, so a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(OnSiteInspectionData entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that these entities may be updated in place; each has a
     * single Long key that update statements can match.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
