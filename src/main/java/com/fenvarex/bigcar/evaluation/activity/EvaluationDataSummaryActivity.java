/*
 * Shows a summary list of reported data for one of four report types, fetched from a server path
 * chosen by the current type. onCreate reads the type from the launching intent, then sets the
 * title, prepares the list and sets up the type filter, and the filter setup fires the first
 * request. Picking a type in the bottom dialog rewrites currentType, retitles the screen and
 * reloads. currentType is therefore the one piece of state that the title, URL and adapter all
 * read, and the filter label on first load. Each response either replaces the adapter or swaps the
 * list for an empty view with a message.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.fenvarex.bigcar.evaluation.adapter.EvaluationDataSummaryAdapter;
import com.fenvarex.bigcar.evaluation.model.StationRespondModel;
import com.fenvarex.bigcar.evaluation.model.TollStateModel;
import com.fenvarex.bigcar.evaluation.view.ShiftRecordsDutyTypeDialog;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluationDataSummaryActivity extends MyBaseActivity {
	@BindView(R.id.lin_top)
	LinearLayout linTop;
	@BindView(R.id.rel_back)
	LinearLayout relBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_more)
	ImageView ivMore;
	@BindView(R.id.tv_search)
	TextView tvSearch;
	@BindView(R.id.et_keyword)
	EditText etKeyword;
	@BindView(R.id.refreshlayout)
	TwinklingRefreshLayout refreshLayout;
	@BindView(R.id.filter)
	TextView filter;
	@BindView(R.id.rv)
	RecyclerView rv;
	@BindView(R.id.ll_empty)
	LinearLayout llEmpty;
	@BindView(R.id.tv_none)
	TextView tvNone;
	
	private int pageNum = 1;
	private int pageSize = 15;
	private EvaluationDataSummaryAdapter adapter;
	/**
	 * Accepts the four listed values; any other value leaves the generic title, no filter label
	 * and an empty request path.
	 */
	private String currentType = "daily_log";//daily_log:站区日常 duty_log 值班日志 card_log卡账  check_log 现场检查
	
	private ShiftRecordsDutyTypeDialog typeDialog;
	/**
	 * Last model picked in the dialog; its type becomes currentType.
	 */
	private TollStateModel selectedTypeModel;//选择上报类型
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation_data_summary);
		ButterKnife.bind(this);
		
		// Overwrites the default, and the switches below run on this value, so the intent must
		// carry dataType: a switch on a null String throws NullPointerException.
		currentType = getIntent().getStringExtra("dataType");
		initTitle();
		initList();
		// Must come after initList, because it ends by issuing the first request, whose response
		// sets an adapter on the list.
		initTypeFilter();
		
		
	}
	
	private void initTitle() {
		relBack.setVisibility(View.VISIBLE);
		// This generic title remains only when currentType matches none of the cases below.
		tvTitle.setText("数据汇总");
		switch (currentType) {
			case "daily_log":
				tvTitle.setText("站区日常检查数据汇总");
				break;
			case "duty_log":
				tvTitle.setText("收费站值班日志数据汇总");
				break;
			case "check_log":
				tvTitle.setText("现场检查上报数据汇总");
				break;
			case "card_log":
				tvTitle.setText("卡账业务上报数据汇总");
				break;
		}
		// Runs again on every type change; setOnClickListener replaces the earlier listener
		// instead of adding a second one.
		relBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		//重新适配状态栏高度
		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) linTop.getLayoutParams();
		params1.height = getStatusBarHeight();
		linTop.setLayoutParams(params1);
	}
	
	private void initTypeFilter() {
		switch (currentType) {
			case "daily_log":
				filter.setText("站区日常检查");
				break;
			case "duty_log":
				filter.setText("收费站值班日志");
				break;
			case "check_log":
				filter.setText("现场检查上报");
				break;
			case "card_log":
				filter.setText("卡账业务上报");
				break;
		}
		filter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is built on the first tap and then reused, so it receives currentType
				// as it was at that moment; later picks change only this activity's state.
				if (typeDialog == null) {
					typeDialog = new ShiftRecordsDutyTypeDialog(EvaluationDataSummaryActivity.this, R.style.BottomSheetDialog, currentType,"home");
					typeDialog.getWindow().setGravity(Gravity.BOTTOM);
					typeDialog.setOnItemClickListener(new ShiftRecordsDutyTypeDialog.ItemClickListener() {
						@Override
						public void onClick(TollStateModel model) {
							// The label shows the model's value while its type drives title and
							// URL; for example, a model of type duty_log sets the duty-log title
							// and requests evaluation_service/homePage/appDutyLog.
							filter.setText(model.getValue());
							selectedTypeModel = model;
							currentType = model.getType();
							initTitle();
							getData();
						}
					});
				}
				typeDialog.show();
			}
		});
		// First load; later loads come from dialog selections.
		getData();
	}
	
	private void initList() {
		//RecyclerView.setLayoutManager()定义RecyclerView的显示方式，有ListView一样的，
		//也有GridView一样的
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		rv.setLayoutManager(layoutManager);
		//设置刷新相关配置
		refreshLayout.setPureScrollModeOn();
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				
			}
			
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				
			}
		});
		
	}
	
	private void getData() {
		// Matched by hindLoading in both callbacks, so the indicator clears whether the request
		// succeeds or fails.
		showLoading();
		MyOKHttp.getInstance(this).getStringEvaluation(this, getUrl(), getParamAndApikey(), new OKHttpCallBack<JSONObject>() {
			@Override
			public void onSucess(JSONObject object) {
				hindLoading();
				//数据处理
				if (object != null) {
					try {
						int code = object.getInt("code");
						if (code == 200) {
							// Both getters throw JSONException when data is missing, which lands
							// in the catch below; getJSONArray also throws when data is not an
							// array.
							if (object.getString("data") != null && object.getJSONArray("data") != null) {
								Gson gson = new Gson();
								Type type = new TypeToken<StationRespondModel>() {
								}.getType();
								// Parses the whole response, not just data, into
								// StationRespondModel and gives its getData list to a new adapter,
								// so each load replaces the previous rows rather than appending.
								StationRespondModel result = gson.fromJson(object.toString(), type);
								llEmpty.setVisibility(View.GONE);
								rv.setVisibility(View.VISIBLE);
								adapter = new EvaluationDataSummaryAdapter(EvaluationDataSummaryActivity.this, result.getData(),currentType);
								rv.setAdapter(adapter);
								adapter.notifyDataSetChanged();
							} else {
								llEmpty.setVisibility(View.VISIBLE);
								rv.setVisibility(View.GONE);
								// Falls back to a fixed message when msg is empty.
								if (object.getString("msg") != null && !object.getString("msg").isEmpty()) {
									tvNone.setText(object.getString("msg"));
								} else {
									tvNone.setText("未获取到数据");
								}
							}
						} else {
							// Any code other than 200 shows the generic load-error string and
							// ignores msg.
							refreshLayout.finishRefreshing();
							llEmpty.setVisibility(View.VISIBLE);
							rv.setVisibility(View.GONE);
							tvNone.setText(getResources().getString(R.string.get_data_error));
						}
					} catch (JSONException e) {
						e.printStackTrace();
						refreshLayout.finishRefreshing();
						llEmpty.setVisibility(View.VISIBLE);
						rv.setVisibility(View.GONE);
						tvNone.setText(getResources().getString(R.string.get_data_error));
					}
					
				}
			}
			
			@Override
			public void onFailure(String msg) {
				// The failure text goes only to the log under tag flag; the user sees the generic
				// error string.
				Log.e("flag", msg);
				hindLoading();
				refreshLayout.finishRefreshing();
				llEmpty.setVisibility(View.VISIBLE);
				rv.setVisibility(View.GONE);
				tvNone.setText(getResources().getString(R.string.get_data_error));
			}
		});
	}
	
	
	private String getUrl() {
		String url = "";
		// An unmatched type yields an empty path, which getData still passes to the request.
		switch (currentType) {
			case "daily_log":
				url = "evaluation_service/homePage/appDailyPatrol";
				break;
			case "duty_log":
				url = "evaluation_service/homePage/appDutyLog";
				break;
			case "check_log":
				url = "evaluation_service/homePage/appSceneCheck";
				break;
			case "card_log":
				url = "evaluation_service/homePage/appCardAccount";
				break;
		}
		return url;
	}
	
	private Map<String, String> getParamAndApikey() {
		// The only parameter is opeType, read through SPUtils; currentType affects the path, not
		// the parameters.
		String opeType = SPUtils.getOpeType(this);//上报类型
		
		Map<String, String> maps = new HashMap<>();
		maps.put("opeType", opeType);
		return maps;
	}
}
