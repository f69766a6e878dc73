/*
 * Lets the user take or pick one picture and returns its file path. A tap on camera stores the
 * output path in photoPath before starting the camera, and a tap on gallery starts a pick.
 * onActivityResult either finishes through finishWith or shows a toast and leaves this screen
 * open. Gallery picks are copied into the same folder the camera writes to, so the caller always
 * gets a plain file path. finishWith is the only place a result is set, and cancel and back both
 * reach it with null.
 */
package com.fenvarex.bigcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Takes a photo with the camera or picks one from the gallery, and hands it back to the caller
 * as a one-item ArrayList of Photo under "picList" (the file's path). Cancelling hands back an
 * empty list.
 */
public class Select_or_Picture_Activity extends Activity {

    /**
     * Tell onActivityResult which started activity is answering. The two values only need to
     * differ.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    /**
     * Where the camera writes; kept across a rebuild of the activity while the camera is open.
     */
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_or_picture);
        // Restores the camera's output path if the activity was rebuilt while the camera was open.
        // Without it, photoPath would be null on return and a good photo would be reported as a
        // failure.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        findViewById(R.id.select_or_picture_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        findViewById(R.id.select_or_picture_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_GALLERY);
            }
        });
        findViewById(R.id.select_or_picture_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(null);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app, this shows a toast and returns before photoPath is changed or a file
        // path is chosen.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "您手机中不存在可以拍照的应用", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = newPictureFile();
        photoPath = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.fenvarex.bigcar.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the URI so it can save the picture there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * A new JPEG file, named by the current time, in the app's picture folder.
     */
    private File newPictureFile() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "bigcar");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the camera or gallery was cancelled or failed, the screen stays open and nothing
        // changes, so the user can try again.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Checking the file's length catches a camera that reports success but writes nothing.
            // A missing file has length 0, so it counts as a failure just like an empty one.
            if (photoPath != null && new File(photoPath).length() > 0) {
                finishWith(photoPath);
            } else {
                Toast.makeText(this, "拍照失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            String path = copyToPictures(data.getData());
            if (path != null) {
                finishWith(path);
            } else {
                Toast.makeText(this, R.string.choose_pic_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the chosen picture into the app's picture folder, so the caller gets a plain file
     * path whatever kind of URI the gallery gave.
     */
    private String copyToPictures(Uri uri) {
        // Copies in 8192-byte chunks until read returns -1. Any exception deletes the partly
        // written file and returns null, including the one raised when openInputStream returns
        // null.
        File file = newPictureFile();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    /**
     * With a path, it returns RESULT_OK and a list holding one Photo. With null, it returns
     * RESULT_CANCELED and an empty list. The picList extra is put in both cases.
     */
    private void finishWith(String path) {
        ArrayList<Photo> picList = new ArrayList<>();
        if (path != null) {
            Photo photo = new Photo();
            photo.setPath(path);
            picList.add(photo);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("picList", picList);
        setResult(path != null ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Back ends the same way as cancel, so the caller always receives a result intent with
     * picList.
     */
    @Override
    public void onBackPressed() {
        finishWith(null);
    }
}
