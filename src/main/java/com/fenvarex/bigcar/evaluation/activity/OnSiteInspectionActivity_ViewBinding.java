/*
 * Connects the view fields of OnSiteInspectionActivity to the views of its inflated layout, and
 * later releases them. A constructor looks up each of the 26 ids under a given root view, checks
 * each result's class and assigns it to the matching field of the target. unbind sets the same
 * fields back to null. The fields are usable only between construction and unbind, and unbind
 * works once per instance.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;

public class OnSiteInspectionActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It is set to null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private OnSiteInspectionActivity target;

    /**
     * Searches the whole window by using its decor view as the root, so the activity's content
     * view must already be set; otherwise the lookups below find nothing and fail.
     */
    @UiThread
    public OnSiteInspectionActivity_ViewBinding(OnSiteInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnSiteInspectionActivity_ViewBinding(OnSiteInspectionActivity target, View source) {
        // Kept so that unbind can reach the same fields later.
        this.target = target;

        // Each lookup throws, naming the field from the quoted text, if the id is absent under
        // source or the view found is not of the given class. A layout change that drops or
        // retypes a view therefore fails here rather than leaving a null field.
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.ivStartTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_start_time_clear, "field 'ivStartTimeClear'", ImageView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTimeClear = Utils.findRequiredViewAsType(source, R.id.iv_end_time_clear, "field 'ivEndTimeClear'", ImageView.class);
        target.llManagementCenter = Utils.findRequiredViewAsType(source, R.id.ll_management_center, "field 'llManagementCenter'", LinearLayout.class);
        target.chooseManagementCenter = Utils.findRequiredViewAsType(source, R.id.choose_management_center, "field 'chooseManagementCenter'", TextView.class);
        target.ivManagementClear = Utils.findRequiredViewAsType(source, R.id.iv_management_clear, "field 'ivManagementClear'", ImageView.class);
        target.llTollStaion = Utils.findRequiredViewAsType(source, R.id.ll_toll_staion, "field 'llTollStaion'", LinearLayout.class);
        target.tollStation = Utils.findRequiredViewAsType(source, R.id.toll_station, "field 'tollStation'", TextView.class);
        target.ivStationClear = Utils.findRequiredViewAsType(source, R.id.iv_station_clear, "field 'ivStationClear'", ImageView.class);
        target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        // This field is filled from the tv_state_clear id, whose name differs from the field's;
        // renaming either side must keep this pairing.
        target.ivStateClear = Utils.findRequiredViewAsType(source, R.id.tv_state_clear, "field 'ivStateClear'", ImageView.class);
        target.llCheckType = Utils.findRequiredViewAsType(source, R.id.ll_check_type, "field 'llCheckType'", LinearLayout.class);
        target.checkType = Utils.findRequiredViewAsType(source, R.id.check_type, "field 'checkType'", TextView.class);
        target.ivCheckTypeClear = Utils.findRequiredViewAsType(source, R.id.iv_check_type_clear, "field 'ivCheckTypeClear'", ImageView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'tvNone'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, since it is what clears the fields and marks the
     * binding as spent.
     */
    @Override
    @CallSuper
    public void unbind() {
        OnSiteInspectionActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binding's own reference means it no longer keeps the activity reachable.
        this.target = null;

        // Once every field is nulled, the activity holds no view references; code that touches
        // these fields after unbind will meet null.
        target.linTop = null;
        target.relBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.tvStartTime = null;
        target.ivStartTimeClear = null;
        target.tvEndTime = null;
        target.ivEndTimeClear = null;
        target.llManagementCenter = null;
        target.chooseManagementCenter = null;
        target.ivManagementClear = null;
        target.llTollStaion = null;
        target.tollStation = null;
        target.ivStationClear = null;
        target.llState = null;
        target.state = null;
        target.ivStateClear = null;
        target.llCheckType = null;
        target.checkType = null;
        target.ivCheckTypeClear = null;
        target.clear = null;
        target.search = null;
        target.refreshLayout = null;
        target.rv = null;
        target.llEmpty = null;
        target.tvNone = null;
    }
}
