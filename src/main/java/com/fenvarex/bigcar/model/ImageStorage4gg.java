package com.fenvarex.bigcar.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 暂存功能照片
 */
@Entity
public class ImageStorage4gg {
    @Id(autoincrement = true)
    private Long id;
    private long dataId;
    private int tag;
    private String tagName;
    private int flag;
    private String imgUrl;
    private String remark;
    private String plateNum;
    private int carColor;

    @Generated
    public ImageStorage4gg(Long id, long dataId, int tag, String tagName, int flag, String imgUrl, String remark, String plateNum, int carColor) {
        this.id = id;
        this.dataId = dataId;
        this.tag = tag;
        this.tagName = tagName;
        this.flag = flag;
        this.imgUrl = imgUrl;
        this.remark = remark;
        this.plateNum = plateNum;
        this.carColor = carColor;
    }

    @Generated
    public ImageStorage4gg() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDataId() {
        return this.dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public int getTag() {
        return this.tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return this.tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public int getCarColor() {
        return this.carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }
}
