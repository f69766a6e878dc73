/*
 * Feeds an AdapterView with province rows whose look follows each entity's check flag. A checked
 * row gets a white background with green text, and an unchecked row gets light grey with dark
 * text. The caller owns the flags and must refresh the widget after changing them.
 */
package com.fenvarex.bigcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.ProvinceEntity;

import java.util.List;

/**
 * The provinces of the toll picker; the checked one is shown highlighted.
 */
public class ChoiceTollProvinceAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<ProvinceEntity> provinceEntityList;

    public ChoiceTollProvinceAdapter(Context context, List<ProvinceEntity> provinceEntityList) {
        this.context = context;
        this.provinceEntityList = provinceEntityList;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, because size() is called on it
        // directly.
        return provinceEntityList.size();
    }

    @Override
    public Object getItem(int i) {
        return provinceEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_choice_toll_province, viewGroup, false);
        }
        TextView tvName = view.findViewById(R.id.tv_province_name);
        ProvinceEntity entity = provinceEntityList.get(i);
        tvName.setText(entity.getProvinceName());
        // Both branches set the background and the text colour, so a recycled row that was
        // highlighted is reset when it now shows an unchecked province.
        if (entity.isCheck()) {
            view.setBackgroundColor(Color.WHITE);
            tvName.setTextColor(Color.parseColor("#FF50BF22"));
        } else {
            view.setBackgroundColor(Color.parseColor("#FFF2F2F2"));
            tvName.setTextColor(Color.parseColor("#FF333333"));
        }
        return view;
    }
}
