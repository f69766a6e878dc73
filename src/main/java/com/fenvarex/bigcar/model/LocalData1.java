/*
 * Holds the same long id, vlp string and int vehicle type as LocalData, with plain accessors.
 */
package com.fenvarex.bigcar.model;

/**
 * LocalData1 shares no supertype with LocalData, so one cannot be passed where the other is
 * expected.
 */
public class LocalData1 {
    private long id;
    private String vlp;
    private int vehicleType;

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

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
