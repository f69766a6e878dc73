package com.fenvarex.bigcar.weight;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.fenvarex.bigcar.Views;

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

    private static String type(String keys) {
        return Views.typed(new NumberDecimalFilter().setDigits(2), keys);
    }

    /** What the field shows after the keys replace its text from start to end (a cursor or selection). */
    private static String edit(String typed, int start, int end, String keys) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        field.setText(type(typed));
        field.getText().replace(start, end, keys);
        return field.getText().toString();
    }

    @Test
    public void amountKeepsTwoDecimals() {
        assertEquals("12.34", type("12.345"));
        assertEquals("0.5", type(".5"));      // a leading point becomes "0."
        assertEquals("0", type("05"));        // no digit after a lone leading zero
        assertEquals("10.5", type("-1a0.5")); // no sign, no letters
    }

    @Test
    public void editsInsideTheAmountKeepTwoDecimals() {
        assertEquals("12345", edit("12345", 0, 0, "."));  // a point before five digits
        assertEquals("12.5", edit("12.34", 3, 5, "5"));   // the decimals replaced by one
        assertEquals("5", edit("0", 0, 1, "5"));          // the lone zero replaced
    }
}
