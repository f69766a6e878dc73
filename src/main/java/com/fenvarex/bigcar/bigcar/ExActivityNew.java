/*
 * Runs an exit inspection form for oversize vehicles. The user enters a plate on an in-app
 * keyboard, picks the plate colour, vehicle type, staff, non-compliance reasons, enforcement
 * agencies and overrun kinds, attaches photos, and submits everything to overload/sendCheckInfo.
 * Lookup lists come from local DBFlow tables when those have rows, and otherwise from the
 * overload/queryBasicInfo and overload/queryCheckUserInfo endpoints, which also refill the tables.
 * Each selection popup writes its choices into shared StringBuilder fields only when its Submit is
 * pressed, and reportData and saveDataAndGoBack later read those fields. Backing out offers to
 * save a draft through the DaoSession, unless a draft for the same plate was saved within the last
 * hour.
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
import android.support.annotation.IdRes;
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
import com.uuzuche.lib_zxing.activity.CaptureActivity;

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
 * 出口查验
 */

public class ExActivityNew extends MyBaseActivity implements View.OnClickListener {
    /**
     * 状态栏
     */
    private LinearLayout lin_top;
    /**
     * 返回按钮
     */
    private RelativeLayout rel_back;
    /**
     * 标题
     */
    private TextView tv_title;
    /**
     * 车辆类型
     */
    @BindView(R.id.CarType)
    Spinner CarType;
    /**
     * 上报时间
     */
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * 是否多省营运
     */
    @BindView(R.id.CarComcode)
    Spinner CarComcode;
    /**
     * 车牌号
     */
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    /**
     * 车牌颜色
     */
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    /**
     * 核验人
     */
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    /**
     * 收费人
     */
    @BindView(R.id.collector_big)
    TextView collectorBig;
    /**
     * 执法机构
     */
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    /**
     * Row holding the free-text overrun description; the other-overrun toggle shows it together
     * with OverdescriptionView and hides both again when deselected.
     */
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    /**
     * 车牌号键盘
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    /**
     * 检验结果
     */
    @BindView(R.id.results_big)
    Spinner resultsBig;
    /**
     * 报告
     */
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    /**
     * 不合规
     */
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    /**
     * 不合规
     */
    @BindView(R.id.buhegui_view)
    View buheguiView;
    /**
     * 照片的矩阵
     */
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    /**
     * 不合规原因
     */
    @BindView(R.id.reason_big)
    EditText reasonBig;
    /**
     * Its text is sent as reportResult on upload and stored as the draft's report result.
     */
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    /**
     * Sent as remark on upload and stored as the draft's remark.
     */
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    /**
     * 是否上报的布局
     */
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    /**
     * 上报人员
     */
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    /**
     * 上报人员
     */
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    /**
     * Sent as reportContext on upload and kept as the draft's report context.
     */
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    /**
     * 提交按钮
     */
    @BindView(R.id.btn_report)
    Button btnReport;
    /**
     * 上报时间
     */
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.text_111)
    TextView text111;
    /**
     * The activity itself, set in onCreate and used for toasts, Luban and network calls, including
     * inside their callbacks.
     */
    private Context context;
    /**
     * 保存数据
     */
    DaoSession daoSession;
    /**
     * Drop-down of plate colours. Its item positions index colorList, and both are split from the
     * same colorStr, so the two always share one order.
     */
    private ListPopupWindow listPopupWindow;
    private String[] colorList;
    private Map<String, Integer> colorDrawable;
    /**
     * Comma-separated plate colour names. Each name needs an entry in colorDrawable, because the
     * colour popup and showDialog look up the background resource by the selected name and pass it
     * straight to setBackgroundResource.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    /**
     * Index in imageList of the photo slot being filled. It is set on each grid tap and read in
     * onActivityResult to decide which slot receives the returned image, so the list must not
     * shift between the tap and the result.
     */
    private int takePhotoTag = 0;
    //记录货物照片的下标，因为需要随时添加不同的货物信息的图片
    private int huoWuIndex = 0;
    //记录证据照，因为需要随时添加不同的货物信息的图片
    private int zhengJuIndex = 0;

    /**
     * Request code for the Matisse picker. onActivityResult takes the chosen path only when it
     * sees this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Compressed copies ready to upload, filled by the Luban callbacks in reportData. Its size is
     * compared with doneInt at the end to detect copies that failed.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Number of compression callbacks that have finished with a file in the current upload; the
     * request is sent when this count reaches maxNum.
     */
    private int doneInt = 0;
    /**
     * Count of slots with a non-empty image path, computed at the start of reportData before any
     * compression is launched.
     */
    private int maxNum = 0;
    /**
     * Selected non-compliance reason codes, each followed by '|', for example "3|5|". It is
     * rebuilt only by updateSelectedIncompatibility and sent as errorResult.
     */
    private StringBuilder heguiCode = new StringBuilder();
    /**
     * 收费人员
     */
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();
    /**
     * 收费人员
     */
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder();
    /**
     * 检验人员
     */
    private StringBuilder heguiCodePeoChayan = new StringBuilder();
    /**
     * 检验人员
     */
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();
    /**
     * 上报执法单位的名称
     */
    private StringBuilder heGuiZhiFaNames = new StringBuilder();
    /**
     * 上报执法单位的id
     */
    private StringBuilder heGuiZhiFaIds = new StringBuilder();
    /**
     * 上报执法单位人员
     */
    private StringBuilder heguiCodezhifa1 = new StringBuilder();
    /**
     * 上报执法单位人员
     */
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();
    /**
     * 是否超重
     */
    private int Weightint = 0;
    /**
     * 是否超高
     */
    private int Highint = 0;
    /**
     * 是否超宽
     */
    private int Wideint = 0;
    /**
     * 是否超长
     */
    private int Lengthint = 0;
    /**
     * 是否其它超限
     */
    private int Otherint = 0;
    /**
     * Date-time picker behind ll_time. It is built in initTimerPicker, shown by onClick, and
     * writes its choice into mTvSelectedTime.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * 是否全反
     */
    private int quanfanint = 0;
    /**
     * 是否上报
     */
    private int shangbaoint = 0;
    /**
     * 开始检验时间
     */
    private String heyanStart = "";
    /**
     * 结束查验时间
     */
    private String appSum = "";

    private String sumTime = "";
    /**
     * 主面板
     */
    private RelativeLayout rel_main;
    /**
     * Formatter for the check start time in onCreate and for the draft's creation time. The submit
     * path builds its own formatter with the same pattern for appSum.
     */
    private SimpleDateFormat simpleDateFormat;
    //车牌键盘
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.unqualified_big)//不合格原因
            TextView unqualifiedBig;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;//返回
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.detail_tv12211)
    TextView detailTv12211;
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
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;

    /**
     * Reason choices shown in the non-compliance popup, rebuilt from the local table or the
     * network; each entry's code is the parameter value as text.
     */
    private List<ChecLvtongkCheat> incompatibilityList;
    /**
     * Created on the first tap of the reason row and reused afterwards, so its items and ticks
     * persist for the life of the activity. The other popups below follow the same lazy pattern.
     */
    private PopupWindow incompatibilityPopup;
    private CheckLvtongCheatAdapter incompatibilityAdapter;
    private PopupWindow tollManPopup;
    private List<ChecLvtongkCheat> tollManList;
    private CheckLvtongCheatAdapter tollManAdapter;
    private PopupWindow lawEnforcementAgenciesPopup;
    private List<ChecLvtongkCheat> lawEnforcementAgenciesList;
    private CheckLvtongCheatAdapter lawEnforcementAgenciesAdapter;
    private PopupWindow reporterPopup;
    private List<ChecLvtongkCheat> reporterList;
    private CheckLvtongCheatAdapter reporterAdapter;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.et_goods)
    EditText etGoods;
    /**
     * Holds one "1" for each overrun button that is switched on, so its size is the number of
     * selected overrun kinds; submission needs at least one. initView creates it, and it must
     * exist before any overrun button is tapped.
     */
    private List chaoList;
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
    @BindView(R.id.overru_describe)
    EditText overruDescribe;

    /**
     * True while the overweight button is off. Each of these five flags flips on every tap of its
     * button, and the same tap adds or removes one "1" in chaoList and sets the matching 0/1 int
     * that is sent to the server.
     */
    private Boolean overweightBOO = true;
    private Boolean overheightBOO = true;
    private Boolean overwideBOO = true;
    private Boolean overlengthBOO = true;
    private Boolean overotherBOO = true;
    /**
     * Reasons currently ticked in the popup, in tap order. updateSelectedIncompatibility turns
     * this list into heguiCode and the label text, and the other add* lists play the same part for
     * their own popups.
     */
    private List<ChecLvtongkCheat> addIncompatibilityList = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheckerList = new ArrayList<>();
    /**
     * Tags passed to getUserListFromNet so that, once the shared user list arrives, its callback
     * refills the popup that asked for it.
     */
    private final String USER_TYPE_CHECKER = "checker";
    private List<ChecLvtongkCheat> addTollManList = new ArrayList<>();
    private final String USER_TYPE_TOLL_MAN = "tollMan";
    private List<ChecLvtongkCheat> addLawEnforcementAgenciesList = new ArrayList<>();
    private List<ChecLvtongkCheat> addReporterList = new ArrayList<>();
    private final String USER_TYPE_REPORTER = "reporter";
    /**
     * Photo slots shown in a three-column grid. Slots 0 to 6 are fixed and mandatory and are only
     * ever cleared; extra slots appended after them can be removed outright.
     */
    private ArrayList<CheckLvtongImage> imageList;
    private CheckLvtongImageAdapter imageAdapter;
    private RecyclerView check_image_recyclerView;
    private TextView titaol = null;
    private ImageView backIm = null;
    @BindView(R.id.checkMsg)
    Button checkMsg;
    private RecyclerView bigCarEftRecyclerView;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    private LinearLayoutManager bigCarEftLinearLayout;
    /**
     * Valid oversize-transport permits returned for the current plate, rebuilt on each lookup;
     * each item's name holds one permit number.
     */
    private List<ChecLvtongkCheat> bigCarEftList;
    /**
     * Permit numbers ticked in the permit popup, in tap order, and the permit popup's Submit uses
     * the first one. The list is cleared whenever the plate changes or a new lookup starts.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();
    private PopupWindow bigCarEftPopup;
    private RelativeLayout bigCarSubmit;
    private PopupWindow checkerPopupWindow;
    private List<ChecLvtongkCheat> checkerList;
    private CheckLvtongCheatAdapter checkerAdapter;
    /**
     * Counter for the tag and type of each extra "其他" slot. The first placeholder uses 101, and
     * filling a placeholder appends a new one with the next value, so the values run 102, 103 and
     * on. saveDataAndGoBack also stores the current value as the draft's wasteid.
     */
    private int otherNum = 101;
    /**
     * 大件运输证件号
     */
    private String bigTransportNo = "";
    /**
     * Loading dialog created when a valid submission starts. mHandler messages 1 and 2 close it,
     * and onDestroy dismisses it if it is still set.
     */
    private Dialog mDialog;

    /**
     * Shows the chosen transport permit number. Its trimmed text decides whether bigTransportNo is
     * sent as that number or as null.
     */
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.rel_yy_code)
    RelativeLayout relYyCode;
    /**
     * Row for describing a reason named "其它". The reason popup shows or hides it when that entry
     * is ticked or unticked.
     */
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;

    /**
     * Main-thread handler the upload path uses to close the loading dialog. Message 1 follows a
     * successful upload and message 2 any failure, and both close it; several failure paths post
     * message 2 with a 500 ms delay.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //上传成功
                case 1:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
                //上传失败
                case 2:
                    loadDialogUtils.closeDialog(mDialog);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Binds the views, records the start time, loads lookups, and wires the listeners, the colour
     * popup and the photo grid. Several of these steps depend on fields that an earlier step in
     * this method sets up.
     */
    @SuppressWarnings("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex);
        ButterKnife.bind(this);
        context = this;

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Captures the moment the form opened. It is sent as checkTime and saved with a draft, so
        // reopening the activity resets it.
        heyanStart = simpleDateFormat.format(new Date());
        // ll_time is routed to this activity's onClick, which opens the date-time picker; the
        // other views go through the ButterKnife handler onViewClicked.
        findViewById(R.id.ll_time).setOnClickListener(this);
        // Must be assigned before initBasicdata, because initTimerPicker writes the current time
        // into this view.
        mTvSelectedTime = findViewById(R.id.tv_selected_time);
        // initView runs first because it fetches daoSession and creates chaoList, which the click
        // handlers rely on.
        initView();
        initBasicdata();
        rel_main = findViewById(R.id.rel_main);
        check_image_recyclerView = findViewById(R.id.check_image_recyclerView);
        // Position 0 of the result spinner hides the reason row and any other position shows it.
        // The submit checks use Contants.isCompliance on the selected text, not this position.
        resultsBig.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    //合格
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
        // Maps each plate colour name to its plate background. The keys must match the names in
        // colorStr, because every lookup uses the displayed name.
        colorDrawable = new HashMap<>();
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

        colorList = colorStr.split(",");

        // Ticking weifaokBig reveals the report section and sets shangbaoint to 1, which is sent
        // as isReport; weifanoBig hides the section and sets it back to 0.
        weifaRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == weifaokBig.getId()) {
                    reportAllBig.setVisibility(View.VISIBLE);
                    shangbaoint = 1;
                } else if (checkedId == weifanoBig.getId()) {
                    reportAllBig.setVisibility(View.GONE);
                    shangbaoint = 0;
                }
            }
        });

        // quanfanint follows this yes/no pair and is sent as isReturn, 1 for okBig and 0 for
        // noBig.
        quanfanRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == okBig.getId()) {
                    quanfanint = 1;
                } else if (checkedId == noBig.getId()) {
                    quanfanint = 0;
                }
            }
        });

        // onReceive fires as the plate is typed. Any change to the plate makes an earlier permit
        // lookup stale, so the ticked permits, bigTransportNo and the permit label are all
        // cleared.
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String chePai) {

                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(chePai));

                bigCarEftNoList.clear();
                bigTransportNo = "";
                tvCardNo.setText("");

            }

            @Override
            public void onSuccess(String chePai) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(chePai));
                //确定成功，可进入下一步
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Fixed 400 by 600 pixel modal list anchored under the colour label, offset 20 pixels
        // downward.
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20); // 垂直偏移20个像素。
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes colorList, which has the same order as the adapter's
                // items because both come from colorStr.
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // A colour name in this list gets black text, and all others get white.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // This is a substring test. Matching names let the keyboard accept 8
                // plate characters, and all others 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });

        // Focus on the plate field swaps the system keyboard for the in-app plate keyboard. The
        // IME is hidden, the input type is set to TYPE_NULL so it does not reopen, and keyboo is
        // shown; losing focus hides keyboo again.
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏系统输入法
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });


        // The grid adapter wraps this same imageList instance, and updateImage fills the default
        // slots before any tap can arrive.
        imageList = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList, false, true);
        check_image_recyclerView.setAdapter(imageAdapter);
        updateImage();

        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // takePhotoTag ends up equal to position on both paths, so the tapped slot is
                    // the one that later receives the chosen image.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }

                    // When StringUtils.isValidate accepts the slot's path, the Matisse picker
                    // opens to choose or capture a replacement. Otherwise PicManagementActivity
                    // opens on the list from getPicList.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        if (imageList.get(position).getFlag() == 1 || imageList.get(position).getFlag() == 2) {

                        } else {

                        }
                        // Without camera and storage permission the picker is not opened. The
                        // permissions are requested instead, and onRequestPermissionsResult
                        // reports a refusal.
                        if (PhotoUtils.checkCameraAndStoragePermissions(ExActivityNew.this)) {
                            // Single-image choice with in-app capture saved through the app's
                            // FileProvider, locked to portrait. The result comes back to
                            // onActivityResult under REQUEST_CODE_CHOOSE, and the two listeners
                            // here only log.
                            Matisse.from(ExActivityNew.this)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP))
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/大件车"))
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
                        PhotoUtils.requestCameraAndStoragePermissions(ExActivityNew.this);
                    }
                    } else {
                        // Opens the viewer on the non-placeholder slots, passing the tapped index
                        // as current and flag "1".
                        Intent intent = new Intent(ExActivityNew.this, PicManagementActivity.class);
                        intent.putParcelableArrayListExtra("picList", getPicList(imageList));
                        intent.putExtra("current", position);
                        intent.putExtra("flag","1");
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // Deleting an extra slot (index above 6) removes it from the list. Deleting one of the
        // seven fixed slots only clears its path, so the mandatory slot keeps its place and index.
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
    }

    /**
     * Copies every slot except the "其他" placeholders into a new list and keeps their order; the
     * list holds the same slot objects as imageList.
     */
    private ArrayList<CheckLvtongImage> getPicList(ArrayList<CheckLvtongImage> imageList) {
        ArrayList<CheckLvtongImage> pathList = new ArrayList<CheckLvtongImage>();
        for (int i = 0; i < imageList.size(); i++) {
            // Appending "" turns a null tag name into "null", so a slot with no name is kept
            // instead of causing a NullPointerException.
            if(!"其他".equals(imageList.get(i).getTagName()+"")){
                pathList.add(imageList.get(i));
            }
        }
        return pathList;
    }

    /**
     * One ButterKnife handler serves all the listed views. Each popup case builds its popup on
     * first use and dims the window to half alpha, and the popup's dismiss listener restores full
     * alpha.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.btn_report, R.id.zhifafa_big, R.id.details_fanhuiimg, R.id.reportNameS, R.id.carnumb_big, R.id.car_check_carColor, R.id.rel_yy_code, R.id.overweight_big, R.id.overhei_big,
            R.id.overwide_big, R.id.overlongt_big, R.id.other_big, R.id.buhegui, R.id.collector_big, R.id.Verifier_big, R.id.checkMsg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carnumb_big:
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
                break;
            //车牌颜色的弹出
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;
            //调用二维码扫描
            case R.id.rel_yy_code:
                // Starts the zxing QR scanner with request code 91.
                startActivityForResult(new Intent(ExActivityNew.this, CaptureActivity.class), 91);
                break;
            //超重
            case R.id.overweight_big:
                // Overweight toggle. Switching it on adds one "1" to chaoList, sets Weightint to 1
                // and applies the selected style; switching it off reverses all three. The height,
                // width and length cases below follow the same pattern with their own flag and
                // int.
                if (overweightBOO) {
                    chaoList.add("1");
                    overweightBOO = false;
                    ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(white);
                    Weightint = 1;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overweightBOO = true;
                    ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(color_bigcar);
                    Weightint = 0;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            //超高
            case R.id.overhei_big:
                if (overheightBOO) {
                    chaoList.add("1");
                    overheightBOO = false;
                    ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overheiBig.setTextColor(white);
                    Highint = 1;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overheightBOO = true;
                    ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overheiBig.setTextColor(color_bigcar);
                    Highint = 0;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            //超宽
            case R.id.overwide_big:
                if (overwideBOO) {
                    chaoList.add("1");

                    overwideBOO = false;
                    ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overwideBig.setTextColor(white);
                    Wideint = 1;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overwideBOO = true;
                    ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overwideBig.setTextColor(color_bigcar);
                    Wideint = 0;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            //超长
            case R.id.overlongt_big:
                if (overlengthBOO) {
                    chaoList.add("1");
                    overlengthBOO = false;
                    ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overlongtBig.setTextColor(white);
                    Lengthint = 1;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overlengthBOO = true;
                    ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overlongtBig.setTextColor(color_bigcar);
                    Lengthint = 0;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            // The other-overrun toggle also shows the description row while it is selected and
            // hides it when it is deselected.
            case R.id.other_big:
                if (overotherBOO) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(white);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    OverdescriptionView.setVisibility(View.VISIBLE);
                    Overdescription.setVisibility(View.VISIBLE);
                } else {
                    chaoList.remove("1");
                    overotherBOO = true;
                    ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    otherBig.setTextColor(color_bigcar);
                    Otherint = 0;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                    OverdescriptionView.setVisibility(View.GONE);
                    Overdescription.setVisibility(View.GONE);
                }

                break;
            case R.id.buhegui:
                // The popup is built only once; later taps reuse it with its current ticks.
                if (incompatibilityPopup == null) {
                    initIncompatibilityPopup();
                }
                backgroundAlpha(0.5f);
                incompatibilityPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            case R.id.collector_big:
                if (tollManPopup == null) {
                    initTollManPopup();
                }
                backgroundAlpha(0.5f);
                tollManPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            case R.id.Verifier_big:
                if (checkerPopupWindow == null) {
                    initCheckerPopup();
                }
                backgroundAlpha(0.5f);
                checkerPopupWindow.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            case R.id.zhifafa_big:
                if (lawEnforcementAgenciesPopup == null) {
                    initLawEnforcementAgenciesPopup();
                }
                backgroundAlpha(0.5f);
                lawEnforcementAgenciesPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            case R.id.reportNameS:
                if (reporterPopup == null) {
                    initReporterPopup();
                }
                backgroundAlpha(0.5f);
                reporterPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            //提交按钮
            case R.id.btn_report:
                // Submission is refused without a network connection. Otherwise the report time is
                // stamped now and the checks below run in order, each stopping at its first
                // failure with a toast.
                if (!MyUtil.isNetworkAvailable(context)) {
                    Toast.makeText(context, "网络连接中断，请检查网络！",
                            Toast.LENGTH_LONG).show();
                } else {
                    appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    // Requires a plate and a chosen checker. MyUtil shows its own message when
                    // either check fails, and && skips the second check when the first fails.
                    boolean isCheck = MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14)
                            && MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20);
                    if (isCheck) {

                        if (etGoods.getText() == null || etGoods.getText().toString().trim().isEmpty()) {
                            showToast("请输入货物");
                            return;
                        }
                        // isCompliance returning 1 marks a non-compliant result, which needs at
                        // least one reason. heguiCode is filled only by the reason popup's Submit,
                        // so ticking reasons without pressing Submit does not pass.
                        if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1 &&
                                TextUtils.isEmpty(heguiCode)) {
                            showToast("请选择不合规原因");
                            return;
                        }

                        // If the displayed reasons contain "其它", reasonBig must also hold a
                        // description.
                        if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1 &&
                                unqualifiedBig.getText().toString().indexOf("其它")>=0 && TextUtils.isEmpty(""+reasonBig.getText().toString())) {
                            showToast("请输入不合规原因描述");
                            return;
                        }
                        // Only the first seven slots are checked, because those are the fixed
                        // mandatory photos. updateImage creates eight slots and removal never
                        // drops the first seven, so index 6 always exists here.
                        if(imageList !=null && imageList.size()>0){
                            for (int i = 0; i < 7; i++) {
                                if(TextUtils.isEmpty(imageList.get(i).getImgUrl())){
                                    Toast.makeText(context, "请上传必传图片",
                                            Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        L.e("超限list大小：" + chaoList.size());
                        // At least one overrun kind must be on. isFastDoubleClick drops a second
                        // tap in quick succession, so a double tap does not start two uploads.
                        if (chaoList.size() > 0) {
                            if (isCheck) {
                                //点击过快操作无效
                                if (!MyUtil.isFastDoubleClick()) {
                                    // The loading dialog stays up until mHandler receives message
                                    // 1 or 2 from the upload path.
                                    mDialog = loadDialogUtils.createLoadingDialog(context,
                                            "正在上传中，请稍候...");
                                    reportData();
                                }
                            }
                        } else {
                            Toast.makeText(context, "请选择超限选项",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        return;
                    }
                }
                break;
            case R.id.details_fanhuiimg:
                finish();
                break;
            case R.id.checkMsg:
                checkBigCarMag();
                break;

            default:
                break;
        }
    }

    /**
     * 查询大件车预约信息
     */
    private void checkBigCarMag() {
        // Spaces are removed and letters upper-cased before the length check, so a plate shown
        // with a separating space still counts as 7 characters once the space is dropped.
        String vlp = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        final int vlpc = Contants.getVlpInteger(carCheckCarColor.getText().toString());
        // Colour codes 4, 5 and 11 require an 8-character plate, and every other code requires 7.
        if (vlpc == 4 || vlpc == 5 || vlpc == 11) {
            if (vlp.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (vlp.length() != 7) {
            Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("vehPlate", vlp);
        hashMap.put("token", SPUtils.getToken(this));
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        // Old permit results and ticks are cleared before the request, so a failed lookup leaves
        // no stale permit on the form.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");
        if (bigCarEftNoList != null) {
            bigCarEftNoList.clear();
        }
        showLoading();
        myOKHttp.requestJSONObject("overload/queryEffectiveBigvehicleInfo", hashMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                L.e("大件车预约信息" + jsonObject);
                if (jsonObject.optInt("code") == 200) {
                    try {
                        // Each data entry becomes an unticked list item named by its
                        // bigTransportNo; a malformed array is only logged.
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.optJSONObject(i);
                            ChecLvtongkCheat checLvtongkCheat = new ChecLvtongkCheat();
                            checLvtongkCheat.setName(json.optString("bigTransportNo"));
                            checLvtongkCheat.setSelected(false);
                            bigCarEftList.add(checLvtongkCheat);
                        }
                        // An empty result refreshes the popup list and tells the user. Otherwise
                        // the popup is shown after a 150 ms delay through a one-off Handler.
                        if (bigCarEftList.size() == 0) {
                            bigCarEftAdapter.refreshList(bigCarEftList);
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
                    // optString returns "" for a missing key, so this shows the server's msg when
                    // it is non-empty and the generic failure text otherwise.
                    if (jsonObject.optString("msg") == null || jsonObject.optString("msg").isEmpty()) {
                        Toast.makeText(ExActivityNew.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ExActivityNew.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                if (msg == null || msg.isEmpty()) {
                    Toast.makeText(ExActivityNew.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ExActivityNew.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Compresses every filled photo slot with Luban and, once all of them have finished, sends the
     * form fields and the compressed files in one upload. The counting comes first so the last
     * callback can recognise itself: with three filled slots maxNum is 3, and the request goes out
     * when the third success raises doneInt to 3. The temp folder is emptied before any new copy
     * is written into it.
     */
    private void reportData() {
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                maxNum = maxNum + 1;
            }
        }
        EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                // A path that no longer points to an existing image stops the upload with a toast
                // naming the slot and closes the loading dialog.
                if (!PhotoUtils.isImageExists(imageList.get(i).getImgUrl())) {
                    mHandler.sendEmptyMessage(2);
                    showToast(temp.getTagName() + "对应的图片可能存在问题，请检查后上传！");
                    return;
                }
                File file = new File(imageList.get(i).getImgUrl());
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @RequiresApi(api = Build.VERSION_CODES.O)
                            @Override
                            public void onSuccess(File tmpFile) {
                                if (tmpFile != null) {
                                    try {
                                        int tag = temp.getType();
                                        Thread.sleep(100);
                                        // The copy is named after the slot's type and the text
                                        // after the first dot of the compressed file's name. For
                                        // example, type 3 and "x.jpg" give "3#.jpg" in the temp
                                        // folder.
                                        String[] nameParts = tmpFile.getName().split("/");
                                        File newFile = new File(EvaluationPhotoUtils.getPicPath(Contants.BIG_CAR_TEMP_FILE, tag + "#." + nameParts[nameParts.length - 1].split("\\.")[1]));
                                        // Only successful copies join uploadList, but doneInt
                                        // counts every compressed file, so a failed copy shows up
                                        // as a size mismatch once the count is complete.
                                        if (PhotoUtils.copyFile(tmpFile, newFile)) {
                                            uploadList.add(newFile);

                                        }
                                        doneInt = doneInt + 1;
                                        // Runs once, in the callback that completes the count. A
                                        // mismatch aborts with a toast, clears the temp folder and
                                        // closes the dialog without sending anything.
                                        if (doneInt == maxNum) {
                                            if (uploadList.size() != doneInt) {
                                                showToast("压缩图片后数据丢失,请重新选择图片上传！");
                                                EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
                                                ExActivityNew.this.mHandler.sendEmptyMessage(2);
                                                return;
                                            }

                                            // A raw HashMap, because the values mix Strings, ints
                                            // and StringBuilders.
                                            HashMap map = new HashMap<>();
                                            map.put("token", SPUtils.getToken(context));
                                            map.put("wasteid", SPUtils.getWasteid(context));
                                            map.put("vehiclePlate", carnumbBig.getText().toString());
                                            map.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                            // vehicleType is the numeric value that mapCarType
                                            // holds for the spinner's selected description.
                                            map.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));
                                            map.put("checkType", "2");
                                            map.put("detachment", SPUtils.getDetachment(ExActivityNew.this));
                                            map.put("loginUser", SPUtils.getId(ExActivityNew.this));
                                            map.put("isMultiProvice", Contants.getYesOrNo(CarComcode.getSelectedItem().toString()) + "");
                                            map.put("goodsName", etGoods.getText().toString() + "");
                                            // The staff fields carry the '|'-terminated code and
                                            // name strings built by the popup Submit handlers; for
                                            // example, one toll collector with id 12 gives "12|".
                                            map.put("operId", heguiCodePeoShoufei);
                                            map.put("operName", heguiCodePeoShoufeiName);
                                            map.put("checkOperId", heguiCodePeoChayan);
                                            map.put("checkOperName", heguiCodePeoChayanName);
                                            map.put("checkTime", heyanStart);
                                            map.put("appReportTime", appSum);
                                            map.put("overrunHigh", Highint);
                                            map.put("overrunWeight", Weightint);
                                            map.put("overrunWide", Wideint);
                                            map.put("overrunLength", Lengthint);
                                            map.put("overrunOther", Otherint);
                                            map.put("overrunDesc", overruDescribe.getText().toString());
                                            map.put("isOk", Contants.isCompliance(resultsBig.getSelectedItem().toString()) + "");
                                            map.put("errorResult", heguiCode);
                                            map.put("errorDesc", reasonBig.getText().toString());
                                            map.put("isReturn", quanfanint);
                                            map.put("isReport", shangbaoint);
                                            map.put("isReportName", heGuiZhiFaNames + "");
                                            map.put("isReportId", heGuiZhiFaIds + "");
                                            map.put("reportTime", tvSelectedTime.getText().toString() + ":00"); //补全秒
                                            map.put("reportOperId", heguiCodezhifa1);
                                            map.put("reportOperName", heguiCodezhifa1Name);
                                            map.put("reportContext", reportContentBig.getText().toString());
                                            map.put("reportResult", reasonBig1.getText().toString());
                                            map.put("remark", reasonBig2.getText().toString());
                                            //大件运输证件号
                                            if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                                // An empty permit label sends bigTransportNo as null
                                                // rather than as an empty string.
                                                map.put("bigTransportNo", null);
                                            } else {
                                                map.put("bigTransportNo", tvCardNo.getText().toString().trim());
                                            }

                                            MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", map, uploadList, new OKHttpCallBack<String>() {
                                                @Override
                                                public void onSucess(String string) {
                                                    try {
                                                        // Success is judged by the code field of the JSON
                                                        // response being 200. Otherwise the body is parsed as
                                                        // JSON and its msg is shown when present.
                                                        if (!TextUtils.isEmpty(string) && new JSONObject(string).optInt("code") == 200) {
                                                            ExActivityNew.this.mHandler.sendEmptyMessage(1);
                                                            // 信息上传完成，弹出toast
                                                            Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                            // On success the app opens the on-duty record
                                                            // screen, deletes the temp copies and closes this
                                                            // form.
                                                            Intent contentIntent = new Intent(ExActivityNew.this, BigCarOnDutyActitvty.class);
                                                            startActivity(contentIntent);

                                                            EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
                                                            ExActivityNew.this.finish();
                                                        } else {
                                                            if (!TextUtils.isEmpty(string)) {
                                                                JSONObject jsonObject = new JSONObject(string);
                                                                String mesage = jsonObject.optString("msg");
                                                                if (!TextUtils.isEmpty(mesage)) {
                                                                    Toast.makeText(context, mesage, Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Toast.makeText(ExActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                }
                                                            } else {
                                                                Toast.makeText(ExActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                            }
                                                            // Every failure path closes the loading dialog after
                                                            // 500 ms and leaves the form as filled, so the user
                                                            // can submit again.
                                                            ExActivityNew.this.mHandler.sendEmptyMessageDelayed(2, 500);
                                                        }

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(ExActivityNew.this, "处理异常", Toast.LENGTH_LONG).show();
                                                        ExActivityNew.this.mHandler.sendEmptyMessageDelayed(2, 500);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String msg) {
                                                    ExActivityNew.this.mHandler.sendEmptyMessageDelayed(2, 500);
                                                    if (!TextUtils.isEmpty(msg)) {
                                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Toast.makeText(ExActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                    }

                                                }
                                            });

                                        }
                                    } catch (Exception e) {
                                        // Any exception while copying or building the request
                                        // closes the dialog and shows a generic failure.
                                        ExActivityNew.this.mHandler.sendEmptyMessageDelayed(2, 500);
                                        Toast.makeText(ExActivityNew.this, "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error closes the dialog. doneInt is not
                                // incremented on this path, so it never reaches maxNum and the
                                // later callbacks send no upload.
                                ExActivityNew.this.mHandler.sendEmptyMessageDelayed(2, 500);
                                Toast.makeText(ExActivityNew.this, "图片压缩失败，请重新上传", Toast.LENGTH_LONG).show();

                                e.printStackTrace();
                            }
                        }).launch();
            } else {
                // Empty "其他" placeholder slots are skipped; an empty slot under any other name
                // stops the upload with a toast naming it.
                if (!temp.getTagName().equals("其他")) {
                    mHandler.sendEmptyMessage(2);
                    showToast(temp.getTagName() + "对应的图片地址为空，请检查后上传！");
                    return;
                }
            }
        }


    }

    /**
     * Handles three kinds of result: the Matisse pick, and request codes 98 and 99, which both
     * read a "picList" of Photo items. Each one writes into imageList at takePhotoTag, so that
     * index must still point to the slot the user tapped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //图库照片选择
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> pathResult = Matisse.obtainPathResult(data);
            if (pathResult != null && pathResult.size() > 0) {
                String path = pathResult.get(0);
                // A path that is empty or no longer exists is rejected before any slot is touched.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    showToast(getResources().getString(R.string.choose_pic_error));
                    Log.e("flag", "可能不存在的图片" + path);
                    return;
                }
                int flag = imageList.get(takePhotoTag).getFlag();
                CheckLvtongImage checkLvtongImage1 = imageList.get(takePhotoTag);
                // Flag 1 and flag 2 slots grow the grid: filling one renames it and appends a
                // fresh empty slot with the same flag. Flag 0 slots are simply overwritten.
                if (flag == 1 || flag == 2) {
                    checkLvtongImage1.setImgUrl(path);
                    // Flag 1: the filled placeholder is renamed "重要信息", and a new "其他" placeholder
                    // is appended with the next otherNum as its tag and type, for example 102
                    // after the first fill.
                    if (flag == 1) {
                        huoWuIndex = huoWuIndex + 1;
                        checkLvtongImage1.setTagName("重要信息");
                        CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                        checkLvtongImage.setFlag(flag);
                        checkLvtongImage.setTagName("其他");
                        checkLvtongImage.setImgUrl("");
                        otherNum = otherNum + 1;
                        checkLvtongImage.setTag(otherNum);
                        checkLvtongImage.setType(otherNum);
                        imageList.add(checkLvtongImage);
                        imageAdapter.refreshList(imageList);
                    } else if (flag == 2) {
                        // Flag 2: the filled slot gets a numbered evidence name, for example
                        // "证据照1" on the first fill, and a new evidence slot is appended with type
                        // 31 and its own list index as tag.
                        zhengJuIndex = zhengJuIndex + 1;
                        checkLvtongImage1.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                        CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                        checkLvtongImage.setTag(imageList.size());
                        checkLvtongImage.setFlag(flag);
                        checkLvtongImage.setTagName("证据照");
                        checkLvtongImage.setImgUrl("");
                        checkLvtongImage.setType(31);
                        imageList.add(checkLvtongImage);
                        imageAdapter.refreshList(imageList);
                    }
                } else {
                    checkLvtongImage1.setImgUrl(path);
                    imageAdapter.refreshList(imageList);
                }

                // The pic_type extra only decides whether PhotoUtils.handlePics also runs on the
                // chosen path.
                if (data.getStringExtra("pic_type") != null)
                    PhotoUtils.handlePics(this, path);
            }
        }

        // 98: when the returned list is missing or empty, an extra slot at takePhotoTag is removed
        // and a fixed slot (index 0 to 6) is cleared. The size test keeps takePhotoTag inside the
        // list.
        if (requestCode == 98) {
            List<Photo> photoList = data.getParcelableArrayListExtra("picList");
            if (photoList == null || photoList.size() == 0) {
                if (imageList.size() >= takePhotoTag + 1) {
                    if (takePhotoTag > 6) {
                        imageList.remove(takePhotoTag);
                    } else {
                        imageList.get(takePhotoTag).setImgUrl("");
                    }
                    imageAdapter.refreshList(imageList);
                }
            }
        }
        // 99 takes the first returned photo's path and applies the same slot rules as the Matisse
        // result, without the file-existence check; any exception is only logged.
        if(requestCode == 99){
            try{
                List<Photo> photoList = data.getParcelableArrayListExtra("picList");
                if (photoList != null && photoList.size()>0) {
                    String path = photoList.get(0).getPath();

                    int flag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage checkLvtongImage1 = imageList.get(takePhotoTag);
                    if (flag == 1 || flag == 2) {
                        checkLvtongImage1.setImgUrl(path);
                        if (flag == 1) {
                            huoWuIndex = huoWuIndex + 1;
                            checkLvtongImage1.setTagName("重要信息");
                            CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                            checkLvtongImage.setFlag(flag);
                            checkLvtongImage.setTagName("其他");
                            checkLvtongImage.setImgUrl("");
                            otherNum = otherNum + 1;
                            checkLvtongImage.setTag(otherNum);
                            checkLvtongImage.setType(otherNum);
                            imageList.add(checkLvtongImage);
                            imageAdapter.refreshList(imageList);
                        } else if (flag == 2) {
                            zhengJuIndex = zhengJuIndex + 1;
                            checkLvtongImage1.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                            CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                            checkLvtongImage.setTag(imageList.size());
                            checkLvtongImage.setFlag(flag);
                            checkLvtongImage.setTagName("证据照");
                            checkLvtongImage.setImgUrl("");
                            checkLvtongImage.setType(31);
                            imageList.add(checkLvtongImage);
                            imageAdapter.refreshList(imageList);
                        }
                    } else {
                        checkLvtongImage1.setImgUrl(path);
                        imageAdapter.refreshList(imageList);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化图片列表
     */
    private void updateImage() {
        // Creates seven fixed slots with flag 0, tags 0 to 6 and types 1 to 7, then one flag-1
        // "其他" placeholder with tag 7 and type otherNum. The submit check and the removal rules
        // both depend on the first seven indexes.
        CheckLvtongImage checkImage = new CheckLvtongImage();
        checkImage.setFlag(0);
        checkImage.setTagName("车头照");
        checkImage.setTag(0);
        checkImage.setType(1);
        imageList.add(checkImage);

        CheckLvtongImage checkImage1 = new CheckLvtongImage();
        checkImage1.setFlag(0);
        checkImage1.setTagName("货物照");
        checkImage1.setTag(1);
        checkImage1.setType(2);
        imageList.add(checkImage1);

        CheckLvtongImage checkImage2 = new CheckLvtongImage();
        checkImage2.setFlag(0);
        checkImage2.setTagName("车尾照");
        checkImage2.setTag(2);
        checkImage2.setType(3);
        imageList.add(checkImage2);

        CheckLvtongImage checkImage21 = new CheckLvtongImage();
        checkImage21.setFlag(0);
        checkImage21.setTag(3);
        checkImage21.setTagName("行驶证照\n正面");
        checkImage21.setType(4);
        imageList.add(checkImage21);

        CheckLvtongImage checkImage3 = new CheckLvtongImage();
        checkImage3.setFlag(0);
        checkImage3.setTagName("行驶证照\n反面");
        checkImage3.setTag(4);
        checkImage3.setType(5);
        imageList.add(checkImage3);

        CheckLvtongImage checkImage4 = new CheckLvtongImage();
        checkImage4.setFlag(0);
        checkImage4.setTagName("超限车辆通行证");
        checkImage4.setTag(5);
        checkImage4.setType(6);
        imageList.add(checkImage4);

        CheckLvtongImage checkImage5 = new CheckLvtongImage();
        checkImage5.setFlag(0);
        checkImage5.setTagName("收费屏幕照片");
        checkImage5.setTag(6);
        checkImage5.setType(7);
        imageList.add(checkImage5);

        CheckLvtongImage checkImage6 = new CheckLvtongImage();
        checkImage6.setFlag(1);
        checkImage6.setTagName("其他");
        checkImage6.setTag(7);
        checkImage6.setType(otherNum);
        imageList.add(checkImage6);

        imageAdapter.refreshList(imageList);

    }

    /**
     * 页面初始化
     */
    private void initBasicdata() {
        // initBigCarEft creates bigCarEftList and its adapter, which checkBigCarMag clears and
        // fills, so it must run here before any permit lookup.
        initCarType();
        initTimerPicker();
        initBigCarEft();
    }

    /**
     * 初始化大件车预约信息
     */
    private void initBigCarEft() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = inflate.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = inflate.findViewById(R.id.rel_submit);
        // Full-screen, non-focusable popup with a transparent background. Outside touches dismiss
        // it, and dismissal restores the window alpha that was dimmed when it was shown.
        bigCarEftPopup = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        //recycleView设置布局和适配器
        bigCarEftLinearLayout = new LinearLayoutManager(this);
        bigCarEftLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        bigCarEftRecyclerView.setLayoutManager(bigCarEftLinearLayout);
        bigCarEftRecyclerView.setAdapter(bigCarEftAdapter);

        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With exactly one permit, any tap takes that permit at once, opens it and closes
                // the popup. With several permits, the tapped item toggles and its number is added
                // to or removed from bigCarEftNoList.
                for (int i = 0; i < bigCarEftList.size(); i++) {
                    if (bigCarEftList.size() == 1) {
                        if (bigCarEftList.size() == 1) {
                            bigTransportNo = bigCarEftList.get(0).getName();
                            tvCardNo.setText("" + bigTransportNo);
                            String s = "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=";
                            // Permit numbers starting with "37" open under a different base
                            // address, and all others use the default detail page; the number is
                            // appended to the base and opened with ACTION_VIEW.
                            if (bigTransportNo.substring(0, 2).equals("37")) {
                                s = "http://203.0.113.10:18002/application/request/informationPro/";
                            }
                            Uri uri = Uri.parse(s + bigTransportNo);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);

                            intent.setData(uri);
                            startActivity(intent);
                            bigCarEftPopup.dismiss();
                        }
                    } else {
                        if (position == i) {
                            if (bigCarEftList.get(i).isSelected()) {
                                bigCarEftList.get(i).setSelected(false);
                                for (int j = 0; j < bigCarEftNoList.size(); j++) {
                                    if (bigCarEftList.get(i).getName().equals(bigCarEftNoList.get(j))) {
                                        bigCarEftNoList.remove(j);
                                    }
                                }
                            } else {
                                bigCarEftList.get(i).setSelected(true);
                                bigCarEftNoList.add(bigCarEftList.get(i).getName());

                            }

                        }
                    }

                }

                bigCarEftAdapter.refreshList(bigCarEftList);
            }
        });
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one ticked permit. The first entry in bigCarEftNoList, which is
                // the earliest one still ticked, becomes bigTransportNo and is opened the same way
                // as a single result.
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText("" + bigTransportNo);
                    L.e("bigTransportNo--" + bigTransportNo);
                    String s = "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=";
                    if (bigTransportNo.substring(0, 2).equals("37")) {
                        s = "http://203.0.113.10:18002/application/request/informationPro/";
                    }
                    Uri uri = Uri.parse(s + bigTransportNo);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);

                    intent.setData(uri);
                    startActivity(intent);
                    bigCarEftPopup.dismiss();
                }

            }
        });
    }

    private void initTimerPicker() {
        // The label starts at the current time, and the same string is passed to CustomDatePicker
        // together with a fixed earlier time.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(beginTime);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", beginTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    public void onClick(View view) {
        // Only ll_time registers this activity as its listener, so each call opens the picker at
        // the label's current text.
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }

    /**
     * The same view as tvSelectedTime, looked up in onCreate. The picker reads and writes it,
     * while uploads and drafts read tvSelectedTime.
     */
    private TextView mTvSelectedTime;
    /**
     * Maps each vehicle-type description to its numeric value. initCarType and getCarTypeFromNet
     * rebuild it, and uploads and draft saves read it.
     */
    Map<String, Integer> mapCarType;
    Map<String, String> mapReport;

    /**
     * 车辆类型
     */
    private void initCarType() {
        // Vehicle types come from the local table when it has rows. Otherwise they come from the
        // network, which fills both the spinner and mapCarType asynchronously.
        mapCarType = new HashMap<>();
        List<BigCarCommonModel> carList = SQLite.select().from(BigCarCommonModel.class).queryList();
        if (carList == null || carList.size() == 0) {
            getCarTypeFromNet();
        } else {
            List<String> models = new ArrayList<>();
            for (int i = 0; i < carList.size(); i++) {
                // mapCarType maps the shown description to its numeric value, and that value is
                // what gets uploaded.
                models.add(carList.get(i).getParaDesc() + "");
                mapCarType.put(carList.get(i).getParaDesc(), carList.get(i).getParaValue());
            }
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_spinner, R.id.spinner_text, models);
            CarType.setAdapter(adapter);
        }

    }

    /**
     * 获取车型
     */
    private void getCarTypeFromNet() {
        MyOKHttp myOkHttp = MyOKHttp.getInstance(this);
        Map<String, String> requestParam = new HashMap<>();
        // queryBasicInfo serves three lookups: this call sends paraCode 1 with paraSubCode 1, the
        // reason lookup sends 2 with 1, and the agency lookup sends 3 with the org id.
        requestParam.put("paraCode", "1");
        requestParam.put("paraSubCode", "1");
        requestParam.put("token", SPUtils.getToken(this));
        showLoading();
        myOkHttp.requestJSONObject("overload/queryBasicInfo", requestParam, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject.optInt("code") == 200) {
                    // On a 200 reply the cached table is emptied first and then refilled from the
                    // response, so an empty array leaves the table empty and shows a toast.
                    Delete.table(BigCarCommonModel.class);
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        List<BigCarCommonModel> bigCarCommonTypeList = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                BigCarCommonModel bigCarCommonModel = new BigCarCommonModel();
                                bigCarCommonModel.setParaDesc(object.optString("paraDesc"));
                                bigCarCommonModel.setParaValue(object.optInt("paraValue"));
                                bigCarCommonTypeList.add(bigCarCommonModel);
                            }
                            FlowManager.getModelAdapter(BigCarCommonModel.class).insertAll(bigCarCommonTypeList);

                            List<String> models = new ArrayList<>();
                            for (int i = 0; i < bigCarCommonTypeList.size(); i++) {
                                models.add(bigCarCommonTypeList.get(i).getParaDesc() + "");
                                mapCarType.put(bigCarCommonTypeList.get(i).getParaDesc(), bigCarCommonTypeList.get(i).getParaValue());
                            }

                            ArrayAdapter adapter = new ArrayAdapter(ExActivityNew.this,
                                    R.layout.item_spinner, R.id.spinner_text, models);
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
            public void onFailure(String msg) {
                hindLoading();
                if (TextUtils.isEmpty(msg)) {
                    showToast("获取车型信息失败!");
                } else {
                    showToast("" + msg);
                }
            }
        });
    }

    /**
     * 收费员
     */
    private void initTollManPopup() {
        // Same popup layout as the other pickers, but at most one toll collector can be ticked.
        // Submit copies the choice into the shared code and name builders.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView tollManRecyclerView = inflate.findViewById(R.id.recyclerView_cheat);
        RelativeLayout cheatSubmit = inflate.findViewById(R.id.rel_submit);
        tollManPopup = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        //recycleView设置布局和适配器
        LinearLayoutManager tollManLinearLayout = new LinearLayoutManager(this);
        tollManLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        tollManRecyclerView.setLayoutManager(tollManLinearLayout);
        tollManRecyclerView.setAdapter(tollManAdapter);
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
                            // A second pick is refused with a toast until the current one is
                            // unticked.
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
        cheatSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedTollMan();
                tollManPopup.dismiss();

            }
        });
    }

    private void initTollManList() {
        // Loads users from the shared list. When none are cached, it asks the network with the
        // USER_TYPE_TOLL_MAN tag, and that callback calls this method again once data arrives.
        List<ChecLvtongkCheat> addUserList = getUserList();
        if (addUserList == null || addUserList.size() == 0) {
            getUserListFromNet(USER_TYPE_TOLL_MAN);
        } else {
            // The field is replaced by a new list. The click listener reads the field, so it sees
            // the same items the adapter was refreshed with.
            tollManList = new ArrayList<>();
            for (ChecLvtongkCheat checLvtongkCheat : addUserList) {
                tollManList.add(checLvtongkCheat);
            }
            tollManAdapter.refreshList(tollManList);
        }
    }

    /**
     * Rebuilds the codes and names from scratch on each Submit. For example, one pick with id 12
     * and name X gives "12|", "X|" and the label "X".
     */
    private void updateSelectedTollMan() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addTollManList == null || addTollManList.size() == 0) {
            collectorBig.setText("");
        } else {
            String names = "";
            for (int i = 0; i < addTollManList.size(); i++) {
                names = names + addTollManList.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addTollManList.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addTollManList.get(i).getName() + "|");
            }
            // names always ends with a comma at this point, so removing the last character
            // leaves the names joined by single commas.
            if (names == null || names.isEmpty()) {
                collectorBig.setText("");
            } else {
                names = names.substring(0, names.length() - 1);
                collectorBig.setText(names);
            }
        }
    }

    /**
     * 核验人员
     */
    private void initCheckerPopup() {
        // Same structure as the toll collector popup, except that any number of checkers can be
        // ticked.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView_cheat);
        RelativeLayout cheatSubmit = inflate.findViewById(R.id.rel_submit);
        checkerPopupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        //recycleView设置布局和适配器
        LinearLayoutManager checkerLinearLayoutManager = new LinearLayoutManager(this);
        checkerLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(checkerLinearLayoutManager);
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
        cheatSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedChecker();
                checkerPopupWindow.dismiss();
            }
        });

    }

    private void initCheckerList() {
        List<ChecLvtongkCheat> addUserList = getUserList();
        if (addUserList == null || addUserList.size() == 0) {
            getUserListFromNet(USER_TYPE_CHECKER);
        } else {
            checkerList = new ArrayList<>();
            for (ChecLvtongkCheat checLvtongkCheat : addUserList) {
                checkerList.add(checLvtongkCheat);
            }
            checkerAdapter.refreshList(checkerList);
        }
    }

    /**
     * Two picks with ids 3 and 8 and names A and B give heguiCodePeoChayan "3|8|", the names
     * "A|B|" and the label "A,B". The submit check reads that label.
     */
    private void updateSelectedChecker() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheckerList == null || addCheckerList.size() == 0) {
            VerifierBig.setText("");
        } else {
            String names = "";
            for (int i = 0; i < addCheckerList.size(); i++) {
                names = names + addCheckerList.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheckerList.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheckerList.get(i).getName() + "|");
            }
            if (names == null || names.isEmpty()) {
                VerifierBig.setText("");
            } else {
                names = names.substring(0, names.length() - 1);
                VerifierBig.setText(names);
            }
        }
    }

    /**
     * 不合规原因
     */
    private void initIncompatibilityPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView incompatibilityRecyclerView = inflate.findViewById(R.id.recyclerView_cheat);
        RelativeLayout cheatSubmit = inflate.findViewById(R.id.rel_submit);
        incompatibilityPopup = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        //recycleView设置布局和适配器
        LinearLayoutManager incompatibilityLinearLayout = new LinearLayoutManager(this);
        incompatibilityLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        incompatibilityRecyclerView.setLayoutManager(incompatibilityLinearLayout);
        incompatibilityRecyclerView.setAdapter(incompatibilityAdapter);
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
                            // Ticking or unticking the entry named "其它" shows or hides the
                            // description row. The submit check reads the label text that Submit
                            // writes, not this row.
                            if (incompatibilityList.get(i).getName().equals("其它")){
                                reasonBuhegui.setVisibility(View.GONE);
                                reasonBuheguiview.setVisibility(View.GONE);
                            }
                        } else {
                            incompatibilityList.get(i).setSelected(true);
                            addIncompatibilityList.add(incompatibilityList.get(i));
                            if (incompatibilityList.get(i).getName().equals("其它")){
                                reasonBuhegui.setVisibility(View.VISIBLE);
                                reasonBuheguiview.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }

                incompatibilityAdapter.refreshList(incompatibilityList);
            }
        });
        cheatSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedIncompatibility();
                incompatibilityPopup.dismiss();
            }
        });
    }

    private void initIncompatibilityList() {
        // Reasons are read from the BigCarCommonType table, and each row becomes an unticked item
        // whose code is the parameter value as text.
        List<BigCarCommonType> addUserList = SQLite.select().from(BigCarCommonType.class).queryList();
        if (addUserList == null || addUserList.size() == 0) {
            getIncompatibilityListFromNet();
        } else {
            incompatibilityList.clear();
            for (int i = 0; i < addUserList.size(); i++) {
                ChecLvtongkCheat addUser = new ChecLvtongkCheat();
                addUser.setCode(addUserList.get(i).getParaValue() + "");
                addUser.setName(addUserList.get(i).getParaDesc() + "");
                addUser.setSelected(false);
                incompatibilityList.add(addUser);
            }
            incompatibilityAdapter.refreshList(incompatibilityList);
        }
    }

    /**
     * 获取不合规原因
     */
    private void getIncompatibilityListFromNet() {
        MyOKHttp myOkHttp = MyOKHttp.getInstance(this);
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("paraCode", "2");
        requestParam.put("paraSubCode", "1");
        requestParam.put("token", SPUtils.getToken(this));
        showLoading();
        myOkHttp.requestJSONObject("overload/queryBasicInfo", requestParam, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject.optInt("code") == 200) {
                    Delete.table(BigCarCommonType.class);
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        List<BigCarCommonType> bigCarCommonTypeList = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                BigCarCommonType bigCarCommonType = new BigCarCommonType();
                                bigCarCommonType.setParaDesc(object.optString("paraDesc"));
                                bigCarCommonType.setParaValue(object.optInt("paraValue"));
                                bigCarCommonTypeList.add(bigCarCommonType);
                            }
                            FlowManager.getModelAdapter(BigCarCommonType.class).insertAll(bigCarCommonTypeList);

                            // Refills the same list instance that the adapter and the click
                            // listener use.
                            incompatibilityList.clear();
                            for (int i = 0; i < bigCarCommonTypeList.size(); i++) {
                                ChecLvtongkCheat addUser = new ChecLvtongkCheat();
                                addUser.setCode(bigCarCommonTypeList.get(i).getParaValue() + "");
                                addUser.setName(bigCarCommonTypeList.get(i).getParaDesc() + "");
                                addUser.setSelected(false);
                                incompatibilityList.add(addUser);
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
            public void onFailure(String msg) {
                hindLoading();
                if (TextUtils.isEmpty(msg)) {
                    showToast("获取不合格原因失败!");
                } else {
                    showToast("" + msg);
                }
            }
        });
    }

    /**
     * 更新选择的不合规原因
     */
    private void updateSelectedIncompatibility() {
        // An empty choice resets the label to the prompt and leaves heguiCode empty, which the
        // non-compliant submit check then rejects.
        heguiCode = new StringBuilder();
        if (addIncompatibilityList == null || addIncompatibilityList.size() == 0) {
            unqualifiedBig.setText("请点击选择");
        } else {
            String names = "";
            for (int i = 0; i < addIncompatibilityList.size(); i++) {
                names = names + addIncompatibilityList.get(i).getName() + ",";
                heguiCode.append(addIncompatibilityList.get(i).getCode() + "|");
            }
            if (names == null || names.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                names = names.substring(0, names.length() - 1);
                unqualifiedBig.setText(names);
            }
            L.e("heguiCode==========" + heguiCode);

        }
    }

    /**
     * 执法机构
     */
    private void initLawEnforcementAgenciesPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView lawEnforcementAgenciesRecyclerView = inflate.findViewById(R.id.recyclerView_cheat);
        RelativeLayout cheatSubmit = inflate.findViewById(R.id.rel_submit);
        lawEnforcementAgenciesPopup = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        //recycleView设置布局和适配器
        LinearLayoutManager lawEnforcementAgenciesLinearLayout = new LinearLayoutManager(this);
        lawEnforcementAgenciesLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        lawEnforcementAgenciesRecyclerView.setLayoutManager(lawEnforcementAgenciesLinearLayout);
        lawEnforcementAgenciesRecyclerView.setAdapter(lawEnforcementAgenciesAdapter);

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
        cheatSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedLawEnforcementAgencies();
                lawEnforcementAgenciesPopup.dismiss();
            }
        });
    }

    private void initLawEnforcementAgenciesList() {
        List<BigCarCommonOrg> addUserList = SQLite.select().from(BigCarCommonOrg.class).queryList();
        if (addUserList == null || addUserList.size() == 0) {
            getLawEnforcementAgenciesFromNet();
        } else {
            lawEnforcementAgenciesList.clear();
            for (int i = 0; i < addUserList.size(); i++) {
                ChecLvtongkCheat addUser = new ChecLvtongkCheat();
                addUser.setCode(addUserList.get(i).getParaValue() + "");
                addUser.setName(addUserList.get(i).getParaDesc() + "");
                addUser.setSelected(false);
                lawEnforcementAgenciesList.add(addUser);
            }
            lawEnforcementAgenciesAdapter.refreshList(lawEnforcementAgenciesList);
        }
    }

    private void getLawEnforcementAgenciesFromNet() {
        showLoading();
        MyOKHttp myOkHttp = MyOKHttp.getInstance(this);
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("paraCode", "3");
        requestParam.put("paraSubCode", SPUtils.getOrgId(this));
        requestParam.put("token", SPUtils.getToken(this));
        myOkHttp.requestJSONObject("overload/queryBasicInfo", requestParam, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject.optInt("code") == 200) {
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        // Unlike the other lookups, this one empties the table only when the reply
                        // has rows, so an empty reply keeps the cached agencies.
                        Delete.table(BigCarCommonOrg.class);
                        // This local list shadows the field, which is why the field is reached
                        // through ExActivityNew.this when it is cleared and refilled below.
                        List<BigCarCommonOrg> lawEnforcementAgenciesList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            BigCarCommonOrg org = new BigCarCommonOrg();
                            org.setParaDesc(object.optString("paraDesc"));
                            // paraValue is read as a string here and parsed to an int.
                            org.setParaValue(Integer.valueOf(object.optString("paraValue")));
                            lawEnforcementAgenciesList.add(org);
                        }
                        FlowManager.getModelAdapter(BigCarCommonOrg.class).insertAll(lawEnforcementAgenciesList);
                        ExActivityNew.this.lawEnforcementAgenciesList.clear();
                        for (int i = 0; i < lawEnforcementAgenciesList.size(); i++) {
                            ChecLvtongkCheat checLvtongkCheat = new ChecLvtongkCheat();
                            checLvtongkCheat.setCode(lawEnforcementAgenciesList.get(i).getParaValue() + "");
                            checLvtongkCheat.setName(lawEnforcementAgenciesList.get(i).getParaDesc() + "");
                            checLvtongkCheat.setSelected(false);
                            ExActivityNew.this.lawEnforcementAgenciesList.add(checLvtongkCheat);
                        }
                        ExActivityNew.this.lawEnforcementAgenciesAdapter.refreshList(ExActivityNew.this.lawEnforcementAgenciesList);
                    } else {
                        showToast("未获取到执法机构!");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                if (TextUtils.isEmpty(msg)) {
                    showToast("获取执法机构失败，请重试");
                } else {
                    showToast("" + msg);
                }
            }
        });
    }

    /**
     * 更新执法机构
     */
    private void updateSelectedLawEnforcementAgencies() {
        // Names and ids are both '|'-terminated and are sent as isReportName and isReportId.
        heGuiZhiFaNames = new StringBuilder();
        heGuiZhiFaIds = new StringBuilder();
        if (addLawEnforcementAgenciesList == null || addLawEnforcementAgenciesList.size() == 0) {
            zhifafaBig.setText("请点击选择");
        } else {
            String names = "";
            for (int i = 0; i < addLawEnforcementAgenciesList.size(); i++) {
                names = names + addLawEnforcementAgenciesList.get(i).getName() + ",";
                heGuiZhiFaNames.append(addLawEnforcementAgenciesList.get(i).getName() + "|");
                heGuiZhiFaIds.append(addLawEnforcementAgenciesList.get(i).getCode() + "|");
            }
            if (names == null || names.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                names = names.substring(0, names.length() - 1);
                zhifafaBig.setText(names);
            }
        }
    }

    /**
     * 上报人员
     */
    private void initReporterPopup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView reporterRecyclerView = inflate.findViewById(R.id.recyclerView_cheat);
        RelativeLayout cheatSubmit = inflate.findViewById(R.id.rel_submit);
        reporterPopup = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        //recycleView设置布局和适配器
        LinearLayoutManager reporterLinearLayout = new LinearLayoutManager(this);
        reporterLinearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        reporterRecyclerView.setLayoutManager(reporterLinearLayout);
        reporterRecyclerView.setAdapter(reporterAdapter);
        initReporterList();
        reporterAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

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
        cheatSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedReporter();
                reporterPopup.dismiss();
            }
        });
    }

    private void initReporterList() {
        List<ChecLvtongkCheat> addUserList = getUserList();
        if (addUserList == null || addUserList.size() == 0) {
            // The literal equals USER_TYPE_REPORTER, so the network callback refills this list.
            getUserListFromNet("reporter");
        } else {
            reporterList = new ArrayList<>();
            for (ChecLvtongkCheat checLvtongkCheat : addUserList) {
                reporterList.add(checLvtongkCheat);
            }
            reporterAdapter.refreshList(reporterList);
        }
    }

    /**
     * 更新选择的上报人员
     */
    private void updateSelectedReporter() {
        // These reporter codes become reportOperId on upload. In a saved draft they replace the
        // typed reportNameBig value.
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addReporterList == null || addReporterList.size() == 0) {
            reportNameS.setText("请点击选择");

        } else {
            String names = "";
            for (int i = 0; i < addReporterList.size(); i++) {
                names = names + addReporterList.get(i).getName() + ",";
                heguiCodezhifa1.append(addReporterList.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addReporterList.get(i).getName() + "|");
            }
            if (names == null || names.isEmpty()) {
                reportNameS.setText("");
            } else {
                names = names.substring(0, names.length() - 1);
                reportNameS.setText(names);
            }
        }
    }

    /**
     * Staff list shared by the three staff popups, filled from the local table or extended after a
     * network load.
     */
    private List<BigCarCheckUserInfo> userList = new ArrayList<>();

    /**
     * The table is queried only while userList is empty, so later calls reuse the first load. Each
     * call returns fresh unticked items, so every popup keeps its own ticks.
     */
    private List<ChecLvtongkCheat> getUserList() {
        if (userList == null || userList.size() == 0) {
            userList = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        }

        List<ChecLvtongkCheat> checLvtongkCheatList = new ArrayList<>();
        if (userList != null && !userList.isEmpty()) {
            for (int i = 0; i < userList.size(); i++) {
                ChecLvtongkCheat checLvtongkCheat = new ChecLvtongkCheat();
                checLvtongkCheat.setCode(userList.get(i).getUserId() + "");
                checLvtongkCheat.setName(userList.get(i).getUserName() + "");
                checLvtongkCheat.setSelected(false);
                checLvtongkCheatList.add(checLvtongkCheat);
            }
        }
        return checLvtongkCheatList;
    }

    /**
     * One request serves all three staff popups, and type decides which list is rebuilt when the
     * data arrives.
     */
    private void getUserListFromNet(final String type) {
        showLoading();
        MyOKHttp myOkHttp = MyOKHttp.getInstance(this);
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("stationId", SPUtils.getOrgId(this));
        requestParam.put("detachment", SPUtils.getDetachment(this));
        requestParam.put("token", SPUtils.getToken(this));
        myOkHttp.requestJSONObject("overload/queryCheckUserInfo", requestParam, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                if (jsonObject.optInt("code") == 200) {
                    JSONArray array = jsonObject.optJSONArray("data");

                    // The cached user table is cleared on every 200 reply, before the code checks
                    // whether any rows came back.
                    Delete.table(BigCarCheckUserInfo.class);
                    if (array != null && array.length() > 0) {
                        List<BigCarCheckUserInfo> bigCarCheckUserInfoList = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                BigCarCheckUserInfo info = new BigCarCheckUserInfo();
                                info.setDetachment(object.optString("detachment"));
                                info.setStationId(object.optString("stationId"));
                                info.setUserId(object.optString("userId"));
                                info.setUserName(object.optString("userName"));
                                bigCarCheckUserInfoList.add(info);
                            }

                            FlowManager.getModelAdapter(BigCarCheckUserInfo.class).insertAll(bigCarCheckUserInfoList);
                            if (!bigCarCheckUserInfoList.isEmpty()) {
                                // Rows are appended to userList, so getUserList, called again by
                                // the init method below, finds them without another query.
                                userList.addAll(bigCarCheckUserInfoList);

                                switch (type) {
                                    case USER_TYPE_CHECKER:
                                        initCheckerList();
                                        break;
                                    case USER_TYPE_TOLL_MAN:
                                        initTollManList();
                                        break;
                                    case USER_TYPE_REPORTER:
                                        initReporterList();
                                        break;
                                    default:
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
                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                        Toast.makeText(ExActivityNew.this, jsonObject.optString("msg"),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ExActivityNew.this, "获取人员信息失败，请重新登录",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(ExActivityNew.this, msg,
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ExActivityNew.this, "获取人员信息失败，请重新登录",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets the alpha of the whole window: 0.5 while a popup is open and 1 again when it is
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Back shows the same exit dialog as the title-bar back button instead of closing straight
     * away.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    /**
     * 返回的dialog
     */
    private void oncancelWaybill() {
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer t) {
                // Saving a draft needs more than seven characters of raw field text, so a
                // 7-character plate is refused with a toast. The permanent choice finishes without
                // saving, and the go-back choice leaves the form open.
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == t.intValue()) {
                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        L.e("---" + carnumbBig.getText().toString());
                        saveDataAndGoBack();
                    } else {
                        Toast.makeText(ExActivityNew.this, "请先填写车牌号",
                                Toast.LENGTH_LONG).show();
                    }
                    L.e("临时中断保存数据");
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == t.intValue()) {
                    L.e("彻底放弃数据");
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == t.intValue()) {
                    L.e("返回继续检查");
                }
            }
        }, null).show();
    }

    /**
     * 判断距更新时间是否超过一个小时
     *
     * @param updateTime
     * @return
     */
    private boolean judgeTime(Long updateTime) {
        // True when more than an hour (3,600,000 ms) has passed since updateTime. For example, a
        // draft saved 30 minutes ago gives 1,800,000 and so false.
        long time = System.currentTimeMillis();
        long result = Long.valueOf(time) - updateTime;
        return result > 60 * 60 * 1000;
    }

    /**
     * 保存临时数据并返回
     */
    private void saveDataAndGoBack() {
        // Looks for drafts by this user for the same plate text, colour code and check type 2,
        // newest first, to detect a recent interruption.
        try {
            //同一辆车判断是否有缓存
            List<BigCarTemporaryData4gg> list = daoSession.queryBuilder(BigCarTemporaryData4gg.class).where(
                    BigCarTemporaryData4ggDao.Properties.Vlp.eq(carnumbBig.getText().toString()),
                    BigCarTemporaryData4ggDao.Properties.Vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())),
                    BigCarTemporaryData4ggDao.Properties.CheckType.eq(2),
                    BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))
            ).orderDesc(BigCarTemporaryData4ggDao.Properties.UpdateTime).list();

            // Only the newest draft's updateTime matters. Within the hour, the user either goes to
            // the on-duty records or back to editing, and nothing is saved.
            if (list != null && list.size() != 0) {
                if (!judgeTime(list.get(0).getUpdateTime())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false).setTitle("提示")
                            .setMessage("您一个小时内临时中断过车牌号：“" + carnumbBig.getText().toString() + "”，颜色为：“" + carCheckCarColor.getText().toString() +
                                    "”的出口核验数据。点击“确定”按钮跳转“当班记录”模块进行修改，点击“继续编辑”按钮编辑核验信息！").
                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //跳转当班记录数据
                                    Intent intent = new Intent(ExActivityNew.this, BigCarOnDutyActitvty.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }).setNeutralButton("继续编辑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                    return;
                }
            }


            //保存数据库
            DaoSession daoSession2 = ((MyApplication) getApplication()).getDaoSession();
            long id = System.currentTimeMillis();
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    CheckLvtongImage photo3 = imageList.get(i);
                    ImageStorage4gg imageStorage4gg = new ImageStorage4gg();
                    // The slot's type, not its grid tag, is stored as the image row's tag.
                    imageStorage4gg.setTag(photo3.getType());
                    imageStorage4gg.setTagName(photo3.getTagName());
                    imageStorage4gg.setFlag(photo3.getFlag());
                    imageStorage4gg.setImgUrl(photo3.getImgUrl());
                    imageStorage4gg.setPlateNum(carnumbBig.getText().toString());
                    imageStorage4gg.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));//车辆颜色
                    imageStorage4gg.setRemark(SPUtils.getId(this));
                    imageStorage4gg.setDataId(id);
                    daoSession2.insertOrReplace(imageStorage4gg);
                }
            }
            BigCarTemporaryData4gg temporaryData4gg = new BigCarTemporaryData4gg();
            temporaryData4gg.setId(id);
            // wasteid holds the current otherNum counter here, not the SPUtils wasteid that the
            // upload sends.
            temporaryData4gg.setWasteid(otherNum + "");
            temporaryData4gg.setVlp(carnumbBig.getText().toString());
            temporaryData4gg.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
            temporaryData4gg.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));

            temporaryData4gg.setCheckType(2);
            temporaryData4gg.setDetachment(SPUtils.getDetachment(this));
            temporaryData4gg.setLoginUser(SPUtils.getId(this));
            temporaryData4gg.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
            // The draft's staff fields store the '|'-terminated code strings, and the two code
            // fields are fixed at 0.
            temporaryData4gg.setOperName("" + heguiCodePeoShoufei);
            temporaryData4gg.setOperCode(0);//设置固定值
            temporaryData4gg.setCheckOperName("" + heguiCodePeoChayan);
            temporaryData4gg.setCheckOperCode(0);//设置固定值
            temporaryData4gg.setCheckTime(heyanStart);
            temporaryData4gg.setAppReportTime(appSum);

            temporaryData4gg.setOverrunHigh(Highint);
            temporaryData4gg.setOverrunWeight(Weightint);
            temporaryData4gg.setOverrunWide(Wideint);
            temporaryData4gg.setOverrunLength(Lengthint);
            temporaryData4gg.setOverrunOther(Otherint);
            temporaryData4gg.setOverdescribe(overruDescribe.getText().toString());
            temporaryData4gg.setIsOk(Contants.isCompliance(resultsBig.getSelectedItem().toString()));
            temporaryData4gg.setErrorResult(heguiCode + "");
            temporaryData4gg.setErrorDesc(reasonBig.getText().toString());
            temporaryData4gg.setIsReturn(quanfanint);
            temporaryData4gg.setIsReport(shangbaoint);
            temporaryData4gg.setIsReportName(heGuiZhiFaNames + "");
            temporaryData4gg.setIsReportId(heGuiZhiFaIds + "");
            temporaryData4gg.setReportTime(tvSelectedTime.getText().toString());
            temporaryData4gg.setReportOper(reportNameBig.getText().toString());
            temporaryData4gg.setReportContext(reportContentBig.getText().toString());
            temporaryData4gg.setRemark(reasonBig2.getText().toString());
            temporaryData4gg.setReportResult(reasonBig1.getText().toString());
            // reportOper is set twice, and this later call decides the stored value, so the draft
            // keeps the reporter codes rather than the typed name.
            temporaryData4gg.setReportOper(heguiCodezhifa1 + "");
            temporaryData4gg.setGoodsName("" + etGoods.getText().toString());

            temporaryData4gg.setCreateTime(simpleDateFormat.format(new Date()));
            temporaryData4gg.setUpdateTime(System.currentTimeMillis());
            if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                temporaryData4gg.setBigTransportNo(tvCardNo.getText().toString().trim());
            }
            daoSession2.insert(temporaryData4gg);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("中断数据异常！！！");
        }
    }

    /**
     * Shows the entered plate and colour for confirmation. "Again" clears the field and the
     * keyboard's buffer for re-entry, and "next" only hides the plate keyboard.
     */
    private void showDialog() {
        try {
            View inflate = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog dialog = new AlertDialog.Builder(this).setView(inflate).show();
            TextView chePaiTv = inflate.findViewById(R.id.car_check_inflate_chePai);
            chePaiTv.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView carColor = inflate.findViewById(R.id.car_check_inflate_carColor);
            carColor.setText(carCheckCarColor.getText().toString());
            carColor.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            // The colour label in the confirmation dialog follows the same rule as the colour
            // popup.
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(carCheckCarColor.getText().toString())) {
                carColor.setTextColor(Color.BLACK);
            } else {
                carColor.setTextColor(Color.WHITE);
            }

            TextView inflateAgain = inflate.findViewById(R.id.car_check_inflate_again);
            inflateAgain.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //重输
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();

                }
            });

            TextView inflateNext = inflate.findViewById(R.id.car_check_inflate_next);
            inflateNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Dismisses a loading dialog that is still showing and stops the keyboard's speech
        // component; failures there are only logged.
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

    private void initView() {
        // Fetches the DaoSession used by the draft query in saveDataAndGoBack and creates
        // chaoList. onCreate calls this before any listener can fire.
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        chaoList = new ArrayList<>();

        lin_top = findViewById(R.id.lin_top);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lin_top
                .getLayoutParams();
        // The top spacer is sized to the status bar height.
        params.height = getStatusBarHeight();
        lin_top.setLayoutParams(params);
        rel_back = findViewById(R.id.rel_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("出口查验");

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncancelWaybill();
            }
        });
        etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 50 characters is cut to its first 50 and the cursor moved to
                // the end. setText runs this watcher again with 50 characters, which passes
                // without another change.
                if (s != null && s.toString().length() > 50) {
                    showToast("最多输入50字");
                    etGoods.setText(s.toString().substring(0, 50));
                    etGoods.setSelection(50);
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10200 with an empty result or a denied first permission shows the
        // warning; other request codes are ignored here.
        if (requestCode == 10200 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
        }
    }

    private void delTempPics(){

    }
}
