/*
 * Shows one organization's detail screen. A four-column grid of menu entries controls which of
 * four panels is visible, and a description editor switches between read-only and editable.
 * onCreate binds the views, then initTitle reads the 'id' extra and locks the editor. Next,
 * initMenu builds the entries, selects the first one and shows its panel. The entries' selected
 * flags are the shared state: the grid click listener writes them and showDetail reads them to
 * choose the panel.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.OrgMenuAdapter;
import com.fenvarex.bigcar.model.OrgMenuEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构管理
 */
public class OrgManageToActivity extends MyBaseActivity {

    @BindView(R.id.iv_edit1)
    ImageView ivEdit1;
    @BindView(R.id.iv_edit2)
    ImageView ivEdit2;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.menuRV)
    RecyclerView menuRV;
    @BindView(R.id.tv_overDesc)
    TextView tvOverDesc;
    @BindView(R.id.tv_detail)
    EditText tvDetail;
    @BindView(R.id.lin_desc)
    LinearLayout linDesc;
    @BindView(R.id.lin_line)
    LinearLayout linLine;
    @BindView(R.id.lin_gov)
    LinearLayout linGov;
    @BindView(R.id.lin_peo)
    LinearLayout linPeo;
    private OrgMenuAdapter adapter;
    /**
     * Holds the menu entries in grid order; the click listener treats a click position as an index
     * into this list.
     */
    private List<OrgMenuEntity> menuList;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_manage_to);
        // Must follow setContentView, because binding looks up required views in the inflated
        // layout and throws if one is missing.
        ButterKnife.bind(this);
        initTitle();
        initMenu();
    }

    private void initTitle() {
        // The launching Intent must carry extras, because the result of getExtras() is
        // dereferenced directly.
        id = getIntent().getExtras().getString("id");
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("机构管理");
        // The cast assumes lin_top's parent is a LinearLayout; its height is replaced with the
        // value from getStatusBarHeight().
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
        // The description starts locked and only becomes editable through the iv_edit1 click.
        setEditTextEnable(tvDetail, false);
    }

    private void initMenu() {
        // Four columns, so the four entries built in addMenu fill exactly one row.
        menuRV.setLayoutManager(new GridLayoutManager(this, 4));
        menuList = new ArrayList<>();
        // The same list object is passed here and later to refreshList, so the listener's flag
        // changes are made on this list.
        adapter = new OrgMenuAdapter(this, menuList);
        menuRV.setAdapter(adapter);
        // addMenu runs before the listener is attached and ends with showDetail, so the first
        // panel is visible before any click.
        addMenu();
        adapter.setItemClickListener(new OrgMenuAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: every flag is cleared except the clicked one, e.g. clicking
                // position 2 leaves only the third entry (id 3) selected.
                for (int i = 0; i < menuList.size(); i++) {
                    if (i == position) {
                        menuList.get(i).setSelected(true);
                    } else {
                        menuList.get(i).setSelected(false);
                    }
                }
                adapter.refreshList(menuList);
                showDetail();
            }
        });
    }

    /**
     * Creates entries with ids 1 to 4 and only the first selected; showDetail switches on these
     * ids, so both must change together.
     */
    private void addMenu() {
        OrgMenuEntity entity1 = new OrgMenuEntity();
        entity1.setId(1);
        entity1.setName("描述");
        entity1.setSelected(true);
        menuList.add(entity1);
        OrgMenuEntity entity2 = new OrgMenuEntity();
        entity2.setId(2);
        entity2.setName("车道");
        entity2.setSelected(false);
        menuList.add(entity2);
        OrgMenuEntity entity3 = new OrgMenuEntity();
        entity3.setId(3);
        entity3.setName("广场");
        entity3.setSelected(false);
        menuList.add(entity3);
        OrgMenuEntity entity4 = new OrgMenuEntity();
        entity4.setId(4);
        entity4.setName("人员");
        entity4.setSelected(false);
        menuList.add(entity4);
        showDetail();
    }

    /**
     * Shows the panel for the selected entry's id and hides the other three. If no entry is
     * selected, or the id is outside 1 to 4, visibility stays as it was. If several are selected,
     * the last one in the list decides.
     */
    private void showDetail() {
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).isSelected()) {
                int id = menuList.get(i).getId();
                if (id == 1) {
                    linDesc.setVisibility(View.VISIBLE);
                    linLine.setVisibility(View.GONE);
                    linGov.setVisibility(View.GONE);
                    linPeo.setVisibility(View.GONE);
                } else if (id == 2) {
                    linDesc.setVisibility(View.GONE);
                    linLine.setVisibility(View.VISIBLE);
                    linGov.setVisibility(View.GONE);
                    linPeo.setVisibility(View.GONE);
                } else if (id == 3) {
                    linDesc.setVisibility(View.GONE);
                    linLine.setVisibility(View.GONE);
                    linGov.setVisibility(View.VISIBLE);
                    linPeo.setVisibility(View.GONE);
                } else if (id == 4) {
                    linDesc.setVisibility(View.GONE);
                    linLine.setVisibility(View.GONE);
                    linGov.setVisibility(View.GONE);
                    linPeo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Handles the four clickable views bound for this method. iv_edit1 and tv_overDesc swap
     * visibility with each other, so only one of them shows at a time.
     */
    @OnClick({R.id.rel_back, R.id.iv_edit1, R.id.tv_overDesc, R.id.iv_edit2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_back:
                finish();
                break;
            case R.id.iv_edit1:
                // Enters edit mode: shows the finish control, hides the edit icon and unlocks the
                // description.
                tvOverDesc.setVisibility(View.VISIBLE);
                ivEdit1.setVisibility(View.GONE);
                setEditTextEnable(tvDetail, true);
                break;
            case R.id.iv_edit2:
                // Opens VehicleLaneQueryActivity with no extras.
                startActivity(new Intent(this, VehicleLaneQueryActivity.class));
                break;
            case R.id.tv_overDesc:
                tvOverDesc.setVisibility(View.GONE);
                ivEdit1.setVisibility(View.VISIBLE);
                // Locks the editor again before the text is read in updateDesc.
                setEditTextEnable(tvDetail, false);
                updateDesc();
                break;
        }
    }

    private void updateDesc() {
        // Captures the editor's current text as a plain String.
        String detail = tvDetail.getText().toString();
    }

    /**
     * Both modes keep multi-line, top-aligned, wrapping text; only focusability and long-click
     * change. A locked editor therefore still shows its full text but cannot take input.
     */
    private void setEditTextEnable(EditText edt, boolean enable) {
        edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edt.setGravity(Gravity.TOP);
        edt.setSingleLine(false);
        edt.setHorizontallyScrolling(false);
        edt.setFocusable(enable);
        edt.setFocusableInTouchMode(enable);
        edt.setLongClickable(enable);
        if (enable) {
            // Moves the cursor to the end of the existing text and focuses the field, so typing
            // continues after what is already there.
            edt.setSelection(edt.getText().toString().length());
            edt.requestFocus();
        }
    }
}
