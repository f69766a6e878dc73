/*
 * Looks up the child views of a notification-flow layout by resource id and stores them in the
 * fields of a NotifyFlowFragment, then clears those fields again on request. The constructor must
 * run before the fragment touches any of these fields, and unbind() ends the pairing. The
 * constructor and unbind() share one piece of state, the held target reference. While that
 * reference is set, unbind() is allowed to run. Once it is null, the views are already released
 * and unbind() throws.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind() when its
 * view hierarchy goes away, typically when the fragment's view is destroyed.
 */
public class NotifyFlowFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is non-null from construction until the first
   * unbind(), and unbind() uses null to detect a repeated call.
   */
  private NotifyFlowFragment target;

  /**
   * Marked for the UI thread because it reads the view tree passed in as source. Each lookup is
   * required: if an id is missing from source, or the view found is not of the requested class,
   * ButterKnife throws IllegalStateException naming the field from the quoted description.
   * Construction then stops partway, leaving earlier fields set.
   */
  @UiThread
  public NotifyFlowFragment_ViewBinding(NotifyFlowFragment target, View source) {
    this.target = target;

    // Step one gets only role, user, time and remark text. No container, connector line or status
    // image is looked up for it, so it cannot be hidden or restyled as a block through this
    // fragment.
    target.tvRoleOne = Utils.findRequiredViewAsType(source, R.id.tv_role_one, "field 'tvRoleOne'", TextView.class);
    target.tvUserOne = Utils.findRequiredViewAsType(source, R.id.tv_user_one, "field 'tvUserOne'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.tvRemarkOne = Utils.findRequiredViewAsType(source, R.id.tv_remark_one, "field 'tvRemarkOne'", TextView.class);
    // From step two on, each step has a LinearLayout container, which lets the fragment show or
    // hide the whole step at once.
    target.llStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'llStepTwo'", LinearLayout.class);
    target.flowImageTwo = Utils.findRequiredViewAsType(source, R.id.flow_image_two, "field 'flowImageTwo'", ImageView.class);
    // Connector lines are fetched with findRequiredView and no type argument, so the field
    // receives a plain View. Any view class in the layout satisfies the lookup.
    target.bottomLineTwo = Utils.findRequiredView(source, R.id.bottom_line_two, "field 'bottomLineTwo'");
    target.tvRoleTwo = Utils.findRequiredViewAsType(source, R.id.tv_role_two, "field 'tvRoleTwo'", TextView.class);
    target.tvUserTwo = Utils.findRequiredViewAsType(source, R.id.tv_user_two, "field 'tvUserTwo'", TextView.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    // Only step two has a separate container around its approval text and icon. Later steps expose
    // the text and icon but no wrapper.
    target.llApprovalTwo = Utils.findRequiredViewAsType(source, R.id.ll_approval_two, "field 'llApprovalTwo'", LinearLayout.class);
    target.tvApprovalTwo = Utils.findRequiredViewAsType(source, R.id.tv_approval_two, "field 'tvApprovalTwo'", TextView.class);
    target.ivApprovalTwo = Utils.findRequiredViewAsType(source, R.id.iv_approval_two, "field 'ivApprovalTwo'", ImageView.class);
    target.tvRemarkTwo = Utils.findRequiredViewAsType(source, R.id.tv_remark_two, "field 'tvRemarkTwo'", TextView.class);
    target.llStepThree = Utils.findRequiredViewAsType(source, R.id.ll_step_three, "field 'llStepThree'", LinearLayout.class);
    // Steps three to five each get both a top and a bottom connector line, while step two gets
    // only a bottom one.
    target.topLineThree = Utils.findRequiredView(source, R.id.top_line_three, "field 'topLineThree'");
    target.flowImageThree = Utils.findRequiredViewAsType(source, R.id.flow_image_three, "field 'flowImageThree'", ImageView.class);
    target.bottomLineThree = Utils.findRequiredView(source, R.id.bottom_line_three, "field 'bottomLineThree'");
    target.tvRoleThree = Utils.findRequiredViewAsType(source, R.id.tv_role_three, "field 'tvRoleThree'", TextView.class);
    target.tvUserThree = Utils.findRequiredViewAsType(source, R.id.tv_user_three, "field 'tvUserThree'", TextView.class);
    target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
    target.tvApprovalThree = Utils.findRequiredViewAsType(source, R.id.tv_approval_three, "field 'tvApprovalThree'", TextView.class);
    target.ivApprovalThree = Utils.findRequiredViewAsType(source, R.id.iv_approval_three, "field 'ivApprovalThree'", ImageView.class);
    target.tvRemarkThree = Utils.findRequiredViewAsType(source, R.id.tv_remark_three, "field 'tvRemarkThree'", TextView.class);
    target.llStepFour = Utils.findRequiredViewAsType(source, R.id.ll_step_four, "field 'llStepFour'", LinearLayout.class);
    target.topLineFour = Utils.findRequiredView(source, R.id.top_line_four, "field 'topLineFour'");
    target.flowImageFour = Utils.findRequiredViewAsType(source, R.id.flow_image_four, "field 'flowImageFour'", ImageView.class);
    target.bottomLineFour = Utils.findRequiredView(source, R.id.bottom_line_four, "field 'bottomLineFour'");
    target.tvRoleFour = Utils.findRequiredViewAsType(source, R.id.tv_role_four, "field 'tvRoleFour'", TextView.class);
    target.tvUserFour = Utils.findRequiredViewAsType(source, R.id.tv_user_four, "field 'tvUserFour'", TextView.class);
    target.tvTimeFour = Utils.findRequiredViewAsType(source, R.id.tv_time_four, "field 'tvTimeFour'", TextView.class);
    target.tvApprovalFour = Utils.findRequiredViewAsType(source, R.id.tv_approval_four, "field 'tvApprovalFour'", TextView.class);
    target.ivApprovalFour = Utils.findRequiredViewAsType(source, R.id.iv_approval_four, "field 'ivApprovalFour'", ImageView.class);
    target.tvRemarkFour = Utils.findRequiredViewAsType(source, R.id.tv_remark_four, "field 'tvRemarkFour'", TextView.class);
    target.llStepFive = Utils.findRequiredViewAsType(source, R.id.ll_step_five, "field 'llStepFive'", LinearLayout.class);
    target.topLineFive = Utils.findRequiredView(source, R.id.top_line_five, "field 'topLineFive'");
    target.flowImageFive = Utils.findRequiredViewAsType(source, R.id.flow_image_five, "field 'flowImageFive'", ImageView.class);
    target.bottomLineFive = Utils.findRequiredView(source, R.id.bottom_line_five, "field 'bottomLineFive'");
    target.tvRoleFive = Utils.findRequiredViewAsType(source, R.id.tv_role_five, "field 'tvRoleFive'", TextView.class);
    // Time is bound before user for step five. The order of these assignments has no effect, since
    // each lookup is independent of the others.
    target.tvTimeFive = Utils.findRequiredViewAsType(source, R.id.tv_time_five, "field 'tvTimeFive'", TextView.class);
    target.tvUserFive = Utils.findRequiredViewAsType(source, R.id.tv_user_five, "field 'tvUserFive'", TextView.class);
    target.tvApprovalFive = Utils.findRequiredViewAsType(source, R.id.tv_approval_five, "field 'tvApprovalFive'", TextView.class);
    target.ivApprovalFive = Utils.findRequiredViewAsType(source, R.id.iv_approval_five, "field 'ivApprovalFive'", ImageView.class);
    target.tvRemarkFive = Utils.findRequiredViewAsType(source, R.id.tv_remark_five, "field 'tvRemarkFive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyFlowFragment target = this.target;
    // A second call finds the reference already null and throws rather than silently doing
    // nothing. Callers must therefore unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled. If a field assignment below were to
    // fail, a retry would still hit the check above rather than unbinding twice.
    this.target = null;

    // Nulling every field releases the fragment's references to the views. After this, any
    // fragment code that reads these fields gets null until a new binding is built.
    target.tvRoleOne = null;
    target.tvUserOne = null;
    target.tvTimeOne = null;
    target.tvRemarkOne = null;
    target.llStepTwo = null;
    target.flowImageTwo = null;
    target.bottomLineTwo = null;
    target.tvRoleTwo = null;
    target.tvUserTwo = null;
    target.tvTimeTwo = null;
    target.llApprovalTwo = null;
    target.tvApprovalTwo = null;
    target.ivApprovalTwo = null;
    target.tvRemarkTwo = null;
    target.llStepThree = null;
    target.topLineThree = null;
    target.flowImageThree = null;
    target.bottomLineThree = null;
    target.tvRoleThree = null;
    target.tvUserThree = null;
    target.tvTimeThree = null;
    target.tvApprovalThree = null;
    target.ivApprovalThree = null;
    target.tvRemarkThree = null;
    target.llStepFour = null;
    target.topLineFour = null;
    target.flowImageFour = null;
    target.bottomLineFour = null;
    target.tvRoleFour = null;
    target.tvUserFour = null;
    target.tvTimeFour = null;
    target.tvApprovalFour = null;
    target.ivApprovalFour = null;
    target.tvRemarkFour = null;
    target.llStepFive = null;
    target.topLineFive = null;
    target.flowImageFive = null;
    target.bottomLineFive = null;
    target.tvRoleFive = null;
    target.tvTimeFive = null;
    target.tvUserFive = null;
    target.tvApprovalFive = null;
    target.ivApprovalFive = null;
    target.tvRemarkFive = null;
  }
}
