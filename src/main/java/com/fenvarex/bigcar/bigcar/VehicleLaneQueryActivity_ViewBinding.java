/*
 * Connects a VehicleLaneQueryActivity to its layout. The constructor finds each view by id under a
 * root view, casts it to the field's type and stores it in the activity's fields. It also wires
 * seven containers to the activity's onViewClicked through debouncing click listeners. Those seven
 * views are kept here as well, so unbind can detach their listeners. The activity's fields are
 * filled only between construction and unbind, and unbind may run once.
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

public class VehicleLaneQueryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VehicleLaneQueryActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's own fields are nulled.
   */
  private View relYydwView;
  private View relSfzView;
  private View relRcView;
  private View relLineTypeView;
  private View relStatusView;
  private View relQueryView;
  private View relAddView;

  @UiThread
  public VehicleLaneQueryActivity_ViewBinding(VehicleLaneQueryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleLaneQueryActivity_ViewBinding(final VehicleLaneQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type; the text names the
    // field so the message shows which binding failed.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYydw = Utils.findRequiredViewAsType(source, R.id.tv_yydw, "field 'tvYydw'", TextView.class);
    // Found as a plain View first, so the same reference can be cast for the field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.rel_yydw, "field 'relYydw' and method 'onViewClicked'");
    target.relYydw = Utils.castView(view, R.id.rel_yydw, "field 'relYydw'", RelativeLayout.class);
    relYydwView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a double
    // tap shows a popup or starts the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sfz, "field 'relSfz' and method 'onViewClicked'");
    target.relSfz = Utils.castView(view, R.id.rel_sfz, "field 'relSfz'", RelativeLayout.class);
    relSfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRc = Utils.findRequiredViewAsType(source, R.id.tv_rc, "field 'tvRc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_rc, "field 'relRc' and method 'onViewClicked'");
    target.relRc = Utils.castView(view, R.id.rel_rc, "field 'relRc'", RelativeLayout.class);
    relRcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineType = Utils.findRequiredViewAsType(source, R.id.tv_lineType, "field 'tvLineType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_lineType, "field 'relLineType' and method 'onViewClicked'");
    target.relLineType = Utils.castView(view, R.id.rel_lineType, "field 'relLineType'", RelativeLayout.class);
    relLineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_status, "field 'relStatus' and method 'onViewClicked'");
    target.relStatus = Utils.castView(view, R.id.rel_status, "field 'relStatus'", RelativeLayout.class);
    relStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_query and rel_add have no matching text view, so only the container is bound.
    view = Utils.findRequiredView(source, R.id.rel_query, "field 'relQuery' and method 'onViewClicked'");
    target.relQuery = Utils.castView(view, R.id.rel_query, "field 'relQuery'", RelativeLayout.class);
    relQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_add, "field 'relAdd' and method 'onViewClicked'");
    target.relAdd = Utils.castView(view, R.id.rel_add, "field 'relAdd'", RelativeLayout.class);
    relAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycleList is bound but gets no listener.
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.recycleList, "field 'recycleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleLaneQueryActivity target = this.target;
    // A second call fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.tvYydw = null;
    target.relYydw = null;
    target.tvSfz = null;
    target.relSfz = null;
    target.tvRc = null;
    target.relRc = null;
    target.tvLineType = null;
    target.relLineType = null;
    target.tvStatus = null;
    target.relStatus = null;
    target.relQuery = null;
    target.relAdd = null;
    target.recycleList = null;

    // Removing each listener ends its hold on the activity, since each anonymous listener captures
    // the final target parameter.
    relYydwView.setOnClickListener(null);
    relYydwView = null;
    relSfzView.setOnClickListener(null);
    relSfzView = null;
    relRcView.setOnClickListener(null);
    relRcView = null;
    relLineTypeView.setOnClickListener(null);
    relLineTypeView = null;
    relStatusView.setOnClickListener(null);
    relStatusView = null;
    relQueryView.setOnClickListener(null);
    relQueryView = null;
    relAddView.setOnClickListener(null);
    relAddView = null;
  }
}
