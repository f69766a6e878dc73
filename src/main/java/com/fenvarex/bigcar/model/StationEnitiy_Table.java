/*
 * Maps StationEnitiy objects to the `StationEnitiy` SQLite table for DBFlow. It supplies the
 * column properties, the SQL strings and the bind routines that the ModelAdapter machinery calls.
 * Every bind method fills placeholders in the exact order of its matching query string, so each
 * pair must change together. The `id` column is an AUTOINCREMENT key: plain inserts leave it out,
 * the generated value is written back through updateAutoIncrement, and update, delete and exists
 * all locate rows by it. loadFromCursor does the reverse mapping, from a result row back into a
 * model.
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

public final class StationEnitiy_Table extends ModelAdapter<StationEnitiy> {
  public static final Property<Long> id = new Property<Long>(StationEnitiy.class, "id");

  public static final Property<String> creator = new Property<String>(StationEnitiy.class, "creator");

  public static final Property<String> createDate = new Property<String>(StationEnitiy.class, "createDate");

  public static final Property<String> provinceId = new Property<String>(StationEnitiy.class, "provinceId");

  public static final Property<String> provinceName = new Property<String>(StationEnitiy.class, "provinceName");

  public static final Property<String> stationId = new Property<String>(StationEnitiy.class, "stationId");

  public static final Property<String> stationName = new Property<String>(StationEnitiy.class, "stationName");

  /**
   * Columns in table order, with id first. getAllColumnProperties returns this same array instance
   * on every call, so writing into it changes it for all callers.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, creator, createDate, provinceId, provinceName, stationId, stationName};

  public StationEnitiy_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StationEnitiy> getModelClass() {
    return StationEnitiy.class;
  }

  @Override
  public final StationEnitiy newInstance() {
    return new StationEnitiy();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded brings the name to its backtick form, so "stationId" and "`stationId`" reach
    // the same case. Any other name, including a column of another table, throws.
    switch(QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;
      case "`creator`":
        return creator;
      case "`createDate`":
        return createDate;
      case "`provinceId`":
        return provinceId;
      case "`provinceName`":
        return provinceName;
      case "`stationId`":
        return stationId;
      case "`stationName`":
        return stationName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(StationEnitiy model, Number id) {
    // Receives the row id that SQLite generated on insert, so the in-memory model then carries its
    // database key. longValue converts whatever Number type arrives.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(StationEnitiy model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<StationEnitiy> createSingleModelSaver() {
    // The auto-increment saver lets inserts leave `id` to SQLite and then hands the new value to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<StationEnitiy>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, StationEnitiy model) {
    // `id` is left out so that SQLite assigns it. Null fields are stored as NULL.
    contentValues.put("`creator`", model.getCreator());
    contentValues.put("`createDate`", model.getCreateDate());
    contentValues.put("`provinceId`", model.getProvinceId());
    contentValues.put("`provinceName`", model.getProvinceName());
    contentValues.put("`stationId`", model.getStationId());
    contentValues.put("`stationName`", model.getStationName());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, StationEnitiy model) {
    // Puts the explicit id first, for writes that keep an existing key, then reuses the insert
    // values for the other six columns.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, StationEnitiy model,
      int start) {
    // Positions are offset by start. With start 0 the six fields fill placeholders 1–6 of
    // getInsertStatementQuery. With start 1, as bindToStatement passes, they fill 2–7 after the
    // id.
    databaseStatement.bindStringOrNull(start + 1, model.getCreator());
    databaseStatement.bindStringOrNull(start + 2, model.getCreateDate());
    databaseStatement.bindStringOrNull(start + 3, model.getProvinceId());
    databaseStatement.bindStringOrNull(start + 4, model.getProvinceName());
    databaseStatement.bindStringOrNull(start + 5, model.getStationId());
    databaseStatement.bindStringOrNull(start + 6, model.getStationName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, StationEnitiy model) {
    // Fills the seven placeholders of getCompiledStatementQuery: id goes at 1, then creator at 2
    // through stationName at 7.
    databaseStatement.bindLong(1 , model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, StationEnitiy model) {
    // Matches the eight placeholders of getUpdateStatementQuery. Positions 1–7 are the SET list,
    // where id is rewritten to its own value, and position 8 is the WHERE id.
    databaseStatement.bindLong(1 , model.getId());
    databaseStatement.bindStringOrNull(2 , model.getCreator());
    databaseStatement.bindStringOrNull(3 , model.getCreateDate());
    databaseStatement.bindStringOrNull(4 , model.getProvinceId());
    databaseStatement.bindStringOrNull(5 , model.getProvinceName());
    databaseStatement.bindStringOrNull(6 , model.getStationId());
    databaseStatement.bindStringOrNull(7 , model.getStationName());
    databaseStatement.bindLong(8 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, StationEnitiy model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, StationEnitiy model) {
    // Reads each column by name, so the column order in the cursor does not matter. The OrDefault
    // getters give a default value instead of failing on a null column.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCreator(cursor.getStringOrDefault("creator"));
    model.setCreateDate(cursor.getStringOrDefault("createDate"));
    model.setProvinceId(cursor.getStringOrDefault("provinceId"));
    model.setProvinceName(cursor.getStringOrDefault("provinceName"));
    model.setStationId(cursor.getStringOrDefault("stationId"));
    model.setStationName(cursor.getStringOrDefault("stationName"));
  }

  @Override
  public final boolean exists(StationEnitiy model, DatabaseWrapper wrapper) {
    // A non-positive id means SQLite never assigned a key, so the method returns false without
    // querying. For example, id 0 gives false with no database access; id 5 counts rows where `id`
    // = 5.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(StationEnitiy.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(StationEnitiy model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `StationEnitiy`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creator` TEXT, `createDate` TEXT, `provinceId` TEXT, `provinceName` TEXT, `stationId` TEXT, `stationName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `StationEnitiy`(`creator`,`createDate`,`provinceId`,`provinceName`,`stationId`,`stationName`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StationEnitiy`(`id`,`creator`,`createDate`,`provinceId`,`provinceName`,`stationId`,`stationName`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StationEnitiy` SET `id`=?,`creator`=?,`createDate`=?,`provinceId`=?,`provinceName`=?,`stationId`=?,`stationName`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StationEnitiy` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`StationEnitiy`";
  }
}
