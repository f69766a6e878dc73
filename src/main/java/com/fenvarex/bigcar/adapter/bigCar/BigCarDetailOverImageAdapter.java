/*
 * Binds detail-screen image items into a RecyclerView grid: the constructor passes the list to
 * addData, createHolder inflates one cell, and bindHolder fills it. For an item with a path, Glide
 * loads the image while a listener swaps the progress bar for the empty-state layout on failure.
 * The caption is set, the cell is sized to a square a quarter of the screen width, and clicks
 * report the bound position to the optional listener. Items without a path have their reused cell
 * reset instead.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.BigCarDetailOverImage;
import com.fenvarex.bigcar.utils.L;

import java.util.List;

public class BigCarDetailOverImageAdapter extends BaseAdapter<BigCarDetailOverImage> {
    private Context context;
    private List<BigCarDetailOverImage> list;
    /**
     * Optional: the click handler checks it for null when the click happens, so it may be set
     * before or after rows are bound.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BigCarDetailOverImageAdapter(Context context, List<BigCarDetailOverImage> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_bigcar_detail_over,
                parent, false);
        return new Holder(view);
    }

    @Override
    public void bindHolder(final RecyclerView.ViewHolder holder, final int position, BigCarDetailOverImage object) {
        // TextUtils.isEmpty is also true for null. Such an item has its image, caption and click
        // handler cleared, and no size set here.
        if (!TextUtils.isEmpty(object.getPath())) {
            // 使用glide加载图片
            Glide.with(context).load(object.getPath())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable @androidx.annotation.Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            ((Holder) holder).pbLoad.setVisibility(View.GONE);
                            ((Holder) holder).llEmpty.setVisibility(View.VISIBLE);
                            // Returning false lets Glide go on with its default failure handling
                            // on the target; the listener only toggles the overlay views.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            ((Holder) holder).pbLoad.setVisibility(View.GONE);
                            ((Holder) holder).llEmpty.setVisibility(View.GONE);
                            // Returning false lets Glide still put the drawable into iv; returning
                            // true would mean the listener handled it and the view would get
                            // nothing.
                            return false;
                        }
                    }).into(((Holder) holder).iv);
            ((Holder) holder).tv.setText(object.getTypeName());
            L.e("adapter图片名称" + object.getTypeName());
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);  //获取屏幕宽度，用以设置图片容器的宽高
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // widthPixels is the current display width in pixels, so a rotation changes the cell
            // size on the next bind.
            display.getMetrics(displayMetrics);
            //创建容器的布局参数
            RelativeLayout.LayoutParams l_params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            //设置容器的高度
            l_params.height = displayMetrics.widthPixels / 4;
            //设置容器的宽度
            l_params.width = displayMetrics.widthPixels / 4;
            // The margin is in pixels. On a screen 1080 pixels wide the cell becomes 270 by 270
            // with 20 pixels below it.
            l_params.bottomMargin = 20;

            //让容器的布局参数生效
            ((Holder) holder).container.setLayoutParams(l_params);

            // The listener captures position as it was at bind time; a click reports that value,
            // not the holder's current adapter position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            // Cancelling the Glide request first keeps a load still running for a previous item
            // from landing in this reused view after it is cleared.
            Glide.with(context).clear(((Holder) holder).iv);
            ((Holder) holder).iv.setImageDrawable(null);
            ((Holder) holder).tv.setText(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Views are looked up once per inflated cell; pbLoad and llEmpty are changed only by the Glide
     * listener in bindHolder.
     */
    class Holder extends MyHolder {
        ImageView iv;
        TextView tv;
        private RelativeLayout container;
        private ProgressBar pbLoad;
        private RelativeLayout llEmpty;

        public Holder(View convertView) {
            super(convertView);
            iv = (ImageView) convertView.findViewById(R.id.iv);
            tv = (TextView) convertView.findViewById(R.id.tv_image);
            container = (RelativeLayout) convertView.findViewById(R.id.pic_container);
            pbLoad = (ProgressBar) convertView.findViewById(R.id.pb_load);
            llEmpty = (RelativeLayout) convertView.findViewById(R.id.ll_empty);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
