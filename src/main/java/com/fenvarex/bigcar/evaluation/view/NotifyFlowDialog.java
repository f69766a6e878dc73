/*
 * Sets up the sheet's title and close button once in onCreate. The flow fragment's life is tied to
 * the sheet's start and stop. onStart creates the fragment, commits it at once so its view exists,
 * puts that view in the container and then loads the flow. onStop takes the view out and removes
 * the fragment, so every showing starts from a new fragment.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.fragment.NotifyFlowFragment;

/**
 * Bottom sheet with the flow of one notification, drawn by NotifyFlowFragment: the initiating
 * flow for pageType "initiate", the handling flow otherwise. The fragment is kept by the
 * activity's fragment manager while the sheet shows, without a container of its own; its view is
 * put in the sheet.
 */
public class NotifyFlowDialog extends BottomSheetDialog {

    /**
     * Tag under which the fragment is added to the activity's fragment manager.
     */
    private static final String TAG = "notify_flow_dialog";

    private MyBaseActivity activity;
    private String id;
    private String pageType;
    private NotifyFlowFragment flowFragment;

    public NotifyFlowDialog(@NonNull Context context, int theme, MyBaseActivity activity, String id, String pageType) {
        super(context, theme);
        this.activity = activity;
        this.id = id;
        this.pageType = pageType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setContentView(R.layout.layout_notify_flow_dialog);
        ((TextView) findViewById(R.id.title)).setText("initiate".equals(pageType) ? "发起流程" : "办理流程");
        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        flowFragment = new NotifyFlowFragment();
        // commitNow runs the transaction before it returns, so getView on the next line already
        // has the fragment's view.
        activity.getSupportFragmentManager().beginTransaction().add(flowFragment, TAG).commitNow();
        View flowView = flowFragment.getView();
        FrameLayout container = findViewById(R.id.notify_flow_container);
        container.addView(flowView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Called after the view is in the sheet, so the flow loads into a view that is already
        // attached.
        flowFragment.initFlow(id, pageType);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FrameLayout container = findViewById(R.id.notify_flow_container);
        // Detaches the fragment's view before the fragment is removed, so the next onStart can add
        // a new view into an empty container.
        container.removeAllViews();
        // Skipped while the activity is finishing. commitAllowingStateLoss lets the removal run
        // even after the activity has saved its state.
        if (flowFragment != null && !activity.isFinishing()) {
            activity.getSupportFragmentManager().beginTransaction().remove(flowFragment).commitAllowingStateLoss();
        }
        // Cleared so that a later stop without a start removes nothing.
        flowFragment = null;
    }
}
