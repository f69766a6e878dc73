/*
 * Fills a simple list in which each business type model appears as its label with a trailing colon
 * beside its value. The base adapter owns the list; this class only inflates the row layout and
 * binds the two texts.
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
import com.fenvarex.bigcar.evaluation.model.BusinessTypeModel;

import java.util.List;

public class BusinessTypeAdapter extends BaseAdapter<BusinessTypeModel> {
    private Context context;

    public BusinessTypeAdapter(Context context, List<BusinessTypeModel> list){
        this.context=context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_business_type,parent,false);
        return new BusinessTypeHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, BusinessTypeModel data) {
        if(holder instanceof BusinessTypeHolder){
            BusinessTypeHolder myHolder=(BusinessTypeHolder)holder;
            myHolder.tvLabel.setText(data.getLabel()+":");
            // A null value, an empty value and the literal text "null" all show "--"; for example
            // "null" renders as "--", while "A1" renders unchanged.
            myHolder.tvName.setText(data.getValue()==null||data.getValue().equals("null")||data.getValue().isEmpty()?"--":data.getValue());
        }
    }

    /**
     * Looks up the label and value views once for each inflated row.
     */
    private class BusinessTypeHolder extends BaseAdapter<BusinessTypeModel>.MyHolder{
        private TextView tvLabel;
        private TextView tvName;
        public BusinessTypeHolder(View itemView) {
            super(itemView);
            tvLabel=(TextView)itemView.findViewById(R.id.tv_label);
            tvName=(TextView)itemView.findViewById(R.id.tv_name);
        }
    }
}
