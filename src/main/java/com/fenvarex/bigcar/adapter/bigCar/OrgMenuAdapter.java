/*
 * Shows the organisation menu as rows of a name and an icon, one per OrgMenuEntity. bindHolder
 * picks each row's look from the entity's selected flag and id. A selected row gets a blue name
 * and the "1" icon variant, and an unselected row gets a grey name and the "0" variant. Ids 1 to 4
 * each map to their own icon pair. Every bound row forwards clicks, with its position, to the
 * listener given to setItemClickListener.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.OrgMenuEntity;

import java.util.List;

public class OrgMenuAdapter extends BaseAdapter<OrgMenuEntity> {
    private Context context;

    public OrgMenuAdapter(Context context, List<OrgMenuEntity> list) {
        this.context = context;
        addData(list);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor rather than the parent's context.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_org_menu, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, OrgMenuEntity entity) {
        // Holders that are not MenuHolder are left unbound and get no click handler.
        if (holder instanceof MenuHolder) {
            MenuHolder menuHolder = (MenuHolder) holder;
            menuHolder.tv.setText(entity.getName());
            menuHolder.tv.setTextSize(13);
            // Example: an entity with id 3 and selected true shows org_gov1, and once deselected
            // and rebound it shows org_gov0. An id outside 1 to 4 loads no image, so the ImageView
            // keeps whatever it last showed.
            if(entity.isSelected()){
                menuHolder.tv.setTextColor(Color.parseColor("#ff3485ff"));
                if(entity.getId()==1){
                    // Glide ties each load to the lifecycle of the constructor's context.
                    Glide.with(context).load(R.mipmap.org_desc1).into(menuHolder.iv);
                }else if(entity.getId()==2){
                    Glide.with(context).load(R.mipmap.org_line1).into(menuHolder.iv);
                }else if(entity.getId()==3){
                    Glide.with(context).load(R.mipmap.org_gov1).into(menuHolder.iv);
                }else if(entity.getId()==4){
                    Glide.with(context).load(R.mipmap.org_peo1).into(menuHolder.iv);
                }
            }else{
                menuHolder.tv.setTextColor(Color.parseColor("#5C6289"));
                if(entity.getId()==1){
                    Glide.with(context).load(R.mipmap.org_desc0).into(menuHolder.iv);
                }else if(entity.getId()==2){
                    Glide.with(context).load(R.mipmap.org_line0).into(menuHolder.iv);
                }else if(entity.getId()==3){
                    Glide.with(context).load(R.mipmap.org_gov0).into(menuHolder.iv);
                }else if(entity.getId()==4){
                    Glide.with(context).load(R.mipmap.org_peo0).into(menuHolder.iv);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called with no null check, so setItemClickListener is expected to have been
                    // called before a row can be tapped.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class MenuHolder extends MyHolder {
        private TextView tv;
        private ImageView iv;

        public MenuHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
            iv = (ImageView) itemView.findViewById(R.id.iv_path);
        }
    }
}
