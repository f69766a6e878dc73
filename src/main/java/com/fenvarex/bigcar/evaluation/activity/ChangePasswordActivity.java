/*
 * Lets the logged-in user set a new password. Two masked fields, each with an eye icon that
 * toggles visibility, are validated locally and then sent to the server. onCreate binds the views,
 * fills the title bar, then wires the listeners. The submit listener calls changePassword only
 * when checkPassword returns true. changePassword sends the stored user id and the new password
 * through MyOKHttp.putStringEvaluation and shows a loading indicator that both callbacks hide. On
 * a 200 code, a dialog confirms the change; pressing its button empties the saved password and
 * tokens, opens LoginActivity and finishes the activities AppManager holds.
 */
package com.fenvarex.bigcar.evaluation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.LoginActivity;
import com.fenvarex.bigcar.activity.MyBaseActivity;
import com.fenvarex.bigcar.evaluation.view.CustomEditText;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.AppManager;
import com.fenvarex.bigcar.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends MyBaseActivity{

    /**
     * These fields are filled by ButterKnife.bind in onCreate from the matching ids. They are null
     * before that call and after the bindings are released.
     */
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.rel_back)
    LinearLayout relBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_password)
    CustomEditText etPassword;
    @BindView(R.id.iv_password_eye)
    ImageView ivPasswordEye;
    @BindView(R.id.et_confirm_password)
    CustomEditText etConfirmPassword;
    @BindView(R.id.iv_confirm_password_eye)
    ImageView ivConfirmPasswordEye;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView because it searches the inflated layout. initTitle and
        // initView dereference the bound fields, so they must run after bind.
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        relBack.setVisibility(View.VISIBLE);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("修改密码");
        // The top bar's height is set to the status bar height. The cast requires linTop's parent
        // to be a LinearLayout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        linTop.setLayoutParams(layoutParams);
        ivMore.setVisibility(View.GONE);
    }

    private void initView() {
        //确定修改密码
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPassword()){
                    changePassword();
                }
            }
        });
        //明文导文暗文
        ivPasswordEye.setTag("hide");
        // The view tag holds the current state, "hide" or "show". It starts as "hide", with
        // masking on and the open-eye image, matching the else branch below.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ivPasswordEye.setImageResource(R.mipmap.mine_password_open);
        ivPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending "" turns a missing tag into the string "null". That value falls to the
                // else branch and masks the field again.
                String tag = view.getTag() + "";
                if ("hide".equals(tag)) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag("show");
                    ivPasswordEye.setImageResource(R.mipmap.mine_password_close);
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag("hide");
                    ivPasswordEye.setImageResource(R.mipmap.mine_password_open);
                }
                // After the toggle, this places the cursor after the last character, or at 0 when
                // the field is empty.
                etPassword.setSelection(etPassword.getText() != null && !etPassword.getText().toString().isEmpty() ? etPassword.getText().length() : 0);
            }
        });
        //确认密码明文导文暗文
        ivConfirmPasswordEye.setTag("hide");
        // This is the same toggle with its own tag, so the confirmation field switches
        // independently of the password field.
        etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ivConfirmPasswordEye.setImageResource(R.mipmap.mine_password_open);
        ivConfirmPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tag = view.getTag() + "";
                if ("hide".equals(tag)) {
                    etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    view.setTag("show");
                    ivConfirmPasswordEye.setImageResource(R.mipmap.mine_password_close);
                } else {
                    etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    view.setTag("hide");
                    ivConfirmPasswordEye.setImageResource(R.mipmap.mine_password_open);
                }
                etConfirmPassword.setSelection(etConfirmPassword.getText() != null && !etConfirmPassword.getText().toString().isEmpty() ? etConfirmPassword.getText().length() : 0);
            }
        });
    }

    /**
     * 校验密码
     */
    private boolean checkPassword() {
        // Checks run in order and stop at the first failure, with a toast: empty password, empty
        // confirmation, mismatch, then the pattern. So a mismatched pair is reported before a weak
        // one.
        if (etPassword.getText() == null || etPassword.getText().toString().isEmpty()) {
            showToast("请输入密码");
            return false;
        }
        if (etConfirmPassword.getText() == null || etConfirmPassword.getText().toString().isEmpty()) {
            showToast("请输入确认密码");
            return false;
        }
        String password = etPassword.getText().toString();
        if (!password.equals(etConfirmPassword.getText().toString())) {
            showToast("两次输入密码不一致，请检查后重新输入");
            return false;
        }
        // The lookaheads require at least one digit, one ASCII letter and one character that is
        // neither, and the length must be 5 to 20. matches() tests the whole string. For example,
        // "ab1!x" passes, "abc123" fails for lacking a symbol, and a 21-character value fails on
        // length.
        String passwordR = "^(?=.*\\d)(?=.*[a-zA-Z])(?=.*[^a-zA-Z0-9]).{5,20}";
        Pattern pattern = Pattern.compile(passwordR);
        Matcher matcher = pattern.matcher(password);
        if (!matcher.matches()) {
            showToast("密码不合法!");
            return false;
        }
        return true;
    }

    /**
     * 修改密码
     */
    private void changePassword() {
        // Loading is shown before the request. onSucess and onFailure each call hindLoading, so
        // every path must keep that call.
        showLoading();
        MyOKHttp myOKHttp = MyOKHttp.getInstance(this);
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the stored id into a string whatever type SPUtils.getId returns.
        String userId = SPUtils.getId(this)+"";
        params.put("userId", userId);
        params.put("password",etPassword.getText().toString());
        myOKHttp.putStringEvaluation(this, "evaluation_service/evaluationUser/resetPwd", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                hindLoading();
                // When the response object is null, the callback ends after hiding the loading
                // indicator and shows no message.
                if (object != null) {
                    try {
                        // getInt throws JSONException when "code" is missing or not numeric. That
                        // is caught below and reported with the same failure toast as a non-200
                        // code.
                        if (object.getInt("code") == 200) {
                            new AlertDialog.Builder(ChangePasswordActivity.this).setTitle("提示")
                                    .setMessage("密码修改成功，您的新密码为“" + etPassword.getText().toString() + "”,为保障账户安全请重新登录账号！")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                                // Empties the saved password, the saved token and
                                                // the in-memory ssoToken entry before leaving for
                                                // the login screen.
                                                dialog.dismiss();
                                                SPUtils.setLoginPass(ChangePasswordActivity.this,"");
                                                SPUtils.setToken(ChangePasswordActivity.this,"");
                                                MyApplication.keyMap.put("ssoToken","");
                                                SPUtils.setToken(ChangePasswordActivity.this, "");
                                                Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                                                // FLAG_ACTIVITY_CLEAR_TOP finishes activities above
                                                // an existing LoginActivity in the task.
                                                // finishAllActivity then closes the activities
                                                // AppManager tracks.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                                AppManager.getAppManager().finishAllActivity();
                                        }
                                    }).show();
                        } else {
                            showToast("修改密码失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToast("修改密码失败");
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                // A non-empty message from the HTTP layer is shown as is. A null or empty message
                // falls back to the generic failure toast.
                if (msg != null && !msg.isEmpty()) {
                    showToast(msg);
                } else {
                    showToast("修改密码失败");
                }
            }
        });
    }
}
