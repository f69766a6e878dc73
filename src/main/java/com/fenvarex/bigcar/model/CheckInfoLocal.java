/*
 * Holds one vehicle check record as plain mutable fields with getter and setter pairs and no logic
 * of its own. Extending DBFlow's BaseModel gives instances save, update, delete and exists calls
 * that run through the model adapter registered for this class, and that adapter reads and writes
 * the record through these accessors. Times, amounts and weights are kept as already formatted
 * strings, and nothing here validates, parses or compares them.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CheckInfoLocal extends BaseModel{
    /**
     * A primitive long cannot be null, so an id that was never set reads as 0.
     */
    private long id;
    private String vehicleSign;//车辆标识
    private String vlp;//车牌号
    private String vlpPhone;
    /**
     * Like vehicleType, an int that is 0 when never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    private int vlpc;//牌照类型
    private String carColor;//车身颜色
    /**
     * checkTime and exTime take any string with no format enforced, so sorting them as text only
     * gives time order if every writer uses the same fixed-width format.
     */
    private String checkTime;//检测时间
    /**
     * Kept as text, so any arithmetic or comparison on the amount needs parsing by the caller, who
     * must handle null and non-numeric input.
     */
    private String money;//金额
    private int vehicleType;
    private String reason;

    /**
     * Nothing here computes the difference between the entry and exit readings; both would have to
     * be parsed from strings first.
     */
    private String weightEn;//入场电子地磅
    private String weightEx;//出场电子地磅
    private String enStatinCode;//进站代码
    private String enStatinName;//进站名称
    private String goodsType;//货物类型
    private String goodsTypeName;//货物名称
    private String truckModel;//车辆型号
    private String truckModelName;//车辆型号名称
    private String truckType;//车辆类型
    private String truckTypeName;//车辆类型名称
    /**
     * Each code field and its matching name field are set independently, so nothing keeps a name
     * in step with its code.
     */
    private String reviewer;//复核人
    private String reviewerName;//复核人姓名
    private String remark;//备注
    private String passId;//通行证id

    private String transPayType;//支付方式
    private String exTime;


    /**
     * Setters store whatever they are given, null included, and getters return the stored
     * reference unchanged.
     */
    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getTransPayType() {
        return transPayType;
    }

    public void setTransPayType(String transPayType) {
        this.transPayType = transPayType;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public String getVehicleSign() {
        return vehicleSign;
    }

    public void setVehicleSign(String vehicleSign) {
        this.vehicleSign = vehicleSign;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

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

    public int getVlpc() {
        return vlpc;
    }

    public void setVlpc(int vlpc) {
        this.vlpc = vlpc;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getVlpPhone() {
        return vlpPhone;
    }

    public void setVlpPhone(String vlpPhone) {
        this.vlpPhone = vlpPhone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getEnStatinCode() {
        return enStatinCode;
    }

    public void setEnStatinCode(String enStatinCode) {
        this.enStatinCode = enStatinCode;
    }

    public String getEnStatinName() {
        return enStatinName;
    }

    public void setEnStatinName(String enStatinName) {
        this.enStatinName = enStatinName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getTruckModel() {
        return truckModel;
    }

    public void setTruckModel(String truckModel) {
        this.truckModel = truckModel;
    }

    public String getTruckModelName() {
        return truckModelName;
    }

    public void setTruckModelName(String truckModelName) {
        this.truckModelName = truckModelName;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
