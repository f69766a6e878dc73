/*
 * Binds notification task records into rows of item_notify_layout for one of two pages. On the
 * "initiate" page each row is labeled by check status; with any other pageType it is labeled by
 * task status and accept state. bindHolder picks a type code, title, status label and bottom
 * action from the record, the page and the operator type read through SPUtils, then uses the type
 * code to choose the task-type icon, the time rows and the handle-status row. Row, process,
 * receive and flow clicks are forwarded with an action string to listeners set through the setters
 * and read only at click time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.NotifyItemData;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.List;

public class NotityAdapter extends BaseAdapter<NotifyItemData> {

    /**
     * Selects the branch in bindHolder, where any value other than "initiate" uses the task-status
     * branch; the constructor replaces this default, and equals is called on it, so it must not be
     * null.
     */
    private String pageType = "initiate";

    private Context context;
    private ItemClickListener itemClickListener;
    private ItemOptionsClickListener itemOptionsClickListener;

    public NotityAdapter(Context context, List<NotifyItemData> list, String pageType) {
        this.context = context;
        this.pageType = pageType;
        addData(list);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemOptionsClickListener(ItemOptionsClickListener listener) {
        this.itemOptionsClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify_layout, parent, false);
        return new NotityHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder viewHolder, final int position, final NotifyItemData data) {
        if (viewHolder instanceof NotityHolder) {
            NotityHolder holder = (NotityHolder) viewHolder;
            holder.tvStartTime.setText("" + data.getStartTime());
            holder.tvEndTime.setText("" + data.getEndTime());
            holder.tvInsertTime.setText("" + data.getInsertTime());

            // Read on every bind and used to gate the process button; equals is called on it with
            // no null check, so a null result would throw.
            String opeType = SPUtils.getOpeType(context);

            // type feeds the final task-type block and comes from getType on the initiate page and
            // from getInformTaskType otherwise; statusUnknown marks a status outside the handled
            // values so that block keeps the status label hidden.
            String type;
            boolean statusUnknown = false;
            if (pageType.equals("initiate")) {
                type = data.getType();

                // The literal string "null" is treated the same as a missing or empty title, and
                // any of these shows "--".
                if (data.getTitle() == null || data.getTitle().equals("null") || data.getTitle().isEmpty()) {
                    holder.tvTitle.setText("--");
                } else {
                    holder.tvTitle.setText("" + data.getTitle());
                }

                holder.tvFqdw.setText("" + data.getCreateOrgName());

                // 发起 -- 未审核
                if (data.getCheckStatus() == 0) {
                    // Only these six operator types get the process button for an unchecked
                    // record, and receive is hidden because this page never offers it. For
                    // example, opeType "23" shows process, while "2" hides the whole bottom bar.
                    if (opeType.equals("3") || opeType.equals("23") || opeType.equals("6") || opeType.equals("56") || opeType.equals("9") || opeType.equals("89")) {
                        // 显示处理
                        holder.llBottomBtn.setVisibility(View.VISIBLE);
                        // 显示分割线
                        holder.ivDivider.setVisibility(View.VISIBLE);
                        holder.process.setVisibility(View.VISIBLE);
                        holder.receive.setVisibility(View.GONE);
                    } else {
                        // 隐藏处理
                        holder.llBottomBtn.setVisibility(View.GONE);
                        // 隐藏分割线
                        holder.ivDivider.setVisibility(View.GONE);
                    }
                    // 显示未审核
                    holder.tvType.setBackgroundResource(R.drawable.notity_finished_shape);
                    holder.tvType.setText("未审核");
                    holder.tvType.setTextColor(Color.parseColor("#FFA3A3A3"));
                } else if (data.getCheckStatus() == 1) {
                    // 隐藏处理
                    holder.llBottomBtn.setVisibility(View.GONE);
                    // 隐藏分割线
                    holder.ivDivider.setVisibility(View.GONE);
                    // 显示审核通过
                    holder.tvType.setBackgroundResource(R.drawable.notity_ongoing_shape);
                    holder.tvType.setText("审核通过");
                    holder.tvType.setTextColor(Color.parseColor("#00AC78"));
                } else if (data.getCheckStatus() == 2) {
                    // 隐藏处理
                    holder.llBottomBtn.setVisibility(View.GONE);
                    // 隐藏分割线
                    holder.ivDivider.setVisibility(View.GONE);
                    // 显示审核驳回
                    holder.tvType.setBackgroundResource(R.drawable.notity_red_shape);
                    holder.tvType.setText("审核驳回");
                    holder.tvType.setTextColor(Color.parseColor("#FF7779"));
                } else {
                    // Reached for any check status other than 0, 1 or 2.
                    statusUnknown = true;
                    holder.llBottomBtn.setVisibility(View.GONE);
                    holder.ivDivider.setVisibility(View.GONE);
                    // 隐藏状态
                    holder.tvType.setVisibility(View.GONE);
                }

            } else {
                // Non-initiate pages take the type code and title from the inform task fields
                // instead of the record's own.
                type = data.getInformTaskType();

                if (data.getInformTaskTitle() == null || data.getInformTaskTitle().equals("null") ||
                        data.getInformTaskTitle().isEmpty()) {
                    holder.tvTitle.setText("--");
                } else {
                    holder.tvTitle.setText("" + data.getInformTaskTitle());
                }

                holder.tvFqdw.setText("" + data.getCreateOrgName());

                if (data.getStatus() == 0) {
                    // 隐藏接收
                    holder.llBottomBtn.setVisibility(View.GONE);
                    // 隐藏分割线
                    holder.ivDivider.setVisibility(View.GONE);
                    // 显示未生效
                    holder.tvType.setBackgroundResource(R.drawable.notity_finished_shape);
                    holder.tvType.setText("未生效");
                    holder.tvType.setTextColor(Color.parseColor("#FFA3A3A3"));
                } else if (data.getStatus() == 1) {
                    // For status 1 with acceptStatus "0" the receive button is shown, but the
                    // acceptStatus check after this chain sets the bottom bar again for every
                    // status, so that later check decides the final state.
                    if ("0".equals("" + data.getAcceptStatus())) {
                        // 显示接收
                        holder.llBottomBtn.setVisibility(View.VISIBLE);
                        // 显示分割线
                        holder.ivDivider.setVisibility(View.VISIBLE);
                        holder.process.setVisibility(View.GONE);
                        holder.receive.setVisibility(View.VISIBLE);
                    } else {
                        // 隐藏接收
                        holder.llBottomBtn.setVisibility(View.GONE);
                        // 隐藏分割线
                        holder.ivDivider.setVisibility(View.GONE);
                    }
                    // 显示生效中
                    holder.tvType.setBackgroundResource(R.drawable.notity_ongoing_shape);
                    holder.tvType.setText("生效中");
                    holder.tvType.setTextColor(Color.parseColor("#00AC78"));
                } else if (data.getStatus() == 2) {
                    // 隐藏接收
                    holder.llBottomBtn.setVisibility(View.GONE);
                    // 隐藏分割线
                    holder.ivDivider.setVisibility(View.GONE);
                    // 显示已截止
                    holder.tvType.setBackgroundResource(R.drawable.notity_finished_shape);
                    holder.tvType.setText("已截止");
                    holder.tvType.setTextColor(Color.parseColor("#FFA3A3A3"));
                } else if (data.getStatus() == 3) {
                    // 隐藏接收
                    holder.llBottomBtn.setVisibility(View.GONE);
                    // 隐藏分割线
                    holder.ivDivider.setVisibility(View.GONE);
                    // 显示撤回
                    holder.tvType.setBackgroundResource(R.drawable.notity_red_shape);
                    holder.tvType.setText("撤回");
                    holder.tvType.setTextColor(Color.parseColor("#FF7779"));
                } else {
                    statusUnknown = true;
                    holder.llBottomBtn.setVisibility(View.GONE);
                    holder.ivDivider.setVisibility(View.GONE);
                    // 隐藏状态
                    holder.tvType.setVisibility(View.GONE);
                }

                // Runs after the status chain and overrides its bar settings, so any record not
                // yet accepted shows receive whatever its status. For example, status 2 with
                // acceptStatus "0" ends with the bar and receive visible even though the status
                // branch hid them.
                if ("0".equals("" + data.getAcceptStatus())) {
                    // 显示接收
                    holder.llBottomBtn.setVisibility(View.VISIBLE);
                    // 显示分割线
                    holder.ivDivider.setVisibility(View.VISIBLE);
                    // 隐藏处理
                    holder.process.setVisibility(View.GONE);
                    holder.receive.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏接收
                    holder.llBottomBtn.setVisibility(View.GONE);
                    // 隐藏分割线
                    holder.ivDivider.setVisibility(View.GONE);

                    // Process is shown for an accepted record only when all four conditions hold:
                    // opeType is 3, 23, 6 or 56 (9 and 89, allowed on the initiate page, are not
                    // included here), mangerCheckStatus is "0", handleStatus is "1" and type is
                    // "2". For example, type "3" with the other conditions met keeps the bar
                    // hidden.
                    if ((opeType.equals("3") || opeType.equals("23") || opeType.equals("6") || opeType.equals("56")) && ("" + data.getMangerCheckStatus()).equals("0") &&
                            ("" + data.getHandleStatus()).equals("1") && "2".equals("" + type)) {
                        // 显示处理
                        holder.llBottomBtn.setVisibility(View.VISIBLE);
                        // 显示分割线
                        holder.ivDivider.setVisibility(View.VISIBLE);
                        // 显示处理
                        holder.process.setVisibility(View.VISIBLE);
                        holder.receive.setVisibility(View.GONE);
                    } else {
                        // Only process is reset here; the bar itself was hidden just above.
                        holder.process.setVisibility(View.GONE);
                    }
                }
            }

            // This block runs last and sets tvType visibility again, overriding any hiding done by
            // the status branches. An unknown type stays hidden, as does any type with an unknown status.
            if ("1".equals("" + type)) {
                // Type "1" hides both time rows and the handle-status row, and keeps the status
                // label only on the initiate page and only for a known status.
                holder.ivTaskType.setImageResource(R.mipmap.icon_notift_yb);
                holder.tvTaskType.setText("一般任务");
                holder.llStartTime.setVisibility(View.GONE);
                holder.llEndTime.setVisibility(View.GONE);
                holder.llHandleStatus.setVisibility(View.GONE);
                if (pageType.equals("initiate")) {
                    holder.tvType.setVisibility(statusUnknown ? View.GONE : View.VISIBLE);
                } else {
                    holder.tvType.setVisibility(View.GONE);
                }
            } else if ("2".equals("" + type) || "3".equals("" + type)) {
                // Types "2" and "3" share the icon, the time rows and the label rule and differ
                // only in the task-type text.
                holder.ivTaskType.setImageResource(R.mipmap.icon_notify_dd);

                if ("2".equals("" + type)) {
                    holder.tvTaskType.setText("督导任务(紧急)");
                } else if ("3".equals("" + type)) {
                    holder.tvTaskType.setText("督导任务(普通)");
                }

                holder.llStartTime.setVisibility(View.VISIBLE);
                holder.llEndTime.setVisibility(View.VISIBLE);
                holder.tvType.setVisibility(statusUnknown ? View.GONE : View.VISIBLE);

                // The handle-status row shows only on non-initiate pages for records already
                // accepted. A handleStatus of "1" shows 已办理 in #485374; any other value, including
                // null turned into "null", shows 未办理 in red.
                if (pageType.equals("initiate")) {
                    holder.llHandleStatus.setVisibility(View.GONE);
                } else {
                    if ("0".equals("" + data.getAcceptStatus())) {
                        holder.llHandleStatus.setVisibility(View.GONE);
                    } else {
                        holder.llHandleStatus.setVisibility(View.VISIBLE);
                        if (("" + data.getHandleStatus()).equals("1")) {
                            holder.tvHandleStatus.setText("已办理");
                            holder.tvHandleStatus.setTextColor(Color.parseColor("#485374"));
                        } else {
                            holder.tvHandleStatus.setText("未办理");
                            holder.tvHandleStatus.setTextColor(Color.RED);
                        }
                    }
                }

            } else {
                // Any other code falls here, including null, which becomes "null"; it hides the
                // time rows, the status label and the handle-status row.
                holder.ivTaskType.setImageResource(R.mipmap.icon_notify_dd);
                holder.tvTaskType.setText("未知类型");
                holder.llStartTime.setVisibility(View.GONE);
                holder.llEndTime.setVisibility(View.GONE);
                holder.tvType.setVisibility(View.GONE);
                holder.llHandleStatus.setVisibility(View.GONE);
            }

            // All four click listeners are set again on every bind and replace the previous
            // record's; position and data come from this bind, and a null listener makes the click
            // do nothing.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemClick(position, data);
                }
            });

            // process, receive and flow each report their own action string through the same
            // ItemOptionsClickListener.
            holder.process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null)
                        itemOptionsClickListener.onItemClick(position, "process", data);
                }
            });

            holder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null)
                        itemOptionsClickListener.onItemClick(position, "receive", data);
                }
            });

            holder.ivFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null)
                        itemOptionsClickListener.onItemClick(position, "flow", data);
                }
            });
        }
    }


    /**
     * Looks up the row's views once when the layout is inflated so each bind can reuse them.
     */
    private class NotityHolder extends MyHolder {

        private RelativeLayout item;
        private TextView tvTitle;
        private TextView tvFqdw;
        private TextView tvStartTime;
        private TextView tvEndTime;
        private TextView tvType;
        private ImageView ivTaskType;
        private TextView tvTaskType;
        private ImageView ivFlow;
        private TextView tvInsertTime;
        private LinearLayout llStartTime;
        private LinearLayout llEndTime;
        private LinearLayout llHandleStatus;
        private TextView tvHandleStatus;
        private ImageView ivDivider;
        private LinearLayout llBottomBtn;
        private LinearLayout receive;
        private LinearLayout process;

        public NotityHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.item);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvFqdw = (TextView) itemView.findViewById(R.id.tv_fqdw);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_start_time);
            tvEndTime = (TextView) itemView.findViewById(R.id.tv_end_time);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            ivTaskType = (ImageView) itemView.findViewById(R.id.iv_task_type);
            tvTaskType = (TextView) itemView.findViewById(R.id.tv_task_type);
            ivFlow = (ImageView) itemView.findViewById(R.id.iv_flow);
            tvInsertTime = (TextView) itemView.findViewById(R.id.tv_insert_time);
            llStartTime = (LinearLayout) itemView.findViewById(R.id.ll_start_time);
            llEndTime = (LinearLayout) itemView.findViewById(R.id.ll_end_time);
            llHandleStatus = (LinearLayout) itemView.findViewById(R.id.ll_handle_status);
            tvHandleStatus = (TextView) itemView.findViewById(R.id.tv_handle_status);
            ivDivider = (ImageView) itemView.findViewById(R.id.iv_divider);
            llBottomBtn = (LinearLayout) itemView.findViewById(R.id.ll_bottom_btn);
            receive = (LinearLayout) itemView.findViewById(R.id.receive);
            process = (LinearLayout) itemView.findViewById(R.id.process);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, NotifyItemData data);
    }

    /**
     * In the shown code, action is "process", "receive" or "flow".
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String action, NotifyItemData data);
    }
}
