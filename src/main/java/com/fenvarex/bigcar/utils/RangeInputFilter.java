package com.fenvarex.bigcar.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only a number from min to max, decimals allowed. The field may also be empty,
 * or hold a lone "-" while a negative number is typed when min is below 0, or, when min is above 0,
 * a number from 0 up to min while a longer number is typed. An edit that would
 * leave anything else is refused, so the field keeps its text.
 */
public class RangeInputFilter implements InputFilter {

    private final double min;
    private final double max;

    public RangeInputFilter(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || (result.equals("-") && min < 0)) {
            return null;
        }
        // Plain decimal digits only, such as "5", "-2.5", "5." or ".5"; Double.parseDouble alone
        // would also take "1e2", "5d" or "NaN".
        if (result.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) {
            double value = Double.parseDouble(result);
            if (value <= max && (value >= min || (min > 0 && value >= 0))) {
                return null;
            }
        }
        return dest.subSequence(dstart, dend);
    }
}
