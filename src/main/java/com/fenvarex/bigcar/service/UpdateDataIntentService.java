/*
 * Refreshes the app's cached reference lists from the server each time an intent is handled,
 * provided the network is available. Seven requests go out: six to overload/queryBasicInfo with
 * different paraCode/paraSubCode values, and one to overload/queryCheckUserInfo. Each request
 * method builds a string map that always carries the stored token and hands MyOKHttp a callback,
 * which does all the work when a reply arrives. On a reply whose code is 200, the callback clears
 * the matching DBFlow table, maps the data array into model objects and bulk-inserts them. The
 * model, org and user lists are also written as Gson JSON into the "str_list" SharedPreferences
 * file, and nothing here orders one reply relative to another.
 */
package com.fenvarex.bigcar.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvarex.bigcar.model.BigCarCheckUserInfo;
import com.fenvarex.bigcar.model.BigCarCommonColor;
import com.fenvarex.bigcar.model.BigCarCommonModel;
import com.fenvarex.bigcar.model.BigCarCommonOrg;
import com.fenvarex.bigcar.model.BigCarCommonType;
import com.fenvarex.bigcar.model.BigCarCommonVehicleBodyColor;
import com.fenvarex.bigcar.model.BigCarCommonVehicleStructNew;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.L;
import com.fenvarex.bigcar.utils.MyUtil;
import com.fenvarex.bigcar.utils.SPUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateDataIntentService extends IntentService {
    private Messenger mActivityMessenger;
    /**
     * Created in onCreate, which runs before any onBind, so onBind can always hand out its binder.
     */
    private Messenger mServiceMessenger;
    private Handler handler;

    public UpdateDataIntentService() {
        // IntentService names its worker thread from this string, so the millisecond suffix gives
        // each instance a distinct thread name.
        super("UpdateDataIntentService" + System.currentTimeMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mServiceMessenger = new Messenger(new Handler());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding clients receive this Messenger's binder; binding alone never passes an intent
        // through onHandleIntent, so only a start request triggers a refresh.
        return mServiceMessenger.getBinder();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Runs on the IntentService worker thread, one intent at a time. No extras are read, so
        // every start request triggers the same full refresh, and with no network the intent is
        // dropped without a retry.
        if (MyUtil.isNetworkAvailable(this)) {
            L.e("更新:-------------------------------");
            updateData();
        }
    }

    /**
     * 更新数据
     */
    private void updateData() {
        L.e("公共参数:---updateData");
        if (MyUtil.isNetworkAvailable(this)) {
            // The seven requests are issued one after another, and none waits for another's reply.
            // Each callback touches only its own table and, where used, its own preferences key,
            // so their completion order does not matter.
            query_check_user_info();
            query_check_common_color();
            query_check_common_model();
            query_check_common_type();
            query_check_common_org();
            query_check_common_body_color();
            query_check_common_vehicle_struct();
        } else {
            L.e("公共参数:---没网");
        }
    }

    /**
     * 箱货类型
     */
    private void query_check_common_vehicle_struct() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        // Only paraCode is sent here, with no paraSubCode, unlike the other basicInfo queries.
        map.put("paraCode", "4");
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("箱货类型:---" + model);
                // optInt yields 0 when code is missing or not numeric, so any reply without code
                // 200 leaves the cached table as it was.
                if (model.optInt("code") == 200) {
                    // The table is cleared before the data array is inspected, so a 200 reply with
                    // an empty data array leaves the table empty.
                    Delete.table(BigCarCommonVehicleStructNew.class);//删除所有
                    JSONArray array = model.optJSONArray("data");
                    if (array.length() > 0) {
                        List<BigCarCommonVehicleStructNew> list = new ArrayList<>();
                        // A row that is not a JSON object makes getJSONObject throw; the catch
                        // skips only that row and keeps the rest. Missing fields become empty
                        // strings through optString.
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject info = array.getJSONObject(i);
                                BigCarCommonVehicleStructNew vehicleStruct = new BigCarCommonVehicleStructNew();
                                vehicleStruct.setParaDesc(info.optString("paraDesc"));
                                // paraValue is kept as a string for this list, whereas the other
                                // basicInfo lists store it as an int.
                                vehicleStruct.setParaValue(info.optString("paraValue"));
                                list.add(vehicleStruct);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        SQLite.delete().from(BigCarCommonVehicleStructNew.class).execute();
                        // insertAll writes the collected list in one call through the DBFlow model
                        // adapter; skipped rows are simply absent.
                        FlowManager.getModelAdapter(BigCarCommonVehicleStructNew.class).insertAll(list);
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * 车身颜色
     */
    private void query_check_common_body_color() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "1");
        // paraCode 1 is shared with query_check_common_model and query_check_common_color, and the
        // paraSubCode values 4, 1 and 2 keep the three requests apart.
        map.put("paraSubCode", "4");
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("车身颜色:---" + model);
                if (model.optInt("code") == 200) {
                    Delete.table(BigCarCommonVehicleBodyColor.class);//删除所有
                    JSONArray array = model.optJSONArray("data");
                    if (array.length() > 0) {
                        List<BigCarCommonVehicleBodyColor> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject info = array.getJSONObject(i);
                                BigCarCommonVehicleBodyColor bodyColor = new BigCarCommonVehicleBodyColor();
                                bodyColor.setParaDesc(info.optString("paraDesc"));
                                // optInt also parses numeric strings: "3" or 3 gives 3, while a
                                // missing or non-numeric value gives 0 and the row is still
                                // stored.
                                bodyColor.setParaValue(info.optInt("paraValue"));
                                list.add(bodyColor);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        SQLite.delete().from(BigCarCommonVehicleBodyColor.class).execute();
                        FlowManager.getModelAdapter(BigCarCommonVehicleBodyColor.class).insertAll(list);
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * 上报机构
     */
    private void query_check_common_org() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "3");
        // Unlike the fixed codes elsewhere, paraSubCode is the org id stored in SPUtils, so the
        // list returned depends on which org is saved.
        map.put("paraSubCode", SPUtils.getOrgId(this));
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("公共参数上报机构:---" + model);
                if (model.optInt("code") == 200) {
                    // The editor is fetched on every 200 reply but committed only when rows exist.
                    // With no data the table is cleared, yet "shangbaojigou" keeps its previous
                    // JSON.
                    SharedPreferences.Editor editor = getSharedPreferences("str_list", Context.MODE_PRIVATE).edit();
                    Delete.table(BigCarCommonOrg.class);//删除所有
                    JSONArray array = model.optJSONArray("data");
                    // The null check covers a reply with no data array; in that case the table,
                    // already cleared, stays empty.
                    if (array != null && array.length() > 0) {
                        List<BigCarCommonOrg> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                // optJSONObject returns null for a non-object row, and the broad
                                // catch (Exception) below absorbs the resulting failure, dropping
                                // only that row.
                                JSONObject info = array.optJSONObject(i);
                                BigCarCommonOrg org = new BigCarCommonOrg();
                                org.setParaDesc(info.optString("paraDesc"));
                                // paraValue arrives as a string and is parsed: "15" stores 15,
                                // while "" or "1a" throws NumberFormatException, which the catch
                                // turns into a skipped row.
                                org.setParaValue(Integer.valueOf(info.optString("paraValue")));
                                list.add(org);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        FlowManager.getModelAdapter(BigCarCommonOrg.class).insertAll(list);
                        // The same list is stored as Gson JSON under "shangbaojigou"; commit
                        // writes synchronously on the calling thread before returning.
                        editor.putString("shangbaojigou", new Gson().toJson(list));
                        editor.commit();
                    }
                }
            }

            @Override
            public void onFailure(String e) {

            }
        });
    }

    /**
     * 类型
     */
    private void query_check_common_type() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "2");
        // paraCode 2 with paraSubCode 1 is the only request using paraCode 2.
        map.put("paraSubCode", "1");
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("公共参数类型:---" + model);
                if (model.optInt("code") == 200) {
                    Delete.table(BigCarCommonType.class);//删除所有
                    JSONArray array = model.optJSONArray("data");
                    // When data is absent or empty, the clear above has already run, so the type
                    // table ends up empty.
                    if (array != null && array.length() > 0) {
                        List<BigCarCommonType> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject info = array.getJSONObject(i);
                                BigCarCommonType type = new BigCarCommonType();
                                type.setParaDesc(info.optString("paraDesc"));
                                // A non-numeric or missing paraValue becomes 0 through optInt
                                // rather than skipping the row.
                                type.setParaValue(info.optInt("paraValue"));
                                list.add(type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        FlowManager.getModelAdapter(BigCarCommonType.class).insertAll(list);
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                // Failures are only logged; the cached type rows stay as they were.
                L.e("公共参数类型失败:---" + e);
            }
        });
    }

    /**
     * 车型
     */
    private void query_check_common_model() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "1");
        map.put("paraSubCode", "1");
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("公共参数车型:---" + model);
                if (model.optInt("code") == 200) {
                    Delete.table(BigCarCommonModel.class);//删除所有
                    // Fetched after the table is cleared but committed only inside the non-empty
                    // branch, so an empty list clears the table while "chexing" keeps its old
                    // JSON.
                    SharedPreferences.Editor editor = getSharedPreferences("str_list", Context.MODE_PRIVATE).edit();
                    JSONArray array = model.optJSONArray("data");
                    if (array.length() > 0) {
                        List<BigCarCommonModel> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject info = array.getJSONObject(i);
                                BigCarCommonModel chexing = new BigCarCommonModel();
                                chexing.setParaDesc(info.optString("paraDesc"));
                                // optInt converts "5" or 5 to 5 and anything unparseable to 0, so
                                // every JSON-object row yields a stored record.
                                chexing.setParaValue(info.optInt("paraValue"));
                                list.add(chexing);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        FlowManager.getModelAdapter(BigCarCommonModel.class).insertAll(list);
                        // The list goes under "chexing" in "str_list" as Gson JSON, written
                        // synchronously by commit.
                        editor.putString("chexing", new Gson().toJson(list));
                        editor.commit();
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                L.e("公共参数车型失败:---" + e);
            }
        });
    }

    /**
     * 车牌颜色
     */
    private void query_check_common_color() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        map.put("paraCode", "1");
        // paraSubCode 2 distinguishes this request from the model (1) and body-color (4) queries
        // that share paraCode 1.
        map.put("paraSubCode", "2");
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryBasicInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("公共参数车牌颜色:---" + model);
                if (model.optInt("code") == 200) {
                    Delete.table(BigCarCommonColor.class);//删除所有
                    JSONArray array = model.optJSONArray("data");
                    if (array.length() > 0) {
                        List<BigCarCommonColor> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                JSONObject info = array.getJSONObject(i);
                                BigCarCommonColor commonColor = new BigCarCommonColor();
                                commonColor.setParaDesc(info.optString("paraDesc"));
                                // Same int conversion as the other lists: a missing paraValue is
                                // stored as 0.
                                commonColor.setParaValue(info.optInt("paraValue"));
                                list.add(commonColor);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        SQLite.delete().from(BigCarCommonColor.class).execute();
                        // The list is bulk-inserted through the model adapter after the loop, once
                        // per 200 reply with a non-empty data array.
                        FlowManager.getModelAdapter(BigCarCommonColor.class).insertAll(list);
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                // Failures are only logged, and the colour rows cached earlier remain.
                L.e("公共参数颜色失败:---" + e);
            }
        });
    }

    /**
     * 查验人员
     */
    private void query_check_user_info() {
        MyOKHttp instance = MyOKHttp.getInstance(this);
        Map<String, String> map = new HashMap<>();
        // Both filters come from values stored in SPUtils; stationId is the same org id that
        // query_check_common_org sends as paraSubCode.
        map.put("stationId", SPUtils.getOrgId(this));
        map.put("detachment", SPUtils.getDetachment(this));
        map.put("token", SPUtils.getToken(this));
        instance.requestJSONObject("overload/queryCheckUserInfo", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject model) {
                L.e("查验人员" + model);
                // Fetched before the code check but used only in the success branch with a
                // non-empty list.
                SharedPreferences.Editor editor = getSharedPreferences("str_list", Context.MODE_PRIVATE).edit();
                if (model.optInt("code") == 200) {
                    Delete.table(BigCarCheckUserInfo.class);//删除所有
                    JSONArray array = model.optJSONArray("data");
                    // As in the other callbacks, an empty data array leaves the table cleared and
                    // "renyuan" unchanged.
                    if (array.length() > 0) {
                        List<BigCarCheckUserInfo> users = new ArrayList<>();
                        for (int j = 0; j < array.length(); j++) {
                            try {
                                JSONObject info = array.getJSONObject(j);
                                BigCarCheckUserInfo user = new BigCarCheckUserInfo();
                                // All four fields are kept as strings; a field missing from a row
                                // becomes "" through optString rather than skipping the row.
                                user.setDetachment(info.optString("detachment"));//支队
                                user.setStationId(info.optString("stationId"));//机构id
                                user.setUserId(info.optString("userId"));//用户id
                                user.setUserName(info.optString("userName"));//用户名
                                users.add(user);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        FlowManager.getModelAdapter(BigCarCheckUserInfo.class).insertAll(users);
                        editor.putString("renyuan", new Gson().toJson(users));
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, unlike commit in the other callbacks.
                        editor.apply();
                    }
                } else {
                    // Only this request reports a non-200 reply to the user: the server's msg is
                    // shown when non-empty, otherwise a fixed fallback message.
                    if (!TextUtils.isEmpty(model.optString("msg"))) {
                        Toast.makeText(getApplicationContext(), model.optString("msg"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                L.e("查验人员失败:---" + e);
                // A request failure shows its own error text the same way, with the same fallback
                // message when that text is empty.
                if (!TextUtils.isEmpty(e)) {
                    Toast.makeText(getApplicationContext(), e, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "获取人员信息失败，请重新登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
