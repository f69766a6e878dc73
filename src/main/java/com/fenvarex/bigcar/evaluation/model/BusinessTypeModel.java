/*
 * Holds one label and its value as two plain Strings, both null until set; the accessors store and
 * return them unchanged.
 */
package com.fenvarex.bigcar.evaluation.model;

/**
 * One label/value row of the related-business tab.
 */
public class BusinessTypeModel {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
