/*
 * Feeds a ViewPager from a prepared list of ImageViews: the page count is that list's size, each
 * page object is the ImageView itself, and instantiateItem attaches the view at the requested
 * position to the pager.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class BigCarHomeImagePaperAdapter extends PagerAdapter {

    private ArrayList<ImageView> list;
    private List<Integer> advList;

    public BigCarHomeImagePaperAdapter(ArrayList<ImageView> list, List<Integer> advList) {
        this.list = list;
        this.advList = advList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by the view itself, which matches instantiateItem returning the
        // ImageView.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = list.get(position);
        //已有父布局时先移除
        ViewParent vp =imageView.getParent();
        // A view may have only one parent, and addView on a view still attached elsewhere throws
        // IllegalStateException, so it is detached first. This also covers a view still held by
        // this pager, since destroyItem does not remove it.
        if (vp!=null){
            ViewGroup parent = (ViewGroup)vp;
            parent.removeView(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ((ViewPager) container).addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
