/*
 * Maps UserLogin objects to the UserLogin table, which stores a user's login details keyed by the
 * text column userId. No autoincrement key is involved, so every insert carries all nine columns,
 * including the key, and the caller must set userId before saving. Updates, deletes and existence
 * checks all locate the row by userId. The bind methods fill placeholders in the same column order
 * as the SQL strings at the end of the class.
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

public final class UserLogin_Table extends ModelAdapter<UserLogin> {
  /**
   * Column handles for typed queries; their order in ALL_COLUMN_PROPERTIES follows the table's
   * column order.
   */
  public static final Property<String> deptName = new Property<>(UserLogin.class, "deptName");

  public static final Property<String> expire = new Property<>(UserLogin.class, "expire");

  public static final Property<Integer> team = new Property<>(UserLogin.class, "team");

  public static final Property<String> uuid = new Property<>(UserLogin.class, "uuid");

  public static final Property<String> userId = new Property<>(UserLogin.class, "userId");

  public static final Property<String> depts = new Property<>(UserLogin.class, "depts");

  public static final Property<String> token = new Property<>(UserLogin.class, "token");

  public static final Property<String> username = new Property<>(UserLogin.class, "username");

  public static final Property<String> realname = new Property<>(UserLogin.class, "realname");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{deptName,expire,team,uuid,userId,depts,token,username,realname};

  public UserLogin_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserLogin> getModelClass() {
    return UserLogin.class;
  }

  @Override
  public final UserLogin newInstance() {
    return new UserLogin();
  }

  @Override
  public final Property getProperty(String columnName) {
    // For example "token" becomes "`token`" and matches its case; an unknown name throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`deptName`": {
        return deptName;
      }
      case "`expire`": {
        return expire;
      }
      case "`team`": {
        return team;
      }
      case "`uuid`": {
        return uuid;
      }
      case "`userId`": {
        return userId;
      }
      case "`depts`": {
        return depts;
      }
      case "`token`": {
        return token;
      }
      case "`username`": {
        return username;
      }
      case "`realname`": {
        return realname;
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
  public final void bindToInsertValues(ContentValues contentValues, UserLogin model) {
    // Every column, the key userId included, is written, since the database does not supply any of
    // them.
    contentValues.put("`deptName`", model.getDeptName());
    contentValues.put("`expire`", model.getExpire());
    // team is the only numeric column; all the others are text.
    contentValues.put("`team`", model.getTeam());
    contentValues.put("`uuid`", model.getUuid());
    contentValues.put("`userId`", model.getUserId());
    contentValues.put("`depts`", model.getDepts());
    contentValues.put("`token`", model.getToken());
    contentValues.put("`username`", model.getUsername());
    contentValues.put("`realname`", model.getRealname());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, UserLogin model,
      int start) {
    // Placeholders 1 to 9 follow the column list of the insert query, offset by start; with start
    // 0, userId lands on ?5.
    sqLiteStatement.bindStringOrNull(1 + start, model.getDeptName());
    sqLiteStatement.bindStringOrNull(2 + start, model.getExpire());
    // bindLong takes a long, so the team value is widened; bindStringOrNull binds SQL NULL for a
    // null string.
    sqLiteStatement.bindLong(3 + start, model.getTeam());
    sqLiteStatement.bindStringOrNull(4 + start, model.getUuid());
    sqLiteStatement.bindStringOrNull(5 + start, model.getUserId());
    sqLiteStatement.bindStringOrNull(6 + start, model.getDepts());
    sqLiteStatement.bindStringOrNull(7 + start, model.getToken());
    sqLiteStatement.bindStringOrNull(8 + start, model.getUsername());
    sqLiteStatement.bindStringOrNull(9 + start, model.getRealname());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, UserLogin model) {
    // The first nine placeholders set every column to the model's values, userId included at ?5.
    sqLiteStatement.bindStringOrNull(1, model.getDeptName());
    sqLiteStatement.bindStringOrNull(2, model.getExpire());
    sqLiteStatement.bindLong(3, model.getTeam());
    sqLiteStatement.bindStringOrNull(4, model.getUuid());
    sqLiteStatement.bindStringOrNull(5, model.getUserId());
    sqLiteStatement.bindStringOrNull(6, model.getDepts());
    sqLiteStatement.bindStringOrNull(7, model.getToken());
    sqLiteStatement.bindStringOrNull(8, model.getUsername());
    sqLiteStatement.bindStringOrNull(9, model.getRealname());
    // The tenth placeholder is the WHERE key and takes the same userId as ?5, so the matched row's
    // key is rewritten with its own value.
    sqLiteStatement.bindStringOrNull(10, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, UserLogin model) {
    // Deletes by userId alone, the sole key column.
    sqLiteStatement.bindStringOrNull(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserLogin model) {
    model.setDeptName(cursor.getStringOrDefault("deptName"));
    model.setExpire(cursor.getStringOrDefault("expire"));
    // getIntOrDefault yields 0 for a missing or NULL team; the string reads yield null.
    model.setTeam(cursor.getIntOrDefault("team"));
    model.setUuid(cursor.getStringOrDefault("uuid"));
    model.setUserId(cursor.getStringOrDefault("userId"));
    model.setDepts(cursor.getStringOrDefault("depts"));
    model.setToken(cursor.getStringOrDefault("token"));
    model.setUsername(cursor.getStringOrDefault("username"));
    model.setRealname(cursor.getStringOrDefault("realname"));
  }

  @Override
  public final boolean exists(UserLogin model, DatabaseWrapper wrapper) {
    // No guard runs before the query, so every existence check issues a count query on userId.
    return SQLite.selectCountOf()
    .from(UserLogin.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserLogin model) {
    OperatorGroup clause = OperatorGroup.clause();
    // userId is the only key, so the clause holds a single condition.
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The primary key is the text column userId alone, so inserting a second row with the same
    // userId conflicts.
    return "CREATE TABLE IF NOT EXISTS `UserLogin`(`deptName` TEXT, `expire` TEXT, `team` INTEGER, `uuid` TEXT, `userId` TEXT, `depts` TEXT, `token` TEXT, `username` TEXT, `realname` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getTableName() {
    return "`UserLogin`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UserLogin`(`deptName`,`expire`,`team`,`uuid`,`userId`,`depts`,`token`,`username`,`realname`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list includes userId itself, and the WHERE value comes from the same model.
    return "UPDATE `UserLogin` SET `deptName`=?,`expire`=?,`team`=?,`uuid`=?,`userId`=?,`depts`=?,`token`=?,`username`=?,`realname`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserLogin` WHERE `userId`=?";
  }
}
