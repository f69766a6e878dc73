/*
 * Shows the review flow for one evaluation record in a bottom sheet titled with the evaluated
 * organization's name followed by 审核流程. The dialog only sets up the frame. The flow content comes
 * from a fragment the host activity has already added under the tag flow_fragment, and that
 * fragment receives the record through setData. When the dialog is dismissed, the fragment is
 * removed from the activity's fragment manager.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.fragment.BusinessEvaluationFlowFragment;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;

/**
 * @Description 业务评价 审核流程
 */
public class BusinessEvaluationFlowDialog extends Dialog {
    private Context context;
    private ImageView close;
    private TextView tollStation;
    private MyBaseActivity activity;
    private RecyclerView rv;
    private BusinessEvaluationData data;
    private LinearLayout llEmpty;
    private TextView tvNone;
    private String wasteId;

    public BusinessEvaluationFlowDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets activity and data, and initUI dereferences both, so the dialog
     * must be built with it.
     */
    public BusinessEvaluationFlowDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, MyBaseActivity activity, BusinessEvaluationData data) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    protected BusinessEvaluationFlowDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clearing the decor background leaves only the layout's own background visible.
        window.getDecorView().setBackground(null);
        //设置Dialog的位置和宽高
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setContentView(R.layout.layout_business_evaluation_flow);
        initUI();
    }

    private void initUI() {
        rv = findViewById(R.id.rv);
        llEmpty = findViewById(R.id.ll_empty);
        tvNone = findViewById(R.id.tv_none);
        close = findViewById(R.id.close);
        tollStation = findViewById(R.id.toll_station);
        // With an evaluated org name of X, the title reads X-审核流程.
        tollStation.setText(data.getEvaledOrgName() + "-审核流程");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The fragment must already be added under this tag before the dialog is shown; otherwise
        // the lookup returns null and setData throws.
        final BusinessEvaluationFlowFragment fragment = (BusinessEvaluationFlowFragment) fragmentManager.findFragmentByTag("flow_fragment");
        fragment.setData(data);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Removing the fragment on dismiss ties its lifetime to this dialog; commit
                // schedules the removal rather than running it at once.
                fragmentManager.beginTransaction().remove(fragment).commit();
            }
        });
    }
}
