/*
 * Maps OthersData objects to and from the SQLite table `OthersData` for the DBFlow library by
 * implementing its ModelAdapter contract. The static Property fields name each column for typed
 * queries and back getProperty. The SQL strings and the bind methods must agree column by column,
 * since each bind writes to a fixed placeholder position. Inserts leave id out so SQLite generates
 * it, and AutoIncrementModelSaver then writes the new key back through updateAutoIncrement. Reads
 * go the other way: newInstance creates an empty object and loadFromCursor fills it by column
 * name.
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

public final class OthersData_Table extends ModelAdapter<OthersData> {
  /**
   * Primary key column; getPrimaryConditionClause, exists, and the delete and update WHERE clauses
   * all match on it.
   */
  public static final Property<Long> id = new Property<Long>(OthersData.class, "id");

  public static final Property<String> vlp = new Property<String>(OthersData.class, "vlp");

  public static final Property<String> vlpPhone = new Property<String>(OthersData.class, "vlpPhone");

  public static final Property<String> enStatin = new Property<String>(OthersData.class, "enStatin");

  public static final Property<String> weightEn = new Property<String>(OthersData.class, "weightEn");

  public static final Property<String> weightEx = new Property<String>(OthersData.class, "weightEx");

  public static final Property<String> money = new Property<String>(OthersData.class, "money");

  public static final Property<String> goodsType = new Property<String>(OthersData.class, "goodsType");

  public static final Property<String> goodsName = new Property<String>(OthersData.class, "goodsName");

  public static final Property<String> truckModel = new Property<String>(OthersData.class, "truckModel");

  public static final Property<String> truckType = new Property<String>(OthersData.class, "truckType");

  public static final Property<String> vehicleLane = new Property<String>(OthersData.class, "vehicleLane");

  public static final Property<String> exStation = new Property<String>(OthersData.class, "exStation");

  public static final Property<String> charger = new Property<String>(OthersData.class, "charger");

  public static final Property<String> inspectioner = new Property<String>(OthersData.class, "inspectioner");

  public static final Property<String> checker = new Property<String>(OthersData.class, "checker");

  public static final Property<String> reviewer = new Property<String>(OthersData.class, "reviewer");

  public static final Property<String> checkResult = new Property<String>(OthersData.class, "checkResult");

  public static final Property<String> remark = new Property<String>(OthersData.class, "remark");

  public static final Property<String> reasons4reduction = new Property<String>(OthersData.class, "reasons4reduction");

  /**
   * Column order here matches the compiled insert and creation queries, with id first. Adding a
   * column means changing this array, the queries, the bind methods, getProperty and
   * loadFromCursor together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,vlp,vlpPhone,enStatin,weightEn,weightEx,money,goodsType,goodsName,truckModel,truckType,vehicleLane,exStation,charger,inspectioner,checker,reviewer,checkResult,remark,reasons4reduction};

  public OthersData_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<OthersData> getModelClass() {
    return OthersData.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both id and `id` reach the same case, since every case label is
    // backtick-quoted.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":
        return id;
      case "`vlp`":
        return vlp;
      case "`vlpPhone`":
        return vlpPhone;
      case "`enStatin`":
        return enStatin;
      case "`weightEn`":
        return weightEn;
      case "`weightEx`":
        return weightEx;
      case "`money`":
        return money;
      case "`goodsType`":
        return goodsType;
      case "`goodsName`":
        return goodsName;
      case "`truckModel`":
        return truckModel;
      case "`truckType`":
        return truckType;
      case "`vehicleLane`":
        return vehicleLane;
      case "`exStation`":
        return exStation;
      case "`charger`":
        return charger;
      case "`inspectioner`":
        return inspectioner;
      case "`checker`":
        return checker;
      case "`reviewer`":
        return reviewer;
      case "`checkResult`":
        return checkResult;
      case "`remark`":
        return remark;
      case "`reasons4reduction`":
        return reasons4reduction;
      default:
        // Any name that is not one of the twenty columns ends here, including a valid column name
        // of another table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(OthersData model) {
    return model.getId();
  }

  @Override
  public final void updateAutoIncrement(OthersData model, Number id) {
    // Receives the key SQLite generated on insert; longValue narrows whatever Number type is
    // passed to the long setter.
    model.setId(id.longValue());
  }

  @Override
  public final ModelSaver<OthersData> createSingleModelSaver() {
    // The auto-increment saver lets inserts skip the id column and then stores the generated key
    // through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OthersData model) {
    // id is absent here, so an insert built from these values lets SQLite assign it;
    // bindToContentValues adds it when the full row is needed.
    values.put("`vlp`", model.getVlp());
    values.put("`vlpPhone`", model.getVlpPhone());
    values.put("`enStatin`", model.getEnStatin());
    values.put("`weightEn`", model.getWeightEn());
    values.put("`weightEx`", model.getWeightEx());
    values.put("`money`", model.getMoney());
    values.put("`goodsType`", model.getGoodsType());
    values.put("`goodsName`", model.getGoodsName());
    values.put("`truckModel`", model.getTruckModel());
    values.put("`truckType`", model.getTruckType());
    values.put("`vehicleLane`", model.getVehicleLane());
    values.put("`exStation`", model.getExStation());
    values.put("`charger`", model.getCharger());
    values.put("`inspectioner`", model.getInspectioner());
    values.put("`checker`", model.getChecker());
    values.put("`reviewer`", model.getReviewer());
    values.put("`checkResult`", model.getCheckResult());
    values.put("`remark`", model.getRemark());
    values.put("`reasons4reduction`", model.getReasons4reduction());
  }

  @Override
  public final void bindToContentValues(ContentValues values, OthersData model) {
    // id goes in first, then the same nineteen columns as an insert, giving all twenty.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `OthersData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vlpPhone` TEXT, `enStatin` TEXT, `weightEn` TEXT, `weightEx` TEXT, `money` TEXT, `goodsType` TEXT, `goodsName` TEXT, `truckModel` TEXT, `truckType` TEXT, `vehicleLane` TEXT, `exStation` TEXT, `charger` TEXT, `inspectioner` TEXT, `checker` TEXT, `reviewer` TEXT, `checkResult` TEXT, `remark` TEXT, `reasons4reduction` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nineteen placeholders, one per non-id column, filled by bindToInsertStatement.
    return "INSERT INTO `OthersData`(`vlp`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`reviewer`,`checkResult`,`remark`,`reasons4reduction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twenty placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `OthersData`(`id`,`vlp`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`reviewer`,`checkResult`,`remark`,`reasons4reduction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty SET placeholders plus the WHERE id at position 21, matching bindToUpdateStatement.
    return "UPDATE `OthersData` SET `id`=?,`vlp`=?,`vlpPhone`=?,`enStatin`=?,`weightEn`=?,`weightEx`=?,`money`=?,`goodsType`=?,`goodsName`=?,`truckModel`=?,`truckType`=?,`vehicleLane`=?,`exStation`=?,`charger`=?,`inspectioner`=?,`checker`=?,`reviewer`=?,`checkResult`=?,`remark`=?,`reasons4reduction`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OthersData` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`OthersData`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OthersData model,
      int start) {
    // Positions are offset by start: with start 0, vlp lands on placeholder 1; with start 1, vlp
    // lands on 2 and reasons4reduction on 20.
    statement.bindStringOrNull(1 + start, model.getVlp());
    statement.bindStringOrNull(2 + start, model.getVlpPhone());
    statement.bindStringOrNull(3 + start, model.getEnStatin());
    statement.bindStringOrNull(4 + start, model.getWeightEn());
    statement.bindStringOrNull(5 + start, model.getWeightEx());
    statement.bindStringOrNull(6 + start, model.getMoney());
    statement.bindStringOrNull(7 + start, model.getGoodsType());
    statement.bindStringOrNull(8 + start, model.getGoodsName());
    statement.bindStringOrNull(9 + start, model.getTruckModel());
    statement.bindStringOrNull(10 + start, model.getTruckType());
    statement.bindStringOrNull(11 + start, model.getVehicleLane());
    statement.bindStringOrNull(12 + start, model.getExStation());
    statement.bindStringOrNull(13 + start, model.getCharger());
    statement.bindStringOrNull(14 + start, model.getInspectioner());
    statement.bindStringOrNull(15 + start, model.getChecker());
    statement.bindStringOrNull(16 + start, model.getReviewer());
    statement.bindStringOrNull(17 + start, model.getCheckResult());
    statement.bindStringOrNull(18 + start, model.getRemark());
    statement.bindStringOrNull(19 + start, model.getReasons4reduction());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, OthersData model) {
    statement.bindLong(1, model.getId());
    // Offset 1 shifts the nineteen columns to placeholders 2 through 20, after id at 1.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OthersData model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
    // Position 21 is the WHERE id placeholder. SET and WHERE both take the model's id, so the row
    // keeps its key.
    statement.bindLong(21, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OthersData model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(OthersData model, DatabaseWrapper wrapper) {
    // An id of zero or below counts as not stored and returns false without touching the database.
    // Otherwise it counts the rows whose id matches.
    return model.getId() > 0 && SQLite.selectCountOf()
            .from(OthersData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(OthersData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OthersData model) {
    // Columns are read by name, so the cursor's column order does not matter. The OrDefault
    // getters fall back to a default value for a missing or null column instead of failing.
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
    model.setReasons4reduction(cursor.getStringOrDefault("reasons4reduction"));
  }

  @Override
  public final OthersData newInstance() {
    // Supplies the empty object that loadFromCursor fills when query results are turned into
    // models.
    return new OthersData();
  }
}
