/*
 * Shows and edits the post-inspection part of the inspection record held in the hosting
 * OnSiteInspectionEditActivity's logModel. That part has seven sections, each with a yes/no radio
 * pair, a three-column photo grid and a remark field, plus approval controls. The activity calls
 * setPageType first, which rebuilds every photo list and adapter for the page mode, then setData
 * to copy logModel into the views, and checkData then getData to copy them back. Photo picks go
 * out through activity.choosePic with a per-section request code, and uploadSuccess and delSuccess
 * update whichever list that same code names. In editable modes each list ends with one shared add
 * placeholder, which is dropped at 50 photos and put back below that.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.adapter.TollStationFlowAdapter;
import com.fenvarex.bigcar.evaluation.model.DailyFlowModel;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.LocalStationFlow;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint requires every caller to be on API 24 or newer. All state lives in the host activity's
 * logModel and in the seven photo lists, and those lists are valid only after setPageType has run.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PostInspectionFragment extends BaseFragment {

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.rb_bgqws_yes)
    RadioButton rbBgqwsYes;
    @BindView(R.id.rb_bgqws_no)
    RadioButton rbBgqwsNo;
    @BindView(R.id.bgqws_rv)
    RecyclerView bgqwsRv;
    @BindView(R.id.et_bgqws)
    CustomEditText etBgqws;

    @BindView(R.id.rb_ups_yes)
    RadioButton rbUpsYes;
    @BindView(R.id.rb_ups_no)
    RadioButton rbUpsNo;
    @BindView(R.id.ups_rv)
    RecyclerView upsRv;
    @BindView(R.id.et_ups)
    CustomEditText etUps;

    @BindView(R.id.rb_fdjfsh_yes)
    RadioButton rbFdjfshYes;
    @BindView(R.id.rb_fdjfsh_no)
    RadioButton rbFdjfshNo;
    @BindView(R.id.fdjfsh_rv)
    RecyclerView fdjfshRv;
    @BindView(R.id.et_fdjfsh)
    CustomEditText etFdjfsh;

    @BindView(R.id.rb_pjs_yes)
    RadioButton rbPjsYes;
    @BindView(R.id.rb_pjs_no)
    RadioButton rbPjsNo;
    @BindView(R.id.pjs_rv)
    RecyclerView pjsRv;
    @BindView(R.id.et_pjs)
    CustomEditText etPjs;

    @BindView(R.id.rb_pds_yes)
    RadioButton rbPdsYes;
    @BindView(R.id.rb_pds_no)
    RadioButton rbPdsNo;
    @BindView(R.id.pds_rv)
    RecyclerView pdsRv;
    @BindView(R.id.et_pds)
    CustomEditText etPds;
    @BindView(R.id.rb_xfaq_yes)
    RadioButton rbXfaqYes;
    @BindView(R.id.rb_xfaq_no)
    RadioButton rbXfaqNo;
    @BindView(R.id.xfaq_rv)
    RecyclerView xfaqRv;
    @BindView(R.id.et_xfaq)
    CustomEditText etXfaq;
    @BindView(R.id.rg_other)
    RadioGroup rgOther;
    @BindView(R.id.rb_other_yes)
    RadioButton rbOtherYes;
    @BindView(R.id.rb_other_no)
    RadioButton rbOtherNo;
    @BindView(R.id.other_rv)
    RecyclerView otherRv;
    @BindView(R.id.et_other)
    CustomEditText etOther;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.approved)
    TextView approved;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.ll_approval_opinions)
    LinearLayout llApprovalOpinions;
    @BindView(R.id.ll_approval_flow)
    LinearLayout llApprovalFlow;
    @BindView(R.id.et_approval_opinions)
    CustomEditText etApprovalOpinions;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Each adapter wraps the matching list below, shares it rather than holding its own copy, and
     * is replaced by a new one on every setPageType call.
     */
    private TollStationDutyLogPicAdapter bgqwsAdapter;
    private TollStationDutyLogPicAdapter upsAdapter;
    private TollStationDutyLogPicAdapter fdjfshAdapter;
    private TollStationDutyLogPicAdapter pjsAdapter;
    private TollStationDutyLogPicAdapter pdsAdapter;
    private TollStationDutyLogPicAdapter xfaqAdapter;
    private TollStationDutyLogPicAdapter otherAdapter;

    /**
     * Photo lists for the seven sections. In add and edit modes the last element is addImage while
     * fewer than 50 photos are held. In the other modes they hold only the model's files.
     */
    private ArrayList<FileItemData> officeHealthFiles;
    private ArrayList<FileItemData> upsFiles;
    private ArrayList<FileItemData> electricRoomFiles;
    private ArrayList<FileItemData> cardRoomFiles;
    private ArrayList<FileItemData> powerRoomFiles;
    private ArrayList<FileItemData> fireFightingFiles;
    private ArrayList<FileItemData> otherMattersFiles;
    /**
     * One placeholder object, typed "add", that goes into all seven editable lists. photoCount,
     * uploadSuccess and delSuccess find it with contains and remove, not by position.
     */
    private FileItemData addImage;

    /**
     * Holds one of "pageAdd", "pageEdit", "pageInfo" or "pageProcess". Until setPageType runs it
     * reads "pageInfo".
     */
    private String currentPageType = "pageInfo";

    /**
     * Each code serves two purposes: it is the request code given to choosePic and checked in
     * onActivityResult, and it is the flag that uploadSuccess and delSuccess switch on. The seven
     * values must therefore stay distinct.
     */
    public static final int BGQWS_REQUEST = 10051;
    public static final int UPS_REQUEST = 10052;
    public static final int FDJF_REQUEST = 10053;
    public static final int PJS_REQUEST = 10054;
    public static final int PDS_REQUEST = 10055;
    public static final int XFAQ_REQUEST = 10056;
    public static final int OTHER_REQUEST = 10057;

    /**
     * Set in onAttach. Every click handler and network callback calls back into this activity and
     * reads or writes its logModel.
     */
    private OnSiteInspectionEditActivity activity;
    /**
     * Rows of the approval flow list. The list is built in initApprovalFlow and filled by getFlow.
     */
    private ArrayList<LocalStationFlow> localStationFlows;
    private TollStationFlowAdapter adapter;
    private FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_post_inspection);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity type.
     * That is why the fragment can only live inside OnSiteInspectionEditActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (OnSiteInspectionEditActivity) activity;
    }

    /**
     * Runs once per view creation. It builds addImage and wires the bottom buttons, and the
     * section grids are set up later by setPageType.
     */
    private void initViews() {
        // addImage must exist before setPageType, because each init method adds it to its list,
        // and photoCount compares against this same instance.
        addImage = new FileItemData();
        addImage.setType("add");

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onPostSave();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onPostBack();
            }
        });

        // Approving needs no opinion text, so checkDesc may be sent empty.
        approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvedDutyLog("approved");
            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting is refused with a toast until the approval-opinion field holds text. A
                // null Editable and an empty string are both treated as empty.
                if (etApprovalOpinions.getText() == null || etApprovalOpinions.getText().toString().isEmpty()) {
                    activity.showToast("请输入审批意见");
                } else {
                    approvedDutyLog("reject");
                }
            }
        });
        // The close and cancle buttons behave the same: both just finish the host activity with no
        // result set.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Must run after onCreateView and before setData, getData or checkData. Those methods use the
     * lists and adapters that the init calls below create.
     */
    public void setPageType(String type) {
        currentPageType = type;
        // Views are only ever switched to VISIBLE here, never hidden. Any button not named for a
        // mode keeps its layout visibility, and an unknown type only reruns the init calls.
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            back.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        } else if (currentPageType.equals("pageInfo")) {
            back.setVisibility(View.VISIBLE);
            close.setVisibility(View.VISIBLE);
        } else if (currentPageType.equals("pageProcess")) {
            approved.setVisibility(View.VISIBLE);
            reject.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            llApprovalOpinions.setVisibility(View.VISIBLE);
        }
        // Each init call makes a new list and adapter. Calling setPageType again therefore throws
        // away any photos already loaded or uploaded.
        initBgqws();
        initUPS();
        initFdjfsh();
        initPjs();
        initPds();
        initXfaq();
        initOther();
    }

    /**
     * Copies the model into the views for all seven sections, in the same pattern each time. A
     * status of 1 checks Yes and any other value checks No.
     */
    public void setData() {
        if (activity.logModel.getOfficeHealth() == 1) {
            rbBgqwsYes.setChecked(true);
            rbBgqwsNo.setChecked(false);
        } else {
            rbBgqwsYes.setChecked(false);
            rbBgqwsNo.setChecked(true);
        }
        List<FileItemData> bgqw = activity.logModel.getOfficeHealthFiles();
        if (bgqw != null) {
            // In edit mode the model's files go in front of the placeholder. For example, [add]
            // plus three files becomes [p1, p2, p3, add]. A second call without setPageType
            // inserts the same files again.
            if (currentPageType.equals("pageEdit") && bgqw.size() < 50) {
                officeHealthFiles.addAll(officeHealthFiles.size() - 1, bgqw);
            } else {
                officeHealthFiles.clear();
                officeHealthFiles.addAll(bgqw);
            }
            bgqwsAdapter.notifyDataSetChanged();
        }
        // A null or empty remark is shown as a single space. getData saves the field text whenever
        // it is not empty, so that space is written back as the remark.
        etBgqws.setText(activity.logModel.getOfficeHealthRemark() != null && !activity.logModel.getOfficeHealthRemark().isEmpty() ? activity.logModel.getOfficeHealthRemark() : " ");

        if (activity.logModel.getUps() == 1) {
            rbUpsYes.setChecked(true);
            rbUpsNo.setChecked(false);
        } else {
            rbUpsYes.setChecked(false);
            rbUpsNo.setChecked(true);
        }
        List<FileItemData> ups = activity.logModel.getUpsFiles();
        if (ups != null) {
            if (currentPageType.equals("pageEdit") && ups.size() < 50) {
                upsFiles.addAll(upsFiles.size() - 1, ups);
            } else {
                upsFiles.clear();
                upsFiles.addAll(ups);
            }
            upsAdapter.notifyDataSetChanged();
        }
        etUps.setText(activity.logModel.getUpsRemark() != null && !activity.logModel.getUpsRemark().isEmpty() ? activity.logModel.getUpsRemark() : " ");

        if (activity.logModel.getElectricRoom() == 1) {
            rbFdjfshYes.setChecked(true);
            rbFdjfshNo.setChecked(false);
        } else {
            rbFdjfshYes.setChecked(false);
            rbFdjfshNo.setChecked(true);
        }
        List<FileItemData> fdjf = activity.logModel.getElectricRoomFiles();
        if (fdjf != null) {
            if (currentPageType.equals("pageEdit") && fdjf.size() < 50) {

                electricRoomFiles.addAll(electricRoomFiles.size() - 1, fdjf);
            } else {
                electricRoomFiles.clear();
                electricRoomFiles.addAll(fdjf);
            }
            fdjfshAdapter.notifyDataSetChanged();
        }
        etFdjfsh.setText(activity.logModel.getElectricRoomRemark() != null && !activity.logModel.getElectricRoomRemark().isEmpty() ? activity.logModel.getElectricRoomRemark() : " ");

        if (activity.logModel.getCardRoom() == 1) {
            rbPjsYes.setChecked(true);
            rbPjsNo.setChecked(false);
        } else {
            rbPjsYes.setChecked(false);
            rbPjsNo.setChecked(true);
        }
        List<FileItemData> pjs = activity.logModel.getCardRoomFiles();
        if (pjs != null) {
            if (currentPageType.equals("pageEdit") && pjs.size() < 50) {
                cardRoomFiles.addAll(cardRoomFiles.size() - 1, pjs);
            } else {
                cardRoomFiles.clear();
                cardRoomFiles.addAll(pjs);
            }
            pjsAdapter.notifyDataSetChanged();
        }
        etPjs.setText(activity.logModel.getCardRoomRemark() != null && !activity.logModel.getCardRoomRemark().isEmpty() ? activity.logModel.getCardRoomRemark() : " ");

        if (activity.logModel.getPowerRoom() == 1) {
            rbPdsYes.setChecked(true);
            rbPdsNo.setChecked(false);
        } else {
            rbPdsYes.setChecked(false);
            rbPdsNo.setChecked(true);
        }
        List<FileItemData> pds = activity.logModel.getPowerRoomFiles();
        if (pds != null) {
            if (currentPageType.equals("pageEdit") && pds.size() < 50) {
                powerRoomFiles.addAll(powerRoomFiles.size() - 1, pds);
            } else {
                powerRoomFiles.clear();
                powerRoomFiles.addAll(pds);
            }
            pdsAdapter.notifyDataSetChanged();
        }
        etPds.setText(activity.logModel.getPowerRoomRemark() != null && !activity.logModel.getPowerRoomRemark().isEmpty() ? activity.logModel.getPowerRoomRemark() : " ");

        if (activity.logModel.getFireFighting() == 1) {
            rbXfaqYes.setChecked(true);
            rbXfaqNo.setChecked(false);
        } else {
            rbXfaqYes.setChecked(false);
            rbXfaqNo.setChecked(true);
        }
        List<FileItemData> xfaq = activity.logModel.getFireFightingFiles();
        if (xfaq != null) {
            if (currentPageType.equals("pageEdit") && xfaq.size() < 50) {
                fireFightingFiles.addAll(fireFightingFiles.size() - 1, xfaq);
            } else {
                fireFightingFiles.clear();
                fireFightingFiles.addAll(xfaq);
            }
            xfaqAdapter.notifyDataSetChanged();
        }
        etXfaq.setText(activity.logModel.getFireFightingRemark() != null && !activity.logModel.getFireFightingRemark().isEmpty() ? activity.logModel.getFireFightingRemark() : " ");

        if (activity.logModel.getOtherMatters() == 1) {
            rbOtherYes.setChecked(true);
            rbOtherNo.setChecked(false);
        } else {
            rbOtherYes.setChecked(false);
            rbOtherNo.setChecked(true);
        }
        List<FileItemData> other = activity.logModel.getOtherMattersFiles();
        if (other != null) {
            if (currentPageType.equals("pageEdit") && other.size() < 50) {
                otherMattersFiles.addAll(otherMattersFiles.size() - 1, other);
            } else {
                otherMattersFiles.clear();
                otherMattersFiles.addAll(other);
            }
            otherAdapter.notifyDataSetChanged();
        }
        etOther.setText(activity.logModel.getOtherMattersRemark() != null && !activity.logModel.getOtherMattersRemark().isEmpty() ? activity.logModel.getOtherMattersRemark() : " ");


        // The approval flow is loaded only in info mode, and in that mode getFlow makes a network
        // request.
        if (currentPageType.equals("pageInfo")) {
            initApprovalFlow();
        }

        // The evaluation block is shown only when deductStatus is 1, and is hidden for every other
        // value.
        if (activity.logModel.getDeductStatus() == 1) {
            initEvaluation();
        } else {
            llEvaluation.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the views back into logModel. A list ends with the add placeholder unless it holds 50
     * photos, and photoCount leaves the placeholder out. Run checkData first: with no real photo, get(0) returns the
     * placeholder.
     */
    public void getData() {
        // The radio state is stored as 1 for Yes and 2 for No. setData reads any value other than
        // 1 as No.
        activity.logModel.setOfficeHealth(rbBgqwsYes.isChecked() ? 1 : 2);
        activity.logModel.setOfficeHealthFileNum(photoCount(officeHealthFiles));
        // The section's file id is taken from the first element. Once checkData has passed in an
        // editable mode, that element is a real photo.
        String bgqwsFileId = officeHealthFiles.get(0).getFileId();
        activity.logModel.setOfficeHealthFileId(bgqwsFileId);
        activity.logModel.setOfficeHealthRemark(etBgqws.getText() != null && !etBgqws.getText().toString().isEmpty() ? etBgqws.getText().toString() : "");
        // subList returns a view backed by the fragment's list. The model therefore receives the
        // photo entries without the trailing placeholder, not a separate copy.
        activity.logModel.setOfficeHealthFiles(officeHealthFiles.subList(0, photoCount(officeHealthFiles)));

        activity.logModel.setUps(rbUpsYes.isChecked() ? 1 : 2);
        activity.logModel.setUpsFileNum(photoCount(upsFiles));
        String upsFileId = upsFiles.get(0).getFileId();
        activity.logModel.setUpsFileId(upsFileId);
        activity.logModel.setUpsRemark(etUps.getText() != null && !etUps.getText().toString().isEmpty() ? etUps.getText().toString() : "");
        activity.logModel.setUpsFiles(upsFiles.subList(0, photoCount(upsFiles)));

        activity.logModel.setCardRoom(rbPjsYes.isChecked() ? 1 : 2);
        activity.logModel.setCardRoomFileNum(photoCount(cardRoomFiles));
        String cardRoomFileId = cardRoomFiles.get(0).getFileId();
        activity.logModel.setCardRoomFileId(cardRoomFileId);
        activity.logModel.setCardRoomRemark(etPjs.getText() != null && !etPjs.getText().toString().isEmpty() ? etPjs.getText().toString() : "");
        activity.logModel.setCardRoomFiles(cardRoomFiles.subList(0, photoCount(cardRoomFiles)));

        activity.logModel.setElectricRoom(rbFdjfshYes.isChecked() ? 1 : 2);
        activity.logModel.setElectricRoomFileNum(photoCount(electricRoomFiles));
        String dlbFileId = electricRoomFiles.get(0).getFileId();
        activity.logModel.setElectricRoomFileId(dlbFileId);
        activity.logModel.setElectricRoomRemark(etFdjfsh.getText() != null && !etFdjfsh.getText().toString().isEmpty() ? etFdjfsh.getText().toString() : "");
        activity.logModel.setElectricRoomFiles(electricRoomFiles.subList(0, photoCount(electricRoomFiles)));

        activity.logModel.setPowerRoom(rbPdsYes.isChecked() ? 1 : 2);
        activity.logModel.setPowerRoomFileNum(photoCount(powerRoomFiles));
        String pdsFileId = powerRoomFiles.get(0).getFileId();
        activity.logModel.setPowerRoomFileId(pdsFileId);
        activity.logModel.setPowerRoomRemark(etPds.getText() != null && !etPds.getText().toString().isEmpty() ? etPds.getText().toString() : "");
        activity.logModel.setPowerRoomFiles(powerRoomFiles.subList(0, photoCount(powerRoomFiles)));

        activity.logModel.setFireFighting(rbXfaqYes.isChecked() ? 1 : 2);
        activity.logModel.setFireFightingFileNum(photoCount(fireFightingFiles));
        String xfaqFileId = fireFightingFiles.get(0).getFileId();
        activity.logModel.setFireFightingFileId(xfaqFileId);
        activity.logModel.setFireFightingRemark(etXfaq.getText() != null && !etXfaq.getText().toString().isEmpty() ? etXfaq.getText().toString() : "");
        activity.logModel.setFireFightingFiles(fireFightingFiles.subList(0, photoCount(fireFightingFiles)));

        activity.logModel.setOtherMatters(rbOtherYes.isChecked() ? 1 : 2);
        activity.logModel.setOtherMattersFileNum(photoCount(otherMattersFiles));
        String otherFileId = otherMattersFiles.get(0).getFileId();
        activity.logModel.setOtherMattersFileId(otherFileId);
        activity.logModel.setOtherMattersRemark(etOther.getText() != null && !etOther.getText().toString().isEmpty() ? etOther.getText().toString() : "");
        activity.logModel.setOtherMattersFiles(otherMattersFiles.subList(0, photoCount(otherMattersFiles)));
    }

    /**
     * Gives the number of real photos. For example, [p1, p2, add] gives 2, while 50 photos with no
     * placeholder, or any list in info mode, gives the plain size.
     */
    private int photoCount(List<FileItemData> files) {
        return files.contains(addImage) ? files.size() - 1 : files.size();
    }

    /**
     * Returns at the first section that lacks a photo, so at most one toast is shown per call.
     * showToast=false lets a caller test completeness silently.
     */
    public boolean checkData(boolean showToast) {
        // A size of 1 is read as the placeholder alone. In editable modes, one real photo
        // therefore makes a size of 2, which passes.
        if (officeHealthFiles == null || officeHealthFiles.size() == 0 || officeHealthFiles.size() == 1) {
            if (showToast) {
                Toast.makeText(getContext(), "后岗检查-请添加办公区卫生图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (upsFiles == null || upsFiles.size() == 0 || upsFiles.size() == 1) {
            if (showToast) {
                Toast.makeText(getContext(), "后岗检查-请添加UPS设施运转图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (electricRoomFiles == null || electricRoomFiles.size() == 0 || electricRoomFiles.size() == 1) {
            if (showToast) {
                Toast.makeText(getContext(), "后岗检查-请添加发电机房设施图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (cardRoomFiles == null || cardRoomFiles.size() == 0 || cardRoomFiles.size() == 1) {
            if (showToast) {
                Toast.makeText(getContext(), "后岗检查-请添加票据室图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (powerRoomFiles == null || powerRoomFiles.size() == 0 || powerRoomFiles.size() == 1) {
            if (showToast) {
                Toast.makeText(getContext(), "后岗检查-请添加配电室图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (fireFightingFiles == null || fireFightingFiles.size() == 0 || fireFightingFiles.size() == 1) {
            if (showToast) {
                Toast.makeText(getContext(), "后岗检查-请添加消防安全设施图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        // The other-matters section is not checked, so it can be saved with no photos.
        return true;
    }

    /**
     * Smooth-scrolls the whole form back to its top.
     */
    public void moveTop() {
        scrollview.smoothScrollTo(0, 0);
    }

    /**
     * Sets up one section, using the pattern all seven init methods share. It resets Yes to
     * checked, creates a fresh list and adapter, and then either adds the placeholder and edit
     * listeners or locks the inputs.
     */
    private void initBgqws() {
        rbBgqwsYes.setChecked(true);
        rbBgqwsNo.setChecked(false);
        // The list is new on each call. The adapter built below is bound to this instance, so the
        // field must not be reassigned without also rebuilding the adapter.
        officeHealthFiles = new ArrayList<>();

        // The grid has three columns. The adapter is also given 3, passed as-is.
        bgqwsRv.setLayoutManager(new GridLayoutManager(activity, 3));
        bgqwsRv.setItemAnimator(new DefaultItemAnimator());
        bgqwsAdapter = new TollStationDutyLogPicAdapter(activity, officeHealthFiles, 3);
        bgqwsRv.setAdapter(bgqwsAdapter);
        // Only add and edit modes allow changes. Info, process and any other mode fall to the
        // read-only branch.
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbBgqwsYes.setEnabled(true);
            rbBgqwsNo.setEnabled(true);
            etBgqws.setEnabled(true);
            // The placeholder goes last so that uploadSuccess can insert new photos at size() - 1
            // and keep it at the end.
            officeHealthFiles.add(addImage);
            bgqwsAdapter.setCanEdit(true);
            bgqwsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // The request code marks which section the picked photo belongs to when it
                    // comes back through onActivityResult.
                    activity.choosePic(BGQWS_REQUEST);
                }
            });
            bgqwsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // pos is an index into this list at click time. The item and its index go to
                    // activity.delImage together with the request code, and 2 is passed as-is.
                    FileItemData fileItemData = officeHealthFiles.get(pos);
                    activity.delImage(2, BGQWS_REQUEST, pos, fileItemData);
                }
            });
        } else {
            // In read-only modes the radios, remark and adapter are disabled, and no placeholder
            // is added.
            rbBgqwsYes.setEnabled(false);
            rbBgqwsNo.setEnabled(false);
            etBgqws.setEnabled(false);
            bgqwsAdapter.setCanEdit(false);
        }
        bgqwsAdapter.notifyDataSetChanged();
        // The full-screen viewer is wired in every mode. It gets the live list, a section title
        // and the tapped index.
        bgqwsAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(officeHealthFiles, "办公区卫生", pos);
            }
        });
    }

    /**
     * Follows the initBgqws pattern for the UPS section, using UPS_REQUEST and the title for the
     * UPS viewer.
     */
    private void initUPS() {
        rbUpsYes.setChecked(true);
        rbUpsNo.setChecked(false);
        upsFiles = new ArrayList<>();

        upsRv.setLayoutManager(new GridLayoutManager(activity, 3));
        upsRv.setItemAnimator(new DefaultItemAnimator());
        upsAdapter = new TollStationDutyLogPicAdapter(activity, upsFiles, 3);
        upsRv.setAdapter(upsAdapter);

        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbUpsYes.setEnabled(true);
            rbUpsNo.setEnabled(true);
            etUps.setEnabled(true);
            upsFiles.add(addImage);
            upsAdapter.setCanEdit(true);
            upsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    activity.choosePic(UPS_REQUEST);

                }
            });
            upsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    FileItemData fileItemData = upsFiles.get(pos);
                    activity.delImage(2, UPS_REQUEST, pos, fileItemData);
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
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(upsFiles, "UPS设施运转", pos);
            }
        });
    }

    /**
     * Follows the initBgqws pattern for the section backed by electricRoomFiles, using
     * FDJF_REQUEST.
     */
    private void initFdjfsh() {
        rbFdjfshYes.setChecked(true);
        rbFdjfshNo.setChecked(false);
        electricRoomFiles = new ArrayList<>();
        fdjfshRv.setLayoutManager(new GridLayoutManager(activity, 3));
        fdjfshRv.setItemAnimator(new DefaultItemAnimator());
        fdjfshAdapter = new TollStationDutyLogPicAdapter(activity, electricRoomFiles, 3);
        fdjfshRv.setAdapter(fdjfshAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbFdjfshYes.setEnabled(true);
            rbFdjfshNo.setEnabled(true);
            etFdjfsh.setEnabled(true);
            electricRoomFiles.add(addImage);
            fdjfshAdapter.setCanEdit(true);
            fdjfshAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    activity.choosePic(FDJF_REQUEST);

                }
            });
            fdjfshAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    FileItemData fileItemData = electricRoomFiles.get(pos);
                    activity.delImage(2, FDJF_REQUEST, pos, fileItemData);
                }
            });
        } else {
            rbFdjfshYes.setEnabled(false);
            rbFdjfshNo.setEnabled(false);
            etFdjfsh.setEnabled(false);
            fdjfshAdapter.setCanEdit(false);
        }
        fdjfshAdapter.notifyDataSetChanged();
        fdjfshAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(electricRoomFiles, "发电机房设施运转", pos);
            }
        });
    }

    /**
     * Follows the initBgqws pattern for the section backed by cardRoomFiles, using PJS_REQUEST.
     */
    private void initPjs() {
        rbPjsYes.setChecked(true);
        rbPjsNo.setChecked(false);
        cardRoomFiles = new ArrayList<>();
        pjsRv.setLayoutManager(new GridLayoutManager(activity, 3));
        pjsRv.setItemAnimator(new DefaultItemAnimator());
        pjsAdapter = new TollStationDutyLogPicAdapter(activity, cardRoomFiles, 3);
        pjsRv.setAdapter(pjsAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbPjsYes.setEnabled(true);
            rbPjsNo.setEnabled(true);
            etPjs.setEnabled(true);
            cardRoomFiles.add(addImage);
            pjsAdapter.setCanEdit(true);
            pjsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    activity.choosePic(PJS_REQUEST);

                }
            });
            pjsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    FileItemData fileItemData = cardRoomFiles.get(pos);
                    activity.delImage(2, PJS_REQUEST, pos, fileItemData);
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
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(cardRoomFiles, "票据室", pos);
            }
        });
    }

    /**
     * Follows the initBgqws pattern for the section backed by powerRoomFiles, using PDS_REQUEST.
     */
    private void initPds() {
        rbPdsYes.setChecked(true);
        rbPdsNo.setChecked(false);
        powerRoomFiles = new ArrayList<>();
        pdsRv.setLayoutManager(new GridLayoutManager(activity, 3));
        pdsRv.setItemAnimator(new DefaultItemAnimator());
        pdsAdapter = new TollStationDutyLogPicAdapter(activity, powerRoomFiles, 3);
        pdsRv.setAdapter(pdsAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbPdsYes.setEnabled(true);
            rbPdsNo.setEnabled(true);
            etPds.setEnabled(true);
            powerRoomFiles.add(addImage);
            pdsAdapter.setCanEdit(true);
            pdsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    activity.choosePic(PDS_REQUEST);

                }
            });
            pdsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    FileItemData fileItemData = powerRoomFiles.get(pos);
                    activity.delImage(2, PDS_REQUEST, pos, fileItemData);
                }
            });
        } else {
            rbPdsYes.setEnabled(false);
            rbPdsNo.setEnabled(false);
            etPds.setEnabled(false);
            pdsAdapter.setCanEdit(false);
        }
        pdsAdapter.notifyDataSetChanged();
        pdsAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(powerRoomFiles, "配电室", pos);
            }
        });
    }

    /**
     * Follows the initBgqws pattern for the section backed by fireFightingFiles, using
     * XFAQ_REQUEST.
     */
    private void initXfaq() {
        rbXfaqYes.setChecked(true);
        rbXfaqNo.setChecked(false);
        fireFightingFiles = new ArrayList<>();
        xfaqRv.setLayoutManager(new GridLayoutManager(activity, 3));
        xfaqRv.setItemAnimator(new DefaultItemAnimator());
        xfaqAdapter = new TollStationDutyLogPicAdapter(activity, fireFightingFiles, 3);
        xfaqRv.setAdapter(xfaqAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbXfaqYes.setEnabled(true);
            rbXfaqNo.setEnabled(true);
            etXfaq.setEnabled(true);
            fireFightingFiles.add(addImage);
            xfaqAdapter.setCanEdit(true);
            xfaqAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    activity.choosePic(XFAQ_REQUEST);

                }
            });
            xfaqAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    FileItemData fileItemData = fireFightingFiles.get(pos);
                    activity.delImage(2, XFAQ_REQUEST, pos, fileItemData);
                }
            });
        } else {
            rbXfaqYes.setEnabled(false);
            rbXfaqNo.setEnabled(false);
            etXfaq.setEnabled(false);
            xfaqAdapter.setCanEdit(false);
        }
        xfaqAdapter.notifyDataSetChanged();
        xfaqAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(fireFightingFiles, "消防安全设施", pos);
            }
        });
    }

    /**
     * Follows the initBgqws pattern for the other-matters section, using OTHER_REQUEST. The list
     * is created before the radios are set, and the order makes no difference.
     */
    private void initOther() {
        otherMattersFiles = new ArrayList<>();
        rbOtherYes.setChecked(true);
        rbOtherNo.setChecked(false);
        otherRv.setLayoutManager(new GridLayoutManager(activity, 3));
        otherRv.setItemAnimator(new DefaultItemAnimator());
        otherAdapter = new TollStationDutyLogPicAdapter(activity, otherMattersFiles, 3);
        otherRv.setAdapter(otherAdapter);
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbOtherYes.setEnabled(true);
            rbOtherNo.setEnabled(true);
            etOther.setEnabled(true);
            otherMattersFiles.add(addImage);
            otherAdapter.setCanEdit(true);
            otherAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int pos) {
                    activity.choosePic(OTHER_REQUEST);

                }
            });
            otherAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int pos) {
                    FileItemData fileItemData = otherMattersFiles.get(pos);
                    activity.delImage(2, OTHER_REQUEST, pos, fileItemData);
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
            public void onItemClick(int pos) {
                activity.checkPicFullScreen(otherMattersFiles, "其他", pos);
            }
        });
    }

    /**
     * Adds an uploaded photo to the section named by flag and records its local path on the item
     * first. A flag that matches no case changes nothing except that path.
     */
    public void uploadSuccess(int flag, String path, FileItemData fileItemData) {
        fileItemData.setLocalFilePath(path);
        switch (flag) {
            case BGQWS_REQUEST:
                // Inserting at size() - 1 puts the photo just before the trailing placeholder. For
                // example, [p1, add] becomes [p1, new, add].
                officeHealthFiles.add(officeHealthFiles.size() - 1, fileItemData);
                // A size of 51 means 50 photos plus the placeholder. Removing the placeholder caps
                // the section at 50 and hides the add tile. For example, 49 photos + add is 50
                // entries, one upload makes 51, and the section is left with 50 photos.
                if (officeHealthFiles.size() == 51) {
                    officeHealthFiles.remove(addImage);
                }
                bgqwsAdapter.notifyDataSetChanged();
                break;
            case UPS_REQUEST:
                upsFiles.add(upsFiles.size() - 1, fileItemData);
                if (upsFiles.size() == 51) {
                    upsFiles.remove(addImage);
                }
                upsAdapter.notifyDataSetChanged();
                break;
            case FDJF_REQUEST:
                electricRoomFiles.add(electricRoomFiles.size() - 1, fileItemData);
                if (electricRoomFiles.size() == 51) {
                    electricRoomFiles.remove(addImage);
                }
                fdjfshAdapter.notifyDataSetChanged();
                break;
            case PJS_REQUEST:
                cardRoomFiles.add(cardRoomFiles.size() - 1, fileItemData);
                if (cardRoomFiles.size() == 51) {
                    cardRoomFiles.remove(addImage);
                }
                pjsAdapter.notifyDataSetChanged();
                break;
            case PDS_REQUEST:
                powerRoomFiles.add(powerRoomFiles.size() - 1, fileItemData);
                if (powerRoomFiles.size() == 51) {
                    powerRoomFiles.remove(addImage);
                }
                pdsAdapter.notifyDataSetChanged();
                break;
            case XFAQ_REQUEST:
                fireFightingFiles.add(fireFightingFiles.size() - 1, fileItemData);
                if (fireFightingFiles.size() == 51) {
                    fireFightingFiles.remove(addImage);
                }
                xfaqAdapter.notifyDataSetChanged();
                break;
            case OTHER_REQUEST:
                otherMattersFiles.add(otherMattersFiles.size() - 1, fileItemData);
                if (otherMattersFiles.size() == 51) {
                    otherMattersFiles.remove(addImage);
                }
                otherAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Removes the entry at pos from the section named by flag. ArrayList.remove throws
     * IndexOutOfBoundsException if pos is outside the current list.
     */
    public void delSuccess(int flag, int pos) {
        switch (flag) {
            case BGQWS_REQUEST:
                officeHealthFiles.remove(pos);
                // The placeholder comes back only when leaving the full state. For example, 50
                // photos minus one is 49 with no placeholder, so addImage is appended. With 48
                // photos + add, contains is true and nothing is added.
                if (officeHealthFiles.size() == 49 && !officeHealthFiles.contains(addImage)) {
                    officeHealthFiles.add(addImage);
                }
                bgqwsAdapter.notifyDataSetChanged();
                break;
            case UPS_REQUEST:
                upsFiles.remove(pos);
                if (upsFiles.size() == 49 && !upsFiles.contains(addImage)) {
                    upsFiles.add(addImage);
                }
                upsAdapter.notifyDataSetChanged();
                break;
            case FDJF_REQUEST:
                electricRoomFiles.remove(pos);
                if (electricRoomFiles.size() == 49 && !electricRoomFiles.contains(addImage)) {
                    electricRoomFiles.add(addImage);
                }
                fdjfshAdapter.notifyDataSetChanged();
                break;
            case PJS_REQUEST:
                cardRoomFiles.remove(pos);
                if (cardRoomFiles.size() == 49 && !cardRoomFiles.contains(addImage)) {
                    cardRoomFiles.add(addImage);
                }
                pjsAdapter.notifyDataSetChanged();
                break;
            case PDS_REQUEST:
                powerRoomFiles.remove(pos);
                if (powerRoomFiles.size() == 49 && !powerRoomFiles.contains(addImage)) {
                    powerRoomFiles.add(addImage);
                }
                pdsAdapter.notifyDataSetChanged();
                break;
            case XFAQ_REQUEST:
                fireFightingFiles.remove(pos);
                if (fireFightingFiles.size() == 49 && !fireFightingFiles.contains(addImage)) {
                    fireFightingFiles.add(addImage);
                }
                xfaqAdapter.notifyDataSetChanged();
                break;
            case OTHER_REQUEST:
                otherMattersFiles.remove(pos);
                if (otherMattersFiles.size() == 49 && !otherMattersFiles.contains(addImage)) {
                    otherMattersFiles.add(addImage);
                }
                otherAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Handles only successful returns for the seven section codes. Other codes and cancelled picks
     * fall through after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == BGQWS_REQUEST || requestCode == UPS_REQUEST || requestCode == FDJF_REQUEST || requestCode == PJS_REQUEST || requestCode == PDS_REQUEST || requestCode == XFAQ_REQUEST || requestCode == OTHER_REQUEST)) {
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList != null && pathList.size() > 0) {
                // Only the first picked path is used, and any further selections are ignored.
                String path = pathList.get(0);
                // An empty path or a file that does not exist is rejected with a toast. A
                // non-empty path also has its thumbnail deleted before returning.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    activity.showToast(getResources().getString(R.string.choose_pic_error));
                    if (!TextUtils.isEmpty(path)) {
                        PhotoUtils.deleteThumbnail(activity, path);
                    }
                    return;
                }
                // Maps the request code to the picture-type tag sent with the upload. picType
                // stays empty only if the switch misses, which the guard above rules out.
                String picType = "";
                switch (requestCode) {
                    case BGQWS_REQUEST:
                        picType = "onsite_office_health";
                        break;
                    case UPS_REQUEST:
                        picType = "onsite_ups";
                        break;
                    case FDJF_REQUEST:
                        picType = "onsite_electric_room";
                        break;
                    case PJS_REQUEST:
                        picType = "onsite_card_room";
                        break;
                    case PDS_REQUEST:
                        picType = "onsite_power_room";
                        break;
                    case XFAQ_REQUEST:
                        picType = "onsite_fire_fighting";
                        break;
                    case OTHER_REQUEST:
                        picType = "onsite_other";
                        break;
                }
                // A watermark is added to the file before upload only when the returning intent
                // carries a pic_type extra.
                if (data.getStringExtra("pic_type") != null) {
                    EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity, path);
                }
                // Hands the path to the activity with the request code, so the result can be
                // routed by the same flag that uploadSuccess switches on.
                activity.compressAndUploadImg(2, path, requestCode, picType);
            } else {
                activity.showToast("未获取到图片");
            }
        }
    }

    /**
     * Drops the ButterKnife bindings so the bound fields no longer hold the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Makes the flow panel visible, binds an empty row list to a vertical adapter, and then loads
     * the rows from the server.
     */
    private void initApprovalFlow() {
        llApprovalFlow.setVisibility(View.VISIBLE);
        localStationFlows = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        rvFlow.setLayoutManager(linearLayoutManager);
        adapter = new TollStationFlowAdapter(activity, localStationFlows);
        rvFlow.setAdapter(adapter);
        // Tapping a flow row does nothing.
        adapter.setItemClickListener(new TollStationFlowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        getFlow();
    }

    /**
     * Requests the flow chart for the record's wasteId. The loading indicator is shown before the
     * call and hidden in both callbacks.
     */
    private void getFlow() {
        activity.showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("wasteId", activity.logModel.getWasteId());
        myOKHttp.getStringEvaluation(activity, "evaluation_service/sceneCheck/getFlowchart",
                paramsMap, new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject object) {
                        // If the activity is finishing, the callback returns before touching its
                        // views, and the loading indicator is not hidden.
                        if (activity.isFinishing()) {
                            return;
                        }
                        activity.hindLoading();
                        try {
                            // Rows are built only when code is 200 and data is a non-empty string.
                            // A missing key throws JSONException before any row is added.
                            if (object != null && object.getInt("code") == 200 &&
                                    !object.getString("data").isEmpty()) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<DailyFlowModel>() {
                                }.getType();
                                DailyFlowModel dailyFlowModel =
                                        gson.fromJson(object.getString("data"), type);
                                // First row is the start step, always marked finished. Its values
                                // are turned into text with + "", so a null reference shows as the
                                // text null.
                                LocalStationFlow localStationFlow = new LocalStationFlow();
                                localStationFlow.setTime(dailyFlowModel.getStartTime() + "");
                                localStationFlow.setName(dailyFlowModel.getStartName() + "");
                                localStationFlow.setHasFinished(true);
                                localStationFlow.setStep(0);
                                localStationFlows.add(localStationFlow);
                                localStationFlow = new LocalStationFlow();
                                localStationFlow.setTime(dailyFlowModel.getManagerTime() + "");
                                localStationFlow.setName(dailyFlowModel.getManagerName() + "");
                                // A managerResult of 0 makes the manager row the current,
                                // unfinished step, and any other value marks it finished.
                                if (dailyFlowModel.getManagerResult() == 0) {
                                    localStationFlow.setCurrentStep(true);
                                    localStationFlow.setHasFinished(false);
                                } else {
                                    localStationFlow.setCurrentStep(false);
                                    localStationFlow.setHasFinished(true);
                                }
                                localStationFlow.setManagerRemark(dailyFlowModel.getManagerRemark());
                                localStationFlow.setResult(dailyFlowModel.getManagerResult() +
                                        "");
                                // The row steps are 0, 2 and 3, and these numbers are passed to
                                // the flow adapter as-is.
                                localStationFlow.setStep(2);
                                localStationFlows.add(localStationFlow);
                                // The last row reverses the manager row's state. With
                                // managerResult 0 it is neither current nor finished, and
                                // otherwise it is both.
                                localStationFlow = new LocalStationFlow();
                                localStationFlow.setTime("");
                                localStationFlow.setName("审核完成");
                                if (dailyFlowModel.getManagerResult() == 0) {
                                    localStationFlow.setCurrentStep(false);
                                    localStationFlow.setHasFinished(false);
                                } else {
                                    localStationFlow.setCurrentStep(true);
                                    localStationFlow.setHasFinished(true);
                                }
                                localStationFlow.setResult(dailyFlowModel.getManagerResult()
                                        + "");
                                localStationFlow.setStep(3);
                                localStationFlows.add(localStationFlow);
                                // Rows are appended to the list the adapter already holds, so one
                                // notify refreshes all three.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            // Only the JSON read errors are caught here and logged, and the flow
                            // list then stays empty.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("flag", msg);
                        if (activity.isFinishing()) {
                            return;
                        }
                        activity.hindLoading();
                    }
                });
    }

    /**
     * Sends the approve or reject decision for the record. Users without audit permission get a
     * toast and no request is made.
     */
    private void approvedDutyLog(String type) {
        if (!MyUtil.hasAuditPermissions(activity)) {
            activity.showToast("无审核权限");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("wasteId", activity.logModel.getWasteId());
        paramsMap.put("checkId", SPUtils.getId(activity));
        paramsMap.put("checkOper", SPUtils.getName(activity));
        // The audit value is "2" for reject. Any other type, including "approved", sends "1".
        paramsMap.put("auditValue", type.equals("reject") ? "2" : "1");
        // This is the opinion text typed into the field. The reject handler has already made sure
        // it is not empty.
        paramsMap.put("checkDesc", etApprovalOpinions.getText().toString());
        paramsMap.put("opeType", SPUtils.getOpeType(activity));
        activity.showLoading();
        MyOKHttp
                .getInstance(activity)
                .requestWithJsonEvaluation(activity,
                        "evaluation_service/sceneCheck/auditSceneCheck"
                        , paramsMap, new OKHttpCallBack<JSONObject>() {
                            @Override
                            public void onSucess(JSONObject object) {
                                if (activity.isFinishing()) {
                                    return;
                                }
                                activity.hindLoading();
                                try {
                                    if (object != null) {
                                        // On code 200 the server's msg is shown and the activity
                                        // finishes with RESULT_OK. Any other code shows a generic
                                        // failure toast and leaves the page open.
                                        if (object.getInt("code") == 200) {
                                            activity.showToast(object.getString("msg"));
                                            activity.setResult(Activity.RESULT_OK);
                                            activity.finish();
                                        } else {
                                            activity.showToast("审核失败");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("flag", msg);
                                if (activity.isFinishing()) {
                                    return;
                                }
                                activity.hindLoading();
                            }
                        });
    }

    /**
     * Passes the record's wasteId to the child evaluation fragment when one is present.
     */
    private void initEvaluation() {
        llEvaluation.setVisibility(View.VISIBLE);
        fragmentManager = getChildFragmentManager();
        // The fragment is looked up by the tag "station_evaluation" in the child manager. If none
        // is found, the section is shown without data being passed.
        StationEvaluationFragment evaluationFragment = (StationEvaluationFragment) fragmentManager.findFragmentByTag("station_evaluation");
        if (evaluationFragment != null) {
            evaluationFragment.setData(activity.logModel.getWasteId());
        }
    }
}
