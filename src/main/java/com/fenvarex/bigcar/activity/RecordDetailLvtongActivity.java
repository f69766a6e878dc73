/*
 * Shows one transport record for a plate. The record id and plate arrive in the launching intent,
 * and initViews sets up the header, the code lookup tables and a four-column image grid before
 * getlistDetaill posts the id with the saved token to records/listDetail. The success callback
 * parses the result array and copies the first record's vehicle images into two parallel lists:
 * one backs the grid adapter, the other holds CheckLvtongImage copies for the picture viewer. It
 * then fills the labelled text views, turning numeric codes into text through the maps built in
 * initMap. Tapping a grid cell opens PicManagementActivity with the matching image.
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

public class RecordDetailLvtongActivity extends MyBaseActivity {

    /**
     * Holds this activity so the anonymous click listener and the HTTP callback can use it for
     * intents, toasts and the client instance.
     */
    private Context context;

    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.record_waybill2_platenumber)
    TextView recordWaybill2Platenumber;
    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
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
    @BindView(R.id.tv_goodsType)
    TextView tvGoodsType;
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

    private String vlp;
    private List<RecordDetailImage> imageList;
    /**
     * Backs the grid adapter; it and imageList4lvtong are appended in the same loop, so index i
     * refers to the same image in both.
     */
    private List<RecordDetail4lvtongEntity.VehImgsBean> imageList1;
    private List<CheckLvtongImage> imageList4lvtong;
    private RecordDetailImage4lvtongAdapter adapter;
    private String itemid;
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.tv_transTime)
    TextView tvTransTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail_lvtong);
        // Binding must follow setContentView because the binding looks up every @BindView id in
        // the window's decor view, and initViews relies on those fields being set.
        ButterKnife.bind(this);
        context = this;
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        // The id extra is sent as transportRecordId in the detail request; the vlp extra is only
        // shown as the header plate.
        itemid = intent.getStringExtra("id");
        vlp = intent.getStringExtra("vlp");
        recordWaybill2Platenumber.setText(vlp);

        imageList = new ArrayList<>();
        // The code maps must exist before the request is made, since the response handler reads
        // them.
        initMap();

        imageList1 = new ArrayList<>();
        imageList4lvtong = new ArrayList<>();

        /**
         * 图片列表显示
         */
        gridLayoutManager = new GridLayoutManager(this, 4);
        // The adapter wraps imageList1 itself, so later appends to that list show up after
        // notifyDataSetChanged without replacing the adapter.
        adapter = new RecordDetailImage4lvtongAdapter(this, imageList1);
        imgRecyclerView.setLayoutManager(gridLayoutManager);
        imgRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecordDetailImage4lvtongAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到图片浏览界面
                Intent intent = new Intent(context, PicManagementActivity.class);
                ArrayList<CheckLvtongImage> list = new ArrayList<>();

                // Only the tapped image is passed on, as a one-element list; position is valid
                // here because imageList4lvtong holds one entry per adapter item in the same
                // order.
                list.add(imageList4lvtong.get(position));
                intent.putParcelableArrayListExtra("picList", list);
                intent.putExtra("flag", "1");
                // Request code 98 identifies this launch to any result handling.
                startActivityForResult(intent, 98);
            }
        });

        // Starts the detail request; it comes after the adapter and maps above are set up because
        // the callback uses both.
        new RequestThread().run();

        recordWaybill2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Posts the token and record id to records/listDetail. The callback fills the views from the
     * first element of the returned result array, and on failure shows the server message as a
     * toast.
     */
    public void getlistDetaill() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(this));
        map.put("transportRecordId", itemid);
        myOKHttp.requestJSONObject("records/listDetail", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                // A null result leaves every field at its layout default.
                if (result != null) {
                    try {
                        L.e("result=========" + result);
                        // The result field is read as a JSON string and parsed by fastjson into
                        // entities. A missing field, an empty array or a null image list throws
                        // before any text view is set; the catch below logs it. An exception
                        // anywhere stops the remaining assignments.
                        List<RecordDetail4lvtongEntity> list = JSON.parseArray(result.getString("result"), RecordDetail4lvtongEntity.class);
                        for (int i = 0; i < list.get(0).getVehImgs().size(); i++) {
                            CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                            checkLvtongImage.setImgUrl(list.get(0).getVehImgs().get(i).getImgUrl());
                            checkLvtongImage.setTag(list.get(0).getVehImgs().get(i).getTag());
                            checkLvtongImage.setCreatetime(list.get(0).getVehImgs().get(i).getCreatetime());
                            checkLvtongImage.setLat(list.get(0).getVehImgs().get(i).getLat());
                            checkLvtongImage.setLng(list.get(0).getVehImgs().get(i).getLng());
                            imageList4lvtong.add(checkLvtongImage);

                            // Both lists grow together, so index i in imageList4lvtong matches
                            // adapter position i.
                            imageList1.add(list.get(0).getVehImgs().get(i));
                        }
                        adapter.notifyDataSetChanged();
                        tvExWeight.setText("出口称重： " + list.get(0).getWeightEx() + "公斤");
                        tvEnWeight.setText("入口称重： " + list.get(0).getWeightEn() + "公斤");
                        tvMoney.setText("金额： " + MyUtil.toFloat(list.get(0).getMoney(), 100) + " 元");
                        tvTransTime.setText("交易时间： " + list.get(0).getTransTime());
                        tvPhone.setText("驾驶员电话： " + list.get(0).getVlpPhone());
                        tvGoodsType.setText("货物类型： " + list.get(0).getGoodsName());
                        L.e("recordDetailEntities.get(0).getTruckModel()" + list.get(0).getTruckModel());
                        // Codes are turned into strings with "" + value before lookup, so a truck
                        // model of 12 looks up "12" and shows 二型货车; a code not in the map is shown
                        // as null.
                        tvModel.setText("车型： " + mapCarType.get("" + list.get(0).getTruckModel()));
                        // The box type key must match the code's string form exactly, e.g. "2.1";
                        // another spelling such as "2.10" finds no entry.
                        tvHuoxiang.setText("货厢类型： " + mapHuoxiang.get("" + list.get(0).getTruckType()));
                        tvEnStation.setText("入口站： " + list.get(0).getEnStatin());
                        tvExStation.setText("出口站： " + list.get(0).getExStation());
                        tvExLane.setText("出口车道： " + list.get(0).getVehicleLane());

                        L.e("==============" + list.get(0).getTransType());
                        L.e("==========22====" + mapTypejiaoyi.get("" + list.get(0).getTransType()));
                        // A null transaction type shows the bare label instead of looking up
                        // "null".
                        if (list.get(0).getTransType() != null) {
                            tvTrans.setText("交易类型： " + mapTypejiaoyi.get("" + list.get(0).getTransType()));
                        } else {
                            tvTrans.setText("交易类型： ");
                        }
                        if (list.get(0).getReviewer() != null) {
                            tvFuher.setText("复核人： " + list.get(0).getReviewer());
                        } else {
                            tvFuher.setText("复核人：");
                        }
                        // Check result 1 shows 合格 and 2 shows 不合格; other values have no entry.
                        tvCheckResult.setText("查验结果： " + mapresult.get("" + list.get(0).getCheckResult()));
                        L.e("查验人:" + list.get(0).getChecker());
                        tvChayaner.setText("查验人： " + list.get(0).getChecker());
                        tvShoufeir.setText("收费员： " + list.get(0).getCharger());
                        tvYanhuoer.setText("验货人： " + list.get(0).getInspectioner());

                        tvCheckTime.setText("过站时间： " + list.get(0).getCreattime());

                        tvStatus.setText("车辆状态： " + Contants.getStatus(list.get(0).getStatus()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                // Nothing is shown for a null or empty failure message.
                if (!TextUtils.isEmpty(failureMsg)) {
                    Toast.makeText(context, failureMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Lookup tables from record codes to display text, filled once by initMap. Keys are strings
     * because callers build them by concatenating the code with an empty string.
     */
    private Map<String, String> mapCarType;
    private Map<String, String> mapHuoxiang;
    private Map<String, String> mapresult;
    private Map<String, String> mapTypejiaoyi;

    private void initMap() {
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

        mapHuoxiang = new HashMap<>();
        mapHuoxiang.put("1", "罐式货车");
        // Box types use decimal subtypes, so these keys are decimal text rather than whole
        // numbers.
        mapHuoxiang.put("2.1", "敞篷货车（平板式）");
        mapHuoxiang.put("2.2", "敞篷货车（栅栏式）");
        mapHuoxiang.put("3.1", "普通货车(篷布包裹式)");
        mapHuoxiang.put("4.1", "厢式货车（封闭货车）");
        mapHuoxiang.put("5.1", "特殊结构货车（水箱式）");

        mapresult = new HashMap<>();
        mapresult.put("1", "合格");
        mapresult.put("2", "不合格");

        mapTypejiaoyi = new HashMap<>();
        mapTypejiaoyi.put("1", "出口ETC通行");
        mapTypejiaoyi.put("2", "出口ETC刷卡通行");
        mapTypejiaoyi.put("3", "其他");
    }


    /**
     * Its run only delegates to getlistDetaill.
     */
    private class RequestThread extends Thread {
        @Override
        public void run() {
            getlistDetaill();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };
}
