/*
 * Looks up the query screen's views by resource id inside a root view and stores each one in a
 * field of the LvAppQueryActivity passed in. It also routes clicks on seven of those views to that
 * activity's single onViewClicked method. The constructor fills the activity's fields and must run
 * on the UI thread before the activity reads them. unbind reverses this: it nulls every field and
 * detaches the listeners. The seven clickable views are also held in this class, apart from the
 * activity, so unbind can still reach them after the activity fields are cleared. One instance
 * binds one activity once, and a second unbind throws.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.KeyBoardInput;

public class LvAppQueryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects that it already ran.
   */
  private LvAppQueryActivity target;

  /**
   * These references are kept apart from the activity's own fields so unbind can still call
   * setOnClickListener(null) on them after it has set the activity's fields to null.
   */
  private View carCheckCarColorView;
  private View carnumbBigView;
  private View checkMsgView;
  private View relGoodsView;
  private View llTimeView;
  private View llTime1View;
  private View btnReportView;

  @UiThread
  public LvAppQueryActivity_ViewBinding(LvAppQueryActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LvAppQueryActivity_ViewBinding(final LvAppQueryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first so the same object can be
    // cast into the activity field and also given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the given description when the
    // id is absent from source, and fails the same way when the view is not of the requested
    // class. A layout change that drops or retypes a view therefore breaks here, not later with a
    // null.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
    target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
    carCheckCarColorView = view;
    // Every listener forwards to the same onViewClicked, so the activity must branch on the
    // clicked view's id. The debouncing base class ignores further clicks, on any debounced view,
    // until a re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    // carnumbBig is an EditText but still gets a click listener, so taps on it also reach
    // onViewClicked.
    target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    carnumbBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
    target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", RelativeLayout.class);
    checkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // carCheckKeyboard must be the app's KeyBoardInput type; the type check rejects any other view
    // class under this id.
    target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
    target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
    target.scrollViewBg = Utils.findRequiredViewAsType(source, R.id.scrollView_bg, "field 'scrollViewBg'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rel_goods, "field 'relGoods' and method 'onViewClicked'");
    target.relGoods = Utils.castView(view, R.id.rel_goods, "field 'relGoods'", RelativeLayout.class);
    relGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time1, "field 'llTime1' and method 'onViewClicked'");
    target.llTime1 = Utils.castView(view, R.id.ll_time1, "field 'llTime1'", LinearLayout.class);
    llTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'mTvSelectedTime'", TextView.class);
    target.mTvSelectedTime1 = Utils.findRequiredViewAsType(source, R.id.tv_selected_time1, "field 'mTvSelectedTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.detailTv11114 = Utils.findRequiredViewAsType(source, R.id.detail_tv11114, "field 'detailTv11114'", TextView.class);
    target.axesNum = Utils.findRequiredViewAsType(source, R.id.axes_num, "field 'axesNum'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleStruct = Utils.findRequiredViewAsType(source, R.id.tv_vehicleStruct, "field 'tvVehicleStruct'", TextView.class);
    target.tvVehicleBrand = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBrand, "field 'tvVehicleBrand'", TextView.class);
    target.tvVehicleBodyColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBodyColor, "field 'tvVehicleBodyColor'", TextView.class);
    target.tvStartStationCode = Utils.findRequiredViewAsType(source, R.id.tv_startStationCode, "field 'tvStartStationCode'", TextView.class);
    target.tvStartStationName = Utils.findRequiredViewAsType(source, R.id.tv_startStationName, "field 'tvStartStationName'", TextView.class);
    // Bound as the support-library RecyclerView, so the layout must use that class under this id
    // to pass the type check.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.auditStatusTtt = Utils.findRequiredViewAsType(source, R.id.audit_status_ttt, "field 'auditStatusTtt'", TextView.class);
    target.auditStatus = Utils.findRequiredViewAsType(source, R.id.audit_status, "field 'auditStatus'", TextView.class);
    target.auditStatusRelativ = Utils.findRequiredViewAsType(source, R.id.audit_status_Relativ, "field 'auditStatusRelativ'", RelativeLayout.class);
    target.edOrderNumber = Utils.findRequiredViewAsType(source, R.id.ed_orderNumber, "field 'edOrderNumber'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field so the rest of the method can still
    // reach the activity's fields.
    LvAppQueryActivity target = this.target;
    // Calling unbind twice throws here instead of reaching the listener views below, which the
    // first call left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null, so view access must not
    // outlive unbind.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.detailTv122 = null;
    target.carCheckCarColor = null;
    target.carnumbBig = null;
    target.checkMsg = null;
    target.carCheckKeyboard = null;
    target.keyboo = null;
    target.scrollViewBg = null;
    target.relGoods = null;
    target.tvGoods = null;
    target.llTime = null;
    target.llTime1 = null;
    target.mTvSelectedTime = null;
    target.mTvSelectedTime1 = null;
    target.btnReport = null;
    target.tv1 = null;
    target.detailTv11114 = null;
    target.axesNum = null;
    target.tvVehicleType = null;
    target.tvVehicleStruct = null;
    target.tvVehicleBrand = null;
    target.tvVehicleBodyColor = null;
    target.tvStartStationCode = null;
    target.tvStartStationName = null;
    target.checkImageRecyclerView = null;
    target.auditStatusTtt = null;
    target.auditStatus = null;
    target.auditStatusRelativ = null;
    target.edOrderNumber = null;
    target.t1 = null;
    target.edPhone = null;

    // Each anonymous listener captured the final target, so leaving the listeners attached would
    // keep the activity reachable from its views; they are removed through the references kept in
    // this class.
    carCheckCarColorView.setOnClickListener(null);
    carCheckCarColorView = null;
    carnumbBigView.setOnClickListener(null);
    carnumbBigView = null;
    checkMsgView.setOnClickListener(null);
    checkMsgView = null;
    relGoodsView.setOnClickListener(null);
    relGoodsView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llTime1View.setOnClickListener(null);
    llTime1View = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
