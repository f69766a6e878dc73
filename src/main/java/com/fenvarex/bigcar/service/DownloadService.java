/*
 * Runs on the IntentService worker thread: an intent with the DOWNLOAD_APK action names a version,
 * DownloadUtil maps it to a package file, OkHttp streams the server's package into that file, and
 * only a complete copy is handed to DownloadUtil.installApk.
 */
package com.fenvarex.bigcar.service;

import android.app.IntentService;
import android.content.Intent;

import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.utils.DownloadUtil;
import com.fenvarex.bigcar.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's package in the background (started by NewVersionDialog with the
 * version name, version code and file size) into DownloadUtil's output file, then installs it.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        // The name labels the worker thread that runs onHandleIntent.
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action does nothing.
        if (intent == null || !"com.fenvarex.bigcar.DOWNLOAD_APK".equals(intent.getAction())) {
            return;
        }
        // A missing newVersionCode extra reads as 0, so the file is named with _0.
        File file = DownloadUtil.getOutputFile(intent.getStringExtra("versionName"), intent.getIntExtra("newVersionCode", 0));
        // The URL is the same for every version.
        Request request = new Request.Builder().url(MyOKHttp.baseUrl + "evaluation_service/app_file_download").build();
        // Opening the FileOutputStream already creates or empties the file, so a failed response
        // must remove it again.
        try (Response response = new OkHttpClient().newCall(request).execute();
             InputStream in = response.body().byteStream();
             FileOutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) {
                // Closed before the delete so the file is no longer held open.
                out.close();
                file.delete();
                L.e("安装包下载失败" + response.code());
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            L.e("安装包下载失败" + e);
            // Returning here skips the install.
            return;
        }
        // Reached only after the whole body was copied and the streams were closed by
        // try-with-resources.
        DownloadUtil.installApk(file.getPath(), this);
    }
}
