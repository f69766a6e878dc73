/*
 * Maps TruckModelEntity objects to the three-column `TruckModelEntity` table for DBFlow: an
 * AUTOINCREMENT `id` plus text `code` and `name`. Plain inserts leave `id` to SQLite, and
 * AutoIncrementModelSaver passes the new key back through updateAutoIncrement. Update, delete and
 * exists locate rows by that id. Each bind method fills placeholders in the order of its matching
 * query string, so each pair must change together.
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

public final class TruckModelEntity_Table extends ModelAdapter<TruckModelEntity> {
  public static final Property<Long> id = new Property<Long>(TruckModelEntity.class, "id");

  public static final Property<String> code = new Property<String>(TruckModelEntity.class, "code");

  public static final Property<String> name = new Property<String>(TruckModelEntity.class, "name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, code, name};

  public TruckModelEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TruckModelEntity> getModelClass() {
    return TruckModelEntity.class;
  }

  @Override
  public final TruckModelEntity newInstance() {
    return new TruckModelEntity();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded brings the name to backtick form, so "code" and "`code`" both match. Any other
    // name throws.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`":
        return id;
      case "`code`":
        return code;
      case "`name`":
        return name;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(TruckModelEntity model, Number id) {
    // Stores the key that SQLite generated on insert into the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(TruckModelEntity model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<TruckModelEntity> createSingleModelSaver() {
    return new AutoIncrementModelSaver<TruckModelEntity>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, TruckModelEntity model) {
    contentValues.put("`code`", model.getCode());
    contentValues.put("`name`", model.getName());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, TruckModelEntity model) {
    // Puts the explicit id first, then the two insert values.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, TruckModelEntity model,
      int start) {
    // With start 0, code and name fill placeholders 1 and 2 of getInsertStatementQuery. With start
    // 1, from bindToStatement, they fill 2 and 3 after the id of getCompiledStatementQuery.
    databaseStatement.bindStringOrNull(start + 1, model.getCode());
    databaseStatement.bindStringOrNull(start + 2, model.getName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, TruckModelEntity model) {
    databaseStatement.bindLong(1 , model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, TruckModelEntity model) {
    // Positions 1–3 are the SET list and position 4 is the WHERE id. The row changed is the one
    // whose id equals the model's.
    databaseStatement.bindLong(1 , model.getId());
    databaseStatement.bindStringOrNull(2 , model.getCode());
    databaseStatement.bindStringOrNull(3 , model.getName());
    databaseStatement.bindLong(4 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, TruckModelEntity model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TruckModelEntity model) {
    // Reads by column name, so the cursor's column order is irrelevant.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(TruckModelEntity model, DatabaseWrapper wrapper) {
    // An id of zero or below means no key was assigned, so the method returns false without
    // touching the database. Otherwise it counts rows matching getPrimaryConditionClause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(TruckModelEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TruckModelEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `TruckModelEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TruckModelEntity`(`code`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TruckModelEntity`(`id`,`code`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TruckModelEntity` SET `id`=?,`code`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TruckModelEntity` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`TruckModelEntity`";
  }
}
