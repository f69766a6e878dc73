/*
 * Binds NotifyFragment's annotated view fields in the ButterKnife way. The constructor looks up
 * each view in the inflated layout and assigns it to the matching field, and unbind sets those
 * same fields back to null. ButterKnife.bind in NotifyFragment.onCreateView creates the binding,
 * and NotifyFragment.onDetach releases it.
 */
package com.fenvarex.bigcar.evaluation.fragment;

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
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;

public class NotifyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it serves as the marker that the binding is
   * still live.
   */
  private NotifyFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * type, and names the quoted field in the message. A layout change that drops one of these views
   * therefore fails at bind time.
   */
  @UiThread
  public NotifyFragment_ViewBinding(NotifyFragment target, View source) {
    this.target = target;

    target.ivTitleClear = Utils.findRequiredViewAsType(source, R.id.iv_title_clear, "field 'ivTitleClear'", ImageView.class);
    target.etTitleKeyword = Utils.findRequiredViewAsType(source, R.id.et_title_keyword, "field 'etTitleKeyword'", EditText.class);
    target.llNotifyType = Utils.findRequiredViewAsType(source, R.id.ll_notify_type, "field 'llNotifyType'", LinearLayout.class);
    target.tvNotifyType = Utils.findRequiredViewAsType(source, R.id.tv_notify_type, "field 'tvNotifyType'", TextView.class);
    target.ivNotifyClear = Utils.findRequiredViewAsType(source, R.id.iv_notify_clear, "field 'ivNotifyClear'", ImageView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  /**
   * Works only once. The target is cleared before the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleClear = null;
    target.etTitleKeyword = null;
    target.llNotifyType = null;
    target.tvNotifyType = null;
    target.ivNotifyClear = null;
    target.clear = null;
    target.search = null;
    target.refreshLayout = null;
    target.rv = null;
    target.llEmpty = null;
    target.tvNone = null;
    target.rlSearch = null;
  }
}
