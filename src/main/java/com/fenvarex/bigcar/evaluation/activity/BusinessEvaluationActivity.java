/*
 * Shows business evaluation lists on two tabs. A header has a back button and an optional add
 * button, two labels act as tabs, and a ViewPager holds two BusinessEvaluationFragment instances:
 * the first built with pageType "initiate", the second with "receiving". onCreate must set the
 * layout before ButterKnife binds the views, and only then can the three init steps wire the
 * header, the tabs and the pager. Tab clicks and page swipes both go through changeTab, so the
 * label styling follows the visible page. Results from activities started here are passed on to
 * both fragments.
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
import com.fenvarex.bigcar.evaluation.fragment.BusinessEvaluationFragment;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessEvaluationActivity extends MyBaseActivity {

    /**
     * The header, tab and pager views stay null until ButterKnife.bind runs in onCreate, so no
     * init method may run before it.
     */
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
     * Pages in adapter order: index 0 is initiateFragment and index 1 is receivingFragment, the
     * same indices that changeTab and the two labels use.
     */
    private List<Fragment> viewPagerList;
    /**
     * Kept as fields so tab clicks can call refreshList and onActivityResult can forward results.
     * The null checks guard any use before initViewPager has assigned them.
     */
    private BusinessEvaluationFragment initiateFragment, receivingFragment;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Request code for the edit screen opened by the add button. onActivityResult passes it
     * through unchanged to both fragments.
     */
    public static final int REQUEST_CODE = 10060;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because ButterKnife.bind looks up each required id in the
        // window's decor view and throws if one is missing.
        setContentView(R.layout.activity_business_evaluation);

        ButterKnife.bind(this);
        // initTabs installs listeners that use fragments which initViewPager only creates
        // afterwards, which is why those listeners null-check them.
        initTitle();
        initTabs();
        initViewPager();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("业务考评管理");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // Sizes the top strip to the value from getStatusBarHeight. The cast requires linTop's
        // parent to be a LinearLayout.
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);

        // The add button appears only when the operator type exactly equals one of five strings.
        // For example, "56" shows it, while "6" or "560" falls to the else branch and hides it.
        // getOpeType is called again for each comparison.
        if (SPUtils.getOpeType(BusinessEvaluationActivity.this).equals("2") ||
                SPUtils.getOpeType(BusinessEvaluationActivity.this).equals("23") ||
                SPUtils.getOpeType(BusinessEvaluationActivity.this).equals("5") ||
                SPUtils.getOpeType(BusinessEvaluationActivity.this).equals("56") ||
                SPUtils.getOpeType(BusinessEvaluationActivity.this).equals("8")){
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setImageResource(R.mipmap.el_toll_add);
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BusinessEvaluationActivity.this, BusinessEvaluationEditActivity.class);
                    // Started for a result so that, when the edit screen returns, onActivityResult
                    // can hand the outcome to the fragments.
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
        }else {
            ivMore.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Styles the labels, shows page 0 and reloads its list. If page 0 is already
                // showing, no page change fires, but the refresh still runs.
                changeTab(0);
                viewpager.setCurrentItem(0);
                if (initiateFragment != null) {
                    initiateFragment.refreshList();
                }
            }
        });
        labelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTab(1);
                viewpager.setCurrentItem(1);
                if (receivingFragment != null) {
                    receivingFragment.refreshList();
                }
            }
        });
    }

    /**
     * Any nonzero position selects the right label. The selected label gets white text and its own
     * selected drawable; the other gets the unselected color and no background.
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

    private void initViewPager() {
        viewPagerList = new ArrayList<>();
        initiateFragment = new BusinessEvaluationFragment();
        Bundle bundle = new Bundle();
        // The two pages differ only in these arguments: "initiate" with needRefresh true here, and
        // "receiving" with needRefresh false below.
        bundle.putString("pageType", "initiate");
        bundle.putBoolean("needRefresh", true);
        initiateFragment.setArguments(bundle);
        receivingFragment = new BusinessEvaluationFragment();
        Bundle bundleR = new Bundle();
        bundleR.putString("pageType", "receiving");
        bundleR.putBoolean("needRefresh", false);
        receivingFragment.setArguments(bundleR);

        viewPagerList.add(initiateFragment);
        viewPagerList.add(receivingFragment);

        // The adapter receives the list in this order, which fixes the page indices used by the
        // tabs.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), viewPagerList);
        viewpager.setAdapter(viewPagerAdapter);
        // changeTab is not called for this first page, so the labels keep their layout styling
        // until a click or swipe.
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the labels in step with swipes. A label click that changes the page also
                // lands here and applies the same styling a second time.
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

        // Each result goes to both fragments with its original request and result codes, so each
        // fragment receives every result, including REQUEST_CODE from the add button.
        if (initiateFragment != null) {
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
