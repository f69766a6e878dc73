/*
 * Lists shift check records in a RecyclerView, each row showing the plate with its colour, the
 * check type, the status and a time. Codes are turned into text through Contants helpers. The time
 * is either the stored check time or the update timestamp formatted by a shared SimpleDateFormat.
 * Clicks go to the listener with the bound position.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.BigCarCheckInforShift;
import com.fenvarex.bigcar.utils.Contants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 值班检查记录
 */
public class BigCarOnDutyAdapter extends BaseAdapter<BigCarCheckInforShift> {
    private Context context;
    private List<BigCarCheckInforShift> shifts;
    private ItemClickListener mItemClickListener;
    /**
     * Created once in the constructor and reused for every row; it formats in the device's default
     * time zone.
     */
    private SimpleDateFormat simpleDateFormat;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public BigCarOnDutyAdapter(Context context, List<BigCarCheckInforShift> shifts) {
        this.context = context;
        this.shifts = shifts;
        addData(shifts);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }


    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_big_car,
                parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, BigCarCheckInforShift object) {
        RecordHolder RecordHolder = (RecordHolder) holder;
        // The plate colour code is turned into text by Contants.getVlpc and shown in brackets
        // after the plate.
        RecordHolder.tv_vlp.setText(object.getVehiclePlate() + "（" + Contants.getVlpc(object.getVehiclePlateColor()) + ")");
        RecordHolder.tv_type.setText(Contants.getEnOrEx(object.getCheckType()));
        RecordHolder.tv_status.setText(Contants.getRecordStatus(object.getStatus()));
        // An update time of 0 counts as none, so the check time is shown as stored, turned to text
        // by concatenation.
        if (object.getUpdateTime() == 0) {
            RecordHolder.tv_time.setText(object.getCheckTime() + "");
        } else {
            try {
                // The update time is read as milliseconds since the epoch; 86400000 formats as
                // 1970-01-02 00:00:00 in UTC.
                Date date = new Date(object.getUpdateTime());
                ((RecordHolder) holder).tv_time.setText(simpleDateFormat.format(date) + "");
            } catch (Exception e) {
                // Any exception while formatting leaves the time blank instead of failing the
                // bind.
                RecordHolder.tv_time.setText("");
            }
        }
        // The click handler is attached only if a listener exists at bind time, so
        // setOnItemClickListener must be called before rows are bound for them to respond.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }


    class RecordHolder extends MyHolder {
        TextView tv_vlp;
        TextView tv_type;
        TextView tv_status;
        TextView tv_time;

        public RecordHolder(View view) {
            super(view);
            tv_vlp = (TextView) view.findViewById(R.id.tv_vlp);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
