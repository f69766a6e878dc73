/*
 * Shows the details of one transport record. The record id and plate number arrive as Intent
 * extras, and the plate is displayed at once. A request to records/listDetail, sent with the saved
 * token and that id, then fills a four-column image grid and a set of labelled text fields.
 * initViews must run after ButterKnife.bind because it uses the bound views, and initMap must run
 * before the response is handled because its dictionaries turn numeric codes into display text.
 * Two image lists are filled in step from the same response: one backs the grid adapter, and the
 * other supplies the item handed to the picture screen when a cell is tapped.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.RecordDetailImage4lvtongAdapter;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.RecordDetail4lvtongEntity;
import com.fenvarex.bigcar.model.RecordDetailImage;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 记录详情界面，展示车辆图片与查验信息
 */
public class RecordDetailShouGejiActivity extends MyBaseActivity {
    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.record_waybill2_platenumber)
    TextView recordWaybill2Platenumber;
    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    /**
     * Set to this activity in onCreate; the click listener, the HTTP client lookup and the failure
     * toast all use it.
     */
    private Context context;
    private String vlp;
    private List<RecordDetailImage> imageList;
    /**
     * The grid adapter is built from this list, and notifyDataSetChanged is called after items are
     * appended here, so the grid shows what this list holds.
     */
    private List<RecordDetail4lvtongEntity.VehImgsBean> imageList1;
    /**
     * Runs parallel to imageList1: entry i copies the url, tag, creation time and coordinates of
     * the same image, and it is indexed by the tapped grid position.
     */
    private List<CheckLvtongImage> imageList4lvtong;
    private RecordDetailImage4lvtongAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Record id read from the "id" extra and sent as transportRecordId in the detail request.
     */
    private String itemid;
    @BindView(R.id.tv_checkTime)
    TextView tvCheckTime;
    @BindView(R.id.tv_checkCode)
    TextView tvCheckCode;
    @BindView(R.id.tv_checkResult)
    TextView tvCheckResult;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_enWeight)
    TextView tvEnWeight;
    @BindView(R.id.tv_exWeight)
    TextView tvExWeight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_huoxiang)
    TextView tvHuoxiang;
    @BindView(R.id.tv_trans)
    TextView tvTrans;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_enStation)
    TextView tvEnStation;
    @BindView(R.id.tv_exStation)
    TextView tvExStation;
    @BindView(R.id.tv_exLane)
    TextView tvExLane;
    @BindView(R.id.tv_fuher)
    TextView tvFuher;
    @BindView(R.id.tv_chayaner)
    TextView tvChayaner;
    @BindView(R.id.tv_shoufeir)
    TextView tvShoufeir;
    @BindView(R.id.tv_yanhuoer)
    TextView tvYanhuoer;
    @BindView(R.id.tv_transTime)
    TextView tvTransTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail_shou_geji);
        // Must come before initViews, which reads the bound fields; binding fills every annotated
        // view field from the layout just set.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        // Both extras are read once here; a missing extra yields null, which is sent or displayed
        // as is.
        itemid = intent.getStringExtra("id");
        vlp = intent.getStringExtra("vlp");
        recordWaybill2Platenumber.setText(vlp);
        imageList = new ArrayList<>();
        // Dictionaries are filled before the request starts, so the lookups in the success
        // callback find their tables ready.
        initMap();
        imageList1 = new ArrayList<>();
        imageList4lvtong = new ArrayList<>();
        // Four cells per row, so eight images take two rows and a ninth starts a third.
        gridLayoutManager = new GridLayoutManager(this, 4);
        adapter = new RecordDetailImage4lvtongAdapter(this, imageList1);
        imgRecyclerView.setLayoutManager(gridLayoutManager);
        imgRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecordDetailImage4lvtongAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, PicManagementActivity.class);
                ArrayList<CheckLvtongImage> checkImageList = new ArrayList<>();
                checkImageList.add(imageList4lvtong.get(position));
                // Only the tapped image is sent, as a one-element list, together with flag "1" and
                // request code 98.
                intent.putParcelableArrayListExtra("picList", checkImageList);
                intent.putExtra("flag", "1");
                startActivityForResult(intent, 98);
            }
        });
        new RequestThread().run();
        recordWaybill2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecordDetailShouGejiActivity.this.finish();
            }
        });

    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    private class RequestThread extends Thread {
        @Override
        public void run() {
            getlistDetaill();
        }
    }

    /**
     * 查看记录详情接口
     */

    public void getlistDetaill() {
        // The request body carries the stored token and the record id. Success fills the views
        // from the first record returned, and failure shows the server's message.
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(this));
        map.put("transportRecordId", itemid);
        myOKHttp.requestJSONObject("records/listDetail", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject json) {

                // A null response is ignored, so the screen keeps only the plate number.
                if (json != null) {
                    try {
                        L.e("result=========" + json);

                        // The result key holds a JSON array of records, and only its first element
                        // is read. A missing key, an empty array or unparsable JSON throws, and
                        // the catch below handles it.
                        List<RecordDetail4lvtongEntity> detailEntity = JSON.parseArray(json.getString("result"), RecordDetail4lvtongEntity.class);
                        // Each vehicle image lands at the same index in both lists; with three
                        // images, both lists grow by three.
                        for (int i = 0; i < detailEntity.get(0).getVehImgs().size(); i++) {
                            CheckLvtongImage image = new CheckLvtongImage();
                            image.setImgUrl(detailEntity.get(0).getVehImgs().get(i).getImgUrl());
                            image.setTag(detailEntity.get(0).getVehImgs().get(i).getTag());
                            image.setCreatetime(detailEntity.get(0).getVehImgs().get(i).getCreatetime());
                            image.setLat(detailEntity.get(0).getVehImgs().get(i).getLat());
                            image.setLng(detailEntity.get(0).getVehImgs().get(i).getLng());
                            imageList4lvtong.add(image);
                            imageList1.add(detailEntity.get(0).getVehImgs().get(i));
                        }
                        // The grid is refreshed once after the loop, not once per image.
                        adapter.notifyDataSetChanged();

                        // A null check code leaves only the label and no value after it.
                        if (detailEntity.get(0).getCheckCode() != null) {
                            tvCheckCode.setText("查验码： " + detailEntity.get(0).getCheckCode());
                        } else {
                            tvCheckCode.setText("查验码： ");
                        }

                        tvExWeight.setText("出口称重： " + detailEntity.get(0).getWeightEx() + "公斤");
                        tvEnWeight.setText("入口称重： " + detailEntity.get(0).getWeightEn() + "公斤");
                        tvMoney.setText("金额： " + MyUtil.toFloat(detailEntity.get(0).getMoney(), 100) + " 元");
                        tvPhone.setText("驾驶员电话： " + detailEntity.get(0).getVlpPhone());
                        // Lookups key on the string form of the code, so a truck model of 12
                        // becomes "12" and shows 二型货车; a code absent from the map appends null.
                        tvModel.setText("车型： " + mapCarType.get("" + detailEntity.get(0).getTruckModel()));
                        L.e("货厢类型" + detailEntity.get(0).getGoodsType());
                        tvHuoxiang.setText("货物类型： " + detailEntity.get(0).getGoodsName());
                        tvEnStation.setText("入口站： " + detailEntity.get(0).getEnStatin());
                        tvExStation.setText("出口站： " + detailEntity.get(0).getExStation());
                        tvExLane.setText("出口车道： " + detailEntity.get(0).getVehicleLane());
                        if (detailEntity.get(0).getReviewer() != null) {
                            tvFuher.setText("复核人： " + detailEntity.get(0).getReviewer());
                        } else {
                            tvFuher.setText("复核人：");
                        }
                        // A result code of 1 or 2 is mapped through mapresult; any other code
                        // falls through as a missing key.
                        tvCheckResult.setText("查验结果： " + mapresult.get("" + detailEntity.get(0).getCheckResult()));
                        tvChayaner.setText("查验人： " + detailEntity.get(0).getChecker());
                        tvShoufeir.setText("收费员： " + detailEntity.get(0).getCharger());
                        tvYanhuoer.setText("验货人： " + detailEntity.get(0).getInspectioner());
                        tvCheckTime.setText("过站时间： " + detailEntity.get(0).getCreattime());
                        tvStatus.setText("车辆状态： " + Contants.getStatus(detailEntity.get(0).getStatus()));
                        // A null type skips the lookup, so the label is shown without a value.
                        if (detailEntity.get(0).getTransType() != null) {
                            tvTrans.setText("交易类型： " + mapTypejiaoyi.get("" + detailEntity.get(0).getTransType()));
                        } else {
                            tvTrans.setText("交易类型： ");
                        }

                        tvTransTime.setText("交易时间： " + detailEntity.get(0).getTransTime());
                        L.e("==========22====" + mapTypejiaoyi.get("" + detailEntity.get(0).getTransType()));

                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Null or empty error text produces no toast.
                if (!TextUtils.isEmpty(errorMsg)){
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化字典值
     */
    private Map<String, String> mapCarType;
    private Map<String, String> mapHuowu;
    private Map<String, String> mapresult;
    private Map<String, String> mapTypejiaoyi;

    /**
     * Fills the lookup tables keyed by code strings. Passenger, truck and special-purpose vehicle
     * classes use the ranges 1–4, 11–16 and 21–26, and the check-result and transaction-type
     * tables are keyed from "1".
     */
    private void initMap() {
        //车型字典
        mapCarType = new HashMap<>();
        mapCarType.put("1", "一型客车");
        mapCarType.put("2", "二型客车");
        mapCarType.put("3", "三型客车");
        mapCarType.put("4", "四型客车");
        mapCarType.put("11", "一型货车");
        mapCarType.put("12", "二型货车");
        mapCarType.put("13", "三型货车");
        mapCarType.put("14", "四型货车");
        mapCarType.put("15", "五型货车");
        mapCarType.put("16", "六型货车");
        mapCarType.put("21", "一型专项作业车");
        mapCarType.put("22", "二型专项作业车");
        mapCarType.put("23", "三型专项作业车");
        mapCarType.put("24", "四型专项作业车");
        mapCarType.put("25", "五型专项作业车");
        mapCarType.put("26", "六型专项作业车");

        //货物类型字典
        mapHuowu = new HashMap<>();
        mapHuowu.put("L01", "联合收割机");
        mapHuowu.put("L02", "插秧机");
        //查验结果字典
        mapresult = new HashMap<>();
        mapresult.put("1", "合格");
        mapresult.put("2", "不合格");
        //交易类型字典
        mapTypejiaoyi = new HashMap<>();
        mapTypejiaoyi.put("1", "出口ETC通行");
        mapTypejiaoyi.put("2", "出口ETC刷卡通行");
        mapTypejiaoyi.put("3", "其他");
    }
}
