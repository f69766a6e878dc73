package com.fenvarex.bigcar.evaluation.model;

/**
 * The data of a save, delete or revoke reply: checkStatus "1" means it was done, any other value
 * that it was refused, and desc says which.
 */
public class EditResultModel {
    private String checkStatus;
    private String desc;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getDesc() {
        return desc;
    }
}
