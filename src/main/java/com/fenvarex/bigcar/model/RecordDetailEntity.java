/*
 * Holds a record's details as plain fields with getters and setters, with a nested VehImgsBean
 * list of image entries. It has the same shape as RecordDetail4lvtongEntity, but checkResult is a
 * String, vehicleLane and transType are Object, and there is no truckType or transTime. Setters
 * store values as given and getters return them unchanged, so nothing is validated or converted
 * here. Its VehImgsBean is a separate type from the one in RecordDetail4lvtongEntity, so image
 * lists cannot move between the two without copying each entry.
 */
package com.fenvarex.bigcar.model;

import java.util.List;

public class RecordDetailEntity {

    /**
     * Primitive int fields read as 0 when never set, so an absent value and a real 0 look the
     * same.
     */
    private int weightEx;
    private Object reason;
    private String memo;
    private int weightEn;
    private String checker;
    /**
     * A String here, unlike the int in RecordDetail4lvtongEntity, and nothing checks its content.
     */
    private String checkResult;
    private String exProvince;
    private String id;
    private String goodsName;
    private String star;
    private String enProvince;
    private String creattime;
    private String reviewer;
    /**
     * Like reason, checkCode and transType, this is an Object, so any value type may be stored and
     * callers must check it before casting.
     */
    private Object vehicleLane;
    private Object checkCode;
    private String goodsType;
    private int truckModel;
    private String exStation;
    private String charger;
    /**
     * Holds whole numbers only, and this class defines no unit for it.
     */
    private int money;
    private Object transType;
    private String enStatin;
    private String vlpPhone;
    private String inspectioner;
    private int status;
    /**
     * Null until set. setVehImgs keeps the given list by reference, so later changes to that list
     * are visible through getVehImgs.
     */
    private List<VehImgsBean> vehImgs;

    public int getWeightEx() {
        return weightEx;
    }

    public void setWeightEx(int weightEx) {
        this.weightEx = weightEx;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getWeightEn() {
        return weightEn;
    }

    public void setWeightEn(int weightEn) {
        this.weightEn = weightEn;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getExProvince() {
        return exProvince;
    }

    public void setExProvince(String exProvince) {
        this.exProvince = exProvince;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getEnProvince() {
        return enProvince;
    }

    public void setEnProvince(String enProvince) {
        this.enProvince = enProvince;
    }

    public String getCreattime() {
        return creattime;
    }

    public void setCreattime(String creattime) {
        this.creattime = creattime;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public Object getVehicleLane() {
        return vehicleLane;
    }

    public void setVehicleLane(Object vehicleLane) {
        this.vehicleLane = vehicleLane;
    }

    public Object getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(Object checkCode) {
        this.checkCode = checkCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getTruckModel() {
        return truckModel;
    }

    public void setTruckModel(int truckModel) {
        this.truckModel = truckModel;
    }

    public String getExStation() {
        return exStation;
    }

    public void setExStation(String exStation) {
        this.exStation = exStation;
    }

    public String getCharger() {
        return charger;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public Object getTransType() {
        return transType;
    }

    public void setTransType(Object transType) {
        this.transType = transType;
    }

    public String getEnStatin() {
        return enStatin;
    }

    public void setEnStatin(String enStatin) {
        this.enStatin = enStatin;
    }

    public String getVlpPhone() {
        return vlpPhone;
    }

    public void setVlpPhone(String vlpPhone) {
        this.vlpPhone = vlpPhone;
    }

    public String getInspectioner() {
        return inspectioner;
    }

    public void setInspectioner(String inspectioner) {
        this.inspectioner = inspectioner;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<VehImgsBean> getVehImgs() {
        return vehImgs;
    }

    public void setVehImgs(List<VehImgsBean> vehImgs) {
        this.vehImgs = vehImgs;
    }

    /**
     * Has the same fields as the nested class in RecordDetail4lvtongEntity but is a distinct type,
     * so instances of one cannot be used as the other.
     */
    public static class VehImgsBean {

        private String imgUrl;
        private String createtime;
        private String address;
        /**
         * Coordinates are kept as Strings and nothing in this class parses them, so numeric use
         * needs a conversion that may fail.
         */
        private String lng;
        private int tag;
        private String lat;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
