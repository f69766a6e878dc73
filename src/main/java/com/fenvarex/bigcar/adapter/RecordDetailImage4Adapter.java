/*
 * Shows vehicle image records as RecyclerView rows, each with a picture that Glide loads from the
 * record's URL and a caption looked up from the record's tag code. The base adapter calls
 * createHolder to inflate a row and wrap its views in an ImageHolder. It then calls bindHolder
 * with the position and record, which fills the views and attaches the optional click callback.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.RecordDetailEntity;
import com.fenvarex.bigcar.utils.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDetailImage4Adapter extends BaseAdapter<RecordDetailEntity.VehImgsBean> {

    private Context context;
    private List<RecordDetailEntity.VehImgsBean> imageList;
    private RecordDetailImage4Adapter.ItemClickListener mItemClickListener;

    /**
     * The size log dereferences the list, so a null list throws NullPointerException here before
     * addData passes the records to the base adapter.
     */
    public RecordDetailImage4Adapter(Context context, List<RecordDetailEntity.VehImgsBean> list) {
        this.context = context;
        this.imageList = list;
        L.e("imageList===================" + list.size());
        addData(list);
    }

    /**
     * Affects only rows bound after this call, because bindHolder attaches a click handler at bind
     * time and only when a listener is present.
     */
    public void setOnItemClickListener(RecordDetailImage4Adapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    private Map<String, String> map4Carimage;

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the layout_width and layout_height on the row root of
        // item_record_detail_image are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_record_detail_image, null);
        return new RecordDetailImage4Adapter.ImageHolder(inflate);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, RecordDetailEntity.VehImgsBean image) {
        RequestOptions options = new RequestOptions();
        // A fresh caption map is built and filled on every bind, keyed by tag code as a string.
        map4Carimage = new HashMap<>();
        map4Carimage.put("11", "车头照");
        map4Carimage.put("12", "车尾照");
        map4Carimage.put("13", "行驶证");
        map4Carimage.put("14", "道路运输证（预留）");
        map4Carimage.put("24", "货物照");
        map4Carimage.put("25", "车侧照");
        map4Carimage.put("26", "钴60或X光辅助查验设备照片");
        map4Carimage.put("31", "不合格证据照片");
        map4Carimage.put("32", "收费屏幕（预留）");
        map4Carimage.put("33", "现场笔录（预留）");
        map4Carimage.put("41", "联合收割机跨区作业证照");
        map4Carimage.put("42", "联合收割机农机具照");
        map4Carimage.put("99", "其他（预留）");
        // Keeps the memory cache, caches on disk with DiskCacheStrategy.ALL, loads at high
        // priority, and shows ic_stub both while loading and when loading fails.
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.priority(Priority.HIGH);
        options.placeholder(R.drawable.ic_stub);
        options.error(R.drawable.ic_stub);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(image.getImgUrl()).apply(options);
        RecordDetailImage4Adapter.ImageHolder imageHolder = (RecordDetailImage4Adapter.ImageHolder) holder;
        requestBuilder.into(imageHolder.iv);
        // Appending an empty string turns whatever getTag returns into its string form, so a tag
        // of 24 looks up "24". A tag with no entry returns null from the map.
        imageHolder.tv.setText(map4Carimage.get(image.getTag()+""));
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value from this row's latest bind, not looked up again at
                    // click time.
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class ImageHolder extends MyHolder {

        ImageView iv;
        TextView tv;

        public ImageHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_detail);
            tv = itemView.findViewById(R.id.tv_image);
        }
    }
}
