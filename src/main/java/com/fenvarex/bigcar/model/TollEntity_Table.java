/*
 * Maps TollEntity objects to the `TollEntity` SQLite table for DBFlow. Its key is the text column
 * `stationCode`, which the model supplies and the database does not generate. Inserts therefore
 * write all six columns, and update, delete and exists all match rows on that code. Each bind
 * method fills placeholders in the order of its query string, and loadFromCursor maps a result row
 * back into a model.
 */
package com.fenvarex.bigcar.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class TollEntity_Table extends ModelAdapter<TollEntity> {
  public static final Property<String> provinceCode = new Property<String>(TollEntity.class, "provinceCode");

  public static final Property<String> provinceId = new Property<String>(TollEntity.class, "provinceId");

  public static final Property<String> provinceName = new Property<String>(TollEntity.class, "provinceName");

  public static final Property<String> stationId = new Property<String>(TollEntity.class, "stationId");

  public static final Property<String> stationCode = new Property<String>(TollEntity.class, "stationCode");

  public static final Property<String> stationName = new Property<String>(TollEntity.class, "stationName");

  /**
   * Columns in table order. getAllColumnProperties returns this same array instance on every call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{provinceCode, provinceId, provinceName, stationId, stationCode, stationName};

  public TollEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TollEntity> getModelClass() {
    return TollEntity.class;
  }

  @Override
  public final TollEntity newInstance() {
    return new TollEntity();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are first brought to backtick form, so a bare name and a quoted name both match. Names
    // from any other table throw.
    switch(QueryBuilder.quoteIfNeeded(name)) {
      case "`provinceCode`":
        return provinceCode;
      case "`provinceId`":
        return provinceId;
      case "`provinceName`":
        return provinceName;
      case "`stationId`":
        return stationId;
      case "`stationCode`":
        return stationCode;
      case "`stationName`":
        return stationName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, TollEntity model) {
    // The key is written too, because nothing here is generated by the database.
    contentValues.put("`provinceCode`", model.getProvinceCode());
    contentValues.put("`provinceId`", model.getProvinceId());
    contentValues.put("`provinceName`", model.getProvinceName());
    contentValues.put("`stationId`", model.getStationId());
    contentValues.put("`stationCode`", model.getStationCode());
    contentValues.put("`stationName`", model.getStationName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, TollEntity model,
      int start) {
    // With start 0 the fields fill placeholders 1–6 of getCompiledStatementQuery in column order,
    // with stationCode at 5. A null field binds SQL NULL.
    databaseStatement.bindStringOrNull(start + 1, model.getProvinceCode());
    databaseStatement.bindStringOrNull(start + 2, model.getProvinceId());
    databaseStatement.bindStringOrNull(start + 3, model.getProvinceName());
    databaseStatement.bindStringOrNull(start + 4, model.getStationId());
    databaseStatement.bindStringOrNull(start + 5, model.getStationCode());
    databaseStatement.bindStringOrNull(start + 6, model.getStationName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TollEntity model) {
    // Positions 1–6 follow the SET list, and position 7 binds stationCode again for the WHERE. The
    // row updated is therefore the one whose code equals the model's current stationCode, so an
    // update cannot move a row to a different code.
    databaseStatement.bindStringOrNull(1 , model.getProvinceCode());
    databaseStatement.bindStringOrNull(2 , model.getProvinceId());
    databaseStatement.bindStringOrNull(3 , model.getProvinceName());
    databaseStatement.bindStringOrNull(4 , model.getStationId());
    databaseStatement.bindStringOrNull(5 , model.getStationCode());
    databaseStatement.bindStringOrNull(6 , model.getStationName());
    databaseStatement.bindStringOrNull(7 , model.getStationCode());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TollEntity model) {
    // stationCode alone identifies the row to delete, matching getDeleteStatementQuery.
    databaseStatement.bindStringOrNull(1, model.getStationCode());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TollEntity model) {
    model.setProvinceCode(cursor.getStringOrDefault("provinceCode"));
    model.setProvinceId(cursor.getStringOrDefault("provinceId"));
    model.setProvinceName(cursor.getStringOrDefault("provinceName"));
    model.setStationId(cursor.getStringOrDefault("stationId"));
    model.setStationCode(cursor.getStringOrDefault("stationCode"));
    model.setStationName(cursor.getStringOrDefault("stationName"));
  }

  @Override
  public final boolean exists(TollEntity model, DatabaseWrapper wrapper) {
    // Runs the count query without any pre-check on the key. It returns true when at least one row
    // has the model's stationCode.
    return SQLite.selectCountOf()
    .from(TollEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TollEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(stationCode.eq(model.getStationCode()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // stationCode is the PRIMARY KEY, so inserting a second row with an existing code fails on the
    // constraint. IF NOT EXISTS makes the statement harmless once the table exists.
    return "CREATE TABLE IF NOT EXISTS `TollEntity`(`provinceCode` TEXT, `provinceId` TEXT, `provinceName` TEXT, `stationId` TEXT, `stationCode` TEXT, `stationName` TEXT, PRIMARY KEY(`stationCode`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TollEntity`(`provinceCode`,`provinceId`,`provinceName`,`stationId`,`stationCode`,`stationName`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TollEntity` SET `provinceCode`=?,`provinceId`=?,`provinceName`=?,`stationId`=?,`stationCode`=?,`stationName`=? WHERE `stationCode`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TollEntity` WHERE `stationCode`=?";
  }

  @Override
  public final String getTableName() {
    return "`TollEntity`";
  }
}
