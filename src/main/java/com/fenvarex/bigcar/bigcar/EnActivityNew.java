/*
 * Runs the entry-inspection form for one oversized vehicle: the plate comes from a custom keyboard
 * and a color popup, vehicle type from a spinner, and people, agencies and noncompliance reasons
 * from popups whose lists come from local DBFlow tables, which are fetched from the server only
 * when empty. Overrun toggles, radio groups and photo slots fill activity fields that act as the
 * form state. On report, each photo is compressed with Luban and copied into a temp folder under a
 * type-based name. When the last compression finishes, all fields and the files go to the server
 * in one upload call. Going back can cache the form in the application's DaoSession, guarded by a
 * one-hour duplicate check.
 */
package com.fenvarex.bigcar.bigcar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.BigCarTemporaryData4ggDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.activity.PicManagementActivity;
import com.fenvarex.bigcar.adapter.CheckLvtongCheatAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.model.BigCarCheckUserInfo;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonOrg;
import com.fenvarex.bigcar.model.BigCarCommonType;
import com.fenvarex.bigcar.model.BigCarTemporaryData4gg;
import com.fenvarex.bigcar.model.ChecLvtongkCheat;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.ImageStorage4gg;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.CustomDatePicker;
import com.fenvarex.bigcar.utils.DateFormatUtils;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.fenvarex.bigcar.weight.CancelBillDialog;
import com.fenvarex.bigcar.weight.CustomDialog;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.qzsoft.matisse.Matisse;
import com.qzsoft.matisse.MimeType;
import com.qzsoft.matisse.engine.impl.GlideEngine;
import com.qzsoft.matisse.internal.entity.CaptureStrategy;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 大件车入口查验
 */
public class EnActivityNew extends MyBaseActivity implements View.OnClickListener {
    /**
     * Same view as mTvSelectedTime; reportData appends ":00" to its text to build the report time.
     */
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Holds the chosen electronic transport certificate number. It is cleared on every plate key
     * press and when a new lookup starts, and reportData sends null for it when blank.
     */
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    /**
     * Shows the confirmed reporters' names joined by commas, or "请点击选择" when none are confirmed.
     */
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    /**
     * Shows the confirmed agency names joined by commas; updateSelectedLawEnforcementAgencies is
     * the only writer.
     */
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    /**
     * Shows the confirmed checkers' names. The report button validates this text through
     * MyUtil.isNotEmpty4Text, so at least one checker must be confirmed before upload.
     */
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    /**
     * Shows the single confirmed toll collector, or is empty when none is confirmed.
     */
    @BindView(R.id.collector_big)
    TextView collectorBig;
    /**
     * Looked up by id in onCreate before initBasicData runs, because initTimerPicker writes the
     * current time into it.
     */
    private TextView mTvSelectedTime;
    /**
     * Created once in initTimerPicker and shown from onClick, which is registered only on the time
     * row.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * Together with okBig, sets quanfanint to 0 or 1 through the quanfanRadio listener.
     */
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.text_111)
    TextView text111;
    /**
     * Row for choosing noncompliance reasons. The resultsBig listener hides it at spinner position
     * 0 and shows it for any other position.
     */
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.buhegui_view)
    View buheguiView;
    /**
     * Free-text reason row. It is shown or hidden only when the "其它" entry is ticked or unticked
     * in the incompatibility popup.
     */
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    /**
     * Position 0 hides the reason row. Its selected text is passed to Contants.isCompliance both
     * for validation and for the isOk upload field.
     */
    @BindView(R.id.results_big)
    Spinner resultsBig;
    /**
     * Each overrun button toggles a BOO flag, an int flag and one "1" entry in chaoList together,
     * so the three always agree.
     */
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.other_big)
    Button otherBig;
    /**
     * The "ok" button sets shangbaoint to 1 and reveals reportAllBig; the "no" button sets 0 and
     * hides it.
     */
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    /**
     * Free-text description uploaded as errorDesc. It is required when the confirmed reasons text
     * contains "其它" and the result is noncompliant.
     */
    @BindView(R.id.reason_big)
    EditText reasonBig;
    /**
     * Uploaded as reportResult and cached as the report result.
     */
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    /**
     * Uploaded as remark and cached as the record remark.
     */
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    /**
     * Visible only while the "other" overrun toggle is on.
     */
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.weight_big)
    EditText weightBig;
    /**
     * Plate field. Its input type is set to TYPE_NULL, so text arrives only through
     * carCheckKeyboard, which formats it with PlateNumberUtil.
     */
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    /**
     * Its text is the color name chosen in the popup. That name is the key for colorDrawable, the
     * text-color rule and Contants.getVlpInteger.
     */
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    /**
     * Shows the confirmed reason names; the report button looks for "其它" in this text.
     */
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;
    /**
     * Its selected text goes through Contants.getYesOrNo for the isMultiProvice value.
     */
    @BindView(R.id.CarComcode)
    Spinner CarComcode;
    /**
     * Cache of user rows shared by the checker, toll-collector and reporter popups. getUserList
     * fills it lazily from the database, and getUserListFromNet replaces its contents in place.
     */
    private List<BigCarCheckUserInfo> userList = new ArrayList<>();
    @BindView(R.id.carce_image_recyclerView)
    RecyclerView carceImageRecyclerView;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    /**
     * The color popup sets its maximum length to 7 or 8. Its listener also triggers the
     * confirmation dialog once input completes.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    /**
     * Container for the custom keyboard; shown when the plate field gains focus or is tapped,
     * hidden on focus loss or "next".
     */
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    /**
     * Items are the paraDesc names, and mapCarType maps each name back to its numeric value for
     * upload and cache.
     */
    @BindView(R.id.CarType)
    Spinner CarType;
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv1111)
    TextView detailTv1111;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.detail_tv12211)
    TextView detailTv12211;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.detail_tv13)
    TextView detailTv13;
    @BindView(R.id.detail_tv14)
    TextView detailTv14;
    @BindView(R.id.detail_tv16)
    TextView detailTv16;
    @BindView(R.id.detail_tv17)
    TextView detailTv17;
    @BindView(R.id.detail_tv18)
    TextView detailTv18;
    @BindView(R.id.detail_tv19)
    TextView detailTv19;
    @BindView(R.id.detail_tv19d)
    TextView detailTv19d;
    /**
     * Uploaded as reportContext and cached as the report context.
     */
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    /**
     * Validated as exactly 11 characters before upload, and cached in the passId column.
     */
    @BindView(R.id.phone_big)
    EditText phone_big;
    /**
     * Required before upload; the watcher in initView caps it at 50 characters.
     */
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    /**
     * Runs the certificate lookup, toggling screen brightness first on devices without a camera
     * flash.
     */
    @BindView(R.id.checkMsg)
    Button checkMsg;
    /**
     * Assigned in initView from the application object; used only by saveDataAndGoBack.
     */
    DaoSession daoSession;
    /**
     * Loading dialog created just before reportData. Messages 1 and 2 on mHandler close it, and
     * onDestroy dismisses it if it is still set.
     */
    private Dialog mDialog;
    /**
     * True means "not selected". Each click flips one flag and adds or removes a "1" in chaoList
     * to match.
     */
    private Boolean overweightBOO = true, overheightBOO = true, overwideBOO = true, overlengthBOO = true, overotherBOO = true;
    private LinearLayout lin_top;
    private RelativeLayout rel_back, rel_main;
    /**
     * 常用查验不合规原因
     */
    private List<ChecLvtongkCheat> incompatibilityList;
    private CheckLvtongCheatAdapter incompatibilityAdapter;
    private PopupWindow incompatibilityPopup;
    /**
     * Reasons ticked in the incompatibility popup. It holds the same objects as
     * incompatibilityList, and updateSelectedIncompatibility turns it into heguiCode.
     */
    private List<ChecLvtongkCheat> addIncompatibilityList = new ArrayList<>();

    /**
     * 执法机构
     */
    private List<ChecLvtongkCheat> lawEnforcementAgenciesList;
    private CheckLvtongCheatAdapter lawEnforcementAgenciesAdapter;
    private PopupWindow lawEnforcementAgenciesPopup;

    /**
     * 查验人员
     */
    private List<ChecLvtongkCheat> checkerList;
    private CheckLvtongCheatAdapter checkerAdapter;
    private PopupWindow checkerPopupWindow;
    /**
     * Ticked checkers, turned into heguiCodePeoChayan and heguiCodePeoChayanName when the popup is
     * confirmed.
     */
    private List<ChecLvtongkCheat> addCheckerList = new ArrayList<>();
    /**
     * Passed to getUserListFromNet, so that once users arrive only the checker list is rebuilt.
     */
    private final String USER_TYPE_CHECKER = "checker";

    /**
     * 收费人员
     */
    private List<ChecLvtongkCheat> tollManList;
    private CheckLvtongCheatAdapter tollManAdapter;
    private PopupWindow tollManPopup;
    /**
     * Ticked toll collectors. The click handler refuses a second selection, so this holds at most
     * one entry.
     */
    private List<ChecLvtongkCheat> addTollManList = new ArrayList<>();
    /**
     * Passed to getUserListFromNet, so that once users arrive only the toll-collector list is
     * rebuilt.
     */
    private final String USER_TYPE_TOLL_MAN = "tollMan";

    /**
     * 告知行政执法机构
     */
    private List<ChecLvtongkCheat> addLawEnforcementAgenciesList = new ArrayList<>();

    /**
     * 上报人员
     */
    private List<ChecLvtongkCheat> reporterList;
    private CheckLvtongCheatAdapter reporterAdapter;
    private PopupWindow reporterPopup;
    /**
     * Ticked reporters; updateSelectedReporter turns it into heguiCodezhifa1 and
     * heguiCodezhifa1Name.
     */
    private List<ChecLvtongkCheat> addReporterList = new ArrayList<>();
    /**
     * Passed to getUserListFromNet, so that once users arrive only the reporter list is rebuilt.
     */
    private final String USER_TYPE_REPORTER = "reporter";


    private Context context;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    private PopupWindow bigCarEftPopup;
    private RecyclerView bigCarEftRecyclerView;
    /**
     * Filled by checkBigCarMag. Each entry's name is one bigTransportNo from the lookup reply.
     */
    private List<ChecLvtongkCheat> bigCarEftList;
    private LinearLayoutManager bigCarEftLinearLayout;
    private RelativeLayout bigCarSubmit;
    /**
     * Certificate numbers ticked when the lookup returns several. The click handler limits it to
     * one, and the submit button reads index 0.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();

    private ListPopupWindow listPopupWindow;
    /**
     * Tracks whether screenLight last forced full brightness, so each press alternates between
     * full and system brightness.
     */
    private boolean isOpen = false;

    /**
     * Wires the whole form. initView must come first because it creates chaoList and daoSession.
     * mTvSelectedTime must be looked up before initBasicData, because initTimerPicker writes the
     * current time into it.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en);
        ButterKnife.bind(this);
        context = this;
        // heyanStart is fixed once here as the check start time. Every later upload or cache save
        // uses this value, not the time of the report.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        heyanStart = simpleDateFormat.format(new Date());
        initView();
        // The time row goes to this activity's onClick, which opens mTimerPicker with the
        // currently shown time.
        findViewById(R.id.ll_time).setOnClickListener(this);

        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);
        initBasicData();
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        // A second reference to the same view as checkImageRecyclerView; the photo grid is set up
        // through this one.
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        // Position 0 of the result spinner hides the reason row; any other position shows it.
        resultsBig.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    buhegui.setVisibility(View.GONE);
                    buheguiView.setVisibility(View.GONE);
                } else {
                    buhegui.setVisibility(View.VISIBLE);
                    buheguiView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Every name in colorStr has an entry here, so the popup and showDialog find a background
        // for each choice. "临时牌照" and "未确定" reuse the white drawable.
        colorDrawable.put("蓝色", R.drawable.plate_num_blue);
        colorDrawable.put("黄色", R.drawable.plate_num_yellow);
        colorDrawable.put("黑色", R.drawable.plate_num_black);
        colorDrawable.put("白色", R.drawable.plate_num_white);
        colorDrawable.put("渐变绿色", R.drawable.plate_num_jianbianlv);
        colorDrawable.put("黄绿双拼", R.drawable.plate_num_huang_lv);
        colorDrawable.put("蓝白渐变", R.drawable.plate_num_lan_bai);
        colorDrawable.put("临时牌照", R.drawable.plate_num_white);
        colorDrawable.put("绿色", R.drawable.plate_num_green);
        colorDrawable.put("红色", R.drawable.plate_num_red);
        colorDrawable.put("未确定", R.drawable.plate_num_white);

        // Split from the same string as the popup adapter, so popup position i always matches
        // colorList[i].
        colorList = colorStr.split(",");
        // Checking the "ok" button reveals the report section and sets shangbaoint to 1. Checking
        // "no" hides it and sets 0, and that value is uploaded as isReport.
        weifaRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == weifaokBig.getId()) {
                    reportAllBig.setVisibility(View.VISIBLE);
                    shangbaoint = 1;
                } else if (checkedId == weifanoBig.getId()) {
                    reportAllBig.setVisibility(View.GONE);
                    shangbaoint = 0;
                }
            }
        });
        // quanfanint follows the checked button and is uploaded as isReturn; with neither checked
        // it stays 0.
        quanfanRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == okBig.getId()) {
                    quanfanint = 1;
                } else if (checkedId == noBig.getId()) {
                    quanfanint = 0;
                }
            }
        });

        /**
         * 选择车牌颜色
         */
        listPopupWindow = new ListPopupWindow(this);
        // The adapter gets its own split of colorStr, in the same order as colorList, which the
        // click handler indexes.
        listPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Fixed popup height and width in pixels, shown modal and anchored to the color field.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Whole names are matched. For example, "白色" gets black text, while "绿色" and "蓝色"
                // get white text.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // A substring test: "渐变绿色", "绿色" and "黄绿双拼" all allow 8 plate characters, and
                // every other color allows 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });


        // On focus, the system keyboard is hidden and input type is set to TYPE_NULL so it cannot
        // reappear, then the custom keyboard is shown. Losing focus hides the custom keyboard
        // again.
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0); //强制隐藏键盘
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });
        // The list must exist before the adapter is built on it. updateImage then seeds the eight
        // starting slots that validation and the remove rule rely on.
        imageList = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList, false, true);
        check_image_recyclerView.setAdapter(imageAdapter);
        updateImage();
        // A tap records the slot in takePhotoTag, so onActivityResult knows which entry receives
        // the picked file.
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // The tag is read first and then replaced by the position whenever they
                    // differ, so afterwards takePhotoTag always equals the tapped position.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }
                    // When StringUtils.isValidate accepts the slot's URL, the Matisse picker
                    // opens. Otherwise the non-"其他" slots are shown in PicManagementActivity
                    // starting at this position.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        int flag = imageList.get(position).getFlag();
                        if (flag == 1) {
                        } else if (flag == 0) {
                        }
                        // The picker opens only when camera and storage permissions are already
                        // held; otherwise a permission request is made and the tap has no further
                        // effect.
                        if (PhotoUtils.checkCameraAndStoragePermissions(EnActivityNew.this)) {
                            // One image at most is selectable, and its result comes back under
                            // REQUEST_CODE_CHOOSE, where only the first path is read.
                            Matisse.from(EnActivityNew.this)
                                    .choose(MimeType.of(MimeType.JPEG,
                                            MimeType.PNG,
                                            MimeType.WEBP,
                                            MimeType.BMP))
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/大件车"))
                                    .maxSelectable(1)
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.8f)
                                    .imageEngine(new GlideEngine())
                                    .setOnSelectedListener((uriList, pathList) -> {
                                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                                    })
                                    .showSingleMediaType(true)
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(isChecked -> {
                                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                    })
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            PhotoUtils.requestCameraAndStoragePermissions(EnActivityNew.this);
                        }
                    } else {
                        // Launched with startActivity, so this launch does not produce an
                        // onActivityResult call.
                        Intent intent = new Intent(EnActivityNew.this, PicManagementActivity.class);
                        intent.putParcelableArrayListExtra("picList", getPicList(imageList));
                        intent.putExtra("current", position);
                        intent.putExtra("flag", "1");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Slots above index 6 are removed outright. The seven fixed slots, indexes 0 to 6, only
        // have their URL cleared so their labels stay. For example, removing index 8 shrinks the
        // list, while removing index 3 leaves an empty "称重照" slot.
        imageAdapter.setItemRemoveClickListener(new CheckLvtongImageAdapter.ItemRemoveClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position > 6) {
                    imageList.remove(position);
                } else {
                    imageList.get(position).setImgUrl("");
                }
                imageAdapter.refreshList(imageList);
            }
        });

        // Each key press rewrites the plate and drops any certificate chosen for the previous
        // plate. Completion shows the confirmation dialog, with any failure there only printed.
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String code) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(code));
                bigCarEftNoList.clear();
                bigTransportNo = "";
                tvCardNo.setText("");
            }

            @Override
            public void onSuccess(String code) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(code));
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns a new list with every entry except those tagged "其他". Appending "" turns a null tag
     * name into "null", so a null tag is kept rather than dereferenced.
     */
    private ArrayList<CheckLvtongImage> getPicList(ArrayList<CheckLvtongImage> list) {
        ArrayList<CheckLvtongImage> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!"其他".equals(list.get(i).getTagName() + "")) {
                datas.add(list.get(i));
            }
        }
        return datas;
    }

    /**
     * ButterKnife routes every listed id here. The popup cases create their popup on first use,
     * dim the window to 0.5, and rely on the popup's dismiss listener to restore full alpha.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.details_fanhuiimg, R.id.reportNameS, R.id.car_check_carColor, R.id.carnumb_big, R.id.Verifier_big, R.id.collector_big, R.id.zhifafa_big, R.id.buhegui, R.id.btn_report, R.id.overhei_big, R.id.overlongt_big, R.id.overwide_big, R.id.overweight_big, R.id.other_big, R.id.checkMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.details_fanhuiimg:
                finish();
                break;
            case R.id.car_check_carColor:   //车牌颜色
                listPopupWindow.show();
                break;
            case R.id.carnumb_big:  //车牌
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
                break;
            case R.id.Verifier_big: //选择检验人
                // The checker popup is built lazily, so the user list is read or fetched only when
                // it is first opened.
                if (checkerPopupWindow == null) {
                    initCheckerPopup();
                }
                backgroundAlpha(0.5f);
                checkerPopupWindow.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.zhifafa_big:  //执法机构
                if (lawEnforcementAgenciesPopup == null) {
                    initLawEnforcementAgenciesPopup();
                }
                backgroundAlpha(0.5f);
                lawEnforcementAgenciesPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.collector_big:
                if (tollManPopup == null) {
                    initTollManPopup();
                }
                backgroundAlpha(0.5f);
                tollManPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            // Each overrun toggle adds one "1" on selection and removes one on deselection.
            // Because all entries are equal, chaoList.size() equals the number of active toggles.
            // For example, weight and height on gives 2, and turning weight off removes one "1"
            // for a size of 1.
            case R.id.overweight_big:
                if (overweightBOO == true) {
                    chaoList.add("1");
                    overweightBOO = false;
                    // White text on btn_isok marks a selected button; color_bigcar text on
                    // btn_isno marks an unselected one.
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(csl);
                    Weightint = 1;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overweightBOO = true;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(csl);
                    Weightint = 0;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.overhei_big:  //超高
                if (overheightBOO == true) {
                    chaoList.add("1");
                    overheightBOO = false;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overheiBig.setTextColor(csl);
                    Highint = 1;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overheightBOO = true;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overheiBig.setTextColor(csl);
                    Highint = 0;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.overwide_big:
                if (overwideBOO == true) {
                    chaoList.add("1");
                    overwideBOO = false;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overwideBig.setTextColor(csl);
                    Wideint = 1;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overwideBOO = true;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overwideBig.setTextColor(csl);
                    Wideint = 0;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.overlongt_big:
                if (overlengthBOO == true) {
                    chaoList.add("1");
                    overlengthBOO = false;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overlongtBig.setTextColor(csl);
                    Lengthint = 1;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overlengthBOO = true;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overlongtBig.setTextColor(csl);
                    Lengthint = 0;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            // The "other" toggle also shows or hides the overrun description row.
            case R.id.other_big:
                if (overotherBOO == true) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(csl);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    OverdescriptionView.setVisibility(View.VISIBLE);
                    Overdescription.setVisibility(View.VISIBLE);
                } else {
                    chaoList.remove("1");
                    overotherBOO = true;
                    ColorStateList csl = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    otherBig.setTextColor(csl);
                    Otherint = 0;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                    OverdescriptionView.setVisibility(View.GONE);
                    Overdescription.setVisibility(View.GONE);
                }
                break;
            case R.id.reportNameS:
                if (reporterPopup == null) {
                    initReporterPopup();
                }
                backgroundAlpha(0.5f);
                reporterPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.buhegui:
                if (incompatibilityPopup == null) {
                    initIncompatibilityPopup();
                }
                backgroundAlpha(0.5f);
                incompatibilityPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_report:
                // appSum is stamped at every press, even when validation below then stops the
                // report, and saveDataAndGoBack later caches whatever value it holds.
                appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                boolean typeFlag = true;
                // The && chain stops at the first failing check, so only one message appears per
                // press: plate, then checker, then phone.
                typeFlag = typeFlag && MyUtil.isNotEmpty(context, carnumbBig, "请输入正确的车牌号！", 1, 14);
                typeFlag = typeFlag && MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20);
                typeFlag = typeFlag && MyUtil.isNotEmpty4Text(context, phone_big, "请输入正确的手机号", 11, 11);
                if (!typeFlag) {
                    return;
                }
                if (etGoods.getText() == null || etGoods.getText().toString().trim().isEmpty()) {
                    showToast("请输入货物");
                    return;
                }

                // For a result that Contants.isCompliance maps to 1, at least one reason must have
                // been confirmed, which means heguiCode is non-empty.
                if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1) {
                    if (TextUtils.isEmpty(heguiCode)) {
                        showToast("请选择不合规原因");
                        return;
                    }
                }
                if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1) {
                    if (unqualifiedBig.getText().toString().contains("其它")) {
                        if (TextUtils.isEmpty("" + reasonBig.getText().toString())) {
                            showToast("请输入不合规原因描述");
                            return;
                        }
                    }
                }
                // The first seven slots are the fixed required photos, indexes 0 to 6. updateImage
                // always seeds eight entries, so these indexes exist, and every one needs a URL.
                if (imageList != null && imageList.size() > 0) {
                    for (int i = 0; i < 7; i++) {
                        if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                            Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                L.e("超限list大小：" + chaoList.size());
                // At least one overrun toggle must be active before anything is uploaded.
                if (chaoList.size() > 0) {
                    if (typeFlag) {
                        // The loading dialog is created only after this check, so a rejected
                        // double tap opens no dialog.
                        if (!MyUtil.isFastDoubleClick()) {
                            mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                            reportData();
                        }
                    }
                } else {
                    Toast.makeText(context, "请选择超限选项", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.checkMsg:
                // screenLight runs only when the device reports no camera flash feature; the
                // lookup runs either way.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    screenLight();
                }
                checkBigCarMag();
                break;
        }
    }

    /**
     * Alternates the window brightness between forced full brightness and the system setting,
     * using isOpen to know which applies now.
     */
    private void screenLight() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (!isOpen) {
            lp.screenBrightness = 1.0f;//设置屏幕亮度，0.1~1
            isOpen = true;
        } else {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;//关闭时还原
            isOpen = false;
        }
        window.setAttributes(lp);
    }

    /**
     * 根据车牌号获取大件车电子运输证
     */
    private void checkBigCarMag() {
        String vehPlate = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int carColor = Contants.getVlpInteger(carCheckCarColor.getText().toString());
        if (carColor == 4 || carColor == 5 || carColor == 11) {  //新能源者8
            if (vehPlate.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (vehPlate.length() != 7) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("vehPlate", vehPlate);
        map.put("token", SPUtils.getToken(this));
        MyOKHttp instance = MyOKHttp.getInstance(this);
        // Earlier results and any chosen certificate are cleared before the request, so a failed
        // lookup leaves nothing from the previous plate.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");
        if (bigCarEftNoList != null) {
            bigCarEftNoList.clear();
        }
        showLoading();
        // On code 200, each data entry becomes one unselected popup item named by its
        // bigTransportNo.
        instance.requestJSONObject("overload/queryEffectiveBigvehicleInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                L.e("大件车预约信息" + jsonObject);
                if (jsonObject.optInt("code") == 200) {
                    try {
                        // getJSONArray throws when "data" is missing. That lands in the catch, so
                        // no popup and no empty-result toast appear.
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int a = 0; a < array.length(); a++) {
                            JSONObject object = array.optJSONObject(a);
                            ChecLvtongkCheat checkLvTongkCheat = new ChecLvtongkCheat();
                            checkLvTongkCheat.setName(object.optString("bigTransportNo"));
                            checkLvTongkCheat.setSelected(false);
                            bigCarEftList.add(checkLvTongkCheat);
                        }
                        bigCarEftAdapter.refreshList(bigCarEftList);
                        // An empty result only toasts. Otherwise the popup is dimmed and shown
                        // after a 150 ms delay through a one-off Handler.
                        if (bigCarEftList.size() == 0) {
                            Toast.makeText(context, "暂无大件车预约信息", Toast.LENGTH_SHORT).show();
                        } else {
                            Handler handler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    backgroundAlpha(0.5f);
                                    bigCarEftPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                                    return false;
                                }
                            });
                            handler.sendEmptyMessageDelayed(0, 150);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The server's msg is preferred and the fixed failure text is used only when
                    // msg is empty.
                    if (jsonObject.optString("msg") != null && !jsonObject.optString("msg").isEmpty()) {
                        Toast.makeText(EnActivityNew.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EnActivityNew.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (error != null && !error.isEmpty()) {
                    Toast.makeText(EnActivityNew.this, error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(EnActivityNew.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Codes of the confirmed reasons, each followed by "|". For example, codes 3 and 7 give
     * "3|7|", trailing separator included, and it is uploaded as errorResult.
     */
    private StringBuilder heguiCode = new StringBuilder();
    /**
     * This field and the ones below are replaced with fresh builders on every popup confirm, so
     * they always reflect the last confirmed selection only.
     */
    private StringBuilder heguiCodePeoChayan = new StringBuilder(); //查验人
    private StringBuilder heguiCodePeoChayanName = new StringBuilder(); //查验人名字
    private StringBuilder heguiCodePeoShoufei = new StringBuilder(); //收费人员
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder(); //收费人员名字
    private StringBuilder heGuiZhiFaName = new StringBuilder(); //执法机构
    private StringBuilder heGuiZhiFaId = new StringBuilder(); //执法机构编号
    private StringBuilder heguiCodezhifa1 = new StringBuilder(); //上报人员
    private StringBuilder heguiCodezhifa1Name = new StringBuilder(); //上报人员名字
    /**
     * Each overrun int is 1 while its toggle is on and 0 otherwise, and is uploaded and cached
     * unchanged.
     */
    private int Weightint = 0;   //超重
    private int Highint = 0;     //超高
    private int Wideint = 0;     //超宽
    private int Lengthint = 0;   //超长
    private int Otherint = 0;   //其他
    private int quanfanint = 0;  //是否全舱返航
    private int shangbaoint = 0;  //是否违法上报
    private String heyanStart = "";    //开始核验时间
    /**
     * Empty until the report button is first pressed; cached as is by saveDataAndGoBack.
     */
    private String appSum = "";  //终端上报时间
    private String sumTime = ""; //核验截止时间
    private SimpleDateFormat simpleDateFormat;

    /**
     * maxNum counts the slots holding a URL, and doneInt counts compression callbacks that reached
     * the copy step. The upload fires when they become equal.
     */
    private int maxNum = 0;
    private int doneInt = 0;
    /**
     * Compressed copies collected for the single upload; reset at the start of each report
     * attempt.
     */
    private List<File> uploadList = new ArrayList<>();


    /**
     * Validates each photo's file, compresses it asynchronously with Luban, and copies the result
     * into the temp folder. The last completed callback builds the parameter map and uploads
     * everything. Any early exit sends message 2 so the loading dialog closes.
     */
    private void reportData() {
        // Counters and the upload list are reset, so a retry after a failure starts from zero.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                maxNum += 1;
            }
        }
        // Temp copies are written to this folder below, so it is emptied before any copy is made.
        EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
        for (int i = 0; i < imageList.size(); i++) {
            CheckLvtongImage photo = imageList.get(i);
            if (!TextUtils.isEmpty(photo.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                L.e("file=====" + file);
                // A slot whose file no longer exists stops the report with a toast naming that
                // slot.
                if (!file.exists()) { //文件不存在
                    mHandler.sendEmptyMessage(2);
                    showToast(photo.getTagName() + "对应的图片可能被删除，请检查后上传！");
                    return;
                }

                // Compression callbacks can finish in any order, which is why completion is
                // tracked by counting rather than by slot index.
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void onSuccess(File imagefile) {
                                if (imagefile == null) {
                                    return;
                                }
                                try {
                                    // The copy is named from the slot's type code plus the
                                    // compressed file's extension. For example, type 3 with
                                    // "abc.jpg" becomes "3#.jpg".
                                    int flag = photo.getType();
                                    Thread.sleep(10);
                                    String[] nameParts = imagefile.getName().split("/");
                                    String fileName = flag + "#." + nameParts[nameParts.length - 1].split("\\.")[1];
                                    String picPath = EvaluationPhotoUtils.getPicPath(Contants.BIG_CAR_TEMP_FILE, fileName);
                                    File newFile = new File(picPath);
                                    // doneInt increases even when the copy fails. A failed copy
                                    // therefore leaves uploadList shorter than doneInt at the end,
                                    // which triggers the "data lost" branch instead of a partial
                                    // upload.
                                    if (PhotoUtils.copyFile(imagefile, newFile)) { //文件拷贝成功
                                        uploadList.add(newFile);
                                    }
                                    doneInt += 1;
                                    if (doneInt == maxNum) { //进行最终的上传操作
                                        if (uploadList.size() != doneInt) {
                                            showToast("压缩图片后数据丢失,请重新选择图片上传！");
                                            EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
                                            mHandler.sendEmptyMessage(2);
                                            return;
                                        }
                                        // The raw HashMap holds Strings, ints and StringBuilders
                                        // side by side, exactly as each field stores them.
                                        HashMap params = new HashMap<>();
                                        params.put("token", SPUtils.getToken(context));
                                        params.put("wasteid", SPUtils.getWasteid(context));
                                        params.put("vehiclePlate", carnumbBig.getText().toString());
                                        // The color name is converted to its numeric code with the
                                        // same Contants.getVlpInteger used by the lookup and the
                                        // cache.
                                        params.put("vehiclePlateColor", "" + Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                                        // The spinner's displayed name is mapped back to the
                                        // numeric vehicle type through mapCarType.
                                        params.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));
                                        params.put("checkType", "1");  //入口稽查
                                        params.put("detachment", SPUtils.getDetachment(EnActivityNew.this));
                                        params.put("loginUser", SPUtils.getId(EnActivityNew.this));
                                        params.put("isMultiProvice", "" + Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
                                        params.put("goodsName", "" + etGoods.getText().toString());

                                        params.put("operId", heguiCodePeoShoufei); //收费人员编号【多个以|】
                                        params.put("operName", heguiCodePeoShoufeiName); //收费人员名称【多个以|】
                                        params.put("checkOperId", heguiCodePeoChayan); //查验人员编号【多个以|】
                                        params.put("checkOperName", heguiCodePeoChayanName); //查验人员名称【多个以|】

                                        params.put("checkTime", heyanStart);//核验开始时间
                                        params.put("appReportTime", appSum);//终端上报时间
                                        params.put("overrunHigh", Highint);//超载-高度
                                        params.put("overrunWeight", Weightint);//超载-载重
                                        params.put("overrunWide", Wideint);//超载-宽度
                                        params.put("overrunLength", Lengthint);//超载-长度
                                        params.put("overrunOther", Otherint);//超载-其他
                                        params.put("overrunDesc", overruDescribe.getText().toString());//超限信息
                                        params.put("isOk", "" + Contants.isCompliance(resultsBig.getSelectedItem().toString()));//核验结果：是否合规
                                        params.put("errorResult", heguiCode);//不合规结果【多个以|】

                                        params.put("errorDesc", reasonBig.getText().toString());//其他原因描述
                                        params.put("isReturn", quanfanint);//是否全返
                                        params.put("isReport", shangbaoint);//是否违法上报
                                        params.put("isReportName", heGuiZhiFaName);//告知行政执法机构名称【多个以|】
                                        params.put("isReportId", heGuiZhiFaId);//告知行政执法机构编号【多个以|】
                                        // ":00" is appended because the time text shown by the
                                        // picker carries no seconds.
                                        params.put("reportTime", tvSelectedTime.getText().toString() + ":00");//上报时间
                                        params.put("reportOperId", heguiCodezhifa1);//上报人员编号【多个以|】
                                        params.put("reportOperName", heguiCodezhifa1Name);//上报人员名称【多个以|】
                                        params.put("reportContext", reportContentBig.getText().toString());//告知内容摘要
                                        params.put("reportResult", reasonBig1.getText().toString());//行政执法机构处置结果
                                        params.put("remark", reasonBig2.getText().toString());//备注
                                        params.put("phone", phone_big.getText().toString());//手机号码
                                        // A blank certificate field is sent as a null value rather
                                        // than an empty string.
                                        if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                            params.put("bigTransportNo", null);//电子运输证号
                                        } else {
                                            params.put("bigTransportNo", tvCardNo.getText().toString().trim());//电子运输证号
                                        }
                                        // All fields and every compressed copy go in one call to
                                        // "overload/sendCheckInfo".
                                        MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", params, uploadList, new OKHttpCallBack<String>() {
                                            @Override
                                            public void onSucess(String json) {
                                                try {
                                                    // Success is recognised only by the reply's code
                                                    // field being 200. Any other reply is
                                                    // parsed as JSON to show its msg, and a parse error
                                                    // lands in the catch.
                                                    if (!TextUtils.isEmpty(json) && new JSONObject(json).optInt("code") == 200) {
                                                        // On success the dialog is closed, the on-duty
                                                        // records screen opens, the temp folder is emptied,
                                                        // and this form finishes.
                                                        mHandler.sendEmptyMessage(1);
                                                        Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                        Intent intent = new Intent(EnActivityNew.this, BigCarOnDutyActitvty.class);
                                                        startActivity(intent);
                                                        EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
                                                        EnActivityNew.this.finish();
                                                    } else {
                                                        if (!TextUtils.isEmpty(json)) {
                                                            JSONObject obj = new JSONObject(json);
                                                            String msg = obj.optString("msg");
                                                            if (!TextUtils.isEmpty(msg)) {
                                                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(EnActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(EnActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                        }
                                                        // Each failure path closes the loading dialog after
                                                        // a 500 ms delay through message 2.
                                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(EnActivityNew.this, "处理异常", Toast.LENGTH_LONG).show();
                                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String error) {
                                                mHandler.sendEmptyMessageDelayed(2, 500);
                                                if (!TextUtils.isEmpty(error)) {
                                                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(EnActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(EnActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                    L.e("错误==" + e.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessageDelayed(2, 500);
                                Toast.makeText(EnActivityNew.this, "图片压缩失败，请重新上传", Toast.LENGTH_LONG).show();
                                L.e("错误==" + e.getMessage());
                            }
                        }).launch();
            } else {
                // An empty slot other than the trailing "其他" placeholder stops the report. The
                // placeholder may stay empty, and maxNum did not count it.
                if (!photo.getTagName().equals("其他")) {
                    mHandler.sendEmptyMessage(2);
                    showToast(photo.getTagName() + "对应的图片地址为空，请检查后上传！");
                    return;
                }
            }
        }
    }

    /**
     * Created during activity construction, so its messages are handled on that thread. Both
     * message codes close the loading dialog, with 1 used for success and 2 for failures.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
                case 2:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
            }
        }
    };

    /**
     * 车型列表
     */
    private Map<String, Integer> mapCarType;
    private Map<String, String> mapReport;
    /**
     * The order of these names defines positions in the color popup and must match the keys put
     * into colorDrawable.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    private String[] colorList;
    private Map<String, Integer> colorDrawable = new HashMap<>();
    /**
     * Request code given to Matisse and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private RecyclerView check_image_recyclerView;
    private CheckLvtongImageAdapter imageAdapter;
    /**
     * Index into imageList of the slot that last opened the picker; onActivityResult writes the
     * chosen file into that slot.
     */
    private int takePhotoTag = 0;//标识点击的是哪一个图片
    /**
     * Indexes 0 to 6 are the fixed required photos, followed by "其他" and any slots added when an
     * extendable slot is filled.
     */
    private ArrayList<CheckLvtongImage> imageList;
    private int huoWuIndex = 0;
    private int zhengJuIndex = 0;

    /**
     * The picker result fills the tapped slot. Codes 98 and 99 handle results that carry a
     * "picList" extra, clearing or filling that same slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            if (list != null && list.size() > 0) {
                String photoPath = list.get(0);
                // An empty path or a file that no longer exists is rejected before any slot
                // changes.
                if (TextUtils.isEmpty(photoPath) || !new File(photoPath).exists()) {
                    showToast(getResources().getString(R.string.choose_pic_error));
                    Log.e("flag", "可能不存在的图片" + photoPath);
                    return;
                }
                // Flag 0 slots only take the path. A flag 1 slot becomes "重要信息" and a new "其他"
                // placeholder is appended with the next otherNum. A flag 2 slot gets a numbered
                // label and a new empty evidence slot of type 31.
                int flag = imageList.get(takePhotoTag).getFlag();
                CheckLvtongImage photo = imageList.get(takePhotoTag);
                if (flag == 1 || flag == 2) { //其他 证据照
                    photo.setImgUrl(photoPath);
                    if (flag == 1) { //其他
                        // For example, filling the first "其他" slot at index 7 renames it and
                        // appends a placeholder at index 8 whose tag and type are 102.
                        huoWuIndex += 1;
                        photo.setTagName("重要信息");
                        CheckLvtongImage photo2 = new CheckLvtongImage();
                        photo2.setFlag(flag);
                        photo2.setTagName("其他");
                        photo2.setImgUrl("");
                        otherNum += 1;
                        photo2.setTag(otherNum);
                        photo2.setType(otherNum);
                        imageList.add(photo2);
                        imageAdapter.refreshList(imageList);
                    } else if (flag == 2) { //证据照
                        // The counter is incremented before use, so the first evidence photo is
                        // labelled "证据照1", the next "证据照2", and so on.
                        zhengJuIndex += 1;
                        photo.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                        CheckLvtongImage photo2 = new CheckLvtongImage();
                        photo2.setTag(imageList.size());
                        photo2.setFlag(flag);
                        photo2.setTagName("证据照");
                        photo2.setImgUrl("");
                        photo2.setType(31);
                        imageList.add(photo2);
                        imageAdapter.refreshList(imageList);
                    }
                } else {
                    photo.setImgUrl(photoPath);
                    imageAdapter.refreshList(imageList);
                }
                // PhotoUtils.handlePics runs only when the returned intent carries a "pic_type"
                // extra.
                if (data.getStringExtra("pic_type") != null) {
                    PhotoUtils.handlePics(EnActivityNew.this, photoPath);
                }
            }
        }
        // An empty "picList" clears the current slot. As with the remove listener, slots above
        // index 6 are removed and the fixed ones are only emptied.
        if (requestCode == 98) {
            List<Photo> list = data.getParcelableArrayListExtra("picList");
            if (list == null || list.size() == 0) { //删除的是其他父布局项图片
                // Checks that takePhotoTag is still a valid index before touching the list.
                if (imageList.size() >= takePhotoTag + 1) {
                    if (takePhotoTag > 6) {
                        L.e("imageList" + imageList.size());
                        imageList.remove(takePhotoTag);
                        L.e("imageList-===========s" + imageList.size());
                    } else {
                        imageList.get(takePhotoTag).setImgUrl("");
                    }
                    imageAdapter.refreshList(imageList);
                }
            }
        } else if (requestCode == 99) {
            try {
                List<Photo> list = data.getParcelableArrayListExtra("picList");
                if (list != null && list.size() > 0) {
                    String photoPath = list.get(0).getPath();
                    int flag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage photo = imageList.get(takePhotoTag);
                    if (flag == 1 || flag == 2) { //其他 证据照
                        photo.setImgUrl(photoPath);
                        if (flag == 1) { //其他
                            huoWuIndex += 1;
                            photo.setTagName("重要信息");
                            CheckLvtongImage photo2 = new CheckLvtongImage();
                            photo2.setFlag(flag);
                            photo2.setTagName("其他");
                            photo2.setImgUrl("");
                            otherNum += 1;
                            photo2.setTag(otherNum);
                            photo2.setType(otherNum);
                            imageList.add(photo2);
                            imageAdapter.refreshList(imageList);
                        } else if (flag == 2) { //证据照
                            zhengJuIndex += 1;
                            photo.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                            CheckLvtongImage photo2 = new CheckLvtongImage();
                            photo2.setTag(imageList.size());
                            photo2.setFlag(flag);
                            photo2.setTagName("证据照");
                            photo2.setImgUrl("");
                            photo2.setType(31);
                            imageList.add(photo2);
                            imageAdapter.refreshList(imageList);
                        }
                    } else {
                        photo.setImgUrl(photoPath);
                        imageAdapter.refreshList(imageList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Type and tag code for extendable "其他" slots. The first slot uses 101, each appended
     * placeholder increments it, and saveDataAndGoBack caches the current value as wasteid.
     */
    private int otherNum = 101;

    /**
     * Seeds eight slots in a fixed order. Seven required photos use flag 0, tags 0 to 6 and types
     * 1 to 7, followed by one "其他" slot with flag 1, tag 7 and type otherNum. Validation and
     * removal both depend on this layout.
     */
    private void updateImage() {
        CheckLvtongImage photo = new CheckLvtongImage();
        photo.setFlag(0);
        photo.setTagName("车头照");
        photo.setTag(0);
        photo.setType(1);
        imageList.add(photo);

        CheckLvtongImage photo1 = new CheckLvtongImage();
        photo1.setFlag(0);
        photo1.setTagName("货物照");
        photo1.setTag(1);
        photo1.setType(2);
        imageList.add(photo1);

        CheckLvtongImage photo2 = new CheckLvtongImage();
        photo2.setFlag(0);
        photo2.setTagName("车尾照");
        photo2.setTag(2);
        photo2.setType(3);
        imageList.add(photo2);

        CheckLvtongImage photo3 = new CheckLvtongImage();
        photo3.setFlag(0);
        photo3.setTag(3);
        photo3.setTagName("称重照");
        photo3.setType(4);
        imageList.add(photo3);

        CheckLvtongImage photo4 = new CheckLvtongImage();
        photo4.setFlag(0);
        photo4.setTagName("行驶证照\n正面");
        photo4.setTag(4);
        photo4.setType(5);
        imageList.add(photo4);

        CheckLvtongImage photo41 = new CheckLvtongImage();
        photo41.setFlag(0);
        photo41.setTagName("行驶证照\n反面");
        photo41.setTag(5);
        photo41.setType(6);
        imageList.add(photo41);

        CheckLvtongImage photo42 = new CheckLvtongImage();
        photo42.setFlag(0);
        photo42.setTagName("超限车辆通行证");
        photo42.setTag(6);
        photo42.setType(7);
        imageList.add(photo42);

        CheckLvtongImage photo5 = new CheckLvtongImage();
        photo5.setFlag(1);
        photo5.setTagName("其他");
        photo5.setTag(7);
        photo5.setType(otherNum);
        imageList.add(photo5);
        imageAdapter.refreshList(imageList);

    }

    /**
     * 初始化车型、时间选择器和电子运输证弹窗
     */
    private void initBasicData() {
        // Vehicle types load first so the spinner is filled as early as possible; the certificate
        // popup is built here so checkBigCarMag can refresh its adapter.
        initCarType();
        initTimerPicker();
        initBigCarEft();
    }

    /**
     * Shows the current time straight away. The picker receives a fixed start string and the
     * current time as its two bound strings and writes each choice back into mTvSelectedTime.
     */
    private void initTimerPicker() {
        String nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(nowTime);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", nowTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Registered only on the time row, so every call opens the time picker at the shown time.
     */
    @Override
    public void onClick(View v) {
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }

    /**
     * Uses the cached BigCarCommonModel rows when any exist; otherwise it fetches them, and the
     * spinner stays without an adapter until that reply arrives.
     */
    private void initCarType() {
        mapCarType = new HashMap<>();
        List<BigCarCommonModel> carList = SQLite.select()
                .from(BigCarCommonModel.class)
                .queryList();
        if (carList == null || carList.size() == 0) {
            getCarTypeFromNet();
        } else {
            List<String> listName = new ArrayList<>();
            for (int i = 0; i < carList.size(); i++) {
                listName.add("" + carList.get(i).getParaDesc());
                mapCarType.put(carList.get(i).getParaDesc(), carList.get(i).getParaValue());
            }
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_spinner, R.id.spinner_text, listName);
            CarType.setAdapter(adapter);
        }

    }

    /**
     * paraCode "1" with paraSubCode "1" requests vehicle types. On code 200 the local table is
     * cleared, refilled, and used to fill the spinner and mapCarType.
     */
    private void getCarTypeFromNet() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("paraCode", "1"); //1、查询车辆类型
        params.put("paraSubCode", "1"); //传1
        params.put("token", SPUtils.getToken(this));
        showLoading();
        instance.requestJSONObject("overload/queryBasicInfo", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result.optInt("code") == 200) {
                    // The table is cleared before the array is checked, so an empty reply leaves
                    // it empty and the next open fetches again.
                    Delete.table(BigCarCommonModel.class);
                    JSONArray array = result.optJSONArray("data");
                    if (array.length() > 0) {
                        List<BigCarCommonModel> list = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                BigCarCommonModel model = new BigCarCommonModel();
                                model.setParaDesc(obj.optString("paraDesc"));
                                model.setParaValue(obj.optInt("paraValue"));
                                list.add(model);
                            }
                            FlowManager.getModelAdapter(BigCarCommonModel.class).insertAll(list);
                            List<String> listName = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                listName.add("" + list.get(i).getParaDesc());
                                mapCarType.put(list.get(i).getParaDesc(), list.get(i).getParaValue());
                            }
                            ArrayAdapter adapter = new ArrayAdapter<>(EnActivityNew.this, R.layout.item_spinner, R.id.spinner_text, listName);
                            CarType.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("处理车型信息失败" + e.getMessage());
                        }
                    } else {
                        showToast("未获取到车型信息!");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (TextUtils.isEmpty(error)) {
                    showToast("获取车型信息失败!");
                } else {
                    showToast("" + error);
                }
            }
        });
    }


    /**
     * 大件车电子运输证
     */
    private void initBigCarEft() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        bigCarEftPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        bigCarEftPopup.setBackgroundDrawable(dw);
        bigCarEftPopup.setOutsideTouchable(true);
        bigCarEftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        bigCarEftList = new ArrayList<>();
        bigCarEftAdapter = new CheckLvtongCheatAdapter(this, bigCarEftList);
        bigCarEftLinearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bigCarEftRecyclerView.setLayoutManager(bigCarEftLinearLayout);
        bigCarEftRecyclerView.setAdapter(bigCarEftAdapter);
        // With a single result, any tap picks it straight away, opens its detail page and closes
        // the popup. With several, a tap toggles that item while allowing at most one selected
        // number, and the submit button confirms it.
        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < bigCarEftList.size(); i++) {
                    if (bigCarEftList.size() == 1) {
                        bigTransportNo = bigCarEftList.get(0).getName();
                        tvCardNo.setText("" + bigTransportNo);
                        Uri uri;
                        // Numbers beginning with "37" open one detail page and all others open the
                        // second; in both cases the number is appended to the address.
                        if (bigTransportNo.substring(0, 2).equals("37")) {
                            uri = Uri.parse("http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo);
                        } else {
                            uri = Uri.parse("https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo);
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);
                        bigCarEftPopup.dismiss();
                    } else {
                        if (position == i) {
                            if (bigCarEftList.get(i).isSelected()) {
                                bigCarEftList.get(i).setSelected(false);
                                // Unticking removes the matching number from bigCarEftNoList by
                                // name.
                                for (int j = 0; j < bigCarEftNoList.size(); j++) {
                                    if (bigCarEftList.get(i).getName().equals(bigCarEftNoList.get(j))) {
                                        bigCarEftNoList.remove(j);
                                    }
                                }
                            } else {
                                if (bigCarEftNoList.size() < 1) {
                                    bigCarEftList.get(i).setSelected(true);
                                    bigCarEftNoList.add(bigCarEftList.get(i).getName());
                                } else {
                                    Toast.makeText(context, "最多选择一个大件运输证件号！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
                bigCarEftAdapter.refreshList(bigCarEftList);
            }
        });


        // Confirms the single ticked number, writes it to tvCardNo, and opens its detail page like
        // the single-result path.
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText("" + bigTransportNo);
                    Uri uri;
                    if (bigTransportNo.substring(0, 2).equals("37")) {
                        uri = Uri.parse("http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo);
                    } else {
                        uri = Uri.parse("https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo);
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                    bigCarEftPopup.dismiss();
                }
            }
        });
    }

    /**
     * 上报人员
     */
    private void initReporterPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        RelativeLayout btnSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        reporterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        reporterPopup.setBackgroundDrawable(dw);
        reporterPopup.setOutsideTouchable(true);
        reporterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        reporterList = new ArrayList<>();
        reporterAdapter = new CheckLvtongCheatAdapter(this, reporterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(reporterAdapter);
        // Called after the adapter is attached, because filling the list refreshes that adapter.
        initReporterList();
        reporterAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ticked entries are stored as the same objects, so unticking finds them in
                // addReporterList by matching code.
                for (int i = 0; i < reporterList.size(); i++) {
                    if (position == i) {
                        if (reporterList.get(i).isSelected()) {
                            reporterList.get(i).setSelected(false);
                            for (int j = 0; j < addReporterList.size(); j++) {
                                if (reporterList.get(i).getCode().equals(addReporterList.get(j).getCode())) {
                                    addReporterList.remove(j);
                                }
                            }
                        } else {
                            reporterList.get(i).setSelected(true);
                            addReporterList.add(reporterList.get(i));
                        }
                    }
                }
                reporterAdapter.refreshList(reporterList);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedReporter();
                reporterPopup.dismiss();
            }
        });
    }

    /**
     * getUserList returns fresh objects on every call, so each people popup keeps its own
     * selection state. An empty result starts a fetch tagged for reporters, and this method is
     * called again when it succeeds.
     */
    private void initReporterList() {
        List<ChecLvtongkCheat> pList = getUserList();
        if (pList == null || pList.size() == 0) { //用户信息列表为空，则尝试从网络进行获取
            getUserListFromNet(USER_TYPE_REPORTER);
        } else {
            reporterList = new ArrayList<>();
            for (ChecLvtongkCheat selectPeople : pList) {
                reporterList.add(selectPeople);
            }
            reporterAdapter.refreshList(reporterList);
        }
    }

    /**
     * 确定上报人员
     */
    private void updateSelectedReporter() {
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addReporterList == null || addReporterList.size() == 0) {
            reportNameS.setText("请点击选择");
        } else {
            String reviewers = "";
            for (int i = 0; i < addReporterList.size(); i++) {
                reviewers = reviewers + addReporterList.get(i).getName() + ",";
                heguiCodezhifa1.append(addReporterList.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addReporterList.get(i).getName() + "|");
            }
            if (reviewers == null || reviewers.isEmpty()) {
                reportNameS.setText("");
            } else {
                // Removes the trailing comma from the display text only; the builders keep their
                // trailing "|".
                reviewers = reviewers.substring(0, reviewers.length() - 1);
                reportNameS.setText(reviewers);
            }
        }
    }


    /**
     * Reads the database only when the cache is empty. Every call then returns a new unselected
     * ChecLvtongkCheat per user, with userId as code and userName as name.
     */
    private List<ChecLvtongkCheat> getUserList() {
        if (userList == null || userList.size() == 0) {
            userList = SQLite.select()
                    .from(BigCarCheckUserInfo.class)
                    .queryList();
        }
        List<ChecLvtongkCheat> list = new ArrayList<>();
        if (userList != null && !userList.isEmpty()) {
            for (int i = 0; i < userList.size(); i++) {
                ChecLvtongkCheat user = new ChecLvtongkCheat();
                user.setCode("" + userList.get(i).getUserId());
                user.setName("" + userList.get(i).getUserName());
                user.setSelected(false);
                list.add(user);
            }
        }
        return list;
    }

    /**
     * Fetches users for this station and detachment. On code 200 it clears and refills the local
     * table, replaces userList in place, then rebuilds only the list named by type.
     */
    private void getUserListFromNet(String type) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("stationId", SPUtils.getOrgId(this));
        params.put("detachment", SPUtils.getDetachment(this));
        params.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryCheckUserInfo", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result.optInt("code") == 200) {
                    JSONArray data = result.optJSONArray("data");
                    // The table is cleared before the length check, so an empty reply leaves no
                    // cached users and the next open fetches again.
                    Delete.table(BigCarCheckUserInfo.class);
                    if (data.length() > 0) {
                        List<BigCarCheckUserInfo> list = new ArrayList<>();
                        try {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject obj = data.getJSONObject(i);
                                BigCarCheckUserInfo model = new BigCarCheckUserInfo();
                                model.setDetachment(obj.optString("detachment"));
                                model.setStationId(obj.optString("stationId"));
                                model.setUserId(obj.optString("userId"));
                                model.setUserName(obj.optString("userName"));
                                list.add(model);
                            }
                            FlowManager.getModelAdapter(BigCarCheckUserInfo.class).insertAll(list);
                            if (!list.isEmpty()) {
                                userList.clear();
                                userList.addAll(list);
                                switch (type) {
                                    case USER_TYPE_CHECKER:
                                        initCheckerList();
                                        break;
                                    case USER_TYPE_REPORTER:
                                        initReporterList();
                                        break;
                                    case USER_TYPE_TOLL_MAN:
                                        initTollManList();
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("处理人员信息异常" + e.getMessage());
                        }
                    } else {
                        showToast("未获取人员信息");
                    }
                } else {
                    if (!TextUtils.isEmpty(result.optString("msg"))) {
                        Toast.makeText(EnActivityNew.this, result.optString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EnActivityNew.this, "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (!TextUtils.isEmpty(error)) {
                    Toast.makeText(EnActivityNew.this, error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(EnActivityNew.this, "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 行政执法机构对话框
     */
    private void initLawEnforcementAgenciesPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        RelativeLayout btnSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        lawEnforcementAgenciesPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        lawEnforcementAgenciesPopup.setBackgroundDrawable(dw);
        lawEnforcementAgenciesPopup.setOutsideTouchable(true);
        lawEnforcementAgenciesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        lawEnforcementAgenciesList = new ArrayList<>();
        lawEnforcementAgenciesAdapter = new CheckLvtongCheatAdapter(this, lawEnforcementAgenciesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(lawEnforcementAgenciesAdapter);
        initLawEnforcementAgenciesList();
        lawEnforcementAgenciesAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < lawEnforcementAgenciesList.size(); i++) {
                    if (position == i) {
                        if (lawEnforcementAgenciesList.get(i).isSelected()) {
                            lawEnforcementAgenciesList.get(i).setSelected(false);
                            for (int j = 0; j < addLawEnforcementAgenciesList.size(); j++) {
                                if (lawEnforcementAgenciesList.get(i).getCode().equals(addLawEnforcementAgenciesList.get(j).getCode())) {
                                    addLawEnforcementAgenciesList.remove(j);
                                }
                            }
                        } else {
                            lawEnforcementAgenciesList.get(i).setSelected(true);
                            addLawEnforcementAgenciesList.add(lawEnforcementAgenciesList.get(i));
                        }
                    }
                }
                lawEnforcementAgenciesAdapter.refreshList(lawEnforcementAgenciesList);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedLawEnforcementAgencies();
                lawEnforcementAgenciesPopup.dismiss();
            }
        });
    }

    /**
     * Each cached row becomes an unselected item whose code is paraValue and whose name is
     * paraDesc; an empty table starts a fetch.
     */
    private void initLawEnforcementAgenciesList() {
        List<BigCarCommonOrg> lList = SQLite.select()
                .from(BigCarCommonOrg.class)
                .queryList();
        if (lList == null || lList.size() == 0) {
            getLawEnforcementAgenciesFromNet();
        } else {
            lawEnforcementAgenciesList.clear();
            for (int i = 0; i < lList.size(); i++) {
                ChecLvtongkCheat agencies = new ChecLvtongkCheat();
                agencies.setCode("" + lList.get(i).getParaValue());
                agencies.setName("" + lList.get(i).getParaDesc());
                agencies.setSelected(false);
                lawEnforcementAgenciesList.add(agencies);
            }
            lawEnforcementAgenciesAdapter.refreshList(lawEnforcementAgenciesList);
        }
    }


    /**
     * paraCode "3" with the login organisation id requests subordinate agencies. Unlike the other
     * fetches, the local table is cleared only once a non-empty array has arrived.
     */
    private void getLawEnforcementAgenciesFromNet() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("paraCode", "3"); //获取下属执法机构编码
        params.put("paraSubCode", SPUtils.getOrgId(this)); //传本机构代码
        params.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result.optInt("code") == 200) {
                    JSONArray array = result.optJSONArray("data");
                    if (array == null || array.length() <= 0) {
                        showToast("未获取到执法机构!");
                    } else {
                        Delete.table(BigCarCommonOrg.class);
                        List<BigCarCommonOrg> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.optJSONObject(i);
                            BigCarCommonOrg model = new BigCarCommonOrg();
                            model.setParaDesc(obj.optString("paraDesc"));
                            model.setParaValue(Integer.valueOf(obj.optString("paraValue")));
                            list.add(model);
                        }
                        FlowManager.getModelAdapter(BigCarCommonOrg.class).insertAll(list);
                        lawEnforcementAgenciesList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            ChecLvtongkCheat agencies = new ChecLvtongkCheat();
                            agencies.setCode("" + list.get(i).getParaValue());
                            agencies.setName("" + list.get(i).getParaDesc());
                            agencies.setSelected(false);
                            lawEnforcementAgenciesList.add(agencies);
                        }
                        lawEnforcementAgenciesAdapter.refreshList(lawEnforcementAgenciesList);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (TextUtils.isEmpty(error)) {
                    showToast("获取执法机构失败，请重试");
                } else {
                    showToast("" + error);
                }
            }
        });
    }

    /**
     * 上报机构
     */
    private void updateSelectedLawEnforcementAgencies() {
        heGuiZhiFaName = new StringBuilder();
        heGuiZhiFaId = new StringBuilder();
        if (addLawEnforcementAgenciesList == null || addLawEnforcementAgenciesList.size() == 0) {
            zhifafaBig.setText("请点击选择");
        } else {
            String reviewers = "";
            for (int i = 0; i < addLawEnforcementAgenciesList.size(); i++) {
                reviewers = reviewers + addLawEnforcementAgenciesList.get(i).getName() + ",";
                heGuiZhiFaName.append(addLawEnforcementAgenciesList.get(i).getName() + "|");
                heGuiZhiFaId.append(addLawEnforcementAgenciesList.get(i).getCode() + "|");
            }
            if (reviewers == null || reviewers.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                reviewers = reviewers.substring(0, reviewers.length() - 1);
                zhifafaBig.setText(reviewers);
            }
        }
    }

    /**
     * 收费人员列表弹窗
     */
    private void initTollManPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        RelativeLayout btnSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        tollManPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        tollManPopup.setBackgroundDrawable(dw);
        tollManPopup.setOutsideTouchable(true);
        tollManPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        tollManList = new ArrayList<>();
        tollManAdapter = new CheckLvtongCheatAdapter(this, tollManList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(tollManAdapter);
        initTollManList();
        tollManAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < tollManList.size(); i++) {
                    if (position == i) {
                        if (tollManList.get(i).isSelected()) {
                            tollManList.get(i).setSelected(false);
                            for (int j = 0; j < addTollManList.size(); j++) {
                                if (tollManList.get(i).getCode().equals(addTollManList.get(j).getCode())) {
                                    addTollManList.remove(j);
                                }
                            }
                        } else {
                            if (addTollManList.size() < 1) {
                                tollManList.get(i).setSelected(true);
                                addTollManList.add(tollManList.get(i));
                            } else {
                                Toast.makeText(context, "最多选择一个收费人员！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                tollManAdapter.refreshList(tollManList);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedTollMan();
                tollManPopup.dismiss();
            }
        });
    }

    /**
     * Same flow as initReporterList, but tagged for toll collectors, so a successful fetch
     * rebuilds only this list.
     */
    private void initTollManList() {
        List<ChecLvtongkCheat> pList = getUserList();
        if (pList == null || pList.size() == 0) { //用户信息列表为空，则尝试从网络进行获取
            getUserListFromNet(USER_TYPE_TOLL_MAN);
        } else {
            tollManList = new ArrayList<>();
            for (ChecLvtongkCheat selectPeople : pList) {
                tollManList.add(selectPeople);
            }
            tollManAdapter.refreshList(tollManList);
        }
    }

    /**
     * 收费人员
     */
    private void updateSelectedTollMan() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addTollManList == null || addTollManList.size() == 0) {
            collectorBig.setText("");
        } else {
            String reviewers = "";
            for (int i = 0; i < addTollManList.size(); i++) {
                reviewers = reviewers + addTollManList.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addTollManList.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addTollManList.get(i).getName() + "|");
            }
            if (reviewers == null || reviewers.isEmpty()) {
                collectorBig.setText("");
            } else {
                reviewers = reviewers.substring(0, reviewers.length() - 1);
                collectorBig.setText(reviewers);
            }
        }
    }


    /**
     * Built on first open. Checkers come from the shared user list with any number of ticks
     * allowed, and the submit button fills the checker builders.
     */
    private void initCheckerPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        RelativeLayout btnSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        checkerPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        checkerPopupWindow.setBackgroundDrawable(dw);
        checkerPopupWindow.setOutsideTouchable(true);
        checkerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        checkerList = new ArrayList<>();
        checkerAdapter = new CheckLvtongCheatAdapter(this, checkerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(checkerAdapter);
        initCheckerList();
        checkerAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < checkerList.size(); i++) {
                    if (position == i) {
                        if (checkerList.get(i).isSelected()) {
                            checkerList.get(i).setSelected(false);
                            for (int j = 0; j < addCheckerList.size(); j++) {
                                if (checkerList.get(i).getCode().equals(addCheckerList.get(j).getCode())) {
                                    addCheckerList.remove(j);
                                }
                            }
                        } else {
                            checkerList.get(i).setSelected(true);
                            addCheckerList.add(checkerList.get(i));
                        }
                    }
                }
                checkerAdapter.refreshList(checkerList);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedChecker();
                checkerPopupWindow.dismiss();
            }
        });
    }

    /**
     * 查验人员
     */
    private void initCheckerList() {
        List<ChecLvtongkCheat> pList = getUserList();
        if (pList == null || pList.size() == 0) { //用户信息列表为空，则尝试从网络进行获取
            getUserListFromNet(USER_TYPE_CHECKER);
        } else {
            checkerList = new ArrayList<>();
            for (ChecLvtongkCheat selectPeople : pList) {
                checkerList.add(selectPeople);
            }
            checkerAdapter.refreshList(checkerList);
        }
    }

    /**
     * 查验人员
     */
    private void updateSelectedChecker() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheckerList == null || addCheckerList.size() == 0) {
            VerifierBig.setText("");
        } else {
            String reviewers = "";
            for (int i = 0; i < addCheckerList.size(); i++) {
                reviewers = reviewers + addCheckerList.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheckerList.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheckerList.get(i).getName() + "|");
            }
            if (reviewers == null || reviewers.isEmpty()) {
                VerifierBig.setText("");
            } else {
                reviewers = reviewers.substring(0, reviewers.length() - 1);
                VerifierBig.setText(reviewers);
            }
        }
    }

    /**
     * 常用查验不合规原因
     */
    private void initIncompatibilityPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        RelativeLayout btnSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        incompatibilityPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        incompatibilityPopup.setBackgroundDrawable(dw);
        incompatibilityPopup.setOutsideTouchable(true);
        incompatibilityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        incompatibilityList = new ArrayList<>();
        incompatibilityAdapter = new CheckLvtongCheatAdapter(this, incompatibilityList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(incompatibilityAdapter);
        initIncompatibilityList();
        incompatibilityAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < incompatibilityList.size(); i++) {
                    if (position == i) {
                        if (incompatibilityList.get(i).isSelected()) {
                            incompatibilityList.get(i).setSelected(false);
                            for (int j = 0; j < addIncompatibilityList.size(); j++) {
                                if (incompatibilityList.get(i).getCode().equals(addIncompatibilityList.get(j).getCode())) {
                                    addIncompatibilityList.remove(j);
                                }
                            }
                            if (incompatibilityList.get(i).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.GONE);
                                reasonBuheguiview.setVisibility(View.GONE);
                            }
                        } else {
                            incompatibilityList.get(i).setSelected(true);
                            addIncompatibilityList.add(incompatibilityList.get(i));
                            if (incompatibilityList.get(i).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.VISIBLE);
                                reasonBuheguiview.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                incompatibilityAdapter.refreshList(incompatibilityList);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedIncompatibility();
                incompatibilityPopup.dismiss();
            }
        });
    }

    /**
     * Each cached row becomes an unselected item with paraValue as code and paraDesc as name; an
     * empty table starts a fetch.
     */
    private void initIncompatibilityList() {
        List<BigCarCommonType> iList = SQLite.select()
                .from(BigCarCommonType.class)
                .queryList();
        if (iList == null || iList.size() == 0) {
            getIncompatibilityListFromNet();
        } else {
            incompatibilityList.clear();
            for (int i = 0; i < iList.size(); i++) {
                ChecLvtongkCheat incompatibility = new ChecLvtongkCheat();
                incompatibility.setCode("" + iList.get(i).getParaValue());
                incompatibility.setName("" + iList.get(i).getParaDesc());
                incompatibility.setSelected(false);
                incompatibilityList.add(incompatibility);
            }
            incompatibilityAdapter.refreshList(incompatibilityList);
        }
    }

    /**
     * paraCode "2" with paraSubCode "1" requests noncompliance reasons; on code 200 the table is
     * cleared, refilled, and mirrored into incompatibilityList.
     */
    private void getIncompatibilityListFromNet() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("paraCode", "2");
        params.put("paraSubCode", "1");
        params.put("token", SPUtils.getToken(this));
        showLoading();
        instance.requestJSONObject("overload/queryBasicInfo", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result.optInt("code") == 200) {
                    Delete.table(BigCarCommonType.class);
                    JSONArray array = result.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        List<BigCarCommonType> list = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                BigCarCommonType model = new BigCarCommonType();
                                model.setParaDesc(obj.optString("paraDesc"));
                                model.setParaValue(obj.optInt("paraValue"));
                                list.add(model);
                            }
                            FlowManager.getModelAdapter(BigCarCommonType.class).insertAll(list);
                            incompatibilityList.clear();
                            for (int i = 0; i < list.size(); i++) {
                                ChecLvtongkCheat incompatibility = new ChecLvtongkCheat();
                                incompatibility.setCode("" + list.get(i).getParaValue());
                                incompatibility.setName("" + list.get(i).getParaDesc());
                                incompatibility.setSelected(false);
                                incompatibilityList.add(incompatibility);
                            }
                            incompatibilityAdapter.refreshList(incompatibilityList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("处理不合格原因异常" + e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (TextUtils.isEmpty(error)) {
                    showToast("获取不合格原因失败!");
                } else {
                    showToast("" + error);
                }
            }
        });
    }

    /**
     * 不合规结果
     */
    private void updateSelectedIncompatibility() {
        heguiCode = new StringBuilder();
        if (addIncompatibilityList == null || addIncompatibilityList.size() == 0) {
            unqualifiedBig.setText("请点击选择");
        } else {
            String reviewers = "";
            for (int i = 0; i < addIncompatibilityList.size(); i++) {
                reviewers = reviewers + addIncompatibilityList.get(i).getName() + ",";
                heguiCode.append(addIncompatibilityList.get(i).getCode() + "|");
            }
            if (reviewers == null || reviewers.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                reviewers = reviewers.substring(0, reviewers.length() - 1);
                unqualifiedBig.setText(reviewers);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * super is not called, so Back always goes through the cancel dialog instead of closing the
     * screen directly.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }


    /**
     * 取消入口核验
     */
    private void oncancelWaybill() {
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer type) {
                int cancelType = type.intValue();
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == cancelType) {  //临时缓存

                    // Caching requires the displayed plate text to be longer than 7 characters.
                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        saveDataAndGoBack();
                    } else {
                        Toast.makeText(EnActivityNew.this, "请先填写正确的车牌号", Toast.LENGTH_LONG).show();
                    }
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == cancelType) { //彻底放弃
                    L.e("彻底放弃数据");
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == cancelType) {  //返回
                    L.e("返回继续检查");
                }
            }
        }, null).show();
    }

    /**
     * 判断是否超过一小时
     *
     * @param dataId
     * @return
     */
    private boolean judgeTime(Long dataId) {
        long time = System.currentTimeMillis();
        Long time1 = Long.valueOf(time);
        Long time2 = Long.valueOf(time1 - dataId);
        if (time2 > 1 * 60 * 60 * 1000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 临时保存核验数据后关闭界面
     */
    private void saveDataAndGoBack() {
        Long currentTime = System.currentTimeMillis();
        try {
            List<BigCarTemporaryData4gg> lists = daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Vlp.eq(carnumbBig.getText().toString()),
                            BigCarTemporaryData4ggDao.Properties.Vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())),
                            BigCarTemporaryData4ggDao.Properties.CheckType.eq(1),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this)))
                    .orderDesc(BigCarTemporaryData4ggDao.Properties.UpdateTime)
                    .list();
            if (lists == null || lists.size() == 0 || judgeTime(lists.get(0).getUpdateTime())) {
                // Every slot, including empty ones, is stored with dataId set to currentTime,
                // which is also the record's id below, so photos and form can be matched later.
                if (imageList != null && imageList.size() > 0) {
                    for (int i = 0; i < imageList.size(); i++) {
                        CheckLvtongImage img = imageList.get(i);
                        ImageStorage4gg imgStorage = new ImageStorage4gg();
                        // The slot's type code, not its tag, is what is stored as the image tag.
                        imgStorage.setTag(img.getType());
                        imgStorage.setTagName(img.getTagName());
                        imgStorage.setFlag(img.getFlag());
                        imgStorage.setImgUrl(img.getImgUrl());
                        imgStorage.setPlateNum(carnumbBig.getText().toString());
                        imgStorage.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                        imgStorage.setRemark(SPUtils.getId(this));
                        imgStorage.setDataId(currentTime);
                        daoSession.insertOrReplace(imgStorage);
                    }
                }
                BigCarTemporaryData4gg tData = new BigCarTemporaryData4gg();
                tData.setId(currentTime);
                // Caches the current otherNum so the next extendable slot code is preserved with
                // the record.
                tData.setWasteid("" + otherNum);
                tData.setVlp(carnumbBig.getText().toString());  //车牌号
                tData.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));  //车牌颜色
                tData.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));  //车型

                tData.setCheckType(1);  //核验类型
                tData.setDetachment(SPUtils.getDetachment(this)); //机构名称
                tData.setLoginUser(SPUtils.getId(this)); //登录人员
                tData.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
                tData.setOperName("" + heguiCodePeoShoufei);  //收费人员
                tData.setOperCode(0);
                tData.setCheckOperName("" + heguiCodePeoChayan);  //查验人员，故多个以|
                tData.setCheckOperCode(0);
                tData.setCheckTime(heyanStart);  //核验开始时间，格式yyyy-MM-dd HH:mm:ss
                tData.setAppReportTime(appSum); //终端上报时间，核验结束时间
                tData.setOverrunHigh(Highint);//超载-高度
                tData.setOverrunWeight(Weightint); //超载-载重
                tData.setOverrunWide(Wideint); //超载-宽度
                tData.setOverrunLength(Lengthint); //超载-长度
                tData.setOverrunOther(Otherint); //其他
                tData.setOverdescribe(overruDescribe.getText().toString()); //其他 根据overrunOther判断   是否超限
                tData.setIsOk(Contants.isCompliance(resultsBig.getSelectedItem().toString())); //是否合规
                tData.setErrorResult("" + heguiCode);//不合格条件 根据isCompliance判断
                tData.setErrorDesc(reasonBig.getText().toString());//其他原因描述  根据errorResult判断
                tData.setIsReturn(quanfanint);   //是否全返
                tData.setIsReport(shangbaoint);//是否违法上报
                tData.setIsReportName("" + heGuiZhiFaName); //告知行政执法机构名称
                tData.setIsReportId("" + heGuiZhiFaId); //执法机构编号，故多个以|
                tData.setReportTime("" + tvSelectedTime.getText().toString());//上报时间
                tData.setReportContext(reportContentBig.getText().toString()); //告知内容摘要
                tData.setRemark(reasonBig2.getText().toString());//备注
                tData.setReportResult(reasonBig1.getText().toString());//处置结果
                tData.setReportOper("" + heguiCodezhifa1);//上报人员 编号，故多个以|
                tData.setPassId(phone_big.getText().toString());//手机号
                tData.setGoodsName(etGoods.getText().toString());//货物
                tData.setCreateTime(simpleDateFormat.format(new Date())); //创建时间，格式yyyy-MM-dd HH:mm:ss
                // This timestamp is what the next save orders by and what judgeTime compares
                // against.
                tData.setUpdateTime(System.currentTimeMillis()); //修改时间，用于去重、查重
                if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                    tData.setBigTransportNo(tvCardNo.getText().toString().trim());  //电子运输证号
                }
                // A plain insert keyed by the current timestamp, so each save creates a new
                // record.
                daoSession.insert(tData);
                finish();
            } else {
                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage("您一个小时内临时中断过车牌号：“" + carnumbBig.getText().toString() + "”，颜色为：“" + carCheckCarColor.getText().toString() + "”的入口核验数据。点击“确定”按钮跳转“当班记录”模块进行修改，点击“继续编辑”按钮编辑核验信息！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(EnActivityNew.this, BigCarOnDutyActitvty.class);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .setNeutralButton("继续编辑", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("中断数据异常！！！");
        }
    }


    /**
     * 车牌号输入完成后的确认弹框
     */
    private void showDialog() {
        try {
            View inflate = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(inflate).show();
            TextView chePai = (TextView) inflate.findViewById(R.id.car_check_inflate_chePai);
            chePai.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));

            TextView carColor = (TextView) inflate.findViewById(R.id.car_check_inflate_carColor);
            carColor.setText(carCheckCarColor.getText().toString());
            // This uses the same colorDrawable lookup and the same text-color rule as the color
            // popup.
            carColor.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(carCheckCarColor.getText().toString())) {
                carColor.setTextColor(Color.BLACK);
            } else {
                carColor.setTextColor(Color.WHITE);
            }

            TextView againData = (TextView) inflate.findViewById(R.id.car_check_inflate_again);
            againData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });

            TextView nextData = (TextView) inflate.findViewById(R.id.car_check_inflate_next);
            nextData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 标题文本
     */
    private TextView tv_title;
    /**
     * Set from the certificate popup and cleared whenever the plate changes or a new lookup
     * starts.
     */
    private String bigTransportNo = "";

    /**
     * The loading dialog is dismissed if still set, and the keyboard's speech is shut down, with
     * any exception only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }

        try {
            carCheckKeyboard.shutDownSpeech();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw list whose size counts the active overrun toggles; created in initView before any button
     * can be pressed.
     */
    private List chaoList;

    /**
     * Gets the DaoSession, creates chaoList, sizes the top spacer to the status-bar height, makes
     * the back row open the cancel dialog, and caps the goods field.
     */
    private void initView() {
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        chaoList = new ArrayList();
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams(); //取顶部占位布局的布局参数
        linearParams.height = getStatusBarHeight(); //高度设为状态栏高度
        lin_top.setLayoutParams(linearParams); //应用布局参数
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("入口查验");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oncancelWaybill();
            }
        });
        etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 50 characters is cut to its first 50 and the cursor is moved to
                // the end. Setting the text fires this watcher again, but by then the length is
                // 50, so it stops. For example, pasting 60 characters keeps the first 50.
                if (s != null && s.toString().length() > 50) {
                    showToast("最多输入50字");
                    etGoods.setText(s.toString().substring(0, 50));
                    etGoods.setSelection(50);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 权限请求结果，被拒绝时提示
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 10200) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
            }
        }
    }
}
