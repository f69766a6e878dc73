/*
 * Fills eight view fields of CheckShouGejiActivity from a view tree and nulls them again in
 * unbind. Any missing id or wrong view class throws during construction, unbind works only once,
 * and no listeners are attached.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Looks up CheckShouGejiActivity's bound views by id in activity_check_lvtong, which it shares with
 * CheckLvtongActivity.
 */
public class CheckShouGejiActivity_ViewBinding implements Unbinder {
  private CheckShouGejiActivity target;

  @UiThread
  public CheckShouGejiActivity_ViewBinding(CheckShouGejiActivity target) {
    // Needs the activity's content view to be set already, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckShouGejiActivity_ViewBinding(CheckShouGejiActivity target, View source) {
    this.target = target;

    target.edEnWeight = Utils.findRequiredViewAsType(source, R.id.ed_en_weight, "field 'edEnWeight'", EditText.class);
    target.edExWeight = Utils.findRequiredViewAsType(source, R.id.ed_ex_weight, "field 'edExWeight'", EditText.class);
    // The field edMoneyt is bound to the id ed_money. Because the two names differ, renaming one
    // does not carry over to the other.
    target.edMoneyt = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoneyt'", EditText.class);
    target.tvEnToll = Utils.findRequiredViewAsType(source, R.id.tv_en_toll, "field 'tvEnToll'", TextView.class);
    target.tvCodeTx = Utils.findRequiredViewAsType(source, R.id.tv_code_tx, "field 'tvCodeTx'", TextView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tvTransType'", TextView.class);
    target.tvTransStatus = Utils.findRequiredViewAsType(source, R.id.tv_trans_status, "field 'tvTransStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling the field means a second unbind throws instead of
    // repeating the clearing.
    CheckShouGejiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEnWeight = null;
    target.edExWeight = null;
    target.edMoneyt = null;
    target.tvEnToll = null;
    target.tvCodeTx = null;
    target.tvTransTime = null;
    target.tvTransType = null;
    target.tvTransStatus = null;
  }
}
