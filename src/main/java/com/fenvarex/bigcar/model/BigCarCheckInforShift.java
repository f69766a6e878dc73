package com.fenvarex.bigcar.model;

/**
 * One row of a shift's check records: an entry (checkType 1) or exit (2) check of a plate, either
 * built from a local unfinished check (status 0, id and updateTime) or from the server's finished
 * ones (status 1, wasteid and checkTime). Appointment lists also carry checkStatus and inserttime.
 */
public class BigCarCheckInforShift {
    private long id;
    private String vehiclePlate;
    private int vehiclePlateColor;
    private int checkType;
    private int status;
    private long updateTime;
    private String wasteid;
    private String checkTime;
    private String checkStatus;
    private String inserttime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public int getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(int vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getWasteid() {
        return wasteid;
    }

    public void setWasteid(String wasteid) {
        this.wasteid = wasteid;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getInserttime() {
        return inserttime;
    }

    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }
}
