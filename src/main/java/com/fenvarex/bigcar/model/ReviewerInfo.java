package com.fenvarex.bigcar.model;

/**
 * A reviewer (checker) as the user list returns it: id, name and login name.
 */
public class ReviewerInfo {
    private String id;
    private String name;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
