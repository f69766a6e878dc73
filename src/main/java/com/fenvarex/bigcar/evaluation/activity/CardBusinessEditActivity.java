/*
 * Runs one card-account record through add, edit, view and audit screens, chosen by the page-type
 * extra read in onCreate. Each of the three picture sections keeps an ArrayList that its grid
 * adapter shares. While the page is editable, that list ends in a shared add tile, and each picked
 * picture is compressed, uploaded under a generated record ID and inserted before the tile. On
 * submit, getData copies the form into logModel, which is posted as JSON. On back, a dialog either
 * stores logModel and its picture rows as a local database draft or asks the server to discard
 * uploaded pictures; audit pages post an approve or reject decision instead.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.CardBusinessDataDao;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DaoSession;
import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.FileItemDataDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.FullScreenPicActivityNew;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.adapter.TollStationFlowAdapter;
import com.fenvarex.bigcar.evaluation.fragment.StationEvaluationFragment;
import com.fenvarex.bigcar.evaluation.model.CardBusinessData;
import com.fenvarex.bigcar.evaluation.model.DailyFlowModel;
import com.fenvarex.bigcar.evaluation.model.DelImageResult;
import com.fenvarex.bigcar.evaluation.model.EditResultModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.LocalStationFlow;
import com.fenvarex.bigcar.evaluation.model.UploadImageResult;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.StationDutyLogCancleDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.MyUtil;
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
 * One screen class serves all four page types. Most widgets are enabled or disabled once, in the
 * init methods called from onCreate, based on currentPageType.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class CardBusinessEditActivity extends MyBaseActivity {

    /**
     * The three request codes name a picture section. They are the Matisse request code, and they
     * are passed on through upload, delete and uploadImageSuccess to choose which list and adapter
     * to change.
     */
    private static final int RDZ_REQUEST = 10027;
    private static final int CPC_REQUEST = 10028;
    private static final int OTHER_REQUEST = 10029;
    /**
     * This is the picture cap per list. The lists enforce it in setUIData and with the literals 9
     * (delImage) and 11 (uploadImageSuccess), so change them together.
     */
    public static final int MAX_PICK_IMG = 10;
    public static final int REQUEST_CODE = 10030;
    public static final int RESULT_CODE = 10031;

    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    // 日对账
    @BindView(R.id.rb_rdz_yes)
    RadioButton rbRdzYes;
    @BindView(R.id.rb_rdz_no)
    RadioButton rbRdzNo;
    @BindView(R.id.rdz_rv)
    RecyclerView rdzRv;
    @BindView(R.id.et_rdz)
    CustomEditText etRdz;
    private TollStationDutyLogPicAdapter rdzAdapter;
    private ArrayList<FileItemData> dailyAccountFileList;
    // CPC卡日盘点
    @BindView(R.id.rb_cpc_yes)
    RadioButton rbCpcYes;
    @BindView(R.id.rb_cpc_no)
    RadioButton rbCpcNo;
    @BindView(R.id.cpc_rv)
    RecyclerView cpcRv;
    @BindView(R.id.et_cpc)
    CustomEditText etCpc;
    private TollStationDutyLogPicAdapter cpcAdapter;
    private ArrayList<FileItemData> cpcFileList;
    // 其他事项
    @BindView(R.id.rb_other_yes)
    RadioButton rbOtherYes;
    @BindView(R.id.rb_other_no)
    RadioButton rbOtherNo;
    @BindView(R.id.other_rv)
    RecyclerView otherRv;
    @BindView(R.id.et_other)
    CustomEditText etOther;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.rg_other)
    RadioGroup rgOther;
    private TollStationDutyLogPicAdapter otherAdapter;
    private ArrayList<FileItemData> otherMattersFileList;
    // 核验人员
    @BindView(R.id.et_hyry)
    CustomEditText etHyry;
    // 底部按钮
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.submit)
    TextView submit;
    // 审核流程
    @BindView(R.id.ll_approval_flow)
    LinearLayout llApprovalFlow;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    private TollStationFlowAdapter adapter;
    private ArrayList<LocalStationFlow> localStationFlows;
    // 审批意见
    @BindView(R.id.ll_approval_opinions)
    LinearLayout llApprovalOpinions;
    @BindView(R.id.et_approval_opinions)
    CustomEditText etApprovalOpinions;
    // 审批操作
    @BindView(R.id.approved)
    TextView approved;
    @BindView(R.id.reject)
    TextView reject;

    // 页面类型 pageAdd新增 pageEdit编辑 pageInfo详情 pageProcess审核
    private String currentPageType = PAGE_INFO;
    /**
     * Intent extra keys and page-type values. The value under PAGE_TYPE is switched on in onCreate
     * and compared with equals throughout, so an intent must carry one of the four PAGE_* strings.
     */
    public static final String PAGE_TYPE = "pageType";
    public static final String PAGE_ADD = "pageAdd";
    public static final String PAGE_EDIT = "pageEdit";
    public static final String PAGE_INFO = "pageInfo";
    public static final String PAGE_PROCESS = "pageProcess";
    // 页面类型ID
    private String wasteId = "";
    /**
     * Under PAGE_ID the caller passes the server record ID that getInfo sends as wasteId. A
     * non-empty PAGE_FROM marks a local draft, whose database row ID comes as a long under
     * PAGE_FROM_Id.
     */
    public static final String PAGE_ID = "pageId";
    // 是否是本地数据进入
    public static final String PAGE_FROM = "pageFrom";
    public static final String PAGE_FROM_Id = "pageFromId";

    // 评价fragment
    private FragmentManager fragmentManager;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    /**
     * Every picture row this screen saves, queries or deletes in the FileItemData table is tagged
     * with this value, which keeps its rows apart from rows with other BusinessType values.
     */
    private final String BUSINESS_TYPE = "4";

    /**
     * This is the record being worked on. It starts empty for a new entry, and getInfo or
     * getLocalData replace it. getData, saveData and submit write into it, and the delete and
     * discard calls read its wasteId, operType and file ID lists.
     */
    private CardBusinessData logModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_business_edit);

        ButterKnife.bind(this);

        // The page type is read before any init method runs, because each of them branches on it.
        currentPageType = getIntent().getStringExtra(PAGE_TYPE);
        wasteId = getIntent().getStringExtra(PAGE_ID);
        logModel = new CardBusinessData();
        initTitle();
        // The add tile must exist before initRdz, initCpc and initOther run, because in add and
        // edit mode they append this same instance to each list. If the order changed, the lists
        // would hold null and the contains and remove checks on the tile would never match.
        addImage = new FileItemData();
        addImage.setType("add");
        intHyry();
        initRdz();
        initCpc();
        initOther();
        initClick();
        switch (currentPageType) {
            case PAGE_ADD:
                tvTitle.setText("新增卡账业务");
                break;
            case PAGE_EDIT:
                tvTitle.setText("编辑卡账业务");
                // An edit page opened without PAGE_FROM loads the record from the server; with
                // PAGE_FROM it loads the saved local draft instead. Both routes end in setUIData.
                if (getIntent().getStringExtra(PAGE_FROM) == null || getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                    getInfo();
                } else {
                    getLocalData();
                }
                break;
            case PAGE_INFO:
                tvTitle.setText("卡账业务");
                getInfo();
                // View pages hide the bottom bar after initClick, so no buttons show there.
                bottom.setVisibility(View.GONE);
                break;
            case PAGE_PROCESS:
                tvTitle.setText("审核卡账业务");
                llApprovalOpinions.setVisibility(View.VISIBLE);
                getInfo();
                break;
        }
    }


    /**
     * Copies the form into logModel just before it is submitted or saved as a draft. Each radio
     * pair maps to 1 for yes and 2 for no. Each picture list is stored without the add tile.
     * Example: three pictures plus the tile give a size of 4, so the count is 3 and subList(0, 3)
     * is kept.
     */
    private void getData() {
        logModel.setVerifierName(etHyry.getText() == null ? "" : etHyry.getText().toString());
        logModel.setDailyAccount(rbRdzYes.isChecked() ? 1 : 2);
        logModel.setDailyAccountRemark(etRdz.getText() == null ? "" : etRdz.getText().toString());
        // The tile is always last while present, so dropping the final element removes exactly the
        // tile. subList is a view backed by the activity's list, not a copy.
        if (dailyAccountFileList.contains(addImage)) {
            logModel.setDailyAccountFileNum(dailyAccountFileList.size() - 1);
            logModel.setDailyAccountFileList(dailyAccountFileList.subList(0, dailyAccountFileList.size() - 1));
        } else {
            logModel.setDailyAccountFileNum(dailyAccountFileList.size());
            logModel.setDailyAccountFileList(dailyAccountFileList);
        }
        // The stored section file ID comes from the first picture. That picture carries the
        // section tag (daily_account, cpc or car_other) used at upload time. With no pictures the
        // field is set to an empty string.
        if (logModel.getDailyAccountFileNum() == 0) {
            logModel.setDailyAccountFileId("");
        } else {
            logModel.setDailyAccountFileId(dailyAccountFileList.get(0).getFileId());
        }
        logModel.setCpc(rbCpcYes.isChecked() ? 1 : 2);
        logModel.setCpcRemark(etCpc.getText() == null ? "" : etCpc.getText().toString());
        if (cpcFileList.contains(addImage)) {
            logModel.setCpcFileNum(cpcFileList.size() - 1);
            logModel.setCpcFileList(cpcFileList.subList(0, cpcFileList.size() - 1));
        } else {
            logModel.setCpcFileNum(cpcFileList.size());
            logModel.setCpcFileList(cpcFileList);
        }
        if (logModel.getCpcFileNum() == 0) {
            logModel.setCpcFileId("");
        } else {
            logModel.setCpcFileId(cpcFileList.get(0).getFileId());
        }
        logModel.setOtherMatters(rbOtherYes.isChecked() ? 1 : 2);
        logModel.setOtherMattersRemark(etOther.getText() == null ? "" : etOther.getText().toString());
        if (otherMattersFileList.contains(addImage)) {
            logModel.setOtherMattersFileNum(otherMattersFileList.size() - 1);
            logModel.setOtherMattersFileList(otherMattersFileList.subList(0, otherMattersFileList.size() - 1));
        } else {
            logModel.setOtherMattersFileNum(otherMattersFileList.size());
            logModel.setOtherMattersFileList(otherMattersFileList);
        }
        if (logModel.getOtherMattersFileNum() == 0) {
            logModel.setOtherMattersFileId("");
        } else {
            logModel.setOtherMattersFileId(otherMattersFileList.get(0).getFileId());
        }
    }

    /**
     * Returns false at the first failed rule, and the toast is shown only when showToast is true.
     * A size of 1 counts as empty because in add and edit mode that single item is the add tile.
     * Other matters and its pictures are not checked.
     */
    private boolean checkData(boolean showToast) {
        if (etHyry.getText() == null || etHyry.getText().toString().isEmpty()) {
            if (showToast) {
                showToast("请输入核验人员");
            }
            return false;
        }
        if (dailyAccountFileList == null || dailyAccountFileList.size() == 0 || dailyAccountFileList.size() == 1) {
            if (showToast) {
                showToast("请添加日对账图片");
            }
            return false;
        }
        if (cpcFileList == null || cpcFileList.size() == 0 || cpcFileList.size() == 1) {
            if (showToast) {
                showToast("请添加CPC卡盘点图片");
            }
            return false;
        }
        return true;
    }

    /**
     * Opens the Matisse picker for one JPEG, PNG, WEBP or BMP image, with camera capture through
     * the app's file provider. The request code comes back in onActivityResult to tell which
     * section asked. Without permissions, only a permission request is made and the picker does
     * not open.
     */
    private void choosePic(int requestCode) {
        if (PhotoUtils.checkCameraAndStoragePermissions(this)) {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP, MimeType.BMP))//图片类型
                    .countable(true)//true:选中后显示数字;false:选中后显示对号
                    .capture(true)//是否提供拍照功能
                    .captureStrategy(new CaptureStrategy(true, "com.fenvarex.bigcar.fileProvider", "bigcar/质量评价"))
                    .maxSelectable(1)//最大选择数量
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))//列表中显示每个item大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.8f)//缩放比例
                    .imageEngine(new GlideEngine())//图片加载引擎
                    .setOnSelectedListener((uriList, pathList) -> {
                        // Both picker listeners only log; the chosen path is read later from the
                        // activity result.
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
            PhotoUtils.requestCameraAndStoragePermissions(this);
        }
    }

    /**
     * Shows the section's pictures in the full-screen viewer starting at picIndex. The add tile is
     * always last, so filtering it out in getPicList does not shift the index of any picture.
     */
    private void checkPicFullScreen(ArrayList<FileItemData> allPic, String name, int picIndex) {
        final Intent intent = new Intent(CardBusinessEditActivity.this, FullScreenPicActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("PIC_LIST", getPicList(allPic));
        bundle.putString("NAME_FLAG", name);
        bundle.putInt("INDEX_FLAG", picIndex);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private ArrayList<String> getPicList(ArrayList<FileItemData> allPic) {
        ArrayList<String> picList = new ArrayList<>();
        for (int i = 0; i < allPic.size(); i++) {
            // Appending "" turns a null type into the text null, so only items whose type is
            // exactly add are skipped.
            if (!"add".equals(allPic.get(i).getType() + "")) {
                picList.add(allPic.get(i).getFilePath());
            }
        }
        return picList;
    }

    /**
     * The back arrow goes through onBackPressed, so add and edit pages still get the save dialog.
     * The top spacer is given the status-bar height from getStatusBarHeight.
     */
    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        param.height = getStatusBarHeight();
        linTop.setLayoutParams(param);
        ivMore.setVisibility(View.GONE);
    }

    // 加载数据
    private void getInfo() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", wasteId);
        instance.getStringEvaluation(this, "evaluation_service/cardAccount/cardAccountDetail", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<CardBusinessData>() {
                            }.getType();
                            logModel = gson.fromJson(result.getString("data"), type);
                            // operType marks how the record will later be sent: 1 for edit and 2
                            // for audit. View pages keep whatever the server returned.
                            switch (currentPageType) {
                                case PAGE_EDIT:
                                    logModel.setOperType("1");
                                    break;
                                case PAGE_PROCESS:
                                    logModel.setOperType("2");
                                    break;
                            }
                            setUIData();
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
     * Fills the form from logModel. On edit pages, a loaded picture list of up to 9 items is
     * inserted before the add tile. A list of 10 or more replaces the contents, so the tile is
     * dropped and the section reads as full. Non-edit pages have no tile and always replace the
     * contents.
     */
    private void setUIData() {
        etHyry.setText(logModel.getVerifierName() + "");
        if (logModel.getDailyAccount() == 1) {
            rbRdzYes.setChecked(true);
            rbRdzNo.setChecked(false);
        } else {
            rbRdzYes.setChecked(false);
            rbRdzNo.setChecked(true);
        }
        List<FileItemData> dailyAccountFileList = logModel.getDailyAccountFileList();
        if (dailyAccountFileList != null) {
            if (currentPageType.equals(PAGE_EDIT) && dailyAccountFileList.size() < MAX_PICK_IMG) {
                // size() - 1 is the tile's index, so this relies on initRdz having added the tile
                // on edit pages. Example: the list holds only the tile, so three loaded pictures
                // go in at index 0 and the tile moves to index 3.
                this.dailyAccountFileList.addAll(this.dailyAccountFileList.size() - 1, dailyAccountFileList);
            } else {
                this.dailyAccountFileList.clear();
                this.dailyAccountFileList.addAll(dailyAccountFileList);
            }
            rdzAdapter.notifyDataSetChanged();
        }
        // An empty or missing remark is shown as a single space.
        etRdz.setText(logModel.getDailyAccountRemark() == null || logModel.getDailyAccountRemark().isEmpty() ? " " : logModel.getDailyAccountRemark());
        if (logModel.getCpc() == 1) {
            rbCpcYes.setChecked(true);
            rbCpcNo.setChecked(false);
        } else {
            rbCpcYes.setChecked(false);
            rbCpcNo.setChecked(true);
        }
        List<FileItemData> cpcFileList = logModel.getCpcFileList();
        if (cpcFileList != null) {
            if (currentPageType.equals(PAGE_EDIT) && cpcFileList.size() < MAX_PICK_IMG) {
                this.cpcFileList.addAll(this.cpcFileList.size() - 1, cpcFileList);
            } else {
                this.cpcFileList.clear();
                this.cpcFileList.addAll(cpcFileList);
            }
            cpcAdapter.notifyDataSetChanged();
        }
        etCpc.setText(logModel.getCpcRemark() == null || logModel.getCpcRemark().isEmpty() ? " " : logModel.getCpcRemark());
        if (logModel.getOtherMatters() == 1) {
            rbOtherYes.setChecked(true);
            rbOtherNo.setChecked(false);
        } else {
            rbOtherYes.setChecked(false);
            rbOtherNo.setChecked(true);
        }
        List<FileItemData> otherMattersFileList = logModel.getOtherMattersFileList();
        if (otherMattersFileList != null) {
            if (currentPageType.equals(PAGE_EDIT) && otherMattersFileList.size() < MAX_PICK_IMG) {
                this.otherMattersFileList.addAll(this.otherMattersFileList.size() - 1, otherMattersFileList);
            } else {
                this.otherMattersFileList.clear();
                this.otherMattersFileList.addAll(otherMattersFileList);
            }
            otherAdapter.notifyDataSetChanged();
        }
        etOther.setText(logModel.getOtherMattersRemark() == null || logModel.getOtherMattersRemark().isEmpty() ? " " : logModel.getOtherMattersRemark());

        // 信息查询 -  审核流程页面初始化
        if (currentPageType.equals(PAGE_INFO)) {
            initApprovalFlow();
        }
        // 评价信息加载
        if (logModel.getDeductStatus() == 1) {
            initEvaluation();
        } else {
            llEvaluation.setVisibility(View.GONE);
        }
    }

    // 本地数据加载
    private void getLocalData() {
        DaoSession session = ((MyApplication) getApplication()).getDaoSession();
        CardBusinessDataDao dao = session.getCardBusinessDataDao();
        Long pageFromId = getIntent().getLongExtra(PAGE_FROM_Id, -1L);
        if (pageFromId == -1L) {
            showToast("获取本地数据失败");
            return;
        }
        CardBusinessData data = dao.load(pageFromId);
        if (data == null) {
            showToast("获取本地数据失败");
            return;
        }
        // The loaded entity keeps its database ID, which delData later uses to find and delete
        // this draft.
        logModel = data;
        FileItemDataDao dao1 = session.getFileItemDataDao();
        List<FileItemData> daily_account = dao1.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("daily_account")).list();
        logModel.setDailyAccountFileList(daily_account);
        List<FileItemData> cpc = dao1.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("cpc")).list();
        logModel.setCpcFileList(cpc);
        List<FileItemData> car_other = dao1.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).where(FileItemDataDao.Properties.FileId.eq("car_other")).list();
        logModel.setOtherMattersFileList(car_other);
        List<FileItemData> list = dao1.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(pageFromId)).list();
        String fileList = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (fileList.isEmpty()) {
                    fileList = list.get(i).getId();
                } else {
                    fileList = fileList + "|" + list.get(i).getId();
                }
            }
        }
        logModel.setFileIdList(fileList);

        setUIData();
    }

    /**
     * Fills the verifier field with the stored user name. It stays editable only on add and edit
     * pages.
     */
    private void intHyry() {
        etHyry.setText(SPUtils.getName(CardBusinessEditActivity.this) + "");
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            etHyry.setEnabled(true);
        } else {
            etHyry.setEnabled(false);
        }
    }

    /**
     * Sets up the daily reconciliation section. The adapter is given the same ArrayList, so
     * changing the list and calling notifyDataSetChanged is how the grid is updated. Only add and
     * edit pages get the add tile and the add and remove handlers; viewing a picture works on
     * every page.
     */
    private void initRdz() {
        rbRdzYes.setChecked(true);
        rbRdzNo.setChecked(false);
        dailyAccountFileList = new ArrayList<>();
        rdzRv.setLayoutManager(new GridLayoutManager(CardBusinessEditActivity.this, 3));//创建布局管理
        rdzRv.setItemAnimator(new DefaultItemAnimator());//设置Item增加、移除动画
        rdzAdapter = new TollStationDutyLogPicAdapter(CardBusinessEditActivity.this, dailyAccountFileList, 3);
        rdzRv.setAdapter(rdzAdapter);
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            rbRdzYes.setEnabled(true);
            rbRdzNo.setEnabled(true);
            etRdz.setEnabled(true);
            dailyAccountFileList.add(addImage);
            rdzAdapter.setCanEdit(true);
            rdzAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int index) {
                    choosePic(RDZ_REQUEST);
                }
            });
            rdzAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int index) {
                    // The item is read at the clicked index so delImage can send its server ID and
                    // then remove that same index once the server confirms.
                    FileItemData fileItemData = dailyAccountFileList.get(index);
                    delImage(RDZ_REQUEST, index, fileItemData);
                }
            });
        } else {
            rbRdzYes.setEnabled(false);
            rbRdzNo.setEnabled(false);
            etRdz.setEnabled(false);
            rdzAdapter.setCanEdit(false);
        }
        rdzAdapter.notifyDataSetChanged();
        rdzAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                checkPicFullScreen(dailyAccountFileList, "日对账", index);
            }
        });
    }

    /**
     * Same setup as initRdz for the CPC card section, routed by CPC_REQUEST.
     */
    private void initCpc() {
        rbCpcYes.setChecked(true);
        rbCpcNo.setChecked(false);
        cpcFileList = new ArrayList<>();
        cpcRv.setLayoutManager(new GridLayoutManager(CardBusinessEditActivity.this, 3));//创建布局管理
        cpcRv.setItemAnimator(new DefaultItemAnimator());//设置Item增加、移除动画
        cpcAdapter = new TollStationDutyLogPicAdapter(CardBusinessEditActivity.this, cpcFileList, 3);
        cpcRv.setAdapter(cpcAdapter);
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            rbCpcYes.setEnabled(true);
            rbCpcNo.setEnabled(true);
            etCpc.setEnabled(true);
            cpcFileList.add(addImage);
            cpcAdapter.setCanEdit(true);
            cpcAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int index) {
                    choosePic(CPC_REQUEST);
                }
            });
            cpcAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int index) {
                    FileItemData fileItemData = cpcFileList.get(index);
                    delImage(CPC_REQUEST, index, fileItemData);
                }
            });
        } else {
            rbCpcYes.setEnabled(false);
            rbCpcNo.setEnabled(false);
            etCpc.setEnabled(false);
            cpcAdapter.setCanEdit(false);
        }
        cpcAdapter.notifyDataSetChanged();
        cpcAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                checkPicFullScreen(cpcFileList, "CPC卡日盘点", index);
            }
        });
    }

    /**
     * Same setup as initRdz for the other matters section, routed by OTHER_REQUEST.
     */
    private void initOther() {
        otherMattersFileList = new ArrayList<>();
        rbOtherYes.setChecked(true);
        rbOtherNo.setChecked(false);
        otherRv.setLayoutManager(new GridLayoutManager(CardBusinessEditActivity.this, 3));//创建布局管理
        otherRv.setItemAnimator(new DefaultItemAnimator());//设置Item增加、移除动画
        otherAdapter = new TollStationDutyLogPicAdapter(CardBusinessEditActivity.this, otherMattersFileList, 3);
        otherRv.setAdapter(otherAdapter);
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            rbOtherYes.setEnabled(true);
            rbOtherNo.setEnabled(true);
            etOther.setEnabled(true);
            otherMattersFileList.add(addImage);
            otherAdapter.setCanEdit(true);
            otherAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int index) {
                    choosePic(OTHER_REQUEST);
                }
            });
            otherAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int index) {
                    FileItemData fileItemData = otherMattersFileList.get(index);
                    delImage(OTHER_REQUEST, index, fileItemData);
                }
            });
        } else {
            rbOtherYes.setEnabled(false);
            rbOtherNo.setEnabled(false);
            etOther.setEnabled(false);
            otherAdapter.setCanEdit(false);
        }
        otherAdapter.notifyDataSetChanged();
        otherAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                checkPicFullScreen(otherMattersFileList, "其他", index);
            }
        });
    }

    /**
     * Builds the approval-flow list for view pages and then fills it from the server. The item
     * click handler does nothing.
     */
    private void initApprovalFlow() {
        llApprovalFlow.setVisibility(View.VISIBLE);
        localStationFlows = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(CardBusinessEditActivity.this, RecyclerView.VERTICAL, false);
        rvFlow.setLayoutManager(manager);
        adapter = new TollStationFlowAdapter(this, localStationFlows);
        rvFlow.setAdapter(adapter);
        adapter.setItemClickListener(new TollStationFlowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        getFlow();
    }

    /**
     * Turns the flow response into three rows: submission with step 0, manager review with step 2,
     * and completion with step 3. Rows are appended only on code 200 with non-empty data, so an
     * error leaves the list empty.
     */
    private void getFlow() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("wasteId", logModel.getWasteId());
        instance.getStringEvaluation(this, "evaluation_service/cardAccount/getFlowchart", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200 && !result.getString("data").isEmpty()) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<DailyFlowModel>() {
                            }.getType();
                            DailyFlowModel flows = gson.fromJson(result.getString("data"), type);
                            LocalStationFlow stationFlow1 = new LocalStationFlow();
                            stationFlow1.setTime(flows.getStartTime() + "");
                            stationFlow1.setName(flows.getStartName() + "");
                            stationFlow1.setHasFinished(true);
                            stationFlow1.setStep(0);
                            localStationFlows.add(stationFlow1);
                            LocalStationFlow stationFlow2 = new LocalStationFlow();
                            stationFlow2.setTime(flows.getManagerTime() + "");
                            stationFlow2.setName(flows.getManagerName() + "");
                            // A manager result of 0 is read as pending: the review row is current
                            // and unfinished, and the completion row is neither current nor
                            // finished. Any other value marks review finished and completion both
                            // current and finished.
                            if (flows.getManagerResult() == 0) {
                                stationFlow2.setCurrentStep(true);
                                stationFlow2.setHasFinished(false);
                            } else {
                                stationFlow2.setCurrentStep(false);
                                stationFlow2.setHasFinished(true);
                            }
                            stationFlow2.setManagerRemark(flows.getManagerRemark());
                            stationFlow2.setResult(flows.getManagerResult() + "");
                            stationFlow2.setStep(2);
                            localStationFlows.add(stationFlow2);
                            LocalStationFlow stationFlow3 = new LocalStationFlow();
                            stationFlow3.setTime("");
                            stationFlow3.setName("审核完成");
                            if (flows.getManagerResult() == 0) {
                                stationFlow3.setCurrentStep(false);
                                stationFlow3.setHasFinished(false);
                            } else {
                                stationFlow3.setCurrentStep(true);
                                stationFlow3.setHasFinished(true);
                            }
                            stationFlow3.setResult(flows.getManagerResult() + "");
                            stationFlow3.setStep(3);
                            localStationFlows.add(stationFlow3);
                            adapter.notifyDataSetChanged();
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
     * Handles only successful results for the three picture request codes. Only the first path is
     * used, which matches the picker's limit of one. The request code is mapped to the section tag
     * sent as fileId on upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode != RDZ_REQUEST && requestCode != CPC_REQUEST && requestCode != OTHER_REQUEST) {
                return;
            }
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList != null && pathList.size() > 0) {
                String imagePath = pathList.get(0);
                if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
                    showToast(getResources().getString(R.string.choose_pic_error));
                } else {
                    String imageType = "";
                    switch (requestCode) {
                        case RDZ_REQUEST:
                            imageType = "daily_account";
                            break;
                        case CPC_REQUEST:
                            imageType = "cpc";
                            break;
                        case OTHER_REQUEST:
                            imageType = "car_other";
                            break;
                    }
                    // A watermark is added only when the result carries a pic_type extra. The
                    // helper is handed the same path that is then compressed.
                    if (data.getStringExtra("pic_type") != null) {
                        EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(this, imagePath);
                    }
                    compressAndUploadImg(imagePath, requestCode, imageType);
                }
            } else {
                showToast("未获取到图片");
            }
        }
    }

    /**
     * Luban skips compression for files under 1024 KB. Whether compression succeeds or fails,
     * uploadImage is called once with the same request code and tag: with the compressed file on
     * success, or with the original path on error.
     */
    private void compressAndUploadImg(String imagePath, int requestCode, String imageType) {
        Luban.with(this)
                .load(new File(imagePath))
                .ignoreBy(1024)
                // 原图大小小于1M，将不会被压缩
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(requestCode, file.getPath(), imageType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("flag", "图片压缩失败，将进行原图上传");
                        uploadImage(requestCode, imagePath, imageType);
                    }
                }).launch();
    }

    /**
     * This is the add tile, a FileItemData whose type is add. The same instance is shared by all
     * three lists and is found there with contains and remove. While present it is always the last
     * item.
     */
    private FileItemData addImage;

    /**
     * The first format stamps localSaveTime on drafts. The second gives the 14-digit timestamp
     * inside generated record IDs.
     */
    private SimpleDateFormat dateFormatUpload = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat uploadImageFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Builds a new record ID from the org ID, the current timestamp and a three-digit random
     * number, joined with underscores. It is called only when logModel has no wasteId yet.
     */
    public String getWasteId() {
        return SPUtils.getOrgId(CardBusinessEditActivity.this) + "_" + uploadImageFormat.format(new Date()) + "_" + getRandomNum();
    }

    /**
     * nextInt(900) gives 0 to 899, so the result is 100 to 999 and always has three digits.
     */
    public int getRandomNum() {
        SecureRandom random = new SecureRandom();
        return random.nextInt(900) + 100;
    }

    /**
     * The first upload on a new record creates its wasteId and stores it in logModel. Every later
     * upload, the submit and any discard call then use that same ID. checkStatus 1 adds the
     * picture, checkStatus 2 shows a dialog that closes the page, and anything else shows the
     * server's description.
     */
    public void uploadImage(int requestCode, String imagePath, String imageType) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        HashMap<String, Object> params = new HashMap<>();
        if ((logModel.getWasteId() == null || logModel.getWasteId().isEmpty())) {
            logModel.setWasteId(getWasteId());
        }
        params.put("wasteId", logModel.getWasteId());
        params.put("file", new File(imagePath));
        params.put("fileId", imageType);
        params.put("modelInfo", UniqueUtil.getPhoneInfo(this));
        instance.upLoadFileEvaluation(this, "evaluation_service/uploadImage/uploadImage", params, new OKHttpCallBack<JSONObject>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<UploadImageResult>() {
                            }.getType();
                            UploadImageResult model = gson.fromJson(result.getString("data"), type);
                            if (model.getCheckStatus().equals("1")) {
                                uploadImageSuccess(requestCode, imagePath, model.getData());
                            } else if (model.getCheckStatus().equals("2")) {
                                showAuditedDialog(model.getDesc());
                            } else {
                                showToast(model.getDesc() + "");
                            }
                        } else {
                            showToast(result.getString("msg") == null || result.getString("msg").isEmpty() ? "图片上传失败" : result.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("图片上传失败");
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
     * Inserts the uploaded picture just before the add tile, at size - 1. Reaching 11 items means
     * 10 pictures plus the tile, so the tile is removed. Example: 9 pictures plus the tile is 10,
     * one upload makes 11, and the tile is dropped, leaving 10 pictures. The add handler is
     * reached only through the tile, so it is present whenever this runs.
     */
    private void uploadImageSuccess(int reqCode, String localFilePath, FileItemData model) {
        model.setLocalFilePath(localFilePath);
        switch (reqCode) {
            case CPC_REQUEST:
                //有一个加号
                cpcFileList.add(cpcFileList.size() - 1, model);
                if (cpcFileList.size() == 11) {
                    cpcFileList.remove(addImage);
                }
                cpcAdapter.notifyDataSetChanged();
                break;
            case OTHER_REQUEST:
                //有一个加号
                otherMattersFileList.add(otherMattersFileList.size() - 1, model);
                if (otherMattersFileList.size() == 11) {
                    otherMattersFileList.remove(addImage);
                }
                otherAdapter.notifyDataSetChanged();

                break;
            case RDZ_REQUEST:
                //有一个加号
                dailyAccountFileList.add(dailyAccountFileList.size() - 1, model);
                if (dailyAccountFileList.size() == 11) {
                    dailyAccountFileList.remove(addImage);
                }
                rdzAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Asks the server to delete the picture by its record and picture IDs. Only checkStatus 1
     * removes the item locally. Non-200 codes show a toast, and a network failure is only logged.
     */
    public void delImage(int requestCode, int index, FileItemData data) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", data.getWasteId());
        params.put("id", data.getId());
        instance.getStringEvaluation(this, "evaluation_service/uploadImage/delImageLogic", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<DelImageResult>() {
                            }.getType();
                            DelImageResult model = gson.fromJson(result.getString("data"), type);
                            if (model.getCheckStatus().equals("1")) {
                                showToast(model.getDesc() + "");
                                // do 删除UI
                                switch (requestCode) {
                                    case RDZ_REQUEST:
                                        dailyAccountFileList.remove(index);
                                        // When the removed picture came from a full list without
                                        // the tile, 9 pictures remain and the tile is appended
                                        // again. Example: 10 pictures, delete one, 9 left, tile
                                        // added, 10 items. A list that still has its tile never
                                        // reaches this check with 9 items and no tile.
                                        if (dailyAccountFileList.size() == 9 && !dailyAccountFileList.contains(addImage)) {
                                            dailyAccountFileList.add(addImage);
                                        }
                                        rdzAdapter.notifyDataSetChanged();
                                        break;
                                    case CPC_REQUEST:
                                        cpcFileList.remove(index);
                                        if (cpcFileList.size() == 9 && !cpcFileList.contains(addImage)) {
                                            cpcFileList.add(addImage);
                                        }
                                        cpcAdapter.notifyDataSetChanged();
                                        break;
                                    case OTHER_REQUEST:
                                        otherMattersFileList.remove(index);
                                        if (otherMattersFileList.size() == 9 && !otherMattersFileList.contains(addImage)) {
                                            otherMattersFileList.add(addImage);
                                        }
                                        otherAdapter.notifyDataSetChanged();
                                        break;
                                }

                            } else if (model.getCheckStatus().equals("2")) {
                                showAuditedDialog(model.getDesc() + "");
                            } else {
                                showToast(model.getDesc());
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
                hindLoading();
                Log.e("flag", msg);
            }
        });
    }

    /**
     * The dialog cannot be cancelled. Its only button runs giveUpData, which discards or reverts
     * the pictures and closes the page.
     */
    private void showAuditedDialog(String desc) {
        new AlertDialog.Builder(CardBusinessEditActivity.this).setCancelable(false).setTitle("提示").setMessage(desc + "，点击确定关闭界面")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        giveUpData();
                    }
                }).show();
    }

    /**
     * Shows the submit and cancel buttons for add and edit, and the approve and reject buttons for
     * audit. Listeners are attached on every page type.
     */
    private void initClick() {
        switch (currentPageType) {
            case PAGE_ADD:
            case PAGE_EDIT:
                bottom.setVisibility(View.VISIBLE);
                cancle.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
                break;
            case PAGE_PROCESS:
                bottom.setVisibility(View.VISIBLE);
                approved.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                break;
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData must run before operType is set so the model carries the current form. A
                // new entry is stamped with operType 0, reportStatus 1 and the station and
                // reporter from preferences. A network edit gets 1. An edit of a local draft keeps
                // the operType stored with the draft.
                if (checkData(true)) {
                    getData();
                    if (currentPageType.equals(PAGE_ADD)) {
                        logModel.setOperType("0");
                        logModel.setReportStatus("1");
                        logModel.setStationId(SPUtils.getOrgId(CardBusinessEditActivity.this));
                        logModel.setStationName(SPUtils.getOrgName(CardBusinessEditActivity.this));
                        logModel.setReportId(SPUtils.getLoginNum(CardBusinessEditActivity.this));
                    } else if (currentPageType.equals(PAGE_EDIT)) {
                        if (getIntent().getStringExtra(PAGE_FROM) == null || getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                            logModel.setOperType("1");
                        }
                    } else if (currentPageType.equals(PAGE_PROCESS)) {
                        logModel.setOperType("2");
                    }
                    saveLog();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvedDutyLog("approved");
            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rejection needs written opinions; an approval may be sent with the field
                // empty.
                if (etApprovalOpinions.getText() == null || etApprovalOpinions.getText().toString().isEmpty()) {
                    showToast("请输入审批意见");
                } else {
                    approvedDutyLog("reject");
                }
            }
        });
    }

    /**
     * Posts the whole logModel as JSON. On code 200, a checkStatus of 1 shows a toast, and any
     * other status first shows a dialog; both then run delData, which deletes a matching local
     * draft and closes with RESULT_OK. Other codes show a failure toast and keep the page open.
     */
    private void saveLog() {
        showLoading();
        String json = new Gson().toJson(logModel);
        MyOKHttp.getInstance(this).requestWithJsonEvaluation(this, "evaluation_service/cardAccount/operateCardAccount", json, new OKHttpCallBack<JSONObject>() {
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
                            if (resultModel.getCheckStatus().equals("1")) {
                                showToast(resultModel.getDesc());
                                delData();
                            } else {
                                new AlertDialog.Builder(CardBusinessEditActivity.this)
                                        .setTitle("提示")
                                        .setMessage(resultModel.getDesc() + "，点击“确定”按钮完成本次操作。")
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

            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                hindLoading();

            }
        });
    }


    /**
     * Only users whose login type is 3 can send the audit; for anyone else the call returns with
     * no message. auditValue is 2 for reject and 1 for approve. On code 200 the page closes with
     * RESULT_OK.
     */
    private void approvedDutyLog(String approveResult) {
        if (!MyUtil.getLoginUserType(this).equals("3")) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("wasteId", logModel.getWasteId());
        params.put("checkId", SPUtils.getId(CardBusinessEditActivity.this));
        params.put("checkOper", SPUtils.getName(CardBusinessEditActivity.this));
        params.put("auditValue", approveResult.equals("reject") ? "2" : "1");
        params.put("checkDesc", etApprovalOpinions.getText().toString());
        params.put("opeType", SPUtils.getOpeType(CardBusinessEditActivity.this));
        showLoading();
        MyOKHttp.getInstance(this).requestWithJsonEvaluation(this, "evaluation_service/cardAccount/auditCardAccount", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            showToast(result.getString("msg"));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast("审核失败");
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
     * Add and edit pages ask what to do with unsaved work instead of closing right away.
     */
    @Override
    public void onBackPressed() {
        if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
            showSaveDutyLogDialog();
        } else {
            super.onBackPressed();
        }
    }

    private StationDutyLogCancleDialog cancleDialog;

    /**
     * The dialog is built once and reused, so dataFrom is fixed when it is first created. It
     * offers four choices: save a draft, keep editing (no action here), discard this session's
     * changes, or discard everything.
     */
    private void showSaveDutyLogDialog() {
        if (cancleDialog == null) {
            String dataFrom = (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) ? "data_local" : "data_network";
            cancleDialog = new StationDutyLogCancleDialog(this, R.style.BottomSheetDialog, this, "card", dataFrom);
            cancleDialog.setOnSubmitClickListener(new StationDutyLogCancleDialog.OnDialogClickListener() {
                @Override
                public void onContinue() {
                    saveData();
                }

                @Override
                public void onGoOn() {

                }

                @Override
                public void onGiveUp() {
                    giveUpData();
                }

                @Override
                public void onGiveUpCompletely() {
                    giveUpCompletely();
                }
            });
        }
        if (!cancleDialog.isShowing()) {
            cancleDialog.show();
        }
    }

    // 保存草稿到本地数据库
    private void saveData() {
        getData();
        if (logModel.getOperType() == null || logModel.getOperType().isEmpty()) {
            logModel.setOperType("0");
            logModel.setReportStatus("1");
            logModel.setStationId(SPUtils.getOrgId(CardBusinessEditActivity.this));
            logModel.setStationName(SPUtils.getOrgName(CardBusinessEditActivity.this));
            logModel.setReportId(SPUtils.getLoginNum(CardBusinessEditActivity.this));
            if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
                logModel.setWasteId(getWasteId());
            }
        }
        logModel.setLocalSaveTime(dateFormatUpload.format(new Date()));

        DaoSession session = ((MyApplication) getApplication()).getDaoSession();

        CardBusinessDataDao dao = session.getCardBusinessDataDao();
        Long id;
        List<CardBusinessData> list = null;
        try {
            // An existing draft is matched by record ID and reporter. A query exception leaves
            // list null, so the draft is inserted as new.
            list = dao.queryBuilder().where(CardBusinessDataDao.Properties.WasteId.eq(logModel.getWasteId())).where(CardBusinessDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(CardBusinessEditActivity.this))).list();
        } catch (Exception e) {

        }
        if (list == null || list.size() == 0) {
            // On first insert, the current picture ID list is copied as the original list, which
            // processImageByWasteIdAndId and giveUpUpdate later send.
            logModel.setOriginalFileIdList(logModel.getFileIdList());
            id = dao.insert(logModel);
        } else {
            id = list.get(0).getId();
            logModel.setId(id);
            dao.update(logModel);
            // This deletes this draft's picture rows of BUSINESS_TYPE. The current
            // lists are inserted again below.
            delImgData(session);
        }

        FileItemDataDao dao1 = session.getFileItemDataDao();

        // These lists come from getData, so they hold no add tile. Each row is tied to the draft
        // by its database ID and tagged with BUSINESS_TYPE before being inserted or replaced.
        List<FileItemData> daily_account = logModel.getDailyAccountFileList();
        for (FileItemData file : daily_account) {
            file.setDutyLogId(id);
            file.setBusinessType(BUSINESS_TYPE);
        }
        dao1.insertOrReplaceInTx(daily_account);

        List<FileItemData> cpc = logModel.getCpcFileList();
        for (FileItemData file : cpc) {
            file.setDutyLogId(id);
            file.setBusinessType(BUSINESS_TYPE);
        }
        dao1.insertOrReplaceInTx(cpc);

        List<FileItemData> carOther = logModel.getOtherMattersFileList();
        for (FileItemData file : carOther) {
            file.setDutyLogId(id);
            file.setBusinessType(BUSINESS_TYPE);
        }
        dao1.insertOrReplaceInTx(carOther);

        finish();
    }

    // do 放弃上传，取消编辑，并且不保存草稿
    private void giveUpData() {
        if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
            finish();
            return;
        }
        if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
            if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                processImageByWasteIdAndId(1);
            } else {
                delByWasteId(false);
            }
        } else {
            if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                processImageByWasteIdAndId(3);
            } else {
                processImageByWasteIdAndId(2);
            }
        }
    }

    /**
     * Deletes every server picture under logModel's wasteId. With delAll set, success goes on to
     * delData, which also removes the local draft and sets RESULT_OK; otherwise the page just
     * closes. A failure keeps the page open.
     */
    private void delByWasteId(boolean delAll) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", logModel.getWasteId());
        instance.getStringEvaluation(this, "evaluation_service/uploadImage/delByWasteId", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                hindLoading();
                if (result != null) {
                    try {
                        if (result.getInt("code") == 200) {
                            if (delAll) {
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

    // type 1: 只传本次的图片ID 2: 只传原有的图片ID 3: 两者都传
    private void processImageByWasteIdAndId(int type) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("operType", logModel.getOperType());
        params.put("wasteId", logModel.getWasteId());
        if (type == 1) {
            params.put("newFileIdList", logModel.getFileIdList());
        } else if (type == 2) {
            params.put("fileIdList", logModel.getFileIdList());
        } else if (type == 3) {
            params.put("newFileIdList", logModel.getFileIdList());
            params.put("fileIdList", logModel.getOriginalFileIdList());
        }

        instance.requestWithJsonEvaluation(this, "evaluation_service/uploadImage/processImageByWasteIdAndId", params, new OKHttpCallBack<JSONObject>() {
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
     * Sends the original picture ID list for this record, and on success deletes the local draft
     * through delData.
     */
    private void giveUpUpdate() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        params.put("wasteId", logModel.getWasteId());
        params.put("fileIdList", logModel.getOriginalFileIdList());
        instance.requestWithJsonEvaluation(this, "evaluation_service/uploadImage/giveUpUpdate", params, new OKHttpCallBack<JSONObject>() {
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

    // 放弃编辑，并且删除上传的图片和所有保存的数据，包含本地的数据
    private void giveUpCompletely() {
        // operType不为空且不为0时调用giveUpUpdate，否则通过delByWasteId删除上传的图片
        if (logModel.getOperType() != null && !logModel.getOperType().isEmpty() && !logModel.getOperType().equals("0")) {
            giveUpUpdate();
        } else {
            delByWasteId(true);
        }
    }

    // 删除本地数据库后，再关闭页面
    private void delData() {
        if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
            DaoSession session = ((MyApplication) getApplication()).getDaoSession();
            CardBusinessDataDao dao = session.getCardBusinessDataDao();
            CardBusinessData data = dao.load(logModel.getId());
            if (data != null) {
                delListData(session, data);
                dao.delete(data);
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Deletes the draft's picture rows matched by draft ID alone, with no business-type filter.
     */
    private void delListData(DaoSession session, CardBusinessData data) {
        FileItemDataDao dao = session.getFileItemDataDao();
        List<FileItemData> list = dao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(data.getId())).list();
        for (FileItemData file : list) {
            dao.delete(file);
        }
    }

    /**
     * Deletes picture rows for the current draft ID that are tagged with BUSINESS_TYPE. saveData
     * calls it right after updating an existing draft.
     */
    private void delImgData(DaoSession session) {
        FileItemDataDao dao = session.getFileItemDataDao();
        List<FileItemData> list = dao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).where(FileItemDataDao.Properties.DutyLogId.eq(logModel.getId())).list();
        for (FileItemData file : list) {
            dao.delete(file);
        }
    }

    /**
     * The fragment is looked up by tag and given the record ID. If no fragment has that tag, the
     * block is shown but no data is passed.
     */
    private void initEvaluation() {
        llEvaluation.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        StationEvaluationFragment fragment = (StationEvaluationFragment) fragmentManager.findFragmentByTag("station_evaluation");
        if (fragment != null) {
            fragment.setData(logModel.getWasteId());
        }
    }

    /**
     * A denied permission only shows a toast. A grant does not reopen the picker, so the user has
     * to tap the add tile again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PhotoUtils.MY_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
            }
        }
    }


}
