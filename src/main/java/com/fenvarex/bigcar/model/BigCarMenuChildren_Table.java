/*
 * Maps BigCarMenuChildren objects to a four-column SQLite table through DBFlow's ModelAdapter:
 * resourceId is the integer primary key, resourceName is text, and parentId and imagePath are
 * integers. The static Property fields serve as column handles, and the bind methods fill the
 * placeholders of the query strings at the bottom by position. loadFromCursor reads a row back by
 * column name. Inserts, updates, deletes and the exists check all identify a row by resourceId
 * alone.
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

public final class BigCarMenuChildren_Table extends ModelAdapter<BigCarMenuChildren> {
  /**
   * The main Property container for this table.
   */
  public static final Property<Integer> resourceId = new Property<>(BigCarMenuChildren.class, "resourceId");

  public static final Property<String> resourceName = new Property<>(BigCarMenuChildren.class, "resourceName");

  public static final Property<Integer> parentId = new Property<>(BigCarMenuChildren.class, "parentId");

  public static final Property<Integer> imagePath = new Property<>(BigCarMenuChildren.class, "imagePath");

  /**
   * Order matches the INSERT column list, with parentId before imagePath.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{resourceId,resourceName,parentId,imagePath};

  public BigCarMenuChildren_Table(DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<BigCarMenuChildren> getModelClass() {
    return BigCarMenuChildren.class;
  }

  @Override
  public final BigCarMenuChildren newInstance() {
    return new BigCarMenuChildren();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backticks are added to a bare name, so "parentId" and "`parentId`" both return the parentId
    // handle; an unknown name throws rather than returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`resourceId`": {
        return resourceId;
      }
      case "`resourceName`": {
        return resourceName;
      }
      case "`parentId`": {
        return parentId;
      }
      case "`imagePath`": {
        return imagePath;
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
  public final void bindToInsertValues(ContentValues values, BigCarMenuChildren model) {
    values.put("`resourceId`", model.getResourceId());
    values.put("`resourceName`", model.getResourceName());
    values.put("`parentId`", model.getParentId());
    values.put("`imagePath`", model.getImagePath());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarMenuChildren model, int start) {
    statement.bindLong(1 + start, model.getResourceId());
    statement.bindStringOrNull(2 + start, model.getResourceName());
    // Here parentId fills the third placeholder and imagePath the fourth, following this table's
    // column list; BigCarMenu_Table binds the same two names in the opposite order, so indices
    // cannot be copied between the two.
    statement.bindLong(3 + start, model.getParentId());
    statement.bindLong(4 + start, model.getImagePath());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarMenuChildren model) {
    statement.bindLong(1, model.getResourceId());
    statement.bindStringOrNull(2, model.getResourceName());
    statement.bindLong(3, model.getParentId());
    statement.bindLong(4, model.getImagePath());
    // The fifth placeholder is the WHERE key: with resourceId 12 the statement ends WHERE
    // resourceId=12, after the SET part has already written 12 back into the key column.
    statement.bindLong(5, model.getResourceId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarMenuChildren model) {
    statement.bindLong(1, model.getResourceId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarMenuChildren model) {
    // Values are read by column name, so the cursor's column order does not matter; a missing or
    // null column yields FlowCursor's default value rather than an error.
    model.setResourceId(cursor.getIntOrDefault("resourceId"));
    model.setResourceName(cursor.getStringOrDefault("resourceName"));
    model.setParentId(cursor.getIntOrDefault("parentId"));
    model.setImagePath(cursor.getIntOrDefault("imagePath"));
  }

  @Override
  public final boolean exists(BigCarMenuChildren model, DatabaseWrapper wrapper) {
    // Runs SELECT COUNT(*) with the resourceId condition from getPrimaryConditionClause; the
    // result is true when at least one row matches.
    return SQLite.selectCountOf()
    .from(BigCarMenuChildren.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarMenuChildren model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(resourceId.eq(model.getResourceId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarMenuChildren`(`resourceId`,`resourceName`,`parentId`,`imagePath`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated run leave the existing table and its rows unchanged.
    return "CREATE TABLE IF NOT EXISTS `BigCarMenuChildren`(`resourceId` INTEGER, `resourceName` TEXT, `parentId` INTEGER, `imagePath` INTEGER, PRIMARY KEY(`resourceId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarMenuChildren` WHERE `resourceId`=?";
  }

  @Override
  public final String getTableName() {
    return "`BigCarMenuChildren`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarMenuChildren` SET `resourceId`=?,`resourceName`=?,`parentId`=?,`imagePath`=? WHERE `resourceId`=?";
  }
}
