/*
 * Attaches the views of an ExDetailsOverActivity screen to that activity's fields, and later
 * detaches them. The one-argument constructor takes the activity's window decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each id under the
 * root and writes the view into the matching field of the target. The binding keeps a reference to
 * the target so that unbind can set those same fields back to null. Construction must happen on
 * the UI thread after the layout is in place, and unbind may be called only once.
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
 * Implements Unbinder so the owning activity can keep this object and release all of its view
 * references with a single unbind call when it no longer needs them.
 */
public class ExDetailsOverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is non-null from construction until unbind,
   * and unbind uses a null value here to reject a second call.
   */
  private ExDetailsOverActivity target;

  /**
   * Uses the whole window as the search root, so any id anywhere in the activity's view tree can
   * be found. The activity's content view must already be set, or the required lookups below will
   * fail.
   */
  @UiThread
  public ExDetailsOverActivity_ViewBinding(ExDetailsOverActivity target) {
    // getDecorView is the top of the window's hierarchy, so passing it lets the shared constructor
    // search the entire screen.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so lookups can be limited to a particular view tree. Each field is
   * looked up once, in order, and the first id that is missing or has an unexpected widget type
   * stops construction with an exception.
   */
  @UiThread
  public ExDetailsOverActivity_ViewBinding(ExDetailsOverActivity target, View source) {
    // The target is stored before any lookup, so it is recorded even if a later lookup throws
    // partway through.
    this.target = target;

    // Each required lookup finds the id under source and casts it to the given class. The quoted
    // string names the field, so a missing or mistyped view produces an error that points to the
    // exact field.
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
    // Some fields are layout containers rather than widgets, so the requested class must match the
    // element type in the layout; a RelativeLayout id bound as a TextView would fail here.
    target.buhegui = Utils.findRequiredViewAsType(source, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
    target.detailTv9 = Utils.findRequiredViewAsType(source, R.id.detail_tv9, "field 'detailTv9'", TextView.class);
    target.reasonBig = Utils.findRequiredViewAsType(source, R.id.reason_big, "field 'reasonBig'", TextView.class);
    target.detailTv10 = Utils.findRequiredViewAsType(source, R.id.detail_tv10, "field 'detailTv10'", TextView.class);
    // The two RadioButtons and the RadioGroup after them are bound as separate fields, so the
    // activity can read each button's state and also react to changes on the group.
    target.okBig = Utils.findRequiredViewAsType(source, R.id.ok_big, "field 'okBig'", RadioButton.class);
    target.noBig = Utils.findRequiredViewAsType(source, R.id.no_big, "field 'noBig'", RadioButton.class);
    target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
    // this class.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.detailTv10q = Utils.findRequiredViewAsType(source, R.id.detail_tv10q, "field 'detailTv10q'", TextView.class);
    target.weifaokBig = Utils.findRequiredViewAsType(source, R.id.weifaok_big, "field 'weifaokBig'", RadioButton.class);
    target.weifanoBig = Utils.findRequiredViewAsType(source, R.id.weifano_big, "field 'weifanoBig'", RadioButton.class);
    target.weifaRadio = Utils.findRequiredViewAsType(source, R.id.weifa_radio, "field 'weifaRadio'", RadioGroup.class);
    target.detailTv19d = Utils.findRequiredViewAsType(source, R.id.detail_tv19d, "field 'detailTv19d'", TextView.class);
    target.zhifafaBig = Utils.findRequiredViewAsType(source, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
    target.tvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
    target.detailTv12211 = Utils.findRequiredViewAsType(source, R.id.detail_tv12211, "field 'detailTv12211'", TextView.class);
    target.reportNameBig = Utils.findRequiredViewAsType(source, R.id.reportName_big, "field 'reportNameBig'", TextView.class);
    target.text111 = Utils.findRequiredViewAsType(source, R.id.text_111, "field 'text111'", TextView.class);
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
    target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", TextView.class);
    target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
    target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", TextView.class);
    target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", TextView.class);
    target.reportAllBig = Utils.findRequiredViewAsType(source, R.id.reportAll_big, "field 'reportAllBig'", LinearLayout.class);
    target.rel_1 = Utils.findRequiredViewAsType(source, R.id.rel_1, "field 'rel_1'", RelativeLayout.class);
    target.rel_2 = Utils.findRequiredViewAsType(source, R.id.rel_2, "field 'rel_2'", RelativeLayout.class);
    // These two use the untyped lookup, so the fields receive a plain View with no cast and accept
    // any widget type at these ids.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.rel_back = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    // This is the last binding. Every field assigned above has a matching null assignment in
    // unbind, and the two lists must be kept in step when a view is added or removed.
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so the stored reference can be cleared before the
    // field writes below.
    ExDetailsOverActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call fail at the check
    // above, even if one of the assignments below were to throw.
    this.target = null;

    // Sets each bound field on the activity to null, in the same order as the constructor, so no
    // view stays reachable through the activity after unbinding.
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
    target.view_1 = null;
    target.view_2 = null;
    target.rel_back = null;
    target.linTop = null;
    target.tvTitle = null;
    target.tvGoods = null;
    target.tvCardNo = null;
  }
}
