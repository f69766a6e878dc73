package com.fenvarex.bigcar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * What the server is told about this device.
 */
public class UniqueUtil {

    private static final String FILE = "bigcar_device";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * An id for this installation: made once, at random, and kept in the app's preferences, so it
     * needs no phone permission and stays the same across logins.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    /**
     * Maker, model and Android version, for example "HUAWEI,ELE-AL00,Android 10".
     */
    public static String getPhoneInfo(Context context) {
        return Build.MANUFACTURER + "," + Build.MODEL + ",Android " + Build.VERSION.RELEASE;
    }
}
