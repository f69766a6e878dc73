/*
 * Shows and edits the base-info step of a duty log that lives in the host activity's logModel:
 * squad fields, three selectable shift entries, a person grid, and two picture grids with their
 * text. The host must call setPageType first, because it builds every list and adapter for the
 * given mode. After that, setData copies logModel into the views, getData writes the views back,
 * and checkData validates them before saving. In "pageAdd" and "pageEdit" each grid ends with a
 * placeholder entry (addUser or the shared addImage) that opens a picker, and the code that reads
 * or inserts into these lists relies on that entry being last. Picked pictures go from
 * onActivityResult to the activity, and the public uploadSuccess and delSuccess methods update the
 * grids by request code.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogClassesAdapter;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogUserAdapter;
import com.fenvarex.bigcar.evaluation.model.ClassesModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.evaluation.model.UserItemData;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.TollStationUserDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyBaseInfoFragment extends BaseFragment {

    /**
     * Request code for the personnel record picture grid. It is passed to the picker and to
     * delImage, and it selects the target list in onActivityResult, uploadSuccess and delSuccess.
     */
    private static final int RECORD_REQUEST = 10000;
    /**
     * Request code for the bqlh picture grid, used the same way as RECORD_REQUEST. The two values
     * must differ so that each result lands in the right list.
     */
    private static final int BQLH_REQUEST = 10001;

    /**
     * Host set in onAttach; its logModel is the shared record that setData reads and getData
     * writes.
     */
    private TollStationDutyLogEditActivity activity;

    @BindView(R.id.tv_sbzd)
    TextView tvSbzd;//上班中队
    @BindView(R.id.tv_jbzd)
    TextView tvJbzd;//接班中队
    @BindView(R.id.et_sbzdz)
    CustomEditText etSbzdz;//上班中队长
    @BindView(R.id.tv_sbzdz)
    TextView tvSbzdz;//上班中队长
    @BindView(R.id.tv_jbzdz)
    TextView tvJbzdz;//接班中队长
    @BindView(R.id.rv_classes)
    RecyclerView rvClasses;//班次列表
    private TollStationDutyLogClassesAdapter classesAdapter;
    /**
     * Rebuilt by initClassesList with three entries in a fixed order; setSelectedClasses relies on
     * indexes 0 to 2 following that order.
     */
    private ArrayList<ClassesModel> classesModels;
    @BindView(R.id.et_zbld)
    CustomEditText etZbld;//值班领导
    @BindView(R.id.rb_bqlh_yes)
    RadioButton rbBqlhYes;//班前例会
    @BindView(R.id.rb_bqlh_no)
    RadioButton rbBqlhNo;//班前例会
    @BindView(R.id.rg_bqlh)
    RadioGroup rgBqlh;
    @BindView(R.id.bqlh_rv)
    RecyclerView bqlhRv;
    @BindView(R.id.et_bqlh)
    CustomEditText etBqlh;
    @BindView(R.id.rb_ryqr_yes)
    RadioButton rbRyqrYes;//人员确认
    @BindView(R.id.rb_ryqr_no)
    RadioButton rbRyqrNo;//人员确认
    @BindView(R.id.rg_ryqr)
    RadioGroup rgRyqr;
    @BindView(R.id.record_rv)
    RecyclerView recordRv;
    @BindView(R.id.et_remark)
    TextView etRemark;

    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.user_rv)
    RecyclerView userRv;

    /**
     * "pageInfo" and "pageProcess" are read-only modes and "pageAdd" and "pageEdit" are editable;
     * this default only holds until setPageType runs.
     */
    private String currentPageType = "pageInfo";

    /**
     * Because the placeholder sits last in editable modes, inserts use size() - 1 and getData
     * skips the final element.
     */
    private ArrayList<UserItemData> userList = new ArrayList(); // 人员集合（编辑时末位为添加人员按钮）
    private UserItemData addUser; // 添加人员类实体
    private TollStationDutyLogUserAdapter userAdapter;
    private TollStationUserDialog userDialog; // 选择人员的弹出对话框

    /**
     * A single instance shared by both picture lists and created in initRecord. It stays null in
     * read-only modes, so contains(addImage) is false there.
     */
    private FileItemData addImage; // 添加图片类实体
    private ArrayList<FileItemData> meetingFileList; // 班前例会图片列表
    private ArrayList<FileItemData> personnelFileList; // 人员记录图片列表
    private TollStationDutyLogPicAdapter recordAdapter;
    private TollStationDutyLogPicAdapter bqlhAdapter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.layout_toll_station_duty_log_step_two);
        // Views must be bound before setPageType or setData touch them; the binding is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host, so this fragment only works when attached to
        // TollStationDutyLogEditActivity; any other host throws ClassCastException here.
        this.activity = (TollStationDutyLogEditActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initViews() {
        // Tapping the bottom bar hands control to the activity to move on from this step.
        bottom.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                activity.baseInfoNext();
            }
        });
    }

    /**
     * Call this after onCreateView and before setData, because it creates the lists and adapters
     * those methods use. initRecord has to run before initBqlh, since initBqlh appends the
     * addImage that initRecord creates.
     */
    public void setPageType(String pageType) {
        this.currentPageType = pageType;
        initMatter();
        initClassesList();//班次列表
        initUserList();//人员列表
        initRecord();//人员记录
        initBqlh();//班前例会
    }

    /**
     * 根据接收信息设置接班中队和接班中队长
     */
    public void setJbzd() {
        // A zero detachment means none is recorded, so both receiving fields show "--". Any other
        // number, e.g. 3, is shown with the squad suffix appended.
        if (activity.logModel.getReceiveDetachment() == 0) {
            tvJbzd.setText("--");
            tvJbzdz.setText("--");
        } else {
            tvJbzd.setText(activity.logModel.getReceiveDetachment() + "中队");
            tvJbzdz.setText("" + activity.logModel.getReceiveDetachmentName());
        }
    }

    public void updateSbzdz() {
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        etSbzdz.setText("" + activity.logModel.getLoginDetachmentName());
        tvSbzdz.setText("" + activity.logModel.getLoginDetachmentName());
    }

    public void moveTop() {
        scrollview.smoothScrollTo(0, 0);
    }

    /**
     * 展示数据
     */
    public void setData() {
        // Returns early while the host is finishing, so no views are filled on a closing screen.
        if (activity.isFinishing()) return;
        tvSbzd.setText(activity.logModel.getLoginDetachment() + "中队");
        etSbzdz.setText(activity.logModel.getLoginDetachmentName());
        tvSbzdz.setText(activity.logModel.getLoginDetachmentName());
        if (activity.logModel.getReceiveDetachment() != 0) {
            tvJbzd.setText(activity.logModel.getReceiveDetachment() + "中队");
            tvJbzdz.setText("" + activity.logModel.getReceiveDetachmentName());
        } else {
            tvJbzd.setText("--");
            tvJbzdz.setText("--");
        }
        // Marks the stored comma-joined shift names as selected; see setSelectedClasses for the
        // format.
        setSelectedClasses(activity.logModel.getShiftId());
        etZbld.setText("" + activity.logModel.getDutyLeader());
        if (activity.logModel.getPersonnel() == 1) {
            rbRyqrYes.setChecked(true);
            rbRyqrNo.setChecked(false);
        } else {
            rbRyqrYes.setChecked(false);
            rbRyqrNo.setChecked(true);
        }
        List<UserItemData> userInfo = activity.logModel.getUserInfo(); // 人员信息
        // In "pageEdit" the stored users go in front of the trailing addUser. Other modes have no
        // placeholder, so the users are simply appended.
        if (currentPageType.equals("pageEdit")) {
            userList.addAll(userList.size() - 1, userInfo);
        } else {
            userList.addAll(userInfo);
        }
        userAdapter.notifyDataSetChanged();

        List<FileItemData> personnelFile = activity.logModel.getPersonnelFileList(); // 人员记录拍照图片
        // With fewer than 50 stored pictures in "pageEdit", they go in front of addImage.
        // Otherwise the list is replaced, which drops addImage; for example, 50 stored pictures
        // leave no add entry, matching the cap in uploadSuccess.
        if (currentPageType.equals("pageEdit") && personnelFile.size() < 50) {
            personnelFileList.addAll(personnelFileList.size() - 1, personnelFile);
        } else {
            personnelFileList.clear();
            personnelFileList.addAll(personnelFile);
        }
        recordAdapter.notifyDataSetChanged();
        if (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess")) {
            // A null or empty remark is shown as a single space in read-only pages, and as empty
            // text in editable pages.
            if (activity.logModel.getPersonnelRemark() == null || activity.logModel.getPersonnelRemark().isEmpty()) {
                etRemark.setText(" "); // 人员备注
            } else {
                etRemark.setText(activity.logModel.getPersonnelRemark()); // 人员备注
            }
        } else {
            if (activity.logModel.getPersonnelRemark() == null || activity.logModel.getPersonnelRemark().isEmpty()) {
                etRemark.setText(""); // 人员备注
            } else {
                etRemark.setText(activity.logModel.getPersonnelRemark()); // 人员备注
            }
        }

        if (activity.logModel.getMeeting() == 1) { // 是否班前例会
            rbBqlhYes.setChecked(true);
            rbBqlhNo.setChecked(false);
        } else {
            rbBqlhYes.setChecked(false);
            rbBqlhNo.setChecked(true);
        }
        List<FileItemData> meetingFile = activity.logModel.getMeetingFileList(); // 班前例会拍照图片
        // A null meeting list leaves the grid as initBqlh built it. An empty list in "pageEdit" is
        // skipped, so only addImage remains.
        if (meetingFile != null) {
            if (currentPageType.equals("pageEdit") && meetingFile.size() < 50) {
                // 编辑状态时，将数据加在addImage之前
                if (meetingFile.size() != 0)
                    meetingFileList.addAll(meetingFileList.size() - 1, meetingFile);
            } else {
                meetingFileList.clear();
                meetingFileList.addAll(meetingFile);
            }
            bqlhAdapter.notifyDataSetChanged();
        }
        // A null or empty meeting description is shown as a single space in read-only pages.
        if (activity.logModel.getMeetingDesc() == null || activity.logModel.getMeetingDesc().isEmpty()) {
            etBqlh.setText(currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : "");
        } else {
            etBqlh.setText(activity.logModel.getMeetingDesc());// 班前例会描述
        }
    }

    /**
     * 保存数据
     */
    public void getData() {
        // Reads the views into activity.logModel. It relies on setPageType having built the lists
        // and the classes grid.
        String sbzdz = etSbzdz.getText().toString();  //上班中队长
        ArrayList<ClassesModel> selectedClasses = getSelectedClasses();//班次
        String zbld = etZbld.getText().toString();    //值班领导
        String remark = etRemark.getText().toString();//人员备注

        // The login detachment comes from SPUtils rather than from the view, and the detachment
        // number is stored as an empty string.
        activity.logModel.setLoginDetachment(SPUtils.getDetachment(activity));
        activity.logModel.setLoginDetachmentNo("");
        activity.logModel.setLoginDetachmentName(sbzdz); //上班中队长
        String classesId = "";
        // Joins the selected names with commas in grid order; selecting the first and third
        // entries gives their two names joined by one comma, and no selection gives an empty
        // string. setSelectedClasses parses this same format back.
        for (int i = 0; i < selectedClasses.size(); i++) {
            if (classesId.isEmpty()) {
                classesId = selectedClasses.get(i).getName();
            } else {
                classesId = classesId + "," + selectedClasses.get(i).getName();
            }
        }
        activity.logModel.setShiftId(classesId);           //班次
        activity.logModel.setDutyLeader(zbld);             //值班领导
        // The report time is always the moment getData runs, formatted with the activity's
        // dateFormatUpload.
        activity.logModel.setReportTime(activity.dateFormatUpload.format(new Date()));  //填报日期

        //人员信息
        activity.logModel.setPersonnel(rbRyqrYes.isChecked() ? 1 : 2); //人员确认
        // Personnel is stored as 1 when the yes button is checked and 2 otherwise. User ids are
        // joined with "|", so ids 7 and 9 give "7|9".
        String personnelInfo = "";
        for (int j = 0; j < userList.size() - 1; j++) { // 由于最后一位是增加人员按钮，因此不需要保存
            if (personnelInfo.isEmpty()) {
                personnelInfo = userList.get(j).getUserId(); // 人员信息只需要保存用户ID
            } else {
                personnelInfo = personnelInfo + "|" + userList.get(j).getUserId();
            }
        }
        activity.logModel.setPersonnelInfo(personnelInfo); // 人员信息
        // subList returns a view backed by userList rather than a separate list, and it excludes
        // the last element.
        activity.logModel.setUserInfo(userList.subList(0, userList.size() - 1)); // 人员信息

        // A list holding only addImage means no pictures, so the count, the id and the list are
        // all reset.
        if (personnelFileList.size() == 1 && personnelFileList.contains(addImage)) { // 人员记录拍照图片
            activity.logModel.setPersonnelFileNum(0);
            activity.logModel.setPersonnelFileId("");
            activity.logModel.setPersonnelFileList(new ArrayList<>());
        } else {
            // One is subtracted for the trailing add-image entry when present, e.g. [p1, p2, add]
            // gives 2. Only the first picture's file id is stored as the group id.
            activity.logModel.setPersonnelFileNum(personnelFileList.size() - (personnelFileList.contains(addImage) ? 1 : 0));
            // The count can still be zero without a placeholder, e.g. a read-only page with no
            // pictures: size 0 misses the branch above, the count is 0, and the id becomes empty.
            if (activity.logModel.getPersonnelFileNum() == 0) {
                activity.logModel.setPersonnelFileId("");
            } else {
                String picFileId = personnelFileList.get(0).getFileId(); // 取第一个图片的文件id
                activity.logModel.setPersonnelFileId(picFileId);
            }
            // Stores a view over the pictures that excludes addImage; [p1, p2, add] gives a
            // two-element view and a count of 2.
            activity.logModel.setPersonnelFileList(personnelFileList.subList(0, personnelFileList.size() - (personnelFileList.contains(addImage) ? 1 : 0)));
        }

        activity.logModel.setPersonnelRemark(remark);

        // 班前例会是否安排
        activity.logModel.setMeeting(rbBqlhYes.isChecked() ? 1 : 2);
        // Follows the same rules as the personnel pictures: meeting is 1 or 2, the count excludes
        // addImage ([m1, add] gives 1), and only the first picture's file id is kept.
        if (meetingFileList.size() == 1 && meetingFileList.contains(addImage)) { // 判断只有一个数据并且包含了addImage，则说明没有班前例会图片
            activity.logModel.setMeetingFileNum(0);
            activity.logModel.setMeetingFileId("");
            activity.logModel.setMeetingFileList(new ArrayList<>());
        } else {
            activity.logModel.setMeetingFileNum(meetingFileList.size() - (meetingFileList.contains(addImage) ? 1 : 0));
            if (activity.logModel.getMeetingFileNum() == 0) {
                activity.logModel.setMeetingFileId("");
            } else {
                String picFileId = meetingFileList.get(0).getFileId(); // 班前例会图片列表第一个图片的文件id
                activity.logModel.setMeetingFileId(picFileId); // 班前例会图片文件id
            }

            activity.logModel.setMeetingFileList(meetingFileList.subList(0, meetingFileList.size() - (meetingFileList.contains(addImage) ? 1 : 0)));
        }
        String meetingDesc = etBqlh.getText().toString();
        //班前例会描述
        activity.logModel.setMeetingDesc(meetingDesc);
    }

    /**
     * 数据校验
     */
    public boolean checkData(boolean showToast) {
        // The checks run in a fixed order and stop at the first failure, so at most one toast is
        // shown. Passing false validates silently.
        if (etSbzdz.getText() == null || etSbzdz.getText().toString().isEmpty()) {
            if (showToast)
                Toast.makeText(getContext(), "基础信息-请输入上班中队长", Toast.LENGTH_SHORT).show();
            return false;
        }
        ArrayList<ClassesModel> selectedClasses = getSelectedClasses();
        if (selectedClasses.size() == 0) {
            if (showToast)
                Toast.makeText(getContext(), "基础信息-请选择班次", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etZbld.getText() == null || etZbld.getText().toString().isEmpty()) {
            if (showToast)
                Toast.makeText(getContext(), "基础信息-请输入值班领导", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Size 1 counts as no selection because in editable modes the only element left is the
        // addUser placeholder.
        if (userList == null || userList.size() == 0 || userList.size() == 1) {
            if (showToast)
                Toast.makeText(getContext(), "基础信息-请选择人员", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void initMatter() {
        if (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess")) { // 查看状态，状态禁用
            etSbzdz.setEnabled(false);
            etZbld.setEnabled(false);
        } else {
            if (currentPageType.equals("pageAdd")) {
                // Only a new log prefills the squad and its leader from SPUtils; in edit mode
                // these fields are filled later by setData.
                tvSbzd.setText(SPUtils.getDetachment(activity) + "中队");  //上班中队
                etSbzdz.setText("" + SPUtils.getName(activity));   //上班中队长
                tvSbzdz.setText("" + SPUtils.getName(activity));   //上班中队长
            }
            etSbzdz.setEnabled(true);
            etZbld.setEnabled(true);
        }
    }

    private void initClassesList() {
        // Each call creates a fresh list, so every selection starts out false.
        classesModels = new ArrayList<>();
        ClassesModel classesModel = new ClassesModel();
        classesModel.setName("一班");
        classesModel.setSelected(false);
        classesModels.add(classesModel);

        ClassesModel classesModel2 = new ClassesModel();
        classesModel2.setName("二班");
        classesModel2.setSelected(false);
        classesModels.add(classesModel2);

        ClassesModel classesModel3 = new ClassesModel();
        classesModel3.setName("三班");
        classesModel3.setSelected(false);
        classesModels.add(classesModel3);

        // Three columns place the three entries in one row.
        GridLayoutManager layoutmanager = new GridLayoutManager(getContext(), 3);
        rvClasses.setLayoutManager(layoutmanager);
        classesAdapter = new TollStationDutyLogClassesAdapter(getContext(), classesModels);
        rvClasses.setAdapter(classesAdapter);
        // Only editable modes get a click listener. A click flips the tapped entry, so a selected
        // entry becomes unselected, and several entries can be selected at the same time.
        if (!currentPageType.equals("pageInfo") && !currentPageType.equals("pageProcess")) {
            classesAdapter.setItemClickListener(new TollStationDutyLogClassesAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, Boolean isSelect) {
                    classesModels.get(position).setSelected(!isSelect);
                    classesAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Keeps grid order, which the comma-joined string built in getData depends on.
     */
    private ArrayList<ClassesModel> getSelectedClasses() {
        ArrayList<ClassesModel> selected = new ArrayList<>();
        for (int i = 0; i < classesModels.size(); i++) {
            ClassesModel classesModel = classesModels.get(i);
            if (classesModel.getSelected()) {
                selected.add(classesModel);
            }
        }
        return selected;
    }

    /**
     * Accepts a single name or a comma-joined list, and ignores unknown names. It only sets
     * entries and never clears them, so it expects the fresh list from initClassesList.
     */
    private void setSelectedClasses(String ids) {
        if (ids.contains(",")) {
            String[] split = ids.split(",");
            for (int j = 0; j < split.length; j++) {
                switch (split[j]) {
                    case "一班":
                        classesModels.get(0).setSelected(true);
                        break;
                    case "二班":
                        classesModels.get(1).setSelected(true);
                        break;
                    case "三班":
                        classesModels.get(2).setSelected(true);
                        break;
                }
            }
        } else {
            switch (ids) {
                case "一班":
                    classesModels.get(0).setSelected(true);
                    break;
                case "二班":
                    classesModels.get(1).setSelected(true);
                    break;
                case "三班":
                    classesModels.get(2).setSelected(true);
                    break;
            }
        }

        classesAdapter.notifyDataSetChanged();
    }

    private void initUserList() {
        // Defaults the personnel radio to yes; setData later overrides this from the model.
        rbRyqrYes.setChecked(true);
        rbRyqrNo.setChecked(false);
        GridLayoutManager layoutmanager = new GridLayoutManager(getContext(), 3);
        userRv.setLayoutManager(layoutmanager);
        userAdapter = new TollStationDutyLogUserAdapter(getContext(), userList);
        userRv.setAdapter(userAdapter);
        if (currentPageType.equals("pageAdd") ||
                currentPageType.equals("pageEdit")) {
            if (currentPageType.equals("pageAdd")) {
                // getDefaultUser inserts at size() - 1, which relies on addUser, appended just
                // below, already being last when the response is handled.
                getDefaultUser(); // 获取默认
            }
            rbRyqrYes.setEnabled(true);
            rbRyqrNo.setEnabled(true);
            // The "-1" id marks the placeholder, but getData drops it by position, not by id.
            addUser = new UserItemData("选择更多人员", "-1");
            userList.add(addUser); //添加一个用于添加人员
            userAdapter.setCanEdit(true);
            userAdapter.setRemoveClickListener(new TollStationDutyLogUserAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    userList.remove(position);
                    userAdapter.notifyDataSetChanged();
                }
            });
            userAdapter.setItemAddClickListener(new TollStationDutyLogUserAdapter.ItemAddClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onItemClick(int position) {
                    // The dialog is built once around userList; later opens pass the current list
                    // to it through setSelectedUser.
                    if (userDialog == null) {
                        userDialog = new TollStationUserDialog(getContext(),
                                R.style.BottomSheetDialog, userList, activity);
                        userDialog.setOnSubmitClickListener(new TollStationUserDialog.NextClickListener() {
                            @Override
                            public void onClick(ArrayList<UserItemData> datas) {
                                // The placeholder is taken from the end before clearing, so it can
                                // be put back last after the chosen users.
                                UserItemData addUser = userList.get(userList.size() - 1);
                                userList.clear();
                                userList.addAll(datas);
                                userList.add(addUser);
                                userAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        userDialog.setSelectedUser(userList);
                    }
                    userDialog.show();
                }
            });
        } else {
            userAdapter.setCanEdit(false);
            rbRyqrYes.setEnabled(false);
            rbRyqrNo.setEnabled(false);
        }
        userAdapter.notifyDataSetChanged();
    }

    /**
     * 获取默认人员
     */
    private void getDefaultUser() {
        MyOKHttp okHttp = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<>();
        params.put("stationId", SPUtils.getOrgId(activity));
        params.put("detachment", SPUtils.getDetachment(activity));
        okHttp.requestWithJsonEvaluation(activity, "evaluation_service/dutyLog/query_user_info", params, new OKHttpCallBack<JSONObject>() {

            @Override
            public void onSucess(JSONObject result) {
                // Ignores responses that arrive after the host has started finishing.
                if (activity.isFinishing()) return;
                if (result != null) {
                    try {
                        int code = result.getInt("code");
                        // Only code 200 parses "data" as a JSON array of users. Other codes show a
                        // toast, and a JSON error or a transport failure is only logged.
                        if (code == 200) {
                            String data = result.getString("data");
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<UserItemData>>() {
                            }.getType();
                            List<UserItemData> userDatas = gson.fromJson(data, listType);
                            userList.addAll(userList.size() - 1, userDatas);
                            userAdapter.notifyDataSetChanged();
                        } else {
                            activity.showToast("获取人员失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("flag", errorMessage);
            }
        });
    }

    /**
     * 是否包含了人员
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean containsUser(UserItemData user) {
        List<UserItemData> userDatas = userList.stream().filter(u -> u.getUserId().equals(user.getUserId())).collect(Collectors.toList());
        if (userDatas == null || userDatas.size() == 0) return false; // 没有一样的人员
        return true;
    }

    /**
     * 设置已选人员
     *
     * @param data 已选用户信息
     */
    private void setSelectedUser(String data) {
        try {
            Type listType = new TypeToken<List<UserItemData>>() {
            }.getType();
            Gson gson = new Gson();
            List<UserItemData> selectedData = gson.fromJson(data, listType);
            if (currentPageType.equals("pageEdit")) {
                userList.addAll(userList.size() - 1, selectedData);

            } else {
                userList.addAll(selectedData);
            }
            userAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    private void initRecord() {
        // Creates addImage, which initBqlh later reuses. In read-only modes no placeholder is
        // added and addImage stays null.
        personnelFileList = new ArrayList<>();
        recordRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recordRv.setItemAnimator(new DefaultItemAnimator());
        recordAdapter = new TollStationDutyLogPicAdapter(getContext(), personnelFileList, 3);
        recordRv.setAdapter(recordAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            etRemark.setEnabled(true);
            addImage = new FileItemData();
            addImage.setType("add");
            personnelFileList.add(addImage);
            recordAdapter.setCanEdit(true);
            recordAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(RECORD_REQUEST); // 选择图片
                }
            });
            recordAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData fileItem = personnelFileList.get(position);
                    // Deletion is handed to the activity with this grid's request code and
                    // position; the list itself only changes when delSuccess is called.
                    activity.delImage(2, RECORD_REQUEST, position, fileItem);
                }
            });
        } else {
            etRemark.setEnabled(false);
            recordAdapter.setCanEdit(false);
        }
        recordAdapter.notifyDataSetChanged();
        recordAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(personnelFileList, "人员记录", position);
            }
        });
    }

    private void initBqlh() {
        // Defaults the meeting radio to yes; setData later overrides this from the model.
        rbBqlhYes.setChecked(true);
        rbBqlhNo.setChecked(false);
        meetingFileList = new ArrayList<>();
        bqlhRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bqlhRv.setItemAnimator(new DefaultItemAnimator());
        bqlhAdapter = new TollStationDutyLogPicAdapter(getContext(), meetingFileList, 3);
        bqlhRv.setAdapter(bqlhAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            // Adds the same addImage that initRecord created, so both lists hold one shared
            // instance.
            meetingFileList.add(addImage); // 最后一个添加按钮
            bqlhAdapter.setCanEdit(true);
            rbBqlhYes.setEnabled(true);
            rbBqlhNo.setEnabled(true);
            etBqlh.setEnabled(true);
            bqlhAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(BQLH_REQUEST);
                }
            });
            bqlhAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData fileItem = meetingFileList.get(position);
                    activity.delImage(2, BQLH_REQUEST, position, fileItem);
                }
            });
        } else {
            bqlhAdapter.setCanEdit(false);
            rbBqlhYes.setEnabled(false);
            rbBqlhNo.setEnabled(false);
            etBqlh.setEnabled(false);
        }
        bqlhAdapter.notifyDataSetChanged();

        bqlhAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(meetingFileList, "班前例会", position);
            }
        });
    }


    /**
     * Inserts in front of the last entry, which is expected to be addImage. At 51 entries, that is
     * 50 pictures plus addImage, the placeholder is removed so no more pictures can be added.
     */
    public void uploadSuccess(int requestCode, String filePath, FileItemData fileItem) {
        switch (requestCode) {
            case RECORD_REQUEST:
                // Only personnel pictures keep their local file path.
                fileItem.setLocalFilePath(filePath);
                personnelFileList.add(personnelFileList.size() - 1, fileItem);
                if (personnelFileList.size() == 51) {
                    personnelFileList.remove(addImage);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case BQLH_REQUEST:
                meetingFileList.add(meetingFileList.size() - 1, fileItem);
                if (meetingFileList.size() == 51) { // 最多上传50张图片
                    meetingFileList.remove(addImage);
                }
                bqlhAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 删除成功
     */
    public void delSuccess(int requestCode, int position) {
        // After a removal, 49 entries with no addImage means the list was full at 50 pictures, so
        // addImage is appended again; for example, 50 pictures minus one gives 49 pictures plus
        // the placeholder.
        switch (requestCode) {
            case RECORD_REQUEST:
                personnelFileList.remove(position);
                if (personnelFileList.size() == 49 && !personnelFileList.contains(addImage)) { // 最多上传50张图片
                    personnelFileList.add(addImage);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case BQLH_REQUEST:
                meetingFileList.remove(position);
                if (meetingFileList.size() == 49 && !meetingFileList.contains(addImage)) { // 最多上传50张图片
                    meetingFileList.add(addImage);
                }
                bqlhAdapter.notifyDataSetChanged();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK for the two picture request codes is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RECORD_REQUEST:
                case BQLH_REQUEST:
                    List<String> result = Matisse.obtainPathResult(data);
                    if (result != null && result.size() > 0) {
                        // Only the first selected path is used. A blank path or a missing file
                        // shows an error and stops here.
                        String filePath = result.get(0);
                        if (TextUtils.isEmpty(filePath) || !(new File(filePath).exists())) {
                            activity.showToast(getResources().getString(R.string.choose_pic_error));
                            return;
                        }
                        // Maps the request code to the group name sent with the upload:
                        // "personnel" or "meeting".
                        String type = "";
                        switch (requestCode) {
                            case RECORD_REQUEST:
                                type = "personnel";
                                break;
                            case BQLH_REQUEST:
                                type = "meeting";
                                break;
                        }
                        // Any non-null "pic_type" extra sends the file through
                        // EvaluationPhotoUtils.addEvaluationWaterMarkAndSave before upload.
                        String from = data.getStringExtra("pic_type");
                        if (from != null) {
                            EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity, filePath);
                        }
                        // Compression and upload are left to the activity. The request code
                        // travels with the file so that uploadSuccess can later be given the
                        // matching grid.
                        activity.compressAndUploadImg(2, filePath, requestCode, type);
                    } else {
                        activity.showToast("未获取到图片");
                    }
                    break;
            }
        }
    }

}
