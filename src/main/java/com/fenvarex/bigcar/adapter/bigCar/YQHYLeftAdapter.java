/*
 * Fills item_yqhy_left rows, each showing an entity's time in tv_time and its name in tv_mj. The
 * constructor keeps the list and hands it to the base adapter with addData.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.YQHYLeftEntity;

import java.util.List;

public class YQHYLeftAdapter extends BaseAdapter<YQHYLeftEntity> {
    private Context context;
    private List<YQHYLeftEntity> list;

    public YQHYLeftAdapter(Context context, List<YQHYLeftEntity> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yqhy_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, YQHYLeftEntity entity) {
        // The cast matches createHolder, which only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_time.setText(entity.getTime());
        viewHolder.tv_mj.setText(entity.getName());
    }

    class ViewHolder extends MyHolder {
        private TextView tv_time, tv_mj;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById is generic here, so the TextViews need no explicit cast.
            this.tv_time = itemView.findViewById(R.id.tv_time);
            this.tv_mj = itemView.findViewById(R.id.tv_mj);
        }
    }
}
