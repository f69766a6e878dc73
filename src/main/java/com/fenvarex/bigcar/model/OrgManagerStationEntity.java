/*
 * Plain holder for one station row: each private field has a getter and a setter that read or
 * store it as given. There are no checks, conversions or other logic between them, so values are
 * filled field by field and read back unchanged.
 */
package com.fenvarex.bigcar.model;

/**
 * One toll station of the organisation list: code, status (1 open, other closed), lane counts
 * (ETC, MTC, EM), company, master, staff count, phone and address.
 */
public class OrgManagerStationEntity {
    /**
     * The id is text, not a number, and is never generated here; it stays null until setId is
     * called.
     */
    private String id;
    private String stationName;
    private String stationCode;
    /**
     * An unset status stays 0, which the class rule counts as closed, so a row whose status never
     * arrived shows as closed rather than open.
     */
    private int status;
    private String ares;
    private String company;
    /**
     * The three lane counts and the staff count are ints, so a missing value reads as 0 and
     * nothing stops a negative number from being stored.
     */
    private int etc;
    private int em;
    private int mtc;
    private int peoples;
    private String phone;
    private String stationmasterName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAres() {
        return ares;
    }

    public void setAres(String ares) {
        this.ares = ares;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getEtc() {
        return etc;
    }

    public void setEtc(int etc) {
        this.etc = etc;
    }

    public int getEm() {
        return em;
    }

    public void setEm(int em) {
        this.em = em;
    }

    public int getMtc() {
        return mtc;
    }

    public void setMtc(int mtc) {
        this.mtc = mtc;
    }

    public int getPeoples() {
        return peoples;
    }

    public void setPeoples(int peoples) {
        this.peoples = peoples;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStationmasterName() {
        return stationmasterName;
    }

    public void setStationmasterName(String stationmasterName) {
        this.stationmasterName = stationmasterName;
    }
}
