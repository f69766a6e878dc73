package com.fenvarex.bigcar.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The business evaluation's score field (BusinessEvaluationInfoAdapter) takes a number from -100
 * to 100 through RangeInputFilter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RangeInputFilterTest {

    private String type(String keys) {
        EditText score = new EditText(RuntimeEnvironment.getApplication());
        score.setFilters(new InputFilter[]{new RangeInputFilter(-100.0, 100.0)});
        for (char key : keys.toCharArray()) {
            score.append(String.valueOf(key));
        }
        return score.getText().toString();
    }

    @Test
    public void scoreStaysWithinRange() {
        assertEquals("-100.", type("-100.5")); // -100.5 is below the range
        assertEquals("15", type("150"));       // 150 is above it
        assertEquals("2.5", type("2x.5"));     // no letters
    }
}
