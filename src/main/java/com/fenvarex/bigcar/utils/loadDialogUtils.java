package com.fenvarex.bigcar.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenvarex.bigcar.R;

/**
 * A loading dialog with a message, shown while a screen uploads or loads.
 */
public class loadDialogUtils {

    /**
     * Shows a loading dialog with msg and returns it. Back closes it; a tap outside does not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog loadingDialog = new Dialog(context, R.style.progress_dialog);
        loadingDialog.setContentView(R.layout.dialog_loading);
        TextView tipTextView = (TextView) loadingDialog.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Closes a dialog made by createLoadingDialog. Screens call it with null when they never
     * opened one, and then it does nothing.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
