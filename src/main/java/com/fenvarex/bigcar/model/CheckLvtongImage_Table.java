/*
 * Maps CheckLvtongImage objects to the CheckLvtongImage SQLite table through DBFlow's ModelAdapter
 * contract. It supplies the table's DDL and the SQL text for insert, update and delete, binds
 * model getters to those statements' positional parameters, and fills models back from cursors.
 * The id column is an AUTOINCREMENT primary key, so the plain insert leaves it out and the
 * database-assigned value is written back through updateAutoIncrement. Each binding method must
 * list columns in the same order as its matching SQL string, because parameters are bound by
 * position.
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

public final class CheckLvtongImage_Table extends ModelAdapter<CheckLvtongImage> {

  /**
   * Column handles for building typed queries; each string is the unquoted column name and must
   * match the CREATE TABLE definition below.
   */
  public static final Property<Long> id = new Property<>(CheckLvtongImage.class, "id");

  public static final Property<String> imgId = new Property<>(CheckLvtongImage.class, "imgId");

  public static final Property<String> imgUrl = new Property<>(CheckLvtongImage.class, "imgUrl");

  public static final Property<Integer> tag = new Property<>(CheckLvtongImage.class, "tag");

  public static final Property<String> tagName = new Property<>(CheckLvtongImage.class, "tagName");

  public static final Property<String> lat = new Property<>(CheckLvtongImage.class, "lat");

  public static final Property<String> lng = new Property<>(CheckLvtongImage.class, "lng");

  public static final Property<String> address = new Property<>(CheckLvtongImage.class, "address");

  public static final Property<String> createtime = new Property<>(CheckLvtongImage.class, "createtime");

  public static final Property<Integer> flag = new Property<>(CheckLvtongImage.class, "flag");

  /**
   * Same column order as the CREATE TABLE and full-insert SQL; getAllColumnProperties returns this
   * array as-is.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, imgId, imgUrl, tag, tagName, lat, lng, address, createtime, flag};

  public CheckLvtongImage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CheckLvtongImage> getModelClass() {
    return CheckLvtongImage.class;
  }

  @Override
  public final String getTableName() {
    return "`CheckLvtongImage`";
  }

  @Override
  public final CheckLvtongImage newInstance() {
    return new CheckLvtongImage();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id`, since both end up in the backticked form
    // the cases compare against.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
       }
      case "`imgId`": {
        return imgId;
       }
      case "`imgUrl`": {
        return imgUrl;
       }
      case "`tag`": {
        return tag;
       }
      case "`tagName`": {
        return tagName;
       }
      case "`lat`": {
        return lat;
       }
      case "`lng`": {
        return lng;
       }
      case "`address`": {
        return address;
       }
      case "`createtime`": {
        return createtime;
       }
      case "`flag`": {
        return flag;
       }
      default:
      // Any name outside the ten columns lands here, including names that differ only in letter
      // case, because the switch compares strings exactly.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CheckLvtongImage model, Number id) {
    // Writes the database-assigned key back into the model after an insert, so later update,
    // delete and exists calls target the new row.
    model.setId(id.longValue()); }

  @Override
  public final Number getAutoIncrementingId(CheckLvtongImage model) {
    return model.getId();
      }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
   }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert that includes id, bound by bindToStatement; an explicit id supplied here is
    // stored as given instead of being generated.
    return "INSERT INTO `CheckLvtongImage`(`id`,`imgId`,`imgUrl`,`tag`,`tagName`,`lat`,`lng`,`address`,`createtime`,`flag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CheckLvtongImage`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `imgId` TEXT, `imgUrl` TEXT, `tag` INTEGER, `tagName` TEXT, `lat` TEXT, `lng` TEXT, `address` TEXT, `createtime` TEXT, `flag` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CheckLvtongImage` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without id, so SQLite's AUTOINCREMENT picks the key; its nine placeholders line up
    // with bindToInsertStatement's positions 1+start to 9+start when start is 0.
    return "INSERT INTO `CheckLvtongImage`(`imgId`,`imgUrl`,`tag`,`tagName`,`lat`,`lng`,`address`,`createtime`,`flag`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id appears twice, once in SET and once in WHERE, so bindToUpdateStatement binds 11
    // parameters, the first and last both being the model's id.
    return "UPDATE `CheckLvtongImage` SET `id`=?,`imgId`=?,`imgUrl`=?,`tag`=?,`tagName`=?,`lat`=?,`lng`=?,`address`=?,`createtime`=?,`flag`=? WHERE `id`=?";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CheckLvtongImage model) {
    // Keys carry backticks to match the quoted column names in the SQL strings; id is left out so
    // an insert from these values lets SQLite assign it.
    values.put("`imgId`", model.getImgId());
    values.put("`imgUrl`", model.getImgUrl());
    values.put("`tag`", model.getTag());
    values.put("`tagName`", model.getTagName());
    values.put("`lat`", model.getLat());
    values.put("`lng`", model.getLng());
    values.put("`address`", model.getAddress());
    values.put("`createtime`", model.getCreatetime());
    values.put("`flag`", model.getFlag());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CheckLvtongImage model) {
    // id first, then the nine insert columns, giving values for all ten columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CheckLvtongImage model, int start) {
    // start shifts every position: with start 0 the nine values fill the id-less insert, and with
    // start 1 they fill positions 2 to 10 of the full insert.
    statement.bindStringOrNull(1 + start, model.getImgId());
    statement.bindStringOrNull(2 + start, model.getImgUrl());
    statement.bindLong(3 + start, model.getTag());
    statement.bindStringOrNull(4 + start, model.getTagName());
    statement.bindStringOrNull(5 + start, model.getLat());
    statement.bindStringOrNull(6 + start, model.getLng());
    statement.bindStringOrNull(7 + start, model.getAddress());
    statement.bindStringOrNull(8 + start, model.getCreatetime());
    statement.bindLong(9 + start, model.getFlag());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CheckLvtongImage model) {
    statement.bindLong(1, model.getId());
    // Offset 1 because position 1 already holds id, so imgId goes to 2 and flag to 10.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CheckLvtongImage model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getImgId());
    statement.bindStringOrNull(3, model.getImgUrl());
    statement.bindLong(4, model.getTag());
    statement.bindStringOrNull(5, model.getTagName());
    statement.bindStringOrNull(6, model.getLat());
    statement.bindStringOrNull(7, model.getLng());
    statement.bindStringOrNull(8, model.getAddress());
    statement.bindStringOrNull(9, model.getCreatetime());
    statement.bindLong(10, model.getFlag());
    // This second id binding fills the WHERE `id`=? placeholder, so the row is matched by the id
    // the model holds now, the same value written in SET.
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CheckLvtongImage model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CheckLvtongImage model) {
    // Reads by column name rather than index, so the cursor's column order does not matter; a
    // column absent from the cursor or NULL yields the type's default (0 or null).
    model.setId(cursor.getLongOrDefault("id"));
    model.setImgId(cursor.getStringOrDefault("imgId"));
    model.setImgUrl(cursor.getStringOrDefault("imgUrl"));
    model.setTag(cursor.getIntOrDefault("tag"));
    model.setTagName(cursor.getStringOrDefault("tagName"));
    model.setLat(cursor.getStringOrDefault("lat"));
    model.setLng(cursor.getStringOrDefault("lng"));
    model.setAddress(cursor.getStringOrDefault("address"));
    model.setCreatetime(cursor.getStringOrDefault("createtime"));
    model.setFlag(cursor.getIntOrDefault("flag"));
  }

  @Override
  public final boolean exists(CheckLvtongImage model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the model was never saved, so the result is false without any
    // query; otherwise a COUNT over the primary-key clause decides. Example: id 0 gives false at
    // once, while id 5 counts rows where id=5.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CheckLvtongImage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CheckLvtongImage model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches rows by primary key alone; exists above relies on it for its COUNT query.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ModelSaver<CheckLvtongImage> createSingleModelSaver() {
    // The auto-increment saver lets inserts use the id-less statement and then fill the key back
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }
}
