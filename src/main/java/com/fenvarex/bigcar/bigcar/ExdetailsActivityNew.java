/*
 * Lets an inspector reopen a saved exit-inspection draft for an oversize vehicle, edit it, and
 * then either upload it or save it again as a draft. onCreate binds views and builds the photo
 * slots. initBasicData then loads the draft from greenDAO by the intent's id, fills the widgets
 * and builds the selection popups, so stored "|"-joined codes become selections again. Those codes
 * live in shared StringBuilder fields that the popup submit buttons rewrite and that reportData
 * and saveDataAndGoBack both read. Lookup lists come from DBFlow tables and are fetched from the
 * server only when a table is empty.
 */
package com.fenvarex.bigcar.bigcar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.ImageStorage4ggDao;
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
import com.fenvarex.bigcar.utils.NoticeObserver;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Apart from the ButterKnife click handler, the activity itself is the OnClickListener passed to
 * ll_time, and no other view gets it. onClick below is therefore reached only from the time row
 * and only opens the time picker.
 */
public class ExdetailsActivityNew extends MyBaseActivity implements View.OnClickListener {

    /**
     * ButterKnife fills these fields in onCreate right after setContentView. Before
     * ButterKnife.bind runs they are null, so no code may touch them earlier in the lifecycle.
     */
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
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
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;

    /**
     * The selected position is stored as the draft's isMultiProvice and restored by calling
     * setSelection with that same number, so the entry order must match the stored values. The
     * upload instead sends Contants.getYesOrNo of the item text.
     */
    @BindView(R.id.CarComcode)
    Spinner CarComcode;
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    /**
     * Filled from the vehicle-type table by initCarType. The selected label is turned back into a
     * numeric code through mapCarType whenever the record is uploaded or saved.
     */
    @BindView(R.id.CarType)
    Spinner CarType;
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    @BindView(R.id.collector_big)
    TextView collectorBig;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    /**
     * Position 0 hides the non-compliance reason row through the listener set in onCreate. On
     * restore, the draft's isOk value is used directly as the position.
     */
    @BindView(R.id.results_big)
    Spinner resultsBig;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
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
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;
    /**
     * Custom plate keyboard shown inside keyboo. Its listener in onCreate writes the formatted
     * plate into carnumbBig, and the colour popup switches its maximum length between 7 and 8.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.checkMsg)
    Button checkMsg;
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.buhegui_view)
    View buheguiView;
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    /**
     * Shows the chosen large-transport permit number. The upload and the saved draft both read
     * this text, not the bigTransportNo field, so clearing the text is what drops the permit.
     */
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.text_111)
    TextView text111;
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;


    private Context context;
    private Long id;
    /**
     * Turns a stored vehicle-type code into a CarType spinner position. For example, a draft with
     * vehicle type 21 selects row 7. It is filled in onCreate before initBasicData needs it.
     */
    private Map<Integer, Integer> map4CarType;
    /**
     * Colour names split from colorStr in list order. A position in the colour popup indexes this
     * array directly.
     */
    private String[] colorList;
    /**
     * Draft rows that match the intent id and the logged-in user. Every restore step reads only
     * the last element.
     */
    private List<BigCarTemporaryData4gg> listtemdata;
    /**
     * Compressed copies collected for the current upload. Its size is compared with doneInt to
     * detect an image whose copy failed.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Number of compression callbacks finished in the current upload. The request is sent when it
     * reaches maxNum.
     */
    private int doneInt = 0;
    /**
     * Number of photo slots with a non-empty path, counted at the start of reportData.
     */
    private int maxNum = 0;
    /**
     * Selected non-compliance reason codes, each followed by "|", for example "3|7|". Sent as
     * errorResult and saved under the draft's errorResult.
     */
    private StringBuilder heguiCode = new StringBuilder();
    /**
     * Toll collector codes and names in the same "|"-terminated format. They are rebuilt by
     * updateSelectedTollMan or by the draft restore, and sent as operId and operName.
     */
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder();
    /**
     * Checker codes and names, rebuilt by updateSelectedChecker or by the restore. The report
     * button only checks that VerifierBig shows some text, not these builders.
     */
    private StringBuilder heguiCodePeoChayan = new StringBuilder();
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();
    /**
     * Names and ids of the law-enforcement agencies picked in the agency popup, "|"-joined. Sent
     * as isReportName and isReportId.
     */
    private StringBuilder heGuiZhiFaNames = new StringBuilder();
    private StringBuilder heGuiZhiFaIds = new StringBuilder();
    /**
     * Reporter codes and names from the reporter popup, "|"-joined. Sent as reportOperId and
     * reportOperName; the codes are also what the draft stores as reportOper.
     */
    private StringBuilder heguiCodezhifa1 = new StringBuilder();
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();
    private int Weightint = 0;     //超超重
    private int Highint = 0;        //超超高
    private int Wideint = 0;        //超超宽
    private int Lengthint = 0;      //超超长
    private int Otherint = 0;        //超其它
    /**
     * 1 when the ok_big radio is checked, 0 after no_big. Sent as isReturn and saved with the
     * draft.
     */
    private int quanfanint = 0;
    /**
     * 1 when weifaokBig is checked, which also shows the report section; 0 otherwise. Sent as
     * isReport.
     */
    private int shangbaoint = 0;
    /**
     * Time the screen was created, sent as checkTime. A reopened draft gets a new value, because
     * the restore never reads the stored check time back.
     */
    private String heyanStart = "";
    /**
     * Set only when the report button passes the network check. A draft saved without ever
     * pressing report stores the empty string.
     */
    private String appSum = "";
    private String sumTime = "";
    /**
     * Both colorList and the colour popup adapter are split from this one string, so popup
     * positions and array indices always agree.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    /**
     * Plate passed in the intent. initTempData4gg writes it into carnumbBig instead of using the
     * plate stored in the draft row.
     */
    private String tempVlp = "";
    private int tempVlpc = 0;
    private Map<String, Integer> mapCarType;
    /**
     * Background drawable for each colour name. Every name in colorStr has an entry here, so a
     * lookup for a listed colour finds a drawable.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private DaoSession daoSession;
    private List<ImageStorage4gg> ImageStorage4ggList;
    private ListPopupWindow listPopupWindow;
    /**
     * Index in imageList of the slot being filled. The slot click listener sets it, and
     * onActivityResult reads it when a picked image comes back.
     */
    private int takePhotoTag = 0;
    private int huoWuIndex = 0;
    private int zhengJuIndex = 0;
    private CheckLvtongImageAdapter imageAdapter;
    /**
     * Slots built by updateImage or restored from ImageStorage4gg. Indices 0 to 6 must hold images
     * before reporting. A slot with flag 1 is the spare "其他" slot, which creates a new spare when
     * it is filled.
     */
    private ArrayList<CheckLvtongImage> imageList;// 基础页图片集合
    private RecyclerView check_image_recyclerView;
    /**
     * For each overrun button, true means the button is currently unselected, so the next tap
     * selects it. The restore sets it to true for every flag stored as 0.
     */
    private Boolean overweightBOO = false;
    private Boolean overheightBOO = false;
    private Boolean overwideBOO = false;
    private Boolean overlengthBOO = false;
    private Boolean overotherBOO = false;
    private Dialog mDialog;
    private PopupWindow checkerPopupWindow;
    private PopupWindow tollManPopup;
    private CheckLvtongCheatAdapter checkerAdapter;
    private CheckLvtongCheatAdapter tollManAdapter;
    private PopupWindow incompatibilityPopup;
    private CheckLvtongCheatAdapter incompatibilityAdapter;
    private List<ChecLvtongkCheat> checkerList;
    private List<ChecLvtongkCheat> tollManList;
    private List<ChecLvtongkCheat> incompatibilityList;
    /**
     * Pending selections of each popup. A tap in a list only changes these lists; the
     * StringBuilder fields and the labels follow only when that popup's submit button is pressed.
     */
    private List<ChecLvtongkCheat> addIncompatibilityList = new ArrayList<>();
    private CheckLvtongCheatAdapter lawEnforcementAgenciesAdapter;
    private List<ChecLvtongkCheat> lawEnforcementAgenciesList;
    private PopupWindow lawEnforcementAgenciesPopup;
    private List<ChecLvtongkCheat> addCheckerList = new ArrayList<>();
    /**
     * Tags passed to getUserListFromNet, so that the reply reloads only the list that asked for
     * staff.
     */
    private final String USER_TYPE_CHECKER = "checker";
    private List<ChecLvtongkCheat> addTollManList = new ArrayList<>();
    private final String USER_TYPE_TOLL_MAN = "tollMan";
    private List<ChecLvtongkCheat> addLawEnforcementAgenciesList = new ArrayList<>();
    private CheckLvtongCheatAdapter reporterAdapter;
    private List<ChecLvtongkCheat> reporterList;
    private PopupWindow reporterPopup;
    private List<ChecLvtongkCheat> addReporterList = new ArrayList<>();
    private final String USER_TYPE_REPORTER = "reporter";
    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;
    private TextView tv_title;
    private TextView titaol = null;
    private ImageView backIm = null;
    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private RelativeLayout rel_main;
    private RelativeLayout bigCarSubmit;
    private RecyclerView bigCarEftRecyclerView;
    private PopupWindow bigCarEftPopup;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    private List<ChecLvtongkCheat> bigCarEftList;
    private LinearLayoutManager bigCarEftLinearLayout;
    /**
     * Holds at most one chosen permit number. It is cleared whenever the plate is edited or
     * queried again.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();
    /**
     * Counter used to tag new spare photo slots. It is saved in the draft's wasteid field and
     * parsed back in initTempData4gg, so spares added after a reopen keep counting upward.
     */
    private int otherNum = 101;
    private CustomDatePicker mTimerPicker;
    private TextView mTvSelectedTime;
    /**
     * Holds one "1" per selected overrun button, so its size is the number selected; the report
     * button refuses an empty list. It is created in initView, before the draft restore adds to
     * it.
     */
    private List chaoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exdetails);
        ButterKnife.bind(this);
        context = ExdetailsActivityNew.this;
        // Start time of the check, captured once when the screen opens.
        heyanStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        findViewById(R.id.ll_time).setOnClickListener(this);
        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);
        // initView must run before initBasicData because it creates chaoList, which the draft
        // restore fills.
        initView();
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        // Any result other than the first entry shows the non-compliance reason row; position 0
        // hides it again.
        resultsBig.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    buhegui.setVisibility(View.GONE);
                    buheguiView.setVisibility(View.GONE);
                } else {
                    buhegui.setVisibility(View.VISIBLE);
                    buheguiView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Codes 11 to 16 map to rows 1 to 6, and codes 21 to 26 map to rows 7 to 12. Code 0 maps
        // to row 0.
        map4CarType = new HashMap<>();
        map4CarType.put(0, 0);
        map4CarType.put(11, 1);
        map4CarType.put(12, 2);
        map4CarType.put(13, 3);
        map4CarType.put(14, 4);
        map4CarType.put(15, 5);
        map4CarType.put(16, 6);
        map4CarType.put(21, 7);
        map4CarType.put(22, 8);
        map4CarType.put(23, 9);
        map4CarType.put(24, 10);
        map4CarType.put(25, 11);
        map4CarType.put(26, 12);

        //蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色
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
        // Checking weifaokBig shows the report section and sets shangbaoint to 1; checking
        // weifanoBig hides it and sets shangbaoint to 0.
        weifaRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == weifaokBig.getId()) {
                    reportAllBig.setVisibility(View.VISIBLE);
                    shangbaoint = 1;
                } else if (i == weifanoBig.getId()) {
                    reportAllBig.setVisibility(View.GONE);
                    shangbaoint = 0;
                }
            }
        });
        quanfanRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == okBig.getId()) {
                    quanfanint = 1;
                } else if (i == noBig.getId()) {
                    quanfanint = 0;
                }
            }
        });
        // On each key the plate is reformatted and any permit number picked earlier is dropped, so
        // a permit chosen for a previous plate is not sent with the new one.
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String s) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(s));
                bigCarEftNoList.clear();
                bigTransportNo = "";
                tvCardNo.setText("");

            }

            @Override
            public void onSuccess(String s) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(s));
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Colour chooser anchored under the colour label, built from the same split of colorStr as
        // colorList.
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);

        // ListPopupWindow的宽度和高度
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);

        listPopupWindow.setModal(true);//设置是否是模式
        listPopupWindow.setVerticalOffset(20);//ListPopupWindow与控件的垂直偏移
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name and its drawable are applied together, and light backgrounds get
                // black text.
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // A colour name in this list gets black text.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // The three-name string acts as a substring test for gradient green, green and
                // yellow-green. For example, "绿色" is found at index 4, so the keyboard allows 8
                // characters; "蓝色" returns -1, so it allows 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });

        // While the plate field has focus, the system keyboard is hidden and input type is set to
        // TYPE_NULL, so only the custom keyboard types. Losing focus hides the custom keyboard.
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) ExdetailsActivityNew.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    //禁用系统键盘，显示自定义键盘
                    keyboo.setVisibility(View.VISIBLE);
                    //重要语句，防止软键盘弹出挤占自定义键盘空间，及一闪而过。
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });
        // The adapter starts with this list. Code that later replaces imageList hands the new list
        // over through refreshList, as initTempData4gg does.
        imageList = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList, false, true);
        check_image_recyclerView.setAdapter(imageAdapter);
        // Builds the ten default slots. The draft restore may later replace them with the stored
        // ones.
        updateImage();


        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // After these two steps takePhotoTag always equals the clicked position, so a
                    // picked image lands in the tapped slot.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }
                    // StringUtils.isValidate on the slot's path picks the branch. When it passes,
                    // the image picker opens for this slot; otherwise the viewer opens.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        if (imageList.get(position).getFlag() != 1) {
                            imageList.get(position).getFlag();
                        }
                            // If camera or storage permission is missing, it is requested and
                            // nothing opens, so the user has to tap again after granting.
                            if (PhotoUtils.checkCameraAndStoragePermissions(ExdetailsActivityNew.this)) {
                                // Opens the picker for a single JPEG, PNG, WEBP or BMP image with
                                // camera capture allowed. The chosen path comes back in
                                // onActivityResult under REQUEST_CODE_CHOOSE.
                                Matisse.from(ExdetailsActivityNew.this)
                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP)) // 选择 mime 的类型
                                        .countable(true)//图片右下角是否显示数字
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/大件车"))
                                        .maxSelectable(1) // 图片选择的最大数（多选模式）
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size)) // 图片显示表格的大小
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)  // 图像选取和预览活动所需的屏幕方向，竖向
                                        .thumbnailScale(0.8f)   // 缩放系数
                                        .imageEngine(new GlideEngine()) // 图片加载引擎
                                        .setOnSelectedListener((uriList, pathList) -> {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        })
                                        .showSingleMediaType(true)
                                        .originalEnable(true)//选择照片时，是否显示查看原图选项
                                        .maxOriginalSize(10)//选择照片时，查看原图功能的最大大小，单位为MB
                                        .autoHideToolbarOnSingleTap(true)
                                        .setOnCheckedListener(isChecked -> {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        })
                                        .forResult(REQUEST_CODE_CHOOSE);
                            } else {
                                PhotoUtils.requestCameraAndStoragePermissions(ExdetailsActivityNew.this);
                            }

                    } else { //找到图片进行显示

                        // The viewer gets the list without "其他" slots, the clicked position and
                        // flag "1". It is started with startActivity, so no result returns from
                        // this call.
                        Intent intent = new Intent(ExdetailsActivityNew.this, PicManagementActivity.class);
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

        imageAdapter.setItemRemoveClickListener(new CheckLvtongImageAdapter.ItemRemoveClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Indices 0 to 6 keep their slot and only lose the path. A higher index is removed
                // from the list, which shifts every later slot down by one.
                if (pos > 6) {

                    imageList.remove(pos);
                } else {
                    imageList.get(pos).setImgUrl("");
                }
                imageAdapter.refreshList(imageList);
            }
        });
        // Runs last, because the restore writes into widgets, listeners and the image adapter that
        // are all set up above.
        initBasicData();
    }


    /**
     * Copies every slot whose tag name is not "其他". The "" + prefix turns a null tag name into
     * "null", so such slots are kept instead of causing an exception.
     */
    private ArrayList<CheckLvtongImage> getPicList(ArrayList<CheckLvtongImage> list) {

        //选择图片界面中，保留除 “其他” 标签的照片
        ArrayList<CheckLvtongImage> picList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!"其他".equals("" + list.get(i).getTagName())) {
                picList.add(list.get(i));
            }
        }
        return picList;
    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.details_fanhuiimg, R.id.Verifier_big, R.id.collector_big, R.id.overhei_big,
            R.id.buhegui, R.id.overwide_big, R.id.overweight_big, R.id.other_big, R.id.overlongt_big, R.id.btn_report,
            R.id.reportNameS, R.id.zhifafa_big, R.id.carnumb_big, R.id.car_check_carColor, R.id.checkMsg})
    public void onViewClicked(View view) {
        // ButterKnife routes every id listed in @OnClick here. Ids not handled below fall through
        // to default and do nothing.
        switch (view.getId()) {
            case R.id.details_fanhuiimg:
                finish();
                break;
            case R.id.Verifier_big:
                // Each popup is built here only if the restore has not built it yet. The window is
                // dimmed to 0.5 while the popup shows, and the popup's dismiss listener restores
                // full opacity.
                if (checkerPopupWindow == null) {
                    initCheckerPopup();
                }
                backgroundAlpha(0.5f);
                checkerPopupWindow.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.collector_big:
                if (tollManPopup == null) {
                    initTollManPopup();
                }
                backgroundAlpha(0.5f);
                tollManPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.buhegui:
                if (incompatibilityPopup == null) {
                    initIncompatibilityPopup();
                }
                backgroundAlpha(0.5f);
                incompatibilityPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.overlongt_big:

                // Toggle for one overrun button. With overlengthBOO true (unselected), a tap adds
                // a "1" to chaoList, sets Lengthint to 1 and shows the selected style. A second
                // tap removes one "1", sets Lengthint back to 0 and shows the unselected style.
                // The other overrun buttons follow the same pattern.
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
            case R.id.overweight_big:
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
            case R.id.other_big:
                if (overotherBOO) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(white);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    // Selecting "other" also shows the overrun description row, whose text is sent
                    // as overrunDesc; deselecting hides the row again.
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
            case R.id.btn_report:
                //上报按钮
                if (MyUtil.isNetworkAvailable(context)) {
                    // Report time is recorded before validation, so a press that fails validation
                    // still changes appSum.
                    appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                    // Checks run in order and stop at the first failure: plate, then checker, then
                    // goods, then non-compliance reasons, then the first seven photos, then at
                    // least one overrun option.
                    boolean isVlp = MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14);
                    boolean isCheck = isVlp && MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20);
                    if (!(isVlp && isCheck)) {
                        return;
                    }
                    if (etGoods.getText() != null && !etGoods.getText().toString().trim().isEmpty()) {
                        // Only when the selected result counts as non-compliant (isCompliance
                        // returns 1) must a reason be chosen. If the reason label contains "其它", a
                        // description is required as well.
                        if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1) { //选项为不合格，显示原因
                            if (TextUtils.isEmpty(heguiCode)) {
                                showToast("请选择不合规原因");
                                return;
                            } else if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1) { //选项为不合格，显示原因
                                if (unqualifiedBig.getText().toString().indexOf("其它") >= 0) {
                                    if (TextUtils.isEmpty("" + reasonBig.getText().toString())) {
                                        showToast("请输入不合规原因描述");
                                        return;
                                    }
                                }
                            }
                        }
                        if (imageList != null && imageList.size() > 0) {
                            // Only indices 0 to 6 are checked. updateImage always builds ten
                            // slots, so these indices exist for a fresh form.
                            for (int i = 0; i < 7; i++) {
                                if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                                    Toast.makeText(context,  "请上传必传图片", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                        if (chaoList.size() <= 0) {
                            Toast.makeText(context, "请选择超限选项", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            if (isVlp && isCheck) {
                                // A fast double tap is ignored. The loading dialog created here is
                                // closed through mHandler on every failure path, or by finish()
                                // after a successful upload.
                                if (MyUtil.isFastDoubleClick() == false) {
                                    mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                                    reportData();
                                }
                            }

                        }
                    } else {
                        showToast("请输入货物");
                        return;
                    }

                } else {
                    Toast.makeText(context, "网络连接中断，请检查网络！", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.carnumb_big:
                // Tapping the plate field also disables the system keyboard and shows the custom
                // one, in case the field already had focus.
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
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


            case R.id.checkMsg:
                checkBigCarMag();
                break;
            case R.id.car_check_carColor:

                // Shows the colour list. A pick updates the label, its background and the keyboard
                // length, then closes the list.
                listPopupWindow.show();


                break;
            default:
                break;
        }
    }

    /**
     * Checks the plate length for the chosen colour, then asks the server for the plate's
     * effective large-transport permits and lists them in the permit popup.
     */
    private void checkBigCarMag() {
        // Spaces are stripped and letters upper-cased before the length check, so the formatted
        // text in the field can be compared with 7 or 8.
        String vehPlate = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int vlpc = Contants.getVlpInteger(carCheckCarColor.getText().toString() + "");
        if (vlpc == 4 || vlpc == 5 || vlpc == 11) {  // 8位车牌
            if (vehPlate.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {  // 其他7位车牌
            if (vehPlate.length() != 7) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("vehPlate", vehPlate);
        map.put("token", SPUtils.getToken(this));
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        // Earlier results and any chosen permit are cleared before the request, so a failed query
        // leaves no stale permit behind.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");
        bigCarEftNoList.clear();
        showLoading();
        myOKHttp.requestJSONObject("overload/queryEffectiveBigvehicleInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                L.e("大件车预约信息" + response);
                // Code 200 fills the list with one unselected entry per permit number. Any other
                // code shows the server's msg, or a fallback text when msg is empty.
                if (response.optInt("code") == 200) {
                    try {
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.optJSONObject(i);
                            ChecLvtongkCheat checLvtongkCheat = new ChecLvtongkCheat();
                            checLvtongkCheat.setName(jsonObject.optString("bigTransportNo"));
                            checLvtongkCheat.setSelected(false);
                            bigCarEftList.add(checLvtongkCheat);
                        }
                        bigCarEftAdapter.refreshList(bigCarEftList);
                        if (bigCarEftList.size() == 0) {
                            Toast.makeText(context, "暂无大件车预约信息", Toast.LENGTH_SHORT).show();
                        } else {
                            // When permits exist, the popup is shown 150 ms later through a
                            // one-shot Handler, after the loading indicator has been hidden.
                            new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    backgroundAlpha(0.5f);
                                    bigCarEftPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                                    return false;
                                }
                            }).sendEmptyMessageDelayed(0, 150);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.optString("msg") != null && !response.optString("msg").isEmpty()) {
                        Toast.makeText(ExdetailsActivityNew.this, response.optString("msg") + "", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ExdetailsActivityNew.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (error != null && !error.isEmpty()) {
                    Toast.makeText(ExdetailsActivityNew.this, error + "", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ExdetailsActivityNew.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private String bigTransportNo = "";

    /**
     * Compresses every filled photo with Luban and copies each result into the temp folder. Once
     * the last compression finishes, it builds the form map and sends one multipart upload.
     * Results arrive out of order, and only the callback that makes doneInt equal maxNum sends the
     * request.
     */
    private void reportData() {
        // Counters and the upload list are reset on each press, so a retry after a failure starts
        // from zero.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        // For example, with the seven required slots and one optional slot filled, maxNum is 8 and
        // the upload waits for eight callbacks.
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                maxNum++;
            }
        }

        // The temp folder is emptied before new copies are written, so files from an earlier
        // attempt are not mixed into this upload.
        EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                // A path whose file is missing closes the dialog and aborts. Compressions already
                // launched for earlier slots still run, but doneInt can no longer reach maxNum, so
                // no request is sent.
                if (!PhotoUtils.isImageExists(imageList.get(i).getImgUrl())) {
                    mHandler.sendEmptyMessage(2);
                    showToast(temp.getTagName() + "对应的图片可能存在问题，请检查后上传！");
                    return;
                }
                Luban.with(context)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            public void onSuccess(File realFile) {
                                // maxNum is read into a local variable when this callback runs.
                                // The callback that finds doneInt equal to it sends the request.
                                int MaxNum = maxNum;
                                try {
                                    if (realFile != null) {
                                        int tag = temp.getTag();
                                        Thread.sleep(100);
                                        String[] nameParts = realFile.getName().split("/");
                                        // The copy is named after the slot tag plus the original
                                        // extension, so the server can match each file to its
                                        // slot. For example, tag 3 and a compressed file abc.jpg
                                        // give 3#.jpg.
                                        String imgPath = EvaluationPhotoUtils.getPicPath(Contants.BIG_CAR_TEMP_FILE, tag + "#." + nameParts[nameParts.length - 1].split("\\.")[1]);
                                        File realPicFile = new File(imgPath);
                                        // A failed copy still counts as done but adds nothing to
                                        // uploadList, which the size check below detects.
                                        if (PhotoUtils.copyFile(realFile, realPicFile)) {
                                            uploadList.add(realPicFile);
                                        }
                                        doneInt++;
                                        if (doneInt == MaxNum) {
                                            // For example, with maxNum 3 and one failed copy,
                                            // doneInt reaches 3 while uploadList holds 2. The
                                            // upload is then abandoned, the temp folder is cleared
                                            // and the dialog is closed.
                                            if (uploadList.size() != doneInt) {
                                                showToast("压缩图片后数据丢失,请重新选择图片上传！");
                                                EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
                                                mHandler.sendEmptyMessage(2);
                                                return;
                                            }
                                            HashMap map = new HashMap<>();
                                            map.put("token", SPUtils.getToken(context));
                                            map.put("wasteid", SPUtils.getWasteid(context));
                                            map.put("vehiclePlate", carnumbBig.getText().toString());
                                            map.put("vehiclePlateColor", "" + Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                                            // The spinner label is turned back into its numeric
                                            // type code through mapCarType.
                                            map.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));
                                            map.put("checkType", "2");
                                            map.put("detachment", SPUtils.getDetachment(ExdetailsActivityNew.this));
                                            map.put("loginUser", SPUtils.getId(ExdetailsActivityNew.this));
                                            map.put("isMultiProvice", "" + Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));//是否跨省
                                            map.put("goodsName", "" + etGoods.getText().toString());
                                            // The StringBuilder fields are put into the map as
                                            // objects and hold the "|"-terminated lists built by
                                            // the popups or the restore.
                                            map.put("operId", heguiCodePeoShoufei);//收费人
                                            map.put("operName", heguiCodePeoShoufeiName);//收费人姓名
                                            map.put("checkOperId", heguiCodePeoChayan);//检验人
                                            map.put("checkOperName", heguiCodePeoChayanName);//检验人姓名
                                            map.put("checkTime", heyanStart);//检验开始时间
                                            map.put("appReportTime", appSum);//APP上报时间
                                            //0 否  1 是
                                            //超超高
                                            map.put("overrunHigh", Highint);
                                            //超超重
                                            map.put("overrunWeight", Weightint);
                                            //超超宽
                                            map.put("overrunWide", Wideint);
                                            //超超长
                                            map.put("overrunLength", Lengthint);
                                            //超其它
                                            map.put("overrunOther", Otherint);
                                            map.put("overrunDesc", overruDescribe.getText().toString());//超限描述
                                            //0 否	 1 是
                                            map.put("isOk", Contants.isCompliance(resultsBig.getSelectedItem().toString()) + "");//是否合规
                                            map.put("errorResult", heguiCode);//不合规原因
                                            map.put("errorDesc", reasonBig.getText().toString());//不合规原因描述
                                            map.put("isReturn", quanfanint);//是否全返
                                            map.put("isReport", shangbaoint);//是否上报
                                            map.put("isReportName", "" + heGuiZhiFaNames);//执法机构名字
                                            map.put("isReportId", "" + heGuiZhiFaIds);//执法机构id
                                            // ":00" adds seconds to the picker's minute-precision
                                            // text.
                                            map.put("reportTime", tvSelectedTime.getText().toString() + ":00");//批复时间
                                            map.put("reportOperId", heguiCodezhifa1);//报告人id
                                            map.put("reportOperName", heguiCodezhifa1Name);//报告人
                                            map.put("reportContext", reportContentBig.getText().toString());//报告内容
                                            map.put("reportResult", reasonBig1.getText().toString());//批复结果
                                            map.put("remark", reasonBig2.getText().toString());//其它说明
                                            // An empty permit label is sent as null rather than an
                                            // empty string.
                                            if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                                map.put("bigTransportNo", null);
                                            } else {
                                                map.put("bigTransportNo", tvCardNo.getText().toString().trim());
                                            }
                                            // Uploads the form fields together with the compressed
                                            // copies in uploadList.
                                            MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", map, uploadList, new OKHttpCallBack<String>() {
                                                @Override
                                                public void onSucess(String response) {

                                                    try {
                                                        // A response whose JSON code is 200 counts as
                                                        // success. Only then is the local record with its
                                                        // images deleted and the screen closed. On any other
                                                        // reply the record stays, and the loading dialog
                                                        // closes after 500 ms.
                                                        if (!TextUtils.isEmpty(response) && new JSONObject(response).optInt("code") == 200) {
                                                            notifyListChange2DeleteRecord();
                                                            NoticeObserver.getInstance().notifyObservers(1);
                                                            Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                            EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);
                                                            finish();
                                                        } else {
                                                            if (!TextUtils.isEmpty(response)) {
                                                                String msg = new JSONObject(response).optString("msg");
                                                                if (!TextUtils.isEmpty(msg)) {
                                                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                }
                                                            } else {
                                                                Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                            }
                                                            mHandler.sendEmptyMessageDelayed(2, 500);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(getApplicationContext(), "处理异常", Toast.LENGTH_LONG).show();
                                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String error) {
                                                    if (!TextUtils.isEmpty(error)) {
                                                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                    }
                                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                }
                            }

                            // Any compression error closes the dialog after 500 ms. Other images
                            // may still be compressing, but doneInt can no longer match maxNum, so
                            // no request goes out.
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessageDelayed(2, 500);
                                Toast.makeText(getApplicationContext(), "图片压缩失败，请重新上传", Toast.LENGTH_LONG).show();
                            }
                        }).launch();

            } else {
                // An empty required slot (indices 0 to 6) stops the upload. Empty optional slots
                // and the spare "其他" placeholder are allowed.
                if (i < 7 && !temp.getTagName().equals("其他")) {
                    //采用 mHandler.sendEmptyMessage(2);关掉loading框
                    mHandler.sendEmptyMessage(2);

                    showToast(temp.getTagName() + "对应的图片地址为空，请检查后上传！");
                    return;
                }
            }
        }
    }


    /**
     * Messages 1 and 2 both close the loading dialog. Every failure path in this file sends 2,
     * some of them delayed by 500 ms.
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
                default:
                    break;
            }
        }
    };

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles three request codes: REQUEST_CODE_CHOOSE from the Matisse picker, and 98 and 99,
        // which both read a "picList" extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, which matches maxSelectable(1).
            if (paths == null || paths.size() <= 0) return;
            String savaPic = paths.get(0);
            // An empty or missing path shows an error and leaves the slot unchanged.
            if (TextUtils.isEmpty(savaPic) || !new File(savaPic).exists()) {
                showToast(getResources().getString((R.string.choose_pic_error)));
                Log.e("flag", "可能不存在的图片" + savaPic);
                return;
            }
            int flag = imageList.get(takePhotoTag).getFlag();
            CheckLvtongImage temp = imageList.get(takePhotoTag);
            // Filling the spare slot (flag 1) renames it "重要信息" and appends a new empty "其他"
            // spare. For example, with otherNum at 101, the new spare gets tag and type 102.
            if (flag == 1) {

                temp.setImgUrl(savaPic);
                if (flag == 1) {
                    huoWuIndex++;
                    temp.setTagName("重要信息");
                    CheckLvtongImage other = new CheckLvtongImage();
                    other.setFlag(flag);
                    other.setTagName("其他");
                    other.setImgUrl("");
                    otherNum++;
                    other.setTag(otherNum);
                    other.setType(otherNum);
                    imageList.add(other);
                    imageAdapter.refreshList(imageList);
                }
            } else {
                temp.setImgUrl(savaPic);
                imageAdapter.refreshList(imageList);
            }
            // When the result carries a "pic_type" extra, PhotoUtils.handlePics also processes the
            // chosen file.
            if (data.getStringExtra("pic_type") != null) {
                PhotoUtils.handlePics(ExdetailsActivityNew.this, savaPic);
            }
        }

        // This check runs even when the picker branch above has already handled the result,
        // because it tests only requestCode.
        if (requestCode == 98) {
            List picList = data.getParcelableArrayListExtra("picList");
            if (picList == null || picList.size() == 0) {
                // An empty result for code 98 clears the slot at takePhotoTag if the slot still
                // exists. Indices above 6 are removed, while the fixed slots only lose their path.
                if (imageList.size() >= takePhotoTag + 1) {
                    if (takePhotoTag > 6) {
                        imageList.remove(takePhotoTag);
                    } else {
                        imageList.get(takePhotoTag).setImgUrl("");
                    }
                    imageAdapter.refreshList(imageList);
                }
            }
        } else if (requestCode == 99) {
            // For code 99 the first Photo's path fills the slot, with the same spare-slot handling
            // as the picker branch. Any exception is only printed.
            try {
                List picList = data.getParcelableArrayListExtra("picList");
                if (picList != null && picList.size() > 0) {
                    Photo selectPic = (Photo) picList.get(0);
                    String savaPic = selectPic.getPath();
                    int flag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage temp = imageList.get(takePhotoTag);
                    if (flag == 1) {
                        temp.setImgUrl(savaPic);
                        if (flag == 1) {
                            huoWuIndex++;
                            temp.setTagName("重要信息");
                            CheckLvtongImage other = new CheckLvtongImage();
                            other.setFlag(flag);
                            other.setTagName("其他");
                            other.setImgUrl("");
                            otherNum++;
                            other.setTag(otherNum);
                            other.setType(otherNum);
                            imageList.add(other);
                            imageAdapter.refreshList(imageList);
                        }
                    } else {
                        temp.setImgUrl(savaPic);
                        imageAdapter.refreshList(imageList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //初始化图片
    private void updateImage() {
        // Builds the default slot list: nine named slots with flag 0 and tags 0 to 8, then one
        // spare "其他" slot with flag 1. The first seven named slots are the ones the report button
        // requires.
        CheckLvtongImage temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("车头照");
        temp.setTag(0);
        temp.setType(1);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("货物照");
        temp.setTag(1);
        temp.setType(2);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("车尾照");
        temp.setTag(2);
        temp.setType(3);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTag(3);
        temp.setTagName("称重照");
        temp.setType(4);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("行驶证照\n正面");
        temp.setTag(4);
        temp.setType(5);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("行驶证照\n反面");
        temp.setTag(5);
        temp.setType(6);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("超限车辆通行证");
        temp.setTag(6);

        temp.setType(7);
        imageList.add(temp);

        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("大件许可证照");
        temp.setTag(7);
        temp.setType(8);
        imageList.add(temp);

        //收费屏幕照片
        temp = new CheckLvtongImage();
        temp.setFlag(0);
        temp.setTagName("收费屏幕照片");
        temp.setTag(8);
        temp.setType(9);
        imageList.add(temp);


        // The spare slot uses tag 9 but type otherNum + 1. Filling it appends another spare, so
        // the user can add any number of extra photos.
        temp = new CheckLvtongImage();
        temp.setFlag(1);
        temp.setTagName("其他");
        temp.setTag(9);
        temp.setType(otherNum + 1);
        imageList.add(temp);

        imageAdapter.refreshList(imageList);

    }

    private Map<String, String> mapReport;

    /**
     * Vehicle types and the time picker are set up before the draft is restored, so the restore
     * can select a spinner row and overwrite the default time with the stored one.
     */
    private void initBasicData() {
        initCarType();
        initTimerPicker();
        Intent intent = getIntent();
        // Intent extras: plate text, plate colour code and the draft row id. An id of 0 makes
        // initTempData4gg stop with an error toast.
        tempVlp = intent.getStringExtra("vlp");
        tempVlpc = intent.getIntExtra("vlpc", 0);
        id = intent.getLongExtra("id", 0);
        //根据 id 查询临时实体表
        initTempData4gg(tempVlp, tempVlpc);


        // Builds the permit popup. checkBigCarMag clears bigCarEftList, so this must run before
        // the check button can be used.
        initBigCarEft();
    }

    /**
     * Creates the full-screen, transparent, outside-dismissable popup listing the permit numbers
     * found for the plate, with single-choice selection and a submit button.
     */
    private void initBigCarEft() {
        View v = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = (RelativeLayout) v.findViewById(R.id.rel_submit);
        bigCarEftPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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
        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // With exactly one permit, any tap picks it at once: the number is shown, its
                // detail page opens in a browser and the popup closes. With several permits, the
                // tapped row toggles, and a second selection is refused.
                for (int i = 0; i < bigCarEftList.size(); i++) {
                    if (bigCarEftList.size() == 1) {
                        if (bigCarEftList.size() == 1) {
                            bigTransportNo = bigCarEftList.get(0).getName();
                            tvCardNo.setText(bigTransportNo+"");
                            Uri uri;

                            // The first two characters of the permit number choose which of two
                            // detail pages opens; it throws if the number is shorter than two
                            // characters.
                            if (bigTransportNo.substring(0, 2).equals("37")) {
                                uri = Uri.parse("http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo);
                            } else {
                                uri = Uri.parse("https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo);
                            }
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri);
                            ExdetailsActivityNew.this.startActivity(intent);

                            bigCarEftPopup.dismiss();
                        }
                    } else {
                        if (pos == i) {
                            if (bigCarEftList.get(i).isSelected()) {
                                bigCarEftList.get(i).setSelected(false);
                                for (int j = 0; j < bigCarEftNoList.size(); j++) {  //移除集合中的名字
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
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit requires a chosen permit. It then shows the number, opens its detail page
                // in a browser and closes the popup.
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText(bigTransportNo+"");
                    Uri uri;

                    if (bigTransportNo.substring(0, 2).equals("37")) {
                        uri = Uri.parse("http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo);
                    } else {
                        uri = Uri.parse("https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo);
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    ExdetailsActivityNew.this.startActivity(intent);



                    bigCarEftPopup.dismiss();
                }
            }
        });
    }

    /**
     * 根据 id 查询临时数据并填充页面
     *
     * @param vlp
     * @param vlpc
     */
    private void initTempData4gg(String vlp, int vlpc) {
        // A missing or zero id stops the restore, leaving the form at its defaults. daoSession is
        // also not set in that case.
        if (id == null || id == 0L) {
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }
        // Reads only rows that belong to the logged-in user, so another user's draft with the same
        // id is not shown.
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        listtemdata = daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id), BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))).list();
        if (listtemdata == null || listtemdata.size() == 0) {
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }

        // Restores the spare-slot counter that saveDataAndGoBack stored in wasteid. The value must
        // parse as an int.
        otherNum = Integer.parseInt(listtemdata.get(listtemdata.size() - 1).getWasteid());
        carnumbBig.setText(vlp);


        // The colour label gets its drawable and text from the stored colour code. Only the
        // temporary-plate colour also gets black text, so other light colours keep the layout's
        // default text colour here.
        if ((Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()).equals("临时牌照"))) {
            carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
            carCheckCarColor.setText(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
            carCheckCarColor.setTextColor(Color.parseColor("#000000"));
        } else {
            carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
            carCheckCarColor.setText(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverdescribe() != null && listtemdata.get(listtemdata.size() - 1).getOverdescribe().length() > 0) {
            overruDescribe.setText("" + listtemdata.get(listtemdata.size() - 1).getOverdescribe());
        }
        // A stored non-compliance description makes its input row visible; otherwise the row stays
        // hidden.
        if (listtemdata.get(listtemdata.size() - 1).getErrorDesc() != null && listtemdata.get(listtemdata.size() - 1).getErrorDesc().length() > 0) {
            reasonBig.setText("" + listtemdata.get(listtemdata.size() - 1).getErrorDesc());
            reasonBuhegui.setVisibility(View.VISIBLE);
            reasonBuheguiview.setVisibility(View.VISIBLE);
        } else {
            reasonBuhegui.setVisibility(View.GONE);
            reasonBuheguiview.setVisibility(View.GONE);
        }
        if (listtemdata.get(listtemdata.size() - 1).getGoodsName() != null && listtemdata.get(listtemdata.size() - 1).getGoodsName().length() > 0) {
            etGoods.setText("" + listtemdata.get(listtemdata.size() - 1).getGoodsName());
        }
        if (listtemdata.get(listtemdata.size() - 1).getReportContext() != null && listtemdata.get(listtemdata.size() - 1).getReportContext().length() > 0) {
            reportContentBig.setText("" + listtemdata.get(listtemdata.size() - 1).getReportContext());
        }
        if (listtemdata.get(listtemdata.size() - 1).getReportResult() != null && listtemdata.get(listtemdata.size() - 1).getReportResult().length() > 0) {
            reasonBig1.setText("" + listtemdata.get(listtemdata.size() - 1).getReportResult());
        }
        if (listtemdata.get(listtemdata.size() - 1).getRemark() != null && listtemdata.get(listtemdata.size() - 1).getRemark().length() > 0) {
            reasonBig2.setText("" + listtemdata.get(listtemdata.size() - 1).getRemark());
        }

        // Each stored overrun flag of 1 adds a "1" to chaoList and shows the selected style. A
        // flag of 0 sets the matching BOO field to true, so the next tap selects the button.
        if (listtemdata.get(listtemdata.size() - 1).getOverrunWeight() == 1) {
            chaoList.add("1");
            ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
            overweightBig.setTextColor(white);
            Weightint = 1;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overweightBig.setTextColor(color_bigcar);
            Weightint = 0;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overweightBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunLength() == 1) {
            chaoList.add("1");
            ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
            overlongtBig.setTextColor(white);
            Lengthint = 1;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overlongtBig.setTextColor(color_bigcar);
            Lengthint = 0;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overlengthBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunHigh() == 1) {
            chaoList.add("1");
            ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
            overheiBig.setTextColor(white);
            Highint = 1;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overheiBig.setTextColor(color_bigcar);
            Highint = 0;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overheightBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunWide() == 1) {
            chaoList.add("1");
            ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);
            overwideBig.setTextColor(white);
            Wideint = 1;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overwideBig.setTextColor(color_bigcar);
            Wideint = 0;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overwideBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunOther() == 1) {
            chaoList.add("1");
            ColorStateList white = getApplicationContext().getResources().getColorStateList(R.color.white);

            otherBig.setTextColor(white);
            Otherint = 1;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
            OverdescriptionView.setVisibility(View.VISIBLE);
            Overdescription.setVisibility(View.VISIBLE);
        } else {
            ColorStateList color_bigcar = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);

            otherBig.setTextColor(color_bigcar);
            Otherint = 0;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            OverdescriptionView.setVisibility(View.GONE);
            Overdescription.setVisibility(View.GONE);
            overotherBOO = true;
        }

        // Stored codes are mapped to spinner rows through map4CarType, and animate is true.
        CarType.setSelection(map4CarType.get(listtemdata.get(listtemdata.size() - 1).getVehicleType()), true);
        //0 暂无 1 省内 2 省外
        CarComcode.setSelection(listtemdata.get(listtemdata.size() - 1).getIsMultiProvice(), true);

        //0 合规 1 不合规
        resultsBig.setSelection(listtemdata.get(listtemdata.size() - 1).getIsOk(), true);
        //0 否  1是
        if (listtemdata.get(listtemdata.size() - 1).getIsReturn() == 1) {
            // Checking the radio fires the quanfanRadio listener, which sets quanfanint to match.
            okBig.setChecked(true);
        } else {
            noBig.setChecked(true);
        }
        //0  未上报 1 上报
        if (listtemdata.get(listtemdata.size() - 1).getIsReport() == 1) {
            weifaokBig.setChecked(true);
            reportAllBig.setVisibility(View.VISIBLE);
            shangbaoint = 1;
        } else {
            weifanoBig.setChecked(true);
            reportAllBig.setVisibility(View.GONE);
            shangbaoint = 0;
        }
        // Overwrites the current time written by initTimerPicker with the stored report time.
        mTvSelectedTime.setText(listtemdata.get(listtemdata.size() - 1).getReportTime());

        //动态生成不合规原因、收费员、检验员的选择
        initIncompatibilityPopup();
        // The popups are built now rather than on first tap, because building them turns the
        // stored code lists into selections, labels and the StringBuilder fields that upload and
        // save read.
        initTollManPopup();
        initCheckerPopup();

        // A stored permit number becomes the single chosen permit and is shown in its label.
        if (listtemdata.get(listtemdata.size() - 1).getBigTransportNo() != null && listtemdata.get(listtemdata.size() - 1).getBigTransportNo().length() > 0) {
            bigTransportNo = listtemdata.get(listtemdata.size() - 1).getBigTransportNo() + "";
            bigCarEftNoList.add(bigTransportNo);
            tvCardNo.setText(bigTransportNo+"");
        }
        initLawEnforcementAgenciesPopup();
        initReporterPopup();
        // Stored images replace the default slots entirely, keeping tag, tag name, path and flag.
        // If no images were stored, the ten defaults remain.
        ImageStorage4ggList = daoSession.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.DataId.eq(id)).list();
        if (ImageStorage4ggList != null && ImageStorage4ggList.size() > 0) {
            imageList = new ArrayList<>();
            for (int i = 0; i < ImageStorage4ggList.size(); i++) {
                CheckLvtongImage tempImage = new CheckLvtongImage();
                tempImage.setTag(ImageStorage4ggList.get(i).getTag());
                tempImage.setTagName(ImageStorage4ggList.get(i).getTagName());
                tempImage.setImgUrl(ImageStorage4ggList.get(i).getImgUrl());
                tempImage.setFlag(ImageStorage4ggList.get(i).getFlag());

                imageList.add(tempImage);
            }
            imageAdapter.refreshList(imageList);
        }


    }

    /**
     * Starts the time label at the current time and prepares a CustomDatePicker that writes picked
     * times back to it at minute precision.
     */
    private void initTimerPicker() {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(beginTime);
        // Fixed literal passed to the picker together with the current time.
        String endTime = "2018-10-17 18:00";
        // 通过代码方式设置日期。时间坐标起点
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, endTime, beginTime);
        /**
         * 1、设置为可关闭
         * 2、设置显示精确时间
         * 3、设置允许循环滚动
         * 4、设置启用动画
         */
        mTimerPicker.setCancelable(true);
        // The picker can be cancelled, shows hours and minutes, scrolls in a loop and animates.
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 选择开始时间
     */
    @Override
    public void onClick(View v) {
        // Opens the picker preset to the time currently shown.
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }

    /**
     * Confirmation dialog after the plate is complete. "again" clears the field and the custom
     * keyboard; "next" closes the dialog and hides the keyboard.
     */
    private void showDialog() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog dialog = new AlertDialog.Builder(this).setView(v).show();
            TextView chePai = (TextView) v.findViewById(R.id.car_check_inflate_chePai);
            chePai.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView carColor = (TextView) v.findViewById(R.id.car_check_inflate_carColor);
            carColor.setText(carCheckCarColor.getText().toString());
            carColor.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            // Same rule as the colour popup: light plate colours get black text.
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(carCheckCarColor.getText().toString())) {
                carColor.setTextColor(Color.BLACK);
            } else {
                carColor.setTextColor(Color.WHITE);
            }
            TextView again = (TextView) v.findViewById(R.id.car_check_inflate_again);
            again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });
            TextView next = (TextView) v.findViewById(R.id.car_check_inflate_next);
            next.setOnClickListener(new View.OnClickListener() {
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


    /**
     * 初始化车型，并将数据设置给 mapCarType 集合
     */
    private void initCarType() {
        // mapCarType is rebuilt here. When the table is empty, it stays empty until
        // getCarTypeFromNet fills it.
        mapCarType = new HashMap<>();
        // Loads cached vehicle types from DBFlow. Each label becomes a spinner entry and maps to
        // its paraValue.
        List<BigCarCommonModel> carTypeList = SQLite.select().from(BigCarCommonModel.class).queryList();
        if (carTypeList != null && carTypeList.size() != 0) {
            List<String> carColorStr = new ArrayList<>();
            for (int i = 0; i < carTypeList.size(); i++) {
                carColorStr.add("" + carTypeList.get(i).getParaDesc());
                mapCarType.put(carTypeList.get(i).getParaDesc(), carTypeList.get(i).getParaValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, R.id.spinner_text, carColorStr);
            CarType.setAdapter(adapter);
        } else {
            getCarTypeFromNet();
        }
    }

    /*
     从网络获取车型信息，存储到数据库中
     */
    private void getCarTypeFromNet() {
        // Requests vehicle types (paraCode 1, paraSubCode 1), replaces the cached table and fills
        // the spinner and mapCarType.
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("paraCode", "1");
        paramsMap.put("paraSubCode", "1");
        paramsMap.put("token", SPUtils.getToken(this));
        showLoading();
        myOKHttp.requestJSONObject("overload/queryBasicInfo", paramsMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                if (response.optInt("code") == 200) {
                    // The table is cleared as soon as the code is 200, before the data is checked,
                    // so an empty reply leaves no cached types.
                    Delete.table(BigCarCommonModel.class);
                    JSONArray arr = response.optJSONArray("data");
                    if (arr != null && arr.length() > 0) {
                        List<BigCarCommonModel> models = new ArrayList<>();
                        try {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject object = arr.getJSONObject(i);
                                BigCarCommonModel model = new BigCarCommonModel();
                                model.setParaDesc(object.optString("paraDesc"));
                                model.setParaValue(object.optInt("paraValue"));
                                models.add(model);
                            }
                            // The models are stored so the next opening reads them locally instead
                            // of asking the server.
                            FlowManager.getModelAdapter(BigCarCommonModel.class).insertAll(models);     //批量存储到数据库中
                            List<String> carColorStr = new ArrayList<>();
                            for (int i = 0; i < models.size(); i++) {
                                carColorStr.add("" + models.get(i).getParaDesc());
                                mapCarType.put(models.get(i).getParaDesc(), models.get(i).getParaValue());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(ExdetailsActivityNew.this, R.layout.item_spinner, R.id.spinner_text, carColorStr);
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
     * 初始化报告人员
     */
    private void initReporterPopup() {
        // Builds the reporter popup: a full-screen, transparent, outside-dismissable list with
        // multi-select and a submit button. The list comes from the shared staff cache.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView reporterRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_cheat);
        RelativeLayout submit = (RelativeLayout) v.findViewById(R.id.rel_submit);
        reporterPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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

        LinearLayoutManager reporterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reporterRecyclerView.setLayoutManager(reporterLayoutManager);
        reporterRecyclerView.setAdapter(reporterAdapter);
        initReporterList();   //如果数据库中缺少此类人员信息，会自动从网络加载相应的数据信息

        reporterAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A tap toggles the row and adds it to, or removes it from, addReporterList by
                // code. Labels and codes change only on submit.
                for (int i = 0; i < reporterList.size(); i++) {
                    if (pos == i) {
                        if (reporterList.get(i).isSelected()) {
                            reporterList.get(i).setSelected(false);

                            for (int k = 0; k < addReporterList.size(); k++) {
                                if (reporterList.get(i).getCode().equals(addReporterList.get(k).getCode())) {

                                    addReporterList.remove(k);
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the reporter codes, names and label from addReporterList before the
                // popup closes.
                updateSelectedReporter();
                reporterPopup.dismiss();
            }
        });

    }

    /**
     * 初始化报告人员列表
     */
    private void initReporterList() {
        // Uses cached staff. If the cache is empty, it fetches staff and comes back here with
        // USER_TYPE_REPORTER once the reply is stored.
        List<ChecLvtongkCheat> users = getUserList();
        if (users != null && users.size() != 0) {
            initLocalReporterData(users);
        } else {
            //从网络加载人员信息保存到数据库，并展示
            getUserListFromNet(USER_TYPE_REPORTER);
        }

    }

    /**
     * 从本地数据库中获取报告人员列表
     *
     * @param users
     */
    private void initLocalReporterData(List<ChecLvtongkCheat> users) {
        // Both lists are cleared first, so calling this again after a fetch does not duplicate
        // entries.
        reporterList.clear();
        addReporterList.clear();
        // When the draft holds reporter codes, items with matching codes start selected, and their
        // codes and names refill heguiCodezhifa1 and heguiCodezhifa1Name.
        if (listtemdata != null && listtemdata.size() > 0 && listtemdata.get(listtemdata.size() - 1).getReportOper() != null && listtemdata.get(0).getReportOper().length() > 0) {

            heguiCodezhifa1 = new StringBuilder();
            heguiCodezhifa1Name = new StringBuilder();
            // Splitting the stored text on "|" turns "5|9|" into the codes 5 and 9. String.split
            // drops the trailing empty piece.
            List<String> names1 = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getReportOper().split("\\|"));
            String selectedCTS = "";
            for (ChecLvtongkCheat item : users) {
                if (names1.contains(String.valueOf(item.getCode()))) {
                    item.setSelected(true);
                    addReporterList.add(item);
                    selectedCTS += item.getName() + ",";
                    heguiCodezhifa1.append(item.getCode() + "|");
                    heguiCodezhifa1Name.append(item.getName() + "|");
                } else {
                    item.setSelected(false);
                }
                reporterList.add(item);
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                reportNameS.setText("");
            } else {
                // Names are joined with commas and the last comma is removed, for example "A,B,"
                // becomes "A,B".
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                reportNameS.setText(txts);
            }
        } else {
            for (ChecLvtongkCheat item : users) {
                reporterList.add(item);
            }
        }
        reporterAdapter.refreshList(reporterList);
    }

    /**
     * 报告人员选择完毕，需要对页面显示的报告人员信息进行更新
     */
    private void updateSelectedReporter() {
        // Rebuilds both reporter builders from addReporterList. With nothing selected they end up
        // empty and the label shows the tap prompt.
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addReporterList != null && addReporterList.size() != 0) {
            String selectedCTS = "";
            for (int i = 0; i < addReporterList.size(); i++) {
                selectedCTS += addReporterList.get(i).getName() + ",";
                heguiCodezhifa1.append(addReporterList.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addReporterList.get(i).getName() + "|");
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                reportNameS.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                reportNameS.setText(txts);
            }
        } else {
            reportNameS.setText("请点击选择");
        }
    }

    /**
     * Staff rows cached for the whole activity and shared by the toll collector, checker and
     * reporter popups.
     */
    private List<BigCarCheckUserInfo> userList = new ArrayList<>();

    //获取人员信息
    private List<ChecLvtongkCheat> getUserList() {
        // The DBFlow query runs only while the cache is empty. Each call then builds new,
        // unselected items, so the three popups never share selection state.
        if (userList == null || userList.size() == 0) {
            userList = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        }
        List<ChecLvtongkCheat> list = new ArrayList<>();
        if (userList != null && !userList.isEmpty()) {
            for (int i = 0; i < userList.size(); i++) {
                ChecLvtongkCheat item = new ChecLvtongkCheat();
                item.setCode("" + userList.get(i).getUserId());
                item.setName("" + userList.get(i).getUserName());
                item.setSelected(false);
                list.add(item);
            }
        }
        return list;
    }

    //从网络获取人员信息
    private void getUserListFromNet(final String userType) {
        // Fetches staff for this station and detachment, replaces the cached table, and reloads
        // only the list named by userType.
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("stationId", SPUtils.getOrgId(this));
        paramsMap.put("detachment", SPUtils.getDetachment(this));
        paramsMap.put("token", SPUtils.getToken(this));
        myOKHttp.requestJSONObject("overload/queryCheckUserInfo", paramsMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                if (response.optInt("code") == 200) {
                    JSONArray arr = response.optJSONArray("data");
                    // The table is cleared whenever the code is 200, even if the reply holds no
                    // data.
                    Delete.table(BigCarCheckUserInfo.class);
                    if (arr != null && arr.length() > 0) {
                        List<BigCarCheckUserInfo> models = new ArrayList<>();
                        try {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject object = arr.getJSONObject(i);
                                BigCarCheckUserInfo model = new BigCarCheckUserInfo();
                                model.setDetachment(object.optString("detachment"));
                                model.setStationId(object.optString("stationId"));
                                model.setUserId(object.optString("userId"));
                                model.setUserName(object.optString("userName"));
                                models.add(model);
                            }
                            FlowManager.getModelAdapter(BigCarCheckUserInfo.class).insertAll(models);
                            // userList is refilled in place, so the later getUserList calls from
                            // other popups see the new rows without querying again.
                            userList.clear();
                            if (!models.isEmpty()) {
                                userList.addAll(models);
                                switch (userType) {
                                    case USER_TYPE_TOLL_MAN:
                                        initTollManList();
                                        break;
                                    case USER_TYPE_CHECKER:
                                        initCheckerList();
                                        break;
                                    case USER_TYPE_REPORTER:
                                        initReporterList();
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
                    // A non-200 reply shows the server's msg, or a prompt to log in again when msg
                    // is empty.
                    if (!TextUtils.isEmpty(response.optString("msg"))) {
                        showToast("" + response.optString("msg"));
                    } else {
                        showToast("获取人员信息失败，请重新登录");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                hindLoading();
                if (!TextUtils.isEmpty(error)) {
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 初始化执法机构
     */
    private void initLawEnforcementAgenciesPopup() {
        // Builds the law-enforcement agency popup with multi-select and a submit button. Its rows
        // come from the BigCarCommonOrg table or the server.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView lawEnforcementAgenciesRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_cheat);
        RelativeLayout submit = (RelativeLayout) v.findViewById(R.id.rel_submit);
        lawEnforcementAgenciesPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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

        LinearLayoutManager lawEnforcementAgenciesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lawEnforcementAgenciesRecyclerView.setLayoutManager(lawEnforcementAgenciesLayoutManager);
        lawEnforcementAgenciesRecyclerView.setAdapter(lawEnforcementAgenciesAdapter);

        initLawEnforcementAgenciesList();

        lawEnforcementAgenciesAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A tap toggles the row and updates addLawEnforcementAgenciesList by code. Names
                // and ids used for upload change only on submit.
                for (int i = 0; i < lawEnforcementAgenciesList.size(); i++) {
                    if (pos == i) {
                        if (lawEnforcementAgenciesList.get(i).isSelected()) {
                            lawEnforcementAgenciesList.get(i).setSelected(false);

                            for (int k = 0; k < addLawEnforcementAgenciesList.size(); k++) {
                                if (lawEnforcementAgenciesList.get(i).getCode().equals(addLawEnforcementAgenciesList.get(k).getCode())) {

                                    addLawEnforcementAgenciesList.remove(k);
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedLawEnforcementAgencies();
                lawEnforcementAgenciesPopup.dismiss();
            }
        });

    }

    /**
     * 从数据表 BigCarCommonOrg 中获取执法机构，没有则从网络获取
     */
    private void initLawEnforcementAgenciesList() {
        // Uses the cached agency table. If it is empty, the agencies are fetched and the local
        // builder is called with the reply.
        List<BigCarCommonOrg> lawEnforcementAgencies = SQLite.select().from(BigCarCommonOrg.class).queryList();
        if (lawEnforcementAgencies != null && lawEnforcementAgencies.size() != 0) {
            initLocalLawEnforcementAgenciesData(lawEnforcementAgencies);
        } else {
            //从网络获取执法机构，并保存到数据库
            getLawEnforcementAgenciesFromNet();
        }


    }

    /**
     * 从本地数据中获取执法机构
     *
     * @param lawEnforcementAgencies
     */
    private void initLocalLawEnforcementAgenciesData(List<BigCarCommonOrg> lawEnforcementAgencies) {
        // Rebuilds the list rows from the table rows, using paraValue as code and paraDesc as
        // name.
        lawEnforcementAgenciesList.clear();
        addLawEnforcementAgenciesList.clear();
        // When the draft stores agency ids, matching rows start selected, and their names and ids
        // refill heGuiZhiFaNames and heGuiZhiFaIds.
        if (listtemdata != null && listtemdata.size() > 0 && listtemdata.get(listtemdata.size() - 1).getIsReportId() != null && listtemdata.get(0).getIsReportId().length() > 0) {
            heGuiZhiFaNames = new StringBuilder();
            heGuiZhiFaIds = new StringBuilder();
            List<String> names = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getIsReportId().split("\\|"));
            String selectedCTS1 = "";
            for (BigCarCommonOrg model : lawEnforcementAgencies) {
                ChecLvtongkCheat item = new ChecLvtongkCheat();
                item.setCode("" + model.getParaValue());
                item.setName(model.getParaDesc());
                if (names.contains(String.valueOf(model.getParaValue()))) {
                    item.setSelected(true);
                    addLawEnforcementAgenciesList.add(item);
                    selectedCTS1 += item.getName() + ",";

                    heGuiZhiFaNames.append(model.getParaDesc() + "|");
                    heGuiZhiFaIds.append(model.getParaValue() + "|");
                } else {
                    item.setSelected(false);
                }
                lawEnforcementAgenciesList.add(item);
            }
            if (selectedCTS1 == null || selectedCTS1.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                String txts = selectedCTS1.substring(0, selectedCTS1.length() - 1);
                zhifafaBig.setText(txts);
            }
        } else {

            for (int i = 0; i < lawEnforcementAgencies.size(); i++) {
                ChecLvtongkCheat item = new ChecLvtongkCheat();
                item.setCode("" + lawEnforcementAgencies.get(i).getParaValue());
                item.setName("" + lawEnforcementAgencies.get(i).getParaDesc());
                item.setSelected(false);
                lawEnforcementAgenciesList.add(item);
            }

        }
        lawEnforcementAgenciesAdapter.refreshList(lawEnforcementAgenciesList);
    }

    /**
     * Requests agencies with paraCode 3 and the organisation id as paraSubCode, caches them and
     * shows them.
     */
    private void getLawEnforcementAgenciesFromNet() {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("paraCode", "3");
        paramsMap.put("paraSubCode", SPUtils.getOrgId(this));
        paramsMap.put("token", SPUtils.getToken(this));
        myOKHttp.requestJSONObject("overload/queryBasicInfo", paramsMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                if (response.optInt("code") == 200) {
                    JSONArray arr = response.optJSONArray("data");
                    // Unlike the vehicle types, the table is cleared only when the reply has data,
                    // so an empty reply keeps the old cache.
                    if (arr != null && arr.length() > 0) {
                        Delete.table(BigCarCommonOrg.class);
                        List<BigCarCommonOrg> lawEnforcementAgencies = new ArrayList<>();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = arr.optJSONObject(i);
                            BigCarCommonOrg model = new BigCarCommonOrg();
                            model.setParaDesc(object.optString("paraDesc"));
                            // paraValue is read as a string and converted to Integer, so the
                            // server must send a number in text form.
                            model.setParaValue(Integer.valueOf(object.optString("paraValue")));
                            lawEnforcementAgencies.add(model);
                        }
                        FlowManager.getModelAdapter(BigCarCommonOrg.class).insertAll(lawEnforcementAgencies);
                        initLocalLawEnforcementAgenciesData(lawEnforcementAgencies);
                    } else {
                        showToast("未获取到执法机构!");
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
     * Rebuilds the agency ids and names from addLawEnforcementAgenciesList and shows the names
     * comma-joined. An empty selection shows the tap prompt.
     */
    private void updateSelectedLawEnforcementAgencies() {
        heGuiZhiFaNames = new StringBuilder();
        heGuiZhiFaIds = new StringBuilder();
        if (addLawEnforcementAgenciesList != null && addLawEnforcementAgenciesList.size() != 0) {
            String selectedCTS = "";
            for (int i = 0; i < addLawEnforcementAgenciesList.size(); i++) {
                selectedCTS += addLawEnforcementAgenciesList.get(i).getName() + ",";
                heGuiZhiFaIds.append(addLawEnforcementAgenciesList.get(i).getCode() + "|");
                heGuiZhiFaNames.append(addLawEnforcementAgenciesList.get(i).getName() + "|");
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                zhifafaBig.setText(txts);
            }
        } else {
            zhifafaBig.setText("请点击选择");
        }
    }

    /**
     * 初始化 收费人员
     */
    private void initTollManPopup() {
        // Builds the toll collector popup. It is the only staff popup limited to one selection.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView tollManRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_cheat);
        RelativeLayout submit = (RelativeLayout) v.findViewById(R.id.rel_submit);
        tollManPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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

        LinearLayoutManager tollManLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        tollManRecyclerView.setLayoutManager(tollManLayoutManager);
        tollManRecyclerView.setAdapter(tollManAdapter);
        initTollManList();   //加载收费人员，数据库没有则从网络加载

        tollManAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                for (int i = 0; i < tollManList.size(); i++) {
                    if (pos == i) {
                        if (tollManList.get(i).isSelected()) {
                            tollManList.get(i).setSelected(false);

                            for (int k = 0; k < addTollManList.size(); k++) {
                                if (tollManList.get(i).getCode().equals(addTollManList.get(k).getCode())) {

                                    addTollManList.remove(k);
                                }
                            }
                        } else {
                            // A second selection is refused with a toast. The user has to untick
                            // the current collector first.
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedTollMan();
                tollManPopup.dismiss();
            }
        });
    }

    /**
     * 获取人员列表信息
     */
    private void initTollManList() {
        // Uses cached staff, or fetches it and returns here with USER_TYPE_TOLL_MAN.
        List<ChecLvtongkCheat> users = getUserList();
        if (users != null && users.size() != 0) {
            initLocalTollManData(users);
        } else {
            getUserListFromNet(USER_TYPE_TOLL_MAN);
        }
    }

    /**
     * Rebuilds the toll collector list and restores the stored selection from the draft's
     * operName, which holds the codes saved from heguiCodePeoShoufei.
     */
    private void initLocalTollManData(List<ChecLvtongkCheat> users) {
        tollManList.clear();
        addTollManList.clear();
        if (listtemdata != null && listtemdata.size() > 0 && (listtemdata.get(listtemdata.size() - 1).getOperName() != null && listtemdata.get(listtemdata.size() - 1).getOperName().length() > 0)) {
            heguiCodePeoShoufei = new StringBuilder();
            heguiCodePeoShoufeiName = new StringBuilder();
            List<String> names1 = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getOperName().split("\\|"));
            String selectedCTS = "";
            for (ChecLvtongkCheat item : users) {
                if (names1.contains(String.valueOf(item.getCode()))) {
                    item.setSelected(true);
                    addTollManList.add(item);
                    selectedCTS += item.getName() + ",";
                    heguiCodePeoShoufei.append(item.getCode() + "|");
                    heguiCodePeoShoufeiName.append(item.getName() + "|");
                } else {
                    item.setSelected(false);
                }
                tollManList.add(item);
            }
            // The trailing comma is dropped only when the joined text is longer than two
            // characters.
            String txts = !TextUtils.isEmpty(selectedCTS) && selectedCTS.length() > 2
                    ? selectedCTS.substring(0, selectedCTS.length() - 1) : selectedCTS;
            collectorBig.setText(txts);
        } else {
            // Here the list is replaced by a new instance rather than cleared; the adapter gets it
            // through refreshList below.
            tollManList = new ArrayList<>();
            for (ChecLvtongkCheat item : users) {
                tollManList.add(item);
            }
        }
        tollManAdapter.refreshList(tollManList);
    }

    /**
     * Rebuilds the toll collector code and name builders and the label from addTollManList. An
     * empty selection gives an empty label.
     */
    private void updateSelectedTollMan() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addTollManList != null && addTollManList.size() != 0) {
            String selectedCTS = "";
            for (int i = 0; i < addTollManList.size(); i++) {
                selectedCTS += addTollManList.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addTollManList.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addTollManList.get(i).getName() + "|");
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                collectorBig.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                collectorBig.setText(txts);
            }
        } else {
            collectorBig.setText("");
        }
    }

    /**
     * 初始化检验人 加载数据库中的信息，查看是否检验相关人员信息，如果有 呈现，否则 重新加载
     */
    private void initCheckerPopup() {
        // Builds the checker popup with multi-select. Its submitted selection fills VerifierBig,
        // which the report button requires.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView checkerRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_cheat);
        RelativeLayout submit = (RelativeLayout) v.findViewById(R.id.rel_submit);

        checkerPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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
        LinearLayoutManager checkerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        checkerRecyclerView.setLayoutManager(checkerLayoutManager);
        checkerRecyclerView.setAdapter(checkerAdapter);
        initCheckerList();

        checkerAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A tap toggles the checker row and updates addCheckerList by code. The builders
                // change only on submit.
                for (int i = 0; i < checkerList.size(); i++) {
                    if (pos == i) {
                        if (checkerList.get(i).isSelected()) {
                            checkerList.get(i).setSelected(false);

                            for (int k = 0; k < addCheckerList.size(); k++) {
                                if (checkerList.get(i).getCode().equals(addCheckerList.get(k).getCode())) {

                                    addCheckerList.remove(k);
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedChecker();
                checkerPopupWindow.dismiss();
            }
        });
    }

    /**
     * Uses cached staff, or fetches it and returns here with USER_TYPE_CHECKER.
     */
    private void initCheckerList() {
        List<ChecLvtongkCheat> users = getUserList();
        if (users != null && users.size() != 0) {
            initLocalCheckerData(users);
        } else {
            getUserListFromNet(USER_TYPE_CHECKER);
        }

    }

    /**
     * Rebuilds the checker list and restores the selection from the draft's checkOperName, which
     * holds the checker codes saved from heguiCodePeoChayan.
     */
    private void initLocalCheckerData(List<ChecLvtongkCheat> users) {
        checkerList.clear();
        addCheckerList.clear();
        if (listtemdata != null && listtemdata.size() > 0 && listtemdata.get(listtemdata.size() - 1).getCheckOperName() != null && listtemdata.get(listtemdata.size() - 1).getCheckOperName().length() > 0) {
            heguiCodePeoChayan = new StringBuilder();
            heguiCodePeoChayanName = new StringBuilder();
            List<String> names1 = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getCheckOperName().split("\\|"));
            String selectedCTS = "";
            for (ChecLvtongkCheat item : users) {
                if (names1.contains(String.valueOf(item.getCode()))) {
                    item.setSelected(true);
                    selectedCTS += item.getName() + ",";
                    heguiCodePeoChayan.append(item.getCode() + "|");
                    heguiCodePeoChayanName.append(item.getName() + "|");
                    addCheckerList.add(item);
                } else {
                    item.setSelected(false);
                }
                checkerList.add(item);
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                VerifierBig.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                VerifierBig.setText(txts);
            }
        } else {
            for (ChecLvtongkCheat item : users) {
                checkerList.add(item);
            }
        }
        checkerAdapter.refreshList(checkerList);
    }

    /**
     * Rebuilds the checker code and name builders and the label from addCheckerList. An empty
     * selection leaves VerifierBig empty, so the report button then refuses to continue.
     */
    private void updateSelectedChecker() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheckerList != null && addCheckerList.size() != 0) {
            String selectedCTS = "";
            for (int i = 0; i < addCheckerList.size(); i++) {
                selectedCTS += addCheckerList.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheckerList.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheckerList.get(i).getName() + "|");
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                VerifierBig.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                VerifierBig.setText(txts);
            }
        } else {
            VerifierBig.setText("");
        }
    }

    /**
     * 初始化不合规原因
     */
    private void initIncompatibilityPopup() {
        // Builds the non-compliance reason popup with multi-select, backed by the BigCarCommonType
        // table.
        View v = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView incompatibilityRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_cheat);
        RelativeLayout submit = (RelativeLayout) v.findViewById(R.id.rel_submit);
        incompatibilityPopup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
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
        LinearLayoutManager incompatibilityLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        incompatibilityRecyclerView.setLayoutManager(incompatibilityLayoutManager);
        incompatibilityRecyclerView.setAdapter(incompatibilityAdapter);
        initIncompatibilityList();

        incompatibilityAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                for (int i = 0; i < incompatibilityList.size(); i++) {
                    if (pos == i) {
                        if (incompatibilityList.get(i).isSelected()) {
                            incompatibilityList.get(i).setSelected(false);

                            for (int k = 0; k < addIncompatibilityList.size(); k++) {
                                if (incompatibilityList.get(i).getCode().equals(addIncompatibilityList.get(k).getCode())) {

                                    addIncompatibilityList.remove(k);
                                }
                            }
                            // Ticking the reason named "其它" shows the description row, and
                            // unticking it hides the row. The report button then requires a
                            // description while "其它" is in the label.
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

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedIncompatibility();
                incompatibilityPopup.dismiss();
            }
        });

    }

    /**
     * Uses cached reasons, or fetches them and builds the list from the reply.
     */
    private void initIncompatibilityList() {
        List<BigCarCommonType> incompatibilities = SQLite.select().from(BigCarCommonType.class).queryList();
        if (incompatibilities != null && incompatibilities.size() != 0) {
            initLocalIncompatibilityData(incompatibilities);
        } else {
            getIncompatibilityListFromNet();
        }
    }

    /**
     * Rebuilds the reason list. When the draft stores reason codes, matching rows start selected
     * and heguiCode is refilled from them.
     */
    private void initLocalIncompatibilityData(List<BigCarCommonType> incompatibilities) {
        incompatibilityList.clear();
        addIncompatibilityList.clear();
        if (listtemdata != null && listtemdata.size() > 0 && (listtemdata.get(listtemdata.size() - 1).getErrorResult() != null && listtemdata.get(listtemdata.size() - 1).getErrorResult().length() > 0)) {
            heguiCode = new StringBuilder();
            // For example, a stored "2|4|" selects the rows whose paraValue is 2 or 4.
            List<String> names = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getErrorResult().split("\\|"));
            String selectedCTS = "";
            for (BigCarCommonType model : incompatibilities) {
                ChecLvtongkCheat item = new ChecLvtongkCheat();
                item.setCode("" + model.getParaValue());
                item.setName(model.getParaDesc());
                if (names.contains(String.valueOf(model.getParaValue()))) {
                    item.setSelected(true);
                    addIncompatibilityList.add(item);
                    selectedCTS += item.getName() + ",";
                    heguiCode.append(model.getParaValue() + "|");
                } else {
                    item.setSelected(false);
                }
                incompatibilityList.add(item);
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                unqualifiedBig.setText(txts);
            }
        } else {

            for (int i = 0; i < incompatibilities.size(); i++) {
                ChecLvtongkCheat item = new ChecLvtongkCheat();
                item.setCode("" + incompatibilities.get(i).getParaValue());
                item.setName("" + incompatibilities.get(i).getParaDesc());
                item.setSelected(false);
                incompatibilityList.add(item);
            }

        }
        incompatibilityAdapter.refreshList(incompatibilityList);
    }

    /**
     * Requests reasons with paraCode 2 and paraSubCode 1, replaces the cached table and builds the
     * list.
     */
    private void getIncompatibilityListFromNet() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(ExdetailsActivityNew.this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("paraCode", "2");
        paramsMap.put("paraSubCode", "1");
        paramsMap.put("token", SPUtils.getToken(ExdetailsActivityNew.this));
        showLoading();
        myOKHttp.requestJSONObject("overload/queryBasicInfo", paramsMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                hindLoading();
                if (response.optInt("code") == 200) {
                    // The table is cleared on any 200 reply, even one without data.
                    Delete.table(BigCarCommonType.class);
                    JSONArray arr = response.optJSONArray("data");
                    if (arr != null && arr.length() > 0) {
                        List<BigCarCommonType> models = new ArrayList<>();

                        try {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject object = arr.getJSONObject(i);
                                BigCarCommonType model = new BigCarCommonType();
                                model.setParaDesc(object.optString("paraDesc"));
                                model.setParaValue(object.optInt("paraValue"));
                                models.add(model);
                            }
                            FlowManager.getModelAdapter(BigCarCommonType.class).insertAll(models);
                            initLocalIncompatibilityData(models);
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
     * Rebuilds heguiCode from addIncompatibilityList and shows the names comma-joined. An empty
     * selection shows the tap prompt, which contains no "其它", so no description is then demanded.
     */
    private void updateSelectedIncompatibility() {
        heguiCode = new StringBuilder();
        if (addIncompatibilityList != null && addIncompatibilityList.size() != 0) {
            String selectedCTS = "";
            for (int i = 0; i < addIncompatibilityList.size(); i++) {
                selectedCTS += addIncompatibilityList.get(i).getName() + ",";
                heguiCode.append(addIncompatibilityList.get(i).getCode() + "|");
            }
            if (selectedCTS == null || selectedCTS.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                String txts = selectedCTS.substring(0, selectedCTS.length() - 1);
                unqualifiedBig.setText(txts);
            }
            L.e("heguiCode==========" + heguiCode);
        } else {
            unqualifiedBig.setText("请点击选择");
        }
    }

    /**
     * Sets the activity window's alpha. The popups use 0.5 while showing and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    private void oncancelWaybill() {
        // Temporary interruption saves the draft, but only when the plate text is longer than
        // seven characters. Permanent discard deletes the draft and its images, notifies observers
        // with 1 and closes. Continue does nothing.
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer data) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == data.intValue()) {  //临时中断

                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        saveDataAndGoBack();
                    } else {
                        Toast.makeText(ExdetailsActivityNew.this, "请先填写车牌号", Toast.LENGTH_LONG).show();
                    }
                    L.e("临时中断保存数据");
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == data.intValue()) {  //彻底放弃数据

                    L.e("彻底放弃数据");

                    notifyListChange2DeleteRecord();
                    NoticeObserver.getInstance().notifyObservers(1);
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == data.intValue()) {//返回继续检查

                    L.e("返回继续检查");

                }
            }
        }, null).show();
    }

    /**
     * True when more than one hour (3,600,000 ms) has passed since lastUpdatTime. For example, a
     * draft saved 61 minutes ago gives 3,660,000, so the result is true.
     */
    private boolean judgeTime(Long lastUpdatTime) {
        Long nowTime = System.currentTimeMillis();
        Long needTime = 1000 * 60 * 60l;
        if (nowTime - lastUpdatTime > needTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the drafts except the one with this screen's id, keeping their order.
     */
    private List<BigCarTemporaryData4gg> handleQueryList(List<BigCarTemporaryData4gg> needHandle) {
        List<BigCarTemporaryData4gg> result = new ArrayList<>();
        for (BigCarTemporaryData4gg item : needHandle) {
            if (item.getId() == id.longValue()) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    private void saveDataAndGoBack() {
        // The old rows are deleted before the new ones are written: a failure rolls back to the old draft.
        Database database = ((MyApplication) getApplication()).getDaoSession().getDatabase();
        database.beginTransaction();
        try {
            // Finds drafts for the same plate, colour, check type 2 and user, newest first, to
            // detect another recent interrupted draft of the same vehicle.
            List<BigCarTemporaryData4gg> beens = daoSession.queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.Vlp.eq(carnumbBig.getText().toString()), BigCarTemporaryData4ggDao.Properties.Vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString() + "")), BigCarTemporaryData4ggDao.Properties.CheckType.eq(2), BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))).orderDesc(BigCarTemporaryData4ggDao.Properties.UpdateTime).list();
            // Saving goes ahead when there is no such draft, when the only one is this record, or
            // when the newest other draft is more than an hour old. For example, another draft
            // saved 30 minutes ago leads to the dialog instead.
            if ((beens == null || beens.size() == 0) || (beens.size() == 1 && beens.get(0).getId() == id.longValue()) || judgeTime(handleQueryList(beens).get(0).getUpdateTime())) {
                DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                daoSession.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.DataId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
                daoSession.queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.Id.eq(id), BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))).buildDelete().executeDeleteWithoutDetachingEntities();
                // Each slot is stored with this draft's id as DataId, which is what
                // initTempData4gg queries on.
                if (imageList != null && imageList.size() > 0) {
                    for (int i = 0; i < imageList.size(); i++) {
                        //每取一项循环生成保存
                        CheckLvtongImage temp = imageList.get(i);
                        ImageStorage4gg image = new ImageStorage4gg();
                        image.setTag(temp.getTag());
                        image.setTagName(temp.getTagName());
                        image.setFlag(temp.getFlag());
                        image.setImgUrl(temp.getImgUrl());
                        image.setPlateNum(carnumbBig.getText().toString());
                        image.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                        image.setRemark(SPUtils.getId(this));
                        image.setDataId(id);
                        daoSession.insertOrReplace(image);
                    }
                }

                // The row is inserted with the same id as the deleted one, so the list entry and
                // the intent id stay valid.
                BigCarTemporaryData4gg item = new BigCarTemporaryData4gg();
                item.setId(id);
                // wasteid carries the spare-slot counter so it can be restored.
                item.setWasteid(otherNum + "");
                item.setVlp(carnumbBig.getText().toString());
                item.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                item.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));
                item.setCheckType(2);
                item.setDetachment(SPUtils.getDetachment(this));
                item.setLoginUser(SPUtils.getId(ExdetailsActivityNew.this));
                item.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));//是否跨省
                // The staff fields receive the code lists, not the names; the restore matches
                // stored text against codes.
                item.setOperName("" + heguiCodePeoShoufei);//收费人
                item.setOperCode(0);
                item.setCheckOperName("" + heguiCodePeoChayan);//检验人
                item.setCheckOperCode(0);
                item.setCheckTime(heyanStart);//检验开始时间
                item.setAppReportTime(appSum);//APP上报时间
                item.setOverrunHigh(Highint);
                item.setOverrunWeight(Weightint);
                item.setOverrunWide(Wideint);
                item.setOverrunLength(Lengthint);
                item.setOverrunOther(Otherint);
                item.setOverdescribe(overruDescribe.getText().toString());
                //0 否	 1 是
                item.setIsOk(Contants.isCompliance(resultsBig.getSelectedItem().toString()));//是否合规
                item.setErrorResult("" + heguiCode);//不合规原因
                item.setErrorDesc(reasonBig.getText().toString());//不合规原因描述
                item.setIsReturn(quanfanint);
                item.setIsReport(shangbaoint);//是否上报
                item.setIsReportName("" + heGuiZhiFaNames);//执法机构名字
                item.setIsReportId(heGuiZhiFaIds + "");//执法机构id
                item.setReportTime("" + tvSelectedTime.getText().toString());//批复时间
                // This reportOper value is overwritten by the later setReportOper call, so the
                // stored value is the reporter code list.
                item.setReportOper(reportNameBig.getText().toString());
                item.setReportContext(reportContentBig.getText().toString());//报告内容
                item.setRemark(reasonBig2.getText().toString());//其它说明
                item.setReportResult(reasonBig1.getText().toString());//批复结果
                item.setReportOper("" + heguiCodezhifa1);//报告人id
                item.setGoodsName(etGoods.getText().toString());
                item.setUpdateTime(System.currentTimeMillis());
                // A permit number is stored only when one is shown; otherwise the field keeps the
                // entity's default.
                if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                    item.setBigTransportNo(tvCardNo.getText().toString().trim());
                }
                daoSession.insert(item);
                // The transaction is marked successful before finish(), and the commit happens in
                // the finally block.
                database.setTransactionSuccessful();
                finish();
            } else {
                // "确定" leaves without saving, and "继续编辑" only closes the dialog. In both cases the
                // transaction ends without being marked successful, so the earlier deletes are
                // rolled back.
                new AlertDialog.Builder(ExdetailsActivityNew.this)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage("您一个小时内临时中断过车牌号：“" + carnumbBig.getText().toString() + "”，颜色为：“" + carCheckCarColor.getText().toString() + "”的出口核验数据。" + "点击“确定”按钮放弃本次编辑，点击“继续编辑”按钮编辑核验信息！")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).setNeutralButton("继续编辑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("中断数据异常！！！");
        } finally {
            database.endTransaction();
        }
    }

    /**
     * 删除本地临时记录及其图片
     */
    private void notifyListChange2DeleteRecord() {
        // Deletes this draft's images first and then the draft row for the current user.
        // Exceptions are only printed, so callers continue either way.
        try {
            daoSession.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.DataId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.Id.eq(id), BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a loading dialog still showing from an upload and stops the keyboard's speech
        // feature. Errors from the keyboard are only printed.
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
        // chaoList is created here so the draft restore that follows can add to it.
        chaoList = new ArrayList<>();
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // The top spacer is resized to the status bar height returned by getStatusBarHeight.
        linearParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(linearParams);
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("出口核验");

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button opens the same dialog as the system back key.
                oncancelWaybill();
            }
        });
        etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text longer than 50 characters is cut back to 50 with the cursor at the end. For
                // example, a 51st character is removed. setText calls this watcher again, but the
                // length is then 50, so it stops.
                if (editable != null && editable.toString().length() > 50) {
                    showToast("最多输入50字");
                    etGoods.setText(editable.toString().substring(0, 50));
                    etGoods.setSelection(50);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10200 is handled, and only the first grant result is checked. A denial
        // just shows a toast telling the user to enable the permission in settings.
        if (requestCode == 10200) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
            }
        }
    }
}
