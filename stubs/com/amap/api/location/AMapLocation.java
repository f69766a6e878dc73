// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK): a fix (latitude,
// longitude and time come from android.location.Location) with AMap's error code (0 for a fix),
// error text and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** Empty: the stand-in does not look addresses up. */
    public String getAddress() {
        return address;
    }
}
