/*
 * Binds RecordDetailLinmianActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view. The two-argument one
 * looks up each id in the given source view, casts the view to the field's type and assigns it.
 * unbind nulls the same seventeen fields and rejects any later call.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class RecordDetailLinmianActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private RecordDetailLinmianActivity target;

  @UiThread
  public RecordDetailLinmianActivity_ViewBinding(RecordDetailLinmianActivity target) {
    // The decor view contains the content set by setContentView, so binding must come after that
    // call, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailLinmianActivity_ViewBinding(RecordDetailLinmianActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails with an exception
    // here rather than leaving the field null, and the description string names the field in that
    // error.
    target.recordWaybill2Back = Utils.findRequiredViewAsType(source, R.id.record_waybill2_back, "field 'recordWaybill2Back'", ImageView.class);
    target.recordWaybill2Platenumber = Utils.findRequiredViewAsType(source, R.id.record_waybill2_platenumber, "field 'recordWaybill2Platenumber'", TextView.class);
    target.reocrdWaybillHeadStartLevel = Utils.findRequiredViewAsType(source, R.id.reocrd_waybill_head_start_level, "field 'reocrdWaybillHeadStartLevel'", ImageView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.tvExWeight = Utils.findRequiredViewAsType(source, R.id.tv_exWeight, "field 'tvExWeight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvEnStation = Utils.findRequiredViewAsType(source, R.id.tv_enStation, "field 'tvEnStation'", TextView.class);
    target.tvExStation = Utils.findRequiredViewAsType(source, R.id.tv_exStation, "field 'tvExStation'", TextView.class);
    target.tvExLane = Utils.findRequiredViewAsType(source, R.id.tv_exLane, "field 'tvExLane'", TextView.class);
    target.tvJmreasons = Utils.findRequiredViewAsType(source, R.id.tv_jmreasons, "field 'tvJmreasons'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_checkResult, "field 'tvCheckResult'", TextView.class);
    target.tvChayaner = Utils.findRequiredViewAsType(source, R.id.tv_chayaner, "field 'tvChayaner'", TextView.class);
    target.tvShoufeir = Utils.findRequiredViewAsType(source, R.id.tv_shoufeir, "field 'tvShoufeir'", TextView.class);
    target.tvYanhuoer = Utils.findRequiredViewAsType(source, R.id.tv_yanhuoer, "field 'tvYanhuoer'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailLinmianActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views even if the activity object is still referenced
    // elsewhere.
    target.recordWaybill2Back = null;
    target.recordWaybill2Platenumber = null;
    target.reocrdWaybillHeadStartLevel = null;
    target.imgRecyclerView = null;
    target.tvExWeight = null;
    target.tvMoney = null;
    target.tvRemark = null;
    target.tvModel = null;
    target.tvEnStation = null;
    target.tvExStation = null;
    target.tvExLane = null;
    target.tvJmreasons = null;
    target.tvCheckResult = null;
    target.tvChayaner = null;
    target.tvShoufeir = null;
    target.tvYanhuoer = null;
    target.tvCheckTime = null;
  }
}
