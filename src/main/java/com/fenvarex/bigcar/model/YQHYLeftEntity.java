package com.fenvarex.bigcar.model;

/**
 * One row of the epidemic check's passage track: a toll station or gantry and the time the vehicle
 * passed it.
 */
public class YQHYLeftEntity {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
