/*
 * Binds daily-inspection records to rows of a RecyclerView list. createHolder inflates one row
 * layout, and bindHolder fills it from a DailyInspectionData item. Four facility flags and the
 * deduction flag each become a normal-or-not label with its own colour, and the check status
 * string picks a status badge. Row and button taps go to two optional callbacks registered after
 * construction, along with the row position and, for buttons, an operation string. Which action
 * buttons appear depends on the check status and on the operator type, which SPUtils reads each
 * time a row is bound.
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
import com.fenvarex.bigcar.evaluation.model.DailyInspectionData;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.List;

public class DailyInspectionAdapter extends BaseAdapter<DailyInspectionData> {

    /**
     * Used both to inflate rows and to read the operator type inside bindHolder.
     */
    private Context context;
    /**
     * Optional; every click handler checks it for null first, so row taps made before a listener
     * is set do nothing.
     */
    private ItemClickListener itemClickListener;
    /**
     * Optional and null-checked like the row listener; it receives every button and flow-icon tap.
     */
    private ItemOptionsClickListener itemOptionsClickListener;

    /**
     * The initial list is passed to the base class through addData, and the context is kept for
     * inflation and preference reads.
     */
    public DailyInspectionAdapter(Context context, List<DailyInspectionData> datas) {
        this.context = context;
        addData(datas);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener itemOptionsClickListener) {
        this.itemOptionsClickListener = itemOptionsClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes its layout params from the RecyclerView parent
        // while the RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_inspection, parent, false);
        return new TollStationDutyLogHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final DailyInspectionData data) {
        // Only holders made by createHolder are filled; any other holder type is left untouched.
        if (holder instanceof TollStationDutyLogHolder) {
            TollStationDutyLogHolder h = (TollStationDutyLogHolder) holder;

            // Concatenating with "" turns the value into a String, which gives the text "null"
            // when the getter returns null, so setText never receives a null.
            h.tvTollName.setText("" + data.getStationName());
            h.tvTime.setText("" + data.getReportTime());

            // Only the value 1 counts as 正常 and gets the normal colour; 0 or any other value shows
            // 异常 in the alarm colour. The card room, electric room and UPS flags below follow the
            // same rule.
            if (data.getFireFighting() == 1) {
                h.tvXfaq.setText("正常");
                h.tvXfaq.setTextColor(Color.parseColor("#00AC78"));
            } else {
                h.tvXfaq.setText("异常");
                h.tvXfaq.setTextColor(Color.parseColor("#FF4547"));
            }

            if (data.getCardRoom() == 1) {
                h.tvPjs.setText("正常");
                h.tvPjs.setTextColor(Color.parseColor("#00AC78"));
            } else {
                h.tvPjs.setText("异常");
                h.tvPjs.setTextColor(Color.parseColor("#FF4547"));
            }

            if (data.getElectricRoom() == 1) {
                h.tvFdjf.setText("正常");
                h.tvFdjf.setTextColor(Color.parseColor("#00AC78"));
            } else {
                h.tvFdjf.setText("异常");
                h.tvFdjf.setTextColor(Color.parseColor("#FF4547"));
            }

            if (data.getUps() == 1) {
                h.tvUps.setText("正常");
                h.tvUps.setTextColor(Color.parseColor("#00AC78"));
            } else {
                h.tvUps.setText("异常");
                h.tvUps.setTextColor(Color.parseColor("#FF4547"));
            }

            // The deduction flag has the opposite sense: 1 means a deduction, so it gets the
            // abnormal background and the 扣分 label, while any other value shows 正常.
            if (data.getDeducyStatus() == 1) {
                h.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                h.tvType.setText("扣分");
                h.tvType.setTextColor(Color.parseColor("#FF4547"));
            } else {
                h.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                h.tvType.setText("正常");
                h.tvType.setTextColor(Color.parseColor("#00AC78"));
            }

            // Check status is a string compared with equals. "0" hides the badge, and "1", "2" and
            // "3" each show it with their own label, background and colour. Any other value leaves
            // the badge as it already was.
            if (data.getCheckStatus().equals("0")) {
                h.tvState.setVisibility(View.GONE);
            } else if (data.getCheckStatus().equals("1")) {
                h.tvState.setVisibility(View.VISIBLE);
                h.tvState.setText("审核通过");
                h.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                h.tvState.setTextColor((Color.parseColor("#00AC78")));
            } else if (data.getCheckStatus().equals("2")) {
                h.tvState.setVisibility(View.VISIBLE);
                h.tvState.setText("审核未通过");
                h.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                h.tvState.setTextColor((Color.parseColor("#FF4547")));
            } else if (data.getCheckStatus().equals("3")) {
                h.tvState.setVisibility(View.VISIBLE);
                h.tvState.setText("系统审核");
                h.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_edit);
                h.tvState.setTextColor(Color.parseColor("#007FF7"));
            }

            // A tap on the whole row reports its position and record to the row listener.
            h.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });

            // The four action buttons and the flow icon share one callback and are told apart by
            // opType: "del", "revoke", "process", "edit" or "flow".
            h.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "del", data);
                    }
                }
            });

            h.revoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "revoke", data);
                    }
                }
            });

            h.process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "process", data);
                    }
                }
            });

            h.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "edit", data);
                    }
                }
            });

            h.ivFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "flow", data);
                    }
                }
            });

            // Which bottom buttons are shown depends on the operator type
            String operationType = SPUtils.getOpeType(context);
            // Operator types "1", "2" and "10" see delete and edit only when the status is "2"
            // (审核未通过). Types "3" and "23" see process only when the status is "0". Any other
            // operator type leaves button visibility unchanged.
            switch (operationType) {
                case "1":
                case "2":
                case "10":
                    if (data.getCheckStatus().equals("2")) {
                        h.del.setVisibility(View.VISIBLE);
                        h.edit.setVisibility(View.VISIBLE);
                        // The divider and bottom bar are shown together with the buttons, and
                        // hidden together with them in the else branch.
                        h.ivDivider.setVisibility(View.VISIBLE);
                        h.llBottomBtn.setVisibility(View.VISIBLE);
                    } else {
                        h.revoke.setVisibility(View.GONE);
                        h.del.setVisibility(View.GONE);
                        h.edit.setVisibility(View.GONE);
                        h.ivDivider.setVisibility(View.GONE);
                        h.llBottomBtn.setVisibility(View.GONE);
                    }
                    break;
                case "3":
                case "23":
                    if (data.getCheckStatus().equals("0")) {
                        h.process.setVisibility(View.VISIBLE);
                        h.ivDivider.setVisibility(View.VISIBLE);
                        h.llBottomBtn.setVisibility(View.VISIBLE);
                    } else {
                        h.revoke.setVisibility(View.GONE);
                        h.del.setVisibility(View.GONE);
                        h.edit.setVisibility(View.GONE);
                        h.ivDivider.setVisibility(View.GONE);
                        h.llBottomBtn.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated, so bindHolder does
     * not search the view tree on every bind.
     */
    private class TollStationDutyLogHolder extends MyHolder {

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
        private TextView tvXfaq;
        private TextView tvPjs;
        private TextView tvFdjf;
        private TextView tvUps;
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
            tvTime = itemView.findViewById(R.id.tv_time);
            tvXfaq = itemView.findViewById(R.id.tv_xfaq);
            tvPjs = itemView.findViewById(R.id.tv_pjs);
            tvFdjf = itemView.findViewById(R.id.tv_fdjf);
            tvUps = itemView.findViewById(R.id.tv_ups);
            ivDivider = itemView.findViewById(R.id.iv_divider);
            llBottomBtn = itemView.findViewById(R.id.ll_bottom_btn);

            // The status badge, action buttons, divider and bottom bar start hidden. bindHolder
            // shows them only when the check status and operator type call for it.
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
     * Row-tap callback; it receives the position and record captured at bind time.
     */
    public interface ItemClickListener {
        void onItemClick(int position, DailyInspectionData data);
    }

    /**
     * opType is one of the five strings set in bindHolder: "del", "revoke", "process", "edit" or
     * "flow".
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String opType, DailyInspectionData data);
    }
}
