/*
 * Holds four text fields: an id, a login name, loginPss and loginDui. Each is set and read through
 * a plain accessor.
 */
package com.fenvarex.bigcar.model;

public class BigCarpss {
    /**
     * The id is a String, like every other field here.
     */
    private String id;
    private String loginName;
    /**
     * No field is checked or transformed, so nulls and empty strings are stored just as passed.
     */
    private String loginPss;
    private String loginDui;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPss() {
        return loginPss;
    }

    public void setLoginPss(String loginPss) {
        this.loginPss = loginPss;
    }

    public String getLoginDui() {
        return loginDui;
    }

    public void setLoginDui(String loginDui) {
        this.loginDui = loginDui;
    }
}
