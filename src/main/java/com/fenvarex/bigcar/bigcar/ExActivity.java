/*
 * Runs an inspection form for oversize trucks. The user types a plate on a custom keyboard, picks
 * the plate colour, fills a grid of fixed and growing photo slots, marks over-limit kinds, and
 * picks reasons, staff and report targets from popup lists. Each popup keeps its picks in a list,
 * and its confirm button turns them into '|'-terminated code and name builders that both the
 * submit path and the draft path read. Submitting compresses every attached photo with Luban,
 * renames each file by its slot type, and uploads the files with the form fields once every
 * compression has reported back. A plate query can also fetch transport permit numbers and open
 * one in a browser. Leaving the screen offers to save a draft into DAO tables tied together by one
 * time-based id, or to discard it.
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
import com.fenvarex.bigcar.utils.PlateNumberUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.StringUtils;
import com.fenvarex.bigcar.utils.loadDialogUtils;
import com.fenvarex.bigcar.weight.CancelBillDialog;
import com.fenvarex.bigcar.weight.CustomDialog;
import com.fenvarex.bigcar.weight.KeyBoardInput;
import com.fenvarex.bigcar.weight.KeyboardInputListener;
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

public class ExActivity extends MyBaseActivity implements View.OnClickListener{
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    private RelativeLayout rel_main;
    /**
     * 状态栏填充布局
     */
    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private TextView tv_title;
    private Context context;
    DaoSession daoSession;
    private CheckLvtongImageAdapter imageAdapter, imageAdapter3;
    private RecyclerView check_image_recyclerView, check_image_recyclerView3;
    private List<CheckLvtongImage> imageList, imageList3;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.carce_image_recyclerView)
    RecyclerView carceImageRecyclerView;

    /**
     * Compressed, renamed photo files collected by the reportData callbacks; it is replaced by a
     * new list at the start of every submit, so a retry never carries files from the previous try.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Counts compression callbacks that reached onSuccess with a file during the current submit;
     * the upload request starts at the moment this equals maxNum.
     */
    private int doneInt = 0;
    /**
     * Number of photo slots with a non-empty path at submit time, which is how many compressions
     * reportData waits for. Example: the seven fixed photos plus one extra 'other' photo give 8.
     */
    private int maxNum = 0;
    /**
     * Codes of the picked non-compliance reasons, each followed by '|', for example '3|7|';
     * updateCheckUpdate rebuilds it, submit sends it as errorResult and the draft keeps it as
     * errorResult.
     */
    private StringBuilder heguiCode = new StringBuilder();
    //负责收费人员
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();
    /**
     * Name of the picked fee collector in the same '|'-terminated form as its id builder above; it
     * holds one entry at most because that popup refuses a second pick.
     */
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder();
    //负责检验人员
    private StringBuilder heguiCodePeoChayan = new StringBuilder();
    /**
     * Inspector names kept position by position with heguiCodePeoChayan; updateCheckUpdatePeo
     * rebuilds both together, so they always hold the same number of entries.
     */
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();
    /**
     * Names and ids of the picked report units, filled together by updateCheckUpdatePeo1zf and
     * sent as isReportName and isReportId.
     */
    private StringBuilder heGuiZhiFaNames = new StringBuilder();
    private StringBuilder heGuiZhiFaIds = new StringBuilder();
    /**
     * Ids and names of the picked reporting staff, filled by updateCheckUpdatePeo1zf1 and sent as
     * reportOperId and reportOperName; the draft keeps only the ids.
     */
    private StringBuilder heguiCodezhifa1 = new StringBuilder();
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();
    private int Weightint = 0;//超重 0:不超重 1：超重
    private int Highint = 0;//超高 0:不超高 1：超高
    private int Wideint = 0;//超宽 0:不超宽 1：超宽
    private int Lengthint = 0;//超长 0:不超长 1：超长
    private int Otherint = 0;//其他 0:不超 1：超
    private int quanfanint = 0;//全额返还 0:否 1：是
    private int shangbaoint = 0;//是否上报 0:否 1：是
    /**
     * Time the screen was created, as yyyy-MM-dd HH:mm:ss; it is sent as checkTime and stays the
     * same across repeated submits.
     */
    private String heyanStart = "";
    private String appSum = "";//提交上报时间
    private String sumTime = "";
    /**
     * Plate text and colour code that notifyListChange2DeleteRecord matches when it deletes draft
     * image rows and draft data rows.
     */
    private String tempVlp = "";
    private int tempVlpc = 0;
    /**
     * Drop-down of plate colours shown under the colour label; its items come from the same split
     * of colorStr as colorList, so a clicked position indexes colorList directly.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Comma-separated plate colour names. The string is split once for the drop-down adapter and
     * once into colorList, so both follow this order. Every name must also be a key of
     * colorDrawable, or the background lookup in the click handler and in showDialog gets null.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    /**
     * Maps each colour name to the plate background drawable used on the colour label and in the
     * confirm dialog; several names share the white plate drawable.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();

    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    /**
     * Colour names in drop-down order, used to turn a clicked position back into a name.
     */
    private String[] colorList;
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.checkMsg)
    Button checkMsg;
    @BindView(R.id.btn_report)
    Button btnReport;
    /**
     * Position of the photo slot last tapped. onActivityResult reads it to find the slot a
     * returned photo belongs to, so it must be set before each picker activity is started.
     */
    private int takePhotoTag = 0;
    /**
     * Running count of goods and extra photos; it numbers the goods slot labels in the second grid
     * and is also raised each time the main grid's extra 'other' slot gets a photo.
     */
    private int huoWuIndex = 0;
    /**
     * Running count of evidence photos, used to number the evidence slot labels; for example the
     * second evidence photo is labelled '证据照2'.
     */
    private int zhengJuIndex = 0;
    //车型
    @BindView(R.id.CarType)
    Spinner CarType;
    String TransmissionType1;
    @BindView(R.id.CarComcode)
    Spinner CarComcode;
    String Comcode1;
    //不合规原因
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    String RegistNO1;
    @BindView(R.id.collector_big)
    TextView collectorBig;
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.buhegui_view)
    View buheguiView;
    //验证人
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    String ConditionExplain1;
    @BindView(R.id.results_big)
    Spinner resultsBig;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    //备注
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    String louverExplain1;
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    String TransmissionExplain1;
    String Overhaul1;
    int Id;
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;
    @BindView(R.id.other_big)
    Button otherBig;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.rel_yy_code)
    RelativeLayout relYyCode;
    @BindView(R.id.text_111)
    TextView text111;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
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

    //车型名称与车型值
    Map<String, Integer> mapCarType;
    Map<String, String> mapReport;
    /**
     * Car type models parsed from the 'chexing' preference; when that preference is empty it stays
     * an empty list and the car type spinner has no entries.
     */
    List<BigCarCommonModel> listchexing;
    /**
     * Staff list parsed from the 'renyuan' preference; both the inspector popup and the
     * fee-collector popup assign it, and each reads whatever it holds afterwards.
     */
    List<BigCarCheckUserInfo> listrenyuan;

    /**
     * Toggle state of the five over-limit buttons. True means not picked yet, so the next tap
     * picks. Each flag flips together with its 0/1 int field and one '1' in chaoList.
     */
    private Boolean overweightBOO = true, overheightBOO = true, overwideBOO = true, overlengthBOO = true, overotherBOO = true;
    // 1.新建Adapter对象，同时去初始化数据列表
    private List<ChecLvtongkCheat> cheatList, cheatListPeo, cheatListPeo1, cheatListPeo1zf, cheatListPeo1zf1;
    private CheckLvtongCheatAdapter cheatAdapter, cheatAdapterPeo, cheatAdapterPeo1, cheatAdapterPeo1zf, cheatAdapterPeo1zf1;
    // 2.新建RecyclerView和其位置管理类
    private RecyclerView recyclerView_cheat, recyclerView_cheatPeo, recyclerView_cheatPeo1, recyclerView_cheatPeo1zf, recyclerView_cheatPeo1zf1;

    // 3.新建popup、popup的展示view
    private PopupWindow resultPopup, resultPopupPeo, resultPopupPeo1, resultPopupPeo1zf, resultPopupPeo1zf1;
    private LinearLayoutManager resultLinearLayoutManager, resultLinearLayoutManagerPeo, resultLinearLayoutManagerPeo1, resultLinearLayoutManagerPeo1zf, resultLinearLayoutManagerPeo1zf1;
    private RelativeLayout rel_submit, rel_submitPeo, rel_submitPeo1, rel_submitPeo1zf, rel_submitPeo1zf1;
    //不合规原因集合
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();
    //检验人集合
    private List<ChecLvtongkCheat> addCheatListListPeo = new ArrayList<>();

    //收费员集合
    private List<ChecLvtongkCheat> addCheatListListPeo1 = new ArrayList<>();

    //上报单位集合
    private List<ChecLvtongkCheat> addCheatListListPeo1zf = new ArrayList<>();
    //上报人员集合
    private List<ChecLvtongkCheat> addCheatListListPeo1zf1 = new ArrayList<>();
    private Dialog mDialog;
    private TextView titaol = null;
    private ImageView backIm = null;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    private RecyclerView bigCarEftRecyclerView;
    private LinearLayoutManager bigCarEftLinearLayout;
    private PopupWindow bigCarEftPopup;
    private List<ChecLvtongkCheat> bigCarEftList;
    private RelativeLayout bigCarSubmit;
    /**
     * Permit numbers picked in the permit popup, in pick order; that popup's submit button uses
     * only the first one.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();
    //其他照的编号
    private int otherNum = 101;
    /**
     * Permit number chosen from the query results; it is cleared whenever the plate is retyped or
     * queried again, so it is never left beside a different plate.
     */
    private String bigTransportNo = "";
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;

    /**
     * Sets up the screen in a fixed order: views and basic data first, then listeners, then the
     * photo grids. mTvSelectedTime is looked up before initBasicdata because initTimerPicker,
     * called from there, writes the current time into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ex);
        ButterKnife.bind(this);
        context = this;
        //自动下载基础数据
        startService(new Intent(context, UpdateDataIntentService.class));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        heyanStart = simpleDateFormat.format(new Date());// new Date()为获取当前系统时间
        // Only the time row uses the activity itself as click listener; its taps land in
        // onClick(View), which opens the date picker.
        findViewById(R.id.ll_time).setOnClickListener(this);
        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);
        //初始化一些设置
        initView();
        //加载基础数据
        initBasicdata();
        // Root layout used as the anchor for every full-screen selection popup and for the permit
        // popup.
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        // The two grids are looked up again into plain fields; these are the fields the layout
        // managers, animators and adapters below are attached to.
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        check_image_recyclerView3 = (RecyclerView) findViewById(R.id.carce_image_recyclerView);
        //不合规的监听
        resultsBig.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 of the result spinner hides the non-compliance reason row and any
                // other position shows it. At submit, Contants.isCompliance turns the selected
                // text into the isOk value.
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
        // Every name in colorStr needs an entry here, because onItemClick and showDialog pass the
        // looked-up id straight to setBackgroundResource.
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

        //两个是否监听
        weifaRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Picking yes shows the report fields and sets shangbaoint to 1, which is sent as
                // isReport; picking no hides them and sets 0. Text left in the hidden fields is
                // still sent and saved.
                if (checkedId == weifaokBig.getId()) {
                    reportAllBig.setVisibility(View.VISIBLE);
                    shangbaoint = 1;
                } else if (checkedId == weifanoBig.getId()) {
                    reportAllBig.setVisibility(View.GONE);
                    shangbaoint = 0;
                }
            }
        });
        quanfanRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // quanfanint is sent as isReturn and kept in drafts; checkedId is the id of the
                // newly checked button, so it is compared with each radio button's id.
                if (checkedId == okBig.getId()) {
                    quanfanint = 1;
                } else if (checkedId == noBig.getId()) {
                    quanfanint = 0;
                }
            }
        });
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String vlp) {
                // Every keystroke rewrites the field through PlateNumberUtil and drops any permit
                // number picked for the previous plate, both the pick list and the shown card
                // number.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(vlp));
                bigCarEftNoList.clear();
                bigTransportNo = "";
                tvCardNo.setText("");
            }

            @Override
            public void onSuccess(String vlp) {
                // A completed plate opens the confirm dialog. showDialog catches its own errors,
                // so this catch only logs anything that escapes.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(vlp));
                try {
                    //弹窗确认车牌号
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        listPopupWindow = new ListPopupWindow(this);
        //创建数据适配器
        listPopupWindow.setAdapter(new ArrayAdapter<>(
                this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));

        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        // Popup size is fixed in pixels: 600 high and 400 wide, shown 20 pixels below the colour
        // label.
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择填充背景，并且判断字体颜色
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Whole names in this list get black text: "白色", and "未确定" as it has the white
                // plate. "蓝色" and "绿色" get white.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // A substring test sets the keyboard limit. "渐变绿色", "绿色" and "黄绿双拼" allow 8
                // characters and every other colour allows 7. checkBigCarMag applies the same 8/7
                // split by colour code.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });
        //防止弹出系统键盘
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // On focus the system keyboard is hidden and the input type set to TYPE_NULL, so
                // only the custom plate keyboard in keyboo types into the field; losing focus
                // hides that keyboard again.
                if (hasFocus) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0); //强制隐藏键盘

                    carnumbBig.setInputType(InputType.TYPE_NULL);

                    keyboo.setVisibility(View.VISIBLE);

                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }

            }
        });

        // imageList backs the main photo grid and imageList3 the second grid, both three columns
        // wide; updateImage fills the main list with its fixed slots only after both adapters
        // exist.
        imageList = new ArrayList<>();
        imageList3 = new ArrayList<>();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());

        check_image_recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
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
                    // Starts from the slot's stored tag, then falls back to the position when they
                    // differ. Added 'other' slots carry tags of 102 and up, so without the
                    // fallback the later imageList.get(takePhotoTag) would look far past the
                    // tapped slot.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }
                    //已经拍过了照片
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        // Request 99 goes to Select_or_Picture_Activity, and its result writes a
                        // path into this slot. The other branch hands PicManagementActivity the
                        // tapped slot as a one-item 'picList' under request 98.
                        Intent intent = new Intent(ExActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 99);
                    } else {
                        Intent intent = new Intent(ExActivity.this, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> picList = new ArrayList<>();
                        picList.add(imageList.get(position));
                        intent.putParcelableArrayListExtra("picList", picList);
                        startActivityForResult(intent, 98);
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
                    // Unlike the main grid, this handler keeps the stored tag with no fallback to
                    // the position, so onActivityResult works on whatever index that tag names.
                    takePhotoTag = imageList3.get(position).getTag();
                    if (StringUtils.isValidate(imageList3.get(position).getImgUrl())) {
                        // For goods and evidence slots (flags 1 and 2), a toast stops the tap and
                        // no picker opens when StringUtils.isValidate holds for the path of the
                        // slot at index 5.
                        if (imageList3.get(position).getFlag() == 1 || imageList3.get(position).getFlag() == 2) {
                            if (StringUtils.isValidate(imageList3.get(5).getImgUrl())) {
                                Toast.makeText(ExActivity.this, "请先拍前面的照片！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        Intent intent = new Intent(ExActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(intent, 993);
                    } else {
                        Intent intent = new Intent(ExActivity.this, PicManagementActivity.class);
                        ArrayList<CheckLvtongImage> picList = new ArrayList<>();
                        picList.add(imageList3.get(position));
                        intent.putParcelableArrayListExtra("picList", picList);
                        startActivityForResult(intent, 983);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The branch is chosen by requestCode alone and resultCode is not read. Requests 98 and 99 act
     * on imageList, requests 983 and 993 on imageList3, always at takePhotoTag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //图片管理返回，照片被删除时清空或移除
            case 98:
                List<Photo> managedPhotos = data.getParcelableArrayListExtra("picList");
                // An empty or missing 'picList' means the photo was taken out in the manager.
                // Example: with 9 slots and takePhotoTag 8, the extra slot at index 8 is removed;
                // with takePhotoTag 3 the fixed licence slot keeps its place and only loses its
                // path.
                if (managedPhotos == null || managedPhotos.size() == 0) {
                    if (imageList.size() >= takePhotoTag + 1) {
                        //其他照直接移除，必传照只清空路径
                        if (takePhotoTag > 6) {
                            imageList.remove(takePhotoTag);
                        } else {
                            imageList.get(takePhotoTag).setImgUrl("");
                        }
                        imageAdapter.refreshList(imageList);
                    }
                }

                break;
            //进入图片选择 在相册或者点击拍摄摄影
            case 99:
                try {
                    // Only the first returned photo is used; its path goes into the slot at
                    // takePhotoTag.
                    List<Photo> photos = data.getParcelableArrayListExtra("picList");
                    if (photos != null && photos.size() > 0) {
                        String path = photos.get(0).getPath();
                        int flag = imageList.get(takePhotoTag).getFlag();
                        //把这张图片设置为当前拍的图片
                        CheckLvtongImage checkLvtongImage = imageList.get(takePhotoTag);
                        // Flag 0 marks the seven fixed slots, 1 the extra 'other' slot and 2 an
                        // evidence slot. Filling a flag 1 or 2 slot relabels it and appends a
                        // fresh empty slot of the same flag, so the grid always ends with a free
                        // slot to add more.
                        if (flag == 1 || flag == 2) {
                            checkLvtongImage.setImgUrl(path);
                            //这种判断是为了添加额外的其他照或者证据照
                            if (flag == 1) {
                                // Example: the first extra photo sets huoWuIndex to 1, relabels
                                // the slot '重要信息' and appends an empty 'other' slot with tag and
                                // type 102; the next extra photo appends one with 103.
                                huoWuIndex += 1;
                                checkLvtongImage.setTagName("重要信息");
                                //每次新建一张照片
                                CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();

                                checkLvtongImage1.setFlag(flag);
                                checkLvtongImage1.setTagName("其他");
                                checkLvtongImage1.setImgUrl("");
                                otherNum += 1;
                                checkLvtongImage1.setTag(otherNum);
                                checkLvtongImage1.setType(otherNum);
                                imageList.add(checkLvtongImage1);
                                imageAdapter.refreshList(imageList);
                            } else {
                                //根据拍摄的证据照设置tagName字符串暂定
                                zhengJuIndex += 1;
                                checkLvtongImage.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                                //每次新建一张照片
                                CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
                                // The new evidence slot's tag is its index-to-be, since the size
                                // is read before the add; its type 31 becomes the prefix of its
                                // file name at upload.
                                checkLvtongImage1.setTag(imageList.size());
                                checkLvtongImage1.setFlag(flag);
                                checkLvtongImage1.setTagName("证据照");
                                checkLvtongImage1.setImgUrl("");
                                checkLvtongImage1.setType(31);
                                imageList.add(checkLvtongImage1);
                                imageAdapter.refreshList(imageList);
                            }
                        } else {
                            //如果不是字系统的的类型 则添加图片直接走就是了
                            checkLvtongImage.setImgUrl(path);
                            imageAdapter.refreshList(imageList);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            //这里的包物照是大件车单货物照，证据照
            case 993:
                try {
                    List<Photo> photos = data.getParcelableArrayListExtra("picList");
                    if (photos != null && photos.size() > 0) {
                        String path = photos.get(0).getPath();
                        //flag是0 表示是系统的那些 类似1：货物照，2 证据照
                        L.e("flag"+imageList3.get(takePhotoTag).getFlag());
                        int flag = imageList3.get(takePhotoTag).getFlag();
                        L.e("flag"+flag);
                        //把这张图片设置为当前拍的图片
                        CheckLvtongImage checkLvtongImage = imageList3.get(takePhotoTag);
                        // Request 993 mirrors request 99 for the second grid. Here a flag 1 slot
                        // becomes a numbered goods photo and the appended slot gets type 24, while
                        // evidence slots get type 31 as in the main grid.
                        if (flag == 1 || flag == 2) {
                            checkLvtongImage.setImgUrl(path);
                            //这种判断是为了添加额外的货物照或者证据照
                            if (flag == 1) {
                                //根据拍摄的货物照设置tagName字符串暂定
                                huoWuIndex += 1;
                                checkLvtongImage.setTagName("货物照" + huoWuIndex);
                                //每次新建一张照片
                                CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
                                checkLvtongImage1.setTag(imageList.size());
                                checkLvtongImage1.setFlag(flag);
                                checkLvtongImage1.setTagName("货物照");
                                checkLvtongImage1.setImgUrl("");
                                //这里的type能够根据名字的类型对应，不然无法选择不同类型的图片放在上传集合
                                checkLvtongImage1.setType(24);
                                imageList3.add(checkLvtongImage1);
                                imageAdapter3.refreshList(imageList3);
                            } else {
                                //根据拍摄的证据照设置tagName字符串暂定
                                zhengJuIndex += 1;
                                checkLvtongImage.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));
                                //每次新建一张照片
                                CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
                                checkLvtongImage1.setTag(imageList3.size());
                                checkLvtongImage1.setFlag(flag);
                                checkLvtongImage1.setTagName("证据照");
                                checkLvtongImage1.setImgUrl("");
                                //这里的type能够根据名字的类型对应，不然无法选择不同类型的图片放在上传集合
                                checkLvtongImage1.setType(31);
                                imageList3.add(checkLvtongImage1);
                                imageAdapter3.refreshList(imageList3);
                            }
                        } else {
                            //如果不是字系统的的类型 则添加图片直接走就是了
                            checkLvtongImage.setImgUrl(path);
                            imageAdapter3.refreshList(imageList3);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //这里的包物照是大件车单货物照，证据照
            case 983:
                // Mirrors request 98 for the second grid: slots past index 7 are removed and the
                // rest only lose their path.
                List<Photo> photos = data.getParcelableArrayListExtra("picList");
                if (photos == null || photos.size() == 0) {
                    if (imageList3.size() >= takePhotoTag + 1) {
                        if (takePhotoTag > 7) {
                            imageList3.remove(takePhotoTag);
                        } else {
                            imageList3.get(takePhotoTag).setImgUrl("");
                        }
                        imageAdapter3.refreshList(imageList3);
                    }
                }
                break;
        }


    }

    //初始化照片列表
    private void updateImage() {
        // Builds the slots in a fixed order: seven flag-0 slots with tags 0 to 6 and types 1 to 7,
        // then one flag-1 'other' slot with tag 7. The submit check requires paths at indices 0 to
        // 6, and request 98 removes only indices above 6, so this order must stay.
        CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
        checkLvtongImage.setFlag(0);
        checkLvtongImage.setTagName("车头照");
        checkLvtongImage.setTag(0);
        checkLvtongImage.setType(1);
        imageList.add(checkLvtongImage);

        CheckLvtongImage checkLvtongImage2 = new CheckLvtongImage();
        checkLvtongImage2.setFlag(0);
        checkLvtongImage2.setTagName("货物照");
        checkLvtongImage2.setTag(1);
        checkLvtongImage2.setType(2);
        imageList.add(checkLvtongImage2);

        CheckLvtongImage checkLvtongImage3 = new CheckLvtongImage();
        checkLvtongImage3.setFlag(0);
        checkLvtongImage3.setTagName("车尾照");
        checkLvtongImage3.setTag(2);
        checkLvtongImage3.setType(3);
        imageList.add(checkLvtongImage3);

        CheckLvtongImage checkLvtongImage4 = new CheckLvtongImage();
        checkLvtongImage4.setFlag(0);
        checkLvtongImage4.setTag(3);
        checkLvtongImage4.setTagName("行驶证照\n正面");
        checkLvtongImage4.setType(4);
        imageList.add(checkLvtongImage4);

        CheckLvtongImage checkLvtongImage5 = new CheckLvtongImage();
        checkLvtongImage5.setFlag(0);
        checkLvtongImage5.setTagName("行驶证照\n反面");
        checkLvtongImage5.setTag(4);
        checkLvtongImage5.setType(5);
        imageList.add(checkLvtongImage5);

        CheckLvtongImage checkLvtongImage6 = new CheckLvtongImage();
        checkLvtongImage6.setFlag(0);
        checkLvtongImage6.setTagName("超限车辆通行证");
        checkLvtongImage6.setTag(5);
        checkLvtongImage6.setType(6);
        imageList.add(checkLvtongImage6);

        CheckLvtongImage checkLvtongImage7 = new CheckLvtongImage();
        checkLvtongImage7.setFlag(0);
        checkLvtongImage7.setTagName("收费屏幕照片");
        checkLvtongImage7.setTag(6);
        checkLvtongImage7.setType(7);
        imageList.add(checkLvtongImage7);
        //其他照，每新增一张其他照编号加1
        CheckLvtongImage checkLvtongImage8 = new CheckLvtongImage();
        checkLvtongImage8.setFlag(1);
        checkLvtongImage8.setTagName("其他");
        checkLvtongImage8.setTag(7);
        // Type 101 when the grid is first built; each later extra slot takes the next number, 102,
        // 103 and so on.
        checkLvtongImage8.setType(otherNum);
        imageList.add(checkLvtongImage8);
        imageAdapter.refreshList(imageList);
    }

    private void initBasicdata() {

        // Loads spinner data and builds every popup. The lists are read at once from
        // SharedPreferences and local tables, so they reflect what is stored when the screen is
        // created.
        mapCarType = new HashMap<>();
        mapReport = new HashMap<>();
        listchexing = new ArrayList<>();
        //	加载车型
        SharedPreferences sp = this.getSharedPreferences("str_list", MODE_PRIVATE);
        // The car types are stored as a JSON array of BigCarCommonModel under 'chexing' in the
        // 'str_list' preferences, and Gson turns them back into the list.
        String bigCarCheXing = sp.getString("chexing", "");
        //通过文本信息加载列表集合
        if (bigCarCheXing != "") {
            Gson gson = new Gson();
            listchexing = gson.fromJson(bigCarCheXing, new TypeToken<List<BigCarCommonModel>>() {
            }.getType());
        }
        List<String> listCheXing = new ArrayList<>();
        // Spinner text is getParaDesc, and mapCarType maps that text back to getParaValue. Submit
        // and draft save look up the selected text, so two models with the same description keep
        // only the later value.
        for (int i = 0; i < listchexing.size(); i++) {
            listCheXing.add(listchexing.get(i).getParaDesc() + "");
            mapCarType.put(listchexing.get(i).getParaDesc(), listchexing.get(i).getParaValue());
        }

        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(
                this, R.layout.item_spinner, R.id.spinner_text, listCheXing);
        CarType.setAdapter(listAdapter);

        //加载上报人员
        List<BigCarCheckUserInfo> bigCarUserInfos = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        List<String> listReport = new ArrayList<>();
        // Fills the reporter spinner with user names from the DBFlow BigCarCheckUserInfo table,
        // and fills mapReport from each name to its user id.
        for (int i = 0; i < bigCarUserInfos.size(); i++) {
            listReport.add(bigCarUserInfos.get(i).getUserName() + "");
            mapReport.put(bigCarUserInfos.get(i).getUserName(), bigCarUserInfos.get(i).getUserId());
        }

        ArrayAdapter<String> listAdapterReport = new ArrayAdapter<>(
                this, R.layout.item_spinner, R.id.spinner_text, listReport);
        baogaoP.setAdapter(listAdapterReport);
        // 初始化
        initCheatPopup();
        // Each init builds a popup on the same popup_cheat layout. initTimerPicker needs
        // mTvSelectedTime already set, and initBigCarEft creates bigCarEftList, which
        // checkBigCarMag later clears and fills.
        initPeoplePopup();
        initPeoplePopup1();
        initPeoplePopup1zf();
        initPeoplePopup1zf1();
        initTimerPicker();
        initBigCarEft();
    }

    private void initBigCarEft() {
        // Builds the permit-number popup. Unlike the staff popups it starts with no rows;
        // checkBigCarMag fills bigCarEftList from the server and then shows it.
        View viewBigEft = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) viewBigEft.findViewById(R.id.recyclerView_cheat);

        bigCarSubmit = (RelativeLayout) viewBigEft.findViewById(R.id.rel_submit);

        // Full-screen and not focusable, with a transparent background so taps outside can dismiss
        // it; onDismiss sets the window alpha back to 1 after opening dimmed it to 0.5.
        bigCarEftPopup = new PopupWindow(viewBigEft, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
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
                // With exactly one result, any tap picks that number, shows it in tvCardNo, opens
                // its detail page in a browser and closes the popup. With more results, the tapped
                // row toggles: picking appends its number to bigCarEftNoList, and unpicking
                // removes entries with the same number.
                for (int i = 0; i < bigCarEftList.size(); i++) {
                    if (bigCarEftList.size() == 1) {
                        if (bigCarEftList.size() == 1) {
                            bigTransportNo = bigCarEftList.get(0).getName();
                            tvCardNo.setText(bigTransportNo + "");
                            //界面跳转
                            Uri uri1 = Uri.parse((bigTransportNo.substring(0, 2).equals("37") ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo) );
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(uri1);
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
                                //添加进集合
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
                // Submit needs at least one pick and uses only the first number picked; for
                // example picking B and then A submits B.
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText(bigTransportNo + "");
                    L.e("bigTransportNo--" + bigTransportNo);
                    Uri uri1 = Uri.parse((bigTransportNo.substring(0, 2).equals("37") ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo) );
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri1);
                    startActivity(intent);

                    bigCarEftPopup.dismiss();
                }

            }
        });
    }

    /**
     * Closes the loading dialog on the main thread. Message 1 is sent at once after a successful
     * upload, message 2 after 500 ms on the failure paths; both close the same mDialog.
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
    private CustomDatePicker mTimerPicker;
    private TextView mTvSelectedTime;

    private void initTimerPicker() {
        // Starts the picker at the current time and limits it to a range from a fixed earlier
        // start up to that moment. The label shows the chosen time to the minute, and submit
        // appends ':00' for the seconds.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTvSelectedTime.setText(beginTime);
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true)); }
        }, "2018-10-17 18:00", beginTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }
    /**
     * Opens the picker at the time shown in the label, so it reopens on the last choice.
     */
    @Override
    public void onClick(View view) {
        // 日期格式为yyyy-MM-dd HH:mm
        mTimerPicker.show(mTvSelectedTime.getText().toString());

    }

    //上报人员选择弹窗
    private void initPeoplePopup1zf1() {
        // Reporting-staff popup with several picks allowed; picks stay in addCheatListListPeo1zf1
        // until the confirm button turns them into the id and name builders.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf1 = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf1 = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo1zf1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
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
        // setCheatResultPeo1zf1 replaces cheatListPeo1zf1 with a new list and passes it to the
        // adapter through refreshList; the click handler reads the field, so both work on the
        // rebuilt list.
        setCheatResultPeo1zf1();
        cheatAdapterPeo1zf1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the row at the tapped position changes. Picking marks it and appends it to
                // the picks; unpicking clears the mark and removes picks whose code matches.
                for (int i = 0; i < cheatListPeo1zf1.size(); i++) {
                    if (position == i) {
                        if (cheatListPeo1zf1.get(i).isSelected()) {
                            cheatListPeo1zf1.get(i).setSelected(false);
                            for (int j = 0; j < addCheatListListPeo1zf1.size(); j++) {
                                if (cheatListPeo1zf1.get(i).getCode().equals(addCheatListListPeo1zf1.get(j).getCode())) {
                                    addCheatListListPeo1zf1.remove(j);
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
        });
        rel_submitPeo1zf1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rebuilds the builders from the current picks before closing. Closing by
                // a tap outside keeps the picks but leaves the builders and the label as they were
                // at the last confirm.
                updateCheckUpdatePeo1zf1();
                resultPopupPeo1zf1.dismiss();
            }
        });
    }

    /**
     * Rows come from the BigCarCheckUserInfo table: code is the user id, name the user name, and
     * none is picked. An empty table starts UpdateDataIntentService again and leaves this popup
     * with no rows for the rest of this screen.
     */
    private void setCheatResultPeo1zf1() {
        cheatListPeo1zf1 = new ArrayList<>();
        List<BigCarCheckUserInfo> userInfos = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        if (userInfos.size() > 0) {
            for (int i = 0; i < userInfos.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode(userInfos.get(i).getUserId() + "");
                cheat.setName(userInfos.get(i).getUserName() + "");
                cheat.setSelected(false);
                cheatListPeo1zf1.add(cheat);
            }
            cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
        } else {
            //没有人员数据时重新下载基础数据
            startService(new Intent(context, UpdateDataIntentService.class));
        }
    }

    /**
     * Rebuilds both builders from scratch. Example: picks A (id 12) and B (id 15) give ids
     * '12|15|', names 'A|B|' and the label 'A,B'; the trailing comma is cut only for the label.
     * With no picks the label goes back to the prompt text.
     */
    private void updateCheckUpdatePeo1zf1() {
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addCheatListListPeo1zf1 != null && addCheatListListPeo1zf1.size() != 0) {
            String names = "";
            for (int i = 0; i < addCheatListListPeo1zf1.size(); i++) {
                names = names + addCheatListListPeo1zf1.get(i).getName() + ",";
                heguiCodezhifa1.append(addCheatListListPeo1zf1.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addCheatListListPeo1zf1.get(i).getName() + "|");
            }
            if (names != null && !names.isEmpty()) {
                reportNameS.setText(names.substring(0, names.length() - 1));
            } else {
                reportNameS.setText("");
            }
        } else {
            reportNameS.setText("请点击选择");
        }
    }

    //上报单位选择弹窗
    private void initPeoplePopup1zf() {
        // Report-unit popup built like the staff pickers; its rows come from the BigCarCommonOrg
        // table, with getParaValue as code and getParaDesc as name.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo1zf = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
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
        setCheatResultPeo1zf();
        cheatAdapterPeo1zf.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < cheatListPeo1zf.size(); i++) {
                    if (position == i) {
                        if (cheatListPeo1zf.get(i).isSelected()) {
                            cheatListPeo1zf.get(i).setSelected(false);
                            for (int j = 0; j < addCheatListListPeo1zf.size(); j++) {
                                if (cheatListPeo1zf.get(i).getCode().equals(addCheatListListPeo1zf.get(j).getCode())) {
                                    addCheatListListPeo1zf.remove(j);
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
        });
        rel_submitPeo1zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckUpdatePeo1zf();
                resultPopupPeo1zf.dismiss();
            }
        });
    }

    /**
     * There is no fallback when the table is empty: the popup simply has no rows, and nothing
     * restarts the download service.
     */
    private void setCheatResultPeo1zf() {
        cheatListPeo1zf = new ArrayList<>();
        List<BigCarCommonOrg> orgs = SQLite.select().from(BigCarCommonOrg.class).queryList();
        for (int i = 0; i < orgs.size(); i++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode(orgs.get(i).getParaValue() + "");
            cheat.setName(orgs.get(i).getParaDesc() + "");
            cheat.setSelected(false);
            cheatListPeo1zf.add(cheat);
        }
        cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
    }

    /**
     * Names and ids are both '|'-terminated. Example: units X (code 3) and Y (code 9) give names
     * 'X|Y|' and ids '3|9|', sent as isReportName and isReportId, and the label shows 'X,Y'.
     */
    private void updateCheckUpdatePeo1zf() {
        heGuiZhiFaNames = new StringBuilder();
        heGuiZhiFaIds = new StringBuilder();
        if (addCheatListListPeo1zf != null && addCheatListListPeo1zf.size() != 0) {
            String names = "";
            for (int i = 0; i < addCheatListListPeo1zf.size(); i++) {
                names = names + addCheatListListPeo1zf.get(i).getName() + ",";
                heGuiZhiFaNames.append(addCheatListListPeo1zf.get(i).getName() + "|");
                heGuiZhiFaIds.append(addCheatListListPeo1zf.get(i).getCode() + "|");
            }
            if (names != null && !names.isEmpty()) {
                zhifafaBig.setText(names.substring(0, names.length() - 1));
            } else {
                zhifafaBig.setText("");
            }
        } else {
            zhifafaBig.setText("请点击选择");
        }
    }

    //收费员选择弹窗，只能选一个
    private void initPeoplePopup1() {
        // Fee-collector popup; its rows come from the 'renyuan' preference through
        // setCheatResultPeo1.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1 = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1 = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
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
        setCheatResultPeo1();
        cheatAdapterPeo1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A new pick is allowed only while nothing is picked; otherwise a toast refuses
                // it. Unpicking the current collector first frees the single place.
                for (int i = 0; i < cheatListPeo1.size(); i++) {
                    if (position == i) {
                        if (cheatListPeo1.get(i).isSelected()) {
                            cheatListPeo1.get(i).setSelected(false);
                            for (int j = 0; j < addCheatListListPeo1.size(); j++) {
                                if (cheatListPeo1.get(i).getCode().equals(addCheatListListPeo1.get(j).getCode())) {
                                    addCheatListListPeo1.remove(j);
                                }
                            }
                        } else if (addCheatListListPeo1.size() < 1) {
                            cheatListPeo1.get(i).setSelected(true);
                            addCheatListListPeo1.add(cheatListPeo1.get(i));
                        } else {
                            Toast.makeText(context, "最多选择一个收费人员！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                cheatAdapterPeo1.refreshList(cheatListPeo1);
            }
        });
        rel_submitPeo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckUpdatePeo1();
                resultPopupPeo1.dismiss();
            }
        });
    }

    /**
     * Parses the 'renyuan' preference into listrenyuan. When the preference gives nothing, the
     * field keeps any list parsed earlier by setCheatResultPeo, and with no list at all the popup
     * stays empty.
     */
    private void setCheatResultPeo1() {
        cheatListPeo1 = new ArrayList<>();
        SharedPreferences sp = this.getSharedPreferences("str_list", MODE_PRIVATE);
        String renyuan = sp.getString("renyuan", "");
        if (renyuan != "") {
            listrenyuan = new Gson().fromJson(renyuan, new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType());
        }
        if (listrenyuan != null && !listrenyuan.isEmpty()) {
            for (int i = 0; i < listrenyuan.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode(listrenyuan.get(i).getUserId() + "");
                cheat.setName(listrenyuan.get(i).getUserName() + "");
                cheat.setSelected(false);
                cheatListPeo1.add(cheat);
            }
            cheatAdapterPeo1.refreshList(cheatListPeo1);
        }
    }

    /**
     * Sets the builders that submit sends as operId and operName; the draft save stores the id
     * builder in its operName column.
     */
    private void updateCheckUpdatePeo1() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addCheatListListPeo1 != null && addCheatListListPeo1.size() != 0) {
            String names = "";
            for (int i = 0; i < addCheatListListPeo1.size(); i++) {
                names = names + addCheatListListPeo1.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addCheatListListPeo1.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addCheatListListPeo1.get(i).getName() + "|");
            }
            if (names != null && !names.isEmpty()) {
                collectorBig.setText(names.substring(0, names.length() - 1));
            } else {
                collectorBig.setText("");
            }
        } else {
            // With no pick the label is cleared instead of showing a prompt. Submit does not check
            // this label, so a submit without a collector sends empty operId and operName.
            collectorBig.setText("");
        }
    }

    //检验人选择弹窗
    private void initPeoplePopup() {
        // Inspector popup with several picks allowed; submit needs the label it fills to pass
        // MyUtil.isNotEmpty4Text.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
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
        setCheatResultPeo();
        cheatAdapterPeo.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < cheatListPeo.size(); i++) {
                    if (position == i) {
                        if (cheatListPeo.get(i).isSelected()) {
                            cheatListPeo.get(i).setSelected(false);
                            for (int j = 0; j < addCheatListListPeo.size(); j++) {
                                if (cheatListPeo.get(i).getCode().equals(addCheatListListPeo.get(j).getCode())) {
                                    addCheatListListPeo.remove(j);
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
        });
        rel_submitPeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckUpdatePeo();
                resultPopupPeo.dismiss();
            }
        });
    }

    /**
     * Same source and fallback as setCheatResultPeo1: the 'renyuan' preference, or the list
     * already held in listrenyuan.
     */
    private void setCheatResultPeo() {
        cheatListPeo = new ArrayList<>();
        SharedPreferences sp = this.getSharedPreferences("str_list", MODE_PRIVATE);
        String renyuan = sp.getString("renyuan", "");
        if (renyuan != "") {
            listrenyuan = new Gson().fromJson(renyuan, new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType());
        }
        if (listrenyuan != null && !listrenyuan.isEmpty()) {
            for (int i = 0; i < listrenyuan.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode(listrenyuan.get(i).getUserId() + "");
                cheat.setName(listrenyuan.get(i).getUserName() + "");
                cheat.setSelected(false);
                cheatListPeo.add(cheat);
            }
            cheatAdapterPeo.refreshList(cheatListPeo);
        }
    }

    /**
     * Fills the builders sent as checkOperId and checkOperName; the draft save keeps only the id
     * builder, in its checkOperName column.
     */
    private void updateCheckUpdatePeo() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheatListListPeo != null && addCheatListListPeo.size() != 0) {
            String names = "";
            for (int i = 0; i < addCheatListListPeo.size(); i++) {
                names = names + addCheatListListPeo.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheatListListPeo.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheatListListPeo.get(i).getName() + "|");
            }
            if (names != null && !names.isEmpty()) {
                VerifierBig.setText(names.substring(0, names.length() - 1));
            } else {
                VerifierBig.setText("");
            }
        } else {
            // An empty inspector label is what stops submit, through the isNotEmpty4Text check on
            // VerifierBig.
            VerifierBig.setText("");
        }
    }

    //不合规原因选择弹窗
    private void initCheatPopup() {
        // Non-compliance reason popup. Picking or unpicking the row named '其它' shows or hides the
        // free-text reason row at once, before the confirm button is pressed.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheat = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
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
        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < cheatList.size(); i++) {
                    if (position == i) {
                        if (cheatList.get(i).isSelected()) {
                            cheatList.get(i).setSelected(false);
                            for (int j = 0; j < addCheatListList.size(); j++) {
                                if (cheatList.get(i).getCode().equals(addCheatListList.get(j).getCode())) {
                                    addCheatListList.remove(j);
                                }
                            }
                            //取消“其它”时隐藏原因输入
                            if (cheatList.get(i).getName().equals("其它")) {
                                reasonBuhegui.setVisibility(View.GONE);
                                reasonBuheguiview.setVisibility(View.GONE);
                            }
                        } else {
                            cheatList.get(i).setSelected(true);
                            addCheatListList.add(cheatList.get(i));
                            //选中“其它”时显示原因输入
                            if (cheatList.get(i).getName().equals("其它")) {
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
            public void onClick(View v) {
                updateCheckUpdate();
                resultPopup.dismiss();
            }
        });
    }

    /**
     * Reason rows come from the BigCarCommonType table: code is getParaValue and name is
     * getParaDesc, none picked.
     */
    private void setCheatResult() {
        cheatList = new ArrayList<>();
        List<BigCarCommonType> types = SQLite.select().from(BigCarCommonType.class).queryList();
        for (int i = 0; i < types.size(); i++) {
            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
            cheat.setCode(types.get(i).getParaValue() + "");
            cheat.setName(types.get(i).getParaDesc() + "");
            cheat.setSelected(false);
            cheatList.add(cheat);
        }
        cheatAdapter.refreshList(cheatList);
    }

    /**
     * Only codes are kept for sending; names appear only in the label. The result is sent as
     * errorResult and saved as the draft's errorResult.
     */
    private void updateCheckUpdate() {
        heguiCode = new StringBuilder();
        if (addCheatListList != null && addCheatListList.size() != 0) {
            String names = "";
            for (int i = 0; i < addCheatListList.size(); i++) {
                names = names + addCheatListList.get(i).getName() + ",";
                heguiCode.append(addCheatListList.get(i).getCode() + "|");
            }
            if (names != null && !names.isEmpty()) {
                unqualifiedBig.setText(names.substring(0, names.length() - 1));
            } else {
                unqualifiedBig.setText("");
            }
            L.e("heguiCode==========" + heguiCode);
        } else {
            unqualifiedBig.setText("请点击选择");
        }
    }

    //点击事件
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.car_check_carColor, R.id.carnumb_big, R.id.collector_big, R.id.Verifier_big, R.id.overweight_big, R.id.overlongt_big, R.id.overwide_big, R.id.overhei_big
            , R.id.other_big, R.id.details_fanhuiimg, R.id.zhifafa_big, R.id.btn_report, R.id.buhegui, R.id.rel_yy_code, R.id.reportNameS, R.id.checkMsg})
    public void onViewClicked(View view) {
        // Handles the taps bound by the @OnClick list above; an id missing from that list never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;
            case R.id.details_fanhuiimg:
                finish();
                break;
            case R.id.carnumb_big:
                // Tapping the plate field shows the custom keyboard even when the field already
                // has focus, a case the focus listener does not see.
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
                break;
            case R.id.checkMsg:
                checkBigCarMag();
                break;
            case R.id.rel_yy_code:
                Intent intent=new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 91);
                break;
            //超重点击
            case R.id.overweight_big:
                // Each over-limit button toggles its flag, its 0/1 field, its look and one '1' in
                // chaoList. Example: turning on weight and width makes chaoList size 2; turning
                // weight off again leaves 1, which still passes the submit check.
                if (overweightBOO) {
                    chaoList.add("1");
                    overweightBOO = false;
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
            //超高点击
            case R.id.overhei_big:
                if (overheightBOO) {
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
            //超宽点击
            case R.id.overwide_big:
                if (overwideBOO) {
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
            //超长点击
            case R.id.overlongt_big:
                if (overlengthBOO) {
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
            //其他点击
            case R.id.other_big:
                // 'Other' also shows or hides the over-limit description row; the text typed there
                // is sent as overrunDesc even while the row is hidden.
                if (overotherBOO) {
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
            // Each popup case dims the window to 0.5 and shows its popup over rel_main; the
            // popup's dismiss listener sets the alpha back to 1.
            case R.id.collector_big:
                //弹出收费员
                backgroundAlpha(0.5f);
                //显示PopupWindow
                resultPopupPeo1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.Verifier_big:
                backgroundAlpha(0.5f);
                //显示PopupWindow
                resultPopupPeo.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.buhegui:
                backgroundAlpha(0.5f);
                //显示PopupWindow
                resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.reportNameS:
                backgroundAlpha(0.5f);
                //显示PopupWindow
                resultPopupPeo1zf1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.zhifafa_big:
                backgroundAlpha(0.5f);
                //显示PopupWindow
                resultPopupPeo1zf.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.btn_report:
                boolean carnumbb;
                // Submit checks run in order: network, plate, inspector, goods, the seven fixed
                // photos, then at least one over-limit pick. Network and missing-photo failures
                // return at once; the plate, inspector and goods checks only clear carnumbb, so
                // several toasts can appear for one tap.
                if (!MyUtil.isNetworkAvailable(context)) {
                    Toast.makeText(context, "网络连接中断，请检查网络！", Toast.LENGTH_LONG).show();
                    return;
                }
                //上报的时间
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                // appSum is set at the tap, before any check, so even a refused tap changes the
                // report time that a later draft save stores.
                appSum = simpleDateFormat.format(new Date());// new Date()为获取当前系统时间
                carnumbb = MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14) && MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20);
                if (etGoods.getText() == null || etGoods.getText().toString().trim().isEmpty()) {
                    showToast("请输入货物");
                    carnumbb = false;
                }
                //判断必传照片
                if (imageList != null && imageList.size() > 0) {
                    // Indices 0 to 6 are the fixed slots built by updateImage; an empty path in
                    // any of them stops the submit.
                    for (int i = 0; i < 7; i++) {
                        if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                            Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                L.e("超限list大小：" + chaoList.size());
                if (chaoList.size() > 0) {
                    if (carnumbb) {
                        // MyUtil.isFastDoubleClick filters quick repeat taps. The loading dialog
                        // is created before reportData because the failure paths there and the
                        // success path close it through mHandler.
                        if (!MyUtil.isFastDoubleClick()) {
                            mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                            reportData();
                        }
                    }
                } else {
                    Toast.makeText(context, "请选择超限选项", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void checkBigCarMag() {
        // Strips spaces and upper-cases the plate before the length check. Colour codes 4, 5 and
        // 11 need 8 characters and all others 7; for example 'ab 12345' becomes 'AB12345', 7
        // characters, which passes only for the other codes.
        String carCode = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int carColor = Contants.getVlpInteger(carCheckCarColor.getText().toString());
        if (carColor == 4 || carColor == 5 || carColor == 11) {
            if (carCode.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (carCode.length() != 7) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("vehPlate", carCode);
        // The request carries the plate and the token stored in MyApplication.keyMap under
        // 'ssoToken'.
        map.put("token", MyApplication.keyMap.get("ssoToken"));
        MyOKHttp instance = MyOKHttp.getInstance(this);
        // Clears the old results, the card number and the picks before the request, so a failed
        // query leaves nothing from an earlier plate.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");
        if (bigCarEftNoList != null) {
            bigCarEftNoList.clear();
        }
        showLoading();
        instance.requestJSONObject("overload/queryEffectiveBigvehicleInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject json) {
                hindLoading();
                L.e("大件车预约信息" + json);
                // Only code 200 counts as success; each element of 'data' becomes one unpicked row
                // named by its bigTransportNo.
                if (json.optInt("code") == 200) {
                    try {
                        JSONArray data = json.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject object = data.optJSONObject(i);
                            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                            cheat.setName(object.optString("bigTransportNo"));
                            cheat.setSelected(false);
                            bigCarEftList.add(cheat);
                        }
                        if (bigCarEftList.size() == 0) {
                            bigCarEftAdapter.refreshList(bigCarEftList);
                            Toast.makeText(context, "暂无大件车预约信息", Toast.LENGTH_SHORT).show();
                        } else {
                            // The popup is shown 150 ms later through a one-off Handler. An empty
                            // result only refreshes the list and shows a toast.
                            new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    backgroundAlpha(0.5f);
                                    //显示PopupWindow
                                    bigCarEftPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                                    return false;
                                }
                            }).sendEmptyMessageDelayed(0, 150);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A reply with another code shows the server's 'msg' when it is present, and a
                    // fixed failure text otherwise.
                    if (json.optString("msg") != null && !json.optString("msg").isEmpty())
                        Toast.makeText(ExActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(ExActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String e) {
                hindLoading();
                if (e != null && !e.isEmpty())
                    Toast.makeText(ExActivity.this, e, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(ExActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //上报的数据，有头车和货物
    private void reportData() {
        // Resets the counters, then counts the slots that have a path. If any such path names a
        // file that no longer exists, the submit stops before any compression starts and the
        // loading dialog closes after 500 ms.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                if (!new File(imageList.get(i).getImgUrl()).exists()) {
                    mHandler.sendEmptyMessageDelayed(2, 500);
                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
                maxNum++;
            }
        }
        // Each existing file is compressed by Luban in the background; callbacks can arrive in any
        // order, so the order of uploadList need not match imageList.
        for (int i = 0; i < imageList.size(); i++) {
            final CheckLvtongImage imageStroage = imageList.get(i);
            if (TextUtils.isEmpty(imageStroage.getImgUrl())) {
                continue;
            }
            File srcFile = new File(imageList.get(i).getImgUrl());
            L.e("file" + srcFile);
            if (srcFile.exists()) {
                Luban.with(context).load(srcFile)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                if (file != null) {
                                    try {
                                        StringBuilder name = new StringBuilder();
                                        // The upload file name becomes the slot type, '#', a dot
                                        // and the original extension. Example: a compressed
                                        // 'abc.jpg' from the slot of type 3 becomes '3#.jpg'. When
                                        // keyMap is null the file is not renamed or added but is
                                        // still counted.
                                        name.append(imageStroage.getType()).append("#");
                                        if (MyApplication.keyMap != null) {
                                            Thread.sleep(100);
                                            //这是获取到图片的物理路径 然后要添加重命名
                                            String[] filenames = file.getName().split("/");
                                            name.append(".").append(filenames[filenames.length - 1].split("\\.")[1]);
                                            L.e("========name.toString()" + name.toString());
                                            // The new name replaces the file name inside the
                                            // absolute path; only a file that exists after the
                                            // rename is added to uploadList.
                                            File dstFile = new File(file.getAbsolutePath().replace(file.getName(), name.toString()));
                                            //修改压缩后的路径名字
                                            file.renameTo(dstFile);
                                            if (dstFile.exists()) {
                                                uploadList.add(dstFile);
                                            }
                                        }
                                        // The request goes out only when the count reaches maxNum,
                                        // so every compression must reach onSuccess with a file.
                                        // An onError or a null file shows a toast and leaves the
                                        // count short.
                                        doneInt++;
                                        if (doneInt == maxNum) {
                                            // A raw HashMap lets StringBuilder and int values sit
                                            // beside strings; the builders are put in as they are,
                                            // so errorResult goes out as, for example, '3|7|'.
                                            HashMap map = new HashMap<>();
                                            map.put("token", SPUtils.getToken(context));
                                            map.put("wasteid", SPUtils.getWasteid(context));
                                            map.put("vehiclePlate", carnumbBig.getText().toString());
                                            map.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");
                                            // vehicleType is looked up by the spinner text; text
                                            // missing from mapCarType gives null.
                                            map.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));
                                            map.put("checkType", "2");
                                            map.put("detachment", MyApplication.keyMap.get("detachment"));
                                            map.put("loginUser", MyApplication.keyMap.get("id"));
                                            map.put("isMultiProvice", Contants.getYesOrNo(CarComcode.getSelectedItem().toString()) + "");
                                            map.put("goodsName", etGoods.getText().toString() + "");
                                            map.put("operId", heguiCodePeoShoufei);
                                            map.put("operName", heguiCodePeoShoufeiName);
                                            map.put("checkOperId", heguiCodePeoChayan);
                                            map.put("checkOperName", heguiCodePeoChayanName);
                                            map.put("checkTime", heyanStart);//核验时间
                                            map.put("appReportTime", appSum);
                                            map.put("overrunHigh", Highint);//超高 0:不超高 1：超高
                                            map.put("overrunWeight", Weightint);//超重 0:不超重 1：超重
                                            map.put("overrunWide", Wideint);//超宽
                                            map.put("overrunLength", Lengthint);//超长
                                            map.put("overrunOther", Otherint);//其他
                                            map.put("overrunDesc", overruDescribe.getText().toString());//超限说明
                                            map.put("isOk", Contants.isCompliance(resultsBig.getSelectedItem().toString()) + "");//核验结果
                                            map.put("errorResult", heguiCode);
                                            map.put("errorDesc", reasonBig.getText().toString());
                                            map.put("isReturn", quanfanint);//是否全额返还：0否1是
                                            map.put("isReport", shangbaoint);//是否上报：0否1是
                                            map.put("isReportName", String.valueOf(heGuiZhiFaNames) + "");
                                            map.put("isReportId", String.valueOf(heGuiZhiFaIds) + "");
                                            // The label holds the time to the minute only; ':00'
                                            // adds the seconds.
                                            map.put("reportTime", tvSelectedTime.getText().toString() + ":00");//上报时间
                                            map.put("reportOperId", heguiCodezhifa1);//上报人员id
                                            map.put("reportOperName", heguiCodezhifa1Name);//上报人员名称
                                            map.put("reportContext", reportContentBig.getText().toString() + "");//上报内容
                                            map.put("reportResult", reasonBig1.getText().toString() + "");
                                            map.put("remark", reasonBig2.getText().toString() + "");//备注
                                            // An empty card label sends bigTransportNo as null
                                            // rather than as empty text.
                                            if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                                map.put("bigTransportNo", null);
                                            } else {
                                                map.put("bigTransportNo", tvCardNo.getText().toString().trim());
                                            }
                                            MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", map, uploadList, new OKHttpCallBack<String>() {
                                                @Override
                                                public void onSucess(String s) {
                                                    try {
                                                        // Success is judged by the response "code" being
                                                        // 200. The screen then opens
                                                        // BigCarOnDutyActitvty and finishes itself.
                                                        if (!TextUtils.isEmpty(s) && new JSONObject(s).optInt("code") == 200) {
                                                            mHandler.sendEmptyMessage(1);
                                                            Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                            Intent intent = new Intent(ExActivity.this, BigCarOnDutyActitvty.class);
                                                            startActivity(intent);
                                                            finish();
                                                        } else {
                                                            if (!TextUtils.isEmpty(s)) {
                                                                String msg = new JSONObject(s).optString("msg");
                                                                if (!TextUtils.isEmpty(msg)) {
                                                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                }
                                                            } else {
                                                                Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                            }
                                                            // Every failure path closes the loading dialog after
                                                            // 500 ms and leaves the form as it is for another
                                                            // try.
                                                            mHandler.sendEmptyMessageDelayed(2, 500);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Toast.makeText(getApplicationContext(), "处理异常", Toast.LENGTH_LONG).show();
                                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String e) {
                                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                                    if (!TextUtils.isEmpty(e)) {
                                                        Toast.makeText(context, e, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                        Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                        e.printStackTrace();
                                    }
                                } else {
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // 压缩过程出现问题时调用
                                mHandler.sendEmptyMessageDelayed(2, 500);
                                Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }).launch();
            }

        }
    }

    private void initView() {
        //初始化数据库
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        // Sets daoSession, used by notifyListChange2DeleteRecord, and creates chaoList, which the
        // over-limit buttons and submit use; this is why onCreate calls initView before anything
        // touches them.
        chaoList = new ArrayList<>();
        //设置状态栏填充
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        // Sets the top filler to the status bar height returned by getStatusBarHeight.
        layoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(layoutParams);

        //顶部标题栏
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("出口查验");
        //返回按钮事件处理
        rel_back.setOnClickListener(new View.OnClickListener() {
            // The title bar's back button and the system back key both open the same leave dialog.
            @Override
            public void onClick(View v) {
                //只要是返回结束的 就弹窗显示
                oncancelWaybill();
            }
        });
    }
    //涉及到的超限选项
    private List<String> chaoList;

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window, from 0.0 to 1.0; the popups call it with 0.5 when
        // shown and 1 when dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Does not call super, so the back key never closes the screen directly; only a choice in the
     * leave dialog can.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    private void oncancelWaybill() {
        //弹窗提醒 判断输入车牌
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer index) {
                // The dialog returns an index matched against the three CancelBillDialog types:
                // temp saves a draft and closes, permnate closes without saving, goback returns to
                // editing.
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == index.intValue()) {
                    // Saving needs the plate text, as shown in the field, to be longer than 7
                    // characters; with 7 or fewer a toast asks for the plate and the screen stays
                    // open.
                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        L.e("---" + carnumbBig.getText().toString());
                        //临时保存
                        try {
                            // saveDataAndGoBack wraps any failure in a RuntimeException, so finish
                            // runs only when the save returns without error.
                            saveDataAndGoBack();
                            finish();
                        } catch (RuntimeException e) {
                            Toast.makeText(ExActivity.this, "保存失败", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(ExActivity.this, "请先填写车牌号", Toast.LENGTH_LONG).show();
                    }
                    L.e("临时中断保存数据");
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == index.intValue()) {
                    //彻底放弃
                    L.e("彻底放弃数据");
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == index.intValue()) {
                    L.e("返回继续检查");
                }

            }
        }, null).show();

    }

    /**
     * 临时保存当前查验数据
     */
    private void saveDataAndGoBack() {
        // One id, the current time in milliseconds, links the draft row to all of its image rows
        // through dataId. Errors are printed and rethrown, so the caller keeps the screen open.
        try {
            DaoSession session = ((MyApplication) getApplication()).getDaoSession();

            long id = System.currentTimeMillis();
            if ((imageList != null && imageList.size() > 0)) {
                for (int i = 0; i < imageList.size(); i++) {
                    CheckLvtongImage checkLvtongImage = imageList.get(i);
                    ImageStorage4gg imageStorage = new ImageStorage4gg();
                    // The tag column gets the slot's type code rather than its tag. Every slot is
                    // written, empty paths included, each with the plate, colour code, login id
                    // and the shared dataId.
                    imageStorage.setTag(checkLvtongImage.getType());
                    imageStorage.setTagName(checkLvtongImage.getTagName());
                    imageStorage.setFlag(checkLvtongImage.getFlag());
                    imageStorage.setImgUrl(checkLvtongImage.getImgUrl());
                    imageStorage.setPlateNum(carnumbBig.getText().toString());
                    imageStorage.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                    imageStorage.setRemark(MyApplication.keyMap.get("id"));
                    imageStorage.setDataId(id);
                    // Image rows use insertOrReplace, while the draft row below uses insert, after
                    // all image rows.
                    session.insertOrReplace(imageStorage);
                }
            }
            BigCarTemporaryData4gg bigCarTemporaryData = new BigCarTemporaryData4gg();
            bigCarTemporaryData.setId(id);
            // otherNum is stored as text in the wasteid column.
            bigCarTemporaryData.setWasteid("" + otherNum);
            //车牌
            bigCarTemporaryData.setVlp(carnumbBig.getText().toString());
            //车辆颜色信息
            bigCarTemporaryData.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
            //车型
            bigCarTemporaryData.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));
            //检查类型：大件车
            bigCarTemporaryData.setCheckType(2);
            //所属支队参数
            bigCarTemporaryData.setDetachment(MyApplication.keyMap.get("detachment"));
            //登录用户 用于区分信息
            bigCarTemporaryData.setLoginUser(MyApplication.keyMap.get("id"));
            //是否跨省
            bigCarTemporaryData.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
            //收费人员
            bigCarTemporaryData.setOperName(heguiCodePeoShoufei + "");
            // The operator columns hold the '|'-joined ids from the pickers, and their code
            // columns are fixed at 0.
            bigCarTemporaryData.setOperCode(0);
            //检验人员
            bigCarTemporaryData.setCheckOperName(heguiCodePeoChayan + "");
            bigCarTemporaryData.setCheckOperCode(0);
            //核验时间
            bigCarTemporaryData.setCheckTime(heyanStart);
            //上报时间
            bigCarTemporaryData.setAppReportTime(appSum);
            //超限种类  0：不超。1：超
            bigCarTemporaryData.setOverrunHigh(Highint);
            bigCarTemporaryData.setOverrunWeight(Weightint);
            bigCarTemporaryData.setOverrunWide(Wideint);
            bigCarTemporaryData.setOverrunLength(Lengthint);
            bigCarTemporaryData.setOverrunOther(Otherint);
            bigCarTemporaryData.setOverdescribe(overruDescribe.getText().toString());
            //核验结果
            bigCarTemporaryData.setIsOk(Contants.isCompliance(resultsBig.getSelectedItem().toString()));
            //不合规原因编码
            bigCarTemporaryData.setErrorResult(heguiCode + "");
            //不合规原因
            bigCarTemporaryData.setErrorDesc(reasonBig.getText().toString());
            //是否全额返还，0：否；1：是
            bigCarTemporaryData.setIsReturn(quanfanint);
            //是否上报 0：否；1：是
            bigCarTemporaryData.setIsReport(shangbaoint);
            //上报单位名字
            bigCarTemporaryData.setIsReportName(heGuiZhiFaNames + "");
            //上报单位id
            bigCarTemporaryData.setIsReportId(heGuiZhiFaIds + "");
            //上报时间
            bigCarTemporaryData.setReportTime(tvSelectedTime.getText().toString() + "");
            bigCarTemporaryData.setReportOper(reportNameBig.getText().toString());
            //上报内容
            bigCarTemporaryData.setReportContext(reportContentBig.getText().toString());
            //备注
            bigCarTemporaryData.setRemark(reasonBig2.getText().toString());
            //上报结果
            bigCarTemporaryData.setReportResult(reasonBig1.getText().toString());
            //上报人员id
            bigCarTemporaryData.setReportOper(heguiCodezhifa1 + "");
            bigCarTemporaryData.setGoodsName(etGoods.getText().toString() + "");//货物
            if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                bigCarTemporaryData.setBigTransportNo(tvCardNo.getText().toString().trim());
            }
            session.insert(bigCarTemporaryData);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void notifyListChange2DeleteRecord() {
        //删除表中已经上传成功的数据
        try {
            // Deletes image rows matching tempVlp and tempVlpc, then draft rows matching those and
            // the current login id. executeDeleteWithoutDetachingEntities leaves any cached
            // entities in the session, and errors are only printed.
            daoSession.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.PlateNum.eq(tempVlp), ImageStorage4ggDao.Properties.CarColor.eq(tempVlpc)).buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.Vlp.eq(tempVlp), BigCarTemporaryData4ggDao.Properties.Vlpc.eq(tempVlpc), BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id"))).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        try {
            // Shows the typed plate and the chosen colour for confirmation; the colour label
            // repeats the drop-down's background lookup and its black-or-white text rule.
            View carCheckInflate = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog dialog = new AlertDialog.Builder(this).setView(carCheckInflate).show();

            TextView chePaiTv = (TextView) carCheckInflate.findViewById(R.id.car_check_inflate_chePai);
            chePaiTv.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView carC = (TextView) carCheckInflate.findViewById(R.id.car_check_inflate_carColor);
            carC.setText(carCheckCarColor.getText().toString());
            carC.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(carCheckCarColor.getText().toString())) {
                carC.setTextColor(Color.BLACK);
            } else {
                carC.setTextColor(Color.WHITE);
            }

            //重新填写车号
            TextView again = (TextView) carCheckInflate.findViewById(R.id.car_check_inflate_again);
            // Retyping clears both the field and the keyboard's own buffer, so they start empty
            // together.
            again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });

            //继续填写
            TextView next = (TextView) carCheckInflate.findViewById(R.id.car_check_inflate_next);
            // Continue deletes, in the background, DBFlow draft rows for this plate, colour code
            // and login user and image rows for this plate and colour, then hides the keyboard.
            // These tables are separate from the DAO draft tables that saveDataAndGoBack writes.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //每次只保留最新查询的获取车辆信息
                    SQLite.delete(BigCarTemporaryData.class).
                            where(BigCarTemporaryData_Table.vlp.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()))).
                            and(BigCarTemporaryData_Table.vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString()))).
                            and(BigCarTemporaryData_Table.loginUser.eq(MyApplication.keyMap.get("id"))).async().execute();
                    //删除图片表
                    SQLite.delete(ImageStorage.class).
                            where(ImageStorage_Table.plateNum.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()))).
                            and(ImageStorage_Table.carColor.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString()))).async().execute();

                    dialog.dismiss();
                    keyboo.setVisibility(View.GONE);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses a loading dialog that is still open, for example from a pending upload, and stops
     * the keyboard's speech input; a failure there is only printed.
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

}
