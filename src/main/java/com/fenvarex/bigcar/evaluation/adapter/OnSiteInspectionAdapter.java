/*
 * Binds each on-site inspection record to a reusable list row showing the toll station, report
 * time, inspector name, three device checks as normal or abnormal text, a deduction tag, an
 * audit-status tag and a bottom bar of action buttons. The base adapter calls createHolder to
 * inflate a row and bindHolder to fill it with one record. Which action buttons appear depends on
 * several things together: the record's audit status, the check-type model given to the
 * constructor, the user's audit permission, and the login number and operator type read through
 * SPUtils. Taps are not handled here; they go out through two optional listeners, with action taps
 * also carrying an option string.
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
import com.fenvarex.bigcar.evaluation.model.OnSiteInspectionData;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.List;

/**
 * Because rows are recycled, bindHolder sets text, colors and visibilities on each bind rather
 * than relying on what the row showed before.
 */
public class OnSiteInspectionAdapter extends BaseAdapter<OnSiteInspectionData> {

    /**
     * Used to inflate rows and passed to MyUtil and SPUtils lookups while binding.
     */
    private Context context;

    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private ItemClickListener itemClickListener;
    /**
     * Receives one of the option strings "del", "revoke", "process", "edit" or "flow"; while null,
     * those taps do nothing.
     */
    private ItemOptionsClickListener itemOptionsClickListener;


    /**
     * May be null, and this class has no setter for it. In bindHolder a null model is treated like
     * a non-zero code, so an auditor then sees the process button on unaudited rows.
     */
    private TollStateModel selectedCheckTypeModel = null;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener itemOptionsClickListener) {
        this.itemOptionsClickListener = itemOptionsClickListener;
    }

    /**
     * The list is handed to the base adapter's addData; the check-type model stays fixed for the
     * life of this adapter.
     */
    public OnSiteInspectionAdapter(Context context, List<OnSiteInspectionData> data, TollStateModel state) {
        this.context = context;
        this.selectedCheckTypeModel = state;
        addData(data);
    }


    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_on_site_inspection, parent, false);
        return new OnSiteInspectionHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, OnSiteInspectionData data) {
        if (holder instanceof OnSiteInspectionHolder) {
            OnSiteInspectionHolder myHolder = (OnSiteInspectionHolder) holder;
            // Concatenating with an empty string turns the station name into a String whatever its
            // type.
            myHolder.tvTollName.setText(data.getStationName() + "");
            myHolder.tvTime.setText(data.getReportTime());
            myHolder.tvXchy.setText(data.getSceneCheckName());
            // Only the value 1 counts as normal (green "正常"); any other value, including 0, shows
            // abnormal in red. The two checks below follow the same rule.
            if (data.getFeeTraffic() == 1) {
                myHolder.tvTxzx.setText("正常");
                myHolder.tvTxzx.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvTxzx.setText("异常");
                myHolder.tvTxzx.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getFeeDevice() == 1) {
                myHolder.tvSfss.setText("正常");
                myHolder.tvSfss.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvSfss.setText("异常");
                myHolder.tvSfss.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getPowerRoom() == 1) {
                myHolder.tvPds.setText("正常");
                myHolder.tvPds.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvPds.setText("异常");
                myHolder.tvPds.setTextColor(Color.parseColor("#FF4547"));
            }
            // A deduction status of 1 switches both the tag's background drawable and its text
            // color; any other value shows the normal tag.
            if (data.getDeductStatus() == 1) {
                myHolder.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                myHolder.tvType.setText("扣分");
                myHolder.tvType.setTextColor(Color.parseColor("#FF4547"));
            } else {
                myHolder.tvType.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                myHolder.tvType.setText("正常");
                myHolder.tvType.setTextColor(Color.parseColor("#00AC78"));
            }
            // Status 0 hides the tag. Statuses 1, 2 and 3 each show it with their own text,
            // background and color.
            if (data.getCheckStatus() == 0) {
                myHolder.tvState.setVisibility(View.GONE);
            } else if (data.getCheckStatus() == 1) {
                myHolder.tvState.setVisibility(View.VISIBLE);
                myHolder.tvState.setText("审核通过");
                myHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_normal);
                myHolder.tvState.setTextColor(Color.parseColor("#00AC78"));
            } else if (data.getCheckStatus() == 2) {
                myHolder.tvState.setVisibility(View.VISIBLE);
                myHolder.tvState.setText("审核未通过");
                myHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_abnormal);
                myHolder.tvState.setTextColor(Color.parseColor("#FF4547"));
            } else if (data.getCheckStatus() == 3) {
                myHolder.tvState.setVisibility(View.VISIBLE);
                myHolder.tvState.setText("系统审核");
                myHolder.tvState.setBackgroundResource(R.drawable.toll_station_duty_log_edit);
                myHolder.tvState.setTextColor(Color.parseColor("#007FF7"));
            }
            // Listeners are rebuilt on every bind so they capture this bind's position and record,
            // replacing those of whatever record the recycled row showed before.
            myHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });
            // The four action buttons and the flow icon share one listener method and differ only
            // in the option string, so the receiver must test for these exact strings.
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
            // The flow icon gets a listener on every row; nothing below changes its visibility.
            myHolder.ivFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "flow", data);
                    }
                }
            });
            //未审核
            if (data.getCheckStatus() == 0) {
                //本人有审核权限
                if (MyUtil.hasAuditPermissions(context)) {
                    // Reached only for unaudited records when the user has audit permission.
                    // Example: with a model whose code is 0 the whole bar is hidden; with code 1,
                    // or with no model, only process and the divider show.
                    if (selectedCheckTypeModel != null) {
                        if (selectedCheckTypeModel.getCode() == 0) {
                            myHolder.revoke.setVisibility(View.GONE);
                            myHolder.process.setVisibility(View.GONE);
                            myHolder.del.setVisibility(View.GONE);
                            myHolder.edit.setVisibility(View.GONE);
                            myHolder.ivDivider.setVisibility(View.GONE);
                            myHolder.llBottomBtn.setVisibility(View.GONE);
                        }
                        else {
                            myHolder.revoke.setVisibility(View.GONE);
                            myHolder.process.setVisibility(View.VISIBLE);
                            myHolder.del.setVisibility(View.GONE);
                            myHolder.edit.setVisibility(View.GONE);
                            myHolder.ivDivider.setVisibility(View.VISIBLE);
                            myHolder.llBottomBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        myHolder.revoke.setVisibility(View.GONE);
                        myHolder.process.setVisibility(View.VISIBLE);
                        myHolder.del.setVisibility(View.GONE);
                        myHolder.edit.setVisibility(View.GONE);
                        myHolder.ivDivider.setVisibility(View.VISIBLE);
                        myHolder.llBottomBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without audit permission an unaudited record gets no actions.
                    myHolder.revoke.setVisibility(View.GONE);
                    myHolder.process.setVisibility(View.GONE);
                    myHolder.del.setVisibility(View.GONE);
                    myHolder.edit.setVisibility(View.GONE);
                    myHolder.ivDivider.setVisibility(View.GONE);
                    myHolder.llBottomBtn.setVisibility(View.GONE);
                }
            }
            //审核未通过
            else if (data.getCheckStatus() == 2) {
                //本人上报
                if ((data.getReportId() + "").equals((SPUtils.getLoginNum(context) + ""))) {
                    // Report id and login number are compared as strings, so values of different
                    // numeric types still match by text. Only the nine listed operator types get
                    // del and edit. Example: your own rejected report with operator type "56"
                    // shows del and edit; with type "3" the bar is hidden.
                    if (SPUtils.getOpeType(context).equals("1") || SPUtils.getOpeType(context).equals("2") || SPUtils.getOpeType(context).equals("10") ||
                            SPUtils.getOpeType(context).equals("5") || SPUtils.getOpeType(context).equals("6") || SPUtils.getOpeType(context).equals("56") ||
                            SPUtils.getOpeType(context).equals("8") || SPUtils.getOpeType(context).equals("9") || SPUtils.getOpeType(context).equals("89")) {
                        myHolder.revoke.setVisibility(View.GONE);
                        myHolder.process.setVisibility(View.GONE);
                        myHolder.del.setVisibility(View.VISIBLE);
                        myHolder.edit.setVisibility(View.VISIBLE);
                        myHolder.ivDivider.setVisibility(View.VISIBLE);
                        myHolder.llBottomBtn.setVisibility(View.VISIBLE);
                    } else {
                        myHolder.revoke.setVisibility(View.GONE);
                        myHolder.process.setVisibility(View.GONE);
                        myHolder.del.setVisibility(View.GONE);
                        myHolder.edit.setVisibility(View.GONE);
                        myHolder.ivDivider.setVisibility(View.GONE);
                        myHolder.llBottomBtn.setVisibility(View.GONE);
                    }
                } else {
                    // A rejected report filed by someone else shows no actions.
                    myHolder.revoke.setVisibility(View.GONE);
                    myHolder.process.setVisibility(View.GONE);
                    myHolder.del.setVisibility(View.GONE);
                    myHolder.edit.setVisibility(View.GONE);
                    myHolder.ivDivider.setVisibility(View.GONE);
                    myHolder.llBottomBtn.setVisibility(View.GONE);
                }
            }
            else {
                // Statuses 1 and 3, and any other value, fall here and show no action buttons.
                myHolder.revoke.setVisibility(View.GONE);
                myHolder.process.setVisibility(View.GONE);
                myHolder.del.setVisibility(View.GONE);
                myHolder.edit.setVisibility(View.GONE);
                myHolder.ivDivider.setVisibility(View.GONE);
                myHolder.llBottomBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks each view up once when the row is created, so binding only sets values on them.
     */
    private class OnSiteInspectionHolder extends BaseAdapter.MyHolder {
        private TextView tvXchy;
        private TextView tvTxzx;
        private TextView tvSfss;
        private TextView tvPds;
        private TextView tvType;
        private ImageView ivFlow;
        private TextView tvState;
        private LinearLayout revoke;
        private LinearLayout del;
        private LinearLayout process;
        private LinearLayout edit;
        private TextView tvTollName;
        private TextView tvTime;
        private LinearLayout item;
        private ImageView ivDivider;
        private LinearLayout llBottomBtn;


        public OnSiteInspectionHolder(View itemView) {
            super(itemView);
            tvXchy = (TextView) itemView.findViewById(R.id.tv_xchy);
            tvTxzx = (TextView) itemView.findViewById(R.id.tv_txzx);
            tvSfss = (TextView) itemView.findViewById(R.id.tv_sfss);
            tvPds = (TextView) itemView.findViewById(R.id.tv_pds);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            ivFlow = itemView.findViewById(R.id.iv_flow);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            tvState = itemView.findViewById(R.id.tv_state);
            del = (LinearLayout) itemView.findViewById(R.id.del);
            revoke = (LinearLayout) itemView.findViewById(R.id.revoke);
            process = (LinearLayout) itemView.findViewById(R.id.process);
            edit = (LinearLayout) itemView.findViewById(R.id.edit);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivDivider = itemView.findViewById(R.id.iv_divider);
            llBottomBtn = (LinearLayout) itemView.findViewById(R.id.ll_bottom_btn);


            // A new row starts with the status tag and the whole action bar hidden until
            // bindHolder decides otherwise.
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
     * Fired by a tap on the row body.
     */
    public interface ItemClickListener {
        void onItemClick(int position, OnSiteInspectionData data);
    }

    /**
     * option is one of "del", "revoke", "process", "edit" or "flow".
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String option, OnSiteInspectionData data);
    }
}
