/*
 * Lists stations in a RecyclerView. Each row shows name, code, the etc, mtc and em values,
 * company, station master, head count, phone, area and a status badge. The constructor keeps the
 * list and passes it to addData; bindHolder fills the row and forwards clicks with the bound
 * position to the listener.
 */
package com.fenvarex.bigcar.adapter.bigCar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.BaseAdapter;
import com.fenvarex.bigcar.model.OrgManagerStationEntity;

import java.util.List;

/**
 * 站点
 */
public class BigCarOrgStationListAdapter extends BaseAdapter<OrgManagerStationEntity> {
    private Context context;
    private List<OrgManagerStationEntity> list;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BigCarOrgStationListAdapter(Context context, List<OrgManagerStationEntity> list) {
        this.context = context;
        this.list = list;
        addData(list);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_org_station, parent, false);
        return new EventHolder(view);
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, final int position, OrgManagerStationEntity entity) {
        if (holder instanceof EventHolder) {
            EventHolder holders = (EventHolder) holder;
            holders.tv_stationName.setText(entity.getStationName());
            holders.tv_code.setText(entity.getStationCode());
            // Prefixing an empty string turns the value into text. An int passed alone would pick
            // TextView.setText(int), which looks it up as a string resource id and throws
            // Resources.NotFoundException when none exists.
            holders.tv_etc.setText(""+entity.getEtc());
            holders.tv_mtc.setText(""+entity.getMtc());
            holders.tv_em.setText(""+entity.getEm());
            holders.tv_company.setText(entity.getCompany());
            holders.tv_stationMaster.setText(entity.getStationmasterName());
            holders.tv_nums.setText(""+entity.getPeoples());
            holders.tv_phone.setText(entity.getPhone());
            holders.tv_areas.setText(entity.getAres());

            // Status 1 shows 正常 on the org_lv background. Every other value, including 0 and
            // unknown codes, shows 封闭 on org_h. Both branches set text and background, so a reused
            // row never keeps the previous station's badge.
            if (entity.getStatus()==1){
                holders.tv_status.setText("正常");
                holders.rel_status.setBackgroundResource(R.mipmap.org_lv);
            }else {
                holders.tv_status.setText("封闭");
                holders.rel_status.setBackgroundResource(R.mipmap.org_h);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No null check here, so the listener must be set before a row is clicked.
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Views are found once when a row is inflated; rel_status carries the status background chosen
     * in bindHolder.
     */
    private class EventHolder extends MyHolder {
        private TextView tv_stationName;
        private TextView tv_status;
        private TextView tv_code;
        private TextView tv_etc;
        private TextView tv_mtc;
        private TextView tv_em;
        private TextView tv_company;
        private TextView tv_stationMaster;
        private TextView tv_nums;
        private TextView tv_phone;
        private TextView tv_areas;
        private RelativeLayout rel_status;
        public EventHolder(View view) {
            super(view);
            tv_stationName = (TextView) view.findViewById(R.id.tv_stationName);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_code = (TextView) view.findViewById(R.id.tv_code);
            tv_etc = (TextView) view.findViewById(R.id.tv_etc);
            tv_mtc = (TextView) view.findViewById(R.id.tv_mtc);
            tv_em = (TextView) view.findViewById(R.id.tv_em);
            tv_company = (TextView) view.findViewById(R.id.tv_company);
            tv_stationMaster = (TextView) view.findViewById(R.id.tv_stationMaster);
            tv_nums = (TextView) view.findViewById(R.id.tv_nums);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_areas = (TextView) view.findViewById(R.id.tv_areas);
            rel_status = (RelativeLayout) view.findViewById(R.id.rel_status);


        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
