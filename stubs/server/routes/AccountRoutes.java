/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): sign-in and the user's
 * own data, over the "users" and "menus" of the data file.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

public class AccountRoutes implements Routes {
    /** The members of a user that login hands back as they are. */
    private static final String[] LOGIN_FIELDS = {"id", "name", "orgId", "orgName", "orgType", "opeType", "usertype", "job", "detachment"};

    @Override
    public void register(BackEnd.Router router) {
        router.on("login", this::login);
        router.on("logout", req -> {
            req.store().signOut(req.token());
            return Reply.ok();
        });
        router.on("webjars/getUser", this::getUser);
        router.on("evaluation_service/evaluationUser/resetPwd", this::resetPwd);
    }

    /** id + password against the users; code 200 with the session and the user's menu tree. */
    private Object login(Req req) {
        Store store = req.store();
        JsonObject user = store.find("users", "id", String.valueOf(req.param("id")));
        if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
            return Reply.fail(500, "账号或密码错误");
        }
        JsonObject data = new JsonObject();
        for (String field : LOGIN_FIELDS) {
            data.add(field, user.get(field));
        }
        data.addProperty("ssoToken", store.signIn(user));
        data.add("menus", menus(store, user.getAsJsonArray("menus")));
        return Reply.ok(data);
    }

    /** The top menus (parentId 0) among the user's, each with its "children". */
    private static JsonArray menus(Store store, JsonArray allowed) {
        JsonArray tree = new JsonArray();
        for (JsonObject top : store.where("menus", "parentId", "0")) {
            if (allowed != null && !allowed.contains(top.get("resourceId"))) {
                continue;
            }
            JsonObject menu = top.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonObject child : store.where("menus", "parentId", top.get("resourceId").getAsString())) {
                children.add(child.deepCopy());
            }
            menu.add("children", children);
            tree.add(menu);
        }
        return tree;
    }

    /** The signed-in user's card: "result" holds a one-item array. */
    private Object getUser(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonObject info = new JsonObject();
        info.add("realName", user.get("name"));
        info.add("deptNames", user.get("deptNames"));
        info.add("depid", user.get("orgId"));
        info.add("deptName", user.get("orgName"));
        info.add("team", user.get("team"));
        JsonArray result = new JsonArray();
        result.add(info);
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }

    private Object resetPwd(Req req) {
        JsonObject user = req.store().find("users", "id", String.valueOf(req.param("userId")));
        if (user == null) {
            return Reply.fail(500, "用户不存在");
        }
        user.addProperty("password", req.param("password"));
        return Reply.ok();
    }
}
