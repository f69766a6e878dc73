/*
 * Runs one page of a toll station duty log form: a start time plus several photo sections, each
 * with a yes/no radio pair and a three-column photo grid, and most with a remark field, all read
 * from and written to the host activity's logModel. The host must call setPageType first, which
 * rebuilds every list and adapter and decides whether sections are editable; setData then loads
 * logModel into the widgets, getData writes the widgets back, and checkData validates them.
 * Picking, deleting, previewing and uploading photos are delegated to the host activity with a
 * per-section request code, and uploadSuccess and delSuccess update the matching list afterwards.
 * In editable modes one shared add tile sits at the end of each editable list, and it is dropped
 * while a section holds 50 photos.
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
import android.view.Gravity;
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

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.TollStationDutyLogEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.utils.Contants;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Must be hosted by TollStationDutyLogEditActivity, because every section reads and writes that
 * activity's logModel and sends picking, deleting, uploading and full-screen viewing through it.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyWorkInspectionFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.next)
    TextView next;

    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_hint)
    TextView tvTimeHint;

    @BindView(R.id.rg_bqlh)
    RadioGroup rgBqlh;
    @BindView(R.id.rb_bqlh_yes)
    RadioButton rbBqlhYes;
    @BindView(R.id.rb_bqlh_no)
    RadioButton rbBqlhNo;
    @BindView(R.id.bqlh_rv)
    RecyclerView bqlhRv;
    /**
     * Backing list of the meeting photo grid. The adapter holds this same instance, so initBqlh
     * replaces the list and the adapter together.
     */
    private ArrayList<FileItemData> meetingFileList;
    private TollStationDutyLogPicAdapter bqlhAdapter;
    /**
     * One shared placeholder of type "add". The same object goes into every editable list, so
     * contains and remove find it in whichever list it sits.
     */
    private FileItemData addImage;
    @BindView(R.id.et_bqlh)
    CustomEditText etBqlh;

    @BindView(R.id.jbsx_rv)
    RecyclerView jbsxRv;
    private TollStationDutyLogPicAdapter jbsxAdapter;
    private ArrayList<FileItemData> takeoverFileList;
    @BindView(R.id.et_jbsx)
    CustomEditText etJbsx;
    @BindView(R.id.rb_jbsx_yes)
    RadioButton rbJbsxYes;
    @BindView(R.id.rb_jbsx_no)
    RadioButton rbJbsxNo;
    @BindView(R.id.et_sjsxsd)
    CustomEditText etSjsxsd;
    @BindView(R.id.sjsxsd_rv)
    RecyclerView sjsxsdRv;
    private ArrayList<FileItemData> fourThreeFileList;
    private TollStationDutyLogPicAdapter sjsxsdAdapter;
    @BindView(R.id.rb_sjsxsd_yes)
    RadioButton rbSjsxsdYes;
    @BindView(R.id.rb_sjsxsd_no)
    RadioButton rbSjsxsdNo;
    @BindView(R.id.xc_rv)
    RecyclerView xcRv;
    private ArrayList<FileItemData> xcImageList;
    private TollStationDutyLogPicAdapter xcAdapter;
    @BindView(R.id.rb_xc_yes)
    RadioButton rbXcYes;
    @BindView(R.id.rb_xc_no)
    RadioButton rbXcNo;
    @BindView(R.id.et_sfcsbb)
    CustomEditText etSfcsbb;
    @BindView(R.id.sfcs_rv)
    RecyclerView sfcsRv;
    private ArrayList<FileItemData> feeParaFileList;
    private TollStationDutyLogPicAdapter sfcsAdapter;
    @BindView(R.id.rb_swcsbb_yes)
    RadioButton rbSwcsbbYes;
    @BindView(R.id.rb_swcsbb_no)
    RadioButton rbSwcsbbNo;
    @BindView(R.id.cdss_rv)
    RecyclerView cdssRv;
    private ArrayList<FileItemData> laneDeviceFileList;
    private TollStationDutyLogPicAdapter cdssAdapter;
    @BindView(R.id.rb_cdss_yes)
    RadioButton rbCdssYes;
    @BindView(R.id.rb_cdss_no)
    RadioButton rbCdssNo;
    @BindView(R.id.et_cdss)
    CustomEditText etCdss;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    private DateTimeBottomSheetDialog startDialog;
    private TollStationDutyLogEditActivity activity;
    /**
     * Mode set by the host. "pageAdd" and "pageEdit" make sections editable, while "pageInfo" and
     * any other value leave them read-only.
     */
    private String currentPageType = "pageInfo";
    /**
     * Pattern used to write the picked time into tvTime. getData stores that text as it is shown.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Request codes given to choosePic, delImage and the upload path so that results can be routed
     * to the right section. The switches in uploadSuccess, delSuccess and onActivityResult
     * dispatch on them.
     */
    private static final int BQLH_REQUEST = 10001;
    private static final int JBSX_REQUEST = 10002;
    private static final int XC_REQUEST = 10003;
    private static final int SFCS_REQUEST = 10004;
    private static final int CDSS_REQUEST = 10005;
    private static final int SJSXSD_REQUEST = 10014;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the content view. Binding must come after setContentView so
        // ButterKnife finds the ids in the inflated layout, and initViews needs those bound
        // fields.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.layout_toll_station_duty_log_step_three);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so methods that touch views must not run
        // after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other activity. The reference is kept for
        // every listener and callback below.
        this.activity = (TollStationDutyLogEditActivity) activity;
    }

    private void initViews() {
        // The add tile is built here, before setPageType runs, because every editable section
        // appends this object.
        addImage = new FileItemData();
        addImage.setType("add");
        // Back and next only forward to the host, which decides how to leave this page.
        back.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                activity.fragmentThreeBack();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                activity.fragmentThreeNext();
            }
        });
    }

    /**
     * Rebuilds every section from scratch. Each init creates a new list and adapter, so photos
     * already shown are dropped, and setData must be called afterwards to reload them. This needs
     * bound views, so it must run after onCreateView.
     */
    public void setPageType(String pageType) {
        currentPageType = pageType;
        initTime();
        initBqlh();
        initJbsx();
        initXc();
        initSfcsbb();
        initCdss();
        initSjsxsd();
    }

    /**
     * Smoothly scrolls the page back to its top.
     */
    public void moveTop() {
        scrollview.smoothScrollTo(0, 0);
    }

    public void setData() {
        // Nothing is filled while the host is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // A null login time shows as empty text.
        tvTime.setText(activity.logModel.getLoginTime() != null ? activity.logModel.getLoginTime() : "");
        // Only the value 1 checks Yes. Any other value, including 0, checks No.
        if (activity.logModel.getMeeting() == 1) {
            rbBqlhYes.setChecked(true);
            rbBqlhNo.setChecked(false);
        } else {
            rbBqlhYes.setChecked(false);
            rbBqlhNo.setChecked(true);
        }
        List<FileItemData> meetingFiles = activity.logModel.getMeetingFileList();
        if (meetingFiles != null) {
            // In pageEdit with fewer than 50 files, the loaded files go in before the last entry,
            // which is the add tile that setPageType appended; for example, [add] plus 2 files
            // gives [f1, f2, add]. With 50 or more files, or in any other mode, the list is
            // replaced outright, so no add tile remains and the 50-photo cap is kept.
            if (currentPageType.equals("pageEdit") && meetingFiles.size() < 50) {
                meetingFileList.addAll(meetingFileList.size() - 1, meetingFiles);
            } else {
                meetingFileList.clear();
                meetingFileList.addAll(meetingFiles);
            }
            bqlhAdapter.notifyDataSetChanged();
        }
        // A null or empty description shows a single space rather than empty text.
        etBqlh.setText((activity.logModel.getMeetingDesc() != null && !activity.logModel.getMeetingDesc().isEmpty()) ? activity.logModel.getMeetingDesc() : " ");

        setTakeOverInfo();

        // The four-three, fee parameter and lane device sections below repeat the meeting steps:
        // the radio from its flag, the merge or replace of files, then the remark.
        if (activity.logModel.getFourThree() == 1) {
            rbSjsxsdYes.setChecked(true);
            rbSjsxsdNo.setChecked(false);
        } else {
            rbSjsxsdYes.setChecked(false);
            rbSjsxsdNo.setChecked(true);
        }
        List<FileItemData> fourThreeFiles = activity.logModel.getFourThreeFileList();
        if (fourThreeFiles != null) {
            if (currentPageType.equals("pageEdit") && fourThreeFiles.size() < 50) {
                fourThreeFileList.addAll(fourThreeFileList.size() - 1, fourThreeFiles);
            } else {
                fourThreeFileList.clear();
                fourThreeFileList.addAll(fourThreeFiles);
            }
            sjsxsdAdapter.notifyDataSetChanged();
        }
        etSjsxsd.setText((activity.logModel.getFourThreeRemark() != null && !activity.logModel.getFourThreeRemark().isEmpty()) ? activity.logModel.getFourThreeRemark() : " ");

        if (activity.logModel.getFeePara() == 1) {
            rbSwcsbbYes.setChecked(true);
            rbSwcsbbNo.setChecked(false);
        } else {
            rbSwcsbbYes.setChecked(false);
            rbSwcsbbNo.setChecked(true);
        }
        List<FileItemData> feeParaFiles = activity.logModel.getFeeParaFileList();
        if (feeParaFiles != null) {
            if (currentPageType.equals("pageEdit") && feeParaFiles.size() < 50) {
                feeParaFileList.addAll(feeParaFileList.size() - 1, feeParaFiles);
            } else {
                feeParaFileList.clear();
                feeParaFileList.addAll(feeParaFiles);
            }
            sfcsAdapter.notifyDataSetChanged();
        }
        etSfcsbb.setText((activity.logModel.getFeeParaRemark() != null && !activity.logModel.getFeeParaRemark().isEmpty()) ? activity.logModel.getFeeParaRemark() : " ");

        if (activity.logModel.getLaneDevice() == 1) {
            rbCdssYes.setChecked(true);
            rbCdssNo.setChecked(false);
        } else {
            rbCdssYes.setChecked(false);
            rbCdssNo.setChecked(true);
        }
        List<FileItemData> laneDeviceFiles = activity.logModel.getLaneDeviceFileList();
        if (laneDeviceFiles != null) {
            if (currentPageType.equals("pageEdit") && laneDeviceFiles.size() < 50) {
                laneDeviceFileList.addAll(laneDeviceFileList.size() - 1, laneDeviceFiles);
            } else {
                laneDeviceFileList.clear();
                laneDeviceFileList.addAll(laneDeviceFiles);
            }
            cdssAdapter.notifyDataSetChanged();
        }
        etCdss.setText((activity.logModel.getLaneDeviceRemark() != null && !activity.logModel.getLaneDeviceRemark().isEmpty()) ? activity.logModel.getLaneDeviceRemark() : " ");
    }

    public void setTakeOverInfo() {

    }

    public void getData() {
        // Reads the displayed time. A value equal to the placeholder text is saved as an empty
        // string, so an unset time is not stored.
        String loginTime = tvTime.getText().toString();
        etBqlh.getText().toString();
        // 处理上班时间
        activity.logModel.setLoginTime(loginTime.equals("请选择时间") ? "" : loginTime);

        // 处理四净三新三定信息
        activity.logModel.setFourThree(rbSjsxsdYes.isChecked() ? 1 : 2);
        // Yes is stored as 1 and anything else as 2. A list holding only the add tile means no
        // photos, so the model gets count 0, an empty id and a new empty list.
        if(fourThreeFileList.size() == 1 && fourThreeFileList.contains(addImage)){
            activity.logModel.setFourThreeFileNum(0);
            activity.logModel.setFourThreeFileId("");
            activity.logModel.setFourThreeFileList(new ArrayList<>());
        } else {
            // Counts and copies everything except the add tile, which is last when present. For
            // example, 3 photos plus the tile gives 4 entries, FileNum 3 and subList(0, 3).
            int fourThreeNum = fourThreeFileList.contains(addImage) ? fourThreeFileList.size() - 1 : fourThreeFileList.size();
            activity.logModel.setFourThreeFileNum(fourThreeNum);
            // Only the first photo's file id is stored. subList hands the model a view of this
            // list, not a copy.
            String fourThreeFileId = fourThreeFileList.get(0).getFileId();
            activity.logModel.setFourThreeFileId(fourThreeFileId);
            activity.logModel.setFourThreeFileList(fourThreeFileList.subList(0, fourThreeNum));
        }
        activity.logModel.setFourThreeRemark(etSjsxsd.getText().toString());

        // 处理收费参数版本信息
        activity.logModel.setFeePara(rbSwcsbbYes.isChecked() ? 1 : 2);
        // Unlike the section above, this one has no branch for a list holding only the add tile.
        // It leaves out the add tile when present and reads entry 0 as is.
        int feeParaNum = feeParaFileList.contains(addImage) ? feeParaFileList.size() - 1 : feeParaFileList.size();
        activity.logModel.setFeeParaFileNum(feeParaNum);
        String feeParaFileId = feeParaFileList.get(0).getFileId();
        activity.logModel.setFeeParaFileId(feeParaFileId);
        activity.logModel.setFeeParaRemark("");
        // The list view is cut at feeParaNum, which ends before the add tile when the tile is
        // present.
        activity.logModel.setFeeParaFileList(feeParaFileList.subList(0, feeParaNum));
        activity.logModel.setFeeParaRemark(etSfcsbb.getText().toString());

        // 处理车道设施信息
        activity.logModel.setLaneDevice(rbCdssYes.isChecked() ? 1 : 2);
        // Lane device follows the fee parameter steps: the count without the tile, the id of entry
        // 0, the remark, and then the list view.
        int laneDeviceNum = laneDeviceFileList.contains(addImage) ? laneDeviceFileList.size() - 1 : laneDeviceFileList.size();
        activity.logModel.setLaneDeviceFileNum(laneDeviceNum);
        String laneDeviceFileId = laneDeviceFileList.get(0).getFileId();
        activity.logModel.setLaneDeviceFileId(laneDeviceFileId);
        activity.logModel.setLaneDeviceRemark(etCdss.getText().toString());
        activity.logModel.setLaneDeviceFileList(laneDeviceFileList.subList(0, laneDeviceNum));
    }

    /**
     * Checks run in order and return false at the first failure, so at most one toast shows; with
     * isShowTip false the check is silent. Only the time, the fee parameter photos and the lane
     * device photos are required here.
     */
    public boolean checkData(boolean isShowTip) {
        // The placeholder text counts as no time chosen.
        if(tvTime.getText() == null || tvTime.getText().toString().isEmpty() || tvTime.getText().toString().equals("请选择时间")){
            if (isShowTip) {
                Toast.makeText(getContext(), "上班检查-请选择上班时间", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        // A size of 1 fails because in editable modes that single entry is the add tile. For
        // example, one photo plus the tile gives 2 and passes.
        if (feeParaFileList == null || feeParaFileList.size() == 0 || feeParaFileList.size() == 1) {
            if (isShowTip) {
                Toast.makeText(getContext(), "上班检查-请选择收费参数版本记录图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (laneDeviceFileList == null || laneDeviceFileList.size() == 0 || laneDeviceFileList.size() == 1) {
            if (isShowTip) {
                Toast.makeText(getContext(), "上班检查-请选择车道设施运转记录图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * 上班时间
     */
    private void initTime() {
        // Only add and edit modes make the time row tappable and show the hint.
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            tvTimeHint.setVisibility(View.VISIBLE);
            rlTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on the first tap and reused afterwards, keeping its
                    // listener. A submitted date is written to tvTime in dateFormat's pattern.
                    if (startDialog == null) {
                        startDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog, new Date(), true, Contants.DATE_TIME_PICKER_START_YEAR);
                        startDialog.getWindow().setGravity(Gravity.BOTTOM);
                        startDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date date) {
                                tvTime.setText(dateFormat.format(date));
                            }
                        });
                    }
                    startDialog.show();
                }
            });
        } else {
            tvTimeHint.setVisibility(View.GONE);
        }
    }

    /**
     * 班前例会
     */
    private void initBqlh() {
        // Defaults to Yes until setData, which may switch it from logModel.
        rbBqlhYes.setChecked(true);
        rbBqlhNo.setChecked(false);
        // Each call creates a fresh list and adapter, and the grid has three columns.
        meetingFileList = new ArrayList<>();
        bqlhRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        bqlhRv.setItemAnimator(new DefaultItemAnimator());
        bqlhAdapter = new TollStationDutyLogPicAdapter(getContext(), meetingFileList, 3);
        bqlhRv.setAdapter(bqlhAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            // The add tile is the only entry of the new list, so it stays last as photos are
            // inserted before it.
            meetingFileList.add(addImage);
            bqlhAdapter.setCanEdit(true);

            rbBqlhYes.setEnabled(true);
            rbBqlhNo.setEnabled(true);
            etBqlh.setEnabled(true);

            // Tapping the tile asks the host to pick a picture for this section's request code.
            bqlhAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(BQLH_REQUEST);
                }
            });
            bqlhAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The item is only read here. The list itself changes later in delSuccess, so
                    // position must still match the list when that runs.
                    FileItemData data = meetingFileList.get(position);
                    activity.delImage(3, BQLH_REQUEST, position, data);
                }
            });
        } else {
            bqlhAdapter.setCanEdit(false);

            rbBqlhYes.setEnabled(false);
            rbBqlhNo.setEnabled(false);
            etBqlh.setEnabled(false);
        }
        bqlhAdapter.notifyDataSetChanged();
        // Preview is wired in every mode. It passes the whole list, including the add tile when
        // present, with the tapped index.
        bqlhAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(meetingFileList, "班前例会", position);
            }
        });
    }

    /**
     * 四净三新三定
     */
    private void initSjsxsd() {
        // Same setup as the meeting section, using SJSXSD_REQUEST for adding and removing.
        rbSjsxsdYes.setChecked(true);
        rbSjsxsdNo.setChecked(false);
        fourThreeFileList = new ArrayList<>();
        sjsxsdRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sjsxsdRv.setItemAnimator(new DefaultItemAnimator());
        sjsxsdAdapter = new TollStationDutyLogPicAdapter(getContext(), fourThreeFileList, 3);
        sjsxsdRv.setAdapter(sjsxsdAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbSjsxsdYes.setEnabled(true);
            rbSjsxsdNo.setEnabled(true);
            etSjsxsd.setEnabled(true);
            fourThreeFileList.add(addImage);
            sjsxsdAdapter.setCanEdit(true);
            sjsxsdAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SJSXSD_REQUEST);
                }
            });
            sjsxsdAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData data = fourThreeFileList.get(position);
                    activity.delImage(3, SJSXSD_REQUEST, position, data);
                }
            });
        } else {
            rbSjsxsdYes.setEnabled(false);
            rbSjsxsdNo.setEnabled(false);
            etSjsxsd.setEnabled(false);
            sjsxsdAdapter.setCanEdit(false);
        }
        sjsxsdAdapter.notifyDataSetChanged();
        sjsxsdAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(fourThreeFileList, "四净三新三定", position);
            }
        });
    }

    /**
     * 接班事项
     */
    private void initJbsx() {
        // Read-only in every mode: the section gets no add tile and no add or remove listeners,
        // and its radios and remark stay disabled.
        rbJbsxYes.setChecked(true);
        rbJbsxNo.setChecked(false);
        takeoverFileList = new ArrayList<>();
        jbsxRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        jbsxRv.setItemAnimator(new DefaultItemAnimator());
        jbsxAdapter = new TollStationDutyLogPicAdapter(getContext(), takeoverFileList, 3);
        jbsxRv.setAdapter(jbsxAdapter);

        // 接班事项只读
        rbJbsxYes.setEnabled(false);
        rbJbsxNo.setEnabled(false);
        etJbsx.setEnabled(false);

        jbsxAdapter.setCanEdit(false);
        jbsxAdapter.notifyDataSetChanged();
        jbsxAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(takeoverFileList, "接班事项", position);
            }
        });
    }

    /**
     * 巡查
     */
    private void initXc() {
        // Patrol has no remark field. Otherwise it is set up like the other editable sections,
        // using XC_REQUEST.
        rbXcYes.setChecked(true);
        rbXcNo.setChecked(false);
        xcImageList = new ArrayList<>();
        xcRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        xcRv.setItemAnimator(new DefaultItemAnimator());
        xcAdapter = new TollStationDutyLogPicAdapter(getContext(), xcImageList, 3);
        xcRv.setAdapter(xcAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbXcYes.setEnabled(true);
            rbXcNo.setEnabled(true);
            xcImageList.add(addImage);
            xcAdapter.setCanEdit(true);
            xcAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(XC_REQUEST);
                }
            });
            xcAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData data = xcImageList.get(position);
                    activity.delImage(3, XC_REQUEST, position, data);
                }
            });
        } else {
            rbXcYes.setEnabled(false);
            rbXcNo.setEnabled(false);
            xcAdapter.setCanEdit(false);
        }
        xcAdapter.notifyDataSetChanged();
        xcAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(xcImageList, "巡查", position);
            }
        });
    }

    /**
     * 收费参数版本
     */
    private void initSfcsbb() {
        // Same editable setup, using SFCS_REQUEST. checkData later requires more than one entry in
        // this list.
        rbSwcsbbYes.setChecked(true);
        rbSwcsbbNo.setChecked(false);
        feeParaFileList = new ArrayList<>();
        sfcsRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sfcsRv.setItemAnimator(new DefaultItemAnimator());
        sfcsAdapter = new TollStationDutyLogPicAdapter(getContext(), feeParaFileList, 3);
        sfcsRv.setAdapter(sfcsAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbSwcsbbYes.setEnabled(true);
            rbSwcsbbNo.setEnabled(true);
            feeParaFileList.add(addImage);
            sfcsAdapter.setCanEdit(true);
            etSfcsbb.setEnabled(true);
            sfcsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SFCS_REQUEST);
                }
            });
            sfcsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData data = feeParaFileList.get(position);
                    activity.delImage(3, SFCS_REQUEST, position, data);
                }
            });
        } else {
            rbSwcsbbYes.setEnabled(false);
            rbSwcsbbNo.setEnabled(false);
            sfcsAdapter.setCanEdit(false);
            etSfcsbb.setEnabled(false);
        }
        sfcsAdapter.notifyDataSetChanged();
        sfcsAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(feeParaFileList, "收费参数版本", position);
            }
        });
    }

    /**
     * 车道设施
     */
    private void initCdss() {
        // Same editable setup, using CDSS_REQUEST. checkData also requires more than one entry in
        // this list.
        rbCdssYes.setChecked(true);
        rbCdssNo.setChecked(false);
        laneDeviceFileList = new ArrayList<>();
        cdssRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        cdssRv.setItemAnimator(new DefaultItemAnimator());
        cdssAdapter = new TollStationDutyLogPicAdapter(getContext(), laneDeviceFileList, 3);
        cdssRv.setAdapter(cdssAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbCdssYes.setEnabled(true);
            rbCdssNo.setEnabled(true);
            laneDeviceFileList.add(addImage);
            cdssAdapter.setCanEdit(true);
            etCdss.setEnabled(true);
            cdssAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(CDSS_REQUEST);
                }
            });
            cdssAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData data = laneDeviceFileList.get(position);
                    activity.delImage(3, CDSS_REQUEST, position, data);
                }
            });
        } else {
            rbCdssYes.setEnabled(false);
            rbCdssNo.setEnabled(false);
            cdssAdapter.setCanEdit(false);
            etCdss.setEnabled(false);
        }
        cdssAdapter.notifyDataSetChanged();
        cdssAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(laneDeviceFileList, "车道设施运转", position);
            }
        });
    }

    /**
     * Applies a finished upload to one section. The returned item gets the local path and is
     * inserted just before the last entry, which is the add tile, so the tile stays at the end.
     * Other request codes fall to default and change nothing.
     */
    public void uploadSuccess(int requestCode, String localFilePath, FileItemData response) {
        response.setLocalFilePath(localFilePath);
        switch (requestCode) {
            case JBSX_REQUEST:
                // 接班事项
                takeoverFileList.add(takeoverFileList.size() - 1, response);
                // Size 51 means 50 photos plus the tile, so the tile is removed to cap the
                // section. For example, 49 photos plus the tile, after one insert, becomes 50
                // photos and no tile.
                if (takeoverFileList.size() == 51) {
                    takeoverFileList.remove(addImage);
                }
                jbsxAdapter.notifyDataSetChanged();
                break;
            case XC_REQUEST:
                // 巡查
                xcImageList.add(xcImageList.size() - 1, response);
                if (xcImageList.size() == 51) {
                    xcImageList.remove(addImage);
                }
                xcAdapter.notifyDataSetChanged();
                break;
            case SFCS_REQUEST:
                // 收费参数版本
                feeParaFileList.add(feeParaFileList.size() - 1, response);
                if (feeParaFileList.size() == 51) {
                    feeParaFileList.remove(addImage);
                }
                sfcsAdapter.notifyDataSetChanged();
                break;
            case CDSS_REQUEST:
                // 车道设施
                laneDeviceFileList.add(laneDeviceFileList.size() - 1, response);
                if (laneDeviceFileList.size() == 51) {
                    laneDeviceFileList.remove(addImage);
                }
                cdssAdapter.notifyDataSetChanged();
                break;
            case SJSXSD_REQUEST:
                // 四净三新三定
                fourThreeFileList.add(fourThreeFileList.size() - 1, response);
                if (fourThreeFileList.size() == 51) {
                    fourThreeFileList.remove(addImage);
                }
                sjsxsdAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the entry at the index that the remove listener reported. List.remove(int) is used
     * because position is an int.
     */
    public void delSuccess(int requestCode, int position) {
        switch (requestCode) {
            case XC_REQUEST:
                // 巡查
                xcImageList.remove(position);
                // Deleting one of 50 photos leaves 49 with no tile, so the tile is appended at the
                // end and adding works again. The contains check stops a second tile when the list
                // already had one, as with 49 photos plus the tile.
                if (xcImageList.size() == 49 && !xcImageList.contains(addImage)) {
                    xcImageList.add(addImage);
                }
                xcAdapter.notifyDataSetChanged();
                break;
            case SFCS_REQUEST:
                // 收费参数版本
                feeParaFileList.remove(position);
                if (feeParaFileList.size() == 49 && !feeParaFileList.contains(addImage)) {
                    feeParaFileList.add(addImage);
                }
                sfcsAdapter.notifyDataSetChanged();
                break;
            case CDSS_REQUEST:
                // 车道设施
                laneDeviceFileList.remove(position);
                if (laneDeviceFileList.size() == 49 && !laneDeviceFileList.contains(addImage)) {
                    laneDeviceFileList.add(addImage);
                }
                cdssAdapter.notifyDataSetChanged();
                break;
            case SJSXSD_REQUEST:
                // 四净三新三定
                fourThreeFileList.remove(position);
                if (fourThreeFileList.size() == 49 && !fourThreeFileList.contains(addImage)) {
                    fourThreeFileList.add(addImage);
                }
                sjsxsdAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

        // 接班事项没法删除
    }

    /**
     * Turns a picker result into an upload request for one section by passing the chosen file to
     * the host's compressAndUploadImg.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the five listed request codes are handled here; any other result goes only to super.
        if (resultCode == Activity.RESULT_OK && (requestCode == JBSX_REQUEST ||
                requestCode == XC_REQUEST || requestCode == SFCS_REQUEST || requestCode == CDSS_REQUEST
                || requestCode == SJSXSD_REQUEST)) {
            // Only the first selected path is used, and any others are ignored.
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && paths.size() > 0) {
                String filePath = paths.get(0);
                // An empty path, or a file that is missing on disk, shows the pick-error string
                // and stops.
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    // picType names the section for the upload. The guard above admits only the
                    // five codes this switch covers, so picType is never left empty here.
                    String picType = "";
                    switch (requestCode) {
                        case JBSX_REQUEST:
                            picType = "receive";
                            break;
                        case XC_REQUEST:
                            picType = "patrol";
                            break;
                        case SFCS_REQUEST:
                            picType = "charging_parameter";
                            break;
                        case SJSXSD_REQUEST:
                            picType = "four_three";
                            break;
                        case CDSS_REQUEST:
                            picType = "lane_device";
                            break;
                        default:
                            break;
                    }
                    // Any non-null pic_type extra, whatever its value, runs the watermark helper
                    // on filePath before the upload. This extra is separate from the local
                    // picType.
                    String pic_type = data.getStringExtra("pic_type");
                    if (pic_type != null) {
                        //添加水印
                        EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity, filePath);
                    }

                    // The request code and section type are passed along together with the path.
                    activity.compressAndUploadImg(3, filePath, requestCode, picType);

                } else {
                    activity.showToast(getResources().getString(R.string.choose_pic_error));
                }
            } else {
                // A null or empty path list shows a toast saying that no picture was obtained.
                activity.showToast("未获取到图片");
            }
        }
    }

}
