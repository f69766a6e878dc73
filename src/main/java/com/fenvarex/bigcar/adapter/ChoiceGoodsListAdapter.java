/*
 * Shows goods names in a RecyclerView, one row per GoodsEntity, through the shared BaseAdapter,
 * which calls createHolder to inflate a row and bindHolder to fill it. A caller that wants taps
 * must register an ItemClickListener before the rows are bound, because bindHolder attaches a
 * click handler only when a listener is already set.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.GoodsEntity;

import java.util.List;

/**
 * The goods that can be chosen, one name a row; a tap reports the row's position.
 */
public class ChoiceGoodsListAdapter extends BaseAdapter<GoodsEntity> {

    private Context context;
    private ItemClickListener itemClickListener;

    public ChoiceGoodsListAdapter(Context context, List<GoodsEntity> list) {
        this.context = context;
        // The initial list goes to BaseAdapter through addData; this class keeps no list of its
        // own.
        addData(list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choice_goods_list, parent, false);
        return new GoodsHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, GoodsEntity entity) {
        GoodsHolder goodsHolder = (GoodsHolder) holder;
        goodsHolder.tvName.setText(entity.getGoodsName());
        if (itemClickListener != null) {
            // The handler captures the position given at bind time, so the listener receives that
            // value rather than one looked up when the tap happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class GoodsHolder extends MyHolder {
        TextView tvName;

        public GoodsHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
