/*
 * Shows the text of one feedback entry. onCreate reads the entry id from the launching intent and,
 * through RequestThread, posts it with the stored token to the feedBack/detail endpoint. The
 * success callback parses the "result" field into Feedback1Entity objects, puts the first one's
 * feedback text into the details view, and then sends message 1 to the handler. The back button
 * closes the screen.
 */
package com.fenvarex.bigcar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.model.Feedback1Entity;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackdetailsActivity extends Activity {

    @BindView(R.id.details)
    TextView details;
    /**
     * Feedback id taken from the "id" intent extra and sent as the request's id parameter; it is
     * null if the extra is absent.
     */
    String id;
    /**
     * Holds the entries parsed from the last successful response; only the entry at index 0 is
     * displayed.
     */
    private List<Feedback1Entity> feedbackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedbackdetails);

        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // run() is called directly rather than start(), so getfeedbackdetails executes on the
        // thread running onCreate, after the id above has been read.
        new RequestThread().run();
    }

    private void getfeedbackdetails() {
        MyOKHttp instance = MyOKHttp.getInstance(getApplicationContext());
        Map<String, String> data = new HashMap<>();
        data.put("token", SPUtils.getToken(this));
        data.put("id", id);
        // Both parameters go as string key/value pairs: the token from SPUtils and the id from the
        // intent.
        instance.requestJSONObject("feedBack/detail", data, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                if (result != null) {
                    L.e("resuylt" + result);
                    try {
                        // The "result" value is read as a string and parsed as a JSON array; a
                        // missing key, bad JSON or an empty array (at get(0)) throws into the
                        // catch below and leaves the text unchanged.
                        feedbackList = JSON.parseArray(result.getString("result"), Feedback1Entity.class);
                        details.setText(feedbackList.get(0).getFeedBackInfo());
                        Message msg = new Message();
                        msg.what =1;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        L.e("错误："+e.getMessage());
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void onFailure(String result) {
                if (!TextUtils.isEmpty(result)) {
                }
            }
        });
    }

    @OnClick(R.id.feedback_list_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_list_back:
                finish();
                break;
        }
    }

    private class RequestThread extends Thread {

        @Override
        public void run() {
            getfeedbackdetails();

        }
    }


    android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
            switch (flag) {
                case 1:
                    break;
            }

        }
    };
}
