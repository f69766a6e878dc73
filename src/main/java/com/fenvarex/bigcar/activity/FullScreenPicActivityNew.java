/*
 * Pages through a list of image URLs full screen. onCreate reads the list, an optional title name
 * and a start index from the intent extras, and finishes at once with a toast if the list is null
 * or empty. Otherwise it builds one FullScreenPicFragment per URL, passing the URL as the "url"
 * argument, and hands them to a ViewPagerAdapter on the PreviewViewPager. The title shows the
 * one-based position and the total, and a page-change listener keeps it in step as the user
 * swipes.
 */
package com.fenvarex.bigcar.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.fragment.FullScreenPicFragment;
import com.qzsoft.matisse.internal.ui.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class FullScreenPicActivityNew extends MyBaseActivity {

    /**
     * Intent extra keys: PIC_LIST holds a string ArrayList of URLs, NAME_FLAG an optional title
     * prefix and INDEX_FLAG the zero-based page to open.
     */
    public static final String PIC_LIST = "PIC_LIST";
    public static final String NAME_FLAG = "NAME_FLAG";
    public static final String INDEX_FLAG = "INDEX_FLAG";
    @BindView(R.id.viewpager)
    PreviewViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private ArrayList<String> picList;
    private String name = "";
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        ButterKnife.bind(this);

        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        // The top bar's height is set to the status bar height, so the bar reserves exactly that
        // space above the content.
        params.height = getStatusBarHeight();
        linTop.setLayoutParams(params);

        Bundle extras = getIntent().getExtras();
        picList = extras.getStringArrayList(PIC_LIST);
        name = extras.getString(NAME_FLAG);
        index = extras.getInt(INDEX_FLAG, 0);

        if (picList==null || picList.size()==0){
            showToast("未获取到图片地址");
            this.finish();
            return;
        }

        if (TextUtils.isEmpty(name)) {
            // Uses the same title form as onPageSelected below but starts from the extra's index;
            // for example, index 2 of a 5-item list shows "3/5".
            tvTitle.setText((index + 1) + "/" + picList.size());
        } else {
            tvTitle.setText(name + "(" + (index + 1) + "/" + picList.size() + ")");
        }

        List<Fragment> fragmentList = new ArrayList<>();
        // Fragments are created in list order, so page i shows picList.get(i).
        for (int i = 0; i < picList.size(); i++) {
            FullScreenPicFragment fragment = new FullScreenPicFragment();

            Bundle bundle = new Bundle();
            bundle.putString("url", picList.get(i));
            fragment.setArguments(bundle);

            fragmentList.add(fragment);
        }


        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The adapter must be set before setCurrentItem moves to the start index. The listener is
        // added afterwards, so for the first page the title set above stands.
        viewPager.setCurrentItem(index);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // After a page change the same form as at start is used; position 1 of 5 shows
                // "2/5", or name + "(2/5)" when a name is given.
                if (TextUtils.isEmpty(name)) {
                    tvTitle.setText((position + 1) + "/" + picList.size());
                } else {
                    tvTitle.setText(name + "(" + (position + 1) + "/" + picList.size() + ")");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }
}
