/*
 * Maps the OthersDatas model to a SQLite table of the same name through DBFlow's ModelAdapter
 * contract, holding one typed Property per column and the SQL text for create, insert, update and
 * delete. DBFlow asks the adapter for a statement string, then calls the matching bind method to
 * fill its "?" placeholders from the model's getters, and calls loadFromCursor to fill a fresh
 * instance from newInstance when reading rows back. Every column list here (properties, SQL
 * strings, ContentValues keys and bind indexes) follows one fixed order, with id first, and a
 * column added or moved must change in all of them together. Saving goes through an auto-increment
 * saver, which leaves id out of the insert and then writes the row id that the database assigned
 * back into the model.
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
 * Holds no per-instance state beyond what the DatabaseDefinition passed to the constructor gives
 * the base class, so the static properties and fixed SQL strings below are shared by all
 * instances.
 */
public final class OthersDatas_Table extends ModelAdapter<OthersDatas> {

/**
 * Primary key column; its value decides whether a model counts as stored (see exists) and is the
 * only key used by the delete, update and primary-condition clause.
 */
public static final Property<Long> id = new Property<Long>(OthersDatas.class, "id");

public static final Property<String> vlp = new Property<String>(OthersDatas.class, "vlp");

public static final Property<String> vlpPhone = new Property<String>(OthersDatas.class, "vlpPhone");

public static final Property<String> enStatin = new Property<String>(OthersDatas.class, "enStatin");

public static final Property<String> weightEn = new Property<String>(OthersDatas.class, "weightEn");

public static final Property<String> weightEx = new Property<String>(OthersDatas.class, "weightEx");

public static final Property<String> money = new Property<String>(OthersDatas.class, "money");

public static final Property<String> goodsType = new Property<String>(OthersDatas.class, "goodsType");

public static final Property<String> goodsName = new Property<String>(OthersDatas.class, "goodsName");

public static final Property<String> truckModel = new Property<String>(OthersDatas.class, "truckModel");

public static final Property<String> truckType = new Property<String>(OthersDatas.class, "truckType");

public static final Property<String> vehicleLane = new Property<String>(OthersDatas.class, "vehicleLane");

public static final Property<String> exStation = new Property<String>(OthersDatas.class, "exStation");

public static final Property<String> charger = new Property<String>(OthersDatas.class, "charger");

public static final Property<String> inspectioner = new Property<String>(OthersDatas.class, "inspectioner");

public static final Property<String> checker = new Property<String>(OthersDatas.class, "checker");

public static final Property<String> reviewer = new Property<String>(OthersDatas.class, "reviewer");

public static final Property<String> checkResult = new Property<String>(OthersDatas.class, "checkResult");

public static final Property<String> remark = new Property<String>(OthersDatas.class, "remark");

public static final Property<String> reasons4reduction = new Property<String>(OthersDatas.class, "reasons4reduction");

/**
 * Integer-typed columns such as this one are declared INTEGER in the creation query and are bound
 * with bindLong, while the String properties are TEXT columns bound with bindStringOrNull.
 */
public static final Property<Integer> type = new Property<Integer>(OthersDatas.class, "type");

public static final Property<String> spare1 = new Property<String>(OthersDatas.class, "spare1");

public static final Property<String> spare2 = new Property<String>(OthersDatas.class, "spare2");

public static final Property<String> spare3 = new Property<String>(OthersDatas.class, "spare3");

/**
 * One of three Integer spare columns, stored as INTEGER, unlike spare1 to spare3, which are TEXT.
 */
public static final Property<Integer> spare4 = new Property<Integer>(OthersDatas.class, "spare4");

public static final Property<Integer> spare5 = new Property<Integer>(OthersDatas.class, "spare5");

public static final Property<Integer> spare6 = new Property<Integer>(OthersDatas.class, "spare6");

public static final Property<String> startTime = new Property<String>(OthersDatas.class, "startTime");

/**
 * Integer column stored next to the TEXT column vlp; both are written and read independently, and
 * nothing here links their values.
 */
public static final Property<Integer> vlpc = new Property<Integer>(OthersDatas.class, "vlpc");

public static final Property<String> enStatinCode = new Property<String>(OthersDatas.class, "enStatinCode");

public static final Property<String> exStatinCode = new Property<String>(OthersDatas.class, "exStatinCode");

public static final Property<String> chargerCode = new Property<String>(OthersDatas.class, "chargerCode");

public static final Property<String> checkerCode = new Property<String>(OthersDatas.class, "checkerCode");

public static final Property<String> reviewerCode = new Property<String>(OthersDatas.class, "reviewerCode");

public static final Property<String> truckModelCode = new Property<String>(OthersDatas.class, "truckModelCode");

public static final Property<String> truckTypeCode = new Property<String>(OthersDatas.class, "truckTypeCode");

  /**
   * Lists all 36 columns in the same order as the creation and full-insert SQL;
   * getAllColumnProperties returns this same array instance, so a caller that changes its slots
   * changes it for every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,vlp,vlpPhone,enStatin,weightEn,weightEx,money,goodsType,goodsName,truckModel,truckType,vehicleLane,exStation,charger,inspectioner,checker,reviewer,checkResult,remark,reasons4reduction,type,spare1,spare2,spare3,spare4,spare5,spare6,startTime,vlpc,enStatinCode,exStatinCode,chargerCode,checkerCode,reviewerCode,truckModelCode,truckTypeCode};

  /**
   * The DatabaseDefinition is handed to the base adapter, which ties this table to the database it
   * was registered with.
   */
  public OthersDatas_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<OthersDatas> getModelClass() {
    return OthersDatas.class;
  }

  /**
   * Resolves a column name to its Property, accepting the name with or without backticks, since
   * quoteIfNeeded wraps a bare name so that "money" and "`money`" both become "`money`" and match
   * the same case.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    // Matching is exact and case-sensitive on the quoted form, so "`Money`" or a name with
    // surrounding spaces falls through to the default branch.
    switch (quoted) {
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
      case "`reasons4reduction`": {
        return reasons4reduction;
      }
      case "`type`": {
        return type;
      }
      case "`spare1`": {
        return spare1;
      }
      case "`spare2`": {
        return spare2;
      }
      case "`spare3`": {
        return spare3;
      }
      case "`spare4`": {
        return spare4;
      }
      case "`spare5`": {
        return spare5;
      }
      case "`spare6`": {
        return spare6;
      }
      case "`startTime`": {
        return startTime;
      }
      case "`vlpc`": {
        return vlpc;
      }
      case "`enStatinCode`": {
        return enStatinCode;
      }
      case "`exStatinCode`": {
        return exStatinCode;
      }
      case "`chargerCode`": {
        return chargerCode;
      }
      case "`checkerCode`": {
        return checkerCode;
      }
      case "`reviewerCode`": {
        return reviewerCode;
      }
      case "`truckModelCode`": {
        return truckModelCode;
      }
      case "`truckTypeCode`": {
        return truckTypeCode;
      }
      // Any name not among the 36 columns, including one from another table, ends here with an
      // IllegalArgumentException instead of a null result.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Called by the auto-increment saver after an insert to store the row id the database produced;
   * the Number is narrowed with longValue, so a value of 7 arrives as 7L in the model.
   */
  @Override
  public final void updateAutoIncrement(OthersDatas model, Number id) {
    model.setId(id.longValue());
  }

  /**
   * Lets the saver read the current key and decide between insert and update; a model that has
   * never been saved keeps its default id, which exists treats as not present.
   */
  @Override
  public final Number getAutoIncrementingId(OthersDatas model) {
    return model.getId();
  }

  /**
   * Bare column name with no backticks, unlike getTableName; the saver compares it with column
   * names, so both spellings must stay in line with the creation query.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Full insert that also writes id, with 36 placeholders; it pairs with bindToStatement, which
   * binds id at index 1 and shifts the rest by one.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OthersDatas`(`id`,`vlp`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`reviewer`,`checkResult`,`remark`,`reasons4reduction`,`type`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`startTime`,`vlpc`,`enStatinCode`,`exStatinCode`,`chargerCode`,`checkerCode`,`reviewerCode`,`truckModelCode`,`truckTypeCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Defines id as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a rising key when an insert
   * leaves id out; IF NOT EXISTS makes repeated creation calls harmless, but an existing table
   * keeps its old columns.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `OthersDatas`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vlpPhone` TEXT, `enStatin` TEXT, `weightEn` TEXT, `weightEx` TEXT, `money` TEXT, `goodsType` TEXT, `goodsName` TEXT, `truckModel` TEXT, `truckType` TEXT, `vehicleLane` TEXT, `exStation` TEXT, `charger` TEXT, `inspectioner` TEXT, `checker` TEXT, `reviewer` TEXT, `checkResult` TEXT, `remark` TEXT, `reasons4reduction` TEXT, `type` INTEGER, `spare1` TEXT, `spare2` TEXT, `spare3` TEXT, `spare4` INTEGER, `spare5` INTEGER, `spare6` INTEGER, `startTime` TEXT, `vlpc` INTEGER, `enStatinCode` TEXT, `exStatinCode` TEXT, `chargerCode` TEXT, `checkerCode` TEXT, `reviewerCode` TEXT, `truckModelCode` TEXT, `truckTypeCode` TEXT)";
  }

  /**
   * Removes only the row whose id equals the single value that bindToDeleteStatement binds.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OthersDatas` WHERE `id`=?";
  }

  /**
   * Omits id and has 35 placeholders, so the database picks the key; bindToInsertStatement with a
   * start of 0 fills indexes 1 to 35 in this column order.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `OthersDatas`(`vlp`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`reviewer`,`checkResult`,`remark`,`reasons4reduction`,`type`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`,`startTime`,`vlpc`,`enStatinCode`,`exStatinCode`,`chargerCode`,`checkerCode`,`reviewerCode`,`truckModelCode`,`truckTypeCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`OthersDatas`";
  }

  /**
   * Binds 37 values: 36 in the SET list, id included, plus id again in the WHERE clause, so an
   * update rewrites every column of the row that has the model's id.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OthersDatas` SET `id`=?,`vlp`=?,`vlpPhone`=?,`enStatin`=?,`weightEn`=?,`weightEx`=?,`money`=?,`goodsType`=?,`goodsName`=?,`truckModel`=?,`truckType`=?,`vehicleLane`=?,`exStation`=?,`charger`=?,`inspectioner`=?,`checker`=?,`reviewer`=?,`checkResult`=?,`remark`=?,`reasons4reduction`=?,`type`=?,`spare1`=?,`spare2`=?,`spare3`=?,`spare4`=?,`spare5`=?,`spare6`=?,`startTime`=?,`vlpc`=?,`enStatinCode`=?,`exStatinCode`=?,`chargerCode`=?,`checkerCode`=?,`reviewerCode`=?,`truckModelCode`=?,`truckTypeCode`=? WHERE `id`=?";
  }

  @Override
  public final OthersDatas newInstance() {
    return new OthersDatas();
  }

  /**
   * The auto-increment saver uses the insert form without id and then calls updateAutoIncrement,
   * so after a save the in-memory model carries its database key.
   */
  @Override
  public final ModelSaver<OthersDatas> createSingleModelSaver() {
    return new AutoIncrementModelSaver<OthersDatas>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues for an insert with every column except id, using backtick-quoted keys; a
   * null String getter result is stored as a null entry.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, OthersDatas model) {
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
    // The Integer columns go into ContentValues as numbers through the numeric put overloads,
    // matching their INTEGER declaration.
    values.put("`type`", model.getType());
    values.put("`spare1`", model.getSpare1());
    values.put("`spare2`", model.getSpare2());
    values.put("`spare3`", model.getSpare3());
    values.put("`spare4`", model.getSpare4());
    values.put("`spare5`", model.getSpare5());
    values.put("`spare6`", model.getSpare6());
    values.put("`startTime`", model.getStartTime());
    values.put("`vlpc`", model.getVlpc());
    values.put("`enStatinCode`", model.getEnStatinCode());
    values.put("`exStatinCode`", model.getExStatinCode());
    values.put("`chargerCode`", model.getChargerCode());
    values.put("`checkerCode`", model.getCheckerCode());
    values.put("`reviewerCode`", model.getReviewerCode());
    values.put("`truckModelCode`", model.getTruckModelCode());
    values.put("`truckTypeCode`", model.getTruckTypeCode());
  }

  /**
   * Writes id first and then reuses the insert values, giving all 36 columns for paths that need
   * the key included.
   */
  @Override
  public final void bindToContentValues(ContentValues values, OthersDatas model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Fills the 35 non-id columns at indexes offset by start: with start 0 the first column lands at
   * 1 for the short insert, and with start 1 it lands at 2 for the full insert; the offsets must
   * stay in the column order of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OthersDatas model, int start) {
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
    // The Integer-typed columns use bindLong after a cast to long, so they are stored as SQLite
    // integers rather than as text.
    statement.bindLong(20 + start, (long) model.getType());
    statement.bindStringOrNull(21 + start, model.getSpare1());
    statement.bindStringOrNull(22 + start, model.getSpare2());
    statement.bindStringOrNull(23 + start, model.getSpare3());
    statement.bindLong(24 + start, (long) model.getSpare4());
    statement.bindLong(25 + start, (long) model.getSpare5());
    statement.bindLong(26 + start, (long) model.getSpare6());
    statement.bindStringOrNull(27 + start, model.getStartTime());
    statement.bindLong(28 + start, (long) model.getVlpc());
    statement.bindStringOrNull(29 + start, model.getEnStatinCode());
    statement.bindStringOrNull(30 + start, model.getExStatinCode());
    statement.bindStringOrNull(31 + start, model.getChargerCode());
    statement.bindStringOrNull(32 + start, model.getCheckerCode());
    statement.bindStringOrNull(33 + start, model.getReviewerCode());
    statement.bindStringOrNull(34 + start, model.getTruckModelCode());
    statement.bindStringOrNull(35 + start, model.getTruckTypeCode());
  }

  /**
   * Serves the full insert from getCompiledStatementQuery: id fills placeholder 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, OthersDatas model) {
    statement.bindLong(1 , model.getId());
    // A start of 1 shifts every non-id column by one, so vlp goes to index 2 and truckTypeCode to
    // index 36, exactly the 36 placeholders of that query.
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds indexes directly instead of reusing bindToInsertStatement, because id sits at 1 and
   * again at 37; for example, with id 5 both the SET value and the WHERE value are 5, so the key
   * itself is left unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OthersDatas model) {
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getVlp());
    statement.bindStringOrNull(3 , model.getVlpPhone());
    statement.bindStringOrNull(4 , model.getEnStatin());
    statement.bindStringOrNull(5 , model.getWeightEn());
    statement.bindStringOrNull(6 , model.getWeightEx());
    statement.bindStringOrNull(7 , model.getMoney());
    statement.bindStringOrNull(8 , model.getGoodsType());
    statement.bindStringOrNull(9 , model.getGoodsName());
    statement.bindStringOrNull(10 , model.getTruckModel());
    statement.bindStringOrNull(11 , model.getTruckType());
    statement.bindStringOrNull(12 , model.getVehicleLane());
    statement.bindStringOrNull(13 , model.getExStation());
    statement.bindStringOrNull(14 , model.getCharger());
    statement.bindStringOrNull(15 , model.getInspectioner());
    statement.bindStringOrNull(16 , model.getChecker());
    statement.bindStringOrNull(17 , model.getReviewer());
    statement.bindStringOrNull(18 , model.getCheckResult());
    statement.bindStringOrNull(19 , model.getRemark());
    statement.bindStringOrNull(20 , model.getReasons4reduction());
    statement.bindLong(21 , (long) model.getType());
    statement.bindStringOrNull(22 , model.getSpare1());
    statement.bindStringOrNull(23 , model.getSpare2());
    statement.bindStringOrNull(24 , model.getSpare3());
    statement.bindLong(25 , (long) model.getSpare4());
    statement.bindLong(26 , (long) model.getSpare5());
    statement.bindLong(27 , (long) model.getSpare6());
    statement.bindStringOrNull(28 , model.getStartTime());
    statement.bindLong(29 , (long) model.getVlpc());
    statement.bindStringOrNull(30 , model.getEnStatinCode());
    statement.bindStringOrNull(31 , model.getExStatinCode());
    statement.bindStringOrNull(32 , model.getChargerCode());
    statement.bindStringOrNull(33 , model.getCheckerCode());
    statement.bindStringOrNull(34 , model.getReviewerCode());
    statement.bindStringOrNull(35 , model.getTruckModelCode());
    statement.bindStringOrNull(36 , model.getTruckTypeCode());
    // The final placeholder is the WHERE `id`=? filter; without it the statement would keep a
    // parameter with no bound value.
    statement.bindLong(37 , model.getId());
  }

  /**
   * Binds only the key, matching the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OthersDatas model) {
    statement.bindLong(1 , model.getId());
  }

  /**
   * Copies each column from the current cursor row into the model by column name, so the select
   * may return columns in any order; the OrDefault getters fall back to a default value when a
   * column is missing or null instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, OthersDatas model) {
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
    // The Integer columns are read with getIntOrDefault, so a NULL stored in them comes back as
    // the default number instead of null.
    model.setType(cursor.getIntOrDefault("type"));
    model.setSpare1(cursor.getStringOrDefault("spare1"));
    model.setSpare2(cursor.getStringOrDefault("spare2"));
    model.setSpare3(cursor.getStringOrDefault("spare3"));
    model.setSpare4(cursor.getIntOrDefault("spare4"));
    model.setSpare5(cursor.getIntOrDefault("spare5"));
    model.setSpare6(cursor.getIntOrDefault("spare6"));
    model.setStartTime(cursor.getStringOrDefault("startTime"));
    model.setVlpc(cursor.getIntOrDefault("vlpc"));
    model.setEnStatinCode(cursor.getStringOrDefault("enStatinCode"));
    model.setExStatinCode(cursor.getStringOrDefault("exStatinCode"));
    model.setChargerCode(cursor.getStringOrDefault("chargerCode"));
    model.setCheckerCode(cursor.getStringOrDefault("checkerCode"));
    model.setReviewerCode(cursor.getStringOrDefault("reviewerCode"));
    model.setTruckModelCode(cursor.getStringOrDefault("truckModelCode"));
    model.setTruckTypeCode(cursor.getStringOrDefault("truckTypeCode"));
  }

  /**
   * A model whose id is 0 or less is reported as absent without a query, so an unsaved model costs
   * no database round trip.
   */
  @Override
  public final boolean exists(OthersDatas model, DatabaseWrapper wrapper) {
    // Only a positive id reaches the count query, which checks the table for a row matching
    // getPrimaryConditionClause and returns true when that row is found.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(OthersDatas.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the WHERE condition that DBFlow uses to find this model's row; only id is compared, so
   * two models with the same id address the same row even if every other field differs.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(OthersDatas model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Uses the id value present when the clause is built, so a later change to the model's id does
    // not affect a clause already made.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
