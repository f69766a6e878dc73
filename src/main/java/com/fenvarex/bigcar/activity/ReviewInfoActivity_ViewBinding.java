/*
 * Binds the back icon, search field and result list of ReviewInfoActivity to their layout views,
 * and clears them again in unbind.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class ReviewInfoActivity_ViewBinding implements Unbinder {
  private ReviewInfoActivity target;

  @UiThread
  public ReviewInfoActivity_ViewBinding(ReviewInfoActivity target) {
    // Searches the whole window content, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewInfoActivity_ViewBinding(ReviewInfoActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the field name in the message.
    target.popupBack = Utils.findRequiredViewAsType(source, R.id.popupBack, "field 'popupBack'", ImageView.class);
    target.targetSearch = Utils.findRequiredViewAsType(source, R.id.targetSearch, "field 'targetSearch'", EditText.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewInfoActivity target = this.target;
    // Calling unbind twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupBack = null;
    target.targetSearch = null;
    target.searchList = null;
  }
}
