/*
 * Shows a paged list of duty logs loaded from the evaluation service, filtered by start and end
 * time, a management unit, toll stations and a check status. Each filter is chosen through a
 * bottom-sheet dialog. Every load goes through the TwinklingRefreshLayout: a refresh sets pageNum
 * to 1 and replaces dutyLogDatas, a load-more raises it and appends, and the adapter keeps reading
 * that same list. Filter text doubles as state, since placeholder strings mean "no filter" and
 * text watchers show each clear icon from that text, while selectedManagement, selectedStation and
 * selectedStateModel hold what is sent. Before adding or editing, local database drafts of the
 * current login are checked, and a match redirects to ShiftRecordsActivity. Editors are opened
 * with request code 10028, and an OK result reloads the list after a short delay through mHander.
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
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.TollStationDutyLogDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.UserItemDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogAdapter;
import com.fenvarex.bigcar.evaluation.model.EditResultModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogRespondModel;
import com.fenvarex.bigcar.evaluation.model.UserItemData;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationFlowDialog;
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
 * API level N is required because several callbacks and getChild use Iterable.forEach with
 * lambdas, which is only available from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyLogActivity extends MyBaseActivity {

    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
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
    @BindView(R.id.toll_station)
    TextView tollStation;
    @BindView(R.id.iv_station_clear)
    ImageView ivStationClear;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.tv_state_clear)
    ImageView ivStateClear;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_management_center)
    LinearLayout llManagementCenter;
    @BindView(R.id.ll_toll_staion)
    LinearLayout llTollStaion;
    private TollStationDutyLogAdapter adapter;
    /**
     * One-based page to request next. A refresh resets it to 1 and a load-more raises it before
     * the request; a failed load-more lowers it again, so a retry asks for the same page.
     */
    private int pageNum = 1;//当前页码
    /**
     * Sent to the server as the page size; whether more pages exist is decided from the server
     * total against the accumulated list size, not from this value.
     */
    private int pageSize = 15;//每页条数

    /**
     * Set true by a clear of the management filter only when a unit was actually shown, reset to
     * false when a unit is picked, and handed to managementDialog before every show.
     */
    private boolean isClickDelete = false;//是否点击了机构清除按钮
    /**
     * Built on the first tap and reused afterwards; the clear button sets it back to null, so the
     * next tap builds a new picker starting at the current time.
     */
    private DateTimeBottomSheetDialog startDialog; // 日期选择器
    /**
     * Same lifecycle as startDialog: built lazily, reused, and dropped by the clear button.
     */
    private DateTimeBottomSheetDialog endDialog; // 日期选择器
    /**
     * Built only when login user type "1" or "2" taps the unit filter, then reused with its
     * single-pick listener.
     */
    private TollStationSelectManagementDialog managementDialog;//中心选择器
    /**
     * Built on the first station tap for the org id and type known at that moment; later taps
     * either reload it for a new org or push the current selection back into it.
     */
    private TollStationLogStationDialog stationDialog; // 收费站选择器

    /**
     * Built lazily on the first tap on the status filter and reused afterwards.
     */
    private TollStationLogStateDialog stateDialog; // 状态选择器

    /**
     * Read once from SPUtils in onCreate; the station text watcher, the station click and the
     * clear button use it to decide whether stations may be picked or cleared.
     */
    private String opeType;
    /**
     * Handler created on the main thread during construction. Message 0 starts a refresh unless
     * the activity is finishing; onActivityResult sends it with a 300 ms delay.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (!isFinishing()) {
                        if (refreshLayout != null) {
                            refreshLayout.startRefresh();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Empty means the server check for unfinished logs may run; "yes" blocks further checks until
     * a posted 5-second timer empties it again.
     */
    private String checkingFlag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_station_duty_log);
        // Binding must happen before initTitle and initList, which use the bound views straight
        // away.
        ButterKnife.bind(this);
        initTitle();
        // initList already starts the first refresh, before the filter listeners exist, so the
        // first load uses whatever the filters hold at that moment.
        initList();
        // Must be read before initFilter, whose station listeners compare opeType against "10",
        // "1" and "2".
        opeType = SPUtils.getOpeType(this);
        initFilter();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("值班日志");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sizes the top spacer view to getStatusBarHeight() so the title bar sits below the status
        // bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);

        // For login user type "3", both the unit and the station filter are filled from the server
        // (getOrganization and getStation); for type "2" only the unit is filled.
        if (MyUtil.getLoginUserType(this).equals("3")) {
            //当前用户是收费站用户，中心名称和收费站不可点击
            chooseManagementCenter.setClickable(false);
            tollStation.setClickable(false);
            //获取查询机构数据
            getOrganization();
            getStation();
        } else if (MyUtil.getLoginUserType(this).equals("2")) {
            //当前用户是中心用户，中心名称不可点击
            chooseManagementCenter.setClickable(false);
            getOrganization();
        }
        //若是管理员或作业人员则有新增按钮，否则不显示
        switch (SPUtils.getOpeType(this)) {
            // Only opeType "1" or "10" gets the add icon, and tapping it runs getLocalDatas; any
            // other value hides the icon.
            case "1"://管理员
            case "10"://作业人员
                ivMore.setVisibility(View.VISIBLE);
                ivMore.setImageResource(R.mipmap.el_toll_add);
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
     * Decides how a new duty log is started. It looks for local drafts that match the current
     * login number with OperType 0, newest first. With none, it asks the server through
     * inspectLog, debounced by checkingFlag. With a draft, it shows a dialog that sends the user
     * to ShiftRecordsActivity instead. If the local query throws, the add editor opens directly
     * with request code 10028 and the server check is skipped.
     */
    private void getLocalDatas() {
        //判断是否有未编辑完的 “值班日志”，有则弹窗提示
        try {
            //判断当前是否有未编辑的缓存
            List<TollStationDutyLogData> list = ((MyApplication) getApplication()).getDaoSession().getTollStationDutyLogDataDao().queryBuilder()
                    .where(TollStationDutyLogDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this)),
                            TollStationDutyLogDataDao.Properties.OperType.eq(0))
                    .orderDesc(TollStationDutyLogDataDao.Properties.LocalSaveTime).list();
            // A null or empty result both count as no local draft.
            if (list == null || (list != null && list.size() == 0)) {
                // 5 秒内防止重复检查
                new Handler().postDelayed(new Runnable() {
                    // A timer is posted on every tap, even when the check is skipped. Trace: a tap
                    // at 0 s sets the flag and calls inspectLog; a tap at 2 s is ignored; the 0 s
                    // timer clears the flag at 5 s, so a tap at 6 s runs the check again.
                    public void run() {
                        checkingFlag = "";
                    }
                }, 5000);
                // Only the first tap inside the window reaches the server; the flag is never
                // cleared by inspectLog itself, only by the timers.
                if (TextUtils.isEmpty(checkingFlag)) {
                    checkingFlag = "yes";
                    inspectLog();
                }
            } else {
                // The dialog has only a confirm button; confirming opens ShiftRecordsActivity on
                // the "duty_log" tab and finishes this list, so it is not left underneath.
                new AlertDialog.Builder(this).setTitle("提示").setMessage("您有未编辑完的“值班日志”，点击“确定”按钮进入“班次记录情况”模块继续新增操作。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(TollStationDutyLogActivity.this, ShiftRecordsActivity.class);
                        intent.putExtra("selected_type", "duty_log");
                        startActivity(intent);
                        finish();
                    }
                }).show();
            }
        } catch (Exception e) {
            // Any failure in the local query falls through to a plain add, with the same request
            // code as the other editor launches so a saved result triggers a reload.
            Intent intent = new Intent(this, TollStationDutyLogEditActivity.class);
            intent.putExtra("pageType", "pageAdd");
            startActivityForResult(intent, 10028);
        }

    }

    /**
     * Runs a GET to haveUnfinishedLog with no parameters. If data.exist is 0 the add editor opens
     * at once; any other value shows a warning whose confirm opens the editor anyway and whose
     * cancel only closes it. A null response or a code other than 200 does nothing, and a network
     * failure is only logged.
     */
    private void inspectLog() {
        //能进入此页面只有可能是管理员和作业人员
        //管理员和作业人员获取当前登陆账号是否有未完成的日志
        MyOKHttp.getInstance(this).getStringEvaluation(this, "evaluation_service/dutyLog/haveUnfinishedLog", new HashMap<>(), new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                try {
                    if (object != null && object.getInt("code") == 200) {
                        // A missing "data" object or "exist" key throws JSONException, which is
                        // printed, and no page opens.
                        if (object.getJSONObject("data").getInt("exist") == 0) {
                            //无未完成的值班日志
                            Intent intent = new Intent(TollStationDutyLogActivity.this, TollStationDutyLogEditActivity.class);
                            intent.putExtra("pageType", "pageAdd");
                            startActivityForResult(intent, 10028);
                        } else {
                            //有未完成的值班日志
                            new AlertDialog.Builder(TollStationDutyLogActivity.this).setMessage("本账号有未上传的值班日志，请确认是否为同一设备操作；若继续新增，可能会导致本次值班日志异常（照片重复或丢失）!")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The add editor is opened with request code 10028, so
                                            // a successful save comes back through
                                            // onActivityResult and reloads the list.
                                            Intent intent = new Intent(TollStationDutyLogActivity.this, TollStationDutyLogEditActivity.class);
                                            intent.putExtra("pageType", "pageAdd");
                                            startActivityForResult(intent, 10028);
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

                Log.e("flag", message);
            }
        });

    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // The adapter gets dutyLogDatas itself, not a copy. Field initializers run before
        // onCreate, so the list exists here even though it is declared further down, and
        // getDutyLog later mutates it in place before notifying.
        adapter = new TollStationDutyLogAdapter(this, dutyLogDatas);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationDutyLogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, TollStationDutyLogData model) {
                // A row tap opens the read-only "pageInfo" mode with startActivity, so returning
                // from it does not reload the list.
                Intent intent = new Intent(TollStationDutyLogActivity.this, TollStationDutyLogEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", model.getWasteId());
                startActivity(intent);
            }
        });
        adapter.setItemOptionsClickListener(new TollStationDutyLogAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String optionFlag, TollStationDutyLogData model) {
                // Dispatches on the option string the adapter reports; any flag other than these
                // five is ignored.
                switch (optionFlag) {
                    // Deleting needs a confirm, after which delDutyLog calls the server.
                    case "del":
                        new AlertDialog.Builder(TollStationDutyLogActivity.this).setTitle("删除").setMessage("确定要删除当前值班日志吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //调接口删除
                                delDutyLog(model);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

                        break;
                    case "edit":
                        // A local copy of this row for the current login, of any OperType, blocks
                        // the editor. The dialog cannot be cancelled, so the only way out is
                        // confirm, which switches to ShiftRecordsActivity and finishes this list;
                        // the return keeps the editor from opening too.
                        if (hasLocalData(model.getWasteId())) {
                            new AlertDialog.Builder(TollStationDutyLogActivity.this).setCancelable(false).setTitle("提示").setMessage("您之前临时中断过本条数据，点击“确定”按钮进入“班次记录情况”模块进行修改。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setClass(TollStationDutyLogActivity.this, ShiftRecordsActivity.class);
                                    intent.putExtra("selected_type", "duty_log");
                                    startActivity(intent);
                                    finish();
                                }
                            }).show();
                            return;
                        }

                        // With no local copy, the server record is opened in "pageEdit" mode under
                        // request code 10028.
                        Intent intent = new Intent(TollStationDutyLogActivity.this, TollStationDutyLogEditActivity.class);
                        intent.putExtra("pageType", "pageEdit");
                        intent.putExtra("pageId", model.getWasteId());
                        startActivityForResult(intent, 10028);
                        break;
                    // Revoking needs a confirm, after which revokeDutyLog sends the row with
                    // operType "3".
                    case "revoke":
                        //点击撤销按钮，operType修改为3
                        new AlertDialog.Builder(TollStationDutyLogActivity.this).setTitle("撤销").setMessage("确定要撤销当前记录吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //调接口撤销
                                revokeDutyLog(model);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    // The flow dialog is built fresh on each tap from the row's wasteId and
                    // station name.
                    case "flow":
                        //点击查看签批流程，显示底部弹窗
                        TollStationFlowDialog flowDialog = new TollStationFlowDialog(TollStationDutyLogActivity.this, R.style.BottomSheetDialog, TollStationDutyLogActivity.this, model.getWasteId(), model.getStationName());
                        flowDialog.getWindow().setGravity(Gravity.BOTTOM);
                        flowDialog.show();
                        break;
                    // The "process" mode also uses request code 10028, so finishing it with OK
                    // reloads the list.
                    case "process":
                        Intent intent1 = new Intent(TollStationDutyLogActivity.this, TollStationDutyLogEditActivity.class);
                        intent1.putExtra("pageType", "pageProcess");
                        intent1.putExtra("pageId", model.getWasteId());
                        startActivityForResult(intent1, 10028);
                }
            }
        });

        //滑动监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Both callbacks route to getDutyLog; only pageNum differs, and getDutyLog uses it to
            // choose between replacing and appending.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新
                pageNum = 1;
                // Resetting to page 1 makes getDutyLog clear the list before adding results, so a
                // refresh never keeps stale rows.
                getDutyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //加载更多
                pageNum = pageNum + 1;
                // The page is raised before the request; getDutyLog lowers it again if the request
                // fails.
                getDutyLog();
            }
        });
        // Starting the refresh programmatically goes through onRefresh, so the first page loads as
        // soon as the activity is created.
        refreshLayout.startRefresh();
    }

    /**
     * True when any local row has this wasteId and the current login number as ReportId; both
     * where conditions apply. If the query throws, it returns false, so editing proceeds to the
     * normal editor.
     */
    private Boolean hasLocalData(String wasteId) {
        TollStationDutyLogDataDao dutyLogDataDao = ((MyApplication) getApplication()).getDaoSession().getTollStationDutyLogDataDao();
        try {
            // A null or empty list counts as no local data.
            List<TollStationDutyLogData> list = dutyLogDataDao.queryBuilder().where(TollStationDutyLogDataDao.Properties.WasteId.eq(wasteId))
                    .where(TollStationDutyLogDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this))).list();
            if (list == null || list.size() == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes the local copy of a server-deleted log. It takes the first row that matches the
     * wasteId and login, reloads it by primary key, deletes its UserItemData and FileItemData
     * children (matched by DutyLogId) and then the log row. Every exception is swallowed, so a
     * local failure never affects the server delete that already succeeded.
     */
    private void delLocalData(String wasteId) {
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        TollStationDutyLogDataDao dutyLogDataDao = daoSession.getTollStationDutyLogDataDao();
        try {
            List<TollStationDutyLogData> list = dutyLogDataDao.queryBuilder()
                    .where(TollStationDutyLogDataDao.Properties.WasteId.eq(wasteId))
                    .where(TollStationDutyLogDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this)))
                    .list();

            if (list != null && list.size() > 0) {
                // Reloading by id can yield null if the row vanished in between, in which case
                // nothing is deleted.
                TollStationDutyLogData localDutyLog = dutyLogDataDao.load(list.get(0).getId());
                if (localDutyLog != null) {
                    // Child rows are keyed by the local row's id, not by wasteId, and are removed
                    // before their parent so none point to a missing log.
                    UserItemDataDao userItemDataDao = daoSession.getUserItemDataDao();
                    List<UserItemData> userItemDatas = userItemDataDao.queryBuilder().where(UserItemDataDao.Properties.DutyLogId.eq(localDutyLog.getId())).list();
                    for (UserItemData userItem : userItemDatas) {
                        userItemDataDao.delete(userItem);
                    }
                    FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
                    List<FileItemData> fileItemDatas = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(localDutyLog.getId())).list();
                    for (FileItemData fileItem : fileItemDatas) {
                        fileItemDataDao.delete(fileItem);
                    }
                    // Only the first matching row is deleted; any further matches for the same
                    // wasteId and login remain.
                    dutyLogDataDao.delete(localDutyLog);
                }
            }
        } catch (Exception e) {
        }
    }

    //获取值班日志信息
    private ArrayList<TollStationDutyLogData> dutyLogDatas = new ArrayList<>();

    /**
     * Builds the list query from the current filters and posts it as JSON to dutyLogList. The
     * response is parsed into TollStationDutyLogRespondModel; pageNum decides whether rows replace
     * or extend dutyLogDatas, and whether the refresh or the load-more indicator is finished.
     * Failures on page 1 show the error text in the empty view, while failures on later pages only
     * roll pageNum back.
     */
    private void getDutyLog() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        // Placeholder text means no bound. A picked value has the form "yyyy-MM-dd HH:mm", and
        // ":00" adds seconds, so a time of "08:30" is sent as "08:30:00".
        params.put("startTime", tvStartTime.getText().toString().equals("选择开始时间") ? "" : tvStartTime.getText().toString() + ":00");
        params.put("endTime", tvEndTime.getText().toString().equals("选择结束时间") ? "" : tvEndTime.getText().toString() + ":00");
        // Station values are joined with commas, or sent as "" when none are selected.
        params.put("idList", getSelectedStation());
        // A null status or code -1 both send an empty checkStatus, so neither filters by status.
        if (selectedStateModel != null && selectedStateModel.getCode() != -1) {
            params.put("checkStatus", selectedStateModel.getCode() + "");
        } else {
            params.put("checkStatus", "");
        }
        // Only the first selected unit is sent, and with none the orgId and orgType keys are left
        // out entirely.
        if (selectedManagement != null && selectedManagement.size() > 0) {
            params.put("orgId", selectedManagement.get(0).getValue());
            params.put("orgType", selectedManagement.get(0).getOrgType());
        }
        params.put("opeType", SPUtils.getOpeType(this));
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        instance.requestWithJsonEvaluation(this, "evaluation_service/dutyLog/dutyLogList", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                // The loading indicator is hidden first on every success callback, including
                // responses that fail to parse.
                hindLoading();
                if (object != null) {
                    try {
                        if (object.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<TollStationDutyLogRespondModel>() {
                            }.getType();
                            TollStationDutyLogRespondModel respondModel = gson.fromJson(object.toString(), type);
                            // Page 1 clears the old rows and shows the empty view when nothing
                            // comes back; later pages only finish the load-more spinner.
                            if (pageNum == 1) {
                                dutyLogDatas.clear();
                                refreshLayout.finishRefreshing();
                                if (respondModel.getData().size() == 0) {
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
                            // Rows are appended in both cases; on page 1 the list was just
                            // cleared, so this amounts to a replace.
                            dutyLogDatas.addAll(respondModel.getData());
                            adapter.notifyDataSetChanged();
                            // Load-more stays enabled while the server total exceeds the rows
                            // held. With a total of 40 and a page size of 15: 15 rows keep it on,
                            // 30 keep it on, and 40 turn it off.
                            if (respondModel.getTotal() > dutyLogDatas.size()) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            // A code other than 200 on page 1 empties the list and shows the error
                            // string in the empty view.
                            if (pageNum == 1) {
                                dutyLogDatas.clear();
                                refreshLayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                                tvNone.setText(getResources().getString(R.string.get_data_error));
                            } else {
                                // Rolling back keeps paging consistent. If page 3 fails, pageNum
                                // returns to 2, so the next load-more asks for page 3 again.
                                pageNum = pageNum - 1;
                                refreshLayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse error is handled the same way as a code other than 200.
                        if (pageNum == 1) {
                            dutyLogDatas.clear();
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
            public void onFailure(String message) {
                Log.e("flag", message);
                hindLoading();
                // A transport failure follows the same page 1 versus later-page split as a bad
                // response.
                if (pageNum == 1) {
                    dutyLogDatas.clear();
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

    //删除值班日志
    private void delDutyLog(TollStationDutyLogData model) {
        // Sends operType "4" with the row's wasteId to operateDutyLog. The response's data is
        // parsed into EditResultModel: checkStatus "1" gives a toast, a reload and removal of any
        // local copy; any other status shows the server's desc in a dialog whose confirm reloads.
        // A code other than 200 gives a failure toast, and a network failure is only logged.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("operType", "4");
        params.put("wasteId", model.getWasteId());
        instance.requestWithJsonEvaluation(this, "evaluation_service/dutyLog/operateDutyLog", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                hindLoading();
                if (object != null) {
                    try {
                        if (object.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<EditResultModel>() {
                            }.getType();
                            // "data" is read as a string and then parsed by Gson, so it must be a
                            // JSON object string for the fields to fill.
                            EditResultModel resultModel = gson.fromJson(object.getString("data"), type);
                            if (resultModel.getCheckStatus().equals("1")) {
                                showToast(resultModel.getDesc());
                                // The reload starts first; delLocalData then removes the local
                                // draft on the main thread, so a later edit of the same wasteId is
                                // no longer redirected.
                                refreshLayout.startRefresh();
                                //在本地有数据的情况走此逻辑
                                delLocalData(model.getWasteId());
                            } else {
                                // The dialog offers only confirm, and confirming reloads from page
                                // 1 so the list shows the server's current state.
                                new AlertDialog.Builder(TollStationDutyLogActivity.this).setTitle("提示").setMessage(resultModel.getDesc()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        //返回到第一页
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
            public void onFailure(String message) {
                Log.e("flag", message);
                hindLoading();
            }
        });
    }

    //撤销值班日志
    private void revokeDutyLog(TollStationDutyLogData model) {
        // Revoke sends the entire row rather than just the id: operType is set to "3" and the
        // model is serialized by Gson as the request body.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        // The change is made on the same object the adapter holds, so it stays in dutyLogDatas
        // until a reload replaces the list.
        model.setOperType("3");
        Gson gson = new Gson();
        String params = gson.toJson(model);
        instance.requestWithJsonEvaluation(this, "evaluation_service/dutyLog/operateDutyLog", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                hindLoading();
                if (object != null) {
                    try {
                        // Only code 200 shows the server's msg and reloads; any other code gives a
                        // generic failure toast, and a network failure is only logged.
                        if (object.getInt("code") == 200) {
                            showToast(object.getString("msg"));
                            // startRefresh goes through onRefresh, so the list reloads from page 1
                            // and the revoked row shows its current status.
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
            public void onFailure(String message) {
                Log.e("flag", message);
                hindLoading();
            }
        });
    }


    /**
     * Pattern used for both picked times; getDutyLog adds ":00" to it to send seconds.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Watchers are attached first so that every later setText, including those from the async org
     * and station loads, updates the clear icons.
     */
    private void initFilter() {
        //给所有筛选加点击事件
        initEditText();
        initClearBtn();
        initFilterClick();

    }

    /**
     * Each clear resets its text to the placeholder resource and drops the stored value; the
     * matching watcher then hides the icon. Clearing alone does not reload, so the list changes
     * only after a search or refresh.
     */
    private void initClearBtn() {
        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
            }
        });

        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
            }
        });

        // Clearing the unit also clears the stations, since station choices depend on the unit.
        // isClickDelete is set only if a unit was actually shown, so clearing an empty filter
        // leaves the flag as it was.
        ivManagementClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())) {
                    isClickDelete = true;
                }
                chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
                tollStation.setText(getResources().getString(R.string.choose_station));
                selectedManagement.clear();
                selectedStation.clear();
            }
        });

        // Only the station selection is reset; the unit stays selected.
        ivStationClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tollStation.setText(getResources().getString(R.string.choose_station));
                selectedStation.clear();
            }
        });

        // A null selectedStateModel makes getDutyLog send an empty checkStatus.
        ivStateClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.setText(getResources().getString(R.string.choose_state));
                selectedStateModel = null;
            }
        });
    }

    /**
     * Each watcher shows its clear icon exactly when the text differs from that field's
     * placeholder, so the icon always reflects whether a filter is set.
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
                // 文字改变结束

                if (s.toString().equals(getResources().getString(R.string.choose_start_time))) {
                    // The placeholder string is the "unset" marker; any other text, such as a
                    // formatted time, makes the icon visible.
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
                // 文字改变结束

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
                // 文字改变结束

                if (MyUtil.getLoginUserType(TollStationDutyLogActivity.this).equals("1")) {
                    // This runs only for login user type "1"; for other types the icon keeps
                    // whatever visibility the layout gave it.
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

            // For opeType "10", "1" or "2" the station icon is never toggled here, which matches
            // the station click that ignores those types.
            @Override
            public void afterTextChanged(Editable s) {
                // 文字改变结束
                if (opeType.equals("10") || opeType.equals("1") || opeType.equals("2")) {
                } else {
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
                // 文字改变结束

                if (s.toString().equals(getResources().getString(R.string.choose_state))) {
                    ivStateClear.setVisibility(View.GONE);
                } else {
                    ivStateClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 存储选中的机构
    private List<OrganizationModel> selectedManagement = new ArrayList<>();
    //存储已选择的收费站信息
    private List<OrganizationModel> selectedStation = new ArrayList<>();
    //存储已选择的状态信息
    private TollStateModel selectedStateModel = null;

    /**
     * Holds the first entry returned by getStation, and is written only there.
     */
    private OrganizationModel stationModel;

    /**
     * Wires every filter to its dialog and the clear and search buttons. Dialogs are created on
     * first use and kept in fields; the selected values live in selectedManagement,
     * selectedStation and selectedStateModel, and search reloads page 1 with them.
     */
    private void initFilterClick() {
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the current time; its submit formats the date with
                // dateFormat into the text view, which the watcher then reacts to.
                if (startDialog == null) {
                    startDialog = new DateTimeBottomSheetDialog(TollStationDutyLogActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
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
            public void onClick(View v) {
                if (endDialog == null) {
                    endDialog = new DateTimeBottomSheetDialog(TollStationDutyLogActivity.this, R.style.BottomSheetDialog, new Date(), Contants.DATE_TIME_PICKER_START_YEAR);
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
            public void onClick(View v) {
                // Only login user types "1" and "2" open the unit picker; a tap by any other type
                // does nothing.
                if (MyUtil.getLoginUserType(TollStationDutyLogActivity.this).equals("1") || MyUtil.getLoginUserType(TollStationDutyLogActivity.this).equals("2")) {
                    //当前登录用户是管理员和中心用户可选择机构
                    if (managementDialog == null) {
                        managementDialog = new TollStationSelectManagementDialog(TollStationDutyLogActivity.this, R.style.BottomSheetDialog, "management", "请选择机构", TollStationDutyLogActivity.this);
                        managementDialog.getWindow().setGravity(Gravity.BOTTOM);
                        // Picking a unit replaces any earlier one, clears isClickDelete, empties
                        // the stations and resets their text, since the old stations may not
                        // belong to the new unit.
                        managementDialog.setSingleClickListener(new TollStationSelectManagementDialog.SingleClickListener() {
                            @Override
                            public void onClick(OrganizationModel model) {
                                isClickDelete = false;
                                selectedManagement.clear();
                                selectedManagement.add(model);
                                selectedStation.clear();
                                chooseManagementCenter.setText(model.getLabel());
                                //中心改变，收费站为“选择收费站”
                                tollStation.setText("选择收费站");
                            }
                        });
                    }
                    // The flag is passed on every open, not only at creation, so the dialog always
                    // learns whether the last action was a clear.
                    managementDialog.isDelete(isClickDelete);
                    managementDialog.show();
                }
            }
        });

        tollStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These opeType values cannot pick stations, so the tap is ignored.
                if (opeType.equals("10") || opeType.equals("1") || opeType.equals("2")) {
                    //此类用户不可选择收费站
                    return;
                }

                // Stations are loaded per unit, so without a selected unit the user is asked to
                // choose one first.
                if (selectedManagement == null || selectedManagement.size() == 0) {
                    showToast("请先选择运管单位");
                    return;
                }

                String type = selectedManagement.get(0).getOrgType();
                String id = selectedManagement.get(0).getValue();

                // Login user type "3" always queries its own org id from SPUtils with type "5",
                // the same pair getStation uses, whatever unit is selected.
                if (MyUtil.getLoginUserType(TollStationDutyLogActivity.this).equals("3")) {
                    id = SPUtils.getOrgId(TollStationDutyLogActivity.this);
                    type = "5";
                }
                // The first open builds the dialog for this id and type. Later opens reload
                // stations only when the id or type differs from the dialog's stored ones;
                // otherwise the current selection is pushed back so the dialog reflects earlier
                // clears.
                if (stationDialog == null) {
                    stationDialog = new TollStationLogStationDialog(TollStationDutyLogActivity.this, R.style.BottomSheetDialog, TollStationDutyLogActivity.this, id, type);
                    stationDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stationDialog.setSumitClickListener(new TollStationLogStationDialog.SumitClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(ArrayList<OrganizationModel> chooseStation) {
                            // A submit replaces the whole selection. Labels are joined with two
                            // trailing spaces each, so stations A and B display as "A  B  "; an
                            // empty submit restores the placeholder text.
                            selectedStation.clear();
                            selectedStation.addAll(chooseStation);
                            if (chooseStation.size() == 0) {
                                tollStation.setText("选择收费站");
                            } else {
                                StringBuffer sb = new StringBuffer();
                                selectedStation.forEach(x -> {
                                    sb.append(x.getLabel() + "  ");
                                });
                                tollStation.setText(sb);
                            }
                        }
                    });
                } else {
                    if (!type.equals(stationDialog.getOrgType()) || !id.equals(stationDialog.getOrgId())) {
                        //数据改变了才重新初始化数据
                        stationDialog.getStation(id, type);
                    } else {
                        stationDialog.setSelectedStations(selectedStation);
                    }
                }
                stationDialog.show();
            }
        });

        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a status shows its value and stores the model; a model with code -1 is
                // still treated as no filter by getDutyLog.
                if (stateDialog == null) {
                    stateDialog = new TollStationLogStateDialog(TollStationDutyLogActivity.this, R.style.BottomSheetDialog);
                    stateDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stateDialog.setOnItemClickListener(new TollStationLogStateDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            state.setText(model.getValue());
                            selectedStateModel = model;
                        }
                    });
                }
                stateDialog.show();
            }
        });

        // Times and status are reset for everyone. The unit (and with it the stations) is reset
        // only for login user type "1", and stations alone only for opeType values other than
        // "10", "1" and "2". Nothing reloads until search is pressed.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                // Dropping both pickers makes the next open start again at the current time
                // instead of at the last choice.
                startDialog = null;
                endDialog = null;
                state.setText(getResources().getString(R.string.choose_state));
                selectedStateModel = null;
                if (MyUtil.getLoginUserType(TollStationDutyLogActivity.this).equals("1")) {
                    //只有管理员才可删除机构
                    selectedManagement.clear();
                    selectedStation.clear();

                    // As with the unit clear icon, isClickDelete is set only when a unit was
                    // actually shown.
                    if (!getResources().getString(R.string.choose_management).equals(chooseManagementCenter.getText().toString().trim())) {
                        isClickDelete = true;
                    }
                    chooseManagementCenter.setText(getResources().getString(R.string.choose_management));
                    tollStation.setText(getResources().getString(R.string.choose_station));
                } else if (!opeType.equals("10") && !opeType.equals("1") && !opeType.equals("2")) {
                    //此类用户可清除收费站
                    selectedStation.clear();
                    // This branch covers only opeTypes that are allowed to choose stations.
                    tollStation.setText(getResources().getString(R.string.choose_station));
                }
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh runs onRefresh, which resets pageNum to 1 and queries with the
                // current filters.
                refreshLayout.startRefresh();
            }
        });
    }

    /**
     * Runs a GET to appDictAll and parses "data" as an organization tree, which getChild uses to
     * preselect a unit. A null response or a code other than 200 changes nothing, and a network
     * failure shows a toast.
     */
    private void getOrganization() {
        MyOKHttp.getInstance(this).getStringEvaluation(this, "evaluation_service/appDictAll", new HashMap<>(), new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject object) {
                try {
                    if (object != null && object.getInt("code") == 200) {
                        String orgString = object.getString("data");
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<List<OrganizationModel>>() {
                        }.getType();
                        List<OrganizationModel> organization = gson.fromJson(orgString, type1);
                        getChild(organization);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                showToast("获取当前单位失败");
            }
        });
    }

    // 递归查找叶子机构并设为当前选中机构
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getChild(List<OrganizationModel> organization) {
        // Walks the tree depth first, and every node without children overwrites the selection, so
        // the last leaf visited wins. With roots A (children A1, A2) and B (no children), A1 and
        // then A2 are picked before B replaces them. An empty list leaves the selection untouched.
        organization.forEach(x -> {
            if (x.getChildren() != null && !(x.getChildren().size() == 0)) {
                getChild(x.getChildren());
            } else {
                selectedManagement.clear();
                selectedManagement.add(x);
                chooseManagementCenter.setText(x.getLabel());
            }
        });
    }

    /**
     * Fetches the stations under the login's own org id with orgType "5" and may preselect them
     * for the station filter.
     */
    private void getStation() {
        MyOKHttp instance = MyOKHttp.getInstance(this);

        Map<String, String> map = new HashMap<>();
        map.put("orgId", SPUtils.getOrgId(this));
        map.put("orgType", "5");
        instance.getStringEvaluation(this, "evaluation_service/appStationAll", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject object) {
                try {
                    if (object != null && object.getInt("code") == 200) {
                        String orgString = object.getString("data");
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<List<OrganizationModel>>() {
                        }.getType();
                        List<OrganizationModel> organization = gson.fromJson(orgString, type1);
                        // Only the first entry is checked. When it has no children, its label is
                        // shown, but every returned entry is stored as selected; when it has
                        // children, nothing is selected.
                        if (organization != null && organization.size() > 0) {
                            stationModel = organization.get(0);
                            if (stationModel.getChildren() == null || stationModel.getChildren().size() == 0) {
                                tollStation.setText(stationModel.getLabel());
                                selectedStation.clear();
                                selectedStation.addAll(organization);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                showToast("获取收费站信息失败");
            }
        });
    }

    /**
     * Joins the selected stations' values with commas, so values "11" and "12" become "11,12"; a
     * null or empty selection gives "".
     */
    private String getSelectedStation() {
        String ids = "";
        if (selectedStation != null && selectedStation.size() != 0) {
            for (int i = 0; i < selectedStation.size(); i++) {
                OrganizationModel model = selectedStation.get(i);
                // The empty check puts the comma only between values, never at the start.
                if (ids.isEmpty()) {
                    ids = model.getValue();
                } else {
                    ids = ids + "," + model.getValue();
                }
            }
        }
        return ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the list as it is.
        if (requestCode == 10028 && resultCode == RESULT_OK) {
            // The loading indicator shown here is hidden by getDutyLog's callback; the 300 ms
            // delayed message starts that refresh only if the activity is not finishing by then.
            if (!isFinishing()) {
                if (refreshLayout != null) {
                    showLoading();
                    mHander.sendEmptyMessageDelayed(0, 300);
                }
            }
        }
    }
}
