/*
 * Shows a refreshable list of evaluation results on the receiving side, filtered by a date range,
 * an initiating or receiving unit and a statistics mode. The filter choices are kept in the date
 * and statistics text views and in the selected-unit and statistics fields. Each refresh reads
 * them in getDutyLog into a request map for the "evaluation_service/query_evalreceiveresult_info"
 * service. Gson parses the reply, and its rows go into dataList, which the adapter shares.
 * onCreateView binds the views, sets up the search dialog and the default filters, and then
 * initList starts the first refresh. Tapping a row opens EvaluationResultQuerySecondActivity with
 * that row's fields.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.EvaluationResultActivity;
import com.fenvarex.bigcar.evaluation.activity.EvaluationResultQuerySecondActivity;
import com.fenvarex.bigcar.evaluation.adapter.EvaluationResultQueryAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluationResultQueryModel;
import com.fenvarex.bigcar.evaluation.model.EvaluationResultQueryRespondModel;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationUnitDialog;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.evaluation.view.EvaluateStatisticsDialog;
import com.fenvarex.bigcar.evaluation.view.EvaluationResultQueryFilterDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be an EvaluationResultActivity, because onAttach casts to it and the
 * toasts, loading indicator and HTTP calls go through it.
 */
public class EvaluationResultReceiveFragment extends BaseFragment {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.search1)
    TextView search1;
    @BindView(R.id.statistics)
    TextView statistics;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.v_toll_station)
    View vTollStation;
    @BindView(R.id.toll_station)
    TextView tollStation;
    @BindView(R.id.ll_toll_station)
    LinearLayout llTollStation;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_start_time_clear)
    ImageView ivStartTimeClear;
    @BindView(R.id.iv_end_time_clear)
    ImageView ivEndTimeClear;
    @BindView(R.id.tv_statistics_clear)
    ImageView ivStatisticsClear;
    @BindView(R.id.iv_station_clear)
    ImageView ivStationClear;
    @BindView(R.id.ll_statistics_null)
    LinearLayout llStatisticsNull;
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;

    /**
     * Both date pickers are built lazily on the first tap and then reused, so their starting date
     * comes from the label text at the time they are created.
     */
    private DateTimeBottomSheetDialog startDialog;
    private DateTimeBottomSheetDialog endDialog;
    private OrganizationModel selectedInitiateUnit;//已选中的发起考评单位
    /**
     * 已选接收考评单位
     */
    private OrganizationModel selectedReceivingUnit;
    /**
     * These strings are only written by the filter dialog callback; the request reads the date
     * labels instead.
     */
    private String startTime = "";
    private String endTime = "";
    private BusinessEvaluationUnitDialog receivingUnitDialog;
    private EvaluationResultQueryFilterDialog filterDialog;
    private Unbinder unbinder;
    /**
     * Set to 1 on every refresh and incremented on load-more; the response handler uses it to
     * choose between replacing and appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * 考核结果指标
     */
    private TollStateModel selectedStatisticsModel = null;
    private EvaluateStatisticsDialog statisticsDialog;
    /**
     * One shared "yyyy-MM-dd" formatter turns the picker dates into label text and parses label
     * text back when a picker is created.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * A null date blocks both search buttons until a new date is picked; the clear buttons and the
     * clear action set these to null.
     */
    private Date startDateTime;
    private Date endDateTime;
    /**
     * RecyclerView适配器
     */
    private EvaluationResultQueryAdapter adapter;
    /**
     * 数据集
     */
    private ArrayList<EvaluationResultQueryModel> dataList = new ArrayList<>();
    private EvaluationResultActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an EvaluationResultActivity makes this cast throw ClassCastException
        // when the fragment is attached.
        this.activity = (EvaluationResultActivity) activity;
    }

    /**
     * 页面刷新
     */
    public void refreshList() {
        // The view fields are only bound after onCreateView, so a call that comes earlier is
        // ignored instead of throwing.
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.activity_evaluation_result_receiver);
        // Binding has to happen before anything below, because every init method uses the
        // @BindView fields.
        unbinder = ButterKnife.bind(this, getContentView());
        // For operator types "7", "8", "9" and "89", the receiving-unit picker and the button row
        // are hidden and llStatisticsNull is shown instead; other types get the opposite.
        if (SPUtils.getOpeType(getContext()).equals("7") || SPUtils.getOpeType(getContext()).equals("8")
                || SPUtils.getOpeType(getContext()).equals("9") || SPUtils.getOpeType(getContext()).equals("89")) {
            llTollStation.setVisibility(View.GONE);
            vTollStation.setVisibility(View.GONE);
            llStatisticsNull.setVisibility(View.VISIBLE);
            llBtn.setVisibility(View.GONE);
        } else {
            llTollStation.setVisibility(View.VISIBLE);
            vTollStation.setVisibility(View.VISIBLE);
            llStatisticsNull.setVisibility(View.GONE);
            llBtn.setVisibility(View.VISIBLE);
        }
        // initList has to run last because it calls startRefresh, and the first query then reads
        // the default dates that initFilter has just written into the labels.
        initSearch();
        initFilter();
        initList();
        return getContentView();
    }

    /**
     * 初始化查询框
     */
    private void initSearch() {
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter dialog is built once and reused, so the choices made in it stay in
                // place between openings.
                if (filterDialog == null) {
                    filterDialog = new EvaluationResultQueryFilterDialog
                            (getContext(), R.style.BottomSheetDialog, activity, new EvaluationResultQueryFilterDialog.OnSearchListener() {
                                @Override
                                public void onClick(OrganizationModel initiateUnit, OrganizationModel receivingUnit
                                        , String startTime, String endTime) {
                                    selectedInitiateUnit = initiateUnit;
                                    selectedReceivingUnit = receivingUnit;
                                    EvaluationResultReceiveFragment.this.startTime = startTime;
                                    EvaluationResultReceiveFragment.this.endTime = endTime;
                                    // An empty or null date from the dialog puts the placeholder
                                    // text back, and getDutyLog sends an empty string for that
                                    // field.
                                    tvStartTime.setText(startTime == null || startTime.isEmpty()
                                            ? getString(R.string.choose_start_time) : startTime);
                                    tvEndTime.setText(endTime == null || endTime.isEmpty()
                                            ? getString(R.string.choose_end_time) : endTime);
                                    filterDialog.dismiss();
                                    // Starting the refresh calls onRefresh in initList, which
                                    // resets to page 1 and sends the new filters.
                                    refreshLayout.startRefresh();
                                }
                            });
                }
                filterDialog.show();
            }
        });
    }

    private void initFilter() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added. Months and days below 10 get a leading
        // zero: month 3, day 7 gives a start label ending "-03-01" and an end label ending
        // "-03-07".
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        //开始时间
        tvStartTime.setText(year + "-"
                + (month < 10 ? "0" + month : month) + "-01");
        //结束时间
        tvEndTime.setText(year + "-"
                + (month < 10 ? "0" + month : month) + "-"
                + (day < 10 ? "0" + day : day));
        // The default labels are parsed back so that the search buttons have non-null dates
        // without a picker being opened.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDateTime = sdf.parse(tvStartTime.getText().toString());
            endDateTime = sdf.parse(tvEndTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //统计
        selectedStatisticsModel = new TollStateModel();
        selectedStatisticsModel.setValue("按权重统计");
        selectedStatisticsModel.setCode(0);
        // This text is set before initFilterClick adds the statistics TextWatcher, so that watcher
        // does not run for the default text.
        statistics.setText(""+selectedStatisticsModel.getValue());
        initClearBtn();
        initFilterClick();
    }

    private void initClearBtn() {
        //清除开始时间
        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                startTime = "";
                // With startDateTime null, both search buttons do nothing until a start date is
                // picked again.
                startDateTime = null;
            }
        });
        //清除结束时间
        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                endTime = "";
                endDateTime = null;
            }
        });
        //清除统计
        ivStatisticsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statistics.setText("选择统计方式");
                selectedStatisticsModel = null;
            }
        });
        //清除站点
        ivStationClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tollStation.setText(getResources().getString(R.string.choose_receiving_units));
                // With no initiating unit chosen in the filter dialog, the next query then sends
                // an empty writeList.
                selectedReceivingUnit = null;
                // The station clear icon is only made visible when a unit is picked, so it is
                // hidden again here.
                ivStationClear.setVisibility(View.GONE);
            }
        });
    }

    private void initFilterClick() {
        //点击开始时间
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startDialog == null) {
                    // 重置 leaves the placeholder, which is not a date: the picker then starts at today.
                    String date = tvStartTime.getText().toString().equals(getString(R.string.choose_start_time))
                            ? dateFormat.format(new Date()) : tvStartTime.getText().toString();
                    try {
                        // The picker opens on the date shown in the label. A ParseException leaves
                        // startDialog null, so the check below skips show() and the next tap tries
                        // again.
                        startDialog = new DateTimeBottomSheetDialog(getContext(), R.style.BottomSheetDialog, dateFormat.parse(date), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
                        startDialog.getWindow().setGravity(Gravity.BOTTOM);
                        startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date sbumit) {
                                tvStartTime.setText(dateFormat.format(sbumit));
                                // Keeping the Date as well as the label lets the search buttons
                                // check the range without parsing the text.
                                startDateTime = sbumit;
                            }
                        });
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // 文字不是日期时无法创建对话框
                if (startDialog != null) {
                    startDialog.show();
                }
            }
        });
        //点击结束时间
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endDialog == null) {
                    // 重置 leaves the placeholder, which is not a date: the picker then starts at today.
                    String date = tvEndTime.getText().toString().equals(getString(R.string.choose_end_time))
                            ? dateFormat.format(new Date()) : tvEndTime.getText().toString();
                    try {
                        endDialog = new DateTimeBottomSheetDialog(getContext(), R.style.BottomSheetDialog, dateFormat.parse(date), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
                        endDialog.getWindow().setGravity(Gravity.BOTTOM);
                        endDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date sbumit) {
                                tvEndTime.setText(dateFormat.format(sbumit));
                                endDateTime = sbumit;
                            }
                        });
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // 文字不是日期时无法创建对话框
                if (endDialog != null) {
                    endDialog.show();
                }
            }
        });
        //选择接收考评单位
        tollStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receivingUnitDialog == null) {
                    receivingUnitDialog = new BusinessEvaluationUnitDialog(getContext(), R.style.BottomSheetDialog,
                            "receiving", "请选择接收考评单位", activity);
                    // The unit dialog is also reused after it is first built, so the list it shows
                    // is loaded once per fragment view.
                    receivingUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    // The picked unit drives the "writeList" parameter of the next query, unless
                    // the filter dialog names an initiating unit.
                    receivingUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel model) {
                            selectedReceivingUnit = model;
                            tollStation.setText(model.getLabel());
                            //显示clear按钮
                            ivStationClear.setVisibility(View.VISIBLE);
                        }
                    });
                }
                receivingUnitDialog.show();
            }
        });
        //清除
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                // Dropping the cached pickers makes the next tap build new ones from the
                // placeholder labels, so they open on today and not on the cleared dates.
                startDialog = null;
                endDialog = null;
                startDateTime = null;
                endDateTime = null;
            }
        });
        //查询
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search needs both dates set and a range that passes timeIsLegal; if a date is
                // missing, the click does nothing and shows no message.
                if (startDateTime != null) {
                    if (endDateTime != null) {
                        if (timeIsLegal(startDateTime, endDateTime)) {
                            refreshLayout.startRefresh();
                        }
                    }
                }
            }
        });
        //查询
        search1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the other search button: both dates must be set and the range must
                // pass timeIsLegal before the list refreshes.
                if (startDateTime != null) {
                    if (endDateTime != null) {
                        if (timeIsLegal(startDateTime, endDateTime)) {
                            refreshLayout.startRefresh();
                        }
                    }
                }
            }
        });
        //监听统计方式文字变化
        statistics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is only shown while a real statistics mode is displayed; both
                // placeholder wordings hide it, including the one the clear button writes.
                if (s.toString().equals("请选择统计方式") || s.toString().equals("选择统计方式")) {
                    ivStatisticsClear.setVisibility(View.GONE);
                } else {
                    ivStatisticsClear.setVisibility(View.VISIBLE);
                }
            }
        });
        //考核结果
        statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statisticsDialog == null) {
                    statisticsDialog = new EvaluateStatisticsDialog(getContext(), R.style.BottomSheetDialog);
                    statisticsDialog.getWindow().setGravity(Gravity.BOTTOM);
                    statisticsDialog.setOnItemClickListener(new EvaluateStatisticsDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            statistics.setText(model.getValue());
                            // The model's code is what getDutyLog sends as resultType; its value
                            // is only shown as the label.
                            selectedStatisticsModel = model;
                        }
                    });
                }
                statisticsDialog.show();
            }
        });
    }

    /**
     * 判断时间是否合理（不能跨年）
     */
    private boolean timeIsLegal(Date startTime, Date endTime) {
        // The order and the calendar year of the dates decide the result; the two millisecond
        // values are not used in the check.
        long endDateMs = endTime.getTime();
        long startDateMs = startTime.getTime();
        Calendar start = Calendar.getInstance();
        start.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        // Equal start and end dates pass this check, because after() is strict.
        if (start.after(end)) {
            activity.showToast("开始时间不能晚于结束时间！");
            return false;
        }
        // Only the year fields are compared: a start on 12-30 with an end on 01-02 of the next
        // year fails with the cross-year toast, while the whole span 01-01 to 12-31 of one year
        // passes.
        boolean isSameYear = start.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        if (isSameYear) {
            return true;
        } else {
            activity.showToast("考评结果查询时间不能跨年！");
            return false;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initList() {
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        //适配器
        adapter = new EvaluationResultQueryAdapter(getContext(), dataList);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new EvaluationResultQueryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, EvaluationResultQueryModel model) {
                Intent intent = new Intent(activity, EvaluationResultQuerySecondActivity.class);
                intent.putExtra("writeOrgCode", model.getWriteOrgCode());
                intent.putExtra("writeOrgName",model.getWriteOrgName());
                intent.putExtra("evaledOrgCode", model.getEvaledOrgCode());
                intent.putExtra("evaledOrgName", model.getEvaledOrgName());
                // Numeric fields are joined with "" so that every extra is sent as a String;
                // titleType "接收" marks the receiving side for the next screen.
                intent.putExtra("sumActualScore", model.getSumActualScore()+"");
                intent.putExtra("startTime", model.getStartTime());
                intent.putExtra("endTime", model.getEndTime());
                intent.putExtra("titleType","接收");
                intent.putExtra("checkSumTotal",model.getCheckSumTotal()+"");
                intent.putExtra("score",model.getScore()+"");
                startActivity(intent);
            }
        });
        //刷新加载
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Every refresh goes back to page 1, so the response handler clears dataList
                // before adding the new rows.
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
        // Load-more is turned off, so in practice each query shows what one page-1 response
        // returns.
        refreshLayout.setEnableLoadmore(false);
        // This starts the first query as soon as the list is ready, using the default date labels
        // from initFilter.
        refreshLayout.startRefresh();
    }

    /**
     * 调用业务
     */
    private void getDutyLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> map = new HashMap<>();
        // The labels are compared with these literal placeholders; any other text, a date
        // included, is sent as it stands.
        map.put("startTime", tvStartTime.getText().toString().equals("选择开始时间") ? ""
                : tvStartTime.getText().toString());
        map.put("endTime", tvEndTime.getText().toString().equals("选择结束时间") ? ""
                : tvEndTime.getText().toString());
        // The initiating unit picked in the filter dialog is the writer that writeList filters by.
        if (selectedInitiateUnit != null) {
            map.put("writeList", "" + selectedInitiateUnit.getValue());
        } else if (selectedReceivingUnit == null) {
            map.put("writeList", "");
        }else {
            map.put("writeList", "" + selectedReceivingUnit.getValue());
        }
        //考核结果(0:按权重统计)
        if (selectedStatisticsModel == null){
            map.put("resultType","0");
        }else {
            map.put("resultType","" + selectedStatisticsModel.getCode());
        }
        myOKHttp.requestWithJsonEvaluation(activity, "evaluation_service/query_evalreceiveresult_info",
                map, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject s) {
                        // The loading indicator is hidden for every reply, before the body is
                        // checked.
                        activity.hindLoading();
                        if (s != null) {
                            try {
                                int code = s.getInt("code");
                                if (code == 200) {
                                    //请求成功
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<EvaluationResultQueryRespondModel>() {
                                    }.getType();
                                    EvaluationResultQueryRespondModel model = gson
                                            .fromJson(s.toString(), type);
                                    // Page 1 replaces the list and sets the empty view from the
                                    // new row count; later pages only end the load-more animation
                                    // and then add their rows.
                                    if (pageNum == 1) {
                                        dataList.clear();
                                        refreshLayout.finishRefreshing();
                                        if (model.getRows().size() == 0) {
                                            llEmpty.setVisibility(View.VISIBLE);
                                            rv.setVisibility(View.GONE);
                                        } else {
                                            llEmpty.setVisibility(View.GONE);
                                            rv.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        refreshLayout.finishLoadmore();
                                    }
                                    // Rows are appended after the branch, so on page 1 they go
                                    // into the list that was just cleared.
                                    dataList.addAll(model.getRows());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // A non-200 code on page 1 empties the list and shows the
                                    // server's "msg", or the generic error text when msg is empty.
                                    if (pageNum == 1) {
                                        dataList.clear();
                                        refreshLayout.finishRefreshing();
                                        llEmpty.setVisibility(View.VISIBLE);
                                        rv.setVisibility(View.GONE);
                                        // getString throws JSONException when "msg" is missing,
                                        // and the catch block below then shows the generic error.
                                        if(s.getString("msg") != null&&!s.getString("msg").isEmpty()){
                                            tvNone.setText(""+s.getString("msg"));
                                        }else {
                                            tvNone.setText(getResources().getString(R.string.get_data_error));
                                        }
                                    } else {
                                        refreshLayout.finishLoadmore();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A JSON error on page 1 clears the list and shows the generic
                                // error view, the same as a network failure.
                                if (pageNum == 1) {
                                    dataList.clear();
                                    refreshLayout.finishRefreshing();
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    tvNone.setText(getResources().getString(R.string.get_data_error));
                                } else {
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        activity.hindLoading();
                        // On failure, page 1 clears the list and shows the error view; a later
                        // page only stops the load-more animation and keeps the rows already
                        // shown.
                        if (pageNum == 1) {
                            dataList.clear();
                            refreshLayout.finishRefreshing();
                            llEmpty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            tvNone.setText(getResources().getString(R.string.get_data_error));
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                        Log.e("flag", e);
                    }
                });

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Only the reference is dropped here; the view fields stay assigned after detach.
        if (unbinder != null) {
            unbinder = null;
        }
    }
}
