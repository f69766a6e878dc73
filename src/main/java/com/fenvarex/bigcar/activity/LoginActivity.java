/*
 * Runs the login screen: it fills in the saved account, lets the password be shown or hidden,
 * spaces five radio options evenly and colours the checked one, and fetches the latest release
 * record into appModel. Tapping login first passes checkPermission (runtime permissions plus
 * location service), then a version gate that uses appModel, then doLogin, which posts the
 * credentials. On success, doLogin rewrites the menu tables, stores session values in
 * MyApplication.keyMap and SPUtils, starts UpdateDataIntentService and opens BigCarHomeSActivity.
 * Because queryLastApp runs asynchronously, appModel may still be null at login time, and then no
 * version gate applies.
 */
package com.fenvarex.bigcar.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarex.bigcar.MyApplication;
import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.bigcar.BigCarHomeSActivity;
import com.fenvarex.bigcar.model.BigCarMenu;
import com.fenvarex.bigcar.model.BigCarMenuChildren;
import com.fenvarex.bigcar.model.LastAppModel;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.service.UpdateDataIntentService;
import com.fenvarex.bigcar.utils.DownloadUtil;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.LocationServiceUtil;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.fenvarex.bigcar.utils.UniqueUtil;
import com.fenvarex.bigcar.view.NewVersionDialog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the login button uses this class as its click listener; every other view gets its own
 * anonymous listener set up in onCreate.
 */
public class LoginActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Account and password inputs. init fills them from SPUtils, doLogin reads them for the
     * request, and after a successful login their text is written back to SPUtils.
     */
    private EditText num, psd;

    /**
     * Holds the five option buttons; the spacing code in onCreate assumes exactly five when it
     * splits the width.
     */
    private RadioGroup radioGroup;

    /**
     * Same object as this, assigned in onCreate, so the anonymous callbacks can use it for toasts,
     * dialogs and intents.
     */
    private Context context;
    private TextView tvVersion;
    /**
     * Its tag holds "hide" or "show" and tracks whether the password is currently masked.
     */
    private ImageView ivPasswordEye;
    /**
     * Request code used when only the previously denied permissions are asked for again. Only
     * results with this code can open the dialog that leads to the app settings page.
     */
    private static final int REQUEST_CODE2 = 0x0066;

    /**
     * Latest release info parsed by queryLastApp. It stays null until that request succeeds, and
     * while null both version gates let the login go ahead.
     */
    private LastAppModel.AppModel appModel;
    /**
     * Shown only when the server's versionCode is higher than the installed one and the file size
     * is nonzero.
     */
    private TextView tvNewVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        context = this;

        // Hides the status bar for this window; the flags are set after the content view is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        tvVersion = findViewById(R.id.tv_version);
        tvNewVersion = findViewById(R.id.tv_newVersion);
        tvNewVersion.setVisibility(View.GONE);
        num =  findViewById(R.id.login_num);
        psd =  findViewById(R.id.login_psd);
        findViewById(R.id.login_login).setOnClickListener(this);
        tvVersion.setText("版 本 " + MyUtil.getLocalVersionName(this));
        ivPasswordEye = (ImageView) findViewById(R.id.iv_password_eye);

        //点击眼睛图标切换密码框的显示方式：若当前为隐藏密码，则显示密码，反之隐藏密码。
        // "hide" 隐藏密码  “show” 显示密码
        psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The starting state is masked text with the open-eye icon, and the "hide" tag below has
        // to match this state for the first tap to work.
        ivPasswordEye.setImageResource(R.mipmap.mine_password_open);
        ivPasswordEye.setTag("hide");
        ivPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" turns a null tag into the text "null", so a view without a
                // tag goes to the else branch and masks the password.
                if ("hide".equals("" + view.getTag())) {
                    psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    view.setTag("show");
                    ivPasswordEye.setImageResource(R.mipmap.mine_password_close);
                } else {
                    psd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    view.setTag("hide");
                    ivPasswordEye.setImageResource(R.mipmap.mine_password_open);
                }
                // Changing the transformation method moves the cursor, so this puts it back at the
                // end; for text "abc" the selection becomes 3, and for empty text it becomes 0.
                psd.setSelection(psd.getText() != null && !psd.getText().toString().isEmpty() ? psd.getText().length() : 0);
            }
        });


        radioGroup = (RadioGroup) findViewById(R.id.login_radio_group);
        DisplayMetrics displayMetrics = new DisplayMetrics();//获取屏幕尺寸
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        //按宽度均分五个选项的间距
        radioGroup.post(new Runnable() {
            @Override
            public void run() {
                // Runs in post() so that the group has been laid out and getWidth returns its real
                // width rather than 0.
                int width = radioGroup.getWidth();
                int w = (int) getResources().getDimension(R.dimen.login_radio);
                // Splits the space left over after five square buttons into six equal gaps.
                // Example: width 1000 and w 120 give m = (1000 - 600) / 6 = 66, so each button
                // gets a 66 px left margin and about 66 px remains on the right; integer division
                // drops any remainder.
                int m = (width - (5 * w)) / 6;

                int count = radioGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    RadioButton view = (RadioButton) radioGroup.getChildAt(i);
                    if (view != null) {
                        // RadioGroup is a LinearLayout, so LinearLayout params apply here; each
                        // button becomes a w by w square centred in the row.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, w);
                        params.leftMargin = m;
                        params.gravity = Gravity.CENTER;
                        view.setLayoutParams(params);
                    }
                }
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All five ids share one path: every option is reset to black text, then the
                // checked one turns white. Any other id is ignored.
                switch (checkedId) {
                    case R.id.login_1_radio:
                    case R.id.login_2_radio:
                    case R.id.login_3_radio:
                    case R.id.login_4_radio:
                    case R.id.login_5_radio:
                        changeTextColor();
                        RadioButton view = (RadioButton) group.findViewById(checkedId);
                        if (view != null) {
                            view.setTextColor(Color.WHITE);
                        }
                        break;
                }
            }
        });

        // init fills the fields from storage, then queryLastApp starts the asynchronous version
        // fetch. Tapping the version label runs that fetch again.
        init();
        queryLastApp();
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryLastApp();
            }
        });

    }

    private void init() {
        // The saved password is restored only when a saved account exists; an empty account leaves
        // both fields untouched.
        if (!TextUtils.isEmpty(SPUtils.getLoginNum(this))) {
            num.setText(SPUtils.getLoginNum(this));
            psd.setText(SPUtils.getLoginPass(this));
        }
    }

    public static final int REQUEST_CODE = 101;

    /**
     * 检查所需权限及定位服务是否开启
     */
    private boolean checkPermission() {
        // All five permissions must be granted. If any one is missing, the else branch requests
        // all five under REQUEST_CODE and returns false, and onRequestPermissionsResult calls
        // checkVersionAndLogin again once nothing was denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            L.e("有权限-");
            // With the permissions granted, the device's location service must also be on;
            // location is started through MyApplication before returning true.
            if (LocationServiceUtil.isLocationServiceEnabled(this)){
                MyApplication.getInstance().initAmapLocation();
                return true;
            }else {
                // Location is off. This dialog cannot be dismissed except by its button, and that
                // button runs the same version gate and login itself. The method still returns
                // false, so checkVersionAndLogin does not start a second login.
                new android.support.v7.app.AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setMessage("您手机的“定位服务/位置信息/GPS”未打开，无法获取位置信息。您可以通过在通知栏下拉或者设置中打开此开关。")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (null != appModel) {
                                    // Forced-update rule: the server versionCode is higher than
                                    // the local one and updateStatus reads "1". Example: server
                                    // 12, local 11, status "1" shows the toast and fetches again;
                                    // status "0" logs in.
                                    if (appModel.getVersionCode() > MyUtil.getLocalVersion(LoginActivity.this)
                                            && "1".equals("" + appModel.getUpdateStatus())) {
                                        showToast("当前版本不是最新版，请更新后使用！！！");
                                        queryLastApp();
                                    } else {
                                        doLogin();
                                    }
                                } else {
                                    doLogin();
                                }
                            }
                        })
                        .show();
                return false;
            }

        } else {
            // Asks for all five permissions together, including any already granted; the answer
            // arrives in onRequestPermissionsResult with REQUEST_CODE.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
            L.e("无权限-");
            return false;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 将所有选项的字体恢复为黑色
     */
    private void changeTextColor() {
        // Resets every child to black so that only the newly checked option ends up white.
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton view = (RadioButton) radioGroup.getChildAt(i);
            if (view != null) {
                view.setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * 点击登录按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_login:
                // The only id handled; no other view registers this activity as its listener.
                checkVersionAndLogin();
                break;
            default:
                break;
        }
    }

    private void checkVersionAndLogin() {
        // Proceeds only when checkPermission returns true. On false, a dialog or a permission
        // request has taken over and will call back into the login path.
        if (checkPermission()) {
            //判断当前版本是否最新版如果不是则提示更新一下
            if (null != appModel) {
                // Same gate as the location dialog: a forced update blocks login, and any other
                // state, including a null appModel, logs in.
                if (appModel.getVersionCode() > MyUtil.getLocalVersion(LoginActivity.this)
                        && "1".equals("" + appModel.getUpdateStatus())) {
                    showToast("当前版本不是最新版，请更新后使用！！！");
                    queryLastApp();
                } else {
                    doLogin();
                }
            } else {
                doLogin();
            }
        }
    }

    //点击登录
    private void doLogin() {
        // With no network, the request is skipped and the else branch offers to continue offline.
        if (MyUtil.isNetworkAvailable(LoginActivity.this)){
            try {
                // The && stops at the first check that fails, so the password field is checked
                // only when the account field passes.
                boolean isCheck = MyUtil.isNotEmpty(context, num, "请输入账号！", 0, 0) &&
                        MyUtil.isNotEmpty(context, psd, "请输入密码！", 0, 0);
                if (isCheck) {
                    final MyOKHttp myOKHttp = MyOKHttp.getInstance(context);
                    final Map<String, String> map = new HashMap<>();

                    L.e("login" + num.getText().toString());
                    // Request body: account id, password, and a device identifier from UniqueUtil.
                    map.put("id", num.getText().toString());//人员id
                    map.put("password", psd.getText().toString());  //密码
                    map.put("uid", UniqueUtil.getDeviceId(this));
                    L.e("map" + map.keySet());
                    showLoading();

                    // The old token is cleared in both memory and preferences before the request,
                    // so a failed attempt leaves no earlier session token stored.
                    MyApplication.keyMap.put("ssoToken", "");
                    SPUtils.setToken(this, "");

                    // Both callbacks call hindLoading to remove the indicator that showLoading
                    // displayed above.
                    myOKHttp.requestJSONObject("login", map, new OKHttpCallBack<JSONObject>() {
                        @Override
                        public void onSucess(JSONObject object) {
                            hindLoading();
                            try {
                                int code = object.getInt("code");
                                String msg = object.getString("msg");
                                // Only code 200 counts as success; any other code shows the
                                // server's msg text.
                                if (code == 200) {
                                    // Both menu tables are emptied first, so the inserts below
                                    // replace the stored menus instead of adding duplicates.
                                    Delete.table(BigCarMenu.class);
                                    Delete.table(BigCarMenuChildren.class);

                                    Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                                    JSONObject data = object.getJSONObject("data");

                                    // Each top-level entry becomes a BigCarMenu built from
                                    // resourceName, resourceId and parentId. Its children are
                                    // saved at once per entry, and the parent list is saved in one
                                    // insertAll after the loop.
                                    JSONArray menus = data.optJSONArray("menus");
                                    List<BigCarMenu> bigCarMenuList = new ArrayList<>();
                                    for (int i = 0; i < menus.length(); i++) {
                                        JSONObject menus_jsonObject = menus.getJSONObject(i);
                                        BigCarMenu bigCarMenu = new BigCarMenu();

                                        bigCarMenu.setName(menus_jsonObject.optString("resourceName"));
                                        bigCarMenu.setId(menus_jsonObject.optInt("resourceId"));
                                        bigCarMenu.setParentId(menus_jsonObject.optInt("parentId"));

                                        bigCarMenuList.add(bigCarMenu);

                                        JSONArray children = menus_jsonObject.optJSONArray("children");
                                        List<BigCarMenuChildren> bigCarMenuChildrenList = new ArrayList<>();
                                        // An entry with a missing or empty children array adds no
                                        // rows to the children table.
                                        if (children != null && children.length() > 0) {
                                            for (int j = 0; j < children.length(); j++) {
                                                BigCarMenuChildren bigCarMenu_Children = new BigCarMenuChildren();

                                                JSONObject menus_children = children.getJSONObject(j);
                                                bigCarMenu_Children.setParentId(menus_children.optInt("parentId"));
                                                bigCarMenu_Children.setResourceId(menus_children.optInt("resourceId"));
                                                bigCarMenu_Children.setResourceName(menus_children.optString("resourceName"));
                                                bigCarMenuChildrenList.add(bigCarMenu_Children);
                                            }
                                            FlowManager.getModelAdapter(BigCarMenuChildren.class).insertAll(bigCarMenuChildrenList);
                                        }

                                    }
                                    FlowManager.getModelAdapter(BigCarMenu.class).insertAll(bigCarMenuList);

                                    // Session values are copied into the in-memory keyMap here and
                                    // into SPUtils further down. If any key read with getString is
                                    // missing, a JSONException goes to the catch below and shows
                                    // the failure toast, after the menu tables have already been
                                    // rewritten.
                                    MyApplication.keyMap.put("ssoToken", data.getString("ssoToken"));
                                    MyApplication.keyMap.put("orgId", data.getString("orgId"));//单位id

                                    MyApplication.keyMap.put("orgType", data.getString("orgType"));//单位类别

                                    // Uses optString here, so a missing id yields an empty string
                                    // in keyMap, while the SPUtils copy further down uses
                                    // getString and throws.
                                    MyApplication.keyMap.put("id", data.optString("id"));//人员id

                                    MyApplication.keyMap.put("detachment", data.getString("detachment"));
                                    MyApplication.keyMap.put("orgName", data.getString("orgName"));//单位名称
                                    MyApplication.keyMap.put("name", data.getString("name"));//用户名称
                                    MyApplication.keyMap.put("usertype", data.getString("usertype"));//用户类型
                                    Date day = new Date();//获取当前时间
                                    // The pattern has two spaces between the date and the time;
                                    // the SPUtils copy uses the same pattern and the same Date, so
                                    // both stored times match.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                                    System.out.println(sdf.format(day));
                                    MyApplication.keyMap.put("loginTime", sdf.format(day));//登录时间
                                    SPUtils.setToken(LoginActivity.this, data.getString("ssoToken"));//TOKEN
                                    SPUtils.setOrgId(LoginActivity.this, data.getString("orgId"));//单位id
                                    SPUtils.setOrgType(LoginActivity.this, data.getString("orgType"));//单位类别
                                    SPUtils.setId(LoginActivity.this, data.getString("id"));//人员id

                                    SPUtils.setDetachment(LoginActivity.this, data.getString("detachment"));
                                    SPUtils.setOrgName(LoginActivity.this, data.getString("orgName"));//单位名称
                                    SPUtils.setName(LoginActivity.this, data.getString("name"));//用户名称
                                    SPUtils.setUserType(LoginActivity.this, data.getString("usertype"));//用户类型
                                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                                    SPUtils.setLoginTime(LoginActivity.this, sdf1.format(day));
                                    // Wasteid stores the same orgId value as setOrgId.
                                    SPUtils.setWasteid(LoginActivity.this, data.getString("orgId"));


                                    // These saved values are what init puts back into the fields
                                    // on the next launch.
                                    SPUtils.setLoginNum(LoginActivity.this, num.getText().toString());
                                    SPUtils.setLoginPass(LoginActivity.this, psd.getText().toString());


                                    // A null or missing opeType is stored as an empty string,
                                    // while job is written only when present, so an older job
                                    // value stays when the response has none.
                                    if (data.isNull("opeType")) {
                                        SPUtils.setOpeType(LoginActivity.this, "");
                                    } else {
                                        SPUtils.setOpeType(LoginActivity.this, data.getString("opeType"));
                                    }
                                    if (!data.isNull("job")) {
                                        SPUtils.setJob(LoginActivity.this, data.getString("job"));
                                    }

                                    // Starts the background data update, opens the home screen and
                                    // finishes this activity so that Back does not return to the
                                    // login form.
                                    Intent intentSer = new Intent(context, UpdateDataIntentService.class);
                                    startService(intentSer);
                                    Intent in = new Intent(context, BigCarHomeSActivity.class);
                                    startActivity(in);
                                    LoginActivity.this.finish();
                                } else {
                                    Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            // Shows the server or transport message when there is one, and a
                            // generic failure text otherwise.
                            L.e("登录失败" + errorMessage);
                            if (errorMessage != null && !errorMessage.isEmpty()) {
                                Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                            }
                            hindLoading();
                        }
                    });
                }
            } catch (Exception e) {
                // Catches exceptions thrown while the request is being prepared; exceptions inside
                // the callbacks are handled in those callbacks.
                e.printStackTrace();
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                hindLoading();
            }
        }else {
            // Offline choice: confirming opens MajorActivity and closes the login screen without
            // any credential check, and cancelling only closes the dialog.
            new android.app.AlertDialog.Builder(context).setMessage("无网络状态下是否要登录？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent in = new Intent(context, MajorActivity.class);
                            startActivity(in);
                            dialog.dismiss();
                            LoginActivity.this.finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * 非横屏时固定为竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onResume() {
        // Locks the screen to portrait unless landscape was explicitly requested. This runs before
        // super.onResume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @androidx.annotation.NonNull String[] permissions, @NonNull @androidx.annotation.NonNull int[] grantResults) {
        // Two request codes feed one flow: denied permissions are collected, an empty list retries
        // checkVersionAndLogin, and a non-empty list asks again for only those permissions under
        // REQUEST_CODE2.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        /**
         * 被拒绝的权限集合
         */
        List<String> status = new ArrayList<>();
        // First round: only collects the denied permissions; no dialog is shown for this code.
        if (requestCode == REQUEST_CODE) {
        /*
          请求权限回调
         */
            for (int i = 0; i < grantResults.length; i++) {
                //获得权限请求结果
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //当返回值是PERMISSION_DENIED将权限添加到未同意的权限状态集合中
                    status.add(permissions[i]);
                }
            }
        }

        if (requestCode == REQUEST_CODE2) {

            for (int i = 0; i < grantResults.length; i++) {
                //获得权限请求结果
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //当返回值是PERMISSION_DENIED将权限添加到未同意的权限状态集合中
                    status.add(permissions[i]);
                    // Second round: when no rationale should be shown for a denied permission, for
                    // example after "don't ask again", a dialog offers the settings page or exit,
                    // and the method returns before any further request.
                    boolean isAlwaysRefuse = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (!isAlwaysRefuse) {//选择了禁止并勾选不再提示方法
                        //跳转提示对话框
                        //提示
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginActivity.this);
                        builder.setMessage("有必须权限未被授权，这将影响APP的使用，请手动授权！");
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens this app's details page in the system settings, where
                                // permissions can be granted by hand.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Ends the whole process rather than just this activity.
                                System.exit(0);
                            }
                        });

                        android.app.AlertDialog dialog = builder.create();
                        dialog.setCancelable(false);
                        dialog.show();
                        return;
                    }

                }
            }
        }
        /**
         * 请求被中断时结果为空，不做处理
         */
        if (permissions.length == 0 && grantResults.length == 0) {
            return;
        }
        // Example: camera denied in the first round leads to a second request for the camera only;
        // if it is then granted, the list is empty and login resumes.
        if (status.size() == 0) {
            //没有权限被拒绝的，也就是授权获得成功后做后续操作
            checkVersionAndLogin();
        } else {
            //有权限被拒绝的则提示用户，重新加载权限是否同意的集合
            String[] permissionStrings = status.toArray(new String[0]);
            ActivityCompat.requestPermissions(this, permissionStrings, REQUEST_CODE2);
        }
    }

    private void queryLastApp() {
        // Fetches the latest release record with no parameters. The result sets appModel, which
        // the login gates read, and decides between the new-version label, an install dialog and
        // the download dialog.
        MyOKHttp.getInstance(LoginActivity.this).getStringEvaluation(this, "evaluation_service/query_last_app", null, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject object) {
                hindLoading();
                if (null != object) {
                    try {
                        int code = object.getInt("code");
                        if (code == 200) {

                            Gson gson = new Gson();
                            Type type = new TypeToken<LastAppModel>() {
                            }.getType();
                            // Parses the whole response into LastAppModel, and its data object
                            // becomes appModel.
                            LastAppModel lastAppModel = gson.fromJson(object.toString(), type);
                            appModel = lastAppModel.getData();
                            // A newer build counts only when the file size is nonzero and the
                            // server versionCode is higher. Example: server 12 with size 0 hides
                            // the label; server 12 with a nonzero size and local 11 shows it.
                            if (0 != appModel.getFileSize() && appModel.getVersionCode() > MyUtil.getLocalVersion(LoginActivity.this)) {//版本号不同
                                tvNewVersion.setVisibility(View.VISIBLE);
                                // When DownloadUtil reports that the package for this name, code
                                // and size is already present, the user is asked to install it;
                                // otherwise showNewVersion offers the download dialog.
                                if (DownloadUtil.checkDownloadApk(appModel.getVersionName(), appModel.getVersionCode(), appModel.getFileSize())) {
                                    // Status "1" gives a dialog that cannot be dismissed and has
                                    // only a confirm button; other statuses give a dismissible
                                    // dialog with a cancel button.
                                    if ("1".equals(appModel.getUpdateStatus())) {
                                        new android.support.v7.app.AlertDialog.Builder(LoginActivity.this)
                                                .setCancelable(false)
                                                .setTitle("提示")
                                                .setMessage("新版本V" + appModel.getVersionName() + "已经准备好，为确保功能正常，请点击“确定”按钮进行安装！")
                                                .setCancelable(false)
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // Installs from the path that getOutputFile builds
                                                        // from the same version name and code that the
                                                        // download check used.
                                                        DownloadUtil.installApk(DownloadUtil.getOutputFile(appModel.getVersionName(), appModel.getVersionCode()).getPath(), LoginActivity.this);
                                                    }
                                                })
                                                .show();
                                    } else {
                                        new android.support.v7.app.AlertDialog.Builder(LoginActivity.this)
                                                .setCancelable(true)
                                                .setTitle("提示")
                                                .setMessage("新版本V" + appModel.getVersionName() + "已经准备好，点击“确定”按钮进行安装！")
                                                .setCancelable(true)
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        DownloadUtil.installApk(DownloadUtil.getOutputFile(appModel.getVersionName(), appModel.getVersionCode()).getPath(), LoginActivity.this);
                                                    }
                                                })
                                                .show();
                                    }
                                } else {
                                    showNewVersion();
                                }
                            } else {
                                // Hides the label again when a later fetch finds no newer build.
                                tvNewVersion.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    private void showNewVersion() {
        // Does nothing unless a release record with a version name and a nonzero file size is
        // present.
        if (null != appModel && !TextUtils.isEmpty(appModel.getVersionName()) && 0 != appModel.getFileSize()) {
            // The dialog gets the version name, the version code, a forced flag set when
            // updateStatus reads "1", the description and the file size.
            NewVersionDialog dialog = new NewVersionDialog(LoginActivity.this, LoginActivity.this, appModel.getVersionName() + "", appModel.getVersionCode(), "1".equals(appModel.getUpdateStatus() + ""), appModel.getAppDesc(), appModel.getFileSize(), new NewVersionDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
            dialog.show();
        }
    }

}
