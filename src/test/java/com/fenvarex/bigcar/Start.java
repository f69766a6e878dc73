package com.fenvarex.bigcar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarex.bigcar.activity.LoginActivity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app from its launcher activity in Robolectric (the host), beside the back-end
 * replacement (stubs/server). It prints the screen's text and saves a PNG of it under target/screens,
 * then takes commands from standard input: "type ID-or-text-or-hint [#N] TEXT", "click ID-or-text [#N]"
 * (#N: the N-th such view shown), "turn KEY N" (a wheel moves N steps), "scroll KEY N" (a list or
 * scroll view moves N rows), "back", "open NAME" (a
 * manifest activity, as the launcher or am start -n opens it), "photo" (the camera or gallery the
 * app asked hands back a new picture), "net off", "net on", "show".
 * As the Android host it keeps the task's screens, drives their lifecycle, hands results back,
 * runs started services and lets time pass on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = Start.Installed.class) // a phone's screen
public class Start {
    private static final ComponentName CAMERA = new ComponentName("com.android.camera", "com.android.camera.Camera");
    private static int shot;
    /** The task's screens, the top one first; the camera or gallery the app asked is one too. */
    private final Deque<Screen> screens = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private NetworkInfo network;
    private Toast toast;
    private int photos;

    /** One screen: an activity of the app, or (no controller) the device's camera or gallery. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /** How it was started, to hand its result back to the screen below (requestCode < 0: none). */
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller == null ? null : controller.get();
        }
    }

    /** The app as installed on the device: its storage mounted and its permissions granted before it starts. */
    public static class Installed extends MyApplication {
        @Override
        public void onCreate() {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // The person at the screen granted what the app asks for; the system grants the normal ones.
            shadowOf(this).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.FOREGROUND_SERVICE);
            super.onCreate();
        }
    }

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
        // The device's camera app, which the host stands in for.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(CAMERA);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(CAMERA, capture);
        network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        app.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(words[0].length()).trim();
            if (words[0].equals("type") && words.length == 3) {
                String[] nth = words[2].split("\\s+", 2); // "#N TEXT": the N-th such field
                boolean counted = nth.length == 2 && nth[0].matches("#[1-9]\\d*");
                View field = find(counted ? words[1] + " " + nth[0] : words[1]);
                if (field instanceof EditText) {
                    ((EditText) field).setText(counted ? nth[1] : words[2]);
                } else {
                    System.out.println("no such field: " + words[1]);
                }
            } else if (words[0].equals("click") && words.length >= 2) {
                View view = find(rest);
                if (view != null) {
                    tap(view);
                } else {
                    System.out.println("no such view: " + rest);
                }
            } else if (words[0].equals("turn") && words.length == 3) {
                View wheel = around(find(rest.substring(0, rest.lastIndexOf(' ')).trim()), NumberPicker.class);
                if (wheel != null) {
                    turn((NumberPicker) wheel, Integer.parseInt(rest.substring(rest.lastIndexOf(' ') + 1)));
                } else {
                    System.out.println("no such wheel: " + rest);
                }
            } else if (words[0].equals("scroll") && words.length == 3) {
                View list = around(find(rest.substring(0, rest.lastIndexOf(' ')).trim()),
                        AbsListView.class, RecyclerView.class, ScrollView.class, NestedScrollView.class);
                if (list != null) {
                    scroll((ViewGroup) list, Integer.parseInt(rest.substring(rest.lastIndexOf(' ') + 1)));
                } else {
                    System.out.println("no such list: " + rest);
                }
            } else if (words[0].equals("back")) {
                back();
            } else if (words[0].equals("open") && words.length == 2) {
                open(words[1]);
            } else if (words[0].equals("photo")) {
                photo();
            } else if (words[0].equals("net") && words.length == 2) {
                connectivity().setActiveNetworkInfo(words[1].equals("off") ? null : network);
            }
            settle();
            show();
        }
    }

    private org.robolectric.shadows.ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Lets two seconds pass on the main looper (and as much real time for the back end's answers),
     * running started services, then moves the task: opens started screens, closes finished ones.
     */
    private void settle() throws Exception {
        for (boolean moved = true; moved; ) {
            for (int i = 0; i < 40; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                    // An IntentService does its work on its own thread, as on a device.
                    Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                            .asSubclass(Service.class), service).create().startCommand(0, 1);
                }
            }
            moved = follow() | closeFinished();
        }
    }

    /** Opens what the app started: its manifest's activities, or the camera and gallery for a picture. */
    private boolean follow() throws Exception {
        Deque<IntentForResult> started = new ArrayDeque<>();
        for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.push(next);
        }
        for (IntentForResult next : started) {
            String action = String.valueOf(next.intent.getAction());
            ComponentName component = next.intent.getComponent();
            Screen under = screens.peek();
            if (component != null && inManifest(component)) {
                if (under != null && under.controller != null) {
                    under.controller.pause();
                }
                screens.push(new Screen(launch(Class.forName(component.getClassName()).asSubclass(Activity.class),
                        next.intent), next.intent, next.requestCode));
            } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || action.equals(Intent.ACTION_PICK)
                    || action.equals(Intent.ACTION_GET_CONTENT)) {
                under.controller.pause();
                screens.push(new Screen(null, next.intent, next.requestCode));
            } else {
                System.out.println("started outside the app: " + next.intent);
                continue;
            }
            if (under != null && under.controller != null) {
                under.controller.stop();
            }
        }
        return !started.isEmpty();
    }

    /**
     * Creates, starts and resumes the screen and shows its window. As on a device, where the launch
     * takes milliseconds and an answer from the network longer, the window's first layout pass runs
     * as it shows, before what came in during the launch (the local back end answers at once).
     */
    private static ActivityController<? extends Activity> launch(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
        View decor = controller.get().getWindow().getDecorView();
        controller.get().getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(controller.get(), "mDecor", decor);
        ReflectionHelpers.callInstanceMethod(controller.get(), "makeVisible");
        ReflectionHelpers.callInstanceMethod(decor.getParent(), "doTraversal");
        return controller.visible();
    }

    private boolean inManifest(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Destroys finished screens; the one on top hands its result to the one below, which comes back. */
    private boolean closeFinished() {
        boolean moved = false;
        for (Screen screen : screens.toArray(new Screen[0])) {
            if (screen != screens.peek() && screen.activity() != null && screen.activity().isFinishing()) {
                screens.remove(screen);
                screen.controller.destroy();
                moved = true;
            }
        }
        Screen top = screens.peek();
        if (top != null && top.activity() != null && top.activity().isFinishing()) {
            leave(shadowOf(top.activity()).getResultCode(), shadowOf(top.activity()).getResultIntent());
            moved = true;
        }
        return moved;
    }

    /** Closes the top screen, handing its result to the screen below, which restarts and resumes. */
    private void leave(int resultCode, Intent data) {
        Screen gone = screens.pop();
        if (gone.controller != null) {
            gone.controller.pause();
        }
        Screen under = screens.peek();
        if (under != null) {
            under.controller.restart();
            if (gone.requestCode >= 0) {
                shadowOf(under.activity()).receiveResult(gone.intent, resultCode, data);
            }
            under.controller.resume();
        }
        if (gone.controller != null) {
            gone.controller.stop().destroy();
        }
    }

    /** Opens the manifest's activity of that simple class name as the launcher (or am start -n) does. */
    private void open(String name) throws Exception {
        String pkg = app.getPackageName();
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + name)) {
                if (!info.exported) {
                    System.out.println(name + " is not exported: neither the launcher nor am start can open it");
                    return;
                }
                Intent intent = new Intent().setClassName(pkg, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), 0)) {
                    if (entry.activityInfo.name.equals(info.name)) {
                        intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                    }
                }
                app.startActivity(intent);
                return;
            }
        }
        System.out.println("no activity " + name + " in the manifest");
    }

    /**
     * The camera or gallery answers the app's request with a new plain picture (one colour, numbered,
     * in the device's DCIM folder): the camera writes it to the EXTRA_OUTPUT Uri or hands back a
     * thumbnail under "data"; the gallery hands back the picture's Uri.
     */
    private void photo() throws Exception {
        Screen asked = screens.peek();
        if (asked == null || asked.controller != null) {
            System.out.println("no camera or gallery is open");
            return;
        }
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.HSVToColor(new float[]{++photos * 47 % 360, 0.6f, 0.9f}));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, "photo-" + photos + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.out.println("(photo " + photos + ": " + file + ")");
        Intent answer = new Intent().setData(Uri.fromFile(file));
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) {
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            answer = output == null ? new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 160, 120, true)) : null;
            if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        leave(Activity.RESULT_OK, answer);
    }

    /** Back closes a focusable popup, else the dialog, else the camera or gallery, else goes to the screen. */
    private void back() {
        PopupWindow popup = popup();
        Dialog dialog = dialog();
        if (screens.isEmpty()) {
            return;
        } else if (popup != null && popup.isFocusable()) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (screens.peek().controller == null) {
            leave(Activity.RESULT_CANCELED, null);
        } else {
            screens.peek().activity().onBackPressed();
        }
    }

    private PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && ofTop(popup.getContentView().getContext()) ? popup : null;
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && ofTop(dialog.getContext()) ? dialog : null;
    }

    /** Whether the window of that context belongs to the top screen. */
    private boolean ofTop(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !screens.isEmpty() && context == screens.peek().activity();
    }

    /** The windows a tap can reach, the front one first: a popup, then the dialog or else the screen. */
    private View[] windows() {
        PopupWindow popup = popup();
        Dialog dialog = dialog();
        View screen = dialog != null ? dialog.getWindow().getDecorView() : screens.peek().activity().getWindow().getDecorView();
        return popup != null ? new View[]{popup.getContentView(), screen} : new View[]{screen};
    }

    /**
     * The shown view with that id name, text (line breaks as spaces) or (an empty field's) hint, front
     * window first; "KEY #N": the N-th of them (the first by default).
     */
    private View find(String key) {
        if (screens.isEmpty() || screens.peek().controller == null) {
            return null;
        }
        String[] nth = key.split(" #(?=[1-9]\\d*$)");
        int id = app.getResources().getIdentifier(nth[0], "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            find(window, id, nth[0], found);
        }
        int n = nth.length == 2 ? Integer.parseInt(nth[1]) : 1;
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private void find(View view, int id, String key, List<View> found) {
        if (id != 0 && view.getId() == id) {
            found.add(view);
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (key.equals(tv.getText().toString().trim().replaceAll("\\s+", " ")) // a line break as a space
                    || tv.getText().length() == 0 && tv.getHint() != null && key.equals(tv.getHint().toString())) {
                found.add(view);
                return;
            }
        }
        for (View child : shownChildren(view)) {
            find(child, id, key, found);
        }
    }

    /** The children on screen: visible ones, of a pager only the page it shows, of a list only the rows inside it. */
    private static java.util.List<View> shownChildren(View view) {
        List<View> shown = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && (!(view instanceof ViewPager) || view.getWidth() == 0
                    || child.getLeft() < view.getScrollX() + view.getWidth() && child.getRight() > view.getScrollX())
                    && (!(view instanceof AbsListView || view instanceof RecyclerView) || child.getBottom() > 0 && child.getTop() < view.getHeight())) {
                shown.add(child);
            }
        }
        return shown;
    }

    /**
     * Taps the view as a finger does: a touch on it where it takes touches, else the nearest clickable
     * view (or spinner) around it, or the list row it is in.
     */
    private void tap(View view) {
        if (!view.isClickable() && !(view instanceof Spinner) && touch(view)) {
            return;
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v instanceof Spinner) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** A finger's touch at the view's centre, down then up; whether the view took it. */
    private static boolean touch(View view) {
        long now = SystemClock.uptimeMillis();
        if (!view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0))) {
            return false;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        return true;
    }

    /** Turns the wheel N items (negative: back) as a fling's scroll does, item by item, each heard by its change listener. */
    private static void turn(NumberPicker wheel, int steps) {
        int item = ReflectionHelpers.getField(wheel, "mSelectorElementHeight");
        for (int i = 0; i < Math.abs(steps); i++) {
            wheel.scrollBy(0, steps > 0 ? -item : item);
        }
    }

    /** The view, or the nearest one around it, of one of those kinds (null: none). */
    private static View around(View view, Class<?>... kinds) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            for (Class<?> kind : kinds) {
                if (kind.isInstance(v)) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Moves the list N rows on (negative: back) as a finger's drag does, row by row through its own
     * scrolling, which builds the rows it brings on screen; a row is as high as the top one shown (of
     * a scroll view: its content's first child).
     */
    private static void scroll(ViewGroup list, int rows) {
        for (int i = 0; i < Math.abs(rows); i++) {
            View row = list.getChildAt(0);
            if (!(list instanceof AbsListView || list instanceof RecyclerView) && row instanceof ViewGroup) {
                row = ((ViewGroup) row).getChildAt(0);
            }
            if (row == null) {
                return;
            }
            int by = (rows > 0 ? 1 : -1) * (row.getHeight() + (list instanceof ListView ? ((ListView) list).getDividerHeight() : 0));
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(by);
            } else {
                list.scrollBy(0, by);
            }
        }
    }

    private void show() throws Exception {
        Screen top = screens.peek();
        if (top == null || top.controller == null) {
            System.out.println(top == null ? "== (no screen: the app has closed)"
                    : "== " + (MediaStore.ACTION_IMAGE_CAPTURE.equals(top.intent.getAction()) ? "camera" : "gallery")
                    + " (photo: hand back a new picture; back: cancel)");
            return;
        }
        System.out.println("== " + top.activity().getClass().getSimpleName());
        View root = top.activity().getWindow().getDecorView();
        // The frame first: a pager moved by a tap shows its new page only as it draws.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        print(root, "");
        if (dialog() != null) {
            System.out.println("-- dialog");
            print(dialog().getWindow().getDecorView(), "");
        }
        if (popup() != null) {
            System.out.println("-- popup");
            print(popup().getContentView(), "");
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, top.activity().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(saved " + png + ")");
    }

    private void print(View view, String indent) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String name = view.getId() != View.NO_ID && view.getId() >>> 24 != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            String text = tv.getText().toString();
            if (text.isEmpty() && tv.getHint() != null) {
                text = "(" + tv.getHint() + ")";
            }
            if (!text.isEmpty()) {
                System.out.println(indent + (name.isEmpty() ? "" : "[" + name + "] ") + text);
            }
        }
        for (View child : shownChildren(view)) {
            print(child, indent);
        }
    }
}
