package com.fenvarex.bigcar.evaluation.model;

/**
 * The data of an image upload reply: checkStatus "1" stored (data is the stored image), "2" the
 * record is already audited, anything else refused; desc says which.
 */
public class UploadImageResult {
    private String checkStatus;
    private String desc;
    private FileItemData data;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getDesc() {
        return desc;
    }

    public FileItemData getData() {
        return data;
    }
}
