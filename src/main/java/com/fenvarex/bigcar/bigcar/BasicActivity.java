/*
 * Shows the child menu entries under one parent menu, titled with the name passed in. initViews
 * reads parentId and name from the starting Intent's extras and sets the back button to finish. It
 * then sizes the top strip to the status bar height and builds a four-column grid. addMenu loads
 * the rows whose parentId matches from the local DBFlow table, gives each known resourceId its
 * icon and hands the list to the adapter. Tapping an entry opens the activity that matches its
 * resourceId.
 */
package com.fenvarex.bigcar.bigcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarMenuChildrenAdapter;
import com.fenvarex.bigcar.model.BigCarMenuChildren;
import com.fenvarex.bigcar.model.BigCarMenuChildren_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class BasicActivity extends MyBaseActivity {
    @BindView(R.id.iv_sj)
    ImageView ivSj;
    @BindView(R.id.tv_cgry)
    TextView tvCgry;
    @BindView(R.id.tv_jgry)
    TextView tvJgry;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.tv_yydw)
    TextView tvYydw;
    @BindView(R.id.tv_cgdw)
    TextView tvCgdw;
    @BindView(R.id.tv_sfz_fb)
    TextView tvSfzFb;
    @BindView(R.id.tv_em_all)
    TextView tvEmAll;
    @BindView(R.id.tv_em_r_f)
    TextView tvEmRF;
    @BindView(R.id.tv_em_c_f)
    TextView tvEmCF;
    @BindView(R.id.tv_em_cu)
    TextView tvEmCu;
    @BindView(R.id.tv_em_ru)
    TextView tvEmRu;
    @BindView(R.id.tv_etc_all)
    TextView tvEtcAll;
    @BindView(R.id.tv_etc_r_f)
    TextView tvEtcRF;
    @BindView(R.id.tv_etc_c_f)
    TextView tvEtcCF;
    @BindView(R.id.tv_etc_cu)
    TextView tvEtcCu;
    @BindView(R.id.tv_etc_ru)
    TextView tvEtcRu;
    @BindView(R.id.tv_mtc_all)
    TextView tvMtcAll;
    @BindView(R.id.tv_mtc_r_f)
    TextView tvMtcRF;
    @BindView(R.id.tv_mtc_c_f)
    TextView tvMtcCF;
    @BindView(R.id.tv_mtc_cu)
    TextView tvMtcCu;
    @BindView(R.id.tv_mtc_ru)
    TextView tvMtcRu;
    @BindView(R.id.menuRV)
    RecyclerView menuRV;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_more)
    LinearLayout linMore;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Starts as an empty list for the adapter's constructor and is replaced by the query result in
     * addMenu. The click handler reads this field at click time, so a position indexes the queried
     * list.
     */
    private List<BigCarMenuChildren> menuList;
    private BigCarMenuChildrenAdapter menuAdapter;

    /**
     * Set from the "parentId" extra; it decides which BigCarMenuChildren rows are shown.
     */
    private int parentId;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic);
        // Views must be bound before initViews, which uses every bound view it touches.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras must not be null, so the starting Intent has to carry extras. Bundle.getInt
        // gives 0 when "parentId" is absent, and getString gives null for a missing "name".
        parentId = getIntent().getExtras().getInt("parentId");
        name = getIntent().getExtras().getString("name");
        tvTitle.setText(name);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.linTop.getLayoutParams();
        // The top strip is given exactly the height getStatusBarHeight returns.
        params.height = getStatusBarHeight();
        this.linTop.setLayoutParams(params);

        linMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        menuRV.setLayoutManager(new GridLayoutManager(this, 4));
        menuList = new ArrayList<>();
        menuAdapter = new BigCarMenuChildrenAdapter(BasicActivity.this, menuList);
        menuRV.setAdapter(menuAdapter);
        // Must come after menuAdapter is created, since addMenu ends by calling refreshList on it.
        addMenu();
        menuAdapter.setItemClickListener(new BigCarMenuChildrenAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Example: an entry with resourceId 2057 opens EquManaActivity. Only resourceIds
                // 2055 to 2061 start an activity, each through a new Intent with no extras.
                int resourceId = menuList.get(position).getResourceId();
                if (resourceId == 2055) {
                    Intent intent = new Intent(BasicActivity.this, OrgManageActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2056) {
                    Intent intent = new Intent(BasicActivity.this, OrgMapActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2057) {
                    Intent intent = new Intent(BasicActivity.this, EquManaActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2058) {
                    Intent intent = new Intent(BasicActivity.this, EventManaActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2059) {
                    Intent intent = new Intent(BasicActivity.this, TakeUpActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2060) {
                    Intent intent = new Intent(BasicActivity.this, PerManaActivity.class);
                    startActivity(intent);
                } else if (resourceId == 2061) {
                    Intent intent = new Intent(BasicActivity.this, HealthCodeReportActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    //查询数据库添加Menu，并设置图标
    private void addMenu() {
        // Selects every BigCarMenuChildren row whose parentId equals this screen's parentId, in
        // the order the query returns them. An empty result leaves the grid empty.
        menuList = SQLite.select().from(BigCarMenuChildren.class).where(BigCarMenuChildren_Table.parentId.eq(parentId)).queryList();
        // Icons are picked by resourceId, from 2055 to 2062. A row with any other id is given no
        // image path here.
        for (int i = 0; i < menuList.size(); i++) {
            if (menuList.get(i).getResourceId() == 2055) {
                menuList.get(i).setImagePath(R.mipmap.jc_jggl);
            } else if (menuList.get(i).getResourceId() == 2056) {
                menuList.get(i).setImagePath(R.mipmap.jc_jgdt);
            } else if (menuList.get(i).getResourceId() == 2057) {
                menuList.get(i).setImagePath(R.mipmap.jc_sbgl);
            } else if (menuList.get(i).getResourceId() == 2058) {
                menuList.get(i).setImagePath(R.mipmap.jc_sjgl);
            } else if (menuList.get(i).getResourceId() == 2059) {
                menuList.get(i).setImagePath(R.mipmap.jc_zbgl);
            } else if (menuList.get(i).getResourceId() == 2060) {
                menuList.get(i).setImagePath(R.mipmap.jc_rygl);
            } else if (menuList.get(i).getResourceId() == 2061) {
                menuList.get(i).setImagePath(R.mipmap.jc_jkm);
            } else if (menuList.get(i).getResourceId() == 2062) {
                menuList.get(i).setImagePath(R.mipmap.jc_more);
            }
        }
        // The adapter receives the queried list, the same list the click handler later indexes by
        // position.
        menuAdapter.refreshList(menuList);
    }
}
