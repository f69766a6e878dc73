/*
 * Maps BigCarMenu objects to the four-column BigCarMenu table through DBFlow's ModelAdapter, with
 * id as the integer primary key, name as text, and imagePath and parentId as integers. Column
 * handles in the static Property fields back query building. The bind methods copy model getters
 * into the numbered placeholders of the SQL strings returned at the end, and loadFromCursor copies
 * a row back through the setters. Every bind method and its query string must list columns in the
 * same order, since binding is positional.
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

public final class BigCarMenu_Table extends ModelAdapter<BigCarMenu> {
  /**
   * The main Property container for this table.
   */
  public static final Property<Integer> id = new Property<>(BigCarMenu.class, "id");

  public static final Property<String> name = new Property<>(BigCarMenu.class, "name");

  public static final Property<Integer> imagePath = new Property<>(BigCarMenu.class, "imagePath");

  public static final Property<Integer> parentId = new Property<>(BigCarMenu.class, "parentId");

  /**
   * Same order as the INSERT column list: id, name, imagePath, parentId.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,imagePath,parentId};

  public BigCarMenu_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<BigCarMenu> getModelClass() {
    return BigCarMenu.class;
  }

  @Override
  public final BigCarMenu newInstance() {
    return new BigCarMenu();
  }

  @Override
  public final Property getProperty(String columnName) {
    // After quoting, "name" becomes "`name`" and matches the second case; a name this table lacks
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`imagePath`": {
        return imagePath;
      }
      case "`parentId`": {
        return parentId;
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
  public final void bindToInsertValues(ContentValues values, BigCarMenu model) {
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`imagePath`", model.getImagePath());
    values.put("`parentId`", model.getParentId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarMenu model, int start) {
    // With start 0 the four values fill ?1 to ?4 in the order id, name, imagePath, parentId; a
    // nonzero start moves them all by that amount.
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindLong(3 + start, model.getImagePath());
    statement.bindLong(4 + start, model.getParentId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarMenu model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindLong(3, model.getImagePath());
    statement.bindLong(4, model.getParentId());
    // Index 5 is the WHERE key; for id 3 the update writes id=3 along with the other columns and
    // targets the row WHERE id=3.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarMenu model) {
    // Fills the one placeholder of getDeleteStatementQuery, so the row is deleted by id alone.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarMenu model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setImagePath(cursor.getIntOrDefault("imagePath"));
    model.setParentId(cursor.getIntOrDefault("parentId"));
  }

  @Override
  public final boolean exists(BigCarMenu model, DatabaseWrapper wrapper) {
    // True when counting rows whose id equals the model's id gives more than zero.
    return SQLite.selectCountOf()
    .from(BigCarMenu.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarMenu model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only the id condition, so two models with equal ids are treated as the same
    // row by exists.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarMenu`(`id`,`name`,`imagePath`,`parentId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BigCarMenu`(`id` INTEGER, `name` TEXT, `imagePath` INTEGER, `parentId` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarMenu` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`BigCarMenu`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarMenu` SET `id`=?,`name`=?,`imagePath`=?,`parentId`=? WHERE `id`=?";
  }
}
