/*
 * Lists status choices in a selection dialog, one row per TollStateModel, using getValue as the
 * row text. Tapping the text reports the row's position and item to the ItemClickListener. The
 * selected look comes only from the item's isSelected flag, so the listener owner updates the
 * flags and rebinds to move the selection.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;

import java.util.List;

public class TollStationStateDialogAdapter extends BaseAdapter<TollStateModel> {

    private Context context;
    private ItemClickListener itemClickListener;

    public TollStationStateDialogAdapter(Context context, List<TollStateModel> data) {
        this.context = context;
        addData(data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Context is used only to get the LayoutInflater for item_dialog_toll_station_state.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_toll_station_state, parent, false);
        return new UserDialogHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, TollStateModel data) {
        if (holder instanceof UserDialogHolder) {
            ((UserDialogHolder) holder).state.setText(data.getValue());

            ((UserDialogHolder) holder).state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and data are fixed at bind time, so a tap reports the row as it was
                    // last bound.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });

            // Both branches set the tick visibility, text color and row background together. A
            // recycled holder therefore never keeps another row's selected look.
            if (data.isSelected()) {
                ((UserDialogHolder) holder).select.setVisibility(View.VISIBLE);
                ((UserDialogHolder) holder).state.setTextColor(Color.parseColor("#007FF7"));
                ((UserDialogHolder) holder).userItem.setBackgroundResource(R.drawable.el_dialog_status_selected_bg);
            } else {
                ((UserDialogHolder) holder).select.setVisibility(View.GONE);
                ((UserDialogHolder) holder).state.setTextColor(Color.parseColor("#000E39"));
                ((UserDialogHolder) holder).userItem.setBackgroundResource(R.drawable.el_dialog_status_normal_bg);
            }
        }
    }

    /**
     * Holds the state text that takes the tap, the tick image, and the row layout whose background
     * marks selection.
     */
    private class UserDialogHolder extends BaseAdapter<TollStateModel>.MyHolder {
        private TextView state;
        private ImageView select;
        private RelativeLayout userItem;

        public UserDialogHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.state);
            select = itemView.findViewById(R.id.select);
            userItem = itemView.findViewById(R.id.user_item);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, TollStateModel data);
    }
}
