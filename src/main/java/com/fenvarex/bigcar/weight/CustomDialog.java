/*
 * Base for modal dialogs that return a typed result. show() creates a fresh MyDialog, asks the
 * subclass for content with getView(defaultValue) and sizes the window to 250 dp wide. Subclasses
 * then call dismiss(), which checks validate() unless cancelable, closes the window and hands
 * getResult() to the DismissCallBack. MyDialog routes any plain dismiss() back through
 * CustomDialog.dismiss(), so closing the window by other paths still passes validation and fires
 * the callback.
 */
package com.fenvarex.bigcar.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.utils.UnitTransformUtil;

public abstract class CustomDialog<Result> {

    protected static final int DISMISS_DELAY = 200;
    public static final int DEFAULT_WIDTH = 250;
    protected boolean cancelable = false;
    protected LayoutInflater layoutInflater;
    protected MyDialog dialog;
    protected View view;
    protected DismissCallBack<Result> dismissCallBack;
    protected Context context;
    protected Result defaultValue;

    public CustomDialog(Context context, DismissCallBack<Result> dismissCallBack, Result defaultValue) {
        this.context = context;
        this.dismissCallBack = dismissCallBack;
        this.defaultValue = defaultValue;
    }

    public CustomDialog(Context context, DismissCallBack<Result> dismissCallBack, Result defaultValue, boolean cancelable) {
        this.context = context;
        this.dismissCallBack = dismissCallBack;
        this.defaultValue = defaultValue;
        this.cancelable = cancelable;
    }

    private void init(Result defaultValue) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The local refers to the same object as the field, which getDialog() assigns.
        MyDialog dialog = getDialog();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                afterDismiss();
            }
        });
        // getView runs on every show(), so subclasses get a newly inflated view each time.
        view = getView(defaultValue);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        setLayoutParams(dialog);
    }

    protected void setLayoutParams(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UnitTransformUtil.dip2px(context, DEFAULT_WIDTH);
        dialogWindow.setAttributes(lp);
    }

    protected void afterDismiss() {

    }

    public void clear() {

    }

    private MyDialog getDialog() {
        dialog = new MyDialog(context, R.style.Dialog2, this);
        return dialog;
    }

    public void show() {
        // Prevents building a second window over one that is still visible.
        if (isShowing()) {
            return;
        }
        init(defaultValue);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        else
            return false;
    }

    /**
     * Needs show() to have run, since dialog is created there. Returns false and leaves the window
     * open when a non-cancelable dialog fails validation.
     */
    public boolean dismiss() {
        if (!cancelable && !validate()) {
            return false;
        }
        clear();
        if (dialog.getContext() != null) {
            // Passing true skips MyDialog's redirect, so the window really closes without
            // re-entering this method.
            dialog.dismiss(true);
        }
        if (dismissCallBack != null) {
            dismissCallBack.onDismiss(getResult());
        }
        return true;
    }

    public abstract View getView(Result defaultValue);

    public abstract Result getResult();

    public abstract boolean validate();

    /**
     * Only valid after show(), because dialog is null until then.
     */
    public Window getWindow() {
        return dialog.getWindow();
    }

    public interface DismissCallBack<Result> {
        void onDismiss(Result result);
    }

    public class MyDialog extends Dialog {
        private CustomDialog customDialog;
        /**
         * Set for a single call by dismiss(boolean) and reset before the window closes.
         */
        private boolean isCallWithout = false;

        public MyDialog(@NonNull Context context) {
            super(context);
        }

        public MyDialog(@NonNull Context context, int themeResId, CustomDialog customDialog) {
            super(context, themeResId);
            this.customDialog = customDialog;
        }

        protected MyDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        public void dismiss(boolean isCallWithout) {
            this.isCallWithout = isCallWithout;
            dismiss();
        }

        @Override
        public void dismiss() {
            // A plain dismiss() from elsewhere is sent through validation and the callback;
            // customDialog.dismiss() then comes back here with the flag set.
            if (customDialog != null && !isCallWithout) {
                customDialog.dismiss();
                return;
            }
            isCallWithout = false;
            super.dismiss();
        }
    }
}
