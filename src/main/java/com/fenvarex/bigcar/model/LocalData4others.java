/*
 * Holds one row of the `LocalData4others` table as a long id plus eighteen String fields. Plain
 * getters and setters are its only behaviour. LocalData4others_Table reads and writes every field
 * through them, and BaseModel routes save, update and delete calls to that adapter.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LocalData4others extends BaseModel {

    /**
     * Stays 0 until the row is inserted; the adapter's exists check treats 0 or less as never
     * saved.
     */
    private long id;

    private String vlp;//车牌号

    /**
     * These accessors sit above the field they use, which Java allows; the adapter binds this
     * value as the second text column, right after vlp.
     */
    public String getVlpPhone() {
        return vlpPhone;
    }

    public void setVlpPhone(String vlpPhone) {
        this.vlpPhone = vlpPhone;
    }

    private String vlpPhone;//车主电话

    private String enStatin;//入口站

    /**
     * The weights and the amount below are Strings stored as TEXT columns, so nothing checks that
     * they hold numbers; callers must parse them themselves.
     */
    private String weightEn;//进入时称重

    private String weightEx;//出口时称重

    private String money;//收费金额

    private String goodsType;//货物类别

    private String goodsName;//货物名称

    private String truckModel;//车辆型号

    private String truckType;//车辆类型

    private String vehicleLane;//车道类型

    private String exStation;//出口站

    private String charger;//收费员

    private String inspectioner;//检验员

    private String checker;//稽查员

    /**
     * reviewer, checkResult and remark are mapped to columns like the other fields; a null value
     * is stored as NULL.
     */
    private String reviewer;

    private String checkResult;

    private String remark;

    public long getId() {
        return id;
    }

    /**
     * Besides callers, the adapter calls this with the generated key after an insert and when
     * loading a row from a cursor.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getVlp() {
        return vlp;
    }

    public void setVlp(String vlp) {
        this.vlp = vlp;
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

    /**
     * remark is the last text column in the adapter's binding order, so it takes the final
     * placeholder of each insert.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
