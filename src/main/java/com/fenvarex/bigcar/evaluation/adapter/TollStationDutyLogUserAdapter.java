/*
 * Shows the people on a duty log as a list of name chips, one per UserItemData. An item whose user
 * id is "-1" is drawn as an add chip labelled 选择更多人员, and tapping it reports its position to the
 * ItemAddClickListener. Every other item shows the user's name and, when editing is on, a clear
 * icon that reports its position to the ItemRemoveClickListener. The adapter only reports clicks,
 * so the listener owner changes the list.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.UserItemData;

import java.util.List;

public class TollStationDutyLogUserAdapter extends BaseAdapter<UserItemData> {

    private Context context;
    private boolean canEdit = false;
    private ItemRemoveClickListener itemRemoveClickListener;
    private ItemAddClickListener itemAddClickListener;

    public TollStationDutyLogUserAdapter(Context context, List<UserItemData> data) {
        this.context = context;
        addData(data);
    }

    public void setRemoveClickListener(ItemRemoveClickListener itemRemoveClickListener) {
        this.itemRemoveClickListener = itemRemoveClickListener;
    }

    public void setItemAddClickListener(ItemAddClickListener itemAddClickListener) {
        this.itemAddClickListener = itemAddClickListener;
    }

    /**
     * The flag is read only inside bindHolder, so a change affects rows bound after it. Rows
     * already on screen keep their clear icon state until they are bound again.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Context is used only to obtain the LayoutInflater for item_toll_station_duty_user.
        View view = LayoutInflater.from(context).inflate(R.layout.item_toll_station_duty_user, parent, false);
        return new TollStationDutyLogUserHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, UserItemData data) {
        if (holder instanceof TollStationDutyLogUserHolder) {
            // The "-1" id marks the add chip rather than a real person. equals is called on
            // getUserId itself, so every item needs a non-null user id.
            if (data.getUserId().equals("-1")) {//新增button
                ((TollStationDutyLogUserHolder) holder).tvName.setText("选择更多人员");
                ((TollStationDutyLogUserHolder) holder).tvName.setBackgroundResource(R.drawable.toll_station_duty_classes_item_normal_bg);
                ((TollStationDutyLogUserHolder) holder).tvName.setTextColor(Color.parseColor("#000E39"));
                ((TollStationDutyLogUserHolder) holder).tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemAddClickListener != null) {
                            // position is the index captured when this chip was last bound, not
                            // looked up at click time.
                            itemAddClickListener.onItemClick(position);
                        }
                    }
                });
                ((TollStationDutyLogUserHolder) holder).ivClear.setVisibility(View.GONE);
            } else {
                ((TollStationDutyLogUserHolder) holder).tvName.setText(data.getUserName());
                ((TollStationDutyLogUserHolder) holder).tvName.setOnClickListener(null);
                // Holders are reused between the add chip and name chips, so this branch clears
                // the name's click listener. Each branch also sets the background, text color and
                // clear icon visibility again, so no styling carries over from the previous item.
                if (canEdit) {
                    ((TollStationDutyLogUserHolder) holder).ivClear.setVisibility(View.VISIBLE);
                    ((TollStationDutyLogUserHolder) holder).ivClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemRemoveClickListener != null) {
                                itemRemoveClickListener.onItemClick(position);
                            }
                        }
                    });
                } else {
                    ((TollStationDutyLogUserHolder) holder).ivClear.setVisibility(View.GONE);
                }
                ((TollStationDutyLogUserHolder) holder).tvName.setBackgroundResource(R.drawable.toll_station_duty_classes_item_bg);
                ((TollStationDutyLogUserHolder) holder).tvName.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Caches the name text and clear icon so bind does not search the view tree each time.
     */
    private class TollStationDutyLogUserHolder extends BaseAdapter<UserItemData>.MyHolder {
        private TextView tvName;
        private ImageView ivClear;

        public TollStationDutyLogUserHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivClear = itemView.findViewById(R.id.iv_clear);
        }
    }

    /**
     * Both callbacks receive only the adapter position of the tapped chip, not the item itself.
     */
    public interface ItemRemoveClickListener {
        void onItemClick(int position);
    }

    public interface ItemAddClickListener {
        void onItemClick(int position);
    }
}
