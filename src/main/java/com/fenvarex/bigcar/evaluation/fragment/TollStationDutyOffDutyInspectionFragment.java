/*
 * Shift-inspection step of a toll-station duty log. It shows three image grids (handover matters,
 * other matters, post-shift summary) with their remarks and yes/no choices, plus an off-duty time
 * picker. It reads from and writes back to the host activity's shared logModel. The host must call
 * setPageType before setData, because setPageType builds the lists and adapters that setData
 * fills. In detail mode it also loads an approval flowchart from the server. In process mode it
 * sends an approve or reject audit. Image picking, upload and deletion go through the host
 * activity, which comes back through onActivityResult, uploadSuccess and delSuccess using this
 * fragment's request codes.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.adapter.TollStationFlowAdapter;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.LocalStationFlow;
import com.fenvarex.bigcar.evaluation.model.StationFlow;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.DateTimeBottomSheetDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.Contants;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收费站值班日志-班次检查fragment
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyOffDutyInspectionFragment extends BaseFragment {

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.jbsx_rv)
    RecyclerView jbsxRv;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_jbsx)
    CustomEditText etJbsx;
    @BindView(R.id.rb_jbsx_yes)
    RadioButton rbJbsxYes;
    @BindView(R.id.rb_jbsx_no)
    RadioButton rbJbsxNo;
    @BindView(R.id.rg_jbsx)
    RadioGroup rgJbsx;
    @BindView(R.id.other_rv)
    RecyclerView otherRv;
    @BindView(R.id.et_other)
    CustomEditText etOther;
    @BindView(R.id.rb_other_yes)
    RadioButton rbOtherYes;
    @BindView(R.id.rb_other_no)
    RadioButton rbOtherNo;
    @BindView(R.id.rg_other)
    RadioGroup rgOther;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.subsection_rv)
    RecyclerView subsectionRv;
    @BindView(R.id.et_subsection)
    EditText etSubsection;
    @BindView(R.id.ll_subsection)
    LinearLayout llSubsection;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.ll_approval_flow)
    LinearLayout llApprovalFlow;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.et_approval_opinions)
    CustomEditText etApprovalOpinions;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.ll_approval_opinions)
    LinearLayout llApprovalOpinions;
    @BindView(R.id.approved)
    TextView approved;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.close)
    TextView close;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView. After
     * release, the bound view fields must not be touched.
     */
    Unbinder unbinder;
    /**
     * The host activity, cast in onAttach. It owns logModel, the loading and toast helpers, and
     * the image pick, upload and delete calls that every section here relies on.
     */
    private TollStationDutyLogEditActivity activity;
    //交班事项
    private ArrayList<FileItemData> handoverFileList;//图片
    /**
     * Grid adapter backed directly by handoverFileList, so every change to that list has to be
     * followed by notifyDataSetChanged for the grid to match.
     */
    private TollStationDutyLogPicAdapter jbsxAdapter;
    //其他事项
    private ArrayList<FileItemData> otherMattersFileList;//图片
    private TollStationDutyLogPicAdapter otherAdapter;
    //班后小结
    private ArrayList<FileItemData> subsectionFileList;//图片
    private TollStationDutyLogPicAdapter subsectionAdapter;
    //图片添加按钮
    private FileItemData addImage;
    /**
     * These request codes tag each image section. They are passed to choosePic and delImage,
     * checked in onActivityResult, and matched in the switches of uploadSuccess and delSuccess, so
     * all of these must stay in step.
     */
    private static final int JBSX_REQUEST = 10011;
    private static final int OTHER_REQUEST = 10012;
    private static final int SUBSECTION_REQUEST = 10015;
    /**
     * Page mode string that drives editability and which buttons show. The modes are pageAdd,
     * pageEdit, pageInfo and pageProcess. It defaults to pageInfo until setPageType is called.
     */
    private String currentPageType = "pageInfo";
    private TollStationFlowAdapter adapter;
    private ArrayList<LocalStationFlow> localStationFlows;
    /**
     * Sets both the text written into tvTime by the picker and the string that getData stores as
     * the quit time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //时间选择器
    private DateTimeBottomSheetDialog dateTimeDialog = null;
    /**
     * Child fragment manager, set only when initEvaluation runs.
     */
    private FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class expects setContentView before getContentView. Binding must happen before
        // initViews, which sets listeners on the bound views.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.layout_toll_station_duty_log_step_five);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast throws a ClassCastException if the fragment is attached to any other activity
        // type, so this fragment only works inside TollStationDutyLogEditActivity.
        this.activity = (TollStationDutyLogEditActivity) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings.
        unbinder.unbind();
    }

    private void initViews() {
        // Shared placeholder entry that renders the "add picture" tile. The same instance is
        // placed at the end of all three lists, and contains or remove find it by this reference.
        addImage = new FileItemData();// add图片
        addImage.setType("add");

        back.setOnClickListener(new View.OnClickListener() {
            //返回键的点击事件
            @Override
            public void onClick(View view) {
                // Navigation and submit are handed back to the activity, which drives the step
                // flow.
                activity.fragmentFiveBack();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.fragmentFiveSubmit();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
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
                // A rejection needs a non-empty opinion, while approval may go out with an empty
                // one. The check treats a null Editable the same as empty text.
                if (etApprovalOpinions.getText() == null || etApprovalOpinions.getText().toString().isEmpty()) {
                    activity.showToast("请输入审批意见");
                } else {
                    approvedDutyLog("reject");
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }


    /**
     * The rebuild calls below create fresh lists and adapters each time, so any images already in
     * the grids are dropped. Call this before setData, never after it.
     */
    public void setPageType(String pageType) {
        currentPageType = pageType;

        initJbsx();
        initTime();
        initOther();
        initSubsection();

        // Only one branch matches. An unknown mode string leaves every action button in its layout
        // default, while the init methods above still treat it as read-only.
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {//新增或编辑
            back.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        } else if (currentPageType.equals("pageInfo")) {//查看详情
            back.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
        } else if (currentPageType.equals("pageProcess")) {//审核
            approved.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            llApprovalOpinions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 滚动到顶部
     */
    public void moveTop() {
        // Animates the scroll view back to its top edge.
        scrollview.smoothScrollTo(0, 0);
    }

    /**
     * Copies logModel into the widgets. In detail and process modes an empty remark is shown as a
     * single space rather than "", while add and edit modes show empty text.
     */
    public void setData() {
        // Stops early if the host is already closing, so no widgets are touched after that.
        if (activity.isFinishing()) {
            return;
        }
        //是否有交班事项
        if (activity.logModel.getHandover() == 1) {
            rbJbsxYes.setChecked(true);
            rbJbsxNo.setChecked(false);
        } else {
            rbJbsxYes.setChecked(false);
            rbJbsxNo.setChecked(true);
        }
        //交班事项图片
        List<FileItemData> jbsList = activity.logModel.getHandoverFileList();
        if (jbsList != null) {
            // In edit mode, loaded images go in just before the trailing add tile. For example, 3
            // loaded images give [img1, img2, img3, add]. With 50 or more images, or in view
            // modes, the list is replaced outright, so no add tile remains.
            if (currentPageType.equals("pageEdit") && jbsList.size() < 50) {
                // Relies on initJbsx having already put addImage in the list. An empty list here
                // would make size() - 1 equal -1 and throw.
                handoverFileList.addAll(handoverFileList.size() - 1, jbsList);
            } else {
                handoverFileList.clear();
                handoverFileList.addAll(jbsList);
            }
            jbsxAdapter.notifyDataSetChanged();
        } else {
            // Reached only when logModel has no handover list. In the two read-only modes this
            // hides tvOther.
            if (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess")) {
                tvOther.setVisibility(View.GONE);
            }
        }
        //交班事项内容
        etJbsx.setText(activity.logModel.getHandoverRemark() != null && !activity.logModel.getHandoverRemark().isEmpty() ? activity.logModel.getHandoverRemark() : (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : ""));
        //下班时间
        tvTime.setText(activity.logModel.getQuitTime() + "");
        //其他事项是否存在
        if (activity.logModel.getOtherMatters() == 1) {
            rbOtherYes.setChecked(true);
            rbOtherNo.setChecked(false);
        } else {
            rbOtherYes.setChecked(false);
            rbOtherNo.setChecked(true);
        }
        //其他事项图片
        List<FileItemData> otherList = activity.logModel.getOtherMattersFileList();
        if (otherList != null) {
            // Same insert-or-replace rule as the handover list, with the 50-image boundary.
            if (currentPageType.equals("pageEdit") && otherList.size() < 50) {
                otherMattersFileList.addAll(otherMattersFileList.size() - 1, otherList);
            } else {
                otherMattersFileList.clear();
                otherMattersFileList.addAll(otherList);
            }
            otherAdapter.notifyDataSetChanged();
        }
        //其他事项内容
        etOther.setText(activity.logModel.getOtherMattersRemark() != null && !activity.logModel.getOtherMattersRemark().isEmpty() ? activity.logModel.getOtherMattersRemark() : (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : ""));
        //详情页面显示审批流程
        if (currentPageType.equals("pageInfo")) {
            initApprovalFlow();
        }
        //评议相关
        if (activity.logModel.getDeductStatus() == 1) {
            initEvaluation();
        } else {
            llEvaluation.setVisibility(View.GONE);
        }
        //班后小节图片
        List<FileItemData> subsectionList = activity.logModel.getPostClassSectionFileList();
        if (subsectionList != null) {
            // Same insert-or-replace rule again, this time for the post-shift summary images.
            if (currentPageType.equals("pageEdit") && subsectionList.size() < 50) {
                subsectionFileList.addAll(subsectionFileList.size() - 1, subsectionList);
            } else {
                subsectionFileList.clear();
                subsectionFileList.addAll(subsectionList);
            }
            subsectionAdapter.notifyDataSetChanged();
        }
        //班后小节内容
        etSubsection.setText(activity.logModel.getPostClassSectionRemark() != null && !activity.logModel.getPostClassSectionRemark().isEmpty() ? activity.logModel.getPostClassSectionRemark() : (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : ""));

    }

    /**
     * Writes the widget state back into logModel. All three lists must hold at least one entry,
     * since each one's first element is read for its file id.
     */
    public void getData() {
        String quitTime = tvTime.getText().toString();
        String remark = etJbsx.getText().toString();
        String other = etOther.getText().toString();
        String subsection = etSubsection.getText().toString();
        // The picker's placeholder text means no time was chosen, so it is stored as an empty
        // string.
        activity.logModel.setQuitTime(quitTime.equals("请选择时间") ? "" : quitTime);
        // Stored as 1 for yes and 2 for no, which is the encoding setData reads back.
        activity.logModel.setHandover(rbJbsxYes.isChecked() ? 1 : 2);
        // When the add placeholder is present it is the last entry and is left out of the image
        // count, and the subList below cuts it off. Example: 3 images + add = 4 entries, so
        // the count is 3 and the list saved is subList(0, 3).
        int handoverNum = handoverFileList.size() - (handoverFileList.contains(addImage) ? 1 : 0);
        activity.logModel.setHandoverFileNum(handoverNum);
        //附件id
        String id = handoverFileList.get(0).getFileId();
        activity.logModel.setHandoverFileId(id);
        activity.logModel.setHandoverRemark(remark);
        // subList returns a view backed by handoverFileList, so later changes to the list affect
        // what logModel holds.
        activity.logModel.setHandoverFileList(handoverFileList.subList(
                0, handoverNum));//去掉最后的add

        activity.logModel.setOtherMatters(rbOtherYes.isChecked() ? 1 : 2);
        // Uses the same placeholder-aware count as the handover section.
        int otherNum = otherMattersFileList.size() - (otherMattersFileList.contains(addImage) ? 1 : 0);
        activity.logModel.setOtherMattersFileNum(otherNum);
        String otherFileId = otherMattersFileList.get(0).getFileId();
        activity.logModel.setOtherMattersFileId(otherFileId);
        activity.logModel.setOtherMattersRemark(other);
        activity.logModel.setOtherMattersFileList(otherMattersFileList.subList(
                0, otherNum));//去掉最后的add

        // Uses the same placeholder-aware count for the post-shift summary.
        int subsectionNum = subsectionFileList.size() - (subsectionFileList.contains(addImage) ? 1 : 0);
        activity.logModel.setPostClassSectionFileNum(subsectionNum);
        String subsectionFileId = subsectionFileList.get(0).getFileId();
        activity.logModel.setPostClassSectionFileId(subsectionFileId);
        activity.logModel.setPostClassSectionRemark(subsection);
        activity.logModel.setPostClassSectionFileList(subsectionFileList.subList(
                0, subsectionNum));//去掉最后的add
    }

    /**
     * 检查数据
     *
     * @param isToast 是否吐司提示
     * @return 数据是否完整
     */
    public boolean checkData(boolean isToast) {
        // A list of size 1 counts as having no images, because in edit modes that single entry is
        // the add tile. Only the handover images and the quit time are checked here.
        if (handoverFileList == null || handoverFileList.size() == 0 || handoverFileList.size() == 1) {
            if (isToast) {
                Toast.makeText(getContext(), "班次检查-请添加交班事项图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (tvTime.getText().toString().equals("请选择时间")) {
            if (isToast) {
                Toast.makeText(getContext(), "班次检查-请选择下班时间", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * 交班事项
     */
    private void initJbsx() {
        // The yes choice is preset here. setData overrides it from logModel afterwards.
        rbJbsxYes.setChecked(true);
        rbJbsxNo.setChecked(false);
        // A new list and adapter are made on every call, so the old adapter's data is discarded
        // along with its listeners.
        handoverFileList = new ArrayList<>();
        jbsxRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        jbsxRv.setItemAnimator(new DefaultItemAnimator());
        jbsxAdapter = new TollStationDutyLogPicAdapter(getContext(), handoverFileList, 3);
        jbsxRv.setAdapter(jbsxAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbJbsxYes.setEnabled(true);
            rbJbsxNo.setEnabled(true);
            etJbsx.setEnabled(true);
            // In edit modes the add tile is the first and, for now, only entry. Uploads are
            // inserted before it.
            handoverFileList.add(addImage);
            jbsxAdapter.setCanEdit(true);
            jbsxAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Starts the activity's picker. The result comes back through onActivityResult
                    // carrying JBSX_REQUEST.
                    activity.choosePic(JBSX_REQUEST);
                }
            });
            jbsxAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Reads the item before the activity deletes it. The list itself is only
                    // shrunk later, in delSuccess, using the same position.
                    FileItemData item = handoverFileList.get(position);
                    activity.delImage(5, JBSX_REQUEST, position, item);
                }
            });
        } else {
            rbJbsxYes.setEnabled(false);
            rbJbsxNo.setEnabled(false);
            etJbsx.setEnabled(false);
            // Read-only modes add no add tile and no add or remove listeners.
            jbsxAdapter.setCanEdit(false);
        }
        jbsxAdapter.notifyDataSetChanged();
        // Tapping a tile opens the full list in the full-screen viewer at that index, and the add
        // tile is still in the list in edit modes.
        jbsxAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(
                        handoverFileList, "交班事项", position);
            }
        });
    }

    private void initTime() {
        // Only add and edit modes attach a click handler, so in other modes tapping the time row
        // does nothing.
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rlTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built lazily on the first tap and then reused. It starts at
                    // the current time and writes its choice into tvTime through dateFormat.
                    if (dateTimeDialog == null) {
                        dateTimeDialog = new DateTimeBottomSheetDialog(activity, R.style.BottomSheetDialog, new Date(), true, Contants.DATE_TIME_PICKER_START_YEAR);
                        dateTimeDialog.getWindow().setGravity(Gravity.BOTTOM);
                        dateTimeDialog.setOnDateTimeSubmitListener(new DateTimeBottomSheetDialog.OnDateTimeSubmitListener() {
                            @Override
                            public void onClick(Date date) {
                                tvTime.setText(dateFormat.format(date));
                            }
                        });
                    }
                    dateTimeDialog.show();
                }
            });
        }
    }

    /**
     * 班后小节
     */
    private void initSubsection() {
        // Set up like the handover grid, except there is no yes/no group to preset or lock.
        subsectionFileList = new ArrayList<>();
        subsectionRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        subsectionRv.setItemAnimator(new DefaultItemAnimator());
        subsectionAdapter = new TollStationDutyLogPicAdapter(getContext(), subsectionFileList, 3);
        subsectionRv.setAdapter(subsectionAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            etSubsection.setEnabled(true);
            // The add tile sits last, where uploadSuccess inserts images in front of it.
            subsectionFileList.add(addImage);
            subsectionAdapter.setCanEdit(true);
            subsectionAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SUBSECTION_REQUEST);
                }
            });
            subsectionAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = subsectionFileList.get(position);
                    // The position passed on is the one delSuccess later removes for
                    // SUBSECTION_REQUEST.
                    activity.delImage(5, SUBSECTION_REQUEST, position, item);
                }
            });
        } else {
            etSubsection.setEnabled(false);
            subsectionAdapter.setCanEdit(false);
        }
        subsectionAdapter.notifyDataSetChanged();
        subsectionAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(
                        subsectionFileList, "班后小节", position);
            }
        });

    }

    /**
     * 其他事项
     */
    private void initOther() {
        // The yes choice is preset for other matters too, and setData replaces it from logModel.
        rbOtherYes.setChecked(true);
        rbOtherNo.setChecked(false);
        otherMattersFileList = new ArrayList<>();
        otherRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        otherRv.setItemAnimator(new DefaultItemAnimator());
        otherAdapter = new TollStationDutyLogPicAdapter(getContext(), otherMattersFileList, 3);
        otherRv.setAdapter(otherAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbOtherYes.setEnabled(true);
            rbOtherNo.setEnabled(true);
            etOther.setEnabled(true);
            // In edit modes the add tile is the list's only initial entry.
            otherMattersFileList.add(addImage);
            otherAdapter.setCanEdit(true);
            otherAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(OTHER_REQUEST);
                }
            });
            otherAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = otherMattersFileList.get(position);
                    // The item is captured for the activity's delete call, and the removal from
                    // the list waits for delSuccess.
                    activity.delImage(5, OTHER_REQUEST, position, item);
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
            public void onItemClick(int position) {
                activity.checkPicFullScreen(otherMattersFileList, "其他", position);
            }
        });

    }


    /**
     * 审批流程
     */
    private void initApprovalFlow() {
        // Shows the flow block and binds a new, empty step list. getFlow fills it asynchronously.
        llApprovalFlow.setVisibility(View.VISIBLE);
        localStationFlows = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvFlow.setLayoutManager(manager);
        adapter = new TollStationFlowAdapter(activity, localStationFlows);
        rvFlow.setAdapter(adapter);
        // The click listener is left empty, so tapping a step has no effect.
        adapter.setItemClickListener(new TollStationFlowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        getFlow();
    }

    /**
     * 将流程图分成四部分，开始，提交，审批，结束（完成）
     */
    private void getFlow() {
        // The loading indicator is hidden in both callbacks, but only while the activity is not
        // finishing.
        activity.showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(activity);
        HashMap<String, String> map = new HashMap<>();
        map.put("wasteId", activity.logModel.getWasteId());
        instance.getStringEvaluation(activity, "evaluation_service/dutyLog/getFlowchart", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
                if (jsonObject != null) {
                    try {
                        // Steps are added only for code 200 with non-empty data. Otherwise loading
                        // is hidden and the list stays empty.
                        if (jsonObject.getInt("code") == 200 && !jsonObject.getString("data").isEmpty()) {
                            Gson gson = new Gson();
                            //根据类型获取对象
                            Type type = new TypeToken<StationFlow>() {
                            }.getType();
                            StationFlow bean = gson.fromJson(jsonObject.getString("data"), type);
                            LocalStationFlow start = new LocalStationFlow();
                            // Concatenating with "" turns a null field into the text "null". The
                            // start step is always marked finished.
                            start.setTime(bean.getStartTime() + "");
                            start.setName(bean.getStartName() + "");
                            start.setHasFinished(true);
                            start.setStep(0);
                            localStationFlows.add(start);
                            LocalStationFlow submit = new LocalStationFlow();
                            submit.setTime(bean.getReceiveTime() + "");
                            submit.setName(bean.getReceiveName() + "");
                            // A receive result of "0" makes the submit step the current,
                            // unfinished one. Any other value marks it finished.
                            if (bean.getReceiveResult().equals("0")) {
                                submit.setCurrentStep(true);
                                submit.setHasFinished(false);
                            } else {
                                submit.setCurrentStep(false);
                                submit.setHasFinished(true);
                            }
                            submit.setResult(bean.getReceiveResult());
                            submit.setStep(1);
                            localStationFlows.add(submit);
                            LocalStationFlow approve = new LocalStationFlow();
                            approve.setTime(bean.getManagerTime() + "");
                            approve.setName(bean.getManagerName() + "");
                            // The approve step is never marked current. It only switches between
                            // finished and unfinished on the manager result.
                            if (bean.getManagerResult().equals("0")) {
                                approve.setCurrentStep(false);
                                approve.setHasFinished(false);
                            } else {
                                approve.setCurrentStep(false);
                                approve.setHasFinished(true);
                            }
                            approve.setManagerRemark(bean.getManagerRemark());
                            approve.setResult(bean.getManagerResult());
                            approve.setStep(2);
                            localStationFlows.add(approve);
                            LocalStationFlow end = new LocalStationFlow();
                            // The end step reuses the manager time and is not concatenated, so a
                            // null time stays null here.
                            end.setTime(bean.getManagerTime());
                            end.setName("审核完成");
                            // A manager result of "0" leaves the end step pending. Any other value
                            // makes it current and finished.
                            if (bean.getManagerResult().equals("0")) {
                                end.setCurrentStep(false);
                                end.setHasFinished(false);
                            } else {
                                end.setCurrentStep(true);
                                end.setHasFinished(true);
                            }
                            end.setResult(bean.getManagerResult());
                            end.setStep(3);
                            localStationFlows.add(end);
                            // All four steps are added in order 0 to 3 before one refresh.
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the message is only logged, and no toast is shown.
                Log.e("flag", message);
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
            }
        });
    }

    /**
     * 图片上传成功后回调
     *
     * @param field     请求码，对应的图片列表
     * @param cameraUrl 本地文件路径
     * @param item      上传后的图片
     */
    public void uploadSuccess(int field, String cameraUrl, FileItemData item) {
        // Keeps the local path on the uploaded item, next to its server data.
        item.setLocalFilePath(cameraUrl);
        switch (field) {
            case JBSX_REQUEST://交班事项
                // Inserts before the last entry, which is the add tile while fewer than 50 images
                // exist. At 50 images plus add, the size is 51 and the tile is removed, capping
                // the grid at 50.
                handoverFileList.add(handoverFileList.size() - 1, item);
                // Example: 49 images + add = 50 entries. One more upload makes 51, so the add tile
                // is removed and 50 images remain.
                if (handoverFileList.size() == 51) {
                    handoverFileList.remove(addImage);
                }
                jbsxAdapter.notifyDataSetChanged();
                break;
            case OTHER_REQUEST://其他事项
                otherMattersFileList.add(otherMattersFileList.size() - 1, item);
                if (otherMattersFileList.size() == 51) {
                    otherMattersFileList.remove(addImage);
                }
                otherAdapter.notifyDataSetChanged();
                break;
            case SUBSECTION_REQUEST://班后小结
                subsectionFileList.add(subsectionFileList.size() - 1, item);
                if (subsectionFileList.size() == 51) {
                    subsectionFileList.remove(addImage);
                }
                subsectionAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * The position must be the one the adapter reported, with the add tile counted where it sits.
     */
    public void delSuccess(int field, int position) {
        switch (field) {
            case JBSX_REQUEST:
                handoverFileList.remove(position);
                // Restores the add tile once the grid drops below the cap. For example, 50 images
                // with no tile, minus one, is 49, so the tile is appended to make 50 entries.
                if (handoverFileList.size() == 49 && !handoverFileList.contains(addImage)) {
                    handoverFileList.add(addImage);
                }
                jbsxAdapter.notifyDataSetChanged();
                break;
            case OTHER_REQUEST:
                otherMattersFileList.remove(position);
                if (otherMattersFileList.size() == 49 && !otherMattersFileList.contains(addImage)) {
                    otherMattersFileList.add(addImage);
                }
                otherAdapter.notifyDataSetChanged();
                break;
            case SUBSECTION_REQUEST:
                subsectionFileList.remove(position);
                if (subsectionFileList.size() == 49 && !subsectionFileList.contains(addImage)) {
                    subsectionFileList.add(addImage);
                }
                subsectionAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and request codes from other sources are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == JBSX_REQUEST || requestCode == OTHER_REQUEST
                    || requestCode == SUBSECTION_REQUEST) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                if (mSelected != null && mSelected.size() > 0) {
                    //选中的图片地址
                    String realPhotoPath = mSelected.get(0);
                    if (TextUtils.isEmpty(realPhotoPath) || !new File(realPhotoPath).exists()) {
                        activity.showToast(getResources().getString(R.string.choose_pic_error));
                        return;
                    }
                    // The server image category for each section. An unknown code would leave it
                    // empty, but the guard above allows only the three known codes through.
                    String picType = "";
                    switch (requestCode) {
                        case JBSX_REQUEST:
                            picType = "shift_handover";
                            break;
                        case OTHER_REQUEST:
                            picType = "other";//其他图片
                            break;
                        case SUBSECTION_REQUEST:
                            picType = "post_class_section";
                            break;
                    }
                    // The watermark is added only when the picker result carries a pic_type extra.
                    if (data.getStringExtra("pic_type") != null) {
                        EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity, realPhotoPath);
                    }
                    // The request code travels with the upload, and uploadSuccess matches on those
                    // same codes.
                    activity.compressAndUploadImg(5, realPhotoPath, requestCode, picType);
                } else {
                    activity.showToast("未获取到图片");
                }
            }
        }
    }

    private void initEvaluation() {
        llEvaluation.setVisibility(View.VISIBLE);
        fragmentManager = getChildFragmentManager();
        // The evaluation fragment is looked up by tag. If none is attached yet, nothing is loaded.
        StationEvaluationFragment fragment = (StationEvaluationFragment) fragmentManager.findFragmentByTag("station_evaluation");
        if (fragment != null) {
            fragment.setData(activity.logModel.getWasteId());
        }
    }

    private void approvedDutyLog(String type) {
        // Only login user type "3" can send an audit. Anyone else gets a silent return with no
        // toast.
        if (!MyUtil.getLoginUserType(activity).equals("3")) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        //值班记录id
        map.put("wasteId", activity.logModel.getWasteId());
        //稽查员id
        map.put("checkId", SPUtils.getId(activity));
        //稽查员姓名
        map.put("checkOper", SPUtils.getName(activity));
        //审批结果 1-通过 2-驳回
        String result = "1";
        // Maps the action to the audit value: "reject" gives 2, and anything else gives 1.
        if (type.equals("reject")) {
            result = "2";
        }
        map.put("auditValue", result);
        //审核意见
        map.put("checkDesc", etApprovalOpinions.getText().toString());
        map.put("opeType", SPUtils.getOpeType(activity));
        activity.showLoading();
        MyOKHttp instance = MyOKHttp.getInstance(activity);
        // The fields are sent as a JSON body. On code 200 the server message is shown, RESULT_OK
        // is set and the activity closes. Any other code shows a failure toast and stays on the
        // page.
        instance.requestWithJsonEvaluation(activity, "evaluation_service/dutyLog/auditDutyLog", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            activity.showToast(jsonObject.getString("msg"));
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            activity.showToast("审核失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed request only logs and clears loading, so the user can retry.
                Log.e("flag", message);
                if (activity.isFinishing()) {
                    return;
                }
                activity.hindLoading();
            }
        });
    }
}
