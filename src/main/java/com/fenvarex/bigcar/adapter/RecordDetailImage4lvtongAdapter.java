/*
 * Shows image records of RecordDetail4lvtongEntity as RecyclerView rows, each with a Glide-loaded
 * picture and a caption chosen by the record's tag code. The base adapter calls createHolder to
 * inflate and wrap a row in an ImageHolder, then calls bindHolder with the position and record. A
 * listener set through setOnItemClickListener receives the tapped row's position.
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
import com.fenvarex.bigcar.model.RecordDetail4lvtongEntity;
import com.fenvarex.bigcar.utils.L;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordDetailImage4lvtongAdapter extends BaseAdapter<RecordDetail4lvtongEntity.VehImgsBean> {

    private Context context;
    private List<RecordDetail4lvtongEntity.VehImgsBean> imageList;
    private RecordDetailImage4lvtongAdapter.ItemClickListener mItemClickListener;

    public RecordDetailImage4lvtongAdapter(Context context, List<RecordDetail4lvtongEntity.VehImgsBean> list) {
        this.context = context;
        this.imageList = list;
        // A null list throws NullPointerException at this size call, before the records reach the
        // base adapter through addData.
        L.e("imageList===================" + list.size());
        addData(list);
    }

    /**
     * Rows already bound keep their old state; only rows bound after this call get the click
     * handler, since bindHolder attaches it only when the listener is non-null.
     */
    public void setOnItemClickListener(RecordDetailImage4lvtongAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    private Map<String, String> map4Carimage;

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // A null root means the row root's layout_* attributes from item_record_detail_image are
        // ignored.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_record_detail_image, null);
        return new RecordDetailImage4lvtongAdapter.ImageHolder(inflate);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, RecordDetail4lvtongEntity.VehImgsBean image) {
        RequestOptions options = new RequestOptions();
        // The tag-to-caption map is recreated on each bind, so edits made to it between binds are
        // lost.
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
        // Memory cache stays on, DiskCacheStrategy.ALL caches on disk, the request runs at high
        // priority, and ic_stub fills the view while loading and after a failed load.
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.priority(Priority.HIGH);
        options.placeholder(R.drawable.ic_stub);
        options.error(R.drawable.ic_stub);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(image.getImgUrl()).apply(options);
        RecordDetailImage4lvtongAdapter.ImageHolder imageHolder = (RecordDetailImage4lvtongAdapter.ImageHolder) holder;
        requestBuilder.into(imageHolder.iv);
        // The tag is converted to a string for the key, so a tag of 12 reads the "12" entry. A
        // code that is not in the map gives null as the caption.
        imageHolder.tv.setText(map4Carimage.get(image.getTag()+""));
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was last bound.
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
