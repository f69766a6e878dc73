/*
 * Maps UserItemData objects to rows of the USER_ITEM_DATA table for greenDAO. Properties,
 * createTable, bindValues and readEntity all rely on one fixed column order: dataId, userId,
 * userName, telephone, dutyLogId. bindValues writes an entity into an insert or update statement,
 * and readKey and readEntity turn a cursor row back into fields. After an insert, the new row id
 * is written into dataId, and dataId is the key that getKey and hasKey read.
 * _queryTollStationDutyLogData_UserInfo builds one filter query on DUTY_LOG_ID on its first call
 * and reuses it for every later call.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.evaluation.model.UserItemData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "USER_ITEM_DATA".
*/
public class UserItemDataDao extends AbstractDao<UserItemData, Long> {

    public static final String TABLENAME = "USER_ITEM_DATA";

    /**
     * Properties of entity UserItemData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its cursor offset, and its bind index is the ordinal plus
         * one, because statement bind indices start at 1. For example, Telephone has ordinal 3, so
         * it is read at offset + 3 and bound at index 4.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
        public final static Property DutyLogId = new Property(4, Long.class, "dutyLogId", false, "DUTY_LOG_ID");
    }

    /**
     * Stays null until the first relationship lookup builds it; after that, every thread shares
     * the one built query.
     */
    private Query<UserItemData> tollStationDutyLogData_UserInfoQuery;

    public UserItemDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserItemDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement starts with CREATE TABLE IF NOT EXISTS, so it
        // does not fail on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ITEM_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"TELEPHONE\" TEXT," + // 3: telephone
                "\"DUTY_LOG_ID\" INTEGER);"); // 4: dutyLogId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ITEM_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserItemData entity) {
        // Clearing first matters because the statement is reused across entities: a field skipped
        // below because it is null is then bound as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // If dataId is null, column 1 stays NULL, and the AUTOINCREMENT key assigns a new id
            // on insert.
            stmt.bindLong(1, dataId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
 
        Long dutyLogId = entity.getDutyLogId();
        if (dutyLogId != null) {
            stmt.bindLong(5, dutyLogId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserItemData entity) {
        // Must bind the same indices in the same order as the DatabaseStatement overload above, so
        // both statement types write identical rows.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
 
        Long dutyLogId = entity.getDutyLogId();
        if (dutyLogId != null) {
            stmt.bindLong(5, dutyLogId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column positions are taken relative to offset, so these columns can be read from a
        // cursor where they do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserItemData readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's parameter order; NULL columns become null
        // rather than 0 or an empty string.
        UserItemData entity = new UserItemData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // telephone
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // dutyLogId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserItemData entity, int offset) {
        // Fills an existing object in place, overwriting all five fields, including setting them
        // to null when the column is NULL.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTelephone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDutyLogId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserItemData entity, long rowId) {
        // Storing the row id in dataId lets the same object be updated or deleted by key later.
        entity.setDataId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserItemData entity) {
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserItemData entity) {
        // True once dataId is set, either by updateKeyAfterInsert or by reading the object from a
        // cursor.
        return entity.getDataId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "userInfo" to-many relationship of TollStationDutyLogData. */
    public List<UserItemData> _queryTollStationDutyLogData_UserInfo(Long dutyLogId) {
        // Only the lazy build is locked, so two threads calling at once cannot both build and
        // assign the shared query. The condition is built with an empty value at parameter 0, and
        // each call sets that value below.
        synchronized (this) {
            if (tollStationDutyLogData_UserInfoQuery == null) {
                QueryBuilder<UserItemData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DutyLogId.eq(null));
                tollStationDutyLogData_UserInfoQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not change the value another thread is running with.
        Query<UserItemData> query = tollStationDutyLogData_UserInfoQuery.forCurrentThread();
        query.setParameter(0, dutyLogId);
        // For example, a dutyLogId of 7 returns every row whose DUTY_LOG_ID is 7.
        return query.list();
    }

}
