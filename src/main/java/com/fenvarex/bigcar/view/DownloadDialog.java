/*
 * Shows a full-width dialog that the user cannot close, downloads the install package as soon as
 * the dialog is built, and then passes the saved file to DownloadUtil.installApk. The constructor
 * stores the version name, version code and expected byte count. It then calls init, which
 * inflates the layout and calls startDownload with the path that DownloadUtil.getOutputFile gives.
 * OkHttp runs the request off the UI thread, and onResponse copies the body to disk in 8192-byte
 * chunks. Each percentage is posted to the main-thread handler, where updateProgress redraws the
 * text and bar and closes the dialog at 100, while failures post a toast and a dismiss the same
 * way.
 */
package com.fenvarex.bigcar.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.utils.DownloadUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadDialog extends Dialog {

    private TextView appInfo, progressText;
    private ProgressBar progressBar;
    private String versionName = "";
    private Context context;
    private int newVersionCode;
    /**
     * Total expected size in bytes, used as the denominator of the progress percentage.
     */
    private Long fileSize;
    private OkHttpClient client;
    private Call downloadCall;
    /**
     * Bound to the main looper so that OkHttp's worker-thread callbacks can post the toast,
     * dismiss and progress updates onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * init runs inside the constructor, so the request is enqueued as soon as the dialog is
     * constructed, not when it is shown.
     */
    public DownloadDialog(@NonNull Context context, String versionName, int newVersionCode, Long fileSize) {
        super(context);
        this.context = context;
        this.versionName = versionName;
        this.newVersionCode = newVersionCode;
        this.fileSize = fileSize;
        this.client = new OkHttpClient();
        init();
    }

    private void init() {

        setContentView(R.layout.dialog_download);
        // The back key and outside taps are both disabled. Within this class the dialog closes
        // only through the failure runnable or through updateProgress reaching 100.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        appInfo = findViewById(R.id.app_info);
        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        appInfo.setText(context.getResources().getString(R.string.app_name) + "（V" + versionName + "）");
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // The current window attributes are copied first so that gravity, flags and other
            // settings are kept, and only the width is changed to MATCH_PARENT.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialogWindow.getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(params);
        }

        // The destination path is derived by DownloadUtil from the version name and code.
        startDownload(DownloadUtil.getOutputFile(versionName, newVersionCode).getPath());

    }

    public void startDownload(final String destinationPath) {
        // 创建请求
        Request request = new Request.Builder()
                .url(MyOKHttp.baseUrl + "evaluation_service/app_file_download")
                .build();

        // 异步执行下载任务
        downloadCall = client.newCall(request);
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, which is why
        // every view change below goes through handler.
        downloadCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 在主线程中提示并关闭
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "安装包下载失败", Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-successful HTTP status reuses the network-failure path, so the user
                    // gets the same toast and the dialog closes.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (body != null) {
                    InputStream inputStream = body.byteStream();
                    FileOutputStream outputStream = new FileOutputStream(destinationPath);

                    // 读取响应数据并写入文件
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    long totalBytesRead = 0;

                    try {
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                            totalBytesRead += bytesRead;
                            // Multiplying before dividing keeps the whole-number percentage exact
                            // in long arithmetic. For example, 4,096,000 of 8,192,000 bytes gives
                            // 409,600,000 / 8,192,000 = 50.
                            int progress = (int) ((totalBytesRead * 100) / DownloadDialog.this.fileSize);
                            // 更新下载进度
                            // 在主线程中更新 UI
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateProgress(progress);
                                }
                            });
                        }
                    } catch (IOException e) {
                        // On a read or write error the file stream is closed before the shared
                        // failure handler shows the toast and dismisses.
                        outputStream.close();
                        onFailure(call, e);
                        return;
                    }

                    // The output is flushed and closed before installApk so that the whole file is
                    // on disk when the installer reads it. Note that installApk is called from the
                    // OkHttp thread.
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    //安装
                    DownloadUtil.installApk(destinationPath, context);
                }
            }
        });
    }

    /**
     * Called on the main thread once per chunk. The dialog dismisses itself when progress equals
     * 100, which is the value reached when totalBytesRead equals fileSize.
     */
    public void updateProgress(int progress) {
        progressText.setText("下载进度：" + progress + "%");
        progressBar.setProgress(progress);
        if (progress == 100) {
            dismiss();
        }
    }
}
