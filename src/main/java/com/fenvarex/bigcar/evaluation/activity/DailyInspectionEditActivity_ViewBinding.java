/*
 * Wires the inspection-edit screen's view fields to views from its layout, and releases them
 * again. The constructor looks up each required id under a root view and assigns it, cast to its
 * declared class, into the activity's field. unbind nulls the same fields and detaches the
 * activity, so the two lists must stay in step. Most sections share one shape: a yes/no radio
 * pair, a list and a text input; the last section also exposes its RadioGroup and a TextView.
 * Binding must run once the layout is in place, and unbind may run only once.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class DailyInspectionEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set by the constructor and cleared by unbind, which treats
   * null here as the sign that unbinding already happened.
   */
  private DailyInspectionEditActivity target;

  @UiThread
  public DailyInspectionEditActivity_ViewBinding(DailyInspectionEditActivity target) {
    // Uses the window's decor view as the search root, so the whole content of the activity is
    // searched; the activity must already have its content view set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view that holds these ids, not only the activity window.
   */
  @UiThread
  public DailyInspectionEditActivity_ViewBinding(DailyInspectionEditActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent
    // under source or the view is not of the given class, so a layout change that drops or retypes
    // a view breaks at bind time rather than on first use.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.ll_approval_opinions, "field 'llApprovalOpinions'", LinearLayout.class);
    target.etApprovalOpinions = Utils.findRequiredViewAsType(source, R.id.et_approval_opinions, "field 'etApprovalOpinions'", CustomEditText.class);
    target.etXjry = Utils.findRequiredViewAsType(source, R.id.et_xjry, "field 'etXjry'", EditText.class);
    // Start of the repeated section shape: yes radio button, no radio button, RecyclerView, then
    // an edit field; the following sections repeat it in the same order.
    target.rbBgqYes = Utils.findRequiredViewAsType(source, R.id.rb_bgq_yes, "field 'rbBgqYes'", RadioButton.class);
    target.rbBgqNo = Utils.findRequiredViewAsType(source, R.id.rb_bgq_no, "field 'rbBgqNo'", RadioButton.class);
    target.bgqRv = Utils.findRequiredViewAsType(source, R.id.bgq_rv, "field 'bgqRv'", RecyclerView.class);
    // Edit fields differ in class across sections, some CustomEditText and some plain EditText,
    // and the class passed here must match the type of the field declared in the activity.
    target.etBgq = Utils.findRequiredViewAsType(source, R.id.et_bgq, "field 'etBgq'", CustomEditText.class);
    target.rbUpsYes = Utils.findRequiredViewAsType(source, R.id.rb_ups_yes, "field 'rbUpsYes'", RadioButton.class);
    target.rbUpsNo = Utils.findRequiredViewAsType(source, R.id.rb_ups_no, "field 'rbUpsNo'", RadioButton.class);
    target.upsRv = Utils.findRequiredViewAsType(source, R.id.ups_rv, "field 'upsRv'", RecyclerView.class);
    target.etUps = Utils.findRequiredViewAsType(source, R.id.et_ups, "field 'etUps'", CustomEditText.class);
    target.rbPjsYes = Utils.findRequiredViewAsType(source, R.id.rb_pjs_yes, "field 'rbPjsYes'", RadioButton.class);
    target.rbPjsNo = Utils.findRequiredViewAsType(source, R.id.rb_pjs_no, "field 'rbPjsNo'", RadioButton.class);
    target.pjsRv = Utils.findRequiredViewAsType(source, R.id.pjs_rv, "field 'pjsRv'", RecyclerView.class);
    target.etPjs = Utils.findRequiredViewAsType(source, R.id.et_pjs, "field 'etPjs'", CustomEditText.class);
    target.rbFdjfYes = Utils.findRequiredViewAsType(source, R.id.rb_fdjf_yes, "field 'rbFdjfYes'", RadioButton.class);
    target.rbFdjfNo = Utils.findRequiredViewAsType(source, R.id.rb_fdjf_no, "field 'rbFdjfNo'", RadioButton.class);
    target.fdjfRv = Utils.findRequiredViewAsType(source, R.id.fdjf_rv, "field 'fdjfRv'", RecyclerView.class);
    target.etFdjf = Utils.findRequiredViewAsType(source, R.id.et_fdjf, "field 'etFdjf'", EditText.class);
    target.rbPowerYes = Utils.findRequiredViewAsType(source, R.id.rb_power_yes, "field 'rbPowerYes'", RadioButton.class);
    target.rbPowerNo = Utils.findRequiredViewAsType(source, R.id.rb_power_no, "field 'rbPowerNo'", RadioButton.class);
    target.powerRv = Utils.findRequiredViewAsType(source, R.id.power_rv, "field 'powerRv'", RecyclerView.class);
    target.etPower = Utils.findRequiredViewAsType(source, R.id.et_power, "field 'etPower'", EditText.class);
    target.rbXfaqYes = Utils.findRequiredViewAsType(source, R.id.rb_xfaq_yes, "field 'rbXfaqYes'", RadioButton.class);
    target.rbXfaqNo = Utils.findRequiredViewAsType(source, R.id.rb_xfaq_no, "field 'rbXfaqNo'", RadioButton.class);
    target.xfaqRv = Utils.findRequiredViewAsType(source, R.id.xfaq_rv, "field 'xfaqRv'", RecyclerView.class);
    target.etXfaq = Utils.findRequiredViewAsType(source, R.id.et_xfaq, "field 'etXfaq'", EditText.class);
    target.rbSbfYes = Utils.findRequiredViewAsType(source, R.id.rb_sbf_yes, "field 'rbSbfYes'", RadioButton.class);
    target.rbSbfNo = Utils.findRequiredViewAsType(source, R.id.rb_sbf_no, "field 'rbSbfNo'", RadioButton.class);
    target.sbfRv = Utils.findRequiredViewAsType(source, R.id.sbf_rv, "field 'sbfRv'", RecyclerView.class);
    target.etSbf = Utils.findRequiredViewAsType(source, R.id.et_sbf, "field 'etSbf'", EditText.class);
    // Only this last section also binds its RadioGroup, and it adds a TextView after its edit
    // field.
    target.rgOther = Utils.findRequiredViewAsType(source, R.id.rg_other, "field 'rgOther'", RadioGroup.class);
    target.rbOtherYes = Utils.findRequiredViewAsType(source, R.id.rb_other_yes, "field 'rbOtherYes'", RadioButton.class);
    target.rbOtherNo = Utils.findRequiredViewAsType(source, R.id.rb_other_no, "field 'rbOtherNo'", RadioButton.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.other_rv, "field 'otherRv'", RecyclerView.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", CustomEditText.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    // Action controls and their container follow; each must be present in the layout whatever its
    // visibility, since all lookups here are required.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.approved = Utils.findRequiredViewAsType(source, R.id.approved, "field 'approved'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.llApprovalFlow = Utils.findRequiredViewAsType(source, R.id.ll_approval_flow, "field 'llApprovalFlow'", LinearLayout.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    DailyInspectionEditActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaches the binding from the activity first, while the local copy is still used to clear
    // the fields below.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views; every field assigned
    // in the constructor is cleared here, so a field added there needs a matching line.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.llApprovalOpinions = null;
    target.etApprovalOpinions = null;
    target.etXjry = null;
    target.rbBgqYes = null;
    target.rbBgqNo = null;
    target.bgqRv = null;
    target.etBgq = null;
    target.rbUpsYes = null;
    target.rbUpsNo = null;
    target.upsRv = null;
    target.etUps = null;
    target.rbPjsYes = null;
    target.rbPjsNo = null;
    target.pjsRv = null;
    target.etPjs = null;
    target.rbFdjfYes = null;
    target.rbFdjfNo = null;
    target.fdjfRv = null;
    target.etFdjf = null;
    target.rbPowerYes = null;
    target.rbPowerNo = null;
    target.powerRv = null;
    target.etPower = null;
    target.rbXfaqYes = null;
    target.rbXfaqNo = null;
    target.xfaqRv = null;
    target.etXfaq = null;
    target.rbSbfYes = null;
    target.rbSbfNo = null;
    target.sbfRv = null;
    target.etSbf = null;
    target.rgOther = null;
    target.rbOtherYes = null;
    target.rbOtherNo = null;
    target.otherRv = null;
    target.etOther = null;
    target.tvOther = null;
    target.submit = null;
    target.cancle = null;
    target.approved = null;
    target.reject = null;
    target.bottom = null;
    target.llApprovalFlow = null;
    target.rvFlow = null;
    target.llEvaluation = null;
  }
}
