package com.fenvarex.bigcar.evaluation.model;

/**
 * One shift of the duty log's shift grid ("一班", "二班", "三班") and whether it is ticked.
 */
public class ClassesModel {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
