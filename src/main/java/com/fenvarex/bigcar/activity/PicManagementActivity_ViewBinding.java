/*
 * Finds the four annotated header views of a PicManagementActivity under a source view, stores
 * them in its fields and clears them on unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws, naming the field, if the view is absent or of another class.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class PicManagementActivity_ViewBinding implements Unbinder {
  private PicManagementActivity target;

  @UiThread
  public PicManagementActivity_ViewBinding(PicManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicManagementActivity_ViewBinding(PicManagementActivity target, View source) {
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicManagementActivity target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.tvMore = null;
  }
}
