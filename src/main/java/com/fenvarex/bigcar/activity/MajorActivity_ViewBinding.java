/*
 * Binds the views of a MajorActivity's layout into that activity's fields and routes clicks on
 * four of them to its onViewClicked method. The two-argument constructor finds every view under a
 * source view, casts it, stores it on the target and attaches listeners, and unbind later reverses
 * all of it. Each instance serves one binding: unbind follows construction once, and a second call
 * throws.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class MajorActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private MajorActivity target;

  /**
   * This field and the next three keep the views that got click listeners, so unbind can detach
   * those listeners after the target's fields have been nulled.
   */
  private View viewEninspection;

  private View viewExinspection;

  private View viewOnDuty;

  private View viewBtnExit;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    // Without an explicit source, lookups run against the activity window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(final MajorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view is
    // of another class, so a layout change surfaces here and not as a later null.
    target.enpic = Utils.findRequiredViewAsType(source, R.id.enpic, "field 'enpic'", ImageView.class);
    // For views that also take clicks, the plain view is found first so it can be cast into the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.eninspection, "field 'eninspection' and method 'onViewClicked'");
    target.eninspection = Utils.castView(view, R.id.eninspection, "field 'eninspection'", RelativeLayout.class);
    viewEninspection = view;
    // The debouncing listener drops a click that comes right after another one, so rapid taps
    // reach onViewClicked once. All four clickable views share this handler, which must tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.expic = Utils.findRequiredViewAsType(source, R.id.expic, "field 'expic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exinspection, "field 'exinspection' and method 'onViewClicked'");
    target.exinspection = Utils.castView(view, R.id.exinspection, "field 'exinspection'", RelativeLayout.class);
    viewExinspection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onDuty, "field 'onDuty' and method 'onViewClicked'");
    target.onDuty = Utils.castView(view, R.id.onDuty, "field 'onDuty'", RelativeLayout.class);
    viewOnDuty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'onViewClicked'");
    target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", RelativeLayout.class);
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.tv_detachment = Utils.findRequiredViewAsType(source, R.id.tv_detachment, "field 'tv_detachment'", TextView.class);
    target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorActivity target = this.target;
    // The field is copied to a local and nulled before anything else, so a repeated call fails on
    // this check and does not touch views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enpic = null;
    target.eninspection = null;
    target.expic = null;
    target.exinspection = null;
    target.onDuty = null;
    target.btn_exit = null;
    target.tvUser = null;
    target.tvOrg = null;
    target.tv_detachment = null;
    target.rel_back = null;

    // Listeners are removed because each one refers to the target activity, which would otherwise
    // stay reachable from the views.
    viewEninspection.setOnClickListener(null);
    viewEninspection = null;
    viewExinspection.setOnClickListener(null);
    viewExinspection = null;
    viewOnDuty.setOnClickListener(null);
    viewOnDuty = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
