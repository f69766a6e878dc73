/*
 * Shows the user's submitted feedback and opens the report screen for new entries. getNetworkData
 * posts the token to "feedBack/list", parses the "result" array into feedbackList, and sends
 * message 1 to the handler. The handler then builds a fresh adapter and layout manager around that
 * list. The request is issued in onCreate and again in every onResume, so returning from the
 * report screen reloads the list.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.adapter.FeedbackAdapter;
import com.fenvarex.bigcar.model.Feedback1Entity;
import com.fenvarex.bigcar.model.FeedbackEntity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackActivity extends MyBaseActivity {
    /**
     * Replaced each time the handler rebuilds the list.
     */
    private LinearLayoutManager resultLinearLayoutManager;

    /**
     * Reassigned by each successful response; the adapter built in handleMessage wraps whatever
     * list is here at that moment.
     */
    private List<Feedback1Entity> feedbackList;
    private FeedbackAdapter feedbackAdapter;

    private Context context;

    @BindView(R.id.feedback_list_new)
    TextView feedbackListNew;
    @BindView(R.id.feedback_list_back)
    TextView feedbackListBack;
    @BindView(R.id.feedbackRecyclerView)
    RecyclerView feedbackRecyclerView;

    List<FeedbackEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        new RequestThread().run();
        context = this;
        initfeedbackPopup();
    }

    private void initfeedbackPopup() {

        feedbackAdapter = new FeedbackAdapter(this, feedbackList);
        // An empty list gives the RecyclerView an adapter before the first response arrives.
        feedbackList = new ArrayList<>();
        feedbackAdapter = new FeedbackAdapter(this, feedbackList);
        resultLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        feedbackRecyclerView.setLayoutManager(resultLinearLayoutManager);
        feedbackRecyclerView.setAdapter(feedbackAdapter);
    }

    @OnClick({R.id.feedback_list_new, R.id.feedback_list_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_list_new:
                Intent intent = new Intent();
                intent.setClass(FeedbackActivity.this, FeedbackReportActivity.class);
                // The list refreshes through onResume when this screen comes back to the
                // foreground.
                startActivityForResult(intent, 1);
                break;
            case R.id.feedback_list_back:
                this.finish();
                break;
            default:

                break;
        }
    }


    private void getNetworkData() {
        MyOKHttp instance = MyOKHttp.getInstance(getApplicationContext());
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("feedBack/list", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject json) {
                if (json != null) {
                    try {
                        // The parsed list goes into a field, and all view work is deferred to
                        // handleMessage.
                        feedbackList = JSON.parseArray(json.getString("result"), Feedback1Entity.class);
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A missing or malformed "result" field ends here, and the previous list
                        // stays on screen.
                        Toast.makeText(context, "获取反馈列表失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A new adapter is built for each response rather than updating the existing
                    // one, so it always wraps the latest feedbackList.
                    feedbackAdapter = new FeedbackAdapter(getApplicationContext(), feedbackList);
                    resultLinearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    feedbackRecyclerView.setLayoutManager(resultLinearLayoutManager);
                    feedbackRecyclerView.setAdapter(feedbackAdapter);
                    feedbackAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate at launch, so opening the screen issues the request
        // twice.
        new RequestThread().run();
    }

    /**
     * run() is called directly rather than start(), so getNetworkData executes on the calling
     * thread.
     */
    private class RequestThread extends Thread {
        @Override
        public void run() {
            getNetworkData();
        }

    }
}
