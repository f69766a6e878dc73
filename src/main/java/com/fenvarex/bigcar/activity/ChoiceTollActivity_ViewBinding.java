/*
 * Finds the five views that ChoiceTollActivity declares with @BindView, assigns them to its
 * fields, and nulls them again on unbind. findRequiredViewAsType throws an exception naming the
 * field when a view is missing or has another type, so layout and fields must stay in step.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class ChoiceTollActivity_ViewBinding implements Unbinder {
  private ChoiceTollActivity target;

  @UiThread
  public ChoiceTollActivity_ViewBinding(ChoiceTollActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceTollActivity_ViewBinding(ChoiceTollActivity target, View source) {
    this.target = target;

    target.linBack = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.listViewProvince = Utils.findRequiredViewAsType(source, R.id.list_view_province, "field 'listViewProvince'", ListView.class);
    target.listViewToll = Utils.findRequiredViewAsType(source, R.id.list_view_toll, "field 'listViewToll'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTollActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBack = null;
    target.tvTitle = null;
    target.edSearch = null;
    target.listViewProvince = null;
    target.listViewToll = null;
  }
}
