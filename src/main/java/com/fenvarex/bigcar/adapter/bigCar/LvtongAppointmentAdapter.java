/*
 * Shows a list of appointment check records, one row per BigCarCheckInforShift. The constructor
 * keeps the list and passes it to the base adapter with addData. createHolder inflates
 * item_record_lvtong rows, and bindHolder fills each row with the plate and its colour text, the
 * check type, the insert time and a coloured status. A listener given to setOnItemClickListener
 * receives the tapped row's position.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.BigCarCheckInforShift;
import com.fenvarex.bigcar.utils.Contants;

import java.util.List;

public class LvtongAppointmentAdapter extends BaseAdapter<BigCarCheckInforShift> {
    private Context context;
    private List<BigCarCheckInforShift> shifts;
    /**
     * May stay null. bindHolder then attaches no click handler, so a listener set after rows are
     * bound only reaches rows bound later.
     */
    private ItemClickListener mItemClickListener;

    public LvtongAppointmentAdapter(Context context, List<BigCarCheckInforShift> shifts) {
        this.context = context;
        this.shifts = shifts;
        addData(shifts);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_lvtong, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, BigCarCheckInforShift shift) {
        RecordHolder recordHolder = (RecordHolder) holder;
        // The plate colour code and the check type are turned into display text by Contants
        // helpers before they are shown.
        recordHolder.tv_vlp.setText(shift.getVehiclePlate() + "（" + Contants.getVlpc(shift.getVehiclePlateColor()) + ")");
        recordHolder.tv_type.setText(Contants.getEnOrEx(shift.getCheckType()));
        recordHolder.tv_time.setText(shift.getInserttime());
        // checkStatus must not be null, or equals throws. Only "0" and "1" set a colour; any other
        // value restores tv_status to the colour it had in the layout.
        if (shift.getCheckStatus().equals("0")) {
            recordHolder.tv_status.setTextColor(Color.parseColor("#FF8c00"));
        } else if (shift.getCheckStatus().equals("1")) {
            recordHolder.tv_status.setTextColor(Color.parseColor("#FF50BF22"));
        } else {
            recordHolder.tv_status.setTextColor(recordHolder.defaultStatusColors);
        }
        recordHolder.tv_status.setText(Contants.getChecckStatus(shift.getCheckStatus()));

        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was last bound.
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    class RecordHolder extends MyHolder {
        TextView tv_status, tv_type, tv_vlp, tv_time;
        ColorStateList defaultStatusColors;

        public RecordHolder(View itemView) {
            super(itemView);
            this.tv_vlp = (TextView) itemView.findViewById(R.id.tv_vlp);
            this.tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            this.tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            // Read right after the view is found and before any binding changes the colour, so it
            // keeps the layout's own colours. bindHolder restores these for statuses other than
            // "0" and "1", so a recycled row does not keep another row's orange or green.
            this.defaultStatusColors = this.tv_status.getTextColors();
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
