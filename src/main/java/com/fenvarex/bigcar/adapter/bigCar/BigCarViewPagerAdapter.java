/*
 * Shows a swipeable, zoomable gallery in a ViewPager, one SketchImageView page per item, loaded
 * from the item's path with loading and error placeholders. refresh swaps the list and context and
 * tells the pager its data changed. Pages are built and added in instantiateItem and removed from
 * the container in destroyItem.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.BigCarDetailOverImage;

import java.util.ArrayList;
import java.util.List;

import me.xiaopan.sketch.SketchImageView;
import me.xiaopan.sketch.request.DisplayOptions;

/**
 * 大车的轮播图
 */

public class BigCarViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<BigCarDetailOverImage> imageList = new ArrayList<>();

    /**
     * 刷新图片地址等信息
     *
     * @param imgs
     * @param context
     */
    public void refresh(List<BigCarDetailOverImage> imgs, Context context) {
        // Keeps the caller's list reference rather than a copy, so getCount follows later changes
        // the caller makes to imgs.
        imageList = imgs;
        this.context = context;
        this.notifyDataSetChanged();
    }

    public BigCarViewPagerAdapter(List<BigCarDetailOverImage> imageList, Context context) {
        this.imageList = imageList;
        this.context = context;
    }

    /**
     * getCount equals the list size, so page is below the size, page % size equals page, and the
     * result is 0. For 5 images, page is 2, 2 % 5 is 2, and 2 - 2 gives 0.
     */
    public int getStartPage() {
        int page = getCount() / 2;
        return page - page % imageList.size();
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SketchImageView imageView =null;
        try {
            // Wraps the position into the list range; since getCount is the list size, positions
            // already fall in range, and 3 with 4 images stays 3.
            position = position % imageList.size();
            imageView =new SketchImageView(context);
            WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            //创建控件的布局参数
            LinearLayout.LayoutParams l_params= new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            //让imageView的布局参数生效
            imageView.setLayoutParams(l_params);
            //设置缩放方式
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The options set the image shown while loading and the one shown on failure, and must
            // be applied before displayImage starts the request.
            DisplayOptions options =new DisplayOptions();
            options.setErrorImage(R.mipmap.el_error_withtext);
            options.setLoadingImage(R.mipmap.el_loading_withtext);
            imageView.setOptions(options);
            //开启手势缩放
            imageView.setZoomEnabled(true);
            imageView.displayImage(imageList.get(position).getPath());
            container.addView(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's view so the container does not keep pages the pager has dropped.
        container.removeView((View) object);
    }


}
