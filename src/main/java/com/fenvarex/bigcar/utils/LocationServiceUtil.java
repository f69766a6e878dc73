package com.fenvarex.bigcar.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationServiceUtil {

    /**
     * Whether the phone's location service is on: GPS or network location is enabled.
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
