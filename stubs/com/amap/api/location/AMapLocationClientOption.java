// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap location SDK): the client's
// settings, dropped.
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }
}
