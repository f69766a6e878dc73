/*
 * Connects StationEvaluationFragment's three view fields to their ids in a given root view, and
 * clears them again on unbind. The fragment calls it through ButterKnife.bind in onCreateView and
 * calls unbind in onDestroyView.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class StationEvaluationFragment_ViewBinding implements Unbinder {
  private StationEvaluationFragment target;

  @UiThread
  public StationEvaluationFragment_ViewBinding(StationEvaluationFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has another type, naming the
    // field from the description string; fields assigned earlier stay set.
    target.tvKfbz = Utils.findRequiredViewAsType(source, R.id.tv_kfbz, "field 'tvKfbz'", TextView.class);
    target.rvKhmx = Utils.findRequiredViewAsType(source, R.id.rv_khmx, "field 'rvKhmx'", RecyclerView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationEvaluationFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKfbz = null;
    target.rvKhmx = null;
    target.llEvaluation = null;
  }
}
