/*
 * Records an entry inspection of a large vehicle and submits it together with its photos. onCreate
 * binds the views and builds the photo grid, the plate-colour list, five selection popups and a
 * custom plate keyboard. Each popup's confirm button writes the chosen codes and names into
 * StringBuilder fields, which both the submit path and the draft save read later. Submitting
 * checks the form, compresses every chosen photo with Luban, renames each file by its slot type
 * and, once the last compression reports back, posts all files and fields in one upload. A
 * separate lookup fetches transport numbers for the plate, and leaving the screen offers to store
 * the form as a local draft.
 */
package com.fenvarex.bigcar.bigcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.BigCarTemporaryData4ggDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.ImageStorage4ggDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.activity.PicManagementActivity;
import com.fenvarex.bigcar.activity.Select_or_Picture_Activity;
import com.fenvarex.bigcar.adapter.CheckLvtongCheatAdapter;
import com.fenvarex.bigcar.adapter.CheckLvtongImageAdapter;
import com.fenvarex.bigcar.model.BigCarCheckUserInfo;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonOrg;
import com.fenvarex.bigcar.model.BigCarCommonType;
import com.fenvarex.bigcar.model.BigCarTemporaryData;
import com.fenvarex.bigcar.model.BigCarTemporaryData4gg;
import com.fenvarex.bigcar.model.BigCarTemporaryData_Table;
import com.fenvarex.bigcar.model.ChecLvtongkCheat;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.ImageStorage;
import com.fenvarex.bigcar.model.ImageStorage4gg;
import com.fenvarex.bigcar.model.ImageStorage_Table;
import com.fenvarex.bigcar.model.Photo;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.CustomDatePicker;
import com.fenvarex.bigcar.utils.DateFormatUtils;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.fenvarex.bigcar.weight.CancelBillDialog;
import com.fenvarex.bigcar.weight.CustomDialog;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.lang.reflect.Type;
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
 * The View.OnClickListener this class implements is registered on the time row alone; every other
 * click goes through the ButterKnife onViewClicked handler or an anonymous listener.
 */
public class EnActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Plate keyboard whose onReceive and onSuccess callbacks write carnumbBig; its maximum length
     * is switched between 7 and 8 by the colour popup, and onDestroy calls shutDownSpeech on it.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    /**
     * Return radio group; its listener keeps quanfanint at 1 for the yes button and 0 for the no
     * button, and that value is sent as isReturn.
     */
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    /**
     * Report radio group; choosing yes sets shangbaoint to 1 and shows reportAllBig, choosing no
     * sets it to 0 and hides the block again.
     */
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.text_111)
    TextView text111;

    private Context context;

    @BindView(R.id.reportNameS)
    TextView reportNameS;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    @BindView(R.id.collector_big)
    TextView collectorBig;
    /**
     * Plate field; the custom keyboard fills it and showDialog's retry button clears it. Its input
     * type is forced to TYPE_NULL so the system keyboard stays closed.
     */
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    /**
     * Shows the chosen plate colour name; Contants.getVlpInteger turns this text into the colour
     * code used for the lookup, the upload and the draft.
     */
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    /**
     * Shows the selected transport number; the submit sends it as bigTransportNo, and any change
     * to the plate clears it.
     */
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    /**
     * Vehicle type spinner filled with descriptions from the stored "chexing" list; mapCarType
     * turns the selected text back into the value that is sent.
     */
    @BindView(R.id.CarType)
    Spinner CarType;
    @BindView(R.id.weight_big)
    EditText weightBig;
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.other_big)
    Button otherBig;
    @BindView(R.id.CarComcode)
    Spinner CarComcode;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.phone_big)
    EditText phone_big;
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    /**
     * Result spinner; position 0 hides the non-compliance row and any other position shows it, and
     * Contants.isCompliance turns the text into isOk.
     */
    @BindView(R.id.results_big)
    Spinner resultsBig;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.buhegui_view)
    View buheguiView;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    @BindView(R.id.carce_image_recyclerView)
    RecyclerView carceImageRecyclerView;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.detail_tv1111)
    TextView detailTv1111;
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
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;

    /**
     * These package-private fields are not read or written by the methods in this class, apart
     * from save.
     */
    String Comcode1;
    String ConditionExplain1;
    int Id;
    String Overhaul1;
    String RegistNO1;
    String TransmissionExplain1;
    String TransmissionType1;
    String louverExplain1;
    /**
     * Set by saveDataAndGoBack: false at its start, true only after the draft row insert returns;
     * oncancelWaybill finishes the screen only when it is true.
     */
    boolean save;

    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private TextView tv_title;
    private RelativeLayout rel_main;// 最外层背景
    private TextView mTvSelectedTime;
    private CustomDatePicker mTimerPicker;
    private Dialog mDialog;

    private RecyclerView check_image_recyclerView;
    /**
     * Upload bookkeeping for reportData: uploadList collects the renamed compressed files, maxNum
     * is how many slots hold a path, and doneInt counts compressions that finished, so the upload
     * starts once doneInt reaches maxNum.
     */
    private List<File> uploadList = new ArrayList<>();
    private int doneInt = 0;
    private int maxNum = 0;
    /**
     * Codes of the confirmed non-compliance items, each followed by "|"; codes 2 and 5 give
     * "2|5|". updateCheckUpdate rebuilds it on each confirm, and it is sent as errorResult.
     */
    private StringBuilder heguiCode = new StringBuilder();
    /**
     * Collector code and name, built by updateCheckUpdatePeo1; that popup allows one pick, so
     * these hold at most one "code|" and "name|" and are sent as operId and operName.
     */
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder();
    /**
     * Checker codes and names from updateCheckUpdatePeo, joined with "|"; sent as checkOperId and
     * checkOperName and stored in the draft.
     */
    private StringBuilder heguiCodePeoChayan = new StringBuilder();
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();
    /**
     * Names and codes picked in the penalty popup by updateCheckUpdatePeo1zf, joined with "|";
     * sent as isReportName and isReportId.
     */
    private StringBuilder heGuiZhiFaName = new StringBuilder();
    private StringBuilder heGuiZhiFaId = new StringBuilder();
    /**
     * Codes and names from the reporter popup built by updateCheckUpdatePeo1zf1; sent as
     * reportOperId and reportOperName.
     */
    private StringBuilder heguiCodezhifa1 = new StringBuilder();
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();
    /**
     * The five over-limit ints mirror the toggle Booleans below, inverted: a Boolean true means
     * the int is 0. All start at 0, so an untouched option is sent as 0.
     */
    private int Weightint = 0, Highint = 0, Wideint = 0, Lengthint = 0, Otherint = 0, quanfanint = 0, shangbaoint = 0;// 0代表否，1代表是
    /**
     * Set once in onCreate and sent as checkTime, so it records when the screen opened, not when
     * the form was submitted.
     */
    private String heyanStart = "";
    List<BigCarCommonModel> listchexing;
    List<BigCarCheckUserInfo> listrenyuan;
    /**
     * Set on each tap of the report button and sent as appReportTime; a draft saved before any
     * submit attempt stores "".
     */
    private String appSum = "";
    private String sumTime = "";
    /**
     * Plate and colour code that notifyListChange2DeleteRecord matches when it deletes stored
     * images and draft rows.
     */
    private String tempVlp = "";
    private int tempVlpc = 0;
    private String[] colorList;
    /**
     * The order of these names fixes the positions in the colour popup and in colorList; both are
     * split from this one string, so a popup position indexes colorList directly.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    /**
     * Maps each colour name to the plate background drawable; the onCreate entries cover all 11
     * names in colorStr, so a lookup by a popup name finds a value.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private ListPopupWindow listPopupWindow;
    private List<CheckLvtongImage> imageList;
    private CheckLvtongImageAdapter imageAdapter;
    /**
     * Position in imageList of the last tapped photo slot; onActivityResult updates or removes
     * that position, so the list must not be reordered between the tap and the result.
     */
    private int takePhotoTag = 0;
    /**
     * Counters for filled slots: huoWuIndex is only incremented, while zhengJuIndex numbers the
     * labels of flag-2 slots, e.g. "证据照1", then "证据照2".
     */
    private int huoWuIndex = 0;
    private int zhengJuIndex = 0;
    /**
     * Toggle state of the five over-limit buttons: true means not selected, so the next tap
     * selects the option, adds one "1" to chaoList and sets the matching int to 1.
     */
    private Boolean overweightBOO = true;
    private Boolean overheightBOO = true;
    private Boolean overwideBOO = true;
    private Boolean overlengthBOO = true;
    private Boolean overotherBOO = true;
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;

    private PopupWindow resultPopup;
    private RecyclerView recyclerView_cheat;
    private CheckLvtongCheatAdapter cheatAdapter;
    private LinearLayoutManager resultLinearLayoutManager;
    private List<ChecLvtongkCheat> cheatList;
    private RelativeLayout rel_submit;
    /**
     * Entries picked in the non-compliance popup, the same objects that appear in cheatList;
     * updateCheckUpdate turns them into heguiCode and the label text.
     */
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<ChecLvtongkCheat>();
    DaoSession daoSession;
    /**
     * Holds one "1" per active over-limit toggle; list.remove("1") drops one occurrence, so its
     * size equals the number of selected options and the submit needs it above 0.
     */
    private List chaoList;
    private RelativeLayout rel_submitPeo;
    private PopupWindow resultPopupPeo;
    private RecyclerView recyclerView_cheatPeo;
    private CheckLvtongCheatAdapter cheatAdapterPeo;
    private LinearLayoutManager resultLinearLayoutManagerPeo;
    private List<ChecLvtongkCheat> cheatListPeo;
    private List<ChecLvtongkCheat> addCheatListListPeo = new ArrayList<ChecLvtongkCheat>();

    private PopupWindow resultPopupPeo1;
    private RecyclerView recyclerView_cheatPeo1;
    private CheckLvtongCheatAdapter cheatAdapterPeo1;
    private LinearLayoutManager resultLinearLayoutManagerPeo1;
    private List<ChecLvtongkCheat> cheatListPeo1;
    private RelativeLayout rel_submitPeo1;
    private List<ChecLvtongkCheat> addCheatListListPeo1 = new ArrayList<ChecLvtongkCheat>();

    private PopupWindow resultPopupPeo1zf;
    private RecyclerView recyclerView_cheatPeo1zf;
    private CheckLvtongCheatAdapter cheatAdapterPeo1zf;
    private LinearLayoutManager resultLinearLayoutManagerPeo1zf;
    private List<ChecLvtongkCheat> cheatListPeo1zf;
    private RelativeLayout rel_submitPeo1zf;
    private List<ChecLvtongkCheat> addCheatListListPeo1zf = new ArrayList<ChecLvtongkCheat>();


    private PopupWindow resultPopupPeo1zf1;
    private RecyclerView recyclerView_cheatPeo1zf1;
    private CheckLvtongCheatAdapter cheatAdapterPeo1zf1;
    private LinearLayoutManager resultLinearLayoutManagerPeo1zf1;
    private List<ChecLvtongkCheat> cheatListPeo1zf1;
    private RelativeLayout rel_submitPeo1zf1;
    private List<ChecLvtongkCheat> addCheatListListPeo1zf1 = new ArrayList<ChecLvtongkCheat>();

    private TextView titaol = null;
    private ImageView backIm = null;
    private PopupWindow bigCarEftPopup;
    private RecyclerView bigCarEftRecyclerView;
    private RelativeLayout bigCarSubmit;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    private LinearLayoutManager bigCarEftLinearLayout;
    private List<ChecLvtongkCheat> bigCarEftList;
    /**
     * Transport numbers picked in the lookup popup; the click handler caps it at one entry, and
     * the popup's confirm button reads index 0.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();
    @BindView(R.id.checkMsg)
    Button checkMsg;
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_goods)
    TextView tvGoods;

    /**
     * Tracks whether screenLight last forced full brightness, so each call switches between full
     * and system brightness.
     */
    private boolean isOpen = false;
    /**
     * Type of the first "其他" slot, 101. Each photo put into an extra slot raises it by one for the
     * next new slot (102, 103, …), and the draft stores its value as wasteid.
     */
    private int otherNum = 101;
    /**
     * Vehicle type description to value, built in initBasicdata; the upload and the draft look up
     * the spinner text here.
     */
    Map<String, Integer> mapCarType;
    Map<String, String> mapReport;
    /**
     * Both messages close the loading dialog: 1 comes at once on a successful upload, and 2 comes
     * 500 ms after a failure so the toast shows while the dialog closes.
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
     * Transport number chosen in the lookup popup; the lookup and any keyboard input reset it to
     * "".
     */
    private String bigTransportNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en);
        ButterKnife.bind(this);
        context = this;
        // Start of the check, recorded once here; see heyanStart.
        heyanStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // initView must run first, because it creates chaoList and daoSession, which the toggles
        // and the draft code use.
        initView();
        findViewById(R.id.ll_time).setOnClickListener(this);
        // Must be assigned before initBasicdata runs, because initTimerPicker writes the current
        // time into mTvSelectedTime.
        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);
        initBasicdata();
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);

        // Shows the non-compliance selector only for a non-first result, so a compliant result
        // hides the row and its divider.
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

        // Three names (白色, 临时牌照, 未确定) share the white plate drawable; each name in colorStr needs
        // an entry here, or the popup click would unbox a null.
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
        // Split from the same string as the popup adapter, so colorList[position] is the name the
        // user tapped.
        colorList = colorStr.split(",");
        //是否上报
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

        //是否返回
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

        //车牌颜色弹窗
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Fixed popup size in pixels, 600 high and 400 wide, placed 20 pixels below the colour
        // label.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        //监听弹窗的操作事件
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                carCheckCarColor.setText(colorList[position]);
                // Reads the drawable from colorDrawable; the name always comes from colorList, so
                // the entry exists.
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Text colour depends on whether the colour name is in this list: black if it is,
                // white if not.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // A substring test on the joined string: "渐变绿色", "绿色" and "黄绿双拼" are found, giving
                // an 8-character keyboard, while "蓝色" is not found and gives 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                // Dismissed by hand after a pick, since the popup is modal and stays open
                // otherwise.
                listPopupWindow.dismiss();
            }
        });

        //监听EditText是否处于焦点状态
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0); //强制隐藏键盘
                    carnumbBig.setInputType(InputType.TYPE_NULL);//设置不能出现系统键盘
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //去掉系统原生键盘
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });

        // Grid of photo slots, three per row, backed by imageList; updateImage on the next lines
        // fills the first eight slots before any tap can happen.
        imageList = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(EnActivity.this, imageList);
        check_image_recyclerView.setAdapter(imageAdapter);
        //初始化图片上传空间
        updateImage();
        //添加点击事件
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int p) {
                try {
                    // Whatever the stored tag, takePhotoTag ends up equal to the tapped position
                    // p, which is the index that onActivityResult uses.
                    takePhotoTag = imageList.get(p).getTag();
                    if (p != takePhotoTag) {
                        takePhotoTag = p;
                    }
                    if (StringUtils.isValidate(imageList.get(p).getImgUrl())) {
                        int flag = imageList.get(p).getFlag();
                        if (flag != 1) {
                            flag = imageList.get(p).getFlag();
                        }
                        // Checks the camera permission and, when it is missing, requests storage
                        // permission with code 200; the picker below is started in both cases
                        // without waiting for the answer.
                        if (ActivityCompat.checkSelfPermission(EnActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(EnActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    200);
                        } else {
                            L.e("有读写权限，准备启动相机。");
                        }
                        // Request 99: the picker returns a "picList" whose first Photo path fills
                        // the slot.
                        Intent intent = new Intent(EnActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        // Request 98: sends just this slot; an empty "picList" in the result means
                        // the picture was removed.
                        Intent intent = new Intent(EnActivity.this, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> imgList = new ArrayList<>();
                        imgList.add(imageList.get(p));
                        intent.putParcelableArrayListExtra("picList", imgList);
                        startActivityForResult(intent, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //车牌号键盘回调
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            // onReceive fires as the plate is typed, and onSuccess fires when the keyboard reports
            // a finished plate.
            @Override
            public void onReceive(String chePai) {
                // A changed plate makes any earlier transport lookup stale, so the picked number,
                // the pending selection and its label are cleared.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(chePai));
                bigCarEftNoList.clear();
                bigTransportNo = "";
                tvCardNo.setText("");
            }

            @Override
            public void onSuccess(String chePai) {
                // Shows the confirmation dialog for the finished plate; exceptions from it are
                // only printed.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(chePai));
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.car_check_carColor, R.id.carnumb_big, R.id.collector_big, R.id.Verifier_big, R.id.overweight_big,
            R.id.overlongt_big, R.id.overwide_big, R.id.overhei_big, R.id.other_big, R.id.details_fanhuiimg,
            R.id.zhifafa_big, R.id.btn_report, R.id.buhegui, R.id.reportNameS, R.id.checkMsg})
    public void onViewClicked(View view) {
        // One handler for the ButterKnife-bound views; each popup case dims the window to 0.5, and
        // the popup's dismiss listener brings it back to 1.
        switch (view.getId()) {
            case R.id.checkMsg:
                // Brightness is toggled only when the device reports no camera flash; the lookup
                // runs either way.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    screenLight();
                }
                checkBigCarMag();
                break;
            //报告人员
            case R.id.reportNameS:
                // Reporter popup, filled from the "renyuan" list; confirming fills heguiCodezhifa1
                // and the label.
                backgroundAlpha(0.5f);
                resultPopupPeo1zf1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //收费人员
            case R.id.collector_big:
                backgroundAlpha(0.5f);
                resultPopupPeo1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //不合规项
            case R.id.buhegui:
                backgroundAlpha(0.5f);
                resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //车牌颜色
            case R.id.car_check_carColor:
                // Plate colour list; a pick sets the label, its background, its text colour and
                // the keyboard's maximum length.
                listPopupWindow.show();
                break;
            //车牌号
            case R.id.carnumb_big:
                // Re-shows the custom keyboard on a tap while the field already has focus, when
                // the focus listener does not fire.
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
                break;
            //超重
            case R.id.overweight_big:
                // Each tap flips the option: selecting adds a "1" to chaoList, sets white text,
                // the ok background and Weightint 1, and a second tap undoes all of these. The
                // next four cases follow the same pattern with their own fields.
                if (overweightBOO) {
                    chaoList.add("1");
                    overweightBOO = false;
                    ColorStateList csl2 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(csl2);
                    Weightint = 1;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overweightBOO = true;
                    ColorStateList csl3 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(csl3);
                    Weightint = 0;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            //超高
            case R.id.overhei_big:
                if (overheightBOO) {
                    chaoList.add("1");
                    overheightBOO = false;
                    ColorStateList csl2 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overheiBig.setTextColor(csl2);
                    Highint = 1;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overheightBOO = true;
                    ColorStateList csl3 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overheiBig.setTextColor(csl3);
                    Highint = 0;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            //超宽
            case R.id.overwide_big:
                if (overwideBOO) {
                    chaoList.add("1");
                    overwideBOO = false;
                    ColorStateList csl2 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overwideBig.setTextColor(csl2);
                    Wideint = 1;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overwideBOO = true;
                    ColorStateList csl3 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overwideBig.setTextColor(csl3);
                    Wideint = 0;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            //超长
            case R.id.overlongt_big:
                if (overlengthBOO) {
                    chaoList.add("1");
                    overlengthBOO = false;
                    ColorStateList csl2 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overlongtBig.setTextColor(csl2);
                    Lengthint = 1;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overlengthBOO = true;
                    ColorStateList csl3 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overlongtBig.setTextColor(csl3);
                    Lengthint = 0;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;

            //其它
            case R.id.other_big:
                // Same toggle as above, and it also shows or hides the over-limit description row
                // that is sent as overrunDesc.
                if (overotherBOO) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList csl2 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(csl2);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    OverdescriptionView.setVisibility(View.VISIBLE);
                    Overdescription.setVisibility(View.VISIBLE);
                } else {
                    chaoList.remove("1");
                    overotherBOO = true;
                    ColorStateList csl3 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    otherBig.setTextColor(csl3);
                    Otherint = 0;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                    OverdescriptionView.setVisibility(View.GONE);
                    Overdescription.setVisibility(View.GONE);
                }
                break;

            //返回
            case R.id.details_fanhuiimg:
                finish();
                break;
            //检测员
            case R.id.Verifier_big:
                backgroundAlpha(0.5f);
                resultPopupPeo.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //执行罚款人员
            case R.id.zhifafa_big:
                backgroundAlpha(0.5f);
                resultPopupPeo1zf.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //提交
            case R.id.btn_report:
                // Submit path: stamp the report time, check the form, check the required photos,
                // require at least one over-limit option, then start compression and upload.
                appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                boolean chePaiIsTrue = true;
                // The || short-circuits, so only the first failing check shows its message; each
                // helper gets a message and a pair of numbers (1–14, 2–20, 11–11) for its field.
                if (!MyUtil.isNotEmpty(context, carnumbBig, "请输入正确的车牌号！", 1, 14)
                        || !MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20)
                        //判断手机号是否正确
                        || !MyUtil.isNotEmpty4Text(context, phone_big, "请输入正确的手机号", 11, 11)) {
                    chePaiIsTrue = false;
                }
                // Checked apart from the chain above, so a missing goods entry also shows its own
                // toast.
                if (etGoods.getText() == null || etGoods.getText().toString().trim().isEmpty()) {
                    showToast("请输入货物");
                    chePaiIsTrue = false;
                }
                if (!chePaiIsTrue) {
                    return;
                }
                // Positions 0–6 are the fixed slots from updateImage and all of them need a path;
                // position 7 and later are optional. Fixed slots are cleared, never removed, so
                // these seven indices exist.
                if (imageList != null && imageList.size() > 0) {
                    for (int i = 0; i < 7; i++) {
                        if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                            Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                L.e("超限list大小：" + chaoList.size());
                // chaoList.size() is the number of selected over-limit options; with 0 the submit
                // stops with a toast.
                if (chaoList.size() > 0) {
                    if (chePaiIsTrue) {
                        // The loading dialog is created only when this is not a quick repeated
                        // tap, so reportData runs to close it.
                        if (!MyUtil.isFastDoubleClick()) {
                            // The dialog is created before reportData; every later success or
                            // failure path sends a handler message that closes it.
                            mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                            //检查图片上传
                            reportData();
                        }
                    }
                } else {
                    Toast.makeText(context, "请选择超限选项", Toast.LENGTH_LONG).show();
                    return;
                }

                break;
        }

    }

    /**
     * Switches between full brightness (1f) and the system setting, using isOpen to know which one
     * comes next.
     */
    private void screenLight() {
        Window localWindow = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        if (!isOpen) {
            localLayoutParams.screenBrightness = 1f;
            isOpen = true;
        } else {
            localLayoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            isOpen = false;
        }
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * Looks up transport numbers for the current plate and lists them in the popup built by
     * initBigCarEft.
     */
    private void checkBigCarMag() {
        // Spaces are removed and letters upper-cased before the length check and the request, so
        // "ab 12345" becomes "AB12345", 7 characters.
        String chepai = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int color = Contants.getVlpInteger(carCheckCarColor.getText().toString());
        // Colour codes 4, 5 and 11 from Contants.getVlpInteger need an 8-character plate, and
        // every other code needs 7; a mismatch stops before any request.
        if (color == 4 || color == 5 || color == 11) {
            if (chepai.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (chepai.length() != 7) {
            Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("vehPlate", chepai);
        param.put("token", MyApplication.keyMap.get("ssoToken"));
        MyOKHttp okHttp = MyOKHttp.getInstance(this);
        // Old results and any earlier choice are cleared before the request, so a failed lookup
        // leaves nothing stale to pick.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");
        if (bigCarEftNoList != null) {
            bigCarEftNoList.clear();
        }
        showLoading();//显示加载中
        okHttp.requestJSONObject("overload/queryEffectiveBigvehicleInfo",
                param, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject obj) {
                        hindLoading();//隐藏加载中
                        L.e("大件车预约信息" + obj);
                        // Code 200 means data is an array; each element's bigTransportNo becomes
                        // an unselected entry. A JSONException only prints, and entries added
                        // before it stay in the list.
                        if (obj.optInt("code") == 200) {
                            try {
                                JSONArray jsonArray = obj.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jObject = jsonArray.optJSONObject(i);
                                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                                    cheat.setName(jObject.optString("bigTransportNo"));
                                    cheat.setSelected(false);
                                    bigCarEftList.add(cheat);
                                }
                                bigCarEftAdapter.refreshList(bigCarEftList);
                                if (bigCarEftList.size() == 0) {
                                    Toast.makeText(context, "暂无大件车预约信息", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A non-empty result opens the popup after a 150 ms delay
                                    // through a one-off Handler, and dims the window first.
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
                            // A non-200 code shows the server's msg when there is one, otherwise a
                            // generic failure toast.
                            if (obj.optString("msg") != null && !obj.optString("msg").isEmpty()) {
                                Toast.makeText(EnActivity.this, obj.optString("msg"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EnActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        hindLoading();//隐藏加载中
                        if (msg != null && !msg.isEmpty()) {
                            Toast.makeText(EnActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(EnActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 压缩并上传图片及查验信息
     */
    private void reportData() {
        // Compresses each photo and, when the last compression reports back, uploads all files
        // with the form in one request. The counters are reset first so an earlier attempt does
        // not count.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        // maxNum counts every slot with a path before any compression starts. A path whose file
        // is gone stops the submit and closes the loading dialog.
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                if (!new File(imageList.get(i).getImgUrl()).exists()) {
                    mHandler.sendEmptyMessageDelayed(2, 500);
                    Toast.makeText(getApplicationContext(), imageList.get(i).getTagName() + "对应的图片可能被删除，请检查后上传！", Toast.LENGTH_LONG).show();
                    return;
                }
                maxNum++;
            }
        }
        // Second pass: one Luban job per slot with a path. The jobs finish asynchronously and in
        // no fixed order, so the callbacks share doneInt and uploadList.
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                final File file = new File(imageList.get(i).getImgUrl());
                L.e("file=====" + file);
                if (file.exists()) {
                    // Compression runs in the background, and onSuccess or onError is called later
                    // for each file.
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file1) {
                                    if (file1 != null) {
                                        try {
                                            //文件名称 类型#.扩展名
                                            StringBuilder name = new StringBuilder();
                                            // The upload name is the slot type, "#", then the
                                            // extension: slot type 4 with compressed file "x.jpg"
                                            // becomes "4#.jpg".
                                            name.append(
                                                    temp.getType()
                                            ).append("#");
                                            if (MyApplication.keyMap != null) {
                                                Thread.sleep(10);

                                                //名称
                                                String[] names = file1.getName().split("/");
                                                // getName has no "/", so names holds one element;
                                                // splitting on "." and taking index 1 gives the text
                                                // after the first dot, e.g. "jpg" for "x.jpg".
                                                name.append(".").append(names[names.length - 1].split("\\.")[1]);
                                                L.e("========name.toString()" + name.toString());
                                                // 重命名。
                                                File newFile = new File(file1.getAbsolutePath().replace(file1.getName(), name.toString()));
                                                file1.renameTo(newFile);
                                                if (newFile.exists()) {
                                                    uploadList.add(newFile);
                                                }
                                            }
                                            // Counts successful compressions only; onError does
                                            // not increment it, so after any failure doneInt never
                                            // reaches maxNum and the error path closes the dialog
                                            // instead.
                                            doneInt++;
                                            if (doneInt == maxNum) {
                                                // Built only by the callback that completes the
                                                // count, so the form values are read at that moment,
                                                // not when the button was tapped.
                                                HashMap<String, Object> reportMap = new HashMap<String, Object>();
                                                reportMap.put("token", SPUtils.getToken(context));
                                                reportMap.put("wasteid", SPUtils.getWasteid(context));
                                                reportMap.put("vehiclePlate", carnumbBig.getText().toString());//车牌号
                                                reportMap.put("vehiclePlateColor", "" + Contants.getVlpInteger(carCheckCarColor.getText().toString()));//车牌颜色
                                                reportMap.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));
                                                reportMap.put("checkType", "1");
                                                reportMap.put("detachment", MyApplication.keyMap.get("detachment"));
                                                reportMap.put("loginUser", MyApplication.keyMap.get("id"));
                                                reportMap.put("isMultiProvice", "" + Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
                                                reportMap.put("goodsName", "" + etGoods.getText().toString());
                                                // The "|"-joined builders from the popups are put in
                                                // as StringBuilder objects, and MyOKHttp serialises
                                                // them when it builds the request.
                                                reportMap.put("operId", heguiCodePeoShoufei);
                                                reportMap.put("operName", heguiCodePeoShoufeiName);
                                                reportMap.put("checkOperId", heguiCodePeoChayan);
                                                reportMap.put("checkOperName", heguiCodePeoChayanName);
                                                reportMap.put("checkTime", heyanStart);
                                                reportMap.put("appReportTime", appSum);
                                                reportMap.put("overrunHigh", Highint);
                                                reportMap.put("overrunWeight", Weightint);
                                                reportMap.put("overrunWide", Wideint);
                                                reportMap.put("overrunLength", Lengthint);
                                                reportMap.put("overrunOther", Otherint);
                                                reportMap.put("overrunDesc", overruDescribe.getText().toString());
                                                reportMap.put("isOk", "" + Contants.isCompliance(resultsBig.getSelectedItem().toString()));
                                                reportMap.put("errorResult", heguiCode);
                                                reportMap.put("errorDesc", "" + reasonBig.getText().toString());
                                                reportMap.put("isReturn", quanfanint);
                                                reportMap.put("isReport", shangbaoint);
                                                reportMap.put("isReportName", heGuiZhiFaName);
                                                reportMap.put("isReportId", heGuiZhiFaId);
                                                // The picker text has ":00" appended, so a picked
                                                // time ending "18:00" is sent ending "18:00:00".
                                                reportMap.put("reportTime", "" + tvSelectedTime.getText().toString() + ":00");
                                                reportMap.put("reportOperId", heguiCodezhifa1);
                                                reportMap.put("reportOperName", heguiCodezhifa1Name);
                                                reportMap.put("reportContext", "" + reportContentBig.getText().toString());
                                                reportMap.put("reportResult", "" + reasonBig1.getText().toString());
                                                reportMap.put("remark", "" + reasonBig2.getText().toString());
                                                reportMap.put("phone", "" + phone_big.getText().toString());
                                                // An empty card label sends bigTransportNo as null
                                                // rather than an empty string.
                                                if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                                    reportMap.put("bigTransportNo", null);
                                                } else {
                                                    reportMap.put("bigTransportNo", tvCardNo.getText().toString().trim());
                                                }

                                                // One multipart request with all fields and every
                                                // renamed file in uploadList.
                                                MyOKHttp okHttp = MyOKHttp.getInstance(context);
                                                okHttp.upLoadFile("overload/sendCheckInfo", reportMap, uploadList,
                                                        new OKHttpCallBack<String>() {
                                                            @Override
                                                            public void onSucess(String json) {
                                                                try {
                                                                    // Success is judged by the response's code being
                                                                    // 200. Anything else shows the
                                                                    // server's msg when there is one, or a generic
                                                                    // message.
                                                                    if (!TextUtils.isEmpty(json) && new JSONObject(json).optInt("code") == 200) {
                                                                        mHandler.sendEmptyMessage(1);
                                                                        Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                                        Intent i = new Intent(EnActivity.this, BigCarOnDutyActitvty.class);
                                                                        startActivity(i);
                                                                        finish();
                                                                    } else {
                                                                        if (!TextUtils.isEmpty(json)) {
                                                                            JSONObject jsonObject = new JSONObject(json);
                                                                            String msg = jsonObject.optString("msg");
                                                                            if (!TextUtils.isEmpty(msg)) {
                                                                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                                            } else {
                                                                                Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                        }
                                                                        // Any non-200 answer keeps the screen open for
                                                                        // another try, and message 2 closes the dialog after
                                                                        // 500 ms.
                                                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                    Toast.makeText(getApplicationContext(), "处理异常", Toast.LENGTH_LONG).show();
                                                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(String msg) {
                                                                mHandler.sendEmptyMessageDelayed(2, 500);
                                                                if (!TextUtils.isEmpty(msg)) {
                                                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                }
                                                            }
                                                        });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            mHandler.sendEmptyMessageDelayed(2, 500);
                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                            L.e("错误==" + e.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure ends the submit: the dialog is closed
                                    // and the other jobs' callbacks still arrive but can no longer
                                    // reach maxNum.
                                    e.printStackTrace();
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                    L.e("错误==" + e.getMessage());
                                }
                            }).launch();
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 99 returns a "picList"; its first Photo's path goes into slot takePhotoTag. Null
        // data or an empty list leaves the slot unchanged, because exceptions are caught and
        // printed.
        if (requestCode == 99) {
            try {
                List parcelableArrayListExtra = data.getParcelableArrayListExtra("picList");
                if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                    String path = ((Photo) parcelableArrayListExtra.get(0)).getPath();
                    int flag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage photo = imageList.get(takePhotoTag);
                    // Flag 1 (the "其他" slots) and flag 2 slots grow the grid: filling one appends
                    // a fresh empty slot of the same flag, while flag 0 slots only swap their
                    // path.
                    if (flag == 1 || flag == 2) {
                        photo.setImgUrl(path);
                        // Filling the first "其他" slot (type 101) relabels it and appends a new
                        // slot with otherNum raised to 102 as both tag and type, so each extra
                        // photo has its own type and upload name.
                        if (flag == 1) {
                            ++huoWuIndex;
                            photo.setTagName("重要信息");
                            CheckLvtongImage hwm = new CheckLvtongImage();
                            hwm.setFlag(flag);
                            hwm.setTagName("其他");
                            hwm.setImgUrl("");
                            ++otherNum;
                            hwm.setTag(otherNum);
                            hwm.setType(otherNum);
                            imageList.add(hwm);
                            imageAdapter.refreshList(imageList);
                        } else if (flag == 2) {
                            // zhengJuIndex rises before it is used, so the first filled slot reads
                            // "证据照1"; the appended slot has tag imageList.size() and type 31.
                            ++zhengJuIndex;
                            photo.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                            CheckLvtongImage hwm = new CheckLvtongImage();
                            hwm.setTag(imageList.size());
                            hwm.setFlag(flag);
                            hwm.setTagName("证据照");
                            hwm.setImgUrl("");
                            hwm.setType(31);
                            imageList.add(hwm);
                            imageAdapter.refreshList(imageList);
                        }
                        return;
                    } else {
                        // Fixed slots (flag 0) just take the new path, and the grid is refreshed.
                        photo.setImgUrl(path);
                        imageAdapter.refreshList(imageList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 98) {
            // An empty list back from the photo manager means the picture was removed. The size
            // check keeps takePhotoTag in range; data is read without a null check here.
            List<Photo> list = data.getParcelableArrayListExtra("picList");
            if (list == null || list.size() == 0) {
                if (imageList.size() >= (takePhotoTag + 1)) {
                    // Positions above 6 are extra slots and are removed outright, so the grid
                    // shrinks; the fixed positions 0–6 are only cleared, keeping the seven
                    // required slots in place.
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
        }
    }

    /**
     * 更新图片展示
     */
    private void updateImage() {
        // Builds the eight starting slots: positions 0–6 are fixed flag-0 slots with types 1–7,
        // and position 7 is the first flag-1 "其他" slot with type otherNum (101). Each slot's tag
        // equals its position.
        CheckLvtongImage head = new CheckLvtongImage();
        head.setFlag(0);
        head.setTagName("车头照");
        head.setTag(0);
        head.setType(1);
        imageList.add(head);
        CheckLvtongImage good = new CheckLvtongImage();
        good.setFlag(0);
        good.setTagName("货物照");
        good.setTag(1);
        good.setType(2);
        imageList.add(good);
        CheckLvtongImage tail = new CheckLvtongImage();
        tail.setFlag(0);
        tail.setTagName("车尾照");
        tail.setTag(2);
        tail.setType(3);
        imageList.add(tail);
        CheckLvtongImage scales = new CheckLvtongImage();
        scales.setFlag(0);
        scales.setTag(3);
        scales.setTagName("称重照");
        scales.setType(4);
        imageList.add(scales);
        CheckLvtongImage inLic = new CheckLvtongImage();
        inLic.setFlag(0);
        inLic.setTagName("行驶证照\n正面");
        inLic.setTag(4);
        inLic.setType(5);
        imageList.add(inLic);
        CheckLvtongImage outLic = new CheckLvtongImage();
        outLic.setFlag(0);
        outLic.setTagName("行驶证照\n反面");
        outLic.setTag(5);
        outLic.setType(6);
        imageList.add(outLic);
        CheckLvtongImage out = new CheckLvtongImage();
        out.setFlag(0);
        out.setTagName("超限车辆通行证");
        out.setTag(6);
        out.setType(7);
        imageList.add(out);
        // The one flag-1 slot created here; filling it appends further flag-1 slots through
        // onActivityResult.
        CheckLvtongImage other = new CheckLvtongImage();
        other.setFlag(1);
        other.setTagName("其他");
        other.setTag(7);
        other.setType(otherNum);
        imageList.add(other);
        imageAdapter.refreshList(imageList);
    }


    /**
     * Loads the spinner and popup data, then builds every popup and the time picker; all of it
     * must exist before onViewClicked can show a popup.
     */
    private void initBasicdata() {

        //车辆类型
        listchexing = new ArrayList<>();
        SharedPreferences str_list = getSharedPreferences("str_list", MODE_PRIVATE);
        String listStr = str_list.getString("chexing", "");
        if (listStr != "") {
            Type type = new TypeToken<List<BigCarCommonModel>>() {
            }.getType();
            // The "chexing" entry holds a JSON list that Gson reads into BigCarCommonModel
            // objects.
            listchexing = new Gson().fromJson(listStr, type);
        }

        mapCarType = new HashMap<>();
        mapReport = new HashMap<>();
        List<String> strname = new ArrayList<>();
        // Each type adds its description to the spinner and a description→value entry to
        // mapCarType, so the same description twice keeps only the later value.
        for (int k = 0; k < listchexing.size(); k++) {
            strname.add("" + listchexing.get(k).getParaDesc());
            mapCarType.put(listchexing.get(k).getParaDesc(), listchexing.get(k).getParaValue());
        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.item_spinner, R.id.spinner_text, strname);
        CarType.setAdapter(adapter1);

        // Reads the stored BigCarCheckUserInfo rows through DBFlow into the baogaoP spinner and
        // mapReport, keyed by user name.
        List<BigCarCheckUserInfo> mReport = SQLite.select().from(BigCarCheckUserInfo.class)
                .queryList();
        List<String> mReportNameList = new ArrayList<>();
        for (int k = 0; k < mReport.size(); k++) {
            mReportNameList.add("" + mReport.get(k).getUserName());
            mapReport.put(mReport.get(k).getUserName(), mReport.get(k).getUserId());
        }
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.item_spinner,
                R.id.spinner_text, mReportNameList);
        baogaoP.setAdapter(adapter2);

        // One popup each for non-compliance items, checkers, the collector, the penalty entries
        // and the reporters; each gets its own list, adapter and selection list.
        initCheatPopup();
        initPeoplePopup();
        initPeoplePopup1();
        initPeoplePopup1zf();
        initPeoplePopup1zf1();

        initTimerPicker();

        // The lookup popup's list starts empty and is filled by checkBigCarMag.
        initBigCarEft();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimerPicker() {
        // 获取系统当前时间
        String currentTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // The label starts at the current time, and the same value is the picker's upper bound.
        mTvSelectedTime.setText(currentTime);
        // The picker range runs from a fixed start up to now, so later times cannot be chosen; a
        // pick writes the formatted time back to the label.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", currentTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Registered only on ll_time; opens the picker at the time in the label.
     */
    @Override
    public void onClick(View view) {
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }


    //大件车预约信息
    private void initBigCarEft() {
        // Builds the transport number popup from the shared popup_cheat layout; it is full screen,
        // not focusable, and tapping outside closes it.
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) contentView1.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = (RelativeLayout) contentView1.findViewById(R.id.rel_submit);
        bigCarEftPopup = new PopupWindow(contentView1, ListPopupWindow.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd1 = new ColorDrawable(0x000000);
        bigCarEftPopup.setBackgroundDrawable(cd1);
        bigCarEftPopup.setOutsideTouchable(true);
        //设置popup窗口隐藏时，屏幕恢复正常亮度
        bigCarEftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        bigCarEftList = new ArrayList<>();
        bigCarEftAdapter = new CheckLvtongCheatAdapter(this, bigCarEftList);
        bigCarEftLinearLayout = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        bigCarEftRecyclerView.setLayoutManager(bigCarEftLinearLayout);
        bigCarEftRecyclerView.setAdapter(bigCarEftAdapter);
        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int p) {
                // With exactly one result, any tap takes it at once: it sets bigTransportNo and
                // the label, opens the number's detail page in a viewer, and closes the popup.
                for (int i = 0; i < bigCarEftList.size(); i++) {
                    if (bigCarEftList.size() == 1) {
                        bigTransportNo = bigCarEftList.get(0).getName();
                        tvCardNo.setText("" + bigTransportNo);
                        // The page address depends on whether the number starts with "37";
                        // substring(0, 2) needs at least two characters.
                        Uri uri = Uri.parse(bigTransportNo.substring(0, 2).equals("37") ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(uri);
                        startActivity(intent);
                        bigCarEftPopup.dismiss();
                    } else if (p == i) {
                        if (bigCarEftList.get(i).isSelected()) {
                            bigCarEftList.get(i).setSelected(false);
                            for (int q = 0; q < bigCarEftNoList.size(); q++) {
                                if (bigCarEftList.get(i).getName().equals(bigCarEftNoList.get(q))) {
                                    bigCarEftNoList.remove(q);
                                }
                            }
                        } else {
                            // Only one number may be picked; a second pick shows a toast and
                            // leaves the entry unselected.
                            if (bigCarEftNoList.size() < 1) {
                                bigCarEftList.get(i).setSelected(true);
                                bigCarEftNoList.add(bigCarEftList.get(i).getName());
                            } else {
                                Toast.makeText(context, "最多选择一个大件运输证件号！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                bigCarEftAdapter.refreshList(bigCarEftList);
            }
        });//确定，提交
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs one picked number, then sets the label and opens its detail page
                // in the same way as the single-result tap.
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText("" + bigTransportNo);
                    Uri uri = Uri.parse(bigTransportNo.substring(0, 2).equals("37") ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo);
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
     * 报告人员
     */
    private void initPeoplePopup1zf1() {
        // Reporter popup: a multi-select list from the stored "renyuan" staff list, same layout
        // and behaviour as the other staff popups.
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf1 = (RecyclerView) contentView1.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf1 = (RelativeLayout) contentView1.findViewById(R.id.rel_submit);
        resultPopupPeo1zf1 = new PopupWindow(contentView1, ListPopupWindow.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd1 = new ColorDrawable(0x000000);
        resultPopupPeo1zf1.setBackgroundDrawable(cd1);
        resultPopupPeo1zf1.setOutsideTouchable(true);
        //设置popup窗口隐藏时，屏幕恢复正常亮度
        resultPopupPeo1zf1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatListPeo1zf1 = new ArrayList<>();
        cheatAdapterPeo1zf1 = new CheckLvtongCheatAdapter(this, cheatListPeo1zf1);
        resultLinearLayoutManagerPeo1zf1 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo1zf1.setLayoutManager(resultLinearLayoutManagerPeo1zf1);
        recyclerView_cheatPeo1zf1.setAdapter(cheatAdapterPeo1zf1);
        // Fills the list before the click listener is set, so the list is ready when the popup is
        // first shown.
        setCheatResultPeo1zf1();

        cheatAdapterPeo1zf1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int p) {
                // The loop touches only position p: a selected entry is cleared and removed from
                // the selection by code, an unselected one is selected and added.
                for (int i = 0; i < cheatListPeo1zf1.size(); i++) {
                    if (p == i) {
                        if (cheatListPeo1zf1.get(i).isSelected()) {
                            cheatListPeo1zf1.get(i).setSelected(false);
                            for (int k = 0; k < addCheatListListPeo1zf1.size(); k++) {
                                if (cheatListPeo1zf1.get(i).getCode().equals(addCheatListListPeo1zf1.get(k).getCode())) {
                                    addCheatListListPeo1zf1.remove(k);
                                }
                            }
                        } else {
                            cheatListPeo1zf1.get(i).setSelected(true);
                            addCheatListListPeo1zf1.add(cheatListPeo1zf1.get(i));
                        }
                    }
                }
                cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
            }
        });//确定，提交
        rel_submitPeo1zf1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rebuilds the code and name fields from the selection, then closes the popup,
                // which restores the window alpha.
                updateCheckUpdatePeo1zf1();
                resultPopupPeo1zf1.dismiss();
            }
        });
    }

    /**
     * Parses the "renyuan" JSON into the shared listrenyuan field and turns each user into an
     * unselected entry with id as code and name as label.
     */
    private void setCheatResultPeo1zf1() {
        listrenyuan = new ArrayList<>();
        SharedPreferences str_list = getSharedPreferences("str_list", MODE_PRIVATE);
        String listStr = str_list.getString("renyuan", "");
        if (listStr != "") {

            Type type = new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType();
            listrenyuan = new Gson().fromJson(listStr, type);
        }
        // With no stored staff, the popup list stays empty.
        if (listrenyuan == null || listrenyuan.isEmpty()) {
            return;
        }
        for (int k = 0; k < listrenyuan.size(); k++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + listrenyuan.get(k).getUserId());
            cheat.setName("" + listrenyuan.get(k).getUserName());
            cheat.setSelected(false);
            cheatListPeo1zf1.add(cheat);
        }
        cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
    }

    /**
     * The builders are replaced before each rebuild, so codes from earlier confirms do not pile
     * up.
     */
    private void updateCheckUpdatePeo1zf1() {
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addCheatListListPeo1zf1 == null || addCheatListListPeo1zf1.size() == 0) {
            reportNameS.setText("请点击选择");
        } else {
            String text = "";
            // For picks named A and B with codes 3 and 5, the label becomes "A,B" after the
            // trailing comma is dropped, and the fields become "3|5|" and "A|B|".
            for (int i = 0; i < addCheatListListPeo1zf1.size(); i++) {
                text += addCheatListListPeo1zf1.get(i).getName() + ",";
                heguiCodezhifa1.append(addCheatListListPeo1zf1.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addCheatListListPeo1zf1.get(i).getName() + "|");
            }
            if (text != null && !text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
                reportNameS.setText(text);
            } else {
                reportNameS.setText("");
            }
        }
    }

    /**
     * 执行罚款人员
     */
    private void initPeoplePopup1zf() {
        // Penalty popup: a multi-select list read from the BigCarCommonOrg table instead of the
        // staff list.
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf = (RecyclerView) contentView1.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf = (RelativeLayout) contentView1.findViewById(R.id.rel_submit);
        resultPopupPeo1zf = new PopupWindow(contentView1, ListPopupWindow.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd1 = new ColorDrawable(0x000000);
        resultPopupPeo1zf.setBackgroundDrawable(cd1);
        resultPopupPeo1zf.setOutsideTouchable(true);
        //设置popup窗口隐藏时，屏幕恢复正常亮度
        resultPopupPeo1zf.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatListPeo1zf = new ArrayList<>();
        cheatAdapterPeo1zf = new CheckLvtongCheatAdapter(this, cheatListPeo1zf);
        resultLinearLayoutManagerPeo1zf = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo1zf.setLayoutManager(resultLinearLayoutManagerPeo1zf);
        recyclerView_cheatPeo1zf.setAdapter(cheatAdapterPeo1zf);
        // Replaces cheatListPeo1zf with a new list; the click listener reads the field, so it
        // indexes the list that refreshList was given.
        setCheatResultPeo1zf();

        cheatAdapterPeo1zf.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int p) {
                for (int i = 0; i < cheatListPeo1zf.size(); i++) {
                    if (p == i) {
                        if (cheatListPeo1zf.get(i).isSelected()) {
                            cheatListPeo1zf.get(i).setSelected(false);
                            for (int k = 0; k < addCheatListListPeo1zf.size(); k++) {
                                if (cheatListPeo1zf.get(i).getCode().equals(addCheatListListPeo1zf.get(k).getCode())) {
                                    addCheatListListPeo1zf.remove(k);
                                }
                            }
                        } else {
                            cheatListPeo1zf.get(i).setSelected(true);
                            addCheatListListPeo1zf.add(cheatListPeo1zf.get(i));
                        }
                    }
                }
                cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
            }
        });//确定，提交
        rel_submitPeo1zf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateCheckUpdatePeo1zf();
                resultPopupPeo1zf.dismiss();
            }
        });
    }

    /**
     * Each BigCarCommonOrg row becomes an entry with paraValue as code and paraDesc as label.
     */
    private void setCheatResultPeo1zf() {
        cheatListPeo1zf = new ArrayList<>();
        List<BigCarCommonOrg> quanpeibfb = SQLite.select().from(BigCarCommonOrg.class).queryList();
        for (int k = 0; k < quanpeibfb.size(); k++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + quanpeibfb.get(k).getParaValue());
            cheat.setName("" + quanpeibfb.get(k).getParaDesc());
            cheat.setSelected(false);
            cheatListPeo1zf.add(cheat);
        }
        cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
    }

    /**
     * Fills heGuiZhiFaName and heGuiZhiFaId in selection order, each value followed by "|"; an
     * empty selection resets the label to its placeholder.
     */
    private void updateCheckUpdatePeo1zf() {
        heGuiZhiFaName = new StringBuilder();
        heGuiZhiFaId = new StringBuilder();
        if (addCheatListListPeo1zf == null || addCheatListListPeo1zf.size() == 0) {
            zhifafaBig.setText("请点击选择");
        } else {
            String text = "";
            for (int i = 0; i < addCheatListListPeo1zf.size(); i++) {
                text += addCheatListListPeo1zf.get(i).getName() + ",";
                heGuiZhiFaName.append(addCheatListListPeo1zf.get(i).getName() + "|");
                heGuiZhiFaId.append(addCheatListListPeo1zf.get(i).getCode() + "|");
            }
            if (text != null && !text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
                zhifafaBig.setText(text);
            } else {
                zhifafaBig.setText("");
            }
        }
    }

    /**
     * 收费人员
     */
    private void initPeoplePopup1() {
        // Collector popup: the same staff list as the checker popup, but the click handler allows
        // at most one pick.
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1 = (RecyclerView) contentView1.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1 = (RelativeLayout) contentView1.findViewById(R.id.rel_submit);
        resultPopupPeo1 = new PopupWindow(contentView1, ListPopupWindow.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd1 = new ColorDrawable(0x000000);
        resultPopupPeo1.setBackgroundDrawable(cd1);
        resultPopupPeo1.setOutsideTouchable(true);
        //设置popup窗口隐藏时，屏幕恢复正常亮度
        resultPopupPeo1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatListPeo1 = new ArrayList<>();
        cheatAdapterPeo1 = new CheckLvtongCheatAdapter(this, cheatListPeo1);
        resultLinearLayoutManagerPeo1 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo1.setLayoutManager(resultLinearLayoutManagerPeo1);
        recyclerView_cheatPeo1.setAdapter(cheatAdapterPeo1);
        setCheatResultPeo1();

        cheatAdapterPeo1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int p) {
                for (int i = 0; i < cheatListPeo1.size(); i++) {
                    if (p == i) {
                        if (cheatListPeo1.get(i).isSelected()) {
                            cheatListPeo1.get(i).setSelected(false);
                            for (int k = 0; k < addCheatListListPeo1.size(); k++) {
                                if (cheatListPeo1.get(i).getCode().equals(addCheatListListPeo1.get(k).getCode())) {
                                    addCheatListListPeo1.remove(k);
                                }
                            }
                        } else {
                            // A second pick while one is held shows a toast and changes nothing;
                            // the current pick must be deselected first.
                            if (addCheatListListPeo1.size() < 1) {
                                cheatListPeo1.get(i).setSelected(true);

                                addCheatListListPeo1.add(cheatListPeo1.get(i));
                            } else {
                                Toast.makeText(context, "最多选择一个收费人员！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                cheatAdapterPeo1.refreshList(cheatListPeo1);
            }
        });//确定，提交
        rel_submitPeo1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateCheckUpdatePeo1();
                resultPopupPeo1.dismiss();
            }
        });
    }

    /**
     * Same parsing as setCheatResultPeo1zf1, and it overwrites the shared listrenyuan field again.
     */
    private void setCheatResultPeo1() {
        cheatListPeo1 = new ArrayList<>();
        SharedPreferences str_list = getSharedPreferences("str_list", MODE_PRIVATE);
        String listStr = str_list.getString("renyuan", "");
        if (listStr != "") {

            Type type = new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType();
            listrenyuan = new Gson().fromJson(listStr, type);
        }
        if (listrenyuan == null || listrenyuan.isEmpty()) {
            return;
        }
        for (int k = 0; k < listrenyuan.size(); k++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + listrenyuan.get(k).getUserId());
            cheat.setName("" + listrenyuan.get(k).getUserName());
            cheat.setSelected(false);
            cheatListPeo1.add(cheat);
        }
        cheatAdapterPeo1.refreshList(cheatListPeo1);
    }

    /**
     * Fills heguiCodePeoShoufei and its name builder; with one pick these read like "7|" and
     * "Name|". An empty selection clears the label text.
     */
    private void updateCheckUpdatePeo1() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addCheatListListPeo1 == null || addCheatListListPeo1.size() == 0) {
            collectorBig.setText("");
        } else {
            String text = "";
            for (int i = 0; i < addCheatListListPeo1.size(); i++) {
                text += addCheatListListPeo1.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addCheatListListPeo1.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addCheatListListPeo1.get(i).getName() + "|");
            }
            if (text != null && !text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
                collectorBig.setText(text);
            } else {
                collectorBig.setText("");
            }
        }
    }


    /**
     * Checker popup: a multi-select staff list; its label, VerifierBig, must hold 2 to 20
     * characters for the submit check to pass.
     */
    private void initPeoplePopup() {
        //检测员
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo = (RecyclerView) contentView1.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo = (RelativeLayout) contentView1.findViewById(R.id.rel_submit);
        resultPopupPeo = new PopupWindow(contentView1, ListPopupWindow.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd1 = new ColorDrawable(0x000000);
        resultPopupPeo.setBackgroundDrawable(cd1);
        resultPopupPeo.setOutsideTouchable(true);
        //设置popup窗口隐藏时，屏幕恢复正常亮度
        resultPopupPeo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatListPeo = new ArrayList<>();
        cheatAdapterPeo = new CheckLvtongCheatAdapter(this, cheatListPeo);
        resultLinearLayoutManagerPeo = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo.setLayoutManager(resultLinearLayoutManagerPeo);
        recyclerView_cheatPeo.setAdapter(cheatAdapterPeo);
        // Fills the list from "renyuan" before the listener is set.
        setCheatResultPeo();

        cheatAdapterPeo.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int p) {
                for (int i = 0; i < cheatListPeo.size(); i++) {
                    if (p == i) {
                        if (cheatListPeo.get(i).isSelected()) {
                            cheatListPeo.get(i).setSelected(false);
                            for (int k = 0; k < addCheatListListPeo.size(); k++) {
                                if (cheatListPeo.get(i).getCode().equals(addCheatListListPeo.get(k).getCode())) {
                                    addCheatListListPeo.remove(k);
                                }
                            }
                        } else {
                            cheatListPeo.get(i).setSelected(true);
                            addCheatListListPeo.add(cheatListPeo.get(i));
                        }
                    }
                }
                cheatAdapterPeo.refreshList(cheatListPeo);
            }
        });//确定，提交
        rel_submitPeo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateCheckUpdatePeo();
                resultPopupPeo.dismiss();
            }
        });
    }

    /**
     * Builds the checker entries from the stored staff list; with no data the popup stays empty.
     */
    private void setCheatResultPeo() {
        cheatListPeo = new ArrayList<>();
        SharedPreferences str_list = getSharedPreferences("str_list", MODE_PRIVATE);
        String listStr = str_list.getString("renyuan", "");
        if (listStr != "") {

            Type type = new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType();
            listrenyuan = new Gson().fromJson(listStr, type);
        }

        if (listrenyuan == null || listrenyuan.isEmpty()) {
            return;
        }
        for (int k = 0; k < listrenyuan.size(); k++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + listrenyuan.get(k).getUserId());
            cheat.setName("" + listrenyuan.get(k).getUserName());
            cheat.setSelected(false);
            cheatListPeo.add(cheat);
        }
        cheatAdapterPeo.refreshList(cheatListPeo);
    }

    /**
     * Fills the checker code and name builders; clearing the selection empties VerifierBig, so a
     * later submit fails its length check.
     */
    private void updateCheckUpdatePeo() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheatListListPeo == null || addCheatListListPeo.size() == 0) {
            VerifierBig.setText("");
        } else {
            String text = "";
            for (int i = 0; i < addCheatListListPeo.size(); i++) {
                text += addCheatListListPeo.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheatListListPeo.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheatListListPeo.get(i).getName() + "|");
            }
            if (text != null && !text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
                VerifierBig.setText(text);
            } else {
                VerifierBig.setText("");
            }
        }
    }

    /**
     * Non-compliance popup: a multi-select list of BigCarCommonType rows, shown only when the
     * result spinner is past position 0.
     */
    private void initCheatPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheat = (RecyclerView) contentView.findViewById(R.id.recyclerView_cheat);
        rel_submit = (RelativeLayout) contentView.findViewById(R.id.rel_submit);
        resultPopup = new PopupWindow(contentView, ListPopupWindow.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x000000);
        resultPopup.setBackgroundDrawable(cd);
        resultPopup.setOutsideTouchable(true);
        //设置popup窗口隐藏时，屏幕恢复正常亮度
        resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cheatList = new ArrayList<>();
        cheatAdapter = new CheckLvtongCheatAdapter(this, cheatList);
        resultLinearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_cheat.setLayoutManager(resultLinearLayoutManager);
        recyclerView_cheat.setAdapter(cheatAdapter);
        setCheatResult();

        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int p) {
                for (int i = 0; i < cheatList.size(); i++) {
                    if (p == i) {
                        if (cheatList.get(i).isSelected()) {
                            cheatList.get(i).setSelected(false);
                            for (int k = 0; k < addCheatListList.size(); k++) {
                                if (cheatList.get(i).getCode().equals(addCheatListList.get(k).getCode())) {
                                    addCheatListList.remove(k);
                                }
                            }
                            // The entry named "其它" controls the free-text reason row: selecting it
                            // shows the row, deselecting it hides it again.
                            if (cheatList.get(i).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.GONE);
                                reasonBuheguiview.setVisibility(View.GONE);
                            }
                        } else {
                            cheatList.get(i).setSelected(true);
                            addCheatListList.add(cheatList.get(i));
                            if (cheatList.get(i).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.VISIBLE);
                                reasonBuheguiview.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                cheatAdapter.refreshList(cheatList);
            }
        });//确定，提交
        rel_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateCheckUpdate();
                resultPopup.dismiss();
            }
        });
    }

    /**
     * Each BigCarCommonType row becomes an unselected entry with paraValue as code and paraDesc as
     * label.
     */
    private void setCheatResult() {
        cheatList = new ArrayList<>();
        List<BigCarCommonType> commonType = SQLite.select().from(BigCarCommonType.class)
                .queryList();
        for (int k = 0; k < commonType.size(); k++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + commonType.get(k).getParaValue());
            cheat.setName("" + commonType.get(k).getParaDesc());
            cheat.setSelected(false);
            cheatList.add(cheat);
        }
        cheatAdapter.refreshList(cheatList);
    }

    /**
     * Only codes go into heguiCode; names appear just in the label, e.g. "A,B".
     */
    private void updateCheckUpdate() {
        heguiCode = new StringBuilder();
        if (addCheatListList == null || addCheatListList.size() == 0) {
            unqualifiedBig.setText("请点击选择");
        } else {
            String text = "";
            for (int i = 0; i < addCheatListList.size(); i++) {
                text += addCheatListList.get(i).getName() + ",";
                heguiCode.append(addCheatListList.get(i).getCode() + "|");
            }
            if (text != null && !text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
                unqualifiedBig.setText(text);
            } else {
                unqualifiedBig.setText("");
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 0.5 dims it behind a popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * The back key does not close the screen directly; it opens the draft/discard/continue dialog.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    /**
     * The dialog returns a code that is compared with the three CancelBillDialog types; continuing
     * only logs, so the screen stays open.
     */
    private void oncancelWaybill() {
        new CancelBillDialog(EnActivity.this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer code) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == code.intValue()) {//存草稿
                    // A draft needs a plate label longer than 7 characters; otherwise a toast asks
                    // for the plate and nothing is saved.
                    if (carnumbBig.getText().toString() != null
                            && carnumbBig.getText().toString().length() > 7) {
                        saveDataAndGoBack();
                        // Finishes only when the save reached its final step; a failed save shows
                        // its own toast and keeps the form.
                        if (save) {
                            EnActivity.this.finish();
                        }
                    } else {
                        Toast.makeText(EnActivity.this, "请先填写正确的车牌号", Toast.LENGTH_LONG).show();
                    }

                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == code.intValue()) {//彻底放弃数据
                    // Discard finishes the screen without writing anything.
                    L.e("彻底放弃数据");
                    EnActivity.this.finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == code.intValue()) {//返回继续检查
                    L.e("返回继续检查");
                }
            }
        }, null).show();
    }

    /**
     * 保存当前页面的数据
     */

    private void saveDataAndGoBack() {
        // The same timestamp is the draft row's id and each image row's dataId, which links the
        // images to their draft.
        Long cuttentTime = System.currentTimeMillis();
        save = false;

        try {
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();

            //图片
            if (imageList != null && imageList.size() > 0) {
                // One ImageStorage4gg row per slot, including empty ones, storing the slot type as
                // tag together with its label, flag and path.
                for (int k = 0; k < imageList.size(); k++) {
                    CheckLvtongImage image = imageList.get(k);
                    ImageStorage4gg photoData = new ImageStorage4gg();
                    photoData.setTag(image.getType());
                    photoData.setTagName(image.getTagName());
                    photoData.setFlag(image.getFlag());
                    photoData.setImgUrl(image.getImgUrl());
                    photoData.setPlateNum(carnumbBig.getText().toString());//车牌号
                    photoData.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));//车牌颜色
                    photoData.setRemark(MyApplication.keyMap.get("id"));//数据保存人员ID
                    photoData.setDataId(cuttentTime);//数据ID
                    // insertOrReplace lets a row with an existing key be overwritten instead of
                    // failing.
                    daoSession.insertOrReplace(photoData);
                }
            }


            BigCarTemporaryData4gg data = new BigCarTemporaryData4gg();
            data.setId(cuttentTime);
            // Stores otherNum as wasteid.
            data.setWasteid("" + otherNum);
            data.setVlp(carnumbBig.getText().toString());//车牌号
            data.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));//车牌颜色
            data.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));
            data.setCheckType(1);
            data.setDetachment(MyApplication.keyMap.get("detachment"));
            data.setLoginUser(MyApplication.keyMap.get("id"));
            data.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
            // The "|"-joined builders are stored as their string form, e.g. "3|5|"; the code
            // fields are stored as 0.
            data.setOperName("" + heguiCodePeoShoufei);
            data.setOperCode(0);
            data.setCheckOperName("" + heguiCodePeoChayan);
            data.setCheckOperCode(0);
            data.setCheckTime(heyanStart);
            data.setAppReportTime(appSum);
            data.setOverrunHigh(Highint);
            data.setOverrunWeight(Weightint);
            data.setOverrunWide(Wideint);
            data.setOverrunLength(Lengthint);
            data.setOverrunOther(Otherint);
            data.setOverdescribe(overruDescribe.getText().toString());
            data.setIsOk(Contants.isCompliance(resultsBig.getSelectedItem().toString()));
            // Stores heguiCode as text, for example "2|5|", or "" when nothing was confirmed.
            data.setErrorResult(heguiCode + "");
            data.setErrorDesc("" + reasonBig.getText().toString());
            data.setIsReturn(quanfanint);
            data.setIsReport(shangbaoint);
            data.setIsReportName("" + heGuiZhiFaName);
            data.setIsReportId("" + heGuiZhiFaId);

            data.setReportTime(tvSelectedTime.getText().toString());
            data.setReportContext(reportContentBig.getText().toString());
            data.setRemark(reasonBig2.getText().toString());
            data.setReportResult(reasonBig1.getText().toString());
            data.setReportOper("" + heguiCodezhifa1);
            // The phone field is stored in passId.
            data.setPassId(phone_big.getText().toString());
            data.setGoodsName(etGoods.getText().toString());
            if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                data.setBigTransportNo(tvCardNo.getText().toString().trim());
            }
            // An exception leaves save false, so the caller keeps the screen open.
            daoSession.insert(data);
            save = true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(EnActivity.this, "保存草稿失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 删除当前车牌的暂存图片及数据
     */
    private void notifyListChange2DeleteRecord() {
        // Deletes the stored images whose plate and colour equal tempVlp and tempVlpc, then the
        // draft rows that also belong to the logged-in user; exceptions are only printed.
        try {
            daoSession.queryBuilder(ImageStorage4gg.class)
                    .where(
                            ImageStorage4ggDao.Properties.PlateNum.eq(tempVlp),
                            ImageStorage4ggDao.Properties.CarColor.eq(tempVlpc)
                    ).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(
                            BigCarTemporaryData4ggDao.Properties.Vlp.eq(tempVlp),
                            BigCarTemporaryData4ggDao.Properties.Vlpc.eq(tempVlpc),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id"))
                    ).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the plate and colour for confirmation once the keyboard reports a finished plate;
     * exceptions are only printed.
     */
    private void showDialog() {
        try {
            View diaView = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog sureDialog = new AlertDialog.Builder(this)
                    .setView(diaView)
                    .show();
            TextView chePai = (TextView) diaView.findViewById(R.id.car_check_inflate_chePai);
            chePai.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView carColor = (TextView) diaView.findViewById(R.id.car_check_inflate_carColor);
            carColor.setText(carCheckCarColor.getText().toString());
            // The background and text colour follow the same rules as the colour popup, so the
            // dialog looks like the label.
            carColor.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(carCheckCarColor.getText().toString())) {
                carColor.setTextColor(Color.BLACK);
            } else {
                carColor.setTextColor(Color.WHITE);
            }
            final TextView carAgain = (TextView) diaView.findViewById(R.id.car_check_inflate_again);
            final TextView carNext = (TextView) diaView.findViewById(R.id.car_check_inflate_next);
            carAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry closes the dialog and clears both the field and the keyboard's own
                    // buffer, so the next plate starts empty.
                    sureDialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });
            carNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Continue removes any stored DBFlow data and images for this plate and colour
                    // (the data rows also for this user), asynchronously, then closes the dialog
                    // and hides the keyboard.
                    SQLite.delete(BigCarTemporaryData.class).where(BigCarTemporaryData_Table.vlp.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString())))
                            .and(BigCarTemporaryData_Table.vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())))
                            .and(BigCarTemporaryData_Table.loginUser.eq(MyApplication.keyMap.get("id")))
                            .async()
                            .execute();
                    SQLite.delete(ImageStorage.class).where(ImageStorage_Table.plateNum.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString())))
                            .and(ImageStorage_Table.carColor.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())))
                            .async()
                            .execute();
                    sureDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes a loading dialog that is still open, then stops the keyboard's speech input; an
     * exception there is only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        try {
            carCheckKeyboard.shutDownSpeech();   //关闭语音识别
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the DaoSession, creates chaoList, sizes the top bar to the status bar height, sets the
     * title and the back button, and caps the goods field.
     */
    private void initView() {
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        chaoList = new ArrayList();
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // The top bar's height is set to getStatusBarHeight(), which lines the content up under
        // the status bar.
        params1.height = getStatusBarHeight();
        lin_top.setLayoutParams(params1);
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("入口查验");
        rel_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The on-screen back button opens the same dialog as the back key.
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
                // Text over 50 characters is cut to the first 50. The setText fires this listener
                // again with 50 characters, which passes the check, so it does not loop; pasting
                // 60 characters leaves 50.
                if (s != null && s.toString().length() > 50) {
                    Toast.makeText(EnActivity.this, "最多输入50个字", Toast.LENGTH_SHORT).show();
                    etGoods.setText(s.toString().substring(0, 50));
                }
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
}
