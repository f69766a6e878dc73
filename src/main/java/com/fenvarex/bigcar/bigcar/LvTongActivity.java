/*
 * Shows a menu screen for one parent menu entry: a title taken from the launching intent, a ring
 * chart of four fixed counts with their figures in text views, and a three-column grid of child
 * menu items. The child items are read from the local DBFlow table, and one history entry is added
 * after them. onCreate binds the views, initView reads the intent and draws the chart, and
 * initData builds the grid and installs a click listener that opens a screen chosen by the item's
 * resourceId. addMenu replaces menuList, and the click listener reads it when an item is tapped.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarMenuChildrenAdapter;
import com.fenvarex.bigcar.model.BigCarMenuChildren;
import com.fenvarex.bigcar.model.BigCarMenuChildren_Table;
import com.fenvarex.bigcar.utils.L;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class LvTongActivity extends MyBaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields. Of d1 to d16, this class writes only d3,
     * d4, d7, d8, d11, d12, d15 and d16; the rest keep their layout text.
     */
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lv_l)
    TextView tvLvL;
    @BindView(R.id.tv_lv_r)
    TextView tvLvR;
    @BindView(R.id.piechart_b)
    PieChartView piechartB;
    @BindView(R.id.d1)
    TextView d1;
    @BindView(R.id.d2)
    TextView d2;
    @BindView(R.id.d3)
    TextView d3;
    @BindView(R.id.d4)
    TextView d4;
    @BindView(R.id.d5)
    TextView d5;
    @BindView(R.id.d6)
    TextView d6;
    @BindView(R.id.d7)
    TextView d7;
    @BindView(R.id.d8)
    TextView d8;
    @BindView(R.id.d9)
    TextView d9;
    @BindView(R.id.d10)
    TextView d10;
    @BindView(R.id.d11)
    TextView d11;
    @BindView(R.id.d12)
    TextView d12;
    @BindView(R.id.d13)
    TextView d13;
    @BindView(R.id.d14)
    TextView d14;
    @BindView(R.id.d15)
    TextView d15;
    @BindView(R.id.d16)
    TextView d16;
    /**
     * Read from the intent extras and used only as the filter for the child menu query, so it must
     * be set before initData runs.
     */
    private int parentId;
    private String name;
    /**
     * Looked up with findViewById in initData, not through the bound fields, so the binding class
     * does not touch it.
     */
    private RecyclerView menuRV;//二级菜单
    private BigCarMenuChildrenAdapter menuAdapter;//二级菜单适配器
    /**
     * Replaced by the query result in addMenu; the click listener reads this field when an item is
     * tapped, so positions match the list last handed to refreshList.
     */
    private List<BigCarMenuChildren> menuList;
    /**
     * 是否展示百分比
     */
    private boolean hasLabels = false;
    /**
     * 当为false表示标签与扇形重叠
     */
    private boolean hasLabelsOutside = false;
    /**
     * Enables the centre circle that holds the two centre texts set in addP.
     */
    private boolean hasCenterCircle = true;
    private boolean hasCenterText1 = true;
    private boolean hasCenterText2 = true;
    private boolean isExploded = false;
    private boolean hasLabelForSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before ButterKnife.bind can find views, and
        // binding must finish before initView uses linTop, relBack and tvTitle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_tong);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The cast assumes linTop's parent is a LinearLayout; any other parent type throws
        // ClassCastException. setLayoutParams is called again so the new height is laid out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        relBack.setVisibility(View.VISIBLE);
        // getExtras returns null when the intent carries no extras, which would throw here. A
        // missing parentId key gives 0, which then selects rows whose parentId is 0.
        parentId = getIntent().getExtras().getInt("parentId");
        name = getIntent().getExtras().getString("name");
        tvTitle.setText(name);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The chart is drawn here, before initData, and never again, because its counts are fixed
        // values rather than loaded data.
        requestP();
    }

    private void requestP() {
        // Fixed counts in slice order: blue, cyan, red, yellow.
        addP(20, 5, 13, 2);
    }

    //画圆环
    private void addP(int i, int i2, int i3, int i4) {
        // Raw counts go to d3, d7, d11 and d15; the chart slices below use the same four values in
        // the same order.
        d3.setText(i + "");
        d7.setText(i2 + "");
        d11.setText(i3 + "");
        d15.setText(i4 + "");
        float f1 = i;
        float f2 = i2;
        float f3 = i3;
        float f4 = i4;

        DecimalFormat df = new DecimalFormat("0.00");
        d4.setText(df.format(f1 / f1 * 100) + "%");
        d8.setText(df.format(f2 / f1 * 100) + "%");
        d12.setText(df.format(f3 / f1 * 100) + "%");
        d16.setText(df.format(f4 / f1 * 100) + "%");
        //  添加报单数字和描述
        List<SliceValue> values = new ArrayList<SliceValue>();
        // The chart sizes each slice by its share of the total. With 20, 5, 13 and 2 the total is
        // 40, so the slices take 50%, 12.5%, 32.5% and 5% of the ring.
        SliceValue v1 = new SliceValue(f1, Color.parseColor("#4592F2"));
        SliceValue v2 = new SliceValue(f2, Color.parseColor("#33EBE9"));
        SliceValue v3 = new SliceValue(f3, Color.parseColor("#FF7E6D"));
        SliceValue v4 = new SliceValue(f4, Color.parseColor("#FFC943"));
        values.add(v1);
        values.add(v2);
        values.add(v3);
        values.add(v4);
        new PieChartData();
        PieChartData data = new PieChartData();
        data.setValues(values);
        data.setHasLabels(hasLabels);
        data.setHasLabelsOnlyForSelected(false);
        data.setHasLabelsOutside(hasLabelsOutside);
        data.setHasCenterCircle(hasCenterCircle);
        // Zero spacing draws the slices edge to edge with no gap between them.
        data.setSlicesSpacing(0);

        if (hasCenterText1) {
            data.setCenterText1("免检验放行");
            data.setCenterText1Color(Color.parseColor("#454A68"));
            data.setCenterText1FontSize(12);
        }
        if (hasCenterText2) {
            // The centre's second line shows the second count, i2, which is 5 with the values from
            // requestP.
            data.setCenterText2(i2 + "");
            data.setCenterText2Color(Color.parseColor("#3A3E56"));
            data.setCenterText2FontSize(23);
        }
        piechartB.setPieChartData(data);
        piechartB.setChartRotationEnabled(false);//是否可旋转
        // A fill ratio of 1 lets the ring use the full size of the view; with rotation turned off,
        // touches cannot turn it.
        piechartB.setCircleFillRatio(1f);
    }

    private void initData() {
        menuRV = (RecyclerView) findViewById(R.id.menuRV);
        // Three columns: three database items plus the appended history entry make four items, so
        // the grid has two rows.
        menuRV.setLayoutManager(new GridLayoutManager(LvTongActivity.this, 3));
        menuList = new ArrayList<BigCarMenuChildren>();
        // The adapter starts with an empty list; addMenu then fills it through refreshList with a
        // new list object.
        menuAdapter = new BigCarMenuChildrenAdapter(this, menuList);
        menuRV.setAdapter(menuAdapter);
        addMenu();

        menuAdapter.setItemClickListener(new BigCarMenuChildrenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                L.e(position + "");
                int resourceId = menuList.get(position).getResourceId();
                String resourceName = menuList.get(position).getResourceName();

                // Only the resourceIds 2052, 2053, 2054 and 2063 open a screen, with no extras; a
                // tap on any other item does nothing.
                if (resourceId == 2052) {
                    Intent intent = new Intent(LvTongActivity.this, LvAppoitmentActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2053) {
                    Intent intent = new Intent(LvTongActivity.this, LvCustomerCheckActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2054) {
                    Intent intent = new Intent(LvTongActivity.this, LvAppQueryActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2063) {//历史预约记录
                    Intent intent = new Intent(LvTongActivity.this, LvAppoitMsgCheckActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    //  获取二级菜单的方法 重新定义立即预约 预约历史记录
    private void addMenu() {
        // Replaces the field with a new list, so the list first given to the adapter is no longer
        // the one this class uses; an empty result still leaves the appended history entry.
        menuList = SQLite.select().from(BigCarMenuChildren.class).where(BigCarMenuChildren_Table.parentId.eq(parentId)).queryList();
        for (int i = 0; i < menuList.size(); i++) {
            // Items with a resourceId other than 2052, 2053 or 2054 keep the imagePath loaded with
            // them.
            if (menuList.get(i).getResourceId() == 2052) {
                menuList.get(i).setImagePath(R.mipmap.caryuy);
            } else if (menuList.get(i).getResourceId() == 2053) {
                menuList.get(i).setImagePath(R.mipmap.kehuyuy);
            } else if (menuList.get(i).getResourceId() == 2054) {
                menuList.get(i).setImagePath(R.mipmap.yuyuexinxi);
            }
        }
        
        // This entry exists only in memory and is not saved, so it is rebuilt on every call and
        // always sits last. Its id 2063 matches the branch in the click listener.
        BigCarMenuChildren bigCarMenuChildren = new BigCarMenuChildren();
        bigCarMenuChildren.setImagePath(R.mipmap.dangban);
        bigCarMenuChildren.setResourceName("预约历史记录");
        bigCarMenuChildren.setResourceId(2063);
        menuList.add(bigCarMenuChildren);
        menuAdapter.refreshList(menuList);
    }
}
