/*
 * Maps LocalData objects to rows of the LocalData SQLite table and back for DBFlow. The static
 * properties name the three columns for building queries. The bind methods fill SQL placeholders
 * or ContentValues in the same column order as the query strings at the end, and loadFromCursor
 * reads a row back into a model. SQLite assigns the id column on insert and it is written back
 * into the model, so inserts leave it out while updates, deletes and existence checks select the
 * row by it.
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

public final class LocalData_Table extends ModelAdapter<LocalData> {

  /**
   * Typed column reference used to build conditions such as id.eq(...) in
   * getPrimaryConditionClause.
   */
  public final static Property<Long> id = new Property<Long>(LocalData.class, "id");

  public final static Property<String> vlp = new Property<String>(LocalData.class, "vlp");

  public final static Property<Integer> vehicleType = new Property<Integer>(LocalData.class, "vehicleType");

  /**
   * Same order as the columns in the creation query: id, vlp, vehicleType.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, vlp, vehicleType};

  public LocalData_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<LocalData> getModelClass() {
    return LocalData.class;
  }

  @Override
  public final LocalData newInstance() {
    return new LocalData();
  }

  @Override
  public final Property getProperty(String name) {
    // Adding backticks when they are absent lets both "vlp" and "`vlp`" match the quoted case
    // labels below; any other name, including a column of another table, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`vlp`": {
        return vlp;
      }
      case "`vehicleType`": {
        return vehicleType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(LocalData model, Number id) {
    // Receives the row id SQLite assigned on insert; without this write-back the model keeps id 0
    // and exists() reports it as absent.
    model.setId( id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(LocalData model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<LocalData> createSingleModelSaver() {
    // An auto-increment saver, since the database assigns the id rather than the caller.
    return new AutoIncrementModelSaver<LocalData>();
  }

  @Override
  public final String getTableName() {
    return "`LocalData`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, LocalData model) {
    // id is left out so SQLite assigns the next value; bindToContentValues adds it when a full row
    // is wanted.
    contentValues.put("`vlp`", model.getVlp());
    contentValues.put("`vehicleType`", model.getVehicleType());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, LocalData model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LocalData model, int start) {
    // Placeholder positions are offset by start: with start 0, vlp and vehicleType fill the two
    // placeholders of getInsertStatementQuery; with start 1 they fill positions 2 and 3 after id.
    statement.bindStringOrNull(start + 1, model.getVlp());
    statement.bindLong(start + 2, model.getVehicleType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LocalData model) {
    // id takes position 1 of getCompiledStatementQuery, so the remaining columns are bound from
    // start 1.
    statement.bindLong(1, model.getId());

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LocalData model) {
    // Four placeholders, with id bound twice, once for SET and once for WHERE; for a model with id
    // 7, positions 1 and 4 both get 7, so the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getVlp());
    statement.bindLong(3, model.getVehicleType());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LocalData model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LocalData model) {
    // The OrDefault reads yield 0 or null instead of failing when a column is absent or null in
    // the cursor.
    model.setId(cursor.getLongOrDefault("id"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
    model.setVehicleType(cursor.getIntOrDefault("vehicleType"));
  }

  @Override
  public final boolean exists(LocalData model, DatabaseWrapper wrapper) {
    // An id of 0 or below means the model was never saved, so the count query is skipped;
    // otherwise a row with that id must exist.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(LocalData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LocalData model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The cast boxes the long id so the eq overload of the Long-typed property is used.
    clause.and(id.eq((Long)model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op; AUTOINCREMENT has SQLite hand out ids and not
    // reuse them.
    return "CREATE TABLE IF NOT EXISTS `LocalData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vehicleType` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LocalData`(`vlp`,`vehicleType`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LocalData`(`id`,`vlp`,`vehicleType`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LocalData` SET `id`=?,`vlp`=?,`vehicleType`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LocalData` WHERE `id`=?";
  }
}
