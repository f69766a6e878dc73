/*
 * Shows a paged list of card-account business records and lets the user filter, add, view, edit,
 * process, revoke and delete them. Filter state lives in the time text views, selectedManagement,
 * selectedStation and selectedStateModel; getDutyLog reads all of it to build the request and
 * fills cardDatas, which the adapter shares. pageNum drives paging: refresh resets it to 1,
 * load-more raises it, and a failed load-more lowers it again. Before an add or edit, the local
 * greenDAO tables are checked for unfinished drafts of the current login, and if any exist the
 * user is sent to ShiftRecordsActivity instead. Edit screens are opened for a result, and a
 * RESULT_OK triggers a delayed refresh.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.CardBusinessDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.CarBusinessAdapter;
import com.fenvarex.bigcar.evaluation.model.CardBusinessData;
import com.fenvarex.bigcar.evaluation.model.CardBusinessRespondModel;
import com.fenvarex.bigcar.evaluation.model.EditResultModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.DailyFlowDialog;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationLogStateDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationLogStationDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationSelectManagementDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡账业务管理
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CardBusinessActivity extends MyBaseActivity {

    /**
     * Back control; initTitle makes it visible and sets it to finish the activity.
     */
    @BindView(R.id.rel_back)
    LinearLayout relBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Top spacer; initTitle sets its height to the status bar height so the title bar sits below
     * the status bar.
     */
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    //------------------------
    private int pageNum = 1;//第几页;默认第1页
    /**
     * Sent as pageSize on every list request. Load-more stays enabled only while the server total
     * is greater than the number of rows already in cardDatas.
     */
    private int pageSize = 15;//一页有多少条;默认一页15条
    /**
     * Set to true when a chosen organization is cleared, and to false when a new one is picked. It
     * is passed to managementDialog.isDelete before every show.
     */
    private boolean isClickDelete = false;//是否是删除单位
    /**
     * Delayed-refresh handler. onActivityResult posts message 0 after 300 ms, and this starts a
     * pull-to-refresh only if the activity is not finishing and the layout is bound.
     */
    private Handler mHander = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                // Guards against a message that arrives after the activity has started finishing.
                if(!isFinishing() &&refreshLayout!=null){
                    refreshLayout.startRefresh();
                }
            }
        }
    };
    // 防止短时间内重复打开新增页面
    private String pendingAdd = "";

    //==============管理部分的控件======================
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Empty or error placeholder. It replaces rv whenever the first page comes back empty or
     * fails.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Built in initList on the same cardDatas list. Changes to that list only show after
     * notifyDataSetChanged.
     */
    private CarBusinessAdapter adapter;
    /**
     * All rows loaded so far, across pages. It is cleared only when page 1 is loaded or fails.
     */
    private ArrayList<CardBusinessData> cardDatas = new ArrayList<>();

    //==============筛选部分的控件======================
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_start_time_clear)
    ImageView ivStartTimeClear;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time_clear)
    ImageView ivEndTimeClear;
    @BindView(R.id.choose_management_center)
    TextView chooseManagementCenter;
    @BindView(R.id.iv_management_clear)
    ImageView ivManagementClear;
    @BindView(R.id.ll_management_center)
    LinearLayout llManagementCenter;

    @BindView(R.id.toll_station)
    TextView tollStation;
    @BindView(R.id.iv_station_clear)
    ImageView ivStationClear;
    @BindView(R.id.ll_toll_staion)
    LinearLayout llTollStaion;

    /**
     * Clear icon for the status filter, bound to R.id.tv_state_clear.
     */
    @BindView(R.id.tv_state_clear)
    ImageView ivStateClear;
    @BindView(R.id.ll_state)
    LinearLayout llState;

    @BindView(R.id.state)

    TextView state;

    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    TextView search;

    /**
     * Cached in onCreate and read by the station watcher, the station click and the clear button.
     * The values "10", "1" and "2" lock the station filter.
     */
    private String opeType;

    // -------------- 选择开始、结束时间 --------------
    private DateTimeBottomSheetDialog startDialog;
    /**
     * Created on the first tap on the end time. The clear button sets it to null, so the next tap
     * builds a fresh picker.
     */
    private DateTimeBottomSheetDialog endDialog;
    // -------------- 选择开始、结束时间 --------------
    // -------------- 选择状态 --------------
    private TollStationLogStateDialog stateDialog;
    // -------------- 选择状态 --------------
    // ============== 选择收费站 ===============
    private TollStationSelectManagementDialog managementDialog;
    /**
     * Holds at most one organization. Index 0 supplies orgId and orgType to the list request and
     * to the station picker.
     */
    private List<OrganizationModel> selectedManagement = new ArrayList<>();
    /**
     * Chosen stations. Their values are joined with commas into the idList parameter.
     */
    private List<OrganizationModel> selectedStation = new ArrayList<>();
    private TollStationLogStationDialog stationDialog;
    /**
     * Holds the first entry returned by getStation.
     */
    private OrganizationModel stationModel;
    /**
     * Either null or a model with code -1 means the status filter is not applied.
     */
    private TollStateModel selectedStateModel = null;
    /**
     * Minute precision. getDutyLog appends ":00" to the formatted text before sending it.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    // ============== 选择收费站 ===============


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the duty-log screen. It must be set before ButterKnife.bind so
        // the bound views exist.
        setContentView(R.layout.activity_toll_station_duty_log);
        ButterKnife.bind(this);

        // The title setup runs first so the organization and station requests start as early as
        // possible.
        initTitle();
        // Sets up the list and starts the first refresh.
        initList();
        // Must run before initFilter, because the filter listeners read the opeType field.
        opeType = SPUtils.getOpeType(this);
        initFilter();
    }

    private void initTitle() {

        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("卡账业务管理");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sizes the top spacer to the status bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);

        // User type "3" locks both the organization and station labels and loads both from the
        // server. Type "2" locks only the organization label.
        if(MyUtil.getLoginUserType(this).equals("3")){
            chooseManagementCenter.setClickable(false);
            tollStation.setClickable(false);
            getOrganization();
            getStation();
        }else if(MyUtil.getLoginUserType(this).equals("2")){
            chooseManagementCenter.setClickable(false);
            getOrganization();
        }

        // Local copy from the same source as the opeType field. It decides whether the add button
        // is shown.
        String opeType = SPUtils.getOpeType(this);
        // Only opeType "2" or "10" gets the add button; for every other value it stays hidden.
        switch (opeType){
            case "2":
            case "10":
                ivMore.setVisibility(View.VISIBLE);
                ivMore.setImageResource(R.mipmap.el_toll_add);
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping add first checks for local drafts, and only then may it open the
                        // add page.
                        getLocalDatas();
                    }
                });
                break;
            default:
                ivMore.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 判断本地数据库是否有未编辑完成的"卡账业务"数据
     */
    private void getLocalDatas() {
        // Looks for drafts saved locally by the current login with OperType 0, newest
        // LocalSaveTime first.
        try {
            List<CardBusinessData> list = ((MyApplication) getApplication()).getDaoSession().getCardBusinessDataDao().queryBuilder().
                    where(CardBusinessDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this)), CardBusinessDataDao.Properties.OperType.eq(0))
                    .orderDesc(CardBusinessDataDao.Properties.LocalSaveTime).list();
            // With no draft, the add page opens. A null result counts as no draft.
            if (list == null || list.size() == 0){
                // Clears the guard after 5 seconds. Each tap posts its own timer, so the guard
                // clears 5 seconds after the most recent tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingAdd = "";
                    }
                }, 5000);
                // pendingAdd is set as soon as the page opens, so a second tap within the window
                // does nothing.
                if (TextUtils.isEmpty(pendingAdd)) {
                    pendingAdd = "yes";
                    Intent intent = new Intent(this, CardBusinessEditActivity.class);
                    intent.putExtra("pageType", "pageAdd");
                    // Started for a result so a saved record refreshes this list on return.
                    startActivityForResult(intent, CardBusinessEditActivity.REQUEST_CODE) ;
                }
            }else{
                // If a draft exists, adding here is blocked. Confirming opens ShiftRecordsActivity
                // on its card-log tab and closes this screen.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您有未编辑完的“卡账业务”，点击“确定”按钮进入“班次记录情况”模块继续新增操作。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setClass(CardBusinessActivity.this, ShiftRecordsActivity.class);
                                intent.putExtra("selected_type", "card_log");
                                startActivity(intent);
                                finish();
                            }
                        }).show();
            }
        }catch (Exception e){
            // If the local query throws, the add page opens directly, without the pendingAdd
            // guard.
            Intent intent = new Intent(this, CardBusinessEditActivity.class);
            intent.putExtra("pageType", "pageAdd");
            startActivityForResult(intent, CardBusinessEditActivity.REQUEST_CODE) ;
        }
    }

    private void initList() {
        // Vertical, non-reversed list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adapter = new CarBusinessAdapter(this, cardDatas);
        rv.setAdapter(adapter);

        // Tapping a row opens the read-only info page. It is started without a result, so
        // returning from it does not refresh the list.
        adapter.setItemClickListener(new CarBusinessAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, CardBusinessData cardBusinessData) {
                Intent intent = new Intent(CardBusinessActivity.this, CardBusinessEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", cardBusinessData.getWasteId());
                startActivity(intent);
            }
        });

        adapter.setItemOptionsClickListener(new CarBusinessAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String doWhat, CardBusinessData cardBusinessData) {
                // The adapter reports which row button was pressed as a string. Unknown values do
                // nothing.
                switch (doWhat) {
                    case "del":
                        new AlertDialog.Builder(CardBusinessActivity.this)
                                .setTitle("删除")
                                .setMessage("确定要删除当前卡账业务吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The delete request is sent only after the user confirms.
                                        delDutyLog(cardBusinessData);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        break;
                    case "process":
                        // Processing is started for a result, so a successful return refreshes the
                        // list.
                        Intent intent1 = new Intent(CardBusinessActivity.this, CardBusinessEditActivity.class);
                        intent1.putExtra("pageType", "pageProcess");
                        intent1.putExtra("pageId", cardBusinessData.getWasteId());
                        startActivityForResult(intent1, CardBusinessEditActivity.REQUEST_CODE);
                        break;
                    case "edit":
                        // If this record has a local draft, editing must continue in
                        // ShiftRecordsActivity. Only records without a draft open the edit page
                        // here.
                        if(hasLocalData(cardBusinessData.getWasteId())){
                            // 有本地数据，需要在班次记录情况模块进行修改
                            new AlertDialog.Builder(CardBusinessActivity.this)
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("您之前临时中断过本条数据，点击“确定”按钮进入“班次记录情况”模块进行修改。")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setClass(CardBusinessActivity.this, ShiftRecordsActivity.class);
                                            intent.putExtra("selected_type", "card_log");
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).show();
                        }else{
                            // No local draft, so the server copy is edited directly.
                            Intent intent2 = new Intent(CardBusinessActivity.this, CardBusinessEditActivity.class);
                            intent2.putExtra("pageType", "pageEdit");
                            intent2.putExtra("pageId", cardBusinessData.getWasteId());
                            startActivityForResult(intent2, CardBusinessEditActivity.REQUEST_CODE);
                        }
                        break;
                    case "revoke":
                        new AlertDialog.Builder(CardBusinessActivity.this)
                                .setTitle("撤销")
                                .setMessage("确定要撤销当前记录吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The revoke request is sent only after the user confirms.
                                        revokeDutyLog(cardBusinessData);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        break;
                    case "flow":
                        // Bottom sheet showing the record's flow. It gets the wasteId, the station
                        // name and the "card" type.
                        DailyFlowDialog dialog = new DailyFlowDialog(CardBusinessActivity.this, R.style.BottomSheetDialog, CardBusinessActivity.this, cardBusinessData.getWasteId(), cardBusinessData.getStationName(), "card");
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }
        });

        // Allows over-scroll bounce. Pull-down runs onRefresh and pull-up runs onLoadMore.
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts from the first page, so getDutyLog replaces the list
                // instead of appending.
                pageNum = 1;
                getDutyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Moves to the next page. If the request fails, the handlers move it back so the
                // same page is asked for again.
                pageNum = pageNum + 1;
                getDutyLog();
            }
        });
        // Starts the first load through the refresh callback, with the filters still empty.
        refreshLayout.startRefresh();
    }

    private void getDutyLog() {
        // Builds the request from the current filter UI and pageNum, then applies the response
        // according to the page number.
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        // The literal placeholder text means no start time. Otherwise seconds are appended, so
        // "yyyy-MM-dd 08:30" is sent as "yyyy-MM-dd 08:30:00".
        params.put("startTime", tvStartTime.getText().toString().equals("选择开始时间") ? "" : tvStartTime.getText().toString() + ":00");
        // Same rule for the end time with its own placeholder.
        params.put("endTime", tvEndTime.getText().toString().equals("选择结束时间") ? "" : tvEndTime.getText().toString() + ":00");
        // Comma-joined station values, or an empty string when no station is chosen.
        params.put("idList", getSelectedStation());
        // The status code is sent as a string, or as an empty string when no status filter
        // applies.
        if (selectedStateModel != null && selectedStateModel.getCode() != -1) {
            params.put("checkStatus", selectedStateModel.getCode() + "");
        } else {
            params.put("checkStatus", "");
        }
        params.put("opeType", SPUtils.getOpeType(this));
        // The page number is 1-based.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        // orgId and orgType are sent only when an organization has been chosen. Otherwise both
        // keys are left out.
        if(selectedManagement != null && selectedManagement.size()>0) {
            params.put("orgId", selectedManagement.get(0).getValue());
            params.put("orgType", selectedManagement.get(0).getOrgType());
        }

        okHttp.requestWithJsonEvaluation(this, "evaluation_service/cardAccount/cardAccountList", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                // Hides any loading overlay, such as the one shown by onActivityResult.
                hindLoading();
                if (result != null) {
                    try {
                        // Only code 200 is parsed as data. Any other code is treated as a load
                        // error below.
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<CardBusinessRespondModel>() {
                            }.getType();
                            CardBusinessRespondModel model = gson.fromJson(result.toString(), type);
                            // Page 1 replaces the whole list and ends the refresh animation. The
                            // empty placeholder shows when the page has no rows.
                            if (pageNum == 1) {
                                cardDatas.clear();
                                refreshLayout.finishRefreshing();
                                if (model.getData().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    tvNone.setText("暂无数据");
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Later pages only end the load-more animation, then append their
                                // rows.
                                refreshLayout.finishLoadmore();
                            }
                            cardDatas.addAll(model.getData());
                            adapter.notifyDataSetChanged();

                            // Example: total 40 and pageSize 15. Pages 1 and 2 leave 30 rows, so
                            // load-more stays on; page 3 brings 40, so it is turned off.
                            if (model.getTotal() > cardDatas.size()) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            // Server error. On page 1 the list is cleared and the error text is
                            // shown.
                            if (pageNum == 1) {
                                cardDatas.clear();
                                refreshLayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                                tvNone.setText(getResources().getString(R.string.get_data_error));
                            } else {
                                // A failed later page moves pageNum back, so the next pull asks
                                // for the same page again.
                                pageNum = pageNum - 1;
                                refreshLayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed response is handled the same way as an error code.
                        if (pageNum == 1) {
                            cardDatas.clear();
                            refreshLayout.finishRefreshing();
                            llEmpty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            tvNone.setText(getResources().getString(R.string.get_data_error));
                        } else {
                            pageNum = pageNum - 1;
                            refreshLayout.finishLoadmore();
                        }
                    }

                }
            }

            @Override
            public void onFailure(String reason) {
                hindLoading();
                // A network failure follows the same page-1 or later-page rules as a server error.
                if (pageNum == 1) {
                    cardDatas.clear();
                    refreshLayout.finishRefreshing();
                    llEmpty.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    tvNone.setText(getResources().getString(R.string.get_data_error));
                } else {
                    pageNum = pageNum - 1;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * 是否有本地数据
     * @param wasteId
     */
    private Boolean hasLocalData(String wasteId){
        // Returns true when at least one local row has this wasteId and belongs to the current
        // login. A query exception returns false.
        CardBusinessDataDao cardBusinessDataDao = ((MyApplication) getApplication()).getDaoSession().getCardBusinessDataDao();
        try {
            if (cardBusinessDataDao.queryBuilder().where(CardBusinessDataDao.Properties.WasteId.eq(wasteId)).
                    where(CardBusinessDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this))).list().size() == 0) {
                return false;
            }else{
                return true;
            }
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 删除对应的本地数据
     * @param wasteId
     */
    private void delLocalData(String wasteId){
        // Deletes the first local row matching wasteId and the current login, together with its
        // file items. Any exception is ignored, so the server-side delete still counts as done.
        DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
        CardBusinessDataDao cardBusinessDataDao = daoSession.getCardBusinessDataDao();
        try {
            List<CardBusinessData> list = cardBusinessDataDao.queryBuilder().where(CardBusinessDataDao.Properties.WasteId.eq(wasteId))
                    .where(CardBusinessDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this))).list();
            if (list!=null && list.size()>0){
                // Reloads the row by its primary key before deleting it.
                CardBusinessData data = cardBusinessDataDao.load(list.get(0).getId());
                if(data != null){
                    FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
                    // File items are linked by DutyLogId equal to the parent row's id. They are
                    // removed before the parent row.
                    List<FileItemData> fileList = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(data.getId())).list();
                    for(FileItemData fileItemData : fileList){
                        fileItemDataDao.delete(fileItemData);
                    }
                    cardBusinessDataDao.delete(data);
                }
            }
        }catch (Exception e){
        }
    }

    private void delDutyLog(CardBusinessData cardBusinessData) {
        // The loading overlay is hidden in both callbacks.
        showLoading();

        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        // Operation code "4" with the record's wasteId is sent to the shared operate endpoint.
        params.put("operType", "4");
        params.put("wasteId", cardBusinessData.getWasteId());
        okHttp.requestWithJsonEvaluation(this, "evaluation_service/cardAccount/operateCardAccount", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            EditResultModel editResultModel = gson.fromJson(result.getString("data"), new TypeToken<EditResultModel>(){}.getType());
                            // checkStatus "1" means the delete was accepted: the server message is
                            // toasted, the list reloads, and any local draft of this record is
                            // removed. Any other status shows the server message, and the list
                            // reloads after confirm.
                            if(editResultModel.getCheckStatus().equals("1")){
                                showToast(editResultModel.getDesc());
                                refreshLayout.startRefresh();
                                delLocalData(cardBusinessData.getWasteId());
                            }else{
                                new AlertDialog.Builder(CardBusinessActivity.this)
                                        .setTitle("提示")
                                        .setMessage(editResultModel.getDesc())
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                refreshLayout.startRefresh();
                                            }
                                        }).show();
                            }
                        } else {
                            // A non-200 code only toasts a generic failure; the list is not
                            // reloaded.
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String reason) {
                // A network failure is only logged; the user sees no message.
                Log.e("flag", reason);
                hindLoading();
            }
        });
    }

    private void revokeDutyLog(CardBusinessData cardBusinessData) {
        showLoading();
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Gson gson = new Gson();
        // Unlike delete, revoke sends the whole record serialized by Gson as the JSON body, to the
        // same endpoint.
        String json = gson.toJson(cardBusinessData);
        okHttp.requestWithJsonEvaluation(this, "evaluation_service/cardAccount/operateCardAccount", json, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            // After a successful revoke, the list is reloaded from page 1 with the
                            // current filters.
                            showToast(result.getString("msg"));
                            refreshLayout.startRefresh();
                        } else {
                            // A non-200 code only toasts a generic failure; the list stays as it
                            // is.
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String reason) {
                Log.e("flag", reason);
                hindLoading();
            }
        });
    }


    //筛选代码
    private void initFilter() {
        // Watchers are added before the click handlers, so every later label change also updates
        // its clear icon.
        initEditText();
        initClearBtn();
        initFilterClick();
    }

    private void initClearBtn() {
        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting back the placeholder makes the start-time watcher hide this icon. The
                // next request then sends an empty startTime.
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
            }
        });
        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
            }
        });
        ivManagementClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised only if an organization was actually shown, so clearing an
                // empty label does not change the next picker state.
                if(!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())){
                    isClickDelete = true;
                }
                chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
                // A station belongs to an organization, so clearing the organization also resets
                // the station label and list.
                tollStation.setText(getResources().getString(R.string.choose_station));
                selectedManagement.clear();
                selectedStation.clear();
            }
        });
        ivStationClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tollStation.setText(getResources().getString(R.string.choose_station));
                // Only the stations are cleared; the organization stays.
                selectedStation.clear();
            }
        });
        ivStateClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.setText(getResources().getString(R.string.choose_state));
                // Clearing the model removes the status filter from the next request.
                selectedStateModel = null;
            }
        });
    }

    /**
     * Each watcher hides its clear icon while the label shows its placeholder and shows the icon
     * otherwise.
     */
    private void initEditText() {
        tvStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(getResources().getString(R.string.choose_start_time))) {
                    ivStartTimeClear.setVisibility(View.GONE);
                } else {
                    ivStartTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });

        tvEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(getResources().getString(R.string.choose_end_time))) {
                    ivEndTimeClear.setVisibility(View.GONE);
                } else {
                    ivEndTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });

        chooseManagementCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The organization clear icon is toggled only for user type "1". For other types
                // this watcher never shows it.
                if(MyUtil.getLoginUserType(CardBusinessActivity.this).equals("1")){
                    if (s.toString().equals(getResources().getString(R.string.choose_management))) {
                        ivManagementClear.setVisibility(View.GONE);
                    } else {
                        ivManagementClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tollStation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //以下操作类型不显示清除按钮
                if(opeType.equals("10")||opeType.equals("1")||opeType.equals("2")){
                }else{
                    // For the remaining opeType values, the station clear icon follows the
                    // placeholder rule.
                    if (s.toString().equals(getResources().getString(R.string.choose_station))) {
                        ivStationClear.setVisibility(View.GONE);
                    } else {
                        ivStationClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the status label against the choose_state placeholder.
                if (s.toString().equals(getResources().getString(R.string.choose_state))) {
                    ivStateClear.setVisibility(View.GONE);
                } else {
                    ivStateClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initFilterClick() {
        tvStartTime.setOnClickListener(v -> {
            // The picker is created on first use and opens at the current time. It is reused until
            // the clear button sets it to null.
            if (startDialog == null) {
                startDialog = new DateTimeBottomSheetDialog(
                        CardBusinessActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR
                );
                startDialog.getWindow().setGravity(Gravity.BOTTOM);
                startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                    @Override
                    public void onClick(Date date) {
                        // A picked date becomes the label text, which getDutyLog later reads as
                        // the filter value.
                        tvStartTime.setText(dateFormat.format(date));
                    }
                });
            }
            startDialog.show();

        });

        tvEndTime.setOnClickListener(v -> {
            if (endDialog == null) {
                endDialog = new DateTimeBottomSheetDialog(
                        CardBusinessActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR
                );
                endDialog.getWindow().setGravity(Gravity.BOTTOM);
                endDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                    @Override
                    public void onClick(Date date) {
                        tvEndTime.setText(dateFormat.format(date));
                    }
                });
            }
            endDialog.show();
        });

        chooseManagementCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The organization picker opens only for user type "1" or "2".
                if(MyUtil.getLoginUserType(CardBusinessActivity.this).equals("1")||
                        MyUtil.getLoginUserType(CardBusinessActivity.this).equals("2")){
                    if (managementDialog == null) {
                        // Created once, with the "management" mode and the prompt "请选择机构".
                        managementDialog = new TollStationSelectManagementDialog(
                                CardBusinessActivity.this, R.style.BottomSheetDialog, "management", "请选择机构", CardBusinessActivity.this
                        );
                        managementDialog.getWindow().setGravity(Gravity.BOTTOM);
                        managementDialog.setSingleClickListener(new TollStationSelectManagementDialog.SingleClickListener() {
                            @Override
                            public void onClick(OrganizationModel organizationModel) {
                                // A fresh pick ends the cleared state that the clear actions set.
                                isClickDelete = false;
                                selectedManagement.clear();
                                selectedManagement.add(organizationModel);
                                // Picking a new organization resets the station label and
                                // clears the selected stations.
                                selectedStation.clear();
                                chooseManagementCenter.setText(organizationModel.getLabel());
                                tollStation.setText("选择收费站");
                            }
                        });
                    }
                    // The cleared state is passed on before every show, not only when the dialog
                    // is created.
                    managementDialog.isDelete(isClickDelete);
                    managementDialog.show();
                }
            }
        });

        tollStation.setOnClickListener(v -> {
            //以下操作类型不可选择收费站
            if (opeType.equals("10")||opeType.equals("1")||opeType.equals("2")) {
            } else {
                // Stations can be loaded only after an organization is chosen.
                if (selectedManagement == null || selectedManagement.size() == 0) {
                    showToast("请先选择运管单位");
                    return;
                }

                String orgType = selectedManagement.get(0).getOrgType();
                String orgId = selectedManagement.get(0).getValue();

                // For user type "3", the stored organization id with type "5" replaces the chosen
                // organization.
                if(MyUtil.getLoginUserType(CardBusinessActivity.this).equals("3")){
                    orgId = SPUtils.getOrgId(this);
                    orgType = "5";
                }

                // The first open builds the dialog for the current organization. Its submit
                // callback replaces selectedStation and rewrites the label.
                if (stationDialog == null) {
                    stationDialog = new TollStationLogStationDialog(
                            CardBusinessActivity.this, R.style.BottomSheetDialog, CardBusinessActivity.this, orgId, orgType
                    );
                    stationDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stationDialog.setSumitClickListener(new TollStationLogStationDialog.SumitClickListener() {
                        @Override
                        public void onClick(ArrayList<OrganizationModel> arrayList) {
                            selectedStation.clear();
                            selectedStation.addAll(arrayList);
                            if (arrayList.size() == 0) {
                                tollStation.setText("选择收费站");
                            } else {
                                StringBuffer sb = new StringBuffer();
                                // Labels are joined with two spaces, so stations "A" and "B" show
                                // as "A  B  ".
                                selectedStation.forEach(item -> sb.append(item.getLabel() + "  "));
                                tollStation.setText(sb);
                            }
                        }
                    });
                } else {
                    // When the organization has changed since the dialog was built, the stations
                    // are fetched again. Otherwise the dialog is given the current selection to
                    // display.
                    if (!orgType.equals(stationDialog.getOrgType()) || !orgId.equals(stationDialog.getOrgId())) {
                        //重新请求
                        stationDialog.getStation(orgId, orgType);
                    } else {
                        stationDialog.setSelectedStations(selectedStation);
                    }
                }
                stationDialog.show();
            }
        });

        state.setOnClickListener(v -> {
            // The status dialog is created once and reused.
            if (stateDialog == null) {
                stateDialog = new TollStationLogStateDialog(
                        CardBusinessActivity.this, R.style.BottomSheetDialog
                );
                stateDialog.getWindow().setGravity(Gravity.BOTTOM);
                stateDialog.setOnItemClickListener(new TollStationLogStateDialog.ItemClickListener() {
                    @Override
                    public void onClick(TollStateModel model) {
                        // The label shows the model's value, and the model itself is kept for the
                        // request's status code.
                        state.setText(model.getValue());
                        selectedStateModel = model;
                    }
                });
            }
            stateDialog.show();
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Putting back the placeholders makes the watchers hide the clear icons, and the
                // time filters send empty strings.
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                // Dropping the pickers makes them reopen at the current time.
                startDialog = null;
                endDialog = null;
                state.setText(getResources().getString(R.string.choose_state));
                selectedStateModel = null;

                //登录用户类型为"1"时同时重置机构和收费站
                if (MyUtil.getLoginUserType(CardBusinessActivity.this).equals("1")){
                    // For user type "1", the organization and stations are both cleared.
                    selectedManagement.clear();
                    selectedStation.clear();
                    // As with the clear icon, the flag is raised only when an organization was
                    // actually shown.
                    if(!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())){
                        isClickDelete = true;
                    }
                    chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
                    tollStation.setText(getResources().getString(R.string.choose_station));
                }else{
                    // For opeType "10", "1" or "2" the station filter is locked, so it is left as
                    // it is.
                    if(opeType.equals("10")||opeType.equals("1")||opeType.equals("2")){
                    }else{
                        //只重置收费站
                        selectedStation.clear();
                        tollStation.setText(getResources().getString(R.string.choose_station));
                    }
                }

            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search does not send a request itself. It starts a refresh, which resets to page
                // 1 and reads the current filters.
                refreshLayout.startRefresh();
            }
        });
    }

    /**
     * Loads the full organization tree. getChild then picks a leaf of it as the selected
     * organization.
     */
    private void getOrganization(){
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        okHttp.getStringEvaluation(this, "evaluation_service/appDictAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getInt("code") == 200) {
                            String jsonString = result.getString("data");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            List<OrganizationModel> organizationModels = gson.fromJson(jsonString, type);
                            // Walks the tree, so the chosen organization ends up as a node without
                            // children.
                            getChild(organizationModels);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast("获取当前单位失败");
            }
        });
    }

    /**
     * Depth-first walk over the tree. Each node without children replaces selectedManagement and
     * the label, so the last leaf in walk order remains. The return only leaves the lambda for
     * that node. Example: A with children B (leaf) and C, where C has child D (leaf). B is
     * selected first, then D, and D remains.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getChild(List<OrganizationModel> data) {
        data.forEach(item -> {
            //没有下级时选中该机构
            if (item.getChildren() == null || item.getChildren().size() == 0) {
                selectedManagement.clear();
                selectedManagement.add(item);
                chooseManagementCenter.setText(item.getLabel());
                return;
            }
            getChild(item.getChildren());
        });
    }

    /**
     * Loads the stations of the stored organization id with type "5". It is called only for user
     * type "3".
     */
    private void getStation() {
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SPUtils.getOrgId(this));
        params.put("orgType", "5");
        okHttp.getStringEvaluation(this, "evaluation_service/appStationAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject result) {
                try {
                    if (result != null) {
                        if (result.getInt("code") == 200) {
                            String jsonString = result.getString("data");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            List<OrganizationModel> list = gson.fromJson(jsonString, type);

                            // Only the first entry is inspected. If it has no children, its label
                            // is shown and the whole returned list becomes the selection.
                            if(list!=null&&list.size()>0){
                                OrganizationModel oModel = list.get(0);
                                stationModel = oModel;
                                if (oModel.getChildren() == null || oModel.getChildren().size() == 0) {
                                    tollStation.setText(oModel.getLabel());
                                    selectedStation.clear();
                                    selectedStation.addAll(list);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                showToast("获取收费站信息失败");
            }
        });
    }

    /**
     * Joins station values with commas, so values "11" and "12" give "11,12". A null or empty
     * selection gives "".
     */
    private String getSelectedStation() {
        String stationIds = "";
        if (selectedStation == null || selectedStation.size() == 0) {
        } else {
            for (int i = 0; i < selectedStation.size(); i++) {
                OrganizationModel organizationModel = selectedStation.get(i);
                if (stationIds.isEmpty()) {
                    stationIds = organizationModel.getValue();
                } else {
                    stationIds = stationIds + "," + organizationModel.getValue();
                }
            }
        }
        return stationIds;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from an edit-page request refreshes the list. A cancel leaves
        // it unchanged.
        if(resultCode == Activity.RESULT_OK &&requestCode == CardBusinessEditActivity.REQUEST_CODE){
            if(!isFinishing() &&refreshLayout!=null){
                showLoading();
                // The 300 ms delay goes through mHander, which checks again that the activity is
                // alive before refreshing. getDutyLog then hides the loading overlay.
                mHander.sendEmptyMessageDelayed(0,300);
            }
        }
    }
}
