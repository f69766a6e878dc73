/*
 * Drives a roadside inspection form for one vehicle plate. The form gathers photos, entry station,
 * weights, money, goods, truck model and body type, the check result, the reviewer and the on-duty
 * staff. On submit, each photo is compressed with Luban and renamed, and the photos are uploaded
 * to "records/insert" together with a form map. A temporary exit saves the form as a draft in the
 * local tables ImageStorage and CheckInfoLocal. When the activity is opened again with "vlp" and
 * "vlpc" extras, initDataLocal reloads that draft. The plate is shared with other screens through
 * MyApplication.keyMap ("chepai", "carColor", "carColorValue"), and picks made in other activities
 * (station, goods, reviewer, staff) come back through NoticeObserver.update rather than through
 * onActivityResult.
 */
package com.fenvarex.bigcar.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.CheckLvtongCheatAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongTruckModelAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongTruckTypeAdapter;
import com.fenvarex.bigcar.model.BigdataEntity;
import com.fenvarex.bigcar.model.ChecLvtongkCheat;
import com.fenvarex.bigcar.model.CheckInfoLocal;
import com.fenvarex.bigcar.model.CheckInfoLocal_Table;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.CheckRecord;
import com.fenvarex.bigcar.model.CheckRecord_Table;
import com.fenvarex.bigcar.model.GoodsChoice;
import com.fenvarex.bigcar.model.ImageStorage;
import com.fenvarex.bigcar.model.ImageStorage_Table;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.OthersDatas;
import com.fenvarex.bigcar.model.OthersDatas_Table;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.model.ReviewerInfo;
import com.fenvarex.bigcar.model.TollEntity;
import com.fenvarex.bigcar.model.TollEntity_Table;
import com.fenvarex.bigcar.model.TruckModelEntity;
import com.fenvarex.bigcar.model.TruckTypeEntity;
import com.fenvarex.bigcar.model.WaybillcompletedEntity;
import com.fenvarex.bigcar.model.WaybillcompletedEntity_Table;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.DateUtil;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.weight.CancelBillDialog;
import com.fenvarex.bigcar.weight.CustomDialog;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.fenvarex.bigcar.weight.NumberDecimalFilter;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Every clickable view of the form routes through the single onClick, which branches on the view
 * id. The observer is registered in initViews and removed in onDestroy. onDatimePicked only shows
 * a toast.
 */
public class CheckLvtongActivity extends MyBaseActivity implements View.OnClickListener, OnDatimePickedListener, NoticeObserver.Observer {
    private static final String TAG = "CheckLvtongActivity";
    private Context context;

    /**
     * The underscore-named views are filled by findViewById in initViews and point at the same ids
     * as the ButterKnife fields below; the code mixes both, for example tv_code_tx and tvCodeTx
     * name one view.
     */
    private RelativeLayout rel_main;
    private ImageView record_waybill2_back;//返回按钮
    private TextView record_waybill2_platenumber;//车牌号
    private ImageView reocrd_waybill_head_start_level;//显示信用等级

    //录运团队
    private LinearLayout lin_bottom_lane, lin_bottom_people;
    private TextView tv_bottom_lane, tv_bottom_station, tv_bottom_shoufeier, tv_bottom_chayaner, tv_bottom_yanhuoer;//尾部显示数值的地方
    private Button btn_bottom;//尾部按钮
    private TextView tv_click_detail;//点击查看详情
    private TextView record_waybill_index_useage;//使用说明
    private TextView index_tip_place_holder;//占位符文本

    //订单信息，大数据取证
    private LinearLayout lin_bigdata;//传送门
    private TextView tv_bigdata_second_up, tv_bigdata_second_down, tv_bigdata_weight, tv_bigdata_route_start, tv_bigdata_route_end;
    private ImageView iv_bigdata_goods;
    private RelativeLayout rel_tx_code, rel_yy_code;//通行码，预约码
    private TextView tv_code_tx, tv_code_yy;//通行码，预约码
    private RecyclerView check_image_recyclerView;
    private EditText ed_phone, ed_en_weight, ed_ex_weight, ed_money;
    private RelativeLayout rel_toll, rel_goods;//入口收费站,交易物品
    private TextView tv_en_toll, tv_goods;//入口收费站,交易物品
    private LinearLayout lin_truck;//车辆车型，车厢类型
    private TextView tv_truck_model, tv_truck_type;//车辆车型，车厢类型
    private RelativeLayout rel_check_result, rel_fuhe;//查验结果，复核结果
    private TextView tv_check_result, tv_fuhe;//查验结果，复核结果

    //分隔区域
    private EditText ed_remark;
    private TextView tv_trans_status;//交易状态
    @BindView(R.id.btn_bottom)
    Button btnBottom;
    @BindView(R.id.i_scan_code_yy)
    ImageView iScanCodeYy;
    @BindView(R.id.rel_yy_code)
    RelativeLayout relYyCode;
    @BindView(R.id.i_scan_code_tx)
    ImageView iScanCodeTx;
    @BindView(R.id.rel_tx_code)
    RelativeLayout relTxCode;
    @BindView(R.id.rel_goods)
    RelativeLayout relGoods;
    @BindView(R.id.rel_toll)
    RelativeLayout relToll;
    @BindView(R.id.tv_code_yy)
    TextView tvCodeYy;
    @BindView(R.id.tv_code_tx)
    TextView tvCodeTx;
    @BindView(R.id.tv_trans_time)
    TextView tvTransTime;
    @BindView(R.id.tv_trans_type)
    TextView tvTransType;
    @BindView(R.id.tv_trans_status)
    TextView tvTransStatus;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_en_toll)
    TextView tvEnToll;
    @BindView(R.id.ed_en_weight)
    EditText edEnWeight;
    @BindView(R.id.ed_ex_weight)
    EditText edExWeight;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_truck_model)
    TextView tvTruckModel;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_check_result)
    TextView tvCheckResult;
    @BindView(R.id.tv_fuhe)
    TextView tvFuhe;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    /**
     * Photo slots shown in the grid. Each slot's tag equals its list index, and takePhotoTag uses
     * the tag as an index. Slots 0 to 7 come from updateImage. Later slots are appended for extra
     * cargo photos (flag 1) and extra evidence photos (flag 2).
     */
    private List<CheckLvtongImage> imageList;
    private CheckLvtongImageAdapter imageAdapter;

    /**
     * Full-screen popup for typing the exit lane; its text is kept in SPUtils and shown in
     * tv_bottom_lane.
     */
    private PopupWindow lanePopup;//车道弹窗

    //第二步查验结果
    private List<ChecLvtongkCheat> cheatList;//违法列表
    private PopupWindow resultPopup;//查验结果
    private RecyclerView recyclerView_cheat;
    private CheckLvtongCheatAdapter cheatAdapter;
    private LinearLayoutManager resultLinearLayoutManager;
    private RelativeLayout rel_submit;//按钮
    @BindView(R.id.lin_bigdata)
    LinearLayout linBigdata;
    @BindView(R.id.tv_bigdata_second_up)
    TextView tvBigdataSecondUp;
    @BindView(R.id.tv_bigdata_second_down)
    TextView tvBigdataSecondDown;
    @BindView(R.id.tv_bigdata_weight)
    TextView tvBigdataWeight;
    @BindView(R.id.tv_bigdata_route_start)
    TextView tvBigdataRouteStart;
    @BindView(R.id.tv_bigdata_route_end)
    TextView tvBigdataRouteEnd;
    @BindView(R.id.iv_bigdata_goods)
    ImageView ivBigdataGoods;
    @BindView(R.id.lin_bottom_lane)
    LinearLayout linBottomLane;
    @BindView(R.id.tv_bottom_lane)
    TextView tvBottomLane;
    @BindView(R.id.lin_bottom_people)
    LinearLayout linBottomPeople;
    @BindView(R.id.tv_bottom_station)
    TextView tvBottomStation;
    @BindView(R.id.tv_bottom_shoufeier)
    TextView tvBottomShoufeier;
    @BindView(R.id.tv_bottom_chayaner)
    TextView tvBottomChayaner;
    @BindView(R.id.tv_bottom_yanhuoer)
    TextView tvBottomYanhuoer;
    /**
     * Entry station code and name. They are filled from the extras, a scanned code, the local
     * draft, or the station picker via update.
     */
    private String stationCode = "";
    private String stationName = "";
    /**
     * Codes and names of the chosen truck model and body type. The codes are sent on submit and
     * the names are shown after the truck popup closes.
     */
    private String checkModelCode = "";
    private String checkModelName = "";
    private String checkTypeCode = "";
    private String checkTypeName = "";
    private String reviewerId;
    private String reviewerName;
    /**
     * Form start time taken in onCreate; saveCompleted copies it into the completed record.
     */
    String startime;
    private PopupWindow truckModelPopup;//车型弹窗
    private List<TruckModelEntity> modelEntityList;
    private List<TruckTypeEntity> truckTypeEntityList;
    private RecyclerView recyclerView_truck_modle, recyclerView_truck_type;
    private CheckLvtongTruckModelAdapter modelAdapter;
    private CheckLvtongTruckTypeAdapter typeAdapter;
    private GridLayoutManager modelGridLayoutManager;
    private LinearLayoutManager typeLinearLayoutManager;
    private ReviewerInfo reviewerInfo;
    private List<BigdataEntity> bigdataEntities;
    private List<BigdataEntity.RegularRouteBean> regularRouteBeanList;
    private List<BigdataEntity.RegularPeriodBean> regularRouteBeanList4time;
    private List<BigdataEntity.RegularGoodsBean> regularRouteBeanList4goods;
    private List<BigdataEntity.TransportRecordsBean> regularRouteBeanList4bigdataup;
    /**
     * Violations currently ticked in the result popup. The click handler caps it at three entries,
     * and an empty list means the result is a pass.
     */
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();
    private String cheatName = "";
    /**
     * Index of the photo slot the user last tapped. The results of request codes 98 and 99 apply
     * to this slot.
     */
    private int takePhotoTag = 0;
    private String chepai;
    /**
     * Goods chosen in ChoiceGoodsActivity, or rebuilt from the draft. The ids are joined with "|"
     * and the names with "、" when saved.
     */
    private List<GoodsChoice> choiceList;
    /**
     * Running numbers for the names of added cargo and evidence photos. The first cargo photo
     * becomes "货物照1".
     */
    private int huoWuIndex = 0;//构建货物index
    private int zhengJuIndex = 0;//构建证据照index
    String fee;

    /**
     * Plate colour names. The split order is also the order of the colour list popup, so a list
     * position indexes colorList directly.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,绿色,红色,未知";
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private String[] colorList;
    private ListPopupWindow listPopupWindow;
    private ProgressBar progressBar;
    /**
     * Renamed compressed files gathered by letsSubmit for the multipart upload.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Staff codes and user names from updateOnDuty, plus the violation codes from
     * updateCheckUpdate. Each entry ends with "|", and readers drop the last character before
     * sending.
     */
    private StringBuilder chaYanCode = new StringBuilder();
    private StringBuilder chaYanName = new StringBuilder();
    private StringBuilder shouFeiCode = new StringBuilder();
    private StringBuilder shouFeiname = new StringBuilder();
    private StringBuilder cheatCode = new StringBuilder();
    /**
     * doneInt counts the photos that have finished compressing, and maxNum is the number of slots
     * that have a path. The upload starts when the two are equal.
     */
    private int doneInt = 0;
    private int maxNum = 0;

    /**
     * Vehicle kind from the extras. initDataLocal remaps it through 1→0, 2→1, 3→3, 4→2. The save
     * and submit paths map it back through 0→1, 1→2, 3→3, 2→4, so kind 2 is sent as vehicle class
     * 4.
     */
    private int kind;
    /**
     * Raw scan strings. A non-empty yuyueResult makes the submitted status 1 instead of 2, and
     * tongxingResult is read by saveCompleted.
     */
    private String tongxingResult = "";//通行码结果
    private String yuyueResult = "";//预约码结果
    private String paipai = "";//车牌号
    private String paipai1 = "";//传入的车牌号
    private String paiColor = "";//车牌颜色
    /**
     * Numeric plate colour. It is written to CheckRecord, ImageStorage and CheckInfoLocal and sent
     * as "vlpc".
     */
    private int colorInteger = 0;
    /**
     * Check time for the plate, read from the first CheckRecord row. It is written into the new
     * CheckRecord when the plate is edited.
     */
    private String checkTime = "";
    @BindView(R.id.record_waybill2_shadow)
    ImageView recordWaybill2Shadow;
    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.record_waybill2_platenumber)
    TextView recordWaybill2Platenumber;
    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.tv_click_detail)
    TextView tvClickDetail;
    @BindView(R.id.record_waybill_index_useage)
    TextView recordWaybillIndexUseage;
    @BindView(R.id.index_tip_place_holder)
    TextView indexTipPlaceHolder;
    @BindView(R.id.rel_bigdata)
    RelativeLayout relBigdata;
    @BindView(R.id.lin_truck)
    LinearLayout linTruck;
    @BindView(R.id.rel_check_result)
    RelativeLayout relCheckResult;
    @BindView(R.id.rel_fuhe)
    RelativeLayout relFuhe;
    @BindView(R.id.rel_main)
    RelativeLayout relMain;
    @BindView(R.id.check_bigData)
    RelativeLayout checkBigData;
    @BindView(R.id.check_progressbar)
    ProgressBar checkProgressbar;
    @BindView(R.id.iv_check_result)
    ImageView ivCheckResult;
    @BindView(R.id.iv_truck_model)
    ImageView ivTruckModel;
    @BindView(R.id.iv_truck_type)
    ImageView ivTruckType;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;
    @BindView(R.id.lin_title2)
    LinearLayout linTitle2;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;
    /**
     * Extra read from the intent. The value 100 selects the branches that show the keyMap plate
     * and stamp the current time as check time instead of reading CheckRecord.
     */
    private int isSure;
    /**
     * Transaction values passed in by the caller. They pre-fill the form in onCreate and
     * initViews.
     */
    String exTime;
    String vehicleSign;
    String enWeight;
    String exWeight;
    String passId;
    String enStationId;
    String transPayType1;
    private String enWeiht4code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_lvtong);
        ButterKnife.bind(this);
        // The extras are read only when the intent carries "kind". Without it, every one of these
        // fields keeps its default.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("kind")) {
            kind = getIntent().getExtras().getInt("kind");
            isSure = getIntent().getExtras().getInt("isSure");
            paipai1 = getIntent().getExtras().getString("vlp");
            paiColor = getIntent().getExtras().getString("vlpc");
            enWeight = getIntent().getExtras().getString("enWeight");
            exWeight = getIntent().getExtras().getString("exWeight");
            passId = getIntent().getExtras().getString("passId");
            exTime = getIntent().getExtras().getString("exTime");
            transPayType1 = getIntent().getExtras().getString("transPayType");
            fee = getIntent().getExtras().getString("fee");
            stationCode = getIntent().getExtras().getString("enStationId");
            vehicleSign = getIntent().getExtras().getString("vehicleSign");
            // A "T" between the date part and the time part is replaced by a space before display.
            if (exTime != null) {
                if (exTime.contains("T")) {
                    tvTransTime.setText(exTime.replace("T", " "));
                } else {
                    tvTransTime.setText(exTime);
                }
            }
            if (transPayType1 != null) {
                if (transPayType1.equals("")) {
                    tvTransType.setText("");
                } else {
                    // transPayType must be numeric here. Integer.parseInt throws on any other
                    // non-empty text, and nothing in onCreate catches it.
                    tvTransType.setText(Contants.getJyStatus(Integer.parseInt(transPayType1)));
                }
            } else {
                tvTransType.setText("");
            }

            if (vehicleSign != null) {
                // The vehicle sign is compared as the literal string "0x02", not as a number.
                if (vehicleSign.equals("0x02")) {
                    tvTransStatus.setText("已预约车辆");
                } else {
                    tvTransStatus.setText("未预约车辆");
                }
            } else {
                tvTransStatus.setText("");
            }
            if (stationCode != null) {
                // Looks up the station id in the local TollEntity table. Only the label is set
                // here; stationName keeps its value.
                List<TollEntity> list1 = SQLite.select().from(TollEntity.class).where(TollEntity_Table.stationId.eq(stationCode)).queryList();
                if (list1.size() > 0) {
                    L.e("list1====" + list1.get(0).getStationName());
                    tvEnToll.setText(list1.get(0).getStationName() + "");
                }
            }
        }
        context = this;
        progressBar = (ProgressBar) findViewById(R.id.check_progressbar);
        startime = DateUtil.getData(this);

        // The order matters. initViews creates the views the popups use (tv_bottom_lane), and
        // initCheatPopup fills cheatList before initDataLocal marks violations in it.
        initViews();
        initLanePopup();
        initTruckPopup();
        initCheatPopup();
        new RequestThread().run();

        //初始化车牌信息，车牌颜色的几个东西
        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黄", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时车牌", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorDrawable.put("未知", R.drawable.plate_num_white);
        colorList = colorStr.split(",");// 颜色工具

        // One colour dropdown is shared by every plate-edit popup. Its anchor and item listener
        // are set again on each open.
        listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter<>(
                context, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);

        // Restores the current plate from keyMap. checkTime comes from the first CheckRecord row
        // for that plate and colour value in checkTime order.
        if (MyApplication.keyMap != null && MyApplication.keyMap.containsKey("chepai")) {
            paipai = MyApplication.keyMap.get("chepai");
            if (MyApplication.keyMap.containsKey("carColor")) {
                paiColor = MyApplication.keyMap.get("carColor");
                record_waybill2_platenumber.setText(paipai + "(" + paiColor + ")");
            }
            // "carColorValue" is parsed only when it is non-null and non-empty, because
            // Integer.valueOf throws on "".
            if (MyApplication.keyMap.containsKey("carColorValue") && null != MyApplication.keyMap.get("carColorValue") && !MyApplication.keyMap.get("carColorValue").equals("")) {
                colorInteger = Integer.valueOf(MyApplication.keyMap.get("carColorValue"));
                L.e("472===================" + colorInteger);
            }
            List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
                    .where(CheckRecord_Table.vlp.eq(paipai))
                    .and(CheckRecord_Table.colorValue.is(colorInteger))
                    .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                    .queryList();
            if (checkRecordList != null && checkRecordList.size() > 0) {
                checkTime = checkRecordList.get(0).getCheckTime();
            }
        }
        // A "vlp" extra overrides the plate taken from keyMap. The colour comes from the int extra
        // "vlpc", with 0 as its default.
        String plate = getIntent().getStringExtra("vlp");
        int plateColor = getIntent().getIntExtra("vlpc", 0);
        if (plate != null && plate.length() > 0) {
            paipai = plate;
            paiColor = Contants.getVlpc(plateColor);
            colorInteger = plateColor;
        }
        // The form is filled only when both plate extras are present. isSure 100 shows the keyMap
        // plate; otherwise the local draft is loaded.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("vlp") && getIntent().getExtras().containsKey("vlpc")) {
            if (isSure == 100) {
                if (paipai != null && paiColor != null) {
                    record_waybill2_platenumber.setText(MyApplication.keyMap.get("chepai") + "(" + MyApplication.keyMap.get("carColor") + ")");
                }

            } else {
                if (!TextUtils.isEmpty(paipai)) {
                    record_waybill2_platenumber.setText(paipai + "(" + paiColor + ")");
                }
                initDataLocal();
            }
        }


    }

    /**
     * Reloads a saved draft for the plate in the intent into every form field and the photo grid.
     * Any exception aborts the rest silently, so the fields set before the failure stay filled.
     */
    private void initDataLocal() {
        try {
            //获取车牌号
            String plate = getIntent().getStringExtra("vlp");
            int plateColor = getIntent().getIntExtra("vlpc", 0);
            paipai = plate;
            paiColor = Contants.getVlpc(plateColor);
            colorInteger = plateColor;
            L.e("522===================" + colorInteger);
            // Maps the caller's kind 1 to 4 onto the keyboard kind 0 to 3. A kind outside 1 to 4
            // gives null, and unboxing it throws into the catch below.
            Map<Integer, Integer> map = new HashMap<>();
            map.put(1, 0);
            map.put(2, 1);
            map.put(3, 3);
            map.put(4, 2);
            kind = map.get(getIntent().getExtras().getInt("kind"));
            L.e("plate542" + plate);
            L.e("plateColor" + plateColor);
            // Drafts are matched by plate text only. The first row in id order is used.
            List<CheckInfoLocal> list = SQLite.select().from(CheckInfoLocal.class)
                    .where(CheckInfoLocal_Table.vlp.eq(plate))
                    .orderBy(OrderBy.fromNameAlias(CheckInfoLocal_Table.id.getNameAlias()))
                    .queryList();
            L.e("本地数据list" + list.size());
            if (null != list && list.size() > 0) {
                CheckInfoLocal checkInfoLocal = list.get(0);
                if (null != checkInfoLocal) {
                    record_waybill2_platenumber.setText(checkInfoLocal.getVlp() + "(" + checkInfoLocal.getCarColor() + ")");
                    ed_phone.setText(checkInfoLocal.getVlpPhone());
                    stationCode = checkInfoLocal.getEnStatinCode();
                    stationName = checkInfoLocal.getEnStatinName();
                    tv_en_toll.setText(stationName);
                    ed_en_weight.setText(checkInfoLocal.getWeightEn());
                    ed_ex_weight.setText(checkInfoLocal.getWeightEx());
                    ed_money.setText(checkInfoLocal.getMoney());
                    tv_goods.setText(checkInfoLocal.getGoodsTypeName());
                    tv_code_tx.setText(checkInfoLocal.getPassId());
                    tvTransTime.setText(checkInfoLocal.getExTime());
                    tvTransType.setText(checkInfoLocal.getTransPayType());
                    tv_trans_status.setText(checkInfoLocal.getVehicleSign());
                    L.e("本地数据" + checkInfoLocal.getGoodsTypeName());
                    // Goods names and codes are paired by index. A draft with fewer codes than
                    // names throws ArrayIndexOutOfBoundsException, which skips the rest of the
                    // restore.
                    String getGoodsTypeName[] = checkInfoLocal.getGoodsTypeName().split("、");
                    String getGoodsType[] = checkInfoLocal.getGoodsType().split("\\|");
                    choiceList = new ArrayList<>();
                    for (int j = 0; j < getGoodsTypeName.length; j++) {
                        GoodsChoice goodsChoice = new GoodsChoice();
                        goodsChoice.setGoodsId(getGoodsType[j]);
                        goodsChoice.setGoodsName(getGoodsTypeName[j]);
                        choiceList.add(goodsChoice);
                    }
                    tv_truck_model.setText(checkInfoLocal.getTruckModelName());
                    checkModelCode = checkInfoLocal.getTruckModel();
                    checkModelName = checkInfoLocal.getTruckModelName();
                    tv_truck_model.setTextColor(Color.parseColor("#FF50BF22"));

                    tv_truck_type.setText(checkInfoLocal.getTruckTypeName());
                    checkTypeCode = checkInfoLocal.getTruckType();
                    checkTypeName = checkInfoLocal.getTruckTypeName();
                    tv_truck_type.setTextColor(Color.parseColor("#FF50BF22"));

                    ed_remark.setText(checkInfoLocal.getRemark());
                    // The saved reason is the result text. Any text without "查验合格" is treated as a
                    // list of violation names joined by ",".
                    if (checkInfoLocal.getReason().contains("查验合格")) {
                        tv_check_result.setText(checkInfoLocal.getReason());
                    } else {
                        tv_check_result.setText(checkInfoLocal.getReason());
                        tv_check_result.setTextColor(Color.parseColor("#FFFF0000"));
                        btn_bottom.setBackgroundResource(R.drawable.btn_recordwaybill_cheat);
                        btn_bottom.setText("违规已处理并报送");
                        // The violations are chosen again by their names, so that their codes are
                        // sent too.
                        for (String reasonName : checkInfoLocal.getReason().split(",")) {
                            // Starts at 1 so the pass entry is never matched. A matched name
                            // deselects the pass entry, ticks the violation, adds it to
                            // addCheatListList and appends its code with "|".
                            for (int j = 1; j < cheatList.size(); j++) {
                                if (cheatList.get(j).getName().equals(reasonName)) {
                                    cheatList.get(0).setSelected(false);
                                    cheatList.get(j).setSelected(true);
                                    addCheatListList.add(cheatList.get(j));
                                    cheatCode.append(cheatList.get(j).getCode() + "|");
                                }
                            }
                        }
                    }
                    // Photo slots are rebuilt from ImageStorage rows in ascending tag order, so
                    // list index and tag line up as they did when the draft was saved.
                    imageList = new ArrayList<>();
                    List<ImageStorage> imageList1 = SQLite.select().from(ImageStorage.class)
                            .where(ImageStorage_Table.plateNum.eq(plate))
                            .orderBy(OrderBy.fromNameAlias(ImageStorage_Table.tag.getNameAlias()).ascending())
                            .queryList();
                    L.e("list======ImageStorage======" + imageList1.size());
                    if (null != imageList1 && imageList1.size() > 0) {
                        for (int j = 0; j < imageList1.size(); j++) {
                            CheckLvtongImage temp = new CheckLvtongImage();
                            temp.setTag(imageList1.get(j).getTag());
                            temp.setTagName(imageList1.get(j).getTagName());
                            temp.setImgUrl(imageList1.get(j).getImgUrl());
                            temp.setFlag(imageList1.get(j).getFlag());
                            imageList.add(temp);
                        }
                        imageAdapter.refreshList(imageList);
                    }
                }
            }
            // Refreshes checkTime from CheckRecord, this time for the remapped plate and colour.
            List<CheckRecord> checkRecordList1 = SQLite.select().from(CheckRecord.class)
                    .where(CheckRecord_Table.vlp.eq(paipai))
                    .and(CheckRecord_Table.colorValue.is(colorInteger))
                    .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                    .queryList();
            if (checkRecordList1 != null && checkRecordList1.size() > 0) {
                checkTime = checkRecordList1.get(0).getCheckTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Looks up the views, pre-fills transaction values from the extras, wires click listeners,
     * restores the reviewer and builds the photo grid. It runs before the popups are built.
     */
    private void initViews(){
        // Receives station, goods, reviewer and staff picks from other screens. The matching
        // removal is in onDestroy.
        NoticeObserver.getInstance().addObserver(this);//监听者
        regularRouteBeanList = new ArrayList<>();
        regularRouteBeanList4time = new ArrayList<>();
        regularRouteBeanList4goods = new ArrayList<>();
        regularRouteBeanList4bigdataup = new ArrayList<>();
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        record_waybill2_back = (ImageView) findViewById(R.id.record_waybill2_back);
        record_waybill2_platenumber = (TextView) findViewById(R.id.record_waybill2_platenumber);
        record_waybill2_platenumber.setOnClickListener(this);
        reocrd_waybill_head_start_level = (ImageView) findViewById(R.id.reocrd_waybill_head_start_level);
        lin_bottom_lane = (LinearLayout) findViewById(R.id.lin_bottom_lane);
        tv_bottom_lane = (TextView) findViewById(R.id.tv_bottom_lane);
        lin_bottom_people = (LinearLayout) findViewById(R.id.lin_bottom_people);
        tv_bottom_station = (TextView) findViewById(R.id.tv_bottom_station);
        tv_bottom_shoufeier = (TextView) findViewById(R.id.tv_bottom_shoufeier);
        tv_bottom_chayaner = (TextView) findViewById(R.id.tv_bottom_chayaner);
        tv_bottom_yanhuoer = (TextView) findViewById(R.id.tv_bottom_yanhuoer);
        // Fills the staff labels and the charger and checker builders from the on-duty tables
        // before any submit can read them.
        updateOnDuty();

        btn_bottom = (Button) findViewById(R.id.btn_bottom);//尾部按钮
        tv_click_detail = (TextView) findViewById(R.id.tv_click_detail);//点击查看详情
        record_waybill_index_useage = (TextView) findViewById(R.id.record_waybill_index_useage);//使用说明
        index_tip_place_holder = (TextView) findViewById(R.id.index_tip_place_holder);//占位符文本

        lin_bigdata = (LinearLayout) findViewById(R.id.lin_bigdata);//传送门
        tv_bigdata_second_up = (TextView) findViewById(R.id.tv_bigdata_second_up);
        tv_bigdata_second_down = (TextView) findViewById(R.id.tv_bigdata_second_down);
        tv_bigdata_weight = (TextView) findViewById(R.id.tv_bigdata_weight);
        tv_bigdata_route_start = (TextView) findViewById(R.id.tv_bigdata_route_start);
        tv_bigdata_route_end = (TextView) findViewById(R.id.tv_bigdata_route_end);
        iv_bigdata_goods = (ImageView) findViewById(R.id.iv_bigdata_goods);

        rel_tx_code = (RelativeLayout) findViewById(R.id.rel_tx_code);//通行码
        tv_code_tx = (TextView) findViewById(R.id.tv_code_tx);

        if (passId != null) {
            tv_code_tx.setText(passId);
        }
        rel_yy_code = (RelativeLayout) findViewById(R.id.rel_yy_code);//预约码
        tv_code_yy = (TextView) findViewById(R.id.tv_code_yy);

        /**
         * 检查图片列表
         */
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);

        ed_phone = (EditText) findViewById(R.id.ed_phone);//手机号

        rel_toll = (RelativeLayout) findViewById(R.id.rel_toll);
        tv_en_toll = (TextView) findViewById(R.id.tv_en_toll);//收费站（入口）

        ed_en_weight = (EditText) findViewById(R.id.ed_en_weight);//入口称重
        ed_ex_weight = (EditText) findViewById(R.id.ed_ex_weight);//出口称重
        L.e("sssssssssssss:" +enWeight);
        // With an entry weight present both weights are set; the exit weight is also set when it
        // alone is present.
        if (enWeight != null){
            ed_en_weight.setText(enWeight);
            ed_ex_weight.setText(exWeight);
        }
        if (exWeight != null) {
            ed_ex_weight.setText(exWeight);
        }

        ed_money = (EditText) findViewById(R.id.ed_money);//金额
        // Money accepts decimal digits only. NumberDecimalFilter is given 2 as its digit setting.
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_money.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        if (fee != null) {
            // The "fee" extra is parsed as an int and converted by MyUtil.toFloat with 100.
            // Non-numeric text throws here.
            ed_money.setText(MyUtil.toFloat(Integer.parseInt(fee),100) + "");
        }

        rel_goods = (RelativeLayout) findViewById(R.id.rel_goods);
        tv_goods = (TextView) findViewById(R.id.tv_goods);//交易物品

        lin_truck = (LinearLayout) findViewById(R.id.lin_truck);
        tv_truck_model = (TextView) findViewById(R.id.tv_truck_model);//车辆车型
        tv_truck_type = (TextView) findViewById(R.id.tv_truck_type);//车厢类型

        rel_check_result = (RelativeLayout) findViewById(R.id.rel_check_result);
        tv_check_result = (TextView) findViewById(R.id.tv_check_result);//查检验结果
        // addCheatListList is still empty at this point, so the form starts as "查验合格" with the
        // normal submit button.
        updateCheckUpdate();

        rel_fuhe = (RelativeLayout) findViewById(R.id.rel_fuhe);
        tv_fuhe = (TextView) findViewById(R.id.tv_fuhe);//复核人
        ed_remark = (EditText) findViewById(R.id.ed_remark);//备注
        tv_trans_status = (TextView) findViewById(R.id.tv_trans_status);

        record_waybill2_back.setOnClickListener(this);
        lin_bottom_lane.setOnClickListener(this);
        lin_bottom_people.setOnClickListener(this);
        btn_bottom.setOnClickListener(this);
        tv_click_detail.setOnClickListener(this);
        record_waybill_index_useage.setOnClickListener(this);
        lin_bigdata.setOnClickListener(this);
        rel_tx_code.setOnClickListener(this);
        rel_yy_code.setOnClickListener(this);
        rel_goods.setOnClickListener(this);
        lin_truck.setOnClickListener(this);
        rel_check_result.setOnClickListener(this);
        rel_fuhe.setOnClickListener(this);
        rel_toll.setOnClickListener(this);
        // A reviewer saved by an earlier pick in update is shown again without asking.
        reviewerInfo = SPUtils.getReviewInfo(this);
        if (reviewerInfo != null) {
            reviewerId = this.reviewerInfo.getId();
            reviewerName = this.reviewerInfo.getName();
            revieweruserName = this.reviewerInfo.getUserName();
            tv_fuhe.setText(reviewerInfo.getName());
            tv_fuhe.setTextColor(Color.parseColor("#FF50BF22"));
        }
        // Shows the keyMap "deptname" after the label when present, or only the label when it is
        // absent.
        if (null == MyApplication.keyMap.get("deptname")) {
            tv_bottom_yanhuoer.setText("验货人：");
        } else {
            tv_bottom_yanhuoer.setText("验货人：" + MyApplication.keyMap.get("deptname"));
        }
        imageList = new ArrayList<>();
        // Publishes the intent plate as the current plate. The draft save, the delete paths and
        // the scan comparison all key on keyMap "chepai".
        chepai = getIntent().getStringExtra("vlp");
        if (null != chepai && chepai.length() > 0) {
            MyApplication.keyMap.put("chepai", chepai);
        }
        // Photo grid with four columns.
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        check_image_recyclerView.setAdapter(imageAdapter);
        updateImage();
        // A tap stores the slot index in takePhotoTag. Depending on StringUtils.isValidate for the
        // slot's path, it either opens Select_or_Picture_Activity (99) or opens
        // PicManagementActivity (98) with that one photo.
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    takePhotoTag = imageList.get(position).getTag();
                    Log.e("CheckLvtongActivity照片类型", "" + takePhotoTag);
                    Intent intent;
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        // Extra cargo and evidence slots (flag 1 or 2) are blocked with a toast
                        // while isValidate still reports true for slot 5's path, the same test
                        // that routes a slot to the picker.
                        if (imageList.get(position).getFlag() == 1 || imageList.get(position).getFlag() == 2) {
                            if (StringUtils.isValidate(imageList.get(5).getImgUrl())) {
                                Toast.makeText(CheckLvtongActivity.this, "请先拍前面的照片！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        intent = new Intent(CheckLvtongActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        intent = new Intent(context, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> tempList = new ArrayList<>();
                        tempList.add(imageList.get(position));
                        intent.putParcelableArrayListExtra("picList", tempList);
                        startActivityForResult(intent, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles three kinds of result: code scans (96 reservation, 97 pass code), photo deletion
     * from PicManagementActivity (98), and a new photo from the picker (99).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 96:
            case 97:
                if (null != data) {
                    try {
                        Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        if (bundle.getInt("result_type") == 1) {
                            String result = bundle.getString("result_string");
                            Toast.makeText(context, "扫码成功！", Toast.LENGTH_SHORT).show();
                            // The scan is "|"-separated. Part 0 is plate_colour, 1 the station id,
                            // 3 and 4 the entry and exit weights, 7 the pass id, 8 the time, 9 the
                            // pay type, 11 the fee, and the last part the vehicle sign. A shorter
                            // payload throws partway through, leaving earlier fields set; the
                            // catch below takes the exception.
                            String[] scanParts = result.split("\\|");
                            /**
                             * 第0个索引数据存在格式与车牌号_车牌颜色一致。需要判断是不是匹配的车牌，不匹配的车牌就不保存这个数据
                             */
                            String plateParts[] = scanParts[0].split("_");
                            // Values are loaded only when the scanned plate text equals keyMap
                            // "chepai". A mismatch shows the scanned plate and the colour name
                            // parsed from plateParts[1].
                            if (plateParts[0].equals(MyApplication.keyMap.get("chepai"))) {
                                if (scanParts[1] != null) {
                                    List<TollEntity> list1 = SQLite.select().from(TollEntity.class).where(TollEntity_Table.stationId.eq(scanParts[1])).queryList();
                                    if (list1.size() > 0) {
                                        L.e("list1====" + list1.get(0).getStationName());
                                        tvEnToll.setText(list1.get(0).getStationName() + "");
                                    }
                                }
                                transPayType1 = scanParts[9];
                                stationCode = scanParts[1];
                                // A typed entry weight is kept, but the exit weight is always
                                // replaced by the scanned value.
                                if (ed_en_weight.getText().toString().length() <= 0 || ed_en_weight.getText().toString() == null) {
                                    ed_en_weight.setText(scanParts[3]);
                                }
                                if (scanParts[4] != null) {
                                    ed_ex_weight.setText(scanParts[4]);
                                }
                                if (scanParts[7] != null) {
                                    tvCodeTx.setText(scanParts[7]);
                                }
                                if (scanParts[11] != null) {
                                    // The scanned fee goes through the same MyUtil.toFloat(…, 100)
                                    // conversion as the "fee" extra.
                                    ed_money.setText(MyUtil.toFloat(Integer.parseInt(scanParts[11]), 100) + "");
                                }
                                if (scanParts[8].contains("T")) {
                                    tvTransTime.setText(scanParts[8].replace("T", " "));
                                } else {
                                    tvTransTime.setText(scanParts[8]);
                                }
                                if (scanParts[9] != null) {
                                    if (scanParts[9].equals("")) {
                                        tvTransType.setText("");
                                    } else {
                                        tvTransType.setText(Contants.getJyStatus(Integer.parseInt(scanParts[9])));
                                    }
                                } else {
                                    tvTransType.setText("");
                                }
                                // A last part equal to "0x02" marks the vehicle as reserved; any
                                // other value marks it as not reserved.
                                if (scanParts[scanParts.length - 1] != null) {
                                    if (scanParts[scanParts.length - 1].equals("0x02")) {
                                        tvTransStatus.setText("已预约车辆");
                                    } else {
                                        tvTransStatus.setText("未预约车辆");
                                    }
                                } else {
                                    tvTransStatus.setText("未预约车辆");
                                }
                            } else {
                                /**
                                 * 字符串匹配不上，不加载数值
                                 */
                                new AlertDialog.Builder(context).setMessage("扫描车牌" + plateParts[0] + "(" + Contants.getVlpc(Integer.parseInt(plateParts[1])) + ")与实际车牌不一致，请修改为正确的车牌号后再次扫码").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }

                            // The raw scan string is kept even when the plates did not match. Code
                            // 96 also covers results returned by BigdatadetailsActivity.
                            if (requestCode == 97) {
                                L.e("===============通行码===");
                                tongxingResult = result;
                            } else if (requestCode == 96) {
                                yuyueResult = result;
                            }

                        } else if (bundle.getInt("result_type") == 2) {
                            Toast.makeText(context, "解析二维码失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 98://图片管理
                // PicManagementActivity returns the remaining photos as "picList". A null or empty
                // list is taken to mean the photo in takePhotoTag's slot was deleted.
                List<Photo> resultList = data.getParcelableArrayListExtra("picList");
                if (resultList == null || resultList.size() == 0) {
                    // Slots 0..7 are the fixed ones from updateImage: they keep their place and
                    // only their path is cleared. Higher slots were appended for extra cargo or
                    // evidence photos and are removed from the list; the slots after a removed one
                    // take their new index as tag, which takePhotoTag relies on.
                    if (imageList.size() >= takePhotoTag + 1) {
                        if (takePhotoTag > 7) {
                            imageList.remove(takePhotoTag);
                            for (int i = takePhotoTag; i < imageList.size(); i++) {
                                imageList.get(i).setTag(i);
                            }
                        } else {
                            imageList.get(takePhotoTag).setImgUrl("");
                        }


                        imageAdapter.refreshList(imageList);
                    }
                }
                break;
            // Puts the first picked path into the tapped slot. For flags 1 and 2, a new empty slot
            // of the same kind is appended and named with the next index.
            case 99://选择或拍照
                try {
                    List<Photo> resultList2 = data.getParcelableArrayListExtra("picList");
                    if (resultList2 != null && resultList2.size() > 0) {
                        String pathFirst = resultList2.get(0).getPath();
                        int flag = imageList.get(takePhotoTag).getFlag();
                        CheckLvtongImage currentImage = imageList.get(takePhotoTag);
                        switch (flag) {
                            default://普通节点
                                currentImage.setImgUrl(pathFirst);
                                imageAdapter.refreshList(imageList);
                                break;
                            // Example: the first cargo photo in slot 6 raises huoWuIndex to 1,
                            // names the slot "货物照1" and appends an empty cargo slot with tag 8
                            // (the list size), type 24 and flag 1.
                            case 1://货物照
                                currentImage.setImgUrl(pathFirst);
                                huoWuIndex++;
                                currentImage.setTagName("货物照" + huoWuIndex);
                                CheckLvtongImage nextHuoWu = new CheckLvtongImage();
                                nextHuoWu.setTag(imageList.size());
                                nextHuoWu.setFlag(flag);
                                nextHuoWu.setTagName("货物照");
                                nextHuoWu.setImgUrl("");
                                nextHuoWu.setType(24);
                                imageList.add(nextHuoWu);
                                imageAdapter.refreshList(imageList);
                                break;
                            case 2://证据照
                                currentImage.setImgUrl(pathFirst);
                                zhengJuIndex++;
                                // zhengJuIndex has just been incremented, so the first evidence
                                // photo becomes "证据照1".
                                currentImage.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                                CheckLvtongImage nextZhenJu = new CheckLvtongImage();
                                nextZhenJu.setTag(imageList.size());
                                nextZhenJu.setFlag(flag);
                                nextZhenJu.setTagName("证据照");
                                nextZhenJu.setImgUrl("");
                                nextZhenJu.setType(31);
                                imageList.add(nextZhenJu);
                                imageAdapter.refreshList(imageList);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Adds the eight fixed slots, tags 0 to 7. The type code of each slot (for example 32, 13, 11)
     * becomes the first part of its upload file name in letsSubmit.
     */
    private void updateImage() {
        /**
         * 给RecyclerView注册一些数据
         */
        CheckLvtongImage check_lvtong1 = new CheckLvtongImage();
        check_lvtong1.setFlag(0);
        check_lvtong1.setTagName("收费屏幕");
        check_lvtong1.setTag(0);
        check_lvtong1.setType(32);
        imageList.add(check_lvtong1);

        CheckLvtongImage check_lvtong2 = new CheckLvtongImage();
        check_lvtong2.setFlag(0);
        check_lvtong2.setTagName("证件照");
        check_lvtong2.setTag(1);
        check_lvtong2.setType(13);
        imageList.add(check_lvtong2);

        CheckLvtongImage check_lvtong3 = new CheckLvtongImage();
        check_lvtong3.setFlag(0);
        check_lvtong3.setTagName("车头照");
        check_lvtong3.setTag(2);
        check_lvtong3.setType(11);
        imageList.add(check_lvtong3);

        CheckLvtongImage check_lvtong9 = new CheckLvtongImage();
        check_lvtong9.setFlag(0);
        check_lvtong9.setTag(3);
        check_lvtong9.setTagName("车侧照");
        check_lvtong9.setType(25);
        imageList.add(check_lvtong9);

        CheckLvtongImage check_lvtong4 = new CheckLvtongImage();
        check_lvtong4.setFlag(0);
        check_lvtong4.setTagName("车尾照");
        check_lvtong4.setTag(4);
        check_lvtong4.setType(12);
        imageList.add(check_lvtong4);

        CheckLvtongImage check_lvtong5 = new CheckLvtongImage();
        check_lvtong5.setFlag(0);
        check_lvtong5.setTagName("货物照");
        check_lvtong5.setTag(5);
        check_lvtong5.setType(24);
        imageList.add(check_lvtong5);

        // Slot 6 is the growable cargo slot (flag 1), while slot 5 is a fixed cargo slot (flag 0)
        // with the same type 24.
        CheckLvtongImage check_lvtong6 = new CheckLvtongImage();
        check_lvtong6.setFlag(1);
        check_lvtong6.setTagName("货物照");
        check_lvtong6.setTag(6);
        check_lvtong6.setType(24);
        imageList.add(check_lvtong6);

        // Slot 7 is the first evidence photo. A non-pass result requires a path here before
        // submit.
        CheckLvtongImage check_lvtong7 = new CheckLvtongImage();
        check_lvtong7.setFlag(2);
        check_lvtong7.setTagName("证据照");
        check_lvtong7.setTag(7);
        check_lvtong7.setType(31);
        imageList.add(check_lvtong7);

        imageAdapter.refreshList(imageList);
    }

    /**
     * Builds the full-screen violation popup. Ticks change only addCheatListList, and the result
     * text and codes are rebuilt when its submit row is tapped.
     */
    private void initCheatPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheat = (RecyclerView) inflate.findViewById(R.id.recyclerView_cheat);
        rel_submit = (RelativeLayout) inflate.findViewById(R.id.rel_submit);
        // The transparent background and outside touch let a tap outside close the popup. The
        // dismiss listener then restores the window alpha dimmed by onClick.
        resultPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        resultPopup.setBackgroundDrawable(dw);
        resultPopup.setOutsideTouchable(true);
        resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatList = new ArrayList<>();
        cheatAdapter = new CheckLvtongCheatAdapter(this, cheatList);
        resultLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheat.setLayoutManager(resultLinearLayoutManager);
        recyclerView_cheat.setAdapter(cheatAdapter);
        setCheatResult();
        // Tapping the pass entry (position 0) clears every violation and ticks only the pass.
        // Tapping another entry unticks the pass and toggles that entry, refusing a fourth
        // violation with a toast.
        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < cheatList.size(); i++) {
                    if (position == 0) {//查验合格
                        addCheatListList.clear();
                        for (int j = 0; j < cheatList.size(); j++) {
                            if (j == 0) {
                                cheatList.get(j).setSelected(true);
                            } else {
                                cheatList.get(j).setSelected(false);
                            }
                        }
                    } else {
                        cheatList.get(0).setSelected(false);//设置合格为不选中
                        if (position == i) {
                            if (cheatList.get(i).isSelected()) {
                                cheatList.get(i).setSelected(false);
                                // Unticking removes the entry with the same code from
                                // addCheatListList.
                                for (int j = 0; j < addCheatListList.size(); j++) {
                                    if (cheatList.get(i).getCode().equals(addCheatListList.get(j).getCode())) {
                                        addCheatListList.remove(j);
                                    }
                                }
                            } else {
                                if (addCheatListList.size() < 3) {
                                    cheatList.get(i).setSelected(true);
                                    addCheatListList.add(cheatList.get(i));
                                } else {
                                    Toast.makeText(context, "作弊类型最多选三项！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                }
                cheatAdapter.refreshList(cheatList);
            }
        });
        // Applies the ticks: updateCheckUpdate rebuilds the result text, the button and cheatCode
        // from addCheatListList.
        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckUpdate();
                resultPopup.dismiss();
            }
        });
    }

    /**
     * Builds the pass entry plus one entry per "code,name" pair, with pairs joined by "&&". The
     * list starts with only the pass ticked.
     */
    private void setCheatResult() {
        cheatList = new ArrayList<>();
        ChecLvtongkCheat yin = new ChecLvtongkCheat();
        yin.setCode("1");
        yin.setName("查验合格");
        yin.setSelected(true);
        cheatList.add(yin);

        String cheats[] = "11,车货总质量超限&&12,外廓尺寸超限&&13,货物非《目录》内&&14,货物属深加工产品&&15,货物冷冻发硬、腐烂、变质&&16,未安装ETC&&17,已安装ETC但入口未正常使用&&18,未达核定载质量和车厢容积80%以上&&19,混装非鲜活农产品&&20,混装《目录》外鲜活农产品超20%&&21,假冒绿通".split("&&");
        for (int i = 0; i < cheats.length; i++) {
            ChecLvtongkCheat yinBean = new ChecLvtongkCheat();
            yinBean.setCode(cheats[i].split(",")[0]);
            yinBean.setName(cheats[i].split(",")[1]);
            yinBean.setSelected(false);
            cheatList.add(yinBean);
        }
        cheatAdapter.refreshList(cheatList);
    }

    /**
     * Builds the full-screen popup holding the truck model grid (three columns) and the body type
     * list. Each list allows one selection, and the popup closes itself after a pick once the
     * other list's name is set.
     */
    private void initTruckPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_truck, null);
        recyclerView_truck_modle = (RecyclerView) inflate.findViewById(R.id.recyclerView_truck_modle);
        recyclerView_truck_type = (RecyclerView) inflate.findViewById(R.id.recyclerView_truck_type);

        truckModelPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        truckModelPopup.setBackgroundDrawable(dw);
        truckModelPopup.setOutsideTouchable(true);
        // On close, the window alpha returns to 1, and each chosen name is written to its label in
        // green when StringUtils.isValidate reports false for it.
        truckModelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                if (!StringUtils.isValidate(checkModelName)) {//判断 字符串 是否为null或空字符串 ，如果返回为 true ，则该字符串为 null或空字符串，否则返回false
                    tv_truck_model.setText(checkModelName);
                    tv_truck_model.setTextColor(Color.parseColor("#FF50BF22"));
                }
                if (!StringUtils.isValidate(checkTypeName)) {
                    tv_truck_type.setText(checkTypeName);
                    tv_truck_type.setTextColor(Color.parseColor("#FF50BF22"));
                }

            }
        });
        modelEntityList = new ArrayList<>();
        modelAdapter = new CheckLvtongTruckModelAdapter(this, modelEntityList);
        modelGridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView_truck_modle.setLayoutManager(modelGridLayoutManager);
        recyclerView_truck_modle.setAdapter(modelAdapter);

        truckTypeEntityList = new ArrayList<>();//存储车厢类型的list
        typeAdapter = new CheckLvtongTruckTypeAdapter(this, truckTypeEntityList);
        typeLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_truck_type.setLayoutManager(typeLinearLayoutManager);
        recyclerView_truck_type.setAdapter(typeAdapter);
        setTruckModel();
        // Marks only the tapped model as selected and stores its code and name. The popup closes
        // when a body type name is already set.
        modelAdapter.setItemClickListener(new CheckLvtongTruckModelAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < modelEntityList.size(); i++) {
                    if (i == position) {
                        modelEntityList.get(i).setSelected(true);
                    } else {
                        modelEntityList.get(i).setSelected(false);
                    }
                }
                checkModelCode = modelEntityList.get(position).getCode();
                checkModelName = modelEntityList.get(position).getName();
                modelAdapter.refreshList(modelEntityList);
                if (!StringUtils.isValidate(checkTypeName)) {
                    truckModelPopup.dismiss();
                }
            }
        });

        // Same single choice for the body type. The popup closes when a model name is already set.
        typeAdapter.setItemClickListener(new CheckLvtongTruckTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < truckTypeEntityList.size(); i++) {
                    if (i == position) {
                        truckTypeEntityList.get(i).setSelected(true);
                    } else {
                        truckTypeEntityList.get(i).setSelected(false);
                    }
                }
                checkTypeCode = truckTypeEntityList.get(position).getCode();
                checkTypeName = truckTypeEntityList.get(position).getName();
                if (!StringUtils.isValidate(checkModelName)) {
                    truckModelPopup.dismiss();
                }
                typeAdapter.refreshList(truckTypeEntityList);
            }
        });
    }

    /**
     * Model codes are 11 to 16 for trucks and 21 to 26 for special vehicles. Body type codes such
     * as "2.1" are kept as strings, which is why they are sent with String.valueOf.
     */
    private void setTruckModel() {
        String model[] = "11,一型货车&&12,二型货车&&13,三型货车&&14,四型货车&&15,五型货车&&16,六型货车&&21,一型专业作业车&&22,二型专业作业车&&23,三型专业作业车&&24,四型专业作业车&&25,五型专业作业车&&26,六型专业作业车".split("&&");
        modelEntityList = new ArrayList<>();
        for (int i = 0; i < model.length; i++) {
            TruckModelEntity modelEntity = new TruckModelEntity();
            modelEntity.setCode(model[i].split(",")[0]);
            modelEntity.setName(model[i].split(",")[1]);
            modelEntity.setSelected(false);
            modelEntityList.add(modelEntity);
        }
        modelAdapter.refreshList(modelEntityList);

        truckTypeEntityList = new ArrayList<>();
        String type[] = "1,罐式货车&&2.1,敞篷货车（平板式）&&2.2,敞篷货车（栅栏式）&&3.1,普通货车(篷布包裹式)&&4.1,厢式货车（封闭货车）&&5.1,特殊结构货车（水箱式）".split("&&");
        for (int i = 0; i < type.length; i++) {
            TruckTypeEntity typeEntity = new TruckTypeEntity();
            typeEntity.setCode(type[i].split(",")[0]);
            typeEntity.setName(type[i].split(",")[1]);
            typeEntity.setSelected(false);
            truckTypeEntityList.add(typeEntity);
        }
        typeAdapter.refreshList(truckTypeEntityList);
    }

    private EditText dialog_exitlane_content;
    private TextView dialog_exitlane_ok;

    /**
     * The exit lane is remembered across screens in SPUtils. A stored value is shown in the footer
     * and in the edit box when the popup is built.
     */
    private void initLanePopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_exitlane, null);
        dialog_exitlane_content = (EditText) inflate.findViewById(R.id.dialog_exitlane_content);
        dialog_exitlane_ok = (TextView) inflate.findViewById(R.id.dialog_exitlane_ok);
        lanePopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        lanePopup.setFocusable(true);
        lanePopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        lanePopup.setBackgroundDrawable(dw);
        lanePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        if (!StringUtils.isValidate(SPUtils.getExitLane(this))) {
            String s = SPUtils.getExitLane(this);
            tv_bottom_lane.setText(s);
            dialog_exitlane_content.setText(s);
        }
        dialog_exitlane_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = dialog_exitlane_content.getText().toString();
                // The lane is saved and the popup closed only when StringUtils.isValidate reports
                // false for the typed text; otherwise the popup stays open.
                if (!StringUtils.isValidate(content)) {
                    SPUtils.setExitLane(CheckLvtongActivity.this, content);
                    lanePopup.dismiss();
                    tv_bottom_lane.setText(content);
                }
            }
        });
    }

    /**
     * Dims or restores the whole window. Popups are opened at 0.5, and their dismiss listeners set
     * 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Back does not finish the activity directly; it opens the same cancel dialog as the top-left
     * back button.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    //运单取消操作
    private void oncancelWaybill() {
        // The dialog result picks one of three paths. "temp" saves a draft, and a completed record
        // too when the form passes every check, then closes. "permnate" deletes the local records
        // for the plate and closes. "goback" keeps the form open.
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer result) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == result.intValue()) {//临时中断
                    // Repeats the submit checks. When all pass, the form is also stored as a
                    // completed record by saveCompleted.
                    boolean canNext = true;

                    if (!tv_check_result.getText().toString().contains("合格") && imageList.size() > 7) {
                        if (imageList.get(7).getImgUrl() == null) {
                            canNext = false;
                        }

                    }
                    // The truck labels still show their placeholder text when no model or body
                    // type was chosen.
                    if (tv_truck_model.getText().toString().contains("货车车型") || tv_truck_type.getText().toString().contains("货厢类型")) {
                        canNext = false;
                    }
                    if (imageList != null && imageList.size() > 0) {
                        if (imageList.size() > 6) {
                            // Slots 0 to 5 (fee screen, licence, front, side, rear, first cargo
                            // photo) must all have a path.
                            for (int i = 0; i < 6; i++) {
                                if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                                    canNext = false;
                                }
                            }
                        }
                    }
                    if (tv_en_toll.getText().toString().contains("入口收费站")) {
                        canNext = false;
                    }
                    if (canNext) {//数据齐全时另存一份完成记录
                        // canNext stays true only when every MyUtil check passes. The first
                        // failing check sets it false, and the deeper checks are not run.
                        if (MyUtil.isNotEmpty_T(CheckLvtongActivity.this.context, ed_phone, "请输入驾驶员电话！", 0, 0)){
                            if (MyUtil.isNotEmpty_T(CheckLvtongActivity.this.context, ed_en_weight, "请输入入口称重！", 0, 0)) {
                                if (MyUtil.isNotEmpty_T(CheckLvtongActivity.this.context, ed_money, "请输入金额！", 0, 0)) {
                                    if (MyUtil.isNotEmpty4Text_T(CheckLvtongActivity.this.context, tv_bottom_lane, "请输入车道！", 0, 0)) {
                                        if (MyUtil.isNotEmpty4Text_T(CheckLvtongActivity.this.context, tv_goods, "请选择货物", 0, 0)) {
                                            if (MyUtil.isNotEmpty4Text_T(CheckLvtongActivity.this.context, tv_check_result, "请选择查验结果", 0, 0)) {
                                                if (MyUtil.isNotEmpty4Text_T(CheckLvtongActivity.this.context, tv_fuhe, "请选择复核人", 0, 0)) {
                                                    if (MyUtil.isNotEmpty4Text_T(CheckLvtongActivity.this.context, tv_bottom_shoufeier, "请选择收费人", 5, 20)) {
                                                        if (MyUtil.isNotEmpty4Text_T(CheckLvtongActivity.this.context, tv_bottom_chayaner, "请选择查验人", 5, 20)) {
                                                            if (MyUtil.isNotEmpty_T(CheckLvtongActivity.this.context, ed_remark, "请输入备注", 0, 0)) {
                                                                canNext = true;
                                                            } else {
                                                                canNext = false;
                                                            }
                                                        }else {
                                                            canNext = false;
                                                        }
                                                    }else {
                                                        canNext = false;
                                                    }
                                                }else {
                                                    canNext = false;
                                                }
                                            }else {
                                                canNext = false;
                                            }
                                        }else {
                                            canNext = false;
                                        }
                                    }else {
                                        canNext = false;
                                    }
                                }else {
                                    canNext = false;
                                }
                            }else {
                                canNext = false;
                            }
                        } else {
                            canNext = false;
                        }

                        L.e("canNext============================" + canNext);
                        if (canNext) {
                            L.e("全部数据保存============================");
                            saveCompleted();
                        }
                    }
                    // The draft is saved whether or not the form was complete, after any completed
                    // record, so a draft for the plate exists when the activity finishes.
                    saveDataAndGoBack(true, true);
                    Log.e("CheckLvtongActivity", "临时中断保存数据");
                    finish();
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == result.intValue()) {//彻底放弃
                    Log.e("CheckLvtongActivity", "彻底放弃数据");
                    notifyListChange2DeleteRecord();
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == result.intValue()) {//返回
                    Log.e("CheckLvtongActivity", "返回继续检查");
                }
            }
        }, null).show();
    }

    //临时中断保存数据
    private void saveDataAndGoBack(boolean alsoSaveImage, boolean alsoSaveOthesInfo) {
        try {
            SQLite.delete(ImageStorage.class).where(ImageStorage_Table.plateNum.eq(MyApplication.keyMap.get("chepai"))).execute();
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    CheckLvtongImage temp = imageList.get(i);
                    ImageStorage storage = new ImageStorage();
                    storage.setTag(temp.getTag());
                    storage.setTagName(temp.getTagName());
                    storage.setFlag(temp.getFlag());
                    storage.setImgUrl(temp.getImgUrl());
                    storage.setPlateNum(MyApplication.keyMap.get("chepai"));
                    storage.setCarColor(colorInteger);
                    storage.save();
                    L.e("图片：" + SQLite.select().from(ImageStorage.class).queryList().size());
                }
            }
            CheckInfoLocal checkInfoLocal = new CheckInfoLocal();
            checkInfoLocal.setVlp(MyApplication.keyMap.get("chepai"));
            checkInfoLocal.setVlpc(colorInteger);

            L.e("colorInteger====1====" + colorInteger);
            checkInfoLocal.setCarColor(paiColor);
            checkInfoLocal.setVlpPhone(ed_phone.getText().toString());
            checkInfoLocal.setMoney(ed_money.getText().toString());
            checkInfoLocal.setWeightEn(ed_en_weight.getText().toString());
            checkInfoLocal.setWeightEx(ed_ex_weight.getText().toString());

            checkInfoLocal.setEnStatinCode(stationCode);
            checkInfoLocal.setEnStatinName(stationName);
            StringBuilder goodsTypeCodes = new StringBuilder();
            StringBuilder goodsTypeNames = new StringBuilder();
            if (choiceList != null && choiceList.size() > 0) {
                for (int j = 0; j < choiceList.size(); j++) {
                    if (j == choiceList.size() - 1) {
                        goodsTypeCodes.append(choiceList.get(j).getGoodsId());
                        goodsTypeNames.append(choiceList.get(j).getGoodsName());
                    } else {
                        goodsTypeCodes.append(choiceList.get(j).getGoodsId());
                        goodsTypeCodes.append("|");
                        goodsTypeNames.append(choiceList.get(j).getGoodsName());
                        goodsTypeNames.append("、");
                    }
                }
            }
            checkInfoLocal.setGoodsType(goodsTypeCodes.toString());
            checkInfoLocal.setGoodsTypeName(goodsTypeNames.toString());
            checkInfoLocal.setTruckModel(checkModelCode);
            checkInfoLocal.setTruckModelName(checkModelName);
            checkInfoLocal.setTruckType(checkTypeCode);
            checkInfoLocal.setTruckTypeName(checkTypeName);
            checkInfoLocal.setReviewer(reviewerId);
            checkInfoLocal.setReviewerName(reviewerName);
            checkInfoLocal.setRemark(ed_remark.getText().toString());

            // Maps the keyboard kind back to the caller's numbering, for example 2→4, for the
            // saved vehicle type.
            Map<Integer, Integer> map = new HashMap<>();
            L.e("===============kind" + kind);
            map.put(0, 1);
            map.put(1, 2);
            map.put(3, 3);
            map.put(2, 4);
            checkInfoLocal.setVehicleType(map.get(kind));

            checkInfoLocal.setReason(tv_check_result.getText().toString());
            // With isSure 100 the check time is now, formatted "yyyy-MM-dd HH:mm:ss". Otherwise it
            // is the first CheckRecord time for the plate; with no such row, get(0) throws and the
            // catch leaves the draft unsaved, though the photos are already stored.
            if (isSure == 100) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());
                checkInfoLocal.setCheckTime(formatter.format(curDate));
                record_waybill2_platenumber.setText(MyApplication.keyMap.get("chepai") + "(" + MyApplication.keyMap.get("carColor") + ")");
            } else {
                List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
                        .where(CheckRecord_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
                        .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                        .queryList();
                checkInfoLocal.setCheckTime(checkRecordList.get(0).getCheckTime());

                List<CheckInfoLocal> checkInfoLocalList = SQLite.select().from(CheckInfoLocal.class)
                        .where(CheckInfoLocal_Table.vlp.eq(paipai))
                        .and(CheckInfoLocal_Table.vlpc.is(colorInteger))
                        .queryList();

                L.e("checkInfoLocalList:" + checkInfoLocalList.size());
                // Deletes earlier drafts for this plate before the save below. The intermediate
                // queries only log counts.
                SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(MyApplication.keyMap.get("chepai"))).execute();


                checkInfoLocalList = SQLite.select().from(CheckInfoLocal.class)
                        .where(CheckInfoLocal_Table.vlp.eq(paipai))
                        .and(CheckInfoLocal_Table.vlpc.is(colorInteger))
                        .queryList();
                L.e("checkInfoLocalList111:" + checkInfoLocalList.size());
            }
            // Transaction fields are stored as their displayed text, so the restore puts the same
            // text back into the labels.
            checkInfoLocal.setPassId(tv_code_tx.getText().toString());
            checkInfoLocal.setExTime(tvTransTime.getText().toString());
            checkInfoLocal.setTransPayType(tvTransType.getText().toString());
            checkInfoLocal.setVehicleSign(tv_trans_status.getText().toString());

            checkInfoLocal.save();
            List<CheckInfoLocal> checkInfoLocalList = SQLite.select().from(CheckInfoLocal.class)
                    .where(CheckInfoLocal_Table.vlp.eq(paipai))
                    .and(CheckInfoLocal_Table.vlpc.is(colorInteger))
                    .queryList();
            L.e("checkInfoLocalLis22222t:" + checkInfoLocalList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes the stored photos (by plate and colour), the draft (by plate only) and the check
     * records (by plate and colour) asynchronously, so this method returns before the rows are
     * gone.
     */
    private void notifyListChange2DeleteRecord() {
        try {
            SQLite.delete(ImageStorage.class).where(ImageStorage_Table.plateNum.eq(MyApplication.keyMap.get("chepai"))).and(ImageStorage_Table.carColor.is(colorInteger)).async().execute();
            SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(MyApplication.keyMap.get("chepai"))).async().execute();
            SQLite.delete(CheckRecord.class).where(CheckRecord_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
                    .and(CheckRecord_Table.colorValue.is(colorInteger))
                    .async().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.record_waybill2_back) {//点击左上角返回
            oncancelWaybill();//进入取消操作
        } else if (i == R.id.rel_yy_code) {//点击预约码
            // Both codes open the same scanner; the request code (96 reservation, 97 pass code)
            // tells onActivityResult where to store the result.
            startActivityForResult(new Intent(context, CaptureActivity.class), 96);
        } else if (i == R.id.rel_tx_code) {//点击通行码
            startActivityForResult(new Intent(context, CaptureActivity.class), 97);
        } else if (i == R.id.lin_bottom_lane) {//点击车道
            backgroundAlpha(0.5f);
            // Each popup is shown over rel_main after the window is dimmed, and its dismiss
            // listener restores the alpha.
            lanePopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
        } else if (i == R.id.rel_fuhe) {//点击复核人
            gogoFuhe();
        } else if (i == R.id.rel_goods) {//点击货物
            gotoChoiceGoods();
        } else if (i == R.id.lin_truck) {//点击车型车辆
            backgroundAlpha(0.5f);
            truckModelPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
        } else if (i == R.id.rel_check_result) {//点击查验结果
            backgroundAlpha(0.5f);
            resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
        } else if (i == R.id.rel_toll) {//点击收费站
            gotoChoiceToll();

        } else if (i == R.id.lin_bigdata) {//点击大数据传送门
            startActivityForResult(new Intent(context, BigdatadetailsActivity.class), 96);
        } else if (i == R.id.lin_bottom_people) {//点击当班人员
            gotoOnDuty();
        } else if (i == R.id.btn_bottom) {//点击尾部提交按钮
            // Submit checks run in order: phone format, evidence photo for a non-pass result,
            // truck choices, photo slots 0 to 5, then the field checks. The first failing check
            // stops the submit.
            if (! MyUtil.isChinaPhoneLegal(ed_phone.getText().toString())){
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            }else {
                if (tv_check_result.getText().toString().contains("合格")) {
                } else {
                    // A result text without "合格" needs slot 7 (the first evidence photo) to have a
                    // non-null path.
                    if (imageList.get(7).getImgUrl() == null) {
                        Toast.makeText(context, "没有完成必拍照：证据照", Toast.LENGTH_LONG).show();
                        return;//证据照没照完
                    }
                }
                if (tv_truck_model.getText().toString().contains("货车车型") || tv_truck_type.getText().toString().contains("货厢类型")) {

                    Toast.makeText(context, "请选择货车车型或货厢类型", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    boolean noEmpty = true;
                    if (imageList != null && imageList.size() > 0) {
                        if (imageList.size() > 6) {
                            for (int i1 = 0; i1 < 6; i1++) {
                                if (TextUtils.isEmpty(imageList.get(i1).getImgUrl())) {//判断路径，为空字符，或空
                                    noEmpty = false;
                                }
                            }
                        }
                    }
                    if (noEmpty) {
                        // && stops at the first MyUtil check that returns false, and that check is
                        // given its own prompt.
                        if (MyUtil.isNotEmpty(context, ed_phone, "请输入驾驶员电话！", 0, 0) && MyUtil.isNotEmpty4Text(context, tv_en_toll, "请选择入口收费站！", 0, 0) && MyUtil.isNotEmpty(context, ed_en_weight, "请输入入口称重！", 0, 0) && MyUtil.isNotEmpty(context, ed_money, "请输入金额！", 0, 0) && MyUtil.isNotEmpty4Text(context, tv_bottom_lane, "请输入车道！", 0, 0) && MyUtil.isNotEmpty4Text(context, tv_bottom_shoufeier, "请选择收费人", 5, 20) && MyUtil.isNotEmpty4Text(context, tv_bottom_chayaner, "请选择查验人", 5, 20) && MyUtil.isNotEmpty4Text(context, tv_goods, "请选择货物", 0, 0)) {
                            // With transaction status, time and type all shown, a plain
                            // confirmation is used. Otherwise a warning asks the user to scan the
                            // fee-screen code. Both dialogs call letsSubmit on confirm.
                            if (tv_trans_status.getText().toString().length() > 0 && tvTransTime.getText().toString().length() > 0 && tvTransType.getText().toString().length() > 0) {
                                new AlertDialog.Builder(context).setMessage("确定要提交吗？").setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int i) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                progressBar.bringToFront();
                                                letsSubmit();
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                new AlertDialog.Builder(context).setMessage("车辆通行信息异常，请扫描收费屏幕二维码获取精准交易信息。若无法扫描，请确认将该数据标记为应急异常数据。").setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int i) {
                                                progressBar.setVisibility(View.VISIBLE);
                                                progressBar.bringToFront();
                                                letsSubmit();
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        }
                    } else {
                        Toast.makeText(context, "请上传所有必拍照片！", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        } else if (i == R.id.record_waybill2_platenumber) {//点击车牌号
            // Opens a bottom popup for editing the plate and its colour with the custom keyboard.
            // Its height is 11/20 of the screen; a 1920-pixel-high screen gives 1056.
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                //车牌修改弹窗
                final View contentView = LayoutInflater.from(context).inflate(R.layout.chepai_modify, null);
                PopupWindow dialog = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setOutsideTouchable(true);//设置点外面可以取消弹窗
                dialog.setHeight(outMetrics.heightPixels * 11 / 20);
                // Below API 23, a PopupWindow needs a background drawable for an outside tap to
                // close it.
                if (Build.VERSION.SDK_INT < 23) {
                    dialog.setBackgroundDrawable(new ColorDrawable());
                }
                dialog.setFocusable(true);
                dialog.update();
                dialog.showAtLocation(btn_bottom, Gravity.BOTTOM, 0, 0);

                //初始化弹窗控件
                final TextView pai = (TextView) contentView.findViewById(R.id.chepai_modify_num);
                final TextView color = (TextView) contentView.findViewById(R.id.chepai_modify_color);
                final CardView next = (CardView) contentView.findViewById(R.id.chepai_modify_next);
                final KeyBoardInput key = (KeyBoardInput) contentView.findViewById(R.id.chepai_modify_keyboard);

                // The keyboard layout follows kind, and clearChePai empties the keyboard's own
                // input while the popup shows the current plate.
                key.setVehicleType(kind);
                key.clearChePai();
                pai.setText(paipai);
                color.setText(paiColor);

                // Applying the edit deletes the draft under the old plate, publishes the new plate
                // and colour in keyMap and the fields, and saves a CheckRecord for the new plate
                // with the current checkTime. Later check-time lookups by plate then find a row.
                next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(MyApplication.keyMap.get("chepai"))).async().execute();
                            List<OthersDatas> othersDatas = SQLite.select().from(OthersDatas.class).where(OthersDatas_Table.type.eq(3)).orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias())).queryList();
                            L.e("list43====" + othersDatas.size());
                            record_waybill2_platenumber.setText(pai.getText().toString() + "(" + color.getText().toString() + ")");
                            MyApplication.keyMap.put("chepai", pai.getText().toString());
                            MyApplication.keyMap.put("carColor", color.getText().toString());
                            MyApplication.keyMap.put("carColorValue", String.valueOf(Contants.getVlpInteger(color.getText().toString())));
                            paipai = pai.getText().toString();
                            paiColor = color.getText().toString();
                            colorInteger = Contants.getVlpInteger(color.getText().toString());
                            L.e("1739===================" + colorInteger);
                            CheckRecord checkRecord = new CheckRecord();
                            checkRecord.setCheckTime(checkTime);
                            checkRecord.setVlp(paipai);
                            checkRecord.setColorValue(colorInteger);
                            checkRecord.save();
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                //键盘输入监听
                key.setOnKeyboardInputListener(new KeyboardInputListener() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    // Shows the typed plate. When it is no longer than the header text, the
                    // character of the old plate at the last typed position is replaced by the
                    // last typed character with replaceFirst, which treats that old character as a
                    // regular expression.
                    @Override
                    public void onReceive(String result) {
                        try {
                            L.e("result" + result);
                            pai.setText(result);
                            if (!TextUtils.isEmpty(result)) {
                                if (result.length() <= record_waybill2_platenumber.getText().toString().trim().length()) {//替换修改长度。
                                    int inputLength = result.length();
                                    int plateLength = paipai.length();
                                    String oldPlateNumber = paipai;
                                    if (plateLength >= inputLength) {
                                        String newStr = result.substring(result.length() - 1);
                                        String inputStr = pai.getText().toString().trim().replaceFirst(oldPlateNumber.substring(inputLength - 1, inputLength), newStr);
                                        pai.setText(inputStr);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listPopupWindow.setAnchorView(color);
                        // Applies the picked colour name and its plate drawable. The light plates
                        // in the list below get black text.
                        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                color.setText(colorList[position]);
                                color.setBackgroundResource(colorDrawable.get(colorList[position]));
                                // A colour named in this list, such as 白色 or 未知, gets black text
                                // on its light plate background; every other colour gets white text.
                                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未知").contains(colorList[position])) {
                                    color.setTextColor(Color.BLACK);
                                } else {
                                    color.setTextColor(Color.WHITE);
                                }
                                // For kinds 0 and 1, a colour whose name is found inside
                                // "绿色、渐变绿色、黄绿双拼" allows 8 plate characters and any other colour
                                // allows 7. For example, 黄绿双拼 gives 8 and 蓝色 gives 7.
                                if (kind < 2) {
                                    if ("绿色、渐变绿色、黄绿双拼".indexOf(color.getText().toString()) >= 0) {
                                        key.setMaxNum(8);
                                    } else {
                                        key.setMaxNum(7);
                                    }

                                }
                                listPopupWindow.dismiss();
                            }
                        });
                        listPopupWindow.show();
                    }
                });

                // The popup opens with the current colour's drawable. A colour name missing from
                // colorDrawable unboxes null and throws into the catch below.
                color.setBackgroundResource(colorDrawable.get(color.getText().toString()));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts the slots with a path, then compresses each existing file with Luban. Every
     * successful compression renames the file and raises doneInt, and the callback that makes
     * doneInt reach maxNum builds the form and uploads all renamed files. A counted file that is
     * missing or fails to compress never raises doneInt, so nothing is uploaded and the progress
     * bar stays visible.
     */
    private void letsSubmit() {
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                maxNum++;
            }
        }
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                if (file.exists()) {
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    if (null != file) {
                                        try {
                                            StringBuilder tempNameBuild = new StringBuilder();
                                            // Builds the new file name
                                            // "type#address#time#lng#lat#.ext". A missing address,
                                            // lng or lat leaves that part empty, and the time uses
                                            // "yyyyMMddHHmmssSSS".
                                            tempNameBuild.append(temp.getType() + "#");
                                            if (null != MyApplication.keyMap) {
                                                if (MyApplication.keyMap.containsKey("address") && !TextUtils.isEmpty(MyApplication.keyMap.get("address"))) {//获取图片位置信息
                                                    tempNameBuild.append(MyApplication.keyMap.get("address"));
                                                }
                                                tempNameBuild.append("#");
                                                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                                String curTimeStr = formatter.format(curDate);
                                                Log.i("lvtong", curTimeStr);
                                                tempNameBuild.append(curTimeStr);
                                                tempNameBuild.append("#");
                                                Thread.sleep(1000);
                                                if (MyApplication.keyMap.containsKey("lng") && !TextUtils.isEmpty(MyApplication.keyMap.get("lng"))) {//照片坐标lng
                                                    tempNameBuild.append(MyApplication.keyMap.get("lng"));
                                                }
                                                tempNameBuild.append("#");
                                                if (MyApplication.keyMap.containsKey("lat") && !TextUtils.isEmpty(MyApplication.keyMap.get("lat"))) {//照片坐标lat
                                                    tempNameBuild.append(MyApplication.keyMap.get("lat"));
                                                }
                                                tempNameBuild.append("#");
                                                // The extension is the part after the first "." of
                                                // the compressed file's name, so "abc.jpg" gives
                                                // ".jpg". A name without a dot throws here, and the
                                                // catch skips doneInt for that photo.
                                                String[] nameParts = file.getName().split("/");
                                                tempNameBuild.append("." + nameParts[nameParts.length - 1].split("\\.")[1]);
                                                Log.i("lvtong", tempNameBuild.toString());
                                                // Renames the file within its own folder. The file
                                                // joins the upload only if the renamed file exists.
                                                File tempFile1 = new File(file.getAbsolutePath().replace(file.getName(), tempNameBuild.toString()));
                                                boolean isOk = file.renameTo(tempFile1);
                                                Log.i("lvtong", String.valueOf(isOk));
                                                if (tempFile1.exists()) {
                                                    Log.i("lvtong", "1");
                                                    uploadList.add(tempFile1);
                                                }
                                            }
                                            doneInt++;
                                            if (doneInt == maxNum) {
                                                Map<String, Object> params = new HashMap<>();
                                                params.put("token", SPUtils.getToken(CheckLvtongActivity.this));
                                                params.put("vlp", paipai);
                                                params.put("vlpc", colorInteger);
                                                params.put("vlpPhone", ed_phone.getText().toString());
                                                // Money is sent as an int scaled by 100 and
                                                // rounded, e.g. 9.9 becomes 990. An empty field
                                                // sends 0. A value Float cannot parse throws and
                                                // stops this upload.
                                                float tempMoney = !TextUtils.isEmpty(ed_money.getText().toString()) ? Float.valueOf(ed_money.getText().toString()) : 0f;
                                                params.put("money", Math.round(tempMoney * 100));
                                                params.put("weightEn", ed_en_weight.getText().toString());
                                                params.put("weightEx", ed_ex_weight.getText().toString());
                                                params.put("enStatinCode", stationCode);//车辆入口收费站编码
                                                // Goods ids are joined with "|" and no trailing
                                                // separator; with two goods, ids "a" and "b" give
                                                // "a|b".
                                                StringBuilder goodsTypeCodes = new StringBuilder();
                                                if (choiceList != null && choiceList.size() > 0) {
                                                    for (int j = 0; j < choiceList.size(); j++) {
                                                        if (j == choiceList.size() - 1) {
                                                            goodsTypeCodes.append(choiceList.get(j).getGoodsId());
                                                        } else {
                                                            goodsTypeCodes.append(choiceList.get(j).getGoodsId());
                                                            goodsTypeCodes.append("|");
                                                        }
                                                    }
                                                }
                                                params.put("goodsType", goodsTypeCodes.toString());
                                                params.put("truckModel", checkModelCode);
                                                L.e("货车车型checkModelCode:" + checkModelCode);
                                                params.put("truckType", String.valueOf(checkTypeCode));
                                                L.e("货箱类型truckType:" + String.valueOf(checkTypeCode));
                                                // The status is 1 only after a reservation-code scan
                                                // stored a result; otherwise it is 2.
                                                if (TextUtils.isEmpty(yuyueResult)) {
                                                    params.put("status", 2);//车辆通行状态 1：已预约  2：未预约
                                                } else {
                                                    params.put("status", 1);
                                                }

                                                L.e("transPayType1====提交=======" + transPayType1);

                                                if(transPayType1!=null&&transPayType1.length()>0){
                                                    params.put("transType", (transPayType1));
                                                }else {
                                                    params.put("transType", "");
                                                }

                                                params.put("transTime", tvTransTime.getText().toString());
                                                params.put("passId", tv_code_tx.getText().toString());
                                                // checkResult is 1 when the result text contains
                                                // "合格" and 2 otherwise.
                                                params.put("checkResult", tv_check_result.getText().toString().contains("合格") ? 1 : 2);
                                                params.put("vehicleLane", tv_bottom_lane.getText().toString());
                                                L.e("revieweruserName:" + revieweruserName);
                                                params.put("reviewer", revieweruserName + "");
                                                // At least one on-duty checker and one charger are
                                                // needed. With an empty builder, substring(0, -1)
                                                // throws, the catch swallows it and the upload is
                                                // not sent.
                                                StringBuilder chaYan = chaYanName;
                                                String checkerNames = chaYan.toString();
                                                L.e("=========查验人=====t2.substring(0, t2.length() - 1)=============" + checkerNames.substring(0, checkerNames.length() - 1));
                                                params.put("checker", checkerNames.substring(0, checkerNames.length() - 1));
                                                StringBuilder shouFei = shouFeiname;
                                                String chargerNames = shouFei.toString();
                                                params.put("charger", chargerNames.substring(0, chargerNames.length() - 1));
                                                if (MyApplication.userLogin != null) {
                                                    params.put("inspectioner", MyApplication.userLogin.getUserId());
                                                } else {
                                                    params.put("inspectioner", "");
                                                }
                                                params.put("remark", ed_remark.getText().toString());
                                                Map<Integer, Integer> map = new HashMap<>();
                                                map.put(0, 1);
                                                map.put(1, 2);
                                                map.put(3, 3);
                                                map.put(2, 4);
                                                params.put("vehicleClass", map.get(kind));
                                                params.put("mediaType", "");
                                                params.put("wayBillType", 1);
                                                params.put("transactionId", "");
                                                String plate = paipai;
                                                // checkTime is taken from the first CheckRecord for
                                                // the plate in checkTime order, or sent as "" when
                                                // there is none.
                                                List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
                                                        .where(CheckRecord_Table.vlp.eq(plate))
                                                        .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                                                        .queryList();
                                                if (checkRecordList != null && checkRecordList.size() > 0) {
                                                    params.put("checkTime", checkRecordList.get(0).getCheckTime());
                                                } else {
                                                    params.put("checkTime", "");
                                                }
                                                params.put("appointmentId", "");
                                                String cheatCodes = cheatCode.toString();
                                                // cheatCode holds the codes as of the last
                                                // updateCheckUpdate call, each followed by |. For
                                                // example, 11|16| is sent as 11|16, as the result
                                                // text shows them.
                                                if (cheatCodes.length() > 0) {
                                                    params.put("reason", cheatCodes.substring(0, cheatCodes.length() - 1));//违规原因编码，使用‘|’分隔
                                                } else {
                                                    params.put("reason", "");
                                                }
                                                // A non-empty response body counts as success: the
                                                // local records for the plate are deleted, the
                                                // keyMap plate entries are emptied and the activity
                                                // closes. An empty body only hides the progress bar.
                                                MyOKHttp.getInstance(context).upLoadFile("records/insert", params, uploadList, new OKHttpCallBack<String>() {
                                                    @Override
                                                    public void onSucess(String o) {
                                                        try {
                                                            progressBar.setVisibility(View.GONE);
                                                            if (!TextUtils.isEmpty(o)) {
                                                                Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                                notifyListChange2DeleteRecord();
                                                                MyApplication.keyMap.put("chepai", "");
                                                                MyApplication.keyMap.put("carColor", "");
                                                                MyApplication.keyMap.put("carColorValue", "");
                                                                finish();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(String msg) {
                                                        progressBar.setVisibility(View.GONE);
                                                        if (!TextUtils.isEmpty(msg)) {
                                                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }
                            }).launch();
                }
            }
        }
    }

    /**
     * Stores the form as one completed record per plate, with the same field joining as the
     * upload. The else branch deletes the draft, but oncancelWaybill calls saveDataAndGoBack right
     * after this and a draft is written again.
     */
    private void saveCompleted() {
        final WaybillcompletedEntity waybill = new WaybillcompletedEntity();
        waybill.setVlp(paipai);
        waybill.setVlpc(colorInteger);
        waybill.setVlpPhone(ed_phone.getText().toString());
        waybill.setEnStatin(stationCode);//车辆入口收费站编码

        waybill.setMoney(ed_money.getText().toString());
        waybill.setWeightEn(ed_en_weight.getText().toString());
        waybill.setWeightEx(ed_ex_weight.getText().toString());

        StringBuilder goodsTypeCodes = new StringBuilder();
        StringBuilder goodsTypeNames = new StringBuilder();
        if (choiceList != null && choiceList.size() > 0) {
            for (int i = 0; i < choiceList.size(); i++) {
                if (i == choiceList.size() - 1) {
                    goodsTypeCodes.append(choiceList.get(i).getGoodsId());
                    goodsTypeNames.append(choiceList.get(i).getGoodsName());
                } else {
                    goodsTypeCodes.append(choiceList.get(i).getGoodsId());
                    goodsTypeCodes.append("|");
                    goodsTypeNames.append(choiceList.get(i).getGoodsName());
                    goodsTypeNames.append("、");
                }
            }
        }
        waybill.setGoodsType(goodsTypeCodes.toString());
        waybill.setGoodsName(goodsTypeNames.toString());

        waybill.setTruckModel(checkModelCode);//货车车型
        waybill.setTruckType(checkTypeCode + "");
        L.e("货箱"+waybill.getTruckType());
        waybill.setVehicleLane(tv_bottom_lane.getText().toString());
        // The charger and checker names have their trailing "|" removed only when they are not
        // empty, so this path does not throw on an empty builder.
        StringBuilder shouFei = shouFeiname;
        String chargerNames = shouFei.toString();
        if (chargerNames.length() > 0) {
            waybill.setCharger(chargerNames.substring(0, chargerNames.length() - 1));
        }
        if (MyApplication.userLogin != null) {
            waybill.setInspectioner(MyApplication.userLogin.getUserId());
        } else {
            waybill.setInspectioner("");
        }
        StringBuilder chaYan = chaYanName;
        String checkerNames = chaYan.toString();
        if (checkerNames.length() > 0) {
            waybill.setChecker(checkerNames.substring(0, checkerNames.length() - 1));
        }
        waybill.setRevieweruserName(revieweruserName);
        waybill.setTransTime(startime);
        waybill.setRemark(ed_remark.getText().toString());
        waybill.setCheckResult(String.valueOf(tv_check_result.getText().toString().contains("合格") ? 1 : 2));

        String cheatCodes = cheatCode.toString();
        L.e("cc.substring(0, cc.length() - 1)" + cheatCode.toString());
        if (cheatCodes.length() > 0) {
            waybill.setReason(cheatCodes.substring(0, cheatCodes.length() - 1));
        } else {
            waybill.setReason("");
        }
        if (!TextUtils.isEmpty(tongxingResult)) {
            String[] scanParts = tongxingResult.split("\\|");
            if (scanParts != null && scanParts.length > 0) {
                waybill.setPassId(scanParts[5]);
            }
        } else {
            waybill.setPassId("");
        }
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, 1);
        map.put(1, 2);
        map.put(3, 3);
        map.put(2, 4);
        waybill.setVehicleClass(map.get(kind));
        // Check time follows the same rule as saveDataAndGoBack. Without isSure 100, a plate with
        // no CheckRecord makes get(0) throw, and nothing catches it in this method.
        if (isSure == 100) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            waybill.setCheckTime(formatter.format(curDate));
        } else {
            List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
                    .where(CheckRecord_Table.vlp.eq(paipai))
                    .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                    .queryList();
            L.e("checkRecordList===========" + checkRecordList.get(0).getCheckTime());
            waybill.setCheckTime(checkRecordList.get(0).getCheckTime());
            SQLite.delete(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq(paipai)).execute();
        }
        waybill.setFieldOper("");
        // Status "1" when a reservation code was scanned, "2" otherwise, matching the upload's
        // numbers.
        if (TextUtils.isEmpty(yuyueResult)) {
            waybill.setStatus("2");
        } else {
            waybill.setStatus("1");
        }
        // The pass id, transaction time and pay type are taken from the form's current values.
        waybill.setPassId(tv_code_tx.getText().toString());
        waybill.setTransTime(tvTransTime.getText().toString());
        waybill.setTransType(transPayType1);

        //先删除该车牌的旧记录再保存
        SQLite.delete(WaybillcompletedEntity.class).where(WaybillcompletedEntity_Table.vlp.eq(paipai)).execute();
        waybill.save();
        List<WaybillcompletedEntity> waybillcompletedEntities = SQLite.select().from(WaybillcompletedEntity.class).queryList();
        L.e("waybillcompletedEntities.size" + waybillcompletedEntities.size());
    }


    /**
     * These pickers do not return a result here; their choice arrives later through update with
     * the matching Contants code.
     */
    private void gotoChoiceGoods() {
        Log.e("CheckLvtongActivity", "点击进入货物页面");
        startActivity(new Intent(this, ChoiceGoodsActivity.class));
    }

    private void gotoChoiceToll() {
        Log.e("CheckLvtongActivity", "点击进入收费站页面");
        startActivity(new Intent(this, ChoiceTollActivity.class).putExtra("flag", "1"));
    }

    private void gogoFuhe() {
        Log.e("CheckLvtongActivity", "点击进入选择复核人页面");
        startActivity(new Intent(this, ReviewInfoActivity.class));
    }


    private void gotoOnDuty() {
        Log.e("CheckLvtongActivity", "点击进入当班人员选择");
        startActivity(new Intent(this, CheckOnDutyerActivity.class));
    }

    /**
     * Observer codes: 10004 entry station as "id,name", 10001 goods as a List<GoodsChoice>, 10002
     * reviewer as "id,name,userName", 10003 on-duty staff changed. In the comma-separated
     * payloads, a part that contains a comma shifts the fields.
     */
    @Override
    public <T> void update(int what, T content) {
        switch (what) {
            case Contants.CHECK_CHOICE_EN://重新选择收费站
                // The station payload is "id,name"; part 1 is shown and saved as stationName.
                stationCode = content.toString().split(",")[0];
                stationName = content.toString().split(",")[1];
                tv_en_toll.setText(stationName);
                tv_en_toll.setTextColor(Color.parseColor("#FF50BF22"));
                break;
            case Contants.CHECK_CHOICE_GOODS://重新选择货物
                choiceList = new ArrayList<>();
                // The payload is cast without a check and must be a non-empty list of GoodsChoice.
                // An empty list throws at the get(0) in the log call below.
                choiceList = (List<GoodsChoice>) content;
                Log.e("CheckLvtongActivity货物：", choiceList.get(0).getGoodsName());
                updateGoods();
                break;
            case Contants.CHECK_CHOICE_REVIEW://选择复核人
                reviewerId = content.toString().split(",")[0];
                reviewerName = content.toString().split(",")[1];
                revieweruserName = content.toString().split(",")[2];
                L.e("revieweruserName:" + revieweruserName);
                ReviewerInfo reviewerInfo = new ReviewerInfo();
                reviewerInfo.setId(reviewerId);
                reviewerInfo.setName(reviewerName);
                reviewerInfo.setUserName(revieweruserName);
                // The reviewer is persisted so that initViews restores it the next time the form
                // opens.
                SPUtils.setReviewerInfo(this, reviewerInfo);
                tv_fuhe.setText(reviewerName);
                tv_fuhe.setTextColor(Color.parseColor("#FF50BF22"));
                break;
            case Contants.CHECK_CHOICE_ONDUTY://选择当班人员返回
                updateOnDuty();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer so later notices do not reach a destroyed activity.
        NoticeObserver.getInstance().removeObserver(this);
    }

    /**
     * Joins the goods names with "、" after dropping the trailing one; goods ["苹果", "白菜"] show as
     * "苹果、白菜". The label turns green even when no goods are chosen.
     */
    private void updateGoods() {
        if (choiceList != null && choiceList.size() > 0) {
            String goods = "";
            for (int i = 0; i < choiceList.size(); i++) {
                goods += choiceList.get(i).getGoodsName() + "、";
            }
            goods = goods.substring(0, goods.length() - 1);
            tv_goods.setText(goods);
            L.e("goods=========" + goods);
        }
        tv_goods.setTextColor(Color.parseColor("#FF50BF22"));
    }

    /**
     * Rebuilds the staff labels and the "|"-terminated code and user-name builders from the
     * on-duty tables. Two chargers with display names A and B and user names a and b give the
     * label "收费员:A,B" and shouFeiname "a|b|".
     */
    private void updateOnDuty() {
        chaYanCode = new StringBuilder();
        shouFeiCode = new StringBuilder();
        shouFeiname = new StringBuilder();
        chaYanName = new StringBuilder();
        new ArrayList<>();
        List<OnDutyShoufeiEntity> onDutyShoufeiEntityList = SQLite.select().from(OnDutyShoufeiEntity.class).queryList();
        String onDutyShoufeiData = "收费员:";
        if (onDutyShoufeiEntityList.size() > 0) {
            for (int i = 0; i < onDutyShoufeiEntityList.size(); i++) {
                OnDutyShoufeiEntity onDutyData = onDutyShoufeiEntityList.get(i);
                onDutyShoufeiData += onDutyData.getOnDutyName() + ",";
                shouFeiCode.append(onDutyData.getOnDutyCode() + "|");
                shouFeiname.append(onDutyData.getUserName() + "|");
            }
            onDutyShoufeiData = onDutyShoufeiData.substring(0, onDutyShoufeiData.length() - 1);
        }
        tv_bottom_shoufeier.setText(onDutyShoufeiData);
        String onDutyChayanData = "查验人:";
        new ArrayList<>();
        List<OnDutyChayanEntity> onDutyChayanEntityList = SQLite.select().from(OnDutyChayanEntity.class).queryList();
        if (onDutyChayanEntityList.size() > 0) {
            for (int i = 0; i < onDutyChayanEntityList.size(); i++) {
                OnDutyChayanEntity onDutyData = onDutyChayanEntityList.get(i);
                onDutyChayanData += onDutyData.getOnDutyName() + ",";
                chaYanCode.append(onDutyData.getOnDutyCode() + "|");
                chaYanName.append(onDutyData.getUserName() + "|");
            }
            onDutyChayanData = onDutyChayanData.substring(0, onDutyChayanData.length() - 1);
        }
        tv_bottom_chayaner.setText(onDutyChayanData);
    }

    /**
     * Rebuilds cheatCode and the result text from addCheatListList. Violations 11 and 16 give
     * "车货总质量超限,未安装ETC" in red, cheatCode "11|16|" and the violation button text.
     */
    private void updateCheckUpdate() {
        cheatCode = new StringBuilder();
        if (addCheatListList == null || addCheatListList.size() == 0) {
            tv_check_result.setText("查验合格");
            tv_check_result.setTextColor(Color.parseColor("#FF50BF22"));
            btn_bottom.setBackgroundResource(R.drawable.btn_recordwaybill_normal);
            btn_bottom.setText("免征放行并报送");
        } else {
            String check = "";
            for (int i = 0; i < addCheatListList.size(); i++) {
                check += addCheatListList.get(i).getName() + ",";
                cheatCode.append(addCheatListList.get(i).getCode() + "|");
            }
            check = check.substring(0, check.length() - 1);
            tv_check_result.setText(check);
            tv_check_result.setTextColor(Color.parseColor("#FFFF0000"));
            btn_bottom.setBackgroundResource(R.drawable.btn_recordwaybill_cheat);
            btn_bottom.setText("违规已处理并报送");
        }
    }

    /**
     * Reviewer user name, filled from SPUtils in initViews or from update, and sent as "reviewer".
     */
    private String revieweruserName;

    //得到大数据的数据
    private void getbigdata() {
        L.e("车牌：" + MyApplication.keyMap.get("chepai"));
        L.e("carColorValue：" + MyApplication.keyMap.get("carColorValue"));
        MyOKHttp myOKHttp = MyOKHttp.getInstance(getApplicationContext());
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(this));
        params.put("vlp", MyApplication.keyMap.get("chepai"));
        params.put("vlpc", MyApplication.keyMap.get("carColorValue"));
        myOKHttp.requestJSONObject("vehicledata/list", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result != null) {
                    L.e("resuylt======：" + result);
                    try {
                        bigdataEntities = JSON.parseArray(result.getString("result"), BigdataEntity.class);
                        tvBigdataSecondUp.setText(bigdataEntities.get(0).getViolation() + "");
                        // The lower figure is violations plus normal passes, and the upper one is
                        // violations alone.
                        tvBigdataSecondDown.setText((bigdataEntities.get(0).getViolation() + bigdataEntities.get(0).getNormal()) + "");
                        // Shows the mean of the minimum and maximum weight as a double; weights 10
                        // and 15 show 12.5. Non-numeric weights throw into the catch.
                        int weightSum = Integer.parseInt(bigdataEntities.get(0).getWeightMin()) + Integer.parseInt(bigdataEntities.get(0).getWeightMax());
                        double d = weightSum;
                        tvBigdataWeight.setText(d/2 + "");
                        regularRouteBeanList = bigdataEntities.get(0).getRegularRoute();
                        regularRouteBeanList4goods = bigdataEntities.get(0).getRegularGoods();
                        tv_bigdata_route_start.setText(regularRouteBeanList.get(0).getEnStatin() + "");
                        tvBigdataRouteEnd.setText(regularRouteBeanList.get(0).getExStation() + "");
                        // Adds up the seconds per goods category. Category names other than these
                        // six are ignored.
                        int fruitSeconds = 0, vegetableSeconds = 0, seafoodSeconds = 0, poultrySeconds = 0, meatEggMilkSeconds = 0, porkSeconds = 0;
                        for (int i = 0; i < regularRouteBeanList4goods.size(); i++) {
                            if (regularRouteBeanList4goods.get(i).getGoodsType().equals("水果")) {
                                fruitSeconds = fruitSeconds + Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());
                            } else if (regularRouteBeanList4goods.get(i).getGoodsType().equals("蔬菜")) {
                                vegetableSeconds = vegetableSeconds + Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());
                            } else if (regularRouteBeanList4goods.get(i).getGoodsType().equals("水产")) {
                                seafoodSeconds = seafoodSeconds + Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());
                            }
                            //家禽畜
                            else if (regularRouteBeanList4goods.get(i).getGoodsType().equals("家禽畜")) {
                                poultrySeconds = poultrySeconds + Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());
                            }
                            //肉蛋奶
                            else if (regularRouteBeanList4goods.get(i).getGoodsType().equals("肉蛋奶")) {
                                meatEggMilkSeconds = meatEggMilkSeconds + Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());
                            }
                            //猪肉类
                            else if (regularRouteBeanList4goods.get(i).getGoodsType().equals("猪肉类")) {
                                porkSeconds = porkSeconds + Integer.parseInt(regularRouteBeanList4goods.get(i).getSeconds());
                            }
                        }
                        // The map is keyed by the summed seconds, so categories with equal sums
                        // overwrite each other and the last put wins. If every sum is 0, the
                        // single key 0 maps to "猪肉类".
                        Map goodsSecondsMap = new HashMap<>();
                        goodsSecondsMap.put(fruitSeconds, "水果");
                        goodsSecondsMap.put(vegetableSeconds, "蔬菜");
                        goodsSecondsMap.put(seafoodSeconds, "水产");
                        goodsSecondsMap.put(poultrySeconds, "家禽畜");
                        goodsSecondsMap.put(meatEggMilkSeconds, "肉蛋奶");
                        goodsSecondsMap.put(porkSeconds, "猪肉类");
                        // getMaxKey returns the largest sum, and the icon shown is the one for the
                        // category stored under that sum.
                        L.e("=================111======" + getMaxKey(goodsSecondsMap));

                        if (goodsSecondsMap.get(getMaxKey(goodsSecondsMap)).equals("水果")) {
                            ivBigdataGoods.setImageDrawable(getResources().getDrawable(R.drawable.index_animals));
                        } else if (goodsSecondsMap.get(getMaxKey(goodsSecondsMap)).equals("蔬菜")) {
                            ivBigdataGoods.setImageDrawable(getResources().getDrawable(R.drawable.index_vegatables));
                        } else if (goodsSecondsMap.get(getMaxKey(goodsSecondsMap)).equals("水产")) {
                            ivBigdataGoods.setImageDrawable(getResources().getDrawable(R.drawable.index_seafoods));
                        } else if (goodsSecondsMap.get(getMaxKey(goodsSecondsMap)).equals("家禽畜")) {
                            ivBigdataGoods.setImageDrawable(getResources().getDrawable(R.drawable.index_animals));
                        } else if (goodsSecondsMap.get(getMaxKey(goodsSecondsMap)).equals("肉蛋奶")) {
                            ivBigdataGoods.setImageDrawable(getResources().getDrawable(R.drawable.index_vegatables));
                        } else if (goodsSecondsMap.get(getMaxKey(goodsSecondsMap)).equals("猪肉类")) {
                            ivBigdataGoods.setImageDrawable(getResources().getDrawable(R.drawable.index_meat));
                        }
                    } catch (Exception e) {
                        L.e("错误：" + e.getMessage());
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure leaves the panel as it was and shows nothing to the user.
                TextUtils.isEmpty(msg);
            }
        });
    }

    /**
     * Wraps getbigdata in a Thread subclass; onCreate calls its run method.
     */
    private class RequestThread extends Thread {
        @Override
        public void run() {
            getbigdata();
        }
    }

    /**
     * Sorts the keys and returns the largest. A null map gives null, and an empty map throws
     * ArrayIndexOutOfBoundsException on obj[-1].
     */
    public static Object getMaxKey(Map<Integer, Integer> map) {
        if (map == null) return null;
        Set<Integer> set = map.keySet();
        Object[] obj = set.toArray();
        Arrays.sort(obj);
        return obj[obj.length - 1];
    }

    @Override
    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
        Toast.makeText(this, year + "-" + month + "-" + day + " "
                + hour + ":" + minute + ":" + second, Toast.LENGTH_SHORT).show();

    }
}
