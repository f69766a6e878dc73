/*
 * Maps BigCarGoModel objects to and from a two-column SQLite table through DBFlow's ModelAdapter,
 * keyed on the integer paraValue with paraDesc as text. The static Property fields give typed
 * column handles for queries, getProperty looks one up by name, and the bind methods fill the
 * placeholders of the fixed SQL strings returned at the bottom. Because DBFlow binds by position,
 * each bind method must write values in the same order as its query string. Rows come back into a
 * model through loadFromCursor, while exists and the delete query both find a row by its
 * paraValue.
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

public final class BigCarGoModel_Table extends ModelAdapter<BigCarGoModel> {
  /**
   * The main Property container for this table.
   */
  public static final Property<Integer> paraValue = new Property<>(BigCarGoModel.class, "paraValue");

  public static final Property<String> paraDesc = new Property<>(BigCarGoModel.class, "paraDesc");

  /**
   * Kept in the same order as the column list of the INSERT query in getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{paraValue,paraDesc};

  public BigCarGoModel_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<BigCarGoModel> getModelClass() {
    return BigCarGoModel.class;
  }

  @Override
  public final BigCarGoModel newInstance() {
    return new BigCarGoModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "paraDesc" and "`paraDesc`" both reach the
    // second case; any other name, such as a column of another table, falls to the default and
    // throws.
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
  public final void bindToInsertValues(ContentValues values, BigCarGoModel model) {
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarGoModel model, int start) {
    // start shifts both indices: with start 0, paraValue fills ?1 and paraDesc fills ?2 of the
    // INSERT query.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarGoModel model) {
    statement.bindLong(1, model.getParaValue());
    statement.bindStringOrNull(2, model.getParaDesc());
    // The third placeholder is the WHERE key, so a model with paraValue 5 and paraDesc "x" runs
    // SET paraValue=5, paraDesc='x' WHERE paraValue=5 and only rewrites the row already holding
    // that key.
    statement.bindLong(3, model.getParaValue());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarGoModel model) {
    statement.bindLong(1, model.getParaValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarGoModel model) {
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(BigCarGoModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(BigCarGoModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarGoModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(paraValue.eq(model.getParaValue()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarGoModel`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BigCarGoModel`(`paraValue` INTEGER, `paraDesc` TEXT, PRIMARY KEY(`paraValue`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarGoModel` WHERE `paraValue`=?";
  }

  @Override
  public final String getTableName() {
    return "`BigCarGoModel`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarGoModel` SET `paraValue`=?,`paraDesc`=? WHERE `paraValue`=?";
  }
}
