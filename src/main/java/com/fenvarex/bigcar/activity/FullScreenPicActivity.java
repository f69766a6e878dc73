/*
 * Displays one image, given by the "url" intent extra, full screen in a zoomable SketchImageView
 * with loading and error placeholders, and lets the user save it. The download button re-reads the
 * same extra, shows the progress bar and starts DownloadImageTask. That task fetches the bytes
 * with HttpURLConnection in the background and decodes them into a Bitmap; back on the main thread
 * it saves the image to the album through EvaluationPhotoUtils and reports the outcome in a toast.
 * The back bar finishes the activity.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.xiaopan.sketch.SketchImageView;
import me.xiaopan.sketch.request.DisplayOptions;

public class FullScreenPicActivity extends MyBaseActivity {
    private LinearLayout llLoading;
    private ImageView ivDownload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen);

        // The translucent status flag is only added from KITKAT (API 19) onward; older releases
        // keep the normal status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        llLoading = (LinearLayout) findViewById(R.id.ll_loading);
        llLoading.setVisibility(View.GONE);

        SketchImageView iv = (SketchImageView) findViewById(R.id.full_screen_pic);


        DisplayOptions options = new DisplayOptions();
        options.setErrorImage(R.mipmap.el_error_withtext);
        options.setLoadingImage(R.mipmap.el_loading_withtext);
        iv.setOptions(options);
        iv.setZoomEnabled(true);

        iv.displayImage(getIntent().getStringExtra("url"));

        ((LinearLayout) findViewById(R.id.rel_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivDownload = (ImageView) findViewById(R.id.iv_download);
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getIntent().getStringExtra("url");
                // A null or empty url gives a toast and starts no task.
                if (url != null && !url.isEmpty()) {
                    ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
                    progressBar.setVisibility(View.VISIBLE);
                    new DownloadImageTask(FullScreenPicActivity.this, progressBar).execute(url);
                } else {
                    showToast("未获取到图片地址");
                }
            }
        });
    }

    /**
     * Params are URL strings, progress values are Integers passed straight to the bar, and the
     * result is the decoded Bitmap or null.
     */
    public class DownloadImageTask extends AsyncTask<String, Integer, Bitmap> {
        private Context context;
        private ProgressBar progressBar;

        public DownloadImageTask(Context context, ProgressBar progressBar) {
            this.context = context;
            this.progressBar = progressBar;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only params[0] is read, so execute must be given at least one URL.
            String url = params[0];
            Bitmap bitmap = null;
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            try {
                URL u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();
                // Connect and read each time out after 60000 ms (60 s), so a stalled server ends
                // the task with a null bitmap rather than hanging.
                conn.setConnectTimeout(60000);
                conn.setReadTimeout(60000);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.connect();
                inputStream = conn.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image; that null
                // reaches onPostExecute as a failure, the same as any caught exception.
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

            return bitmap;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                EvaluationPhotoUtils.saveToAlbum(FullScreenPicActivity.this, bitmap);
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
            }
            progressBar.setVisibility(View.GONE);
        }
    }

}
