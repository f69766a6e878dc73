package com.fenvarex.bigcar;

import android.Manifest;
import android.widget.EditText;
import butterknife.internal.DebouncingOnClickListener;
import com.fenvarex.bigcar.activity.LoginActivity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.utils.MyUtil;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import server.BackEnd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests of screens that need a signed-in user (as a rule: {@code @Rule public final SignedIn
 * user = new SignedIn("1001");}): starts the back end in-process, signs the user in through the login
 * screen, which keeps the user and the menus, and stops the back end after the test.
 */
public final class SignedIn extends ExternalResource {
    private final String id;

    public SignedIn(String id) {
        this.id = id;
    }

    @Override
    protected void after() {
        BackEnd.stop();
    }

    @Override
    protected void before() throws Exception {
        // ButterKnife lets one click through until the main looper runs again; a click at the end
        // of an earlier test leaves that gate shut.
        Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
        // So does the app's own double-tap guard (MyUtil.isFastDoubleClick) for one second.
        Field lastClick = MyUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        BackEnd.start(0);
        MyOKHttp.baseUrl = BackEnd.url();
        switchTo(id);
    }

    /** Signs another user in through the login screen, on the running back end, keeping its data. */
    public static void switchTo(String id) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = login(id, "Abc@123");
        waitUntil(login::isFinishing);
    }

    /** Opens the login screen and logs in with the number and password. */
    public static LoginActivity login(String id, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_num)).setText(id);
        ((EditText) login.findViewById(R.id.login_psd)).setText(password);
        login.findViewById(R.id.login_login).performClick();
        return login;
    }

    /** Waits until no call to the back end is under way and their answers have been handled. */
    public static void settle() throws Exception {
        java.lang.reflect.Field client = MyOKHttp.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(MyOKHttp.getInstance(null))).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper (and its clock) until the condition holds, failing after fifteen seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
