/*
 * Plain holder for one risk-area passage, with entry and exit each split into a station, a date
 * string and a time string. The accessors store and return values as given, with no checks or
 * parsing.
 */
package com.fenvarex.bigcar.model;

/**
 * One passage of the vehicle through a risk area: entry and exit station with date and time, the
 * area, its risk level (0 low, 1 medium, 2 high) and the level's icon.
 */
public class YQHYRightEntity {
    private String en;
    private String en_data;
    private String en_time;
    private String ex;
    private String ex_data;
    private String ex_time;
    private String from;
    /**
     * riskLevel is a primitive int, so a passage whose level was never set reads as 0, which the
     * class rule counts as low.
     */
    private int riskLevel;
    /**
     * level is stored apart from riskLevel, and nothing here keeps the two in step; setting one
     * leaves the other unchanged.
     */
    private int level;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEn_data() {
        return en_data;
    }

    public void setEn_data(String en_data) {
        this.en_data = en_data;
    }

    public String getEn_time() {
        return en_time;
    }

    public void setEn_time(String en_time) {
        this.en_time = en_time;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public String getEx_data() {
        return ex_data;
    }

    public void setEx_data(String ex_data) {
        this.ex_data = ex_data;
    }

    public String getEx_time() {
        return ex_time;
    }

    public void setEx_time(String ex_time) {
        this.ex_time = ex_time;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
