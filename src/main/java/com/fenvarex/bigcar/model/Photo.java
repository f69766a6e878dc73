/*
 * Wraps one path as a Parcelable so pictures can be handed between screens. writeToParcel writes
 * only the path, and the Parcel constructor reads that one string back, so the two must keep the
 * same order.
 */
package com.fenvarex.bigcar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture on the device, by its file path. Select_or_Picture_Activity hands a list of these
 * back under "picList".
 */
public class Photo implements Parcelable {
    private String path;

    public Photo() {
    }

    protected Photo(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds parcelled Photo objects and arrays through this public static CREATOR.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
