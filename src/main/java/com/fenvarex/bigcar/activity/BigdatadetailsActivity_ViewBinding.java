/*
 * Attaches the views of a BigdatadetailsActivity layout to that activity's fields and later
 * detaches them. The constructor looks up each view by resource id under a root view, checks that
 * it has the field's class, and stores it on the activity. The back-arrow view also gets a click
 * listener that calls the activity's onViewClicked. The binding keeps its own references to the
 * activity and to that clickable view, and unbind uses them to clear every field and remove the
 * listener. The constructor must run after the layout is in place, and unbind may run only once.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.CircleProgressBar;
import com.fenvarex.bigcar.weight.VgonosProgressbar;

public class BigdatadetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released, which is what makes a second unbind throw.
   */
  private BigdatadetailsActivity target;

  /**
   * Holds the clickable back view apart from the activity's field, so unbind can still reach it to
   * drop its listener after that field has been nulled.
   */
  private View view2131297438;

  @UiThread
  public BigdatadetailsActivity_ViewBinding(BigdatadetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have its
    // content view set; otherwise the first required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigdatadetailsActivity_ViewBinding(final BigdatadetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the quoted text, when
    // the id is absent under source or the view is not of the given class. A layout change that
    // removes or retypes one of these views therefore fails here at bind time rather than later as
    // a null field.
    target.zuiqing = Utils.findRequiredViewAsType(source, R.id.zuiqing, "field 'zuiqing'", TextView.class);
    target.regularrouteRecyclerView = Utils.findRequiredViewAsType(source, R.id.regularrouteRecyclerView, "field 'regularrouteRecyclerView'", RecyclerView.class);
    target.regularrouteRecyclerView4time = Utils.findRequiredViewAsType(source, R.id.regularrouteRecyclerView4time, "field 'regularrouteRecyclerView4time'", RecyclerView.class);
    // Found as a plain View first because it serves as both a field and a click target; castView
    // then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.truck_transport_history_back, "field 'truckTransportHistoryBack' and method 'onViewClicked'");
    target.truckTransportHistoryBack = Utils.castView(view, R.id.truck_transport_history_back, "field 'truckTransportHistoryBack'", ImageView.class);
    view2131297438 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous accepted click has run, and that flag is shared by all such listeners, so a fast
    // double tap reaches onViewClicked once. The anonymous class captures target, so the view
    // keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.truckTransportHistoryPlateNumber = Utils.findRequiredViewAsType(source, R.id.truck_transport_history_plate_number, "field 'truckTransportHistoryPlateNumber'", TextView.class);
    target.truckTransportHistoryHead = Utils.findRequiredViewAsType(source, R.id.truck_transport_history_head, "field 'truckTransportHistoryHead'", RelativeLayout.class);
    target.truckTransportHistoryListTitle = Utils.findRequiredViewAsType(source, R.id.truck_transport_history_list_title, "field 'truckTransportHistoryListTitle'", TextView.class);
    target.truckTransportHistoryList = Utils.findRequiredViewAsType(source, R.id.truck_transport_history_list, "field 'truckTransportHistoryList'", LinearLayout.class);
    target.llCountComing1 = Utils.findRequiredViewAsType(source, R.id.ll_count_coming1, "field 'llCountComing1'", LinearLayout.class);
    target.llCountComing = Utils.findRequiredViewAsType(source, R.id.ll_count_coming, "field 'llCountComing'", LinearLayout.class);
    target.llCountComing3 = Utils.findRequiredViewAsType(source, R.id.ll_count_coming3, "field 'llCountComing3'", LinearLayout.class);
    target.llCountComing4 = Utils.findRequiredViewAsType(source, R.id.ll_count_coming4, "field 'llCountComing4'", LinearLayout.class);
    target.llCountComing5 = Utils.findRequiredViewAsType(source, R.id.ll_count_coming5, "field 'llCountComing5'", LinearLayout.class);
    target.llCountComing6 = Utils.findRequiredViewAsType(source, R.id.ll_count_coming6, "field 'llCountComing6'", LinearLayout.class);
    target.truckTransportHistoryRouteIndexContainer = Utils.findRequiredViewAsType(source, R.id.truck_transport_history_route_index_container, "field 'truckTransportHistoryRouteIndexContainer'", LinearLayout.class);
    target.myVp4cai = Utils.findRequiredViewAsType(source, R.id.myVp4cai, "field 'myVp4cai'", VgonosProgressbar.class);
    target.myVp4shuiguo = Utils.findRequiredViewAsType(source, R.id.myVp4shuiguo, "field 'myVp4shuiguo'", VgonosProgressbar.class);
    target.myVp4shuichan = Utils.findRequiredViewAsType(source, R.id.myVp4shuichan, "field 'myVp4shuichan'", VgonosProgressbar.class);
    target.myVp4jiaqin = Utils.findRequiredViewAsType(source, R.id.myVp4jiaqin, "field 'myVp4jiaqin'", VgonosProgressbar.class);
    target.myVp4dannai = Utils.findRequiredViewAsType(source, R.id.myVp4dannai, "field 'myVp4dannai'", VgonosProgressbar.class);
    target.p1 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'p1'", RelativeLayout.class);
    target.myVp4pig = Utils.findRequiredViewAsType(source, R.id.myVp4pig, "field 'myVp4pig'", VgonosProgressbar.class);
    target.myVp4shenglv = Utils.findRequiredViewAsType(source, R.id.myVp4shenglv, "field 'myVp4shenglv'", VgonosProgressbar.class);
    target.truckTransportHistoryGoodsIndexContainer = Utils.findRequiredViewAsType(source, R.id.truck_transport_history_goods_index_container, "field 'truckTransportHistoryGoodsIndexContainer'", LinearLayout.class);
    target.bigDataCircleProgress = Utils.findRequiredViewAsType(source, R.id.bigData_circle_progress, "field 'bigDataCircleProgress'", CircleProgressBar.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", TextView.class);
    target.weigui = Utils.findRequiredViewAsType(source, R.id.weigui, "field 'weigui'", TextView.class);
    target.pinci = Utils.findRequiredViewAsType(source, R.id.pinci, "field 'pinci'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    target.zuizhong = Utils.findRequiredViewAsType(source, R.id.zuizhong, "field 'zuizhong'", TextView.class);
    target.bigdataupRecyclerView = Utils.findRequiredViewAsType(source, R.id.bigdataupRecyclerView, "field 'bigdataupRecyclerView'", RecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the stored activity before touching its fields, so a second call sees null
    // and throws before any field is changed.
    BigdatadetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected with their layout even while the
    // activity object itself is still referenced.
    target.zuiqing = null;
    target.regularrouteRecyclerView = null;
    target.regularrouteRecyclerView4time = null;
    target.truckTransportHistoryBack = null;
    target.truckTransportHistoryPlateNumber = null;
    target.truckTransportHistoryHead = null;
    target.truckTransportHistoryListTitle = null;
    target.truckTransportHistoryList = null;
    target.llCountComing1 = null;
    target.llCountComing = null;
    target.llCountComing3 = null;
    target.llCountComing4 = null;
    target.llCountComing5 = null;
    target.llCountComing6 = null;
    target.truckTransportHistoryRouteIndexContainer = null;
    target.myVp4cai = null;
    target.myVp4shuiguo = null;
    target.myVp4shuichan = null;
    target.myVp4jiaqin = null;
    target.myVp4dannai = null;
    target.p1 = null;
    target.myVp4pig = null;
    target.myVp4shenglv = null;
    target.truckTransportHistoryGoodsIndexContainer = null;
    target.bigDataCircleProgress = null;
    target.normal = null;
    target.weigui = null;
    target.pinci = null;
    target.check = null;
    target.zuizhong = null;
    target.bigdataupRecyclerView = null;
    target.total = null;

    // Removing the listener breaks the view-to-activity link through the captured target. This
    // uses the binding's own view reference because the activity's field was already cleared
    // above.
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
  }
}
