package com.fenvarex.bigcar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.activity.LoginActivity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher activity in Robolectric (the host), beside the back-end
 * replacement (stubs/server). It prints the screen's text and saves a PNG of it under target/screens,
 * then takes commands from standard input: "type ID TEXT", "click ID-or-text", "back", "show".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static int shot;
    private Activity current;
    /** The screens under the current one, to come back to when it finishes. */
    private final java.util.Deque<Activity> below = new java.util.ArrayDeque<>();

    public static void main(String[] args) throws Exception {
        int port = server.BackEnd.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("bigcar.baseUrl", "http://127.0.0.1:" + port + "/");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.BackEnd.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        MyOKHttp.baseUrl = System.getProperty("bigcar.baseUrl");
        // The person at the screen grants what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        current = Robolectric.buildActivity(LoginActivity.class).setup().get();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            View root = current.getWindow().getDecorView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                root = dialog.getWindow().getDecorView();
            }
            if (words[0].equals("type") && words.length == 3) {
                ((EditText) find(root, words[1])).setText(words[2]);
            } else if (words[0].equals("click") && words.length >= 2) {
                View view = find(root, line.trim().substring(6));
                if (view != null) {
                    view.performClick();
                } else {
                    System.out.println("no such view: " + words[1]);
                }
            } else if (words[0].equals("back")) {
                current.onBackPressed();
            }
            settle();
            show();
        }
    }

    /** Runs the main looper while the app's background calls answer, then follows a started activity. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        while (current.isFinishing() && !below.isEmpty() && !below.peek().isFinishing()) {
            current = below.pop();
        }
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith("com.fenvarex")) {
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                below.push(current);
                current = Robolectric.buildActivity(cls, next).setup().get();
                settle();
            } catch (ClassNotFoundException e) {
                System.out.println("started outside the app: " + next);
            }
        }
    }

    private View find(View root, String key) {
        int id = current.getResources().getIdentifier(key, "id", current.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        return view != null ? view : clickable(Views.withText(root, key));
    }

    private View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        return view;
    }

    private void show() throws Exception {
        System.out.println("== " + current.getClass().getSimpleName());
        View root = current.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d-%s.png", ++shot, current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + png + ")");
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            String text = tv.getText().toString();
            if (text.isEmpty() && tv.getHint() != null) {
                text = "(" + tv.getHint() + ")";
            }
            if (!text.isEmpty()) {
                System.out.println(indent + (name.isEmpty() ? "" : "[" + name + "] ") + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
