/*
 * Holds one waybill record: the staff involved, the stations, the weights, the vehicle and payment
 * details, and its status. Each value is a plain field with a getter and a setter. The class
 * extends DBFlow's BaseModel, so an instance carries the library's save, update and delete calls.
 * Weights, money and times are kept as strings, so no parsing or validation happens here, and
 * callers convert them where numbers or dates are needed.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class WaybillcompletedEntity extends BaseModel {
    /**
     * Reads 0 until set; no key handling takes place in this class.
     */
    private long id;
    private String charger;		//收费员
private String checkResult;	//校核结果
private String revieweruserName;	//复核员
private String inspectioner;	//稽查员
private String checker;			//核查员
private String passId;	//放行单号
private String transactionId; //交易流水号
private String checkTime; 	//检查时间
private String appointmentId;	//预约单号
/**
 * Both weights are text, so comparing them as numbers needs parsing by the caller.
 */
private String weightEn; 			//入口称重
private String weightEx; 			//出口称重
private String transType; 		//交易类型
private String enStatin; 		//入口站
private String exStation;		//出口站
private String remark;			//备注
private String reasons4reduction;	//减免原因
private String reason;			//取消原因
private String transTime;		//运单完成时间
private String status;			//状态
private String spare1;			//备用字段
private String spare2;			//备用字段
private String spare3;			//备用字段
/**
 * Unlike spare1 to spare3, these are ints and read 0 when never set.
 */
private int spare4;				//备用字段
private int spare5;				//备用字段
private int spare6;				//备用字段
private String truckModel;		//车型
private String truckType;		//货车型
/**
 * Kept as text, so the amount comes back exactly as it was set, with no rounding or formatting
 * here.
 */
private String money;			//金额
private String goodsName;		//货品名称
private String goodsType;		//货物类型
private String vlp;				//车牌号
/**
 * An int that reads 0 until set, while the plate itself is text.
 */
private int vlpc;				//车牌颜色
private String vlpPhone;		//司机手机号
private String wayBillType;		//运单类型
/**
 * Also an int that defaults to 0; mediaType and wayBillType beside it are text.
 */
private int vehicleClass;		//车辆类型
private String vehicleLane;		//车道号
private String mediaType;		//卡类型

    /**
     * The getters and setters below copy values in and out with no checks, so any int and any
     * string, null included, are accepted.
     */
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

    /**
     * Returns the raw colour code, or 0 if it was never set.
     */
    public int getVlpc() {
        return vlpc;
    }

    public void setVlpc(int vlpc) {
        this.vlpc = vlpc;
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

    /**
     * Returns the entry weight text unparsed; getWeightEx below does the same for the exit weight.
     */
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

    /**
     * Returns the same string that was set, with no number conversion.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public String getRevieweruserName() {
        return revieweruserName;
    }

    public void setRevieweruserName(String revieweruserName) {
        this.revieweruserName = revieweruserName;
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
     * The completion time is a string, and no date format is enforced here.
     */
    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public int getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(int vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getWayBillType() {
        return wayBillType;
    }

    public void setWayBillType(String wayBillType) {
        this.wayBillType = wayBillType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    /**
     * The check time is a string too, with no format enforced.
     */
    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Reads a field declared at the end of the class; Java lets methods use fields declared after
     * them.
     */
    public String getMonitorOper() {
        return monitorOper;
    }

    public void setMonitorOper(String monitorOper) {
        this.monitorOper = monitorOper;
    }

    public String getStationOper() {
        return stationOper;
    }

    public void setStationOper(String stationOper) {
        this.stationOper = stationOper;
    }

    public String getFieldOper() {
        return fieldOper;
    }

    public void setFieldOper(String fieldOper) {
        this.fieldOper = fieldOper;
    }

    /**
     * The three text spares return null until set.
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
     * The three int spares return 0 until set.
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

  
	/**
	 * These fields are declared after the accessors that use them, and their position has no
	 * effect on behaviour.
	 */
	private String monitorOper;	//监视员
	private String stationOper;	//收费员
	private String fieldOper;//现场员
}
