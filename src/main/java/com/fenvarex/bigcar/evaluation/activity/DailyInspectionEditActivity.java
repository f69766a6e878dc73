/*
 * Shows one station daily-inspection record in one of four modes, chosen by the PAGE_TYPE extra:
 * add, edit, view or review. Each of eight inspection categories has a yes/no radio pair, a remark
 * field and an image grid, and each grid's list is shared with its adapter. A picked image is
 * compressed and uploaded before it joins a list. getInfo or getLocalData fills logModel and
 * setUIData copies it into the views; getData copies the views back into logModel before saveLog
 * posts it or saveData writes it and its image rows to the local database. Leaving an add or edit
 * page offers a local draft or giving up, and the give-up paths call the server, keyed by the
 * record's wasteId, before the screen closes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.DailyInspectionDataDao;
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
import com.fenvarex.bigcar.evaluation.model.DailyFlowModel;
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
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
 * description：站区日常检查 Activity
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class DailyInspectionEditActivity extends MyBaseActivity {
  /**
   * Intent extra key. Any non-empty value marks the screen as opened from a locally saved draft.
   * onCreate, the submit handler, giveUpData, delData and the exit dialog each branch on whether
   * this extra is null or empty.
   */
  public static final String PAGE_FROM = "pageFrom";
  @BindView(R.id.rel_back)
  LinearLayout relBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.lin_top)
  LinearLayout linTop;
  @BindView(R.id.iv_more)
  ImageView ivMore;

  /**
   * Inspector name, the only text field checkData requires. initXjry prefills it from the stored
   * user name, and it is enabled only on add and edit pages.
   */
  @BindView(R.id.et_xjry)
  EditText etXjry;
  @BindView(R.id.rb_bgq_yes)
  RadioButton rbBgqYes;
  @BindView(R.id.rb_bgq_no)
  RadioButton rbBgqNo;
  @BindView(R.id.bgq_rv)
  RecyclerView bgqRv;
  @BindView(R.id.et_bgq)
  CustomEditText etBgq;

  /**
   * Picker request codes, one per category. onActivityResult maps each one to a category code, and
   * uploadImageSuccess and delImage use it to reach the matching list and adapter. The codes must
   * stay distinct from each other and from REQUEST_CODE.
   */
  private static final int UPS_REQUEST = 10022;
  @BindView(R.id.rb_ups_yes)
  RadioButton rbUpsYes;
  @BindView(R.id.rb_ups_no)
  RadioButton rbUpsNo;
  @BindView(R.id.ups_rv)
  RecyclerView upsRv;
  @BindView(R.id.et_ups)
  CustomEditText etUps;

  private static final int PJS_REQUEST = 10023;
  @BindView(R.id.rb_pjs_yes)
  RadioButton rbPjsYes;
  @BindView(R.id.rb_pjs_no)
  RadioButton rbPjsNo;
  @BindView(R.id.pjs_rv)
  RecyclerView pjsRv;
  @BindView(R.id.et_pjs)
  CustomEditText etPjs;

  private static final int FDJF_REQUEST = 10024;
  @BindView(R.id.rb_fdjf_yes)
  RadioButton rbFdjfYes;
  @BindView(R.id.rb_fdjf_no)
  RadioButton rbFdjfNo;
  @BindView(R.id.fdjf_rv)
  RecyclerView fdjfRv;
  @BindView(R.id.et_fdjf)
  EditText etFdjf;

  /**
   * POWER_REQUEST is 10027 and SBF_REQUEST is 10029; 10028 between them is REQUEST_CODE, which is
   * not a picker request.
   */
  private static final int POWER_REQUEST = 10027;
  @BindView(R.id.rb_power_yes)
  RadioButton rbPowerYes;
  @BindView(R.id.rb_power_no)
  RadioButton rbPowerNo;
  @BindView(R.id.power_rv)
  RecyclerView powerRv;
  @BindView(R.id.et_power)
  EditText etPower;

  private static final int XFAQ_REQUEST = 10025;
  @BindView(R.id.rb_xfaq_yes)
  RadioButton rbXfaqYes;
  @BindView(R.id.rb_xfaq_no)
  RadioButton rbXfaqNo;
  @BindView(R.id.xfaq_rv)
  RecyclerView xfaqRv;
  @BindView(R.id.et_xfaq)
  EditText etXfaq;

  private static final int OTHER_REQUEST = 10026;
  @BindView(R.id.rb_other_yes)
  RadioButton rbOtherYes;
  @BindView(R.id.rb_other_no)
  RadioButton rbOtherNo;
  @BindView(R.id.other_rv)
  RecyclerView otherRv;
  @BindView(R.id.et_other)
  CustomEditText etOther;

  private static final int SBF_REQUEST = 10029;
  @BindView(R.id.rb_sbf_yes)
  RadioButton rbSbfYes;
  @BindView(R.id.rb_sbf_no)
  RadioButton rbSbfNo;
  @BindView(R.id.sbf_rv)
  RecyclerView sbfRv;
  @BindView(R.id.et_sbf)
  EditText etSbf;

  /**
   * Approval-flow section. initApprovalFlow shows it only in view mode, after the detail has
   * loaded.
   */
  @BindView(R.id.ll_approval_flow)
  LinearLayout llApprovalFlow;
  @BindView(R.id.rv_flow)
  RecyclerView rvFlow;

  /**
   * Review-opinion block. onCreate makes it visible only on review pages, and the reject button
   * requires its text field to be non-empty.
   */
  @BindView(R.id.ll_approval_opinions)
  LinearLayout llApprovalOpinions;
  @BindView(R.id.tv_other)
  TextView tvOther;
  @BindView(R.id.rg_other)
  RadioGroup rgOther;
  @BindView(R.id.et_approval_opinions)
  CustomEditText etApprovalOpinions;

  /**
   * Bottom bar. initClick shows cancel and submit on add and edit pages and approve and reject on
   * review pages; onCreate hides the whole bar on view pages.
   */
  @BindView(R.id.bottom)
  RelativeLayout bottom;
  @BindView(R.id.cancle)
  TextView cancle;
  @BindView(R.id.submit)
  TextView submit;
  @BindView(R.id.approved)
  TextView approved;
  @BindView(R.id.reject)
  TextView reject;

  /**
   * Evaluation section, shown by initEvaluation when the loaded record's deduct status is 1 and
   * hidden otherwise.
   */
  @BindView(R.id.ll_evaluation)
  LinearLayout llEvaluation;

  /**
   * Set in initEvaluation and used there to look up the evaluation fragment by its tag.
   */
  private FragmentManager fragmentManager;

  /**
   * Each category pairs an adapter with the list it was built over. The activity edits the list in
   * place and then calls notifyDataSetChanged, so none of these list fields may be reassigned
   * after init. On editable pages a list ends with addImage while it holds fewer than MAX_PICK_IMG
   * images.
   */
  private TollStationDutyLogPicAdapter bgqAdapter;
  private ArrayList<FileItemData> officeHealthFiles;
  private TollStationDutyLogPicAdapter upsAdapter;
  private ArrayList<FileItemData> upsFiles;
  private TollStationDutyLogPicAdapter pjsAdapter;
  private ArrayList<FileItemData> cardRoomFiles;
  private TollStationDutyLogPicAdapter fdjfAdapter;
  private ArrayList<FileItemData> electricRoomFiles;
  private TollStationDutyLogPicAdapter powerAdapter;
  private ArrayList<FileItemData> powerRoomFiles;
  private TollStationDutyLogPicAdapter xfaqAdapter;
  private ArrayList<FileItemData> fireFightingFiles;
  private TollStationDutyLogPicAdapter otherAdapter;
  private ArrayList<FileItemData> otherMattersFiles;
  /**
   * Maximum number of real images per category. setUIData checks the same limit.
   */
  public static final int MAX_PICK_IMG = 10;
  private TollStationDutyLogPicAdapter sbfAdapter;
  private ArrayList<FileItemData> sbfFiles;

  /**
   * Add-tile placeholder whose type is "add", created in onCreate. The same object goes into every
   * editable list. contains and remove calls look for it to tell the add tile from real images,
   * and getPicList drops it by its type.
   */
  private FileItemData addImage;
  private static final int BGQ_REQUEST = 10021;
  /**
   * 当前页面类型 分别为新增 编辑 查看 审核
   */
  private String currentPageType = "pageInfo";
  /**
   * Record id from the PAGE_ID extra. Only getInfo's detail request uses it; uploads and all later
   * calls use logModel's own wasteId, which may be generated locally.
   */
  private String wasteId = "";
  /**
   * 信息页面
   */
  public static final String PAGE_INFO = "pageInfo";
  /**
   * 新增页面
   */
  public static final String PAGE_ADD = "pageAdd";
  /**
   * 编辑页面
   */
  public static final String PAGE_EDIT = "pageEdit";
  /**
   * 审核页面
   */
  public static final String PAGE_PROCESS = "pageProcess";
  /**
   * 请求码 审核
   */
  public static final int REQUEST_CODE = 10028;
  /**
   * 页面类型
   */
  public static final String PAGE_TYPE = "pageType";
  /**
   * 页面携带传入的id
   */
  public static final String PAGE_ID = "pageId";
  /**
   * Intent extra key for a draft's local row id, stored as a long. getLocalData reads a missing
   * value as -1 and treats that as failure.
   */
  public static final String PAGE_FROM_Id = "pageFromId";

  /**
   * Formats the local save time that saveData stamps on a draft.
   */
  public SimpleDateFormat dateFormatUpload = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  /**
   * Business type written to every image row this screen stores locally. Together with the draft's
   * row id, it is used to find those rows again.
   */
  private final String BUSINESS_TYPE = "1";
  /**
   * The record being shown and edited. getInfo and getLocalData replace this object, getData fills
   * it from the views, and uploadImage or saveData may give it a wasteId. Every server call after
   * loading reads that wasteId.
   */
  private DailyInspectionData logModel = new DailyInspectionData();
  private TollStationFlowAdapter adapter;
  /**
   * Approval steps shown in rvFlow, filled by getFlow.
   */
  private ArrayList<LocalStationFlow> localStationFlows;
  /**
   * Exit dialog, built on the first back press and reused afterwards.
   */
  private StationDutyLogCancleDialog cancleDialog;

  /**
   * Timestamp part of a generated wasteId: 14 digits running from the year down to the seconds.
   */
  private SimpleDateFormat uploadImageFormat = new SimpleDateFormat("yyyyMMddHHmmss");

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_daily_inspection_edit);
    ButterKnife.bind(this);
    // PAGE_TYPE must be present. The init methods below call equals on currentPageType, and the
    // switch at the end throws a NullPointerException when switching on a null string.
    currentPageType = getIntent().getStringExtra(PAGE_TYPE);
    wasteId = getIntent().getStringExtra(PAGE_ID);
    initTitle();
    // addImage has to exist before the init methods run, because on add and edit pages each of
    // them puts it into its list.
    addImage = new FileItemData();
    addImage.setType("add");
    initXjry();
    initBgq();
    initUps();
    initPjs();
    initFdjf();
    initPowerRoom();
    initXfaq();
    initOther();
    initSbf();
    initClick();
    // Loading comes last so that setUIData finds the lists already built; in edit mode it inserts
    // the loaded images ahead of the placeholder added by the init methods.
    switch (currentPageType) {
      case PAGE_ADD:
        tvTitle.setText("新增站区日常检查");
        break;
      case PAGE_EDIT:
        tvTitle.setText("编辑站区日常检查");
        //如果不是从本地保存跳转过来 则执行网络拉取 否则查询本地数据库
        if (getIntent().getStringExtra(PAGE_FROM) == null || getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
          getInfo();
        } else {
          getLocalData();
        }
        break;
      case PAGE_INFO:
        tvTitle.setText("站区日常检查");
        // View mode loads the record and hides the bottom bar; initClick has no case for this
        // mode.
        getInfo();
        bottom.setVisibility(View.GONE);
        break;
      case PAGE_PROCESS:
        tvTitle.setText("审核站区日常检查");
        // Review mode also loads from the server, and getInfo then sets the record's operation
        // type to "2".
        llApprovalOpinions.setVisibility(View.VISIBLE);
        getInfo();
        break;
    }
  }

  /**
   * 校验提交的数据 完整性
   */
  private boolean checkData(boolean showRemind) {
    // Checks run in a fixed order and stop at the first failure, so at most one toast appears. A
    // list of size 1 counts as empty, because on editable pages that single item is the add
    // placeholder. Example: two images give [img, img, add], size 3, which passes. The
    // other-matters and pump-house lists are not checked, so their images are optional. With
    // showRemind false the method only returns the result.
    if (etXjry.getText() == null || etXjry.getText().toString().isEmpty()) {
      if (showRemind) {
        showToast("请输入人员");
      }
      return false;
    } else if (officeHealthFiles == null || officeHealthFiles.size() == 0 || officeHealthFiles.size() == 1) {
      if (showRemind) {
        showToast("请添加办公区卫生图片");
      }
      return false;
    } else if (upsFiles == null || upsFiles.size() == 0 || upsFiles.size() == 1) {
      if (showRemind) {
        showToast("请添加UPS设施图片");
      }
      return false;
    } else if (cardRoomFiles == null || cardRoomFiles.size() == 0 || cardRoomFiles.size() == 1) {
      if (showRemind) {
        showToast("请添加票据室设施图片");
      }
      return false;
    } else if (electricRoomFiles == null || electricRoomFiles.size() == 0 || electricRoomFiles.size() == 1) {
      if (showRemind) {
        showToast("请添加发电机房设施图片");
      }
      return false;
    } else if (powerRoomFiles == null || powerRoomFiles.size() == 0 || powerRoomFiles.size() == 1) {
      if (showRemind) {
        showToast("请添加配电室设施图片");
      }
      return false;
    } else if (fireFightingFiles == null || fireFightingFiles.size() == 0 || fireFightingFiles.size() == 1) {
      if (showRemind) {
        showToast("请添加消防安全设施图片");
      }
      return false;
    } else {
      return true;
    }
  }

  /**
   * 获取填写的界面数据
   */
  private void getData() {
    // Copies every category from the views into logModel. Submit and saveData call it before
    // sending or storing, and after that they read only logModel.
    logModel.setInspectorName(etXjry.getText() == null ? "" : etXjry.getText().toString());
    // Radio state is stored as 1 for yes and 2 for no; setUIData reads any value other than 1 as
    // no.
    logModel.setOfficeHealth(rbBgqYes.isChecked() ? 1 : 2);
    logModel.setOfficeHealthRemark(etBgq.getText() == null ? "" : etBgq.getText().toString());
    // The placeholder is always the last element, so dropping the final item leaves only real
    // images. Example: [a, b, add] gives count 2 and subList(0, 2) = [a, b]. subList returns a
    // view backed by officeHealthFiles, not a copy.
    if (officeHealthFiles.contains(addImage)) {
      logModel.setOfficeHealthFileNum(officeHealthFiles.size() - 1);
      logModel.setOfficeHealthFiles(officeHealthFiles.subList(0, officeHealthFiles.size() - 1));
    } else {
      logModel.setOfficeHealthFileNum(officeHealthFiles.size());
      logModel.setOfficeHealthFiles(officeHealthFiles);
    }
    // With no images the file id is set to empty. Otherwise it comes from index 0, which holds a
    // real image because the placeholder sits last.
    if (logModel.getOfficeHealthFileNum() == 0) {
      logModel.setOfficeHealthFileId("");
    } else {
      String fileId = officeHealthFiles.get(0).getFileId();
      logModel.setOfficeHealthFileId(fileId);
    }

    // The same four steps repeat for each category below: radio value, remark, image list without
    // the placeholder, and the first image's file id.
    logModel.setUps(rbUpsYes.isChecked() ? 1 : 2);
    logModel.setUpsRemark(etUps.getText() == null ? "" : etUps.getText().toString());
    if (upsFiles.contains(addImage)) {
      logModel.setUpsFileNum(upsFiles.size() - 1);
      logModel.setUpsFiles(upsFiles.subList(0, upsFiles.size() - 1));
    } else {
      logModel.setUpsFileNum(upsFiles.size());
      logModel.setUpsFiles(upsFiles);
    }
    if (logModel.getUpsFileNum() == 0) {
      logModel.setUpsFileId("");
    } else {
      String fileId = upsFiles.get(0).getFileId();
      logModel.setUpsFileId(fileId);
    }

    logModel.setCardRoom(rbPjsYes.isChecked() ? 1 : 2);
    logModel.setCardRoomRemark(etPjs.getText() == null ? "" : etPjs.getText().toString());
    if (cardRoomFiles.contains(addImage)) {
      logModel.setCardRoomFileNum(cardRoomFiles.size() - 1);
      logModel.setCardRoomFiles(cardRoomFiles.subList(0, cardRoomFiles.size() - 1));
    } else {
      logModel.setCardRoomFileNum(cardRoomFiles.size());
      logModel.setCardRoomFiles(cardRoomFiles);
    }
    if (logModel.getCardRoomFileNum() == 0) {
      logModel.setCardRoomFileId("");
    } else {
      String fileId = cardRoomFiles.get(0).getFileId();
      logModel.setCardRoomFileId(fileId);
    }

    logModel.setElectricRoom(rbFdjfYes.isChecked() ? 1 : 2);
    logModel.setElectricRoomRemark(etFdjf.getText() == null ? "" : etFdjf.getText().toString());
    if (electricRoomFiles.contains(addImage)) {
      logModel.setElectricRoomFileNum(electricRoomFiles.size() - 1);
      logModel.setElectricRoomFiles(electricRoomFiles.subList(0, electricRoomFiles.size() - 1));
    } else {
      logModel.setElectricRoomFileNum(electricRoomFiles.size());
      logModel.setElectricRoomFiles(electricRoomFiles);
    }
    if (logModel.getElectricRoomFileNum() == 0) {
      logModel.setElectricRoomFileId("");
    } else {
      String fileId = electricRoomFiles.get(0).getFileId();
      logModel.setElectricRoomFileId(fileId);
    }

    logModel.setPowerRoom(rbPowerYes.isChecked() ? 1 : 2);
    logModel.setPowerRoomRemark(etPower.getText() == null ? "" : etPower.getText().toString());
    if (powerRoomFiles.contains(addImage)) {
      logModel.setPowerRoomFileNum(powerRoomFiles.size() - 1);
      logModel.setPowerRoomFiles(powerRoomFiles.subList(0, powerRoomFiles.size() - 1));
    } else {
      logModel.setPowerRoomFileNum(powerRoomFiles.size());
      logModel.setPowerRoomFiles(powerRoomFiles);
    }
    if (logModel.getPowerRoomFileNum() == 0) {
      logModel.setPowerRoomFileId("");
    } else {
      String fileId = powerRoomFiles.get(0).getFileId();
      logModel.setPowerRoomFileId(fileId);
    }

    logModel.setFireFighting(rbXfaqYes.isChecked() ? 1 : 2);
    logModel.setFireFightingRemark(etXfaq.getText() == null ? "" : etXfaq.getText().toString());
    if (fireFightingFiles.contains(addImage)) {
      logModel.setFireFightingFileNum(fireFightingFiles.size() - 1);
      logModel.setFireFightingFiles(fireFightingFiles.subList(0, fireFightingFiles.size() - 1));
    } else {
      logModel.setFireFightingFileNum(fireFightingFiles.size());
      logModel.setFireFightingFiles(fireFightingFiles);
    }
    if (logModel.getFireFightingFileNum() == 0) {
      logModel.setFireFightingFileId("");
    } else {
      String fileId = fireFightingFiles.get(0).getFileId();
      logModel.setFireFightingFileId(fileId);
    }

    // Here pump house is copied before other matters, while setUIData handles them in the opposite
    // order. The order has no effect, because each category writes only its own fields.
    logModel.setPumpHouse(rbSbfYes.isChecked() ? 1 : 2);
    logModel.setPumpHouseRemark(etSbf.getText() == null ? "" : etSbf.getText().toString());
    if (sbfFiles.contains(addImage)) {
      logModel.setPumpHouseFileNum(sbfFiles.size() - 1);
      logModel.setPumpHouseFiles(sbfFiles.subList(0, sbfFiles.size() - 1));
    } else {
      logModel.setPumpHouseFileNum(sbfFiles.size());
      logModel.setPumpHouseFiles(sbfFiles);
    }
    if (logModel.getPumpHouseFileNum() == 0) {
      logModel.setPumpHouseFileId("");
    } else {
      String fileId = sbfFiles.get(0).getFileId();
      logModel.setPumpHouseFileId(fileId);
    }

    logModel.setOtherMatters(rbOtherYes.isChecked() ? 1 : 2);
    logModel.setOtherMattersRemark(etOther.getText() == null ? "" : etOther.getText().toString());
    if (otherMattersFiles.contains(addImage)) {
      logModel.setOtherMattersFileNum(otherMattersFiles.size() - 1);
      logModel.setOtherMattersFiles(otherMattersFiles.subList(0, otherMattersFiles.size() - 1));
    } else {
      logModel.setOtherMattersFileNum(otherMattersFiles.size());
      logModel.setOtherMattersFiles(otherMattersFiles);
    }
    if (logModel.getOtherMattersFileNum() == 0) {
      logModel.setOtherMattersFileId("");
    } else {
      String fileId = otherMattersFiles.get(0).getFileId();
      logModel.setOtherMattersFileId(fileId);
    }
  }

  /**
   * 选择图片
   *
   * @param requestCode 请求码 区分类型 不同的类型需要请求的接口不同
   */
  private void choosePic(int requestCode) {
    // Without camera and storage permission the method only requests it and returns. After
    // granting, the user has to tap the add tile again; onRequestPermissionsResult only shows a
    // toast on denial.
    if (!PhotoUtils.checkCameraAndStoragePermissions(this)) {
      PhotoUtils.requestCameraAndStoragePermissions(this);
      return;
    }
    // The picker returns at most one image and allows in-app capture through the file provider
    // into the named folder. It delivers its result to onActivityResult under requestCode, which
    // is how the later upload knows the category.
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
        .setOnSelectedListener((uriList, pathList) -> Log.e("onSelected", "onSelected: pathList=" + String.valueOf(pathList)))
        .showSingleMediaType(true)
        .originalEnable(true)
        .maxOriginalSize(10)
        .autoHideToolbarOnSingleTap(true)
        .setOnCheckedListener(isChecked -> Log.e("isChecked", "onCheck: isChecked=" + isChecked))
        .forResult(requestCode);
  }

  /**
   * 查看本地及网络提交的图片
   *
   * @param picUrls       图片集合
   * @param fromTitlePath 从哪里传递的title
   * @param index         图片的角标
   */
  private void checkPicFullScreen(ArrayList<FileItemData> picUrls, String fromTitlePath, int index) {
    // Passes the viewer the image paths, a title and the start index. getPicList drops the
    // placeholder, and since the placeholder is always last, a real image's adapter position
    // equals its index in the path list. Example: tapping b in [a, b, add] passes index 1 with
    // paths [a, b].
    Intent intent = new Intent(this, FullScreenPicActivityNew.class);
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("PIC_LIST", getPicList(picUrls));
    bundle.putString("NAME_FLAG", fromTitlePath);
    bundle.putInt("INDEX_FLAG", index);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  /**
   * 获取图片List
   */
  private ArrayList<String> getPicList(ArrayList<FileItemData> inList) {
    ArrayList<String> outList = new ArrayList<>();
    for (int i = 0; i < inList.size(); i++) {
      // Prefixing with an empty string turns a null type into the text "null", so an item without
      // a type counts as an image instead of throwing. Only the file path is passed on.
      if (!"add".equals("" + inList.get(i).getType())) {
        outList.add(inList.get(i).getFilePath());
      }
    }
    return outList;
  }

  /**
   * 初始化标题栏
   */
  private void initTitle() {
    relBack.setVisibility(View.VISIBLE);
    relBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    // The top spacer is resized to the status-bar height reported by getStatusBarHeight.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
    params.height = getStatusBarHeight();
    linTop.setLayoutParams(params);
    ivMore.setVisibility(View.GONE);
  }

  /**
   * 网络请求 获取数据 渲染页面
   */
  private void getInfo() {
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    Map<String, String> params = new HashMap<>();
    // The detail is requested by the id from the intent, not by logModel's wasteId.
    params.put("wasteId", wasteId);
    myOKHttp.getStringEvaluation(DailyInspectionEditActivity.this, "evaluation_service/dailyPatrol/dailyPatrolDetail", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject data) {
        hindLoading();
        if (data != null) {
          try {
            // Only code 200 is handled. Any other code leaves the page as initialised and shows no
            // message.
            if (data.getInt("code") == 200) {
              Gson gson = new Gson();
              Type type = new TypeToken<DailyInspectionData>() {
              }.getType();
              // The parsed record replaces logModel entirely, so anything set on the old object
              // before the response arrives is lost.
              logModel = gson.fromJson(data.getString("data"), type);
              // The operation type marks the kind of change for the save and give-up logic: "1"
              // for edit and "2" for review. View mode keeps whatever value the server sent.
              switch (currentPageType) {
                case PAGE_EDIT:
                  logModel.setOperType("1");
                  break;
                case PAGE_PROCESS:
                  logModel.setOperType("2");
                  break;
              }
              // A missing pump-house list becomes an empty one; this is the only category
              // defaulted here. For the others, setUIData skips a null list, so their grids stay
              // as initialised.
              if (logModel.getPumpHouseFiles() == null) {
                logModel.setPumpHouseFiles(new ArrayList<FileItemData>());
              }
              setUIData();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        // A failed request only logs and hides the loading indicator; the page keeps its initial
        // values.
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 获取到的数据赋值给界面
   */
  private void setUIData() {
    // Copies logModel into the views for every category (radio pair, image list and remark), then
    // shows the flow and evaluation sections where they apply.
    etXjry.setText("" + logModel.getInspectorName());
    // Both buttons are set explicitly, so the pair always reflects the record: 1 selects yes and
    // any other value selects no.
    if (logModel.getOfficeHealth() == 1) {
      rbBgqYes.setChecked(true);
      rbBgqNo.setChecked(false);
    } else {
      rbBgqYes.setChecked(false);
      rbBgqNo.setChecked(true);
    }
    List<FileItemData> bgqList = logModel.getOfficeHealthFiles();
    if (bgqList != null) {
      //编辑情况下需要判别数量
      if (currentPageType.equals(PAGE_EDIT) && bgqList.size() < MAX_PICK_IMG) {
        // In edit mode with fewer than MAX_PICK_IMG images, the loaded images go in just before
        // the placeholder, which stays last. Example: three images and [add] give [a, b, c, add].
        // With ten or more images, or on view and review pages, the list is rebuilt from the
        // loaded images alone, so no add tile appears.
        officeHealthFiles.addAll(officeHealthFiles.size() - 1, bgqList);
      } else {
        officeHealthFiles.clear();
        officeHealthFiles.addAll(bgqList);
      }
      // The adapter shares this list and is not told about direct edits, so it must be notified
      // after each change.
      bgqAdapter.notifyDataSetChanged();
    }
    // An empty or missing remark is shown as a single space. Unless the user clears it, getData
    // will read back " " and not an empty string.
    etBgq.setText(logModel.getOfficeHealthRemark() == null || logModel.getOfficeHealthRemark().isEmpty() ? " " : logModel.getOfficeHealthRemark());

    if (logModel.getUps() == 1) {
      rbUpsYes.setChecked(true);
      rbUpsNo.setChecked(false);
    } else {
      rbUpsYes.setChecked(false);
      rbUpsNo.setChecked(true);
    }
    List<FileItemData> upsList = logModel.getUpsFiles();
    if (upsList != null) {
      if (currentPageType.equals(PAGE_EDIT) && upsList.size() < MAX_PICK_IMG) {
        // Same merge as for office health: a loaded UPS list under the limit lands in front of the
        // add tile on edit pages.
        upsFiles.addAll(upsFiles.size() - 1, upsList);
      } else {
        upsFiles.clear();
        upsFiles.addAll(upsList);
      }
      upsAdapter.notifyDataSetChanged();
    }
    etUps.setText(logModel.getUpsRemark() == null || logModel.getUpsRemark().isEmpty() ? " " : logModel.getUpsRemark());

    if (logModel.getCardRoom() == 1) {
      rbPjsYes.setChecked(true);
      rbPjsNo.setChecked(false);
    } else {
      rbPjsYes.setChecked(false);
      rbPjsNo.setChecked(true);
    }
    List<FileItemData> cardRoomList = logModel.getCardRoomFiles();
    if (cardRoomList != null) {
      if (currentPageType.equals(PAGE_EDIT) && cardRoomList.size() < MAX_PICK_IMG) {
        cardRoomFiles.addAll(cardRoomFiles.size() - 1, cardRoomList);
      } else {
        cardRoomFiles.clear();
        cardRoomFiles.addAll(cardRoomList);
      }
      pjsAdapter.notifyDataSetChanged();
    }
    etPjs.setText(logModel.getCardRoomRemark() == null || logModel.getCardRoomRemark().isEmpty() ? " " : logModel.getCardRoomRemark());

    if (logModel.getElectricRoom() == 1) {
      rbFdjfYes.setChecked(true);
      rbFdjfNo.setChecked(false);
    } else {
      rbFdjfYes.setChecked(false);
      rbFdjfNo.setChecked(true);
    }
    List<FileItemData> fdjfList = logModel.getElectricRoomFiles();
    if (fdjfList != null) {
      if (currentPageType.equals(PAGE_EDIT) && fdjfList.size() < MAX_PICK_IMG) {
        electricRoomFiles.addAll(electricRoomFiles.size() - 1, fdjfList);
      } else {
        electricRoomFiles.clear();
        electricRoomFiles.addAll(fdjfList);
      }
      fdjfAdapter.notifyDataSetChanged();
    }
    etFdjf.setText(logModel.getElectricRoomRemark() == null || logModel.getElectricRoomRemark().isEmpty() ? " " : logModel.getElectricRoomRemark());

    if (logModel.getPowerRoom() == 1) {
      rbPowerYes.setChecked(true);
      rbPowerNo.setChecked(false);
    } else {
      rbPowerYes.setChecked(false);
      rbPowerNo.setChecked(true);
    }
    List<FileItemData> dpjList = logModel.getPowerRoomFiles();
    if (dpjList != null) {
      if (currentPageType.equals(PAGE_EDIT) && dpjList.size() < MAX_PICK_IMG) {
        powerRoomFiles.addAll(powerRoomFiles.size() - 1, dpjList);
      } else {
        powerRoomFiles.clear();
        powerRoomFiles.addAll(dpjList);
      }
      powerAdapter.notifyDataSetChanged();
    }
    etPower.setText(logModel.getPowerRoomRemark() == null || logModel.getPowerRoomRemark().isEmpty() ? " " : logModel.getPowerRoomRemark());

    if (logModel.getFireFighting() == 1) {
      rbXfaqYes.setChecked(true);
      rbXfaqNo.setChecked(false);
    } else {
      rbXfaqYes.setChecked(false);
      rbXfaqNo.setChecked(true);
    }
    List<FileItemData> xfaqList = logModel.getFireFightingFiles();
    if (xfaqList != null) {
      if (currentPageType.equals(PAGE_EDIT) && xfaqList.size() < MAX_PICK_IMG) {
        fireFightingFiles.addAll(fireFightingFiles.size() - 1, xfaqList);
      } else {
        fireFightingFiles.clear();
        fireFightingFiles.addAll(xfaqList);
      }
      xfaqAdapter.notifyDataSetChanged();
    }
    etXfaq.setText(logModel.getFireFightingRemark() == null || logModel.getFireFightingRemark().isEmpty() ? " " : logModel.getFireFightingRemark());

    if (logModel.getOtherMatters() == 1) {
      rbOtherYes.setChecked(true);
      rbOtherNo.setChecked(false);
    } else {
      rbOtherYes.setChecked(false);
      rbOtherNo.setChecked(true);
    }
    List<FileItemData> otherList = logModel.getOtherMattersFiles();
    if (otherList != null) {
      if (currentPageType.equals(PAGE_EDIT) && otherList.size() < MAX_PICK_IMG) {
        otherMattersFiles.addAll(otherMattersFiles.size() - 1, otherList);
      } else {
        otherMattersFiles.clear();
        otherMattersFiles.addAll(otherList);
      }
      otherAdapter.notifyDataSetChanged();
    }
    etOther.setText(logModel.getOtherMattersRemark() == null || logModel.getOtherMattersRemark().isEmpty() ? " " : logModel.getOtherMattersRemark());

    //当前页面类型为查看页面才加载流转信息
    if (currentPageType.equals(PAGE_INFO)) {
      initApprovalFlow();
    }
    //是否生成考评数据
    if (logModel.getDeductStatus() == 1) {
      // initEvaluation reads logModel's wasteId, so it has to run after the record has loaded, as
      // it does here.
      initEvaluation();
    } else {
      llEvaluation.setVisibility(View.GONE);
    }
    // Pump house is filled after the flow and evaluation sections but follows the same radio,
    // image and remark pattern as the other categories.
    if (logModel.getPumpHouse() == 1) {
      rbSbfYes.setChecked(true);
      rbSbfNo.setChecked(false);
    } else {
      rbSbfYes.setChecked(false);
      rbSbfNo.setChecked(true);
    }
    List<FileItemData> sbfList = logModel.getPumpHouseFiles();
    if (sbfList != null) {
      if (currentPageType.equals(PAGE_EDIT) && sbfList.size() < MAX_PICK_IMG) {
        sbfFiles.addAll(sbfFiles.size() - 1, sbfList);
      } else {
        sbfFiles.clear();
        sbfFiles.addAll(sbfList);
      }
      sbfAdapter.notifyDataSetChanged();
    }
    etSbf.setText(logModel.getPumpHouseRemark() == null || logModel.getPumpHouseRemark().isEmpty() ? " " : logModel.getPumpHouseRemark());
  }

  /**
   * 编辑情况下 从本地读取数据
   */
  private void getLocalData() {
    DaoSession mDaoSession = ((MyApplication) getApplication()).getDaoSession();
    DailyInspectionDataDao dailyInspectionDataDao = mDaoSession.getDailyInspectionDataDao();
    // The draft's row id comes from PAGE_FROM_Id. -1 is the default for a missing extra, and then
    // the method stops with a toast.
    Long id = getIntent().getLongExtra(PAGE_FROM_Id, -1L);
    if (id == -1L) {
      showToast("获取本地数据失败");
      return;
    }
    DailyInspectionData data = dailyInspectionDataDao.load(id);
    if (data != null) {
      // The loaded row becomes logModel, so its id is what saveData and delData use later to find
      // this draft again.
      logModel = data;
      FileItemDataDao fileItemDataDao = mDaoSession.getFileItemDataDao();
      // Images are matched by draft id, business type and category code.
      List<FileItemData> bgqFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("office_health")).list();
      // Each category's image rows are attached to logModel here; setUIData then moves them into
      // the grid lists.
      logModel.setOfficeHealthFiles(bgqFiles);
      List<FileItemData> upsFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("ups")).list();
      logModel.setUpsFiles(upsFiles);
      List<FileItemData> pjsFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("card_room")).list();
      logModel.setCardRoomFiles(pjsFiles);
      List<FileItemData> fdjfFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("electric_room")).list();
      logModel.setElectricRoomFiles(fdjfFiles);
      List<FileItemData> dpj = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("power_room")).list();
      logModel.setPowerRoomFiles(dpj);
      List<FileItemData> xfaqFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("fire_fighting")).list();
      logModel.setFireFightingFiles(xfaqFiles);
      List<FileItemData> otherFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("daily_other")).list();
      logModel.setOtherMattersFiles(otherFiles);
      List<FileItemData> pumpFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
          .where(FileItemDataDao.Properties.FileId.eq("pump_house")).list();
      logModel.setPumpHouseFiles(pumpFiles);
      // A second query with no category filter collects every image of the draft, for the joined
      // id list built below.
      List<FileItemData> allFiles = fileItemDataDao.queryBuilder()
          .where(FileItemDataDao.Properties.DutyLogId.eq(id))
          .where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE)).list();
      // Ids of all images of this draft, joined with "|". Example: ids 11, 12 and 13 give
      // "11|12|13". giveUpData later sends this string to the server.
      String fileIdList = "";
      if (allFiles != null) {
        for (int i = 0; i < allFiles.size(); i++) {
          if (fileIdList.isEmpty()) {
            fileIdList = allFiles.get(i).getId();
          } else {
            fileIdList = fileIdList + "|" + allFiles.get(i).getId();
          }
        }
      }
      // The give-up requests send this joined list as the current image ids. saveData copies it
      // into the original list only when it inserts a new row.
      logModel.setFileIdList(fileIdList);
    } else {
      showToast("获取本地数据失败");
      return;
    }
    // Reached only after a successful load; both failure branches return earlier with a toast.
    setUIData();
  }

  /**
   * 巡检人员
   */
  private void initXjry() {
    // Prefilled with the stored user name. When a record loads, setUIData replaces it with the
    // record's inspector name.
    etXjry.setText("" + SPUtils.getName(this));
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      etXjry.setEnabled(true);
    } else {
      etXjry.setEnabled(false);
    }
  }

  /**
   * 办公区卫生
   */
  private void initBgq() {
    // Every category starts as yes; setUIData overwrites this when a record loads.
    rbBgqYes.setChecked(true);
    rbBgqNo.setChecked(false);
    //图片
    officeHealthFiles = new ArrayList<>();
    bgqRv.setLayoutManager(new GridLayoutManager(this, 3));
    bgqRv.setItemAnimator(new DefaultItemAnimator());
    // The adapter is built over officeHealthFiles itself, so every later change must edit this
    // same list and then notify the adapter.
    bgqAdapter = new TollStationDutyLogPicAdapter(this, officeHealthFiles, 3);
    bgqRv.setAdapter(bgqAdapter);
    // Only add and edit pages get the placeholder, the add and remove handlers and enabled inputs.
    // View and review pages get a read-only grid without an add tile.
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbBgqYes.setEnabled(true);
      rbBgqNo.setEnabled(true);
      etBgq.setEnabled(true);
      officeHealthFiles.add(addImage);
      bgqAdapter.setCanEdit(true);
      bgqAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          // The request code carries the category through the picker to onActivityResult.
          choosePic(BGQ_REQUEST);
        }
      });
      bgqAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          // The item is read at the tapped position now, but the list itself changes only when
          // delImage gets the server's answer.
          FileItemData delFileItemData = officeHealthFiles.get(position);
          delImage(BGQ_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbBgqYes.setEnabled(false);
      rbBgqNo.setEnabled(false);
      etBgq.setEnabled(false);
      bgqAdapter.setCanEdit(false);
    }
    bgqAdapter.notifyDataSetChanged();
    // Tapping an image opens it full screen in every mode.
    bgqAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(officeHealthFiles, "办公区卫生", position);
      }
    });
  }

  /**
   * UPS设施运转
   */
  private void initUps() {
    // Same setup as initBgq, for the UPS category under UPS_REQUEST.
    rbUpsYes.setChecked(true);
    rbUpsNo.setChecked(false);
    //图片
    upsFiles = new ArrayList<>();
    upsRv.setLayoutManager(new GridLayoutManager(this, 3));
    upsRv.setItemAnimator(new DefaultItemAnimator());
    upsAdapter = new TollStationDutyLogPicAdapter(this, upsFiles, 3);
    upsRv.setAdapter(upsAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbUpsYes.setEnabled(true);
      rbUpsNo.setEnabled(true);
      etUps.setEnabled(true);
      upsFiles.add(addImage);
      upsAdapter.setCanEdit(true);
      upsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(UPS_REQUEST);
        }
      });
      upsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = upsFiles.get(position);
          delImage(UPS_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbUpsYes.setEnabled(false);
      rbUpsNo.setEnabled(false);
      etUps.setEnabled(false);
      upsAdapter.setCanEdit(false);
    }
    upsAdapter.notifyDataSetChanged();
    upsAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(upsFiles, "UPS设施运转", position);
      }
    });
  }

  /**
   * 票据室设施运转
   */
  private void initPjs() {
    // Same setup as initBgq, for the card-room category under PJS_REQUEST.
    rbPjsYes.setChecked(true);
    rbPjsNo.setChecked(false);
    //图片
    cardRoomFiles = new ArrayList<>();
    pjsRv.setLayoutManager(new GridLayoutManager(this, 3));
    pjsRv.setItemAnimator(new DefaultItemAnimator());
    pjsAdapter = new TollStationDutyLogPicAdapter(this, cardRoomFiles, 3);
    pjsRv.setAdapter(pjsAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbPjsYes.setEnabled(true);
      rbPjsNo.setEnabled(true);
      etPjs.setEnabled(true);
      cardRoomFiles.add(addImage);
      pjsAdapter.setCanEdit(true);
      pjsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(PJS_REQUEST);
        }
      });
      pjsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = cardRoomFiles.get(position);
          delImage(PJS_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbPjsYes.setEnabled(false);
      rbPjsNo.setEnabled(false);
      etPjs.setEnabled(false);
      pjsAdapter.setCanEdit(false);
    }
    pjsAdapter.notifyDataSetChanged();
    pjsAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(cardRoomFiles, "票据室设施运转", position);
      }
    });
  }


  /**
   * 发电机房设施运转
   */
  private void initFdjf() {
    // Same setup as initBgq, for the generator-room category under FDJF_REQUEST; its remark is a
    // plain EditText.
    rbFdjfYes.setChecked(true);
    rbFdjfNo.setChecked(false);
    //图片
    electricRoomFiles = new ArrayList<>();
    fdjfRv.setLayoutManager(new GridLayoutManager(this, 3));
    fdjfRv.setItemAnimator(new DefaultItemAnimator());
    fdjfAdapter = new TollStationDutyLogPicAdapter(this, electricRoomFiles, 3);
    fdjfRv.setAdapter(fdjfAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbFdjfYes.setEnabled(true);
      rbFdjfNo.setEnabled(true);
      electricRoomFiles.add(addImage);
      fdjfAdapter.setCanEdit(true);
      etFdjf.setEnabled(true);
      fdjfAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(FDJF_REQUEST);
        }
      });
      fdjfAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = electricRoomFiles.get(position);
          delImage(FDJF_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbFdjfYes.setEnabled(false);
      rbFdjfNo.setEnabled(false);
      fdjfAdapter.setCanEdit(false);
      etFdjf.setEnabled(false);
    }
    fdjfAdapter.notifyDataSetChanged();
    fdjfAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(electricRoomFiles, "发电机房设施运转", position);
      }
    });
  }

  /**
   * 配电室
   */
  private void initPowerRoom() {
    // Same setup as initBgq, for the power-room category under POWER_REQUEST.
    rbPowerYes.setChecked(true);
    rbPowerNo.setChecked(false);
    //图片
    powerRoomFiles = new ArrayList<>();
    powerRv.setLayoutManager(new GridLayoutManager(this, 3));
    powerRv.setItemAnimator(new DefaultItemAnimator());
    powerAdapter = new TollStationDutyLogPicAdapter(this, powerRoomFiles, 3);
    powerRv.setAdapter(powerAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbPowerYes.setEnabled(true);
      rbPowerNo.setEnabled(true);
      powerRoomFiles.add(addImage);
      powerAdapter.setCanEdit(true);
      etPower.setEnabled(true);
      powerAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(POWER_REQUEST);
        }
      });
      powerAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = powerRoomFiles.get(position);
          delImage(POWER_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbPowerYes.setEnabled(false);
      rbPowerNo.setEnabled(false);
      powerAdapter.setCanEdit(false);
      etPower.setEnabled(false);
    }
    powerAdapter.notifyDataSetChanged();
    powerAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(powerRoomFiles, "配电室", position);
      }
    });
  }

  /**
   * 消防安全设施
   */
  private void initXfaq() {
    // Same setup as initBgq, for fire-fighting facilities under XFAQ_REQUEST.
    rbXfaqYes.setChecked(true);
    rbXfaqNo.setChecked(false);
    //图片
    fireFightingFiles = new ArrayList<>();
    xfaqRv.setLayoutManager(new GridLayoutManager(this, 3));
    xfaqRv.setItemAnimator(new DefaultItemAnimator());
    xfaqAdapter = new TollStationDutyLogPicAdapter(this, fireFightingFiles, 3);
    xfaqRv.setAdapter(xfaqAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbXfaqYes.setEnabled(true);
      rbXfaqNo.setEnabled(true);
      fireFightingFiles.add(addImage);
      xfaqAdapter.setCanEdit(true);
      etXfaq.setEnabled(true);
      xfaqAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(XFAQ_REQUEST);
        }
      });
      xfaqAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = fireFightingFiles.get(position);
          delImage(XFAQ_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbXfaqYes.setEnabled(false);
      rbXfaqNo.setEnabled(false);
      xfaqAdapter.setCanEdit(false);
      etXfaq.setEnabled(false);
    }
    xfaqAdapter.notifyDataSetChanged();
    xfaqAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(fireFightingFiles, "消防安全设施", position);
      }
    });
  }

  /**
   * 水泵房设施运转
   */
  private void initSbf() {
    // Same setup as initBgq, for the pump house under SBF_REQUEST.
    rbSbfYes.setChecked(true);
    rbSbfNo.setChecked(false);
    //图片
    sbfFiles = new ArrayList<>();
    sbfRv.setLayoutManager(new GridLayoutManager(this, 3));
    sbfRv.setItemAnimator(new DefaultItemAnimator());
    sbfAdapter = new TollStationDutyLogPicAdapter(this, sbfFiles, 3);
    sbfRv.setAdapter(sbfAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbSbfYes.setEnabled(true);
      rbSbfNo.setEnabled(true);
      sbfFiles.add(addImage);
      sbfAdapter.setCanEdit(true);
      etSbf.setEnabled(true);
      sbfAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(SBF_REQUEST);
        }
      });
      sbfAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = sbfFiles.get(position);
          delImage(SBF_REQUEST, position, delFileItemData);
        }
      });
    } else {
      rbSbfYes.setEnabled(false);
      rbSbfNo.setEnabled(false);
      sbfAdapter.setCanEdit(false);
      etSbf.setEnabled(false);
    }
    sbfAdapter.notifyDataSetChanged();
    sbfAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
      @Override
      public void onItemClick(final int position) {
        checkPicFullScreen(sbfFiles, "水泵房", position);
      }
    });
  }

  /**
   * 其他情况
   */
  private void initOther() {
    // Same setup as initBgq, for other matters under OTHER_REQUEST.
    rbOtherYes.setChecked(true);
    rbOtherNo.setChecked(false);
    //图片
    otherMattersFiles = new ArrayList<>();
    otherRv.setLayoutManager(new GridLayoutManager(this, 3));
    otherRv.setItemAnimator(new DefaultItemAnimator());
    otherAdapter = new TollStationDutyLogPicAdapter(this, otherMattersFiles, 3);
    otherRv.setAdapter(otherAdapter);
    if (currentPageType.equals(PAGE_ADD) || currentPageType.equals(PAGE_EDIT)) {
      rbOtherYes.setEnabled(true);
      rbOtherNo.setEnabled(true);
      etOther.setEnabled(true);
      otherMattersFiles.add(addImage);
      otherAdapter.setCanEdit(true);
      otherAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
        @Override
        public void onItemClick(final int position) {
          choosePic(OTHER_REQUEST);
        }
      });
      otherAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
        @Override
        public void onItemClick(int position) {
          FileItemData delFileItemData = otherMattersFiles.get(position);
          delImage(OTHER_REQUEST, position, delFileItemData);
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
      public void onItemClick(final int position) {
        checkPicFullScreen(otherMattersFiles, "其他", position);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // These are the eight *_REQUEST constants. 10028 is REQUEST_CODE and is not a picker
    // request. When a category is added, its constant must appear both here and in the switch
    // below.
    if (resultCode == RESULT_OK && (requestCode == BGQ_REQUEST || requestCode == UPS_REQUEST || requestCode == PJS_REQUEST || requestCode == FDJF_REQUEST || requestCode == POWER_REQUEST || requestCode == XFAQ_REQUEST || requestCode == OTHER_REQUEST || requestCode == SBF_REQUEST)) {
      // The picker allows one selection, so only the first returned path is used.
      List<String> mSelectedPath = Matisse.obtainPathResult(data);
      if (mSelectedPath == null || mSelectedPath.size() <= 0) {
        showToast("未获取到图片");
        return;
      }
      String outFile = mSelectedPath.get(0);
      // A missing or nonexistent file stops processing with a message. A non-empty path is passed
      // to PhotoUtils.deleteThumbnail before returning.
      if (TextUtils.isEmpty(outFile) || !new File(outFile).exists()) {
        showToast(getResources().getString(R.string.choose_pic_error));
        if (!TextUtils.isEmpty(outFile)) {
          PhotoUtils.deleteThumbnail(this, outFile);
        }
        return;
      }
      //按请求码确定文件业务编码
      String imageName = "";
      // The category code chosen here is sent as the upload's fileId, and it is the same code
      // getLocalData filters on. Example: FDJF_REQUEST (10024) maps to "electric_room".
      switch (requestCode) {
        case BGQ_REQUEST:
          imageName = "office_health";
          break;
        case UPS_REQUEST:
          imageName = "ups";
          break;
        case PJS_REQUEST:
          imageName = "card_room";
          break;
        case FDJF_REQUEST:
          imageName = "electric_room";
          break;
        case POWER_REQUEST:
          imageName = "power_room";
          break;
        case XFAQ_REQUEST:
          imageName = "fire_fighting";
          break;
        case OTHER_REQUEST:
          imageName = "daily_other";
          break;
        case SBF_REQUEST:
          imageName = "pump_house";
          break;
      }
      // When the result carries a pic_type extra, the watermark step runs on outFile before
      // compression starts.
      if (data.getStringExtra("pic_type") != null) {
        EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(this, outFile);
      }
      compressAndUploadImg(outFile, requestCode, imageName);
    }
  }

  private void compressAndUploadImg(final String srcFile, final int requestCode, final String fileType) {
    // Luban compresses the picked file and leaves files below the ignoreBy size as they are. The
    // compressed file is uploaded, or on a compression error the original path, so a failed
    // compression does not stop the upload.
    Luban.with(this).load(new File(srcFile)).ignoreBy(1024).setCompressListener(new OnCompressListener() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(File file) {
        uploadImage(requestCode, file.getPath(), fileType);
      }

      @Override
      public void onError(Throwable e) {
        Log.e("flag", "图片压缩失败，将进行原图上传");
        uploadImage(requestCode, srcFile, fileType);
      }
    }).launch();
  }

  public String getWasteId() {
    // Builds a local business key from the org id, a timestamp to the second and a three-digit
    // random number, joined by underscores. Example: org id "A1" and random 305 give "A1_<14-digit
    // time>_305".
    return SPUtils.getOrgId(this) + "_" + uploadImageFormat.format(new Date()) + "_" + getRandomNum();
  }

  public int getRandomNum() {
    SecureRandom random = new SecureRandom();
    // nextInt(900) yields 0 to 899, so the result is 100 to 999 and always three digits: 0 gives
    // 100 and 899 gives 999.
    return 100 + random.nextInt(900);
  }

  /**
   * 上传图片
   *
   * @param requestCode 请求码
   * @param filePath    待上传的文件路径
   * @param fileId      文件Id(自定义编码)
   */
  public void uploadImage(final int requestCode, final String filePath, String fileId) {
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    HashMap<String, Object> params = new HashMap<>();
    // The first upload of a new record fixes its wasteId here. Later uploads, saves and give-up
    // requests reuse it, so all of the record's images share one key.
    if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
      logModel.setWasteId(getWasteId());
    }
    params.put("wasteId", logModel.getWasteId());//业务主键
    File f = new File(filePath);
    params.put("file", f);
    params.put("fileId", fileId);//文件业务编码
    params.put("modelInfo", UniqueUtil.getPhoneInfo(this));//设备信息
    myOKHttp.upLoadFileEvaluation(this, "evaluation_service/uploadImage/uploadImage", params, new OKHttpCallBack<JSONObject>() {
      @RequiresApi(api = Build.VERSION_CODES.N)
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              Gson gson = new Gson();
              Type type = new TypeToken<UploadImageResult>() {
              }.getType();
              UploadImageResult result = gson.fromJson(jsonObject.getString("data"), type);
              // checkStatus "1" adds the returned item to the grid. "2" opens a dialog whose only
              // button gives up the whole operation. Any other status shows the description.
              // result.getData() is the FileItemData placed in the list.
              if (result.getCheckStatus().equals("1")) {
                uploadImageSuccess(requestCode, filePath, result.getData());
              } else if (result.getCheckStatus().equals("2")) {
                showAuditedDialog(result.getDesc());
              } else {
                showToast("" + result.getDesc());
              }
            } else {
              // For codes other than 200, the server message is shown when present and a fixed
              // text otherwise.
              showToast(jsonObject.getString("msg") != null && !jsonObject.getString("msg").isEmpty() ? jsonObject.getString("msg") : "图片上传失败");
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        hindLoading();
        showToast("图片上传失败");
      }
    });
  }

  private void uploadImageSuccess(final int requestCode, String filePath, FileItemData itemData) {
    // The local path is stored on the returned item before it joins the list, so a saved draft
    // keeps the path of the file on the device.
    itemData.setLocalFilePath(filePath);
    switch (requestCode) {
      case BGQ_REQUEST:
        // The new image goes just before the placeholder. If that makes MAX_PICK_IMG + 1 items,
        // the placeholder is removed, leaving exactly ten images and no add tile. Example: nine
        // images plus add (size 10) becomes 11, then 10.
        officeHealthFiles.add(officeHealthFiles.size() - 1, itemData);
        if (officeHealthFiles.size() == MAX_PICK_IMG + 1) {
          officeHealthFiles.remove(addImage);
        }
        bgqAdapter.notifyDataSetChanged();
        break;
      case UPS_REQUEST:
        // The remaining categories repeat the same insert-before-placeholder step and ten-image
        // cap.
        upsFiles.add(upsFiles.size() - 1, itemData);
        if (upsFiles.size() == MAX_PICK_IMG + 1) {
          upsFiles.remove(addImage);
        }
        upsAdapter.notifyDataSetChanged();
        break;
      case PJS_REQUEST:
        cardRoomFiles.add(cardRoomFiles.size() - 1, itemData);
        if (cardRoomFiles.size() == MAX_PICK_IMG + 1) {
          cardRoomFiles.remove(addImage);
        }
        pjsAdapter.notifyDataSetChanged();
        break;
      case FDJF_REQUEST:
        electricRoomFiles.add(electricRoomFiles.size() - 1, itemData);
        if (electricRoomFiles.size() == MAX_PICK_IMG + 1) {
          electricRoomFiles.remove(addImage);
        }
        fdjfAdapter.notifyDataSetChanged();
        break;
      case POWER_REQUEST:
        powerRoomFiles.add(powerRoomFiles.size() - 1, itemData);
        if (powerRoomFiles.size() == MAX_PICK_IMG + 1) {
          powerRoomFiles.remove(addImage);
        }
        powerAdapter.notifyDataSetChanged();
        break;
      case XFAQ_REQUEST:
        fireFightingFiles.add(fireFightingFiles.size() - 1, itemData);
        if (fireFightingFiles.size() == MAX_PICK_IMG + 1) {
          fireFightingFiles.remove(addImage);
        }
        xfaqAdapter.notifyDataSetChanged();
        break;
      case OTHER_REQUEST:
        otherMattersFiles.add(otherMattersFiles.size() - 1, itemData);
        if (otherMattersFiles.size() == MAX_PICK_IMG + 1) {
          otherMattersFiles.remove(addImage);
        }
        otherAdapter.notifyDataSetChanged();
        break;
      case SBF_REQUEST:
        sbfFiles.add(sbfFiles.size() - 1, itemData);
        if (sbfFiles.size() == MAX_PICK_IMG + 1) {
          sbfFiles.remove(addImage);
        }
        sbfAdapter.notifyDataSetChanged();
        break;
    }
  }

  /**
   * 网络删除照片
   *
   * @param requestCode 对应的照片Adapter
   * @param position    角标
   * @param fileData    待删除的照片实体
   */
  public void delImage(final int requestCode, final int position, FileItemData fileData) {
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    Map<String, String> params = new HashMap<>();
    // The request uses the image's own wasteId and id, not logModel's.
    params.put("wasteId", fileData.getWasteId());
    params.put("id", fileData.getId());
    myOKHttp.getStringEvaluation(DailyInspectionEditActivity.this, "evaluation_service/uploadImage/delImageLogic", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              Gson gson = new Gson();
              Type type = new TypeToken<DelImageResult>() {
              }.getType();
              DelImageResult result = gson.fromJson(jsonObject.getString("data"), type);
              // The list changes only after the server confirms with checkStatus "1"; the item at
              // the captured position is then removed.
              if (result.getCheckStatus().equals("1")) {// 操作成功
                showToast("" + result.getDesc());
                switch (requestCode) {
                  case BGQ_REQUEST:
                    // After a removal the placeholder comes back only if the list had been full.
                    // Example: ten images minus one leaves size 9 == MAX_PICK_IMG - 1 with no add
                    // tile, so add is appended at the end and stays last. With fewer images the
                    // placeholder is still there, and the contains check keeps a second one out.
                    officeHealthFiles.remove(position);
                    if (officeHealthFiles.size() == MAX_PICK_IMG - 1 && !officeHealthFiles.contains(addImage)) {
                      officeHealthFiles.add(addImage);
                    }
                    bgqAdapter.notifyDataSetChanged();
                    break;
                  case UPS_REQUEST:
                    upsFiles.remove(position);
                    if (upsFiles.size() == MAX_PICK_IMG - 1 && !upsFiles.contains(addImage)) {
                      upsFiles.add(addImage);
                    }
                    upsAdapter.notifyDataSetChanged();
                    break;
                  case PJS_REQUEST:
                    cardRoomFiles.remove(position);
                    if (cardRoomFiles.size() == MAX_PICK_IMG - 1 && !cardRoomFiles.contains(addImage)) {
                      cardRoomFiles.add(addImage);
                    }
                    pjsAdapter.notifyDataSetChanged();
                    break;
                  case FDJF_REQUEST:
                    electricRoomFiles.remove(position);
                    if (electricRoomFiles.size() == MAX_PICK_IMG - 1 && !electricRoomFiles.contains(addImage)) {
                      electricRoomFiles.add(addImage);
                    }
                    fdjfAdapter.notifyDataSetChanged();
                    break;
                  case POWER_REQUEST:
                    powerRoomFiles.remove(position);
                    if (powerRoomFiles.size() == MAX_PICK_IMG - 1 && !powerRoomFiles.contains(addImage)) {
                      powerRoomFiles.add(addImage);
                    }
                    powerAdapter.notifyDataSetChanged();
                    break;
                  case XFAQ_REQUEST:
                    fireFightingFiles.remove(position);
                    if (fireFightingFiles.size() == MAX_PICK_IMG - 1 && !fireFightingFiles.contains(addImage)) {
                      fireFightingFiles.add(addImage);
                    }
                    xfaqAdapter.notifyDataSetChanged();
                    break;
                  case OTHER_REQUEST:
                    otherMattersFiles.remove(position);
                    if (otherMattersFiles.size() == MAX_PICK_IMG - 1 && !otherMattersFiles.contains(addImage)) {
                      otherMattersFiles.add(addImage);
                    }
                    otherAdapter.notifyDataSetChanged();
                    break;
                  case SBF_REQUEST:
                    sbfFiles.remove(position);
                    if (sbfFiles.size() == MAX_PICK_IMG - 1 && !sbfFiles.contains(addImage)) {
                      sbfFiles.add(addImage);
                    }
                    sbfAdapter.notifyDataSetChanged();
                    break;
                }
              } else if (result.getCheckStatus().equals("2")) {// 不允许操作
                // Status "2" opens the dialog that gives up the operation and closes the screen.
                showAuditedDialog("" + result.getDesc());
              } else {// 失败
                showToast(result.getDesc());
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
      public void onFailure(String errorMsg) {
        // A network failure only logs; the image stays in the grid.
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 不允许操作时的提示框 确定后放弃当前操作
   */
  private void showAuditedDialog(String error) {
    // The dialog cannot be cancelled, so its button is the only way out. The button runs
    // giveUpData, which closes the screen either at once or after its give-up request succeeds.
    new AlertDialog.Builder(this).setCancelable(false).setTitle("提示").setMessage(error + "，点击确定关闭界面").setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        giveUpData();
      }
    }).show();
  }

  private void initClick() {
    // View pages match neither case and keep the buttons as the layout defines them; onCreate
    // hides the whole bar in that mode.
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
        // Submit first validates with messages, then copies the views into logModel before
        // changing its fields, so the sent record matches the screen.
        if (checkData(true)) {
          getData();
          switch (currentPageType) {
            case PAGE_ADD:
              // A new record gets operation "0" and report status "1", plus the station and
              // reporter from stored preferences.
              logModel.setOperType("0");
              logModel.setReportStatus("1");
              logModel.setStationId(SPUtils.getOrgId(DailyInspectionEditActivity.this));
              logModel.setStationName(SPUtils.getOrgName(DailyInspectionEditActivity.this));
              logModel.setReportId(SPUtils.getLoginNum(DailyInspectionEditActivity.this));
              break;
            case PAGE_EDIT:
              //网络编辑时设置操作类型为编辑
              if (getIntent().getStringExtra(PAGE_FROM) == null || getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
                logModel.setOperType("1");
              }
              // A draft opened from local storage keeps the operation type stored with it, which
              // saveData or an earlier getInfo set.
              break;
            case PAGE_PROCESS:
              logModel.setOperType("2");
              break;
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
        // Approving needs no opinion text; rejecting requires a non-empty opinion.
        if (etApprovalOpinions.getText() != null && !etApprovalOpinions.getText().toString().isEmpty()) {
          approvedDutyLog("reject");
        } else {
          showToast("请输入审批意见");
        }
      }
    });
  }

  private void saveLog() {
    showLoading();
    // The whole logModel is posted as JSON, including the image lists that getData produced.
    MyOKHttp.getInstance(DailyInspectionEditActivity.this).requestWithJsonEvaluation(DailyInspectionEditActivity.this, "evaluation_service/dailyPatrol/operateDailyPatrol", new Gson().toJson(logModel), new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              Gson gson = new Gson();
              Type type = new TypeToken<EditResultModel>() {
              }.getType();
              EditResultModel data = gson.fromJson(jsonObject.getString("data"), type);
              // Both results end in delData, which removes the local draft if there is one and
              // closes with RESULT_OK. A status other than "1" first shows the server's
              // description and waits for the user to confirm.
              if (data.getCheckStatus().equals("1")) {
                showToast(data.getDesc());
                delData();
              } else {
                new AlertDialog.Builder(DailyInspectionEditActivity.this).setTitle("提示").setMessage(data.getDesc() + "，点击“确定”按钮完成本次操作。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    delData();
                  }
                }).show();
              }
            } else {
              // For codes other than 200 the message depends on the page type, and the screen
              // stays open.
              switch (currentPageType) {
                case PAGE_ADD:
                  showToast("新增失败");
                  break;
                case PAGE_EDIT:
                  showToast("编辑失败");
                  break;
                default:
                  showToast("操作失败");
                  break;
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        // On network failure the screen stays open with its data, so submit can be tapped again.
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 提交审核数据
   */
  private void approvedDutyLog(String type) {
    // A user whose stored type is not "3" gets no request and no message.
    if (!MyUtil.getLoginUserType(this).equals("3")) {
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("wasteId", logModel.getWasteId());
    params.put("checkId", SPUtils.getId(DailyInspectionEditActivity.this));
    params.put("checkOper", SPUtils.getName(DailyInspectionEditActivity.this));
    // auditValue is "2" for reject and "1" for any other type.
    params.put("auditValue", type.equals("reject") ? "2" : "1");
    params.put("checkDesc", "" + etApprovalOpinions.getText().toString());
    params.put("opeType", SPUtils.getOpeType(this));
    showLoading();
    MyOKHttp.getInstance(DailyInspectionEditActivity.this).requestWithJsonEvaluation(DailyInspectionEditActivity.this, "evaluation_service/dailyPatrol/auditDailyPatrol", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              showToast(jsonObject.getString("msg"));
              // On success the caller receives RESULT_OK and the screen closes.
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
      public void onFailure(String errorMsg) {
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 重写返回钮 根据页面类型决定是否需要确认
   */
  @Override
  public void onBackPressed() {
    // The title-bar back arrow and the cancel button both call this method, so on add and edit
    // pages all three exits open the save-or-discard dialog. Other modes close normally.
    switch (currentPageType) {
      case PAGE_ADD:
      case PAGE_EDIT:
        showSaveDutyLogDialog();
        break;
      default:
        super.onBackPressed();
    }
  }

  /**
   * 展示提示框
   */
  private void showSaveDutyLogDialog() {
    // The dialog is built only once, and saveType is fixed at that moment from PAGE_FROM. It tells
    // the dialog whether the record came from the network or from a local draft.
    if (cancleDialog == null) {
      String saveType = getIntent().getStringExtra(PAGE_FROM) == null || getIntent().getStringExtra(PAGE_FROM).isEmpty() ? "data_network" : "data_local";
      cancleDialog = new StationDutyLogCancleDialog(this, R.style.BottomSheetDialog, this, "daily", saveType);
      cancleDialog.setOnSubmitClickListener(new StationDutyLogCancleDialog.OnDialogClickListener() {
        // onGoOn does nothing here. onGiveUp runs giveUpData, onContinue stores a local draft
        // through saveData, and onGiveUpCompletely discards the record through giveUpCompletely.
        @Override
        public void onGoOn() {

        }

        @Override
        public void onGiveUp() {
          giveUpData();
        }

        @Override
        public void onContinue() {
          saveData();
        }

        @Override
        public void onGiveUpCompletely() {
          giveUpCompletely();
        }
      });
    }
    // Prevents showing the same dialog twice when back is pressed repeatedly.
    if (!cancleDialog.isShowing()) {
      cancleDialog.show();
    }
  }

  /**
   * 保存到本地
   */
  private void saveData() {
    // The views are read first, so the stored draft matches the screen.
    getData();
    // A record with no operation type yet is treated as new. It gets the same fields as a new
    // submission, plus a generated wasteId if no upload has set one.
    if (logModel.getOperType() == null || logModel.getOperType().isEmpty()) {
      logModel.setOperType("0");
      logModel.setReportStatus("1");
      logModel.setStationId(SPUtils.getOrgId(DailyInspectionEditActivity.this));
      logModel.setStationName(SPUtils.getOrgName(DailyInspectionEditActivity.this));
      logModel.setReportId(SPUtils.getLoginNum(DailyInspectionEditActivity.this));
      if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
        logModel.setWasteId(getWasteId());
      }
    }
    logModel.setLocalSaveTime(dateFormatUpload.format(new Date()));
    DaoSession mDaoSession = ((MyApplication) getApplication()).getDaoSession();
    DailyInspectionDataDao dailyInspectionDataDao = mDaoSession.getDailyInspectionDataDao();
    List<DailyInspectionData> list = null;
    // Looks for an existing draft with the same wasteId and reporter. An exception from the query
    // is ignored, and the record is then inserted as new.
    try {
      list = dailyInspectionDataDao.queryBuilder().where(DailyInspectionDataDao.Properties.WasteId.eq(logModel.getWasteId()))
          .where(DailyInspectionDataDao.Properties.ReportId.eq(SPUtils.getLoginNum(DailyInspectionEditActivity.this)))
          .list();
    } catch (Exception e) {
    }
    Long logId;
    if (list != null && list.size() != 0) {
      // For an existing draft the row keeps its id and is updated, and its old image rows are
      // deleted so the current lists can be written without leftovers.
      logId = list.get(0).getId();
      logModel.setId(logId);
      dailyInspectionDataDao.update(logModel);
      //处理照片
      delImgData(mDaoSession);
    } else {
      //保存原始照片列表
      logModel.setOriginalFileIdList(logModel.getFileIdList());
      // insert returns the new row id, which links the image rows below to this draft.
      logId = dailyInspectionDataDao.insert(logModel);
    }
    // Each category's images get the draft id and business type and are written in one
    // insertOrReplaceInTx call per category. These lists come from getData and exclude the
    // placeholder; where they are subList views, they read through to the activity's lists.
    FileItemDataDao fileItemDataDao = mDaoSession.getFileItemDataDao();
    //办公区卫生
    List<FileItemData> bgqlist = logModel.getOfficeHealthFiles();
    for (FileItemData fileItemData : bgqlist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(bgqlist);
    //ups
    List<FileItemData> upslist = logModel.getUpsFiles();
    for (FileItemData fileItemData : upslist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(upslist);
    //票据室
    List<FileItemData> cardRoomlist = logModel.getCardRoomFiles();
    for (FileItemData fileItemData : cardRoomlist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(cardRoomlist);
    //发电机房
    List<FileItemData> electricRoomlist = logModel.getElectricRoomFiles();
    for (FileItemData fileItemData : electricRoomlist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(electricRoomlist);
    //配电室
    List<FileItemData> powerRoomlist = logModel.getPowerRoomFiles();
    for (FileItemData fileItemData : powerRoomlist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(powerRoomlist);
    //消防安全设施
    List<FileItemData> fireFightingFileslist = logModel.getFireFightingFiles();
    for (FileItemData fileItemData : fireFightingFileslist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(fireFightingFileslist);
    //其他
    List<FileItemData> otherlist = logModel.getOtherMattersFiles();
    for (FileItemData fileItemData : otherlist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    fileItemDataDao.insertOrReplaceInTx(otherlist);
    //水泵房
    List<FileItemData> pumpHouselist = logModel.getPumpHouseFiles();
    for (FileItemData fileItemData : pumpHouselist) {
      fileItemData.setDutyLogId(logId);
      fileItemData.setBusinessType(BUSINESS_TYPE);
    }
    // getData always sets the pump-house list from sbfFiles, so this loop has a list to iterate.
    // After the write the screen closes with no result code; only delData sets RESULT_OK.
    fileItemDataDao.insertOrReplaceInTx(pumpHouselist);
    //结束页面
    finish();
  }

  /**
   * 放弃当前操作
   */
  private void giveUpData() {
    //wasteId为空不需要请求网络
    if (logModel.getWasteId() == null || logModel.getWasteId().isEmpty()) {
      // uploadImage always sets a wasteId before it uploads, so with none set nothing has been
      // sent under this record and the screen just closes.
      finish();
    } else if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
      //若为本地编辑
      if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
        // A new record opened from a local draft uses type 1, which sends the draft's current
        // image id list as newFileIdList.
        processImageByWasteIdAndId(1);
      } else {
        //若为网络新增 删除文件和服务器对应目录
        delByWasteId(false);
      }
    } else {
      // For edited or reviewed records, a local draft uses type 3 and sends both the current and
      // the original id lists. A network edit uses type 2 and sends the id list loaded with the
      // record.
      if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
        //若为本地编辑
        processImageByWasteIdAndId(3);
      } else {
        //若为网络编辑 将服务器新数据更新为旧数据
        processImageByWasteIdAndId(2);
      }
    }
  }

  //放弃当前操作接口
  private void delByWasteId(final boolean delLocal) {
    // Asks the server to delete everything under the record's wasteId. With delLocal true, success
    // goes on to delData, which also removes the local draft and returns RESULT_OK; otherwise the
    // screen just closes. On failure the screen stays open with a message or a log entry.
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    Map<String, String> params = new HashMap<>();
    params.put("wasteId", logModel.getWasteId());
    myOKHttp.getStringEvaluation(DailyInspectionEditActivity.this, "evaluation_service/uploadImage/delByWasteId", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              if (delLocal) {
                //删除本地数据
                delData();
              } else {
                finish();
              }
            } else {
              showToast("删除数据失败" + jsonObject.get("msg"));
            }
          } catch (JSONException e) {
            e.printStackTrace();
            showToast("删除数据失败" + e.getMessage());
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  //放弃当前操作接口
  private void processImageByWasteIdAndId(int processType) {
    // Sends the operation type, the wasteId and the id lists chosen by processType: 1 sends
    // newFileIdList only, 2 sends fileIdList only, and 3 sends both, with fileIdList taken from
    // the original list. Any other value sends no list. Only code 200 closes the screen, and the
    // local draft is left as it is.
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    Map<String, String> params = new HashMap<>();
    params.put("operType", logModel.getOperType());
    params.put("wasteId", logModel.getWasteId());
    if (processType == 1) {
      params.put("newFileIdList", logModel.getFileIdList());
    } else if (processType == 2) {
      params.put("fileIdList", logModel.getFileIdList());
    } else if (processType == 3) {
      params.put("newFileIdList", logModel.getFileIdList());
      params.put("fileIdList", logModel.getOriginalFileIdList());
    }
    myOKHttp.requestWithJsonEvaluation(DailyInspectionEditActivity.this, "evaluation_service/uploadImage/processImageByWasteIdAndId", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              finish();
            } else {
              showToast("删除数据失败" + jsonObject.get("msg"));
            }
          } catch (JSONException e) {
            e.printStackTrace();
            showToast("删除数据失败" + e.getMessage());
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 编辑修改数据 放弃所有操作 此处接口调用区别于其他图片编辑
   */
  private void giveUpUpdate() {
    // Sends the wasteId and the original image id list. On success delData removes the local
    // draft, if any, and closes with RESULT_OK.
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    Map<String, String> params = new HashMap<>();
    params.put("wasteId", logModel.getWasteId());
    params.put("fileIdList", logModel.getOriginalFileIdList());
    myOKHttp.requestWithJsonEvaluation(DailyInspectionEditActivity.this, "evaluation_service/uploadImage/giveUpUpdate", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            if (jsonObject.getInt("code") == 200) {
              delData();
            } else {
              showToast("删除数据失败" + jsonObject.get("msg"));
            }
          } catch (JSONException e) {
            e.printStackTrace();
            showToast("删除数据失败" + e.getMessage());
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 放弃本次添加
   */
  private void giveUpCompletely() {
    //若操作类型为空或者为添加 则不需要还原数据
    if (logModel.getOperType() == null || logModel.getOperType().isEmpty() || logModel.getOperType().equals("0")) {
      // New records are deleted on the server and then locally through delByWasteId(true).
      delByWasteId(true);
    } else {
      //否则需要调用接口更改表信息
      giveUpUpdate();
    }
  }

  /**
   * 删除本地数据
   */
  private void delData() {
    //若为从本地编辑跳转 则需要删除本地数据
    if (getIntent().getStringExtra(PAGE_FROM) != null && !getIntent().getStringExtra(PAGE_FROM).isEmpty()) {
      DaoSession mDaoSession = ((MyApplication) getApplication()).getDaoSession();
      DailyInspectionDataDao dailyInspectionDataDao = mDaoSession.getDailyInspectionDataDao();
      // The draft is found by logModel's id, which getLocalData copied from the loaded row. Its
      // image rows are deleted before the row itself.
      DailyInspectionData data = dailyInspectionDataDao.load(logModel.getId());
      if (data != null) {
        delListData(mDaoSession, data);
        dailyInspectionDataDao.delete(data);
      }
    }
    // RESULT_OK is set whether or not a local row existed, so the caller sees success after any
    // save or discard that reaches this point.
    setResult(RESULT_OK);
    finish();
  }

  /**
   * 删除流信息
   */
  private void delListData(DaoSession daoSession, DailyInspectionData dutyRecord) {
    FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
    // Removes every image row linked to the draft id, of any business type, with one delete call
    // per row.
    List<FileItemData> list = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.DutyLogId.eq(dutyRecord.getId())).list();
    for (FileItemData data : list) {
      fileItemDataDao.delete(data);
    }
  }

  /**
   * 保存本地 删除本地数据
   */
  private void delImgData(DaoSession daoSession) {
    FileItemDataDao fileItemDataDao = daoSession.getFileItemDataDao();
    // Removes the image rows of this business type that belong to this draft. saveData
    // writes the current rows back right after.
    List<FileItemData> list = fileItemDataDao.queryBuilder().where(FileItemDataDao.Properties.BusinessType.eq(BUSINESS_TYPE))
        .where(FileItemDataDao.Properties.DutyLogId.eq(logModel.getId())).list();
    for (FileItemData data : list) {
      fileItemDataDao.delete(data);
    }
  }

  /**
   * 审批流程
   */
  private void initApprovalFlow() {
    llApprovalFlow.setVisibility(View.VISIBLE);
    // The list and adapter are created fresh on each call. The click listener is empty, so tapping
    // a flow row does nothing.
    localStationFlows = new ArrayList<>();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvFlow.setLayoutManager(layoutManager);
    adapter = new TollStationFlowAdapter(this, localStationFlows);
    rvFlow.setAdapter(adapter);
    adapter.setItemClickListener(new TollStationFlowAdapter.ItemClickListener() {
      @Override
      public void onItemClick(int position) {

      }
    });
    // getFlow fills the list when its response arrives and then notifies the adapter.
    getFlow();
  }

  private void getFlow() {
    showLoading();
    MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
    HashMap<String, String> params = new HashMap<>();
    params.put("wasteId", logModel.getWasteId());
    myOKHttp.getStringEvaluation(DailyInspectionEditActivity.this, "evaluation_service/dailyPatrol/getFlowchart", params, new OKHttpCallBack<JSONObject>() {
      @Override
      public void onSucess(JSONObject jsonObject) {
        hindLoading();
        if (jsonObject != null) {
          try {
            // A 200 code and a non-empty data string are both required; otherwise the flow list
            // stays empty.
            if (jsonObject.getInt("code") == 200 && !jsonObject.getString("data").isEmpty()) {
              Gson gson = new Gson();
              Type type = new TypeToken<DailyFlowModel>() {
              }.getType();
              DailyFlowModel flowModel = gson.fromJson(jsonObject.getString("data"), type);
              // This local logModel is a LocalStationFlow that shadows the field of the same name;
              // the record itself is not changed here.
              LocalStationFlow logModel = new LocalStationFlow();
              logModel.setTime("" + flowModel.getStartTime());
              logModel.setName("" + flowModel.getStartName());
              logModel.setHasFinished(true);
              // Three rows are built, with steps 0, 2 and 3: the start, which is always finished;
              // the manager review; and the completion row.
              logModel.setStep(0);
              localStationFlows.add(logModel);
              LocalStationFlow managerModel = new LocalStationFlow();
              managerModel.setTime("" + flowModel.getManagerTime());
              managerModel.setName("" + flowModel.getManagerName());
              // A manager result of 0 makes the review the current, unfinished step and leaves
              // completion pending. Any other result marks the review finished and the completion
              // row as current and finished. Example: result 1 gives three finished rows, with
              // completion current.
              if (flowModel.getManagerResult() == 0) {
                managerModel.setCurrentStep(true);
                managerModel.setHasFinished(false);
              } else {
                managerModel.setCurrentStep(false);
                managerModel.setHasFinished(true);
              }
              managerModel.setManagerRemark(flowModel.getManagerRemark());
              managerModel.setResult("" + flowModel.getManagerResult());
              managerModel.setStep(2);
              localStationFlows.add(managerModel);
              LocalStationFlow finishModel = new LocalStationFlow();
              finishModel.setTime("");
              // The completion row has a fixed name and an empty time.
              finishModel.setName("审核完成");
              if (flowModel.getManagerResult() == 0) {
                finishModel.setCurrentStep(false);
                finishModel.setHasFinished(false);
              } else {
                finishModel.setCurrentStep(true);
                finishModel.setHasFinished(true);
              }
              finishModel.setResult("" + flowModel.getManagerResult());
              finishModel.setStep(3);
              localStationFlows.add(finishModel);
              adapter.notifyDataSetChanged();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        Log.e("flag", errorMsg);
        hindLoading();
      }
    });
  }

  /**
   * 考评
   */
  private void initEvaluation() {
    llEvaluation.setVisibility(View.VISIBLE);
    fragmentManager = getSupportFragmentManager();
    // The fragment is looked up by tag. If none exists under that tag, the section is shown but
    // the fragment is never given the record id.
    StationEvaluationFragment evaluationFragment = (StationEvaluationFragment) fragmentManager.findFragmentByTag("station_evaluation");
    if (evaluationFragment != null) {
      evaluationFragment.setData(logModel.getWasteId());
    }
  }

  /**
   * 权限回调方法
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    //拍照及存储权限申请回调
    if (requestCode == PhotoUtils.MY_PERMISSIONS_REQUEST_CODE) {
      // Only the first grant result is checked, and other request codes are ignored here. A denial
      // shows a toast; a grant shows nothing, and the user taps add again to open the picker.
      if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
      }
    }
  }
}
