/*
 * Loads the workflow of one record from the evaluation service and shows it as a four-step list in
 * a sheet anchored to the bottom of the screen. onCreate sizes the window and inflates the layout.
 * initUI then binds the views, attaches the adapter to the shared localStationFlows list and calls
 * getFlow straight away. On a 200 reply with data, getFlow turns the single StationFlow object
 * into four LocalStationFlow entries (submit, receive, manager, completion) and refreshes the
 * adapter; an empty data string or a failed request shows the empty view instead. Only the
 * five-argument constructor sets activity, wasteId and title, which initUI and getFlow read.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.content.Context;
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
import com.fenvarex.bigcar.evaluation.model.LocalStationFlow;
import com.fenvarex.bigcar.evaluation.model.StationFlow;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TollStationFlowDialog extends BottomSheetDialog {


    /**
     * Kept for building the layout manager and the adapter in initUI.
     */
    private Context context;

    private LinearLayout tollStationFlow;//头部布局
    private TextView tollStation;//收费站
    private ImageView close;

    //无数据布局
    private LinearLayout llEmpty;
    private RecyclerView rv;
    private TollStationFlowAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so getFlow only appends to it and calls
     * notifyDataSetChanged rather than passing a new list.
     */
    private ArrayList<LocalStationFlow> localStationFlows;

    private TextView tvNone;
    private MyBaseActivity activity;
    /**
     * Sent as the only query parameter of the flowchart request.
     */
    private String wasteId;
    /**
     * Shown in the header, followed by a fixed suffix.
     */
    private String title;

    public TollStationFlowDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TollStationFlowDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, MyBaseActivity activity,String wasteId,String title) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.wasteId = wasteId;
        this.title = title;
    }

    protected TollStationFlowDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();

        // Removing the decor background leaves only the layout's own background visible around the
        // content.
        win.getDecorView().setBackground(null);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Content height at full width, pinned to the bottom, so the sheet grows with the number
        // of steps.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

        // Must come before initUI, because every findViewById there resolves against this content
        // view.
        setContentView(R.layout.layout_toll_station_flow);
        initUI();
    }

    private void initUI() {
        rv = findViewById(R.id.rv);
        llEmpty = findViewById(R.id.ll_empty);
        tvNone = findViewById(R.id.tv_none);
        close = findViewById(R.id.close);
        tollStation = findViewById(R.id.toll_station);

        tollStation.setText(title + "-业务流程");

        localStationFlows = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new TollStationFlowAdapter(context, localStationFlows);
        rv.setAdapter(adapter);
        // Taps on a step are accepted but have no effect.
        adapter.setItemClickListener(new TollStationFlowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The request starts as soon as the views are bound, so the list fills in asynchronously
        // after the dialog appears.
        getFlow();

    }

    /**
     * Fetches the flowchart for wasteId, shows the activity's loading indicator while it runs, and
     * fills localStationFlows with exactly four steps in order 0 to 3.
     */
    private void getFlow() {
        activity.showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        HashMap<String, String> map = new HashMap<>();
        map.put("wasteId", wasteId);
        myOKHttp.getStringEvaluation(activity, "evaluation_service/dutyLog/getFlowchart", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                // The indicator is hidden before any checks, so it also clears when the code is
                // not 200 or parsing throws; in those cases the views are left as they were.
                activity.hindLoading();
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) {
                            // A "data" value that is an empty string shows the empty view; a
                            // missing "data" key throws JSONException and is only logged below.
                            if (jsonObject.getString("data").isEmpty()) {
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                // TypeToken supplies the target type to Gson; the data string is
                                // parsed as a single StationFlow object, not a list.
                                Type type = new TypeToken<StationFlow>() {
                                }.getType();
                                StationFlow stationFlow = gson.fromJson(jsonObject.getString("data"), type);

                                //第一步 提交 日志
                                LocalStationFlow localStationFlow = new LocalStationFlow();
                                // Appending "" converts each value to a String; a null value
                                // becomes the text "null".
                                localStationFlow.setTime(stationFlow.getStartTime() + "");
                                localStationFlow.setName(stationFlow.getStartName() + "");
                                // The submit step is always finished and never the current step.
                                localStationFlow.setHasFinished(true);
                                localStationFlow.setStep(0);
                                localStationFlows.add(localStationFlow);

                                //第二步 接收
                                LocalStationFlow localStationFlow1 = new LocalStationFlow();
                                localStationFlow1.setTime(stationFlow.getReceiveTime() + "");
                                localStationFlow1.setName(stationFlow.getReceiveName() + "");
                                // A receive result of "0" makes the receive step the current,
                                // unfinished one; any other value marks it finished and not
                                // current.
                                if (stationFlow.getReceiveResult().equals("0")) {//未处理
                                    localStationFlow1.setCurrentStep(true);
                                    localStationFlow1.setHasFinished(false);
                                } else {
                                    localStationFlow1.setCurrentStep(false);
                                    localStationFlow1.setHasFinished(true);
                                }
                                localStationFlow1.setReceiveRemark(stationFlow.getReceiveRemark() + "");
                                localStationFlow1.setResult(stationFlow.getReceiveResult());
                                localStationFlow1.setStep(1);
                                localStationFlows.add(localStationFlow1);

                                //第三步 管理员
                                LocalStationFlow localStationFlow2 = new LocalStationFlow();
                                localStationFlow2.setTime(stationFlow.getManagerTime() + "");
                                localStationFlow2.setName(stationFlow.getManagerName() + "");
                                // The manager step is never marked current; it counts as finished
                                // only when the manager result is not "0".
                                if (stationFlow.getManagerResult().equals("0")) {
                                    localStationFlow2.setCurrentStep(false);
                                    localStationFlow2.setHasFinished(false);
                                } else {
                                    localStationFlow2.setCurrentStep(false);
                                    localStationFlow2.setHasFinished(true);
                                }
                                localStationFlow2.setManagerRemark(stationFlow.getManagerRemark() + "");
                                localStationFlow2.setResult(stationFlow.getManagerResult());
                                localStationFlow2.setStep(2);
                                localStationFlows.add(localStationFlow2);

                                //第四步 审核完成
                                LocalStationFlow localStationFlow3 = new LocalStationFlow();
                                // The completion step has no time and a fixed name, and its state
                                // follows the manager result. Example: receive "0" and manager "0"
                                // make the receive step current; receive "1" and manager "2"
                                // finish steps 1 and 2 and make this step current; receive "1" and
                                // manager "0" leave no step current.
                                localStationFlow3.setTime("");
                                localStationFlow3.setName("审核完成");
                                if (stationFlow.getManagerResult().equals("0")) {
                                    localStationFlow3.setCurrentStep(false);
                                    localStationFlow3.setHasFinished(false);
                                } else {
                                    localStationFlow3.setCurrentStep(true);
                                    localStationFlow3.setHasFinished(true);
                                }
                                localStationFlow3.setResult(stationFlow.getManagerResult());
                                localStationFlow3.setManagerRemark(stationFlow.getManagerRemark() + "");
                                localStationFlow3.setStep(3);
                                localStationFlows.add(localStationFlow3);

                                // One refresh after all four entries are added.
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
                // Besides logging, the failure path swaps the list for the empty view and replaces
                // its text with a load-failure message.
                Log.e("flag", error);
                activity.hindLoading();
                llEmpty.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                tvNone.setText("获取流程数据失败");
            }
        });
    }
}
