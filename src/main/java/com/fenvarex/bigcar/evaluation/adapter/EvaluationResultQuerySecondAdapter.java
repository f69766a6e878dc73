/*
 * Shows second-level evaluation entries, one row per BusinessEvaluationData, with the evaluation
 * date, end time, scores, writing organization, weight and a deduction line. createHolder inflates
 * the item_evaluation_result_query_second layout. bindHolder cleans up only the date, turning a
 * missing value into "--" and cutting off any text after a space. A tap on a row goes to an
 * optional ItemClickListener with the row's position and its data.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;

import java.util.List;

public class EvaluationResultQuerySecondAdapter extends BaseAdapter<BusinessEvaluationData> {
    private Context context;
    private ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the context for inflation and passes the initial entries to the base class through
     * addData.
     */
    public EvaluationResultQuerySecondAdapter(Context context, List<BusinessEvaluationData> list) {
        this.context = context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_result_query_second, parent, false);
        return new EvaluationResultQueryHolder(view);
    }

    /**
     * Only the date gets a placeholder. The end time, score and organization use + "", so null
     * shows as the text null. getActualScore feeds three views: the score, the deduction line and
     * tvActualScore.
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final BusinessEvaluationData data) {
        if (holder instanceof EvaluationResultQueryHolder) {
            // Treats a null reference, the literal text "null" and an empty string the same way;
            // all three display --. The order of checks matters, because the null test must come
            // first so the equals and isEmpty calls never run on null.
            if (data.getEvalDate() != null && !data.getEvalDate().equals("null") && !data.getEvalDate().isEmpty()) {
                // With a space present, split keeps the text before the first space. For example,
                // "X Y" shows X, and a value without a space is shown whole.
                String evalDate=data.getEvalDate();
                // Show only the date part when a time is appended
                if (evalDate.contains(" ")){
                    ((EvaluationResultQueryHolder) holder).tvStartTime.setText(evalDate.split(" ")[0]);
                }else{
                    ((EvaluationResultQueryHolder) holder).tvStartTime.setText(evalDate);
                }
            } else {
                ((EvaluationResultQueryHolder) holder).tvStartTime.setText("--");
            }
            ((EvaluationResultQueryHolder) holder).tvEndTime.setText(data.getEndTime() + "");
            ((EvaluationResultQueryHolder) holder).tvScore.setText(data.getActualScore() + "");
            ((EvaluationResultQueryHolder) holder).tvKpdw.setText(data.getWriteOrgName() + "");
            ((EvaluationResultQueryHolder) holder).tvIndexOne.setText(data.getFirstBusinessName() + "扣" + data.getActualScore() + "分");
            ((EvaluationResultQueryHolder) holder).tvKhqz.setText(data.getWeight());
            ((EvaluationResultQueryHolder) holder).tvActualScore.setText(data.getActualScore() + "");
            ((EvaluationResultQueryHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked when the tap happens; with none set, the tap is
                    // ignored.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });
        }
    }

    /**
     * Finds every view once, when the row view is created, so binding does no lookups.
     */
    private class EvaluationResultQueryHolder extends MyHolder {

        private TextView tvStartTime;
        private TextView tvScore;
        private TextView tvEndTime;
        private TextView tvKpdw;
        private TextView tvKpzbName;
        private TextView tvIndexOne;
        private TextView tvIndexTwo;
        private RelativeLayout item;
        private TextView tvKhqz;
        private TextView tvActualScore;

        public EvaluationResultQueryHolder(View view) {
            super(view);
            tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
            tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
            tvKpdw = (TextView) view.findViewById(R.id.tv_kpdw);
            tvKpzbName = (TextView) view.findViewById(R.id.tv_kpzb_name);
            tvIndexOne = (TextView) view.findViewById(R.id.tv_index_one);
            tvIndexTwo = (TextView) view.findViewById(R.id.tv_index_two);
            item = (RelativeLayout) view.findViewById(R.id.item);
            tvKhqz = (TextView) view.findViewById(R.id.tv_khqz);
            tvActualScore = (TextView) view.findViewById(R.id.tvActualScore);
        }
    }

    /**
     * Reports the row's bound position together with its BusinessEvaluationData.
     */
    public interface ItemClickListener {
        void onItemClick(int position, BusinessEvaluationData data);
    }
}
