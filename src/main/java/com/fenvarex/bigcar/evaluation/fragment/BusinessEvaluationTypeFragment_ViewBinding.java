/*
 * Binds BusinessEvaluationTypeFragment's single RecyclerView field, info, to the view with that id
 * under a source view, and clears it on unbind. Unbind may be called only once.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class BusinessEvaluationTypeFragment_ViewBinding implements Unbinder {
    private BusinessEvaluationTypeFragment target;

    @UiThread
    public BusinessEvaluationTypeFragment_ViewBinding(BusinessEvaluationTypeFragment target, View source) {
        this.target = target;

        // Throws if the view with this id is missing or is not a RecyclerView.
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessEvaluationTypeFragment target = this.target;
        // The target is cleared on the first unbind, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info = null;
    }
}
