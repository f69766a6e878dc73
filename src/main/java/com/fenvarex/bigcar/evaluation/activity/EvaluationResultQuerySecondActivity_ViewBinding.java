/*
 * Binds the fields of an EvaluationResultQuerySecondActivity to views in its layout and releases
 * them, under butterknife's Unbinder contract. The constructor resolves each view by id under a
 * root view and assigns it to the activity. unbind clears the stored activity and then nulls each
 * assigned field, and it may run only once.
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

public class EvaluationResultQuerySecondActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the binding as released.
   */
  private EvaluationResultQuerySecondActivity target;

  @UiThread
  public EvaluationResultQuerySecondActivity_ViewBinding(EvaluationResultQuerySecondActivity target) {
    // Looks views up under the window's decor view, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultQuerySecondActivity_ViewBinding(EvaluationResultQuerySecondActivity target,
      View source) {
    this.target = target;

    // An id absent from the layout, or a view of a different class, makes the lookup throw. The
    // layout must therefore contain every bound id, including the info rows.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.infoRed = Utils.findRequiredViewAsType(source, R.id.infoRed, "field 'infoRed'", TextView.class);
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
    target.infoGreen1 = Utils.findRequiredViewAsType(source, R.id.infoGreen1, "field 'infoGreen1'", TextView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
    target.infoGreen2 = Utils.findRequiredViewAsType(source, R.id.infoGreen2, "field 'infoGreen2'", TextView.class);
    target.info3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultQuerySecondActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, so the activity no longer holds its views after
    // unbinding.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvNone = null;
    target.info = null;
    target.infoRed = null;
    target.info1 = null;
    target.infoGreen1 = null;
    target.info2 = null;
    target.infoGreen2 = null;
    target.info3 = null;
  }
}
