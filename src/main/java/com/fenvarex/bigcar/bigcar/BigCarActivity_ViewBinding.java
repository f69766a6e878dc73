/*
 * Connects a BigCarActivity to its layout. The constructor finds each required view by id under a
 * source view and stores it in the activity's matching field, covering the nine text views, the
 * pie chart, d1 to d8 and the total view. unbind() nulls those fields and can succeed once.
 * Building the binding fails if any id is missing or has a different view class, so the layout
 * must contain all of them.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

import lecho.lib.hellocharts.view.PieChartView;

public class BigCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind() runs. A null value means the bindings have already been cleared.
   */
  private BigCarActivity target;

  @UiThread
  public BigCarActivity_ViewBinding(BigCarActivity target) {
    // Searches the whole window by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigCarActivity_ViewBinding(BigCarActivity target, View source) {
    this.target = target;

    // The string argument names the field in the failure message raised when the id is not found
    // or the cast fails.
    target.tvRHy = Utils.findRequiredViewAsType(source, R.id.tv_r_hy, "field 'tvRHy'", TextView.class);
    target.tvCHy = Utils.findRequiredViewAsType(source, R.id.tv_c_hy, "field 'tvCHy'", TextView.class);
    target.tvAllHy = Utils.findRequiredViewAsType(source, R.id.tv_all_hy, "field 'tvAllHy'", TextView.class);
    target.tvRHg = Utils.findRequiredViewAsType(source, R.id.tv_r_hg, "field 'tvRHg'", TextView.class);
    target.tvCHg = Utils.findRequiredViewAsType(source, R.id.tv_c_hg, "field 'tvCHg'", TextView.class);
    target.tvAllHg = Utils.findRequiredViewAsType(source, R.id.tv_all_hg, "field 'tvAllHg'", TextView.class);
    target.tvRBhg = Utils.findRequiredViewAsType(source, R.id.tv_r_bhg, "field 'tvRBhg'", TextView.class);
    target.tvCBhg = Utils.findRequiredViewAsType(source, R.id.tv_c_bhg, "field 'tvCBhg'", TextView.class);
    target.tvAllBhg = Utils.findRequiredViewAsType(source, R.id.tv_all_bhg, "field 'tvAllBhg'", TextView.class);
    // The chart is bound as a hellocharts PieChartView, the type addPieChart_b configures.
    target.piechartB = Utils.findRequiredViewAsType(source, R.id.piechart_b, "field 'piechartB'", PieChartView.class);
    target.d1 = Utils.findRequiredViewAsType(source, R.id.d1, "field 'd1'", TextView.class);
    target.d2 = Utils.findRequiredViewAsType(source, R.id.d2, "field 'd2'", TextView.class);
    target.d3 = Utils.findRequiredViewAsType(source, R.id.d3, "field 'd3'", TextView.class);
    target.d4 = Utils.findRequiredViewAsType(source, R.id.d4, "field 'd4'", TextView.class);
    target.d5 = Utils.findRequiredViewAsType(source, R.id.d5, "field 'd5'", TextView.class);
    target.d6 = Utils.findRequiredViewAsType(source, R.id.d6, "field 'd6'", TextView.class);
    target.d7 = Utils.findRequiredViewAsType(source, R.id.d7, "field 'd7'", TextView.class);
    target.d8 = Utils.findRequiredViewAsType(source, R.id.d8, "field 'd8'", TextView.class);
    target.tv_b_all = Utils.findRequiredViewAsType(source, R.id.tv_b_all, "field 'tv_b_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views makes any later unbind() throw, rather than run twice.
    this.target = null;

    // Releases the activity's references to every bound view.
    target.tvRHy = null;
    target.tvCHy = null;
    target.tvAllHy = null;
    target.tvRHg = null;
    target.tvCHg = null;
    target.tvAllHg = null;
    target.tvRBhg = null;
    target.tvCBhg = null;
    target.tvAllBhg = null;
    target.piechartB = null;
    target.d1 = null;
    target.d2 = null;
    target.d3 = null;
    target.d4 = null;
    target.d5 = null;
    target.d6 = null;
    target.d7 = null;
    target.d8 = null;
    target.tv_b_all = null;
  }
}
