/*
 * Maps ChecLvtongkCheat objects to a SQLite table through DBFlow's ModelAdapter, with an
 * auto-incremented id and the text columns code and name. The static Property fields serve typed
 * queries and getProperty. Each bind method fills the placeholders of one SQL string below in that
 * string's column order, so a column added or reordered must change both together. Saving goes
 * through AutoIncrementModelSaver, which inserts without id and then writes the generated key back
 * through updateAutoIncrement.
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

public final class ChecLvtongkCheat_Table extends ModelAdapter<ChecLvtongkCheat> {


  public static final Property<Long> id = new Property<Long>(ChecLvtongkCheat.class, "id");

  public static final Property<String> code = new Property<String>(ChecLvtongkCheat.class, "code");

  public static final Property<String> name = new Property<String>(ChecLvtongkCheat.class, "name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, code, name};

  public ChecLvtongkCheat_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ChecLvtongkCheat> getModelClass() {
    return ChecLvtongkCheat.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Names not already in backticks get quoted, so "id" and "`id`" reach the same case, and an
    // unknown name throws instead of returning null. The parameter name shadows the static field,
    // hence the qualified reference in the third case.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`code`": {
        return code;
      }
      case "`name`": {
        return ChecLvtongkCheat_Table.name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Receives the key SQLite generated on insert; longValue converts whatever Number type arrives
   * into the model's long id.
   */
  public final void updateAutoIncrement(ChecLvtongkCheat model, Number id) {
    model.setId(id.longValue());
  }

  public final Number getAutoIncrementingId(ChecLvtongkCheat model) {
    return model.getId();
  }

  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ChecLvtongkCheat`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT)";
  }

  public final ChecLvtongkCheat newInstance() {
    return new ChecLvtongkCheat();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ChecLvtongkCheat model) {
    // Leaves id out so the database assigns it; bindToContentValues adds id for writes that carry
    // an existing key.
    values.put("`code`", model.getCode());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, ChecLvtongkCheat model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ChecLvtongkCheat model, int start) {
    statement.bindStringOrNull(1 + start, model.getCode());
    statement.bindStringOrNull(2 + start, model.getName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ChecLvtongkCheat model) {
    // With start 1, code and name land on placeholders 2 and 3 after id at 1, matching the
    // three-column compiled insert query; with start 0 they would fill 1 and 2 of the two-column
    // insert query.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ChecLvtongkCheat model) {
    // The id is bound twice, at 1 for the SET list and at 4 for the WHERE clause, so the row is
    // found by the model's current id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCode());
    statement.bindStringOrNull(3, model.getName());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ChecLvtongkCheat model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ChecLvtongkCheat model) {
    // The OrDefault reads give 0 or null when a column is absent or null, so a partial projection
    // sets missing fields to those defaults instead of failing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setCode(cursor.getStringOrDefault("code"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(ChecLvtongkCheat model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative, as before its first insert, is reported absent with no
    // query; otherwise a count query on the id decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(ChecLvtongkCheat.class).where(getPrimaryConditionClause(model)).hasData(wrapper); }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ChecLvtongkCheat model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ChecLvtongkCheat`(`code`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ChecLvtongkCheat`(`id`,`code`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ChecLvtongkCheat` SET `id`=?,`code`=?,`name`=? WHERE `id`=?";}

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ChecLvtongkCheat` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ChecLvtongkCheat`";
  }

  @Override
  public final ModelSaver<ChecLvtongkCheat> createSingleModelSaver() {
    return new AutoIncrementModelSaver<ChecLvtongkCheat>();
  }
}
