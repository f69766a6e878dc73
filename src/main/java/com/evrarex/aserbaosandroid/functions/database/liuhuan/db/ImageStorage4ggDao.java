/*
 * Maps ImageStorage4gg objects to rows of one SQLite table with nine columns: an autoincrement
 * key, a long data id, four int fields and four nullable text fields. Writing goes through
 * bindValues, which puts each field at a fixed statement slot; reading goes through readKey and
 * the two readEntity methods, which take the same fields back from fixed cursor positions.
 * Property ordinals, CREATE TABLE column order, bind slots and cursor offsets all follow one
 * sequence, so a column added or moved must be changed in every one of them.
 */
package com.evrarex.aserbaosandroid.functions.database.liuhuan.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvarex.bigcar.model.ImageStorage4gg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "IMAGE_STORAGE4GG".
*/
public class ImageStorage4ggDao extends AbstractDao<ImageStorage4gg, Long> {

    /**
     * Must stay equal to the table name written literally inside createTable and dropTable, which
     * do not read this constant.
     */
    public static final String TABLENAME = "IMAGE_STORAGE4GG";

    /**
     * Properties of entity ImageStorage4gg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is the column position: bind slot n + 1 and cursor position offset + n.
         * Example: PlateNum has ordinal 7, is bound at slot 8 and read at offset + 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataId = new Property(1, long.class, "dataId", false, "DATA_ID");
        public final static Property Tag = new Property(2, int.class, "tag", false, "TAG");
        public final static Property TagName = new Property(3, String.class, "tagName", false, "TAG_NAME");
        public final static Property Flag = new Property(4, int.class, "flag", false, "FLAG");
        public final static Property ImgUrl = new Property(5, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property PlateNum = new Property(7, String.class, "plateNum", false, "PLATE_NUM");
        public final static Property CarColor = new Property(8, int.class, "carColor", false, "CAR_COLOR");
    }

    /**
     * Creates the DAO without a session; DaoSession uses the two-argument constructor instead.
     */
    public ImageStorage4ggDao(DaoConfig config) {
        super(config);
    }
    
    public ImageStorage4ggDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so running it where the
        // table already exists does nothing; with false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_STORAGE4GG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA_ID\" INTEGER NOT NULL ," + // 1: dataId
                "\"TAG\" INTEGER NOT NULL ," + // 2: tag
                "\"TAG_NAME\" TEXT," + // 3: tagName
                "\"FLAG\" INTEGER NOT NULL ," + // 4: flag
                "\"IMG_URL\" TEXT," + // 5: imgUrl
                "\"REMARK\" TEXT," + // 6: remark
                "\"PLATE_NUM\" TEXT," + // 7: plateNum
                "\"CAR_COLOR\" INTEGER NOT NULL );"); // 8: carColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; true adds
        // IF EXISTS and avoids it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_STORAGE4GG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageStorage4gg entity) {
        // The statement is reused for many entities, so all slots are reset to NULL first.
        // Example: if the previous entity bound tagName "a" at slot 4 and this one has null,
        // skipping bindString would otherwise store "a" again.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks a new key on insert and
        // updateKeyAfterInsert writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // dataId, tag, flag and carColor are primitives and are bound on every call, matching
        // their NOT NULL columns.
        stmt.bindLong(2, entity.getDataId());
        stmt.bindLong(3, entity.getTag());
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(4, tagName);
        }
        stmt.bindLong(5, entity.getFlag());
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(6, imgUrl);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(8, plateNum);
        }
        stmt.bindLong(9, entity.getCarColor());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageStorage4gg entity) {
        // Same slots as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // bodies must stay identical, or the two write paths would store an entity's fields
        // differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDataId());
        stmt.bindLong(3, entity.getTag());
 
        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(4, tagName);
        }
        stmt.bindLong(5, entity.getFlag());
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(6, imgUrl);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
 
        String plateNum = entity.getPlateNum();
        if (plateNum != null) {
            stmt.bindString(8, plateNum);
        }
        stmt.bindLong(9, entity.getCarColor());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, non-zero when other columns
        // come first in the row; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ImageStorage4gg readEntity(Cursor cursor, int offset) {
        // Values are passed in constructor order, which is the column order; nullable text columns
        // are checked with isNull so NULL becomes null.
        ImageStorage4gg entity = new ImageStorage4gg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // dataId
            cursor.getInt(offset + 2), // tag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tagName
            cursor.getInt(offset + 4), // flag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imgUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // plateNum
            cursor.getInt(offset + 8) // carColor
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ImageStorage4gg entity, int offset) {
        // Overwrites every field of an existing object from the row instead of creating a new one,
        // so references already held to that object see the new values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataId(cursor.getLong(offset + 1));
        entity.setTag(cursor.getInt(offset + 2));
        entity.setTagName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFlag(cursor.getInt(offset + 4));
        entity.setImgUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlateNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCarColor(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ImageStorage4gg entity, long rowId) {
        // rowId is the key SQLite reported for the insert; writing it into the entity makes hasKey
        // true, so a later save of the same object updates the row instead of inserting again.
        // Example: with 41 as the largest key ever used, a null-id insert sets id to 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ImageStorage4gg entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageStorage4gg entity) {
        // Unlike getKey, needs a non-null entity; true once an id is set, either by the caller or
        // by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true reports to the base DAO that entities of this type can be changed after
        // creation, as updateKeyAfterInsert and the setter-based readEntity do.
        return true;
    }
    
}
