/*
 * Looks up the widgets the EndetailsActivity screen needs in a view tree, stores each one in a
 * field of that activity, and sends clicks on fifteen of those widgets to the activity's single
 * onViewClicked(View) handler. The constructor does all the lookups in one pass. It fails fast
 * with an IllegalStateException naming the field if a required id is absent or the view found has
 * the wrong class. The binding keeps its own references to the clickable views so that unbind()
 * can later detach their listeners. Calls run on the UI thread: the constructor first, then
 * unbind() exactly once when the activity's views are released.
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
 * One instance belongs to one activity, and its target field tells unbind() whether the bindings
 * are still live.
 */
public class EndetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind(). A null value means the bindings were already
     * released, and unbind() relies on that to reject a second call.
     */
    private EndetailsActivity target;

    /**
     * Holds the reportNameS view apart from the activity's own field, because unbind() nulls the
     * activity's fields before it detaches listeners and still needs a way to reach the view.
     */
    private View view2131297215;

    /**
     * Each remaining view field below follows the same pattern: one field per widget that the
     * constructor wires to onViewClicked.
     */
    private View view2131297884;

    private View view2131296354;

    private View view2131296492;

    private View view2131296362;

    private View view2131296378;

    private View view2131297016;

    private View view2131297014;

    private View view2131297017;

    private View view2131297013;

    private View view2131297009;

    private View view2131296417;

    private View view2131296269;

    private View view2131296353;

    private View view2131296388;

    /**
     * Binds against the window's decor view, so lookups search the whole window hierarchy,
     * including the content frame.
     */
    @UiThread
    public EndetailsActivity_ViewBinding(EndetailsActivity target) {
        // The decor view contains the content frame, so ids from the layout passed to
        // setContentView are reachable from it. Before that call, every required lookup here would
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root, so the same mapping works on any view tree that holds these
     * ids. target is final because each anonymous click listener below captures it.
     */
    @UiThread
    public EndetailsActivity_ViewBinding(final EndetailsActivity target, View source) {
        // Recorded first so that unbind() can later read it back and reach the same activity
        // instance.
        this.target = target;

        // Scratch reference reused for each clickable widget. The widget is found as a plain View,
        // cast into the activity's typed field, remembered in the matching binding field, then
        // given its listener.
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted text only builds the
        // exception message; for example, if R.id.baogaoP is missing, the failure names field
        // 'baogaoP'.
        target.baogaoP = Utils.findRequiredViewAsType(source, R.id.baogaoP, "field 'baogaoP'", Spinner.class);
        // The description mentions both the field and the method because one view serves both, so
        // a missing id reports both bindings as unsatisfied.
        view = Utils.findRequiredView(source, R.id.reportNameS, "field 'reportNameS' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws, naming reportNameS, if the
        // layout holds a different widget class under that id.
        target.reportNameS = Utils.castView(view, R.id.reportNameS, "field 'reportNameS'", TextView.class);
        view2131297215 = view;
        // DebouncingOnClickListener drops a click that follows an earlier debounced click before
        // the main thread has run again, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every wired view calls the same handler with itself as the argument, so
                // onViewClicked has to tell the widgets apart from the View it receives.
                target.onViewClicked(v);
            }
        });
        target.Overdescription = Utils.findRequiredViewAsType(source, R.id.Overdescription, "field 'Overdescription'", RelativeLayout.class);
        // findRequiredView does no type check here. These fields are typed as View, so any widget
        // class under the id is accepted.
        target.OverdescriptionView = Utils.findRequiredView(source, R.id.Overdescription_view, "field 'OverdescriptionView'");
        target.buheguiView = Utils.findRequiredView(source, R.id.buhegui_view, "field 'buheguiView'");
        target.reasonBuhegui = Utils.findRequiredViewAsType(source, R.id.reason_buhegui, "field 'reasonBuhegui'", RelativeLayout.class);
        target.reasonBuheguiview = Utils.findRequiredView(source, R.id.reason_buheguiview, "field 'reasonBuheguiview'");
        view = Utils.findRequiredView(source, R.id.zhifafa_big, "field 'zhifafaBig' and method 'onViewClicked'");
        target.zhifafaBig = Utils.castView(view, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
        view2131297884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.weightBig = Utils.findRequiredViewAsType(source, R.id.weight_big, "field 'weightBig'", EditText.class);
        target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.buhegui, "field 'buhegui' and method 'onViewClicked'");
        target.buhegui = Utils.castView(view, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.details_fanhuiimg, "field 'detailsFanhuiimg' and method 'onViewClicked'");
        target.detailsFanhuiimg = Utils.castView(view, R.id.details_fanhuiimg, "field 'detailsFanhuiimg'", ImageView.class);
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
        target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
        view2131296362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.overruDescribe = Utils.findRequiredViewAsType(source, R.id.overru_describe, "field 'overruDescribe'", EditText.class);
        target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
        // carnumbBig is cast to EditText yet also gets the click handler, so a tap on this text
        // box reaches onViewClicked as well.
        target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.overweight_big, "field 'overweightBig' and method 'onViewClicked'");
        // The five Button bindings from overweightBig through otherBig share the onViewClicked
        // path. Each keeps its own binding field so unbind() can detach it later.
        target.overweightBig = Utils.castView(view, R.id.overweight_big, "field 'overweightBig'", Button.class);
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.overlongt_big, "field 'overlongtBig' and method 'onViewClicked'");
        target.overlongtBig = Utils.castView(view, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
        view2131297014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.overwide_big, "field 'overwideBig' and method 'onViewClicked'");
        target.overwideBig = Utils.castView(view, R.id.overwide_big, "field 'overwideBig'", Button.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.overhei_big, "field 'overheiBig' and method 'onViewClicked'");
        target.overheiBig = Utils.castView(view, R.id.overhei_big, "field 'overheiBig'", Button.class);
        view2131297013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_big, "field 'otherBig' and method 'onViewClicked'");
        target.otherBig = Utils.castView(view, R.id.other_big, "field 'otherBig'", Button.class);
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.detailTv13 = Utils.findRequiredViewAsType(source, R.id.detail_tv13, "field 'detailTv13'", TextView.class);
        // Spinners are bound without listeners, so any selection handling must be attached by the
        // activity after this constructor returns.
        target.CarType = Utils.findRequiredViewAsType(source, R.id.CarType, "field 'CarType'", Spinner.class);
        target.detailTv14 = Utils.findRequiredViewAsType(source, R.id.detail_tv14, "field 'detailTv14'", TextView.class);
        target.CarComcode = Utils.findRequiredViewAsType(source, R.id.CarComcode, "field 'CarComcode'", Spinner.class);
        target.detailTv16 = Utils.findRequiredViewAsType(source, R.id.detail_tv16, "field 'detailTv16'", TextView.class);
        // collectorBig and VerifierBig are TextViews, yet both are wired to the click handler like
        // the buttons above.
        view = Utils.findRequiredView(source, R.id.collector_big, "field 'collectorBig' and method 'onViewClicked'");
        target.collectorBig = Utils.castView(view, R.id.collector_big, "field 'collectorBig'", TextView.class);
        view2131296417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.detailTv17 = Utils.findRequiredViewAsType(source, R.id.detail_tv17, "field 'detailTv17'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Verifier_big, "field 'VerifierBig' and method 'onViewClicked'");
        target.VerifierBig = Utils.castView(view, R.id.Verifier_big, "field 'VerifierBig'", TextView.class);
        view2131296269 = view;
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
        // RecyclerViews are only located here. No adapter or layout manager is set, so the
        // activity must supply them before any items can show.
        target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
        target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
        // KeyBoardInput is a project widget type. The cast accepts the view under
        // car_check_keyboard if it is that class or a subclass of it.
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
        // jiaojingBig and jiaotongzhifaBig are Buttons but get no listener in this class, unlike
        // overweightBig and the others above.
        target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
        target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
        target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
        target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", EditText.class);
        target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
        target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", EditText.class);
        target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
        target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
        target.carceImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.carce_image_recyclerView, "field 'carceImageRecyclerView'", RecyclerView.class);
        // btnReport and, below it, checkMsg are the last two widgets wired to onViewClicked,
        // bringing the total to fifteen.
        view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
        target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name here is phone_big, with an underscore, and the string in the message
        // matches it.
        target.phone_big = Utils.findRequiredViewAsType(source, R.id.phone_big, "field 'phone_big'", EditText.class);
        view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
        target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", Button.class);
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
        // This is the last lookup. If any lookup throws, the fields already assigned stay set on
        // the activity, but no binding is returned, so there is no unbind() to clear them.
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method can still reach
        // the activity.
        EndetailsActivity target = this.target;
        // The null check makes unbind() single-use. The first call clears target, and a second
        // call sees null here and throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even a later failure in this method leaves the binding
        // marked as released.
        this.target = null;

        // Nulling each view field lets the activity stop holding the old hierarchy. A later access
        // to any of them, such as target.baogaoP.getSelectedItem(), would throw
        // NullPointerException.
        target.baogaoP = null;
        target.reportNameS = null;
        target.Overdescription = null;
        target.OverdescriptionView = null;
        target.buheguiView = null;
        target.reasonBuhegui = null;
        target.reasonBuheguiview = null;
        target.zhifafaBig = null;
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

        // Listeners are detached through the binding's own copies because the activity's fields
        // were nulled above. Removing them drops the anonymous listeners, which hold the captured
        // target.
        view2131297215.setOnClickListener(null);
        // Clearing the copy as well means the binding keeps no reference to the view once unbound.
        view2131297215 = null;
        view2131297884.setOnClickListener(null);
        view2131297884 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296362.setOnClickListener(null);
        view2131296362 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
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
        view2131296417.setOnClickListener(null);
        view2131296417 = null;
        view2131296269.setOnClickListener(null);
        view2131296269 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        // Last of the fifteen wired views. The detach list must match the set wired in the
        // constructor; a view left out would keep a listener that still calls onViewClicked on the
        // unbound activity.
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
    }
}
