/*
 * Shows daily station inspection records in a RecyclerView, one row per DailyInspectionData item.
 * The constructor gives the list to the base adapter, which calls createHolder to inflate a row
 * and bindHolder to fill it. EvaluationRecordHolder caches each row's views. A row shows a fixed
 * type badge, the station name, the report time and four pass/fail labels. Tapping a row passes
 * its item to the optional ItemClickListener.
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
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;

import java.util.List;

public class ShiftRecordDailyAdapter extends BaseAdapter<DailyInspectionData> {

    private Context context;
    /**
     * Optional; it stays null until setItemClickListener is called, and until then taps do
     * nothing.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(DailyInspectionData data);
    }

    /**
     * The list goes straight to the base class's addData, so the rows exist from construction on
     * and need no separate load call.
     */
    public ShiftRecordDailyAdapter(Context context, List<DailyInspectionData> dataList) {
        this.context = context;
        addData(dataList);
    }

    /**
     * This can be called before or after rows are bound, because the click handler reads this
     * field at tap time.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_record_daily, parent, false);
        return new EvaluationRecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, final DailyInspectionData data) {
        if (holder instanceof EvaluationRecordHolder) {
            EvaluationRecordHolder evaluationRecordHolder = (EvaluationRecordHolder) holder;
            // The listener is set again on every bind because holders are reused. The new listener
            // captures this position's data, so a recycled row never reports the item it showed
            // before.
            evaluationRecordHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data);
                    }
                }
            });

            // The badge background, text and colour are the same for every row of this adapter;
            // only the fields below change per item.
            evaluationRecordHolder.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_zqrcxj);
            evaluationRecordHolder.tvType.setText("站区日常检查");
            evaluationRecordHolder.tvType.setTextColor(Color.parseColor("#007FF7"));
            evaluationRecordHolder.tvTollName.setText(data.getStationName() + "");

            // A null or empty report time clears the text, which also wipes any value left over
            // from a reused row.
            if (data.getReportTime() == null || data.getReportTime().isEmpty()) {
                evaluationRecordHolder.tvTime.setText("");
            } else {
                // Every T becomes a space, so a value with a T between its date and time parts is
                // shown as the date, a space, then the time.
                String time = data.getReportTime().replace("T", " ");
                evaluationRecordHolder.tvTime.setText(time);
            }

            // Each of the four checks below follows the same rule. Exactly 1 shows the normal
            // label in one colour; any other value, 0 or 2 alike, shows the abnormal label in the
            // other colour.
            if (data.getFireFighting() == 1) {
                evaluationRecordHolder.tvXfaq.setText("正常");
                evaluationRecordHolder.tvXfaq.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvXfaq.setText("异常");
                evaluationRecordHolder.tvXfaq.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getCardRoom() == 1) {
                evaluationRecordHolder.tvPjs.setText("正常");
                evaluationRecordHolder.tvPjs.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvPjs.setText("异常");
                evaluationRecordHolder.tvPjs.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getElectricRoom() == 1) {
                evaluationRecordHolder.tvFdjf.setText("正常");
                evaluationRecordHolder.tvFdjf.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvFdjf.setText("异常");
                evaluationRecordHolder.tvFdjf.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getUps() == 1) {
                evaluationRecordHolder.tvUps.setText("正常");
                evaluationRecordHolder.tvUps.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvUps.setText("异常");
                evaluationRecordHolder.tvUps.setTextColor(Color.parseColor("#FF4547"));
            }
        }
    }

    /**
     * Each child view is looked up once when the row is inflated, so bindHolder only sets text and
     * colours.
     */
    private class EvaluationRecordHolder extends MyHolder {
        private TextView tvType;
        private RelativeLayout item;
        private TextView tvTollName;
        private TextView tvTime;
        private TextView tvXfaq;
        private TextView tvPjs;
        private TextView tvFdjf;
        private TextView tvUps;

        public EvaluationRecordHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            item = itemView.findViewById(R.id.item);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvXfaq = itemView.findViewById(R.id.tv_xfaq);
            tvPjs = itemView.findViewById(R.id.tv_pjs);
            tvFdjf = itemView.findViewById(R.id.tv_fdjf);
            tvUps = itemView.findViewById(R.id.tv_ups);
        }
    }
}
