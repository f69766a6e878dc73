/*
 * Bottom dialog for picking stations of an organization. getStation fetches the stations for orgId
 * and orgType and fills two lists: allStationList holds the full set, and stationList holds the
 * rows the three-column grid shows. Search narrows stationList to labels containing the keyword,
 * and the clear icon restores the full set. Selection flags live on the OrganizationModel objects
 * that both lists share, so they survive filtering. Confirm passes every selected entry of
 * allStationList to SumitClickListener and closes the dialog, and stations passed in as
 * selectedStation are marked again by value each time a load completes.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationStationDialogAdapter;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class TollStationLogStationDialog extends Dialog {

    private Context context;
    private TextView close;
    private TextView comfirm;
    private EditText etKeyword;
    private ImageView ivClear;
    private TextView tvSearch;
    private RecyclerView list;
    /**
     * Rows currently shown by the adapter; it always holds the same objects as allStationList, or
     * a subset of them.
     */
    private ArrayList<OrganizationModel> stationList = new ArrayList<>();
    private TollStationStationDialogAdapter adapter;
    private SumitClickListener onSumitClickListener;
    private MyBaseActivity activity;
    private String orgId;
    private String orgType;
    /**
     * True by default; when false, a tap clears every other selection so that at most one station
     * stays selected.
     */
    private Boolean multipleChoice = true;
    /**
     * Stations to mark as selected after each load, matched by getValue rather than by object
     * identity.
     */
    private List<OrganizationModel> selectedStation = new ArrayList<>();
    /**
     * Full result of the last successful load; selection and search both read from this list.
     */
    private ArrayList<OrganizationModel> allStationList = new ArrayList<>();

    public TollStationLogStationDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context=context;
    }

    public TollStationLogStationDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, MyBaseActivity activity, String orgId, String orgType) {
        super(context, themeResId);
        this.context=context;
        this.activity = activity;
        this.orgId = orgId;
        this.orgType = orgType;
    }

    public TollStationLogStationDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, MyBaseActivity activity, String orgId, String orgType,Boolean multipleChoice,List<OrganizationModel> selectedStation) {
        super(context, themeResId);
        this.context=context;
        this.activity = activity;
        this.orgId = orgId;
        this.orgType = orgType;
        this.multipleChoice = multipleChoice;
        this.selectedStation = selectedStation;
    }

    protected TollStationLogStationDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    public void setSumitClickListener(SumitClickListener onSumitClickListener) {
        this.onSumitClickListener = onSumitClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();

        win.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//可以修改dialog的宽高
        // 70 percent of the physical screen height, taken from the system display metrics; a
        // screen 2000 px tall gives a 1400 px dialog.
        lp.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels*0.7);//可以修改dialog的宽高
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        setContentView(R.layout.layout_toll_station_station_dialog);
        initUI();
    }

    private void initUI() {
        comfirm = findViewById(R.id.comfirm);
        close = findViewById(R.id.close);
        etKeyword = findViewById(R.id.et_keyword);
        ivClear = findViewById(R.id.iv_clear);
        tvSearch = findViewById(R.id.tv_search);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSumitClickListener != null) {
                    // Selections come from the full list, so stations hidden by the current search
                    // are still returned.
                    onSumitClickListener.onClick(getSelectedStations());
                }
                dismiss();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text alone does not change the rows, so the full list is copied
                // back explicitly.
                etKeyword.setText("");
                stationList.clear();
                stationList.addAll(allStationList);
                adapter.notifyDataSetChanged();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                String key = etKeyword.getText().toString();
                stationList.clear();
                // Searching with an empty keyword behaves like clearing and shows every station.
                if (key.isEmpty()) {
                    stationList.addAll(allStationList);
                } else {
                    stationList.addAll(mateStation(key));
                }
                adapter.notifyDataSetChanged();
                activity.hideSoftKeyBoard(tvSearch);
            }
        });
        initList();
    }

    private void initList() {

        list = findViewById(R.id.list);

        // Three stations per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        list.setLayoutManager(gridLayoutManager);
        adapter = new TollStationStationDialogAdapter(context, stationList);
        list.setAdapter(adapter);

        //获取站点数据
        getStation(orgId, orgType);

        adapter.setItemClickListener(new TollStationStationDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, OrganizationModel organizationModel) {
                // In multiple mode only the tapped station's flag flips, and other selections are
                // kept.
                if (multipleChoice) {
                    organizationModel.setSelected(!organizationModel.isSelected());
                    stationList.set(position, organizationModel);
                    adapter.notifyDataSetChanged();
                } else {
                    // Single choice toggles the tapped item and clears every other item in the
                    // full list, including items hidden by the current search.
                    OrganizationModel tapped = stationList.get(position);
                    // Objects are compared by identity because both lists hold the same instances.
                    // Example: with A selected, tapping B leaves only B selected; tapping B again
                    // leaves nothing selected.
                    for (int i = 0; i < allStationList.size(); i++) {
                        if (allStationList.get(i) == tapped) {
                            allStationList.get(i).setSelected(!tapped.isSelected());
                        } else {
                            allStationList.get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns selected stations in the order of the full list; the result is empty when none are
     * selected or before any data has loaded.
     */
    private ArrayList<OrganizationModel> getSelectedStations() {
        ArrayList<OrganizationModel> chooseStations = new ArrayList<>();
        for (int i = 0; i < allStationList.size(); i++) {
            if (allStationList.get(i).isSelected()) {
                chooseStations.add(allStationList.get(i));
            }
        }
        return chooseStations;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<OrganizationModel> mateStation(String key) {
        // Pattern.quote makes the keyword match literally, so characters like "." or "(" match
        // only themselves. matches() must cover the whole label, hence the surrounding ".*". The
        // match is case-sensitive.
        return allStationList.stream().filter(item -> item.getLabel().matches(".*" + Pattern.quote(key) + ".*")).collect(Collectors.toList());
    }

    /**
     * Returns the orgId used by the most recent getStation call, or the constructor value before
     * any call.
     */
    public String getOrgId() {
        return orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    /**
     * Stores orgId and orgType so the getters report the organization being shown. It can be
     * called again to reload the dialog for another organization, in which case both lists are
     * replaced.
     */
    public void getStation(String orgId, String orgType) {
        this.orgId = orgId;
        this.orgType = orgType;
        activity.showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("orgType", orgType);

        myOKHttp.getStringEvaluation(activity, "evaluation_service/appStationAll", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject jsonObject) {
                activity.hindLoading();
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            String data = jsonObject.getString("data");
                            List<OrganizationModel> station = new Gson().fromJson(data, new TypeToken<List<OrganizationModel>>() {
                            }.getType());
                            // When the reply is a single node with at least one child, its
                            // children are the stations; otherwise the top-level entries are used.
                            // For example, one parent holding a and b yields a and b, and so does
                            // a top-level list of a and b.
                            if (station.size() == 1 && station.get(0).getChildren() != null && station.get(0).getChildren().size() >= 1) {
                                allStationList.clear();
                                allStationList.addAll(station.get(0).getChildren());
                                stationList.clear();
                                stationList.addAll(allStationList);
                                adapter.notifyDataSetChanged();
                            } else {
                                allStationList.clear();
                                allStationList.addAll(station);
                                stationList.clear();
                                stationList.addAll(allStationList);
                                adapter.notifyDataSetChanged();
                            }
                            // Newly parsed objects carry only the selection state from the JSON,
                            // so the preselection is applied again after every load.
                            if (selectedStation != null && selectedStation.size() > 0) {
                                setSelectedStations(selectedStation);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure only the indicator is hidden, and both lists keep their previous
                // contents.
                activity.hindLoading();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setSelectedStations(List<OrganizationModel> stations) {
        etKeyword.setText("");
        stationList.clear();
        allStationList.forEach(item -> {
            item.setSelected(false);
            stations.forEach(item2 -> {
                if (item2.getValue().equals(item.getValue())) {
                    item.setSelected(true);
                }
            });
        });
        stationList.addAll(allStationList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called on confirm with the stations selected at that moment.
     */
    public interface SumitClickListener {
        void onClick(ArrayList<OrganizationModel> chooseStations);
    }
}
