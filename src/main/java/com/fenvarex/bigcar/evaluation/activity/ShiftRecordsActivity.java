/*
 * Shows shift records on two pages, one for records not yet uploaded and one for uploaded records,
 * both filtered by one record type. onCreate takes the type from the SELECTED_TYPE intent extra
 * and falls back to "daily_log". It then sets up the title bar, the two tab labels, the pager and
 * the type filter, in that order. The labels and the pager stay in step both ways: a label tap
 * calls changeTab and moves the pager, and a swipe reaches changeTab through onPageSelected.
 * Picking an item in the bottom type dialog updates currentType and pushes it into both fragments,
 * and activity results are forwarded to both fragments.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.evaluation.fragment.ShiftRecordsUnUploadedFragment;
import com.fenvarex.bigcar.evaluation.fragment.ShiftRecordsUploadedFragment;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.ShiftRecordsDutyTypeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShiftRecordsActivity extends MyBaseActivity {
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.label_left)
    TextView labelLeft;
    @BindView(R.id.label_right)
    TextView labelRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.filter)
    TextView filter;
    /**
     * Built on the first tap of the filter label and reused after that.
     */
    private ShiftRecordsDutyTypeDialog typeDialog;

    private ShiftRecordsUnUploadedFragment unUploadedFragment;
    private ShiftRecordsUploadedFragment uploadedFragment;
    private ViewPagerAdapter viewPagerAdapter;//vp适配器
    private List<Fragment> viewPagerList;//vp fragment 数据源
    /**
     * Last item chosen in the type dialog; stays null until the user picks one.
     */
    private TollStateModel selectedTypeModel;
    /**
     * Record type shared by both fragments. initTypeFilter handles four keys, but an intent extra
     * can set any other string.
     */
    private String currentType = "daily_log";


    public static final int REQUEST_CODE = 10020;
    /**
     * Intent extra key read in onCreate to choose the starting record type.
     */
    public static final String SELECTED_TYPE = "selected_type";
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift_records);
        ButterKnife.bind(this);
        // A missing extra (null) and an empty string both fall back to "daily_log", so currentType
        // is never null when initTypeFilter switches on it.
        if (getIntent().getStringExtra(SELECTED_TYPE) != null && !getIntent().getStringExtra(SELECTED_TYPE).isEmpty()) {
            currentType = getIntent().getStringExtra(SELECTED_TYPE);
        } else {
            currentType = "daily_log";
        }
        // initTabs runs before initViewPager, so its click handlers must tolerate fragments that
        // are still null. initTypeFilter runs last so its label replaces the default set in
        // initViewPager.
        initTitle();//标题样式初始化
        initTabs();
        initViewPager();
        initTypeFilter();

    }

    private void initTitle() {

        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("班次记录情况");//标题
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置标题距离顶部的距离
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // Sizes the top strip to the height returned by getStatusBarHeight, which keeps the title
        // below the status bar.
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);

    }

    private void initViewPager() {
        //适配器相关
        viewPagerList = new ArrayList<>();
        // Both fragments get the same "dataType" argument when created; later type changes reach
        // them through setDataType instead.
        unUploadedFragment = new ShiftRecordsUnUploadedFragment();
        Bundle unUploadedArgs = new Bundle();
        unUploadedArgs.putString("dataType", currentType);
        unUploadedFragment.setArguments(unUploadedArgs);
        uploadedFragment = new ShiftRecordsUploadedFragment();
        Bundle uploadedArgs = new Bundle();
        uploadedArgs.putString("dataType", currentType);
        uploadedFragment.setArguments(uploadedArgs);
        // The order of adding fixes the page indices: 0 is the not-uploaded page and 1 is the
        // uploaded page, which changeTab and the label handlers rely on.
        viewPagerList.add(unUploadedFragment);
        viewPagerList.add(uploadedFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewPagerList);//初始化adapter
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);//设置默认显示第一个
        // Default label only; initTypeFilter replaces it when currentType is one of its known
        // keys.
        filter.setText("站区日常检查");
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("flag", "当前位置" + position);
                // Swipes only restyle the labels. Unlike a tap on the right label, swiping to page
                // 1 does not call refreshList.
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initTabs() {
        labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(0);
                // setCurrentItem can fire onPageSelected, which calls changeTab again with the
                // same index. The repeat is harmless because changeTab only sets styles.
                viewpager.setCurrentItem(0);
            }
        });

        labelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
                viewpager.setCurrentItem(1);
                // The null check covers the time between initTabs and initViewPager in onCreate.
                if (uploadedFragment != null) {
                    uploadedFragment.refreshList();
                }
            }
        });

    }


    /**
     * Index 0 highlights the left label and clears the right one; any other index, not just 1,
     * highlights the right label.
     */
    private void changeTab(int position) {
        if (position == 0) {
            labelLeft.setTextColor(Color.WHITE);
            labelLeft.setBackgroundResource(R.drawable.evaluation_records_tabs_left_selected);
            labelRight.setTextColor(Color.parseColor("#7D859C"));
            labelRight.setBackground(null);
        } else {
            labelRight.setTextColor(Color.WHITE);
            labelRight.setBackgroundResource(R.drawable.evaluation_records_tabs_right_selected);
            labelLeft.setTextColor(Color.parseColor("#7D859C"));
            labelLeft.setBackground(null);
        }
    }

    private void initTypeFilter() {
        // A type outside these four cases leaves the label set in initViewPager unchanged.
        switch (currentType) {
            case "daily_log":
                filter.setText("站区日常检查");
                break;
            case "duty_log":
                filter.setText("收费站值班日志");
                break;
            case "check_log":
                filter.setText("现场检查上报");
                break;
            case "card_log":
                filter.setText("卡账业务上报");
                break;
        }
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives currentType only when it is first built. Later selections
                // change currentType but not the value passed here.
                if (typeDialog == null) {
                    typeDialog = new ShiftRecordsDutyTypeDialog(ShiftRecordsActivity.this,
                            R.style.BottomSheetDialog, currentType);
                    typeDialog.getWindow().setGravity(Gravity.BOTTOM);
                    typeDialog.setOnItemClickListener(new ShiftRecordsDutyTypeDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel data) {
                            filter.setText(data.getValue());
                            selectedTypeModel = data;
                            currentType = data.getType();
                            // These calls assume initViewPager has already created both fragments,
                            // which onCreate ensures before the filter can be tapped.
                            unUploadedFragment.setDataType(currentType);
                            uploadedFragment.setDataType(currentType);
                        }
                    });
                }
                typeDialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both fragments whatever its request code, so each fragment has to
        // check the code itself.
        if (unUploadedFragment != null) {
            unUploadedFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (uploadedFragment != null) {
            uploadedFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
