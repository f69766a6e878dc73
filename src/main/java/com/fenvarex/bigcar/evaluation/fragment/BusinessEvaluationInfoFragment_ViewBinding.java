/*
 * Binds BusinessEvaluationInfoFragment's four view fields to views found under a source view and
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once per
 * binding instance.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class BusinessEvaluationInfoFragment_ViewBinding implements Unbinder {
    private BusinessEvaluationInfoFragment target;

    @UiThread
    public BusinessEvaluationInfoFragment_ViewBinding(BusinessEvaluationInfoFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing or the view has a different
        // type. The quoted field name is used in that error message.
        target.tvKpzblx = Utils.findRequiredViewAsType(source, R.id.tv_kpzblx, "field 'tvKpzblx'", TextView.class);
        target.tvKpzbmx = Utils.findRequiredViewAsType(source, R.id.tv_kpzbmx, "field 'tvKpzbmx'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.picRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'picRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessEvaluationInfoFragment target = this.target;
        // A second unbind ends here because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a destroyed layout.
        target.tvKpzblx = null;
        target.tvKpzbmx = null;
        target.tvRemark = null;
        target.picRv = null;
    }
}
