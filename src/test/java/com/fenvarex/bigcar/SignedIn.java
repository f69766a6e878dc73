package com.fenvarex.bigcar;

import android.content.Context;

import com.fenvarex.bigcar.model.BigCarMenuChildren;
import com.fenvarex.bigcar.okhttp.MyOKHttp;
import com.fenvarex.bigcar.okhttp.OKHttpCallBack;
import com.fenvarex.bigcar.utils.SPUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import server.BackEnd;

import static org.junit.Assert.assertTrue;

/**
 * For the tests of screens that need a signed-in user: starts the back end in-process, signs the
 * user in through "login" and keeps what LoginActivity keeps of the reply (the user in SPUtils, the
 * submenus in the database).
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as(String id) throws Exception {
        // ButterKnife lets one click through until the main looper runs again; a click at the end
        // of an earlier test leaves that gate shut.
        Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
        BackEnd.start(0);
        MyOKHttp.baseUrl = BackEnd.url();
        switchTo(id);
    }

    /** Signs another user in on the running back end, keeping its data. */
    public static void switchTo(String id) throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("password", "Abc@123");
        final boolean[] done = new boolean[1];
        MyOKHttp.getInstance(context).requestJSONObject("login", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                JSONObject data = result.optJSONObject("data");
                SPUtils.setToken(context, data.optString("ssoToken"));
                SPUtils.setId(context, data.optString("id"));
                SPUtils.setOrgId(context, data.optString("orgId"));
                SPUtils.setOrgName(context, data.optString("orgName"));
                SPUtils.setName(context, data.optString("name"));
                SPUtils.setUserType(context, data.optString("usertype"));
                SPUtils.setOrgType(context, data.optString("orgType"));
                SPUtils.setOpeType(context, data.optString("opeType"));
                JSONArray menus = data.optJSONArray("menus");
                List<BigCarMenuChildren> submenus = new ArrayList<>();
                for (int i = 0; i < menus.length(); i++) {
                    JSONArray children = menus.optJSONObject(i).optJSONArray("children");
                    for (int j = 0; j < children.length(); j++) {
                        BigCarMenuChildren child = new BigCarMenuChildren();
                        child.setParentId(children.optJSONObject(j).optInt("parentId"));
                        child.setResourceId(children.optJSONObject(j).optInt("resourceId"));
                        child.setResourceName(children.optJSONObject(j).optString("resourceName"));
                        submenus.add(child);
                    }
                }
                Delete.table(BigCarMenuChildren.class);
                FlowManager.getModelAdapter(BigCarMenuChildren.class).insertAll(submenus);
                done[0] = true;
            }

            @Override
            public void onFailure(String error) {
                throw new AssertionError(error);
            }
        });
        waitUntil(() -> done[0]);
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
