/*
 * Shows the signed-in user's profile. On creation it binds the layout, fetches user data from the
 * server with the stored token, and writes the first returned record into five text views. The
 * back button closes the screen. After a successful fill, a message with what = 1 goes to the
 * activity's handler, which takes no action for it.
 */
package com.fenvarex.bigcar.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.UserInfo;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.view.NavigationBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyActivity extends MyBaseActivity {



    @BindView(R.id.detailBackBtn)
    ImageView detailBackBtn;
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.personinfo_detail_name)
    TextView personinfoDetailName;
    @BindView(R.id.personinfo_detail_region)
    TextView personinfoDetailRegion;
    @BindView(R.id.personinfo_detail_userid)
    TextView personinfoDetailUserid;
    @BindView(R.id.personinfo_detail_work_tollgate)
    TextView personinfoDetailWorkTollgate;
    @BindView(R.id.personinfo_detail_work_group)
    TextView personinfoDetailWorkGroup;


    /**
     * Handler tied to the thread that creates the activity; the success path posts what = 1 here,
     * and neither case changes any state.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:

                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        // Binding must come after setContentView so the annotated fields can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        // run is called directly rather than start, so getUserinfo executes on the calling thread
        // and no separate thread is started.
        new RequestThread().run();
        regAllEvent();
    }

    /**
     * Its run method only forwards to getUserinfo.
     */
    private class RequestThread extends Thread{
        @Override
        public void run() {
            getUserinfo();
        }
    }

    public void regAllEvent(){
        findViewById(R.id.detailBackBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getUserinfo(){
        // The request sends the saved token as its only parameter.
        MyOKHttp okHttp= MyOKHttp.getInstance(getApplicationContext());
        Map<String, String> data = new HashMap<>();
        data.put("token", SPUtils.getToken(this));
        okHttp.requestJSONObject("webjars/getUser", data, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject response) {
                if (response != null) {
                    L.e("resuylt" + response);
                    try {
                        // Expects the response's "result" field to hold a JSON array of users, and
                        // only its first element is shown. An empty array makes get(0) throw, and
                        // a missing field makes getString throw; either way the catch below runs
                        // and the views stay unchanged.
                        List<UserInfo> userInfos = JSON.parseArray(response.getString("result"), UserInfo.class);
                        // Concatenating with "" turns a null value into the text "null" and does
                        // not throw.
                        personinfoDetailName.setText("" + userInfos.get(0).getRealName());
                        personinfoDetailRegion.setText("" + userInfos.get(0).getDeptNames());
                        personinfoDetailUserid.setText("" + userInfos.get(0).getDepid());
                        personinfoDetailWorkTollgate.setText("" + userInfos.get(0).getDeptName());
                        // The work-group line puts a fixed label in front of the team value.
                        personinfoDetailWorkGroup.setText("班组" + userInfos.get(0).getTeam());
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        L.e("错误：" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if(TextUtils.isEmpty(msg)){

                }else{

                }
            }
        });
    }



}
