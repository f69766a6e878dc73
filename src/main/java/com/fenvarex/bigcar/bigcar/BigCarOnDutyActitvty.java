/*
 * Lists the current shift's vehicle check records in two tabs chosen by isComplete. Unfinished
 * records are read from the local database for the logged-in user, and finished records are
 * fetched from the server. Both loaders clear and refill the one list given to the adapter, then
 * toggle between the list and an empty-state view. Item clicks open a detail screen picked by tab
 * and check type. The activity registers with NoticeObserver in onCreate and unregisters in
 * onDestroy; type-1 notices and onRestart reload the local records while the unfinished tab is
 * showing.
 */
package com.fenvarex.bigcar.bigcar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.BigCarTemporaryData4ggDao;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.BigCarOnDutyAdapter;
import com.fenvarex.bigcar.model.BigCarCheckInforShift;
import com.fenvarex.bigcar.model.BigCarTemporaryData4gg;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.NoticeObserver;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BigCarOnDutyActitvty extends MyBaseActivity implements NoticeObserver.Observer {

    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private TextView tv_title;

    private LinearLayoutManager mLinearLayoutManager;
    private BigCarOnDutyAdapter bigCarOnDutyAdapter;
    private List<BigCarCheckInforShift> bigCarCheckInforShiftList ;
    /**
     * False means the unfinished (local) tab and true the finished (server) tab. It starts false
     * to match the first load in onCreate, and both the click routing and the server callback read
     * it.
     */
    private boolean isComplete=false;
    @BindView(R.id.iv_incomplete)
    ImageView ivIncomplete;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.record_recyclerView)
    RecyclerView recordRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_none)
    TextView tvNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_car_on_duty_actitvty);
        NoticeObserver.getInstance().addObserver(this);
        // Binding must run before initData, which uses recordRecyclerView, and initData must run
        // before getLocalData, which fills the list and adapter that initData creates.
        ButterKnife.bind(this);
        initTitles();
        initData();
        getLocalData();
    }

    private void initTitles() {
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(layoutParams);

        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.VISIBLE);
        tv_title.setText("当班记录");

        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        bigCarCheckInforShiftList= new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is handed this list; the loaders below change the list and then call
        // notifyDataSetChanged.
        bigCarOnDutyAdapter=new BigCarOnDutyAdapter(this,bigCarCheckInforShiftList);
        recordRecyclerView.setLayoutManager(mLinearLayoutManager);
        recordRecyclerView.setAdapter(bigCarOnDutyAdapter);

        bigCarOnDutyAdapter.setOnItemClickListener(new BigCarOnDutyAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String vlp=bigCarCheckInforShiftList.get(position).getVehiclePlate();
                int vlpc=bigCarCheckInforShiftList.get(position).getVehiclePlateColor();
                int type=bigCarCheckInforShiftList.get(position).getCheckType();
                // Finished records are opened by their server wasteid, type 1 in
                // EnDetailsOverActivity and type 2 in ExDetailsOverActivity. Unfinished ones pass
                // plate, plate color and local database id to the other two detail screens
                // instead. Any other check type does nothing.
                if(isComplete){
                    String wasteid=bigCarCheckInforShiftList.get(position).getWasteid();

                    if(type==1){
                        Intent intent=new Intent(BigCarOnDutyActitvty.this,EnDetailsOverActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("wasteid",wasteid);
                        bundle.putInt("type",type);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if(type==2){
                        Intent intent=new Intent(BigCarOnDutyActitvty.this,ExDetailsOverActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("wasteid",wasteid);
                        bundle.putInt("type",type);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                else if(type==1){
                    Intent intent=new Intent(BigCarOnDutyActitvty.this,EndetailsActivityNew.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("vlp",vlp);
                    bundle.putInt("vlpc",vlpc);
                    bundle.putLong("id",bigCarCheckInforShiftList.get(position).getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if(type==2){
                    Intent intent=new Intent(BigCarOnDutyActitvty.this,ExdetailsActivityNew.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("vlp",vlp);
                    bundle.putInt("vlpc",vlpc);
                    bundle.putLong("id",bigCarCheckInforShiftList.get(position).getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    private void getLocalData(){
        try {
            String userId= SPUtils.getId(this);
            // Rows are filtered by LoginUser equal to the saved user id and ordered newest
            // UpdateTime first; the loop below checks the user again before copying each row.
            List<BigCarTemporaryData4gg> bigCarTemporaryData4ggList= ((MyApplication)getApplication()).getDaoSession().queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(this))).orderDesc(BigCarTemporaryData4ggDao.Properties.UpdateTime).list();
            // If the query throws, the catch runs before this point and the list keeps its
            // previous rows.
            bigCarCheckInforShiftList.clear();
            bigCarOnDutyAdapter.notifyDataSetChanged();
            for (int i=0;i<bigCarTemporaryData4ggList.size();i++){
                if(bigCarTemporaryData4ggList.get(i).getLoginUser().equals(userId)){
                    BigCarCheckInforShift bigCarCheckInforShift=new BigCarCheckInforShift();
                    bigCarCheckInforShift.setCheckType(bigCarTemporaryData4ggList.get(i).getCheckType());
                    bigCarCheckInforShift.setVehiclePlate(bigCarTemporaryData4ggList.get(i).getVlp());
                    bigCarCheckInforShift.setVehiclePlateColor(bigCarTemporaryData4ggList.get(i).getVlpc());
                    // Status 0 marks a row as local and unfinished; getNetworkData sets 1 for
                    // server rows.
                    bigCarCheckInforShift.setStatus(0);
                    bigCarCheckInforShift.setId(bigCarTemporaryData4ggList.get(i).getId());
                    bigCarCheckInforShift.setUpdateTime(bigCarTemporaryData4ggList.get(i).getUpdateTime());
                    bigCarCheckInforShiftList.add(bigCarCheckInforShift);
                }

            }
            bigCarOnDutyAdapter.notifyDataSetChanged();
            // An empty result swaps the list for the empty-state view with a no-unfinished-data
            // message.
            if (bigCarOnDutyAdapter.dataList.size() == 0) {
                recordRecyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                tvNone.setText("暂无未完成数据");
            } else {
                recordRecyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any failure is only printed; the views keep their current state.
            e.printStackTrace();
        }

    }

    private void getNetworkData(){
        // showLoading is paired with hindLoading in both callbacks below.
        showLoading();
        // The list is cleared before the request, so the unfinished rows from the other tab
        // disappear while loading.
        bigCarCheckInforShiftList.clear();
        bigCarOnDutyAdapter.notifyDataSetChanged();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        // Request parameters come from saved preferences: the token, the organization id sent as
        // stationId, and the detachment.
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("token", SPUtils.getToken(this));
        paraMap.put("stationId", SPUtils.getOrgId(this));
        paraMap.put("detachment", SPUtils.getDetachment(this));

        L.e("当班核验记录" + paraMap);

        myOKHttp.requestJSONObject("overload/queryCheckInfoShift", paraMap, new OKHttpCallBack<JSONObject>() {

            @Override
            public void onSucess(JSONObject result) {
                L.e("当班核验记录" + result);
                // The loading indicator is hidden before the code is checked, so it goes away on
                // every server reply, including a dropped one.
                hindLoading();
                // Code 200 fills the list while the complete tab is still shown. 401 shows a dialog
                // whose button exits the app through AppManager. Any other code toasts the server's
                // msg.
                if (result.optInt("code") == 200) {
                    // A reply that arrives after the user has switched back to the unfinished tab
                    // is dropped, so it cannot overwrite the local rows. For example, tap finished
                    // and then unfinished before the reply comes, and the local list stays.
                    if (!isComplete) {
                        return;
                    }
                    JSONArray jsonArray=result.optJSONArray("data");
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.optJSONObject(i);
                        String vlp=jsonObject.optString("vehiclePlate");
                        String wasteid=jsonObject.optString("wasteid");
                        int type=jsonObject.optInt("checkType");
                        // Plate color defaults to 1 when vehiclePlateColor is absent or empty,
                        // since optString then returns an empty string. Otherwise the text is
                        // parsed as an integer, e.g. "2" gives 2.
                        int vlpc=1;
                        if(!jsonObject.optString("vehiclePlateColor").isEmpty()){
                           vlpc=Integer.parseInt(jsonObject.optString("vehiclePlateColor"));
                        }
                        BigCarCheckInforShift bigCarCheckInforShift=new BigCarCheckInforShift();
                        bigCarCheckInforShift.setVehiclePlate(vlp);
                        bigCarCheckInforShift.setStatus(1);

                        bigCarCheckInforShift.setVehiclePlateColor(vlpc);
                        bigCarCheckInforShift.setCheckType(type);
                        bigCarCheckInforShift.setWasteid(wasteid);
                        bigCarCheckInforShift.setCheckTime(jsonObject.optString("checkTime"));
                        bigCarCheckInforShiftList.add(bigCarCheckInforShift);
                    }
                    bigCarOnDutyAdapter.notifyDataSetChanged();
                    // With no returned rows, the empty-state view shows a no-finished-data
                    // message.
                    if (bigCarOnDutyAdapter.dataList.size() == 0) {
                        recordRecyclerView.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                        tvNone.setText("暂无已完成数据");
                    } else {
                        recordRecyclerView.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                } else if (result.optInt("code") == 401) {
                    final AlertDialog.Builder normalDialog = new AlertDialog.Builder(BigCarOnDutyActitvty.this);
                    normalDialog.setMessage("登录失效，请重新登录");
                    normalDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    AppManager.getAppManager().AppExit(BigCarOnDutyActitvty.this);
                                }
                            });
                    normalDialog.show();
                } else {
                    Toast.makeText(BigCarOnDutyActitvty.this,result.optString("msg"), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                L.e("当班工作量失败" + msg);
                // A null or empty failure message falls back to a fixed toast text.
                if (msg != null && !msg.isEmpty()) {
                    showToast(msg);
                } else {
                    showToast("获取当班工作量失败");
                }
            }
        });
    }


    @OnClick({R.id.iv_incomplete, R.id.iv_complete})
    public void onViewClicked(View view) {
        // Both cases hide the empty view, set isComplete before loading and swap the two tab
        // icons. The tab state is then in place when the loader, or a later server reply, reads
        // it.
        switch (view.getId()) {
            case R.id.iv_incomplete:
                llEmpty.setVisibility(View.GONE);
                isComplete=false;
                ivIncomplete.setImageResource(R.drawable.incomplete_checked);
                ivComplete.setImageResource(R.drawable.complete_uncheck);
                getLocalData();
                break;
            case R.id.iv_complete:
                llEmpty.setVisibility(View.GONE);
                isComplete=true;
                ivComplete.setImageResource(R.drawable.complete_checked);
                ivIncomplete.setImageResource(R.drawable.incomplete_uncheck);
                getNetworkData();
                break;
        }
    }

    @Override
    public <T> void update(int type, T data) {
        // Only notices of type 1 are acted on, and only while the unfinished tab is showing;
        // finished data is not refreshed here.
        if(type==1){
            if(!isComplete){
                L.e("更新本地");
                //150ms后刷新
                Handler handler=new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        getLocalData();
                        return false;
                    }
                });
                handler.sendEmptyMessageDelayed(0,150);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops NoticeObserver from calling update on this destroyed activity.
        NoticeObserver.getInstance().removeObserver(this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity reloads local rows and resets the tab icons only when the
        // unfinished tab is showing; the finished tab keeps the rows it already fetched.
        if(!isComplete){
            llEmpty.setVisibility(View.GONE);
            ivIncomplete.setImageResource(R.drawable.incomplete_checked);
            ivComplete.setImageResource(R.drawable.complete_uncheck);
            getLocalData();
        }
    }

}
