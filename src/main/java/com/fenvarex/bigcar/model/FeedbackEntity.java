/*
 * Plain holder for one feedback item with four string fields (department names, time, reading
 * state, content), each exposed through a getter and setter with no checks; unset fields stay
 * null.
 */
package com.fenvarex.bigcar.model;

public class FeedbackEntity {
    private String deptNames;
    private String time;
    private String readingState;
    private String content;

    public String getDeptNames() {
        return deptNames;
    }

    public void setDeptNames(String deptNames) {
        this.deptNames = deptNames;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReadingState() {
        return readingState;
    }

    public void setReadingState(String readingState) {
        this.readingState = readingState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
