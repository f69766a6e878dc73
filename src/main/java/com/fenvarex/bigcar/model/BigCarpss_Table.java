/*
 * Maps BigCarpss objects to and from a SQLite table of the same name, as the user-info adapter
 * does, here with four TEXT columns: id as primary key plus loginName, loginPss and loginDui. Each
 * query string is paired with the binder that fills its placeholders, and reads go through
 * newInstance then loadFromCursor. A new or renamed column must be added everywhere the columns
 * appear, in one consistent column order. That means the Property fields, ALL_COLUMN_PROPERTIES,
 * the getProperty switch, all three binders, loadFromCursor and each SQL string.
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

public final class BigCarpss_Table extends ModelAdapter<BigCarpss> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(BigCarpss.class, "id");

  public static final Property<String> loginName = new Property<String>(BigCarpss.class, "loginName");

  public static final Property<String> loginPss = new Property<String>(BigCarpss.class, "loginPss");

  public static final Property<String> loginDui = new Property<String>(BigCarpss.class, "loginDui");

  /**
   * This order matches every SQL string and bind index below. The same array instance is returned
   * to all callers of getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,loginName,loginPss,loginDui};

  public BigCarpss_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarpss> getModelClass() {
    return BigCarpss.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarpss`";
  }

  @Override
  public final BigCarpss newInstance() {
    return new BigCarpss();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts a column name with or without backticks. A name outside these four throws
    // IllegalArgumentException.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`loginName`": {
        return loginName;
      }
      case "`loginPss`": {
        return loginPss;
      }
      case "`loginDui`": {
        return loginDui;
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
  public final void bindToInsertValues(ContentValues values, BigCarpss model) {
    values.put("`id`", model.getId());
    values.put("`loginName`", model.getLoginName());
    values.put("`loginPss`", model.getLoginPss());
    values.put("`loginDui`", model.getLoginDui());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarpss model,
      int start) {
    // With start 0, the four values fill indexes 1 to 4, matching the four placeholders in the
    // insert string.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getLoginName());
    statement.bindStringOrNull(3 + start, model.getLoginPss());
    statement.bindStringOrNull(4 + start, model.getLoginDui());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarpss model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getLoginName());
    statement.bindStringOrNull(3, model.getLoginPss());
    statement.bindStringOrNull(4, model.getLoginDui());
    // Index 5 is the WHERE id placeholder and reuses the current id, so this update cannot move a
    // row to a new id.
    statement.bindStringOrNull(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarpss model) {
    // Binds only the id, matching the single placeholder in the delete string.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarpss model) {
    // Values are read by column name, so a cursor with columns in any order loads the same values.
    model.setId(cursor.getStringOrDefault("id"));
    model.setLoginName(cursor.getStringOrDefault("loginName"));
    model.setLoginPss(cursor.getStringOrDefault("loginPss"));
    model.setLoginDui(cursor.getStringOrDefault("loginDui"));
  }

  @Override
  public final boolean exists(BigCarpss model, DatabaseWrapper wrapper) {
    // Built from getPrimaryConditionClause, so it checks the id alone, just as update and delete
    // do.
    return SQLite.selectCountOf()
    .from(BigCarpss.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarpss model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Repeat calls leave an existing table untouched, including its old column list.
    return "CREATE TABLE IF NOT EXISTS `BigCarpss`(`id` TEXT, `loginName` TEXT, `loginPss` TEXT, `loginDui` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarpss` SET `id`=?,`loginName`=?,`loginPss`=?,`loginDui`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is a plain INSERT, so a second object with an existing id fails the primary key rather
    // than replacing the row.
    return "INSERT INTO `BigCarpss`(`id`,`loginName`,`loginPss`,`loginDui`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarpss` WHERE `id`=?";
  }
}
