/*
 * Binds BusinessEvaluationProcessActivity's view fields and nulls them again on unbind. They run
 * from the shared header through a RadioGroup and two RadioButtons, several text views, three
 * CustomEditText inputs with LinearLayout rows, and two tab labels. After those come a
 * WrapContentHeightViewPager and a RelativeLayout followed by three action labels. The
 * two-argument constructor assigns each field from its id, and unbind clears the same fields in
 * the same order.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.evaluation.view.WrapContentHeightViewPager;

public class BusinessEvaluationProcessActivity_ViewBinding implements Unbinder {
  private BusinessEvaluationProcessActivity target;

  @UiThread
  public BusinessEvaluationProcessActivity_ViewBinding(BusinessEvaluationProcessActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessEvaluationProcessActivity_ViewBinding(BusinessEvaluationProcessActivity target,
      View source) {
    this.target = target;

    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The group and its two buttons are looked up separately, so all three ids must resolve on
    // their own.
    target.rbType = Utils.findRequiredViewAsType(source, R.id.rb_type, "field 'rbType'", RadioGroup.class);
    target.rbTypeYes = Utils.findRequiredViewAsType(source, R.id.rb_type_yes, "field 'rbTypeYes'", RadioButton.class);
    target.rbTypeNo = Utils.findRequiredViewAsType(source, R.id.rb_type_no, "field 'rbTypeNo'", RadioButton.class);
    target.llBusinessType = Utils.findRequiredViewAsType(source, R.id.ll_business_type, "field 'llBusinessType'", LinearLayout.class);
    target.tvKpdw = Utils.findRequiredViewAsType(source, R.id.tv_kpdw, "field 'tvKpdw'", TextView.class);
    target.tvBkpdw = Utils.findRequiredViewAsType(source, R.id.tv_bkpdw, "field 'tvBkpdw'", TextView.class);
    target.tvKpzb = Utils.findRequiredViewAsType(source, R.id.tv_kpzb, "field 'tvKpzb'", TextView.class);
    target.tvYwlx = Utils.findRequiredViewAsType(source, R.id.tv_ywlx, "field 'tvYwlx'", TextView.class);
    target.tvKpdwfqr = Utils.findRequiredViewAsType(source, R.id.tv_kpdwfqr, "field 'tvKpdwfqr'", TextView.class);
    // etKpdwshr and tvKpdwshr come from separate ids, et_kpdwshr and tv_kpdwshr, so the layout
    // must contain both an editable view and a text view for that entry.
    target.etKpdwshr = Utils.findRequiredViewAsType(source, R.id.et_kpdwshr, "field 'etKpdwshr'", CustomEditText.class);
    target.tvKpdwshr = Utils.findRequiredViewAsType(source, R.id.tv_kpdwshr, "field 'tvKpdwshr'", TextView.class);
    target.llBkpdwjsr = Utils.findRequiredViewAsType(source, R.id.ll_bkpdwjsr, "field 'llBkpdwjsr'", LinearLayout.class);
    // The id has a tv_ prefix while the field is etBkpdwjsr and the class is CustomEditText. The
    // view with id tv_bkpdwjsr must therefore be a CustomEditText, or the lookup throws.
    target.etBkpdwjsr = Utils.findRequiredViewAsType(source, R.id.tv_bkpdwjsr, "field 'etBkpdwjsr'", CustomEditText.class);
    target.llBkpdwqrr = Utils.findRequiredViewAsType(source, R.id.ll_bkpdwqrr, "field 'llBkpdwqrr'", LinearLayout.class);
    target.etBkpdwqrr = Utils.findRequiredViewAsType(source, R.id.et_bkpdwqrr, "field 'etBkpdwqrr'", CustomEditText.class);
    target.llBkpr = Utils.findRequiredViewAsType(source, R.id.ll_bkpr, "field 'llBkpr'", LinearLayout.class);
    target.tvBkpr = Utils.findRequiredViewAsType(source, R.id.tv_bkpr, "field 'tvBkpr'", TextView.class);
    target.tvKprq = Utils.findRequiredViewAsType(source, R.id.tv_kprq, "field 'tvKprq'", TextView.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", TextView.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", TextView.class);
    // In this layout, viewpager must be a WrapContentHeightViewPager rather than the plain
    // ViewPager that BusinessEvaluationActivity binds under the same id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", WrapContentHeightViewPager.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    // cancle, reject and approved are the last lookups. If any view bound earlier is missing,
    // these three are never assigned.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
    target.reject = Utils.findRequiredViewAsType(source, R.id.reject, "field 'reject'", TextView.class);
    target.approved = Utils.findRequiredViewAsType(source, R.id.approved, "field 'approved'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEvaluationProcessActivity target = this.target;
    // Throws on a repeated unbind, because the first call nulls target before clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rbType = null;
    target.rbTypeYes = null;
    target.rbTypeNo = null;
    target.llBusinessType = null;
    target.tvKpdw = null;
    target.tvBkpdw = null;
    target.tvKpzb = null;
    target.tvYwlx = null;
    target.tvKpdwfqr = null;
    target.etKpdwshr = null;
    target.tvKpdwshr = null;
    target.llBkpdwjsr = null;
    target.etBkpdwjsr = null;
    target.llBkpdwqrr = null;
    target.etBkpdwqrr = null;
    target.llBkpr = null;
    target.tvBkpr = null;
    target.tvKprq = null;
    target.tabInfo = null;
    target.tabType = null;
    target.viewpager = null;
    target.bottom = null;
    target.cancle = null;
    target.reject = null;
    target.approved = null;
  }
}
