/*
 * Holds an integer code and its text description for a body colour, with plain getters and
 * setters.
 */
package com.fenvarex.bigcar.model;

public class BigCarCommonVehicleBodyColor {
    /**
     * The value defaults to 0 until set, which is the same as a real code 0.
     */
    private int paraValue;
    private String paraDesc;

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
