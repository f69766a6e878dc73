/*
 * Shows a vertical list of records fetched from the appointment/customOrderShiftInfo endpoint and
 * opens one of two detail screens for a tapped record. onCreate binds the views and sizes the top
 * bar. initData then builds the empty list, the adapter and the click handling, and only after
 * that does getNetworkData fill that same list. Each response row becomes a BigCarCheckInforShift
 * appended to the list the adapter was built with, and notifyDataSetChanged refreshes the screen.
 * A 401 code shows a dialog whose button calls AppExit; any other code that is not 200 shows the
 * server's msg as a toast.
 */
package com.fenvarex.bigcar.bigcar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.adapter.bigCar.LvtongAppointmentAdapter;
import com.fenvarex.bigcar.model.BigCarCheckInforShift;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LvAppoitMsgCheckActivity extends MyBaseActivity {
    private LinearLayout lin_top;
    private RelativeLayout rel_back;
    private TextView tv_title;
    /**
     * Filled by ButterKnife.bind in onCreate through the matching binding class; it is null before
     * that call and again after that binding's unbind.
     */
    @BindView(R.id.record_recyclerView)
    RecyclerView recordRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isComplete=false;
    private LvtongAppointmentAdapter lvtongAppointmentAdapter;
    /**
     * Shared with the adapter by reference: initData passes this exact list, so the response
     * handler adds rows to it directly and only needs to notify the adapter.
     */
    private List<BigCarCheckInforShift> bigCarCheckInforShiftList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_ltcar_on_duty_actitvty);
        // Must come before initData, which calls methods on recordRecyclerView; running them in
        // the other order would hit a null field.
        ButterKnife.bind(this);
        initTitles();
        initView();
        initData();
        getNetworkData();
    }


    private void initTitles() {
        lin_top = findViewById(R.id.lin_top);
        // make the top bar as tall as the status bar
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lin_top.getLayoutParams();
        linearParams.height = getStatusBarHeight();
        lin_top.setLayoutParams(linearParams);
        rel_back = findViewById(R.id.rel_back);
        tv_title = findViewById(R.id.tv_title);
        rel_back.setVisibility(View.VISIBLE);
        tv_title.setText("预约历史记录");
        rel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {

    }

    private void initData() {
        bigCarCheckInforShiftList=new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvtongAppointmentAdapter = new LvtongAppointmentAdapter (this,bigCarCheckInforShiftList);
        recordRecyclerView.setLayoutManager(mLinearLayoutManager);
        recordRecyclerView.setAdapter(lvtongAppointmentAdapter);
        // The position indexes bigCarCheckInforShiftList directly because the adapter was built
        // over that same list.
        lvtongAppointmentAdapter.setOnItemClickListener(new LvtongAppointmentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent;
                Bundle bundle;
                String vlp=bigCarCheckInforShiftList.get(position).getVehiclePlate();
                int vlpc=bigCarCheckInforShiftList.get(position).getVehiclePlateColor();
                // checkStatus is compared as a string. A value of "2" opens LvAppoitmentActivity,
                // and any other value, including a missing key, opens LvAppQueryActivity. Both
                // screens receive the plate under "vlp" and its color under "vlpc".
                if(bigCarCheckInforShiftList.get(position).getCheckStatus().equals("2")){
                    intent=new Intent(LvAppoitMsgCheckActivity.this,LvAppoitmentActivity.class);
                    bundle=new Bundle();
                    bundle.putString("vlp",vlp);
                    bundle.putInt("vlpc",vlpc);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }else {
                    intent=new Intent(LvAppoitMsgCheckActivity.this,LvAppQueryActivity.class);
                    bundle=new Bundle();
                    bundle.putString("vlp",vlp);
                    bundle.putInt("vlpc",vlpc);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });

    }

    private void getNetworkData(){
        // Emptying the list and notifying before the request means the screen shows no rows while
        // waiting, and repeated calls never append duplicates.
        bigCarCheckInforShiftList.clear();
        lvtongAppointmentAdapter.notifyDataSetChanged();
        MyOKHttp myOKHttp =MyOKHttp.getInstance(this);
        Map<String,String> params=new HashMap<>();
        // The stored token is the only parameter; a 401 code in the reply is how the handler below
        // recognises a rejected login.
        params.put("token", SPUtils.getToken(this));
        L.e("当班核验记录"+params);
        myOKHttp.requestJSONObject("appointment/customOrderShiftInfo", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject objects) {
                // The handler reads an integer code, a data array when the code is 200, and a msg
                // string otherwise.
                int code=objects.optInt("code");
                if(code==200){
                    JSONArray jsonArray=objects.optJSONArray("data");
                    // Rows are appended in the server's order. For example, a data array of three
                    // objects adds items at positions 0 to 2, and those are the positions
                    // onItemClick later receives.
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject=jsonArray.optJSONObject(i);
                        String vehiclePlate = jsonObject.optString("vehiclePlate");
                        String wasteid = jsonObject.optString("wasteId");
                        int checkType = jsonObject.optInt("checkType");
                        String inserttime = jsonObject.optString("insertTime");
                        int vehiclePlateColor;
                        // optString returns "" for a missing key, so default to 1 then
                        if(!jsonObject.optString("vehiclePlateColor").isEmpty()){
                            // A present value is parsed as an int, so for example "2" becomes 2.
                            vehiclePlateColor= Integer.parseInt(jsonObject.optString("vehiclePlateColor"));
                        }else {
                            vehiclePlateColor=1;
                        }
                        BigCarCheckInforShift bigCarCheckInforShift=new BigCarCheckInforShift();
                        bigCarCheckInforShift.setVehiclePlate(vehiclePlate);
                        bigCarCheckInforShift.setCheckStatus(jsonObject.optString("checkStatus"));
                        // Every row gets status 1, whatever the response holds.
                        bigCarCheckInforShift.setStatus(1);
                        bigCarCheckInforShift.setVehiclePlateColor(vehiclePlateColor);
                        bigCarCheckInforShift.setCheckType(checkType);
                        bigCarCheckInforShift.setWasteid(wasteid);
                        bigCarCheckInforShift.setInserttime(inserttime);
                        bigCarCheckInforShiftList.add(bigCarCheckInforShift);
                    }
                    // A single notify after the loop redraws all the added rows at once.
                    lvtongAppointmentAdapter.notifyDataSetChanged();
                }else if(objects.optInt("code")==401){

                    AlertDialog.Builder mBuilder=new AlertDialog.Builder(LvAppoitMsgCheckActivity.this);
                    mBuilder.setMessage("登录失效，请重新登录")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    AppManager.getAppManager().AppExit(LvAppoitMsgCheckActivity.this);
                                }
                            }).show();
                }else {
                    Toast.makeText(LvAppoitMsgCheckActivity.this,objects.optString("msg"),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                // Failures only pass the message to L.e; the list stays empty because it was
                // cleared before the request.
                L.e("当班工作量失败"+message);
            }
        });
    }
}
