/*
 * Finds the five annotated ChoiceGoodsActivity views in its window, assigns them to the activity's
 * fields, and unbind sets them back to null. No click listeners are registered here, so the
 * activity attaches its own handlers after binding.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class ChoiceGoodsActivity_ViewBinding implements Unbinder {
  private ChoiceGoodsActivity target;

  @UiThread
  public ChoiceGoodsActivity_ViewBinding(ChoiceGoodsActivity target) {
    // Searching from the decor view covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceGoodsActivity_ViewBinding(ChoiceGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or the view is of
    // another type.
    target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", RelativeLayout.class);
    target.popupBack = Utils.findRequiredViewAsType(source, R.id.popupBack, "field 'popupBack'", ImageView.class);
    target.targetSearch = Utils.findRequiredViewAsType(source, R.id.targetSearch, "field 'targetSearch'", EditText.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceGoodsActivity target = this.target;
    // A second call to unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_main = null;
    target.popupBack = null;
    target.targetSearch = null;
    target.searchList = null;
    target.goodsRecyclerView = null;
  }
}
