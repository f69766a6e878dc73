/*
 * Assigns BusinessEvaluationActivity's ButterKnife-annotated view fields by looking up their ids
 * in a source view, and clears them again on unbind. The one-argument constructor searches the
 * activity's decor view, so it only works after setContentView.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class BusinessEvaluationActivity_ViewBinding implements Unbinder {
  private BusinessEvaluationActivity target;

  @UiThread
  public BusinessEvaluationActivity_ViewBinding(BusinessEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessEvaluationActivity_ViewBinding(BusinessEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name goes into that error, and binding stops at the first bad view.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.labelLeft = Utils.findRequiredViewAsType(source, R.id.label_left, "field 'labelLeft'", TextView.class);
    target.labelRight = Utils.findRequiredViewAsType(source, R.id.label_right, "field 'labelRight'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEvaluationActivity target = this.target;
    // Clearing target first makes a second unbind throw. The fields are then nulled so the
    // activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.labelLeft = null;
    target.labelRight = null;
    target.viewpager = null;
  }
}
