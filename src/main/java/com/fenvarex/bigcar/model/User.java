/*
 * Minimal user record of a name and a numeric id, which reads 0 until set.
 */
package com.fenvarex.bigcar.model;

public class User {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
