package com.fenvarex.bigcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvarex.bigcar.model.Photo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Finding, tapping and answering the app's views and screens in the tests. */
public final class Views {
    private Views() {
    }

    /** Clicks the view and runs what the click posted. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and gives the content of the popup window it opened. */
    public static View popup(View anchor) {
        click(anchor);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The row view of the list's item at the position, once the list shows it. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        SignedIn.waitUntil(() -> laidOut(list, position) != null);
        return laidOut(list, position);
    }

    /** The row view of the item at the position after laying the whole list out now, or null. */
    public static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first TextView under root showing the text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What a field with the filter shows after the keys are typed into it one by one. */
    public static String typed(InputFilter filter, String keys) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{filter});
        for (char key : keys.toCharArray()) {
            field.append(String.valueOf(key));
        }
        return field.getText().toString();
    }

    /** The intent of the next screen of that class that was started (others are passed over), once started. */
    public static Intent started(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        final Intent[] found = new Intent[1];
        SignedIn.waitUntil(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next screen of that class that was started, set up. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Gives the check form's photo slots 0..count-1 a picture each, answering the picker (see answerPicker). */
    public static void takePictures(Activity form, int count, boolean asPhotos) throws Exception {
        for (int i = 0; i < count; i++) {
            click(row(form.findViewById(R.id.check_image_recyclerView), i));
            answerPicker(form, asPhotos);
        }
    }

    /**
     * Answers the picture picker the activity opened last with a new picture: as the picked data, or
     * (asPhotos) as a "picList" of one Photo, as Select_or_Picture_Activity hands it back.
     */
    public static void answerPicker(Activity activity, boolean asPhotos) throws IOException {
        File picture = File.createTempFile("picked", ".jpg", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Intent answer = new Intent().setData(Uri.fromFile(picture));
        if (asPhotos) {
            Photo photo = new Photo();
            photo.setPath(picture.getPath());
            ArrayList<Photo> picked = new ArrayList<>();
            picked.add(photo);
            answer = new Intent().putParcelableArrayListExtra("picList", picked);
        }
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
    }
}
