/*
 * Lets the user set a period, a receiving unit and a statistics mode, then posts them to
 * evaluation_service/query_evalresult_info and shows the returned rows. getResult reads the period
 * from the date text views, but reads the unit and the mode from the selectedReceivingUnit and
 * selectedStatisticsModel fields. The pickers and clear icons keep those texts and fields in step.
 * Every query runs through the refresh layout: startRefresh triggers onRefresh, which calls
 * getResult, and the reply ends the refresh and redraws either the list or the empty view. The
 * bottom-sheet pickers are created on first use and reused afterwards.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.EvaluationResultQueryAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluationResultQueryModel;
import com.fenvarex.bigcar.evaluation.model.EvaluationResultQueryRespondModel;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationUnitDialog;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.evaluation.view.EvaluateStatisticsDialog;
import com.fenvarex.bigcar.evaluation.view.EvaluationResultQueryFilterDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;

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
 * 考评结果查询: the results of the evaluations this unit initiated, summed per evaluated unit over
 * a period of one year at most, by weight or by hundred-mark score. A row opens its details in
 * EvaluationResultQuerySecondActivity.
 */
public class EvaluationResultQueryActivity extends MyBaseActivity {
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.statistics)
    TextView statistics;
    @BindView(R.id.tv_statistics_clear)
    ImageView ivStatisticsClear;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_start_time_clear)
    ImageView ivStartTimeClear;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time_clear)
    ImageView ivEndTimeClear;
    @BindView(R.id.toll_station)
    TextView tollStation;
    @BindView(R.id.iv_station_clear)
    ImageView ivStationClear;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * These are cached pickers, each built on its first tap and reused afterwards. The clear
     * button drops the two date pickers so that they are rebuilt from the reset text.
     */
    private DateTimeBottomSheetDialog startDialog, endDialog;
    private EvaluateStatisticsDialog statisticsDialog;
    private BusinessEvaluationUnitDialog receivingUnitDialog;
    private EvaluationResultQueryFilterDialog filterDialog;
    private OrganizationModel selectedInitiateUnit;
    private OrganizationModel selectedReceivingUnit;
    private TollStateModel selectedStatisticsModel;
    /**
     * These are the dates the search button checks. They become null once cleared, and a null date
     * blocks that button.
     */
    private Date startDateTime, endDateTime;
    /**
     * One format serves every date that is shown, parsed or sent, so the texts and the Date fields
     * convert both ways.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private EvaluationResultQueryAdapter adapter;
    /**
     * Holds the rows of the last reply. It is cleared at the start of each reply and read by
     * showList to choose between the list and the empty view.
     */
    private ArrayList<EvaluationResultQueryModel> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_result_query);
        ButterKnife.bind(this);
        initTitle();
        initSearch();
        // The dates are filled before the list's first refresh reads them.
        initFilter();
        initList();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("考评结果查询");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast assumes linTop sits in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        ivMore.setVisibility(View.GONE);
    }

    private void initSearch() {
        // rlSearch opens the full filter dialog, which is an alternative to the inline filters set
        // up in initFilter.
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter dialog is built once; its listener closes over this activity and
                // keeps working for later opens.
                if (filterDialog == null) {
                    filterDialog = new EvaluationResultQueryFilterDialog(EvaluationResultQueryActivity.this, R.style.BottomSheetDialog,
                            EvaluationResultQueryActivity.this, new EvaluationResultQueryFilterDialog.OnSearchListener() {
                        @Override
                        public void onClick(OrganizationModel initiate, OrganizationModel receiving, String startTime, String endTime) {
                            selectedInitiateUnit = initiate;
                            selectedReceivingUnit = receiving;
                            // A null or empty time from the dialog restores the placeholder text.
                            // Only the texts change here: startDateTime and endDateTime keep their
                            // old values, while getResult reads the period from these texts.
                            tvStartTime.setText(startTime == null || startTime.isEmpty()
                                    ? getString(R.string.choose_start_time) : startTime);
                            tvEndTime.setText(endTime == null || endTime.isEmpty()
                                    ? getString(R.string.choose_end_time) : endTime);
                            filterDialog.dismiss();
                            // The query starts right away through the refresh layout, without the
                            // date checks that the search button applies.
                            refreshLayout.startRefresh();
                        }
                    });
                }
                filterDialog.show();
            }
        });
    }

    /**
     * The period starts as this month up to today, and the statistics as by weight (code 0).
     */
    private void initFilter() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Months and days below 10 get a leading zero to match yyyy-MM-dd. For example, in the
        // third month on its seventh day, the period reads yyyy-03-01 to yyyy-03-07.
        tvStartTime.setText(year + "-" + (month < 10 ? "0" + month : month) + "-01");
        tvEndTime.setText(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));
        // Parsing the texts just built keeps startDateTime and endDateTime equal to what is shown,
        // so the search button works without opening a picker.
        try {
            startDateTime = dateFormat.parse(tvStartTime.getText().toString());
            endDateTime = dateFormat.parse(tvEndTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedStatisticsModel = new TollStateModel();
        selectedStatisticsModel.setValue("按权重统计");
        selectedStatisticsModel.setCode(0);
        statistics.setText("" + selectedStatisticsModel.getValue());

        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the start side is reset; the cached start picker keeps its last date.
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                startDateTime = null;
            }
        });
        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                endDateTime = null;
            }
        });
        ivStatisticsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The TextWatcher below hides the clear icon for this text. With no model chosen,
                // getResult sends resultType 0.
                statistics.setText("选择统计方式");
                selectedStatisticsModel = null;
            }
        });
        ivStationClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tollStation.setText(getResources().getString(R.string.choose_receiving_units));
                selectedReceivingUnit = null;
                // The icon shows only while a unit is chosen; the picker's listener makes it
                // visible again.
                ivStationClear.setVisibility(View.GONE);
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The initial date is read from the text only when the picker is built; later
                // opens keep the picker's own state.
                if (startDialog == null) {
                    try {
                        startDialog = new DateTimeBottomSheetDialog(EvaluationResultQueryActivity.this, R.style.BottomSheetDialog,
                                // 重置 leaves the placeholder, which is not a date: the picker then starts at today.
                                dateFormat.parse(tvStartTime.getText().toString().equals(getString(R.string.choose_start_time))
                                        ? dateFormat.format(new Date()) : tvStartTime.getText().toString()), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
                        startDialog.getWindow().setGravity(Gravity.BOTTOM);
                        startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date date) {
                                tvStartTime.setText(dateFormat.format(date));
                                startDateTime = date;
                            }
                        });
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // If parsing failed, the picker stays null and the tap does nothing; the next tap
                // tries again.
                if (startDialog != null) {
                    startDialog.show();
                }
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endDialog == null) {
                    try {
                        endDialog = new DateTimeBottomSheetDialog(EvaluationResultQueryActivity.this, R.style.BottomSheetDialog,
                                // 重置 leaves the placeholder, which is not a date: the picker then starts at today.
                                dateFormat.parse(tvEndTime.getText().toString().equals(getString(R.string.choose_end_time))
                                        ? dateFormat.format(new Date()) : tvEndTime.getText().toString()), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
                        endDialog.getWindow().setGravity(Gravity.BOTTOM);
                        endDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date date) {
                                tvEndTime.setText(dateFormat.format(date));
                                endDateTime = date;
                            }
                        });
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (endDialog != null) {
                    endDialog.show();
                }
            }
        });
        tollStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (receivingUnitDialog == null) {
                    // The chosen model's label is shown here, and its value is later sent as
                    // evaledList.
                    receivingUnitDialog = new BusinessEvaluationUnitDialog(EvaluationResultQueryActivity.this, R.style.BottomSheetDialog,
                            "receiving", "请选择接收考评单位", EvaluationResultQueryActivity.this);
                    receivingUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    receivingUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel model) {
                            selectedReceivingUnit = model;
                            tollStation.setText(model.getLabel());
                            ivStationClear.setVisibility(View.VISIBLE);
                        }
                    });
                }
                receivingUnitDialog.show();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This resets only the period: the statistics mode and the receiving unit keep
                // their values, and no query is started.
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                startDialog = null;
                endDialog = null;
                startDateTime = null;
                endDateTime = null;
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates must be set. A null date stops the search without a message, while
                // timeIsLegal shows its own toast for a bad range.
                if (startDateTime != null && endDateTime != null && timeIsLegal(startDateTime, endDateTime)) {
                    refreshLayout.startRefresh();
                }
            }
        });
        statistics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added after the initial setText, so the icon's first state comes
                // from the layout. From then on, the icon hides whenever the text is the
                // placeholder.
                ivStatisticsClear.setVisibility(s.toString().equals("选择统计方式") ? View.GONE : View.VISIBLE);
            }
        });
        statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The statistics dialog is built once; a choice replaces the shown text and
                // selectedStatisticsModel together.
                if (statisticsDialog == null) {
                    statisticsDialog = new EvaluateStatisticsDialog(EvaluationResultQueryActivity.this, R.style.BottomSheetDialog);
                    statisticsDialog.getWindow().setGravity(Gravity.BOTTOM);
                    statisticsDialog.setOnItemClickListener(new EvaluateStatisticsDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            statistics.setText(model.getValue());
                            // The model's code is what getResult sends as resultType.
                            selectedStatisticsModel = model;
                        }
                    });
                }
                statisticsDialog.show();
            }
        });
    }

    /**
     * 考评结果查询时间不能跨年！
     */
    private boolean timeIsLegal(Date startDate, Date endDate) {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        // Equal dates pass, since after is false for them.
        if (start.after(end)) {
            showToast("开始时间不能晚于结束时间！");
            return false;
        }
        // The check compares calendar years, not the length of the span. A December start with a
        // January end is rejected even though it covers a few weeks, while January 1 to December
        // 31 of one year passes.
        if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            return true;
        }
        showToast("考评结果查询时间不能跨年！");
        return false;
    }

    private void initList() {
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new EvaluationResultQueryAdapter(this, dataList);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new EvaluationResultQueryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, EvaluationResultQueryModel model) {
                // Every value needed by EvaluationResultQuerySecondActivity travels as a string
                // extra; numbers are turned into text by concatenation with an empty string.
                Intent intent = new Intent(EvaluationResultQueryActivity.this, EvaluationResultQuerySecondActivity.class);
                intent.putExtra("writeOrgCode", model.getWriteOrgCode());
                intent.putExtra("writeOrgName", model.getWriteOrgName());
                intent.putExtra("evaledOrgCode", model.getEvaledOrgCode());
                intent.putExtra("evaledOrgName", model.getEvaledOrgName());
                intent.putExtra("sumActualScore", model.getSumActualScore() + "");
                intent.putExtra("startTime", model.getStartTime());
                intent.putExtra("endTime", model.getEndTime());
                intent.putExtra("titleType", "发起");
                intent.putExtra("checkSumTotal", "" + model.getCheckSumTotal());
                intent.putExtra("score", "" + model.getScore());
                startActivity(intent);
            }
        });
        refreshLayout.setEnableOverScroll(true);
        // onRefresh is the only path to getResult, so every query, including the first one from
        // startRefresh below, shows the refresh animation until the reply ends it.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getResult();
            }
        });
        // The whole result comes in one reply.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.startRefresh();
    }

    private void getResult() {
        Map<String, String> map = new HashMap<>();
        // A date text equal to these literals is sent as an empty string, and any other text is
        // sent as shown.
        map.put("startTime", tvStartTime.getText().toString().equals("选择开始时间") ? "" : tvStartTime.getText().toString());
        map.put("endTime", tvEndTime.getText().toString().equals("选择结束时间") ? "" : tvEndTime.getText().toString());
        map.put("evaledList", selectedReceivingUnit == null ? "" : "" + selectedReceivingUnit.getValue());
        // With no statistics mode chosen, the request falls back to code 0, the same code
        // initFilter gives to by weight.
        map.put("resultType", selectedStatisticsModel == null ? "0" : selectedStatisticsModel.getCode() + "");
        MyOKHttp.getInstance(this).requestWithJsonEvaluation(this, "evaluation_service/query_evalresult_info", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject json) {
                // The refresh is ended first, so it stops whether the reply is a success, an error
                // code or unreadable.
                refreshLayout.finishRefreshing();
                dataList.clear();
                try {
                    // A missing "code" or "msg" key throws JSONException and falls to the catch,
                    // which shows the generic error text.
                    if (json.getInt("code") == 200) {
                        // Gson maps the whole reply onto EvaluationResultQueryRespondModel, and
                        // only its rows are used.
                        EvaluationResultQueryRespondModel respondModel = new Gson().fromJson(json.toString(), EvaluationResultQueryRespondModel.class);
                        dataList.addAll(respondModel.getRows());
                    } else {
                        // Error replies put the server's msg on the empty view, or the generic
                        // text when msg is empty.
                        tvNone.setText(json.getString("msg") != null && !json.getString("msg").isEmpty()
                                ? json.getString("msg") : getResources().getString(R.string.get_data_error));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvNone.setText(getResources().getString(R.string.get_data_error));
                }
                showList();
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is logged under the tag flag and the rows are emptied, so
                // the empty view shows the generic error text.
                Log.e("flag", msg);
                refreshLayout.finishRefreshing();
                dataList.clear();
                tvNone.setText(getResources().getString(R.string.get_data_error));
                showList();
            }
        });
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        // tvNone is written only on the error paths, so an empty successful reply shows whatever
        // text it held before.
        llEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        rv.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
