package com.fenvarex.bigcar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture file chosen or taken by the user, given back to the caller in the "picList" extra.
 */
public class Photo implements Parcelable {
    private String path;

    public Photo() {
    }

    protected Photo(Parcel in) {
        path = in.readString();
    }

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
