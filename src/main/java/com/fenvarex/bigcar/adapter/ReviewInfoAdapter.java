/*
 * Lists reviewers by name in RecyclerView rows. The base adapter calls createHolder to inflate
 * review_list into an InfoHolder, then calls bindHolder to set the name. A listener set before
 * binding receives the tapped row's position.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.ReviewerInfo;

import java.util.List;

public class ReviewInfoAdapter extends BaseAdapter<ReviewerInfo> {

    private Context context;
    private List<ReviewerInfo> infoList;
    private ItemClickListener itemClickListener;

    public ReviewInfoAdapter(Context context, List<ReviewerInfo> list) {
        this.context = context;
        this.infoList = list;
        addData(list);
    }

    /**
     * Only rows bound after this call are wired, because bindHolder attaches the click handler
     * only when a listener exists at bind time.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the size attributes on the row root of
        // review_list are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.review_list, viewGroup, false);
        return new InfoHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, ReviewerInfo info) {
        InfoHolder infoHolder = (InfoHolder) holder;
        infoHolder.name.setText(info.getName());
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the name TextView, found once per inflated row.
     */
    class InfoHolder extends MyHolder {

        TextView name;

        public InfoHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.targetName);
        }
    }
}
