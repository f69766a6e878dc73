/*
 * Connects BigCarOnDutyActitvty's annotated fields and click method to its views through
 * ButterKnife. The constructors look up each view id in the source view and store it into the
 * activity's field. Clicks on both tab icons go to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class BigCarOnDutyActitvty_ViewBinding implements Unbinder {
    private BigCarOnDutyActitvty target;

    private View view2131296713;
    private View view2131296700;

    @UiThread
    public BigCarOnDutyActitvty_ViewBinding(BigCarOnDutyActitvty target) {
        // With no source given, lookups start at the window's decor view, which holds the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigCarOnDutyActitvty_ViewBinding(final BigCarOnDutyActitvty target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // missing from source.
        view = Utils.findRequiredView(source, R.id.iv_incomplete, "field 'ivIncomplete' and method 'onViewClicked'");
        target.ivIncomplete = Utils.castView(view, R.id.iv_incomplete, "field 'ivIncomplete'", ImageView.class);
        // The two clickable views are kept in fields so that unbind can remove their listeners.
        view2131296713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
        target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
        view2131296700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'recordRecyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigCarOnDutyActitvty target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.ivIncomplete = null;
        target.ivComplete = null;
        target.recordRecyclerView = null;
        target.llEmpty = null;
        target.tvNone = null;

        view2131296713.setOnClickListener(null);
        view2131296713 = null;
        view2131296700.setOnClickListener(null);
        view2131296700 = null;
    }
}
