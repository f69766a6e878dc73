/*
 * Drives the incoming shift's takeover screen for a toll station duty log. It shows the previous
 * shift's handover record (images, remark, yes/no result, squad and leader) and lets the user
 * attach up to ten images, a remark and a leader name before confirming. The host
 * TollStationDutyLogEditActivity owns the shared logModel, the loading dialog, and picture
 * picking, upload and deletion; this fragment calls into it and exposes uploadSuccess and
 * delSuccess for results keyed by SUCCESSION_REQUEST. setPageType must run before the other public
 * methods, because it builds the image lists and adapters they use. Whether editing is allowed
 * follows activity.hasFinishedReceive(): before confirmation the editable grid ends with an "add"
 * placeholder entry, and afterwards the placeholder is removed and the fields are locked.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.TakeoverDetailModel;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接班界面
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyShiftHandoverFragement extends BaseFragment {
    @BindView(R.id.ll_abnormal)
    LinearLayout llAbnormal;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so bound views must
     * not be touched after the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_jbzd)
    TextView tvJbzd;
    @BindView(R.id.tv_jbzdz)
    TextView tvJbzdz;
    @BindView(R.id.ll_shift_handover)
    LinearLayout llShiftHandover;
    @BindView(R.id.tv_bq_remark)
    TextView tvBqRemark;
    @BindView(R.id.tv_sbzd)
    TextView tvSbzd;
    @BindView(R.id.et_sbzdz)
    CustomEditText etSbzdz;
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.record_abnormal)
    RecyclerView recordAbnormal;
    @BindView(R.id.et_remark)
    CustomEditText etRemark;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Set in onAttach by casting the host; most methods dereference it, so they fail if called
     * before attachment.
     */
    private TollStationDutyLogEditActivity activity;
    /**
     * Screen mode chosen by setPageType. The code tests "pageAdd" and "pageEdit" (editable, tips
     * shown) and "pageInfo" and "pageProcess" (leader field locked), and it defaults to
     * "pageInfo".
     */
    private String currentPageType = "pageInfo";
    /**
     * Previous shift's handover images, shown read-only in recordRv and recreated by every
     * initRecord call.
     */
    private ArrayList<FileItemData> recordImageList;
    private TollStationDutyLogPicAdapter recordAdapter;

    /**
     * Entry of type "add" kept as the last element of receiveFileList while more images may be
     * added; it is found with contains, and every count and payload below excludes it.
     */
    private FileItemData addImage;
    private TollStationDutyLogPicAdapter successionAdapter;
    /**
     * Takeover images for the editable grid, followed by addImage while editing is possible;
     * uploadSuccess caps it at ten real images.
     */
    private ArrayList<FileItemData> receiveFileList;

    /**
     * Previous-shift log fetched by getTakeOver, held apart from activity.logModel; receiveDutyLog
     * reads its wasteId and handover squad fields.
     */
    TollStationDutyLogData logModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment's setContentView supplies the view that ButterKnife binds; lists and
        // adapters are not built here but in setPageType.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_toll_station_shift_handover);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    /**
     * Submit posts only when checkData(true) passes, so a failed check shows one toast and sends
     * nothing; back and next are left to the activity.
     */
    private void initViews() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkData(true)){
                    receiveDutyLog();
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shiftHandoverBack();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.shiftHandoverNext();
            }
        });
    }

    /**
     * Rebuilds both grids from scratch, dropping anything already in receiveFileList. updateStates
     * runs before initSuccessionImage, which is why updateStates must tolerate a null
     * successionAdapter on the first call. Only pageAdd triggers the server fetch of the previous
     * shift.
     */
    public void setPageType(String type) {
        currentPageType = type;
        updateStates();
        initRecord();
        initSuccessionImage();
        initMatter();
        if(currentPageType.equals("pageAdd")){
            getTakeOver();
        }
    }

    /**
     * Fills the view from activity.logModel and, until the takeover is confirmed, refetches the
     * previous shift as well. It relies on setPageType having created successionAdapter and
     * receiveFileList.
     */
    public void setData(){
        if (activity.isFinishing()) {
            return;
        }
        updateStates();
        if(!activity.hasFinishedReceive()){
            getTakeOver();
        }
        tvSbzd.setText(activity.logModel.getLoginDetachment() +"中队");
        etSbzdz.setText(activity.logModel.getLoginDetachmentName());
        setToBeHandedOverMatters();
        // Once confirmed, the saved files replace the list outright and editing is locked; the
        // placeholder is not put back.
        if(activity.hasFinishedReceive()){
            successionAdapter.setCanEdit(false);
            List<FileItemData> fileList = activity.logModel.getTakeoverFileList();
            receiveFileList.clear();
            receiveFileList.addAll(fileList);
            successionAdapter.notifyDataSetChanged();
        }else {
            List<FileItemData> fileList = activity.logModel.getTakeoverFileList();
            if(null != fileList){
                // In pageEdit with fewer than 50 saved files, they are merged ahead of the last
                // entry instead of replacing the list, e.g. [add] plus [a,b] gives [a,b,add].
                // Every other mode replaces the list, placeholder included.
                if(currentPageType.equals("pageEdit")&&fileList.size()<50){
                    if(fileList.size()!=0){
                        if(receiveFileList.size() == 0){
                            receiveFileList.addAll(fileList);
                        }else {
                            receiveFileList.addAll(receiveFileList.size() - 1, fileList);
                        }
                    }
                }else {
                    receiveFileList.clear();
                    receiveFileList.addAll(fileList);
                }
                successionAdapter.notifyDataSetChanged();
            }
        }
        // A null remark is shown as a single space, and checkData's trimmed test rejects a single
        // space.
        etRemark.setText(activity.logModel.getTakeoverRemark()==null?" ":activity.logModel.getTakeoverRemark());
    }
    /**
     * Writes the editable fields back into activity.logModel, but only before confirmation. The
     * squad comes from stored preferences, not from the on-screen text, and the squad number is
     * always sent empty.
     */
    public void getData(){
        if(!activity.hasFinishedReceive()) {
            String sbzdz = etSbzdz.getText().toString();
            activity.logModel.setLoginDetachment(SPUtils.getDetachment(activity));
            activity.logModel.setLoginDetachmentNo("");
            activity.logModel.setLoginDetachmentName(sbzdz);
            // Counts and the first file id leave out the placeholder. [add] gives 0, an empty id
            // and an empty list; [a,b,add] gives 2, a's id and [a,b]; [a,b] gives 2 and a's id.
            if(receiveFileList.size()==1 && receiveFileList.contains(addImage)){
                activity.logModel.setTakeoverFileNum(0);
                activity.logModel.setTakeoverFileId("");
                activity.logModel.setTakeoverFileList(new ArrayList<>());
            }else if(receiveFileList.contains(addImage)) {
                activity.logModel.setTakeoverFileNum(receiveFileList.size() - 1);
                if(activity.logModel.getTakeoverFileNum()==0){
                    activity.logModel.setTakeoverFileId("");
                }else {
                    String fileId = receiveFileList.get(0).getFileId();
                    activity.logModel.setTakeoverFileId(fileId);
                }
                // ArrayList.subList returns a view backed by receiveFileList, so the model's list
                // reflects later changes to the grid's list. Dropping the last element also
                // assumes that the placeholder sits at the end.
                activity.logModel.setTakeoverFileList(receiveFileList.subList(0, receiveFileList.size() - 1));
            }else {
                activity.logModel.setTakeoverFileNum(receiveFileList.size());
                if(activity.logModel.getTakeoverFileNum()==0){
                    activity.logModel.setTakeoverFileId("");
                }else {
                    String fileId = receiveFileList.get(0).getFileId();
                    activity.logModel.setTakeoverFileId(fileId);
                }
                activity.logModel.setTakeoverFileList(receiveFileList);
            }
            activity.logModel.setTakeoverRemark(etRemark.getText().toString());
        }
    }

    /**
     * Checks images, then remark, then leader name, and stops at the first failure, so at most one
     * toast appears; showTip false lets a caller test silently. The remark is trimmed before the
     * empty test but the leader name is not, so a name of only spaces passes.
     */
    public boolean checkData(boolean showTip){
        // A list holding only the placeholder counts as having no image.
        if(null == receiveFileList || receiveFileList.size()==0 || (receiveFileList.size()==1 && receiveFileList.contains(addImage))){
            if (showTip) {
                activity.showToast("请选择接班图片");
            }
            return false;
        }else if(null == etRemark.getText() || etRemark.getText().toString().trim().isEmpty()){
            if (showTip) {
                activity.showToast("请输入接班备注");
            }
            return false;
        }else if(null == etSbzdz.getText() || etSbzdz.getText().toString().isEmpty()){
            if (showTip) {
                activity.showToast("请输入上班中队长");
            }
            return false;
        }
        return true;
    }

    /**
     * Switches between the editable and locked layouts from activity.hasFinishedReceive() and does
     * nothing while the activity is finishing. Back is visible in both states, while submit and
     * next swap places.
     */
    public void updateStates(){
        if (activity.isFinishing()) {
            return;
        }
        if (activity.hasFinishedReceive())  {
            etSbzdz.setEnabled(false);
            etRemark.setEnabled(false);
            submit.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            if(successionAdapter != null){
                // Locking removes the add tile so no further pictures can be picked.
                if(null != receiveFileList && receiveFileList.contains(addImage)){
                    receiveFileList.remove(addImage);
                }
                successionAdapter.setCanEdit(false);
                successionAdapter.notifyDataSetChanged();
            }
            if(currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit") ){
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("提示：您已确认接班，本界面内容不可编辑！");
            }else {
                tvTips.setVisibility(View.GONE);
            }
        } else {
            etSbzdz.setEnabled(true);
            etRemark.setEnabled(true);
            submit.setVisibility(View.VISIBLE);
            next.setVisibility(View.GONE);
            back.setVisibility(View.VISIBLE);
            // Re-enabling does not restore the placeholder; only initSuccessionImage and
            // delSuccess add it.
            if(successionAdapter != null){
                successionAdapter.setCanEdit(true);
                successionAdapter.notifyDataSetChanged();
            }
            if(currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")){
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("提示：确认接班后，本界面内容将不可编辑！");
            }else {
                tvTips.setVisibility(View.GONE);
            }
        }
    }

    public void moveTop() {
        scrollview.smoothScrollTo(0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (TollStationDutyLogEditActivity) activity;
    }


    /**
     * Prefills the squad and leader name from stored login preferences, and locks the leader field
     * in the pageInfo and pageProcess modes.
     */
    private void initMatter() {
        tvSbzd.setText(SPUtils.getDetachment(activity) + "中队");
        etSbzdz.setText("" + SPUtils.getName(activity));
        if(currentPageType.equals("pageInfo")||currentPageType.equals("pageProcess")){
            etSbzdz.setEnabled(false);
        }else {
            etSbzdz.setEnabled(true);
        }
    }

    /**
     * Three-column read-only grid; a tap opens the full-screen viewer with the whole list and the
     * tapped position.
     */
    private void initRecord(){
        recordImageList = new ArrayList<>();
        recordRv.setLayoutManager(new GridLayoutManager(activity, 3));
        recordRv.setItemAnimator(new DefaultItemAnimator());
        recordAdapter = new TollStationDutyLogPicAdapter(activity, recordImageList, 3);
        recordAdapter.setCanEdit(false);
        recordRv.setAdapter(recordAdapter);
        recordAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(recordImageList, "交班事项", position);
            }
        });
    }

    /**
     * A new addImage is created on every call, so an entry kept from an earlier call no longer
     * matches the contains checks. Only pageAdd and pageEdit get the placeholder and the add and
     * remove listeners; the other modes lock the grid and the remark.
     */
    private void initSuccessionImage() {
        receiveFileList = new ArrayList<>();
        addImage = new FileItemData();
        addImage.setType("add");
        successionAdapter = new TollStationDutyLogPicAdapter(activity, receiveFileList, 3);
        recordAbnormal.setLayoutManager(new GridLayoutManager(activity, 3));
        recordAbnormal.setItemAnimator(new DefaultItemAnimator());
        recordAbnormal.setAdapter(successionAdapter);
        if(currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit") ){
            successionAdapter.setCanEdit(true);
            receiveFileList.add(addImage);
            etRemark.setEnabled(true);
            successionAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(TollStationDutyLogEditActivity.SUCCESSION_REQUEST);
                }
            });
            successionAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The tapped position goes to activity.delImage, and delSuccess removes by
                    // that same position, so the list must not change in between.
                    FileItemData itemData = receiveFileList.get(position);
                    activity.delImage(1, TollStationDutyLogEditActivity.SUCCESSION_REQUEST, position, itemData);
                }
            });
        }else {
            successionAdapter.setCanEdit(false);
            etRemark.setEnabled(false);
        }
        successionAdapter.notifyDataSetChanged();
        successionAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(receiveFileList, "接班事项", position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the first picked path is used. A missing or empty path, or a file that does not
        // exist, gives an error toast; otherwise the path goes to compressAndUploadImg under the
        // same request code.
        if (requestCode == TollStationDutyLogEditActivity.SUCCESSION_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> stringList = Matisse.obtainPathResult(data);
            if (stringList != null && stringList.size() > 0) {
                String localPath = stringList.get(0);
                if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
                    activity.showToast(getResources().getString(R.string.choose_pic_error));
                } else {
                    if (null != data.getStringExtra("pic_type")) {
                        //添加水印
                        EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity, localPath);
                    }
                    activity.compressAndUploadImg(1, localPath, requestCode, "duty_log_receive");
                }
            } else {
                activity.showToast("未获取到图片");
            }
        }
    }

    /**
     * The new file goes in just before the last entry, the placeholder. When the list reaches 11
     * entries, meaning ten images plus the placeholder, the placeholder is dropped: 9 images plus
     * add makes 10 entries, the insert makes 11, and the add tile disappears.
     */
    public void uploadSuccess(int requestCode, String filePath, FileItemData fileItemData) {
        if (requestCode == TollStationDutyLogEditActivity.SUCCESSION_REQUEST) {
            fileItemData.setLocalFilePath(filePath);
            receiveFileList.add(receiveFileList.size()-1,fileItemData);
            if(receiveFileList.size() >=  10+1){//最多10张
                receiveFileList.remove(addImage);
            }
            successionAdapter.notifyDataSetChanged();
        }
    }
    /**
     * After the removal, if 9 entries remain and there is no placeholder, it is appended. Deleting
     * one of ten images leaves 9 and brings the add tile back at the end; with more room the
     * placeholder is already present.
     */
    public void delSuccess(int requestCode, int position) {
        if (requestCode == TollStationDutyLogEditActivity.SUCCESSION_REQUEST) {
            receiveFileList.remove(position);
            if(receiveFileList.size() == 10-1){
                if(!receiveFileList.contains(addImage)){
                    receiveFileList.add(addImage);
                }
            }
            successionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the previous shift from activity.logModel; a null lastTakeover switches to the empty
     * state. Unlike getTakeOver's status "1" branch, it never makes the handover panel visible
     * again, so an earlier empty state stays.
     */
    private void setToBeHandedOverMatters() {
        if(activity.logModel.getLastTakeover()==null){
            noShiftHandover();
        }else {
            List<FileItemData> fileList = activity.logModel.getLastTakeoverFileList();
            if(null != fileList){
                tvRecord.setVisibility(View.VISIBLE);
                recordImageList.clear();
                recordImageList.addAll(fileList);
                recordAdapter.notifyDataSetChanged();
            }else {
                tvRecord.setVisibility(View.GONE);
            }
            tvBqRemark.setText(activity.logModel.getLastTakeoverRemark() ==null? " ":activity.logModel.getLastTakeoverRemark());
            // Prefixing "" compares the value as text, so a string "1" or a number 1 both select
            // yes, and anything else selects no.
            if((""+activity.logModel.getLastTakeover()).equals("1")){
                rbYes.setChecked(true);
                rbNo.setChecked(false);
            }else {
                rbYes.setChecked(false);
                rbNo.setChecked(true);
            }
            tvJbzd.setText(activity.logModel.getLastHandoverDetachment() +"中队");
            tvJbzdz.setText(activity.logModel.getLastHandoverDetachmentName());
        }
    }

    /**
     * Uses the same merge rule as setData for the saved takeover files; the edit flag follows
     * hasFinishedReceive.
     */
    private void setHandoverMatters() {
        if(activity.hasFinishedReceive()){
            successionAdapter.setCanEdit(false);
        }else {
            successionAdapter.setCanEdit(true);
        }
        List<FileItemData> fileList = activity.logModel.getTakeoverFileList();
        if(null != fileList){
            if(currentPageType.equals("pageEdit")&&fileList.size()<50){
                if(fileList.size()!=0){
                    if(receiveFileList.size() == 0){
                        receiveFileList.addAll(fileList);
                    }else {
                        receiveFileList.addAll(receiveFileList.size() - 1, fileList);
                    }
                }
            }else {
                receiveFileList.clear();
                receiveFileList.addAll(fileList);
            }
            successionAdapter.notifyDataSetChanged();
        }
        etRemark.setText(activity.logModel.getTakeoverRemark()==null?" ":activity.logModel.getTakeoverRemark());
    }

    /**获取交接班信息**/
    private void getTakeOver(){
        // The loading shown here is hidden in both callbacks unless the activity is finishing, in
        // which case they return first.
        activity.showLoading();
        MyOKHttp myOkHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<String, String>();
        params.put("stationId", SPUtils.getOrgId(activity));
        params.put("reportId", SPUtils.getLoginNum(activity));
        myOkHttp.getStringEvaluation(activity,"evaluation_service/dutyLog/takeoverDetail", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
                if(null!=result){
                    try {
                        // A non-200 code, an empty data string, or a JSONException such as a
                        // missing "data" key all fall back to the empty state.
                        if(result.getInt("code")==200 && null != result.getString("data") && !result.getString("data").isEmpty()){
                            Gson gson = new Gson();
                            Type type = new TypeToken<TakeoverDetailModel>(){}.getType();
                            JSONObject dataJsonObject = result.getJSONObject("data");
                            TakeoverDetailModel takeoverDetailModel = gson.fromJson(result.getString("data"), type);
                            // Status "1" shows the previous shift from the nested data.data
                            // object; "2" and "4" mark the log received and lock the radios; "3"
                            // shows the empty state; any other value leaves the view unchanged.
                            if(takeoverDetailModel.getCheckStatus().equals("1")){
                                type = new TypeToken<TollStationDutyLogData>(){}.getType();
                                String logString = dataJsonObject.getString("data");
                                // Stored in the fragment's own logModel, not the activity's;
                                // receiveDutyLog later reads it.
                                logModel = gson.fromJson(logString, type);
                                if(logModel.getLastTakeover()==null){
                                    noShiftHandover();
                                }else {
                                    //                交接班事项图片列表
                                    List<FileItemData> fileList = logModel.getLastTakeoverFileList();
                                    if(null != fileList){
                                        tvRecord.setVisibility(View.VISIBLE);
                                        recordImageList.clear();
                                        recordImageList.addAll(fileList);
                                        recordAdapter.notifyDataSetChanged();
                                    }else {
                                        tvRecord.setVisibility(View.GONE);
                                    }
                                    tvBqRemark.setText(logModel.getLastTakeoverRemark() ==null? " ":logModel.getLastTakeoverRemark());
                                    if((""+logModel.getLastTakeover()).equals("1")){
                                        rbYes.setChecked(true);
                                        rbNo.setChecked(false);
                                    }else {
                                        rbYes.setChecked(false);
                                        rbNo.setChecked(true);
                                    }
                                    tvJbzd.setText(logModel.getLastHandoverDetachment() +"中队");
                                    tvJbzdz.setText(logModel.getLastHandoverDetachmentName());
                                    llEmpty.setVisibility(View.GONE);
                                    llShiftHandover.setVisibility(View.VISIBLE);
                                }

                            }else if(takeoverDetailModel.getCheckStatus().equals("2")){
                                type = new TypeToken<TollStationDutyLogData>(){}.getType();
                                String logString = dataJsonObject.getString("data");
                                logModel = gson.fromJson(logString, type);
                                // The log is flagged as received before it is handed to the
                                // activity. setToBeHandedOverMatters and setHandoverMatters then
                                // read activity.logModel, so they show whatever the activity holds
                                // after shiftHandoverResult.
                                logModel.setFinishedReceive("1");
                                activity.shiftHandoverResult(logModel);
                                tvSbzd.setText(logModel.getTakeoverDetachment() +"中队");
                                etSbzdz.setText(logModel.getTakeoverDetachmentName());
                                setToBeHandedOverMatters();
                                rbNo.setEnabled(false);
                                rbYes.setEnabled(false);
                                setHandoverMatters();
                            }else if(takeoverDetailModel.getCheckStatus().equals("3")){
                                noShiftHandover();
                            }else if(takeoverDetailModel.getCheckStatus().equals("4")){
                                type = new TypeToken<TollStationDutyLogData>(){}.getType();
                                String logString = dataJsonObject.getString("data");
                                logModel = gson.fromJson(logString, type);
                                logModel.setFinishedReceive("1");
                                // Same steps as status "2", but reported through
                                // shiftHandoverHasReceiver instead.
                                activity.shiftHandoverHasReceiver(logModel);
                                tvSbzd.setText(logModel.getTakeoverDetachment() +"中队");
                                etSbzdz.setText(logModel.getTakeoverDetachmentName());
                                setToBeHandedOverMatters();
                                rbNo.setEnabled(false);
                                rbYes.setEnabled(false);
                                setHandoverMatters();
                            }
                        }else {
                            noShiftHandover();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        noShiftHandover();
                    }
                }else {
                    noShiftHandover();
                }
            }
            @Override
            public void onFailure(String exceptionMsg) {
                //fail
                Log.e("flag",exceptionMsg );
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
            }
        });
    }
    /**
     * Hides the previous-shift panel and shows the empty-state text in its place.
     */
    private void noShiftHandover(){
        llEmpty.setVisibility(View.VISIBLE);
        llShiftHandover.setVisibility(View.GONE);
        tvNone.setText("未获取到上一班次信息");
    }
    /**
     * Reached only after checkData(true) has confirmed at least one real image. The placeholder is
     * always appended last, so index 0 is an uploaded file.
     */
    private void receiveDutyLog(){
        activity.showLoading();
        MyOKHttp myOkHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<String, String>();
        params.put("newWasteId", activity.logModel.getWasteId()+"");
        // The previous shift's wasteId and handover squad are sent only when getTakeOver has
        // loaded a log with a non-empty wasteId; otherwise those keys are left out.
        if(logModel!=null&&  (logModel.getWasteId()!=null &&!logModel.getWasteId().isEmpty()) ){
            params.put("receiveWasteId",logModel.getWasteId()+"");
            params.put("handoverDetachment", logModel.getLastHandoverDetachment()+"");
            params.put("handoverDetachmentName",logModel.getLastHandoverDetachmentName()+"");
        }
        params.put("receiveDetachment", SPUtils.getDetachment(activity));
        params.put("receiveDetachmentNo", "");
        params.put("receiveDetachmentName",etSbzdz.getText().toString()+"");
        // The yes radio sends "1" and the no radio sends "2".
        params.put("receiveResult", rbYes.isChecked()?1+"":2+"");
        params.put("receiveRemark", etRemark.getText()==null?"":etRemark.getText().toString()+"");
        if(receiveFileList.size()==1 && receiveFileList.contains(addImage)){
            params.put("receiveFileNum", "" +   0);
            params.put("receiveFileId", "");
        }else {
            String fileId = receiveFileList.get(0).getFileId();
            // The count excludes the placeholder: [a,b,add] sends "2" with a's id as
            // receiveFileId.
            params.put("receiveFileNum", "" +  (receiveFileList.contains(addImage) ? receiveFileList.size() - 1 : receiveFileList.size()));
            params.put("receiveFileId",  fileId);
        }
        params.put("reportId",SPUtils.getLoginNum(activity));
        params.put("stationId", SPUtils.getOrgId(activity));
        params.put("stationName", SPUtils.getOrgName(activity));
        myOkHttp.requestWithJsonEvaluation(activity,"evaluation_service/dutyLog/receiveDutyLog", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
                if(null!=result){
                    try {
                        // On 200 the server message is toasted, and the returned log is flagged as
                        // received and passed to shiftHandoverResult. Any other code toasts the
                        // server message, or a default failure text when the message is empty; a
                        // JSONException is only printed.
                        if(result.getInt("code")==200){
                            Gson gson = new Gson();
                            Type type = new TypeToken<TollStationDutyLogData>(){}.getType();
                            TollStationDutyLogData data = gson.fromJson(result.getString("data"), type);
                            activity.showToast(result.getString("msg"));
                            data.setFinishedReceive("1");
                            activity.shiftHandoverResult(data);
                        }else {
                            activity.showToast((result.getString("msg")==null ||result.getString("msg").isEmpty() )?"确认接班失败":result.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(String exceptionMsg) {
                //fail
                Log.e("flag",exceptionMsg );
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
            }
        });
    }


}
