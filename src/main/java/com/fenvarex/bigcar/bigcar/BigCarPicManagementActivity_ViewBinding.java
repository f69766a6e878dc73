/*
 * Looks up the two views of BigCarPicManagementActivity by id and assigns them to its fields, then
 * sets them back to null in unbind. Each lookup throws if the id is missing from the layout or the
 * view has another type, so the layout must contain both. A second unbind throws, because the
 * target is cleared on the first.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Binds the views of BigCarPicManagementActivity.
 * The bound fields there must not be private, since they are set directly here.
 */
public class BigCarPicManagementActivity_ViewBinding implements Unbinder {
    private BigCarPicManagementActivity target;

    @UiThread
    public BigCarPicManagementActivity_ViewBinding(BigCarPicManagementActivity target) {
        // With no source given, the views are searched from the window's decor view, so the
        // activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigCarPicManagementActivity_ViewBinding(BigCarPicManagementActivity target, View source) {
        this.target = target;

        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigCarPicManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linTop = null;
        target.tvTitle = null;
    }
}
