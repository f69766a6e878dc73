/*
 * Lets the user pick a toll station and hands the choice back through NoticeObserver as an
 * "id,name" string. On create, a single province entry is built and checked, and its code is
 * stored. The station list then loads from the "appointment/stationInfo" endpoint when the network
 * is available, or from the local TollEntity table otherwise. Pressing the keyboard's search
 * action narrows the stations into tempList, which the adapter then shows, and clearing the text
 * restores the full list. The station click handler reads from whichever list the adapter
 * currently shows, so tempList and the adapter's list must always change together.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.ChoiceTollAdapter;
import com.fenvarex.bigcar.adapter.ChoiceTollProvinceAdapter;
import com.fenvarex.bigcar.model.ProvinceEntity;
import com.fenvarex.bigcar.model.TollEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 收费站选择
 */

public class ChoiceTollActivity extends MyBaseActivity {

    @BindView(R.id.lin_back)
    LinearLayout linBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.list_view_province)
    ListView listViewProvince;
    @BindView(R.id.list_view_toll)
    ListView listViewToll;

    /**
     * Kept so the listeners and the network callback can show toasts, check connectivity and hide
     * the keyboard.
     */
    private Context context;
    private static final String TAG = "ChoiceTollActivity";

    private List<ProvinceEntity> provinceEntityList;
    private ChoiceTollProvinceAdapter provinceAdapter;

    private List<TollEntity> tollEntityList;
    private ChoiceTollAdapter tollAdapter;

    /**
     * Read again from the launching intent's "flag" extra on every station click; it decides which
     * notice key the choice is posted under.
     */
    private String flag;

    /**
     * Code of the currently checked province, set by updateData and by province clicks.
     */
    private String provinceCode = "";

    /**
     * Holds the search result; while it is empty no filter is active, so station clicks index into
     * tollEntityList instead.
     */
    private List<TollEntity> tempList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_toll);
        context = this;
        ButterKnife.bind(this);
        init();
    }

    /**
     * getProvince runs before the listeners are attached, and it creates tollAdapter through
     * updateData, so the adapter exists before any listener can use it.
     */
    private void init() {

        linBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvTitle.setText("收费站选择");

        provinceEntityList = new ArrayList<>();
        getProvince();

        listViewProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Resetting tempList and clearing the search text drops any filter before the new
                // stations load; setText("") also fires afterTextChanged, which points the adapter
                // back at tollEntityList.
                tempList = new ArrayList<>();
                edSearch.setText("");
                // Single selection: only row i ends up checked, so tapping row 2 of 3 clears rows
                // 0 and 1.
                for (int j = 0; j < provinceEntityList.size(); j++) {
                    if (j == i) {
                        provinceEntityList.get(j).setCheck(true);
                    } else {
                        provinceEntityList.get(j).setCheck(false);
                    }
                }
                provinceAdapter.notifyDataSetChanged();

                provinceCode = provinceEntityList.get(i).getCode();

                getToll();
            }
        });

        listViewToll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i indexes the list the adapter shows: tempList when a search found matches,
                // otherwise tollEntityList. For example, if a search matches stations 3 and 7,
                // tempList has size 2 and tapping row 1 returns station 7.
                String id = tempList == null || tempList.size() == 0 ? tollEntityList.get(i).getStationId() : tempList.get(i).getStationId();
                String name = tempList == null || tempList.size() == 0 ? tollEntityList.get(i).getStationName() : tempList.get(i).getStationName();

                Intent intent = getIntent();
                flag = intent.getStringExtra("flag");
                // Flag "1" posts to CHECK_CHOICE_EN and any other value posts to CHECK_CHOICE_EX;
                // both paths send "id,name" and close the screen.
                if (flag.equals("1")) {
                    NoticeObserver.getInstance().notifyObservers(Contants.CHECK_CHOICE_EN, id + "," + name);
                    finish();
                } else {
                    NoticeObserver.getInstance().notifyObservers(Contants.CHECK_CHOICE_EX, id + "," + name);
                    finish();
                }
            }
        });

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the search action filters; returning false leaves the default editor
                // handling in place for every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        MyUtil.hideInputMethod(context, edSearch);

                        // The filter is a case-sensitive substring match on the station name; an
                        // empty query matches every station, because contains("") is true.
                        tempList = new ArrayList<>();
                        String content = edSearch.getText().toString();
                        for (int i = 0; i < tollEntityList.size(); i++) {
                            if (tollEntityList.get(i).getStationName().contains(content)) {
                                tempList.add(tollEntityList.get(i));
                            }
                        }

                        tollAdapter.setTollEntityList(tempList);
                        tollAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied field resets the filter; edits that leave text keep the last
                // result until search is pressed again.
                if (TextUtils.isEmpty(editable.toString())){
                    tempList = new ArrayList<>();
                    tollAdapter.setTollEntityList(tollEntityList);
                    tollAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The province list is built from one entry with code "1", which updateData then checks.
     */
    private void getProvince() {
        ProvinceEntity entity = new ProvinceEntity();
        entity.setCode("1");
        entity.setProvinceName("");
        provinceEntityList.add(entity);
        updateData();
    }

    /**
     * Checks the first province and records its code, then creates the toll adapter before calling
     * getToll, because getToll writes to tollAdapter.
     */
    private void updateData() {
        for (int i = 0; i < provinceEntityList.size(); i++) {
            if (i == 0) {
                provinceEntityList.get(i).setCheck(true);
            } else {
                provinceEntityList.get(i).setCheck(false);
            }

            // Index 0 is read on every pass, so once the loop ends provinceCode holds the first
            // province's code.
            provinceCode = provinceEntityList.get(0).getCode();
        }

        tollEntityList = new ArrayList<>();
        tollAdapter = new ChoiceTollAdapter(ChoiceTollActivity.this, tollEntityList);
        listViewToll.setAdapter(tollAdapter);

        getToll();

        provinceAdapter = new ChoiceTollProvinceAdapter(ChoiceTollActivity.this, provinceEntityList);
        listViewProvince.setAdapter(provinceAdapter);
        provinceAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the shown list first so that stale stations disappear while the request or the
     * database read is in progress.
     */
    private void getToll() {
        tollEntityList = new ArrayList<>();
        tollAdapter.setTollEntityList(tollEntityList);
        tollAdapter.notifyDataSetChanged();
        if (MyUtil.isNetworkAvailable(context)) {
            MyOKHttp instance = MyOKHttp.getInstance(context);

            Map<String, String> map = new HashMap<>();
            // The request body carries only the token.
            map.put("token", SPUtils.getToken(this));

            instance.requestJSONObject("appointment/stationInfo", map, new OKHttpCallBack<JSONObject>() {
                @Override
                public void onSucess(JSONObject json) {
                    if (json != null) {
                        try {
                            List<TollEntity> list = JSON.parseArray(json.getString("data"), TollEntity.class);
                            // An empty or null "data" array leaves the adapter showing the
                            // empty list.
                            if (list != null && list.size() > 0) {
                                tollEntityList.addAll(list);
                                tollAdapter.setTollEntityList(tollEntityList);
                                tollAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(String result) {
                    // Failures with an empty message are not shown.
                    if (!TextUtils.isEmpty(result)) {
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // The offline path reads every stored TollEntity row through DBFlow, with no province
            // filter.
            tollEntityList = SQLite.select().from(TollEntity.class).queryList();
            tollAdapter.setTollEntityList(tollEntityList);
            tollAdapter.notifyDataSetChanged();
        }
    }
}
