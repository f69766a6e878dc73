/*
 * Binds CheckOnDutyerActivity's views and routes five of them to its single onViewClicked. Each of
 * those five gets a field and a listener, and the activity tells the taps apart by the view passed
 * in. Nine more views get a field only. The view2131297013 to view2131297042 fields keep the
 * clickable views so unbind can detach their listeners. Those listeners capture target and keep
 * the activity reachable until unbind removes them.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Binds the views and click handlers of CheckOnDutyerActivity.
 * The bound fields there must not be private, since they are set directly here.
 */
public class CheckOnDutyerActivity_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind. A second call to unbind throws.
     */
    private CheckOnDutyerActivity target;

    /**
     * These hold the five clickable views only so unbind can remove their listeners. Each is set
     * once, in the constructor.
     */
    private View view2131297013;
    private View view2131297016;
    private View view2131297022;
    private View view2131297026;
    private View view2131297042;

    @UiThread
    public CheckOnDutyerActivity_ViewBinding(CheckOnDutyerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckOnDutyerActivity_ViewBinding(final CheckOnDutyerActivity target, View source) {
        this.target = target;

        // findRequiredView is followed by castView, rather than one typed lookup, because the
        // untyped view is also needed to store and to attach the listener to. castView throws if
        // the view is not a TextView.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_chayan, "field 'tvAddChayan' and method 'onViewClicked'");
        target.tvAddChayan = Utils.castView(view, R.id.tv_add_chayan, "field 'tvAddChayan'", TextView.class);
        view2131297013 = view;
        // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
        // handled, so a quick double tap reaches onViewClicked once. The tapped view is passed on
        // so the activity can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view2131297022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view2131297026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shoufei, "field 'tvAddShoufei' and method 'onViewClicked'");
        target.tvAddShoufei = Utils.castView(view, R.id.tv_add_shoufei, "field 'tvAddShoufei'", TextView.class);
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These nine views have no listener and are only looked up and type-checked.
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
        target.rvShoufeier = Utils.findRequiredViewAsType(source, R.id.rv_shoufeier, "field 'rvShoufeier'", RecyclerView.class);
        target.rvChayaner = Utils.findRequiredViewAsType(source, R.id.rv_chayaner, "field 'rvChayaner'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.peopleRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_recyclerView, "field 'peopleRecyclerView'", RecyclerView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
        target.linTips = Utils.findRequiredViewAsType(source, R.id.lin_tips, "field 'linTips'", LinearLayout.class);
        target.linList = Utils.findRequiredViewAsType(source, R.id.lin_list, "field 'linList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled first so a repeated unbind throws here instead of calling
        // setOnClickListener on a null view below.
        CheckOnDutyerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv3 = null;
        target.edSearch = null;
        target.tvAddShoufei = null;
        target.rvShoufeier = null;
        target.tvAddChayan = null;
        target.rvChayaner = null;
        target.tv1 = null;
        target.peopleRecyclerView = null;
        target.tvCancel = null;
        target.tvClear = null;
        target.tvOk = null;
        target.head = null;
        target.linTips = null;
        target.linList = null;

        // Detaching each listener frees the activity reference it captured. Nulling the stored
        // view afterwards drops the last reference this binding keeps.
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131297026.setOnClickListener(null);
        view2131297026 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
    }
}
