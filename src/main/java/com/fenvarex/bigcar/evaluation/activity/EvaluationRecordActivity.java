/*
 * Shows the records screen. onCreate inflates the layout, lets ButterKnife fill the view fields,
 * and then sets up the title bar, the list and the two tab labels, in that order. The list is a
 * vertical RecyclerView fed by EvaluationRecordAdapter with a fixed five-item list of strings, and
 * it sits inside a TwinklingRefreshLayout. The two labels share no state with the list: a click
 * only recolours them so that the tapped one looks selected.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.EvaluationRecordAdapter;

import java.util.ArrayList;

/**
 * 记录情况
 */

public class EvaluationRecordActivity extends MyBaseActivity {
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
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private EvaluationRecordAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_records);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout. Every init method below reads the bound fields and would hit null without it.
        ButterKnife.bind(this);
        initTitle();
        initList();
        initTabs();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText("记录情况");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // Setting the top strip exactly as tall as the status bar keeps the title row below it.
        // The cast assumes linTop sits in a LinearLayout parent; any other parent type throws
        // ClassCastException here.
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
    }

    private void initList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // The adapter is handed the list built above, so it shows the five strings "1" to "5". The
        // item click handler attached next does nothing with the position.
        adapter = new EvaluationRecordAdapter(this, list);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new EvaluationRecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Pure-scroll mode is switched on before the listener is attached. The listener's two
        // overrides only pass each call on to the RefreshListenerAdapter defaults.
        refreshLayout.setPureScrollModeOn();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
    }

    private void initTabs() {
        labelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked label gets white text and the left-selected drawable, while the
                // other label is reset to #7D859C with no background. This leaves exactly one
                // label styled as selected after any click, and the list itself is not touched.
                labelLeft.setTextColor(Color.parseColor("#ffffff"));
                labelLeft.setBackgroundResource(R.drawable.evaluation_records_tabs_left_selected);
                labelRight.setTextColor(Color.parseColor("#7D859C"));
                labelRight.setBackground(null);
            }
        });
        labelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                labelRight.setTextColor(Color.parseColor("#ffffff"));
                labelRight.setBackgroundResource(R.drawable.evaluation_records_tabs_right_selected);
                labelLeft.setTextColor(Color.parseColor("#7D859C"));
                labelLeft.setBackground(null);
            }
        });
    }


}
