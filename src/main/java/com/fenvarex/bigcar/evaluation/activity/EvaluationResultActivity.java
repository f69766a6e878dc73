/*
 * Shows the evaluation result query screen: a two-page ViewPager of fragments, with two tab labels
 * above it that are kept in step with the pager. onCreate binds the views and then sets up the
 * title, the label clicks and the pager, in that order. A label click restyles the labels through
 * changeTab, moves the pager, and tells that page's fragment to refresh its list. A swipe only
 * restyles the labels, through onPageSelected. The starting page depends on the operator type read
 * from SPUtils, and results from started activities are passed on to both fragments.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.evaluation.fragment.EvaluationResultInitiateFragment;
import com.fenvarex.bigcar.evaluation.fragment.EvaluationResultReceiveFragment;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考评结果查询
 */
public class EvaluationResultActivity extends MyBaseActivity {
    /**
     * Public so that other code can use it as a request code. onActivityResult below does not
     * check it.
     */
    public static final int REQUEST_CODE=10061;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.label_left)
    TextView labelLeft;
    @BindView(R.id.label_right)
    TextView labelRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page 0 of the pager, paired with labelLeft and given pageType "initiate".
     */
    private EvaluationResultReceiveFragment initiateFragment; //发起Fragment
    /**
     * Page 1 of the pager, paired with labelRight and given pageType "receiving".
     */
    private EvaluationResultInitiateFragment receivingFragment;//待接收Fragment
    private List<Fragment> viewPagerList;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_result);
        ButterKnife.bind(this);
        initTitle();
        initTabs();
        initViewPager();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("考评结果查询");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
    }

    private void initTabs() {
        labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(0);
                viewpager.setCurrentItem(0);
                // Refreshing happens only on a label click, not on a swipe to the same page.
                if (initiateFragment != null)
                    initiateFragment.refreshList();
            }
        });
        labelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
                viewpager.setCurrentItem(1);
                if (receivingFragment != null)
                    receivingFragment.refreshList();
            }
        });
    }

    /**
     * Any value other than 0 selects the right label. With two pages, the positions passed in are
     * 0 or 1.
     */
    private void changeTab(int type) {
        if (type == 0) {
            labelLeft.setTextColor(Color.parseColor("#ffffff"));
            labelLeft.setBackgroundResource(R.drawable.evaluation_records_tabs_left_selected);
            labelRight.setTextColor(Color.parseColor("#7D859C"));
            labelRight.setBackground(null);
        } else {
            labelRight.setTextColor(Color.parseColor("#ffffff"));
            labelRight.setBackgroundResource(R.drawable.evaluation_records_tabs_right_selected);
            labelLeft.setTextColor(Color.parseColor("#7D859C"));
            labelLeft.setBackground(null);
        }
    }

    private void initViewPager() {
        viewPagerList = new ArrayList<>();
        initiateFragment = new EvaluationResultReceiveFragment();
        //1 传递类型
        Bundle bundle = new Bundle();
        // Arguments are set before the fragments are handed to the adapter. Only page 0 gets
        // needRefresh true.
        bundle.putString("pageType", "initiate");
        bundle.putBoolean("needRefresh", true);
        initiateFragment.setArguments(bundle);

        receivingFragment = new EvaluationResultInitiateFragment();
        Bundle receivingBundle = new Bundle();
        receivingBundle.putString("pageType", "receiving");
        receivingBundle.putBoolean("needRefresh", false);
        receivingFragment.setArguments(receivingBundle);

        //3 绑定
        viewPagerList.add(initiateFragment);
        viewPagerList.add(receivingFragment);
        // The order of viewPagerList fixes the page indexes: initiateFragment is page 0 and
        // receivingFragment is page 1. These indexes match the label handlers and changeTab.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewPagerList);
        viewpager.setAdapter(viewPagerAdapter);

        //4 设置默认打开
        if (SPUtils.getOpeType(this).equals("8") || SPUtils.getOpeType(this).equals("9") || SPUtils.getOpeType(this).equals("89")) {
            viewpager.setCurrentItem(1);
            changeTab(1);
        } else {
            viewpager.setCurrentItem(0);
        }

        //5 Tab切换监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (initiateFragment != null) {
            // Every result goes to both fragments regardless of requestCode or resultCode. No
            // filtering happens in the activity.
            initiateFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (receivingFragment != null) {
            receivingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
