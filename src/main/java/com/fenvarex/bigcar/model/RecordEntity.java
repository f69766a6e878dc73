package com.fenvarex.bigcar.model;

/**
 * One row of the duty record list: a local unfinished record (status 0) or a finished one from the server (status 1), with plate, plate colour code and name and its time.
 */
public class RecordEntity {
    private String id;
    private String vlp;
    private int vlpc;
    private String color;
    private String time;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVlp() {
        return vlp;
    }

    public void setVlp(String vlp) {
        this.vlp = vlp;
    }

    public int getVlpc() {
        return vlpc;
    }

    public void setVlpc(int vlpc) {
        this.vlpc = vlpc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
