/*
 * Connects NotifyUnUploadedFilesFragment to its inflated layout with ButterKnife: the constructor
 * looks up the fl_orgs FlowLayout in the source view and writes it into the fragment's flOrgs
 * field, and unbind sets that field back to null.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.yang.flowlayoutlibrary.FlowLayout;

public class NotifyUnUploadedFilesFragment_ViewBinding implements Unbinder {
  private NotifyUnUploadedFilesFragment target;

  @UiThread
  public NotifyUnUploadedFilesFragment_ViewBinding(NotifyUnUploadedFilesFragment target, View source) {
    this.target = target;

    target.flOrgs = Utils.findRequiredViewAsType(source, R.id.fl_orgs, "field 'flOrgs'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyUnUploadedFilesFragment target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flOrgs = null;
  }
}
