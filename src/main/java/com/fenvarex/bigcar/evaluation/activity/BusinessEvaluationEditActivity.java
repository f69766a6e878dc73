/*
 * Creates or edits one business evaluation record. It starts from an empty detail list when no id
 * is passed in, or loads an existing record by id, then lets the user pick an evaluated unit, a
 * date, indicator entries and evidence photos before posting the result. Entries live in
 * evaluationData's detail list, which indexList and the adapter work on; new entries come from the
 * indicator dialog, picked photos are compressed and uploaded before they join an entry's file
 * list, and deletions reach the server first and change the list only on a success response.
 * selectedListIndex and selectedPicIndex carry the entry and photo positions from adapter
 * callbacks to the asynchronous upload and delete handlers. Submit checks the form, then calls
 * saveData in create mode or updateData in edit mode.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.FullScreenPicActivityNew;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.BusinessEvaluationInfoAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.EvaluatinIndexModel;
import com.fenvarex.bigcar.evaluation.model.EvalutionDetailEntity;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationIndicatorsDialog;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationUnitDialog;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.Matisse;
import com.qzsoft.matisse.MimeType;
import com.qzsoft.matisse.engine.impl.GlideEngine;
import com.qzsoft.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.reflect.Type;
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
 * ButterKnife fills the view fields below in onCreate, so none of them may be touched before bind
 * runs.
 */
public class BusinessEvaluationEditActivity extends MyBaseActivity {
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.evaluation_list)
    RecyclerView evaluationList;
    @BindView(R.id.add_info)
    TextView addInfo;
    @BindView(R.id.add_next)
    TextView addNext;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_khzb)
    TextView tvKhzb;
    @BindView(R.id.tv_bkpdw)
    TextView tvBkpdw;
    @BindView(R.id.tv_kprq)
    TextView tvKprq;
    @BindView(R.id.tv_ryxm)
    TextView tvRyxm;
    @BindView(R.id.et_bkpry)
    CustomEditText etBkpry;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Taken from the launching Intent's "id" extra. Null or empty means create mode; anything else
     * means edit mode. The mode decides the title, whether getInfo runs, the adapter's last
     * constructor flag and which submit path is used.
     */
    private String id;
    /**
     * In create mode only its detail list is used, and saveData sends that list. In edit mode
     * getInfo replaces the whole object with the server's copy, and updateData fills in its
     * top-level fields and sends the object itself.
     */
    private BusinessEvaluationData evaluationData = new BusinessEvaluationData();
    private BusinessEvaluationInfoAdapter adapter;
    private BusinessEvaluationIndicatorsDialog indicatorsDialog;
    private DateTimeBottomSheetDialog startDialog;
    private BusinessEvaluationUnitDialog unitDialog;
    /**
     * A picked Date goes into tvKprq in this 24-hour pattern, and that text is later sent
     * unchanged as the evaluation date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Placeholder file item of type "add" that is handed to the adapter. contains/remove take it
     * out of a file list before photos are counted, appended or sent, and getPicList drops it by
     * its type.
     */
    private FileItemData addImage;
    /**
     * Stays -1 until an add or delete tap on a photo sets it; uploadImage refuses to run while it
     * is -1.
     */
    private int selectedListIndex = -1;//列表位置
    /**
     * Read only by the single-photo delete path, as the index removed from the selected entry's
     * file list once the server confirms the delete.
     */
    private int selectedPicIndex = -1;//单个item里面图片位置
    /**
     * Callbacks reassign it from adapter.getListData() before using adapter positions, so those
     * positions index the same list the adapter shows.
     */
    private List<EvalutionDetailEntity> indexList = new ArrayList<>();
    /**
     * Null until the unit dialog picks a unit or getInfo builds one from the loaded record. Submit
     * stops while it is null, so saveData and updateData can read it directly.
     */
    private OrganizationModel evaluatedUnit;//被考评单位
    /**
     * Passed to Matisse as the request code. Only a result carrying this code leads to compression
     * and upload in onActivityResult.
     */
    public static final int PIC_REQUEST = 10100;//选择图片

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_evaluation_edit);
        ButterKnife.bind(this);
        // The placeholder is created before initTitle because create mode goes straight on to
        // initList, which passes addImage to the adapter.
        addImage = new FileItemData();
        addImage.setType("add");
        // Read before initTitle, because initTitle chooses the mode from it.
        id = getIntent().getStringExtra("id");
        initTitle();
    }


    /**
     * In create mode this sets an empty detail list and builds the views at once. In edit mode
     * initView waits until getInfo's response arrives and calls setUIData.
     */
    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        if (id == null || id.isEmpty()) {
            tvTitle.setText("发起考评管理");
            // initList hands this list to the adapter and submit reads it, so it must exist before
            // initView runs.
            evaluationData.setEvalutionDetailEntityList(new ArrayList<>());
            initView();
        } else {
            tvTitle.setText("编辑考评管理");
            getInfo();
        }
        // The top spacer gets the status bar's height, so the title bar sits below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        /* 获取状态栏高度 */
        int statusBarHeight = getStatusBarHeight();
        params.height = statusBarHeight;
        linTop.setLayoutParams(params);
        ivMore.setVisibility(View.GONE);
    }


    /**
     * 初始化
     */
    private void initView() {
        initBottomBtn();
        initEvaluationInfo();
        // This only starts a request. Its response checks adapter for null before using it,
        // because the adapter is created in the next step.
        getIndex();
        initList();
        initEvaluationInfo();
        initBaseInfo();
    }

    /**
     * 底部
     */
    private void initBottomBtn() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // evaluatedUnit is set by the unit dialog or by getInfo; without it saveData and
                // updateData could not read a code and label.
                if (evaluatedUnit == null) {
                    showToast("请选择被考评单位");
                    return;
                }
                // These checks compare the field against its literal prompt text. Any other text
                // passes, including an empty field.
                if (tvKprq.getText().toString().equals("选择考评日期")) {
                    showToast("请选择选择考评日期");
                    return;
                }
                // tvRyxm is filled from SPUtils.getName in initBaseInfo and disabled, so this
                // check fails only if that text equals the prompt.
                if (tvRyxm.getText().toString().equals("输入录入人员姓名")) {
                    showToast("请输入录入人员姓名");
                    return;
                }
                if (evaluationData.getEvalutionDetailEntityList() == null || evaluationData.getEvalutionDetailEntityList().size() == 0) {
                    showToast("请添加考评明细");
                    return;
                }
                for (int i = 0; i < evaluationData.getEvalutionDetailEntityList().size(); i++) {
                    EvalutionDetailEntity entity = evaluationData.getEvalutionDetailEntityList().get(i);
                    // An actual score of "-" or empty text stops submission here; other text, such
                    // as "abc", passes this loop.
                    if (entity.getActualScore().isEmpty() || entity.getActualScore().equals("-")) {
                        showToast("请输入" + entity.getDeptName() + "的实际扣分值");
                        return;
                    }
                    // An entry lacks evidence when its list is null, empty, or holds only the add
                    // placeholder. For example, [addImage] fails while [addImage, photo] passes.
                    if (entity.getFileList() == null || entity.getFileList().size() == 0 ||
                            (entity.getFileList().size()==1&&entity.getFileList().contains(addImage))) {
                        showToast("请补充" + entity.getDeptName() + "的证据");
                        return;
                    }
                }
                // The same id test as initTitle decides between the edit request and the create
                // request.
                if (id != null && !id.isEmpty()) {
                    updateData();
                } else {
                    saveData();
                }

            }
        });
    }

    /**
     * 选取照片
     */
    private void choosePic(int requestCode) {
        if (PhotoUtils.checkCameraAndStoragePermissions(BusinessEvaluationEditActivity.this)) {
            Matisse.from(BusinessEvaluationEditActivity.this)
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
            // After the permission prompt nothing reopens the picker, so the user has to tap add
            // again once permissions are granted.
            PhotoUtils.requestCameraAndStoragePermissions(BusinessEvaluationEditActivity.this);
        }
    }

    /**
     * Opens the full-screen viewer with the entry's photo paths, a title flag and the tapped
     * photo's position, passed as Bundle extras.
     */
    private void checkPicFullScreen(ArrayList<FileItemData> list, String picFlag, int selectedPosition) {
        Intent fullPic = new Intent(BusinessEvaluationEditActivity.this, FullScreenPicActivityNew.class);
        Bundle b = new Bundle();
        b.putStringArrayList("PIC_LIST", getPicList(list));
        b.putString("NAME_FLAG", picFlag);
        b.putInt("INDEX_FLAG", selectedPosition);
        fullPic.putExtras(b);
        startActivity(fullPic);
    }

    private ArrayList<String> getPicList(ArrayList<FileItemData> list) {
        ArrayList<String> picList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Concatenating with "" turns a null type into "null", so such items are kept instead
            // of throwing. For example, types [photo, null, add] give two paths.
            if (!"add".equals("" + list.get(i).getType())) {
                picList.add(list.get(i).getFilePath());
            }
        }
        return picList;
    }


    /**
     * 底部添加基础信息
     */
    private void initBaseInfo() {
        tvBkpdw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unitDialog == null) {
                    unitDialog = new BusinessEvaluationUnitDialog(BusinessEvaluationEditActivity.this, R.style.BottomSheetDialog,
                            "receiving", "请选择被考评单位", BusinessEvaluationEditActivity.this);
                    unitDialog.getWindow().setGravity(Gravity.BOTTOM);
                    unitDialog.setSingleClickListener(new BusinessEvaluationUnitDialog.SingleClickListener() {
                        @Override
                        public void onClick(OrganizationModel data) {
                            // This is the value submit checks and that saveData and updateData
                            // send as the evaluated org code and name.
                            evaluatedUnit = data;
                            tvBkpdw.setText(data.getLabel());
                        }
                    });
                }
                unitDialog.show();
            }
        });
        tvKprq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startDialog == null) {
                    // The picker starts at the current time only when it is first built; later
                    // taps reuse that dialog.
                    Date currentDate = new Date();
                    startDialog = new DateTimeBottomSheetDialog(BusinessEvaluationEditActivity.this, R.style.BottomSheetDialog,
                            currentDate, true,
                            Contants.DATE_TIME_PICKER_START_YEAR);
                    startDialog.getWindow().setGravity(Gravity.BOTTOM);
                    startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                        @Override
                        public void onClick(Date date) {
                            tvKprq.setText(dateFormat.format(date));
                        }
                    });
                }
                startDialog.show();
            }
        });
        // A null name becomes the text "null". The field is disabled, so it is display only, and
        // setUIData overwrites it in edit mode.
        tvRyxm.setText(SPUtils.getName(this) + "");
        tvRyxm.setEnabled(false);
    }

    /**
     * 底部添加列表
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        evaluationList.setLayoutManager(manager);
        // indexList and evaluationData now refer to the same list object, so adds and removes
        // through indexList change what saveData sends.
        indexList = evaluationData.getEvalutionDetailEntityList();
        adapter = new BusinessEvaluationInfoAdapter(BusinessEvaluationEditActivity.this, indexList, this, true, addImage,
                id == null || id.isEmpty());
        evaluationList.setAdapter(adapter);
        adapter.setPicItemClickListener(new BusinessEvaluationInfoAdapter.PicItemClickListener() {
            @Override
            public void onItemClick(int position, int listPosition, EvalutionDetailEntity model) {
                // The cast assumes the entry's file list is an ArrayList, as the lists built in
                // this class are.
                ArrayList<FileItemData> list = (ArrayList<FileItemData>) adapter.getListData().get(position).getFileList();
                checkPicFullScreen(list, "考评证据", listPosition);
            }
        });
        adapter.setAddPicClickListener(new BusinessEvaluationInfoAdapter.AddPicClickListener() {
            @Override
            public void onAddClick(int position, int listPosition, EvalutionDetailEntity model) {
                // The indexes are stored because the upload happens later, after the picker
                // returns and the image is compressed.
                indexList = adapter.getListData();
                selectedListIndex = position;
                selectedPicIndex = listPosition;
                choosePic(PIC_REQUEST);
            }
        });
        adapter.setDelPicClickListener(new BusinessEvaluationInfoAdapter.DelPicClickListener() {
            @Override
            public void onDelClick(int position, int listPosition, EvalutionDetailEntity model) {
                indexList = adapter.getListData();
                selectedListIndex = position;
                selectedPicIndex = listPosition;
                List<FileItemData> fileItemDataList = indexList.get(selectedListIndex).getFileList();
                // The delete request goes to the server first. delImage removes the photo locally
                // only on a success response, using the indexes stored just above.
                delImage(false, -1, fileItemDataList.get(selectedPicIndex).getId());
            }
        });
        adapter.setRemoveItemClickListener(new BusinessEvaluationInfoAdapter.RemoveItemClickListener() {
            @Override
            public void onRemoveItemClick(int postion) {
                indexList = adapter.getListData();
                new AlertDialog.Builder(BusinessEvaluationEditActivity.this)
                        .setTitle("删除")
                        .setMessage("此操作将删除该条数据，是否继续？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // An entry with no file list is removed locally with no request;
                                // otherwise its photos are deleted on the server first and
                                // delImage drops the entry on success.
                                List<FileItemData> list = indexList.get(postion).getFileList();
                                if (list == null) {
                                    indexList.remove(postion);
                                    adapter.notifyDataSetChanged();
                                    if (indexList.size() == 0) {
                                        addInfo.setVisibility(View.VISIBLE);
                                        addNext.setVisibility(View.GONE);
                                    }
                                } else {
                                    // The placeholder is removed so its id is not part of the
                                    // delete request.
                                    if (list.contains(addImage)) {
                                        list.remove(addImage);
                                    }
                                    String stringId = "";
                                    // Ids are joined with commas, e.g. ids a, b and c give
                                    // "a,b,c". With no photos left the string stays empty and the
                                    // request is still sent.
                                    for (int j = 0; j < list.size(); j++) {
                                        if (stringId.isEmpty()) {
                                            stringId = list.get(j).getId();
                                        } else {
                                            stringId = stringId + "," + list.get(j).getId();
                                        }
                                    }
                                    delImage(true, postion, stringId);
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();

            }
        });
        adapter.setRemarkEditListener(new BusinessEvaluationInfoAdapter.RemarkEditListener() {
            @Override
            public void onRemarkEdit(int position, EvalutionDetailEntity entity) {
                // The edited entity is written back at its position so submit and saveData see the
                // typed score and remark.
                indexList.set(position, entity);
            }
        });
        adapter.setActualScoreEditListener(new BusinessEvaluationInfoAdapter.ActualScoreEditListener() {
            @Override
            public void onActualScoreEdit(int position, EvalutionDetailEntity entity) {
                indexList.set(position, entity);
            }
        });
    }

    /**
     * 添加触发事件
     */
    private void initEvaluationInfo() {
        if (evaluationData.getEvalutionDetailEntityList() == null || evaluationData.getEvalutionDetailEntityList().size() == 0) {
            addInfo.setVisibility(View.VISIBLE);
            addNext.setVisibility(View.GONE);
        } else {
            addInfo.setVisibility(View.GONE);
            addNext.setVisibility(View.VISIBLE);
        }
        addInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read so the dialog callback appends to the list the adapter currently shows.
                indexList = adapter.getListData();
                //弹窗
                getWasteIdByStationId();
            }
        });
        addNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indexList = adapter.getListData();
                //弹窗
                getWasteIdByStationId();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> result = Matisse.obtainPathResult(data);
        if (result != null && result.size() > 0) {
            String path = result.get(0);
            // A missing or nonexistent path gets an error toast, and a non-empty path also has its
            // thumbnail removed.
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                showToast(getResources().getString(R.string.choose_pic_error));
                if (!TextUtils.isEmpty(path)) {
                    PhotoUtils.deleteThumbnail(this, path);
                }
                return;
            }
            if (requestCode == PIC_REQUEST) {
                // Luban compresses asynchronously, and files below the ignoreBy threshold come
                // back as they are. The upload starts from the callback: the compressed file on
                // success, the original path on error.
                Luban.with(this)
                        .load(new File(path))
                        .ignoreBy(1024)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                //压缩成功后调用，返回压缩后的图片文件
                                uploadImage(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                //压缩失败时上传原图
                                Log.e("flag", "图片压缩失败，将进行原图上传");
                                uploadImage(path);
                            }
                        }).launch();
                // This runs right after launch(), so it does not wait for compression or upload.
                if (data.getStringExtra("pic_type") != null) {
                    PhotoUtils.handleEvaluationPics(BusinessEvaluationEditActivity.this, path);
                }
            }
        } else {
            showToast("未获取到图片");
        }
    }

    /**
     * 获得考评指标
     */
    private void getIndex() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("orgId", SPUtils.getOrgId(BusinessEvaluationEditActivity.this));
        map.put("orgType", SPUtils.getOrgType(BusinessEvaluationEditActivity.this));
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        instance.requestWithJsonEvaluation(BusinessEvaluationEditActivity.this,
                "evaluation_service/app_query_business_info", map, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject data) {
                        hindLoading();
                        // A null response does nothing more; the loading view is already hidden.
                        if (data != null) {
                            try {
                                if (data.getInt("code") == 200) {
                                    //设置相关信息
                                    if (data.getString("rows") != null && !data.getString("rows").isEmpty()) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<EvaluatinIndexModel>() {

                                        }.getType();
                                        // The whole response object is parsed, not only "rows".
                                        EvaluatinIndexModel model = gson.fromJson(data.toString(), type);
                                        if (model.getRows() == null || model.getRows().size() <= 0) {
                                            showToast("未获取到指标信息");
                                        } else {
                                            tvKhzb.setText("" + model.getRows().get(0).getWriteOrgName());
                                            if (adapter != null) {
                                                adapter.setIndexName("" + model.getRows().get(0).getWriteOrgName());
                                            }
                                        }
                                    } else {
                                        showToast("未获取到指标信息");
                                    }
                                } else {
                                    if (data.getString("msg") == null || data.getString("msg").isEmpty()) {
                                        showToast("未获取到指标信息");
                                    } else {
                                        showToast("" + data.getString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("未获取到指标信息");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("flag", errorMessage);
                        // A network failure only hides the loading view and logs; no toast is
                        // shown.
                        hindLoading();
                    }
                });
    }

    /**
     * Set from each getWasteId response and used as the id of every entry the indicator dialog
     * adds.
     */
    String wasteId = "";//清单id

    /**
     * 获得清单id
     */
    private void getWasteIdByStationId() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        // The station id sent here is the stored org id.
        map.put("stationId", SPUtils.getOrgId(BusinessEvaluationEditActivity.this));
        instance.getStringEvaluation(BusinessEvaluationEditActivity.this,
                "evaluation_service/uploadImage/getWasteId", map, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject data) {
                        hindLoading();
                        if (data != null) {
                            try {
                                if (data.getInt("code") == 200 && data.getString("data") != null && !data.getString("data").isEmpty()) {
                                    wasteId = data.getString("data");
                                    // The dialog is built once, but its callback reads the wasteId
                                    // field when it fires, so each new entry gets the id from the
                                    // latest request.
                                    if (indicatorsDialog == null) {
                                        indicatorsDialog = new BusinessEvaluationIndicatorsDialog(BusinessEvaluationEditActivity.this,
                                                R.style.BottomSheetDialog, BusinessEvaluationEditActivity.this, new BusinessEvaluationIndicatorsDialog.OnSubmitClick() {
                                            @Override
                                            public void onSubmitClick(EvaluatinIndexModel.EvaluatinIndex model) {
                                                for (int i = 0; i < indexList.size(); i++) {
                                                    indexList.get(i).getDeptId();
                                                    model.getDeptId();
                                                }
                                                // Builds one entry from the picked indicator. The
                                                // actual score starts as the text form of the
                                                // recommended score, so the user edits it only when
                                                // it differs.
                                                EvalutionDetailEntity entity = new EvalutionDetailEntity();
                                                entity.setId(wasteId);
                                                entity.setDeptId(model.getDeptId());
                                                entity.setDeptName("" + model.getDeptName());
                                                entity.setParentId(model.getParentId());
                                                entity.setParentName("" + model.getParentName());
                                                entity.setAncestors("" + model.getAncestors());
                                                entity.setRecommendScore(model.getRecommendScore());
                                                entity.setActualScore("" + model.getRecommendScore());
                                                entity.setWriteOrgCode("" + model.getWriteOrgCode());
                                                entity.setWriteOrgName("" + model.getWriteOrgName());
                                                entity.setWriteUserName("" + model.getWriteUserName());
                                                entity.setEvalOrgType("" + SPUtils.getOrgType(BusinessEvaluationEditActivity.this));
                                                entity.setRemark("");
                                                // Appending through indexList changes the list the
                                                // adapter shows and saveData sends.
                                                indexList.add(entity);
                                                adapter.notifyDataSetChanged();
                                                if (indexList.size() > 0) {
                                                    addInfo.setVisibility(View.GONE);
                                                    addNext.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                        indicatorsDialog.getWindow().setGravity(Gravity.BOTTOM);
                                    }
                                    indicatorsDialog.show();
                                } else {
                                    showToast("未获取到清单id");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("未获取到清单id");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("flag", errorMessage);
                        hindLoading();

                    }
                });
    }

    /**
     * 图片上传
     */
    public void uploadImage(String path) {
        if (selectedListIndex == -1) {
            showToast("上传图片异常");
            return;
        }
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        HashMap<String, Object> map = new HashMap<>();
        // The entry's id goes as wasteId, and fileId is that id followed by deptId, e.g. id "w1"
        // and deptId "7" give "w17".
        map.put("wasteId", indexList.get(selectedListIndex).getId());
        map.put("file", new File(path));
        map.put("fileId", indexList.get(selectedListIndex).getId() + indexList.get(selectedListIndex).getDeptId());
        instance.upLoadFileEvaluation(this, "evaluation_service/uploadImage/pcUploadImage", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject data) {
                hindLoading();
                if (data != null) {
                    try {
                        if (data.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<FileItemData>() {

                            }.getType();
                            // The "data" field is parsed into the file item that the list will
                            // show.
                            FileItemData fileItemData = gson.fromJson(data.getString("data"),
                                    type);
                            //设置图片列表
                            List<FileItemData> fileList = indexList.get(selectedListIndex).getFileList();
                            if (fileList == null) {
                                fileList = new ArrayList<>();
                            }
                            // The placeholder is removed before appending, so the new photo ends
                            // the list; the adapter decides how the add tile is shown.
                            if (fileList.contains(addImage)) {
                                fileList.remove(addImage);
                            }
                            fileList.add(fileItemData);
                            // Setting the list back matters when it was null and a new one was
                            // created above.
                            indexList.get(selectedListIndex).setFileList(fileList);
                            adapter.notifyDataSetChanged();
                        } else {
                            showToast(data.getString("msg") == null || data.getString("msg").isEmpty() ? "图片上传失败" : data.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("图片上传失败");
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                hindLoading();
                showToast("图片上传失败");
            }
        });
    }

    /**
     * 图片删除
     */
    public void delImage(boolean isItem, int position, String idList) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("idList", idList);
        instance.requestWithJsonEvaluation(BusinessEvaluationEditActivity.this, "evaluation_service/uploadImage/delPcImage", map,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject data) {
                        hindLoading();
                        if (data != null) {
                            try {
                                if (data.getInt("code") == 200) {
                                    // The server's "data" text is shown as the success message.
                                    showToast(data.getString("data"));
                                    if (isItem) {
                                        indexList.remove(position);
                                        adapter.notifyDataSetChanged();
                                        if (indexList.size() == 0) {
                                            addInfo.setVisibility(View.VISIBLE);
                                            addNext.setVisibility(View.GONE);
                                        }
                                    } else {
                                        List<FileItemData> list = indexList.get(selectedListIndex).getFileList();
                                        list.remove(selectedPicIndex);
                                        indexList.get(selectedListIndex).setFileList(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    showToast("操作失败");
                                }
                            } catch (JSONException e) {
                                // A malformed response is only logged; no toast is shown and the
                                // list is not changed.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        hindLoading();
                        Log.e("flag", errorMessage);
                    }
                });
    }

    /**
     * 删除item里所有图片
     */
    public void delAll(String idList) {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("idList", idList);
        instance.requestWithJsonEvaluation(BusinessEvaluationEditActivity.this, "evaluation_service/uploadImage/delPcImage", map,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject data) {
                        hindLoading();
                        if (data != null) {
                            try {
                                if (data.getInt("code") == 200) {
                                    showToast(data.getString("data"));
                                    finish();
                                } else {
                                    showToast("操作失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        hindLoading();
                        Log.e("flag", errorMessage);
                    }
                });
    }

    /**
     * @Desc 数据保存
     */
    private void saveData() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        List<EvalutionDetailEntity> entityList = evaluationData.getEvalutionDetailEntityList();
        for (int i = 0; i < entityList.size(); i++) {
            EvalutionDetailEntity entity = entityList.get(i);
            entity.setEvaledOrgCode(evaluatedUnit.getValue());
            entity.setEvaledOrgName(evaluatedUnit.getLabel());
            entity.setEvaledUserName(etBkpry.getText().toString());
            entity.setEvalDate(tvKprq.getText().toString());
            entity.setWriteOrgCode(SPUtils.getOrgId(BusinessEvaluationEditActivity.this));
            entity.setWriteOrgName(SPUtils.getOrgName(BusinessEvaluationEditActivity.this));
            entity.setWriteUserName(SPUtils.getName(BusinessEvaluationEditActivity.this));
            entity.setWriteUserNo(SPUtils.getId(BusinessEvaluationEditActivity.this));
            entity.setDataSource("1");//手机端数据
            // Submit already ensured each entry has a non-empty file list, so fileList is not null
            // here.
            List<FileItemData> fileList = entity.getFileList();
            if (fileList.contains(addImage)) {
                fileList.remove(addImage);
            }
            // The count is taken after the placeholder is removed, e.g. [photo, photo, addImage]
            // gives 2.
            entity.setFileNum(fileList.size());
            entityList.set(i, entity);
        }
        // The body is a map holding the entry list and operType, serialized by Gson into one JSON
        // object.
        map.put("evalutionDetailEntityList", entityList);
        map.put("operType", "0");
        MyOKHttp instance = MyOKHttp.getInstance(BusinessEvaluationEditActivity.this);
        Gson gson = new Gson();
        String jsonEntity = gson.toJson(map);
        instance.requestWithJsonEvaluation(BusinessEvaluationEditActivity.this, "evaluation_service/change_evaldetail_info", jsonEntity, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject data) {
                hindLoading();
                if (data != null) {
                    try {
                        if (data.getInt("code") == 200) {
                            showToast("新增成功");
                            // RESULT_OK lets the calling screen know a record was added. Non-200
                            // codes show a toast; network failures only log.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast("新增失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("flag", errorMessage);
                hindLoading();

            }
        });
    }


    /**
     * @Desc 编辑数据
     */
    private void updateData() {
        showLoading();
        EvalutionDetailEntity entity = evaluationData.getEvalutionDetailEntityList().get(0);
        // "1" marks an edit, where saveData sends "0".
        evaluationData.setOperType("1");
        // The actual score must parse as a double. Submit screens out only empty and "-", so any
        // other text that does not parse, such as "null" from a missing server score, stops here.
        try {
            evaluationData.setActualScore(Double.parseDouble(entity.getActualScore()));
        } catch (NumberFormatException e) {
            hindLoading();
            showToast("请输入" + entity.getDeptName() + "的实际扣分值");
            return;
        }
        // Appending "" turns a null text into "null" rather than leaving the field null.
        evaluationData.setEvalDate(tvKprq.getText().toString() + "");
        evaluationData.setEvaledUserName(etBkpry.getText().toString() + "");
        // In edit mode this code came from getInfo as "" + the stored code, so a missing code is
        // sent as "null".
        evaluationData.setEvaledOrgCode(evaluatedUnit.getValue() + "");
        evaluationData.setEvaledOrgName(evaluatedUnit.getLabel());
        List<FileItemData> fileList = entity.getFileList();
        // The placeholder is removed so it is neither sent nor counted in fileNum.
        if (fileList.contains(addImage)) {
            fileList.remove(addImage);
        }
        evaluationData.setFileList(fileList);
        evaluationData.setFileNum(fileList.size());
        evaluationData.setRemark(entity.getRemark() + "");
        evaluationData.setWriteOrgCode(SPUtils.getOrgId(BusinessEvaluationEditActivity.this));
        evaluationData.setWriteOrgName(SPUtils.getOrgName(BusinessEvaluationEditActivity.this));
        evaluationData.setWriteUserName(SPUtils.getName(BusinessEvaluationEditActivity.this));
        evaluationData.setWriteUserNo(SPUtils.getId(BusinessEvaluationEditActivity.this));
        MyOKHttp instance = MyOKHttp.getInstance(BusinessEvaluationEditActivity.this);
        Gson gson = new Gson();
        // The serialized object also carries the detail list that getInfo attached.
        String jsonEntity = gson.toJson(evaluationData);
        instance.requestWithJsonEvaluation(BusinessEvaluationEditActivity.this, "evaluation_service/change_evaldetail_info", jsonEntity,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject data) {
                        hindLoading();
                        if (data != null) {
                            try {
                                if (data.getInt("code") == 200) {
                                    showToast("编辑成功");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    showToast("编辑失败");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("flag", errorMessage);
                        hindLoading();
                    }
                });
    }

    /**
     * 查询考评明细
     */
    private void getInfo() {
        showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        instance.requestWithJsonEvaluation(BusinessEvaluationEditActivity.this,
                "evaluation_service/query_evaldetail_byid_info", map, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject data) {
                        hindLoading();
                        if (data != null) {
                            try {
                                if (data.getInt("code") == 200) {
                                    if (data.getString("data") == null || data.getString("data").isEmpty()) {
                                        showToast("未获取到数据");
                                    } else {
                                        Gson gson = new Gson();
                                        // A fresh list is used, so the entry built below is the
                                        // only one.
                                        indexList = new ArrayList<>();
                                        Type type = new TypeToken<BusinessEvaluationData>() {

                                        }.getType();
                                        evaluationData = gson.fromJson(data.getString("data"),
                                                type);
                                        // A unit is built from the stored name and code so submit
                                        // passes without picking a unit again.
                                        evaluatedUnit = new OrganizationModel();
                                        evaluatedUnit.setLabel("" + evaluationData.getEvaledOrgName());
                                        evaluatedUnit.setValue("" + evaluationData.getEvaledOrgCode());
                                        EvalutionDetailEntity entity = new EvalutionDetailEntity();
                                        entity.setId(evaluationData.getId() + "");
                                        entity.setDeptId(evaluationData.getDeptId());
                                        entity.setDeptName("" + evaluationData.getDeptName());
                                        entity.setParentId(evaluationData.getParentId());
                                        entity.setParentName("" + evaluationData.getParentName());
                                        entity.setAncestors("" + evaluationData.getAncestors());
                                        entity.setRecommendScore(evaluationData.getRecommendScore());
                                        // A null score becomes the text "null".
                                        entity.setActualScore("" + evaluationData.getActualScore());
                                        entity.setWriteOrgCode(evaluationData.getWriteOrgCode() + "");
                                        entity.setWriteOrgName(evaluationData.getWriteOrgName() + "");
                                        entity.setWriteUserName(evaluationData.getWriteUserName() + "");
                                        entity.setEvalOrgType("" + SPUtils.getOrgType(BusinessEvaluationEditActivity.this));
                                        // A null remark becomes empty text, unlike the other
                                        // fields, which become "null".
                                        entity.setRemark(evaluationData.getRemark() == null ? "" : evaluationData.getRemark());
                                        entity.setFileList(evaluationData.getFileList());
                                        indexList.add(entity);
                                        // The list is attached before setUIData because initList
                                        // reads it from evaluationData.
                                        evaluationData.setEvalutionDetailEntityList(indexList);
                                        setUIData();
                                    }
                                } else {
                                    showToast("未获取到数据");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        Log.e("flag", errorMessage);
                        hindLoading();
                    }
                });
    }

    /**
     * 设置界面数据
     */
    private void setUIData() {
        initView();
        // A null name and the text "null" both show as "--".
        tvBkpdw.setText(evaluationData.getEvaledOrgName() != null && !evaluationData.getEvaledOrgName().equals("null") ? evaluationData.getEvaledOrgName() : "--");
        tvKprq.setText("" + evaluationData.getEvalDate());
        tvRyxm.setText("" + evaluationData.getWriteUserName());
        etBkpry.setText("" + evaluationData.getEvaledUserName());
        // Both add buttons are hidden after initEvaluationInfo has set them, so edit mode cannot
        // add entries.
        addInfo.setVisibility(View.GONE);
        addNext.setVisibility(View.GONE);
    }

    /**
     * Only the first grant result of the photo permission request is checked. For example,
     * [GRANTED, DENIED] shows no toast, while an empty array or a first DENIED shows the refusal
     * message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PhotoUtils.MY_PERMISSIONS_REQUEST_CODE) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                showToast("权限被拒绝，选择照片功能将无法使用，请去设置中开启权限！");
            }

        }
    }


}
