/*
 * Runs a five-step form for one toll-station duty log. The PAGE_TYPE extra chooses one of four
 * modes: add, edit, view or review. The record lives in the shared logModel field. Five fragments,
 * found by tag, are filled through setData and write back through getData, while this activity
 * switches which step layout is visible and tints the step indicators. Data comes from the server
 * detail call, or from a local database row when the PAGE_FROM extra is non-empty. Fragments and
 * the handover dialog call back in for photo picking, image upload and deletion, step moves and
 * handover results; leaving an add or edit page goes through a save-or-discard dialog.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.TollStationDutyLogDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.UserItemDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.FullScreenPicActivityNew;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.fragment.TollStationDutyBaseInfoFragment;
import com.fenvarex.bigcar.evaluation.fragment.TollStationDutyOffDutyInspectionFragment;
import com.fenvarex.bigcar.evaluation.fragment.TollStationDutyShiftHandoverFragement;
import com.fenvarex.bigcar.evaluation.fragment.TollStationDutyShiftInspectionFragment;
import com.fenvarex.bigcar.evaluation.fragment.TollStationDutyWorkInspectionFragment;
import com.fenvarex.bigcar.evaluation.model.DelImageResult;
import com.fenvarex.bigcar.evaluation.model.EditResultModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.model.UploadImageResult;
import com.fenvarex.bigcar.evaluation.model.UserItemData;
import com.fenvarex.bigcar.evaluation.view.StationDutyLogCancleDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationShiftHandoverDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.UniqueUtil;
import com.qzsoft.matisse.Matisse;
import com.qzsoft.matisse.MimeType;
import com.qzsoft.matisse.engine.impl.GlideEngine;
import com.qzsoft.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The annotation requires API level N, so lint flags callers that might run on older releases; the
 * class itself performs no version check at runtime.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyLogEditActivity extends MyBaseActivity {

    /**
     * These are intent extra keys. A non-empty PAGE_FROM string marks the log as a local draft,
     * and PAGE_FROM_Id then carries its database row id as a long; PAGE_ID carries the wasteId
     * used by the server calls.
     */
    public static final String PAGE_FROM = "pageFrom";
    public static final String PAGE_FROM_Id = "pageFromId";
    public static final String PAGE_TYPE = "pageType";
    public static final String PAGE_ID = "pageId";
    /**
     * The four mode values that follow are compared against the PAGE_TYPE extra in choicePage,
     * onBackPressed and every navigation callback. Add and edit use the clickable edit indicators;
     * info and process use the read-only indicators.
     */
    public static final String PAGE_PROCESS = "pageProcess";
    public static final String PAGE_ADD = "pageAdd";
    public static final String PAGE_EDIT = "pageEdit";
    public static final String PAGE_INFO = "pageInfo";
    /**
     * onCreate overwrites this default with the PAGE_TYPE extra, so callers must always supply
     * that extra: a null value makes the string switch in choicePage throw NullPointerException
     * before any page is shown.
     */
    private String currentPageType = PAGE_INFO;

    public static final String PAGE_STATION_ID = "stationId";
    public static final String PAGE_STATION_NAME = "stationName";

    public static final int MAX_PICK_IMG = 50;
    public static final int MAX_PICK_IMG_SUCCESSION = 10;
    public static final int SUCCESSION_REQUEST = 10013;

    /**
     * Title bar views. initTitle resizes linTop to the status bar height and hides ivMore.
     */
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    /**
     * Edit-mode step indicators. Each icon and text pair is recolored by checkStepState, each icon
     * opens its step, and llStepFive is the container that initEditSteps makes visible.
     */
    @BindView(R.id.iv_step_one)
    ImageView ivStepOne;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.iv_step_two)
    ImageView ivStepTwo;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    @BindView(R.id.iv_step_three)
    ImageView ivStepThree;
    @BindView(R.id.tv_step_three)
    TextView tvStepThree;
    @BindView(R.id.iv_step_four)
    ImageView ivStepFour;
    @BindView(R.id.tv_step_four)
    TextView tvStepFour;
    @BindView(R.id.iv_step_five)
    ImageView ivStepFive;
    @BindView(R.id.tv_step_five)
    TextView tvStepFive;
    @BindView(R.id.ll_step_four)
    LinearLayout llStepFour;
    /**
     * Read-only step indicators, recolored by the clickStep*Info methods; llStepFour is the
     * container that initInfoSteps makes visible.
     */
    @BindView(R.id.iv_step_one_info)
    ImageView ivStepOneInfo;
    @BindView(R.id.tv_step_one_info)
    TextView tvStepOneInfo;
    @BindView(R.id.iv_step_two_info)
    ImageView ivStepTwoInfo;
    @BindView(R.id.tv_step_two_info)
    TextView tvStepTwoInfo;
    @BindView(R.id.iv_step_three_info)
    ImageView ivStepThreeInfo;
    @BindView(R.id.tv_step_three_info)
    TextView tvStepThreeInfo;
    @BindView(R.id.iv_step_four_info)
    ImageView ivStepFourInfo;
    @BindView(R.id.tv_step_four_info)
    TextView tvStepFourInfo;
    @BindView(R.id.iv_step_five_info)
    ImageView ivStepFiveInfo;
    @BindView(R.id.tv_step_five_info)
    TextView tvStepFiveInfo;
    @BindView(R.id.ll_step_five)
    LinearLayout llStepFive;

    /**
     * Containers for the five step pages. Every click method that runs its body makes one of them
     * visible and hides the other four.
     */
    @BindView(R.id.layout_step_one)
    RelativeLayout layoutStepOne;
    @BindView(R.id.layout_step_two)
    RelativeLayout layoutStepTwo;
    @BindView(R.id.layout_step_three)
    RelativeLayout layoutStepThree;
    @BindView(R.id.layout_step_four)
    RelativeLayout layoutStepFour;
    @BindView(R.id.layout_step_five)
    RelativeLayout layoutStepFive;

    /**
     * Step one shows base info, step two the shift handover, step three work inspection, step four
     * shift inspection and step five off-duty inspection. checkStepState and the click methods
     * follow this pairing.
     */
    private TollStationDutyBaseInfoFragment baseInfoFragment;
    private TollStationDutyWorkInspectionFragment workInspectionFragment;
    private TollStationDutyShiftInspectionFragment shiftInspectionFragment;
    private TollStationDutyOffDutyInspectionFragment offDutyInspectionFragment;
    private TollStationDutyShiftHandoverFragement shiftHandoverFragment;

    /**
     * Handover dialog built lazily by initShiftHandover and set back to null after a submit. While
     * it is non-null, it also receives activity results and the upload and delete callbacks for
     * step 1.
     */
    private FragmentManager fragmentManager;
    private TollStationShiftHandoverDialog dialog;

    /**
     * Stamped on every file row that saveData writes, and used as a filter when getLocalData loads
     * file rows and when delImgData deletes them.
     */
    private final String BUSINESS_TYPE = "2";
    /**
     * Starts as the PAGE_ID extra. The handover callbacks fill it from their result only while it
     * is null or empty, and shiftHandoverHasReceiver clears it again.
     */
    private String wasteId = "";//此次业务的唯一id
    /**
     * Pattern used for localSaveTime in saveData. The result has the form year-month-day, a space,
     * then 24-hour hours:minutes:seconds.
     */
    public SimpleDateFormat dateFormatUpload = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The single shared record for this page. It is public, and the fragments' setData and getData
     * take no arguments. getInfo and getLocalData replace it wholesale, the handover callbacks
     * patch it field by field, and saveDutyLog sends it as JSON. It starts as an empty object, so
     * add mode has something to fill.
     */
    public TollStationDutyLogData logModel = new TollStationDutyLogData();

    /**
     * Order matters here. The views must be bound before initTitle touches them, and the mode must
     * be read before initFragment hands it to the fragments. The fragments must exist before
     * choicePage tints steps and triggers data loading.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toll_station_duty_log_edit);
        ButterKnife.bind(TollStationDutyLogEditActivity.this);
        // Both extras are read once here. Later code reads PAGE_FROM again straight from the
        // intent each time it needs it.
        currentPageType = getIntent().getStringExtra(PAGE_TYPE);
        wasteId = getIntent().getStringExtra(PAGE_ID);
        initTitle();
        initFragment();
        choicePage();
    }

    /**
     * 界面选择
     */
    private void choicePage() {
        // Add mode loads nothing and starts on step one. Edit mode loads from the server when
        // PAGE_FROM is empty and from the local database otherwise. Info and process modes use the
        // read-only steps and always fetch from the server by wasteId. Any other string leaves the
        // title set by initTitle and no step shown.
        switch (currentPageType) {
            case PAGE_INFO:
                tvTitle.setText("值班日志");
                initInfoSteps();
                getInfo();
                break;
            case PAGE_ADD:
                tvTitle.setText("新增值班日志");
                // clickStepOne tints the indicators and shows step one before initEditSteps
                // attaches the listeners; the listeners only matter for later taps.
                clickStepOne();
                initEditSteps();
                break;
            case PAGE_EDIT:
                tvTitle.setText("编辑值班日志");
                clickStepOne();
                initEditSteps();
                // getLocalData runs synchronously and can reset the title back to the add wording,
                // while getInfo fills the fragments later when its response arrives.
                String pageFrom = getIntent().getStringExtra(PAGE_FROM);
                if (pageFrom == null || pageFrom.isEmpty()) {
                    getInfo();
                } else {
                    getLocalData();
                }
                break;
            case PAGE_PROCESS:
                tvTitle.setText("审核值班日志");
                initInfoSteps();
                getInfo();
                break;
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("新增值班日志");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // linTop acts as a spacer above the title. Its height is replaced by the inherited
        // getStatusBarHeight, so the title row starts below the status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        lp.height = getStatusBarHeight();//高度设为状态栏高度
        linTop.setLayoutParams(lp);
        ivMore.setVisibility(View.GONE);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // The fragments are looked up, not created, so they must already be attached under these
        // tags once setContentView returns. A null lookup makes the setPageType calls below throw.
        fragmentManager = getSupportFragmentManager();
        baseInfoFragment = (TollStationDutyBaseInfoFragment) fragmentManager.findFragmentByTag("layout_step_two");
        workInspectionFragment = (TollStationDutyWorkInspectionFragment) fragmentManager.findFragmentByTag("layout_step_three");
        shiftInspectionFragment = (TollStationDutyShiftInspectionFragment) fragmentManager.findFragmentByTag("layout_step_four");
        offDutyInspectionFragment = (TollStationDutyOffDutyInspectionFragment) fragmentManager.findFragmentByTag("layout_step_five");
        shiftHandoverFragment = (TollStationDutyShiftHandoverFragement) fragmentManager.findFragmentByTag("layout_shift_handover");
        // Every fragment learns the mode before choicePage pushes data or runs step clicks, so the
        // later setData and checkData calls see it.
        baseInfoFragment.setPageType(currentPageType);
        workInspectionFragment.setPageType(currentPageType);
        shiftInspectionFragment.setPageType(currentPageType);
        offDutyInspectionFragment.setPageType(currentPageType);
        shiftHandoverFragment.setPageType(currentPageType);
    }

    /**
     * 获取远端数据
     */
    private void getInfo() {
        // Fetches the detail for wasteId. On code 200, the response's data string is parsed with
        // Gson and replaces logModel entirely, so anything stored in it before is dropped.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(TollStationDutyLogEditActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", wasteId);
        instance.getStringEvaluation(TollStationDutyLogEditActivity.this, "evaluation_service/dutyLog/dutyLogDetail", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        // A null result, a non-200 code or a JSON error only hides the loader; the
                        // fragments are then never filled and the page stays empty.
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<TollStationDutyLogData>() {
                            }.getType();
                            logModel = gson.fromJson(result.getString("data"), type);
                            // The mode is written into operType: edit gives "1" and process gives
                            // "2". Info mode keeps whatever the server returned.
                            // fragmentFiveSubmit and saveData rely on this stamp.
                            switch (currentPageType) {
                                case PAGE_EDIT:
                                    logModel.setOperType("1");
                                    break;
                                case PAGE_PROCESS:
                                    logModel.setOperType("2");
                                    break;
                            }
                            // Records from the server are flagged as uploaded. saveData sets the
                            // flag to false only for records whose operType is still empty.
                            logModel.setUpload(true);//设置默认已上传
                            // Gson leaves fields absent from the JSON as null. Only this list is
                            // normalized to an empty list here; the other file lists stay exactly
                            // as parsed.
                            if (logModel.getPostClassSectionFileList() == null) {
                                logModel.setPostClassSectionFileList(new ArrayList<>());
                            }
                            // The fragments are refreshed only after operType, the upload flag and
                            // the list fix are applied, so setData sees the final record.
                            updatePageData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure is only logged; the user gets no toast and the page stays as it
            // was.
            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();
            }
        });
    }

    /**
     * 读取本地数据
     */
    private void getLocalData() {
        // Rebuilds logModel from a local draft row plus its child rows. It loads user rows and
        // fourteen file groups, each group picked by a fileId tag. It also rebuilds fileIdList as
        // the join of all stored file ids.
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        TollStationDutyLogDataDao dataDao = daoSession.getTollStationDutyLogDataDao();
        // getLongExtra returns -1 when the extra is missing. The boxed value is unboxed for the
        // comparison, so a missing id stops here with a toast and logModel stays empty.
        Long Id = getIntent().getLongExtra(PAGE_FROM_Id, -1);
        if (Id == -1) {
            showToast("获取本地数据失败");
            return;
        }
        // load returns null when no row has this key; the else branch at the end then only shows
        // the same failure toast.
        TollStationDutyLogData tempLogModel = dataDao.load(Id);
        if (tempLogModel != null) {
            logModel = tempLogModel;
            // User rows are matched by this log's Id, while the file lists below are matched by
            // this log's Id, BUSINESS_TYPE and group fileId.
            List<UserItemData> userItemList = daoSession.getUserItemDataDao().queryBuilder().where(UserItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).list();
            logModel.setUserInfo(userItemList);
            //服务依托_职工信息
            FileItemDataDao dao = daoSession.getFileItemDataDao();
            // Each group is its own query. A group with no rows yields an empty list, which
            // saveData can later iterate and write back without a null check.
            List<FileItemData> tempPersonnelFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("personnel")).list();
            logModel.setPersonnelFileList(tempPersonnelFileList);
            //员工卡管理
            List<FileItemData> tempCardFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("card")).list();
            logModel.setCardFileList(tempCardFileList);
            //收费参数管理
            List<FileItemData> tempFeeParaFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("charging_parameter")).list();
            logModel.setFeeParaFileList(tempFeeParaFileList);
            //货运“四三”车辆管理
            List<FileItemData> tempFourThreeFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("four_three")).list();
            logModel.setFourThreeFileList(tempFourThreeFileList);
            //车道设备操作和故障管理
            List<FileItemData> tempLaneDeviceFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("lane_device")).list();
            logModel.setLaneDeviceFileList(tempLaneDeviceFileList);
            //对讲机服务
            List<FileItemData> tempConServiceFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("con_service")).list();
            logModel.setConServiceFileList(tempConServiceFileList);
            //监控大屏
            List<FileItemData> tempMonitorBoardFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("monitor_board")).list();
            logModel.setMonitorBoardFileList(tempMonitorBoardFileList);
            //接班情况
            List<FileItemData> tempTakeoverFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("duty_log_receive")).list();
            // duty_log_receive is also the fileId that delByWasteId(false) and
            // processImageByWasteIdAndId(1) send as ignoreFileId when changes are discarded.
            logModel.setTakeoverFileList(tempTakeoverFileList);
            //其他事项
            List<FileItemData> tempOtherMattersFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("other")).list();
            logModel.setOtherMattersFileList(tempOtherMattersFileList);
            //会议报告
            List<FileItemData> tempMeetingFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("meeting")).list();
            logModel.setMeetingFileList(tempMeetingFileList);
            //外勤事务
            List<FileItemData> tempOutfieldFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("out")).list();
            logModel.setOutfieldFileList(tempOutfieldFileList);
            //交班情况
            List<FileItemData> tempHandoverFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("shift_handover")).list();
            logModel.setHandoverFileList(tempHandoverFileList);
            //桌面、联网设备管理
            List<FileItemData> tempDesktopFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("desktop")).list();
            logModel.setDesktopFileList(tempDesktopFileList);
            //上一班交班情况
            List<FileItemData> tempLastTakeoverFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.FileId.eq("last_shift_handover")).list();
            logModel.setLastTakeoverFileList(tempLastTakeoverFileList);
            //保存一下图片ID列表
            List<FileItemData> allFileList = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(tempLogModel.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).list();
            // Every file row of this log with BUSINESS_TYPE is joined with "|" in query order. For example,
            // ids a, b, c give "a|b|c", one id gives just "a", and no rows give "". This string is
            // sent as fileIdList or newFileIdList when changes are discarded.
            String fileIdList = "";
            if (allFileList != null) {
                for (int x = 0; x < allFileList.size(); x++) {
                    if (fileIdList.isEmpty()) {
                        fileIdList = allFileList.get(x).getId();
                    } else {
                        fileIdList += "|" + allFileList.get(x).getId();
                    }
                }
            }
            // This is the set of ids stored locally now. saveData and shiftHandoverResult copy it
            // into originalFileIdList only when they insert a new row; later discards send it as
            // newFileIdList or fileIdList.
            logModel.setFileIdList(fileIdList);

            updatePageData();
            // The title goes back to the add wording when the draft's operType is null, empty or
            // "0". saveData stamps "0" on records that had no operType yet.
            if (currentPageType.equals(PAGE_EDIT) && (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0"))) {
                tvTitle.setText("新增值班日志");
            }
        } else {
            showToast("获取本地数据失败");
        }
    }

    /**
     * 刷新界面数据
     */
    private void updatePageData() {
        // Pushes logModel into every fragment. The null checks let the refresh run even if a
        // fragment field was never set.
        if (baseInfoFragment != null) {
            baseInfoFragment.setData();
        }
        if (workInspectionFragment != null) {
            workInspectionFragment.setData();
        }
        if (shiftInspectionFragment != null) {
            shiftInspectionFragment.setData();
        }
        if (offDutyInspectionFragment != null) {
            offDutyInspectionFragment.setData();
        }
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.setData();
        }
    }

    /**
     * 选择照片
     *
     * @param requestCode
     */
    public void choosePic(int requestCode) {
        // The picker opens only when camera and storage permissions are already held. Otherwise
        // the permissions are only requested, and onRequestPermissionsResult does not reopen the
        // picker, so the user has to tap again after granting.
        if (PhotoUtils.checkCameraAndStoragePermissions(TollStationDutyLogEditActivity.this)) {
            // Exactly one image can be picked per call, and camera capture goes through the given
            // file provider authority and folder. The choice comes back through onActivityResult
            // with this requestCode, which is forwarded to the dialog and to every fragment.
            Matisse.from(TollStationDutyLogEditActivity.this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/质量评价"))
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
                    .forResult(requestCode);
        } else {
            PhotoUtils.requestCameraAndStoragePermissions(TollStationDutyLogEditActivity.this);
        }
    }

    /**
     * 点击查看大图
     *
     * @param fileItemDataList 数据列表
     * @param name             此次功能点标识
     * @param position         点击查看大图的第几个
     */
    public void checkPicFullScreen(ArrayList<FileItemData> fileItemDataList, String name, int position) {
        // getPicList drops the add placeholders, while position is passed unchanged. position
        // therefore indexes the filtered path list, which matches the tapped list only when no
        // placeholder comes before the tapped item.
        Intent intent = new Intent(TollStationDutyLogEditActivity.this, FullScreenPicActivityNew.class);
        Bundle bundle = new Bundle();
        ArrayList<String> pathList = getPicList(fileItemDataList);
        bundle.putStringArrayList("PIC_LIST", pathList);
        bundle.putString("NAME_FLAG", name);
        bundle.putInt("INDEX_FLAG", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 数据列表转换为图片路径集合
     *
     * @param fileItemDataList 数据列表
     * @return
     */
    private ArrayList<String> getPicList(ArrayList<FileItemData> fileItemDataList) {
        // An entry is skipped only when its type equals "add". Concatenating with "" turns a null
        // type into the text "null", so entries with no type are kept. Example: types [null,
        // "add", "img"] give two paths.
        ArrayList<String> pathList = new ArrayList<>();
        for (int x = 0; x < fileItemDataList.size(); x++) {
            if (!"add".equals("" + fileItemDataList.get(x).getType())) {
                pathList.add(fileItemDataList.get(x).getFilePath());
            }
        }
        return pathList;
    }

    /**
     * 初始化新增和编辑界面的步骤
     */
    private void initEditSteps() {
        // Listeners on the edit indicators. Taps on steps three to five go through the
        // hasFinishedReceive guard inside their click methods, so they do nothing until
        // finishedReceive holds a value other than null, empty or "0".
        llStepFive.setVisibility(View.VISIBLE);
        ivStepOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepOne();
            }
        });
        ivStepTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepTwo();
            }
        });
        ivStepThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepThree();
            }
        });
        ivStepFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepFour();
            }
        });
        ivStepFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepFive();
            }
        });
    }

    /**
     * 检查步骤状态
     *
     * @param currentStep
     */
    private void checkStepState(int currentStep) {
        // The step being opened gets its current icon and white text. Every other step shows the
        // selected icon when its fragment's checkData(false) passes, and the normal icon with grey
        // text otherwise. Steps one and five have their own icon sets; steps two to four share
        // one. Example: checkStepState(3) with valid base info and an invalid handover gives step
        // one selected, step two normal and step three current.
        if (currentStep == 1) {
            ivStepOne.setImageResource(R.mipmap.el_toll_step_one_current);
            tvStepOne.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (baseInfoFragment != null && baseInfoFragment.checkData(false)) {
                ivStepOne.setImageResource(R.mipmap.el_toll_step_one_selected);
                tvStepOne.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivStepOne.setImageResource(R.mipmap.el_toll_step_one_normal);
                tvStepOne.setTextColor(Color.parseColor("#626A82"));
            }
        }
        if (currentStep == 2) {
            ivStepTwo.setImageResource(R.mipmap.el_toll_step_other_current);
            tvStepTwo.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (shiftHandoverFragment != null && shiftHandoverFragment.checkData(false)) {
                ivStepTwo.setImageResource(R.mipmap.el_toll_step_other_selected);
                tvStepTwo.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivStepTwo.setImageResource(R.mipmap.el_toll_step_other_normal);
                tvStepTwo.setTextColor(Color.parseColor("#626A82"));
            }
        }
        if (currentStep == 3) {
            ivStepThree.setImageResource(R.mipmap.el_toll_step_other_current);
            tvStepThree.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (workInspectionFragment != null && workInspectionFragment.checkData(false)) {
                ivStepThree.setImageResource(R.mipmap.el_toll_step_other_selected);
                tvStepThree.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivStepThree.setImageResource(R.mipmap.el_toll_step_other_normal);
                tvStepThree.setTextColor(Color.parseColor("#626A82"));
            }
        }
        if (currentStep == 4) {
            ivStepFour.setImageResource(R.mipmap.el_toll_step_other_current);
            tvStepFour.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (shiftInspectionFragment != null && shiftInspectionFragment.checkData(false)) {
                ivStepFour.setImageResource(R.mipmap.el_toll_step_other_selected);
                tvStepFour.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivStepFour.setImageResource(R.mipmap.el_toll_step_other_normal);
                tvStepFour.setTextColor(Color.parseColor("#626A82"));
            }
        }
        if (currentStep == 5) {
            ivStepFive.setImageResource(R.mipmap.el_toll_step_five_current);
            tvStepFive.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (offDutyInspectionFragment != null && offDutyInspectionFragment.checkData(false)) {
                ivStepFive.setImageResource(R.mipmap.el_toll_step_five_selected);
                tvStepFive.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivStepFive.setImageResource(R.mipmap.el_toll_step_five_normal);
                tvStepFive.setTextColor(Color.parseColor("#626A82"));
            }
        }
    }

    /**
     * stepOne被点击
     */
    private void clickStepOne() {
        // Step one is the only step click that collects input from another fragment: the handover
        // fragment's getData runs before the base info fragment scrolls to top and runs
        // updateSbzdz.
        checkStepState(1);
        layoutStepOne.setVisibility(View.VISIBLE);
        layoutStepTwo.setVisibility(View.GONE);
        layoutStepThree.setVisibility(View.GONE);
        layoutStepFour.setVisibility(View.GONE);
        layoutStepFive.setVisibility(View.GONE);
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.getData();
        }
        if (baseInfoFragment != null) {
            baseInfoFragment.moveTop();
            baseInfoFragment.updateSbzdz();
        }
    }

    /**
     * stepTwo被点击
     */
    private void clickStepTwo() {
        // Steps one and two are always reachable. Unlike steps three to five, step two has no
        // hasFinishedReceive guard.
        checkStepState(2);
        layoutStepOne.setVisibility(View.GONE);
        layoutStepTwo.setVisibility(View.VISIBLE);
        layoutStepThree.setVisibility(View.GONE);
        layoutStepFour.setVisibility(View.GONE);
        layoutStepFive.setVisibility(View.GONE);
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.moveTop();
        }
    }

    /**
     * stepThree被点击
     */
    private void clickStepThree() {
        // When hasFinishedReceive is false the tap is dropped without a message: the indicators,
        // the visible layout and the scroll position all stay unchanged. clickStepFour and
        // clickStepFive follow the same rule.
        if (hasFinishedReceive()) {
            checkStepState(3);
            layoutStepOne.setVisibility(View.GONE);
            layoutStepTwo.setVisibility(View.GONE);
            layoutStepThree.setVisibility(View.VISIBLE);
            layoutStepFour.setVisibility(View.GONE);
            layoutStepFive.setVisibility(View.GONE);
            if (workInspectionFragment != null) {
                workInspectionFragment.moveTop();
            }
        }
    }

    /**
     * stepFour被点击
     */
    private void clickStepFour() {
        if (hasFinishedReceive()) {
            checkStepState(4);
            layoutStepOne.setVisibility(View.GONE);
            layoutStepTwo.setVisibility(View.GONE);
            layoutStepThree.setVisibility(View.GONE);
            layoutStepFour.setVisibility(View.VISIBLE);
            layoutStepFive.setVisibility(View.GONE);
            if (shiftInspectionFragment != null) {
                shiftInspectionFragment.moveTop();
            }
        }
    }

    /**
     * stepFive被点击
     */
    private void clickStepFive() {
        if (hasFinishedReceive()) {
            checkStepState(5);
            layoutStepOne.setVisibility(View.GONE);
            layoutStepTwo.setVisibility(View.GONE);
            layoutStepThree.setVisibility(View.GONE);
            layoutStepFour.setVisibility(View.GONE);
            layoutStepFive.setVisibility(View.VISIBLE);
            if (offDutyInspectionFragment != null) {
                offDutyInspectionFragment.moveTop();
            }
        }
    }

    /**
     * 是否完成接班
     *
     * @return
     */
    public boolean hasFinishedReceive() {
        // Examples: null, "" and "0" give false; "1" gives true. shiftHandoverResult and
        // shiftHandoverHasReceiver set this field, which unlocks steps three to five in edit mode.
        return logModel.getFinishedReceive() != null && !logModel.getFinishedReceive().isEmpty() && !logModel.getFinishedReceive().equals("0");
    }

    /**
     * 查看界面步骤状态初始化
     */
    private void initInfoSteps() {
        // Step one is shown right away. In read-only mode any step can be opened in any order,
        // with no hasFinishedReceive guard and no checkData call.
        clickStepOneInfo();
        llStepFour.setVisibility(View.VISIBLE);
        ivStepOneInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepOneInfo();
            }
        });
        ivStepTwoInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepTwoInfo();
            }
        });
        ivStepThreeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepThreeInfo();
            }
        });
        ivStepFourInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepFourInfo();
            }
        });
        ivStepFiveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStepFiveInfo();
            }
        });
    }

    /**
     * stepOne查看被点击
     */
    private void clickStepOneInfo() {
        // Read-only tinting works like a progress bar. Every step up to and including the opened
        // one shows its selected icon with white text, and later steps show the normal icon with
        // grey text; no fragment data is checked. Example: clickStepThreeInfo selects steps one to
        // three and leaves four and five normal.
        ivStepOneInfo.setImageResource(R.mipmap.el_toll_step_one_selected);
        tvStepOneInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepTwoInfo.setImageResource(R.mipmap.el_toll_step_other_normal);
        tvStepTwoInfo.setTextColor(Color.parseColor("#626A82"));
        ivStepThreeInfo.setImageResource(R.mipmap.el_toll_step_other_normal);
        tvStepThreeInfo.setTextColor(Color.parseColor("#626A82"));
        ivStepFourInfo.setImageResource(R.mipmap.el_toll_step_other_normal);
        tvStepFourInfo.setTextColor(Color.parseColor("#626A82"));
        ivStepFiveInfo.setImageResource(R.mipmap.el_toll_step_five_normal);
        tvStepFiveInfo.setTextColor(Color.parseColor("#626A82"));

        layoutStepOne.setVisibility(View.VISIBLE);
        layoutStepTwo.setVisibility(View.GONE);
        layoutStepThree.setVisibility(View.GONE);
        layoutStepFour.setVisibility(View.GONE);
        layoutStepFive.setVisibility(View.GONE);
        if (baseInfoFragment != null) {
            baseInfoFragment.moveTop();
        }
    }

    /**
     * stepTwo查看被点击
     */
    private void clickStepTwoInfo() {
        ivStepOneInfo.setImageResource(R.mipmap.el_toll_step_one_selected);
        tvStepOneInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepTwoInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepTwoInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepThreeInfo.setImageResource(R.mipmap.el_toll_step_other_normal);
        tvStepThreeInfo.setTextColor(Color.parseColor("#626A82"));
        ivStepFourInfo.setImageResource(R.mipmap.el_toll_step_other_normal);
        tvStepFourInfo.setTextColor(Color.parseColor("#626A82"));
        ivStepFiveInfo.setImageResource(R.mipmap.el_toll_step_five_normal);
        tvStepFiveInfo.setTextColor(Color.parseColor("#626A82"));

        layoutStepOne.setVisibility(View.GONE);
        layoutStepTwo.setVisibility(View.VISIBLE);
        layoutStepThree.setVisibility(View.GONE);
        layoutStepFour.setVisibility(View.GONE);
        layoutStepFive.setVisibility(View.GONE);
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.moveTop();
        }
    }

    /**
     * stepThree查看被点击
     */
    private void clickStepThreeInfo() {
        ivStepOneInfo.setImageResource(R.mipmap.el_toll_step_one_selected);
        tvStepOneInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepTwoInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepTwoInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepThreeInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepThreeInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepFourInfo.setImageResource(R.mipmap.el_toll_step_other_normal);
        tvStepFourInfo.setTextColor(Color.parseColor("#626A82"));
        ivStepFiveInfo.setImageResource(R.mipmap.el_toll_step_five_normal);
        tvStepFiveInfo.setTextColor(Color.parseColor("#626A82"));

        layoutStepOne.setVisibility(View.GONE);
        layoutStepTwo.setVisibility(View.GONE);
        layoutStepThree.setVisibility(View.VISIBLE);
        layoutStepFour.setVisibility(View.GONE);
        layoutStepFive.setVisibility(View.GONE);
        if (workInspectionFragment != null) {
            workInspectionFragment.moveTop();
        }
    }

    /**
     * stepFour查看被点击
     */
    private void clickStepFourInfo() {
        ivStepOneInfo.setImageResource(R.mipmap.el_toll_step_one_selected);
        tvStepOneInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepTwoInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepTwoInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepThreeInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepThreeInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepFourInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepFourInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepFiveInfo.setImageResource(R.mipmap.el_toll_step_five_normal);
        tvStepFiveInfo.setTextColor(Color.parseColor("#626A82"));

        layoutStepOne.setVisibility(View.GONE);
        layoutStepTwo.setVisibility(View.GONE);
        layoutStepThree.setVisibility(View.GONE);
        layoutStepFour.setVisibility(View.VISIBLE);
        layoutStepFive.setVisibility(View.GONE);
        if (shiftInspectionFragment != null) {
            shiftInspectionFragment.moveTop();
        }
    }

    /**
     * stepFive查看被点击
     */
    private void clickStepFiveInfo() {
        ivStepOneInfo.setImageResource(R.mipmap.el_toll_step_one_selected);
        tvStepOneInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepTwoInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepTwoInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepThreeInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepThreeInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepFourInfo.setImageResource(R.mipmap.el_toll_step_other_selected);
        tvStepFourInfo.setTextColor(Color.parseColor("#ffffff"));
        ivStepFiveInfo.setImageResource(R.mipmap.el_toll_step_five_selected);
        tvStepFiveInfo.setTextColor(Color.parseColor("#ffffff"));

        layoutStepOne.setVisibility(View.GONE);
        layoutStepTwo.setVisibility(View.GONE);
        layoutStepThree.setVisibility(View.GONE);
        layoutStepFour.setVisibility(View.GONE);
        layoutStepFive.setVisibility(View.VISIBLE);
        if (offDutyInspectionFragment != null) {
            offDutyInspectionFragment.moveTop();
        }
    }

    /**
     * 弹窗，接班处理
     */
    private void initShiftHandover() {
        // The dialog is reused while the field holds it. The submit listener dismisses it and sets
        // the field to null, so the next call builds a fresh dialog with fresh listeners.
        if (dialog == null) {
            dialog = new TollStationShiftHandoverDialog(TollStationDutyLogEditActivity.this, R.style.BottomSheetDialog, TollStationDutyLogEditActivity.this);
            dialog.setOnSubmitClickListener(new TollStationShiftHandoverDialog.SubmitClickListener() {
                @Override
                public void onClick(TollStationDutyLogData tempData) {
                    // The dialog's wasteId is adopted only when this activity has none yet, so an
                    // id passed in the intent is kept.
                    if (wasteId == null || wasteId.isEmpty()) {
                        wasteId = tempData.getWasteId();
                        logModel.setWasteId(wasteId);
                    }
                    logModel.setTakeover(tempData.getTakeover());
                    logModel.setTakeoverFileId(tempData.getTakeoverFileId());
                    logModel.setTakeoverFileList(tempData.getTakeoverFileList());
                    logModel.setTakeoverFileNum(tempData.getTakeoverFileNum());
                    logModel.setTakeoverRemark(tempData.getTakeoverRemark());
                    // The detachment arrives as a string and is parsed to an int. Null or empty
                    // gives 0, and a non-numeric string makes parseInt throw NumberFormatException
                    // inside the listener.
                    if (tempData.getHandoverDetachment() != null && !tempData.getHandoverDetachment().isEmpty()) {
                        logModel.setReceiveDetachment(Integer.parseInt(tempData.getHandoverDetachment()));
                    } else {
                        logModel.setReceiveDetachment(0);
                    }
                    // Prefixing "" stores the text "null" when the dialog has no detachment name.
                    logModel.setReceiveDetachmentName("" + tempData.getHandoverDetachmentName());
                    if (workInspectionFragment != null) {
                        workInspectionFragment.setTakeOverInfo();
                    }
                    if (baseInfoFragment != null) {
                        baseInfoFragment.setJbzd();
                    }
                    // The dialog's data is merged into logModel and the work inspection and base
                    // info fragments are updated before the page moves to step two.
                    clickStepTwo();
                    dialog.dismiss();
                    dialog = null;
                }
            });
            // Swiping the dialog away calls onBackPressed, which in add or edit mode opens the
            // save-or-discard dialog instead of closing the page.
            dialog.setOnSwipeTouchListener(new TollStationShiftHandoverDialog.OnDialogSwipeTouchListener() {
                @Override
                public void onDialogDismissed() {
                    onBackPressed();
                }
            });
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Touches outside the dialog do not close it, so it ends only through submit, swipe,
            // or a path the dialog class handles itself.
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    /**
     * 接班处理成功（无接班人）
     *
     * @param tempData
     */
    public void shiftHandoverNormal(TollStationDutyLogData tempData) {
        // Only the receive detachment id and name are set, both taken from the last-handover
        // fields. Null or empty gives id 0, and a missing name becomes the text "null". wasteId,
        // finishedReceive and the file lists stay untouched.
        if (tempData.getLastHandoverDetachment() != null && !tempData.getLastHandoverDetachment().isEmpty()) {
            logModel.setReceiveDetachment(Integer.parseInt(tempData.getLastHandoverDetachment()));
        } else {
            logModel.setReceiveDetachment(0);
        }
        logModel.setReceiveDetachmentName("" + tempData.getLastHandoverDetachmentName());
        if (baseInfoFragment != null) {
            baseInfoFragment.setJbzd();
        }
    }

    /**
     * 交接班处理结果
     *
     * @param tempData
     */
    public void shiftHandoverResult(TollStationDutyLogData tempData) {
        // Same rule as the dialog submit: the result's wasteId is used only when this activity has
        // none yet.
        if (wasteId == null || wasteId.isEmpty()) {
            wasteId = tempData.getWasteId();
            logModel.setWasteId(wasteId);
        }
        // finishedReceive drives hasFinishedReceive, so this assignment is what unlocks steps
        // three to five in edit mode.
        logModel.setFinishedReceive(tempData.getFinishedReceive());

        logModel.setLastHandoverDetachment(tempData.getLastHandoverDetachment());
        logModel.setLastHandoverDetachmentName(tempData.getLastHandoverDetachmentName());
        logModel.setLastTakeover(tempData.getLastTakeover());
        logModel.setLastTakeoverFileNum(tempData.getLastTakeoverFileNum());
        logModel.setLastTakeoverFileId(tempData.getLastTakeoverFileId());
        // Each file list setter is wrapped so that any exception falls back to an empty list,
        // keeping the local save loops below from iterating a list that failed to load.
        try {
            logModel.setLastTakeoverFileList(tempData.getLastTakeoverFileList());
        } catch (Exception e) {
            logModel.setLastTakeoverFileList(new ArrayList<>());
        }
        logModel.setLastTakeoverRemark(tempData.getLastTakeoverRemark());

        logModel.setTakeover(tempData.getTakeover());
        logModel.setTakeoverFileId(tempData.getTakeoverFileId());
        try {
            logModel.setTakeoverFileList(tempData.getTakeoverFileList());
        } catch (Exception e) {
            logModel.setTakeoverFileList(new ArrayList<>());
        }
        logModel.setTakeoverFileNum(tempData.getTakeoverFileNum());
        logModel.setTakeoverRemark(tempData.getTakeoverRemark());

        // Here the receive detachment comes from the last-handover fields, and the login
        // detachment comes from the takeover fields. shiftHandoverHasReceiver takes the receive
        // detachment from the takeover fields instead.
        if (tempData.getLastHandoverDetachment() != null && !tempData.getLastHandoverDetachment().isEmpty()) {
            logModel.setReceiveDetachment(Integer.parseInt(tempData.getLastHandoverDetachment()));
        } else {
            logModel.setReceiveDetachment(0);
        }
        logModel.setReceiveDetachmentName(tempData.getLastHandoverDetachmentName());

        logModel.setLoginDetachment(tempData.getTakeoverDetachment());
        logModel.setLoginDetachmentName(tempData.getTakeoverDetachmentName());

        // Refreshes the fragments that show the merged values: base info reloads its detachment
        // fields, and the handover fragment updates its states.
        if (baseInfoFragment != null) {
            baseInfoFragment.setJbzd();
            baseInfoFragment.updateSbzdz();
        }
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.updateStates();
        }

        //本地
        String pageFrom = getIntent().getStringExtra(PAGE_FROM);
        // For a local draft, the handover result is written to the database at once instead of
        // waiting for saveData. The row is matched by wasteId together with the logged-in user's
        // number.
        if (pageFrom != null && !pageFrom.isEmpty()) {
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            TollStationDutyLogDataDao dao = daoSession.getTollStationDutyLogDataDao();
            Long Id = -1L;
            List<TollStationDutyLogData> list = null;
            // Query errors are swallowed; list then stays null, and the code below falls through
            // to inserting a new row.
            try {
                list = dao.queryBuilder()
                        .where(TollStationDutyLogDataDao.Properties.WasteId.eq(logModel.getWasteId()))
                        .where(TollStationDutyLogDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(TollStationDutyLogEditActivity.this))).list();
            } catch (Exception e) {
            }

            // The first matching row wins when several share wasteId and reportId. Its id is
            // copied into logModel so that update targets that row.
            if (list != null && list.size() != 0) {
                Id = list.get(0).getId();
                logModel.setId(Id);
                dao.update(logModel);
            } else {
                // A new row snapshots the current fileIdList as its original list.
                // processImageByWasteIdAndId(3) and giveUpUpdate later send this snapshot back to
                // the server.
                logModel.setOriginalFileIdList(logModel.getFileIdList());
                Id = dao.insert(logModel);
            }

            FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
            List<FileItemData> tempLastTakeoverFileList = logModel.getLastTakeoverFileList();
            // Only the last-handover and takeover file groups are written here. Each row points at
            // the log row id, and insertOrReplaceInTx writes each group in one transaction.
            for (FileItemData data : tempLastTakeoverFileList) {
                data.setDutyLogId(Id);
            }
            fileItemDataDao.insertOrReplaceInTx(tempLastTakeoverFileList);

            List<FileItemData> tempTakeoverFileList = logModel.getTakeoverFileList();
            for (FileItemData data : tempTakeoverFileList) {
                data.setDutyLogId(Id);
            }
            fileItemDataDao.insertOrReplaceInTx(tempTakeoverFileList);
        }
    }

    /**
     * 接班处理成功（有接班人）
     *
     * @param tempData
     */
    public void shiftHandoverHasReceiver(TollStationDutyLogData tempData) {
        // wasteId is cleared on both logModel and this activity. The next image upload then
        // creates a new id through getWasteId, and later handover callbacks may adopt an id again.
        logModel.setWasteId("");
        wasteId = "";
        logModel.setFinishedReceive(tempData.getFinishedReceive());

        logModel.setLastHandoverDetachment(tempData.getLastHandoverDetachment());
        logModel.setLastHandoverDetachmentName(tempData.getLastHandoverDetachmentName());
        logModel.setLastTakeover(tempData.getLastTakeover());
        logModel.setLastTakeoverFileNum(tempData.getLastTakeoverFileNum());
        logModel.setLastTakeoverFileId(tempData.getLastTakeoverFileId());
        try {
            logModel.setLastTakeoverFileList(tempData.getLastTakeoverFileList());
        } catch (Exception e) {
            logModel.setLastTakeoverFileList(new ArrayList<>());
        }
        logModel.setLastTakeoverRemark(tempData.getLastTakeoverRemark());

        logModel.setTakeover(tempData.getTakeover());
        logModel.setTakeoverFileId(tempData.getTakeoverFileId());
        try {
            logModel.setTakeoverFileList(tempData.getTakeoverFileList());
        } catch (Exception e) {
            logModel.setTakeoverFileList(new ArrayList<>());
        }
        logModel.setTakeoverFileNum(tempData.getTakeoverFileNum());
        logModel.setTakeoverRemark(tempData.getTakeoverRemark());

        // In this path the receive detachment is taken from the takeover fields. Null or empty
        // gives 0, and a non-numeric value makes parseInt throw.
        if (tempData.getTakeoverDetachment() != null && !tempData.getTakeoverDetachment().isEmpty()) {
            logModel.setReceiveDetachment(Integer.parseInt(tempData.getTakeoverDetachment()));
        } else {
            logModel.setReceiveDetachment(0);
        }
        logModel.setReceiveDetachmentName("" + tempData.getTakeoverDetachmentName());

        // takeoverWasteId is only replaced by a non-empty value; an empty or null result keeps
        // whatever logModel already held.
        if (tempData.getTakeoverWasteId() != null && !tempData.getTakeoverWasteId().isEmpty()) {
            logModel.setTakeoverWasteId(tempData.getTakeoverWasteId());
        }
        if (baseInfoFragment != null) {
            baseInfoFragment.setJbzd();
            baseInfoFragment.updateSbzdz();
        }
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.updateStates();
        }
    }

    /**
     * 交接班页返回
     */
    public void shiftHandoverBack() {
        // Each navigation callback opens the edit-mode step in add and edit modes and the
        // read-only step otherwise. The fragments call these methods without knowing which
        // indicator set is in use.
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepOne();
        } else {
            clickStepOneInfo();
        }
    }

    /**
     * 交接班页下一步
     */
    public void shiftHandoverNext() {
        // In add and edit modes this forward move is dropped silently until hasFinishedReceive is
        // true, because clickStepThree checks it.
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepThree();
        } else {
            clickStepThreeInfo();
        }
    }

    /**
     * 基本信息页下一步
     */
    public void baseInfoNext() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepTwo();
        } else {
            clickStepTwoInfo();
        }
    }

    /**
     * 表三返回
     */
    public void fragmentThreeBack() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepTwo();
        } else {
            clickStepTwoInfo();
        }
    }

    /**
     * 表三下一步
     */
    public void fragmentThreeNext() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepFour();
        } else {
            clickStepFourInfo();
        }
    }

    /**
     * 表四返回
     */
    public void fragmentFourBack() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepThree();
        } else {
            clickStepThreeInfo();
        }
    }

    /**
     * 表四下一步
     */
    public void fragmentFourNext() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepFive();
        } else {
            clickStepFiveInfo();
        }
    }

    /**
     * 表五返回
     */
    public void fragmentFiveBack() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            clickStepFour();
        } else {
            clickStepFourInfo();
        }
    }

    /**
     * 表五确认提交
     */
    public void fragmentFiveSubmit() {
        // The && chain runs checkData(true) on base info, then work, shift and off-duty
        // inspection, and stops at the first failure. The handover fragment is not validated
        // before submit.
        if (baseInfoFragment.checkData(true) && workInspectionFragment.checkData(true) && shiftInspectionFragment.checkData(true) && offDutyInspectionFragment.checkData(true)) {
            // All five fragments, including the handover one, write their input back into logModel
            // before it is stamped and sent.
            baseInfoFragment.getData();
            shiftHandoverFragment.getData();
            workInspectionFragment.getData();
            shiftInspectionFragment.getData();
            offDutyInspectionFragment.getData();
            //判断是否为新增或者编辑
            if (currentPageType.equals(PAGE_ADD)) {
                // Add mode stamps operType "0" and report status "1", and fills station and
                // reporter from SPUtils. Edit sets "1" only for server-loaded logs, so a local
                // draft keeps the operType it was saved with; process sets "2".
                logModel.setOperType("0");
                logModel.setReportStatus("1");
                logModel.setStationId(SPUtils.getOrgId(this));
                logModel.setStationName(SPUtils.getOrgName(this));
                logModel.setReportId(SPUtils.getLoginNum(this));
            } else if (currentPageType.equals(PAGE_EDIT)) {
                String pageFrom = getIntent().getStringExtra(PAGE_FROM);
                if (pageFrom == null || pageFrom.isEmpty()) {
                    logModel.setOperType("1");
                }
            } else if (currentPageType.equals(PAGE_PROCESS)) {
                logModel.setOperType("2");
            }
            saveDutyLog();
        }
    }

    /**
     * 表五确认提交实现
     */
    private void saveDutyLog() {
        //先上传到服务器，然后删除本地数据
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(TollStationDutyLogEditActivity.this);
        Gson gson = new Gson();
        // The whole logModel is sent as a Gson JSON body, so every field filled by loading, the
        // handover callbacks and getData reaches the server in one request.
        instance.requestWithJsonEvaluation(TollStationDutyLogEditActivity.this, "evaluation_service/dutyLog/operateDutyLog", gson.toJson(logModel), new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<EditResultModel>() {
                            }.getType();
                            EditResultModel resultModel = gson.fromJson(result.getString("data"), type);
                            // Only checkStatus "1" gives a toast. Any other status with code 200
                            // shows the description in a dialog whose button also calls delData.
                            // Either way the local draft, if any, is deleted and the page finishes
                            // with RESULT_OK.
                            if (resultModel.getCheckStatus().equals("1")) {
                                showToast(resultModel.getDesc());
                                //新增或者编辑成功，删除本地数据
                                delData();
                            } else {
                                //弹窗，点击关闭该界面
                                new AlertDialog.Builder(TollStationDutyLogEditActivity.this)
                                        .setTitle("提示").setMessage(resultModel.getDesc() + "，点击“确定”按钮完成本次操作。")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                delData();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            // A non-200 code keeps the page open and the local draft intact, so
                            // the user can submit again; the toast text depends on the mode.
                            if (currentPageType.equals(PAGE_ADD)) {
                                showToast("新增失败");
                            } else if (currentPageType.equals(PAGE_EDIT)) {
                                showToast("编辑失败");
                            } else {
                                showToast("操作失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure only logs and hides the loader. logModel is unchanged, so a
            // second submit sends the same JSON again.
            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to the dialog and to all five fragments without filtering by
        // requestCode. Each receiver has to ignore codes it did not start, and request codes must
        // not clash across them.
        super.onActivityResult(requestCode, resultCode, data);
        if (dialog != null) {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (baseInfoFragment != null) {
            baseInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (workInspectionFragment != null) {
            workInspectionFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (shiftInspectionFragment != null) {
            shiftInspectionFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (offDutyInspectionFragment != null) {
            offDutyInspectionFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 计算方法：机构（服务依托）ID+年月日时分秒+3位随机数
     *
     * @return
     */
    public String getWasteId() {
        // The id joins the org id, a 14-digit yyyyMMddHHmmss timestamp and a three-digit random
        // number with underscores, in the form orgId_yyyyMMddHHmmss_NNN. uploadImageFormat is
        // declared further down, but as an instance field it is set up at construction, before any
        // call.
        return SPUtils.getOrgId(this) + "_" + uploadImageFormat.format(new Date()) + "_" + getRandomNum();
    }

    /**
     * 生成随机数
     *
     * @return
     */
    public int getRandomNum() {
        SecureRandom random = new SecureRandom();
        // nextInt(900) returns 0 to 899, so adding 100 gives 100 to 999, always three digits.
        // Example: 0 gives 100 and 899 gives 999.
        int randomNumber = random.nextInt(900) + 100;
        return randomNumber;
    }

    /**
     * 生成wasteId用的时间格式
     */
    private SimpleDateFormat uploadImageFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * 上传图片
     *
     * @param step      表格里第几步
     * @param requestCode 第几个图片
     * @param imagePath 图片地址
     * @param fileId    图片组标识
     * @param oldWasteId 老的wasteId
     */
    public void uploadImage(int step, int requestCode, String imagePath, String fileId,String oldWasteId) {
        // This overload sends the extra oldWasteId part and follows the same upload flow as the
        // four-argument overload. When the code is not 200, it only hides the loader and shows no
        // toast.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        HashMap<String, Object> map = new HashMap<>();
        // The wasteId is created on the first upload when the log has none, and stored on
        // logModel. Later uploads, saves, submits and discards all reuse this same id.
        if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
            logModel.setWasteId(getWasteId());
        }
        map.put("wasteId", logModel.getWasteId());
        map.put("oldWasteId", oldWasteId);
        map.put("file", new File(imagePath));
        map.put("fileId", fileId);
        map.put("modelInfo", UniqueUtil.getPhoneInfo(this));
        // The request carries the file together with wasteId, fileId, the device info from
        // UniqueUtil and, in this overload, oldWasteId.
        instance.upLoadFileEvaluation(this, "evaluation_service/uploadImage/uploadImage", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<UploadImageResult>() {
                            }.getType();
                            UploadImageResult resultModel = gson.fromJson(result.getString("data"), type);
                            // checkStatus "1" passes the server's FileItemData on to the step's
                            // receiver. "2" goes through showAuditedDialog into the discard path.
                            // Any other value toasts the server description.
                            if (resultModel.getCheckStatus().equals("1")) {
                                //显示图片
                                uploadImageSuccess(step, requestCode, imagePath, resultModel.getData());
                            } else if (resultModel.getCheckStatus().equals("2")) {
                                //弹窗，该数据已被审核，点击关闭该界面
                                showAuditedDialog(resultModel.getDesc());
                            } else {
                                //上传失败
                                showToast("" + resultModel.getDesc());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                showToast("图片上传失败");
            }
        });
    }

    /**
     * 上传图片
     *
     * @param step        表格里第几步
     * @param requestCode 第几个图片
     * @param imagePath   图片地址
     * @param fileId      图片组标识
     */
    public void uploadImage(int step, int requestCode, String imagePath, String fileId) {
        // This is the overload used after compression. Its flow: show the loader, make sure a
        // wasteId exists, upload, then send the server's result to the receiver for this step.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        HashMap<String, Object> map = new HashMap<>();
        if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
            logModel.setWasteId(getWasteId());
        }
        map.put("wasteId", logModel.getWasteId());
        map.put("file", new File(imagePath));
        map.put("fileId", fileId);
        map.put("modelInfo", UniqueUtil.getPhoneInfo(this));
        instance.upLoadFileEvaluation(this, "evaluation_service/uploadImage/uploadImage", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<UploadImageResult>() {
                            }.getType();
                            UploadImageResult resultModel = gson.fromJson(result.getString("data"), type);
                            if (resultModel.getCheckStatus().equals("1")) {
                                //显示图片
                                uploadImageSuccess(step, requestCode, imagePath, resultModel.getData());
                            } else if (resultModel.getCheckStatus().equals("2")) {
                                //弹窗，该数据已被审核，点击关闭该界面
                                showAuditedDialog(resultModel.getDesc());
                            } else {
                                //上传失败
                                showToast("" + resultModel.getDesc());
                            }
                        } else {
                            // getString throws JSONException when msg is missing; the catch below
                            // only prints it, so no toast appears. An empty msg falls back to the
                            // generic upload failure text.
                            showToast((result.getString("msg") == null || result.getString("msg").isEmpty()) ? "图片上传失败" : result.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                showToast("图片上传失败");
            }
        });
    }

    /**
     * 上传成功后，为图片列表添加数据、为添加按钮更改坐标
     *
     * @param step      表格里第几步
     * @param requestCode
     * @param imagePath 图片地址
     * @param data      数据
     */
    private void uploadImageSuccess(int step, int requestCode, String imagePath, FileItemData data) {
        // The step number sets which object gets the image. 1 goes to both the handover dialog and
        // the handover fragment, 2 to base info, 3 to work inspection, 4 to shift inspection and 5
        // to off-duty. Any other value is dropped. These numbers follow fragment ownership, not
        // layout order: the handover page is layout two.
        switch (step) {
            case 1:
                //显示图片
                if (dialog != null) {
                    dialog.uploadSuccess(requestCode, imagePath, data);
                }
                if (shiftHandoverFragment != null) {
                    shiftHandoverFragment.uploadSuccess(requestCode, imagePath, data);
                }
                break;
            case 2:
                //显示图片
                if (baseInfoFragment != null) {
                    baseInfoFragment.uploadSuccess(requestCode, imagePath, data);
                }
                break;
            case 3:
                //显示图片
                if (workInspectionFragment != null) {
                    workInspectionFragment.uploadSuccess(requestCode, imagePath, data);
                }
                break;
            case 4:
                //显示图片
                if (shiftInspectionFragment != null) {
                    shiftInspectionFragment.uploadSuccess(requestCode, imagePath, data);
                }
                break;
            case 5:
                //显示图片
                if (offDutyInspectionFragment != null) {
                    offDutyInspectionFragment.uploadSuccess(requestCode, imagePath, data);
                }
                break;
        }
    }

    /**
     * 删除图片
     *
     * @param step        表格里第几步
     * @param requestCode
     * @param position    位置
     * @param data        数据
     */
    public void delImage(int step, int requestCode, int position, FileItemData data) {
        // The server call uses the image's own wasteId and id, not logModel's. The receiver's list
        // changes only after checkStatus "1", through delSuccess, using the same step routing as
        // uploads.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("wasteId", data.getWasteId());
        map.put("id", data.getId());
        instance.getStringEvaluation(this, "evaluation_service/uploadImage/delImageLogic", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<DelImageResult>() {
                            }.getType();
                            DelImageResult resultModel = gson.fromJson(result.getString("data"), type);
                            // Success shows the server description as a toast before delSuccess
                            // runs. Status "2" goes into the same dialog as a refused upload, and
                            // any other status only toasts.
                            if (resultModel.getCheckStatus().equals("1")) {
                                //Toast提示
                                showToast("" + resultModel.getDesc());
                                //删除图片成功
                                switch (step) {
                                    case 1:
                                        if (dialog != null) {
                                            dialog.delSuccess(requestCode, position);
                                        }
                                        if (shiftHandoverFragment != null) {
                                            shiftHandoverFragment.delSuccess(requestCode, position);
                                        }
                                        break;
                                    case 2:
                                        if (baseInfoFragment != null) {
                                            baseInfoFragment.delSuccess(requestCode, position);
                                        }
                                        break;
                                    case 3:
                                        if (workInspectionFragment != null) {
                                            workInspectionFragment.delSuccess(requestCode, position);
                                        }
                                        break;
                                    case 4:
                                        if (shiftInspectionFragment != null) {
                                            shiftInspectionFragment.delSuccess(requestCode, position);
                                        }
                                        break;
                                    case 5:
                                        if (offDutyInspectionFragment != null) {
                                            offDutyInspectionFragment.delSuccess(requestCode, position);
                                        }
                                        break;
                                }
                            } else if (resultModel.getCheckStatus().equals("2")) {
                                showAuditedDialog("" + resultModel.getDesc());
                            } else {
                                showToast(resultModel.getDesc());
                            }
                        } else {
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A transport failure only logs, so the image stays in the receiver's list and the
            // user can try again.
            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();
            }
        });

    }

    /**
     * 表示该任务已被处理，点击关闭界面
     */
    private void showAuditedDialog(String desc) {
        // The dialog cannot be cancelled, so the button is the only way out. It runs giveUpData,
        // which finishes at once when there is no wasteId and otherwise only after its server call
        // returns code 200.
        new AlertDialog.Builder(TollStationDutyLogEditActivity.this)
                .setCancelable(false).setTitle("提示").setMessage(desc + "，点击确定关闭界面")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        giveUpData();
                    }
                })
                .show();
    }

    /**
     * 压缩上传图片
     *
     * @param step        表格里第几步
     * @param path        图片地址
     * @param requestCode
     * @param imageName   标识
     */
    public void compressAndUploadImg(int step, String path, int requestCode, String imageName) {
        // Luban leaves files below the ignoreBy(1024) threshold uncompressed. The compressed or
        // passed-through file then goes through the four-argument uploadImage, so no oldWasteId is
        // sent from here.
        Luban.with(this).load(new File(path)).ignoreBy(1024).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadImage(step, requestCode, file.getPath(), imageName);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("flag", "图片压缩失败，将进行原图上传");
                // A compression error is not shown to the user; the original file at path is
                // uploaded instead, with the same step, request code and fileId.
                uploadImage(step, requestCode, path, imageName);
            }
        }).launch();
    }

    @Override
    public void onBackPressed() {
        // Add and edit modes never close straight from back. They show the choice dialog, whose
        // options call saveData, giveUpData or giveUpCompletely, while onGoOn leaves the page
        // open.
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            showSaveDutyLogDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 弹窗选择
     */
    private StationDutyLogCancleDialog cancleDialog;

    private void showSaveDutyLogDialog() {
        if (cancleDialog == null) {
            // The source tag is worked out once, when the dialog is first built: data_local for a
            // draft opened with PAGE_FROM, data_network otherwise. The dialog is then kept and
            // only re-shown.
            String dataSource = "data_network";
            String pageFrom = getIntent().getStringExtra(PAGE_FROM);
            if (pageFrom != null && !pageFrom.isEmpty()) {
                dataSource = "data_local";
            }
            cancleDialog = new StationDutyLogCancleDialog(TollStationDutyLogEditActivity.this, R.style.BottomSheetDialog, TollStationDutyLogEditActivity.this, "station", dataSource);
            cancleDialog.setOnSubmitClickListener(new StationDutyLogCancleDialog.OnDialogClickListener() {
                @Override
                public void onContinue() {
                    saveData();
                }

                @Override
                public void onGiveUp() {
                    giveUpData();
                }

                @Override
                public void onGoOn() {
                }

                @Override
                public void onGiveUpCompletely() {
                    giveUpCompletely();
                }
            });
        }
        // The isShowing check stops repeated back presses from stacking show calls on the same
        // dialog.
        if (!cancleDialog.isShowing()) {
            cancleDialog.show();
        }
    }

    /**
     * 保存到本地
     */
    private void saveData() {
        // Every fragment writes its input into logModel first. The log row is then upserted, its
        // user and file rows are rewritten, and the page finishes without setting a result.
        if (baseInfoFragment != null) {
            baseInfoFragment.getData();
        }
        if (workInspectionFragment != null) {
            workInspectionFragment.getData();
        }
        if (shiftInspectionFragment != null) {
            shiftInspectionFragment.getData();
        }
        if (offDutyInspectionFragment != null) {
            offDutyInspectionFragment.getData();
        }
        if (shiftHandoverFragment != null) {
            shiftHandoverFragment.getData();
        }
        //本地
        if (logModel.getOperType() == null || logModel.getOperType().isEmpty()) {
            // A record whose operType is null or empty counts as a new draft. It is stamped like
            // add mode, flagged as not uploaded, and gets a wasteId when it has none. Records from
            // the server already carry "1" or "2" and skip this block.
            logModel.setOperType("0");
            logModel.setReportStatus("1");
            logModel.setStationId(SPUtils.getOrgId(this));
            logModel.setStationName(SPUtils.getOrgName(this));
            logModel.setReportId(SPUtils.getLoginNum(this));
            logModel.setUpload(false);
            if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
                logModel.setWasteId(getWasteId());
            }
        }
        // The save time is refreshed on every local save, whether the row is inserted or updated.
        logModel.setLocalSaveTime(dateFormatUpload.format(new Date()));

        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        TollStationDutyLogDataDao dao = daoSession.getTollStationDutyLogDataDao();
        Long Id = -1L;
        List<TollStationDutyLogData> list = null;
        // The existing row is found by wasteId together with the logged-in user's number. Query
        // errors are swallowed, which leads to the insert branch.
        try {
            list = dao.queryBuilder()
                    .where(TollStationDutyLogDataDao.Properties.WasteId.eq(logModel.getWasteId()))
                    .where(TollStationDutyLogDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(TollStationDutyLogEditActivity.this))).list();
        } catch (Exception e) {
        }

        if (list != null && list.size() != 0) {
            Id = list.get(0).getId();
            logModel.setId(Id);
            dao.update(logModel);
            // This deletes the user rows of this log and its file rows whose business type is
            // BUSINESS_TYPE. The loops that follow then reinsert the current lists with the same
            // Id.
            delImgData(daoSession, list.get(0));
        } else {
            // insertOrReplace returns the row id, and every child row written below points at that
            // id.
            logModel.setOriginalFileIdList(logModel.getFileIdList());
            Id = dao.insertOrReplace(logModel);
        }

        //职工信息
        UserItemDataDao userItemDataDao = daoSession.getUserItemDataDao();
        // userInfo and every file list must be non-null at this point, since each one is iterated
        // directly. An empty list simply writes nothing.
        List<UserItemData> userItemList = logModel.getUserInfo();
        for (UserItemData data : userItemList) {
            data.setDutyLogId(Id);
        }
        userItemDataDao.insertOrReplaceInTx(userItemList);

        //服务依托_职工信息
        FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
        List<FileItemData> tempPersonnelFileList = logModel.getPersonnelFileList();
        for (FileItemData data : tempPersonnelFileList) {
            data.setDutyLogId(Id);
            // Setting BUSINESS_TYPE on each row lets the filtered queries in getLocalData and
            // delImgData find it again on the next load or save.
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempPersonnelFileList);

        //员工卡管理
        List<FileItemData> tempCardFileList = logModel.getCardFileList();
        for (FileItemData data : tempCardFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempCardFileList);
        //收费参数管理
        List<FileItemData> tempFeeParaFileList = logModel.getFeeParaFileList();
        for (FileItemData data : tempFeeParaFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempFeeParaFileList);
        //货运“四三”车辆管理
        List<FileItemData> tempFourThreeFileList = logModel.getFourThreeFileList();
        for (FileItemData data : tempFourThreeFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempFourThreeFileList);
        //车道设备操作和故障管理
        List<FileItemData> tempLaneDeviceFileList = logModel.getLaneDeviceFileList();
        for (FileItemData data : tempLaneDeviceFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempLaneDeviceFileList);
        //对讲机服务
        List<FileItemData> tempConServiceFileList = logModel.getConServiceFileList();
        for (FileItemData data : tempConServiceFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempConServiceFileList);
        //监控大屏
        List<FileItemData> tempMonitorBoardFileList = logModel.getMonitorBoardFileList();
        for (FileItemData data : tempMonitorBoardFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempMonitorBoardFileList);
        //接班情况
        List<FileItemData> tempTakeoverFileList = logModel.getTakeoverFileList();
        for (FileItemData data : tempTakeoverFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempTakeoverFileList);
        //其他事项
        List<FileItemData> tempOtherMattersFileList = logModel.getOtherMattersFileList();
        for (FileItemData data : tempOtherMattersFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempOtherMattersFileList);
        //会议报告
        List<FileItemData> tempMeetingFileList = logModel.getMeetingFileList();
        for (FileItemData data : tempMeetingFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempMeetingFileList);
        //外勤事务
        List<FileItemData> tempOutfieldFileList = logModel.getOutfieldFileList();
        for (FileItemData data : tempOutfieldFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempOutfieldFileList);
        //交班情况
        List<FileItemData> tempHandoverFileList = logModel.getHandoverFileList();
        for (FileItemData data : tempHandoverFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempHandoverFileList);
        //桌面、联网设备管理
        List<FileItemData> tempDesktopFileList = logModel.getDesktopFileList();
        for (FileItemData data : tempDesktopFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempDesktopFileList);
        //上一班交班情况
        List<FileItemData> tempLastTakeoverFileList = logModel.getLastTakeoverFileList();
        for (FileItemData data : tempLastTakeoverFileList) {
            data.setDutyLogId(Id);
            data.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(tempLastTakeoverFileList);

        // The page closes right after the database writes; no result code is set, so the caller
        // receives the default cancelled result.
        finish();
    }

    /**
     * 放弃提交
     */
    private void giveUpData() {
        // With no wasteId nothing reached the server, so the page just closes. None of the discard
        // branches here delete local rows; each ends in finish after a successful server call.
        if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
            finish();
        } else {
            // For a new record (operType null, empty or "0"), a local draft uses type 1 and a
            // server-loaded one uses delByWasteId(false). An existing record uses type 3 for a
            // local draft and type 2 otherwise.
            if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
                String pageFrom = getIntent().getStringExtra(PAGE_FROM);
                if (pageFrom != null && !pageFrom.isEmpty()) {
                    //本地
                    processImageByWasteIdAndId(1);
                } else {
                    //服务器
                    delByWasteId(false);
                }
            } else {
                String pageFrom = getIntent().getStringExtra(PAGE_FROM);
                if (pageFrom != null && !pageFrom.isEmpty()) {
                    //本地
                    processImageByWasteIdAndId(3);
                } else {
                    //服务器
                    processImageByWasteIdAndId(2);
                }
            }
        }
    }

    /**
     * With isFileUpdate false, ignoreFileId keeps the duty_log_receive files and success just
     * finishes. With true, no ignoreFileId is sent, and success also removes the local draft
     * through delData, finishing with RESULT_OK.
     */
    private void delByWasteId(boolean isFileUpdate) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(TollStationDutyLogEditActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", logModel.getWasteId());
        if (!isFileUpdate) {
            params.put("ignoreFileId", "duty_log_receive");
        }
        params.put("modelInfo", Build.MODEL + "," + Build.BRAND);
        instance.getStringEvaluation(TollStationDutyLogEditActivity.this, "evaluation_service/dutyLog/giveUpDutyLog", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            if (isFileUpdate) {
                                delData();
                            } else {
                                finish();
                            }
                        } else {
                            // A non-200 code keeps the page open and appends the server's msg to
                            // the failure toast; a missing msg makes get throw, which is handled
                            // by the catch.
                            showToast("删除数据失败" + result.get("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("删除数据失败" + e.getMessage());
                    }
                }
            }

            // A transport failure only logs and hides the loader. The page stays open, so the user
            // can press back again and choose once more.
            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();
            }
        });
    }

    /**
     * updateType sets which id lists go with operType and wasteId. 1 sends the current ids as
     * newFileIdList plus ignoreFileId, 2 sends them as fileIdList, and 3 sends them as
     * newFileIdList with the original snapshot as fileIdList. Any other value sends neither list,
     * and success only finishes.
     */
    private void processImageByWasteIdAndId(int updateType) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(TollStationDutyLogEditActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("operType", logModel.getOperType());
        params.put("wasteId", logModel.getWasteId());
        if (updateType == 1) {
            params.put("newFileIdList", logModel.getFileIdList());
            params.put("ignoreFileId", "duty_log_receive");
        } else if (updateType == 2) {
            params.put("fileIdList", logModel.getFileIdList());
        } else if (updateType == 3) {
            params.put("newFileIdList", logModel.getFileIdList());
            params.put("fileIdList", logModel.getOriginalFileIdList());
        }
        instance.requestWithJsonEvaluation(TollStationDutyLogEditActivity.this, "evaluation_service/uploadImage/processImageByWasteIdAndId", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            finish();
                        } else {
                            showToast("删除数据失败" + result.get("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("删除数据失败" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();
            }
        });
    }

    /**
     * 恢复到原来的
     */
    private void giveUpUpdate() {
        // Sends wasteId with the originalFileIdList snapshot. On code 200, delData removes any
        // local draft and the page finishes with RESULT_OK; any other outcome leaves the page
        // open.
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(TollStationDutyLogEditActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", logModel.getWasteId());
        params.put("fileIdList", logModel.getOriginalFileIdList());
        instance.requestWithJsonEvaluation(TollStationDutyLogEditActivity.this, "evaluation_service/uploadImage/giveUpUpdate", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            delData();
                        } else {
                            showToast("删除数据失败" + result.get("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("删除数据失败" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();
            }
        });
    }

    /**
     * 删除服务器上的数据
     */
    private void giveUpCompletely() {
        // A new record (operType null, empty or "0") is deleted on the server through
        // delByWasteId(true); a record that already existed goes through giveUpUpdate. Both paths
        // end in delData only after the server returns code 200.
        if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
            delByWasteId(true);
        } else {
            giveUpUpdate();
        }
    }

    /**
     * 删除本地数据
     */
    private void delData() {
        // Only a local draft has a row to remove. A server-loaded log skips straight to RESULT_OK
        // and finish.
        String pageFrom = getIntent().getStringExtra(PAGE_FROM);
        if (pageFrom != null && !pageFrom.isEmpty()) {
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            TollStationDutyLogDataDao dao = daoSession.getTollStationDutyLogDataDao();
            // The row is looked up by logModel's id, which getLocalData got from load and which
            // saveData and shiftHandoverResult set. Child rows are removed before the log row.
            TollStationDutyLogData data = dao.load(logModel.getId());
            if (data != null) {
                delListData(daoSession, data);
                dao.delete(data);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Unlike delImgData, this removes every file row of the log whatever its business type, plus
     * its user rows. Rows are deleted one at a time, not in one transaction.
     */
    private void delListData(DaoSession daoSession, TollStationDutyLogData data) {
        UserItemDataDao userItemDataDao = daoSession.getUserItemDataDao();
        List<UserItemData> userItemList = userItemDataDao.queryBuilder().where(UserItemDataDao.Properties.DutyLogId.eq(data.getId())).list();
        for (UserItemData userItemData : userItemList) {
            userItemDataDao.delete(userItemData);
        }
        FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
        List<FileItemData> fileItemDataList = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(data.getId())).list();
        for (FileItemData fileItemData : fileItemDataList) {
            fileItemDataDao.delete(fileItemData);
        }
    }

    /**
     * 删除职工信息和图片数据
     * @param daoSession
     * @param data
     */
    private void delImgData(DaoSession daoSession, TollStationDutyLogData data) {
        UserItemDataDao userItemDataDao = daoSession.getUserItemDataDao();
        List<UserItemData> userItemList = userItemDataDao.queryBuilder().where(UserItemDataDao.Properties.DutyLogId.eq(data.getId())).list();
        for (UserItemData userItemData : userItemList) {
            userItemDataDao.delete(userItemData);
        }
        FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
        // Only file rows of this log with BUSINESS_TYPE are selected here.
        List<FileItemData> fileItemDataList = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(data.getId())).where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).list();
        for (FileItemData fileItemData : fileItemDataList) {
            fileItemDataDao.delete(fileItemData);
        }
    }

    /**
     * Only a denial for the photo permission request is reported. An empty grantResults array,
     * which Android delivers when a request is interrupted, also counts as denial, and a grant
     * opens nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //10200：拍照和存储权限请求码，0：已授权
        if (requestCode == PhotoUtils.MY_PERMISSIONS_REQUEST_CODE && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
        }
    }

}
