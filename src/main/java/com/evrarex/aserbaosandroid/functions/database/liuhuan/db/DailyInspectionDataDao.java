/*
 * Maps DailyInspectionData objects to rows of one SQLite table with 63 columns, and maps rows back
 * to objects, for the greenDAO AbstractDao base class that runs the queries themselves.
 * createTable and dropTable issue the table DDL. The two bindValues methods copy an entity's
 * fields into a prepared statement's parameters for inserts and updates, and readKey and both
 * readEntity methods rebuild keys and entities from a cursor row. Every method relies on one
 * column order: a field's Property ordinal, its place in CREATE TABLE, its cursor offset and its
 * bind index minus one all point to the same field. The DaoSession passed to the two-argument
 * constructor is kept and handed to each entity when it is attached.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DAILY_INSPECTION_DATA".
*/
public class DailyInspectionDataDao extends AbstractDao<DailyInspectionData, Long> {

    /**
     * Table name exposed for callers and the base class. createTable and dropTable write the same
     * name as a literal inside their SQL strings, so renaming the table means changing those
     * strings as well.
     */
    public static final String TABLENAME = "DAILY_INSPECTION_DATA";

    /**
     * Properties of entity DailyInspectionData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and a column name. Id is the only entry flagged as primary key, and it maps to the _id
         * column. Its ordinal 0 means readKey and readEntity read it from cursor column offset+0,
         * and bindValues binds it at parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A field's ordinal is its position everywhere in this class. For localSaveTime, ordinal 1
         * is cursor column offset+1, bind parameter 2 and the second column in createTable.
         */
        public final static Property LocalSaveTime = new Property(1, String.class, "localSaveTime", false, "LOCAL_SAVE_TIME");
        public final static Property WasteId = new Property(2, String.class, "wasteId", false, "WASTE_ID");
        public final static Property ReportTime = new Property(3, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property StationName = new Property(4, String.class, "stationName", false, "STATION_NAME");
        public final static Property CheckStatus = new Property(5, String.class, "checkStatus", false, "CHECK_STATUS");
        /**
         * Properties of type int.class back columns declared INTEGER NOT NULL. bindValues binds
         * them with no null check and readEntity reads them with getInt with no isNull test, so
         * these columns always get a value on write.
         */
        public final static Property DeductStatus = new Property(6, int.class, "deductStatus", false, "DEDUCT_STATUS");
        public final static Property FileIdList = new Property(7, String.class, "fileIdList", false, "FILE_ID_LIST");
        public final static Property OriginalFileIdList = new Property(8, String.class, "originalFileIdList", false, "ORIGINAL_FILE_ID_LIST");
        public final static Property OperType = new Property(9, String.class, "operType", false, "OPER_TYPE");
        public final static Property InspectId = new Property(10, String.class, "inspectId", false, "INSPECT_ID");
        public final static Property InspectorName = new Property(11, String.class, "inspectorName", false, "INSPECTOR_NAME");
        /**
         * Ordinals 12 to 43 form eight groups of four fields: an int value, an int file count, a
         * String file id and a String remark. The groups come in this order: officeHealth, ups,
         * cardRoom, electricRoom, powerRoom, fireFighting, otherMatters, pumpHouse. Each group
         * starts four ordinals after the one before it.
         */
        public final static Property OfficeHealth = new Property(12, int.class, "officeHealth", false, "OFFICE_HEALTH");
        public final static Property OfficeHealthFileNum = new Property(13, int.class, "officeHealthFileNum", false, "OFFICE_HEALTH_FILE_NUM");
        public final static Property OfficeHealthFileId = new Property(14, String.class, "officeHealthFileId", false, "OFFICE_HEALTH_FILE_ID");
        public final static Property OfficeHealthRemark = new Property(15, String.class, "officeHealthRemark", false, "OFFICE_HEALTH_REMARK");
        public final static Property Ups = new Property(16, int.class, "ups", false, "UPS");
        public final static Property UpsFileNum = new Property(17, int.class, "upsFileNum", false, "UPS_FILE_NUM");
        public final static Property UpsFileId = new Property(18, String.class, "upsFileId", false, "UPS_FILE_ID");
        public final static Property UpsRemark = new Property(19, String.class, "upsRemark", false, "UPS_REMARK");
        public final static Property CardRoom = new Property(20, int.class, "cardRoom", false, "CARD_ROOM");
        public final static Property CardRoomFileNum = new Property(21, int.class, "cardRoomFileNum", false, "CARD_ROOM_FILE_NUM");
        public final static Property CardRoomFileId = new Property(22, String.class, "cardRoomFileId", false, "CARD_ROOM_FILE_ID");
        public final static Property CardRoomRemark = new Property(23, String.class, "cardRoomRemark", false, "CARD_ROOM_REMARK");
        public final static Property ElectricRoom = new Property(24, int.class, "electricRoom", false, "ELECTRIC_ROOM");
        public final static Property ElectricRoomFileNum = new Property(25, int.class, "electricRoomFileNum", false, "ELECTRIC_ROOM_FILE_NUM");
        public final static Property ElectricRoomFileId = new Property(26, String.class, "electricRoomFileId", false, "ELECTRIC_ROOM_FILE_ID");
        public final static Property ElectricRoomRemark = new Property(27, String.class, "electricRoomRemark", false, "ELECTRIC_ROOM_REMARK");
        public final static Property PowerRoom = new Property(28, int.class, "powerRoom", false, "POWER_ROOM");
        public final static Property PowerRoomFileNum = new Property(29, int.class, "powerRoomFileNum", false, "POWER_ROOM_FILE_NUM");
        public final static Property PowerRoomFileId = new Property(30, String.class, "powerRoomFileId", false, "POWER_ROOM_FILE_ID");
        public final static Property PowerRoomRemark = new Property(31, String.class, "powerRoomRemark", false, "POWER_ROOM_REMARK");
        public final static Property FireFighting = new Property(32, int.class, "fireFighting", false, "FIRE_FIGHTING");
        public final static Property FireFightingFileNum = new Property(33, int.class, "fireFightingFileNum", false, "FIRE_FIGHTING_FILE_NUM");
        public final static Property FireFightingFileId = new Property(34, String.class, "fireFightingFileId", false, "FIRE_FIGHTING_FILE_ID");
        public final static Property FireFightingRemark = new Property(35, String.class, "fireFightingRemark", false, "FIRE_FIGHTING_REMARK");
        public final static Property OtherMatters = new Property(36, int.class, "otherMatters", false, "OTHER_MATTERS");
        public final static Property OtherMattersFileNum = new Property(37, int.class, "otherMattersFileNum", false, "OTHER_MATTERS_FILE_NUM");
        public final static Property OtherMattersFileId = new Property(38, String.class, "otherMattersFileId", false, "OTHER_MATTERS_FILE_ID");
        public final static Property OtherMattersRemark = new Property(39, String.class, "otherMattersRemark", false, "OTHER_MATTERS_REMARK");
        public final static Property PumpHouse = new Property(40, int.class, "pumpHouse", false, "PUMP_HOUSE");
        public final static Property PumpHouseFileNum = new Property(41, int.class, "pumpHouseFileNum", false, "PUMP_HOUSE_FILE_NUM");
        public final static Property PumpHouseFileId = new Property(42, String.class, "pumpHouseFileId", false, "PUMP_HOUSE_FILE_ID");
        public final static Property PumpHouseRemark = new Property(43, String.class, "pumpHouseRemark", false, "PUMP_HOUSE_REMARK");
        /**
         * After the eight groups come ordinals 44 to 62, which are single fields. All of them are
         * Strings except ygCheckStatus (54) and jtCheckStatus (59), which are ints.
         */
        public final static Property StationId = new Property(44, String.class, "stationId", false, "STATION_ID");
        public final static Property ReportId = new Property(45, String.class, "reportId", false, "REPORT_ID");
        public final static Property ReportStatus = new Property(46, String.class, "reportStatus", false, "REPORT_STATUS");
        public final static Property CheckTime = new Property(47, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property CheckId = new Property(48, String.class, "checkId", false, "CHECK_ID");
        public final static Property CheckOper = new Property(49, String.class, "checkOper", false, "CHECK_OPER");
        public final static Property CheckDesc = new Property(50, String.class, "checkDesc", false, "CHECK_DESC");
        /**
         * The yg-prefixed and jt-prefixed fields form two matching groups of five, in the same
         * order: time, id, oper, int status, desc. The jt group starts five ordinals after the yg
         * group.
         */
        public final static Property YgCheckTime = new Property(51, String.class, "ygCheckTime", false, "YG_CHECK_TIME");
        public final static Property YgCheckId = new Property(52, String.class, "ygCheckId", false, "YG_CHECK_ID");
        public final static Property YgCheckOper = new Property(53, String.class, "ygCheckOper", false, "YG_CHECK_OPER");
        public final static Property YgCheckStatus = new Property(54, int.class, "ygCheckStatus", false, "YG_CHECK_STATUS");
        public final static Property YgCheckDesc = new Property(55, String.class, "ygCheckDesc", false, "YG_CHECK_DESC");
        public final static Property JtCheckTime = new Property(56, String.class, "jtCheckTime", false, "JT_CHECK_TIME");
        public final static Property JtCheckId = new Property(57, String.class, "jtCheckId", false, "JT_CHECK_ID");
        public final static Property JtCheckOper = new Property(58, String.class, "jtCheckOper", false, "JT_CHECK_OPER");
        public final static Property JtCheckStatus = new Property(59, int.class, "jtCheckStatus", false, "JT_CHECK_STATUS");
        public final static Property JtCheckDesc = new Property(60, String.class, "jtCheckDesc", false, "JT_CHECK_DESC");
        public final static Property Remark = new Property(61, String.class, "remark", false, "REMARK");
        /**
         * The last ordinal is 62, so a row has 63 columns and the highest bind parameter is 63. A
         * new property would take ordinal 63. It must then be added at the matching place in
         * createTable, in both bindValues methods, in both readEntity methods and in the entity
         * constructor's parameter list.
         */
        public final static Property InsertTime = new Property(62, String.class, "insertTime", false, "INSERT_TIME");
    }

    /**
     * Session that attachEntity hands to every entity this DAO attaches. It stays null when the
     * one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Passes only the config, which holds the table and column metadata, to the base class.
     * daoSession is left null, so attachEntity later gives entities a null session.
     */
    public DailyInspectionDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class and also keeps its own reference. attachEntity needs
     * that reference to pass the session on to each entity.
     */
    public DailyInspectionDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing. With false, a second run fails with an
        // SQL error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions here follow the Property ordinals, as the trailing comments show, and
        // must stay aligned with them when edited. Because _id is INTEGER PRIMARY KEY it is
        // SQLite's rowid. AUTOINCREMENT stops SQLite from reusing the id of a deleted row. Int
        // fields become INTEGER NOT NULL and String fields become nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_INSPECTION_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCAL_SAVE_TIME\" TEXT," + // 1: localSaveTime
                "\"WASTE_ID\" TEXT," + // 2: wasteId
                "\"REPORT_TIME\" TEXT," + // 3: reportTime
                "\"STATION_NAME\" TEXT," + // 4: stationName
                "\"CHECK_STATUS\" TEXT," + // 5: checkStatus
                "\"DEDUCT_STATUS\" INTEGER NOT NULL ," + // 6: deductStatus
                "\"FILE_ID_LIST\" TEXT," + // 7: fileIdList
                "\"ORIGINAL_FILE_ID_LIST\" TEXT," + // 8: originalFileIdList
                "\"OPER_TYPE\" TEXT," + // 9: operType
                "\"INSPECT_ID\" TEXT," + // 10: inspectId
                "\"INSPECTOR_NAME\" TEXT," + // 11: inspectorName
                "\"OFFICE_HEALTH\" INTEGER NOT NULL ," + // 12: officeHealth
                "\"OFFICE_HEALTH_FILE_NUM\" INTEGER NOT NULL ," + // 13: officeHealthFileNum
                "\"OFFICE_HEALTH_FILE_ID\" TEXT," + // 14: officeHealthFileId
                "\"OFFICE_HEALTH_REMARK\" TEXT," + // 15: officeHealthRemark
                "\"UPS\" INTEGER NOT NULL ," + // 16: ups
                "\"UPS_FILE_NUM\" INTEGER NOT NULL ," + // 17: upsFileNum
                "\"UPS_FILE_ID\" TEXT," + // 18: upsFileId
                "\"UPS_REMARK\" TEXT," + // 19: upsRemark
                "\"CARD_ROOM\" INTEGER NOT NULL ," + // 20: cardRoom
                "\"CARD_ROOM_FILE_NUM\" INTEGER NOT NULL ," + // 21: cardRoomFileNum
                "\"CARD_ROOM_FILE_ID\" TEXT," + // 22: cardRoomFileId
                "\"CARD_ROOM_REMARK\" TEXT," + // 23: cardRoomRemark
                "\"ELECTRIC_ROOM\" INTEGER NOT NULL ," + // 24: electricRoom
                "\"ELECTRIC_ROOM_FILE_NUM\" INTEGER NOT NULL ," + // 25: electricRoomFileNum
                "\"ELECTRIC_ROOM_FILE_ID\" TEXT," + // 26: electricRoomFileId
                "\"ELECTRIC_ROOM_REMARK\" TEXT," + // 27: electricRoomRemark
                "\"POWER_ROOM\" INTEGER NOT NULL ," + // 28: powerRoom
                "\"POWER_ROOM_FILE_NUM\" INTEGER NOT NULL ," + // 29: powerRoomFileNum
                "\"POWER_ROOM_FILE_ID\" TEXT," + // 30: powerRoomFileId
                "\"POWER_ROOM_REMARK\" TEXT," + // 31: powerRoomRemark
                "\"FIRE_FIGHTING\" INTEGER NOT NULL ," + // 32: fireFighting
                "\"FIRE_FIGHTING_FILE_NUM\" INTEGER NOT NULL ," + // 33: fireFightingFileNum
                "\"FIRE_FIGHTING_FILE_ID\" TEXT," + // 34: fireFightingFileId
                "\"FIRE_FIGHTING_REMARK\" TEXT," + // 35: fireFightingRemark
                "\"OTHER_MATTERS\" INTEGER NOT NULL ," + // 36: otherMatters
                "\"OTHER_MATTERS_FILE_NUM\" INTEGER NOT NULL ," + // 37: otherMattersFileNum
                "\"OTHER_MATTERS_FILE_ID\" TEXT," + // 38: otherMattersFileId
                "\"OTHER_MATTERS_REMARK\" TEXT," + // 39: otherMattersRemark
                "\"PUMP_HOUSE\" INTEGER NOT NULL ," + // 40: pumpHouse
                "\"PUMP_HOUSE_FILE_NUM\" INTEGER NOT NULL ," + // 41: pumpHouseFileNum
                "\"PUMP_HOUSE_FILE_ID\" TEXT," + // 42: pumpHouseFileId
                "\"PUMP_HOUSE_REMARK\" TEXT," + // 43: pumpHouseRemark
                "\"STATION_ID\" TEXT," + // 44: stationId
                "\"REPORT_ID\" TEXT," + // 45: reportId
                "\"REPORT_STATUS\" TEXT," + // 46: reportStatus
                "\"CHECK_TIME\" TEXT," + // 47: checkTime
                "\"CHECK_ID\" TEXT," + // 48: checkId
                "\"CHECK_OPER\" TEXT," + // 49: checkOper
                "\"CHECK_DESC\" TEXT," + // 50: checkDesc
                "\"YG_CHECK_TIME\" TEXT," + // 51: ygCheckTime
                "\"YG_CHECK_ID\" TEXT," + // 52: ygCheckId
                "\"YG_CHECK_OPER\" TEXT," + // 53: ygCheckOper
                "\"YG_CHECK_STATUS\" INTEGER NOT NULL ," + // 54: ygCheckStatus
                "\"YG_CHECK_DESC\" TEXT," + // 55: ygCheckDesc
                "\"JT_CHECK_TIME\" TEXT," + // 56: jtCheckTime
                "\"JT_CHECK_ID\" TEXT," + // 57: jtCheckId
                "\"JT_CHECK_OPER\" TEXT," + // 58: jtCheckOper
                "\"JT_CHECK_STATUS\" INTEGER NOT NULL ," + // 59: jtCheckStatus
                "\"JT_CHECK_DESC\" TEXT," + // 60: jtCheckDesc
                "\"REMARK\" TEXT," + // 61: remark
                "\"INSERT_TIME\" TEXT);"); // 62: insertTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error. Without
        // it, that case fails. In either case all rows of an existing table are deleted.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_INSPECTION_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyInspectionData entity) {
        // clearBindings resets every parameter to NULL. A reused statement otherwise keeps the
        // values bound for the previous entity. The null checks below skip binding, and they rely
        // on this reset so that a null field is stored as NULL and not as the last entity's value.
        stmt.clearBindings();
 
        // Bind parameters count from 1 while Property ordinals count from 0, so every parameter
        // index in this method is the ordinal plus one.
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL. On insert, SQLite then assigns a new rowid
            // to the INTEGER PRIMARY KEY column, and updateKeyAfterInsert copies that rowid back
            // into the entity.
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this pattern: read the getter once, bind the value only if it
        // is non-null, and otherwise leave the NULL from clearBindings. An empty string is not
        // null, so it is stored as empty text, not as NULL.
        String localSaveTime = entity.getLocalSaveTime();
        if (localSaveTime != null) {
            stmt.bindString(2, localSaveTime);
        }
 
        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(3, wasteId);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(4, reportTime);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(5, stationName);
        }
 
        String checkStatus = entity.getCheckStatus();
        if (checkStatus != null) {
            stmt.bindString(6, checkStatus);
        }
        // deductStatus is a primitive int, so it has no null case and is always bound. For
        // example, a value of 2 goes to parameter 7, which matches ordinal 6 and the seventh
        // column.
        stmt.bindLong(7, entity.getDeductStatus());
 
        // fileIdList and originalFileIdList are stored as whole strings at parameters 8 and 9.
        // This DAO does not split, parse or check what they contain.
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(8, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(9, originalFileIdList);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(10, operType);
        }
 
        String inspectId = entity.getInspectId();
        if (inspectId != null) {
            stmt.bindString(11, inspectId);
        }
 
        String inspectorName = entity.getInspectorName();
        if (inspectorName != null) {
            stmt.bindString(12, inspectorName);
        }
        // Start of the eight four-field groups. Each group's two int fields are always bound, and
        // its two String fields are bound only when non-null. officeHealth uses parameters 13 to
        // 16, and each later group shifts by four, so pumpHouse uses 41 to 44.
        stmt.bindLong(13, entity.getOfficeHealth());
        stmt.bindLong(14, entity.getOfficeHealthFileNum());
 
        String officeHealthFileId = entity.getOfficeHealthFileId();
        if (officeHealthFileId != null) {
            stmt.bindString(15, officeHealthFileId);
        }
 
        String officeHealthRemark = entity.getOfficeHealthRemark();
        if (officeHealthRemark != null) {
            stmt.bindString(16, officeHealthRemark);
        }
        // ups is the second group, so its parameters are 17 to 20: the officeHealth indices plus
        // four.
        stmt.bindLong(17, entity.getUps());
        stmt.bindLong(18, entity.getUpsFileNum());
 
        String upsFileId = entity.getUpsFileId();
        if (upsFileId != null) {
            stmt.bindString(19, upsFileId);
        }
 
        String upsRemark = entity.getUpsRemark();
        if (upsRemark != null) {
            stmt.bindString(20, upsRemark);
        }
        stmt.bindLong(21, entity.getCardRoom());
        stmt.bindLong(22, entity.getCardRoomFileNum());
 
        String cardRoomFileId = entity.getCardRoomFileId();
        if (cardRoomFileId != null) {
            stmt.bindString(23, cardRoomFileId);
        }
 
        String cardRoomRemark = entity.getCardRoomRemark();
        if (cardRoomRemark != null) {
            stmt.bindString(24, cardRoomRemark);
        }
        stmt.bindLong(25, entity.getElectricRoom());
        stmt.bindLong(26, entity.getElectricRoomFileNum());
 
        String electricRoomFileId = entity.getElectricRoomFileId();
        if (electricRoomFileId != null) {
            stmt.bindString(27, electricRoomFileId);
        }
 
        String electricRoomRemark = entity.getElectricRoomRemark();
        if (electricRoomRemark != null) {
            stmt.bindString(28, electricRoomRemark);
        }
        stmt.bindLong(29, entity.getPowerRoom());
        stmt.bindLong(30, entity.getPowerRoomFileNum());
 
        String powerRoomFileId = entity.getPowerRoomFileId();
        if (powerRoomFileId != null) {
            stmt.bindString(31, powerRoomFileId);
        }
 
        String powerRoomRemark = entity.getPowerRoomRemark();
        if (powerRoomRemark != null) {
            stmt.bindString(32, powerRoomRemark);
        }
        stmt.bindLong(33, entity.getFireFighting());
        stmt.bindLong(34, entity.getFireFightingFileNum());
 
        String fireFightingFileId = entity.getFireFightingFileId();
        if (fireFightingFileId != null) {
            stmt.bindString(35, fireFightingFileId);
        }
 
        String fireFightingRemark = entity.getFireFightingRemark();
        if (fireFightingRemark != null) {
            stmt.bindString(36, fireFightingRemark);
        }
        stmt.bindLong(37, entity.getOtherMatters());
        stmt.bindLong(38, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(39, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(40, otherMattersRemark);
        }
        stmt.bindLong(41, entity.getPumpHouse());
        stmt.bindLong(42, entity.getPumpHouseFileNum());
 
        String pumpHouseFileId = entity.getPumpHouseFileId();
        if (pumpHouseFileId != null) {
            stmt.bindString(43, pumpHouseFileId);
        }
 
        String pumpHouseRemark = entity.getPumpHouseRemark();
        if (pumpHouseRemark != null) {
            stmt.bindString(44, pumpHouseRemark);
        }
 
        // Parameters 45 to 63 cover the remaining fields in ordinal order, still at ordinal plus
        // one. For example, stationId has ordinal 44 and binds to parameter 45.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(45, stationId);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(46, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(47, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(48, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(49, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(50, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(51, checkDesc);
        }
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(52, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(53, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(54, ygCheckOper);
        }
        // ygCheckStatus is the one int among the yg fields, so it is always bound at parameter 55
        // (ordinal 54). The yg fields around it stay NULL when their getters return null.
        stmt.bindLong(55, entity.getYgCheckStatus());
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(56, ygCheckDesc);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(57, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(58, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(59, jtCheckOper);
        }
        // jtCheckStatus follows the same rule one group later: it is always bound at parameter 60,
        // ordinal 59.
        stmt.bindLong(60, entity.getJtCheckStatus());
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(61, jtCheckDesc);
        }
 
        // remark and insertTime are plain text columns at parameters 62 and 63. Each is stored
        // exactly as the entity holds it; no time format or trimming is applied here.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(62, remark);
        }
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            // Parameter 63, for ordinal 62, is the highest one bound, and it equals the table's
            // column count.
            stmt.bindString(63, insertTime);
        }
    }

    /**
     * Binds the same values at the same indices as the DatabaseStatement version, but on the
     * Android platform SQLiteStatement. Any column change must be made in both methods, so that
     * writes through either statement type fill the same columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyInspectionData entity) {
        // Resets all parameters to NULL here too, so a String field skipped below cannot keep a
        // value bound for a previous entity.
        stmt.clearBindings();
 
        // id is bound at parameter 1 only when it is set. For a new entity the parameter stays
        // NULL, and SQLite assigns the rowid.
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
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(4, reportTime);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(5, stationName);
        }
 
        String checkStatus = entity.getCheckStatus();
        if (checkStatus != null) {
            stmt.bindString(6, checkStatus);
        }
        // Always bound, as in the DatabaseStatement version, because the column is INTEGER NOT
        // NULL and the field is a primitive.
        stmt.bindLong(7, entity.getDeductStatus());
 
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(8, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(9, originalFileIdList);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(10, operType);
        }
 
        String inspectId = entity.getInspectId();
        if (inspectId != null) {
            stmt.bindString(11, inspectId);
        }
 
        String inspectorName = entity.getInspectorName();
        if (inspectorName != null) {
            stmt.bindString(12, inspectorName);
        }
        // Parameters 13 through 44 follow the same four-wide group layout as in the
        // DatabaseStatement version, from officeHealth through pumpHouse.
        stmt.bindLong(13, entity.getOfficeHealth());
        stmt.bindLong(14, entity.getOfficeHealthFileNum());
 
        String officeHealthFileId = entity.getOfficeHealthFileId();
        if (officeHealthFileId != null) {
            stmt.bindString(15, officeHealthFileId);
        }
 
        String officeHealthRemark = entity.getOfficeHealthRemark();
        if (officeHealthRemark != null) {
            stmt.bindString(16, officeHealthRemark);
        }
        stmt.bindLong(17, entity.getUps());
        stmt.bindLong(18, entity.getUpsFileNum());
 
        String upsFileId = entity.getUpsFileId();
        if (upsFileId != null) {
            stmt.bindString(19, upsFileId);
        }
 
        String upsRemark = entity.getUpsRemark();
        if (upsRemark != null) {
            stmt.bindString(20, upsRemark);
        }
        stmt.bindLong(21, entity.getCardRoom());
        stmt.bindLong(22, entity.getCardRoomFileNum());
 
        String cardRoomFileId = entity.getCardRoomFileId();
        if (cardRoomFileId != null) {
            stmt.bindString(23, cardRoomFileId);
        }
 
        String cardRoomRemark = entity.getCardRoomRemark();
        if (cardRoomRemark != null) {
            stmt.bindString(24, cardRoomRemark);
        }
        stmt.bindLong(25, entity.getElectricRoom());
        stmt.bindLong(26, entity.getElectricRoomFileNum());
 
        String electricRoomFileId = entity.getElectricRoomFileId();
        if (electricRoomFileId != null) {
            stmt.bindString(27, electricRoomFileId);
        }
 
        String electricRoomRemark = entity.getElectricRoomRemark();
        if (electricRoomRemark != null) {
            stmt.bindString(28, electricRoomRemark);
        }
        stmt.bindLong(29, entity.getPowerRoom());
        stmt.bindLong(30, entity.getPowerRoomFileNum());
 
        String powerRoomFileId = entity.getPowerRoomFileId();
        if (powerRoomFileId != null) {
            stmt.bindString(31, powerRoomFileId);
        }
 
        String powerRoomRemark = entity.getPowerRoomRemark();
        if (powerRoomRemark != null) {
            stmt.bindString(32, powerRoomRemark);
        }
        stmt.bindLong(33, entity.getFireFighting());
        stmt.bindLong(34, entity.getFireFightingFileNum());
 
        String fireFightingFileId = entity.getFireFightingFileId();
        if (fireFightingFileId != null) {
            stmt.bindString(35, fireFightingFileId);
        }
 
        String fireFightingRemark = entity.getFireFightingRemark();
        if (fireFightingRemark != null) {
            stmt.bindString(36, fireFightingRemark);
        }
        stmt.bindLong(37, entity.getOtherMatters());
        stmt.bindLong(38, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(39, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(40, otherMattersRemark);
        }
        stmt.bindLong(41, entity.getPumpHouse());
        stmt.bindLong(42, entity.getPumpHouseFileNum());
 
        String pumpHouseFileId = entity.getPumpHouseFileId();
        if (pumpHouseFileId != null) {
            stmt.bindString(43, pumpHouseFileId);
        }
 
        String pumpHouseRemark = entity.getPumpHouseRemark();
        if (pumpHouseRemark != null) {
            stmt.bindString(44, pumpHouseRemark);
        }
 
        // From stationId on, ordinals 44 to 62 map to parameters 45 to 63 with no gaps.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(45, stationId);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(46, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(47, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(48, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(49, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(50, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(51, checkDesc);
        }
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(52, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(53, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(54, ygCheckOper);
        }
        // ygCheckStatus is bound with no null check at 55, matching the other method.
        stmt.bindLong(55, entity.getYgCheckStatus());
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(56, ygCheckDesc);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(57, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(58, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(59, jtCheckOper);
        }
        // jtCheckStatus is bound with no null check at 60, matching the other method.
        stmt.bindLong(60, entity.getJtCheckStatus());
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(61, jtCheckDesc);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(62, remark);
        }
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            // Last parameter, 63. It must match the DatabaseStatement version's highest index
            // while the table keeps 63 columns.
            stmt.bindString(63, insertTime);
        }
    }

    /**
     * The base class does its own attachment first. Then the entity gets this DAO's session, which
     * is null if the one-argument constructor built this DAO.
     */
    @Override
    protected final void attachEntity(DailyInspectionData entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0 and returns null, not 0, when that column is NULL.
        // With offset 3, for example, the key comes from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DailyInspectionData readEntity(Cursor cursor, int offset) {
        // Passes all 63 columns to the entity constructor by position, so the argument order must
        // match both the constructor's parameter order and the Property ordinals. Long and String
        // columns go through isNull and become null. Int columns use getInt directly because the
        // table declares them NOT NULL. With offset 0, insertTime comes from column 62; with
        // offset 10 it comes from column 72.
        DailyInspectionData entity = new DailyInspectionData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localSaveTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wasteId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reportTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // stationName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // checkStatus
            cursor.getInt(offset + 6), // deductStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileIdList
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // originalFileIdList
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // operType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // inspectId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // inspectorName
            cursor.getInt(offset + 12), // officeHealth
            cursor.getInt(offset + 13), // officeHealthFileNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // officeHealthFileId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // officeHealthRemark
            cursor.getInt(offset + 16), // ups
            cursor.getInt(offset + 17), // upsFileNum
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // upsFileId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // upsRemark
            cursor.getInt(offset + 20), // cardRoom
            cursor.getInt(offset + 21), // cardRoomFileNum
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // cardRoomFileId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // cardRoomRemark
            cursor.getInt(offset + 24), // electricRoom
            cursor.getInt(offset + 25), // electricRoomFileNum
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // electricRoomFileId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // electricRoomRemark
            cursor.getInt(offset + 28), // powerRoom
            cursor.getInt(offset + 29), // powerRoomFileNum
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // powerRoomFileId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // powerRoomRemark
            cursor.getInt(offset + 32), // fireFighting
            cursor.getInt(offset + 33), // fireFightingFileNum
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // fireFightingFileId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // fireFightingRemark
            cursor.getInt(offset + 36), // otherMatters
            cursor.getInt(offset + 37), // otherMattersFileNum
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // otherMattersFileId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // otherMattersRemark
            cursor.getInt(offset + 40), // pumpHouse
            cursor.getInt(offset + 41), // pumpHouseFileNum
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // pumpHouseFileId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // pumpHouseRemark
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // stationId
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // reportId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // reportStatus
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // checkTime
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // checkId
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // checkOper
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // checkDesc
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // ygCheckTime
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // ygCheckId
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // ygCheckOper
            cursor.getInt(offset + 54), // ygCheckStatus
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // ygCheckDesc
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // jtCheckTime
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // jtCheckId
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // jtCheckOper
            cursor.getInt(offset + 59), // jtCheckStatus
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // jtCheckDesc
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // remark
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62) // insertTime
        );
        // Returns a new instance on each call. This method neither caches it nor attaches it to
        // the session.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DailyInspectionData entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructing readEntity. Every field is assigned, so no stale value survives. A NULL
        // key or String column sets that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalSaveTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWasteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReportTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStationName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheckStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Int columns again skip the null check. With offset 0, deductStatus is read from column
        // 6.
        entity.setDeductStatus(cursor.getInt(offset + 6));
        entity.setFileIdList(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOriginalFileIdList(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOperType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInspectId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setInspectorName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Group fields use the same stride of four as in bindValues: officeHealth at offset+12,
        // ups at offset+16, and so on up to pumpHouse at offset+40.
        entity.setOfficeHealth(cursor.getInt(offset + 12));
        entity.setOfficeHealthFileNum(cursor.getInt(offset + 13));
        entity.setOfficeHealthFileId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOfficeHealthRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUps(cursor.getInt(offset + 16));
        entity.setUpsFileNum(cursor.getInt(offset + 17));
        entity.setUpsFileId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpsRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCardRoom(cursor.getInt(offset + 20));
        entity.setCardRoomFileNum(cursor.getInt(offset + 21));
        entity.setCardRoomFileId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCardRoomRemark(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setElectricRoom(cursor.getInt(offset + 24));
        entity.setElectricRoomFileNum(cursor.getInt(offset + 25));
        entity.setElectricRoomFileId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setElectricRoomRemark(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPowerRoom(cursor.getInt(offset + 28));
        entity.setPowerRoomFileNum(cursor.getInt(offset + 29));
        entity.setPowerRoomFileId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPowerRoomRemark(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setFireFighting(cursor.getInt(offset + 32));
        entity.setFireFightingFileNum(cursor.getInt(offset + 33));
        entity.setFireFightingFileId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setFireFightingRemark(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setOtherMatters(cursor.getInt(offset + 36));
        entity.setOtherMattersFileNum(cursor.getInt(offset + 37));
        entity.setOtherMattersFileId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setOtherMattersRemark(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setPumpHouse(cursor.getInt(offset + 40));
        entity.setPumpHouseFileNum(cursor.getInt(offset + 41));
        entity.setPumpHouseFileId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setPumpHouseRemark(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setStationId(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setReportId(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setReportStatus(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCheckTime(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setCheckId(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCheckOper(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setCheckDesc(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setYgCheckTime(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setYgCheckId(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setYgCheckOper(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // ygCheckStatus and jtCheckStatus, at offset+54 and offset+59, are the only int reads
        // after the groups.
        entity.setYgCheckStatus(cursor.getInt(offset + 54));
        entity.setYgCheckDesc(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setJtCheckTime(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setJtCheckId(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setJtCheckOper(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setJtCheckStatus(cursor.getInt(offset + 59));
        entity.setJtCheckDesc(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setRemark(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        // insertTime at offset+62 is the last column read, so an entity spans cursor columns
        // offset through offset+62.
        entity.setInsertTime(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DailyInspectionData entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Because _id is INTEGER PRIMARY KEY,
        // rowId is the new row's id, and storing it on the entity lets later updates and deletes
        // find that row. For example, an insert that returns 42 leaves getId() at 42, and the same
        // value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DailyInspectionData entity) {
        // A null entity gives a null key instead of throwing. An entity that has not been inserted
        // and has no id also gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DailyInspectionData entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert copied
        // it in after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update operations on these entities through this DAO, in addition
        // to inserts and deletes.
        return true;
    }
    
}
