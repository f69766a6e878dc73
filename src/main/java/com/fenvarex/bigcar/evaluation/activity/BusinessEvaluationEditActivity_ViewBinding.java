/*
 * Binds BusinessEvaluationEditActivity's view fields to their layout ids and nulls them again on
 * unbind. The first four are the same header ids that BusinessEvaluationActivity binds. They are
 * followed by text views, a CustomEditText, a RecyclerView and four action labels. The
 * one-argument constructor searches the decor view, so the content view must already be set.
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

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class BusinessEvaluationEditActivity_ViewBinding implements Unbinder {
  private BusinessEvaluationEditActivity target;

  @UiThread
  public BusinessEvaluationEditActivity_ViewBinding(BusinessEvaluationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessEvaluationEditActivity_ViewBinding(BusinessEvaluationEditActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped view throws, naming the field from
    // the quoted string, and no later field is assigned.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvKhzb = Utils.findRequiredViewAsType(source, R.id.tv_khzb, "field 'tvKhzb'", TextView.class);
    target.tvBkpdw = Utils.findRequiredViewAsType(source, R.id.tv_bkpdw, "field 'tvBkpdw'", TextView.class);
    target.tvKprq = Utils.findRequiredViewAsType(source, R.id.tv_kprq, "field 'tvKprq'", TextView.class);
    target.tvRyxm = Utils.findRequiredViewAsType(source, R.id.tv_ryxm, "field 'tvRyxm'", TextView.class);
    // The layout view with id et_bkpry must be a CustomEditText or a subclass of it, since the
    // lookup checks the class.
    target.etBkpry = Utils.findRequiredViewAsType(source, R.id.et_bkpry, "field 'etBkpry'", CustomEditText.class);
    target.evaluationList = Utils.findRequiredViewAsType(source, R.id.evaluation_list, "field 'evaluationList'", RecyclerView.class);
    target.addInfo = Utils.findRequiredViewAsType(source, R.id.add_info, "field 'addInfo'", TextView.class);
    target.addNext = Utils.findRequiredViewAsType(source, R.id.add_next, "field 'addNext'", TextView.class);
    // The field cancle matches the id R.id.cancle. If either is renamed, the other has to change
    // with it.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEvaluationEditActivity target = this.target;
    // A repeated unbind finds target already null and throws, because target is cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvKhzb = null;
    target.tvBkpdw = null;
    target.tvKprq = null;
    target.tvRyxm = null;
    target.etBkpry = null;
    target.evaluationList = null;
    target.addInfo = null;
    target.addNext = null;
    target.cancle = null;
    target.submit = null;
  }
}
