/*
 * Wires the five view fields of FullScreenPicActivityNew to the views with matching ids under the
 * source view; each lookup fails if its view is missing or of the wrong type. unbind nulls all
 * five fields and clears target, so a second call throws IllegalStateException.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.qzsoft.matisse.internal.ui.widget.PreviewViewPager;

public class FullScreenPicActivityNew_ViewBinding implements Unbinder {
  private FullScreenPicActivityNew target;

  @UiThread
  public FullScreenPicActivityNew_ViewBinding(FullScreenPicActivityNew target) {
    // Searches from the window's decor view, so setContentView must come before binding, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenPicActivityNew_ViewBinding(FullScreenPicActivityNew target, View source) {
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", PreviewViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenPicActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.viewPager = null;
  }
}
