/*
 * Connects the views of an inflated layout to the fields of an EvaluationResultInitiateFragment,
 * and later releases them. The constructor looks up each view by resource id in the source view,
 * checks its class and stores it in the matching fragment field. unbind() sets those same fields
 * back to null. The binding keeps the fragment in its own field, so unbind() works once; a second
 * call finds that field null and throws.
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

public class EvaluationResultInitiateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); null afterwards marks the bindings as
   * cleared.
   */
  private EvaluationResultInitiateFragment target;

  /**
   * Runs on the UI thread after source is inflated; each findRequiredViewAsType call throws if the
   * id is absent from source or the view is not of the given class, and the quoted field name goes
   * into that error message.
   */
  @UiThread
  public EvaluationResultInitiateFragment_ViewBinding(EvaluationResultInitiateFragment target,
      View source) {
    this.target = target;

    target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
    // The id here is tv_statistics_clear while the field is typed ImageView, so the layout's view
    // with that id must be an ImageView for the lookup to succeed.
    target.ivStatisticsClear = Utils.findRequiredViewAsType(source, R.id.tv_statistics_clear, "field 'ivStatisticsClear'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivStartTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_start_time_clear, "field 'ivStartTimeClear'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_end_time_clear, "field 'ivEndTimeClear'", ImageView.class);
    target.tollStation = Utils.findRequiredViewAsType(source, R.id.toll_station, "field 'tollStation'", TextView.class);
    target.ivStationClear = Utils.findRequiredViewAsType(source, R.id.iv_station_clear, "field 'ivStationClear'", ImageView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  /**
   * Nulls every field the constructor set, so the fragment stops holding its views; copying target
   * to a local and clearing the field first makes a repeated call fail at the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultInitiateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvNone = null;
    target.rlSearch = null;
  }
}
