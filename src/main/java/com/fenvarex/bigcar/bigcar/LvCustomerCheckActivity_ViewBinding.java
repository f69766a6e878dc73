/*
 * Fills LvCustomerCheckActivity's view fields from a root view when constructed and sets them back
 * to null on unbind. The constructor looks up each id under the root, casts it to the field's
 * widget type and assigns it, and unbind clears the same set of fields. The target field links the
 * two steps and lets unbind run only once.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class LvCustomerCheckActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind and is null afterwards, which is how unbind
   * detects a repeated call.
   */
  private LvCustomerCheckActivity target;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's window; this needs setContentView to have run first, or the first lookup fails.
   */
  @UiThread
  public LvCustomerCheckActivity_ViewBinding(LvCustomerCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id under source and checks it against the given class; a missing view or
   * a view of another type throws, and the quoted field name appears in the message. A failure
   * stops the constructor part way, leaving the earlier fields assigned.
   */
  @UiThread
  public LvCustomerCheckActivity_ViewBinding(LvCustomerCheckActivity target, View source) {
    this.target = target;

    target.tvWasteId = Utils.findRequiredViewAsType(source, R.id.tv_wasteId, "field 'tvWasteId'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleStruct = Utils.findRequiredViewAsType(source, R.id.tv_vehicleStruct, "field 'tvVehicleStruct'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserTelePhone = Utils.findRequiredViewAsType(source, R.id.tv_userTelePhone, "field 'tvUserTelePhone'", TextView.class);
    target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.tv_userAddr, "field 'tvUserAddr'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.tvStartStationName = Utils.findRequiredViewAsType(source, R.id.tv_startStationName, "field 'tvStartStationName'", TextView.class);
    target.tvEndStationName = Utils.findRequiredViewAsType(source, R.id.tv_endStationName, "field 'tvEndStationName'", TextView.class);
    target.tvVehicleGoods = Utils.findRequiredViewAsType(source, R.id.tv_vehicleGoods, "field 'tvVehicleGoods'", TextView.class);
    target.tvInsertOperType = Utils.findRequiredViewAsType(source, R.id.tv_insertOperType, "field 'tvInsertOperType'", TextView.class);
    target.tvInsertStationName = Utils.findRequiredViewAsType(source, R.id.tv_insertStationName, "field 'tvInsertStationName'", TextView.class);
    target.tvInsertOpername = Utils.findRequiredViewAsType(source, R.id.tv_insertOpername, "field 'tvInsertOpername'", TextView.class);
    target.tvInserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tvInserttime'", TextView.class);
    target.tvCheckOrgName = Utils.findRequiredViewAsType(source, R.id.tv_checkOrgName, "field 'tvCheckOrgName'", TextView.class);
    target.tvCheckOper = Utils.findRequiredViewAsType(source, R.id.tv_checkOper, "field 'tvCheckOper'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_checkStatus, "field 'tvCheckStatus'", TextView.class);
    // scroMsg and recycleImage are the only targets that are not TextViews; changing their widget
    // type in the layout means changing both the class argument here and the field type in the
    // activity.
    target.scroMsg = Utils.findRequiredViewAsType(source, R.id.scro_msg, "field 'scroMsg'", ScrollView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.recycleImage = Utils.findRequiredViewAsType(source, R.id.recycleImage, "field 'recycleImage'", RecyclerView.class);
  }

  /**
   * Works once: the first call clears target and every bound field, and a second call finds target
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LvCustomerCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer holds the activity, and any later
    // call fails straight away.
    this.target = null;

    // This must list the same fields as the constructor; a field bound there but left out here
    // keeps its view reachable from the activity after unbind.
    target.tvWasteId = null;
    target.tvVehicleType = null;
    target.tvVehicleStruct = null;
    target.tvUserType = null;
    target.tvUserName = null;
    target.tvUserTelePhone = null;
    target.tvUserAddr = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStartStationName = null;
    target.tvEndStationName = null;
    target.tvVehicleGoods = null;
    target.tvInsertOperType = null;
    target.tvInsertStationName = null;
    target.tvInsertOpername = null;
    target.tvInserttime = null;
    target.tvCheckOrgName = null;
    target.tvCheckOper = null;
    target.tvCheckTime = null;
    target.tvCheckStatus = null;
    target.scroMsg = null;
    target.tvCustom = null;
    target.recycleImage = null;
  }
}
