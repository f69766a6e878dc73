/*
 * Connects EvaluationRecordActivity's annotated view fields to the matching views under a root
 * view and clears them again. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup fails if the id is missing or the view has a different type. unbind
 * first drops the target and then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;

public class EvaluationRecordActivity_ViewBinding implements Unbinder {
  private EvaluationRecordActivity target;

  @UiThread
  public EvaluationRecordActivity_ViewBinding(EvaluationRecordActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationRecordActivity_ViewBinding(EvaluationRecordActivity target, View source) {
    this.target = target;

    // The quoted field name only describes which field failed when a view cannot be found or cast.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.labelLeft = Utils.findRequiredViewAsType(source, R.id.label_left, "field 'labelLeft'", TextView.class);
    target.labelRight = Utils.findRequiredViewAsType(source, R.id.label_right, "field 'labelRight'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationRecordActivity target = this.target;
    // target doubles as the bound/unbound flag. Clearing it before the fields makes any repeat
    // call fail here instead of running on a cleared object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.labelLeft = null;
    target.labelRight = null;
    target.refreshLayout = null;
    target.rv = null;
  }
}
