/*
 * Formats the current time from the system clock in three ways: a compact yyyyMMddHHmmss stamp,
 * HH:mm:ss, and yyyy-MM-dd followed by HH:mm:ss. A new SimpleDateFormat is created on each call,
 * so no formatter is shared between threads.
 */
package com.fenvarex.bigcar.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    @SuppressLint("SimpleDateFormat")
    public static String getNowDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);

    }
    @SuppressLint("SimpleDateFormat")
    public static String getNowTime() {
        // HH is the 24-hour clock, so 9:05:07 in the evening is written as "21:05:07".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    public static String getData(Context mContext) {
        // 获取日期，时间，时区等
        Calendar c = Calendar.getInstance();
        // 这里切割获取，也可以使用其他方式
        String data = c.get(Calendar.YEAR) + "";// 获取年
        int month = (c.get(Calendar.MONTH) + 1);// 获取月
        data += ("-" + (month < 10 ? ("0" + month) : ("" + month)) + "-");
        int day = c.get(Calendar.DAY_OF_MONTH);// 获取日
        // The date built above is joined to getNowTime() with a single space, which gives the form
        // "yyyy-MM-dd HH:mm:ss".
        data += (day < 10 ? ("0" + day) : ("" + day)) + " "+getNowTime();// 获取日
        return data;
    }
}
