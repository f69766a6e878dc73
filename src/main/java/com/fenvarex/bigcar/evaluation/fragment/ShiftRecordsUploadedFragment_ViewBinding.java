/*
 * Does the same binding for ShiftRecordsUploadedFragment. The constructor fills its refreshLayout,
 * rv, llEmpty and tvNone fields from the root view, and unbind sets them back to null.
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

public class ShiftRecordsUploadedFragment_ViewBinding implements Unbinder {
  private ShiftRecordsUploadedFragment target;

  @UiThread
  public ShiftRecordsUploadedFragment_ViewBinding(ShiftRecordsUploadedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type, so the layout must provide
    // all four views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftRecordsUploadedFragment target = this.target;
    // A repeated unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvNone = null;
  }
}
