/*
 * Maps LocalData1 objects to the `LocalData1` SQLite table for DBFlow. It supplies the table's
 * create, insert, update and delete SQL. Bind methods copy model getters into the `?` placeholders
 * in the same column order those SQL strings list, and loadFromCursor copies columns back through
 * the setters. The `id` column is an AUTOINCREMENT key, so the plain insert leaves it out and the
 * generated value reaches the model through updateAutoIncrement. The SQL strings and the bind
 * methods must change together: adding or reordering a column in one without the other misaligns
 * every bound value.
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
 * This is generated code. Please do not modify. Table generated for convenient query methods.
 */
public final class LocalData1_Table extends ModelAdapter<LocalData1> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(LocalData1.class, "id");

  public static final Property<String> vlp = new Property<String>(LocalData1.class, "vlp");

  public static final Property<Integer> vehicleType = new Property<Integer>(LocalData1.class, "vehicleType");

  /**
   * Column order matches the CREATE TABLE statement: id first, then vlp, then vehicleType.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,vlp,vehicleType};

  public LocalData1_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LocalData1> getModelClass() {
    return LocalData1.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "vlp" and "`vlp`" reach the "`vlp`"
    // case; any other name, including a column of another table, falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`vlp`": {
        return vlp;
      }
      case "`vehicleType`": {
        return vehicleType;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(LocalData1 model, Number id) {
    // Called with the key SQLite generated for an inserted row; longValue narrows whatever Number
    // type arrives to the long the model stores.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(LocalData1 model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LocalData1`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vehicleType` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LocalData1 model,
      int start) {
    // Indices are offset by start: with start 0 they fill the two placeholders of
    // getInsertStatementQuery, and with start 1 they fill positions 2 and 3 of
    // getCompiledStatementQuery after id.
    statement.bindStringOrNull(start + 1, model.getVlp());
    statement.bindLong(start + 2, model.getVehicleType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LocalData1 model) {
    statement.bindLong(1, model.getId());
    // Passing 1 shifts vlp to index 2 and vehicleType to index 3, which leaves index 1 for the id
    // bound just above.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LocalData1 model) {
    // The id is bound twice, at 1 for SET and at 4 for WHERE, so the update rewrites the row with
    // its own key and the key never changes.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getVlp());
    statement.bindLong(3, model.getVehicleType());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, LocalData1 model) {
    contentValues.put("`id`", model.getId());
    // The id is put first and the shared column values follow; bindToInsertValues on its own omits
    // id so SQLite can assign it.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, LocalData1 model) {
    contentValues.put("`vlp`", model.getVlp());
    contentValues.put("`vehicleType`", model.getVehicleType());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LocalData1 model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LocalData1 model) {
    // The OrDefault getters return a default instead of throwing when a column is absent or NULL.
    model.setId(cursor.getLongOrDefault("id"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
    model.setVehicleType(cursor.getIntOrDefault("vehicleType"));
  }

  @Override
  public final boolean exists(LocalData1 model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never stored, so the count query is skipped and false
    // is returned; otherwise a row with that id must be found.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(LocalData1.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LocalData1 model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`LocalData1`";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LocalData1`(`vlp`,`vehicleType`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LocalData1` SET `id`=?,`vlp`=?,`vehicleType`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LocalData1`(`id`,`vlp`,`vehicleType`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LocalData1` WHERE `id`=?";
  }

  @Override
  public final LocalData1 newInstance() {
    return new LocalData1();
  }

  @Override
  public final ModelSaver<LocalData1> createSingleModelSaver() {
    // AutoIncrementModelSaver performs the inserts through these statements and passes the new row
    // id to updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }
}
