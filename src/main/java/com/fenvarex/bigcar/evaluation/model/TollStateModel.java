package com.fenvarex.bigcar.evaluation.model;

/**
 * One choice of a state/type selector: the text shown, its code, the type key some selectors carry, and whether it is selected.
 */
public class TollStateModel {
    private String value;
    private int code;
    private String type;
    private boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
