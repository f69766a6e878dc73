/*
 * Wires TollStationDutyLogActivity's 23 view fields to its layout. These are the title bar and a
 * filter panel for start time, end time, management center, toll station and state, each paired
 * with a clear icon. They also include the clear and search buttons, a refresh layout, a
 * RecyclerView and an empty-state view. The constructor looks up and casts each id under the given
 * root, and unbind drops every reference and can run only once.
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

public class TollStationDutyLogActivity_ViewBinding implements Unbinder {
  private TollStationDutyLogActivity target;

  @UiThread
  public TollStationDutyLogActivity_ViewBinding(TollStationDutyLogActivity target) {
    // Delegating with the decor view lets the activity bind without passing a root of its own.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TollStationDutyLogActivity_ViewBinding(TollStationDutyLogActivity target, View source) {
    this.target = target;

    // Any missing id or mismatched view class makes this constructor throw. Layout edits must keep
    // each id and widget type listed here.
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
    // The field and the id both use the spelling llTollStaion / ll_toll_staion; a layout id
    // spelled differently would not be found.
    target.llTollStaion = Utils.findRequiredViewAsType(source, R.id.ll_toll_staion, "field 'llTollStaion'", LinearLayout.class);
    target.tollStation = Utils.findRequiredViewAsType(source, R.id.toll_station, "field 'tollStation'", TextView.class);
    target.ivStationClear = Utils.findRequiredViewAsType(source, R.id.iv_station_clear, "field 'ivStationClear'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // ivStateClear is looked up under tv_state_clear, an id whose prefix does not match the field.
    // Renaming either side must keep this pairing.
    target.ivStateClear = Utils.findRequiredViewAsType(source, R.id.tv_state_clear, "field 'ivStateClear'", ImageView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    // refreshLayout is bound from the all-lowercase id refreshlayout, and that view must be a
    // TwinklingRefreshLayout from that library for the cast to succeed.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationDutyLogActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views. Any later use of
    // these fields throws NullPointerException.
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
