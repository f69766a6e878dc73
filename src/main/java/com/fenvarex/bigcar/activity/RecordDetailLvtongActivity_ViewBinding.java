/*
 * Connects each @BindView field of RecordDetailLvtongActivity to its view. The constructor looks
 * up every id under a source view and stores the typed result in the activity's field, and unbind
 * later clears the same fields. The one-argument constructor uses the activity window's decor view
 * as the source, so it must run after setContentView. A binding may be cleared only once.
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

public class RecordDetailLvtongActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private RecordDetailLvtongActivity target;

  @UiThread
  public RecordDetailLvtongActivity_ViewBinding(RecordDetailLvtongActivity target) {
    // Searching from the decor view covers the whole content layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailLvtongActivity_ViewBinding(RecordDetailLvtongActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field description goes into that error message. So every id
    // listed here must exist in the layout with a matching view type.
    target.recordWaybill2Back = Utils.findRequiredViewAsType(source, R.id.record_waybill2_back, "field 'recordWaybill2Back'", ImageView.class);
    target.recordWaybill2Platenumber = Utils.findRequiredViewAsType(source, R.id.record_waybill2_platenumber, "field 'recordWaybill2Platenumber'", TextView.class);
    target.reocrdWaybillHeadStartLevel = Utils.findRequiredViewAsType(source, R.id.reocrd_waybill_head_start_level, "field 'reocrdWaybillHeadStartLevel'", ImageView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_checkTime, "field 'tvCheckTime'", TextView.class);
    target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_checkCode, "field 'tvCheckCode'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_checkResult, "field 'tvCheckResult'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEnWeight = Utils.findRequiredViewAsType(source, R.id.tv_enWeight, "field 'tvEnWeight'", TextView.class);
    target.tvExWeight = Utils.findRequiredViewAsType(source, R.id.tv_exWeight, "field 'tvExWeight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvHuoxiang = Utils.findRequiredViewAsType(source, R.id.tv_huoxiang, "field 'tvHuoxiang'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvEnStation = Utils.findRequiredViewAsType(source, R.id.tv_enStation, "field 'tvEnStation'", TextView.class);
    target.tvExStation = Utils.findRequiredViewAsType(source, R.id.tv_exStation, "field 'tvExStation'", TextView.class);
    target.tvExLane = Utils.findRequiredViewAsType(source, R.id.tv_exLane, "field 'tvExLane'", TextView.class);
    target.tvFuher = Utils.findRequiredViewAsType(source, R.id.tv_fuher, "field 'tvFuher'", TextView.class);
    target.tvChayaner = Utils.findRequiredViewAsType(source, R.id.tv_chayaner, "field 'tvChayaner'", TextView.class);
    target.tvShoufeir = Utils.findRequiredViewAsType(source, R.id.tv_shoufeir, "field 'tvShoufeir'", TextView.class);
    target.tvYanhuoer = Utils.findRequiredViewAsType(source, R.id.tv_yanhuoer, "field 'tvYanhuoer'", TextView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_transTime, "field 'tvTransTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailLvtongActivity target = this.target;
    // A second call finds target already null and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so the activity must not use them once
    // unbind has run.
    target.recordWaybill2Back = null;
    target.recordWaybill2Platenumber = null;
    target.reocrdWaybillHeadStartLevel = null;
    target.imgRecyclerView = null;
    target.tvCheckTime = null;
    target.tvCheckCode = null;
    target.tvCheckResult = null;
    target.tvPhone = null;
    target.tvEnWeight = null;
    target.tvExWeight = null;
    target.tvMoney = null;
    target.tvGoodsType = null;
    target.tvModel = null;
    target.tvHuoxiang = null;
    target.tvTrans = null;
    target.tvStatus = null;
    target.tvEnStation = null;
    target.tvExStation = null;
    target.tvExLane = null;
    target.tvFuher = null;
    target.tvChayaner = null;
    target.tvShoufeir = null;
    target.tvYanhuoer = null;
    target.tvTransTime = null;
  }
}
