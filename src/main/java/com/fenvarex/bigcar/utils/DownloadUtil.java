package com.fenvarex.bigcar.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Where an update package is downloaded to, whether it is there complete, and handing it to the
 * system installer.
 */
public class DownloadUtil {

    /**
     * The app's FileProvider, the one its camera code uses too.
     */
    private static final String AUTHORITY = "com.fenvarex.bigcar.fileProvider";

    /**
     * The package file of one version: bigcar_V{versionName}_{versionCode}.apk in the app's file
     * folder on external storage (the folder MyApplication keeps as FILEFOLDERNAME), made here if
     * it is missing.
     */
    public static File getOutputFile(String versionName, int versionCode) {
        File folder = new File(Environment.getExternalStorageDirectory(), "bigcar/file");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, "bigcar_V" + versionName + "_" + versionCode + ".apk");
    }

    /**
     * Whether this version's package was downloaded completely: its file exists with exactly the
     * size the server gives.
     */
    public static boolean checkDownloadApk(String versionName, int versionCode, long fileSize) {
        File file = getOutputFile(versionName, versionCode);
        return file.exists() && file.length() == fileSize;
    }

    /**
     * Opens the system installer on the package at path. From Android 7 the file goes through the
     * app's FileProvider with a read grant.
     */
    public static void installApk(String path, Context context) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
