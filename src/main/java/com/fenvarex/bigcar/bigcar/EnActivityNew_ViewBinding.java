/*
 * Wires the EnActivityNew layout into that activity: the constructor looks up every required view
 * by id and stores each one in a field of the activity. For fifteen of those views it also sets a
 * debounced click listener that forwards to the activity's single onViewClicked(View) method. The
 * same fifteen views are kept in this object's own fields, because unbind needs them to detach the
 * listeners after it has already nulled the activity's copies. Binding needs the layout to be in
 * the window first, and unbind may run only once; after it, the activity's view fields are null
 * and clicks on the bound views no longer reach the activity.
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

public class EnActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private EnActivityNew target;

  /**
   * Each of the fifteen fields from here down holds the raw view a click listener was put on. They
   * are kept apart from the typed fields on the activity so unbind can still remove each listener
   * after it has cleared the activity's copy.
   */
  private View zhifafaBigView;

  private View reportNameSView;

  /**
   * Holds the view with id buhegui, not the one in the activity's buheguiView field, which is the
   * separate buhegui_view looked up further down.
   */
  private View buheguiBtnView;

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
  public EnActivityNew_ViewBinding(EnActivityNew target) {
    // The one-argument form searches from the window's decor view, so it only succeeds after the
    // activity has set its content view; every lookup below is required and fails when its id is
    // absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnActivityNew_ViewBinding(final EnActivityNew target, View source) {
    this.target = target;

    // view is reused for each clickable entry: it is found untyped first, so the same reference
    // can be cast into the activity field, saved here, and given a listener.
    View view;
    // The description string only names the field and method in the exception ButterKnife throws
    // when the id is not in the layout; a failure partway leaves the earlier fields assigned and
    // the earlier listeners attached.
    view = Utils.findRequiredView(source, R.id.zhifafa_big, "field 'zhifafaBig' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the layout element's type and the
    // field's type must match.
    target.zhifafaBig = Utils.castView(view, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
    zhifafaBigView = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the main thread
    // re-enables it, and that gate is shared by all such listeners, so two quick taps, even on
    // different bound views, give only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call this same method with the clicked view, so that view and its
        // id are the only things that tell the fifteen sources apart.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are bound in one step: findRequiredViewAsType looks up the id and
    // casts in a single call, with the same exception on a missing view or a wrong type.
    target.detailTv19d = Utils.findRequiredViewAsType(source, R.id.detail_tv19d, "field 'detailTv19d'", TextView.class);
    target.baogaoP = Utils.findRequiredViewAsType(source, R.id.baogaoP, "field 'baogaoP'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.reportNameS, "field 'reportNameS' and method 'onViewClicked'");
    target.reportNameS = Utils.castView(view, R.id.reportNameS, "field 'reportNameS'", TextView.class);
    reportNameSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Overdescription = Utils.findRequiredViewAsType(source, R.id.Overdescription, "field 'Overdescription'", RelativeLayout.class);
    // OverdescriptionView, buheguiView and reasonBuheguiview are stored as plain View, so no type
    // is checked for them.
    target.OverdescriptionView = Utils.findRequiredView(source, R.id.Overdescription_view, "field 'OverdescriptionView'");
    target.buheguiView = Utils.findRequiredView(source, R.id.buhegui_view, "field 'buheguiView'");
    target.reasonBuhegui = Utils.findRequiredViewAsType(source, R.id.reason_buhegui, "field 'reasonBuhegui'", RelativeLayout.class);
    target.reasonBuheguiview = Utils.findRequiredView(source, R.id.reason_buheguiview, "field 'reasonBuheguiview'");
    target.weightBig = Utils.findRequiredViewAsType(source, R.id.weight_big, "field 'weightBig'", EditText.class);
    target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.buhegui, "field 'buhegui' and method 'onViewClicked'");
    target.buhegui = Utils.castView(view, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
    buheguiBtnView = view;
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
    // carnumbBig is an EditText yet still gets a click listener, so taps on this input field also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    carnumbBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five Button entries from overweight_big to other_big follow the same find, cast, save
    // and listen steps, and each is saved in its own field for unbind.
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
    // CarType and CarComcode, like baogaoP and resultsBig, are Spinners bound as fields only; any
    // selection handling is left to the activity.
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
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
    // carCheckKeyboard is cast to the app's own KeyBoardInput type, so the element with id
    // car_check_keyboard must be that class or a subclass of it.
    target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
    target.detailTv1111 = Utils.findRequiredViewAsType(source, R.id.detail_tv1111, "field 'detailTv1111'", TextView.class);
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
    // jiaojingBig and jiaotongzhifaBig are Buttons bound only as fields; no listener is set on
    // them here, so their clicks do not go to onViewClicked through this binding.
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
    target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", EditText.class);
    target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
    target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", EditText.class);
    target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
    target.carceImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.carce_image_recyclerView, "field 'carceImageRecyclerView'", RecyclerView.class);
    // btnReport and checkMsg are the last two clickable views, so a missing id anywhere earlier
    // stops the constructor before they get listeners.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phone_big = Utils.findRequiredViewAsType(source, R.id.phone_big, "field 'phone_big'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
    target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", Button.class);
    checkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
    // tvCardNo is the last lookup; unbind clears the same set of activity fields, so a field added
    // here must also be nulled there.
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared first, which makes any later unbind
    // call fail at the check below.
    EnActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field of the activity so it keeps no view references after unbinding; each
    // field set in the constructor has a matching line here.
    target.zhifafaBig = null;
    target.detailTv19d = null;
    target.baogaoP = null;
    target.reportNameS = null;
    target.Overdescription = null;
    target.OverdescriptionView = null;
    target.buheguiView = null;
    target.reasonBuhegui = null;
    target.reasonBuheguiview = null;
    target.weightBig = null;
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
    target.detailTv1111 = null;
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
    target.phone_big = null;
    target.checkMsg = null;
    target.tvGoods = null;
    target.etGoods = null;
    target.tvCardNo = null;

    // Clearing each listener removes the anonymous object that captured target, so the views no
    // longer hold a path back to the activity; the private field is then dropped as well.
    zhifafaBigView.setOnClickListener(null);
    zhifafaBigView = null;
    reportNameSView.setOnClickListener(null);
    reportNameSView = null;
    buheguiBtnView.setOnClickListener(null);
    buheguiBtnView = null;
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
    // None of these views is null-checked: a binding object exists only if its constructor
    // finished, so all fifteen were set.
    checkMsgView.setOnClickListener(null);
    checkMsgView = null;
  }
}
