package com.fenvarex.bigcar.evaluation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.SignedIn;
import com.fenvarex.bigcar.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import server.BackEnd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the evaluation duty tests share: a station operator (1101, opeType 10) signed in on the back
 * end, waiting for replies, and picking a picture through the picker's result.
 */
public abstract class EvalDutyTestSupport {
    protected Application app;
    private File picture;

    @Before
    public void signIn() throws Exception {
        SignedIn.as("1101");
        app = RuntimeEnvironment.getApplication();
        // LoginActivity also keeps the login number (the reporter of the records) and the squad.
        SPUtils.setLoginNum(app, "1101");
        SPUtils.setDetachment(app, "1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture = new File(app.getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        out.close();
    }

    @After
    public void stopBackEnd() {
        BackEnd.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(5);
        }
        assertTrue("timed out", condition.call());
    }

    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** Taps the add tile at the end of the picture grid and answers the picker with a photo. */
    protected void addPicture(Activity activity, View root, int gridId) throws Exception {
        final RecyclerView grid = root.findViewById(gridId);
        final int before = grid.getAdapter().getItemCount();
        waitUntil(() -> grid.findViewHolderForAdapterPosition(before - 1) != null);
        grid.findViewHolderForAdapterPosition(before - 1).itemView.findViewById(R.id.add_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> grid.getAdapter().getItemCount() > before);
    }

    /** Taps the row of a list at the position once it is shown. */
    protected static void tapRow(final RecyclerView list, final int position, int viewId) throws Exception {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /** Confirms the date of the date picker that is open. */
    protected static void pickDate() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOk).performClick();
        settle();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The next activity of that class that this one started, once it is started. */
    protected static Intent started(Activity activity, Class<?> screen) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(activity).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
