/*
 * Lists toll station duty log entries in a RecyclerView, one row per TollStationDutyLogData item.
 * The base adapter drives createHolder and bindHolder, and the holder caches the row's views. Each
 * row shows a fixed type badge, the station name, login and quit times, the handing-over and
 * receiving detachments with their names, the shift id and the duty leader. Missing values beyond
 * the station name show as empty text. A tap passes the item to the optional listener.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;

import java.util.List;

public class ShiftRecordStationAdapter extends BaseAdapter<TollStationDutyLogData> {

    /**
     * Null until setItemClickListener is called; the click handler checks it on each tap.
     */
    private ItemClickListener itemClickListener;
    private Context context;

    public interface ItemClickListener {
        void onItemClick(TollStationDutyLogData data);
    }

    public ShiftRecordStationAdapter(Context context, List<TollStationDutyLogData> dataList) {
        this.context = context;
        addData(dataList);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // This adapter inflates item_evaluation_record, whose views the holder below looks up by
        // id.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_record, parent, false);
        return new EvaluationRecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, final TollStationDutyLogData data) {
        if (holder instanceof EvaluationRecordHolder) {
            EvaluationRecordHolder evaluationRecordHolder = (EvaluationRecordHolder) holder;
            // The listener is rebound per bind so that a recycled row reports the item it
            // currently shows.
            evaluationRecordHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data);
                    }
                }
            });
            // The badge is fixed for this adapter; everything after it is read from the item.
            evaluationRecordHolder.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_sfzzbrz);
            evaluationRecordHolder.tvType.setText("收费站值班日志");
            evaluationRecordHolder.tvType.setTextColor(Color.parseColor("#00A7DE"));
            evaluationRecordHolder.tvTollName.setText(data.getStationName() + "");
            // A null login or quit time clears its field, so a reused row does not keep the
            // previous entry's time.
            evaluationRecordHolder.tvWorkHours.setText(data.getLoginTime() == null ? "" : data.getLoginTime());
            evaluationRecordHolder.tvClosingTime.setText(data.getQuitTime() == null ? "" : data.getQuitTime());
            // A non-null detachment gets the 中队 suffix appended, so 2 is shown as 2中队. A null
            // detachment leaves the field blank rather than showing the suffix alone.
            evaluationRecordHolder.tvLoginDetachment.setText(data.getLoginDetachment() == null ? "" : data.getLoginDetachment() + "中队");
            evaluationRecordHolder.tvLoginDetachmentName.setText(data.getLoginDetachmentName() == null ? "" : data.getLoginDetachmentName());
            // For the receiving detachment, 0 is treated as having no value and clears the field.
            // Any other value, such as 3, is shown as 3中队.
            if (data.getReceiveDetachment() == 0) {
                evaluationRecordHolder.tvReceiveDetachment.setText("");
            } else {
                evaluationRecordHolder.tvReceiveDetachment.setText(data.getReceiveDetachment() + "中队");
            }
            // Both a null and the literal text null are blanked, so a name that arrives as the
            // string null never appears on screen.
            evaluationRecordHolder.tvReceiveDetachmentName.setText(data.getReceiveDetachmentName() == null || data.getReceiveDetachmentName().equals("null") ? "" : data.getReceiveDetachmentName());
            // Appending an empty string turns the shift id and the duty leader into text for
            // setText, and null values are cleared first.
            evaluationRecordHolder.tvShiftId.setText(data.getShiftId() == null ? "" : data.getShiftId() + "");
            evaluationRecordHolder.tvDutyLeader.setText(data.getDutyLeader() == null ? "" : data.getDutyLeader() + "");
        }
    }

    /**
     * Holds the eleven views of one duty log row, looked up once at inflation time.
     */
    private class EvaluationRecordHolder extends MyHolder {
        private TextView tvType;
        private RelativeLayout item;
        private TextView tvTollName;
        private TextView tvWorkHours;
        private TextView tvClosingTime;
        private TextView tvLoginDetachment;
        private TextView tvLoginDetachmentName;
        private TextView tvReceiveDetachment;
        private TextView tvReceiveDetachmentName;
        private TextView tvShiftId;
        private TextView tvDutyLeader;

        public EvaluationRecordHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            item = itemView.findViewById(R.id.item);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvWorkHours = itemView.findViewById(R.id.tv_work_hours);
            tvClosingTime = itemView.findViewById(R.id.tv_closing_time);
            tvLoginDetachment = itemView.findViewById(R.id.tv_login_detachment);
            tvLoginDetachmentName = itemView.findViewById(R.id.tv_login_detachment_name);
            tvReceiveDetachment = itemView.findViewById(R.id.tv_receive_detachment);
            tvReceiveDetachmentName = itemView.findViewById(R.id.tv_receive_detachment_name);
            tvShiftId = itemView.findViewById(R.id.tv_shift_id);
            tvDutyLeader = itemView.findViewById(R.id.tv_duty_leader);
        }
    }
}
