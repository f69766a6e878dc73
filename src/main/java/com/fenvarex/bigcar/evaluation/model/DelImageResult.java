package com.fenvarex.bigcar.evaluation.model;

/**
 * The data of an image delete reply: checkStatus "1" deleted, "2" the record is already audited,
 * anything else refused; desc says which.
 */
public class DelImageResult {
    private String checkStatus;
    private String desc;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getDesc() {
        return desc;
    }
}
