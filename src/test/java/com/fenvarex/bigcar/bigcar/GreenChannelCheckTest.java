package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvarex.bigcar.MainActivity;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.CheckLvtongActivity;
import com.fenvarex.bigcar.activity.ChoiceGoodsActivity;
import com.fenvarex.bigcar.activity.ChoiceTollActivity;
import com.fenvarex.bigcar.activity.PicManagementActivity;
import com.fenvarex.bigcar.activity.RecordDetailLvtongActivity;
import com.fenvarex.bigcar.model.Localmage;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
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

import java.util.concurrent.TimeUnit;

import server.BackEnd;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.answerPicker;
import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.popup;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.takePictures;
import static com.fenvarex.bigcar.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the big-car check host (MainActivity), a green-channel check opened through the car
 * check tab's scanner door is sent, listed in the duty record tab and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class GreenChannelCheckTest {
    static final String SCAN = "苏A12345_1|3201|G2501|30000|31000|0|0|PASS001|2026-12-16T08:00:00|1|5000|5000|0x02";

    @Rule
    public final SignedIn user = new SignedIn("1001");

    /** On duty, as the duty screen keeps them: collector 王强 and checker 李娜. */
    @Before
    public void onDuty() {
        new OnDutyShoufeiEntity(0, "1003", "王强", "1003").save();
        new OnDutyChayanEntity(0, "1002", "李娜", "1002").save();
    }

    /** Scans the code at the car check tab's scanner door, typing it into the scanner, and opens the check form. */
    static <T extends Activity> T scan(MainActivity main, String code, Class<T> form) throws Exception {
        click(main.findViewById(R.id.car_check_erweima));
        answerScanner(main, code);
        return next(main, form);
    }

    /** Types the code into the scanner that the activity opened last and hands its result back. */
    static void answerScanner(Activity activity, String code) {
        ShadowActivity shadow = shadowOf(activity);
        Intent opened = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), opened.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, opened).setup().get();
        ViewGroup scanForm = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) scanForm.getChildAt(0)).setText(code);
        click(scanForm.getChildAt(1));
        shadow.receiveResult(opened, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    /** Picks a truck model and a body type (or farm machine) in the truck popup, and a lane. */
    static void chooseTruckAndLane(Activity form, int model, int type) throws Exception {
        View truck = popup(form.findViewById(R.id.lin_truck));
        click(row(truck.findViewById(R.id.recyclerView_truck_modle), model));
        click(row(truck.findViewById(R.id.recyclerView_truck_type), type));
        chooseLane(form);
    }

    /** Enters lane 6 in the lane popup. */
    static void chooseLane(Activity form) {
        View lane = popup(form.findViewById(R.id.lin_bottom_lane));
        ((EditText) lane.findViewById(R.id.dialog_exitlane_content)).setText("6");
        click(lane.findViewById(R.id.dialog_exitlane_ok));
    }

    /** Gives the driver's phone and sends the form (see confirm). */
    static void send(Activity form) throws Exception {
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
        confirm(form);
    }

    /** Sends the form, confirming the dialog, and waits for the screen to close. */
    static void confirm(Activity form) throws Exception {
        click(form.findViewById(R.id.btn_bottom));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(form::isFinishing);
    }

    /** Opens the host's duty record tab, its finished records of the kind (radio index) and the newest one's details. */
    static Activity reopen(MainActivity main, int kind, Class<? extends Activity> details) throws Exception {
        click(main.findViewById(R.id.main_duty_record));
        if (kind > 0) { // the kind buttons toggle on a lifted finger
            ((ViewGroup) main.findViewById(R.id.btnInspectionType)).getChildAt(kind).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        click(main.findViewById(R.id.iv_complete));
        click(row(main.findViewById(R.id.record_recyclerView), 0));
        final Activity shown = next(main, details);
        waitUntil(() -> text(shown, R.id.tv_exLane).length() > "出口车道： ".length());
        return shown;
    }

    @Test
    public void greenChannelCheckIsSentAndShownAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckLvtongActivity form = scan(main, SCAN, CheckLvtongActivity.class);
        assertEquals("PASS001", text(form, R.id.tv_code_tx));
        assertEquals("50.0", text(form, R.id.ed_money));
        ((EditText) form.findViewById(R.id.ed_money)).setText("9.9");
        takePictures(form, 6, true);
        chooseTruckAndLane(form, 1, 3);
        click(form.findViewById(R.id.rel_goods));
        Activity goods = next(form, ChoiceGoodsActivity.class);
        click(row(goods.findViewById(R.id.searchList), 2));
        click(goods.findViewById(R.id.popupBack));
        assertEquals("新鲜蔬菜", text(form, R.id.tv_goods));
        View result = popup(form.findViewById(R.id.rel_check_result));
        click(row(result.findViewById(R.id.recyclerView_cheat), 1));
        result.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0)); // a touch outside drops the choice
        send(form);

        Activity shown = reopen(main, 0, RecordDetailLvtongActivity.class);
        assertEquals("1", text(main, R.id.main_duty_num));
        assertEquals("驾驶员电话： 13800000000", text(shown, R.id.tv_phone));
        assertEquals("货物类型： 新鲜蔬菜", text(shown, R.id.tv_goodsType));
        assertEquals("车型： 二型货车", text(shown, R.id.tv_model));
        assertEquals("货厢类型： 普通货车(篷布包裹式)", text(shown, R.id.tv_huoxiang));
        assertEquals("入口站： 城南收费站", text(shown, R.id.tv_enStation));
        assertEquals("金额： 9.9 元", text(shown, R.id.tv_money));
        assertEquals("查验结果： 合格", text(shown, R.id.tv_checkResult));
        assertEquals("查验人： 1002", text(shown, R.id.tv_chayaner));
        assertEquals(6, ((RecyclerView) shown.findViewById(R.id.imgRecyclerView)).getAdapter().getItemCount());
    }

    /** A check of a yellow plate kept with 暂存, opened from the duty record tab's unfinished list and kept again, keeps its plate's colour. */
    @Test
    public void keptCheckKeepsItsPlateColour() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckLvtongActivity form = scan(main, SCAN, CheckLvtongActivity.class);
        for (int kept = 0; kept < 2; kept++) {
            form.onBackPressed();
            click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
            click(main.findViewById(R.id.main_duty_record));
            click(row(main.findViewById(R.id.record_recyclerView), 0));
            form = next(main, CheckLvtongActivity.class);
        }
        assertEquals("苏A12345(黄色)", text(form, R.id.record_waybill2_platenumber));
    }

    /** A violation kept with 暂存 is sent with its code once the check is opened again and sent. */
    @Test
    public void keptViolationIsSentWithItsCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckLvtongActivity form = scan(main, SCAN, CheckLvtongActivity.class);
        View result = popup(form.findViewById(R.id.rel_check_result));
        click(row(result.findViewById(R.id.recyclerView_cheat), 1));
        click(result.findViewById(R.id.rel_submit));
        form.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
        click(main.findViewById(R.id.main_duty_record));
        click(row(main.findViewById(R.id.record_recyclerView), 0));
        form = next(main, CheckLvtongActivity.class);
        assertEquals("车货总质量超限", text(form, R.id.tv_check_result));
        takePictures(form, 8, true);
        chooseTruckAndLane(form, 1, 3);
        click(form.findViewById(R.id.rel_goods));
        Activity goods = next(form, ChoiceGoodsActivity.class);
        click(row(goods.findViewById(R.id.searchList), 2));
        click(goods.findViewById(R.id.popupBack));
        click(form.findViewById(R.id.rel_toll));
        ListView stations = next(form, ChoiceTollActivity.class).findViewById(R.id.list_view_toll);
        waitUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() > 1);
        shadowOf(stations).performItemClick(1);
        send(form);
        assertEquals("11", BackEnd.store().list("records").get(0).getAsJsonObject().get("reason").getAsString());
    }

    /** A photo deleted in the photo screen (here the first of a 林棉 check's three, which it stores as they are taken) loses its stored row. */
    @Test
    public void deletedPhotoLosesItsStoredRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity form = HarvesterCheckTest.openLinmianForm(main);
        click(row(form.findViewById(R.id.check_image_recyclerView), 0));
        click(next(form, PicManagementActivity.class).findViewById(R.id.tv_more));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2, SQLite.select().from(Localmage.class).queryList().size());
    }

    /** A cargo photo added in a new slot and deleted there leaves the slots after it taking photos. */
    @Test
    public void slotAfterADeletedCargoPhotoTakesItsPhoto() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckLvtongActivity form = scan(main, SCAN, CheckLvtongActivity.class);
        takePictures(form, 6, true);
        RecyclerView slots = form.findViewById(R.id.check_image_recyclerView);
        for (int slot : new int[]{6, 8}) { // each cargo photo adds an empty cargo slot at the end
            click(row(slots, slot));
            answerPicker(form, true);
        }
        click(row(slots, 8));
        Activity photos = next(form, PicManagementActivity.class);
        click(photos.findViewById(R.id.tv_more));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(form).receiveResult(photos.getIntent(), shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        click(row(slots, 8));
        answerPicker(form, true);
        assertEquals(10, slots.getAdapter().getItemCount());
    }

    /** A pass code of another plate, scanned in the form, is only warned of: confirming the warning sends nothing. */
    @Test
    public void passCodeOfAnotherPlateSendsNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckLvtongActivity form = scan(main, SCAN, CheckLvtongActivity.class);
        takePictures(form, 1, true);
        click(form.findViewById(R.id.rel_tx_code));
        answerScanner(form, SCAN.replace("苏A12345", "苏B54321"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && !form.isFinishing(); i++) { // longer than a send takes
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertFalse(form.isFinishing());
        assertEquals(0, BackEnd.store().list("records").size());
    }
}
