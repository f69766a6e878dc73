/*
 * Renders the first-level business entries of one evaluation result as short text items. Each item
 * joins the business name and its actual score into a single deduction line.
 * EvaluationResultQueryAdapter creates one instance per card for its inner grid. A tap on an item
 * goes to an optional ItemClickListener, together with the item's position and entry.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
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

public class EvaluationResultQueryIndexAdapter extends BaseAdapter<EvaluationResultQueryModel.FirstBusinessEntityListBean> {
    private Context context;
    private ItemClickListener itemClickListener;

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list is handed to the base class through addData; the context is kept only for inflating
     * items.
     */
    public EvaluationResultQueryIndexAdapter(Context context, List<EvaluationResultQueryModel.FirstBusinessEntityListBean> list) {
        this.context = context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_result_query_index, parent, false);
        return new EvaluationResultQueryHolder(view);
    }

    /**
     * Label order is name, a fixed word, score, then a fixed unit word. For example, name A and
     * score 5 give A, the word, 5 and the unit. A null name or score prints as null.
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final EvaluationResultQueryModel.FirstBusinessEntityListBean data) {
        if (holder instanceof EvaluationResultQueryHolder) {
            ((EvaluationResultQueryHolder) holder).tvIndex.setText(data.getFirstBusinessName() + "扣" + data.getSumActualScore() + "分");
            ((EvaluationResultQueryHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets
                    // taps. The position is the one captured at bind.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(position, data);
                }
            });
        }
    }

    /**
     * Holds the deduction label and the clickable container, found by id once per created view.
     */
    private class EvaluationResultQueryHolder extends MyHolder {

        private TextView tvIndex;
        private LinearLayout item;

        public EvaluationResultQueryHolder(View view) {
            super(view);
            tvIndex = (TextView) view.findViewById(R.id.tv_index);
            item = (LinearLayout) view.findViewById(R.id.item);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, EvaluationResultQueryModel.FirstBusinessEntityListBean data);
    }
}
