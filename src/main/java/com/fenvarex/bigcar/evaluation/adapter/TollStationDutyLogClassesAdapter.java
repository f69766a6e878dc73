/*
 * Renders each ClassesModel as one text label, styled by its selected flag, and reports a tap
 * along with the row position and the flag's value at that moment. The adapter does not change
 * selection on its own. For the highlight to move, the listener has to update the models and have
 * the list refreshed. Both listeners are stored through setters; bindHolder calls only
 * ItemClickListener.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.ClassesModel;

import java.util.List;

public class TollStationDutyLogClassesAdapter extends BaseAdapter<ClassesModel> {
    /**
     * Read at tap time; while it is null, taps are ignored.
     */
    private ItemClickListener itemClickListener;
    private ItemOptionsClickListener itemOptionsClickListener;
    private Context context;

    /**
     * 构造方法
     * @param context
     * @param dataList
     */
    public TollStationDutyLogClassesAdapter(Context context, List<ClassesModel> dataList){
        this.context = context;
        addData(dataList);
    }

    /**
     * 设置条目点击事件
     * @param l
     */
    public void setItemClickListener(ItemClickListener l){
        this.itemClickListener = l;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener l){
        this.itemOptionsClickListener = l;
    }


    /**
     * 构建holder
     * @param parent 父布局
     * @param viewType 模式
     * @return TollStationDutyLogClassesHolder
     */
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so RecyclerView adds the view itself.
        View viewContent = LayoutInflater.from(context).inflate(R.layout.item_toll_station_duty_classes, parent, false);
        TollStationDutyLogClassesHolder holder = new TollStationDutyLogClassesHolder(viewContent);
        return holder;
    }

    /**
     * 数据绑定
     * @param holder holder
     * @param position 位置
     * @param data 数据
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final ClassesModel data) {
        if(holder instanceof TollStationDutyLogClassesAdapter.TollStationDutyLogClassesHolder){
            TollStationDutyLogClassesAdapter.TollStationDutyLogClassesHolder contentHolder = (TollStationDutyLogClassesAdapter.TollStationDutyLogClassesHolder)holder;
            // Unlike the duty-log adapter, this passes the name through without adding "", so the
            // label shows whatever getName returns.
            contentHolder.tvClasses.setText(data.getName());
            // A selected item gets the highlighted background with light text; all others get the
            // normal background with dark text. Both branches set style explicitly because holders
            // are reused.
            if(data.getSelected()){
                contentHolder.tvClasses.setTextColor(Color.parseColor("#ffffff"));
                contentHolder.tvClasses.setBackgroundResource(R.drawable.toll_station_duty_classes_item_bg);
            }else{
                contentHolder.tvClasses.setTextColor(Color.parseColor("#000E39"));
                contentHolder.tvClasses.setBackgroundResource(R.drawable.toll_station_duty_classes_item_normal_bg);
            }

            // The listener receives the selected value as it is before any change; tapping an
            // unselected item therefore reports false, and the caller decides how to toggle.
            contentHolder.tvClasses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(position, data.getSelected());
                    }
                }
            });
        }
    }

    /**
     * 自定义TollStationDutyLogClassesHolder
     */
    private class TollStationDutyLogClassesHolder extends BaseAdapter<ClassesModel>.MyHolder {
        private TextView tvClasses;


        /**
         * Only the label view is looked up; the whole row is that one text view's container.
         */
        public TollStationDutyLogClassesHolder(View itemView) {
            super(itemView);
            tvClasses = itemView.findViewById(R.id.tv_classes);



        }

    }


    /**
     * Carries the row position and the item's current selection flag.
     */
    public interface ItemClickListener{
        /**
         * 条目点击事件
         * @param position 位置
         */
        void onItemClick(int position, Boolean selected);
    }

    public interface ItemOptionsClickListener{
        /**
         * 条目点击操作事件
         * @param position 位置
         * @param type 事件类型
         */
        void onItemClick(int position, String type);
    }
}
