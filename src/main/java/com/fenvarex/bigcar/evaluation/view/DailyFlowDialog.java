/*
 * Fetches the review flow of one record and shows it as a list of steps in a bottom sheet; the
 * record is given by wasteId and one of three record types. onCreate inflates the layout, sets the
 * header from title, binds an empty LocalStationFlow list to a TollStationFlowAdapter, and then
 * calls getFlow. getFlow picks an endpoint from type and sends wasteId through MyOKHttp. On
 * success it appends three steps built from the returned DailyFlowModel to that same list and
 * notifies the adapter. The activity passed in provides both the HTTP client and the loading
 * indicator, so it must be non-null whenever type is one of the three known values.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.TollStationFlowAdapter;
import com.fenvarex.bigcar.evaluation.model.DailyFlowModel;
import com.fenvarex.bigcar.evaluation.model.LocalStationFlow;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyFlowDialog extends BottomSheetDialog {
    private Context context;
    private RecyclerView rv;
    private ArrayList<LocalStationFlow> localStationFlows;
    private TollStationFlowAdapter adapter;
    private ImageView close;
    /**
     * These are the accepted values of type. getFlow compares them with equals, and for any other
     * string it returns without sending a request, so the list stays empty.
     */
    public static final String FLOW_TYPE_DAILY = "daily";
    public static final String FLOW_TYPE_CARD = "card";
    public static final String FLOW_TYPE_ONSITE = "onsite";
    private String type = "";
    private MyBaseActivity activity;
    private String wasteId;
    private LinearLayout llEmpty;
    private TextView tollStation,tvNone;
    private String title;
    private LinearLayout tollStationFlow;

    public DailyFlowDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This is the public constructor that sets activity, wasteId, title and type, which initUI and
     * getFlow read.
     */
    public DailyFlowDialog(@NonNull @androidx.annotation.NonNull Context context, int theme, MyBaseActivity activity, String wasteId, String title, String type) {
        super(context, theme);
        this.context = context;
        this.activity = activity;
        this.wasteId = wasteId;
        this.title = title;
        this.type = type;
    }

    protected DailyFlowDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setContentView(R.layout.layout_toll_station_flow);
        initUI();
    }

    private void initUI() {
        rv = findViewById(R.id.rv);
        llEmpty = findViewById(R.id.ll_empty);
        tvNone = findViewById(R.id.tv_none);
        close = findViewById(R.id.close);
        tollStation = findViewById(R.id.toll_station);
        // The header is title followed by a fixed suffix. Because of string concatenation, a null
        // title shows as the text "null".
        tollStation.setText(title+"-审核流程");
        // The adapter keeps this same list instance. getFlow therefore only adds rows to it and
        // calls notifyDataSetChanged to show them.
        localStationFlows = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new TollStationFlowAdapter(context, localStationFlows);
        rv.setAdapter(adapter);
        // Row taps are received but have no effect.
        adapter.setItemClickListener(new TollStationFlowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getFlow();
    }

    private void getFlow() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        HashMap<String, String> dailyParams = new HashMap<>();
        dailyParams.put("wasteId", wasteId);
        String mUrlRoad = "";
        // The flow chart endpoint depends on the record type
        if (type.equals(FLOW_TYPE_DAILY))
            mUrlRoad = "evaluation_service/dailyPatrol/getFlowchart";
        else if (type.equals(FLOW_TYPE_CARD))
            mUrlRoad = "evaluation_service/cardAccount/getFlowchart";
        else if (type.equals(FLOW_TYPE_ONSITE))
            mUrlRoad = "evaluation_service/sceneCheck/getFlowchart";
        else return;
        // Loading is shown only after an endpoint has been chosen, and both callbacks hide it
        // again before doing anything else.
        activity.showLoading();
        myOKHttp.getStringEvaluation(activity, mUrlRoad, dailyParams, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                activity.hindLoading();
                // A null response, or any code other than 200, leaves the list and the empty panel
                // as they were.
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            // If the data key is missing, getString throws a JSONException, and
                            // the catch below only prints it. An empty data string swaps the list
                            // for the empty panel.
                            if (jsonObject.getString("data").isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                // This local Type is the Gson target for DailyFlowModel and hides
                                // the type field for the rest of the block.
                                Type type = new TypeToken<DailyFlowModel>() {
                                }.getType();
                                DailyFlowModel model = gson.fromJson(jsonObject.getString("data"), type);
                                // The first row is the submitter, always drawn as finished with
                                // step 0. Appending "" turns a null time or name into the text
                                // "null".
                                LocalStationFlow submitPerson = new LocalStationFlow();
                                submitPerson.setTime(model.getStartTime() + "");
                                submitPerson.setName(model.getStartName() + "");
                                submitPerson.setHasFinished(true);
                                submitPerson.setStep(0);
                                localStationFlows.add(submitPerson);

                                LocalStationFlow reviewPerson01 = new LocalStationFlow();
                                reviewPerson01.setTime(model.getManagerTime() + "");
                                reviewPerson01.setName(model.getManagerName() + "");
                                // A managerResult of 0 marks the manager row as the current,
                                // unfinished step. Any other value marks that row finished and not
                                // current.
                                if (model.getManagerResult() == 0) {
                                    reviewPerson01.setCurrentStep(true);
                                    reviewPerson01.setHasFinished(false);
                                } else {
                                    reviewPerson01.setCurrentStep(false);
                                    reviewPerson01.setHasFinished(true);
                                }
                                reviewPerson01.setManagerRemark(model.getManagerRemark());
                                reviewPerson01.setResult(model.getManagerResult() + "");
                                // The three rows are given steps 0, 2 and 3, and the adapter
                                // receives these values through setStep.
                                reviewPerson01.setStep(2);
                                localStationFlows.add(reviewPerson01);

                                LocalStationFlow finished = new LocalStationFlow();
                                finished.setTime("");
                                finished.setName("审核完成");
                                // The closing row mirrors the manager row. With managerResult 0 it
                                // is neither current nor finished, and with 1 it is both. So
                                // exactly one of these two rows is current.
                                if (model.getManagerResult() == 0) {
                                    finished.setCurrentStep(false);
                                    finished.setHasFinished(false);
                                } else {
                                    finished.setCurrentStep(true);
                                    finished.setHasFinished(true);
                                }
                                finished.setResult(model.getManagerResult() + "");
                                finished.setStep(3);
                                localStationFlows.add(finished);

                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the message is logged under the tag "flag". The list is then hidden
                // and the empty panel is shown, with its text replaced by a failure message.
                Log.e("flag",error);
                activity.hindLoading();
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                tvNone.setText("获取流程数据失败");
            }
        });
    }
}
