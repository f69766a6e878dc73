/*
 * Shows a screen whose top bar has a title and a back control that closes the activity. onCreate
 * sets the layout and binds the three header views. initTitle then sizes the top bar from
 * getStatusBarHeight(), shows the back control, makes it call finish() and sets the title text.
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

public class OrgMapActivity extends MyBaseActivity {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_map);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        // Binding must have run first, as onCreate ensures, or linTop is null; the cast assumes
        // its parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("机构地图");
    }
}
