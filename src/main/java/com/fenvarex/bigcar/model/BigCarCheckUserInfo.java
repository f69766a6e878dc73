/*
 * Holds four text fields about a user for a check: id, name, station id and detachment. Each field
 * has a plain getter and setter, nothing is validated, and every field stays null until it is set.
 */
package com.fenvarex.bigcar.model;

public class BigCarCheckUserInfo {
    /**
     * The ids are Strings, so they are kept exactly as given and no numeric conversion takes
     * place.
     */
    private String userId;
    private String userName;
    private String stationId;
    private String detachment;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getDetachment() {
        return detachment;
    }

    public void setDetachment(String detachment) {
        this.detachment = detachment;
    }
}
