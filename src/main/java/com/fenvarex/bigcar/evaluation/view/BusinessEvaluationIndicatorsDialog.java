/*
 * Lets the user pick one evaluation indicator from a paged, searchable list in a bottom sheet nine
 * tenths of the screen tall, and hands the pick to a callback on submit. The refresh layout drives
 * loading: a pull or startRefresh resets to page 1 and calls getIndex, and a pull-up bumps pageNum
 * and calls getIndex. Each reply either replaces or extends indicatorDatas, which is also the list
 * the adapter draws from. requestSeq tags every request, so a reply overtaken by a newer one only
 * ends its spinner. Taps keep at most one row selected and mirror it in selectedData, which the
 * submit button checks.
 */
package com.fenvarex.bigcar.evaluation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.adapter.BusinessEvaluationIndicatorsAdapter;
import com.fenvarex.bigcar.evaluation.model.EvaluatinIndexModel;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 评价指标选择对话框
 */
public class BusinessEvaluationIndicatorsDialog extends Dialog {
    private Context context;
    private ImageView close;
    private RecyclerView indicatorList;
    private BusinessEvaluationIndicatorsAdapter adapter;
    private TextView tvCancel;
    private TextView tvSubmit;
    private OnSubmitClick mOnSubmitClick;
    private MyBaseActivity activity;
    private EvaluatinIndexModel.EvaluatinIndex selectedData;
    private EditText etKeyword;
    private ImageView ivClear;
    private TextView tvSearch;
    private TwinklingRefreshLayout refreshlayout;
    private LinearLayout llEmpty;
    private TextView tvNone;
    /**
     * Keeps the layout's default empty-state text so it can be restored after an error message has
     * replaced it.
     */
    private CharSequence noneText;

    /**
     * This is the same list object the adapter shows, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<EvaluatinIndexModel.EvaluatinIndex> indicatorDatas = new ArrayList<>();
    /**
     * One-based page to request next; load-more raises it before a request, and failure paths on
     * later pages lower it again.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Raised by each getIndex call; a reply whose captured value differs from it is stale.
     */
    private int requestSeq;

    public BusinessEvaluationIndicatorsDialog(@NonNull @androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BusinessEvaluationIndicatorsDialog(@NonNull @androidx.annotation.NonNull Context context, int themeResId, MyBaseActivity activity, OnSubmitClick onSubmitClick) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.mOnSubmitClick = onSubmitClick;
    }

    protected BusinessEvaluationIndicatorsDialog(@NonNull @androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.getDecorView().setBackground(null);
        //设置Dialog的位置和宽高
        WindowManager.LayoutParams params = window.getAttributes();
        // Height is 90% of the physical screen, so a 2000 px screen gives 1800 px.
        params.height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.9);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setContentView(R.layout.layout_business_evaluation_indicators);
        initUI();
    }

    private void initUI() {
        llEmpty = findViewById(R.id.ll_empty);
        tvNone = findViewById(R.id.tv_none);
        noneText = tvNone.getText();
        close = findViewById(R.id.close);
        indicatorList = findViewById(R.id.indicator_list);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_submit);
        etKeyword = findViewById(R.id.et_keyword);
        ivClear = findViewById(R.id.iv_clear);
        tvSearch = findViewById(R.id.tv_search);
        refreshlayout = findViewById(R.id.refreshlayout);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting the page makes the reply replace the list instead of appending to it.
                pageNum = 1;
                refreshlayout.startRefresh();
                activity.hideSoftKeyBoard(tvSearch);
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cleared field is then sent as an empty deptName on the refresh.
                etKeyword.setText("");
                pageNum = 1;
                refreshlayout.startRefresh();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        indicatorList.setLayoutManager(manager);
        adapter = new BusinessEvaluationIndicatorsAdapter(context, indicatorDatas);
        indicatorList.setAdapter(adapter);
        adapter.setItemClickListener(new BusinessEvaluationIndicatorsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, EvaluatinIndexModel.EvaluatinIndex data) {
                // The tapped row flips and every other row is cleared, with selectedData tracking
                // the result. If A is checked and B is tapped, B becomes selectedData and A is
                // cleared; tapping B again clears it and sets selectedData to null.
                data.setSelected(!data.isSelected());
                if (data.isSelected()) {
                    selectedData = data;
                } else {
                    selectedData = null;
                }
                indicatorDatas.set(position, data);
                for (int i = 0; i < indicatorDatas.size(); i++) {
                    EvaluatinIndexModel.EvaluatinIndex index = indicatorDatas.get(i);
                    if (i != position) {
                        index.setSelected(false);
                    }
                    indicatorDatas.set(i, index);
                }
                adapter.notifyDataSetChanged();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a selection the dialog shows a toast and stays open; otherwise the
                // callback, if any, gets the item before dismissal.
                if (selectedData == null) {
                    activity.showToast("您尚未选择指标");
                } else {
                    if (mOnSubmitClick != null) {
                        mOnSubmitClick.onSubmitClick(selectedData);
                    }
                    dismiss();
                }
            }
        });
        refreshlayout.setEnableOverScroll(true);
        refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                getIndex();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; the error paths lower it again so the
                // next pull-up retries the same page.
                pageNum++;

                getIndex();
            }
        });
        // Starts the first page-1 load as soon as the dialog opens.
        refreshlayout.startRefresh();
    }

    private void getIndex() {
        // Capturing the sequence number and page lets the callbacks tell whether a newer request
        // has been sent since.
        final int seq = ++requestSeq;
        final int page = pageNum;
        MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
        Map<String, String> mParams = new HashMap<>();
        mParams.put("orgId", SPUtils.getOrgId(activity));
        mParams.put("orgType", SPUtils.getOrgType(activity));
        mParams.put("pageNum", pageNum + "");
        mParams.put("pageSize", pageSize + "");
        // The typed keyword goes out as deptName, or an empty string if the field has no text.
        mParams.put("deptName", etKeyword.getText() != null ? etKeyword.getText().toString() : "");
        myOKHttp.requestWithJsonEvaluation(activity, "evaluation_service/app_query_business_info", mParams, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject obj) {
                activity.hindLoading();
                // A newer request has been sent, so this reply's rows are dropped and only the
                // spinner it started is ended.
                if (seq != requestSeq) {
                    finishStale(page);
                    return;
                }
                // A null reply runs no branch, so no spinner is finished and the list is left as
                // it was.
                if (obj != null) {
                    try {
                        if (obj.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<EvaluatinIndexModel>() {
                            }.getType();
                            EvaluatinIndexModel model = gson.fromJson(obj.toString(), type);
                            // Page 1 replaces the list and switches between the rows and the empty
                            // view; later pages only end the load-more spinner and append.
                            if (pageNum == 1) {
                                indicatorDatas.clear();
                                refreshlayout.finishRefreshing();
                                if (model.getRows().size() == 0) {
                                    tvNone.setText(noneText);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    indicatorList.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    indicatorList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshlayout.finishLoadmore();
                            }
                            indicatorDatas.addAll(model.getRows());
                            adapter.notifyDataSetChanged();
                            // Load-more stays on while the server total exceeds the rows held:
                            // with a total of 40, pages of 15 give 15, 30, then 40, and the third
                            // page turns it off.
                            if (model.getTotal() > indicatorDatas.size()) {
                                refreshlayout.setEnableLoadmore(true);
                            } else {
                                refreshlayout.setEnableLoadmore(false);
                            }
                        } else {
                            // A non-200 code on page 1 shows the error text in the empty view; on
                            // a later page it steps pageNum back and ends the load-more spinner.
                            if (pageNum == 1) {
                                indicatorDatas.clear();
                                refreshlayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                indicatorList.setVisibility(View.GONE);
                                tvNone.setText(activity.getResources().getString(R.string.get_data_error));
                            } else {
                                pageNum--;
                                refreshlayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing or non-integer code field lands here and is handled like a
                        // non-200 reply.
                        if (pageNum == 1) {
                            indicatorDatas.clear();
                            refreshlayout.finishRefreshing();
                            llEmpty.setVisibility(View.VISIBLE);
                            indicatorList.setVisibility(View.GONE);
                            tvNone.setText(activity.getResources().getString(R.string.get_data_error));
                        } else {
                            pageNum--;
                            refreshlayout.finishLoadmore();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                activity.hindLoading();
                if (seq != requestSeq) {
                    finishStale(page);
                    return;
                }
                // A network failure follows the same page-1 and later-page rules as an error code.
                if (pageNum == 1) {
                    indicatorDatas.clear();
                    refreshlayout.finishRefreshing();
                    llEmpty.setVisibility(View.VISIBLE);
                    indicatorList.setVisibility(View.GONE);
                    tvNone.setText(activity.getResources().getString(R.string.get_data_error));
                } else {
                    pageNum--;
                    refreshlayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * A reply that a newer request replaced ends only its own spinner, so a pull can start it again.
     */
    private void finishStale(int page) {
        // A stale load-more reply ends the load-more spinner. A stale page-1 reply ends the
        // refresh spinner only when the current page is not 1, meaning the newer request was a
        // load-more; if the newer request is also a page-1 refresh, its own reply ends that
        // spinner.
        if (page != 1) {
            refreshlayout.finishLoadmore();
        } else if (pageNum != 1) {
            refreshlayout.finishRefreshing();
        }
    }

    /**
     * Receives the single selected indicator when submit is pressed with a selection.
     */
    public interface OnSubmitClick {
        void onSubmitClick(EvaluatinIndexModel.EvaluatinIndex data);
    }
}
