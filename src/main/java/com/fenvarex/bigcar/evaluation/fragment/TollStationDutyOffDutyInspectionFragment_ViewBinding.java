/*
 * Binds the twenty-eight view fields of TollStationDutyOffDutyInspectionFragment to their ids in a
 * root view, and clears all of them in unbind. The fields cover the action buttons, the
 * approval-opinion block, the scroll container, three groups that each have a radio group with
 * yes/no buttons, a list and an input, and the approval-flow list. The fragment creates this
 * binding from its root view and releases it once, when its view is torn down.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class TollStationDutyOffDutyInspectionFragment_ViewBinding implements Unbinder {
  private TollStationDutyOffDutyInspectionFragment target;

  /**
   * All twenty-eight ids must exist under source with compatible types; the first one that fails
   * throws and leaves the rest unassigned.
   */
  @UiThread
  public TollStationDutyOffDutyInspectionFragment_ViewBinding(
      TollStationDutyOffDutyInspectionFragment target, View source) {
    this.target = target;

    // The six action controls are all bound as plain TextView, so any TextView subclass in the
    // layout passes the type check.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.approved = Utils.findRequiredViewAsType(source, R.id.approved, "field 'approved'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    // The approval-opinion container and its CustomEditText input are bound as separate fields, so
    // the fragment can show or hide the container and still read the input through
    // etApprovalOpinions.
    target.llApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.ll_approval_opinions, "field 'llApprovalOpinions'", LinearLayout.class);
    target.etApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.et_approval_opinions, "field 'etApprovalOpinions'", CustomEditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    // This radio group, its two buttons, its list and its CustomEditText form one group; rg_other
    // further down repeats the same layout.
    target.rgJbsx = Utils.findRequiredViewAsType(source, R.id.rg_jbsx, "field 'rgJbsx'", RadioGroup.class);
    target.rbJbsxYes = Utils.findRequiredViewAsType(source, R.id.rb_jbsx_yes, "field 'rbJbsxYes'", RadioButton.class);
    target.rbJbsxNo = Utils.findRequiredViewAsType(source, R.id.rb_jbsx_no, "field 'rbJbsxNo'", RadioButton.class);
    target.jbsxRv = Utils.findRequiredViewAsType(source, R.id.jbsx_rv, "field 'jbsxRv'", RecyclerView.class);
    target.etJbsx = Utils.findRequiredViewAsType(source, R.id.et_jbsx, "field 'etJbsx'", CustomEditText.class);
    // tv_time and rl_time are bound separately, so the fragment can set the time text and also
    // handle the surrounding RelativeLayout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.llSubsection = Utils.findRequiredViewAsType(source, R.id.ll_subsection, "field 'llSubsection'", LinearLayout.class);
    target.subsectionRv = Utils.findRequiredViewAsType(source, R.id.subsection_rv, "field 'subsectionRv'", RecyclerView.class);
    // et_subsection is cast to plain EditText, unlike the CustomEditText inputs around it, so a
    // plain EditText in the layout passes this check.
    target.etSubsection = Utils.findRequiredViewAsType(source, R.id.et_subsection, "field 'etSubsection'", EditText.class);
    target.rgOther = Utils.findRequiredViewAsType(source, R.id.rg_other, "field 'rgOther'", RadioGroup.class);
    target.rbOtherYes = Utils.findRequiredViewAsType(source, R.id.rb_other_yes, "field 'rbOtherYes'", RadioButton.class);
    target.rbOtherNo = Utils.findRequiredViewAsType(source, R.id.rb_other_no, "field 'rbOtherNo'", RadioButton.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.other_rv, "field 'otherRv'", RecyclerView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", CustomEditText.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // The approval-flow container and its rv_flow list are the last lookups; a missing id before
    // them leaves these two fields unset.
    target.llApprovalFlow = Utils.findRequiredViewAsType(source, R.id.ll_approval_flow, "field 'llApprovalFlow'", LinearLayout.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets unbind null the stored target first and still clear the fragment's
    // fields.
    TollStationDutyOffDutyInspectionFragment target = this.target;
    // A second call finds target already null and throws, so the fragment must unbind only once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-eight fields are cleared, matching the constructor one for one, so the fragment
    // keeps no bound view after its view is torn down.
    target.back = null;
    target.submit = null;
    target.approved = null;
    target.reject = null;
    target.cancle = null;
    target.close = null;
    target.llApprovalOpinions = null;
    target.etApprovalOpinions = null;
    target.scrollview = null;
    target.llEvaluation = null;
    target.rgJbsx = null;
    target.rbJbsxYes = null;
    target.rbJbsxNo = null;
    target.jbsxRv = null;
    target.etJbsx = null;
    target.tvTime = null;
    target.rlTime = null;
    target.llSubsection = null;
    target.subsectionRv = null;
    target.etSubsection = null;
    target.rgOther = null;
    target.rbOtherYes = null;
    target.rbOtherNo = null;
    target.otherRv = null;
    target.etOther = null;
    target.tvOther = null;
    target.llApprovalFlow = null;
    target.rvFlow = null;
  }
}
