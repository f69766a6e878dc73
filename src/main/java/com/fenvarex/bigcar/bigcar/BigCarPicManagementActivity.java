/*
 * Displays a paged set of images passed in the launching intent as the Parcelable list picList,
 * starting at the index current. Each page change updates current and calls refreshTitleName. That
 * method titles the screen with the shown image's type name, with newlines removed, or with a
 * default picture-management title when the name is empty.
 */
package com.fenvarex.bigcar.bigcar;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarViewPagerAdapter;
import com.fenvarex.bigcar.model.BigCarDetailOverImage;
import com.fenvarex.bigcar.utils.L;

import java.util.ArrayList;
import java.util.List;

public class BigCarPicManagementActivity extends MyBaseActivity {

    private ViewPager viewPager;
    private BigCarViewPagerAdapter viewPagerAdapter;
    private int current = 0;
    private List<BigCarDetailOverImage> picList = new ArrayList<>();
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_car_pic_management);
        ButterKnife.bind(this);

        // The top spacer takes its height from getStatusBarHeight.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);

        viewPager = (ViewPager) findViewById(R.id.pic_management_viewpager);
        // The intent must carry extras with picList, and current must index into that list,
        // because refreshTitleName reads picList.get(current) straight away.
        picList = getIntent().getExtras().getParcelableArrayList("picList");
        current = getIntent().getExtras().getInt("current");
        L.e("传来的图片" + picList.size());
        viewPagerAdapter = new BigCarViewPagerAdapter(picList, this);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(current);

        refreshTitleName();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 3 images position 4 gives index 1; positions below the list
                // size map to themselves.
                int current = position % picList.size(); //用当前位置对图片数量取余确定显示序号
                BigCarPicManagementActivity.this.current = current;
                refreshTitleName();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        findViewById(R.id.rel_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigCarPicManagementActivity.this.finish();
            }
        });
    }

    private void refreshTitleName() {
        if (TextUtils.isEmpty(picList.get(current).getTypeName())) {
            // The default is set only when the title differs, which skips a redundant setText.
            if (!"图片管理".equals(tvTitle.getText().toString())) {
                tvTitle.setText("图片管理");
            }
        } else {
            // Newlines are stripped, so a name with a newline between A and B shows as AB.
            tvTitle.setText(picList.get(current).getTypeName().replace("\n", ""));
        }
    }
}
