/*
 * Shows one business evaluation record fetched by id and, depending on the page type in the launch
 * intent, lets the user pass, reject, receive, confirm or settle a rejection of it. onCreate reads
 * the id, page type and data type extras, sets the title and bottom buttons, then getInfo loads
 * the record; its callback fills evaluationData and calls setUIData, which builds the tabs and the
 * fragment pager. The bottom buttons check the required person name with checkRequired and may
 * collect a reason through BusinessEvaluationRejectDialog. approvedClick then writes the chosen
 * status into evaluationData and posts it back. currentPageType, currentDataType and
 * evaluationData are the state these steps share.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.evaluation.fragment.BusinessEvaluationInfoFragment;
import com.fenvarex.bigcar.evaluation.fragment.BusinessEvaluationTypeFragment;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationRejectDialog;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.WrapContentHeightViewPager;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务考评待审核/已审核详情-流程
 */
public class BusinessEvaluationProcessActivity extends MyBaseActivity {

    /**
     * Title bar views. initTitle picks the title text from the page type and the data type, and
     * hides the more icon.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    /**
     * initTitle sets this bar's height to the status bar height.
     */
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * The two tab labels above the pager. changeTab restyles them, and initTabs hides tabType when
     * the record has no related business.
     */
    @BindView(R.id.tab_info)
    TextView tabInfo;
    @BindView(R.id.tab_type)
    TextView tabType;
    /**
     * Holds the info fragment at index 0 and, only with related business, the type fragment at
     * index 1.
     */
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewpager;

    /**
     * Header values filled by setUIData. A null or literal "null" name is shown as "--".
     */
    @BindView(R.id.tv_kpdw)
    TextView tvKpdw;
    @BindView(R.id.tv_bkpdw)
    TextView tvBkpdw;
    @BindView(R.id.tv_kpzb)
    TextView tvKpzb;
    @BindView(R.id.tv_kprq)
    TextView tvKprq;
    /**
     * Shows the related status. setUIData checks yes when relatedStatus is neither null nor "0".
     */
    @BindView(R.id.rb_type)
    RadioGroup rbType;
    @BindView(R.id.rb_type_yes)
    RadioButton rbTypeYes;
    @BindView(R.id.rb_type_no)
    RadioButton rbTypeNo;
    /**
     * Visible only with related business. tvYwlx shows the label mapped from relatedType.
     */
    @BindView(R.id.ll_business_type)
    LinearLayout llBusinessType;
    @BindView(R.id.tv_ywlx)
    TextView tvYwlx;
    /**
     * Shows writeUserName, or "--".
     */
    @BindView(R.id.tv_kpdwfqr)
    TextView tvKpdwfqr;

    /**
     * tvKpdwshr and etKpdwshr fill the same slot, and setUIData shows one of them. The read-only
     * text is used for the "receiving" data type or PAGE_INFO; otherwise it is the editable field,
     * prefilled with the logged-in name. The field must be non-empty in PAGE_PROCESS.
     */
    @BindView(R.id.tv_kpdwshr)
    TextView tvKpdwshr;
    @BindView(R.id.et_kpdwshr)
    CustomEditText etKpdwshr;

    /**
     * Hidden when evaledUserName is null, "null" or empty.
     */
    @BindView(R.id.ll_bkpr)
    LinearLayout llBkpr;
    @BindView(R.id.tv_bkpr)
    TextView tvBkpr;

    //被考评单位接收人
    @BindView(R.id.ll_bkpdwjsr)
    LinearLayout llBkpdwjsr;
    /**
     * Receiver name, required in PAGE_RECEIVE. setUIData shows its row for the "receiving" data
     * type on PAGE_RECEIVE and hides the row for other data types.
     */
    @BindView(R.id.tv_bkpdwjsr)
    CustomEditText etBkpdwjsr;
    //被考评单位确认人
    @BindView(R.id.ll_bkpdwqrr)
    LinearLayout llBkpdwqrr;
    /**
     * Confirmer name, required in both PAGE_CONFIRM and PAGE_REJECT_CONFIRM.
     */
    @BindView(R.id.et_bkpdwqrr)
    CustomEditText etBkpdwqrr;

    //底部按钮
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    /**
     * Closes the screen without setting a result.
     */
    @BindView(R.id.cancle)
    TextView cancle;
    /**
     * The labels of reject and approved depend on the page type and on the stored operator type.
     * Their click handlers are set in initBottomBtn.
     */
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.approved)
    TextView approved;


    /**
     * Null until getInfo parses a response. approvedClick changes it in place and sends it as the
     * request body.
     */
    private BusinessEvaluationData evaluationData;
    /**
     * The list index matches the argument changeTab receives, so index 1 always means the type
     * tab.
     */
    private List<Fragment> viewPagerList;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Both are null until intViewPager runs, and typeFragment stays null without related business.
     * The handler checks for that.
     */
    private BusinessEvaluationInfoFragment infoFragment;
    private BusinessEvaluationTypeFragment typeFragment;

    /**
     * Intent extra keys. PAGE_TYPE carries one of the page constants below, and PAGE_DATA_TYPE
     * carries the data type.
     */
    public static final String PAGE_ID = "pageId";
    public static final String PAGE_TYPE = "pageType";
    public static final String PAGE_DATA_TYPE = "page_data_type";//initiate-发起，receiving-待接收，receive-已接收
    public static final String PAGE_INFO = "pageInfo";//已发起和待办明细页面
    public static final String PAGE_PROCESS = "pageProcess";//待审核
    public static final String PAGE_RECEIVE = "receive";//接收
    public static final String PAGE_CONFIRM = "confirm";//确认
    public static final String PAGE_REJECT_CONFIRM = "rejectConfirm";//驳回确认

    private String id;//ID
    /**
     * onCreate replaces this default and the one below with the intent extras, so a launcher must
     * supply PAGE_TYPE and PAGE_DATA_TYPE.
     */
    private String currentPageType = PAGE_INFO;//当前页面

    private String currentDataType = "initiate";//当前详情类型

    /**
     * Request code for starting this screen for a result. approvedClick returns RESULT_OK after a
     * successful submission.
     */
    public static final int REQUEST_CODE = 10050;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_evaluation_process);
        ButterKnife.bind(this);

        // The extras are read first because initTitle and initBottomBtn both branch on
        // currentPageType. getInfo runs last, and its asynchronous callback builds the rest of the
        // UI.
        id = getIntent().getStringExtra(PAGE_ID);
        currentPageType = getIntent().getStringExtra(PAGE_TYPE);
        currentDataType = getIntent().getStringExtra(PAGE_DATA_TYPE);
        initTitle();
        initBottomBtn();
        getInfo();
    }

    /**
     * title初始化
     */
    private void initTitle() {
        // The back button takes the normal back path.
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // In the read-only page the title depends on the data type. For example, pageType
        // "pageInfo" with data type "receiving" falls to the last branch and shows 业务考评接受详情. All
        // three name fields are disabled because nothing is submitted here.
        if (currentPageType.equals(PAGE_INFO)) {//已发起和待办
            if (currentDataType.equals(PAGE_INFO)) {
                tvTitle.setText("业务结果明细详情");
            } else if (currentDataType.equals("initiate")) {
                tvTitle.setText("业务考评发起详情");
            } else {
                tvTitle.setText("业务考评接受详情");
            }
            //查询都设置为不可编辑
            etKpdwshr.setEnabled(false);
            etBkpdwjsr.setEnabled(false);
            etBkpdwqrr.setEnabled(false);
        } else if (currentPageType.equals(PAGE_PROCESS)) {//待审核
            tvTitle.setText("业务考评审核");
        } else if (currentPageType.equals(PAGE_RECEIVE)) {//接收
            tvTitle.setText("业务考评接受");
        } else if (currentPageType.equals(PAGE_CONFIRM)) {//确认
            // PAGE_CONFIRM and PAGE_REJECT_CONFIRM share one title. An unmatched page type keeps
            // the layout's text.
            tvTitle.setText("业务考评确认");
        } else if (currentPageType.equals(PAGE_REJECT_CONFIRM)) {//驳回确认
            tvTitle.setText("业务考评确认");
        }

        //标题适配
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);

        ivMore.setVisibility(View.GONE);
    }

    /**
     * tab切换初始化
     */
    private void initTabs() {
        // With no related business, the info tab is shown unhighlighted, the type tab is hidden
        // and no click listeners are attached. Otherwise each tab click restyles the tabs and
        // moves the pager.
        if (evaluationData.getRelatedStatus() == null || evaluationData.getRelatedStatus().equals("0")) {
            tabInfo.setTextColor(Color.parseColor("#000E39"));
            tabInfo.setBackground(null);
            tabType.setVisibility(View.GONE);
        } else {
            tabType.setVisibility(View.VISIBLE);

            tabInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTab(0);
                    viewpager.setCurrentItem(0);
                }
            });

            tabType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTab(1);
                    viewpager.setCurrentItem(1);
                }
            });
        }
    }

    /**
     * 切换tab
     *
     * @param type 0-信息详情1-业务类型
     */
    private void changeTab(final int type) {
        // Type 0 highlights the info tab in blue with the tab background, and any other value
        // highlights the type tab. It is called from tab clicks and from onPageSelected with the
        // pager position.
        if (type == 0) {
            tabInfo.setTextColor(Color.parseColor("#428AF2"));
            tabInfo.setBackgroundResource(R.drawable.business_evaluation_process_tab_bg);

            tabType.setTextColor(Color.parseColor("#000E39"));
            tabType.setBackground(null);
        } else {
            tabType.setTextColor(Color.parseColor("#428AF2"));
            tabType.setBackgroundResource(R.drawable.business_evaluation_process_tab_bg);

            tabInfo.setTextColor(Color.parseColor("#000E39"));
            tabInfo.setBackground(null);
        }

    }

    /**
     * ViewPager初始化
     */
    private void intViewPager() {
        viewPagerList = new ArrayList<>();

        // The info fragment is always added first, so it sits at position 0.
        infoFragment = new BusinessEvaluationInfoFragment();
        viewPagerList.add(infoFragment);

        // Only relatedStatus "1" adds the second page.
        if (evaluationData.getRelatedStatus() != null && evaluationData.getRelatedStatus().equals("1")) {//是否有关联的业务
            typeFragment = new BusinessEvaluationTypeFragment();
            viewPagerList.add(typeFragment);
        }

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewPagerList);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);
        // The pager is not given data directly. Message 1, posted after 500 ms, makes the handler
        // call setData on the fragments after the adapter has been set.
        mHandler.sendEmptyMessageDelayed(1, 500);
        //监听Viewpager页面滑动
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("flag", "当前位置" + i);//i是当前位置
                changeTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Skips the update while the activity is finishing. The null checks cover
                // typeFragment, which exists only with related business.
                if (!BusinessEvaluationProcessActivity.this.isFinishing() && infoFragment != null) {
                    infoFragment.setData(evaluationData);
                }
                if (!BusinessEvaluationProcessActivity.this.isFinishing() && typeFragment != null) {
                    typeFragment.setData(evaluationData);
                }
            }
        }
    };

    /**
     * 底部按钮初始化
     */
    private void initBottomBtn() {
        if (currentPageType.equals(PAGE_INFO)) {//已发起和待办
            bottom.setVisibility(View.GONE);
        } else {
            bottom.setVisibility(View.VISIBLE);

            // Sets the approve label for each actionable page. PAGE_REJECT_CONFIRM is relabelled
            // further down.
            if (currentPageType.equals(PAGE_PROCESS)) {//待审核
                approved.setText("通过");
            } else if (currentPageType.equals(PAGE_RECEIVE)) {//接收
                approved.setText("接受");
            } else if (currentPageType.equals(PAGE_CONFIRM)) {//确认
                approved.setText("确认");
            }

            // The operator type stored by SPUtils as "2", "3" or "23" changes only the reject
            // label to 异议. The submission itself does not change.
            if (SPUtils.getOpeType(this).equals("2") || SPUtils.getOpeType(this).equals("3") || SPUtils.getOpeType(this).equals("23")) {
                reject.setText("异议");
            } else {
                reject.setText("驳回");
            }

            // This runs after the operator type check, so both labels here take precedence on the
            // reject-confirm page.
            if (currentPageType.equals(PAGE_REJECT_CONFIRM)) {
                approved.setText("驳回确认");
                reject.setText("驳回取消");
            }
        }

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks the required name before opening the dialog, so no reason is asked for while the
        // field is empty. The dialog title is 驳回取消 on the reject-confirm page and empty otherwise.
        // The reason it returns is submitted with pass set to false.
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title;
                if (checkRequired()) {
                    if (currentPageType.equals(PAGE_REJECT_CONFIRM)) {
                        title = "驳回取消";
                    } else {
                        title = "";
                    }
                    new BusinessEvaluationRejectDialog(BusinessEvaluationProcessActivity.this, R.style.BottomSheetDialog, BusinessEvaluationProcessActivity.this, new BusinessEvaluationRejectDialog.OnRejectClickListener() {
                        @Override
                        public void onClick(final String reason) {
                            approvedClick(false, reason);
                        }
                    }, title).show();
                }
            }
        });

        approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the reject-confirm page the approve button also asks for a reason, in a
                // dialog titled 驳回确认. Other pages submit at once with an empty reason.
                if (checkRequired()) {
                    if (currentPageType.equals(PAGE_REJECT_CONFIRM)) {
                        new BusinessEvaluationRejectDialog(BusinessEvaluationProcessActivity.this, R.style.BottomSheetDialog, BusinessEvaluationProcessActivity.this, new BusinessEvaluationRejectDialog.OnRejectClickListener() {
                            @Override
                            public void onClick(final String reason) {
                                approvedClick(true, reason);
                            }
                        }, "驳回确认").show();
                    } else {
                        approvedClick(true, "");
                    }
                }
            }
        });
    }

    /**
     * 底部按钮触发方法
     */
    private void approvedClick(final boolean pass, final String reason) {
        // Stops if getInfo has not delivered a record yet.
        if (evaluationData == null) {
            showToast("未获取到数据");
            return;
        }
        Map<String, String> map = new HashMap<>();

        // Each page branch checks its name field again, then sets an operType, a status and the
        // current user's org and id (from SPUtils) on evaluationData. In this branch operType is
        // "2" and writeCheckStatus is 1 on pass and 2 on reject.
        if (currentPageType.equals(PAGE_PROCESS)) {//待审核
            if (etKpdwshr.getText() == null || etKpdwshr.getText().toString().isEmpty()) {
                showToast("请输入考评单位审核人");
                return;
            }

            map.put("operType", "2");
            if (pass) {
                map.put("writeCheckStatus", "1");
            } else {
                map.put("writeCheckStatus", "2");
            }
            map.put("writeCheckOrgCode", SPUtils.getOrgId(this));
            map.put("writeCheckOrgName", SPUtils.getOrgName(this));
            map.put("writeCheckUserNo", SPUtils.getId(this));
            map.put("writeCheckUserName", etKpdwshr.getText().toString() + "");
            map.put("writeCheckDesc", reason);

            evaluationData.setOperType("2");
            if (pass) {
                evaluationData.setWriteCheckStatus(1);
            } else {
                evaluationData.setWriteCheckStatus(2);
            }
            evaluationData.setWriteCheckOrgCode(SPUtils.getOrgId(this));
            evaluationData.setWriteCheckOrgName(SPUtils.getOrgName(this));
            evaluationData.setWriteCheckUserNo(SPUtils.getId(this));
            evaluationData.setWriteCheckUserName(etKpdwshr.getText().toString() + "");
            evaluationData.setWriteCheckDesc(reason);
        } else if (currentPageType.equals(PAGE_RECEIVE)) {//接收
            if (etBkpdwjsr.getText() == null || etBkpdwjsr.getText().toString().isEmpty()) {
                showToast("请输入考评单位接收人");
                return;
            }

            map.put("operType", "5");
            if (pass) {
                map.put("receiveConfirmStatus", "1");
            } else {
                map.put("receiveConfirmStatus", "3");
            }
            map.put("receiveOrgCode", SPUtils.getOrgId(this));
            map.put("receiveOrgName", SPUtils.getOrgName(this));
            map.put("recevieUserNo", SPUtils.getId(this));
            map.put("receiveUserName", etBkpdwjsr.getText().toString() + "");
            map.put("receiveDesc", reason);

            evaluationData.setOperType("5");
            if (pass) {
                evaluationData.setReceiveConfirmStatus(1);
            } else {
                evaluationData.setReceiveConfirmStatus(3);
            }
            evaluationData.setReceiveOrgCode(SPUtils.getOrgId(this));
            evaluationData.setReceiveOrgName(SPUtils.getOrgName(this));
            evaluationData.setReceiveUserNo(SPUtils.getId(this));
            evaluationData.setReceiveUserName(etBkpdwjsr.getText().toString() + "");
            evaluationData.setReceiveDesc(reason);
        } else if (currentPageType.equals(PAGE_CONFIRM)) {//确认
            if (etBkpdwqrr.getText() == null || etBkpdwqrr.getText().toString().isEmpty()) {
                showToast("请输入考评单位确认人");
                return;
            }

            map.put("operType", "6");
            if (pass) {
                map.put("receiveConfirmStatus", "2");
            } else {
                map.put("receiveConfirmStatus", "4");
            }
            map.put("confirmOrgCode", SPUtils.getOrgId(this));
            map.put("confirmOrgName", SPUtils.getOrgName(this));
            map.put("confirmUserNo", SPUtils.getId(this));
            map.put("confirmUserName", etBkpdwqrr.getText().toString() + "");
            map.put("confirmDesc", reason);

            evaluationData.setOperType("6");
            if (pass) {
                evaluationData.setReceiveConfirmStatus(2);
            } else {
                evaluationData.setReceiveConfirmStatus(4);
            }
            evaluationData.setConfirmOrgCode(SPUtils.getOrgId(this));
            evaluationData.setConfirmOrgName(SPUtils.getOrgName(this));
            evaluationData.setConfirmUserNo(SPUtils.getId(this));
            evaluationData.setConfirmUserName(etBkpdwqrr.getText().toString() + "");
            evaluationData.setConfirmDesc(reason);
        } else if (currentPageType.equals(PAGE_REJECT_CONFIRM)) {//驳回确认
            if (etBkpdwqrr.getText() == null || etBkpdwqrr.getText().toString().isEmpty()) {
                showToast("请输入考评单位确认人");
                return;
            }

            map.put("operType", "6");
            if (pass) {
                map.put("receiveConfirmStatus", "5");
            } else {
                map.put("receiveConfirmStatus", "6");
            }
            map.put("confirmOrgCode", SPUtils.getOrgId(this));
            map.put("confirmOrgName", SPUtils.getOrgName(this));
            map.put("confirmUserNo", SPUtils.getId(this));
            map.put("confirmUserName", etBkpdwqrr.getText().toString() + "");
            map.put("confirmDesc", reason);

            evaluationData.setOperType("6");
            if (pass) {
                evaluationData.setReceiveConfirmStatus(5);
            } else {
                evaluationData.setReceiveConfirmStatus(6);
            }
            evaluationData.setConfirmOrgCode(SPUtils.getOrgId(this));
            evaluationData.setConfirmOrgName(SPUtils.getOrgName(this));
            evaluationData.setConfirmUserNo(SPUtils.getId(this));
            evaluationData.setConfirmUserName(etBkpdwqrr.getText().toString() + "");
            evaluationData.setConfirmDesc(reason);
        }
        map.put("id", evaluationData.getId() + "");
        // Both callbacks below hide this loading indicator.
        showLoading();
        // The request body is the Gson JSON of evaluationData, so the setters above decide what
        // the server receives.
        MyOKHttp.getInstance(this).requestWithJsonEvaluation(this, "evaluation_service/change_evaldetail_info", new Gson().toJson(evaluationData), new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject data) {
                hindLoading();
                if (data != null) {
                    try {
                        // A code of 200 shows the server message, returns RESULT_OK and closes the
                        // screen. Any other code shows a generic failure toast. A null response or
                        // a JSONException leaves the screen open with no message to the user.
                        if (data.getInt("code") == 200) {
                            showToast(data.getString("msg"));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast("审核失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("flag", errorMessage);
                hindLoading();
            }
        });
    }

    /**
     * 检测接口所需字段
     */
    private boolean checkRequired() {
        // Applies the same required-name rule per page as approvedClick. Page types with no
        // editable name, such as PAGE_INFO, always pass.
        if (currentPageType.equals(PAGE_PROCESS)) {//待审核
            if (etKpdwshr.getText() == null || etKpdwshr.getText().toString().isEmpty()) {
                showToast("请输入考评单位审核人");
                return false;
            }
        } else if (currentPageType.equals(PAGE_RECEIVE)) {//接收
            if (etBkpdwjsr.getText() == null || etBkpdwjsr.getText().toString().isEmpty()) {
                showToast("请输入考评单位接收人");
                return false;
            }
        } else if (currentPageType.equals(PAGE_CONFIRM)) {//确认
            if (etBkpdwqrr.getText() == null || etBkpdwqrr.getText().toString().isEmpty()) {
                showToast("请输入考评单位确认人");
                return false;
            }
        } else if (currentPageType.equals(PAGE_REJECT_CONFIRM)) {//驳回确认
            if (etBkpdwqrr.getText() == null || etBkpdwqrr.getText().toString().isEmpty()) {
                showToast("请输入考评单位确认人");
                return false;
            }
        }

        return true;
    }

    /**
     * 获取详情数据
     */
    private void getInfo() {
        // Requests the record by the id from the intent, with the id as the only parameter.
        showLoading();
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        okHttp.requestWithJsonEvaluation(this, "evaluation_service/query_evaldetail_byid_info", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject data) {
                hindLoading();
                if (data != null) {
                    try {
                        // The call counts as a success only with code 200 and a non-empty "data"
                        // string. A missing key throws JSONException, which is caught and shown as
                        // no data.
                        if (data.getInt("code") == 200 && data.getString("data") != null && !data.getString("data").isEmpty()) {
                            Gson gson = new Gson();
                            // TypeToken gives Gson the target type for parsing the "data" string
                            // into a BusinessEvaluationData.
                            Type type = new TypeToken<BusinessEvaluationData>() {
                            }.getType();
                            evaluationData = gson.fromJson(data.getString("data"), type);
                            // The UI is built only after a successful parse, because setUIData
                            // reads evaluationData throughout.
                            setUIData();
                        } else {
                            showToast("未获取到数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("未获取到数据");
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("flag", errorMessage);
                hindLoading();
            }
        });
    }

    /**
     * 设置UI数据
     */
    private void setUIData() {
        // Uses "--" for null or literal "null" names. The date is shown as concatenated.
        tvKpdw.setText((evaluationData.getWriteOrgName() == null || evaluationData.getWriteOrgName().equals("null")) ? "--" : evaluationData.getWriteOrgName());
        tvBkpdw.setText((evaluationData.getEvaledOrgName() == null || evaluationData.getEvaledOrgName().equals("null")) ? "--" : evaluationData.getEvaledOrgName());
        tvKpzb.setText((evaluationData.getEvalBusinessName() == null || evaluationData.getEvalBusinessName().equals("null")) ? "--" : evaluationData.getEvalBusinessName());
        tvKprq.setText(evaluationData.getEvalDate() + "");

        // Null or "0" means no related business. That hides the business type row and ticks the no
        // button.
        if (evaluationData.getRelatedStatus() == null || evaluationData.getRelatedStatus().equals("0")) {
            rbTypeYes.setChecked(false);
            rbTypeNo.setChecked(true);
            llBusinessType.setVisibility(View.GONE);
        } else {
            rbTypeYes.setChecked(true);
            rbTypeNo.setChecked(false);
            llBusinessType.setVisibility(View.VISIBLE);

            // Maps relatedType codes 1 to 8 to the type label and the second tab's title. For
            // example, "5" shows 绿通车 and 绿通车指标类型. Any other code leaves both texts unchanged.
            switch (evaluationData.getRelatedType()) {
                case "1":
                    tvYwlx.setText("车型");
                    tabType.setText("车型指标类型");
                    break;
                case "2":
                    tvYwlx.setText("车牌");
                    tabType.setText("车牌指标类型");
                    break;
                case "3":
                    tvYwlx.setText("入口大件车");
                    tabType.setText("入口大件车指标类型");
                    break;
                case "4":
                    tvYwlx.setText("出口大件车");
                    tabType.setText("出口大件车指标类型");
                    break;
                case "5":
                    tvYwlx.setText("绿通车");
                    tabType.setText("绿通车指标类型");
                    break;
                case "6":
                    tvYwlx.setText("治超");
                    tabType.setText("治超指标类型");
                    break;
                case "7":
                    tvYwlx.setText("U/J型");
                    tabType.setText("U/J型指标类型");
                    break;
                case "8":
                    tvYwlx.setText("车型与轴数");
                    tabType.setText("车型与轴数指标类型");
                    break;
            }
        }

        // Tabs and pager are built here, not in onCreate, because both depend on relatedStatus
        // from the loaded record.
        initTabs();
        intViewPager();

        tvKpdwfqr.setText((evaluationData.getWriteUserName() == null || evaluationData.getWriteUserName().equals("null")) ? "--" : evaluationData.getWriteUserName());

        // For the "receiving" data type, the checker's name is shown read-only from the record.
        // The logged-in user's name is prefilled into the receiver or confirmer field, depending
        // on the page.
        if (currentDataType.equals("receiving")) {
            etKpdwshr.setVisibility(View.GONE);
            tvKpdwshr.setVisibility(View.VISIBLE);
            tvKpdwshr.setText(evaluationData.getWriteCheckUserName() + "");

            if (currentPageType.equals(PAGE_RECEIVE)) {
                llBkpdwjsr.setVisibility(View.VISIBLE);
                etBkpdwjsr.setText(SPUtils.getName(this) + "");
            } else if (currentPageType.equals(PAGE_CONFIRM) || currentPageType.equals(PAGE_REJECT_CONFIRM)) {
                llBkpdwqrr.setVisibility(View.VISIBLE);
                etBkpdwqrr.setText(SPUtils.getName(this) + "");
            } else if (currentPageType.equals(PAGE_INFO)) {

            }
        } else {
            // Other data types never show the receiver row.
            llBkpdwjsr.setVisibility(View.GONE);

            // The read-only page shows the recorded checker, or "--". Actionable pages show the
            // editable checker field prefilled with the logged-in user's name.
            if (currentPageType.equals(PAGE_INFO)) {
                etKpdwshr.setVisibility(View.GONE);
                tvKpdwshr.setVisibility(View.VISIBLE);
                tvKpdwshr.setText((evaluationData.getWriteCheckUserName() == null || evaluationData.getWriteCheckUserName().isEmpty()) ? "--" : evaluationData.getWriteCheckUserName() + "");
            } else {
                etKpdwshr.setVisibility(View.VISIBLE);
                tvKpdwshr.setVisibility(View.GONE);
                etKpdwshr.setText(SPUtils.getName(this) + "");
            }
        }

        // The evaluated person row appears only when the record has a real name.
        if (evaluationData.getEvaledUserName() == null || evaluationData.getEvaledUserName().equals("null") || evaluationData.getEvaledUserName().isEmpty()) {
            llBkpr.setVisibility(View.GONE);
        } else {
            llBkpr.setVisibility(View.VISIBLE);
            tvBkpr.setText(evaluationData.getEvaledUserName());
        }
    }
}
