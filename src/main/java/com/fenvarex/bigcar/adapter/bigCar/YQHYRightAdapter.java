/*
 * Fills item_yqhy_right rows from YQHYRightEntity objects. Each row shows entry and exit names,
 * data and times, an origin text, and a level image loaded with Glide. The origin text is coloured
 * by the entity's risk level. The constructor keeps the list and passes it to the base adapter
 * with addData, and createHolder and bindHolder are the base adapter's hooks for making and
 * filling rows.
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
import com.fenvarex.bigcar.model.YQHYRightEntity;

import java.util.List;

public class YQHYRightAdapter extends BaseAdapter<YQHYRightEntity> {
    private Context context;
    private List<YQHYRightEntity> list;

    public YQHYRightAdapter(Context context, List<YQHYRightEntity> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yqhy_right, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, YQHYRightEntity entity) {
        // The cast matches createHolder, which only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_en.setText(entity.getEn());
        viewHolder.tv_enData.setText(entity.getEn_data());
        viewHolder.tv_enTime.setText(entity.getEn_time());
        viewHolder.tv_ex.setText(entity.getEx());
        viewHolder.tv_exData.setText(entity.getEx_data());
        viewHolder.tv_exTime.setText(entity.getEx_time());
        viewHolder.tv_from.setText(entity.getFrom());
        // Glide loads whatever getLevel returns into iv_level, bound to the lifecycle of the
        // constructor's context.
        Glide.with(context).load(entity.getLevel()).into(viewHolder.iv_level);
        // Risk levels 0, 1 and 2 each set their own colour on tv_from. Any other value leaves the
        // colour from the view's previous binding or, for a fresh row, from the layout. Example: a
        // riskLevel of 1 gives #FFB219.
        if (entity.getRiskLevel() == 0) {
            viewHolder.tv_from.setTextColor(Color.parseColor("#44D489"));
        } else if (entity.getRiskLevel() == 1) {
            viewHolder.tv_from.setTextColor(Color.parseColor("#FFB219"));
        } else if (entity.getRiskLevel() == 2) {
            viewHolder.tv_from.setTextColor(Color.parseColor("#FF705C"));
        }
    }

    class ViewHolder extends MyHolder {
        private TextView tv_en, tv_enTime, tv_ex, tv_exTime, tv_from, tv_enData, tv_exData;
        private ImageView iv_level;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_en = itemView.findViewById(R.id.tv_en);
            this.tv_enData = itemView.findViewById(R.id.tv_enData);
            this.tv_enTime = itemView.findViewById(R.id.tv_enTime);
            this.tv_ex = itemView.findViewById(R.id.tv_ex);
            this.tv_exData = itemView.findViewById(R.id.tv_exData);
            this.tv_exTime = itemView.findViewById(R.id.tv_exTime);
            this.tv_from = itemView.findViewById(R.id.tv_from);
            this.iv_level = itemView.findViewById(R.id.iv_level);
        }
    }
}
