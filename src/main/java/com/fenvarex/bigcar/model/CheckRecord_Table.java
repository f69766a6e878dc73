/*
 * Persists CheckRecord objects in a four-column CheckRecord SQLite table via DBFlow's
 * ModelAdapter: an AUTOINCREMENT id plus checkTime text, colorValue integer and vlp text. The SQL
 * strings and binding methods share one column order, so parameter positions line up. The id-less
 * insert lets SQLite pick the key, which is then copied into the model. Reads go through
 * loadFromCursor, and a record counts as saved only when its id is positive.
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

public final class CheckRecord_Table extends ModelAdapter<CheckRecord> {

  public static final Property<Long> id = new Property<>(CheckRecord.class, "id");

  public static final Property<String> checkTime = new Property<>(CheckRecord.class, "checkTime");

  public static final Property<Integer> colorValue = new Property<>(CheckRecord.class, "colorValue");

  public static final Property<String> vlp = new Property<>(CheckRecord.class, "vlp");

  /**
   * Array order id, checkTime, colorValue, vlp mirrors the CREATE TABLE column order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, checkTime, colorValue, vlp};

  public CheckRecord_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CheckRecord> getModelClass() {
    return CheckRecord.class;
  }

  @Override
  public final String getTableName() {
    return "`CheckRecord`";
  }

  @Override
  public final CheckRecord newInstance() {
    return new CheckRecord();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts names with or without backticks; unknown names fall through to the exception below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
       }
      case "`checkTime`": {
        return checkTime;
       }
      case "`colorValue`": {
        return colorValue;
       }
      case "`vlp`": {
        return vlp;
       }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(CheckRecord model, Number id) {
    // Stores the key SQLite generated on insert; without it the model would keep id 0 and exists
    // would keep returning false.
    model.setId(id.longValue()); }

  @Override
  public final Number getAutoIncrementingId(CheckRecord model) {
    return model.getId();
      }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
   }

  @Override
  public final String getCompiledStatementQuery() {
    // Carries an explicit id at position 1; the other three values come from bindToInsertStatement
    // shifted by one.
    return "INSERT INTO `CheckRecord`(`id`,`checkTime`,`colorValue`,`vlp`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CheckRecord`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkTime` TEXT, `colorValue` INTEGER, `vlp` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CheckRecord` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so the AUTOINCREMENT column is filled by SQLite.
    return "INSERT INTO `CheckRecord`(`checkTime`,`colorValue`,`vlp`) VALUES (?,?,?)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders: id sits in SET at position 1 and again in WHERE at position 5.
    return "UPDATE `CheckRecord` SET `id`=?,`checkTime`=?,`colorValue`=?,`vlp`=? WHERE `id`=?";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CheckRecord model) {
    values.put("`checkTime`", model.getCheckTime());
    values.put("`colorValue`", model.getColorValue());
    values.put("`vlp`", model.getVlp());
  }

  @Override
  public final void bindToContentValues(ContentValues values, CheckRecord model) {
    // Adds id to the three insert values, covering all four columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CheckRecord model, int start) {
    // Positions run from 1+start to 3+start for checkTime, colorValue and vlp; with start 1 they
    // become 2, 3 and 4.
    statement.bindStringOrNull(1 + start, model.getCheckTime());
    statement.bindLong(2 + start, model.getColorValue());
    statement.bindStringOrNull(3 + start, model.getVlp());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CheckRecord model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CheckRecord model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCheckTime());
    statement.bindLong(3, model.getColorValue());
    statement.bindStringOrNull(4, model.getVlp());
    // Bound last for the WHERE clause, matching placeholder five of the update SQL.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CheckRecord model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CheckRecord model) {
    // Name-based reads; missing or NULL columns come back as 0 or null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCheckTime(cursor.getStringOrDefault("checkTime"));
    model.setColorValue(cursor.getIntOrDefault("colorValue"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
  }

  @Override
  public final boolean exists(CheckRecord model, DatabaseWrapper wrapper) {
    // Short-circuits on an id of 0 or less, so an unsaved record never triggers a query.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CheckRecord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CheckRecord model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ModelSaver<CheckRecord> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }
}
