/*
 * Binds the single recordRecyclerView field of LvAppoitMsgCheckActivity by id, searching the
 * window's decor view. It fails with the field description if the id is missing or is not a
 * RecyclerView. unbind nulls the field again and throws if called a second time.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class LvAppoitMsgCheckActivity_ViewBinding implements Unbinder {
  private LvAppoitMsgCheckActivity target;

  @UiThread
  public LvAppoitMsgCheckActivity_ViewBinding(LvAppoitMsgCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LvAppoitMsgCheckActivity_ViewBinding(LvAppoitMsgCheckActivity target, View source) {
    this.target = target;

    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'recordRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LvAppoitMsgCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordRecyclerView = null;
  }
}
