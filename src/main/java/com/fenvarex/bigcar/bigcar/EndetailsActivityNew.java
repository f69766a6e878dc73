/*
 * Runs the entrance inspection form for an oversize vehicle. It restores a locally saved draft by
 * its id and lets the inspector enter the plate with a custom keyboard. The inspector picks staff,
 * reasons, agencies and a transport permit number from popups and attaches photos. The form is
 * then either uploaded or saved back as a draft. onCreate builds the photo slots and listeners,
 * then initBasicData loads car types, the report-time picker, the draft and the permit popup, in
 * that order. Popup selections are kept as "|"-joined code strings in StringBuilder fields that
 * both reportData and saveDataAndGoBack read. A successful upload or a full discard deletes the
 * draft rows and notifies NoticeObserver with 1.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EndetailsActivityNew extends MyBaseActivity implements View.OnClickListener{
    /**
     * Plate field; its input type is switched to TYPE_NULL on focus or tap, so the text comes from
     * the custom keyboard in keyboo rather than the system keyboard.
     */
    @BindView(R.id.carnumb_big)
    EditText carnumbBig;
    @BindView(R.id.checkMsg)
    Button checkMsg;
    @BindView(R.id.car_check_carColor)
    TextView carCheckCarColor;
    @BindView(R.id.CarType)
    Spinner CarType;
    @BindView(R.id.CarComcode)
    Spinner CarComcode;
    @BindView(R.id.collector_big)
    TextView collectorBig;
    @BindView(R.id.Verifier_big)
    TextView VerifierBig;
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
    @BindView(R.id.Overdescription_view)
    View OverdescriptionView;
    @BindView(R.id.Overdescription)
    RelativeLayout Overdescription;
    @BindView(R.id.overru_describe)
    EditText overruDescribe;
    @BindView(R.id.results_big)
    Spinner resultsBig;
    @BindView(R.id.unqualified_big)
    TextView unqualifiedBig;
    @BindView(R.id.reason_big)
    EditText reasonBig;
    @BindView(R.id.reportAll_big)
    LinearLayout reportAllBig;
    @BindView(R.id.reportNameS)
    TextView reportNameS;
    @BindView(R.id.reportContent_big)
    EditText reportContentBig;
    @BindView(R.id.reportName_big)
    EditText reportNameBig;
    @BindView(R.id.btn_report)
    Button btnReport;
    @BindView(R.id.text_111)
    TextView text111;
    @BindView(R.id.reason_big1)
    EditText reasonBig1;
    @BindView(R.id.reason_big2)
    EditText reasonBig2;
    @BindView(R.id.baogaoP)
    Spinner baogaoP;
    @BindView(R.id.weifaok_big)
    RadioButton weifaokBig;
    @BindView(R.id.weifano_big)
    RadioButton weifanoBig;
    @BindView(R.id.ok_big)
    RadioButton okBig;
    @BindView(R.id.no_big)
    RadioButton noBig;
    @BindView(R.id.details_fanhuiimg)
    ImageView detailsFanhuiimg;
    @BindView(R.id.keyboo)
    LinearLayout keyboo;
    @BindView(R.id.check_image_recyclerView)
    RecyclerView checkImageRecyclerView;
    @BindView(R.id.detail_tv1)
    TextView detailTv1;
    @BindView(R.id.detail_tv1111)
    TextView detailTv1111;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.detail_tv10q)
    TextView detailTv10q;
    @BindView(R.id.detail_tv9zzzq)
    TextView detailTv9zzzq;
    @BindView(R.id.detail_tv9zzq)
    TextView detailTv9zzq;
    @BindView(R.id.detail_tv10)
    TextView detailTv10;
    @BindView(R.id.detail_tv9)
    TextView detailTv9;
    @BindView(R.id.detail_tv16)
    TextView detailTv16;
    @BindView(R.id.detail_tv17)
    TextView detailTv17;
    @BindView(R.id.detail_tv19)
    TextView detailTv19;
    @BindView(R.id.detail_tv13)
    TextView detailTv13;
    @BindView(R.id.detail_tv18)
    TextView detailTv18;
    @BindView(R.id.jiaojing_big)
    Button jiaojingBig;
    @BindView(R.id.jiaotongzhifa_big)
    Button jiaotongzhifaBig;
    @BindView(R.id.detail_tv9q)
    TextView detailTv9q;
    @BindView(R.id.detail_tv122)
    TextView detailTv122;
    @BindView(R.id.detail_tv12211)
    TextView detailTv12211;
    @BindView(R.id.detail_tv14)
    TextView detailTv14;
    @BindView(R.id.zhifafa_big)
    TextView zhifafaBig;
    @BindView(R.id.phone_big)
    EditText phone_big;
    @BindView(R.id.buhegui_view)
    View buheguiView;
    @BindView(R.id.reason_buhegui)
    RelativeLayout reasonBuhegui;
    @BindView(R.id.reason_buheguiview)
    View reasonBuheguiview;
    @BindView(R.id.buhegui)
    RelativeLayout buhegui;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    /**
     * Custom plate keyboard: onReceive is handled per key press and onSuccess once the plate is
     * complete; the color picker switches its maximum length between 7 and 8.
     */
    @BindView(R.id.car_check_keyboard)
    KeyBoardInput carCheckKeyboard;
    @BindView(R.id.weight_big)
    EditText weightBig;
    @BindView(R.id.weifa_radio)
    RadioGroup weifaRadio;
    @BindView(R.id.quanfanRadio)
    RadioGroup quanfanRadio;
    private Context context;

    /**
     * Request code handed to Matisse.forResult and matched in onActivityResult to tell a picked
     * photo apart from the other results handled there.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Compressed copies gathered by reportData; it is replaced with a new list at the start of
     * each submit, so files from an earlier failed attempt are not sent again.
     */
    private List<File> uploadList = new ArrayList<>();
    /**
     * Number of compression callbacks that reached the copy step during the current submit; the
     * upload starts only when it equals maxNum.
     */
    private int doneInt = 0;
    /**
     * Set by reportData to the number of photo slots that hold a path, i.e. how many compression
     * results must arrive before uploading.
     */
    private int maxNum = 0; //最大图片数量
    /**
     * Selected non-compliance codes, each followed by "|", e.g. "3|7|"; sent as errorResult, saved
     * as the draft's errorResult, and tested for emptiness before submit.
     */
    private StringBuilder heguiCode = new StringBuilder(); //不合格原因
    /**
     * Built from addTollManList as code plus "|" per pick; sent as operId and saved as the draft's
     * operName, which initLocalTollManData splits on "|" to reselect the same user.
     */
    private StringBuilder heguiCodePeoShoufei = new StringBuilder();//收费员编码
    /**
     * Toll collector names, "|"-joined like the codes; sent as operName but not written to the
     * draft, because the restore rebuilds it from the user list.
     */
    private StringBuilder heguiCodePeoShoufeiName = new StringBuilder(); //收费员姓名
    /**
     * Checker codes, built the same way; sent as checkOperId and saved as checkOperName, which
     * initLocalCheckerData splits to reselect the users.
     */
    private StringBuilder heguiCodePeoChayan = new StringBuilder();
    /**
     * Checker names sent as checkOperName; rebuilt from the user list on restore instead of being
     * stored.
     */
    private StringBuilder heguiCodePeoChayanName = new StringBuilder();
    /**
     * Names of the chosen law enforcement agencies, "|"-joined; sent as isReportName and stored as
     * the draft's isReportName.
     */
    private StringBuilder heGuiZhiFaName = new StringBuilder();
    /**
     * Agency codes, "|"-joined; sent as isReportId, stored in the draft, and split by
     * initLocalLawEnforcementAgenciesData to reselect agencies.
     */
    private StringBuilder heGuiZhiFaId = new StringBuilder();
    /**
     * Reporter codes, "|"-joined; sent as reportOperId and stored as the draft's reportOper for
     * initLocalReporterData.
     */
    private StringBuilder heguiCodezhifa1 = new StringBuilder();
    /**
     * Reporter names sent as reportOperName; saveDataAndGoBack does not store them, and the
     * restore recomputes them from the matching users.
     */
    private StringBuilder heguiCodezhifa1Name = new StringBuilder();
    /**
     * Key of the draft row and of its image rows, read from the intent extra "id" with 0 as the
     * default; initTempData4gg refuses to load when it is null or 0.
     */
    private Long id;
    /**
     * Assigned in initTempData4gg only after the id check passes; notifyListChange2DeleteRecord
     * uses it for deletes.
     */
    private DaoSession daoSession;
    /**
     * Car type label shown in the CarType spinner mapped to its numeric value; filled by
     * initCarType from the local table or the network, and used to turn the selected label back
     * into vehicleType.
     */
    private Map<String, Integer> mapCarType;
    /**
     * 0/1 flags for the five overrun buttons, sent as overrunWeight, overrunHigh, overrunWide,
     * overrunLength and overrunOther and stored in the draft.
     */
    private int Weightint = 0, Highint = 0, Wideint = 0, Lengthint = 0, Otherint = 0;
    /**
     * Set to 1 when okBig is checked and 0 when noBig is checked; sent as isReturn and saved in
     * the draft.
     */
    private int quanfanint = 0;//全返
    /**
     * Mirrors weifaRadio: 1 when weifaokBig is checked, which also shows the report section
     * reportAllBig; sent as isReport.
     */
    private int shangbaoint = 0;//上报公安
    /**
     * Stamped once in onCreate as yyyy-MM-dd HH:mm:ss and sent as checkTime; the draft restore
     * does not overwrite it, so reopening a draft gives a new start time.
     */
    private String heyanStart = ""; //查验获取开始时间
    /**
     * Stamped each time the submit button is tapped, before validation runs, and sent as
     * appReportTime.
     */
    private String appSum = "";
    private String sumTime = "";
    private RelativeLayout rel_back, rel_main;
    private LinearLayout lin_top;
    private TextView tv_title;
    private TextView mTvSelectedTime;
    /**
     * Counter for the tags of extra photo slots; each added "其他" slot takes the incremented value,
     * and the draft stores it in its wasteid column so numbering continues after a restore.
     */
    private int otherNum = 101;
    /**
     * Dropdown for the plate color, anchored to carCheckCarColor.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * The picker adapter is built from the same split as colorList, so a click position indexes
     * both in the same order.
     */
    private String colorStr = "蓝色,黄色,黑色,白色,渐变绿色,黄绿双拼,蓝白渐变,临时牌照,未确定,绿色,红色"; //颜色代码数0~10
    private String[] colorList;
    /**
     * Draft rows matching id and the logged-in user; every restore step reads the last element.
     */
    private List<BigCarTemporaryData4gg> listtemdata;
    private String tempVlp = "";    //车牌号
    private int tempVlpc = 0; // 车牌颜色
    /**
     * Background drawable for each plate color name; 临时牌照 and 未确定 reuse the white plate
     * background.
     */
    private Map<String, Integer> colorDrawable = new HashMap<>();
    private RecyclerView check_image_recyclerView;
    /**
     * Photo slots: indexes 0–6 are the fixed required slots built by updateImage; later indexes
     * are extra slots, the last of which is a blank "其他" slot used to add another photo.
     */
    private ArrayList<CheckLvtongImage> imageList;
    private CheckLvtongImageAdapter imageAdapter;
    /**
     * Index in imageList of the slot being filled; onActivityResult writes the chosen path into
     * that slot.
     */
    private int takePhotoTag = 0; //拍出照片id
    private int huoWuIndex = 0;
    private int zhengJuIndex = 0;
    /**
     * Each of these five flags is true when its button is off, so the next tap turns it on;
     * initTempData4gg sets true for every overrun the draft did not record.
     */
    private Boolean overweightBOO = false;  //超重
    private Boolean overheightBOO = false;  //超高
    private Boolean overwideBOO = false;    //超宽
    private Boolean overlengthBOO = false;  //超长
    private Boolean overotherBOO = false;   //其他

    /**
     * 不合规原因
     */
    private PopupWindow incompatibilityPopup;

    /**
     * 不合格原因列表
     */
    private List<ChecLvtongkCheat> incompatibilityList;
    /**
     * Reasons currently ticked in the popup; updateSelectedIncompatibility turns this list into
     * heguiCode and the displayed text.
     */
    private List<ChecLvtongkCheat> addIncompatibilityList = new ArrayList<>();
    private CheckLvtongCheatAdapter incompatibilityAdapter;


    private PopupWindow checkerPopupWindow;
    private List<ChecLvtongkCheat> checkerList;
    /**
     * Checkers ticked in the popup; there is no limit on how many.
     */
    private List<ChecLvtongkCheat> addCheckerList = new ArrayList<>();
    /**
     * Tag passed to getUserListFromNet so that, after the users arrive, the list for the popup
     * that asked is rebuilt; the same applies to the other USER_TYPE constants.
     */
    private final String USER_TYPE_CHECKER = "checker";
    private CheckLvtongCheatAdapter checkerAdapter;

    /**
     * 收费员信息
     */
    private PopupWindow tollManPopup;
    private List<ChecLvtongkCheat> tollManList;
    /**
     * Toll collectors ticked in the popup; the click handler allows at most one.
     */
    private List<ChecLvtongkCheat> addTollManList = new ArrayList<>();
    private final String USER_TYPE_TOLL_MAN = "tollMan";
    private CheckLvtongCheatAdapter tollManAdapter;


    /**
     * 执法机构信息
     */
    private PopupWindow lawEnforcementAgenciesPopup;
    private List<ChecLvtongkCheat> lawEnforcementAgenciesList;
    /**
     * Agencies ticked in the popup, turned into heGuiZhiFaName and heGuiZhiFaId on confirm.
     */
    private List<ChecLvtongkCheat> addLawEnforcementAgenciesList = new ArrayList<>();

    private CheckLvtongCheatAdapter lawEnforcementAgenciesAdapter;


    /**
     * 上报人信息
     */
    private PopupWindow reporterPopup;
    private List<ChecLvtongkCheat> reporterList;
    /**
     * Reporters ticked in the popup; there is no limit on how many.
     */
    private List<ChecLvtongkCheat> addReporterList = new ArrayList<>();
    private final String USER_TYPE_REPORTER = "reporter";
    private CheckLvtongCheatAdapter reporterAdapter;

    private RecyclerView bigCarEftRecyclerView;
    /**
     * 大件运输证件号弹窗
     */
    private PopupWindow bigCarEftPopup;
    private LinearLayoutManager bigCarEftLinearLayout;
    /**
     * Permit numbers returned by the last query; created in initBigCarEft and cleared at the start
     * of each query.
     */
    private List<ChecLvtongkCheat> bigCarEftList;
    /**
     * Chosen permit numbers, holding at most one; cleared whenever the plate changes, because a
     * permit found for one plate doesn't belong to another.
     */
    private List<String> bigCarEftNoList = new ArrayList<>();
    private CheckLvtongCheatAdapter bigCarEftAdapter;
    private RelativeLayout bigCarSubmit;
    /**
     * Messages 1 and 2 both close the loading dialog; the upload path sends 2, often delayed by
     * 500 ms after a toast.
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
     * Loading dialog created just before reportData and closed through mHandler on failure paths
     * or in onDestroy.
     */
    private Dialog mDialog;
    /**
     * Permit number last chosen or restored; its displayed copy in tvCardNo is what reportData and
     * saveDataAndGoBack actually read.
     */
    private String bigTransportNo = "";
    /**
     * Holds one "1" per overrun button that is on, so its size counts active overruns; submit
     * requires it to be non-empty.
     */
    private List<Object> chaoList;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    private CustomDatePicker mTimerPicker;
    /**
     * User rows cached from the local table on first use, and replaced after a network fetch; each
     * popup builds its own ChecLvtongkCheat objects from it.
     */
    private List<BigCarCheckUserInfo> userList=new ArrayList<>();
    /**
     * Image rows stored with the draft; when any exist they replace the default photo slots.
     */
    private List<ImageStorage4gg> ImageStorage4ggList;
    /**
     * Maps a stored vehicle type value to a CarType spinner position: 0 stays 0, 11–16 map to 1–6
     * and 21–26 to 7–12, e.g. a stored 23 selects position 9.
     */
    private Map<Integer, Integer> map4CarType;

    /**
     * initView runs before initBasicData because it creates chaoList, which the draft restore adds
     * to; the default photo slots and their adapter exist before the restore may replace them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endetails);
        ButterKnife.bind(this);
        context = this;

        heyanStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // The only view registered with this Activity as its click listener, which is why onClick
        // opens the time picker without checking the view.
        findViewById(R.id.ll_time).setOnClickListener(this); //上报时间
        mTvSelectedTime = findViewById(R.id.tv_selected_time);
        initView();
        rel_main = findViewById(R.id.rel_main);
        check_image_recyclerView = findViewById(R.id.check_image_recyclerView);

        //是否合规
        resultsBig.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the compliant choice and hides the reason row buhegui with its
                // divider; any other position shows them.
                if (position == 0) { //合规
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
        // The keys are the stored values and the values are spinner positions, used only by
        // initTempData4gg to select the draft's car type.
        map4CarType=new HashMap<>();
        map4CarType.put(0,0);
        map4CarType.put(11,1);
        map4CarType.put(12,2);
        map4CarType.put(13,3);
        map4CarType.put(14,4);
        map4CarType.put(15,5);
        map4CarType.put(16,6);

        map4CarType.put(21,7);
        map4CarType.put(22,8);
        map4CarType.put(23,9);
        map4CarType.put(24,10);
        map4CarType.put(25,11);
        map4CarType.put(26,12);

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

        // colorList must match the popup adapter's order, since the click handler indexes it by
        // the clicked position.
        colorList = colorStr.split(",");
        weifaRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking weifaokBig shows the report fields and sets shangbaoint to 1;
                // weifanoBig hides them and sets 0.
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
                // Only quanfanint changes here; nothing on screen depends on this choice.
                if (checkedId == okBig.getId()) { //此车全返1
                    quanfanint = 1;
                } else if (checkedId == noBig.getId()) {
                    quanfanint = 0;

                }
            }
        });
        carCheckKeyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String s) {

                // Each key press re-formats the whole plate, then drops any chosen permit number
                // and its display, since that number was found for the old plate.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(s));
                bigCarEftNoList.clear();
                bigTransportNo = "";

                tvCardNo.setText("");
            }

            @Override
            public void onSuccess(String s) {
                // The completed plate is shown formatted and a confirmation dialog asks whether to
                // re-enter it or continue.
                carnumbBig.setText(PlateNumberUtil.formatPlateNumber(s));
                try {
                    showDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The adapter gets its own split of colorStr, so positions line up with colorList.
        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(
                new ArrayAdapter<>(this,
                        R.layout.list_pop_up_window_inflate, colorStr.split(",")));
        listPopupWindow.setAnchorView(carCheckCarColor);  //设置ListPopupWindow的锚点，即关联PopupWindow的显示位置
        listPopupWindow.setDropDownGravity(Gravity.CENTER);
        //设置ListPopupWindow的视窗
        listPopupWindow.setHeight(600);
        listPopupWindow.setWidth(400);
        // Modal mode makes the popup take focus, so outside taps close it.
        listPopupWindow.setModal(true);//设置是否是模式

        listPopupWindow.setVerticalOffset(20);

        //设置ListPopupWindow的点击事件
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes colorList, and colorDrawable has an entry for each of its
                // eleven names, so the lookup always finds a background.
                carCheckCarColor.setText(colorList[position]);
                carCheckCarColor.setBackgroundResource(colorDrawable.get(colorList[position]));
                // Text turns black for the colors in this list, matched by whole name, so "绿色"
                // gets white text.
                if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(colorList[position])) {
                    carCheckCarColor.setTextColor(Color.BLACK);
                } else {
                    carCheckCarColor.setTextColor(Color.WHITE);
                }
                //新能源牌照为8位，其余为7位
                if ("渐变绿色绿色黄绿双拼".indexOf(colorList[position]) >= 0) {
                    // The test above is a substring search in one joined string, so 渐变绿色, 绿色 and
                    // 黄绿双拼 give 8; "绿色" is found at index 2 inside 渐变绿色, while "蓝色" returns -1 and
                    // falls to 7.
                    carCheckKeyboard.setMaxNum(8);
                } else {
                    carCheckKeyboard.setMaxNum(7);
                }
                // Closing the dropdown after a pick leaves the newly set color and keyboard length
                // in place.
                listPopupWindow.dismiss();
            }
        });
        carnumbBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏虚拟键盘
                    imm.hideSoftInputFromWindow(carnumbBig.getWindowToken(), 0);
                    // TYPE_NULL stops the system keyboard from opening on the field again, so the
                    // custom keyboard is the only input while the field is focused.
                    carnumbBig.setInputType(InputType.TYPE_NULL);
                    keyboo.setVisibility(View.VISIBLE);
                    // The window's soft input mode is set to hidden as well, so the system
                    // keyboard stays closed while keyboo is shown.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } else {
                    // Losing focus hides the custom keyboard panel.
                    keyboo.setVisibility(View.GONE);
                }
            }
        });
        imageList = new ArrayList<>();
        // Photo slots are laid out three per row.
        check_image_recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        check_image_recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new CheckLvtongImageAdapter(this, imageList, false, true);
        check_image_recyclerView.setAdapter(imageAdapter);

        // The default slots are built here, before initBasicData, so a draft with stored images
        // can replace the whole list afterwards.
        updateImage();

        imageAdapter.setItemClickListener(new CheckLvtongImageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // After these lines takePhotoTag always equals position: it becomes the tag,
                    // and whenever the tag differs it is overwritten with the position.
                    takePhotoTag = imageList.get(position).getTag();
                    if (position != takePhotoTag) {
                        takePhotoTag = position;
                    }
                    // When StringUtils.isValidate accepts the slot's path, the photo picker opens
                    // to replace it; otherwise the slots go to PicManagementActivity for viewing.
                    if (StringUtils.isValidate(imageList.get(position).getImgUrl())) {
                        int imgFlag = imageList.get(position).getFlag();
                        if (imgFlag == 1) {

                        } else if (imgFlag == 0) {

                        }
                        // The picker opens only when both permissions are already granted;
                        // otherwise they are requested and the user must tap the slot again, since
                        // nothing relaunches the picker afterwards.
                        if (PhotoUtils.checkCameraAndStoragePermissions(EndetailsActivityNew.this)) {
                            // One JPEG, PNG, WEBP or BMP image may be chosen or captured; the
                            // result comes back to onActivityResult under REQUEST_CODE_CHOOSE.
                            Matisse.from(EndetailsActivityNew.this)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG,
                                            MimeType.WEBP, MimeType.BMP))
                                    .countable(true)//有序选择图片
                                    .capture(true) // 是否支持拍照
                                    .captureStrategy(new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/大件车"))//存储到哪里
                                    .maxSelectable(1)//最大选择数量为1
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//显示方向
                                    .thumbnailScale(0.8f)//缩放比例
                                    .imageEngine(new GlideEngine())//图片加载引擎
                                    .setOnSelectedListener((uriList, pathList) -> {

                                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                                    })
                                    .showSingleMediaType(true)
                                    .originalEnable(true)//true:选择原图 false:不选择原图
                                    .maxOriginalSize(10)//允许选择的最大原图大小
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(isChecked -> {
                                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                    })
                                    .forResult(REQUEST_CODE_CHOOSE); //加载图片
                        } else {
                            PhotoUtils.requestCameraAndStoragePermissions(EndetailsActivityNew.this);
                        }
                    } else {
                        // The viewer receives the slot list without blank "其他" entries, the tapped
                        // index and the flag "1".
                        Intent intent = new Intent(EndetailsActivityNew.this, PicManagementActivity.class);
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

        // Removal follows the same index rule as the delete result in onActivityResult.
        imageAdapter.setItemRemoveClickListener(new CheckLvtongImageAdapter.ItemRemoveClickListener() {
            @Override
            public void onItemClick(int position) { //移除照片
                // Extra slots at index 7 and above are dropped from the list, while the fixed
                // slots 0–6 keep their place with the path cleared, so the required layout never
                // shrinks.
                if (position > 6) {
                    imageList.remove(position);
                } else {
                    imageList.get(position).setImgUrl("");
                }
                imageAdapter.refreshList(imageList);
            }
        });

        // Runs last because the draft restore needs the views, chaoList, the photo adapter and the
        // listeners above.
        initBasicData();
    }

    /**
     * 获取图片集合（排除“其他”）
     */
    private ArrayList<CheckLvtongImage> getPicList(ArrayList<CheckLvtongImage> imgList) {
        ArrayList<CheckLvtongImage> picList = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            if (!"其他".equals("" + imgList.get(i).getTagName())) {
                picList.add(imgList.get(i));
            }
        }
        return picList;
    }

    /**
     * One handler for all bound buttons; the popups are opened over rel_main with the window
     * dimmed, and their dismiss listeners restore full opacity.
     */
    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.checkMsg, R.id.collector_big, R.id.Verifier_big, R.id.overweight_big, R.id.overhei_big, R.id.overwide_big, R.id.overlongt_big, R.id.other_big, R.id.btn_report, R.id.buhegui, R.id.details_fanhuiimg, R.id.reportNameS, R.id.zhifafa_big, R.id.car_check_carColor, R.id.carnumb_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkMsg:   //查询
                checkBigCarMag();
                break;
            case R.id.reportNameS:  //上报人员
                // Each popup is normally built by initTempData4gg; it is built here only when the
                // draft load returned early and left it null.
                if (reporterPopup == null) {
                    initReporterPopup();
                }
                backgroundAlpha(0.5f);
                reporterPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.buhegui:  //选择不合格原因
                if (incompatibilityPopup == null) {
                    initIncompatibilityPopup();
                }
                backgroundAlpha(0.5f);
                incompatibilityPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.car_check_carColor: //选择车牌颜色
                // The color dropdown sets the background, the text color and the keyboard's length
                // limit.
                listPopupWindow.show();
                break;
            case R.id.carnumb_big://车牌号输入框
                carnumbBig.setInputType(InputType.TYPE_NULL);
                // A tap on the field shows the custom keyboard even when the field already has
                // focus and no focus change fires.
                keyboo.setVisibility(View.VISIBLE);
                break;
            case R.id.collector_big:
                if (tollManPopup == null) {
                    initTollManPopup();
                }
                backgroundAlpha(0.5f);
                tollManPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.Verifier_big:  //检验员
                if (checkerPopupWindow == null) {
                    initCheckerPopup();
                }
                backgroundAlpha(0.5f);
                checkerPopupWindow.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            case R.id.details_fanhuiimg: //返回
                this.finish();
                break;
            case R.id.zhifafa_big: //执法机构
                if (lawEnforcementAgenciesPopup == null) {
                    initLawEnforcementAgenciesPopup();
                }
                backgroundAlpha(0.5f);
                lawEnforcementAgenciesPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                break;
            // Weight toggle: when the flag is true (off), a "1" is added to chaoList, Weightint
            // becomes 1 and the button turns white on the "ok" background; otherwise one "1" is
            // removed and the button returns to the off look. The four other overrun cases follow
            // the same pattern.
            case R.id.overweight_big:   //超重
                if (overweightBOO) {
                    chaoList.add("1");
                    overweightBOO = false;
                    ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overweightBig.setTextColor(csl_white);
                    Weightint = 1;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overweightBOO = true;
                    ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overweightBig.setTextColor(csl_color);
                    Weightint = 0;
                    overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.overhei_big:   //超高
                // Same toggle as weight, driving Highint.
                if (overheightBOO) {
                    chaoList.add("1");
                    overheightBOO = false;
                    ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overheiBig.setTextColor(csl_white);
                    Highint = 1;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overheightBOO = true;
                    ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overheiBig.setTextColor(csl_color);
                    Highint = 0;
                    overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.overwide_big:  //超宽
                // Same toggle as weight, driving Wideint.
                if (overwideBOO) {
                    chaoList.add("1");
                    overwideBOO = false;
                    ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overwideBig.setTextColor(csl_white);
                    Wideint = 1;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overwideBOO = true;
                    ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overwideBig.setTextColor(csl_color);
                    Wideint = 0;
                    overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.overlongt_big://超长
                // Same toggle as weight, driving Lengthint.
                if (overlengthBOO) {
                    chaoList.add("1");
                    overlengthBOO = false;
                    ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    overlongtBig.setTextColor(csl_white);
                    Lengthint = 1;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                } else {
                    chaoList.remove("1");
                    overlengthBOO = true;
                    ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    overlongtBig.setTextColor(csl_color);
                    Lengthint = 0;
                    overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                }
                break;
            case R.id.other_big: //其他
                // Besides the usual toggle, turning "other" on shows the free-text overrun
                // description, and turning it off hides it; the typed text stays and is still
                // sent.
                if (overotherBOO) {
                    chaoList.add("1");
                    overotherBOO = false;
                    ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                    otherBig.setTextColor(csl_white);
                    Otherint = 1;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                    //显示文本其他超限原因说明
                    OverdescriptionView.setVisibility(View.VISIBLE);
                    Overdescription.setVisibility(View.VISIBLE);
                } else {
                    chaoList.remove("1");
                    overotherBOO = true;
                    ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                    otherBig.setTextColor(csl_color);
                    Otherint = 0;
                    otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                    //隐藏文本其他超限原因说明
                    OverdescriptionView.setVisibility(View.GONE);
                    Overdescription.setVisibility(View.GONE);
                }
                break;
            // Submit checks the fields in order and stops at the first failure: plate, checker,
            // phone, goods, reason when non-compliant, the "其它" description, the seven required
            // photos, then at least one overrun.
            case R.id.btn_report:
                appSum = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                //1.表单校验
                boolean verify = false;
                // The && chain stops at the first failing MyUtil check, each of which is given its
                // own message and two numbers.
                if (MyUtil.isNotEmpty(context, carnumbBig, "请输入车牌号！", 1, 14)
                        && MyUtil.isNotEmpty4Text(context, VerifierBig, "请选择检验人", 2, 20)
                        && MyUtil.isNotEmpty4Text(context, phone_big, "请输入正确的手机号", 11, 11)) {
                    verify = true;
                }
                if (!verify) {
                    return;
                }
                // Goods text that is blank after trimming counts as missing.
                if (etGoods.getText() == null || etGoods.getText().toString().trim().isEmpty()) {
                    showToast("请输入货物");
                    return;
                }
                //2.是否合规
                if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1 && TextUtils.isEmpty(heguiCode)) { // 不合规
                    // Reached when Contants.isCompliance returns 1 for the selected result and no
                    // reason code is set; heguiCode is filled only by confirming the reason popup
                    // or by a restored draft.
                    showToast("请选择不合规原因");
                    return;
                }
                //3.选择“其它”不合规原因时需填写描述
                if (Contants.isCompliance(resultsBig.getSelectedItem().toString()) == 1 && unqualifiedBig.getText().toString().indexOf("其它") >= 0 &&
                        TextUtils.isEmpty("" + reasonBig.getText().toString())) {
                    // The "其它" test searches the displayed reason names, so any selection whose
                    // joined text contains 其它 requires a description in reasonBig.
                    showToast("请输入不合规原因描述");
                    return;
                }

                // Only indexes 0–6 are checked, which are the fixed slots created by updateImage;
                // extra slots are optional.
                if (imageList != null && imageList.size() > 0) {
                    for (int i = 0; i < 7; i++) {
                        if (TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                            Toast.makeText(context, "请上传必传图片", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                // An empty chaoList means every overrun button is off.
                if (chaoList.size() > 0) {
                    if (verify) {
                        // The loading dialog is created only when isFastDoubleClick lets
                        // reportData run.
                        if (!MyUtil.isFastDoubleClick()) {
                            mDialog = loadDialogUtils.createLoadingDialog(context, "正在上传中，请稍候...");
                            // reportData closes this dialog through mHandler on its failure paths;
                            // on success the Activity finishes and onDestroy dismisses it.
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

    /**
     * Queries the permit numbers valid for the entered plate and lets the inspector pick one from
     * bigCarEftPopup.
     */
    private void checkBigCarMag() {
        L.e("查询");
        // Spaces are removed and letters upper-cased before the length check, so a formatted "X12
        // 3456" is sent and counted as "X123456", seven characters.
        String vehPlate = carnumbBig.getText().toString().replace(" ", "").toUpperCase();
        int indexTag = Contants.getVlpInteger(carCheckCarColor.getText().toString());

        // The color codes 4, 5 and 11 from Contants.getVlpInteger require eight characters; every
        // other code requires seven.
        if (indexTag == 4 || indexTag == 5 || indexTag == 11) {
            if (vehPlate.length() != 8) {
                Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (vehPlate.length() != 7) {
            Toast.makeText(context, "车牌号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("vehPlate", vehPlate);
        map.put("token", SPUtils.getToken(this));
        MyOKHttp instance = MyOKHttp.getInstance(this);
        // The previous results and any chosen number are cleared before the request, so a failed
        // query leaves no stale permit behind.
        bigCarEftList.clear();
        bigTransportNo="";
        tvCardNo.setText("");
        if (bigCarEftNoList!=null){
            bigCarEftNoList.clear();
        }

        showLoading();
        instance.requestJSONObject("overload/queryEffectiveBigvehicleInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                L.e("大件车预约信息"+jsonObject);
                // Only code 200 is treated as success; any other code shows the server's msg or a
                // default failure toast.
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    try {
                        // getJSONArray throws when "data" is missing, which the catch below only
                        // logs.
                        JSONArray array = jsonObject.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                            // Only bigTransportNo is kept from each entry, as the item's name,
                            // with nothing preselected.
                            cheat.setName(object.optString("bigTransportNo"));
                            cheat.setSelected(false);
                            bigCarEftList.add(cheat);
                        }
                        bigCarEftAdapter.refreshList(bigCarEftList);
                        if (bigCarEftList.size()==0){
                            Toast.makeText(context,"暂无大件车预约信息",Toast.LENGTH_SHORT).show();
                        }else {
                            // With at least one result, a one-off Handler shows the dimmed popup
                            // 150 ms later; with none, only a toast appears.
                            Handler handler = new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    backgroundAlpha(0.5f);
                                    bigCarEftPopup.showAsDropDown(rel_main, Gravity.CENTER, 0, 0);
                                    return false;
                                }
                            });
                            handler.sendEmptyMessageDelayed(0,150);

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (jsonObject.optString("msg") != null && !jsonObject.optString("msg").isEmpty()) {
                        showToast(jsonObject.optString("msg"));
                    }else {
                        Toast.makeText(EndetailsActivityNew.this,
                                "获取预约信息失败！", Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(String errMessage) {
                hindLoading();
                // A network failure shows its message, or a default text when the message is
                // empty.
                if (errMessage != null && !errMessage.isEmpty()) {
                    showToast(errMessage);
                }else {
                    Toast.makeText(EndetailsActivityNew.this,
                            "获取预约信息失败！", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Compresses each photo slot that has a path and, once every compressed copy has arrived,
     * uploads the form fields with the files.
     */
    private void reportData() {
        // The counters and list are reset so that a repeated submit starts from zero.
        uploadList = new ArrayList<>();
        maxNum = 0;
        doneInt = 0;
        // Example: seven fixed photos, one filled extra slot and a blank "其他" slot give maxNum 8.
        for (int i = 0; i < imageList.size(); i++) {
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {
                this.maxNum++;
            }
        }
        // The temp folder is emptied first so that copies from an earlier attempt cannot collide
        // with the new names.
        EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE); //每次去掉缓存

        for (int i = 0; i < imageList.size(); i++) {
            CheckLvtongImage temp = imageList.get(i);
            if (!TextUtils.isEmpty(imageList.get(i).getImgUrl())) {//图片url不为空
                File file = new File(imageList.get(i).getImgUrl());
                L.e("file" + file);
                // A path whose file no longer exists stops the submit and closes the dialog;
                // compressions already launched for earlier slots still run.
                if (file.exists()) {

                } else {
                    mHandler.sendEmptyMessage(2);
                    showToast(temp.getTagName() + "对应的图片可能被删除，请检查后上传！");
                    return;
                }

                // Luban compresses asynchronously; each slot gets its own listener, which captures
                // that slot as temp.
                Luban.with(context) //要压缩图片的地址
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            public void onSuccess(File file) {
                                try {
                                    if (file != null) {
                                        // The slot tag becomes the file name prefix, so each
                                        // upload file can be traced to its slot.
                                        int type = temp.getTag();
                                        Thread.sleep(100);
                                        String[] split = file.getName().split("/");
                                        String[] s = split[split.length - 1].split("\\.");
                                        // Example: a compressed "abc.jpg" from the slot with tag 3
                                        // is copied to "3#.jpg" in the temp folder.
                                        File desFile = new File(EvaluationPhotoUtils.getPicPath(Contants.BIG_CAR_TEMP_FILE, type + "#." + s[1]));
                                        if (PhotoUtils.copyFile(file, desFile)) {
                                            uploadList.add(desFile);
                                        }
                                        // The counter goes up even when the copy failed, so the
                                        // size check below can tell a lost copy apart from a
                                        // finished one.
                                        doneInt++;
                                        // Only the callback that brings doneInt to maxNum builds
                                        // and sends the request; earlier callbacks just copy their
                                        // file.
                                        if (doneInt == maxNum) {
                                            // Equal sizes mean every copy succeeded; e.g. 8 done
                                            // but only 7 copied takes the else branch and cancels.
                                            if (uploadList.size() == doneInt) {
                                                Map<String, Object> map = new HashMap<String, Object>();
                                                map.put("token", SPUtils.getToken(EndetailsActivityNew.this));
                                                map.put("wasteid", SPUtils.getWasteid(context));
                                                map.put("vehiclePlate", carnumbBig.getText().toString());
                                                map.put("vehiclePlateColor", "" + Contants.getVlpInteger(carCheckCarColor.getText().toString()));//车牌颜色
                                                // The selected label is looked up in mapCarType to
                                                // send the numeric vehicle type.
                                                map.put("vehicleType", mapCarType.get(CarType.getSelectedItem().toString()));  //车型
                                                // Check type 1 is also what saveDataAndGoBack stores
                                                // and matches on when looking for other drafts.
                                                map.put("checkType", "1");//  入口核验
                                                map.put("detachment", SPUtils.getDetachment(EndetailsActivityNew.this)); //隶属

                                                map.put("loginUser", SPUtils.getId(EndetailsActivityNew.this));


                                                map.put("isMultiProvice", "" + Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
                                                map.put("goodsName", "" + etGoods.getText().toString());  //货物
                                                // The "|"-joined StringBuilders built by the popups
                                                // are put in directly as the operator values.
                                                map.put("operId", heguiCodePeoShoufei);     //收费员
                                                map.put("operName", heguiCodePeoShoufeiName);    //收费员
                                                map.put("checkOperId", heguiCodePeoChayan);   //检验员
                                                map.put("checkOperName", heguiCodePeoChayanName);
                                                map.put("checkTime", heyanStart);   //开始时间
                                                map.put("appReportTime", appSum);   //提交时间
                                                // Each overrun is sent as a 0/1 int taken from the
                                                // button flags.
                                                map.put("overrunHigh", Highint);  //超限项
                                                map.put("overrunWeight", Weightint);
                                                map.put("overrunWide", Wideint);
                                                map.put("overrunLength", Lengthint);
                                                map.put("overrunOther", Otherint);
                                                map.put("overrunDesc", "" + overruDescribe.getText().toString()); //其他超限原因
                                                map.put("isOk", "" + Contants.isCompliance(resultsBig.getSelectedItem().toString()));   //合规钮选择
                                                map.put("errorResult", heguiCode);
                                                map.put("errorDesc", reasonBig.getText().toString());  //不合规原因描述
                                                map.put("isReturn", quanfanint);     //全返按钮
                                                map.put("isReport", shangbaoint);  //是否上报
                                                map.put("isReportName", "" + heGuiZhiFaName);   //执法机构
                                                map.put("isReportId", "" + heGuiZhiFaId);
                                                // The picker shows minute precision (yyyy-MM-dd
                                                // HH:mm), so ":00" is appended to send seconds.
                                                map.put("reportTime", tvSelectedTime.getText().toString() + ":00");
                                                map.put("reportOperId", heguiCodezhifa1); //上报人员
                                                map.put("reportOperName", heguiCodezhifa1Name); //上报人员
                                                map.put("reportContext", reportContentBig.getText().toString());  //上报说明备注
                                                map.put("reportResult", reasonBig1.getText().toString());  //上报内容
                                                map.put("remark", reasonBig2.getText().toString());

                                                map.put("phone", phone_big.getText().toString());

                                                // An empty permit display is sent as a null value
                                                // instead of an empty string.
                                                if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {
                                                    map.put("bigTransportNo", null);
                                                } else {
                                                    map.put("bigTransportNo", tvCardNo.getText().toString().trim());
                                                }
                                                MyOKHttp okHttp = MyOKHttp.getInstance(context);
                                                //日志中不输出token
                                                Map<String, Object> logMap = new HashMap<String, Object>(map);
                                                logMap.remove("token");
                                                L.e("==map==" + logMap);
                                                // The form fields and every compressed file are sent
                                                // in one request, with the JSON reply parsed below.
                                                okHttp.upLoadFile("overload/sendCheckInfo", map, uploadList, new OKHttpCallBack<String>() {
                                                    @Override
                                                    public void onSucess(String data) {
                                                        try {
                                                            // A response counts as success when its JSON code
                                                            // is 200. Then the local draft and its image
                                                            // rows are deleted, observers are told with 1, the
                                                            // cache is cleared and the screen closes.
                                                            if (!TextUtils.isEmpty(data) && new JSONObject(data).optInt("code") == 200) {  //200代表成功
                                                                notifyListChange2DeleteRecord();   //删除源数据
                                                                NoticeObserver.getInstance().notifyObservers(1);
                                                                Toast.makeText(context, "上报成功！", Toast.LENGTH_SHORT).show();
                                                                EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE); //上报成功删除图片

                                                                EndetailsActivityNew.this.finish();
                                                            } else {

                                                                // A failure reply shows the server's msg when there
                                                                // is one, then closes the dialog after 500 ms; the
                                                                // draft is kept.
                                                                if (!TextUtils.isEmpty(data)) {
                                                                    JSONObject mJSONObject = new JSONObject(data);
                                                                    String msg = mJSONObject.optString("msg");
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
                                                            // A reply that is not valid JSON lands here and is
                                                            // reported as a processing error.
                                                            e.printStackTrace();
                                                            Toast.makeText(getApplicationContext(), "处理异常", Toast.LENGTH_LONG).show();
                                                            mHandler.sendEmptyMessageDelayed(2, 500);
                                                        }
                                                    }


                                                    @Override
                                                    public void onFailure(String errMessage) {
                                                        // A network failure keeps the draft and only closes
                                                        // the dialog and shows the message.
                                                        mHandler.sendEmptyMessageDelayed(2, 500);

                                                        if (!TextUtils.isEmpty(errMessage)) {
                                                            Toast.makeText(context, errMessage, Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                                        }
                                                    }

                                                });
                                            } else {
                                                // Some copies were lost, so the temp folder is
                                                // emptied and the submit is cancelled without
                                                // uploading.
                                                showToast("压缩图片后数据丢失,请重新选择图片上传！");
                                                EvaluationPhotoUtils.clearTempPics(Contants.BIG_CAR_TEMP_FILE);

                                                mHandler.sendEmptyMessage(2);
                                                return;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mHandler.sendEmptyMessageDelayed(2, 500);
                                    Toast.makeText(getApplicationContext(), "上传失败，请重新上传", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed compression never increments doneInt, so doneInt can no
                                // longer reach maxNum and this submit won't upload; the user must
                                // submit again.
                                mHandler.sendEmptyMessageDelayed(2, 500);
                                Toast.makeText(getApplicationContext(), "图片压缩失败，请重新上传", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                        }).launch();

            } else {
                // Only the blank "其他" slot may have an empty path; any other empty slot stops the
                // submit.
                if (!temp.getTagName().equals("其他")) {
                    mHandler.sendEmptyMessage(2);
                    showToast(temp.getTagName() + "对应的图片地址为空，请检查后上传！");
                    return;
                }
            }
        }
    }

    /**
     * Handles three results: a photo chosen under REQUEST_CODE_CHOOSE, code 98 (delete) and code
     * 99 (preview), each applied to the slot at takePhotoTag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Only the first path is used, since the picker allows one image.
            List<String> picPaths = Matisse.obtainPathResult(data);
            if (picPaths != null && picPaths.size() > 0) {
                String filePath = picPaths.get(0);
                // A missing or empty path leaves the slot unchanged and shows the choose-error
                // text.
                if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                    showToast(getResources().getString(R.string.choose_pic_error));
                    Log.e("flag", "可能不存在的图片" + filePath);
                } else {
                    int imgFlag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage checkLvtongImage = imageList.get(takePhotoTag);
                    if (imgFlag == 1) { //1是“其他”图片，选中后追加新的“其他”位置
                        checkLvtongImage.setImgUrl(filePath);
                        if (imgFlag == 1) {
                            huoWuIndex++;
                            checkLvtongImage.setTagName("重要信息");
                            CheckLvtongImage checkLvtongImage1 = new CheckLvtongImage();
                            checkLvtongImage1.setFlag(imgFlag);
                            checkLvtongImage1.setTagName("其他");
                            checkLvtongImage1.setImgUrl("");
                            // Example: with otherNum 101, the filled slot is renamed 重要信息 and a
                            // new blank "其他" slot is appended with tag and type 102, so each added
                            // slot keeps a distinct tag for its upload file name.
                            otherNum++;
                            checkLvtongImage1.setTag(otherNum);
                            checkLvtongImage1.setType(otherNum);
                            imageList.add(checkLvtongImage1);
                            imageAdapter.refreshList(imageList);

                        }
                    } else {
                        // A fixed slot just takes the new path; no slot is added.
                        checkLvtongImage.setImgUrl(filePath);
                        imageAdapter.refreshList(imageList);
                    }
                    //上传或者保存本地
                    if (data.getStringExtra("pic_type") != null) {
                        PhotoUtils.handlePics(this, filePath);
                    }
                }
            }
        }
        // An empty list returned from the viewer clears the slot with the same rule as the remove
        // button: extra slots are dropped and fixed slots 0–6 keep their place.
        if (requestCode == 98) {//删除图片
            List<Photo> picPaths = data.getParcelableArrayListExtra("picList");
            if (picPaths == null || picPaths.size() == 0) {
                // The bound check avoids an index past the end when the list changed size in the
                // meantime.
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
        // Same update as a picked photo, but the path comes from the first returned Photo; any
        // exception is only logged.
        if (requestCode == 99) {  //跳转查看预览！
            try {
                List<Photo> picPaths = data.getParcelableArrayListExtra("picList");
                if (picPaths != null && picPaths.size() > 0) {
                    String filePath = picPaths.get(0).getPath();
                    int imgFlag = imageList.get(takePhotoTag).getFlag();
                    CheckLvtongImage checkVinPlateImage = imageList.get(takePhotoTag);
                    if (imgFlag == 1) {
                        checkVinPlateImage.setImgUrl(filePath);
                        if (imgFlag == 1) {
                            huoWuIndex++;
                            checkVinPlateImage.setTagName("重要信息");
                            CheckLvtongImage checkVinPlateImage1 = new CheckLvtongImage();
                            checkVinPlateImage1.setFlag(imgFlag);
                            checkVinPlateImage1.setTagName("其他");
                            checkVinPlateImage1.setImgUrl("");
                            otherNum++;
                            checkVinPlateImage1.setTag(otherNum);
                            checkVinPlateImage1.setType(otherNum);
                            imageList.add(checkVinPlateImage1);
                            imageAdapter.refreshList(imageList);

                        }
                    } else {
                        checkVinPlateImage.setImgUrl(filePath);
                        imageAdapter.refreshList(imageList);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Builds seven fixed slots with flag 0, tags 0–6 and types 1–7, then one blank "其他" slot with
     * flag 1 and tag 7 whose type is otherNum + 1; the submit check and the remove rule rely on
     * the fixed slots sitting at indexes 0–6.
     */
    private void updateImage() {
        CheckLvtongImage vinPlateImage = new CheckLvtongImage();
        vinPlateImage.setFlag(0);
        vinPlateImage.setTagName("车头照");
        vinPlateImage.setTag((0));
        vinPlateImage.setType(1);
        imageList.add(vinPlateImage);  //车头照
        CheckLvtongImage vinPlateImage6 = new CheckLvtongImage();
        vinPlateImage6.setFlag(0);
        vinPlateImage6.setTagName("货物照");
        vinPlateImage6.setTag((1));
        vinPlateImage6.setType(2);
        imageList.add(vinPlateImage6);

        CheckLvtongImage vinPlateImage3 = new CheckLvtongImage();
        vinPlateImage3.setFlag(0);
        vinPlateImage3.setTagName("车尾照");
        vinPlateImage3.setTag((2));
        vinPlateImage3.setType(3);
        imageList.add(vinPlateImage3); //车尾
        CheckLvtongImage vinPlateImage7 = new CheckLvtongImage();
        vinPlateImage7.setFlag(0);
        vinPlateImage7.setTag((3));
        vinPlateImage7.setTagName("称重照");
        vinPlateImage7.setType(4);
        imageList.add(vinPlateImage7);

        CheckLvtongImage vinPlateImage8 = new CheckLvtongImage();
        vinPlateImage8.setFlag(0);
        vinPlateImage8.setTagName("行驶证照\n正面");
        vinPlateImage8.setTag((4));
        vinPlateImage8.setType(5);
        imageList.add(vinPlateImage8);

        CheckLvtongImage vinPlateImage9 = new CheckLvtongImage();
        vinPlateImage9.setFlag(0);
        vinPlateImage9.setTagName("行驶证照\n反面");
        vinPlateImage9.setTag((5));
        vinPlateImage9.setType(6);
        imageList.add(vinPlateImage9);

        CheckLvtongImage vinPlateImage10 = new CheckLvtongImage();
        vinPlateImage10.setFlag(0);
        vinPlateImage10.setTagName("超限车辆通行证");
        vinPlateImage10.setTag((6));
        vinPlateImage10.setType(7);
        imageList.add(vinPlateImage10);

        CheckLvtongImage vinPlateImage4 = new CheckLvtongImage();
        vinPlateImage4.setFlag(1);
        vinPlateImage4.setTagName("其他");
        vinPlateImage4.setTag((7));
        vinPlateImage4.setType(otherNum + 1);
        imageList.add(vinPlateImage4);
        imageAdapter.refreshList(imageList);
    }

    /**
     * Order matters: the time picker writes the current time before the draft restore can
     * overwrite it with the saved report time, and initBigCarEft creates bigCarEftList before any
     * query can clear it.
     */
    private void initBasicData() {
        initCarType();       //获取车型
        initTimerPicker();
        Intent intent = getIntent();
        tempVlp = intent.getStringExtra("vlp");
        tempVlpc = intent.getIntExtra("vlpc", 0);
        // A missing extra gives 0, which initTempData4gg rejects.
        id = intent.getLongExtra("id", 0l);

        initTempData4gg(tempVlp, tempVlpc);  //获取缓存数据
        initBigCarEft();
    }

    /**
     * Builds the permit popup once; checkBigCarMag fills it, and a confirmed choice is shown in
     * tvCardNo and opened in a browser.
     */
    private void initBigCarEft() {
        View checkView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        bigCarEftRecyclerView = (RecyclerView) checkView.findViewById(R.id.recyclerView_cheat);
        bigCarSubmit = (RelativeLayout) checkView.findViewById(R.id.rel_submit);
        // Full-screen, not focusable, with a transparent background and outside touches allowed;
        // dismissing it restores the window alpha.
        bigCarEftPopup = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000);
        bigCarEftPopup.setBackgroundDrawable(cd);
        bigCarEftPopup.setOutsideTouchable(true);
        bigCarEftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        bigCarEftList = new ArrayList<>();

        bigCarEftAdapter = new CheckLvtongCheatAdapter(this, bigCarEftList);
        bigCarEftLinearLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        bigCarEftRecyclerView.setLayoutManager(bigCarEftLinearLayout);
        bigCarEftRecyclerView.setAdapter(bigCarEftAdapter);

        // With a single result, a tap selects it and opens its page at once; with several, taps
        // toggle selection under a limit of one and the submit button confirms.
        bigCarEftAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                for (int i = 0; i < bigCarEftList.size(); i++) {
                    // With one result the loop body runs once, using item 0 whatever position was
                    // tapped.
                    if (bigCarEftList.size() ==1){
                        if (bigCarEftList.size() == 1) {
                            bigTransportNo=bigCarEftList.get(0).getName();
                            tvCardNo.setText("" + bigTransportNo);
                            String bigTransportNo2 = "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo="+ bigTransportNo;
                            String bigTransportNo3 =  "http://203.0.113.10:18002/application/request/informationPro/"+ bigTransportNo;
                            //37开头的证件号使用另一查询地址
                            Uri uri = null;
                            // Numbers starting with "37" open the second detail address; all
                            // others open the first.
                            if (bigTransportNo.substring(0, 2).equals("37")) {
                                uri = Uri.parse(bigTransportNo3);
                            } else {
                                uri = Uri.parse(bigTransportNo2);
                            }
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri);
                            startActivity(intent);
                            bigCarEftPopup.dismiss();
                        }

                    }else {
                        // Only the tapped row changes; deselecting also removes its name from
                        // bigCarEftNoList.
                        if (position == i) {
                            if (bigCarEftList.get(i).isSelected()) {
                                bigCarEftList.get(i).setSelected(false);
                                for (int j = 0; j < bigCarEftNoList.size(); j++) {
                                    if (bigCarEftList.get(i).getName().equals(bigCarEftNoList.get(j))) {
                                        bigCarEftNoList.remove(j);
                                    }
                                }
                            } else { //未选中
                                // A second pick is refused while one is held, so bigCarEftNoList
                                // never holds more than one number.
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
        //提交选中的大件运输证件号并打开详情
        bigCarSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming without a pick only shows a toast; with a pick, the number is shown
                // and its detail page opened using the same "37" rule.
                if (bigCarEftNoList.size() < 1) {
                    Toast.makeText(context, "请选择大件运输证件号！", Toast.LENGTH_SHORT).show();
                } else {
                    bigTransportNo=bigCarEftNoList.get(0);
                    tvCardNo.setText("" + bigTransportNo);
                    L.e("bigTransportNo--" + bigTransportNo);
                    String bigTransportNo2 = "https://djwx.mot.gov.cn/zlwx/requestDetail.html?trans=1&reqNo="+ bigTransportNo;
                    String bigTransportNo3 =  "http://203.0.113.10:18002/application/request/informationPro/"+ bigTransportNo;
                    //37开头的证件号使用另一查询地址
                    Uri uri = null;
                    if (bigTransportNo.substring(0, 2).equals("37")) {
                        uri = Uri.parse(bigTransportNo3);
                    } else {
                        uri = Uri.parse(bigTransportNo2);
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
     * Loads the draft for id and the current user, fills every field from its last row, builds the
     * selection popups so their code strings are restored, and replaces the photo slots with the
     * stored ones.
     */
    private void initTempData4gg(String vlp, int vlpc) {
        // Without an id the form stays empty, daoSession stays unset and the popups are built
        // later, on first tap.
        if (id == null || id == 0) {
            showToast("获取数据有误，请彻底放弃重新进行编辑");
            return;
        }

        daoSession = ((MyApplication) getApplication()).getDaoSession();
        // The user filter keeps one account from opening another account's draft with the same id.
        listtemdata = daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),
                        BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))).list();  //id一致的
        if (listtemdata == null || listtemdata.size() == 0) {
            showToast("获取数据有误，请彻底放弃重新进行编辑");
        } else {
            // The draft's wasteid column holds the saved otherNum, so new extra slots keep
            // numbering after the restored ones.
            otherNum = Integer.parseInt(listtemdata.get(listtemdata.size() - 1).getWasteid());
            carnumbBig.setText(listtemdata.get(listtemdata.size() - 1).getVlp());
            // Only 临时牌照 gets black text here; other colors keep the field's current text color.
            if (Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()).equals("临时牌照")) {
                carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
                carCheckCarColor.setText("" + Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
                carCheckCarColor.setTextColor(Color.parseColor("#000000"));
            } else {
                carCheckCarColor.setBackgroundResource(colorDrawable.get(Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc())));
                carCheckCarColor.setText("" + Contants.getVlpc(listtemdata.get(listtemdata.size() - 1).getVlpc()));
            }

            // Each text field is restored only when the saved value is non-empty, leaving layout
            // defaults otherwise.
            if (listtemdata.get(listtemdata.size() - 1).getOverdescribe() != null &&
                    listtemdata.get(listtemdata.size() - 1).getOverdescribe().length() > 0) {
                overruDescribe.setText("" + listtemdata.get(listtemdata.size() - 1).getOverdescribe());

            }
            if (listtemdata.get(listtemdata.size() - 1).getErrorDesc() != null &&
                    listtemdata.get(listtemdata.size() - 1).getErrorDesc().length() > 0) {
                // A non-empty reason description also shows its row, matching the state in which
                // it was typed.
                reasonBig.setText("" + listtemdata.get(listtemdata.size() - 1).getErrorDesc());
                reasonBuhegui.setVisibility(View.VISIBLE);
                reasonBuheguiview.setVisibility(View.VISIBLE);
            } else {
                reasonBuhegui.setVisibility(View.GONE);
                reasonBuheguiview.setVisibility(View.GONE);
            }
            if (listtemdata.get(listtemdata.size() - 1).getGoodsName() != null &&
                    listtemdata.get(listtemdata.size() - 1).getGoodsName().length() > 0) {
                etGoods.setText("" + listtemdata.get(listtemdata.size() - 1).getGoodsName());
            }
            if (listtemdata.get(listtemdata.size() - 1).getPassId() != null &&
                    listtemdata.get(listtemdata.size() - 1).getPassId().length() > 0) {
                // The draft's passId column holds the phone number, written from phone_big by
                // saveDataAndGoBack.
                phone_big.setText("" + listtemdata.get(listtemdata.size() - 1).getPassId());
            }
            if (listtemdata.get(listtemdata.size() - 1).getReportContext() != null &&
                    listtemdata.get(listtemdata.size() - 1).getReportContext().length() > 0) {
                reportContentBig.setText("" + listtemdata.get(listtemdata.size() - 1).getReportContext());
            }
            if (listtemdata.get(listtemdata.size() - 1).getReportResult() != null &&
                    listtemdata.get(listtemdata.size() - 1).getReportResult().length() > 0) {
                reasonBig1.setText("" + listtemdata.get(listtemdata.size() - 1).getReportResult());
            }
            if (listtemdata.get(listtemdata.size() - 1).getRemark() != null &&
                    listtemdata.get(listtemdata.size() - 1).getRemark().length() > 0) {
                reasonBig2.setText("" + listtemdata.get(listtemdata.size() - 1).getRemark());

            }
            // Each overrun the draft recorded adds a "1" to chaoList and turns its button on; each
            // one it did not record turns the button off and sets its flag true, so the next tap
            // turns it on.
            if (listtemdata.get(listtemdata.size() - 1).getOverrunWeight() == 1) {
                chaoList.add("1");
                ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                overweightBig.setTextColor(csl_white);
                Weightint = 1;
                overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));

            } else {
                ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                overweightBig.setTextColor(csl_color);
                Weightint = 0;
                overweightBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                overweightBOO = true;
            }
            if (listtemdata.get(listtemdata.size() - 1).getOverrunLength() == 1) {
                chaoList.add("1");
                ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                overlongtBig.setTextColor(csl_white);
                Lengthint = 1;
                overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));

            } else {
                ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                overlongtBig.setTextColor(csl_color);
                Lengthint = 0;
                overlongtBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                overlengthBOO = true;
            }
            if (listtemdata.get(listtemdata.size() - 1).getOverrunHigh() == 1) {
                chaoList.add("1");
                ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                overheiBig.setTextColor(csl_white);
                Highint = 1;
                overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));

            } else {
                ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                overheiBig.setTextColor(csl_color);
                Highint = 0;
                overheiBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                overheightBOO = true;
            }
            if (listtemdata.get(listtemdata.size() - 1).getOverrunWide() == 1) {
                chaoList.add("1");
                ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                overwideBig.setTextColor(csl_white);
                Wideint = 1;
                overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));

            } else {
                ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                overwideBig.setTextColor(csl_color);
                Wideint = 0;
                overwideBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                overwideBOO = true;
            }
            if (listtemdata.get(listtemdata.size() - 1).getOverrunOther() == 1) {
                chaoList.add("1");
                ColorStateList csl_white = getApplicationContext().getResources().getColorStateList(R.color.white);
                otherBig.setTextColor(csl_white);
                Otherint = 1;
                otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isok));
                //显示文本其他超限原因说明
                OverdescriptionView.setVisibility(View.VISIBLE);
                Overdescription.setVisibility(View.VISIBLE);
            } else {
                ColorStateList csl_color = getApplicationContext().getResources().getColorStateList(R.color.color_bigcar);
                otherBig.setTextColor(csl_color);
                Otherint = 0;
                otherBig.setBackgroundDrawable(getResources().getDrawable(R.mipmap.btn_isno));
                //隐藏文本其他超限原因说明
                OverdescriptionView.setVisibility(View.GONE);
                Overdescription.setVisibility(View.GONE);
                overotherBOO = true;
            }


            // The stored type goes through map4CarType to find the spinner position.
            CarType.setSelection(map4CarType.get(listtemdata.get(listtemdata.size() - 1).getVehicleType())
                    , true);
            // The stored multi-province and compliance values are used directly as spinner
            // positions.
            CarComcode.setSelection(listtemdata.get(listtemdata.size() - 1).getIsMultiProvice(), true);
            resultsBig.setSelection(listtemdata.get(listtemdata.size() - 1).getIsOk(), true);
            // Checking a radio button runs the group listeners set in onCreate, which also set
            // quanfanint; the report branch sets shangbaoint explicitly as well.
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
            // Overwrites the current time written by initTimerPicker with the saved report time.
            mTvSelectedTime.setText(listtemdata.get(listtemdata.size() - 1).getReportTime());
            // Building these popups now, not on first tap, restores heguiCode and the operator
            // code strings so that a draft can be resubmitted without reopening every popup.
            initIncompatibilityPopup();     //不合格原因
            initTollManPopup();     //收费员
            initCheckerPopup();         //检验员
            // A saved permit number is shown again and held as the current pick.
            if (listtemdata.get(listtemdata.size() - 1).getBigTransportNo() != null &&
                    listtemdata.get(listtemdata.size() - 1).getBigTransportNo().length() > 0) {
                bigTransportNo = listtemdata.get(listtemdata.size() - 1).getBigTransportNo();
                bigCarEftNoList.add(bigTransportNo);
                tvCardNo.setText("" + bigTransportNo);
            }
            initLawEnforcementAgenciesPopup();  //执法机构名称

            initReporterPopup();            //上报人员
            // When the draft has saved slots, the photo list is replaced by them, in stored order.
            // Tags, names, paths and flags come back as saved.

            ImageStorage4ggList = daoSession.queryBuilder(ImageStorage4gg.class)
                    .where(ImageStorage4ggDao.Properties.DataId.eq(id))
                    .list();
            // With no stored rows, the default slots from updateImage stay.
            if (ImageStorage4ggList != null && ImageStorage4ggList.size() > 0) {
                imageList = new ArrayList<>();
                for (int i = 0; i < ImageStorage4ggList.size(); i++) {
                    CheckLvtongImage checkLvtongImage = new CheckLvtongImage();
                    checkLvtongImage.setTag(ImageStorage4ggList.get(i).getTag());
                    L.e("图片类型"+ImageStorage4ggList.get(i).getTag());
                    checkLvtongImage.setTagName(ImageStorage4ggList.get(i).getTagName());
                    checkLvtongImage.setImgUrl(ImageStorage4ggList.get(i).getImgUrl());
                    int imgFlag = ImageStorage4ggList.get(i).getFlag();
                    checkLvtongImage.setFlag(imgFlag);
                    imageList.add(checkLvtongImage);
                }
                imageAdapter.refreshList(imageList);
            }
        }
    }

    /**
     * 初始化上报时间选择器
     */
    private void initTimerPicker() {
        // The picker is given a fixed start string and the current time, both in yyyy-MM-dd HH:mm
        // form, and the field starts at the current time.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTvSelectedTime.setText(beginTime);

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen time is written back to the field, which reportData and
                // saveDataAndGoBack read.
                mTvSelectedTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }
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
     * Only the report-time row uses this listener, so every call opens the picker at the displayed
     * time.
     */
    @Override
    public void onClick(View v) {
        mTimerPicker.show(mTvSelectedTime.getText().toString());
    }

    /**
     * Confirmation dialog showing the formatted plate and its colored badge; "重新录入" clears both
     * the field and the keyboard, while "下一步" only hides the keyboard panel.
     */
    private void showDialog() {
        try {
            final View fixDialogView = LayoutInflater.from(this).inflate(R.layout.car_check_next_inflate, null);
            final android.support.v7.app.AlertDialog fixDialog = new android.support.v7.app.AlertDialog.Builder(this).setView(fixDialogView).show();

            ((TextView) fixDialogView.findViewById(R.id.car_check_inflate_chePai)).setText(PlateNumberUtil.formatPlateNumber(carnumbBig.getText().toString()));

            TextView ctv = ((TextView) fixDialogView.findViewById(R.id.car_check_inflate_carColor));
            ctv.setText(carCheckCarColor.getText().toString());
            // The badge uses the same background map and black-text list as the color dropdown.
            ctv.setBackgroundResource(colorDrawable.get(carCheckCarColor.getText().toString()));
            if (Arrays.asList("白色", "渐变绿色", "蓝白渐变", "临时牌照", "未确定").contains(carCheckCarColor.getText().toString())) {
                ctv.setTextColor(Color.BLACK);
            } else {
                ctv.setTextColor(Color.WHITE);
            }
            ((TextView) fixDialogView.findViewById(R.id.car_check_inflate_again)).setOnClickListener(new View.OnClickListener() {//重新录入
                @Override
                public void onClick(View v) {
                    fixDialog.dismiss();
                    carnumbBig.setText("");
                    carCheckKeyboard.clearChePai();
                }
            });

            ((TextView) fixDialogView.findViewById(R.id.car_check_inflate_next)).setOnClickListener(new View.OnClickListener() {// 下一步
                @Override
                public void onClick(View v) {
                    fixDialog.dismiss();
                    keyboo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 车辆类型
     */
    private void initCarType() {
        // The local car type table is used when it has rows; otherwise the types come from the
        // network, which also refills the table.
        mapCarType = new HashMap<>();
        List<BigCarCommonModel> models = SQLite.select().from(BigCarCommonModel.class).queryList();
        if (models == null || models.size() == 0) {
            getCarTypeFromNet();
        } else {
            List<String> carTypeList = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                carTypeList.add("" + models.get(i).getParaDesc());
                mapCarType.put(models.get(i).getParaDesc(), models.get(i).getParaValue());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, R.id.spinner_text, carTypeList);
            CarType.setAdapter(adapter);
        }
    }


    /**
     * Fetches car types from queryBasicInfo, replaces the local table, then fills mapCarType and
     * the spinner the same way the local path does.
     */
    private void getCarTypeFromNet() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "1");
        map.put("paraSubCode", "1");
        map.put("token", SPUtils.getToken(this));
        showLoading();
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {

                hindLoading();
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    //删除车型表
                    Delete.table(BigCarCommonModel.class);
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array.length() > 0) {
                        List<BigCarCommonModel> carCommonModels = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                BigCarCommonModel carCommonModel = new BigCarCommonModel();
                                carCommonModel.setParaDesc(object.optString("paraDesc"));
                                carCommonModel.setParaValue(object.optInt("paraValue"));
                                carCommonModels.add(carCommonModel);
                            }
                            // The spinner is filled from the parsed list, in the order the server
                            // returned it.
                            FlowManager.getModelAdapter(BigCarCommonModel.class).insertAll(carCommonModels);
                            List<String> carTypeList = new ArrayList<>();
                            for (int i = 0; i < carCommonModels.size(); i++) {
                                carTypeList.add("" + carCommonModels.get(i).getParaDesc());
                                mapCarType.put(carCommonModels.get(i).getParaDesc(), carCommonModels.get(i).getParaValue());
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(EndetailsActivityNew.this, R.layout.item_spinner, R.id.spinner_text, carTypeList);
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
            public void onFailure(String errMessage) {
                hindLoading();
                if (TextUtils.isEmpty(errMessage)) {
                    showToast("获取车型信息失败!");
                } else {
                    showToast(errMessage + "");
                }
            }
        });

    }

    /**
     * 初始化上报人员弹出窗数据
     */
    private void initReporterPopup() {
        // Builds the reporter popup: a full-screen list of users whose ticks are kept in
        // addReporterList, committed by the submit row. The toll collector, checker, agency and
        // reason popups use the same structure.
        View checkView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView reporterRecyclerView = (RecyclerView) checkView.findViewById(R.id.recyclerView_cheat);
        RelativeLayout rel_submit = (RelativeLayout) checkView.findViewById(R.id.rel_submit);
        reporterPopup = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000);
        reporterPopup.setBackgroundDrawable(cd);
        reporterPopup.setOutsideTouchable(true);
        reporterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        reporterList = new ArrayList<>();

        reporterAdapter = new CheckLvtongCheatAdapter(this, reporterList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        reporterRecyclerView.setLayoutManager(linearLayoutManager);
        reporterRecyclerView.setAdapter(reporterAdapter);

        // Filled from cached users, or, when none exist, after getUserListFromNet returns.
        initReporterList();
        reporterAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping toggles that reporter; there is no limit on how many are picked.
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

        // Submit turns the ticked users into the code and name strings, then closes the popup.
        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedReporter();
                reporterPopup.dismiss();
            }
        });
    }

    /**
     * 初始化上报人员数据
     */
    private void initReporterList() {
        // The local userList shadows the cached field; it holds fresh selection objects for this
        // popup only.
        List<ChecLvtongkCheat> userList = getUserList();
        if (userList == null || userList.size() == 0) {
            getUserListFromNet(USER_TYPE_REPORTER);
            return;
        }
        initLocalReporterData(userList);
    }

    /**
     * Example: a saved reportOper of "12|15|" splits into ["12","15"], since split drops trailing
     * empty strings, so users with codes 12 and 15 come back selected and the label reads their
     * names joined by commas.
     */
    private void initLocalReporterData(List<ChecLvtongkCheat> userList) {
        reporterList.clear();
        addReporterList.clear();
        if (listtemdata == null || listtemdata.isEmpty() || listtemdata.get(listtemdata.size() - 1).getReportOper() == null || listtemdata.get(0).getReportOper().length() <= 0) {
            for (ChecLvtongkCheat cheat : userList) {
                reporterList.add(cheat);
            }
        } else {
            heguiCodezhifa1 = new StringBuilder();
            heguiCodezhifa1Name = new StringBuilder();
            String[] codes = listtemdata.get(listtemdata.size() - 1).getReportOper().split("\\|");
            List<String> strings = Arrays.asList(codes);
            String name = "";
            for (ChecLvtongkCheat cheat : userList) {
                if (strings.contains(String.valueOf(cheat.getCode()))) {
                    cheat.setSelected(true);
                    addReporterList.add(cheat);
                    name += cheat.getName() + ",";
                    heguiCodezhifa1.append(cheat.getCode() + "|");
                    heguiCodezhifa1Name.append(cheat.getName() + "|");
                } else {
                    cheat.setSelected(false);
                }
                reporterList.add(cheat);
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                reportNameS.setText(name);
            } else {
                reportNameS.setText("");
            }
        }
        // The adapter is refreshed in both branches, so the list shows even without a saved
        // selection.
        reporterAdapter.refreshList(reporterList);
    }

    /**
     * Rebuilds both reporter strings from scratch so that deselected users vanish; with none
     * selected the label asks the user to choose.
     */
    private void updateSelectedReporter() {
        heguiCodezhifa1 = new StringBuilder();
        heguiCodezhifa1Name = new StringBuilder();
        if (addReporterList == null || addReporterList.size() == 0) {
            reportNameS.setText("请点击选择");
        } else {
            String name = "";
            for (int i = 0; i < addReporterList.size(); i++) {
                name += addReporterList.get(i).getName() + ",";
                heguiCodezhifa1.append(addReporterList.get(i).getCode() + "|");
                heguiCodezhifa1Name.append(addReporterList.get(i).getName() + "|");
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                reportNameS.setText(name);
            } else {
                reportNameS.setText("");
            }
        }
    }

    /**
     * Reads the local user table only while the cache is empty, then maps each user to a new
     * unselected item, so separate popups never share selection flags.
     */
    private List<ChecLvtongkCheat> getUserList() {
        if (userList == null || userList.size() == 0) {
            userList = SQLite.select().from(BigCarCheckUserInfo.class).queryList();
        }
        List<ChecLvtongkCheat> list = new ArrayList<>();
        if (userList != null && !userList.isEmpty()) {
            for (int i = 0; i < userList.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + userList.get(i).getUserId());
                cheat.setName("" + userList.get(i).getUserName());
                cheat.setSelected(false);
                list.add(cheat);
            }
        }

        return list;
    }

    /**
     * @param type checker:检验员  tollMan:收费员  reporter:上报人员
     */
    private void getUserListFromNet(String type) {
        // Fetches the station's users, replaces the local table and cache, then rebuilds the list
        // for the popup named by type; each popup that finds an empty cache sends its own request.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("stationId", SPUtils.getOrgId(this));
        map.put("detachment", SPUtils.getDetachment(this));
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryCheckUserInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    JSONArray array = jsonObject.optJSONArray("data");
                    // The table is cleared before the array is checked, so an empty reply leaves
                    // no users.
                    Delete.table(BigCarCheckUserInfo.class);
                    if (array.length() > 0) {
                        List<BigCarCheckUserInfo> infoList = new ArrayList<>();
                        try {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                BigCarCheckUserInfo info = new BigCarCheckUserInfo();
                                info.setDetachment(object.optString("detachment"));
                                info.setStationId(object.optString("stationId"));
                                info.setUserId(object.optString("userId"));
                                info.setUserName(object.optString("userName"));
                                infoList.add(info);
                            }

                            FlowManager.getModelAdapter(BigCarCheckUserInfo.class).insertAll(infoList);
                            // The cached list is refilled in place so later getUserList calls use
                            // the fresh users without reading the table again.
                            userList.clear();
                            if (!infoList.isEmpty()) {
                                userList.addAll(infoList);
                                switch (type) {
                                    case USER_TYPE_TOLL_MAN: //收费员
                                        initTollManList();
                                        break;
                                    case USER_TYPE_CHECKER: //检验员
                                        initCheckerList();
                                        break;
                                    case USER_TYPE_REPORTER: //上报人员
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
                    if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                        Toast.makeText(EndetailsActivityNew.this,
                                jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EndetailsActivityNew.this,
                                "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String errMessage) {
                hindLoading();
                if (!TextUtils.isEmpty(errMessage)) {
                    Toast.makeText(getApplicationContext(), errMessage, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the agency popup; unlike the user popups, its items come from the local org table or
     * queryBasicInfo.
     */
    private void initLawEnforcementAgenciesPopup() {
        View checkView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView lawEnforcementAgenciesRecyclerView = (RecyclerView) checkView.findViewById(R.id.recyclerView_cheat);
        RelativeLayout rel_submit = (RelativeLayout) checkView.findViewById(R.id.rel_submit);
        lawEnforcementAgenciesPopup = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000);
        lawEnforcementAgenciesPopup.setBackgroundDrawable(cd);
        lawEnforcementAgenciesPopup.setOutsideTouchable(true);
        lawEnforcementAgenciesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        lawEnforcementAgenciesList = new ArrayList<>();

        lawEnforcementAgenciesAdapter = new CheckLvtongCheatAdapter(this, lawEnforcementAgenciesList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        lawEnforcementAgenciesRecyclerView.setLayoutManager(linearLayoutManager);
        lawEnforcementAgenciesRecyclerView.setAdapter(lawEnforcementAgenciesAdapter);
        initLawEnforcementAgenciesList();
        lawEnforcementAgenciesAdapter.setItemClickListener(new CheckLvtongCheatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping toggles that agency; there is no limit on how many are picked.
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

        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedLawEnforcementAgencies();
                lawEnforcementAgenciesPopup.dismiss();
            }
        });
    }

    /**
     * Reads the org table and falls back to the network only when it is empty.
     */
    private void initLawEnforcementAgenciesList() {
        List<BigCarCommonOrg> list = SQLite.select().from(BigCarCommonOrg.class).queryList();
        if (list == null || list.size() == 0) {
            getLawEnforcementAgenciesFromNet();
            return;
        }
        initLocalLawEnforcementAgenciesData(list);
    }

    /**
     * Each org's paraValue becomes the item code; when the draft has saved agency ids, the
     * matching orgs come back selected and the two agency strings are rebuilt.
     */
    private void initLocalLawEnforcementAgenciesData(List<BigCarCommonOrg> list) {
        lawEnforcementAgenciesList.clear();
        addLawEnforcementAgenciesList.clear();
        if (listtemdata == null || listtemdata.isEmpty() || listtemdata.get(listtemdata.size() - 1).getIsReportId() == null ||
                listtemdata.get(0).getIsReportId().length() <= 0) {
            for (int i = 0; i < list.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + list.get(i).getParaValue());
                cheat.setName("" + list.get(i).getParaDesc());
                cheat.setSelected(false);
                lawEnforcementAgenciesList.add(cheat);
            }
        } else {
            heGuiZhiFaName = new StringBuilder();
            heGuiZhiFaId = new StringBuilder();
            String[] codes = listtemdata.get(listtemdata.size() - 1).getIsReportId().split("\\|");
            List<String> strings = Arrays.asList(codes);
            String name = "";
            for (BigCarCommonOrg org : list) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + org.getParaValue());
                cheat.setName(org.getParaDesc());
                if (strings.contains(String.valueOf(org.getParaValue()))) {
                    cheat.setSelected(true);
                    addLawEnforcementAgenciesList.add(cheat);
                    name += cheat.getName() + ",";
                    heGuiZhiFaName.append(org.getParaDesc() + "|");
                    heGuiZhiFaId.append(org.getParaValue() + "|");

                } else {
                    cheat.setSelected(false);
                }
                lawEnforcementAgenciesList.add(cheat);
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                zhifafaBig.setText(name);
            } else {
                zhifafaBig.setText("");
            }
        }
        lawEnforcementAgenciesAdapter.refreshList(lawEnforcementAgenciesList);
    }

    /**
     * Requests agencies for the logged-in org through queryBasicInfo; the local table is replaced
     * only when the reply has at least one entry.
     */
    private void getLawEnforcementAgenciesFromNet() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "3");
        map.put("paraSubCode", SPUtils.getOrgId(this));
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        Delete.table(BigCarCommonOrg.class);
                        List<BigCarCommonOrg> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            BigCarCommonOrg org = new BigCarCommonOrg();
                            org.setParaDesc(object.optString("paraDesc"));
                            org.setParaValue(Integer.valueOf(object.optString("paraValue")));
                            list.add(org);
                        }
                        FlowManager.getModelAdapter(BigCarCommonOrg.class).insertAll(list);
                        initLocalLawEnforcementAgenciesData(list);
                    } else {
                        showToast("未获取到执法机构!");
                    }
                }
            }

            @Override
            public void onFailure(String errMessage) {
                hindLoading();
                if (TextUtils.isEmpty(errMessage)) {
                    showToast("获取执法机构失败，请重试");
                } else {
                    showToast(errMessage + "");
                }
            }
        });
    }

    /**
     * Rebuilds the agency name and id strings from the current ticks; with none ticked the label
     * asks the user to choose.
     */
    private void updateSelectedLawEnforcementAgencies() {
        heGuiZhiFaName = new StringBuilder();
        heGuiZhiFaId = new StringBuilder();
        if (addLawEnforcementAgenciesList == null || addLawEnforcementAgenciesList.size() == 0) {
            zhifafaBig.setText("请点击选择");
        } else {
            String name = "";
            for (int i = 0; i < addLawEnforcementAgenciesList.size(); i++) {
                name += addLawEnforcementAgenciesList.get(i).getName() + ",";
                heGuiZhiFaName.append(addLawEnforcementAgenciesList.get(i).getName() + "|");
                heGuiZhiFaId.append(addLawEnforcementAgenciesList.get(i).getCode() + "|");
            }

            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                zhifafaBig.setText(name);
            } else {
                zhifafaBig.setText("");
            }
        }
    }

    /**
     * Builds the toll collector popup from the shared user list; its click handler allows a single
     * pick.
     */
    private void initTollManPopup() {
        View checkView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView tollManRecyclerView = (RecyclerView) checkView.findViewById(R.id.recyclerView_cheat);
        RelativeLayout rel_submit = (RelativeLayout) checkView.findViewById(R.id.rel_submit);
        tollManPopup = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000);
        tollManPopup.setBackgroundDrawable(cd);
        tollManPopup.setOutsideTouchable(true);
        tollManPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        tollManList = new ArrayList<>();

        tollManAdapter = new CheckLvtongCheatAdapter(this, tollManList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        tollManRecyclerView.setLayoutManager(linearLayoutManager);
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
                        } else if (addTollManList.size() < 1) {
                            tollManList.get(i).setSelected(true);
                            addTollManList.add(tollManList.get(i));
                        } else {
                            Toast.makeText(context, "最多选择一个收费人员！", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
                tollManAdapter.refreshList(tollManList);
            }
        });

        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedTollMan();
                tollManPopup.dismiss();
            }
        });
    }

    /**
     * Fresh items from getUserList, or a network fetch tagged USER_TYPE_TOLL_MAN when none exist.
     */
    private void initTollManList() {
        List<ChecLvtongkCheat> userList = getUserList();
        if (userList == null || userList.size() == 0) {
            getUserListFromNet(USER_TYPE_TOLL_MAN);
            return;
        }
        initLocalTollManData(userList);
    }

    /**
     * The draft's operName column holds toll collector codes, which are split on "|" to reselect
     * the matching users.
     */
    private void initLocalTollManData(List<ChecLvtongkCheat> userList) {
        tollManList.clear();
        addTollManList.clear();
        if (listtemdata == null || listtemdata.isEmpty() || listtemdata.get(listtemdata.size() - 1).getOperName() == null ||
                listtemdata.get(listtemdata.size() - 1).getOperName().length() <= 0) {
            tollManList = new ArrayList<>();
            for (ChecLvtongkCheat cheat : userList) {
                tollManList.add(cheat);
            }
        } else {
            heguiCodePeoShoufei = new StringBuilder();
            heguiCodePeoShoufeiName = new StringBuilder();
            String[] codes = listtemdata.get(listtemdata.size() - 1).getOperName().split("\\|");
            List<String> strings = Arrays.asList(codes);
            String name = "";
            for (ChecLvtongkCheat cheat : userList) {
                if (strings.contains(String.valueOf(cheat.getCode()))) {
                    cheat.setSelected(true);
                    addTollManList.add(cheat);
                    name += cheat.getName() + ",";
                    heguiCodePeoShoufei.append(cheat.getCode() + "|");
                    heguiCodePeoShoufeiName.append(cheat.getName() + "|");
                } else {
                    cheat.setSelected(false);
                }
                tollManList.add(cheat);
            }
            if (!TextUtils.isEmpty(name) && name.length() > 2) {  //截除最后，
                name = name.substring(0, name.length() - 1);
            }

            collectorBig.setText(name);
        }
        tollManAdapter.refreshList(tollManList);
    }

    /**
     * Rebuilds the toll collector strings from the ticks; with none the label is cleared.
     */
    private void updateSelectedTollMan() {
        heguiCodePeoShoufei = new StringBuilder();
        heguiCodePeoShoufeiName = new StringBuilder();
        if (addTollManList == null || addTollManList.size() == 0) {
            collectorBig.setText("");
        } else {
            String name = "";
            for (int i = 0; i < addTollManList.size(); i++) {
                name += addTollManList.get(i).getName() + ",";
                heguiCodePeoShoufei.append(addTollManList.get(i).getCode() + "|");
                heguiCodePeoShoufeiName.append(addTollManList.get(i).getName() + "|");
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                collectorBig.setText(name);
            } else {
                collectorBig.setText("");
            }
        }
    }

    /**
     * Builds the checker popup from the shared user list, with no limit on picks.
     */
    private void initCheckerPopup() {
        View checkView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView checkerRecyclerView = (RecyclerView) checkView.findViewById(R.id.recyclerView_cheat);
        RelativeLayout rel_submit = (RelativeLayout) checkView.findViewById(R.id.rel_submit);
        checkerPopupWindow = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000);
        checkerPopupWindow.setBackgroundDrawable(cd);
        checkerPopupWindow.setOutsideTouchable(true);
        checkerPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        checkerList = new ArrayList<>();

        checkerAdapter = new CheckLvtongCheatAdapter(this, checkerList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        checkerRecyclerView.setLayoutManager(linearLayoutManager);
        checkerRecyclerView.setAdapter(checkerAdapter);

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

        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedChecker();
                checkerPopupWindow.dismiss();
            }
        });
    }

    /**
     * Fresh items from getUserList, or a network fetch tagged USER_TYPE_CHECKER when none exist.
     */
    private void initCheckerList() {
        List<ChecLvtongkCheat> userList = getUserList();
        if (userList == null || userList.size() == 0) {
            getUserListFromNet(USER_TYPE_CHECKER);
            return;
        }
        initLocalCheckerData(userList);
    }

    /**
     * The draft's checkOperName column holds checker codes, which are split on "|" to reselect
     * users and restore heguiCodePeoChayan.
     */
    private void initLocalCheckerData(List<ChecLvtongkCheat> userList) {
        checkerList.clear();
        addCheckerList.clear();
        if (listtemdata == null || listtemdata.isEmpty() || listtemdata.get(listtemdata.size() - 1).getCheckOperName() == null ||
                listtemdata.get(listtemdata.size() - 1).getCheckOperName().length() <= 0) {
            for (ChecLvtongkCheat cheat : userList) {
                checkerList.add(cheat);
            }
        } else {
            heguiCodePeoChayan = new StringBuilder();
            heguiCodePeoChayanName = new StringBuilder();
            String[] codes = listtemdata.get(listtemdata.size() - 1).getCheckOperName().split("\\|");
            List<String> strings = Arrays.asList(codes);
            String name = "";
            for (ChecLvtongkCheat cheat : userList) {
                if (strings.contains(String.valueOf(cheat.getCode()))) {
                    cheat.setSelected(true);
                    name += cheat.getName() + ",";
                    heguiCodePeoChayan.append(cheat.getCode() + "|");
                    heguiCodePeoChayanName.append(cheat.getName() + "|");
                    addCheckerList.add(cheat);
                } else {
                    cheat.setSelected(false);
                }
                checkerList.add(cheat);
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                VerifierBig.setText(name);
            } else {
                VerifierBig.setText("");
            }
        }
        checkerAdapter.refreshList(checkerList);
    }

    /**
     * Rebuilds the checker strings; submit checks the resulting VerifierBig text, so an empty
     * selection fails validation.
     */
    private void updateSelectedChecker() {
        heguiCodePeoChayan = new StringBuilder();
        heguiCodePeoChayanName = new StringBuilder();
        if (addCheckerList == null || addCheckerList.size() == 0) {
            VerifierBig.setText("");
        } else {
            String name = "";
            for (int i = 0; i < addCheckerList.size(); i++) {
                name += addCheckerList.get(i).getName() + ",";
                heguiCodePeoChayan.append(addCheckerList.get(i).getCode() + "|");
                heguiCodePeoChayanName.append(addCheckerList.get(i).getName() + "|");
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                VerifierBig.setText(name);
            } else {
                VerifierBig.setText("");
            }
        }
    }

    /**
     * Builds the reason popup; ticking or unticking the item named "其它" also shows or hides the
     * description row.
     */
    private void initIncompatibilityPopup() {
        View checkView = LayoutInflater.from(this).inflate(R.layout.popup_cheat, null);
        RecyclerView incompatibilityRecyclerView = (RecyclerView) checkView.findViewById(R.id.recyclerView_cheat);
        RelativeLayout rel_submit = (RelativeLayout) checkView.findViewById(R.id.rel_submit);
        incompatibilityPopup = new PopupWindow(checkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        ColorDrawable cd = new ColorDrawable(0x0000);
        incompatibilityPopup.setBackgroundDrawable(cd);
        incompatibilityPopup.setOutsideTouchable(true);
        incompatibilityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        incompatibilityList = new ArrayList<>();

        incompatibilityAdapter = new CheckLvtongCheatAdapter(this, incompatibilityList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        incompatibilityRecyclerView.setLayoutManager(linearLayoutManager);
        incompatibilityRecyclerView.setAdapter(incompatibilityAdapter);

        //初始化不合格原因列表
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
                            // Only the exact name "其它" drives the description row; its text is
                            // kept when hidden.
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

        rel_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelectedIncompatibility();
                incompatibilityPopup.dismiss();
            }
        });
    }

    /**
     * Reads the reason table and falls back to the network only when it is empty.
     */
    private void initIncompatibilityList() {
        List<BigCarCommonType> list = SQLite.select().from(BigCarCommonType.class).queryList();
        if (list == null || list.size() == 0) {
            getIncompatibilityListFromNet();
            return;
        }
        initLocalIncompatibilityData(list);
    }

    /**
     * Only codes are restored into heguiCode; the displayed names come from the matching table
     * rows.
     */
    private void initLocalIncompatibilityData(List<BigCarCommonType> list) {
        incompatibilityList.clear();
        addIncompatibilityList.clear();
        if (listtemdata == null || listtemdata.isEmpty() || listtemdata.get(listtemdata.size() - 1).getErrorResult() == null || listtemdata.get(listtemdata.size() - 1).getErrorResult().length() <= 0) {
            for (int i = 0; i < list.size(); i++) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + list.get(i).getParaValue());
                cheat.setName("" + list.get(i).getParaDesc());
                cheat.setSelected(false);
                incompatibilityList.add(cheat);
            }

        } else {
            heguiCode = new StringBuilder();
            String[] codes = listtemdata.get(listtemdata.size() - 1).getErrorResult().split("\\|");
            List<String> strings = Arrays.asList(codes);
            String name = "";
            for (BigCarCommonType type : list) {
                ChecLvtongkCheat cheat = new ChecLvtongkCheat();
                cheat.setCode("" + type.getParaValue());
                cheat.setName(type.getParaDesc());
                if (strings.contains(String.valueOf(type.getParaValue()))) {
                    cheat.setSelected(true);
                    addIncompatibilityList.add(cheat);
                    name += cheat.getName() + ",";
                    heguiCode.append(type.getParaValue() + "|");
                } else {
                    cheat.setSelected(false);
                }
                incompatibilityList.add(cheat);
            }

            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                unqualifiedBig.setText(name);
            } else {
                unqualifiedBig.setText("");
            }
        }
        incompatibilityAdapter.refreshList(incompatibilityList);
    }

    /**
     * Requests reasons through queryBasicInfo; the local table is cleared on any 200 reply, even
     * when the array is then empty.
     */
    private void getIncompatibilityListFromNet() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "2");
        map.put("paraSubCode", "1");
        map.put("token", SPUtils.getToken(this));
        showLoading();
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                hindLoading();
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    Delete.table(BigCarCommonType.class);
                    try {
                        JSONArray array = jsonObject.optJSONArray("data");
                        if (array != null && array.length() > 0) {
                            List<BigCarCommonType> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                BigCarCommonType type = new BigCarCommonType();
                                type.setParaDesc(object.optString("paraDesc"));
                                type.setParaValue(object.optInt("paraValue"));
                                list.add(type);
                            }
                            FlowManager.getModelAdapter(BigCarCommonType.class).insertAll(list);
                            initLocalIncompatibilityData(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        showToast("处理不合格原因异常" + e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(String errMessage) {
                hindLoading();
                if (TextUtils.isEmpty(errMessage)) {
                    showToast("获取不合格原因失败!");
                } else {
                    showToast(errMessage + "");
                }
            }
        });
    }

    /**
     * Rebuilds heguiCode from the ticked reasons; with none ticked it stays empty, which blocks a
     * non-compliant submit.
     */
    private void updateSelectedIncompatibility() {
        heguiCode = new StringBuilder();
        if (addIncompatibilityList == null || addIncompatibilityList.size() == 0) {
            unqualifiedBig.setText("请点击选择");
        } else {
            String name = "";
            for (int i = 0; i < addIncompatibilityList.size(); i++) {
                name += addIncompatibilityList.get(i).getName() + ",";
                heguiCode.append(addIncompatibilityList.get(i).getCode() + "|");
            }
            if (name != null && !name.isEmpty()) {
                name = name.substring(0, name.length() - 1);
                unqualifiedBig.setText(name);
            } else {
                unqualifiedBig.setText("");
            }
            L.e("heguiCode==========" + heguiCode);
        }
    }

    /**
     * Sets the alpha of the whole window, 0.5 while a popup is open and 1 after it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    /**
     * Back never closes the screen directly; it opens the same three-way dialog as the title bar's
     * back button.
     */
    @Override
    public void onBackPressed() {
        oncancelWaybill();
    }

    /**
     * 关闭界面确认通知
     */
    private void oncancelWaybill() {
        // "temp" saves a draft, "permnate" deletes the draft and its images and tells observers,
        // and "goback" just closes the dialog so editing continues.
        new CancelBillDialog(this, new CustomDialog.DismissCallBack<Integer>() {
            @Override
            public void onDismiss(Integer data) {
                if (CancelBillDialog.cancelBillType.temp.getType().intValue() == data.intValue()) {   //临时中断保存数据
                    // Saving needs more than seven characters in the displayed plate; a shorter
                    // entry only shows a toast.
                    if (carnumbBig.getText().toString() != null && carnumbBig.getText().toString().length() > 7) {
                        saveDataAndGoBack();
                    } else {
                        Toast.makeText(EndetailsActivityNew.this, "请先填写车牌号", Toast.LENGTH_LONG).show();
                    }
                    L.e("临时中断保存数据");

                } else if (CancelBillDialog.cancelBillType.permnate.getType().intValue() == data.intValue()) { //彻底放弃数据 并删除源数据
                    L.e("彻底放弃数据");
                    // Discarding deletes the draft and image rows for id, notifies observers with
                    // 1 and closes the screen, without uploading.
                    notifyListChange2DeleteRecord();
                    NoticeObserver.getInstance().notifyObservers(1);
                    EndetailsActivityNew.this.finish();
                } else if (CancelBillDialog.cancelBillType.goback.getType().intValue() == data.intValue()) {
                    L.e("返回继续检查");
                }
            }
        }, null).show();
    }

    /**
     * 校验时间，距今超过一小时返回true
     */
    private boolean judgeTime(Long updateTime) {
        // Example: a draft saved 50 minutes ago gives 3,000,000 ms, not above 3,600,000 (one
        // hour), so it returns false.
        Long now = System.currentTimeMillis();
        Long endTime = now - updateTime;
        return endTime > 1000 * 60 * 60;
    }

    /**
     * 排除掉自身数据
     */
    private List<BigCarTemporaryData4gg> handleQueryList(List<BigCarTemporaryData4gg> listtemdata) {
        // Keeps every row except the one whose id is this screen's own id.
        List<BigCarTemporaryData4gg> list = new ArrayList<>();
        for (BigCarTemporaryData4gg item : listtemdata) {
            if (item.getId() == id.longValue()) {
                continue;
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 临时保存数据
     */
    private void saveDataAndGoBack() {
        // Before saving, looks for another draft for the same plate, color, check type 1 and user;
        // if the newest of those was updated within the last hour, the user is asked to drop this
        // edit instead.
        try {
            // Results are ordered by updateTime, newest first, so the first row left after
            // filtering is the most recent other draft.
            List<BigCarTemporaryData4gg> list = daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Vlp.eq(carnumbBig.getText().toString()),
                            BigCarTemporaryData4ggDao.Properties.Vlpc.eq(Contants.getVlpInteger(carCheckCarColor.getText().toString())),
                            BigCarTemporaryData4ggDao.Properties.CheckType.eq(1),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this)))
                    .orderDesc(BigCarTemporaryData4ggDao.Properties.UpdateTime).list();

            // No match, or only this draft itself, goes straight to saving.
            if (list == null || list.size() == 0) {
                //没有数据

            } else if (list.size() == 1 && list.get(0).getId() == id.longValue()) {
                //自身数据

            } else {
                //非自身数据，待处理
                boolean isTimeOut = judgeTime(handleQueryList(list).get(0).getUpdateTime());
                // A recent other draft opens the prompt: "确定" closes the screen without saving,
                // "继续编辑" returns to the form, and both skip the save below.
                if (!isTimeOut) {
                    new android.support.v7.app.AlertDialog.Builder(EndetailsActivityNew.this)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage("您一个小时内临时中断过车牌号：“" + carnumbBig.getText().toString() + "”，颜色为：“" + carCheckCarColor.getText().toString() + "”的入口核验数据。点击“确定”按钮放弃本次编辑，点击“继续编辑”按钮编辑核验信息！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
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
                    return;
                }

            }

            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            BigCarTemporaryData4gg temporaryData4gg = new BigCarTemporaryData4gg();
            // The draft keeps the same id, so the rows deleted below are replaced rather than
            // duplicated.
            temporaryData4gg.setId(id);
            temporaryData4gg.setWasteid("" + otherNum); //保存当前“其他”图片编号
            temporaryData4gg.setVlp(carnumbBig.getText().toString());
            temporaryData4gg.setVlpc(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
            temporaryData4gg.setVehicleType(mapCarType.get(CarType.getSelectedItem().toString()));
            temporaryData4gg.setCheckType(1);
            temporaryData4gg.setDetachment(SPUtils.getDetachment(this));
            temporaryData4gg.setLoginUser(SPUtils.getId(this));
            temporaryData4gg.setIsMultiProvice(Contants.getYesOrNo(CarComcode.getSelectedItem().toString()));
            temporaryData4gg.setOperName("" + heguiCodePeoShoufei);    //收费员编码
            temporaryData4gg.setOperCode(0);
            temporaryData4gg.setCheckOperName("" + heguiCodePeoChayan); //检验员编码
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
            temporaryData4gg.setErrorResult("" + heguiCode);   //不合规原因编码
            temporaryData4gg.setErrorDesc(reasonBig.getText().toString()); //不符合原因描述
            temporaryData4gg.setIsReturn(quanfanint);           //是否全返按钮
            temporaryData4gg.setIsReport(shangbaoint);          //是否上报公安
            temporaryData4gg.setIsReportName("" + heGuiZhiFaName); //执法机构名称
            temporaryData4gg.setIsReportId("" + heGuiZhiFaId); //执法机构编码
            temporaryData4gg.setReportTime("" + tvSelectedTime.getText().toString());
            temporaryData4gg.setReportContext(reportContentBig.getText().toString()); //上报说明
            temporaryData4gg.setRemark(reasonBig2.getText().toString());          //备注
            temporaryData4gg.setReportResult(reasonBig1.getText().toString());    //上报内容
            temporaryData4gg.setReportOper("" + heguiCodezhifa1);                  //上报人员编码
            temporaryData4gg.setPassId(phone_big.getText().toString());           //手机号
            temporaryData4gg.setGoodsName(etGoods.getText().toString());
            // This timestamp is what judgeTime compares against on later saves of the same plate.
            temporaryData4gg.setUpdateTime(System.currentTimeMillis());


            // An empty permit display leaves bigTransportNo unset in the new row.
            if (TextUtils.isEmpty(tvCardNo.getText().toString().trim())) {

            } else {
                temporaryData4gg.setBigTransportNo(tvCardNo.getText().toString().trim());
            }

            // Old image rows and the old draft row for id are deleted before the new ones are
            // inserted, so the stored state matches the screen exactly.
            daoSession.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.DataId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this)))
                    .buildDelete().executeDeleteWithoutDetachingEntities();  //删除id一致的数据

            // Every slot is stored, including blank ones, so the restore rebuilds the same slot
            // list and order.
            if (imageList != null && imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    CheckLvtongImage image = imageList.get(i);
                    ImageStorage4gg imageStorage = new ImageStorage4gg();
                    imageStorage.setTag(image.getTag());
                    imageStorage.setTagName(image.getTagName());
                    imageStorage.setFlag(image.getFlag());
                    imageStorage.setImgUrl(image.getImgUrl());
                    imageStorage.setPlateNum(carnumbBig.getText().toString());
                    imageStorage.setCarColor(Contants.getVlpInteger(carCheckCarColor.getText().toString()));
                    imageStorage.setRemark(SPUtils.getId(this));  //车道账号
                    imageStorage.setDataId(id);  //唯一性识别ID  iD保持一致

                    daoSession.insertOrReplace(imageStorage);

                }
            }

            // Inserted after the image rows; an exception anywhere above shows a toast and keeps
            // the screen open.
            daoSession.insert(temporaryData4gg);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("中断数据异常！！！");
        }
    }

    /**
     * 删除当前记录的数据以及图片
     */
    private void notifyListChange2DeleteRecord() {
        // Deletes the image rows for id first, then the draft row for id and the current user;
        // failures are only logged.
        try {
            daoSession.queryBuilder(ImageStorage4gg.class).where(ImageStorage4ggDao.Properties.DataId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
            daoSession.queryBuilder(BigCarTemporaryData4gg.class)
                    .where(BigCarTemporaryData4ggDao.Properties.Id.eq(id),
                            BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this)))
                    .buildDelete().executeDeleteWithoutDetachingEntities();  //删除id一致的数据
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Closes a loading dialog left open by a submit and shuts down the keyboard's speech
        // feature, ignoring failures.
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
        // Created here, before initBasicData, because the draft restore adds to it.
        chaoList = new ArrayList<>();
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams(); //取控件当前的布局参数
        // The top spacer takes the status bar's height, so the title bar sits below it.
        linearParams.height = getStatusBarHeight();// 高度设为状态栏高度
        lin_top.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("入口核验");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oncancelWaybill();
            }
        });
        // Caps the goods text at 50 characters.
        etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: pasting 60 characters keeps the first 50 and puts the cursor at 50;
                // setText runs this watcher again, but 50 is not above the limit, so it stops.
                if (editable != null &&
                        editable.toString().length() > 50){
                    showToast("最多输入50字");
                    etGoods.setText(editable.toString().substring(0,50));
                    etGoods.setSelection(50);
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked; a denial just explains that choosing photos won't
        // work, and nothing is retried.
        if (requestCode == 10200) { //拍照权限请求
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
            }
        }
    }
}
