/*
 * Binds the views of an appointment screen's layout into fields of a LvAppoitmentActivity and
 * routes clicks on ten of them to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id, casts it to the field's declared type and, for clickable
 * views, keeps a private reference and attaches a debouncing listener. unbind later reverses this:
 * it clears every activity field it set and detaches every listener it attached. The constructor
 * must run once the layout is inflated, and unbind may be called only once per binding.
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

public class LvAppoitmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is what lets a
   * second unbind call be detected and rejected.
   */
  private LvAppoitmentActivity target;

  /**
   * Private references to the ten clickable views, kept so unbind can detach their listeners even
   * after the activity's own fields have been nulled.
   */
  private View carCheckCarColorClick;
  private View carnumbBigClick;
  private View checkMsgClick;
  private View relGoodsClick;
  private View llTimeClick;
  private View llTime1Click;
  private View btnReportClick;
  private View btnCancelClick;
  private View enStationChoClick;
  private View exStationChoClick;

  @UiThread
  public LvAppoitmentActivity_ViewBinding(LvAppoitmentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup below fails with an exception instead of leaving a field
    // null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LvAppoitmentActivity_ViewBinding(final LvAppoitmentActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so a single instance is cast into the activity field,
    // stored for unbind and given a listener.
    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has the
    // wrong type, and the quoted description names the field in that message; no field is ever
    // left null here.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    // Clickable views are first fetched untyped and then cast separately; the description names
    // both the field and onViewClicked, so a missing view reports which binding broke.
    view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
    target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
    carCheckCarColorClick = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so rapid double taps on these views reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same handler, so onViewClicked has to tell them
        // apart by the id of the view passed in.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    // The plate-number EditText also gets a click listener, so the activity is notified of taps on
    // it as well as of its text.
    target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    carnumbBigClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
    target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", RelativeLayout.class);
    checkMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The custom KeyBoardInput view is bound as its own type, so the activity can call its methods
    // directly without a cast.
    target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
    target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
    target.scrollViewBg = Utils.findRequiredViewAsType(source, R.id.scrollView_bg, "field 'scrollViewBg'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rel_goods, "field 'relGoods' and method 'onViewClicked'");
    target.relGoods = Utils.castView(view, R.id.rel_goods, "field 'relGoods'", RelativeLayout.class);
    relGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time1, "field 'llTime1' and method 'onViewClicked'");
    target.llTime1 = Utils.castView(view, R.id.ll_time1, "field 'llTime1'", LinearLayout.class);
    llTime1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two selected-time labels sit apart from the two clickable time rows above them; only the
    // rows receive click listeners.
    target.mTvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'mTvSelectedTime'", TextView.class);
    target.mTvSelectedTime1 = Utils.findRequiredViewAsType(source, R.id.tv_selected_time1, "field 'mTvSelectedTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    btnReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.detailTv11114 = Utils.findRequiredViewAsType(source, R.id.detail_tv11114, "field 'detailTv11114'", TextView.class);
    target.axesNum = Utils.findRequiredViewAsType(source, R.id.axes_num, "field 'axesNum'", EditText.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvVehicleStruct = Utils.findRequiredViewAsType(source, R.id.tv_vehicleStruct, "field 'tvVehicleStruct'", TextView.class);
    target.tvVehicleBrand = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBrand, "field 'tvVehicleBrand'", TextView.class);
    target.tvVehicleBodyColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicleBodyColor, "field 'tvVehicleBodyColor'", TextView.class);
    target.tvStartStationCode = Utils.findRequiredViewAsType(source, R.id.tv_startStationCode, "field 'tvStartStationCode'", TextView.class);
    target.tvStartStationName = Utils.findRequiredViewAsType(source, R.id.tv_startStationName, "field 'tvStartStationName'", TextView.class);
    // Two RecyclerViews are bound here and further down; adapters and layout managers are not set
    // in this class.
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edOrderNumber = Utils.findRequiredViewAsType(source, R.id.ed_orderNumber, "field 'edOrderNumber'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.auditStatus = Utils.findRequiredViewAsType(source, R.id.audit_status, "field 'auditStatus'", TextView.class);
    target.auditStatusRelativ = Utils.findRequiredViewAsType(source, R.id.audit_status_Relativ, "field 'auditStatusRelativ'", RelativeLayout.class);
    target.auditStatusTtt = Utils.findRequiredViewAsType(source, R.id.audit_status_ttt, "field 'auditStatusTtt'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.checkImageRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView3, "field 'checkImageRecyclerView3'", RecyclerView.class);
    target.newPic = Utils.findRequiredViewAsType(source, R.id.newPic, "field 'newPic'", RelativeLayout.class);
    target.newPgoto = Utils.findRequiredViewAsType(source, R.id.newPgoto, "field 'newPgoto'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.zhuangtai1 = Utils.findRequiredView(source, R.id.zhuangtai_1, "field 'zhuangtai1'");
    // The entry and exit station choosers are the last two views routed to onViewClicked; their
    // private click references are named in lower camel case, unlike the activity fields.
    view = Utils.findRequiredView(source, R.id.En_station_cho, "field 'EnStationCho' and method 'onViewClicked'");
    target.EnStationCho = Utils.castView(view, R.id.En_station_cho, "field 'EnStationCho'", RelativeLayout.class);
    enStationChoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Ex_station_cho, "field 'ExStationCho' and method 'onViewClicked'");
    target.ExStationCho = Utils.castView(view, R.id.Ex_station_cho, "field 'ExStationCho'", RelativeLayout.class);
    exStationChoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after the shared
    // reference is nulled.
    LvAppoitmentActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any listener
    // reference that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the work below means a call that fails partway through still
    // counts as unbound.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops holding its views after
    // unbinding; any later access to them throws NullPointerException.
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
    target.btnCancel = null;
    target.edOrderNumber = null;
    target.edPhone = null;
    target.tvCustom = null;
    target.auditStatus = null;
    target.auditStatusRelativ = null;
    target.auditStatusTtt = null;
    target.t1 = null;
    target.checkImageRecyclerView3 = null;
    target.newPic = null;
    target.newPgoto = null;
    target.zhuangtai1 = null;
    target.EnStationCho = null;
    target.ExStationCho = null;

    // Listeners are removed through the private references because the activity fields are already
    // null; setting null on each view also drops the anonymous listener's hold on the activity.
    carCheckCarColorClick.setOnClickListener(null);
    carCheckCarColorClick = null;
    carnumbBigClick.setOnClickListener(null);
    carnumbBigClick = null;
    checkMsgClick.setOnClickListener(null);
    checkMsgClick = null;
    relGoodsClick.setOnClickListener(null);
    relGoodsClick = null;
    llTimeClick.setOnClickListener(null);
    llTimeClick = null;
    llTime1Click.setOnClickListener(null);
    llTime1Click = null;
    btnReportClick.setOnClickListener(null);
    btnReportClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    // The station choosers are detached last, so all ten views that received a listener in the
    // constructor are covered.
    enStationChoClick.setOnClickListener(null);
    enStationChoClick = null;
    exStationChoClick.setOnClickListener(null);
    exStationChoClick = null;
  }
}
