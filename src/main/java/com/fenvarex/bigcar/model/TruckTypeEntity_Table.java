/*
 * Maps TruckTypeEntity objects to rows of the TruckTypeEntity table for the DBFlow library, which
 * calls these overrides when it creates the table and when it saves, updates, deletes or loads a
 * model. The id column is an autoincrement key. Inserts go through an id-less statement and the
 * row id the database assigns is written back into the model, while updates and deletes match on
 * id. Each bind method fills placeholders in the exact column order of the SQL strings at the
 * bottom, so a column added to one must be added to all of them in the same position.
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

public final class TruckTypeEntity_Table extends ModelAdapter<TruckTypeEntity> {
  /**
   * Column handles used to build typed queries; each string must equal the column name in the
   * creation query.
   */
  public static final Property<Long> id = new Property<>(TruckTypeEntity.class, "id");

  public static final Property<String> code = new Property<>(TruckTypeEntity.class, "code");

  public static final Property<String> name = new Property<>(TruckTypeEntity.class, "name");

  /**
   * The order id, code, name matches the column order of the full insert and update statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,code,name};

  public TruckTypeEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<TruckTypeEntity> getModelClass() {
    return TruckTypeEntity.class;
  }

  @Override
  public final TruckTypeEntity newInstance() {
    return new TruckTypeEntity();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "code" and "`code`" reach the "`code`"
    // case; any other name, including a column of another table, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`code`": {
        return code;
      }
      case "`name`": {
        return name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(TruckTypeEntity model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(TruckTypeEntity model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<TruckTypeEntity> createSingleModelSaver() {
    // AutoIncrementModelSaver is DBFlow's saver for autoincrement keys: inserts leave id to the
    // database and then pass the new id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<TruckTypeEntity>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, TruckTypeEntity model) {
    // id is left out so the database assigns it; bindToContentValues below adds it when the full
    // row is wanted.
    contentValues.put("`code`", model.getCode());
    contentValues.put("`name`", model.getName());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, TruckTypeEntity model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, TruckTypeEntity model,
      int start) {
    // start shifts the placeholders: with start 0 code and name fill ?1 and ?2 of the two-column
    // insert, and with start 1 they fill ?2 and ?3 after id.
    sqLiteStatement.bindStringOrNull(1 + start, model.getCode());
    sqLiteStatement.bindStringOrNull(2 + start, model.getName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, TruckTypeEntity model) {
    // The full insert binds id first at ?1, then reuses the id-less binder with an offset of 1, so
    // code goes to ?2 and name to ?3.
    sqLiteStatement.bindLong(1, model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, TruckTypeEntity model) {
    // Four placeholders: three SET values, then the id again at ?4 for the WHERE clause, so the
    // row is found by its current id.
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getCode());
    sqLiteStatement.bindStringOrNull(3, model.getName());
    sqLiteStatement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, TruckTypeEntity model) {
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, TruckTypeEntity model) {
    // The OrDefault reads give 0 for a missing or NULL id and null for missing or NULL text.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(TruckTypeEntity model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false at once without a query, because an unsaved model has no
    // assigned id; otherwise a count query on the id clause decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(TruckTypeEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(TruckTypeEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeated creation call harmless when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `TruckTypeEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT)";
  }

  @Override
  public final String getTableName() {
    return "`TruckTypeEntity`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full-row insert that includes id; it pairs with bindToStatement.
    return "INSERT INTO `TruckTypeEntity`(`id`,`code`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `TruckTypeEntity` SET `id`=?,`code`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `TruckTypeEntity` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Id-less insert that pairs with bindToInsertStatement called with start 0.
    return "INSERT INTO `TruckTypeEntity`(`code`,`name`) VALUES (?,?)";
  }
}
