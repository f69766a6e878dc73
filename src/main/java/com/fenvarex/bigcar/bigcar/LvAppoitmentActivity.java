package com.fenvarex.bigcar.bigcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.ChoiceGoodsActivity;
import com.fenvarex.bigcar.activity.ChoiceTollActivity;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.activity.PicManagementActivity;
import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonVehicleBodyColor;
import com.fenvarex.bigcar.model.BigCarCommonVehicleStructNew;
import com.fenvarex.bigcar.model.CheckInfoLocal;
import com.fenvarex.bigcar.model.CheckInfoLocal_Table;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.GoodsChoice;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.CustomDatePicker;
import com.fenvarex.bigcar.utils.DateFormatUtils;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered with NoticeObserver in initView and removed in onDestroy, so update receives goods
 * and station selections while the screen exists. The OnDatimePickedListener callback only shows a
 * toast; both time fields are set through CustomDatePicker callbacks instead.
 */
public class LvAppoitmentActivity extends MyBaseActivity implements OnDatimePickedListener, NoticeObserver.Observer {
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    @BindView(R.id.zhuangtai_1)
    View zhuangtai1;
    @BindView(R.id.audit_status)
    TextView auditStatus;
    @BindView(R.id.audit_status_ttt)
    TextView auditStatusTtt;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.audit_status_Relativ)
    RelativeLayout auditStatusRelativ;

    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_orderNumber)
    EditText edOrderNumber;
    /**
     * Goods picked in ChoiceGoodsActivity and delivered through update with
     * Contants.CHECK_CHOICE_GOODS. It stays null until a selection arrives, and updateGoods and
     * the report methods check for null before joining its ids and names.
     */
    private List<GoodsChoice> choiceList;

    @BindView(R.id.tv_selected_time)
    TextView mTvSelectedTime;
    @BindView(R.id.tv_selected_time1)
    TextView mTvSelectedTime1;


    @BindView(R.id.tv_vehicleType)
    TextView tvVehicleType;
    @BindView(R.id.tv_vehicleStruct)
    TextView tvVehicleStruct;
    @BindView(R.id.tv_vehicleBrand)
    TextView tvVehicleBrand;
    @BindView(R.id.tv_vehicleBodyColor)
    TextView tvVehicleBodyColor;
    @BindView(R.id.tv_startStationCode)
    TextView tvStartStationCode;
    @BindView(R.id.tv_startStationName)
    TextView tvStartStationName;
    @BindView(R.id.tv_goods)
    TextView tvGoods;

    @BindView(R.id.tv_custom)// 承运客户名称
            TextView tvCustom;

    @BindView(R.id.detail_tv122)
    TextView detailTv122;

    @BindView(R.id.axes_num)
    EditText axesNum;

    /**
     * Custom plate keyboard inside the keyboo container. The color popup switches its maximum
     * plate length between 7 and 8, and it calls back on each keystroke and again when the plate
     * is complete.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;



    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_report)
    Button btnReport;


    /**
     * Looked up in initTitles by the same id as the bound checkImageRecyclerView. initView gives
     * it imageAdapter over imageList, and loading an existing order swaps in imageAdapter1 over
     * imageList1.
     */
    private RecyclerView check_image_recyclerView;

    /**
     * Grid for the added-photo slots of imageList3; only edit mode puts entries into that list,
     * through updateImage3 and result 993.
     */
    private RecyclerView check_image_recyclerView3;

    private TextView tv_title;
    private RelativeLayout rel_back;
    /**
     * imageAdapter serves imageList and imageAdapter3 serves imageList3; each change to those
     * lists is followed by refreshList on the matching adapter.
     */
    private CheckLvtongImageAdapter imageAdapter;
    private CheckLvtongImageAdapter imageAdapter3;
    /**
     * mTimerPicker picks the start time from now to 24 hours ahead; mTimerPicker1 is rebuilt
     * whenever the start changes, so its range is the 48 hours after startTimeMills.
     */
    private CustomDatePicker mTimerPicker;
    private CustomDatePicker mTimerPicker1;
    /**
     * Color names in the order shared by the popup adapter and colorList, so a popup position
     * indexes colorList directly. Contants.getVlpInteger turns these same names into the numeric
     * plate color that is sent to the server.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时车牌,未确定,绿色,红色";
    private String[] colorList;
    /**
     * Maps each of the eleven names in colorStr to a plate background drawable; filled in
     * initView. 白色, 临时车牌 and 未确定 share the white background.
     */
    private Map<String, Integer> colorDrawable = new HashMap<String, Integer>();
    /**
     * Plate color code and plate number read from the launching Intent's extras in edit mode and
     * passed to checkMsgHttp4order.
     */
    private int vlpc;
    private String vlp;
    private ListPopupWindow listPopupWindow;
    private LinearLayout lin_top;
    private List<CheckLvtongImage> imageList;
    private List<CheckLvtongImage> imageList3;
    /**
     * Start time in milliseconds chosen in the first picker, initially the moment the activity is
     * created; initTimerPicker1 bases the end picker's range on it.
     */
    private long startTimeMills = System.currentTimeMillis();
    /**
     * Index of the grid slot last tapped, stored before a picker or management screen is started
     * and read when its result arrives. For imageList it is the slot's tag, which stays equal to
     * the index because removals renumber later tags; for imageList1 and imageList3 it is the
     * adapter position.
     */
    private int takePhotoTag = 0;

    /**
     * Running counters that number filled "其他"/"新增" and "证据照" slots. huoWuIndex is shared by the
     * new-appointment grid and the added-photo grid, so its numbering continues across both.
     */
    private int huoWuIndex = 0;
    private int zhengJuIndex = 0;

    /**
     * Code and name of the entry and exit toll stations, split from the "code,name" string that
     * update receives. The report methods use them only when the displayed station name differs
     * from the one in optJSONObject4report, and they stay empty strings until a station is chosen.
     */
    private String stationCode4en = "";

    private String stationName4en = "";
    private String stationCode4ex = "";
    private String stationName4ex = "";
    /**
     * Photos of the loaded order, rebuilt from its fileList by setData4dangban4base or
     * setData4dangban4order each time a record is shown.
     */
    private List<CheckLvtongImage> imageList1 = new ArrayList<>();
    private CheckLvtongImageAdapter imageAdapter1;
    private Bundle bundle;
    private Context context;
    /**
     * Compressed, renamed photo files gathered by the Luban callbacks. reportData and
     * reportData4modify reset it when they start, and reportData4Test sends whatever it holds at
     * that moment.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Edit-mode working list: loaded photos without the server path segment plus every added-photo
     * slot, rebuilt by each reportData4modify call.
     */
    private List<CheckLvtongImage> tempList = new ArrayList<>();
    /**
     * doneInt counts finished compressions and maxNum the slots with a path; the upload request is
     * built when the two become equal. Example: three filled slots give maxNum 3, and the third
     * successful compression sends.
     */
    private int doneInt = 0;
    private int maxNum = 0;
    /**
     * Parses the record's endDate and also formats then reparses the current time, which drops the
     * milliseconds so both sides compare at whole-second precision.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Last record returned by customBasicInfo or customOrderInfo, first array element only. Report
     * methods read the unchanged fields from it; it stays null until a query returns data, and
     * reportData then starts from an empty object.
     */
    JSONObject optJSONObject4report;

    /**
     * Gate checked by the report button. checkMsgHttp4Bas sets it false when the customer is
     * missing or expired or the request fails, and true again for a customer whose end date is
     * later than now; initdata resets it to true.
     */
    private Boolean isReport = true;
    /**
     * Loading dialog created by the report button; mHandler closes it ten seconds later, and the
     * compression error and missing-file paths close it at once.
     */
    private Dialog mDialog;
    @BindView(R.id.scrollView_bg)
    ScrollView scrollViewBg;

    @BindView(R.id.keyboo)
    LinearLayout keyboo;

    @BindView(R.id.checkMsg)
    RelativeLayout checkMsg;

    @BindView(R.id.rel_goods)
    RelativeLayout relGoods;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_time1)
    LinearLayout llTime1;
    @BindView(R.id.newPic)
    RelativeLayout newPic;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.check_image_recyclerView3)
    RecyclerView checkImageRecyclerView3;
    @BindView(R.id.newPgoto)
    LinearLayout newPgoto;
    @BindView(R.id.Ex_station_cho)
    RelativeLayout ExStationCho;
    @BindView(R.id.En_station_cho)
    RelativeLayout EnStationCho;
    @BindView(R.id.detail_tv11114)
    TextView detailTv11114;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * ButterKnife has to bind before initTitles and initView touch the bound views, and initdata
     * runs last because its query result replaces the adapter and texts that initView set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lv_appoitment);
        ButterKnife.bind(this);
        context = this;
        initTitles();
        initView();
        initdata();
    }


    /**
     * In edit mode, takes plate and color from the extras, shows the rejected-status banner and
     * the photo sections, and starts the order query that later fills the form. Without extras the
     * screen stays a blank new appointment.
     */
    private void initdata() {
        isReport = true;
        bundle = getIntent().getExtras();
        if (null != bundle) {
            // Bundle.getInt gives 0 and getString gives null when a key is absent, and those
            // values are then sent to the order query as they are.
            vlpc = bundle.getInt("vlpc");
            vlp = bundle.getString("vlp");

            auditStatus.setBackgroundResource(R.drawable.plate_num_red);
            auditStatus.setText("审核驳回");
            auditStatusRelativ.setVisibility(View.VISIBLE);
            zhuangtai1.setVisibility(View.VISIBLE);
            // vlpc is an int in the extras; appending "" turns it into the string parameter the
            // query takes.
            checkMsgHttp4order(vlp, vlpc + "");
            newPgoto.setVisibility(View.VISIBLE);
            newPic.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sizes the lin_top spacer to the status-bar height, shows the back button that finishes the
     * activity and sets the title text.
     */
    private void initTitles() {
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        params.height = getStatusBarHeight();
        lin_top.setLayoutParams(params);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.VISIBLE);
        tv_title.setText("车辆预约");
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        check_image_recyclerView3 = (RecyclerView) findViewById(R.id.check_image_recyclerView3);
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // From here on update can be called with goods and station choices; onDestroy removes the
        // registration.
        NoticeObserver.getInstance().addObserver(this);
        listPopupWindow = new ListPopupWindow(this);
        // 此处使用自定义的弹窗布局/adapter
        ArrayAdapter<String> apAdapter = new ArrayAdapter<String>(this, R.layout.list_pop_up_window_inflate, colorStr.split(","));
        listPopupWindow.setAdapter(apAdapter);
        // 此处设置弹窗宽高
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Height, width and vertical offset are pixel values.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the picked name on the plate-color button and switches its background to
                // the matching drawable from colorDrawable.
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Light plate backgrounds get black text and all others get white. The test
                // matches whole color names only.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // Substring test against one joined string: among the colorList names only 渐变绿色,
                // 绿色 and 黄绿双拼 occur in it, so those three allow 8 plate characters and the other
                // eight names allow 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();

            }
        });
        // While the plate field has focus the system keyboard is hidden and suppressed with
        // TYPE_NULL and the custom keyboard container is shown; losing focus hides the container
        // again.
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);  //强制隐藏键盘

                    //屏蔽系统软键盘，显示自定义键盘
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    //隐藏自定义键盘
                    keyboo.setVisibility(View.GONE);
                }
            }
        });

        // onReceive mirrors every keystroke into the plate field in formatted form; onSuccess does
        // the same once the plate is complete and then opens the confirmation dialog.
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String value) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(value));
            }

            @Override
            public void onSuccess(String value) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(value));
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Every name in colorStr gets an entry, so a name chosen from the popup always finds a
        // drawable.
        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时车牌", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorDrawable.put("未确定", R.drawable.plate_num_white);
        colorList = colorStr.split(",");

        SQLite.select().from(CheckInfoLocal.class).where(CheckInfoLocal_Table.vlp.eq("plate"))
                .orderBy(OrderBy.fromNameAlias(CheckInfoLocal_Table.id.getNameAlias()))
                .queryList();

        // Both pickers are created up front; the end picker is recreated each time a start time is
        // picked.
        initTimerPicker();
        initTimerPicker1();

        imageList = new ArrayList<>();
        imageList3 = new ArrayList<>();

        // Both photo grids lay out three slots per row.
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        check_image_recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView3.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        imageAdapter3 = new CheckLvtongImageAdapter(this, imageList3);
        check_image_recyclerView.setAdapter(imageAdapter);
        check_image_recyclerView3.setAdapter(imageAdapter3);

        // Seeds imageList with the six default slots before the click listener is attached.
        updateImage();
        // A tap records the slot's tag in takePhotoTag. When StringUtils.isValidate accepts the
        // slot's URL, the camera permission is requested if missing and the picker opens with
        // request 99; otherwise the single slot is handed to PicManagementActivity with request
        // 98. Exceptions are caught and printed.
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    takePhotoTag = imageList.get(position).getTag();
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        int flag = imageList.get(position).getFlag();

                        if (flag == 1||flag == 2) {

                        } else {

                        }
                        //检查是否已经有授权
                        if (ActivityCompat.checkSelfPermission(LvAppoitmentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // The permission request does not wait for an answer; the picker is
                            // started right after it.
                            ActivityCompat.requestPermissions(LvAppoitmentActivity.this, new String[]{Manifest.permission.CAMERA}, 200);
                        }
                        Intent intent4pic = new Intent(LvAppoitmentActivity.this, Select_or_Picture_Activity.class);
                        // Request 99 makes onActivityResult write the picked path into imageList
                        // at takePhotoTag, or into imageList1 in edit mode.
                        startActivityForResult(intent4pic, 99);
                    } else {
                        // Request 98 lets the management screen hand back an empty list, which
                        // onActivityResult treats as deleting this photo.
                        Intent intent4pic = new Intent(LvAppoitmentActivity.this, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> photoList = new ArrayList<>();
                        photoList.add(imageList.get(position));
                        intent4pic.putParcelableArrayListExtra("picList", photoList);
                        startActivityForResult(intent4pic, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        imageAdapter3.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Here the adapter position itself is stored, and the picker uses request 993
                    // so onActivityResult writes into imageList3 rather than imageList.
                    takePhotoTag = position;
                    if (StringUtils.isValidate(imageList3.get(position).getImgUrl())) {
                        int flag = imageList3.get(position).getFlag();

                        if (flag == 1||flag == 2) {

                        } else {

                        }
                        //检查是否已经有授权
                        if (ActivityCompat.checkSelfPermission(LvAppoitmentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(LvAppoitmentActivity.this, new String[]{Manifest.permission.CAMERA}, 200);
                        }
                        Intent intent4pic = new Intent(LvAppoitmentActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent4pic, 993);
                    } else {
                        Intent intent4pic = new Intent(LvAppoitmentActivity.this, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> photoList = new ArrayList<>();
                        photoList.add(imageList3.get(position));
                        intent4pic.putParcelableArrayListExtra("picList", photoList);
                        startActivityForResult(intent4pic, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the operator to confirm the keyed plate and its color. "Again" closes the dialog and
     * clears both the field and the keyboard's buffer; "next" hides the keyboard and queries the
     * order in edit mode or the customer's basic info otherwise.
     */
    private void showDialog() {
        try {
            View mView = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(mView)
                    .show();
            TextView tv_plate = (TextView) mView.findViewById(R.id.car_check_inflate_chePai);
            // Spaces are stripped from the field's formatted text before it is formatted again for
            // the dialog.
            tv_plate.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString().replaceAll(" ", "")));
            TextView vlpc = (TextView) mView.findViewById(R.id.car_check_inflate_carColor);
            vlpc.setText(carCheckCarColor.getText().toString());
            vlpc.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));

            // Same light-background rule as the popup listener, applied to the dialog's color
            // badge.
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时车牌", "未确定").contains(carCheckCarColor.getText().toString())) {
                vlpc.setTextColor(Color.BLACK);
            } else {
                vlpc.setTextColor(Color.WHITE);
            }

            TextView btn_again = (TextView) mView.findViewById(R.id.car_check_inflate_again);
            btn_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });
            TextView btn_next = (TextView) mView.findViewById(R.id.car_check_inflate_next);
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                    bundle = getIntent().getExtras();
                    if (null != bundle) {
                        checkMsgHttp4order(carnumbBig.getText().toString().replaceAll(" ", ""), Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                    } else {
                        checkMsgHttp4Bas(carnumbBig.getText().toString().replaceAll(" ", ""), Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife routes clicks of all listed views here; each case stands on its own and shares
     * only the activity's fields.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.rel_goods, R.id.checkMsg, R.id.carnumb_big, R.id.car_check_carColor, R.id.ll_time, R.id.ll_time1, R.id.Ex_station_cho, R.id.En_station_cho, R.id.btn_cancel, R.id.btn_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.En_station_cho:
                // Flag "1" opens the entry station list and "2" the exit list. They are started
                // without a result request; update handles the CHECK_CHOICE_EN and CHECK_CHOICE_EX
                // station strings.
                Intent mIntent1 = new Intent(this, ChoiceTollActivity.class);
                mIntent1.putExtra("flag", "1");
                startActivity(mIntent1);
                break;
            case R.id.Ex_station_cho:
                Intent mIntent2 = new Intent(this, ChoiceTollActivity.class);
                mIntent2.putExtra("flag", "2");
                startActivity(mIntent2);
                break;
            case R.id.btn_cancel:
                // The cancel button resends the loaded record as a cancellation through
                // reportData4Test.
                reportData4Test();
                break;
            case R.id.btn_report:  //点击上报
                if (isReport) {
                    // flag turns true only when both MyUtil checks pass. If it stays false the
                    // length and photo checks below still run, but no upload starts.
                    boolean flag = false;
                    if (MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14)) {

                            if (MyUtil.isNotEmpty(context, edPhone, "请输入司机手机号！",0,0))
                                flag = true;

                    }
                    // Spaces are removed and letters uppercased before the length check, e.g. a
                    // field showing "京A 12345" gives "京A12345", seven characters, since a Chinese
                    // character counts as one char in Java.
                    String vlp_input = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
                    int vlpcInt = Contants.getVlpInteger(carCheckCarColor.getText().toString());
                    // Codes 4, 5 and 11 from Contants.getVlpInteger need exactly 8 characters and
                    // every other color exactly 7; a wrong length stops here with a toast.
                    if (vlpcInt == 4 || vlpcInt == 5 || vlpcInt == 11) {  //如果是新能源车牌
                        if (vlp_input.length() != 8) {

                            Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        if (vlp_input.length() != 7) {
                            Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    bundle = getIntent().getExtras();
                    if (null != bundle) {
                        if (null != imageList1 && imageList1.size() > 0) {
                            // The first five entries are mandatory, and any of them with an empty
                            // path blocks the report. The loop reads those of indexes 0–4 that
                            // exist in the list.
                            for (int i = 0; i < 5 && i < imageList1.size(); i++) {
                                if (TextUtils.isEmpty(imageList1.get(i).getImgUrl())) {
                                    Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        if (flag) {
                            // The loading dialog appears before the upload starts, and message 1
                            // is queued so mHandler closes it after 10000 ms even if the upload is
                            // still running.
                            mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                            mHandler.sendEmptyMessageDelayed(1, 10000);
                            reportData4modify();
                        }
                    } else {
                        // imageList always has at least six entries here: updateImage creates six
                        // and result 98 removes only indexes above 4, so indexes 0–4 are present.
                        if (null != imageList && imageList.size() > 0) {
                            for (int i = 0; i < 5; i++) {
                                if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                                    Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        // initTimerPicker1 sets the placeholder "请点击选择", five characters, so a
                        // length above 6 means an end time was picked; the placeholder returns
                        // whenever a new start time is chosen.
                        if (mTvSelectedTime1.getText().toString().length() > 6) {
                            if (flag) {
                                mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                                mHandler.sendEmptyMessageDelayed(1, 10000);
                                reportData();
                            }
                        } else {
                            Toast.makeText(context, "请点击选择预约结束时间", Toast.LENGTH_LONG).show();
                            return;
                        }

                    }
                } else {
                    // Reached when isReport is false, which only checkMsgHttp4Bas sets.
                    Toast.makeText(context, "该车辆客户信息已经过期或没有客户信息，不允许上报", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;

            case R.id.carnumb_big:
                // Re-keying the plate reopens the custom keyboard and blanks the fields filled by
                // the previous lookup, so earlier customer data does not stay beside a new plate.
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);

                tvCustom.setText("");
                tvVehicleType.setText("");
                tvVehicleStruct.setText("");
                tvVehicleBrand.setText("");
                tvVehicleBodyColor.setText("");
                tvStartStationCode.setText("");
                tvStartStationName.setText("");
                break;
            case R.id.checkMsg:
                bundle = getIntent().getExtras();
                if (null != bundle) {
                    // Manual lookup, routed by mode in the same way as the confirmation dialog's
                    // "next" button.
                    checkMsgHttp4order(carnumbBig.getText().toString().replaceAll(" ", ""), Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                } else {
                    checkMsgHttp4Bas(carnumbBig.getText().toString().replaceAll(" ", ""), Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                }


                break;
            case R.id.ll_time:
                mTimerPicker.show(mTvSelectedTime.getText().toString());
                break;
            case R.id.ll_time1:
                mTimerPicker1.show(mTvSelectedTime1.getText().toString());
                break;
            case R.id.rel_goods:
                gotoChoiceGoods();
                break;


            default:
                break;
        }
    }


    private void gotoChoiceGoods() {
        Intent mIntent = new Intent(this, ChoiceGoodsActivity.class);
        startActivity(mIntent);
    }

    @Override
    public <T> void update(int index, T action) {
        switch (index) {
            case Contants.CHECK_CHOICE_GOODS:
                choiceList = new ArrayList<>();
                choiceList = (List<GoodsChoice>) action;

                updateGoods();

                break;
            case Contants.CHECK_CHOICE_EN:
                stationCode4en = action.toString().split(",")[0];
                stationName4en = action.toString().split(",")[1];
                // tvStartStationCode displays the entry station's name and tvStartStationName the
                // exit station's; the report methods compare these labels with the record to
                // decide which station values to send.
                tvStartStationCode.setText(action.toString().split(",")[1]);
                tvStartStationCode.setTextColor(Color.parseColor("#FF50BF22"));
                break;
            case Contants.CHECK_CHOICE_EX:
                stationCode4ex = action.toString().split(",")[0];
                stationName4ex = action.toString().split(",")[1];
                tvStartStationName.setText(action.toString().split(",")[1]);
                tvStartStationName.setTextColor(Color.parseColor("#FF50BF22"));
                break;
            default:
                break;
        }
    }

    /**
     * Joins the goods names with "、" and cuts the trailing separator, e.g. ["A","B"] gives "A、B、"
     * and then "A、B". With no goods the text is left as it was, but the green color is still
     * applied.
     */
    private void updateGoods() {

        if (choiceList != null && choiceList.size() > 0) {
            String s = "";
            for (int i = 0; i < choiceList.size(); i++) {
                s += choiceList.get(i).getGoodsName() + "、";

            }
            s = s.substring(0, s.length() - 1);
            tvGoods.setText(s);
        }
        tvGoods.setTextColor(Color.parseColor("#FF50BF22"));
    }


    /**
     * Only shows the picked values as a toast; no form field changes here.
     */
    @Override
    public void onDatimePicked(int currentYear, int currentMonth, int currentDay, int currentHour, int currentMinute, int currentSecond) {

        Toast.makeText(this, currentYear + "-" + currentMonth + "-" + currentDay + " " + currentHour + ":" + currentMinute + ":" + currentSecond, Toast.LENGTH_SHORT).show();
    }


    /**
     * The start picker spans from now to 24 hours ahead and its label starts at now. Picking a
     * time stores it in startTimeMills and rebuilds the end picker from it.
     */
    private void initTimerPicker() {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // 86400000 ms is 24 hours.
        String endTime = DateFormatUtils.long2Str(System.currentTimeMillis() + 86400000, true);

        mTvSelectedTime.setText(beginTime);

        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
                startTimeMills = timestamp;
                initTimerPicker1();
                L.e("选择开始时间" + timestamp);
            }
        }, beginTime, endTime);
        L.e("开始时间:" + beginTime + ";" + "结束时间：" + endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    private void initTimerPicker1() {
        String beginTime = DateFormatUtils.long2Str(startTimeMills, true);
        // 86400000 * 2 is evaluated in int as 172800000, below Integer.MAX_VALUE, and then added
        // to the long, giving a 48-hour window after the start.
        String endTime = DateFormatUtils.long2Str(startTimeMills + 86400000 * 2, true);
        // Rebuilding resets the end label to the red placeholder, so an end time chosen earlier
        // has to be picked again, which the report button checks through the label's length.
        mTvSelectedTime1.setText("请点击选择");
        mTvSelectedTime1.setTextColor(Color.parseColor("#FF0000"));

        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime1.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, beginTime, endTime);
        L.e("开始时间:" + beginTime + ";" + "结束时间：" + endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker1.setCancelable(true);
        // 显示时和分
        mTimerPicker1.setCanShowPreciseTime(true);
        // 不允许循环滚动
        mTimerPicker1.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker1.setCanShowAnim(true);
    }

    /**
     * Routes picker and management results by request code: 99 fills a slot of imageList1 in edit
     * mode or of imageList otherwise, 993 fills a slot of imageList3, and 98 deletes a photo, with
     * takePhotoTag naming the slot each time. resultCode is not checked; when data is null in
     * cases 99 and 993 the exception is caught and the lists stay unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CheckLvtongImage checkLvtongImage;
        switch (requestCode) {
            case 99:
                bundle = getIntent().getExtras();
                if (null != bundle) {
                    try {
                        List<Photo> pic4new = data.getParcelableArrayListExtra("picList");
                        if (null != pic4new && pic4new.size() > 0) {
                            String path = pic4new.get(0).getPath();
                            imageList1.get(takePhotoTag).getType();
                            checkLvtongImage = imageList1.get(takePhotoTag);
                            checkLvtongImage.setImgUrl(path);
                            // Type codes follow the slot position: 0–2 map to 11–13, 3 and 4 to 24
                            // and 25, and anything above 4 to position + 94, e.g. position 5 gives
                            // 99. These are the codes updateImage gives the same positions.
                            if (takePhotoTag <= 2) {
                                checkLvtongImage.setType(takePhotoTag + 11);
                            } else if (takePhotoTag == 3 || takePhotoTag == 4) {
                                checkLvtongImage.setType(takePhotoTag + 21);
                            } else if (takePhotoTag > 4) {
                                checkLvtongImage.setType(takePhotoTag + 94);
                            }
                            imageAdapter1.refreshList(imageList1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // Slots with flag 1 or 2 act as add-more slots: filling one renames it
                        // with a running number and appends a fresh empty slot of the same flag
                        // whose tag is the old list size, so tag still equals index. Fixed slots
                        // with flag 0 only take the path.
                        List<Photo> pic1 = data.getParcelableArrayListExtra("picList");
                        if (null != pic1 && pic1.size() > 0) {
                            String path = pic1.get(0).getPath();
                            int flag = imageList.get(takePhotoTag).getFlag();
                            checkLvtongImage = imageList.get(takePhotoTag);
                            if (flag == 1||flag == 2) {
                                checkLvtongImage.setImgUrl(path);
                                if (flag == 1) {
                                    huoWuIndex++;
                                    checkLvtongImage.setTagName("其他" + huoWuIndex);
                                    //新增一个上报的框
                                    CheckLvtongImage cli = new CheckLvtongImage();
                                    cli.setFlag(flag);
                                    cli.setTagName("其他");
                                    cli.setImgUrl("");
                                    cli.setTag(imageList.size());
                                    // For flag 1 the new slot's type is its index + 94, e.g. with
                                    // six slots the new one gets tag 6 and type 100.
                                    cli.setType(imageList.size() + 94);
                                    imageList.add(cli);
                                    imageAdapter.refreshList(imageList);
                                } else if(flag == 2){
                                    zhengJuIndex++;
                                    // zhengJuIndex has already been incremented, so the names run
                                    // 证据照1, 证据照2 and so on.
                                    checkLvtongImage.setTagName("证据照"+(zhengJuIndex==0?"":zhengJuIndex));
                                    CheckLvtongImage cli = new CheckLvtongImage();
                                    cli.setTag(imageList.size());
                                    cli.setFlag(flag);
                                    cli.setTagName("证据照");
                                    cli.setImgUrl("");
                                    // Flag 2 slots all carry type 31.
                                    cli.setType(31);
                                    imageList.add(cli);
                                    imageAdapter.refreshList(imageList);
                                }

                            } else {
                                checkLvtongImage.setImgUrl(path);
                                imageAdapter.refreshList(imageList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            //设置拍照的图片
            case 993:
                try {
                    List<Photo> pic1 = data.getParcelableArrayListExtra("picList");
                    if (null != pic1 && pic1.size() > 0) {
                        String path = pic1.get(0).getPath();
                        int flag = imageList3.get(takePhotoTag).getFlag();
                        L.e("flag" + flag);
                        checkLvtongImage = imageList3.get(takePhotoTag);
                        // Only flag 1 slots grow this grid. The new slot's tag counts both edit
                        // lists, e.g. four loaded photos and one added slot give tag 5 and type
                        // 99.
                        if (flag == 1) {
                            checkLvtongImage.setImgUrl(path);
                            huoWuIndex++;
                            checkLvtongImage.setTagName("新增" + huoWuIndex);
                            //新增一个上报的框
                            CheckLvtongImage cli = new CheckLvtongImage();
                            cli.setFlag(flag);
                            cli.setTagName("新增");
                            cli.setImgUrl("");
                            cli.setTag(imageList1.size() + imageList3.size());
                            cli.setType(imageList1.size() + imageList3.size() + 94);
                            imageList3.add(cli);
                            imageAdapter3.refreshList(imageList3);

                        } else {
                            checkLvtongImage.setImgUrl(path);
                            imageAdapter3.refreshList(imageList3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 98:
                //删除图片
                if (null == data) break;
                List<Photo> photoList = data.getParcelableArrayListExtra("picList");
                if (null == photoList || photoList.size() == 0) {
                    // In edit mode only the added-photo grid opens photo management.
                    if (null != getIntent().getExtras()) {
                        imageList3.remove(takePhotoTag);
                        imageAdapter3.refreshList(imageList3);
                        break;
                    }
                    int size = imageList.size();
                    // Guards against a takePhotoTag beyond the end of the list.
                    if (size >= takePhotoTag + 1) {
                        // Indexes 0–4 are the fixed required slots, so they are only blanked.
                        // Slots above index 4 are removed outright, which shifts later slots down
                        // one place, so their tags are renumbered to their new indexes.
                        if (takePhotoTag > 4) {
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
            default:
                break;
        }
    }

    /**
     * Six slots with tags equal to their indexes 0–5 and types 11, 12, 13, 24, 25 and 99;
     * getImageName maps the first five types back to the same names. Flag 0 marks the five fixed
     * slots and flag 1 the growable "其他" slot.
     */
    private void updateImage() {
        CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
        checkLvtongImage.setFlag(0);
        checkLvtongImage.setTagName("车头照");
        checkLvtongImage.setTag(0);
        checkLvtongImage.setType(11);
        imageList.add(checkLvtongImage);
        CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
        checkLvtongImage1.setFlag(0);
        checkLvtongImage1.setTagName("车尾照");
        checkLvtongImage1.setTag(1);
        checkLvtongImage1.setType(12);
        imageList.add(checkLvtongImage1);
        CheckLvtongImage checkLvtongImage2 = new CheckLvtongImage();
        checkLvtongImage2.setFlag(0);
        checkLvtongImage2.setTagName("行驶证");
        checkLvtongImage2.setTag(2);
        checkLvtongImage2.setType(13);
        imageList.add(checkLvtongImage2);
        CheckLvtongImage checkLvtongImage3 = new CheckLvtongImage();
        checkLvtongImage3.setFlag(0);
        checkLvtongImage3.setTag(3);
        checkLvtongImage3.setTagName("货物照");
        checkLvtongImage3.setType(24);
        imageList.add(checkLvtongImage3);
        CheckLvtongImage checkLvtongImage4 = new CheckLvtongImage();
        checkLvtongImage4.setFlag(0);
        checkLvtongImage4.setTagName("车侧照");
        checkLvtongImage4.setTag(4);
        checkLvtongImage4.setType(25);
        imageList.add(checkLvtongImage4);
        CheckLvtongImage checkLvtongImage5 = new CheckLvtongImage();
        checkLvtongImage5.setFlag(1);
        checkLvtongImage5.setTagName("其他");
        checkLvtongImage5.setTag(5);
        checkLvtongImage5.setType(99);
        imageList.add(checkLvtongImage5);

        imageAdapter.refreshList(imageList);
    }

    /**
     * Appends one empty "新增" slot with flag 1 whose type is imageList1.size() + 94, e.g. five
     * loaded photos give 99. It is called after imageList1 is filled, so the size counts the
     * loaded photos; the tag is set to 5 whatever the sizes are.
     */
    private void updateImage3() {
        CheckLvtongImage checkLvtongImage5 = new CheckLvtongImage();
        checkLvtongImage5.setFlag(1);
        checkLvtongImage5.setTagName("新增");
        checkLvtongImage5.setTag(5);
        checkLvtongImage5.setType(imageList1.size() + 94);
        imageList3.add(checkLvtongImage5);
        imageAdapter3.refreshList(imageList3);
    }

    /**
     * Looks up the customer's basic record for a plate. Code 200 with data compares endDate with
     * now: a later endDate enables reporting and fills the form, otherwise showDialog4kehu lists
     * the customer's dates and reporting is blocked; an empty array also blocks. Code 401 asks for
     * a new login and calls AppManager's AppExit, code 205 shows an appointment record, other
     * codes toast msg, and a failed request blocks reporting.
     */
    private void checkMsgHttp4Bas(final String vlp1, final String vlpc1) {

        MyOKHttp myOKHttp = MyOKHttp.getInstance(LvAppoitmentActivity.this);
        Map map = new HashMap<>();
        map.put("token", SPUtils.getToken(LvAppoitmentActivity.this));
        map.put("orgCode", SPUtils.getOrgId(LvAppoitmentActivity.this));
        map.put("vehiclePlate", vlp1);
        map.put("vehiclePlateColor", vlpc1);
        L.e("预约============================" + vlp1 + "," + vlpc1);
        myOKHttp.requestJSONObject("appointment/customBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                L.e("客户预约信息查询--绿通预约" + response);
                if (response.optInt("code") == 200) {
                    JSONArray customBasic = response.optJSONArray("data");
                    // An empty data array means no customer for this plate; reporting stays
                    // blocked until a later lookup succeeds.
                    if (customBasic.length() == 0) {
                        Toast.makeText(LvAppoitmentActivity.this, "没有该客户信息！", Toast.LENGTH_SHORT).show();
                        isReport = false;

                    } else {
                        Date d = new Date();
                        // Only the first element is used, and it is kept in optJSONObject4report
                        // even when the customer turns out to be expired.
                        optJSONObject4report = customBasic.optJSONObject(0);
                        ParsePosition pos = new ParsePosition(0);
                        // With a ParsePosition, SimpleDateFormat.parse returns null instead of
                        // throwing when the text does not match the pattern. c > 0 only when
                        // endDate is strictly later than the current second, so an equal second
                        // counts as expired.
                        Date d1 = sdf.parse(optJSONObject4report.optString("endDate"), pos);
                        ParsePosition pos1 = new ParsePosition(0);
                        Date d2 = sdf.parse(sdf.format(d), pos1);
                        int c = d1.compareTo(d2);
                        if (c > 0) {
                            isReport = true;
                            JSONObject jsonObject = response.optJSONArray("data").optJSONObject(0);
                            bundle = getIntent().getExtras();
                            // With extras the record goes to setData4dangban4base, which fills
                            // editable fields and reloads the photo grid; without extras only the
                            // read-only labels are filled.
                            if (null != bundle) {
                                //档板
                                setData4dangban4base(jsonObject);
                            } else {
                                //绿通
                                setData4lvtong(jsonObject);
                            }
                        } else {
                            JSONObject jsonObject = response.optJSONArray("data").optJSONObject(0);
                            showDialog4kehu(jsonObject);
                            isReport = false;
                        }
                    }
                } else if (response.optInt("code") == 401) {
                    new android.app.AlertDialog.Builder(LvAppoitmentActivity.this).setMessage("登录失效，请重新登录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AppManager.getAppManager().AppExit(LvAppoitmentActivity.this);
                        }
                    }).show();
                } else {

                    Toast.makeText(LvAppoitmentActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    // Code 205 carries an appointment record in data[0], which showDialog4Yuyue
                    // displays.
                    if (response.optInt("code") == 205) {
                        JSONObject jsonObject = response.optJSONArray("data").optJSONObject(0);
                        showDialog4Yuyue(jsonObject);

                    } else {
                        Toast.makeText(LvAppoitmentActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                isReport = false;
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(LvAppoitmentActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //查询预约信息
    private void checkMsgHttp4order(final String vlp1, final String vlpc1) {
        // Queries the appointment order for a plate, at start-up in edit mode and from the lookup
        // buttons. With code 200 the first record is stored in optJSONObject4report and rendered
        // through setData4dangban4order when the Intent has extras, or setData4lvtong otherwise.
        // For an empty array optJSONObject(0) gives null, so after the toast the method returns.
        // Failures are ignored and isReport is left as it is.
        MyOKHttp myOKHttp = MyOKHttp.getInstance(LvAppoitmentActivity.this);
        Map map = new HashMap<>();
        map.put("token", SPUtils.getToken(LvAppoitmentActivity.this));
        map.put("orgCode", SPUtils.getOrgId(LvAppoitmentActivity.this));
        map.put("vehiclePlate", vlp1);
        map.put("vehiclePlateColor", vlpc1);
        L.e("预约============================" + vlp1 + "," + vlpc1);
        myOKHttp.requestJSONObject("appointment/customOrderInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                L.e("预约信息查询--绿通预约" + response);
                if (response.optInt("code") == 200) {
                    JSONArray jsonArray = response.optJSONArray("data");
                    if (jsonArray.length() == 0) {
                        Toast.makeText(LvAppoitmentActivity.this, "没有该车辆预约信息！", Toast.LENGTH_SHORT).show();
                        optJSONObject4report = jsonArray.optJSONObject(0);
                        if (null == optJSONObject4report) return;
                        bundle = getIntent().getExtras();
                        if (null != bundle) {
                            //档板
                            setData4dangban4order(optJSONObject4report);
                        } else {
                            //绿通
                            setData4lvtong(optJSONObject4report);
                        }
                    } else {
                        optJSONObject4report = jsonArray.optJSONObject(0);
                        bundle = getIntent().getExtras();
                        if (null != bundle) {
                            //档板
                            setData4dangban4order(optJSONObject4report);
                        } else {
                            //绿通
                            setData4lvtong(optJSONObject4report);
                        }

                    }
                } else if (response.optInt("code") == 401) {
                    new android.app.AlertDialog.Builder(LvAppoitmentActivity.this).setMessage("登录失效，请重新登录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            AppManager.getAppManager().AppExit(LvAppoitmentActivity.this);
                        }
                    }).show();
                } else {
                    Toast.makeText(LvAppoitmentActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });

    }

    /**
     * Fills only the read-only labels: customer name, vehicle type, structure and body color
     * translated through the local DBFlow tables, brand, and the entry and exit station names.
     */
    private void setData4lvtong(JSONObject optJSONObject4report) {
        tvCustom.setText(optJSONObject4report.optString("userName"));
        tvVehicleType.setText(requestVehicleType(optJSONObject4report.optInt("vehicleType")));
        tvVehicleStruct.setText(requestVehicleStruct(optJSONObject4report.optString("vehicleStruct")));
        tvVehicleBrand.setText(optJSONObject4report.optString("vehicleBrand"));
        tvVehicleBodyColor.setText(requestVehicleBodyColor(optJSONObject4report.optString("vehicleBodyColor")));

        tvStartStationCode.setText(optJSONObject4report.optString("startStationName"));
        tvStartStationName.setText(optJSONObject4report.optString("endStationName"));


    }

    /**
     * Fills the editable form from a basic-info record and rebuilds the first photo grid from its
     * fileList. optString can give the text "null" for a JSON null, so that text is treated like
     * an empty value for waybill and goods.
     */
    private void setData4dangban4base(JSONObject optJSONObject4report) {
        edPhone.setText(optJSONObject4report.optString("userTelePhone"));
        if (TextUtils.isEmpty(optJSONObject4report.optString("waybillNo")) || "null".equals(optJSONObject4report.optString("waybillNo"))) {
            edOrderNumber.setText("");
        } else {
            edOrderNumber.setText(optJSONObject4report.optString("waybillNo"));
        }

        if (TextUtils.isEmpty(optJSONObject4report.optString("vehicleGoodsName")) || "null".equals(optJSONObject4report.optString("vehicleGoodsName"))) {
            tvGoods.setText("");
        } else {
            tvGoods.setText(optJSONObject4report.optString("vehicleGoodsName"));
        }
        tvCustom.setText(optJSONObject4report.optString("userName"));
        carnumbBig.setText(optJSONObject4report.optString("vehiclePlate"));
        // The numeric plate color is turned into a color name with Contants.getVlpc for the color
        // button.
        carCheckCarColor.setText(Contants.getVlpc(optJSONObject4report.optInt("vehiclePlateColor")));
        mTvSelectedTime.setText(optJSONObject4report.optString("startDate"));
        mTvSelectedTime1.setText(optJSONObject4report.optString("endDate"));
        tvVehicleType.setText(requestVehicleType(optJSONObject4report.optInt("vehicleType")));

        tvVehicleStruct.setText(requestVehicleStruct(optJSONObject4report.optString("vehicleStruct")));

        tvStartStationCode.setText(optJSONObject4report.optString("startStationName"));
        tvStartStationName.setText(optJSONObject4report.optString("endStationName"));


        // A fresh imageList1 and imageAdapter1 replace whatever the grid showed, so imageList and
        // imageAdapter are no longer displayed once a record loads.
        imageList1 = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());

        imageAdapter1 = new CheckLvtongImageAdapter(this, imageList1);

        check_image_recyclerView.setAdapter(imageAdapter1);


        // Each fileList entry becomes a slot with the server path, its fileType as type and a name
        // from getImageName; these slots get no tag or flag.
        JSONArray picList4order = optJSONObject4report.optJSONArray("fileList");
        for (int i = 0; i < picList4order.length(); i++) {
            JSONObject jsonObject = picList4order.optJSONObject(i);
            CheckLvtongImage orderImage = new CheckLvtongImage();
            orderImage.setImgUrl(jsonObject.optString("filePath"));
            orderImage.setType(jsonObject.optInt("fileType"));
            orderImage.setTagName(getImageName(jsonObject.optInt("fileType")));
            imageList1.add(orderImage);
        }
        updateImage3();
        // Any tap on a loaded photo stores the adapter position and opens the picker with request
        // 99, so a new photo replaces that entry's path and type in onActivityResult.
        imageAdapter1.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    takePhotoTag = position;
                    Intent intent4pic = new Intent(LvAppoitmentActivity.this, Select_or_Picture_Activity.class);
                    startActivityForResult(intent4pic, 99);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same as setData4dangban4base except that the time labels come from orderStartTime and
     * orderEndTime instead of startDate and endDate.
     */
    private void setData4dangban4order(JSONObject optJSONObject4report) {
        edPhone.setText(optJSONObject4report.optString("userTelePhone"));
        if (TextUtils.isEmpty(optJSONObject4report.optString("waybillNo")) || "null".equals(optJSONObject4report.optString("waybillNo"))) {
            edOrderNumber.setText("");
        } else {
            edOrderNumber.setText(optJSONObject4report.optString("waybillNo"));
        }

        if (TextUtils.isEmpty(optJSONObject4report.optString("vehicleGoodsName")) || "null".equals(optJSONObject4report.optString("vehicleGoodsName"))) {
            tvGoods.setText("");
        } else {
            tvGoods.setText(optJSONObject4report.optString("vehicleGoodsName"));
        }
        tvCustom.setText(optJSONObject4report.optString("userName"));
        carnumbBig.setText(optJSONObject4report.optString("vehiclePlate"));
        carCheckCarColor.setText(Contants.getVlpc(optJSONObject4report.optInt("vehiclePlateColor")));
        mTvSelectedTime.setText(optJSONObject4report.optString("orderStartTime"));
        mTvSelectedTime1.setText(optJSONObject4report.optString("orderEndTime"));
        tvVehicleType.setText(requestVehicleType(optJSONObject4report.optInt("vehicleType")));

        tvVehicleStruct.setText(requestVehicleStruct(optJSONObject4report.optString("vehicleStruct")));

        tvStartStationCode.setText(optJSONObject4report.optString("startStationName"));
        tvStartStationName.setText(optJSONObject4report.optString("endStationName"));


        imageList1 = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());

        imageAdapter1 = new CheckLvtongImageAdapter(this, imageList1);

        check_image_recyclerView.setAdapter(imageAdapter1);


        JSONArray picList4order = optJSONObject4report.optJSONArray("fileList");
        for (int i = 0; i < picList4order.length(); i++) {
            JSONObject jsonObject = picList4order.optJSONObject(i);
            CheckLvtongImage orderImage = new CheckLvtongImage();
            orderImage.setImgUrl(jsonObject.optString("filePath"));
            orderImage.setType(jsonObject.optInt("fileType"));
            orderImage.setTagName(getImageName(jsonObject.optInt("fileType")));
            imageList1.add(orderImage);
        }
        updateImage3();
        imageAdapter1.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    takePhotoTag = position;
                    Intent intent4pic = new Intent(LvAppoitmentActivity.this, Select_or_Picture_Activity.class);
                    startActivityForResult(intent4pic, 99);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Submits a new appointment. Every imageList slot with a path counts toward maxNum, each
     * existing file is compressed by Luban, and each compressed file is renamed and added to
     * uploadList; the completion that reaches maxNum builds the form map and posts it with the
     * files. A missing file closes the dialog with a toast and that slot never completes, so
     * doneInt stays below maxNum and nothing is sent.
     */
    private void reportData() {
        // Without a looked-up record the map still builds, with empty strings from optString for
        // the record's fields.
        if (null == optJSONObject4report) {
            optJSONObject4report = new JSONObject();
        }
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int x = 0; x < imageList.size(); x++) {
            // Only filled slots count, e.g. five fixed photos plus the empty "其他" slot give maxNum
            // 5.
            if (!TextUtils.isEmpty(imageList.get(x).getImgUrl())) {
                maxNum++;
            }
        }

        for (int i = 0; i < imageList.size(); i++) {  //上传车辆图片
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                L.e("file" + file);
                if (file.exists()) {
                    // Each slot is compressed on its own; the callback captures temp, so the type
                    // used for the new file name belongs to this slot.
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onSuccess(File file) {
                                    if (null != file) {
                                        try {
                                            StringBuilder name = new StringBuilder();
                                            // The compressed file is renamed to
                                            // "<type>#.<extension>", e.g. type 11 and "abc.jpg"
                                            // give "11#.jpg".
                                            name.append(temp.getType());
                                            name.append("#");
                                            // Renaming and adding happen only when
                                            // MyApplication.keyMap is set; otherwise doneInt still
                                            // advances but the file stays out of uploadList.
                                            if (MyApplication.keyMap != null) {
                                                Thread.sleep(100);
                                                String[] nameParts = file.getName().split("/");
                                                name.append(".");
                                                // split("\\.")[1] takes the text after the first
                                                // dot, e.g. "abc.jpg" gives "jpg".
                                                name.append(nameParts[nameParts.length - 1].split("\\.")[1]);
                                                L.e("========name.toString()" + name.toString());
                                                // The new path is the absolute path with the file
                                                // name swapped for the built name.
                                                File file1 = new File(file.getAbsolutePath().replace(file.getName(), name.toString()));
                                                file.renameTo(file1);
                                                if (file1.exists()) {
                                                    uploadList.add(file1);
                                                }
                                            }
                                            L.e("uploadList==" + uploadList);
                                            // Incremented whether or not a file was added, so the
                                            // count tracks finished compressions rather than
                                            // collected files.
                                            doneInt++;
                                            // Runs once, on the completion that brings doneInt up
                                            // to maxNum.
                                            if (doneInt == maxNum) {
                                                HashMap map = new HashMap<>();
                                                map.put("token", SPUtils.getToken(LvAppoitmentActivity.this));

                                                // wasteId is the operator's org id here, whereas the
                                                // edit path sends the record's own wasteId.
                                                map.put("wasteId", SPUtils.getOrgId(LvAppoitmentActivity.this));
                                                map.put("operType", "1");
                                                //车牌号
                                                map.put("vehiclePlate", carnumbBig.getText().toString().replaceAll(" ", ""));
                                                //车牌颜色
                                                map.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                                //专业车型
                                                map.put("vehicleType", optJSONObject4report.optString("vehicleType"));
                                                //厢形
                                                map.put("vehicleStruct", optJSONObject4report.optString("vehicleStruct"));

                                                String vehicleBrand = optJSONObject4report.optString("vehicleBrand");
                                                // Empty text or "null" becomes a real null value in
                                                // the map.
                                                if (!("".equals(vehicleBrand) || "null".equals(vehicleBrand))) {
                                                    //品牌型号
                                                    map.put("vehicleBrand", vehicleBrand);
                                                } else {
                                                    map.put("vehicleBrand", null);
                                                }

                                                String vehicleBodyColor = optJSONObject4report.optString("vehicleBodyColor");
                                                if (!("".equals(vehicleBodyColor) || "null".equals(vehicleBodyColor))) {

                                                    //车身颜色
                                                    map.put("vehicleBodyColor", vehicleBodyColor);
                                                } else {
                                                    map.put("vehicleBodyColor", null);
                                                }
                                                String axleCount = optJSONObject4report.optString("axleCount");
                                                if (!("".equals(axleCount) || "null".equals(axleCount))) {
                                                    //轴数
                                                    map.put("axleCount", axleCount);


                                                } else {
                                                    map.put("axleCount", null);
                                                }
                                                //开始站
                                                if (optJSONObject4report.optString("startStationName").equals(tvStartStationCode.getText().toString())) {
                                                    map.put("startStationName", optJSONObject4report.optString("startStationName"));
                                                    map.put("startStationCode", optJSONObject4report.optString("startStationCode"));
                                                } else {
                                                    map.put("startStationName", stationName4en);
                                                    map.put("startStationCode", stationCode4en);
                                                }
                                                //结束站
                                                if (optJSONObject4report.optString("endStationName").equals(tvStartStationName.getText().toString())) {
                                                    map.put("endStationName", optJSONObject4report.optString("endStationName"));
                                                    map.put("endStationCode", optJSONObject4report.optString("endStationCode"));
                                                } else {
                                                    map.put("endStationName", stationName4ex);
                                                    map.put("endStationCode", stationCode4ex);
                                                }
                                                //车上货物
                                                StringBuilder goods4code = new StringBuilder();
                                                StringBuilder result4goods = new StringBuilder();
                                                if (null != choiceList && choiceList.size() > 0) {
                                                    for (int i = 0; i < choiceList.size(); i++) {
                                                        if (i == choiceList.size() - 1) {
                                                            goods4code.append(choiceList.get(i).getGoodsId());
                                                            result4goods.append(choiceList.get(i).getGoodsName());
                                                        } else {
                                                            goods4code.append(choiceList.get(i).getGoodsId());
                                                            goods4code.append("|");
                                                            result4goods.append(choiceList.get(i).getGoodsName());
                                                            result4goods.append("|");
                                                        }

                                                    }
                                                }
                                                map.put("vehicleGoods", goods4code.toString());
                                                map.put("vehicleGoodsName", result4goods.toString());

                                                //新的时间
                                                map.put("orderStartTime", mTvSelectedTime.getText().toString() + ":00");
                                                map.put("orderEndTime", mTvSelectedTime1.getText().toString() + ":00");

                                                map.put("insertCodeType", SPUtils.getUserType(LvAppoitmentActivity.this));
                                                map.put("insertStationCode", SPUtils.getOrgId(LvAppoitmentActivity.this));
                                                map.put("insertStationName", SPUtils.getOrgName(LvAppoitmentActivity.this));
                                                map.put("insertOperName", SPUtils.getName(LvAppoitmentActivity.this));
                                                map.put("userTelePhone", edPhone.getText().toString());
                                                map.put("waybillNo", edOrderNumber.getText().toString());
                                                map.put("userName", tvCustom.getText().toString());
                                                // Posts the map and every file in uploadList to
                                                // appointment/customOrderChangeInfo through the
                                                // MyOKHttp helper.
                                                MyOKHttp.getInstance(context).upLoadFile("appointment/customOrderChangeInfo", map, uploadList,

                                                        new OKHttpCallBack<String>() {
                                                            @Override
                                                            public void onSucess(String response) {

                                                                L.e("result==" + response);
                                                                try {
                                                                    if (!TextUtils.isEmpty(response)) {
                                                                        // Success is judged by the response text containing
                                                                        // "200" anywhere; otherwise nothing happens and the
                                                                        // loading dialog waits for mHandler.
                                                                        if (response.contains("200")) {
                                                                            Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                                            // On success a fresh instance of this screen opens
                                                                            // for the next appointment and this one finishes.
                                                                            Intent intent = new Intent(LvAppoitmentActivity.this, LvAppoitmentActivity.class);
                                                                            startActivity(intent);

                                                                            finish();

                                                                        }


                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }

                                                            @Override
                                                            public void onFailure(String msg) {

                                                                L.e("msg=======" + msg);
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
                                    loadDialogUtils.closeDialog(mDialog);
                                    Toast.makeText(context, "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onStart() {

                                }
                            }).launch();

                } else {
                    loadDialogUtils.closeDialog(mDialog);
                    Toast.makeText(context, "图片文件不存在，请重新拍摄", Toast.LENGTH_SHORT).show();
                }

            }


        }
    }

    /**
     * Submits changes to a loaded order with operType "4". Loaded photos whose path contains the
     * "/overload/file/lvtong-appointment/" segment are left out, and the rest plus all imageList3
     * slots go to tempList. With more than one entry the photos are compressed and sent as in
     * reportData; otherwise the map is posted at once with an empty file list.
     */
    private void reportData4modify() {
        // Without a loaded record there is nothing to amend, so the dialog closes and the method
        // stops.
        if (null == optJSONObject4report) {
            loadDialogUtils.closeDialog(mDialog);
            Toast.makeText(context, "没有该车辆预约信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        uploadList = new ArrayList<>();
        tempList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int x = 0; x < imageList1.size(); x++) {
            if (!(imageList1.get(x).getImgUrl().contains("/overload/file/lvtong-appointment/"))) {
                tempList.add(imageList1.get(x));
            }
        }
        // Every added-photo slot is included, empty ones too; empty paths are skipped when
        // counting and compressing.
        tempList.addAll(imageList3);

        for (int x = 0; x < tempList.size(); x++) {
            if (!TextUtils.isEmpty(tempList.get(x).getImgUrl())) {
                maxNum++;
            }
        }

        // After a load imageList3 holds at least the empty "新增" slot, so when no photo was
        // replaced or added tempList is just that slot and the direct branch below runs.
        if (tempList.size() > 1) {
            for (int i = 0; i < tempList.size(); i++) {  //上传车辆图片
                final CheckLvtongImage temp = tempList.get(i);
                if (!TextUtils.isEmpty(temp.getImgUrl())) {
                    File file = new File(tempList.get(i).getImgUrl());
                    if (file.exists()) {
                        Luban.with(context)
                                .load(file)
                                .setCompressListener(new OnCompressListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.N)
                                    @Override
                                    public void onSuccess(File file) {
                                        if (null != file) {
                                            try {
                                                StringBuilder name = new StringBuilder();
                                                name.append(temp.getType());
                                                name.append("#");
                                                if (MyApplication.keyMap != null) {
                                                    Thread.sleep(100);
                                                    String[] nameParts = file.getName().split("/");
                                                    name.append(".");
                                                    name.append(nameParts[nameParts.length - 1].split("\\.")[1]);
                                                    L.e("========name.toString()" + name.toString());
                                                    File file1 = new File(file.getAbsolutePath().replace(file.getName(), name.toString()));
                                                    file.renameTo(file1);
                                                    if (file1.exists()) {
                                                        uploadList.add(file1);
                                                    }
                                                }
                                                L.e("图片地址uploadList：" + uploadList);
                                                doneInt++;
                                                L.e("doneInt：" + doneInt);
                                                L.e("maxNum：" + maxNum);
                                                if (doneInt == maxNum) {
                                                    HashMap map = new HashMap<>();
                                                    map.put("token", SPUtils.getToken(LvAppoitmentActivity.this));

                                                    // The record's wasteId is sent back unchanged.
                                                    map.put("wasteId", optJSONObject4report.optString("wasteId"));
                                                    map.put("operType", "4");
                                                    //车牌号
                                                    map.put("vehiclePlate", carnumbBig.getText().toString().replaceAll(" ", ""));
                                                    //车牌颜色
                                                    map.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                                    //专业车型
                                                    map.put("vehicleType", optJSONObject4report.optString("vehicleType"));
                                                    //厢形
                                                    map.put("vehicleStruct", optJSONObject4report.optString("vehicleStruct"));


                                                    //开始站
                                                    if (optJSONObject4report.optString("startStationName").equals(tvStartStationCode.getText().toString())) {
                                                        map.put("startStationName", optJSONObject4report.optString("startStationName"));
                                                        map.put("startStationCode", optJSONObject4report.optString("startStationCode"));
                                                    } else {
                                                        map.put("startStationName", stationName4en);
                                                        map.put("startStationCode", stationCode4en);
                                                    }
                                                    //结束站
                                                    if (optJSONObject4report.optString("endStationName").equals(tvStartStationName.getText().toString())) {
                                                        map.put("endStationName", optJSONObject4report.optString("endStationName"));
                                                        map.put("endStationCode", optJSONObject4report.optString("endStationCode"));
                                                    } else {
                                                        map.put("endStationName", stationName4ex);
                                                        map.put("endStationCode", stationCode4ex);
                                                    }
                                                    // The record is reparsed with fastjson so its
                                                    // fileList can be put into the map as the value
                                                    // taken from the parsed object's inner map.
                                                    map.put("fileListJsonString", com.alibaba.fastjson.JSONObject.parseObject(optJSONObject4report.toString()).getInnerMap().get("fileList"));
                                                    //车上货物
                                                    if (optJSONObject4report.optString("vehicleGoodsName").equals(tvGoods.getText().toString())) {
                                                        map.put("vehicleGoodsName", optJSONObject4report.optString("vehicleGoodsName"));
                                                        map.put("vehicleGoods", optJSONObject4report.optString("vehicleGoods"));
                                                    } else {
                                                        StringBuilder goods4code = new StringBuilder();
                                                        StringBuilder result4goods = new StringBuilder();
                                                        if (null != choiceList && choiceList.size() > 0) {
                                                            for (int i = 0; i < choiceList.size(); i++) {
                                                                if (i == choiceList.size() - 1) {
                                                                    goods4code.append(choiceList.get(i).getGoodsId());
                                                                    result4goods.append(choiceList.get(i).getGoodsName());
                                                                } else {
                                                                    goods4code.append(choiceList.get(i).getGoodsId());
                                                                    goods4code.append("|");
                                                                    result4goods.append(choiceList.get(i).getGoodsName());
                                                                    result4goods.append("|");
                                                                }

                                                            }
                                                        }
                                                        map.put("vehicleGoods", goods4code.toString());
                                                        map.put("vehicleGoodsName", result4goods.toString());
                                                    }
                                                    //新的时间
                                                    map.put("orderStartTime", mTvSelectedTime.getText().toString() + ":00");
                                                    map.put("orderEndTime", mTvSelectedTime1.getText().toString() + ":00");
                                                    map.put("insertCodeType", SPUtils.getUserType(LvAppoitmentActivity.this));
                                                    map.put("insertStationCode", SPUtils.getOrgId(LvAppoitmentActivity.this));
                                                    map.put("insertStationName", SPUtils.getOrgName(LvAppoitmentActivity.this));
                                                    map.put("insertOperName", SPUtils.getName(LvAppoitmentActivity.this));
                                                    map.put("userTelePhone", edPhone.getText().toString());
                                                    map.put("waybillNo", edOrderNumber.getText().toString());
                                                    map.put("userName", tvCustom.getText().toString());
                                                    MyOKHttp.getInstance(context).upLoadFile("appointment/customOrderChangeInfo", map, uploadList,

                                                            new OKHttpCallBack<String>() {
                                                                @Override
                                                                public void onSucess(String response) {

                                                                    L.e("result==" + response);
                                                                    try {
                                                                        if (!TextUtils.isEmpty(response)) {
                                                                            if (response.contains("200")) {
                                                                                Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                                                // After a successful change LvAppQueryActivity opens
                                                                                // and this screen finishes.
                                                                                Intent intent = new Intent(LvAppoitmentActivity.this, LvAppQueryActivity.class);
                                                                                startActivity(intent);

                                                                                finish();
                                                                            }


                                                                        }
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }

                                                                @Override
                                                                public void onFailure(String msg) {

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
                                        loadDialogUtils.closeDialog(mDialog);
                                        Toast.makeText(context, "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onStart() {

                                    }
                                }).launch();

                    } else {
                        loadDialogUtils.closeDialog(mDialog);
                        // A missing file closes the dialog at once, and doneInt can no longer
                        // reach maxNum, so nothing is sent.
                        Toast.makeText(context, "图片文件不存在，请重新拍摄", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        } else {

            // No photos to compress: the same fields are sent with the uploadList that was just
            // reset to empty.
            HashMap map = new HashMap<>();
            map.put("token", SPUtils.getToken(LvAppoitmentActivity.this));

            map.put("wasteId", optJSONObject4report.optString("wasteId"));
            map.put("operType", "4");
            //车牌号
            map.put("vehiclePlate", carnumbBig.getText().toString().replaceAll(" ", ""));
            //车牌颜色
            map.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
            //专业车型
            map.put("vehicleType", optJSONObject4report.optString("vehicleType"));
            //厢形
            map.put("vehicleStruct", optJSONObject4report.optString("vehicleStruct"));


            String vehicleBrand = optJSONObject4report.optString("vehicleBrand");
            if (!("".equals(vehicleBrand) || "null".equals(vehicleBrand))) {
                //品牌型号
                map.put("vehicleBrand", vehicleBrand);
            } else {
                map.put("vehicleBrand", null);
            }

            String vehicleBodyColor = optJSONObject4report.optString("vehicleBodyColor");
            if (!("".equals(vehicleBodyColor) || "null".equals(vehicleBodyColor))) {

                //车身颜色
                map.put("vehicleBodyColor", vehicleBodyColor);
            } else {
                map.put("vehicleBodyColor", null);
            }
            String axleCount = optJSONObject4report.optString("axleCount");
            if (!("".equals(axleCount) || "null".equals(axleCount))) {
                //轴数
                map.put("axleCount", axleCount);


            } else {
                map.put("axleCount", null);
            }
            //开始站
            if (optJSONObject4report.optString("startStationName").equals(tvStartStationCode.getText().toString())) {
                map.put("startStationName", optJSONObject4report.optString("startStationName"));
                map.put("startStationCode", optJSONObject4report.optString("startStationCode"));
            } else {
                map.put("startStationName", stationName4en);
                map.put("startStationCode", stationCode4en);
            }
            //结束站
            if (optJSONObject4report.optString("endStationName").equals(tvStartStationName.getText().toString())) {
                map.put("endStationName", optJSONObject4report.optString("endStationName"));
                map.put("endStationCode", optJSONObject4report.optString("endStationCode"));
            } else {
                map.put("endStationName", stationName4ex);
                map.put("endStationCode", stationCode4ex);
            }
            map.put("fileListJsonString", com.alibaba.fastjson.JSONObject.parseObject(optJSONObject4report.toString()).getInnerMap().get("fileList"));
            //车上货物
            if (optJSONObject4report.optString("vehicleGoodsName").equals(tvGoods.getText().toString())) {
                map.put("vehicleGoodsName", optJSONObject4report.optString("vehicleGoodsName"));
                map.put("vehicleGoods", optJSONObject4report.optString("vehicleGoods"));
            } else {
                StringBuilder goods4code = new StringBuilder();
                StringBuilder result4goods = new StringBuilder();
                if (null != choiceList && choiceList.size() > 0) {
                    for (int i = 0; i < choiceList.size(); i++) {
                        if (i == choiceList.size() - 1) {
                            goods4code.append(choiceList.get(i).getGoodsId());
                            result4goods.append(choiceList.get(i).getGoodsName());
                        } else {
                            goods4code.append(choiceList.get(i).getGoodsId());
                            goods4code.append("|");
                            result4goods.append(choiceList.get(i).getGoodsName());
                            result4goods.append("|");
                        }

                    }
                }
                map.put("vehicleGoods", goods4code.toString());
                map.put("vehicleGoodsName", result4goods.toString());
            }
            //新的时间
            map.put("orderStartTime", mTvSelectedTime.getText().toString());
            L.e("时间------------" + mTvSelectedTime.getText().toString());
            map.put("orderEndTime", mTvSelectedTime1.getText().toString());
            map.put("insertCodeType", SPUtils.getUserType(LvAppoitmentActivity.this));
            map.put("insertStationCode", SPUtils.getOrgId(LvAppoitmentActivity.this));
            map.put("insertStationName", SPUtils.getOrgName(LvAppoitmentActivity.this));
            map.put("insertOperName", SPUtils.getName(LvAppoitmentActivity.this));
            map.put("userTelePhone", edPhone.getText().toString());
            map.put("waybillNo", edOrderNumber.getText().toString());
            map.put("userName", tvCustom.getText().toString());

            String vehicleBrand1 = optJSONObject4report.optString("vehicleBrand");
            if (!("".equals(vehicleBrand1) || "null".equals(vehicleBrand1))) {
                //品牌型号
                map.put("vehicleBrand", vehicleBrand1);
            } else {
                map.put("vehicleBrand", null);
            }

            String vehicleBodyColor1 = optJSONObject4report.optString("vehicleBodyColor");
            if (!("".equals(vehicleBodyColor1) || "null".equals(vehicleBodyColor1))) {

                //车身颜色
                map.put("vehicleBodyColor", vehicleBodyColor1);
            } else {
                map.put("vehicleBodyColor", null);
            }
            String axleCount1 = optJSONObject4report.optString("axleCount");
            if (!("".equals(axleCount1) || "null".equals(axleCount1))) {
                //轴数
                map.put("axleCount", axleCount1);


            } else {
                map.put("axleCount", null);
            }

            MyOKHttp.getInstance(context).upLoadFile("appointment/customOrderChangeInfo", map, uploadList,

                    new OKHttpCallBack<String>() {
                        @Override
                        public void onSucess(String response) {

                            L.e("result==" + response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    if (response.contains("200")) {
                                        Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(LvAppoitmentActivity.this, LvAppQueryActivity.class);
                                        startActivity(intent);

                                        finish();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(String msg) {

                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }

                        }


                    });

        }


    }


    private void reportData4Test() {

        // A cancellation resends every field of the loaded record, with fileList renamed to
        // fileListJsonString and operType forced to 3. optJSONObject4report must already hold a
        // record; otherwise nothing is sent.
        if (null == optJSONObject4report) {
            Toast.makeText(context, "没有该车辆预约信息！", Toast.LENGTH_SHORT).show();
            return;
        }
        // fastjson's getInnerMap returns the parsed object's own map, so the edits below change
        // what gets sent.
        Map<String, Object> stringObjectMap = com.alibaba.fastjson.JSONObject.parseObject(optJSONObject4report.toString()).getInnerMap();
        stringObjectMap.put("fileListJsonString", stringObjectMap.get("fileList"));
        stringObjectMap.remove("fileList");
        stringObjectMap.remove("operType");
        // operType goes in as the number 3, while the other report methods send string codes.
        stringObjectMap.put("operType", 3);
        MyOKHttp.getInstance(context).upLoadFile("appointment/customOrderChangeInfo", (HashMap) stringObjectMap, uploadList,

                new OKHttpCallBack<String>() {
                    @Override
                    public void onSucess(String response) {

                        L.e("result==" + response);
                        try {
                            if (!TextUtils.isEmpty(response)) {
                                if (response.contains("200")) {
                                    Toast.makeText(context, "取消成功！", Toast.LENGTH_SHORT).show();
                                    // On success this screen finishes and LvAppoitMsgCheckActivity
                                    // opens.
                                    finish();
                                    Intent intent = new Intent(LvAppoitmentActivity.this, LvAppoitMsgCheckActivity.class);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    }


                });
    }

    /**
     * Closes the loading dialog when message 1 arrives, the one queued 10 seconds after a report
     * starts. The Handler is created during construction on the main thread, so it uses the main
     * looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loadDialogUtils.closeDialog(mDialog);
            }
        }
    };


    /**
     * Removes the observer so NoticeObserver no longer calls this screen, dismisses a loading
     * dialog still showing, and shuts down the keyboard's speech feature, printing any exception.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NoticeObserver.getInstance().removeObserver(this);
        if (mDialog != null) mDialog.dismiss();
        try {
            carCheckKeyboard.shutDownSpeech();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Linear scan of the locally stored body-color table, comparing codes as text. The last
     * matching row wins, and an empty string comes back when nothing matches.
     */
    private String requestVehicleBodyColor(String vehiclBodyColorNum) {
        List<BigCarCommonVehicleBodyColor> modelList4colors = SQLite.select()
                .from(BigCarCommonVehicleBodyColor.class)
                .queryList();
        String carBodyResult = "";
        for (int i = 0; i < modelList4colors.size(); i++) {
            if (vehiclBodyColorNum.equals(modelList4colors.get(i).getParaValue() + "")) {
                L.e(vehiclBodyColorNum);
                L.e(modelList4colors.get(i).getParaValue() + "");
                L.e(modelList4colors.get(i).getParaDesc());
                carBodyResult = modelList4colors.get(i).getParaDesc();
            }
        }
        return carBodyResult;
    }


    /**
     * Same scan as requestVehicleBodyColor over the structure table, comparing the string codes
     * directly; the last match wins and "" is returned when none matches.
     */
    private String requestVehicleStruct(String vehicleStructNum) {
        //车辆厢类型
        List<BigCarCommonVehicleStructNew> modelList5struct = SQLite.select().from(BigCarCommonVehicleStructNew.class).queryList();
        //车辆厢类型
        String carVehicleStructResult = "";
        for (int i = 0; i < modelList5struct.size(); i++) {
            if (vehicleStructNum.equals(modelList5struct.get(i).getParaValue())) {
                L.e("箱货类型");
                L.e(vehicleStructNum);
                L.e(modelList5struct.get(i).getParaValue());
                L.e(modelList5struct.get(i).getParaDesc());
                carVehicleStructResult = modelList5struct.get(i).getParaDesc();
            }
        }
        return carVehicleStructResult;
    }

    /**
     * Integer comparison against the vehicle type table; the last match wins and "" comes back
     * when none matches. optInt gives 0 for a missing vehicleType, so 0 is the code looked up
     * then.
     */
    private String requestVehicleType(int vehicleType) {
        //车辆类型
        List<BigCarCommonModel> vehicleTypeList = SQLite.select().from(BigCarCommonModel.class).queryList();
        //车辆类型
        String carVehicleTypeResult = "";
        for (int i = 0; i < vehicleTypeList.size(); i++) {
            if (vehicleType == (vehicleTypeList.get(i).getParaValue())) {
                carVehicleTypeResult = vehicleTypeList.get(i).getParaDesc();
            }
        }
        return carVehicleTypeResult;
    }

    /**
     * Shows an appointment from a code 205 reply: its insert time, its route from start to end
     * station, and its order window; the button only closes the dialog.
     */
    private void showDialog4Yuyue(JSONObject jsonObject) {
        try {
            View mView = LayoutInflater.from(this).inflate(R.layout.yuyue, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(mView)
                    .show();
            TextView yuyueTime = (TextView) mView.findViewById(R.id.yuyuetime);
            yuyueTime.setText("预约时间：" + jsonObject.optString("insertTime"));
            TextView luxian = (TextView) mView.findViewById(R.id.luxian);
            luxian.setText("线路：" + jsonObject.optString("startStationName") + " 至 " + jsonObject.optString("endStationName"));
            TextView orderTime = (TextView) mView.findViewById(R.id.yuyuetime_fenvarex);
            orderTime.setText(jsonObject.optString("orderStartTime") + " 至 " + jsonObject.optString("orderEndTime"));
            TextView btn_next = (TextView) mView.findViewById(R.id.car_check_inflate_next);
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the customer record found expired: plate, color name, and the first 10 characters of
     * startDate and endDate, the date part of a "yyyy-MM-dd HH:mm:ss" value. A shorter string
     * makes substring throw and the catch stops filling the dialog; the trailing spaces pad the
     * texts.
     */
    private void showDialog4kehu(JSONObject jsonObject) {
        try {
            View mView = LayoutInflater.from(this).inflate(R.layout.kehu, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setView(mView)
                    .show();
            TextView vlp = (TextView) mView.findViewById(R.id.vlp);
            vlp.setText(jsonObject.optString("vehiclePlate") + "     ");
            TextView vlpc = (TextView) mView.findViewById(R.id.vlpc);
            vlpc.setText(Contants.getVlpc(jsonObject.optInt("vehiclePlateColor")) + "               ");
            TextView startTime = (TextView) mView.findViewById(R.id.startTime);
            startTime.setText(jsonObject.optString("startDate").substring(0, 10) + "  ");
            TextView endTime = (TextView) mView.findViewById(R.id.endTime);
            endTime.setText(jsonObject.optString("endDate").substring(0, 10) + "  ");
            TextView btn_next = (TextView) mView.findViewById(R.id.car_check_inflate_next);
            btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names a photo from its type code, matching the names updateImage gives the five fixed slots;
     * any other code, such as 99 or 31, gives "其他".
     */
    private String getImageName(int i) {
        switch (i) {
            case 24:
                return "货物照";
            case 25:
                return "车侧照";
            case 11:
                return "车头照";
            case 12:
                return "车尾照";
            case 13:
                return "行驶证";
            default:
                return "其他";
        }
    }
}
