/*
 * Connects LvTongActivity's annotated fields to the views in a root view and disconnects them on
 * unbind. The constructor assigns each field by id with a type check, and unbind sets the same
 * fields to null. The target field is shared by both and allows only one unbind.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

import lecho.lib.hellocharts.view.PieChartView;

public class LvTongActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private LvTongActivity target;

  /**
   * Takes the window's decor view as the root, which needs the activity's content to be set
   * already.
   */
  @UiThread
  public LvTongActivity_ViewBinding(LvTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field gets a required lookup, so a missing id or a widget of another type throws, naming
   * the field in the message. menuRV has no annotation in the activity and is not assigned here.
   */
  @UiThread
  public LvTongActivity_ViewBinding(LvTongActivity target, View source) {
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLvL = Utils.findRequiredViewAsType(source, R.id.tv_lv_l, "field 'tvLvL'", TextView.class);
    target.tvLvR = Utils.findRequiredViewAsType(source, R.id.tv_lv_r, "field 'tvLvR'", TextView.class);
    // The chart is checked against PieChartView, so the layout must use that view class or a
    // subclass for this id.
    target.piechartB = Utils.findRequiredViewAsType(source, R.id.piechart_b, "field 'piechartB'", PieChartView.class);
    target.d1 = Utils.findRequiredViewAsType(source, R.id.d1, "field 'd1'", TextView.class);
    target.d2 = Utils.findRequiredViewAsType(source, R.id.d2, "field 'd2'", TextView.class);
    target.d3 = Utils.findRequiredViewAsType(source, R.id.d3, "field 'd3'", TextView.class);
    target.d4 = Utils.findRequiredViewAsType(source, R.id.d4, "field 'd4'", TextView.class);
    target.d5 = Utils.findRequiredViewAsType(source, R.id.d5, "field 'd5'", TextView.class);
    target.d6 = Utils.findRequiredViewAsType(source, R.id.d6, "field 'd6'", TextView.class);
    target.d7 = Utils.findRequiredViewAsType(source, R.id.d7, "field 'd7'", TextView.class);
    target.d8 = Utils.findRequiredViewAsType(source, R.id.d8, "field 'd8'", TextView.class);
    target.d9 = Utils.findRequiredViewAsType(source, R.id.d9, "field 'd9'", TextView.class);
    target.d10 = Utils.findRequiredViewAsType(source, R.id.d10, "field 'd10'", TextView.class);
    target.d11 = Utils.findRequiredViewAsType(source, R.id.d11, "field 'd11'", TextView.class);
    target.d12 = Utils.findRequiredViewAsType(source, R.id.d12, "field 'd12'", TextView.class);
    target.d13 = Utils.findRequiredViewAsType(source, R.id.d13, "field 'd13'", TextView.class);
    target.d14 = Utils.findRequiredViewAsType(source, R.id.d14, "field 'd14'", TextView.class);
    target.d15 = Utils.findRequiredViewAsType(source, R.id.d15, "field 'd15'", TextView.class);
    target.d16 = Utils.findRequiredViewAsType(source, R.id.d16, "field 'd16'", TextView.class);
  }

  /**
   * A repeated call throws IllegalStateException, because the first call already set target to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LvTongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned; adding a bound field needs a matching
    // line here, or the activity keeps that view after unbind.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.tvLvL = null;
    target.tvLvR = null;
    target.piechartB = null;
    target.d1 = null;
    target.d2 = null;
    target.d3 = null;
    target.d4 = null;
    target.d5 = null;
    target.d6 = null;
    target.d7 = null;
    target.d8 = null;
    target.d9 = null;
    target.d10 = null;
    target.d11 = null;
    target.d12 = null;
    target.d13 = null;
    target.d14 = null;
    target.d15 = null;
    target.d16 = null;
  }
}
