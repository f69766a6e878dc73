/*
 * Shows a screen titled with the health-code-report text. Its only behavior is a top strip sized
 * to the status bar and a back area that closes the activity.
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
 * 健康码上报
 */
public class HealthCodeReportActivity extends MyBaseActivity {
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_code_report);
        // Has to follow setContentView, because the binding searches the window's decor view for
        // the layout ids.
        ButterKnife.bind(this);

        initTitle();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        // The cast assumes linTop's parent is a LinearLayout. Setting its height to
        // getStatusBarHeight() makes the top strip as tall as the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("健康码上报");
    }
}
