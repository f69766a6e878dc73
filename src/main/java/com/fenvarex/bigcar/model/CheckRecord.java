/*
 * Stores one check record as a DBFlow BaseModel subclass, which gives each instance that library's
 * save, update and delete calls. The record holds a long id, a check time string, an int colour
 * value and a vlp string.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CheckRecord extends BaseModel {
    /**
     * The id is a long that defaults to 0 until it is set.
     */
    private long id;
    /**
     * The check time is text, so ordering records by time needs parsing unless the strings share
     * one sortable format.
     */
    private String checkTime;
    private int colorValue;
    private String vlp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public int getColorValue() {
        return colorValue;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    public String getVlp() {
        return vlp;
    }

    public void setVlp(String vlp) {
        this.vlp = vlp;
    }
}
