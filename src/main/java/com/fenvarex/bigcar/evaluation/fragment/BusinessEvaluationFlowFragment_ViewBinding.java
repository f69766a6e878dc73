/*
 * Wires a fragment's view fields to the views of its layout and later releases them. The
 * constructor looks up each field's view in the given root by resource id and stores it on the
 * target, and unbind clears the same fields in the same order. The target reference is the only
 * state shared between the two calls, and unbind may succeed only once per instance.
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
 * Each instance binds exactly one target to one view hierarchy; binding that target to a new
 * hierarchy means constructing another instance.
 */
public class BusinessEvaluationFlowFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private BusinessEvaluationFlowFragment target;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent from source, or the
   * view is not of the requested class, the lookup throws with the quoted field name in its
   * message and the later fields stay unassigned.
   */
  @UiThread
  public BusinessEvaluationFlowFragment_ViewBinding(BusinessEvaluationFlowFragment target,
      View source) {
    this.target = target;

    // Step one binds only its role, user, time and remark text; unlike the later steps it has no
    // container, connector lines, flow icon or approval views here.
    target.tvRoleOne = Utils.findRequiredViewAsType(source, R.id.tv_role_one, "field 'tvRoleOne'", TextView.class);
    target.tvUserOne = Utils.findRequiredViewAsType(source, R.id.tv_user_one, "field 'tvUserOne'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.tvRemarkOne = Utils.findRequiredViewAsType(source, R.id.tv_remark_one, "field 'tvRemarkOne'", TextView.class);
    // Steps two to four each also bind a LinearLayout container and a flow icon for the step.
    target.llStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_two, "field 'llStepTwo'", LinearLayout.class);
    target.flowImageTwo = Utils.findRequiredViewAsType(source, R.id.flow_image_two, "field 'flowImageTwo'", ImageView.class);
    // Connector lines use findRequiredView with no cast, since these fields only need the View
    // type. Step two has a bottom line but no top line, while steps three and four bind both.
    target.bottomLineTwo = Utils.findRequiredView(source, R.id.bottom_line_two, "field 'bottomLineTwo'");
    target.tvRoleTwo = Utils.findRequiredViewAsType(source, R.id.tv_role_two, "field 'tvRoleTwo'", TextView.class);
    target.tvUserTwo = Utils.findRequiredViewAsType(source, R.id.tv_user_two, "field 'tvUserTwo'", TextView.class);
    target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
    // Only step two binds an approval container; steps three and four bind their approval text and
    // icon without one.
    target.llApprovalTwo = Utils.findRequiredViewAsType(source, R.id.ll_approval_two, "field 'llApprovalTwo'", LinearLayout.class);
    target.tvApprovalTwo = Utils.findRequiredViewAsType(source, R.id.tv_approval_two, "field 'tvApprovalTwo'", TextView.class);
    target.ivApprovalTwo = Utils.findRequiredViewAsType(source, R.id.iv_approval_two, "field 'ivApprovalTwo'", ImageView.class);
    target.tvRemarkTwo = Utils.findRequiredViewAsType(source, R.id.tv_remark_two, "field 'tvRemarkTwo'", TextView.class);
    target.llStepThree = Utils.findRequiredViewAsType(source, R.id.ll_step_three, "field 'llStepThree'", LinearLayout.class);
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
  }

  /**
   * Any override must call this method, so the fields bound here are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessEvaluationFlowFragment target = this.target;
    // Reading and nulling target before clearing makes a repeated unbind throw instead of running
    // again; for example, unbind() followed by unbind() fails on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to these views, so the fields stay
    // null until a new binding assigns them again.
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
  }
}
