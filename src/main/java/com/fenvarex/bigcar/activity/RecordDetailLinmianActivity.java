/*
 * Shows the detail of one station-passing record. onCreate binds the views, then initViews reads
 * the record id and plate from the launching intent, builds the code-to-label maps, sets up a
 * four-column image grid and sends the records/listDetail request. The success callback parses the
 * result array and copies each vehicle image into two parallel lists: one shown by the adapter,
 * one passed to PicManagementActivity on tap. It then fills the text fields, translating the
 * model, reduction-reason and check-result codes through the maps. Both callbacks post message 1
 * so mHandler closes the loading dialog, and onDestroy clears pending messages and closes it as
 * well.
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
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 过站记录详情
 */
public class RecordDetailLinmianActivity extends MyBaseActivity {
    private Context context;
    /**
     * Backs the adapter; entries are appended in the same order as imageList4lvtong, so one
     * adapter position indexes both lists.
     */
    private List<RecordDetailEntity.VehImgsBean> imageList1;
    /**
     * Copies of the same images as CheckLvtongImage objects, the Parcelable form put into the
     * intent for the picture viewer.
     */
    private List<CheckLvtongImage> imageList4lvtong;
    private RecordDetailImage4Adapter adapter;
    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.record_waybill2_platenumber)
    TextView recordWaybill2Platenumber;
    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    @BindView(R.id.tv_exWeight)
    TextView tvExWeight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_enStation)
    TextView tvEnStation;
    @BindView(R.id.tv_exStation)
    TextView tvExStation;
    @BindView(R.id.tv_exLane)
    TextView tvExLane;
    @BindView(R.id.tv_jmreasons)
    TextView tvJmreasons;
    @BindView(R.id.tv_checkResult)
    TextView tvCheckResult;
    @BindView(R.id.tv_chayaner)
    TextView tvChayaner;
    @BindView(R.id.tv_shoufeir)
    TextView tvShoufeir;
    @BindView(R.id.tv_yanhuoer)
    TextView tvYanhuoer;
    @BindView(R.id.tv_checkTime)
    TextView tvCheckTime;
    private GridLayoutManager gridLayoutManager;
    private String itemid;//记录的ID
    private String vlp;
    private Dialog mDialog;
    /**
     * Label maps built by initMap before the request is sent; a code with no entry yields null,
     * which string concatenation shows as the text "null".
     */
    private Map<String, String> mapCarType;
    private Map<String, String> mapresult;
    private Map<String, String> mapJianmian;
    /**
     * Created on the thread that constructs the activity, so handleMessage runs there; only what
     * == 1 is handled, and it closes the loading dialog.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail_linmian);
        ButterKnife.bind(this);
        context = this;
        initViews();
        // The request callback sends the message that closes the dialog once the response arrives.
        mDialog = loadDialogUtils.createLoadingDialog(context, "加载中...");
    }

    @Override
    protected void onDestroy() {
        // Drops a queued close message so it cannot run after the activity is gone; the dialog is
        // then closed directly.
        mHandler.removeCallbacksAndMessages(null);
        loadDialogUtils.closeDialog(mDialog);
        super.onDestroy();
    }

    private void initViews() {

        //获取到意图
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is missing, and that null is what gets sent as
        // transportRecordId and shown as the plate.
        itemid = intent.getStringExtra("id");
        vlp = intent.getStringExtra("vlp");
        recordWaybill2Platenumber.setText(vlp);//车牌

        // The maps must exist before any response is rendered, so they are built ahead of the
        // request.
        initMap();

        // The callback appends into these same list objects and then calls notifyDataSetChanged,
        // so they must not be replaced after the adapter is created.
        imageList1 = new ArrayList<>();
        imageList4lvtong = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(this, 4);
        adapter = new RecordDetailImage4Adapter(this, imageList1);
        imgRecyclerView.setLayoutManager(gridLayoutManager);
        imgRecyclerView.setAdapter(adapter);

        // A tap at position i opens PicManagementActivity with a one-element list holding
        // imageList4lvtong.get(i), flag "1" and request code 98; the index matches because both
        // lists grow together.
        adapter.setOnItemClickListener(new RecordDetailImage4Adapter.ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(context, PicManagementActivity.class);
                ArrayList<CheckLvtongImage> checkImages = new ArrayList<>();
                checkImages.add(imageList4lvtong.get(i));
                intent.putParcelableArrayListExtra("picList", checkImages);
                intent.putExtra("flag", "1");
                startActivityForResult(intent, 98);
            }
        });
        // Sends the detail request; the results come back through the callbacks set up in
        // getlistDetaill.
        new RequestThread().run();

        recordWaybill2Back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * 获取过站记录的详情
     */
    public void getlistDetaill() {

        // The request carries only two parameters: the stored token from SPUtils and the record id
        // taken from the intent.
        MyOKHttp okHttp = MyOKHttp.getInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(this));
        params.put("transportRecordId", itemid);


        okHttp.requestJSONObject("records/listDetail", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                // The close message is posted before parsing, so the dialog goes away whether or
                // not the parsing below succeeds.
                mHandler.sendEmptyMessage(1);
                if (result != null) {
                    try {
                        L.e("result=========" + result);
                        // The result field holds a JSON array, and only its first element is
                        // displayed. An empty array makes get(0) throw, and the catch turns that
                        // into the 加载失败 toast.
                        List<RecordDetailEntity> recordDetailEntities = JSON.parseArray(result.getString("result"), RecordDetailEntity.class);
                        // The null check is repeated on each pass, so a record without images adds
                        // nothing; three images give three entries in each list, in array order.
                        for (int i = 0; recordDetailEntities.get(0).getVehImgs() != null && i < recordDetailEntities.get(0).getVehImgs().size(); i++) {
                            CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                            checkLvtongImage.setImgUrl(recordDetailEntities.get(0).getVehImgs().get(i).getImgUrl());
                            checkLvtongImage.setTag(recordDetailEntities.get(0).getVehImgs().get(i).getTag());
                            checkLvtongImage.setCreatetime(recordDetailEntities.get(0).getVehImgs().get(i).getCreatetime());
                            checkLvtongImage.setLat(recordDetailEntities.get(0).getVehImgs().get(i).getLat());
                            checkLvtongImage.setLng(recordDetailEntities.get(0).getVehImgs().get(i).getLng());
                            imageList4lvtong.add(checkLvtongImage);
                            imageList1.add(recordDetailEntities.get(0).getVehImgs().get(i));
                        }
                        // A single refresh after the loop covers all the appended images.
                        adapter.notifyDataSetChanged();

                        tvExWeight.setText("称重： " + recordDetailEntities.get(0).getWeightEn() + "公斤");
                        tvMoney.setText("金额： " + MyUtil.toFloat(recordDetailEntities.get(0).getMoney(), 100) + " 元");
                        tvRemark.setText("备注： " + recordDetailEntities.get(0).getMemo());
                        L.e("recordDetailEntities.get(0).getTruckModel()" + recordDetailEntities.get(0).getTruckModel());
                        // Prefixing "" turns the model value into a string key; for example, a
                        // model of 12 becomes "12" and shows 二型货车.
                        tvModel.setText("车型： " + mapCarType.get("" + recordDetailEntities.get(0).getTruckModel()));
                        tvEnStation.setText("入口站： " + recordDetailEntities.get(0).getEnStatin());
                        tvExStation.setText("出口站： " + recordDetailEntities.get(0).getExStation());
                        tvExLane.setText("出口车道： " + recordDetailEntities.get(0).getVehicleLane());

                        // Reason and check result are used directly as keys; for example, "f9"
                        // shows 集装箱减半 and "4" shows 证件不在有效期.
                        tvJmreasons.setText("减免原因： " + mapJianmian.get(recordDetailEntities.get(0).getReason()));
                        tvCheckResult.setText("查验结果： " + mapresult.get(recordDetailEntities.get(0).getCheckResult()));
                        tvChayaner.setText("查验人： " + recordDetailEntities.get(0).getChecker());
                        tvShoufeir.setText("收费员： " + recordDetailEntities.get(0).getCharger());
                        tvYanhuoer.setText("验货人： " + recordDetailEntities.get(0).getInspectioner());
                        tvCheckTime.setText("过站时间： " + recordDetailEntities.get(0).getCreattime());


                    } catch (Exception e) {
                        // Any parse or field error keeps the images already appended and shows the
                        // failure toast; fields not yet set keep their layout text.
                        e.printStackTrace();
                        L.e("错误" + e.getMessage());
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mHandler.sendEmptyMessage(1);
                // A null or empty message shows no toast, though the dialog is still closed by the
                // line above.
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private class RequestThread extends Thread {
        @Override
        public void run() {
            // The only work this class does is call getlistDetaill.
            getlistDetaill();

        }
    }

    /**
     * Code tables for the three translated fields; all keys are strings, so lookups succeed only
     * with string codes.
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
        //字典表code
        //0.不限定、f1军车、f2跨区作业车辆、f3两院院士车辆、f4生产安全事故应急救援车辆、f5治理超限超载车辆、f6路政制式巡查车辆、f7交警公安辖区执行任务制式车辆、f8其他、f9 '集装箱减半
        mapJianmian = new HashMap<>();
        mapJianmian = new HashMap<>();
        mapJianmian.put("0", "不限定");
        mapJianmian.put("f1", "军车");
        mapJianmian.put("f2", "跨区作业车辆");
        mapJianmian.put("f3", "两院院士车辆");
        mapJianmian.put("f4", "生产安全事故应急救援车辆");
        mapJianmian.put("f5", "治理超限超载车辆");
        mapJianmian.put("f6", "路政制式巡查车辆");
        mapJianmian.put("f7", "交警公安辖区执行任务制式车辆");
        mapJianmian.put("f8", "其他");
        mapJianmian.put("f9", "集装箱减半");


        mapresult = new HashMap<>();
        mapresult.put("0", "无违规行为");
        mapresult.put("1", "车辆与证件信息不符");
        mapresult.put("2", "证件不齐全");
        mapresult.put("4", "证件不在有效期");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
            }

        }
    };


}
