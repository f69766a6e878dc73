package com.fenvarex.bigcar.model;

/**
 * One picture of a record's details, by its address.
 */
public class RecordDetailImage {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
