/*
 * Shows a file in a WebView through a server-side preview endpoint. onCreate reads the file
 * address from the "url" intent extra, Base64-encodes its UTF-8 bytes, and appends the result as
 * the url query parameter after MyOKHttp.baseUrl and the onlinePreview path. initWebViewSetting
 * runs before loadUrl, so JavaScript, zoom and the clients are in place for the first load. The
 * WebChromeClient shows the progress bar while progress is below 100 and hides it at 100.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;

import java.nio.charset.StandardCharsets;

public class NotifyFilePreviewActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.process)
    ProgressBar process;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_info);
        ButterKnife.bind(this);
        initTitle();
        initWebViewSetting();
        String filePath = getIntent().getStringExtra("url");
        Log.e("flag", "文件地址" + filePath);
        // NO_WRAP keeps the encoded address on one line, so no newline ends up inside the URL; for
        // example, "a/b" encodes to "YS9i".
        String encode = Base64.encodeToString(filePath.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String url = MyOKHttp.baseUrl + "file/preview/onlinePreview?url=" + encode;
        Log.e("flag", "文件地址" + url);
        webView.loadUrl(url);
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("任务通知");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pads the top strip to the status bar height; the cast assumes linTop's parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
    }

    private void initWebViewSetting() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setMixedContentMode exists only from API 21, hence the version check; older versions
        // keep their default behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置WebView的WebViewClient，以实现WebView页面打开时跳转不用重定向到支持的浏览器类。　
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load the navigation itself instead of handing
                // it to another app.
                return false;
            }


        });
        //设置Web视图
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("flag", "newProgress=" + newProgress);
                // Visibility changes only when it differs from the wanted state: progress below
                // 100 shows the bar, and 100 hides it.
                if (newProgress < 100) {
                    if (process.getVisibility() == View.GONE) {
                        process.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (process.getVisibility() == View.VISIBLE) {
                        process.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

}
