/*
 * Shows event messages as a RecyclerView list of content and time rows, with the separator line
 * hidden under the last row. The constructor keeps the list and passes it to addData; bindHolder
 * reads that list's size for the last-row check and wires each row's click to the listener.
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
import com.fenvarex.bigcar.model.BigCarEventMsgEntity;

import java.util.List;

/**
 * 大车的事件消息
 */
public class BigCarEventMsgAdapter extends BaseAdapter<BigCarEventMsgEntity> {
    private Context context;
    private List<BigCarEventMsgEntity> list;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BigCarEventMsgAdapter(Context context, List<BigCarEventMsgEntity> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_big_car_event, parent, false);
        return new EventHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder,final int position, BigCarEventMsgEntity entity) {
        if (holder instanceof EventHolder) {
            EventHolder holders = (EventHolder) holder;
            holders.tv_content.setText(entity.getContent());
            holders.tv_time.setText(entity.getTime());
            // Both branches set visibility because holders are reused, and a holder that was last
            // would otherwise keep its line hidden. With five items only position 4 hides it; the
            // size comes from the list given to the constructor.
            if (position==list.size()-1){
                holders.line.setVisibility(View.GONE);
            }else {
                holders.line.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Called without a null check, so setItemClickListener must run before any row
                    // is clicked.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    private class EventHolder extends MyHolder {
        private TextView tv_content;
        private TextView tv_time;
        private View line;

        public EventHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            line = (View) view.findViewById(R.id.line);

        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
