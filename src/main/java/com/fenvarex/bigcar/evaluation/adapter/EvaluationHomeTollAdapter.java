/*
 * Shows one row per StationModel on the home screen, with the station name, reports finished,
 * audits finished and audit ratio, each turned into text. A tap anywhere on a row reports that
 * row's position to an optional listener set after construction.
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
import com.fenvarex.bigcar.evaluation.model.StationModel;

import java.util.List;

public class EvaluationHomeTollAdapter extends BaseAdapter<StationModel> {

    private Context context;
    private ItemClickListener itemClickListener;

    public EvaluationHomeTollAdapter(Context context, List<StationModel> datas) {
        this.context = context;
        addData(datas);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_home_yunying_toll, parent, false);
        return new HomeTollHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, StationModel data) {
        if (holder instanceof HomeTollHolder) {
            HomeTollHolder h = (HomeTollHolder) holder;
            // Concatenating with "" converts each value, including null, to a String before
            // setText.
            h.tollName.setText("" + data.getOrgName());
            h.reportFinished.setText("" + data.getReportFinished());
            h.auditFinished.setText("" + data.getAuditFinished());
            h.auditRatio.setText("" + data.getAuditRatio());
            // The anonymous listener needs a final variable to capture, so pos fixes the position
            // at the moment this row was bound.
            final int pos = position;
            // The listener is set on itemView, the row's root, so the whole row is tappable. The
            // null check drops taps made before a listener is set.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(pos);
                    }
                }
            });
        }
    }

    /**
     * Caches the four text views, looked up once when the row is inflated.
     */
    private class HomeTollHolder extends MyHolder {
        private TextView tollName, reportFinished, auditFinished, auditRatio;

        public HomeTollHolder(View itemView) {
            super(itemView);
            tollName = itemView.findViewById(R.id.toll_name);
            reportFinished = itemView.findViewById(R.id.report_finished);
            auditFinished = itemView.findViewById(R.id.audit_finished);
            auditRatio = itemView.findViewById(R.id.audit_ratio);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
