/*
 * Shows the detail of one transport record: the plate number from the launching intent, a
 * four-column grid of vehicle images, and labelled fields for weight, remark, vehicle type, exit
 * station and lane, and the people and time of the check. initViews reads the intent, builds the
 * vehicle-type table and the grid, then requests the record from the server by its id. The
 * response callback fills two index-aligned image lists and the labels. mHandler closes the
 * loading dialog whether the request succeeds or fails, and onDestroy drops any pending close
 * message and closes the dialog as well.
 */
package com.fenvarex.bigcar.activity;

import android.app.Dialog;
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
import com.fenvarex.bigcar.adapter.RecordDetailImage4Adapter;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.RecordDetailEntity;
import com.fenvarex.bigcar.model.RecordDetailImage;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecordDetailTeqingActivity extends MyBaseActivity {
    private Context context;
    /**
     * itemid is the record id sent to the server as transportRecordId, and vlp is the plate shown
     * in the header. Both come from the intent extras "id" and "vlp" and stay null if those extras
     * are absent.
     */
    private String itemid, vlp;
    /**
     * Maps the truck model code, as a string, to its display label. It is filled by initMap before
     * any reply is handled.
     */
    private Map<String, String> mapCarType;
    private RecordDetailImage4Adapter adapter;
    /**
     * Backs the grid adapter and holds the raw image beans in the order the server sent them.
     */
    private List<RecordDetailEntity.VehImgsBean> imageList1;
    /**
     * Kept in the same order as imageList1, so grid position p selects the CheckLvtongImage at
     * index p for the image viewer.
     */
    private List<CheckLvtongImage> imageList4lvtong;
    /**
     * Loading dialog created in onCreate and closed either by mHandler or by onDestroy.
     */
    private Dialog mDialog;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message whose what is 1 is the only one handled, and both request callbacks send
            // it.
            if (msg.what == 1) {
                loadDialogUtils.closeDialog(mDialog);
            }
        }
    };


    @BindView(R.id.tv_exStation)
    TextView tvExStation;
    @BindView(R.id.tv_exLane)
    TextView tvExLane;

    @BindView(R.id.tv_chayaner)
    TextView tvChayaner;
    @BindView(R.id.tv_shoufeir)
    TextView tvShoufeir;
    @BindView(R.id.tv_yanhuoer)
    TextView tvYanhuoer;
    @BindView(R.id.tv_checkTime)
    TextView tvCheckTime;
    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.record_waybill2_platenumber)
    TextView recordWaybill2Platenumber;
    private TextView record_waybill2_platenumber;
    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;

    @BindView(R.id.tv_exWeight)
    TextView tvExWeight;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_model)
    TextView tvModel;

    private List<RecordDetailImage> imageList;




    private GridLayoutManager gridLayoutManager;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail_teqing);
        // Binding must come after setContentView so the views exist, and before initViews, which
        // uses them.
        ButterKnife.bind(this);
        context = this;
        initViews();
        // The request callback sends the message that closes the dialog once the response arrives.
        mDialog = loadDialogUtils.createLoadingDialog(context, "加载中...");
    }

    @Override
    protected void onDestroy() {
        // Drops any queued close message so none is handled after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        loadDialogUtils.closeDialog(mDialog);
        super.onDestroy();
    }


    private void initViews() {
        Intent intent = getIntent();
        itemid = intent.getStringExtra("id");
        vlp = intent.getStringExtra("vlp");
        recordWaybill2Platenumber.setText(vlp);
        initMap();
        imageList = new ArrayList<>();
        imageList1 = new ArrayList<>();
        imageList4lvtong = new ArrayList<>();
        // Four images per row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        adapter = new RecordDetailImage4Adapter(this, imageList1);
        imgRecyclerView.setLayoutManager(gridLayoutManager);
        imgRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecordDetailImage4Adapter.ItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                L.e("position:" + postion);
                L.e(imageList4lvtong.size() + "=============");
                Intent intent = new Intent(context, PicManagementActivity.class);
                ArrayList<CheckLvtongImage> list = new ArrayList<>();
                // Only the tapped image is passed, as a one-element list, along with flag "1" and
                // request code 98.
                list.add(imageList4lvtong.get(postion));
                intent.putParcelableArrayListExtra("picList", list);
                intent.putExtra("flag", "1");
                startActivityForResult(intent, 98);
            }
        });
        new  RequestThread().run();
        recordWaybill2Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /*
    获取详情
     */
    public void getlistDetaill() {
        // Sends the saved session token and the record id to records/listDetail and handles the
        // JSON reply in the callback.
        MyOKHttp instance = MyOKHttp.getInstance(context);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("token", SPUtils.getToken(this));
        parameter.put("transportRecordId", itemid);
        instance.requestJSONObject("records/listDetail", parameter, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject data) {
                // The close message is sent before parsing, so the dialog closes even when the
                // reply is null or fails to parse.
                mHandler.sendEmptyMessage(1);
                // A null reply leaves the grid and labels untouched and shows no toast.
                if (data != null) {
                    try {
                        L.e("result=========" + data);
                        // Only element 0 of "result" is used. An empty array throws at get(0) and
                        // ends in the catch, which shows a load failure. Images are added
                        // before the labels, so an exception while setting the labels still leaves
                        // the images shown.
                        List<RecordDetailEntity> recordDetailEntities = JSON.parseArray(data.getString("result"), RecordDetailEntity.class);
                        // The null check is part of the loop condition, so a record with no
                        // vehImgs skips the loop and goes straight to the labels.
                        for (int i = 0; recordDetailEntities.get(0).getVehImgs() != null && i < recordDetailEntities.get(0).getVehImgs().size(); i++) {
                            CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                            checkLvtongImage.setImgUrl(recordDetailEntities.get(0).getVehImgs().get(i).getImgUrl());
                            checkLvtongImage.setTag(recordDetailEntities.get(0).getVehImgs().get(i).getTag());
                            checkLvtongImage.setCreatetime(recordDetailEntities.get(0).getVehImgs().get(i).getCreatetime());
                            checkLvtongImage.setLat(recordDetailEntities.get(0).getVehImgs().get(i).getLat());
                            checkLvtongImage.setLng(recordDetailEntities.get(0).getVehImgs().get(i).getLng());
                            // Both lists grow together, which keeps the position match that the
                            // click listener depends on.
                            imageList4lvtong.add(checkLvtongImage);
                            imageList1.add(recordDetailEntities.get(0).getVehImgs().get(i));
                        }
                        adapter.notifyDataSetChanged();
                        tvExWeight.setText("称重： " + recordDetailEntities.get(0).getWeightEn() + "公斤");
                        tvRemark.setText("备注： " + recordDetailEntities.get(0).getMemo());
                        L.e("recordDetailEntities.get(0).getTruckModel()" + recordDetailEntities.get(0).getTruckModel());
                        // getTruckModel() + "" turns the code into a string key. For example, 13
                        // becomes "13" and shows 三型货车, while a code missing from the table yields
                        // null and the label reads 车型： null.
                        tvModel.setText("车型： " + mapCarType.get(recordDetailEntities.get(0).getTruckModel() + ""));
                        tvExStation.setText("出口站： " + recordDetailEntities.get(0).getExStation());
                        tvExLane.setText("出口车道： " + recordDetailEntities.get(0).getVehicleLane());
                        tvChayaner.setText("查验人： " + recordDetailEntities.get(0).getChecker());
                        tvShoufeir.setText("收费员： " + recordDetailEntities.get(0).getCharger());
                        tvYanhuoer.setText("验货人： " + recordDetailEntities.get(0).getInspectioner());
                        tvCheckTime.setText("过站时间： " + recordDetailEntities.get(0).getCreattime());
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String errmsg) {
                // Closes the dialog and shows the server's message unless it is null or empty.
                mHandler.sendEmptyMessage(1);
                if (!TextUtils.isEmpty(errmsg)) {
                    Toast.makeText(context, errmsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A Thread subclass whose run() only calls getlistDetaill; initViews invokes that run()
     * directly.
     */
    private class RequestThread extends Thread {
        @Override
        public void run() {
            getlistDetaill();
        }

    }

    /**
     * Fills mapCarType with string keys in three ranges: 1 to 4, 11 to 16 and 21 to 26. Any other
     * model code has no label.
     */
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
    }


}
