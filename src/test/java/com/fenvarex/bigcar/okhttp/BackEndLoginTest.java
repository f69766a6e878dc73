package com.fenvarex.bigcar.okhttp;

import android.app.Application;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import server.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackEndLoginTest {

    @Before
    public void setUp() throws Exception {
        BackEnd.start(0);
        MyOKHttp.baseUrl = BackEnd.url();
    }

    @After
    public void tearDown() {
        BackEnd.stop();
    }

    private JSONObject login(String id, String password) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("password", password);
        final JSONObject[] reply = new JSONObject[1];
        MyOKHttp.getInstance(RuntimeEnvironment.getApplication()).requestJSONObject("login", map, new OKHttpCallBack<JSONObject>() {
            @Override
            public void onSucess(JSONObject result) {
                reply[0] = result;
            }

            @Override
            public void onFailure(String error) {
                throw new AssertionError(error);
            }
        });
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no reply", reply[0]);
        return reply[0];
    }

    @Test
    public void loginGivesTheSessionAndTheMenuTree() throws Exception {
        JSONObject reply = login("1001", "Abc@123");
        assertEquals(200, reply.getInt("code"));
        JSONObject data = reply.getJSONObject("data");
        assertEquals("3201", data.getString("orgId"));
        assertEquals(2043, data.getJSONArray("menus").getJSONObject(0).getInt("resourceId"));
        assertEquals(2049, data.getJSONArray("menus").getJSONObject(0).getJSONArray("children").getJSONObject(0).getInt("resourceId"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JSONObject reply = login("1001", "wrong");
        assertEquals(500, reply.getInt("code"));
        assertEquals("账号或密码错误", reply.getString("msg"));
    }
}
