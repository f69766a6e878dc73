/*
 * Binds DailyInspectionActivity's views and clears them once in unbind. The views are the title
 * bar; a filter panel (start and end time, management center, toll station and state, each with a
 * clear icon); clear and search actions; and a TwinklingRefreshLayout around a RecyclerView, with
 * an empty-state panel. The constructor finds each id under the given root and casts it to the
 * field's type. The one-argument form searches the window's decor view, so the content view must
 * already be set.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;

public class DailyInspectionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a later unbind then throws.
   */
  private DailyInspectionActivity target;

  @UiThread
  public DailyInspectionActivity_ViewBinding(DailyInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyInspectionActivity_ViewBinding(DailyInspectionActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or names a view of another
    // class. Fields assigned before the failure stay set.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivStartTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_start_time_clear, "field 'ivStartTimeClear'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_end_time_clear, "field 'ivEndTimeClear'", ImageView.class);
    target.llManagementCenter = Utils.findRequiredViewAsType(source, R.id.ll_management_center, "field 'llManagementCenter'", LinearLayout.class);
    target.chooseManagementCenter = Utils.findRequiredViewAsType(source, R.id.choose_management_center, "field 'chooseManagementCenter'", TextView.class);
    target.ivManagementClear = Utils.findRequiredViewAsType(source, R.id.iv_management_clear, "field 'ivManagementClear'", ImageView.class);
    target.llTollStaion = Utils.findRequiredViewAsType(source, R.id.ll_toll_staion, "field 'llTollStaion'", LinearLayout.class);
    target.tollStation = Utils.findRequiredViewAsType(source, R.id.toll_station, "field 'tollStation'", TextView.class);
    target.ivStationClear = Utils.findRequiredViewAsType(source, R.id.iv_station_clear, "field 'ivStationClear'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // ivStateClear is found under R.id.tv_state_clear and cast to ImageView, so that layout id
    // must name an ImageView.
    target.ivStateClear = Utils.findRequiredViewAsType(source, R.id.tv_state_clear, "field 'ivStateClear'", ImageView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    // The id is the all-lowercase refreshlayout, and the layout element must be a
    // TwinklingRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // llEmpty and tvNone are required like every other binding here, so the layout must contain
    // them even when the list has items.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, then the field is nulled, so the clearing below still has a
    // reference.
    DailyInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.tvStartTime = null;
    target.ivStartTimeClear = null;
    target.tvEndTime = null;
    target.ivEndTimeClear = null;
    target.llManagementCenter = null;
    target.chooseManagementCenter = null;
    target.ivManagementClear = null;
    target.llTollStaion = null;
    target.tollStation = null;
    target.ivStationClear = null;
    target.llState = null;
    target.state = null;
    target.ivStateClear = null;
    target.clear = null;
    target.search = null;
    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvNone = null;
  }
}
