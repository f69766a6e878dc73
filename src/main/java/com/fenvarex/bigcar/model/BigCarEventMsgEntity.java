package com.fenvarex.bigcar.model;

/**
 * One event message on the home screen: its text and when it was sent.
 */
public class BigCarEventMsgEntity {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
