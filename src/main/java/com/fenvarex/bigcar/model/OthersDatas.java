/*
 * Holds one record of text, code and numeric fields as a DBFlow BaseModel, with a getter and
 * setter for each field and no other logic. Its fields include one named like every column the
 * OthersData adapter stores. It also has code fields, spare fields, startTime, vlpc and type,
 * which that adapter does not cover. Values pass through unchanged: nothing is validated or
 * converted, and unset fields keep Java's defaults, null for Strings and 0 for int and long.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class OthersDatas extends BaseModel {

    // 车牌
    private  String vlp;
    // 车牌颜色
    private  int vlpc ;
    /**
     * Plain String with no format check; whatever the caller sets is returned as is.
     */
    private  String vlpPhone;
    /**
     * startTime is stored as a String, so no parsing or ordering happens here and its format is
     * left to callers.
     */
    private  String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * vlpc is an int, so an instance that never had it set reports 0.
     */
    public int getVlpc() {
        return vlpc;
    }

    public void setVlpc(int vlpc) {
        this.vlpc = vlpc;
    }

    // 路段名称==》》入口收费站名称
    private  String enStatin;

    // 路段名称==》》入口收费站编码
    private  String enStatinCode;
    // 出口收费站编码
    private  String exStatinCode;
    // 收费员
    private  String charger;
    // 收费员编码
    private  String chargerCode;
    // 巡检员
    private  String inspectioner;
    /**
     * checker has a matching checkerCode below, following the same name-and-code pairing as
     * charger and reviewer.
     */
    private  String checker;
    private  String checkerCode;
    // 稽核员
    private  String reviewer;
    // 稽核员编码
    private  String reviewerCode;

    // 货物种类编码
    private  String goodsType;
    // 货物名称
    private  String goodsName;
    // 车型
    private  String truckModel;
    // 车型编码
    private  String truckModelCode;
    // 车种
    private  String truckType;
    // 车种编码
    private  String truckTypeCode;
    // 车道号
    private  String vehicleLane;
    // 备注
    private  String remark;

    /**
     * These spare accessors come before the spare fields they use; Java resolves fields regardless
     * of declaration order within a class.
     */
    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getSpare3() {
        return spare3;
    }

    public void setSpare3(String spare3) {
        this.spare3 = spare3;
    }

    /**
     * spare4 to spare6 are ints, so unset values read as 0, while spare1 to spare3 read as null.
     */
    public int getSpare4() {
        return spare4;
    }

    public void setSpare4(int spare4) {
        this.spare4 = spare4;
    }

    public int getSpare5() {
        return spare5;
    }

    public void setSpare5(int spare5) {
        this.spare5 = spare5;
    }

    public int getSpare6() {
        return spare6;
    }

    public void setSpare6(int spare6) {
        this.spare6 = spare6;
    }

    // 备用字段
    private  String spare1;
    // 备用字段
    private  String spare2;
    // 备用字段
    private  String spare3;
    // 备用字段
    private  int spare4;
    // 备用字段
    private  int spare5;
    // 备用字段
    private  int spare6;

    /**
     * Each code accessor is separate from its matching name field; setting a code does not change
     * the name, or the reverse.
     */
    public String getEnStatinCode() {
        return enStatinCode;
    }

    public void setEnStatinCode(String enStatinCode) {
        this.enStatinCode = enStatinCode;
    }

    public String getExStatinCode() {
        return exStatinCode;
    }

    public void setExStatinCode(String exStatinCode) {
        this.exStatinCode = exStatinCode;
    }

    public String getChargerCode() {
        return chargerCode;
    }

    public void setChargerCode(String chargerCode) {
        this.chargerCode = chargerCode;
    }

    public String getCheckerCode() {
        return checkerCode;
    }

    public void setCheckerCode(String checkerCode) {
        this.checkerCode = checkerCode;
    }

    public String getReviewerCode() {
        return reviewerCode;
    }

    public void setReviewerCode(String reviewerCode) {
        this.reviewerCode = reviewerCode;
    }

    public String getTruckModelCode() {
        return truckModelCode;
    }

    public void setTruckModelCode(String truckModelCode) {
        this.truckModelCode = truckModelCode;
    }

    public String getTruckTypeCode() {
        return truckTypeCode;
    }

    public void setTruckTypeCode(String truckTypeCode) {
        this.truckTypeCode = truckTypeCode;
    }

    // 出口收费站
    private String exStation;
    // 入口 重量
    private  String weightEn;
    // 出口 重量
    private  String weightEx;
    // 应收 金额
    private  String money;
    // 审核结果
    private  String checkResult;
    // 稽核员意见
    private  String reasons4reduction;

    // 操作类型
    private int type  ;
    /**
     * id is a primitive long, so it can never be null and reads 0 until setId is called.
     */
    private long id;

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

    public String getReasons4reduction() {
        return reasons4reduction;
    }

    public void setReasons4reduction(String reasons4reduction) {
        this.reasons4reduction = reasons4reduction;
    }

    /**
     * type is an int with no range check; any value passed to setType is kept.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
