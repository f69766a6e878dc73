/*
 * Maps ProvinceEntity objects to the `ProvinceEntity` SQLite table for DBFlow, with two text
 * columns. `code` is the primary key and is supplied by the caller, not generated. The Property
 * fields name the columns, and the bind methods copy getters into the ? slots of the SQL strings
 * below in the same column order. loadFromCursor fills a model back by column name. With no
 * auto-increment column, inserts carry the key, and updates and deletes find the row by `code`.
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

public final class ProvinceEntity_Table extends ModelAdapter<ProvinceEntity> {

  public static final Property<String> code = new Property<>(ProvinceEntity.class, "code");

  public static final Property<String> provinceName = new Property<>(ProvinceEntity.class, "provinceName");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{code,provinceName};

  public ProvinceEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ProvinceEntity> getModelClass() {
    return ProvinceEntity.class;
  }

  @Override
  public final ProvinceEntity newInstance() {
    return new ProvinceEntity();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added to a bare name before matching, so "code" and "`code`" both work; any
    // other name throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`code`": {
        return code;
      }
      case "`provinceName`": {
        return provinceName;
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
  public final void bindToInsertValues(ContentValues values, ProvinceEntity model) {
    // `code` is included because the table does not generate its key, so the caller must set it
    // before inserting.
    values.put("`code`", model.getCode());
    values.put("`provinceName`", model.getProvinceName());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ProvinceEntity model, int start) {
    // With start 0 this fills the two ? of getCompiledStatementQuery in order: code first, then
    // provinceName.
    sqLiteStatement.bindStringOrNull(1 + start, model.getCode());
    sqLiteStatement.bindStringOrNull(2 + start, model.getProvinceName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, ProvinceEntity model) {
    // Slot 3 is the WHERE `code`=?, bound to the same code as slot 1, so an update rewrites
    // provinceName but cannot change the key.
    sqLiteStatement.bindStringOrNull(1, model.getCode());
    sqLiteStatement.bindStringOrNull(2, model.getProvinceName());
    sqLiteStatement.bindStringOrNull(3, model.getCode());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, ProvinceEntity model) {
    sqLiteStatement.bindStringOrNull(1, model.getCode());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ProvinceEntity model) {
    model.setCode(cursor.getStringOrDefault("code"));
    model.setProvinceName(cursor.getStringOrDefault("provinceName"));
  }

  @Override
  public final boolean exists(ProvinceEntity model, DatabaseWrapper wrapper) {
    // There is no key check up front, so every call runs a count query for rows whose `code`
    // equals the model's code.
    return SQLite.selectCountOf()
    .from(ProvinceEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ProvinceEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(code.eq(model.getCode()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ProvinceEntity`(`code`,`provinceName`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // `code` is a TEXT primary key, so no two rows can share the same non-null code.
    return "CREATE TABLE IF NOT EXISTS `ProvinceEntity`(`code` TEXT, `provinceName` TEXT, PRIMARY KEY(`code`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ProvinceEntity` WHERE `code`=?";
  }

  @Override
  public final String getTableName() {
    return "`ProvinceEntity`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ProvinceEntity` SET `code`=?,`provinceName`=? WHERE `code`=?";
  }
}
