/*
 * Lets the user pick two groups of on-duty people, shoufei and chayan, and hands the choice back
 * to the caller. The picks saved by the last confirm are read from DBFlow tables into two
 * horizontal strips, while two HTTP requests fill two separate candidate pools. Opening one
 * group's add mode copies that group's pool into the vertical candidate list, minus anyone already
 * picked, and the search box narrows that list by name. Tapping a candidate moves it into the open
 * group, and tapping a picked person drops them and rebuilds the candidates. Confirming rewrites
 * both tables, notifies NoticeObserver, and returns the names as comma-terminated extras with
 * result code 97.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.ChayanEntity;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.SfEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every list is rebuilt in initData on each onCreate, from the tables and the network;
 * savedInstanceState is never read, so unconfirmed picks exist only in memory.
 */
public class CheckOnDutyerActivity extends MyBaseActivity {
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_add_shoufei)
    TextView tvAddShoufei;
    @BindView(R.id.rv_shoufeier)
    RecyclerView rvShoufeier;
    @BindView(R.id.tv_add_chayan)
    TextView tvAddChayan;
    @BindView(R.id.rv_chayaner)
    RecyclerView rvChayaner;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.people_recyclerView)
    RecyclerView peopleRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.lin_tips)
    LinearLayout linTips;
    @BindView(R.id.lin_list)
    LinearLayout linList;

    private LinearLayoutManager shoufeiLinearLayoutManager;
    private LinearLayoutManager chayanLinearLayoutManager;
    private ChayanAdapter chayanAdapter;
    private ShoufeiAdapter shoufeiAdapter;
    /**
     * Current shoufei picks, seeded from the stored rows; they are written back to the table only
     * when OK is pressed.
     */
    private List<OnDutyShoufeiEntity> shoufeiEntityList;
    /**
     * Current chayan picks, seeded and written back the same way as the shoufei picks.
     */
    private List<OnDutyChayanEntity> dutyChayanEntityList;
    /**
     * Candidate rows bound to the vertical list. OnDutyAdapter keeps this same instance as its
     * source, so it is always refilled in place with clear and add, never reassigned; a new list
     * here would leave the adapter filtering a stale one.
     */
    private List<OnDutyEntity> onDutyEntityList;
    /**
     * Pool fetched from appuser/list; initList copies it into the candidates for chayan mode and
     * when no mode is open.
     */
    private List<OnDutyEntity> onDutyEntityListOld;
    /**
     * Pool fetched from appuser/sflist; initList1 copies it into the candidates for shoufei mode.
     */
    private List<OnDutyEntity> onDutyEntityListOld1;
    private LinearLayoutManager layoutManager;
    private OnDutyAdapter adapter;
    /**
     * Mode flags: true while that group's add mode is open. They decide which selection a
     * candidate tap joins and which pool a rebuild starts from.
     */
    private boolean showShouFeiList = false;
    private boolean showChanYanList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_on_dutyer);
        ButterKnife.bind(this);

        // Each edit runs a fresh adapter filter over the whole search text. The adapter is
        // assigned in initData below, and the watcher reads it only when the text changes.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initData();
    }

    /**
     * Builds the two selection strips first and then the candidate list. The strip listeners call
     * initList and initList1, which read the candidate adapter and the pools, so all of these must
     * exist before a row can be tapped.
     */
    private void initData() {
        shoufeiEntityList = new ArrayList<>();
        // The picks start as the rows stored by the last confirm, so reopening the screen shows
        // the earlier choice.
        shoufeiEntityList = SQLite.select().from(OnDutyShoufeiEntity.class).queryList();
        // Horizontal, so picked names sit in one scrolling row under their add button.
        shoufeiLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        shoufeiAdapter = new ShoufeiAdapter(this, shoufeiEntityList);
        rvShoufeier.setLayoutManager(shoufeiLinearLayoutManager);
        rvShoufeier.setAdapter(shoufeiAdapter);

        // Tapping a picked shoufei person removes them from the selection, then rebuilds the
        // open mode's candidate list so they can be chosen again.
        shoufeiAdapter.setItemClickListener(new ShoufeiAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is the index captured when the row was last bound by
                // ShoufeiAdapter.bindHolder.
                shoufeiEntityList.remove(position);
                shoufeiAdapter.notifyDataSetChanged();
                // A rebuild from the active mode's pool puts the removed person back among the
                // candidates. With no mode open, initList refills the list but filters nothing.
                if (showShouFeiList) {
                    initList1();
                } else {
                    initList();
                }
            }
        });

        dutyChayanEntityList = new ArrayList<>();
        dutyChayanEntityList = SQLite.select().from(OnDutyChayanEntity.class).queryList();
        chayanLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        chayanAdapter = new ChayanAdapter(this, dutyChayanEntityList);
        rvChayaner.setLayoutManager(chayanLinearLayoutManager);
        rvChayaner.setAdapter(chayanAdapter);

        // Taps on the chayan strip mirror the shoufei ones: remove the pick, then rebuild the
        // candidates.
        chayanAdapter.setItemClickListener(new ChayanAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dutyChayanEntityList.remove(position);
                chayanAdapter.notifyDataSetChanged();
                // In chayan mode showShouFeiList is false, so initList runs and filters the
                // appuser/list pool against the remaining chayan picks.
                if (showShouFeiList) {
                    initList1();
                } else {
                    initList();
                }
            }
        });


        onDutyEntityList = new ArrayList<>();
        onDutyEntityListOld = new ArrayList<>();
        onDutyEntityListOld1 = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The candidate list stays empty after the pools arrive and is only filled when a mode is
        // opened through initList or initList1.
        adapter = new OnDutyAdapter(this, onDutyEntityList);

        peopleRecyclerView.setLayoutManager(layoutManager);
        peopleRecyclerView.setAdapter(adapter);

        // Starts both pool requests; their callbacks only append to onDutyEntityListOld and
        // onDutyEntityListOld1 and do not touch the visible list.
        getList();

        // A tapped candidate goes to whichever mode is active. At most one flag is true, so
        // exactly one branch runs, and neither runs when both are false. The entity is copied
        // field by field into the selection type, then removed from the candidates by onDutyCode so
        // it cannot be picked twice.
        adapter.setItemClickListener(new OnDutyAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Log.e("添加", showShouFeiList + "," + showChanYanList);
                // The row is read through adapter.dataList, not onDutyEntityList. After a search,
                // publishResults hands the filtered list to addData, so indexes in
                // onDutyEntityList need not match the tapped row.
                OnDutyEntity tapped = adapter.dataList.get(position);
                if (showShouFeiList && !showChanYanList) {
                    Log.e("添加", "收费人员");
                    OnDutyShoufeiEntity onDuty = new OnDutyShoufeiEntity();
                    onDuty.setOnDutyCode(tapped.getOnDutyCode());
                    onDuty.setOnDutyName(tapped.getOnDutyName());
                    onDuty.setUserName(tapped.getUserName());
                    shoufeiEntityList.add(onDuty);
                    // The person is also dropped by onDutyCode from onDutyEntityList, because an
                    // empty search publishes that list itself and would otherwise show them again.
                    for (int j = 0; j < onDutyEntityList.size(); j++) {
                        if (onDutyEntityList.get(j).getOnDutyCode().equals(tapped.getOnDutyCode())) {
                            onDutyEntityList.remove(j);
                        }
                    }
                    // Removes the same object from the list being shown; the two notifies then
                    // refresh the strip and the candidates.
                    adapter.dataList.remove(tapped);
                    shoufeiAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
                if (showChanYanList && !showShouFeiList) {
                    // Same steps as the shoufei branch, aimed at the chayan selection and strip.
                    OnDutyChayanEntity onDuty = new OnDutyChayanEntity();
                    onDuty.setOnDutyCode(tapped.getOnDutyCode());
                    onDuty.setOnDutyName(tapped.getOnDutyName());
                    onDuty.setUserName(tapped.getUserName());
                    dutyChayanEntityList.add(onDuty);
                    for (int j = 0; j < onDutyEntityList.size(); j++) {
                        if (onDutyEntityList.get(j).getOnDutyCode().equals(tapped.getOnDutyCode())) {
                            onDutyEntityList.remove(j);
                        }
                    }
                    adapter.dataList.remove(tapped);
                    chayanAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * run() is called directly instead of start(), so both requests are issued one after the other
     * on the calling thread. Their results arrive later through the OKHttpCallBack methods.
     */
    private void getList() {
        new RequestThread().run();
        new RequestThreadcy().run();
    }

    /**
     * Rebuilds the visible candidates from onDutyEntityListOld (the appuser/list people) and drops
     * anyone already picked for the active mode, matched by onDutyCode. When neither mode is
     * active, the list is refilled but nothing is filtered out. The list shown is then the
     * refilled one searched by the text in the search box, as when that text is typed.
     */
    private void initList() {
        // Refilled in place because the adapter holds this exact list as mSourceList. The stored
        // picks then act as a blocklist; for example, picks with codes "3" and "7" leave every
        // pool entry except those two codes.
        onDutyEntityList.clear();
        for (int i = 0; i < onDutyEntityListOld.size(); i++) {
            onDutyEntityList.add(onDutyEntityListOld.get(i));
        }
        if (showShouFeiList && !showChanYanList) {
            Log.e("添加", "更新收费列表");
            for (int i = 0; i < shoufeiEntityList.size(); i++) {
                Log.e("添加收费", shoufeiEntityList.get(i).getOnDutyCode());
                for (int j = 0; j < onDutyEntityList.size(); j++) {
                    Log.e("添加总", onDutyEntityList.get(j).getOnDutyCode());
                    // Picks and candidates are matched by onDutyCode only, since both are built
                    // from the same server id string.
                    if (shoufeiEntityList.get(i).getOnDutyCode().equals(onDutyEntityList.get(j).getOnDutyCode())) {
                        onDutyEntityList.remove(j);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        if (!showShouFeiList && showChanYanList) {
            Log.e("添加", "更新查验列表");
            for (int i = 0; i < dutyChayanEntityList.size(); i++) {
                for (int j = 0; j < onDutyEntityList.size(); j++) {
                    if (onDutyEntityList.get(j).getOnDutyCode().equals(dutyChayanEntityList.get(i).getOnDutyCode())) {
                        onDutyEntityList.remove(j);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        // This filter pass is what hands the rebuilt list to the adapter's addData, whichever
        // branch ran above.
        adapter.getFilter().filter(edSearch.getText().toString());
    }

    /**
     * Same rebuild as initList but starting from the appuser/sflist pool; it is used whenever
     * shoufei mode is open so shoufei candidates come from that list.
     */
    private void initList1() {
        onDutyEntityList.clear();
        // In-place copy for the same reason as in initList: the adapter still points at
        // onDutyEntityList.
        for (int i = 0; i < onDutyEntityListOld1.size(); i++) {
            onDutyEntityList.add(onDutyEntityListOld1.get(i));
        }
        if (showShouFeiList && !showChanYanList) {
            Log.e("添加", "更新收费列表");
            for (int i = 0; i < shoufeiEntityList.size(); i++) {
                Log.e("添加收费", shoufeiEntityList.get(i).getOnDutyCode());
                for (int j = 0; j < onDutyEntityList.size(); j++) {
                    Log.e("添加总", onDutyEntityList.get(j).getOnDutyCode());
                    if (shoufeiEntityList.get(i).getOnDutyCode().equals(onDutyEntityList.get(j).getOnDutyCode())) {
                        onDutyEntityList.remove(j);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        if (!showShouFeiList && showChanYanList) {
            Log.e("添加", "更新查验列表");
            for (int i = 0; i < dutyChayanEntityList.size(); i++) {
                for (int j = 0; j < onDutyEntityList.size(); j++) {
                    if (onDutyEntityList.get(j).getOnDutyCode().equals(dutyChayanEntityList.get(i).getOnDutyCode())) {
                        onDutyEntityList.remove(j);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        adapter.getFilter().filter(edSearch.getText().toString());
    }

    /**
     * The two add buttons toggle their own mode, tv_clear empties both selections, tv_ok
     * validates, stores and returns them, and tv_cancel leaves.
     */
    @OnClick({R.id.tv_add_chayan, R.id.tv_cancel, R.id.tv_clear, R.id.tv_ok, R.id.tv_add_shoufei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_chayan:
                Log.e("添加查验人", showChanYanList + "");
                // Closing a mode only swaps the candidate panel for the tips panel; the picks made
                // stay in the strip.
                if (showChanYanList) {
                    tvAddChayan.setText("＋");
                    showChanYanList = false;
                    linTips.setVisibility(View.VISIBLE);
                    linList.setVisibility(View.GONE);
                } else {
                    tvAddChayan.setText("取消");
                    showChanYanList = true;
                    showShouFeiList = false;
                    tvAddShoufei.setText("＋");
                    linTips.setVisibility(View.GONE);
                    linList.setVisibility(View.VISIBLE);
                    // Builds chayan candidates from the appuser/list pool without anyone already
                    // picked as chayan.
                    initList();
                }
                break;
            case R.id.tv_add_shoufei:
                Log.e("添加收费员", showShouFeiList + "");
                if (showShouFeiList) {
                    tvAddShoufei.setText("＋");
                    showShouFeiList = false;
                    linTips.setVisibility(View.VISIBLE);
                    linList.setVisibility(View.GONE);
                } else {
                    // Opening shoufei mode closes chayan mode the same way, then builds its
                    // candidates from the appuser/sflist pool.
                    tvAddShoufei.setText("取消");
                    showShouFeiList = true;
                    showChanYanList = false;
                    tvAddChayan.setText("＋");
                    linTips.setVisibility(View.GONE);
                    linList.setVisibility(View.VISIBLE);
                    initList1();
                }
                break;
            case R.id.tv_clear:
                deleteData();
                break;
            case R.id.tv_ok:
                String shoufeiName = "", shoufeiUser = "", chayanName = "";
                // Both groups must be non-empty. The checks run in order, so with both empty only
                // the shoufei toast appears and nothing is saved.
                if (shoufeiEntityList.size() == 0) {
                    Toast.makeText(this, "请选择收费员!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dutyChayanEntityList.size() == 0) {
                    Toast.makeText(this, "请选择查验人!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // All stored shoufei rows are deleted before the current picks are saved, so
                // someone removed on screen also leaves the table.
                List<OnDutyShoufeiEntity> spList = SQLite.select().from(OnDutyShoufeiEntity.class).queryList();
                for (OnDutyShoufeiEntity onDutyShoufeiEntity : spList) {
                    onDutyShoufeiEntity.delete();
                }
                for (int i = 0; i < shoufeiEntityList.size(); i++) {
                    OnDutyShoufeiEntity entity = new OnDutyShoufeiEntity();
                    OnDutyShoufeiEntity temp = shoufeiEntityList.get(i);
                    L.e(" shoufeiEntityList.get(i)" + shoufeiEntityList.get(i).getUserName());
                    // The pick object itself is saved. It may be a row loaded earlier or one made
                    // from a tapped candidate.
                    temp.save();
                }
                // The chayan table is replaced the same way: delete all stored rows, then save the
                // current picks.
                List<OnDutyChayanEntity> chayanEntityList = SQLite.select().from(OnDutyChayanEntity.class).queryList();
                for (OnDutyChayanEntity onDutyChayanEntity : chayanEntityList) {
                    onDutyChayanEntity.delete();
                }
                for (int i = 0; i < dutyChayanEntityList.size(); i++) {
                    OnDutyChayanEntity entity = new OnDutyChayanEntity();
                    entity = dutyChayanEntityList.get(i);
                    entity.save();
                }
                // Observers are notified only after both tables are rewritten, so any observer
                // that reads them on this notice sees the new selection.
                NoticeObserver.getInstance().notifyObservers(Contants.CHECK_CHOICE_ONDUTY);
                // Every name is followed by a comma, so picks named A and B give "A,B," with a
                // trailing comma. shoufeiUser is built the same way from user names.
                for (int i = 0; i < shoufeiEntityList.size(); i++) {
                    shoufeiName += (shoufeiEntityList.get(i).getOnDutyName() + ",");
                    shoufeiUser += (shoufeiEntityList.get(i).getUserName() + ",");
                }
                for (int i = 0; i < dutyChayanEntityList.size(); i++) {
                    chayanName += (dutyChayanEntityList.get(i).getOnDutyName() + ",");
                }
                L.e("==========shoufeiString==" + shoufeiName);
                returnData(shoufeiName, chayanName, shoufeiUser);
                finish();

                break;
            // Leaves without touching the tables or calling setResult, so on-screen changes are
            // dropped.
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Empties both selections on screen only; the tables change only when OK is pressed. The
     * rebuild then lets every pool member be picked again.
     */
    private void deleteData() {

        dutyChayanEntityList.clear();
        chayanAdapter.notifyDataSetChanged();

        shoufeiEntityList.clear();
        shoufeiAdapter.notifyDataSetChanged();
        if (showShouFeiList) {
            initList1();
        } else {
            initList();
        }
    }


    /**
     * The caller gets result code 97 with the extras shoufeiString, chayanString and shoufeiUser.
     * Any exception here is printed and the activity stays open.
     */
    private void returnData(String shoufeiString, String chayanString, String shoufeiUser) {
        try {
            //把返回数据存入Intent
            Intent intent = new Intent();
            intent.putExtra("shoufeiString", shoufeiString);
            intent.putExtra("chayanString", chayanString);
            intent.putExtra("shoufeiUser", shoufeiUser);
            //设置返回数据
            this.setResult(97, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw parsed responses of the two requests; they are then copied into OnDutyEntity rows in the
     * pools.
     */
    private List<SfEntity> sfEntityList;
    private List<ChayanEntity> cyEntityList;
    /**
     * Receives a message with what set to 1 after the appuser/sflist pool has been filled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    break;
            }
        }
    };
    /**
     * Receives a message with what set to 1 after the appuser/list pool has been filled.
     */
    Handler handler1 = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    break;
            }
        }
    };

    /**
     * Wraps getsfpeople. Because getList calls run() rather than start(), the body runs on the
     * caller's thread.
     */
    private class RequestThread extends Thread {
        @Override
        public void run() {
            getsfpeople();

        }
    }

    /**
     * Wraps getcypeople and is invoked the same way as RequestThread.
     */
    private class RequestThreadcy extends Thread {
        @Override
        public void run() {
            getcypeople();

        }
    }

    /**
     * Posts the saved token to appuser/sflist, reads the "result" key as an SfEntity array, and
     * appends one OnDutyEntity per element to onDutyEntityListOld1. The list is never cleared, so
     * the method relies on being called once per onCreate.
     */
    public void getsfpeople() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(getApplicationContext());
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", SPUtils.getToken(this));
        myOKHttp.requestJSONObject("appuser/sflist", hashMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                L.e("result===:" + result);
                // A null response adds no candidates and sends no message.
                if (result != null) {
                    try {
                        sfEntityList = JSON.parseArray(result.getString("result"), SfEntity.class);
                        L.e("==========" + sfEntityList.get(0).getName());
                        for (int i = 0; i < sfEntityList.size(); i++) {
                            OnDutyEntity entity = new OnDutyEntity();
                            // The numeric id becomes the string onDutyCode used for all matching,
                            // so id 15 gives "15".
                            entity.setOnDutyCode("" + sfEntityList.get(i).getId());
                            entity.setOnDutyName(sfEntityList.get(i).getName());
                            entity.setUserName(sfEntityList.get(i).getUserName());
                            L.e("sfEntityList.get(i).getUserName(" + sfEntityList.get(i).getUserName());
                            onDutyEntityListOld1.add(entity);
                        }
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request adds nothing, so shoufei mode opens with no candidates.
            @Override
            public void onFailure(String result) {
                if (!TextUtils.isEmpty(result)) {

                }
            }
        });
    }

    /**
     * Same steps as getsfpeople against appuser/list, parsing ChayanEntity and appending to
     * onDutyEntityListOld, which initList uses.
     */
    public void getcypeople() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(getApplicationContext());
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("token", SPUtils.getToken(this));
        myOKHttp.requestJSONObject("appuser/list", hashMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                L.e("result===:" + result);
                if (result != null) {
                    try {
                        cyEntityList = JSON.parseArray(result.getString("result"), ChayanEntity.class);
                        for (int i = 0; i < cyEntityList.size(); i++) {
                            OnDutyEntity entity = new OnDutyEntity();
                            entity.setOnDutyCode("" + cyEntityList.get(i).getId());
                            entity.setOnDutyName(cyEntityList.get(i).getName());
                            entity.setUserName(cyEntityList.get(i).getUserName());
                            onDutyEntityListOld.add(entity);
                        }
                        Message message = new Message();
                        message.what = 1;
                        handler1.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                if (!TextUtils.isEmpty(result)) {

                }
            }
        });
    }

    /**
     * Candidate list adapter that also filters by name. Its source is the activity's
     * onDutyEntityList, passed in by reference.
     */
    static class OnDutyAdapter extends BaseAdapter<OnDutyEntity> implements Filterable {
        private List<OnDutyEntity> list;
        /**
         * The constructor points list, mSourceList and mFilterList at the same passed-in list,
         * replacing these initial empty lists.
         */
        private List<OnDutyEntity> mSourceList = new ArrayList<>();
        private List<OnDutyEntity> mFilterList = new ArrayList<>();
        private Context context;

        private ItemClickListener itemClickListener;

        public OnDutyAdapter(Context context, List<OnDutyEntity> onDutyList) {
            super();
            this.context = context;
            this.list = onDutyList;
            this.mFilterList = onDutyList;
            this.mSourceList = onDutyList;
            addData(onDutyList);
        }

        @Override
        public Filter getFilter() {
            // A copy of the source taken each time getFilter is called, which is on each edit and
            // each rebuild. A non-empty search matches against the contents at that moment, not
            // against later changes.
            final List<OnDutyEntity> sourceSnapshot = new ArrayList<>(mSourceList);
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String searchStr = charSequence.toString();
                    L.e("charString===" + searchStr);
                    // An empty search publishes the live source list itself instead of a copy.
                    if (searchStr.isEmpty()) {
                        mFilterList = mSourceList;
                    } else {
                        List<OnDutyEntity> filteredList = new ArrayList<>();
                        for (OnDutyEntity onDutyEntity : sourceSnapshot) {
                            // Case-sensitive substring match on onDutyName only; "ab" matches
                            // "cab" but not "AB".
                            if (onDutyEntity.getOnDutyName().contains(searchStr)) {
                                filteredList.add(onDutyEntity);
                            }
                        }
                        mFilterList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = mFilterList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // android.widget.Filter calls this on the UI thread after performFiltering;
                    // the result replaces the bound data through addData.
                    mFilterList = (ArrayList<OnDutyEntity>) filterResults.values;
                    addData(mFilterList);
                    notifyDataSetChanged();
                }
            };
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }


        @Override
        public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_text2, null);
            return new OnDutyViewHolder(view);
        }

        @Override
        public void bindHolder(RecyclerView.ViewHolder myHolder, final int position, OnDutyEntity entity) {
            OnDutyViewHolder holder = (OnDutyViewHolder) myHolder;

            holder.tv_name.setText(entity.getOnDutyName());
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        }

        /**
         * Holds the single name view of item_text2.
         */
        class OnDutyViewHolder extends MyHolder {

            TextView tv_name;

            public OnDutyViewHolder(View itemView) {
                super(itemView);

                tv_name = (TextView) itemView.findViewById(R.id.tv_name);


            }
        }

        public interface ItemClickListener {
            void onItemClick(int position);
        }
    }

    /**
     * Adapter for the horizontal chayan strip: it shows each pick's onDutyName and reports taps by
     * bound position.
     */
    static class ChayanAdapter extends BaseAdapter<OnDutyChayanEntity> {
        private List<OnDutyChayanEntity> list;
        private Context context;

        private ItemClickListener itemClickListener;

        public ChayanAdapter(Context context, List<OnDutyChayanEntity> onDutyList) {
            super();
            this.context = context;
            this.list = onDutyList;
            addData(onDutyList);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_onduty_aready, null);
            return new ChayanHolder(view);
        }

        /**
         * The click listener captures the bind-time position, which the activity uses directly in
         * remove(position).
         */
        @Override
        public void bindHolder(RecyclerView.ViewHolder holder, final int position, OnDutyChayanEntity entity) {
            ChayanHolder chayanHolder = (ChayanHolder) holder;
            chayanHolder.tv_name.setText(entity.getOnDutyName());
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        }

        class ChayanHolder extends MyHolder {

            TextView tv_name;

            public ChayanHolder(View itemView) {
                super(itemView);

                tv_name = (TextView) itemView.findViewById(R.id.tv_name);


            }
        }

        public interface ItemClickListener {
            void onItemClick(int position);
        }
    }

    /**
     * Adapter for the horizontal shoufei strip. It uses the same item layout and tap reporting as
     * ChayanAdapter.
     */
    static class ShoufeiAdapter extends BaseAdapter<OnDutyShoufeiEntity> {
        private List<OnDutyShoufeiEntity> list;
        private Context context;

        private ItemClickListener itemClickListener;

        public ShoufeiAdapter(Context context, List<OnDutyShoufeiEntity> onDutyList) {
            super();
            this.context = context;
            this.list = onDutyList;
            addData(onDutyList);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_onduty_aready, null);
            return new ShoufeiHolder(view);
        }

        /**
         * As in ChayanAdapter, the listener is read at bind time and the position captured then is
         * what the activity removes.
         */
        @Override
        public void bindHolder(RecyclerView.ViewHolder holder, final int position, OnDutyShoufeiEntity entity) {
            ShoufeiHolder shoufeiHolder = (ShoufeiHolder) holder;
            shoufeiHolder.tv_name.setText(entity.getOnDutyName());
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);
                    }
                });
            }
        }

        class ShoufeiHolder extends MyHolder {

            TextView tv_name;

            public ShoufeiHolder(View itemView) {
                super(itemView);

                tv_name = (TextView) itemView.findViewById(R.id.tv_name);


            }
        }

        public interface ItemClickListener {
            void onItemClick(int position);
        }
    }
}
