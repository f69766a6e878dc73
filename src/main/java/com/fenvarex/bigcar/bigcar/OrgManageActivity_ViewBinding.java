/*
 * Connects OrgManageActivity's annotated fields to views found by id under a source view, and
 * routes clicks on the seven clickable areas to onViewClicked. Every lookup is required and fails
 * if the id is absent or the view has the wrong type, so construction must follow setContentView.
 * unbind reverses the work: it nulls each bound field, detaches each listener and drops the
 * target, and a second call throws.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class OrgManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it to detect a repeated call.
   */
  private OrgManageActivity target;

  /**
   * Each of these seven fields keeps one clickable view, so unbind can remove the listener
   * attached to it.
   */
  private View view2131297177;

  private View view2131297198;

  private View view2131297200;

  private View view2131297210;

  private View view2131297211;

  private View view2131297208;

  private View view2131297202;

  @UiThread
  public OrgManageActivity_ViewBinding(OrgManageActivity target) {
    // With no source given, lookups search the activity window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgManageActivity_ViewBinding(final OrgManageActivity target, View source) {
    this.target = target;

    View view;
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // One lookup serves both the field and the click binding, which is why the error text names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
    target.relBack = Utils.castView(view, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    view2131297177 = view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, so a quick
    // double tap runs onViewClicked once. Each listener passes the clicked view, so the switch in
    // onViewClicked can tell the areas apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_query, "field 'relQuery' and method 'onViewClicked'");
    target.relQuery = Utils.castView(view, R.id.rel_query, "field 'relQuery'", RelativeLayout.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_reset, "field 'relReset' and method 'onViewClicked'");
    target.relReset = Utils.castView(view, R.id.rel_reset, "field 'relReset'", RelativeLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycleList, "field 'recycleList'", RecyclerView.class);
    target.tvYydw = Utils.findRequiredViewAsType(source, R.id.tv_yydw, "field 'tvYydw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_yydw, "field 'relYydw' and method 'onViewClicked'");
    target.relYydw = Utils.castView(view, R.id.rel_yydw, "field 'relYydw'", RelativeLayout.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYyzx = Utils.findRequiredViewAsType(source, R.id.tv_yyzx, "field 'tvYyzx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_yyzx, "field 'relYyzx' and method 'onViewClicked'");
    target.relYyzx = Utils.castView(view, R.id.rel_yyzx, "field 'relYyzx'", RelativeLayout.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXxzx = Utils.findRequiredViewAsType(source, R.id.tv_xxzx, "field 'tvXxzx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_xxzx, "field 'relXxzx' and method 'onViewClicked'");
    target.relXxzx = Utils.castView(view, R.id.rel_xxzx, "field 'relXxzx'", RelativeLayout.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSfx = Utils.findRequiredViewAsType(source, R.id.tv_sfx, "field 'tvSfx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sfz, "field 'relSfz' and method 'onViewClicked'");
    target.relSfz = Utils.castView(view, R.id.rel_sfz, "field 'relSfz'", RelativeLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgManageActivity target = this.target;
    // The target is cleared before anything else, so a second unbind fails here instead of nulling
    // fields on an already unbound activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.relQuery = null;
    target.relReset = null;
    target.recycleList = null;
    target.tvYydw = null;
    target.relYydw = null;
    target.tvYyzx = null;
    target.relYyzx = null;
    target.tvXxzx = null;
    target.relXxzx = null;
    target.tvSfx = null;
    target.relSfz = null;

    // Each listener captured the activity, so detaching them stops the views from calling into it
    // after unbinding.
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
  }
}
