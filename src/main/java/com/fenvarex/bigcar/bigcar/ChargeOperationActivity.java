/*
 * Shows a screen titled by the name extra of the launching intent, with a top spacer sized by
 * getStatusBarHeight and a back control that finishes the activity.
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

public class ChargeOperationActivity extends MyBaseActivity {
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_operation);
        // Binding must come before initTitle, which uses the bound views.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        // The launching intent must carry extras; a missing name key yields null, which setText
        // shows as an empty title.
        name = getIntent().getExtras().getString("name");
        tvTitle.setText(name);
    }
}
