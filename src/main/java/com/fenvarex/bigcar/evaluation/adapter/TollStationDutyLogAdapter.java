/*
 * Binds duty-log records into list rows: each row shows station, report time, login and receiving
 * detachment, shift, duty leader, a deduction badge and an optional review-status badge.
 * createHolder inflates the row and looks up its views, and bindHolder fills them from one
 * TollStationDutyLogData. Row taps go to ItemClickListener. Taps on the five action controls go to
 * ItemOptionsClickListener with a type string. Which action buttons are visible depends on two
 * things: the operator type read through SPUtils and the record's checkStatus.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.TollStationDutyLogData;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.List;

/**
 * Gives BaseAdapter a holder factory and a per-row binder; the record list itself is handed to
 * BaseAdapter through addData.
 */
public class TollStationDutyLogAdapter extends BaseAdapter<TollStationDutyLogData> {
    /**
     * Optional; while it is null, taps on the row body do nothing.
     */
    private TollStationDutyLogAdapter.ItemClickListener itemClickListener;
    /**
     * One listener serves every action control; the type argument ("del", "revoke", "process",
     * "edit", "flow") tells them apart.
     */
    private TollStationDutyLogAdapter.ItemOptionsClickListener itemOptionsClickListener;
    /**
     * Used both to inflate rows and to read the operator type on every bind.
     */
    private Context context;


    /**
     * 构造方法
     * @param context
     * @param dataList
     */
    public TollStationDutyLogAdapter(Context context, List<TollStationDutyLogData> dataList){
        this.context = context;
        // The initial records go straight to BaseAdapter; this class keeps no list of its own.
        addData(dataList);
    }

    /**
     * 设置条目点击事件
     * @param l
     */
    public void setItemClickListener(TollStationDutyLogAdapter.ItemClickListener l){
        // Click handlers read this field when the tap happens, not at bind time, so the listener
        // can be set or replaced after rows are already shown.
        this.itemClickListener = l;
    }

    public void setItemOptionsClickListener(TollStationDutyLogAdapter.ItemOptionsClickListener l){
        this.itemOptionsClickListener = l;
    }


    /**
     * 构建holder
     * @param parent 父布局
     * @param viewType 模式
     * @return TollStationDutyLogHolder
     */
    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent's layout params apply while leaving it to
        // RecyclerView to attach the view.
        View viewContent = LayoutInflater.from(context).inflate(R.layout.item_toll_station_duty_log, parent, false);
        TollStationDutyLogAdapter.TollStationDutyLogHolder holder = new TollStationDutyLogAdapter.TollStationDutyLogHolder(viewContent);
        return holder;
    }

    /**
     * 数据绑定
     * @param holder holder
     * @param position 位置
     * @param data 数据
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final TollStationDutyLogData data) {
        // Holders of any other type are left untouched.
        if(holder instanceof TollStationDutyLogAdapter.TollStationDutyLogHolder){
            TollStationDutyLogAdapter.TollStationDutyLogHolder contentHolder = (TollStationDutyLogAdapter.TollStationDutyLogHolder)holder;
            // Concatenating with "" turns a non-string or null value into text, so a null station
            // name shows as "null".
            contentHolder.tvTollName.setText(""+data.getStationName());
            contentHolder.tvReportTime.setText(data.getReportTime());
            // A numeric detachment gets the "中队" suffix appended; for example, 3 is shown as
            // "3中队".
            contentHolder.tvLoginDetachment.setText(data.getLoginDetachment()+"中队");
            contentHolder.tvLoginDetachmentName.setText(""+data.getLoginDetachmentName());
            // A zero receiving detachment is shown blank instead of as "0中队".
            if(data.getReceiveDetachment() == 0){
                contentHolder.tvReceiveDetachment.setText("");
            }else{
                contentHolder.tvReceiveDetachment.setText(data.getReceiveDetachment()+"中队");
            }
            // Blanks both a real null and the literal text "null", which could come from an
            // earlier string conversion of a null.
            if(data.getReceiveDetachmentName() == null || data.getReceiveDetachmentName().equals("null")){
                contentHolder.tvReceiveDetachmentName.setText("");
            }else{
                contentHolder.tvReceiveDetachmentName.setText(data.getReceiveDetachmentName());
            }

            contentHolder.tvShiftId.setText(""+data.getShiftId());
            contentHolder.tvDutyLeader.setText(""+data.getDutyLeader());
            // Only deductStatus 1 gets the abnormal drawable with the "扣分" text; every other value
            // falls through to the normal style with "正常".
            if(data.getDeductStatus() == 1){
                contentHolder.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                contentHolder.tvType.setText("扣分");
                contentHolder.tvType.setTextColor(Color.parseColor("#FF4547"));
            }else{
                contentHolder.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                contentHolder.tvType.setText("正常");
                contentHolder.tvType.setTextColor(Color.parseColor("#00AC78"));
            }


            // checkStatus 0 hides the review badge. Values 1, 2 and 3 each set the badge's text,
            // background and color themselves, because a recycled holder may still carry another
            // record's style.
            if(data.getCheckStatus() == 0){
                contentHolder.tvState.setVisibility(View.GONE);
            }else{
                if(data.getCheckStatus() == 1){
                    contentHolder.tvState.setVisibility(View.VISIBLE);
                    contentHolder.tvState.setText("审核通过");
                    contentHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                    contentHolder.tvState.setTextColor(Color.parseColor("#00AC78"));
                }else if(data.getCheckStatus() == 2){
                    contentHolder.tvState.setVisibility(View.VISIBLE);
                    contentHolder.tvState.setText("审核未通过");
                    contentHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                    contentHolder.tvState.setTextColor(Color.parseColor("#FF4547"));
                }else if(data.getCheckStatus() == 3) {
                    contentHolder.tvState.setVisibility(View.VISIBLE);
                    contentHolder.tvState.setText("系统审核");
                    contentHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_edit);
                    contentHolder.tvState.setTextColor(Color.parseColor("#007FF7"));
                }
            }

            // Listeners are rebuilt on each bind so that they capture this row's position and data
            // instead of those of whatever record the holder showed before.
            contentHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });

            // Each action control reports the same position and record, with a fixed type string
            // that names the action.
            contentHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOptionsClickListener != null){
                        itemOptionsClickListener.onItemClick(position, "del", data);
                    }
                }
            });
            contentHolder.revoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOptionsClickListener != null){
                        itemOptionsClickListener.onItemClick(position, "revoke", data);
                    }
                }
            });
            contentHolder.process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOptionsClickListener != null){
                        itemOptionsClickListener.onItemClick(position, "process", data);
                    }
                }
            });
            contentHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOptionsClickListener != null){
                        itemOptionsClickListener.onItemClick(position, "edit", data);
                    }
                }
            });
            // The flow icon uses the options listener too, with type "flow".
            contentHolder.ivFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemOptionsClickListener != null){
                        itemOptionsClickListener.onItemClick(position, "flow", data);
                    }
                }
            });
            // The operator type is read afresh on every bind. "10" and "1" take the same branch,
            // as do "2", "3" and "23"; any other value changes no button visibility.
            switch (SPUtils.getOpeType(context)){
                case "10":
                case "1":
                    // For these operator types, only a record with checkStatus 2 (shown as
                    // "审核未通过") gets delete and edit, along with the divider and the bottom bar;
                    // revoke stays hidden.
                    if(data.getCheckStatus() == 2){
                        //显示编辑、删除按钮
                        contentHolder.revoke.setVisibility(View.GONE);
                        contentHolder.del.setVisibility(View.VISIBLE);
                        contentHolder.edit.setVisibility(View.VISIBLE);
                        contentHolder.ivDivider.setVisibility(View.VISIBLE);
                        contentHolder.llBottomBtn.setVisibility(View.VISIBLE);
                    }else{
                        //隐藏全部底部
                        contentHolder.revoke.setVisibility(View.GONE);
                        contentHolder.del.setVisibility(View.GONE);
                        contentHolder.edit.setVisibility(View.GONE);
                        contentHolder.ivDivider.setVisibility(View.GONE);
                        contentHolder.llBottomBtn.setVisibility(View.GONE);
                    }
                    break;
                case "2":
                case "3":
                case "23":
                    // For these operator types, a record with checkStatus 0 (no review badge) gets
                    // the process button, the divider and the bottom bar.
                    if(data.getCheckStatus() == 0){
                        contentHolder.process.setVisibility(View.VISIBLE);
                        contentHolder.ivDivider.setVisibility(View.VISIBLE);
                        contentHolder.llBottomBtn.setVisibility(View.VISIBLE);
                    }else{
                        // For any reviewed record, the whole bottom bar and its buttons are
                        // hidden.
                        contentHolder.revoke.setVisibility(View.GONE);
                        contentHolder.del.setVisibility(View.GONE);
                        contentHolder.edit.setVisibility(View.GONE);
                        contentHolder.ivDivider.setVisibility(View.GONE);
                        contentHolder.llBottomBtn.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 自定义TollStationDutyLogHolder
     */
    private class TollStationDutyLogHolder extends BaseAdapter<TollStationDutyLogData>.MyHolder {
        private TextView tvType;
        private ImageView ivFlow;
        private LinearLayout item;
        private TextView tvState;
        private LinearLayout del;
        private LinearLayout revoke;
        private LinearLayout process;
        private LinearLayout edit;
        private TextView tvTollName;
        private TextView tvReportTime;
        private TextView tvLoginDetachment;
        private TextView tvLoginDetachmentName;
        private TextView tvReceiveDetachment;
        private TextView tvReceiveDetachmentName;
        private TextView tvShiftId;
        private TextView tvDutyLeader;
        private ImageView ivDivider;
        private LinearLayout llBottomBtn;

        public TollStationDutyLogHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            ivFlow = itemView.findViewById(R.id.iv_flow);
            item = itemView.findViewById(R.id.item);
            tvState = itemView.findViewById(R.id.tv_state);
            del = itemView.findViewById(R.id.del);
            revoke = itemView.findViewById(R.id.revoke);
            process = itemView.findViewById(R.id.process);
            edit = itemView.findViewById(R.id.edit);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvReportTime = itemView.findViewById(R.id.tv_report_time);
            tvLoginDetachment = itemView.findViewById(R.id.tv_login_detachment);
            tvLoginDetachmentName = itemView.findViewById(R.id.tv_login_detachment_name);
            tvReceiveDetachment = itemView.findViewById(R.id.tv_receive_detachment);
            tvReceiveDetachmentName = itemView.findViewById(R.id.tv_receive_detachment_name);
            tvShiftId = itemView.findViewById(R.id.tv_shift_id);
            tvDutyLeader = itemView.findViewById(R.id.tv_duty_leader);
            ivDivider = itemView.findViewById(R.id.iv_divider);
            llBottomBtn = itemView.findViewById(R.id.ll_bottom_btn);

            // A fresh row starts with the review badge and every action control hidden; bindHolder
            // then shows only what the operator type and status allow.
            tvState.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
            revoke.setVisibility(View.GONE);
            process.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
            ivDivider.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);

        }

    }


    /**
     * Reports a tap on a row body, passing the row's position and record.
     */
    public interface ItemClickListener{
        /**
         * 条目点击事件
         * @param position 位置
         */
        void onItemClick(int position, TollStationDutyLogData data);
    }

    /**
     * Reports a tap on one of the row's action controls.
     */
    public interface ItemOptionsClickListener{
        /**
         * 条目点击操作事件
         * @param position 位置
         * @param type 事件类型 revoke：撤回，del：删除，edit：编辑，process，flow
         */
        void onItemClick(int position, String type, TollStationDutyLogData data);
    }
}
