/*
 * Maps Localmage objects to rows of the Localmage SQLite table, which has six columns: the
 * auto-increment id, the integers tag and flag, and the strings vlp, tagName and address. The
 * query strings at the end and the bind methods share one column order, so each placeholder index
 * lines up with its column. SQLite assigns the id on insert and it is copied back into the model.
 * Updates, deletes and existence checks find the row by that id, and loadFromCursor fills a model
 * from a row.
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

public final class Localmage_Table extends ModelAdapter<Localmage> {

  /**
   * Typed column reference used by getPrimaryConditionClause to match a row by its key.
   */
  public final static Property<Long> id = new Property<Long>(Localmage.class, "id");

  public final static Property<Integer> tag = new Property<Integer>(Localmage.class, "tag");

  public final static Property<String> vlp = new Property<String>(Localmage.class, "vlp");

  public final static Property<String> tagName = new Property<String>(Localmage.class, "tagName");

  public final static Property<String> address = new Property<String>(Localmage.class, "address");

  public final static Property<Integer> flag = new Property<Integer>(Localmage.class, "flag");

  /**
   * Order matches the creation query and getCompiledStatementQuery: id, tag, vlp, tagName,
   * address, flag.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, tag, vlp, tagName, address, flag};

  public Localmage_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<Localmage> getModelClass() {
    return Localmage.class;
  }

  @Override
  public final Localmage newInstance() {
    return new Localmage();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so "tag" and "`tag`" both reach the case labels below; an
    // unknown name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`tag`": {
        return tag;
      }
      case "`vlp`": {
        return vlp;
      }
      case "`tagName`": {
        return tagName;
      }
      case "`address`": {
        return address;
      }
      case "`flag`": {
        return flag;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Localmage model, Number id) {
    // Stores the id SQLite generated for a new row; until this runs the model still holds its
    // unsaved id.
    model.setId( id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Localmage model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<Localmage> createSingleModelSaver() {
    // Auto-increment saver, because the database, not the caller, picks the id.
    return new AutoIncrementModelSaver<Localmage>();
  }

  @Override
  public final String getTableName() {
    return "`Localmage`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Localmage model) {
    // id is omitted so the insert lets SQLite assign it; bindToContentValues puts it first when
    // the full row is needed.
    contentValues.put("`tag`", model.getTag());
    contentValues.put("`vlp`", model.getVlp());
    contentValues.put("`tagName`", model.getTagName());
    contentValues.put("`address`", model.getAddress());
    contentValues.put("`flag`", model.getFlag());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Localmage model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Localmage model, int start) {
    // With start 0 the five values fill placeholders 1 to 5 of getInsertStatementQuery;
    // bindToStatement passes 1, so they shift to 2 to 6 behind id, and flag, for example, lands at
    // 1 + 5 = 6. tag and flag are ints widened to long.
    statement.bindLong(start + 1, model.getTag());
    statement.bindStringOrNull(start + 2, model.getVlp());
    statement.bindStringOrNull(start + 3, model.getTagName());
    statement.bindStringOrNull(start + 4, model.getAddress());
    statement.bindLong(start + 5, model.getFlag());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Localmage model) {
    // Position 1 of the compiled insert is id, which is why the other columns are bound from start
    // 1.
    statement.bindLong(1, model.getId());

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Localmage model) {
    // Seven placeholders: SET takes id and the five columns at positions 1 to 6, and WHERE takes
    // the same id at 7; with id 12, positions 1 and 7 both get 12, so the key does not change.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getTag());
    statement.bindStringOrNull(3, model.getVlp());
    statement.bindStringOrNull(4, model.getTagName());
    statement.bindStringOrNull(5, model.getAddress());
    statement.bindLong(6, model.getFlag());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Localmage model) {
    // The delete query has a single placeholder, the row id.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Localmage model) {
    // Absent or null columns fall back to defaults (0 for numbers, null for strings) rather than
    // throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setTag(cursor.getIntOrDefault("tag"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
    model.setTagName(cursor.getStringOrDefault("tagName"));
    model.setAddress(cursor.getStringOrDefault("address"));
    model.setFlag(cursor.getIntOrDefault("flag"));
  }

  @Override
  public final boolean exists(Localmage model, DatabaseWrapper wrapper) {
    // Short-circuits for ids of 0 or below, which no saved row can have; otherwise a count query
    // checks for a row with this id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Localmage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Localmage model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The cast boxes the long id for the Long-typed property's eq.
    clause.and(id.eq((Long)model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation harmless; AUTOINCREMENT lets SQLite supply ids without
    // reusing old ones.
    return "CREATE TABLE IF NOT EXISTS `Localmage`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag` INTEGER, `vlp` TEXT, `tagName` TEXT, `address` TEXT, `flag` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Localmage`(`tag`,`vlp`,`tagName`,`address`,`flag`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Localmage`(`id`,`tag`,`vlp`,`tagName`,`address`,`flag`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list rewrites id with the value bound at position 1, which bindToUpdateStatement
    // makes equal to the WHERE id.
    return "UPDATE `Localmage` SET `id`=?,`tag`=?,`vlp`=?,`tagName`=?,`address`=?,`flag`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Localmage` WHERE `id`=?";
  }
}
