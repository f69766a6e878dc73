/*
 * Binds EvaluatinIndex entries to rows of item_business_evaluation_indicator, showing each entry's
 * parent name and department name next to a radio-style icon. The adapter only reads isSelected to
 * pick the icon and never changes it. A tap is passed out through ItemClickListener, so the icon
 * only changes after the handler updates the entry and the row is bound again.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluatinIndexModel;

import java.util.List;

/**
 * 业务绩效适配器
 */

public class BusinessEvaluationIndicatorsAdapter extends BaseAdapter<EvaluatinIndexModel.EvaluatinIndex> {

    private Context context;

    /**
     * Keeps the Context for inflating rows; the list is passed to the base class through addData.
     */
    public BusinessEvaluationIndicatorsAdapter(Context context, List<EvaluatinIndexModel.EvaluatinIndex> data) {
        this.context = context;
        addData(data);
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called with the tapped row's position and entry, and it is the only route by which a
     * selection reaches the caller.
     */
    public interface ItemClickListener {
        void onItemClick(int position, EvaluatinIndexModel.EvaluatinIndex data);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new BusinessEvaluationIndicatorsHolder(LayoutInflater.from(context).inflate(R.layout.item_business_evaluation_indicator, parent, false));
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final EvaluatinIndexModel.EvaluatinIndex data) {
        if (holder instanceof BusinessEvaluationIndicatorsHolder) {
            BusinessEvaluationIndicatorsHolder businessEvaluationIndicatorsHolder = (BusinessEvaluationIndicatorsHolder) holder;

            // The empty-string concatenation turns a null name into the text "null" instead of
            // passing null to setText.
            businessEvaluationIndicatorsHolder.tvTitle.setText("" + data.getParentName());
            businessEvaluationIndicatorsHolder.tvInfo.setText("" + data.getDeptName());

            // Set again on each bind, so a reused row reports its current position and entry.
            businessEvaluationIndicatorsHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });
            // Both branches set an image, so a reused row never keeps the previous entry's
            // selected icon.
            if (data.isSelected()) {
                businessEvaluationIndicatorsHolder.ivBtn.setImageResource(R.mipmap.el_toll_duty_radio_selected);
            } else {
                businessEvaluationIndicatorsHolder.ivBtn.setImageResource(R.mipmap.el_toll_duty_radio_normal);
            }
        }
    }

    private class BusinessEvaluationIndicatorsHolder extends BaseAdapter<EvaluatinIndexModel.EvaluatinIndex>.MyHolder {
        private RelativeLayout item;
        private TextView tvTitle, tvInfo;
        private ImageView ivBtn;

        public BusinessEvaluationIndicatorsHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvInfo = itemView.findViewById(R.id.tv_info);
            ivBtn = itemView.findViewById(R.id.iv_btn);
            item = itemView.findViewById(R.id.item);
        }
    }

}
