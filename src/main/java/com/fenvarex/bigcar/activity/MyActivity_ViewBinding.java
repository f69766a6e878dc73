/*
 * Looks up the seven annotated views of a MyActivity's layout and stores them in that activity's
 * fields, then clears them again on unbind. It attaches no listeners, so unbind only nulls fields;
 * the activity registers the back button's click handling itself.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.view.NavigationBar;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(MyActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, with the field
    // name in the message.
    target.detailBackBtn = Utils.findRequiredViewAsType(source, R.id.detailBackBtn, "field 'detailBackBtn'", ImageView.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", NavigationBar.class);
    target.personinfoDetailName = Utils.findRequiredViewAsType(source, R.id.personinfo_detail_name, "field 'personinfoDetailName'", TextView.class);
    target.personinfoDetailRegion = Utils.findRequiredViewAsType(source, R.id.personinfo_detail_region, "field 'personinfoDetailRegion'", TextView.class);
    target.personinfoDetailUserid = Utils.findRequiredViewAsType(source, R.id.personinfo_detail_userid, "field 'personinfoDetailUserid'", TextView.class);
    target.personinfoDetailWorkTollgate = Utils.findRequiredViewAsType(source, R.id.personinfo_detail_work_tollgate, "field 'personinfoDetailWorkTollgate'", TextView.class);
    target.personinfoDetailWorkGroup = Utils.findRequiredViewAsType(source, R.id.personinfo_detail_work_group, "field 'personinfoDetailWorkGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailBackBtn = null;
    target.navigationBar = null;
    target.personinfoDetailName = null;
    target.personinfoDetailRegion = null;
    target.personinfoDetailUserid = null;
    target.personinfoDetailWorkTollgate = null;
    target.personinfoDetailWorkGroup = null;
  }
}
