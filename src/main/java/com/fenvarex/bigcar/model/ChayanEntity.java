package com.fenvarex.bigcar.model;

/**
 * A checker as appuser/list returns it: numeric id, name and login name.
 */
public class ChayanEntity {
    private int id;
    private String name;
    private String userName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
