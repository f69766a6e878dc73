/*
 * Shows a screen with a titled top bar whose rel_back view closes the activity. onCreate sets the
 * layout and binds the three header views. initTitle then sizes the top bar from
 * getStatusBarHeight(), sets the title text and makes rel_back call finish(). It leaves rel_back's
 * visibility as the layout defines it.
 */
package com.fenvarex.bigcar.bigcar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;

/**
 * 车道管理
 */
public class VehicleLaneManagerActivity extends MyBaseActivity {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_lane_manager);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        // Binding must have run first, as onCreate ensures, or linTop is null; the cast assumes
        // its parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
        tvTitle.setText("车道管理");
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
