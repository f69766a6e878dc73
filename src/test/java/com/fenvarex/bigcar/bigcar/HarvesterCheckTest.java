/*
 * Drives MainActivity under Robolectric through two check paths: a combine-harvester check opened
 * with the scanner, and a 林棉 check opened by typing its plate. Each check is filled in and sent,
 * then reopened from the duty record tab so the shown record fields can be asserted. The scanning,
 * truck and lane choice, sending, confirming and reopening steps, and the on-duty staff, all come
 * from GreenChannelCheckTest. Outcomes are checked against the form's finishing state, the backend
 * store's "records" list and local SQLite tables. openLinmianForm is static so
 * GreenChannelCheckTest can reuse it in its photo deletion test.
 */
package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvarex.bigcar.MainActivity;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.CheckLinmianActivity;
import com.fenvarex.bigcar.activity.CheckShouGejiActivity;
import com.fenvarex.bigcar.activity.ChoiceTollActivity;
import com.fenvarex.bigcar.activity.RecordDetailLinmianActivity;
import com.fenvarex.bigcar.activity.RecordDetailShouGejiActivity;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.OthersDatas;
import com.fenvarex.bigcar.model.WaybillcompletedEntity;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.BackEnd;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.popup;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.takePictures;
import static com.fenvarex.bigcar.Views.text;
import static com.fenvarex.bigcar.bigcar.GreenChannelCheckTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the big-car check host (MainActivity), a combine-harvester check opened through the car
 * check tab's scanner door, and a 林棉 check opened by its plate, are sent, listed in the duty record
 * tab and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class HarvesterCheckTest {
    /**
     * Signs in as user 1001, the same user the green-channel tests use.
     */
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Before
    public void onDuty() {
        // onDuty reads no instance state, so a throwaway instance is enough to save collector 1003
        // and checker 1002; the record details later show those numbers.
        new GreenChannelCheckTest().onDuty();
    }

    @Test
    public void harvesterCheckIsSentAndShownAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the second radio before scanning makes the scanner open CheckShouGejiActivity,
        // which is the class scan then expects.
        click(main.findViewById(R.id.car_check_radio_2));
        Activity form = scan(main, SCAN, CheckShouGejiActivity.class);
        takePictures(form, 4, true);
        ((EditText) form.findViewById(R.id.ed_money)).setText("9.9");
        // Model row 4 is shown as 五型货车 in the details, and type row 0 is the harvester entry
        // checked on the next line.
        chooseTruckAndLane(form, 4, 0);
        assertEquals("联合收割机", text(form, R.id.tv_truck_type));
        send(form);

        Activity shown = reopen(main, 1, RecordDetailShouGejiActivity.class);
        assertEquals("车型： 五型货车", text(shown, R.id.tv_model));
        assertEquals("货物类型： 联合收割机", text(shown, R.id.tv_huoxiang));
        // Nothing in this test types an entry weight, so the 30000 shown here is not user input.
        assertEquals("入口称重： 30000公斤", text(shown, R.id.tv_enWeight));
        // The collector number comes from the on-duty row saved in setup.
        assertEquals("收费员： 1003", text(shown, R.id.tv_shoufeir));
        assertEquals("金额： 9.9 元", text(shown, R.id.tv_money));
    }

    /** Opens a 林棉 check by its plate from the car-check tab, with three pictures and a vehicle type, reduction reason and transaction chosen. */
    static Activity openLinmianForm(MainActivity main) throws Exception {
        // The fourth radio switches the car-check tab to plate entry, so no scanner is involved on
        // this path.
        click(main.findViewById(R.id.car_check_radio_4));
        ((EditText) main.findViewById(R.id.car_check_chePai)).setText("吉A6F024");
        click(main.findViewById(R.id.car_check_sure));
        // Confirming with sure shows a dialog, and only its next button starts
        // CheckLinmianActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.car_check_inflate_next));
        Activity form = next(main, CheckLinmianActivity.class);
        takePictures(form, 3, true);
        // For each of the three popups (truck, reduction reason and transaction result), row 1 is
        // picked and submitted. linmianCheckIsSentAndShownAgain relies on these rows giving 二型客车
        // and 军车.
        for (int choice : new int[]{R.id.lin_truck, R.id.lin_truck_jianmian, R.id.rel_check_jiaoyi}) {
            View list = popup(form.findViewById(choice));
            click(row(list.findViewById(R.id.recyclerView_cheat), 1));
            click(list.findViewById(R.id.rel_submit));
        }
        return form;
    }

    /** A 林棉 check, opened by its plate, is sent with a reduction reason and the check result it shows, and shown again. */
    @Test
    public void linmianCheckIsSentAndShownAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity form = openLinmianForm(main);
        View result = popup(form.findViewById(R.id.rel_check_jiaoyi)); // a second violation, then the first one unmarked
        // Row 1 is still marked from openLinmianForm, so after clicking row 2 and then row 1
        // again, only row 2 stays chosen.
        click(row(result.findViewById(R.id.recyclerView_cheat), 2));
        click(row(result.findViewById(R.id.recyclerView_cheat), 1));
        click(result.findViewById(R.id.rel_submit));
        assertEquals("证件不齐全", text(form, R.id.tv_check_jiaoyi));
        click(form.findViewById(R.id.rel_toll));
        Activity tolls = next(form, ChoiceTollActivity.class);
        ListView stations = tolls.findViewById(R.id.list_view_toll);
        // The station list fills asynchronously, so the wait needs more than one entry before
        // position 1 can be clicked.
        waitUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() > 1);
        shadowOf(stations).performItemClick(1);
        chooseLane(form);
        ((EditText) form.findViewById(R.id.ed_en_weight)).setText("30000");
        ((EditText) form.findViewById(R.id.ed_money)).setText("9.9");
        ((EditText) form.findViewById(R.id.component_memo)).setText("林棉");
        // This uses confirm rather than send, so no driver phone is typed for this check.
        confirm(form);

        // Kind 3 lifts a finger on the fourth kind button so that the finished 林棉 records are
        // listed.
        Activity shown = reopen(main, 3, RecordDetailLinmianActivity.class);
        assertEquals("车型： 二型客车", text(shown, R.id.tv_model));
        // 军车 is reduction row 1, chosen in openLinmianForm.
        assertEquals("减免原因： 军车", text(shown, R.id.tv_jmreasons));
        assertEquals("查验结果： 证件不齐全", text(shown, R.id.tv_checkResult));
        assertEquals("金额： 9.9 元", text(shown, R.id.tv_money));
    }

    /**
     * A pass code of another plate scanned into a combine-harvester check only asks for the plate to
     * be corrected: its 确定 sends nothing and the form stays open.
     */
    @Test
    public void scanOfAnotherPlateSendsNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.car_check_radio_2));
        Activity form = scan(main, SCAN, CheckShouGejiActivity.class);
        takePictures(form, 4, true);
        click(form.findViewById(R.id.rel_tx_code));
        ShadowActivity shadow = shadowOf(form);
        // The scanner is driven inline instead of through answerScanner, so the started class is
        // not asserted here.
        Intent opened = shadow.getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, opened).setup().get();
        ViewGroup scanForm = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) scanForm.getChildAt(0)).setText(SCAN.replace("苏A12345", "苏B54321"));
        click(scanForm.getChildAt(1));
        shadow.receiveResult(opened, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // The record count is read before the warning is confirmed, so the comparison does not
        // depend on records left by earlier steps.
        int records = BackEnd.store().list("records").size();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper and settling lets any send triggered by 确定 finish before the
        // form state and the store are checked.
        ShadowLooper.idleMainLooper();
        SignedIn.settle();
        assertFalse("the form was sent", form.isFinishing());
        assertEquals(records, BackEnd.store().list("records").size());
    }

    /**
     * A 林棉 check filled in while nobody is on duty and left with 暂存 keeps its draft, without a
     * finished record that would lack the collector and checker.
     */
    @Test
    public void linmianDraftWithoutStaffIsKept() throws Exception {
        // Removing both on-duty tables empties the staff that setup saved, which gives the
        // nobody-on-duty case.
        SQLite.delete().from(OnDutyShoufeiEntity.class).execute();
        SQLite.delete().from(OnDutyChayanEntity.class).execute();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity form = openLinmianForm(main);
        chooseLane(form);
        ((EditText) form.findViewById(R.id.ed_en_weight)).setText("30000");
        ((EditText) form.findViewById(R.id.ed_money)).setText("12.5");
        ((EditText) form.findViewById(R.id.component_memo)).setText("林棉");
        form.onBackPressed();
        // 暂存 in the back-press dialog keeps the draft and closes the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));

        assertTrue(form.isFinishing());
        // No finished waybill row may be written without staff.
        assertEquals(0, SQLite.select().from(WaybillcompletedEntity.class).queryList().size());
        // The kept draft is expected to be the only OthersDatas row.
        assertEquals(1, SQLite.select().from(OthersDatas.class).queryList().size());
    }
}
