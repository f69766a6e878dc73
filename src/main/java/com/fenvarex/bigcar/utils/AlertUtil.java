/*
 * Shows one two-button alert dialog at a time through a lazily created singleton. Each call builds
 * a new dialog from the strong-alert layout, replaces any alert still on screen, and tells the
 * caller which button was pressed through StrongAlertListener. The mTextDialog field holds the
 * dialog currently shown and is set back to null when that dialog closes.
 */
package com.fenvarex.bigcar.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.interfaces.StrongAlertListener;

public class AlertUtil {
    public static final int SUCCESS_ALERT = 1;
    public static final int ERROR_ALERT = 2;

    private AlertUtil(){

    }
    /**
     * The holder class is loaded on the first call, so the instance is created lazily, and class
     * initialisation makes sure only one is created.
     */
    public static AlertUtil getInstance(){
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder
    {
        private static final AlertUtil INSTANCE = new AlertUtil();
    }

    /**
     * The dialog this singleton currently shows, or null once it has been dismissed; it is shared
     * by every caller.
     */
    private Dialog mTextDialog;

    public void showStrongAlert(final Context mContext, String alertTitle,
                                String message, String leftBtnText,String rightBtnText, final StrongAlertListener listener,boolean cancel) {
        // Passes null for both colours, so both buttons keep the text colour from the layout.
        showStrongAlert(mContext,alertTitle,message,leftBtnText,null,rightBtnText,null,listener,cancel);
    }


    public void showStrongAlert(final Context mContext, String alertTitle,
                                String message, String leftBtnText,Integer leftColor,String rightBtnText,Integer rightColor, final StrongAlertListener listener,boolean cancel) {
        // Returns without showing anything when the given context is an Activity that is already
        // finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()){
            return;
        }
        // Closes an alert that is still showing before its field is overwritten, so a new call
        // replaces the old dialog instead of stacking on top of it.
        if (mTextDialog != null && mTextDialog.isShowing()) {
            mTextDialog.dismiss();
        }
        mTextDialog = new Dialog(mContext, R.style.progress_dialog);
        final Dialog shownDialog = mTextDialog;
        mTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The old dialog's dismiss callback can run after mTextDialog already points at a
                // newer dialog; the identity check makes sure only the dialog's own dismissal
                // clears the field.
                if (mTextDialog == shownDialog) {
                    mTextDialog = null;
                }
            }
        });
        mTextDialog.setContentView(R.layout.dialog_strong_alert_layout);
        // cancel only controls closing by a tap outside the dialog; the buttons always close it.
        mTextDialog.setCanceledOnTouchOutside(cancel);

        TextView msgTxt = (TextView) mTextDialog.findViewById(R.id.message_txt);
        TextView alertTitleTxt = (TextView) mTextDialog.findViewById(R.id.alert_title_txt);
        Button leftBtn = (Button) mTextDialog.findViewById(R.id.left_btn);
        Button rightBtn = (Button) mTextDialog.findViewById(R.id.right_btn);
        View lineView = (View) mTextDialog.findViewById(R.id.center_line);

        // A null or empty left label hides the left button and the divider line, which leaves a
        // single right button. The right button is always shown, even when its text is null.
        if (TextUtils.isEmpty(leftBtnText)) {
            leftBtn.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            leftBtn.setText(leftBtnText);
            if(leftColor != null){
                leftBtn.setTextColor(leftColor);
            }
        }
        if(rightColor != null){
            rightBtn.setTextColor(rightColor);
        }
        if (TextUtils.isEmpty(alertTitle)) {
            alertTitleTxt.setVisibility(View.GONE);
        } else {
            alertTitleTxt.setText(alertTitle);
        }
        msgTxt.setText(message);
        rightBtn.setText(rightBtnText);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener can open
                // another alert without it being closed right away.
                mTextDialog.dismiss();
                if (listener != null) {
                    listener.onLeftBtnClick();
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextDialog.dismiss();
                if (listener != null) {
                    listener.onRightBtnClick();
                }
            }
        });
        mTextDialog.show();

    }
}
