/*
 * Shows one of four kinds of already-reported shift records in a single RecyclerView, loading them
 * page by page from the evaluation service with pull-to-refresh and load-more. The kind is picked
 * by a dataType key, either from the fragment arguments when the view is created or later through
 * setDataType. Each initX method installs the matching adapter, row click handler and refresh
 * listener, and that listener calls the matching getLocalX method to send the request. All four
 * kinds share pageNum, pageSize, the refresh layout, the empty view and the list, but each keeps
 * its own data list. The response callback replaces or extends that list, switches between the
 * empty view and the list, and decides whether load-more stays on.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.CardBusinessEditActivity;
import com.fenvarex.bigcar.evaluation.activity.DailyInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.activity.ShiftRecordsActivity;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.ShiftRecordCardAdapter;
import com.fenvarex.bigcar.evaluation.adapter.ShiftRecordDailyAdapter;
import com.fenvarex.bigcar.evaluation.adapter.ShiftRecordOnSiteAdapter;
import com.fenvarex.bigcar.evaluation.adapter.ShiftRecordStationAdapter;
import com.fenvarex.bigcar.evaluation.model.CardBusinessData;
import com.fenvarex.bigcar.evaluation.model.CardBusinessRespondModel;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionRespondModel;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionRespondModel;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogRespondModel;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works only inside a ShiftRecordsActivity, because onAttach casts its host to that class. The
 * rows shown and the request sent depend on which initX method ran last.
 */
public class ShiftRecordsUploadedFragment extends BaseFragment {

    /**
     * These views are bound by ButterKnife in onCreateView, and unbind sets them back to null in
     * onDestroyView. The network callbacks test refreshLayout for null to find out that the view
     * is gone.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_none)
    TextView tvNone;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Host activity, set in onAttach. It serves as the context for layout managers, adapters,
     * intents and the HTTP client. Each callback checks isFinishing on it before touching any
     * view.
     */
    private ShiftRecordsActivity activity;


    /**
     * Only the adapter for the current kind is attached to rv. Every initX call builds a new one
     * over that kind's data list, so switching kinds never reuses an old adapter object.
     */
    private ShiftRecordDailyAdapter dailyAdapter;
    private ShiftRecordStationAdapter stationAdapter;
    private ShiftRecordCardAdapter cardAdapter;
    private ShiftRecordOnSiteAdapter onSiteAdapter;

    /**
     * Key of the kind being shown: daily_log, duty_log, card_log or check_log. For any other
     * value, onCreateView and setDataType set nothing up.
     */
    private String currentDateType = "";

    /**
     * Shared by all four kinds. A refresh resets it to 1, a load-more raises it before the
     * request, and a failed load-more lowers it again. In the response handlers, page 1 means
     * replace the rows and any higher page means append them.
     */
    private int pageNum = 1; //页码
    private int pageSize = 15; //每页行数

    /**
     * Rows received so far for each kind. They survive a switch to another kind, and only a page-1
     * success for the same kind clears them.
     */
    private List<DailyInspectionData> dailyDataList = new ArrayList<>();
    private ArrayList<TollStationDutyLogData> stationDataList = new ArrayList<>();
    private ArrayList<CardBusinessData> cardDataList = new ArrayList<>();
    private ArrayList<OnSiteInspectionData> onSiteDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout must be set and bound before the switch below, because every initX call reads
        // rv and refreshLayout.
        setContentView(R.layout.layout_local_duty_log);
        unbinder = ButterKnife.bind(this, getContentView());
        //获取传值
        if (getArguments() != null) {
            // With arguments present, the matching kind is set up without starting a refresh.
            // Nothing is fetched until refreshList, setDataType or a pull gesture starts one.
            currentDateType = getArguments().getString("dataType");
            switch (currentDateType) {
                case "daily_log":
                    initDailyList(false);
                    break;
                case "duty_log":
                    initStationList(false);
                    break;
                case "card_log":
                    initCardList(false);
                    break;
                case "check_log":
                    initOnSiteList(false);
                    break;
            }
        }
        return getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the bound views are null. refreshList and the request callbacks check
        // refreshLayout, so a late response does nothing.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // This cast throws if the host is not a ShiftRecordsActivity.
        activity = (ShiftRecordsActivity) context;
    }

    //切换时传入类型参数
    public void setDataType(String dataType) {
        // Unlike onCreateView, this passes true, so the new refresh listener fires at once and
        // loads page 1 of the chosen kind. It uses rv and refreshLayout directly, so it must only
        // be called after onCreateView has bound them.
        this.currentDateType = dataType;
        switch (currentDateType) {
            case "daily_log":
                initDailyList(true);
                break;
            case "duty_log":
                initStationList(true);
                break;
            case "card_log":
                initCardList(true);
                break;
            case "check_log":
                initOnSiteList(true);
                break;
        }
    }

    /**
     * Starts the refresh animation, which runs whichever onRefresh listener the last initX call
     * installed, so page 1 of the current kind is reloaded. It does nothing once the view is
     * unbound.
     */
    public void refreshList() {
        if (refreshLayout != null) refreshLayout.startRefresh();
    }

    /**
     * Sets up the daily kind: a new vertical layout manager and adapter on rv, row clicks, and a
     * refresh listener that calls getLocalDailyLog. The argument decides whether page 1 is fetched
     * straight away.
     */
    private void initDailyList(boolean isRefreshData) {
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        dailyAdapter = new ShiftRecordDailyAdapter(activity, dailyDataList);
        rv.setAdapter(dailyAdapter);

        dailyAdapter.setItemClickListener(new ShiftRecordDailyAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(DailyInspectionData data) {
                // Opens the record in its edit activity, with pageType pageInfo and the row's
                // getWasteId as pageId. Because the fragment itself starts the activity, the
                // result comes back to this fragment's onActivityResult with
                // ShiftRecordsActivity.REQUEST_CODE.
                Intent intent = new Intent(activity, DailyInspectionEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", data.getWasteId());
                startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
            }
        });
        // Load-more stays off until a response shows that more rows exist. Unlike the other three
        // kinds, pull-to-refresh is not switched on here and keeps whatever state it already has.
        refreshLayout.setEnableLoadmore(false);
        // Set on the shared layout each time a kind is set up, so only the kind set up last
        // answers pull and load-more gestures.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page 1 tells the response handler to clear dailyDataList before adding rows.
                pageNum = 1;
                getLocalDailyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Moves to the next page before the request is sent. onFailure lowers it again if
                // the request fails.
                pageNum++;
                getLocalDailyLog();
            }
        });
        // startRefresh triggers onRefresh above, which resets pageNum to 1 and fetches.
        if (isRefreshData) refreshLayout.startRefresh();
    }

    /**
     * Requests one page of the daily kind and applies it in the callback. The callback reads
     * pageNum when it runs, not when the request was sent.
     */
    private void getLocalDailyLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<String, String>();

        // Both go as decimal strings: page 3 with pageSize 15 sends "3" and "15".
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        String pageURL = "evaluation_service/dailyPatrol/reportFinished";

        myOKHttp.requestWithJsonEvaluation(activity, pageURL, params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                // Returns early if the activity is finishing or the view was destroyed, so no
                // unbound view is touched. In that case the spinner is not ended.
                if (activity.isFinishing() || refreshLayout == null) return;
                if (jsonObject != null) {
                    try {
                        //解析表数据
                        if (jsonObject.getInt("code") == 200) {
                            // Only a body whose code field is 200 is parsed. Gson maps the whole
                            // JSON object into the response model, which carries total and the
                            // data rows.
                            Gson gson = new Gson();
                            Type type = new TypeToken<DailyInspectionRespondModel>() {
                            }.getType();
                            DailyInspectionRespondModel model = gson.fromJson(jsonObject.toString(), type);
                            // Page 1 is a refresh: the old rows are cleared, the pull spinner
                            // ends, and the empty view replaces the list when data is null or an
                            // empty array. Later pages only end the load-more spinner and never
                            // change which of the two is visible.
                            if (pageNum == 1) {
                                dailyDataList.clear();
                                refreshLayout.finishRefreshing();
                                if (model.getData() == null || model.getData().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            // A null data array adds nothing, but the adapter is still notified
                            // and the load-more check below still runs.
                            if (model.getData() != null) dailyDataList.addAll(model.getData());
                            dailyAdapter.notifyDataSetChanged();

                            // Load-more stays on while the server's total is larger than the rows
                            // held. For example, with total 40 and pageSize 15, pages 1 and 2
                            // leave 15 and then 30 rows, so it stays on. Page 3 brings 40, which
                            // is not more than 40, so it is turned off.
                            if (model.getTotal() > dailyDataList.size())
                                refreshLayout.setEnableLoadmore(true);
                            else refreshLayout.setEnableLoadmore(false);
                        } else {
                            // For a code other than 200, only the spinner of the current gesture
                            // ends. The rows, the empty view and pageNum stay as they were.
                            if (pageNum == 1) refreshLayout.finishRefreshing();
                            else refreshLayout.finishLoadmore();
                        }

                    } catch (JSONException e) {
                        // getInt throws when the code field is missing or is not a number. The
                        // stack trace is printed and the spinner ends, as for a reply that is not
                        // 200.
                        e.printStackTrace();
                        if (pageNum == 1) refreshLayout.finishRefreshing();
                        else refreshLayout.finishLoadmore();
                    }
                } else {
                    // A null body is handled the same way: only the spinner ends.
                    if (pageNum == 1) refreshLayout.finishRefreshing();
                    else refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailure(String error) {
                // The error is logged before the guard, so it is logged even when the view is
                // already gone.
                Log.e("flag", error);

                // pageNum is changed only after this guard, so a failure that arrives after the
                // view is gone leaves it as it was.
                if (activity.isFinishing() || refreshLayout == null) return;

                // Network failure leaves the list unchanged, steps a load-more's pageNum back so the
                // same page is asked again, and ends the spinner for the current gesture.
                if (pageNum == 1) refreshLayout.finishRefreshing();
                else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Sets up the duty kind the same way as initDailyList, but also switches pull-to-refresh on
     * before installing the listener that calls getLocalStationDutyLog.
     */
    private void initStationList(boolean isRefreshData) {
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        stationAdapter = new ShiftRecordStationAdapter(activity, stationDataList);
        rv.setAdapter(stationAdapter);

        stationAdapter.setItemClickListener(new ShiftRecordStationAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(TollStationDutyLogData data) {
                //点击跳转
                Intent intent = new Intent(activity, TollStationDutyLogEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", data.getWasteId());
                startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                getLocalStationDutyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNum++;
                getLocalStationDutyLog();
            }
        });
        if (isRefreshData) refreshLayout.startRefresh();
    }

    /**
     * Uses the same paging and response handling as getLocalDailyLog, but against the dutyLog
     * endpoint, with stationDataList and stationAdapter.
     */
    private void getLocalStationDutyLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<String, String>();

        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        String pageURL = "evaluation_service/dutyLog/reportFinished";

        myOKHttp.requestWithJsonEvaluation(activity, pageURL, params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                if (activity.isFinishing() || refreshLayout == null) return;
                // Of the four kinds, only this one calls activity.hindLoading(), right after the
                // guard and before the body is checked.
                activity.hindLoading();
                if (jsonObject != null) {
                    try {
                        //解析表数据
                        if (jsonObject.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<TollStationDutyLogRespondModel>() {
                            }.getType();
                            TollStationDutyLogRespondModel model = gson.fromJson(jsonObject.toString(), type);
                            if (pageNum == 1) {
                                stationDataList.clear();
                                refreshLayout.finishRefreshing();
                                if (model.getData() == null || model.getData().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            if (model.getData() != null) stationDataList.addAll(model.getData());
                            stationAdapter.notifyDataSetChanged();

                            // Same total check as the daily kind: total 15 with exactly 15 rows
                            // after page 1 turns load-more off.
                            if (model.getTotal() > stationDataList.size())
                                refreshLayout.setEnableLoadmore(true);
                            else refreshLayout.setEnableLoadmore(false);
                        } else {
                            // A code other than 200 ends the spinner and leaves the rows and
                            // pageNum untouched.
                            if (pageNum == 1) refreshLayout.finishRefreshing();
                            else refreshLayout.finishLoadmore();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (pageNum == 1) refreshLayout.finishRefreshing();
                        else refreshLayout.finishLoadmore();
                    }
                } else {
                    if (pageNum == 1) refreshLayout.finishRefreshing();
                    else refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("flag", error);

                if (activity.isFinishing() || refreshLayout == null) return;

                // Same step-back as the daily kind. After a failed load-more, pageNum is back at
                // the last page loaded, so the next gesture asks for the failed page again.
                if (pageNum == 1) refreshLayout.finishRefreshing();
                else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Sets up the card kind as initStationList does. Rows open CardBusinessEditActivity, and
     * gestures call getLocalCardLog.
     */
    private void initCardList(boolean isRefreshData) {
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        cardAdapter = new ShiftRecordCardAdapter(activity, cardDataList);
        rv.setAdapter(cardAdapter);


        cardAdapter.setItemClickListener(new ShiftRecordCardAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(CardBusinessData data) {
                Intent intent = new Intent(activity, CardBusinessEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", data.getWasteId());
                startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                getLocalCardLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNum++;
                getLocalCardLog();
            }
        });
        if (isRefreshData) refreshLayout.startRefresh();
    }

    /**
     * Fetches the card kind from the cardAccount endpoint. The flow matches getLocalDailyLog, with
     * cardDataList and cardAdapter.
     */
    private void getLocalCardLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<String, String>();

        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        String pageURL = "evaluation_service/cardAccount/reportFinished";

        myOKHttp.requestWithJsonEvaluation(activity, pageURL, params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                // Same finishing-or-unbound guard as the other kinds. When it returns, the spinner
                // keeps running on a view that is no longer shown.
                if (activity.isFinishing() || refreshLayout == null) return;
                if (jsonObject != null) {
                    try {
                        //解析表数据
                        if (jsonObject.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<CardBusinessRespondModel>() {
                            }.getType();
                            CardBusinessRespondModel model = gson.fromJson(jsonObject.toString(), type);
                            if (pageNum == 1) {
                                cardDataList.clear();
                                refreshLayout.finishRefreshing();
                                if (model.getData() == null || model.getData().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            if (model.getData() != null) cardDataList.addAll(model.getData());
                            cardAdapter.notifyDataSetChanged();

                            // Load-more turns on only while total is larger than
                            // cardDataList.size(). An empty page 1 with total 0 leaves it off.
                            if (model.getTotal() > cardDataList.size())
                                refreshLayout.setEnableLoadmore(true);
                            else refreshLayout.setEnableLoadmore(false);
                        } else {
                            if (pageNum == 1) refreshLayout.finishRefreshing();
                            else refreshLayout.finishLoadmore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (pageNum == 1) refreshLayout.finishRefreshing();
                        else refreshLayout.finishLoadmore();
                    }
                } else {
                    if (pageNum == 1) refreshLayout.finishRefreshing();
                    else refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("flag", error);

                // Same guard, then the same step-back of pageNum for a failed load-more as the
                // other kinds.
                if (activity.isFinishing() || refreshLayout == null) return;

                if (pageNum == 1) refreshLayout.finishRefreshing();
                else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Sets up the on-site kind as initStationList does. Rows open OnSiteInspectionEditActivity,
     * and gestures call getLocalOnSiteLog.
     */
    private void initOnSiteList(boolean isRefreshData) {
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        onSiteAdapter = new ShiftRecordOnSiteAdapter(activity, onSiteDataList);
        rv.setAdapter(onSiteAdapter);

        onSiteAdapter.setItemClickListener(new ShiftRecordOnSiteAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(OnSiteInspectionData data) {
                Intent intent = new Intent(activity, OnSiteInspectionEditActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("pageId", data.getWasteId());
                startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                getLocalOnSiteLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNum++;
                getLocalOnSiteLog();
            }
        });
        if (isRefreshData) refreshLayout.startRefresh();
    }

    /**
     * Fetches the on-site kind from the sceneCheck endpoint, with the same flow as the other
     * three, using onSiteDataList and onSiteAdapter.
     */
    private void getLocalOnSiteLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<String, String>();

        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");

        String pageURL = "evaluation_service/sceneCheck/reportFinished";

        myOKHttp.requestWithJsonEvaluation(activity, pageURL, params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                if (activity.isFinishing() || refreshLayout == null) return;
                if (jsonObject != null) {
                    try {
                        //解析表数据
                        if (jsonObject.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<OnSiteInspectionRespondModel>() {
                            }.getType();
                            OnSiteInspectionRespondModel model = gson.fromJson(jsonObject.toString(), type);
                            // A page-1 reply clears onSiteDataList and picks the empty view or the
                            // list. Any later page only ends the load-more spinner before its rows
                            // are appended.
                            if (pageNum == 1) {
                                onSiteDataList.clear();
                                refreshLayout.finishRefreshing();
                                if (model.getData() == null || model.getData().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            // Rows are appended after the page-1 clear, so a refresh ends up
                            // holding only the newest first page.
                            if (model.getData() != null) onSiteDataList.addAll(model.getData());
                            onSiteAdapter.notifyDataSetChanged();

                            if (model.getTotal() > onSiteDataList.size())
                                refreshLayout.setEnableLoadmore(true);
                            else refreshLayout.setEnableLoadmore(false);
                        } else {
                            if (pageNum == 1) refreshLayout.finishRefreshing();
                            else refreshLayout.finishLoadmore();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A JSON error ends the spinner for the current gesture, and pageNum is
                        // not lowered here.
                        if (pageNum == 1) refreshLayout.finishRefreshing();
                        else refreshLayout.finishLoadmore();
                    }
                } else {
                    if (pageNum == 1) refreshLayout.finishRefreshing();
                    else refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("flag", error);

                if (activity.isFinishing() || refreshLayout == null) return;

                // A failed refresh keeps the old rows on screen. A failed load-more lowers
                // pageNum, so the rows already held and pageNum stay in step.
                if (pageNum == 1) refreshLayout.finishRefreshing();
                else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Adds no handling of its own beyond the base class. This fragment starts no reload when an
     * edit activity returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
