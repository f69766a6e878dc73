/*
 * Connects the activity's annotated view fields to the views in its layout, and later releases
 * them. One constructor uses the window's decor view as the search root and delegates to the
 * other. That constructor looks up each id and assigns the cast view to the matching field. unbind
 * nulls those fields and can run only once.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class RecordDetailTeqingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. unbind nulls it to mark the binding as cleared.
   */
  private RecordDetailTeqingActivity target;

  @UiThread
  public RecordDetailTeqingActivity_ViewBinding(RecordDetailTeqingActivity target) {
    // The whole window content is searched, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailTeqingActivity_ViewBinding(RecordDetailTeqingActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type makes the lookup fail with
    // the quoted field name in its message, instead of leaving the field null.
    target.recordWaybill2Back = Utils.findRequiredViewAsType(source, R.id.record_waybill2_back, "field 'recordWaybill2Back'", ImageView.class);
    target.recordWaybill2Platenumber = Utils.findRequiredViewAsType(source, R.id.record_waybill2_platenumber, "field 'recordWaybill2Platenumber'", TextView.class);
    target.reocrdWaybillHeadStartLevel = Utils.findRequiredViewAsType(source, R.id.reocrd_waybill_head_start_level, "field 'reocrdWaybillHeadStartLevel'", ImageView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.tvExWeight = Utils.findRequiredViewAsType(source, R.id.tv_exWeight, "field 'tvExWeight'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvExStation = Utils.findRequiredViewAsType(source, R.id.tv_exStation, "field 'tvExStation'", TextView.class);
    target.tvExLane = Utils.findRequiredViewAsType(source, R.id.tv_exLane, "field 'tvExLane'", TextView.class);
    target.tvChayaner = Utils.findRequiredViewAsType(source, R.id.tv_chayaner, "field 'tvChayaner'", TextView.class);
    target.tvShoufeir = Utils.findRequiredViewAsType(source, R.id.tv_shoufeir, "field 'tvShoufeir'", TextView.class);
    target.tvYanhuoer = Utils.findRequiredViewAsType(source, R.id.tv_yanhuoer, "field 'tvYanhuoer'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailTeqingActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the activity no longer holds those views after unbinding.
    target.recordWaybill2Back = null;
    target.recordWaybill2Platenumber = null;
    target.reocrdWaybillHeadStartLevel = null;
    target.imgRecyclerView = null;
    target.tvExWeight = null;
    target.tvRemark = null;
    target.tvModel = null;
    target.tvExStation = null;
    target.tvExLane = null;
    target.tvChayaner = null;
    target.tvShoufeir = null;
    target.tvYanhuoer = null;
    target.tvCheckTime = null;
  }
}
