/*
 * Covers the login screen's start-up storage, login checks and the menus stored on success, the
 * offline home, update offers and failed forced downloads, the Mine tab's password change and
 * log-out, and the common-data sync. Tests seed or break the back end through BackEnd.store(),
 * BackEnd.stop() or the static MyOKHttp.baseUrl. They then read results through Robolectric's
 * shadows: the latest toast, the latest dialog, and the next started activity or service. Since
 * requests answer on other threads, outcomes are polled with waitUntil.
 */
package com.fenvarex.bigcar.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.bigcar.BigCarHomeSActivity;
import com.fenvarex.bigcar.bigcar.BigCarOnDutyActitvty;
import com.fenvarex.bigcar.bigcar.EnActivityNew;
import com.fenvarex.bigcar.bigcar.ExActivityNew;
import com.fenvarex.bigcar.evaluation.activity.ChangePasswordActivity;
import com.fenvarex.bigcar.model.BigCarCommonColor;
import com.fenvarex.bigcar.model.BigCarCommonOrg;
import com.fenvarex.bigcar.model.BigCarMenu;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.service.DownloadService;
import com.fenvarex.bigcar.service.UpdateDataIntentService;
import com.fenvarex.bigcar.utils.DownloadUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackEnd;

import static com.fenvarex.bigcar.SignedIn.login;
import static com.fenvarex.bigcar.SignedIn.waitUntil;
import static com.fenvarex.bigcar.Views.click;
import static com.fenvarex.bigcar.Views.next;
import static com.fenvarex.bigcar.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, logging in, the offline home, the update, the Mine tab and the sync. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The rule is built with the user id "1001"; tests that open the home directly rely on that
     * sign-in.
     */
    @Rule
    public final SignedIn user = new SignedIn("1001");

    @Before
    public void setUp() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The shadow application records every activity and service started; the permission is
        // granted before any test starts a service.
        app.grantPermissions(Manifest.permission.FOREGROUND_SERVICE);
        // What that sign-in started is not these tests' concern.
        while (app.getNextStartedActivity() != null || app.getNextStartedService() != null) {
        }
    }

    /** Taps the home's bottom tab that shows the text. */
    private void tab(BigCarHomeSActivity home, String text) {
        // The click goes to the parent of the view holding the text, so the whole tab is tapped
        // rather than just its label.
        click((View) withText(home.getWindow().getDecorView(), text).getParent());
    }

    @Test
    public void startSetsUpStorageAndShowsTheLoginForm() {
        // setupActivity runs the activity through create, start and resume, so its start-up work
        // is done when it returns.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertNotNull(((MyApplication) login.getApplication()).getDaoSession());
        assertTrue(new java.io.File(MyApplication.PIC_PATH).isDirectory());
        // Both database files, evrarex.db and AppDataBase.db, must exist after the start, next to
        // the DAO session and the picture directory.
        assertTrue(login.getDatabasePath("evrarex.db").exists());
        assertTrue(login.getDatabasePath("AppDataBase.db").exists());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_num).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_psd).getVisibility());
    }

    @Test
    public void loginTellsWhatIsWrongThenStoresTheMenusAndOpensTheThreeTabs() throws Exception {
        // The empty-account toast is checked at once, without waiting, so that check must happen
        // before any request is sent.
        login("", "");
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        // A wrong password needs the back end's answer, so its toast is polled.
        LoginActivity login = login("1001", "wrong");
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Account 1002 with Abc@123 succeeds; the login finishing marks success, after which the
        // menu table must hold rows.
        login = login("1002", "Abc@123");
        waitUntil(login::isFinishing);
        assertTrue(SQLite.select().from(BigCarMenu.class).queryList().size() > 0);
        BigCarHomeSActivity home = next(login, BigCarHomeSActivity.class);
        // Each tab is checked by a view only its page shows: the pie chart on the home tab, the
        // menu list on the functions tab, and the user name on the personal-centre tab.
        tab(home, "首页");
        assertNotNull(home.findViewById(R.id.piechart_b));
        tab(home, "功能");
        assertNotNull(home.findViewById(R.id.menuRV_bigcar));
        tab(home, "个人中心");
        assertEquals("李娜", ((TextView) home.findViewById(R.id.tv_user)).getText().toString());
    }

    @Test
    public void withoutNetworkTheOfflineHomeOpensItsThreeDoors() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so login shows a dialog whose
        // positive button opens the offline home.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoginActivity login = login("1001", "Abc@123");
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        MajorActivity major = next(login, MajorActivity.class);
        click(major.findViewById(R.id.onDuty));
        // getNextStartedActivity also removes the intent it returns, so the three door checks each
        // see only their own start.
        assertEquals(BigCarOnDutyActitvty.class.getName(), shadowOf(major).getNextStartedActivity().getComponent().getClassName());
        click(major.findViewById(R.id.eninspection));
        assertEquals(EnActivityNew.class.getName(), shadowOf(major).getNextStartedActivity().getComponent().getClassName());
        major.findViewById(R.id.exinspection).performClick();
        assertEquals(ExActivityNew.class.getName(), shadowOf(major).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        // Raising the stored app's versionCode to 2 makes the login screen offer an update; the
        // offer's text turning visible is the signal to proceed.
        BackEnd.store().object("app").addProperty("versionCode", 2);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        waitUntil(() -> login.findViewById(R.id.tv_newVersion).getVisibility() == View.VISIBLE);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.version_confirm).performClick();
        // Confirming the offer only records a start of DownloadService, so the test builds the
        // service and runs its start command itself.
        Intent download = shadowOf(login).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(DownloadService.class, download).create().get().onStartCommand(download, 0, 1);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitUntil(() -> app.peekNextStartedActivity() != null);
        // The download ends by starting an activity with the Android package MIME type, i.e. the
        // installer.
        assertEquals("application/vnd.android.package-archive", app.getNextStartedActivity().getType());
        assertTrue(DownloadUtil.checkDownloadApk("1.0", 2, 4096));
    }

    /** Opens the login screen with a forced update (version 2) on offer and returns the offer. */
    private Dialog forcedUpdateOffer() throws Exception {
        BackEnd.store().object("app").addProperty("versionCode", 2);
        // updateStatus "1" together with versionCode 2 gives the forced offer these tests need.
        BackEnd.store().object("app").addProperty("updateStatus", "1");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        waitUntil(() -> login.findViewById(R.id.tv_newVersion).getVisibility() == View.VISIBLE);
        return ShadowDialog.getLatestDialog();
    }

    /** A forced update's download that the server answers with not found says so, closes and installs nothing. */
    @Test
    public void aForcedDownloadAnsweredWithAnErrorInstallsNothing() throws Exception {
        Dialog offer = forcedUpdateOffer();
        // baseUrl is static, so the change applies to every request the app makes after it,
        // including the download.
        MyOKHttp.baseUrl = BackEnd.url() + "moved/";
        offer.findViewById(R.id.version_confirm).performClick();
        waitUntil(() -> "安装包下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast, the offer must be closed and no installer started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A forced update's download whose connection drops midway says so, closes and installs nothing. */
    @Test
    public void aForcedDownloadCutOffInstallsNothing() throws Exception {
        Dialog offer = forcedUpdateOffer();
        // Port 0 lets the system pick a free port; the socket stays open until the toast has been
        // seen.
        try (java.net.ServerSocket server = new java.net.ServerSocket(0)) {
            new Thread(() -> {
                try (java.net.Socket socket = server.accept()) { // 100 of the 4096 bytes, then the line drops
                    // The header promises 4096 bytes, but only 100 follow before the socket
                    // closes, so the client sees the body end early.
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 4096\r\n\r\n" + "x".repeat(100)).getBytes());
                } catch (java.io.IOException ignored) {
                }
            }).start();
            // Only the download is pointed at the local server; the offer itself was already
            // fetched from the back end.
            MyOKHttp.baseUrl = "http://127.0.0.1:" + server.getLocalPort() + "/";
            offer.findViewById(R.id.version_confirm).performClick();
            waitUntil(() -> "安装包下载失败".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mineTabShowsTheUserChangesThePasswordAndLogsOut() throws Exception {
        BigCarHomeSActivity home = Robolectric.setupActivity(BigCarHomeSActivity.class);
        tab(home, "个人中心");
        // The Mine tab shows the signed-in account, "1001", from the rule.
        assertEquals("1001", ((TextView) home.findViewById(R.id.tv_user3)).getText().toString());

        home.findViewById(R.id.rel_change_password).performClick();
        ChangePasswordActivity change = next(home, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.et_password)).setText("New@123");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("New@123");
        change.findViewById(R.id.submit).performClick();
        // The change is checked on the back end's stored user record, polled until its password
        // reads the new value.
        waitUntil(() -> "New@123".equals(BackEnd.store().find("users", "id", "1001").get("password").getAsString()));

        home.findViewById(R.id.rel_loginOut).performClick();
        waitUntil(home::isFinishing);
        // Logging out finishes the home and starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** 退出登录 tapped twice before the back end answers logs out once, without a crash on the second answer. */
    @Test
    public void logOutTappedTwiceLogsOut() throws Exception {
        BigCarHomeSActivity home = Robolectric.setupActivity(BigCarHomeSActivity.class);
        tab(home, "个人中心");
        home.findViewById(R.id.rel_loginOut).performClick();
        // Both taps land before any answer arrives, so two log-out requests are in flight.
        home.findViewById(R.id.rel_loginOut).performClick();
        waitUntil(home::isFinishing);
        // settle runs after the home finishes, so a crash on the second answer would surface
        // inside this test.
        SignedIn.settle();
    }

    /** A password change that fails (the back end is gone) says so and takes its loading away. */
    @Test
    public void aFailedPasswordChangeEndsItsLoading() throws Exception {
        ChangePasswordActivity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.et_password)).setText("New@123");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("New@123");
        // The back end is stopped after the form is filled so that only the submission fails;
        // toasts are then cleared so any toast that follows comes from the submission.
        BackEnd.stop();
        ShadowToast.reset();
        change.findViewById(R.id.submit).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // Once the failure is reported, the latest dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSyncFillsTheCommonTables() throws Exception {
        // The intent service is created and its start command called by hand with an empty intent;
        // the test then polls until both the colour table and the organisation table hold rows.
        Robolectric.buildIntentService(UpdateDataIntentService.class).create().get().onStartCommand(new Intent(), 0, 1);
        waitUntil(() -> SQLite.select().from(BigCarCommonColor.class).queryList().size() > 0
                && SQLite.select().from(BigCarCommonOrg.class).queryList().size() > 0);
    }
}
