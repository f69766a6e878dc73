/*
 * Holds the entry (en*) and exit (ex*) data of one toll passage as Strings, keyed by passId, plus
 * the checker and a remark. Most fields have only getters, so code using this class can read them
 * all but can set only passId, exTime, checkOper and remark.
 */
package com.fenvarex.bigcar.evaluation.model;

/**
 * The toll record an evaluation is related to (entry and exit data of one passage).
 */
public class EvaluationDetailRelatedEntity {
    private String passId;
    /**
     * Times are unparsed Strings in the format they arrive in.
     */
    private String enTime;
    private String enStationName;
    private String enVehicleType;
    private String enVlp;
    private String enVlpc;
    /**
     * Axle count and weight are Strings like every field here, so arithmetic or comparison on them
     * needs a parse, which throws on null or non-numeric text.
     */
    private String enAxlecount;
    private String enWeight;
    private String enOperName;
    private String enLane;
    /**
     * The ex* fields mirror the en* ones for the exit side, except that no exit field matches
     * enOperName.
     */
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

    public String getEnStationName() {
        return enStationName;
    }

    public String getEnVehicleType() {
        return enVehicleType;
    }

    public String getEnVlp() {
        return enVlp;
    }

    public String getEnVlpc() {
        return enVlpc;
    }

    public String getEnAxlecount() {
        return enAxlecount;
    }

    public String getEnWeight() {
        return enWeight;
    }

    public String getEnOperName() {
        return enOperName;
    }

    public String getEnLane() {
        return enLane;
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

    public String getExVehicleType() {
        return exVehicleType;
    }

    public String getExVlp() {
        return exVlp;
    }

    public String getExVlpc() {
        return exVlpc;
    }

    public String getExAxlecount() {
        return exAxlecount;
    }

    public String getExWeight() {
        return exWeight;
    }

    public String getExLane() {
        return exLane;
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
