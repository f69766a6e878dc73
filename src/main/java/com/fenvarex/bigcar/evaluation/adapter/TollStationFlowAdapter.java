/*
 * Draws a vertical approval timeline for a toll station duty log, one row per LocalStationFlow.
 * Each row has a connector line above and below a node icon, a title, a role label, a person, a
 * date and an optional remark block. bindHolder picks the row's look from getStep: 0 is the start
 * node, 1 the shift takeover, 2 the station master's review and 3 the closing node. Within a step,
 * getResult, isCurrentStep and isHasFinished choose between a blue done style, a current style
 * with the current icon, and a grey pending style. Step 1 also reads the next entry of dataList,
 * so rows depend on their order.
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
import com.fenvarex.bigcar.evaluation.model.LocalStationFlow;

import java.util.List;

public class TollStationFlowAdapter extends BaseAdapter<LocalStationFlow> {

    private Context context;
    private ItemClickListener itemClickListener;

    /**
     * Context is kept only to get the LayoutInflater in createHolder.
     */
    public TollStationFlowAdapter(Context context, List<LocalStationFlow> data) {
        this.context = context;
        addData(data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_toll_station_flow, parent, false);
        return new EvaluationRecordHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, LocalStationFlow data) {
        // Holders are reused across steps, so each case sets the visibility and colors of the
        // views it relies on. A step value outside 0 to 3 matches no case, and the row keeps
        // whatever it showed when last bound.
        if (holder instanceof EvaluationRecordHolder) {
            switch (data.getStep()) {
                // Start node: the top line is INVISIBLE rather than GONE, so it keeps its space in
                // the layout while showing nothing above the first node. The bottom line is blue
                // to join the next row, and the date and person are always shown.
                case 0: {
                    ((EvaluationRecordHolder) holder).topLine.setVisibility(View.INVISIBLE);
                    ((EvaluationRecordHolder) holder).bottomLine.setVisibility(View.VISIBLE);
                    ((EvaluationRecordHolder) holder).approvalUser.setVisibility(View.VISIBLE);
                    ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.GONE);
                    ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_start);
                    ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#3871E9"));
                    ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.VISIBLE);
                    ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#0368FF"));
                    ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                    ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                    ((EvaluationRecordHolder) holder).approvalUser.setText(data.getName() + "");
                    ((EvaluationRecordHolder) holder).flowDate.setText(data.getTime() + "");
                    ((EvaluationRecordHolder) holder).flowType.setText("发起申请");
                    ((EvaluationRecordHolder) holder).approvalPosition.setText("中队长：");
                    break;
                }
                // Takeover step. After either branch below, the role label, bottom line, person
                // and date are set for both outcomes. The person falls back to "--" when the name
                // is null, empty or the literal text null.
                case 1: {
                    // The result is compared after concatenating with "", so a null result becomes
                    // "null" and takes the else branch, like any value other than "0". Example of
                    // the lower line for a "0" row at position 1: if dataList has an entry at 2
                    // whose result is "1", the line is blue. If that result is "0", or position 1
                    // is the last row, it is grey. The else branch shows 接班人员 with the takeover
                    // remark, or "--" when empty.
                    if (("" + data.getResult()).equals("0")) {
                        ((EvaluationRecordHolder) holder).flowType.setText("未接班");
                        ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.RED);
                        ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#3871E9"));
                        ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_current);
                        // The line below turns blue only when a next step exists and it has been handled
                        if ((dataList.size() > (position + 1)) && !("" + dataList.get((position + 1)).getResult()).equals("0"))
                            ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#3871E9"));
                        else
                            ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#D9D9D9"));

                        ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.GONE);
                        ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                        ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                    } else {
                        ((EvaluationRecordHolder) holder).flowType.setText("接班人员");
                        ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#3871E9"));
                        ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_start);
                        ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#3871E9"));

                        ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#0368FF"));
                        ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                        ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                        ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).approvalOpinionsLable.setText("接班备注:");

                        ((EvaluationRecordHolder) holder).approvalOpinions.setText((data.getReceiveRemark() != null && !data.getReceiveRemark().isEmpty()) ? data.getReceiveRemark() : "--");
                        ((EvaluationRecordHolder) holder).approvalOpinions.setTextColor(Color.parseColor("#000E39"));
                    }
                    ((EvaluationRecordHolder) holder).approvalPosition.setText("中队长：");
                    ((EvaluationRecordHolder) holder).bottomLine.setVisibility(View.VISIBLE);
                    ((EvaluationRecordHolder) holder).approvalUser.setVisibility(View.VISIBLE);
                    ((EvaluationRecordHolder) holder).approvalUser.setText((data.getName() != null && !data.getName().isEmpty() && !("" + data.getName()).equals("null")) ? data.getName() : "--");
                    ((EvaluationRecordHolder) holder).flowDate.setText(data.getTime() + "");
                    break;
                }
                // Review step. Unlike step 1, equals is called on getResult itself here, so this
                // step expects a non-null result. Result "3" is drawn as done and shows 系统自动审核 in
                // place of the data's name.
                case 2: {
                    ((EvaluationRecordHolder) holder).bottomLine.setVisibility(View.VISIBLE);
                    ((EvaluationRecordHolder) holder).approvalUser.setVisibility(View.VISIBLE);
                    if (data.getResult().equals("3")) {
                        ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#3871E9"));
                        ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_start);
                        ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#3871E9"));
                        ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#0368FF"));
                        ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                        ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                        ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.GONE);

                        ((EvaluationRecordHolder) holder).flowType.setText("站长管理员");
                        ((EvaluationRecordHolder) holder).approvalPosition.setText("站长：");
                        ((EvaluationRecordHolder) holder).approvalUser.setText("系统自动审核");
                        ((EvaluationRecordHolder) holder).flowDate.setText(data.getTime() + "");
                    } else {
                        // Without result "3" there are three states. isCurrentStep is checked
                        // first, so it wins when isHasFinished is also set. Current shows the
                        // current icon with a grey lower line. Finished shows blue lines and the
                        // review remark block. Otherwise the row is pending: grey lines, the
                        // incomplete icon, grey text and a hidden date. Title, role, name and date
                        // are set after this choice for all three states.
                        if (data.isCurrentStep()) {
                            ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                            ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#3871E9"));
                            ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_current);
                            ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#D9D9D9"));
                            ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.VISIBLE);
                            ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#0368FF"));
                            ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                            ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                            ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.GONE);
                        } else if (data.isHasFinished()) {
                            ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                            ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#3871E9"));
                            ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_start);
                            ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#3871E9"));
                            ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.VISIBLE);
                            ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#0368FF"));
                            ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                            ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                            ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.VISIBLE);
                            ((EvaluationRecordHolder) holder).approvalOpinionsLable.setText("审核意见:");

                            // Result "1" shows the manager remark in green, or 审核通过 when the
                            // remark is null or empty. Result "2" shows the remark in red with no
                            // fallback, so a null remark reads as null.
                            if (data.getResult().equals("1")) {
                                ((EvaluationRecordHolder) holder).approvalOpinions.setTextColor(Color.parseColor("#00AC78"));
                                ((EvaluationRecordHolder) holder).approvalOpinions.setText((data.getManagerRemark() != null && !data.getManagerRemark().isEmpty()) ? data.getManagerRemark() : "审核通过");
                            } else if (data.getResult().equals("2")) {
                                ((EvaluationRecordHolder) holder).approvalOpinions.setTextColor(Color.RED);
                                ((EvaluationRecordHolder) holder).approvalOpinions.setText(data.getManagerRemark() + "");
                            }
                        } else {
                            ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                            ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#D9D9D9"));
                            ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_incomplete);
                            ((EvaluationRecordHolder) holder).bottomLine.setBackgroundColor(Color.parseColor("#D9D9D9"));
                            ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.GONE);
                            ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#939CB1"));
                            ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#939CB1"));
                            ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#939CB1"));
                            ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.GONE);
                        }

                        ((EvaluationRecordHolder) holder).flowType.setText("站长管理员");
                        ((EvaluationRecordHolder) holder).approvalPosition.setText("站长：");
                        ((EvaluationRecordHolder) holder).approvalUser.setText(data.getName() + "");
                        ((EvaluationRecordHolder) holder).flowDate.setText(data.getTime() + "");
                    }
                    break;
                }
                // Closing node: as the last row it hides the bottom line, the remark block, the
                // person and the date. Only the top line color, the icon and the text colors
                // depend on isHasFinished. The not-finished branch leaves approvalUser's color
                // alone because that view is hidden either way.
                case 3: {
                    if (data.isHasFinished()) {
                        ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#3871E9"));
                        ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_start);
                        ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#0368FF"));
                        ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#000E39"));
                        ((EvaluationRecordHolder) holder).approvalUser.setTextColor(Color.parseColor("#000E39"));
                    } else {
                        ((EvaluationRecordHolder) holder).topLine.setVisibility(View.VISIBLE);
                        ((EvaluationRecordHolder) holder).topLine.setBackgroundColor(Color.parseColor("#D9D9D9"));
                        ((EvaluationRecordHolder) holder).flowImage.setImageResource(R.mipmap.el_toll_process_incomplete);
                        ((EvaluationRecordHolder) holder).flowType.setTextColor(Color.parseColor("#939CB1"));
                        ((EvaluationRecordHolder) holder).approvalPosition.setTextColor(Color.parseColor("#939CB1"));
                    }
                    ((EvaluationRecordHolder) holder).bottomLine.setVisibility(View.GONE);
                    ((EvaluationRecordHolder) holder).llApprovalopinions.setVisibility(View.GONE);
                    ((EvaluationRecordHolder) holder).flowType.setText("已审核");
                    ((EvaluationRecordHolder) holder).approvalPosition.setText("审核完成");
                    ((EvaluationRecordHolder) holder).approvalUser.setVisibility(View.GONE);
                    ((EvaluationRecordHolder) holder).flowDate.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Holds the views of item_toll_station_flow: the connector lines around the node icon, the
     * title, date, role label and person, and the remark block with its label and text.
     */
    private class EvaluationRecordHolder extends BaseAdapter<LocalStationFlow>.MyHolder {
        private View topLine;
        private ImageView flowImage;
        private View bottomLine;
        private TextView flowType;
        private TextView flowDate;
        private TextView approvalPosition;
        private TextView approvalUser;
        private TextView approvalOpinions;
        private TextView approvalOpinionsLable;
        private LinearLayout llApprovalopinions;

        /**
         * The date and remark block start hidden, so each step that needs them must set them
         * visible itself.
         */
        public EvaluationRecordHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.top_line);
            flowImage = itemView.findViewById(R.id.flow_image);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            flowType = itemView.findViewById(R.id.flow_type);
            flowDate = itemView.findViewById(R.id.flow_date);
            approvalPosition = itemView.findViewById(R.id.approval_position);
            approvalUser = itemView.findViewById(R.id.approval_user);
            approvalOpinions = itemView.findViewById(R.id.approval_opinions);
            approvalOpinionsLable = itemView.findViewById(R.id.approval_opinions_lable);
            llApprovalopinions = itemView.findViewById(R.id.ll_approval_opinions);
            // Both start hidden so a fresh holder does not show them. Branches that need
            // them set them visible.
            flowDate.setVisibility(View.GONE);
            llApprovalopinions.setVisibility(View.GONE);
        }
    }

    /**
     * Callback type accepted by setItemClickListener; it carries only the row position.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
