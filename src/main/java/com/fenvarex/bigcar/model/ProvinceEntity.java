/*
 * Holds a province's code and name for a list. The check flag defaults to false, so a new entry
 * starts unchosen until setCheck(true) is called.
 */
package com.fenvarex.bigcar.model;

public class ProvinceEntity {
    private String code;
    private String provinceName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Whether the province is the one chosen in the list; not stored.
     */
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
