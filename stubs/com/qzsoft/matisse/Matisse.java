// Stand-in for com.qzsoft.matisse.Matisse (a fork of Zhihu's Matisse image picker): instead of
// Matisse's own grid, forResult asks the system's image picker (ACTION_PICK on the MediaStore
// images) for the chosen types, and obtainPathResult turns the Uris in the picker's result into
// file paths: a content Uri through the ContentResolver's DATA column where it has one, any other
// Uri (or one without DATA) as its path.
package com.qzsoft.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The application, kept by from() so that obtainPathResult can reach a ContentResolver. */
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The file paths of the images chosen, in the picker's order. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainUris(data)) {
            paths.add(pathOf(uri));
        }
        return paths;
    }

    private static List<Uri> obtainUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private static String pathOf(Uri uri) {
        if ("content".equals(uri.getScheme()) && appContext != null) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor;
            try {
                cursor = appContext.getContentResolver().query(uri, projection, null, null, null);
            } catch (IllegalArgumentException | SecurityException e) {
                // The provider has no DATA column or does not let the app read it.
                cursor = null;
            }
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (column >= 0 && cursor.moveToFirst() && cursor.getString(column) != null) {
                        return cursor.getString(column);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }
}
