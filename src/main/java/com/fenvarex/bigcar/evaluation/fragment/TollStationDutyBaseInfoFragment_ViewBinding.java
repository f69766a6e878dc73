/*
 * Assigns twenty view fields of TollStationDutyBaseInfoFragment from a root view by id, and nulls
 * the same twenty fields on unbind. The fragment must pass the root that contains all of these
 * ids. Until unbind, the binding keeps a reference to the fragment in target.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class TollStationDutyBaseInfoFragment_ViewBinding implements Unbinder {
  private TollStationDutyBaseInfoFragment target;

  /**
   * The source must be the inflated layout; the lookups run in field order, so a missing id stops
   * the constructor partway.
   */
  @UiThread
  public TollStationDutyBaseInfoFragment_ViewBinding(TollStationDutyBaseInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. A missing
    // view or a wrong type raises an exception whose message uses the "field '...'" text, so the
    // failing field can be found from the log.
    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.tvSbzd = Utils.findRequiredViewAsType(source, R.id.tv_sbzd, "field 'tvSbzd'", TextView.class);
    // Three input fields here use CustomEditText, so the layout must declare that view class for
    // these ids or the cast check fails.
    target.etSbzdz = Utils.findRequiredViewAsType(source, R.id.et_sbzdz, "field 'etSbzdz'", CustomEditText.class);
    target.etZbld = Utils.findRequiredViewAsType(source, R.id.et_zbld, "field 'etZbld'", CustomEditText.class);
    target.tvJbzd = Utils.findRequiredViewAsType(source, R.id.tv_jbzd, "field 'tvJbzd'", TextView.class);
    target.tvJbzdz = Utils.findRequiredViewAsType(source, R.id.tv_jbzdz, "field 'tvJbzdz'", TextView.class);
    target.tvSbzdz = Utils.findRequiredViewAsType(source, R.id.tv_sbzdz, "field 'tvSbzdz'", TextView.class);
    target.userRv = Utils.findRequiredViewAsType(source, R.id.user_rv, "field 'userRv'", RecyclerView.class);
    // Each radio group is bound together with its two yes/no buttons, so the fragment can read or
    // set the choice through either the group or the buttons.
    target.rgRyqr = Utils.findRequiredViewAsType(source, R.id.rg_ryqr, "field 'rgRyqr'", RadioGroup.class);
    target.rbRyqrYes = Utils.findRequiredViewAsType(source, R.id.rb_ryqr_yes, "field 'rbRyqrYes'", RadioButton.class);
    target.rbRyqrNo = Utils.findRequiredViewAsType(source, R.id.rb_ryqr_no, "field 'rbRyqrNo'", RadioButton.class);
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
    // et_remark is cast only to TextView, so the layout may declare it as any TextView subclass.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.bqlhRv = Utils.findRequiredViewAsType(source, R.id.bqlh_rv, "field 'bqlhRv'", RecyclerView.class);
    target.rgBqlh = Utils.findRequiredViewAsType(source, R.id.rg_bqlh, "field 'rgBqlh'", RadioGroup.class);
    target.rbBqlhYes = Utils.findRequiredViewAsType(source, R.id.rb_bqlh_yes, "field 'rbBqlhYes'", RadioButton.class);
    target.rbBqlhNo = Utils.findRequiredViewAsType(source, R.id.rb_bqlh_no, "field 'rbBqlhNo'", RadioButton.class);
    target.etBqlh = Utils.findRequiredViewAsType(source, R.id.et_bqlh, "field 'etBqlh'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationDutyBaseInfoFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so after unbind no bound view is
    // reachable through the fragment; code that still reads them sees null.
    target.rvClasses = null;
    target.bottom = null;
    target.scrollview = null;
    target.tvSbzd = null;
    target.etSbzdz = null;
    target.etZbld = null;
    target.tvJbzd = null;
    target.tvJbzdz = null;
    target.tvSbzdz = null;
    target.userRv = null;
    target.rgRyqr = null;
    target.rbRyqrYes = null;
    target.rbRyqrNo = null;
    target.recordRv = null;
    target.etRemark = null;
    target.bqlhRv = null;
    target.rgBqlh = null;
    target.rbBqlhYes = null;
    target.rbBqlhNo = null;
    target.etBqlh = null;
  }
}
