/*
 * Drives one step of a multi-step toll-station shift log form with five inspection sections:
 * desktop, outfield, monitor board, card and conService. Each section has a Yes/No radio pair, a
 * three-column photo grid and a remark field. The host TollStationDutyLogEditActivity owns the
 * shared logModel; setData copies it into the views, getData copies the views back, and checkData
 * requires photos in the desktop, monitor board and conService sections. setPageType must run
 * before any of these, because it builds the five photo lists and adapters and decides whether
 * each section is editable and ends with an "add" tile. Picking and deleting photos go through the
 * activity, keyed by five request codes; onActivityResult, uploadSuccess and delSuccess apply the
 * results and hold each list at 50 photos or fewer.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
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
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.qzsoft.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 收费站交接班记录
 * 交接班检查Fragment
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TollStationDutyShiftInspectionFragment extends BaseFragment {

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    //班次检查
    @BindView(R.id.rb_zmbf_yes)
    RadioButton rbZmbfYes;
    @BindView(R.id.rb_zmbf_no)
    RadioButton rbZmbfNo;
    @BindView(R.id.zmbf_rv)
    RecyclerView zmbfRv;
    @BindView(R.id.et_zmbf)
    CustomEditText etZmbf;
    /**
     * Created together with desktopFileList in initZmbf, so the adapter renders the same list
     * object that setData, uploadSuccess and delSuccess change in place; each change is followed
     * by notifyDataSetChanged.
     */
    private TollStationDutyLogPicAdapter zmbfAdapter;
    private ArrayList<FileItemData> desktopFileList;


    @BindView(R.id.rb_wcwp_yes)
    RadioButton rbWcwpYes;
    @BindView(R.id.rb_wcwp_no)
    RadioButton rbWcwpNo;
    @BindView(R.id.wcwp_rv)
    RecyclerView wcwpRv;
    @BindView(R.id.et_wcwp)
    CustomEditText etWcwp;
    private TollStationDutyLogPicAdapter wcwpAdapter;
    /**
     * Outfield photos are optional: checkData does not test this list, and getData has a separate
     * branch for a list holding only the add tile.
     */
    private ArrayList<FileItemData> outfieldFileList;

    @BindView(R.id.rb_jdp_yes)
    RadioButton rbJdpYes;
    @BindView(R.id.rb_jdp_no)
    RadioButton rbJdpNo;
    @BindView(R.id.jdp_rv)
    RecyclerView jdpRv;
    @BindView(R.id.et_jdp)
    CustomEditText etJdp;
    private TollStationDutyLogPicAdapter jdpAdapter;
    /**
     * Monitor board photos are required by checkData, which rejects a list of size 0 or 1.
     */
    private ArrayList<FileItemData> monitorBoardFileList;


    @BindView(R.id.rb_pkk_yes)
    RadioButton rbPkkYes;
    @BindView(R.id.rb_pkk_no)
    RadioButton rbPkkNo;
    @BindView(R.id.pkk_rv)
    RecyclerView pkkRv;
    @BindView(R.id.et_pkk)
    CustomEditText etPkk;
    /**
     * Touched only in setData: it is hidden in read-only pages and shown in editable ones, and
     * only when the stored card list is null.
     */
    @BindView(R.id.tv_pkk)
    TextView tvPkk;
    private TollStationDutyLogPicAdapter pkkAdapter;
    /**
     * Card photos are optional in the same way as the outfield list.
     */
    private ArrayList<FileItemData> cardFileList;


    @BindView(R.id.rb_bmfw_yes)
    RadioButton rbBmfwYes;
    @BindView(R.id.rb_bmfw_no)
    RadioButton rbBmfwNo;
    @BindView(R.id.bmfw_rv)
    RecyclerView bmfwRv;
    @BindView(R.id.et_bmfw)
    CustomEditText etBmfw;
    private TollStationDutyLogPicAdapter bmfwAdapter;
    /**
     * Required by checkData, like the desktop and monitor board lists.
     */
    private ArrayList<FileItemData> conServiceFileList;


    /**
     * A placeholder item of type "add" that ends each editable photo list and serves as the add
     * button. The same instance goes into all five lists, and contains and remove find it by
     * equals. initViews builds a new one on each onCreateView.
     */
    private FileItemData addImage;

    /**
     * These codes tell the five sections apart. They go to choosePic, delImage and
     * compressAndUploadImg, and they are matched again in onActivityResult, uploadSuccess and
     * delSuccess, so they must stay distinct.
     */
    private static final int ZMBF_REQUEST = 10006;
    private static final int WCWP_REQUEST = 10007;
    private static final int JDP_REQUEST = 10008;
    private static final int PKK_REQUEST = 10009;
    private static final int BMFW_REQUEST = 10010;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.next)
    TextView next;

    /**
     * Kept so that onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Set in onAttach. It holds logModel and the helpers for picking, deleting, uploading and
     * previewing pictures.
     */
    private TollStationDutyLogEditActivity activity;

    //当前页面所属状态类型 pageInfo信息页面
    private String currentPageType = "pageInfo";

    /**
     * Sets up only the back/next buttons and the add tile. The five sections stay empty until
     * setPageType is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.layout_toll_station_duty_log_step_four);
        // Binding has to come before initViews, which sets listeners on the bound back and next
        // views.
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        return getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind clears the bound view fields, so the view-touching methods below
        // must not run after this.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to TollStationDutyLogEditActivity; any other host throws
        // ClassCastException during attach.
        this.activity = (TollStationDutyLogEditActivity) activity;
    }

    private void initViews() {

        // Only the type is set. The tile has no file id or path, and the adapter and
        // withoutAddTile recognise it by its place in the list.
        addImage = new FileItemData();
        addImage.setType("add");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and next only delegate to the activity; this fragment itself does not
                // validate or save here.
                activity.fragmentFourBack();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.fragmentFourNext();
            }
        });
    }

    /**
     * "pageAdd" and "pageEdit" make every section editable and append the add tile. Any other
     * value, such as "pageInfo" or "pageProcess" tested in setData, leaves the section read-only.
     * Each init call resets the section to Yes with a new empty list and adapter, so calling this
     * again throws away every photo shown so far.
     */
    public void setPageType(String type) {
        currentPageType = type;
        initZmbf();
        initWcwp();
        initJdp();
        initPkk();
        initBmfw();
    }

    /**
     * Copies the form into activity.logModel. A trailing "add" tile, when present, is left out
     * of the count and the sublist. For example, 3 photos plus the
     * tile gives size 4, FileNum 3, and a sublist of the 3 photos. The option flags are 1 when Yes
     * is checked and 2 otherwise.
     */
    public void getData() {
        // The desktop, monitor board and conService blocks have no tile-only branch, so they
        // depend on checkData having passed; then index 0 is a real photo, because the tile is
        // always kept last.
        activity.logModel.setDesktop(rbZmbfYes.isChecked() ? 1 : 2);
        activity.logModel.setDesktopFileNum(withoutAddTile(desktopFileList).size());
        // Index 0 holds the first photo, because uploads and setData insert before the trailing
        // tile. Its file id is stored as the section's single FileId alongside the full list.
        String D_DesktopFileId = desktopFileList.get(0).getFileId();
        activity.logModel.setDesktopFileId(D_DesktopFileId);
        activity.logModel.setDesktopRemark("");
        activity.logModel.setDesktopFileList(withoutAddTile(desktopFileList));
        activity.logModel.setDesktopRemark(etZmbf.getText().toString() + "");

        activity.logModel.setOutfield(rbWcwpYes.isChecked() ? 1 : 2);
        // When only the add tile is left, the section is stored as count 0, an empty id and a new
        // empty list, so the tile's id is never read.
        if (outfieldFileList.size() == 1 && outfieldFileList.contains(addImage)) {
            activity.logModel.setOutfieldFileNum(0);
            activity.logModel.setOutfieldFileId("");
            activity.logModel.setOutfieldFileList(new ArrayList<>());
        } else {
            // Otherwise this matches the desktop block: the count and list exclude the tile, and
            // the id comes from the first element.
            activity.logModel.setOutfieldFileNum(withoutAddTile(outfieldFileList).size());
            String D_OutfieldFileId = outfieldFileList.get(0).getFileId();
            activity.logModel.setOutfieldFileId(D_OutfieldFileId);
            activity.logModel.setOutfieldFileList(withoutAddTile(outfieldFileList));
        }
        activity.logModel.setOutfieldRemark(etWcwp.getText().toString() + "");

        activity.logModel.setMonitorBoard(rbJdpYes.isChecked() ? 1 : 2);
        activity.logModel.setMonitorBoardFileNum(withoutAddTile(monitorBoardFileList).size());
        String D_MonitorBoardFileId = monitorBoardFileList.get(0).getFileId();
        activity.logModel.setMonitorBoardFileId(D_MonitorBoardFileId);
        activity.logModel.setMonitorBoardFileList(withoutAddTile(monitorBoardFileList));
        activity.logModel.setMonitorBoardRemark(etJdp.getText().toString() + "");

        activity.logModel.setCard(rbPkkYes.isChecked() ? 1 : 2);
        // Card uses the same optional handling as outfield: a list holding only the tile is stored
        // as empty.
        if (cardFileList.size() == 1 && cardFileList.contains(addImage)) {
            activity.logModel.setCardFileNum(0);
            activity.logModel.setCardFileId("");
            activity.logModel.setCardFileList(new ArrayList<>());
        } else {
            activity.logModel.setCardFileNum(withoutAddTile(cardFileList).size());
            String D_CardFileId = cardFileList.get(0).getFileId();
            activity.logModel.setCardFileId(D_CardFileId);
            activity.logModel.setCardFileList(withoutAddTile(cardFileList));
        }
        activity.logModel.setCardRemark(etPkk.getText().toString() + "");

        // A flag of 1 means Yes and 2 means No, the same encoding setData reads back, where any
        // value other than 1 shows No.
        activity.logModel.setConService(rbBmfwYes.isChecked() ? 1 : 2);
        activity.logModel.setConServiceFileNum(withoutAddTile(conServiceFileList).size());
        String D_ConServiceFileId = conServiceFileList.get(0).getFileId();
        activity.logModel.setConServiceFileId(D_ConServiceFileId);
        activity.logModel.setConServiceFileList(withoutAddTile(conServiceFileList));
        activity.logModel.setConServiceRemark(etBmfw.getText().toString() + "");
    }

    /**
     * Assumes the tile, when present, is the last element. That holds because setPageType appends
     * it and every insert goes before it. For example, [p1, p2, tile] gives end 2 and returns [p1,
     * p2]; 50 photos with no tile returns all 50. The result is a subList view backed by the field
     * list, not a separate copy.
     */
    private List<FileItemData> withoutAddTile(List<FileItemData> list) {
        int end = list.contains(addImage) ? list.size() - 1 : list.size();
        return list.subList(0, end);
    }

    /**
     * Used to bring the step back to its first section, for example when it is shown again.
     */
    public void moveTop() {
        scrollview.smoothScrollTo(0, 0);
    }

    /**
     * Fills the views from activity.logModel and must follow setPageType, because it adds to the
     * lists that call creates. Nothing happens while the host activity is finishing. A stored null
     * photo list leaves that grid as setPageType built it.
     */
    public void setData() {
        if (activity.isFinishing()) {
            return;
        }

        //桌面摆放
        if (activity.logModel.getDesktop() == 1) {
            // Both buttons are set explicitly rather than relying on the radio group, so a stored
            // flag other than 1 always shows No.
            rbZmbfYes.setChecked(true);
            rbZmbfNo.setChecked(false);
        } else {
            rbZmbfYes.setChecked(false);
            rbZmbfNo.setChecked(true);
        }

        List<FileItemData> desktopData = activity.logModel.getDesktopFileList();
        if (desktopData != null) {
            // In edit mode the stored photos go in before the tile so it stays last. For example,
            // [tile] with 3 stored photos becomes [p1, p2, p3, tile]. With 50 or more stored
            // photos, or in any other page type, the else branch runs instead.
            if (currentPageType.equals("pageEdit") && desktopData.size() < 50) {
                desktopFileList.addAll(desktopFileList.size() - 1,desktopData);
            } else {
                // Clearing also drops the tile, so read-only pages show only photos, and an edit
                // page loaded with 50 photos starts with no add button, which matches the cap in
                // uploadSuccess.
                desktopFileList.clear();
                desktopFileList.addAll(desktopData);
            }
            zmbfAdapter.notifyDataSetChanged();
        }

        // An empty or null remark is shown as a single space in read-only pages, and as empty
        // text in editable pages.
        etZmbf.setText((activity.logModel.getDesktopRemark() == null || activity.logModel.getDesktopRemark().isEmpty())
                ? (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : "") : activity.logModel.getDesktopRemark());


        //外场物品
        if (activity.logModel.getOutfield() == 1) {
            rbWcwpYes.setChecked(true);
            rbWcwpNo.setChecked(false);
        } else {
            rbWcwpYes.setChecked(false);
            rbWcwpNo.setChecked(true);
        }

        List<FileItemData> outdfieldData = activity.logModel.getOutfieldFileList();
        if (outdfieldData != null) {
            // Same merge rule as the desktop list: insert before the tile in edit mode below 50
            // photos, otherwise replace.
            if (currentPageType.equals("pageEdit") && outdfieldData.size() < 50) {
                outfieldFileList.addAll(outfieldFileList.size() - 1,outdfieldData);
            } else {
                outfieldFileList.clear();
                outfieldFileList.addAll(outdfieldData);
            }
            wcwpAdapter.notifyDataSetChanged();
        }

        etWcwp.setText((activity.logModel.getOutfieldRemark() == null|| activity.logModel.getOutfieldRemark().isEmpty())
                ? (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : "") :activity.logModel.getOutfieldRemark());

        //监督牌
        if (activity.logModel.getMonitorBoard() == 1) {
            rbJdpYes.setChecked(true);
            rbJdpNo.setChecked(false);
        } else {
            rbJdpYes.setChecked(false);
            rbJdpNo.setChecked(true);
        }
        List<FileItemData> monitorBoardtData = activity.logModel.getMonitorBoardFileList();
        if (monitorBoardtData != null) {
            // Same merge rule for the monitor board photos.
            if (currentPageType.equals("pageEdit") && monitorBoardtData.size() < 50) {
                monitorBoardFileList.addAll(monitorBoardFileList.size() - 1,monitorBoardtData);
            } else {
                monitorBoardFileList.clear();
                monitorBoardFileList.addAll(monitorBoardtData);
            }
            jdpAdapter.notifyDataSetChanged();
        }
        etJdp.setText((activity.logModel.getMonitorBoardRemark() == null || activity.logModel.getMonitorBoardRemark().isEmpty())
                ? (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : "")  : activity.logModel.getMonitorBoardRemark());


        //票款卡
        if (activity.logModel.getCard() == 1) {
            rbPkkYes.setChecked(true);
            rbPkkNo.setChecked(false);
        } else {
            rbPkkYes.setChecked(false);
            rbPkkNo.setChecked(true);
        }
        List<FileItemData> cardData = activity.logModel.getCardFileList();
        if (cardData != null) {
            // Same merge rule for the card photos.
            if (currentPageType.equals("pageEdit") && cardData.size() < 50) {
                cardFileList.addAll(cardFileList.size() - 1,cardData);
            } else {
                cardFileList.clear();
                cardFileList.addAll(cardData);
            }
            pkkAdapter.notifyDataSetChanged();
        } else {
            // Only the card section reacts to a null stored list, by toggling tvPkk according to
            // whether the page is read-only.
            if (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess")) {
                tvPkk.setVisibility(View.GONE);
            } else {
                tvPkk.setVisibility(View.VISIBLE);
            }
        }

        etPkk.setText((activity.logModel.getCardRemark() == null || activity.logModel.getCardRemark().isEmpty())
                ? (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : "") : activity.logModel.getCardRemark());



        //便民服务
        if (activity.logModel.getConService() == 1) {
            rbBmfwYes.setChecked(true);
            rbBmfwNo.setChecked(false);
        } else {
            rbBmfwYes.setChecked(false);
            rbBmfwNo.setChecked(true);
        }
        List<FileItemData> conServiceData = activity.logModel.getConServiceFileList();
        if (conServiceData != null) {
            // Same merge rule for the conService photos.
            if (currentPageType.equals("pageEdit") && conServiceData.size() < 50) {
                conServiceFileList.addAll(conServiceFileList.size() - 1,conServiceData);
            } else {
                conServiceFileList.clear();
                conServiceFileList.addAll(conServiceData);
            }
            bmfwAdapter.notifyDataSetChanged();
        }
        etBmfw.setText((activity.logModel.getConServiceRemark() == null || activity.logModel.getConServiceRemark().isEmpty())
                ? (currentPageType.equals("pageInfo") || currentPageType.equals("pageProcess") ? " " : "") : activity.logModel.getConServiceRemark());
    }

    /**
     * Checks the three required sections in order and stops at the first one that fails. A toast
     * appears only when hasTips is true, so the check can also run silently. A size of 1 counts as
     * no photos, because in editable pages that single element is the add tile. Outfield and card
     * are not checked.
     */
    public boolean checkData(boolean hasTips) {
        if (desktopFileList == null || desktopFileList.size() == 0 || desktopFileList.size() == 1) {
            if (hasTips) {
                Toast.makeText(getContext(), "班次检查-请添加桌面摆放图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (monitorBoardFileList == null || monitorBoardFileList.size() == 0 || monitorBoardFileList.size() == 1) {
            if (hasTips) {
                Toast.makeText(getContext(), "班次检查-请添加监督牌摆放图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        if (conServiceFileList == null || conServiceFileList.size() == 0 || conServiceFileList.size() == 1) {
            if (hasTips) {
                Toast.makeText(getContext(), "班次检查-请添加便民服务确认图片", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * 桌面摆放
     */
    private void initZmbf() {
        // Each section starts as Yes with an empty list; setData may then overwrite both from
        // logModel.
        rbZmbfYes.setChecked(true);
        rbZmbfNo.setChecked(false);
        desktopFileList = new ArrayList<>();
        // The grid shows three photos per row.
        zmbfRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//第二个参数是列数
        zmbfRv.setItemAnimator(new DefaultItemAnimator());
        zmbfAdapter = new TollStationDutyLogPicAdapter(getContext(), desktopFileList, 3);
        zmbfRv.setAdapter(zmbfAdapter);
        //添加
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbZmbfYes.setEnabled(true);
            rbZmbfNo.setEnabled(true);
            // As the first element of a new list, the tile ends up last once photos are inserted
            // before it.
            desktopFileList.add(addImage);
            zmbfAdapter.setCanEdit(true);
            etZmbf.setEnabled(true);
            zmbfAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    // ZMBF_REQUEST tags the pick, so that onActivityResult and uploadSuccess route
                    // the result to this section.
                    activity.choosePic(ZMBF_REQUEST);
                }
            });

            zmbfAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The item is read from the list but not removed here. The list changes only
                    // when delSuccess is called with this same position and code.
                    FileItemData file = desktopFileList.get(position);
                    activity.delImage(4, ZMBF_REQUEST, position, file);
                }
            });
        } else {
            // Read-only pages get no tile and no add or remove listeners, and the adapter is put
            // into non-edit mode.
            rbZmbfYes.setEnabled(false);
            rbZmbfNo.setEnabled(false);
            zmbfAdapter.setCanEdit(false);
            etZmbf.setEnabled(false);
        }

        zmbfAdapter.notifyDataSetChanged();

        //preview
        zmbfAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Preview is wired in every page type, so photos can be viewed full screen even
                // when the section is read-only.
                activity.checkPicFullScreen(desktopFileList, "桌面摆放", position);
            }
        });
    }

    /**
     * 外场物品
     */
    private void initWcwp() {
        // Same setup as initZmbf for the outfield section, tagged with WCWP_REQUEST.
        rbWcwpYes.setChecked(true);
        rbWcwpNo.setChecked(false);
        outfieldFileList = new ArrayList<>();
        wcwpRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//第二个参数是列数
        wcwpRv.setItemAnimator(new DefaultItemAnimator());
        wcwpAdapter = new TollStationDutyLogPicAdapter(getContext(), outfieldFileList, 3);
        wcwpRv.setAdapter(wcwpAdapter);
        //添加
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbWcwpYes.setEnabled(true);
            rbWcwpNo.setEnabled(true);
            outfieldFileList.add(addImage);
            wcwpAdapter.setCanEdit(true);
            etWcwp.setEnabled(true);
            wcwpAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(WCWP_REQUEST);
                }
            });

            wcwpAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData file = outfieldFileList.get(position);
                    activity.delImage(4, WCWP_REQUEST, position, file);
                }
            });
        } else {
            rbWcwpYes.setEnabled(false);
            rbWcwpNo.setEnabled(false);
            wcwpAdapter.setCanEdit(false);
            etWcwp.setEnabled(false);
        }

        wcwpAdapter.notifyDataSetChanged();

        //preview
        wcwpAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(outfieldFileList, "外场物品摆放", position);
            }
        });
    }


    /**
     * 监督牌
     */
    private void initJdp() {
        // Same setup as initZmbf for the monitor board section, tagged with JDP_REQUEST.
        rbJdpYes.setChecked(true);
        rbJdpNo.setChecked(false);
        monitorBoardFileList = new ArrayList<>();
        jdpRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//第二个参数是列数
        jdpRv.setItemAnimator(new DefaultItemAnimator());
        jdpAdapter = new TollStationDutyLogPicAdapter(getContext(), monitorBoardFileList, 3);
        jdpRv.setAdapter(jdpAdapter);
        //添加
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbJdpYes.setEnabled(true);
            rbJdpNo.setEnabled(true);
            jdpAdapter.setCanEdit(true);
            monitorBoardFileList.add(addImage);
            etJdp.setEnabled(true);
            jdpAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(JDP_REQUEST);
                }
            });

            jdpAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData file = monitorBoardFileList.get(position);
                    activity.delImage(4, JDP_REQUEST, position, file);
                }
            });
        } else {
            rbJdpYes.setEnabled(false);
            rbJdpNo.setEnabled(false);
            jdpAdapter.setCanEdit(false);
            etJdp.setEnabled(false);
        }

        jdpAdapter.notifyDataSetChanged();

        //preview
        jdpAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(monitorBoardFileList, "监督牌", position);
            }
        });
    }

    /**
     * 票款卡
     */
    private void initPkk() {
        // Same setup as initZmbf for the card section, tagged with PKK_REQUEST.
        rbPkkYes.setChecked(true);
        rbPkkNo.setChecked(false);
        cardFileList = new ArrayList<>();
        pkkRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//第二个参数是列数
        pkkRv.setItemAnimator(new DefaultItemAnimator());
        pkkAdapter = new TollStationDutyLogPicAdapter(getContext(), cardFileList, 3);
        pkkRv.setAdapter(pkkAdapter);
        //添加
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbPkkYes.setEnabled(true);
            rbPkkNo.setEnabled(true);
            pkkAdapter.setCanEdit(true);
            etPkk.setEnabled(true);
            cardFileList.add(addImage);
            pkkAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(PKK_REQUEST);
                }
            });

            pkkAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData file = cardFileList.get(position);
                    activity.delImage(4, PKK_REQUEST, position, file);
                }
            });
        } else {
            rbPkkYes.setEnabled(false);
            rbPkkNo.setEnabled(false);
            pkkAdapter.setCanEdit(false);
            etPkk.setEnabled(false);
        }

        pkkAdapter.notifyDataSetChanged();

        //preview
        pkkAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(cardFileList, "票款卡", position);
            }
        });
    }


    /**
     * 便民服务
     */
    private void initBmfw() {
        // Same setup as initZmbf for the conService section, tagged with BMFW_REQUEST.
        rbBmfwYes.setChecked(true);
        rbBmfwNo.setChecked(false);
        conServiceFileList = new ArrayList<>();
        bmfwRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//第二个参数是列数
        bmfwRv.setItemAnimator(new DefaultItemAnimator());
        bmfwAdapter = new TollStationDutyLogPicAdapter(getContext(), conServiceFileList, 3);
        bmfwRv.setAdapter(bmfwAdapter);
        //添加
        if (currentPageType.equals("pageAdd") || currentPageType.equals("pageEdit")) {
            rbBmfwYes.setEnabled(true);
            rbBmfwNo.setEnabled(true);
            conServiceFileList.add(addImage);
            bmfwAdapter.setCanEdit(true);
            etBmfw.setEnabled(true);
            bmfwAdapter.setItemAddClickListener(new TollStationDutyLogPicAdapter.ItemAddClickListener() {
                @Override
                public void onItemClick(int position) {
                    activity.choosePic(BMFW_REQUEST);
                }
            });

            bmfwAdapter.setRemoveClickListener(new TollStationDutyLogPicAdapter.ItemRemoveClickListener() {
                @Override
                public void onItemClick(int position) {
                    FileItemData file = conServiceFileList.get(position);
                    activity.delImage(4, BMFW_REQUEST, position, file);
                }
            });
        } else {
            rbBmfwYes.setEnabled(false);
            rbBmfwNo.setEnabled(false);
            bmfwAdapter.setCanEdit(false);
            etBmfw.setEnabled(false);
        }

        bmfwAdapter.notifyDataSetChanged();

        //preview
        bmfwAdapter.setItemClickListener(new TollStationDutyLogPicAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.checkPicFullScreen(conServiceFileList, "便民服务", position);
            }
        });
    }


    /**
     * Stores the local path on the uploaded item, then inserts it just before the last element,
     * which is expected to be the add tile. Reaching 51 elements means 50 photos plus the tile, so
     * the tile is removed and no more photos can be added. For example, 49 photos plus the tile is
     * 50; the insert makes 51; removing the tile leaves 50 photos. Unknown codes change nothing.
     */
    public void uploadSuccess(int requestCode, String localPateh, FileItemData data) {
        data.setLocalFilePath(localPateh);
        switch (requestCode) {
            case ZMBF_REQUEST:
                desktopFileList.add(desktopFileList.size() -1, data);
                if (desktopFileList.size() == 51) {
                    desktopFileList.remove(addImage);
                }
                zmbfAdapter.notifyDataSetChanged();
                break;
            case WCWP_REQUEST:
                outfieldFileList.add(outfieldFileList.size() -1, data);
                if (outfieldFileList.size() == 51) {
                    outfieldFileList.remove(addImage);
                }
                wcwpAdapter.notifyDataSetChanged();
                break;
            case JDP_REQUEST:
                monitorBoardFileList.add(monitorBoardFileList.size() -1, data);
                if (monitorBoardFileList.size() == 51) {
                    monitorBoardFileList.remove(addImage);
                }
                jdpAdapter.notifyDataSetChanged();
                break;
            case PKK_REQUEST:
                cardFileList.add(cardFileList.size() -1, data);
                if (cardFileList.size() == 51) {
                    cardFileList.remove(addImage);
                }
                pkkAdapter.notifyDataSetChanged();
                break;
            case BMFW_REQUEST:
                conServiceFileList.add(conServiceFileList.size() -1, data);
                if (conServiceFileList.size() == 51) {
                    conServiceFileList.remove(addImage);
                }
                bmfwAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the item at position, which must still point to the item that was handed to
     * delImage. If that leaves 49 items and no tile, the tile is appended again. For example, 50
     * photos with no tile, minus one, is 49; adding the tile gives 50 elements. When the tile was
     * already present, the contains check stops a second copy from being added.
     */
    public void delSuccess(int requestCode, int position) {
        switch (requestCode) {
            case ZMBF_REQUEST:
                desktopFileList.remove(position);
                if (desktopFileList.size() == 49 && !desktopFileList.contains(addImage)) {
                    desktopFileList.add(addImage);
                }
                zmbfAdapter.notifyDataSetChanged();
                break;
            case WCWP_REQUEST:
                outfieldFileList.remove(position);
                if (outfieldFileList.size() == 49 && !outfieldFileList.contains(addImage)) {
                    outfieldFileList.add(addImage);
                }
                wcwpAdapter.notifyDataSetChanged();
                break;
            case JDP_REQUEST:
                monitorBoardFileList.remove(position);
                if (monitorBoardFileList.size() == 49 && !monitorBoardFileList.contains(addImage)) {
                    monitorBoardFileList.add(addImage);
                }
                jdpAdapter.notifyDataSetChanged();
                break;
            case PKK_REQUEST:
                cardFileList.remove(position);
                if (cardFileList.size() == 49 && !cardFileList.contains(addImage)) {
                    cardFileList.add(addImage);
                }
                pkkAdapter.notifyDataSetChanged();
                break;
            case BMFW_REQUEST:
                conServiceFileList.remove(position);
                if (conServiceFileList.size() == 49 && !conServiceFileList.contains(addImage)) {
                    conServiceFileList.add(addImage);
                }
                bmfwAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the five section codes are handled; other results go no
        // further than the base call.
        if (resultCode == Activity.RESULT_OK && (requestCode == ZMBF_REQUEST ||
                requestCode == WCWP_REQUEST ||
                requestCode == JDP_REQUEST ||
                requestCode == PKK_REQUEST ||
                requestCode == BMFW_REQUEST)) {
            // A null or empty selection skips to the toast at the end. Only the first path is
            // used, even when several were returned.
            List<String> selectList = Matisse.obtainPathResult(data);
            if (null != selectList && selectList.size() > 0) {
                String pickPath = selectList.get(0);
                // An empty path, or a path whose file does not exist, stops here with the
                // choose_pic_error toast and no upload.
                if (TextUtils.isEmpty(pickPath) || !new File(pickPath).exists()) {//若选取图片不合法
                    activity.showToast(getResources().getString(R.string.choose_pic_error));
                    return;
                } else {
                    // Maps the section code to the type string sent with the upload. It can only
                    // stay empty for codes the outer check already excludes.
                    String type = "";
                    switch (requestCode) {
                        case ZMBF_REQUEST:
                            //桌面摆放
                            type = "desktop";
                            break;
                        case WCWP_REQUEST:
                            //外场物品摆放
                            type = "out";
                            break;
                        case JDP_REQUEST:
                            //监督牌摆放
                            type = "monitor_board";
                            break;
                        case PKK_REQUEST:
                            //票款卡
                            type = "card";
                            break;
                        case BMFW_REQUEST:
                            //便民服务确认
                            type = "con_service";
                            break;
                        default:
                            break;
                    }

                    // The watermark is applied only when the result carries a "pic_type" extra,
                    // and always before compressAndUploadImg, which receives the same pickPath.
                    String pictype = data.getStringExtra("pic_type");
                    if (pictype != null) {
                        EvaluationPhotoUtils.addEvaluationWaterMarkAndSave(activity, pickPath);
                    }
                    // This method never touches the photo lists; they change only when
                    // uploadSuccess is called with this requestCode.
                    activity.compressAndUploadImg(4, pickPath, requestCode, type);
                }

            } else {
                activity.showToast("未获取到图片");
            }
        }
    }
}
