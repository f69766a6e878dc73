/*
 * Plain holder for the login reply: who signed in (user id, login name and real name), the
 * department data, the team, and the session token with its expiry. Every accessor passes its
 * field through unchanged.
 */
package com.fenvarex.bigcar.model;

public class UserLogin {
    private String deptName;
    /**
     * expire is held as text and is never parsed or compared with the clock here, so nothing in
     * this class decides whether the token has run out.
     */
    private String expire;
    /**
     * team is an int, so a missing value reads as 0.
     */
    private int team;
    private String uuid;
    private String userId;
    private String depts;
    private String token;
    private String username;
    private String realname;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDepts() {
        return depts;
    }

    public void setDepts(String depts) {
        this.depts = depts;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
