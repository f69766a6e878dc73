/*
 * Lists per-station report and audit figures, one StationModel per row, under a tag that names the
 * data category. The category string is fixed in the constructor and gives every row the same tag
 * label, background and colour. The figures come straight from the model as text. A row tap
 * reports only the row's position, through an optional callback set after construction.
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
import com.fenvarex.bigcar.evaluation.model.StationModel;

import java.util.List;

public class EvaluationDataSummaryAdapter extends BaseAdapter<StationModel> {

    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Expected to be "daily_log", "check_log", "card_log" or "duty_log"; any other value leaves
     * the tag as it was inflated from the layout.
     */
    private String dataType;

    public EvaluationDataSummaryAdapter(Context context, List<StationModel> datas, String dataType) {
        this.context = context;
        this.dataType = dataType;
        addData(datas);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_data_summary, parent, false);
        return new EvaluationDataSummary(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final StationModel data) {
        if (holder instanceof EvaluationDataSummary) {
            EvaluationDataSummary h = (EvaluationDataSummary) holder;

            // position is final and captured at bind time; the callback is null-checked, so taps
            // with no listener do nothing.
            h.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

            // The switch runs for every row but depends only on dataType, so all rows in one
            // adapter carry the same tag.
            switch (dataType) {
                case "daily_log":
                    h.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_zqrcxj);
                    h.tvType.setText("站区日常检查");
                    h.tvType.setTextColor(Color.parseColor("#007FF7"));
                    break;
                case "check_log":
                    h.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_xcjcsb);
                    h.tvType.setText("现场检查上报");
                    h.tvType.setTextColor(Color.parseColor("#0025E7"));
                    break;
                case "card_log":
                    h.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_kzywsb);
                    h.tvType.setText("卡账业务上报");
                    h.tvType.setTextColor(Color.parseColor("#13AD7E"));
                    break;
                case "duty_log":
                    h.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_sfzzbrz);
                    h.tvType.setText("收费站值班日志");
                    h.tvType.setTextColor(Color.parseColor("#00A7DE"));
                    break;
            }

            // Concatenating with "" turns numbers or null into text. The audit ratio is shown
            // exactly as the model returns it, with no formatting.
            h.tvTollName.setText("" + data.getOrgName());
            h.tvUploadNum.setText("" + data.getReportFinished());
            h.tvAuditedNum.setText("" + data.getAuditFinished());
            h.tvAuditRate.setText("" + data.getAuditRatio());
        }
    }

    /**
     * Caches the tag, name and three figure views, looked up once when the row is inflated.
     */
    private class EvaluationDataSummary extends MyHolder {
        private TextView tvType, tvTollName, tvUploadNum, tvAuditedNum, tvAuditRate;
        private LinearLayout item;

        public EvaluationDataSummary(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            item = itemView.findViewById(R.id.item);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvUploadNum = itemView.findViewById(R.id.tv_upload_num);
            tvAuditedNum = itemView.findViewById(R.id.tv_audited_num);
            tvAuditRate = itemView.findViewById(R.id.tv_audit_rate);
        }
    }

    /**
     * Receives only the position; the caller looks up the StationModel itself.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
