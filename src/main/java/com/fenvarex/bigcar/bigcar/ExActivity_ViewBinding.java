/*
 * Looks up the views of ExActivity's layout by resource id, stores each one in the matching field
 * of the activity, and sends clicks from sixteen of them to the activity's single onViewClicked
 * method. The constructor runs once on the UI thread and fills every field in the order the lines
 * appear. unbind undoes that work: it clears the activity's fields, detaches the listeners and
 * drops the binding's own view references. The binding keeps the activity and the clickable views
 * between the two calls, and unbind may run only once.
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

/**
 * Holds the link between one ExActivity instance and its views from binding until unbind. Only the
 * clickable views are remembered here, because only they need a listener removed later.
 */
public class ExActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the binding as already
   * released, and unbind checks for it.
   */
  private ExActivity target;

  /**
   * Each of these fields points to a view whose click listener must be removed in unbind. The
   * typed copy of the same view sits in the activity.
   */
  private View zhifafaBigView;
  private View relYyCodeView;
  private View reportNameSView;
  /**
   * Despite its name, this field holds the view with id buhegui, not the one with id buhegui_view.
   * The activity's own buheguiView field is a separate reference to that other view.
   */
  private View buheguiView;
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

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public ExActivity_ViewBinding(ExActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each field in turn and registers click forwarding. If any required id is missing or has
   * the wrong widget type, the library throws at that point, leaving the earlier fields set and
   * listeners attached with no binding object returned.
   */
  @UiThread
  public ExActivity_ViewBinding(final ExActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a click listener, so the untyped
    // reference can be kept for unbind.
    View view;
    // The quoted description only feeds the library's error message when the id is absent from the
    // layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.zhifafa_big, "field 'zhifafaBig' and method 'onViewClicked'");
    // Checks that the found view really is a TextView and throws with the field name otherwise,
    // instead of failing later with a bare ClassCastException.
    target.zhifafaBig = Utils.castView(view, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
    zhifafaBigView = view;
    // The library's debouncing listener drops a click that arrives before its posted re-enable
    // step has run on the main thread. That gate is shared by every such listener, so a click on
    // one view briefly blocks the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards to this same method with the clicked view. The activity
        // must tell them apart itself, for example by view id; adding a clickable view means
        // handling its id there too.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yy_code, "field 'relYyCode' and method 'onViewClicked'");
    target.relYyCode = Utils.castView(view, R.id.rel_yy_code, "field 'relYyCode'", RelativeLayout.class);
    relYyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler need only the typed field, so the lookup and the type check
    // are done in one call and nothing is kept in the binding.
    target.detailTv19d = Utils.findRequiredViewAsType(source, R.id.detail_tv19d, "field 'detailTv19d'", TextView.class);
    target.baogaoP = Utils.findRequiredViewAsType(source, R.id.baogaoP, "field 'baogaoP'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.reportNameS, "field 'reportNameS' and method 'onViewClicked'");
    target.reportNameS = Utils.castView(view, R.id.reportNameS, "field 'reportNameS'", TextView.class);
    reportNameSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.Overdescription = Utils.findRequiredViewAsType(source, R.id.Overdescription, "field 'Overdescription'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.OverdescriptionView = Utils.findRequiredView(source, R.id.Overdescription_view, "field 'OverdescriptionView'");
    // This fills the activity's buheguiView from id buhegui_view. The binding's own field of the
    // same name is set from id buhegui a few lines further down.
    target.buheguiView = Utils.findRequiredView(source, R.id.buhegui_view, "field 'buheguiView'");
    target.reasonBuhegui = Utils.findRequiredViewAsType(source, R.id.reason_buhegui, "field 'reasonBuhegui'", RelativeLayout.class);
    target.reasonBuheguiview = Utils.findRequiredView(source, R.id.reason_buheguiview, "field 'reasonBuheguiview'");
    target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
    // The view with id buhegui is both stored in the activity and kept as the binding's
    // buheguiView for listener removal.
    view = Utils.findRequiredView(source, R.id.buhegui, "field 'buhegui' and method 'onViewClicked'");
    target.buhegui = Utils.castView(view, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
    buheguiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_fanhuiimg, "field 'detailsFanhuiimg' and method 'onViewClicked'");
    target.detailsFanhuiimg = Utils.castView(view, R.id.details_fanhuiimg, "field 'detailsFanhuiimg'", ImageView.class);
    detailsFanhuiimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
    target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
    carCheckCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.overruDescribe = Utils.findRequiredViewAsType(source, R.id.overru_describe, "field 'overruDescribe'", EditText.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    // An EditText with a click listener: taps on the input field also reach onViewClicked
    // alongside normal text entry.
    view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    carnumbBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The next four buttons follow the same pattern as overweight_big, each forwarding to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.overweight_big, "field 'overweightBig' and method 'onViewClicked'");
    target.overweightBig = Utils.castView(view, R.id.overweight_big, "field 'overweightBig'", Button.class);
    overweightBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.overlongt_big, "field 'overlongtBig' and method 'onViewClicked'");
    target.overlongtBig = Utils.castView(view, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
    overlongtBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.overwide_big, "field 'overwideBig' and method 'onViewClicked'");
    target.overwideBig = Utils.castView(view, R.id.overwide_big, "field 'overwideBig'", Button.class);
    overwideBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.overhei_big, "field 'overheiBig' and method 'onViewClicked'");
    target.overheiBig = Utils.castView(view, R.id.overhei_big, "field 'overheiBig'", Button.class);
    overheiBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_big, "field 'otherBig' and method 'onViewClicked'");
    target.otherBig = Utils.castView(view, R.id.other_big, "field 'otherBig'", Button.class);
    otherBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Labels and spinners in this run get no click listener; any selection handling for the
    // spinners has to be set up by the activity.
    target.detailTv13 = Utils.findRequiredViewAsType(source, R.id.detail_tv13, "field 'detailTv13'", TextView.class);
    target.CarType = Utils.findRequiredViewAsType(source, R.id.CarType, "field 'CarType'", Spinner.class);
    target.detailTv14 = Utils.findRequiredViewAsType(source, R.id.detail_tv14, "field 'detailTv14'", TextView.class);
    target.CarComcode = Utils.findRequiredViewAsType(source, R.id.CarComcode, "field 'CarComcode'", Spinner.class);
    target.detailTv16 = Utils.findRequiredViewAsType(source, R.id.detail_tv16, "field 'detailTv16'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collector_big, "field 'collectorBig' and method 'onViewClicked'");
    target.collectorBig = Utils.castView(view, R.id.collector_big, "field 'collectorBig'", TextView.class);
    collectorBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.detailTv17 = Utils.findRequiredViewAsType(source, R.id.detail_tv17, "field 'detailTv17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Verifier_big, "field 'VerifierBig' and method 'onViewClicked'");
    target.VerifierBig = Utils.castView(view, R.id.Verifier_big, "field 'VerifierBig'", TextView.class);
    VerifierBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    // The layout must declare a KeyBoardInput or a subclass under this id, or the typed lookup
    // throws.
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
    // These two buttons are bound but get no listener here, so any click behaviour for them must
    // be attached by the activity itself.
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
    target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", EditText.class);
    target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
    target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", EditText.class);
    target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
    target.carceImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.carce_image_recyclerView, "field 'carceImageRecyclerView'", RecyclerView.class);
    // The report button is bound like the other clickable views. Its click reaches onViewClicked,
    // which decides what reporting does.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
    target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", Button.class);
    checkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last three lookups bind plain fields only. By now the constructor has set all
    // sixty-seven activity fields and sixteen listeners.
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  /**
   * Releases the views so the activity no longer holds them after its layout is gone. Subclasses
   * overriding this must call the super method, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a repeated call is refused even if a later step in this
    // method throws.
    this.target = null;

    // After this point every bound field in the activity is null. Code that still runs, such as
    // delayed callbacks touching these views, would hit a NullPointerException.
    target.zhifafaBig = null;
    target.relYyCode = null;
    target.detailTv19d = null;
    target.baogaoP = null;
    target.reportNameS = null;
    target.Overdescription = null;
    target.OverdescriptionView = null;
    // Clears the activity's reference to the buhegui_view view. The listener on the buhegui view
    // is removed separately below through the binding's own field.
    target.buheguiView = null;
    target.reasonBuhegui = null;
    target.reasonBuheguiview = null;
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
    target.checkMsg = null;
    target.tvGoods = null;
    target.etGoods = null;
    target.tvCardNo = null;

    // These fields cannot be null here, because the constructor either set all sixteen or threw
    // before a binding existed. Removing each listener drops its anonymous object, which holds a
    // reference to the activity.
    zhifafaBigView.setOnClickListener(null);
    zhifafaBigView = null;
    relYyCodeView.setOnClickListener(null);
    relYyCodeView = null;
    reportNameSView.setOnClickListener(null);
    reportNameSView = null;
    // Detaches the listener from the view with id buhegui, the view this binding field was set to
    // in the constructor.
    buheguiView.setOnClickListener(null);
    buheguiView = null;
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
    // The report and message buttons are the last two listeners; after this the binding holds no
    // references to views or to the activity.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    checkMsgView.setOnClickListener(null);
    checkMsgView = null;
  }
}
