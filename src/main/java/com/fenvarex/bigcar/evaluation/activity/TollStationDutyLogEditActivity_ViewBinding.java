/*
 * Wires TollStationDutyLogEditActivity's 31 view fields to its layout. These are the title bar,
 * five step containers, an icon and text pair per step, two extra step rows, and an info icon and
 * text pair per step. The constructor looks up and casts each id under the root view, and unbind,
 * allowed once, sets every field back to null. Each lookup is independent, so the order of the
 * assignments has no effect, but the field list in unbind must match the one in the constructor.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class TollStationDutyLogEditActivity_ViewBinding implements Unbinder {
  private TollStationDutyLogEditActivity target;

  @UiThread
  public TollStationDutyLogEditActivity_ViewBinding(TollStationDutyLogEditActivity target) {
    // The decor view root covers the full window content, so ids anywhere in the layout set on the
    // activity are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers may pass another root instead; every id below must then exist under that root.
   */
  @UiThread
  public TollStationDutyLogEditActivity_ViewBinding(TollStationDutyLogEditActivity target,
      View source) {
    this.target = target;

    // These four title-bar ids are the same ones bound for the other activities in this package,
    // so each of those layouts must declare them.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The five step containers must be RelativeLayout in the layout. Changing one to another
    // widget type makes this cast fail when the activity binds.
    target.layoutStepOne = Utils.findRequiredViewAsType(source, R.id.layout_step_one, "field 'layoutStepOne'", RelativeLayout.class);
    target.layoutStepTwo = Utils.findRequiredViewAsType(source, R.id.layout_step_two, "field 'layoutStepTwo'", RelativeLayout.class);
    target.layoutStepThree = Utils.findRequiredViewAsType(source, R.id.layout_step_three, "field 'layoutStepThree'", RelativeLayout.class);
    target.layoutStepFour = Utils.findRequiredViewAsType(source, R.id.layout_step_four, "field 'layoutStepFour'", RelativeLayout.class);
    target.layoutStepFive = Utils.findRequiredViewAsType(source, R.id.layout_step_five, "field 'layoutStepFive'", RelativeLayout.class);
    // llStepFive, and llStepFour further down, are LinearLayout rows separate from the
    // RelativeLayout step containers.
    target.llStepFive = Utils.findRequiredViewAsType(source, R.id.ll_step_five, "field 'llStepFive'", LinearLayout.class);
    // Each step has an iv/tv pair. Adding a sixth step means adding its fields here, in the
    // activity and in the unbind list.
    target.ivStepOne = Utils.findRequiredViewAsType(source, R.id.iv_step_one, "field 'ivStepOne'", ImageView.class);
    target.tvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
    target.ivStepTwo = Utils.findRequiredViewAsType(source, R.id.iv_step_two, "field 'ivStepTwo'", ImageView.class);
    target.tvStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
    target.ivStepThree = Utils.findRequiredViewAsType(source, R.id.iv_step_three, "field 'ivStepThree'", ImageView.class);
    target.tvStepThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'tvStepThree'", TextView.class);
    target.ivStepFour = Utils.findRequiredViewAsType(source, R.id.iv_step_four, "field 'ivStepFour'", ImageView.class);
    target.tvStepFour = Utils.findRequiredViewAsType(source, R.id.tv_step_four, "field 'tvStepFour'", TextView.class);
    target.ivStepFive = Utils.findRequiredViewAsType(source, R.id.iv_step_five, "field 'ivStepFive'", ImageView.class);
    target.tvStepFive = Utils.findRequiredViewAsType(source, R.id.tv_step_five, "field 'tvStepFive'", TextView.class);
    target.llStepFour = Utils.findRequiredViewAsType(source, R.id.ll_step_four, "field 'llStepFour'", LinearLayout.class);
    // A second set of iv/tv pairs, one per step, uses ids ending in _info.
    target.ivStepOneInfo = Utils.findRequiredViewAsType(source, R.id.iv_step_one_info, "field 'ivStepOneInfo'", ImageView.class);
    target.tvStepOneInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_one_info, "field 'tvStepOneInfo'", TextView.class);
    target.ivStepTwoInfo = Utils.findRequiredViewAsType(source, R.id.iv_step_two_info, "field 'ivStepTwoInfo'", ImageView.class);
    target.tvStepTwoInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_two_info, "field 'tvStepTwoInfo'", TextView.class);
    target.ivStepThreeInfo = Utils.findRequiredViewAsType(source, R.id.iv_step_three_info, "field 'ivStepThreeInfo'", ImageView.class);
    target.tvStepThreeInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_three_info, "field 'tvStepThreeInfo'", TextView.class);
    target.ivStepFourInfo = Utils.findRequiredViewAsType(source, R.id.iv_step_four_info, "field 'ivStepFourInfo'", ImageView.class);
    target.tvStepFourInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_four_info, "field 'tvStepFourInfo'", TextView.class);
    target.ivStepFiveInfo = Utils.findRequiredViewAsType(source, R.id.iv_step_five_info, "field 'ivStepFiveInfo'", ImageView.class);
    target.tvStepFiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_five_info, "field 'tvStepFiveInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationDutyLogEditActivity target = this.target;
    // Throws on a repeated call, since the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, any use of these fields from the activity throws NullPointerException.
    // Callbacks that may run later must check for null.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.layoutStepOne = null;
    target.layoutStepTwo = null;
    target.layoutStepThree = null;
    target.layoutStepFour = null;
    target.layoutStepFive = null;
    target.llStepFive = null;
    target.ivStepOne = null;
    target.tvStepOne = null;
    target.ivStepTwo = null;
    target.tvStepTwo = null;
    target.ivStepThree = null;
    target.tvStepThree = null;
    target.ivStepFour = null;
    target.tvStepFour = null;
    target.ivStepFive = null;
    target.tvStepFive = null;
    target.llStepFour = null;
    target.ivStepOneInfo = null;
    target.tvStepOneInfo = null;
    target.ivStepTwoInfo = null;
    target.tvStepTwoInfo = null;
    target.ivStepThreeInfo = null;
    target.tvStepThreeInfo = null;
    target.ivStepFourInfo = null;
    target.tvStepFourInfo = null;
    target.ivStepFiveInfo = null;
    target.tvStepFiveInfo = null;
  }
}
