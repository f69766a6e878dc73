/*
 * Builds the home screen. It shows the user, organisation and detachment read through SPUtils,
 * sizes the top strip, and fills a four-column grid with four fixed menu entries. The adapter is
 * created with the same list object that addMenu then fills and passes to refreshList, so click
 * positions index that list. Only the entry with id 1 opens another screen, MajorActivity.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MajorActivity;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarMenuAdapter;
import com.fenvarex.bigcar.model.BigCarMenu;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Big car home page
 */
public class BigCarHomeActivity extends MyBaseActivity {


    /**
     * Views are found with findViewById. menuList is the list the adapter is built with and the
     * one addMenu appends to.
     */
    private RecyclerView menuRV;
    private BigCarMenuAdapter menuAdapter;
    private List<BigCarMenu> menuList;
    private LinearLayout lin_top;
    private TextView tv_user;
    private TextView tv_detachment;
    private TextView tv_org;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_car_home);
        initViews();
    }


    private void initViews() {

        /**
         * 标题栏
         */
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        tv_user = (TextView) findViewById(R.id.tv_user);
        tv_detachment = (TextView) findViewById(R.id.tv_detachment);
        tv_org = (TextView) findViewById(R.id.tv_org);
        tv_user.setText(SPUtils.getName(this));
        tv_org.setText(SPUtils.getOrgName(this));
        // The detachment value is shown with "中队" appended.
        tv_detachment.setText(SPUtils.getDetachment(this) + "中队");

        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // Sizes the top strip to getStatusBarHeight().
        top.height = getStatusBarHeight();
        lin_top.setLayoutParams(top);


        menuRV = (RecyclerView) findViewById(R.id.menuRV);
        // Four columns, so the four entries added in addMenu fill a single row.
        menuRV.setLayoutManager(new GridLayoutManager(this, 4));
        menuList = new ArrayList<>();

        menuAdapter = new BigCarMenuAdapter(this, menuList);
        menuRV.setAdapter(menuAdapter);
        //动态加载数据
        addMenu();

        menuAdapter.setItemClickListener(new BigCarMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                L.e(pos + "");

                // The id comes from the entry at the clicked position. Ids 2 to 4 have no action.
                int id = menuList.get(pos).getId();
                String name = menuList.get(pos).getName();

                if (id == 1) {
                    Intent i = new Intent(BigCarHomeActivity.this, MajorActivity.class);
                    startActivity(i);
                }
            }
        });
    }


    /**
     * 动态加载数据
     */
    private void addMenu() {

        //大件运输车核验
        BigCarMenu menu = new BigCarMenu();
        // Ids 1 to 4 are fixed here, and the order of the add() calls sets each entry's grid
        // position.
        menu.setId(1);
        menu.setName("大件运输车核验");
        menu.setImagePath(R.mipmap.heyan);
        menuList.add(menu);

        //绿通预约
        BigCarMenu menu1 = new BigCarMenu();
        menu1.setId(2);
        menu1.setName("绿通预约");
        menu1.setImagePath(R.mipmap.yuyue);
        menuList.add(menu1);

        //基础信息管理
        BigCarMenu menu2 = new BigCarMenu();
        menu2.setId(3);
        menu2.setName("基础信息管理");


        menu2.setImagePath(R.mipmap.jichu);
        menuList.add(menu2);


        //更多功能
        BigCarMenu menu3 = new BigCarMenu();
        menu3.setId(4);
        menu3.setName("更多功能");
        menu3.setImagePath(R.mipmap.gengduo);
        menuList.add(menu3);


        // Passes the now-filled list to the adapter, which was created while the list was still
        // empty.
        menuAdapter.refreshList(menuList);
        L.e(menuList.size()+"");
    }


}
