package com.fenvarex.bigcar.utils;

import android.util.Log;

/**
 * Log shortcut: every message goes out under one tag.
 */
public class L {
    private static final String TAG = "bigcar";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
