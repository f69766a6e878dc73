/*
 * Holds one stored vehicle-inspection record as a plain data object: identifiers and photo link,
 * the vehicle check results, the first-check and re-check operators, and the reporting state. The
 * 44-argument constructor copies each argument into the field of the same name, in field
 * declaration order. The empty constructor leaves every field at its Java default. Getters and
 * setters read and write the fields directly with no checks or conversions, so callers must keep
 * any range named in the field comments. The fields have package access, so classes in the same
 * package can also change them without going through the setters.
 */
package com.fenvarex.bigcar.model;

/****
 * @Description: 暂存功能数据一
 ****/
public class BigCarTemporaryData4gg {
    /**
     * This is a primitive long, so a record made with the empty constructor has id 0 until it is
     * set, and 0 cannot be told apart from a real id of 0.
     */
    long id;
    String tag;
    String tagName;
    String imgUrl;//业务拍照
    String createTime;//创建时间
    /**
     * This is the only time field kept as a long; every other time field here is a String. Callers
     * convert between the two forms themselves, and this class fixes no unit or format for either.
     */
    long updateTime;//修改/人脸比对信息上传时间

    /********车辆检查信息Begin**************/
    int flag;// 0正常放行，1异常不放行，2异常放行
    String vlp;// 车牌号
    /**
     * Plate colour is an int code, while body colour (carColor) is a String. The two colour fields
     * therefore cannot be compared or copied into each other directly.
     */
    int vlpc;// 车牌颜色
    String carColor;// 车身颜色代码：蓝、白、灰、绿
    /**
     * These five flags are ints, not booleans. Their setters accept any value, so anything other
     * than 0 or 1 is stored as given.
     */
    int overrunWeight;// 超载0或者1
    int overrunHigh;// 超高0或者1
    int overrunWide;// 超宽0或者1
    int overrunLength;// 超长0或者1
    int overrunOther;// 其它异常0或者1
    int vehicleType;// 车辆类型代码
    int checkType;// 检查类别：登记、办理检查、稽查
    String wasteid;// 废弃物id
    String detachment;// 执勤点号
    String loginUser;// 拍摄上传人：登录上传人账号
    /**
     * This is a whole number, so the caller must round any fractional tonnage before setting it.
     * The three-digit limit in the field comment is not checked anywhere in this class.
     */
    int vehicleWeight;// 车两称重（3位数字，单位吨）
    int isMultiProvice;// 是否多省废弃物:1-是
    String overdescribe;// 超载描述
    /*******车辆检查信息End*****/

    /**********检查操作人Begin**********/
    String operName;
    int operCode;
    /**********检查操作人End********/

    /**********复检操作人Begin**********/
    String checkOperName;
    int checkOperCode;
    String checkTime;
    /**********复检操作人End********/
    String appReportTime;
    /**
     * isOk, isReturn and isReport are ints read through getIsOk, getIsReturn and getIsReport.
     * Their allowed values are set by callers, not by this class.
     */
    int isOk;
    String errorResult;
    String errorDesc;
    int isReturn;//是否退回
    /**
     * The report state is split across this int and the String name and id below it. Setting one
     * of them does not update the others.
     */
    int isReport;
    String isReportName;
    String isReportId;
    String reportTime;//上报时间
    String reportOper;//上报人员
    String reportContext;//上报结果
    String remark;//上报备注
    String reportResult;//上报签名“合格/不合格”以及右下角时间
    String passId;
    String goodsName;
    String bigTransportNo;

    /**
     * Parameters follow field declaration order exactly. Many neighbouring parameters share a
     * type, such as the five overrun ints or the run of report Strings, so swapped arguments still
     * compile and silently land in the wrong fields.
     */
    public BigCarTemporaryData4gg(long id, String tag, String tagName, String imgUrl, String createTime, long updateTime, int flag, String vlp, int vlpc, String carColor, int overrunWeight, int overrunHigh, int overrunWide, int overrunLength, int overrunOther, int vehicleType, int checkType, String wasteid, String detachment, String loginUser, int vehicleWeight, int isMultiProvice, String overdescribe, String operName, int operCode, String checkOperName, int checkOperCode, String checkTime, String appReportTime, int isOk, String errorResult, String errorDesc, int isReturn, int isReport, String isReportName, String isReportId, String reportTime, String reportOper, String reportContext, String remark, String reportResult, String passId, String goodsName, String bigTransportNo) {
        this.id = id;
        this.tag = tag;
        this.tagName = tagName;
        this.imgUrl = imgUrl;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.flag = flag;
        this.vlp = vlp;
        this.vlpc = vlpc;
        this.carColor = carColor;
        this.overrunWeight = overrunWeight;
        this.overrunHigh = overrunHigh;
        this.overrunWide = overrunWide;
        this.overrunLength = overrunLength;
        this.overrunOther = overrunOther;
        this.vehicleType = vehicleType;
        this.checkType = checkType;
        this.wasteid = wasteid;
        this.detachment = detachment;
        this.loginUser = loginUser;
        this.vehicleWeight = vehicleWeight;
        this.isMultiProvice = isMultiProvice;
        this.overdescribe = overdescribe;
        this.operName = operName;
        this.operCode = operCode;
        this.checkOperName = checkOperName;
        this.checkOperCode = checkOperCode;
        this.checkTime = checkTime;
        this.appReportTime = appReportTime;
        this.isOk = isOk;
        this.errorResult = errorResult;
        this.errorDesc = errorDesc;
        this.isReturn = isReturn;
        this.isReport = isReport;
        this.isReportName = isReportName;
        this.isReportId = isReportId;
        this.reportTime = reportTime;
        this.reportOper = reportOper;
        this.reportContext = reportContext;
        this.remark = remark;
        this.reportResult = reportResult;
        this.passId = passId;
        this.goodsName = goodsName;
        this.bigTransportNo = bigTransportNo;
    }

    /**
     * Strings stay null and numbers stay 0. Because flag 0 is the normal-release code in its field
     * comment, a record built this way reads as normal release until setFlag is called.
     */
    public BigCarTemporaryData4gg() {
    }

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

    public int getFlag() {
        return flag;
    }

    /**
     * There is no check that the value is one of the three codes listed on the flag field.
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

    /**
     * The int is stored as passed, so negative or four-digit weights are kept unchanged.
     */
    public void setVehicleWeight(int vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public int getIsMultiProvice() {
        return isMultiProvice;
    }

    /**
     * The field comment defines only the value 1, and the setter stores any int as given,
     * including the default 0.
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

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBigTransportNo() {
        return bigTransportNo;
    }

    public void setBigTransportNo(String bigTransportNo) {
        this.bigTransportNo = bigTransportNo;
    }

    public String getIsReportId() {
        return isReportId;
    }

    public void setIsReportId(String isReportId) {
        this.isReportId = isReportId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * This setter takes the same long form as the field. There is no String variant like the ones
     * the other time fields have.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
