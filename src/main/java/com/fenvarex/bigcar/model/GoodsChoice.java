/*
 * Holds a chosen goods item as four strings: id, name, type and image, each with a plain getter
 * and setter and no checks.
 */
package com.fenvarex.bigcar.model;

/**
 * A goods picked for a check: its code, name, type and picture.
 */
public class GoodsChoice {
    /**
     * The goods id is text here, while GoodsEntity keeps the same field and adds a long row id.
     */
    private String goodsId;
    private String goodsName;
    private String goodsType;
    /**
     * The image is a string and nothing here checks whether it is a path or a URL.
     */
    private String goodsImg;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

}
