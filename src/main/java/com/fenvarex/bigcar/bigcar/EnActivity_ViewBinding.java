/*
 * Wires the views of EnActivity's layout into the activity's fields and routes clicks on fifteen
 * of those views to EnActivity.onViewClicked, using ButterKnife's Unbinder contract. The
 * constructor looks up each id under a root view, checks its type, stores it on the activity and,
 * for clickable ones, keeps its own reference and attaches a debouncing listener. unbind reverses
 * this: it nulls every activity field, then detaches and drops each stored listener view. Binding
 * must run once the layout is inflated and before the fields are read, and unbind may run only
 * once per binding.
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
 * Holds the bound activity plus one reference per clickable view, so unbind can still reach each
 * listener after the activity's fields have been cleared.
 */
public class EnActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private EnActivity target;

  /**
   * Each of these fifteen fields stores the raw View that received a click listener in the
   * constructor; unbind uses them to remove that listener, which also drops the listener's
   * captured reference to the activity.
   */
  private View zhifafaBigClickView;

  private View reportNameSClickView;

  private View buheguiClickView;

  private View detailsFanhuiimgClickView;

  private View carCheckCarColorClickView;

  private View carnumbBigClickView;

  private View overweightBigClickView;

  private View overlongtBigClickView;

  private View overwideBigClickView;

  private View overheiBigClickView;

  private View otherBigClickView;

  private View collectorBigClickView;

  private View verifierBigClickView;

  private View btnReportClickView;

  private View checkMsgClickView;

  /**
   * Binds against the activity's whole window hierarchy, so it only works after the activity's
   * content view is set; earlier, the first required lookup throws.
   */
  @UiThread
  public EnActivity_ViewBinding(EnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException right away, and the fields assigned before that point stay set on the
   * activity.
   */
  @UiThread
  public EnActivity_ViewBinding(final EnActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the lookup result can both be cast into the activity
    // field and kept for its listener.
    View view;
    // The description string is only used in the exception message, for example a layout with no
    // zhifafa_big view fails naming field 'zhifafaBig' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.zhifafa_big, "field 'zhifafaBig' and method 'onViewClicked'");
    target.zhifafaBig = Utils.castView(view, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
    zhifafaBigClickView = view;
    // All clickable views share target.onViewClicked, so the activity must tell them apart by the
    // clicked view's id; the debouncing base class ignores rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use the combined find-and-cast call and get no listener, so
    // unbind has nothing to detach for them.
    target.detailTv19d = Utils.findRequiredViewAsType(source, R.id.detail_tv19d, "field 'detailTv19d'", TextView.class);
    target.baogaoP = Utils.findRequiredViewAsType(source, R.id.baogaoP, "field 'baogaoP'", Spinner.class);
    // Same pattern as zhifafa_big: required lookup, type check against TextView, stored for
    // unbind, then routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.reportNameS, "field 'reportNameS' and method 'onViewClicked'");
    target.reportNameS = Utils.castView(view, R.id.reportNameS, "field 'reportNameS'", TextView.class);
    reportNameSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Overdescription is cast to RelativeLayout while the neighbouring view fields are kept as
    // plain View, so only the RelativeLayout-typed lookups can fail on type.
    target.Overdescription = Utils.findRequiredViewAsType(source, R.id.Overdescription, "field 'Overdescription'", RelativeLayout.class);
    // Plain View lookups need no cast and can fail only when the id is absent.
    target.OverdescriptionView = Utils.findRequiredView(source, R.id.Overdescription_view, "field 'OverdescriptionView'");
    target.buheguiView = Utils.findRequiredView(source, R.id.buhegui_view, "field 'buheguiView'");
    target.reasonBuhegui = Utils.findRequiredViewAsType(source, R.id.reason_buhegui, "field 'reasonBuhegui'", RelativeLayout.class);
    target.reasonBuheguiview = Utils.findRequiredView(source, R.id.reason_buheguiview, "field 'reasonBuheguiview'");
    target.weightBig = Utils.findRequiredViewAsType(source, R.id.weight_big, "field 'weightBig'", EditText.class);
    target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.buhegui, "field 'buhegui' and method 'onViewClicked'");
    target.buhegui = Utils.castView(view, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
    buheguiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If details_fanhuiimg were laid out as something other than an ImageView, castView throws
    // with field 'detailsFanhuiimg' in the message instead of a ClassCastException later.
    view = Utils.findRequiredView(source, R.id.details_fanhuiimg, "field 'detailsFanhuiimg' and method 'onViewClicked'");
    target.detailsFanhuiimg = Utils.castView(view, R.id.details_fanhuiimg, "field 'detailsFanhuiimg'", ImageView.class);
    detailsFanhuiimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
    // Stored in carCheckCarColorClickView so its listener can be removed independently of the
    // activity field.
    view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
    target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
    carCheckCarColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.overruDescribe = Utils.findRequiredViewAsType(source, R.id.overru_describe, "field 'overruDescribe'", EditText.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    // carnumbBig is an EditText that also gets the shared click listener, so taps on the input
    // field reach onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    carnumbBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four size buttons and the other button below follow the same sequence; each gets its own
    // listener instance but all forward to the same handler.
    view = Utils.findRequiredView(source, R.id.overweight_big, "field 'overweightBig' and method 'onViewClicked'");
    target.overweightBig = Utils.castView(view, R.id.overweight_big, "field 'overweightBig'", Button.class);
    overweightBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overlongt_big, "field 'overlongtBig' and method 'onViewClicked'");
    target.overlongtBig = Utils.castView(view, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
    overlongtBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overwide_big, "field 'overwideBig' and method 'onViewClicked'");
    target.overwideBig = Utils.castView(view, R.id.overwide_big, "field 'overwideBig'", Button.class);
    overwideBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.overhei_big, "field 'overheiBig' and method 'onViewClicked'");
    target.overheiBig = Utils.castView(view, R.id.overhei_big, "field 'overheiBig'", Button.class);
    overheiBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_big, "field 'otherBig' and method 'onViewClicked'");
    target.otherBig = Utils.castView(view, R.id.other_big, "field 'otherBig'", Button.class);
    otherBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.detailTv13 = Utils.findRequiredViewAsType(source, R.id.detail_tv13, "field 'detailTv13'", TextView.class);
    target.CarType = Utils.findRequiredViewAsType(source, R.id.CarType, "field 'CarType'", Spinner.class);
    target.detailTv14 = Utils.findRequiredViewAsType(source, R.id.detail_tv14, "field 'detailTv14'", TextView.class);
    target.CarComcode = Utils.findRequiredViewAsType(source, R.id.CarComcode, "field 'CarComcode'", Spinner.class);
    target.detailTv16 = Utils.findRequiredViewAsType(source, R.id.detail_tv16, "field 'detailTv16'", TextView.class);
    // collector_big and Verifier_big are TextViews bound for clicks; their keeper fields are named
    // collectorBigClickView and verifierBigClickView.
    view = Utils.findRequiredView(source, R.id.collector_big, "field 'collectorBig' and method 'onViewClicked'");
    target.collectorBig = Utils.castView(view, R.id.collector_big, "field 'collectorBig'", TextView.class);
    collectorBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.detailTv17 = Utils.findRequiredViewAsType(source, R.id.detail_tv17, "field 'detailTv17'", TextView.class);
    // The id and field keep the capital V of VerifierBig, while the stored click view uses
    // lowercase verifierBigClickView.
    view = Utils.findRequiredView(source, R.id.Verifier_big, "field 'VerifierBig' and method 'onViewClicked'");
    target.VerifierBig = Utils.castView(view, R.id.Verifier_big, "field 'VerifierBig'", TextView.class);
    verifierBigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // Both RecyclerViews, this one and carce_image_recyclerView, are only located here; no adapter
    // or layout manager is set in this class.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
    // Requires the view at car_check_keyboard to be a KeyBoardInput, so the layout must declare
    // that custom class for the cast to pass.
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
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
    target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", EditText.class);
    target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
    target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", EditText.class);
    target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
    target.carceImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.carce_image_recyclerView, "field 'carceImageRecyclerView'", RecyclerView.class);
    // The report button is one of the fifteen clickable views and goes through the same shared
    // handler as the rest.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phone_big = Utils.findRequiredViewAsType(source, R.id.phone_big, "field 'phone_big'", EditText.class);
    // checkMsg is the last clickable view bound; unbind detaches it last as well.
    view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
    target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", Button.class);
    checkMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final three fields only hold references; a missing tv_card_no still aborts binding after
    // all earlier fields and listeners were set.
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this version, because it is the one that clears the
   * fields and detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the activity's views can be cleared after the field itself
    // is nulled.
    EnActivity target = this.target;
    // A second unbind, or one after a failed clear, throws rather than silently doing nothing,
    // since the click view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first marks the binding as used even if a later step throws.
    this.target = null;

    // Clears every activity field set in the constructor, so stale views are not used after the
    // binding is released; reading them afterwards yields null.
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

    // Removing each listener breaks the path from the view back to the activity captured in the
    // anonymous listener; the keeper field is nulled next so this binding no longer holds the
    // view.
    zhifafaBigClickView.setOnClickListener(null);
    zhifafaBigClickView = null;
    reportNameSClickView.setOnClickListener(null);
    reportNameSClickView = null;
    buheguiClickView.setOnClickListener(null);
    buheguiClickView = null;
    detailsFanhuiimgClickView.setOnClickListener(null);
    detailsFanhuiimgClickView = null;
    carCheckCarColorClickView.setOnClickListener(null);
    carCheckCarColorClickView = null;
    carnumbBigClickView.setOnClickListener(null);
    carnumbBigClickView = null;
    overweightBigClickView.setOnClickListener(null);
    overweightBigClickView = null;
    overlongtBigClickView.setOnClickListener(null);
    overlongtBigClickView = null;
    overwideBigClickView.setOnClickListener(null);
    overwideBigClickView = null;
    overheiBigClickView.setOnClickListener(null);
    overheiBigClickView = null;
    otherBigClickView.setOnClickListener(null);
    otherBigClickView = null;
    collectorBigClickView.setOnClickListener(null);
    collectorBigClickView = null;
    verifierBigClickView.setOnClickListener(null);
    verifierBigClickView = null;
    btnReportClickView.setOnClickListener(null);
    btnReportClickView = null;
    // After this the binding holds no views or activity, so it cannot be bound or unbound again.
    checkMsgClickView.setOnClickListener(null);
    checkMsgClickView = null;
  }
}
