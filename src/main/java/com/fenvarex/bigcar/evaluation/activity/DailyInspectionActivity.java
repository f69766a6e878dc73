/*
 * Shows a paged, filterable list of daily inspection records from the evaluation service and sends
 * each row's actions (view, edit, process, revoke, flow, delete) to an editor screen, a dialog or
 * a server call. onCreate binds the views, builds the list and starts a refresh. The refresh
 * listener resets or increments pageNum and calls getDutyLog, which reads the filter widgets and
 * the selected management, station and state fields to build its request. Filter state is split
 * between TextViews, where placeholder text means "no filter", and the selectedManagement,
 * selectedStation and selectedStateModel fields; the clear buttons and picker dialogs keep the two
 * in step. Unfinished drafts stored in the application's DAO session decide whether add and edit
 * open the editor or redirect to ShiftRecordsActivity.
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

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DailyInspectionDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.DailyInspectionAdapter;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionRespondModel;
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
 * Restricts use of the class to API level 24 and above, which the List.forEach calls in getChild
 * and in the station submit listener need.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DailyInspectionActivity extends MyBaseActivity {
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    TextView search;
    private DailyInspectionAdapter adapter;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * One-based page index. onRefresh resets it to 1 and onLoadMore increments it before calling
     * getDutyLog. Every failed load-more rolls it back by one, so the next attempt asks for the
     * same page again.
     */
    private int pageNum = 1;
    /**
     * Sent with every list request. The total returned by the server is compared with the number
     * of rows loaded so far to decide whether load-more stays enabled.
     */
    private int pageSize = 15;
    /**
     * Becomes true when the management clear button or the clear-all button wipes a real,
     * non-placeholder selection. It is reset to false when a new organization is picked, and its
     * value is passed to the management dialog through isDelete just before each show.
     */
    private boolean isClickDelete = false;
    /**
     * Set by getStation to the first station in the server response.
     */
    private OrganizationModel stationModel;
    @BindView(R.id.iv_start_time_clear)
    ImageView ivStartTimeClear;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_end_time_clear)
    ImageView ivEndTimeClear;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_management_clear)
    ImageView ivManagementClear;
    @BindView(R.id.choose_management_center)
    TextView chooseManagementCenter;
    @BindView(R.id.iv_station_clear)
    ImageView ivStationClear;
    @BindView(R.id.toll_station)
    TextView tollStation;
    @BindView(R.id.tv_state_clear)
    ImageView ivStateClear;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_management_center)
    LinearLayout llManagementCenter;
    @BindView(R.id.ll_toll_staion)
    LinearLayout llTollStaion;
    @BindView(R.id.state)
    TextView state;
    /**
     * Picker dialogs are built lazily on the first click and reused afterwards. The clear-all
     * button sets the two date dialogs back to null, so the next click builds a fresh picker.
     */
    private DateTimeBottomSheetDialog startDialog, endDialog;
    private TollStationSelectManagementDialog managementDialog;
    private TollStationLogStationDialog stationDialog;
    private TollStationLogStateDialog stateDialog;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Message 0 starts a pull-to-refresh. onActivityResult sends it with a 500 ms delay. The
     * isFinishing and null checks stop a refresh from starting on a screen that is already
     * closing.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!isFinishing() && refreshLayout != null) {
                    refreshLayout.startRefresh();
                }
            }
        }
    };
    /**
     * Non-empty while an add screen has just been launched. getLocalDatas opens the editor only
     * when this flag is empty, and a timer sets it back to "" after 5000 ms.
     */
    private String addingFlag = "";
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Assigned in onCreate after initTitle and before initFilter. The station watcher and click
     * listener registered there dereference it, so it must be set before they can fire.
     */
    private String opeType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife.bind must run before any @BindView field is
        // touched, because initTitle and initList use those fields at once.
        setContentView(R.layout.activity_toll_station_duty_log);
        ButterKnife.bind(this);
        initTitle();
        initList();
        opeType = SPUtils.getOpeType(this);
        initFilter();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("站区日常检查");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sizes the top spacer to the status bar height so the title bar sits below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
        // User type "3" has both management and station filled in from the server. Type "2" has
        // only management filled in. Other types start with both filters empty.
        if (MyUtil.getLoginUserType(this).equals("3")) {
            chooseManagementCenter.setClickable(false);
            tollStation.setClickable(false);
            getOrganization();
            getStation();
        } else if (MyUtil.getLoginUserType(this).equals("2")) {
            chooseManagementCenter.setClickable(false);
            getOrganization();
        }
        // The add button is shown only for opeType "2" or "10". Tapping it goes through
        // getLocalDatas, which checks for an unfinished draft first.
        switch (SPUtils.getOpeType(this)) {
            case "2":
            case "10":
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
     * Holds at most one organization, because every writer clears the list before adding.
     * getDutyLog sends its value and orgType when the list is not empty.
     */
    private List<OrganizationModel> selectedManagement = new ArrayList<>();
    /**
     * Any number of stations. getSelectedStation joins their values with commas for the idList
     * parameter.
     */
    private List<OrganizationModel> selectedStation = new ArrayList<>();
    /**
     * Null means no state filter. A model whose code is -1 is treated the same way by getDutyLog.
     */
    private TollStateModel selectedStateModel = null;

    /**
     * Queries local drafts whose ReportId is the current login number and whose OperType is 0,
     * newest first. If there are none, the editor opens in "pageAdd" mode. Otherwise a dialog
     * sends the user to ShiftRecordsActivity with selected_type "daily_log" and finishes this
     * screen.
     */
    private void getLocalDatas() {
        try {
            List<DailyInspectionData> list = ((MyApplication) getApplication()).getDaoSession().getDailyInspectionDataDao().queryBuilder().where(DailyInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(DailyInspectionActivity.this)), DailyInspectionDataDao.Properties.OperType.eq(0)).orderDesc(DailyInspectionDataDao.Properties.LocalSaveTime).list();
            if (list == null || list.size() == 0) {
                // A reset timer is posted on every call that finds no drafts, even when the flag
                // blocks the launch. Example: taps at 0 s and 2 s. The first tap opens the editor,
                // the second is ignored, and the first tap's timer clears the flag at 5 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addingFlag = "";
                    }
                }, 5000);
                if (TextUtils.isEmpty(addingFlag)) {
                    addingFlag = "yes";
                    Intent intent = new Intent(DailyInspectionActivity.this, DailyInspectionEditActivity.class);
                    intent.putExtra("pageType", "pageAdd");
                    startActivityForResult(intent, DailyInspectionEditActivity.REQUEST_CODE);
                }
            } else {
                new AlertDialog.Builder(this).setTitle("提示").setMessage("您有未编辑完的“日常检查”，点击“确定”按钮进入“班次记录情况”模块继续新增操作。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(DailyInspectionActivity.this, ShiftRecordsActivity.class);
                        intent.putExtra("selected_type", "daily_log");
                        startActivity(intent);
                        finish();
                    }
                }).show();
            }
        } catch (Exception e) {
            // Any exception from the draft query falls back to opening the add editor directly,
            // without the addingFlag guard.
            Intent intent = new Intent(DailyInspectionActivity.this, DailyInspectionEditActivity.class);
            intent.putExtra("pageType", "pageAdd");
            startActivityForResult(intent, DailyInspectionEditActivity.REQUEST_CODE);
        }
    }

    /**
     * Passed by reference to the adapter. getDutyLog changes it in place and then calls
     * notifyDataSetChanged, so the list must never be replaced by a new instance.
     */
    private ArrayList<DailyInspectionData> dailyInspectionDatas = new ArrayList<>();

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new DailyInspectionAdapter(this, dailyInspectionDatas);
        rv.setAdapter(adapter);
        // A plain row tap opens the record read-only in "pageInfo" mode with startActivity. No
        // result comes back from that screen, so the list is not reloaded afterwards.
        adapter.setItemClickListener(new DailyInspectionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, DailyInspectionData data) {
                Intent intent = new Intent(DailyInspectionActivity.this, DailyInspectionEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", data.getWasteId());
                startActivity(intent);
            }
        });
        // The adapter reports which row action was tapped as a type string. Any string not matched
        // below is ignored.
        adapter.setItemOptionsClickListener(new DailyInspectionAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String type, DailyInspectionData data) {
                switch (type) {
                    case "edit":
                        // If a draft of this record was saved locally, editing is redirected to
                        // ShiftRecordsActivity and this screen closes. Otherwise the editor opens
                        // for a result, which triggers a delayed refresh in onActivityResult.
                        if (hasLocalData(data.getWasteId())) {
                            new AlertDialog.Builder(DailyInspectionActivity.this).setCancelable(false).setTitle("提示").setMessage("您之前临时中断过本条数据，点击“确定”按钮进入“班次记录情况”模块进行修改。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    Intent intent = new Intent();
                                    intent.setClass(DailyInspectionActivity.this, ShiftRecordsActivity.class);
                                    intent.putExtra("selected_type", "daily_log");
                                    startActivity(intent);
                                    finish();
                                }
                            }).show();
                        } else {
                            Intent intent = new Intent(DailyInspectionActivity.this, DailyInspectionEditActivity.class);
                            intent.putExtra("pageType", "pageEdit");
                            intent.putExtra("pageId", data.getWasteId());
                            startActivityForResult(intent, DailyInspectionEditActivity.REQUEST_CODE);
                        }
                        break;
                    case "process":
                        // Process mode also opens the editor for a result, so a successful return
                        // reloads the list.
                        Intent intent = new Intent(DailyInspectionActivity.this, DailyInspectionEditActivity.class);
                        intent.putExtra("pageType", "pageProcess");
                        intent.putExtra("pageId", data.getWasteId());
                        startActivityForResult(intent, DailyInspectionEditActivity.REQUEST_CODE);
                        break;
                    case "revoke":
                        // Revoke and delete both ask for confirmation first. The server call runs
                        // only from the positive button.
                        new AlertDialog.Builder(DailyInspectionActivity.this).setTitle("撤销").setMessage("确定要撤销当前记录吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                revokeDutyLog(data);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                        break;
                    case "flow"://流转
                        // The flow dialog gets the record id, its station name and the "daily"
                        // marker. It is shown at the bottom of the screen.
                        DailyFlowDialog dialog = new DailyFlowDialog(DailyInspectionActivity.this, R.style.BottomSheetDialog, DailyInspectionActivity.this, data.getWasteId(), data.getStationName(), "daily");
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                        dialog.show();
                        break;
                    case "del":
                        new AlertDialog.Builder(DailyInspectionActivity.this).setTitle("删除").setMessage("确定要删除当前检查记录吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                delDutyLog(data);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                        break;
                }
            }
        });
        // Pull-down resets to page 1 and pull-up loads the next page. Both go through getDutyLog,
        // which finishes whichever animation is running.
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                getDutyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNum++;
                getDutyLog();
            }
        });
        // Starting the refresh animation fires onRefresh, which loads page 1 when the screen
        // opens.
        refreshLayout.startRefresh();
    }

    //获取日常检查列表
    private void getDutyLog() {
        // Builds the request from the filter widgets on every call, so editing a filter has no
        // effect until a refresh or load-more runs.
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        // Placeholder text means no bound and is sent as an empty string. Otherwise the
        // "yyyy-MM-dd HH:mm" picker text gets ":00" appended, giving a full seconds value.
        params.put("startTime", tvStartTime.getText().toString().equals("选择开始时间") ? ("") : (tvStartTime.getText().toString() + ":00"));
        params.put("endTime", tvEndTime.getText().toString().equals("选择结束时间") ? ("") : (tvEndTime.getText().toString() + ":00"));
        params.put("idList", getSelectedStation());
        // A missing state model, or one with code -1, sends an empty checkStatus. Any other code
        // is sent as its decimal string.
        if (selectedStateModel == null || selectedStateModel.getCode() == -1) {
            params.put("checkStatus", "");
        } else {
            params.put("checkStatus", "" + selectedStateModel.getCode());
        }
        params.put("opeType", SPUtils.getOpeType(this));
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", pageSize + "");
        // orgId and orgType are sent only when an organization is selected. Otherwise those keys
        // are left out of the request.
        if (selectedManagement != null && selectedManagement.size() > 0) {
            params.put("orgId", selectedManagement.get(0).getValue());
            params.put("orgType", selectedManagement.get(0).getOrgType());
        }
        okHttp.requestWithJsonEvaluation(this, "evaluation_service/dailyPatrol/dailyPatrolList", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<DailyInspectionRespondModel>() {
                            }.getType();
                            DailyInspectionRespondModel model = gson.fromJson(jsonObject.toString(), type);
                            // Page 1 replaces the list contents and toggles the empty view. Later
                            // pages only append rows and stop the load-more animation.
                            if (pageNum == 1) {
                                dailyInspectionDatas.clear();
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
                            dailyInspectionDatas.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                            // Load-more stays on while the server total is larger than the rows
                            // held. Example: total 40, page size 15. After two pages 30 rows are
                            // held, so it stays on; after the third page 40 rows are held, so it
                            // is turned off.
                            if (model.getTotal() > dailyInspectionDatas.size()) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            // A non-200 code on page 1 empties the list and shows the error text.
                            // On later pages pageNum is stepped back so the same page is requested
                            // again next time.
                            if (pageNum == 1) {
                                dailyInspectionDatas.clear();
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
                        // A parse error is handled the same way as a non-200 code.
                        if (pageNum == 1) {
                            dailyInspectionDatas.clear();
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
            public void onFailure(String s) {
                // A network failure empties the list on page 1, or rolls pageNum back on later
                // pages, and logs the message.
                hindLoading();
                if (pageNum == 1) {
                    dailyInspectionDatas.clear();
                    refreshLayout.finishRefreshing();
                    llEmpty.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    tvNone.setText(getResources().getString(R.string.get_data_error));
                } else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
                Log.e("flag", s);
            }
        });
    }

    /**
     * 判断是否临时中断过本次操作
     */
    private Boolean hasLocalData(String wasteId) {
        // The two where calls are combined with AND. A draft matches only if it has this wasteId
        // and belongs to the current login number. Any query exception counts as no draft.
        DailyInspectionDataDao localDutyLogDao = ((MyApplication) getApplication()).getDaoSession().getDailyInspectionDataDao();
        try {
            List<DailyInspectionData> list = localDutyLogDao.queryBuilder().where(DailyInspectionDataDao.Properties.WasteId.eq(wasteId)).where(DailyInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this))).list();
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
     * 删除本地数据
     */
    private void delLocalData(String wasteId) {
        // Only the first matching draft is removed. It is reloaded by primary key, its
        // FileItemData rows linked through DutyLogId are deleted, and then the draft itself is
        // deleted. Exceptions are caught and dropped silently.
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        DailyInspectionDataDao localDutyLogDao = daoSession.getDailyInspectionDataDao();
        try {
            List<DailyInspectionData> list = localDutyLogDao.queryBuilder().where(DailyInspectionDataDao.Properties.WasteId.eq(wasteId)).where(DailyInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this))).list();
            if (list != null && list.size() > 0) {
                DailyInspectionData localDutyLog = localDutyLogDao.load(list.get(0).getId());
                if (localDutyLog != null) {
                    FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
                    List<FileItemData> tempList = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(localDutyLog.getId())).list();
                    for (FileItemData item : tempList) {
                        fileItemDataDao.delete(item);
                    }
                    localDutyLogDao.delete(localDutyLog);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 删除
     */
    private void delDutyLog(DailyInspectionData data) {
        // Sends operType "4" with the record's wasteId. When the server's data.checkStatus is "1",
        // a toast is shown, the list is refreshed and the local draft is removed. Any other status
        // shows the server's description in a dialog and refreshes only when the dialog is
        // dismissed.
        showLoading();
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("operType", "4");
        params.put("wasteId", data.getWasteId());
        okHttp.requestWithJsonEvaluation(DailyInspectionActivity.this, "evaluation_service/dailyPatrol/operateDailyPatrol", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<EditResultModel>() {
                            }.getType();
                            // Only the "data" member is parsed into EditResultModel, not the whole
                            // response.
                            EditResultModel model = gson.fromJson(jsonObject.getString("data"), type);
                            if (model.getCheckStatus().equals("1")) {
                                showToast(model.getDesc());
                                refreshLayout.startRefresh();
                                delLocalData(data.getWasteId());
                            } else {
                                new AlertDialog.Builder(DailyInspectionActivity.this).setTitle("提示").setMessage(model.getDesc()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        refreshLayout.startRefresh();
                                    }
                                }).show();
                            }
                        } else {
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                // Failure only logs and hides the spinner. The list is left unchanged.
                Log.e("flag", s);
                hindLoading();
            }
        });
    }

    /**
     * 撤销
     */
    private void revokeDutyLog(DailyInspectionData data) {
        // Sends the whole row, serialized by Gson, as the JSON body rather than a parameter map.
        // Any action marker must already be set on the data object.
        showLoading();
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Gson gson = new Gson();
        okHttp.requestWithJsonEvaluation(DailyInspectionActivity.this, "evaluation_service/dailyPatrol/operateDailyPatrol", gson.toJson(data), new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            // On success the server message is shown and page 1 is reloaded by
                            // calling getDutyLog directly rather than through startRefresh.
                            showToast(jsonObject.getString("msg"));
                            pageNum = 1;
                            getDutyLog();
                        } else {
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                Log.e("flag", s);
                hindLoading();
            }
        });
    }

    /**
     * Watchers are registered before the clear and click handlers. Any text a handler sets
     * afterwards updates the clear icons at once.
     */
    private void initFilter() {
        initEditText();
        initClearBtn();
        initFilterClick();
    }

    /**
     * Has no seconds field. getDutyLog appends ":00" when it sends the times.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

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
        // Clearing the organization also clears the stations, because the station choices depend
        // on it. isClickDelete is set only when a real organization was shown, not the
        // placeholder.
        ivManagementClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())) {
                    isClickDelete = true;
                }
                chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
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
    }

    private void initEditText() {
        // Each watcher shows its clear icon only while the text differs from its placeholder.
        // Setting the placeholder from anywhere therefore hides the icon.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The management clear icon is toggled only for user type "1". For other types it
                // keeps whatever visibility the layout gives it.
                if (MyUtil.getLoginUserType(DailyInspectionActivity.this).equals("1")) {
                    if (editable.toString().equals(getResources().getString(R.string.choose_management))) {
                        ivManagementClear.setVisibility(View.GONE);
                    } else {
                        ivManagementClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tollStation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For opeType "10", "1" or "2" the station clear icon is never toggled, which
                // matches the station click handler ignoring taps for those values.
                if (!opeType.equals("10") && !opeType.equals("1") && !opeType.equals("2")) {
                    if (editable.toString().equals(getResources().getString(R.string.choose_station))) {
                        ivStationClear.setVisibility(View.GONE);
                    } else {
                        ivStationClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().equals(getResources().getString(R.string.choose_state))) {
                    ivStateClear.setVisibility(View.GONE);
                } else {
                    ivStateClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initFilterClick() {
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on the current time and is reused. Its submit listener writes
                // the chosen time into the TextView, which the watcher and getDutyLog then read.
                if (startDialog == null) {
                    startDialog = new DateTimeBottomSheetDialog(DailyInspectionActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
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
                    endDialog = new DateTimeBottomSheetDialog(DailyInspectionActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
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
                // Only user types "1" and "2" can open the organization picker. Taps from other
                // types do nothing.
                if (MyUtil.getLoginUserType(DailyInspectionActivity.this).equals("1")
                        || MyUtil.getLoginUserType(DailyInspectionActivity.this).equals("2")) {
                    if (managementDialog == null) {
                        managementDialog = new TollStationSelectManagementDialog(DailyInspectionActivity.this, R.style.BottomSheetDialog,
                                "management", "请选择机构", DailyInspectionActivity.this);
                        managementDialog.getWindow().setGravity(Gravity.BOTTOM);
                        managementDialog.setSingleClickListener(new TollStationSelectManagementDialog.SingleClickListener() {
                            @Override
                            public void onClick(OrganizationModel model) {
                                // Choosing an organization resets the delete flag, clears the
                                // selected stations and puts the station text back to its
                                // placeholder.
                                isClickDelete = false;
                                selectedManagement.clear();
                                selectedManagement.add(model);
                                selectedStation.clear();
                                chooseManagementCenter.setText(model.getLabel());
                                tollStation.setText("选择收费站");
                            }
                        });
                    }
                    // The delete flag is passed on every show, not only when the dialog is
                    // created, so the dialog sees the latest clear.
                    managementDialog.isDelete(isClickDelete);
                    managementDialog.show();
                }
            }
        });
        tollStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Station filtering is disabled for these opeType values.
                if (opeType.equals("10") || opeType.equals("1") || opeType.equals("2")) {
                    return;
                }
                // A station can be chosen only after an organization is selected, because the
                // station dialog is scoped by orgId and orgType.
                if (selectedManagement == null || selectedManagement.size() == 0) {
                    showToast("请先选择运管单位");
                    return;
                }
                String orgType = selectedManagement.get(0).getOrgType();
                String orgId = selectedManagement.get(0).getValue();
                // User type "3" ignores the selected organization and always scopes stations by
                // the stored orgId with orgType "5".
                if (MyUtil.getLoginUserType(DailyInspectionActivity.this).equals("3")) {
                    orgId = SPUtils.getOrgId(DailyInspectionActivity.this);
                    orgType = "5";
                }
                if (stationDialog == null) {
                    stationDialog = new TollStationLogStationDialog(DailyInspectionActivity.this, R.style.BottomSheetDialog,
                            DailyInspectionActivity.this, orgId, orgType);
                    stationDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stationDialog.setSumitClickListener(new TollStationLogStationDialog.SumitClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(ArrayList<OrganizationModel> stationList) {
                            selectedStation.clear();
                            selectedStation.addAll(stationList);
                            // An empty submission puts the placeholder back. Otherwise labels are
                            // joined with two trailing spaces each, so A and B show as "A  B  ".
                            if (stationList.size() == 0) {
                                tollStation.setText("选择收费站");
                            } else {
                                StringBuffer showStr = new StringBuffer();
                                selectedStation.forEach(model -> showStr.append(model.getLabel() + "  "));
                                tollStation.setText(showStr);
                            }
                        }
                    });
                } else {
                    // On reuse, the same organization restores the current selection into the
                    // dialog, and a different organization makes the dialog reload its station
                    // list.
                    if (orgType.equals(stationDialog.getOrgType()) && orgId.equals(stationDialog.getOrgId())) {
                        stationDialog.setSelectedStations(selectedStation);
                    } else {
                        stationDialog.getStation(orgId, orgType);
                    }
                }
                stationDialog.show();
            }
        });
        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stateDialog == null) {
                    stateDialog = new TollStationLogStateDialog(DailyInspectionActivity.this, R.style.BottomSheetDialog);
                    stateDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stateDialog.setOnItemClickListener(new TollStationLogStateDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            // The state TextView shows the model's value, while getDutyLog sends
                            // the model's code.
                            state.setText(model.getValue());
                            selectedStateModel = model;
                        }
                    });
                }
                stateDialog.show();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Times and state are always cleared. Organization and stations are cleared only
                // for user type "1". For other users, stations are cleared unless opeType is "10",
                // "1" or "2", so server-filled filters for types "2" and "3" survive.
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                startDialog = null;
                endDialog = null;
                state.setText(getResources().getString(R.string.choose_state));
                selectedStateModel = null;
                if (MyUtil.getLoginUserType(DailyInspectionActivity.this).equals("1")) {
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
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search only starts a refresh. The filters are read again inside getDutyLog.
                refreshLayout.startRefresh();
            }
        });
    }

    /**
     * Fetches the organization tree and passes it to getChild, which fills the management filter.
     * A non-200 code is ignored without any message.
     */
    private void getOrganization() {
        Map<String, String> params = new HashMap<>();
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        okHttp.getStringEvaluation(this, "evaluation_service/appDictAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        if (jsonObject.getInt("code") == 200) {
                            String result = jsonObject.getString("data");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            List<OrganizationModel> models = gson.fromJson(result, type);
                            getChild(models);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                showToast("获取当前单位失败");
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getChild(List<OrganizationModel> models) {
        // Walks the tree depth-first and stops on leaves, meaning nodes with null or empty
        // children. Each leaf replaces the previous one, so the last leaf in traversal order wins.
        // Example: [A(B, C), D] visits B, then C, then D, and D is selected.
        models.forEach(model -> {
            if (model.getChildren() == null || (model.getChildren() != null && model.getChildren().size() == 0)) {
                selectedManagement.clear();
                selectedManagement.add(model);
                chooseManagementCenter.setText(model.getLabel());
            } else {
                getChild(model.getChildren());
            }
        });
    }

    /**
     * 获取收费站信息
     */
    private void getStation() {
        // Fetches stations for the stored orgId with orgType "5". The response fills the station
        // filter only when its first entry has no children.
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SPUtils.getOrgId(this));
        params.put("orgType", "5");
        okHttp.getStringEvaluation(this, "evaluation_service/appStationAll", params, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject jsonObject) {
                try {
                    if (jsonObject != null) {
                        if (jsonObject.getInt("code") == 200) {
                            String result = jsonObject.getString("data");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<OrganizationModel>>() {
                            }.getType();
                            List<OrganizationModel> models = gson.fromJson(result, type);
                            if (models != null && models.size() > 0) {
                                OrganizationModel station = models.get(0);
                                stationModel = station;
                                if (station.getChildren() == null || station.getChildren().size() == 0) {
                                    tollStation.setText(station.getLabel());
                                    selectedStation.clear();
                                    // All returned models are selected, while the TextView shows
                                    // only the first entry's label.
                                    selectedStation.addAll(models);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                showToast("获取收费站信息失败");
            }
        });
    }

    /**
     * The local variable shadows the field, so the field is reached through this. Example:
     * stations with values "11" and "12" give "11,12". No stations gives "".
     */
    private String getSelectedStation() {
        String selectedStation = "";
        if (this.selectedStation == null || this.selectedStation.size() == 0) {
            return selectedStation;
        }
        for (int i = 0; i < this.selectedStation.size(); i++) {
            OrganizationModel model = this.selectedStation.get(i);
            if (selectedStation.isEmpty()) {
                selectedStation = model.getValue();
            } else {
                selectedStation = selectedStation + "," + model.getValue();
            }
        }
        return selectedStation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the editor request reloads the list. The spinner is shown
        // and the refresh is posted 500 ms later through mHander.
        if (resultCode == RESULT_OK) {
            if (requestCode == DailyInspectionEditActivity.REQUEST_CODE) {
                if (!isFinishing() && refreshLayout != null) {
                    showLoading();
                    mHander.sendEmptyMessageDelayed(0, 500);
                }
            }
        }
    }
}
