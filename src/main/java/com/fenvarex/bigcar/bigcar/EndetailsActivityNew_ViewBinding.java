/*
 * Binds the views of EndetailsActivityNew's layout to that activity's fields, in the ButterKnife
 * style, and routes clicks to the activity. The constructor looks up each view by resource ID
 * under a source view, casts it to the field's declared type and stores it on the target. For
 * fifteen views it also attaches a debouncing click listener that forwards to the target's single
 * onViewClicked, and it keeps its own reference to each of those views. unbind later nulls every
 * target field and detaches those listeners. It can run only once per binding: the constructor
 * must run after the layout is inflated, and unbind must not be called twice.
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
 * Holds the activity being bound plus one reference per clickable view, so listeners can still be
 * removed after the activity's own fields have been cleared.
 */
public class EndetailsActivityNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    private EndetailsActivityNew target;
    /**
     * Each ...ClickView field keeps the exact view that received a listener, independent of the
     * matching target field, which the activity itself could reassign.
     */
    private View reportNameSClickView;
    private View zhifafaBigClickView;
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
    private View VerifierBigClickView;
    private View btnReportClickView;
    private View checkMsgClickView;

    /**
     * Binds against the whole window, so every ID below is searched in the activity's full view
     * tree.
     */
    @UiThread
    public EndetailsActivityNew_ViewBinding(EndetailsActivityNew target) {
        // getDecorView only contains the layout once the activity has set its content view;
        // constructing earlier makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in a fixed order and each lookup throws at once on failure, so a bad ID
     * leaves the fields after it unassigned and no binding object is returned.
     */
    @UiThread
    public EndetailsActivityNew_ViewBinding(EndetailsActivityNew target, View source) {
        // Stored before any lookup so unbind has a non-null target; the listeners below use the
        // constructor parameter, not this field.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the ID is absent under source or
        // the view is not a Spinner; the quoted description is only used in that error message.
        target.baogaoP = Utils.findRequiredViewAsType(source, R.id.baogaoP, "field 'baogaoP'", Spinner.class);
        // Reused for each clickable view so the same found instance gets both the typed field and
        // the listener.
        View view;
        // For clickable views the lookup and the cast are split: the untyped view is needed for
        // setOnClickListener and for the ClickView field, and the cast still checks the declared
        // type.
        view = Utils.findRequiredView(source, R.id.reportNameS, "field 'reportNameS' and method 'onViewClicked'");
        target.reportNameS = Utils.castView(view, R.id.reportNameS, "field 'reportNameS'", TextView.class);
        reportNameSClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // pending on the main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this class calls this same method, so onViewClicked must tell
                // the views apart, e.g. by clickedView.getId().
                target.onViewClicked(clickedView);
            }
        });
        // Overdescription and OverdescriptionView are two different IDs; the first is cast to
        // RelativeLayout, and the second stays a plain View with no type check.
        target.Overdescription = Utils.findRequiredViewAsType(source, R.id.Overdescription, "field 'Overdescription'", RelativeLayout.class);
        // findRequiredView without a class only checks that the ID exists, because the field is
        // declared as View.
        target.OverdescriptionView = Utils.findRequiredView(source, R.id.Overdescription_view, "field 'OverdescriptionView'");
        target.buheguiView = Utils.findRequiredView(source, R.id.buhegui_view, "field 'buheguiView'");
        target.reasonBuhegui = Utils.findRequiredViewAsType(source, R.id.reason_buhegui, "field 'reasonBuhegui'", RelativeLayout.class);
        target.reasonBuheguiview = Utils.findRequiredView(source, R.id.reason_buheguiview, "field 'reasonBuheguiview'");
        // zhifafaBig is a TextView that also gets a click listener, so its text is read through
        // the field and its taps reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.zhifafa_big, "field 'zhifafaBig' and method 'onViewClicked'");
        target.zhifafaBig = Utils.castView(view, R.id.zhifafa_big, "field 'zhifafaBig'", TextView.class);
        zhifafaBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // weightBig is an EditText with no listener here; reading or validating what is typed into
        // it is left to the activity.
        target.weightBig = Utils.findRequiredViewAsType(source, R.id.weight_big, "field 'weightBig'", EditText.class);
        // quanfanRadio is bound only as a group; its checked-change handling, if any, is not set
        // up by this binding.
        target.quanfanRadio = Utils.findRequiredViewAsType(source, R.id.quanfanRadio, "field 'quanfanRadio'", RadioGroup.class);
        // buhegui is a RelativeLayout, so the whole row, not just a child, receives the click.
        view = Utils.findRequiredView(source, R.id.buhegui, "field 'buhegui' and method 'onViewClicked'");
        target.buhegui = Utils.castView(view, R.id.buhegui, "field 'buhegui'", RelativeLayout.class);
        buheguiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // detailsFanhuiimg is an ImageView bound for clicks like the buttons; a non-ImageView with
        // this ID fails the cast.
        view = Utils.findRequiredView(source, R.id.details_fanhuiimg, "field 'detailsFanhuiimg' and method 'onViewClicked'");
        target.detailsFanhuiimg = Utils.castView(view, R.id.details_fanhuiimg, "field 'detailsFanhuiimg'", ImageView.class);
        detailsFanhuiimgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.detailTv1 = Utils.findRequiredViewAsType(source, R.id.detail_tv1, "field 'detailTv1'", TextView.class);
        // carCheckCarColor is a clickable TextView; the click arrives at onViewClicked as the raw
        // View.
        view = Utils.findRequiredView(source, R.id.car_check_carColor, "field 'carCheckCarColor' and method 'onViewClicked'");
        target.carCheckCarColor = Utils.castView(view, R.id.car_check_carColor, "field 'carCheckCarColor'", TextView.class);
        carCheckCarColorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // overruDescribe is a plain EditText lookup; unlike carnumbBig below it gets no click
        // listener.
        target.overruDescribe = Utils.findRequiredViewAsType(source, R.id.overru_describe, "field 'overruDescribe'", EditText.class);
        target.detailTv122 = Utils.findRequiredViewAsType(source, R.id.detail_tv122, "field 'detailTv122'", TextView.class);
        // carnumbBig is an EditText yet also gets a click listener, so taps on the input field are
        // routed to onViewClicked as well.
        view = Utils.findRequiredView(source, R.id.carnumb_big, "field 'carnumbBig' and method 'onViewClicked'");
        target.carnumbBig = Utils.castView(view, R.id.carnumb_big, "field 'carnumbBig'", EditText.class);
        carnumbBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The four over... Buttons and otherBig below are bound the same way, each with its own
        // listener instance and its own ClickView field, so each is detached separately in unbind.
        view = Utils.findRequiredView(source, R.id.overweight_big, "field 'overweightBig' and method 'onViewClicked'");
        target.overweightBig = Utils.castView(view, R.id.overweight_big, "field 'overweightBig'", Button.class);
        overweightBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.overlongt_big, "field 'overlongtBig' and method 'onViewClicked'");
        target.overlongtBig = Utils.castView(view, R.id.overlongt_big, "field 'overlongtBig'", Button.class);
        overlongtBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.overwide_big, "field 'overwideBig' and method 'onViewClicked'");
        target.overwideBig = Utils.castView(view, R.id.overwide_big, "field 'overwideBig'", Button.class);
        overwideBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.overhei_big, "field 'overheiBig' and method 'onViewClicked'");
        target.overheiBig = Utils.castView(view, R.id.overhei_big, "field 'overheiBig'", Button.class);
        overheiBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_big, "field 'otherBig' and method 'onViewClicked'");
        target.otherBig = Utils.castView(view, R.id.other_big, "field 'otherBig'", Button.class);
        otherBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.detailTv13 = Utils.findRequiredViewAsType(source, R.id.detail_tv13, "field 'detailTv13'", TextView.class);
        // CarType and CarComcode are Spinners; filling them with data is outside this binding.
        target.CarType = Utils.findRequiredViewAsType(source, R.id.CarType, "field 'CarType'", Spinner.class);
        target.detailTv14 = Utils.findRequiredViewAsType(source, R.id.detail_tv14, "field 'detailTv14'", TextView.class);
        target.CarComcode = Utils.findRequiredViewAsType(source, R.id.CarComcode, "field 'CarComcode'", Spinner.class);
        target.detailTv16 = Utils.findRequiredViewAsType(source, R.id.detail_tv16, "field 'detailTv16'", TextView.class);
        // collectorBig and VerifierBig are clickable TextViews, each with its own listener like
        // the buttons above.
        view = Utils.findRequiredView(source, R.id.collector_big, "field 'collectorBig' and method 'onViewClicked'");
        target.collectorBig = Utils.castView(view, R.id.collector_big, "field 'collectorBig'", TextView.class);
        collectorBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.detailTv17 = Utils.findRequiredViewAsType(source, R.id.detail_tv17, "field 'detailTv17'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Verifier_big, "field 'VerifierBig' and method 'onViewClicked'");
        target.VerifierBig = Utils.castView(view, R.id.Verifier_big, "field 'VerifierBig'", TextView.class);
        VerifierBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.detailTv18 = Utils.findRequiredViewAsType(source, R.id.detail_tv18, "field 'detailTv18'", TextView.class);
        // resultsBig is another Spinner, bound without a listener.
        target.resultsBig = Utils.findRequiredViewAsType(source, R.id.results_big, "field 'resultsBig'", Spinner.class);
        target.detailTv19 = Utils.findRequiredViewAsType(source, R.id.detail_tv19, "field 'detailTv19'", TextView.class);
        target.unqualifiedBig = Utils.findRequiredViewAsType(source, R.id.unqualified_big, "field 'unqualifiedBig'", TextView.class);
        target.detailTv9 = Utils.findRequiredViewAsType(source, R.id.detail_tv9, "field 'detailTv9'", TextView.class);
        target.reasonBig = Utils.findRequiredViewAsType(source, R.id.reason_big, "field 'reasonBig'", EditText.class);
        target.detailTv10 = Utils.findRequiredViewAsType(source, R.id.detail_tv10, "field 'detailTv10'", TextView.class);
        // okBig and noBig are bound as separate RadioButtons; which group they belong to is
        // decided by the layout, not here.
        target.okBig = Utils.findRequiredViewAsType(source, R.id.ok_big, "field 'okBig'", RadioButton.class);
        target.noBig = Utils.findRequiredViewAsType(source, R.id.no_big, "field 'noBig'", RadioButton.class);
        // The cast uses the support-library RecyclerView class, so a layout that declares a
        // different RecyclerView class for this ID fails here.
        target.checkImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_image_recyclerView, "field 'checkImageRecyclerView'", RecyclerView.class);
        target.keyboo = Utils.findRequiredViewAsType(source, R.id.keyboo, "field 'keyboo'", LinearLayout.class);
        // KeyBoardInput is a custom view class; the layout must declare this exact type (or a
        // subclass) under car_check_keyboard or the cast throws.
        target.carCheckKeyboard = Utils.findRequiredViewAsType(source, R.id.car_check_keyboard, "field 'carCheckKeyboard'", KeyBoardInput.class);
        target.detailTv1111 = Utils.findRequiredViewAsType(source, R.id.detail_tv1111, "field 'detailTv1111'", TextView.class);
        // weifaokBig and weifanoBig are looked up separately from weifaRadio, so the activity can
        // read either the buttons or the group.
        target.weifaokBig = Utils.findRequiredViewAsType(source, R.id.weifaok_big, "field 'weifaokBig'", RadioButton.class);
        target.weifanoBig = Utils.findRequiredViewAsType(source, R.id.weifano_big, "field 'weifanoBig'", RadioButton.class);
        target.reportAllBig = Utils.findRequiredViewAsType(source, R.id.reportAll_big, "field 'reportAllBig'", LinearLayout.class);
        target.weifaRadio = Utils.findRequiredViewAsType(source, R.id.weifa_radio, "field 'weifaRadio'", RadioGroup.class);
        target.detailTv10q = Utils.findRequiredViewAsType(source, R.id.detail_tv10q, "field 'detailTv10q'", TextView.class);
        // tvSelectedTime and llTime get no listener from this binding, so any handling of taps on
        // them has to be set up elsewhere.
        target.tvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        target.detailTv12211 = Utils.findRequiredViewAsType(source, R.id.detail_tv12211, "field 'detailTv12211'", TextView.class);
        target.reportNameBig = Utils.findRequiredViewAsType(source, R.id.reportName_big, "field 'reportNameBig'", EditText.class);
        target.text111 = Utils.findRequiredViewAsType(source, R.id.text_111, "field 'text111'", TextView.class);
        // jiaojingBig and jiaotongzhifaBig are Buttons bound without listeners, unlike the over...
        // buttons above.
        target.jiaojingBig = Utils.findRequiredViewAsType(source, R.id.jiaojing_big, "field 'jiaojingBig'", Button.class);
        target.jiaotongzhifaBig = Utils.findRequiredViewAsType(source, R.id.jiaotongzhifa_big, "field 'jiaotongzhifaBig'", Button.class);
        target.detailTv9q = Utils.findRequiredViewAsType(source, R.id.detail_tv9q, "field 'detailTv9q'", TextView.class);
        target.reportContentBig = Utils.findRequiredViewAsType(source, R.id.reportContent_big, "field 'reportContentBig'", EditText.class);
        target.detailTv9zzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzq, "field 'detailTv9zzq'", TextView.class);
        target.reasonBig1 = Utils.findRequiredViewAsType(source, R.id.reason_big1, "field 'reasonBig1'", EditText.class);
        target.detailTv9zzzq = Utils.findRequiredViewAsType(source, R.id.detail_tv9zzzq, "field 'detailTv9zzzq'", TextView.class);
        target.reasonBig2 = Utils.findRequiredViewAsType(source, R.id.reason_big2, "field 'reasonBig2'", EditText.class);
        // btnReport gets a listener that goes to the same onViewClicked as every other clickable
        // view in this class.
        view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
        target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
        btnReportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // phone_big keeps its underscore name because the field is named that way on the activity;
        // the resource ID and field name match.
        target.phone_big = Utils.findRequiredViewAsType(source, R.id.phone_big, "field 'phone_big'", EditText.class);
        // checkMsg is the last view with a click listener; its ClickView field is the last one
        // detached in unbind.
        view = Utils.findRequiredView(source, R.id.checkMsg, "field 'checkMsg' and method 'onViewClicked'");
        target.checkMsg = Utils.castView(view, R.id.checkMsg, "field 'checkMsg'", Button.class);
        checkMsgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last three lookups are plain typed fields, so the final required ID in the layout is
        // tv_card_no.
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", EditText.class);
        target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        EndetailsActivityNew target = this.target;
        // A second call finds this.target already null and throws instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later line fails, a repeated unbind still throws rather than
        // running half a second time.
        this.target = null;

        // Nulling every bound field drops the activity's references to the views; any activity
        // code that touches them after unbind gets a NullPointerException.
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
        target.btnReport = null;
        target.phone_big = null;
        target.checkMsg = null;
        target.tvGoods = null;
        target.etGoods = null;
        target.tvCardNo = null;

        // Each listener captures the activity through the constructor parameter, so a view that
        // outlives the activity would keep it reachable until its listener is removed here.
        reportNameSClickView.setOnClickListener(null);
        // The binding's own reference is dropped after the listener is removed, so this object
        // holds no views once unbind returns.
        reportNameSClickView = null;
        zhifafaBigClickView.setOnClickListener(null);
        zhifafaBigClickView = null;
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
        VerifierBigClickView.setOnClickListener(null);
        VerifierBigClickView = null;
        // btnReport is detached through btnReportClickView, not through target.btnReport, which
        // was already nulled above.
        btnReportClickView.setOnClickListener(null);
        btnReportClickView = null;
        // The last of the fifteen detachments; every ClickView field is nulled after its listener
        // is removed.
        checkMsgClickView.setOnClickListener(null);
        checkMsgClickView = null;
    }
}
