/*
 * Shows one kind of business evaluation record, "initiate" or "receiving" as set by the fragment
 * arguments, as a paged pull-to-refresh list inside the hosting BusinessEvaluationActivity. The
 * filter dialog saves its choices into fields. Each refresh or load-more reads those fields and
 * pageNum to build the query, picks the endpoint by pageType, and then either replaces or appends
 * to dataList, which the adapter shares. Row actions can open the process or edit screens for a
 * result, show a flow dialog, or confirm and send a delete. Returning results and successful
 * deletes start a new refresh, which resets pageNum to 1.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationActivity;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationEditActivity;
import com.fenvarex.bigcar.evaluation.activity.BusinessEvaluationProcessActivity;
import com.fenvarex.bigcar.evaluation.adapter.BusinessEvaluationAdapter;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationData;
import com.fenvarex.bigcar.evaluation.model.BusinessEvaluationRespondModel;
import com.fenvarex.bigcar.evaluation.model.OrganizationModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationFilterDialog;
import com.fenvarex.bigcar.evaluation.view.BusinessEvaluationFlowDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessEvaluationFragment extends BaseFragment {

    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * Host activity cast in onAttach. It serves as the context, handles loading and toast calls,
     * and its isFinishing checks stop network callbacks from touching the UI after the host
     * closes.
     */
    private BusinessEvaluationActivity activity;
    private Unbinder unbinder;
    /**
     * Page asked for on the next request. Value 1 means a refresh that replaces the list, and
     * higher values append. Load-more increments it before the request is sent.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Replaced by the "pageType" argument. It chooses the endpoint and the filter keys sent, and
     * is passed on to the adapter, the filter dialog and the process screen.
     */
    private String pageType = "initiate";// initiate 已发起 receiving 已接收

    private BusinessEvaluationAdapter adapter;
    private BusinessEvaluationFilterDialog filterDialog;//筛选弹窗

    /**
     * Message 0 starts a refresh. onActivityResult posts it after a delay, and it is skipped if
     * the host is finishing or the views are already unbound.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!activity.isFinishing() && refreshLayout != null)
                    refreshLayout.startRefresh();
            }
        }
    };
    private TollStateModel selectedEvaluationType;//选择的 评估源数据
    private OrganizationModel selectedInitiateUnit;// 发起考评单位
    private OrganizationModel selectedReceivingUnit;// 接收考评单位
    private TollStateModel selectedInitiateStatus;// 发起考评审核状态
    private TollStateModel selectedReceivingStatus;//接收考评确认状态

    private String startTime = "";//开始时间
    private String endTime = "";//结束时间

    private TollStateModel selectedInitiateDelete;//发起考评作废
    /**
     * Taken from the delete filter's code, or 0 when none is chosen. It is pushed to the adapter
     * so the adapter knows voided rows are being listed.
     */
    private int deleteSign = 0;//0 否  1是(表示页面控制展示作废数据)

    /**
     * Backing list passed by reference to the adapter. It is changed only in the request
     * callbacks, and each addAll is followed by notifyDataSetChanged.
     */
    private ArrayList<BusinessEvaluationData> dataList = new ArrayList<>();

    public static final String PAGE_INITIATE = "initiate";
    public static final String PAGE_RECEIVING = "receiving";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_business_evaluation);
        // Binding must happen before initViews and initList, because both use the bound view
        // fields.
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        // Without arguments, pageType keeps its default and initList never runs, so the
        // RecyclerView gets no adapter and the refresh layout gets no listener.
        if (getArguments() != null) {
            pageType = getArguments().getString("pageType");
            initList(getArguments().getBoolean("needRefresh"));
        }
        return getContentView();
    }

    //获取父类的引用
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BusinessEvaluationActivity. Any other host throws ClassCastException
        // here.
        this.activity = (BusinessEvaluationActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinding sets the bound view fields to null, and later callbacks that check
        // refreshLayout for null rely on that. Setting unbinder to null prevents a second unbind,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if (mHander != null) {
            // Removes any pending delayed refresh so it cannot fire after detach.
            mHander.removeMessages(0);
            mHander = null;
        }
    }

    /**
     * Lets the host reload the list. It does nothing once the views are unbound. startRefresh
     * triggers onRefresh, which loads page 1.
     */
    public void refreshList() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    //初始化控件
    private void initViews() {
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 筛选弹窗
                if (filterDialog == null) {
                    // The dialog is built on the first tap, so it captures pageType after the
                    // argument has set it, even though initViews runs before that assignment. It
                    // then keeps its selections between openings.
                    filterDialog = new BusinessEvaluationFilterDialog(activity, R.style.BottomSheetDialog, activity, new BusinessEvaluationFilterDialog.OnSearchListener() {
                        @Override
                        public void onClick(OrganizationModel initiateUnit, OrganizationModel receivingUnit, TollStateModel initiateStatus, TollStateModel receivingStatus, TollStateModel initiateDelete, String start, String end, TollStateModel evaluationType) {
                            selectedInitiateUnit = initiateUnit;
                            selectedReceivingUnit = receivingUnit;
                            selectedInitiateStatus = initiateStatus;
                            selectedReceivingStatus = receivingStatus;
                            selectedInitiateDelete = initiateDelete;
                            selectedEvaluationType = evaluationType;
                            startTime = start;
                            endTime = end;
                            // For example, a delete filter with code 1 sets deleteSign to 1, and
                            // no delete filter (null) sets it back to 0.
                            if (initiateDelete != null)
                                deleteSign = initiateDelete.getCode();
                            else deleteSign = 0;

                            if (adapter != null)
                                adapter.setDeleteSign(deleteSign);//显示作废数据

                            filterDialog.dismiss();
                            // Refreshing resets pageNum to 1, so the new filters apply from the
                            // first page.
                            refreshLayout.startRefresh();//刷新列表
                        }
                    }, pageType);
                }
                filterDialog.show();
            }
        });
    }


    //初始化列表信息
    private void initList(boolean needRefresh) {
        //列表
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        // The adapter gets dataList itself, not a copy, so the later clear and addAll calls show
        // up after notifyDataSetChanged.
        adapter = new BusinessEvaluationAdapter(activity, dataList, pageType);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(new BusinessEvaluationAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos, BusinessEvaluationData data) {
                Intent intent = new Intent(activity, BusinessEvaluationProcessActivity.class);
                // Tapping a row opens the process screen in "pageInfo" mode with startActivity, so
                // no result comes back for this case.
                intent.putExtra("pageType", "pageInfo");
                intent.putExtra("page_data_type", pageType);
                intent.putExtra("pageId", data.getId());
                startActivity(intent);
            }
        });
        adapter.setItemOptionsClickListener(new BusinessEvaluationAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int pos, String type, BusinessEvaluationData data) {
                // Each review or confirm option opens the process screen for a result, each with
                // its own pageType. "edit" opens the editor with the host's request code, "flow"
                // only shows a dialog, and any other type does nothing.
                switch (type) {
                    case "process": // 考评审核
                        Intent intent = new Intent(activity, BusinessEvaluationProcessActivity.class);
                        intent.putExtra("pageType", "pageProcess");
                        intent.putExtra("pageId", data.getId());
                        intent.putExtra("page_data_type", pageType);
                        startActivityForResult(intent, BusinessEvaluationProcessActivity.REQUEST_CODE);
                        break;
                    case "receive": // 接收考评确认
                        Intent intent2 = new Intent(activity, BusinessEvaluationProcessActivity.class);
                        intent2.putExtra("pageType", "receive");
                        intent2.putExtra("pageId", data.getId());
                        intent2.putExtra("page_data_type", pageType);
                        startActivityForResult(intent2, BusinessEvaluationProcessActivity.REQUEST_CODE);
                        break;
                    case "confirm": // 考评确认（确认）
                        Intent intent3 = new Intent(activity, BusinessEvaluationProcessActivity.class);
                        intent3.putExtra("pageType", "confirm");
                        intent3.putExtra("pageId", data.getId());
                        intent3.putExtra("page_data_type", pageType);
                        startActivityForResult(intent3, BusinessEvaluationProcessActivity.REQUEST_CODE);
                        break;
                    case "reject_confirm": // 考评确认（驳回）
                        Intent intent4 = new Intent(activity, BusinessEvaluationProcessActivity.class);
                        intent4.putExtra("pageType", "rejectConfirm");
                        intent4.putExtra("pageId", data.getId());
                        intent4.putExtra("page_data_type", pageType);
                        startActivityForResult(intent4, BusinessEvaluationProcessActivity.REQUEST_CODE);
                        break;
                    case "flow":
                        BusinessEvaluationFlowDialog flowDialog = new BusinessEvaluationFlowDialog(activity, R.style.BottomSheetDialog, activity, data);
                        // The flow dialog's window is anchored to the bottom of the screen before
                        // it is shown.
                        flowDialog.getWindow().setGravity(Gravity.BOTTOM);
                        flowDialog.show();
                        break;
                    case "edit":
                        Intent intent5 = new Intent(activity, BusinessEvaluationEditActivity.class);
                        intent5.putExtra("id", data.getId());
                        startActivityForResult(intent5, BusinessEvaluationActivity.REQUEST_CODE);
                        break;
                    case "del":
                        // The delete request is sent only after the user confirms in this dialog.
                        new AlertDialog.Builder(activity).setTitle("删除").setMessage("确定要删除本条考评信息吗？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() { //设置确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //点击确定按钮的响应事件
                                        dialog.dismiss();
                                        delBusinessEvaluation(data);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() { //设置取消按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //点击取消按钮的响应事件
                                dialog.dismiss();
                            }
                        }).show();//在按键响应事件中必须加上show()方法才能显示
                        break;
                }
            }
        });
        refreshLayout.setEnableOverScroll(true);
        // A refresh always restarts at page 1. Load-more advances pageNum first, and stopLoading
        // may roll it back if the request fails.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNum = 1;
                getBusinessEvaluation();//考评信息
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNum++;
                getBusinessEvaluation();//考评信息
            }
        });
        //进入时选刷新
        if (needRefresh) {
            // The needRefresh argument decides whether data loads as soon as the list is set up.
            refreshLayout.startRefresh();
        }
    }

    // 考评信息
    private void getBusinessEvaluation() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        String url;
        Map<String, String> map = new HashMap<>();
        // An empty time, or the dialog's unchosen label text, is sent as an empty string.
        // Otherwise ":00" is added for seconds, so a value ending in "08:30" is sent ending in
        // "08:30:00".
        map.put("startTime", startTime.isEmpty() || startTime.equals("选择开始时间") ? "" : startTime + ":00");
        map.put("endTime", endTime.isEmpty() || endTime.equals("选择结束时间") ? "" : endTime + ":00");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // Code 0 sends an empty dataSource, the same as making no selection.
        if (selectedEvaluationType != null && selectedEvaluationType.getCode() != 0)
            map.put("dataSource", selectedEvaluationType.getCode() + "");
        else
            map.put("dataSource", "");

        // The initiated list filters by receiving unit, review status, confirm status and delete
        // status, which defaults to "0". The received list filters only by initiating unit and
        // confirm status, and uses a different endpoint.
        if (pageType.equals(PAGE_INITIATE)) {
            map.put("delStatus", selectedInitiateDelete == null ? "0" : selectedInitiateDelete.getCode() + "");
            map.put("evaledList", selectedReceivingUnit == null ? "" : selectedReceivingUnit.getValue());
            map.put("writeCheckStatus", selectedInitiateStatus == null ? "" : selectedInitiateStatus.getCode() + "");
            map.put("receiveConfirmStatus", selectedReceivingStatus == null ? "" : selectedReceivingStatus.getCode() + "");
            url = "evaluation_service/query_evaldetail_info";
        } else {
            map.put("writeList", selectedInitiateUnit == null ? "" : selectedInitiateUnit.getValue());
            map.put("receiveConfirmStatus", selectedReceivingStatus == null ? "" : selectedReceivingStatus.getCode() + "");
            url = "evaluation_service/query_receive_evaldetail_info";
        }

        myOKHttp.requestWithJsonEvaluation(activity, url, map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                if (activity.isFinishing()) return;
                if (object != null) {
                    try {
                        // Only code 200 is parsed. The whole JSON object is turned back into a
                        // string and read by Gson into the response model.
                        if (object.getInt("code") == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BusinessEvaluationRespondModel>() {
                            }.getType();
                            BusinessEvaluationRespondModel reObj = gson.fromJson(object.toString(), type);
                            // The first page replaces the list and shows the empty view when no
                            // rows come back. Later pages only stop the load-more indicator.
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                if (reObj.getData().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    tvNone.setText("暂无数据");
                                    rv.setVisibility(View.GONE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                            dataList.addAll(reObj.getData());
                            adapter.notifyDataSetChanged();

                            // Load-more stays on while the server total exceeds the rows held. For
                            // example, with a total of 40 and pageSize 15, holding 15 or 30 rows
                            // keeps it on, and holding 40 turns it off.
                            if (reObj.getTotal() > dataList.size()) {
                                // 继续加载
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                // 全部加载完毕
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            if (pageNum == 1) {
                                dataList.clear();
                                // Shows the server's msg, or a fallback text when msg is empty. On
                                // later pages the list is left as it is.
                                tvNone.setText(object.getString("msg") == null || object.getString("msg").isEmpty() ? "获取数据失败" : object.getString("msg"));
                                refreshLayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            } else {
                                refreshLayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The tvNone check guards against views that are already unbound.
                        if (pageNum == 1 && tvNone != null) {
                            tvNone.setText("获取数据失败");
                            llEmpty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                        }
                        // Passes false, so pageNum stays on the page whose reply could not be
                        // read.
                        stopLoading(false);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("flag", errMsg);
                if (activity.isFinishing()) return;
                // Passes true, so a failed load-more rolls back its increment.
                stopLoading(true);
            }
        });
    }

    /**
     * For example, when page 3 fails with restorePage true, pageNum drops to 2 and the next
     * load-more asks for page 3 again. Page 1 is never decremented. The method returns at once if
     * the views are unbound.
     */
    private void stopLoading(boolean restorePage) {
        if (refreshLayout == null) return;
        if (pageNum == 1) {
            refreshLayout.finishRefreshing();
        } else {
            if (restorePage) pageNum--;
            refreshLayout.finishLoadmore();
        }
    }

    // 删除信息
    private void delBusinessEvaluation(BusinessEvaluationData evaluationData) {
        activity.showLoading();
        // Operation type "4" is set on the list item itself, and the whole item is then serialized
        // as the request body.
        evaluationData.setOperType("4");
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        myOKHttp.requestWithJsonEvaluation(activity, "evaluation_service/change_evaldetail_info", new Gson().toJson(evaluationData), new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                if (activity.isFinishing()) return;
                activity.hindLoading();
                if (object != null) {
                    try {
                        // On code 200 it toasts the msg or a fallback text and reloads from page
                        // 1. Any other code only shows a toast.
                        if (object.getInt("code") == 200) {
                            if (object.getString("msg") != null && !object.getString("msg").isEmpty())
                                activity.showToast("" + object.getString("msg"));
                            else
                                activity.showToast("删除成功");
                            refreshLayout.startRefresh();
                        } else {
                            if (object.getString("msg") != null && !object.getString("msg").isEmpty())
                                activity.showToast("" + object.getString("msg"));
                            else
                                activity.showToast("删除失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                Log.e("flag", errMsg);
                // On network failure it only logs and hides the loading indicator, with no toast.
                activity.hindLoading();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh message is posted 300 ms later both here, for RESULT_OK from the process
        // screen, and below for every result, including the editor's and cancelled ones.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BusinessEvaluationProcessActivity.REQUEST_CODE) {
                // 考评处理 考评审核
                if (!activity.isFinishing() && refreshLayout != null)
                    mHander.sendEmptyMessageDelayed(0, 300);
            }
        }

        if (!activity.isFinishing() && refreshLayout != null)
            mHander.sendEmptyMessageDelayed(0, 300);
    }
}
