/*
 * Holds one feedback entry's id, text and time as strings, with plain accessors and no checks.
 */
package com.fenvarex.bigcar.model;

/**
 * One feedback entry as "feedBack/list" and "feedBack/detail" return it in their "result" array.
 */
public class Feedback1Entity {
    /**
     * The id is kept as a String, so it is passed back exactly as received.
     */
    private String id;
    private String feedBackInfo;
    /**
     * The time is text; comparing or sorting entries needs parsing by the caller.
     */
    private String feedBackTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeedBackInfo() {
        return feedBackInfo;
    }

    public void setFeedBackInfo(String feedBackInfo) {
        this.feedBackInfo = feedBackInfo;
    }

    public String getFeedBackTime() {
        return feedBackTime;
    }

    public void setFeedBackTime(String feedBackTime) {
        this.feedBackTime = feedBackTime;
    }
}
