package com.fenvarex.bigcar.model;

/**
 * One section tab of the organisation screen (1 description, 2 lanes, 3 plaza, 4 staff) and
 * whether it is the selected one.
 */
public class OrgMenuEntity {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
