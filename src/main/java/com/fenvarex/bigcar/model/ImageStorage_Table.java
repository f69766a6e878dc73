/*
 * Maps ImageStorage objects to and from the `ImageStorage` SQLite table through DBFlow's
 * ModelAdapter, covering fifteen columns. Its methods supply the table's SQL text, bind model
 * fields into statement placeholders and fill models from cursor rows. The id column is an
 * autoincrementing primary key that inserts can omit, with the assigned value written back through
 * updateAutoIncrement. Four columns are integers bound with bindLong, and the rest are text bound
 * with bindStringOrNull. Every bind method must keep its placeholder order in step with the
 * matching query string and with the column order of the creation query.
 */
package com.fenvarex.bigcar.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ImageStorage_Table extends ModelAdapter<ImageStorage> {
  /**
   * Primary key auto increment
   */
  public static final Property<Long> id = new Property<>(ImageStorage.class, "id");

  public static final Property<String> checkId = new Property<>(ImageStorage.class, "checkId");

  /**
   * photoType, tag, flag and carColor are the integer columns; they are declared INTEGER in the
   * creation query and read back with getIntOrDefault.
   */
  public static final Property<Integer> photoType = new Property<>(ImageStorage.class, "photoType");

  public static final Property<String> photoId = new Property<>(ImageStorage.class, "photoId");

  public static final Property<String> position = new Property<>(ImageStorage.class, "position");

  public static final Property<String> photoTime = new Property<>(ImageStorage.class, "photoTime");

  public static final Property<String> latitude = new Property<>(ImageStorage.class, "latitude");

  public static final Property<String> longitude = new Property<>(ImageStorage.class, "longitude");

  public static final Property<Integer> tag = new Property<>(ImageStorage.class, "tag");

  public static final Property<String> tagName = new Property<>(ImageStorage.class, "tagName");

  public static final Property<Integer> flag = new Property<>(ImageStorage.class, "flag");

  public static final Property<String> imgUrl = new Property<>(ImageStorage.class, "imgUrl");

  public static final Property<String> remark = new Property<>(ImageStorage.class, "remark");

  public static final Property<String> plateNum = new Property<>(ImageStorage.class, "plateNum");

  public static final Property<Integer> carColor = new Property<>(ImageStorage.class, "carColor");

  /**
   * Same order as the creation query's columns; getAllColumnProperties returns this shared array
   * directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,checkId,photoType,photoId,position,photoTime,latitude,longitude,tag,tagName,flag,imgUrl,remark,plateNum,carColor};

  public ImageStorage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ImageStorage> getModelClass() {
    return ImageStorage.class;
  }

  @Override
  public final String getTableName() {
    return "`ImageStorage`";
  }

  @Override
  public final ImageStorage newInstance() {
    return new ImageStorage();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added if absent, so "plateNum" and "`plateNum`" both map to plateNum; names
    // outside these fifteen throw IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`checkId`": {
        return checkId;
      }
      case "`photoType`": {
        return photoType;
      }
      case "`photoId`": {
        return photoId;
      }
      case "`position`": {
        return position;
      }
      case "`photoTime`": {
        return photoTime;
      }
      case "`latitude`": {
        return latitude;
      }
      case "`longitude`": {
        return longitude;
      }
      case "`tag`": {
        return tag;
      }
      case "`tagName`": {
        return tagName;
      }
      case "`flag`": {
        return flag;
      }
      case "`imgUrl`": {
        return imgUrl;
      }
      case "`remark`": {
        return remark;
      }
      case "`plateNum`": {
        return plateNum;
      }
      case "`carColor`": {
        return carColor;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ImageStorage model, Number id) {
    // Stores the database-assigned row id on the model, narrowed to a long.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(ImageStorage model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ImageStorage> createSingleModelSaver() {
    // The returned saver chooses the id-less insert query or the compiled query that includes id,
    // and reports the new row id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<ImageStorage>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ImageStorage model) {
    // id is left out here so an insert lets the database choose it; bindToContentValues prepends
    // it when the full row is needed.
    values.put("`checkId`", model.getCheckId());
    values.put("`photoType`", model.getPhotoType());
    values.put("`photoId`", model.getPhotoId());
    values.put("`position`", model.getPosition());
    values.put("`photoTime`", model.getPhotoTime());
    values.put("`latitude`", model.getLatitude());
    values.put("`longitude`", model.getLongitude());
    values.put("`tag`", model.getTag());
    values.put("`tagName`", model.getTagName());
    values.put("`flag`", model.getFlag());
    values.put("`imgUrl`", model.getImgUrl());
    values.put("`remark`", model.getRemark());
    values.put("`plateNum`", model.getPlateNum());
    values.put("`carColor`", model.getCarColor());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ImageStorage model) {
    // Puts id first, then delegates so the fourteen other columns are written exactly as for an
    // insert.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ImageStorage model,
      int start) {
    // start offsets every index: with 0 the fourteen columns fill slots 1 to 14 of the insert
    // query, and with 1 they fill 2 to 15 of the compiled query, so carColor lands at 14 or 15.
    statement.bindStringOrNull(1 + start, model.getCheckId());
    statement.bindLong(2 + start, model.getPhotoType());
    statement.bindStringOrNull(3 + start, model.getPhotoId());
    statement.bindStringOrNull(4 + start, model.getPosition());
    statement.bindStringOrNull(5 + start, model.getPhotoTime());
    statement.bindStringOrNull(6 + start, model.getLatitude());
    statement.bindStringOrNull(7 + start, model.getLongitude());
    statement.bindLong(8 + start, model.getTag());
    statement.bindStringOrNull(9 + start, model.getTagName());
    statement.bindLong(10 + start, model.getFlag());
    statement.bindStringOrNull(11 + start, model.getImgUrl());
    statement.bindStringOrNull(12 + start, model.getRemark());
    statement.bindStringOrNull(13 + start, model.getPlateNum());
    statement.bindLong(14 + start, model.getCarColor());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ImageStorage model) {
    // id takes slot 1 of the fifteen-placeholder compiled query, and start 1 pushes checkId to
    // slot 2.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ImageStorage model) {
    // The update query has sixteen placeholders: id at 1 in the SET list, the other columns at 2
    // to 15 in the same order as the insert binder, and id again at 16 for the WHERE clause.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getCheckId());
    statement.bindLong(3 , model.getPhotoType());
    statement.bindStringOrNull(4 , model.getPhotoId());
    statement.bindStringOrNull(5 , model.getPosition());
    statement.bindStringOrNull(6 , model.getPhotoTime());
    statement.bindStringOrNull(7 , model.getLatitude());
    statement.bindStringOrNull(8 , model.getLongitude());
    statement.bindLong(9 , model.getTag());
    statement.bindStringOrNull(10 , model.getTagName());
    statement.bindLong(11 , model.getFlag());
    statement.bindStringOrNull(12 , model.getImgUrl());
    statement.bindStringOrNull(13 , model.getRemark());
    statement.bindStringOrNull(14 , model.getPlateNum());
    statement.bindLong(15 , model.getCarColor());
    // Takes the same id as slot 1, so the WHERE clause targets the row being updated and SET
    // leaves its key unchanged.
    statement.bindLong(16, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ImageStorage model) {
    // The delete query's only placeholder is the id, so one row at most is removed.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ImageStorage model) {
    // getLongOrDefault and getIntOrDefault give 0 for a missing or null column, and
    // getStringOrDefault gives null, so a sparse row still produces a usable model.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCheckId(cursor.getStringOrDefault("checkId"));
    model.setPhotoType(cursor.getIntOrDefault("photoType"));
    model.setPhotoId(cursor.getStringOrDefault("photoId"));
    model.setPosition(cursor.getStringOrDefault("position"));
    model.setPhotoTime(cursor.getStringOrDefault("photoTime"));
    model.setLatitude(cursor.getStringOrDefault("latitude"));
    model.setLongitude(cursor.getStringOrDefault("longitude"));
    model.setTag(cursor.getIntOrDefault("tag"));
    model.setTagName(cursor.getStringOrDefault("tagName"));
    model.setFlag(cursor.getIntOrDefault("flag"));
    model.setImgUrl(cursor.getStringOrDefault("imgUrl"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setPlateNum(cursor.getStringOrDefault("plateNum"));
    model.setCarColor(cursor.getIntOrDefault("carColor"));
  }

  @Override
  public final boolean exists(ImageStorage model, DatabaseWrapper wrapper) {
    // An unsaved model with id 0 or below returns false without querying; a positive id triggers a
    // count of rows with that id.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(ImageStorage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ImageStorage model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary condition is a single equality on id, shared by exists and by callers that need
    // to target this model's row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation from failing; the column types here must match the
    // bindLong and bindStringOrNull choices in the binders.
    return "CREATE TABLE IF NOT EXISTS `ImageStorage`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkId` TEXT, `photoType` INTEGER, `photoId` TEXT, `position` TEXT, `photoTime` TEXT, `latitude` TEXT, `longitude` TEXT, `tag` INTEGER, `tagName` TEXT, `flag` INTEGER, `imgUrl` TEXT, `remark` TEXT, `plateNum` TEXT, `carColor` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `ImageStorage`(`checkId`,`photoType`,`photoId`,`position`,`photoTime`,`latitude`,`longitude`,`tag`,`tagName`,`flag`,`imgUrl`,`remark`,`plateNum`,`carColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `ImageStorage`(`id`,`checkId`,`photoType`,`photoId`,`position`,`photoTime`,`latitude`,`longitude`,`tag`,`tagName`,`flag`,`imgUrl`,`remark`,`plateNum`,`carColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders, filled by bindToUpdateStatement with id at both ends.
    return "UPDATE `ImageStorage` SET `id`=?,`checkId`=?,`photoType`=?,`photoId`=?,`position`=?,`photoTime`=?,`latitude`=?,`longitude`=?,`tag`=?,`tagName`=?,`flag`=?,`imgUrl`=?,`remark`=?,`plateNum`=?,`carColor`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Its single placeholder is bound to the model id by bindToDeleteStatement.
    return "DELETE FROM `ImageStorage` WHERE `id`=?";
  }
}
