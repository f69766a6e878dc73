/*
 * Looks up PerManaActivity's three header views by id, stores them in its fields, and clears them
 * in unbind. No click listeners are attached here; the activity sets its own. A missing view or
 * one of the wrong type makes the constructor throw.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class PerManaActivity_ViewBinding implements Unbinder {
  private PerManaActivity target;

  @UiThread
  public PerManaActivity_ViewBinding(PerManaActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerManaActivity_ViewBinding(PerManaActivity target, View source) {
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerManaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail at the check above.
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
  }
}
