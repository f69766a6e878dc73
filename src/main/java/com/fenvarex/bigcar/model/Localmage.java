/*
 * Stores a tagged local record as a DBFlow BaseModel. It holds a long id, an int tag with its
 * name, a vlp string, an address and an int flag, each set and read through plain accessors.
 */
package com.fenvarex.bigcar.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Localmage extends BaseModel {
    /**
     * The id is a long that defaults to 0 until it is set.
     */
    private long id;
    private int tag;
    /**
     * The vlp is kept as text, as it is in LocalData and CheckRecord.
     */
    private String vlp;
    private String tagName;
    private String address;
    /**
     * The flag is an int that defaults to 0; nothing here limits which values it may take.
     */
    private int flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getVlp() {
        return vlp;
    }

    public void setVlp(String vlp) {
        this.vlp = vlp;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
