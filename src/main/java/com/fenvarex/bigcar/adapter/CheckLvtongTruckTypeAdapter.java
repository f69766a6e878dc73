/*
 * Renders truck type entries as selectable name tags in a RecyclerView, using the same
 * item_model2_layout row as the cheat adapter. bindHolder sets the name, chooses selected or
 * unselected styling from isSelected, and forwards taps by position when a listener is registered.
 * It does not change the selection; the caller updates it before rebinding.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.TruckTypeEntity;

import java.util.List;

public class CheckLvtongTruckTypeAdapter extends BaseAdapter<TruckTypeEntity> {

    private Context context;
    private List<TruckTypeEntity> list;
    private ItemClickListener itemClickListener;

    /**
     * Must be set before rows bind, because the null check runs in bindHolder and rows bound
     * earlier get no handler.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CheckLvtongTruckTypeAdapter(Context context, List<TruckTypeEntity> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model2_layout, null);
        return new TypeHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, TruckTypeEntity entity) {
        // createHolder returns only TypeHolder, so this cast holds.
        TypeHolder typeHolder = (TypeHolder) holder;
        typeHolder.tag_name.setText(entity.getName());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound.
                    itemClickListener.onItemClick(position);
                }
            });
        }
        // Setting color and background in both branches keeps a recycled tag from showing the
        // previous item's state.
        if (entity.isSelected()) {
            typeHolder.tag_name.setTextColor(Color.parseColor("#ffffff"));
            typeHolder.tag_name.setBackgroundResource(R.drawable.flow_tag_view_background);
        } else {
            typeHolder.tag_name.setTextColor(Color.parseColor("#FF008BFF"));
            typeHolder.tag_name.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    class TypeHolder extends BaseAdapter.MyHolder {

        TextView tag_name;

        public TypeHolder(View itemView) {
            super(itemView);
            tag_name = (TextView) itemView.findViewById(R.id.tag_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
