/*
 * Shows a list of images. Each item is either a loaded picture with a caption or, when the item
 * has no URL, a placeholder label whose layout depends on the item's flag. Images load through
 * Glide with rounded corners; with isNetPic false, the load skips Glide's memory and disk caches.
 * Load callbacks toggle the progress, empty and close views, and with canEdit set, the close icon
 * reports removal by position. Each bind also sizes the picture container to a square a quarter of
 * the screen width and routes row taps to the click listener.
 */
package com.fenvarex.bigcar.adapter;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.CheckLvtongImage;
import com.fenvarex.bigcar.utils.UnitTransformUtil;

import java.util.List;

public class CheckLvtongImageAdapter extends BaseAdapter<CheckLvtongImage> {

    private Context context;
    private ItemClickListener itemClickListener;
    private ItemRemoveClickListener itemRemoveClickListener;
    /**
     * True by default; it picks between the cached load and the cache-free load in bindHolder.
     */
    private boolean isNetPic = true;
    /**
     * False by default. When true, close shows after a load ends and its tap is reported to
     * itemRemoveClickListener.
     */
    private boolean canEdit = false;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemRemoveClickListener(ItemRemoveClickListener itemRemoveClickListener) {
        this.itemRemoveClickListener = itemRemoveClickListener;
    }

    /**
     * Keeps the defaults: isNetPic true, canEdit false.
     */
    public CheckLvtongImageAdapter(Context context, List<CheckLvtongImage> list) {
        this.context = context;
        addData(list);
    }

    public CheckLvtongImageAdapter(Context context, List<CheckLvtongImage> list, boolean isNetPic) {
        this.context = context;
        this.isNetPic = isNetPic;
        addData(list);
    }

    public CheckLvtongImageAdapter(Context context, List<CheckLvtongImage> list, boolean isNetPic, boolean canEdit) {
        this.context = context;
        this.isNetPic = isNetPic;
        this.canEdit = canEdit;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so its XML layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, CheckLvtongImage image) {
        // Only ImageHolder rows are bound; any other holder is left as it is.
        if (holder instanceof ImageHolder) {
            if (TextUtils.isEmpty(image.getImgUrl())) {
                // Clearing iv cancels any load still running for this recycled view, so a late
                // Glide callback from its previous item cannot paint over the placeholder.
                Glide.with(context).clear(((ImageHolder) holder).iv);
                ((ImageHolder) holder).llEmpty.setVisibility(View.GONE);
                ((ImageHolder) holder).close.setVisibility(View.GONE);
                ((ImageHolder) holder).iv.setVisibility(View.GONE);
                ((ImageHolder) holder).tv_image.setVisibility(View.GONE);
                // Flag 0 shows lin_1 with the tag name in tv; flag 1 or 2 shows lin_2 with tv2.
                // Any other flag leaves lin_1 and lin_2 as a previous bind left them.
                if (image.getFlag() == 0) {
                    ((ImageHolder) holder).lin_1.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).lin_2.setVisibility(View.GONE);
                    ((ImageHolder) holder).tv.setText(image.getTagName());
                } else if (image.getFlag() == 1 || image.getFlag() == 2) {
                    ((ImageHolder) holder).lin_1.setVisibility(View.GONE);
                    ((ImageHolder) holder).lin_2.setVisibility(View.VISIBLE);
                    ((ImageHolder) holder).tv2.setText(image.getTagName());
                }
            } else {
                ((ImageHolder) holder).lin_1.setVisibility(View.GONE);
                ((ImageHolder) holder).lin_2.setVisibility(View.GONE);
                ((ImageHolder) holder).iv.setVisibility(View.VISIBLE);
                ((ImageHolder) holder).tv_image.setVisibility(View.VISIBLE);
                ((ImageHolder) holder).tv_image.setText(image.getTagName());

                // The corner radius comes from UnitTransformUtil.dip2px(context, 9f), and the same
                // options serve both load paths.
                RequestOptions options = new RequestOptions();
                options = RequestOptions.bitmapTransform(new RoundedCorners(UnitTransformUtil.dip2px(context, 9f))); //圆角
                // Both paths attach the same pair of callbacks; they differ only in caching.
                if (isNetPic) {
                    // On failure the empty view shows. In both cases the close icon shows only
                    // when canEdit is set.
                    Glide.with(context).load(image.getImgUrl()).apply(options).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ((ImageHolder) holder).pbLoad.setVisibility(View.GONE);
                            ((ImageHolder) holder).llEmpty.setVisibility(View.VISIBLE);
                            ((ImageHolder) holder).close.setVisibility(canEdit ? View.VISIBLE : View.GONE);
                            // Returning false lets Glide go on with its own failure handling on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ((ImageHolder) holder).pbLoad.setVisibility(View.GONE);
                            ((ImageHolder) holder).llEmpty.setVisibility(View.GONE);
                            if (canEdit) {
                                ((ImageHolder) holder).close.setVisibility(View.VISIBLE);
                            } else {
                                ((ImageHolder) holder).close.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide set the drawable into iv itself.
                            return false;
                        }
                    }).into(((ImageHolder) holder).iv);
                } else {
                    // Skipping both caches makes every bind read the image again from its source,
                    // so a changed file at the same path is not served from a cached copy.
                    Glide.with(context).load(image.getImgUrl()).skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ((ImageHolder) holder).pbLoad.setVisibility(View.GONE);
                            ((ImageHolder) holder).llEmpty.setVisibility(View.VISIBLE);
                            ((ImageHolder) holder).close.setVisibility(canEdit ? View.VISIBLE : View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ((ImageHolder) holder).pbLoad.setVisibility(View.GONE);
                            ((ImageHolder) holder).llEmpty.setVisibility(View.GONE);
                            if (canEdit) {
                                ((ImageHolder) holder).close.setVisibility(View.VISIBLE);
                            } else {
                                ((ImageHolder) holder).close.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    }).into(((ImageHolder) holder).iv);
                }
            }

            // This is registered only in edit mode. The position is the one captured at this bind,
            // and the listener is looked up at tap time.
            if (canEdit) {
                ((ImageHolder) holder).close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast shows on every tap, even when no remove listener is set.
                        Toast.makeText(context, "删除图片", Toast.LENGTH_SHORT).show();
                        if (itemRemoveClickListener != null) {
                            itemRemoveClickListener.onItemClick(position);
                        }
                    }
                });
            }

            // 设置图片区域宽高 这里根据屏幕宽度计算 这里设置 1/4 屏幕宽度
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = manager.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // RelativeLayout params are used, so container's parent in the layout needs to be a
            // RelativeLayout. The MATCH_PARENT values are overwritten just below.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The square's side is a quarter of the screen width in pixels. For example, a
            // 1080-pixel-wide screen gives 1080 / 4 = 270, so 270 x 270. Integer division drops
            // any remainder, so 1081 / 4 is also 270.
            params.height = displayMetrics.widthPixels / 4;
            params.width = displayMetrics.widthPixels / 4;
            // The margin is 20 raw pixels, not scaled by density.
            params.bottomMargin = 20;
            ((ImageHolder) holder).container.setLayoutParams(params);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still receives
                    // taps.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Holds every view the bind logic toggles, looked up once per inflated row.
     */
    private class ImageHolder extends BaseAdapter.MyHolder {

        private ProgressBar pbLoad;
        /**
         * Shown when a load fails; hidden on success or when the item has no URL.
         */
        private RelativeLayout llEmpty;
        /**
         * Remove icon; visible only in edit mode, after a load ends.
         */
        private ImageView close;
        private RelativeLayout container;
        private ImageView iv;
        private TextView tv_image;
        private TextView tv;
        private TextView tv2;
        private LinearLayout lin_1;
        private LinearLayout lin_2;

        public ImageHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.pic_container);
            iv = itemView.findViewById(R.id.iv);
            tv_image = itemView.findViewById(R.id.tv_image);
            tv = itemView.findViewById(R.id.tv);
            tv2 = itemView.findViewById(R.id.tv2);
            lin_1 = itemView.findViewById(R.id.lin_1);
            lin_2 = itemView.findViewById(R.id.lin_2);
            pbLoad = itemView.findViewById(R.id.pb_load);
            llEmpty = itemView.findViewById(R.id.ll_empty);
            close = itemView.findViewById(R.id.close);
        }
    }

    /**
     * Reports a tap on the close icon, by position.
     */
    public interface ItemRemoveClickListener {
        void onItemClick(int position);
    }

    /**
     * Reports a tap anywhere on the row, by position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
