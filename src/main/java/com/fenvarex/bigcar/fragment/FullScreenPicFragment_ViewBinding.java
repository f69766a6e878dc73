/*
 * Fills the four view fields of a FullScreenPicFragment from its layout in the constructor and
 * sets them back to null in unbind. No listeners are attached here, so the fragment wires the
 * download click itself.
 */
package com.fenvarex.bigcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class FullScreenPicFragment_ViewBinding implements Unbinder {
  private FullScreenPicFragment target;

  @UiThread
  public FullScreenPicFragment_ViewBinding(FullScreenPicFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.full_screen_pic, "field 'imageView'", ImageViewTouch.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenPicFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so the owner must call it once,
    // as onDetach does by nulling its unbinder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llLoading = null;
    target.ivDownload = null;
    target.progressBar = null;
  }
}
