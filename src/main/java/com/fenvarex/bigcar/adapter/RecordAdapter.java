/*
 * Binds duty records to item_record rows through BaseAdapter. Each row shows the plate and colour
 * in one label, the time as given, and the status code turned into text by
 * Contants.getRecordStatus. Taps go to an ItemClickListener, which must be set before rows are
 * bound, because bindHolder attaches a handler only when one exists.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.RecordEntity;
import com.fenvarex.bigcar.utils.Contants;

import java.util.List;

/**
 * The duty records: plate with its colour, time and whether the record is finished; a tap
 * reports the row's position.
 */
public class RecordAdapter extends BaseAdapter<RecordEntity> {

    private Context context;
    private ItemClickListener itemClickListener;

    public RecordAdapter(Context context, List<RecordEntity> list) {
        // The context is kept so that createHolder can inflate rows with it.
        this.context = context;
        addData(list);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, RecordEntity entity) {
        RecordHolder recordHolder = (RecordHolder) holder;
        // Plate and colour are joined with full-width parentheses, so plate A123 with colour blue
        // reads A123（blue）. A null colour prints as null through string concatenation.
        recordHolder.tvVlp.setText(entity.getVlp() + "（" + entity.getColor() + "）");
        recordHolder.tvTime.setText(entity.getTime());
        recordHolder.tvStatus.setText(Contants.getRecordStatus(entity.getStatus()));
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This reports the position captured when the row was bound, not a value
                    // looked up at click time.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class RecordHolder extends MyHolder {
        TextView tvVlp;
        TextView tvTime;
        TextView tvStatus;

        public RecordHolder(View itemView) {
            super(itemView);
            tvVlp = itemView.findViewById(R.id.tv_vlp);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
