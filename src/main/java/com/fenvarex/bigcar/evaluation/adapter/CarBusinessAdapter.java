/*
 * Binds each card business record to a card that shows the station name, report time, verifier
 * name and number, two green or red status texts, a deduction tag and a review status badge. A tap
 * on the card goes to the item listener. Taps on the delete, revoke, process, edit and flow
 * controls go to the options listener with a matching string key. Which option buttons appear
 * depends on the operator type fetched through SPUtils and on the record's check status, both read
 * at bind time. The holder starts every optional view hidden, and bindHolder turns on only what
 * the current operator and status allow.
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
import com.fenvarex.bigcar.evaluation.model.CardBusinessData;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.List;

public class CarBusinessAdapter extends BaseAdapter<CardBusinessData> {
    private Context context;
    /**
     * Receives option taps; the String argument tells which control was pressed.
     */
    private ItemOptionsClickListener itemOptionsClickListener;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener itemOptionsClickListener) {
        this.itemOptionsClickListener = itemOptionsClickListener;
    }

    public CarBusinessAdapter(Context context, List<CardBusinessData> list) {
        this.context = context;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_business, parent, false);
        return new TollStationDutyLogHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final CardBusinessData data) {
        if (holder instanceof TollStationDutyLogHolder) {
            TollStationDutyLogHolder myHolder = (TollStationDutyLogHolder) holder;
            // Concatenating with "" converts these values to text for setText.
            myHolder.tvTollName.setText(data.getStationName() + "");
            myHolder.tvTime.setText(data.getReportTime());
            myHolder.tvHyxm.setText(data.getVerifierName() + "");
            myHolder.tvHyrygh.setText(data.getVerifierOper() + "");
            // Only the value 1 counts as normal and shows green; any other value, including 0,
            // shows the abnormal text in red. The daily account check below follows the same rule.
            if (data.getCpc() == 1) {
                myHolder.tvCpc.setText("正常");
                myHolder.tvCpc.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvCpc.setText("异常");
                myHolder.tvCpc.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getDailyAccount() == 1) {
                myHolder.tvRdzqk.setText("正常");
                myHolder.tvRdzqk.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvRdzqk.setText("异常");
                myHolder.tvRdzqk.setTextColor(Color.parseColor("#FF4547"));
            }
            // A deduct status of 1 tags the record as a deduction with the abnormal background and
            // red text; any other value shows the normal tag in green.
            if (data.getDeductStatus() == 1) {
                myHolder.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                myHolder.tvType.setText("扣分");
                myHolder.tvType.setTextColor(Color.parseColor("#FF4547"));
            } else {
                myHolder.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                myHolder.tvType.setText("正常");
                myHolder.tvType.setTextColor(Color.parseColor("#00AC78"));
            }

            // Check status 0 hides the badge; 1, 2 and 3 show it with green, red and blue styling
            // and their own backgrounds.
            if (data.getCheckStatus() == 0) {
                myHolder.tvState.setVisibility(View.GONE);
            } else if (data.getCheckStatus() == 1) {
                //通过
                myHolder.tvState.setVisibility(View.VISIBLE);
                myHolder.tvState.setText("审核通过");
                myHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                myHolder.tvState.setTextColor(Color.parseColor("#00AC78"));
            } else if (data.getCheckStatus() == 2) {
                //不通过
                myHolder.tvState.setVisibility(View.VISIBLE);
                myHolder.tvState.setText("审核未通过");
                myHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                myHolder.tvState.setTextColor(Color.parseColor("#FF4547"));
            } else if (data.getCheckStatus() == 3) {
                //系统审核
                myHolder.tvState.setVisibility(View.VISIBLE);
                myHolder.tvState.setText("系统审核");
                myHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_edit);
                myHolder.tvState.setTextColor(Color.parseColor("#007FF7"));
            }
            // Each click handler below captures this bind's position and record, and does nothing
            // while its listener is unset.
            myHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });
            myHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "del", data);
                    }
                }
            });
            myHolder.revoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "revoke", data);
                    }
                }
            });
            myHolder.process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "process", data);
                    }
                }
            });
            myHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "edit", data);
                    }
                }
            });
            // The flow icon is wired on every row whatever the operator type, unlike the bottom
            // buttons whose visibility is set below.
            myHolder.ivFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "flow", data);
                    }
                }
            });
            // The operator type is fetched through SPUtils on each bind rather than cached in the
            // adapter.
            String type = SPUtils.getOpeType(context);
            // the visible option buttons depend on the operator type
            switch (type) {
                // Types 1, 2 and 10 show delete and edit only for records with check status 2;
                // revoke stays hidden in both branches, and process is not touched here. Example:
                // type "2" with status 1 hides the whole bottom bar.
                case "1":
                case "2":
                case "10":
                    if (data.getCheckStatus() == 2) {
                        myHolder.revoke.setVisibility(View.GONE);
                        myHolder.del.setVisibility(View.VISIBLE);
                        myHolder.edit.setVisibility(View.VISIBLE);
                        myHolder.ivDivider.setVisibility(View.VISIBLE);
                        myHolder.llBottomBtn.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.revoke.setVisibility(View.GONE);
                        myHolder.del.setVisibility(View.GONE);
                        myHolder.edit.setVisibility(View.GONE);
                        myHolder.ivDivider.setVisibility(View.GONE);
                        myHolder.llBottomBtn.setVisibility(View.GONE);
                    }
                    break;
                // Types 3 and 23 show the process button only while check status is 0; for any
                // other status the bottom bar, divider, delete, revoke and edit are hidden.
                case "3":
                case "23":
                    if (data.getCheckStatus() == 0) {
                        myHolder.process.setVisibility(View.VISIBLE);
                        myHolder.ivDivider.setVisibility(View.VISIBLE);
                        myHolder.llBottomBtn.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.revoke.setVisibility(View.GONE);
                        myHolder.del.setVisibility(View.GONE);
                        myHolder.edit.setVisibility(View.GONE);
                        myHolder.ivDivider.setVisibility(View.GONE);
                        myHolder.llBottomBtn.setVisibility(View.GONE);
                    }
                    break;
                // Any other operator type changes no button, so a freshly created holder keeps the
                // hidden state set in its constructor.
                default:
                    break;
            }
        }
    }

    /**
     * Looks up every view once and hides the review badge, the four option buttons, the divider
     * and the bottom bar, so a row shows them only when bindHolder turns them on.
     */
    private class TollStationDutyLogHolder extends BaseAdapter<CardBusinessData>.MyHolder {
        private TextView tvType;
        private ImageView ivFlow;
        private LinearLayout item;
        private TextView tvState;
        private LinearLayout del;
        private LinearLayout revoke;
        private LinearLayout process;
        private LinearLayout edit;
        private TextView tvTollName;
        private TextView tvTime;
        private TextView tvHyxm;
        private TextView tvHyrygh;
        private TextView tvCpc;
        private TextView tvRdzqk;
        private ImageView ivDivider;
        private LinearLayout llBottomBtn;

        public TollStationDutyLogHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            ivFlow = (ImageView) itemView.findViewById(R.id.iv_flow);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            del = (LinearLayout) itemView.findViewById(R.id.del);
            revoke = (LinearLayout) itemView.findViewById(R.id.revoke);
            process = (LinearLayout) itemView.findViewById(R.id.process);
            edit = (LinearLayout) itemView.findViewById(R.id.edit);
            tvTollName = (TextView) itemView.findViewById(R.id.tv_toll_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvHyxm = (TextView) itemView.findViewById(R.id.tv_hyxm);
            tvHyrygh = (TextView) itemView.findViewById(R.id.tv_hyrygh);
            tvCpc = (TextView) itemView.findViewById(R.id.tv_cpc);
            tvRdzqk = (TextView) itemView.findViewById(R.id.tv_rdzqk);
            ivDivider = (ImageView) itemView.findViewById(R.id.iv_divider);
            llBottomBtn = (LinearLayout) itemView.findViewById(R.id.ll_bottom_btn);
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
     * Fired for a tap anywhere on the card's item layout.
     */
    public interface ItemClickListener {
        void onItemClick(int position, CardBusinessData data);
    }

    /**
     * option is one of "del", "revoke", "process", "edit" or "flow", as sent by bindHolder.
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String option, CardBusinessData data);
    }
}
