/*
 * Connects the views in ExdetailsActivity's layout to the activity's fields, and connects fifteen
 * of those views to the activity's single click handler. The constructor looks up each id under a
 * root view, casts the view to the field's widget type and stores it on the target. For each
 * clickable view it also keeps the View in a private field here, so that unbind can detach that
 * listener later. Every click listener calls target.onViewClicked, so that method must tell the
 * views apart by id. unbind later nulls every bound field and listener, and it can run only once.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.KeyBoardInput;

public class ExdetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value here is how unbind
   * detects a second call, which then throws.
   */
  private ExdetailsActivity target;

  /**
   * There is one field for each view that gets a click listener, fifteen in all. They are kept
   * only so unbind can remove exactly those listeners. The target's own fields are nulled
   * separately.
   */
  private View reportNameSView;
  private View zhifafaBigView;
  /**
   * Holds the clickable RelativeLayout from R.id.buhegui, which is stored in target.buhegui. It is
   * not the unrelated target.buheguiView, which is bound from R.id.buhegui_view.
   */
  private View buheguiClickView;
  private View detailsFanhuiimgView;
  private View carCheckCarColorView;
  private View carnumbBigView;
  private View overweightBigView;
  private View overlongtBigView;
  private View overwideBigView;
  private View overheiBigView;
  private View otherBigView;
  private View collectorBigView;
  private View VerifierBigView;
  private View btnReportView;
  private View checkMsgView;

  @UiThread
  public ExdetailsActivity_ViewBinding(ExdetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExdetailsActivity_ViewBinding(final ExdetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched untyped once, then cast into the target field,
    // and the same object is kept in this class's field so its listener can be removed later.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for the fields
    // that need no listener.
    target.baogaoP = Utils.findRequiredViewAsType(source, R.id.baogaoP, "field 'baogaoP'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.reportNameS, "field 'reportNameS' and method 'onViewClicked'");
    target.reportNameS = Utils.castView(view, R.id.reportNameS, "field 'reportNameS'", TextView.class);
    reportNameSView = view;
    // This listener drops any further click, from any debouncing listener, until the main thread
    // runs the re-enable task it posts. As a result, a fast double tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. All fifteen listeners in this class call this same
        // method, so it has to branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.Overdescription = Utils.findRequiredViewAsType(source, R.id.Overdescription, "field 'Overdescription'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under Overdescription_view is
    // accepted.
    target.OverdescriptionView = Utils.findRequiredView(source, R.id.Overdescription_view, "field 'OverdescriptionView'");
    target.buheguiView = Utils.findRequiredView(source, R.id.buhegui_view, "field 'buheguiView'");
    target.reasonBuhegui = Utils.findRequiredViewAsType(source, R.id.reason_buhegui, "field 'reasonBuhegui'", RelativeLayout.class);
    target.reasonBuheguiview = Utils.findRequiredView(source, R.id.reason_buheguiview, "field 'reasonBuheguiview'");
    view = Utils.findRequiredView(source, R.id.zhifafa_big, "field 'zhifafaBig' and method 'onViewClicked'");
    target.zhifafaBig = Utils.castView(view, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
    zhifafaBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to this radio group here. This class only stores the group.
    target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.buhegui, "field 'buhegui' and method 'onViewClicked'");
    target.buhegui = Utils.castView(view, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
    buheguiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_fanhuiimg, "field 'detailsFanhuiimg' and method 'onViewClicked'");
    target.detailsFanhuiimg = Utils.castView(view, R.id.details_fanhuiimg, "field 'detailsFanhuiimg'", ImageView.class);
    detailsFanhuiimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
    target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
    carCheckCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.overruDescribe = Utils.findRequiredViewAsType(source, R.id.overru_describe, "field 'overruDescribe'", EditText.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    // carnumbBig is an EditText, but it also gets the forwarding click listener, so a tap on it
    // reaches onViewClicked in addition to its normal text editing.
    target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    carnumbBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five Button fields from overweightBig through otherBig each get the same forwarding
    // listener. onViewClicked tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.overweight_big, "field 'overweightBig' and method 'onViewClicked'");
    target.overweightBig = Utils.castView(view, R.id.overweight_big, "field 'overweightBig'", Button.class);
    overweightBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overlongt_big, "field 'overlongtBig' and method 'onViewClicked'");
    target.overlongtBig = Utils.castView(view, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
    overlongtBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overwide_big, "field 'overwideBig' and method 'onViewClicked'");
    target.overwideBig = Utils.castView(view, R.id.overwide_big, "field 'overwideBig'", Button.class);
    overwideBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overhei_big, "field 'overheiBig' and method 'onViewClicked'");
    target.overheiBig = Utils.castView(view, R.id.overhei_big, "field 'overheiBig'", Button.class);
    overheiBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_big, "field 'otherBig' and method 'onViewClicked'");
    target.otherBig = Utils.castView(view, R.id.other_big, "field 'otherBig'", Button.class);
    otherBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTv13 = Utils.findRequiredViewAsType(source, R.id.detail_tv13, "field 'detailTv13'", TextView.class);
    // The Spinners bound here and later (CarType, CarComcode, resultsBig) are only stored. No
    // adapter or selection listener is set on them in this class.
    target.CarType = Utils.findRequiredViewAsType(source, R.id.CarType, "field 'CarType'", Spinner.class);
    target.detailTv14 = Utils.findRequiredViewAsType(source, R.id.detail_tv14, "field 'detailTv14'", TextView.class);
    target.CarComcode = Utils.findRequiredViewAsType(source, R.id.CarComcode, "field 'CarComcode'", Spinner.class);
    target.detailTv16 = Utils.findRequiredViewAsType(source, R.id.detail_tv16, "field 'detailTv16'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collector_big, "field 'collectorBig' and method 'onViewClicked'");
    target.collectorBig = Utils.castView(view, R.id.collector_big, "field 'collectorBig'", TextView.class);
    collectorBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTv17 = Utils.findRequiredViewAsType(source, R.id.detail_tv17, "field 'detailTv17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Verifier_big, "field 'VerifierBig' and method 'onViewClicked'");
    target.VerifierBig = Utils.castView(view, R.id.Verifier_big, "field 'VerifierBig'", TextView.class);
    VerifierBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTv18 = Utils.findRequiredViewAsType(source, R.id.detail_tv18, "field 'detailTv18'", TextView.class);
    target.resultsBig = Utils.findRequiredViewAsType(source, R.id.results_big, "field 'resultsBig'", Spinner.class);
    target.detailTv19 = Utils.findRequiredViewAsType(source, R.id.detail_tv19, "field 'detailTv19'", TextView.class);
    target.unqualifiedBig = Utils.findRequiredViewAsType(source, R.id.unqualified_big, "field 'unqualifiedBig'", TextView.class);
    target.detailTv9 = Utils.findRequiredViewAsType(source, R.id.detail_tv9, "field 'detailTv9'", TextView.class);
    target.reasonBig = Utils.findRequiredViewAsType(source, R.id.reason_big, "field 'reasonBig'", EditText.class);
    target.detailTv10 = Utils.findRequiredViewAsType(source, R.id.detail_tv10, "field 'detailTv10'", TextView.class);
    target.okBig = Utils.findRequiredViewAsType(source, R.id.ok_big, "field 'okBig'", RadioButton.class);
    target.noBig = Utils.findRequiredViewAsType(source, R.id.no_big, "field 'noBig'", RadioButton.class);
    // Both RecyclerViews are only stored. Any adapter or layout manager they use is not set in
    // this class.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
    // The layout must declare this id as a KeyBoardInput, or a subclass of it. Any other widget
    // type makes the cast throw.
    target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
    target.weifaokBig = Utils.findRequiredViewAsType(source, R.id.weifaok_big, "field 'weifaokBig'", RadioButton.class);
    target.weifanoBig = Utils.findRequiredViewAsType(source, R.id.weifano_big, "field 'weifanoBig'", RadioButton.class);
    target.reportAllBig = Utils.findRequiredViewAsType(source, R.id.reportAll_big, "field 'reportAllBig'", LinearLayout.class);
    target.weifaRadio = Utils.findRequiredViewAsType(source, R.id.weifa_radio, "field 'weifaRadio'", RadioGroup.class);
    target.detailTv10q = Utils.findRequiredViewAsType(source, R.id.detail_tv10q, "field 'detailTv10q'", TextView.class);
    target.tvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.detailTv12211 = Utils.findRequiredViewAsType(source, R.id.detail_tv12211, "field 'detailTv12211'", TextView.class);
    target.reportNameBig = Utils.findRequiredViewAsType(source, R.id.reportName_big, "field 'reportNameBig'", EditText.class);
    target.text111 = Utils.findRequiredViewAsType(source, R.id.text_111, "field 'text111'", TextView.class);
    // jiaojingBig and jiaotongzhifaBig are Buttons but get no click listener here, unlike the
    // Button fields that are stored with a listener record.
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
    target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", EditText.class);
    target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
    target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", EditText.class);
    target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
    target.carceImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.carce_image_recyclerView, "field 'carceImageRecyclerView'", RecyclerView.class);
    // btnReport and checkMsg get the same forwarding listener. Their click records come last, so
    // unbind detaches them last.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
    target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", Button.class);
    checkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the final lookup. Once it succeeds, every bound field on the target is non-null.
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExdetailsActivity target = this.target;
    // this.target is copied into a local and cleared before any field is touched. A second call
    // therefore throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field assigned in the constructor, so the activity no longer holds
    // references into its view tree.
    target.baogaoP = null;
    target.reportNameS = null;
    target.Overdescription = null;
    target.OverdescriptionView = null;
    target.buheguiView = null;
    target.reasonBuhegui = null;
    target.reasonBuheguiview = null;
    target.zhifafaBig = null;
    target.quanfanRadio = null;
    target.buhegui = null;
    target.detailsFanhuiimg = null;
    target.detailTv1 = null;
    target.carCheckCarColor = null;
    target.overruDescribe = null;
    target.detailTv122 = null;
    target.carnumbBig = null;
    target.overweightBig = null;
    target.overlongtBig = null;
    target.overwideBig = null;
    target.overheiBig = null;
    target.otherBig = null;
    target.detailTv13 = null;
    target.CarType = null;
    target.detailTv14 = null;
    target.CarComcode = null;
    target.detailTv16 = null;
    target.collectorBig = null;
    target.detailTv17 = null;
    target.VerifierBig = null;
    target.detailTv18 = null;
    target.resultsBig = null;
    target.detailTv19 = null;
    target.unqualifiedBig = null;
    target.detailTv9 = null;
    target.reasonBig = null;
    target.detailTv10 = null;
    target.okBig = null;
    target.noBig = null;
    target.checkImageRecyclerView = null;
    target.keyboo = null;
    target.carCheckKeyboard = null;
    target.weifaokBig = null;
    target.weifanoBig = null;
    target.reportAllBig = null;
    target.weifaRadio = null;
    target.detailTv10q = null;
    target.tvSelectedTime = null;
    target.llTime = null;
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
    target.carceImageRecyclerView = null;
    target.btnReport = null;
    target.tvGoods = null;
    target.etGoods = null;
    target.checkMsg = null;
    target.tvCardNo = null;

    // Removing each listener also drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable. These fifteen fields cannot be null here, because a
    // constructor that failed part way produced no object to unbind.
    reportNameSView.setOnClickListener(null);
    reportNameSView = null;
    zhifafaBigView.setOnClickListener(null);
    zhifafaBigView = null;
    buheguiClickView.setOnClickListener(null);
    buheguiClickView = null;
    detailsFanhuiimgView.setOnClickListener(null);
    detailsFanhuiimgView = null;
    carCheckCarColorView.setOnClickListener(null);
    carCheckCarColorView = null;
    carnumbBigView.setOnClickListener(null);
    carnumbBigView = null;
    overweightBigView.setOnClickListener(null);
    overweightBigView = null;
    overlongtBigView.setOnClickListener(null);
    overlongtBigView = null;
    overwideBigView.setOnClickListener(null);
    overwideBigView = null;
    overheiBigView.setOnClickListener(null);
    overheiBigView = null;
    otherBigView.setOnClickListener(null);
    otherBigView = null;
    collectorBigView.setOnClickListener(null);
    collectorBigView = null;
    VerifierBigView.setOnClickListener(null);
    VerifierBigView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    checkMsgView.setOnClickListener(null);
    checkMsgView = null;
  }
}
