package com.fenvarex.bigcar.model;

/**
 * One key of the plate-number keyboard's province list.
 */
public class KeyboardInput {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
