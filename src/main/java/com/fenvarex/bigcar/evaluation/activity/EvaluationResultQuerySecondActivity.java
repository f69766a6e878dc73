/*
 * Shows a paged list of evaluation detail records for the organizations and time range passed in
 * by the starting Intent, with a coloured summary line above it. onCreate reads the Intent extras
 * into fields and builds the summary; initTitle then sets up the header, and initList wires up the
 * adapter and pull-to-refresh. Each refresh or load-more adjusts pageNum and calls getDutyLog,
 * whose callbacks add results to dataList, which the adapter shares, and toggle the empty view and
 * load-more. pageNum is the shared state: it is advanced before a request and stepped back when a
 * later page fails.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.EvaluationResultQuerySecondAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationRespondModel;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationResultQuerySecondActivity extends MyBaseActivity {


    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.infoRed)
    TextView infoRed;
    @BindView(R.id.info1)
    TextView info1;
    @BindView(R.id.infoGreen1)
    TextView infoGreen1;
    @BindView(R.id.info2)
    TextView info2;
    @BindView(R.id.infoGreen2)
    TextView infoGreen2;
    @BindView(R.id.info3)
    TextView info3;

    /**
     * A 1-based page index sent with each request. Refresh resets it to 1, and load more advances
     * it first.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Filter values sent unchanged in every request. onCreate overwrites them from the Intent, so
     * they become null if the matching extra is absent.
     */
    private String writeOrgCode = "";
    private String evaledOrgCode = "";
    private String startTime = "";
    private String endTime = "";
    private String titleType = "";
    /**
     * Shown only in the summary line and never sent to the server.
     */
    private String checkSumTotal = "";
    private String score = "";

    /**
     * The backing list handed to the adapter by reference. It is cleared and appended in place,
     * and each append is followed by notifyDataSetChanged.
     */
    private ArrayList<BusinessEvaluationData> dataList = new ArrayList<>();
    private EvaluationResultQuerySecondAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_result_query_second);
        ButterKnife.bind(this);
        writeOrgCode = getIntent().getStringExtra("writeOrgCode");
        evaledOrgCode = getIntent().getStringExtra("evaledOrgCode");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        titleType = getIntent().getStringExtra("titleType");
        checkSumTotal = getIntent().getStringExtra("checkSumTotal");
        score = getIntent().getStringExtra("score");
        // A missing extra appears as the text null in the summary, because Java string
        // concatenation writes a null reference that way.
        String str = "考评单位：" + getIntent().getStringExtra("writeOrgName") + "；被考评单位：" + getIntent().getStringExtra("evaledOrgName")
                + "; 考评合计：" + getIntent().getStringExtra("sumActualScore") + "; 考评成绩：" + score + "; 考核条数：" + checkSumTotal + "条";
        SpannableString spanInfo = new SpannableString(str);
        // Each label such as 考评合计： is five characters long, so adding 5 moves the index to the
        // first character of the value. The span then runs up to the next separator, so for a
        // total of 95 the red span covers just 95.
        int startRed = str.indexOf("考评合计：") + 5;
        int endRed = str.indexOf("; 考评成绩");
        //第一个参数是颜色，第二个参数是开始位置，第三个参数是结束位置，第四个参数是标志符
        spanInfo.setSpan(new ForegroundColorSpan(Color.RED), startRed, endRed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startGreen1 = str.indexOf("考评成绩：") + 5;
        int endGreen1 = str.indexOf("; 考核条数");
        //第一个参数是颜色，第二个参数是开始位置，第三个参数是结束位置，第四个参数是标志符
        spanInfo.setSpan(new ForegroundColorSpan(Color.GREEN), startGreen1, endGreen1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startGreen2 = str.indexOf("考核条数：") + 5;
        // Stopping one character short of the end leaves the trailing 条 uncoloured, so with 12
        // records only the 12 is green.
        int endGreen2 = str.length() - 1;
        //第一个参数是颜色，第二个参数是开始位置，第三个参数是结束位置，第四个参数是标志符
        spanInfo.setSpan(new ForegroundColorSpan(Color.GREEN), startGreen2, endGreen2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setText(spanInfo);
        initTitle();
        initList();
    }

    /**
     * Shows the back button, which just closes the activity, and titles the page with the type
     * from the Intent. It also sizes the top spacer to getStatusBarHeight.
     */
    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        tvTitle.setText(titleType+"考评结果明细");

        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new EvaluationResultQuerySecondAdapter(this,dataList);
        rv.setAdapter(adapter);
        // Tapping a row opens BusinessEvaluationProcessActivity in its info mode, identified only
        // by that row's id.
        adapter.setItemClickListener(new EvaluationResultQuerySecondAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, BusinessEvaluationData dataBean) {
                Intent intent = new Intent(EvaluationResultQuerySecondActivity.this, BusinessEvaluationProcessActivity.class);
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("page_data_type", "pageInfo");
                intent.putExtra("pageId", dataBean.getId());
                startActivity(intent);
            }
        });
        refreshLayout.setEnableOverScroll(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts from page 1, and the first-page branch in the callback
                // then clears the list before adding to it.
                pageNum = 1;
                getDutyLog();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request so that getDutyLog asks for the next page. The
                // failure paths step it back.
                pageNum++;
                getDutyLog();

            }
        });
        // Triggers the refresh listener, so the first page is fetched through the same path as a
        // manual pull.
        refreshLayout.startRefresh();
    }



    /**
     * Sends the filters and current page to the evaluation detail endpoint and merges the reply
     * into the list. The callbacks read pageNum when the reply arrives, and that value decides
     * whether the result replaces the list or extends it.
     */
    private void getDutyLog() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(EvaluationResultQuerySecondActivity.this);
        Map<String, String> map = new HashMap<>();

        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("writeOrgCode", writeOrgCode);
        map.put("evaledOrgCode", evaledOrgCode);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);

        myOKHttp.requestWithJsonEvaluation(EvaluationResultQuerySecondActivity.this, "evaluation_service/query_evaldetail_down_info", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject responseBody) {
                hindLoading();
                if (responseBody != null) {
                    try {
                        // Only code 200 is parsed. Any other code gets the same handling as a
                        // network failure.
                        if (responseBody.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BusinessEvaluationRespondModel>() {
                            }.getType();
                            // The whole response object is mapped onto the model, which supplies
                            // the page of rows and the total count.
                            BusinessEvaluationRespondModel respondData = gson.fromJson(responseBody.toString(), type);
                            // The first page empties the list and ends the refresh animation.
                            // Later pages only end the load-more animation.
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                if(respondData.getData().size() == 0){
                                    llEmpty.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                }else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            dataList.addAll(respondData.getData());
                            adapter.notifyDataSetChanged();
                            // Load more stays enabled while the server's total exceeds the rows
                            // already held. With a total of 40 and 15 rows per page, pages one and
                            // two leave 15 and 30, both below 40. The third page brings the count
                            // to 40 and turns load more off.
                            if(respondData.getTotal() > dataList.size()) {
                                refreshLayout.setEnableLoadmore(true);
                            }else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                        }else {
                            // On page 1, the empty view shows the error text instead of the usual
                            // empty message.
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                                tvNone.setText(getResources().getString(R.string.get_data_error));
                            } else {
                                // Undoes the increment from onLoadMore, so the next load more asks
                                // for the same page again.
                                pageNum--;
                                refreshLayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        // A reply without a readable code field ends up here and gets the same
                        // handling as a non-200 reply.
                        e.printStackTrace();
                        if (pageNum == 1) {
                            dataList.clear();
                            refreshLayout.finishRefreshing();
                            llEmpty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            tvNone.setText(getResources().getString(R.string.get_data_error));
                        } else {
                            pageNum--;
                            refreshLayout.finishLoadmore();
                        }
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                // Recovers the same way as a failed reply: the error view on page 1, or a page
                // rollback otherwise. The message is only logged.
                hindLoading();
                if (pageNum == 1) {
                    dataList.clear();
                    refreshLayout.finishRefreshing();
                    llEmpty.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    tvNone.setText(getResources().getString(R.string.get_data_error));
                } else {
                    pageNum--;
                    refreshLayout.finishLoadmore();
                }
                Log.e("flag", msg);
            }
        });
    }





}
