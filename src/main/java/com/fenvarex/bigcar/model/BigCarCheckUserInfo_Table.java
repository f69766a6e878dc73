/*
 * Maps BigCarCheckUserInfo objects to and from rows of the BigCarCheckUserInfo table through
 * DBFlow's ModelAdapter contract. The static Property fields name the four TEXT columns and are
 * used when building queries. The bind methods fill the placeholders of the fixed SQL strings
 * further down, and loadFromCursor copies values back into a model when rows are read. userId is
 * the only primary key, so update, delete, exists and getPrimaryConditionClause all find a row by
 * it. The column order userId, userName, stationId, detachment is shared by ALL_COLUMN_PROPERTIES,
 * the insert and update SQL and every bind method, and must stay the same in all of them.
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

public final class BigCarCheckUserInfo_Table extends ModelAdapter<BigCarCheckUserInfo> {

  /**
   * userId
   */
  public static final Property<String> userId = new Property<>(BigCarCheckUserInfo.class, "userId");

  /**
   * userName
   */
  public static final Property<String> userName = new Property<>(BigCarCheckUserInfo.class, "userName");

  /**
   * stationId
   */
  public static final Property<String> stationId = new Property<>(BigCarCheckUserInfo.class, "stationId");

  /**
   * detachment
   */
  public static final Property<String> detachment = new Property<>(BigCarCheckUserInfo.class, "detachment");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, userName, stationId, detachment};

  @Override
  public final Class<BigCarCheckUserInfo> getModelClass() {
    return BigCarCheckUserInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarCheckUserInfo`";
  }

  @Override
  public final BigCarCheckUserInfo newInstance() {
    return new BigCarCheckUserInfo();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "userId" and "`userId`" match a case
    // below; any other name, including a column of another table, throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`userId`": {
        return userId;
      }
      case "`userName`": {
        return userName;
      }
      case "`stationId`": {
        return stationId;
      }
      case "`detachment`": {
        return detachment;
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
  public final void bindToInsertValues(ContentValues values, BigCarCheckUserInfo model) {
    values.put("`userId`", model.getUserId());
    values.put("`userName`", model.getUserName());
    values.put("`stationId`", model.getStationId());
    values.put("`detachment`", model.getDetachment());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarCheckUserInfo model,
      int start) {
    // start shifts every index so a caller that binds its own values first can put these four
    // after them; with start 0 they fill placeholders 1 to 4 of getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getUserName());
    statement.bindStringOrNull(3 + start, model.getStationId());
    statement.bindStringOrNull(4 + start, model.getDetachment());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      BigCarCheckUserInfo model) {
    // Indices 1 to 4 fill the SET list and index 5 fills the WHERE clause of
    // getUpdateStatementQuery. Both take the model's current userId, so the row changed is the one
    // whose key equals that value.
    statement.bindStringOrNull(1, model.getUserId());
    statement.bindStringOrNull(2, model.getUserName());
    statement.bindStringOrNull(3, model.getStationId());
    statement.bindStringOrNull(4, model.getDetachment());
    statement.bindStringOrNull(5, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      BigCarCheckUserInfo model) {
    // Fills the single placeholder of getDeleteStatementQuery with the key.
    statement.bindStringOrNull(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarCheckUserInfo model) {
    // Values are read by column name, so the cursor's column order does not matter.
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setUserName(cursor.getStringOrDefault("userName"));
    model.setStationId(cursor.getStringOrDefault("stationId"));
    model.setDetachment(cursor.getStringOrDefault("detachment"));
  }

  @Override
  public final boolean exists(
      BigCarCheckUserInfo model, DatabaseWrapper wrapper) {
    // Counts rows matching the userId clause, so this is true only when a row with that key is
    // already stored.
    return SQLite.selectCountOf()
    .from(BigCarCheckUserInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarCheckUserInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarCheckUserInfo`(`userId`,`userName`,`stationId`,`detachment`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Rerunning this on a database that already has the table leaves the table and its rows
    // unchanged.
    return "CREATE TABLE IF NOT EXISTS `BigCarCheckUserInfo`(`userId` TEXT, `userName` TEXT, `stationId` TEXT, `detachment` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarCheckUserInfo` WHERE `userId`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarCheckUserInfo` SET `userId`=?,`userName`=?,`stationId`=?,`detachment`=? WHERE `userId`=?";
  }

  /**
   * The DatabaseDefinition ties this adapter to the database that holds the table.
   */
  public BigCarCheckUserInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
