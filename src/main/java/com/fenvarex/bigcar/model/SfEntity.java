package com.fenvarex.bigcar.model;

/**
 * A toll collector as appuser/sflist returns it: numeric id, name and login name.
 */
public class SfEntity {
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
