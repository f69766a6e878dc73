/*
 * Shows a list of OrganizationModel entries as tappable text labels in a RecyclerView,
 * highlighting those whose isSelected flag is set. The constructor hands the list to the base
 * adapter's addData. The base adapter then calls createHolder and bindHolder for each row. Each
 * tap goes to an optional ItemClickListener along with the row's position and model.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;

import java.util.List;

public class TollStationStationDialogAdapter extends BaseAdapter<OrganizationModel> {
    private Context context;
    private ItemClickListener itemClickListener;

    public TollStationStationDialogAdapter(Context context, List<OrganizationModel> dataList) {
        this.context = context;
        addData(dataList);
    }


    /**
     * Callback for row taps. The adapter itself never changes isSelected, so a caller that wants
     * the highlight to move must update the models and refresh the list.
     */
    public interface ItemClickListener {
        void onItemClick(int position, OrganizationModel data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_toll_station_duty_classes, parent, false);
        return new StationDialogHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final OrganizationModel data) {
        if (holder instanceof StationDialogHolder) {
            StationDialogHolder stationDialogHolder = (StationDialogHolder) holder;
            stationDialogHolder.tvClasses.setText(data.getLabel());
            // Both branches set the text color and the background, so a recycled view never keeps
            // the selected look from a row it showed earlier.
            if (data.isSelected()) {
                stationDialogHolder.tvClasses.setTextColor(Color.WHITE);
                stationDialogHolder.tvClasses.setBackgroundResource(R.drawable.toll_station_duty_classes_item_bg);
            } else {
                stationDialogHolder.tvClasses.setTextColor(Color.parseColor("#000E39"));
                stationDialogHolder.tvClasses.setBackgroundResource(R.drawable.toll_station_duty_classes_item_normal_bg);
            }

            // The listener field is read at click time, so a listener set after binding still
            // receives taps. The position passed is the one captured when the row was bound.
            stationDialogHolder.tvClasses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });
        }
    }

    private class StationDialogHolder extends MyHolder {
        private TextView tvClasses;

        public StationDialogHolder(View itemView) {
            super(itemView);
            tvClasses = (TextView) itemView.findViewById(R.id.tv_classes);
        }

    }
}
