/*
 * Binds twenty-one view fields of TollStationDutyShiftHandoverFragement to their ids in a root
 * view, and clears them all on unbind. The fields include the submit, back and next controls, the
 * record lists, a yes/no radio group with an abnormal-remark block, the shift-handover and
 * empty-state containers, and several labels and inputs. The fragment makes this binding from its
 * root view and must call unbind exactly once.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class TollStationDutyShiftHandoverFragement_ViewBinding implements Unbinder {
  private TollStationDutyShiftHandoverFragement target;

  /**
   * Each lookup searches source for the id and checks the type; a missing or mismatched view
   * throws and names the field from its description string.
   */
  @UiThread
  public TollStationDutyShiftHandoverFragement_ViewBinding(
      TollStationDutyShiftHandoverFragement target, View source) {
    this.target = target;

    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // rg, rb_yes and rb_no are bound as one group and two buttons, so the choice can be read or
    // set through the group or either button.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.tvBqRemark = Utils.findRequiredViewAsType(source, R.id.tv_bq_remark, "field 'tvBqRemark'", TextView.class);
    // The ll_abnormal container, the et_remark input and the record_abnormal list are bound
    // separately, so the container can be shown or hidden while the input and list are reached
    // directly.
    target.llAbnormal = Utils.findRequiredViewAsType(source, R.id.ll_abnormal, "field 'llAbnormal'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", CustomEditText.class);
    target.recordAbnormal = Utils.findRequiredViewAsType(source, R.id.record_abnormal, "field 'recordAbnormal'", RecyclerView.class);
    // ll_shift_handover and ll_empty are separate containers, so the fragment can switch between
    // the content view and the empty-state view.
    target.llShiftHandover = Utils.findRequiredViewAsType(source, R.id.ll_shift_handover, "field 'llShiftHandover'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.tvJbzd = Utils.findRequiredViewAsType(source, R.id.tv_jbzd, "field 'tvJbzd'", TextView.class);
    target.tvJbzdz = Utils.findRequiredViewAsType(source, R.id.tv_jbzdz, "field 'tvJbzdz'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvSbzd = Utils.findRequiredViewAsType(source, R.id.tv_sbzd, "field 'tvSbzd'", TextView.class);
    // et_sbzdz is cast to CustomEditText, so the layout must declare that class for this id.
    target.etSbzdz = Utils.findRequiredViewAsType(source, R.id.et_sbzdz, "field 'etSbzdz'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationDutyShiftHandoverFragement target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so code that still reads these fields afterwards
    // gets null and no detached view.
    target.scrollview = null;
    target.recordRv = null;
    target.submit = null;
    target.back = null;
    target.next = null;
    target.tvRecord = null;
    target.rg = null;
    target.rbYes = null;
    target.rbNo = null;
    target.tvBqRemark = null;
    target.llAbnormal = null;
    target.etRemark = null;
    target.recordAbnormal = null;
    target.llShiftHandover = null;
    target.llEmpty = null;
    target.tvNone = null;
    target.tvJbzd = null;
    target.tvJbzdz = null;
    target.tvTips = null;
    target.tvSbzd = null;
    target.etSbzdz = null;
  }
}
