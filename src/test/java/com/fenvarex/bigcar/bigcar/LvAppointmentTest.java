/*
 * Runs the green-channel appointment screens under Robolectric against the backend stub. The first
 * test chains four screens: a customer check by plate, a booking with photos, phone and time, a
 * query that finds the booking, and the station's appointment list. The other tests seed the
 * "lvOrders" list with one order whose checkStatus is "2", then open the booking screen with "vlp"
 * and "vlpc" extras to test cancelling, the message for a plate without an appointment, and the
 * plate colour shown. Each step waits with waitUntil for asynchronous backend answers before
 * asserting.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.takePictures;
import static com.fenvarex.bigcar.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A customer's vehicle is checked, an appointment booked for it with its photos is found
 * again by the query and listed among the station's appointments.
 */
@RunWith(RobolectricTestRunner.class)
public class LvAppointmentTest {

    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Test
    public void bookedAppointmentIsFoundByTheQuery() throws Exception {
        // The customer check takes the plate with a space, and its details show only once scro_msg
        // becomes visible.
        final LvCustomerCheckActivity customer = Robolectric.buildActivity(LvCustomerCheckActivity.class).setup().get();
        ((TextView) customer.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        customer.findViewById(R.id.checkMsg).performClick();
        waitUntil(() -> customer.findViewById(R.id.scro_msg).getVisibility() == View.VISIBLE);
        assertEquals("2099-12-31 23:59:59", text(customer, R.id.tv_endDate));

        final LvAppoitmentActivity book = Robolectric.buildActivity(LvAppoitmentActivity.class).setup().get();
        ((EditText) book.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        book.findViewById(R.id.checkMsg).performClick();
        waitUntil(() -> text(book, R.id.tv_custom).length() > 0);
        assertEquals("南京鲜达物流有限公司", text(book, R.id.tv_custom));
        // The five photos taken here are the five images the query screen lists later.
        takePictures(book, 5, true);
        ((EditText) book.findViewById(R.id.ed_phone)).setText("13900000001");
        // Opening the first time field and confirming its dialog accepts the picker's default
        // time; idling the looper lets that choice land before reporting.
        book.findViewById(R.id.ll_time1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        book.findViewById(R.id.btn_report).performClick();
        // The booking screen finishes only after the report has been sent.
        waitUntil(book::isFinishing);

        final LvAppQueryActivity query = Robolectric.buildActivity(LvAppQueryActivity.class).setup().get();
        ((EditText) query.findViewById(R.id.carnumb_big)).setText("苏A12345");
        query.findViewById(R.id.checkMsg).performClick();
        waitUntil(() -> query.findViewById(R.id.scrollView_bg).getVisibility() == View.VISIBLE);
        // A new booking is shown as 正在审核, with the phone and start station it was booked with.
        assertEquals("正在审核", text(query, R.id.audit_status));
        assertEquals("13900000001", text(query, R.id.ed_phone));
        assertEquals("城南收费站", text(query, R.id.tv_startStationCode));
        assertEquals(5, ((RecyclerView) query.findViewById(R.id.check_image_recyclerView)).getAdapter().getItemCount());

        LvAppoitMsgCheckActivity history = Robolectric.buildActivity(LvAppoitMsgCheckActivity.class).setup().get();
        final RecyclerView records = history.findViewById(R.id.record_recyclerView);
        // Exactly one listed appointment is expected, namely the one just booked.
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
    }

    /** A rejected appointment, opened by its plate, is cancelled with 取消预约 and leaves the list. */
    @Test
    public void rejectedAppointmentIsCancelled() throws Exception {
        // The seeded order uses plate colour "0", which matches the vlpc extra 0 passed to the
        // booking screen.
        server.BackEnd.store().add("lvOrders", new com.google.gson.JsonParser().parse("{\"vehiclePlate\":\"苏A12345\","
                + "\"vehiclePlateColor\":\"0\",\"insertStationCode\":\"3201\",\"checkStatus\":\"2\",\"fileList\":[]}").getAsJsonObject());
        final LvAppoitmentActivity book = Robolectric.buildActivity(LvAppoitmentActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), LvAppoitmentActivity.class).putExtra("vlp", "苏A12345").putExtra("vlpc", 0)).setup().get();
        // The screen loads the order named by the extras asynchronously; a filled plate field
        // shows that the load has finished.
        waitUntil(() -> text(book, R.id.carnumb_big).length() > 0);
        book.findViewById(R.id.btn_cancel).performClick();
        waitUntil(book::isFinishing);
        // Cancelling removes the only seeded order, so the list ends up empty.
        assertEquals(0, server.BackEnd.store().list("lvOrders").size());
    }

    /**
     * In a rejected booking, a plate that has no appointment is told; cancel and report then say
     * so too, and the rejected appointment stays.
     */
    @Test
    public void plateWithoutAppointmentIsTold() throws Exception {
        server.BackEnd.store().add("lvOrders", new com.google.gson.JsonParser().parse("{\"vehiclePlate\":\"苏A12345\","
                + "\"vehiclePlateColor\":\"0\",\"insertStationCode\":\"3201\",\"checkStatus\":\"2\",\"fileList\":[]}").getAsJsonObject());
        final LvAppoitmentActivity book = Robolectric.buildActivity(LvAppoitmentActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), LvAppoitmentActivity.class).putExtra("vlp", "苏A12345").putExtra("vlpc", 0)).setup().get();
        waitUntil(() -> text(book, R.id.carnumb_big).length() > 0);
        ((EditText) book.findViewById(R.id.carnumb_big)).setText("苏A54321");
        ((EditText) book.findViewById(R.id.ed_phone)).setText("13900000001");
        book.findViewById(R.id.checkMsg).performClick();
        waitUntil(() -> "没有该车辆预约信息！".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toast between steps makes each later assertion see a toast raised by its
        // own click rather than an earlier one.
        ShadowToast.reset();
        book.findViewById(R.id.btn_cancel).performClick();
        assertEquals("没有该车辆预约信息！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ShadowLooper.idleMainLooper();
        book.findViewById(R.id.btn_report).performClick();
        assertEquals("没有该车辆预约信息！", ShadowToast.getTextOfLatestToast());
        // Neither cancel nor report touched the seeded order for the other plate.
        assertEquals(1, server.BackEnd.store().list("lvOrders").size());
    }

    /** The temporary plate shows black text on its white plate. */
    @Test
    public void temporaryPlateHasBlackText() {
        LvAppoitmentActivity book = Robolectric.buildActivity(LvAppoitmentActivity.class).setup().get();
        TextView color = book.findViewById(R.id.car_check_carColor);
        click(color);
        // Position 7 in the colour popup is the temporary plate.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(7);
        assertEquals("临时车牌", color.getText().toString());
        // The colour is opaque black: the alpha byte is 0xFF and the RGB bytes are zero.
        assertEquals(0xFF000000, color.getCurrentTextColor());
    }

    /** A rejected booking of a temporary plate shows its plate colour (not a body colour) for its resubmission. */
    @Test
    public void rejectedBookingShowsItsPlateColour() throws Exception {
        // Here the plate colour is the number 7, not a string, and a userName is included.
        server.BackEnd.store().add("lvOrders", new com.google.gson.JsonParser().parse(
                "{\"vehiclePlate\":\"苏A12345\",\"vehiclePlateColor\":7,\"checkStatus\":\"2\",\"userName\":\"王芳\",\"fileList\":[]}").getAsJsonObject());
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), LvAppoitmentActivity.class)
                .putExtra("vlp", "苏A12345").putExtra("vlpc", 7);
        final LvAppoitmentActivity book = Robolectric.buildActivity(LvAppoitmentActivity.class, open).setup().get();
        waitUntil(() -> text(book, R.id.tv_custom).length() > 0);
        // The booking shows 临时牌照 for the seeded colour 7, which is different wording from the
        // picker's 临时车牌.
        assertEquals("临时牌照", text(book, R.id.car_check_carColor));
    }
}
