/*
 * Shows one image full screen in a zoomable view and lets the user save it to the gallery.
 * onAttach keeps the host activity. onCreateView inflates and binds the layout and, when arguments
 * exist, passes the "url" argument to setUrl, which loads the picture with Glide and wires the
 * download icon. A click runs DownloadImageTask, which fetches and decodes the bitmap off the UI
 * thread and then, back on it, saves the result, shows a toast and hides the progress bar. The
 * binding is released in onDetach.
 */
package com.fenvarex.bigcar.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FullScreenPicFragment extends BaseFragment {
    @BindView(R.id.full_screen_pic)
    ImageViewTouch imageView;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private Unbinder unbinder;
    /**
     * Host activity, set in onAttach and used for toasts and as the context when saving; the cast
     * throws ClassCastException if the host is not a MyBaseActivity.
     */
    private MyBaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.layout_full_screen_item);
        unbinder = ButterKnife.bind(this, getContentView());
        // Without arguments no image is loaded and the download icon gets no listener.
        if (getArguments() != null) {
            String url = getArguments().getString("url");
            setUrl(url);
        }
        return getContentView();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MyBaseActivity) activity;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The null check keeps a detach without a prior onCreateView, or a repeated detach, from
        // calling unbind on null or twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void setUrl(final String url) {
        imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        Glide.with(this).load(url).into(imageView);
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is captured by the listener, so a null or empty value only shows a toast
                // and starts no task.
                if (url != null && !url.isEmpty()) {
                    progressBar.setVisibility(View.VISIBLE);
                    new DownloadImageTask(activity, progressBar).execute(url);
                } else {
                    activity.showToast("未获取到图片地址");
                }
            }
        });
    }


    /**
     * Inner (non-static) so onPostExecute can reach the fragment's activity field.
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
            // Only the first parameter is read; execute is called with exactly one url.
            String imageUrl = params[0]; // 获取下载的图片地址
            Bitmap bitmap = null;
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(imageUrl);
                conn = (HttpURLConnection) url.openConnection();
                // The connect timeout is 60000 ms, which is 60 s. The read timeout uses the same
                // value.
                conn.setConnectTimeout(60000);
                conn.setReadTimeout(60000);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.connect();
                inputStream = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed before the connection is disconnected, each only if it was
                // opened.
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
            progressBar.setProgress(values[0]); // 更新进度条
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                // 保存图片到相册
                String path = EvaluationPhotoUtils.getPicPath("bigcar/下载");
                EvaluationPhotoUtils.saveFile(activity, result, path, true);
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
            }
            progressBar.setVisibility(View.GONE); // 隐藏进度条
        }
    }
}
