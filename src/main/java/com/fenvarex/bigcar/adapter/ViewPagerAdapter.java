/*
 * Pages through CheckLvtongImage entries in a ViewPager, creating each page view on demand in
 * instantiateItem and removing it in destroyItem. An entry with no URL becomes a centered text
 * page. A ".gif" URL is loaded by Glide into a plain ImageView, and any other URL goes into a
 * zoomable ImageViewTouch. The page view itself serves as the page key.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvarex.bigcar.model.CheckLvtongImage;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<CheckLvtongImage> imageList = new ArrayList<>();
    private Context context;

    public ViewPagerAdapter(List<CheckLvtongImage> mlist, Context context) {
        this.imageList = mlist;
        this.context = context;
    }

    /**
     * Only the list reference is swapped. getItemPosition returns POSITION_NONE, so PagerAdapter
     * rebuilds existing pages.
     */
    public void refresh(List<CheckLvtongImage> mlist, Context context) {
        this.imageList = mlist;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * 起始页
     */
    public int getStartPage() {
        // With getCount equal to the list size, left is always below the size, so the remainder
        // equals left and the result is 0. For example, 5 images give left 2, yushu 2, start 0. An
        // empty list makes the modulo divide by zero.
        int count = getCount();
        int left = count / 2;
        int yushu = left % imageList.size();
        return left - yushu;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the added view itself as the key, so identity comparison matches
        // a page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Wraps position into the list's index range. Because getCount equals the list size, a
        // valid position comes back unchanged.
        position = position % imageList.size();

        // TextUtils.isEmpty treats both null and "" as empty, so entries without a URL show "暂未选择"
        // followed by the tag name instead of an image.
        if (TextUtils.isEmpty(imageList.get(position).getImgUrl())) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(params);
            textView.setText("暂未选择" + imageList.get(position).getTagName());
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(18);
            container.addView(textView);
            return textView;
        }
        // GIFs are loaded into a center-scaled ImageView rather than the zoomable view.
        if ((imageList.get(position).getImgUrl() + "").endsWith(".gif")) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(context).load(imageList.get(position).getImgUrl()).into(imageView);
            container.addView(imageView);
            return imageView;
        } else {
            ImageViewTouch image = new ImageViewTouch(context, null);
            image.setLayoutParams(params);
            Glide.with(context).load(imageList.get(position).getImgUrl()).into(image);
            // FIT_IF_BIGGER shrinks images larger than the view to fit and leaves smaller ones at
            // their own size.
            image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
            container.addView(image);
            return image;
        }

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, which is also the key passed in here.
        container.removeView((View) object);
    }
}
