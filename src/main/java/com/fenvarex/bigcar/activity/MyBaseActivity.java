package com.fenvarex.bigcar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.utils.AppManager;

/**
 * Base of the app's screens: a short toast, one loading dialog at a time, the status bar height
 * for the screens that draw under it, and hiding the soft keyboard. Every instance is kept in
 * AppManager from onCreate to onDestroy, so AppManager can close them all.
 */
public class MyBaseActivity extends AppCompatActivity {

    private AlertDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 弹出加载框
     */
    public void showLoading() {
        // Keeps at most one loading dialog and shows none once the activity is finishing.
        if (loadingDialog == null && !isFinishing()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            // Back press cannot dismiss it, so only hindLoading closes it.
            dialogBuilder.setCancelable(false);
            View view = getLayoutInflater().inflate(R.layout.custom_dialog_layout, null);
            dialogBuilder.setView(view);
            loadingDialog = dialogBuilder.create();
            loadingDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            loadingDialog.show();
        }
    }

    /**
     * 加载框消失
     */
    public void hindLoading() {
        // Callers also call this when no dialog is shown (several replies to one showLoading,
        // onDestroy, requests made without showLoading), so it does nothing then.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Hides the soft keyboard that the given view's window shows.
     */
    public void hideSoftKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
