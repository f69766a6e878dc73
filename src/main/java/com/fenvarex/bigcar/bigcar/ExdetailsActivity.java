/*
 * Loads one saved draft of a vehicle check, selected by the "id" intent extra and the logged-in
 * user, then lets the user edit it and upload it. onCreate binds the views, builds the photo grids
 * with their default slots and fills the spinners and the five multi-select popups;
 * initTempData4gg then overwrites all of this with the stored row and stored photos. The popup
 * selections live in StringBuilder fields of "|"-terminated ids, and the overrun buttons live in
 * int flags, Boolean toggles and the size of chaoList; both reportData and saveDataAndGoBack read
 * these fields. Reporting compresses every stored photo with Luban and sends the form with the
 * files once the last compression finishes. A back press instead offers to store the draft again
 * under the same id, delete it, or keep editing.
 */
package com.fenvarex.bigcar.bigcar;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
 * Implements View.OnClickListener only for the time row: onCreate registers this activity as the
 * listener of ll_time alone, so onClick(View) opens the date picker. The other buttons go through
 * the ButterKnife method onViewClicked.
 */
public class ExdetailsActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Holds this activity. It is used for toasts, the HTTP client, SPUtils lookups and the Luban
     * compressor, including from network and compression callbacks.
     */
    private Context context;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;

    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    /**
     * Looked up again with findViewById in onCreate from the same ids as the bound fields. The
     * first grid shows imageList, and the second (carce_image_recyclerView) shows imageList3. The
     * layout managers and adapters are set on these references.
     */
    private RecyclerView check_image_recyclerView, check_image_recyclerView3;

    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.overweight_big)
    Button overweightBig;
    @BindView(R.id.overlongt_big)
    Button overlongtBig;
    @BindView(R.id.overhei_big)
    Button overheiBig;
    @BindView(R.id.overwide_big)
    Button overwideBig;
    @BindView(R.id.other_big)
    Button otherBig;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;

    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    @BindView(R.id.results_big)
    Spinner resultsBig;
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
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.detail_tv18)
    TextView detailTv18;
    @BindView(R.id.detail_tv19)
    TextView detailTv19;
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
    @BindView(R.id.collector_big)
    TextView collectorBig;
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    @BindView(R.id.reason_big2)
    EditText reasonBig2;

    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;

    @BindView(R.id.buhegui_view)
    View buheguiView;
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;

    @BindView(R.id.CarComcode)
    Spinner CarComcode;    //是否跨省
    @BindView(R.id.CarType)
    Spinner CarType;    //车辆类型
    @BindView(R.id.text_111)
    TextView text111;
    @BindView(R.id.et_goods)
    EditText etGoods;        //货物名
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;


    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;

    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.carce_image_recyclerView)
    RecyclerView carceImageRecyclerView;

    String ConditionExplain1;
    String Overhaul1;
    String TransmissionExplain1;
    String TransmissionType1;
    String louverExplain1;
    String[] ashegui;

    /**
     * imageAdapter renders imageList and imageAdapter3 renders imageList3. After every change to a
     * list, refreshList is called with that list so the grid matches it.
     */
    private CheckLvtongImageAdapter imageAdapter,imageAdapter3;
    /**
     * Each CheckLvtongImage is one photo slot with a tag, a display name, a type, a flag and a
     * local file path. In imageList, flag 0 marks the fixed slots built by updateImage and flag 1
     * marks the "其他" slots that can be added. imageListP is not assigned anywhere in this class.
     */
    private List<CheckLvtongImage> imageList,imageList3,imageListP;
    /**
     * Drop-down of plate colours anchored under carCheckCarColor. Its rows come from colorStr
     * split on commas, so row positions match the indexes of colorList.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Holds the compressed and renamed files for one report. reportData replaces it with a new
     * list before each run, so files from an earlier tap are not sent again.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Counts finished compressions in the current reportData run. It is compared with maxNum to
     * decide when to send the upload request, and it is reset to 0 at the start of each run.
     */
    private int doneInt = 0;
    /**
     * 每次上传图片的最大值
     */
    private int maxNum = 0;
    /**
     * Shows the plate number. Its input type is set to TYPE_NULL when it gets focus or is tapped,
     * so only the custom keyboard in keyboo types into it.
     */
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;

    /**
     * Container of the custom plate keyboard. It is shown when the plate field gets focus and
     * hidden when focus leaves or after the plate is confirmed in showDialog.
     */
    @BindView(R.id.keyboo)
    LinearLayout keyboo;

    /**
     * Ids of the selected failure reasons, each followed by "|". Example: reasons with codes 2 and
     * 5 give "2|5|". The string is sent as errorResult and stored in the draft, and
     * initTempData4gg splits it on "|" to restore the selection.
     */
    private StringBuilder heguiCode = new StringBuilder();    //未通过原因

    /**
     * Id of the chosen collector followed by "|". The popup allows only one choice, so this is
     * usually one id such as "17|". It is sent as operId and stored as operName in the draft.
     */
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();    //收费人员
    /**
     * Name of the chosen collector followed by "|". It is sent as operName and is rebuilt together
     * with the id builder in updateCheckUpdatePeo1.
     */
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder();    //收费人员
    /**
     * Ids of the chosen verifiers, each followed by "|". It is sent as checkOperId and stored as
     * checkOperName in the draft, and restoring the draft matches these ids against user ids.
     */
    private StringBuilder heguiCodePeoChayan = new StringBuilder();    //查验人员
    /**
     * Names of the chosen verifiers, in the same order as the ids, each followed by "|". It is
     * sent as checkOperName.
     */
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();    //查验人员

    /**
     * Names of the chosen reporting organisations, each followed by "|". It is sent as
     * isReportName and stored in the draft.
     */
    private StringBuilder heGuiZhiFaNames = new StringBuilder();    //上报机构
    /**
     * Ids (para values) of the chosen reporting organisations, each followed by "|". It is sent as
     * isReportId, and initTempData4gg splits it to restore the selection.
     */
    private StringBuilder heGuiZhiFaIds = new StringBuilder();    //上报机构


    /**
     * Ids of the chosen report recorders, each followed by "|". It is sent as reportOperId and
     * stored as reportOper in the draft.
     */
    private StringBuilder heguiCodezhifa1 = new StringBuilder();    //上报记录人员
    /**
     * Names of the chosen report recorders, each followed by "|". It is sent as reportOperName.
     */
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();    //上报记录人员


    /**
     * Overrun flags, 0 or 1. They are set by the toggle buttons in onViewClicked and by the draft
     * loaders, and they are sent and stored as overrunWeight, overrunHigh, overrunWide,
     * overrunLength and overrunOther.
     */
    private int Weightint = 0;    //超限结果
    private int Highint = 0;    //超限结果
    private int Wideint = 0;    //超限结果
    private int Lengthint = 0;    //超限结果
    private int Otherint = 0;    //超限结果
    /**
     * 1 when okBig is checked and 0 when noBig is checked. It is sent as isReturn. It starts at 0
     * and is only changed by the quanfanRadio listener.
     */
    private int quanfanint = 0;    //是否全程返还
    /**
     * 1 when weifaokBig is checked, which also shows the report section, and 0 otherwise. It is
     * sent as isReport and stored in the draft.
     */
    private int shangbaoint = 0;    //是否上报
    /**
     * Time this screen was created, as "yyyy-MM-dd HH:mm:ss". It is sent as checkTime and stored
     * in the draft, so it marks when the check began.
     */
    private String heyanStart = "";
    /**
     * Set to the current time each time the report button passes the network check, even when
     * later checks stop the upload. It is sent as appReportTime and stored in the draft; it stays
     * "" until the button is first tapped.
     */
    private String appSum = "";
    private String sumTime = "";

    private Dialog mDialog;

    /**
     * Source of the colour names for both the popup rows and colorList. Adding a name here also
     * needs an entry in colorDrawable, because the popup looks up a background for every name.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色";
    private String[] colorList;

    //车型
    Map<String, Integer> mapCarType;
    /**
     * Vehicle type entries read from shared preferences under "chexing". Their descriptions fill
     * the CarType spinner in list order, and mapCarType maps each description to its para value
     * for upload.
     */
    List<BigCarCommonModel> listchexing;
    /**
     * Maps each failure-reason para value, as a string, to its description. It is filled by
     * setCheatResult.
     */
    Map<String, String> map4hegui;
    /**
     * Maps each user name to a user id from the DBFlow user table. It is filled while the baogaoP
     * spinner is built.
     */
    Map<String, String> mapReport;


    /**
     * Plate and colour code received in the intent. initTempData4gg puts tempVlp into the plate
     * field and otherwise reads the stored row, which is selected by id.
     */
    private String tempVlp = "";
    private int tempVlpc = 0;
    private Map<String, Integer> colorDrawable = new HashMap<>();
    /**
     * Index in imageList (or imageList3) of the slot the user tapped last. onActivityResult writes
     * the returned photo into that slot, so it must not change while the picker activity is open.
     */
    private int takePhotoTag = 0;
    /**
     * Counters used in the names of filled cargo and evidence slots. Example: the first filled
     * cargo slot in the second grid becomes "货物照1". They start at 0 on each screen open and are
     * not restored from the draft.
     */
    private int huoWuIndex = 0;
    private int zhengJuIndex = 0;

    /*超限结果布尔变量*/
    private Boolean overweightBOO = false;
    /**
     * Toggle state of the five overrun buttons: true means the option is off and the next tap
     * turns it on, false means it is on. initTempData4gg sets true for every option stored as 0.
     * If loading returns early, all stay false, so the first tap on any button turns it off.
     */
    private Boolean overheightBOO = false;
    private Boolean overwideBOO = false;
    private Boolean overlengthBOO = false;
    private Boolean overotherBOO = false;


    /**
     * Holds one "1" per overrun option that is on; only its size is read, and the report needs at
     * least one entry. remove("1") drops a single entry, so turning one option off keeps the
     * others counted. Example: weight and length on gives size 2, and switching weight off leaves
     * 1.
     */
    private List chaoList;

    /**
     * Set in initTempData4gg once the id is non-zero. notifyListChange2DeleteRecord uses this
     * field, while saveDataAndGoBack fetches its own session.
     */
    DaoSession daoSession;
    /**
     * Maps a stored vehicle type code to a CarType spinner position. Example: code 21 selects
     * position 7. The positions assume the spinner rows come in this code order.
     */
    Map<Integer, Integer> map4CarType;

    /**
     * Primary key of the draft being edited, taken from the "id" intent extra with 0 as the
     * default. Loading, saving and deleting all filter on it.
     */
    private Long id;
    /**
     * Photo rows stored for this draft id, read in initTempData4gg to rebuild imageList.
     */
    private List<ImageStorage4gg> ImageStorage4ggList;
    /**
     * Draft rows for this id and login user; only the last row is read.
     */
    List<BigCarTemporaryData4gg> listtemdata;
    private TextView tv_title;
    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    /**
     * Reset to an empty list in setCheatResult. No element is added to it in this class.
     */
    List adhegui;
    private RelativeLayout rel_submitPeo;
    private RelativeLayout rel_submitPeo1;
    private RelativeLayout rel_submitPeo1zf;
    private RelativeLayout rel_submitPeo1zf1;

    //不合格
    private RecyclerView recyclerView_cheat;
    /**
     * Popup listing every failure reason. It is filled either by setCheatResult or from the draft,
     * and it is shown by a tap on buhegui.
     */
    private PopupWindow resultPopup;
    private CheckLvtongCheatAdapter cheatAdapter;
    /**
     * All failure reasons shown in resultPopup, each with its code, name and selected flag. The
     * click handler reads this field on every tap, so a reassigned list takes effect at once.
     */
    private List<ChecLvtongkCheat> cheatList;
    private LinearLayoutManager resultLinearLayoutManager;
    private RelativeLayout rel_submit;

    private RecyclerView recyclerView_cheatPeo;
    private RecyclerView recyclerView_cheatPeo1;
    private RecyclerView recyclerView_cheatPeo1zf;
    private RecyclerView recyclerView_cheatPeo1zf1;

    private RelativeLayout rel_main;
    private PopupWindow resultPopupPeo;
    private PopupWindow resultPopupPeo1;
    private PopupWindow resultPopupPeo1zf;
    private PopupWindow resultPopupPeo1zf1;

    private CheckLvtongCheatAdapter cheatAdapterPeo;
    private CheckLvtongCheatAdapter cheatAdapterPeo1;
    private CheckLvtongCheatAdapter cheatAdapterPeo1zf;
    private CheckLvtongCheatAdapter cheatAdapterPeo1zf1;
    private List<ChecLvtongkCheat> cheatListPeo;
    private List<ChecLvtongkCheat> cheatListPeo1;
    private List<ChecLvtongkCheat> cheatListPeo1zf;
    private List<ChecLvtongkCheat> cheatListPeo1zf1;
    private LinearLayoutManager resultLinearLayoutManagerPeo;
    private LinearLayoutManager resultLinearLayoutManagerPeo1;
    private LinearLayoutManager resultLinearLayoutManagerPeo1zf;
    private LinearLayoutManager resultLinearLayoutManagerPeo1zf1;

    /**
     * Selected items for each popup, in the order they were tapped. The update methods build the
     * id and name builders from these lists, so the order of the uploaded ids follows tap order.
     * The draft loaders follow database order instead.
     */
    private List<ChecLvtongkCheat> addCheatListList = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo1 = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo1zf = new ArrayList<>();
    private List<ChecLvtongkCheat> addCheatListListPeo1zf1 = new ArrayList<>();

    private TextView titaol = null;
    private ImageView backIm = null;
    @BindView(R.id.checkMsg)
    Button checkMsg;

    /**
     * Confirm button of the reservation popup. It accepts the single chosen number and opens its
     * detail page.
     */
    private RelativeLayout bigCarSubmit;
    private PopupWindow bigCarEftPopup;
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    /**
     * Reservation numbers returned by the last lookup for the typed plate. Every lookup clears it
     * first, and each entry starts unselected.
     */
    private List<ChecLvtongkCheat> bigCarEftList;
    private LinearLayoutManager bigCarEftLinearLayout;
    private RecyclerView bigCarEftRecyclerView;

    /**
     * Users read from shared preferences under "renyuan". They fill the collector and verifier
     * lists when no selection was stored in the draft.
     */
    List<BigCarCheckUserInfo> listrenyuan;
    /**
     * Organisations from shared preferences under "shangbaojigou". They are loaded only when the
     * draft has stored organisation ids; the default organisation list comes from the DBFlow table
     * instead.
     */
    List<BigCarCommonOrg> listjigou = new ArrayList<>();
    /**
     * Reservation number chosen in the popup. The click handler keeps at most one entry, and
     * initTempData4gg puts in the stored number so the confirm button accepts it without a new
     * lookup.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();
    /**
     * Numbering base for added "其他" photo slots: each slot added through request 99 takes otherNum
     * + 1 as its tag and type. The value is replaced with the draft's wasteid and saved back as
     * wasteid, so numbers keep growing across edits.
     */
    private int otherNum = 100 + 1;
    /**
     * Runs on the main thread. Messages 1 and 2 both close the loading dialog. The upload paths
     * post message 2 with a 500 ms delay after a failure, so the toast shows before the dialog
     * goes away.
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
     * Reservation number whose detail page was last opened. It is cleared when the plate changes
     * or a new lookup starts; the upload itself reads tvCardNo.
     */
    private String bigTransportNo = "";

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is used. initView
     * creates chaoList, which the draft loader fills. updateImage adds the default slots before
     * initBasicdata, which may replace them with stored photos. initBasicdata goes last because it
     * needs the popups, listeners and maps set up above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exdetails);
        ButterKnife.bind(this);

        context = this;
        //启动服务
        Intent intent = new Intent(context, UpdateDataIntentService.class);
        // Starts UpdateDataIntentService each time this screen opens.
        startService(intent);

        // Fixed once per screen open, so saving the draft and reopening it gives a new check time.
        heyanStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        // Routes taps on the time row to onClick(View). mTvSelectedTime must be set before
        // initBasicdata calls initTimerPicker, which writes into it.
        findViewById(R.id.ll_time).setOnClickListener(this);
        mTvSelectedTime = (TextView) findViewById(R.id.tv_selected_time);

        // Creates chaoList and sets up the title bar. It must run before the draft loader adds
        // overrun entries to chaoList.
        initView();
        rel_main = (RelativeLayout) findViewById(R.id.rel_main);
        check_image_recyclerView = (RecyclerView) findViewById(R.id.check_image_recyclerView);
        check_image_recyclerView3 = (RecyclerView) findViewById(R.id.carce_image_recyclerView);
        // Position 0 of the result spinner hides the failure-reason row, and any other position
        // shows it. setSelection with a stored isOk value in initTempData4gg also reaches this
        // listener, so a loaded failing result shows the row.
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

        // Codes 11 to 16 map to positions 1 to 6 and codes 21 to 26 to positions 7 to 12, with 0
        // kept at 0. Example: a stored vehicle type of 14 puts the spinner on position 4. A code
        // missing from this map has no position.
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

        // Background drawable for each colour name, used by the popup, the draft loader and the
        // confirmation dialog. "白色", "临时牌照" and "未确定" share the white plate drawable.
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

        // Split from the same string as the popup rows, so colorList[position] is the name the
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
        //是否全返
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

        //////////////////////////////////////////////////////////////////////////////////////////////////车牌号开始
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(final String resolt1) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(resolt1));
                bigCarEftNoList.clear();
                bigTransportNo="";
                tvCardNo.setText("");
            }

            @Override
            public void onSuccess(String resoltC) {
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(resoltC));
                try {
                    //弹出信息
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //////////////////////////////////////////////////////////////////////////////////////////////////////////车牌号结束


        //车牌颜色选择框
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        listPopupWindow.setModal(true);
        listPopupWindow.setVerticalOffset(20);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carCheckCarColor.setText(colorList[position]);
                // Every name in colorList has an entry in colorDrawable, so the lookup finds a
                // background for any row.
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Whole names in this list get black text, and colours not in it ("绿色" too) get
                // white text.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                // The test is a substring search. Of the colour names, only "渐变绿色", "绿色" and
                // "黄绿双拼" occur in this string, so those three allow 8 plate characters and every
                // other colour allows 7.
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                listPopupWindow.dismiss();
            }
        });

        //点击车牌号弹出键盘
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0); //强制隐藏键盘
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    keyboo.setVisibility(View.GONE);
                }
            }
        });



        // Both grids use 3 columns. Each adapter is given the list object that exists at this
        // point, so code that replaces imageList later must call refreshList with the new list.
        imageList = new ArrayList();
        imageList3 = new ArrayList();
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        check_image_recyclerView3.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView3.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList);
        imageAdapter3 = new CheckLvtongImageAdapter(this, imageList3);
        check_image_recyclerView.setAdapter(imageAdapter);
        check_image_recyclerView3.setAdapter(imageAdapter3);

        // Adds the default slots before any stored photos are read, so a draft without stored
        // photos still shows the full slot set.
        updateImage();

        // A tap records the slot index, then opens one of two screens. When StringUtils.isValidate
        // accepts the slot's path, Select_or_Picture_Activity opens with request 99. Otherwise
        // PicManagementActivity opens with request 98 and a one-item list holding this slot. Any
        // exception is only logged.
        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // The tag is read first, but takePhotoTag always ends up equal to the tapped
                    // position, which is the index onActivityResult uses.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }

                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        if (imageList.get(position).getFlag() != 1) {
                            imageList.get(position).getFlag();
                        }
                        Intent select = new Intent(ExdetailsActivity.this, Select_or_Picture_Activity.class);
                        startActivityForResult(select, 99);
                    } else {
                        Intent picIntent = new Intent(ExdetailsActivity.this, PicManagementActivity.class);
                        List<CheckLvtongImage> checkLvtongImages = new ArrayList<>();
                        checkLvtongImages.add(imageList.get(position));
                        picIntent.putParcelableArrayListExtra("picList", (ArrayList<? extends Parcelable>) checkLvtongImages);
                        startActivityForResult(picIntent, 98);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Must run last in onCreate. It fills the spinners and popups that the draft loader then
        // selects from, and it reads the intent extras.
        initBasicdata();
    }

    /**
     * Single handler for the ButterKnife-bound buttons, dispatched on the view id. Each popup case
     * dims the window to 0.5, and each popup's dismiss listener restores it to 1.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.Verifier_big, R.id.btn_report, R.id.buhegui, R.id.car_check_carColor, R.id.carnumb_big, R.id.checkMsg,
            R.id.collector_big, R.id.details_fanhuiimg, R.id.other_big, R.id.overhei_big, R.id.overlongt_big, R.id.overweight_big,
            R.id.overwide_big, R.id.reportNameS, R.id.zhifafa_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //车牌号
            case R.id.carnumb_big:
                // Repeats the focus handling for taps on a field that already has focus, where the
                // focus listener does not fire again.
                carnumbBig.setInputType(InputType.TYPE_NULL);
                keyboo.setVisibility(View.VISIBLE);
                break;
            //未通过原因
            case R.id.buhegui:
                // Shows the failure-reason list over the main layout. Confirming in the popup
                // rebuilds heguiCode and the summary text.
                backgroundAlpha(0.5f);
                resultPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //车牌颜色
            case R.id.car_check_carColor:
                listPopupWindow.show();
                break;
            //查验人员
            case R.id.Verifier_big:
                backgroundAlpha(0.5f);
                resultPopupPeo.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;

            //收费人员
            case R.id.collector_big:
                backgroundAlpha(0.5f);
                resultPopupPeo1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            // Looks up reservations for the plate currently typed.
            case R.id.checkMsg:
                checkBigCarMag();
                break;

            //上报机构
            case R.id.zhifafa_big:
                backgroundAlpha(0.5f);
                resultPopupPeo1zf.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //上报记录人员
            case R.id.reportNameS:
                backgroundAlpha(0.5f);
                resultPopupPeo1zf1.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            //超重
            case R.id.overweight_big:
                if (overweightBOO) {
                    chaoList.add("1");
                    overweightBOO = false;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(colorStateList);
                    Weightint = 1;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overweightBOO = true;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(colorStateList);
                    Weightint = 0;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }

                break;
            //超长
            case R.id.overlongt_big:
                if (overlengthBOO) {
                    chaoList.add("1");
                    overlengthBOO = false;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overlongtBig.setTextColor(colorStateList);
                    Lengthint = 1;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overlengthBOO = true;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overlongtBig.setTextColor(colorStateList);
                    Lengthint = 0;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }

                break;
            //超高
            case R.id.overhei_big:
                if (overheightBOO) {
                    chaoList.add("1");
                    overheightBOO = false;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overheiBig.setTextColor(colorStateList);
                    Highint = 1;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overheightBOO = true;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overheiBig.setTextColor(colorStateList);
                    Highint = 0;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }

                break;
            //超宽
            case R.id.overwide_big:
                if (overwideBOO) {
                    chaoList.add("1");
                    overwideBOO = false;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overwideBig.setTextColor(colorStateList);
                    Wideint = 1;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overwideBOO = true;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overwideBig.setTextColor(colorStateList);
                    Wideint = 0;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }

                break;
            //其他
            case R.id.other_big:
                if (overotherBOO) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(colorStateList);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    OverdescriptionView.setVisibility(View.VISIBLE);
                    Overdescription.setVisibility(View.VISIBLE);
                } else {
                    chaoList.remove("1");
                    overotherBOO = true;
                    ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    otherBig.setTextColor(colorStateList);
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

            //上报
            case R.id.btn_report:
                boolean canSubmit = false;
                if (!MyUtil.isNetworkAvailable(context)) {
                    Toast.makeText(context, "网络连接中断，请检查网络！", Toast.LENGTH_LONG).show();
                    return;
                }
                // Set before the validations below, so a draft saved after a failed attempt still
                // stores this attempt time.
                appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                if (MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14) &&
                        MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20)
                ) {
                    canSubmit = true;
                }
                // Index 0 to 6 must each have a path. With the default slots these are the front,
                // cargo, rear, weighing, both licence sides and pass photos. When stored photos
                // replace imageList, the first seven stored slots are checked instead.
                if (imageList != null && imageList.size() > 0) {
                    for (int i = 0; i < 7; i++) {
                        if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {

                        } else {
                            Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                }
                // chaoList counts the overrun options that are on; an empty list means none was
                // chosen.
                if (chaoList.size() > 0) {

                } else {
                    Toast.makeText(context, "请选择超限选项", Toast.LENGTH_LONG).show();
                    return;
                }

                if (canSubmit) {
                    // The loading dialog is created and reportData runs only when the
                    // double-click guard lets the tap through.
                    if (!MyUtil.isFastDoubleClick()) {
                        // The dialog is closed by the mHandler message on failure or by finish()
                        // on success.
                        mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                        reportData();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks the plate length for the chosen colour, then asks the server for valid reservations
     * on that plate. Spaces are removed and letters upper-cased first. Colour codes 4, 5 and 11
     * need 8 characters and all others need 7. Example: with a 7-character plate and code 4, a
     * toast is shown and no request is sent.
     */
    private void checkBigCarMag() {
        String carNumber = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int vlpc = Contants.getVlpInteger(carCheckCarColor.getText().toString());

        if (vlpc == 4 || vlpc == 5 || vlpc == 11) { //判断车牌号格式
            if (carNumber.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (carNumber.length() != 7) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The server receives the cleaned plate and the sign-on token kept in
        // MyApplication.keyMap.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("vehPlate", carNumber);
        paramMap.put("token", MyApplication.keyMap.get("ssoToken"));

        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);

        // Clears the old results and choice before the request, so a failed lookup leaves no
        // reservation chosen.
        bigCarEftList.clear();
        bigTransportNo = "";
        tvCardNo.setText("");

        if (bigCarEftNoList != null)
            bigCarEftNoList.clear();

        showLoading();

        // A response code of 200 is treated as success. "data" must then be an array of objects
        // with a bigTransportNo field, and each entry becomes one unselected row. A JSON error
        // while reading the array is only logged, after the loading view is hidden.
        myOKHttp.requestJSONObject("overload/queryEffectiveBigvehicleInfo", paramMap, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();

                L.e("大件车预约信息" + result);

                if (result.optInt("code") == 200) {

                    try {

                        JSONArray jsonArray = result.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);

                            ChecLvtongkCheat bigCar = new ChecLvtongkCheat();
                            bigCar.setName(jsonObject.optString("bigTransportNo"));
                            bigCar.setSelected(false);

                            bigCarEftList.add(bigCar);
                        }

                        bigCarEftAdapter.refreshList(bigCarEftList);

                        // With no rows only a toast is shown. Otherwise the popup is shown through
                        // a one-off Handler 150 ms later, and the window is dimmed at the same
                        // moment.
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
                    // Uses the server's "msg" when it is non-empty, and a fixed text otherwise.
                    if (result.optString("msg") != null && !result.optString("msg").isEmpty()) {
                        Toast.makeText(ExdetailsActivity.this, result.optString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ExdetailsActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                hindLoading();

                if (msg != null && !msg.isEmpty()) {
                    Toast.makeText(ExdetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ExdetailsActivity.this, "获取预约信息失败！", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    /**
     * Two passes over imageList. The first counts slots whose path is set and whose file exists.
     * The second starts a Luban compression for each of those same slots. Each successful
     * compression renames its output and adds it to uploadList, and the callback that brings
     * doneInt up to maxNum sends the request. If no slot has a file, no compression starts and
     * nothing is sent.
     */
    private void reportData() {

        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;

        // maxNum must be final before any compression starts, because the callbacks compare
        // against it as they finish.
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl()) && new File(imageList.get(i).getImgUrl()).exists()) {
                maxNum++;
            }
        }
        for (int j = 0; j < imageList.size(); j++) {
            // temp is final so that each callback gets the tag of its own slot.
            final CheckLvtongImage temp = imageList.get(j);
            if (!TextUtils.isEmpty(temp.getImgUrl())) {
                File file = new File(imageList.get(j).getImgUrl());
                if (file.exists()) {
                    Luban.with(context)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // A null result is skipped without counting, so doneInt would
                                    // not reach maxNum.
                                    if (file != null) {
                                        try {
                                            StringBuilder name = new StringBuilder();
                                            // The new name is the slot tag, then "#", then "." and
                                            // the text after the first dot of the compressed name.
                                            // Example: tag 3 and a compressed file "a1b2.jpg" give
                                            // "3#.jpg" in the same folder.
                                            name.append(temp.getTag()).append("#");
                                            if (MyApplication.keyMap != null) {
                                                // Waits 100 ms on the callback thread before the
                                                // rename. The file is added only when keyMap is
                                                // non-null and the renamed file exists, but doneInt
                                                // is counted in either case.
                                                Thread.sleep(100);
                                                String[] nameParts = file.getName().split("/");
                                                name.append(".");
                                                name.append(nameParts[nameParts.length - 1].split("\\.")[1]);
                                                L.e("========name.toString()" + name.toString());
                                                File file2 = new File(file.getAbsolutePath().replace(file.getName(), name.toString()));
                                                file.renameTo(file2);
                                                if (file2.exists()) {

                                                    uploadList.add(file2);
                                                }
                                            }
                                            doneInt++;
                                            // The upload starts only when doneInt reaches maxNum.
                                            // doneInt counts finished compressions and maxNum
                                            // counts slots whose file exists, so with seven filled slots
                                            // the seventh onSuccess call sends the request. An
                                            // onError call does not increment doneInt.
                                            if (doneInt == maxNum) {
                                                // A raw map whose values are Strings,
                                                // StringBuilders, Integers and, for bigTransportNo,
                                                // possibly null. MyOKHttp decides how each value is
                                                // sent.
                                                HashMap paramMap = new HashMap<>();

                                                paramMap.put("token", SPUtils.getToken(context));
                                                paramMap.put("wasteid", SPUtils.getWasteid(context));
                                                paramMap.put("vehiclePlate", carnumbBig.getText().toString());//车牌号
                                                paramMap.put("vehiclePlateColor", Contants.getVlpInteger(carCheckCarColor.getText().toString()) + "");    //车牌颜色
                                                // Maps the spinner's shown description back to its
                                                // para value through mapCarType.
                                                paramMap.put("vehicleType", (mapCarType.get(CarType.getSelectedItem().toString())));   //车辆类型
                                                paramMap.put("checkType", "2");
                                                paramMap.put("detachment", MyApplication.keyMap.get("detachment"));
                                                paramMap.put("loginUser", MyApplication.keyMap.get("id"));   //登陆人id
                                                paramMap.put("isMultiProvice", Contants.getYesOrNo(CarComcode.getSelectedItem().toString()) + "");    //是否跨省
                                                paramMap.put("goodsName", etGoods.getText().toString() + ""); //货物名
                                                // The builders are put in as they are, with their
                                                // trailing "|", for example "17|".
                                                paramMap.put("operId", heguiCodePeoShoufei);  //收费人员id
                                                paramMap.put("operName", heguiCodePeoShoufeiName);  //收费人员名称
                                                paramMap.put("checkOperId", heguiCodePeoChayan);  //检验人员id
                                                paramMap.put("checkOperName", heguiCodePeoChayanName);  //检验人员名称
                                                paramMap.put("checkTime", heyanStart);  //检验开始时间
                                                paramMap.put("appReportTime", appSum);  //APP上传时间
                                                paramMap.put("overrunHigh", Highint);  //超限高度[0:否,1:是]
                                                paramMap.put("overrunWeight", Weightint);  //超限重量[0:否,1:是]
                                                paramMap.put("overrunWide", Wideint);  //超限宽度[0:否,1:是]
                                                paramMap.put("overrunLength", Lengthint);  //超限长度[0:否,1:是]
                                                paramMap.put("overrunOther", Otherint);  //超限其他[0:否,1:是]
                                                paramMap.put("overrunDesc", overruDescribe.getText().toString());
                                                paramMap.put("isOk", Contants.isCompliance(resultsBig.getSelectedItem().toString()) + "");  //合格不合格

                                                paramMap.put("errorResult", heguiCode);  //未通过原因id
                                                paramMap.put("errorDesc", reasonBig.getText().toString());      //未通过原因描述
                                                paramMap.put("isReturn", quanfanint);   //是否全程返还[0:否,1:是]
                                                paramMap.put("isReport", shangbaoint);   //是否上报[0:否,1:是]
                                                paramMap.put("isReportName", heGuiZhiFaNames + "");   //上报机构名称
                                                paramMap.put("isReportId", heGuiZhiFaIds + "");   //上报机构id
                                                // The picker text is given a seconds part by
                                                // appending ":00".
                                                paramMap.put("reportTime", tvSelectedTime.getText().toString() + ":00");   //上报时间
                                                paramMap.put("reportOperId", heguiCodezhifa1);   //上报记录人员id
                                                paramMap.put("reportOperName", heguiCodezhifa1Name);   //上报记录人员名称
                                                paramMap.put("reportContext", reportContentBig.getText().toString());   //上报详细情况描述
                                                paramMap.put("reportResult", reasonBig1.getText().toString());   //上报结果
                                                paramMap.put("remark", reasonBig2.getText().toString());     //备注

                                                // An empty reservation field is sent as null and not
                                                // as an empty string.
                                                if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                                    paramMap.put("bigTransportNo", null);
                                                } else {
                                                    paramMap.put("bigTransportNo", tvCardNo.getText().toString().trim());
                                                }

                                                // Posts the fields and the renamed files together to
                                                // "overload/sendCheckInfo".
                                                MyOKHttp.getInstance(context).upLoadFile("overload/sendCheckInfo", paramMap, uploadList, new OKHttpCallBack<String>() {
                                                    @Override
                                                    public void onSucess(String result) {
                                                        try {
                                                            // A body whose JSON code is 200 counts as
                                                            // success. Otherwise the server's "msg" is shown
                                                            // when the body parses as JSON.
                                                            if (!TextUtils.isEmpty(result) && new JSONObject(result).optInt("code") == 200) {
                                                                // After a successful report, the local draft rows
                                                                // and photos for this id are deleted and observers
                                                                // are told with code 1 before the screen closes. The
                                                                // loading dialog is dismissed in onDestroy.
                                                                notifyListChange2DeleteRecord();
                                                                NoticeObserver.getInstance().notifyObservers(1);
                                                                Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();

                                                                finish();
                                                            } else {

                                                                if (!TextUtils.isEmpty(result)) {
                                                                    String msg = new JSONObject(result).optString("msg");
                                                                    if (!TextUtils.isEmpty(msg)) {
                                                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                                    } else {
                                                                        Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                    }
                                                                } else {
                                                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                                }
                                                                // A JSON parse error on the body lands in the catch
                                                                // below, which closes the dialog the same way.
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
                                                        if (!TextUtils.isEmpty(msg)) {
                                                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                        }
                                                        mHandler.sendEmptyMessageDelayed(2, 500);
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            mHandler.sendEmptyMessageDelayed(2, 500);
                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                }
                            }).launch();
                }
            }
        }
    }


    /**
     * Request codes 98 and 99 change imageList, and 983 and 993 change imageList3; each writes to
     * the slot at takePhotoTag. Codes 98 and 983 handle the result of managing an existing photo,
     * while 99 and 993 handle a newly chosen photo. Only 99 and 993 are wrapped in a try, so an
     * exception there is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A non-empty list leaves the slot unchanged, because only an empty result removes the
            // photo.
            case 983:
                List<Photo> managedPhotos3 = data.getParcelableArrayListExtra("picList");
                if (managedPhotos3 != null && managedPhotos3.size() != 0) {

                } else {
                    // An empty result list removes the photo: slots of imageList3 above index 6
                    // are dropped, and the others are kept with an empty path.
                    if (imageList3.size() >= takePhotoTag + 1) {
                        // Removing slot 7 or higher shifts every later slot down by one. Their tag
                        // fields are not renumbered.
                        if (takePhotoTag > 6) {
                            imageList3.remove(takePhotoTag);
                        } else {
                            imageList3.get(takePhotoTag).setImgUrl("");
                        }
                        imageAdapter3.refreshList(imageList3);
                    }

                }
                break;
            // The chosen photo's path always goes into the tapped slot. For flags 1 and 2 the slot
            // is also renamed with a counter and a new empty slot of the same flag is appended.
            // Example: filling an empty cargo slot names it "货物照1" and adds a new "货物照" slot of
            // type 24. Evidence slots use type 31.
            case 993:
                try {
                    List<Photo> list = data.getParcelableArrayListExtra("picList");
                    if (list != null && list.size() > 0) {
                        String path = list.get(0).getPath();
                        // The flag is read before any change, so it describes the slot that was
                        // tapped.
                        int item = imageList3.get(takePhotoTag).getFlag();
                        CheckLvtongImage checkLvtongImage = imageList3.get(takePhotoTag);

                        if (item == 1 || item == 2) {
                            checkLvtongImage.setImgUrl(path);
                        } else {
                            checkLvtongImage.setImgUrl(path);
                            imageAdapter3.refreshList(imageList3);
                            break;
                        }
                        if (item == 1) {
                            huoWuIndex++;
                            checkLvtongImage.setTagName("货物照" + huoWuIndex);

                            CheckLvtongImage c = new CheckLvtongImage();
                            c.setTag(imageList.size());
                            c.setFlag(item);
                            c.setTagName("货物照");
                            c.setImgUrl("");
                            c.setType(24);
                            imageList3.add(c);
                            imageAdapter3.refreshList(imageList3);
                        } else if (item == 2) {
                            zhengJuIndex++;
                            checkLvtongImage.setTagName("证据照" + (zhengJuIndex == 0 ? "" : zhengJuIndex));

                            CheckLvtongImage c = new CheckLvtongImage();
                            c.setTag(imageList3.size());
                            c.setFlag(item);
                            c.setTagName("证据照");
                            c.setImgUrl("");
                            c.setType(31);
                            imageList3.add(c);
                            imageAdapter3.refreshList(imageList3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A non-empty list leaves the slot as it is. Only an empty result clears or removes
            // the photo.
            case 98:
                List<Photo> managedPhotos = data.getParcelableArrayListExtra("picList");
                if (managedPhotos != null && managedPhotos.size() != 0) {

                } else {
                    // An empty result list means the photo was removed. Added slots (flag other
                    // than 0) are dropped, and the fixed slots are kept with an empty path.
                    if (imageList.size() >= takePhotoTag + 1) {
                        // Removing shifts later slots down. A tag is not renumbered, so it can
                        // differ from the slot's new index.
                        if (imageList.get(takePhotoTag).getFlag() != 0) {
                            imageList.remove(takePhotoTag);
                        } else {
                            imageList.get(takePhotoTag).setImgUrl("");
                        }
                        imageAdapter.refreshList(imageList);
                    }

                }
                break;
            // The path goes into the tapped slot. A slot with flag 1 is then renamed "重要信息" and a
            // new empty "其他" slot is appended. Example: with otherNum at 101, the new slot gets
            // tag and type 102. Fixed slots with flag 0 only get the path.
            case 99:
                try {
                    List<Photo> list = data.getParcelableArrayListExtra("picList");
                    if (list != null && list.size() > 0) {
                        // Only the first photo of the returned list is used.
                        String path = list.get(0).getPath();
                        int item = imageList.get(takePhotoTag).getFlag();
                        CheckLvtongImage checkLvtongImage = imageList.get(takePhotoTag);

                        if (item == 1) {
                            checkLvtongImage.setImgUrl(path);
                        } else {
                            checkLvtongImage.setImgUrl(path);
                            imageAdapter.refreshList(imageList);
                            break;
                        }
                        if (item == 1) {
                            huoWuIndex++;
                            checkLvtongImage.setTagName("重要信息");


                            CheckLvtongImage c = new CheckLvtongImage();
                            c.setFlag(item);
                            c.setTagName("其他");
                            c.setImgUrl("");
                            // Incremented before use, so every added slot gets a number one above
                            // the last one used. The number is stored in the draft as wasteid.
                            otherNum++;
                            c.setTag(otherNum);
                            c.setType(otherNum);

                            imageList.add(c);
                            imageAdapter.refreshList(imageList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Builds the default slots. Nine fixed slots have flag 0, tags 0 to 8 and types 1 to 9, in the
     * order the report's seven-photo check relies on. A last "其他" slot has flag 1, tag 9 and type
     * otherNum + 1. With the starting otherNum of 101 that type is 102.
     */
    private void updateImage() {

        CheckLvtongImage checkLvtongImage0 = new CheckLvtongImage();
        checkLvtongImage0.setFlag(0);
        checkLvtongImage0.setTagName("车头照");
        checkLvtongImage0.setTag(0);
        checkLvtongImage0.setType(1);
        imageList.add(checkLvtongImage0);
        CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
        checkLvtongImage1.setFlag(0);
        checkLvtongImage1.setTagName("货物照");
        checkLvtongImage1.setTag(1);
        checkLvtongImage1.setType(2);
        imageList.add(checkLvtongImage1);
        CheckLvtongImage checkLvtongImage2 = new CheckLvtongImage();
        checkLvtongImage2.setFlag(0);
        checkLvtongImage2.setTagName("车尾照");
        checkLvtongImage2.setTag(2);
        checkLvtongImage2.setType(3);
        imageList.add(checkLvtongImage2);
        CheckLvtongImage checkLvtongImage3 = new CheckLvtongImage();
        checkLvtongImage3.setFlag(0);
        checkLvtongImage3.setTag(3);
        checkLvtongImage3.setTagName("称重照");
        checkLvtongImage3.setType(4);
        imageList.add(checkLvtongImage3);
        CheckLvtongImage checkLvtongImage4 = new CheckLvtongImage();
        checkLvtongImage4.setFlag(0);
        checkLvtongImage4.setTagName("行驶证照\n正面");
        checkLvtongImage4.setTag(4);
        checkLvtongImage4.setType(5);
        imageList.add(checkLvtongImage4);
        CheckLvtongImage checkLvtongImage5 = new CheckLvtongImage();
        checkLvtongImage5.setFlag(0);
        checkLvtongImage5.setTagName("行驶证照\n反面");
        checkLvtongImage5.setTag(5);
        checkLvtongImage5.setType(6);
        imageList.add(checkLvtongImage5);
        CheckLvtongImage checkLvtongImage6 = new CheckLvtongImage();
        checkLvtongImage6.setFlag(0);
        checkLvtongImage6.setTagName("超限车辆通行证");
        checkLvtongImage6.setTag(6);
        checkLvtongImage6.setType(7);
        imageList.add(checkLvtongImage6);
        CheckLvtongImage checkLvtongImage7 = new CheckLvtongImage();
        checkLvtongImage7.setFlag(0);
        checkLvtongImage7.setTagName("大件许可证照");
        checkLvtongImage7.setTag(7);
        checkLvtongImage7.setType(8);
        imageList.add(checkLvtongImage7);
        CheckLvtongImage checkLvtongImage8 = new CheckLvtongImage();
        checkLvtongImage8.setFlag(0);
        checkLvtongImage8.setTagName("收费屏幕照片");
        checkLvtongImage8.setTag(8);
        checkLvtongImage8.setType(9);
        imageList.add(checkLvtongImage8);


        // The only default slot with flag 1, so tapping it after a photo is chosen appends the
        // next "其他" slot.
        CheckLvtongImage checkLvtongImage9 = new CheckLvtongImage();
        checkLvtongImage9.setFlag(1);
        checkLvtongImage9.setTagName("其他");
        checkLvtongImage9.setTag(9);
        checkLvtongImage9.setType(otherNum + 1);
        imageList.add(checkLvtongImage9);

        // The adapter is given the same list object, so this refresh shows all ten slots.
        imageAdapter.refreshList(imageList);
    }


    /**
     * Fills the vehicle type spinner from the "chexing" preference and the baogaoP spinner from
     * the DBFlow user table. It then builds the five selection popups and the time picker, reads
     * the intent extras and loads the draft. The reservation popup is built last, after the draft
     * has put its stored number into bigCarEftNoList.
     */
    private void initBasicdata() {  //初始化基础数据
        mapCarType = new HashMap<>();
        mapReport = new HashMap<>();
        listchexing = new ArrayList<>();//车辆
        SharedPreferences share = getSharedPreferences("str_list", Context.MODE_PRIVATE);
        // When a stored list exists it is read with Gson into BigCarCommonModel entries; otherwise
        // listchexing stays empty and so does the spinner.
        String listStr = share.getString("chexing", "");
        if (listStr != "") {
            Gson gson = new Gson();
            listchexing = gson.fromJson(listStr, new TypeToken<List<BigCarCommonModel>>() {
            }.getType());
        }
        List<String> listS10 = new ArrayList<>();
        for (int i = 0; i < listchexing.size(); i++) {
            listS10.add(listchexing.get(i).getParaDesc() + "");
            // A description that appears twice keeps the value of its later entry.
            mapCarType.put(listchexing.get(i).getParaDesc(), listchexing.get(i).getParaValue());
        }
        //初始化车辆适配器
        ArrayAdapter spinnerAdapter10 = new ArrayAdapter<>(this, R.layout.item_spinner, R.id.spinner_text, listS10);
        CarType.setAdapter(spinnerAdapter10);

        // Users are read from the local DBFlow table; the name-to-id map keeps the last id for a
        // repeated name.
        List<BigCarCheckUserInfo> listUser = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
        List<String> listS21 = new ArrayList<>();
        for (int i = 0; i < listUser.size(); i++) {
            listS21.add(listUser.get(i).getUserName() + "");
            mapReport.put(listUser.get(i).getUserName(), listUser.get(i).getUserId());
        }
        ArrayAdapter spinnerAdapter21 = new ArrayAdapter<>(this, R.layout.item_spinner, R.id.spinner_text, listS21);
        baogaoP.setAdapter(spinnerAdapter21);
        // The popups must exist before initTempData4gg, which appends the stored selections to
        // their lists and adapters.
        initCheatPopup();
        initPeoplePopup();
        initPeoplePopup1();
        initPeoplePopup1zf();
        initPeoplePopup1zf1();

        // Sets the time text to now. The draft loader then overwrites it with the stored report
        // time.
        initTimerPicker();

        Intent intent = getIntent();
        tempVlp = intent.getStringExtra("vlp");
        tempVlpc = intent.getIntExtra("vlpc", 0);
        // A missing "id" extra gives 0, which makes initTempData4gg stop with a toast.
        id = intent.getLongExtra("id", 0);
        initTempData4gg(tempVlp, tempVlpc);
        initBigCarEft();
    }


    //大件车预约
    private void initBigCarEft() {
        // Builds the reservation popup. With a single row, any tap takes that number at once,
        // opens its detail page and closes the popup. With several rows, a tap toggles one row,
        // and only one row can be selected at a time. The confirm button then takes the selected
        // number.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        bigCarEftPopup = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
        ColorDrawable dw = new ColorDrawable(0x00);
        // A transparent background together with setOutsideTouchable lets a tap outside close the
        // popup, which runs the dismiss listener that restores the window alpha.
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
        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {  //点击事件
            @Override
            public void onItemClick(int js) {

                // The loop runs once per row, but only the row at index js changes when there is
                // more than one row.
                for (int i = 0; i < bigCarEftList.size(); i++) {

                    // With exactly one row the index tapped does not matter; the loop's single
                    // pass picks row 0.
                    if (bigCarEftList.size() == 1) {    //只有一个值默认选中
                        if (bigCarEftList.size() == 1) {    //只有一个值默认选中
                            bigTransportNo = bigCarEftList.get(0).getName();
                            tvCardNo.setText(""+bigTransportNo);

                            //37开头的预约单号使用单独的查询地址
                            String url = bigTransportNo.substring(0, 2).equals("37")
                                    ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo
                                    : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo;

                            // The page opens through ACTION_VIEW with the number appended to the
                            // chosen address, so it shows in whatever app handles that link.
                            Uri uri = Uri.parse(url);
                            Intent intentWeb = new Intent();
                            intentWeb.setAction(Intent.ACTION_VIEW);
                            intentWeb.setData(uri);
                            startActivity(intentWeb);

                            bigCarEftPopup.dismiss();
                        }
                    } else {
                        if (js == i) {
                            if (bigCarEftList.get(i).isSelected()) {
                                bigCarEftList.get(i).setSelected(false);

                                // Removes the matching number from the chosen list so it no longer
                                // counts toward the limit of one.
                                for (int x = 0; x < bigCarEftNoList.size(); x++) {
                                    if (bigCarEftList.get(i).getName().equals(bigCarEftNoList.get(x))){
                                        bigCarEftNoList.remove(x);
                                    }
                                }

                            } else {
                                // A second selection is refused with a toast until the first one
                                // is tapped again to clear it.
                                if (bigCarEftNoList.size()<1) {
                                    bigCarEftList.get(i).setSelected(true);

                                    bigCarEftNoList.add(bigCarEftList.get(i).getName());
                                }else{
                                    Toast.makeText(context, "最多选择一个大件运输证件号！", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                }

                // The adapter is always refreshed with the same list so the selection marks
                // update.
                bigCarEftAdapter.refreshList(bigCarEftList);
            }
        });

        // Needs one chosen number. The number is shown in tvCardNo, which is what the upload and
        // draft read, and then its detail page opens.
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo = bigCarEftNoList.get(0);
                    tvCardNo.setText(""+bigTransportNo);

                    //37开头的预约单号使用单独的查询地址
                    String url = bigTransportNo.substring(0, 2).equals("37")
                            ? "http://203.0.113.10:18002/application/request/informationPro/" + bigTransportNo
                            : "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo=" + bigTransportNo;

                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);

                    bigCarEftPopup.dismiss();
                }
            }
        });

    }

    /**
     * Reads the draft row for this id and the logged-in user, and uses its last row. The row is
     * copied into the form fields, overrun buttons, spinners, radio groups and report time. Each
     * popup selection is rebuilt from its stored ids. Stored photos, if any, replace the default
     * slots. With id 0 or no row, a toast is shown and the form keeps its defaults.
     */
    private void initTempData4gg(String tempVlp, int tempColor) {
        if (id == null || id==0){
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }
        // The session is assigned only after the id check, so an early return leaves the
        // daoSession field unset.
        daoSession = ((MyApplication) getApplication()).getDaoSession();
        listtemdata = daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id")))
                .list();

        if (listtemdata == null || listtemdata.size() == 0){
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }
        // The stored wasteid holds the last "其他" slot number, so new slots keep counting from it.
        // The value must parse as an int.
        otherNum = Integer.parseInt(listtemdata.get(listtemdata.size() - 1).getWasteid());

        carnumbBig.setText(tempVlp);

        // Contants.getVlpc turns the stored colour code into its name. A temporary plate also gets
        // black text; every other colour keeps the field's existing text colour.
        if (Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()).equals("临时牌照")) {
            carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
            carCheckCarColor.setText(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
            carCheckCarColor.setTextColor(Color.parseColor("#000000"));
        } else {
            carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
            carCheckCarColor.setText(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
        }
        if (listtemdata.get(listtemdata.size() - 1).getOverdescribe() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getOverdescribe().length() > 0) {
                overruDescribe.setText(listtemdata.get(listtemdata.size() - 1).getOverdescribe());
            }
        }
        if (listtemdata.get(listtemdata.size() - 1).getErrorDesc() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getErrorDesc().length() > 0) {
                reasonBig.setText(listtemdata.get(listtemdata.size() - 1).getErrorDesc());
            }
        }
        if (listtemdata.get(listtemdata.size() - 1).getErrorDesc() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getErrorDesc().length() > 0) {
                reasonBig.setText(listtemdata.get(listtemdata.size() - 1).getErrorDesc());
            }
        }
        if (listtemdata.get(listtemdata.size() - 1).getGoodsName() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getGoodsName().length() > 0) {
                etGoods.setText(listtemdata.get(listtemdata.size() - 1).getGoodsName());
            }
        }
        if (listtemdata.get(listtemdata.size() - 1).getReportContext() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getReportContext().length() > 0) {
                reportContentBig.setText(listtemdata.get(listtemdata.size() - 1).getReportContext());
            }
        }
        if (listtemdata.get(listtemdata.size() - 1).getReportResult() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getReportResult().length() > 0) {
                reasonBig1.setText(listtemdata.get(listtemdata.size() - 1).getReportResult());
            }
        }
        if (listtemdata.get(listtemdata.size() - 1).getRemark() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getRemark().length() > 0) {
                reasonBig2.setText(listtemdata.get(listtemdata.size() - 1).getRemark());
            }
        }

        // Each overrun option stored as 1 adds a "1" to chaoList and shows the selected style.
        // Each option stored as 0 shows the unselected style and sets its toggle to true, so the
        // next tap turns it on.
        if ((listtemdata.get(listtemdata.size() - 1).getOverrunWeight() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overweightBig.setTextColor(colorStateList);
            Weightint = 1;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overweightBig.setTextColor(colorStateList);
            Weightint = 0;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overweightBOO = true;
        }
        if ((listtemdata.get(listtemdata.size() - 1).getOverrunLength() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overlongtBig.setTextColor(colorStateList);
            Lengthint = 1;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));


        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overlongtBig.setTextColor(colorStateList);
            Lengthint = 0;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overlengthBOO = true;

        }
        if ((listtemdata.get(listtemdata.size() - 1).getOverrunHigh() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overheiBig.setTextColor(colorStateList);
            Highint = 1;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));

        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overheiBig.setTextColor(colorStateList);
            Highint = 0;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overheightBOO = true;
        }
        if ((listtemdata.get(listtemdata.size() - 1).getOverrunWide() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overwideBig.setTextColor(colorStateList);
            Wideint = 1;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overwideBig.setTextColor(colorStateList);
            Wideint = 0;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overwideBOO = true;
        }
        if ((listtemdata.get(listtemdata.size() - 1).getOverrunOther() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            otherBig.setTextColor(colorStateList);
            Otherint = 1;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
            OverdescriptionView.setVisibility(View.VISIBLE);
            Overdescription.setVisibility(View.VISIBLE);
        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            otherBig.setTextColor(colorStateList);
            Otherint = 0;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            OverdescriptionView.setVisibility(View.GONE);
            Overdescription.setVisibility(View.GONE);
            overotherBOO = true;
        }

        // The stored vehicle type goes through map4CarType to a spinner position. The
        // multi-province flag and isOk are used directly as positions, and the isOk selection
        // reaches the result spinner's listener.
        CarType.setSelection(map4CarType.get(listtemdata.get(listtemdata.size() - 1).getVehicleType()), true);
        CarComcode.setSelection(listtemdata.get(listtemdata.size() - 1).getIsMultiProvice(), true);
        resultsBig.setSelection(listtemdata.get(listtemdata.size() - 1).getIsOk(), true);
        // Checking a radio button also runs its group listener, so quanfanint follows the stored
        // return flag.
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

        // Shows the stored report time instead of the current time set by initTimerPicker.
        mTvSelectedTime.setText(listtemdata.get(listtemdata.size() - 1).getReportTime());

        // Stored reason ids are split on "|". Example: "2|5|" gives "2" and "5", because trailing
        // empty parts are dropped. Every reason row in the DBFlow table is appended to cheatList,
        // and the rows whose para value matches are marked and added to addCheatListList.
        // heguiCode and the summary are rebuilt in table order.
        if (listtemdata.get(listtemdata.size() - 1).getErrorResult() != null && listtemdata.get(listtemdata.size() - 1).getErrorResult().length() > 0) {
            heguiCode = new StringBuilder();
            List<BigCarCommonType> listWeifa = SQLite.select().from(BigCarCommonType.class).queryList();
            // Matching compares strings, so para values are turned into strings before the
            // contains check.
            List heguiList = java.util.Arrays.asList(listtemdata.get(listtemdata.size() - 1).getErrorResult().split("\\|"));
            String strHegui = "";
            for (BigCarCommonType a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getParaValue()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc());
                    bigTranType.setSelected(true);
                    cheatList.add(bigTranType);
                    addCheatListList.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    heguiCode.append(a.getParaValue() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc() + "");
                    bigTranType.setSelected(false);
                    cheatList.add(bigTranType);
                    // The new object is never in the list, so this remove changes nothing.
                    addCheatListList.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                // Drops the trailing comma. Example: "A,B," becomes "A,B".
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                unqualifiedBig.setText(strHegui);
            }
            cheatAdapter.refreshList(cheatList);
        } else {
            // With no stored reasons, the full list is loaded unselected.
            setCheatResult();
        }

        // The draft stores collector ids in its operName column. The ids are matched against every
        // user in the DBFlow table, and the id and name builders are rebuilt from the matches.
        if (listtemdata.get(listtemdata.size() - 1).getOperName() != null && listtemdata.get(listtemdata.size() - 1).getOperName().length() > 0) {
            heguiCodePeoShoufei = new StringBuilder();
            heguiCodePeoShoufeiName = new StringBuilder();
            List<BigCarCheckUserInfo> listWeifa = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
            List heguiList = java.util.Arrays.asList(listtemdata.get(listtemdata.size() - 1).getOperName().split("\\|"));
            String strHegui = "";
            for (BigCarCheckUserInfo a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getUserId()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName());
                    bigTranType.setSelected(true);
                    cheatListPeo1.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo1.add(bigTranType);
                    heguiCodePeoShoufei.append(a.getUserId() + "|");
                    heguiCodePeoShoufeiName.append(a.getUserName() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo1.add(bigTranType);
                    addCheatListListPeo1.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                collectorBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                collectorBig.setText(strHegui);
            }
            cheatAdapterPeo1.refreshList(cheatListPeo1);
        } else {
            // With no stored collector, the list comes from the "renyuan" preference instead of
            // the DBFlow table.
            setCheatResultPeo1();
        }

        // Verifier ids stored in checkOperName are matched the same way as the collector ids.
        if (listtemdata.get(listtemdata.size() - 1).getCheckOperName() != null && listtemdata.get(listtemdata.size() - 1).getCheckOperName().length() > 0) {
            heguiCodePeoChayan = new StringBuilder();
            heguiCodePeoChayanName = new StringBuilder();
            List<BigCarCheckUserInfo> listWeifa = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
            List heguiList = java.util.Arrays.asList(listtemdata.get(listtemdata.size() - 1).getCheckOperName().split("\\|"));
            String strHegui = "";
            for (BigCarCheckUserInfo a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getUserId()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName());
                    bigTranType.setSelected(true);
                    cheatListPeo.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo.add(bigTranType);
                    heguiCodePeoChayan.append(a.getUserId() + "|");
                    heguiCodePeoChayanName.append(a.getUserName() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo.add(bigTranType);
                    addCheatListListPeo.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                VerifierBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                VerifierBig.setText(strHegui);
            }
            cheatAdapterPeo.refreshList(cheatListPeo);
        } else {
            setCheatResultPeo();
        }

        // The stored reservation number is also put into bigCarEftNoList, so the popup's confirm
        // button accepts it without a new lookup.
        if (listtemdata.get(listtemdata.size() - 1).getBigTransportNo() != null) {
            if (listtemdata.get(listtemdata.size() - 1).getBigTransportNo().length() > 0) {
                bigTransportNo = listtemdata.get(listtemdata.size() - 1).getBigTransportNo();
                bigCarEftNoList.add(bigTransportNo);
                tvCardNo.setText(""+bigTransportNo);
            }
        }

        // Organisation ids stored in isReportId are matched against the list in the
        // "shangbaojigou" preference. If that preference is empty, listjigou keeps its earlier
        // contents and nothing is matched.
        if (listtemdata.get(listtemdata.size() - 1).getIsReportId() != null && listtemdata.get(listtemdata.size() - 1).getIsReportId().length() > 0) {
            heGuiZhiFaNames = new StringBuilder();
            heGuiZhiFaIds = new StringBuilder();

            SharedPreferences share = getSharedPreferences("str_list", Context.MODE_PRIVATE);
            String listStr = share.getString("shangbaojigou", "");
            if (listStr != "") {
                Gson gson = new Gson();
                listjigou = gson.fromJson(listStr, new TypeToken<List<BigCarCommonOrg>>() {
                }.getType());
            }

            List heguiList = java.util.Arrays.asList(listtemdata.get(listtemdata.size() - 1).getIsReportId().split("\\|"));
            String strHegui = "";
            for (BigCarCommonOrg a : listjigou) {
                if (heguiList.contains(String.valueOf(a.getParaValue()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc());
                    bigTranType.setSelected(true);
                    cheatListPeo1zf.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo1zf.add(bigTranType);
                    heGuiZhiFaIds.append(a.getParaValue() + "|");
                    heGuiZhiFaNames.append(a.getParaDesc() + "|");
                } else {

                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo1zf.add(bigTranType);
                    addCheatListListPeo1zf.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                zhifafaBig.setText(strHegui);
            }
            cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
        } else {
            // With no stored organisations, the list comes from the DBFlow organisation table.
            setCheatResultPeo1zf();
        }

        // Recorder ids stored in reportOper are matched against the DBFlow users.
        if (listtemdata.get(listtemdata.size() - 1).getReportOper() != null && listtemdata.get(listtemdata.size() - 1).getReportOper().length() > 0) {
            heguiCodezhifa1 = new StringBuilder();
            heguiCodezhifa1Name = new StringBuilder();
            List<BigCarCheckUserInfo> listWeifa = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
            List heguiList = java.util.Arrays.asList(listtemdata.get(listtemdata.size() - 1).getReportOper().split("\\|"));
            String strHegui = "";
            for (BigCarCheckUserInfo a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getUserId()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName());
                    bigTranType.setSelected(true);
                    cheatListPeo1zf1.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo1zf1.add(bigTranType);
                    heguiCodezhifa1.append(a.getUserId() + "|");
                    heguiCodezhifa1Name.append(a.getUserName() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();

                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo1zf1.add(bigTranType);
                    addCheatListListPeo1zf1.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                reportNameS.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                reportNameS.setText(strHegui);
            }
            cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
        } else {
            setCheatResultPeo1zf1();
        }


        // The default slots are replaced by the photos stored for this id. Tag, name, path and
        // flag are restored.
        //获取上次编辑的照片
        ImageStorage4ggList = daoSession.queryBuilder(ImageStorage4gg.class)
                .where(ImageStorage4ggDao.Properties.DataId.eq(this.id))
                .list();

        // The type field is not set on restored slots. Tag, name, path and flag come from the
        // stored rows in query order.
        if (ImageStorage4ggList != null && ImageStorage4ggList.size() > 0) {
            imageList = new ArrayList();
            for (int i = 0; i < ImageStorage4ggList.size(); i++) {
                CheckLvtongImage c = new CheckLvtongImage();
                c.setTag(ImageStorage4ggList.get(i).getTag());
                c.setTagName(ImageStorage4ggList.get(i).getTagName());
                c.setImgUrl(ImageStorage4ggList.get(i).getImgUrl());
                c.setFlag(ImageStorage4ggList.get(i).getFlag());
                imageList.add(c);
            }
            // imageList was reassigned, so the adapter is given the new list here; the click
            // handler reads the field and therefore sees it too.
            imageAdapter.refreshList(imageList);

        }
    }

    /**
     * Loads a draft from the DBFlow table, keyed by plate, colour code and login user rather than
     * by id, and fills the same fields as initTempData4gg. Its photos come from the DBFlow photo
     * table, matched on plate, colour and login user. querySingle returns one row, and wasteid
     * must parse as an int.
     */
    private void initTempData(String tempVlp, int tempColor) {
        BigCarTemporaryData listdata = SQLite.select().from(BigCarTemporaryData.class)
                .where(BigCarTemporaryData_Table.vlp.eq(tempVlp))
                .and(BigCarTemporaryData_Table.vlpc.eq(tempColor))
                .and(BigCarTemporaryData_Table.loginUser.eq(MyApplication.keyMap.get("id")))
                .querySingle();

        otherNum = Integer.parseInt(listdata.getWasteid());

        carnumbBig.setText(tempVlp);
        // The colour text here keeps the field's existing text colour for every colour, temporary
        // plates included.
        carCheckCarColor.setText(Contants.getVlpc(listdata.getVlpc()));
        carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listdata.getVlpc())));
        if (listdata.getOverdescribe() != null) {
            if (listdata.getOverdescribe().length() > 0) {
                overruDescribe.setText(listdata.getOverdescribe());
            }
        }
        if (listdata.getErrorDesc() != null) {
            if (listdata.getErrorDesc().length() > 0) {
                reasonBig.setText(listdata.getErrorDesc());
            }
        }
        if (listdata.getErrorDesc() != null) {
            if (listdata.getErrorDesc().length() > 0) {
                reasonBig.setText(listdata.getErrorDesc());
            }
        }
        if (listdata.getReportContext() != null) {
            if (listdata.getReportContext().length() > 0) {
                reportContentBig.setText(listdata.getReportContext());
            }
        }
        if (listdata.getReportResult() != null) {
            if (listdata.getReportResult().length() > 0) {
                reasonBig1.setText(listdata.getReportResult());
            }
        }
        if (listdata.getRemark() != null) {
            if (listdata.getRemark().length() > 0) {
                reasonBig2.setText(listdata.getRemark());
            }
        }

        if ((listdata.getOverrunWeight() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overweightBig.setTextColor(colorStateList);
            Weightint = 1;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overweightBig.setTextColor(colorStateList);
            Weightint = 0;
            overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overweightBOO = true;
        }
        if ((listdata.getOverrunLength() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overlongtBig.setTextColor(colorStateList);
            Lengthint = 1;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));


        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overlongtBig.setTextColor(colorStateList);
            Lengthint = 0;
            overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overlengthBOO = true;

        }
        if ((listdata.getOverrunHigh() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overheiBig.setTextColor(colorStateList);
            Highint = 1;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));

        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overheiBig.setTextColor(colorStateList);
            Highint = 0;
            overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overheightBOO = true;
        }
        if ((listdata.getOverrunWide() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            overwideBig.setTextColor(colorStateList);
            Wideint = 1;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            overwideBig.setTextColor(colorStateList);
            Wideint = 0;
            overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            overwideBOO = true;
        }
        if ((listdata.getOverrunOther() == 1)) {
            chaoList.add("1");
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.white);
            otherBig.setTextColor(colorStateList);
            Otherint = 1;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
            OverdescriptionView.setVisibility(View.VISIBLE);
            Overdescription.setVisibility(View.VISIBLE);
        } else {
            ColorStateList colorStateList = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
            otherBig.setTextColor(colorStateList);
            Otherint = 0;
            otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
            OverdescriptionView.setVisibility(View.GONE);
            Overdescription.setVisibility(View.GONE);
            overotherBOO = true;
        }

        CarType.setSelection(map4CarType.get(listdata.getVehicleType()), true);
        CarComcode.setSelection(listdata.getIsMultiProvice(), true);
        resultsBig.setSelection(listdata.getIsOk(), true);
        if (listdata.getIsReturn() == 1) {
            okBig.setChecked(true);
        } else {
            noBig.setChecked(true);
        }
        if (listdata.getIsReport() == 1) {
            weifaokBig.setChecked(true);
            reportAllBig.setVisibility(View.VISIBLE);
            shangbaoint = 1;
        } else {
            weifanoBig.setChecked(true);
            reportAllBig.setVisibility(View.GONE);
            shangbaoint = 0;
        }

        mTvSelectedTime.setText(listdata.getReportTime());

        if (listdata.getErrorResult() != null && listdata.getErrorResult().length() > 0) {
            heguiCode = new StringBuilder();
            List<BigCarCommonType> listWeifa = SQLite.select().from(BigCarCommonType.class).queryList();
            List heguiList = java.util.Arrays.asList(listdata.getErrorResult().split("\\|"));
            String strHegui = "";
            for (BigCarCommonType a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getParaValue()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc());
                    bigTranType.setSelected(true);
                    cheatList.add(bigTranType);
                    addCheatListList.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    heguiCode.append(a.getParaValue() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc() + "");
                    bigTranType.setSelected(false);
                    cheatList.add(bigTranType);
                    addCheatListList.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                unqualifiedBig.setText(strHegui);
            }
            cheatAdapter.refreshList(cheatList);
        } else {
            setCheatResult();
        }

        // Collector ids come from operName as in the other loader. This branch resets only the id
        // builder; the name builder is not reset here.
        if (listdata.getOperName() != null && listdata.getOperName().length() > 0) {
            heguiCodePeoShoufei = new StringBuilder();
            List<BigCarCheckUserInfo> listWeifa = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
            List heguiList = java.util.Arrays.asList(listdata.getOperName().split("\\|"));
            String strHegui = "";
            for (BigCarCheckUserInfo a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getUserId()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName());
                    bigTranType.setSelected(true);
                    cheatListPeo1.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo1.add(bigTranType);
                    heguiCodePeoShoufei.append(a.getUserId() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo1.add(bigTranType);
                    addCheatListListPeo1.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                collectorBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                collectorBig.setText(strHegui);
            }
            cheatAdapterPeo1.refreshList(cheatListPeo1);
        } else {
            setCheatResultPeo1();
        }

        if (listdata.getCheckOperName() != null && listdata.getCheckOperName().length() > 0) {
            heguiCodePeoChayan = new StringBuilder();
            heguiCodePeoChayanName = new StringBuilder();
            List<BigCarCheckUserInfo> listWeifa = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
            List heguiList = java.util.Arrays.asList(listdata.getCheckOperName().split("\\|"));
            String strHegui = "";
            for (BigCarCheckUserInfo a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getUserId()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName());
                    bigTranType.setSelected(true);
                    cheatListPeo.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo.add(bigTranType);
                    heguiCodePeoChayan.append(a.getUserId() + "|");
                    heguiCodePeoChayanName.append(a.getUserName() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo.add(bigTranType);
                    addCheatListListPeo.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                VerifierBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                VerifierBig.setText(strHegui);
            }
            cheatAdapterPeo.refreshList(cheatListPeo);
        } else {
            setCheatResultPeo();
        }

        // Here the stored organisation names column is split and compared with para values.
        // Matches append to both organisation builders, and only the names builder is reset first.
        if (listdata.getIsReportName() != null && listdata.getIsReportName().length() > 0) {
            heGuiZhiFaNames = new StringBuilder();

            SharedPreferences share = getSharedPreferences("str_list", Context.MODE_PRIVATE);
            String listStr = share.getString("shangbaojigou", "");
            if (listStr != "") {
                Gson gson = new Gson();
                listjigou = gson.fromJson(listStr, new TypeToken<List<BigCarCommonOrg>>() {
                }.getType());
            }

            List heguiList = java.util.Arrays.asList(listdata.getIsReportName().split("\\|"));
            String strHegui = "";
            for (BigCarCommonOrg a : listjigou) {
                if (heguiList.contains(String.valueOf(a.getParaValue()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc());
                    bigTranType.setSelected(true);
                    cheatListPeo1zf.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo1zf.add(bigTranType);
                    heGuiZhiFaIds.append(a.getParaValue() + "|");
                    heGuiZhiFaNames.append(a.getParaDesc() + "|");
                } else {

                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getParaValue() + "");
                    bigTranType.setName(a.getParaDesc() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo1zf.add(bigTranType);
                    addCheatListListPeo1zf.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                zhifafaBig.setText(strHegui);
            }
            cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
        } else {
            setCheatResultPeo1zf();
        }

        if (listdata.getReportOper() != null && listdata.getReportOper().length() > 0) {
            heguiCodezhifa1 = new StringBuilder();
            heguiCodezhifa1Name = new StringBuilder();
            List<BigCarCheckUserInfo> listWeifa = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
            List heguiList = java.util.Arrays.asList(listdata.getReportOper().split("\\|"));
            String strHegui = "";
            for (BigCarCheckUserInfo a : listWeifa) {
                if (heguiList.contains(String.valueOf(a.getUserId()))) {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName());
                    bigTranType.setSelected(true);
                    cheatListPeo1zf1.add(bigTranType);
                    strHegui = strHegui + bigTranType.getName() + ",";
                    addCheatListListPeo1zf1.add(bigTranType);
                    heguiCodezhifa1.append(a.getUserId() + "|");
                    heguiCodezhifa1Name.append(a.getUserName() + "|");
                } else {
                    ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();

                    bigTranType.setCode(a.getUserId() + "");
                    bigTranType.setName(a.getUserName() + "");
                    bigTranType.setSelected(false);
                    cheatListPeo1zf1.add(bigTranType);
                    addCheatListListPeo1zf1.remove(bigTranType);
                }
            }
            if (strHegui == null || strHegui.isEmpty()) {
                reportNameS.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                reportNameS.setText(strHegui);
            }
            cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
        } else {
            setCheatResultPeo1zf1();
        }


        // imageList is replaced before the query; the adapter is refreshed only when stored rows
        // are found.
        imageList = new ArrayList();
        List<ImageStorage> ImageStorageList = SQLite.select().from(ImageStorage.class)
                .where(ImageStorage_Table.plateNum.eq(tempVlp))
                .and(ImageStorage_Table.carColor.eq(tempColor))
                .and(ImageStorage_Table.remark.eq(MyApplication.keyMap.get("id")))
                .queryList();
        if (ImageStorageList != null && ImageStorageList.size() > 0) {
            for (int i = 0; i < ImageStorageList.size(); i++) {
                CheckLvtongImage c = new CheckLvtongImage();
                c.setTag(ImageStorageList.get(i).getTag());
                c.setTagName(ImageStorageList.get(i).getTagName());
                c.setImgUrl(ImageStorageList.get(i).getImgUrl());
                c.setFlag(ImageStorageList.get(i).getFlag());
                imageList.add(c);
            }
            L.e(imageList.size() + "===========imageList");
            imageAdapter.refreshList(imageList);

        }
    }

    /**
     * Date and time picker for the report time. Its callback writes the chosen time into
     * mTvSelectedTime.
     */
    private CustomDatePicker mTimerPicker;
    private TextView mTvSelectedTime;

    /**
     * The start bound is the current time formatted by DateFormatUtils and also becomes the shown
     * text. The picker is created with a fixed end string and this start bound, in that argument
     * order. A chosen timestamp is written back in the same format.
     */
    private void initTimerPicker() {
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(beginTime);

        String endTime = "2018-10-17 18:00";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));

            }
        }, endTime, beginTime);

        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    public void onClick(View v) {
        // Opens the picker at whatever time the field shows now.
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }

    /**
     * Shows the typed plate and colour in a dialog. "car_check_inflate_again" clears the plate and
     * the keyboard so the user can retype it. "car_check_inflate_next" deletes any DBFlow draft
     * and photos stored for that plate and colour, then closes the dialog and the keyboard.
     * Exceptions while building the dialog are only logged.
     */
    private void showDialog() {    //弹出车牌号是否正确
        try {
            final View view = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).show();
            TextView car_check_inflate_chePai = (TextView) view.findViewById(R.id.car_check_inflate_chePai);
            car_check_inflate_chePai.setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));
            TextView car_check_inflate_carColor = (TextView) view.findViewById(R.id.car_check_inflate_carColor);
            car_check_inflate_carColor.setText(carCheckCarColor.getText().toString());
            // The background and text colour follow the same rules as the colour popup.
            car_check_inflate_carColor.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未知", "未确定").contains(carCheckCarColor.getText().toString())) {
                car_check_inflate_carColor.setTextColor(Color.BLACK);
            } else {
                car_check_inflate_carColor.setTextColor(Color.WHITE);
            }
            TextView car_check_inflate_again = (TextView) view.findViewById(R.id.car_check_inflate_again);
            car_check_inflate_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });
            TextView car_check_inflate_next = (TextView) view.findViewById(R.id.car_check_inflate_next);
            car_check_inflate_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both deletes run asynchronously and are not awaited. The draft delete also
                    // matches the login user, but the photo delete matches only plate and colour.
                    SQLite.delete(BigCarTemporaryData.class)
                            .where(BigCarTemporaryData_Table.vlp.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString())))
                            .and(BigCarTemporaryData_Table.vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())))
                            .and(BigCarTemporaryData_Table.loginUser.eq(MyApplication.keyMap.get("id")))
                            .async().execute();

                    SQLite.delete(ImageStorage.class)
                            .where(ImageStorage_Table.plateNum.eq(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString())))
                            .and(ImageStorage_Table.carColor.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())))
                            .async().execute();
                    alertDialog.dismiss();
                    keyboo.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //上报记录人员
    private void initPeoplePopup1zf1() {
        // Builds the report recorder popup. Tapping a row toggles it in the selection list, and
        // any number of rows may be selected. The confirm button rebuilds the recorder ids and
        // names and closes the popup, which restores the window alpha.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf1 = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf1 = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo1zf1 = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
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
        cheatAdapterPeo1zf1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {  //点击事件
            @Override
            public void onItemClick(int js) {
                for (int i = 0; i < cheatListPeo1zf1.size(); i++) {
                    if (js == i) {
                        if (cheatListPeo1zf1.get(i).isSelected()) {
                            cheatListPeo1zf1.get(i).setSelected(false);
                            // The code comparison removes the entry whose code matches the
                            // unselected row.
                            for (int x = 0; x < addCheatListListPeo1zf1.size(); x++) {
                                if (cheatListPeo1zf1.get(i).getCode().equals(addCheatListListPeo1zf1.get(x).getCode())) {
                                    addCheatListListPeo1zf1.remove(x);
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
                updateCheckUpdatePeo1zf1();
                resultPopupPeo1zf1.dismiss();
            }
        });
    }

    /**
     * Fills the recorder list with every DBFlow user, all unselected. The list is replaced by a
     * new one and the adapter is given it, so later taps act on the new list.
     */
    private void setCheatResultPeo1zf1() {
        cheatListPeo1zf1 = new ArrayList<>();
        List<BigCarCheckUserInfo> ClassKeShiList = SQLite.select().from(BigCarCheckUserInfo.class).queryList(); //获取人员
        for (int i = 0; i < ClassKeShiList.size(); i++) {
            ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
            bigTranType.setCode(ClassKeShiList.get(i).getUserId() + "");
            bigTranType.setName(ClassKeShiList.get(i).getUserName() + "");
            bigTranType.setSelected(false);
            cheatListPeo1zf1.add(bigTranType);
        }
        cheatAdapterPeo1zf1.refreshList(cheatListPeo1zf1);
    }

    /**
     * Rebuilds both builders from the selection in tap order and writes the names joined by
     * commas. Example: users 7 "A" and 9 "B" give "7|9|", "A|B|" and "A,B". An empty selection
     * clears both builders and shows "请点击选择".
     */
    private void updateCheckUpdatePeo1zf1() {
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addCheatListListPeo1zf1 == null || addCheatListListPeo1zf1.size() == 0) {
            reportNameS.setText("请点击选择");
        } else {
            String strHegui = "";
            for (int i = 0; i < addCheatListListPeo1zf1.size(); i++) {
                strHegui = strHegui + addCheatListListPeo1zf1.get(i).getName() + ",";
                heguiCodezhifa1.append(addCheatListListPeo1zf1.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addCheatListListPeo1zf1.get(i).getName() + "|");
            }
            if (strHegui == null || strHegui.isEmpty()) {
                reportNameS.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                reportNameS.setText(strHegui);
            }

        }

    }

    //上报机构
    private void initPeoplePopup1zf() {
        // Builds the reporting organisation popup; any number of rows can be selected. Confirming
        // rebuilds the organisation ids and names.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1zf = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1zf = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo1zf = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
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
        cheatAdapterPeo1zf.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {  //点击事件
            @Override
            public void onItemClick(int js) {
                for (int i = 0; i < cheatListPeo1zf.size(); i++) {
                    if (js == i) {
                        if (cheatListPeo1zf.get(i).isSelected()) {
                            cheatListPeo1zf.get(i).setSelected(false);
                            for (int x = 0; x < addCheatListListPeo1zf.size(); x++) {
                                if (cheatListPeo1zf.get(i).getCode().equals(addCheatListListPeo1zf.get(x).getCode())) {
                                    addCheatListListPeo1zf.remove(x);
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
     * Fills the organisation list from the DBFlow organisation table, with code set to para value
     * and name set to description, all unselected.
     */
    private void setCheatResultPeo1zf() {
        cheatListPeo1zf = new ArrayList<>();
        List<BigCarCommonOrg> ClassKeShiList = SQLite.select().from(BigCarCommonOrg.class).queryList();
        for (int i = 0; i < ClassKeShiList.size(); i++) {
            ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
            bigTranType.setCode(ClassKeShiList.get(i).getParaValue() + "");
            bigTranType.setName(ClassKeShiList.get(i).getParaDesc() + "");
            bigTranType.setSelected(false);
            cheatListPeo1zf.add(bigTranType);
        }
        cheatAdapterPeo1zf.refreshList(cheatListPeo1zf);
    }

    /**
     * Rebuilds the organisation id and name builders from the selection, each entry followed by
     * "|", and shows the names joined by commas. An empty selection shows "请点击选择".
     */
    private void updateCheckUpdatePeo1zf() {
        heGuiZhiFaNames = new StringBuilder();
        heGuiZhiFaIds = new StringBuilder();
        if (addCheatListListPeo1zf == null || addCheatListListPeo1zf.size() == 0) {
            zhifafaBig.setText("请点击选择");
        } else {
            String strHegui = "";
            for (int i = 0; i < addCheatListListPeo1zf.size(); i++) {
                strHegui = strHegui + addCheatListListPeo1zf.get(i).getName() + ",";
                heGuiZhiFaIds.append(addCheatListListPeo1zf.get(i).getCode() + "|");
                heGuiZhiFaNames.append(addCheatListListPeo1zf.get(i).getName() + "|");
            }
            if (strHegui == null || strHegui.isEmpty()) {
                zhifafaBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                zhifafaBig.setText(strHegui);
            }

        }

    }

    //收费人员
    private void initPeoplePopup1() {
        // Builds the collector popup. Unlike the other people popups, it allows a single
        // selection; a second one is refused with a toast until the first is cleared.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo1 = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo1 = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo1 = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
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
        cheatAdapterPeo1.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {  //点击事件
            @Override
            public void onItemClick(int js) {
                for (int i = 0; i < cheatListPeo1.size(); i++) {
                    if (js == i) {
                        if (cheatListPeo1.get(i).isSelected()) {
                            cheatListPeo1.get(i).setSelected(false);
                            for (int x = 0; x < addCheatListListPeo1.size(); x++) {
                                if (cheatListPeo1.get(i).getCode().equals(addCheatListListPeo1.get(x).getCode())) {
                                    addCheatListListPeo1.remove(x);
                                }
                            }
                        } else {
                            // The limit counts the selection list itself, so a row added by the
                            // draft loader also fills the single slot.
                            if (addCheatListListPeo1.size()<1) {
                                cheatListPeo1.get(i).setSelected(true);
                                addCheatListListPeo1.add(cheatListPeo1.get(i));
                            }else{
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
            public void onClick(View v) {
                updateCheckUpdatePeo1();
                resultPopupPeo1.dismiss();
            }
        });
    }

    /**
     * Fills the collector list from the "renyuan" preference, all unselected. If the preference
     * holds no users and listrenyuan is still null or empty, it returns early; cheatListPeo1 is
     * then a new empty list and the adapter is not refreshed.
     */
    private void setCheatResultPeo1() {
        cheatListPeo1 = new ArrayList<>();

        SharedPreferences share = getSharedPreferences("str_list", Context.MODE_PRIVATE);
        String listStr = share.getString("renyuan", "");
        if (listStr != "") {
            Gson gson = new Gson();
            listrenyuan = gson.fromJson(listStr, new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType());
        }

        if (listrenyuan==null || listrenyuan.isEmpty()){
            return;
        }

        for (int i = 0; i < listrenyuan.size(); i++) {
            ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
            bigTranType.setCode(listrenyuan.get(i).getUserId() + "");
            bigTranType.setName(listrenyuan.get(i).getUserName() + "");
            bigTranType.setSelected(false);
            cheatListPeo1.add(bigTranType);
        }
        cheatAdapterPeo1.refreshList(cheatListPeo1);
    }

    /**
     * Rebuilds the collector id and name builders and the summary. An empty selection clears the
     * summary to "" instead of showing the placeholder text.
     */
    private void updateCheckUpdatePeo1() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addCheatListListPeo1 == null || addCheatListListPeo1.size() == 0) {
            collectorBig.setText("");
        } else {
            String strHegui = "";
            for (int i = 0; i < addCheatListListPeo1.size(); i++) {
                strHegui = strHegui + addCheatListListPeo1.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addCheatListListPeo1.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addCheatListListPeo1.get(i).getName() + "|");
            }
            if (strHegui == null || strHegui.isEmpty()) {
                collectorBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                collectorBig.setText(strHegui);
            }
        }

    }


    //查验人员
    private void initPeoplePopup() {
        // Builds the verifier popup. Any number of verifiers can be selected, and confirming
        // rebuilds the verifier ids and names. The report button needs the verifier summary text
        // to pass MyUtil's check.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheatPeo = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submitPeo = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopupPeo = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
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
        cheatAdapterPeo.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {  //点击事件
            @Override
            public void onItemClick(int js) {
                for (int i = 0; i < cheatListPeo.size(); i++) {
                    if (js == i) {  //点击
                        if (cheatListPeo.get(i).isSelected()) {
                            cheatListPeo.get(i).setSelected(false);
                            for (int x = 0; x < addCheatListListPeo.size(); x++) {
                                if (cheatListPeo.get(i).getCode().equals(addCheatListListPeo.get(x).getCode())) {
                                    addCheatListListPeo.remove(x);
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
     * Fills the verifier list from the "renyuan" preference, all unselected. It returns early in
     * the same way as the collector list when no users are available.
     */
    private void setCheatResultPeo() {
        cheatListPeo = new ArrayList<>();

        SharedPreferences share = getSharedPreferences("str_list", Context.MODE_PRIVATE);
        String listStr = share.getString("renyuan", "");
        if (listStr != "") {
            Gson gson = new Gson();
            listrenyuan = gson.fromJson(listStr, new TypeToken<List<BigCarCheckUserInfo>>() {
            }.getType());
        }

        if (listrenyuan==null || listrenyuan.isEmpty()){
            return;
        }

        for (int i = 0; i < listrenyuan.size(); i++) {
            ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
            bigTranType.setCode(listrenyuan.get(i).getUserId() + "");
            bigTranType.setName(listrenyuan.get(i).getUserName() + "");
            bigTranType.setSelected(false);
            cheatListPeo.add(bigTranType);
        }
        cheatAdapterPeo.refreshList(cheatListPeo);
    }

    /**
     * Rebuilds the verifier ids and names in tap order. An empty selection leaves VerifierBig
     * empty, which blocks the report button.
     */
    private void updateCheckUpdatePeo() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheatListListPeo == null || addCheatListListPeo.size() == 0) {
            VerifierBig.setText("");
        } else {
            String strHegui = "";
            for (int i = 0; i < addCheatListListPeo.size(); i++) {
                strHegui = strHegui + addCheatListListPeo.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheatListListPeo.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheatListListPeo.get(i).getName() + "|");
            }
            if (strHegui == null || strHegui.isEmpty()) {
                VerifierBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                VerifierBig.setText(strHegui);
            }
        }

    }


    //未通过原因
    private void initCheatPopup() {
        // Builds the failure-reason popup. Selecting the row named "其它" shows the free-text reason
        // row, and unselecting it hides that row. Confirming rebuilds heguiCode and the summary
        // text.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        recyclerView_cheat = (RecyclerView) view.findViewById(R.id.recyclerView_cheat);
        rel_submit = (RelativeLayout) view.findViewById(R.id.rel_submit);
        resultPopup = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, false);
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
        cheatAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {  //点击事件
            @Override
            public void onItemClick(int js) {
                for (int i = 0; i < cheatList.size(); i++) {
                    if (js == i) {
                        if (cheatList.get(i).isSelected()) {
                            cheatList.get(i).setSelected(false);
                            for (int x = 0; x < addCheatListList.size(); x++) {
                                if (cheatList.get(i).getCode().equals(addCheatListList.get(x).getCode())) {
                                    addCheatListList.remove(x);
                                }
                            }
                            // The row is found by its exact display name, so a reason named
                            // differently never toggles the free-text row.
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
     * Fills the reason list from the DBFlow BigCarCommonType table, all unselected. map4hegui is
     * refilled with para value to description, and adhegui is reset.
     */
    private void setCheatResult() {
        cheatList = new ArrayList<>();
        List<BigCarCommonType> ClassKeShiList = SQLite.select().from(BigCarCommonType.class).queryList();
        map4hegui = new HashMap<>();
        adhegui = new ArrayList<>();
        for (int i = 0; i < ClassKeShiList.size(); i++) {
            //对应关系（有序）
            map4hegui.put(ClassKeShiList.get(i).getParaValue() + "", ClassKeShiList.get(i).getParaDesc());
            ChecLvtongkCheat bigTranType = new ChecLvtongkCheat();
            bigTranType.setCode(ClassKeShiList.get(i).getParaValue() + "");
            bigTranType.setName(ClassKeShiList.get(i).getParaDesc() + "");
            bigTranType.setSelected(false);
            cheatList.add(bigTranType);
        }
        cheatAdapter.refreshList(cheatList);
    }

    /**
     * Rebuilds heguiCode from the selection in tap order, each code followed by "|", and shows the
     * names joined by commas. An empty selection leaves heguiCode empty and shows "请点击选择".
     */
    private void updateCheckUpdate() {
        heguiCode = new StringBuilder();
        if (addCheatListList == null || addCheatListList.size() == 0) {
            unqualifiedBig.setText("请点击选择");
        } else {
            String strHegui = "";
            for (int i = 0; i < addCheatListList.size(); i++) {
                strHegui = strHegui + addCheatListList.get(i).getName() + ",";
                heguiCode.append(addCheatListList.get(i).getCode() + "|");
            }
            if (strHegui == null || strHegui.isEmpty()) {
                unqualifiedBig.setText("");
            } else {
                strHegui = strHegui.substring(0, strHegui.length() - 1);
                unqualifiedBig.setText(strHegui);
            }
            L.e("heguiCode==========" + heguiCode);
        }

    }

    /**
     * Changes the alpha of the whole activity window. The popups use 0.5 while open and 1 when
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        // The back key never closes the screen directly; the choice dialog decides instead.
        oncancelWaybill();

    }

    /**
     * 取消运单
     */
    private void oncancelWaybill() {
        //初始化
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            // The dialog returns one of three types. "temp" stores the draft, but only when the
            // plate text has more than 7 characters, and then closes the screen; otherwise a toast
            // asks for the plate and the screen stays. "permnate" deletes the stored draft and
            // photos, notifies observers with 1 and closes. "goback" only logs.
            @Override
            public void onDismiss(Integer cancel) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == cancel.intValue()) {
                    //临时保存该数据
                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        // Closes the screen even if the save failed, because saveDataAndGoBack
                        // only logs its errors.
                        saveDataAndGoBack();
                        finish();
                    } else {
                        Toast.makeText(ExdetailsActivity.this, "请先填写车牌号", Toast.LENGTH_LONG).show();
                    }
                    L.e("临时中断保存数据");
                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == cancel.intValue()) {
                    //永久性的废弃掉相关数据
                    L.e("彻底放弃数据");
                    notifyListChange2DeleteRecord();
                    NoticeObserver.getInstance().notifyObservers(1);
                    finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == cancel.intValue()) {
                    //继续检测 按钮
                    L.e("返回继续检查");
                }
            }
        }, null).show();
    }

    /**
     * Replaces the draft stored under this id. The old photo and form rows are deleted first, then
     * every current slot and one form row are inserted with the same id. Any failure rolls back
     * to the old draft and is only logged, and the caller still closes the screen.
     */
    private void saveDataAndGoBack() {
        //临时保存该数据
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        // The deletes and inserts below share one transaction, so a failure part way through
        // leaves the previous draft in place.
        daoSession.getDatabase().beginTransaction();
        try {
            // Old photo rows for this id go first, so removed slots do not come back on the next
            // load.
            daoSession.queryBuilder(ImageStorage4gg.class)
                    .where(ImageStorage4ggDao.Properties.DataId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();

            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id")))
                    .buildDelete().executeDeleteWithoutDetachingEntities();

            // Each slot's path is stored as it is, including empty paths, together with this id,
            // the plate, the colour code and the login user id.
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {

                    CheckLvtongImage checkLvtongImage = imageList.get(i);

                    ImageStorage4gg mImageStorage = new ImageStorage4gg();
                    mImageStorage.setTag(checkLvtongImage.getTag());
                    mImageStorage.setTagName(checkLvtongImage.getTagName());
                    mImageStorage.setFlag(checkLvtongImage.getFlag());
                    mImageStorage.setImgUrl(checkLvtongImage.getImgUrl());
                    mImageStorage.setPlateNum(carnumbBig.getText().toString());
                    mImageStorage.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()) );
                    mImageStorage.setRemark(MyApplication.keyMap.get("id"));
                    mImageStorage.setDataId(id);
                    daoSession.insertOrReplace(mImageStorage);
                }
            }

            // The row reuses this id, so the next open with the same "id" extra finds it.
            BigCarTemporaryData4gg model = new BigCarTemporaryData4gg();
            model.setId(id);
            model.setWasteid(otherNum + "");
            model.setVlp(carnumbBig.getText().toString());
            model.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
            // The spinner's shown description is mapped back to its stored code through
            // mapCarType.
            model.setVehicleType((mapCarType.get(CarType.getSelectedItem().toString())));
            model.setCheckType(2);
            model.setDetachment(MyApplication.keyMap.get("detachment"));
            model.setLoginUser(MyApplication.keyMap.get("id"));
            model.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
            // The collector and verifier id builders are stored with their trailing "|".
            // initTempData4gg splits them on "|" again to restore the selection.
            model.setOperName(heguiCodePeoShoufei + "");
            model.setOperCode(0);
            model.setCheckOperName(heguiCodePeoChayan + "");
            model.setCheckOperCode(0);
            model.setCheckTime(heyanStart);
            model.setAppReportTime(appSum);
            model.setOverrunHigh(Highint);
            model.setOverrunWeight(Weightint);
            model.setOverrunWide(Wideint);
            model.setOverrunLength(Lengthint);
            model.setOverrunOther(Otherint);
            model.setOverdescribe(overruDescribe.getText().toString());
            model.setIsOk(Contants.isCompliance(resultsBig.getSelectedItem().toString()));
            model.setErrorResult(heguiCode + "");
            model.setErrorDesc(reasonBig.getText().toString());
            model.setIsReturn(quanfanint);
            model.setIsReport(shangbaoint);
            model.setIsReportName(heGuiZhiFaNames + "");
            model.setIsReportId(heGuiZhiFaIds + "");
            model.setReportTime(tvSelectedTime.getText().toString() + "");
            // setReportOper is called again below with heguiCodezhifa1, and that later value, the
            // recorder ids, is the one stored.
            model.setReportOper(reportNameBig.getText().toString());
            model.setReportContext(reportContentBig.getText().toString());
            model.setRemark(reasonBig2.getText().toString());
            model.setReportResult(reasonBig1.getText().toString());
            model.setReportOper(heguiCodezhifa1 + "");

            model.setGoodsName(etGoods.getText().toString());
            // The reservation number is stored only when one is shown; otherwise the model's field
            // is left unset.
            if (!TextUtils.isEmpty(tvCardNo.getText().toString().trim()))
                model.setBigTransportNo(tvCardNo.getText().toString().trim());

            // A plain insert; it relies on the delete above to free this id.
            daoSession.insert(model);
            // Marked successful only when every step above ran without an exception.
            // endTransaction in finally then commits, or rolls back after an exception.
            daoSession.getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            daoSession.getDatabase().endTransaction();
        }
    }

    /**
     * 要删除对应的照片资源数据
     */
    private void notifyListChange2DeleteRecord() {
        // Deletes the stored photos and the draft row for this id and the login user. It uses the
        // daoSession field, so if initTempData4gg returned before assigning it, the call fails
        // inside the try and is only logged.
        try {
            daoSession.queryBuilder(ImageStorage4gg.class)
                    .where(ImageStorage4ggDao.Properties.DataId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();

            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),BigCarTemporaryData4ggDao.Properties.LoginUser.eq(MyApplication.keyMap.get("id")))
                    .buildDelete().executeDeleteWithoutDetachingEntities();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a loading dialog that is still open, for example after a successful upload
        // calls finish().
        super.onDestroy();
        if (mDialog != null)
            mDialog.dismiss();
        try {
            // Stops the keyboard's speech feature; any exception is only logged.
            carCheckKeyboard.shutDownSpeech();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates chaoList, sizes the top spacer to the status bar height and sets the title. The back
     * arrow opens the same choice dialog as the back key.
     */
    private void initView() {
        chaoList = new ArrayList<>();
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        linearLayoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(linearLayoutParams);
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("出口核验");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncancelWaybill();
            }
        });
    }

}
