/*
 * createHolder inflates item_feedback with the parent's context, and bindHolder fills tv_info and
 * tv_time and then attaches a click handler to the whole row. Unlike the other list adapters here,
 * no listener has to be registered, because every bound row gets its own handler.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.FeedbackdetailsActivity;
import com.fenvarex.bigcar.model.Feedback1Entity;

import java.util.List;

/**
 * The user's feedback entries: text and time; a tap opens FeedbackdetailsActivity with the
 * entry's id as the "id" extra.
 */
public class FeedbackAdapter extends BaseAdapter<Feedback1Entity> {
    public FeedbackAdapter(Context context, List<Feedback1Entity> list) {
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false);
        return new FeedbackHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, final Feedback1Entity entity) {
        FeedbackHolder feedbackHolder = (FeedbackHolder) holder;
        feedbackHolder.tv_info.setText(entity.getFeedBackInfo());
        feedbackHolder.tv_time.setText(entity.getFeedBackTime());
        // The handler is replaced on each bind and closes over the bound entity, so a recycled row
        // opens the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own context is the activity's, so no new task is needed.
                Intent intent = new Intent(v.getContext(), FeedbackdetailsActivity.class);
                // The receiving activity has to read this same "id" key.
                intent.putExtra("id", entity.getId());
                v.getContext().startActivity(intent);
            }
        });
    }

    class FeedbackHolder extends MyHolder {
        TextView tv_info, tv_time;

        public FeedbackHolder(View itemView) {
            super(itemView);
            this.tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
