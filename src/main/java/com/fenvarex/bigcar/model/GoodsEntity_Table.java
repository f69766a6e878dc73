/*
 * Maps GoodsEntity objects to and from the `GoodsEntity` SQLite table through DBFlow's
 * ModelAdapter. It supplies the table's SQL text, binds model fields into each statement's
 * placeholders and fills models from cursor rows. The id column is an autoincrementing primary
 * key: the plain insert leaves it out so the database assigns it, and the new value comes back
 * through updateAutoIncrement. Each bind method's placeholder order must stay aligned with its
 * query string and with the column order of the creation query.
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

public final class GoodsEntity_Table extends ModelAdapter<GoodsEntity> {
  /**
   * Primary key auto increment
   */
  public static final Property<Long> id = new Property<>(GoodsEntity.class, "id");

  public static final Property<String> goodsId = new Property<>(GoodsEntity.class, "goodsId");

  public static final Property<String> goodsName = new Property<>(GoodsEntity.class, "goodsName");

  public static final Property<String> goodsType = new Property<>(GoodsEntity.class, "goodsType");

  public static final Property<String> goodsImg = new Property<>(GoodsEntity.class, "goodsImg");

  /**
   * Lists every column in the same order as the creation query; getAllColumnProperties hands out
   * this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,goodsId,goodsName,goodsType,goodsImg};

  public GoodsEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GoodsEntity> getModelClass() {
    return GoodsEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`GoodsEntity`";
  }

  @Override
  public final GoodsEntity newInstance() {
    return new GoodsEntity();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when they are missing, so both "goodsName" and "`goodsName`"
    // resolve to the goodsName property; any other name, including a column of another table,
    // reaches the exception.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`goodsId`": {
        return goodsId;
      }
      case "`goodsName`": {
        return goodsName;
      }
      case "`goodsType`": {
        return goodsType;
      }
      case "`goodsImg`": {
        return goodsImg;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(GoodsEntity model, Number id) {
    // Receives the row id the database assigned on insert and stores it on the model as a long.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(GoodsEntity model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<GoodsEntity> createSingleModelSaver() {
    // The returned saver picks between the id-less insert query and the compiled query that
    // includes id, then writes the resulting row id back via updateAutoIncrement.
    return new AutoIncrementModelSaver<GoodsEntity>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GoodsEntity model) {
    // Leaves id out so the database can assign it; bindToContentValues adds it for callers that
    // need the full row.
    values.put("`goodsId`", model.getGoodsId());
    values.put("`goodsName`", model.getGoodsName());
    values.put("`goodsType`", model.getGoodsType());
    values.put("`goodsImg`", model.getGoodsImg());
  }

  @Override
  public final void bindToContentValues(ContentValues values, GoodsEntity model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GoodsEntity model,
      int start) {
    // start shifts every index: 0 fits the four-placeholder insert query, with goodsId at 1; 1
    // fits the compiled query, where id holds slot 1 and goodsId moves to 2.
    statement.bindStringOrNull(1 + start, model.getGoodsId());
    statement.bindStringOrNull(2 + start, model.getGoodsName());
    statement.bindStringOrNull(3 + start, model.getGoodsType());
    statement.bindStringOrNull(4 + start, model.getGoodsImg());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GoodsEntity model) {
    // Fills the five-placeholder compiled query: id at 1, then the four text columns at 2 to 5
    // through the shared binder with start 1.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GoodsEntity model) {
    // The update query has six placeholders: id sits at 1 in the SET list and again at 6 in the
    // WHERE clause, and both take the same model id so the matched row keeps its key.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getGoodsId());
    statement.bindStringOrNull(3 , model.getGoodsName());
    statement.bindStringOrNull(4 , model.getGoodsType());
    statement.bindStringOrNull(5 , model.getGoodsImg());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GoodsEntity model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GoodsEntity model) {
    // Missing or null columns yield the cursor's defaults, so a row without id gives 0 and the
    // text columns give null.
    model.setId(cursor.getLongOrDefault("id"));
    model.setGoodsId(cursor.getStringOrDefault("goodsId"));
    model.setGoodsName(cursor.getStringOrDefault("goodsName"));
    model.setGoodsType(cursor.getStringOrDefault("goodsType"));
    model.setGoodsImg(cursor.getStringOrDefault("goodsImg"));
  }

  @Override
  public final boolean exists(GoodsEntity model, DatabaseWrapper wrapper) {
    // An id of 0 or below short-circuits to false without touching the database; otherwise it
    // counts rows matching the id and reports whether any exist.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(GoodsEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GoodsEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run repeatedly without failing when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `GoodsEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `goodsId` TEXT, `goodsName` TEXT, `goodsType` TEXT, `goodsImg` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GoodsEntity`(`goodsId`,`goodsName`,`goodsType`,`goodsImg`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GoodsEntity`(`id`,`goodsId`,`goodsName`,`goodsType`,`goodsImg`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GoodsEntity` SET `id`=?,`goodsId`=?,`goodsName`=?,`goodsType`=?,`goodsImg`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GoodsEntity` WHERE `id`=?";
  }
}
