/*
 * Shows inspection records for one of four vehicle types, switching between unfinished records
 * read from the local database and finished records fetched from the records/listrecord endpoint,
 * and fills a totals panel from records/listTotal. The segmented control sets radioGroupIndex and
 * the vehicleClass field, and the complete/incomplete icons set isComplete; together they decide
 * which loader refills the shared recordEntityList shown by the RecordAdapter. Loading local data
 * also starts a count request, and numHandler posts its server count plus the local row count on
 * the EventBus as a MessageEvent. Loading network data posts the same kind of sum directly.
 * Tapping a row opens a detail or check screen chosen by the same two flags.
 */
package com.fenvarex.bigcar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.CheckLinmianActivity;
import com.fenvarex.bigcar.activity.CheckLvtongActivity;
import com.fenvarex.bigcar.activity.CheckShouGejiActivity;
import com.fenvarex.bigcar.activity.CheckTeqingActivity;
import com.fenvarex.bigcar.activity.RecordDetailLinmianActivity;
import com.fenvarex.bigcar.activity.RecordDetailLvtongActivity;
import com.fenvarex.bigcar.activity.RecordDetailShouGejiActivity;
import com.fenvarex.bigcar.activity.RecordDetailTeqingActivity;
import com.fenvarex.bigcar.adapter.RecordAdapter;
import com.fenvarex.bigcar.eventbus.MessageEvent;
import com.fenvarex.bigcar.model.CheckInfoLocal;
import com.fenvarex.bigcar.model.CheckInfoLocal_Table;
import com.fenvarex.bigcar.model.OthersDatas;
import com.fenvarex.bigcar.model.OthersDatas_Table;
import com.fenvarex.bigcar.model.RecordEntity;
import com.fenvarex.bigcar.model.RecordlistEntity;
import com.fenvarex.bigcar.model.StatisticsEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.weight.SimpleRadioGroup;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The listeners, network callbacks and numHandler all share this fragment's fields, so each loader
 * reads and writes the same list and flags instead of receiving them as arguments.
 */
public class DutyRecordFragment extends BaseFragment {
    @BindView(R.id.mydate)
    LinearLayout mydate;
    @BindView(R.id.fold)
    TextView fold;
    @BindView(R.id.my_normal_count)
    TextView myNormalCount;
    @BindView(R.id.my_normal_tolls)
    TextView myNormalTolls;
    @BindView(R.id.my_cheat_count)
    TextView myCheatCount;
    @BindView(R.id.my_cheat_tolls)
    TextView myCheatTolls;
    @BindView(R.id.total_normal_count)
    TextView totalNormalCount;
    @BindView(R.id.total_normal_tolls)
    TextView totalNormalTolls;
    @BindView(R.id.total_cheat_count)
    TextView totalCheatCount;
    @BindView(R.id.total_cheat_tolls)
    TextView totalCheatTolls;
    @BindView(R.id.record_waybill_fragment_total_group)
    LinearLayout recordWaybillFragmentTotalGroup;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; after unbind, the
     * bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_incomplete)
    ImageView ivIncomplete;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.twinkling_refreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.only_read_me)
    CheckBox onlyReadMe;
    @BindView(R.id.record_recyclerView)
    RecyclerView recordRecyclerView;
    @BindView(R.id.btnInspectionType)
    SimpleRadioGroup btnInspectionType;
    /**
     * Tracks whether the totals panel is expanded; only the mydate click changes it.
     */
    private boolean isShowTotal = false;

    private Context context;
    private List<RecordEntity> recordEntityList;
    private RecordAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Selected inspection type, 0 to 3; the row click handler reads it to pick the target
     * activity.
     */
    private int radioGroupIndex = 0;
    /**
     * Type code derived from radioGroupIndex: index 0 gives 1, 1 gives 2, 2 gives 4 and 3 gives 3.
     * Codes 1 and 2 read the CheckInfoLocal table and codes 3 and 4 the OthersDatas table.
     * RequestThread4num and numHandler read this field rather than a parameter.
     */
    int vehicleClass=1;
    /**
     * Last finished-record list parsed in getNetworkData; it stays null if the result key parses
     * to null.
     */
    List<RecordlistEntity> list4net;
    /**
     * Used only to measure netsize in getNetworkData4num.
     */
    List<RecordlistEntity> list4netnum;

    /**
     * Sent as flag 0 when true and 1 when false. Ticking the checkbox does not reload anything, so
     * the new value applies from the next request.
     */
    private boolean idOnlyMy = false;
    /**
     * False shows unfinished records from the local database; true shows finished records from the
     * server.
     */
    private boolean isComplete = false;
    private int page = 1;
    private int limit = 10;
    /**
     * Server record count from the last count request; numHandler adds it to the local row count.
     */
    private int netsize = 0;
    /**
     * Reloads the current view whenever the inspection type changes. Example: choosing index 2
     * while isComplete is true sets vehicleClass to 4 and calls getNetworkData(4). With isComplete
     * false, the same choice calls getLocalData(4).
     */
    SimpleRadioGroup.OnSelectedChangeListener onBtnInspectionTypeSelectedChangeListener = new SimpleRadioGroup.OnSelectedChangeListener() {
        @Override
        public void onSelectedChanged(SimpleRadioGroup btnWheel, int checkedIndex) {
            L.e("选择查验类型" + btnWheel.getSelectedIndex() + "=========" + isComplete);
            radioGroupIndex = btnWheel.getSelectedIndex();
            if (radioGroupIndex == 0) {
                vehicleClass = 1;
            } else if (radioGroupIndex == 1) {
                vehicleClass = 2;
            } else if (radioGroupIndex == 2) {
                vehicleClass = 4;
            } else if (radioGroupIndex == 3) {
                vehicleClass = 3;
            }
            L.e("isComplete==" + isComplete);
            if (isComplete) {
                getNetworkData(vehicleClass);
            } else {
                getLocalData(vehicleClass);
            }


        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.duty_record);
        context = getActivity();
        // Binding must happen before initView, which attaches listeners to the bound views.
        unbinder = ButterKnife.bind(this, getContentView());
        // Requests the totals panel values once each time the view is created.
        new RequestThread().run();
        initView();
        // The first screen is index 0 with isComplete false, so class 1 is read from the database.
        // This matches the field's initial value, and it also starts the count request through
        // RequestThread4num.
        getLocalData(1);
        return getContentView();
    }

    private void initView() {
        btnInspectionType.setOnSelectedChangeListener(onBtnInspectionTypeSelectedChangeListener);
        // Only stores the choice; getNetworkData and getNetworkData4num read it when they build
        // the flag parameter.
        onlyReadMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                idOnlyMy = b;
                Log.e("只看我", "" + idOnlyMy);
            }
        });
        // The fragment never replaces this instance: both loaders clear and refill it in place and
        // then pass it to refreshList, so row positions from the adapter index into it directly.
        recordEntityList = new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new RecordAdapter(getActivity(), recordEntityList);
        recordRecyclerView.setLayoutManager(mLinearLayoutManager);
        recordRecyclerView.setAdapter(adapter);
        // Chooses the target screen from radioGroupIndex and isComplete. Finished rows open a
        // RecordDetail activity with the server id and the plate. Unfinished rows open the
        // matching Check activity with the plate and color; indices 0 and 1 also pass kind 1 or 2.
        adapter.setOnItemClickListener(new RecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=null;
                String id=recordEntityList.get(position).getId();
                String chepai=recordEntityList.get(position).getVlp();
                if (radioGroupIndex == 0) {
                    if (isComplete) {
                        intent = new Intent(getActivity(), RecordDetailLvtongActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                    } else {
                        intent = new Intent(getActivity(), CheckLvtongActivity.class);
                        L.e("vlp:" + recordEntityList.get(position).getVlp());
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                        // For local rows, vlpc is the stored plate color code and color is its
                        // display value from Contants.getVlpc.
                        intent.putExtra("vlpc", recordEntityList.get(position).getVlpc());
                        intent.putExtra("color", recordEntityList.get(position).getColor());
                        intent.putExtra("kind", 1);
                    }
                } else if (radioGroupIndex == 1) {
                    if (isComplete) {
                        intent = new Intent(getActivity(), RecordDetailShouGejiActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                    } else {
                        intent = new Intent(getActivity(), CheckShouGejiActivity.class);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                        intent.putExtra("vlpc", recordEntityList.get(position).getVlpc());
                        intent.putExtra("color", recordEntityList.get(position).getColor());
                        intent.putExtra("kind", 2);
                    }
                } else if (radioGroupIndex == 2) {
                    if (isComplete) {
                        intent = new Intent(getActivity(), RecordDetailTeqingActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                        intent.putExtra("vlpc", recordEntityList.get(position).getVlpc());
                        L.e("vlpc:" + recordEntityList.get(position).getVlpc());
                    } else {
                        intent = new Intent(getActivity(), CheckTeqingActivity.class);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                        // For indices 2 and 3 the plate goes under both the vlp and chepai keys,
                        // and no vlpc extra is passed.
                        intent.putExtra("chepai", recordEntityList.get(position).getVlp());
                        intent.putExtra("color", recordEntityList.get(position).getColor());
                        L.e("vlpc---false==:" + recordEntityList.get(position).getVlpc());
                    }
                } else if (radioGroupIndex == 3) {
                    if (isComplete) {
                        intent = new Intent(getActivity(), RecordDetailLinmianActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                        intent.putExtra("vlpc", recordEntityList.get(position).getVlpc());
                    } else {
                        intent = new Intent(getActivity(), CheckLinmianActivity.class);
                        intent.putExtra("vlp", recordEntityList.get(position).getVlp());
                        intent.putExtra("chepai", recordEntityList.get(position).getVlp());
                        intent.putExtra("color", recordEntityList.get(position).getColor());
                    }
                }

                startActivity(intent);
            }
        });
        // Pull-to-refresh resets page to 1, empties the list and reloads the current type from
        // whichever source isComplete selects.
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                recordEntityList.clear();
                L.e("isComplete===page = 1=======" + isComplete);
                if (isComplete) {
                    getNetworkData(vehicleClass);
                } else {
                    getLocalData(vehicleClass);
                }
                // The spinner closes on a fixed 1500 ms timer, not when loading ends. The null
                // check covers the view having been unbound by onDestroyView in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (twinklingRefreshLayout != null) {
                            twinklingRefreshLayout.finishRefreshing();
                        }
                    }
                }, 1500);
            }
        });
    }

    /**
     * Rebuilds the list from the local database for the given type and marks every row with status
     * 0. A type outside 1 to 4 matches neither branch, so the list stays empty and the adapter is
     * still refreshed. Every caller here passes the current vehicleClass field, so the count
     * request started inside uses the same type as the list.
     */
    private void getLocalData(int vehicleClass) {
        recordEntityList.clear();
       if(vehicleClass==1 || vehicleClass==2) {
            // Starts the count request for this type's finished records; numHandler posts the
            // combined total once the response arrives.
            new RequestThread4num().run();
            // Rows come back ordered by checkTime, so the list order follows check time.
            List<CheckInfoLocal> list = SQLite.select()
                    .from(CheckInfoLocal.class)
                    .where(CheckInfoLocal_Table.vehicleType.eq(vehicleClass)).orderBy(OrderBy.fromNameAlias(CheckInfoLocal_Table.checkTime.getNameAlias()))
                    .queryList();

            for (int i = 0; i < list.size(); i++) {
                RecordEntity entity = new RecordEntity();
                entity.setId(String.valueOf(list.get(i).getId()));
                entity.setTime(list.get(i).getCheckTime());
                entity.setVlp(list.get(i).getVlp());
                L.e("list12.get(i).getVlp():" + list.get(i).getCarColor());
                L.e("list12.get(i).getVlp():" + list.get(i).getVlpc());
                // Both the display color and the plate color code are set on the entity.
                entity.setColor(Contants.getVlpc(list.get(i).getVlpc()));
                entity.setVlpc(list.get(i).getVlpc());
                L.e("绿通；" + list.get(i).getVlpc());
                entity.setStatus(0);
                recordEntityList.add(entity);
            }
        }else if(vehicleClass==4 || vehicleClass==3) {
            new RequestThread4num().run();
            // OthersDatas rows are ordered by spare1, which also supplies the time shown for each
            // row.
            List<OthersDatas> list =  SQLite.select()
                    .from(OthersDatas.class)
                    .where(OthersDatas_Table.type.eq(vehicleClass)).orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias()))
                    .queryList();
            L.e("list43===="+list.size());
            for (int i = 0; i < list.size(); i++) {
                RecordEntity entity = new RecordEntity();
                entity.setId(String.valueOf(list.get(i).getId()));
                entity.setTime(list.get(i).getSpare1());
                entity.setVlp(list.get(i).getVlp());
               // spare4 holds the plate color code for these rows; it fills vlpc and, through
               // Contants.getVlpc, the display color.
               entity.setColor(Contants.getVlpc(list.get(i).getSpare4()));
                entity.setVlpc(list.get(i).getSpare4());
                entity.setStatus(0);
                recordEntityList.add(entity);
            }
        }
        L.e("adapter=============recordEntityList==" + recordEntityList.size());
        adapter.refreshList(recordEntityList);
    }

    /**
     * Fetches finished records of the given type from records/listrecord and parses the array
     * under the response's result key into RecordlistEntity objects. The callback uses the
     * captured parameter, not the vehicleClass field.
     */
    private void getNetworkData(int vehicleClass) {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", SPUtils.getToken(context));
        paramMap.put("vehicleClass", "" + vehicleClass);
        // flag 0 asks for only the current user's records and 1 for everyone's, following the
        // checkbox.
        paramMap.put("flag", "" + (idOnlyMy ? 0 : 1));
        myOKHttp.requestJSONObject("records/listrecord", paramMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result != null) {
                    try {
                        L.e("result------------" + result);
                        // The list is cleared only once a non-null response arrives. On failure,
                        // or on a null result, the rows already on screen stay.
                        recordEntityList.clear();
                        list4net = JSON.parseArray(result.getString("result"), RecordlistEntity.class);
                        // Re-queries the local table so the posted count covers both sources.
                        // Example: 3 local rows and 5 server rows post MessageEvent(8); if the
                        // parsed array is null, only the 3 are posted.
                        if (vehicleClass == 1 || vehicleClass == 2) {
                            List<CheckInfoLocal> list = SQLite.select()
                                    .from(CheckInfoLocal.class)
                                    .where(CheckInfoLocal_Table.vehicleType.eq(vehicleClass)).orderBy(OrderBy.fromNameAlias(CheckInfoLocal_Table.checkTime.getNameAlias()))
                                    .queryList();
                            L.e("size--list12-----" + list.size());
                            if (list4net != null) {
                                EventBus.getDefault().post(new MessageEvent(list.size() + list4net.size()));
                            } else {
                                EventBus.getDefault().post(new MessageEvent(list.size()));
                            }
                        } else if (vehicleClass == 4 || vehicleClass == 3) {
                            List<OthersDatas> list = SQLite.select()
                                    .from(OthersDatas.class)
                                    .where(OthersDatas_Table.type.eq(vehicleClass)).orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias()))
                                    .queryList();
                            L.e("size--list43-----" + list.size());
                            if (list4net != null) {
                                EventBus.getDefault().post(new MessageEvent(list.size() + list4net.size()));
                            } else {
                                EventBus.getDefault().post(new MessageEvent(list.size()));
                            }
                        }
                        if (list4net != null) {
                            for (int i = 0; i < list4net.size(); i++) {
                                RecordEntity entity = new RecordEntity();
                                entity.setId(list4net.get(i).getId());
                                entity.setTime(list4net.get(i).getCreattime());
                                entity.setVlp(list4net.get(i).getVlp());
                                // Server rows get status 1 and take the plate color code directly
                                // as their color, without the Contants lookup used for local rows;
                                // vlpc is not set on them.
                                entity.setStatus(1);
                                entity.setColor(list4net.get(i).getVlpc());
                                recordEntityList.add(entity);
                            }
                        }
                        adapter.refreshList(recordEntityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String rejectedInfo) {
                // Only a non-empty failure message is shown to the user.
                if (!TextUtils.isEmpty(rejectedInfo)) {
                    Toast.makeText(context, rejectedInfo, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same endpoint and parameters as getNetworkData, but only records the result size.
     * numHandler then adds the local count and posts the total; the displayed list is untouched.
     */
    private void getNetworkData4num(int vehicleClass) {
        L.e("vehicleClass------------" + vehicleClass);
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", SPUtils.getToken(context));
        paramMap.put("vehicleClass", "" + vehicleClass);
        paramMap.put("flag", "" + (idOnlyMy ? 0 : 1));
        myOKHttp.requestJSONObject("records/listrecord", paramMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result != null) {
                    L.e("result-------num-----" + result);
                    try {
                        // Only the size of this list matters; a null parse counts as 0 so
                        // numHandler still posts the local count.
                        list4netnum = JSON.parseArray(result.getString("result"), RecordlistEntity.class);
                        if (list4netnum != null) {
                            netsize = list4netnum.size();
                        } else {
                            netsize = 0;
                        }
                        // Message 1 is handled by numHandler, where the local row count is added.
                        numHandler.sendEmptyMessage(1);
                        L.e("result-------num--dd---" + list4net);
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String rejectedInfo) {
                if (!TextUtils.isEmpty(rejectedInfo)) {
                    Toast.makeText(context, rejectedInfo, Toast.LENGTH_SHORT).show();
                }
            }
        });
        L.e("getNetworkData4num(vehicleClass)=111111===" + list4net);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    /**
     * Created with the default constructor, so it handles messages on the looper of the thread
     * that built the fragment. It reads the vehicleClass field when the message is handled and
     * posts the local row count plus netsize. Example: 2 OthersDatas rows of type 4 with netsize 4
     * post MessageEvent(6).
     */
    Handler numHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (vehicleClass == 1 || vehicleClass == 2) {
                        List<CheckInfoLocal> list = SQLite.select()
                                .from(CheckInfoLocal.class)
                                .where(CheckInfoLocal_Table.vehicleType.eq(vehicleClass)).orderBy(OrderBy.fromNameAlias(CheckInfoLocal_Table.checkTime.getNameAlias()))
                                .queryList();
                        L.e("netsize"+netsize);
                        EventBus.getDefault().post(new MessageEvent(list.size() + netsize));
                    } else if (vehicleClass == 4 || vehicleClass == 3) {
                        List<OthersDatas> list =  SQLite.select()
                                .from(OthersDatas.class)
                                .where(OthersDatas_Table.type.eq(vehicleClass)).orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias()))
                                .queryList();
                        EventBus.getDefault().post(new MessageEvent(list.size() + netsize));
                    }
                    break;

            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and nulls the bound view fields, which the delayed
        // refresh callback checks for.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_complete, R.id.iv_incomplete, R.id.mydate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_complete:
                // Repeats the index-to-type mapping into a local variable, with any index outside
                // 1 to 3 falling back to 1. The vehicleClass field is not changed here.
                int index = radioGroupIndex;
                L.e("radioGroupIndex=已完成="+radioGroupIndex);
                int completeClass;
                if (index == 1) {
                    completeClass = 2;
                } else if (index == 2) {
                    completeClass = 4;
                } else if (index == 3) {
                    completeClass = 3;
                } else {
                    completeClass = 1;
                }
                // Tapping the icon that is already active returns early, so it causes no reload.
                if (isComplete) {
                    return;
                }
                isComplete = true;
                ivComplete.setImageResource(R.drawable.complete_checked);
                ivIncomplete.setImageResource(R.drawable.incomplete_uncheck);
                getNetworkData(completeClass);
                break;
            case R.id.iv_incomplete:
                L.e("radioGroupIndex=未完成=" + radioGroupIndex);
                // Unlike the complete branch, this writes the vehicleClass field, and does so
                // before the early return.
                int index2 = radioGroupIndex;
                if (index2 == 0) {
                    vehicleClass = 1;
                } else if (index2 == 1) {
                    vehicleClass = 2;
                } else if (index2 == 2) {
                    vehicleClass = 4;
                } else if (index2 == 3) {
                    vehicleClass = 3;
                }
                // Tapping the icon that is already active returns early, so it causes no reload.
                if (!isComplete) {
                    return;
                }
                isComplete = false;
                ivIncomplete.setImageResource(R.drawable.incomplete_checked);
                ivComplete.setImageResource(R.drawable.complete_uncheck);
                getLocalData(vehicleClass);
                break;

            // Toggles the totals panel; fold shows the label for the next action, collapsing when
            // the panel is open and expanding when it is closed.
            case R.id.mydate:
                if (isShowTotal) {
                    isShowTotal = false;
                    recordWaybillFragmentTotalGroup.setVisibility(View.GONE);
                    fold.setText("展开");
                } else {
                    isShowTotal = true;
                    recordWaybillFragmentTotalGroup.setVisibility(View.VISIBLE);

                    fold.setText("折叠");
                }

                break;


        }
    }

    // run() is called directly, so this executes on the calling thread
    private class RequestThread extends Thread {
        @Override
        public void run() {

            getlistTotal();

        }
    }

    /**
     * Fills the eight totals labels from the first element of the result array. my_ fields go to
     * the personal row and squadron_ fields to the total row, and the exemption and recover
     * amounts pass through MyUtil.toFloat with 100. An empty array throws at get(0) and is only
     * logged, so the labels keep their previous text.
     */
    public void getlistTotal() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", SPUtils.getToken(context));
        myOKHttp.requestJSONObject("records/listTotal", paramMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result != null) {
                    try {
                        L.e("result" + result);
                        List<StatisticsEntity> list = JSON.parseArray(result.getString("result"), StatisticsEntity.class);

                        myNormalCount.setText("" + list.get(0).getMy_qualified());
                        myNormalTolls.setText("" + MyUtil.toFloat(list.get(0).getMy_exemption(), 100));
                        myCheatCount.setText("" + list.get(0).getMy_unqualified());
                        myCheatTolls.setText("" + MyUtil.toFloat(list.get(0).getMy_recover(), 100));

                        totalNormalCount.setText("" + list.get(0).getSquadron_qualified());
                        totalNormalTolls.setText("" + MyUtil.toFloat(list.get(0).getSquadron_exemption(), 100));
                        totalCheatCount.setText("" + list.get(0).getSquadron_unqualified());
                        totalCheatTolls.setText("" + MyUtil.toFloat(list.get(0).getSquadron_recover(), 100));

                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String rejectedInfo) {
                if (!TextUtils.isEmpty(rejectedInfo)) {
                    Toast.makeText(context, rejectedInfo, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // run() is called directly, so this executes on the calling thread
    private class RequestThread4num extends Thread {
        /**
         * Passes the vehicleClass field, so callers must set it before calling run.
         */
        @Override
        public void run() {

            getNetworkData4num(vehicleClass);

        }
    }


}
