/*
 * Maps BigCarCommonOrg objects to the BigCarCommonOrg table, in which SQLite assigns the
 * AUTOINCREMENT primary key id and paraValue and paraDesc are plain data columns. There are two
 * insert forms: getInsertStatementQuery leaves id out so the database picks it, while
 * getCompiledStatementQuery and bindToStatement include it explicitly. The AutoIncrementModelSaver
 * from createSingleModelSaver writes the generated key back through updateAutoIncrement. Update,
 * delete and exists then locate the row by that id.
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

public final class BigCarCommonOrg_Table extends ModelAdapter<BigCarCommonOrg> {

  /**
   * id
   */
  public static final Property<Integer> id = new Property<>(BigCarCommonOrg.class, "id");

  /**
   * 参数值
   */
  public static final Property<Integer> paraValue = new Property<>(BigCarCommonOrg.class, "paraValue");

  /**
   * 参数描述
   */
  public static final Property<String> paraDesc = new Property<>(BigCarCommonOrg.class, "paraDesc");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, paraValue, paraDesc};

  @Override
  public final Class<BigCarCommonOrg> getModelClass() {
    return BigCarCommonOrg.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCommonOrg`";
  }

  @Override
  public final BigCarCommonOrg newInstance() {
    return new BigCarCommonOrg();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets bare and backtick-quoted names match alike; unknown names throw
    // IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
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
  public final void updateAutoIncrement(BigCarCommonOrg model, Number id) {
    // Receives the generated row id as a Number and stores it in the model's public int field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(BigCarCommonOrg model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column SQLite fills itself, matching AUTOINCREMENT in getCreationQuery.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BigCarCommonOrg model) {
    // id is left out so an insert built from these values lets SQLite choose it;
    // bindToContentValues below adds id when the whole row is wanted.
    values.put("`paraValue`", model.getParaValue());
    values.put("`paraDesc`", model.getParaDesc());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BigCarCommonOrg model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarCommonOrg model,
      int start) {
    // With start 0 these fill placeholders 1 and 2 of getInsertStatementQuery, the insert without
    // id.
    statement.bindLong(1 + start, model.getParaValue());
    statement.bindStringOrNull(2 + start, model.getParaDesc());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BigCarCommonOrg model) {
    // id takes placeholder 1, then start 1 shifts paraValue and paraDesc to 2 and 3, matching the
    // three columns of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCommonOrg model) {
    // Indices 1 to 3 fill the SET list, id included, and index 4 is the WHERE key; both use the
    // model's current id.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.getParaValue());
    statement.bindStringOrNull(3, model.getParaDesc());
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCommonOrg model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCommonOrg model) {
    // id is written straight into the field, with no setter involved.
    model.id = cursor.getIntOrDefault("id");
    model.setParaValue(cursor.getIntOrDefault("paraValue"));
    model.setParaDesc(cursor.getStringOrDefault("paraDesc"));
  }

  @Override
  public final boolean exists(
      BigCarCommonOrg model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits, so a model whose id is 0 or negative is reported absent
    // without any query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(BigCarCommonOrg.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCommonOrg model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCommonOrg`(`id`,`paraValue`,`paraDesc`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids that are not reused after rows are deleted.
    return "CREATE TABLE IF NOT EXISTS `BigCarCommonOrg`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `paraValue` INTEGER, `paraDesc` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCommonOrg` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BigCarCommonOrg`(`paraValue`,`paraDesc`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCommonOrg` SET `id`=?,`paraValue`=?,`paraDesc`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<BigCarCommonOrg> createSingleModelSaver() {
    // This saver calls updateAutoIncrement after an insert, keeping model.id in step with the
    // stored row.
    return new AutoIncrementModelSaver<BigCarCommonOrg>();
  }

  public BigCarCommonOrg_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
