/*
 * Reads and writes BigCarCommonModel objects as rows of the BigCarCommonModel table, which pairs
 * an INTEGER paraValue with a TEXT paraDesc. paraValue serves as the primary key, so one number is
 * both the stored value and the handle used to update, delete or check for a row. Every bind
 * method, SQL string and the column array list paraValue first and paraDesc second.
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

public final class BigCarCommonModel_Table extends ModelAdapter<BigCarCommonModel> {

  /**
   * 参数值
   */
  public static final Property<Integer> paraValue = new Property<>(BigCarCommonModel.class, "paraValue");

  /**
   * 参数描述
   */
  public static final Property<String> paraDesc = new Property<>(BigCarCommonModel.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{paraValue, paraDesc};

  @Override
  public final Class<BigCarCommonModel> getModelClass() {
    return BigCarCommonModel.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonModel`";
  }

  @Override
  public final BigCarCommonModel newInstance() {
    return new BigCarCommonModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Names with or without backticks both match once quoted; any name outside these two columns
    // throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`paraValue`": {
        return paraValue;
      }
      case "`paraDesc`": {
        return paraDesc;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BigCarCommonModel model) {
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarCommonModel model,
      int start) {
    // The INTEGER key goes through bindLong; start lets a caller offset both indices, and start 0
    // fills placeholders 1 and 2.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCommonModel model) {
    // The SET list takes indices 1 and 2, and index 3 is the WHERE key, filled again from the
    // current paraValue. A model whose paraValue was changed updates the row with the new value
    // rather than its former row.
    statement.bindLong(1, model.getParaValue());
    statement.bindStringOrNull(2, model.getParaDesc());
    statement.bindLong(3, model.getParaValue());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCommonModel model) {
    // Deletion matches on paraValue only.
    statement.bindLong(1, model.getParaValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonModel model) {
    // Columns are fetched by name, so their position in the cursor is irrelevant.
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(
      BigCarCommonModel model, DatabaseWrapper wrapper) {
    // Reports whether any stored row already has this paraValue.
    return SQLite.selectCountOf()
    .from(BigCarCommonModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(paraValue.eq(model.getParaValue()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCommonModel`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // With paraValue as primary key, SQLite refuses a plain insert that repeats an existing value.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonModel`(`paraValue` INTEGER, `paraDesc` TEXT, PRIMARY KEY(`paraValue`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonModel` WHERE `paraValue`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonModel` SET `paraValue`=?,`paraDesc`=? WHERE `paraValue`=?";
  }

  public BigCarCommonModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
