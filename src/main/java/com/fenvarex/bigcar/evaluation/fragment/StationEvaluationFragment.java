/*
 * Shows the evaluation detail rows for one wasteId in a vertical list and puts the first row's
 * business name into tvKfbz. The host calls setData once the view exists: initList attaches a new
 * adapter over dataList, then getInfo asks the evaluation service for the rows. The response
 * callback parses the "data" array with Gson, refills dataList in place and refreshes the adapter,
 * or hides llEvaluation when the array is empty. onAttach stores the host activity, which is used
 * for requests, toasts and the finishing check. onDestroyView unbinds the views, and the callback
 * checks for that before touching them.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.StationEvaluationAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.EvaluatinIndexModel;
import com.fenvarex.bigcar.evaluation.model.StationEvaluationIndexModel;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StationEvaluationFragment extends BaseFragment {
    /**
     * Set in onAttach by casting the host, so a host that is not a MyBaseActivity fails there with
     * a ClassCastException; it is the Context for the request, the layout manager, the adapter and
     * the toasts.
     */
    private MyBaseActivity activity;

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it; unbinding nulls
     * tvKfbz, rvKhmx and llEvaluation.
     */
    private Unbinder unbinder;

    @BindView(R.id.tv_kfbz)
    TextView tvKfbz;
    @BindView(R.id.rv_khmx)
    RecyclerView rvKhmx;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;

    private StationEvaluationAdapter adapter;
    /**
     * The same list instance is handed to every adapter initList creates, so getInfo fills it in
     * place and only has to notify the adapter.
     */
    private List<BusinessEvaluationData> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_station_evaluation);
        // Binding runs after setContentView because ButterKnife looks the ids up inside the view
        // getContentView returns; any missing id throws here.
        unbinder = ButterKnife.bind(this, getContentView());
        return getContentView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before onCreateView, so activity is already set when the views are bound and when
        // setData is called.
        this.activity = (MyBaseActivity) activity;
    }

    /**
     * Touches rvKhmx, so it must run after onCreateView has bound the views; before that rvKhmx is
     * null.
     */
    private void initList() {
        // Vertical and not reversed, so the first element of dataList is drawn at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvKhmx.setLayoutManager(linearLayoutManager);
        adapter = new StationEvaluationAdapter(activity, dataList);
        rvKhmx.setAdapter(adapter);
    }

    /**
     * initList runs before getInfo so the adapter exists when the response calls
     * notifyDataSetChanged. Each call builds a new layout manager and adapter over the same
     * dataList and sends a new request.
     */
    public void setData(String wasteId) {
        initList();
        getInfo(wasteId);
    }

    // 评价指标查询
    private void getIndex() {
        MyOKHttp instance = MyOKHttp.getInstance(activity);
        Map<String, String> params = new HashMap<>();
        params.put("orgId", SPUtils.getOrgId(activity));
        params.put("orgType", SPUtils.getOrgType(activity));
        params.put("pageNum", 1 + "");
        params.put("pageSize", 20 + "");
        instance.requestWithJsonEvaluation(activity, "evaluation_service/query_confirmedbusiness_info", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                if (activity.isFinishing()) {
                    return;
                }
                if (jsonObject != null) {
                    try {
                        if (jsonObject.getInt("code") == 200) { // 成功
                            if (jsonObject.getString("data") != null && !jsonObject.getString("data").isEmpty()) { // 有结果
                                Gson gson = new Gson();
                                Type type = new TypeToken<StationEvaluationIndexModel>() {
                                }.getType();
                                StationEvaluationIndexModel indexModel = gson.fromJson(jsonObject.toString(), type);
                                if (indexModel.getData() != null && indexModel.getData().size() > 0) { // 有结果
                                    tvKfbz.setText("" + ((EvaluatinIndexModel.EvaluatinIndex) indexModel.getData().get(0)).getWriteOrgName());
                                } else { // 没有结果
                                    activity.showToast("未获取到指标信息");
                                }
                            } else { // 没有结果
                                activity.showToast("未获取到指标信息");
                            }
                        } else { // 失败
                            if (jsonObject.getString("msg") != null && !jsonObject.getString("msg").isEmpty()) { // 有错误信息
                                activity.showToast("" + jsonObject.getString("msg"));
                            } else { // 没有错误信息
                                activity.showToast("未获取到指标信息");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        activity.showToast("未获取到指标信息");
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                Log.e("flag", result);
            }
        });
    }

    // 按wasteId查询评价明细
    private void getInfo(String wasteId) {
        Map<String, String> param = new HashMap<>();
        // The id is sent unchanged as the only request parameter.
        param.put("wasteId", wasteId);
        MyOKHttp.getInstance(activity).requestWithJsonEvaluation(activity, "evaluation_service/query_evaldetail_bywasteid_info", param, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject jsonObject) {
                // The response can arrive after the activity has started finishing or after this
                // fragment's view was destroyed (unbind nulls the views); returning here skips view
                // updates and toasts then.
                if (activity.isFinishing() || llEvaluation == null) {
                    return;
                }
                // A null response is dropped with no toast and no view change.
                if (jsonObject != null) {
                    try {
                        // getInt throws JSONException when "code" is missing or not numeric; the
                        // catch below then only prints the stack trace.
                        if (jsonObject.getInt("code") == 200) { // 成功
                            // A blank "data" string shows the no-data toast, and the list and
                            // header keep their current contents.
                            if (jsonObject.getString("data") != null && !jsonObject.getString("data").isEmpty()) { // 有结果
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<BusinessEvaluationData>>() {
                                }.getType();
                                // The "data" string is parsed as a JSON array of rows; for
                                // example, a two-element array gives two list rows, and the first
                                // element supplies the header name.
                                List<BusinessEvaluationData> list = gson.fromJson(jsonObject.getString("data"), type);
                                if (list != null && list.size() > 0) { // 有结果
                                    llEvaluation.setVisibility(View.VISIBLE);

                                    // Clearing and refilling keeps the instance the adapter holds,
                                    // so the old rows are replaced instead of appended to.
                                    dataList.clear();
                                    dataList.addAll(list);
                                    adapter.notifyDataSetChanged();

                                    // Concatenating with "" turns a null name into the text "null"
                                    // instead of failing.
                                    tvKfbz.setText("" + list.get(0).getEvalBusinessName());
                                } else {  // 没有结果
                                    // An empty array hides the whole block, and dataList and
                                    // tvKfbz are left unchanged.
                                    llEvaluation.setVisibility(View.GONE);
                                }
                            } else { // 没有结果
                                activity.showToast("未获取到数据");
                            }
                        } else { // 失败
                            // Every code other than 200 gives the same toast; the response's
                            // message is not shown.
                            activity.showToast("未获取到数据");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // Transport failures are only logged under the tag "flag"; the views are left
                // unchanged.
                Log.e("flag", result);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the three bound fields are null, which is what the llEvaluation null check in
        // getInfo's callback detects; a second unbind throws.
        unbinder.unbind();
    }
}
