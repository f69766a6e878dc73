/*
 * Lists RecordDetailImage records in RecyclerView rows, with a picture loaded by Glide from each
 * record's URL. Every row gets the same fixed caption. The base adapter calls createHolder to
 * inflate and wrap a row, then calls bindHolder with the position and record. An optional listener
 * receives the position of a tapped row.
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
import com.fenvarex.bigcar.model.RecordDetailImage;

import java.util.List;

public class RecordDetailImageAdapter extends BaseAdapter<RecordDetailImage> {

    private Context context;
    private List<RecordDetailImage> imageList;
    private ItemClickListener mItemClickListener;

    public RecordDetailImageAdapter(Context context, List<RecordDetailImage> list) {
        this.context = context;
        this.imageList = list;
        addData(list);
    }

    /**
     * Only rows bound after this call get a click handler, because bindHolder checks for a
     * listener at bind time.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null root drops the size attributes declared on the row root.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_record_detail_image, null);
        return new ImageHolder(inflate);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, RecordDetailImage image) {
        RequestOptions options = new RequestOptions();
        // Glide request setup: memory and disk caching on, high priority, and ic_stub used as both
        // placeholder and error image.
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.priority(Priority.HIGH);
        options.placeholder(R.drawable.ic_stub);
        options.error(R.drawable.ic_stub);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(image.getImgUrl()).apply(options);
        ImageHolder imageHolder = (ImageHolder) holder;
        requestBuilder.into(imageHolder.iv);
        // The caption is fixed text and does not depend on the bound image.
        imageHolder.tv.setText("车头照");
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed is the one captured at this row's last bind.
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
