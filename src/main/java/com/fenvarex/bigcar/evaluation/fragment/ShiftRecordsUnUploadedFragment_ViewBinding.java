/*
 * Binds and releases the four views used by ShiftRecordsUnUploadedFragment. The constructor looks
 * up each id in the given root view and writes the view into the fragment's field, and unbind
 * clears those fields again. ButterKnife.bind returns this object as the fragment's Unbinder.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;

public class ShiftRecordsUnUploadedFragment_ViewBinding implements Unbinder {
  private ShiftRecordsUnUploadedFragment target;

  @UiThread
  public ShiftRecordsUnUploadedFragment_ViewBinding(ShiftRecordsUnUploadedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or belongs to a view of
    // another type, so the layout must contain all four views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftRecordsUnUploadedFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops it from holding views after its view has been destroyed.
    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvNone = null;
  }
}
