/*
 * Fills CheckLvtongActivity's view fields from a view tree and clears them again. The one-argument
 * constructor hands over the window's decor view, so the activity must already have set its
 * content view. The two-argument constructor looks up each id in turn, and findRequiredViewAsType
 * throws as soon as an id is missing or its view is not of the named class. unbind then nulls the
 * same fields and can succeed only once per binding object, because the first call drops its
 * reference to the activity.
 */
package com.fenvarex.bigcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Looks up CheckLvtongActivity's bound views by id in activity_check_lvtong. It has no @OnClick
 * methods; the activity wires its own listeners.
 */
public class CheckLvtongActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding writes. It stays set from the constructor until the
   * first unbind, and a null value here is how a second unbind is detected.
   */
  private CheckLvtongActivity target;

  /**
   * Searches the whole window, which includes the content view. If this runs before
   * setContentView, the first lookup for btn_bottom finds nothing and throws.
   */
  @UiThread
  public CheckLvtongActivity_ViewBinding(CheckLvtongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds all these ids, such as the root of an inflated
   * layout. Each lookup searches that subtree by id, so if an id appears twice, the first view
   * found is the one bound.
   */
  @UiThread
  public CheckLvtongActivity_ViewBinding(CheckLvtongActivity target, View source) {
    this.target = target;

    // The third argument is used only to name the field in the error thrown when a lookup fails.
    // Lookups run top to bottom, so if one throws, the fields below it keep their old values.
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    target.iScanCodeYy = Utils.findRequiredViewAsType(source, R.id.i_scan_code_yy, "field 'iScanCodeYy'", ImageView.class);
    target.relYyCode = Utils.findRequiredViewAsType(source, R.id.rel_yy_code, "field 'relYyCode'", RelativeLayout.class);
    target.iScanCodeTx = Utils.findRequiredViewAsType(source, R.id.i_scan_code_tx, "field 'iScanCodeTx'", ImageView.class);
    target.relTxCode = Utils.findRequiredViewAsType(source, R.id.rel_tx_code, "field 'relTxCode'", RelativeLayout.class);
    target.relGoods = Utils.findRequiredViewAsType(source, R.id.rel_goods, "field 'relGoods'", RelativeLayout.class);
    target.relToll = Utils.findRequiredViewAsType(source, R.id.rel_toll, "field 'relToll'", RelativeLayout.class);
    target.tvCodeYy = Utils.findRequiredViewAsType(source, R.id.tv_code_yy, "field 'tvCodeYy'", TextView.class);
    target.tvCodeTx = Utils.findRequiredViewAsType(source, R.id.tv_code_tx, "field 'tvCodeTx'", TextView.class);
    target.tvTransTime = Utils.findRequiredViewAsType(source, R.id.tv_trans_time, "field 'tvTransTime'", TextView.class);
    target.tvTransType = Utils.findRequiredViewAsType(source, R.id.tv_trans_type, "field 'tvTransType'", TextView.class);
    target.tvTransStatus = Utils.findRequiredViewAsType(source, R.id.tv_trans_status, "field 'tvTransStatus'", TextView.class);
    // The RecyclerView is only located here. Its adapter and layout manager are left for the
    // activity to set.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    // tv1 to tv6 are tied to the layout only through these ids. Renaming an id in the layout means
    // changing the matching R.id here as well, or the lookup throws.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    // The edit fields are checked as EditText. If the layout turns one of them into a plain
    // TextView, binding fails at this line instead of at first use.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvEnToll = Utils.findRequiredViewAsType(source, R.id.tv_en_toll, "field 'tvEnToll'", TextView.class);
    target.edEnWeight = Utils.findRequiredViewAsType(source, R.id.ed_en_weight, "field 'edEnWeight'", EditText.class);
    target.edExWeight = Utils.findRequiredViewAsType(source, R.id.ed_ex_weight, "field 'edExWeight'", EditText.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvTruckModel = Utils.findRequiredViewAsType(source, R.id.tv_truck_model, "field 'tvTruckModel'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
    target.tvFuhe = Utils.findRequiredViewAsType(source, R.id.tv_fuhe, "field 'tvFuhe'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // The bigdata block starts here. Its container and each of its text and image views are bound
    // separately, so the activity can show or hide the container and fill in the views inside it.
    target.linBigdata = Utils.findRequiredViewAsType(source, R.id.lin_bigdata, "field 'linBigdata'", LinearLayout.class);
    target.tvBigdataSecondUp = Utils.findRequiredViewAsType(source, R.id.tv_bigdata_second_up, "field 'tvBigdataSecondUp'", TextView.class);
    target.tvBigdataSecondDown = Utils.findRequiredViewAsType(source, R.id.tv_bigdata_second_down, "field 'tvBigdataSecondDown'", TextView.class);
    target.tvBigdataWeight = Utils.findRequiredViewAsType(source, R.id.tv_bigdata_weight, "field 'tvBigdataWeight'", TextView.class);
    target.tvBigdataRouteStart = Utils.findRequiredViewAsType(source, R.id.tv_bigdata_route_start, "field 'tvBigdataRouteStart'", TextView.class);
    target.tvBigdataRouteEnd = Utils.findRequiredViewAsType(source, R.id.tv_bigdata_route_end, "field 'tvBigdataRouteEnd'", TextView.class);
    target.ivBigdataGoods = Utils.findRequiredViewAsType(source, R.id.iv_bigdata_goods, "field 'ivBigdataGoods'", ImageView.class);
    // Each bottom row has its LinearLayout bound along with its text views. This lets the activity
    // hide a whole row rather than just blank its text.
    target.linBottomLane = Utils.findRequiredViewAsType(source, R.id.lin_bottom_lane, "field 'linBottomLane'", LinearLayout.class);
    target.tvBottomLane = Utils.findRequiredViewAsType(source, R.id.tv_bottom_lane, "field 'tvBottomLane'", TextView.class);
    target.linBottomPeople = Utils.findRequiredViewAsType(source, R.id.lin_bottom_people, "field 'linBottomPeople'", LinearLayout.class);
    target.tvBottomStation = Utils.findRequiredViewAsType(source, R.id.tv_bottom_station, "field 'tvBottomStation'", TextView.class);
    target.tvBottomShoufeier = Utils.findRequiredViewAsType(source, R.id.tv_bottom_shoufeier, "field 'tvBottomShoufeier'", TextView.class);
    target.tvBottomChayaner = Utils.findRequiredViewAsType(source, R.id.tv_bottom_chayaner, "field 'tvBottomChayaner'", TextView.class);
    target.tvBottomYanhuoer = Utils.findRequiredViewAsType(source, R.id.tv_bottom_yanhuoer, "field 'tvBottomYanhuoer'", TextView.class);
    target.recordWaybill2Shadow = Utils.findRequiredViewAsType(source, R.id.record_waybill2_shadow, "field 'recordWaybill2Shadow'", ImageView.class);
    target.recordWaybill2Back = Utils.findRequiredViewAsType(source, R.id.record_waybill2_back, "field 'recordWaybill2Back'", ImageView.class);
    target.recordWaybill2Platenumber = Utils.findRequiredViewAsType(source, R.id.record_waybill2_platenumber, "field 'recordWaybill2Platenumber'", TextView.class);
    target.reocrdWaybillHeadStartLevel = Utils.findRequiredViewAsType(source, R.id.reocrd_waybill_head_start_level, "field 'reocrdWaybillHeadStartLevel'", ImageView.class);
    target.tvClickDetail = Utils.findRequiredViewAsType(source, R.id.tv_click_detail, "field 'tvClickDetail'", TextView.class);
    target.recordWaybillIndexUseage = Utils.findRequiredViewAsType(source, R.id.record_waybill_index_useage, "field 'recordWaybillIndexUseage'", TextView.class);
    target.indexTipPlaceHolder = Utils.findRequiredViewAsType(source, R.id.index_tip_place_holder, "field 'indexTipPlaceHolder'", TextView.class);
    target.relBigdata = Utils.findRequiredViewAsType(source, R.id.rel_bigdata, "field 'relBigdata'", RelativeLayout.class);
    target.linTruck = Utils.findRequiredViewAsType(source, R.id.lin_truck, "field 'linTruck'", LinearLayout.class);
    target.relCheckResult = Utils.findRequiredViewAsType(source, R.id.rel_check_result, "field 'relCheckResult'", RelativeLayout.class);
    target.relFuhe = Utils.findRequiredViewAsType(source, R.id.rel_fuhe, "field 'relFuhe'", RelativeLayout.class);
    target.relMain = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'relMain'", RelativeLayout.class);
    target.checkBigData = Utils.findRequiredViewAsType(source, R.id.check_bigData, "field 'checkBigData'", RelativeLayout.class);
    // The ProgressBar is bound as a ProgressBar. The type check would throw if the layout swapped
    // it for another kind of view.
    target.checkProgressbar = Utils.findRequiredViewAsType(source, R.id.check_progressbar, "field 'checkProgressbar'", ProgressBar.class);
    target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
    target.ivTruckModel = Utils.findRequiredViewAsType(source, R.id.iv_truck_model, "field 'ivTruckModel'", ImageView.class);
    target.ivTruckType = Utils.findRequiredViewAsType(source, R.id.iv_truck_type, "field 'ivTruckType'", ImageView.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    target.linTitle2 = Utils.findRequiredViewAsType(source, R.id.lin_title2, "field 'linTitle2'", LinearLayout.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing the views. A second call
   * therefore finds null and throws IllegalStateException rather than clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckLvtongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity stops holding these views after
    // unbind. No listeners need removing, because this binding attached none.
    target.btnBottom = null;
    target.iScanCodeYy = null;
    target.relYyCode = null;
    target.iScanCodeTx = null;
    target.relTxCode = null;
    target.relGoods = null;
    target.relToll = null;
    target.tvCodeYy = null;
    target.tvCodeTx = null;
    target.tvTransTime = null;
    target.tvTransType = null;
    target.tvTransStatus = null;
    target.checkImageRecyclerView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.edPhone = null;
    target.tvEnToll = null;
    target.edEnWeight = null;
    target.edExWeight = null;
    target.edMoney = null;
    target.tvGoods = null;
    target.tvTruckModel = null;
    target.tvTruckType = null;
    target.tvCheckResult = null;
    target.tvFuhe = null;
    target.edRemark = null;
    target.linBigdata = null;
    target.tvBigdataSecondUp = null;
    target.tvBigdataSecondDown = null;
    target.tvBigdataWeight = null;
    target.tvBigdataRouteStart = null;
    target.tvBigdataRouteEnd = null;
    target.ivBigdataGoods = null;
    target.linBottomLane = null;
    target.tvBottomLane = null;
    target.linBottomPeople = null;
    target.tvBottomStation = null;
    target.tvBottomShoufeier = null;
    target.tvBottomChayaner = null;
    target.tvBottomYanhuoer = null;
    target.recordWaybill2Shadow = null;
    target.recordWaybill2Back = null;
    target.recordWaybill2Platenumber = null;
    target.reocrdWaybillHeadStartLevel = null;
    target.tvClickDetail = null;
    target.recordWaybillIndexUseage = null;
    target.indexTipPlaceHolder = null;
    target.relBigdata = null;
    target.linTruck = null;
    target.relCheckResult = null;
    target.relFuhe = null;
    target.relMain = null;
    target.checkBigData = null;
    target.checkProgressbar = null;
    target.ivCheckResult = null;
    target.ivTruckModel = null;
    target.ivTruckType = null;
    target.linTitle = null;
    target.linTitle2 = null;
    target.relBottom = null;
  }
}
