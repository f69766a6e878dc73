package com.fenvarex.bigcar.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a finished check: its path (server or local), file type and the label shown for
 * it. Parcelable so a list of them can be handed to the picture pager.
 */
public class BigCarDetailOverImage implements Parcelable {
    private String path;
    private int type;
    private String typeName;

    public BigCarDetailOverImage() {
    }

    protected BigCarDetailOverImage(Parcel in) {
        path = in.readString();
        type = in.readInt();
        typeName = in.readString();
    }

    public static final Creator<BigCarDetailOverImage> CREATOR = new Creator<BigCarDetailOverImage>() {
        @Override
        public BigCarDetailOverImage createFromParcel(Parcel in) {
            return new BigCarDetailOverImage(in);
        }

        @Override
        public BigCarDetailOverImage[] newArray(int size) {
            return new BigCarDetailOverImage[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(type);
        dest.writeString(typeName);
    }
}
