/*
 * Mutable holder for one station flow record that covers three stages in a single object: the
 * start, a receive audit and a manager registration, each audit stage with its own result, name,
 * remark and time. All ten fields are Strings with plain accessors and no validation, and each
 * stays null until set.
 */
package com.fenvarex.bigcar.evaluation.model;

public class StationFlow {
    // 填报
    private String startName;
    /**
     * startTime, receiveTime and managerTime are free-form text, and nothing here checks their
     * format or that they fall in stage order.
     */
    private String startTime;

    // 填报审核
    private String receiveResult;
    private String receiveName;
    private String receiveRemark;
    private String receiveTime;

    // 登记
    private String managerResult;
    private String managerName;
    /**
     * managerRemark and receiveRemark share their names with fields of LocalStationFlow, which
     * holds one stage per instance instead of every stage in one object.
     */
    private String managerRemark;
    private String managerTime;

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getManagerResult() {
        return managerResult;
    }

    public void setManagerResult(String managerResult) {
        this.managerResult = managerResult;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerTime() {
        return managerTime;
    }

    public void setManagerTime(String managerTime) {
        this.managerTime = managerTime;
    }

    public String getReceiveResult() {
        return receiveResult;
    }

    public void setReceiveResult(String receiveResult) {
        this.receiveResult = receiveResult;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getManagerRemark() {
        return managerRemark;
    }

    public void setManagerRemark(String managerRemark) {
        this.managerRemark = managerRemark;
    }

    public String getReceiveRemark() {
        return receiveRemark;
    }

    public void setReceiveRemark(String receiveRemark) {
        this.receiveRemark = receiveRemark;
    }
}
