/*
 * Asks the user whether to update to a new app version, shows the version name and release notes,
 * and starts the download on confirm. With isForce set, the dialog cannot be dismissed and hides
 * its cancel button. Confirming then opens a DownloadDialog once write-storage permission is
 * granted. Otherwise, confirming starts DownloadService with the version name, code and file size
 * as extras, after both storage and foreground-service permissions are granted. When a permission
 * is missing, the confirm handler only requests it and leaves this dialog open. A file size of 0
 * closes the dialog with a retry toast instead.
 */
package com.fenvarex.bigcar.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.service.DownloadService;

public class NewVersionDialog extends Dialog {


    private TextView versionCancel, versionConfirm, versionCode, versionDes;
    private View versionDivider;
    private String versionName = "";
    private boolean isForce = false;
    private String versionInfo = "1.版本更新内容1 \n2.版本更新内容2 \n3.版本更新内容3";
    private MyBaseActivity activity;
    private int newVersionCode;
    private OnConfirmListener mOnConfirmListener;
    private Long fileSize;
    /**
     * Passed to requestPermissions, so the activity's permission-result callback receives this
     * request code.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 0x01;

    public NewVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * context goes to the Dialog superclass, while activity is used for resources, permission
     * checks, toasts, the DownloadDialog and starting the service.
     */
    public NewVersionDialog(@NonNull Context context, MyBaseActivity activity, String versionName, int newVersionCode, boolean isForce, String versionInfo, Long fileSize, OnConfirmListener onConfirmListener) {
        super(context);
        this.activity = activity;
        this.versionName = versionName;
        this.newVersionCode = newVersionCode;
        this.isForce = isForce;
        this.versionInfo = versionInfo;
        this.fileSize = fileSize;
        this.mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is set up before setContentView: the decor background is removed so only the
        // layout's own background shows, the width fills the screen, the height wraps the content,
        // and the dialog is centered.
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setBackground(null);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        setContentView(R.layout.newversion_confirm_dialog);

        // For a forced update the back key and outside taps are disabled. Since initUI also hides
        // the cancel button, the dialog only leaves through the confirm handler.
        if (isForce) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }

        initUI();

    }

    private void initUI() {

        versionCancel = findViewById(R.id.version_cancel);
        versionDivider = findViewById(R.id.version_divider);
        versionConfirm = findViewById(R.id.version_confirm);
        versionCode = findViewById(R.id.version_code);
        versionDes = findViewById(R.id.version_des);

        if (isForce) {
            versionCancel.setVisibility(View.GONE);
            versionDivider.setVisibility(View.GONE);
        } else {
            versionCancel.setVisibility(View.VISIBLE);
            versionDivider.setVisibility(View.VISIBLE);
        }
        versionCode.setText("V" + versionName);
        versionDes.setText(versionInfo);

        // 创建一个 ViewTreeObserver.OnGlobalLayoutListener
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 在这里处理视图树布局完成后的逻辑
                versionDes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewHeight = versionDes.getHeight();
                int desMaxHeight = (int) activity.getResources().getDimension(R.dimen.version_desc_height_new);
                // A description at least as tall as the dimension limit is capped at that height
                // and made scrollable. For example, with a 200 px limit, 350 px of text shows 200
                // px and scrolls. Shorter text wraps its content without scrolling.
                if (viewHeight >= desMaxHeight) {
                    versionDes.setMovementMethod(new ScrollingMovementMethod());
                    versionDes.setMaxHeight(desMaxHeight);
                } else {
                    versionDes.setMovementMethod(null);
                    ViewGroup.LayoutParams desParams = versionDes.getLayoutParams();
                    desParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    versionDes.setLayoutParams(desParams);
                }
            }
        };

        // 将 listener 注册到 ViewTreeObserver 中
        versionDes.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        versionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        versionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fileSize is a Long that is unboxed here. DownloadDialog divides by it, so a
                // value of 0 stops the flow before any download starts.
                if (fileSize == 0) {
                    dismiss();
                    activity.showToast("获取文件大小失败，请重试！");
                    return;
                }
                if (isForce) {
                    // The forced path checks only write-storage permission, because the download
                    // runs in DownloadDialog in the foreground rather than in the service.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        dismiss();
                        Dialog dialog = new DownloadDialog(activity, versionName, newVersionCode, fileSize);
                        dialog.show();

                    } else {
                        // 请求存储权限
                        String[] permissions = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS_CODE);
                    }
                } else {
                    if (hasPermission()) {
                        dismiss();
                        // An explicit intent with a custom action, whose extra keys must match the
                        // ones DownloadService reads.
                        Intent intent = new Intent(activity, DownloadService.class);
                        intent.setAction("com.fenvarex.bigcar.DOWNLOAD_APK");
                        intent.putExtra("versionName", versionName);
                        intent.putExtra("newVersionCode", newVersionCode);
                        intent.putExtra("fileSize", fileSize);
                        activity.startService(intent);
                    } else {
                        requestPermission();
                    }


                }

            }
        });

    }

    /**
     * Returns true only when write-storage and foreground-service permissions are both granted,
     * which are the same two permissions requestPermission asks for.
     */
    private boolean hasPermission() {
        // 需要处理的权限
        int writeStoragePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int foregroundPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.FOREGROUND_SERVICE);

        if (writeStoragePermission == PackageManager.PERMISSION_GRANTED && foregroundPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }

    private void requestPermission() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.FOREGROUND_SERVICE
        };
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS_CODE);
    }


    public interface OnConfirmListener {
        /**
         * 点击确定按钮的接口
         */
        public void onConfirm();
    }
}
