/*
 * Stores HealthCodeReportActivity's three title-bar views into its fields and nulls them again on
 * unbind. No listeners are attached here, because the activity sets up the back click itself.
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

public class HealthCodeReportActivity_ViewBinding implements Unbinder {
  private HealthCodeReportActivity target;

  @UiThread
  public HealthCodeReportActivity_ViewBinding(HealthCodeReportActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCodeReportActivity_ViewBinding(HealthCodeReportActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if its id is missing or its view has a different
    // widget type.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCodeReportActivity target = this.target;
    // target was cleared by the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
  }
}
