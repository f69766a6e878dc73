/*
 * Lays out uploaded duty-log images as square cells whose size comes from the screen width and the
 * number of cells per row. A record whose type is "add" becomes the add tile. Any other record
 * loads its filePath through Glide with rounded corners, and a RequestListener hides the progress
 * bar and then shows either the image's close button or an empty placeholder. The canEdit flag
 * decides whether loaded images show a close button and whether a close listener is attached. Taps
 * on an image, on close and on the add tile go to three separate listeners, each given only the
 * position.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.FileItemData;
import com.fenvarex.bigcar.utils.UnitTransformUtil;

import java.util.List;

/**
 * 值班日志-上传图片
 */
public class TollStationDutyLogPicAdapter extends BaseAdapter<FileItemData> {
    /**
     * Reports taps on a loaded image cell.
     */
    private ItemClickListener itemClickListener;
    /**
     * Reports taps on a cell's close button; it is only wired when canEdit is true at bind time.
     */
    private ItemRemoveClickListener itemRemoveClickListener;
    /**
     * Reports taps on the add tile.
     */
    private ItemAddClickListener itemAddClickListener;
    private Context context;
    /**
     * Must be positive, because bindHolder divides the screen width by it; the constructor always
     * replaces the default 4.
     */
    private int imageCount = 4;//每行图片个数
    /**
     * Checked both at bind time and inside the Glide success callback, so a change shows on rows
     * bound or loaded after it.
     */
    private boolean canEdit = true;


    /**
     * 构造方法
     * @param context
     * @param dataList
     */
    public TollStationDutyLogPicAdapter(Context context, List<FileItemData> dataList,  int imageCount){
        this.context = context;
        // Cells per row, which sets each cell's size.
        this.imageCount = imageCount;
        addData(dataList);
    }

    /**
     * 设置条目点击事件
     * @param l
     */
    public void setItemClickListener(ItemClickListener l){
        this.itemClickListener = l;
    }

    /**
     * 设置条目删除点击事件
     * @param l
     */
    public void setRemoveClickListener(ItemRemoveClickListener l){
        this.itemRemoveClickListener = l;
    }

    /**
     * 设置添加点击事件
     * @param l
     */
    public void setItemAddClickListener(ItemAddClickListener l){
        this.itemAddClickListener = l;
    }

    /**
     * Does not rebind visible rows by itself; rows take the new value on their next bind.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * 构建holder
     * @param parent 父布局
     * @param viewType 模式
     * @return TollStationDutyLogRecordHolder
     */
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View viewContent = LayoutInflater.from(context).inflate(R.layout.item_toll_station_record_img, parent, false);
        TollStationDutyLogRecordHolder holder = new TollStationDutyLogRecordHolder(viewContent);
        return holder;
    }

    /**
     * 数据绑定
     * @param holder holder
     * @param position 位置
     * @param data 数据
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final FileItemData data) {
        if(holder instanceof TollStationDutyLogRecordHolder){

            //计算格子宽高
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // These RelativeLayout params are later applied to the add tile, the image and the
            // placeholder, so those views need a RelativeLayout parent.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            linearParams.height  = dm.widthPixels / imageCount - (20);
            linearParams.width  =  dm.widthPixels / imageCount - (20);

            linearParams.rightMargin = 20;
            linearParams.bottomMargin = 20;


            // Only the exact type "add" makes the add tile; a null type is treated as an image
            // record.
            if(data.getType() != null && data.getType().equals("add")){
                TollStationDutyLogRecordHolder contentHolder = (TollStationDutyLogRecordHolder)holder;
                contentHolder.addImage.setLayoutParams(linearParams);
                contentHolder.addImage.setVisibility(View.VISIBLE);
                // Cancels and clears any Glide load still targeting this holder's image from an
                // earlier record, so a late result cannot appear behind the add tile.
                Glide.with(context).clear(contentHolder.image);
                contentHolder.close.setVisibility(View.GONE);
                contentHolder.llEmpty.setVisibility(View.GONE);
                // The add tile reports its own position, which is usually the last slot.
                contentHolder.addImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemAddClickListener != null){
                            itemAddClickListener.onItemClick(position);
                        }
                    }
                });
            }else{
                RequestOptions mOptions = new RequestOptions();
                // The corner radius is 10 dp, turned into pixels for the current screen density.
                mOptions = RequestOptions.bitmapTransform(new RoundedCorners(UnitTransformUtil.dip2px(context, 10)));
                RequestBuilder<Drawable> requestBuilder  = Glide
                        .with(context)
                        .load(data.getFilePath()).apply(mOptions).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                TollStationDutyLogRecordHolder contentHolder = (TollStationDutyLogRecordHolder)holder;
                                // On failure, the spinner and the close button are hidden and the
                                // empty placeholder is shown at the same cell size as an image.
                                contentHolder.pbLoad.setVisibility(View.GONE);
                                contentHolder.llEmpty.setVisibility(View.VISIBLE);
                                contentHolder.close.setVisibility(View.GONE);
                                contentHolder.llEmpty.setLayoutParams(linearParams);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                TollStationDutyLogRecordHolder contentHolder = (TollStationDutyLogRecordHolder)holder;
                                // On success, the spinner and placeholder are hidden; the close
                                // button appears only when editing is allowed.
                                contentHolder.pbLoad.setVisibility(View.GONE);
                                contentHolder.llEmpty.setVisibility(View.GONE);
                                if(canEdit){
                                    contentHolder.close.setVisibility(View.VISIBLE);
                                }else{
                                    contentHolder.close.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        });
                TollStationDutyLogRecordHolder contentHolder = (TollStationDutyLogRecordHolder)holder;
                // The load starts here; the cell size is applied right after, and the add tile is
                // hidden for image rows.
                requestBuilder.into(contentHolder.image);
                contentHolder.image.setLayoutParams(linearParams);
                contentHolder.addImage.setVisibility(View.GONE);
                // Without canEdit, no remove listener is attached; the close button also stays
                // hidden, because the success callback shows it only when canEdit is true.
                if(canEdit){
                    contentHolder.close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemRemoveClickListener != null){
                                itemRemoveClickListener.onItemClick(position);
                            }
                        }
                    });
                }

                // Image taps are wired whether or not editing is allowed, so a view-only list can
                // still open images.
                contentHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemClickListener != null){
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * 自定义TollStationDutyLogRecordHolder
     */
    private class TollStationDutyLogRecordHolder extends BaseAdapter<FileItemData>.MyHolder {
        private ImageView image;
        private ImageView close;
        private LinearLayout addImage;
        private ProgressBar pbLoad;
        private RelativeLayout llEmpty;
        private RelativeLayout rlImage;

        /**
         * The close button starts hidden and appears only after an image loads successfully while
         * canEdit is true.
         */
        public TollStationDutyLogRecordHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            close = itemView.findViewById(R.id.close);
            addImage = itemView.findViewById(R.id.add_image);
            close.setVisibility(View.GONE);
            pbLoad = itemView.findViewById(R.id.pb_load);
            llEmpty = itemView.findViewById(R.id.ll_empty);
            rlImage = itemView.findViewById(R.id.rl_image);
        }

    }


    /**
     * The three listener types below all take only a position; looking up the matching
     * FileItemData is left to the caller.
     */
    public interface ItemClickListener{
        /**
         * 条目点击事件
         * @param position 位置
         */
        void onItemClick(int position);
    }

    public interface ItemRemoveClickListener{
        /**
         * 条目删除点击事件
         * @param position 位置
         */
        void onItemClick(int position);
    }

    /**
     * Fired by the add tile; the position is the tile's own slot in the list.
     */
    public interface ItemAddClickListener{
        /**
         * 上传添加事件
         * @param position 位置
         */
        void onItemClick(int position);
    }
}
