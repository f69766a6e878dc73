/*
 * Connects NotifyUploadedFilesFragment to its layout with ButterKnife. The constructor fills
 * rvFiles, llEmpty and tvNone from the source view and fails with an exception naming the field if
 * a required view is missing or of another type. unbind nulls the same three fields so the
 * fragment no longer holds the views.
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

import com.fenvarex.bigcar.R;

public class NotifyUploadedFilesFragment_ViewBinding implements Unbinder {
  private NotifyUploadedFilesFragment target;

  @UiThread
  public NotifyUploadedFilesFragment_ViewBinding(NotifyUploadedFilesFragment target, View source) {
    this.target = target;

    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyUploadedFilesFragment target = this.target;
    // Unbinding twice throws, which is why the fragment drops its binder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFiles = null;
    target.llEmpty = null;
    target.tvNone = null;
  }
}
