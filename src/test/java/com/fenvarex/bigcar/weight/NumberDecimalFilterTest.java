package com.fenvarex.bigcar.weight;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The money fields of the checks (e.g. CheckLinmianActivity's edMoney) take an unsigned amount
 * with at most two decimals through NumberDecimalFilter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberDecimalFilterTest {

    private String type(String keys) {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        money.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        for (char key : keys.toCharArray()) {
            money.append(String.valueOf(key));
        }
        return money.getText().toString();
    }

    @Test
    public void amountKeepsTwoDecimals() {
        assertEquals("12.34", type("12.345"));
        assertEquals("0.5", type(".5"));      // a leading point becomes "0."
        assertEquals("0", type("05"));        // no digit after a lone leading zero
        assertEquals("10.5", type("-1a0.5")); // no sign, no letters
    }
}
