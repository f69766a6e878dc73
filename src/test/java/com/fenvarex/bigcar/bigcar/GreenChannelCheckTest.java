package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.ChoiceGoodsActivity;
import com.fenvarex.bigcar.fragment.CarCheckFragment;
import com.fenvarex.bigcar.fragment.DutyRecordFragment;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.Photo;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.BackEnd;

import static com.fenvarex.bigcar.bigcar.BigCarChecksTest.click;
import static com.fenvarex.bigcar.bigcar.BigCarChecksTest.clickRow;
import static com.fenvarex.bigcar.bigcar.BigCarChecksTest.text;
import static com.fenvarex.bigcar.bigcar.BigCarChecksTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: a green-channel check opened through the scanner door is sent, listed and shown again. */
@RunWith(RobolectricTestRunner.class)
public class GreenChannelCheckTest {
    static final String SCAN = "苏A12345_1|3201|G2501|30000|31000|0|0|PASS001|2026-12-16T08:00:00|1|5000|5000|0x02";

    @Before
    public void setUp() throws Exception {
        SignedIn.as("1001");
        // On duty, as the duty screen keeps them: collector 王强 and checker 李娜.
        new OnDutyShoufeiEntity(0, "1003", "王强", "1003").save();
        new OnDutyChayanEntity(0, "1002", "李娜", "1002").save();
    }

    @After
    public void tearDown() {
        BackEnd.stop();
    }

    /** A screen (MainActivity's tabs) in a plain host activity. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Types the code into the scanner the activity opened and hands its answer back. */
    static void scan(Activity activity, String code) {
        ShadowActivity shadow = shadowOf(activity);
        Intent opened = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), opened.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, opened).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        click(form.getChildAt(1));
        shadow.receiveResult(opened, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    /** Gives the photo slots 0..count-1 a picture each, as the picture picker hands them back. */
    static void takePictures(Activity form, int count) throws Exception {
        ShadowActivity shadow = shadowOf(form);
        for (int i = 0; i < count; i++) {
            clickRow(form.findViewById(R.id.check_image_recyclerView), i);
            File picture = new File(form.getCacheDir(), "c" + i + ".jpg");
            new FileOutputStream(picture).close();
            Photo photo = new Photo();
            photo.setPath(picture.getPath());
            ArrayList<Photo> picked = new ArrayList<>();
            picked.add(photo);
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra("picList", picked));
        }
    }

    /** Picks a truck model and a body type (or farm machine) in the truck popup, and a lane. */
    static void chooseTruckAndLane(Activity form, int model, int type) throws Exception {
        click(form.findViewById(R.id.lin_truck));
        PopupWindow truck = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(truck.getContentView().findViewById(R.id.recyclerView_truck_modle), model);
        clickRow(truck.getContentView().findViewById(R.id.recyclerView_truck_type), type);
        click(form.findViewById(R.id.lin_bottom_lane));
        PopupWindow lane = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) lane.getContentView().findViewById(R.id.dialog_exitlane_content)).setText("6");
        click(lane.getContentView().findViewById(R.id.dialog_exitlane_ok));
    }

    /** Sends the form, confirming the dialog, and waits for the screen to close. */
    static void send(Activity form) throws Exception {
        ((EditText) form.findViewById(R.id.ed_phone)).setText("13800000000");
        click(form.findViewById(R.id.btn_bottom));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(form::isFinishing);
    }

    /** Opens the finished records of the kind (radio index) and the newest one's details. */
    static Activity reopen(int kind, Class<? extends Activity> details) throws Exception {
        FragmentActivity records = host(new DutyRecordFragment());
        if (kind > 0) { // the kind buttons toggle on a lifted finger
            ((ViewGroup) records.findViewById(R.id.btnInspectionType)).getChildAt(kind).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        click(records.findViewById(R.id.iv_complete));
        clickRow(records.findViewById(R.id.record_recyclerView), 0);
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(details.getName(), open.getComponent().getClassName());
        final Activity shown = Robolectric.buildActivity(details, open).setup().get();
        waitFor(() -> text(shown, R.id.tv_exLane).length() > "出口车道： ".length());
        return shown;
    }

    @Test
    public void greenChannelCheckIsSentAndShownAgain() throws Exception {
        FragmentActivity check = host(new CarCheckFragment());
        click(check.findViewById(R.id.car_check_erweima));
        scan(check, SCAN);
        Intent open = shadowOf(check).getNextStartedActivity();
        final Activity form = Robolectric.buildActivity(com.fenvarex.bigcar.activity.CheckLvtongActivity.class, open).setup().get();
        assertEquals("PASS001", text(form, R.id.tv_code_tx));
        assertEquals("50.0", text(form, R.id.ed_money));
        takePictures(form, 6);
        chooseTruckAndLane(form, 1, 3);
        click(form.findViewById(R.id.rel_goods));
        Activity goods = Robolectric.buildActivity(ChoiceGoodsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        clickRow(goods.findViewById(R.id.searchList), 2);
        click(goods.findViewById(R.id.popupBack));
        assertEquals("新鲜蔬菜", text(form, R.id.tv_goods));
        send(form);

        Activity shown = reopen(0, com.fenvarex.bigcar.activity.RecordDetailLvtongActivity.class);
        assertEquals("驾驶员电话： 13800000000", text(shown, R.id.tv_phone));
        assertEquals("货物类型： 新鲜蔬菜", text(shown, R.id.tv_goodsType));
        assertEquals("车型： 二型货车", text(shown, R.id.tv_model));
        assertEquals("货厢类型： 普通货车(篷布包裹式)", text(shown, R.id.tv_huoxiang));
        assertEquals("入口站： 城南收费站", text(shown, R.id.tv_enStation));
        assertEquals("金额： 50.0 元", text(shown, R.id.tv_money));
        assertEquals("查验结果： 合格", text(shown, R.id.tv_checkResult));
        assertEquals("查验人： 1002", text(shown, R.id.tv_chayaner));
        assertEquals(6, ((RecyclerView) shown.findViewById(R.id.imgRecyclerView)).getAdapter().getItemCount());
    }
}
