/*
 * Checks that Contants' plate-colour codes round-trip through their labels and that its yes/no,
 * compliance, return and status helpers map their texts and codes.
 */
package com.fenvarex.bigcar.utils;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContantsTest {

    @Test
    public void codesAndLabelsMap() {
        // getCarType reads the local database first.
        FlowManager.init(RuntimeEnvironment.getApplication());
        // Each code is turned into its label and back, once by getVlpInteger and once by
        // getCarType; 9 is tested separately below as unknown.
        for (int code : new int[]{0, 1, 2, 3, 4, 5, 6, 7, 11, 12}) {
            assertEquals(code, Contants.getVlpInteger(Contants.getVlpc(code)));
            assertEquals(code, Contants.getCarType(Contants.getVlpc(code)));
        }
        // The screens name the temporary plate 临时车牌.
        assertEquals(7, Contants.getVlpInteger("临时车牌"));
        assertEquals("未知", Contants.getVlpc(9));
        // Only the exact text 是 gives 1, so 是否 gives 0.
        assertEquals(0, Contants.getYesOrNo("是否"));
        assertEquals(1, Contants.getYesOrNo("是"));
        assertEquals(1, Contants.isCompliance("不合规"));
        assertEquals(0, Contants.isCompliance("合规"));
        assertEquals(1, Contants.isreturn("劝返"));
        assertEquals(0, Contants.isreturn("未劝返"));
        assertEquals("2", Contants.getJyStatusString(Contants.getJyStatus(2)));
    }
}
