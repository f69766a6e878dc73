/*
 * Shows a screen with the shared top bar. It inflates its layout, binds linTop, relBack and
 * tvTitle through ButterKnife, sizes the bar, makes the back control close the screen, and sets
 * the title text.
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

public class EventManaActivity extends MyBaseActivity {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    RelativeLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_mana);
        // Must follow setContentView, because binding looks the ids up in the views already
        // attached to the window.
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        // The cast requires linTop's parent to be a LinearLayout. The new height is the value
        // returned by getStatusBarHeight().
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("事件管理");
    }


}
