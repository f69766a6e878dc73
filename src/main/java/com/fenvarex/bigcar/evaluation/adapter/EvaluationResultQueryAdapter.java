/*
 * Shows evaluation result summaries, one card per EvaluationResultQueryModel, with names, start
 * and end times, scores and a check count. Each card also holds a two-column grid of first-level
 * business entries. bindHolder fills the card's text, then builds a fresh
 * EvaluationResultQueryIndexAdapter over the model's getFirstBusinessEntityList for the inner
 * RecyclerView. Taps on the card and taps on any inner grid entry both reach this adapter's single
 * ItemClickListener, and both always carry the outer card's model.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluationResultQueryModel;

import java.util.List;

public class EvaluationResultQueryAdapter extends BaseAdapter<EvaluationResultQueryModel> {
    private Context context;
    private ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the context for inflation and for building the inner grid, and passes the initial
     * models to the base class through addData.
     */
    public EvaluationResultQueryAdapter(Context context, List<EvaluationResultQueryModel> list) {
        this.context = context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_result_query, parent, false);
        return new EvaluationResultQueryHolder(view);
    }

    /**
     * Most values become text with + "", so a null getter result shows as the text null. Only the
     * start and end times are checked, and they show "--" when null or empty. For example, a start
     * time of "" displays as --.
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final EvaluationResultQueryModel data) {
        if (holder instanceof EvaluationResultQueryHolder) {
            ((EvaluationResultQueryHolder) holder).tvName.setText(data.getEvaledOrgName() + "");
            ((EvaluationResultQueryHolder) holder).tvStartTime.setText(data.getStartTime() != null && !data.getStartTime().isEmpty() ? data.getStartTime() + "" : "--");
            ((EvaluationResultQueryHolder) holder).tvEndTime.setText(data.getEndTime() != null && !data.getEndTime().isEmpty() ? data.getEndTime() + "" : "--");
            ((EvaluationResultQueryHolder) holder).tvKpdw.setText(data.getWriteOrgName() + "");
            ((EvaluationResultQueryHolder) holder).tvScore.setText(data.getSumActualScore() + "");
            ((EvaluationResultQueryHolder) holder).tvCheckNumber.setText(data.getCheckSumTotal() + "");
            ((EvaluationResultQueryHolder) holder).tvGrade.setText(data.getScore() + "");
            ((EvaluationResultQueryHolder) holder).kpzbRv.setLayoutManager(new GridLayoutManager(context, 2));
            // A new layout manager and a new inner adapter are created on every bind, built from
            // this model's list. A recycled card therefore shows only the current model's entries;
            // the 2 above gives two columns.
            final EvaluationResultQueryIndexAdapter indexAdapter = new EvaluationResultQueryIndexAdapter(context, data.getFirstBusinessEntityList());
            ((EvaluationResultQueryHolder) holder).kpzbRv.setAdapter(indexAdapter);
            ((EvaluationResultQueryHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card tap: reports the card's bound position and this card's model. The outer
                    // listener is read at click time.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });
            // An inner-entry tap is forwarded to the outer listener. Its position is the inner
            // grid index, because the parameter named position here hides the outer one. Its data
            // is the outer card's model; itemData is not used.
            indexAdapter.setItemClickListener(new EvaluationResultQueryIndexAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position, EvaluationResultQueryModel.FirstBusinessEntityListBean itemData) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });
        }
    }

    /**
     * Finds every view once at creation, so binding does no lookups.
     */
    private class EvaluationResultQueryHolder extends MyHolder {

        private TextView tvName;
        private TextView tvType;
        private TextView tvStartTime;
        private TextView tvScore;
        private TextView tvEndTime;
        private TextView tvKpdw;
        private TextView tvKpzbName;
        private TextView tvIndexOne;
        private TextView tvIndexTwo;
        private TextView tvMore;
        private LinearLayout item;
        private RecyclerView kpzbRv;
        private TextView tvCheckNumber;
        private TextView tvGrade;

        public EvaluationResultQueryHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
            tvScore = (TextView) view.findViewById(R.id.tv_score);
            tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
            tvKpdw = (TextView) view.findViewById(R.id.tv_kpdw);
            tvKpzbName = (TextView) view.findViewById(R.id.tv_kpzb_name);
            tvIndexOne = (TextView) view.findViewById(R.id.tv_index_one);
            tvIndexTwo = (TextView) view.findViewById(R.id.tv_index_two);
            tvMore = (TextView) view.findViewById(R.id.tv_more);
            item = (LinearLayout) view.findViewById(R.id.item);
            kpzbRv = (RecyclerView) view.findViewById(R.id.kpzb_rv);
            tvCheckNumber = view.findViewById(R.id.tvCheckNumber);
            tvGrade = view.findViewById(R.id.tvGrade);
            // Hidden once per holder. bindHolder never changes its visibility, so this view stays
            // gone on every card from this adapter.
            tvMore.setVisibility(View.GONE);
        }
    }

    /**
     * position is a card position for card taps, or an index within that card's grid for entry
     * taps. data is the card's model in both cases.
     */
    public interface ItemClickListener {
        void onItemClick(int position, EvaluationResultQueryModel data);
    }
}
