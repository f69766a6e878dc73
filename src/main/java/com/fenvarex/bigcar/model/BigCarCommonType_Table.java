/*
 * Maps BigCarCommonType objects to and from a SQLite table with an integer primary key paraValue
 * and a text column paraDesc, as a DBFlow ModelAdapter. The static Property fields back column
 * lookup, the column list and the key clause used by the existence check. Each bind method fills
 * the placeholders of one SQL string returned near the end, so column order in the binders and in
 * those strings must stay in step.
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

public final class BigCarCommonType_Table extends ModelAdapter<BigCarCommonType> {
  public static final Property<Integer> paraValue = new Property<Integer>(BigCarCommonType.class, "paraValue");

  public static final Property<String> paraDesc = new Property<String>(BigCarCommonType.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{paraValue,paraDesc};

  public BigCarCommonType_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarCommonType> getModelClass() {
    return BigCarCommonType.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonType`";
  }

  @Override
  public final BigCarCommonType newInstance() {
    return new BigCarCommonType();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Brings the name to its backtick-quoted form so paraValue and `paraValue` reach the same
    // case; any other name, including another table's column, ends in the
    // IllegalArgumentException.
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
  public final void bindToInsertValues(ContentValues values, BigCarCommonType model) {
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarCommonType model,
      int start) {
    // Offsetting by start lets these two columns follow earlier placeholders; with start 0,
    // paraValue takes position 1 and paraDesc position 2, the order of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarCommonType model) {
    // Positions 1 and 2 feed the SET list and position 3 the WHERE of getUpdateStatementQuery, so
    // the key is bound twice and the row is matched by the model's paraValue.
    statement.bindLong(1, model.getParaValue());
    statement.bindStringOrNull(2, model.getParaDesc());
    statement.bindLong(3, model.getParaValue());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarCommonType model) {
    statement.bindLong(1, model.getParaValue());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonType model) {
    // A column that is absent or NULL yields the cursor's default value instead of an exception.
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(BigCarCommonType model, DatabaseWrapper wrapper) {
    // Counts rows whose paraValue equals the model's and reports whether that count query returns
    // data.
    return SQLite.selectCountOf()
    .from(BigCarCommonType.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonType model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(paraValue.eq(model.getParaValue()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless; with paraValue as primary key, a plain
    // insert of a value already stored violates the key rather than replacing the row.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonType`(`paraValue` INTEGER, `paraDesc` TEXT, PRIMARY KEY(`paraValue`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCommonType`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonType` SET `paraValue`=?,`paraDesc`=? WHERE `paraValue`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonType` WHERE `paraValue`=?";
  }
}
