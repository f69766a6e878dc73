/*
 * Connects CheckTeqingActivity's fields to views in its layout and sends clicks on six of those
 * views to the activity's onViewClicked. The constructor looks up each view by resource id, stores
 * it on the target, and keeps every clickable view in a private field. unbind later clears the
 * target's fields and detaches those listeners. Binding must happen after the activity's content
 * view is set, because every lookup is required and fails when its id is absent.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Holds the activity until unbind, which reads null here as a sign that unbind already ran.
 */
public class CheckTeqingActivity_ViewBinding implements Unbinder {
  private CheckTeqingActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after clearing the target. The plate number view has no field on the activity
   * at all.
   */
  private View viewRecordWaybill2Back;

  private View viewLinBottomLane;

  private View viewLinBottomPeople;

  private View viewBtnBottom;

  private View viewLinTruck;

  private View viewRecordWaybill2Platenumber;

  @UiThread
  public CheckTeqingActivity_ViewBinding(CheckTeqingActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTeqingActivity_ViewBinding(final CheckTeqingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is of another type. A layout change therefore breaks binding when the screen opens rather
    // than later.
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.componentMemo = Utils.findRequiredViewAsType(source, R.id.component_memo, "field 'componentMemo'", EditText.class);
    // Clickable views are found first as a plain View and then cast, so one reference serves both
    // the typed field and the listener registration. The description names both the field and the
    // method for any error message.
    view = Utils.findRequiredView(source, R.id.record_waybill2_back, "field 'recordWaybill2Back' and method 'onViewClicked'");
    target.recordWaybill2Back = Utils.castView(view, R.id.record_waybill2_back, "field 'recordWaybill2Back'", ImageView.class);
    viewRecordWaybill2Back = view;
    // Every listener here calls the same onViewClicked with the clicked view, so that method must
    // tell the six views apart from the View it receives. The debouncing base class drops rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reocrdWaybillHeadStartLevel = Utils.findRequiredViewAsType(source, R.id.reocrd_waybill_head_start_level, "field 'reocrdWaybillHeadStartLevel'", ImageView.class);
    target.recordWaybill2Shadow = Utils.findRequiredViewAsType(source, R.id.record_waybill2_shadow, "field 'recordWaybill2Shadow'", ImageView.class);
    target.tvBottomLane = Utils.findRequiredViewAsType(source, R.id.tv_bottom_lane, "field 'tvBottomLane'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_bottom_lane, "field 'linBottomLane' and method 'onViewClicked'");
    target.linBottomLane = Utils.castView(view, R.id.lin_bottom_lane, "field 'linBottomLane'", LinearLayout.class);
    viewLinBottomLane = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomStation = Utils.findRequiredViewAsType(source, R.id.tv_bottom_station, "field 'tvBottomStation'", TextView.class);
    target.tvBottomShoufeier = Utils.findRequiredViewAsType(source, R.id.tv_bottom_shoufeier, "field 'tvBottomShoufeier'", TextView.class);
    target.tvBottomChayaner = Utils.findRequiredViewAsType(source, R.id.tv_bottom_chayaner, "field 'tvBottomChayaner'", TextView.class);
    target.tvBottomYanhuoer = Utils.findRequiredViewAsType(source, R.id.tv_bottom_yanhuoer, "field 'tvBottomYanhuoer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_bottom_people, "field 'linBottomPeople' and method 'onViewClicked'");
    target.linBottomPeople = Utils.castView(view, R.id.lin_bottom_people, "field 'linBottomPeople'", LinearLayout.class);
    viewLinBottomPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    viewBtnBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.tvTruckModel = Utils.findRequiredViewAsType(source, R.id.tv_truck_model, "field 'tvTruckModel'", TextView.class);
    target.ivTruckModel = Utils.findRequiredViewAsType(source, R.id.iv_truck_model, "field 'ivTruckModel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_truck, "field 'linTruck' and method 'onViewClicked'");
    target.linTruck = Utils.castView(view, R.id.lin_truck, "field 'linTruck'", LinearLayout.class);
    viewLinTruck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // Bound only for its click: no activity field receives this view, so only
    // viewRecordWaybill2Platenumber keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.record_waybill2_platenumber, "method 'onViewClicked'");
    viewRecordWaybill2Platenumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTeqingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    target.tvCheckResult = null;
    target.componentMemo = null;
    target.recordWaybill2Back = null;
    target.reocrdWaybillHeadStartLevel = null;
    target.recordWaybill2Shadow = null;
    target.tvBottomLane = null;
    target.linBottomLane = null;
    target.tvBottomStation = null;
    target.tvBottomShoufeier = null;
    target.tvBottomChayaner = null;
    target.tvBottomYanhuoer = null;
    target.linBottomPeople = null;
    target.btnBottom = null;
    target.relBottom = null;
    target.checkImageRecyclerView = null;
    target.tvTruckModel = null;
    target.ivTruckModel = null;
    target.linTruck = null;
    target.edRemark = null;

    // Removing each listener drops the view's reference to an anonymous listener that captured
    // target. The view field is then nulled as well.
    viewRecordWaybill2Back.setOnClickListener(null);
    viewRecordWaybill2Back = null;
    viewLinBottomLane.setOnClickListener(null);
    viewLinBottomLane = null;
    viewLinBottomPeople.setOnClickListener(null);
    viewLinBottomPeople = null;
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
    viewLinTruck.setOnClickListener(null);
    viewLinTruck = null;
    viewRecordWaybill2Platenumber.setOnClickListener(null);
    viewRecordWaybill2Platenumber = null;
  }
}
