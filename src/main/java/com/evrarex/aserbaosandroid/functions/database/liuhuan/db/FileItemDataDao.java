/*
 * Maps FileItemData objects to rows of the FILE_ITEM_DATA SQLite table through greenDAO's
 * AbstractDao, keyed by a Long auto-increment _id column. Writes go through bindValues, which
 * turns each entity field into a positional statement parameter. Reads go through readKey and
 * readEntity, which pull the same columns back from a Cursor at a caller-given offset, and the
 * Properties ordinals tie both directions to one column order. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. The remaining methods look up rows
 * by FILE_ITEM_ID, each through its own lazily built Query that is shared between threads under a
 * lock and copied per thread before use.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.evaluation.model.FileItemData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Long type argument is the key type that readKey, getKey and updateKeyAfterInsert return; it
 * holds the value of the _id column, which is the entity's dataId.
 */
public class FileItemDataDao extends AbstractDao<FileItemData, Long> {

    /**
     * Same table name that createTable and dropTable spell out as quoted literals, so renaming the
     * table means changing all three places together.
     */
    public static final String TABLENAME = "FILE_ITEM_DATA";

    /**
     * Properties of entity FileItemData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal. It equals the column's zero-based
         * position that readEntity reads (offset + ordinal) and is one less than the parameter
         * index used in bindValues. For example, WasteId has ordinal 2, is read at offset + 2 and
         * is bound at index 3. The true flag marks dataId as the primary key, stored in the column
         * named _id.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Id is an ordinary TEXT column, separate from the real key dataId; the table declares no
         * uniqueness on it, so several rows may carry the same value.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property WasteId = new Property(2, String.class, "wasteId", false, "WASTE_ID");
        public final static Property FileId = new Property(3, String.class, "fileId", false, "FILE_ID");
        public final static Property FileType = new Property(4, String.class, "fileType", false, "FILE_TYPE");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property InsertTime = new Property(6, String.class, "insertTime", false, "INSERT_TIME");
        /**
         * ReportStatus and CheckStatus use primitive int, matching their NOT NULL columns; they
         * are the only two fields bound and read without a null check.
         */
        public final static Property ReportStatus = new Property(7, int.class, "reportStatus", false, "REPORT_STATUS");
        public final static Property CheckStatus = new Property(8, int.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property LocalFilePath = new Property(10, String.class, "localFilePath", false, "LOCAL_FILE_PATH");
        /**
         * FileItemId is the column every _query method below filters on, and the only column
         * besides _id that createTable indexes.
         */
        public final static Property FileItemId = new Property(11, Long.class, "fileItemId", false, "FILE_ITEM_ID");
        public final static Property DutyLogId = new Property(12, Long.class, "dutyLogId", false, "DUTY_LOG_ID");
        public final static Property BusinessType = new Property(13, String.class, "businessType", false, "BUSINESS_TYPE");
    }

    /**
     * Each cached Query starts null and is built on the first call to its matching _query method,
     * then reused on every later call. Each field is assigned only inside synchronized(this), so
     * two threads racing on a first call still end up with one instance per field.
     */
    private Query<FileItemData> cardBusinessData_DailyAccountFileListQuery;
    private Query<FileItemData> cardBusinessData_CpcFileListQuery;
    private Query<FileItemData> cardBusinessData_OtherMattersFileListQuery;
    private Query<FileItemData> dailyInspectionData_OfficeHealthFilesQuery;
    private Query<FileItemData> dailyInspectionData_UpsFilesQuery;
    private Query<FileItemData> dailyInspectionData_CardRoomFilesQuery;
    private Query<FileItemData> dailyInspectionData_ElectricRoomFilesQuery;
    private Query<FileItemData> dailyInspectionData_PowerRoomFilesQuery;
    private Query<FileItemData> dailyInspectionData_FireFightingFilesQuery;
    private Query<FileItemData> dailyInspectionData_OtherMattersFilesQuery;
    private Query<FileItemData> dailyInspectionData_PumpHouseFilesQuery;
    private Query<FileItemData> onSiteInspectionData_FeeAreaHealthFilesQuery;
    private Query<FileItemData> onSiteInspectionData_FeeAreaEnvFilesQuery;
    private Query<FileItemData> onSiteInspectionData_FeeDeviceFilesQuery;
    private Query<FileItemData> onSiteInspectionData_FeeSafeFilesQuery;
    private Query<FileItemData> onSiteInspectionData_FeeTrafficFilesQuery;
    private Query<FileItemData> onSiteInspectionData_OutManageFilesQuery;
    private Query<FileItemData> onSiteInspectionData_ServiceFilesQuery;
    private Query<FileItemData> onSiteInspectionData_OfficeHealthFilesQuery;
    private Query<FileItemData> onSiteInspectionData_UpsFilesQuery;
    private Query<FileItemData> onSiteInspectionData_CardRoomFilesQuery;
    private Query<FileItemData> onSiteInspectionData_ElectricRoomFilesQuery;
    private Query<FileItemData> onSiteInspectionData_PowerRoomFilesQuery;
    private Query<FileItemData> onSiteInspectionData_FireFightingFilesQuery;
    private Query<FileItemData> onSiteInspectionData_OtherMattersFilesQuery;
    /**
     * The fields from here on serve the TollStationDutyLogData methods; like the ones above, each
     * holds one lazily built query on FILE_ITEM_ID.
     */
    private Query<FileItemData> tollStationDutyLogData_PersonnelFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_ReceiveFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_MeetingFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_FourThreeFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_FeeParaFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_LaneDeviceFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_DesktopFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_OutfieldFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_MonitorBoardFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_CardFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_ConServiceFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_HandoverFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_OtherMattersFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_TakeoverFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_LastTakeoverFileListQuery;
    private Query<FileItemData> tollStationDutyLogData_PostClassSectionFileListQuery;

    /**
     * Builds the DAO from its DaoConfig alone, with no owning DaoSession passed to the base class.
     */
    public FileItemDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the owning DaoSession to AbstractDao along with the config.
     */
    public FileItemDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index statement below. Calling with ifNotExists true
        // on a database that already has both objects therefore does nothing instead of failing on
        // either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals and the bind and read positions.
        // AUTOINCREMENT makes SQLite give each insert with a NULL _id a fresh id that is never
        // reused after deletes. The two NOT NULL columns match the primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_ITEM_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT," + // 1: id
                "\"WASTE_ID\" TEXT," + // 2: wasteId
                "\"FILE_ID\" TEXT," + // 3: fileId
                "\"FILE_TYPE\" TEXT," + // 4: fileType
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"INSERT_TIME\" TEXT," + // 6: insertTime
                "\"REPORT_STATUS\" INTEGER NOT NULL ," + // 7: reportStatus
                "\"CHECK_STATUS\" INTEGER NOT NULL ," + // 8: checkStatus
                "\"TYPE\" TEXT," + // 9: type
                "\"LOCAL_FILE_PATH\" TEXT," + // 10: localFilePath
                "\"FILE_ITEM_ID\" INTEGER," + // 11: fileItemId
                "\"DUTY_LOG_ID\" INTEGER," + // 12: dutyLogId
                "\"BUSINESS_TYPE\" TEXT);"); // 13: businessType
        // Index on FILE_ITEM_ID so the relation lookups below can seek matching rows instead of
        // scanning the whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_FILE_ITEM_DATA_FILE_ITEM_ID ON \"FILE_ITEM_DATA\"" +
                " (\"FILE_ITEM_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error. SQLite removes
        // IDX_FILE_ITEM_DATA_FILE_ITEM_ID together with its table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_ITEM_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileItemData entity) {
        // Clearing first matters because a statement is reused across entities. A null field is
        // skipped below rather than bound, so without this call the previous entity's value would
        // stay bound in that slot; after clearing, an unbound slot is NULL.
        stmt.clearBindings();

        // Bind index is ordinal + 1 because SQLite parameters count from 1. A null dataId leaves
        // _id NULL, which makes SQLite assign the next row id; a set dataId is written as given.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(3, wasteId);
        }

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(4, fileId);
        }

        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(5, fileType);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(7, insertTime);
        }
        // Both status values are primitives, so they are bound on every call with no null branch,
        // which satisfies the NOT NULL columns.
        stmt.bindLong(8, entity.getReportStatus());
        stmt.bindLong(9, entity.getCheckStatus());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }

        String localFilePath = entity.getLocalFilePath();
        if (localFilePath != null) {
            stmt.bindString(11, localFilePath);
        }

        // fileItemId is the value every _query method matches on. Leaving it null stores NULL, and
        // such a row is never returned by those queries because FILE_ITEM_ID = NULL is not true in
        // SQL.
        Long fileItemId = entity.getFileItemId();
        if (fileItemId != null) {
            stmt.bindLong(12, fileItemId);
        }

        Long dutyLogId = entity.getDutyLogId();
        if (dutyLogId != null) {
            stmt.bindLong(13, dutyLogId);
        }

        // Last parameter, index 14, matching BUSINESS_TYPE as the fourteenth column; adding a
        // column means extending both bindValues overloads and both readEntity methods at the same
        // position.
        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(14, businessType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileItemData entity) {
        // Same mapping as the DatabaseStatement overload, but on the Android SQLiteStatement path.
        // The two must stay identical in indexes and null handling, or rows written through one
        // path would read back differently from the other.
        stmt.clearBindings();

        // As above, a null dataId leaves parameter 1 unbound after clearBindings, so SQLite picks
        // the row id.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String wasteId = entity.getWasteId();
        if (wasteId != null) {
            stmt.bindString(3, wasteId);
        }

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(4, fileId);
        }

        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(5, fileType);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }

        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(7, insertTime);
        }
        // Bound unconditionally, exactly like the DatabaseStatement overload, to match the NOT
        // NULL columns.
        stmt.bindLong(8, entity.getReportStatus());
        stmt.bindLong(9, entity.getCheckStatus());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }

        String localFilePath = entity.getLocalFilePath();
        if (localFilePath != null) {
            stmt.bindString(11, localFilePath);
        }

        // Index 12 here must match FILE_ITEM_ID's position in the table, or the relation queries
        // would stop finding the rows written through this path.
        Long fileItemId = entity.getFileItemId();
        if (fileItemId != null) {
            stmt.bindLong(12, fileItemId);
        }

        Long dutyLogId = entity.getDutyLogId();
        if (dutyLogId != null) {
            stmt.bindLong(13, dutyLogId);
        }

        String businessType = entity.getBusinessType();
        if (businessType != null) {
            stmt.bindString(14, businessType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 because _id is the first column, and offset lets the base
        // class read this entity from a cursor whose columns for it start later than 0. The isNull
        // check turns an SQL NULL into a null key instead of relying on getLong for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileItemData readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in column order, so the FileItemData constructor's
        // parameter order must match. Each nullable column is checked with isNull first so SQL
        // NULL becomes Java null; for example, a row with FILE_ITEM_ID NULL gives fileItemId null.
        FileItemData entity = new FileItemData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // wasteId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // insertTime
            cursor.getInt(offset + 7), // reportStatus
            cursor.getInt(offset + 8), // checkStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // localFilePath
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // fileItemId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // dutyLogId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // businessType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileItemData entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions as the
        // constructor path above, so refreshing an entity this way discards any unsaved in-memory
        // changes to it.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWasteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInsertTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // No isNull check is made here: these columns are NOT NULL, and getInt fits the int
        // setters.
        entity.setReportStatus(cursor.getInt(offset + 7));
        entity.setCheckStatus(cursor.getInt(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocalFilePath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Offsets 11 and 12 hold the two INTEGER link columns; they are read with getLong into
        // nullable Long values, unlike the int status fields.
        entity.setFileItemId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setDutyLogId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setBusinessType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileItemData entity, long rowId) {
        // Stores the SQLite row id as dataId. Because _id is INTEGER PRIMARY KEY it is the row id,
        // so the entity can be updated or deleted by key right after insert. For example,
        // inserting with a null dataId when the largest id ever used is 41 gives rowId 42, and
        // dataId becomes 42.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileItemData entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FileItemData entity) {
        // True once the entity has a dataId, either set by the caller or written back by
        // updateKeyAfterInsert; a new entity whose dataId is still null reports false.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that FileItemData instances may be changed in place,
        // which the setters used in readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
    /** Internal query to resolve the DailyAccountFileList to-many relationship of CardBusinessData. */
    public List<FileItemData> _queryCardBusinessData_DailyAccountFileList(Long fileItemId) {
        // The lock guards only the one-time build of the shared Query. The null check and the
        // assignment both happen under it, so concurrent first calls cannot build it twice or see
        // a half-set field.
        synchronized (this) {
            if (cardBusinessData_DailyAccountFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause (FILE_ITEM_ID = ?). The
                // real value is supplied per call by setParameter, which is why one built Query
                // can serve every fileItemId.
                queryBuilder.where(Properties.FileItemId.eq(null));
                cardBusinessData_DailyAccountFileListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns this thread's own copy of the shared query, so setParameter
        // below does not disturb another thread running the same relation at the same time.
        Query<FileItemData> query = cardBusinessData_DailyAccountFileListQuery.forCurrentThread();
        // Index 0 is the only parameter, the one reserved by eq(null). For example, fileItemId 7
        // runs FILE_ITEM_ID = 7 and returns every row with 7 there. A null argument binds NULL,
        // and FILE_ITEM_ID = NULL matches no row, so the list is empty.
        query.setParameter(0, fileItemId);
        // list() runs the query now and loads all matching rows through readEntity; when nothing
        // matches the result is an empty list rather than null.
        return query.list();
    }

    /** Internal query to resolve the CpcFileList to-many relationship of CardBusinessData. */
    public List<FileItemData> _queryCardBusinessData_CpcFileList(Long fileItemId) {
        // Same build-once pattern as the method above, but tied to its own field, so this query is
        // built on its own first call and not on the first call of any other method.
        synchronized (this) {
            if (cardBusinessData_CpcFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                cardBusinessData_CpcFileListQuery = queryBuilder.build();
            }
        }
        // Each thread that calls this gets its own copy, so parameter values set here never leak
        // into another thread's run.
        Query<FileItemData> query = cardBusinessData_CpcFileListQuery.forCurrentThread();
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OtherMattersFileList to-many relationship of CardBusinessData. */
    public List<FileItemData> _queryCardBusinessData_OtherMattersFileList(Long fileItemId) {
        // The query built here has no ORDER BY, so rows come back in whatever order SQLite
        // chooses, not necessarily insertion order.
        synchronized (this) {
            if (cardBusinessData_OtherMattersFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                cardBusinessData_OtherMattersFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = cardBusinessData_OtherMattersFileListQuery.forCurrentThread();
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OfficeHealthFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_OfficeHealthFiles(Long fileItemId) {
        // Every relation query in this class uses the same FILE_ITEM_ID filter; the method chosen
        // only selects which cached Query object serves the call, so the rows returned depend on
        // fileItemId alone.
        synchronized (this) {
            if (dailyInspectionData_OfficeHealthFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_OfficeHealthFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_OfficeHealthFilesQuery.forCurrentThread();
        // Values such as 0 or negative ids are matched literally; only null gets the no-match
        // behaviour, because of SQL's NULL comparison rules.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the UpsFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_UpsFiles(Long fileItemId) {
        // The lock is released before the query runs, so a slow list() on one relation does not
        // hold up first-time builds or runs of the others.
        synchronized (this) {
            if (dailyInspectionData_UpsFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_UpsFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_UpsFilesQuery.forCurrentThread();
        // Parameter 0 again maps to FILE_ITEM_ID; the field that received this query is assigned
        // only inside the lock block above.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the CardRoomFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_CardRoomFiles(Long fileItemId) {
        // On the first call the DAO's QueryBuilder is used once to produce the Query; later calls
        // skip straight to the per-thread copy.
        synchronized (this) {
            if (dailyInspectionData_CardRoomFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_CardRoomFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_CardRoomFilesQuery.forCurrentThread();
        query.setParameter(0, fileItemId);
        // Results are built by readEntity, so columns that are NULL in the row arrive as null
        // fields on each returned FileItemData.
        return query.list();
    }

    /** Internal query to resolve the ElectricRoomFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_ElectricRoomFiles(Long fileItemId) {
        // Same cached-query scheme; the lookup can use IDX_FILE_ITEM_DATA_FILE_ITEM_ID because the
        // only condition is equality on FILE_ITEM_ID.
        synchronized (this) {
            if (dailyInspectionData_ElectricRoomFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_ElectricRoomFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_ElectricRoomFilesQuery.forCurrentThread();
        // Rows written with a null fileItemId in bindValues can never be found through this
        // parameter, whatever value is passed.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the PowerRoomFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_PowerRoomFiles(Long fileItemId) {
        // Building under this lock means a second thread arriving mid-build waits, then finds the
        // field set and skips building.
        synchronized (this) {
            if (dailyInspectionData_PowerRoomFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_PowerRoomFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_PowerRoomFilesQuery.forCurrentThread();
        // Example: two rows with FILE_ITEM_ID 12 and one with 13; fileItemId 12 returns the first
        // two and nothing else.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FireFightingFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_FireFightingFiles(Long fileItemId) {
        // This relation has its own cache field, so its first call builds a Query even when others
        // are already built.
        synchronized (this) {
            if (dailyInspectionData_FireFightingFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_FireFightingFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_FireFightingFilesQuery.forCurrentThread();
        // setParameter changes only this thread's copy, leaving the cached template with its
        // placeholder.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OtherMattersFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_OtherMattersFiles(Long fileItemId) {
        // Same build pattern; the template is built once with the placeholder and never edited
        // afterwards.
        synchronized (this) {
            if (dailyInspectionData_OtherMattersFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_OtherMattersFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_OtherMattersFilesQuery.forCurrentThread();
        // Passing the same fileItemId as another relation method returns the same rows, since the
        // WHERE clause does not differ.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the PumpHouseFiles to-many relationship of DailyInspectionData. */
    public List<FileItemData> _queryDailyInspectionData_PumpHouseFiles(Long fileItemId) {
        // First call builds the query under the lock; every later call only reads the field.
        synchronized (this) {
            if (dailyInspectionData_PumpHouseFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                dailyInspectionData_PumpHouseFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = dailyInspectionData_PumpHouseFilesQuery.forCurrentThread();
        // fileItemId is boxed Long, so a null passed in is bound as SQL NULL and yields an empty
        // list.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FeeAreaHealthFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_FeeAreaHealthFiles(Long fileItemId) {
        // Start of the OnSiteInspectionData group; each method follows the same lazy, locked build
        // and per-thread copy.
        synchronized (this) {
            if (onSiteInspectionData_FeeAreaHealthFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_FeeAreaHealthFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_FeeAreaHealthFilesQuery.forCurrentThread();
        // The parameter fills the single placeholder, so FILE_ITEM_ID = fileItemId is the whole
        // condition.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FeeAreaEnvFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_FeeAreaEnvFiles(Long fileItemId) {
        // The check inside the lock keeps this field from being assigned twice when threads race
        // on the first call.
        synchronized (this) {
            if (onSiteInspectionData_FeeAreaEnvFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_FeeAreaEnvFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_FeeAreaEnvFilesQuery.forCurrentThread();
        // A fileItemId with no matching rows gives an empty list, not null.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FeeDeviceFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_FeeDeviceFiles(Long fileItemId) {
        // Same template scheme; building once per DAO instance avoids reparsing the query on each
        // call.
        synchronized (this) {
            if (onSiteInspectionData_FeeDeviceFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_FeeDeviceFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_FeeDeviceFilesQuery.forCurrentThread();
        // Each call runs the query again, so rows inserted since the last call appear in the new
        // result.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FeeSafeFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_FeeSafeFiles(Long fileItemId) {
        // Built lazily; until the first call this field stays null.
        synchronized (this) {
            if (onSiteInspectionData_FeeSafeFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_FeeSafeFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_FeeSafeFilesQuery.forCurrentThread();
        // The per-thread copy from the line above is the object whose parameter is set here, never
        // the shared template.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FeeTrafficFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_FeeTrafficFiles(Long fileItemId) {
        // Same locked build; the lock object is the DAO itself, shared with every other _query
        // method.
        synchronized (this) {
            if (onSiteInspectionData_FeeTrafficFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_FeeTrafficFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_FeeTrafficFilesQuery.forCurrentThread();
        // Parameter 0 is the only one; setting any other index would not match the built WHERE
        // clause.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OutManageFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_OutManageFiles(Long fileItemId) {
        // Same pattern again: check for null, build with a placeholder, store the result.
        synchronized (this) {
            if (onSiteInspectionData_OutManageFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_OutManageFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_OutManageFilesQuery.forCurrentThread();
        // Returns every row whose FILE_ITEM_ID equals fileItemId, in no set order.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the ServiceFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_ServiceFiles(Long fileItemId) {
        // Lazy build under the DAO's lock, identical in shape to the methods above.
        synchronized (this) {
            if (onSiteInspectionData_ServiceFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_ServiceFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_ServiceFilesQuery.forCurrentThread();
        // A fresh list is loaded on every call, so callers holding an earlier result do not see it
        // change.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OfficeHealthFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_OfficeHealthFiles(Long fileItemId) {
        // Separate cache field from the DailyInspectionData office-health query, though both run
        // the same filter.
        synchronized (this) {
            if (onSiteInspectionData_OfficeHealthFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_OfficeHealthFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_OfficeHealthFilesQuery.forCurrentThread();
        // As elsewhere, a null fileItemId yields no rows.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the UpsFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_UpsFiles(Long fileItemId) {
        // Separate from the DailyInspectionData UPS query's field, so each is built on its own
        // first call.
        synchronized (this) {
            if (onSiteInspectionData_UpsFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_UpsFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_UpsFilesQuery.forCurrentThread();
        // Sets the single FILE_ITEM_ID placeholder on this thread's copy.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the CardRoomFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_CardRoomFiles(Long fileItemId) {
        // Same build-once scheme under the DAO's lock.
        synchronized (this) {
            if (onSiteInspectionData_CardRoomFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_CardRoomFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_CardRoomFilesQuery.forCurrentThread();
        // Equal fileItemId values return the same rows as the other relation methods.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the ElectricRoomFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_ElectricRoomFiles(Long fileItemId) {
        // Built lazily on the first call and reused afterwards.
        synchronized (this) {
            if (onSiteInspectionData_ElectricRoomFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_ElectricRoomFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_ElectricRoomFilesQuery.forCurrentThread();
        // The placeholder reserved by eq(null) receives fileItemId here.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the PowerRoomFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_PowerRoomFiles(Long fileItemId) {
        // Same locked lazy build as every other relation method.
        synchronized (this) {
            if (onSiteInspectionData_PowerRoomFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_PowerRoomFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_PowerRoomFilesQuery.forCurrentThread();
        // Rows come back unordered, since no ORDER BY was added when building.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FireFightingFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_FireFightingFiles(Long fileItemId) {
        // Same pattern; the field is assigned only inside this block.
        synchronized (this) {
            if (onSiteInspectionData_FireFightingFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_FireFightingFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_FireFightingFilesQuery.forCurrentThread();
        // Binds fileItemId into this thread's copy before running it.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OtherMattersFiles to-many relationship of OnSiteInspectionData. */
    public List<FileItemData> _queryOnSiteInspectionData_OtherMattersFiles(Long fileItemId) {
        // Last method of the OnSiteInspectionData group; same build-once structure.
        synchronized (this) {
            if (onSiteInspectionData_OtherMattersFilesQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                onSiteInspectionData_OtherMattersFilesQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = onSiteInspectionData_OtherMattersFilesQuery.forCurrentThread();
        // A null fileItemId matches nothing, so an empty list is returned.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the PersonnelFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_PersonnelFileList(Long fileItemId) {
        // Start of the TollStationDutyLogData group, which uses the same scheme of cached query,
        // lock and per-thread copy.
        synchronized (this) {
            if (tollStationDutyLogData_PersonnelFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_PersonnelFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_PersonnelFileListQuery.forCurrentThread();
        // Example: fileItemId 3 returns every row with FILE_ITEM_ID 3, including rows also reached
        // through other relation methods.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the ReceiveFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_ReceiveFileList(Long fileItemId) {
        // Built once per DAO instance on the first call.
        synchronized (this) {
            if (tollStationDutyLogData_ReceiveFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_ReceiveFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_ReceiveFileListQuery.forCurrentThread();
        // The value set here applies only to this thread's copy.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the MeetingFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_MeetingFileList(Long fileItemId) {
        // Same lazy build guarded by the DAO's lock.
        synchronized (this) {
            if (tollStationDutyLogData_MeetingFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_MeetingFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_MeetingFileListQuery.forCurrentThread();
        // Fills parameter 0, the only placeholder in the query.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FourThreeFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_FourThreeFileList(Long fileItemId) {
        // Same build-once structure as the other relation methods.
        synchronized (this) {
            if (tollStationDutyLogData_FourThreeFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_FourThreeFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_FourThreeFileListQuery.forCurrentThread();
        // Matching is plain equality on FILE_ITEM_ID, served by the index made in createTable.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the FeeParaFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_FeeParaFileList(Long fileItemId) {
        // Lazy build; the field stays null until the first call.
        synchronized (this) {
            if (tollStationDutyLogData_FeeParaFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_FeeParaFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_FeeParaFileListQuery.forCurrentThread();
        // Binds the lookup value into this thread's private copy.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the LaneDeviceFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_LaneDeviceFileList(Long fileItemId) {
        // Same locked check and build.
        synchronized (this) {
            if (tollStationDutyLogData_LaneDeviceFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_LaneDeviceFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_LaneDeviceFileListQuery.forCurrentThread();
        // Returns an empty list when no row carries this fileItemId.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the DesktopFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_DesktopFileList(Long fileItemId) {
        // Same cached-template approach under the DAO's lock.
        synchronized (this) {
            if (tollStationDutyLogData_DesktopFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_DesktopFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_DesktopFileListQuery.forCurrentThread();
        // Parameter 0 is FILE_ITEM_ID's placeholder from eq(null).
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OutfieldFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_OutfieldFileList(Long fileItemId) {
        // Built on first use and reused afterwards.
        synchronized (this) {
            if (tollStationDutyLogData_OutfieldFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_OutfieldFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_OutfieldFileListQuery.forCurrentThread();
        // Each call queries the table again rather than returning a cached list.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the MonitorBoardFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_MonitorBoardFileList(Long fileItemId) {
        // Same lazy, locked construction.
        synchronized (this) {
            if (tollStationDutyLogData_MonitorBoardFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_MonitorBoardFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_MonitorBoardFileListQuery.forCurrentThread();
        // A null argument binds SQL NULL and yields no rows.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the CardFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_CardFileList(Long fileItemId) {
        // Same build-once pattern with its own field.
        synchronized (this) {
            if (tollStationDutyLogData_CardFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_CardFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_CardFileListQuery.forCurrentThread();
        // Sets the only parameter before list() runs the query.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the ConServiceFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_ConServiceFileList(Long fileItemId) {
        // Lazy build guarded by synchronized(this), like the rest.
        synchronized (this) {
            if (tollStationDutyLogData_ConServiceFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_ConServiceFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_ConServiceFileListQuery.forCurrentThread();
        // Fills the FILE_ITEM_ID placeholder on this thread's copy.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the HandoverFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_HandoverFileList(Long fileItemId) {
        // Same cached query construction.
        synchronized (this) {
            if (tollStationDutyLogData_HandoverFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_HandoverFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_HandoverFileListQuery.forCurrentThread();
        // Rows are matched by equality on FILE_ITEM_ID alone.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the OtherMattersFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_OtherMattersFileList(Long fileItemId) {
        // Separate field from the CardBusinessData other-matters query, though the filter is the
        // same.
        synchronized (this) {
            if (tollStationDutyLogData_OtherMattersFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_OtherMattersFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_OtherMattersFileListQuery.forCurrentThread();
        // Binds fileItemId; null matches nothing.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the TakeoverFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_TakeoverFileList(Long fileItemId) {
        // Same lazy build as above.
        synchronized (this) {
            if (tollStationDutyLogData_TakeoverFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_TakeoverFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_TakeoverFileListQuery.forCurrentThread();
        // The per-thread copy receives the value, leaving the shared template unchanged.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the LastTakeoverFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_LastTakeoverFileList(Long fileItemId) {
        // Same locked build; separate field from the takeover query above.
        synchronized (this) {
            if (tollStationDutyLogData_LastTakeoverFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_LastTakeoverFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_LastTakeoverFileListQuery.forCurrentThread();
        // Fills parameter 0 with fileItemId.
        query.setParameter(0, fileItemId);
        return query.list();
    }

    /** Internal query to resolve the PostClassSectionFileList to-many relationship of TollStationDutyLogData. */
    public List<FileItemData> _queryTollStationDutyLogData_PostClassSectionFileList(Long fileItemId) {
        // Last relation method; the same build-once scheme under the DAO's lock.
        synchronized (this) {
            if (tollStationDutyLogData_PostClassSectionFileListQuery == null) {
                QueryBuilder<FileItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.FileItemId.eq(null));
                tollStationDutyLogData_PostClassSectionFileListQuery = queryBuilder.build();
            }
        }
        Query<FileItemData> query = tollStationDutyLogData_PostClassSectionFileListQuery.forCurrentThread();
        // Example: fileItemId 5 with no matching rows returns an empty list; a null fileItemId
        // also returns an empty list.
        query.setParameter(0, fileItemId);
        return query.list();
    }

}
