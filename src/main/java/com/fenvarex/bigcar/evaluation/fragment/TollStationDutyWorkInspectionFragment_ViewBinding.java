/*
 * Connects a TollStationDutyWorkInspectionFragment to the views in its inflated layout, and later
 * releases them. The constructor finds each view by resource id inside the source view and casts
 * it to the declared type. It then writes the view into the fragment field of the same name. The
 * bound views are navigation controls, a scroll container, a time row, and several inspection
 * groups built from RecyclerViews, yes and no RadioButtons and CustomEditTexts. unbind sets every
 * one of those fields back to null and may be called only once.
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

public class TollStationDutyWorkInspectionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null by unbind, which marks this binding as
   * spent.
   */
  private TollStationDutyWorkInspectionFragment target;

  /**
   * The source view must already contain every id below. If any id is missing or has the wrong
   * view type, findRequiredViewAsType throws, and the construction fails before the remaining
   * fields are assigned.
   */
  @UiThread
  public TollStationDutyWorkInspectionFragment_ViewBinding(
      TollStationDutyWorkInspectionFragment target, View source) {
    this.target = target;

    // The back and next TextViews and the NestedScrollView are bound the same way for every layout
    // that shares these ids.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // A RelativeLayout row with two TextViews, tvTime and tvTimeHint, is bound apart from the
    // inspection groups.
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    // The bqlh group is the only group here that also binds its RadioGroup, rgBqlh, alongside its
    // two buttons.
    target.bqlhRv = Utils.findRequiredViewAsType(source, R.id.bqlh_rv, "field 'bqlhRv'", RecyclerView.class);
    target.rgBqlh = Utils.findRequiredViewAsType(source, R.id.rg_bqlh, "field 'rgBqlh'", RadioGroup.class);
    target.rbBqlhYes = Utils.findRequiredViewAsType(source, R.id.rb_bqlh_yes, "field 'rbBqlhYes'", RadioButton.class);
    target.rbBqlhNo = Utils.findRequiredViewAsType(source, R.id.rb_bqlh_no, "field 'rbBqlhNo'", RadioButton.class);
    target.etBqlh = Utils.findRequiredViewAsType(source, R.id.et_bqlh, "field 'etBqlh'", CustomEditText.class);
    target.sjsxsdRv = Utils.findRequiredViewAsType(source, R.id.sjsxsd_rv, "field 'sjsxsdRv'", RecyclerView.class);
    target.rbSjsxsdYes = Utils.findRequiredViewAsType(source, R.id.rb_sjsxsd_yes, "field 'rbSjsxsdYes'", RadioButton.class);
    target.rbSjsxsdNo = Utils.findRequiredViewAsType(source, R.id.rb_sjsxsd_no, "field 'rbSjsxsdNo'", RadioButton.class);
    target.etSjsxsd = Utils.findRequiredViewAsType(source, R.id.et_sjsxsd, "field 'etSjsxsd'", CustomEditText.class);
    target.jbsxRv = Utils.findRequiredViewAsType(source, R.id.jbsx_rv, "field 'jbsxRv'", RecyclerView.class);
    target.rbJbsxYes = Utils.findRequiredViewAsType(source, R.id.rb_jbsx_yes, "field 'rbJbsxYes'", RadioButton.class);
    target.rbJbsxNo = Utils.findRequiredViewAsType(source, R.id.rb_jbsx_no, "field 'rbJbsxNo'", RadioButton.class);
    target.etJbsx = Utils.findRequiredViewAsType(source, R.id.et_jbsx, "field 'etJbsx'", CustomEditText.class);
    // The xc group binds only a RecyclerView and two RadioButtons, with no edit field.
    target.xcRv = Utils.findRequiredViewAsType(source, R.id.xc_rv, "field 'xcRv'", RecyclerView.class);
    target.rbXcYes = Utils.findRequiredViewAsType(source, R.id.rb_xc_yes, "field 'rbXcYes'", RadioButton.class);
    target.rbXcNo = Utils.findRequiredViewAsType(source, R.id.rb_xc_no, "field 'rbXcNo'", RadioButton.class);
    // The names in this group do not share one prefix: sfcsRv, rbSwcsbbYes, rbSwcsbbNo and
    // etSfcsbb. Each is paired with an id of the same spelling, so renaming one side means
    // changing both the layout id and the field.
    target.sfcsRv = Utils.findRequiredViewAsType(source, R.id.sfcs_rv, "field 'sfcsRv'", RecyclerView.class);
    target.rbSwcsbbYes = Utils.findRequiredViewAsType(source, R.id.rb_swcsbb_yes, "field 'rbSwcsbbYes'", RadioButton.class);
    target.rbSwcsbbNo = Utils.findRequiredViewAsType(source, R.id.rb_swcsbb_no, "field 'rbSwcsbbNo'", RadioButton.class);
    target.etSfcsbb = Utils.findRequiredViewAsType(source, R.id.et_sfcsbb, "field 'etSfcsbb'", CustomEditText.class);
    target.cdssRv = Utils.findRequiredViewAsType(source, R.id.cdss_rv, "field 'cdssRv'", RecyclerView.class);
    target.rbCdssYes = Utils.findRequiredViewAsType(source, R.id.rb_cdss_yes, "field 'rbCdssYes'", RadioButton.class);
    target.rbCdssNo = Utils.findRequiredViewAsType(source, R.id.rb_cdss_no, "field 'rbCdssNo'", RadioButton.class);
    target.etCdss = Utils.findRequiredViewAsType(source, R.id.et_cdss, "field 'etCdss'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationDutyWorkInspectionFragment target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding stops holding the fragment even if clearing
    // the fields below were to be interrupted.
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment holds no views after
    // unbind. The list must stay in step with the constructor, or a view left uncleared keeps the
    // old hierarchy alive.
    target.back = null;
    target.next = null;
    target.scrollview = null;
    target.rlTime = null;
    target.tvTime = null;
    target.tvTimeHint = null;
    target.bqlhRv = null;
    target.rgBqlh = null;
    target.rbBqlhYes = null;
    target.rbBqlhNo = null;
    target.etBqlh = null;
    target.sjsxsdRv = null;
    target.rbSjsxsdYes = null;
    target.rbSjsxsdNo = null;
    target.etSjsxsd = null;
    target.jbsxRv = null;
    target.rbJbsxYes = null;
    target.rbJbsxNo = null;
    target.etJbsx = null;
    target.xcRv = null;
    target.rbXcYes = null;
    target.rbXcNo = null;
    target.sfcsRv = null;
    target.rbSwcsbbYes = null;
    target.rbSwcsbbNo = null;
    target.etSfcsbb = null;
    target.cdssRv = null;
    target.rbCdssYes = null;
    target.rbCdssNo = null;
    target.etCdss = null;
  }
}
