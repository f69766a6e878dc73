/*
 * Maps BigCarCommonVehicleStructNew objects to a SQLite table whose primary key id is assigned by
 * the database, with text columns paraValue and paraDesc, as a DBFlow ModelAdapter. Inserts go
 * through getInsertStatementQuery, which leaves id out, and createSingleModelSaver returns an
 * AutoIncrementModelSaver that writes the new row id back into the model through
 * updateAutoIncrement. Updates, deletes and the existence check then locate the row by that id,
 * while bindToStatement and bindToContentValues carry all three columns including id.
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

public final class BigCarCommonVehicleStructNew_Table extends ModelAdapter<BigCarCommonVehicleStructNew> {
  public static final Property<Integer> id = new Property<Integer>(BigCarCommonVehicleStructNew.class, "id");

  public static final Property<String> paraValue = new Property<String>(BigCarCommonVehicleStructNew.class, "paraValue");

  public static final Property<String> paraDesc = new Property<String>(BigCarCommonVehicleStructNew.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,paraValue,paraDesc};

  public BigCarCommonVehicleStructNew_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarCommonVehicleStructNew> getModelClass() {
    return BigCarCommonVehicleStructNew.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonVehicleStructNew`";
  }

  @Override
  public final BigCarCommonVehicleStructNew newInstance() {
    return new BigCarCommonVehicleStructNew();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick quoting is applied first, so id, paraValue and paraDesc match whether or not the
    // caller quoted them; unknown names throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`paraValue`": {
        return paraValue;
      }
      case "`paraDesc`": {
        return paraDesc;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void updateAutoIncrement(BigCarCommonVehicleStructNew model, Number id) {
    // The row id reaches this method as a Number and is narrowed with intValue, so a value above
    // Integer.MAX_VALUE would wrap when stored in the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BigCarCommonVehicleStructNew model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // The name is returned bare, while the SQL strings and ContentValues keys use the backticked
    // form.
    return "id";
  }

  @Override
  public final void bindToContentValues(ContentValues values, BigCarCommonVehicleStructNew model) {
    // The id is written first and the remaining columns come from bindToInsertValues, so both
    // value sets share one definition of paraValue and paraDesc.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BigCarCommonVehicleStructNew model) {
    // The id is left out here so that an insert built from these values lets the database choose
    // it.
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BigCarCommonVehicleStructNew model)
      {
    // The id takes position 1 and the insert binder is called with start 1, putting paraValue at 2
    // and paraDesc at 3, the three placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BigCarCommonVehicleStructNew model, int start) {
    // With start 0, as for the two-placeholder getInsertStatementQuery, paraValue goes to 1 and
    // paraDesc to 2.
    statement.bindStringOrNull(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCommonVehicleStructNew model) {
    // Positions 1 to 3 fill the SET list and position 4 the WHERE; the id is bound twice so the
    // matched row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getParaValue());
    statement.bindStringOrNull(3, model.getParaDesc());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCommonVehicleStructNew model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonVehicleStructNew model) {
    // Each column read falls back to the cursor's default value when it is absent or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setParaValue(cursor.getStringOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(BigCarCommonVehicleStructNew model, DatabaseWrapper wrapper) {
    // An id of 0 or below is reported as absent without touching the database; for an id of 7, a
    // count query filtered on id = 7 decides the answer.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(BigCarCommonVehicleStructNew.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonVehicleStructNew model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite assign ids that are not reused after
    // deletion; paraValue and paraDesc carry no constraint.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonVehicleStructNew`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `paraValue` TEXT, `paraDesc` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BigCarCommonVehicleStructNew`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query above, this one names id explicitly, matching bindToStatement's
    // three positions.
    return "INSERT INTO `BigCarCommonVehicleStructNew`(`id`,`paraValue`,`paraDesc`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonVehicleStructNew` SET `id`=?,`paraValue`=?,`paraDesc`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonVehicleStructNew` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<BigCarCommonVehicleStructNew> createSingleModelSaver() {
    return new AutoIncrementModelSaver<BigCarCommonVehicleStructNew>();
  }
}
