/*
 * Maps BigCarUserInfo objects to and from a SQLite table of the same name through DBFlow's
 * ModelAdapter. The table has eight TEXT columns with id as the primary key. Each column is
 * described once as a static Property and again by position in the SQL strings and binders. Each
 * query string is paired with the binder that fills its placeholders, and reads go through
 * newInstance followed by loadFromCursor. Column order in ALL_COLUMN_PROPERTIES, the SQL strings
 * and the bind indexes must stay identical, so adding or renaming a column means editing every one
 * of them.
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

/** 
 * @Description: 用户账户信息
 ****/
public final class BigCarUserInfo_Table extends ModelAdapter<BigCarUserInfo> {
  /**
   * Primary Key
   */
  public static final Property<String> id = new Property<String>(BigCarUserInfo.class, "id");

  /**
   * Inside getProperty, the local variable name hides this static field. That is why that method
   * refers to the field as BigCarUserInfo_Table.name.
   */
  public static final Property<String> name = new Property<String>(BigCarUserInfo.class, "name");

  public static final Property<String> orgId = new Property<String>(BigCarUserInfo.class, "orgId");

  public static final Property<String> orgName = new Property<String>(BigCarUserInfo.class, "orgName");

  public static final Property<String> detachment = new Property<String>(BigCarUserInfo.class, "detachment");

  public static final Property<String> roles = new Property<String>(BigCarUserInfo.class, "roles");

  public static final Property<String> resource = new Property<String>(BigCarUserInfo.class, "resource");

  public static final Property<String> ssoToken = new Property<String>(BigCarUserInfo.class, "ssoToken");

  /**
   * The order here matches the column order in the SQL strings. getAllColumnProperties hands out
   * this same array instance, so writing into it changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,orgId,orgName,detachment,roles,resource,ssoToken};

  public BigCarUserInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarUserInfo> getModelClass() {
    return BigCarUserInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`BigCarUserInfo`";
  }

  @Override
  public final BigCarUserInfo newInstance() {
    return new BigCarUserInfo();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both id and `id` match the backticked case labels. Any other name falls
    // through to the exception.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return BigCarUserInfo_Table.name;
      }
      case "`orgId`": {
        return orgId;
      }
      case "`orgName`": {
        return orgName;
      }
      case "`detachment`": {
        return detachment;
      }
      case "`roles`": {
        return roles;
      }
      case "`resource`": {
        return resource;
      }
      case "`ssoToken`": {
        return ssoToken;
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
  public final void bindToInsertValues(ContentValues values, BigCarUserInfo model) {
    // The keys carry the same backticks as the column names in the SQL strings.
    values.put("`id`", model.getId());
    values.put("`name`", model.getName());
    values.put("`orgId`", model.getOrgId());
    values.put("`orgName`", model.getOrgName());
    values.put("`detachment`", model.getDetachment());
    values.put("`roles`", model.getRoles());
    values.put("`resource`", model.getResource());
    values.put("`ssoToken`", model.getSsoToken());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarUserInfo model,
      int start) {
    // start shifts every index so these eight values can follow earlier placeholders. With start
    // 0, id lands at index 1 and ssoToken at 8, because statement indexes begin at 1.
    statement.bindStringOrNull(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getOrgId());
    statement.bindStringOrNull(4 + start, model.getOrgName());
    statement.bindStringOrNull(5 + start, model.getDetachment());
    statement.bindStringOrNull(6 + start, model.getRoles());
    statement.bindStringOrNull(7 + start, model.getResource());
    statement.bindStringOrNull(8 + start, model.getSsoToken());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarUserInfo model) {
    statement.bindStringOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindStringOrNull(3, model.getOrgId());
    statement.bindStringOrNull(4, model.getOrgName());
    statement.bindStringOrNull(5, model.getDetachment());
    statement.bindStringOrNull(6, model.getRoles());
    statement.bindStringOrNull(7, model.getResource());
    statement.bindStringOrNull(8, model.getSsoToken());
    // The WHERE placeholder also takes the model's current id. After setId, this update targets
    // the row with the new id, if there is one, so the statement cannot change a row's id.
    statement.bindStringOrNull(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarUserInfo model) {
    // The single placeholder matches the one in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarUserInfo model) {
    // Each column is read by name, so the order of columns in the cursor does not matter.
    model.setId(cursor.getStringOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setOrgId(cursor.getStringOrDefault("orgId"));
    model.setOrgName(cursor.getStringOrDefault("orgName"));
    model.setDetachment(cursor.getStringOrDefault("detachment"));
    model.setRoles(cursor.getStringOrDefault("roles"));
    model.setResource(cursor.getStringOrDefault("resource"));
    model.setSsoToken(cursor.getStringOrDefault("ssoToken"));
  }

  @Override
  public final boolean exists(BigCarUserInfo model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id, using the same clause that update and delete
    // match on.
    return SQLite.selectCountOf()
    .from(BigCarUserInfo.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarUserInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeat calls do nothing when the table already exists. It also means a
    // changed column list here is not applied to an existing table.
    return "CREATE TABLE IF NOT EXISTS `BigCarUserInfo`(`id` TEXT, `name` TEXT, `orgId` TEXT, `orgName` TEXT, `detachment` TEXT, `roles` TEXT, `resource` TEXT, `ssoToken` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarUserInfo` SET `id`=?,`name`=?,`orgId`=?,`orgName`=?,`detachment`=?,`roles`=?,`resource`=?,`ssoToken`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is a plain INSERT, so inserting a second object with an id already in the table fails
    // on the primary key instead of replacing the row.
    return "INSERT INTO `BigCarUserInfo`(`id`,`name`,`orgId`,`orgName`,`detachment`,`roles`,`resource`,`ssoToken`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Because id is the primary key, this removes at most one row.
    return "DELETE FROM `BigCarUserInfo` WHERE `id`=?";
  }
}
