// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap location SDK): the client's
// settings, only kept.
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean needAddress = true;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
