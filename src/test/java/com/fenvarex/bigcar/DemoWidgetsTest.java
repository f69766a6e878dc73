/*
 * Drives two activities under Robolectric, the demo screen and the picture picker, and joins them
 * by hand by passing the picker's result intent to the demo's onActivityResult. Picking runs
 * through the picker's gallery button. The gallery's answer is faked with the shadow's
 * receiveResult, so no gallery app is needed.
 */
package com.fenvarex.bigcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.weight.CircleProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The widget demo screen shows its progress widgets at 90 of 100, and shows the photos a
 * picture picker (Select_or_Picture_Activity) hands back for request 99.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DemoWidgetsTest {

    @Test
    public void demoShowsProgressAndPickedPhoto() throws Exception {
        // setup() takes the demo through create, start and resume, so its widgets are built and
        // set before the checks.
        Demo_Delete_Finally_Activity demo = Robolectric.buildActivity(Demo_Delete_Finally_Activity.class).setup().get();
        assertEquals(90, ((ProgressBar) demo.findViewById(R.id.test_progressbar)).getProgress());
        CircleProgressBar circle = (CircleProgressBar) demo.findViewById(R.id.bigData_circle_progress);
        assertEquals(90, circle.getCurrentProgress());
        assertEquals(100, circle.getMaxProgress());

        // A picture chosen in the gallery comes back from the picker as a copy, under "picList".
        File source = File.createTempFile("gallery", ".png");
        // A small 4x3 PNG gives the picker a real image file to copy.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Select_or_Picture_Activity picker = Robolectric.buildActivity(Select_or_Picture_Activity.class).setup().get();
        // The tap should start a pick intent, which Robolectric records instead of opening.
        picker.findViewById(R.id.select_or_picture_gallery).performClick();
        ShadowActivity shadowPicker = shadowOf(picker);
        Intent pick = shadowPicker.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Answers the recorded intent as a gallery would, with the file's Uri, and this reaches
        // the picker's onActivityResult.
        shadowPicker.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));

        // The picker finishes itself after the pick, with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowPicker.getResultCode());
        Intent result = shadowPicker.getResultIntent();
        ArrayList<Photo> picList = result.getParcelableArrayListExtra("picList");
        assertEquals(1, picList.size());
        File copy = new File(picList.get(0).getPath());
        // Equal length shows the copy holds the whole picture.
        assertEquals(source.length(), copy.length());

        // Hands the picker's result to the demo as if the demo had asked with request code 99.
        shadowOf(demo).callOnActivityResult(99, Activity.RESULT_OK, result);
        LinearLayout photos = (LinearLayout) demo.findViewById(R.id.demo_linear);
        // One child per handed-back photo, here a single view with an image loaded.
        assertEquals(1, photos.getChildCount());
        assertNotNull(((ImageView) photos.getChildAt(0)).getDrawable());
    }
}
