package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.model.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: a customer's vehicle is checked, an appointment booked for it with its photos is found
 * again by the query and listed among the station's appointments.
 */
@RunWith(RobolectricTestRunner.class)
public class LvAppointmentTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.as("1001");
    }

    @After
    public void tearDown() {
        BackEnd.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the photo slot and hands back a picture as the picker would. */
    private static void takePhoto(LvAppoitmentActivity book, int slot) throws Exception {
        ShadowLooper.idleMainLooper();
        ((RecyclerView) book.findViewById(R.id.check_image_recyclerView)).findViewHolderForAdapterPosition(slot).itemView.performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slot" + slot + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Photo photo = new Photo();
        photo.setPath(file.getPath());
        ArrayList<Photo> picList = new ArrayList<>();
        picList.add(photo);
        shadowOf(book).receiveResult(shadowOf(book).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("picList", picList));
    }

    @Test
    public void bookedAppointmentIsFoundByTheQuery() throws Exception {
        final LvCustomerCheckActivity customer = Robolectric.buildActivity(LvCustomerCheckActivity.class).setup().get();
        ((TextView) customer.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        customer.findViewById(R.id.checkMsg).performClick();
        SignedIn.waitUntil(() -> customer.findViewById(R.id.scro_msg).getVisibility() == View.VISIBLE);
        assertEquals("2099-12-31 23:59:59", text(customer, R.id.tv_endDate));

        final LvAppoitmentActivity book = Robolectric.buildActivity(LvAppoitmentActivity.class).setup().get();
        ((EditText) book.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        book.findViewById(R.id.checkMsg).performClick();
        SignedIn.waitUntil(() -> text(book, R.id.tv_custom).length() > 0);
        assertEquals("南京鲜达物流有限公司", text(book, R.id.tv_custom));
        for (int slot = 0; slot < 5; slot++) {
            takePhoto(book, slot);
        }
        ((EditText) book.findViewById(R.id.ed_phone)).setText("13900000001");
        book.findViewById(R.id.ll_time1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        book.findViewById(R.id.btn_report).performClick();
        SignedIn.waitUntil(book::isFinishing);

        final LvAppQueryActivity query = Robolectric.buildActivity(LvAppQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.carnumb_big)).setText("苏A12345");
        query.findViewById(R.id.checkMsg).performClick();
        SignedIn.waitUntil(() -> query.findViewById(R.id.scrollView_bg).getVisibility() == View.VISIBLE);
        assertEquals("正在审核", text(query, R.id.audit_status));
        assertEquals("13900000001", text(query, R.id.ed_phone));
        assertEquals("城南收费站", text(query, R.id.tv_startStationCode));
        assertEquals(5, ((RecyclerView) query.findViewById(R.id.check_image_recyclerView)).getAdapter().getItemCount());

        LvAppoitMsgCheckActivity history = Robolectric.buildActivity(LvAppoitMsgCheckActivity.class).setup().get();
        final RecyclerView records = history.findViewById(R.id.record_recyclerView);
        SignedIn.waitUntil(() -> records.getAdapter().getItemCount() == 1);
    }
}
