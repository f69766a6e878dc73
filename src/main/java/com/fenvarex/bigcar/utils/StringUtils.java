/*
 * Static string check: true for null or zero-length text.
 */
package com.fenvarex.bigcar.utils;

public class StringUtils {

    /**
     * 判断字符串是否为null或空字符串：是则返回true，否则返回false
     */
    public static boolean isValidate(String str) {
        return str == null || str.isEmpty();
    }
}
