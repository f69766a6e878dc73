/*
 * Connects the views of an inflated layout to the fields of an EvaluationResultReceiveFragment,
 * and later releases them. It binds the same set of views as the initiate-side binding, plus a
 * second search view, the toll station row and its divider, a statistics placeholder and a button
 * row. The constructor resolves each id in the source view and stores the view in the fragment.
 * unbind() nulls the same fields and refuses to run twice.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;

public class EvaluationResultReceiveFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(); the null check in unbind()
     * depends on this.
     */
    private EvaluationResultReceiveFragment target;

    /**
     * Must run on the UI thread with source already inflated; a missing id or a view of the wrong
     * class makes the lookup throw, naming the quoted field.
     */
    @UiThread
    public EvaluationResultReceiveFragment_ViewBinding(EvaluationResultReceiveFragment target,
                                                       View source) {
        this.target = target;

        target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
        target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
        // The field is an ImageView even though its id begins with tv_, so whatever view carries
        // tv_statistics_clear in the layout must be an ImageView.
        target.ivStatisticsClear = Utils.findRequiredViewAsType(source, R.id.tv_statistics_clear, "field 'ivStatisticsClear'", ImageView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.ivStartTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_start_time_clear, "field 'ivStartTimeClear'", ImageView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_end_time_clear, "field 'ivEndTimeClear'", ImageView.class);
        target.tollStation = Utils.findRequiredViewAsType(source, R.id.toll_station, "field 'tollStation'", TextView.class);
        target.ivStationClear = Utils.findRequiredViewAsType(source, R.id.iv_station_clear, "field 'ivStationClear'", ImageView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.search1 = Utils.findRequiredViewAsType(source, R.id.search1, "field 'search1'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.llTollStation = Utils.findRequiredViewAsType(source, R.id.ll_toll_station, "field 'llTollStation'", LinearLayout.class);
        target.llStatisticsNull = Utils.findRequiredViewAsType(source, R.id.ll_statistics_null, "field 'llStatisticsNull'", LinearLayout.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
        // Uses findRequiredView rather than the typed lookup, so any View with this id is accepted
        // and no class check is made.
        target.vTollStation = Utils.findRequiredView(source, R.id.v_toll_station, "field 'vTollStation'");
    }

    /**
     * Releases the views so the fragment no longer references them; target is read into a local
     * and cleared before the fields are nulled, so a second call throws at the check instead of
     * nulling fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        EvaluationResultReceiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor's lookups one for one; a field added to one side but
        // not the other leaves the fragment holding that view after unbind.
        target.llStatistics = null;
        target.statistics = null;
        target.ivStatisticsClear = null;
        target.tvStartTime = null;
        target.ivStartTimeClear = null;
        target.tvEndTime = null;
        target.ivEndTimeClear = null;
        target.tollStation = null;
        target.ivStationClear = null;
        target.clear = null;
        target.search = null;
        target.search1 = null;
        target.refreshLayout = null;
        target.rv = null;
        target.llEmpty = null;
        target.tvNone = null;
        target.rlSearch = null;
        target.llTollStation = null;
        target.llStatisticsNull = null;
        target.llBtn = null;
        target.vTollStation = null;
    }
}
