package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.widget.EditText;

import com.fenvarex.bigcar.MainActivity;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.CheckShouGejiActivity;
import com.fenvarex.bigcar.activity.RecordDetailShouGejiActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.takePictures;
import static com.fenvarex.bigcar.Views.text;
import static com.fenvarex.bigcar.bigcar.GreenChannelCheckTest.*;
import static org.junit.Assert.assertEquals;

/**
 * Job 13: in the big-car check host (MainActivity), a combine-harvester check opened through the car
 * check tab's scanner door is sent, listed in the duty record tab and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class HarvesterCheckTest {
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Before
    public void onDuty() {
        new GreenChannelCheckTest().onDuty();
    }

    @Test
    public void harvesterCheckIsSentAndShownAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.car_check_radio_2));
        Activity form = scan(main, SCAN, CheckShouGejiActivity.class);
        takePictures(form, 4, true);
        ((EditText) form.findViewById(R.id.ed_money)).setText("9.9");
        chooseTruckAndLane(form, 4, 0);
        assertEquals("联合收割机", text(form, R.id.tv_truck_type));
        send(form);

        Activity shown = reopen(main, 1, RecordDetailShouGejiActivity.class);
        assertEquals("车型： 五型货车", text(shown, R.id.tv_model));
        assertEquals("货物类型： 联合收割机", text(shown, R.id.tv_huoxiang));
        assertEquals("入口称重： 30000公斤", text(shown, R.id.tv_enWeight));
        assertEquals("收费员： 1003", text(shown, R.id.tv_shoufeir));
        assertEquals("金额： 9.9 元", text(shown, R.id.tv_money));
    }
}
