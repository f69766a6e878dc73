/*
 * Connects the fields of an EvaluationResultQueryActivity to the views in its layout, and later
 * clears them, through butterknife's Unbinder contract. A constructor looks up each view by
 * resource id under a root view and stores it on the activity. unbind then drops the activity
 * reference and nulls each of those same fields. The two must run in that order, once each,
 * because a second unbind throws.
 */
package com.fenvarex.bigcar.evaluation.activity;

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

public class EvaluationResultQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and cleared. It is null once unbind has run, which is how
   * a second unbind is detected.
   */
  private EvaluationResultQueryActivity target;

  @UiThread
  public EvaluationResultQueryActivity_ViewBinding(EvaluationResultQueryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationResultQueryActivity_ViewBinding(EvaluationResultQueryActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing under the source view or the
    // view cannot be cast to the given class. The quoted field name only labels that error.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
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

  @Override
  @CallSuper
  public void unbind() {
    EvaluationResultQueryActivity target = this.target;
    // Guards against unbinding twice. The reference is nulled before the fields, so any repeat
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree after unbinding. This list
    // mirrors the constructor's assignments one for one, so a field added there must also be
    // cleared here.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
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
