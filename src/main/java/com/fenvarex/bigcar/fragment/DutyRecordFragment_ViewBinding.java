/*
 * Connects a DutyRecordFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it, stores it in the fragment's fields and attaches click handlers to
 * three of them. unbind later clears those fields and handlers. Between the two calls the binding
 * holds the fragment and the three clickable views, so unbind must run at most once, after
 * construction, on the UI thread like the constructor.
 */
package com.fenvarex.bigcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.SimpleRadioGroup;

public class DutyRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DutyRecordFragment target;

  /**
   * Kept only so unbind can remove the listener set on the date view; the two following fields do
   * the same for the incomplete and complete icons.
   */
  private View mydateClickView;

  private View ivIncompleteClickView;

  private View ivCompleteClickView;

  @UiThread
  public DutyRecordFragment_ViewBinding(final DutyRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws with the quoted field description when the id is
    // absent or the view has another class, so layout edits must keep these ids and widget types.
    target.fold = Utils.findRequiredViewAsType(source, R.id.fold, "field 'fold'", TextView.class);
    // The date view is both a field and a click source, so it is first fetched as a plain View for
    // the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.mydate, "field 'mydate' and method 'onViewClicked'");
    target.mydate = Utils.castView(view, R.id.mydate, "field 'mydate'", LinearLayout.class);
    mydateClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, then forwards to the fragment's single onViewClicked, which must tell the three sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myNormalCount = Utils.findRequiredViewAsType(source, R.id.my_normal_count, "field 'myNormalCount'", TextView.class);
    target.myNormalTolls = Utils.findRequiredViewAsType(source, R.id.my_normal_tolls, "field 'myNormalTolls'", TextView.class);
    target.myCheatCount = Utils.findRequiredViewAsType(source, R.id.my_cheat_count, "field 'myCheatCount'", TextView.class);
    target.myCheatTolls = Utils.findRequiredViewAsType(source, R.id.my_cheat_tolls, "field 'myCheatTolls'", TextView.class);
    target.totalNormalCount = Utils.findRequiredViewAsType(source, R.id.total_normal_count, "field 'totalNormalCount'", TextView.class);
    target.totalNormalTolls = Utils.findRequiredViewAsType(source, R.id.total_normal_tolls, "field 'totalNormalTolls'", TextView.class);
    target.totalCheatCount = Utils.findRequiredViewAsType(source, R.id.total_cheat_count, "field 'totalCheatCount'", TextView.class);
    target.totalCheatTolls = Utils.findRequiredViewAsType(source, R.id.total_cheat_tolls, "field 'totalCheatTolls'", TextView.class);
    target.recordWaybillFragmentTotalGroup = Utils.findRequiredViewAsType(source, R.id.record_waybill_fragment_total_group, "field 'recordWaybillFragmentTotalGroup'", LinearLayout.class);
    target.onlyReadMe = Utils.findRequiredViewAsType(source, R.id.only_read_me, "field 'onlyReadMe'", CheckBox.class);
    target.btnInspectionType = Utils.findRequiredViewAsType(source, R.id.btnInspectionType, "field 'btnInspectionType'", SimpleRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_incomplete, "field 'ivIncomplete' and method 'onViewClicked'");
    target.ivIncomplete = Utils.castView(view, R.id.iv_incomplete, "field 'ivIncomplete'", ImageView.class);
    ivIncompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complete, "field 'ivComplete' and method 'onViewClicked'");
    target.ivComplete = Utils.castView(view, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    ivCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_recyclerView, "field 'recordRecyclerView'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinkling_refreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyRecordFragment target = this.target;
    // The target is read into a local and the field nulled before clearing, so a second call finds
    // null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fold = null;
    target.mydate = null;
    target.myNormalCount = null;
    target.myNormalTolls = null;
    target.myCheatCount = null;
    target.myCheatTolls = null;
    target.totalNormalCount = null;
    target.totalNormalTolls = null;
    target.totalCheatCount = null;
    target.totalCheatTolls = null;
    target.recordWaybillFragmentTotalGroup = null;
    target.onlyReadMe = null;
    target.btnInspectionType = null;
    target.ivIncomplete = null;
    target.ivComplete = null;
    target.recordRecyclerView = null;
    target.twinklingRefreshLayout = null;

    // Listeners are removed because the anonymous callbacks capture the fragment; the view
    // references are dropped afterwards.
    mydateClickView.setOnClickListener(null);
    mydateClickView = null;
    ivIncompleteClickView.setOnClickListener(null);
    ivIncompleteClickView = null;
    ivCompleteClickView.setOnClickListener(null);
    ivCompleteClickView = null;
  }
}
