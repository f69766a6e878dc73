/*
 * Pairs an integer code with a description and adds an int id, all held in plain mutable fields.
 */
package com.fenvarex.bigcar.model;

public class BigCarCommonOrg {
    /**
     * Unlike the other fields this one is package-private, so code in this package can read or
     * write it without the accessors.
     */
    int id;
    private int paraValue;
    private String paraDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParaValue() {
        return paraValue;
    }

    public void setParaValue(int paraValue) {
        this.paraValue = paraValue;
    }

    public String getParaDesc() {
        return paraDesc;
    }

    public void setParaDesc(String paraDesc) {
        this.paraDesc = paraDesc;
    }
}
