/*
 * Connects OrgManageToActivity's fields to views in its window, routes clicks on four of those
 * views to onViewClicked, and undoes both in unbind. Each id is looked up under a source view, and
 * a missing view or one of the wrong type makes the constructor throw. The four clickable views
 * are also kept here, so unbind can remove their listeners after the target's fields have been
 * nulled. unbind can run once; a second call throws.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class OrgManageToActivity_ViewBinding implements Unbinder {
  private OrgManageToActivity target;

  /**
   * Clickable views are stored apart from the target's fields, so their listeners can still be
   * removed once the target is cleared.
   */
  private View relBackView;

  private View ivEdit1View;

  private View tvOverDescView;

  private View ivEdit2View;

  @UiThread
  public OrgManageToActivity_ViewBinding(OrgManageToActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgManageToActivity_ViewBinding(final OrgManageToActivity target, View source) {
    this.target = target;

    View view;
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Lookup and cast are separate steps because the same view fills a field and also gets a
    // listener. The description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
    target.relBack = Utils.castView(view, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the click to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.menuRV = Utils.findRequiredViewAsType(source, R.id.menuRV, "field 'menuRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit1, "field 'ivEdit1' and method 'onViewClicked'");
    target.ivEdit1 = Utils.castView(view, R.id.iv_edit1, "field 'ivEdit1'", ImageView.class);
    ivEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overDesc, "field 'tvOverDesc' and method 'onViewClicked'");
    target.tvOverDesc = Utils.castView(view, R.id.tv_overDesc, "field 'tvOverDesc'", TextView.class);
    tvOverDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", EditText.class);
    target.linDesc = Utils.findRequiredViewAsType(source, R.id.lin_desc, "field 'linDesc'", LinearLayout.class);
    target.linLine = Utils.findRequiredViewAsType(source, R.id.lin_line, "field 'linLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit2, "field 'ivEdit2' and method 'onViewClicked'");
    target.ivEdit2 = Utils.castView(view, R.id.iv_edit2, "field 'ivEdit2'", ImageView.class);
    ivEdit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linGov = Utils.findRequiredViewAsType(source, R.id.lin_gov, "field 'linGov'", LinearLayout.class);
    target.linPeo = Utils.findRequiredViewAsType(source, R.id.lin_peo, "field 'linPeo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgManageToActivity target = this.target;
    // A cleared target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so any later unbind call hits the check above.
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.menuRV = null;
    target.ivEdit1 = null;
    target.tvOverDesc = null;
    target.tvDetail = null;
    target.linDesc = null;
    target.linLine = null;
    target.ivEdit2 = null;
    target.linGov = null;
    target.linPeo = null;

    // Removes each listener so these views no longer call back into the activity, then drops the
    // view reference.
    relBackView.setOnClickListener(null);
    relBackView = null;
    ivEdit1View.setOnClickListener(null);
    ivEdit1View = null;
    tvOverDescView.setOnClickListener(null);
    tvOverDescView = null;
    ivEdit2View.setOnClickListener(null);
    ivEdit2View = null;
  }
}
