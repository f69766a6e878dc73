/*
 * Connects ten view fields of OnSiteInspectionEditActivity to their views in the layout and clears
 * them again on unbind. The fields are the header views and two step containers, each paired with
 * an image and a text view. Binding happens in a constructor and must come before any use of the
 * fields; unbind can run only once.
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

public class OnSiteInspectionEditActivity_ViewBinding implements Unbinder {
  private OnSiteInspectionEditActivity target;

  @UiThread
  public OnSiteInspectionEditActivity_ViewBinding(OnSiteInspectionEditActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnSiteInspectionEditActivity_ViewBinding(OnSiteInspectionEditActivity target,
      View source) {
    this.target = target;

    // The first four lookups use the same ids and classes as the header bound for
    // OnSiteInspectionActivity, so both layouts must define them that way. A missing or retyped
    // view throws here.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.layoutStepOne = Utils.findRequiredViewAsType(source, R.id.layout_step_one, "field 'layoutStepOne'", RelativeLayout.class);
    target.layoutStepTwo = Utils.findRequiredViewAsType(source, R.id.layout_step_two, "field 'layoutStepTwo'", RelativeLayout.class);
    target.ivStepOne = Utils.findRequiredViewAsType(source, R.id.iv_step_one, "field 'ivStepOne'", ImageView.class);
    target.tvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
    target.ivStepTwo = Utils.findRequiredViewAsType(source, R.id.iv_step_two, "field 'ivStepTwo'", ImageView.class);
    target.tvStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnSiteInspectionEditActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity stops referencing its views after unbind.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.layoutStepOne = null;
    target.layoutStepTwo = null;
    target.ivStepOne = null;
    target.tvStepOne = null;
    target.ivStepTwo = null;
    target.tvStepTwo = null;
  }
}
