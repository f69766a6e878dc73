/*
 * Maps BigCarTemporaryData4gg objects to and from the SQLite table BIG_CAR_TEMPORARY_DATA4GG
 * through greenDAO's AbstractDao, keyed by a Long id. Properties gives each of the 44 fields an
 * ordinal, and that ordinal has to stay in step in three places: the column order in createTable,
 * the cursor offset in both readEntity methods, and, plus one, the bind index in both bindValues
 * methods. createTable and dropTable are static and run against a Database before or apart from
 * any DAO instance. Once the DAO is constructed, writes go through bindValues, reads through
 * readKey and readEntity, and inserts finish in updateKeyAfterInsert, which copies the new row id
 * back into the entity.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.model.BigCarTemporaryData4gg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BIG_CAR_TEMPORARY_DATA4GG".
 */
public class BigCarTemporaryData4ggDao extends AbstractDao<BigCarTemporaryData4gg, Long> {

    /**
     * The same table name is also written out literally inside the SQL strings of createTable and
     * dropTable. Renaming the table therefore means changing all three places, or the DAO will
     * query a table the schema code never created.
     */
    public static final String TABLENAME = "BIG_CAR_TEMPORARY_DATA4GG";

    /**
     * Properties of entity BigCarTemporaryData4gg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, the only Property with the key flag true, and it maps to
         * the column "_id". It is a primitive long, so an entity always carries some id value and
         * can never hold null here.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * The column is created as TEXT UNIQUE. A second insert with a tag already in the table
         * fails with a constraint error. Under SQLite's UNIQUE rules, rows whose tag is NULL do
         * not clash with each other.
         */
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property TagName = new Property(2, String.class, "tagName", false, "TAG_NAME");
        public final static Property ImgUrl = new Property(3, String.class, "imgUrl", false, "IMG_URL");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        /**
         * A long property, stored in an INTEGER NOT NULL column and bound with bindLong. Each int
         * and long property below follows the same pattern: a NOT NULL column, bound on every
         * write.
         */
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Flag = new Property(6, int.class, "flag", false, "FLAG");
        public final static Property Vlp = new Property(7, String.class, "vlp", false, "VLP");
        public final static Property Vlpc = new Property(8, int.class, "vlpc", false, "VLPC");
        public final static Property CarColor = new Property(9, String.class, "carColor", false, "CAR_COLOR");
        public final static Property OverrunWeight = new Property(10, int.class, "overrunWeight", false, "OVERRUN_WEIGHT");
        public final static Property OverrunHigh = new Property(11, int.class, "overrunHigh", false, "OVERRUN_HIGH");
        public final static Property OverrunWide = new Property(12, int.class, "overrunWide", false, "OVERRUN_WIDE");
        public final static Property OverrunLength = new Property(13, int.class, "overrunLength", false, "OVERRUN_LENGTH");
        public final static Property OverrunOther = new Property(14, int.class, "overrunOther", false, "OVERRUN_OTHER");
        public final static Property VehicleType = new Property(15, int.class, "vehicleType", false, "VEHICLE_TYPE");
        public final static Property CheckType = new Property(16, int.class, "checkType", false, "CHECK_TYPE");
        /**
         * String properties such as this one map to plain nullable TEXT columns. A null value on
         * the entity becomes SQL NULL, and reads turn it back into null.
         */
        public final static Property Wasteid = new Property(17, String.class, "wasteid", false, "WASTEID");
        public final static Property Detachment = new Property(18, String.class, "detachment", false, "DETACHMENT");
        public final static Property LoginUser = new Property(19, String.class, "loginUser", false, "LOGIN_USER");
        public final static Property VehicleWeight = new Property(20, int.class, "vehicleWeight", false, "VEHICLE_WEIGHT");
        /**
         * The property name and the column name IS_MULTI_PROVICE must match the getter and setter
         * names the entity actually has, so they are used exactly as spelled.
         */
        public final static Property IsMultiProvice = new Property(21, int.class, "isMultiProvice", false, "IS_MULTI_PROVICE");
        public final static Property Overdescribe = new Property(22, String.class, "overdescribe", false, "OVERDESCRIBE");
        public final static Property OperName = new Property(23, String.class, "operName", false, "OPER_NAME");
        public final static Property OperCode = new Property(24, int.class, "operCode", false, "OPER_CODE");
        public final static Property CheckOperName = new Property(25, String.class, "checkOperName", false, "CHECK_OPER_NAME");
        public final static Property CheckOperCode = new Property(26, int.class, "checkOperCode", false, "CHECK_OPER_CODE");
        public final static Property CheckTime = new Property(27, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property AppReportTime = new Property(28, String.class, "appReportTime", false, "APP_REPORT_TIME");
        public final static Property IsOk = new Property(29, int.class, "isOk", false, "IS_OK");
        public final static Property ErrorResult = new Property(30, String.class, "errorResult", false, "ERROR_RESULT");
        public final static Property ErrorDesc = new Property(31, String.class, "errorDesc", false, "ERROR_DESC");
        public final static Property IsReturn = new Property(32, int.class, "isReturn", false, "IS_RETURN");
        public final static Property IsReport = new Property(33, int.class, "isReport", false, "IS_REPORT");
        public final static Property IsReportName = new Property(34, String.class, "isReportName", false, "IS_REPORT_NAME");
        public final static Property IsReportId = new Property(35, String.class, "isReportId", false, "IS_REPORT_ID");
        public final static Property ReportTime = new Property(36, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property ReportOper = new Property(37, String.class, "reportOper", false, "REPORT_OPER");
        public final static Property ReportContext = new Property(38, String.class, "reportContext", false, "REPORT_CONTEXT");
        public final static Property Remark = new Property(39, String.class, "remark", false, "REMARK");
        public final static Property ReportResult = new Property(40, String.class, "reportResult", false, "REPORT_RESULT");
        public final static Property PassId = new Property(41, String.class, "passId", false, "PASS_ID");
        public final static Property GoodsName = new Property(42, String.class, "goodsName", false, "GOODS_NAME");
        /**
         * The last ordinal is 43, giving 44 columns. Its bind index is 44 and its cursor column is
         * offset + 43, the highest of each.
         */
        public final static Property BigTransportNo = new Property(43, String.class, "bigTransportNo", false, "BIG_TRANSPORT_NO");
    }


    /**
     * Hands only the DaoConfig to AbstractDao. No DaoSession is attached in this form.
     */
    public BigCarTemporaryData4ggDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The same as the one-argument constructor, but it also passes the DaoSession through to
     * AbstractDao.
     */
    public BigCarTemporaryData4ggDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " is spliced in, so running this against a
        // database that already has the table does nothing. With false, the same call fails with
        // an SQL error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, 0 to 43, as the trailing comments show. Java
        // primitives get NOT NULL, Strings are nullable, and _id is an AUTOINCREMENT integer
        // primary key. Adding or reordering a column here without the same change in Properties,
        // bindValues and readEntity shifts every column after it out of line.
        db.execSQL("CREATE TABLE " + constraint + "\"BIG_CAR_TEMPORARY_DATA4GG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"TAG\" TEXT UNIQUE ," + // 1: tag
                "\"TAG_NAME\" TEXT," + // 2: tagName
                "\"IMG_URL\" TEXT," + // 3: imgUrl
                "\"CREATE_TIME\" TEXT," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"FLAG\" INTEGER NOT NULL ," + // 6: flag
                "\"VLP\" TEXT," + // 7: vlp
                "\"VLPC\" INTEGER NOT NULL ," + // 8: vlpc
                "\"CAR_COLOR\" TEXT," + // 9: carColor
                "\"OVERRUN_WEIGHT\" INTEGER NOT NULL ," + // 10: overrunWeight
                "\"OVERRUN_HIGH\" INTEGER NOT NULL ," + // 11: overrunHigh
                "\"OVERRUN_WIDE\" INTEGER NOT NULL ," + // 12: overrunWide
                "\"OVERRUN_LENGTH\" INTEGER NOT NULL ," + // 13: overrunLength
                "\"OVERRUN_OTHER\" INTEGER NOT NULL ," + // 14: overrunOther
                "\"VEHICLE_TYPE\" INTEGER NOT NULL ," + // 15: vehicleType
                "\"CHECK_TYPE\" INTEGER NOT NULL ," + // 16: checkType
                "\"WASTEID\" TEXT," + // 17: wasteid
                "\"DETACHMENT\" TEXT," + // 18: detachment
                "\"LOGIN_USER\" TEXT," + // 19: loginUser
                "\"VEHICLE_WEIGHT\" INTEGER NOT NULL ," + // 20: vehicleWeight
                "\"IS_MULTI_PROVICE\" INTEGER NOT NULL ," + // 21: isMultiProvice
                "\"OVERDESCRIBE\" TEXT," + // 22: overdescribe
                "\"OPER_NAME\" TEXT," + // 23: operName
                "\"OPER_CODE\" INTEGER NOT NULL ," + // 24: operCode
                "\"CHECK_OPER_NAME\" TEXT," + // 25: checkOperName
                "\"CHECK_OPER_CODE\" INTEGER NOT NULL ," + // 26: checkOperCode
                "\"CHECK_TIME\" TEXT," + // 27: checkTime
                "\"APP_REPORT_TIME\" TEXT," + // 28: appReportTime
                "\"IS_OK\" INTEGER NOT NULL ," + // 29: isOk
                "\"ERROR_RESULT\" TEXT," + // 30: errorResult
                "\"ERROR_DESC\" TEXT," + // 31: errorDesc
                "\"IS_RETURN\" INTEGER NOT NULL ," + // 32: isReturn
                "\"IS_REPORT\" INTEGER NOT NULL ," + // 33: isReport
                "\"IS_REPORT_NAME\" TEXT," + // 34: isReportName
                "\"IS_REPORT_ID\" TEXT," + // 35: isReportId
                "\"REPORT_TIME\" TEXT," + // 36: reportTime
                "\"REPORT_OPER\" TEXT," + // 37: reportOper
                "\"REPORT_CONTEXT\" TEXT," + // 38: reportContext
                "\"REMARK\" TEXT," + // 39: remark
                "\"REPORT_RESULT\" TEXT," + // 40: reportResult
                "\"PASS_ID\" TEXT," + // 41: passId
                "\"GOODS_NAME\" TEXT," + // 42: goodsName
                "\"BIG_TRANSPORT_NO\" TEXT);"); // 43: bigTransportNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        // Either way, a successful drop deletes every stored row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BIG_CAR_TEMPORARY_DATA4GG\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of a prepared insert or update statement from the entity. SQL bind
     * indexes start at 1, so each bind index is the Property ordinal plus one: tag has ordinal 1
     * and binds at index 2, bigTransportNo has ordinal 43 and binds at index 44.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BigCarTemporaryData4gg entity) {
        // The statement object can be handed back for the next entity. A null String field is
        // skipped rather than bound, so without this reset a skipped index would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
        // The id is a primitive, so it is bound on every call and never left unbound.
        stmt.bindLong(1, entity.getId());
 
        // Each String is bound only when non-null. A skipped index stays NULL after clearBindings,
        // so a null field is stored as SQL NULL.
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(3, tagName);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        // updateTime and flag are primitives and bound every time, which satisfies their NOT NULL
        // columns.
        stmt.bindLong(6, entity.getUpdateTime());
        stmt.bindLong(7, entity.getFlag());
 
        String vlp = entity.getVlp();
        if (vlp != null) {
            stmt.bindString(8, vlp);
        }
        // vlpc has ordinal 8, hence index 9. Like every int field it is widened to long by
        // bindLong.
        stmt.bindLong(9, entity.getVlpc());
 
        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(10, carColor);
        }
        // The seven int fields from overrunWeight to checkType hold ordinals 10 to 16 and bind at
        // consecutive indexes 11 to 17.
        stmt.bindLong(11, entity.getOverrunWeight());
        stmt.bindLong(12, entity.getOverrunHigh());
        stmt.bindLong(13, entity.getOverrunWide());
        stmt.bindLong(14, entity.getOverrunLength());
        stmt.bindLong(15, entity.getOverrunOther());
        stmt.bindLong(16, entity.getVehicleType());
        stmt.bindLong(17, entity.getCheckType());
 
        String wasteid = entity.getWasteid();
        if (wasteid != null) {
            stmt.bindString(18, wasteid);
        }
 
        String detachment = entity.getDetachment();
        if (detachment != null) {
            stmt.bindString(19, detachment);
        }
 
        String loginUser = entity.getLoginUser();
        if (loginUser != null) {
            stmt.bindString(20, loginUser);
        }
        // vehicleWeight and isMultiProvice, ordinals 20 and 21, are bound unconditionally at 21
        // and 22.
        stmt.bindLong(21, entity.getVehicleWeight());
        stmt.bindLong(22, entity.getIsMultiProvice());
 
        String overdescribe = entity.getOverdescribe();
        if (overdescribe != null) {
            stmt.bindString(23, overdescribe);
        }
 
        String operName = entity.getOperName();
        if (operName != null) {
            stmt.bindString(24, operName);
        }
        // operCode and checkOperCode, two lines further down, are ints bound on every call,
        // between the nullable operator name strings around them.
        stmt.bindLong(25, entity.getOperCode());
 
        String checkOperName = entity.getCheckOperName();
        if (checkOperName != null) {
            stmt.bindString(26, checkOperName);
        }
        stmt.bindLong(27, entity.getCheckOperCode());
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(28, checkTime);
        }
 
        String appReportTime = entity.getAppReportTime();
        if (appReportTime != null) {
            stmt.bindString(29, appReportTime);
        }
        // isOk, at index 30, and later isReturn and isReport, at 33 and 34, are ints, so all three
        // are always written.
        stmt.bindLong(30, entity.getIsOk());
 
        String errorResult = entity.getErrorResult();
        if (errorResult != null) {
            stmt.bindString(31, errorResult);
        }
 
        String errorDesc = entity.getErrorDesc();
        if (errorDesc != null) {
            stmt.bindString(32, errorDesc);
        }
        stmt.bindLong(33, entity.getIsReturn());
        stmt.bindLong(34, entity.getIsReport());
 
        // From here to the end every field is a String, so each bind in this run is conditional on
        // the value being non-null.
        String isReportName = entity.getIsReportName();
        if (isReportName != null) {
            stmt.bindString(35, isReportName);
        }
 
        String isReportId = entity.getIsReportId();
        if (isReportId != null) {
            stmt.bindString(36, isReportId);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(37, reportTime);
        }
 
        String reportOper = entity.getReportOper();
        if (reportOper != null) {
            stmt.bindString(38, reportOper);
        }
 
        String reportContext = entity.getReportContext();
        if (reportContext != null) {
            stmt.bindString(39, reportContext);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(40, remark);
        }
 
        String reportResult = entity.getReportResult();
        if (reportResult != null) {
            stmt.bindString(41, reportResult);
        }
 
        String passId = entity.getPassId();
        if (passId != null) {
            stmt.bindString(42, passId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(43, goodsName);
        }
 
        String bigTransportNo = entity.getBigTransportNo();
        if (bigTransportNo != null) {
            // The highest index, 44, must equal the column count in createTable. A statement with
            // fewer parameters would reject this bind.
            stmt.bindString(44, bigTransportNo);
        }
    }

    /**
     * Does the same binding on Android's SQLiteStatement, with the same index for every field. A
     * column added or moved must be changed in both overloads, or one of the two statement paths
     * will write values into the wrong positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BigCarTemporaryData4gg entity) {
        // The reset is needed here for the same reason as in the other overload: null Strings are
        // skipped, and a stale binding would otherwise survive from the previous entity.
        stmt.clearBindings();
        // The key is bound first at index 1, exactly as in the DatabaseStatement overload.
        stmt.bindLong(1, entity.getId());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(3, tagName);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        stmt.bindLong(6, entity.getUpdateTime());
        stmt.bindLong(7, entity.getFlag());
 
        String vlp = entity.getVlp();
        if (vlp != null) {
            stmt.bindString(8, vlp);
        }
        stmt.bindLong(9, entity.getVlpc());
 
        String carColor = entity.getCarColor();
        if (carColor != null) {
            stmt.bindString(10, carColor);
        }
        stmt.bindLong(11, entity.getOverrunWeight());
        stmt.bindLong(12, entity.getOverrunHigh());
        stmt.bindLong(13, entity.getOverrunWide());
        stmt.bindLong(14, entity.getOverrunLength());
        stmt.bindLong(15, entity.getOverrunOther());
        stmt.bindLong(16, entity.getVehicleType());
        stmt.bindLong(17, entity.getCheckType());
 
        // wasteid, detachment and loginUser are nullable and bound conditionally at indexes 18 to
        // 20.
        String wasteid = entity.getWasteid();
        if (wasteid != null) {
            stmt.bindString(18, wasteid);
        }
 
        String detachment = entity.getDetachment();
        if (detachment != null) {
            stmt.bindString(19, detachment);
        }
 
        String loginUser = entity.getLoginUser();
        if (loginUser != null) {
            stmt.bindString(20, loginUser);
        }
        stmt.bindLong(21, entity.getVehicleWeight());
        stmt.bindLong(22, entity.getIsMultiProvice());
 
        String overdescribe = entity.getOverdescribe();
        if (overdescribe != null) {
            stmt.bindString(23, overdescribe);
        }
 
        String operName = entity.getOperName();
        if (operName != null) {
            stmt.bindString(24, operName);
        }
        stmt.bindLong(25, entity.getOperCode());
 
        String checkOperName = entity.getCheckOperName();
        if (checkOperName != null) {
            stmt.bindString(26, checkOperName);
        }
        stmt.bindLong(27, entity.getCheckOperCode());
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(28, checkTime);
        }
 
        String appReportTime = entity.getAppReportTime();
        if (appReportTime != null) {
            stmt.bindString(29, appReportTime);
        }
        // isOk is bound unconditionally, as in the other overload.
        stmt.bindLong(30, entity.getIsOk());
 
        String errorResult = entity.getErrorResult();
        if (errorResult != null) {
            stmt.bindString(31, errorResult);
        }
 
        String errorDesc = entity.getErrorDesc();
        if (errorDesc != null) {
            stmt.bindString(32, errorDesc);
        }
        stmt.bindLong(33, entity.getIsReturn());
        stmt.bindLong(34, entity.getIsReport());
 
        String isReportName = entity.getIsReportName();
        if (isReportName != null) {
            stmt.bindString(35, isReportName);
        }
 
        String isReportId = entity.getIsReportId();
        if (isReportId != null) {
            stmt.bindString(36, isReportId);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(37, reportTime);
        }
 
        String reportOper = entity.getReportOper();
        if (reportOper != null) {
            stmt.bindString(38, reportOper);
        }
 
        String reportContext = entity.getReportContext();
        if (reportContext != null) {
            stmt.bindString(39, reportContext);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(40, remark);
        }
 
        String reportResult = entity.getReportResult();
        if (reportResult != null) {
            stmt.bindString(41, reportResult);
        }
 
        String passId = entity.getPassId();
        if (passId != null) {
            stmt.bindString(42, passId);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(43, goodsName);
        }
 
        String bigTransportNo = entity.getBigTransportNo();
        if (bigTransportNo != null) {
            // The final conditional bind. It mirrors index 44 in the DatabaseStatement version.
            stmt.bindString(44, bigTransportNo);
        }
    }

    /**
     * Reads only the key. offset is the cursor column where this entity's columns begin: with
     * offset 0 the id is column 0, with offset 5 it is column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 always holds _id, because the primary key has ordinal 0.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, passing all 44 columns as constructor arguments in
     * ordinal order. The argument order has to match the entity constructor's parameter order
     * exactly, because consecutive String or int parameters would silently swap values.
     */
    @Override
    public BigCarTemporaryData4gg readEntity(Cursor cursor, int offset) {
        // String columns are checked with isNull first and become null in that case. Primitive
        // columns are read directly with getLong or getInt. With offset 0, column 43 is
        // bigTransportNo, and with offset 2 it would be column 45.
        BigCarTemporaryData4gg entity = new BigCarTemporaryData4gg(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tagName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.getLong(offset + 5), // updateTime
            cursor.getInt(offset + 6), // flag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // vlp
            cursor.getInt(offset + 8), // vlpc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carColor
            cursor.getInt(offset + 10), // overrunWeight
            cursor.getInt(offset + 11), // overrunHigh
            cursor.getInt(offset + 12), // overrunWide
            cursor.getInt(offset + 13), // overrunLength
            cursor.getInt(offset + 14), // overrunOther
            cursor.getInt(offset + 15), // vehicleType
            cursor.getInt(offset + 16), // checkType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // wasteid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // detachment
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // loginUser
            cursor.getInt(offset + 20), // vehicleWeight
            cursor.getInt(offset + 21), // isMultiProvice
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // overdescribe
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // operName
            cursor.getInt(offset + 24), // operCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // checkOperName
            cursor.getInt(offset + 26), // checkOperCode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // checkTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // appReportTime
            cursor.getInt(offset + 29), // isOk
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // errorResult
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // errorDesc
            cursor.getInt(offset + 32), // isReturn
            cursor.getInt(offset + 33), // isReport
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // isReportName
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // isReportId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // reportTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // reportOper
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // reportContext
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // remark
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // reportResult
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // passId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // goodsName
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43) // bigTransportNo
        );
        // The caller receives a fresh instance. No existing object is touched on this path.
        return entity;
    }
     
    /**
     * Overwrites an existing entity's fields from a cursor row instead of allocating a new one.
     * Every field, including the id, is replaced, and the offsets used are the same as in the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, BigCarTemporaryData4gg entity, int offset) {
        // Setting the id here means the object takes on the identity of whatever row the cursor is
        // positioned on.
        entity.setId(cursor.getLong(offset + 0));
        // As in the constructor path, a NULL TEXT column becomes null through the isNull check.
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTagName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImgUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // updateTime is read with getLong to match the long property. The other primitives use
        // getInt.
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setFlag(cursor.getInt(offset + 6));
        entity.setVlp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVlpc(cursor.getInt(offset + 8));
        entity.setCarColor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOverrunWeight(cursor.getInt(offset + 10));
        entity.setOverrunHigh(cursor.getInt(offset + 11));
        entity.setOverrunWide(cursor.getInt(offset + 12));
        entity.setOverrunLength(cursor.getInt(offset + 13));
        entity.setOverrunOther(cursor.getInt(offset + 14));
        entity.setVehicleType(cursor.getInt(offset + 15));
        entity.setCheckType(cursor.getInt(offset + 16));
        entity.setWasteid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDetachment(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLoginUser(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVehicleWeight(cursor.getInt(offset + 20));
        entity.setIsMultiProvice(cursor.getInt(offset + 21));
        entity.setOverdescribe(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setOperName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOperCode(cursor.getInt(offset + 24));
        entity.setCheckOperName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCheckOperCode(cursor.getInt(offset + 26));
        entity.setCheckTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAppReportTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsOk(cursor.getInt(offset + 29));
        entity.setErrorResult(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setErrorDesc(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIsReturn(cursor.getInt(offset + 32));
        entity.setIsReport(cursor.getInt(offset + 33));
        entity.setIsReportName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsReportId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReportTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setReportOper(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setReportContext(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setRemark(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setReportResult(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setPassId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setGoodsName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // The last setter uses offset + 43, matching the highest ordinal.
        entity.setBigTransportNo(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
     }
    
    /**
     * Runs after a successful insert, with rowId being the new row's SQLite rowid. _id is declared
     * INTEGER PRIMARY KEY, so that rowid is also the _id value. It is copied into the entity and
     * returned as the key, so later updates or deletes through this object target the new row. For
     * example, rowId 17 leaves entity.getId() at 17.
     */
    @Override
    protected final Long updateKeyAfterInsert(BigCarTemporaryData4gg entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields null instead of a NullPointerException. Otherwise the primitive id is
     * boxed into a Long.
     */
    @Override
    public Long getKey(BigCarTemporaryData4gg entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Every call ends in UnsupportedOperationException, so code that needs the id of this entity
     * has to read it through getKey.
     */
    @Override
    public boolean hasKey(BigCarTemporaryData4gg entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed by update calls,
     * which then rely on bindValues and the key returned by getKey.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
