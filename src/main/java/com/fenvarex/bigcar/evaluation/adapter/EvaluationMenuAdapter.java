/*
 * Renders a list of EvaluationMenu entries. Each row has a title, a subtitle, an image loaded with
 * Glide and an optional count badge. A row tap passes the whole menu entry, not its position, to
 * the listener set through setItemClickListener.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluationMenu;

import java.util.List;

public class EvaluationMenuAdapter extends BaseAdapter<EvaluationMenu> {

    private Context context;
    private ItemClickListener itemClickListener;

    public EvaluationMenuAdapter(Context context, List<EvaluationMenu> datas) {
        this.context = context;
        addData(datas);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_menu, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, EvaluationMenu data) {
        if (holder instanceof MenuHolder) {
            MenuHolder h = (MenuHolder) holder;
            h.tvTitle.setText(data.getTitle());
            h.tvSubTitle.setText(data.getSubTile());
            // getImagePath must hold a decimal integer. Integer.valueOf parses it, and Glide loads
            // the resulting Integer as an Android resource id. A non-numeric string throws
            // NumberFormatException.
            Glide.with(context).load(Integer.valueOf(data.getImagePath())).into(h.ivImg);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry captured at bind time is handed over directly, so the receiver
                    // needs no lookup by position.
                    itemClickListener.onItemClick(data);
                }
            });

            // Counts above zero show the badge, and counts above 99 are capped. For example, 42
            // shows "42", while 150 shows "99+". Zero or a negative count hides the whole badge
            // container.
            if (data.getDotNum() > 0) {
                h.llDot.setVisibility(View.VISIBLE);
                if (data.getDotNum() > 99) {
                    h.tvDot.setText("99+");
                } else {
                    h.tvDot.setText("" + data.getDotNum());
                }
            } else {
                h.llDot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the image, title, subtitle and badge views, looked up once when the row is inflated.
     */
    private class MenuHolder extends MyHolder {
        private ImageView ivImg;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private LinearLayout llDot;
        private TextView tvDot;

        public MenuHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
            llDot = itemView.findViewById(R.id.ll_dot);
            tvDot = itemView.findViewById(R.id.tv_dot);
        }
    }

    /**
     * Receives the tapped EvaluationMenu entry itself.
     */
    public interface ItemClickListener {
        void onItemClick(EvaluationMenu data);
    }
}
