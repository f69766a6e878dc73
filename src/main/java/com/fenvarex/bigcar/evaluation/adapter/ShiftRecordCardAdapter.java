/*
 * Shows card-account business reports as list rows. Each row has a fixed type tag plus the station
 * name, report time, verifier name and two checks shown as normal or abnormal. The base adapter
 * inflates rows through createHolder and fills them through bindHolder, and a tap on a row goes to
 * an optional listener together with its record.
 */
package com.fenvarex.bigcar.evaluation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.evaluation.model.CardBusinessData;

import java.text.SimpleDateFormat;
import java.util.List;

public class ShiftRecordCardAdapter extends BaseAdapter<CardBusinessData> {


    private Context context;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The list is handed to the base adapter's addData.
     */
    public ShiftRecordCardAdapter(Context context, List<CardBusinessData> data) {
        this.context = context;
        addData(data);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_record_card, parent, false);
        return new EvaluationRecordHolder(view);
    }


    private SimpleDateFormat dateFormatUpload = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position, CardBusinessData data) {
        if (holder instanceof EvaluationRecordHolder) {
            EvaluationRecordHolder myHolder = (EvaluationRecordHolder) holder;

            // Rebuilt on each bind so the tap reports the record now shown in this recycled row.
            myHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data);
                    }
                }
            });

            // Every row gets the same tag text, background and color, whatever the record.
            myHolder.tvType.setBackgroundResource(R.drawable.evaluation_data_summary_kzywsb);
            myHolder.tvType.setText("卡账业务上报");
            myHolder.tvType.setTextColor(Color.parseColor("#13AD7E"));

            myHolder.tvTollName.setText(data.getStationName() + "");
            // A null or empty time shows blank. Otherwise each 'T' becomes a space, so a value
            // such as "…T08:30:00" displays with a space between date and time.
            if (data.getReportTime() != null && !data.getReportTime().isEmpty()) {
                String uploadTime = data.getReportTime().replace("T", " ");
                myHolder.tvTime.setText(uploadTime);
            } else {
                myHolder.tvTime.setText("");
            }
            // A null verifier name shows as empty text instead of the word null.
            myHolder.tvName.setText(data.getVerifierName() == null ? "" : (data.getVerifierName() + ""));
            // Only 1 counts as normal in green; any other value shows abnormal in red. The CPC
            // check below follows the same rule.
            if (data.getDailyAccount() == 1) {
                myHolder.tvDailyAccount.setText("正常");
                myHolder.tvDailyAccount.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvDailyAccount.setText("异常");
                myHolder.tvDailyAccount.setTextColor(Color.parseColor("#FF4547"));
            }
            if (data.getCpc() == 1) {
                myHolder.tvCpc.setText("正常");
                myHolder.tvCpc.setTextColor(Color.parseColor("#00AC78"));
            } else {
                myHolder.tvCpc.setText("异常");
                myHolder.tvCpc.setTextColor(Color.parseColor("#FF4547"));
            }
        }
    }

    /**
     * Looks the row's views up once when it is created, so binding only sets their values.
     */
    private class EvaluationRecordHolder extends BaseAdapter.MyHolder {
        private TextView tvType;
        private LinearLayout item;
        private TextView tvTollName;
        private TextView tvTime;
        private TextView tvName;
        private TextView tvDailyAccount;
        private TextView tvCpc;
        private TextView tvUps;


        public EvaluationRecordHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            item = (LinearLayout) itemView.findViewById(R.id.item);
            tvTollName = itemView.findViewById(R.id.tv_toll_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDailyAccount = itemView.findViewById(R.id.tv_daily_account);
            tvCpc = itemView.findViewById(R.id.tv_cpc);
        }
    }

    /**
     * Fired by a tap on the row body with that row's record.
     */
    public interface ItemClickListener {
        void onItemClick(CardBusinessData data);
    }
}
