package com.fenvarex.bigcar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one list of T. Subclasses make the rows in createHolder and fill
 * them in bindHolder; the list given to addData or refreshList is kept as it is, not copied, so
 * changes made to it show after notifyDataSetChanged.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list shown, as last given to addData or refreshList.
     */
    public List<T> dataList = new ArrayList<>();

    public abstract RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(RecyclerView.ViewHolder holder, int position, T data);

    /**
     * Shows the given list from now on.
     */
    public void addData(List<T> datas) {
        dataList = datas;
    }

    /**
     * Shows the given list and redraws.
     */
    public void refreshList(List<T> datas) {
        dataList = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder(holder, position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
