/*
 * Shows regular routes as RecyclerView rows, each labelled with its entry and exit stations joined
 * by "--", with a progress bar scaled from the route's seconds value. The base adapter calls
 * createHolder to inflate item_regularroute and wrap it in a RecordHolder, then calls bindHolder
 * for each position.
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

public class RegularrouteAdapter extends BaseAdapter<BigdataEntity.RegularRouteBean> {
    private Context context;
    private List<BigdataEntity.RegularRouteBean> routeList;
    private ItemClickListener mItemClickListener;
    public RegularrouteAdapter(Context context, List<BigdataEntity.RegularRouteBean> list) {
        this.context = context;
        routeList = list;
        // The size log dereferences the list, so a null list throws NullPointerException before
        // addData runs.
        L.e("feedbackList"+routeList.size());
        addData(list);

    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the row root keeps its layout size
        // attributes.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_regularroute, viewGroup, false);
        return new RecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, BigdataEntity.RegularRouteBean regularRouteBean) {
        RecordHolder recordHolder = (RecordHolder) holder;
        // Reads routeList by position rather than the bound bean, so routeList must stay in
        // the same order as the adapter's data.
        recordHolder.shoufeizhan.setText(routeList.get(position).getEnStatin()+
                "--"+routeList.get(position).getExStation());
        // Seconds is parsed from a string and multiplied by 16, so "5" sets progress to 80. A
        // non-numeric or null string makes Integer.valueOf throw.
        recordHolder.progressBar.setProgress(Integer.valueOf(routeList.get(position).getSeconds())*16);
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
        TextView shoufeizhan;
        ProgressBar progressBar;
        public RecordHolder(View itemView) {
            super(itemView);
            shoufeizhan = itemView.findViewById(R.id.shoufeizhan);
            progressBar = itemView.findViewById(R.id.my_progress);

        }
    }

}
