/*
 * Records a special vehicle check: a plate and its color, one vehicle class from a fixed list,
 * weight, lane, remark, on-duty staff and a grid of photos. The form is then either stored locally
 * as a draft or sent to the server with its photos compressed and renamed. onCreate reloads any
 * draft rows stored for the plate into the photo grid and the form views. Later picker and viewer
 * results edit the shared imageList and the photoNum counter. Leaving goes through a dialog that
 * stores the draft, deletes it, or stays. The static MyApplication.keyMap carries the plate, its
 * color text and its numeric color value, and saving, restoring and submitting all read it.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements NoticeObserver.Observer so the on-duty staff views can be rebuilt by a notice while
 * the screen is open. Registration happens in initViews and removal in onDestroy, so the pairing
 * must be kept if either method changes.
 */
public class CheckTeqingActivity extends MyBaseActivity implements NoticeObserver.Observer {

    @BindView(R.id.record_waybill2_back)
    ImageView recordWaybill2Back;
    @BindView(R.id.iv_truck_model)
    ImageView ivTruckModel;
    @BindView(R.id.tv_truck_model)
    TextView tvTruckModel;
    @BindView(R.id.tv_check_result)
    TextView tvCheckResult;
    @BindView(R.id.lin_truck)
    LinearLayout linTruck;
    @BindView(R.id.ed_remark)
    EditText edRemark;

    @BindView(R.id.reocrd_waybill_head_start_level)
    ImageView reocrdWaybillHeadStartLevel;
    @BindView(R.id.record_waybill2_shadow)
    ImageView recordWaybill2Shadow;

    @BindView(R.id.component_memo)
    EditText componentMemo;
    @BindView(R.id.tv_bottom_lane)
    TextView tvBottomLane;
    @BindView(R.id.tv_bottom_shoufeier)
    TextView tvBottomShoufeier;
    @BindView(R.id.tv_bottom_chayaner)
    TextView tvBottomChayaner;
    @BindView(R.id.tv_bottom_yanhuoer)
    TextView tvBottomYanhuoer;
    @BindView(R.id.tv_bottom_station)
    TextView tvBottomStation;
    @BindView(R.id.lin_bottom_lane)
    LinearLayout linBottomLane;
    @BindView(R.id.lin_bottom_people)
    LinearLayout linBottomPeople;

    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;

    @BindView(R.id.btn_bottom)
    Button btnBottom;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;


    /**
     * Vehicle kind from the launching intent, or 0 when the extras lack "kind". It sets the plate
     * keyboard's vehicle type, decides whether picking a color changes the keyboard limit (only
     * below 2), and selects vehicleClass in saveCompleted.
     */
    private int kind;
    /**
     * Same view as the bound btnBottom, looked up again by id; the plate popup uses it as its
     * anchor.
     */
    private Button btn_bottom;
    private TextView record_waybill2_platenumber;
    private PopupWindow truckModelPopup;
    private ListPopupWindow listPopupWindow;
    private PopupWindow resultPopup;
    private RecyclerView recyclerView_cheat;
    LinearLayout cancel0;
    LinearLayout cancel1;

    private LinearLayoutManager resultLinearLayoutManager;
    private CheckLvtongCheatAdapter cheatAdapter;
    private List<ChecLvtongkCheat> cheatList;
    private RelativeLayout rel_main;
    private PopupWindow lanePopup;
    /**
     * Same view as the bound tvBottomLane, looked up again by id in initViews, so either field
     * reads and writes the same lane text.
     */
    private TextView tv_bottom_lane;
    private TextView dialog_exitlane_ok;
    private EditText dialog_exitlane_content;

    private CheckLvtongImageAdapter imageAdapter;
    private RelativeLayout rel_submit;
    /**
     * Index and label of the grid slot tapped last. onActivityResult reads them for both the
     * picker result (99) and the viewer result (98), so the click handler must set them before
     * starting either activity.
     */
    private int takePhotoTag = 0;
    private String takePhotoTagName = "";
    private String chepai;
    private List<CheckLvtongImage> imageList;
    /**
     * Taken once in onCreate from DateUtil. It is stored as spare1 in the draft row and as
     * transTime in the completed row and the upload, so reopening the screen gives a new value.
     */
    String startime;

    /**
     * Code of the chosen vehicle class, for example "12" for list position 5. The draft restore
     * sets it, and so does a tap in the class list; it is sent as truckModel.
     */
    private String checkTypelCode = "";
    private String checkTypeName = "";
    /**
     * Details rows read for the plate in initViews. Only the first row is used to fill the form,
     * and the list's size later decides whether saveDataAndGoBack deletes older rows.
     */
    List<OthersDatas> list4localdata;
    private String shoufeiString = "";
    //查验人员
    private String chayanString = "";
    /**
     * Classes picked in the class popup. The item click keeps it at most one entry long, and
     * updateCheckUpdate reads it.
     */
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    OthersDatas locadata;
    Localmage localmage;
    /**
     * Photo rows read for the plate in initViews. Their addresses are copied into imageList by
     * position, and the viewer click passes the address at the tapped position.
     */
    List<Localmage> list;
    private String paipai = "";
    private String paiColor = "";
    /**
     * Plate color from the intent, shown next to the plate in the label when isSure is not 100.
     */
    private String color;
    /**
     * Counts photos taken in optional slots during this visit, to number them 选拍1, 选拍2 and so on.
     * It starts at 0 on every open, so numbering restarts after a draft is restored.
     */
    private int huoWuIndex = 0;
    /**
     * Eleven comma-separated color names for the color list. It is split once into colorList, so a
     * list position maps back to its name in the same order.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,绿色,红色," + "未知";
    /**
     * Maps a color name to a plate background drawable. It has one key, 黄, that is not among the
     * eleven list names.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private String[] colorList;
    /**
     * Renamed compressed files that exist on disk, gathered by the compression callbacks in
     * letsSubmit and sent in one upload.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * maxNum is the number of slots with a photo path, and doneInt is the number of compression
     * results processed. The upload starts on the result that makes them equal.
     */
    private int doneInt = 0;
    private int maxNum = 0;
    private Context context;
    List<String> listimage;
    /**
     * When 100, drafts are read under the literal plate key "Aaaaaa" and the label shows the plate
     * from keyMap. With any other value, including the default 0, the intent's plate is used.
     */
    private int isSure;
    private ProgressBar progressBar;
    /**
     * updateOnDuty refills these four builders. The code builders end each entry with "|", and the
     * name builders end each entry with ",", which later substring(0, length - 1) calls remove.
     */
    private StringBuilder chaYanCode = new StringBuilder();
    private StringBuilder shouFeiCode = new StringBuilder();
    int photoNum = 0;
    private StringBuilder chaYanName = new StringBuilder();
    private StringBuilder shouFeiname = new StringBuilder();
    private Map<String, String> mapCarType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order of setup matters. initViews binds tv_bottom_lane, which initLanePopup then writes,
        // and initCheatPopup creates resultPopup, cancel0 and cancel1, which the class click
        // needs. The color map and list popup are built last, but only click handlers read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_teqing);
        ButterKnife.bind(this);
        startime = DateUtil.getData(this);
        context = this;
        progressBar = (ProgressBar) findViewById(R.id.check_progressbar);
        // kind and isSure are read only when the extras contain "kind"; otherwise both keep their
        // default 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("kind")) {
                kind = getIntent().getExtras().getInt("kind");
                isSure = getIntent().getExtras().getInt("isSure");
            }
        }
        initViews();
        initLanePopup();
        initCheatPopup();
        // Every name in colorStr has a key here, so a lookup with a name picked from the list
        // never returns null.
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
        colorList = colorStr.split(",");
        // A single color list shared by every opening of the plate popup. Its anchor and item
        // listener are set again on each color tap.
        listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Height and width are in pixels. Modal means the list takes touch and key input while it
        // is shown.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
    }

    /**
     * Registers for notices and fills the staff views first. It then loads the draft rows for the
     * plate, rebuilds the grid and form, and wires the grid taps.
     */
    private void initViews() {
        NoticeObserver.getInstance().addObserver(this);
        updateOnDuty();
        btn_bottom = (Button) findViewById(R.id.btn_bottom);
        record_waybill2_platenumber = (TextView) findViewById(R.id.record_waybill2_platenumber);
        listimage = new ArrayList<>();
        // The station and inspector labels fall back to plain prefixes when keyMap lacks realname
        // or deptname. A draft row read below can still overwrite both.
        if (MyApplication.keyMap.get("realname") == null) {
            tvBottomStation.setText("收费站");
        } else {
            tvBottomStation.setText(MyApplication.keyMap.get("realname") + "   收费站");
        }
        if (MyApplication.keyMap.get("deptname") == null) {
            tvBottomYanhuoer.setText("验货人：");
        } else {
            tvBottomYanhuoer.setText("验货人：" + MyApplication.keyMap.get("deptname"));
        }
        imageList = new ArrayList<>();

        Intent intent = getIntent();
        chepai = intent.getStringExtra("chepai");
        color = intent.getStringExtra("color");
        L.e("vlpc-----------" + color);
        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        // Picks the draft key. With isSure 100 both tables are queried under "Aaaaaa" and the
        // label shows keyMap's plate and color. Otherwise the intent's plate is the key, and the
        // label is set only when that plate is non-empty.
        if (isSure == 100) {
            list = SQLite.select()
                    .from(Localmage.class)
                    .where(Localmage_Table.vlp.eq("Aaaaaa"))
                    .queryList();
            list4localdata = SQLite.select()
                    .from(OthersDatas.class)
                    .where(OthersDatas_Table.vlp.eq("Aaaaaa"))
                    .queryList();
            record_waybill2_platenumber.setText(MyApplication.keyMap.get("chepai") + "(" + MyApplication.keyMap.get("carColor") + ")");
        } else {
            list = SQLite.select()
                    .from(Localmage.class)
                    .where(Localmage_Table.vlp.eq(chepai))
                    .queryList();
            list4localdata = SQLite.select()
                    .from(OthersDatas.class)
                    .where(OthersDatas_Table.vlp.eq(chepai))
                    .queryList();
            if (!TextUtils.isEmpty(chepai)) {
                record_waybill2_platenumber.setText(chepai + "(" + color + ")");
            }
        }
        // photoNum starts at the number of stored photo rows for this plate that hold a photo.
        // Submitting requires it to be at least 3.
        photoNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getAddress())) photoNum++;
        }
        // Only the first details row is read. Each field is copied only when non-empty, so the
        // defaults and the staff texts set by updateOnDuty stay whenever the draft lacks a value.
        if (list4localdata.size() > 0) {
            if (list4localdata.get(0).getTruckModel() != null && list4localdata.get(0).getTruckModel().length() > 0) {
                tvCheckResult.setText(list4localdata.get(0).getTruckModel());
                // The class code is restored together with its label, so a submit without
                // reopening the class list still sends the stored code.
                checkTypelCode = list4localdata.get(0).getTruckModelCode();
            }
            if (list4localdata.get(0).getWeightEn() != null && list4localdata.get(0).getWeightEn().length() > 0) {
                edRemark.setText(list4localdata.get(0).getWeightEn());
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
            if (list4localdata.get(0).getRemark() != null && list4localdata.get(0).getRemark().length() > 0) {
                componentMemo.setText(list4localdata.get(0).getRemark());
            }
        }
        L.e("list.size()=============" + list.size());
        // Rebuilds the grid from stored rows. Each optional row (flag 1) becomes a type 99 slot,
        // then the three required slots are inserted at the front. For example, two stored
        // optional rows give 证件照, 车头照, 货物照 and two optional slots. If no stored row is optional,
        // updateImage builds the default four slots.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFlag() == 1) {
                    CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                    checkLvtongImage.setFlag(list.get(i).getFlag());
                    checkLvtongImage.setTagName(list.get(i).getTagName());
                    checkLvtongImage.setTag(list.get(i).getTag());
                    checkLvtongImage.setType(99);
                    imageList.add(checkLvtongImage);
                }
            }
            L.e("imageList.size()======555=======" + imageList.size());
            if (imageList.size() > 0) {
                CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                checkLvtongImage.setFlag(0);
                checkLvtongImage.setTagName("证件照");
                checkLvtongImage.setTag(0);
                checkLvtongImage.setType(13);
                imageList.add(0, checkLvtongImage);
                CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
                checkLvtongImage1.setFlag(0);
                checkLvtongImage1.setTagName("车头照");
                checkLvtongImage1.setTag(1);
                checkLvtongImage1.setType(11);
                imageList.add(1, checkLvtongImage1);
                CheckLvtongImage checkLvtongImage2 = new CheckLvtongImage();
                checkLvtongImage2.setFlag(0);
                checkLvtongImage2.setTagName("货物照");
                checkLvtongImage2.setTag(2);
                checkLvtongImage2.setType(24);
                imageList.add(2, checkLvtongImage2);
                imageAdapter.notifyDataSetChanged();
            } else {
                updateImage();
            }
            // Stored addresses are copied by position, so the order the rows come back in must
            // match the slot order. Each row of list also needs a slot at the same index.
            for (int p = 0; p < list.size(); p++) {
                imageList.get(p).setImgUrl(list.get(p).getAddress());
            }
        } else {
            updateImage();
        }
        rel_main = (RelativeLayout) findViewById(R.id.rel_mainteqing);
        tv_bottom_lane = (TextView) findViewById(R.id.tv_bottom_lane);
        // Four columns. The adapter shares imageList, so any later edit needs refreshList or
        // notifyDataSetChanged before it shows.
        gridLayoutManager = new GridLayoutManager(this, 4);
        checkImageRecyclerView.setLayoutManager(gridLayoutManager);
        checkImageRecyclerView.setAdapter(imageAdapter);


        // A tap first stores the slot's tag and name for onActivityResult. When
        // StringUtils.isValidate accepts the slot's URL, the picker starts with request 99. An
        // optional slot is refused with a toast when the same test accepts slot 2's URL. When the
        // test rejects the URL, the viewer starts with request 98 and receives the slot and the
        // plate.
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    takePhotoTag = imageList.get(position).getTag();
                    takePhotoTagName = imageList.get(position).getTagName();
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        if (imageList.get(position).getFlag() == 1) {
                            if (StringUtils.isValidate(imageList.get(2).getImgUrl())) {
                                Toast.makeText(CheckTeqingActivity.this, "请先拍前面的照片！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        Intent intent = new Intent(CheckTeqingActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        Intent intent = new Intent(context, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> picList = new ArrayList<>();
                        picList.add(imageList.get(position));
                        intent.putParcelableArrayListExtra("picList", picList);
                        // The viewer receives the stored address at the same position only when
                        // a stored row exists at that position.
                        if (list.size() > position) {
                            intent.putExtra("path", list.get(position).getAddress());
                        }
                        intent.putExtra("chepai", chepai);
                        startActivityForResult(intent, 98);
                    }
                } catch (Exception e) {
                    // Any exception during the tap, such as an index past the end of imageList, is
                    // printed, and the tap does nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the full-screen lane entry popup once. The lane text is kept through
     * SPUtils.setExitLane and read back with getExitLane the next time this popup is built.
     */
    private void initLanePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exitlane, null);
        dialog_exitlane_content = (EditText) view.findViewById(R.id.dialog_exitlane_content);
        dialog_exitlane_ok = (TextView) view.findViewById(R.id.dialog_exitlane_ok);

        lanePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        lanePopup.setFocusable(true);
        lanePopup.setOutsideTouchable(true);
        // A transparent background, together with focusable and outside-touchable, lets a tap
        // outside or the back key close the popup. The dismiss listener then undoes the dimming
        // from backgroundAlpha(0.5f).
        ColorDrawable dw = new ColorDrawable(0x00000000);
        lanePopup.setBackgroundDrawable(dw);
        lanePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Applies the same !isValidate test as the OK button to decide whether the saved lane
        // fills both the label and the entry box.
        if (!StringUtils.isValidate(SPUtils.getExitLane(this))) {
            String exitLane = SPUtils.getExitLane(this);
            tv_bottom_lane.setText(exitLane);
            dialog_exitlane_content.setText(exitLane);
        }
        dialog_exitlane_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String exitLane = dialog_exitlane_content.getText().toString();
                // The lane is saved, shown and the popup closed only when the entered text passes
                // the !isValidate test. Otherwise the tap leaves the popup open.
                if (!StringUtils.isValidate(exitLane)) {
                    SPUtils.setExitLane(CheckTeqingActivity.this, exitLane);
                    lanePopup.dismiss();
                    tv_bottom_lane.setText(exitLane);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the viewer (98) and the picker (99). Request 97 from the on-duty screen has no
        // branch here, and the staff views change only through update().
        if (requestCode == 98 && data != null) {
            final ArrayList<CheckLvtongImage> picList = data.getParcelableArrayListExtra("picList");
            if (picList == null || picList.size() == 0) {
                // takePhotoTag is used as an index into imageList, and the size guard skips a tag
                // past the end. An empty or missing list from the viewer means the photo was
                // removed, so the slot's path is cleared.
                if (imageList.size() >= takePhotoTag + 1) {
                    imageList.get(takePhotoTag).setImgUrl("");
                    imageAdapter.refreshList(imageList);
                    // photoNum drops only when a photo was removed.
                    photoNum--;
                }
            }
        } else if (requestCode == 99) {
            try {
                if (data != null) {
                    // Only the first returned photo is used. A Localmage row for it is saved at
                    // once under keyMap's plate, before the draft save rewrites all photo rows.
                    final ArrayList<Photo> picList = data.getParcelableArrayListExtra("picList");
                    if (picList != null && picList.size() > 0) {
                        String path = picList.get(0).getPath();
                        listimage.add(path);
                        int flag = imageList.get(takePhotoTag).getFlag();
                        localmage = new Localmage();
                        localmage.setAddress(path);
                        localmage.setFlag(flag);
                        localmage.setTag(takePhotoTag);
                        localmage.setTagName(takePhotoTagName);
                        localmage.setVlp(MyApplication.keyMap.get("chepai"));
                        localmage.save();
                        // photoNum rises only when a photo was returned.
                        photoNum++;
                        // The slot is looked up by takePhotoTag, the same index the flag was read
                        // from above.
                        CheckLvtongImage checkLvtongImage = imageList.get(takePhotoTag);
                        // Filling an optional slot renames it 选拍N and appends a new empty optional
                        // slot whose tag is the current size, which is its own index. For example,
                        // with slots 0 to 3, a photo for slot 3 renames it 选拍1 and adds slot 4
                        // with tag 4. Retaking a filled optional slot also appends another empty
                        // slot.
                        if (flag == 1) {
                            checkLvtongImage.setImgUrl(path);
                            if (flag == 1) {
                                huoWuIndex++;
                                checkLvtongImage.setTagName("选拍" + huoWuIndex);
                                CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
                                checkLvtongImage1.setTag(imageList.size());
                                checkLvtongImage1.setFlag(flag);
                                checkLvtongImage1.setTagName("选拍");
                                checkLvtongImage1.setImgUrl("");
                                imageList.add(checkLvtongImage1);
                                imageAdapter.refreshList(imageList);
                            }
                        } else {
                            checkLvtongImage.setImgUrl(path);
                            imageAdapter.refreshList(imageList);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends the default four slots. Three are required, with flag 0 and types 13, 11 and 24, and
     * one is optional, with flag 1 and type 99. Tags equal positions only when imageList starts
     * empty. Each type becomes the first segment of the uploaded file name in letsSubmit.
     */
    private void updateImage() {
        CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
        checkLvtongImage.setFlag(0);
        checkLvtongImage.setTagName("证件照");
        checkLvtongImage.setTag(0);
        checkLvtongImage.setType(13);
        imageList.add(checkLvtongImage);

        CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
        checkLvtongImage1.setFlag(0);
        checkLvtongImage1.setTagName("车头照");
        checkLvtongImage1.setTag(1);
        checkLvtongImage1.setType(11);
        imageList.add(checkLvtongImage1);

        CheckLvtongImage checkLvtongImage2 = new CheckLvtongImage();
        checkLvtongImage2.setFlag(0);
        checkLvtongImage2.setTagName("货物照");
        checkLvtongImage2.setTag(2);
        checkLvtongImage2.setType(24);
        imageList.add(checkLvtongImage2);

        CheckLvtongImage checkLvtongImage3 = new CheckLvtongImage();
        checkLvtongImage3.setFlag(1);
        checkLvtongImage3.setTagName("选拍");
        checkLvtongImage3.setTag(3);
        checkLvtongImage3.setType(99);
        imageList.add(checkLvtongImage3);
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * One handler for six views, told apart by id. Each popup-showing case dims the window first,
     * and that popup's dismiss listener restores it.
     */
    @OnClick({R.id.record_waybill2_back, R.id.lin_truck, R.id.record_waybill2_platenumber, R.id.lin_bottom_lane, R
            .id.lin_bottom_people, R.id.btn_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_waybill2_back:
                oncancelWaybill();
                break;
            // Shows the class list over rel_main. Both cancel areas only dismiss it, and their
            // listeners are set again on every open.
            case R.id.lin_truck:
                backgroundAlpha(0.5f);
                cancel0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (resultPopup != null) {
                            resultPopup.dismiss();
                        }
                    }
                });
                cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//取消
                        if (resultPopup != null) {
                            resultPopup.dismiss();
                        }
                    }
                });
                resultPopup.setOutsideTouchable(true);
                // Before API 23, a PopupWindow needs a background drawable for outside touches to
                // dismiss it, so one is set for older releases.
                if (Build.VERSION.SDK_INT < 23) {
                    resultPopup.setBackgroundDrawable(new ColorDrawable());
                }
                resultPopup.setFocusable(true);
                resultPopup.update();
                resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            // Opens a bottom popup with a plate keyboard and a color field. Its height is 11/20 of
            // the screen height, for example 1920 px gives 1056. Confirming writes the edited
            // plate and color into keyMap and the label.
            case R.id.record_waybill2_platenumber: {
                try {
                    int Height;
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics dm = new DisplayMetrics();
                    display.getMetrics(dm);
                    Height = dm.heightPixels;
                    View contentView = LayoutInflater.from(context).inflate(R.layout.chepai_modify, null);
                    final PopupWindow modifyPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    modifyPopupWindow.setOutsideTouchable(true);
                    modifyPopupWindow.setHeight(Height * 11 / 20);
                    if (Build.VERSION.SDK_INT < 23) {
                        modifyPopupWindow.setBackgroundDrawable(new ColorDrawable());
                    }
                    modifyPopupWindow.setFocusable(true);
                    modifyPopupWindow.update();
                    modifyPopupWindow.showAtLocation(btn_bottom, Gravity.BOTTOM, 0, 0);
                    final TextView pai = (TextView) contentView.findViewById(R.id.chepai_modify_num);
                    final TextView color = (TextView) contentView.findViewById(R.id.chepai_modify_color);
                    CardView confirm = (CardView) contentView.findViewById(R.id.chepai_modify_next);
                    final KeyBoardInput keyboard = (KeyBoardInput) contentView.findViewById(R.id
                            .chepai_modify_keyboard);

                    // The keyboard receives the vehicle kind and starts cleared, while the two
                    // fields show keyMap's current plate and color.
                    keyboard.setVehicleType(kind);
                    keyboard.clearChePai();
                    pai.setText(MyApplication.keyMap.get("chepai"));
                    color.setText(MyApplication.keyMap.get("carColor"));
                    L.e(":--------------------" + MyApplication.keyMap.get("chepai"));
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Order matters here. The details-row delete uses keyMap's plate
                                // before it is overwritten below, so it removes the rows under the
                                // old plate, while photo rows stay. The delete runs
                                // asynchronously, and the two type-4 queries around it only feed
                                // log lines.
                                List<OthersDatas> list41 = SQLite.select()
                                        .from(OthersDatas.class)
                                        .where(OthersDatas_Table.type.eq(4))
                                        .orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias()))
                                        .queryList();
                                L.e("list41====" + list41.size() + MyApplication.keyMap.get("chepai"));
                                SQLite.delete().from(OthersDatas.class).where
                                        (OthersDatas_Table
                                                .vlp.eq(MyApplication
                                                .keyMap.get("chepai"))).async().execute();
                                List<OthersDatas> list43 = SQLite.select()
                                        .from(OthersDatas.class)
                                        .where(OthersDatas_Table.type.eq(4))
                                        .orderBy(OrderBy.fromNameAlias(OthersDatas_Table.spare1.getNameAlias()))
                                        .queryList();
                                L.e("list43====" + list43.size());
                                record_waybill2_platenumber.setText(pai.getText()
                                        .toString() + "(" + color.getText()
                                        .toString() + ")");//车牌颜色
                                // keyMap and the chepai field are updated together, so the later
                                // draft save, completed row and upload all use the new plate.
                                // carColorValue comes from Contants.getVlpInteger and must parse
                                // as an integer for saveDataAndGoBack and saveCompleted.
                                MyApplication.keyMap.put("chepai", pai.getText().toString());
                                MyApplication.keyMap.put("carColor", color.getText().toString());
                                chepai = pai.getText().toString();
                                // 车牌颜色编号
                                MyApplication.keyMap.put("carColorValue", (Contants.getVlpInteger(color.getText()
                                        .toString())) + "");
                                L.e(":------------111--------" + pai.getText().toString());
                                modifyPopupWindow.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    keyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
                        @Override
                        public void onReceive(String s) {
                            try {
                                // The plate field follows each keystroke. When the typed text is
                                // no longer than the label, the last typed character replaces the
                                // first match, within the typed text, of the stored plate's
                                // character at the same position. replaceFirst reads that old
                                // character as a regular expression. Example: stored AB12 and
                                // typed A1B give old 1 and new B, so the field shows ABB.
                                pai.setText(s);
                                if (!TextUtils.isEmpty(s) && s.length() <= record_waybill2_platenumber.getText()
                                        .toString().trim().length()) {
                                    int length = s.length();
                                    int plateLength = MyApplication.keyMap.get("chepai").length();
                                    String sb = MyApplication.keyMap.get("chepai");
                                    if (plateLength >= length) {
                                        String newStr = s.substring(s.length() - 1);// 获取输入的字符
                                        String oldStr = sb.substring(length - 1, length);// 获取对应的车牌原有的字符
                                        pai.setText(pai.getText()
                                                .toString()
                                                .trim()
                                                .replaceFirst(oldStr, newStr));
                                    }
                                }
                            } catch (Exception e) {
                                // A null stored plate or any other failure here is only printed
                                // and logged, and the field keeps the raw typed text.
                                e.printStackTrace();
                                L.e(e.getMessage() + "===============ss========");
                            }
                        }
                        @Override
                        public void onSuccess(String plateNo) {

                        }
                    });

                    color.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The shared list popup is anchored to this popup's color field, and
                            // its item listener is replaced on each tap so that it writes into the
                            // current field and keyboard.
                            listPopupWindow.setAnchorView(color);
                            listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {// 监听点击的item
                                    color.setText(colorList[position]);
                                    color.setBackgroundResource(colorDrawable.get(colorList[position]));
                                    // Whole names in this list get black text; all others (绿色 too) get
                                    // white.
                                    if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未知").contains(colorList[position])) {
                                        color.setTextColor(Color.BLACK);
                                    } else {
                                        color.setTextColor(Color.WHITE);
                                    }
                                    // For kind 0 or 1, the keyboard limit becomes 8 when the
                                    // picked name is found inside 绿色、渐变绿色、黄绿双拼, and 7 otherwise.
                                    // indexOf is a substring test on the whole picked name. Other
                                    // kinds keep the keyboard's current limit.
                                    if (kind < 2) {
                                        if ("绿色、渐变绿色、黄绿双拼".indexOf(color.getText()
                                                .toString()) >= 0) {
                                            keyboard.setMaxNum(8);
                                        } else {
                                            keyboard.setMaxNum(7);
                                        }
                                    }
                                    listPopupWindow.dismiss();
                                }
                            });
                            listPopupWindow.show();
                        }
                    });
                    // The starting background follows keyMap's color text. A text that is not a
                    // map key gives null, unboxing it throws, and the catch below ends the setup
                    // at this last step.
                    color.setBackgroundResource(colorDrawable.get(color.getText().toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case R.id.lin_bottom_lane:
                // Dims the window and shows the lane popup over rel_main. The popup's dismiss
                // listener set in initLanePopup restores opacity.
                backgroundAlpha(0.5f);
                lanePopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //收费员、查验员、验货员
            case R.id.lin_bottom_people:
                gotoOnDuty();
                break;
            case R.id.btn_bottom://上报
                // Required photos are judged only by the count, not by which slots hold them. For
                // example, three photos in optional slots also pass this check.
                if (photoNum < 3) {
                    Toast.makeText(this, "请拍摄必拍照片再提交！", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean canNext = true;
                // The checks run left to right with &&, so only the first failing field shows its
                // message. The initial true is always replaced by this result.
                canNext = MyUtil.isNotEmpty(context, edRemark, "请输入称重！", 0, 0) && MyUtil.isNotEmpty4Text(context, tvCheckResult, "请输入车型！", 0, 0) && MyUtil.isNotEmpty4Text(context, tv_bottom_lane, "请输入车道！", 0, 0) && MyUtil.isNotEmpty4Text(context, tvBottomShoufeier, "请输入收费人！", 5, 20) && MyUtil.isNotEmpty4Text(context, tvBottomChayaner, "请输入查验人！", 5, 20) && MyUtil.isNotEmpty(context, componentMemo, "请输入备注！", 0, 0);
                L.e("canNext" + canNext);
                if (canNext) {
                    // The progress bar is shown before letsSubmit starts and is hidden in the
                    // upload callbacks or when a photo cannot be prepared.
                    new AlertDialog.Builder(context).setMessage("确定要提交吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.bringToFront();
                            // 上报
                            letsSubmit();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the on-duty staff picker with request 97. Changes made there reach this screen only
     * through the NoticeObserver update, not through onActivityResult.
     */
    private void gotoOnDuty() {
        Intent intent = new Intent(this, CheckOnDutyerActivity.class);
        startActivityForResult(intent, 97);
    }


    /**
     * Sets the whole window's alpha: 0.5f while a popup is up and 1f when it closes. Values run
     * from 0.0 to 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    //车型选择
    private void initCheatPopup() {
        // Builds the full-screen class popup once. The list is single-select, and only the submit
        // area copies the choice into the label.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_teqing, null);
        recyclerView_cheat = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        cancel0 = (LinearLayout) view.findViewById(R.id.cartype_top_cancel);
        cancel1 = (LinearLayout) view.findViewById(R.id.cartype_bottom_cancel);
        rel_submit = (RelativeLayout) view.findViewById(R.id.rel_submit);

        //初始化弹窗popuwindow
        resultPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                false);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        resultPopup.setBackgroundDrawable(dw);
        resultPopup.setOutsideTouchable(true);
        resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The adapter shares cheatList, so setCheatResult fills the list after the adapter exists
        // and then notifies it.
        cheatList = new ArrayList<>();
        //设置弹窗列表
        cheatAdapter = new CheckLvtongCheatAdapter(this, cheatList);
        resultLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheat.setLayoutManager(resultLinearLayoutManager);
        recyclerView_cheat.setAdapter(cheatAdapter);
        setCheatResult();
        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection. The tapped item is marked and appended to addCheatListList,
                // and every other item is removed. An item already in the list is not appended
                // again.
                for (int i = 0; i < cheatList.size(); i++) {
                    if (i == position) {
                        cheatList.get(i).setSelected(true);
                        if (!addCheatListList.contains(cheatList.get(i))) {
                            addCheatListList.add(cheatList.get(i));
                        }
                    } else {
                        cheatList.get(i).setSelected(false);
                        addCheatListList.remove(cheatList.get(i));
                    }
                    // The code and name are assigned on every pass from the same tapped item. A
                    // tap therefore changes the code sent on submit even if the popup's submit
                    // area is never pressed.
                    checkTypelCode = cheatList.get(position).getCode();
                    checkTypeName = cheatList.get(position).getName();
                }
                cheatAdapter.notifyDataSetChanged();
            }
        });
        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the single selected entry, the loop runs once, closing the popup and
                // updating the label. With no selection the tap does nothing and the popup stays
                // open.
                for (int i = 0; i < addCheatListList.size(); i++) {
                    Log.e("--选中", addCheatListList.get(i).getName());
                    resultPopup.dismiss();
                    updateCheckUpdate();
                }
            }
        });
    }

    //获取选中车型
    private void updateCheckUpdate() {
        // Joins the selected names with commas and trims the last comma. For example, one entry
        // 二型货车 gives 二型货车, and entries A and B give A,B. An empty selection clears the label. The
        // text turns red when something is chosen and green otherwise.
        String tvStr;
        if (addCheatListList.size() == 0) {
            tvCheckResult.setText("");
            tvCheckResult.setTextColor(Color.parseColor("#FF50BF22"));
        } else {
            tvStr = "";
            for (int i = 0; i < addCheatListList.size(); i++) {
                tvStr += addCheatListList.get(i).getName() + ",";
            }
            tvStr = tvStr.substring(0, tvStr.length() - 1);
            tvCheckResult.setText(tvStr);
            tvCheckResult.setTextColor(Color.parseColor("#FFFF0000"));
        }
    }

    //车型列表
    private void setCheatResult() {
        // Sixteen fixed classes in list order: codes 1 to 4, 11 to 16 and 21 to 26. A list
        // position maps to its code through this order, for example position 5 is code 12 and
        // position 10 is code 21.
        ChecLvtongkCheat checLvtongkCheat = new ChecLvtongkCheat();
        checLvtongkCheat.setCode("1");
        checLvtongkCheat.setName("一型客车");
        checLvtongkCheat.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat1 = new ChecLvtongkCheat();
        checLvtongkCheat1.setCode("2");
        checLvtongkCheat1.setName("二型客车");
        checLvtongkCheat1.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat2 = new ChecLvtongkCheat();
        checLvtongkCheat2.setCode("3");
        checLvtongkCheat2.setName("三型客车");
        checLvtongkCheat2.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat3 = new ChecLvtongkCheat();
        checLvtongkCheat3.setCode("4");
        checLvtongkCheat3.setName("四型客车");
        checLvtongkCheat3.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat4 = new ChecLvtongkCheat();
        checLvtongkCheat4.setCode("11");
        checLvtongkCheat4.setName("一型货车");
        checLvtongkCheat4.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat5 = new ChecLvtongkCheat();
        checLvtongkCheat5.setCode("12");
        checLvtongkCheat5.setName("二型货车");
        checLvtongkCheat5.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat6 = new ChecLvtongkCheat();
        checLvtongkCheat6.setCode("13");
        checLvtongkCheat6.setName("三型货车");
        checLvtongkCheat6.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat7 = new ChecLvtongkCheat();
        checLvtongkCheat7.setCode("14");
        checLvtongkCheat7.setName("四型货车");
        checLvtongkCheat7.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat8 = new ChecLvtongkCheat();
        checLvtongkCheat8.setCode("15");
        checLvtongkCheat8.setName("五型货车");
        checLvtongkCheat8.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat9 = new ChecLvtongkCheat();
        checLvtongkCheat9.setCode("16");
        checLvtongkCheat9.setName("六型货车");
        checLvtongkCheat9.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat10 = new ChecLvtongkCheat();
        checLvtongkCheat10.setCode("21");
        checLvtongkCheat10.setName("一型专项作业车");
        checLvtongkCheat10.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat11 = new ChecLvtongkCheat();
        checLvtongkCheat11.setCode("22");
        checLvtongkCheat11.setName("二型专项作业车");
        checLvtongkCheat11.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat12 = new ChecLvtongkCheat();
        checLvtongkCheat12.setCode("23");
        checLvtongkCheat12.setName("三型专项作业车");
        checLvtongkCheat12.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat13 = new ChecLvtongkCheat();
        checLvtongkCheat13.setCode("24");
        checLvtongkCheat13.setName("四型专项作业车");
        checLvtongkCheat13.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat14 = new ChecLvtongkCheat();
        checLvtongkCheat14.setCode("25");
        checLvtongkCheat14.setName("五型专项作业车");
        checLvtongkCheat14.setSelected(false);

        ChecLvtongkCheat checLvtongkCheat15 = new ChecLvtongkCheat();
        checLvtongkCheat15.setCode("26");
        checLvtongkCheat15.setName("六型专项作业车");
        checLvtongkCheat15.setSelected(false);

        cheatList.add(checLvtongkCheat);
        cheatList.add(checLvtongkCheat1);
        cheatList.add(checLvtongkCheat2);
        cheatList.add(checLvtongkCheat3);
        cheatList.add(checLvtongkCheat4);
        cheatList.add(checLvtongkCheat5);
        cheatList.add(checLvtongkCheat6);
        cheatList.add(checLvtongkCheat7);
        cheatList.add(checLvtongkCheat8);
        cheatList.add(checLvtongkCheat9);
        cheatList.add(checLvtongkCheat10);
        cheatList.add(checLvtongkCheat11);
        cheatList.add(checLvtongkCheat12);
        cheatList.add(checLvtongkCheat13);
        cheatList.add(checLvtongkCheat14);
        cheatList.add(checLvtongkCheat15);
        cheatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. It goes through the same three-way dialog as the
        // back arrow.
        oncancelWaybill();
    }

    /**
     * The dialog reports one of three types. temp stores the draft and closes, permnate deletes
     * the plate's draft rows and closes, and goback leaves everything unchanged with the screen
     * open.
     */
    private void oncancelWaybill() {

        new CancelBillDialog(this,
                new CustomDialog.DismissCallBack<Integer>() {
                    @Override
                    public void onDismiss(Integer type) {
                        if (CancelBillDialog.cancelBillType.temp.getType().intValue() == type.intValue()) {//暂存
                            boolean canNext = true;
                            // A class label containing 货车车型 blocks the completed-row save, though
                            // the draft rows are still stored.
                            if (tvCheckResult.getText().toString().contains("货车车型")) {
                                canNext = false;
                            }
                            // 是否有拍照
                            if (imageList != null && imageList.size() > 0 && imageList.size() > 2) {
                                // When at least three slots exist, each of the first three, the
                                // required slots, must hold a path.
                                for (int i = 0; i < 3; i++) {
                                    if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                                        canNext = false;
                                    }
                                }
                            }
                            if (canNext) {
                                // Field checks run only when the earlier checks passed. They chain
                                // with &&, so the first failing field shows its message and the
                                // rest are skipped.
                                if (MyUtil.isNotEmpty(CheckTeqingActivity.this.context, CheckTeqingActivity
                                                .this.edRemark,
                                        "请输入入口称重！", 0, 0) &&
                                        MyUtil.isNotEmpty4Text(CheckTeqingActivity.this.context, CheckTeqingActivity
                                                        .this.tvBottomShoufeier,
                                                "请选择收费人", 4, 0)
                                        && MyUtil.isNotEmpty4Text(CheckTeqingActivity.this.context, CheckTeqingActivity
                                                        .this.tvBottomChayaner,
                                                "请选择查验人", 4, 0)
                                        && MyUtil.isNotEmpty4Text(CheckTeqingActivity.this.context, CheckTeqingActivity
                                                        .this.tv_bottom_lane,
                                                "请输入车道！", 0, 0)
                                        && MyUtil.isNotEmpty(CheckTeqingActivity.this.context, CheckTeqingActivity.this
                                                        .componentMemo,
                                                "请输入备注", 0, 0)

                                        ) {

                                    canNext = true;
                                } else {
                                    canNext = false;
                                }
                            }
                            // saveCompleted runs only when every check passes and both on-duty
                            // groups have a name. The photo and details rows are always stored
                            // before closing.
                            if (canNext && shouFeiname.length() > 0 && chaYanName.length() > 0) {
                                // 暂存
                                saveCompleted();
                            }
                            saveDataAndGoBack(true, true);
                            finish();
                        } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == type.intValue()) {//彻底删除
                            // Only photo and details rows keyed by the chepai field are removed. A
                            // completed row saved earlier by a temp save stays.
                            notifyListChange2DeleteRecord();
                            finish();
                        } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == type.intValue()) {//返回
                        }
                    }
                }
                , null).show();
    }

    //暂存时存入过车详情表
    private void saveCompleted() {
        // Writes one completed-record row per plate. It needs a numeric carColorValue and
        // non-empty name builders. When isSure is not 100 and no CheckRecord exists for the plate,
        // the check time is empty. Exceptions are not caught here.
        WaybillcompletedEntity waybillcompletedEntity = new WaybillcompletedEntity();
        waybillcompletedEntity.setVlp(MyApplication.keyMap.get("chepai"));
        waybillcompletedEntity.setVlpc(Integer.parseInt(MyApplication.keyMap.get("carColorValue")));// 车牌颜色
        waybillcompletedEntity.setWeightEn(edRemark.getText().toString());
        L.e("edRemark.getText().toString()=======" + edRemark.getText().toString());
        waybillcompletedEntity.setTruckModel(checkTypelCode);//车型
        waybillcompletedEntity.setVehicleLane(tvBottomLane.getText().toString());//车道
        String chargerNames = shouFeiname.toString();
        int length = chargerNames.length();
        // Strips the trailing comma, so uA,uB, becomes uA,uB. The caller only calls this method
        // when both name builders are non-empty, because substring on an empty builder would
        // throw.
        waybillcompletedEntity.setCharger(chargerNames.substring(0, length - 1));// 收费员
        if (MyApplication.userLogin != null) {
            waybillcompletedEntity.setInspectioner(MyApplication.userLogin.getUserId());// 验货员
        } else {
            waybillcompletedEntity.setInspectioner("");// 验货员
        }
        String checkerNames = chaYanName.toString();
        waybillcompletedEntity.setChecker(checkerNames.substring(0, checkerNames.length() - 1));// 查验人
        waybillcompletedEntity.setTransTime(startime);//入口时间
        waybillcompletedEntity.setRemark(componentMemo.getText().toString());//备注
        // Maps kind to vehicle class: 0 to 1, 1 to 2, 2 to 4 and 3 to 3. Any other kind gets null
        // from the map.
        Map<Integer, Integer> iMap = new HashMap<>();
        iMap.put(0, 1);
        iMap.put(1, 2);
        iMap.put(3, 3);
        iMap.put(2, 4);
        waybillcompletedEntity.setVehicleClass(iMap.get(kind));
        if (isSure == 100) {
            waybillcompletedEntity.setCheckTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        } else {
            // The orderBy gives no direction, so SQL sorts ascending, and index 0 holds the
            // earliest check time stored for the plate.
            List<CheckRecord> checkRecordList = SQLite.select()
                    .from(CheckRecord.class)
                    .where(CheckRecord_Table.vlp.eq(chepai))
                    .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime.getNameAlias()))
                    .queryList();
            if (checkRecordList != null && checkRecordList.size() > 0) {
                L.e("checkRecordList===========" + checkRecordList.get(0).getCheckTime());
                waybillcompletedEntity.setCheckTime(checkRecordList.get(0).getCheckTime());
            } else {
                waybillcompletedEntity.setCheckTime("");
            }
        }
        // The delete keys on the chepai field, while the new row takes keyMap's plate. After a
        // plate edit both are set together, so an older completed row for the plate is replaced.
        // The query after only feeds a log line.
        SQLite.delete().from(WaybillcompletedEntity.class).where(WaybillcompletedEntity_Table.vlp.eq(chepai)).execute
                ();
        waybillcompletedEntity.save();
        List<WaybillcompletedEntity> waybillcompletedEntities = SQLite.select().from(WaybillcompletedEntity.class)
                .queryList();
        L.e("waybillcompletedEntities.size" + waybillcompletedEntities.size());
    }

    /**
     * Rewrites the draft for keyMap's plate. All its photo rows are deleted and one row is saved
     * per grid slot, including empty ones, so the slot layout returns on reopen while photoNum
     * counts only rows with an address. One type 4 details row is then built from the non-empty
     * fields.
     */
    private void saveDataAndGoBack(boolean is4Temp, boolean goback) {
        SQLite.delete().from(Localmage.class).where(Localmage_Table.vlp.eq(MyApplication.keyMap.get("chepai"))).execute();
        L.e("imageList===" + imageList.size());
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                CheckLvtongImage checkLvtongImage = imageList.get(i);
                Localmage image = new Localmage();
                image.setTag(checkLvtongImage.getTag());
                image.setTagName(checkLvtongImage.getTagName());
                image.setFlag(checkLvtongImage.getFlag());
                image.setAddress(checkLvtongImage.getImgUrl());
                image.setVlp(MyApplication.keyMap.get("chepai"));
                image.save();

                List<ImageStorage> imageStorages = SQLite.select().from(ImageStorage.class).queryList();
            }
        }

        locadata = new OthersDatas();
        L.e("chepai============" + chepai);
        locadata.setVlp(MyApplication.keyMap.get("chepai"));
        locadata.setType(4);
        locadata.setSpare1(startime);//入口时间
        // 车牌颜色
        locadata.setSpare4(Integer.parseInt(MyApplication.keyMap.get("carColorValue")));
        if (tvCheckResult.getText().toString().trim().length() > 0) {
            locadata.setTruckModel(tvCheckResult.getText().toString());//车型
            locadata.setTruckModelCode(checkTypelCode);//车型编码
        }
        if (edRemark.getText().toString().trim().length() > 0) {
            locadata.setWeightEn(edRemark.getText().toString());//入口称重
        }
        if (tvBottomLane.getText().toString().trim().length() > 0) {
            locadata.setVehicleLane(tvBottomLane.getText().toString());//车道
        }

        if (tvBottomShoufeier.getText().toString().trim().length() > 0) {
            locadata.setCharger(tvBottomShoufeier.getText().toString());//收费员
            // String.valueOf on the builder keeps the trailing separator, so codes 7 and 9 are
            // stored as 7|9|.
            locadata.setChargerCode(String.valueOf(shouFeiCode));
        }
        if (tvBottomChayaner.getText().toString().trim().length() > 0) {
            locadata.setChecker(tvBottomChayaner.getText().toString());//查验人
            locadata.setCheckerCode(String.valueOf(chaYanCode));
        }
        if (tvBottomYanhuoer.getText().toString().trim().length() > 0) {
            locadata.setInspectioner(tvBottomYanhuoer.getText().toString());//验货人
        }
        if (tvBottomStation.getText().toString().trim().length() > 0) {
            locadata.setExStation(tvBottomStation.getText().toString());//收费站
        }
        if (componentMemo.getText().toString().trim().length() > 0) {
            locadata.setRemark(componentMemo.getText().toString());//备注
        }
        L.e("isSure===================" + isSure);
        // With isSure 100 the row is added without deleting older rows. Otherwise rows keyed by
        // the chepai field are deleted first, and only when the draft load found some.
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
     * Removes the plate's photo and details draft rows, keyed by the chepai field. It is called
     * for the delete choice and after a successful upload.
     */
    private void notifyListChange2DeleteRecord() {
        //删除照片
        SQLite.delete()
                .from(Localmage.class)
                .where(Localmage_Table.vlp.eq(chepai))
                .execute();
        //删除过车详情
        SQLite.delete().from(OthersDatas.class).where(OthersDatas_Table.vlp.eq(chepai)).execute();
    }

    /**
     * Counts the slots with a path into maxNum, then starts a Luban compression for each such file
     * that exists. Each successful result is renamed and added to uploadList, and doneInt is
     * raised. The result that brings doneInt to maxNum sends the form fields and uploadList to
     * records/insert, so uploadList holds files in the order their results arrive.
     */
    private void letsSubmit() {
        // Counters and the file list are reset on each submit, so a retry after a failure starts
        // from empty state.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                maxNum++;
            }
        }
        //将图片压缩并重命名
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                // A missing file hides the progress bar and shows a toast. It still counts in
                // maxNum but never adds to doneInt.
                if (file.exists()) {
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File _file) {
                                    // A null result adds nothing to doneInt.
                                    if (_file != null) {

                                        try {
                                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                                            String nowtime2 = simpleDateFormat2.format(new Date());
                                            // The new name is type#address#time#lng#lat#.ext, with
                                            // an empty segment wherever keyMap lacks a value. For
                                            // example, type 13 with no address, lng or lat and a
                                            // file abc.jpg gives 13##T###.jpg, where T is the
                                            // 17-digit time.
                                            StringBuilder nameBuilder = new StringBuilder();
                                            //文件类型
                                            nameBuilder.append(temp.getType());
                                            L.e("照片类型：" + temp.getType());
                                            nameBuilder.append("#");
                                            // When keyMap is null, no file is renamed or added,
                                            // yet doneInt still counts this result.
                                            if (MyApplication.keyMap != null) {
                                                //执法站地址
                                                if (MyApplication.keyMap.containsKey("address") && !TextUtils
                                                        .isEmpty(MyApplication.keyMap.get("address"))) {
                                                    nameBuilder.append(MyApplication.keyMap.get("address"));
                                                }
                                                nameBuilder.append("#");
                                                //拍照时间
                                                nameBuilder.append(nowtime2);
                                                nameBuilder.append("#");
                                                //经度
                                                if (MyApplication.keyMap.containsKey("lng") && !TextUtils
                                                        .isEmpty(MyApplication.keyMap.get("lng"))) {
                                                    nameBuilder.append(MyApplication.keyMap.get("lng"));
                                                }
                                                nameBuilder.append("#");
                                                //纬度
                                                if (MyApplication.keyMap.containsKey("lat") && !TextUtils
                                                        .isEmpty(MyApplication.keyMap.get("lat"))) {
                                                    nameBuilder.append(MyApplication.keyMap.get("lat"));
                                                }
                                                nameBuilder.append("#");
                                                String[] split = _file.getName().split("/");
                                                nameBuilder.append(".");
                                                // split2[1] is the text after the first dot of the
                                                // compressed file's name. A name with no dot throws
                                                // here, and the catch below then skips the doneInt
                                                // step for this file.
                                                String[] split2 = split[split.length - 1].split("\\.");
                                                nameBuilder.append(split2[1]);
                                                Log.i("teqing", nameBuilder.toString());
                                                // The new path replaces the old name inside the
                                                // absolute path with String.replace. The file joins
                                                // uploadList only if it exists under the new name
                                                // after renameTo.
                                                File newFile = new File(_file.getAbsolutePath().replace(_file.getName(),
                                                        nameBuilder.toString()));

                                                L.e("========文件名：" + newFile);
                                                boolean result = _file.renameTo(newFile);
                                                Log.i("teqing", String.valueOf(result));
                                                if (newFile.exists()) {
                                                    Log.i("teqing", "1");
                                                    uploadList.add(newFile);
                                                }
                                            }
                                            // doneInt reaches maxNum on a single result, which
                                            // sends one request for the whole form.
                                            doneInt++;
                                            if (doneInt == maxNum) {
                                                Map params = new HashMap<>();
                                                //通用属性
                                                params.put("token", SPUtils.getToken(CheckTeqingActivity.this));
                                                // 车辆信息
                                                params.put("vlp", MyApplication.keyMap.get("chepai"));
                                                L.e("车牌颜色===" + MyApplication.keyMap.get("carColorValue"));
                                                params.put("vlpc", MyApplication.keyMap.get("carColorValue"));
                                                L.e("vlpc" + MyApplication.keyMap.get("carColorValue"));
                                                // 编辑属性
                                                params.put("weightEx", edRemark.getText().toString());//称重
                                                params.put("truckModel", checkTypelCode);//车型
                                                L.e("checkTypelCode=================" + checkTypelCode);
                                                params.put("remark", componentMemo.getText().toString());//备注
                                                params.put("vehicleLane", tv_bottom_lane.getText().toString());
                                                String checkerNames = chaYanName.toString();
                                                // The checker and charger names lose their trailing
                                                // comma here. The on-duty label checks before submit
                                                // are what stand between an empty builder and this
                                                // substring.
                                                params.put("checker", checkerNames.substring(0, checkerNames.length() - 1));//查验人
                                                L.e("t1=================" + checkerNames);
                                                String chargerNames = shouFeiname.toString();
                                                params.put("charger", chargerNames.substring(0, chargerNames.length() - 1));//收费员

                                                if (MyApplication.userLogin != null) {
                                                    L.e("MyApplication.userLogin.getUserId()" + MyApplication.userLogin.getUserId());
                                                    params.put("inspectioner", MyApplication
                                                            .userLogin.getUserId());//验货员
                                                    L.e("===========================1111===============");
                                                } else {
                                                    params.put("inspectioner", "");//验货员
                                                }
                                                params.put("transTime", startime);//进站时间
                                                Map<Integer, Integer> iMap = new HashMap<>();
                                                iMap.put(0, 1);
                                                iMap.put(1, 2);
                                                iMap.put(3, 3);
                                                iMap.put(2, 4);
                                                // vehicleClass is sent as the fixed value 4, while
                                                // saveCompleted derives it from kind.
                                                params.put("vehicleClass", "4");
                                                String vlp1 = MyApplication.keyMap.get("chepai");
                                                // As in saveCompleted, the earliest stored check
                                                // time for the plate is sent, or an empty string
                                                // when none exists.
                                                List<CheckRecord> checkRecordList = SQLite.select()
                                                        .from(CheckRecord.class)
                                                        .where(CheckRecord_Table.vlp.eq(vlp1))
                                                        .orderBy(OrderBy.fromNameAlias(CheckRecord_Table.checkTime
                                                                .getNameAlias()))
                                                        .queryList();
                                                if (checkRecordList != null && checkRecordList.size() > 0) {//检查时间
                                                    params.put("checkTime", checkRecordList.get(0).getCheckTime());
                                                } else {
                                                    params.put("checkTime", "");
                                                }
                                                params.put("transType", "");
                                                params.put("monitorOper", "");
                                                params.put("stationOper", "");
                                                params.put("fieldOper", "");
                                                //媒体类型
                                                params.put("mediaType", "");
                                                params.put("wayBillType", 1);
                                                params.put("transactionId", "");
                                                MyOKHttp.getInstance(context).upLoadFile("records/insert", params, uploadList,
                                                        new OKHttpCallBack<String>() {
                                                            @Override
                                                            public void onSucess(String data) {
                                                                try {
                                                                    progressBar.setVisibility(View.GONE);
                                                                    // A non-empty response counts as success. The draft
                                                                    // rows are deleted, the plate and color entries in
                                                                    // keyMap are cleared, and the screen closes. An
                                                                    // empty response only hides the progress bar, and
                                                                    // the draft stays.
                                                                    if (!TextUtils.isEmpty(data)) {
                                                                        Toast.makeText(context,
                                                                                "上报成功！", Toast.LENGTH_SHORT).show();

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
                                                            public void onFailure(String errMsg) {
                                                                progressBar.setVisibility(View.GONE);
                                                                if (!TextUtils.isEmpty(errMsg)) {
                                                                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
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
                                    // Each failed compression shows its own toast. The failed file
                                    // never adds to doneInt.
                                    e.printStackTrace();
                                    progressBar.setVisibility(View.GONE);
                                    Toast.makeText(context, "照片处理失败，请重新提交！", Toast.LENGTH_SHORT).show();
                                }
                            }).launch();
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "照片处理失败，请重新提交！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Reads every on-duty charger and checker row and rebuilds both labels and all four builders
     * from scratch. For example, charger rows with names A and B, codes 7 and 9, and user names uA
     * and uB give the label 收费员:A,B, shouFeiCode 7|9| and shouFeiname uA,uB,. No rows leave only
     * the prefix and empty builders, and an empty name builder keeps saveCompleted from running.
     */
    private void updateOnDuty() {
        chaYanCode = new StringBuilder();
        shouFeiCode = new StringBuilder();
        shouFeiname = new StringBuilder();
        chaYanName = new StringBuilder();
        List<String> onDutyShoufeiEntitys = new ArrayList<>();
        List<OnDutyShoufeiEntity> newShouFei = SQLite.select()
                .from(OnDutyShoufeiEntity.class)
                .queryList();
        int size = newShouFei.size();
        String shouFeiyuan = "收费员:";
        if (size > 0) {
            for (int i = 0; i < newShouFei.size(); i++) {
                shouFeiyuan += newShouFei.get(i).getOnDutyName() + ",";
                shouFeiCode.append(newShouFei.get(i).getOnDutyCode() + "|");
                shouFeiname.append(newShouFei.get(i).getUserName() + ",");
            }
            shouFeiyuan = shouFeiyuan.substring(0, shouFeiyuan.length() - 1);
        }
        tvBottomShoufeier.setText(shouFeiyuan);
        String chaYanyuan = "查验人:";
        List<OnDutyChayanEntity> onDutyShoufeiEntitys2 = new ArrayList<>();
        List<OnDutyChayanEntity> newChaYanyuan = SQLite.select()
                .from(OnDutyChayanEntity.class)
                .queryList();
        if (newChaYanyuan.size() > 0) {
            for (int i = 0; i < newChaYanyuan.size(); i++) {
                chaYanyuan += newChaYanyuan.get(i).getOnDutyName() + ",";
                chaYanCode.append(newChaYanyuan.get(i).getOnDutyCode() + "|");
                chaYanName.append(newChaYanyuan.get(i).getUserName() + ",");
                L.e("chaYanCode============" + chaYanCode);
            }
            chaYanyuan = chaYanyuan.substring(0, chaYanyuan.length() - 1);
        }
        tvBottomChayaner.setText(chaYanyuan);
    }

    @Override
    public <T> void update(int noticeType, T value) {
        // Only CHECK_CHOICE_ONDUTY notices are acted on. They rebuild the staff labels and the
        // code and name builders used by saving and upload.
        if (noticeType == Contants.CHECK_CHOICE_ONDUTY) {
            updateOnDuty();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared NoticeObserver so it stops calling this destroyed screen. It
        // pairs with the addObserver call in initViews.
        NoticeObserver.getInstance().removeObserver(this);
    }
}
