/*
 * Shows a paged, pull-to-refresh list of notice tasks fetched from the evaluation service, either
 * those the user started ("initiate") or those the user received. onCreateView binds the views,
 * wires the filter controls, and then reads the "pageType" and "needRefresh" arguments to build
 * the list. Every reload goes through refreshLayout.startRefresh(), whose onRefresh resets pageNum
 * to 1 and calls getNotifyList. The filter dialog, the search and clear buttons, refreshList and
 * returns from the details screen all share that one path. The filter fields title, startTime,
 * endTime and selectedNotifyType are shared state, read each time a request is built, and the
 * response handler writes into dataList, which the adapter displays.
 */
package com.fenvarex.bigcar.evaluation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.evaluation.activity.NotifyActivity;
import com.fenvarex.bigcar.evaluation.activity.NotifyDetailsActivity;
import com.fenvarex.bigcar.evaluation.adapter.NotityAdapter;
import com.fenvarex.bigcar.evaluation.model.NotifyDataRespondModel;
import com.fenvarex.bigcar.evaluation.model.NotifyItemData;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.CustomStateSelectorDialog;
import com.fenvarex.bigcar.evaluation.view.NotifyFilterDialog;
import com.fenvarex.bigcar.evaluation.view.NotifyFlowDialog;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知公告列表
 */
public class NotifyFragment extends BaseFragment {
    /**
     * Host activity, cast in onAttach, so attaching this fragment to any other activity type
     * throws ClassCastException. It serves as the context for requests, the adapter and dialogs,
     * and provides hindLoading and hideSoftKeyBoard.
     */
    private NotifyActivity activity;

    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.refreshlayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created on the first tap of rlSearch and reused afterwards, so the dialog keeps whatever it
     * holds between openings.
     */
    private NotifyFilterDialog filterDialog;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_title_clear)
    ImageView ivTitleClear;
    @BindView(R.id.et_title_keyword)
    EditText etTitleKeyword;
    @BindView(R.id.ll_notify_type)
    LinearLayout llNotifyType;
    @BindView(R.id.tv_notify_type)
    TextView tvNotifyType;
    @BindView(R.id.iv_notify_clear)
    ImageView ivNotifyClear;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.search)
    TextView search;
    /**
     * Returned by ButterKnife.bind and released in onDetach, after which every bound view field is
     * null.
     */
    private Unbinder unbinder;

    /**
     * Built lazily on the first tap of llNotifyType with three fixed entries, then reused.
     */
    private CustomStateSelectorDialog notifyTypeSelector;
    /**
     * Page index sent to the server, starting at 1. It is reset to 1 on refresh and advanced on
     * load-more. The response handler compares it with 1 to decide between replacing and appending
     * rows.
     */
    private int pageNum = 1;
    private int pageSize = 15;//每页15条
    /**
     * Replaced by the "pageType" argument in onCreateView. It picks the endpoint in getNotifyList
     * and is passed on to the adapter, the details screen and the dialogs.
     */
    private String pageType = "initiate";
    /**
     * Passed once to the adapter and never replaced. It is only cleared and appended before
     * notifyDataSetChanged.
     */
    private ArrayList<NotifyItemData> dataList = new ArrayList<>();
    private NotityAdapter adapter;

    /**
     * An empty start or end time sends an empty value. Both are set only by the filter dialog
     * callback.
     */
    private String startTime = "";
    private String endTime = "";
    private String title = "";
    /**
     * Null and code 0 both mean no type filter; the request then sends an empty "type".
     */
    private TollStateModel selectedNotifyType;//通知类型


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initViews, because initFilter attaches listeners to the bound
        // fields.
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_notity);
        unbinder = ButterKnife.bind(this, getContentView());
        initViews();
        // Without arguments, initList never runs, so no adapter or refresh listener is set and
        // nothing loads.
        if (getArguments() != null) {
            pageType = getArguments().getString("pageType");
            initList(getArguments().getBoolean("needRefresh"));
        }
        return getContentView();
    }

    private void initViews() {
        initFilter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeping the typed reference avoids casting getActivity() at each use.
        this.activity = (NotifyActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After unbinding, refreshLayout is null, so refreshList and onActivityResult check it
        // before use.
        if (unbinder != null) {
            unbinder.unbind();
            this.unbinder = null;
        }
    }

    /**
     * Lets the host reload from page 1 through the same onRefresh path as a pull-down; it does
     * nothing once the views are unbound.
     */
    public void refreshList() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }

    private void initList(boolean needRefresh) {
        // Sets up a vertical, non-reversed list over dataList and installs the click and refresh
        // listeners. The first load starts only at the end.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new NotityAdapter(activity, dataList, pageType);
        rv.setAdapter(adapter);

        // A row tap opens the details screen with pageKey "info" through plain startActivity, so
        // coming back from it does not reload the list.
        adapter.setItemClickListener(new NotityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, NotifyItemData data) {
                Intent intent = new Intent(activity, NotifyDetailsActivity.class);
                intent.putExtra("id", data.getId() + "");
                intent.putExtra("type", pageType);
                intent.putExtra("pageKey", "info");
                startActivity(intent);
            }
        });
        // The "process" and "receive" options open details for a result, so a RESULT_OK return
        // reloads the list in onActivityResult. "flow" shows a bottom-sheet dialog instead. Any
        // other type string is ignored.
        adapter.setItemOptionsClickListener(new NotityAdapter.ItemOptionsClickListener() {
            @Override
            public void onItemClick(int position, String type, NotifyItemData data) {
                switch (type) {
                    case "process":
                        Intent intent = new Intent(activity, NotifyDetailsActivity.class);
                        intent.putExtra("id", data.getId() + "");
                        intent.putExtra("type", pageType);
                        intent.putExtra("pageKey", "process");
                        startActivityForResult(intent, NotifyDetailsActivity.REQUEST_CODE);
                        break;
                    case "receive":
                        intent = new Intent(activity, NotifyDetailsActivity.class);
                        intent.putExtra("id", data.getId() + "");
                        intent.putExtra("type", pageType);
                        intent.putExtra("pageKey", "receive");
                        startActivityForResult(intent, NotifyDetailsActivity.REQUEST_CODE);
                        break;
                    case "flow":
                        NotifyFlowDialog notifyFlowDialog = new NotifyFlowDialog(activity,
                                R.style.BottomSheetDialog,
                                activity,
                                data.getId() + "", pageType);
                        // The dialog window is anchored to the bottom before it is shown, so it
                        // appears as a bottom sheet.
                        notifyFlowDialog.getWindow().setGravity(Gravity.BOTTOM);
                        notifyFlowDialog.show();
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always restarts from the first page; the response handler then drops
                // the old rows.
                pageNum = 1;
                getNotifyList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number moves on before the request. A failed load-more rolls it
                // back.
                pageNum = pageNum + 1;
                getNotifyList();
            }
        });
        // Starts the first load through the listener set just above, so it must come after
        // setOnRefreshListener.
        refreshLayout.startRefresh();
    }

    /**
     * Builds the query from pageNum, pageSize and the filter fields, then posts it to the endpoint
     * chosen by pageType. The callback checks pageNum == 1 to decide between replacing and
     * appending. Page-1 outcomes finish the refresh animation and switch between the list and the
     * empty view. Later pages only finish load-more, and on any error they decrement pageNum.
     */
    private void getNotifyList() {
        MyOKHttp myOKHttp = MyOKHttp.getInstance(activity);
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("title", title);
        // Code 0 is the "all" entry of the type selector, so it is sent the same as no selection.
        if (selectedNotifyType == null || selectedNotifyType.getCode() == 0) {
            map.put("type", "");
        } else {
            map.put("type", selectedNotifyType.getCode() + "");
        }
        // A date equal to the fixed literal compared here is treated like an empty one and sends
        // "". Otherwise " 00:00:00" is appended, to the end date as well as the start date.
        map.put("startTime", !startTime.isEmpty() &&
                ((!startTime.equals("\u9009\u62e9\u5f00\u59cb\u65f6\u95f4"))) ? startTime + " 00:00:00" : "");
        map.put("endTime", !endTime.isEmpty() &&
                ((!endTime.equals("\u9009\u62e9\u7ed3\u675f\u65f6\u95f4"))) ? endTime + " 00:00:00" : "");

        String requestUrl = "";
        // Any pageType other than "initiate" uses the handle-list endpoint.
        if (pageType.equals("initiate")) {
            //我发起的
            requestUrl = "evaluation_service/informTask/informTaskList";
        } else {
            //我接收到的
            requestUrl = "evaluation_service/informTask/informHandleList";
        }
        myOKHttp.requestWithJsonEvaluation(activity, requestUrl, map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                // The response can arrive after the activity has begun finishing. Returning early
                // then avoids touching its views.
                if (activity.isFinishing()) return;
                activity.hindLoading();
                if (object != null) {
                    try {
                        // Only code 200 counts as success. Any other code takes the same error
                        // branch as a network failure, depending on the page.
                        if (object.getInt("code") == 200) {
                            //结果为成功
                            Gson gson = new Gson();
                            Type type = new TypeToken<NotifyDataRespondModel>() {
                            }.getType();
                            NotifyDataRespondModel data = gson.fromJson(object.toString(), type);
                            // pageNum is read when the response arrives, so page 1 means a
                            // refresh: old rows are dropped before the new ones are added, and the
                            // empty view is shown when no rows came back.
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                if (data.getRows().size() == 0) {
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
                            dataList.addAll(data.getRows());
                            adapter.notifyDataSetChanged();
                            // Load-more stays enabled while the server total exceeds the rows
                            // held. With pageSize 15 and a total of 40, pages 1 and 2 bring 15 and
                            // 30 rows, both below 40. Page 3 brings the count to 40, and load-more
                            // is turned off.
                            if (data.getTotal() > dataList.size()) {
                                refreshLayout.setEnableLoadmore(true);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            if (pageNum == 1) {
                                dataList.clear();
                                refreshLayout.finishRefreshing();
                                llEmpty.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                                tvNone.setText(getResources().getString(R.string.get_data_error));
                            } else {
                                // Undoing the onLoadMore increment makes the next load-more ask
                                // for the same page again.
                                pageNum = pageNum - 1;
                                refreshLayout.finishLoadmore();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (pageNum == 1) {
                            dataList.clear();
                            refreshLayout.finishRefreshing();
                            llEmpty.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            tvNone.setText(getResources().getString(R.string.get_data_error));
                        } else {
                            pageNum = pageNum - 1;
                            refreshLayout.finishLoadmore();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                if (activity.isFinishing()) return;
                activity.hindLoading();
                if (pageNum == 1) {
                    dataList.clear();
                    refreshLayout.finishRefreshing();
                    llEmpty.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    // A non-empty failure message is shown as is; null or empty falls back to the
                    // generic error string.
                    if (s != null && (!s.isEmpty())) {
                        tvNone.setText(s + "");
                    } else {
                        tvNone.setText(getResources().getString(R.string.get_data_error));
                    }
                } else {
                    pageNum = pageNum - 1;
                    refreshLayout.finishLoadmore();
                }
            }
        });

    }

    //筛选过滤
    private void initFilter() {
        // The dialog callback copies all four filter values, including a null type, closes the
        // dialog and reloads from page 1.
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null == filterDialog) {
                    // Passing pageType lets the dialog build itself for the current list kind.
                    filterDialog = new NotifyFilterDialog(activity, R.style.BottomSheetDialog,
                            activity, new NotifyFilterDialog.OnSearchListener() {
                        @Override
                        public void onClick(String title, String startTime, String endTime, TollStateModel typeCode) {
                            NotifyFragment.this.title = title;
                            NotifyFragment.this.startTime = startTime;
                            NotifyFragment.this.endTime = endTime;
                            NotifyFragment.this.selectedNotifyType = typeCode;
                            filterDialog.dismiss();
                            refreshLayout.startRefresh();
                        }
                    }, pageType);
                }
                filterDialog.show();
            }
        });
        // Clearing the field does not change title, so the old keyword keeps applying until search
        // or clear is pressed.
        ivTitleClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTitleKeyword.setText("");
                ivTitleClear.setVisibility(View.GONE);
            }
        });
        // Resetting the type affects only the next request; this does not reload by itself.
        ivNotifyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvNotifyType.setText(getResources().getString(R.string.choose_notify_type));
                ivNotifyClear.setVisibility(View.GONE);
                selectedNotifyType = null;
            }
        });
        // Resets the keyword and type and reloads, while startTime and endTime keep their values.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvNotifyType.setText(getResources().getString(R.string.choose_notify_type));
                etTitleKeyword.setText("");
                title = "";
                selectedNotifyType = null;
                ivNotifyClear.setVisibility(View.GONE);
                ivTitleClear.setVisibility(View.GONE);
                refreshLayout.startRefresh();
            }
        });
        // The keyword is taken from the field only at the moment of this tap; typing alone does
        // not change title.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.hideSoftKeyBoard(etTitleKeyword);
                title = etTitleKeyword.getText().toString();
                refreshLayout.startRefresh();
            }
        });
        etTitleKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field holds text.
                if (editable.length() > 0) {
                    ivTitleClear.setVisibility(View.VISIBLE);
                } else {
                    ivTitleClear.setVisibility(View.GONE);
                }
            }
        });
        tvNotifyType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The placeholder text gets one colour and any chosen value another. The colour
                // therefore follows whatever text ivNotifyClear, clear or the selector sets.
                if (editable.length() > 0 && editable.toString().equals(getResources().getString(R.string.choose_notify_type))) {
                    tvNotifyType.setTextColor(Color.parseColor("#A2ABC0"));
                } else {
                    tvNotifyType.setTextColor(Color.parseColor("#FF333333"));
                }
            }
        });
        llNotifyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry codes become the request's "type" parameter, and code 0 is sent as an
                // empty type.
                if (null == notifyTypeSelector) {
                    ArrayList<TollStateModel> list = new ArrayList<>();
                    TollStateModel model = new TollStateModel();

                    model = new TollStateModel();
                    model.setValue("全部");
                    model.setCode(0);
                    list.add(model);

                    model = new TollStateModel();
                    model.setValue("一般性任务");
                    model.setCode(1);
                    list.add(model);

                    model = new TollStateModel();
                    model.setValue("督导性任务");
                    model.setCode(2);
                    list.add(model);

                    notifyTypeSelector = new CustomStateSelectorDialog(activity, R.style.BottomSheetDialog, list);
                    notifyTypeSelector.setOnItemClickListener(new CustomStateSelectorDialog.ItemClickListener() {
                        @Override
                        public void onClick(TollStateModel model) {
                            // Choosing an entry only stores it and updates the label; the list
                            // reloads on the next search, clear or refresh.
                            selectedNotifyType = model;
                            tvNotifyType.setText(model.getValue());
                            if (ivNotifyClear.getVisibility() == View.GONE) {
                                ivNotifyClear.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                notifyTypeSelector.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carrying the details request code reloads. The finishing and
        // null checks keep a refresh from starting on a closing activity or unbound views.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NotifyDetailsActivity.REQUEST_CODE) {
                //通知详情页面返回
                if (!activity.isFinishing()) {
                    if (null != refreshLayout) {
                        refreshLayout.startRefresh();
                    }
                }
            }
        }
    }
}
