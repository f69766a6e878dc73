/*
 * Renders ChecLvtongkCheat items as selectable name tags in a RecyclerView. bindHolder sets the
 * tag text and styles it as selected or unselected from the item's isSelected flag. When a
 * listener is registered, it reports taps by position. It never changes the selection itself, so
 * the caller must update the flag and rebind for the look to change.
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
import com.fenvarex.bigcar.model.ChecLvtongkCheat;

import java.util.List;

public class CheckLvtongCheatAdapter extends BaseAdapter<ChecLvtongkCheat> {
    private ItemClickListener itemClickListener;
    private List<ChecLvtongkCheat> list;
    private Context context;

    /**
     * Set this before rows are bound. The null check happens in bindHolder, so rows bound earlier
     * get no click handler.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CheckLvtongCheatAdapter(Context context, List<ChecLvtongkCheat> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model2_layout, null);
        return new CheatHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, ChecLvtongkCheat cheat) {
        // createHolder only returns CheatHolder, so the cast holds.
        CheatHolder cheatHolder = (CheatHolder) holder;
        cheatHolder.name.setText(cheat.getName());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    itemClickListener.onItemClick(position);
                }
            });
        }
        // Both branches set text color and background, so a recycled row never keeps the other
        // state's look.
        if (cheat.isSelected()) {
            cheatHolder.name.setTextColor(Color.parseColor("#ffffff"));
            cheatHolder.name.setBackgroundResource(R.drawable.flow_tag_view_background);
        } else {
            cheatHolder.name.setTextColor(Color.parseColor("#FF008BFF"));
            cheatHolder.name.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    class CheatHolder extends BaseAdapter.MyHolder {
        TextView name;

        public CheatHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tag_name);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
