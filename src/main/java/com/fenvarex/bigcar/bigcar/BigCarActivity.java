/*
 * Shows the sub-menu and shift workload for one parent menu entry. onCreate binds the annotated
 * views, then reads parentId and name from the launching intent and sets the title. Next it loads
 * the child menu rows for parentId from the local DBFlow database into a three-column grid. Last
 * it asks the server for the shift workload and draws a two-slice pie chart from the reply.
 * initTitles must run before initView, because addMenu filters by the parentId that initTitles
 * stores. The grid's click handler reads menuList, which addMenu replaces with the query result.
 */
package com.fenvarex.bigcar.bigcar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarMenuChildrenAdapter;
import com.fenvarex.bigcar.model.BigCarMenuChildren;
import com.fenvarex.bigcar.model.BigCarMenuChildren_Table;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.json.JSONException;
import org.json.JSONObject;

public class BigCarActivity extends MyBaseActivity {

    /**
     * Bound by ButterKnife in onCreate. addContentData writes only empty strings into these nine
     * views.
     */
    @BindView(R.id.tv_r_hy)
    TextView tvRHy;
    @BindView(R.id.tv_c_hy)
    TextView tvCHy;
    @BindView(R.id.tv_all_hy)
    TextView tvAllHy;
    @BindView(R.id.tv_r_hg)
    TextView tvRHg;
    @BindView(R.id.tv_c_hg)
    TextView tvCHg;
    @BindView(R.id.tv_all_hg)
    TextView tvAllHg;
    @BindView(R.id.tv_r_bhg)
    TextView tvRBhg;
    @BindView(R.id.tv_c_bhg)
    TextView tvCBhg;
    @BindView(R.id.tv_all_bhg)
    TextView tvAllBhg;

    //饼图
    @BindView(R.id.piechart_b)
    PieChartView piechartB;

    /**
     * Of these, addPieChart_b writes d3 and d7 (the passed and failed counts) and d4 and d8 (their
     * percentages).
     */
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
    @BindView(R.id.tv_b_all)
    TextView tv_b_all;

    /**
     * Looked up with findViewById rather than ButterKnife. menuList is first an empty list and is
     * then replaced by the database query in addMenu.
     */
    private RecyclerView menuRV;
    private BigCarMenuChildrenAdapter menuAdapter;
    private List<BigCarMenuChildren> menuList;
    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private TextView tv_title;
    /**
     * Chart options read by addPieChart_b. Nothing in this class changes them, so the chart always
     * has a center circle with both center texts and no slice labels.
     */
    private boolean hasLabels = false;
    private boolean hasLabelsOutside = false;
    private boolean hasCenterCircle = true;
    private boolean hasCenterText1 = true;
    private boolean hasCenterText2 = true;
    private boolean isExploded = false;
    private boolean hasLabelForSelected = true;
    /**
     * Filled from the intent extras in initTitles and used as the database filter in addMenu.
     */
    private int parentId;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_car);
        // Must run before addPieChart_b uses piechartB, which only ButterKnife assigns.
        ButterKnife.bind(this);
        initTitles();
        initView();
        requestData();
    }

    private void initTitles() {
        /**
         * 标题栏
         */
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // Sizes the top strip to getStatusBarHeight(), so the title bar starts below the
        // status-bar area.
        top.height = getStatusBarHeight();
        lin_top.setLayoutParams(top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.VISIBLE);
        /**
         * 接收上个页面传过来的值
         */
        parentId = getIntent().getExtras().getInt("parentId");
        name = getIntent().getExtras().getString("name");
        tv_title.setText(name);
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {
        menuRV = (RecyclerView) findViewById(R.id.menuRV);
        menuRV.setLayoutManager(new GridLayoutManager(this, 3));
        menuList = new ArrayList<>();
        // The adapter starts with an empty list. addMenu later hands it the queried rows through
        // refreshList.
        menuAdapter = new BigCarMenuChildrenAdapter(this, menuList);
        menuRV.setAdapter(menuAdapter);
        //动态加载数据
        addMenu();

        menuAdapter.setItemClickListener(new BigCarMenuChildrenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The position indexes menuList as replaced by addMenu, which is the same list
                // passed to refreshList.
                int id = menuList.get(pos).getResourceId();
                String name = menuList.get(pos).getResourceName();

                // Only the resource ids 2049, 2050 and 2051 open a screen. A click on any other
                // item does nothing.
                if (id == 2049) {//入口
                    Intent i = new Intent(BigCarActivity.this, EnActivityNew.class);
                    startActivity(i);

                } else if (id == 2050) {//出口
                    Intent i = new Intent(BigCarActivity.this, ExActivityNew.class);
                    startActivity(i);

                } else if (id == 2051) {//当班
                    Intent i = new Intent(BigCarActivity.this, BigCarOnDutyActitvty.class);
                    startActivity(i);
                }

            }
        });
    }

    private void requestData() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SPUtils.getToken(this));
        myOKHttp.requestJSONObject("overload/queryShiftWorkload", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                L.e("当班工作量" + result);
                // optInt returns 0 when "code" is absent, so such a reply falls through to the
                // toast branch.
                if (result.optInt("code") == 200) {
                    try {
                        int isOkCnt;
                        int checkCnt;
                        // getJSONObject and getInt throw when "data" or "isOkCnt" is missing. The
                        // exception is only printed, and the chart stays unfilled. checkCnt uses
                        // optInt and defaults to 0.
                        JSONObject obj = result.getJSONObject("data");
                        isOkCnt = obj.getInt("isOkCnt");
                        checkCnt = obj.optInt("checkCnt");

                        // The failed count is derived as checkCnt minus isOkCnt. For example,
                        // isOkCnt 30 and checkCnt 40 give normal 30, error 10, total 40.
                        addPieChart_b(isOkCnt, checkCnt - isOkCnt, checkCnt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (result.optInt("code") == 401) {
                    // On 401 the user can only confirm, and confirming calls AppManager.AppExit.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(BigCarActivity.this);
                    dialog.setMessage("登录失效，请重新登录");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //关闭所有activity
                            AppManager.getAppManager().AppExit(BigCarActivity.this);
                        }
                    });
                    dialog.show();

                } else {
                    // optString gives an empty string when "msg" is absent, so the toast is then
                    // blank.
                    Toast.makeText(BigCarActivity.this, result.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                L.e("当班工作量失败" + msg);
                Toast.makeText(BigCarActivity.this, "当班工作量查询失败，请联系管理员。", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Writes the total, the two counts and their percentages into text views. It then builds a pie
     * with the passed slice first and the failed slice second, showing the failed count in the
     * center. The findViewById calls look up the same ids that ButterKnife already bound.
     */
    private void addPieChart_b(int normal, int error, int total) {
        tv_b_all = (TextView) findViewById(R.id.tv_b_all);
        d3 = (TextView) findViewById(R.id.d3);
        d4 = (TextView) findViewById(R.id.d4);
        d7 = (TextView) findViewById(R.id.d7);
        d8 = (TextView) findViewById(R.id.d8);

        tv_b_all.setText(total + "");
        d3.setText(normal + "");
        d7.setText(error + "");
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
        // The check avoids dividing by zero. For 30 of 40, the float math gives 75.0, formatted as
        // "75.00%"; 10 of 40 gives "25.00%". With a total of 0, both read "0%", without decimals.
        if (total != 0) {
            d4.setText(decimalFormat.format((float) normal / (float) total * 100) + "%");
            d8.setText(decimalFormat.format((float) error / (float) total * 100) + "%");
        } else {
            d4.setText(0 + "%");
            d8.setText(0 + "%");
        }

        List<SliceValue> values = new ArrayList<>();
        SliceValue sliceValue1 = new SliceValue(normal, Color.parseColor("#4592F2"));
        SliceValue sliceValue2 = new SliceValue(error, Color.parseColor("#33EBE9"));

        values.add(sliceValue1);
        values.add(sliceValue2);

        PieChartData data = new PieChartData();
        data.setValues(values);
        data.setHasLabels(hasLabels);//显示标签
        data.setHasLabelsOnlyForSelected(false);
        data.setHasLabelsOutside(hasLabelsOutside);//显示位置
        data.setHasCenterCircle(hasCenterCircle);
        data.setSlicesSpacing(0);//dp
        // The center shows the label "不合格" above the failed count, each with its own color and
        // font size.
        if (hasCenterText1) {
            data.setCenterText1("不合格");
            data.setCenterText1Color(Color.parseColor("#454A68"));
            data.setCenterText1FontSize(12);
        }
        if (hasCenterText2) {
            data.setCenterText2(error + "");
            data.setCenterText2Color(Color.parseColor("#3A3E56"));
            data.setCenterText2FontSize(23);
        }
        piechartB.setPieChartData(data);
        // Rotation is turned off, and a fill ratio of 1.0 lets the circle take the full size of
        // the view.
        piechartB.setChartRotationEnabled(false);
        piechartB.setCircleFillRatio(1.0f);
    }


    private void addContentData() {
        tvRHy.setText("");
        tvCHy.setText("");
        tvAllHy.setText("");

        tvCHg.setText("");
        tvRHg.setText("");
        tvAllHg.setText("");

        tvRBhg.setText("");
        tvCBhg.setText("");
        tvAllBhg.setText("");

    }


    /**
     * 动态加载数据
     */
    private void addMenu() {
        // Replaces menuList with every BigCarMenuChildren row whose parentId equals the field. The
        // field must already be set from the intent.
        menuList = SQLite.select()
                .from(BigCarMenuChildren.class)
                .where(BigCarMenuChildren_Table.parentId.eq(parentId))
                .queryList();

        // Gives the three known resource ids their icons. Other rows keep whatever image path they
        // already have.
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).getResourceId() == 2049) {//入口
                menuList.get(i).setImagePath(R.mipmap.rukou);
            } else if (menuList.get(i).getResourceId() == 2050) {//出口
                menuList.get(i).setImagePath(R.mipmap.chukou);
            } else if (menuList.get(i).getResourceId() == 2051) {//当班
                menuList.get(i).setImagePath(R.mipmap.dangban);
            }
        }
        menuAdapter.refreshList(menuList);
    }


}
