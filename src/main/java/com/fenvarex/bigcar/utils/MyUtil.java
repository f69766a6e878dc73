package com.fenvarex.bigcar.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Small helpers shared by the screens: form checks that toast their message, sizes, versions,
 * network state, and the signed-in user's level and rights.
 */
public class MyUtil {

    /**
     * Shortest time between two accepted taps, in milliseconds.
     */
    private static final long MIN_CLICK_DELAY = 1000;
    private static long lastClickTime;

    /**
     * Checks an input field. It fails, toasting msg, when the text is empty, shorter than min
     * (min above 0) or longer than max (max above 0). Text is counted as typed, not trimmed.
     */
    public static boolean isNotEmpty(Context context, EditText editText, String msg, int min, int max) {
        return checkText(context, editText.getText().toString(), msg, min, max);
    }

    /**
     * The same check as isNotEmpty, for a label that shows a choice.
     */
    public static boolean isNotEmpty4Text(Context context, TextView textView, String msg, int min, int max) {
        return checkText(context, textView.getText().toString(), msg, min, max);
    }

    /**
     * The check of isNotEmpty, used when a check is left with a draft save.
     */
    public static boolean isNotEmpty_T(Context context, EditText editText, String msg, int min, int max) {
        return isNotEmpty(context, editText, msg, min, max);
    }

    /**
     * The check of isNotEmpty4Text, used when a check is left with a draft save.
     */
    public static boolean isNotEmpty4Text_T(Context context, TextView textView, String msg, int min, int max) {
        return isNotEmpty4Text(context, textView, msg, min, max);
    }

    private static boolean checkText(Context context, String text, String msg, int min, int max) {
        if (TextUtils.isEmpty(text) || (min > 0 && text.length() < min) || (max > 0 && text.length() > max)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when this tap comes less than a second after the last accepted one. Only accepted taps
     * restart the interval.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long delta = time - lastClickTime;
        if (0 <= delta && delta < MIN_CLICK_DELAY) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * The amount divided by the unit, for example fen to yuan: toFloat(1250, 100) gives 12.5.
     */
    public static float toFloat(int amount, int unit) {
        return (float) amount / unit;
    }

    /**
     * This app's versionCode, or 0 when the package cannot be read.
     */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * This app's versionName, or "" when the package cannot be read.
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The signed-in user's level in the evaluation work, from the stored opeType: group roles
     * (8, 9, 89) give "1", management-center roles (5, 6, 56) give "2", and every other role,
     * the toll-station ones, gives "3".
     */
    public static String getLoginUserType(Context context) {
        switch (SPUtils.getOpeType(context)) {
            case "8":
            case "9":
            case "89":
                return "1";
            case "5":
            case "6":
            case "56":
                return "2";
            default:
                return "3";
        }
    }

    /**
     * Whether the signed-in user may audit: the audit roles of the station (3), the management
     * center (6) and the group (9), alone or with their reporting role (23, 56, 89).
     */
    public static boolean hasAuditPermissions(Context context) {
        switch (SPUtils.getOpeType(context)) {
            case "3":
            case "23":
            case "6":
            case "56":
            case "9":
            case "89":
                return true;
            default:
                return false;
        }
    }

    /**
     * A full copy made by serialization, so the items (which must be Serializable) and everything
     * they hold are copied too.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            return (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
