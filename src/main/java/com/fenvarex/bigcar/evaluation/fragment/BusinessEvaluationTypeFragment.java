/*
 * Displays one related business record of an evaluation as a vertical list of label and value rows
 * inside BusinessEvaluationProcessActivity. The host calls setData with a BusinessEvaluationData.
 * initView passes its related-type code and detail entity to initTypeModules, which picks a fixed
 * set and order of rows for that code. Plate colour and vehicle type codes are turned into display
 * names through getColor and getVlp, and the resulting list goes to a new BusinessTypeAdapter on
 * the bound RecyclerView. setData relies on onAttach having stored the activity and onCreateView
 * having bound info, and it must not run after onDestroyView unbinds.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationProcessActivity;
import com.fenvarex.bigcar.evaluation.adapter.BusinessTypeAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.BusinessTypeModel;
import com.fenvarex.bigcar.evaluation.model.EvaluationDetailRelatedEntity;
import com.fenvarex.bigcar.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout is set and read back through setContentView and getContentView inherited from
 * BaseFragment. Between setData calls the fragment keeps only the last row list and adapter.
 */
public class BusinessEvaluationTypeFragment extends BaseFragment {

    /**
     * RecyclerView bound by ButterKnife from the fragment layout; it is only usable between the
     * bind in onCreateView and the unbind in onDestroyView.
     */
    @BindView(R.id.info)
    RecyclerView info;

    /**
     * Recreated on every setData call; setAdapter replaces the previous one on info.
     */
    private BusinessTypeAdapter adapter;
    /**
     * Rows built for the most recent setData call; the adapter is constructed with this list.
     */
    private List<BusinessTypeModel> dataList;
    /**
     * Host activity stored in onAttach and used as the Context for both the adapter and the layout
     * manager. It stays null until onAttach runs, so setData before attach would pass null into
     * both.
     */
    private BusinessEvaluationProcessActivity activity;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the superclass is not used; the root this fragment returns is
        // whatever getContentView gives back after setContentView below.
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before ButterKnife.bind, because the binding looks up R.id.info inside the view
        // that getContentView returns.
        setContentView(R.layout.fragment_business_evaluation_type);
        // The Unbinder is kept so onDestroyView can release this binding.
        unbinder = ButterKnife.bind(this,getContentView());
        // Returns the same root that was bound above, so the bound info field points into the view
        // Android actually attaches.
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if this fragment is attached to any other activity,
        // so only BusinessEvaluationProcessActivity can host it.
        this.activity = (BusinessEvaluationProcessActivity)activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, which clears the bound info
        // field. setData after the view is destroyed would then fail on info.
        unbinder.unbind();
    }

    /**
     * Entry point for the host. Each call rebuilds the whole list from model instead of updating
     * rows in place, so calling it again with new data replaces everything shown. model must not
     * be null, since its getters are read right away.
     */
    public void setData(BusinessEvaluationData model){
        initView(model);
    }


    private void initView(BusinessEvaluationData model){

        // getRelatedType selects the row set. A null code makes the String switch in
        // initTypeModules throw NullPointerException, and a code outside the handled ones yields
        // an empty list and so an empty RecyclerView.
        dataList = initTypeModules(model.getRelatedType(),model.getEvaluationDetailRelatedEntity());
        adapter = new BusinessTypeAdapter(activity, dataList);
        // A new vertical, non-reversed layout manager is set on each call, replacing any earlier
        // one.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        info.setLayoutManager(manager);
        info.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    // Builds the label/value rows shown for the given related business type
    private ArrayList<BusinessTypeModel> initTypeModules(String type, EvaluationDetailRelatedEntity model){

        // Each case appends its rows in a fixed order and the list is returned as built, so the
        // order written here is the order handed to the adapter.
        ArrayList<BusinessTypeModel> fixModules = new ArrayList<BusinessTypeModel>();
        BusinessTypeModel module = new BusinessTypeModel();

        // Java compares String cases by content, so a code such as "01" or " 1" does not match
        // "1". It matches no case and leaves fixModules empty, while a null type throws
        // NullPointerException right here.
        switch (type){
            // Codes 1 and 2 share one block of 15 rows covering both sides. It holds pass ID, then
            // entry time, station, vehicle type, plate and plate colour, then the same five for
            // exit, and finally entry operator, both lanes and the remark.
            case "1":
            case "2":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                // Concatenating with "" turns any value into text and turns null into the
                // four-character string "null". A missing field therefore shows as null rather
                // than blank, and this line never throws on it.
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口时间");
                module.setValue(""+model.getEnTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口站名称");
                module.setValue(""+model.getEnStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车型");
                // The vehicle type is turned into text first so getVlp can match it. An entry
                // vehicle type of 12 becomes "12" and gets the name under getVlp's case "12",
                // while null becomes "null" and gets the unknown-type default.
                module.setValue(getVlp(""+model.getEnVehicleType()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌号");
                module.setValue(""+model.getEnVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌颜色");
                // Plate colour follows the same pattern: a code of 0 becomes "0" and getColor
                // returns the name under its case "0", and any code outside getColor's list gets
                // its default name.
                module.setValue(getColor(""+model.getEnVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口时间");
                module.setValue(""+model.getExTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口站名称");
                module.setValue(""+model.getExStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车型");
                module.setValue(getVlp(""+model.getExVehicleType()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌号");
                module.setValue(""+model.getExVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌颜色");
                module.setValue(getColor(""+model.getExVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口收费员");
                module.setValue(""+model.getEnOperName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);

                break;

            // Code 3 shows 11 rows, mainly for the entry side. It has no vehicle type rows, but
            // adds entry axle count, entry weight and the checker from getCheckOper before both
            // lanes and the remark.
            case "3":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口时间");
                module.setValue(""+model.getEnTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口站名称");
                module.setValue(""+model.getEnStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌号");
                module.setValue(""+model.getEnVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌颜色");
                module.setValue(getColor(""+model.getEnVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                // Entry axle count appears in codes 3, 6 and 8, and entry weight only in codes 3
                // and 6; codes 1, 2 and 7 show neither.
                module.setLabel("入口轴数");
                module.setValue(""+model.getEnAxlecount());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口重量");
                module.setValue(""+model.getEnWeight());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口核验员");
                module.setValue(""+model.getCheckOper());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);
                break;

            // Code 4 mirrors code 3 on the exit side. It shows exit time, station, plate, plate
            // colour, axle count and weight, then the checker, both lanes and the remark, 11 rows
            // in all.
            case "4":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口时间");
                module.setValue(""+model.getExTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口站名称");
                module.setValue(""+model.getExStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌号");
                module.setValue(""+model.getExVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌颜色");
                module.setValue(getColor(""+model.getExVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口轴数");
                module.setValue(""+model.getExAxlecount());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口重量");
                module.setValue(""+model.getExWeight());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口核验人员");
                // getCheckOper is passed to setValue as is, without the "" concatenation used
                // elsewhere, so a null here reaches the row as null instead of the text "null".
                module.setValue(model.getCheckOper());

                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);
                break;


            // Code 5 is code 4 without axle count and weight, giving 9 rows. The checker row
            // carries a different label than in code 4.
            case "5":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口时间");
                module.setValue(""+model.getExTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口站名称");
                module.setValue(""+model.getExStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌号");
                module.setValue(""+model.getExVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌颜色");
                module.setValue(getColor(""+model.getExVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("核验人员");
                // As in code 4, the checker value is not concatenated with "", so null passes
                // through unchanged.
                module.setValue(model.getCheckOper());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);
                break;


            // Code 6 is code 3 without the checker row: 10 rows with entry time, station, plate,
            // plate colour, axle count and weight, then both lanes and the remark.
            case "6":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口时间");
                module.setValue(""+model.getEnTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口站名称");
                module.setValue(""+model.getEnStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌号");
                module.setValue(""+model.getEnVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌颜色");
                module.setValue(getColor(""+model.getEnVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口轴数");
                module.setValue(""+model.getEnAxlecount());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口重量");
                module.setValue(""+model.getEnWeight());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);
                break;


            // Code 7 covers the same 15 fields as codes 1 and 2 but groups them per side. The
            // entry operator, time, station, lane, vehicle type, plate and colour come first, then
            // the exit time, station, lane, vehicle type, plate and colour, so each lane sits
            // inside its side's block rather than at the end.
            case "7":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口收费员");
                module.setValue(""+model.getEnOperName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口时间");
                module.setValue(""+model.getEnTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口站名称");
                module.setValue(""+model.getEnStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车型");
                module.setValue(getVlp(""+model.getEnVehicleType()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌号");
                module.setValue(""+model.getEnVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌颜色");
                module.setValue(getColor(""+model.getEnVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口时间");
                module.setValue(""+model.getExTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口站名称");
                module.setValue(""+model.getExStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车型");
                module.setValue(getVlp(""+model.getExVehicleType()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌号");
                module.setValue(""+model.getExVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌颜色");
                module.setValue(getColor(""+model.getExVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);
                break;

            // Code 8 follows the code 7 order and adds an axle count row after each side's plate
            // colour, giving 17 rows.
            case "8":
                module = new BusinessTypeModel();
                module.setLabel("通行标识ID");
                module.setValue(""+model.getPassId());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口收费员");
                module.setValue(""+model.getEnOperName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口时间");
                module.setValue(""+model.getEnTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口站名称");
                module.setValue(""+model.getEnStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车道");
                module.setValue(""+model.getEnLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车型");
                module.setValue(getVlp(""+model.getEnVehicleType()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌号");
                module.setValue(""+model.getEnVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口车牌颜色");
                module.setValue(getColor(""+model.getEnVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("入口轴数");
                module.setValue(""+model.getEnAxlecount());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口时间");
                module.setValue(""+model.getExTime());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口站名称");
                module.setValue(""+model.getExStationName());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车道");
                module.setValue(""+model.getExLane());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车型");
                module.setValue(getVlp(""+model.getExVehicleType()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌号");
                module.setValue(""+model.getExVlp());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口车牌颜色");
                module.setValue(getColor(""+model.getExVlpc()));
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("出口轴数");
                module.setValue(""+model.getExAxlecount());
                fixModules.add(module);

                module = new BusinessTypeModel();
                module.setLabel("备注");
                module.setValue(""+model.getRemark());
                fixModules.add(module);
                break;

        }

        // When type matches no case an empty list is returned, not null, so the result can go
        // straight to the adapter.
        return fixModules;
    }

    // Maps a plate color code to its display name
    private String getColor(String color){

        // Default returned for any code not listed below. This includes "null" from a null field
        // and codes 8, 9 and 10, which have no case.
        String colorName = "未确定";
        // Callers in this class always pass "" + value, so color is never null here; a direct null
        // would make this switch throw.
        switch (color){
            case "1":
                colorName = "黄色";
                break;
            case "2":
                colorName = "黑色";
                break;
            case "3":
                colorName = "白色";
                break;
            case "4":
                colorName = "渐变绿色";
                break;
            // Case order has no effect because every case ends in break. "7" sitting before "5"
            // and "6" changes nothing, and reordering is harmless as long as each break stays.
            case "7":
                colorName = "临时牌照";
                break;
            case "5":
                colorName = "黄绿双拼色";
                break;
            case "6":
                colorName = "蓝白渐变色";
                break;
            // Code 0 has its own name, so a zero numeric field does not fall to the default.
            case "0":
                colorName = "蓝色";
                break;
            // Two-digit codes are matched as whole strings, so "11" never matches "1".
            case "11":
                colorName = "绿色";
                break;
            case "12":
                colorName = "红色";
                break;
        }

        return colorName;
    }

    // Maps a vehicle type code to its display name
    private String getVlp(String type){

        // Default for any code outside 1 to 4, 11 to 16 and 21 to 26, for example "0", "5" or
        // "null".
        String vlpName = "未知车型";
        // As with getColor, the argument comes from "" + value in initTypeModules, so it is never
        // null from there.
        switch (type){
            case "1":
                vlpName = "一型客车";
                break;
            case "2":
                vlpName = "二型客车";
                break;
            case "3":
                vlpName = "三型客车";
                break;
            case "4":
                vlpName = "四型客车";
                break;
            // Codes fall into three groups by their names: 1 to 4 are passenger classes, 11 to 16
            // freight classes, and 21 to 26 special-purpose vehicle classes. For example, "13"
            // gives the third freight class name.
            case "11":
                vlpName = "一型货车";
                break;
            case "12":
                vlpName = "二型货车";
                break;
            case "13":
                vlpName = "三型货车";
                break;
            case "14":
                vlpName = "四型货车";
                break;
            case "15":
                vlpName = "五型货车";
                break;
            case "16":
                vlpName = "六型货车";
                break;
            case "21":
                vlpName = "一型专项作业车";
                break;
            case "22":
                vlpName = "二型专项作业车";
                break;
            case "23":
                vlpName = "三型专项作业车";
                break;
            case "24":
                vlpName = "四型专项作业车";
                break;
            case "25":
                vlpName = "五型专项作业车";
                break;
            case "26":
                vlpName = "六型专项作业车";
                break;
        }

        // Returns the name chosen by the switch, or the default when no case matched, so the
        // result is never null.
        return vlpName;
    }
}
