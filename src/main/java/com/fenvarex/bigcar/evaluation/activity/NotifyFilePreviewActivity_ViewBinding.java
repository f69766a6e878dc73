/*
 * Binds the five NotifyFilePreviewActivity views by id onto its fields and clears them on unbind.
 * The single-argument constructor searches the activity window's decor view, and a missing or
 * wrongly typed view makes the lookup throw with the field name.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class NotifyFilePreviewActivity_ViewBinding implements Unbinder {
  private NotifyFilePreviewActivity target;

  @UiThread
  public NotifyFilePreviewActivity_ViewBinding(NotifyFilePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyFilePreviewActivity_ViewBinding(NotifyFilePreviewActivity target, View source) {
    this.target = target;

    // The WebView and the progress bar get the same required check as the title views, so both ids
    // must exist in activity_notify_info.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.process = Utils.findRequiredViewAsType(source, R.id.process, "field 'process'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyFilePreviewActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.process = null;
  }
}
