/*
 * Connects a reportingActivity to its layout. The constructor looks up each required view by id
 * and casts it into the matching field of the activity. For the plate field, the five over-limit
 * buttons and the time row, it attaches a click listener that forwards to onViewClicked, and it
 * keeps those seven views in their own fields so unbind can detach them. unbind nulls every field
 * it set and may run only once, since the target reference doubles as the bound or unbound flag.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.weight.KeyBoardInput;

public class reportingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private reportingActivity target;

  /**
   * Holds the overweightBig view so unbind can clear its click listener.
   */
  private View view2131297016;

  /**
   * Holds the overlongtBig view for the same reason.
   */
  private View view2131297014;

  /**
   * Holds the overwideBig view for the same reason.
   */
  private View view2131297017;

  /**
   * Holds the overheiBig view for the same reason.
   */
  private View view2131297013;

  /**
   * Holds the otherBig view for the same reason.
   */
  private View view2131297009;

  /**
   * Holds the carnumbBig view for the same reason.
   */
  private View view2131296378;

  /**
   * Holds the ll_time view, which gets a listener but no field in the activity.
   */
  private View view2131296913;

  @UiThread
  public reportingActivity_ViewBinding(reportingActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public reportingActivity_ViewBinding(final reportingActivity target, View source) {
    this.target = target;
    // The required lookup fails with an error if the id is absent, and the quoted description
    // names the field in that message.
    target.detailsFanhuiimg = Utils.findRequiredViewAsType(source, R.id.details_fanhuiimg, "field 'detailsFanhuiimg'", ImageView.class);
    View resId;
    // Found first as a plain View so the same reference serves the cast, the saved field and the
    // listener.
    resId = Utils.findRequiredView(source, R.id.overweight_big, "field 'overweightBig' and method 'onViewClicked'");
    target.overweightBig = Utils.castView(resId, R.id.overweight_big, "field 'overweightBig'", Button.class);
    view2131297016 = resId;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, until it re-enables on the main thread.
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = Utils.findRequiredView(source, R.id.overlongt_big, "field 'overlongtBig' and method 'onViewClicked'");
    target.overlongtBig = Utils.castView(resId, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
    view2131297014 = resId;
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = Utils.findRequiredView(source, R.id.overwide_big, "field 'overwideBig' and method 'onViewClicked'");
    target.overwideBig = Utils.castView(resId, R.id.overwide_big, "field 'overwideBig'", Button.class);
    view2131297017 = resId;
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = Utils.findRequiredView(source, R.id.overhei_big, "field 'overheiBig' and method 'onViewClicked'");
    target.overheiBig = Utils.castView(resId, R.id.overhei_big, "field 'overheiBig'", Button.class);
    view2131297013 = resId;
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    resId = Utils.findRequiredView(source, R.id.other_big, "field 'otherBig' and method 'onViewClicked'");
    target.otherBig = Utils.castView(resId, R.id.other_big, "field 'otherBig'", Button.class);
    view2131297009 = resId;
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
    target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
    target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
    target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
    resId = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
    target.carnumbBig = Utils.castView(resId, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
    view2131296378 = resId;
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
    target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
    target.detailTv9 = Utils.findRequiredViewAsType(source, R.id.detail_tv9, "field 'detailTv9'", TextView.class);
    target.reasonBig = Utils.findRequiredViewAsType(source, R.id.reason_big, "field 'reasonBig'", EditText.class);
    target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
    target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
    // Only a method binding here, so no activity field is set; the view is kept just for unbind.
    resId = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131296913 = resId;
    resId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    reportingActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference the constructor placed in the activity.
    target.detailsFanhuiimg = null;
    target.overweightBig = null;
    target.overlongtBig = null;
    target.overwideBig = null;
    target.overheiBig = null;
    target.otherBig = null;
    target.detailTv1 = null;
    target.jiaojingBig = null;
    target.jiaotongzhifaBig = null;
    target.detailTv122 = null;
    target.carnumbBig = null;
    target.carCheckKeyboard = null;
    target.keyboo = null;
    target.detailTv9 = null;
    target.reasonBig = null;
    target.reasonBig2 = null;
    target.checkImageRecyclerView = null;

    // The forwarding listeners capture the activity, so removing them stops the views from
    // reaching it after unbind.
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
