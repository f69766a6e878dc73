/*
 * Connects a TollStationDutyShiftInspectionFragment to the views in its inflated layout, and later
 * releases them. The constructor finds each view by resource id inside the given source view and
 * stores it in the matching fragment field. unbind reverses this by setting those same fields to
 * null. The fragment's fields are the only shared state: they are valid from construction until
 * unbind, and unbind may run only once per binding instance.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class TollStationDutyShiftInspectionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose view fields this object fills. It becomes null once unbind has run, and that is
   * how a second unbind call is detected.
   */
  private TollStationDutyShiftInspectionFragment target;

  /**
   * Runs only after the fragment's layout has been inflated, because source must contain every id
   * looked up below. A missing id, or a view of another type, makes findRequiredViewAsType throw,
   * and the quoted field name goes into that error message.
   */
  @UiThread
  public TollStationDutyShiftInspectionFragment_ViewBinding(
      TollStationDutyShiftInspectionFragment target, View source) {
    this.target = target;

    // After the navigation controls and the scroll container come five inspection groups. Each
    // group is a RecyclerView, a yes RadioButton, a no RadioButton and a CustomEditText.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.zmbfRv = Utils.findRequiredViewAsType(source, R.id.zmbf_rv, "field 'zmbfRv'", RecyclerView.class);
    target.rbZmbfYes = Utils.findRequiredViewAsType(source, R.id.rb_zmbf_yes, "field 'rbZmbfYes'", RadioButton.class);
    target.rbZmbfNo = Utils.findRequiredViewAsType(source, R.id.rb_zmbf_no, "field 'rbZmbfNo'", RadioButton.class);
    target.etZmbf = Utils.findRequiredViewAsType(source, R.id.et_zmbf, "field 'etZmbf'", CustomEditText.class);
    target.wcwpRv = Utils.findRequiredViewAsType(source, R.id.wcwp_rv, "field 'wcwpRv'", RecyclerView.class);
    target.rbWcwpYes = Utils.findRequiredViewAsType(source, R.id.rb_wcwp_yes, "field 'rbWcwpYes'", RadioButton.class);
    target.rbWcwpNo = Utils.findRequiredViewAsType(source, R.id.rb_wcwp_no, "field 'rbWcwpNo'", RadioButton.class);
    target.etWcwp = Utils.findRequiredViewAsType(source, R.id.et_wcwp, "field 'etWcwp'", CustomEditText.class);
    target.jdpRv = Utils.findRequiredViewAsType(source, R.id.jdp_rv, "field 'jdpRv'", RecyclerView.class);
    target.rbJdpYes = Utils.findRequiredViewAsType(source, R.id.rb_jdp_yes, "field 'rbJdpYes'", RadioButton.class);
    target.rbJdpNo = Utils.findRequiredViewAsType(source, R.id.rb_jdp_no, "field 'rbJdpNo'", RadioButton.class);
    target.etJdp = Utils.findRequiredViewAsType(source, R.id.et_jdp, "field 'etJdp'", CustomEditText.class);
    target.pkkRv = Utils.findRequiredViewAsType(source, R.id.pkk_rv, "field 'pkkRv'", RecyclerView.class);
    target.rbPkkYes = Utils.findRequiredViewAsType(source, R.id.rb_pkk_yes, "field 'rbPkkYes'", RadioButton.class);
    target.rbPkkNo = Utils.findRequiredViewAsType(source, R.id.rb_pkk_no, "field 'rbPkkNo'", RadioButton.class);
    // The pkk group is the only group here that binds an extra TextView besides its edit field.
    target.tvPkk = Utils.findRequiredViewAsType(source, R.id.tv_pkk, "field 'tvPkk'", TextView.class);
    target.etPkk = Utils.findRequiredViewAsType(source, R.id.et_pkk, "field 'etPkk'", CustomEditText.class);
    target.bmfwRv = Utils.findRequiredViewAsType(source, R.id.bmfw_rv, "field 'bmfwRv'", RecyclerView.class);
    target.rbBmfwYes = Utils.findRequiredViewAsType(source, R.id.rb_bmfw_yes, "field 'rbBmfwYes'", RadioButton.class);
    target.rbBmfwNo = Utils.findRequiredViewAsType(source, R.id.rb_bmfw_no, "field 'rbBmfwNo'", RadioButton.class);
    target.etBmfw = Utils.findRequiredViewAsType(source, R.id.et_bmfw, "field 'etBmfw'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationDutyShiftInspectionFragment target = this.target;
    // A second call finds target already null and fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // Clearing every field lets the old view hierarchy be garbage collected while the fragment
    // object lives on. Until a new binding is made, any code that reads these fields gets null.
    target.back = null;
    target.next = null;
    target.scrollview = null;
    target.zmbfRv = null;
    target.rbZmbfYes = null;
    target.rbZmbfNo = null;
    target.etZmbf = null;
    target.wcwpRv = null;
    target.rbWcwpYes = null;
    target.rbWcwpNo = null;
    target.etWcwp = null;
    target.jdpRv = null;
    target.rbJdpYes = null;
    target.rbJdpNo = null;
    target.etJdp = null;
    target.pkkRv = null;
    target.rbPkkYes = null;
    target.rbPkkNo = null;
    target.tvPkk = null;
    target.etPkk = null;
    target.bmfwRv = null;
    target.rbBmfwYes = null;
    target.rbBmfwNo = null;
    target.etBmfw = null;
  }
}
