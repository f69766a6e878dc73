/*
 * Shows one task notification, loaded by the id in the launching intent, in one of three modes
 * picked by the pageKey extra: read-only details, approval with pass or reject, or receipt. The
 * type extra chooses the endpoints: "initiate" uses the initiator's detail and audit calls, and
 * any other value uses the handler's. onCreate binds views, sets up the mode's sections and the
 * flow fragment, then starts an asynchronous detail request whose callback fills the base-info and
 * attachment fragments found by tag. In initiator details mode a second request splits the
 * selected units into handled and unhandled lists on a two-page ViewPager driven by two tab rows
 * kept in step, one of which floats once the inline row scrolls away. Approve, reject and receive
 * post to the server and finish with RESULT_OK when the reply code is 200.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.NotifyFilesAdapter;
import com.fenvarex.bigcar.evaluation.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.evaluation.fragment.NotifyBaseInfoFragment;
import com.fenvarex.bigcar.evaluation.fragment.NotifyFilesFragment;
import com.fenvarex.bigcar.evaluation.fragment.NotifyFlowFragment;
import com.fenvarex.bigcar.evaluation.fragment.NotifyUnUploadedFilesFragment;
import com.fenvarex.bigcar.evaluation.fragment.NotifyUploadedFilesFragment;
import com.fenvarex.bigcar.evaluation.model.InformTaskFile;
import com.fenvarex.bigcar.evaluation.model.NotifyHandlerData;
import com.fenvarex.bigcar.evaluation.model.NotifyItemData;
import com.fenvarex.bigcar.evaluation.model.NotifyReportHandleModel;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationRejectDialog;
import com.fenvarex.bigcar.evaluation.view.CustomRecyclerView;
import com.fenvarex.bigcar.evaluation.view.CustomViewPager;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 任务通知详情
 */
public class NotifyDetailsActivity extends MyBaseActivity {

    @BindView(R.id.rel_back)
    LinearLayout relBack;//返回

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop; //这个用于设置布局高度与状态高度一致

    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.comfirm)
    TextView comfirm;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.custom_rv_files)
    CustomRecyclerView rvFiles;
    /**
     * Floating tab row: the scroll listener set up in mHandler shows it once the page scrolls past
     * the inline row, and onPageSelected only auto-scrolls while it is visible.
     */
    @BindView(R.id.ll_tabs)
    LinearLayout linearLayout;
    /**
     * Inline tab row inside the scrolling content; mHandler measures its on-screen position to get
     * distanceToTop and finalToTop.
     */
    @BindView(R.id.ll_tabs2)
    LinearLayout linearLayoutTabs2;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_annex)
    LinearLayout llAnnex;
    @BindView(R.id.ll_files)
    LinearLayout llFiles;
    @BindView(R.id.tv_notify_files_count)
    TextView tvNotifyFilesCount;
    //接收反馈
    @BindView(R.id.ll_receive_handle)
    LinearLayout llReceiveHandle;
    @BindView(R.id.ll_upload_files)
    LinearLayout llUploadFiles;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_feedback)
    TextView tvFeedBack;
    @BindView(R.id.tv_upload_user)
    TextView tvUploadUser;
    @BindView(R.id.ll_processing_result)
    LinearLayout llProcessingResult;
    @BindView(R.id.tv_processing_result)
    TextView tvProcessingResult;
    @BindView(R.id.ll_processing_feedback)
    LinearLayout llProcessingFeedback;
    @BindView(R.id.tv_processing_feedback)
    TextView tvProcessingFeedback;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    //tabs
    @BindView(R.id.tab_one)
    TextView tabOne;
    /**
     * Second-row copy of tabOne; changeTab restyles both copies so the inline and floating rows
     * always show the same selection.
     */
    @BindView(R.id.tab_one2)
    TextView tabOne2;

    @BindView(R.id.tab_two)
    TextView tabTwo;
    @BindView(R.id.tab_two2)
    TextView tabTwo2;
    //已上传附件
    private NotifyUploadedFilesFragment uploadedUnitFragment;
    //未上传附件
    private NotifyUnUploadedFilesFragment unUploadedUnitFragment;

    /**
     * Page order here is the ViewPager index: 0 is the handled list and 1 the unhandled list,
     * matching the indices the tab clicks pass to setCurrentItem.
     */
    private List<Fragment> viewPagerList;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Intent extra key for the page mode; onCreate also reads the extras "id" and "type".
     */
    public static final String PAGE_KEY = "pageKey";
    public static final String INFO_PAGE = "info";//任务通知详情
    public static final String PROCESS_PAGE = "process";//任务通知审核
    public static final String RECEIVE_PAGE = "receive";//任务通知接收

    //请求码
    public static final int REQUEST_CODE = 10100;

    /**
     * The default is replaced in onCreate by the intent extra, and initTitle, getNotifyInfo and
     * the confirm button all switch on it.
     */
    private String pageType = INFO_PAGE; //页面类型
    /**
     * Compared against "initiate" to choose the detail, audit and section-visibility branches; set
     * from the "type" extra.
     */
    private  String dataType = ""; //数据类型，主动任务通知、被动任务通知接收

    /**
     * Required: onCreate finishes at once when it is null or empty, and every request below sends
     * it as the "id" parameter.
     */
    private String id;
    /**
     * Set only by a successful detail response; initBaseInfo, initFiles and initReceiveFiles read
     * it, and each is called from that callback after the assignment.
     */
    private NotifyItemData notifyItemData;

    /**
     * Must be assigned before initProcess runs and before the detail callback looks up fragments
     * by tag; onCreate sets it before both.
     */
    private FragmentManager fragmentManager;
    private NotifyBaseInfoFragment baseInfoFragment;
    private NotifyFilesFragment filesFragment;
    private NotifyFlowFragment notifyFlowFragment;

    /**
     * Screen y of the inline tab row, measured once in mHandler; the scroll listener compares
     * scrollY against it to toggle the floating row.
     */
    private int distanceToTop; //控件距离顶部高
    /**
     * Scroll target used on page change, derived from distanceToTop minus 2.4 status-bar heights;
     * it stays 0 until mHandler handles its message.
     */
    private int finalToTop; //切换tab时滚动到的位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_details2);
        ButterKnife.bind(this);

        // pageType comes straight from the extra, so the caller must pass one of INFO_PAGE,
        // PROCESS_PAGE or RECEIVE_PAGE for initTitle's switch to configure anything.
        pageType = getIntent().getStringExtra(PAGE_KEY);
        id = getIntent().getStringExtra("id");
        dataType = getIntent().getStringExtra("type");
        // Without an id there is nothing to load, so the screen closes before any view setup or
        // request.
        if (id == null || id.isEmpty()) {
            showToast("未获取到数据id");
            finish();
            return;
        }

        // initTitle must run before getNotifyInfo: in initiator details mode it creates the
        // ViewPager fragments that the report-list callback later fills.
        initTitle();
        // Kept for the tag lookups in initBaseInfo, initProcess and initFiles.
        fragmentManager = this.getSupportFragmentManager();


        // Asynchronous; the fragments are filled later in its callback, while initProcess below
        // runs immediately using only id and dataType.
        getNotifyInfo();

        //流程初始化
        initProcess();


    }


    /**
     * Configures title, bottom buttons and section visibility per page mode; attachment visibility
     * set here is only a starting state, since the detail callback shows or hides llAnnex again
     * from the returned file list.
     */
    private void initTitle() {

        relBack.setVisibility(View.VISIBLE);

        // A pageType matching no case leaves the title and sections as laid out and only wires the
        // back button and status-bar spacer below.
        switch (pageType) {
            case INFO_PAGE:
                tvTitle.setText("任务通知详情");
                bottom.setVisibility(View.GONE);
                llAnnex.setVisibility(View.GONE);
                // Only the initiator's details view gets the upload-progress section; for other
                // types it stays as laid out until initReceiveFiles decides.
                if (dataType.equals("initiate")) {
                    llUploadFiles.setVisibility(View.VISIBLE);
                    llReceiveHandle.setVisibility(View.GONE);
                    // initTabs builds the ViewPager fragments, so it must come before
                    // initInitiateFiles, whose callback calls setData on them.
                    initTabs();
                    // false means no loading overlay for this first load, since getNotifyInfo
                    // already shows one.
                    initInitiateFiles(false);
                }
                break;
            case PROCESS_PAGE:
                tvTitle.setText("任务通知审核");
                // Makes the bottom bar visible and wires cancel, confirm and reject; confirm's
                // action is picked by pageType at click time.
                initBottomBtn();
                llAnnex.setVisibility(View.VISIBLE);
                llUploadFiles.setVisibility(View.GONE);
                comfirm.setText("通过");
                reject.setVisibility(View.VISIBLE);
                break;
            case RECEIVE_PAGE:
                tvTitle.setText("任务通知接收");
                initBottomBtn();
                llAnnex.setVisibility(View.VISIBLE);
                llUploadFiles.setVisibility(View.GONE);
                comfirm.setText("接收");
                // Receiving has no reject path, so only cancel and confirm remain.
                reject.setVisibility(View.GONE);
                break;
        }
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置填充高度，使布局延伸到状态栏
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // getStatusBarHeight comes from the base activity; the spacer's height matches it so
        // content begins below the status bar.
        ll.height = getStatusBarHeight();
        linTop.setLayoutParams(ll);


    }


    //获取指定数据
    private void getNotifyInfo() {
        // Hidden again in both callbacks; a reply whose code is not 200 just leaves the screen
        // with whatever initTitle set.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        String url;
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Initiator records are read from the task-detail endpoint; handler records come from the
        // handle-detail endpoint, both keyed by the same id.
        if (dataType.equals("initiate")) {
            url = "evaluation_service/informTask/informTaskDetail";
        } else {
            url = "evaluation_service/informTask/informHandleDetail";
        }

        instance.getStringEvaluation(this, url, params,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject resultData) {
                        hindLoading();
                        if (resultData != null) {
                            try {
                                // Only code 200 is processed; other codes and a null body are
                                // ignored without a message.
                                if (resultData.getInt("code") == 200) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<NotifyItemData>() {
                                    }.getType();
                                    // The "data" field is read as a JSON string and parsed by Gson
                                    // into NotifyItemData; a missing field throws JSONException,
                                    // which is only logged.
                                    notifyItemData = gson.fromJson(resultData.getString("data"), type);

                                    //拿到数据后直接赋值
                                    initBaseInfo();
                                    // Base info is filled for every mode; this switch then decides
                                    // attachments and, in details mode, which bottom section to
                                    // build.
                                    switch (pageType) {
                                        case INFO_PAGE:
                                            //处理附件
                                            if (notifyItemData.getFileList() == null || notifyItemData.getFileList().size() == 0) {
                                                llAnnex.setVisibility(View.GONE);
                                            } else {
                                                llAnnex.setVisibility(View.VISIBLE);
                                                initFiles();
                                            }
                                            if (dataType.equals("initiate")) {
                                                // onDestroy sets mHandler to null, so a reply
                                                // arriving after the screen is gone posts nothing;
                                                // the 500 ms delay lets the freshly filled views lay
                                                // out before the tab position is measured.
                                                if (mHandler != null) {
                                                    mHandler.sendEmptyMessageDelayed(1, 500);
                                                }
                                            } else {
                                                // Non-initiator details show the first handler's
                                                // feedback instead of the unit lists.
                                                initReceiveFiles();
                                            }

                                            break;
                                        // Approval and receipt share the same attachment handling;
                                        // their buttons were already set up in initTitle.
                                        case PROCESS_PAGE:
                                        case RECEIVE_PAGE:
                                            //处理附件
                                            if (notifyItemData.getFileList() == null || notifyItemData.getFileList().size() == 0) {
                                                llAnnex.setVisibility(View.GONE);
                                            } else {
                                                llAnnex.setVisibility(View.VISIBLE);
                                                initFiles();
                                            }
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Network failure only hides the overlay and logs; the user gets no toast
                        // here.
                        Log.e("flag", msg);
                        hindLoading();
                    }
                });
    }

    //初始化字段信息
    private void initBaseInfo() {
        // The fragment must already be attached under the tag "notify_base_info"; it gets both the
        // parsed data and dataType, so it can render by record kind.
        baseInfoFragment = (NotifyBaseInfoFragment) fragmentManager.findFragmentByTag("notify_base_info");
        baseInfoFragment.setData(notifyItemData, dataType);
    }

    //初始化流程
    private void initProcess() {
        // Called synchronously from onCreate, so the fragment tagged "notify_flow" has to exist
        // right after setContentView; it loads its own data from id and dataType.
        notifyFlowFragment = (NotifyFlowFragment) fragmentManager.findFragmentByTag("notify_flow");
        notifyFlowFragment.initFlow(id, dataType);
    }

    //初始化文件
    private void initFiles() {
        // Only called when the file list is non-empty; the fragment tagged "notify_files" receives
        // the list directly.
        filesFragment = (NotifyFilesFragment) fragmentManager.findFragmentByTag("notify_files");
        filesFragment.setData(notifyItemData.getFileList());
    }


    //初始化审核按钮
    private void initBottomBtn() {
        // Cancel just closes; confirm approves or receives depending on pageType; reject collects
        // a reason in a dialog before sending a rejection.
        bottom.setVisibility(View.VISIBLE);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In INFO_PAGE this switch has no case, though the bar is hidden there so confirm
                // cannot be tapped.
                switch (pageType) {
                    case PROCESS_PAGE:
                        // Approval sends an empty remark; only rejection carries text.
                        approvedClick(true, "");
                        break;
                    case RECEIVE_PAGE:
                        receiveInformTask();
                        break;
                }

            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessEvaluationRejectDialog.OnRejectClickListener l = new BusinessEvaluationRejectDialog.OnRejectClickListener() {
                    @Override
                    public void onClick(String msg) {
                        // The dialog's submitted text becomes the rejection remark, sent with
                        // result "2".
                        approvedClick(false, msg);
                    }
                };
                BusinessEvaluationRejectDialog dialog = new BusinessEvaluationRejectDialog(NotifyDetailsActivity.this, R.style.BottomSheetDialog, NotifyDetailsActivity.this, l, "驳回", "请输入驳回意见");
                dialog.show();

            }
        });
    }

    //审核
    private void approvedClick(boolean success, String remark) {
        // Sends the audit decision: success maps to "1" and rejection to "2". For initiator
        // records the fields are auditResult and auditDesc on informTaskAudit; otherwise
        // mangerCheckStatus and mangerCheckDesc on handleAudit, each with id.
        Map<String, String> params = new HashMap<>();
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        String url;
        if (dataType.equals("initiate")) {
            params.put("id", id);
            params.put("auditResult", success ? "1" : "2");
            params.put("auditDesc", remark);
            url = "evaluation_service/informTask/informTaskAudit";
        } else {
            params.put("id", id);
            params.put("mangerCheckStatus", success ? "1" : "2");
            params.put("mangerCheckDesc", remark);
            url = "evaluation_service/informTask/handleAudit";
        }

        // Unlike the loads, which use getStringEvaluation, this uses requestWithJsonEvaluation for
        // the audit.
        myOKHttp.requestWithJsonEvaluation(this, url, params,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject resultData) {
                        hindLoading();
                        if (resultData != null) {
                            try {
                                // On code 200 the server's msg is shown and the screen closes with
                                // RESULT_OK; any other code shows a fixed failure toast and keeps
                                // the screen open for another try.
                                if (resultData.getInt("code") == 200) {
                                    showToast(resultData.getString("msg"));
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
                    public void onFailure(String msg) {
                        Log.e("flag", msg);
                        hindLoading();
                    }
                });
    }

    //接收
    private void receiveInformTask() {
        // Marks the notification as received with only the id; success and failure handling mirror
        // approvedClick.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        myOKHttp.getStringEvaluation(this, "evaluation_service/informTask/receiveInformTask", params,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject resultData) {
                        hindLoading();
                        if (resultData != null) {
                            try {
                                if (resultData.getInt("code") == 200) {
                                    showToast(resultData.getString("msg"));
                                    // RESULT_OK lets an activity that started this one for a
                                    // result know the item changed.
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    showToast("接收失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("flag", msg);
                        hindLoading();
                    }
                });
    }

    //初始化上传附件
    public void initInitiateFiles(boolean isRefresh) {
        // Loads the handled and unhandled unit lists for an initiator notification. With isRefresh
        // true a loading overlay is shown and hidden around the call; with false it runs silently.
        // Requires intViewPager to have created both list fragments first.
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        if (isRefresh) {
            showLoading();
        }
        myOKHttp.getStringEvaluation(this, "evaluation_service/informTask/reportHandleList", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject resultData) {
                if (isRefresh) {
                    hindLoading();
                }
                try {
                    // The null check comes first, so a null body never reaches getInt; a non-200
                    // code leaves the counts and lists untouched.
                    if (resultData != null && resultData.getInt("code") == 200) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<NotifyReportHandleModel>() {
                        }.getType();
                        NotifyReportHandleModel reportHandleModel = gson.fromJson(resultData.getString("data"), type);
                        // The summary line is rebuilt from the same model before the lists, so its
                        // counts match what the two pages show.
                        initNotifyFilesCount(reportHandleModel);
                        // Finished units go to page 0 and unfinished to page 1, matching tabOne
                        // and tabTwo.
                        uploadedUnitFragment.setData(reportHandleModel.getFinished());
                        unUploadedUnitFragment.setData(reportHandleModel.getUnfinished());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                // Unlike the other loads, a failure here is shown to the user as a toast.
                showToast("" + msg);
                if (isRefresh) {
                    hindLoading();
                }
            }
        });
    }

    /**
     * Builds the colored summary sentence. A null list counts as 0, so total is finished plus
     * unfinished, and each number is enlarged 1.3 times and colored between fixed text pieces of
     * 7, 7, 7 and 3 characters.
     */
    private void initNotifyFilesCount(NotifyReportHandleModel model) {
        int successCount = model.getFinished() == null ? 0 : model.getFinished().size();
        int failCount = model.getUnfinished() == null ? 0 : model.getUnfinished().size();
        int totalcount = successCount + failCount;
        String ALL = "" + totalcount;
        String SUCCESS = "" + successCount;
        String FAIL = "" + failCount;
        // The span offsets below depend on these literal pieces: the first three text pieces are
        // exactly 7 characters and the closing one is 3, so changing the wording means recomputing
        // every offset.
        SpannableStringBuilder sb = new SpannableStringBuilder("任务通知共选择" + ALL + "个单位，已办理" + SUCCESS + "个单位，未办理" + FAIL + "个单位");
        ForegroundColorSpan bColor = new ForegroundColorSpan(Color.parseColor("#000E39"));
        ForegroundColorSpan bBlue = new ForegroundColorSpan(Color.parseColor("#428AF2"));

        ForegroundColorSpan bGreen = new ForegroundColorSpan(Color.parseColor("#00AC78"));
        ForegroundColorSpan bRed = new ForegroundColorSpan(Color.parseColor("#FF7779"));

        // Worked example: finished 12 and unfinished 3 give "15", "12", "3"; spans fall on 0 to 7
        // text, 7 to 9 total, 9 to 16 text, 16 to 18 handled, 18 to 25 text, 25 to 26 unhandled,
        // 26 to 29 text, ending exactly at the 29-character length.
        sb.setSpan(bColor, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // INCLUSIVE_INCLUSIVE only matters if text were later inserted at the span edges; the
        // builder is not edited after this.
        sb.setSpan(bBlue, 7, 7 + ALL.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.3f), 7, 7 + ALL.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#000E39")), 7 + ALL.length(), 7 + ALL.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(bGreen, 7 + ALL.length() + 7, 7 + ALL.length() + 7 + SUCCESS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new RelativeSizeSpan(1.3f), 7 + ALL.length() + 7, 7 + ALL.length() + 7 + SUCCESS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#000E39")), 7 + ALL.length() + 7 + SUCCESS.length(), 7 + ALL.length() + 7 + SUCCESS.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(bRed, 7 + ALL.length() + 7 + SUCCESS.length() + 7, 7 + ALL.length() + 7 + SUCCESS.length() + 7 + FAIL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(1.3f), 7 + ALL.length() + 7 + SUCCESS.length() + 7, 7 + ALL.length() + 7 + SUCCESS.length() + 7 + FAIL.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The last span ends at the full string length, so the text and offsets must stay in step
        // or setSpan would throw for an out-of-range end.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#000E39")), 7 + ALL.length() + 7 + SUCCESS.length() + 7 + FAIL.length(), 7 + ALL.length() + 7 + SUCCESS.length() + 7 + FAIL.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvNotifyFilesCount.setText(sb);

    }

    //tabs
    private void initTabs() {
        // Both tab rows drive the same ViewPager, so tapping either copy selects the same page;
        // styling follows through onPageSelected rather than here.
        tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(0);
            }
        });
        tabOne2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(0);
            }
        });
        tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(1);
            }
        });
        tabTwo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager.setCurrentItem(1);
            }
        });
        // Creates the two list fragments; initInitiateFiles relies on this having run.
        intViewPager();
    }

    /**
     * Page 0 highlights the first tab in both rows; any other value highlights the second,
     * restyling all four tab views so the inline and floating rows match.
     */
    private void changeTab(int selectPage) {
        if (selectPage == 0) {
            tabOne.setTextColor(Color.parseColor("#428AF2"));
            tabOne.setBackgroundResource(R.drawable.business_evaluation_process_tab_bg);

            tabTwo.setTextColor(Color.parseColor("#000E39"));
            tabTwo.setBackground(null);

            tabOne2.setTextColor(Color.parseColor("#428AF2"));
            tabOne2.setBackgroundResource(R.drawable.business_evaluation_process_tab_bg);
            tabTwo2.setTextColor(Color.parseColor("#000E39"));
            tabTwo2.setBackground(null);
        } else {
            tabTwo.setTextColor(Color.parseColor("#428AF2"));
            tabTwo.setBackgroundResource(R.drawable.business_evaluation_process_tab_bg);
            tabOne.setTextColor(Color.parseColor("#000E39"));
            tabOne.setBackground(null);
            tabTwo2.setTextColor(Color.parseColor("#428AF2"));
            tabTwo2.setBackgroundResource(R.drawable.business_evaluation_process_tab_bg);
            tabOne2.setTextColor(Color.parseColor("#000E39"));
            tabOne2.setBackground(null);
        }

    }


    //上传附件tab
    private void intViewPager() {

        // Called only from initTitle in initiator details mode, so the ViewPager and the two list
        // fragments exist only there.
        viewPagerList = new ArrayList<>();
        uploadedUnitFragment = new NotifyUploadedFilesFragment();
        uploadedUnitFragment.setPageType("uploaded");
        viewPagerList.add(uploadedUnitFragment);
        unUploadedUnitFragment = new NotifyUnUploadedFilesFragment();
        unUploadedUnitFragment.setPageType("unUploaded");
        viewPagerList.add(unUploadedUnitFragment);
        // Uses the support fragment manager, the same one held in fragmentManager for the tag
        // lookups.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewPagerList);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab styling is updated from here, so swipes and taps both end up with the same
                // highlight.
                changeTab(position);
                // When the floating row is hidden the inline tabs are already on screen, so no
                // scroll is needed.
                if (linearLayout.getVisibility() == View.GONE) {
                    return;
                }
                scrollView.requestFocus();
                // With the floating row shown, this scrolls back to finalToTop so the start of the
                // newly selected list comes into view.
                scrollView.smoothScrollTo(0, finalToTop);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //布局完成后计算tab位置，并根据滚动显示悬浮tab
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; it is posted once, 500 ms after an initiator detail reply
            // in details mode.
            if (msg.what == 1) {
                int[] location = new int[2];
                // The y from getLocationOnScreen counts from the top of the screen, so it includes
                // the status bar and anything above the scroll content.
                linearLayoutTabs2.getLocationOnScreen(location);
                distanceToTop = location[1];

                // Example: distanceToTop 900 with a 60-pixel status bar gives 900 minus 144, so
                // finalToTop is 756; the int cast drops any fraction.
                finalToTop = (int) (distanceToTop - getStatusBarHeight() * 2.4);
                Log.e("flag", getStatusBarHeight() + "distanceToTop = " + distanceToTop + "finalToTop=" + finalToTop);
                // The listener is installed only after the position is known, so before this
                // message arrives scrolling never changes the floating row.
                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Strictly greater: at exactly distanceToTop the floating row stays
                        // hidden.
                        if (scrollY > distanceToTop) {
                            linearLayout.setVisibility(View.VISIBLE);
                        } else {
                            linearLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    };

    //初始化接收反馈
    private void initReceiveFiles() {
        //未反馈
        if (notifyItemData.getInformHandleList() == null || notifyItemData.getInformHandleList().size() <= 0 || notifyItemData.getInformHandleList().get(0).getHandleStatus() == 0) {
            // Reached when there is no handle record or the first record's handleStatus is 0,
            // meaning not yet fed back; both feedback sections stay hidden. Otherwise only the
            // first record of the list is shown.
            llUploadFiles.setVisibility(View.GONE);
            llReceiveHandle.setVisibility(View.GONE);
        } else {
            llUploadFiles.setVisibility(View.GONE);
            llReceiveHandle.setVisibility(View.VISIBLE);
            // Later records in the handle list are never displayed.
            NotifyHandlerData data = notifyItemData.getInformHandleList().get(0);
            tvType.setText(data.getAcceptOrgName() + "");
            tvUploadTime.setText(data.getHandleTime() + "");
            tvFeedBack.setText(data.getHandleContent() + "");
            tvUploadUser.setText(data.getHandleUsername() + "");
            List<InformTaskFile> files = data.getInformTaskFileList();
            if (files == null || files.size() == 0) {
                rvFiles.setVisibility(View.GONE);
                llFiles.setVisibility(View.GONE);
            } else {
                rvFiles.setVisibility(View.VISIBLE);
                llFiles.setVisibility(View.VISIBLE);
                // The list lays out inside the outer NestedScrollView, so its own nested scrolling
                // is turned off and the page scrolls as one.
                rvFiles.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rvFiles.setLayoutManager(linearLayoutManager);
                NotifyFilesAdapter filesAdapter = new NotifyFilesAdapter(this, files);
                rvFiles.setAdapter(filesAdapter);
                // The adapter gets its list in the constructor, so this refresh only repeats what
                // setAdapter already shows.
                filesAdapter.notifyDataSetChanged();
                filesAdapter.setItemOptionsClickListener(new NotifyFilesAdapter.ItemOptionsClickListener() {
                    @Override
                    public void onItemClick(int position, String type, InformTaskFile file) {
                        // The adapter reports the tapped action as a string; values other than
                        // "preview" and "download" do nothing.
                        switch (type) {
                            case "preview":
                                previewFile(file.getFilePath());
                                break;
                            case "download":
                                downloadFile(file.getFilePath());
                                break;
                        }
                    }
                });
            }
            //反馈结果
            if (("" + data.getHeaderReceiveResult()).equals("0")) {
                // Result "0" means the head has not yet responded, so neither result nor feedback
                // is shown.
                llProcessingFeedback.setVisibility(View.GONE);
                llProcessingResult.setVisibility(View.GONE);
            } else {
                // Comparing the string form works whether the getter returns a number or a string;
                // "1" shows completion, and any other value is shown as the reject-and-resubmit
                // result.
                if (("" + data.getHeaderReceiveResult()).equals("1")) {
                    llProcessingResult.setVisibility(View.VISIBLE);
                    tvProcessingResult.setText("办理完成");
                    tvProcessingResult.setTextColor(Color.parseColor("#00AC78"));
                } else {
                    llProcessingResult.setVisibility(View.VISIBLE);
                    tvProcessingResult.setText("驳回重报");
                    tvProcessingResult.setTextColor(Color.parseColor("#FF4547"));
                }
                // An empty reason hides the feedback row; the "--" placeholder is only kept as its
                // text.
                if (data.getHeaderReceiveDesc() == null || data.getHeaderReceiveDesc().isEmpty()) {
                    tvProcessingFeedback.setText("--");
                    llProcessingFeedback.setVisibility(View.GONE);
                } else {
                    tvProcessingFeedback.setText(data.getHeaderReceiveDesc() + "");
                    llProcessingFeedback.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 1 and dropping the handler stops a pending tab measurement from
        // touching views after destroy, and makes the detail callback skip posting.
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler = null;
        }
        // Clears any loading overlay left by a request still in flight.
        hindLoading();
    }

    //预览
    public void previewFile(String url) {
        // Opens NotifyFilePreviewActivity with the file path as the "url" extra; a null or empty
        // path only shows a toast.
        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(this, NotifyFilePreviewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            showToast("未获取到文件地址");
        }
    }

    //下载
    public void downloadFile(String url) {
        // Both read and write storage permissions must already be granted; otherwise they are
        // requested with code 101 and the download is not restarted by the result callback, so the
        // user taps download again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (url != null && !url.isEmpty()) {
                showLoading();
                MyOKHttp instance = MyOKHttp.getInstance(NotifyDetailsActivity.this);
                // Passes "downFile", the file path and MyApplication.FILEFOLDERNAME to the client;
                // the overlay is hidden in both callbacks.
                instance.downloadFileEvaluation("downFile", url, MyApplication.FILEFOLDERNAME, new OKHttpCallBack<File>() {
                    @Override
                    public void onSucess(File resultData) {
                        hindLoading();
                        showToast("文件存储到“文件管理/内部存储设备/bigcar/file”目录下");
                    }

                    @Override
                    public void onFailure(String msg) {
                        hindLoading();
                        showToast("" + msg);
                    }
                });
            } else {
                showToast("未获取到文件地址");
            }

        } else {
            // Code 101 is the value onRequestPermissionsResult checks to decide whether to report
            // denials.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
    }

    /****
     * 权限回调
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Collects the names of denied permissions; for any request code other than 101 the list
        // stays empty and nothing is shown.
        List<String> strings = new ArrayList<>();
        if (requestCode == 101) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    strings.add(permissions[i]);
                }
            }

        }

        // A cancelled request can arrive with empty arrays; the length check together with a
        // non-empty denial list shows the warning only when at least one storage permission was
        // refused.
        if ((permissions.length != 0 || grantResults.length != 0) && strings.size() != 0) {
            showToast("您拒绝了存储空间权限，文件无法进行下载！！！");
        }
    }
}
