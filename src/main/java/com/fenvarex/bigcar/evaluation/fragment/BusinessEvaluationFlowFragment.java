/*
 * Draws a four-step approval timeline for one BusinessEvaluationData record: writing, checking,
 * receiving by the evaluated organization, and confirming. setData picks the shape. When
 * evalOrgType is 5 and the evaluated and writing organization codes match, steps three and four
 * are hidden and only the first two steps are drawn; otherwise all four steps are shown.
 * initStepOne and initStepTwo fill the writer's steps. initOtherStep maps writeCheckStatus and
 * receiveConfirmStatus to the text, colors, icons and connector lines of steps three and four. The
 * views come from ButterKnife binding in onCreateView, so setData must run after that and before
 * onDestroyView unbinds them.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.fragment.BaseFragment;

public class BusinessEvaluationFlowFragment extends BaseFragment {
    @BindView(R.id.tv_role_one)
    TextView tvRoleOne;
    @BindView(R.id.tv_user_one)
    TextView tvUserOne;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_remark_one)
    TextView tvRemarkOne;
    @BindView(R.id.bottom_line_two)
    View bottomLineTwo;
    @BindView(R.id.tv_role_two)
    TextView tvRoleTwo;
    @BindView(R.id.tv_user_two)
    TextView tvUserTwo;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_remark_two)
    TextView tvRemarkTwo;
    @BindView(R.id.bottom_line_three)
    View bottomLineThree;
    @BindView(R.id.top_line_three)
    View topLineThree;
    @BindView(R.id.flow_image_three)
    ImageView flowImageThree;
    @BindView(R.id.tv_role_three)
    TextView tvRoleThree;
    @BindView(R.id.tv_user_three)
    TextView tvUserThree;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.tv_remark_three)
    TextView tvRemarkThree;
    @BindView(R.id.bottom_line_four)
    View bottomLineFour;
    @BindView(R.id.top_line_four)
    View topLineFour;
    @BindView(R.id.flow_image_four)
    ImageView flowImageFour;
    @BindView(R.id.tv_role_four)
    TextView tvRoleFour;
    @BindView(R.id.tv_user_four)
    TextView tvUserFour;
    @BindView(R.id.tv_time_four)
    TextView tvTimeFour;
    @BindView(R.id.tv_remark_four)
    TextView tvRemarkFour;
    @BindView(R.id.flow_image_two)
    ImageView flowImageTwo;
    @BindView(R.id.tv_approval_two)
    TextView tvApprovalTwo;
    @BindView(R.id.iv_approval_two)
    ImageView ivApprovalTwo;
    @BindView(R.id.tv_approval_three)
    TextView tvApprovalThree;
    @BindView(R.id.iv_approval_three)
    ImageView ivApprovalThree;
    @BindView(R.id.tv_approval_four)
    TextView tvApprovalFour;
    @BindView(R.id.iv_approval_four)
    ImageView ivApprovalFour;
    @BindView(R.id.ll_step_three)
    LinearLayout llStepThree;
    @BindView(R.id.ll_step_four)
    LinearLayout llStepFour;
    @BindView(R.id.ll_approval_two)
    LinearLayout llApprovalTwo;
    @BindView(R.id.ll_step_two)
    LinearLayout llStepTwo;
    /**
     * Binding created in onCreateView. It is released in onDestroyView and dropped in onDetach.
     */
    private Unbinder unbinder;
    /**
     * Record last passed to setData. The init methods read this field instead of taking the record
     * as a parameter, so it must be assigned before any of them run.
     */
    private BusinessEvaluationData data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setContentView and getContentView come from BaseFragment. Binding has to follow the
        // layout being set; otherwise the bound fields stay null and setData throws a
        // NullPointerException.
        setContentView(R.layout.fragment_business_evaluation_flow);
        unbinder = ButterKnife.bind(this, getContentView());
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    public void setData(BusinessEvaluationData data) {
        this.data = data;
        // Example: evalOrgType 5 with evaledOrgCode equal to writeOrgCode hides steps three and
        // four and passes true to initStepTwo, which then leaves step two's bottom connector
        // hidden because nothing follows it. Type 5 with different codes, or any other type, draws
        // all four steps.
        if (data.getEvalOrgType() == 5 && data.getEvaledOrgCode().equals(data.getWriteOrgCode())) {
            llStepThree.setVisibility(View.GONE);
            llStepFour.setVisibility(View.GONE);
            initStepOne();
            initStepTwo(true);
        } else {
            // Visibility is reset to VISIBLE in this branch too. Calling setData again after a
            // same-organization record therefore brings steps three and four back.
            llStepThree.setVisibility(View.VISIBLE);
            llStepFour.setVisibility(View.VISIBLE);
            initStepOne();
            initStepTwo(false);
            initOtherStep();
        }

    }

    //第一步基础信息
    private void initStepOne() {
        //申请组织名称
        tvRoleOne.setText("" + data.getWriteOrgName());
        //申请人
        tvUserOne.setText("发起人：" + data.getWriteUserName());
        //申请时间
        tvTimeOne.setText("" + data.getWriteTime());
        // Step one sets its name, starter and time unconditionally, and its remark line is never
        // shown.
        tvRemarkOne.setVisibility(View.GONE);
    }

    //第二步基础信息.sameOrg false 不相同 true 相同
    private void initStepTwo(boolean sameOrg) {
        //申请组织名称
        tvRoleTwo.setText("" + data.getWriteOrgName());
        //审核人
        if (data.getWriteCheckUserName() == null || data.getWriteCheckUserName().equals("null")) {
            tvUserTwo.setVisibility(View.GONE);
        } else {
            tvUserTwo.setVisibility(View.VISIBLE);
            tvUserTwo.setText("审核人：" + data.getWriteCheckUserName());
        }
        //审核结果 成功 1 失败 2 待审核 0
        if (data.getWriteCheckStatus() == 0) {
            bottomLineTwo.setVisibility(View.GONE);
            flowImageTwo.setImageResource(R.mipmap.el_toll_process_current);
            tvTimeTwo.setVisibility(View.GONE);
            tvRemarkTwo.setVisibility(View.GONE);
            if (!sameOrg) {
                bottomLineTwo.setVisibility(View.VISIBLE);
                bottomLineTwo.setBackgroundColor(Color.parseColor("#D9D9D9"));
            }
            tvApprovalTwo.setText("待审核");
            tvApprovalTwo.setTextColor(Color.parseColor("#e9a61a"));
            ivApprovalTwo.setImageResource(R.mipmap.el_toll_need_received);
        } else if (data.getWriteCheckStatus() == 1) {
            bottomLineTwo.setVisibility(View.GONE);
            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start);
            // Falls back to "--" when the check time is null, the text "null", or empty.
            tvTimeTwo.setText((data.getWriteCheckTime() == null || data.getWriteCheckTime().equals("null") || data.getWriteCheckTime().isEmpty()) ? "--" : "" + data.getWriteCheckTime());
            tvTimeTwo.setVisibility(View.VISIBLE);
            tvRemarkTwo.setVisibility(View.GONE);
            llApprovalTwo.setVisibility(View.VISIBLE);
            tvApprovalTwo.setText("审批通过");
            tvApprovalTwo.setTextColor(Color.parseColor("#3871E9"));
            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_start);
            if (!sameOrg) {
                bottomLineTwo.setVisibility(View.VISIBLE);
                bottomLineTwo.setBackgroundColor(Color.parseColor("#3871E9"));
            }
        } else if (data.getWriteCheckStatus() == 2) {
            bottomLineTwo.setVisibility(View.GONE);
            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start);
            tvTimeTwo.setText("" + data.getWriteCheckTime());
            tvTimeTwo.setVisibility(View.VISIBLE);
            // An absent opinion shows the "--" placeholder, so the opinion label still appears for
            // a rejection.
            if (data.getWriteCheckDesc() == null || data.getWriteCheckDesc().isEmpty() || data.getWriteCheckDesc().equals("null")) {
                tvRemarkTwo.setText("审批意见：--");
            } else {
                tvRemarkTwo.setText("审批意见：" + data.getWriteCheckDesc());
            }
            tvRemarkTwo.setVisibility(View.VISIBLE);
            llApprovalTwo.setVisibility(View.VISIBLE);
            tvApprovalTwo.setText("审批不通过");
            tvApprovalTwo.setTextColor(Color.parseColor("#FF4547"));
            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_error);
            if (!sameOrg) {
                bottomLineTwo.setVisibility(View.VISIBLE);
                bottomLineTwo.setBackgroundColor(Color.parseColor("#3871E9"));
            }
        }
    }

    /**
     * Fills steps three and four in two passes. The first pass sets the organization, user and
     * remark lines from the record. The second pass applies styling driven by status, and it may
     * override the remark visibility set in the first pass.
     */
    private void initOtherStep() {
        //被评价组织名称
        tvRoleThree.setText("" + data.getEvaledOrgName());
        //接收人
        if (data.getReceiveUserName() == null || data.getReceiveUserName().equals("null") || data.getReceiveUserName().isEmpty()) {
            tvUserThree.setVisibility(View.GONE);
        } else {
            tvUserThree.setText("接收人：" + data.getReceiveUserName());
            tvUserThree.setVisibility(View.VISIBLE);
        }
        //接收人备注
        if (data.getReceiveDesc() == null || data.getReceiveDesc().isEmpty() || data.getReceiveDesc().equals("null")) {
            tvRemarkThree.setText("审批意见：--");
        } else {
            tvRemarkThree.setText("审批意见：" + data.getReceiveDesc());
        }
        // This remark, and tvRemarkFour below, are made visible here, but the writeCheckStatus 0
        // branch hides them again. Swapping the two passes would break that.
        tvRemarkThree.setVisibility(View.VISIBLE);

        //被评价组织名称
        tvRoleFour.setText("" + data.getEvaledOrgName());
        //确认人
        if (data.getConfirmUserName() == null || data.getConfirmUserName().equals("null") || data.getConfirmUserName().isEmpty()) {
            tvUserFour.setVisibility(View.GONE);
        } else {
            tvUserFour.setText("确认人：" + data.getConfirmUserName());
            tvUserFour.setVisibility(View.VISIBLE);
        }
        //确认人备注
        if (data.getConfirmDesc() == null || data.getConfirmDesc().isEmpty() || data.getConfirmDesc().equals("null")) {
            tvRemarkFour.setText("审批意见：--");
        } else {
            tvRemarkFour.setText("审批意见：" + data.getConfirmDesc());
        }
        tvRemarkFour.setVisibility(View.VISIBLE);
        //审核结果 成功 1 失败 2 待审核 0
        if (data.getWriteCheckStatus() == 0) {
            //第三步待接收，第四步待确认
            tvTimeThree.setVisibility(View.GONE);
            tvRemarkThree.setVisibility(View.GONE);
            tvApprovalThree.setText("待接收");
            tvApprovalThree.setTextColor(Color.parseColor("#e9a61a"));
            ivApprovalThree.setImageResource(R.mipmap.el_toll_need_received);
            topLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
            flowImageThree.setImageResource(R.mipmap.el_toll_process_incomplete);
            bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));

            tvTimeFour.setVisibility(View.GONE);
            tvRemarkFour.setVisibility(View.GONE);
            tvApprovalFour.setText("待确认");
            tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
            ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
            topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
            flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
        } else {
            //第三、四步页面逻辑
            if (data.getReceiveConfirmStatus() == 0) {//待接收，待确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_current);
                bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                tvTimeThree.setVisibility(View.GONE);
                tvApprovalThree.setText("待接收");
                tvApprovalThree.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_need_received);
                tvTimeFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            } else if (data.getReceiveConfirmStatus() == 1) {//已接收，待确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvTimeThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("已接收");
                tvApprovalThree.setTextColor(Color.parseColor("#3871E9"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);
                tvTimeFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_current);
            } else if (data.getReceiveConfirmStatus() == 2) {//已接收，已确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvTimeThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("已接收");
                tvApprovalThree.setTextColor(Color.parseColor("#3871E9"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);
                tvTimeFour.setText("" + data.getConfirmTime());
                tvTimeFour.setVisibility(View.VISIBLE);
                tvApprovalFour.setText("已确认");
                tvApprovalFour.setTextColor(Color.parseColor("#3871E9"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_process_start);
                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_start);
            } else if (data.getReceiveConfirmStatus() == 3) {//接收驳回，待确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_current);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvTimeThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("驳回");
                tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);
                tvTimeFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            } else if (data.getReceiveConfirmStatus() == 4) {//已接收，确认驳回
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvTimeThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("已接收");
                tvApprovalThree.setTextColor(Color.parseColor("#00AC78"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);
                tvTimeFour.setText("" + data.getConfirmTime());
                tvTimeFour.setVisibility(View.VISIBLE);
                tvApprovalFour.setText("驳回");
                tvApprovalFour.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_process_error);
                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_start);
            } else if (data.getReceiveConfirmStatus() == 5) {//驳回确认，待确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                tvTimeThree.setText(data.getConfirmTime());
                tvTimeThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("驳回确认");
                tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);
                tvTimeFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            } else if (data.getReceiveConfirmStatus() == 6) {//驳回取消，待确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                tvTimeThree.setText(data.getConfirmTime());
                tvTimeThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("驳回取消");
                tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);
                tvTimeFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the references to a view that is being destroyed. The fragment may
        // outlive that view, so setData must wait until onCreateView binds a new one.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onDetach comes after onDestroyView, so the unbinder has already been used, and clearing
        // it just drops the reference.
        unbinder = null;
    }
}
