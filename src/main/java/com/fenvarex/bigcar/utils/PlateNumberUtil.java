/*
 * Strips spaces, upper-cases the plate and inserts one space after the first two characters, e.g.
 * "ab 12c" becomes "AB 12C"; shorter input is returned without the space.
 */
package com.fenvarex.bigcar.utils;

public class PlateNumberUtil {
    public static synchronized String formatPlateNumber(String plateNumber) {
        String plateNumberStr = plateNumber.replaceAll(" ", "").toUpperCase();
        if (plateNumberStr.length() >= 2) {
            return String.format("%s %s",
                    plateNumberStr.substring(0, 2),
                    plateNumberStr.substring(2));
        } else {
            return plateNumberStr;
        }
    }
}
