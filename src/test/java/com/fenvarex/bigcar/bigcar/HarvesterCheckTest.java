package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.CheckShouGejiActivity;
import com.fenvarex.bigcar.activity.RecordDetailShouGejiActivity;
import com.fenvarex.bigcar.fragment.CarCheckFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.fenvarex.bigcar.bigcar.BigCarChecksTest.click;
import static com.fenvarex.bigcar.bigcar.BigCarChecksTest.text;
import static com.fenvarex.bigcar.bigcar.GreenChannelCheckTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: a combine-harvester check opened through the scanner door is sent, listed and shown again. */
@RunWith(RobolectricTestRunner.class)
public class HarvesterCheckTest {
    private final GreenChannelCheckTest signedIn = new GreenChannelCheckTest();

    @Before
    public void setUp() throws Exception {
        signedIn.setUp();
    }

    @After
    public void tearDown() {
        signedIn.tearDown();
    }

    @Test
    public void harvesterCheckIsSentAndShownAgain() throws Exception {
        FragmentActivity check = host(new CarCheckFragment());
        click(check.findViewById(R.id.car_check_radio_2));
        click(check.findViewById(R.id.car_check_erweima));
        scan(check, SCAN);
        Intent open = shadowOf(check).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(CheckShouGejiActivity.class, open).setup().get();
        takePictures(form, 4);
        chooseTruckAndLane(form, 4, 0);
        assertEquals("联合收割机", text(form, R.id.tv_truck_type));
        send(form);

        Activity shown = reopen(1, RecordDetailShouGejiActivity.class);
        assertEquals("车型： 五型货车", text(shown, R.id.tv_model));
        assertEquals("货物类型： 联合收割机", text(shown, R.id.tv_huoxiang));
        assertEquals("入口称重： 30000公斤", text(shown, R.id.tv_enWeight));
        assertEquals("收费员： 1003", text(shown, R.id.tv_shoufeir));
    }
}
