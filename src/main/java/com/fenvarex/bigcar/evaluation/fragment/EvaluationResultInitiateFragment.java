/*
 * Shows a pull-to-refresh list of evaluation results that match a set of filter fields, and opens
 * a detail screen when a row is tapped. The filter lives in two date text views, a statistics-mode
 * picker and a receiving-unit picker. The search button, the search-bar dialog and the host's
 * refreshList call all end in startRefresh, whose listener calls getDutyLog. getDutyLog reads the
 * filter from the views' text and the selected models, posts it, and fills dataList, which the
 * adapter shows. Views are bound in onCreateView, so setup and every refresh run after it; the
 * host must be an EvaluationResultActivity, which also receives the toast and hindLoading calls.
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

public class EvaluationResultInitiateFragment extends BaseFragment {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tv_none)
    TextView tvNone;

    /**
     * 开始日期
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    /**
     * 开始时间
     */
    @BindView(R.id.iv_start_time_clear)
    ImageView ivStartTimeClear;

    /**
     * 结束日期
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * 结束时间
     */
    @BindView(R.id.iv_end_time_clear)
    ImageView ivEndTimeClear;

    /**
     * 统计方式
     */
    @BindView(R.id.statistics)
    TextView statistics;

    /**
     * 统计方式清除
     */
    @BindView(R.id.tv_statistics_clear)
    ImageView ivStatisticsClear;

    /**
     * 收费站
     */
    @BindView(R.id.toll_station)
    TextView tollStation;

    @BindView(R.id.iv_station_clear)
    ImageView ivStationClear;

    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;

    @BindView(R.id.clear)
    TextView clear;

    @BindView(R.id.search)
    TextView search;

    private Unbinder unbinder;
    /**
     * 1 means the next response replaces the list; larger values make it append. Reset in
     * onRefresh, raised in onLoadMore and read only when a response arrives; it is not put into
     * the request map.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private DateTimeBottomSheetDialog startDialog, endDialog;

    /**
     * 开始日期
     * 结束日期
     */
    private String startTime = "", endTime = "";
    private EvaluateStatisticsDialog statisticsDialog;
    private BusinessEvaluationUnitDialog receivingUnitDialog;
    private OrganizationModel selectedReceivingUnit;
    /**
     * Set in onAttach and used for dialogs, the HTTP client, toasts and starting the detail
     * screen; it is null before attachment.
     */
    private EvaluationResultActivity activity;

    /**
     * 发起考评单位
     */
    private OrganizationModel selectedInitiateUnit;
    private EvaluationResultQueryFilterDialog filterDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (EvaluationResultActivity) activity;
    }

    /**
     * startRefresh fires the listener's onRefresh, so this reloads from page 1. refreshLayout is
     * only bound in onCreateView, so a call before the view exists does nothing.
     */
    public void refreshList() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.activity_evaluation_result_initiate);
        // Binding must follow setContentView, and the three init calls use bound views. initList
        // goes last because it starts the first load, which reads the default dates initFilter has
        // just put into the text views.
        unbinder = ButterKnife.bind(this, getContentView());

        initSearch();
        initFilter();
        initList();
        return getContentView();
    }


    private void initSearch() {
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built on the first tap and reused afterwards, so the dialog keeps its own
                // selections between openings.
                if (filterDialog == null) {
                    filterDialog = new EvaluationResultQueryFilterDialog(getContext(), R.style.BottomSheetDialog, activity, new EvaluationResultQueryFilterDialog.OnSearchListener() {
                        @Override
                        public void onClick(OrganizationModel initiate, OrganizationModel receiving, String startTime, String endTime) {
                            selectedInitiateUnit = initiate;
                            selectedReceivingUnit = receiving;
                            EvaluationResultInitiateFragment.this.startTime = startTime;
                            // getDutyLog reads the dates from tvStartTime and tvEndTime, so the
                            // chosen times are shown there.
                            EvaluationResultInitiateFragment.this.endTime = endTime;
                            // A null or empty time from the dialog puts the placeholder back
                            // instead of an empty label.
                            tvStartTime.setText(startTime == null || startTime.isEmpty()
                                    ? getString(R.string.choose_start_time) : startTime);
                            tvEndTime.setText(endTime == null || endTime.isEmpty()
                                    ? getString(R.string.choose_end_time) : endTime);
                            filterDialog.dismiss();
                            // Reloads from page 1 with the new filter values.
                            refreshLayout.startRefresh();
                        }
                    });
                }
                filterDialog.show();
            }
        });
    }

    private void initFilter() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        // Default range is the first of the current month to today, zero-padded. Example: month
        // index 2 becomes 3 and day 7 gives "YYYY-03-01" to "YYYY-03-07".
        tvStartTime.setText(year + "-" + (month < 10 ? "0" + month : month) + "-01");
        tvEndTime.setText(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing the defaults into Date values lets the search button work without opening a
            // picker. If parsing failed, the dates would stay null and search would do nothing.
            startDateTime = sf.parse(tvStartTime.getText().toString());
            endDateTime = sf.parse(tvEndTime.getText().toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Code 0 matches the "0" getDutyLog sends when no mode is selected. The text watcher is
        // added later, in initFilterClick, so it does not react to this default text.
        selectedStatisticsModel = new TollStateModel();
        selectedStatisticsModel.setValue("按权重统计");
        selectedStatisticsModel.setCode(0);

        statistics.setText("" + selectedStatisticsModel.getValue());

        initClearBtn();
        initFilterClick();
    }

    /**
     * Each icon puts the placeholder back and drops the stored value. The date pickers are kept,
     * so reopening one after a clear starts from the date it was first built with.
     */
    private void initClearBtn() {
        ivStartTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartTime.setText(getResources().getString(R.string.choose_start_time));
                startTime = "";
                startDateTime = null;
            }
        });

        ivEndTimeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndTime.setText(getResources().getString(R.string.choose_end_time));
                endTime = "";
                endDateTime = null;
            }
        });

        ivStatisticsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This text equals the string the watcher tests, so the watcher hides this icon.
                // The station icon below hides itself directly.
                statistics.setText("选择统计方式");
                selectedStatisticsModel = null;
            }
        });

        ivStationClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tollStation.setText(getResources().getString(R.string.choose_receiving_units));
                selectedReceivingUnit = null;
                ivStationClear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Set by initFilter and the pickers, nulled by the clear controls; the search button needs
     * both to be non-null.
     */
    private Date startDateTime, endDateTime;
    /**
     * Shared by both pickers, both to write the text views and to parse the picker's starting
     * date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private TollStateModel selectedStatisticsModel = null;

    private void initFilterClick() {
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built on the first tap and seeded from the text at that moment;
                // later taps reuse it. The clear button nulls it to force a rebuild.
                if (startDialog == null) {
                    // 重置 leaves the placeholder, which is not a date: the picker then starts at today.
                    String str = tvStartTime.getText().toString().equals(getString(R.string.choose_start_time))
                            ? dateFormat.format(new Date()) : tvStartTime.getText().toString();
                    try {
                        // Text not in yyyy-MM-dd form makes parse throw. The dialog then stays
                        // null and the check below skips show.
                        startDialog = new DateTimeBottomSheetDialog(getContext(), R.style.BottomSheetDialog, dateFormat.parse(str), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
                        startDialog.getWindow().setGravity(Gravity.BOTTOM);
                        startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date date) {
                                // Writing both the text and the Date keeps getDutyLog, which reads
                                // text, and the search button, which reads Dates, in step.
                                tvStartTime.setText(dateFormat.format(date));
                                startDateTime = date;
                            }
                        });
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (startDialog != null) {
                    startDialog.show();
                }
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy build and reuse as the start picker, for the end date.
                if (endDialog == null) {
                    // 重置 leaves the placeholder, which is not a date: the picker then starts at today.
                    String str = tvEndTime.getText().toString().equals(getString(R.string.choose_end_time))
                            ? dateFormat.format(new Date()) : tvEndTime.getText().toString();
                    try {
                        endDialog = new DateTimeBottomSheetDialog(getContext(), R.style.BottomSheetDialog, dateFormat.parse(str), false, true, Contants.DATE_TIME_PICKER_START_YEAR);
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
                    // Created once with the "receiving" mode string; later taps reopen the same
                    // dialog.
                    receivingUnitDialog = new BusinessEvaluationUnitDialog(getContext(), R.style.BottomSheetDialog, "receiving", "请选择接收考评单位", activity);
                    receivingUnitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    receivingUnitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel model) {
                            // The chosen model's value is sent as evaledList; its label is only
                            // for display.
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
                // Only the two dates are reset; the statistics mode and receiving unit keep their
                // values. Nulling the pickers makes the next tap rebuild them, seeded with today
                // because the text is the placeholder again.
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
                // If either date is missing, the tap does nothing and shows no message.
                // timeIsLegal shows its own toast when it rejects a range.
                if (startDateTime != null && endDateTime != null) {
                    if (timeIsLegal(startDateTime, endDateTime)) {
                        refreshLayout.startRefresh();
                    }
                }
            }
        });

        // hide the clear icon while the placeholder text is shown
        statistics.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This placeholder literal is the same one the statistics clear icon sets.
                if (s.toString().equals("选择统计方式")) {
                    ivStatisticsClear.setVisibility(View.GONE);
                } else {
                    ivStatisticsClear.setVisibility(View.VISIBLE);
                }
            }
        });

        statistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (statisticsDialog == null) {
                    // Created once; the picked model's code is sent as resultType.
                    statisticsDialog = new EvaluateStatisticsDialog(getContext(), R.style.BottomSheetDialog);
                    statisticsDialog.getWindow().setGravity(Gravity.BOTTOM);
                    statisticsDialog.setOnItemClickListener(new EvaluateStatisticsDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            statistics.setText(model.getValue());
                            selectedStatisticsModel = model;
                        }
                    });
                }
                statisticsDialog.show();
            }
        });
    }

    /**
     * 时间是否合法
     * 考评结果查询时间不能跨年！
     */
    private boolean timeIsLegal(Date startDate, Date endDate) {
        long endDateMs = endDate.getTime();
        long startDateMs = startDate.getTime();
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        Calendar end = Calendar.getInstance();
        end.setTime(endDate);
        // after compares exact instants, so a start equal to the end passes.
        if (start.after(end)) {
            activity.showToast("开始时间不能晚于结束时间！");
            return false;
        }
        // Only the calendar year is compared, using the device's default time zone. Any two dates
        // in order in the same year pass.
        boolean legal = start.get(Calendar.YEAR) == end.get(Calendar.YEAR);
        if (legal) {
            return true;
        } else {
            activity.showToast("考评结果查询时间不能跨年！");
            return false;
        }
    }

    private EvaluationResultQueryAdapter adapter;
    /**
     * Handed to the adapter at creation; getDutyLog clears or extends it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<EvaluationResultQueryModel> dataList = new ArrayList<>();

    private void initList() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(lm);
        adapter = new EvaluationResultQueryAdapter(getContext(), dataList);
        rv.setAdapter(adapter);

        adapter.setItemClickListener(new EvaluationResultQueryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, EvaluationResultQueryModel model) {
                // Numeric fields become strings by concatenation; titleType is always "发起" from
                // this list.
                Intent intent = new Intent(activity, EvaluationResultQuerySecondActivity.class);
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

        // The listener drives all loading. Load-more is switched off right after, and the
        // startRefresh at the end makes the first request.
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to 1 so that the response clears the list instead of appending to it.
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
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.startRefresh();
    }

    private void getDutyLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);

        Map<String, String> map = new HashMap<>();

        // A date still showing its placeholder is sent as "", as is evaledList when no unit is
        // chosen. resultType falls back to "0".
        map.put("startTime", tvStartTime.getText().toString().equals("选择开始时间") ? "" : tvStartTime.getText().toString());
        map.put("endTime", tvEndTime.getText().toString().equals("选择结束时间") ? "" : tvEndTime.getText().toString());
        if (selectedReceivingUnit == null) {
            map.put("evaledList", "");
        } else {
            map.put("evaledList", "" + selectedReceivingUnit.getValue());
        }

        if (selectedStatisticsModel == null) {
            map.put("resultType", "0");
        } else {
            map.put("resultType", selectedStatisticsModel.getCode() + "");
        }

        // The request map has four keys: startTime, endTime, evaledList and resultType.
        myOKHttp.requestWithJsonEvaluation(activity, "evaluation_service/query_evalresult_info", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject json) {
                // The loading indicator is hidden first, whatever the response holds.
                activity.hindLoading();

                if (json != null) {
                    try {
                        // getInt throws JSONException if "code" is missing, which leads to the
                        // catch below.
                        int code = json.getInt("code");
                        if (code == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<EvaluationResultQueryRespondModel>() {
                            }.getType();
                            // The whole JSON object is mapped onto the response model, whose rows
                            // are added to the list.
                            EvaluationResultQueryRespondModel respondModel = gson.fromJson(json.toString(), type);

                            // Page 1 clears the list before addAll and switches between the empty
                            // view and the list by row count. Any other page only ends the
                            // load-more animation and appends.
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                if (respondModel.getRows().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            dataList.addAll(respondModel.getRows());
                            adapter.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                                // getString throws JSONException when "msg" is absent; the catch
                                // then shows the generic error text instead.
                                if (json.getString("msg") != null && !json.getString("msg").isEmpty()) {
                                    tvNone.setText("" + json.getString("msg"));
                                } else {
                                    tvNone.setText(getResources().getString(R.string.get_data_error));
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Same page-1 error state as a non-200 code. A later page keeps the rows
                        // it already has.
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
            public void onFailure(String msg) {
                activity.hindLoading();
                // A network failure on page 1 empties the list and shows the generic error. On
                // later pages existing rows stay and only load-more ends.
                if (pageNum == 1) {
                    dataList.clear();
                    refreshLayout.finishRefreshing();
                    llEmpty.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    tvNone.setText(getResources().getString(R.string.get_data_error));
                } else {
                    refreshLayout.finishLoadmore();
                }
                Log.e("flag", msg);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (unbinder != null) {
            // Only the reference is dropped; the view fields stay as they were bound.
            unbinder = null;
        }
    }
}
