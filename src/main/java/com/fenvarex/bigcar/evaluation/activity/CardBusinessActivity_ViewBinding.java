/*
 * Binds CardBusinessActivity's view fields and nulls them all on unbind. They run from the shared
 * header through text views for start time, end time, management center, toll station and state,
 * each followed by an ImageView. After those come clear and search labels, a
 * TwinklingRefreshLayout, the RecyclerView rv, and an empty-state LinearLayout with its text. Each
 * view is found by id under a source view.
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

public class CardBusinessActivity_ViewBinding implements Unbinder {
  private CardBusinessActivity target;

  @UiThread
  public CardBusinessActivity_ViewBinding(CardBusinessActivity target) {
    // Searches the decor view, so this only succeeds once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardBusinessActivity_ViewBinding(CardBusinessActivity target, View source) {
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Each text view is paired with its own ImageView id. A missing one throws and leaves every
    // later field unassigned.
    target.ivStartTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_start_time_clear, "field 'ivStartTimeClear'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_end_time_clear, "field 'ivEndTimeClear'", ImageView.class);
    target.llManagementCenter = Utils.findRequiredViewAsType(source, R.id.ll_management_center, "field 'llManagementCenter'", LinearLayout.class);
    target.chooseManagementCenter = Utils.findRequiredViewAsType(source, R.id.choose_management_center, "field 'chooseManagementCenter'", TextView.class);
    target.ivManagementClear = Utils.findRequiredViewAsType(source, R.id.iv_management_clear, "field 'ivManagementClear'", ImageView.class);
    // The row field and its id are spelled llTollStaion and ll_toll_staion, while the text view id
    // is toll_station. Each id must match the layout exactly.
    target.llTollStaion = Utils.findRequiredViewAsType(source, R.id.ll_toll_staion, "field 'llTollStaion'", LinearLayout.class);
    target.tollStation = Utils.findRequiredViewAsType(source, R.id.toll_station, "field 'tollStation'", TextView.class);
    target.ivStationClear = Utils.findRequiredViewAsType(source, R.id.iv_station_clear, "field 'ivStationClear'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // ivStateClear is looked up under tv_state_clear rather than an iv_ id, and the view with that
    // id must be an ImageView.
    target.ivStateClear = Utils.findRequiredViewAsType(source, R.id.tv_state_clear, "field 'ivStateClear'", ImageView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    // The id is refreshlayout in lower case, while the field is refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // rv, llEmpty and tvNone are all required lookups, so all three must exist in the layout
    // whichever one is visible.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBusinessActivity target = this.target;
    // Clearing target first makes a repeated unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
