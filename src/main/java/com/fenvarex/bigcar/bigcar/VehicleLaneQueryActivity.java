/*
 * Builds a lane search form with five filter fields. Each field opens a modal drop-down list.
 * Picking an entry writes its label into the field's text view and stores the matching id, looked
 * up from a label-to-id map. onCreate inflates the layout and binds views, then initTitle sizes
 * the top strip and calls initData, which fills the lists and creates all five popups, so
 * onViewClicked can show them on any click. Choosing an operating unit clears and reloads the
 * station choices and resets the station id, and the add button opens VehicleLaneManagerActivity.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleLaneQueryActivity extends MyBaseActivity {
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yydw)
    TextView tvYydw;
    @BindView(R.id.rel_yydw)
    RelativeLayout relYydw;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.rel_sfz)
    RelativeLayout relSfz;
    @BindView(R.id.tv_rc)
    TextView tvRc;
    @BindView(R.id.rel_rc)
    RelativeLayout relRc;
    @BindView(R.id.tv_lineType)
    TextView tvLineType;
    @BindView(R.id.rel_lineType)
    RelativeLayout relLineType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rel_status)
    RelativeLayout relStatus;
    @BindView(R.id.rel_query)
    RelativeLayout relQuery;
    @BindView(R.id.rel_add)
    RelativeLayout relAdd;
    @BindView(R.id.recycleList)
    RecyclerView recycleList;
    /**
     * Each map turns a shown label into its id, so labels must be unique within a list; a repeated
     * label would keep only the last id put for it.
     */
    Map<String, String> orgSpi = new HashMap<String, String>();
    Map<String, String> stationSpi = new HashMap<String, String>();
    Map<String, String> enexSpi = new HashMap<String, String>();
    Map<String, String> lineTypeSpi = new HashMap<String, String>();
    Map<String, String> statusSpi = new HashMap<String, String>();
    /**
     * Ids chosen through the popups; each stays null until its popup is used, and stationId
     * becomes empty whenever a new unit is chosen.
     */
    private String orgId;
    private String stationId;
    private String enexId;
    private String lineTypeId;
    private String statusId;
    /**
     * Drop-down lists anchored under their text views; all are built in initData and shown from
     * onViewClicked.
     */
    private ListPopupWindow orgPopup;
    private ListPopupWindow stationPopup;
    private ListPopupWindow enexPopup;
    private ListPopupWindow lineTypePopup;
    private ListPopupWindow statusPopup;
    /**
     * Labels shown in each popup, in row order; the item click handlers read them by position, so
     * each list must stay in step with its adapter's rows.
     */
    private List<String> orgList = new ArrayList<String>();
    private List<String> stationList = new ArrayList<String>();
    private List<String> enexList = new ArrayList<String>();
    private List<String> lineTypeList = new ArrayList<String>();
    private List<String> statusList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_lane_query);
        // Binding must come before initTitle, since it fills linTop, tvTitle and the anchor views
        // that initTitle and initData read.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        // Sets the top strip's height to the value from getStatusBarHeight; the cast assumes
        // linTop sits inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height=getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        tvTitle.setText("车道查询");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Popups are built here, still inside onCreate, so they exist before any bound click can
        // call show on them.
        initData();
    }

    private void initData() {
        // Five sample units: position 2, for example, shows "运营单位2" and maps to id "kkkkk2".
        for (int i = 0; i < 5; i++) {
            orgList.add("运营单位" + i);
            orgSpi.put("运营单位" + i, "kkkkk" + i);
        }
        orgPopup = new ListPopupWindow(this);
        // The ArrayAdapter is built over orgList itself, and the row layout must be a TextView for
        // the adapter to set each label.
        orgPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate, orgList));
        orgPopup.setAnchorView(tvYydw);
        orgPopup.setDropDownGravity(Gravity.CENTER);
        // Height, width and offsets are in pixels; modal means a touch outside the list closes it.
        orgPopup.setHeight(600);
        orgPopup.setWidth(400);
        orgPopup.setModal(true);
        orgPopup.setVerticalOffset(20);
        orgPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes orgList, then that label is looked up in orgSpi to get the
                // id.
                tvYydw.setText(orgList.get(position));
                orgId = orgSpi.get(orgList.get(position));
                orgPopup.dismiss();
                // The station choice depends on the unit, so its text, map, list and id are reset
                // before reloading; clearing first keeps a second unit pick from stacking
                // duplicate stations.
                tvSfz.setText("选择收费站");
                stationSpi.clear();
                stationList.clear();
                stationId = "";
                requestStation();
            }
        });


        // Its adapter is built over stationList, which stays empty until a unit is picked and
        // requestStation refills it.
        stationPopup = new ListPopupWindow(this);
        stationPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate, stationList));
        stationPopup.setAnchorView(tvSfz);
        stationPopup.setDropDownGravity(Gravity.CENTER);
        stationPopup.setHeight(600);
        stationPopup.setWidth(400);
        stationPopup.setModal(true);
        stationPopup.setVerticalOffset(20);
        stationPopup.setHorizontalOffset(20);
        stationPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSfz.setText(stationList.get(position));
                // The station id comes from stationSpi, so it reflects the stations loaded for the
                // last chosen unit.
                stationId = stationSpi.get(stationList.get(position));
                stationPopup.dismiss();
            }
        });


        // Entry and exit map to ids "1" and "2"; picking "出口" sets enexId to "2".
        enexList.add("入口");
        enexList.add("出口");
        enexSpi.put("入口", "1");
        enexSpi.put("出口", "2");
        enexPopup = new ListPopupWindow(this);
        enexPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate, enexList));
        enexPopup.setAnchorView(tvRc);
        enexPopup.setDropDownGravity(Gravity.CENTER);
        enexPopup.setHeight(300);
        enexPopup.setWidth(350);
        enexPopup.setModal(true);
        enexPopup.setVerticalOffset(20);
        enexPopup.setHorizontalOffset(20);
        enexPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvRc.setText(enexList.get(position));
                enexId = enexSpi.get(enexList.get(position));
                enexPopup.dismiss();
            }
        });


        // ETC maps to "1" and MTC to "2".
        lineTypeList.add("ETC");
        lineTypeList.add("MTC");
        lineTypeSpi.put("ETC", "1");
        lineTypeSpi.put("MTC", "2");
        lineTypePopup = new ListPopupWindow(this);
        lineTypePopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate, lineTypeList));
        lineTypePopup.setAnchorView(tvLineType);
        lineTypePopup.setDropDownGravity(Gravity.CENTER);
        lineTypePopup.setHeight(300);
        lineTypePopup.setWidth(350);
        lineTypePopup.setModal(true);
        lineTypePopup.setVerticalOffset(20);
        lineTypePopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvLineType.setText(lineTypeList.get(position));
                lineTypeId = lineTypeSpi.get(lineTypeList.get(position));
                lineTypePopup.dismiss();
            }
        });


        // In use (在用) maps to "1" and disabled (停用) to "2".
        statusList.add("在用");
        statusList.add("停用");
        statusSpi.put("在用", "1");
        statusSpi.put("停用", "2");
        statusPopup = new ListPopupWindow(this);
        statusPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate, statusList));
        statusPopup.setAnchorView(tvStatus);
        statusPopup.setDropDownGravity(Gravity.CENTER);
        statusPopup.setHeight(300);
        statusPopup.setWidth(350);
        statusPopup.setModal(true);
        statusPopup.setVerticalOffset(20);
        statusPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvStatus.setText(statusList.get(position));
                statusId = statusSpi.get(statusList.get(position));
                statusPopup.dismiss();
            }
        });
    }

    // Fills the station list with sample entries.
    private void requestStation() {
        // Adds ten stations, "收费站0" to "收费站9", with ids "kkkkk0" to "kkkkk9"; the caller must
        // clear the list and map first or the entries repeat.
        for (int i = 0; i < 10; i++) {
            stationList.add("收费站" + i);
            stationSpi.put("收费站" + i, "kkkkk" + i);
        }
    }

    /**
     * The binding class routes clicks on these seven containers here; the switch picks the action
     * by view id, and an id not listed does nothing.
     */
    @OnClick({R.id.rel_yydw, R.id.rel_sfz, R.id.rel_rc, R.id.rel_lineType, R.id.rel_status, R.id.rel_query, R.id.rel_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_yydw:
                orgPopup.show();
                break;
            case R.id.rel_sfz:
                stationPopup.show();
                break;
            case R.id.rel_rc:
                enexPopup.show();
                break;
            case R.id.rel_lineType:
                lineTypePopup.show();
                break;
            case R.id.rel_status:
                statusPopup.show();
                break;
            case R.id.rel_query:
                query();
                break;
            case R.id.rel_add:
                // Opens VehicleLaneManagerActivity on top of this screen; the chosen filter values
                // stay in this activity's fields.
                startActivity(new Intent(this,VehicleLaneManagerActivity.class));
                break;
        }
    }

    private void query() {

    }
}
