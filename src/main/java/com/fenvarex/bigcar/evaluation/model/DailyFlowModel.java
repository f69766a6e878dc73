/*
 * Holds one flow record, with its start and its manager handling, as plain mutable fields behind
 * getters and setters. No method validates, parses or derives anything, so every value reads back
 * exactly as it was set.
 */
package com.fenvarex.bigcar.evaluation.model;

public class DailyFlowModel {

    /**
     * Stored as an int with no range check, so a new instance reports 0 until it is set.
     */
    private int managerResult;
    /**
     * The times are kept as unparsed strings, so any format check or ordering has to happen in the
     * caller.
     */
    private String startTime;
    private String managerName;
    private String managerTime;
    private String startName;
    private String managerRemark;
    private String receiveRemark;

    public int getManagerResult() {
        return managerResult;
    }

    public void setManagerResult(int managerResult) {
        this.managerResult = managerResult;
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
