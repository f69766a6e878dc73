/*
 * Home screen after login. It shows the user name, organization and detachment read from SPUtils,
 * and its tiles open the on-duty, entry inspection and exit inspection screens. The exit tile
 * first counts BigCarTemporaryData rows in the local DBFlow database: if any remain it shows a
 * dialog and stays; otherwise it posts the token and device id to the logout endpoint and, on code
 * 200, opens LoginActivity and finishes. setPieChart turns three counts into a three-slice pie
 * chart with fixed colours and centre text.
 */
package com.fenvarex.bigcar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.bigcar.BigCarOnDutyActitvty;
import com.fenvarex.bigcar.bigcar.EnActivityNew;
import com.fenvarex.bigcar.bigcar.ExActivityNew;
import com.fenvarex.bigcar.model.BigCarTemporaryData;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.UniqueUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import org.json.JSONObject;

public class MajorActivity extends MyBaseActivity {

    @BindView(R.id.rel_back)
    RelativeLayout rel_back;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_detachment)
    TextView tv_detachment;
    @BindView(R.id.enpic)
    ImageView enpic;
    @BindView(R.id.expic)
    ImageView expic;
    @BindView(R.id.exinspection)
    RelativeLayout exinspection;
    @BindView(R.id.onDuty)
    RelativeLayout onDuty;
    @BindView(R.id.eninspection)
    RelativeLayout eninspection;
    @BindView(R.id.btn_exit)
    RelativeLayout btn_exit;
    private PieChartView piechart;
    private PieChartData data;


    /**
     * Display switches read by setPieChart: labels shown inside the slices, a centre circle, both
     * centre texts, and no spacing between slices.
     */
    private boolean hasLabels = true;
    private boolean hasLabelsOutside = false;
    private boolean hasCenterCircle = true;
    private boolean hasCenterText1 = true;
    private boolean hasCenterText2 = true;
    private boolean isExploded = false;
    private List<SliceValue> values;
    private boolean hasLabelForSelected = true;
    /**
     * Set to this in onCreate and passed to MyOKHttp in exit().
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major);
        ButterKnife.bind(this);

        context =this;
        initData();

    }



    private void initData() {
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These values are read from SPUtils only when the activity is created, so later changes
        // show on the next onCreate.
        tvUser.setText(SPUtils.getName(this));
        tvOrg.setText(SPUtils.getOrgName(this));
        tv_detachment.setText(SPUtils.getDetachment(this));

    }





    /**
     * Each count becomes one slice, in the order car1, car2, car3, each with its own colour;
     * slices are sized by value, so counts 2, 1, 1 fill half, a quarter and a quarter of the
     * circle.
     */
    private void setPieChart(int car1, int car2, int car3) {


        // A fresh slice list and a fresh PieChartData are made on each call, replacing any earlier
        // chart data.
        values = new ArrayList<>();
        SliceValue sliceValue0 = new SliceValue(car1, Color.parseColor("#c0ffff00"));
        SliceValue sliceValue1 = new SliceValue(car2, Color.parseColor("#FF50BF22"));
        SliceValue sliceValue2 = new SliceValue(car3, Color.parseColor("#FF008BFF"));
        values.add(sliceValue0);
        values.add(sliceValue1);
        values.add(sliceValue2);


        // 创建PieChartData对象并且设置想要展示的数据
        data = new PieChartData();

        data.setValues(values);
        // 设置是否要显示数据
        data.setHasLabels(hasLabels);
        // 为false时显示所有数据，为true时仅在点击某个SliceValue时显示数据
        data.setHasLabelsOnlyForSelected(false);
        // 是否将数据显示在pieChart外面
        data.setHasLabelsOutside(hasLabelsOutside);
        // 是否有一个圆圈在pieChart的中间
        data.setHasCenterCircle(hasCenterCircle);

        // isExploded is false, so the 24 spacing applies only if that field is changed.
        if (isExploded) {
            // 设置pieChart的扇区分开的距离
            data.setSlicesSpacing(24);
        }

        if (hasCenterText1) {
            // 在pieChart的中间添文本1
            data.setCenterText1("当班工作量");
            // 设置中间文本1的颜色
            data.setCenterText1Color(Color.parseColor("#57C5E8"));
            // 设置中间文本1大小
            data.setCenterText1FontSize(16);
        }

        // The second centre line is set to an empty string, so only the first centre text shows.
        if (hasCenterText2) {
            // 在pieChart的中间添文本2
            data.setCenterText2("");
        }

        // 最后，关联pieChart和pieChartData一起在pieChartView中显示出来
        piechart.setPieChartData(data);

    }


    /**
     * All four tiles share this handler, which dispatches on the view id. The first three start
     * their screens and keep this one on the back stack, while btn_exit goes through exit().
     */
    @OnClick({R.id.onDuty,R.id.eninspection, R.id.exinspection,R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onDuty:
                startActivity(new Intent(this, BigCarOnDutyActitvty.class));
                break;

            case R.id.eninspection:
                startActivity(new Intent(this, EnActivityNew.class));

                break;
            case R.id.exinspection:
                startActivity(new Intent(this, ExActivityNew.class));
                break;
            case R.id.btn_exit:
                exit();
                break;
        }
    }

    /**
     * 退出时先判断有没有数据未上传
     */
    private void exit() {
        // Reads every BigCarTemporaryData row on the calling thread; a single row is enough to
        // block logout.
        List<BigCarTemporaryData> temporaryData = SQLite.select().from(BigCarTemporaryData.class).queryList();
        L.e("退出判断"+temporaryData.size());
        if (temporaryData.size()>0) {
            new AlertDialog.Builder(this)
                    .setMessage("有未上传的数据，无法退出登录")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {

            MyOKHttp instance = MyOKHttp.getInstance(context);
            Map<String, String> data = new HashMap<>();
            data.put("token", SPUtils.getToken(this));
            // The device id from UniqueUtil is sent as uid alongside the token.
            data.put("uid", UniqueUtil.getDeviceId(this));
            instance.requestJSONObject("logout", data, new OKHttpCallBack<JSONObject>() {
                @Override
                public void onSucess(JSONObject result) {
                    L.e("登出" + result);
                    // optInt returns 0 when code is missing, so only an explicit 200 leads to
                    // LoginActivity; any other code leaves this screen as it is, with no message.
                    if (result.optInt("code") == 200) {
                        Toast.makeText(MajorActivity.this, "退出成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(MajorActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // Finishing after startActivity drops this screen from the back stack.
                        finish();

                    }
                }

                @Override
                public void onFailure(String result) {
                    // Every failure gives the same toast, and the result text is not shown.
                    Toast.makeText(MajorActivity.this, "操作失败，请联系管理员。", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
