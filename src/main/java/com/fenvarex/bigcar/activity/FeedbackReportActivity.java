/*
 * Submits a free-text feedback entry. On submit, MyUtil.isNotEmpty checks the content field, with
 * a message to show, before anything is sent. The token and text are then posted to
 * "feedBack/insert". A non-null response shows a toast and finishes, which returns to
 * FeedbackActivity, whose onResume reloads the list. Cancel finishes without sending.
 */
package com.fenvarex.bigcar.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 反馈提交界面
 */

public class FeedbackReportActivity extends MyBaseActivity {
    @BindView(R.id.feedback_cancel)
    TextView feedbackCancel;
    @BindView(R.id.feedback_submit)
    TextView feedbackSubmit;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;

    /**
     * Kept so the network callbacks can show toasts.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_feedback);
        ButterKnife.bind(this);
        context = this;
    }

    @OnClick({R.id.feedback_submit, R.id.feedback_cancel, R.id.feedback_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_submit:
                try {
                    // Nothing is sent unless this check returns true; the two trailing zeros are
                    // passed as given.
                    if (MyUtil.isNotEmpty(context, feedbackContent, "请填写反馈内容再提交！", 0, 0)) {

                        MyOKHttp instance = MyOKHttp.getInstance(context);

                        Map<String, String> map = new HashMap<>();
                        map.put("token", SPUtils.getToken(this));
                        // The text is sent exactly as typed, with no trimming.
                        map.put("feedBackInfo", feedbackContent.getText().toString());

                        instance.requestJSONObject("feedBack/insert", map, new OKHttpCallBack<JSONObject>() {
                            @Override
                            public void onSucess(JSONObject json) {
                                // A null response leaves the screen open with no message.
                                if (json != null) {
                                    Toast.makeText(context, "反馈成功", Toast.LENGTH_SHORT).show();
                                    FeedbackReportActivity.this.finish();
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
                } catch (Exception e) {
                    // Exceptions thrown while checking the field or starting the request are
                    // printed, and the screen stays open.
                    e.printStackTrace();
                }
                break;
            case R.id.feedback_cancel:
                this.finish();
                break;
            // Taps on the content field are bound but do nothing.
            case R.id.feedback_content:

                break;
            default:

                break;
        }
    }

}
