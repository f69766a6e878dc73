package com.fenvarex.bigcar.bigcar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.fenvarex.bigcar.MainActivity;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.activity.MyActivity;
import com.fenvarex.bigcar.service.UpdateDataIntentService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import server.BackEnd;

import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.popup;
import static com.fenvarex.bigcar.Views.row;
import static com.fenvarex.bigcar.Views.takePictures;
import static com.fenvarex.bigcar.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A truck's entry and exit checks are sent, listed among the shift's checks and shown again. */
@RunWith(RobolectricTestRunner.class)
public class BigCarChecksTest {
    @Rule
    public final SignedIn user = new SignedIn("1001");

    /** Fills the check form: plate, goods, an overrun, the checker 李娜 and the seven required pictures. */
    static void fillForm(Activity form) throws Exception {
        final Spinner carType = form.findViewById(R.id.CarType);
        waitUntil(() -> carType.getAdapter() != null);
        ((EditText) form.findViewById(R.id.carnumb_big)).setText("苏A12345");
        ((EditText) form.findViewById(R.id.et_goods)).setText("钢材");
        click(form.findViewById(R.id.overweight_big));
        View checkers = popup(form.findViewById(R.id.Verifier_big));
        click(row(checkers.findViewById(R.id.recyclerView_cheat), 1));
        click(checkers.findViewById(R.id.rel_submit));
        takePictures(form, 7, false);
    }

    /** Sends the filled form; opens the shift's finished checks and the newest one's details. */
    static Activity sendAndReopen(Activity form, Class<? extends Activity> details) throws Exception {
        click(form.findViewById(R.id.btn_report));
        waitUntil(form::isFinishing);
        BigCarOnDutyActitvty shift = next(form, BigCarOnDutyActitvty.class);
        click(shift.findViewById(R.id.iv_complete));
        click(row(shift.findViewById(R.id.record_recyclerView), 0));
        final Activity shown = next(shift, details);
        waitUntil(() -> text(shown, R.id.carnumb_big).length() > 0);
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
    public void entryCheckWithoutCheckerIsRefused() throws Exception {
        EnActivityNew form = Robolectric.buildActivity(EnActivityNew.class).setup().get();
        ((EditText) form.findViewById(R.id.carnumb_big)).setText("苏A12345");
        click(form.findViewById(R.id.btn_report));
        assertEquals("请选择检验人", ShadowToast.getTextOfLatestToast());
    }

    /** A kept entry draft opens from the shift's list with its truck type and checker. */
    @Test
    public void entryDraftOpensAgainWithItsValues() throws Exception {
        EnActivityNew form = Robolectric.buildActivity(EnActivityNew.class).setup().get();
        final Spinner carType = form.findViewById(R.id.CarType);
        waitUntil(() -> carType.getAdapter() != null);
        carType.setSelection(2);
        ((EditText) form.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        View checkers = popup(form.findViewById(R.id.Verifier_big));
        click(row(checkers.findViewById(R.id.recyclerView_cheat), 1));
        click(checkers.findViewById(R.id.rel_submit));
        form.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
        BigCarOnDutyActitvty shift = Robolectric.buildActivity(BigCarOnDutyActitvty.class).setup().get();
        click(row(shift.findViewById(R.id.record_recyclerView), 0));
        Activity draft = next(shift, EndetailsActivityNew.class);
        assertEquals("二型货车", ((Spinner) draft.findViewById(R.id.CarType)).getSelectedItem());
        assertEquals("李娜", text(draft, R.id.Verifier_big));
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

    /** Two quick taps on 上报 and a send that fails (the back end is out of reach): no loading dialog is left over the form. */
    @Test
    public void exitCheckTappedTwiceLeavesNoLoadingDialogAfterAFailedSend() throws Exception {
        ExActivityNew form = Robolectric.buildActivity(ExActivityNew.class).setup().get();
        fillForm(form);
        BackEnd.stop();
        click(form.findViewById(R.id.btn_report));
        click(form.findViewById(R.id.btn_report));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("网络请求失败"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("a loading dialog is left over the form", loadingDialogShown());
        assertFalse(form.isFinishing());
    }

    /** Whether a loading dialog (its tipTextView) is showing. */
    static boolean loadingDialogShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tipTextView) != null) {
                return true;
            }
        }
        return false;
    }

    /** An exit check that the back end keeps without a fileList (no pictures) opens in its details. */
    @Test
    public void exitCheckWithoutPicturesIsShown() throws Exception {
        keptWithoutPicturesIsShown("苏A54321", "1", "2", ExDetailsOverActivity.class);
    }

    /** Opens, from the shift's finished checks, a check of that plate, colour and type kept without a fileList; it shows its plate and no pictures. */
    static void keptWithoutPicturesIsShown(String plate, String color, String type, Class<? extends Activity> details) throws Exception {
        BackEnd.store().add("checkInfo", new com.google.gson.JsonParser().parse("{\"wasteid\":\"3201\",\"detachment\":\"一\",\"vehiclePlate\":\""
                + plate + "\",\"vehiclePlateColor\":\"" + color + "\",\"checkType\":\"" + type + "\",\"checkTime\":\"2026-12-17 09:00:00\"}").getAsJsonObject());
        BigCarOnDutyActitvty shift = Robolectric.buildActivity(BigCarOnDutyActitvty.class).setup().get();
        click(shift.findViewById(R.id.iv_complete));
        click(row(shift.findViewById(R.id.record_recyclerView), 0));
        final Activity shown = next(shift, details);
        waitUntil(() -> text(shown, R.id.carnumb_big).length() > 0);
        assertEquals(plate, text(shown, R.id.carnumb_big));
        assertEquals(0, ((RecyclerView) shown.findViewById(R.id.check_image_recyclerView)).getAdapter().getItemCount());
    }

    /**
     * The big-car screen counts the shift's kept checks of the user's station (not another
     * station's); the big-data screen shows a truck's record; the check host's settings show the
     * user (its car check and duty record tabs carry the green-channel and harvester tests).
     */
    @Test
    public void workloadAndBigDataAreShown() throws Exception {
        for (String isOk : new String[]{"0", "1"}) {
            BackEnd.store().add("checkInfo", new com.google.gson.JsonParser().parse("{\"wasteid\":\"3201\",\"isOk\":\"" + isOk + "\"}").getAsJsonObject());
        }
        BackEnd.store().add("checkInfo", new com.google.gson.JsonParser().parse("{\"wasteid\":\"3202\",\"isOk\":\"0\"}").getAsJsonObject());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BigCarActivity.class).putExtra("parentId", 2043).putExtra("name", "大件车");
        final BigCarActivity home = Robolectric.buildActivity(BigCarActivity.class, open).setup().get();
        waitUntil(() -> "2".equals(text(home, R.id.tv_b_all)));
        assertEquals("1", text(home, R.id.d3));
        assertEquals("50.00%", text(home, R.id.d8));
        MyApplication.keyMap.put("chepai", "苏A12345");
        MyApplication.keyMap.put("carColorValue", "0");
        final Activity data = Robolectric.buildActivity(com.fenvarex.bigcar.activity.BigdatadetailsActivity.class).setup().get();
        waitUntil(() -> "3".equals(text(data, R.id.normal)));
        assertEquals("1", text(data, R.id.weigui));
        assertEquals("4", text(data, R.id.total));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(popup(main.findViewById(R.id.main_setting)).findViewById(R.id.my));
        final MyActivity my = next(main, MyActivity.class);
        waitUntil(() -> "张伟".equals(text(my, R.id.personinfo_detail_name)));
        assertEquals("班组一", text(my, R.id.personinfo_detail_work_group));
    }

    /** A check the back end refuses keeps its form open, even when the refusal's text holds "200". */
    @Test
    public void entryCheckRefusedByTheBackEndStaysOpen() throws Exception {
        new BackEnd.Router().on("overload/sendCheckInfo", req -> server.Reply.fail(500, "单张图片不能超过200KB"));
        EnActivityNew form = Robolectric.buildActivity(EnActivityNew.class).setup().get();
        fillForm(form);
        ((EditText) form.findViewById(R.id.phone_big)).setText("13800000000");
        click(form.findViewById(R.id.btn_report));
        waitUntil(() -> form.isFinishing() || "单张图片不能超过200KB".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("单张图片不能超过200KB", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** A goods name of exactly fifty characters, the most the entry form takes, is kept. */
    @Test
    public void entryGoodsOfFiftyCharactersAreKept() {
        EnActivity form = Robolectric.buildActivity(EnActivity.class).setup().get();
        String goods = new String(new char[50]).replace('\0', '钢');
        ((EditText) form.findViewById(R.id.et_goods)).setText(goods);
        assertEquals(goods, text(form, R.id.et_goods));
    }

    /** An entry check kept without pictures opens in the shift's list with its plate and no pictures. */
    @Test
    public void entryCheckWithoutPicturesIsShown() throws Exception {
        keptWithoutPicturesIsShown("苏A12345", "0", "1", EnDetailsOverActivity.class);
    }

    /** After the common data's sync, fills the entry form, keeps it as a draft (临时保存) and opens that draft in EndetailsActivity. */
    static EndetailsActivity keptEntryDraft(boolean withPhotoRows) throws Exception {
        Robolectric.buildIntentService(UpdateDataIntentService.class).create().get().onStartCommand(new Intent(), 0, 1);
        waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("str_list", 0).contains("chexing"));
        SignedIn.settle();
        EnActivityNew form = Robolectric.buildActivity(EnActivityNew.class).setup().get();
        fillForm(form);
        ((EditText) form.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        ((EditText) form.findViewById(R.id.phone_big)).setText("13800000000");
        form.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
        DaoSession dao = ((MyApplication) form.getApplication()).getDaoSession();
        if (!withPhotoRows) {
            dao.getImageStorage4ggDao().deleteAll();
        }
        Intent open = new Intent().putExtra("id", dao.getBigCarTemporaryData4ggDao().loadAll().get(0).getId());
        return Robolectric.buildActivity(EndetailsActivity.class, open).setup().get();
    }

    /** A kept entry draft opens in the draft screen at a station that has no report organisations. */
    @Test
    public void entryDraftOpensWhereThereAreNoReportOrganisations() throws Exception {
        BackEnd.store().object("basicInfo").remove("3/3201");
        assertEquals("苏A 12345", text(keptEntryDraft(true), R.id.carnumb_big));
    }

    /** A kept entry draft whose photos were not kept still asks for the required photos. */
    @Test
    public void entryDraftWithoutPhotoRowsAsksForThePhotos() throws Exception {
        EndetailsActivity draft = keptEntryDraft(false);
        click(draft.findViewById(R.id.btn_report));
        assertEquals("请上传必传图片", ShadowToast.getTextOfLatestToast());
    }

    /** An entry draft the back end refuses stays open, even when the refusal's text holds "200". */
    @Test
    public void entryDraftRefusedByTheBackEndStaysOpen() throws Exception {
        new BackEnd.Router().on("overload/sendCheckInfo", req -> server.Reply.fail(500, "单张图片不能超过200KB"));
        EndetailsActivity draft = keptEntryDraft(true);
        click(draft.findViewById(R.id.btn_report));
        waitUntil(() -> draft.isFinishing() || "单张图片不能超过200KB".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(draft.isFinishing());
    }

    /** An entry draft whose first photo is gone from the device leaves no loading dialog on 上报. */
    @Test
    public void entryDraftWithAMissingPhotoLeavesNoLoadingDialog() throws Exception {
        EndetailsActivity draft = keptEntryDraft(true);
        new File(((MyApplication) draft.getApplication()).getDaoSession().getImageStorage4ggDao().loadAll().get(0).getImgUrl()).delete();
        click(draft.findViewById(R.id.btn_report));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("a loading dialog is left over the form", loadingDialogShown());
    }

    /** A kept entry draft kept again before the vehicle types are synced is not lost. */
    @Test
    public void entryDraftKeptAgainWithoutVehicleTypesIsNotLost() throws Exception {
        EndetailsActivity draft = keptEntryDraft(true);
        draft.getSharedPreferences("str_list", 0).edit().remove("chexing").commit();
        EndetailsActivity again = Robolectric.buildActivity(EndetailsActivity.class, draft.getIntent()).setup().get();
        again.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
        DaoSession dao = ((MyApplication) again.getApplication()).getDaoSession();
        assertEquals(1, dao.getBigCarTemporaryData4ggDao().loadAll().size());
        assertFalse(dao.getImageStorage4ggDao().loadAll().isEmpty());
    }

    /** A kept exit draft kept again while the vehicle types can't be had is not lost. */
    @Test
    public void exitDraftKeptAgainWithoutVehicleTypesIsNotLost() throws Exception {
        ExActivityNew form = Robolectric.buildActivity(ExActivityNew.class).setup().get();
        fillForm(form);
        ((EditText) form.findViewById(R.id.carnumb_big)).setText("苏A 12345");
        form.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
        DaoSession dao = ((MyApplication) form.getApplication()).getDaoSession();
        com.raizlabs.android.dbflow.sql.language.Delete.table(com.fenvarex.bigcar.model.BigCarCommonModel.class);
        BackEnd.stop();
        Intent open = new Intent().putExtra("id", dao.getBigCarTemporaryData4ggDao().loadAll().get(0).getId()).putExtra("vlp", "苏A 12345").putExtra("vlpc", 0);
        ExdetailsActivityNew again = Robolectric.buildActivity(ExdetailsActivityNew.class, open).setup().get();
        again.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancelbill_temp));
        assertEquals(1, dao.getBigCarTemporaryData4ggDao().loadAll().size());
        assertFalse(dao.getImageStorage4ggDao().loadAll().isEmpty());
    }

    /** The big-data screen shows a truck that has no normal and no violation records yet. */
    @Test
    public void bigDataOfATruckWithoutRecordsIsShown() throws Exception {
        BackEnd.store().add("vehicleData", new com.google.gson.JsonParser().parse(
                "{\"vlp\":\"苏A99999\",\"normal\":0,\"violation\":0,\"weightMin\":\"0\",\"weightMax\":\"0\"}").getAsJsonObject());
        MyApplication.keyMap.put("chepai", "苏A99999");
        MyApplication.keyMap.put("carColorValue", "0");
        final Activity data = Robolectric.buildActivity(com.fenvarex.bigcar.activity.BigdatadetailsActivity.class).setup().get();
        waitUntil(() -> "最近96小时运输记录".equals(text(data, R.id.truck_transport_history_list_title)));
        assertEquals("0", text(data, R.id.total));
    }
}
