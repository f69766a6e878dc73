/*
 * Binds the views of an activity's layout to that activity's fields by resource id and clears
 * those fields again later. The one-argument constructor passes the window's decor view to the
 * two-argument constructor, which searches under that root and writes each found view into a field
 * of the target. The stored target reference is the only state shared between binding and unbind:
 * unbind uses it to reach the fields, then sets it to null so that a second call fails instead of
 * running twice.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

/**
 * Holds the activity it bound until unbind is called, which lets the owner release every view
 * reference through one call.
 */
public class EnDetailsOverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards, and unbind checks this to
   * refuse a second clearing.
   */
  private EnDetailsOverActivity target;

  /**
   * Takes the search root from the activity's window, so the content view must already be set when
   * this runs; otherwise the required lookups below find nothing.
   */
  @UiThread
  public EnDetailsOverActivity_ViewBinding(EnDetailsOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Butter Knife's Utils throws when an id is missing under source
   * or the view is not of the requested class. The quoted string names the field in that error.
   */
  @UiThread
  public EnDetailsOverActivity_ViewBinding(EnDetailsOverActivity target, View source) {
    // Stored before the lookups. If a lookup throws, construction fails and no binding object is
    // returned, although fields assigned before the failure keep their views.
    this.target = target;

    // Five buttons are bound first, followed by the label and value text views of the detail rows.
    target.overweightBig = Utils.findRequiredViewAsType(source, R.id.overweight_big, "field 'overweightBig'", Button.class);
    target.overlongtBig = Utils.findRequiredViewAsType(source, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
    target.overwideBig = Utils.findRequiredViewAsType(source, R.id.overwide_big, "field 'overwideBig'", Button.class);
    target.overheiBig = Utils.findRequiredViewAsType(source, R.id.overhei_big, "field 'overheiBig'", Button.class);
    target.otherBig = Utils.findRequiredViewAsType(source, R.id.other_big, "field 'otherBig'", Button.class);
    target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
    target.overruDescribe = Utils.findRequiredViewAsType(source, R.id.overru_describe, "field 'overruDescribe'", TextView.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    target.carCheckCarColor = Utils.findRequiredViewAsType(source, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
    target.carnumbBig = Utils.findRequiredViewAsType(source, R.id.carnumb_big, "field 'carnumbBig'", TextView.class);
    target.detailTv13 = Utils.findRequiredViewAsType(source, R.id.detail_tv13, "field 'detailTv13'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.detailTv14 = Utils.findRequiredViewAsType(source, R.id.detail_tv14, "field 'detailTv14'", TextView.class);
    target.tvCarComcode = Utils.findRequiredViewAsType(source, R.id.tvCarComcode, "field 'tvCarComcode'", TextView.class);
    target.detailTv1111 = Utils.findRequiredViewAsType(source, R.id.detail_tv1111, "field 'detailTv1111'", TextView.class);
    target.detailTv16 = Utils.findRequiredViewAsType(source, R.id.detail_tv16, "field 'detailTv16'", TextView.class);
    target.collectorBig = Utils.findRequiredViewAsType(source, R.id.collector_big, "field 'collectorBig'", TextView.class);
    target.detailTv17 = Utils.findRequiredViewAsType(source, R.id.detail_tv17, "field 'detailTv17'", TextView.class);
    target.VerifierBig = Utils.findRequiredViewAsType(source, R.id.Verifier_big, "field 'VerifierBig'", TextView.class);
    target.detailTv18 = Utils.findRequiredViewAsType(source, R.id.detail_tv18, "field 'detailTv18'", TextView.class);
    target.resultsBig = Utils.findRequiredViewAsType(source, R.id.results_big, "field 'resultsBig'", TextView.class);
    target.detailTv19 = Utils.findRequiredViewAsType(source, R.id.detail_tv19, "field 'detailTv19'", TextView.class);
    target.unqualifiedBig = Utils.findRequiredViewAsType(source, R.id.unqualified_big, "field 'unqualifiedBig'", TextView.class);
    // This field is typed as a RelativeLayout rather than a TextView, so the layout must declare a
    // RelativeLayout for this id or the cast check fails.
    target.buhegui = Utils.findRequiredViewAsType(source, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
    target.detailTv9 = Utils.findRequiredViewAsType(source, R.id.detail_tv9, "field 'detailTv9'", TextView.class);
    target.reasonBig = Utils.findRequiredViewAsType(source, R.id.reason_big, "field 'reasonBig'", TextView.class);
    target.detailTv10 = Utils.findRequiredViewAsType(source, R.id.detail_tv10, "field 'detailTv10'", TextView.class);
    // These two radio buttons and the group on the next lines are bound separately, so the
    // activity can reach both the single buttons and their group.
    target.okBig = Utils.findRequiredViewAsType(source, R.id.ok_big, "field 'okBig'", RadioButton.class);
    target.noBig = Utils.findRequiredViewAsType(source, R.id.no_big, "field 'noBig'", RadioButton.class);
    target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
    // Bound as the support-library RecyclerView; a layout using another RecyclerView class under
    // this id fails the type check.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.detailTv10q = Utils.findRequiredViewAsType(source, R.id.detail_tv10q, "field 'detailTv10q'", TextView.class);
    target.weifaokBig = Utils.findRequiredViewAsType(source, R.id.weifaok_big, "field 'weifaokBig'", RadioButton.class);
    target.weifanoBig = Utils.findRequiredViewAsType(source, R.id.weifano_big, "field 'weifanoBig'", RadioButton.class);
    // A second group of two radio buttons follows the same pattern as the first: both buttons
    // first, then their group.
    target.weifaRadio = Utils.findRequiredViewAsType(source, R.id.weifa_radio, "field 'weifaRadio'", RadioGroup.class);
    target.detailTv19d = Utils.findRequiredViewAsType(source, R.id.detail_tv19d, "field 'detailTv19d'", TextView.class);
    target.zhifafaBig = Utils.findRequiredViewAsType(source, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
    target.tvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
    target.detailTv12211 = Utils.findRequiredViewAsType(source, R.id.detail_tv12211, "field 'detailTv12211'", TextView.class);
    target.reportNameBig = Utils.findRequiredViewAsType(source, R.id.reportName_big, "field 'reportNameBig'", TextView.class);
    target.text111 = Utils.findRequiredViewAsType(source, R.id.text_111, "field 'text111'", TextView.class);
    // Two more buttons are bound here, separate from the five at the top.
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
    target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", TextView.class);
    target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
    target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", TextView.class);
    target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", TextView.class);
    // Container views are bound alongside their content, so the activity can work with a whole
    // section as well as the texts inside it.
    target.reportAllBig = Utils.findRequiredViewAsType(source, R.id.reportAll_big, "field 'reportAllBig'", LinearLayout.class);
    target.rel_1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel_1'", RelativeLayout.class);
    target.rel_2 = Utils.findRequiredViewAsType(source, R.id.rel_2, "field 'rel_2'", RelativeLayout.class);
    // Uses findRequiredView without a type, so any View subclass under this id is accepted; only
    // absence throws.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The remaining views are a layout, a header container, and title and detail text views.
    target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fields are still cleared
    // through the local reference.
    EnDetailsOverActivity target = this.target;
    // Calling unbind a second time lands here, because the first call already set the stored
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding drops its own reference to the
    // activity.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, so the activity stops
    // referencing its views. Any use of a field after this point sees null.
    target.overweightBig = null;
    target.overlongtBig = null;
    target.overwideBig = null;
    target.overheiBig = null;
    target.otherBig = null;
    target.detailTv1 = null;
    target.overruDescribe = null;
    target.detailTv122 = null;
    target.carCheckCarColor = null;
    target.carnumbBig = null;
    target.detailTv13 = null;
    target.tvCarType = null;
    target.detailTv14 = null;
    target.tvCarComcode = null;
    target.detailTv1111 = null;
    target.detailTv16 = null;
    target.collectorBig = null;
    target.detailTv17 = null;
    target.VerifierBig = null;
    target.detailTv18 = null;
    target.resultsBig = null;
    target.detailTv19 = null;
    target.unqualifiedBig = null;
    target.buhegui = null;
    target.detailTv9 = null;
    target.reasonBig = null;
    target.detailTv10 = null;
    target.okBig = null;
    target.noBig = null;
    target.quanfanRadio = null;
    target.checkImageRecyclerView = null;
    target.detailTv10q = null;
    target.weifaokBig = null;
    target.weifanoBig = null;
    target.weifaRadio = null;
    target.detailTv19d = null;
    target.zhifafaBig = null;
    target.tvSelectedTime = null;
    target.detailTv12211 = null;
    target.reportNameBig = null;
    target.text111 = null;
    target.jiaojingBig = null;
    target.jiaotongzhifaBig = null;
    target.detailTv9q = null;
    target.reportContentBig = null;
    target.detailTv9zzq = null;
    target.reasonBig1 = null;
    target.detailTv9zzzq = null;
    target.reasonBig2 = null;
    target.reportAllBig = null;
    target.rel_1 = null;
    target.rel_2 = null;
    // The untyped views are cleared the same way as the typed ones.
    target.view_1 = null;
    target.view_2 = null;
    target.tv_phone = null;
    target.rel_back = null;
    target.linTop = null;
    target.tvTitle = null;
    target.tvGoods = null;
    // Last field cleared; this list mirrors the assignments in the constructor, so a field added
    // there needs a matching line here.
    target.tvCardNo = null;
  }
}
