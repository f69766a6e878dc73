/*
 * Edits a saved inspection draft for an over-limit vehicle and then submits it. The draft row and
 * its photo rows are loaded by the intent's id and the current user id, shown in the form, and
 * later written back, deleted, or uploaded together with the photos. Choices made in five list
 * popups are kept twice: as lists of chosen items, and as pipe-joined code and name builders, and
 * only the builders reach the upload and the draft. Over-limit toggles set 0/1 fields and grow or
 * shrink chaoList, whose size gates submission. On submit each filled photo slot is compressed by
 * Luban, renamed after its slot tag, and sent in one multipart call to "overload/sendCheckInfo"
 * once the last compression finishes.
 */
package com.fenvarex.bigcar.bigcar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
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
import com.fenvarex.bigcar.service.UpdateDataIntentService;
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
import com.fenvarex.bigcar.weight.CancelBillDialog;
import com.fenvarex.bigcar.weight.CustomDialog;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EndetailsActivity extends MyBaseActivity implements View.OnClickListener {


    /**
     * Shows the chosen verifiers joined by commas. Tapping it opens the verifier popup, and its
     * text is one of the checks that must pass before a submit.
     */
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    /**
     * Position 0 hides the non-compliance block and any other position shows it. The selected
     * item's text is turned into isOk by Contants.isCompliance on submit and on save, and the
     * draft restore selects the saved isOk value directly as a position.
     */
    @BindView(R.id.results_big)
    Spinner resultsBig;
    /**
     * Shows the confirmed non-compliance reasons joined by commas, or the "请点击选择" placeholder when
     * the reason popup is confirmed with nothing selected.
     */
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    /**
     * Shows the single chosen collector. Its popup allows at most one selection.
     */
    @BindView(R.id.collector_big)
    TextView collectorBig;

    @BindView(R.id.buhegui_view)
    View buheguiView;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.checkMsg)
    Button checkMsg;

    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv1111)
    TextView detailTv1111;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.detail_tv12211)
    TextView detailTv12211;
    @BindView(R.id.detail_tv14)
    TextView detailTv14;
    @BindView(R.id.detail_tv16)
    TextView detailTv16;
    @BindView(R.id.detail_tv18)
    TextView detailTv18;
    @BindView(R.id.detail_tv13)
    TextView detailTv13;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.detail_tv17)
    TextView detailTv17;
    @BindView(R.id.detail_tv19)
    TextView detailTv19;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    /**
     * Filled with user names from the local BigCarCheckUserInfo table in initBasicdata.
     */
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;

    /**
     * Custom plate keyboard. Its maximum length is set to 8 or 7 when a plate colour is picked,
     * and its listener writes the formatted plate into carnumbBig.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;


    /**
     * Plate text. The system soft keyboard is suppressed for it, and the custom keyboard in keyboo
     * is shown instead.
     */
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    /**
     * Its text drives the plate background and text colour. Contants.getVlpInteger also turns the
     * same text into the colour code that is sent, saved and used for the length rule in
     * checkBigCarMag.
     */
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    /**
     * Items are the descriptions loaded from the "chexing" preference. mapCarType turns the
     * selected text back into the vehicle type value that is uploaded and saved.
     */
    @BindView(R.id.CarType)
    Spinner CarType;
    /**
     * The selected text is converted by Contants.getYesOrNo into isMultiProvice. On restore the
     * saved value is used directly as the position.
     */
    @BindView(R.id.CarComcode)
    Spinner CarComcode;

    @BindView(R.id.weight_big)
    EditText weightBig;
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.other_big)
    Button otherBig;
    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.text_111)
    TextView text111;
    @BindView(R.id.carce_image_recyclerView)
    RecyclerView carceImageRecyclerView;
    /**
     * Visible only while the report radio is set to yes. The same switch sets shangbaoint.
     */
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    /**
     * Container of the custom plate keyboard. It is shown when the plate field is focused or
     * tapped, and hidden when focus leaves or the plate confirm dialog is accepted.
     */
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.phone_big)
    EditText phone_big;
    /**
     * Shows the chosen transport permit number. Both the upload and the saved draft read this
     * text, not the bigTransportNo field.
     */
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    /**
     * The same view as mTvSelectedTime. Its text becomes reportTime in the upload and in the
     * draft.
     */
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;

    String ConditionExplain1;
    String Overhaul1;
    String TransmissionExplain1;
    String TransmissionType1;
    String louverExplain1;
    private Context context;
    private CheckLvtongImageAdapter imageAdapter;
    private CheckLvtongImageAdapter imageAdapter3;
    private List<CheckLvtongImage> imageList;
    private List<CheckLvtongImage> imageList3;
    /**
     * Compressed and renamed photo files gathered during one submit. It is replaced with a new
     * list at the start of each reportData call, so files from an earlier failed attempt are not
     * sent again.
     */
    private List<File> uploadList = new ArrayList<>();
    private List<CheckLvtongImage> imageListP;
    private int doneInt = 0;
    private int maxNum = 0;
    private CheckLvtongCheatAdapter cheatAdapter;
    private CheckLvtongCheatAdapter cheatAdapterPeo;
    private CheckLvtongCheatAdapter cheatAdapterPeo1;
    private CheckLvtongCheatAdapter cheatAdapterPeo1zf;
    private CheckLvtongCheatAdapter cheatAdapterPeo1zf1;
    private List<ChecLvtongkCheat> cheatList;
    private List<ChecLvtongkCheat> cheatListPeo;
    private List<ChecLvtongkCheat> cheatListPeo1;
    private List<ChecLvtongkCheat> cheatListPeo1zf;
    private List<ChecLvtongkCheat> cheatListPeo1zf1;
    private StringBuilder heguiCode = new StringBuilder();//不合规原因
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();//收费人员
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder();//收费人员
    private StringBuilder heguiCodePeoChayan = new StringBuilder();//检验人员
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();//检验人员
    private StringBuilder heGuiZhiFaName = new StringBuilder();//上报机构
    private StringBuilder heGuiZhiFaId = new StringBuilder();//上报机构
    private StringBuilder heguiCodezhifa1 = new StringBuilder();//上报人员
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();//上报人员
    private RecyclerView check_image_recyclerView;
    private RecyclerView check_image_recyclerView3;
    private RecyclerView recyclerView_cheat;
    private RecyclerView recyclerView_cheatPeo, recyclerView_cheatPeo1, recyclerView_cheatPeo1zf, recyclerView_cheatPeo1zf1;
    private PopupWindow resultPopup, resultPopupPeo, resultPopupPeo1, resultPopupPeo1zf, resultPopupPeo1zf1;
    private LinearLayoutManager resultLinearLayoutManager, resultLinearLayoutManagerPeo, resultLinearLayoutManagerPeo1, resultLinearLayoutManagerPeo1zf, resultLinearLayoutManagerPeo1zf1;
    /**
     * Maps a reason code to its description. Only setCheatResult builds it, so it stays null when
     * the draft already held reasons.
     */
    Map<String, String> map4hegui;
    private RelativeLayout rel_back, rel_main, rel_submit, rel_submitPeo, rel_submitPeo1, rel_submitPeo1zf, rel_submitPeo1zf1;
    private LinearLayout lin_top;
    private TextView tv_title;
    private ImageView backIm = null;
    /**
     * Saved vehicleType value to CarType spinner position, filled in onCreate.
     */
    Map<Integer, Integer> map4CarType;
    List<BigCarCheckUserInfo> list1;
    List<BigCarCheckUserInfo> listrenyuan;
    List<BigCarCommonOrg> listjigou = new ArrayList<>();
    List<BigCarCommonModel> listchexing;
    List<BigCarTemporaryData4gg> listtemdata;

    /**
     * Vehicle type description to value. Built from the same list as the CarType spinner, so the
     * selected item's text is always a key unless two descriptions repeat, in which case the later
     * value wins.
     */
    Map<String, Integer> mapCarType;
    Map<String, String> mapReport;
    List adhegui;
    /**
     * Holds one "1" per over-limit option that is switched on. Because every entry is equal,
     * remove("1") drops exactly one entry and the size equals the number of options on. For
     * example, weight and length on gives size 2. The submit refuses when the size is 0.
     */
    private List chaoList;
    /**
     * 0/1 values sent as overrunWeight, overrunHigh, overrunWide, overrunLength, overrunOther,
     * isReturn and isReport, and stored with the same meaning in the draft.
     */
    private int Weightint = 0, Highint = 0, Wideint = 0, Lengthint = 0, Otherint = 0, quanfanint = 0, shangbaoint = 0;
    private String heyanStart = "";//核验开始时间
    private String appSum = "";//上报时间
    private String sumTime = "";

    /**
     * Counter for the tag and type of extra "其他" photo slots. It starts at 101, is restored from
     * the draft's wasteid column, and goes up by one each time an extra slot is filled, so new
     * slots get numbers above every earlier one.
     */
    private int otherNum = 101;
    String[] ashegui;
    /**
     * colorStr split in its given order. The colour popup uses the same split, so a click position
     * indexes this array directly.
     */
    private String[] colorList;
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    /**
     * Colour picker anchored under the colour text. It is modal, so a touch outside closes it
     * without a choice.
     */
    private ListPopupWindow listPopupWindow;
    private String tempVlp = "";
    private int tempVlpc = 0;
    /**
     * Primary key of the draft row and the DataId of its photo rows. 0 means no draft was passed,
     * and the restore then stops with a toast.
     */
    private Long id;
    /**
     * Assigned only in initTempData4gg, after the id check and before the draft query.
     */
    DaoSession daoSession;
    private List<ImageStorage4gg> ImageStorage4ggList;
    /**
     * Loading dialog created on submit. It is closed through mHandler on every failure path, and
     * in onDestroy.
     */
    private Dialog mDialog;

    /**
     * 车牌颜色对应的背景
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();

    //图片
    private int takePhotoTag = 0;//当前拍照的位置
    private int huoWuIndex = 0;//货物照序号
    private int zhengJuIndex = 0;//证据照序号
    /**
     * Each flag is true while its option is off, so the next tap turns it on. With no draft
     * restored they all start false, and the first tap then runs the "off" branch; removing from
     * an empty chaoList changes nothing.
     */
    private Boolean overweightBOO = false, overheightBOO = false, overwideBOO = false, overlengthBOO = false,
            overotherBOO = false;

    /**
     * Items currently ticked in each popup. The matching updateCheckUpdate method rebuilds the
     * code and name builders from these lists only when the popup's confirm row is tapped.
     */
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo1 = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo1zf = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo1zf1 = new ArrayList<>();
    private TextView titaol = null;

    /**
     * initView runs before the listeners and initBasicdata because it creates chaoList. The draft
     * restore at the end of initBasicdata overwrites the defaults set here, including the image
     * list built by updateImage when the draft has photo rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endetails);
        ButterKnife.bind(this);
        context = this;
        startService(new Intent(context, UpdateDataIntentService.class));
        // 获得时间
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Taken once here, so checkTime in both the upload and the saved draft is the moment this
        // screen opened, not the submit time. Reopening a draft gives a new value.
        heyanStart = sDateFormat.format(new java.util.Date());

        // The time row is the only view given this activity as its OnClickListener, which is why
        // onClick opens the picker without checking the view.
        findViewById(R.id.ll_time).setOnClickListener(this);
        // Must be assigned before initTimerPicker and initTempData4gg write the time text through
        // it.
        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);

        initView();
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        check_image_recyclerView3 = (RecyclerView) findViewById(R.id.carce_image_recyclerView);

        resultsBig.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//不合规
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the compliant entry. Any other position shows the non-compliance
                // reason row and its divider.
                if (i == 0) {//符合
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

        // Maps a saved vehicleType value to a CarType spinner position: 0 goes to 0, 11 to 16 go
        // to 1 to 6, and 21 to 26 go to 7 to 12. A draft with vehicleType 23 selects position 9.
        // The positions refer to the order of the list loaded from the "chexing" preference in
        // initBasicdata.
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
        //设置车牌颜色背景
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

        //是否上报
        weifaRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The report details block and shangbaoint always change together, so the upload's
                // isReport matches what the user sees.
                if (checkedId == weifaokBig.getId()) {
                    //上报信息
                    reportAllBig.setVisibility(View.VISIBLE);
                    shangbaoint = 1;
                } else if (checkedId == weifanoBig.getId()) {
                    reportAllBig.setVisibility(View.GONE);
                    shangbaoint = 0;
                }
            }
        });
        //是否劝返
        quanfanRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Drives isReturn. setChecked calls made during the draft restore also land here.
                if (checkedId == okBig.getId()) {
                    quanfanint = 1;
                } else if (checkedId == noBig.getId()) {
                    quanfanint = 0;
                }
            }
        });

        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String chePai) {
                // Called on every key press.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(chePai));

                // A changed plate invalidates any chosen transport permit. The selection, the
                // stored number and its label are cleared on each keystroke so that a permit found
                // for one plate cannot be submitted with another.
                bigCarEftNoList.clear();
                bigTransportNo = "";
                tvCardNo.setText("");
            }


            @Override
            public void onSuccess(String chePai) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(chePai));
                try {
                    // When the keyboard reports a complete plate, a confirm dialog shows the plate
                    // with its colour before any local records are cleared.
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Sets text, background and text colour together, so the plate preview always
                // matches the chosen colour.
                carCheckCarColor.setText(colorList[pos]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[pos]));
                // Whole colour names are matched. Names in this list get black text and all others
                // get white.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知").contains(colorList[pos])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // Substring test against a joined string. Of the names in colorStr, only 渐变绿色, 绿色
                // and 黄绿双拼 occur in it, so those three allow 8 characters and all others allow 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[pos]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });

        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus the system keyboard is hidden and input type is set to TYPE_NULL so it
                // does not reappear. The custom keyboard container is shown instead, and it is
                // hidden again when focus leaves.
                if (b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);//强制隐藏键盘
                    carnumbBig.setInputType(InputType.TYPE_NULL); // disable soft input
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });

        imageList = new ArrayList<>();
        imageList3 = new ArrayList<>();
        // Three-column grids for the photo slots.
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));//三列网格
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());

        check_image_recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));//三列网格
        check_image_recyclerView3.setItemAnimator(new DefaultItemAnimator());

        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        imageAdapter3 = new CheckLvtongImageAdapter(this, imageList3);
        check_image_recyclerView.setAdapter(imageAdapter);
        check_image_recyclerView3.setAdapter(imageAdapter3);
        updateImage();
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Whatever tag the slot holds, takePhotoTag ends up equal to the adapter
                    // position, so onActivityResult always indexes the slot that was tapped.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }
                    // When StringUtils.isValidate accepts the slot's path, request 99 opens
                    // Select_or_Picture_Activity. Otherwise request 98 opens PicManagementActivity
                    // with this one slot, and an empty list coming back means the photo was
                    // removed.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        Intent intent = new Intent(EndetailsActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        Intent intent = new Intent(EndetailsActivity.this, PicManagementActivity.class);
                        ArrayList picList = new ArrayList<>();
                        picList.add(imageList.get(position));
                        intent.putParcelableArrayListExtra("picList", picList);
                        startActivityForResult(intent, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //初始化基础数据
        initBasicdata();
    }

    /**
     * Routes all ButterKnife-bound clicks. The return arrow closes the screen directly, unlike the
     * back key and rel_back, which open the save or discard dialog first.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.zhifafa_big, R.id.other_big, R.id.overhei_big, R.id.overwide_big,
            R.id.overlongt_big, R.id.overweight_big, R.id.reportNameS, R.id.details_fanhuiimg,
            R.id.checkMsg, R.id.carnumb_big, R.id.collector_big, R.id.Verifier_big,
            R.id.buhegui, R.id.car_check_carColor, R.id.btn_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.details_fanhuiimg:
                finish();
                break;
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;
            case R.id.carnumb_big:
                // Tapping the plate field shows the custom keyboard even when it already has
                // focus, because the focus listener only fires on focus changes.
                carnumbBig.setInputType(InputType.TYPE_NULL); // disable soft input
                keyboo.setVisibility(View.VISIBLE);
                break;
            // Toggle for over-width. When overwideBOO is true the option turns on: a "1" is added
            // to chaoList, Wideint becomes 1 and the button gets the selected look. Otherwise it
            // turns off and one "1" is removed. Each toggle changes chaoList by exactly one entry.
            case R.id.overwide_big:
                if (overwideBOO) {
                    chaoList.add("1");
                    overwideBOO = false;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overwideBig.setTextColor(stateList1);
                    Wideint = 1;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overwideBOO = true;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overwideBig.setTextColor(stateList1);
                    Wideint = 0;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            // Same toggle as overwide_big, for over-height, with Highint and overheightBOO.
            case R.id.overhei_big:
                if (overheightBOO) {
                    chaoList.add("1");
                    overheightBOO = false;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overheiBig.setTextColor(stateList1);
                    Highint = 1;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overheightBOO = true;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overheiBig.setTextColor(stateList1);
                    Highint = 0;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            // Same toggle as overwide_big, for over-length, with Lengthint and overlengthBOO.
            case R.id.overlongt_big:
                if (overlengthBOO) {
                    chaoList.add("1");
                    overlengthBOO = false;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overlongtBig.setTextColor(stateList1);
                    Lengthint = 1;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overlengthBOO = true;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overlongtBig.setTextColor(stateList1);
                    Lengthint = 0;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            // Same toggle as overwide_big, for over-weight, with Weightint and overweightBOO.
            case R.id.overweight_big:
                if (overweightBOO) {
                    chaoList.add("1");
                    overweightBOO = false;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(stateList1);
                    Weightint = 1;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overweightBOO = true;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(stateList1);
                    Weightint = 0;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            // Same toggle for "other". It also shows or hides the free-text description row, whose
            // text is sent as overrunDesc whether the row is visible or not.
            case R.id.other_big:
                if (overotherBOO) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(stateList1);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    OverdescriptionView.setVisibility(View.VISIBLE);
                    Overdescription.setVisibility(View.VISIBLE);
                } else {
                    chaoList.remove("1");
                    overotherBOO = true;
                    ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    otherBig.setTextColor(stateList1);
                    Otherint = 0;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                    OverdescriptionView.setVisibility(View.GONE);
                    Overdescription.setVisibility(View.GONE);
                }
                break;
            case R.id.checkMsg:
                checkBigCarMag();
                break;
            case R.id.buhegui:
                // Each popup dims the window to half alpha. Its dismiss listener restores full
                // alpha, whether it closes through its confirm row or through an outside touch.
                backgroundAlpha(0.5f);
                resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.Verifier_big:
                backgroundAlpha(0.5f);
                resultPopupPeo.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.collector_big:
                backgroundAlpha(0.5f);
                resultPopupPeo1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.zhifafa_big:
                backgroundAlpha(0.5f);
                resultPopupPeo1zf.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.reportNameS:
                backgroundAlpha(0.5f);
                resultPopupPeo1zf1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            case R.id.btn_report:
                // The report time is stamped on every submit tap, before validation, so a draft
                // saved after a failed submit keeps that tap's time as appReportTime.
                appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                // All three MyUtil checks run in order and && stops at the first that fails, so at
                // most one of their messages appears. The photo and over-limit checks below still
                // run after a failure here.
                boolean isOK = MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14)
                        && MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20)
                        && MyUtil.isNotEmpty4Text(context, phone_big, "请输入正确的手机号", 11, 11);
                // The first seven slots are the fixed required photos from updateImage. Any one of
                // them without a path stops the submit before chaoList or isOK are considered.
                if (imageList != null && imageList.size() > 0) {
                    for (int a = 0; a < 7; a++) {
                        if (TextUtils.isEmpty(imageList.get(a).getImgUrl())) {
                            Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }

                // At least one over-limit option must be on. Only then does a failed isOK silently
                // stop the submit, since its own message was already shown.
                if (chaoList.size() > 0) {
                    if (isOK) {
                        mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");

                        // The loading dialog is created before this guard, and the guard only
                        // decides whether reportData runs.
                        if (!MyUtil.isFastDoubleClick()) {

                            reportData();

                        }
                    }

                } else {
                    Toast.makeText(context, "请选择超限选项", Toast.LENGTH_LONG).show();
                }


                break;
        }
    }

    /**
     * Chosen permit number, set from the permit popup or from the draft, and cleared on plate
     * edits and new lookups. The upload and the saved draft read tvCardNo instead.
     */
    private String bigTransportNo = "";

    /**
     * Looks up valid transport permits for the current plate. The plate length is checked first,
     * then the previous results and selection are cleared, and on success each returned
     * bigTransportNo becomes one row of the permit popup.
     */
    private void checkBigCarMag() {
        L.e("查询");
        // Spaces are removed and letters upper-cased, so the length rule counts only plate
        // characters, whatever spacing the formatter put in the field.
        final String vlp = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int vlpc = Contants.getVlpInteger(carCheckCarColor.getText().toString());

        // Colour codes 4, 5 and 11 require exactly 8 characters and every other code exactly 7. A
        // 7-character plate with code 4 is therefore rejected here before any request is sent.
        if (vlpc == 4 || vlpc == 5 || vlpc == 11) {
            if (vlp.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (vlp.length() != 7) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        final HashMap<String, String> map = new HashMap<>();
        map.put("vehPlate", vlp);
        map.put("token", MyApplication.keyMap.get("ssoToken"));


        MyOKHttp instance = MyOKHttp.getInstance(this);

        // The old results, the chosen number, its label and the selection list are all cleared
        // before the request, so a failed lookup leaves no permit attached to this plate.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");
        if (bigCarEftNoList != null) {
            bigCarEftNoList.clear();
        }
        showLoading();
        instance.requestJSONObject("overload/queryEffectiveBigvehicleInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                L.e("大件车预约信息" + jsonObject);
                // Only code 200 is read as data. Each element of "data" becomes an unselected row
                // named by its bigTransportNo, and elements without that key give rows with empty
                // names.
                if (jsonObject.optInt("code") == 200) {
                    try {
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int a = 0; a < array.length(); a++) {
                            JSONObject object = array.optJSONObject(a);
                            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                            cheat.setName(object.optString("bigTransportNo"));
                            cheat.setSelected(false);
                            bigCarEftList.add(cheat);
                        }
                        bigCarEftAdapter.refreshList(bigCarEftList);

                        if (bigCarEftList.size() == 0) {
                            Toast.makeText(context, "暂无大件车预约信息", Toast.LENGTH_SHORT).show();
                        } else {
                            // The popup is shown 150 ms later through a Handler rather than at
                            // once. The window is dimmed in the same step, so dim and popup appear
                            // together.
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
                    // A non-200 body shows the server's "msg" when it has one, otherwise a fixed
                    // failure message.
                    if (jsonObject.optString("msg") != null && !jsonObject.optString("msg").isEmpty()) {
                        showToast(jsonObject.optString("msg"));
                    } else {
                        Toast.makeText(EndetailsActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                if (msg != null && !msg.isEmpty()) {
                    showToast(msg);
                } else {
                    Toast.makeText(EndetailsActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Checks that every filled slot's file still exists, then starts one Luban compression per
     * filled slot. The upload itself is sent from inside the compression callbacks.
     */
    private void reportData() {
        uploadList = new ArrayList<>();
        maxNum = 0;
        // maxNum counts every slot with a non-empty path, optional ones included, and doneInt
        // counts finished compressions. Both are reset here, together with uploadList, so a new
        // tap after a failed attempt starts counting from zero. A path whose file is gone stops
        // the submit and closes the loading dialog.
        doneInt = 0;
        // This pass finishes before any compression starts, so a missing file stops the submit
        // with nothing compressed, and maxNum is final before the first callback compares against
        // it.
        for (int m = 0; m < imageList.size(); m++) {
            if (!TextUtils.isEmpty(imageList.get(m).getImgUrl())) {
                if (!new File(imageList.get(m).getImgUrl()).exists()) {
                    // Message 2 closes the loading dialog 500 ms later. The return leaves
                    // uploadList empty and doneInt at 0.
                    mHandler.sendEmptyMessageDelayed(2, 500);
                    Toast.makeText(getApplicationContext(), imageList.get(m).getTagName() + "对应的图片可能被删除，请检查后上传！", Toast.LENGTH_LONG).show();
                    return;
                }
                maxNum++;
            }
        }
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File file = new File(imageList.get(i).getImgUrl());
                L.e("file" + file);
                if (file.exists()) {
                    // Only slots with a path reach here, and their files were just checked, so
                    // each compression started matches one count in maxNum.
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File compressFile) {
                                    if (compressFile != null) {
                                        try {
                                            StringBuilder name = new StringBuilder();

                                            // The uploaded file name is the slot tag, then "#",
                                            // then "." and the compressed file's extension. A slot
                                            // with tag 3 whose compressed file is "abc.jpg" is
                                            // sent as "3#.jpg", so the upload ties each file to
                                            // its slot by tag.
                                            name.append(temp.getTag()).append("#");//服务器名字
                                            // With keyMap null no file is added for this slot, but
                                            // doneInt still counts it below, so the upload can go
                                            // out with fewer files than maxNum.
                                            if (MyApplication.keyMap != null) {
                                                Thread.sleep(100);
                                                String[] str = compressFile.getName().split("/");
                                                // getName has no "/" in it, so the first split keeps
                                                // the whole name. Index 1 after splitting on "." is
                                                // the text between the first and second dots.
                                                name.append(".").append(str[str.length - 1].split("\\.")[1]);
                                                L.e("========name.toString()" + name.toString());

                                                // Replacing the name inside the absolute path
                                                // renames the file in its own directory. Only a file
                                                // that exists after renameTo is added, so a failed
                                                // rename still counts as done but sends no file.
                                                File file1 = new File(compressFile.getAbsolutePath().replace(compressFile.getName(), name.toString()));
                                                compressFile.renameTo(file1);
                                                if (file1.exists()) {
                                                    uploadList.add(file1);
                                                }
                                            }
                                            doneInt++;
                                            // The request is built only in the callback that
                                            // brings doneInt up to maxNum, so every photo that
                                            // compressed and renamed is already in uploadList.
                                            // Luban reports each photo through its own callback,
                                            // and whichever finishes last sends. If Luban calls
                                            // onError, doneInt stays below maxNum and no request
                                            // goes out on this attempt. onError only closes the
                                            // loading dialog and shows a toast.
                                            if (doneInt == maxNum) {
                                                // Built only once per submit, by the last callback
                                                // to finish. Every field is read from the form at
                                                // this moment, so edits made while the photos
                                                // compress are included.
                                                final HashMap params = new HashMap<>();
                                                params.put("token", MyApplication.keyMap.get("ssoToken"));
                                                params.put("wasteid", SPUtils.getWasteid(context));
                                                params.put("vehiclePlate", carnumbBig.getText().toString());
                                                params.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                                // The spinner's text is the mapCarType key, so this
                                                // sends the vehicle type value and not its
                                                // description.
                                                params.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));
                                                params.put("checkType", "1");
                                                params.put("detachment", MyApplication.keyMap.get("detachment"));
                                                params.put("loginUser", MyApplication.keyMap.get("id"));
                                                params.put("isMultiProvice", Contants.getYesOrNo(CarComcode.getSelectedItem().toString()) + "");
                                                params.put("goodsName", etGoods.getText().toString() + "");
                                                // The selection builders are passed as they are and
                                                // hold pipe-joined values with a trailing "|". One
                                                // collector with id 12 is sent as "12|", and an
                                                // empty selection as "".
                                                params.put("operId", heguiCodePeoShoufei);
                                                params.put("operName", heguiCodePeoShoufeiName);
                                                params.put("checkOperId", heguiCodePeoChayan);
                                                params.put("checkOperName", heguiCodePeoChayanName);
                                                params.put("checkTime", heyanStart);
                                                params.put("appReportTime", appSum);
                                                params.put("overrunHigh", Highint);
                                                params.put("overrunWeight", Weightint);
                                                params.put("overrunWide", Wideint);
                                                params.put("overrunLength", Lengthint);
                                                params.put("overrunOther", Otherint);
                                                params.put("overrunDesc", overruDescribe.getText().toString());
                                                params.put("isOk", Contants.isCompliance(resultsBig.getSelectedItem().toString()) + "");
                                                // Reason codes pipe-joined by updateCheckUpdate or
                                                // the draft restore, for example "3|5|".
                                                params.put("errorResult", heguiCode);
                                                params.put("errorDesc", reasonBig.getText().toString());
                                                params.put("isReturn", quanfanint);
                                                params.put("isReport", shangbaoint);
                                                params.put("isReportName", heGuiZhiFaName + "");
                                                params.put("isReportId", heGuiZhiFaId + "");
                                                params.put("reportTime", tvSelectedTime.getText().toString() + ":00");
                                                params.put("reportOperId", heguiCodezhifa1);
                                                params.put("reportOperName", heguiCodezhifa1Name );
                                                params.put("reportContext", reportContentBig.getText().toString());
                                                params.put("reportResult", reasonBig1.getText().toString());
                                                params.put("remark", reasonBig2.getText().toString());
                                                params.put("phone", phone_big.getText().toString());

                                                // A blank permit label sends bigTransportNo as null,
                                                // otherwise the trimmed label.
                                                if(TextUtils.isEmpty(tvCardNo.getText().toString().trim())){
                                                    params.put("bigTransportNo",  null);

                                                }else{
                                                    params.put("bigTransportNo",  tvCardNo.getText().toString().trim());

                                                }


                                                MyOKHttp instance = MyOKHttp.getInstance(context);
                                                // 日志中不输出登录令牌
                                                HashMap logParams = new HashMap(params);
                                                logParams.remove("token");
                                                L.e("==map==" + logParams);
                                                instance.upLoadFile("overload/sendCheckInfo", params, uploadList, new OKHttpCallBack<String>() {
                                                    @Override
                                                    public void onSucess(String s) {
                                                        try {
                                                            // Only a body whose "code" is 200 counts as success.
                                                            // Only on success are the draft rows deleted,
                                                            // observers notified and the screen closed. Any other
                                                            // body is parsed as JSON so that its "msg" can be shown.
                                                            if (!TextUtils.isEmpty(s) && new JSONObject(s).optInt("code") == 200) {
                                                                EndetailsActivity.this.notifyListChange2DeleteRecord();

                                                                NoticeObserver.getInstance().notifyObservers(1);/*发出数据更新通知*/

                                                                Toast.makeText(EndetailsActivity.this.context, "上报成功！", Toast.LENGTH_SHORT).show();

                                                                EndetailsActivity.this.finish();

                                                            } else {

                                                                if (!TextUtils.isEmpty(s)) {
                                                                    String msg = new JSONObject(s).optString("msg");
                                                                    if (!TextUtils.isEmpty(msg)) {
                                                                        Toast.makeText(EndetailsActivity.this.context, msg, Toast.LENGTH_SHORT).show();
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
                                                    public void onFailure(String s) {
                                                        // The loading dialog is closed on network failure,
                                                        // and the server text is shown when there is any.
                                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                                        if (!TextUtils.isEmpty(s)) {
                                                            Toast.makeText(EndetailsActivity.this.context, s, Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                        }
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            // An exception while renaming or building the request
                                            // lands here. If it happens before doneInt++, this
                                            // photo never counts, doneInt cannot reach maxNum, and
                                            // no request goes out on this attempt.
                                            e.printStackTrace();
                                            mHandler.sendEmptyMessageDelayed(2, 500);
                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // One failed compression leaves doneInt short of maxNum, so no
                                    // request is sent even if the other photos finish.
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                            }).launch();
                }
            }
        }
    }

    /**
     * Created with the looper of the thread that builds the activity, so the delayed close
     * messages run there. Codes 1 and 2 both close the loading dialog, and every caller in this
     * class sends 2 after 500 ms.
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

    /**
     * Handles the photo screens. Requests 99 and 98 act on imageList at index takePhotoTag, which
     * the slot click listener set just before starting them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 99:
                try {
                    // data can be null when the picker returns nothing; the resulting exception is
                    // caught below and the slot stays as it was.
                    List<Photo> plist = data.getParcelableArrayListExtra("picList");
                    if (plist != null && plist.size() > 0) {
                        String url = plist.get(0).getPath();
                        int flag = imageList.get(takePhotoTag).getFlag();
                        CheckLvtongImage step = imageList.get(takePhotoTag);
                        // Flag 1 marks the open "其他" slot. Filling it renames it to "重要信息" and
                        // appends a new empty flag-1 slot, so there is always one free extra slot
                        // at the end of the list.
                        if (flag == 1) {
                            step.setImgUrl(url);
                            if (flag == 1) {
                                huoWuIndex++;
                                step.setTagName("重要信息");

                                CheckLvtongImage step11 = new CheckLvtongImage();
                                step11.setFlag(flag);
                                step11.setTagName("其他");
                                step11.setImgUrl("");
                                // The new slot's tag and type come from the counter after the
                                // increment. With the starting value 101, the first extra photo
                                // adds a slot tagged 102, and the next one adds 103.
                                otherNum++;
                                step11.setTag(otherNum);
                                step11.setType(otherNum);
                                imageList.add(step11);

                                imageAdapter.refreshList(imageList);
                            }
                        } else {
                            // Fixed slots only take the new path. Their tag, name and count stay
                            // as they are.
                            step.setImgUrl(url);
                            imageAdapter.refreshList(imageList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 98:
                List<Photo> managedPhotos = data.getParcelableArrayListExtra("picList");
                // An empty list back from the manager means the photo was removed. The slot index
                // is checked against the list size first.
                if (managedPhotos == null || managedPhotos.size() == 0) {
                    if (imageList.size() >= takePhotoTag + 1) {
                        // Indexes 0 to 6 are the fixed required slots, so they are kept and only
                        // their path is cleared. Extra slots past index 6 are removed entirely.
                        if (takePhotoTag > 6) {
                            imageList.remove(takePhotoTag);
                        } else {
                            CheckLvtongImage step = imageList.get(takePhotoTag);
                            step.setImgUrl("");
                        }
                        imageAdapter.refreshList(imageList);
                    }
                }
                break;

            case 983:
                List<Photo> managedPhotos3 = data.getParcelableArrayListExtra("picList");
                if (managedPhotos3 == null || managedPhotos3.size() == 0) {
                    if (imageList3.size() >= takePhotoTag + 1) {
                        if (takePhotoTag > 6) {
                            imageList3.remove(takePhotoTag);
                        } else {
                            CheckLvtongImage step = imageList3.get(takePhotoTag);
                            step.setImgUrl("");
                        }
                        imageAdapter3.refreshList(imageList3);
                    }
                }
                break;

            case 993:
                try {
                    List<Photo> plist = data.getParcelableArrayListExtra("picList");
                    if (plist != null && plist.size() > 0) {
                        String url = plist.get(0).getPath();
                        L.e("flag" + imageList3.get(takePhotoTag).getFlag());
                        int flag = imageList3.get(takePhotoTag).getFlag();
                        L.e("flag" + flag);
                        CheckLvtongImage step = imageList3.get(takePhotoTag);
                        if (flag == 1 || flag == 2) {
                            step.setImgUrl(url);
                            if (flag == 1) {
                                huoWuIndex++;
                                step.setTagName("货物照" + huoWuIndex);

                                CheckLvtongImage step11 = new CheckLvtongImage();
                                step11.setTag(imageList.size());
                                step11.setFlag(flag);
                                step11.setTagName("货物照");
                                step11.setImgUrl("");
                                step11.setType(24);
                                imageList3.add(step11);

                                imageAdapter3.refreshList(imageList3);
                            } else if (flag == 2) {
                                zhengJuIndex++;
                                step.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));

                                CheckLvtongImage step11 = new CheckLvtongImage();
                                step11.setTag(imageList3.size());
                                step11.setFlag(flag);
                                step11.setTagName("证据照");
                                step11.setImgUrl("");
                                step11.setType(31);
                                imageList3.add(step11);

                                imageAdapter3.refreshList(imageList3);
                            }
                        } else {
                            step.setImgUrl(url);
                            imageAdapter3.refreshList(imageList3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Builds the default photo slots. Tags 0 to 6 and types 1 to 7 with flag 0 are the seven
     * required photos checked on submit. They are followed by one open "其他" slot with flag 1 and
     * tag 7.
     */
    private void updateImage() {
        CheckLvtongImage step = new CheckLvtongImage();
        step.setFlag(0);
        step.setTagName("车头照");
        step.setTag(0);
        step.setType(1);
        imageList.add(step);

        CheckLvtongImage step1 = new CheckLvtongImage();
        step1.setFlag(0);
        step1.setTagName("货物照");
        step1.setTag(1);
        step1.setType(2);
        imageList.add(step1);

        CheckLvtongImage step2 = new CheckLvtongImage();
        step2.setFlag(0);
        step2.setTagName("车尾照");
        step2.setTag(2);
        step2.setType(3);
        imageList.add(step2);

        CheckLvtongImage step3 = new CheckLvtongImage();
        step3.setFlag(0);
        step3.setTag(3);
        step3.setTagName("称重照");
        step3.setType(4);
        imageList.add(step3);

        CheckLvtongImage step4 = new CheckLvtongImage();
        step4.setFlag(0);
        step4.setTagName("行驶证照\n正面");
        step4.setTag(4);
        step4.setType(5);
        imageList.add(step4);

        CheckLvtongImage step5 = new CheckLvtongImage();
        step5.setFlag(0);
        step5.setTagName("行驶证照\n反面");
        step5.setTag(5);
        step5.setType(6);
        imageList.add(step5);

        CheckLvtongImage step6 = new CheckLvtongImage();
        step6.setFlag(0);
        step6.setTagName("超限车辆通行证");
        step6.setTag(6);
        step6.setType(7);
        imageList.add(step6);
        CheckLvtongImage step11 = new CheckLvtongImage();
        step11.setFlag(1);
        step11.setTagName("其他");
        step11.setTag(7);
        // Its type follows otherNum, which is 101 here, so the open slot gets type 102.
        step11.setType(otherNum + 1);
        imageList.add(step11);
        imageAdapter.refreshList(imageList);
    }

    /**
     * Loads the lists behind the spinners and popups, builds the five popups, sets up the time
     * picker, restores the draft named by the intent, and finally builds the permit popup.
     */
    private void initBasicdata() {
        listchexing = new ArrayList<>();
        mapCarType = new HashMap<>();
        mapReport = new HashMap<>();
        SharedPreferences preferences = getSharedPreferences("str_list", MODE_PRIVATE);
        String shuju = preferences.getString("chexing", "");
        // When the key is missing, getString returns the given "" literal, the test is false and
        // listchexing stays the empty list, leaving CarType with no items.
        if (shuju != "") {
            Gson gson = new Gson();
            listchexing = gson.fromJson(shuju, new TypeToken<List<BigCarCommonModel>>() {
            }.getType());
        }

        List list = new ArrayList();
        for (int i = 0; i < listchexing.size(); i++) {
            list.add("" + listchexing.get(i).getParaDesc());
            // The spinner shows descriptions and mapCarType maps each one back to its value, so
            // the same text is used to look up the value on submit and on save.
            mapCarType.put(listchexing.get(i).getParaDesc(), listchexing.get(i).getParaValue());
        }

        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_spinner, R.id.spinner_text, list);
        CarType.setAdapter(adapter);

        // Reads the local user table. This local list shadows the list1 field, which stays
        // unassigned.
        List<BigCarCheckUserInfo> list1 = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        List list2 = new ArrayList();
        for (int i = 0; i < list1.size(); i++) {
            list2.add("" + list1.get(i).getUserName());
            mapReport.put(list1.get(i).getUserName(), list1.get(i).getUserId());
        }

        ArrayAdapter adapter1 = new ArrayAdapter(this, R.layout.item_spinner, R.id.spinner_text, list2);
        baogaoP.setAdapter(adapter1);

        // The popups must exist before initTempData4gg, because the restore appends items to their
        // lists and refreshes their adapters.
        initCheatPopup();
        initPeoplePopup();
        initPeoplePopup1();
        initPeoplePopup1zf();
        initPeoplePopup1zf1();
        //时间选择器
        initTimerPicker();
        // "vlp" and "vlpc" are passed on to initTempData4gg. A missing "id" extra gives 0, and the
        // restore then refuses with a toast.
        Intent intent = getIntent();
        tempVlp = intent.getStringExtra("vlp");
        tempVlpc = intent.getIntExtra("vlpc", 0);
        id = intent.getLongExtra("id", 0L);
        initTempData4gg(tempVlp, tempVlpc);

        // Built after the restore, so a permit number restored into bigCarEftNoList is already
        // selected when this popup is first used.
        initBigCarEft();
    }

    /**
     * Holds the chosen permit number. The item handler keeps it to at most one entry.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();

    private PopupWindow bigCarEftPopup;
    private RelativeLayout bigCarSubmit;
    private RecyclerView bigCarEftRecyclerView;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    /**
     * Rows from the last permit lookup, each named by its bigTransportNo.
     */
    private List<ChecLvtongkCheat> bigCarEftList;
    private LinearLayoutManager bigCarEftLinearLayout;

    //大件车的
    private void initBigCarEft() {
        // Builds the permit popup on the shared popup_cheat layout. The window is full screen and
        // not focusable, with a transparent background. A touch outside it closes it, and closing
        // always restores the window alpha.
        View itemView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = (RelativeLayout) itemView.findViewById(R.id.rel_submit);
        bigCarEftPopup = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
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
        bigCarEftLinearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        bigCarEftRecyclerView.setLayoutManager(bigCarEftLinearLayout);
        bigCarEftRecyclerView.setAdapter(bigCarEftAdapter);

        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                for (int a = 0; a < bigCarEftList.size(); a++) {
                    // With exactly one permit in the list, any tap takes that permit at once. It
                    // is shown, its detail page is opened and the popup closes, without using the
                    // selection list.
                    if (bigCarEftList.size() == 1) {

                        if (bigCarEftList.size() == 1) {

                            bigTransportNo = bigCarEftList.get(0).getName();
                            tvCardNo.setText(bigTransportNo + "");


                            // The first two characters choose which of the two detail pages opens:
                            // a number starting with "37" opens one, any other the second.
                            // substring(0, 2) needs a number of at least two characters.
                            boolean startsWith = bigTransportNo.substring(0, 2).equals("37");
                            String uris = startsWith ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo;
                            Uri uri = Uri.parse(uris);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri);
                            startActivity(intent);

                            bigCarEftPopup.dismiss();
                        }
                    } else {

                        // With several permits, a tap toggles only the tapped row. Deselecting
                        // removes its name from bigCarEftNoList, and selecting is allowed only
                        // while that list is empty, so at most one permit is ever chosen.
                        if (position == a) {
                            //判断已经选中的标志颜色变化
                            if (bigCarEftList.get(a).isSelected()) {
                                bigCarEftList.get(a).setSelected(false);
                                for (int b = 0; b < bigCarEftNoList.size(); b++) {
                                    if (bigCarEftList.get(a).getName().equals(bigCarEftNoList.get(b))) {
                                        bigCarEftNoList.remove(b);
                                    }
                                }
                            } else {
                                if (bigCarEftNoList.size() < 1) {
                                    bigCarEftList.get(a).setSelected(true);
                                    bigCarEftNoList.add(bigCarEftList.get(a).getName());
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
        // Confirm uses the single chosen number: it sets the field and label, opens the same
        // detail page as a single-result tap, and closes the popup. With nothing chosen it only
        // shows a toast.
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {

                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText(bigTransportNo + "");
                    L.e("bigTransportNo--" + bigTransportNo);

                    boolean startsWith = bigTransportNo.substring(0, 2).equals("37");
                    String uris = startsWith ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo;
                    Uri uri = Uri.parse(uris);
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
     * Restores the form from the draft row with this id and the current user id. Every value is
     * read from the last row returned. The vlp and vlpc arguments are not read here.
     */
    private void initTempData4gg(String vlp, int vlpc) {
        // On either early return the form keeps its defaults, the popups stay empty, and
        // daoSession stays null.
        if (id == null || id == 0L) {
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        listtemdata = daoSession.queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),
                BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id"))).list();
        if (listtemdata == null || listtemdata.size() == 0) {
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }

        // The draft's wasteid column holds the saved otherNum, written by saveDataAndGoBack, so
        // extra photo slots added after reopening continue numbering above the earlier ones. A
        // non-numeric value makes parseInt throw.
        otherNum = Integer.parseInt(listtemdata.get(listtemdata.size() - 1).getWasteid());
        carnumbBig.setText(listtemdata.get(listtemdata.size() - 1).getVlp());

        // A temporary plate also gets black text. Other colours keep the text colour the view
        // already has.
        if (Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()).equals("临时牌照")) {
            carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
            carCheckCarColor.setText(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
            carCheckCarColor.setTextColor(Color.parseColor("#000000"));
        } else {
            carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
            carCheckCarColor.setText(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverdescribe() != null && listtemdata.get(listtemdata.size() - 1).getOverdescribe().length() > 0) {
            overruDescribe.setText(listtemdata.get(listtemdata.size() - 1).getOverdescribe());
        }

        if (listtemdata.get(listtemdata.size() - 1).getErrorDesc() != null && listtemdata.get(listtemdata.size() - 1).getErrorDesc().length() > 0) {
            reasonBig.setText(listtemdata.get(listtemdata.size() - 1).getErrorDesc());
        }

        if (listtemdata.get(listtemdata.size() - 1).getErrorDesc() != null && listtemdata.get(listtemdata.size() - 1).getErrorDesc().length() > 0) {
            reasonBig.setText(listtemdata.get(listtemdata.size() - 1).getErrorDesc());
        }

        if (listtemdata.get(listtemdata.size() - 1).getGoodsName() != null && listtemdata.get(listtemdata.size() - 1).getGoodsName().length() > 0) {
            etGoods.setText(listtemdata.get(listtemdata.size() - 1).getGoodsName());
        }

        // The phone number is kept in the draft's passId column, as written by saveDataAndGoBack.
        if (listtemdata.get(listtemdata.size() - 1).getPassId() != null && listtemdata.get(listtemdata.size() - 1).getPassId().length() > 0) {
            phone_big.setText(listtemdata.get(listtemdata.size() - 1).getPassId());
        }
        if (listtemdata.get(listtemdata.size() - 1).getReportContext() != null && listtemdata.get(listtemdata.size() - 1).getReportContext().length() > 0) {
            reportContentBig.setText(listtemdata.get(listtemdata.size() - 1).getReportContext());
        }
        if (listtemdata.get(listtemdata.size() - 1).getReportResult() != null && listtemdata.get(listtemdata.size() - 1).getReportResult().length() > 0) {
            reasonBig1.setText(listtemdata.get(listtemdata.size() - 1).getReportResult());
        }
        if (listtemdata.get(listtemdata.size() - 1).getRemark() != null && listtemdata.get(listtemdata.size() - 1).getRemark().length() > 0) {
            reasonBig2.setText(listtemdata.get(listtemdata.size() - 1).getRemark());
        }
        // A saved 1 adds one chaoList entry and shows the option as on, leaving its flag false so
        // that the next tap turns it off. A saved 0 shows it as off and sets the flag true so that
        // the next tap turns it on. The same pattern repeats for length, height, width and other.
        if (listtemdata.get(listtemdata.size() - 1).getOverrunWeight() == 1) {
            chaoList.add("1");
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
            overweightBig.setTextColor(stateList1);
            Weightint = 1;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overweightBig.setTextColor(stateList1);
            Weightint = 0;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overweightBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunLength() == 1) {
            chaoList.add("1");
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
            overlongtBig.setTextColor(stateList1);
            Lengthint = 1;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overlongtBig.setTextColor(stateList1);
            Lengthint = 0;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overlengthBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunHigh() == 1) {
            chaoList.add("1");
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
            overheiBig.setTextColor(stateList1);
            Highint = 1;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overheiBig.setTextColor(stateList1);
            Highint = 0;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overheightBOO = true;
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverrunWide() == 1) {
            chaoList.add("1");
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
            overwideBig.setTextColor(stateList1);
            Wideint = 1;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overwideBig.setTextColor(stateList1);
            Wideint = 0;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overwideBOO = true;
        }
        // The "other" option also controls the visibility of its description row, so a restored
        // "other" shows the saved description text.
        if (listtemdata.get(listtemdata.size() - 1).getOverrunOther() == 1) {
            chaoList.add("1");
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.white);
            otherBig.setTextColor(stateList1);
            Otherint = 1;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
            OverdescriptionView.setVisibility(View.VISIBLE);
            Overdescription.setVisibility(View.VISIBLE);
        } else {
            ColorStateList stateList1 = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            otherBig.setTextColor(stateList1);
            Otherint = 0;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            OverdescriptionView.setVisibility(View.GONE);
            Overdescription.setVisibility(View.GONE);
            overotherBOO = true;
        }

        // The saved vehicle type is turned into a position through map4CarType. isMultiProvice and
        // isOk are used directly as positions, so they rely on the order of their spinners'
        // entries.
        CarType.setSelection(map4CarType.get(listtemdata.get(listtemdata.size() - 1).getVehicleType()), true);
        CarComcode.setSelection(listtemdata.get(listtemdata.size() - 1).getIsMultiProvice(), true);
        resultsBig.setSelection(listtemdata.get(listtemdata.size() - 1).getIsOk(), true);
        // setChecked triggers the radio listeners set in onCreate, so quanfanint is set there. The
        // report branch also sets shangbaoint and the block's visibility directly.
        if (listtemdata.get(listtemdata.size() - 1).getIsReturn() == 1) {
            okBig.setChecked(true);
        } else {
            noBig.setChecked(true);
        }

        if (listtemdata.get(listtemdata.size() - 1).getIsReport() == 1) {
            weifaokBig.setChecked(true);
            reportAllBig.setVisibility(View.VISIBLE);
            shangbaoint = 1;
        } else {
            weifanoBig.setChecked(true);
            reportAllBig.setVisibility(View.GONE);
            shangbaoint = 0;
        }
        // Overwrites the current time that initTimerPicker placed in the label.
        mTvSelectedTime.setText(listtemdata.get(listtemdata.size() - 1).getReportTime());
        // Rebuilds the reason popup from the local reason table. Each row's code is looked up
        // among the saved pipe-separated codes, and a matching row is ticked, added to the chosen
        // list, shown in the label and appended to heguiCode.
        if (listtemdata.get(listtemdata.size() - 1).getErrorResult() != null && listtemdata.get(listtemdata.size() - 1).getErrorResult().length() > 0) {

            heguiCode = new StringBuilder();
            List list = SQLite.select().from(BigCarCommonType.class).queryList();
            String str = "";
            // A stored "3|5|" splits into ["3", "5"], because split drops trailing empty strings.
            // The codes are compared as text with String.valueOf of each paraValue.
            List<String> selectName = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getErrorResult().split("\\|"));

            for (BigCarCommonType type : (List<BigCarCommonType>) list) {
                if (selectName.contains(String.valueOf(type.getParaValue()))) {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + type.getParaValue());
                    cheat.setName(type.getParaDesc());
                    cheat.setSelected(true);
                    cheatList.add(cheat);
                    addCheatListList.add(cheat);
                    str = str + cheat.getName() + ",";
                    heguiCode.append(type.getParaValue() + "|");
                } else {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + type.getParaValue());
                    cheat.setName("" + type.getParaDesc());
                    cheat.setSelected(false);
                    cheatList.add(cheat);
                    addCheatListList.remove(cheat);
                }
            }

            // Removes the trailing comma, so two reasons show as "A,B".
            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                unqualifiedBig.setText(str);
            } else {
                unqualifiedBig.setText("");
            }
            cheatAdapter.refreshList(cheatList);
        } else {
            // With no saved reasons, the popup is filled fresh with every reason unticked.
            setCheatResult();
        }

        // The operName column holds the pipe-joined collector ids from heguiCodePeoShoufei, so it
        // is matched against userId. The rebuilt builders get both ids and names.
        if (listtemdata.get(listtemdata.size() - 1).getOperName() != null && listtemdata.get(listtemdata.size() - 1).getOperName().length() > 0) {
            heguiCodePeoShoufei = new StringBuilder();
            heguiCodePeoShoufeiName = new StringBuilder();
            List list = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
            String str = "";
            List<String> selectName = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getOperName().split("\\|"));
            for (BigCarCheckUserInfo userInfo : (List<BigCarCheckUserInfo>) list) {
                if (selectName.contains(String.valueOf(userInfo.getUserId()))) {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + userInfo.getUserId());
                    cheat.setName(userInfo.getUserName());
                    cheat.setSelected(true);
                    cheatListPeo1.add(cheat);
                    addCheatListListPeo1.add(cheat);
                    str = str + cheat.getName() + ",";
                    heguiCodePeoShoufei.append(userInfo.getUserId() + "|");
                    heguiCodePeoShoufeiName.append(userInfo.getUserName() + "|");
                } else {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + userInfo.getUserId());
                    cheat.setName("" + userInfo.getUserName());
                    cheat.setSelected(false);
                    cheatListPeo1.add(cheat);
                    addCheatListListPeo1.remove(cheat);
                }
            }

            // The trailing comma is cut only when the text is longer than two characters.
            if (!TextUtils.isEmpty(str) && str.length() > 2) {
                str = str.substring(0, str.length() - 1);
            }

            collectorBig.setText(str);
            cheatAdapterPeo1.refreshList(cheatListPeo1);
        } else {
            // With no saved collector, the popup is filled from the "renyuan" preference instead
            // of the local user table.
            setCheatResultPeo1();
        }
        // The checkOperName column holds the pipe-joined verifier ids from heguiCodePeoChayan, and
        // they are matched against userId in the same way as the collectors.
        if (listtemdata.get(listtemdata.size() - 1).getCheckOperName() != null && listtemdata.get(listtemdata.size() - 1).getCheckOperName().length() > 0) {
            heguiCodePeoChayan = new StringBuilder();
            heguiCodePeoChayanName = new StringBuilder();
            List list = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
            String str = "";
            List<String> selectName = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getCheckOperName().split("\\|"));
            for (BigCarCheckUserInfo userInfo : (List<BigCarCheckUserInfo>) list) {
                if (selectName.contains(String.valueOf(userInfo.getUserId()))) {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + userInfo.getUserId());
                    cheat.setName(userInfo.getUserName());
                    cheat.setSelected(true);
                    cheatListPeo.add(cheat);
                    str = str + cheat.getName() + ",";
                    heguiCodePeoChayan.append(userInfo.getUserId() + "|");
                    heguiCodePeoChayanName.append(userInfo.getUserName() + "|");
                    addCheatListListPeo.add(cheat);
                } else {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + userInfo.getUserId());
                    cheat.setName("" + userInfo.getUserName());
                    cheat.setSelected(false);
                    cheatListPeo.add(cheat);
                    addCheatListListPeo.remove(cheat);
                }
            }

            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                VerifierBig.setText(str);
            } else {
                VerifierBig.setText("");
            }
            cheatAdapterPeo.refreshList(cheatListPeo);
        } else {
            setCheatResultPeo();
        }
        // Putting the saved number into bigCarEftNoList lets the permit popup's confirm accept it
        // without a new selection. Its label is shown as well.
        if (listtemdata.get(listtemdata.size() - 1).getBigTransportNo() != null && listtemdata.get(listtemdata.size() - 1).getBigTransportNo().length() > 0) {
            bigTransportNo = listtemdata.get(listtemdata.size() - 1).getBigTransportNo();
            bigCarEftNoList.add(bigTransportNo);
            tvCardNo.setText(bigTransportNo + "");
        }

        // Rebuilds the report-organisation popup from the local BigCarCommonOrg table and matches
        // the saved isReportId values against paraValue. The fallback fills it from the
        // "shangbaojigou" preference instead.
        if (listtemdata.get(listtemdata.size() - 1).getIsReportId() != null && listtemdata.get(0).getIsReportId().length() > 0) {
            heGuiZhiFaName = new StringBuilder();
            heGuiZhiFaId = new StringBuilder();
            List list = SQLite.select().from(BigCarCommonOrg.class).queryList();
            String str = "";
            List<String> selectName = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getIsReportId().split("\\|"));
            for (BigCarCommonOrg orgInfo : (List<BigCarCommonOrg>) list) {
                if (selectName.contains(String.valueOf(orgInfo.getParaValue()))) {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + orgInfo.getParaValue());
                    cheat.setName(orgInfo.getParaDesc());
                    cheat.setSelected(true);
                    cheatListPeo1zf.add(cheat);
                    str = str + cheat.getName() + ",";
                    addCheatListListPeo1zf.add(cheat);
                    heGuiZhiFaName.append(orgInfo.getParaDesc() + "|");
                    heGuiZhiFaId.append(orgInfo.getParaValue() + "|");
                } else {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + orgInfo.getParaValue());
                    cheat.setName("" + orgInfo.getParaDesc());
                    cheat.setSelected(false);
                    cheatListPeo1zf.add(cheat);
                    addCheatListListPeo1zf.remove(cheat);
                }
            }

            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                zhifafaBig.setText(str);
            } else {
                zhifafaBig.setText("");
            }
            cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
        } else {
            setCheatResultPeo1zf();
        }
        // The reportOper column holds the pipe-joined report officer ids from heguiCodezhifa1.
        // Only ids are saved, so the names are rebuilt from the local user table.
        if (listtemdata.get(listtemdata.size() - 1).getReportOper() != null && listtemdata.get(0).getReportOper().length() > 0) {
            heguiCodezhifa1 = new StringBuilder();
            heguiCodezhifa1Name = new StringBuilder();
            List list = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
            String str = "";
            List<String> selectName = Arrays.asList(listtemdata.get(listtemdata.size() - 1).getReportOper().split("\\|"));
            for (BigCarCheckUserInfo userInfo : (List<BigCarCheckUserInfo>) list) {
                if (selectName.contains(String.valueOf(userInfo.getUserId()))) {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + userInfo.getUserId());
                    cheat.setName(userInfo.getUserName());
                    cheat.setSelected(true);
                    cheatListPeo1zf1.add(cheat);
                    str = str + cheat.getName() + ",";
                    addCheatListListPeo1zf1.add(cheat);
                    heguiCodezhifa1.append(userInfo.getUserId() + "|");
                    heguiCodezhifa1Name.append(userInfo.getUserName() + "|");
                } else {
                    ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                    cheat.setCode("" + userInfo.getUserId());
                    cheat.setName("" + userInfo.getUserName());
                    cheat.setSelected(false);
                    cheatListPeo1zf1.add(cheat);
                    addCheatListListPeo1zf1.remove(cheat);
                }
            }

            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                reportNameS.setText(str);
            } else {
                reportNameS.setText("");
            }
            cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
        } else {
            setCheatResultPeo1zf1();
        }


        // Stored photo rows, when there are any, replace the default slots completely. Tag, name,
        // path and flag are restored; type is not. takePhotoTag indexes this list from now on.
        ImageStorage4ggList = daoSession.queryBuilder(ImageStorage4gg.class)
                .where(ImageStorage4ggDao.Properties.DataId.eq(id)
                ).list();
        if (ImageStorage4ggList != null && ImageStorage4ggList.size() > 0) {
            imageList = new ArrayList<>();
            for (int i = 0; i < ImageStorage4ggList.size(); i++) {
                CheckLvtongImage step = new CheckLvtongImage();
                step.setTag(ImageStorage4ggList.get(i).getTag());
                L.e("图片类型" + ImageStorage4ggList.get(i).getTag());
                step.setTagName(ImageStorage4ggList.get(i).getTagName());
                step.setImgUrl(ImageStorage4ggList.get(i).getImgUrl());
                step.setFlag(ImageStorage4ggList.get(i).getFlag());
                imageList.add(step);
            }
            imageAdapter.refreshList(imageList);
        }
    }

    private CustomDatePicker mTimerPicker;
    private TextView mTvSelectedTime;

    /**
     * Shows the current time at once, then builds a picker whose range ends at that same moment.
     * Later picks therefore cannot go past the time the screen was opened.
     */
    private void initTimerPicker() {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(beginTime);

        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A picked time replaces the label text, which is what the upload and the draft
                // read.
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
        }, "2018-10-17 18:00", beginTime);
        mTimerPicker.setCancelable(true);

        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Opens the picker at the time now shown in the label.
     */
    @Override
    public void onClick(View view) {
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }

    /**
     * Shows the typed plate with its colour for confirmation. Retry clears both the field and the
     * keyboard's own buffer. Confirm hides the keyboard.
     */
    private void showDialog() {
        try {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog builder = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .show();
            TextView ciPai = (TextView)dialogView.findViewById(R.id.car_check_inflate_chePai);
            ciPai.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView color = (TextView)dialogView.findViewById(R.id.car_check_inflate_carColor);
            color.setText(carCheckCarColor.getText().toString());
            color.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if(Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知").contains(carCheckCarColor.getText().toString())) {
                color.setTextColor(Color.BLACK);
            } else {
                color.setTextColor(Color.WHITE);
            }
            TextView cancel = (TextView)dialogView.findViewById(R.id.car_check_inflate_again);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builder.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });
            TextView sure = (TextView)dialogView.findViewById(R.id.car_check_inflate_next);
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm deletes, in the background, the BigCarTemporaryData row for this
                    // plate, colour code and user, and the ImageStorage rows for this plate and
                    // colour. These are different tables from the ones that hold this screen's
                    // draft.
                    SQLite.delete(BigCarTemporaryData.class)
                            .where(BigCarTemporaryData_Table.vlp.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString())))
                            .and(BigCarTemporaryData_Table.vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())))
                            .and(BigCarTemporaryData_Table.loginUser.eq(MyApplication.keyMap.get("id")))
                            .async().execute();
                    SQLite.delete(ImageStorage.class)
                            .where(ImageStorage_Table.plateNum.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString())))

                            .and(ImageStorage_Table.carColor.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString()))).async().execute();
                    builder.dismiss();
                    keyboo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the multi-select popup for report officers. Taps only tick or untick rows and update
     * addCheatListListPeo1zf1. The confirm row rebuilds the builders and the label, then closes
     * the popup.
     */
    private void initPeoplePopup1zf1() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf1 = (RecyclerView) itemView.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf1 = (RelativeLayout) itemView.findViewById(R.id.rel_submit);
        resultPopupPeo1zf1 = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
        resultPopupPeo1zf1.setBackgroundDrawable(dw);
        resultPopupPeo1zf1.setOutsideTouchable(true);
        resultPopupPeo1zf1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        cheatListPeo1zf1 = new ArrayList<>();
        cheatAdapterPeo1zf1 = new CheckLvtongCheatAdapter(this, cheatListPeo1zf1);
        resultLinearLayoutManagerPeo1zf1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo1zf1.setLayoutManager(resultLinearLayoutManagerPeo1zf1);
        recyclerView_cheatPeo1zf1.setAdapter(cheatAdapterPeo1zf1);

        cheatAdapterPeo1zf1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int a = 0; a < cheatListPeo1zf1.size(); a++) {
                    if (position == a) {
                        //判断已经选中的标志颜色变化
                        if (cheatListPeo1zf1.get(a).isSelected()) {
                            cheatListPeo1zf1.get(a).setSelected(false);
                            // Unticking removes the chosen entry whose code matches the tapped
                            // row.
                            for (int i = 0; i < addCheatListListPeo1zf1.size(); i++) {
                                if (cheatListPeo1zf1.get(a).getCode().equals(addCheatListListPeo1zf1.get(i).getCode())) {
                                    addCheatListListPeo1zf1.remove(i);
                                }
                            }
                        } else {
                            cheatListPeo1zf1.get(a).setSelected(true);
                            addCheatListListPeo1zf1.add(cheatListPeo1zf1.get(a));
                        }
                    }
                }
                cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
            }
        });
        rel_submitPeo1zf1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCheckUpdatePeo1zf1();
                resultPopupPeo1zf1.dismiss();
            }
        });

    }

    /**
     * Fills the report-officer popup with every user from the local table, all unticked. It
     * replaces cheatListPeo1zf1 with a new list and hands it to the adapter.
     */
    private void setCheatResultPeo1zf1() {
        cheatListPeo1zf1 = new ArrayList<>();
        List list = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        for (int i = 0; i < list.size(); i++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + ((BigCarCheckUserInfo) list.get(i)).getUserId());
            cheat.setName("" + ((BigCarCheckUserInfo) list.get(i)).getUserName());
            cheat.setSelected(false);
            cheatListPeo1zf1.add(cheat);
        }
        cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
    }

    /**
     * Rebuilds heguiCodezhifa1 and its name builder from the chosen list. Ids and names are
     * pipe-joined with a trailing "|", and the label shows names joined by commas. Ids 7 and 9
     * named A and B give "7|9|", "A|B|" and "A,B". An empty choice shows the placeholder and
     * leaves both builders empty.
     */
    private void updateCheckUpdatePeo1zf1() {
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addCheatListListPeo1zf1 != null && addCheatListListPeo1zf1.size() != 0) {
            String str = "";
            for (int i = 0; i < addCheatListListPeo1zf1.size(); i++) {
                str = str + addCheatListListPeo1zf1.get(i).getName() + ",";
                heguiCodezhifa1.append(addCheatListListPeo1zf1.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addCheatListListPeo1zf1.get(i).getName() + "|");
            }
            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);

                reportNameS.setText(str);
            } else {
                reportNameS.setText("");
            }
        } else {
            reportNameS.setText("请点击选择");
        }
    }

    /**
     * Builds the multi-select popup for report organisations. It has the same structure as the
     * report-officer popup, but it feeds heGuiZhiFaName and heGuiZhiFaId.
     */
    private void initPeoplePopup1zf() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf = (RecyclerView) itemView.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf = (RelativeLayout) itemView.findViewById(R.id.rel_submit);
        resultPopupPeo1zf = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
        resultPopupPeo1zf.setBackgroundDrawable(dw);
        resultPopupPeo1zf.setOutsideTouchable(true);
        resultPopupPeo1zf.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        cheatListPeo1zf = new ArrayList<>();
        cheatAdapterPeo1zf = new CheckLvtongCheatAdapter(this, cheatListPeo1zf);
        resultLinearLayoutManagerPeo1zf = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo1zf.setLayoutManager(resultLinearLayoutManagerPeo1zf);
        recyclerView_cheatPeo1zf.setAdapter(cheatAdapterPeo1zf);

        cheatAdapterPeo1zf.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int a = 0; a < cheatListPeo1zf.size(); a++) {
                    if (position == a) {
                        //判断已经选中的标志颜色变化
                        if (cheatListPeo1zf.get(a).isSelected()) {
                            cheatListPeo1zf.get(a).setSelected(false);
                            for (int i = 0; i < addCheatListListPeo1zf.size(); i++) {
                                if (cheatListPeo1zf.get(a).getCode().equals(addCheatListListPeo1zf.get(i).getCode())) {
                                    addCheatListListPeo1zf.remove(i);
                                }
                            }
                        } else {
                            cheatListPeo1zf.get(a).setSelected(true);
                            addCheatListListPeo1zf.add(cheatListPeo1zf.get(a));
                        }
                    }
                }
                cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
            }
        });
        rel_submitPeo1zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCheckUpdatePeo1zf();
                resultPopupPeo1zf.dismiss();
            }
        });

    }

    /**
     * Lists organisations from the "shangbaojigou" preference. If that preference is empty,
     * listjigou keeps its earlier value, an empty list at first, and it is iterated directly.
     */
    private void setCheatResultPeo1zf() {
        // Starts a new list and hands it to the adapter, so the old rows are dropped.
        cheatListPeo1zf = new ArrayList<>();
        SharedPreferences preferences = getSharedPreferences("str_list", MODE_PRIVATE);
        String shuju = preferences.getString("shangbaojigou", "");
        if (shuju != "") {
            Gson gson = new Gson();
            listjigou = gson.fromJson(shuju, new TypeToken<List<BigCarCommonOrg>>() {
            }.getType());
        }
        for (int i = 0; i < listjigou.size(); i++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + listjigou.get(i).getParaValue());
            cheat.setName("" + listjigou.get(i).getParaDesc());
            cheat.setSelected(false);
            cheatListPeo1zf.add(cheat);
        }
        cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
    }

    /**
     * Rebuilds heGuiZhiFaName and heGuiZhiFaId from the chosen organisations. Each value gets a
     * trailing "|", and an empty choice shows the placeholder.
     */
    private void updateCheckUpdatePeo1zf() {
        heGuiZhiFaName = new StringBuilder();
        heGuiZhiFaId = new StringBuilder();
        if (addCheatListListPeo1zf != null && addCheatListListPeo1zf.size() != 0) {
            String str = "";
            for (int i = 0; i < addCheatListListPeo1zf.size(); i++) {
                str = str + addCheatListListPeo1zf.get(i).getName() + ",";
                heGuiZhiFaName.append(addCheatListListPeo1zf.get(i).getName() + "|");
                heGuiZhiFaId.append(addCheatListListPeo1zf.get(i).getCode() + "|");
            }
            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);

                zhifafaBig.setText(str);
            } else {
                zhifafaBig.setText("");
            }
        } else {
            zhifafaBig.setText("请点击选择");
        }
    }

    /**
     * Builds the single-select collector popup. Ticking a second row while one is chosen only
     * shows a toast, so heguiCodePeoShoufei never holds more than one id.
     */
    private void initPeoplePopup1() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1 = (RecyclerView) itemView.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1 = (RelativeLayout) itemView.findViewById(R.id.rel_submit);
        resultPopupPeo1 = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
        resultPopupPeo1.setBackgroundDrawable(dw);
        resultPopupPeo1.setOutsideTouchable(true);
        resultPopupPeo1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        cheatListPeo1 = new ArrayList<>();
        cheatAdapterPeo1 = new CheckLvtongCheatAdapter(this, cheatListPeo1);
        resultLinearLayoutManagerPeo1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo1.setLayoutManager(resultLinearLayoutManagerPeo1);
        recyclerView_cheatPeo1.setAdapter(cheatAdapterPeo1);

        cheatAdapterPeo1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int a = 0; a < cheatListPeo1.size(); a++) {
                    if (position == a) {
                        //判断已经选中的标志颜色变化
                        if (cheatListPeo1.get(a).isSelected()) {
                            cheatListPeo1.get(a).setSelected(false);
                            for (int i = 0; i < addCheatListListPeo1.size(); i++) {
                                if (cheatListPeo1.get(a).getCode().equals(addCheatListListPeo1.get(i).getCode())) {
                                    addCheatListListPeo1.remove(i);
                                }
                            }
                        } else {
                            if (addCheatListListPeo1.size() < 1) {
                                cheatListPeo1.get(a).setSelected(true);
                                addCheatListListPeo1.add(cheatListPeo1.get(a));
                            } else {
                                Toast.makeText(context, "最多选择一个收费人员！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                cheatAdapterPeo1.refreshList(cheatListPeo1);
            }
        });
        rel_submitPeo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCheckUpdatePeo1();
                resultPopupPeo1.dismiss();
            }
        });

    }

    /**
     * Fills the collector popup from the "renyuan" preference. When the preference is missing or
     * empty, listrenyuan keeps its previous value, and if that is null or empty nothing is added
     * or refreshed.
     */
    private void setCheatResultPeo1() {
        cheatListPeo1 = new ArrayList<>();
        SharedPreferences preferences = getSharedPreferences("str_list", MODE_PRIVATE);
        String shuju = preferences.getString("renyuan", "");
        if (shuju != "") {
            Gson gson = new Gson();
            listrenyuan = gson.fromJson(shuju, new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType());
        }
        if (listrenyuan != null && !listrenyuan.isEmpty()) {
            for (int i = 0; i < listrenyuan.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + listrenyuan.get(i).getUserId());
                cheat.setName("" + listrenyuan.get(i).getUserName());
                cheat.setSelected(false);
                cheatListPeo1.add(cheat);
            }
            cheatAdapterPeo1.refreshList(cheatListPeo1);
        }
    }

    /**
     * Rebuilds the collector id and name builders, each with a trailing "|". An empty choice
     * clears the label to "", not to the placeholder.
     */
    private void updateCheckUpdatePeo1() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addCheatListListPeo1 != null && addCheatListListPeo1.size() != 0) {
            String str = "";
            for (int i = 0; i < addCheatListListPeo1.size(); i++) {
                str = str + addCheatListListPeo1.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addCheatListListPeo1.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addCheatListListPeo1.get(i).getName() + "|");
            }
            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                collectorBig.setText(str);
            } else {
                collectorBig.setText("");
            }
        } else {
            collectorBig.setText("");
        }
    }

    /**
     * Builds the multi-select verifier popup. It has no limit on how many can be chosen, and its
     * confirm feeds heguiCodePeoChayan and its name builder.
     */
    private void initPeoplePopup() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo = (RecyclerView) itemView.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo = (RelativeLayout) itemView.findViewById(R.id.rel_submit);
        resultPopupPeo = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
        resultPopupPeo.setBackgroundDrawable(dw);
        resultPopupPeo.setOutsideTouchable(true);
        resultPopupPeo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        cheatListPeo = new ArrayList<>();
        cheatAdapterPeo = new CheckLvtongCheatAdapter(this, cheatListPeo);
        resultLinearLayoutManagerPeo = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_cheatPeo.setLayoutManager(resultLinearLayoutManagerPeo);
        recyclerView_cheatPeo.setAdapter(cheatAdapterPeo);

        cheatAdapterPeo.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int a = 0; a < cheatListPeo.size(); a++) {
                    if (position == a) {
                        //判断已经选中的标志颜色变化
                        if (cheatListPeo.get(a).isSelected()) {
                            cheatListPeo.get(a).setSelected(false);
                            for (int i = 0; i < addCheatListListPeo.size(); i++) {
                                if (cheatListPeo.get(a).getCode().equals(addCheatListListPeo.get(i).getCode())) {
                                    addCheatListListPeo.remove(i);
                                }
                            }
                        } else {
                            cheatListPeo.get(a).setSelected(true);
                            addCheatListListPeo.add(cheatListPeo.get(a));
                        }
                    }
                }
                cheatAdapterPeo.refreshList(cheatListPeo);
            }
        });
        rel_submitPeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCheckUpdatePeo();
                resultPopupPeo.dismiss();
            }
        });
    }

    /**
     * Fills the verifier popup from the "renyuan" preference, the same source as the collector
     * popup, with every row unticked.
     */
    private void setCheatResultPeo() {
        cheatListPeo = new ArrayList<>();
        SharedPreferences preferences = getSharedPreferences("str_list", MODE_PRIVATE);
        String shuju = preferences.getString("renyuan", "");
        if (shuju != "") {
            Gson gson = new Gson();
            listrenyuan = gson.fromJson(shuju, new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType());
        }
        if (listrenyuan != null && !listrenyuan.isEmpty()) {
            for (int i = 0; i < listrenyuan.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + listrenyuan.get(i).getUserId());
                cheat.setName("" + listrenyuan.get(i).getUserName());
                cheat.setSelected(false);
                cheatListPeo.add(cheat);
            }
            cheatAdapterPeo.refreshList(cheatListPeo);
        }
    }

    /**
     * Rebuilds the verifier builders. An empty choice clears the label to "", which then fails the
     * submit's verifier check.
     */
    private void updateCheckUpdatePeo() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheatListListPeo != null && addCheatListListPeo.size() != 0) {
            String str = "";
            for (int i = 0; i < addCheatListListPeo.size(); i++) {
                str = str + addCheatListListPeo.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheatListListPeo.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheatListListPeo.get(i).getName() + "|");
            }
            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                VerifierBig.setText(str);
            } else {
                VerifierBig.setText("");
            }
        } else {
            VerifierBig.setText("");
        }
    }

    /**
     * Builds the multi-select reason popup. Ticking or unticking the row named "其它" also shows or
     * hides the free-text reason row straight away, before confirm.
     */
    private void initCheatPopup() {
        View itemView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheat = (RecyclerView) itemView.findViewById(R.id.recyclerView_cheat);
        rel_submit = (RelativeLayout) itemView.findViewById(R.id.rel_submit);
        resultPopup = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0);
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
        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int a = 0; a < cheatList.size(); a++) {
                    if (position == a) {
                        //判断已经选中的标志颜色变化
                        if (cheatList.get(a).isSelected()) {
                            cheatList.get(a).setSelected(false);
                            for (int i = 0; i < addCheatListList.size(); i++) {
                                if (cheatList.get(a).getCode().equals(addCheatListList.get(i).getCode())) {
                                    addCheatListList.remove(i);
                                }
                            }

                            if (cheatList.get(a).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.GONE);
                                reasonBuheguiview.setVisibility(View.GONE);
                            }

                        } else {
                            cheatList.get(a).setSelected(true);
                            addCheatListList.add(cheatList.get(a));
                            if (cheatList.get(a).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.VISIBLE);
                                reasonBuheguiview.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                cheatAdapter.refreshList(cheatList);
            }
        });
        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateCheckUpdate();
                resultPopup.dismiss();
            }
        });
    }

    /**
     * Fills the reason popup from the local reason table with every row unticked, and rebuilds
     * map4hegui from the same rows.
     */
    private void setCheatResult() {
        cheatList = new ArrayList<>();
        List list = SQLite.select().from(BigCarCommonType.class).queryList();
        map4hegui = new HashMap<>();
        adhegui = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            map4hegui.put("" + ((BigCarCommonType) list.get(i)).getParaValue(), ((BigCarCommonType) list.get(i)).getParaDesc());
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode("" + ((BigCarCommonType) list.get(i)).getParaValue());
            cheat.setName("" + ((BigCarCommonType) list.get(i)).getParaDesc());
            cheat.setSelected(false);
            cheatList.add(cheat);
        }
        cheatAdapter.refreshList(cheatList);
    }

    /**
     * Rebuilds heguiCode from the chosen reasons, with a trailing "|" after each code. An empty
     * choice shows the placeholder and leaves heguiCode empty.
     */
    private void updateCheckUpdate() {
        heguiCode = new StringBuilder();
        if (addCheatListList != null && addCheatListList.size() != 0) {
            String str = "";
            for (int i = 0; i < addCheatListList.size(); i++) {
                str = str + addCheatListList.get(i).getName() + ",";
                heguiCode.append(addCheatListList.get(i).getCode() + "|");
            }
            if (str != null && !str.isEmpty()) {
                str = str.substring(0, str.length() - 1);
                unqualifiedBig.setText(str);
            } else {
                unqualifiedBig.setText("");
            }
            L.e("heguiCode==========" + heguiCode);
        } else {
            unqualifiedBig.setText("请点击选择");
        }
    }

    /**
     * Changes the alpha of the whole activity window. The popups pass 0.5 when they show and 1
     * when they close.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The back key never closes the screen directly; it always goes through the save or discard
     * dialog.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    /**
     * Offers three choices. Temporary stop saves the draft and closes. Permanent discard deletes
     * the draft, notifies observers with 1 and closes. Go back keeps editing.
     */
    private void oncancelWaybill() {
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {

            @Override
            public void onDismiss(Integer resultValue) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == resultValue.intValue()) {
                    // The check is on the raw field text, formatting included, unlike
                    // checkBigCarMag, which strips spaces first. With seven characters or fewer
                    // nothing is saved and the screen stays open.
                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        saveDataAndGoBack();
                        finish();
                    } else {
                        Toast.makeText(EndetailsActivity.this, "请先填写车牌号", Toast.LENGTH_LONG).show();
                    }
                    L.e("临时中断保存数据");
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == resultValue.intValue()) {
                    L.e("彻底放弃数据");

                    // Deletes only this draft's rows. The same two steps follow a successful
                    // upload.
                    EndetailsActivity.this.notifyListChange2DeleteRecord();

                    NoticeObserver.getInstance().notifyObservers(1);/*发出数据更新通知*/

                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == resultValue.intValue()) {
                    L.e("返回继续检查");
                }
            }
        }, null).show();
    }

    /*
     * 保存临时数据，替换之前保存的记录
     */
    private void saveDataAndGoBack() {
        // Replaces the draft. The photo rows and the data row for this id and user are deleted
        // first and then written again under the same id, so the plain insert below does not meet
        // the old row. Any exception rolls back to the old draft and is only printed, and the
        // caller still finishes the activity.
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        // Both deletes and every insert share one transaction. setTransactionSuccessful is reached
        // only if no step throws, and endTransaction in finally then commits or rolls back.
        daoSession.getDatabase().beginTransaction();
        try {
            daoSession.queryBuilder(ImageStorage4gg.class)
                    .where(ImageStorage4ggDao.Properties.DataId.eq(id)
                    )
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id"))
                    )
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();


            // Each slot is stored with its tag, name, flag and path, together with the plate, the
            // colour code, the user id in remark, and the draft id as DataId, which the restore
            // queries by.
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    CheckLvtongImage imgStep = imageList.get(i);
                    ImageStorage4gg step = new ImageStorage4gg();
                    step.setTag(imgStep.getTag());
                    step.setTagName(imgStep.getTagName());
                    step.setFlag(imgStep.getFlag());
                    step.setImgUrl(imgStep.getImgUrl());
                    step.setPlateNum(carnumbBig.getText().toString());
                    step.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                    step.setRemark(MyApplication.keyMap.get("id"));
                    step.setDataId(id);
                    daoSession.insertOrReplace(step);
                }
            }

            //临时数据存储
            BigCarTemporaryData4gg temporaryData4gg = new BigCarTemporaryData4gg();
            // The same id is reused, so the row the restore looks up by id still exists after the
            // save.
            temporaryData4gg.setId(this.id);
            // otherNum is stored in the wasteid column, and the restore parses it back from there.
            temporaryData4gg.setWasteid(otherNum + "");
            temporaryData4gg.setVlp(carnumbBig.getText().toString());
            temporaryData4gg.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
            temporaryData4gg.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));
            temporaryData4gg.setCheckType(1);
            temporaryData4gg.setDetachment(MyApplication.keyMap.get("detachment"));
            temporaryData4gg.setLoginUser(MyApplication.keyMap.get("id"));
            temporaryData4gg.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
            // Only the pipe-joined collector and verifier ids are saved in these name columns, and
            // the code columns are set to 0. The restore rebuilds the names from the local user
            // table.
            temporaryData4gg.setOperName(heguiCodePeoShoufei + "");
            temporaryData4gg.setOperCode(0);
            temporaryData4gg.setCheckOperName(heguiCodePeoChayan + "");
            temporaryData4gg.setCheckOperCode(0);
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
            temporaryData4gg.setIsReportName(heGuiZhiFaName + "");
            temporaryData4gg.setIsReportId(heGuiZhiFaId + "");
            temporaryData4gg.setReportTime(tvSelectedTime.getText().toString() + "");
            temporaryData4gg.setReportContext(reportContentBig.getText().toString());
            temporaryData4gg.setRemark(reasonBig2.getText().toString());
            temporaryData4gg.setReportResult(reasonBig1.getText().toString());
            temporaryData4gg.setReportOper(heguiCodezhifa1 + "");
            // The phone number goes into passId, and the restore reads it back from there.
            temporaryData4gg.setPassId(phone_big.getText().toString());
            temporaryData4gg.setGoodsName(etGoods.getText().toString());
            // A blank permit label leaves the draft's bigTransportNo unset.
            if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                temporaryData4gg.setBigTransportNo(tvCardNo.getText().toString().trim());
            }


            daoSession.insert(temporaryData4gg);
            daoSession.getDatabase().setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            daoSession.getDatabase().endTransaction();
        }

    }

    /**
     * Deletes the photo rows and the draft row for this id and user. It uses the daoSession field,
     * which is null if the restore stopped early. The resulting exception, like any other, is only
     * printed.
     */
    private void notifyListChange2DeleteRecord() {
        try {
            daoSession.queryBuilder(ImageStorage4gg.class)
                    .where(ImageStorage4ggDao.Properties.DataId.eq(id)
                    )
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id"))
                    )
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dismisses the loading dialog, if any, so it does not outlive the activity, and stops the
     * keyboard's speech part. An exception from that is printed only.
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
     * Creates chaoList, which the click handler and the draft restore both use, sizes the top
     * spacer and sets the title. The back row opens the same save or discard dialog as the back
     * key.
     */
    private void initView() {
        chaoList = new ArrayList<>();

        lin_top = (LinearLayout) findViewById(R.id.lin_top);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // The top spacer is given the status bar height so that the title bar sits below the
        // status bar.
        linearParams.height = getStatusBarHeight();// 顶部占位高度设为状态栏高度
        lin_top.setLayoutParams(linearParams);

        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("入口核验");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oncancelWaybill();
            }

        });
    }
}
