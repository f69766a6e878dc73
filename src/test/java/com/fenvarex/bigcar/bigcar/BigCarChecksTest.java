package com.fenvarex.bigcar.bigcar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import server.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: a truck's entry and exit checks are sent, listed among the shift's checks and shown again. */
@RunWith(RobolectricTestRunner.class)
public class BigCarChecksTest {

    @Before
    public void setUp() throws Exception {
        // ButterKnife lets one click through until its posted re-enable runs; a test that ended
        // right after a bound click leaves that flag off in this class loader.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        BackEnd.start(0);
        MyOKHttp.baseUrl = BackEnd.url();
        android.app.Application app = RuntimeEnvironment.getApplication();
        SPUtils.setToken(app, BackEnd.store().signIn(BackEnd.store().find("users", "id", "1001")));
        SPUtils.setId(app, "1001");
        SPUtils.setOrgId(app, "3201");
        SPUtils.setWasteid(app, "3201");
        SPUtils.setDetachment(app, "一");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        BackEnd.stop();
    }

    /** Runs the main looper until the condition holds (the back end answers on other threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.call());
    }

    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the row of a list once it has rows. */
    static void clickRow(final RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Fills the check form: plate, goods, an overrun, the checker 李娜 and the seven required pictures. */
    static void fillForm(Activity form) throws Exception {
        final Spinner carType = form.findViewById(R.id.CarType);
        waitFor(() -> carType.getAdapter() != null);
        ((EditText) form.findViewById(R.id.carnumb_big)).setText("苏A12345");
        ((EditText) form.findViewById(R.id.et_goods)).setText("钢材");
        click(form.findViewById(R.id.overweight_big));
        click(form.findViewById(R.id.Verifier_big));
        PopupWindow checkers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(checkers.getContentView().findViewById(R.id.recyclerView_cheat), 1);
        click(checkers.getContentView().findViewById(R.id.rel_submit));
        ShadowActivity shadow = shadowOf(form);
        for (int i = 0; i < 7; i++) {
            clickRow(form.findViewById(R.id.check_image_recyclerView), i);
            File picture = new File(form.getCacheDir(), "p" + i + ".jpg");
            FileOutputStream out = new FileOutputStream(picture);
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        }
    }

    /** Sends the filled form; opens the shift's finished checks and the newest one's details. */
    static Activity sendAndReopen(Activity form, Class<? extends Activity> details) throws Exception {
        click(form.findViewById(R.id.btn_report));
        waitFor(form::isFinishing);
        assertEquals(BigCarOnDutyActitvty.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        BigCarOnDutyActitvty shift = Robolectric.buildActivity(BigCarOnDutyActitvty.class).setup().get();
        click(shift.findViewById(R.id.iv_complete));
        clickRow(shift.findViewById(R.id.record_recyclerView), 0);
        Intent open = shadowOf(shift).getNextStartedActivity();
        assertEquals(details.getName(), open.getComponent().getClassName());
        final Activity shown = Robolectric.buildActivity(details, open).setup().get();
        waitFor(() -> text(shown, R.id.carnumb_big).length() > 0);
        return shown;
    }

    @Test
    public void entryCheckIsSentAndShownAgain() throws Exception {
        EnActivityNew form = Robolectric.buildActivity(EnActivityNew.class).setup().get();
        fillForm(form);
        ((EditText) form.findViewById(R.id.phone_big)).setText("13800000000");
        Activity shown = sendAndReopen(form, EnDetailsOverActivity.class);
        assertEquals("苏A12345", text(shown, R.id.carnumb_big));
        assertEquals("钢材", text(shown, R.id.tv_goods));
        assertEquals("李娜", text(shown, R.id.Verifier_big));
        assertEquals("13800000000", text(shown, R.id.tv_phone));
        assertEquals(7, ((RecyclerView) shown.findViewById(R.id.check_image_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void exitCheckIsSentAndListedWithTheEntry() throws Exception {
        BackEnd.store().add("checkInfo", new com.google.gson.JsonParser().parse(
                "{\"wasteid\":\"3201\",\"detachment\":\"一\",\"vehiclePlate\":\"苏A12345\",\"vehiclePlateColor\":\"0\",\"checkType\":\"1\",\"checkTime\":\"2026-12-17 08:00:00\"}").getAsJsonObject());
        ExActivityNew form = Robolectric.buildActivity(ExActivityNew.class).setup().get();
        fillForm(form);
        Activity shown = sendAndReopen(form, ExDetailsOverActivity.class);
        assertEquals("苏A12345", text(shown, R.id.carnumb_big));
        assertEquals("李娜", text(shown, R.id.Verifier_big));
        assertEquals(2, BackEnd.store().list("checkInfo").size());
    }

    /** Job 10: the big-car screen counts the shift's kept checks; the big-data screen shows a truck's record. */
    @Test
    public void workloadAndBigDataAreShown() throws Exception {
        for (String isOk : new String[]{"0", "1"}) {
            BackEnd.store().add("checkInfo", new com.google.gson.JsonParser().parse("{\"wasteid\":\"3201\",\"isOk\":\"" + isOk + "\"}").getAsJsonObject());
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BigCarActivity.class).putExtra("parentId", 2043).putExtra("name", "大件车");
        final BigCarActivity home = Robolectric.buildActivity(BigCarActivity.class, open).setup().get();
        waitFor(() -> "2".equals(text(home, R.id.tv_b_all)));
        assertEquals("1", text(home, R.id.d3));
        assertEquals("50.00%", text(home, R.id.d8));
        com.fenvarex.bigcar.MyApplication.keyMap.put("chepai", "苏A12345");
        com.fenvarex.bigcar.MyApplication.keyMap.put("carColorValue", "0");
        final Activity data = Robolectric.buildActivity(com.fenvarex.bigcar.activity.BigdatadetailsActivity.class).setup().get();
        waitFor(() -> "3".equals(text(data, R.id.normal)));
        assertEquals("1", text(data, R.id.weigui));
        assertEquals("4", text(data, R.id.total));
    }
}
