/*
 * Lists evaluation records, each given as a type-code string, and shows each one as a colored
 * label whose background, text and text color depend on the code. createHolder inflates the
 * item_evaluation_record layout and wraps it in a holder. bindHolder maps the code to one of four
 * label styles and wires the row tap to an optional ItemClickListener. The context given to the
 * constructor is kept only for inflating rows.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;

import java.util.List;

public class EvaluationRecordAdapter extends BaseAdapter<String> {
    private Context context;
    private ItemClickListener itemClickListener;

    /**
     * Keeps the context for later inflation and hands the initial codes to the base class through
     * addData.
     */
    public EvaluationRecordAdapter(Context context, List<String> list) {
        this.context = context;
        addData(list);
    }

    /**
     * The listener can be set or replaced at any time, because each click handler reads this field
     * when the click happens rather than when the row was bound.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_record, parent, false);
        return new EvaluationRecordHolder(view);
    }

    /**
     * The instanceof check means only holders made by createHolder are filled; any other holder is
     * left untouched.
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, String data) {
        if (holder instanceof EvaluationRecordHolder) {
            ((EvaluationRecordHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while no listener is set does nothing. The position passed on is the
                    // index the row had when it was bound, captured as a final parameter.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            // Map the record type code to a display style; "1" and "5" share one style
            int type = -1;
            // String switch on the code. For example, "5" becomes 1 and then takes the shared
            // first branch below. A code other than "1" to "5" leaves type at -1, so none of the
            // styling below runs for that row.
            switch (data) {
                case "1":
                    type = 0;
                    break;
                case "2":
                    type = 2;
                    break;
                case "3":
                    type = 3;
                    break;
                case "4":
                    type = 4;
                    break;
                case "5":
                    type = 1;
                    break;
            }
            // Each branch sets all three of background drawable, label text and text color
            // together, so a row always gets a matching set.
            switch (type) {
                case 0:
                case 1:
                    ((EvaluationRecordHolder) holder).tvType.setBackgroundResource(R.drawable.evaluation_data_summary_zqrcxj);
                    ((EvaluationRecordHolder) holder).tvType.setText("站区日常检查");
                    ((EvaluationRecordHolder) holder).tvType.setTextColor(Color.parseColor("#007FF7"));
                    break;
                case 2:
                    ((EvaluationRecordHolder) holder).tvType.setBackgroundResource(R.drawable.evaluation_data_summary_xcjcsb);
                    ((EvaluationRecordHolder) holder).tvType.setText("现场检查上报");
                    ((EvaluationRecordHolder) holder).tvType.setTextColor(Color.parseColor("#0025E7"));
                    break;
                case 3:
                    ((EvaluationRecordHolder) holder).tvType.setBackgroundResource(R.drawable.evaluation_data_summary_kzywsb);
                    ((EvaluationRecordHolder) holder).tvType.setText("卡账业务上报");
                    ((EvaluationRecordHolder) holder).tvType.setTextColor(Color.parseColor("#13AD7E"));
                    break;
                case 4:
                    ((EvaluationRecordHolder) holder).tvType.setBackgroundResource(R.drawable.evaluation_data_summary_sfzzbrz);
                    ((EvaluationRecordHolder) holder).tvType.setText("收费站值班日志");
                    ((EvaluationRecordHolder) holder).tvType.setTextColor(Color.parseColor("#00A7DE"));
                    break;
            }
        }
    }

    /**
     * Only the row position is reported; the record code itself is not passed to the listener.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the label and the clickable row container once, when the view is created, so
     * bindHolder does no view lookups.
     */
    private class EvaluationRecordHolder extends MyHolder {

        private TextView tvType;
        private RelativeLayout item;

        public EvaluationRecordHolder(View view) {
            super(view);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            item = (RelativeLayout) view.findViewById(R.id.item);
        }
    }
}
