/*
 * Shows a swipeable gallery of images passed in by the caller, titles each page with the image's
 * tag name, and lets the user delete the shown image after a confirmation. Deleting removes the
 * matching rows from the local image table and the entry from the in-memory list, then rebuilds
 * the pager at a clamped position. The back button, the system back key and deleting the last
 * image all go through returnData, which hands the remaining list back with result code 98 and
 * finishes. The index current is shared by the page listener, the title refresh and the delete
 * handler, and it must stay within picList.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.ViewPagerAdapter;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.model.Localmage;
import com.fenvarex.bigcar.model.Localmage_Table;
import com.fenvarex.bigcar.utils.L;
import com.qzsoft.matisse.internal.ui.widget.PreviewViewPager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;

/**
 * 图片管理
 */

public class PicManagementActivity extends MyBaseActivity {

    private Context context;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private PreviewViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * onCreate replaces this with the list from the intent extras; the caller gets back whatever
     * is left in it.
     */
    private ArrayList<CheckLvtongImage> picList = new ArrayList<CheckLvtongImage>();
    /**
     * Index of the shown image; each reader of it expects it to be within picList's bounds.
     */
    private int current = 0;

    private String chepai = "";
    private String path="";
    // "1" hides the delete action
    private String flag="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_management);
        ButterKnife.bind(this);
        context=this;
        viewPager = (PreviewViewPager) findViewById(R.id.pic_management_viewpager);

        // initTitle makes the delete button visible, so it has to run before the flag check below,
        // which may hide the button again.
        initTitle();
        // getExtras is used without a check, so the activity must be started with extras that hold
        // the image list.
        picList = getIntent().getExtras().getParcelableArrayList("picList");
        path=getIntent().getStringExtra("path");
        flag=getIntent().getStringExtra("flag");

        current = getIntent().getIntExtra("current", 0);
        // The null check covers a missing extra; any value other than "1" leaves deletion
        // available.
        if(flag!=null&&flag.equals("1")){
            tvMore.setVisibility(View.GONE);
        }

        chepai = getIntent().getStringExtra("chepai");
        viewPagerAdapter = new ViewPagerAdapter(picList, this.context);
        viewPager.setAdapter(viewPagerAdapter);
        // The list was already passed to the adapter's constructor; refresh is called only when
        // the list has items.
        if (picList != null && picList.size() > 0) {
            viewPagerAdapter.refresh(picList, this.context);
        }
        viewPager.setCurrentItem(current);
        // refreshTitleName reads picList at current, so the intent must supply a non-empty list
        // and a current index below its size.
        refreshTitleName();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps current inside the list even if the pager reports a larger
                // position: with three images, position 5 gives 2.
                current = position % picList.size();
                refreshTitleName();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Falls back to a fixed default title when the image has no tag name, and rewrites the text
     * only if it differs. Otherwise it shows the tag name with line breaks removed, so
     * "front\nside" becomes "frontside".
     */
    private void refreshTitleName() {
        if (TextUtils.isEmpty(picList.get(current).getTagName())) {
            if (!"图片管理".equals(tvTitle.getText().toString())) {
                tvTitle.setText("图片管理");
            }
        } else {
            String textContent = picList.get(current).getTagName().replace("\n", "");
            tvTitle.setText(textContent);
        }
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    returnData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //1.动态改变statusbar的高度
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        ll.height = getStatusBarHeight();
        linTop.setLayoutParams(ll);
        tvMore.setVisibility(View.VISIBLE);
        tvMore.setText("删除");
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context)
                        .setMessage("确定要删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The guard skips deletion when the list is already empty.
                                    if (picList != null && picList.size() > 0) {
                                        // Deletes the Localmage rows whose address is the path
                                        // of the image at current, then removes that image from
                                        // the in-memory list.
                                        SQLite.delete(Localmage.class)
                                                .where(Localmage_Table.address.eq(picList.get(current).getImgUrl()))
                                                .execute();

                                        // The list entry is removed with the same index that was
                                        // used for the database delete, so both refer to the same
                                        // image.
                                        picList.remove(current);
                                        L.e("current==" + current);
                                        if (picList.size() > 0) {
                                            viewPagerAdapter.refresh(picList, context);
                                            // The adapter is set again after refresh so the pager
                                            // rebuilds its pages from the shortened list.
                                            viewPager.setAdapter(viewPagerAdapter);
                                            // Clamps the index when the last image was removed.
                                            // With three images and current = 2, the delete leaves
                                            // two and current becomes 1. Deleting an earlier image
                                            // keeps the same index, which then shows the following
                                            // image.
                                            current = Math.min(current, picList.size() - 1);
                                            viewPager.setCurrentItem(current);
                                            refreshTitleName();
                                        } else {
                                            // With no images left, the screen closes and returns
                                            // an empty list.
                                            returnData();
                                        }
                                    }
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    // Any failure in the delete or the pager update is printed
                                    // here and goes no further.
                                    e.printStackTrace();
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // returnData sets the result and calls finish, so the result is in place before the
        // default back handling runs.
        returnData();
        super.onBackPressed();
    }

    private void returnData() {
        try {
            Intent intent = new Intent();
            if (picList != null && picList.size() > 0) {
                intent.putParcelableArrayListExtra("picList", picList);
            } else {
                // An empty list is sent instead of leaving the extra out, so the receiver always
                // finds the "picList" key.
                intent.putParcelableArrayListExtra("picList", new ArrayList<CheckLvtongImage>());
            }
            // The caller has to match result code 98 to read the returned list.
            setResult(98, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
