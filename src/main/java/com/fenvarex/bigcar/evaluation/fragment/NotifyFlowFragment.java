/*
 * Renders an approval flow chart of up to five steps, either from a BusinessEvaluationData handed
 * to setData or from a NotifyFlowData fetched over HTTP by initFlow. initFlow sends the id to one
 * of two chart endpoints, chosen by type. Each success callback parses the response's data field
 * with Gson and writes text, colours, icons and visibility straight into the ButterKnife-bound
 * views. Every render path shares those same view fields and sets only part of them, so anything a
 * branch leaves alone keeps its layout value or whatever an earlier render put there. The views
 * exist only between onCreateView and onDestroyView, and the success callbacks read the unbinder
 * field to tell whether they still do.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.NotifyFlowData;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Fragment whose host must be a MyBaseActivity, because onAttach casts to it. The stored
 * activity is then used to get the HTTP client, to check isFinishing and to show toasts.
 */
public class NotifyFlowFragment extends BaseFragment {

    /**
     * Step one row: title, initiator line, time and remark. Later rows repeat this pattern and add
     * an approval label with its icon and connector lines around a circle icon.
     */
    @BindView(R.id.tv_role_one)
    TextView tvRoleOne;
    @BindView(R.id.tv_user_one)
    TextView tvUserOne;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.tv_remark_one)
    TextView tvRemarkOne;
    /**
     * Step two has no top connector bound. bottomLineTwo links it to step three and is hidden or
     * shown per render path. llApprovalTwo is made visible by the decided branches and is never
     * hidden anywhere in this class.
     */
    @BindView(R.id.tv_role_two)
    TextView tvRoleTwo;
    @BindView(R.id.tv_user_two)
    TextView tvUserTwo;
    @BindView(R.id.flow_image_two)
    ImageView flowImageTwo;
    @BindView(R.id.bottom_line_two)
    View bottomLineTwo;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.tv_remark_two)
    TextView tvRemarkTwo;
    @BindView(R.id.iv_approval_two)
    ImageView ivApprovalTwo;
    @BindView(R.id.tv_approval_two)
    TextView tvApprovalTwo;
    @BindView(R.id.ll_approval_two)
    LinearLayout llApprovalTwo;
    /**
     * Steps three to five each have a top and a bottom connector. These are recoloured with
     * setBackgroundColor rather than hidden, except bottomLineFour, which the handle chart also
     * forces visible.
     */
    @BindView(R.id.tv_role_three)
    TextView tvRoleThree;
    @BindView(R.id.tv_user_three)
    TextView tvUserThree;
    @BindView(R.id.top_line_three)
    View topLineThree;
    @BindView(R.id.flow_image_three)
    ImageView flowImageThree;
    @BindView(R.id.bottom_line_three)
    View bottomLineThree;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.tv_remark_three)
    TextView tvRemarkThree;
    @BindView(R.id.iv_approval_three)
    ImageView ivApprovalThree;
    @BindView(R.id.tv_approval_three)
    TextView tvApprovalThree;
    @BindView(R.id.tv_role_four)
    TextView tvRoleFour;
    @BindView(R.id.tv_user_four)
    TextView tvUserFour;
    @BindView(R.id.top_line_four)
    View topLineFour;
    @BindView(R.id.flow_image_four)
    ImageView flowImageFour;
    @BindView(R.id.bottom_line_four)
    View bottomLineFour;
    @BindView(R.id.tv_time_four)
    TextView tvTimeFour;
    @BindView(R.id.tv_remark_four)
    TextView tvRemarkFour;
    @BindView(R.id.iv_approval_four)
    ImageView ivApprovalFour;
    @BindView(R.id.tv_approval_four)
    TextView tvApprovalFour;
    @BindView(R.id.tv_role_five)
    TextView tvRoleFive;
    @BindView(R.id.tv_user_five)
    TextView tvUserFive;
    @BindView(R.id.top_line_five)
    View topLineFive;
    @BindView(R.id.flow_image_five)
    ImageView flowImageFive;
    @BindView(R.id.bottom_line_five)
    View bottomLineFive;
    @BindView(R.id.tv_time_five)
    TextView tvTimeFive;
    @BindView(R.id.tv_remark_five)
    TextView tvRemarkFive;
    @BindView(R.id.iv_approval_five)
    ImageView ivApprovalFive;
    @BindView(R.id.tv_approval_five)
    TextView tvApprovalFive;
    /**
     * Row containers for steps two to five. setData and the inform chart hide steps three and
     * four; the handle chart shows three, four and five.
     */
    @BindView(R.id.ll_step_two)
    LinearLayout llStepTwo;
    @BindView(R.id.ll_step_three)
    LinearLayout llStepThree;
    @BindView(R.id.ll_step_four)
    LinearLayout llStepFour;
    @BindView(R.id.ll_step_five)
    LinearLayout llStepFive;
    /**
     * Record stored by setData and read by initStepOne, initStepTwo and initOtherStep. Both
     * network callbacks declare a local named data holding the parsed NotifyFlowData, which
     * shadows this field inside them.
     */
    private BusinessEvaluationData data;
    /**
     * Set in onCreateView and nulled in onDestroyView and onDetach. The success callbacks take
     * null to mean the bound views are gone and return without touching them.
     */
    private Unbinder unbinder;
    /**
     * Host captured in onAttach and used by both requests and their callbacks for the client
     * instance, the finishing check and toasts.
     */
    private MyBaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notify_flow);
        unbinder = ButterKnife.bind(this, getContentView());
        return getContentView();
    }

    /**
     * The cast throws ClassCastException for any host that is not a MyBaseActivity, so the
     * fragment can only be attached to such activities.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (MyBaseActivity) activity;
    }

    /**
     * unbind releases the view references ButterKnife set up. Nulling unbinder afterwards is the
     * signal the success callbacks check, so a response arriving after this point is dropped. The
     * null test also keeps a repeated call from unbinding twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Clears unbinder without unbinding, so the success callbacks also see null once the fragment
     * is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        unbinder = null;
    }

    /**
     * Precondition: the views are bound and data is non-null, since both are dereferenced
     * directly. Stores the record, hides steps three and four, fills step one, then fills step two
     * with sameOrg true, which leaves step two's bottom connector hidden. Step five's visibility
     * is left as it is.
     */
    public void setData(BusinessEvaluationData data) {
        this.data = data;
        llStepThree.setVisibility(View.GONE);
        llStepFour.setVisibility(View.GONE);
        initStepOne();
        initStepTwo(true);
    }

    //"initiate" 显示发起流程，其他显示处理流程
    public void initFlow(String id, String type) {
        // type must be non-null because equals is called on it. The comparison is exact and
        // case-sensitive, so only "initiate" selects the inform-task chart and every other value
        // goes to the handle chart. Each call sends its own request and each callback writes the
        // shared views, so the last callback to run decides most of what is shown.
        if (type.equals("initiate")) {
            getInformTaskFlowChart(id);
        } else {
            getHandleFlowChart(id);
        }
    }


    //初始第一步流程
    private void initStepOne() {
        // String concatenation turns a null org name or time into the text "null" instead of
        // throwing. Step one never shows a remark.
        tvRoleOne.setText(data.getWriteOrgName() + "");
        tvUserOne.setText("发起人：" + data.getWriteUserName());
        tvTimeOne.setText(data.getWriteTime() + "");
        tvRemarkOne.setVisibility(View.GONE);
    }

    //第二步流程
    private void initStepTwo(boolean sameOrg) {
        // The title repeats the writing org name shown in step one, and the user line names the
        // check user. writeCheckStatus selects the branch: 0 pending, 1 approved, 2 rejected. Any
        // other value updates only the title and user line and leaves time, remark, icons and
        // label unchanged.
        tvRoleTwo.setText(data.getWriteOrgName() + "");
        tvUserTwo.setVisibility(View.VISIBLE);
        tvUserTwo.setText("办理人：" + data.getWriteCheckUserName());
        // Pending: the circle takes the current-step icon, time and remark are hidden, and the
        // label is amber with the waiting badge.
        if (data.getWriteCheckStatus() == 0) {//0,待审核
            bottomLineTwo.setVisibility(View.GONE); //隐藏底部连接线
            flowImageTwo.setImageResource(R.mipmap.el_toll_process_current); //环节圆标
            tvTimeTwo.setVisibility(View.GONE);
            tvRemarkTwo.setVisibility(View.GONE);
            // The bottom line is always hidden first and re-shown only when sameOrg is false. It
            // is grey while pending and blue once decided. setData passes true, so it stays hidden
            // there.
            if (!sameOrg) {
                bottomLineTwo.setVisibility(View.VISIBLE); //显示底部连接线
                bottomLineTwo.setBackgroundColor(Color.parseColor("#D9D9D9"));
            }
            tvApprovalTwo.setText("待审核");
            tvApprovalTwo.setTextColor(Color.parseColor("#e9a61a"));
            ivApprovalTwo.setImageResource(R.mipmap.el_toll_need_received);
        } else if (data.getWriteCheckStatus() == 1) {//1,审核通过
            bottomLineTwo.setVisibility(View.GONE); //隐藏底部连接线
            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start); //环节圆标
            // The time is tested for null first, then for the literal "null", then for empty, so
            // equals and isEmpty never run on null. Any of the three shows "--". For example, a
            // server value of "null" displays "--" rather than the word.
            if (data.getWriteCheckTime() != null && !data.getWriteCheckTime().equals("null") && !data.getWriteCheckTime().isEmpty()) {
                tvTimeTwo.setText(data.getWriteCheckTime() + "");
            } else {
                tvTimeTwo.setText("--");
            }
            tvRemarkTwo.setVisibility(View.GONE);
            llApprovalTwo.setVisibility(View.VISIBLE);

            tvApprovalTwo.setText("审批通过");
            tvApprovalTwo.setTextColor(Color.parseColor("#3871E9"));
            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_start);
            if (!sameOrg) {
                bottomLineTwo.setVisibility(View.VISIBLE); //显示底部连接线
                bottomLineTwo.setBackgroundColor(Color.parseColor("#3871E9"));
            }
        } else if (data.getWriteCheckStatus() == 2) { //2,审核驳回
            bottomLineTwo.setVisibility(View.GONE); //隐藏底部连接线
            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start); //环节圆标
            // Rejection shows the check time and always writes an opinion line, using the
            // description or "--" when it is null, empty or "null". The error icon on the approval
            // label marks the rejection.
            tvTimeTwo.setText(data.getWriteCheckTime() + "");
            tvTimeTwo.setVisibility(View.VISIBLE);
            if (data.getWriteCheckDesc() != null && !data.getWriteCheckDesc().isEmpty() && !data.getWriteCheckDesc().equals("null")) {
                tvRemarkTwo.setText("审批意见：" + data.getWriteCheckDesc());
            } else {
                tvRemarkTwo.setText("审批意见：--");
            }

            llApprovalTwo.setVisibility(View.VISIBLE);
            tvApprovalTwo.setText("审批不通过");
            tvApprovalTwo.setTextColor(Color.parseColor("#FF4547"));
            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_error);
            if (!sameOrg) {
                bottomLineTwo.setVisibility(View.VISIBLE); //显示底部连接线
                bottomLineTwo.setBackgroundColor(Color.parseColor("#3871E9"));
            }
        }
    }

    /**
     * Fills steps three (receiver) and four (confirmer) of the evaluated org from the stored
     * record. A user line is shown only when the name passes the null, "null" and empty checks;
     * otherwise the line is hidden rather than showing "--". While writeCheckStatus is 0, both
     * steps stay waiting whatever receiveConfirmStatus holds. Otherwise receiveConfirmStatus 0 to
     * 6 picks one of seven layouts, and any other value changes only the titles and user lines.
     */
    private void initOtherStep() {//其他步骤流程显示
        tvRoleThree.setText(data.getEvaledOrgName() + "");
        if (data.getReceiveUserName() != null && !data.getReceiveUserName().equals("null") && !data.getReceiveUserName().isEmpty()) {
            tvUserThree.setText("接收人：" + data.getReceiveUserName());
            tvUserThree.setVisibility(View.VISIBLE);
        } else {
            tvUserThree.setVisibility(View.GONE);
        }

        tvRoleFour.setText(data.getEvaledOrgName() + "");
        if (data.getConfirmUserName() != null && !data.getConfirmUserName().equals("null") && !data.getConfirmUserName().isEmpty()) {
            tvUserFour.setText("确认人：" + data.getConfirmUserName());
            tvUserFour.setVisibility(View.VISIBLE);
        } else {
            tvUserFour.setVisibility(View.GONE);
        }
        // Upstream check still pending: step three's connectors are both grey and its circle
        // incomplete, step four's top line is grey, and both labels read as waiting in amber.
        if (data.getWriteCheckStatus() == 0) {//主管部门待审核 则考评机构的所有步骤待完成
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
            // Status 0: the check is done but nothing has been received. Step three becomes
            // current behind a blue top line, its lower link stays grey, and step four waits.
            if (data.getReceiveConfirmStatus() == 0) {
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_current);
                bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                tvTimeThree.setVisibility(View.GONE);
                tvRemarkThree.setVisibility(View.GONE);
                tvApprovalThree.setText("待接收");
                tvApprovalThree.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_need_received);

                tvTimeFour.setVisibility(View.GONE);
                tvRemarkFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            } else if (data.getReceiveConfirmStatus() == 1) {
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvRemarkThree.setVisibility(View.GONE);
                tvApprovalThree.setText("已接收");
                tvApprovalThree.setTextColor(Color.parseColor("#3871E9"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);

                tvTimeFour.setVisibility(View.GONE);
                tvRemarkFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_current);
            } else if (data.getReceiveConfirmStatus() == 2) {
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvRemarkThree.setVisibility(View.GONE);
                tvApprovalThree.setText("已接收");
                tvApprovalThree.setTextColor(Color.parseColor("#3871E9"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);

                tvRemarkFour.setVisibility(View.GONE);
                tvTimeFour.setText(data.getConfirmTime() + "");
                tvApprovalFour.setText("已确认");
                tvApprovalFour.setTextColor(Color.parseColor("#3871E9"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_process_start);
                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_start);
            } else if (data.getReceiveConfirmStatus() == 3) {
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_current);
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                if (data.getReceiveDesc() != null && !data.getReceiveDesc().isEmpty() && !data.getReceiveDesc().equals("null")) {
                    tvRemarkThree.setText("审批意见：" + data.getReceiveDesc());
                } else {
                    tvRemarkThree.setText("审批意见：--");
                }
                tvRemarkThree.setVisibility(View.VISIBLE);
                tvApprovalThree.setText("驳回");
                tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);

                tvTimeFour.setVisibility(View.GONE);
                tvRemarkFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            } else if (data.getReceiveConfirmStatus() == 4) {
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);//接收完成
                bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                tvTimeThree.setText(data.getReceiveTime());
                tvRemarkThree.setVisibility(View.GONE);
                tvApprovalThree.setText("已接收");
                tvApprovalThree.setTextColor(Color.parseColor("#00AC78"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);

                tvTimeFour.setText(data.getConfirmTime() + "");
                if (data.getConfirmDesc() != null && !data.getConfirmDesc().isEmpty()
                        && !data.getConfirmDesc().equals("null")) {
                    tvRemarkFour.setText("审批意见：" + data.getConfirmDesc());
                } else {
                    tvRemarkFour.setText("审批意见：--");
                }
                tvRemarkFour.setVisibility(View.VISIBLE);
                tvApprovalFour.setText("驳回");
                tvApprovalFour.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_process_error);

                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_start); //确认驳回
            } else if (data.getReceiveConfirmStatus() == 5) { //5 驳回确认
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                tvTimeThree.setText(data.getConfirmTime());
                tvRemarkThree.setVisibility(View.VISIBLE);
                if (data.getConfirmDesc() != null && !data.getConfirmDesc().isEmpty() && !data.getConfirmDesc().equals("null")) {
                    tvRemarkThree.setText("审批意见：" + data.getConfirmDesc());
                } else {
                    tvRemarkThree.setText("审批意见：--");
                }
                tvApprovalThree.setText("驳回确认");
                tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);

                tvTimeFour.setVisibility(View.GONE);
                tvRemarkFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            } else if (data.getReceiveConfirmStatus() == 6) { //6 驳回取消
                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                tvTimeThree.setText(data.getConfirmTime());
                tvRemarkThree.setVisibility(View.VISIBLE);
                if (data.getConfirmDesc() != null && !data.getConfirmDesc().isEmpty() && !data.getConfirmDesc().equals("null")) {
                    tvRemarkThree.setText("审批意见：" + data.getConfirmDesc());
                } else {
                    tvRemarkThree.setText("审批意见：--");
                }
                tvApprovalThree.setText("驳回取消");
                tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);

                tvTimeFour.setVisibility(View.GONE);
                tvRemarkFour.setVisibility(View.GONE);
                tvApprovalFour.setText("待确认");
                tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
            }
        }
    }

    /**
     * Fetches the inform-task chart for id and renders two steps: initiator and auditor. On
     * success steps three and four are hidden, while step five is not touched and keeps whatever
     * visibility it already had. On failure the views keep their previous content.
     */
    private void getInformTaskFlowChart(String id) {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        myOKHttp.getStringEvaluation(activity, "evaluation_service/informTask/informTaskFlowChart", hashMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                // The response can arrive after the activity starts finishing or after the views
                // are released. Returning here skips all view updates in those cases.
                if (activity.isFinishing() || unbinder == null) {
                    return;
                }
                try {
                    // A missing or non-numeric code makes getInt throw, and a missing data field
                    // makes getString throw. Both happen before any view is touched, so the
                    // JSONException handler below leaves the chart unchanged. A code other than
                    // 200 is ignored with no message.
                    if (result != null && result.getInt("code") == 200) {
                        Gson gson = new Gson();
                        // The TypeToken supplies the reflective Type for NotifyFlowData. From here
                        // on, data means the parsed response, not the field set by setData.
                        Type type = new TypeToken<NotifyFlowData>() {
                        }.getType();
                        NotifyFlowData data = gson.fromJson(result.getString("data"), type);
                        llStepThree.setVisibility(View.GONE);
                        llStepFour.setVisibility(View.GONE);
                        // The title is filled and then hidden, so step one shows only the
                        // initiator line and the start time.
                        tvRoleOne.setText(data.getStartOrgName() + "");
                        tvRoleOne.setVisibility(View.GONE);
                        tvUserOne.setText("发起人：" + data.getStartUsername());
                        tvTimeOne.setText(data.getStartTime() + "");
                        tvRemarkOne.setVisibility(View.GONE);
                        tvRoleTwo.setVisibility(View.GONE);
                        tvUserTwo.setVisibility(View.VISIBLE);
                        // A null or empty auditor name shows "--" after the label.
                        if (data.getAuditUsername() != null && !data.getAuditUsername().isEmpty()) {
                            tvUserTwo.setText("审核人：" + data.getAuditUsername());
                        } else {
                            tvUserTwo.setText("审核人：--");
                        }
                        // Statuses are compared as text: appending "" gives the same "0" or "1"
                        // whether the getter returns a number or a String, and a null becomes
                        // "null". A null therefore matches neither and falls into the rejection
                        // branch. All three branches hide the connector under step two.
                        if ("0".equals(data.getAuditStatus() + "")) {//0,待审核
                            bottomLineTwo.setVisibility(View.GONE); //隐藏底部连接线
                            flowImageTwo.setImageResource(R.mipmap.el_toll_process_current); //环节圆标
                            tvTimeTwo.setVisibility(View.GONE);
                            tvRemarkTwo.setVisibility(View.GONE);
                            tvApprovalTwo.setText("未审核");
                            tvApprovalTwo.setTextColor(Color.parseColor("#e9a61a"));
                            ivApprovalTwo.setImageResource(R.mipmap.el_toll_need_received);
                        } else if ("1".equals(data.getAuditStatus() + "")) {//1,审核通过
                            bottomLineTwo.setVisibility(View.GONE); //隐藏底部连接线
                            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start); //环节圆标
                            if (data.getAuditTime() != null && !data.getAuditTime().equals("null") && !data.getAuditTime().isEmpty()) {
                                tvTimeTwo.setText(data.getAuditTime() + "");
                            } else {
                                tvTimeTwo.setText("--");
                            }
                            tvRemarkTwo.setVisibility(View.GONE);
                            llApprovalTwo.setVisibility(View.VISIBLE);

                            tvApprovalTwo.setText("审核通过");
                            tvApprovalTwo.setTextColor(Color.parseColor("#3871E9"));
                            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_start);
                        } else {//审核驳回
                            bottomLineTwo.setVisibility(View.GONE); //隐藏底部连接线
                            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start); //环节圆标
                            // Rejection guards the audit time the same way approval does, and
                            // always shows the opinion line, with "--" in place of a missing
                            // description.
                            if (data.getAuditTime() != null && !data.getAuditTime().equals("null") && !data.getAuditTime().isEmpty()) {
                                tvTimeTwo.setText(data.getAuditTime() + "");
                            } else {
                                tvTimeTwo.setText("--");
                            }
                            tvTimeTwo.setVisibility(View.VISIBLE);
                            if (data.getAuditDesc() != null && !data.getAuditDesc().isEmpty()
                                    && !data.getAuditDesc().equals("null")) {
                                tvRemarkTwo.setText("审批意见：" + data.getAuditDesc());
                            } else {
                                tvRemarkTwo.setText("审批意见：--");
                            }

                            llApprovalTwo.setVisibility(View.VISIBLE);
                            tvApprovalTwo.setText("审核驳回");
                            tvApprovalTwo.setTextColor(Color.parseColor("#FF4547"));
                            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                // Logs the message under the tag "flag", then toasts unless the activity is
                // finishing. No unbinder check is needed here because no view is touched.
                Log.e("flag", result);
                if (activity.isFinishing()) {
                    return;
                }
                activity.showToast("获取任务流程失败");

            }
        });
    }


    /**
     * 处理流程图
     */
    private void getHandleFlowChart(String id) {
        // Fetches the handle chart and renders five steps: initiating org, receipt by the own
        // unit, handling by the own unit, check by the unit's review administrator, and receipt by
        // the superior unit. The top connector and circle of each later step depend on the status
        // of the step before it. Example: receive 1, handle 1, manager check 0, superior receive 0
        // gives blue receipt and handling steps, a blue line into a current step four marked 未审核,
        // and a grey line into an incomplete step five.
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        myOKHttp.getStringEvaluation(activity, "evaluation_service/informTask/handleFlowChart", hashMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (activity.isFinishing() || unbinder == null) {
                    return;
                }
                try {
                    if (result != null && result.getInt("code") == 200) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<NotifyFlowData>() {
                        }.getType();
                        NotifyFlowData data = gson.fromJson(result.getString("data"), type);
                        // The title is hidden, and the user line names the starting org rather
                        // than a person.
                        tvRoleOne.setText(data.getStartOrgName() + "");
                        tvRoleOne.setVisibility(View.GONE);
                        tvUserOne.setText("发起机构：" + data.getStartOrgName());
                        tvTimeOne.setText(data.getStartTime() + "");
                        tvRemarkOne.setVisibility(View.GONE);

                        tvRoleTwo.setVisibility(View.GONE);
                        tvUserTwo.setVisibility(View.VISIBLE);
                        if (data.getReceiveUsername() != null && !data.getReceiveUsername().isEmpty()) {
                            tvUserTwo.setText("本单位接收人：" + data.getReceiveUsername());
                        } else {
                            tvUserTwo.setText("本单位接收人：--");
                        }
                        // Receive status 0 gives the current-step circle and a grey connector to
                        // step three. Any other value, including a null rendered as "null", counts
                        // as received with a blue connector. Unlike the inform chart, this
                        // connector is shown in both branches.
                        if ("0".equals(data.getReceiveStatus() + "")) {//0,待接收
                            flowImageTwo.setImageResource(R.mipmap.el_toll_process_current); //环节圆标
                            tvTimeTwo.setVisibility(View.GONE);
                            tvRemarkTwo.setVisibility(View.GONE);
                            tvApprovalTwo.setText("未接收");
                            tvApprovalTwo.setTextColor(Color.parseColor("#e9a61a"));
                            ivApprovalTwo.setImageResource(R.mipmap.el_toll_need_received);
                            bottomLineTwo.setVisibility(View.VISIBLE); //显示底部连接线
                            bottomLineTwo.setBackgroundColor(Color.parseColor("#D9D9D9"));
                        } else { //已接收
                            flowImageTwo.setImageResource(R.mipmap.el_toll_process_start); //环节圆标
                            if (data.getReceiveTime() != null && !data.getReceiveTime().equals("null") && !data.getReceiveTime().isEmpty()) {
                                tvTimeTwo.setText(data.getReceiveTime() + "");
                            } else {
                                tvTimeTwo.setText("--");
                            }
                            tvRemarkTwo.setVisibility(View.GONE);
                            llApprovalTwo.setVisibility(View.VISIBLE);
                            tvApprovalTwo.setText("已接收");
                            tvApprovalTwo.setTextColor(Color.parseColor("#3871E9"));
                            ivApprovalTwo.setImageResource(R.mipmap.el_toll_process_start);
                            bottomLineTwo.setVisibility(View.VISIBLE); //显示底部连接线
                            bottomLineTwo.setBackgroundColor(Color.parseColor("#3871E9"));
                        }
                        // Makes the three later rows visible, reversing any hiding done earlier by
                        // setData or by an inform chart render.
                        llStepThree.setVisibility(View.VISIBLE);
                        llStepFour.setVisibility(View.VISIBLE);
                        llStepFive.setVisibility(View.VISIBLE);
                        tvRoleThree.setVisibility(View.GONE);
                        if (data.getHandleUsername() != null && !data.getHandleUsername().isEmpty()) {
                            tvUserThree.setText("本单位办理人：" + data.getHandleUsername());
                        } else {
                            tvUserThree.setText("本单位办理人：--");
                        }
                        tvUserThree.setVisibility(View.VISIBLE);

                        // Handling: 0 pending, 1 done, anything else rejected. For a pending
                        // handle, the top line and circle follow the receipt status: grey and
                        // incomplete before receipt, blue and current after it.
                        if ("0".equals(data.getHandleStatus() + "")) {//待办理
                            bottomLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                            tvTimeThree.setVisibility(View.GONE);
                            tvRemarkThree.setVisibility(View.GONE);
                            tvApprovalThree.setText("未办理");
                            tvApprovalThree.setTextColor(Color.parseColor("#e9a61a"));
                            ivApprovalThree.setImageResource(R.mipmap.el_toll_need_received);
                            if ("0".equals(data.getReceiveStatus() + "")) {//0,待接收
                                topLineThree.setBackgroundColor(Color.parseColor("#D9D9D9"));
                                flowImageThree.setImageResource(R.mipmap.el_toll_process_incomplete);
                            } else { //已接收
                                topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                                flowImageThree.setImageResource(R.mipmap.el_toll_process_current);
                            }
                        } else if ("1".equals(data.getHandleStatus() + "")) {//已办理
                            topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                            flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                            bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                            tvTimeThree.setText(data.getHandleTime());
                            tvRemarkThree.setVisibility(View.GONE);
                            tvApprovalThree.setText("已办结");
                            tvApprovalThree.setTextColor(Color.parseColor("#3871E9"));
                            ivApprovalThree.setImageResource(R.mipmap.el_toll_process_start);
                        } else { //已驳回
                            // Rejected handling reuses the completed circle with the error badge
                            // and a red label. It shows only the handle time and keeps the remark
                            // hidden.
                            topLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                            flowImageThree.setImageResource(R.mipmap.el_toll_process_start);
                            bottomLineThree.setBackgroundColor(Color.parseColor("#3871E9"));
                            tvTimeThree.setText(data.getHandleTime());
                            tvRemarkThree.setVisibility(View.GONE);
                            tvApprovalThree.setText("已驳回");
                            tvApprovalThree.setTextColor(Color.parseColor("#FF4547"));
                            ivApprovalThree.setImageResource(R.mipmap.el_toll_process_error);
                        }
                        if (data.getMangerCheckUsername() != null && !data.getMangerCheckUsername().isEmpty()) {
                            tvUserFour.setText("本单位审核管理员：" + data.getMangerCheckUsername());
                        } else {
                            tvUserFour.setText("本单位审核管理员：--");
                        }
                        tvRoleFour.setVisibility(View.GONE);
                        tvUserFour.setVisibility(View.VISIBLE);

                        // While the check is pending, step four becomes current whenever handle
                        // status is anything but "0", and that includes a rejected handle. For
                        // example, handle 2 with check 0 draws a blue line into a current step
                        // four.
                        if ("0".equals(data.getMangerCheckStatus() + "")) {//待审核
                            tvTimeFour.setVisibility(View.GONE);
                            tvRemarkFour.setVisibility(View.GONE);
                            tvApprovalFour.setText("未审核");
                            tvApprovalFour.setTextColor(Color.parseColor("#e9a61a"));
                            ivApprovalFour.setImageResource(R.mipmap.el_toll_need_received);
                            if ("0".equals(data.getHandleStatus() + "")) {//0,待办理
                                topLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                                flowImageFour.setImageResource(R.mipmap.el_toll_process_incomplete);
                            } else { // 已办结
                                topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                                flowImageFour.setImageResource(R.mipmap.el_toll_process_current);
                            }
                            bottomLineFour.setVisibility(View.VISIBLE);
                            bottomLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                        } else if ("1".equals(data.getMangerCheckStatus() + "")) {//审核通过

                            tvTimeFour.setText(data.getMangerCheckTime() + "");
                            // Approval shows the opinion line only when a real description exists.
                            // Otherwise "--" is written but the line is hidden, whereas rejection
                            // always shows it. The connector below step four turns blue only in
                            // this branch; pending and rejected leave it grey.
                            if (data.getMangerCheckDesc() != null && !data.getMangerCheckDesc().isEmpty()
                                    && !data.getMangerCheckDesc().equals("null")) {
                                tvRemarkFour.setVisibility(View.VISIBLE);
                                tvRemarkFour.setText("审批意见：" + data.getMangerCheckDesc());
                            } else {
                                tvRemarkFour.setText("审批意见：--");
                                tvRemarkFour.setVisibility(View.GONE);
                            }

                            tvApprovalFour.setText("审核通过");
                            tvApprovalFour.setTextColor(Color.parseColor("#3871E9"));
                            ivApprovalFour.setImageResource(R.mipmap.el_toll_process_start);
                            topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                            flowImageFour.setImageResource(R.mipmap.el_toll_process_start);
                            bottomLineFour.setVisibility(View.VISIBLE);
                            bottomLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                        } else { // 审核驳回
                            tvTimeFour.setText(data.getMangerCheckTime() + "");
                            if (data.getMangerCheckDesc() != null && !data.getMangerCheckDesc().isEmpty()
                                    && !data.getMangerCheckDesc().equals("null")) {
                                tvRemarkFour.setText("审批意见：" + data.getMangerCheckDesc());
                            } else {
                                tvRemarkFour.setText("审批意见：--");
                            }
                            tvRemarkFour.setVisibility(View.VISIBLE);
                            tvApprovalFour.setText("审核驳回");
                            tvApprovalFour.setTextColor(Color.parseColor("#FF4547"));
                            ivApprovalFour.setImageResource(R.mipmap.el_toll_process_error);

                            topLineFour.setBackgroundColor(Color.parseColor("#3871E9"));
                            flowImageFour.setImageResource(R.mipmap.el_toll_process_start);
                            bottomLineFour.setVisibility(View.VISIBLE);
                            bottomLineFour.setBackgroundColor(Color.parseColor("#D9D9D9"));
                        }
                        tvRoleFive.setVisibility(View.GONE);
                        if (data.getHeaderReceiveUsername() != null && !data.getHeaderReceiveUsername().isEmpty()) {
                            tvUserFive.setText("上级单位接收人：" + data.getHeaderReceiveUsername());
                        } else {
                            tvUserFive.setText("上级单位接收人：--");
                        }
                        tvUserFive.setVisibility(View.VISIBLE);

                        // Superior receipt pending: the top line and circle follow the manager
                        // check. They turn blue and current only for check status "1"; a pending
                        // or rejected check, or any other value, keeps them grey and incomplete.
                        if ("0".equals(data.getHeaderReceiveStatus() + "")) {//待接收
                            tvTimeFive.setVisibility(View.GONE);
                            tvRemarkFive.setVisibility(View.GONE);
                            tvApprovalFive.setText("未接收");
                            tvApprovalFive.setTextColor(Color.parseColor("#e9a61a"));
                            ivApprovalFive.setImageResource(R.mipmap.el_toll_need_received);
                            if ("0".equals(data.getMangerCheckStatus() + "")) {//待审核
                                topLineFive.setBackgroundColor(Color.parseColor("#D9D9D9"));
                                flowImageFive.setImageResource(R.mipmap.el_toll_process_incomplete);
                            } else if ("1".equals(data.getMangerCheckStatus() + "")) {//审核通过
                                topLineFive.setBackgroundColor(Color.parseColor("#3871E9"));
                                flowImageFive.setImageResource(R.mipmap.el_toll_process_current);
                            } else {
                                topLineFive.setBackgroundColor(Color.parseColor("#D9D9D9"));
                                flowImageFive.setImageResource(R.mipmap.el_toll_process_incomplete);
                            }
                        } else if ("1".equals(data.getHeaderReceiveStatus() + "")) {//已接收
                            // The receive time is appended to "", so a null prints as "null". The
                            // remark appears only when a real description exists, the same rule as
                            // the step four approval branch.
                            tvTimeFive.setText(data.getHeaderReceiveTime() + "");
                            if (data.getHeaderReceiveDesc() != null && !data.getHeaderReceiveDesc().isEmpty()
                                    && !data.getHeaderReceiveDesc().equals("null")) {
                                tvRemarkFive.setVisibility(View.VISIBLE);
                                tvRemarkFive.setText("审批意见：" + data.getHeaderReceiveDesc());
                            } else {
                                tvRemarkFive.setText("审批意见：--");
                                tvRemarkFive.setVisibility(View.GONE);
                            }
                            tvApprovalFive.setText("已接收");
                            tvApprovalFive.setTextColor(Color.parseColor("#3871E9"));
                            ivApprovalFive.setImageResource(R.mipmap.el_toll_process_start);
                            topLineFive.setBackgroundColor(Color.parseColor("#3871E9"));
                            flowImageFive.setImageResource(R.mipmap.el_toll_process_start);
                        } else { // 已驳回
                            // Any superior receive status other than "0" or "1" renders as the red
                            // resubmission rejection. The opinion line is always shown, with "--"
                            // standing in for a missing description.
                            tvTimeFive.setText(data.getHeaderReceiveTime() + "");
                            if (data.getHeaderReceiveDesc() != null && !data.getHeaderReceiveDesc().isEmpty()
                                    && !data.getHeaderReceiveDesc().equals("null")) {
                                tvRemarkFive.setText("审批意见：" + data.getHeaderReceiveDesc());
                            } else {
                                tvRemarkFive.setText("审批意见：--");
                            }
                            tvRemarkFive.setVisibility(View.VISIBLE);
                            tvApprovalFive.setText("驳回重报");
                            tvApprovalFive.setTextColor(Color.parseColor("#FF4547"));
                            ivApprovalFive.setImageResource(R.mipmap.el_toll_process_error);
                            topLineFive.setBackgroundColor(Color.parseColor("#3871E9"));
                            flowImageFive.setImageResource(R.mipmap.el_toll_process_start);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Log.e("flag", result);
                if (activity.isFinishing()) {
                    return;
                }
                // The views are left as they were, so a failed request keeps the previously
                // rendered chart on screen under the same toast text used by the inform chart.
                activity.showToast("获取任务流程失败");

            }
        });
    }

}
