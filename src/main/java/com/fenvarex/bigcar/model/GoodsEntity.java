/*
 * Holds a goods item as a long id plus the same four strings as GoodsChoice: goods id, name, type
 * and image. The two classes share no supertype, so moving data between them means copying field
 * by field.
 */
package com.fenvarex.bigcar.model;

public class GoodsEntity {
    /**
     * This long id is separate from the text goodsId; it defaults to 0 and neither id is checked
     * for uniqueness.
     */
    private long id;
    private String goodsId;
    private String goodsName;
    private String goodsType;
    private String goodsImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
