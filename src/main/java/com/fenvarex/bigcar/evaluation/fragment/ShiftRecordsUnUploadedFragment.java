/*
 * Shows one category of locally saved shift records for the logged-in user in a pull-to-refresh
 * list, and opens a record's edit screen when it is tapped. The category key comes from the
 * "dataType" argument or from setDataType. "daily_log", "duty_log", "card_log" and "check_log"
 * each pick one init method. That method installs a matching adapter over its own list field,
 * wires a tap handler and a refresh listener, then starts a refresh. The refresh queries the local
 * database through the application's DaoSession, refills the list and switches between the list
 * and the empty view. Coming back from an edit screen under the shared request code runs the same
 * init again, so the list reloads.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.CardBusinessDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DailyInspectionDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.OnSiteInspectionDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.TollStationDutyLogDataDao;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.MyApplication;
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
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ShiftRecordsUnUploadedFragment extends BaseFragment {

    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_none)
    TextView tvNone;
    /**
     * Host activity, cast in onAttach. It serves as the context and supplies the DaoSession, the
     * login number and the toasts.
     */
    private ShiftRecordsActivity activity;
    private DaoSession daoSession;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    private ShiftRecordDailyAdapter dailyAdapter;
    /**
     * Selected category key. It stays empty until the arguments or setDataType supply one, and
     * onActivityResult reads it again to rebuild the same list.
     */
    private String currentDateType = "";
    /**
     * Backing list passed to the daily adapter's constructor; getLocalDailyLog refills it.
     */
    private List<DailyInspectionData> dailyDataList = new ArrayList<>();
    /**
     * Tap guard for the daily list: empty means a tap may open the editor, "yes" means a tap is
     * ignored until a delayed reset clears it.
     */
    private String strDaily = "";

    private ShiftRecordStationAdapter stationAdapter;
    private List<TollStationDutyLogData> stationDataList = new ArrayList<>();
    /**
     * Same tap guard as strDaily, for the toll station list.
     */
    private String strStation = "";

    private ShiftRecordCardAdapter cardAdapter;
    private List<CardBusinessData> cardDataList = new ArrayList<>();
    /**
     * Same tap guard as strDaily, for the card business list.
     */
    private String strCard = "";

    private ShiftRecordOnSiteAdapter onSiteAdapter;
    private List<OnSiteInspectionData> onSiteList = new ArrayList<>();
    /**
     * Same tap guard as strDaily, for the on-site inspection list.
     */
    private String strOnSite = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The content view must be set before binding, because bind reads the views from
        // getContentView.
        setContentView(R.layout.layout_local_duty_log);

        unbinder = ButterKnife.bind(this, getContentView());
        // activity is assigned in onAttach, which the fragment lifecycle runs before onCreateView,
        // so the cast host is available here.
        daoSession = ((MyApplication) activity.getApplication()).getDaoSession();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        // Without arguments no list is set up here, and setDataType can do it later. A key outside
        // the four cases leaves the RecyclerView without an adapter.
        if (getArguments() != null) {
            currentDateType = getArguments().getString("dataType");

            switch (currentDateType) {
                case "daily_log":
                    initDailyList();
                    break;
                case "duty_log":
                    initStationList();
                    break;
                case "card_log":
                    initCardList();
                    break;
                case "check_log":
                    initOnSiteList();
                    break;
            }
        }
        return getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. The init and load methods must not run again
        // until the next onCreateView binds them.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // A host that is not a ShiftRecordsActivity fails here with a ClassCastException.
        this.activity = (ShiftRecordsActivity) context;
    }

    /**
     * Uses the same dispatch as onCreateView. It touches rv and refreshLayout, so the view must
     * already be bound. Each call builds a fresh adapter and reloads from the database.
     */
    public void setDataType(String dataType){
        currentDateType = dataType;
        switch (currentDateType) {
            case "daily_log":
                initDailyList();
                break;
            case "duty_log":
                initStationList();
                break;
            case "card_log":
                initCardList();
                break;
            case "check_log":
                initOnSiteList();
                break;
        }
    }

    //----------------------------每日巡检----------------------------------------
    private void initDailyList() {
        // Every call creates a new adapter, so running init again also replaces the click listener
        // along with the old adapter.
        dailyAdapter = new ShiftRecordDailyAdapter(activity, dailyDataList);
        rv.setAdapter(dailyAdapter);

        dailyAdapter.setItemClickListener(new ShiftRecordDailyAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(DailyInspectionData data) {
                // ignore repeated taps for 5 seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        strDaily = "";
                    }
                }, 5000);
                if (TextUtils.isEmpty(strDaily)) {
                    strDaily = "yes";
                    Intent intent = new Intent(activity, DailyInspectionEditActivity.class);
                    // The editor gets "pageEdit", the record's wasteId, "local" and the record's
                    // local id. Its result comes back through onActivityResult under REQUEST_CODE.
                    intent.putExtra("pageType", "pageEdit");
                    intent.putExtra("pageId", data.getWasteId());
                    intent.putExtra("pageFrom", "local");
                    intent.putExtra("pageFromId", data.getId());
                    startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
                }
            }
        });
        // Only pull-to-refresh is used. Load-more is turned off, so onLoadMore just defers to the
        // base adapter.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getLocalDailyLog();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
        // Starts a refresh at once, so onRefresh does the first load without the user having to
        // pull.
        refreshLayout.startRefresh();
    }

    private void getLocalDailyLog() {
        try {
            // Selects only rows whose ReportId equals the stored login number, newest
            // LocalSaveTime first, so other users' records never appear.
            List<DailyInspectionData> list = daoSession.getDailyInspectionDataDao().queryBuilder().where(DailyInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(activity))).orderDesc(DailyInspectionDataDao.Properties.LocalSaveTime).list();
            // Clearing and refilling keeps the same list object that was passed to the adapter's
            // constructor.
            dailyDataList.clear();
            dailyDataList.addAll(list);
            dailyAdapter.notifyDataSetChanged();
            // With zero rows the empty layout is shown and the list hidden; with one or more rows
            // it is the other way round.
            if (dailyDataList.size()==0){
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }else{
                llEmpty.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
            // Called on both the success and the failure path, so the refresh indicator stops
            // either way.
            refreshLayout.finishRefreshing();
        } catch (Exception e) {
            // An exception from any step is shown in a toast together with its text.
            activity.showToast("获取数据失败" + e.toString());
            refreshLayout.finishRefreshing();
        }
    }

    //----------------------------收费站----------------------------------------
    private void initStationList() {
        // Same flow as initDailyList, for toll station duty logs, opening
        // TollStationDutyLogEditActivity.
        stationAdapter = new ShiftRecordStationAdapter(activity, stationDataList);
        rv.setAdapter(stationAdapter);

        stationAdapter.setItemClickListener(new ShiftRecordStationAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(TollStationDutyLogData data) {
                // ignore repeated taps for 5 seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        strStation = "";
                    }
                }, 5000);
                // Same 5000 ms tap guard as the daily list, using strStation.
                if (TextUtils.isEmpty(strStation)) {
                    strStation = "yes";
                    Intent intent = new Intent(activity, TollStationDutyLogEditActivity.class);
                    intent.putExtra("pageType", "pageEdit");
                    intent.putExtra("pageId", data.getWasteId());
                    intent.putExtra("pageFrom", "local");
                    intent.putExtra("pageFromId", data.getId());
                    startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
                }
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getLocalStationDutyLog();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
        // Triggers onRefresh, which runs getLocalStationDutyLog.
        refreshLayout.startRefresh();
    }

    private void getLocalStationDutyLog() {
        try {
            // Uses the same login-number filter and newest-first order as the daily query, on the
            // toll station duty log table.
            List<TollStationDutyLogData> list = daoSession.getTollStationDutyLogDataDao().queryBuilder().where(TollStationDutyLogDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(activity))).orderDesc(TollStationDutyLogDataDao.Properties.LocalSaveTime).list();
            stationDataList.clear();
            stationDataList.addAll(list);
            stationAdapter.notifyDataSetChanged();
            // Same empty-view switch and indicator handling as the daily load.
            if (stationDataList.size()==0){
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }else{
                llEmpty.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefreshing();
        } catch (Exception e) {
            activity.showToast("获取数据失败" + e.toString());
            refreshLayout.finishRefreshing();
        }
    }

    //----------------------------卡业务----------------------------------------
    private void initCardList() {
        // Same flow as initDailyList, for card business records, opening CardBusinessEditActivity.
        cardAdapter = new ShiftRecordCardAdapter(activity, cardDataList);
        rv.setAdapter(cardAdapter);

        cardAdapter.setItemClickListener(new ShiftRecordCardAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(CardBusinessData data) {
                // ignore repeated taps for 5 seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        strCard = "";
                    }
                }, 5000);
                // Same 5000 ms tap guard, using strCard.
                if (TextUtils.isEmpty(strCard)) {
                    strCard = "yes";
                    Intent intent = new Intent(activity, CardBusinessEditActivity.class);
                    intent.putExtra("pageType", "pageEdit");
                    intent.putExtra("pageId", data.getWasteId());
                    intent.putExtra("pageFrom", "local");
                    intent.putExtra("pageFromId", data.getId());
                    startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
                }
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getLocalCardLog();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
        // Triggers onRefresh, which runs getLocalCardLog.
        refreshLayout.startRefresh();
    }

    private void getLocalCardLog() {
        try {
            // Uses the same login-number filter and newest-first order, on the card business
            // table.
            List<CardBusinessData> list = daoSession.getCardBusinessDataDao().queryBuilder().where(CardBusinessDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(activity))).orderDesc(CardBusinessDataDao.Properties.LocalSaveTime).list();
            cardDataList.clear();
            cardDataList.addAll(list);
            cardAdapter.notifyDataSetChanged();
            // Same empty-view switch and indicator handling as the daily load.
            if (cardDataList.size()==0){
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }else{
                llEmpty.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefreshing();
        } catch (Exception e) {
            activity.showToast("获取数据失败" + e.toString());
            refreshLayout.finishRefreshing();
        }
    }

    //----------------------------现场抽检----------------------------------------
    private void initOnSiteList() {
        // Same flow as initDailyList, for on-site inspection records, opening
        // OnSiteInspectionEditActivity.
        onSiteAdapter = new ShiftRecordOnSiteAdapter(activity, onSiteList);
        rv.setAdapter(onSiteAdapter);

        onSiteAdapter.setItemClickListener(new ShiftRecordOnSiteAdapter.ItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(OnSiteInspectionData data) {
                // ignore repeated taps for 5 seconds
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        strOnSite = "";
                    }
                }, 5000);
                // Same 5000 ms tap guard, using strOnSite.
                if (TextUtils.isEmpty(strOnSite)) {
                    strOnSite = "yes";
                    Intent intent = new Intent(activity, OnSiteInspectionEditActivity.class);
                    intent.putExtra("pageType", "pageEdit");
                    intent.putExtra("pageId", data.getWasteId());
                    intent.putExtra("pageFrom", "local");
                    intent.putExtra("pageFromId", data.getId());
                    startActivityForResult(intent, ShiftRecordsActivity.REQUEST_CODE);
                }
            }
        });
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getLocalOnSiteLog();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
        // Triggers onRefresh, which runs getLocalOnSiteLog.
        refreshLayout.startRefresh();
    }

    private void getLocalOnSiteLog() {
        try {
            // Uses the same login-number filter and newest-first order, on the on-site inspection
            // table.
            List<OnSiteInspectionData> list = daoSession.getOnSiteInspectionDataDao().queryBuilder().where(OnSiteInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(activity))).orderDesc(OnSiteInspectionDataDao.Properties.LocalSaveTime).list();
            onSiteList.clear();
            onSiteList.addAll(list);
            onSiteAdapter.notifyDataSetChanged();
            // Same empty-view switch and indicator handling as the daily load.
            if (onSiteList.size()==0){
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }else{
                llEmpty.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefreshing();
        } catch (Exception e) {
            activity.showToast("获取数据失败" + e.toString());
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code under ShiftRecordsActivity.REQUEST_CODE rebuilds the current category.
        // That recreates the adapter and restarts the refresh, so the list is read again from the
        // database.
        if (requestCode == ShiftRecordsActivity.REQUEST_CODE) {
            switch (currentDateType) {
                case "daily_log":
                    initDailyList();
                    break;
                case "duty_log":
                    initStationList();
                    break;
                case "card_log":
                    initCardList();
                    break;
                case "check_log":
                    initOnSiteList();
                    break;
            }
        }
    }
}
