package com.fenvarex.bigcar.model;

/**
 * A finished record as the server's record list returns it: id, plate, plate colour and creation time.
 */
public class RecordlistEntity {
    private String id;
    private String vlp;
    private String vlpc;
    private String creattime;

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

    public String getVlpc() {
        return vlpc;
    }

    public void setVlpc(String vlpc) {
        this.vlpc = vlpc;
    }

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

}
