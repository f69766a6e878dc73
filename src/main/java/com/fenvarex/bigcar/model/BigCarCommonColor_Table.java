/*
 * Converts BigCarCommonColor objects to and from rows of the BigCarCommonColor table, a two-column
 * lookup of an INTEGER paraValue and a TEXT paraDesc. paraValue is the primary key, so it both
 * carries the stored value and identifies the row for update, delete and existence checks. The
 * order paraValue then paraDesc is shared by the column array, the SQL strings and each bind
 * method.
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

public final class BigCarCommonColor_Table extends ModelAdapter<BigCarCommonColor> {

  /**
   * 参数值
   */
  public static final Property<Integer> paraValue = new Property<>(BigCarCommonColor.class, "paraValue");

  /**
   * 参数描述
   */
  public static final Property<String> paraDesc = new Property<>(BigCarCommonColor.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{paraValue, paraDesc};

  @Override
  public final Class<BigCarCommonColor> getModelClass() {
    return BigCarCommonColor.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonColor`";
  }

  @Override
  public final BigCarCommonColor newInstance() {
    return new BigCarCommonColor();
  }

  @Override
  public final Property getProperty(String name) {
    // After quoting, a bare or backtick-quoted column name resolves the same way; unknown names
    // throw IllegalArgumentException.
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
  public final void bindToInsertValues(ContentValues values, BigCarCommonColor model) {
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarCommonColor model,
      int start) {
    // paraValue is bound as a long to suit the INTEGER column; with start 0 the two values fill
    // placeholders 1 and 2 of the insert SQL.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCommonColor model) {
    // Placeholder 3 is the WHERE key and repeats the current paraValue. Setting a new paraValue on
    // the model therefore makes the update target the row holding the new value, not the old one.
    statement.bindLong(1, model.getParaValue());
    statement.bindStringOrNull(2, model.getParaDesc());
    statement.bindLong(3, model.getParaValue());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCommonColor model) {
    // The key alone fills the one placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getParaValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonColor model) {
    // Each value is looked up by column name rather than by position.
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(
      BigCarCommonColor model, DatabaseWrapper wrapper) {
    // True only if a row with this paraValue is already stored.
    return SQLite.selectCountOf()
    .from(BigCarCommonColor.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonColor model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(paraValue.eq(model.getParaValue()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCommonColor`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Because paraValue is the primary key, SQLite rejects a plain insert of a second row with the
    // same value.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonColor`(`paraValue` INTEGER, `paraDesc` TEXT, PRIMARY KEY(`paraValue`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonColor` WHERE `paraValue`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonColor` SET `paraValue`=?,`paraDesc`=? WHERE `paraValue`=?";
  }

  public BigCarCommonColor_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
