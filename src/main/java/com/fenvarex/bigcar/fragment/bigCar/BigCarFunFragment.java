/*
 * Shows three grids of menu tiles. Each grid is filled from the locally stored BigCarMenuChildren
 * rows under one parent id (2043, 2044 or 2045), and a tap on a tile opens the activity chosen by
 * that row's resource id. initView finds the views and gives each RecyclerView an empty list and
 * adapter. It then calls addMenu, which replaces the list fields with query results, sets icons,
 * hides any section whose query returns nothing and hands the lists to the adapters. The click
 * listeners attached afterwards read those same list fields by position.
 */
package com.fenvarex.bigcar.fragment.bigCar;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.bigCar.BigCarMenuChildrenAdapter;
import com.fenvarex.bigcar.bigcar.BigCarOnDutyActitvty;
import com.fenvarex.bigcar.bigcar.EnActivityNew;
import com.fenvarex.bigcar.bigcar.EquManaActivity;
import com.fenvarex.bigcar.bigcar.EventManaActivity;
import com.fenvarex.bigcar.bigcar.ExActivityNew;
import com.fenvarex.bigcar.bigcar.HealthCodeReportActivity;
import com.fenvarex.bigcar.bigcar.LvAppQueryActivity;
import com.fenvarex.bigcar.bigcar.LvAppoitMsgCheckActivity;
import com.fenvarex.bigcar.bigcar.LvAppoitmentActivity;
import com.fenvarex.bigcar.bigcar.LvCustomerCheckActivity;
import com.fenvarex.bigcar.bigcar.OrgManageActivity;
import com.fenvarex.bigcar.bigcar.OrgMapActivity;
import com.fenvarex.bigcar.bigcar.PerManaActivity;
import com.fenvarex.bigcar.bigcar.TakeUpActivity;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.model.BigCarMenuChildren;
import com.fenvarex.bigcar.model.BigCarMenuChildren_Table;
import com.fenvarex.bigcar.utils.L;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * The database is read only from initView, which runs from onCreateView, so rows stored later
 * appear only when the view is created again.
 */
public class BigCarFunFragment extends BaseFragment{

    private TextView tv_title;
    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private RelativeLayout rel_big;
    private RelativeLayout rel_lv;
    /**
     * One grid per section: menuRV with 3 columns for parent 2043, and menuRV_lvtong and
     * menuRV_base with 4 columns for parents 2044 and 2045. rel_big, rel_lv and rel_ji wrap these
     * grids and are hidden when their section is empty.
     */
    private RecyclerView menuRV;
    private RecyclerView menuRV_lvtong;
    private RecyclerView menuRV_base;
    private BigCarMenuChildrenAdapter menuAdapter;
    private BigCarMenuChildrenAdapter menuAdapter_lvtong;
    private BigCarMenuChildrenAdapter menuAdapter_base;
    private RelativeLayout rel_ji;

    /**
     * These start as empty ArrayLists in initView and are then replaced by addMenu with the query
     * results. The click listeners index into whichever list the field holds at click time.
     */
    private List<BigCarMenuChildren> menuList;
    private List<BigCarMenuChildren> menuList_lvtong;
    private List<BigCarMenuChildren> menuList_base;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        setContentView(R.layout.fragment_big_car_fun);

        initView();
        return getContentView();
    }

    private void initView() {

        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        // Sets the lin_top strip to exactly the height of the system status bar, as reported by
        // getStatusBarHeight.
        LinearLayout.LayoutParams linearParams1=(LinearLayout.LayoutParams) lin_top.getLayoutParams();
        linearParams1.height = getStatusBarHeight();
        lin_top.setLayoutParams(linearParams1);

        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.app_name));

        rel_big = (RelativeLayout) findViewById(R.id.rel_big);
        menuRV = (RecyclerView) findViewById(R.id.menuRV_bigcar);
        // Each adapter is built over an empty list so the RecyclerView has an adapter straight
        // away; addMenu later supplies the real rows through refreshList.
        menuRV.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        menuList = new ArrayList<>();
        menuAdapter = new BigCarMenuChildrenAdapter(getActivity(), menuList);
        menuRV.setAdapter(menuAdapter);

        rel_lv = (RelativeLayout) findViewById(R.id.rel_lv);
        menuRV_lvtong = (RecyclerView) findViewById(R.id.menuRV_lvtong);
        menuRV_lvtong.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuList_lvtong = new ArrayList<>();
        menuAdapter_lvtong = new BigCarMenuChildrenAdapter(getActivity(), menuList_lvtong);
        menuRV_lvtong.setAdapter(menuAdapter_lvtong);

        rel_ji = (RelativeLayout) findViewById(R.id.rel_ji);
        menuRV_base = (RecyclerView) findViewById(R.id.menuRV_base);
        menuRV_base.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuList_base = new ArrayList<>();
        menuAdapter_base = new BigCarMenuChildrenAdapter(getActivity(), menuList_base);
        menuRV_base.setAdapter(menuAdapter_base);

        // This must run after all three RecyclerViews, adapters and wrapper layouts are looked up,
        // because addMenu calls refreshList on each adapter and sets the wrappers' visibility.
        addMenu();

        menuAdapter.setItemClickListener(new BigCarMenuChildrenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                L.e(pos + "");
                // pos is used directly as an index into menuList. This lines up with the tiles
                // because addMenu passed this same list to the adapter. Ids other than 2049, 2050
                // and 2051 open nothing.
                int resourceId = menuList.get(pos).getResourceId();
                String resourceName = menuList.get(pos).getResourceName();
                if (resourceId == 2049) {
                    Intent intent = new Intent(getActivity(), EnActivityNew.class);
                    startActivity(intent);
                } else if (resourceId == 2050) {
                    Intent intent = new Intent(getActivity(), ExActivityNew.class);
                    startActivity(intent);
                } else if (resourceId == 2051) {
                    Intent intent = new Intent(getActivity(), BigCarOnDutyActitvty.class);
                    startActivity(intent);
                }
            }
        });

        menuAdapter_lvtong.setItemClickListener(new BigCarMenuChildrenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                L.e(pos + "");
                // Ids 2052, 2053 and 2054 come from the database, while 2063 is the entry that
                // addMenu appends itself, so that branch can only fire when this section had rows.
                int resourceId = menuList_lvtong.get(pos).getResourceId();
                L.e(resourceId + "");
                if (resourceId == 2052) {
                    Intent intent = new Intent(getActivity(), LvAppoitmentActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2053) {
                    Intent intent = new Intent(getActivity(), LvCustomerCheckActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2054) {
                    Intent intent = new Intent(getActivity(), LvAppQueryActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2063) {
                    Intent intent = new Intent(getActivity(), LvAppoitMsgCheckActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The third grid maps the seven ids 2055 to 2061 to their activities; a tile with any
        // other id does nothing on click.
        menuAdapter_base.setItemClickListener(new BigCarMenuChildrenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                L.e(pos + "");
                int resourceId = menuList_base.get(pos).getResourceId();
                if (resourceId == 2055) {
                    Intent intent = new Intent(getActivity(), OrgManageActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2056) {
                    Intent intent = new Intent(getActivity(), OrgMapActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2057) {
                    Intent intent = new Intent(getActivity(), EquManaActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2058) {
                    Intent intent = new Intent(getActivity(), EventManaActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2059) {
                    Intent intent = new Intent(getActivity(), TakeUpActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2060) {
                    Intent intent = new Intent(getActivity(), PerManaActivity.class);
                    startActivity(intent);
                }else if (resourceId == 2061) {
                    Intent intent = new Intent(getActivity(), HealthCodeReportActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs three separate passes of the same shape: query rows by parent id, then hide the wrapper
     * if the result is empty, or else show it, set an icon for each known resource id and pass the
     * list to its adapter. Rows with an id not listed keep whatever imagePath they already had.
     */
    private void addMenu() {

        // queryList returns a new list that replaces the field, and refreshList below hands that
        // list to the adapter. Example: three rows with parentId 2043 and ids 2049, 2050 and 2051
        // give three tiles with the rukou, chukou and dangban icons.
        menuList = SQLite.select().from(BigCarMenuChildren.class).where(BigCarMenuChildren_Table.parentId.eq(2043)).queryList();
        // With no rows, the adapter keeps its original empty list and the section is hidden, so no
        // tile exists to click.
        if (menuList.size() == 0) {
            rel_big.setVisibility(View.GONE);
        } else {
            rel_big.setVisibility(View.VISIBLE);
            for (int i = 0; i < menuList.size(); i++) {
                if (menuList.get(i).getResourceId() == 2049) {
                    menuList.get(i).setImagePath(R.mipmap.rukou);
                } else if (menuList.get(i).getResourceId() == 2050) {
                    menuList.get(i).setImagePath(R.mipmap.chukou);
                } else if (menuList.get(i).getResourceId() == 2051) {
                    menuList.get(i).setImagePath(R.mipmap.dangban);
                }
            }
            menuAdapter.refreshList(menuList);
        }

        menuList_lvtong = SQLite.select().from(BigCarMenuChildren.class).where(BigCarMenuChildren_Table.parentId.eq(2044)).queryList();
        if (menuList_lvtong.size() == 0) {
            rel_lv.setVisibility(View.GONE);
        } else {
            rel_lv.setVisibility(View.VISIBLE);
            for (int i = 0; i < menuList_lvtong.size(); i++) {
                if (menuList_lvtong.get(i).getResourceId() == 2052) {
                    menuList_lvtong.get(i).setImagePath(R.mipmap.caryuy);
                } else if (menuList_lvtong.get(i).getResourceId() == 2053) {
                    menuList_lvtong.get(i).setImagePath(R.mipmap.kehuyuy);
                }else if (menuList_lvtong.get(i).getResourceId() == 2054) {
                    menuList_lvtong.get(i).setImagePath(R.mipmap.yuyuexinxi);
                }

            }

            // Added after the icon loop and only in the non-empty branch. For example, two queried
            // rows produce three tiles, the last being this one with id 2063, the dangban icon and
            // a fixed Chinese label. It is built in memory here and not written to the database.
            BigCarMenuChildren menuChildren = new BigCarMenuChildren();
            menuChildren.setImagePath(R.mipmap.dangban);
            menuChildren.setResourceName("预约历史记录");
            menuChildren.setResourceId(2063);
            menuList_lvtong.add(menuChildren);

            menuAdapter_lvtong.refreshList(menuList_lvtong);
        }

        // Icons for this section cover the eight ids 2055 to 2062, one more than the click
        // listener handles.
        menuList_base = SQLite.select().from(BigCarMenuChildren.class).where(BigCarMenuChildren_Table.parentId.eq(2045)).queryList();
        if (menuList_base.size() == 0) {
            rel_ji.setVisibility(View.GONE);
        } else {
            rel_ji.setVisibility(View.VISIBLE);
            for (int i = 0; i < menuList_base.size(); i++) {
                if (menuList_base.get(i).getResourceId() == 2055) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_jggl);
                } else if (menuList_base.get(i).getResourceId() == 2056) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_jgdt);
                }else if (menuList_base.get(i).getResourceId() == 2057) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_sbgl);
                }else if (menuList_base.get(i).getResourceId() == 2058) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_sjgl);
                }else if (menuList_base.get(i).getResourceId() == 2059) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_zbgl);
                }else if (menuList_base.get(i).getResourceId() == 2060) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_rygl);
                }else if (menuList_base.get(i).getResourceId() == 2061) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_jkm);
                }else if (menuList_base.get(i).getResourceId() == 2062) {
                    menuList_base.get(i).setImagePath(R.mipmap.jc_more);
                }
            }

            menuAdapter_base.refreshList(menuList_base);
        }

    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        Resources resources=getResources();
        // Looks up the platform's status_bar_height dimension by name in the android package and
        // converts it to pixels for the current screen.
        int resourceId=resources.getIdentifier("status_bar_height","dimen","android");
        return  resources.getDimensionPixelSize(resourceId);
    }


}
