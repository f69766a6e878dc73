/*
 * Builds the current local date as a yyyy-MM-dd string from the default Calendar.
 */
package com.fenvarex.bigcar.utils;

import android.content.Context;

import java.util.Calendar;

public class DataUtils {

    public static String getData(Context mContext) {
        // 获取日期，时间，时区等
        Calendar c = Calendar.getInstance();
        // 这里切割获取，也可以使用其他方式
        String data = c.get(Calendar.YEAR) + "";// 获取年
        // Calendar.MONTH counts from 0, so 1 is added. March gives 2+1=3, which is padded to "03".
        int month = (c.get(Calendar.MONTH) + 1);// 获取月
        data += ("-" + (month < 10 ? ("0" + month) : ("" + month)) + "-");
        int day = c.get(Calendar.DAY_OF_MONTH);// 获取日
        data += (day < 10 ? ("0" + day) : ("" + day));// 获取日
        return data;
    }
}
