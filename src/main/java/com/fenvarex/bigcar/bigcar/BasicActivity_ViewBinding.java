/*
 * Connects a BasicActivity to the views of its layout. The constructor looks up each required view
 * id inside a source view and assigns the result to the matching field on the activity. unbind()
 * later sets all of those fields back to null. Construction must come first, and unbind() can
 * succeed only once per instance. Butter Knife's findRequiredViewAsType fails when an id is
 * missing or the view has the wrong class, so the layout must contain every id listed here.
 */
package com.fenvarex.bigcar.bigcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvarex.bigcar.R;

public class BasicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is non-null from construction until unbind(),
   * and null afterwards, which is how a repeated unbind() is detected.
   */
  private BasicActivity target;

  @UiThread
  public BasicActivity_ViewBinding(BasicActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicActivity_ViewBinding(BasicActivity target, View source) {
    // Stored so that unbind() clears the fields of this same activity.
    this.target = target;

    // Each call takes the id to find, a field description used in the failure message, and the
    // expected class. The view is cast to that class before it is assigned.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSj = Utils.findRequiredViewAsType(source, R.id.iv_sj, "field 'ivSj'", ImageView.class);
    target.linMore = Utils.findRequiredViewAsType(source, R.id.lin_more, "field 'linMore'", LinearLayout.class);
    // The menu list is bound as a RecyclerView. Its layout manager and adapter are left for the
    // activity to set.
    target.menuRV = Utils.findRequiredViewAsType(source, R.id.menuRV, "field 'menuRV'", RecyclerView.class);
    target.tvYydw = Utils.findRequiredViewAsType(source, R.id.tv_yydw, "field 'tvYydw'", TextView.class);
    target.tvCgdw = Utils.findRequiredViewAsType(source, R.id.tv_cgdw, "field 'tvCgdw'", TextView.class);
    target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
    target.tvSfzFb = Utils.findRequiredViewAsType(source, R.id.tv_sfz_fb, "field 'tvSfzFb'", TextView.class);
    target.tvEtcAll = Utils.findRequiredViewAsType(source, R.id.tv_etc_all, "field 'tvEtcAll'", TextView.class);
    target.tvEtcRu = Utils.findRequiredViewAsType(source, R.id.tv_etc_ru, "field 'tvEtcRu'", TextView.class);
    target.tvEtcCu = Utils.findRequiredViewAsType(source, R.id.tv_etc_cu, "field 'tvEtcCu'", TextView.class);
    target.tvEtcRF = Utils.findRequiredViewAsType(source, R.id.tv_etc_r_f, "field 'tvEtcRF'", TextView.class);
    target.tvEtcCF = Utils.findRequiredViewAsType(source, R.id.tv_etc_c_f, "field 'tvEtcCF'", TextView.class);
    target.tvEmAll = Utils.findRequiredViewAsType(source, R.id.tv_em_all, "field 'tvEmAll'", TextView.class);
    target.tvEmRu = Utils.findRequiredViewAsType(source, R.id.tv_em_ru, "field 'tvEmRu'", TextView.class);
    target.tvEmCu = Utils.findRequiredViewAsType(source, R.id.tv_em_cu, "field 'tvEmCu'", TextView.class);
    target.tvEmRF = Utils.findRequiredViewAsType(source, R.id.tv_em_r_f, "field 'tvEmRF'", TextView.class);
    target.tvEmCF = Utils.findRequiredViewAsType(source, R.id.tv_em_c_f, "field 'tvEmCF'", TextView.class);
    target.tvMtcAll = Utils.findRequiredViewAsType(source, R.id.tv_mtc_all, "field 'tvMtcAll'", TextView.class);
    target.tvMtcRu = Utils.findRequiredViewAsType(source, R.id.tv_mtc_ru, "field 'tvMtcRu'", TextView.class);
    target.tvMtcCu = Utils.findRequiredViewAsType(source, R.id.tv_mtc_cu, "field 'tvMtcCu'", TextView.class);
    target.tvMtcRF = Utils.findRequiredViewAsType(source, R.id.tv_mtc_r_f, "field 'tvMtcRF'", TextView.class);
    target.tvMtcCF = Utils.findRequiredViewAsType(source, R.id.tv_mtc_c_f, "field 'tvMtcCF'", TextView.class);
    target.tvJgry = Utils.findRequiredViewAsType(source, R.id.tv_jgry, "field 'tvJgry'", TextView.class);
    target.tvCgry = Utils.findRequiredViewAsType(source, R.id.tv_cgry, "field 'tvCgry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local and nulling it before clearing makes a second call hit the
    // null check instead of clearing again.
    BasicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding on to views after the bindings are
    // released.
    target.linTop = null;
    target.relBack = null;
    target.tvTitle = null;
    target.ivSj = null;
    target.linMore = null;
    target.menuRV = null;
    target.tvYydw = null;
    target.tvCgdw = null;
    target.tvSfz = null;
    target.tvSfzFb = null;
    target.tvEtcAll = null;
    target.tvEtcRu = null;
    target.tvEtcCu = null;
    target.tvEtcRF = null;
    target.tvEtcCF = null;
    target.tvEmAll = null;
    target.tvEmRu = null;
    target.tvEmCu = null;
    target.tvEmRF = null;
    target.tvEmCF = null;
    target.tvMtcAll = null;
    target.tvMtcRu = null;
    target.tvMtcCu = null;
    target.tvMtcRF = null;
    target.tvMtcCF = null;
    target.tvJgry = null;
    target.tvCgry = null;
  }
}
