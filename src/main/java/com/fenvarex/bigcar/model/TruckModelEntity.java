/*
 * Holds one truck model as id, code and name for a selectable list. The selected flag starts false
 * and changes only through setSelected, so clearing the other rows is left to whoever sets it.
 */
package com.fenvarex.bigcar.model;

public class TruckModelEntity {
    private long id;
    private String code;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Whether the row is chosen in its list; not stored.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
