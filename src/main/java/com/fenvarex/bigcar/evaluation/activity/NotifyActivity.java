/*
 * Shows a title bar and two tab labels above a two-page ViewPager whose pages are NotifyFragments,
 * told apart by a "pageType" argument: initiate on the left, receive on the right. onCreate binds
 * the views, then sets up the title, the tab click handlers and the pager, in that order. The
 * fragments are only created in initViewPager, so the tab listeners depend on it having run before
 * any click. Tab clicks and page swipes both go through changeTab, which keeps the label highlight
 * in step with the visible page, and activity results are forwarded to both fragments.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.evaluation.fragment.NotifyFragment;

import java.util.ArrayList;
import java.util.List;

public class NotifyActivity extends MyBaseActivity {

    /**
     * Values for the "pageType" argument: the left page (index 0) gets INITIATE_STATUS and the
     * right page (index 1) gets RECEIVE_STATUS.
     */
    public static final String RECEIVE_STATUS = "receive";//接收
    public static final String INITIATE_STATUS = "initiate";//发起

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.label_left)
    TextView labelLeft;
    @BindView(R.id.label_right)
    TextView labelRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Null until initViewPager runs; the tab click handlers and onActivityResult use them.
     */
    private NotifyFragment leftFragment;
    private NotifyFragment rightFragment;
    private List<Fragment> viewPagerList;
    private ViewPagerAdapter viewPagerAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        initTitle();
        initTabs();
        initViewPager();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("任务通知");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Resizes the top strip to the status bar height; the cast assumes linTop's parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams ();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams (layoutParams);
    }

    private void initTabs() {
        labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap highlights the label, moves the pager and reloads that page's list. A
                // swipe reaches changeTab only through onPageSelected, so it does not reload.
                changeTab(0);
                viewpager.setCurrentItem(0);
                leftFragment.refreshList();
            }
        });
        labelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
                viewpager.setCurrentItem(1);
                rightFragment.refreshList();
            }
        });
    }

    /**
     * Index 0 selects the left label and any other value selects the right one. The selected label
     * gets white text and its selected drawable, while the other turns grey and loses its
     * background.
     */
    private void changeTab(int i) {
        if (i == 0) {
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

    private void initViewPager() {
        viewPagerList = new ArrayList<>();
        leftFragment = new NotifyFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("pageType", INITIATE_STATUS);
        bundle1.putBoolean("needRefresh",true);
        leftFragment.setArguments(bundle1);
        rightFragment = new NotifyFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("pageType", RECEIVE_STATUS);
        bundle2.putBoolean("needRefresh",false);
        rightFragment.setArguments(bundle2);
        // List order fixes the page indices that changeTab and the click handlers assume.
        viewPagerList.add(leftFragment);
        viewPagerList.add(rightFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewPagerList);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);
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
        // Both pages receive every result, since nothing here records which one started the
        // request.
        if (leftFragment != null) {
            leftFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (rightFragment != null) {
            rightFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hindLoading();
    }
}
