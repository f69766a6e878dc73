/*
 * Records one vehicle inspection: photos in a four-column grid, vehicle type, weight, entry
 * station, jianmian reason, jiaoyi result, money, lane, on-duty staff and a remark, with the plate
 * and its colour held in MyApplication.keyMap. On opening, a draft is read from the DBFlow tables
 * Localmage (one row per photo slot) and OthersDatas (one row of form fields), both selected by
 * vlp. Leaving through the cancel dialog writes that draft back, and can also store a
 * WaybillcompletedEntity. Submitting compresses every photo with Luban, renames each file to carry
 * its slot type, location and time, and posts all files and fields to "records/insert" once the
 * last compression finishes. The three selection popups are built once in onCreate and reused, and
 * their choices live in code fields that saving and submitting read later.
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
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import butterknife.OnClick;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.CheckLvtongCheatAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.model.ChecLvtongkCheat;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.CheckRecord;
import com.fenvarex.bigcar.model.CheckRecord_Table;
import com.fenvarex.bigcar.model.ImageStorage;
import com.fenvarex.bigcar.model.Localmage;
import com.fenvarex.bigcar.model.Localmage_Table;
import com.fenvarex.bigcar.model.OnDutyChayanEntity;
import com.fenvarex.bigcar.model.OnDutyShoufeiEntity;
import com.fenvarex.bigcar.model.OthersDatas;
import com.fenvarex.bigcar.model.OthersDatas_Table;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.model.WaybillcompletedEntity;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Receives entry-station and on-duty changes through NoticeObserver.Observer.update. It registers
 * in initViews and unregisters in onDestroy.
 */
public class CheckLinmianActivity extends MyBaseActivity implements NoticeObserver.Observer {

    /**
     * Found by id in initViews. It uses the same layout id as the bound recordWaybill2Platenumber
     * and shows the plate as "plate(colour)".
     */
    private TextView record_waybill2_platenumber;
    /**
     * Set once in onCreate from DateUtil.getData. It is sent as transTime and stored as the
     * draft's spare1 and the completed record's transTime.
     */
    String startime;
    private Button btn_bottom;
    @BindView(R.id.rel_mainteqing)
    RelativeLayout relMainteqing;
    @BindView(R.id.iv_truck_model)
    ImageView ivTruckModel;
    @BindView(R.id.iv_truck_model_jianmian)
    ImageView ivTruckModelJianmian;
    /**
     * Backing list of the photo grid, shared by reference with imageAdapter. Slots 0 to 2 are the
     * required photos (flag 0, types 13, 11 and 24). Later slots are optional (flag 1, type 99).
     * onActivityResult indexes this list with a slot's tag, so each tag must equal that slot's
     * position.
     */
    private List<CheckLvtongImage> imageList;
    private String chepai;
    /**
     * Tag of the slot tapped last. onActivityResult uses it as the index of the slot that receives
     * the returned photo or loses its path.
     */
    private int takePhotoTag = 0;
    private String color1;
    private RecyclerView recyclerView_cheat, recyclerView_cheat_jianmian, recyclerView_cheat_jiaoyi;
    private LinearLayoutManager gridLayoutManager, resultLinearLayoutManager, resultLinearLayoutManager_jianmian, resultLinearLayoutManager_jiaoyi;
    private CheckLvtongImageAdapter imageAdapter;
    private CheckLvtongCheatAdapter cheatAdapter, cheatAdapter_jianmian, cheatAdapter_jiaoyi;
    private List<ChecLvtongkCheat> cheatList, cheatList_jianmian, cheatList_jiaoyi;
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListList_jianmian = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListList_jiaoyi = new ArrayList<>();
    private Context context;
    private ProgressBar progressBar;
    /**
     * Counts optional photos taken in this session, so their labels run 选拍照1, 选拍照2, and so on.
     */
    private int huoWuIndex = 0;
    /**
     * Read from the "isSure" extra. The value 100 loads the draft stored under vlp "Aaaaaa", shows
     * the plate from keyMap, stamps checkTime with the current time in saveCompleted, and saves
     * the draft without deleting older rows.
     */
    private int isSure;
    private String takePhotoTagName = "";
    private String stationCode = "", stationName = "";
    private String shoufeiString = "";
    private String chayanString = "";
    /**
     * Plate colours in display order. It is split both into colorList and into the ListPopupWindow
     * adapter, so a clicked position indexes colorList directly.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,绿色,红色,未知";
    private String colorList[];
    /**
     * Maps each colour name to its plate background drawable. It holds an extra key "黄" that
     * shares the yellow drawable with "黄色".
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private ListPopupWindow listPopupWindow;
    /**
     * Files renamed during one submit. letsSubmit resets this list and uploads it once every
     * compression has reported.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Number of Luban success callbacks in the current submit. The upload starts when it equals
     * maxNum.
     */
    private int doneInt = 0;
    /**
     * Number of slots with a non-empty path when letsSubmit starts, which is the number of
     * callbacks the upload waits for.
     */
    private int maxNum = 0;
    /**
     * On-duty checker codes, each followed by "|". updateOnDuty rebuilds it, and saveDataAndGoBack
     * stores it as the draft's checker code.
     */
    private StringBuilder chaYanCode = new StringBuilder();
    /**
     * On-duty charger codes, each followed by "|". For codes "7" and "9" it holds "7|9|". It is
     * stored as the draft's charger code.
     */
    private StringBuilder shouFeiCode = new StringBuilder();
    /**
     * Code of the chosen vehicle type, for example "11" for 一型货车. It is restored from the draft's
     * truckModelCode and sent as truckModel.
     */
    private String checkTypelCode = "";
    /**
     * Code of the chosen jianmian reason, for example "f1". It is restored from the draft's spare2
     * and sent as reason.
     */
    private String jianmianCode = "";
    /**
     * "0" when no violation is chosen, otherwise the chosen jiaoyi codes joined by "|". It is
     * restored from the draft's spare3 and sent as checkResult.
     */
    private String resultCode = "";
    private String checkTypeName = "";
    @BindView(R.id.tv_check_cartype)
    TextView cartype;
    @BindView(R.id.tv_check_jianmian)
    TextView jianmian;
    @BindView(R.id.tv_check_jiaoyi)
    TextView jiaoyi;
    @BindView(R.id.rel_check_jiaoyi)
    RelativeLayout relCheckJiaoyi;
    /**
     * Read from the "kind" extra and left at 0 when that extra is absent. It configures the plate
     * keyboard, caps the plate length when below 2, and maps to a vehicle class in saveCompleted.
     */
    private int kind;
    @BindView(R.id.lin_truck)
    LinearLayout linTruck;
    @BindView(R.id.lin_truck_jianmian)
    LinearLayout linTruckJianmian;
    @BindView(R.id.tv_truck_model)
    TextView tvTruckModel;
    @BindView(R.id.ed_en_weight)
    EditText edEnWeight;
    @BindView(R.id.tv_en_toll)
    TextView tvEnToll;
    @BindView(R.id.rel_toll)
    RelativeLayout relToll;
    @BindView(R.id.ed_money)
    EditText edMoney;
    @BindView(R.id.component_memo)
    EditText componentMemo;
    private RelativeLayout rel_submit;
    private RelativeLayout rel_submit_jianmian;
    private RelativeLayout rel_submit_jiaoyi;
    Localmage localmage;
    /**
     * Draft photo rows loaded in initViews. Row i supplies the path of grid slot i.
     */
    List<Localmage> list;
    /**
     * Draft form rows loaded in initViews. Only the first row is read back into the views, and a
     * non-empty result makes saveDataAndGoBack delete the old rows before saving.
     */
    List<OthersDatas> list4localdata;
    OthersDatas locadata;
    /**
     * Full-screen popups for vehicle type, jianmian reason and jiaoyi result. Each is created once
     * by its init method and shown again on every tap.
     */
    private PopupWindow resultPopup, resultPopup_jianmian, resultPopup_jiaoyi;
    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.record_waybill2_platenumber)
    TextView recordWaybill2Platenumber;
    @BindView(R.id.record_waybill2_shadow)
    ImageView recordWaybill2Shadow;
    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.lin_bottom_people)
    LinearLayout linBottomPeople;
    @BindView(R.id.tv_bottom_station)
    TextView tvBottomStation;
    @BindView(R.id.tv_bottom_yanhuoer)
    TextView tvBottomYanhuoer;
    @BindView(R.id.lin_bottom_lane)
    LinearLayout linBottomLane;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_bottom_shoufeier)
    TextView tvBottomShoufeier;
    @BindView(R.id.tv_bottom_chayaner)
    TextView tvBottomChayaner;
    @BindView(R.id.tv_bottom_lane)
    TextView tvBottomLane;
    @BindView(R.id.btn_bottom)
    Button btnBottom;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.iv_check_result)
    ImageView ivCheckResult;
    private TextView tv_bottom_lane;
    /**
     * Popup for typing the exit lane. The value is kept through SPUtils so it is prefilled the
     * next time the activity opens.
     */
    private PopupWindow lanePopup;
    private EditText dialog_exitlane_content;
    private TextView dialog_exitlane_ok;
    private String paipai = "";
    private String paiColor = "";
    /**
     * Usernames of on-duty checkers, each followed by ",". Callers strip the last character with
     * substring(0, length - 1), so the builder must hold at least one name when they run.
     */
    private StringBuilder chaYanName = new StringBuilder();
    /**
     * Usernames of on-duty chargers, each followed by ",". For "a" and "b" it holds "a,b,", and
     * stripping the last character gives "a,b".
     */
    private StringBuilder shouFeiname = new StringBuilder();

    /**
     * The extras are read before initViews because initViews branches on isSure. The popups are
     * built before any click can reach onViewClicked, which uses their cancel views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_linmian);
        ButterKnife.bind(this);
        startime = DateUtil.getData(this);
        L.e("startime:" + startime);
        context = this;
        progressBar = (ProgressBar) findViewById(R.id.check_progressbar);
        // kind and isSure are read only when the "kind" extra is present. Otherwise both keep
        // their default of 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("kind")) {
            kind = getIntent().getExtras().getInt("kind");
            isSure = getIntent().getExtras().getInt("isSure");
            L.e("isSure=============" + isSure);
        }
        initViews();
        initLanePopup();
        initCheatPopup();
        initreasonsPopup();
        initjiaoyiPopup();

        // Keys must match the names in colorStr, because the colour picker reads
        // colorDrawable.get(colorList[position]) and unboxes the result for setBackgroundResource.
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
        // Both colorList and the adapter below are split from the same string, so list positions
        // and array indexes line up.
        colorList = colorStr.split(",");
        listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // The colour list is sized in raw pixels, 600 high and 400 wide, independent of screen
        // density.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
    }

    /**
     * Fills the bottom bar and the on-duty staff, restores any draft into the views and the photo
     * grid, then wires the grid's click handling.
     */
    private void initViews() {
        // The bottom-bar station text is keyMap's "realname" value followed by the 收费站 suffix. A
        // restored draft's exStation replaces it further down.
        tvBottomStation.setText(MyApplication.keyMap.get("realname") + "   收费站");
        // Runs before the draft restore. A draft's saved charger and checker texts therefore
        // overwrite the labels built from the on-duty tables, while the code and name builders
        // keep the on-duty values.
        updateOnDuty();
        if (MyApplication.keyMap.get("deptname") == null) {
            tvBottomYanhuoer.setText("验货人：");
        } else {
            tvBottomYanhuoer.setText("验货人：" + MyApplication.keyMap.get("deptname"));
        }
        edMoney.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        btn_bottom = (Button) findViewById(R.id.btn_bottom);
        record_waybill2_platenumber = (TextView) findViewById(R.id.record_waybill2_platenumber);
        // Registers for update() notifications: tag 10004 sets the entry station and 10003 reloads
        // the on-duty staff.
        NoticeObserver.getInstance().addObserver(this);
        rel_main = (RelativeLayout) findViewById(R.id.rel_mainteqing);
        tv_bottom_lane = (TextView) findViewById(R.id.tv_bottom_lane);
        imageList = new ArrayList<>();
        imageList = new ArrayList<>();
        Intent intents = getIntent();
        chepai = intents.getStringExtra("chepai");
        color1 = intents.getStringExtra("color");
        // Four columns, so the four default slots fill exactly one row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        // With isSure 100 the draft is read under the fixed vlp "Aaaaaa" and the title shows
        // keyMap's plate and colour. Otherwise the draft is read under the "chepai" extra.
        if (isSure == 100) {
            list = SQLite.select().from(Localmage.class).where(Localmage_Table.vlp.eq("Aaaaaa")).queryList();
            list4localdata = SQLite.select().from(OthersDatas.class).where(OthersDatas_Table.vlp.eq("Aaaaaa")).queryList();
            record_waybill2_platenumber.setText(MyApplication.keyMap.get("chepai") + "(" + MyApplication.keyMap.get("carColor") + ")");
        } else {
            list = SQLite.select().from(Localmage.class).where(Localmage_Table.vlp.eq(chepai)).queryList();
            list4localdata = SQLite.select().from(OthersDatas.class).where(OthersDatas_Table.vlp.eq(chepai)).queryList();
            if (!TextUtils.isEmpty(chepai))
                record_waybill2_platenumber.setText(chepai + "(" + color1 + ")");
        }
        // photoNum is recounted from the filled slots once the grid is restored. Submit requires
        // at least three.
        photoNum = list.size();
        // Each field is restored only when its saved value is non-empty, so defaults such as the
        // on-duty labels survive blank draft columns. Codes are restored next to their display
        // names so saving and submitting send matching codes.
        if (list4localdata.size() > 0) {
            if (list4localdata.get(0).getTruckModel() != null && list4localdata.get(0).getTruckModel().length() > 0) {
                cartype.setText(list4localdata.get(0).getTruckModel());
                checkTypelCode = list4localdata.get(0).getTruckModelCode();
            }
            if (list4localdata.get(0).getWeightEn() != null && list4localdata.get(0).getWeightEn().length() > 0) {
                edEnWeight.setText(list4localdata.get(0).getWeightEn());
            }
            if (list4localdata.get(0).getVehicleLane() != null && list4localdata.get(0).getVehicleLane().length() > 0) {
                tvBottomLane.setText(list4localdata.get(0).getVehicleLane());
            }
            if (list4localdata.get(0).getCharger() != null && list4localdata.get(0).getCharger().length() > 0) {
                tvBottomShoufeier.setText(list4localdata.get(0).getCharger());
            }
            if (list4localdata.get(0).getChecker() != null && list4localdata.get(0).getChecker().length() > 0) {
                tvBottomChayaner.setText(list4localdata.get(0).getChecker());
            }
            if (list4localdata.get(0).getInspectioner() != null && list4localdata.get(0).getInspectioner().length() > 0) {
                tvBottomYanhuoer.setText(list4localdata.get(0).getInspectioner());
            }
            if (list4localdata.get(0).getExStation() != null && list4localdata.get(0).getExStation().length() > 0) {
                tvBottomStation.setText(list4localdata.get(0).getExStation());
            }
            if (list4localdata.get(0).getMoney() != null && list4localdata.get(0).getMoney().length() > 0) {
                edMoney.setText(list4localdata.get(0).getMoney());
            }
            if (list4localdata.get(0).getEnStatin() != null && list4localdata.get(0).getEnStatin().length() > 0) {
                tvEnToll.setText(list4localdata.get(0).getEnStatin());
                stationCode = list4localdata.get(0).getEnStatinCode();
            }
            if (list4localdata.get(0).getReasons4reduction() != null && list4localdata.get(0).getReasons4reduction().length() > 0) {
                jianmian.setText(list4localdata.get(0).getReasons4reduction());
                jianmianCode = list4localdata.get(0).getSpare2();
            }
            if (list4localdata.get(0).getCheckResult() != null && list4localdata.get(0).getCheckResult().length() > 0) {
                jiaoyi.setText(list4localdata.get(0).getCheckResult());
                resultCode = list4localdata.get(0).getSpare3();
                L.e("resultCode========" + resultCode);
            }
            if (list4localdata.get(0).getRemark() != null && list4localdata.get(0).getRemark().length() > 0) {
                componentMemo.setText(list4localdata.get(0).getRemark());
            }
        }
        // Rebuilds the grid from saved rows. Optional rows (flag 1) become slots first, and then
        // the three required slots are inserted at positions 0 to 2. Saved slots [req0, req1,
        // req2, opt3, opt4] give optional slots from opt3 and opt4, then required ones in front,
        // five slots in all. With no optional rows, updateImage adds the four defaults.
        if (list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getFlag() == 1) {
                    CheckLvtongImage caImage = new CheckLvtongImage();
                    caImage.setFlag(list.get(j).getFlag());
                    caImage.setTagName(list.get(j).getTagName());
                    caImage.setTag(list.get(j).getTag());
                    caImage.setType(99);
                    imageList.add(caImage);
                }
                L.e("imageList-----------:" + imageList);
            }
            if (imageList.size() > 0) {
                CheckLvtongImage caImage0 = new CheckLvtongImage();
                caImage0.setFlag(0);
                caImage0.setTagName("证件照");
                caImage0.setTag(0);
                caImage0.setType(13);
                imageList.add(0, caImage0);
                CheckLvtongImage caImage1 = new CheckLvtongImage();
                caImage1.setFlag(0);
                caImage1.setTagName("车头照");
                caImage1.setTag(1);
                caImage1.setType(11);
                imageList.add(1, caImage1);
                CheckLvtongImage caImage2 = new CheckLvtongImage();
                caImage2.setFlag(0);
                caImage2.setTagName("货物照");
                caImage2.setTag(2);
                caImage2.setType(24);
                imageList.add(2, caImage2);
                imageAdapter.notifyDataSetChanged();
            } else {
                updateImage();
            }
            // Pairs saved row i with grid slot i by position. This matches saveDataAndGoBack,
            // which writes one row for every slot in grid order, empty ones included.
            for (int i = 0; i < list.size(); i++) {
                imageList.get(i).setImgUrl(list.get(i).getAddress());
            }
        } else {
            updateImage();
        }
        // Recounted from the rebuilt slots, so a draft row with an empty address does not count
        // toward the three photos submit requires.
        photoNum = countPhotos();
        checkImageRecyclerView.setLayoutManager(gridLayoutManager);
        checkImageRecyclerView.setAdapter(imageAdapter);
        // Decides per tap whether the slot is opened for viewing and deletion or for taking a new
        // photo. The tapped slot's tag and name are kept for onActivityResult.
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    takePhotoTag = imageList.get(position).getTag();
                    takePhotoTagName = imageList.get(position).getTagName();
                    // The branch depends on StringUtils.isValidate of the slot's path. A false
                    // result opens PicManagementActivity with this one slot (request 98). A true
                    // result opens Select_or_Picture_Activity (request 99).
                    if (!StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        L.e("=================2222=======");

                        Intent checkImgIntent = new Intent(context, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> checkLvtongImageList = new ArrayList<>();
                        checkLvtongImageList.add(imageList.get(position));
                        // The path extra is added only when draft rows were loaded.
                        if (list.size() > 0) checkImgIntent.putExtra("path", imageList.get(position).getImgUrl());
                        checkImgIntent.putParcelableArrayListExtra("picList", checkLvtongImageList);
                        startActivityForResult(checkImgIntent, 98);
                    } else {
                        // An optional slot cannot be opened for a photo while isValidate reports
                        // true for slot 2's path. The toast is shown instead.
                        if (imageList.get(position).getFlag() == 1 && StringUtils.isValidate(imageList.get(2).getImgUrl())) {
                            Toast.makeText(CheckLinmianActivity.this, "请先拍前面的照片！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent openCameraIntent = new Intent(CheckLinmianActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(openCameraIntent, 99);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the full-screen lane dialog once. Confirming stores the lane in SPUtils and shows it
     * in the bottom bar, and dismissing restores the window alpha that the lane tap had dimmed.
     */
    private void initLanePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exitlane, null);
        dialog_exitlane_content = (EditText) view.findViewById(R.id.dialog_exitlane_content);
        dialog_exitlane_ok = (TextView) view.findViewById(R.id.dialog_exitlane_ok);
        lanePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, false);
        lanePopup.setFocusable(true);
        lanePopup.setOutsideTouchable(true);
        // A transparent background is set so the focusable, outside-touchable popup can be
        // dismissed by touching outside it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        lanePopup.setBackgroundDrawable(dw);
        lanePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The saved lane is prefilled into both the bar and the dialog only when
        // StringUtils.isValidate reports false for it.
        if (!StringUtils.isValidate(SPUtils.getExitLane(this))) {
            String lanes = SPUtils.getExitLane(this);
            tv_bottom_lane.setText(lanes);
            dialog_exitlane_content.setText(lanes);
        }
        dialog_exitlane_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lane = dialog_exitlane_content.getText().toString();
                // The lane is stored and the dialog closed only when isValidate reports false for
                // the typed text. Otherwise the dialog stays open and nothing is saved.
                if (!StringUtils.isValidate(lane)) {
                    SPUtils.setExitLane(CheckLinmianActivity.this, lane);
                    lanePopup.dismiss();
                    tv_bottom_lane.setText(lane);
                }
            }
        });
    }

    private RelativeLayout rel_main;
    /**
     * Number of grid slots holding a path. The submit button needs at least three. It is refreshed
     * after each restore, photo result and deletion.
     */
    int photoNum = 0;

    /**
     * Counts slots whose path is non-empty, required and optional alike. For paths ["a", "b", "",
     * ""] it returns 2.
     */
    private int countPhotos() {
        int n = 0;
        for (CheckLvtongImage image : imageList) {
            if (!TextUtils.isEmpty(image.getImgUrl())) n++;
        }
        return n;
    }

    /**
     * Request 99 brings a new photo for the slot at takePhotoTag, and request 98 reports whether
     * that slot's photo was kept. photoNum is recounted after either one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //选拍/必拍回调
            case 99:
                try {
                    //拍照回调
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("picList");
                    if (photos != null && photos.size() > 0) {
                        //拿照片的本地路径
                        String path = photos.get(0).getPath();
                        // takePhotoTag serves as the list index here, which holds because every
                        // slot is created with its tag equal to its position.
                        int flag = imageList.get(takePhotoTag).getFlag();
                        // Each photo is saved at once as a Localmage row under keyMap's plate.
                        // saveDataAndGoBack later deletes and rewrites all rows for that plate.
                        localmage = new Localmage();
                        localmage.setAddress(path);
                        localmage.setFlag(flag);
                        localmage.setTag(takePhotoTag);
                        localmage.setTagName(takePhotoTagName);
                        localmage.setVlp(MyApplication.keyMap.get("chepai"));
                        localmage.save();
                        CheckLvtongImage caImage = imageList.get(takePhotoTag);
                        // Filling an optional slot relabels it and appends a fresh empty optional
                        // slot whose tag is the new index, so one empty optional slot always stays
                        // at the end. With four slots, filling slot 3 labels it 选拍照1 and adds slot
                        // 4 with tag 4.
                        if (flag == 1) {
                            caImage.setImgUrl(path);
                            if (flag == 1) {
                                huoWuIndex++;
                                caImage.setTagName("选拍照" + (huoWuIndex));
                                CheckLvtongImage caImage2 = new CheckLvtongImage();
                                caImage2.setTag(imageList.size());
                                caImage2.setFlag(flag);
                                caImage2.setType(99);
                                caImage2.setTagName("选拍照");
                                caImage2.setImgUrl("");
                                imageList.add(caImage2);
                                imageAdapter.refreshList(imageList);
                            }
                        } else {
                            // A required slot just takes the new path. Retaking a photo replaces
                            // the old path.
                            caImage.setImgUrl(path);
                            imageAdapter.refreshList(imageList);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                photoNum = countPhotos();
                break;
            // An empty or missing picList means the photo was deleted. The slot keeps its place
            // and label, and only its path is cleared.
            case 98:
                //删除回调
                ArrayList<Photo> photos2 = data.getParcelableArrayListExtra("picList");
                if (photos2 == null || photos2.size() == 0) {
                    // Guards the index. The slot is cleared only when takePhotoTag is within the
                    // list.
                    if (imageList.size() >= takePhotoTag + 1) {
                        imageList.get(takePhotoTag).setImgUrl("");
                        imageAdapter.refreshList(imageList);
                    }
                }
                photoNum = countPhotos();
                break;
            default:
                break;
        }
    }

    /**
     * Appends the four default slots: three required ones with types 13, 11 and 24 and one empty
     * optional slot. Each type later becomes the first part of the uploaded file's name.
     */
    private void updateImage() {
        CheckLvtongImage caImage0 = new CheckLvtongImage();
        caImage0.setFlag(0);
        caImage0.setTagName("证件照");
        caImage0.setTag(0);
        caImage0.setType(13);
        imageList.add(caImage0);
        CheckLvtongImage caImage1 = new CheckLvtongImage();
        caImage1.setFlag(0);
        caImage1.setTagName("车头照");
        caImage1.setTag(1);
        caImage1.setType(11);
        imageList.add(caImage1);
        CheckLvtongImage caImage2 = new CheckLvtongImage();
        caImage2.setFlag(0);
        caImage2.setTagName("货物照");
        caImage2.setTag(2);
        caImage2.setType(24);
        imageList.add(caImage2);
        caImage2 = new CheckLvtongImage();
        caImage2.setFlag(1);
        caImage2.setTagName("选拍");
        caImage2.setTag(3);
        caImage2.setType(99);
        imageList.add(caImage2);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Handles every bound click. Submit validates and confirms first, the selection rows open
     * their popups, the plate opens the plate editor, and back goes through the cancel dialog.
     */
    @OnClick({R.id.btn_bottom, R.id.rel_toll, R.id.lin_bottom_people, R.id.lin_bottom_lane, R.id.lin_truck, R.id.lin_truck_jianmian, R.id.rel_check_jiaoyi, R.id.record_waybill2_back, R.id.record_waybill2_platenumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom:
                L.e("photoNum" + photoNum);
                // photoNum counts all filled slots. Three optional photos therefore pass this
                // check just as the three required ones do.
                if (photoNum < 3) {
                    Toast.makeText(this, "请拍摄必拍照片再提交！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks are chained with &&, so they stop at the first failing field and show
                // only that field's message.
                if (MyUtil.isNotEmpty(context, edEnWeight, "请输入称重！", 0, 0) && MyUtil.isNotEmpty4Text(context, cartype, "请输入车型！", 0, 0)
                        && MyUtil.isNotEmpty4Text(context, tv_bottom_lane, "请输入车道！", 0, 0)
                        && MyUtil.isNotEmpty4Text(context, tvEnToll, "请输入入口收费站！", 0, 0)
                        && MyUtil.isNotEmpty4Text(context, jianmian, "请输入减免原因！", 0, 0)
                        && MyUtil.isNotEmpty4Text(context, jiaoyi, "请输入查验结果！", 0, 0)
                        && MyUtil.isNotEmpty(context, edMoney, "请输入金额！", 0, 0)
                        && MyUtil.isNotEmpty4Text(context, tvBottomShoufeier, "请输入收费人！", 5, 20)
                        && MyUtil.isNotEmpty4Text(context, tvBottomChayaner, "请输入查验人！", 5, 20)
                        && MyUtil.isNotEmpty(context, componentMemo, "请输入备注！", 0, 0)) {
                    // Nothing is uploaded until the user confirms. Confirming shows the progress
                    // bar and starts letsSubmit.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                            .setMessage("确定要提交吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    L.e("imageList.size()===========================" + imageList.size());
                                    // The upload callbacks and a failed photo hide the progress
                                    // bar again.
                                    progressBar.setVisibility(View.VISIBLE);
                                    progressBar.bringToFront();
                                    letsSubmit();
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
                break;
            case R.id.rel_toll:
                gotoChoiceToll();
                break;
            case R.id.lin_bottom_people:
                gotoOnDuty();
                break;
            case R.id.lin_bottom_lane:
                // Dims the whole window. The lane popup's dismiss listener sets the alpha back to
                // 1.
                backgroundAlpha(0.5f);
                lanePopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.lin_truck:
                backgroundAlpha(0.5f);
                // Both close buttons only dismiss the popup. Entries ticked in the list stay in
                // addCheatListList, but the field text changes only through the popup's submit
                // button.
                cancel0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultPopup != null) {
                            resultPopup.dismiss();
                        }
                    }
                });
                cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultPopup != null) {
                            resultPopup.dismiss();
                        }
                    }
                });
                resultPopup.setOutsideTouchable(true);
                // Below API 23 a PopupWindow needs a background for outside touches to dismiss it,
                // so the transparent drawable from initCheatPopup is replaced here.
                if (Build.VERSION.SDK_INT < 23) {
                    resultPopup.setBackgroundDrawable(new ColorDrawable());
                }
                resultPopup.setFocusable(true);
                resultPopup.update();
                // Anchored to the root layout, and the full-screen size makes the popup cover the
                // page.
                resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.lin_truck_jianmian:
                backgroundAlpha(0.5f);
                cancel4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultPopup_jianmian != null) {
                            resultPopup_jianmian.dismiss();
                        }
                    }
                });
                cancel5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultPopup_jianmian != null) {
                            resultPopup_jianmian.dismiss();
                        }
                    }
                });
                resultPopup_jianmian.setOutsideTouchable(true);
                if (Build.VERSION.SDK_INT < 23) {
                    resultPopup_jianmian.setBackgroundDrawable(new ColorDrawable());
                }
                resultPopup_jianmian.setFocusable(true);
                resultPopup_jianmian.update();
                resultPopup_jianmian.showAsDropDown(linTruckJianmian, Gravity.CENTER, 0, 0);
                break;
            case R.id.rel_check_jiaoyi:
                backgroundAlpha(0.5f);
                cancel2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultPopup_jiaoyi != null) {
                            resultPopup_jiaoyi.dismiss();
                        }
                    }
                });
                cancel3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (resultPopup_jiaoyi != null) {
                            resultPopup_jiaoyi.dismiss();
                        }
                    }
                });
                resultPopup_jiaoyi.setOutsideTouchable(true);
                if (Build.VERSION.SDK_INT < 23) {
                    resultPopup_jiaoyi.setBackgroundDrawable(new ColorDrawable());
                }
                resultPopup_jiaoyi.setFocusable(true);
                resultPopup_jiaoyi.update();
                resultPopup_jiaoyi.showAsDropDown(relCheckJiaoyi, Gravity.CENTER, 0, 0);
                break;
            case R.id.record_waybill2_back:
                oncancelWaybill();
                break;
            case R.id.record_waybill2_platenumber:
                // Opens a new plate editor on every tap, sized to eleven twentieths of the screen
                // height: 1920 pixels gives 1056.
                try {
                    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    manager.getDefaultDisplay().getMetrics(outMetrics);
                    View contentView = LayoutInflater.from(context).inflate(R.layout.chepai_modify, null);
                    PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setHeight(outMetrics.heightPixels * 11 / 20);
                    if (Build.VERSION.SDK_INT < 23) {
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                    }
                    popupWindow.setFocusable(true);
                    popupWindow.update();
                    popupWindow.showAtLocation(btn_bottom, Gravity.BOTTOM, 0, 0);

                    TextView pai = (TextView) contentView.findViewById(R.id.chepai_modify_num);
                    TextView color = (TextView) contentView.findViewById(R.id.chepai_modify_color);
                    CardView next = (CardView) contentView.findViewById(R.id.chepai_modify_next);
                    KeyBoardInput input = (KeyBoardInput) contentView.findViewById(R.id.chepai_modify_keyboard);
                    // The keyboard is told the vehicle kind and cleared before the current plate
                    // and colour are shown in the editor.
                    input.setVehicleType(kind);
                    input.clearChePai();
                    pai.setText(MyApplication.keyMap.get("chepai"));
                    color.setText(MyApplication.keyMap.get("carColor"));
                    // Confirming first deletes the draft rows stored under the old plate
                    // (asynchronously). It then puts the new plate and colour into keyMap, chepai
                    // and the title. carColorValue is derived from the colour name through
                    // Contants.getVlpInteger.
                    next.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                SQLite.delete(OthersDatas.class)
                                        .where(OthersDatas_Table.vlp.eq(MyApplication.keyMap.get("chepai")))
                                        .async()
                                        .execute();
                                List<OthersDatas> struct43List = SQLite.select().from(OthersDatas.class)
                                        .where(OthersDatas_Table.type.eq(3))
                                        .orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias()))
                                        .queryList();
                                L.e("list43====" + struct43List.size());
                                record_waybill2_platenumber.setText(pai.getText().toString() + "(" + color.getText().toString() + ")");
                                MyApplication.keyMap.put("chepai", pai.getText().toString());
                                MyApplication.keyMap.put("carColor", color.getText().toString());
                                chepai = pai.getText().toString();
                                MyApplication.keyMap.put("carColorValue", Contants.getVlpInteger(color.getText().toString()) + "");
                                popupWindow.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    input.setOnKeyboardInputListener(new KeyboardInputListener() {
                        @Override
                        public void onReceive(String pais) {
                            try {
                                pai.setText(pais);
                                if (!TextUtils.isEmpty(pais) && (pais.length() <= record_waybill2_platenumber.getText().toString().trim().length())) {
                                    int start = pais.length();
                                    int oldStart = MyApplication.keyMap.get("chepai").length();
                                    String oldStr = MyApplication.keyMap.get("chepai");
                                    if (oldStart >= start) {

                                        String newStr = pais.substring(pais.length() - 1);
                                        String oldStr2 = oldStr.substring(start - 1, start);
                                        String pai3 = pai.getText().toString().trim();
                                        String pai4 = pai3.replaceFirst(oldStr2, newStr);
                                        pai.setText(pai4);


                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                L.e(e.getMessage() + "===============ss========");
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                        }
                    });
                    // The shared ListPopupWindow is anchored to this editor's colour view, and its
                    // item listener is replaced on each open.
                    color.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listPopupWindow.setAnchorView(color);
                            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    color.setText(colorList[position]);
                                    color.setBackgroundResource(colorDrawable.get(colorList[position]));
                                    // Light plate backgrounds get black text and all other colours
                                    // get white text.
                                    if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未知").contains(colorList[position])) {
                                        color.setTextColor(Color.BLACK);
                                    } else {
                                        color.setTextColor(Color.WHITE);
                                    }
                                    // For kind below 2 the plate length cap depends on colour.
                                    // indexOf tests whether the chosen name occurs in the
                                    // green-colour string, so "绿色" gives 8 and "蓝色" gives 7.
                                    if (kind < 2) {
                                        if ("绿色、渐变绿色、黄绿双拼".indexOf(color.getText().toString()) >= 0) {
                                            input.setMaxNum(8);
                                        } else {
                                            input.setMaxNum(7);
                                        }
                                    }
                                    listPopupWindow.dismiss();
                                }
                            });
                            listPopupWindow.show();
                        }
                    });

                    // Colours the view from the current colour text.
                    color.setBackgroundResource(colorDrawable.get(color.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request code 97 has no case in onActivityResult. Staff changes come back through update()
     * instead.
     */
    private void gotoOnDuty() {
        Intent intent = new Intent(this, CheckOnDutyerActivity.class);
        startActivityForResult(intent, 97);
    }

    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window. Popups pass 0.5 while open, and their
        // dismiss listeners pass 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Close buttons of the three selection popups. Their views are found in the init methods and
     * their click listeners are set each time onViewClicked opens a popup, so the init methods
     * must run first.
     */
    LinearLayout cancel0;
    LinearLayout cancel1;
    LinearLayout cancel2;
    LinearLayout cancel3;
    LinearLayout cancel4;
    LinearLayout cancel5;

    // 选车型
    private void initCheatPopup() {
        // Builds the single-choice vehicle type popup over a list of ChecLvtongkCheat entries,
        // keeping the choice in addCheatListList and checkTypelCode.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_teqing, null);
        cancel0 = (LinearLayout) view.findViewById(R.id.cartype_top_cancel);
        cancel1 = (LinearLayout) view.findViewById(R.id.cartype_bottom_cancel);
        recyclerView_cheat = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, false);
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
        // Selects only the clicked entry and removes every other entry from addCheatListList, so
        // the list holds at most one entry. checkTypelCode and checkTypeName take the clicked
        // entry's values.
        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked entry is appended only once. updateCheckUpdate still passes the list
                // through delRepeat.
                for (int j = 0; j < cheatList.size(); j++) {
                    if (j == position) {
                        cheatList.get(j).setSelected(true);
                        if (!addCheatListList.contains(cheatList.get(j))) addCheatListList.add(cheatList.get(j));
                    } else {
                        cheatList.get(j).setSelected(false);
                        addCheatListList.remove(cheatList.get(j));
                    }
                    checkTypelCode = cheatList.get(position).getCode();
                    checkTypeName = cheatList.get(position).getName();
                }
                cheatAdapter.notifyDataSetChanged();
            }
        });
        // Dismisses and refreshes the field once for each selected entry. With nothing selected
        // the popup stays open and the field is unchanged.
        rel_submit.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                for (int i = 0; i < addCheatListList.size(); i++) {
                    Log.e("--选中", addCheatListList.get(i).getName());
                    resultPopup.dismiss();
                    updateCheckUpdate();
                }
            }
        });
    }

    /**
     * Shows the chosen names joined by commas, in red. An empty choice clears the field and sets
     * it green. checkTypelCode is set by the click handler, not here.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateCheckUpdate() {
        // 取消重复数据
        if (delRepeat(addCheatListList).size() == 0) {
            cartype.setText("");
            cartype.setTextColor(Color.parseColor("#FF50BF22"));
        } else {
            String result = "";
            // Each entry's name is followed by a comma and the last comma is cut off, so a single
            // "一型货车" becomes exactly that text.
            for (int i = 0; i < delRepeat(addCheatListList).size(); i++) {
                result = result + delRepeat(addCheatListList).get(i).getName() + ",";
            }
            result = result.substring(0, result.length() - 1);
            cartype.setText(result);
            cartype.setTextColor(Color.parseColor("#FFFF0000"));
        }
    }

    /**
     * Fills the vehicle type list with 16 fixed entries: codes 1 to 4 for 客车, 11 to 16 for 货车 and
     * 21 to 26 for 专项作业车. The list order is the display order.
     */
    private void setCheatResult() {
        ChecLvtongkCheat checkCheat = new ChecLvtongkCheat();
        checkCheat.setCode("1");
        checkCheat.setName("一型客车");
        checkCheat.setSelected(false);
        ChecLvtongkCheat checkCheat1 = new ChecLvtongkCheat();
        checkCheat1.setCode("2");
        checkCheat1.setName("二型客车");
        checkCheat1.setSelected(false);
        ChecLvtongkCheat checkCheat2 = new ChecLvtongkCheat();
        checkCheat2.setCode("3");
        checkCheat2.setName("三型客车");
        checkCheat2.setSelected(false);
        ChecLvtongkCheat checkCheat3 = new ChecLvtongkCheat();
        checkCheat3.setCode("4");
        checkCheat3.setName("四型客车");
        checkCheat3.setSelected(false);
        ChecLvtongkCheat checkCheat4 = new ChecLvtongkCheat();
        checkCheat4.setCode("11");
        checkCheat4.setName("一型货车");
        checkCheat4.setSelected(false);
        ChecLvtongkCheat checkCheat5 = new ChecLvtongkCheat();
        checkCheat5.setCode("12");
        checkCheat5.setName("二型货车");
        checkCheat5.setSelected(false);
        ChecLvtongkCheat checkCheat6 = new ChecLvtongkCheat();
        checkCheat6.setCode("13");
        checkCheat6.setName("三型货车");
        checkCheat6.setSelected(false);
        ChecLvtongkCheat checkCheatt = new ChecLvtongkCheat();
        checkCheatt.setCode("14");
        checkCheatt.setName("四型货车");
        checkCheatt.setSelected(false);
        ChecLvtongkCheat checkCheatt5 = new ChecLvtongkCheat();
        checkCheatt5.setCode("15");
        checkCheatt5.setName("五型货车");
        checkCheatt5.setSelected(false);
        ChecLvtongkCheat checkCheatt6 = new ChecLvtongkCheat();
        checkCheatt6.setCode("16");
        checkCheatt6.setName("六型货车");
        checkCheatt6.setSelected(false);
        ChecLvtongkCheat checkCheatt7 = new ChecLvtongkCheat();
        checkCheatt7.setCode("21");
        checkCheatt7.setName("一型专项作业车");
        checkCheatt7.setSelected(false);
        ChecLvtongkCheat checkCheatt8 = new ChecLvtongkCheat();
        checkCheatt8.setCode("22");
        checkCheatt8.setName("二型专项作业车");
        checkCheatt8.setSelected(false);
        ChecLvtongkCheat checkCheatt9 = new ChecLvtongkCheat();
        checkCheatt9.setCode("23");
        checkCheatt9.setName("三型专项作业车");
        checkCheatt9.setSelected(false);
        ChecLvtongkCheat checkCheatt10 = new ChecLvtongkCheat();
        checkCheatt10.setCode("24");
        checkCheatt10.setName("四型专项作业车");
        checkCheatt10.setSelected(false);
        ChecLvtongkCheat checkCheatt11 = new ChecLvtongkCheat();
        checkCheatt11.setCode("25");
        checkCheatt11.setName("五型专项作业车");
        checkCheatt11.setSelected(false);
        ChecLvtongkCheat checkCheatt12 = new ChecLvtongkCheat();
        checkCheatt12.setCode("26");
        checkCheatt12.setName("六型专项作业车");
        checkCheatt12.setSelected(false);
        cheatList.add(checkCheat);
        cheatList.add(checkCheat1);
        cheatList.add(checkCheat2);
        cheatList.add(checkCheat3);
        cheatList.add(checkCheat4);
        cheatList.add(checkCheat5);
        cheatList.add(checkCheat6);
        cheatList.add(checkCheatt);
        cheatList.add(checkCheatt5);
        cheatList.add(checkCheatt6);
        cheatList.add(checkCheatt7);
        cheatList.add(checkCheatt8);
        cheatList.add(checkCheatt9);
        cheatList.add(checkCheatt10);
        cheatList.add(checkCheatt11);
        cheatList.add(checkCheatt12);
        cheatAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the jianmian reason popup. Like the vehicle type popup it keeps a single choice, here
     * in addCheatListList_jianmian, and the clicked entry's code goes to jianmianCode.
     */
    private void initreasonsPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_jianmian, null);
        cancel4 = (LinearLayout) view.findViewById(R.id.jianmian_top_cancel);
        cancel5 = (LinearLayout) view.findViewById(R.id.jianmian_bottom_cancel);
        recyclerView_cheat_jianmian = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submit_jianmian = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopup_jianmian = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        resultPopup_jianmian.setBackgroundDrawable(dw);
        resultPopup_jianmian.setOutsideTouchable(true);
        resultPopup_jianmian.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // setCheatResult_jianmian below replaces this list with a new one and passes it to the
        // adapter. The click handler reads the field at click time, so it sees the replaced list.
        cheatList_jianmian = new ArrayList<>();
        cheatAdapter_jianmian = new CheckLvtongCheatAdapter(this, cheatList_jianmian);
        resultLinearLayoutManager_jianmian = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheat_jianmian.setLayoutManager(resultLinearLayoutManager_jianmian);
        recyclerView_cheat_jianmian.setAdapter(cheatAdapter_jianmian);
        setCheatResult_jianmian();
        cheatAdapter_jianmian.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int j = 0; j < cheatList_jianmian.size(); j++) {
                    if (j == position) {
                        cheatList_jianmian.get(j).setSelected(true);
                        if (!addCheatListList_jianmian.contains(cheatList_jianmian.get(j))) addCheatListList_jianmian.add(cheatList_jianmian.get(j));
                    } else {
                        cheatList_jianmian.get(j).setSelected(false);
                        addCheatListList_jianmian.remove(cheatList_jianmian.get(j));
                    }
                    jianmianCode = cheatList_jianmian.get(position).getCode();
                    L.e("jianmianCode----------:" + jianmianCode);
                }
                cheatAdapter_jianmian.notifyDataSetChanged();
            }
        });
        // As with vehicle type, an empty selection leaves the popup open.
        rel_submit_jianmian.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                for (int i = 0; i < addCheatListList_jianmian.size(); i++) {
                    Log.e("--选中", addCheatListList_jianmian.get(i).getName());
                    resultPopup_jianmian.dismiss();
                    updateCheckUpdate_jianmian();

                }
            }
        });
    }


    /**
     * Shows the chosen reason names joined by commas in red, or clears the field and sets it green
     * when none is chosen.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void updateCheckUpdate_jianmian() {
        // 取消重复数据
        if (delRepeat(addCheatListList_jianmian).size() == 0) {
            jianmian.setText("");
            L.e("reeeeeeee:" + "");
            jianmian.setTextColor(Color.parseColor("#FF50BF22"));
        } else {
            String result = "";
            for (int i = 0; i < delRepeat(addCheatListList_jianmian).size(); i++) {
                result = result + delRepeat(addCheatListList_jianmian).get(i).getName() + ",";
            }
            result = result.substring(0, result.length() - 1);
            L.e("reeeeeeee:" + result);
            jianmian.setText(result);
            jianmian.setTextColor(Color.parseColor("#FFFF0000"));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<ChecLvtongkCheat> delRepeat(List<ChecLvtongkCheat> list) {
        return list.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Parses "code,name" pairs separated by "&&" into ten entries. For example, "f1,军车" becomes
     * code "f1" with name "军车".
     */
    private void setCheatResult_jianmian() {
        String resCode = "0,不限定&&f1,军车&&f2,跨区作业车辆&&f3,两院院士车辆&&f4,生产安全事故应急救援车辆&&f5,治理超限超载车辆&&f6," +
                "路政制式巡查车辆&&f7,交警公安辖区执行任务制式车辆&&f8,其他&&f9,集装箱减半";
        String[] resultList = resCode.split("&&");
        cheatList_jianmian = new ArrayList<>();
        for (int i = 0; i < resultList.length; i++) {
            ChecLvtongkCheat checkCheat = new ChecLvtongkCheat();
            checkCheat.setCode(resultList[i].split(",")[0]);
            checkCheat.setName(resultList[i].split(",")[1]);
            checkCheat.setSelected(false);
            cheatList_jianmian.add(checkCheat);
        }
        cheatAdapter_jianmian.refreshList(cheatList_jianmian);
        cheatAdapter_jianmian.notifyDataSetChanged();
    }
    /**
     * Builds the jiaoyi result popup. Entry 0 is exclusive and the other entries toggle, with at
     * most three selected at once.
     */
    private void initjiaoyiPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_jiaoyi, null);
        cancel2 = (LinearLayout) view.findViewById(R.id.jiaoyi_top_cancel);
        cancel3 = (LinearLayout) view.findViewById(R.id.jiaoyi_bottom_cancel);
        recyclerView_cheat_jiaoyi = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submit_jiaoyi = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopup_jiaoyi = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        resultPopup_jiaoyi.setBackgroundDrawable(dw);
        resultPopup_jiaoyi.setOutsideTouchable(true);
        resultPopup_jiaoyi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatList_jiaoyi = new ArrayList<>();
        cheatAdapter_jiaoyi = new CheckLvtongCheatAdapter(this, cheatList_jiaoyi);
        resultLinearLayoutManager_jiaoyi = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheat_jiaoyi.setLayoutManager(resultLinearLayoutManager_jiaoyi);
        recyclerView_cheat_jiaoyi.setAdapter(cheatAdapter_jiaoyi);
        setCheatResult_jiaoyi();
        // Tapping position 0 clears addCheatListList_jiaoyi and marks only entry 0. Tapping
        // another position unmarks entry 0 and toggles the tapped entry. Selecting is refused with
        // a toast once three entries are held, and unselecting removes the entry whose code
        // matches.
        cheatAdapter_jiaoyi.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int j = 0; j < cheatList_jiaoyi.size(); j++) {
                    if (position == 0) {
                        addCheatListList_jiaoyi.clear();
                        for (int jj = 0; jj < cheatList_jiaoyi.size(); jj++) {
                            if (jj == 0) {
                                cheatList_jiaoyi.get(jj).setSelected(true);
                            } else {
                                cheatList_jiaoyi.get(jj).setSelected(false);
                            }
                        }
                    } else {
                        cheatList_jiaoyi.get(0).setSelected(false);
                        if (position == j) {
                            if (cheatList_jiaoyi.get(j).isSelected()) {
                                cheatList_jiaoyi.get(j).setSelected(false);
                                for (int jj = 0; jj < addCheatListList_jiaoyi.size(); jj++) {
                                    if (cheatList_jiaoyi.get(j).getCode().equals(addCheatListList_jiaoyi.get(jj).getCode())) {
                                        addCheatListList_jiaoyi.remove(jj);
                                    }
                                }
                            } else {
                                if (addCheatListList_jiaoyi.size() < 3) {
                                    cheatList_jiaoyi.get(j).setSelected(true);
                                    addCheatListList_jiaoyi.add(cheatList_jiaoyi.get(j));
                                } else {
                                    Toast.makeText(context, "作弊类型最多选三项！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
                cheatAdapter_jiaoyi.refreshList(cheatList_jiaoyi);
            }
        });
        // Unlike the other two popups, this submit always closes and updates. An empty selection
        // therefore still sets 无违规行为 and resultCode "0".
        rel_submit_jiaoyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.e("addCheatListList_jiaoyi.size()" + addCheatListList_jiaoyi.size());
                resultPopup_jiaoyi.dismiss();
                updateCheckUpdate_jiaoyi();
            }
        });
    }

    /**
     * With no violation chosen, the field reads 无违规行为, resultCode is 0 and the submit button
     * shows the release label. Otherwise the names are listed in red, resultCode holds their codes
     * separated by "|" and the button switches to the violation label.
     */
    private void updateCheckUpdate_jiaoyi() {
        if (addCheatListList_jiaoyi == null || addCheatListList_jiaoyi.size() == 0) {
            jiaoyi.setText("无违规行为");
            resultCode = "0";
            jiaoyi.setTextColor(Color.parseColor("#FF50BF22"));
            btnBottom.setBackgroundResource(R.drawable.btn_recordwaybill_normal);
            btnBottom.setText("免征放行并报送");
        } else {
            String result = "";
            String codes = "";
            // Names are joined by "," and codes by "|". Choosing codes 1 and 4 gives the text
            // 车辆与证件信息不符,证件不在有效期 and resultCode "1|4".
            for (int i = 0; i < addCheatListList_jiaoyi.size(); i++) {
                result = result + addCheatListList_jiaoyi.get(i).getName() + ",";
                codes = codes + addCheatListList_jiaoyi.get(i).getCode() + "|";
            }
            result = result.substring(0, result.length() - 1);
            resultCode = codes.substring(0, codes.length() - 1);
            jiaoyi.setText(result);
            jiaoyi.setTextColor(Color.parseColor("#FFFF0000"));
            btnBottom.setBackgroundResource(R.drawable.btn_recordwaybill_cheat);
            btnBottom.setText("违规已处理并报送");
        }
    }

    /**
     * Four fixed entries with codes 0, 1, 2 and 4. The exclusive 无违规行为 entry must stay at position
     * 0, because the click handler tests position 0.
     */
    private void setCheatResult_jiaoyi() {
        String resCode = "0,无违规行为&&1,车辆与证件信息不符&&2,证件不齐全&&4,证件不在有效期";
        String[] resultList = resCode.split("&&");
        cheatList_jiaoyi = new ArrayList<>();
        for (int i = 0; i < resultList.length; i++) {
            ChecLvtongkCheat checkCheat = new ChecLvtongkCheat();
            checkCheat.setCode(resultList[i].split(",")[0]);
            checkCheat.setName(resultList[i].split(",")[1]);
            checkCheat.setSelected(false);
            cheatList_jiaoyi.add(checkCheat);
        }
        cheatAdapter_jiaoyi.refreshList(cheatList_jiaoyi);
        cheatAdapter_jiaoyi.notifyDataSetChanged();
    }

    /**
     * Back goes through the same cancel dialog as the back arrow, so the page never closes without
     * a choice.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    /**
     * The dialog has three outcomes. temp saves the draft, and also a completed record when the
     * form passes. permnate deletes the draft. goback leaves everything as it is.
     */
    private void oncancelWaybill() {
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer tag) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == tag.intValue()) {
                    boolean isSaveData2Db = true;
                    // A vehicle type text containing 货车车型 blocks the completed record, though the
                    // draft is still saved.
                    if (cartype.getText().toString().contains("货车车型")) {
                        isSaveData2Db = false;
                    }
                    if (imageList != null && imageList.size() > 0) {
                        // Slots 0 to 2 are checked here, and only when the grid has more than two
                        // slots.
                        if (imageList.size() > 2) {
                            for (int i = 0; i < 3; i++) {
                                if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                                    isSaveData2Db = false;
                                }
                            }
                        }
                    }
                    // The MyUtil checks may show a toast for the first empty field even though the
                    // page is closing.
                    if (isSaveData2Db) {
                        boolean isSaveData2Db2 = (MyUtil.isNotEmpty(context, edEnWeight, "请输入入口称重！", 0, 0)
                                && MyUtil.isNotEmpty4Text(context, tvBottomShoufeier, "请选择收费人", 4, 0)
                                && MyUtil.isNotEmpty4Text(context, tvBottomChayaner, "请选择查验人", 4, 0)
                                && MyUtil.isNotEmpty(context, edMoney, "请输入金额", 4, 0)
                                && MyUtil.isNotEmpty4Text(context, jianmian, "请输入减免原因！", 0, 0)
                                && MyUtil.isNotEmpty4Text(context, jiaoyi, "请输入查验结果！", 0, 0)
                                && MyUtil.isNotEmpty4Text(context, tv_bottom_lane, "请输入车道！", 0, 0)
                                && MyUtil.isNotEmpty(context, componentMemo, "请输入备注", 0, 0));
                        // saveCompleted needs an on-duty charger and checker.
                        if (isSaveData2Db2 && shouFeiname.length() > 0 && chaYanName.length() > 0) {
                            saveCompleted();
                        }
                    }
                    // On the temp choice the draft is always written and the activity finishes,
                    // whether or not a completed record was saved.
                    saveDataAndGoBack(true, true);
                    finish();
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == tag.intValue()) {
                    notifyListChange2DeleteRecord();
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == tag.intValue()) {
                    // stay on the page
                }
            }
        }, null).show();
    }

    /**
     * Stores a WaybillcompletedEntity with the same values letsSubmit sends, using codes rather
     * than display names. keyMap's carColorValue must parse as an int or parseInt throws.
     */
    private void saveCompleted() {
        WaybillcompletedEntity waybillcompletedEntity = new WaybillcompletedEntity();
        waybillcompletedEntity.setVlp(MyApplication.keyMap.get("chepai"));
        waybillcompletedEntity.setVlpc(Integer.parseInt(MyApplication.keyMap.get("carColorValue")));
        waybillcompletedEntity.setTruckModel(checkTypelCode);
        waybillcompletedEntity.setWeightEn(edEnWeight.getText().toString());
        waybillcompletedEntity.setMoney(edMoney.getText().toString());
        waybillcompletedEntity.setEnStatin(stationCode);
        waybillcompletedEntity.setReasons4reduction(jianmianCode);
        waybillcompletedEntity.setCheckResult(resultCode);
        waybillcompletedEntity.setRemark(componentMemo.getText().toString());
        waybillcompletedEntity.setVehicleLane(tvBottomLane.getText().toString());
        String shf = shouFeiname.toString();
        // Drops the trailing comma: "a,b," becomes "a,b".
        waybillcompletedEntity.setCharger(shf.substring(0, shf.length() - 1));
        String chy = chaYanName.toString();
        waybillcompletedEntity.setChecker(chy.substring(0, chy.length() - 1));
        if (MyApplication.userLogin != null) {
            waybillcompletedEntity.setInspectioner(MyApplication.userLogin.getUserId());
        } else {
            waybillcompletedEntity.setInspectioner("");
        }
        waybillcompletedEntity.setTransTime(startime);
        // Maps kind to the stored vehicle class: 0 gives 1, 1 gives 2, 3 gives 3 and 2 gives 4.
        Map<Object, Object> codeMap = new HashMap<>();
        codeMap.put(0, 1);
        codeMap.put(1, 2);
        codeMap.put(3, 3);
        codeMap.put(2, 4);
        waybillcompletedEntity.setVehicleClass((Integer) codeMap.get(kind));
        // isSure 100 stamps checkTime with the current time. Otherwise checkTime comes from the
        // first CheckRecord for chepai, if there is one.
        if (isSure == 100) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            String str = formatter.format(curDate);
            waybillcompletedEntity.setCheckTime(str);
        } else {
            // Takes checkTime from the first CheckRecord for chepai, ordered by checkTime. With no
            // such record, checkTime is left unset.
            List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
                    .where(CheckRecord_Table.vlp.eq(chepai))
                    .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                    .queryList();
            if (checkRecordList.size() > 0) {
                CheckRecord checkRecord = checkRecordList.get(0);
                L.e("checkRecordList===========" + checkRecord.getCheckTime());
                waybillcompletedEntity.setCheckTime(checkRecord.getCheckTime());
            }
        }
        waybillcompletedEntity.save();
        List<WaybillcompletedEntity> waybillcompletedEntities1 = SQLite.select().from(WaybillcompletedEntity.class).queryList();
        L.e("waybillcompletedEntities.size" + waybillcompletedEntities1.size());
    }

    /**
     * Replaces the draft under keyMap's plate. Every grid slot is rewritten as a Localmage row,
     * empty paths included, so a later restore rebuilds the same slots in the same order. The form
     * is then written as one OthersDatas row of type 3.
     */
    private void saveDataAndGoBack(boolean isSave2Db, boolean isOnCancelBill) {
        SQLite.delete(Localmage.class).where(Localmage_Table.vlp.eq(MyApplication.keyMap.get("chepai"))).execute();
        L.e("imageList===" + imageList.size());
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                CheckLvtongImage caImage = imageList.get(i);
                Localmage image = new Localmage();
                image.setTag(caImage.getTag());
                image.setTagName(caImage.getTagName());
                image.setFlag(caImage.getFlag());
                image.setAddress(caImage.getImgUrl());
                image.setVlp(MyApplication.keyMap.get("chepai"));
                image.save();

                SQLite.select().from(ImageStorage.class).queryList();
            }
        }
        locadata = new OthersDatas();
        locadata.setVlp(MyApplication.keyMap.get("chepai"));
        locadata.setType(3);
        locadata.setSpare1(startime);
        // The colour value is kept as an int in spare4, and keyMap's carColorValue must parse as
        // an int.
        locadata.setSpare4(Integer.parseInt(MyApplication.keyMap.get("carColorValue")));
        // Each field is stored only when its text is non-blank, and codes are stored next to their
        // names. initViews restores the name together with truckModelCode, enStatinCode, spare2
        // and spare3.
        if (cartype.getText().toString().trim().length() > 0) {
            locadata.setTruckModel(cartype.getText().toString());
            locadata.setTruckModelCode(checkTypelCode);
        }
        if (edEnWeight.getText().toString().trim().length() > 0) {
            locadata.setWeightEn(edEnWeight.getText().toString());
        }
        if (tvBottomLane.getText().toString().trim().length() > 0) {
            locadata.setVehicleLane(tvBottomLane.getText().toString());
        }
        if (tvBottomShoufeier.getText().toString().trim().length() > 0) {
            locadata.setCharger(tvBottomShoufeier.getText().toString());
            locadata.setChargerCode(String.valueOf(shouFeiCode));
        }
        if (tvBottomChayaner.getText().toString().trim().length() > 0) {
            locadata.setChecker(tvBottomChayaner.getText().toString());
        }
        if (tvBottomYanhuoer.getText().toString().trim().length() > 0) {
            locadata.setInspectioner(tvBottomYanhuoer.getText().toString());
            locadata.setCheckerCode(String.valueOf(chaYanCode));
        }
        if (tvBottomStation.getText().toString().trim().length() > 0) {
            locadata.setExStation(tvBottomStation.getText().toString());
        }
        if (edMoney.getText().toString().trim().length() > 0) {
            locadata.setMoney(edMoney.getText().toString());
        }
        if (tvEnToll.getText().toString().trim().length() > 0) {
            locadata.setEnStatin(tvEnToll.getText().toString());
            locadata.setEnStatinCode(stationCode);
        }
        if (jianmian.getText().toString().trim().length() > 0) {
            locadata.setReasons4reduction(jianmian.getText().toString());
            locadata.setSpare2(jianmianCode);
        }
        if (jiaoyi.getText().toString().trim().length() > 0) {
            locadata.setCheckResult(jiaoyi.getText().toString());
            locadata.setSpare3(resultCode);
        }
        if (componentMemo.getText().toString().trim().length() > 0) {
            locadata.setRemark(componentMemo.getText().toString());
        }
        // With isSure other than 100, existing rows for chepai are deleted before saving, but only
        // when a draft was loaded.
        if (isSure == 100) {
            locadata.save();
        } else {
            if (list4localdata != null && list4localdata.size() > 0) {
                SQLite.delete(OthersDatas.class).where(OthersDatas_Table.vlp.eq(chepai)).execute();
            }
            locadata.save();
        }

    }

    /**
     * Deletes the draft photo rows and form row stored under chepai. It runs on a permanent cancel
     * and after a successful upload.
     */
    private void notifyListChange2DeleteRecord() {
        SQLite.delete(Localmage.class).where(Localmage_Table.vlp.eq(chepai)).execute();
        SQLite.delete(OthersDatas.class).where(OthersDatas_Table.vlp.eq(chepai)).execute();
    }

    /**
     * The choice comes back through NoticeObserver tag 10004, handled in update(), not as an
     * activity result.
     */
    private void gotoChoiceToll() {
        Intent intent = new Intent(this, ChoiceTollActivity.class).putExtra("flag", "1");
        startActivity(intent);
    }

    /**
     * Compresses every filled slot's photo with Luban, renames each result, and uploads all of
     * them with the form in one request once the last compression reports. Counters and the file
     * list are reset per submit, so a retry starts over from the original photos.
     */
    private void letsSubmit() {
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        // maxNum counts the filled slots. Four slots with three paths give 3, so the upload waits
        // for three successful compressions.
        for (int n = 0; n < imageList.size(); n++) {
            if (!TextUtils.isEmpty(imageList.get(n).getImgUrl())) {
                maxNum = maxNum + 1;
            }
        }
        for (int i = 0; i < imageList.size(); i++) {
            CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File f = new File(imageList.get(i).getImgUrl());
                // A missing file hides the progress bar and shows a toast. That slot never
                // reports, so doneInt stays below maxNum and nothing is posted for this submit.
                if (f.exists()) {
                    // Compression runs asynchronously with one listener per slot. The listener
                    // captures temp, so each file is named with its own slot's type.
                    Luban.with(context)
                            .load(f)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Builds "type#address#time#lng#lat#.ext", leaving a part
                                    // empty when keyMap lacks it. Type 11 with no location and
                                    // "abc.jpg" gives "11##<time>###.jpg", where the time is
                                    // formatted to milliseconds.
                                    if (file != null) {
                                        try {
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                                            Date date = new Date();
                                            Long time = System.currentTimeMillis();
                                            String nowTime = dateFormat.format(date);
                                            L.e("时间===" + time);
                                            StringBuilder nameStr = new StringBuilder();
                                            nameStr.append(temp.getType());
                                            nameStr.append("#");
                                            if (MyApplication.keyMap != null) {
                                                if (MyApplication.keyMap.containsKey("address") && !TextUtils.isEmpty(MyApplication.keyMap.get("address"))) {
                                                    nameStr.append(MyApplication.keyMap.get("address"));
                                                }
                                                nameStr.append("#");
                                                nameStr.append(nowTime);
                                                nameStr.append("#");
                                                if (MyApplication.keyMap.containsKey("lng") && !TextUtils.isEmpty(MyApplication.keyMap.get("lng"))) {
                                                    nameStr.append(MyApplication.keyMap.get("lng"));
                                                }
                                                nameStr.append("#");
                                                if (MyApplication.keyMap.containsKey("lat") && !TextUtils.isEmpty(MyApplication.keyMap.get("lat"))) {
                                                    nameStr.append(MyApplication.keyMap.get("lat"));
                                                }
                                                nameStr.append("#");
                                                String[] nameParts = file.getName().split("/");
                                                nameStr.append(".");
                                                // The extension is the text between the first and
                                                // second dots of the compressed file's name, so
                                                // "abc.jpg" gives "jpg".
                                                nameStr.append(nameParts[nameParts.length - 1].split("\\.")[1]);
                                                Log.i("teqing", nameStr.toString());
                                                // The new name replaces the old one in the absolute
                                                // path, which keeps the file in Luban's output
                                                // directory.
                                                File fileCopy = new File(file.getAbsolutePath().replace(file.getName(), nameStr.toString()));
                                                boolean isOk = file.renameTo(fileCopy);
                                                Log.i("teqing", String.valueOf(isOk));
                                                // A file is added only if it exists under the new
                                                // name.
                                                if (fileCopy.exists()) {
                                                    Log.i("teqing", "1");
                                                    uploadList.add(fileCopy);
                                                }
                                            }
                                            // doneInt rises for every successful compression, even
                                            // when the rename did not produce a file. The upload
                                            // then goes ahead with fewer files than photos.
                                            doneInt = doneInt + 1;
                                            // Only the callback that brings doneInt to maxNum
                                            // builds the request. Callbacks can finish in any
                                            // order, and the form values are read at that moment.
                                            if (doneInt == maxNum) {
                                                HashMap<String, Object> params = new HashMap<>();
                                                params.put("token", SPUtils.getToken(CheckLinmianActivity.this));
                                                params.put("vlp", MyApplication.keyMap.get("chepai"));
                                                params.put("vlpc", MyApplication.keyMap.get("carColorValue"));
                                                params.put("weightEx", edEnWeight.getText().toString());
                                                params.put("truckModel", checkTypelCode);
                                                L.e("当前登录人Id=================" + (MyApplication.userLogin != null ? MyApplication.userLogin.getUserId() : ""));
                                                params.put("reason", jianmianCode);
                                                L.e("jianmianCode=================" + jianmianCode);
                                                // Money is entered in yuan with at most two decimals
                                                // and sent as an int in hundredths, rounded to the
                                                // nearest fen. "12.5" becomes 1250 and an empty field
                                                // becomes 0.
                                                params.put("money", Math.round(100 * (TextUtils.isEmpty(edMoney.getText().toString()) ? 0 : Float.valueOf(edMoney.getText().toString()))));
                                                params.put("checkResult", resultCode);
                                                L.e("resultCode=================" + resultCode);
                                                params.put("remark", componentMemo.getText().toString());
                                                params.put("vehicleLane", tv_bottom_lane.getText().toString());
                                                params.put("enStatinCode", stationCode);
                                                String chy = chaYanName.toString();
                                                params.put("checker", chy.substring(0, chy.length() - 1));
//                                                checker   查验员     charger   收费员
                                                String shf = shouFeiname.toString();
                                                params.put("charger", shf.substring(0, shf.length() - 1));
                                                L.e("==============" + (MyApplication.userLogin != null ? MyApplication.userLogin.getUserId() : ""));
                                                if (MyApplication.userLogin != null) {
                                                    params.put("inspectioner", MyApplication.userLogin.getUserId());
                                                } else {
                                                    params.put("inspectioner", "");
                                                }
                                                params.put("transTime", startime);
                                                Map<Object, Object> codeMap = new HashMap<>();
                                                codeMap.put(0, 1);
                                                codeMap.put(1, 2);
                                                codeMap.put(3, 3);
                                                codeMap.put(2, 4);
                                                params.put("vehicleClass", "3");
                                                String plate = MyApplication.keyMap.get("chepai");
                                                // checkTime is the first CheckRecord for keyMap's
                                                // plate ordered by checkTime, or an empty string
                                                // when none exists. Unlike saveCompleted, isSure
                                                // plays no part here.
                                                List<CheckRecord> checkRecordList = SQLite.select().from(CheckRecord.class)
                                                        .where(CheckRecord_Table.vlp.eq(plate))
                                                        .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                                                        .queryList();
                                                if (checkRecordList != null && checkRecordList.size() > 0) {
                                                    CheckRecord checkRecord = checkRecordList.get(0);
                                                    params.put("checkTime", checkRecord.getCheckTime());
                                                } else {
                                                    params.put("checkTime", "");
                                                }
                                                // These fields are always sent empty, and
                                                // wayBillType is always 1.
                                                params.put("transType", "");
                                                params.put("monitorOper", "");
                                                params.put("stationOper", "");
                                                params.put("fieldOper", "");
                                                params.put("mediaType", "");
                                                params.put("wayBillType", 1);
                                                params.put("transactionId", "");
                                                // One multipart request carries the parameters and
                                                // every renamed file.
                                                MyOKHttp.getInstance(context).upLoadFile("records/insert", params, uploadList, new OKHttpCallBack<String>() {
                                                    @Override
                                                    public void onSucess(String res) {
                                                        try {
                                                            progressBar.setVisibility(View.GONE);
                                                            // Only a non-empty response counts as success. The
                                                            // draft is then deleted, keyMap's plate and colour
                                                            // are cleared, and the activity closes. An empty
                                                            // response just hides the progress bar.
                                                            if (!TextUtils.isEmpty(res)) {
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
                                                    public void onFailure(String e) {
                                                        // On failure the draft and page stay as they are, so
                                                        // the user can submit again.
                                                        progressBar.setVisibility(View.GONE);
                                                        if (!TextUtils.isEmpty(e)) {
                                                            Toast.makeText(context, e, Toast.LENGTH_SHORT).show();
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
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, "照片处理失败！", Toast.LENGTH_SHORT).show();
                                }
                            }).launch();
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "照片文件不存在！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Rebuilds the staff labels and the four code and name builders from the on-duty tables.
     * Chargers A and B with codes 1 and 2 and usernames a and b give the label 收费员:A,B,
     * shouFeiCode "1|2|" and shouFeiname "a,b,". With no rows the label keeps only its prefix and
     * the builders stay empty.
     */
    private void updateOnDuty() {
        chaYanCode = new StringBuilder();
        shouFeiCode = new StringBuilder();
        shouFeiname = new StringBuilder();
        chaYanName = new StringBuilder();
        List<OnDutyShoufeiEntity> dutyShouFeiEntities = new ArrayList<>();
        String shouFei = "收费员:";
        dutyShouFeiEntities = SQLite.select().from(OnDutyShoufeiEntity.class).queryList();
        if (dutyShouFeiEntities.size() > 0) {
            for (int i = 0; i < dutyShouFeiEntities.size(); i++) {
                shouFei = shouFei + dutyShouFeiEntities.get(i).getOnDutyName() + ",";
                shouFeiCode.append(dutyShouFeiEntities.get(i).getOnDutyCode()).append("|");
                shouFeiname.append(dutyShouFeiEntities.get(i).getUserName() + ",");
            }
            shouFei = shouFei.substring(0, shouFei.length() - 1);
        }
        tvBottomShoufeier.setText(shouFei);


        String chayan = "查验人:";
        List<OnDutyChayanEntity> dutyChayanEntities = new ArrayList<>();
        dutyChayanEntities = SQLite.select().from(OnDutyChayanEntity.class).queryList();
        if (dutyChayanEntities.size() > 0) {
            for (int i = 0; i < dutyChayanEntities.size(); i++) {
                chayan = chayan + dutyChayanEntities.get(i).getOnDutyName() + ",";
                chaYanCode.append(dutyChayanEntities.get(i).getOnDutyCode()).append("|");
                chaYanName.append(dutyChayanEntities.get(i).getUserName() + ",");
                L.e("chaYanCode============" + chaYanCode);
            }
            chayan = chayan.substring(0, chayan.length() - 1);
        }
        tvBottomChayaner.setText(chayan);
    }

    /**
     * Tag 10004 carries "code,name" for the entry station and must contain a comma. Tag 10003
     * means the on-duty staff changed.
     */
    @Override
    public <T> void update(int tag, T obj) {
        switch (tag) {
            case Contants.CHECK_CHOICE_EN:
                // A value of "101,North" gives stationCode "101" and shows North.
                stationCode = obj.toString().split(",")[0];
                stationName = obj.toString().split(",")[1];
                tvEnToll.setText(stationName);
                tvEnToll.setTextColor(Color.parseColor("#FF50BF22"));
                break;
            case Contants.CHECK_CHOICE_ONDUTY:
                updateOnDuty();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so later notifications are not delivered to this destroyed activity.
        NoticeObserver.getInstance().removeObserver(this);
    }
}
