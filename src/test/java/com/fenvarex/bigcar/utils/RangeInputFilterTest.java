package com.fenvarex.bigcar.utils;

import static org.junit.Assert.assertEquals;

import com.fenvarex.bigcar.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The business evaluation's score field (BusinessEvaluationInfoAdapter) takes a number from -100
 * to 100 through RangeInputFilter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RangeInputFilterTest {

    private static String type(String keys) {
        return Views.typed(new RangeInputFilter(-100.0, 100.0), keys);
    }

    @Test
    public void scoreStaysWithinRange() {
        assertEquals("-100.", type("-100.5")); // -100.5 is below the range
        assertEquals("15", type("150"));       // 150 is above it
        assertEquals("2.5", type("2x.5"));     // no letters
    }
}
