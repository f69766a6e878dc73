/*
 * Drives one page of an on-site inspection form with seven toll-station check items, each made of
 * a yes/no radio pair, a remark field and a photo grid of up to ten images. The host
 * OnSiteInspectionEditActivity must be attached first, because every method reads or writes its
 * logModel and hands photo picking, uploading, deleting and previewing to it. After the view is
 * bound, setPageType must run before setData, getData or checkData, since it builds the seven
 * photo lists and adapters and decides whether the page can be edited. setData copies logModel
 * into the widgets, getData copies the widgets back, and checkData validates them before the
 * activity moves on. Photo changes come back through onActivityResult, uploadSuccess and
 * delSuccess, keyed by the seven request codes, while one shared add-tile entry sits at the end of
 * each editable list.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.OnSiteInspectionEditActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationDutyLogPicAdapter;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.utils.EvaluationPhotoUtils;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.TollStationLogStationDialog;
import com.fenvarex.bigcar.evaluation.view.TollStationSelectManagementDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.PhotoUtils;
import com.fenvarex.bigcar.utils.SPUtils;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requires API 24 because Iterable.forEach with lambdas is used in getChild and when joining
 * station labels, so this fragment must not be loaded below that level.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class PreJobInspectionFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    private Unbinder unbinder;
    //收费区卫生
    public static final int SFQWS_REQUEST= 10041;
    //收费亭环境
    public static final int SFTHJ_REQUEST = 10042;
    //收费设施运转
    public static final int SFSSYZ_REQUEST = 10043;
    //收费区安全设施
    public static final int SFQAQSS_REQUEST= 10044;
    //收费站通行秩序
    public static final int SFZTXZX_REQUEST= 10045;
    //外勤管理
    public static final int WQGL_REQUEST= 10046;
    //文明服务
    public static final int WMFW_REQUEST= 10047;
    /**
     * Scroll container wrapping the whole form; moveTop scrolls it back to the origin.
     */
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    //收费区卫生
    @BindView(R.id.rb_sfqws_yes)
    RadioButton rbSfqwsYes;
    /**
     * The yes and no buttons are always set together in code (setData, initSfqws and the other
     * init methods), so each pair stays mutually exclusive no matter how the layout groups them.
     */
    @BindView(R.id.rb_sfqws_no)
    RadioButton rbSfqwsNo;

    /**
     * Built anew in initSfqws over feeAreaHealthFiles each time setPageType runs, so the adapter
     * and its list are always replaced as a pair.
     */
    private TollStationDutyLogPicAdapter sfqwsAdapter;
    @BindView(R.id.rv_sfqws)
    RecyclerView sfqwsRv;

    @BindView(R.id.et_sfqws)
    CustomEditText etSfqws;

    //收费亭环境
    @BindView(R.id.rb_sfthj_yes)
    RadioButton rbSfthjYes;
    @BindView(R.id.rb_sfthj_no)
    RadioButton rbSfthjNo;

    private TollStationDutyLogPicAdapter sfthjAdapter;
    @BindView(R.id.rv_sfthj)
    RecyclerView sfthjRv;

    @BindView(R.id.et_sfthj)
    CustomEditText etSfthj;

    //收费设施运转
    @BindView(R.id.rb_sfss_yes)
    RadioButton rbSfssjYes;
    @BindView(R.id.rb_sfss_no)
    RadioButton rbSfssNo;

    private TollStationDutyLogPicAdapter sfssAdapter;
    @BindView(R.id.rv_sfss)
    RecyclerView sfssRv;

    @BindView(R.id.et_sfss)
    CustomEditText etSfss;

    //收费区安全设施
    @BindView(R.id.rb_sfqaqsh_yes)
    RadioButton rbSfqaqshYes;
    @BindView(R.id.rb_sfqaqsh_no)
    RadioButton rbSfqaqshNo;

    private TollStationDutyLogPicAdapter sfqaqshAdapter;
    @BindView(R.id.sfqaqsh_rv)
    RecyclerView sfqaqshRv;

    @BindView(R.id.et_sfqaqsh)
    CustomEditText etSfqaqsh;

    //收费站通行秩序
    @BindView(R.id.rb_sfztxzx_yes)
    RadioButton rbSfztxzxYes;
    @BindView(R.id.rb_sfztxzx_no)
    RadioButton rbSfztxzxNo;

    private TollStationDutyLogPicAdapter sfztxzxAdapter;
    @BindView(R.id.sfztxzx_rv)
    RecyclerView sfztxzxRv;

    @BindView(R.id.et_sfztxzx)
    CustomEditText etSfztxzx;

    //外勤管理
    @BindView(R.id.rb_wqgl_yes)
    RadioButton rbWqglYes;
    @BindView(R.id.rb_wqgl_no)
    RadioButton rbWqglNo;

    private TollStationDutyLogPicAdapter wqglAdapter;
    @BindView(R.id.wqgl_rv)
    RecyclerView wqglRv;

    @BindView(R.id.et_wqgl)
    CustomEditText etWqgl;
    //文明服务
    @BindView(R.id.rb_wmfw_yes)
    RadioButton rbWmfwYes;
    @BindView(R.id.rb_wmfw_no)
    RadioButton rbWmfwNo;

    private TollStationDutyLogPicAdapter wmfwAdapter;
    @BindView(R.id.wmfw_rv)
    RecyclerView wmfwRv;

    @BindView(R.id.et_wmfw)
    CustomEditText etWmfw;

    /**
     * One placeholder entry of type "add", created in initViews and shared by all seven photo
     * lists. Editable lists keep it as their last element so the grid shows an add tile;
     * uploadSuccess inserts new photos before it, and getData and checkData leave it out when
     * counting photos. Other methods find it with contains and remove.
     */
    private FileItemData addImage;

    /**
     * Backing lists for the seven photo grids. Each is handed by reference to its adapter, so the
     * fragment changes them in place and then calls notifyDataSetChanged. They stay null until
     * setPageType runs the matching init method.
     */
    private ArrayList<FileItemData> feeAreaHealthFiles;
    private ArrayList<FileItemData> feeAreaEnvFiles;
    private ArrayList<FileItemData> feeDeviceFiles;
    private ArrayList<FileItemData> feeSafeFiles;
    private ArrayList<FileItemData> feeTrafficFiles;
    private ArrayList<FileItemData> outManageFiles;
    private ArrayList<FileItemData> serviceFiles;

    /**
     * Inspector name; intXcjcry prefills it from SPUtils, setData overwrites it with the saved
     * name, and checkData requires it to be non-empty.
     */
    @BindView(R.id.et_xcjcry)
    CustomEditText etXcjcry;

    /**
     * Both dialogs are created on first click and then reused; later opens of the station dialog
     * reload its list through getStation instead of building it again.
     */
    private TollStationLogStationDialog stationDialog;
    private TollStationSelectManagementDialog managementDialog;
    /**
     * Host set in onAttach by a cast, so attaching to any other Activity type throws
     * ClassCastException. Its logModel is the shared record that setData reads and getData writes.
     */
    private OnSiteInspectionEditActivity activity;
    /**
     * Mode string: "pageAdd" and "pageEdit" make the page editable, and any other value, including
     * the default "pageInfo", leaves it read-only. Only setPageType changes it.
     */
    private String currentPageType="pageInfo";
    /**
     * Next button; initViews wires it to the activity's onPreJobNext.
     */
    @BindView(R.id.next)
    TextView next;
    /**
     * Block holding the organisation and station pickers. initCheckStation shows or hides it by
     * operator type, and setData can change that again on the info page according to checkOrgType.
     */
    @BindView(R.id.ll_check_station)
    LinearLayout ll_check_station;
    @BindView(R.id.ll_operation_management)
    LinearLayout ll_operation_management;
    @BindView(R.id.tv_operation_management)
    TextView tv_operation_management;
    @BindView(R.id.ll_station)
    LinearLayout ll_station;
    @BindView(R.id.tv_station)
    TextView tv_station;
    /**
     * Holds at most one organisation, because every write clears the list first. Its value and
     * orgType choose which stations the station dialog loads.
     */
    private List<OrganizationModel> selectedManagement = new ArrayList<>();
    /**
     * Stations chosen in the station dialog, possibly several. The same list object is passed into
     * the dialog constructor, and getData stores only its first entry in logModel.
     */
    private List<OrganizationModel> selectedStation = new ArrayList<>();
    /**
     * Inflates through the base class's setContentView, binds the fields and creates the add-tile
     * entry. The photo sections are not built here, so setPageType must be called afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater,container,savedInstanceState);
        setContentView(R.layout.fragment_pre_job_inspection);
        // Binding must come before initViews, which touches the next button.
        unbinder=ButterKnife.bind(this,getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fixes the host type; every later call to choosePic, delImage, showToast or
        // logModel goes through this reference.
        this.activity = (OnSiteInspectionEditActivity)activity;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // A single instance serves all seven lists, so contains and remove elsewhere locate the
        // same object whichever section they work on.
        addImage = new FileItemData();
        addImage.setType("add");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onPreJobNext();
            }
        });
    }


    /**
     * Rebuilds every section for the given mode. Each init method makes a new photo list and
     * adapter and resets the item to yes, so any photos already shown are dropped. Call it before
     * setData so the saved photos land in the fresh lists.
     */
    public void setPageType(String pageType){
        this.currentPageType=pageType;
        initCheckStation();
        intXcjcry();
//        收费区卫生
        initSfqws();
        initSfthj();
        initSfss();
        initSfqaqsh();
        initSfztxzx();
        initWqgl();
        initWmfw();
    }
    /**
     * Copies activity.logModel into the widgets. It must follow setPageType, since it writes into
     * the lists and adapters that call creates; in "pageEdit" mode it relies on each list already
     * holding the add tile at index 0.
     */
    public void setData(){
        // logModel must carry a non-null checkOrgType, because a switch on a null String throws
        // NullPointerException.
        String checkOrgType = activity.logModel.getCheckOrgType();
        switch (checkOrgType){
            // Code "1" hides the picker block on the info page and restores no organisation or
            // station. Codes not listed leave the block as initCheckStation set it.
            case "1":
                if(currentPageType.equals("pageInfo"))
                    ll_check_station.setVisibility(View.GONE);
                break;
            // Code "2" has no break, so after showing the pickers on the info page it goes on into
            // the "3" steps and also restores the saved organisation and station.
            case "2":
                if(currentPageType.equals("pageInfo")){
                    ll_check_station.setVisibility(View.VISIBLE);
                    ll_operation_management.setVisibility(View.VISIBLE);
                    ll_station.setVisibility(View.VISIBLE);
                }
            case "3":
                // Rebuilds the single selected organisation from the saved name, code and type, so
                // getData writes it back unchanged and the station dialog can query with it.
                if(!TextUtils.isEmpty(activity.logModel.getCheckedOrgName())){
                    tv_operation_management.setText(activity.logModel.getCheckedOrgName());
                    OrganizationModel organizationModel = new OrganizationModel();
                    organizationModel.setLabel(activity.logModel.getCheckedOrgName());
                    organizationModel.setValue(activity.logModel.getCheckedOrgCode());
                    organizationModel.setOrgType(activity.logModel.getCheckedOrgType());
                    selectedManagement.clear();
                    selectedManagement.add(organizationModel);
                }
                // Only one station is restored, because getData stores only the first station's id
                // and name in logModel.
                if(!TextUtils.isEmpty(activity.logModel.getCheckedStationName())){
                    tv_station.setText(activity.logModel.getCheckedStationName());
                        OrganizationModel organizationModel2 = new OrganizationModel();
                        organizationModel2.setLabel(activity.logModel.getCheckedStationName());
                        organizationModel2.setValue(activity.logModel.getCheckedStationId());
                        selectedStation.clear();
                        selectedStation.add(organizationModel2);
                }
                break;
        }

        // Replaces the name that intXcjcry filled in with the one saved in the record.
        etXcjcry.setText(activity.logModel.getSceneCheckName());
        // A saved value of 1 checks yes; any other value checks no. getData writes back 1 for yes
        // and 2 for no.
        if (activity.logModel.getFeeAreaHealth() == 1) {
            rbSfqwsYes.setChecked(true);
            rbSfqwsNo.setChecked(false);
        } else{
            rbSfqwsYes.setChecked(false);
            rbSfqwsNo.setChecked(true);
        }
        // Saved photos are merged differently by mode. In "pageEdit" with fewer than ten, they go
        // in before the add tile, which initSfqws left as the only entry at index 0; for example 3
        // saved photos give [p1, p2, p3, add]. Otherwise the list is replaced, so ten saved photos
        // show with no add tile, matching the cap in uploadSuccess, and a read-only grid holds
        // just the photos.
        List<FileItemData> listfeeAreaHealthFiles = activity.logModel.getFeeAreaHealthFiles();
        if (listfeeAreaHealthFiles != null) {
            if (currentPageType.equals("pageEdit") && listfeeAreaHealthFiles.size() < 10) {
                feeAreaHealthFiles.addAll(feeAreaHealthFiles.size()-1,listfeeAreaHealthFiles);
            } else {
                feeAreaHealthFiles.clear();
                feeAreaHealthFiles.addAll(listfeeAreaHealthFiles);
            }
            sfqwsAdapter.notifyDataSetChanged();
        }
        // A missing or empty remark is shown as a single space, and getData later reads that space
        // back as the remark text.
        etSfqws.setText((activity.logModel.getFeeAreaHealthRemark() == null || activity.logModel.getFeeAreaHealthRemark().isEmpty()) ? " " : activity.logModel.getFeeAreaHealthRemark());

        // Booth-environment item: same yes/no, photo-merge and remark steps as the hygiene item
        // above.
        if (activity.logModel.getFeeAreaEnv() == 1) {
            rbSfthjYes.setChecked(true);
            rbSfthjNo.setChecked(false);
        } else{
            rbSfthjYes.setChecked(false);
            rbSfthjNo.setChecked(true);
        }

        // Same merge rule as above: before the add tile in edit mode under ten photos, otherwise a
        // full replace.
        List<FileItemData> listfeeAreaEnvFiles = activity.logModel.getFeeAreaEnvFiles();
        if (listfeeAreaEnvFiles != null) {
            if (currentPageType.equals("pageEdit") && listfeeAreaEnvFiles.size() < 10) {
                feeAreaEnvFiles.addAll(feeAreaEnvFiles.size()-1,listfeeAreaEnvFiles);
            } else {
                feeAreaEnvFiles.clear();
                feeAreaEnvFiles.addAll(listfeeAreaEnvFiles);
            }
            sfthjAdapter.notifyDataSetChanged();
        }
        etSfthj.setText((activity.logModel.getFeeAreaEnvRemark() == null || activity.logModel.getFeeAreaEnvRemark().isEmpty()) ? " " : activity.logModel.getFeeAreaEnvRemark());
        // Facility-operation item, handled with the same three steps.
        if (activity.logModel.getFeeDevice() == 1) {
            rbSfssjYes.setChecked(true);
            rbSfssNo.setChecked(false);
        } else{
            rbSfssjYes.setChecked(false);
            rbSfssNo.setChecked(true);
        }

        List<FileItemData> listfeeDeviceFiles = activity.logModel.getFeeDeviceFiles();
        if (listfeeDeviceFiles != null) {
            if (currentPageType.equals("pageEdit") && listfeeDeviceFiles.size() < 10) {
                feeDeviceFiles.addAll(feeDeviceFiles.size()-1,listfeeDeviceFiles);
            } else {
                feeDeviceFiles.clear();
                feeDeviceFiles.addAll(listfeeDeviceFiles);
            }
            sfssAdapter.notifyDataSetChanged();
        }
        etSfss.setText((activity.logModel.getFeeDeviceRemark() == null || activity.logModel.getFeeDeviceRemark().isEmpty()) ? " " : activity.logModel.getFeeDeviceRemark());
        // Safety-facility item, handled with the same three steps.
        if (activity.logModel.getFeeSafe() == 1) {
            rbSfqaqshYes.setChecked(true);
            rbSfqaqshNo.setChecked(false);
        } else{
            rbSfqaqshYes.setChecked(false);
            rbSfqaqshNo.setChecked(true);
        }

        List<FileItemData> listfeeSafeFiles = activity.logModel.getFeeSafeFiles();
        if (listfeeSafeFiles != null) {
            if (currentPageType.equals("pageEdit") && listfeeSafeFiles.size() < 10) {
                feeSafeFiles.addAll(feeSafeFiles.size()-1,listfeeSafeFiles);
            } else {
                feeSafeFiles.clear();
                feeSafeFiles.addAll(listfeeSafeFiles);
            }
            sfqaqshAdapter.notifyDataSetChanged();
        }
        etSfqaqsh.setText((activity.logModel.getFeeSafeRemark() == null || activity.logModel.getFeeSafeRemark().isEmpty()) ? " " : activity.logModel.getFeeSafeRemark());
        // Traffic-order item, handled with the same three steps.
        if (activity.logModel.getFeeTraffic() == 1) {
            rbSfztxzxYes.setChecked(true);
            rbSfztxzxNo.setChecked(false);
        } else{
            rbSfztxzxYes.setChecked(false);
            rbSfztxzxNo.setChecked(true);
        }

        List<FileItemData> listfeeTrafficFiles = activity.logModel.getFeeTrafficFiles();
        if (listfeeTrafficFiles != null) {
            if (currentPageType.equals("pageEdit") && listfeeTrafficFiles.size() < 10) {
                feeTrafficFiles.addAll(feeTrafficFiles.size()-1,listfeeTrafficFiles);
            } else {
                feeTrafficFiles.clear();
                feeTrafficFiles.addAll(listfeeTrafficFiles);
            }
            sfztxzxAdapter.notifyDataSetChanged();
        }
        etSfztxzx.setText((activity.logModel.getFeeTrafficRemark() == null || activity.logModel.getFeeTrafficRemark().isEmpty()) ? " " : activity.logModel.getFeeTrafficRemark());
        // Field-work management item, handled with the same three steps.
        if (activity.logModel.getOutManage() == 1) {
            rbWqglYes.setChecked(true);
            rbWqglNo.setChecked(false);
        } else{
            rbWqglYes.setChecked(false);
            rbWqglNo.setChecked(true);
        }

        List<FileItemData> listoutManageFiles = activity.logModel.getOutManageFiles();
        if (listoutManageFiles != null) {
            if (currentPageType.equals("pageEdit") && listoutManageFiles.size() < 10) {
                outManageFiles.addAll(outManageFiles.size()-1,listoutManageFiles);
            } else {
                outManageFiles.clear();
                outManageFiles.addAll(listoutManageFiles);
            }
            wqglAdapter.notifyDataSetChanged();
        }
        etWqgl.setText((activity.logModel.getOutManageRemark() == null || activity.logModel.getOutManageRemark().isEmpty()) ? " " : activity.logModel.getOutManageRemark());
        // Service item, the last of the seven, handled with the same three steps.
        if (activity.logModel.getService() == 1) {
            rbWmfwYes.setChecked(true);
            rbWmfwNo.setChecked(false);
        } else{
            rbWmfwYes.setChecked(false);
            rbWmfwNo.setChecked(true);
        }

        List<FileItemData> listserviceFiles = activity.logModel.getServiceFiles();
        if (listserviceFiles != null) {
            if (currentPageType.equals("pageEdit") && listserviceFiles.size() < 10) {
                serviceFiles.addAll(serviceFiles.size()-1,listserviceFiles);
            } else {
                serviceFiles.clear();
                serviceFiles.addAll(listserviceFiles);
            }
            wmfwAdapter.notifyDataSetChanged();
        }
        etWmfw.setText((activity.logModel.getServiceRemark() == null || activity.logModel.getServiceRemark().isEmpty()) ? " " : activity.logModel.getServiceRemark());

    }
    /**
     * Writes the widget state back into activity.logModel. It requires setPageType to have run,
     * and every photo list must be non-empty, since get(0) is called on each; an editable list
     * always meets this through its add tile.
     */
    public void getData(){
        // 获取被检查单位和收费站信息--运营账户或收费站账户--必填
        if (SPUtils.getOpeType(activity).equals("8")
                ||SPUtils.getOpeType(activity).equals("9")
                ||SPUtils.getOpeType(activity).equals("89")
                ||SPUtils.getOpeType(activity).equals("5")
                ||SPUtils.getOpeType(activity).equals("6")
                ||SPUtils.getOpeType(activity).equals("56")
        ){
            // Only the first selected station is stored; other stations picked in the dialog are
            // not written to the model.
            if (selectedStation != null && selectedStation.size() > 0) {
                    activity.logModel.setCheckedStationId(selectedStation.get(0).getValue());
                    activity.logModel.setCheckedStationName(selectedStation.get(0).getLabel());
            }
            // Code, name and type all come from the one selected organisation, so they stay
            // consistent with the station list fetched for it.
            if(selectedManagement != null && selectedManagement.size() > 0){
                activity.logModel.setCheckedOrgCode(selectedManagement.get(0).getValue());
                activity.logModel.setCheckedOrgName(selectedManagement.get(0).getLabel());
                activity.logModel.setCheckedOrgType(selectedManagement.get(0).getOrgType());
            }
        }
        // Null and empty text both map to "", and the same rule is used for every remark below.
        activity.logModel.setSceneCheckName((etXcjcry.getText() == null || etXcjcry.getText().toString().isEmpty()) ? "" : etXcjcry.getText().toString());

        // Yes is stored as 1 and anything else as 2.
        activity.logModel.setFeeAreaHealth(rbSfqwsYes.isChecked() ? 1 : 2);
        // Stores the file id of the first grid entry only; the full list and its count are set
        // below.
        String feeAreaHealthFileIds = feeAreaHealthFiles.get(0).getFileId();
        activity.logModel.setFeeAreaHealthFileId(feeAreaHealthFileIds);
        activity.logModel.setFeeAreaHealthRemark((etSfqws.getText() == null || etSfqws.getText().toString().isEmpty()) ? "" : etSfqws.getText().toString());
        // Count and list leave out the add tile when it is present. Example: [p1, p2, add] gives
        // FileNum 2 and a two-photo list, while a full grid of ten photos has no tile, so all ten
        // are stored. subList returns a view backed by the fragment's list rather than a copy.
        if (feeAreaHealthFiles.contains(addImage)) {
            activity.logModel.setFeeAreaHealthFileNum(feeAreaHealthFiles.size() - 1);
            activity.logModel.setFeeAreaHealthFiles(feeAreaHealthFiles.subList(0, feeAreaHealthFiles.size() - 1));
        } else{
            activity.logModel.setFeeAreaHealthFileNum(feeAreaHealthFiles.size());
            activity.logModel.setFeeAreaHealthFiles(feeAreaHealthFiles);
        }

        // The remaining six items repeat the same four steps in display order: yes/no flag, first
        // file id, remark, then count and list without the add tile.
        activity.logModel.setFeeAreaEnv(rbSfthjYes.isChecked() ? 1 : 2);
        String feeAreaEnvFileIds = feeAreaEnvFiles.get(0).getFileId();
        activity.logModel.setFeeAreaEnvFileId(feeAreaEnvFileIds);
        activity.logModel.setFeeAreaEnvRemark((etSfthj.getText() == null || etSfthj.getText().toString().isEmpty()) ? "" : etSfthj.getText().toString());
        if (feeAreaEnvFiles.contains(addImage)) {
            activity.logModel.setFeeAreaEnvFileNum(feeAreaEnvFiles.size() - 1);
            activity.logModel.setFeeAreaEnvFiles(feeAreaEnvFiles.subList(0, feeAreaEnvFiles.size() - 1));
        } else{
            activity.logModel.setFeeAreaEnvFileNum(feeAreaEnvFiles.size());
            activity.logModel.setFeeAreaEnvFiles(feeAreaEnvFiles);
        }

        // Facility-operation item, same four steps.
        activity.logModel.setFeeDevice(rbSfssjYes.isChecked() ? 1 : 2);
        String feeDeviceFileIds = feeDeviceFiles.get(0).getFileId();
        activity.logModel.setFeeDeviceFileId(feeDeviceFileIds);
        activity.logModel.setFeeDeviceRemark((etSfss.getText() == null || etSfss.getText().toString().isEmpty()) ? "" : etSfss.getText().toString());
        if (feeDeviceFiles.contains(addImage)) {
            activity.logModel.setFeeDeviceFileNum(feeDeviceFiles.size() - 1);
            activity.logModel.setFeeDeviceFiles(feeDeviceFiles.subList(0, feeDeviceFiles.size() - 1));
        } else{
            activity.logModel.setFeeDeviceFileNum(feeDeviceFiles.size());
            activity.logModel.setFeeDeviceFiles(feeDeviceFiles);
        }


        // Safety-facility item, same four steps.
        activity.logModel.setFeeSafe(rbSfqaqshYes.isChecked() ? 1 : 2);
        String feeSafeFileIds = feeSafeFiles.get(0).getFileId();
        activity.logModel.setFeeSafeFileId(feeSafeFileIds);
        activity.logModel.setFeeSafeRemark((etSfqaqsh.getText() == null || etSfqaqsh.getText().toString().isEmpty()) ? "" : etSfqaqsh.getText().toString());
        if (feeSafeFiles.contains(addImage)) {
            activity.logModel.setFeeSafeFileNum(feeSafeFiles.size() - 1);
            activity.logModel.setFeeSafeFiles(feeSafeFiles.subList(0, feeSafeFiles.size() - 1));
        } else{
            activity.logModel.setFeeSafeFileNum(feeSafeFiles.size());
            activity.logModel.setFeeSafeFiles(feeSafeFiles);
        }

        // Traffic-order item, same four steps.
        activity.logModel.setFeeTraffic(rbSfztxzxYes.isChecked() ? 1 : 2);
        String feeTrafficFileIds = feeTrafficFiles.get(0).getFileId();
        activity.logModel.setFeeTrafficFileId(feeTrafficFileIds);
        activity.logModel.setFeeTrafficRemark((etSfztxzx.getText() == null || etSfztxzx.getText().toString().isEmpty()) ? "" : etSfztxzx.getText().toString());
        if (feeTrafficFiles.contains(addImage)) {
            activity.logModel.setFeeTrafficFileNum(feeTrafficFiles.size() - 1);
            activity.logModel.setFeeTrafficFiles(feeTrafficFiles.subList(0, feeTrafficFiles.size() - 1));
        } else{
            activity.logModel.setFeeTrafficFileNum(feeTrafficFiles.size());
            activity.logModel.setFeeTrafficFiles(feeTrafficFiles);
        }

        // Field-work management item, same four steps.
        activity.logModel.setOutManage(rbWqglYes.isChecked() ? 1 : 2);
        String outManageFileIds = outManageFiles.get(0).getFileId();
        activity.logModel.setOutManageFileId(outManageFileIds);
        activity.logModel.setOutManageRemark((etWqgl.getText() == null || etWqgl.getText().toString().isEmpty()) ? "" : etWqgl.getText().toString());
        if (outManageFiles.contains(addImage)) {
            activity.logModel.setOutManageFileNum(outManageFiles.size() - 1);
            activity.logModel.setOutManageFiles(outManageFiles.subList(0, outManageFiles.size() - 1));
        } else{
            activity.logModel.setOutManageFileNum(outManageFiles.size());
            activity.logModel.setOutManageFiles(outManageFiles);
        }

        // Service item, same four steps.
        activity.logModel.setService(rbWmfwYes.isChecked() ? 1 : 2);
        String serviceFileIds = serviceFiles.get(0).getFileId();
        activity.logModel.setServiceFileId(serviceFileIds);
        activity.logModel.setServiceRemark((etWmfw.getText() == null || etWmfw.getText().toString().isEmpty()) ? "" : etWmfw.getText().toString());
        if (serviceFiles.contains(addImage)) {
            activity.logModel.setServiceFileNum(serviceFiles.size() - 1);
            activity.logModel.setServiceFiles(serviceFiles.subList(0, serviceFiles.size() - 1));
        } else{
            activity.logModel.setServiceFileNum(serviceFiles.size());
            activity.logModel.setServiceFiles(serviceFiles);
        }
    }

    /**
     * Returns false at the first rule that fails and, when isTip is true, shows a toast naming it;
     * with isTip false it only reports whether the page is valid. Rules are checked in this order:
     * organisation and station for the six listed operator types, inspector name, then each of the
     * seven photo lists in display order.
     */
    public boolean checkData(boolean isTip){
        // 检查收费站--运营账户或收费站账户--必填
        if (SPUtils.getOpeType(activity).equals("8")
            ||SPUtils.getOpeType(activity).equals("9")
            ||SPUtils.getOpeType(activity).equals("89")
        ){
            // An empty organisation label means none has been picked.
            if (tv_operation_management.getText() == null || tv_operation_management.getText().toString().isEmpty()) {
                if (isTip)activity.showToast("前岗检查-请选择被检查机构");
                return false;
            }
            // The placeholder "选择收费站", set after an organisation change or an empty dialog result,
            // counts as no station selected.
            if (tv_station.getText() == null || tv_station.getText().toString().isEmpty() || "选择收费站".equals(tv_station.getText().toString())) {
                if (isTip)activity.showToast("前岗检查-请选择被检查收费站");
                return false;
            }
        }else if (SPUtils.getOpeType(activity).equals("5")
                ||SPUtils.getOpeType(activity).equals("6")
                ||SPUtils.getOpeType(activity).equals("56")
        ){
            // The second group of operator types gets the same two checks as the first.
            if (tv_operation_management.getText() == null || tv_operation_management.getText().toString().isEmpty()) {
                if (isTip)activity.showToast("前岗检查-请选择被检查机构");
                return false;
            }
            if (tv_station.getText() == null || tv_station.getText().toString().isEmpty() || "选择收费站".equals(tv_station.getText().toString())) {
                if (isTip)activity.showToast("前岗检查-请选择被检查收费站");
                return false;
            }
        }
        // The inspector name must be non-empty; it fails if the user cleared it or the saved name
        // was empty.
        if(etXcjcry.getText()==null || etXcjcry.getText().toString().isEmpty()){
            if (isTip)activity.showToast("前岗检查-请输入现场检查人员");
            return false;
        }
        // A size of 1 fails as well as 0: on an editable page a single entry is the add tile, so
        // at least one real photo is required. Example: [add] fails and [p1, add] passes.
        if (feeAreaHealthFiles==null||feeAreaHealthFiles.size()==0||feeAreaHealthFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加收费区卫生图片");
            return false;
        }
        // The same rule applies to each remaining item in display order, with a toast naming the
        // item.
        if (feeAreaEnvFiles==null||feeAreaEnvFiles.size()==0||feeAreaEnvFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加收费亭环境图片");
            return false;
        }
        if (feeDeviceFiles==null||feeDeviceFiles.size()==0||feeDeviceFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加收费设施运转图片");
            return false;
        }
        if (feeSafeFiles==null||feeSafeFiles.size()==0||feeSafeFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加收费区安全设施检查图片");
            return false;
        }
        if (feeTrafficFiles==null||feeTrafficFiles.size()==0||feeTrafficFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加收费站通行秩序图片");
            return false;
        }
        if (outManageFiles==null||outManageFiles.size()==0||outManageFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加外勤管理图片");
            return false;
        }
        if (serviceFiles==null||serviceFiles.size()==0||serviceFiles.size()==1){
            if (isTip) activity.showToast("前岗检查-请添加文明服务图片");
            return false;
        }
        return true;
    }

    /**
     * Smoothly scrolls the form to its top-left origin.
     */
    public void moveTop(){
        scrollview.smoothScrollTo(0,0);
    }

    /**
     * 初始化机构和收费站选择
     */
    private void initCheckStation(){
        // 机构名称，收费站名称--运营账户或收费站账户--必填
        if (SPUtils.getOpeType(activity).equals("5")
                || SPUtils.getOpeType(activity).equals("6")
                || SPUtils.getOpeType(activity).equals("56")
        ){
            // For the first group of operator types both pickers are shown, and tapping the
            // organisation row opens the organisation dialog.
            ll_check_station.setVisibility(View.VISIBLE);
            ll_operation_management.setVisibility(View.VISIBLE);
            ll_station.setVisibility(View.VISIBLE);
            currentPageType.equals("pageAdd");
            ll_operation_management.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog and its listener are made once; later clicks only show it again.
                    if (managementDialog == null) {
                        managementDialog = new TollStationSelectManagementDialog(activity, R.style.BottomSheetDialog, "management", "请选择机构", activity);
                        managementDialog.getWindow().setGravity(Gravity.BOTTOM);
                        managementDialog.setSingleClickListener(new TollStationSelectManagementDialog.SingleClickListener() {
                            @Override
                            public void onClick(OrganizationModel station) {
                                // Picking an organisation replaces the single selection and clears
                                // the chosen stations, resetting the label to the placeholder that
                                // checkData treats as empty, because stations are loaded per
                                // organisation.
                                selectedManagement.clear();
                                selectedManagement.add(station);
                                tv_operation_management.setText(station.getLabel());

                                selectedStation.clear();
                                tv_station.setText("选择收费站");
                            }
                        });
                    }
                    managementDialog.show();
                }
            });
        } else if (SPUtils.getOpeType(activity).equals("8")
                    || SPUtils.getOpeType(activity).equals("9")
                    || SPUtils.getOpeType(activity).equals("89")
            ){
                // The second group of operator types gets the same pickers and the same
                // organisation listener as the first.
                ll_check_station.setVisibility(View.VISIBLE);
                ll_operation_management.setVisibility(View.VISIBLE);
                ll_station.setVisibility(View.VISIBLE);
            ll_operation_management.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (managementDialog == null) {
                        managementDialog = new TollStationSelectManagementDialog(activity, R.style.BottomSheetDialog, "management", "请选择机构", activity);
                        managementDialog.getWindow().setGravity(Gravity.BOTTOM);
                        managementDialog.setSingleClickListener(new TollStationSelectManagementDialog.SingleClickListener() {
                            @Override
                            public void onClick(OrganizationModel station) {
                                selectedManagement.clear();
                                selectedManagement.add(station);
                                tv_operation_management.setText(station.getLabel());
                                selectedStation.clear();
                                tv_station.setText("选择收费站");

                            }
                        });
                    }
                    managementDialog.show();
                }
            });
        } else{
            // Other operator types hide the whole block; getData and checkData then skip
            // organisation and station.
            ll_check_station.setVisibility(View.GONE);
        }
        // The station picker needs an organisation first, since that organisation's value and
        // orgType choose which stations the dialog loads.
        ll_station.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedManagement == null || selectedManagement.size() == 0){
                    activity.showToast("请先选择运管单位");
                    return;
                }
                // Read on every click, so after an organisation change the existing dialog is
                // reloaded with the new one.
                String orgType = selectedManagement.get(0).getOrgType();
                String org = selectedManagement.get(0).getValue();
                // The first open builds the dialog around the live selectedStation list and loads
                // stations; later opens only call getStation again with the current organisation.
                if (stationDialog == null){
                    stationDialog = new TollStationLogStationDialog(activity, R.style.BottomSheetDialog,activity,org,orgType,false,selectedStation);
                    stationDialog.getWindow().setGravity(Gravity.BOTTOM);
                    stationDialog.getStation(org,orgType);
                    stationDialog.setSumitClickListener(new TollStationLogStationDialog.SumitClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onClick(ArrayList<OrganizationModel> stationList) {
                            // The dialog result replaces the selection. An empty result restores
                            // the placeholder; otherwise the labels are joined with two trailing
                            // spaces each, so stations A and B show "A  B  ".
                            selectedStation.clear();
                            selectedStation.addAll(stationList);
                            if(stationList.size() == 0){
                                tv_station.setText("选择收费站");
                            }else{
                                StringBuffer label = new StringBuffer();
                                selectedStation.forEach(o -> {
                                    label.append(o.getLabel()+"  ");
                                });
                                tv_station.setText(label);
                            }
                        }
                    });
                }else{
                    stationDialog.getStation(org,orgType);
                }
                stationDialog.show();
            }
        });
        // Placed after the listeners because View.setOnClickListener makes a view clickable;
        // calling setClickable(false) afterwards is what keeps the pickers inert outside add and
        // edit modes.
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            ll_operation_management.setClickable(true);
            ll_station.setClickable(true);
        }else{
            ll_operation_management.setClickable(false);
            ll_station.setClickable(false);
        }
    }

    /**
     * Fetches the organisation dictionary from "evaluation_service/appDictAll" with no parameters.
     * On code 200 with a non-empty data string it parses a list of OrganizationModel and hands it
     * to getChild; a non-200 code, empty data or a transport failure shows a toast, a JSON error
     * is only printed, and a null response does nothing.
     */
    private void getOrganization(){
        MyOKHttp instance = MyOKHttp.getInstance(activity);
        HashMap<String, String> map = new HashMap<>();
        instance.getStringEvaluation(activity, "evaluation_service/appDictAll", map, new OKHttpCallBack<JSONObject>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSucess(JSONObject t) {
                try {
                    if(t !=null) {
                        int code = t.getInt("code");
                        if (code == 200) {
                            String data = t.getString("data");
                            if (TextUtils.isEmpty(data)) {
                                activity.showToast("获取当前单位失败");
                            } else {
                                // TypeToken keeps the generic List element type, so Gson builds
                                // OrganizationModel objects instead of plain maps.
                                Gson gson = new Gson();
                                List<OrganizationModel> modelList = gson.fromJson(data, new TypeToken<List<OrganizationModel>>() {
                                }.getType());
                                getChild(modelList);
                            }
                        } else {
                            activity.showToast("获取当前单位失败");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                activity.showToast("获取当前单位失败");
            }
        });
    }

    /**
     * Walks the organisation tree depth-first and puts leaves into selectedManagement. Each leaf
     * clears the list before adding itself, so only the last leaf visited remains. Example: roots
     * A with children B and C, then D with none, visit B, C, then D, leaving D selected. An empty
     * list changes nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getChild(List<OrganizationModel> modelList){
            modelList.forEach( organizationModel -> {  //用 forEach 代替 for 循环
                // A node counts as a leaf when its children are null or empty; any other node is
                // searched further.
                if(organizationModel.getChildren() == null || organizationModel.getChildren().size() == 0){
                    selectedManagement.clear();
                    selectedManagement.add(organizationModel);
                }else {
                    getChild(organizationModel.getChildren());
                }
            });
    }
    /**
     * 现场检查人员
     */
    private void intXcjcry() {
        // Defaults the inspector to the logged-in name from SPUtils; setData later replaces it
        // with the saved name.
        etXcjcry.setText(SPUtils.getName(activity)+"");
        // The name can be edited only in add and edit modes.
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {
            etXcjcry.setEnabled(true);
        }
        else {
            etXcjcry.setEnabled(false);
        }
    }
    /**
     * 收费区卫生
     */
    private void initSfqws() {
        // Resets the item to yes and builds a new list and adapter on every call, so earlier
        // photos are dropped; the grid has three columns.
        rbSfqwsYes.setChecked(true);
        rbSfqwsNo.setChecked(false);
        feeAreaHealthFiles = new ArrayList<>();
        sfqwsRv.setLayoutManager(new GridLayoutManager(activity, 3));
        sfqwsRv.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the list itself, so the fragment changes it in place and then
        // notifies the adapter.
        sfqwsAdapter = new TollStationDutyLogPicAdapter(activity, feeAreaHealthFiles, 3);
        sfqwsRv.setAdapter(sfqwsAdapter);
        // Editable mode turns on the inputs, adds the add tile as the only entry, and wires add
        // and remove to the activity under this item's request code.
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbSfqwsYes.setEnabled(true);
            rbSfqwsNo.setEnabled(true);
            etSfqws.setEnabled(true);
            feeAreaHealthFiles.add(addImage);
            sfqwsAdapter.setCanEdit(true);
            sfqwsAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The request code passed to choosePic later picks the upload category in
                    // onActivityResult and the target list in uploadSuccess.
                    activity.choosePic(SFQWS_REQUEST);
                }
            });
            sfqwsAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Looks up the entry by adapter position before asking the activity to delete
                    // it; delSuccess later removes that same position from this list.
                    FileItemData item = feeAreaHealthFiles.get(position);
                    activity.delImage(1, SFQWS_REQUEST, position, item);
                }
            });
        } else {
            // Read-only mode disables the inputs and adds no tile, so the grid shows only the
            // photos setData loads.
            rbSfqwsYes.setEnabled(false);
            rbSfqwsNo.setEnabled(false);
            etSfqws.setEnabled(false);
            sfqwsAdapter.setCanEdit(false);

        }

        sfqwsAdapter.notifyDataSetChanged();
        // Tapping a photo opens a full-screen viewer over the whole list with this item's title;
        // this is wired in both modes.
        sfqwsAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(feeAreaHealthFiles, "收费区卫生", position);
            }
        });
    }
    /**
     * 收费亭环境
     */
    private void initSfthj() {
        // Same setup as initSfqws for the booth-environment item, using SFTHJ_REQUEST for add,
        // remove and upload routing.
        rbSfthjYes.setChecked(true);
        rbSfthjNo.setChecked(false);
        feeAreaEnvFiles = new ArrayList<>();
        sfthjRv.setLayoutManager(new GridLayoutManager(activity, 3));
        sfthjRv.setItemAnimator(new DefaultItemAnimator());
        sfthjAdapter = new TollStationDutyLogPicAdapter(activity, feeAreaEnvFiles, 3);
        sfthjRv.setAdapter(sfthjAdapter);
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbSfthjYes.setEnabled(true);
            rbSfthjNo.setEnabled(true);
            etSfthj.setEnabled(true);
            // As in every editable section, the add tile starts as the only entry, which setData
            // and uploadSuccess then insert before.
            feeAreaEnvFiles.add(addImage);
            sfthjAdapter.setCanEdit(true);
            sfthjAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SFTHJ_REQUEST);
                }
            });
            sfthjAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = feeAreaEnvFiles.get(position);
                    activity.delImage(1, SFTHJ_REQUEST, position, item);
                }
            });
        } else {
            rbSfthjYes.setEnabled(false);
            rbSfthjNo.setEnabled(false);
            etSfthj.setEnabled(false);
            sfthjAdapter.setCanEdit(false);
        }

        sfthjAdapter.notifyDataSetChanged();
        sfthjAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(feeAreaEnvFiles, "收费亭环境", position);
            }
        });
    }

    /**
     * 收费设施运转
     */
    private void initSfss() {
        // Same setup for the facility-operation item, using SFSSYZ_REQUEST.
        rbSfssjYes.setChecked(true);
        rbSfssNo.setChecked(false);
        feeDeviceFiles = new ArrayList<>();
        sfssRv.setLayoutManager(new GridLayoutManager(activity, 3));
        sfssRv.setItemAnimator(new DefaultItemAnimator());
        sfssAdapter = new TollStationDutyLogPicAdapter(activity, feeDeviceFiles, 3);
        sfssRv.setAdapter(sfssAdapter);
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbSfssjYes.setEnabled(true);
            rbSfssNo.setEnabled(true);
            etSfss.setEnabled(true);
            feeDeviceFiles.add(addImage);
            sfssAdapter.setCanEdit(true);
            sfssAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SFSSYZ_REQUEST);
                }
            });
            sfssAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = feeDeviceFiles.get(position);
                    activity.delImage(1, SFSSYZ_REQUEST, position, item);
                }
            });
        } else {

            rbSfssjYes.setEnabled(false);
            rbSfssNo.setEnabled(false);
            etSfss.setEnabled(false);
            sfssAdapter.setCanEdit(false);

        }

        sfssAdapter.notifyDataSetChanged();
        sfssAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(feeDeviceFiles, "收费设施运转", position);
            }
        });
    }

    /**
     * 收费区安全设施
     */
    private void initSfqaqsh() {
        // Same setup for the safety-facility item, using SFQAQSS_REQUEST.
        rbSfqaqshYes.setChecked(true);
        rbSfqaqshNo.setChecked(false);
        feeSafeFiles = new ArrayList<>();
        sfqaqshRv.setLayoutManager(new GridLayoutManager(activity, 3));
        sfqaqshRv.setItemAnimator(new DefaultItemAnimator());
        sfqaqshAdapter = new TollStationDutyLogPicAdapter(activity, feeSafeFiles, 3);
        sfqaqshRv.setAdapter(sfqaqshAdapter);
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbSfqaqshYes.setEnabled(true);
            rbSfqaqshNo.setEnabled(true);
            etSfqaqsh.setEnabled(true);
            feeSafeFiles.add(addImage);
            sfqaqshAdapter.setCanEdit(true);
            sfqaqshAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SFQAQSS_REQUEST);
                }
            });
            sfqaqshAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = feeSafeFiles.get(position);
                    activity.delImage(1, SFQAQSS_REQUEST, position, item);
                }
            });
        } else {

            rbSfqaqshYes.setEnabled(false);
            rbSfqaqshNo.setEnabled(false);
            etSfqaqsh.setEnabled(false);
            sfqaqshAdapter.setCanEdit(false);

        }

        sfqaqshAdapter.notifyDataSetChanged();
        sfqaqshAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(feeSafeFiles, "收费区安全设施检查", position);

            }
        });
    }
    /**
     * 收费站通行秩序
     */
    private void initSfztxzx() {
        // Same setup for the traffic-order item, using SFZTXZX_REQUEST.
        rbSfztxzxYes.setChecked(true);
        rbSfztxzxNo.setChecked(false);
        feeTrafficFiles = new ArrayList<>();
        sfztxzxRv.setLayoutManager(new GridLayoutManager(activity, 3));
        sfztxzxRv.setItemAnimator(new DefaultItemAnimator());
        sfztxzxAdapter = new TollStationDutyLogPicAdapter(activity, feeTrafficFiles, 3);
        sfztxzxRv.setAdapter(sfztxzxAdapter);
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbSfztxzxYes.setEnabled(true);
            rbSfztxzxNo.setEnabled(true);
            etSfztxzx.setEnabled(true);
            feeTrafficFiles.add(addImage);
            sfztxzxAdapter.setCanEdit(true);
            sfztxzxAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(SFZTXZX_REQUEST);
                }
            });
            sfztxzxAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = feeTrafficFiles.get(position);
                    activity.delImage(1, SFZTXZX_REQUEST, position, item);
                }
            });
        } else {

            rbSfztxzxYes.setEnabled(false);
            rbSfztxzxNo.setEnabled(false);
            etSfztxzx.setEnabled(false);
            sfztxzxAdapter.setCanEdit(false);

        }

        sfztxzxAdapter.notifyDataSetChanged();
        sfztxzxAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(feeTrafficFiles, "收费站通行秩序", position);
            }
        });
    }


    //外勤管理
    private void initWqgl() {
        // Same setup for the field-work management item, using WQGL_REQUEST.
        rbWqglYes.setChecked(true);
        rbWqglNo.setChecked(false);
        outManageFiles = new ArrayList<>();
        wqglRv.setLayoutManager(new GridLayoutManager(activity, 3));
        wqglRv.setItemAnimator(new DefaultItemAnimator());
        wqglAdapter = new TollStationDutyLogPicAdapter(activity, outManageFiles, 3);
        wqglRv.setAdapter(wqglAdapter);
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbWqglYes.setEnabled(true);
            rbWqglNo.setEnabled(true);
            etWqgl.setEnabled(true);
            outManageFiles.add(addImage);
            wqglAdapter.setCanEdit(true);
            wqglAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(WQGL_REQUEST);
                }
            });
            wqglAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = outManageFiles.get(position);
                    activity.delImage(1, WQGL_REQUEST, position, item);
                }
            });
        } else {

            rbWqglYes.setEnabled(false);
            rbWqglNo.setEnabled(false);
            etWqgl.setEnabled(false);
            wqglAdapter.setCanEdit(false);

        }

        wqglAdapter.notifyDataSetChanged();
        wqglAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(outManageFiles, "外勤管理", position);
            }
        });
    }
    //文明服务
    private void initWmfw() {
        // Same setup for the service item, using WMFW_REQUEST.
        rbWmfwYes.setChecked(true);
        rbWmfwNo.setChecked(false);
        serviceFiles = new ArrayList<>();
        wmfwRv.setLayoutManager(new GridLayoutManager(activity, 3));
        wmfwRv.setItemAnimator(new DefaultItemAnimator());
        wmfwAdapter = new TollStationDutyLogPicAdapter(activity, serviceFiles, 3);
        wmfwRv.setAdapter(wmfwAdapter);
        if (currentPageType.equals("pageAdd")||currentPageType.equals("pageEdit")) {

            rbWmfwYes.setEnabled(true);
            rbWmfwNo.setEnabled(true);
            etWmfw.setEnabled(true);
            serviceFiles.add(addImage);
            wmfwAdapter.setCanEdit(true);
            wmfwAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(WMFW_REQUEST);
                }
            });
            wmfwAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData item = serviceFiles.get(position);
                    activity.delImage(1, WMFW_REQUEST, position, item);
                }
            });
        } else {

            rbWmfwYes.setEnabled(false);
            rbWmfwNo.setEnabled(false);
            etWmfw.setEnabled(false);
            wmfwAdapter.setCanEdit(false);

        }

        wmfwAdapter.notifyDataSetChanged();
        wmfwAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(serviceFiles, "文明服务", position);
            }
        });
    }

    /**
     * Adds a finished upload to the list picked by the request code. It records the local path on
     * the item, then inserts it just before the last entry, which on an editable page is the add
     * tile. When the list reaches 11 entries, ten photos plus the tile, the tile is removed, so
     * the grid holds at most ten. Example: [p1..p9, add] has 10 entries; the tenth photo makes 11,
     * and removing the tile leaves ten photos. An unknown code changes nothing.
     */
    public void uploadSuccess(int select_code, String imgUrl, FileItemData fileItemData) {
        fileItemData.setLocalFilePath(imgUrl);
        switch (select_code) {
            case SFQWS_REQUEST:
                //收费区卫生
                feeAreaHealthFiles.add(feeAreaHealthFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (feeAreaHealthFiles.size() == 11) {
                    // Removing the tile also hides the add slot in the grid until delSuccess
                    // brings it back.
                    feeAreaHealthFiles.remove(addImage);
                }
                sfqwsAdapter.notifyDataSetChanged();
                break;
            case SFTHJ_REQUEST:
                //收费亭环境
                feeAreaEnvFiles.add(feeAreaEnvFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (feeAreaEnvFiles.size() == 11) {
                    feeAreaEnvFiles.remove(addImage);
                }
                sfthjAdapter.notifyDataSetChanged();
                break;
            case SFSSYZ_REQUEST:
                //收费设施运转
                feeDeviceFiles.add(feeDeviceFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (feeDeviceFiles.size() == 11) {
                    feeDeviceFiles.remove(addImage);
                }
                sfssAdapter.notifyDataSetChanged();
                break;
            case SFQAQSS_REQUEST:
                //收费区安全设施
                feeSafeFiles.add(feeSafeFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (feeSafeFiles.size() == 11) {
                    feeSafeFiles.remove(addImage);
                }
                sfqaqshAdapter.notifyDataSetChanged();
                break;
            case SFZTXZX_REQUEST:
                //收费站通行秩序
                feeTrafficFiles.add(feeTrafficFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (feeTrafficFiles.size() == 11) {
                    feeTrafficFiles.remove(addImage);
                }
                sfztxzxAdapter.notifyDataSetChanged();
                break;
            // The field-work and service items follow the same insert-then-cap steps.
            case WQGL_REQUEST:
                outManageFiles.add(outManageFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (outManageFiles.size() == 11) {
                    outManageFiles.remove(addImage);
                }
                wqglAdapter.notifyDataSetChanged();
                break;
            case WMFW_REQUEST:
                serviceFiles.add(serviceFiles.size() - 1, fileItemData);
                //10个图片去掉添加按钮
                if (serviceFiles.size() == 11) {
                    serviceFiles.remove(addImage);
                }
                wmfwAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Removes the entry at the given position from the list picked by the request code, then
     * appends the add tile if the list has dropped to nine entries and has none. Example: ten
     * photos and no tile, delete one, leaving nine photos, then the tile is appended to make ten
     * entries. If the tile is already there, nothing is appended. Position must be a valid index
     * in the current list.
     */
    public void delSuccess(int select_code, int position) {
        switch (select_code) {
            case SFQWS_REQUEST:
                //收费区卫生
                feeAreaHealthFiles.remove(position);
                //添加按钮
                if (feeAreaHealthFiles.size() == 9 && !feeAreaHealthFiles.contains(addImage)) {
                    // Appending puts the tile back at the end, where uploadSuccess expects it when
                    // inserting before the last entry.
                    feeAreaHealthFiles.add(addImage);
                }
                sfqwsAdapter.notifyDataSetChanged();
                break;
            case SFTHJ_REQUEST:
                feeAreaEnvFiles.remove(position);
                // 添加按钮
                if (feeAreaEnvFiles.size() == 9 && !feeAreaEnvFiles.contains(addImage)) {
                    feeAreaEnvFiles.add(addImage);
                }
                sfthjAdapter.notifyDataSetChanged();
                break;
            case SFSSYZ_REQUEST:
                feeDeviceFiles.remove(position);
                // 添加按钮
                if (feeDeviceFiles.size() == 9 && !feeDeviceFiles.contains(addImage)) {
                    feeDeviceFiles.add(addImage);
                }
                sfssAdapter.notifyDataSetChanged();
                break;
            case SFQAQSS_REQUEST:
                feeSafeFiles.remove(position);
                // 添加按钮
                if (feeSafeFiles.size() == 9 && !feeSafeFiles.contains(addImage)) {
                    feeSafeFiles.add(addImage);
                }
                sfqaqshAdapter.notifyDataSetChanged();
                break;
            case SFZTXZX_REQUEST:
                feeTrafficFiles.remove(position);
                // 添加按钮
                if (feeTrafficFiles.size() == 9 && !feeTrafficFiles.contains(addImage)) {
                    feeTrafficFiles.add(addImage);
                }
                sfztxzxAdapter.notifyDataSetChanged();
                break;
            case WQGL_REQUEST:
                outManageFiles.remove(position);
                // 添加按钮
                if (outManageFiles.size() == 9 && !outManageFiles.contains(addImage)) {
                    outManageFiles.add(addImage);
                }
                wqglAdapter.notifyDataSetChanged();
                break;
            case WMFW_REQUEST:
                serviceFiles.remove(position);
                // 添加按钮
                if (serviceFiles.size() == 9 && !serviceFiles.contains(addImage)) {
                    serviceFiles.add(addImage);
                }
                wmfwAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * 系统相机、相册图片选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the seven photo request codes; any other code passes through the switch
        // untouched.
        switch (requestCode) {
            case SFQWS_REQUEST:
            case SFTHJ_REQUEST:
            case SFSSYZ_REQUEST:
            case SFQAQSS_REQUEST:
            case SFZTXZX_REQUEST:
            case WQGL_REQUEST:
            case WMFW_REQUEST:
                // A cancelled or failed pick does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    // Matisse returns the chosen paths; only the first is used, so each pick
                    // handles one photo.
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        final String imgLocalPath = mSelected.get(0);
                        // An empty path or a file that no longer exists is rejected with a toast,
                        // and for a non-empty path any leftover thumbnail is deleted before
                        // returning.
                        if (TextUtils.isEmpty(imgLocalPath) || !new File(imgLocalPath).exists()) {
                            activity.showToast(getResources().getString(R.string.choose_pic_error));
                            if (!TextUtils.isEmpty(imgLocalPath)) {
                                //删除缩略图
                                PhotoUtils.deleteThumbnail(activity, imgLocalPath);
                            }
                            return;
                        }
                        // Maps the request code to the upload category string sent with the image;
                        // the default branch cannot be reached, since the outer switch already
                        // limits the codes to these seven.
                        String uploadPicType = "";
                        switch (requestCode) {
                            //收费区卫生
                            case SFQWS_REQUEST:
                                uploadPicType = "onsite_fee_area_health";
                                break;
                            //收费亭环境
                            case SFTHJ_REQUEST:
                                uploadPicType = "onsite_fee_area_env";
                                break;
                            // 收费设施运转
                            case SFSSYZ_REQUEST:
                                uploadPicType = "onsite_fee_device";
                                break;
                            // 收费区安全设施
                            case SFQAQSS_REQUEST:
                                uploadPicType = "onsite_fee_safe";
                                break;
                            // 收费站通行秩序
                            case SFZTXZX_REQUEST:
                                uploadPicType = "onsite_fee_traffic";
                                break;
                            case WQGL_REQUEST:
                                uploadPicType = "onsite_out_manage";
                                break;
                            case WMFW_REQUEST:
                                uploadPicType = "onsite_service";
                                break;
                            default:
                                break;
                        }
                        // Watermarking happens only when the result intent carries a "pic_type"
                        // extra, and it runs before compressAndUploadImg is given the same path.
                        if (data.getStringExtra("pic_type")!=null){
                            //为图片添加水印并保存
                            EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity,imgLocalPath);
                        }
                        // Hands the path, request code and category to the activity, which
                        // compresses and uploads the image.
                        activity.compressAndUploadImg(1, imgLocalPath, requestCode, uploadPicType);
                    } else {
                        activity.showToast("未获取到图片");
                    }
                }
                break;
        }
    }


    /**
     * Unbinds the ButterKnife views when the view hierarchy goes away; bound fields must not be
     * used after this until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
