/*
 * Maps ProvinceEnitiy objects to the `ProvinceEnitiy` SQLite table for DBFlow, with six text
 * columns and an auto-incrementing long `id` key. The static Property fields name the columns for
 * queries. The bind methods copy a model's getters into ContentValues or into the ? slots of the
 * SQL strings at the bottom, and loadFromCursor copies a row back through the setters. Inserts
 * leave out `id` so SQLite assigns it, and updateAutoIncrement writes the new key back into the
 * model. Each bind method must keep the column order of its matching SQL string, or values land in
 * the wrong columns.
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

public final class ProvinceEnitiy_Table extends ModelAdapter<ProvinceEnitiy> {

  public static final Property<Long> id = new Property<>(ProvinceEnitiy.class, "id");

  public static final Property<String> creator = new Property<>(ProvinceEnitiy.class, "creator");

  public static final Property<String> createDate = new Property<>(ProvinceEnitiy.class, "createDate");

  public static final Property<String> provinceId = new Property<>(ProvinceEnitiy.class, "provinceId");

  public static final Property<String> provinceName = new Property<>(ProvinceEnitiy.class, "provinceName");

  public static final Property<String> stationId = new Property<>(ProvinceEnitiy.class, "stationId");

  public static final Property<String> stationName = new Property<>(ProvinceEnitiy.class, "stationName");

  /**
   * Order matches the column lists in the INSERT, UPDATE and CREATE strings below.
   * getAllColumnProperties returns this same array rather than a copy, so writing into it affects
   * every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,creator,createDate,provinceId,provinceName,stationId,stationName};

  public ProvinceEnitiy_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ProvinceEnitiy> getModelClass() {
    return ProvinceEnitiy.class;
  }

  @Override
  public final ProvinceEnitiy newInstance() {
    return new ProvinceEnitiy();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "id" and "`id`" both reach the `id` case.
    // Any other name, including a column of a different table, throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`creator`": {
        return creator;
      }
      case "`createDate`": {
        return createDate;
      }
      case "`provinceId`": {
        return provinceId;
      }
      case "`provinceName`": {
        return provinceName;
      }
      case "`stationId`": {
        return stationId;
      }
      case "`stationName`": {
        return stationName;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ProvinceEnitiy model, Number id) {
    // Receives the key assigned after an insert; taking longValue accepts whatever Number subtype
    // the saver passes.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(ProvinceEnitiy model) {
    // The long id is boxed into a Number; exists() treats a value of 0 or less as a model that was
    // never saved.
    return model.getId();
  }

  @Override
  public final ModelSaver<ProvinceEnitiy> createSingleModelSaver() {
    // Lets DBFlow insert without an id and then store the generated key through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<ProvinceEnitiy>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ProvinceEnitiy model) {
    // `id` is left out so the AUTOINCREMENT column picks the key; bindToContentValues adds it when
    // the key must be kept.
    values.put("`creator`", model.getCreator());
    values.put("`createDate`", model.getCreateDate());
    values.put("`provinceId`", model.getProvinceId());
    values.put("`provinceName`", model.getProvinceName());
    values.put("`stationId`", model.getStationId());
    values.put("`stationName`", model.getStationName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ProvinceEnitiy model) {
    // Puts `id` first and then reuses the insert values, so a model with id 42 yields seven
    // entries: `id`=42 plus the six text columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ProvinceEnitiy model, int start) {
    // Slots are offset by start. With start 0 this fills the six ? of getInsertStatementQuery;
    // bindToStatement passes 1, so creator lands in slot 2 of the seven-slot compiled query.
    sqLiteStatement.bindStringOrNull(1 + start, model.getCreator());
    sqLiteStatement.bindStringOrNull(2 + start, model.getCreateDate());
    sqLiteStatement.bindStringOrNull(3 + start, model.getProvinceId());
    sqLiteStatement.bindStringOrNull(4 + start, model.getProvinceName());
    sqLiteStatement.bindStringOrNull(5 + start, model.getStationId());
    sqLiteStatement.bindStringOrNull(6 + start, model.getStationName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ProvinceEnitiy model) {
    // Slot 1 is `id` in getCompiledStatementQuery; passing start 1 shifts the text columns to
    // slots 2 to 7, matching that query's column list.
    sqLiteStatement.bindLong(1 , model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, ProvinceEnitiy model) {
    // Slots 1 to 7 fill the SET list and slot 8 fills WHERE `id`=?. Both get the same id, so an
    // update rewrites the row in place and never moves it to another key.
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getCreator());
    sqLiteStatement.bindStringOrNull(3, model.getCreateDate());
    sqLiteStatement.bindStringOrNull(4, model.getProvinceId());
    sqLiteStatement.bindStringOrNull(5, model.getProvinceName());
    sqLiteStatement.bindStringOrNull(6, model.getStationId());
    sqLiteStatement.bindStringOrNull(7, model.getStationName());
    sqLiteStatement.bindLong(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, ProvinceEnitiy model) {
    // The only ? in getDeleteStatementQuery is the key, so the row is deleted by `id` alone.
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ProvinceEnitiy model) {
    // Columns are read by name, not by position, so the select list's order does not matter. A
    // column the cursor lacks, or a null value, falls back to FlowCursor's default instead of
    // throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCreator(cursor.getStringOrDefault("creator"));
    model.setCreateDate(cursor.getStringOrDefault("createDate"));
    model.setProvinceId(cursor.getStringOrDefault("provinceId"));
    model.setProvinceName(cursor.getStringOrDefault("provinceName"));
    model.setStationId(cursor.getStringOrDefault("stationId"));
    model.setStationName(cursor.getStringOrDefault("stationName"));
  }

  @Override
  public final boolean exists(ProvinceEnitiy model, DatabaseWrapper wrapper) {
    // A key of 0 or less returns false without running a query. Otherwise it counts rows matching
    // getPrimaryConditionClause, so id 7 checks for a row whose `id` is 7.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ProvinceEnitiy.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ProvinceEnitiy model) {
    // Matches on `id` alone, the single primary-key column; exists() uses this clause to find the
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes `id`, unlike getInsertStatementQuery; bindToStatement fills this seven-slot
    // statement.
    return "INSERT INTO `ProvinceEnitiy`(`id`,`creator`,`createDate`,`provinceId`,`provinceName`,`stationId`,`stationName`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS turns this into a no-op when the table is already present, so it never alters
    // an existing table's columns.
    return "CREATE TABLE IF NOT EXISTS `ProvinceEnitiy`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `creator` TEXT, `createDate` TEXT, `provinceId` TEXT, `provinceName` TEXT, `stationId` TEXT, `stationName` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ProvinceEnitiy` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ProvinceEnitiy`(`creator`,`createDate`,`provinceId`,`provinceName`,`stationId`,`stationName`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ProvinceEnitiy`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ProvinceEnitiy` SET `id`=?,`creator`=?,`createDate`=?,`provinceId`=?,`provinceName`=?,`stationId`=?,`stationName`=? WHERE `id`=?";
  }
}
