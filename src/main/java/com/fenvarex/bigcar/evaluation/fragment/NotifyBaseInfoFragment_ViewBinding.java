/*
 * Connects the nineteen views of the notification detail layout to the fields of a
 * NotifyBaseInfoFragment, and releases them again. The constructor resolves each id in the source
 * view, checks its class and stores it in the fragment; these are the fields that setData writes
 * to. unbind() nulls the same fields and throws if it is called after the bindings are already
 * cleared.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.yang.flowlayoutlibrary.FlowLayout;

public class NotifyBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(); null means the bindings are gone.
   */
  private NotifyBaseInfoFragment target;

  /**
   * Expects source to be the inflated notification detail layout, on the UI thread; any missing id
   * or view of the wrong class makes its lookup throw with the quoted field name.
   */
  @UiThread
  public NotifyBaseInfoFragment_ViewBinding(NotifyBaseInfoFragment target, View source) {
    this.target = target;

    target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvNotifyTitle'", TextView.class);
    target.tvNotifyType = Utils.findRequiredViewAsType(source, R.id.tv_notify_type, "field 'tvNotifyType'", TextView.class);
    target.tvNotifyStatus = Utils.findRequiredViewAsType(source, R.id.tv_notify_status, "field 'tvNotifyStatus'", TextView.class);
    target.tvCreateOrg = Utils.findRequiredViewAsType(source, R.id.tv_create_org, "field 'tvCreateOrg'", TextView.class);
    target.tvReceiveOrg = Utils.findRequiredViewAsType(source, R.id.tv_receive_org, "field 'tvReceiveOrg'", TextView.class);
    target.tvProcessingStatus = Utils.findRequiredViewAsType(source, R.id.tv_processing_status, "field 'tvProcessingStatus'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvStartTimeRequired = Utils.findRequiredViewAsType(source, R.id.tv_start_time_required, "field 'tvStartTimeRequired'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTimeRequired = Utils.findRequiredViewAsType(source, R.id.tv_end_time_required, "field 'tvEndTimeRequired'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvNotifyInfo = Utils.findRequiredViewAsType(source, R.id.tv_notify_info, "field 'tvNotifyInfo'", TextView.class);
    // The view with id fl_keyword must be the library's FlowLayout, since the fragment later calls
    // setViews on it.
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", FlowLayout.class);
    target.llReceiveOrg = Utils.findRequiredViewAsType(source, R.id.ll_receive_org, "field 'llReceiveOrg'", LinearLayout.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    target.llProcessingStatus = Utils.findRequiredViewAsType(source, R.id.ll_processing_status, "field 'llProcessingStatus'", LinearLayout.class);
    target.llNotifyStatus = Utils.findRequiredViewAsType(source, R.id.ll_notify_status, "field 'llNotifyStatus'", LinearLayout.class);
    target.llCreateUser = Utils.findRequiredViewAsType(source, R.id.ll_create_user, "field 'llCreateUser'", LinearLayout.class);
  }

  /**
   * Nulls each field so the fragment drops its view references; the check-then-clear of target
   * means only the first call gets past the exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotifyBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must stay in step with the constructor: any field bound there but left out here keeps its
    // view referenced after unbind.
    target.tvNotifyTitle = null;
    target.tvNotifyType = null;
    target.tvNotifyStatus = null;
    target.tvCreateOrg = null;
    target.tvReceiveOrg = null;
    target.tvProcessingStatus = null;
    target.tvCreateUser = null;
    target.tvCreateTime = null;
    target.tvStartTimeRequired = null;
    target.tvStartTime = null;
    target.tvEndTimeRequired = null;
    target.tvEndTime = null;
    target.tvNotifyInfo = null;
    target.flKeyword = null;
    target.llReceiveOrg = null;
    target.llReceive = null;
    target.llProcessingStatus = null;
    target.llNotifyStatus = null;
    target.llCreateUser = null;
  }
}
