/*
 * Connects the NotifyDetailsActivity layout to its fields. The constructor resolves each view id
 * from the source view and stores it on the activity, and unbind nulls the same set of fields so
 * the activity keeps no view references afterwards. The single-argument constructor uses the
 * activity window's decor view as the source, so every id must be present in that activity's
 * content. Each lookup is required: a missing id, or a view of a different class, makes
 * findRequiredViewAsType throw with the field name in its message.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomRecyclerView;
import com.fenvarex.bigcar.evaluation.view.CustomViewPager;

public class NotifyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that
   * the bindings were already cleared.
   */
  private NotifyDetailsActivity target;

  @UiThread
  public NotifyDetailsActivity_ViewBinding(NotifyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyDetailsActivity_ViewBinding(NotifyDetailsActivity target, View source) {
    this.target = target;

    // Title bar views, using the same ids that NotifyActivity binds: lin_top, rel_back and
    // tv_title.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Assignments are direct field writes, so each name here must match the activity's field
    // declaration exactly.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.comfirm = Utils.findRequiredViewAsType(source, R.id.comfirm, "field 'comfirm'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'llAnnex'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llUploadFiles = Utils.findRequiredViewAsType(source, R.id.ll_upload_files, "field 'llUploadFiles'", LinearLayout.class);
    target.llReceiveHandle = Utils.findRequiredViewAsType(source, R.id.ll_receive_handle, "field 'llReceiveHandle'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    // Field names do not always follow the ids: linearLayout is bound to ll_tabs and rvFiles to
    // custom_rv_files. Renaming an id or a field means updating the matching line here and in
    // unbind.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'linearLayout'", LinearLayout.class);
    target.linearLayoutTabs2 = Utils.findRequiredViewAsType(source, R.id.ll_tabs2, "field 'linearLayoutTabs2'", LinearLayout.class);
    // Two label pairs, tabOne/tabTwo and tabOne2/tabTwo2, are bound separately, alongside the two
    // containers ll_tabs and ll_tabs2.
    target.tabOne = Utils.findRequiredViewAsType(source, R.id.tab_one, "field 'tabOne'", TextView.class);
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tab_two, "field 'tabTwo'", TextView.class);
    target.tabOne2 = Utils.findRequiredViewAsType(source, R.id.tab_one2, "field 'tabOne2'", TextView.class);
    target.tabTwo2 = Utils.findRequiredViewAsType(source, R.id.tab_two2, "field 'tabTwo2'", TextView.class);
    target.tvNotifyFilesCount = Utils.findRequiredViewAsType(source, R.id.tv_notify_files_count, "field 'tvNotifyFilesCount'", TextView.class);
    // The expected class is the project's CustomViewPager rather than the stock ViewPager, so the
    // activity field must be declared as CustomViewPager or a supertype for this assignment to
    // compile.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvUploadUser = Utils.findRequiredViewAsType(source, R.id.tv_upload_user, "field 'tvUploadUser'", TextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedBack'", TextView.class);
    target.llFiles = Utils.findRequiredViewAsType(source, R.id.ll_files, "field 'llFiles'", LinearLayout.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.custom_rv_files, "field 'rvFiles'", CustomRecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llProcessingResult = Utils.findRequiredViewAsType(source, R.id.ll_processing_result, "field 'llProcessingResult'", LinearLayout.class);
    target.tvProcessingResult = Utils.findRequiredViewAsType(source, R.id.tv_processing_result, "field 'tvProcessingResult'", TextView.class);
    target.llProcessingFeedback = Utils.findRequiredViewAsType(source, R.id.ll_processing_feedback, "field 'llProcessingFeedback'", LinearLayout.class);
    target.tvProcessingFeedback = Utils.findRequiredViewAsType(source, R.id.tv_processing_feedback, "field 'tvProcessingFeedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the member before clearing the fields, so any later
    // unbind hits the exception.
    NotifyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here. A field added to one list must also be
    // added to the other, or its view reference stays on the activity after unbind.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.cancle = null;
    target.comfirm = null;
    target.reject = null;
    target.scrollView = null;
    target.llAnnex = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.llUploadFiles = null;
    target.llReceiveHandle = null;
    target.bottom = null;
    target.linearLayout = null;
    target.linearLayoutTabs2 = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.tabOne2 = null;
    target.tabTwo2 = null;
    target.tvNotifyFilesCount = null;
    target.viewpager = null;
    target.tvUploadTime = null;
    target.tvUploadUser = null;
    target.tvFeedBack = null;
    target.llFiles = null;
    target.rvFiles = null;
    target.tvType = null;
    target.llProcessingResult = null;
    target.tvProcessingResult = null;
    target.llProcessingFeedback = null;
    target.tvProcessingFeedback = null;
  }
}
