/*
 * Feeds an AdapterView with toll station names, inflating item_choice_toll rows and reusing any
 * recycled row that is passed in. getCount treats a null list as empty.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.TollEntity;

import java.util.List;

/**
 * The toll stations of the toll picker, one name a row. The list shown is swapped through
 * setTollEntityList when a search narrows it.
 */
public class ChoiceTollAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<TollEntity> tollEntityList;

    public ChoiceTollAdapter(Context context, List<TollEntity> tollEntityList) {
        this.context = context;
        this.tollEntityList = tollEntityList;
    }

    /**
     * Only the reference is replaced; the widget shows the new list once the caller calls
     * notifyDataSetChanged.
     */
    public void setTollEntityList(List<TollEntity> tollEntityList) {
        this.tollEntityList = tollEntityList;
    }

    @Override
    public int getCount() {
        return tollEntityList == null ? 0 : tollEntityList.size();
    }

    @Override
    public Object getItem(int i) {
        return tollEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so an id does not stay with a station when the list is
        // swapped.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled row is reused as given; its name is overwritten below, so nothing of the
            // old station remains.
            view = LayoutInflater.from(context).inflate(R.layout.item_choice_toll, viewGroup, false);
        }
        TextView tvName = view.findViewById(R.id.tv_toll_name);
        tvName.setText(tollEntityList.get(i).getStationName());
        return view;
    }
}
