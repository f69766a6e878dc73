package com.fenvarex.bigcar.weight;

import static org.junit.Assert.assertEquals;

import com.fenvarex.bigcar.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The money fields of the checks (e.g. CheckLinmianActivity's edMoney) take an unsigned amount
 * with at most two decimals through NumberDecimalFilter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberDecimalFilterTest {

    private static String type(String keys) {
        return Views.typed(new NumberDecimalFilter().setDigits(2), keys);
    }

    @Test
    public void amountKeepsTwoDecimals() {
        assertEquals("12.34", type("12.345"));
        assertEquals("0.5", type(".5"));      // a leading point becomes "0."
        assertEquals("0", type("05"));        // no digit after a lone leading zero
        assertEquals("10.5", type("-1a0.5")); // no sign, no letters
    }
}
