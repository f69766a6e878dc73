/*
 * Each getter and setter pair reads or writes one fixed String key in the private "bigcar"
 * preferences file. get and set are the only paths to the file. The reviewer is the one object
 * kept, stored as Gson JSON under "reviewer".
 */
package com.fenvarex.bigcar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvarex.bigcar.model.ReviewerInfo;
import com.google.gson.Gson;

/**
 * The signed-in user's data and the last choices, kept in the app's shared preferences.
 * Every getter gives "" for a value never set.
 */
public class SPUtils {
    /**
     * Values are stored under this file name, so renaming it leaves every stored value behind.
     */
    private static final String FILE = "bigcar";

    /**
     * MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        // Every value, numbers included, is stored and read as a String.
        return sp(context).getString(key, "");
    }

    private static void set(Context context, String key, String value) {
        // apply changes the in-memory values at once and writes them to disk in the background;
        // putString with a null value removes the key, so the getter then gives "".
        sp(context).edit().putString(key, value).apply();
    }

    public static String getLoginNum(Context context) {
        return get(context, "login_num");
    }

    public static void setLoginNum(Context context, String value) {
        set(context, "login_num", value);
    }

    public static String getLoginPass(Context context) {
        return get(context, "login_pass");
    }

    public static void setLoginPass(Context context, String value) {
        set(context, "login_pass", value);
    }

    public static String getLoginTime(Context context) {
        return get(context, "login_time");
    }

    public static void setLoginTime(Context context, String value) {
        set(context, "login_time", value);
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setToken(Context context, String value) {
        set(context, "token", value);
    }

    public static String getId(Context context) {
        return get(context, "id");
    }

    public static void setId(Context context, String value) {
        set(context, "id", value);
    }

    public static String getName(Context context) {
        return get(context, "name");
    }

    public static void setName(Context context, String value) {
        set(context, "name", value);
    }

    public static void setJob(Context context, String value) {
        set(context, "job", value);
    }

    public static String getOrgId(Context context) {
        return get(context, "org_id");
    }

    public static void setOrgId(Context context, String value) {
        set(context, "org_id", value);
    }

    public static String getOrgName(Context context) {
        return get(context, "org_name");
    }

    public static void setOrgName(Context context, String value) {
        set(context, "org_name", value);
    }

    public static String getOrgType(Context context) {
        return get(context, "org_type");
    }

    public static void setOrgType(Context context, String value) {
        set(context, "org_type", value);
    }

    /**
     * MyUtil.getLoginUserType and hasAuditPermissions switch on this value; an unset "" gives
     * level "3" and no audit rights.
     */
    public static String getOpeType(Context context) {
        return get(context, "ope_type");
    }

    public static void setOpeType(Context context, String value) {
        set(context, "ope_type", value);
    }

    public static String getUserType(Context context) {
        return get(context, "user_type");
    }

    public static void setUserType(Context context, String value) {
        set(context, "user_type", value);
    }

    public static String getDetachment(Context context) {
        return get(context, "detachment");
    }

    public static void setDetachment(Context context, String value) {
        set(context, "detachment", value);
    }

    public static String getWasteid(Context context) {
        return get(context, "wasteid");
    }

    public static void setWasteid(Context context, String value) {
        set(context, "wasteid", value);
    }

    public static String getExitLane(Context context) {
        return get(context, "exit_lane");
    }

    public static void setExitLane(Context context, String value) {
        set(context, "exit_lane", value);
    }

    /**
     * The reviewer chosen last, or null when none was chosen yet.
     */
    public static ReviewerInfo getReviewInfo(Context context) {
        // For a never-set key, get gives "", and Gson.fromJson returns null for empty input.
        return new Gson().fromJson(get(context, "reviewer"), ReviewerInfo.class);
    }

    /**
     * A null info is written as the JSON "null", which getReviewInfo reads back as null.
     */
    public static void setReviewerInfo(Context context, ReviewerInfo info) {
        set(context, "reviewer", new Gson().toJson(info));
    }
}
