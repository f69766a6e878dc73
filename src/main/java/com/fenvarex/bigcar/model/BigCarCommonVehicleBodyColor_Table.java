/*
 * Stores BigCarCommonVehicleBodyColor objects in a two-column SQLite table keyed by the integer
 * paraValue with a text paraDesc, through a DBFlow ModelAdapter. Column lookups, the key clause
 * and the existence count all go through the static Property fields. The insert, update and delete
 * binders write values by position into the statements described by the query strings below, so
 * adding or reordering a column means changing both sides together.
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

public final class BigCarCommonVehicleBodyColor_Table extends ModelAdapter<BigCarCommonVehicleBodyColor> {
  public static final Property<Integer> paraValue = new Property<Integer>(BigCarCommonVehicleBodyColor.class, "paraValue");

  public static final Property<String> paraDesc = new Property<String>(BigCarCommonVehicleBodyColor.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{paraValue,paraDesc};

  public BigCarCommonVehicleBodyColor_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarCommonVehicleBodyColor> getModelClass() {
    return BigCarCommonVehicleBodyColor.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonVehicleBodyColor`";
  }

  @Override
  public final BigCarCommonVehicleBodyColor newInstance() {
    return new BigCarCommonVehicleBodyColor();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass the column name with or without backticks; names of columns
    // outside this table fall to the default branch and throw.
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
  public final void bindToInsertValues(ContentValues values, BigCarCommonVehicleBodyColor model) {
    // ContentValues keys use the quoted column names, the same spelling as in the SQL strings, and
    // both columns are included because the key is supplied by the model rather than by the
    // database.
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BigCarCommonVehicleBodyColor model, int start) {
    // The caller's start shifts both positions; start 0 gives 1 and 2, which line up with the two
    // placeholders of the insert query.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCommonVehicleBodyColor model) {
    // Three placeholders: the new paraValue and paraDesc for SET, then paraValue again for WHERE,
    // so a row is updated in place under an unchanged key.
    statement.bindLong(1, model.getParaValue());
    statement.bindStringOrNull(2, model.getParaDesc());
    statement.bindLong(3, model.getParaValue());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCommonVehicleBodyColor model) {
    // The delete statement has a single placeholder, the key.
    statement.bindLong(1, model.getParaValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonVehicleBodyColor model) {
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(BigCarCommonVehicleBodyColor model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(BigCarCommonVehicleBodyColor.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonVehicleBodyColor model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key clause holds one equality on paraValue; exists, updates and deletes all select a row
    // through that column.
    clause.and(paraValue.eq(model.getParaValue()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The key column is declared without AUTOINCREMENT, so its values come from the model, and a
    // second row with the same paraValue is refused by the primary key.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonVehicleBodyColor`(`paraValue` INTEGER, `paraDesc` TEXT, PRIMARY KEY(`paraValue`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCommonVehicleBodyColor`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonVehicleBodyColor` SET `paraValue`=?,`paraDesc`=? WHERE `paraValue`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonVehicleBodyColor` WHERE `paraValue`=?";
  }
}
