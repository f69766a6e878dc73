/*
 * Plain holder whose five string fields are filled and read through pass-through accessors, with
 * no checks or conversions.
 */
package com.fenvarex.bigcar.model;

/**
 * The signed-in user as webjars/getUser returns it: real name, region, department id and name, and team.
 */
public class UserInfo {
    private String realName;
    /**
     * deptNames and deptName are two separate fields that differ by one letter, so reading the
     * wrong getter returns the other value.
     */
    private String deptNames;
    private String depid;
    private String deptName;
    /**
     * team is a String here, while UserLogin stores its team as an int.
     */
    private String team;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    public String getDepid() {
        return depid;
    }

    public void setDepid(String depid) {
        this.depid = depid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

}
