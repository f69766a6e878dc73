/*
 * Persists BigCarCommonVehicleStruct objects in a two-column SQLite table keyed by the integer
 * paraValue, with paraDesc as text, via a DBFlow ModelAdapter. Static Property fields supply
 * column lookup and the key condition used for existence checks. Insert, update and delete go
 * through the positional binders, whose order has to match the placeholders in the SQL strings at
 * the end of the class.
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

public final class BigCarCommonVehicleStruct_Table extends ModelAdapter<BigCarCommonVehicleStruct> {
  public static final Property<Integer> paraValue = new Property<Integer>(BigCarCommonVehicleStruct.class, "paraValue");

  public static final Property<String> paraDesc = new Property<String>(BigCarCommonVehicleStruct.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{paraValue,paraDesc};

  public BigCarCommonVehicleStruct_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarCommonVehicleStruct> getModelClass() {
    return BigCarCommonVehicleStruct.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonVehicleStruct`";
  }

  @Override
  public final BigCarCommonVehicleStruct newInstance() {
    return new BigCarCommonVehicleStruct();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Whether quoted or bare, a known column name is reduced to one quoted spelling before the
    // switch; anything else throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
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
  public final void bindToInsertValues(ContentValues values, BigCarCommonVehicleStruct model) {
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BigCarCommonVehicleStruct model, int start) {
    // Both positions move by start; with start 0 they are 1 and 2, matching the column list of
    // getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCommonVehicleStruct model) {
    // The first two values go to SET and the third to WHERE, so the update finds its row by the
    // model's current paraValue.
    statement.bindLong(1, model.getParaValue());
    statement.bindStringOrNull(2, model.getParaDesc());
    statement.bindLong(3, model.getParaValue());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCommonVehicleStruct model) {
    // Binds the key to the sole placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getParaValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonVehicleStruct model) {
    // The integer key and the text column each fall back to the cursor's default if the column is
    // absent or NULL.
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(BigCarCommonVehicleStruct model, DatabaseWrapper wrapper) {
    // A count query filtered by the key clause decides existence, and no value of paraValue skips
    // the query.
    return SQLite.selectCountOf()
    .from(BigCarCommonVehicleStruct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonVehicleStruct model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One equality on paraValue identifies a row, the key used by exists, update and delete.
    clause.and(paraValue.eq(model.getParaValue()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The key comes from the model, not from AUTOINCREMENT, and the primary key turns a duplicate
    // paraValue on insert into a constraint error; IF NOT EXISTS leaves an existing table
    // untouched.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonVehicleStruct`(`paraValue` INTEGER, `paraDesc` TEXT, PRIMARY KEY(`paraValue`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCommonVehicleStruct`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonVehicleStruct` SET `paraValue`=?,`paraDesc`=? WHERE `paraValue`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonVehicleStruct` WHERE `paraValue`=?";
  }
}
