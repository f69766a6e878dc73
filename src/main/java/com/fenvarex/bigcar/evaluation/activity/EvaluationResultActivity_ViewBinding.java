/*
 * Binds EvaluationResultActivity's view fields, including its ViewPager, to the views found under
 * a root view, and clears them again. The one-argument constructor searches from the activity's
 * decor view. A missing id or a wrong view type makes the lookup fail. unbind clears the target
 * and then nulls each field, and it throws IllegalStateException if called a second time.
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

public class EvaluationResultActivity_ViewBinding implements Unbinder {
  private EvaluationResultActivity target;

  @UiThread
  public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target, View source) {
    // The target is kept so that unbind can reach the same activity later. A non-null target means
    // the fields are bound.
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.labelLeft = Utils.findRequiredViewAsType(source, R.id.label_left, "field 'labelLeft'", TextView.class);
    target.labelRight = Utils.findRequiredViewAsType(source, R.id.label_right, "field 'labelRight'", TextView.class);
    // The pager is bound like the other views, so initViewPager can set its adapter right after
    // binding.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultActivity target = this.target;
    // Repeated unbind calls stop here, because the first call set target to null.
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
