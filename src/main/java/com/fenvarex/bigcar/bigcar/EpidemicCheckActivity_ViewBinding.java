/*
 * Binds the views of EpidemicCheckActivity's layout to its fields with ButterKnife and routes
 * clicks on six of them to the activity's onViewClicked. The constructor looks up each id under a
 * root view and stores the typed result in the activity. It also keeps each clickable view in a
 * field of its own so unbind can detach that view's listener later. unbind reverses the work: it
 * drops the activity reference, nulls every bound field and clears the six listeners, and it may
 * run only once per binding.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.KeyBoardInput;

public class EpidemicCheckActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private EpidemicCheckActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners. Each listener captures
     * the activity, so a listener left set would keep the activity reachable from its view.
     */
    private View view7f080309;
    private View view7f0801d8;
    private View view7f0801af;
    private View view7f08002c;
    private View view7f080326;
    private View view7f080327;

    @UiThread
    public EpidemicCheckActivity_ViewBinding(EpidemicCheckActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicCheckActivity_ViewBinding(final EpidemicCheckActivity target, View source) {
        // Every lookup is required: if an id is missing from source, or its view has another type,
        // binding fails with an exception whose message uses the quoted field description.
        this.target = target;

        // Reused for each clickable view, which is looked up once, cast for the activity's field,
        // stored for unbind and then given a listener.
        View view;
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
        target.relBack = Utils.castView(view, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
        view7f080309 = view;
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the sources apart from that view. The debouncing base class drops rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
        target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
        view7f0801d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
        target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", TextView.class);
        view7f0801af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
        target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", RelativeLayout.class);
        view7f08002c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cast succeeds only if the layout declares this id as a KeyBoardInput or one of its
        // subclasses.
        target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
        target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvFxLevel = Utils.findRequiredViewAsType(source, R.id.tv_fx_level, "field 'tvFxLevel'", TextView.class);
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
        target.tvStationTime = Utils.findRequiredViewAsType(source, R.id.tv_stationTime, "field 'tvStationTime'", TextView.class);
        target.linFxBg = Utils.findRequiredViewAsType(source, R.id.lin_fx_bg, "field 'linFxBg'", LinearLayout.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_left, "field 'relLeft' and method 'onViewClicked'");
        target.relLeft = Utils.castView(view, R.id.rel_left, "field 'relLeft'", RelativeLayout.class);
        view7f080326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_right, "field 'relRight' and method 'onViewClicked'");
        target.relRight = Utils.castView(view, R.id.rel_right, "field 'relRight'", RelativeLayout.class);
        view7f080327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The support-library RecyclerView class is the cast target, so the layout must declare
        // views of that class for these two lookups to succeed.
        target.recycleLeft = Utils.findRequiredViewAsType(source, R.id.recycleLeft, "field 'recycleLeft'", RecyclerView.class);
        target.recycleRight = Utils.findRequiredViewAsType(source, R.id.recycleRight, "field 'recycleRight'", RecyclerView.class);
        target.linShow = Utils.findRequiredViewAsType(source, R.id.lin_show, "field 'linShow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        EpidemicCheckActivity target = this.target;
        // A second unbind fails here because the first one already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds its views, and any of its code that reads these
        // fields sees null.
        target.linTop = null;
        target.relBack = null;
        target.tvTitle = null;
        target.carCheckCarColor = null;
        target.carnumbBig = null;
        target.checkMsg = null;
        target.carCheckKeyboard = null;
        target.keyboo = null;
        target.tvCity = null;
        target.tvFxLevel = null;
        target.tvStationName = null;
        target.tvStationTime = null;
        target.linFxBg = null;
        target.tvLeft = null;
        target.relLeft = null;
        target.tvRight = null;
        target.relRight = null;
        target.recycleLeft = null;
        target.recycleRight = null;
        target.linShow = null;

        // Each listener is removed before its stored view is dropped, so no view can call into the
        // activity after unbind.
        view7f080309.setOnClickListener(null);
        view7f080309 = null;
        view7f0801d8.setOnClickListener(null);
        view7f0801d8 = null;
        view7f0801af.setOnClickListener(null);
        view7f0801af = null;
        view7f08002c.setOnClickListener(null);
        view7f08002c = null;
        view7f080326.setOnClickListener(null);
        view7f080326 = null;
        view7f080327.setOnClickListener(null);
        view7f080327 = null;
    }
}
