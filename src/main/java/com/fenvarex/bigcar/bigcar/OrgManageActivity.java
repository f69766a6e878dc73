/*
 * Shows a list of toll station records above a four-level cascading filter built from popup lists:
 * operating unit, operating center, information sub-center and toll station. onCreate binds the
 * views, sets up the title strip, fills the station list, wires row clicks to open
 * OrgManageToActivity, and then builds the four popups. Each level keeps a label list that feeds
 * its popup and a map from label to id. Picking an item at one level stores its id, resets every
 * lower level's label, id, list and map, and refills the next level's list. The reset button
 * returns all levels to their prompt labels.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.fenvarex.bigcar.adapter.bigCar.BigCarOrgStationListAdapter;
import com.fenvarex.bigcar.model.OrgManagerStationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgManageActivity extends MyBaseActivity  {
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_query)
    RelativeLayout relQuery;
    @BindView(R.id.rel_reset)
    RelativeLayout relReset;
    @BindView(R.id.recycleList)
    RecyclerView recycleList;

    @BindView(R.id.tv_yydw)
    TextView tvYydw;
    @BindView(R.id.rel_yydw)
    RelativeLayout relYydw;
    @BindView(R.id.tv_yyzx)
    TextView tvYyzx;
    @BindView(R.id.rel_yyzx)
    RelativeLayout relYyzx;
    @BindView(R.id.tv_xxzx)
    TextView tvXxzx;
    @BindView(R.id.rel_xxzx)
    RelativeLayout relXxzx;
    @BindView(R.id.tv_sfx)
    TextView tvSfx;
    @BindView(R.id.rel_sfz)
    RelativeLayout relSfz;

    private BigCarOrgStationListAdapter adapter;
    /**
     * This is the list the adapter is built with and the one that row clicks index into, so a row
     * position maps straight to an entry here.
     */
    private List<OrgManagerStationEntity> stationEntityList;

    /**
     * Ids of the current pick at each level. They are an empty string after a reset or after a
     * change at a higher level, and null until that level is first picked, since nothing
     * initializes them.
     */
    private String orgId;
    private String centerId;
    private String xxCenterId;
    private String stationId;

    /**
     * Label-to-id maps, one per level, each filled alongside its label list. A pick looks up the
     * id by the label text, so labels within a level must be distinct, or the later id wins.
     */
    Map<String ,String> companyManagerSpi=new HashMap<>();
    Map<String ,String> centerManagerSpi=new HashMap<>();
    Map<String ,String> msgCenterManagerSpi=new HashMap<>();
    Map<String ,String> stationManagerSpi=new HashMap<>();

    private ListPopupWindow orgPopup;
    private ListPopupWindow centerPopup;
    private ListPopupWindow msgCenterPopup;
    private ListPopupWindow stationPopup;


    /**
     * Label lists shown by the four popups. The ArrayAdapters wrap these same list objects, so
     * clearing or refilling a list changes what that popup shows the next time it opens.
     */
    private List<String> orgList =new ArrayList<String>();
    private List<String> centerList =new ArrayList<String>();
    private List<String> xxCenterList =new ArrayList<String>();
    private List<String> stationList =new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_manage);
        // Binding has to follow setContentView and come before the init calls, because all three
        // use the bound views.
        ButterKnife.bind(this);
        initTitle();
        initView();
        // The popups exist only after this call, and onViewClicked calls show() on them directly.
        initData();
    }

    private void initTitle(){
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("机构管理");
        // 动态调整顶部高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // The top strip takes the height returned by getStatusBarHeight, in pixels, as
        // LayoutParams heights are.
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
    }

    private void initView(){
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        stationEntityList=new ArrayList<>();
        // The adapter gets the same list instance that requestStation appends to and that item
        // clicks read from.
        adapter=new BigCarOrgStationListAdapter(this,stationEntityList);
        recycleList.setLayoutManager(layoutManager);
        recycleList.setAdapter(adapter);
        requestStation();
        adapter.setItemClickListener(new BigCarOrgStationListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes stationEntityList. The record's id is passed under the key "id"
                // for OrgManageToActivity to read.
                String id=stationEntityList.get(position).getId();
                Intent intent=new Intent(OrgManageActivity.this,OrgManageToActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds two station records that differ only in id and status (1 and 2), appends them to the
     * shared list and asks the adapter to refresh from it. Calling it again appends two more
     * rather than replacing them.
     */
    private void requestStation(){
        OrgManagerStationEntity entity1=new OrgManagerStationEntity();
        entity1.setStationName("济南收费站");
        entity1.setId("1");
        entity1.setStationCode("G20高速K111+788");
        entity1.setStatus(1);
        entity1.setAres("济南市颖秀路111号");
        entity1.setCompany("济南发展公司");
        entity1.setEtc(6);
        entity1.setEm(5);
        entity1.setMtc(8);
        entity1.setPeoples(10);
        entity1.setPhone("13333333333");
        entity1.setStationmasterName("张三");
        stationEntityList.add(entity1);

        OrgManagerStationEntity entity2=new OrgManagerStationEntity();
        entity2.setId("2");
        entity2.setStationName("济南收费站");
        entity2.setStationCode("G20高速K111+788");
        entity2.setStatus(2);
        entity2.setAres("济南市颖秀路111号");
        entity2.setCompany("济南发展公司");
        entity2.setEtc(6);
        entity2.setEm(5);
        entity2.setMtc(8);
        entity2.setPeoples(10);
        entity2.setPhone("13333333333");
        entity2.setStationmasterName("张三");
        stationEntityList.add(entity2);
        adapter.refreshList(stationEntityList);
    }

    private void initData(){
        // Fills five operating units, where position i gets label 运营单位i and id kkkkki. For
        // example, picking position 2 shows 运营单位2 and sets orgId to kkkkk2.
        for (int i = 0; i < 5; i++) {
            orgList.add("运营单位"+i);
            companyManagerSpi.put("运营单位"+i,"kkkkk"+i);
        }
        // All four popups share this setup: anchored to their label view, 600 by 400 pixels, modal
        // so they take input focus while shown, and shifted 20 pixels down.
        orgPopup = new ListPopupWindow(this);
        orgPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate,orgList));
        orgPopup.setAnchorView(tvYydw);
        orgPopup.setDropDownGravity(Gravity.CENTER);
        orgPopup.setHeight(600);
        orgPopup.setWidth(400);
        orgPopup.setModal(true);
        orgPopup.setVerticalOffset(20);
        orgPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvYydw.setText(orgList.get(position));
                // The id is found through the map by label text, not by position.
                orgId=companyManagerSpi.get(orgList.get(position));

                orgPopup.dismiss();
                //当运营单位发生改变时，级联菜单恢复到默认值
                tvYyzx.setText("选择运营中心");
                centerId="";
                tvXxzx.setText("选择信息分中心");
                xxCenterId="";
                tvSfx.setText("选择收费站");
                stationId="";

                //清除各级下级数据的集合
                centerManagerSpi.clear();
                centerList.clear();
                msgCenterManagerSpi.clear();
                xxCenterList.clear();
                stationList.clear();
                stationManagerSpi.clear();

                requestCenter();
            }
        });

        centerPopup = new ListPopupWindow(this);
        centerPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate,centerList));
        centerPopup.setAnchorView(tvYyzx);
        centerPopup.setDropDownGravity(Gravity.CENTER);
        centerPopup.setHeight(600);
        centerPopup.setWidth(400);
        centerPopup.setModal(true);
        centerPopup.setVerticalOffset(20);
        centerPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvYyzx.setText(centerList.get(position));
                //设置运营中心id
                centerId=centerManagerSpi.get(centerList.get(position));
                centerPopup.dismiss();

                //当运营中心发生改变时，级联菜单恢复默认值
                tvXxzx.setText("选择信息分中心");
                xxCenterId="";
                tvSfx.setText("选择收费站");
                stationId="";

                //清除各级下级数据的集合
                msgCenterManagerSpi.clear();
                xxCenterList.clear();
                stationList.clear();
                stationManagerSpi.clear();

                requestXXCenter();
            }
        });

        msgCenterPopup = new ListPopupWindow(this);
        msgCenterPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate,xxCenterList));
        msgCenterPopup.setAnchorView(tvXxzx);
        msgCenterPopup.setDropDownGravity(Gravity.CENTER);
        msgCenterPopup.setHeight(600);
        msgCenterPopup.setWidth(400);
        msgCenterPopup.setModal(true);
        msgCenterPopup.setVerticalOffset(20);
        msgCenterPopup.setHorizontalOffset(500);
        msgCenterPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvXxzx.setText(xxCenterList.get(position));
                //设置信息分中心id
                xxCenterId=msgCenterManagerSpi.get(xxCenterList.get(position));
                msgCenterPopup.dismiss();
                
                //重置收费站
                tvSfx.setText("选择收费站");
                stationId="";

                // Clearing before requestSFX keeps the station list at ten entries across repeated
                // sub-center picks.
                stationList.clear();
                stationManagerSpi.clear();

                requestSFX();

            }
        });

        stationPopup = new ListPopupWindow(this);
        stationPopup.setAdapter(new ArrayAdapter<String>(this, R.layout.org_pop_up_window_inflate,stationList));
        stationPopup.setAnchorView(tvSfx);
        stationPopup.setDropDownGravity(Gravity.CENTER);
        stationPopup.setHeight(600);
        stationPopup.setWidth(400);
        stationPopup.setModal(true);
        stationPopup.setVerticalOffset(20);
        stationPopup.setHorizontalOffset(20);
        stationPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSfx.setText(stationList.get(position));
                // The station level is the last in the cascade, so a pick here resets nothing
                // else.
                stationId=stationManagerSpi.get(stationList.get(position));
                stationPopup.dismiss();
            }
        });
    }


    /**
     * Appends five entries without clearing first, so callers clear centerList and
     * centerManagerSpi before calling.
     */
    private void requestCenter(){
        for (int i = 0; i < 5; i++) {
            centerList.add("运营中心"+i);
            centerManagerSpi.put("运营中心"+i,"kkkkk"+i);
        }
    }

    /**
     * Appends eight sub-centers, labeled 信息分中心0 to 信息分中心7. Like requestCenter, it relies on the
     * caller having cleared the list and map.
     */
    private void requestXXCenter(){
        for (int i = 0; i < 8; i++) {
            xxCenterList.add("信息分中心"+i);
            msgCenterManagerSpi.put("信息分中心"+i,"kkkkk"+i);
        }
    }

    /**
     * Appends ten stations, 收费站0 to 收费站9, with ids kkkkk0 to kkkkk9. The caller clears the list
     * and map beforehand.
     */
    private void requestSFX(){
        for (int i = 0; i < 10; i++) {
            stationList.add("收费站"+i);
            stationManagerSpi.put("收费站"+i,"kkkkk"+i);
        }
    }

    /**
     * One handler serves all seven clickable areas. Each picker area opens its popup, which is
     * empty if the level above has not been picked yet or was reset.
     */
    @OnClick({R.id.rel_back, R.id.rel_query, R.id.rel_reset, R.id.rel_yydw, R.id.rel_yyzx, R.id.rel_xxzx, R.id.rel_sfz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.rel_query:
                query();
                break;
            case R.id.rel_reset:
                resets();
                break;
            case R.id.rel_yydw:
                orgPopup.show();
                break;
            case R.id.rel_yyzx:
                centerPopup.show();
                break;
            case R.id.rel_xxzx:
                msgCenterPopup.show();
                break;
            case R.id.rel_sfz:
                stationPopup.show();
                break;
        }
    }

    /**
     * Resets the labels and ids at all four levels and clears the lists and maps of the three lower
     * levels, so their popups open empty until the level above is picked again.
     */
    private void resets() {
        tvYydw.setText("选择运营单位");
        orgId="";
        tvYyzx.setText("选择运营中心");
        centerId="";
        tvXxzx.setText("选择信息分中心");
        xxCenterId="";
        tvSfx.setText("选择收费站");
        stationId="";

        centerManagerSpi.clear();
        centerList.clear();
        msgCenterManagerSpi.clear();
        xxCenterList.clear();
        stationList.clear();
        stationManagerSpi.clear();
    }
    private void query() {

    }
}
