/*
 * Shows a list of evaluation deduction entries, one per BusinessEvaluationData item, with no click
 * handling. Each row joins four names into one slash-separated path and shows the recommended and
 * actual deductions. The divider under a row is hidden only on the last item.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;

import java.util.List;

public class StationEvaluationAdapter extends BaseAdapter<BusinessEvaluationData> {

    private Context context;

    public StationEvaluationAdapter(Context context, List<BusinessEvaluationData> dataList) {
        this.context = context;
        addData(dataList);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_station_evaluation_info, parent, false);
        return new StationEvaluationHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, BusinessEvaluationData data) {
        if (holder instanceof StationEvaluationHolder) {
            StationEvaluationHolder stationEvaluationHolder = (StationEvaluationHolder) holder;
            // The four names are joined with slashes in a fixed order, starting with the
            // evaluation business name and ending with the department name.
            stationEvaluationHolder.tvKfx.setText(data.getEvalBusinessName() + "/" + data.getFirstBusinessName() + "/" + data.getParentName() + "/" + data.getDeptName());
            stationEvaluationHolder.tvJykf.setText("建议扣分：" + data.getRecommendScore() + "分");
            stationEvaluationHolder.tvSjkf.setText("实际扣分：" + data.getActualScore() + "分");

            // dataList comes from the base class. With four items, position 3 gives 3 + 1 = 4 and
            // hides the divider, while positions 0 to 2 show it. The else branch is needed because
            // a recycled holder may still have its divider hidden.
            if (position + 1 == dataList.size()) {
                stationEvaluationHolder.dividerLine.setVisibility(View.GONE);
            } else {
                stationEvaluationHolder.dividerLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches the three text views and the divider so that binding only updates them.
     */
    private class StationEvaluationHolder extends MyHolder {
        TextView tvKfx;
        TextView tvJykf;
        TextView tvSjkf;
        View dividerLine;

        public StationEvaluationHolder(View itemView) {
            super(itemView);
            tvKfx = itemView.findViewById(R.id.tv_kfx);
            tvJykf = itemView.findViewById(R.id.tv_jykf);
            tvSjkf = itemView.findViewById(R.id.tv_sjkf);
            dividerLine = itemView.findViewById(R.id.divider_line);
        }
    }
}
