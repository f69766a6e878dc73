/*
 * Shows transport records as rows of a RecyclerView list built on BaseAdapter. The constructor
 * keeps the caller's list and also passes it to addData. createHolder inflates one row layout per
 * holder, and bindHolder fills five text fields from the record at the given position. Of a
 * record's goods, only the first entry's name is shown.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.BigdataEntity;

import java.util.List;

public class BigdataupAdapter extends BaseAdapter<BigdataEntity.TransportRecordsBean>{

    /**
     * This is the same list the constructor passed to addData. bindHolder indexes into it by
     * position, so each bound position must be a valid index in it.
     */
    private List<BigdataEntity.TransportRecordsBean> recordList;
    private Context context;
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    public BigdataupAdapter(Context context, List<BigdataEntity.TransportRecordsBean> recordList) {
        this.context = context;
        this.recordList = recordList;
        addData(recordList);
    }
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so it keeps the layout params from
        // its XML and RecyclerView does the attaching.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bigdata_up, parent, false);
        return  new RecordHolder(convertView);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, BigdataEntity.TransportRecordsBean bean) {
        // The cast holds because createHolder only ever returns RecordHolder.
        RecordHolder recordHolder = (RecordHolder) holder;
        // Values are read from recordList at position, not from bean. The two match only while
        // recordList is changed in step with the adapter data.
        recordHolder.ex_time.setText(recordList.get(position).getCheckTime());
        recordHolder.ex_cike.setText(recordList.get(position).getTime());
        recordHolder.ex_station.setText(recordList.get(position).getExStation());
        recordHolder.en_station.setText(recordList.get(position).getEnStatin());
        // getGoods() must not be null here. When it is empty, en_goods is cleared during this
        // bind.
        if (recordList.get(position).getGoods().size()>0){   //物品 列表 只取第一个元素名字
            recordHolder.en_goods.setText(recordList.get(position).getGoods().get(0).getGoodsName());
        } else {
            recordHolder.en_goods.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    class RecordHolder extends MyHolder {
        /**
         * Views are looked up once in the constructor, so each bind only sets text.
         */
        TextView ex_time, ex_cike, en_station, ex_station, en_goods;

        public RecordHolder(View itemView) {
            super(itemView);
            ex_time = (TextView) itemView.findViewById(R.id.ex_time);
            ex_cike = (TextView) itemView.findViewById(R.id.ex_cike);
            en_station = (TextView) itemView.findViewById(R.id.en_station);
            ex_station = (TextView) itemView.findViewById(R.id.ex_station);
            en_goods = (TextView) itemView.findViewById(R.id.en_goods);
        }
    }

    /**
     * Callback type accepted by setOnItemClickListener; it receives the row position.
     */
    public  interface  ItemClickListener{
        void onItemClick(int position);
    }
}
