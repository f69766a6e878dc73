/*
 * Binds each BusinessEvaluationData record to a row of item_business_evaluation in a RecyclerView
 * list, filling in the assessed organisation, issuing unit, score, dates and a status line.
 * pageType picks which status field drives the row: "initiate" reads writeCheckStatus, and any
 * other value reads receiveConfirmStatus. bindHolder runs three steps in a fixed order, and each
 * can override the one before. First it sets the action buttons from that status and the opeType
 * string read through SPUtils. Next, a separate block decides edit and delete. Last, on the
 * initiate page, deleteSign decides the bottom bar. Taps go out through the two listener
 * interfaces together with the row position and record.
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
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 业务考评适配器
 */

public class BusinessEvaluationAdapter extends BaseAdapter<BusinessEvaluationData> {

    /**
     * Used to inflate rows and as the argument for every SPUtils lookup made during binding.
     */
    private Context context;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Compared with "initiate" to choose the initiating-side layout; every other value, whatever
     * its text, gets the receiving-side layout.
     */
    private String pageType;//发起和接收页面标识
    /**
     * Read only on the initiate page at the end of bindHolder: 0 shows the bottom button bar and
     * any other value hides it.
     */
    private int deleteSign = 0;

    /**
     * pageType must be non-null because bindHolder calls equals on it for every row.
     */
    public BusinessEvaluationAdapter(Context context, List<BusinessEvaluationData> data, String pageType) {
        this.context = context;
        this.pageType = pageType;
        addData(data);
    }

    /**
     * The value is only read inside bindHolder, so a change shows on rows bound after the call,
     * not on rows already on screen.
     */
    public void setDeleteSign(int deleteSign){
        this.deleteSign = deleteSign;
    }

    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives taps on the whole row, as opposed to the action buttons.
     */
    public interface ItemClickListener {
        void onItemClick(int position, BusinessEvaluationData data);
    }

    /**
     * Shared by all seven action views of every row, and null-checked on each tap.
     */
    private ItemOptionsClickListener itemOptionsClickListener;

    public void setItemOptionsClickListener(ItemOptionsClickListener itemOptionsClickListener) {
        this.itemOptionsClickListener = itemOptionsClickListener;
    }

    /**
     * type carries the tapped action as one of "flow", "process", "receive", "confirm",
     * "reject_confirm", "edit" or "del", so the receiver branches on that string.
     */
    public interface ItemOptionsClickListener {
        void onItemClick(int position, String type, BusinessEvaluationData data);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, because RecyclerView attaches the view itself.
        return new BusinessEvaluationHolder(LayoutInflater.from(context).inflate(R.layout.item_business_evaluation, parent, false));
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, final BusinessEvaluationData data) {
        // Holders of any other class are left untouched.
        if (holder instanceof BusinessEvaluationHolder) {
            final BusinessEvaluationHolder businessEvaluationHolder = (BusinessEvaluationHolder) holder;

            businessEvaluationHolder.tollName.setText(data.getEvaledOrgName());//被考核对象
            // Both a real null and the literal text "null" fall back to "--".
            businessEvaluationHolder.tvKpdw.setText(data.getWriteOrgName() != null && !data.getWriteOrgName().equals("null") ? data.getWriteOrgName() : "--");//开票单位
            businessEvaluationHolder.tvKplx.setText(data.getFirstBusinessName());//开票类型
            businessEvaluationHolder.tvType.setText("");//工单类型
            // The score is concatenated with the unit suffix, so a score of 95 shows as "95分".
            businessEvaluationHolder.tvScore.setText(data.getActualScore() + "分");//考核得分
            businessEvaluationHolder.tvCreateTime.setText("" + data.getWriteTime());

            // The null test comes first so that equals and isEmpty are never called on null; null,
            // the text "null" and "" all show "--".
            if (data.getEvalDate() == null || data.getEvalDate().equals("null") || data.getEvalDate().isEmpty()) {
                businessEvaluationHolder.tvTime.setText("--");//开票时间
            } else {
                String evalDate = data.getEvalDate();
                // Only the text before the first space is kept, so "A B" shows as "A" and a value
                // without a space is shown whole.
                if (evalDate.contains(" ")) {
                    businessEvaluationHolder.tvTime.setText(evalDate.split(" ")[0]);//开票时间
                } else {
                    businessEvaluationHolder.tvTime.setText(evalDate);//开票时间
                }
            }
            // This second setText runs after the one above, so its raw write-time value is what
            // stays on screen.
            businessEvaluationHolder.tvCreateTime.setText(data.getWriteTime());

            // Only 1 and 2 set text; any other value leaves tvKpfs with whatever it held before.
            switch (data.getDataSource()) {//开票方式 1 人工 2 自动
                case 1:
                    businessEvaluationHolder.tvKpfs.setText("人工考评");
                    break;

                case 2:
                    businessEvaluationHolder.tvKpfs.setText("系统考评");
                    break;
            }

            //按钮:   receive 接收,process 处理, comfirm 确认, rejectComfirm 驳回确认, edit 编辑, del 删除
            String opeType = SPUtils.getOpeType(context);
            // Each case below sets the visibility of the views it handles explicitly, because
            // RecyclerView reuses holders and a previous row's buttons would otherwise stay as
            // they were.
            if (pageType.equals("initiate")) {//发起
                businessEvaluationHolder.tvStatusLabel.setText("发起工单状态：");
                switch (data.getWriteCheckStatus()) {
                    //1：审核通过
                    //0：未审核
                    //2：驳回

                    case 0:
                        businessEvaluationHolder.tvStatus.setText("已发起");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#485374"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.VISIBLE);

                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        // Exact string matches against six codes, so for example "32" or "3 " does
                        // not show the process button.
                        if (opeType.equals("3") || opeType.equals("23") || opeType.equals("6") || opeType.equals("56")|| opeType.equals("9") || opeType.equals("89")){
                            businessEvaluationHolder.process.setVisibility(View.VISIBLE);
                        }else {
                            businessEvaluationHolder.process.setVisibility(View.GONE);
                        }

                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        break;

                    // Approved rows hide the bar and every button, though the edit/delete block
                    // and deleteSign below can still change them.
                    case 1:
                        businessEvaluationHolder.tvStatus.setText("审核通过");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#00AC78"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        break;

                    // Rejected rows start out hidden in the same way as approved ones, and the
                    // same later blocks apply to them.
                    case 2:
                        businessEvaluationHolder.tvStatus.setText("已驳回");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#FF4547"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        break;

                }
            } else {//接收
                businessEvaluationHolder.tvStatusLabel.setText("接收工单状态：");

                // Values 0 to 6 are handled; the status text and colour come from the case, and
                // the buttons come from the case plus the opeType checks.
                switch (data.getReceiveConfirmStatus()) {
                    //初始状态
                    case 0:
                        businessEvaluationHolder.tvStatus.setText("初始状态");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#485374"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.VISIBLE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        // The receive button uses a different six-code set from the process and
                        // confirm buttons, and the two sets share only "23", "56" and "89".
                        if (opeType.equals("2") || opeType.equals("23") || opeType.equals("5") || opeType.equals("56")|| opeType.equals("8") || opeType.equals("89")){
                            businessEvaluationHolder.receive.setVisibility(View.VISIBLE);
                        }else {
                            businessEvaluationHolder.receive.setVisibility(View.GONE);
                        }
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        break;
                    //已接收
                    case 1:
                        businessEvaluationHolder.tvStatus.setText("已接收");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#00AC78"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.VISIBLE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        // Same code set as the process button on the initiate page.
                        if (opeType.equals("3") || opeType.equals("23") || opeType.equals("6") || opeType.equals("56") || opeType.equals("9") || opeType.equals("89")){
                            businessEvaluationHolder.comfirm.setVisibility(View.VISIBLE);
                        }else {
                            businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        }

                        break;
                    //已确认
                    case 2:
                        businessEvaluationHolder.tvStatus.setText("已确认");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#00AC78"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        break;
                    //接收驳回
                    case 3:
                        businessEvaluationHolder.tvStatus.setText("接收驳回");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#FF4547"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        // 驳回的工单可以驳回确认
                        if (opeType.equals("3") || opeType.equals("23") || opeType.equals("6") || opeType.equals("56") ||opeType.equals("9") || opeType.equals("89")){
                            // This case hid the bar above, so the bar is reopened here; otherwise
                            // the reject-confirm button would be shown inside a hidden container.
                            businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
                            businessEvaluationHolder.rejectComfirm.setVisibility(View.VISIBLE);
                        }else {
                            businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        }
                        break;
                    //确认驳回
                    case 4:
                        businessEvaluationHolder.tvStatus.setText("确认驳回");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#FF4547"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        break;
                    //驳回确认
                    case 5:
                        businessEvaluationHolder.tvStatus.setText("驳回确认");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#FF4547"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        break;
                    // A cancelled rejection offers receive again to the receive code set and
                    // reopens the bar for it, like the initial state.
                    case 6:
                        businessEvaluationHolder.tvStatus.setText("驳回取消");
                        businessEvaluationHolder.tvStatus.setTextColor(Color.parseColor("#FF4547"));
                        businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                        businessEvaluationHolder.ivDivider.setVisibility(View.GONE);
                        businessEvaluationHolder.process.setVisibility(View.GONE);
                        businessEvaluationHolder.receive.setVisibility(View.GONE);
                        businessEvaluationHolder.comfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.rejectComfirm.setVisibility(View.GONE);
                        businessEvaluationHolder.edit.setVisibility(View.GONE);
                        businessEvaluationHolder.del.setVisibility(View.GONE);
                        if (opeType.equals("2") || opeType.equals("23") || opeType.equals("5") || opeType.equals("56") || opeType.equals("8") || opeType.equals("89")){
                            businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
                            businessEvaluationHolder.receive.setVisibility(View.VISIBLE);
                        }else {
                            businessEvaluationHolder.receive.setVisibility(View.GONE);
                        }
                        break;
                }
            }
            // First edit/delete rule: initiate page only; opeType "5", "56" or "8"; the record's
            // writeOrgCode must equal the user's org id; it must be unapproved or have receive
            // status 4 or 5; and relatedStatus must not be "1". Example: opeType "5", same org,
            // writeCheckStatus 1, receiveConfirmStatus 4 and relatedStatus "0" pass, so both
            // buttons appear. getWriteOrgCode and getRelatedStatus must be non-null here.
            if (pageType.equals("initiate") && ((opeType.equals("5") || opeType.equals("56") || opeType.equals("8")) && data.getWriteOrgCode().equals(SPUtils.getOrgId(context)) &&(data.getWriteCheckStatus() != 1 || data.getReceiveConfirmStatus() == 4 || data.getReceiveConfirmStatus() == 5) && !data.getRelatedStatus().equals("1"))) {
                //如果开票单位是当前用户，则可进行编辑
                businessEvaluationHolder.edit.setVisibility(View.VISIBLE);
                businessEvaluationHolder.del.setVisibility(View.VISIBLE);
                businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
            } else if(pageType.equals("initiate") && SPUtils.getOrgType(context).equals("5") && data.getWriteOrgCode().equals(SPUtils.getOrgId(context)) && (opeType.equals("2") || opeType.equals("23"))
                    && data.getWriteCheckStatus() != 1 && data.getReceiveConfirmStatus() != 1 && data.getReceiveConfirmStatus() !=2
                    && data.getEvalOrgType() == 5 && ! data.getRelatedStatus().equals("1")){
                // Second rule: the org type from SPUtils is "5", the user has opeType "2" or "23",
                // the record was written by the user's org and assesses an org of type 5, it is
                // not approved, its receive status is neither 1 nor 2, and relatedStatus is not
                // "1".
                businessEvaluationHolder.edit.setVisibility(View.VISIBLE);
                businessEvaluationHolder.del.setVisibility(View.VISIBLE);
                businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
            } else {
                // The bar's visibility is not touched here, so it stays as the status switch left
                // it, which matters on the receive page.
                businessEvaluationHolder.edit.setVisibility(View.GONE);
                businessEvaluationHolder.del.setVisibility(View.GONE);
            }

            // 发起页面的底部按钮栏由删除标识决定
            if(pageType.equals("initiate")){
                // This runs after everything above, so on the initiate page it has the final say
                // over the bar. Example: writeCheckStatus 1 hid the bar, but deleteSign 0 shows it
                // again, empty. With deleteSign 1, edit and delete made visible by the rules above
                // still end up hidden with the bar.
                if(deleteSign == 0){
                    businessEvaluationHolder.llBottomBtn.setVisibility(View.VISIBLE);
                }else{
                    businessEvaluationHolder.llBottomBtn.setVisibility(View.GONE);
                }
            }

            // Listeners are replaced on each bind and capture this bind's position and data, so a
            // reused view reports the row it currently shows.
            businessEvaluationHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, data);
                    }
                }
            });

            // The flow icon is never hidden by this adapter, so this tap is available on every
            // row.
            businessEvaluationHolder.ivFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "flow", data);
                    }
                }
            });

            businessEvaluationHolder.process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "process", data);
                    }
                }
            });

            businessEvaluationHolder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "receive", data);
                    }
                }
            });

            // The action string is "confirm", spelled differently from the comfirm view and field.
            businessEvaluationHolder.comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "confirm", data);
                    }
                }
            });

            // The action string uses an underscore, "reject_confirm", unlike the view name.
            businessEvaluationHolder.rejectComfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "reject_confirm", data);
                    }
                }
            });

            businessEvaluationHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "edit", data);
                    }
                }
            });

            // Sent for both rules that show the delete button; the receiver is given no way to
            // tell which rule applied.
            businessEvaluationHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemOptionsClickListener != null) {
                        itemOptionsClickListener.onItemClick(position, "del", data);
                    }
                }
            });
        }
    }

    /**
     * Looks up every view once per inflated row so that bindHolder can reach them without
     * searching the layout.
     */
    private class BusinessEvaluationHolder extends BaseAdapter<BusinessEvaluationData>.MyHolder {
        private LinearLayout item;
        private TextView
                tollName,//被考核名称
                tvKpdw,//开票单位
                tvKplx,//开票类型
                tvType,//工单类型
                tvTime,//开票时间
                tvScore,//考核得分
                tvProcessTime,//处理时间
                tvStatus,//工单状态
                tvKpfs//开票方式
                ,tvCreateTime, //开票上传时间
                tvStatusLabel,//工单状态
                tvState;//状态
        private ImageView ivFlow;//流程按钮
        /**
         * Each action is a LinearLayout used as a tappable item, and its visibility alone decides
         * whether the action is offered.
         */
        private LinearLayout process, comfirm, receive, rejectComfirm, edit, del;//控制按钮item
        private ImageView ivDivider;
        private LinearLayout llBottomBtn;

        public BusinessEvaluationHolder(View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.item);

            tollName = itemView.findViewById(R.id.toll_name);
            tvType = itemView.findViewById(R.id.tv_type);
            ivFlow = itemView.findViewById(R.id.iv_flow);
            tvState = itemView.findViewById(R.id.tv_state);
            process = itemView.findViewById(R.id.process);
            comfirm = itemView.findViewById(R.id.comfirm);
            receive = itemView.findViewById(R.id.receive);
            ivDivider = itemView.findViewById(R.id.iv_divider);
            llBottomBtn = itemView.findViewById(R.id.ll_bottom_btn);

            tvKpdw = itemView.findViewById(R.id.tv_kpdw);
            tvKplx = itemView.findViewById(R.id.tv_kplx);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvProcessTime = itemView.findViewById(R.id.tv_process_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvStatusLabel = itemView.findViewById(R.id.tv_status_label);
            tvKpfs = itemView.findViewById(R.id.tv_kpfs);

            tvCreateTime = itemView.findViewById(R.id.tv_create_time);//开票上传时间
            rejectComfirm = itemView.findViewById(R.id.reject_comfirm);
            edit = itemView.findViewById(R.id.edit);
            del = itemView.findViewById(R.id.del);

            // Every action view and the bar start hidden, and bindHolder turns them on per row.
            process.setVisibility(View.GONE);
            comfirm.setVisibility(View.GONE);
            receive.setVisibility(View.GONE);
            ivDivider.setVisibility(View.GONE);
            llBottomBtn.setVisibility(View.GONE);
            rejectComfirm.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
            del.setVisibility(View.GONE);

        }
    }

}
