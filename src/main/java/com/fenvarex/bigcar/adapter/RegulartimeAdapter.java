/*
 * Shows regular time periods as RecyclerView rows, each with its time text and a progress bar
 * scaled from the period's seconds value. The base adapter calls createHolder to inflate
 * item_regulartime and wrap it in a RecordHolder, then calls bindHolder per position.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.BigdataEntity;
import com.fenvarex.bigcar.utils.L;

import java.util.List;

public class RegulartimeAdapter extends BaseAdapter<BigdataEntity.RegularPeriodBean> {
    private Context context;
    private List<BigdataEntity.RegularPeriodBean> periodList;
    private ItemClickListener mItemClickListener;
    public RegulartimeAdapter(Context context, List<BigdataEntity.RegularPeriodBean> list) {
        this.context = context;
        periodList = list;
        // A null list fails here with NullPointerException before addData is reached.
        L.e("feedbackList"+periodList.size());
        addData(list);

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Uses the parent for layout parameters but does not attach, so the row root's size
        // attributes apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_regulartime, viewGroup, false);
        return new RecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, BigdataEntity.RegularPeriodBean regularPeriodBean) {
        RecordHolder recordHolder = (RecordHolder) holder;
        // Indexes periodList by position instead of using the bound bean, so both lists must
        // keep the same order.
        recordHolder.time.setText(periodList.get(position).getTime());
        // Seconds is parsed as an integer and multiplied by 16, so "3" gives progress 48. A string
        // that is not a plain integer throws NumberFormatException.
        recordHolder.progressBar.setProgress(Integer.valueOf(periodList.get(position).getSeconds())*16);
        recordHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class RecordHolder extends MyHolder {
        TextView time;
        ProgressBar progressBar;
        public RecordHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            progressBar = itemView.findViewById(R.id.myVp);

        }
    }

}
