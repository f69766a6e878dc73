/*
 * Shows a screen with the shared top bar. It inflates its layout, binds linTop, relBack and
 * tvTitle through ButterKnife, sizes the bar, makes the back control visible and lets it close the
 * screen, then sets the title text.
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

public class EquManaActivity extends MyBaseActivity {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equ_mana);
        // Must follow setContentView, since binding looks the ids up in the window's views and
        // fails if they are absent.
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        // The cast requires linTop's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. The bar's height then comes from getStatusBarHeight().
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
        tvTitle.setText("设备管理");
    }

}
