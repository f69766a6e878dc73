/*
 * Maps OnDutyChayanEntity objects to and from the `OnDutyChayanEntity` SQLite table for DBFlow, by
 * extending its ModelAdapter. The static properties name the four columns, the query methods
 * supply the SQL text, and the bind methods fill each statement's placeholders in the same column
 * order. `id` is an AUTOINCREMENT key: the plain insert query leaves it out so SQLite assigns it,
 * and updateAutoIncrement writes the new key back into the model. The update, delete, exists and
 * primary-clause paths all find the row by `id` alone.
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

/**
 * This is generated code. Please do not modify.
 */
public final class OnDutyChayanEntity_Table extends ModelAdapter<OnDutyChayanEntity> {
  /**
   * Typed column reference used to build conditions, as in getPrimaryConditionClause with
   * `id.eq(...)`.
   */
  public static final Property<Long> id = new Property<>(OnDutyChayanEntity.class, "id");

  public static final Property<String> onDutyCode = new Property<>(OnDutyChayanEntity.class, "onDutyCode");

  public static final Property<String> onDutyName = new Property<>(OnDutyChayanEntity.class, "onDutyName");

  public static final Property<String> userName = new Property<>(OnDutyChayanEntity.class, "userName");

  /**
   * Lists the columns in the same order as the creation and compiled-insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,onDutyCode,onDutyName,userName};

  public OnDutyChayanEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OnDutyChayanEntity> getModelClass() {
    return OnDutyChayanEntity.class;
  }

  @Override
  public final OnDutyChayanEntity newInstance() {
    return new OnDutyChayanEntity();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "userName" and "`userName`" both match the
    // userName case; any other name throws.
    String rawName = QueryBuilder.quoteIfNeeded(name);
    switch (rawName) {
      case "`id`":{
        return id;
      }
      case "`onDutyCode`":{
        return onDutyCode;
      }
      case "`onDutyName`":{
        return onDutyName;
      }
      case "`userName`":{
        return userName;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(OnDutyChayanEntity model, Number id) {
    // The Number from the database is narrowed with longValue to fit the model's long id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(OnDutyChayanEntity model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert, this form includes `id`, and bindToStatement fills all four
    // placeholders.
    return "INSERT INTO `OnDutyChayanEntity`(`id`,`onDutyCode`,`onDutyName`,`userName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `OnDutyChayanEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `onDutyCode` TEXT, `onDutyName` TEXT, `userName` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits `id` so SQLite assigns the next AUTOINCREMENT value; bindToInsertStatement with start
    // 0 fills these three placeholders.
    return "INSERT INTO `OnDutyChayanEntity`(`onDutyCode`,`onDutyName`,`userName`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: `id` appears both in SET and in WHERE, so bindToUpdateStatement binds the
    // model's id twice.
    return "UPDATE `OnDutyChayanEntity` SET `id`=?,`onDutyCode`=?,`onDutyName`=?,`userName`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OnDutyChayanEntity` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`OnDutyChayanEntity`";
  }

  @Override
  public final ModelSaver<OnDutyChayanEntity> createSingleModelSaver() {
    return new AutoIncrementModelSaver<OnDutyChayanEntity>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OnDutyChayanEntity model) {
    // Keys are backtick-quoted to match the column names in the queries; `id` is left out so an
    // insert lets SQLite assign it.
    values.put("`onDutyCode`", model.getOnDutyCode());
    values.put("`onDutyName`", model.getOnDutyName());
    values.put("`userName`", model.getUserName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, OnDutyChayanEntity model) {
    // Adds `id` first, then reuses the insert binding for the other three columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OnDutyChayanEntity model, int start) {
    // `start` shifts the positions: start 0 binds 1 to 3 for the id-free insert, and start 1 binds
    // 2 to 4 after `id`. A null string is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getOnDutyCode());
    statement.bindStringOrNull(2 + start, model.getOnDutyName());
    statement.bindStringOrNull(3 + start, model.getUserName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, OnDutyChayanEntity model) {
    // `id` takes position 1, so the remaining columns are delegated with start 1.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OnDutyChayanEntity model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getOnDutyCode());
    statement.bindStringOrNull(3, model.getOnDutyName());
    statement.bindStringOrNull(4, model.getUserName());
    // Position 5 is the WHERE key; it reuses the same id bound to SET, so the row keeps its key.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OnDutyChayanEntity model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OnDutyChayanEntity model) {
    // Reads each column by name, so the cursor's column order does not matter.
    model.setId(cursor.getLongOrDefault("id"));
    model.setOnDutyCode(cursor.getStringOrDefault("onDutyCode"));
    model.setOnDutyName(cursor.getStringOrDefault("onDutyName"));
    model.setUserName(cursor.getStringOrDefault("userName"));
  }

  @Override
  public final boolean exists(OnDutyChayanEntity model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as unsaved and returns false before any query runs; otherwise a
    // count query checks for a row with that id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(OnDutyChayanEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OnDutyChayanEntity model) {
    // The clause holds a single condition, `id` equal to the model's id.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
