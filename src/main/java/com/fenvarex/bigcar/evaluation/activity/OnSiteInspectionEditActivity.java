/*
 * Runs a two-step on-site inspection form whose steps are two fragments found by tag. An intent
 * extra picks the mode: add, edit, view or review. A record is loaded from the server by id or,
 * when PAGE_FROM is non-empty, from a local database draft together with its image rows. Both
 * fragments fill from the shared logModel through setData and write back into it through getData.
 * Images are compressed, uploaded under logModel's wasteId and reported back to the fragment named
 * by type 1 or 2. Saving posts logModel as JSON, while backing out of add or edit offers to keep a
 * local draft or to discard, and the discard paths tell the server how to treat the uploaded
 * images before closing.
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
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.OnSiteInspectionDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.FullScreenPicActivityNew;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.fragment.PostInspectionFragment;
import com.fenvarex.bigcar.evaluation.fragment.PreJobInspectionFragment;
import com.fenvarex.bigcar.evaluation.model.DelImageResult;
import com.fenvarex.bigcar.evaluation.model.EditResultModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;
import com.fenvarex.bigcar.evaluation.model.UploadImageResult;
import com.fenvarex.bigcar.evaluation.view.StationDutyLogCancleDialog;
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
 * Lint requires callers to check for Android N or later before using this class; the annotation
 * enforces nothing at run time.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class OnSiteInspectionEditActivity extends MyBaseActivity {

    /**
     * Key of the extra that holds the mode, which is one of PAGE_ADD, PAGE_EDIT, PAGE_INFO or
     * PAGE_PROCESS; onCreate switches on it, and a switch on a null String throws, so the extra
     * must be present.
     */
    public static final String PAGE_TYPE = "pageType";
    /**
     * Only whether this extra is null or empty is ever tested, never its value; any non-empty
     * value marks the record as a local draft for loading, saving, discarding and the dialog.
     */
    public static final String PAGE_FROM = "pageFrom";
    /**
     * Long extra holding the local database id of the draft; getLocalData reads it with a default
     * of -1 and treats -1 as failure.
     */
    public static final String PAGE_FROM_Id = "pageFromId";
    public static final String PAGE_ADD = "pageAdd";
    public static final String PAGE_EDIT = "pageEdit";
    public static final String PAGE_INFO = "pageInfo";
    public static final String PAGE_PROCESS = "pageProcess";
    /**
     * Extra carrying the server id that getInfo sends as wasteId to fetch the record.
     */
    public static final String PAGE_ID = "pageId";
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that, so
     * initTitle and initEditSteps must run after the bind.
     */
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_step_two)
    ImageView ivStepTwo;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    @BindView(R.id.iv_step_one)
    ImageView ivStepOne;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.layout_step_one)
    RelativeLayout layoutStepOne;
    @BindView(R.id.layout_step_two)
    RelativeLayout layoutStepTwo;
    /**
     * Spacer at the top of the screen; initTitle sets its height to the status bar height.
     */
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Both fragments are looked up by tag in onCreate, not created here, so the layout must
     * declare them with the tags "layout_step_one" and "layout_step_two".
     */
    private PreJobInspectionFragment preJobInspectionFragment;
    private PostInspectionFragment postInspectionFragment;
    private FragmentManager fragmentManager;
    /**
     * Server record id from PAGE_ID, used only as the query in getInfo; it is separate from
     * logModel's wasteId, which links the uploaded images.
     */
    private String wasteId = "";

    /**
     * Replaced in onCreate by the PAGE_TYPE extra; every later branch compares against it with
     * equals.
     */
    private String currentPageType = PAGE_INFO;
    /**
     * Created once on the first back press and reused afterwards, so its local-or-network flag is
     * fixed at that moment.
     */
    private StationDutyLogCancleDialog cancleDialog;

    public static final int REQUEST_CODE = 10040;
    public static final int MAX_PICK_IMG = 10;
    /**
     * Tag written onto every FileItemData row this screen saves; getLocalData and delImgData
     * filter on it, so rows with another business type in the same table do not reach these
     * queries.
     */
    private final String BUSINESS_TYPE = "3";
    /**
     * The one record the whole screen edits, saves and uploads against; getInfo and getLocalData
     * replace the instance and then call setData on both fragments so they read the new object.
     */
    public OnSiteInspectionData logModel = new OnSiteInspectionData();
    /**
     * Formats localSaveTime as date and time down to seconds in saveData.
     */
    private SimpleDateFormat dateFormatUpload = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Produces the 14-digit timestamp part of a generated wasteId.
     */
    private SimpleDateFormat uploadImageFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_inspection_edit);
        ButterKnife.bind(this);

        initTitle();
        initEditSteps();


        // The mode and ids are read only after the views are bound, and each fragment is told the
        // mode before any record is loaded into it.
        currentPageType = getIntent().getStringExtra(PAGE_TYPE);
        wasteId = getIntent().getStringExtra(PAGE_ID);
        fragmentManager = getSupportFragmentManager();
        // findFragmentByTag returns fragments that setContentView already inflated from the
        // layout; the two setPageType calls below have no null check.
        preJobInspectionFragment = (PreJobInspectionFragment) fragmentManager.findFragmentByTag("layout_step_one");
        postInspectionFragment = (PostInspectionFragment) fragmentManager.findFragmentByTag("layout_step_two");
        preJobInspectionFragment.setPageType(currentPageType);
        postInspectionFragment.setPageType(currentPageType);
        // Add mode starts from the empty logModel. Edit mode loads the local draft when PAGE_FROM
        // is non-empty and the server copy otherwise, and view and review modes load from the
        // server.
        switch (currentPageType) {
            case PAGE_ADD:
                tvTitle.setText("新增现场检查");
                break;
            case PAGE_EDIT:
                tvTitle.setText("编辑现场检查");
                if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                    getLocalData();
                } else {
                    getInfo();
                }

                break;
            case PAGE_INFO:
                tvTitle.setText("现场检查");
                getInfo();
                break;
            case PAGE_PROCESS:
                tvTitle.setText("审核现场检查");
                getInfo();
                break;
            default:
                break;
        }

        // Step one is the first step shown in every mode.
        clickStepOne();
    }


    /**
     * Opens the Matisse picker for a single JPEG, PNG, WEBP or BMP image, with camera capture
     * saved through the app's file provider. flag becomes the request code, which onActivityResult
     * forwards to both fragments. Without camera and storage permission the method only asks for
     * it, and nothing retries the pick after a grant.
     */
    public void choosePic(int flag) {
        if (PhotoUtils.checkCameraAndStoragePermissions(this)) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP))
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/质量评价"))
                    .maxSelectable(1)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.8f)
                    .imageEngine(new GlideEngine())
                    .setOnSelectedListener((uriList, pathList) ->
                            Log.e("onSelected", "onSelected: pathList=" + pathList))
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(isChecked ->
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked))
                    .forResult(flag);
        } else {
            PhotoUtils.requestCameraAndStoragePermissions(this);
        }

    }

    /**
     * Opens the full-screen viewer with the section's image paths and the tapped name; index is
     * passed as given and is read against the filtered list built by getPicList.
     */
    public void checkPicFullScreen(ArrayList<FileItemData> pathList, String imgName, int index) {
        Intent intent = new Intent(this, FullScreenPicActivityNew.class);
        Bundle bundle = new Bundle();
        ArrayList<String> picList = getPicList(pathList);
        bundle.putStringArrayList("PIC_LIST", picList);
        bundle.putString("NAME_FLAG", imgName);
        bundle.putInt("INDEX_FLAG", index);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Keeps the file path of every entry whose type, turned into text, is not "add". Because
     * getType() + "" turns a null type into "null", entries with no type are kept.
     */
    private ArrayList<String> getPicList(ArrayList<FileItemData> pathList) {
        ArrayList<String> pic = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            if (!"add".equals(pathList.get(i).getType() + "")) {
                pic.add(pathList.get(i).getFilePath());
            }
        }
        return pic;
    }

    /**
     * Step navigation that the fragments can call: "next" from step one shows step two.
     */
    public void onPreJobNext() {
        clickStepTwo();
    }

    /**
     * "back" from step two returns to step one.
     */
    public void onPostBack() {
        clickStepOne();
    }

    /**
     * Both fragments must pass strict validation, checkData(true), before either writes into
     * logModel; && stops at the first failure, so step two is not checked when step one fails.
     * operType tells the server what kind of request this is: "0" for a new record, which also
     * gets station, status and reporter from SPUtils, "1" for an edit of a server record and "2"
     * for a review. An edit of a local draft keeps whatever operType the draft was saved with.
     */
    public void onPostSave() {
        if (preJobInspectionFragment.checkData(true) && postInspectionFragment.checkData(true)) {
            preJobInspectionFragment.getData();
            postInspectionFragment.getData();
            if (currentPageType.equals(PAGE_ADD)) {
                logModel.setOperType("0");
                logModel.setReportStatus("1");
                logModel.setStationId(SPUtils.getOrgId(this));
                logModel.setStationName(SPUtils.getOrgName(this));
                logModel.setReportId(SPUtils.getLoginNum(this));
            } else if (currentPageType.equals(PAGE_EDIT)) {
                if (getIntent().getStringExtra(PAGE_FROM) == null || getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                    logModel.setOperType("1");
                }
            } else if (currentPageType.equals(PAGE_PROCESS)) {
                logModel.setOperType("2");
            }
            saveDutyLog();
        }
    }

    /**
     * Stamps opeType from preferences and posts the whole logModel as JSON to operateSceneCheck.
     * On code 200 the data is parsed as EditResultModel. checkStatus "1" shows its message and
     * closes at once through delData, while any other status shows the message in a dialog and
     * closes only on confirm. A non-200 code shows a failure toast that depends on the mode and
     * keeps the screen open, and a transport failure or a null result only hides the loader.
     */
    private void saveDutyLog() {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        logModel.setOpeType(SPUtils.getOpeType(this));
        myOKHttp.requestWithJsonEvaluation(this, "evaluation_service/sceneCheck/operateSceneCheck", new Gson().toJson(logModel), new OKHttpCallBack<JSONObject>() {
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
                            // Both branches end in delData, which drops any local draft this
                            // record came from, sets RESULT_OK and closes.
                            if (resultModel.getCheckStatus().equals("1")) {
                                showToast(resultModel.getDesc());
                                delData();
                            } else {
                                new AlertDialog.Builder(OnSiteInspectionEditActivity.this).setTitle("提示").setMessage(resultModel.getDesc() + "，点击“确定”按钮完成本次操作。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        delData();
                                    }
                                }).show();
                            }
                        } else {
                            // Review mode falls into the generic failure message, since only add
                            // and edit have their own.
                            if (currentPageType.equals(PAGE_ADD)){
                                showToast("新增失败");
                            }else if (currentPageType.equals(PAGE_EDIT)){
                                showToast("编辑失败");
                            }else {
                                showToast("操作失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * The title bar's back button calls onBackPressed, so it passes through the same
     * save-or-discard dialog as the system back key.
     */
    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Casting to LinearLayout.LayoutParams requires linTop's parent in the layout to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
        ivMore.setVisibility(View.GONE);
    }

    private void initEditSteps() {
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
    }

    /**
     * In add and edit modes the shown step gets its "current" icon. The other step gets its
     * "selected" icon only if its fragment passes lenient validation, checkData(false), and
     * otherwise gets "normal" with grey text. For example, an edit showing step two with an
     * incomplete step one shows step one as normal.
     */
    private void checkStepState(int step) {
        if (currentPageType.equals(PAGE_EDIT) || currentPageType.equals(PAGE_ADD)) {
            if (step == 1) {
                ivStepOne.setImageResource(R.mipmap.el_toll_step_one_current);
                tvStepOne.setTextColor(Color.parseColor("#ffffff"));
            } else {
                if (preJobInspectionFragment != null && preJobInspectionFragment.checkData(false)) {
                    ivStepOne.setImageResource(R.mipmap.el_toll_step_one_selected);
                    tvStepOne.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    ivStepOne.setImageResource(R.mipmap.el_toll_step_one_normal);
                    tvStepOne.setTextColor(Color.parseColor("#626A82"));
                }
            }
            if (step == 2) {
                ivStepTwo.setImageResource(R.mipmap.el_toll_step_five_current);
                tvStepTwo.setTextColor(Color.parseColor("#ffffff"));
            } else {
                if (postInspectionFragment != null && postInspectionFragment.checkData(false)) {
                    ivStepTwo.setImageResource(R.mipmap.el_toll_step_five_selected);
                    tvStepTwo.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    ivStepTwo.setImageResource(R.mipmap.el_toll_step_five_normal);
                    tvStepTwo.setTextColor(Color.parseColor("#626A82"));
                }
            }
        } else {
            // In view and review modes step one looks selected for either step, and step two looks
            // selected only while it is shown.
            if (step == 1) {
                ivStepOne.setImageResource(R.mipmap.el_toll_step_one_selected);
                tvStepOne.setTextColor(Color.parseColor("#ffffff"));
                ivStepTwo.setImageResource(R.mipmap.el_toll_step_five_normal);
                tvStepTwo.setTextColor(Color.parseColor("#626A82"));
            }
            if (step == 2) {
                ivStepOne.setImageResource(R.mipmap.el_toll_step_one_selected);
                tvStepOne.setTextColor(Color.parseColor("#ffffff"));
                ivStepTwo.setImageResource(R.mipmap.el_toll_step_five_selected);
                tvStepTwo.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * Steps are switched by toggling the visibility of the two containers, without fragment
     * transactions, so both fragments keep their state; moveTop is asked only of the fragment
     * being shown.
     */
    private void clickStepOne() {
        checkStepState(1);
        layoutStepOne.setVisibility(View.VISIBLE);
        layoutStepTwo.setVisibility(View.GONE);
        if (preJobInspectionFragment != null) preJobInspectionFragment.moveTop();
    }

    private void clickStepTwo() {
        checkStepState(2);
        layoutStepOne.setVisibility(View.GONE);
        layoutStepTwo.setVisibility(View.VISIBLE);
        if (postInspectionFragment != null) postInspectionFragment.moveTop();
    }

    /**
     * Fetches the record by the PAGE_ID wasteId and replaces logModel with the parsed data. A
     * non-200 code or a JSON error is only logged or ignored, which leaves the fragments with the
     * empty model.
     */
    private void getInfo() {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("wasteId", wasteId);
        myOKHttp.getStringEvaluation(this, "evaluation_service/sceneCheck/sceneCheckDetail", mapRequest, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<OnSiteInspectionData>() {
                            }.getType();
                            logModel = gson.fromJson(result.getString("data"), type);
                            // operType is forced by mode: "1" for edit and "2" for review, while
                            // view mode keeps whatever the server sent.
                            switch (currentPageType) {
                                case PAGE_EDIT:
                                    logModel.setOperType("1");
                                    break;
                                case PAGE_PROCESS:
                                    logModel.setOperType("2");
                                    break;
                                default:
                                    break;
                            }
                            if (preJobInspectionFragment != null)
                                preJobInspectionFragment.setData();
                            if (postInspectionFragment != null)
                                postInspectionFragment.setData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * Loads the draft row by the PAGE_FROM_Id extra and rebuilds each of its fourteen image
     * sections from FileItemData rows linked to it. A missing id or a missing row shows a toast
     * and leaves logModel empty.
     */
    private void getLocalData() {
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        OnSiteInspectionDataDao onSiteInspectionDataDao = daoSession.getOnSiteInspectionDataDao();
        // -1 is the default that getLongExtra returns when the extra is absent, so it stands for
        // "no id passed".
        Long pageFromId = getIntent().getLongExtra(PAGE_FROM_Id, -1);
        if (pageFromId == -1) {
            showToast("获取本地数据失败");
            return;
        }
        OnSiteInspectionData inspectionData = onSiteInspectionDataDao.load(pageFromId);
        if (inspectionData != null) {
            logModel = inspectionData;
            FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
            // File rows are matched by business type, the draft's local id and section FileId.
            // Each query fills one image section of the record.
            List<FileItemData> feeAreaHealthFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_fee_area_health")).list();
            logModel.setFeeAreaHealthFiles(feeAreaHealthFiles);
            List<FileItemData> feeAreaEnvFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_fee_area_env")).list();
            logModel.setFeeAreaEnvFiles(feeAreaEnvFiles);
            List<FileItemData> feeDeviceFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_fee_device")).list();
            logModel.setFeeDeviceFiles(feeDeviceFiles);
            List<FileItemData> feeSafeFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_fee_safe")).list();
            logModel.setFeeSafeFiles(feeSafeFiles);
            List<FileItemData> feeTrafficFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_fee_traffic")).list();
            logModel.setFeeTrafficFiles(feeTrafficFiles);
            List<FileItemData> outManageFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_out_manage")).list();
            logModel.setOutManageFiles(outManageFiles);
            List<FileItemData> serviceFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_service")).list();
            logModel.setServiceFiles(serviceFiles);
            List<FileItemData> officeHealthFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_office_health")).list();
            logModel.setOfficeHealthFiles(officeHealthFiles);
            List<FileItemData> upsFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_ups")).list();
            logModel.setUpsFiles(upsFiles);
            List<FileItemData> cardRoomFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_card_room")).list();
            logModel.setCardRoomFiles(cardRoomFiles);
            List<FileItemData> electricRoomFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_electric_room")).list();
            logModel.setElectricRoomFiles(electricRoomFiles);
            List<FileItemData> powerRoomFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_power_room")).list();
            logModel.setPowerRoomFiles(powerRoomFiles);
            List<FileItemData> fireFightingFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_fire_fighting")).list();
            logModel.setFireFightingFiles(fireFightingFiles);
            List<FileItemData> otherMattersFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("onsite_other")).list();
            logModel.setOtherMattersFiles(otherMattersFiles);
            // This query has no FileId condition, so it returns rows of every section, including
            // rows whose FileId matches none of the fourteen above.
            List<FileItemData> allFiles = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).list();
            // Joins the ids of this draft's local file rows of this business type with "|". For example ids
            // "12", "15" and "20" give "12|15|20"; no rows give "". giveUpData sends this list to
            // the server.
            String fileIdList = "";
            if (allFiles != null) {
                for (int i = 0; i < allFiles.size(); i++) {
                    if (fileIdList.isEmpty()) {
                        fileIdList = allFiles.get(i).getId();
                    } else {
                        fileIdList += "|" + allFiles.get(i).getId();
                    }
                }
            }
            // originalFileIdList is left as the draft stored it from its first insert;
            // giveUpData's type 3 request sends both lists, so they can differ once images have
            // been added or removed.
            logModel.setFileIdList(fileIdList);

            if (preJobInspectionFragment != null)
                preJobInspectionFragment.setData();
            if (postInspectionFragment != null)
                postInspectionFragment.setData();
        } else {
            showToast("获取本地数据失败");
        }
    }

    /**
     * Builds an image-link id as org id, a 14-digit timestamp and a three-digit random number
     * joined by underscores, e.g. org "S01" with random 457 gives "S01_" followed by 14 digits and
     * "_457"; it has no relation to the wasteId field.
     */
    public String getWasteId() {
        return SPUtils.getOrgId(this) + "_" + uploadImageFormat.format(new Date()) + "_" + getRandomNum();
    }

    public int getRandomNum() {
        SecureRandom random = new SecureRandom();
        // nextInt(900) returns 0 to 899, so adding 100 gives 100 to 999, which is always three
        // digits.
        return random.nextInt(900) + 100;
    }

    /**
     * Posts one image file with its section fileId and the device info. On code 200, checkStatus
     * "1" hands the result to the fragment chosen by type, together with flag and path. "2" means
     * the record is already audited and forces the closing dialog, and any other status only shows
     * a toast.
     */
    public void uploadImage(int type, int flag, String imgPath, String fileId) {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        HashMap<String, Object> uploadMap = new HashMap<>();

        // The first upload assigns logModel a wasteId, so every later image and the saved record
        // share one link id.
        if (this.logModel.getWasteId() == null || this.logModel.getWasteId().isEmpty()) {
            this.logModel.setWasteId(getWasteId());
        }
        uploadMap.put("wasteId", logModel.getWasteId());//关联图片的标识
        uploadMap.put("file", new File(imgPath));
        uploadMap.put("fileId", fileId);
        uploadMap.put("modelInfo", UniqueUtil.getPhoneInfo(this));
        myOKHttp.upLoadFileEvaluation(this, "evaluation_service/uploadImage/uploadImage", uploadMap, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type1 = new TypeToken<UploadImageResult>() {
                            }.getType();
                            UploadImageResult uploadImageResult = gson.fromJson(result.getString("data"), type1);
                            if (uploadImageResult.getCheckStatus().equals("1")) {
                                uploadImageSuccess(type, flag, imgPath, uploadImageResult.getData());
                            } else if (uploadImageResult.getCheckStatus().equals("2")) {//2:已审核
                                showAuditedDialog(uploadImageResult.getDesc());
                            } else {
                                showToast(uploadImageResult.getDesc() + "");
                            }
                        } else {
                            // Shows the server's msg when it is non-empty, and otherwise a generic
                            // upload failure message.
                            showToast(result.getString("msg") != null && !result.getString("msg").isEmpty() ? result.getString("msg") : "图片上传失败");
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
     * type 1 goes to the step-one fragment and type 2 to the step-two fragment; any other value is
     * dropped without notice.
     */
    private void uploadImageSuccess(int type, int flag, String path, FileItemData data) {
        switch (type) {
            case 1:
                if (preJobInspectionFragment != null)
                    preJobInspectionFragment.uploadSuccess(flag, path, data);
                break;
            case 2:
                if (postInspectionFragment != null)
                    postInspectionFragment.uploadSuccess(flag, path, data);
                break;
        }
    }

    /**
     * Asks the server to delete one image by that image's own wasteId and id. The fragment removes
     * entry position from section flag only after checkStatus "1", so a failed or rejected request
     * leaves the list as it was.
     */
    public void delImage(int type, int flag, int position, FileItemData data) {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("wasteId", data.getWasteId());//关联图片的标识
        mapRequest.put("id", data.getId());
        myOKHttp.getStringEvaluation(this, "evaluation_service/uploadImage/delImageLogic", mapRequest, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type1 = new TypeToken<DelImageResult>() {
                            }.getType();
                            DelImageResult delImageResult = gson.fromJson(result.getString("data"), type1);
                            if (delImageResult.getCheckStatus().equals("1")) {
                                showToast(delImageResult.getDesc() + "");
                                switch (type) {
                                    case 1:
                                        if (preJobInspectionFragment != null)
                                            preJobInspectionFragment.delSuccess(flag, position);
                                        break;
                                    case 2:
                                        if (postInspectionFragment != null)
                                            postInspectionFragment.delSuccess(flag, position);
                                        break;
                                }
                            } else if (delImageResult.getCheckStatus().equals("2")) {//2:已审核
                                showAuditedDialog(delImageResult.getDesc() + "");
                            } else {
                                showToast(delImageResult.getDesc());
                            }

                        } else {
                            showToast("操作失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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
     * The dialog cannot be cancelled, so the only way out is confirm. That confirm runs
     * giveUpData, which closes the screen at once when no wasteId exists and otherwise only after
     * its server cleanup succeeds.
     */
    private void showAuditedDialog(String msg) {
        new AlertDialog.Builder(this).setCancelable(false).setTitle("提示").setMessage(msg + "，点击确定关闭界面").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                giveUpData();
            }
        }).show();
    }

    /**
     * Each result goes to both fragments unchanged, so each fragment must pick out its own request
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (preJobInspectionFragment != null)
            preJobInspectionFragment.onActivityResult(requestCode, resultCode, data);
        if (postInspectionFragment != null)
            postInspectionFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Luban leaves files at or under 1024 KB as they are. A successful compression uploads the
     * compressed file, and a compression error falls back to uploading the original path.
     */
    public void compressAndUploadImg(int flag, String path, int type, String fileId) {
        Luban.with(this).load(new File(path)).ignoreBy(1024).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                uploadImage(flag, type, file.getPath(), fileId);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("flag", "图片压缩失败，将进行原图上传");
                uploadImage(flag, type, path, fileId);
            }
        }).launch();
    }

    /**
     * Add and edit modes ask whether to keep a draft or discard the changes; view and review modes
     * close directly.
     */
    @Override
    public void onBackPressed() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            showSaveDutyLogDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 展示是否保存值班记录的弹窗
     */
    private void showSaveDutyLogDialog() {
        if (cancleDialog == null) {
            // "data_local" marks a record loaded from a local draft and "data_network" one from
            // the server; the value is fixed when the dialog is first built.
            String pageFrom = getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty() ? "data_local" : "data_network";
            cancleDialog = new StationDutyLogCancleDialog(OnSiteInspectionEditActivity.this, R.style.BottomSheetDialog, OnSiteInspectionEditActivity.this, "onsite", pageFrom);
            cancleDialog.setOnSubmitClickListener(new StationDutyLogCancleDialog.OnDialogClickListener() {
                @Override
                public void onContinue() {
                    //保存退出
                    saveData();
                }

                @Override
                public void onGiveUp() {
                    //删除数据，包括文件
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
        // The isShowing check stops a second back press from showing the dialog again while it is
        // open.
        if (!cancleDialog.isShowing()) cancleDialog.show();
    }

    /**
     * Keeps the current state as a local draft and closes. Both fragments first write into
     * logModel, and a record without an operType is stamped as new, with operType "0", station,
     * reporter and a wasteId if none exists yet.
     */
    private void saveData() {
        if (preJobInspectionFragment != null) {
            preJobInspectionFragment.getData();
        }
        if (postInspectionFragment != null) {
            postInspectionFragment.getData();
        }

        if (this.logModel.getOperType() == null || this.logModel.getOperType().isEmpty()) {
            this.logModel.setOperType("0");
            this.logModel.setReportStatus("1");
            this.logModel.setStationId(SPUtils.getOrgId(this));
            this.logModel.setStationName(SPUtils.getOrgName(this));
            this.logModel.setReportId(SPUtils.getLoginNum(this));
            if (this.logModel.getWasteId() == null || this.logModel.getWasteId().isEmpty()) {
                this.logModel.setWasteId(getWasteId());//关联图片的标识
            }
        }
        // checkOrgType is derived from the stored opeType: "8", "9" or "89" give "3", "5", "6" or
        // "56" give "2", and every other value gives "1".
        if (SPUtils.getOpeType(this).equals("8") || SPUtils.getOpeType(this).equals("9") || SPUtils.getOpeType(this).equals("89")) {
            this.logModel.setCheckOrgType("3");
        } else if (SPUtils.getOpeType(this).equals("5") || SPUtils.getOpeType(this).equals("6") || SPUtils.getOpeType(this).equals("56")) {
            this.logModel.setCheckOrgType("2");
        } else {
            this.logModel.setCheckOrgType("1");
        }
        this.logModel.setLocalSaveTime(dateFormatUpload.format(new Date()));
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        OnSiteInspectionDataDao onSiteInspectionDataDao = daoSession.getOnSiteInspectionDataDao();
        Long id;
        List<OnSiteInspectionData> queryDatas = null;
        // A draft is matched by wasteId and the current reporter. Any exception from the query is
        // swallowed, so a failing lookup counts as "no match" and a new row is inserted.
        try {
            queryDatas = onSiteInspectionDataDao.queryBuilder().where(OnSiteInspectionDataDao.Properties.WasteId.eq(this.logModel.getWasteId())).where(OnSiteInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(this))).list();
        } catch (Exception e) {

        }
        // On first save, the current fileIdList is snapshotted as originalFileIdList and insert
        // returns the new row id. On a re-save the existing id is reused, the row is updated and
        // delImgData clears the old image rows before they are written again.
        if (queryDatas == null || queryDatas.size() == 0) {
            this.logModel.setOriginalFileIdList(this.logModel.getFileIdList());
            id = onSiteInspectionDataDao.insert(this.logModel);
        } else {
            id = queryDatas.get(0).getId();
            this.logModel.setId(id);
            onSiteInspectionDataDao.update(this.logModel);
            delImgData(daoSession);
        }
        // Every section's rows get the draft id and BUSINESS_TYPE, which are the fields
        // getLocalData queries on, and are written per section with insertOrReplaceInTx. Each list
        // must be non-null, since a for-each over null throws.
        FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
        List<FileItemData> feeAreaHealthFiles = this.logModel.getFeeAreaHealthFiles();
        for (FileItemData fileItemData : feeAreaHealthFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(feeAreaHealthFiles);

        List<FileItemData> feeAreaEnvFiles = this.logModel.getFeeAreaEnvFiles();
        for (FileItemData fileItemData : feeAreaEnvFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(feeAreaEnvFiles);

        List<FileItemData> feeDeviceFiles = this.logModel.getFeeDeviceFiles();
        for (FileItemData fileItemData : feeDeviceFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(feeDeviceFiles);

        List<FileItemData> feeSafeFiles = this.logModel.getFeeSafeFiles();
        for (FileItemData fileItemData : feeSafeFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(feeSafeFiles);

        List<FileItemData> feeTrafficFiles = this.logModel.getFeeTrafficFiles();
        for (FileItemData fileItemData : feeTrafficFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(feeTrafficFiles);

        List<FileItemData> outManageFiles = this.logModel.getOutManageFiles();
        for (FileItemData fileItemData : outManageFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(outManageFiles);

        List<FileItemData> serviceFiles = this.logModel.getServiceFiles();
        for (FileItemData fileItemData : serviceFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(serviceFiles);

        List<FileItemData> officeHealthFiles = this.logModel.getOfficeHealthFiles();
        for (FileItemData fileItemData : officeHealthFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(officeHealthFiles);

        List<FileItemData> upsFiles = this.logModel.getUpsFiles();
        for (FileItemData fileItemData : upsFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(upsFiles);

        List<FileItemData> cardRoomFiles = this.logModel.getCardRoomFiles();
        for (FileItemData fileItemData : cardRoomFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(cardRoomFiles);

        List<FileItemData> electricRoomFiles = this.logModel.getElectricRoomFiles();
        for (FileItemData fileItemData : electricRoomFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(electricRoomFiles);

        List<FileItemData> powerRoomFiles = this.logModel.getPowerRoomFiles();
        for (FileItemData fileItemData : powerRoomFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(powerRoomFiles);

        List<FileItemData> fireFightingFiles = this.logModel.getFireFightingFiles();
        for (FileItemData fileItemData : fireFightingFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(fireFightingFiles);

        List<FileItemData> otherMattersFiles = this.logModel.getOtherMattersFiles();
        for (FileItemData fileItemData : otherMattersFiles) {
            fileItemData.setDutyLogId(id);
            fileItemData.setBusinessType(BUSINESS_TYPE);
        }
        fileItemDataDao.insertOrReplaceInTx(otherMattersFiles);

        // No setResult is called here, so the caller receives the default RESULT_CANCELED, unlike
        // delData, which returns RESULT_OK.
        finish();
    }

    /**
     * Without a wasteId no image was ever linked, so the screen just closes. A new record, whose
     * operType is empty or "0", sends newFileIdList for a local draft (type 1); for a record never
     * saved locally it deletes every image under the wasteId and closes without touching the
     * database. An update sends both lists for a local draft (type 3) and fileIdList for a server
     * record (type 2).
     */
    private void giveUpData() {
        if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
            finish();
        } else {
            if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
                if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                    processImageByWasteIdAndId(1);
                } else {
                    delByWasteId(false);
                }
            } else {//更新
                if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                    processImageByWasteIdAndId(3);
                } else {
                    processImageByWasteIdAndId(2);
                }
            }
        }
    }

    /**
     * Deletes every server image under logModel's wasteId. isDel true continues to delData, which
     * also drops the local draft and returns RESULT_OK, while false just finishes. A non-200 code
     * shows a toast and keeps the screen open.
     */
    private void delByWasteId(boolean isDel) {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("wasteId", logModel.getWasteId());
        myOKHttp.getStringEvaluation(this, "evaluation_service/uploadImage/delByWasteId", mapRequest, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            if (isDel) {
                                delData();
                            } else {
                                finish();
                            }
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
     * type 1 adds only newFileIdList, type 2 only fileIdList and type 3 both, with
     * originalFileIdList as fileIdList. Any other type sends just operType and wasteId. The screen
     * closes only on code 200.
     */
    private void processImageByWasteIdAndId(int type) {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("operType", this.logModel.getOperType());
        mapRequest.put("wasteId", this.logModel.getWasteId());
        if (type == 1) {
            mapRequest.put("newFileIdList", this.logModel.getFileIdList());
        } else if (type == 2) {
            mapRequest.put("fileIdList", this.logModel.getFileIdList());
        } else if (type == 3) {
            mapRequest.put("newFileIdList", this.logModel.getFileIdList());
            mapRequest.put("fileIdList", this.logModel.getOriginalFileIdList());
        }
        myOKHttp.requestWithJsonEvaluation(this, "evaluation_service/uploadImage/processImageByWasteIdAndId", mapRequest, new OKHttpCallBack<JSONObject>() {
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
     * Sends the originalFileIdList snapshot with the wasteId, and on code 200 runs delData to drop
     * the local draft and close.
     */
    private void giveUpUpdate() {
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("wasteId", this.logModel.getWasteId());
        mapRequest.put("fileIdList", this.logModel.getOriginalFileIdList());
        myOKHttp.requestWithJsonEvaluation(this, "evaluation_service/uploadImage/giveUpUpdate", mapRequest, new OKHttpCallBack<JSONObject>() {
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
     * A new record, whose operType is empty or "0", has all images under its wasteId deleted; an
     * updated record goes through giveUpUpdate instead. On success both paths end in delData.
     */
    private void giveUpCompletely() {
        if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
            delByWasteId(true);
        } else {
            giveUpUpdate();
        }
    }

    /**
     * The local row is removed only for a record that came from a draft, looked up by logModel's
     * id, with its image rows deleted first; RESULT_OK then tells the caller the record is gone.
     */
    private void delData() {
        if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            OnSiteInspectionDataDao stationDutyLogDao = daoSession.getOnSiteInspectionDataDao();
            OnSiteInspectionData onSiteInspectionData = stationDutyLogDao.load(logModel.getId());
            if (onSiteInspectionData != null) {
                delListData(daoSession, onSiteInspectionData);
                stationDutyLogDao.delete(onSiteInspectionData);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Unlike delImgData, this matches on DutyLogId alone, so every FileItemData row pointing at
     * this id is deleted, whatever its business type.
     */
    private void delListData(DaoSession daoSession, OnSiteInspectionData stationDutyLog) {
        FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
        List<FileItemData> remindItems = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(stationDutyLog.getId())).list();
        if (remindItems != null) {
            for (FileItemData fileItemData : remindItems) {
                fileItemDataDao.delete(fileItemData);
            }
        }
    }

    /**
     * Deletes the local file rows tagged with BUSINESS_TYPE that are linked to the current
     * record. saveData then writes the current lists back, so after a re-save the record's rows
     * match its current files.
     */
    private void delImgData(DaoSession daoSession) {
        FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
        List<FileItemData> remindItems = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(this.logModel.getId())).list();
        if (remindItems != null) {
            for (FileItemData fileItemData : remindItems) {
                fileItemDataDao.delete(fileItemData);
            }
        }
    }

    /**
     * Only the first grant result is checked. A refusal shows a toast, and a grant does nothing
     * further, so the user has to start the pick again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PhotoUtils.MY_PERMISSIONS_REQUEST_CODE:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
                }
                break;
            default:
                break;
        }
    }

}
