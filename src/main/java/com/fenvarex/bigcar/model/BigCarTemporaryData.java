/*
 * Holds one record's values, such as plate data, vehicle weight, image URL, overrun amounts,
 * reporting state and operator details, as private fields exposed through matching getter and
 * setter pairs. It extends DBFlow's BaseModel but adds no logic of its own: every setter stores
 * its argument unchanged and every getter returns the stored field. Until set, number fields read
 * as 0 and text fields as null, following Java field defaults.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BigCarTemporaryData extends BaseModel {

    /**
     * A long, unlike the int fields, and 0 until setId is called.
     */
    private long id;
    private String tag; //图片标识
    /**
     * Kept separate from tag; nothing here links the two values.
     */
    private String tagName;
    private String vlp; //车牌号
    /**
     * Held as an int code while carColor below is free text; the class attaches no meaning to
     * particular codes.
     */
    private int vlpc; //车牌颜色
    private String carColor; //车身颜色
    private int vehicleWeight; //车重
    private String imgUrl; //图片url
    /**
     * Times in this class are plain strings with no parsing or format check, so any text,
     * including null, is stored as given.
     */
    private String createTime; //创建时间
    private int isMultiProvice;//是否是多拆分
    private String appReportTime;//app业务上报时间
    /**
     * An int flag rather than a boolean, so any integer can be stored; which values mean what is
     * not fixed by this class.
     */
    private int isOk;
    private String errorResult;//未报结果
    private String errorDesc;//未报说明
    private String remark;
    private String reportResult;//上报结果
    private String passId;//上报卡口
    private String reportContext;


    private String loginUser; // 登录的账号
    private String detachment;
    private String wasteid;
    private String overdescribe; // 超限描述
    /**
     * Like isOk, isReturn and isReport are ints, so callers testing them must agree on the values
     * used.
     */
    private int isReturn; // 回退标识
    private int isReport; // 上报标识

    private String isReportName; // 上报名称
    private String reportTime;//大车上报时间
    private String reportOper;//大车上报人员

    private int vehicleType;//车辆类型

    private int checkType;//称台类型

    /**
     * The five overrun fields are independent ints; nothing here sums them or checks them against
     * vehicleWeight.
     */
    private int overrunWeight;//超重
    private int overrunHigh;//超高
    private int overrunWide;//超宽
    private int overrunLength;//超长
    private int overrunOther;//其他

    private String operName;//操作人员名称
    /**
     * Operator and check operator each carry a text name and an int code, set separately, so the
     * two can disagree.
     */
    private int operCode;//操作人员码
    private String checkOperName;//校验人员名称
    private int checkOperCode;//校验人员码
    private String checkTime;//校验时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    /**
     * Declared among the accessors rather than with the other fields; like them it starts at 0.
     */
    private int flag;


    public int getFlag() {
        return flag;
    }

    /**
     * Stores any int; no check limits flag to a set of values.
     */
    public void setFlag(int flag) {
        this.flag = flag;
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


    public int getOverrunWeight() {
        return overrunWeight;
    }

    public void setOverrunWeight(int overrunWeight) {
        this.overrunWeight = overrunWeight;
    }

    public int getOverrunHigh() {
        return overrunHigh;
    }

    public void setOverrunHigh(int overrunHigh) {
        this.overrunHigh = overrunHigh;
    }

    public int getOverrunWide() {
        return overrunWide;
    }

    public void setOverrunWide(int overrunWide) {
        this.overrunWide = overrunWide;
    }

    public int getOverrunLength() {
        return overrunLength;
    }

    public void setOverrunLength(int overrunLength) {
        this.overrunLength = overrunLength;
    }

    public int getOverrunOther() {
        return overrunOther;
    }

    public void setOverrunOther(int overrunOther) {
        this.overrunOther = overrunOther;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public String getWasteid() {
        return wasteid;
    }

    public void setWasteid(String wasteid) {
        this.wasteid = wasteid;
    }

    public String getDetachment() {
        return detachment;
    }

    public void setDetachment(String detachment) {
        this.detachment = detachment;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public int getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(int vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public int getIsMultiProvice() {
        return isMultiProvice;
    }

    /**
     * The spelling isMultiProvice is part of the getter and setter names, so callers must use it
     * exactly.
     */
    public void setIsMultiProvice(int isMultiProvice) {
        this.isMultiProvice = isMultiProvice;
    }

    public String getOverdescribe() {
        return overdescribe;
    }

    public void setOverdescribe(String overdescribe) {
        this.overdescribe = overdescribe;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public int getOperCode() {
        return operCode;
    }

    public void setOperCode(int operCode) {
        this.operCode = operCode;
    }

    public String getCheckOperName() {
        return checkOperName;
    }

    public void setCheckOperName(String checkOperName) {
        this.checkOperName = checkOperName;
    }

    public int getCheckOperCode() {
        return checkOperCode;
    }

    public void setCheckOperCode(int checkOperCode) {
        this.checkOperCode = checkOperCode;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getAppReportTime() {
        return appReportTime;
    }

    public void setAppReportTime(String appReportTime) {
        this.appReportTime = appReportTime;
    }

    /**
     * Returns the stored int unchanged; 0 until setIsOk is called.
     */
    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public String getErrorResult() {
        return errorResult;
    }

    public void setErrorResult(String errorResult) {
        this.errorResult = errorResult;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public int getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(int isReturn) {
        this.isReturn = isReturn;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public String getIsReportName() {
        return isReportName;
    }

    /**
     * isReportName is a separate string and is not derived from isReport.
     */
    public void setIsReportName(String isReportName) {
        this.isReportName = isReportName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportOper() {
        return reportOper;
    }

    public void setReportOper(String reportOper) {
        this.reportOper = reportOper;
    }

    public String getReportContext() {
        return reportContext;
    }

    public void setReportContext(String reportContext) {
        this.reportContext = reportContext;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReportResult() {
        return reportResult;
    }

    public void setReportResult(String reportResult) {
        this.reportResult = reportResult;
    }

    /**
     * Returns null until setPassId is called, as for every String field here.
     */
    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }
}
