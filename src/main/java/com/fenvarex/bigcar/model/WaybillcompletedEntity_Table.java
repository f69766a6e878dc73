/*
 * Maps WaybillcompletedEntity objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. Typed Property constants describe the 41 columns for building queries, and SQL strings
 * define the table and its insert, update and delete statements. Bind methods copy model getters
 * into ContentValues or into statement placeholders, in exactly the column order those strings
 * list. Reads go the other way through loadFromCursor, which fills a model by column name. The id
 * column is an autoincrementing key, so inserts can leave it out and the saver puts the
 * database-assigned id back into the model.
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
 * Every column descriptor is a static field, so all instances of this adapter share the same
 * Property objects and the same ALL_COLUMN_PROPERTIES array.
 */
public final class WaybillcompletedEntity_Table extends ModelAdapter<WaybillcompletedEntity> {
  /**
   * Each Property pairs the model class with an unquoted column name and is used to build typed
   * conditions, such as the id.eq(...) in getPrimaryConditionClause; its type argument follows the
   * column type in getCreationQuery: Long for the key, Integer for INTEGER columns and String for
   * TEXT columns.
   */
  public static final Property<Long> id = new Property<Long>(WaybillcompletedEntity.class, "id");

  public static final Property<String> vlp = new Property<String>(WaybillcompletedEntity.class, "vlp");

  /**
   * One of five Integer columns (vlpc, vehicleClass and spare4 to spare6); all five are bound with
   * bindLong and read back with getIntOrDefault below.
   */
  public static final Property<Integer> vlpc = new Property<Integer>(WaybillcompletedEntity.class, "vlpc");

  public static final Property<String> vlpPhone = new Property<String>(WaybillcompletedEntity.class, "vlpPhone");

  public static final Property<String> enStatin = new Property<String>(WaybillcompletedEntity.class, "enStatin");

  /**
   * weightEn, weightEx and money are TEXT columns, so the table stores whatever strings the model
   * holds and any arithmetic on them needs parsing elsewhere.
   */
  public static final Property<String> weightEn = new Property<String>(WaybillcompletedEntity.class, "weightEn");

  public static final Property<String> weightEx = new Property<String>(WaybillcompletedEntity.class, "weightEx");

  public static final Property<String> money = new Property<String>(WaybillcompletedEntity.class, "money");

  public static final Property<String> goodsType = new Property<String>(WaybillcompletedEntity.class, "goodsType");

  public static final Property<String> goodsName = new Property<String>(WaybillcompletedEntity.class, "goodsName");

  public static final Property<String> truckModel = new Property<String>(WaybillcompletedEntity.class, "truckModel");

  public static final Property<String> truckType = new Property<String>(WaybillcompletedEntity.class, "truckType");

  public static final Property<String> status = new Property<String>(WaybillcompletedEntity.class, "status");

  public static final Property<String> transType = new Property<String>(WaybillcompletedEntity.class, "transType");

  public static final Property<String> vehicleLane = new Property<String>(WaybillcompletedEntity.class, "vehicleLane");

  public static final Property<String> exStation = new Property<String>(WaybillcompletedEntity.class, "exStation");

  public static final Property<String> charger = new Property<String>(WaybillcompletedEntity.class, "charger");

  public static final Property<String> inspectioner = new Property<String>(WaybillcompletedEntity.class, "inspectioner");

  public static final Property<String> checker = new Property<String>(WaybillcompletedEntity.class, "checker");

  public static final Property<String> revieweruserName = new Property<String>(WaybillcompletedEntity.class, "revieweruserName");

  public static final Property<String> checkResult = new Property<String>(WaybillcompletedEntity.class, "checkResult");

  public static final Property<String> remark = new Property<String>(WaybillcompletedEntity.class, "remark");

  public static final Property<String> reasons4reduction = new Property<String>(WaybillcompletedEntity.class, "reasons4reduction");

  public static final Property<String> transTime = new Property<String>(WaybillcompletedEntity.class, "transTime");

  public static final Property<Integer> vehicleClass = new Property<Integer>(WaybillcompletedEntity.class, "vehicleClass");

  public static final Property<String> mediaType = new Property<String>(WaybillcompletedEntity.class, "mediaType");

  public static final Property<String> wayBillType = new Property<String>(WaybillcompletedEntity.class, "wayBillType");

  public static final Property<String> transactionId = new Property<String>(WaybillcompletedEntity.class, "transactionId");

  public static final Property<String> passId = new Property<String>(WaybillcompletedEntity.class, "passId");

  public static final Property<String> checkTime = new Property<String>(WaybillcompletedEntity.class, "checkTime");

  public static final Property<String> appointmentId = new Property<String>(WaybillcompletedEntity.class, "appointmentId");

  public static final Property<String> reason = new Property<String>(WaybillcompletedEntity.class, "reason");

  public static final Property<String> monitorOper = new Property<String>(WaybillcompletedEntity.class, "monitorOper");

  public static final Property<String> stationOper = new Property<String>(WaybillcompletedEntity.class, "stationOper");

  public static final Property<String> fieldOper = new Property<String>(WaybillcompletedEntity.class, "fieldOper");

  public static final Property<String> spare1 = new Property<String>(WaybillcompletedEntity.class, "spare1");

  public static final Property<String> spare2 = new Property<String>(WaybillcompletedEntity.class, "spare2");

  public static final Property<String> spare3 = new Property<String>(WaybillcompletedEntity.class, "spare3");

  /**
   * spare4 to spare6 are INTEGER columns, while spare1 to spare3 are TEXT columns.
   */
  public static final Property<Integer> spare4 = new Property<Integer>(WaybillcompletedEntity.class, "spare4");

  public static final Property<Integer> spare5 = new Property<Integer>(WaybillcompletedEntity.class, "spare5");

  public static final Property<Integer> spare6 = new Property<Integer>(WaybillcompletedEntity.class, "spare6");

  /**
   * Lists every column with id first, in the same order as getCreationQuery and
   * getCompiledStatementQuery. getAllColumnProperties returns this array itself rather than a
   * copy, so writing into the returned array changes it for every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,vlp,vlpc,vlpPhone,enStatin,weightEn,weightEx,money,goodsType,goodsName,truckModel,truckType,status,transType,vehicleLane,exStation,charger,inspectioner,checker,revieweruserName,checkResult,remark,reasons4reduction,transTime,vehicleClass,mediaType,wayBillType,transactionId,passId,checkTime,appointmentId,reason,monitorOper,stationOper,fieldOper,spare1,spare2,spare3,spare4,spare5,spare6};

  /**
   * The database definition is handed straight to ModelAdapter, which keeps it for this adapter's
   * database work; the adapter adds no state of its own.
   */
  public WaybillcompletedEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<WaybillcompletedEntity> getModelClass() {
    return WaybillcompletedEntity.class;
  }

  /**
   * Gives the framework an empty entity to fill, for example through loadFromCursor; the entity's
   * field values before that are whatever its no-argument constructor leaves.
   */
  @Override
  public final WaybillcompletedEntity newInstance() {
    return new WaybillcompletedEntity();
  }

  /**
   * Resolves a column name to its Property. A String switch is exact and case-sensitive: "vlp" and
   * "`vlp`" both resolve, but "VLP" falls through to the exception.
   */
  @Override
  public final Property getProperty(String columnName) {
    // Each case label is backtick-quoted, so a bare name has to be wrapped before matching;
    // quoteIfNeeded adds the backticks only when they are missing.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`vlp`": {
        return vlp;
      }
      case "`vlpc`": {
        return vlpc;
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
      case "`status`": {
        return status;
      }
      case "`transType`": {
        return transType;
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
      case "`revieweruserName`": {
        return revieweruserName;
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
      case "`transTime`": {
        return transTime;
      }
      case "`vehicleClass`": {
        return vehicleClass;
      }
      case "`mediaType`": {
        return mediaType;
      }
      case "`wayBillType`": {
        return wayBillType;
      }
      case "`transactionId`": {
        return transactionId;
      }
      case "`passId`": {
        return passId;
      }
      case "`checkTime`": {
        return checkTime;
      }
      case "`appointmentId`": {
        return appointmentId;
      }
      case "`reason`": {
        return reason;
      }
      case "`monitorOper`": {
        return monitorOper;
      }
      case "`stationOper`": {
        return stationOper;
      }
      case "`fieldOper`": {
        return fieldOper;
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
      // Any name that is not a column of this table ends here, including a column of another
      // table, so a typo fails loudly instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Called with the row id the database assigned after an insert; longValue() accepts any Number
   * type, so an Integer 7 is stored through setId as 7L.
   */
  @Override
  public final void updateAutoIncrement(WaybillcompletedEntity model, Number id) {
    model.setId(id.longValue());
  }

  /**
   * Exposes the key so framework code can read it without knowing the entity's accessor; exists
   * below treats only a value above zero as a possibly stored row.
   */
  @Override
  public final Number getAutoIncrementingId(WaybillcompletedEntity model) {
    return model.getId();
  }

  /**
   * Unquoted key name, matching the id Property and the AUTOINCREMENT column in getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues for an insert that lets SQLite choose the key. Because id is left out, the
   * new row gets the next AUTOINCREMENT value. Keys are backtick-quoted column names, and a null
   * String from a getter is stored as SQL NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, WaybillcompletedEntity model) {
    values.put("`vlp`", model.getVlp());
    values.put("`vlpc`", model.getVlpc());
    values.put("`vlpPhone`", model.getVlpPhone());
    values.put("`enStatin`", model.getEnStatin());
    values.put("`weightEn`", model.getWeightEn());
    values.put("`weightEx`", model.getWeightEx());
    values.put("`money`", model.getMoney());
    values.put("`goodsType`", model.getGoodsType());
    values.put("`goodsName`", model.getGoodsName());
    values.put("`truckModel`", model.getTruckModel());
    values.put("`truckType`", model.getTruckType());
    values.put("`status`", model.getStatus());
    values.put("`transType`", model.getTransType());
    values.put("`vehicleLane`", model.getVehicleLane());
    values.put("`exStation`", model.getExStation());
    values.put("`charger`", model.getCharger());
    values.put("`inspectioner`", model.getInspectioner());
    values.put("`checker`", model.getChecker());
    values.put("`revieweruserName`", model.getRevieweruserName());
    values.put("`checkResult`", model.getCheckResult());
    values.put("`remark`", model.getRemark());
    values.put("`reasons4reduction`", model.getReasons4reduction());
    values.put("`transTime`", model.getTransTime());
    values.put("`vehicleClass`", model.getVehicleClass());
    values.put("`mediaType`", model.getMediaType());
    values.put("`wayBillType`", model.getWayBillType());
    values.put("`transactionId`", model.getTransactionId());
    values.put("`passId`", model.getPassId());
    values.put("`checkTime`", model.getCheckTime());
    values.put("`appointmentId`", model.getAppointmentId());
    values.put("`reason`", model.getReason());
    values.put("`monitorOper`", model.getMonitorOper());
    values.put("`stationOper`", model.getStationOper());
    values.put("`fieldOper`", model.getFieldOper());
    values.put("`spare1`", model.getSpare1());
    values.put("`spare2`", model.getSpare2());
    values.put("`spare3`", model.getSpare3());
    values.put("`spare4`", model.getSpare4());
    values.put("`spare5`", model.getSpare5());
    values.put("`spare6`", model.getSpare6());
  }

  /**
   * Same as bindToInsertValues but with the key added, for writes that must target a known id. id
   * is put first and the other columns come from delegating, so the list of non-key columns is
   * kept in one place.
   */
  @Override
  public final void bindToContentValues(ContentValues values, WaybillcompletedEntity model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the 40 non-key columns to positions start+1 through start+40. With start 0 these fill
   * the 40 placeholders of getInsertStatementQuery. With start 1, as bindToStatement passes, vlp
   * lands on 2 and spare6 on 41, after id at position 1. Moving a line here needs the same move in
   * both INSERT strings, or values go into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WaybillcompletedEntity model,
      int start) {
    // bindStringOrNull binds SQL NULL when the getter returns null, so any TEXT field may be empty
    // in the model.
    statement.bindStringOrNull(1 + start, model.getVlp());
    // INTEGER columns go through bindLong, which widens the value to long; for example, a vlpc of
    // 3 is bound as 3L.
    statement.bindLong(2 + start, model.getVlpc());
    statement.bindStringOrNull(3 + start, model.getVlpPhone());
    statement.bindStringOrNull(4 + start, model.getEnStatin());
    statement.bindStringOrNull(5 + start, model.getWeightEn());
    statement.bindStringOrNull(6 + start, model.getWeightEx());
    statement.bindStringOrNull(7 + start, model.getMoney());
    statement.bindStringOrNull(8 + start, model.getGoodsType());
    statement.bindStringOrNull(9 + start, model.getGoodsName());
    statement.bindStringOrNull(10 + start, model.getTruckModel());
    statement.bindStringOrNull(11 + start, model.getTruckType());
    statement.bindStringOrNull(12 + start, model.getStatus());
    statement.bindStringOrNull(13 + start, model.getTransType());
    statement.bindStringOrNull(14 + start, model.getVehicleLane());
    statement.bindStringOrNull(15 + start, model.getExStation());
    statement.bindStringOrNull(16 + start, model.getCharger());
    statement.bindStringOrNull(17 + start, model.getInspectioner());
    statement.bindStringOrNull(18 + start, model.getChecker());
    statement.bindStringOrNull(19 + start, model.getRevieweruserName());
    statement.bindStringOrNull(20 + start, model.getCheckResult());
    statement.bindStringOrNull(21 + start, model.getRemark());
    statement.bindStringOrNull(22 + start, model.getReasons4reduction());
    statement.bindStringOrNull(23 + start, model.getTransTime());
    statement.bindLong(24 + start, model.getVehicleClass());
    statement.bindStringOrNull(25 + start, model.getMediaType());
    statement.bindStringOrNull(26 + start, model.getWayBillType());
    statement.bindStringOrNull(27 + start, model.getTransactionId());
    statement.bindStringOrNull(28 + start, model.getPassId());
    statement.bindStringOrNull(29 + start, model.getCheckTime());
    statement.bindStringOrNull(30 + start, model.getAppointmentId());
    statement.bindStringOrNull(31 + start, model.getReason());
    statement.bindStringOrNull(32 + start, model.getMonitorOper());
    statement.bindStringOrNull(33 + start, model.getStationOper());
    statement.bindStringOrNull(34 + start, model.getFieldOper());
    statement.bindStringOrNull(35 + start, model.getSpare1());
    statement.bindStringOrNull(36 + start, model.getSpare2());
    statement.bindStringOrNull(37 + start, model.getSpare3());
    statement.bindLong(38 + start, model.getSpare4());
    statement.bindLong(39 + start, model.getSpare5());
    statement.bindLong(40 + start, model.getSpare6());
  }

  /**
   * Binds a full row including the key, for the 41 placeholders of getCompiledStatementQuery. id
   * takes position 1, and the offset of 1 shifts every other column one place to the right.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, WaybillcompletedEntity model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills the 42 placeholders of getUpdateStatementQuery: position 1 is id in the SET list,
   * positions 2 to 41 are the other columns in table order, and 42 is id again for the WHERE
   * clause. Both id positions read the same getter, so an update writes the key back to its own
   * value and cannot move a row to a new id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, WaybillcompletedEntity model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getVlp());
    statement.bindLong(3, model.getVlpc());
    statement.bindStringOrNull(4, model.getVlpPhone());
    statement.bindStringOrNull(5, model.getEnStatin());
    statement.bindStringOrNull(6, model.getWeightEn());
    statement.bindStringOrNull(7, model.getWeightEx());
    statement.bindStringOrNull(8, model.getMoney());
    statement.bindStringOrNull(9, model.getGoodsType());
    statement.bindStringOrNull(10, model.getGoodsName());
    statement.bindStringOrNull(11, model.getTruckModel());
    statement.bindStringOrNull(12, model.getTruckType());
    statement.bindStringOrNull(13, model.getStatus());
    statement.bindStringOrNull(14, model.getTransType());
    statement.bindStringOrNull(15, model.getVehicleLane());
    statement.bindStringOrNull(16, model.getExStation());
    statement.bindStringOrNull(17, model.getCharger());
    statement.bindStringOrNull(18, model.getInspectioner());
    statement.bindStringOrNull(19, model.getChecker());
    statement.bindStringOrNull(20, model.getRevieweruserName());
    statement.bindStringOrNull(21, model.getCheckResult());
    statement.bindStringOrNull(22, model.getRemark());
    statement.bindStringOrNull(23, model.getReasons4reduction());
    statement.bindStringOrNull(24, model.getTransTime());
    statement.bindLong(25, model.getVehicleClass());
    statement.bindStringOrNull(26, model.getMediaType());
    statement.bindStringOrNull(27, model.getWayBillType());
    statement.bindStringOrNull(28, model.getTransactionId());
    statement.bindStringOrNull(29, model.getPassId());
    statement.bindStringOrNull(30, model.getCheckTime());
    statement.bindStringOrNull(31, model.getAppointmentId());
    statement.bindStringOrNull(32, model.getReason());
    statement.bindStringOrNull(33, model.getMonitorOper());
    statement.bindStringOrNull(34, model.getStationOper());
    statement.bindStringOrNull(35, model.getFieldOper());
    statement.bindStringOrNull(36, model.getSpare1());
    statement.bindStringOrNull(37, model.getSpare2());
    statement.bindStringOrNull(38, model.getSpare3());
    statement.bindLong(39, model.getSpare4());
    statement.bindLong(40, model.getSpare5());
    statement.bindLong(41, model.getSpare6());
    // The WHERE key selects the row, so a model whose id is not in the table updates no row.
    statement.bindLong(42, model.getId());
  }

  /**
   * Binds the single placeholder of getDeleteStatementQuery; because id is the primary key, at
   * most one row is removed.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, WaybillcompletedEntity model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Copies the cursor's current row into the model by column name, not by position, so a query may
   * select columns in any order. The OrDefault getters return a default value when a column is
   * absent from the cursor or holds NULL, so a partial projection leaves the missing fields at
   * defaults instead of throwing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, WaybillcompletedEntity model) {
    // A missing or NULL id reads as 0, which exists treats as a row that is not stored.
    model.setId(cursor.getLongOrDefault("id"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
    model.setVlpc(cursor.getIntOrDefault("vlpc"));
    model.setVlpPhone(cursor.getStringOrDefault("vlpPhone"));
    model.setEnStatin(cursor.getStringOrDefault("enStatin"));
    model.setWeightEn(cursor.getStringOrDefault("weightEn"));
    model.setWeightEx(cursor.getStringOrDefault("weightEx"));
    model.setMoney(cursor.getStringOrDefault("money"));
    model.setGoodsType(cursor.getStringOrDefault("goodsType"));
    model.setGoodsName(cursor.getStringOrDefault("goodsName"));
    model.setTruckModel(cursor.getStringOrDefault("truckModel"));
    model.setTruckType(cursor.getStringOrDefault("truckType"));
    model.setStatus(cursor.getStringOrDefault("status"));
    model.setTransType(cursor.getStringOrDefault("transType"));
    model.setVehicleLane(cursor.getStringOrDefault("vehicleLane"));
    model.setExStation(cursor.getStringOrDefault("exStation"));
    model.setCharger(cursor.getStringOrDefault("charger"));
    model.setInspectioner(cursor.getStringOrDefault("inspectioner"));
    model.setChecker(cursor.getStringOrDefault("checker"));
    model.setRevieweruserName(cursor.getStringOrDefault("revieweruserName"));
    model.setCheckResult(cursor.getStringOrDefault("checkResult"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setReasons4reduction(cursor.getStringOrDefault("reasons4reduction"));
    model.setTransTime(cursor.getStringOrDefault("transTime"));
    model.setVehicleClass(cursor.getIntOrDefault("vehicleClass"));
    model.setMediaType(cursor.getStringOrDefault("mediaType"));
    model.setWayBillType(cursor.getStringOrDefault("wayBillType"));
    model.setTransactionId(cursor.getStringOrDefault("transactionId"));
    model.setPassId(cursor.getStringOrDefault("passId"));
    model.setCheckTime(cursor.getStringOrDefault("checkTime"));
    model.setAppointmentId(cursor.getStringOrDefault("appointmentId"));
    model.setReason(cursor.getStringOrDefault("reason"));
    model.setMonitorOper(cursor.getStringOrDefault("monitorOper"));
    model.setStationOper(cursor.getStringOrDefault("stationOper"));
    model.setFieldOper(cursor.getStringOrDefault("fieldOper"));
    model.setSpare1(cursor.getStringOrDefault("spare1"));
    model.setSpare2(cursor.getStringOrDefault("spare2"));
    model.setSpare3(cursor.getStringOrDefault("spare3"));
    model.setSpare4(cursor.getIntOrDefault("spare4"));
    model.setSpare5(cursor.getIntOrDefault("spare5"));
    model.setSpare6(cursor.getIntOrDefault("spare6"));
  }

  /**
   * The id > 0 test runs first and short-circuits, so a fresh model with id 0 gives false without
   * touching the database. Otherwise a SELECT COUNT(*) restricted by the primary-key clause runs
   * on the given wrapper and reports whether the row was found.
   */
  @Override
  public final boolean exists(WaybillcompletedEntity model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(WaybillcompletedEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The clause identifies one row by a single id equality, because id is the only primary key
   * column; for a model with id 12 it matches the row whose id is 12.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(WaybillcompletedEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * IF NOT EXISTS makes a repeated run of this statement do nothing. Column types must agree with
   * the bind calls: INTEGER columns are bound with bindLong and TEXT columns with
   * bindStringOrNull. No column is NOT NULL, so every non-key field may be stored as NULL.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `WaybillcompletedEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vlpc` INTEGER, `vlpPhone` TEXT, `enStatin` TEXT, `weightEn` TEXT, `weightEx` TEXT, `money` TEXT, `goodsType` TEXT, `goodsName` TEXT, `truckModel` TEXT, `truckType` TEXT, `status` TEXT, `transType` TEXT, `vehicleLane` TEXT, `exStation` TEXT, `charger` TEXT, `inspectioner` TEXT, `checker` TEXT, `revieweruserName` TEXT, `checkResult` TEXT, `remark` TEXT, `reasons4reduction` TEXT, `transTime` TEXT, `vehicleClass` INTEGER, `mediaType` TEXT, `wayBillType` TEXT, `transactionId` TEXT, `passId` TEXT, `checkTime` TEXT, `appointmentId` TEXT, `reason` TEXT, `monitorOper` TEXT, `stationOper` TEXT, `fieldOper` TEXT, `spare1` TEXT, `spare2` TEXT, `spare3` TEXT, `spare4` INTEGER, `spare5` INTEGER, `spare6` INTEGER)";
  }

  /**
   * Backtick-quoted, the same quoting every SQL string in this class uses.
   */
  @Override
  public final String getTableName() {
    return "`WaybillcompletedEntity`";
  }

  /**
   * INSERT without the key, for new rows, so SQLite fills id from AUTOINCREMENT; its 40
   * placeholders are filled by bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `WaybillcompletedEntity`(`vlp`,`vlpc`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`status`,`transType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`revieweruserName`,`checkResult`,`remark`,`reasons4reduction`,`transTime`,`vehicleClass`,`mediaType`,`wayBillType`,`transactionId`,`passId`,`checkTime`,`appointmentId`,`reason`,`monitorOper`,`stationOper`,`fieldOper`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * INSERT with the key as the first of 41 placeholders, filled by bindToStatement, for writing a
   * row under an id the model already holds.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `WaybillcompletedEntity`(`id`,`vlp`,`vlpc`,`vlpPhone`,`enStatin`,`weightEn`,`weightEx`,`money`,`goodsType`,`goodsName`,`truckModel`,`truckType`,`status`,`transType`,`vehicleLane`,`exStation`,`charger`,`inspectioner`,`checker`,`revieweruserName`,`checkResult`,`remark`,`reasons4reduction`,`transTime`,`vehicleClass`,`mediaType`,`wayBillType`,`transactionId`,`passId`,`checkTime`,`appointmentId`,`reason`,`monitorOper`,`stationOper`,`fieldOper`,`spare1`,`spare2`,`spare3`,`spare4`,`spare5`,`spare6`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Rewrites every column, id included, in SET; the WHERE key is the 42nd placeholder.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `WaybillcompletedEntity` SET `id`=?,`vlp`=?,`vlpc`=?,`vlpPhone`=?,`enStatin`=?,`weightEn`=?,`weightEx`=?,`money`=?,`goodsType`=?,`goodsName`=?,`truckModel`=?,`truckType`=?,`status`=?,`transType`=?,`vehicleLane`=?,`exStation`=?,`charger`=?,`inspectioner`=?,`checker`=?,`revieweruserName`=?,`checkResult`=?,`remark`=?,`reasons4reduction`=?,`transTime`=?,`vehicleClass`=?,`mediaType`=?,`wayBillType`=?,`transactionId`=?,`passId`=?,`checkTime`=?,`appointmentId`=?,`reason`=?,`monitorOper`=?,`stationOper`=?,`fieldOper`=?,`spare1`=?,`spare2`=?,`spare3`=?,`spare4`=?,`spare5`=?,`spare6`=? WHERE `id`=?";
  }

  /**
   * Deletes by key alone; no other value in the model plays a part.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `WaybillcompletedEntity` WHERE `id`=?";
  }

  /**
   * AutoIncrementModelSaver is DBFlow's saver for tables with an autoincrementing key. On insert
   * it chooses between the INSERT with id and the INSERT without id, and it passes the new row id
   * to updateAutoIncrement so the model holds its key after saving.
   */
  @Override
  public final ModelSaver<WaybillcompletedEntity> createSingleModelSaver() {
    return new AutoIncrementModelSaver<WaybillcompletedEntity>();
  }
}
