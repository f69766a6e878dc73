/*
 * Modal dialog in which the incoming shift at a toll station reviews the previous shift's handover
 * and confirms taking it over. On creation it asks the server for the takeover detail of the
 * stored station and login number, then does one of three things: fills the read-only handover
 * photos, remark, agree choice and handover squad; shows an empty notice; or, when the handover
 * was already confirmed, passes that log straight to the submit listener. Receipt photos are
 * taken, uploaded and deleted by the host edit activity, which reports back through
 * onActivityResult, uploadSuccess and delSuccess. Submit posts the receipt and hands the server's
 * returned log to the listener, while cancel closes both the dialog and the activity.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.TakeoverDetailModel;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationShiftHandoverDialog  extends Dialog {
    private TextView submit;
    private TextView cancle;
    private TextView tvRecord;
    private TextView tvNone;
    private LinearLayout llEmpty;
    private LinearLayout llShiftHandover;
    private TextView tvJbzd;
    private TextView tvJbzdz;
    private RecyclerView recordRv;
    private RecyclerView recordAbnormal;
    private ArrayList<FileItemData> recordImageList;
    private Context context;
    private TollStationDutyLogPicAdapter recordAdapter;
    private LinearLayout llAbnormal;
    /**
     * Host edit activity that every toast, loading indicator, photo action and server call goes
     * through, so it must be set before onCreate runs.
     */
    private TollStationDutyLogEditActivity activity;
    private TextView tvBqRemark;
    private CustomEditText etRemark;

    private OnDialogSwipeTouchListener mOnSwipeTouchListener;
    private ArrayList<FileItemData> receiveFileList;
    private TollStationDutyLogPicAdapter successionAdapter;
    /**
     * Target file of the camera shot in progress, set when the add tile is tapped and read back in
     * onActivityResult, so only one capture can be pending at a time.
     */
    private String successionImagePath = "";
    /**
     * Placeholder item of type "add" that the adapter shows as the add-photo tile; the same
     * instance is reused so that contains and remove can find it again in receiveFileList.
     */
    private FileItemData addImage;
    private RadioGroup rg;
    private RadioButton rbYes;
    private RadioButton rbNo;

    /**
     * Previous shift's log, null until a takeover detail with status 1 or 2 arrives;
     * receiveDutyLog sends the handover fields only when this log has a non-empty wasteId.
     */
    private TollStationDutyLogData logModel;

    /**
     * 提交按钮的监听器
     */
    private SubmitClickListener onSubmitClickListener;

    public void setOnSubmitClickListener(SubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public void setOnSwipeTouchListener(OnDialogSwipeTouchListener onSwipeTouchListener) {
        mOnSwipeTouchListener = onSwipeTouchListener;
    }

    public interface OnDialogSwipeTouchListener {
        public abstract void onDialogDismissed();
    }


    public TollStationShiftHandoverDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Of the three constructors, only this one sets activity, which initUI, getTakeOver and the
     * photo callbacks all dereference.
     */
    public TollStationShiftHandoverDialog(@NonNull Context context, int themeResId, TollStationDutyLogEditActivity activity) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
    }

    protected TollStationShiftHandoverDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decor background is cleared so only the layout's own background shows, and the
        // window spans the full width and is centred vertically.
        Window window = this.getWindow();
        this.getWindow().getDecorView().setBackground(null);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Neither an outside touch nor the back key closes the dialog, so it ends only through the
        // cancel button, which also finishes the activity, or through whatever the submit listener
        // does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.layout_toll_station_shift_handover);
        // initUI must run before getTakeOver, because the response callback writes into views and
        // adapters that initUI creates.
        initUI();
        getTakeOver();

    }

    private void initUI() {
        submit = findViewById(R.id.submit);
        cancle = findViewById(R.id.cancle);
        tvRecord = findViewById(R.id.tv_record);
        tvBqRemark = findViewById(R.id.tv_bq_remark);
        etRemark = findViewById(R.id.et_remark);
        llAbnormal = findViewById(R.id.ll_abnormal);
        recordAbnormal = findViewById(R.id.record_abnormal);
        llEmpty = findViewById(R.id.ll_empty);
        llShiftHandover = findViewById(R.id.ll_shift_handover);
        tvNone = findViewById(R.id.tv_none);
        tvJbzd = findViewById(R.id.tv_jbzd);
        tvJbzdz = findViewById(R.id.tv_jbzdz);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveDutyLog();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });

        // initState has to run before initRecord and initSuccessionImage, which reach the record
        // and photo grids; it preselects "yes" so that the agree choice defaults to 1 when the
        // dialog is submitted.
        initState();
        initRecord();
        initSuccessionImage();
    }

    private void initState() {
        rg = findViewById(R.id.rg);
        rbYes = findViewById(R.id.rb_yes);
        rbNo = findViewById(R.id.rb_no);

        rbYes.setChecked(true);
        rbNo.setChecked(false);
    }

    /**
     * Returns false and shows a toast when receiveFileList is null or holds exactly one item,
     * which is the lone add placeholder right after initSuccessionImage. Otherwise it also
     * requires a non-empty remark.
     */
    public boolean checkData(){
        if(receiveFileList!=null && receiveFileList.size()!=1) {
            if (etRemark.getText() != null && !etRemark.getText().toString().isEmpty()) {
                return true;
            } else {
                activity.showToast("请输入接班备注");
                return false;
            }
        }else {
            activity.showToast("请选择接班图片");
            return false;
        }
    }

    private void initRecord() {
        recordRv = findViewById(R.id.record_rv);
        recordImageList = new ArrayList<>();
        recordRv.setLayoutManager(new GridLayoutManager(context, 3));
        recordRv.setItemAnimator(new DefaultItemAnimator());
        // Read-only grid of three columns that shows the previous shift's photos; its list is
        // filled in place by getTakeOver, so the adapter keeps the same list object.
        recordAdapter = new TollStationDutyLogPicAdapter(context, recordImageList, 3);
        recordAdapter.setCanEdit(false);
        recordRv.setAdapter(recordAdapter);
        recordAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(recordImageList, "交班", position);
            }
        });
    }

    private void initSuccessionImage() {
        // The list starts with only the add placeholder, and uploads are inserted in front of it
        // so the add tile stays last.
        receiveFileList = new ArrayList<>();
        addImage = new FileItemData();
        addImage.setType("add");
        receiveFileList.add(addImage);
        successionAdapter = new TollStationDutyLogPicAdapter(context, receiveFileList, 3);
        successionAdapter.setCanEdit(true);
        recordAbnormal.setLayoutManager(new GridLayoutManager(context, 3));
        recordAbnormal.setItemAnimator(new DefaultItemAnimator());
        recordAbnormal.setAdapter(successionAdapter);
        successionAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
            @Override
            public void onItemClick(int position) {
                // The timestamp gives each capture its own file name under the app's picture
                // folder before the camera is launched through the activity.
                String time = System.currentTimeMillis() + "";
                successionImagePath = MyApplication.PIC_PATH + "/" + time + ".jpg";
                EvaluationPhotoUtils.startCamera(activity, TollStationDutyLogEditActivity.SUCCESSION_REQUEST, successionImagePath);
            }
        });
        successionAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
            @Override
            public void onItemClick(int position) {
                FileItemData fileItemData = receiveFileList.get(position);
                // Deletion is carried out by the activity, and the list changes only later, when
                // delSuccess is called with the same position.
                activity.delImage(1, TollStationDutyLogEditActivity.SUCCESSION_REQUEST, position, fileItemData);
            }
        });
        successionAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(receiveFileList, "接班事项", position);
            }
        });
    }

    /**
     * Forwarded by the host activity. A successful capture gets a watermark and is written to one
     * fixed file name, so each new photo replaces the last marked copy before that copy is
     * uploaded.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == TollStationDutyLogEditActivity.SUCCESSION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String time = System.currentTimeMillis() + "";
                String markPath = MyApplication.PIC_PATH + "/duty_log_receive.jpg";
                EvaluationPhotoUtils.addWaterMark(activity, successionImagePath, markPath, "水印文字");
                activity.uploadImage(1, requestCode, markPath, "duty_log_receive");
            }
        }
    }


    /**
     * Inserting at size-1 puts the new photo just before the placeholder: [add] becomes [p1, add].
     * When the tenth photo makes the size 11, the placeholder is removed, which caps the grid at
     * ten photos and hides the add tile.
     */
    public void uploadSuccess(int requestCode, String fileId, FileItemData fileItemData) {
        if (requestCode == TollStationDutyLogEditActivity.SUCCESSION_REQUEST) {
            fileItemData.setLocalFilePath(fileId);
            receiveFileList.add(receiveFileList.size() - 1, fileItemData);
            if (receiveFileList.size() == 11) {
                receiveFileList.remove(addImage);
            }
            successionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reverses the cap in uploadSuccess: removing one of ten photos leaves size 9 with no
     * placeholder, so the add tile is appended again at the end.
     */
    public void delSuccess(int requestCode, int position) {
        if (requestCode == TollStationDutyLogEditActivity.SUCCESSION_REQUEST) {
            receiveFileList.remove(position);
            if (receiveFileList.size() == 9 && !receiveFileList.contains(addImage)) {
                receiveFileList.add(addImage);
            }
            successionAdapter.notifyDataSetChanged();
        }
    }

    private void getTakeOver() {
        activity.showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<>();
        // The station comes from the stored organisation id and the reporter from the stored login
        // number, and receiveDutyLog sends both values again.
        params.put("stationId", SPUtils.getOrgId(activity));
        params.put("reportId", SPUtils.getLoginNum(activity));
        myOKHttp.getStringEvaluation(activity, "evaluation_service/dutyLog/takeoverDetail", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject t) {
                activity.hindLoading();
                if (t != null) {
                    try {
                        // The response's "data" string is parsed into a TakeoverDetailModel to
                        // read the check status, and the log is parsed separately from that
                        // object's own nested "data" field.
                        if (t.getInt("code") == 200 && t.getString("data") != null && !t.getString("data").isEmpty()) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<TakeoverDetailModel>() {
                            }.getType();
                            JSONObject data = t.getJSONObject("data");
                            TakeoverDetailModel model = gson.fromJson(t.getString("data"), type);
                            //获取到交班
                            if (model.getCheckStatus().equals("1")) {
                                Type logType = new TypeToken<TollStationDutyLogData>() {
                                }.getType();
                                logModel = gson.fromJson(data.getString("data"), logType);
                                List<FileItemData> fileItemData = logModel.getTakeoverFileList();
                                // A missing file list hides the record label, and the grid keeps
                                // whatever it held before, which is empty on first load.
                                if (fileItemData != null) {
                                    tvRecord.setVisibility(View.VISIBLE);
                                    recordImageList.clear();
                                    recordImageList.addAll(fileItemData);
                                    recordAdapter.notifyDataSetChanged();
                                } else {
                                    tvRecord.setVisibility(View.GONE);
                                }
                                tvBqRemark.setText(logModel.getTakeoverRemark() == null ? " " : logModel.getTakeoverRemark());
                                // A takeover value of 1 selects "yes" and any other value selects
                                // "no".
                                if(logModel.getTakeover() ==1) {
                                    rbYes.setChecked(true);
                                    rbNo.setChecked(false);
                                }else {
                                    rbYes.setChecked(false);
                                    rbNo.setChecked(true);
                                }
                                tvJbzd.setText(logModel.getHandoverDetachment()+"中队");
                                tvJbzdz.setText(logModel.getHandoverDetachmentName());
                            } else if (model.getCheckStatus().equals("2")) {//交班已经确认
                                Type logType = new TypeToken<TollStationDutyLogData>() {
                                }.getType();
                                logModel = gson.fromJson(data.getString("data"), logType);
                                if (onSubmitClickListener != null) {
                                    onSubmitClickListener.onClick(logModel);
                                }
                            } else {
                                //无交班
                                noShiftHandover();
                            }
                        } else {
                            //无交班
                            noShiftHandover();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        noShiftHandover();
                    }
                } else {
                    noShiftHandover();
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                activity.hindLoading();
            }
        });
    }

    /**
     * Shows the empty panel with its message in place of the handover section; the submit and
     * cancel buttons keep working.
     */
    private void noShiftHandover(){
        llEmpty.setVisibility(View.VISIBLE);
        llShiftHandover.setVisibility(View.GONE);
        tvNone.setText("未获取到上一班次信息");
    }

    private void receiveDutyLog(){
        activity.showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<>();
        // This is the wasteId of the activity's own current duty log, not the handover log kept in
        // this dialog.
        params.put("newWasteId", activity.logModel.getWasteId()+"");//本出勤id
        if (logModel!=null&&logModel.getWasteId()!=null && !logModel.getWasteId().isEmpty()) {
            params.put("receiveWasteId",logModel.getWasteId()+"");//交班id
            params.put("handoverDetachment",logModel.getHandoverDetachment()+"");
            params.put("handoverDetachmentName",logModel.getHandoverDetachmentName()+"");
        }
        params.put("receiveDetachment", SPUtils.getDetachment(activity));
        params.put("receiveDetachmentNo", "");
        params.put("receiveDetachmentName", SPUtils.getName(activity)+"");
        params.put("receiveResult", (rbYes.isChecked()?1:2)+"");//接班行为，1同意2不同意
        params.put("receiveRemark", etRemark.getText() == null?"":etRemark.getText().toString());
        // True when at least one photo exists, meaning the list is not just the placeholder. Only
        // the first photo's fileId is sent, and the count excludes the placeholder when present.
        if (receiveFileList.size() != 1 || !receiveFileList.contains(addImage)){
            // Worked example: [p1, p2, add] has size 3 and contains the placeholder, so the count
            // is 2 and the fileId is taken from p1. With ten photos and no placeholder, the count
            // is 10.
            String fileId = receiveFileList.get(0).getFileId();
            params.put("receiveFileNum", (receiveFileList.size()-(receiveFileList.contains(addImage)?1:0))+"");
            params.put("receiveFileId", fileId);
        }else {
            params.put("receiveFileNum", 0+"");
            params.put("receiveFileId", "");
        }
        params.put("reportId", SPUtils.getLoginNum(activity));
        params.put("stationId", SPUtils.getOrgId(activity));
        params.put("stationName", SPUtils.getOrgName(activity));
        // The body is sent as JSON, whereas getTakeOver uses the string-based GET helper.
        myOKHttp.requestWithJsonEvaluation(activity, "evaluation_service/dutyLog/receiveDutyLog", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject t) {
                activity.hindLoading();
                if (t != null) {
                    try {
                        // On success the returned log goes to the listener, which decides what
                        // happens next, because the dialog does not dismiss itself here. A non-200
                        // code gives a toast, and a null response or a parse error only hides the
                        // loading indicator.
                        if (t.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type =new TypeToken<TollStationDutyLogData>() {
                            }.getType();
                            TollStationDutyLogData logdata = gson.fromJson(t.getString("data"), type);
                            if (onSubmitClickListener != null) {
                                onSubmitClickListener.onClick(logdata);
                            }
                        } else {
                            activity.showToast("确认接班失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                Log.e("flag", msg);
                activity.hindLoading();
            }
        });
    }

    /**
     * Receives the previous shift's log when the handover was already confirmed, or the newly
     * received log after a successful submit.
     */
    public interface SubmitClickListener {
        void onClick(TollStationDutyLogData model);
    }

}
