/*
 * Holds an int id with a text code and description; the code is a String here, not an int as in
 * BigCarCommonVehicleStruct.
 */
package com.fenvarex.bigcar.model;

public class BigCarCommonVehicleStructNew {
    private int id;
    /**
     * Because the value is text, a code keeps letters or leading zeros exactly as given, and
     * callers must parse it before comparing it as a number.
     */
    private String paraValue;
    private String paraDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParaValue() {
        return paraValue;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }

    public String getParaDesc() {
        return paraDesc;
    }

    public void setParaDesc(String paraDesc) {
        this.paraDesc = paraDesc;
    }
}
