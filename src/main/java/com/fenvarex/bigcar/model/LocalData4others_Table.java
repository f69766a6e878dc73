/*
 * Maps LocalData4others objects to the `LocalData4others` SQLite table for DBFlow. It holds one
 * Property per column for building typed queries. It also holds the SQL for creating the table and
 * for inserting, updating and deleting a row. Its bind methods copy the model's getters into
 * statement placeholders or ContentValues in exactly the column order those SQL strings list, and
 * loadFromCursor copies the values back through the setters. The `id` column is an AUTOINCREMENT
 * key: the plain insert omits it and receives the generated value through updateAutoIncrement,
 * while updates and deletes find the row by it.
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

/**
 * This is generated code. Please do not modify. Table generated for convenient query methods.
 */
public final class LocalData4others_Table extends ModelAdapter<LocalData4others> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(LocalData4others.class, "id");

  /**
   * Every column except id is a String property, matching the TEXT columns of the creation query.
   */
  public static final Property<String> vlp = new Property<String>(LocalData4others.class, "vlp");

  public static final Property<String> vlpPhone = new Property<String>(LocalData4others.class, "vlpPhone");

  /**
   * Spelled enStatin, the same as the model's accessors, the SQL strings and the cursor lookup;
   * renaming it in one place without the others breaks the mapping.
   */
  public static final Property<String> enStatin = new Property<String>(LocalData4others.class, "enStatin");

  public static final Property<String> weightEn = new Property<String>(LocalData4others.class, "weightEn");

  public static final Property<String> weightEx = new Property<String>(LocalData4others.class, "weightEx");

  public static final Property<String> money = new Property<String>(LocalData4others.class, "money");

  public static final Property<String> goodsType = new Property<String>(LocalData4others.class, "goodsType");

  public static final Property<String> goodsName = new Property<String>(LocalData4others.class, "goodsName");

  public static final Property<String> truckModel = new Property<String>(LocalData4others.class, "truckModel");

  public static final Property<String> truckType = new Property<String>(LocalData4others.class, "truckType");

  public static final Property<String> vehicleLane = new Property<String>(LocalData4others.class, "vehicleLane");

  public static final Property<String> exStation = new Property<String>(LocalData4others.class, "exStation");

  public static final Property<String> charger = new Property<String>(LocalData4others.class, "charger");

  public static final Property<String> inspectioner = new Property<String>(LocalData4others.class, "inspectioner");

  public static final Property<String> checker = new Property<String>(LocalData4others.class, "checker");

  public static final Property<String> reviewer = new Property<String>(LocalData4others.class, "reviewer");

  public static final Property<String> checkResult = new Property<String>(LocalData4others.class, "checkResult");

  public static final Property<String> remark = new Property<String>(LocalData4others.class, "remark");

  /**
   * Same order as the CREATE TABLE statement and the compiled insert: id, then the eighteen text
   * columns ending with remark.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,vlp,vlpPhone,enStatin,weightEn,weightEx,money,goodsType,goodsName,truckModel,truckType,vehicleLane,exStation,charger,inspectioner,checker,reviewer,checkResult,remark};

  public LocalData4others_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LocalData4others> getModelClass() {
    return LocalData4others.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "money" becomes "`money`" and matches its
    // case; a name that already has backticks is matched as given.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`vlp`": {
        return vlp;
      }
      case "`vlpPhone`": {
        return vlpPhone;
      }
      case "`enStatin`": {
        return enStatin;
      }
      case "`weightEn`": {
        return weightEn;
      }
      case "`weightEx`": {
        return weightEx;
      }
      case "`money`": {
        return money;
      }
      case "`goodsType`": {
        return goodsType;
      }
      case "`goodsName`": {
        return goodsName;
      }
      case "`truckModel`": {
        return truckModel;
      }
      case "`truckType`": {
        return truckType;
      }
      case "`vehicleLane`": {
        return vehicleLane;
      }
      case "`exStation`": {
        return exStation;
      }
      case "`charger`": {
        return charger;
      }
      case "`inspectioner`": {
        return inspectioner;
      }
      case "`checker`": {
        return checker;
      }
      case "`reviewer`": {
        return reviewer;
      }
      case "`checkResult`": {
        return checkResult;
      }
      case "`remark`": {
        return remark;
      }
      // Any name not in this table, such as a misspelt column or one from LocalData1, ends here
      // and throws IllegalArgumentException.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(LocalData4others model, Number id) {
    // Receives the key SQLite generated for a freshly inserted row and stores it on the model as a
    // long.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(LocalData4others model) {
    // The model's primitive long is boxed here; 0 means no key has been assigned yet.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so editing this schema does not change a
    // table that is already on the device.
    return "CREATE TABLE IF NOT EXISTS `LocalData4others`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vlpPhone` TEXT, `enStatin` TEXT, `weightEn` TEXT, `weightEx` TEXT, `money` TEXT, `goodsType` TEXT, `goodsName` TEXT, `truckModel` TEXT, `truckType` TEXT, `vehicleLane` TEXT, `exStation` TEXT, `charger` TEXT, `inspectioner` TEXT, `checker` TEXT, `reviewer` TEXT, `checkResult` TEXT, `remark` TEXT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LocalData4others model,
      int start) {
    // Each index is start plus the column's position among the eighteen text columns: start 0
    // fills the insert query's eighteen placeholders, and start 1 fills positions 2 through 19 of
    // the compiled insert after id.
    statement.bindStringOrNull(start + 1, model.getVlp());
    statement.bindStringOrNull(start + 2, model.getVlpPhone());
    statement.bindStringOrNull(start + 3, model.getEnStatin());
    statement.bindStringOrNull(start + 4, model.getWeightEn());
    statement.bindStringOrNull(start + 5, model.getWeightEx());
    statement.bindStringOrNull(start + 6, model.getMoney());
    statement.bindStringOrNull(start + 7, model.getGoodsType());
    statement.bindStringOrNull(start + 8, model.getGoodsName());
    statement.bindStringOrNull(start + 9, model.getTruckModel());
    statement.bindStringOrNull(start + 10, model.getTruckType());
    statement.bindStringOrNull(start + 11, model.getVehicleLane());
    statement.bindStringOrNull(start + 12, model.getExStation());
    statement.bindStringOrNull(start + 13, model.getCharger());
    statement.bindStringOrNull(start + 14, model.getInspectioner());
    statement.bindStringOrNull(start + 15, model.getChecker());
    statement.bindStringOrNull(start + 16, model.getReviewer());
    statement.bindStringOrNull(start + 17, model.getCheckResult());
    // remark lands at start + 18, the last text slot; with start 1 that is index 19, the final `?`
    // of getCompiledStatementQuery.
    statement.bindStringOrNull(start + 18, model.getRemark());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LocalData4others model) {
    statement.bindLong(1, model.getId());
    // Offset 1 keeps index 1 for the id bound above, so vlp goes to 2 and remark to 19.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LocalData4others model) {
    // Twenty placeholders are filled: 1 for SET `id`, 2 to 19 for the text columns in table order,
    // and 20 for WHERE `id`; both id binds use the same value, so the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getVlp());
    statement.bindStringOrNull(3, model.getVlpPhone());
    statement.bindStringOrNull(4, model.getEnStatin());
    statement.bindStringOrNull(5, model.getWeightEn());
    statement.bindStringOrNull(6, model.getWeightEx());
    statement.bindStringOrNull(7, model.getMoney());
    statement.bindStringOrNull(8, model.getGoodsType());
    statement.bindStringOrNull(9, model.getGoodsName());
    statement.bindStringOrNull(10, model.getTruckModel());
    statement.bindStringOrNull(11, model.getTruckType());
    statement.bindStringOrNull(12, model.getVehicleLane());
    statement.bindStringOrNull(13, model.getExStation());
    statement.bindStringOrNull(14, model.getCharger());
    statement.bindStringOrNull(15, model.getInspectioner());
    statement.bindStringOrNull(16, model.getChecker());
    statement.bindStringOrNull(17, model.getReviewer());
    statement.bindStringOrNull(18, model.getCheckResult());
    statement.bindStringOrNull(19, model.getRemark());
    // This bind fills the final `?` of getUpdateStatementQuery, the WHERE condition that selects
    // the row to overwrite.
    statement.bindLong(20, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, LocalData4others model) {
    // id goes in first and the text columns follow from bindToInsertValues, which leaves id out so
    // an insert built from those values gets a generated key.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, LocalData4others model) {
    // The keys carry backticks to match the quoted column names in the SQL strings; a null getter
    // result is stored as a null value.
    contentValues.put("`vlp`", model.getVlp());
    contentValues.put("`vlpPhone`", model.getVlpPhone());
    contentValues.put("`enStatin`", model.getEnStatin());
    contentValues.put("`weightEn`", model.getWeightEn());
    contentValues.put("`weightEx`", model.getWeightEx());
    contentValues.put("`money`", model.getMoney());
    contentValues.put("`goodsType`", model.getGoodsType());
    contentValues.put("`goodsName`", model.getGoodsName());
    contentValues.put("`truckModel`", model.getTruckModel());
    contentValues.put("`truckType`", model.getTruckType());
    contentValues.put("`vehicleLane`", model.getVehicleLane());
    contentValues.put("`exStation`", model.getExStation());
    contentValues.put("`charger`", model.getCharger());
    contentValues.put("`inspectioner`", model.getInspectioner());
    contentValues.put("`checker`", model.getChecker());
    contentValues.put("`reviewer`", model.getReviewer());
    contentValues.put("`checkResult`", model.getCheckResult());
    contentValues.put("`remark`", model.getRemark());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LocalData4others model) {
    // The only placeholder of getDeleteStatementQuery is the id.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LocalData4others model) {
    // Columns are read by name, so their order in the cursor does not matter; a column that is
    // absent or NULL yields the getter's default instead of an exception.
    model.setId(cursor.getLongOrDefault("id"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
    model.setVlpPhone(cursor.getStringOrDefault("vlpPhone"));
    model.setEnStatin(cursor.getStringOrDefault("enStatin"));
    model.setWeightEn(cursor.getStringOrDefault("weightEn"));
    model.setWeightEx(cursor.getStringOrDefault("weightEx"));
    model.setMoney(cursor.getStringOrDefault("money"));
    model.setGoodsType(cursor.getStringOrDefault("goodsType"));
    model.setGoodsName(cursor.getStringOrDefault("goodsName"));
    model.setTruckModel(cursor.getStringOrDefault("truckModel"));
    model.setTruckType(cursor.getStringOrDefault("truckType"));
    model.setVehicleLane(cursor.getStringOrDefault("vehicleLane"));
    model.setExStation(cursor.getStringOrDefault("exStation"));
    model.setCharger(cursor.getStringOrDefault("charger"));
    model.setInspectioner(cursor.getStringOrDefault("inspectioner"));
    model.setChecker(cursor.getStringOrDefault("checker"));
    model.setReviewer(cursor.getStringOrDefault("reviewer"));
    model.setCheckResult(cursor.getStringOrDefault("checkResult"));
    model.setRemark(cursor.getStringOrDefault("remark"));
  }

  @Override
  public final boolean exists(LocalData4others model, DatabaseWrapper wrapper) {
    // && short-circuits: an id of 0 or below returns false without a query; otherwise it counts
    // rows matching the id clause and reports whether any were found.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(LocalData4others.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LocalData4others model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is id alone, so the clause is simply `id` equal to the model's id, and exists uses
    // it.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`LocalData4others`";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Lists the eighteen text columns and no id, so SQLite assigns the AUTOINCREMENT key; it pairs
    // with bindToInsertStatement at start 0.
    return "INSERT INTO `LocalData4others`(`vlp`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`reviewer`,`checkResult`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET lists id and then the text columns in table order; the WHERE id is the twentieth
    // placeholder, which bindToUpdateStatement fills.
    return "UPDATE `LocalData4others` SET `id`=?,`vlp`=?,`vlpPhone`=?,`enStatin`=?,`weightEn`=?,`weightEx`=?,`money`=?,`goodsType`=?,`goodsName`=?,`truckModel`=?,`truckType`=?,`vehicleLane`=?,`exStation`=?,`charger`=?,`inspectioner`=?,`checker`=?,`reviewer`=?,`checkResult`=?,`remark`=? WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id as the first placeholder for inserts that supply their own key, and pairs with
    // bindToStatement.
    return "INSERT INTO `LocalData4others`(`id`,`vlp`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`reviewer`,`checkResult`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LocalData4others` WHERE `id`=?";
  }

  @Override
  public final LocalData4others newInstance() {
    // Supplies the empty model that loading then fills through loadFromCursor.
    return new LocalData4others();
  }

  @Override
  public final ModelSaver<LocalData4others> createSingleModelSaver() {
    // AutoIncrementModelSaver performs the inserts and passes the new row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }
}
