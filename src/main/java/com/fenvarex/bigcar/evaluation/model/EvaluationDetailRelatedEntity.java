package com.fenvarex.bigcar.evaluation.model;

/**
 * The toll record an evaluation is related to (entry and exit data of one passage).
 */
public class EvaluationDetailRelatedEntity {
    private String passId;
    private String enTime;
    private String enStationName;
    private String enVehicleType;
    private String enVlp;
    private String enVlpc;
    private String enAxlecount;
    private String enWeight;
    private String enOperName;
    private String enLane;
    private String exTime;
    private String exStationName;
    private String exVehicleType;
    private String exVlp;
    private String exVlpc;
    private String exAxlecount;
    private String exWeight;
    private String exLane;
    private String checkOper;
    private String remark;

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getEnStationName() {
        return enStationName;
    }

    public void setEnStationName(String enStationName) {
        this.enStationName = enStationName;
    }

    public String getEnVehicleType() {
        return enVehicleType;
    }

    public void setEnVehicleType(String enVehicleType) {
        this.enVehicleType = enVehicleType;
    }

    public String getEnVlp() {
        return enVlp;
    }

    public void setEnVlp(String enVlp) {
        this.enVlp = enVlp;
    }

    public String getEnVlpc() {
        return enVlpc;
    }

    public void setEnVlpc(String enVlpc) {
        this.enVlpc = enVlpc;
    }

    public String getEnAxlecount() {
        return enAxlecount;
    }

    public void setEnAxlecount(String enAxlecount) {
        this.enAxlecount = enAxlecount;
    }

    public String getEnWeight() {
        return enWeight;
    }

    public void setEnWeight(String enWeight) {
        this.enWeight = enWeight;
    }

    public String getEnOperName() {
        return enOperName;
    }

    public void setEnOperName(String enOperName) {
        this.enOperName = enOperName;
    }

    public String getEnLane() {
        return enLane;
    }

    public void setEnLane(String enLane) {
        this.enLane = enLane;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public String getExStationName() {
        return exStationName;
    }

    public void setExStationName(String exStationName) {
        this.exStationName = exStationName;
    }

    public String getExVehicleType() {
        return exVehicleType;
    }

    public void setExVehicleType(String exVehicleType) {
        this.exVehicleType = exVehicleType;
    }

    public String getExVlp() {
        return exVlp;
    }

    public void setExVlp(String exVlp) {
        this.exVlp = exVlp;
    }

    public String getExVlpc() {
        return exVlpc;
    }

    public void setExVlpc(String exVlpc) {
        this.exVlpc = exVlpc;
    }

    public String getExAxlecount() {
        return exAxlecount;
    }

    public void setExAxlecount(String exAxlecount) {
        this.exAxlecount = exAxlecount;
    }

    public String getExWeight() {
        return exWeight;
    }

    public void setExWeight(String exWeight) {
        this.exWeight = exWeight;
    }

    public String getExLane() {
        return exLane;
    }

    public void setExLane(String exLane) {
        this.exLane = exLane;
    }

    public String getCheckOper() {
        return checkOper;
    }

    public void setCheckOper(String checkOper) {
        this.checkOper = checkOper;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
