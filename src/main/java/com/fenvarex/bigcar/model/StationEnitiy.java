/*
 * Plain holder with the same seven fields as ProvinceEnitiy: a numeric id, a creator, a creation
 * date, and the province and station each by id and name. The getters and setters pass values
 * through with no checks.
 */
package com.fenvarex.bigcar.model;

public class StationEnitiy {
    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;
    private String creator;
    private String createDate;
    private String provinceId;
    /**
     * Province and station names are stored beside their ids, and nothing here keeps a name
     * matching its id.
     */
    private String provinceName;
    private String stationId;
    private String stationName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
