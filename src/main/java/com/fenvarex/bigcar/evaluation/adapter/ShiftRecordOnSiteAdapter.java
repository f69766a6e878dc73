/*
 * Lists on-site inspection records in a RecyclerView, one row per OnSiteInspectionData item. The
 * constructor gives the items to the base adapter, createHolder inflates the on-site row layout,
 * and bindHolder fills the cached views. Each row shows a fixed type badge, the station name, the
 * report time, the checker name and three pass/fail labels. A tap passes the bound item to the
 * optional listener.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;

import java.util.List;

public class ShiftRecordOnSiteAdapter extends BaseAdapter<OnSiteInspectionData> {

    private Context context;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(OnSiteInspectionData data);
    }

    /**
     * The items are handed to the base class's addData at construction, so no later load call is
     * needed to show them.
     */
    public ShiftRecordOnSiteAdapter(Context context, List<OnSiteInspectionData> dataList) {
        this.context = context;
        addData(dataList);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached, so the RecyclerView gets proper
        // layout params and does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_record_onsite, parent, false);
        return new EvaluationRecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, final OnSiteInspectionData data) {
        if (holder instanceof EvaluationRecordHolder) {
            EvaluationRecordHolder evaluationRecordHolder = (EvaluationRecordHolder) holder;
            // Holders are recycled, so the listener is rebuilt on each bind to capture this row's
            // current data rather than an earlier item.
            evaluationRecordHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data);
                    }
                }
            });

            // This badge is identical on every row; only the fields that follow come from the
            // item.
            evaluationRecordHolder.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_xcjcsb);
            evaluationRecordHolder.tvType.setText("现场检查管理");
            evaluationRecordHolder.tvType.setTextColor(Color.parseColor("#0025E7"));
            evaluationRecordHolder.tvTollName.setText(data.getStationName() + "");
            // The report time is shown exactly as it arrives, with no T replacement. A null time
            // clears the field so that a reused row shows nothing stale.
            evaluationRecordHolder.tvTime.setText(data.getReportTime() == null ? "" : data.getReportTime() + "");
            // The checker name uses the same null-to-empty rule.
            evaluationRecordHolder.tvXchy.setText(data.getSceneCheckName() == null ? "" : data.getSceneCheckName() + "");
            // Only a value of exactly 1 counts as normal; any other value shows the abnormal label
            // and colour. The two checks after this one use the same rule.
            if (data.getFeeTraffic() == 1) {
                evaluationRecordHolder.tvTxzx.setText("正常");
                evaluationRecordHolder.tvTxzx.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvTxzx.setText("异常");
                evaluationRecordHolder.tvTxzx.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getFeeDevice() == 1) {
                evaluationRecordHolder.tvSfss.setText("正常");
                evaluationRecordHolder.tvSfss.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvSfss.setText("异常");
                evaluationRecordHolder.tvSfss.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getPowerRoom() == 1) {
                evaluationRecordHolder.tvPds.setText("正常");
                evaluationRecordHolder.tvPds.setTextColor(Color.parseColor("#00AC78"));
            } else {
                evaluationRecordHolder.tvPds.setText("异常");
                evaluationRecordHolder.tvPds.setTextColor(Color.parseColor("#FF4547"));
            }
        }
    }

    private class EvaluationRecordHolder extends MyHolder {
        private TextView tvType;
        /**
         * The clickable container here is a LinearLayout, so the layout's item view must be one,
         * or the assignment from findViewById fails with a cast error.
         */
        private LinearLayout item;
        private TextView tvTollName;
        private TextView tvTime;
        private TextView tvXchy;
        private TextView tvTxzx;
        private TextView tvSfss;
        private TextView tvPds;

        public EvaluationRecordHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            item = itemView.findViewById(R.id.item);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvXchy = itemView.findViewById(R.id.tv_xchy);
            tvTxzx = itemView.findViewById(R.id.tv_txzx);
            tvSfss = itemView.findViewById(R.id.tv_sfss);
            tvPds = itemView.findViewById(R.id.tv_pds);
        }
    }
}
