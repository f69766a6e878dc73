/*
 * Carries the extra values of one entry as a DBFlow BaseModel with a long id and string fields,
 * each with a plain getter and setter. Nothing is checked or converted: weights and money stay
 * text, and any field not set stays null (id stays 0).
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 填写的其他的内容
 */
public class OthersData extends BaseModel {
  /**
   * Stays 0 until it is set through setId.
   */
  private long id;

  private String vlp;

  private String vlpPhone;

  /**
   * The field name is spelled `enStatin`; its accessors use the same spelling, while the paired
   * exit field is spelled `exStation`.
   */
  private String enStatin;

  /**
   * Its getter and setter sit after the vehicleLane accessors, not next to the enStatin ones.
   */
  private String exStation;

  /**
   * Both weights are kept as strings, so any number they hold must be parsed by the caller;
   * nothing here checks the format.
   */
  private String weightEn;
  private String weightEx;

  /**
   * Stored as a string with no numeric format or rounding applied.
   */
  private String money;

  private String goodsType;

  private String goodsName;

  private String truckModel;

  private String truckType;

  private String vehicleLane;

  /**
   * charger, inspectioner, checker and reviewer are four separate string fields; setting one does
   * not change the others.
   */
  private String charger;

  private String inspectioner;

  private String checker;

  private String reviewer;

  private String checkResult;

  private String remark;

  /**
   * The field name holds the digit 4, and its getter and setter use the same spelling.
   */
  private String reasons4reduction;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getVlp() {
    return vlp;
  }

  public void setVlp(String vlp) {
    this.vlp = vlp;
  }

  public String getVlpPhone() {
    return vlpPhone;
  }

  public void setVlpPhone(String vlpPhone) {
    this.vlpPhone = vlpPhone;
  }

  public String getEnStatin() {
    return enStatin;
  }

  public void setEnStatin(String enStatin) {
    this.enStatin = enStatin;
  }

  public String getWeightEn() {
    return weightEn;
  }

  public void setWeightEn(String weightEn) {
    this.weightEn = weightEn;
  }

  public String getWeightEx() {
    return weightEx;
  }

  public void setWeightEx(String weightEx) {
    this.weightEx = weightEx;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public String getGoodsType() {
    return goodsType;
  }

  public void setGoodsType(String goodsType) {
    this.goodsType = goodsType;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getTruckModel() {
    return truckModel;
  }

  public void setTruckModel(String truckModel) {
    this.truckModel = truckModel;
  }

  public String getTruckType() {
    return truckType;
  }

  public void setTruckType(String truckType) {
    this.truckType = truckType;
  }

  public String getVehicleLane() {
    return vehicleLane;
  }

  public void setVehicleLane(String vehicleLane) {
    this.vehicleLane = vehicleLane;
  }

  public String getExStation() {
    return exStation;
  }

  public void setExStation(String exStation) {
    this.exStation = exStation;
  }

  public String getCharger() {
    return charger;
  }

  public void setCharger(String charger) {
    this.charger = charger;
  }

  public String getInspectioner() {
    return inspectioner;
  }

  public void setInspectioner(String inspectioner) {
    this.inspectioner = inspectioner;
  }

  public String getChecker() {
    return checker;
  }

  public void setChecker(String checker) {
    this.checker = checker;
  }

  public String getReviewer() {
    return reviewer;
  }

  public void setReviewer(String reviewer) {
    this.reviewer = reviewer;
  }

  public String getCheckResult() {
    return checkResult;
  }

  public void setCheckResult(String checkResult) {
    this.checkResult = checkResult;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  /**
   * Returns the value exactly as stored; it is null until setReasons4reduction is called.
   */
  public String getReasons4reduction() {
    return reasons4reduction;
  }

  public void setReasons4reduction(String reasons4reduction) {
    this.reasons4reduction = reasons4reduction;
  }

}
