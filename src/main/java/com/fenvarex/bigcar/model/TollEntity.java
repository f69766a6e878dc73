/*
 * Plain holder naming one toll station together with its province, each side by code, id and name.
 * All six fields are strings that stay null until set, and the accessors pass them through
 * unchanged.
 */
package com.fenvarex.bigcar.model;

public class TollEntity {
    /**
     * Code and id are kept as separate values for both province and station; nothing here derives
     * one from the other or checks that they match.
     */
    private String provinceCode;
    private String provinceId;
    private String provinceName;
    private String stationId;
    private String stationCode;
    private String stationName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
