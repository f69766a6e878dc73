/*
 * Attaches the views of a CheckLinmianActivity layout to that activity's fields and releases them
 * again. The constructor finds each view by resource id under a root view, checks its type, and
 * stores it on the activity. Nine of those views also get a debouncing click listener that passes
 * the clicked view to the activity's single onViewClicked(View) handler. Each clickable view is
 * kept in a field of this binding as well, because unbind first nulls the activity's fields and
 * then needs those copies to detach the listeners. Bind after the layout is set, and unbind only
 * once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class CheckLinmianActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null means the bindings are already released and a further
   * unbind throws.
   */
  private CheckLinmianActivity target;

  /**
   * This and the eight fields below hold the clickable views independently of the activity, one
   * per listener attached in the constructor, so each listener can still be removed after the
   * activity's matching field is nulled.
   */
  private View view2131297206;

  private View view2131296830;

  private View view2131297182;

  private View view2131297154;

  private View view2131297155;

  private View view2131296796;

  private View view2131296797;

  private View view2131296350;

  private View view2131296829;

  @UiThread
  public CheckLinmianActivity_ViewBinding(CheckLinmianActivity target) {
    // Binds against the window's decor view, so setContentView must have run first or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLinmianActivity_ViewBinding(final CheckLinmianActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this lookup throw IllegalStateException with
    // the quoted field text, so layout edits that drop or retype any of these views fail at bind
    // time.
    target.edEnWeight = Utils.findRequiredViewAsType(source, R.id.ed_en_weight, "field 'edEnWeight'", EditText.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.tvEnToll = Utils.findRequiredViewAsType(source, R.id.tv_en_toll, "field 'tvEnToll'", TextView.class);
    // Clickable views are looked up untyped, cast separately for the field, and then remembered in
    // a binding field. The same three steps repeat for every view wired to onViewClicked below.
    view = Utils.findRequiredView(source, R.id.rel_toll, "field 'relToll' and method 'onViewClicked'");
    target.relToll = Utils.castView(view, R.id.rel_toll, "field 'relToll'", RelativeLayout.class);
    view2131297206 = view;
    // Drops a click that lands before the re-enable posted by the last accepted click has run. The
    // flag is shared across every debouncing listener, so quick taps on two different views here
    // also yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view is what lets one handler serve all nine views. The listener
        // also captures target, keeping the activity reachable from the view until unbind clears
        // it.
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.ivTruckModelJianmian = Utils.findRequiredViewAsType(source, R.id.iv_truck_model_jianmian, "field 'ivTruckModelJianmian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_truck_jianmian, "field 'linTruckJianmian' and method 'onViewClicked'");
    target.linTruckJianmian = Utils.castView(view, R.id.lin_truck_jianmian, "field 'linTruckJianmian'", LinearLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_check_jiaoyi, "field 'relCheckJiaoyi' and method 'onViewClicked'");
    target.relCheckJiaoyi = Utils.castView(view, R.id.rel_check_jiaoyi, "field 'relCheckJiaoyi'", RelativeLayout.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and resource id differ here (tv3 against tv_3), as they do for cartype,
    // jianmian and jiaoyi further down, so match this binding to the layout by id rather than by
    // field name.
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.componentMemo = Utils.findRequiredViewAsType(source, R.id.component_memo, "field 'componentMemo'", EditText.class);
    target.relMainteqing = Utils.findRequiredViewAsType(source, R.id.rel_mainteqing, "field 'relMainteqing'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.record_waybill2_back, "field 'recordWaybill2Back' and method 'onViewClicked'");
    target.recordWaybill2Back = Utils.castView(view, R.id.record_waybill2_back, "field 'recordWaybill2Back'", ImageView.class);
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView is wired as a click target here, not only containers and images; its cast is to
    // TextView, so changing its type in the layout breaks the bind.
    view = Utils.findRequiredView(source, R.id.record_waybill2_platenumber, "field 'recordWaybill2Platenumber' and method 'onViewClicked'");
    target.recordWaybill2Platenumber = Utils.castView(view, R.id.record_waybill2_platenumber, "field 'recordWaybill2Platenumber'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reocrdWaybillHeadStartLevel = Utils.findRequiredViewAsType(source, R.id.reocrd_waybill_head_start_level, "field 'reocrdWaybillHeadStartLevel'", ImageView.class);
    target.recordWaybill2Shadow = Utils.findRequiredViewAsType(source, R.id.record_waybill2_shadow, "field 'recordWaybill2Shadow'", ImageView.class);
    target.tvBottomLane = Utils.findRequiredViewAsType(source, R.id.tv_bottom_lane, "field 'tvBottomLane'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_bottom_lane, "field 'linBottomLane' and method 'onViewClicked'");
    target.linBottomLane = Utils.castView(view, R.id.lin_bottom_lane, "field 'linBottomLane'", LinearLayout.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomStation = Utils.findRequiredViewAsType(source, R.id.tv_bottom_station, "field 'tvBottomStation'", TextView.class);
    target.tvBottomShoufeier = Utils.findRequiredViewAsType(source, R.id.tv_bottom_shoufeier, "field 'tvBottomShoufeier'", TextView.class);
    target.tvBottomChayaner = Utils.findRequiredViewAsType(source, R.id.tv_bottom_chayaner, "field 'tvBottomChayaner'", TextView.class);
    target.tvBottomYanhuoer = Utils.findRequiredViewAsType(source, R.id.tv_bottom_yanhuoer, "field 'tvBottomYanhuoer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_bottom_people, "field 'linBottomPeople' and method 'onViewClicked'");
    target.linBottomPeople = Utils.castView(view, R.id.lin_bottom_people, "field 'linBottomPeople'", LinearLayout.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button is bound the same way as the clickable layouts, so anything that sets its action
    // apart has to happen inside onViewClicked, based on the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    target.tvTruckModel = Utils.findRequiredViewAsType(source, R.id.tv_truck_model, "field 'tvTruckModel'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, R.id.tv_check_cartype, "field 'cartype'", TextView.class);
    target.jianmian = Utils.findRequiredViewAsType(source, R.id.tv_check_jianmian, "field 'jianmian'", TextView.class);
    target.jiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_check_jiaoyi, "field 'jiaoyi'", TextView.class);
    target.ivTruckModel = Utils.findRequiredViewAsType(source, R.id.iv_truck_model, "field 'ivTruckModel'", ImageView.class);
    // Last clickable view bound; any view added to or removed from this wiring needs a matching
    // binding field above and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.lin_truck, "field 'linTruck' and method 'onViewClicked'");
    target.linTruck = Utils.castView(view, R.id.lin_truck, "field 'linTruck'", LinearLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing the stored activity first means a repeated call throws
    // IllegalStateException before any field is touched.
    CheckLinmianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from keeping the view tree alive after the
    // bindings are released.
    target.edEnWeight = null;
    target.edMoney = null;
    target.tvEnToll = null;
    target.relToll = null;
    target.tv4 = null;
    target.ivTruckModelJianmian = null;
    target.linTruckJianmian = null;
    target.tv2 = null;
    target.ivCheckResult = null;
    target.relCheckJiaoyi = null;
    target.tv3 = null;
    target.componentMemo = null;
    target.relMainteqing = null;
    target.recordWaybill2Back = null;
    target.recordWaybill2Platenumber = null;
    target.reocrdWaybillHeadStartLevel = null;
    target.recordWaybill2Shadow = null;
    target.tvBottomLane = null;
    target.linBottomLane = null;
    target.tvBottomStation = null;
    target.tvBottomShoufeier = null;
    target.tvBottomChayaner = null;
    target.tvBottomYanhuoer = null;
    target.linBottomPeople = null;
    target.btnBottom = null;
    target.relBottom = null;
    target.checkImageRecyclerView = null;
    target.tvTruckModel = null;
    target.cartype = null;
    target.jianmian = null;
    target.jiaoyi = null;
    target.ivTruckModel = null;
    target.linTruck = null;

    // Listeners are removed only after the fields are nulled. This works because these
    // binding-held references are separate from the activity's fields, and each removal drops the
    // listener's captured activity from the view.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297154.setOnClickListener(null);
    view2131297154 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
  }
}
