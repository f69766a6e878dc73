/*
 * Shows the current user's profile page, filling name, login number, organisation, detachment and
 * login time from SPUtils. Logging out first looks in the greenDAO table for
 * BigCarTemporaryData4gg rows belonging to the current user and refuses while any exist. Otherwise
 * it posts the token and device id to the logout endpoint and, on success, returns to
 * LoginActivity. Tapping the version label asks the server for the latest app; if its version code
 * is higher than the installed one, a badge and a NewVersionDialog are shown. onAttach stores the
 * host activity, whose loading and toast helpers the version check uses.
 */
package com.fenvarex.bigcar.fragment.bigCar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrarex.aserbaosandroid.functions.database.liuhuan.db.BigCarTemporaryData4ggDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.activity.LoginActivity;
import com.fenvarex.bigcar.bigcar.BigCarHomeSActivity;
import com.fenvarex.bigcar.evaluation.activity.ChangePasswordActivity;
import com.fenvarex.bigcar.fragment.BaseFragment;
import com.fenvarex.bigcar.model.BigCarTemporaryData4gg;
import com.fenvarex.bigcar.model.LastAppModel;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.UniqueUtil;
import com.fenvarex.bigcar.view.NewVersionDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class BigCarMineFragment extends BaseFragment{

    private TextView tv_title;
    private LinearLayout lin_top;
    private RelativeLayout rel_back;

    private TextView tv_user;
    private TextView tv_user2;
    private TextView tv_user3;
    private TextView tv_org;
    private TextView tv_detachment;
    private TextView tv_time;
    private RelativeLayout rel_loginOut;
    private RelativeLayout relChangePassword;
    private RelativeLayout lin_about;
    private TextView tv_version;
    private TextView tv_newversion;
    private BigCarHomeSActivity activity;
    /**
     * Holds the data part of the last successful queryLastApp response; it is null until then,
     * which showNewVersion checks for.
     */
    private LastAppModel.AppModel appModel;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means this fragment can only be attached to a BigCarHomeSActivity; any other
        // host makes onAttach throw ClassCastException.
        this.activity = (BigCarHomeSActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);

        setContentView(R.layout.fragment_big_car_mine);

        initView();
        return getContentView();
    }

    private void initView() {
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        LinearLayout.LayoutParams linearParams1=(LinearLayout.LayoutParams) lin_top.getLayoutParams();
        linearParams1.height = getStatusBarHeight();
        lin_top.setLayoutParams(linearParams1);

        rel_back = (RelativeLayout) findViewById(R.id.rel_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rel_back.setVisibility(View.GONE);
        tv_title.setText(getResources().getString(R.string.app_name));

        tv_user = (TextView) findViewById(R.id.tv_user);
        tv_user2 = (TextView) findViewById(R.id.tv_user2);
        tv_user3 = (TextView) findViewById(R.id.tv_user3);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_org = (TextView) findViewById(R.id.tv_org);
        tv_detachment = (TextView) findViewById(R.id.tv_detachment);
        lin_about = (RelativeLayout) findViewById(R.id.lin_about);
        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_newversion = (TextView) findViewById(R.id.tv_newversion);
        rel_loginOut = (RelativeLayout) findViewById(R.id.rel_loginOut);
        relChangePassword = (RelativeLayout) findViewById(R.id.rel_change_password);
        // Appending "" turns a null value into the text "null", which is why the check compares
        // with "null" as well as empty. Example: an opeType of 10 hides the change-password row,
        // while 3 shows it.
        String opeType = SPUtils.getOpeType(getContext()) + "";
        if("null".equals(opeType)||opeType.isEmpty()||"10".equals(opeType+"")){
            relChangePassword.setVisibility(View.GONE);
        }else{
            relChangePassword.setVisibility(View.VISIBLE);
        }

        tv_user.setText(SPUtils.getName(getContext()));
        tv_user2.setText(SPUtils.getName(getContext()));
        tv_user3.setText(SPUtils.getLoginNum(getContext()));
        tv_org.setText(SPUtils.getOrgName(getContext()));
        // The detachment value gets the 中队 suffix appended, so "3" is shown as "3中队".
        tv_detachment.setText(SPUtils.getDetachment(getContext())+"中队");
        tv_time.setText(SPUtils.getLoginTime(getContext()));
        tv_version.setText("V "+ MyUtil.getLocalVersionName(getContext()));
        // The version label acts as a button, and each tap sends a fresh request; no version check
        // runs automatically when the view is built.
        tv_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryLastApp();
            }
        });
        rel_loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loginOut();
            }
        });
        relChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
    }

    private void loginOut(){
        // Rows are matched on LoginUser equal to the stored user id, so other users' pending rows
        // on the same device do not block this logout. The descending CheckTime order does not
        // affect the decision, which depends only on whether any row exists.
        QueryBuilder<BigCarTemporaryData4gg> qbtd = ((MyApplication) getActivity().getApplicationContext()).getDaoSession().queryBuilder(BigCarTemporaryData4gg.class).where(BigCarTemporaryData4ggDao.Properties.LoginUser.eq(SPUtils.getId(getContext())));
        try {
            List<BigCarTemporaryData4gg> listMy = qbtd.orderDesc(BigCarTemporaryData4ggDao.Properties.CheckTime).list();
            L.e("退出判断" + listMy.size());
            // Any matching row blocks logout. The dialog says there is data not yet uploaded, and
            // its button only dismisses it, leaving the user logged in.
            if (listMy.size() > 0) {
                new AlertDialog.Builder(getActivity()).setMessage("有未上传的数据，无法退出登录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            } else {
                logout();
            }
        }catch (Exception e){
            logout();
        }
    }

    /**
     * Shows a loading indicator until either callback runs. Only a response code of 200 finishes
     * the host activity and opens LoginActivity; any other code just hides the indicator without a
     * message, and a request failure shows a toast asking the user to contact the administrator.
     */
    private void logout() {
        MyOKHttp instance = MyOKHttp.getInstance(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getContext()));
        params.put("uid", UniqueUtil.getDeviceId(getActivity()));
        showLoading();
        instance.requestJSONObject("logout", params, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                hindLoading();
                L.e("登出" + object);
                if (object.optInt("code") == 200) {
                    getActivity().finish();
                    Toast.makeText(getActivity(), "退出成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String msg) {
                hindLoading();
                Toast.makeText(getActivity(), "操作失败，请联系管理员。", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        Resources resources=getResources();
        int resourceId=resources.getIdentifier("status_bar_height","dimen","android");
        return  resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 查询最新APP版本信息
     */
    private void queryLastApp(){
        // Loading is shown and hidden through the host activity's helpers, and both callbacks hide
        // it again.
        activity.showLoading();
        MyOKHttp.getInstance(getActivity()).getStringEvaluation(activity, "evaluation_service/query_last_app", null,
                new OKHttpCallBack<JSONObject>() {
                    @Override
                    public void onSucess(JSONObject object) {
                        activity.hindLoading();
                        // A null response only hides the loading indicator; no message is shown.
                        if (object != null) {
                            try {
                                // getInt throws JSONException when code is missing, which leads to
                                // the parse-failure toast. The same happens when a non-200
                                // response has no msg field, because getString throws instead of
                                // returning empty.
                                if (object.getInt("code") == 200) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<LastAppModel>() {
                                    }.getType();
                                    // The whole response object is parsed into LastAppModel, and
                                    // appModel keeps only its data part for showNewVersion.
                                    LastAppModel model = gson.fromJson(object.toString(), type);
                                    appModel=model.getData();
                                    // An update is offered only when the server reports a non-zero
                                    // file size and a higher version code. Example: server version
                                    // 12 against installed 10 shows the badge and dialog, while
                                    // server version 10, or a file size of 0, hides the badge.
                                    if(appModel.getFileSize()!=0&&appModel.getVersionCode()>MyUtil.getLocalVersion(activity)){
                                        tv_newversion.setVisibility(View.VISIBLE);
                                        showNewVersion();
                                    }else{
                                        tv_newversion.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (TextUtils.isEmpty(object.getString("msg"))) {
                                        activity.showToast("获取版本信息失败");
                                    } else {
                                        activity.showToast(object.getString("msg") + "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                activity.showToast("解析数据失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        activity.hindLoading();
                        if (TextUtils.isEmpty(msg)) {
                            activity.showToast("获取版本信息失败");
                        } else {
                            activity.showToast(msg + "");
                        }
                    }
                });
    }

    private void showNewVersion() {
        // Repeats the file size check and also requires a version name, so calling this before any
        // successful query does nothing.
        if (appModel == null || TextUtils.isEmpty(appModel.getVersionName()) || appModel.getFileSize() == 0)
            return;
        // The boolean argument is true only when updateStatus prints as "1", whether it is stored
        // as a number or a string.
        NewVersionDialog newVersionDialog = new NewVersionDialog(activity, activity,
                appModel.getVersionName() + "", appModel.getVersionCode(), "1".equals(appModel.getUpdateStatus() + ""),
                appModel.getAppDesc(), appModel.getFileSize(),
                new NewVersionDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
        newVersionDialog.show();
    }


}
