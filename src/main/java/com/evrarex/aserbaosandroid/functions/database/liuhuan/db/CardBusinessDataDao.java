/*
 * Maps CardBusinessData entities to and from the SQLite table CARD_BUSINESS_DATA for greenDAO's
 * AbstractDao. The table has 43 columns: a Long primary key followed by 42 text and integer
 * fields. createTable and dropTable manage the schema. The two bindValues overloads copy an entity
 * into an insert or update statement, and the readEntity and readKey methods rebuild entities from
 * query cursors. All of these rely on one shared column order, the ordinal in Properties. A cursor
 * reads column offset+ordinal, and a statement binds parameter ordinal+1, so adding, removing or
 * reordering a column means editing every method in step.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.evaluation.model.CardBusinessData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CARD_BUSINESS_DATA".
*/
public class CardBusinessDataDao extends AbstractDao<CardBusinessData, Long> {

    /**
     * Unquoted table name; createTable, dropTable and each Property's column name must match it,
     * or queries built from Properties will address a table that does not exist.
     */
    public static final String TABLENAME = "CARD_BUSINESS_DATA";

    /**
     * Properties of entity CardBusinessData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, entity field name, whether it is the primary
         * key, and its SQL column name. Id is the only key and maps to "_id", so the long rowid
         * stored there is also the value readKey returns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties map to nullable TEXT columns: a null field is stored as SQL NULL and
         * read back as null, so the entity never has to pick a placeholder value.
         */
        public final static Property LocalSaveTime = new Property(1, String.class, "localSaveTime", false, "LOCAL_SAVE_TIME");
        public final static Property WasteId = new Property(2, String.class, "wasteId", false, "WASTE_ID");
        public final static Property StationName = new Property(3, String.class, "stationName", false, "STATION_NAME");
        public final static Property VerifierName = new Property(4, String.class, "verifierName", false, "VERIFIER_NAME");
        public final static Property VerifierOper = new Property(5, String.class, "verifierOper", false, "VERIFIER_OPER");
        /**
         * Properties typed int.class map to INTEGER NOT NULL columns, such as DailyAccount here
         * and the status, count and flag columns further down; they are always bound and read
         * without a null check.
         */
        public final static Property DailyAccount = new Property(6, int.class, "dailyAccount", false, "DAILY_ACCOUNT");
        public final static Property CheckStatus = new Property(7, int.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property DeductStatus = new Property(8, int.class, "deductStatus", false, "DEDUCT_STATUS");
        public final static Property ReportTime = new Property(9, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property FileIdList = new Property(10, String.class, "fileIdList", false, "FILE_ID_LIST");
        public final static Property OriginalFileIdList = new Property(11, String.class, "originalFileIdList", false, "ORIGINAL_FILE_ID_LIST");
        public final static Property OperType = new Property(12, String.class, "operType", false, "OPER_TYPE");
        public final static Property DailyAccountFileNum = new Property(13, int.class, "dailyAccountFileNum", false, "DAILY_ACCOUNT_FILE_NUM");
        public final static Property DailyAccountFileId = new Property(14, String.class, "dailyAccountFileId", false, "DAILY_ACCOUNT_FILE_ID");
        public final static Property DailyAccountRemark = new Property(15, String.class, "dailyAccountRemark", false, "DAILY_ACCOUNT_REMARK");
        public final static Property Cpc = new Property(16, int.class, "cpc", false, "CPC");
        public final static Property CpcFileNum = new Property(17, int.class, "cpcFileNum", false, "CPC_FILE_NUM");
        public final static Property CpcFileId = new Property(18, String.class, "cpcFileId", false, "CPC_FILE_ID");
        public final static Property CpcRemark = new Property(19, String.class, "cpcRemark", false, "CPC_REMARK");
        public final static Property OtherMatters = new Property(20, int.class, "otherMatters", false, "OTHER_MATTERS");
        public final static Property OtherMattersFileNum = new Property(21, int.class, "otherMattersFileNum", false, "OTHER_MATTERS_FILE_NUM");
        public final static Property OtherMattersFileId = new Property(22, String.class, "otherMattersFileId", false, "OTHER_MATTERS_FILE_ID");
        public final static Property OtherMattersRemark = new Property(23, String.class, "otherMattersRemark", false, "OTHER_MATTERS_REMARK");
        public final static Property StationId = new Property(24, String.class, "stationId", false, "STATION_ID");
        public final static Property ReportId = new Property(25, String.class, "reportId", false, "REPORT_ID");
        public final static Property ReportStatus = new Property(26, String.class, "reportStatus", false, "REPORT_STATUS");
        public final static Property CheckTime = new Property(27, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property CheckId = new Property(28, String.class, "checkId", false, "CHECK_ID");
        public final static Property CheckOper = new Property(29, String.class, "checkOper", false, "CHECK_OPER");
        public final static Property CheckDesc = new Property(30, String.class, "checkDesc", false, "CHECK_DESC");
        public final static Property YgCheckTime = new Property(31, String.class, "ygCheckTime", false, "YG_CHECK_TIME");
        public final static Property YgCheckId = new Property(32, String.class, "ygCheckId", false, "YG_CHECK_ID");
        public final static Property YgCheckOper = new Property(33, String.class, "ygCheckOper", false, "YG_CHECK_OPER");
        public final static Property YgCheckStatus = new Property(34, int.class, "ygCheckStatus", false, "YG_CHECK_STATUS");
        public final static Property YgCheckDesc = new Property(35, String.class, "ygCheckDesc", false, "YG_CHECK_DESC");
        public final static Property JtCheckTime = new Property(36, String.class, "jtCheckTime", false, "JT_CHECK_TIME");
        public final static Property JtCheckId = new Property(37, String.class, "jtCheckId", false, "JT_CHECK_ID");
        public final static Property JtCheckOper = new Property(38, String.class, "jtCheckOper", false, "JT_CHECK_OPER");
        public final static Property JtCheckStatus = new Property(39, int.class, "jtCheckStatus", false, "JT_CHECK_STATUS");
        public final static Property JtCheckDesc = new Property(40, String.class, "jtCheckDesc", false, "JT_CHECK_DESC");
        public final static Property Remark = new Property(41, String.class, "remark", false, "REMARK");
        /**
         * InsertTime has ordinal 42, the highest, so a full row spans cursor offsets offset+0
         * through offset+42 and statement parameters 1 through 43.
         */
        public final static Property InsertTime = new Property(42, String.class, "insertTime", false, "INSERT_TIME");
    }

    /**
     * Session handed to every entity in attachEntity; it stays null when the DAO is built with the
     * config-only constructor.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through this instance receive a null session.
     */
    public CardBusinessDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Stores the session in this class as well as passing it to the base class, because
     * attachEntity reads it from this field.
     */
    public CardBusinessDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS
        // "CARD_BUSINESS_DATA", and running it again on an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here defines the ordinals used everywhere else. The numbered trailing
        // notes give each column's Property ordinal. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT,
        // so a NULL bound for it makes SQLite assign a new rowid that is never reused after
        // deletes. Every INTEGER column is NOT NULL, which matches the primitive ints that
        // readEntity reads without checking.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_BUSINESS_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCAL_SAVE_TIME\" TEXT," + // 1: localSaveTime
                "\"WASTE_ID\" TEXT," + // 2: wasteId
                "\"STATION_NAME\" TEXT," + // 3: stationName
                "\"VERIFIER_NAME\" TEXT," + // 4: verifierName
                "\"VERIFIER_OPER\" TEXT," + // 5: verifierOper
                "\"DAILY_ACCOUNT\" INTEGER NOT NULL ," + // 6: dailyAccount
                "\"CHECK_STATUS\" INTEGER NOT NULL ," + // 7: checkStatus
                "\"DEDUCT_STATUS\" INTEGER NOT NULL ," + // 8: deductStatus
                "\"REPORT_TIME\" TEXT," + // 9: reportTime
                "\"FILE_ID_LIST\" TEXT," + // 10: fileIdList
                "\"ORIGINAL_FILE_ID_LIST\" TEXT," + // 11: originalFileIdList
                "\"OPER_TYPE\" TEXT," + // 12: operType
                "\"DAILY_ACCOUNT_FILE_NUM\" INTEGER NOT NULL ," + // 13: dailyAccountFileNum
                "\"DAILY_ACCOUNT_FILE_ID\" TEXT," + // 14: dailyAccountFileId
                "\"DAILY_ACCOUNT_REMARK\" TEXT," + // 15: dailyAccountRemark
                "\"CPC\" INTEGER NOT NULL ," + // 16: cpc
                "\"CPC_FILE_NUM\" INTEGER NOT NULL ," + // 17: cpcFileNum
                "\"CPC_FILE_ID\" TEXT," + // 18: cpcFileId
                "\"CPC_REMARK\" TEXT," + // 19: cpcRemark
                "\"OTHER_MATTERS\" INTEGER NOT NULL ," + // 20: otherMatters
                "\"OTHER_MATTERS_FILE_NUM\" INTEGER NOT NULL ," + // 21: otherMattersFileNum
                "\"OTHER_MATTERS_FILE_ID\" TEXT," + // 22: otherMattersFileId
                "\"OTHER_MATTERS_REMARK\" TEXT," + // 23: otherMattersRemark
                "\"STATION_ID\" TEXT," + // 24: stationId
                "\"REPORT_ID\" TEXT," + // 25: reportId
                "\"REPORT_STATUS\" TEXT," + // 26: reportStatus
                "\"CHECK_TIME\" TEXT," + // 27: checkTime
                "\"CHECK_ID\" TEXT," + // 28: checkId
                "\"CHECK_OPER\" TEXT," + // 29: checkOper
                "\"CHECK_DESC\" TEXT," + // 30: checkDesc
                "\"YG_CHECK_TIME\" TEXT," + // 31: ygCheckTime
                "\"YG_CHECK_ID\" TEXT," + // 32: ygCheckId
                "\"YG_CHECK_OPER\" TEXT," + // 33: ygCheckOper
                "\"YG_CHECK_STATUS\" INTEGER NOT NULL ," + // 34: ygCheckStatus
                "\"YG_CHECK_DESC\" TEXT," + // 35: ygCheckDesc
                "\"JT_CHECK_TIME\" TEXT," + // 36: jtCheckTime
                "\"JT_CHECK_ID\" TEXT," + // 37: jtCheckId
                "\"JT_CHECK_OPER\" TEXT," + // 38: jtCheckOper
                "\"JT_CHECK_STATUS\" INTEGER NOT NULL ," + // 39: jtCheckStatus
                "\"JT_CHECK_DESC\" TEXT," + // 40: jtCheckDesc
                "\"REMARK\" TEXT," + // 41: remark
                "\"INSERT_TIME\" TEXT);"); // 42: insertTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement is a plain DROP TABLE, which fails if the table is
        // already gone; true turns a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_BUSINESS_DATA\"";
        // Deletes the table and all rows in it; rows cannot be read again unless createTable is
        // run before the next access.
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into a prepared insert or update statement made through
     * greenDAO's Database wrapper. Parameter index is ordinal+1 because SQLite parameters start at
     * 1, for example stationName with ordinal 3 binds to index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CardBusinessData entity) {
        // Statements are cached and reused across entities. Clearing first resets every parameter
        // to NULL, so a field skipped below as null cannot keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, so NULL goes into "_id" and SQLite picks the rowid; a set id,
        // for example 7, is written as 7 and replaces or updates that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Same pattern for every String field: bound only when non-null, otherwise left as the
        // NULL that clearBindings set.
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
 
        String verifierName = entity.getVerifierName();
        if (verifierName != null) {
            stmt.bindString(5, verifierName);
        }
 
        String verifierOper = entity.getVerifierOper();
        if (verifierOper != null) {
            stmt.bindString(6, verifierOper);
        }
        // The primitive int fields are bound on every call with no null branch, which keeps the
        // NOT NULL integer columns filled; an unset int is written as 0.
        stmt.bindLong(7, entity.getDailyAccount());
        stmt.bindLong(8, entity.getCheckStatus());
        stmt.bindLong(9, entity.getDeductStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(10, reportTime);
        }
 
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(11, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(12, originalFileIdList);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(13, operType);
        }
        // dailyAccountFileNum has ordinal 13, so it binds to parameter 14 between the string
        // parameters 13 and 15; the indexes follow the ordinals, not the field types.
        stmt.bindLong(14, entity.getDailyAccountFileNum());
 
        String dailyAccountFileId = entity.getDailyAccountFileId();
        if (dailyAccountFileId != null) {
            stmt.bindString(15, dailyAccountFileId);
        }
 
        String dailyAccountRemark = entity.getDailyAccountRemark();
        if (dailyAccountRemark != null) {
            stmt.bindString(16, dailyAccountRemark);
        }
        stmt.bindLong(17, entity.getCpc());
        stmt.bindLong(18, entity.getCpcFileNum());
 
        String cpcFileId = entity.getCpcFileId();
        if (cpcFileId != null) {
            stmt.bindString(19, cpcFileId);
        }
 
        String cpcRemark = entity.getCpcRemark();
        if (cpcRemark != null) {
            stmt.bindString(20, cpcRemark);
        }
        stmt.bindLong(21, entity.getOtherMatters());
        stmt.bindLong(22, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(23, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(24, otherMattersRemark);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(25, stationId);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(26, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(27, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(28, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(29, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(30, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(31, checkDesc);
        }
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(32, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(33, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(34, ygCheckOper);
        }
        // ygCheckStatus, ordinal 34, binds to parameter 35; jtCheckStatus later follows the same
        // rule at ordinal 39 and parameter 40.
        stmt.bindLong(35, entity.getYgCheckStatus());
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(36, ygCheckDesc);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(37, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(38, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(39, jtCheckOper);
        }
        stmt.bindLong(40, entity.getJtCheckStatus());
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(41, jtCheckDesc);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(42, remark);
        }
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            // Parameter 43 is the last; a new column would bind at 44 here and in the other
            // overload, and would also need a new column in createTable.
            stmt.bindString(43, insertTime);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement, which the base class uses on some of its
     * paths. Its index mapping and null handling must stay identical to the DatabaseStatement
     * overload, or rows written by the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardBusinessData entity) {
        // Reset to NULL for the same reason as in the other overload, because the statement may
        // still hold the previous entity's values.
        stmt.clearBindings();
 
        // Null id left unbound so SQLite assigns the key; the result reaches the entity through
        // updateKeyAfterInsert.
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
 
        String verifierName = entity.getVerifierName();
        if (verifierName != null) {
            stmt.bindString(5, verifierName);
        }
 
        String verifierOper = entity.getVerifierOper();
        if (verifierOper != null) {
            stmt.bindString(6, verifierOper);
        }
        // The int fields are always bound here too, in the same positions 7 through 9 as in the
        // other overload.
        stmt.bindLong(7, entity.getDailyAccount());
        stmt.bindLong(8, entity.getCheckStatus());
        stmt.bindLong(9, entity.getDeductStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(10, reportTime);
        }
 
        String fileIdList = entity.getFileIdList();
        if (fileIdList != null) {
            stmt.bindString(11, fileIdList);
        }
 
        String originalFileIdList = entity.getOriginalFileIdList();
        if (originalFileIdList != null) {
            stmt.bindString(12, originalFileIdList);
        }
 
        String operType = entity.getOperType();
        if (operType != null) {
            stmt.bindString(13, operType);
        }
        stmt.bindLong(14, entity.getDailyAccountFileNum());
 
        String dailyAccountFileId = entity.getDailyAccountFileId();
        if (dailyAccountFileId != null) {
            stmt.bindString(15, dailyAccountFileId);
        }
 
        String dailyAccountRemark = entity.getDailyAccountRemark();
        if (dailyAccountRemark != null) {
            stmt.bindString(16, dailyAccountRemark);
        }
        stmt.bindLong(17, entity.getCpc());
        stmt.bindLong(18, entity.getCpcFileNum());
 
        String cpcFileId = entity.getCpcFileId();
        if (cpcFileId != null) {
            stmt.bindString(19, cpcFileId);
        }
 
        String cpcRemark = entity.getCpcRemark();
        if (cpcRemark != null) {
            stmt.bindString(20, cpcRemark);
        }
        stmt.bindLong(21, entity.getOtherMatters());
        stmt.bindLong(22, entity.getOtherMattersFileNum());
 
        String otherMattersFileId = entity.getOtherMattersFileId();
        if (otherMattersFileId != null) {
            stmt.bindString(23, otherMattersFileId);
        }
 
        String otherMattersRemark = entity.getOtherMattersRemark();
        if (otherMattersRemark != null) {
            stmt.bindString(24, otherMattersRemark);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(25, stationId);
        }
 
        String reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindString(26, reportId);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(27, reportStatus);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(28, checkTime);
        }
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(29, checkId);
        }
 
        String checkOper = entity.getCheckOper();
        if (checkOper != null) {
            stmt.bindString(30, checkOper);
        }
 
        String checkDesc = entity.getCheckDesc();
        if (checkDesc != null) {
            stmt.bindString(31, checkDesc);
        }
 
        String ygCheckTime = entity.getYgCheckTime();
        if (ygCheckTime != null) {
            stmt.bindString(32, ygCheckTime);
        }
 
        String ygCheckId = entity.getYgCheckId();
        if (ygCheckId != null) {
            stmt.bindString(33, ygCheckId);
        }
 
        String ygCheckOper = entity.getYgCheckOper();
        if (ygCheckOper != null) {
            stmt.bindString(34, ygCheckOper);
        }
        stmt.bindLong(35, entity.getYgCheckStatus());
 
        String ygCheckDesc = entity.getYgCheckDesc();
        if (ygCheckDesc != null) {
            stmt.bindString(36, ygCheckDesc);
        }
 
        String jtCheckTime = entity.getJtCheckTime();
        if (jtCheckTime != null) {
            stmt.bindString(37, jtCheckTime);
        }
 
        String jtCheckId = entity.getJtCheckId();
        if (jtCheckId != null) {
            stmt.bindString(38, jtCheckId);
        }
 
        String jtCheckOper = entity.getJtCheckOper();
        if (jtCheckOper != null) {
            stmt.bindString(39, jtCheckOper);
        }
        stmt.bindLong(40, entity.getJtCheckStatus());
 
        String jtCheckDesc = entity.getJtCheckDesc();
        if (jtCheckDesc != null) {
            stmt.bindString(41, jtCheckDesc);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(42, remark);
        }
 
        // insertTime closes at parameter 43, matching the DatabaseStatement overload.
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(43, insertTime);
        }
    }

    /**
     * Runs when the base class binds an entity to this DAO; after the base class step, it gives
     * the entity this DAO's session, which is null with the config-only constructor.
     */
    @Override
    protected final void attachEntity(CardBusinessData entity) {
        // The base class work runs first, then the session is set on the entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at the cursor's offset, returning null for a NULL "_id"; the base
     * class can use it to look up an entity without reading the whole row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this row sit inside a wider join result: with offset 10, the key is read
        // from column 10 and the row's other columns follow from 11.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row starting at column offset. The arguments are passed
     * in ordinal order, so they must match the parameter order of CardBusinessData's 43-argument
     * constructor.
     */
    @Override
    public CardBusinessData readEntity(Cursor cursor, int offset) {
        // String and Long columns are checked with isNull so SQL NULL becomes Java null. The int
        // columns are read directly with getInt, relying on their NOT NULL constraint from
        // createTable.
        CardBusinessData entity = new CardBusinessData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localSaveTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wasteId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stationName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // verifierName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // verifierOper
            cursor.getInt(offset + 6), // dailyAccount
            cursor.getInt(offset + 7), // checkStatus
            cursor.getInt(offset + 8), // deductStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // reportTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileIdList
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // originalFileIdList
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // operType
            cursor.getInt(offset + 13), // dailyAccountFileNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dailyAccountFileId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dailyAccountRemark
            cursor.getInt(offset + 16), // cpc
            cursor.getInt(offset + 17), // cpcFileNum
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // cpcFileId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // cpcRemark
            cursor.getInt(offset + 20), // otherMatters
            cursor.getInt(offset + 21), // otherMattersFileNum
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // otherMattersFileId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // otherMattersRemark
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // stationId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // reportId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // reportStatus
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // checkTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // checkId
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // checkOper
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // checkDesc
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // ygCheckTime
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ygCheckId
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // ygCheckOper
            cursor.getInt(offset + 34), // ygCheckStatus
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // ygCheckDesc
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // jtCheckTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // jtCheckId
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // jtCheckOper
            cursor.getInt(offset + 39), // jtCheckStatus
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // jtCheckDesc
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // remark
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42) // insertTime
        );
        // The entity is returned without a session; attachment, where it happens, is done by the
        // base class after this call.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets as
     * the constructor form, so a held object can be refreshed in place without creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, CardBusinessData entity, int offset) {
        // Even the id is replaced, so after this call the object reflects exactly the row read,
        // including a null id if "_id" is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalSaveTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWasteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStationName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVerifierName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVerifierOper(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDailyAccount(cursor.getInt(offset + 6));
        entity.setCheckStatus(cursor.getInt(offset + 7));
        entity.setDeductStatus(cursor.getInt(offset + 8));
        entity.setReportTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileIdList(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOriginalFileIdList(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOperType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDailyAccountFileNum(cursor.getInt(offset + 13));
        entity.setDailyAccountFileId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDailyAccountRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCpc(cursor.getInt(offset + 16));
        entity.setCpcFileNum(cursor.getInt(offset + 17));
        entity.setCpcFileId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCpcRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOtherMatters(cursor.getInt(offset + 20));
        entity.setOtherMattersFileNum(cursor.getInt(offset + 21));
        entity.setOtherMattersFileId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOtherMattersRemark(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStationId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setReportId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setReportStatus(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCheckTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCheckId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCheckOper(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCheckDesc(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setYgCheckTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setYgCheckId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setYgCheckOper(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setYgCheckStatus(cursor.getInt(offset + 34));
        entity.setYgCheckDesc(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setJtCheckTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setJtCheckId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setJtCheckOper(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setJtCheckStatus(cursor.getInt(offset + 39));
        entity.setJtCheckDesc(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setRemark(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setInsertTime(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
     }
    
    /**
     * Called after an insert with the rowid SQLite returned. For example, an entity inserted with
     * a null id that gets rowid 12 has its id set to 12, and 12 is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CardBusinessData entity, long rowId) {
        // Writing the id back means a later update or delete of the same object targets the row
        // just inserted.
        entity.setId(rowId);
        // The long rowId is boxed to Long, so the returned key is never null.
        return rowId;
    }
    
    /**
     * Returns the entity's id as its key, or null for a null entity, so callers passing no entity
     * get null and no exception.
     */
    @Override
    public Long getKey(CardBusinessData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True when the entity already carries an id, which the base class uses to tell entities with
     * a row key from new ones.
     */
    @Override
    public boolean hasKey(CardBusinessData entity) {
        // Unlike getKey, this dereferences the entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /**
     * Marks this entity type as mutable, so the base class may write into existing objects, as
     * readEntity with an entity argument and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
