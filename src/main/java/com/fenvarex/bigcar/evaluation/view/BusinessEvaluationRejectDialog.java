/*
 * Shows a centred, full-width dialog with one text field, a cancel button and a reject button, and
 * passes the typed text to an OnRejectClickListener. The constructors only store the activity,
 * listener, button label and title. onCreate then sizes the window, and initUI reads those stored
 * values, so they must be set before the dialog is first shown. The title also serves as the field
 * hint and as the toast for empty input, and empty input keeps the dialog open.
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

public class BusinessEvaluationRejectDialog extends Dialog {
    private Context context;
    private TextView cancle, reject;
    private CustomEditText etValue;
    private OnRejectClickListener mOnRejectClickListener;
    private MyBaseActivity activity;
    /**
     * Empty by default. initUI replaces the reject button's layout text only when this is non-null
     * and non-empty.
     */
    private String btnName = "";

    /**
     * A non-empty value replaces the heading, the field hint and the toast shown for empty input.
     * An empty or null value keeps the layout's texts and the default prompt toast.
     */
    private String title = "";
    private TextView tvTitle;

    public BusinessEvaluationRejectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Used when no button label or title is given. activity must be non-null, because the
     * empty-input branch in initUI calls showToast on it.
     */
    public BusinessEvaluationRejectDialog(@NonNull Context context, int themeResId, MyBaseActivity activity, OnRejectClickListener clickListener) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.mOnRejectClickListener = clickListener;
    }

    public BusinessEvaluationRejectDialog(@NonNull Context context, int themeResId, MyBaseActivity activity, OnRejectClickListener clickListener, String btnName) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.mOnRejectClickListener = clickListener;
        this.btnName = btnName;
    }

    public BusinessEvaluationRejectDialog(@NonNull Context context, int themeResId, MyBaseActivity activity, OnRejectClickListener clickListener, String btnName, String title) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.mOnRejectClickListener = clickListener;
        this.btnName = btnName;
        this.title = title;
    }

    protected BusinessEvaluationRejectDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Dropping the decor background lets the layout's own background show, and MATCH_PARENT
        // stretches it across the screen width.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // setContentView must run before initUI, or its findViewById calls find no views.
        setContentView(R.layout.layout_evaluation_reject_dialog);

        initUI();
    }


    private void initUI() {
        etValue = findViewById(R.id.et_value);
        cancle = findViewById(R.id.cancle);
        reject = findViewById(R.id.reject);
        tvTitle = findViewById(R.id.title);
        if (title != null && !title.isEmpty()) {
            tvTitle.setText("" + title);
            etValue.setHint(title);
        }

        if (btnName != null && !btnName.isEmpty()) {
            reject.setText(btnName);
        }


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only null or zero-length text is rejected, so whitespace-only input passes. On
                // rejection the dialog stays open and a toast shows the title, or the default
                // prompt when no title is set.
                if (etValue.getText() == null || etValue.getText().toString().isEmpty()) {
                    if (title != null && !title.isEmpty()) {
                        activity.showToast("" + title);
                    } else {
                        activity.showToast("请输入审批意见");
                    }
                } else {
                    // With no listener set, a valid click does nothing and the dialog stays open.
                    // The listener is called before dismiss.
                    if (mOnRejectClickListener != null) {
                        mOnRejectClickListener.onClick(etValue.getText().toString());
                        dismiss();
                    }

                }
            }
        });
    }


    /**
     * Receives the non-empty field text when the reject button is tapped.
     */
    public interface OnRejectClickListener {
        void onClick(String value);
    }

}
