/*
 * Shows a paged, filterable list of on-site inspection records loaded from the evaluation service,
 * and lets the user add, view, edit, process, delete, revoke and trace them. The filter widgets
 * (time range, organization, toll station, and status or check type) keep their choices both in
 * fields and in their label texts. getDutyLog reads both whenever the pull-to-refresh layout
 * fires, so searches, deletions, revokes and successful editor results all reload through
 * refreshLayout.startRefresh. Locally saved drafts in the DAO session decide whether adding or
 * editing opens the editor here or sends the user to ShiftRecordsActivity instead. The login user
 * type and the opeType from SPUtils decide which filters are shown, which are preset from the
 * server, and whether the add button appears.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.OnSiteInspectionDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.OnSiteInspectionAdapter;
import com.fenvarex.bigcar.evaluation.model.EditResultModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionRespondModel;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.DailyFlowDialog;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.evaluation.view.OnSiteInspectionCheckTypeDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationLogStateDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationLogStationDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationMoreSelectManagementDialog;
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
 * API 24 is needed for the Iterable.forEach lambdas used to build filter labels and to walk the
 * organization tree.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class OnSiteInspectionActivity extends MyBaseActivity {

    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The refresh layout drives all loading: its refresh and load-more callbacks set pageNum and
     * call getDutyLog, and the response handlers end its animations.
     */
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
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
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.tv_state_clear)
    ImageView ivStateClear;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.tv_none)
    TextView tvNone;

    /**
     * Server page index, starting at 1. A refresh resets it to 1 and load-more increments it. A
     * failed load-more decrements it again, so the same page is requested on the next try.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page. With a server total of 40, pages 1 to 3 are needed, and load-more
     * is switched off once the list holds all 40 rows.
     */
    private int pageSize = 15;
    /**
     * The filter dialogs are created on first use and reused afterwards, so they keep their state
     * between openings.
     */
    private TollStationLogStateDialog stateDialog;
    private TollStationLogStationDialog stationDialog;
    /**
     * Set when a non-empty organization selection is cleared, and reset when a new selection is
     * picked. It is passed to managementDialog.isDelete before each show.
     */
    private boolean isClickDelete = false;
    private TollStationMoreSelectManagementDialog managementDialog;
    /**
     * Delayed refresh trigger used after the editor returns. It handles only message 0, and starts
     * the refresh only while the activity is not finishing and the layout is bound.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                //让这个activity没有被结束掉
                if (!isFinishing()) {
                    if (refreshLayout != null) {
                        refreshLayout.startRefresh();
                    }
                }
            }
        }
    };
    /**
     * Double-tap guard for the add button. Empty means a new editor may be opened; "yes" blocks
     * further launches until the delayed reset in getLocalDatas clears it.
     */
    private String addGuard = "";
    @BindView(R.id.ll_check_type)
    LinearLayout llCheckType;
    @BindView(R.id.iv_check_type_clear)
    ImageView ivCheckTypeClear;
    @BindView(R.id.check_type)
    TextView checkType;

    /**
     * The order matters. opeType must be read before initFilter, because the station watcher and
     * click handlers compare it. initFilter must run before initList, because it may create
     * selectedCheckTypeModel, which the adapter receives when it is built. initList ends by
     * starting the first refresh.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_station_duty_log);
        ButterKnife.bind(this);
        initTitle();
        opeType = SPUtils.getOpeType(this);
        initFilter();
        initList();
    }

    /**
     * Sets up the header. Depending on the login user type and opeType, it also presets the
     * organization and station filters and decides whether the add button is shown.
     */
    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("现场检查管理");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The top spacer is given the status bar height so the header content sits below the
        // status bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        linearParams.height = getStatusBarHeight();
        linTop.setLayoutParams(linearParams);
        // User type "3" gets both organization and station preset from the server, and type "2"
        // gets only the organization. Any other type chooses both itself. Both preset requests are
        // asynchronous and fill in the labels when they answer.
        if (MyUtil.getLoginUserType(this).equals("3")) {
            chooseManagementCenter.setClickable(false);
            tollStation.setClickable(false);
            getOrganization();
            getStation();
        } else if (MyUtil.getLoginUserType(this).equals("2")) {
            chooseManagementCenter.setClickable(false);
            getOrganization();
        }

        // Only these opeType values get the add button, which leads to getLocalDatas. Any other
        // value hides the button.
        switch (SPUtils.getOpeType(this)) {
            case "2":
            case "10":
            case "5":
            case "6":
            case "56":
            case "8":
            case "9":
            case "89":

                ivMore.setVisibility(View.VISIBLE);
                ivMore.setImageResource(R.mipmap.el_toll_add);
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
     * Decides where the add button leads. It looks for unfinished local drafts (OperType 0) saved
     * under the current login number, newest first. If any exist, the user is sent to
     * ShiftRecordsActivity to finish them there. Otherwise the editor opens in add mode for a
     * result. If the query throws, the editor opens directly, without the double-tap guard.
     */
    private void getLocalDatas() {
        try {
            OnSiteInspectionDataDao onSiteInspectionDataDao = ((MyApplication) getApplication()).getDaoSession().getOnSiteInspectionDataDao();
            List<OnSiteInspectionData> onSiteInspectionDatas = onSiteInspectionDataDao.queryBuilder()
                    .where(OnSiteInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this)))
                    .where(OnSiteInspectionDataDao.Properties.OperType.eq(0))
                    .orderDesc(OnSiteInspectionDataDao.Properties.LocalSaveTime).list();
            if (onSiteInspectionDatas == null || onSiteInspectionDatas.size() == 0) {
                // A reset is scheduled on every tap in this branch, before the guard is checked.
                // Taps within five seconds of the launching tap are therefore ignored, and each of
                // them also leaves a reset pending.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        addGuard = "";
                    }

                }, 5000);//5秒后清除防重复点击标记
                if (TextUtils.isEmpty(addGuard)) {
                    addGuard = "yes";
                    // Starting with REQUEST_CODE routes the editor's result to onActivityResult,
                    // which reloads the list after a successful save.
                    Intent intent1 = new Intent(this, OnSiteInspectionEditActivity.class);
                    intent1.putExtra("pageType", "pageAdd");
                    startActivityForResult(intent1, OnSiteInspectionEditActivity.REQUEST_CODE);
                }

            } else {
                // The dialog has no cancel button. Confirming opens ShiftRecordsActivity with the
                // selected_type extra "check_log" and finishes this screen, so the list is not
                // left on the back stack.
                new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("您有未编辑完的“现场检查”，点击“确定”按钮进入“班次记录情况”模块继续新增操作。")
                        .setPositiveButton("确定", (dialog2, which2) -> {
                            dialog2.dismiss();
                            Intent intent1 = new Intent();
                            intent1.setClass(this, ShiftRecordsActivity.class);
                            intent1.putExtra("selected_type", "check_log");
                            startActivity(intent1);
                            this.finish();
                        }).show();
            }
        } catch (Exception e) {
            Intent intent1 = new Intent(this, OnSiteInspectionEditActivity.class);
            intent1.putExtra("pageType", "pageAdd");
            startActivityForResult(intent1, OnSiteInspectionEditActivity.REQUEST_CODE);
        }
    }

    /**
     * Backing list shared with the adapter. getDutyLog clears it for page 1, appends each page's
     * rows, then notifies the adapter.
     */
    private ArrayList<OnSiteInspectionData> onSiteList = new ArrayList<>();
    private OnSiteInspectionAdapter adapter;

    /**
     * Wires the adapter's row and option callbacks, connects paging to the refresh layout, and
     * fires the first refresh, which calls getDutyLog for page 1.
     */
    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new OnSiteInspectionAdapter(this, onSiteList, selectedCheckTypeModel);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new OnSiteInspectionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, OnSiteInspectionData onSiteInspectionData) {
                // A row tap opens the editor in pageInfo mode with startActivity, so no result
                // comes back and the list is not reloaded on return.
                Intent intent = new Intent(OnSiteInspectionActivity.this, OnSiteInspectionEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", onSiteInspectionData.getWasteId());
                startActivity(intent);
            }
        });
        adapter.setItemOptionsClickListener(new OnSiteInspectionAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String type, OnSiteInspectionData onSiteInspectionData) {
                // The option type strings come from the adapter. Delete and revoke ask for
                // confirmation first, and an unknown type does nothing.
                switch (type) {
                    case "del":
                        new AlertDialog.Builder(OnSiteInspectionActivity.this).setTitle("删除")
                                .setMessage("确定要删除当前检查记录吗？")
                                .setPositiveButton("确定", (dialog2, which2) -> {
                                    dialog2.dismiss();
                                    delDutyLog(onSiteInspectionData);
                                })
                                .setNegativeButton("取消", (dialog2, which2) -> {
                                    dialog2.dismiss();
                                }).show();
                        break;
                    case "revoke":
                        new AlertDialog.Builder(OnSiteInspectionActivity.this).setTitle("撤销")
                                .setMessage("确定要撤销当前记录吗？")
                                .setPositiveButton("确定", (dialog2, which2) -> {
                                    dialog2.dismiss();
                                    revokeDutyLog(onSiteInspectionData);
                                })
                                .setNegativeButton("取消", (dialog2, which2) -> {
                                    dialog2.dismiss();
                                }).show();
                        break;
                    case "process":
                        // Process and edit are started for a result, so a successful save in the
                        // editor reloads the list through onActivityResult.
                        Intent intent = new Intent(OnSiteInspectionActivity.this, OnSiteInspectionEditActivity.class);
                        intent.putExtra("pageType", "pageProcess");
                        intent.putExtra("pageId", onSiteInspectionData.getWasteId());
                        startActivityForResult(intent, OnSiteInspectionEditActivity.REQUEST_CODE);
                        break;
                    case "edit":
                        // A local copy of this record saved by the current login takes precedence.
                        // The non-cancelable dialog sends the user to ShiftRecordsActivity to
                        // continue it there and closes this screen, instead of opening the server
                        // copy in the editor.
                        if (hasLocalData(onSiteInspectionData.getWasteId())) {
                            new AlertDialog.Builder(OnSiteInspectionActivity.this).setCancelable(false).setTitle("提示")
                                    .setMessage("您之前临时中断过本条数据，点击“确定”按钮进入“班次记录情况”模块进行修改。")
                                    .setPositiveButton("确定", (dialog2, which2) -> {
                                        dialog2.dismiss();
                                        Intent intent1 = new Intent();
                                        intent1.setClass(OnSiteInspectionActivity.this, ShiftRecordsActivity.class);
                                        intent1.putExtra("selected_type", "check_log");
                                        startActivity(intent1);
                                        finish();
                                    }).show();

                        } else {
                            Intent intent1 = new Intent(OnSiteInspectionActivity.this, OnSiteInspectionEditActivity.class);
                            intent1.putExtra("pageType", "pageEdit");
                            intent1.putExtra("pageId", onSiteInspectionData.getWasteId());
                            startActivityForResult(intent1, OnSiteInspectionEditActivity.REQUEST_CODE);
                        }
                        break;
                    case "flow":
                        // Opens DailyFlowDialog as a bottom sheet for this record. It passes the
                        // record's wasteId, its station name and the tag "onsite".
                        DailyFlowDialog dailyFlowDialog = new DailyFlowDialog(OnSiteInspectionActivity.this, R.style.BottomSheetDialog, OnSiteInspectionActivity.this, onSiteInspectionData.getWasteId(), onSiteInspectionData.getStationName(), "onsite");
                        dailyFlowDialog.getWindow().setGravity(Gravity.BOTTOM);
                        dailyFlowDialog.show();
                        break;

                }

            }
        });
        // Over-scroll enables the pull effects. Whether load-more is available is decided later by
        // getDutyLog from the server total.
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1, so the response handler clears the old rows
                // before appending new ones.
                pageNum = 1;
                getDutyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised before the request is sent. The failure paths lower it
                // again, so a failed page is retried rather than skipped.
                pageNum++;
                getDutyLog();
            }
        });
        refreshLayout.startRefresh();
    }

    /**
     * Builds the list query from the filter widgets and fields and posts it as JSON. A label still
     * showing its placeholder text means that filter is not applied. Page 1 results replace the
     * list, while later pages are appended. The success and error paths end the matching refresh
     * or load-more animation so the layout can be pulled again.
     */
    private void getDutyLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(OnSiteInspectionActivity.this);
        Map<String, String> params = new HashMap<>();
        // Picked times are formatted as "yyyy-MM-dd HH:mm", so ":00" is appended to send whole
        // seconds. A label still showing the placeholder is sent as an empty string.
        String startTime = tvStartTime.getText().toString().equals("选择开始时间") ? "" : tvStartTime.getText().toString() + ":00";
        params.put("startTime", startTime);
        String endTime = tvEndTime.getText().toString().equals("选择结束时间") ? "" : tvEndTime.getText().toString() + ":00";
        params.put("endTime", endTime);
        // While the station label shows its placeholder, the comma-joined organization ids are
        // sent as idList; once stations are chosen, their ids are sent instead. Picking a new
        // organization resets the station label, which switches back to organization ids even
        // though selectedStation still holds the earlier entries.
        if (tollStation.getText().toString().trim().equals("选择收费站")) {
            params.put("idList", getSelectedOrg());
        } else {
            params.put("idList", getSelectedStation());
        }
        // A missing status, or the code -1, sends an empty checkStatus.
        if (selectedStateModel == null || selectedStateModel.getCode() == -1) {
            params.put("checkStatus", "");
        } else {
            params.put("checkStatus", selectedStateModel.getCode() + "");
        }
        params.put("opeType", SPUtils.getOpeType(OnSiteInspectionActivity.this));
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // Only the first selected organization supplies orgId and orgType, although idList may
        // carry all of the selected organizations.
        if (selectedManagement != null && selectedManagement.size() > 0) {
            params.put("orgId", selectedManagement.get(0).getValue());
            params.put("orgType", selectedManagement.get(0).getOrgType());
        }
        // ownReport carries the check-type code. When no check type is set, either because it was
        // cleared or because the status filter is shown instead, "0" is sent.
        if (selectedCheckTypeModel != null) {
            params.put("ownReport", selectedCheckTypeModel.getCode() + "");
        } else {
            params.put("ownReport", "0");
        }
        myOKHttp.requestWithJsonEvaluation(OnSiteInspectionActivity.this, "evaluation_service/sceneCheck/sceneCheckList",
                params, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject response) {
                        hindLoading();
                        if (response != null) {
                            try {
                                int code = response.getInt("code");
                                if (code == 200) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<OnSiteInspectionRespondModel>() {
                                    }.getType();
                                    OnSiteInspectionRespondModel model = gson.fromJson(response.toString(), type);
                                    // pageNum is read when the response arrives. Page 1 clears the
                                    // old rows and switches between the empty view and the list
                                    // depending on whether any rows came back.
                                    if (pageNum == 1) {
                                        onSiteList.clear();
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
                                        refreshLayout.finishLoadmore();
                                    }
                                    onSiteList.addAll(model.getData());
                                    adapter.notifyDataSetChanged();
                                    // Load-more stays available while the server total is larger
                                    // than the number of rows held. For example, a total of 40
                                    // with 30 loaded keeps it on, and 40 of 40 turns it off.
                                    if (model.getTotal() > onSiteList.size()) {
                                        refreshLayout.setEnableLoadmore(true);
                                    } else {
                                        refreshLayout.setEnableLoadmore(false);
                                    }

                                } else {

                                    // A non-200 code on page 1 empties the list and shows the
                                    // error text. On a later page, it rolls pageNum back and keeps
                                    // the rows already shown.
                                    if (pageNum == 1) {
                                        onSiteList.clear();
                                        refreshLayout.finishRefreshing();
                                        llEmpty.setVisibility(View.VISIBLE);
                                        rv.setVisibility(View.GONE);
                                        tvNone.setText(getResources().getString(R.string.get_data_error));
                                    } else {
                                        pageNum--;
                                        refreshLayout.finishLoadmore();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                                // Malformed or incomplete JSON is handled the same way as a
                                // non-200 code.
                                if (pageNum == 1) {
                                    onSiteList.clear();
                                    refreshLayout.finishRefreshing();
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    tvNone.setText(getResources().getString(R.string.get_data_error));
                                } else {
                                    pageNum--;
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        hindLoading();
                        Log.e("flag", error);
                        // A network failure follows the same page-1 and later-page split as a
                        // server error.
                        if (pageNum == 1) {
                            onSiteList.clear();
                            refreshLayout.finishRefreshing();
                            llEmpty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            tvNone.setText(getResources().getString(R.string.get_data_error));
                        } else {
                            pageNum--;
                            refreshLayout.finishLoadmore();
                        }
                    }
                });
    }

    /**
     * Reports whether a local copy of the record with this wasteId exists for the current login
     * number. A query error counts as no copy, so edit then goes straight to the editor.
     */
    private Boolean hasLocalData(String wasteId) {
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        OnSiteInspectionDataDao dutyLogDataDao = daoSession.getOnSiteInspectionDataDao();
        try {
            List<OnSiteInspectionData> list = dutyLogDataDao.queryBuilder()
                    .where(OnSiteInspectionDataDao.Properties.WasteId.eq(wasteId))
                    .where(OnSiteInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this)))
                    .list();
            if (list.size() == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes the current login's local copy of a record, together with its FileItemData
     * attachments, which are linked through DutyLogId to the local row id. Only the first match is
     * removed, and any exception is swallowed without notice.
     */
    private void delLocalData(String wasteId) {
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        OnSiteInspectionDataDao dutyLogDataDao = daoSession.getOnSiteInspectionDataDao();
        try {
            List<OnSiteInspectionData> list = dutyLogDataDao.queryBuilder()
                    .where(OnSiteInspectionDataDao.Properties.WasteId.eq(wasteId))
                    .where(OnSiteInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this)))
                    .list();
            if (list != null && list.size() > 0) {
                // Reloads the first match by its primary key. A null result skips the deletion.
                OnSiteInspectionData onSiteInspectionData = dutyLogDataDao.load(list.get(0).getId());
                if (onSiteInspectionData != null) {
                    FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
                    List<FileItemData> itemDataList = fileItemDataDao.queryBuilder()
                            .where(FileItemDataDao.Properties.DutyLogId.eq(onSiteInspectionData.getId()))
                            .list();
                    // Attachments are deleted before the parent row, so no attachment rows remain
                    // keyed to a deleted id.
                    for (FileItemData itemData : itemDataList) {
                        fileItemDataDao.delete(itemData);
                    }
                    dutyLogDataDao.delete(onSiteInspectionData);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server to delete the record by sending operType "4" with its wasteId. The parsed
     * data decides the outcome. checkStatus "1" shows the server's desc, reloads the list and
     * removes the local copy. Any other status shows desc in a dialog and reloads only after it is
     * confirmed.
     */
    private void delDutyLog(OnSiteInspectionData onSiteInspectionData) {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(OnSiteInspectionActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("operType", "4");
        params.put("wasteId", onSiteInspectionData.getWasteId());
        myOKHttp.requestWithJsonEvaluation(this, "evaluation_service/sceneCheck/operateSceneCheck", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                if (response != null) {
                    try {
                        int code = response.getInt("code");

                        if (code == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<EditResultModel>() {
                            }.getType();
                            // data arrives as a nested JSON value, so it is read as a string and
                            // parsed separately into EditResultModel.
                            EditResultModel editResultModel = gson.fromJson(response.getString("data"), type);
                            if (editResultModel.getCheckStatus().equals("1")) {
                                showToast(editResultModel.getDesc());
                                refreshLayout.startRefresh();
                                delLocalData(onSiteInspectionData.getWasteId());
                            } else {
                                new AlertDialog.Builder(OnSiteInspectionActivity.this).setTitle("提示")
                                        .setMessage(editResultModel.getDesc())
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            dialog.dismiss();
                                            refreshLayout.startRefresh();
                                        }).show();
                            }
                        } else {
                            // A non-200 code shows a generic failure toast. A network failure only
                            // logs the error and hides the loading indicator.
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("flag", error);
                hindLoading();
            }
        });
    }

    /**
     * Posts the whole record, serialized with Gson, to the same operate endpoint, instead of a
     * parameter map. On code 200 the server's msg is shown as a toast and the list reloads.
     */
    private void revokeDutyLog(OnSiteInspectionData onSiteInspectionData) {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(OnSiteInspectionActivity.this);
        Gson gson = new Gson();
        String json = gson.toJson(onSiteInspectionData);
        myOKHttp.requestWithJsonEvaluation(this, "evaluation_service/sceneCheck/operateSceneCheck", json, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                if (response != null) {
                    try {
                        int code = response.getInt("code");

                        if (code == 200) {
                            showToast(response.getString("msg"));
                            refreshLayout.startRefresh();
                        } else {
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("flag", error);
                hindLoading();
            }
        });
    }

    /**
     * For these opeType values, the status filter is replaced by a check-type filter preset to
     * code 0. Other values keep the status filter and leave selectedCheckTypeModel null, so
     * getDutyLog sends ownReport "0" in both default cases.
     */
    private void initFilter() {
        if (SPUtils.getOpeType(this).equals("5") ||
                SPUtils.getOpeType(this).equals("6") ||
                SPUtils.getOpeType(this).equals("56") ||
                SPUtils.getOpeType(this).equals("8") ||
                SPUtils.getOpeType(this).equals("9") ||
                SPUtils.getOpeType(this).equals("89")) {
            llState.setVisibility(View.GONE);
            llCheckType.setVisibility(View.VISIBLE);
            selectedCheckTypeModel = new TollStateModel();
            selectedCheckTypeModel.setValue("下属单位");
            selectedCheckTypeModel.setCode(0);
            checkType.setText("" + selectedCheckTypeModel.getValue());
        } else {
            llState.setVisibility(View.VISIBLE);
            llCheckType.setVisibility(View.GONE);
        }
        initEditText();
        initClearBtn();
        initFilterClick();
    }

    /**
     * Each clear icon resets one filter to its placeholder resource, and the watchers from
     * initEditText then hide the icon again. None of these icons reloads the list; the search
     * button applies the change.
     */
    private void initClearBtn() {
        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
            }
        });
        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
            }
        });
        ivManagementClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isClickDelete is set only when an organization was actually shown, so clearing
                // an already empty filter leaves the flag unchanged.
                if (!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())) {
                    isClickDelete = true;
                }
                chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
                // Stations depend on the organization, so clearing the organization also clears
                // the station label and selection.
                tollStation.setText(getResources().getString(R.string.choose_station));
                selectedManagement.clear();
                selectedStation.clear();
            }
        });
        ivStationClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tollStation.setText(getResources().getString(R.string.choose_station));
                selectedStation.clear();
            }
        });
        ivStateClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.setText(getResources().getString(R.string.choose_state));
                selectedStateModel = null;
            }
        });
        ivCheckTypeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType.setText(getResources().getString(R.string.choose_type));
                selectedCheckTypeModel = null;
            }
        });
    }

    /**
     * Each watcher shows a filter's clear icon only while its label differs from the placeholder
     * string resource. Because of this, any setText call keeps the icons in step without extra
     * code.
     */
    private void initEditText() {
        tvStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals(getResources().getString(R.string.choose_start_time))) {
                    ivStartTimeClear.setVisibility(View.GONE);
                } else {
                    ivStartTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });
        tvEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals(getResources().getString(R.string.choose_end_time))) {
                    ivEndTimeClear.setVisibility(View.GONE);
                } else {
                    ivEndTimeClear.setVisibility(View.VISIBLE);
                }
            }
        });
        chooseManagementCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The organization clear icon is toggled only for login user type "1". For other
                // types, its visibility is left as the layout sets it.
                if (MyUtil.getLoginUserType(OnSiteInspectionActivity.this).equals("1")) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The station clear icon is toggled only when opeType is not "10", "1" or "2",
                // which is the same condition that enables the station picker.
                if (!OnSiteInspectionActivity.this.opeType.equals("10") && !OnSiteInspectionActivity.this.opeType.equals("1") && !OnSiteInspectionActivity.this.opeType.equals("2")) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(getResources().getString(R.string.choose_state))) {
                    ivStateClear.setVisibility(View.GONE);
                } else {
                    ivStateClear.setVisibility(View.VISIBLE);
                }
            }
        });
        checkType.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(getResources().getString(R.string.choose_type))) {
                    ivCheckTypeClear.setVisibility(View.GONE);
                } else {
                    ivCheckTypeClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The date pickers are created on first tap and reused. The clear button nulls them, so the
     * next tap builds a new picker starting at the current time.
     */
    private DateTimeBottomSheetDialog startDialog;
    private DateTimeBottomSheetDialog endDialog;
    /**
     * A null value, or a model with code -1, means no status filter is applied.
     */
    private TollStateModel selectedStateModel = null;
    /**
     * The check-type choice, sent as ownReport. It is shared with the adapter when the adapter is
     * built.
     */
    private TollStateModel selectedCheckTypeModel = null;
    /**
     * Minute-precision format for picked times; getDutyLog appends the seconds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Organizations chosen in the management dialog or preset by getChild. The first one supplies
     * orgId and orgType, the last one anchors the station picker, and all of their ids go into
     * idList when no station is chosen.
     */
    private List<OrganizationModel> selectedManagement = new ArrayList<>();
    private OnSiteInspectionCheckTypeDialog checkTypeDialog;  //检查类型

    private void initFilterClick() {
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (startDialog == null) {
                    startDialog = new DateTimeBottomSheetDialog(
                            OnSiteInspectionActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
                    startDialog.getWindow().setGravity(Gravity.BOTTOM);
                    startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date date) {
                            tvStartTime.setText(dateFormat.format(date));
                        }
                    });
                }
                startDialog.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (endDialog == null) {
                    endDialog = new DateTimeBottomSheetDialog(
                            OnSiteInspectionActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
                    endDialog.getWindow().setGravity(Gravity.BOTTOM);
                    endDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date date) {
                            tvEndTime.setText(dateFormat.format(date));
                        }
                    });
                }
                endDialog.show();
            }
        });

        chooseManagementCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only login user types "1" and "2" can open the organization picker. Other types
                // rely on the preset from getOrganization.
                if (MyUtil.getLoginUserType(OnSiteInspectionActivity.this).equals("1") || MyUtil.getLoginUserType(OnSiteInspectionActivity.this).equals("2")) {
                    if (managementDialog == null) {
                        managementDialog = new TollStationMoreSelectManagementDialog(OnSiteInspectionActivity.this, R.style.BottomSheetDialog, "management", "请选择机构",
                                OnSiteInspectionActivity.this);
                        managementDialog.getWindow().setGravity(Gravity.BOTTOM);
                        managementDialog.setSingleClickListener(new TollStationMoreSelectManagementDialog.SingleClickListener() {
                            @Override
                            public void onClick(List<OrganizationModel> list) {
                                // The new choice replaces the old selection, and the station label
                                // is reset so getDutyLog filters by organization again.
                                // isClickDelete is cleared because a fresh selection now exists.
                                selectedManagement.clear();
                                selectedManagement.addAll(list);
                                isClickDelete = false;
                                if (list.size() == 0) {
                                    chooseManagementCenter.setText("选择机构");
                                } else {
                                    // Labels are joined with two trailing spaces each, e.g. "A  B
                                    // " for two organizations A and B.
                                    StringBuffer stringBuffer = new StringBuffer();
                                    selectedManagement.forEach(organizationModel -> {
                                        stringBuffer.append(organizationModel.getLabel() + "  ");
                                    });
                                    chooseManagementCenter.setText(stringBuffer);
                                }
                                tollStation.setText("选择收费站");
                            }
                        });
                    }
                    managementDialog.isDelete(isClickDelete);
                    managementDialog.show();
                }
            }
        });
        tollStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing a station needs a chosen organization, and the last selected
                // organization decides which stations are listed. User type "3" is the exception:
                // it always uses its stored org id with org type "5".
                if (!opeType.equals("10") && !opeType.equals("1") && !opeType.equals("2")) {
                    if (selectedManagement == null || selectedManagement.size() == 0) {
                        showToast("请先选择运管单位");
                        return;
                    }
                    String orgType = selectedManagement.get(selectedManagement.size() - 1).getOrgType();
                    String orgId = selectedManagement.get(selectedManagement.size() - 1).getValue();

                    if (MyUtil.getLoginUserType(OnSiteInspectionActivity.this).equals("3")) {
                        orgId = SPUtils.getOrgId(OnSiteInspectionActivity.this);
                        orgType = "5";
                    }
                    if (stationDialog == null) {
                        stationDialog = new TollStationLogStationDialog(OnSiteInspectionActivity.this, R.style.BottomSheetDialog, OnSiteInspectionActivity.this, orgId, orgType);
                        stationDialog.getWindow().setGravity(Gravity.BOTTOM);

                        stationDialog.setSumitClickListener(new TollStationLogStationDialog.SumitClickListener() {
                            @Override
                            public void onClick(ArrayList<OrganizationModel> list) {
                                selectedStation.clear();
                                selectedStation.addAll(list);
                                if (list.size() == 0) {
                                    tollStation.setText("选择收费站");
                                } else {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    selectedStation.forEach(organizationModel -> {
                                        stringBuffer.append(organizationModel.getLabel() + "  ");
                                    });
                                    tollStation.setText(stringBuffer);
                                }
                            }
                        });
                    } else {
                        // When the organization is unchanged, the reused dialog keeps its loaded
                        // stations and only restores the current selection. A different
                        // organization reloads the station list.
                        if (orgType.equals(stationDialog.getOrgType()) && orgId.equals(stationDialog.getOrgId())) {
                            stationDialog.setSelectedStations(selectedStation);
                        } else {
                            stationDialog.getStation(orgId, orgType);
                        }
                    }
                    stationDialog.show();
                }
            }
        });

        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status picker is built once. A choice sets both the label and
                // selectedStateModel, which getDutyLog turns into checkStatus.
                if (stateDialog == null) {
                    stateDialog = new TollStationLogStateDialog(OnSiteInspectionActivity.this, R.style.BottomSheetDialog);
                    stateDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stateDialog.setOnItemClickListener(new TollStationLogStateDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel tollStateModel) {
                            state.setText(tollStateModel.getValue());
                            selectedStateModel = tollStateModel;
                        }
                    });
                }
                stateDialog.show();
            }
        });
        checkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check-type picker is built once. A choice replaces selectedCheckTypeModel,
                // which getDutyLog sends as ownReport.
                if (checkTypeDialog == null) {
                    checkTypeDialog = new OnSiteInspectionCheckTypeDialog(OnSiteInspectionActivity.this, R.style.BottomSheetDialog);
                    checkTypeDialog.getWindow().setGravity(Gravity.BOTTOM);
                    checkTypeDialog.setOnItemClickListener(new OnSiteInspectionCheckTypeDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel tollStateModel) {
                            checkType.setText(tollStateModel.getValue());
                            selectedCheckTypeModel = tollStateModel;
                        }
                    });
                }
                checkTypeDialog.show();
            }
        });

        // Resets the filters without reloading; search must be tapped to apply them. Nulling the
        // check-type model makes ownReport fall back to "0". The organization is reset only for
        // user type "1". Other types reset only the station, and only when the station picker is
        // available, so their preset organization is kept.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                startDialog = null;
                endDialog = null;
                state.setText(getResources().getString(R.string.choose_state));
                selectedStateModel = null;
                selectedCheckTypeModel = null;
                if (MyUtil.getLoginUserType(OnSiteInspectionActivity.this).equals("1")) {
                    selectedManagement.clear();
                    selectedStation.clear();
                    if (!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())) {
                        isClickDelete = true;
                    }
                    chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
                    tollStation.setText(getResources().getString(R.string.choose_station));
                } else if (!opeType.equals("10") && !opeType.equals("1") && !opeType.equals("2")) {
                    selectedStation.clear();
                    tollStation.setText(getResources().getString(R.string.choose_station));
                }
            }
        });
        // Applies the current filters by starting a refresh, which restarts at page 1.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshLayout.startRefresh();
            }
        });
    }

    /**
     * Read once in onCreate. The station watcher, the station picker and the clear button compare
     * it against "10", "1" and "2".
     */
    private String opeType;


    /**
     * Fetches the organization dictionary tree and hands it to getChild, which presets the
     * organization filter. Only a code 200 response with data is used, and a failure shows a
     * toast.
     */
    private void getOrganization() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();

        myOKHttp.getStringEvaluation(this, "evaluation_service/appDictAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject response) {
                try {
                    if (response != null) {
                        if (response.getInt("code") == 200) {
                            String data = response.getString("data");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            List<OrganizationModel> list1 = gson.fromJson(data, type);
                            getChild(list1);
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
     * Walks the tree depth-first in list order. Every leaf replaces the selection and the label,
     * so the last leaf reached wins. For A with children B and C, where C has child D, B is
     * selected first and D ends up selected. A node with children is never selected itself.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getChild(List<OrganizationModel> list1) {
        list1.forEach(model -> {
            if (model.getChildren() == null || model.getChildren().size() == 0) {
                selectedManagement.clear();
                selectedManagement.add(model);
                chooseManagementCenter.setText(model.getLabel());
            } else {
                getChild(model.getChildren());
            }
        });
    }

    /**
     * The first entry returned by getStation.
     */
    private OrganizationModel stationModel;

    /**
     * Presets the station filter for the login's stored organization, using org type "5". This
     * happens only when the first returned entry has no children. In that case the label shows
     * that entry's name, and the whole returned list becomes selectedStation, so idList then
     * carries every returned id.
     */
    private void getStation() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SPUtils.getOrgId(this));
        params.put("orgType", "5");
        myOKHttp.getStringEvaluation(this, "evaluation_service/appStationAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject response) {
                try {
                    if (response != null) {
                        if (response.getInt("code") == 200) {
                            String data = response.getString("data");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            List<OrganizationModel> list1 = gson.fromJson(data, type);
                            if (list1 != null && list1.size() > 0) {
                                stationModel = list1.get(0);

                                if (stationModel.getChildren() == null || stationModel.getChildren().size() == 0) {
                                    tollStation.setText(stationModel.getLabel());
                                    selectedStation.clear();
                                    selectedStation.addAll(list1);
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
     * Stations chosen in the station dialog or preset by getStation. They are cleared whenever the
     * organization is cleared.
     */
    private List<OrganizationModel> selectedStation = new ArrayList<>();

    /**
     * Joins the station values with commas in list order, e.g. values s1 and s2 give "s1,s2". An
     * empty list gives an empty string.
     */
    private String getSelectedStation() {
        String selected_id = "";
        if (selectedStation == null || selectedStation.size() == 0) {
            return "";
        }
        for (int i = 0; i < selectedStation.size(); i++) {
            OrganizationModel model = selectedStation.get(i);
            if (selected_id.isEmpty()) {
                selected_id = model.getValue();
            } else {
                selected_id = selected_id + "," + model.getValue();
            }

        }
        return selected_id;
    }

    /**
     * Joins the organization values the same way. getDutyLog sends this as idList while no station
     * is chosen.
     */
    private String getSelectedOrg() {
        String selected_id = "";
        if (selectedManagement == null || selectedManagement.size() == 0) {
            return "";
        }
        for (int i = 0; i < selectedManagement.size(); i++) {
            OrganizationModel model = selectedManagement.get(i);
            if (selected_id.isEmpty()) {
                selected_id = model.getValue();
            } else {
                selected_id = selected_id + "," + model.getValue();
            }

        }
        return selected_id;
    }

    /**
     * Only a RESULT_OK from the editor's REQUEST_CODE triggers a reload. It shows a loading
     * indicator and posts message 0 300 ms later, so the refresh runs on a later message rather
     * than inside this callback. Any other result leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == OnSiteInspectionEditActivity.REQUEST_CODE) {
            //让这个activity没有被结束掉
            if (!isFinishing()) {
                if (refreshLayout != null) {
                    showLoading();
                    mHander.sendEmptyMessageDelayed(0, 300);
                }
            }
        }
    }
}
