/*
 * Connects PostInspectionFragment to its layout with ButterKnife by copying forty-two views from
 * the source view into same-named fields of the fragment. The constructor runs on the UI thread
 * with the fragment's inflated view. Every lookup is required, so a missing id or a view of
 * another type stops binding with an exception naming the field. unbind sets each of those
 * forty-two fields back to null and may be called only once per binding.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class PostInspectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private PostInspectionFragment target;

  @UiThread
  public PostInspectionFragment_ViewBinding(PostInspectionFragment target, View source) {
    // The fields below are written straight into the target from this class, so in the fragment
    // they must not be private.
    this.target = target;

    // The action buttons and the approval opinion area come first; back, submit, reject, approved,
    // cancle and close are all bound as TextView, so any TextView subclass with those ids fits.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.approved = Utils.findRequiredViewAsType(source, R.id.approved, "field 'approved'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.llApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.ll_approval_opinions, "field 'llApprovalOpinions'", LinearLayout.class);
    target.etApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.et_approval_opinions, "field 'etApprovalOpinions'", CustomEditText.class);
    // Each group of four lines below binds a yes RadioButton, a no RadioButton, a RecyclerView and
    // a CustomEditText, in turn for bgqws, ups, fdjfsh, pjs, pds and xfaq.
    target.rbBgqwsYes = Utils.findRequiredViewAsType(source, R.id.rb_bgqws_yes, "field 'rbBgqwsYes'", RadioButton.class);
    target.rbBgqwsNo = Utils.findRequiredViewAsType(source, R.id.rb_bgqws_no, "field 'rbBgqwsNo'", RadioButton.class);
    target.bgqwsRv = Utils.findRequiredViewAsType(source, R.id.bgqws_rv, "field 'bgqwsRv'", RecyclerView.class);
    target.etBgqws = Utils.findRequiredViewAsType(source, R.id.et_bgqws, "field 'etBgqws'", CustomEditText.class);
    target.rbUpsYes = Utils.findRequiredViewAsType(source, R.id.rb_ups_yes, "field 'rbUpsYes'", RadioButton.class);
    target.rbUpsNo = Utils.findRequiredViewAsType(source, R.id.rb_ups_no, "field 'rbUpsNo'", RadioButton.class);
    target.upsRv = Utils.findRequiredViewAsType(source, R.id.ups_rv, "field 'upsRv'", RecyclerView.class);
    target.etUps = Utils.findRequiredViewAsType(source, R.id.et_ups, "field 'etUps'", CustomEditText.class);
    target.rbFdjfshYes = Utils.findRequiredViewAsType(source, R.id.rb_fdjfsh_yes, "field 'rbFdjfshYes'", RadioButton.class);
    target.rbFdjfshNo = Utils.findRequiredViewAsType(source, R.id.rb_fdjfsh_no, "field 'rbFdjfshNo'", RadioButton.class);
    target.fdjfshRv = Utils.findRequiredViewAsType(source, R.id.fdjfsh_rv, "field 'fdjfshRv'", RecyclerView.class);
    target.etFdjfsh = Utils.findRequiredViewAsType(source, R.id.et_fdjfsh, "field 'etFdjfsh'", CustomEditText.class);
    target.rbPjsYes = Utils.findRequiredViewAsType(source, R.id.rb_pjs_yes, "field 'rbPjsYes'", RadioButton.class);
    target.rbPjsNo = Utils.findRequiredViewAsType(source, R.id.rb_pjs_no, "field 'rbPjsNo'", RadioButton.class);
    target.pjsRv = Utils.findRequiredViewAsType(source, R.id.pjs_rv, "field 'pjsRv'", RecyclerView.class);
    target.etPjs = Utils.findRequiredViewAsType(source, R.id.et_pjs, "field 'etPjs'", CustomEditText.class);
    target.rbPdsYes = Utils.findRequiredViewAsType(source, R.id.rb_pds_yes, "field 'rbPdsYes'", RadioButton.class);
    target.rbPdsNo = Utils.findRequiredViewAsType(source, R.id.rb_pds_no, "field 'rbPdsNo'", RadioButton.class);
    target.pdsRv = Utils.findRequiredViewAsType(source, R.id.pds_rv, "field 'pdsRv'", RecyclerView.class);
    target.etPds = Utils.findRequiredViewAsType(source, R.id.et_pds, "field 'etPds'", CustomEditText.class);
    target.rbXfaqYes = Utils.findRequiredViewAsType(source, R.id.rb_xfaq_yes, "field 'rbXfaqYes'", RadioButton.class);
    target.rbXfaqNo = Utils.findRequiredViewAsType(source, R.id.rb_xfaq_no, "field 'rbXfaqNo'", RadioButton.class);
    target.xfaqRv = Utils.findRequiredViewAsType(source, R.id.xfaq_rv, "field 'xfaqRv'", RecyclerView.class);
    target.etXfaq = Utils.findRequiredViewAsType(source, R.id.et_xfaq, "field 'etXfaq'", CustomEditText.class);
    // The other group differs: its RadioGroup is bound as well and it adds the TextView tvOther,
    // while the earlier groups bind only their two buttons.
    target.rgOther = Utils.findRequiredViewAsType(source, R.id.rg_other, "field 'rgOther'", RadioGroup.class);
    target.rbOtherYes = Utils.findRequiredViewAsType(source, R.id.rb_other_yes, "field 'rbOtherYes'", RadioButton.class);
    target.rbOtherNo = Utils.findRequiredViewAsType(source, R.id.rb_other_no, "field 'rbOtherNo'", RadioButton.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.other_rv, "field 'otherRv'", RecyclerView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", CustomEditText.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // The approval flow container, its RecyclerView and the evaluation container end the list.
    target.llApprovalFlow = Utils.findRequiredViewAsType(source, R.id.ll_approval_flow, "field 'llApprovalFlow'", LinearLayout.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostInspectionFragment target = this.target;
    // Throws on a second call, since the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here in the same order; a view added to the
    // constructor needs a matching line here, or the fragment keeps a reference to it after
    // unbind.
    target.scrollview = null;
    target.back = null;
    target.submit = null;
    target.reject = null;
    target.approved = null;
    target.cancle = null;
    target.close = null;
    target.llApprovalOpinions = null;
    target.etApprovalOpinions = null;
    target.rbBgqwsYes = null;
    target.rbBgqwsNo = null;
    target.bgqwsRv = null;
    target.etBgqws = null;
    target.rbUpsYes = null;
    target.rbUpsNo = null;
    target.upsRv = null;
    target.etUps = null;
    target.rbFdjfshYes = null;
    target.rbFdjfshNo = null;
    target.fdjfshRv = null;
    target.etFdjfsh = null;
    target.rbPjsYes = null;
    target.rbPjsNo = null;
    target.pjsRv = null;
    target.etPjs = null;
    target.rbPdsYes = null;
    target.rbPdsNo = null;
    target.pdsRv = null;
    target.etPds = null;
    target.rbXfaqYes = null;
    target.rbXfaqNo = null;
    target.xfaqRv = null;
    target.etXfaq = null;
    target.rgOther = null;
    target.rbOtherYes = null;
    target.rbOtherNo = null;
    target.otherRv = null;
    target.etOther = null;
    target.tvOther = null;
    target.llApprovalFlow = null;
    target.rvFlow = null;
    target.llEvaluation = null;
  }
}
