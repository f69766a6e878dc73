/*
 * Shows the layout_choose_pic content as a full-width dialog pinned to the bottom of the screen
 * and sized to its content. The constructors only keep the context. onCreate uses that context to
 * inflate the layout after clearing the window background and setting the window's size and
 * gravity. onCreate attaches no listeners to the layout's views.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;

public class ChoosePicDialog extends Dialog {
    private Context context;
    private TextView cancle;
    private TextView choosePhoto;
    private TextView takePhoto;
    private MyBaseActivity activity;

    public ChoosePicDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    public ChoosePicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected ChoosePicDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Removing the decor background lets the layout's own background show. MATCH_PARENT width
        // with BOTTOM gravity then stretches the layout across the lower screen edge.
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        setContentView(View.inflate(context, R.layout.layout_choose_pic, null));

    }
}
