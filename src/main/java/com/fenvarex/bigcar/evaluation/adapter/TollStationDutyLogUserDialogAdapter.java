/*
 * Lists candidate users in a picker dialog, one row per UserItemData, showing name, job number
 * (the user id), telephone and a tick image. Tapping a row reports its position and item to the
 * ItemClickListener. The tick comes only from the item's isSelected flag, and the adapter never
 * changes that flag. The listener owner therefore updates selection and rebinds.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.UserItemData;

import java.util.List;

public class TollStationDutyLogUserDialogAdapter extends BaseAdapter<UserItemData> {

    private Context context;
    private ItemClickListener itemClickListener;

    public TollStationDutyLogUserDialogAdapter(Context context, List<UserItemData> data) {
        this.context = context;
        addData(data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Context serves only to obtain the LayoutInflater for item_dialog_toll_station_user.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_toll_station_user, parent, false);
        return new UserDialogHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, UserItemData data) {
        // Job number and phone fall back to "--" when null or empty. The name has no fallback, and
        // concatenating it with "" turns a null name into the text null.
        if (holder instanceof UserDialogHolder) {
            ((UserDialogHolder) holder).username.setText(data.getUserName() + "");
            ((UserDialogHolder) holder).jobNumber.setText((data.getUserId() != null && !data.getUserId().isEmpty()) ? data.getUserId() : "--");
            ((UserDialogHolder) holder).phone.setText((data.getTelephone() != null && !data.getTelephone().isEmpty()) ? data.getTelephone() : "--");

            ((UserDialogHolder) holder).userItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and data are the values captured at this bind, so a tap reports the
                    // row as it was last bound.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });

            // Both branches set the image, so a recycled holder never keeps the tick of the row it
            // showed before.
            if (data.isSelected()) {
                ((UserDialogHolder) holder).select.setImageResource(R.mipmap.el_toll_duty_user_selected);
            } else {
                ((UserDialogHolder) holder).select.setImageResource(R.mipmap.el_toll_duty_user_normal);
            }
        }
    }

    /**
     * Holds the name, tick, job number and phone views, plus the row layout that takes the click.
     */
    private class UserDialogHolder extends BaseAdapter<UserItemData>.MyHolder {
        private TextView username;
        private ImageView select;
        private TextView jobNumber;
        private TextView phone;
        private RelativeLayout userItem;

        public UserDialogHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
            select = itemView.findViewById(R.id.select);
            jobNumber = itemView.findViewById(R.id.job_number);
            phone = itemView.findViewById(R.id.phone);
            userItem = itemView.findViewById(R.id.user_item);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, UserItemData data);
    }
}
