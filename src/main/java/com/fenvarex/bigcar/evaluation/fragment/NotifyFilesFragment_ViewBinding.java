/*
 * Binds the single RecyclerView of NotifyFilesFragment, looking up rv_files in the source view as
 * a RecyclerView, and nulls that field in unbind(), which throws if called a second time.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class NotifyFilesFragment_ViewBinding implements Unbinder {
  private NotifyFilesFragment target;

  @UiThread
  public NotifyFilesFragment_ViewBinding(NotifyFilesFragment target, View source) {
    this.target = target;

    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'rvFiles'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyFilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated call fail at the check above.
    this.target = null;

    target.rvFiles = null;
  }
}
