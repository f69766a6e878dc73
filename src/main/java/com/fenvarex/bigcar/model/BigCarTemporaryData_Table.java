/*
 * Maps BigCarTemporaryData objects to and from the SQLite table `BigCarTemporaryData` through the
 * DBFlow ModelAdapter contract. The static Property fields name the 40 columns for typed queries.
 * The bind methods copy model getters into ContentValues or into the `?` slots of the SQL strings
 * returned at the bottom of the class. loadFromCursor copies a result row back through the
 * setters. The autoincrementing `id` column is the only key: it drives the update, delete and
 * existence checks, and updateAutoIncrement writes it back after an insert. Column order is shared
 * by ALL_COLUMN_PROPERTIES, every bind method and every SQL string, so a column added or moved
 * must change all of them in the same order.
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

public final class BigCarTemporaryData_Table extends ModelAdapter<BigCarTemporaryData> {
  /**
   * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery, so SQLite
   * assigns its value on insert when none is given. It is the only column used in WHERE clauses in
   * this class.
   */
  public static final Property<Long> id = new Property<Long>(BigCarTemporaryData.class, "id");

  /**
   * Each Property from here on names one column of the table and carries its Java type, Long,
   * String or Integer. The type matches the INTEGER or TEXT type in getCreationQuery and the
   * bindLong or bindStringOrNull call used for that column.
   */
  public static final Property<String> tag = new Property<String>(BigCarTemporaryData.class, "tag");

  public static final Property<String> tagName = new Property<String>(BigCarTemporaryData.class, "tagName");

  public static final Property<String> imgUrl = new Property<String>(BigCarTemporaryData.class, "imgUrl");

  public static final Property<String> createTime = new Property<String>(BigCarTemporaryData.class, "createTime");

  public static final Property<Integer> flag = new Property<Integer>(BigCarTemporaryData.class, "flag");

  public static final Property<String> vlp = new Property<String>(BigCarTemporaryData.class, "vlp");

  public static final Property<Integer> vlpc = new Property<Integer>(BigCarTemporaryData.class, "vlpc");

  public static final Property<String> carColor = new Property<String>(BigCarTemporaryData.class, "carColor");

  public static final Property<Integer> overrunWeight = new Property<Integer>(BigCarTemporaryData.class, "overrunWeight");

  public static final Property<Integer> overrunHigh = new Property<Integer>(BigCarTemporaryData.class, "overrunHigh");

  public static final Property<Integer> overrunWide = new Property<Integer>(BigCarTemporaryData.class, "overrunWide");

  public static final Property<Integer> overrunLength = new Property<Integer>(BigCarTemporaryData.class, "overrunLength");

  public static final Property<Integer> overrunOther = new Property<Integer>(BigCarTemporaryData.class, "overrunOther");

  public static final Property<Integer> vehicleType = new Property<Integer>(BigCarTemporaryData.class, "vehicleType");

  public static final Property<Integer> checkType = new Property<Integer>(BigCarTemporaryData.class, "checkType");

  public static final Property<String> wasteid = new Property<String>(BigCarTemporaryData.class, "wasteid");

  public static final Property<String> detachment = new Property<String>(BigCarTemporaryData.class, "detachment");

  public static final Property<String> loginUser = new Property<String>(BigCarTemporaryData.class, "loginUser");

  public static final Property<Integer> vehicleWeight = new Property<Integer>(BigCarTemporaryData.class, "vehicleWeight");

  public static final Property<Integer> isMultiProvice = new Property<Integer>(BigCarTemporaryData.class, "isMultiProvice");

  public static final Property<String> overdescribe = new Property<String>(BigCarTemporaryData.class, "overdescribe");

  public static final Property<String> operName = new Property<String>(BigCarTemporaryData.class, "operName");

  public static final Property<Integer> operCode = new Property<Integer>(BigCarTemporaryData.class, "operCode");

  public static final Property<String> checkOperName = new Property<String>(BigCarTemporaryData.class, "checkOperName");

  public static final Property<Integer> checkOperCode = new Property<Integer>(BigCarTemporaryData.class, "checkOperCode");

  public static final Property<String> checkTime = new Property<String>(BigCarTemporaryData.class, "checkTime");

  public static final Property<String> appReportTime = new Property<String>(BigCarTemporaryData.class, "appReportTime");

  public static final Property<Integer> isOk = new Property<Integer>(BigCarTemporaryData.class, "isOk");

  public static final Property<String> errorResult = new Property<String>(BigCarTemporaryData.class, "errorResult");

  public static final Property<String> errorDesc = new Property<String>(BigCarTemporaryData.class, "errorDesc");

  public static final Property<Integer> isReturn = new Property<Integer>(BigCarTemporaryData.class, "isReturn");

  public static final Property<Integer> isReport = new Property<Integer>(BigCarTemporaryData.class, "isReport");

  public static final Property<String> isReportName = new Property<String>(BigCarTemporaryData.class, "isReportName");

  public static final Property<String> reportTime = new Property<String>(BigCarTemporaryData.class, "reportTime");

  public static final Property<String> reportOper = new Property<String>(BigCarTemporaryData.class, "reportOper");

  public static final Property<String> reportContext = new Property<String>(BigCarTemporaryData.class, "reportContext");

  public static final Property<String> remark = new Property<String>(BigCarTemporaryData.class, "remark");

  public static final Property<String> reportResult = new Property<String>(BigCarTemporaryData.class, "reportResult");

  public static final Property<String> passId = new Property<String>(BigCarTemporaryData.class, "passId");

  /**
   * Lists every column in the same order as getCreationQuery and getCompiledStatementQuery, with
   * id first and passId last, 40 entries in all; a column missing here would be left out of
   * queries the library builds from this list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,tag,tagName,imgUrl,createTime,flag,vlp,vlpc,carColor,overrunWeight,overrunHigh,overrunWide,overrunLength,overrunOther,vehicleType,checkType,wasteid,detachment,loginUser,vehicleWeight,isMultiProvice,overdescribe,operName,operCode,checkOperName,checkOperCode,checkTime,appReportTime,isOk,errorResult,errorDesc,isReturn,isReport,isReportName,reportTime,reportOper,reportContext,remark,reportResult,passId};

  /**
   * The DatabaseDefinition is handed to the base adapter, which ties this table to the database it
   * belongs to.
   */
  public BigCarTemporaryData_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigCarTemporaryData> getModelClass() {
    return BigCarTemporaryData.class;
  }

  @Override
  public final BigCarTemporaryData newInstance() {
    return new BigCarTemporaryData();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both "vlp" and "`vlp`" reach the "`vlp`"
   * case. Matching is exact and case-sensitive, so "Vlp" or a column from another table falls to
   * the default and throws IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String name) {
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;
      case "`tag`":
        return tag;
      case "`tagName`":
        return tagName;
      case "`imgUrl`":
        return imgUrl;
      case "`createTime`":
        return createTime;
      case "`flag`":
        return flag;
      case "`vlp`":
        return vlp;
      case "`vlpc`":
        return vlpc;
      case "`carColor`":
        return carColor;
      case "`overrunWeight`":
        return overrunWeight;
      case "`overrunHigh`":
        return overrunHigh;
      case "`overrunWide`":
        return overrunWide;
      case "`overrunLength`":
        return overrunLength;
      case "`overrunOther`":
        return overrunOther;
      case "`vehicleType`":
        return vehicleType;
      case "`checkType`":
        return checkType;
      case "`wasteid`":
        return wasteid;
      case "`detachment`":
        return detachment;
      case "`loginUser`":
        return loginUser;
      case "`vehicleWeight`":
        return vehicleWeight;
      case "`isMultiProvice`":
        return isMultiProvice;
      case "`overdescribe`":
        return overdescribe;
      case "`operName`":
        return operName;
      case "`operCode`":
        return operCode;
      case "`checkOperName`":
        return checkOperName;
      case "`checkOperCode`":
        return checkOperCode;
      case "`checkTime`":
        return checkTime;
      case "`appReportTime`":
        return appReportTime;
      case "`isOk`":
        return isOk;
      case "`errorResult`":
        return errorResult;
      case "`errorDesc`":
        return errorDesc;
      case "`isReturn`":
        return isReturn;
      case "`isReport`":
        return isReport;
      case "`isReportName`":
        return isReportName;
      case "`reportTime`":
        return reportTime;
      case "`reportOper`":
        return reportOper;
      case "`reportContext`":
        return reportContext;
      case "`remark`":
        return remark;
      case "`reportResult`":
        return reportResult;
      case "`passId`":
        return passId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Called after a successful insert with the row id SQLite produced; longValue converts whatever
   * Number type the caller passes, so an id of 12 as an Integer or a Long both set the model id to
   * 12L.
   */
  @Override
  public final void updateAutoIncrement(BigCarTemporaryData model, Number id) {
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(BigCarTemporaryData model) {
    return model.getId();
  }

  /**
   * An autoincrement-aware saver is used for single-model saves, and with it the new row id
   * reaches the model through updateAutoIncrement, so a saved model carries the id SQLite
   * assigned.
   */
  @Override
  public final ModelSaver<BigCarTemporaryData> createSingleModelSaver() {
    return new AutoIncrementModelSaver<BigCarTemporaryData>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, not a copy, so callers that change its elements
    // change it for every later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills ContentValues with every column except id, each key backtick-quoted to match the table's
   * column names. Leaving id out lets SQLite assign it on insert; bindToContentValues adds id for
   * writes that keep an existing key.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BigCarTemporaryData model) {
    values.put("`tag`", model.getTag());
    values.put("`tagName`", model.getTagName());
    values.put("`imgUrl`", model.getImgUrl());
    values.put("`createTime`", model.getCreateTime());
    values.put("`flag`", model.getFlag());
    values.put("`vlp`", model.getVlp());
    values.put("`vlpc`", model.getVlpc());
    values.put("`carColor`", model.getCarColor());
    values.put("`overrunWeight`", model.getOverrunWeight());
    values.put("`overrunHigh`", model.getOverrunHigh());
    values.put("`overrunWide`", model.getOverrunWide());
    values.put("`overrunLength`", model.getOverrunLength());
    values.put("`overrunOther`", model.getOverrunOther());
    values.put("`vehicleType`", model.getVehicleType());
    values.put("`checkType`", model.getCheckType());
    values.put("`wasteid`", model.getWasteid());
    values.put("`detachment`", model.getDetachment());
    values.put("`loginUser`", model.getLoginUser());
    values.put("`vehicleWeight`", model.getVehicleWeight());
    values.put("`isMultiProvice`", model.getIsMultiProvice());
    values.put("`overdescribe`", model.getOverdescribe());
    values.put("`operName`", model.getOperName());
    values.put("`operCode`", model.getOperCode());
    values.put("`checkOperName`", model.getCheckOperName());
    values.put("`checkOperCode`", model.getCheckOperCode());
    values.put("`checkTime`", model.getCheckTime());
    values.put("`appReportTime`", model.getAppReportTime());
    values.put("`isOk`", model.getIsOk());
    values.put("`errorResult`", model.getErrorResult());
    values.put("`errorDesc`", model.getErrorDesc());
    values.put("`isReturn`", model.getIsReturn());
    values.put("`isReport`", model.getIsReport());
    values.put("`isReportName`", model.getIsReportName());
    values.put("`reportTime`", model.getReportTime());
    values.put("`reportOper`", model.getReportOper());
    values.put("`reportContext`", model.getReportContext());
    values.put("`remark`", model.getRemark());
    values.put("`reportResult`", model.getReportResult());
    values.put("`passId`", model.getPassId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, BigCarTemporaryData model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Fills the `?` slots of an INSERT by position: slot 1 + start through 39 + start. With start 0
   * this fills slots 1 to 39 of getInsertStatementQuery, which has no id column. With start 1, as
   * bindToStatement passes, it fills slots 2 to 40 of getCompiledStatementQuery after id in slot
   * 1. The order of these calls must match the column order in those strings, or values land in
   * the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BigCarTemporaryData model,
      int start) {
    // bindStringOrNull stores SQL NULL when the getter returns null, so TEXT columns can hold an
    // absent value; the INTEGER columns below go through bindLong, which takes a plain long.
    statement.bindStringOrNull(1 + start, model.getTag());
    statement.bindStringOrNull(2 + start, model.getTagName());
    statement.bindStringOrNull(3 + start, model.getImgUrl());
    statement.bindStringOrNull(4 + start, model.getCreateTime());
    statement.bindLong(5 + start, model.getFlag());
    statement.bindStringOrNull(6 + start, model.getVlp());
    statement.bindLong(7 + start, model.getVlpc());
    statement.bindStringOrNull(8 + start, model.getCarColor());
    statement.bindLong(9 + start, model.getOverrunWeight());
    statement.bindLong(10 + start, model.getOverrunHigh());
    statement.bindLong(11 + start, model.getOverrunWide());
    statement.bindLong(12 + start, model.getOverrunLength());
    statement.bindLong(13 + start, model.getOverrunOther());
    statement.bindLong(14 + start, model.getVehicleType());
    statement.bindLong(15 + start, model.getCheckType());
    statement.bindStringOrNull(16 + start, model.getWasteid());
    statement.bindStringOrNull(17 + start, model.getDetachment());
    statement.bindStringOrNull(18 + start, model.getLoginUser());
    statement.bindLong(19 + start, model.getVehicleWeight());
    statement.bindLong(20 + start, model.getIsMultiProvice());
    statement.bindStringOrNull(21 + start, model.getOverdescribe());
    statement.bindStringOrNull(22 + start, model.getOperName());
    statement.bindLong(23 + start, model.getOperCode());
    statement.bindStringOrNull(24 + start, model.getCheckOperName());
    statement.bindLong(25 + start, model.getCheckOperCode());
    statement.bindStringOrNull(26 + start, model.getCheckTime());
    statement.bindStringOrNull(27 + start, model.getAppReportTime());
    statement.bindLong(28 + start, model.getIsOk());
    statement.bindStringOrNull(29 + start, model.getErrorResult());
    statement.bindStringOrNull(30 + start, model.getErrorDesc());
    statement.bindLong(31 + start, model.getIsReturn());
    statement.bindLong(32 + start, model.getIsReport());
    statement.bindStringOrNull(33 + start, model.getIsReportName());
    statement.bindStringOrNull(34 + start, model.getReportTime());
    statement.bindStringOrNull(35 + start, model.getReportOper());
    statement.bindStringOrNull(36 + start, model.getReportContext());
    statement.bindStringOrNull(37 + start, model.getRemark());
    statement.bindStringOrNull(38 + start, model.getReportResult());
    statement.bindStringOrNull(39 + start, model.getPassId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BigCarTemporaryData model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills the 41 placeholders of getUpdateStatementQuery. Slot 1 is `id` in the SET list, slots 2
   * to 40 are the other columns in table order, and slot 41 is the WHERE `id`=? key. For a model
   * with id 5, slots 1 and 41 both get 5, so the row keeps its key and only row 5 is touched.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigCarTemporaryData model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getTag());
    statement.bindStringOrNull(3, model.getTagName());
    statement.bindStringOrNull(4, model.getImgUrl());
    statement.bindStringOrNull(5, model.getCreateTime());
    statement.bindLong(6, model.getFlag());
    statement.bindStringOrNull(7, model.getVlp());
    statement.bindLong(8, model.getVlpc());
    statement.bindStringOrNull(9, model.getCarColor());
    statement.bindLong(10, model.getOverrunWeight());
    statement.bindLong(11, model.getOverrunHigh());
    statement.bindLong(12, model.getOverrunWide());
    statement.bindLong(13, model.getOverrunLength());
    statement.bindLong(14, model.getOverrunOther());
    statement.bindLong(15, model.getVehicleType());
    statement.bindLong(16, model.getCheckType());
    statement.bindStringOrNull(17, model.getWasteid());
    statement.bindStringOrNull(18, model.getDetachment());
    statement.bindStringOrNull(19, model.getLoginUser());
    statement.bindLong(20, model.getVehicleWeight());
    statement.bindLong(21, model.getIsMultiProvice());
    statement.bindStringOrNull(22, model.getOverdescribe());
    statement.bindStringOrNull(23, model.getOperName());
    statement.bindLong(24, model.getOperCode());
    statement.bindStringOrNull(25, model.getCheckOperName());
    statement.bindLong(26, model.getCheckOperCode());
    statement.bindStringOrNull(27, model.getCheckTime());
    statement.bindStringOrNull(28, model.getAppReportTime());
    statement.bindLong(29, model.getIsOk());
    statement.bindStringOrNull(30, model.getErrorResult());
    statement.bindStringOrNull(31, model.getErrorDesc());
    statement.bindLong(32, model.getIsReturn());
    statement.bindLong(33, model.getIsReport());
    statement.bindStringOrNull(34, model.getIsReportName());
    statement.bindStringOrNull(35, model.getReportTime());
    statement.bindStringOrNull(36, model.getReportOper());
    statement.bindStringOrNull(37, model.getReportContext());
    statement.bindStringOrNull(38, model.getRemark());
    statement.bindStringOrNull(39, model.getReportResult());
    statement.bindStringOrNull(40, model.getPassId());
    // Binds the WHERE key at the end of the update; without it the last placeholder stays unbound
    // and no row matches the intended id.
    statement.bindLong(41, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigCarTemporaryData model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Reads each column by name rather than by position, so the cursor's column order does not
   * matter. The getXOrDefault calls fall back to the cursor's default when a column is absent from
   * the result or NULL. A query that selects only some columns therefore still fills the model,
   * leaving the rest at those defaults.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, BigCarTemporaryData model) {
    model.setId(cursor.getLongOrDefault("id"));
    model.setTag(cursor.getStringOrDefault("tag"));
    model.setTagName(cursor.getStringOrDefault("tagName"));
    model.setImgUrl(cursor.getStringOrDefault("imgUrl"));
    model.setCreateTime(cursor.getStringOrDefault("createTime"));
    model.setFlag(cursor.getIntOrDefault("flag"));
    model.setVlp(cursor.getStringOrDefault("vlp"));
    model.setVlpc(cursor.getIntOrDefault("vlpc"));
    model.setCarColor(cursor.getStringOrDefault("carColor"));
    model.setOverrunWeight(cursor.getIntOrDefault("overrunWeight"));
    model.setOverrunHigh(cursor.getIntOrDefault("overrunHigh"));
    model.setOverrunWide(cursor.getIntOrDefault("overrunWide"));
    model.setOverrunLength(cursor.getIntOrDefault("overrunLength"));
    model.setOverrunOther(cursor.getIntOrDefault("overrunOther"));
    model.setVehicleType(cursor.getIntOrDefault("vehicleType"));
    model.setCheckType(cursor.getIntOrDefault("checkType"));
    model.setWasteid(cursor.getStringOrDefault("wasteid"));
    model.setDetachment(cursor.getStringOrDefault("detachment"));
    model.setLoginUser(cursor.getStringOrDefault("loginUser"));
    model.setVehicleWeight(cursor.getIntOrDefault("vehicleWeight"));
    model.setIsMultiProvice(cursor.getIntOrDefault("isMultiProvice"));
    model.setOverdescribe(cursor.getStringOrDefault("overdescribe"));
    model.setOperName(cursor.getStringOrDefault("operName"));
    model.setOperCode(cursor.getIntOrDefault("operCode"));
    model.setCheckOperName(cursor.getStringOrDefault("checkOperName"));
    model.setCheckOperCode(cursor.getIntOrDefault("checkOperCode"));
    model.setCheckTime(cursor.getStringOrDefault("checkTime"));
    model.setAppReportTime(cursor.getStringOrDefault("appReportTime"));
    model.setIsOk(cursor.getIntOrDefault("isOk"));
    model.setErrorResult(cursor.getStringOrDefault("errorResult"));
    model.setErrorDesc(cursor.getStringOrDefault("errorDesc"));
    model.setIsReturn(cursor.getIntOrDefault("isReturn"));
    model.setIsReport(cursor.getIntOrDefault("isReport"));
    model.setIsReportName(cursor.getStringOrDefault("isReportName"));
    model.setReportTime(cursor.getStringOrDefault("reportTime"));
    model.setReportOper(cursor.getStringOrDefault("reportOper"));
    model.setReportContext(cursor.getStringOrDefault("reportContext"));
    model.setRemark(cursor.getStringOrDefault("remark"));
    model.setReportResult(cursor.getStringOrDefault("reportResult"));
    model.setPassId(cursor.getStringOrDefault("passId"));
  }

  @Override
  public final boolean exists(BigCarTemporaryData model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(BigCarTemporaryData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigCarTemporaryData model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BigCarTemporaryData`(`id`,`tag`,`tagName`,`imgUrl`,`createTime`,`flag`,`vlp`,`vlpc`,`carColor`,`overrunWeight`,`overrunHigh`,`overrunWide`,`overrunLength`,`overrunOther`,`vehicleType`,`checkType`,`wasteid`,`detachment`,`loginUser`,`vehicleWeight`,`isMultiProvice`,`overdescribe`,`operName`,`operCode`,`checkOperName`,`checkOperCode`,`checkTime`,`appReportTime`,`isOk`,`errorResult`,`errorDesc`,`isReturn`,`isReport`,`isReportName`,`reportTime`,`reportOper`,`reportContext`,`remark`,`reportResult`,`passId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BigCarTemporaryData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tag` TEXT, `tagName` TEXT, `imgUrl` TEXT, `createTime` TEXT, `flag` INTEGER, `vlp` TEXT, `vlpc` INTEGER, `carColor` TEXT, `overrunWeight` INTEGER, `overrunHigh` INTEGER, `overrunWide` INTEGER, `overrunLength` INTEGER, `overrunOther` INTEGER, `vehicleType` INTEGER, `checkType` INTEGER, `wasteid` TEXT, `detachment` TEXT, `loginUser` TEXT, `vehicleWeight` INTEGER, `isMultiProvice` INTEGER, `overdescribe` TEXT, `operName` TEXT, `operCode` INTEGER, `checkOperName` TEXT, `checkOperCode` INTEGER, `checkTime` TEXT, `appReportTime` TEXT, `isOk` INTEGER, `errorResult` TEXT, `errorDesc` TEXT, `isReturn` INTEGER, `isReport` INTEGER, `isReportName` TEXT, `reportTime` TEXT, `reportOper` TEXT, `reportContext` TEXT, `remark` TEXT, `reportResult` TEXT, `passId` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigCarTemporaryData` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BigCarTemporaryData`(`tag`,`tagName`,`imgUrl`,`createTime`,`flag`,`vlp`,`vlpc`,`carColor`,`overrunWeight`,`overrunHigh`,`overrunWide`,`overrunLength`,`overrunOther`,`vehicleType`,`checkType`,`wasteid`,`detachment`,`loginUser`,`vehicleWeight`,`isMultiProvice`,`overdescribe`,`operName`,`operCode`,`checkOperName`,`checkOperCode`,`checkTime`,`appReportTime`,`isOk`,`errorResult`,`errorDesc`,`isReturn`,`isReport`,`isReportName`,`reportTime`,`reportOper`,`reportContext`,`remark`,`reportResult`,`passId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`BigCarTemporaryData`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BigCarTemporaryData` SET `id`=?,`tag`=?,`tagName`=?,`imgUrl`=?,`createTime`=?,`flag`=?,`vlp`=?,`vlpc`=?,`carColor`=?,`overrunWeight`=?,`overrunHigh`=?,`overrunWide`=?,`overrunLength`=?,`overrunOther`=?,`vehicleType`=?,`checkType`=?,`wasteid`=?,`detachment`=?,`loginUser`=?,`vehicleWeight`=?,`isMultiProvice`=?,`overdescribe`=?,`operName`=?,`operCode`=?,`checkOperName`=?,`checkOperCode`=?,`checkTime`=?,`appReportTime`=?,`isOk`=?,`errorResult`=?,`errorDesc`=?,`isReturn`=?,`isReport`=?,`isReportName`=?,`reportTime`=?,`reportOper`=?,`reportContext`=?,`remark`=?,`reportResult`=?,`passId`=? WHERE `id`=?";
  }
}
