/*
 * Binds the three title-bar views of EventManaActivity's layout to the activity's fields. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup throws if its id is absent or its view has another type. unbind nulls
 * the three fields and the stored activity, so calling it twice throws IllegalStateException.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class EventManaActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and checked there to reject a repeated call.
     */
    private EventManaActivity target;

    @UiThread
    public EventManaActivity_ViewBinding(EventManaActivity target) {
        // The decor view contains the bound views only once the activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EventManaActivity_ViewBinding(EventManaActivity target, View source) {
        this.target = target;

        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the fields can be nulled after this.target is cleared.
        EventManaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linTop = null;
        target.relBack = null;
        target.tvTitle = null;
    }
}
