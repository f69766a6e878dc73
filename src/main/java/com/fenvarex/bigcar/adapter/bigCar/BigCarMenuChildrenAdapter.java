/*
 * Shows child menu entries as RecyclerView rows with a resource name and an icon. The constructor
 * passes the list to addData, createHolder inflates the child row, and bindHolder fills it and
 * forwards clicks with the row's position.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.BigCarMenuChildren;

import java.util.List;

public class BigCarMenuChildrenAdapter extends BaseAdapter<BigCarMenuChildren> {
    private Context context;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BigCarMenuChildrenAdapter(Context context, List<BigCarMenuChildren> list) {
        this.context = context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_big_car_menu_child, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, BigCarMenuChildren object) {
        if (holder instanceof MenuHolder) {
            MenuHolder holders = (MenuHolder) holder;
            holders.tv.setText(object.getResourceName());
            // One-argument setTextSize is in scaled pixels, so the label is 13sp, larger than the
            // 11sp top-level menu.
            holders.tv.setTextSize(13);
            // The path string must be a whole number, which Glide loads as a resource id; anything
            // else makes Integer.valueOf throw NumberFormatException.
            Glide.with(context).load(Integer.valueOf(object.getImagePath())).into(holders.iv);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No null check here, so the listener must be set before a row is clicked.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    private class MenuHolder extends MyHolder {
        private TextView tv;
        private ImageView iv;

        public MenuHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_name);
            iv = (ImageView) view.findViewById(R.id.iv_path);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
