/*
 * Connects each view field of CardBusinessEditActivity to a view in its layout, and later clears
 * those fields, using ButterKnife's Unbinder contract. The constructor finds each id under a root
 * view, casts the view to the field's declared type and assigns it straight into the activity's
 * package-visible field. unbind reverses this once. The stored target is the only state, and it
 * ties one bind to exactly one unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content view must already be set.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class CardBusinessEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private CardBusinessEditActivity target;

  @UiThread
  public CardBusinessEditActivity_ViewBinding(CardBusinessEditActivity target) {
    // The decor view is the search root, so the layout must already be inflated (for example by
    // setContentView) or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardBusinessEditActivity_ViewBinding(CardBusinessEditActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source or the view is
    // not of the given class. The quoted field text only labels that error. Fields assigned before
    // a failing lookup stay assigned.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.ll_approval_opinions, "field 'llApprovalOpinions'", LinearLayout.class);
    target.etApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.et_approval_opinions, "field 'etApprovalOpinions'", CustomEditText.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.etHyry = Utils.findRequiredViewAsType(source, R.id.et_hyry, "field 'etHyry'", CustomEditText.class);
    // The rdz and cpc groups each bind a yes/no radio pair, a RecyclerView and an edit field, in
    // that order. The other group also binds its RadioGroup and a trailing TextView.
    target.rbRdzYes = Utils.findRequiredViewAsType(source, R.id.rb_rdz_yes, "field 'rbRdzYes'", RadioButton.class);
    target.rbRdzNo = Utils.findRequiredViewAsType(source, R.id.rb_rdz_no, "field 'rbRdzNo'", RadioButton.class);
    target.rdzRv = Utils.findRequiredViewAsType(source, R.id.rdz_rv, "field 'rdzRv'", RecyclerView.class);
    target.etRdz = Utils.findRequiredViewAsType(source, R.id.et_rdz, "field 'etRdz'", CustomEditText.class);
    target.rbCpcYes = Utils.findRequiredViewAsType(source, R.id.rb_cpc_yes, "field 'rbCpcYes'", RadioButton.class);
    target.rbCpcNo = Utils.findRequiredViewAsType(source, R.id.rb_cpc_no, "field 'rbCpcNo'", RadioButton.class);
    target.cpcRv = Utils.findRequiredViewAsType(source, R.id.cpc_rv, "field 'cpcRv'", RecyclerView.class);
    target.etCpc = Utils.findRequiredViewAsType(source, R.id.et_cpc, "field 'etCpc'", CustomEditText.class);
    target.rgOther = Utils.findRequiredViewAsType(source, R.id.rg_other, "field 'rgOther'", RadioGroup.class);
    target.rbOtherYes = Utils.findRequiredViewAsType(source, R.id.rb_other_yes, "field 'rbOtherYes'", RadioButton.class);
    target.rbOtherNo = Utils.findRequiredViewAsType(source, R.id.rb_other_no, "field 'rbOtherNo'", RadioButton.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.other_rv, "field 'otherRv'", RecyclerView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", CustomEditText.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.llApprovalFlow = Utils.findRequiredViewAsType(source, R.id.ll_approval_flow, "field 'llApprovalFlow'", LinearLayout.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    // submit, cancle, approved and reject are cast to TextView, so these layout ids must keep
    // naming a TextView or a subclass.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.approved = Utils.findRequiredViewAsType(source, R.id.approved, "field 'approved'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the binding is marked released before the fields
    // are nulled, and the nulling still has a reference to work with.
    CardBusinessEditActivity target = this.target;
    // A second call finds null here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these fields gets null.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.llApprovalOpinions = null;
    target.etApprovalOpinions = null;
    target.llEvaluation = null;
    target.etHyry = null;
    target.rbRdzYes = null;
    target.rbRdzNo = null;
    target.rdzRv = null;
    target.etRdz = null;
    target.rbCpcYes = null;
    target.rbCpcNo = null;
    target.cpcRv = null;
    target.etCpc = null;
    target.rgOther = null;
    target.rbOtherYes = null;
    target.rbOtherNo = null;
    target.otherRv = null;
    target.etOther = null;
    target.tvOther = null;
    target.llApprovalFlow = null;
    target.rvFlow = null;
    target.submit = null;
    target.cancle = null;
    target.approved = null;
    target.reject = null;
    target.bottom = null;
  }
}
