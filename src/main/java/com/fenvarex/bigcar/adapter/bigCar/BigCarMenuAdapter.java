/*
 * Shows menu entries as RecyclerView rows with a name and an icon. The constructor passes the list
 * to addData, createHolder inflates the menu row, and bindHolder fills it and sends clicks to the
 * listener with the row's position.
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
import com.fenvarex.bigcar.model.BigCarMenu;
import com.fenvarex.bigcar.utils.L;

import java.util.List;

public class BigCarMenuAdapter extends BaseAdapter<BigCarMenu> {
    private Context context;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BigCarMenuAdapter(Context context, List<BigCarMenu> list) {
        this.context = context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_big_car_menu, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, BigCarMenu object) {
        if (holder instanceof MenuHolder) {
            L.e("名称"+object.getName());
            MenuHolder holders = (MenuHolder) holder;
            holders.tv.setText(object.getName());
            // setTextSize with one argument uses scaled pixels, so the label is 11sp and follows
            // the user's font scale.
            holders.tv.setTextSize(11);
            // The image path is parsed as an integer and Glide treats an Integer as a resource id;
            // a path that is not a whole number makes Integer.valueOf throw NumberFormatException
            // during binding.
            Glide.with(context).load(Integer.valueOf(object.getImagePath())).into(holders.iv);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Called without a null check, so setItemClickListener must run before any row
                    // is clicked.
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
