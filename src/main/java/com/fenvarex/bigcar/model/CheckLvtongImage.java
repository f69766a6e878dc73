/*
 * Carries one check photo's id, image id and URL, tag, coordinates, address, creation time, flag
 * and type. It flattens them into a Parcel and rebuilds them in a fixed field order, so the object
 * can pass between screens. CREATOR is what Android calls to do the rebuild.
 */
package com.fenvarex.bigcar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo slot of a check screen. It is handed between screens in intents (the "picList" extra),
 * so it is Parcelable. type is the photo type used in upload file names; it is not stored.
 */
public class CheckLvtongImage implements Parcelable {
    /**
     * The numeric id is a long, while imgId is a separate text id; both are copied through the
     * parcel.
     */
    private long id;
    private String imgId;
    private String imgUrl;
    private int tag;
    private String tagName;
    /**
     * The coordinates are strings, so they cross the parcel as text without number formatting, and
     * any parsing is left to callers.
     */
    private String lat;
    private String lng;
    private String address;
    private String createtime;
    /**
     * The flag and type are ints that default to 0 when they are not set.
     */
    private int flag;
    private int type;

    public CheckLvtongImage() {
    }

    /**
     * This reads the fields in exactly the order writeToParcel writes them: a long, two strings,
     * an int, five strings, then two ints. Adding or moving a field in one method but not the
     * other shifts every later read and corrupts the rebuilt object.
     */
    protected CheckLvtongImage(Parcel in) {
        id = in.readLong();
        imgId = in.readString();
        imgUrl = in.readString();
        tag = in.readInt();
        tagName = in.readString();
        lat = in.readString();
        lng = in.readString();
        address = in.readString();
        createtime = in.readString();
        flag = in.readInt();
        type = in.readInt();
    }

    /**
     * Android finds this field by its name to rebuild objects, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Creator<CheckLvtongImage> CREATOR = new Creator<CheckLvtongImage>() {
        @Override
        public CheckLvtongImage createFromParcel(Parcel in) {
            return new CheckLvtongImage(in);
        }

        @Override
        public CheckLvtongImage[] newArray(int size) {
            // This returns an array of nulls of the requested size for the framework to fill.
            return new CheckLvtongImage[size];
        }
    };

    @Override
    public int describeContents() {
        // It returns zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor. For example, writing
        // type before flag would swap those two values on the receiving side.
        dest.writeLong(id);
        dest.writeString(imgId);
        dest.writeString(imgUrl);
        dest.writeInt(tag);
        dest.writeString(tagName);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(address);
        dest.writeString(createtime);
        dest.writeInt(flag);
        dest.writeInt(type);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
