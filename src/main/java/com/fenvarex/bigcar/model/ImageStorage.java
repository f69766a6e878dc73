/*
 * Stores one photo record as a DBFlow BaseModel, so an instance carries that library's save,
 * update and delete calls. Each row ties a photo to a check id and a photo type, with its capture
 * time, position and coordinates as text, a tag and tag name, a flag, an image URL, a remark, a
 * plate number and an int car colour. Nothing is checked or derived, and values go in and out
 * through plain accessors.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ImageStorage extends BaseModel {
    private long id;
    /**
     * The check id is text, and nothing here requires it to be unique, so several rows may carry
     * the same value.
     */
    private String checkId;
    /**
     * The photo type is an int that defaults to 0 when unset.
     */
    private int photoType;
    private String photoId;
    /**
     * The position, time and coordinates are all strings, so they are stored without number or
     * date parsing.
     */
    private String position;
    private String photoTime;
    /**
     * These names differ from CheckLvtongImage's lat, lng, address and createtime, so copying
     * between the two types must pair each field explicitly.
     */
    private String latitude;
    private String longitude;
    /**
     * The tag, tag name, flag and image URL match the same-named fields of CheckLvtongImage.
     */
    private int tag;
    private String tagName;
    private int flag;
    private String imgUrl;
    private String remark;
    private String plateNum;
    /**
     * The car colour is an int code that defaults to 0, while plateNum beside it is text.
     */
    private int carColor;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public int getCarColor() {
        return carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }
}
