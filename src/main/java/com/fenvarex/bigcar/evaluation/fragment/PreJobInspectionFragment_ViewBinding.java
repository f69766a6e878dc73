/*
 * Connects the views of a PreJobInspectionFragment layout to that fragment's fields, and later
 * disconnects them. The constructor looks up each view by resource id under the given root and
 * stores it in the matching field. unbind() sets those same fields back to null and drops the
 * fragment reference. Use one instance per inflated layout: construct it after inflation and call
 * unbind once when the views go away, because a second call throws. The target field is the only
 * state kept, and it is non-null only between construction and unbind.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;

public class PreJobInspectionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It also records whether unbind has already run,
   * because unbind sets it to null.
   */
  private PreJobInspectionFragment target;

  /**
   * Call this on the UI thread once the layout containing every id below has been inflated under
   * source. If any lookup fails, the fragment is left with only the fields assigned before that
   * point.
   */
  @UiThread
  public PreJobInspectionFragment_ViewBinding(PreJobInspectionFragment target, View source) {
    // Store the target first so that unbind can reach the same fragment later.
    this.target = target;

    // findRequiredViewAsType searches source for the id and checks that the view is of the given
    // class. If the view is missing or has the wrong type, it throws an exception whose message
    // uses the quoted field description, so that text should name the field being assigned.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.ll_check_station = Utils.findRequiredViewAsType(source, R.id.ll_check_station, "field 'll_check_station'", LinearLayout.class);
    target.ll_operation_management = Utils.findRequiredViewAsType(source, R.id.ll_operation_management, "field 'll_operation_management'", LinearLayout.class);
    target.tv_operation_management = Utils.findRequiredViewAsType(source, R.id.tv_operation_management, "field 'tv_operation_management'", TextView.class);
    target.ll_station = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'll_station'", LinearLayout.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    // From here the views come in groups of four: a yes RadioButton, a no RadioButton, a
    // RecyclerView and a CustomEditText. Each group shares a prefix, such as the sfqws ids that
    // follow this one.
    target.etXcjcry = Utils.findRequiredViewAsType(source, R.id.et_xcjcry, "field 'etXcjcry'", CustomEditText.class);
    target.rbSfqwsYes = Utils.findRequiredViewAsType(source, R.id.rb_sfqws_yes, "field 'rbSfqwsYes'", RadioButton.class);
    target.rbSfqwsNo = Utils.findRequiredViewAsType(source, R.id.rb_sfqws_no, "field 'rbSfqwsNo'", RadioButton.class);
    target.sfqwsRv = Utils.findRequiredViewAsType(source, R.id.rv_sfqws, "field 'sfqwsRv'", RecyclerView.class);
    target.etSfqws = Utils.findRequiredViewAsType(source, R.id.et_sfqws, "field 'etSfqws'", CustomEditText.class);
    target.rbSfthjYes = Utils.findRequiredViewAsType(source, R.id.rb_sfthj_yes, "field 'rbSfthjYes'", RadioButton.class);
    target.rbSfthjNo = Utils.findRequiredViewAsType(source, R.id.rb_sfthj_no, "field 'rbSfthjNo'", RadioButton.class);
    target.sfthjRv = Utils.findRequiredViewAsType(source, R.id.rv_sfthj, "field 'sfthjRv'", RecyclerView.class);
    target.etSfthj = Utils.findRequiredViewAsType(source, R.id.et_sfthj, "field 'etSfthj'", CustomEditText.class);
    target.rbSfssjYes = Utils.findRequiredViewAsType(source, R.id.rb_sfss_yes, "field 'rbSfssjYes'", RadioButton.class);
    target.rbSfssNo = Utils.findRequiredViewAsType(source, R.id.rb_sfss_no, "field 'rbSfssNo'", RadioButton.class);
    target.sfssRv = Utils.findRequiredViewAsType(source, R.id.rv_sfss, "field 'sfssRv'", RecyclerView.class);
    target.etSfss = Utils.findRequiredViewAsType(source, R.id.et_sfss, "field 'etSfss'", CustomEditText.class);
    target.rbSfqaqshYes = Utils.findRequiredViewAsType(source, R.id.rb_sfqaqsh_yes, "field 'rbSfqaqshYes'", RadioButton.class);
    target.rbSfqaqshNo = Utils.findRequiredViewAsType(source, R.id.rb_sfqaqsh_no, "field 'rbSfqaqshNo'", RadioButton.class);
    // Some ids in this section put rv at the end, as in sfqaqsh_rv, while others put it at the
    // start, as in rv_sfqws. The lookup uses each id exactly as it is written.
    target.sfqaqshRv = Utils.findRequiredViewAsType(source, R.id.sfqaqsh_rv, "field 'sfqaqshRv'", RecyclerView.class);
    target.etSfqaqsh = Utils.findRequiredViewAsType(source, R.id.et_sfqaqsh, "field 'etSfqaqsh'", CustomEditText.class);
    target.rbSfztxzxYes = Utils.findRequiredViewAsType(source, R.id.rb_sfztxzx_yes, "field 'rbSfztxzxYes'", RadioButton.class);
    target.rbSfztxzxNo = Utils.findRequiredViewAsType(source, R.id.rb_sfztxzx_no, "field 'rbSfztxzxNo'", RadioButton.class);
    target.sfztxzxRv = Utils.findRequiredViewAsType(source, R.id.sfztxzx_rv, "field 'sfztxzxRv'", RecyclerView.class);
    target.etSfztxzx = Utils.findRequiredViewAsType(source, R.id.et_sfztxzx, "field 'etSfztxzx'", CustomEditText.class);
    target.rbWqglYes = Utils.findRequiredViewAsType(source, R.id.rb_wqgl_yes, "field 'rbWqglYes'", RadioButton.class);
    target.rbWqglNo = Utils.findRequiredViewAsType(source, R.id.rb_wqgl_no, "field 'rbWqglNo'", RadioButton.class);
    target.wqglRv = Utils.findRequiredViewAsType(source, R.id.wqgl_rv, "field 'wqglRv'", RecyclerView.class);
    target.etWqgl = Utils.findRequiredViewAsType(source, R.id.et_wqgl, "field 'etWqgl'", CustomEditText.class);
    target.rbWmfwYes = Utils.findRequiredViewAsType(source, R.id.rb_wmfw_yes, "field 'rbWmfwYes'", RadioButton.class);
    target.rbWmfwNo = Utils.findRequiredViewAsType(source, R.id.rb_wmfw_no, "field 'rbWmfwNo'", RadioButton.class);
    target.wmfwRv = Utils.findRequiredViewAsType(source, R.id.wmfw_rv, "field 'wmfwRv'", RecyclerView.class);
    target.etWmfw = Utils.findRequiredViewAsType(source, R.id.et_wmfw, "field 'etWmfw'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreJobInspectionFragment target = this.target;
    // A second call finds target null and fails here. This makes a double unbind visible instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeat call throws even if this
    // method stops partway.
    this.target = null;

    // Each field assigned in the constructor is reset to null so the fragment no longer holds
    // views from the destroyed layout. A field added to the constructor also needs a line here.
    target.scrollview = null;
    target.next = null;
    target.ll_check_station = null;
    target.ll_operation_management = null;
    target.tv_operation_management = null;
    target.ll_station = null;
    target.tv_station = null;
    target.etXcjcry = null;
    target.rbSfqwsYes = null;
    target.rbSfqwsNo = null;
    target.sfqwsRv = null;
    target.etSfqws = null;
    target.rbSfthjYes = null;
    target.rbSfthjNo = null;
    target.sfthjRv = null;
    target.etSfthj = null;
    target.rbSfssjYes = null;
    target.rbSfssNo = null;
    target.sfssRv = null;
    target.etSfss = null;
    target.rbSfqaqshYes = null;
    target.rbSfqaqshNo = null;
    target.sfqaqshRv = null;
    target.etSfqaqsh = null;
    target.rbSfztxzxYes = null;
    target.rbSfztxzxNo = null;
    target.sfztxzxRv = null;
    target.etSfztxzx = null;
    target.rbWqglYes = null;
    target.rbWqglNo = null;
    target.wqglRv = null;
    target.etWqgl = null;
    target.rbWmfwYes = null;
    target.rbWmfwNo = null;
    target.wmfwRv = null;
    target.etWmfw = null;
  }
}
