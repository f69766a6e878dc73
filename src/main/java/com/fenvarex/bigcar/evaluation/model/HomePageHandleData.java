/*
 * Holds the notification's id, type code, title and start time as plain fields that the accessors
 * store and return unchanged.
 */
package com.fenvarex.bigcar.evaluation.model;

/**
 * The latest task notification shown on the evaluation home.
 */
public class HomePageHandleData {
    private String id;
    /**
     * An int, unlike NotifyItemData's String type, so a value from one needs converting before it
     * can be compared with the other.
     */
    private int type;
    private String title;
    private String startTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
