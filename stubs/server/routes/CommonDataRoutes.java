/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the common parameter
 * tables ("basicInfo" of the data file), the checkers (the "users") and the shift's workload.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;

public class CommonDataRoutes implements Routes {
    @Override
    public void register(BackEnd.Router router) {
        router.on("overload/queryBasicInfo", this::basicInfo);
        router.on("overload/queryCheckUserInfo", this::checkUsers);
        router.on("overload/queryShiftWorkload", this::shiftWorkload);
    }

    /** The list "paraCode/paraSubCode" of basicInfo ({paraDesc, paraValue} items); none gives an empty list. */
    private Object basicInfo(Req req) {
        String sub = req.param("paraSubCode");
        JsonElement list = req.store().object("basicInfo").get(req.param("paraCode") + "/" + (sub == null ? "" : sub));
        return Reply.ok(list == null ? new JsonArray() : list);
    }

    /** The users of the station (and of the detachment, when one is given). */
    private Object checkUsers(Req req) {
        String station = req.param("stationId");
        String detachment = req.param("detachment");
        JsonArray data = new JsonArray();
        for (JsonObject user : req.store().where("users", "orgId", String.valueOf(station))) {
            if (detachment != null && !detachment.isEmpty() && !detachment.equals(user.get("detachment").getAsString())) {
                continue;
            }
            JsonObject checker = new JsonObject();
            checker.add("detachment", user.get("detachment"));
            checker.add("stationId", user.get("orgId"));
            checker.add("userId", user.get("id"));
            checker.add("userName", user.get("name"));
            data.add(checker);
        }
        return Reply.ok(data);
    }

    /**
     * Counts of the kept checks ("checkInfo", as overload/sendCheckInfo keeps them) of the signed-in
     * user's station (their wasteid); isOk "0" is compliant.
     */
    private Object shiftWorkload(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        int compliant = 0;
        List<JsonObject> checks = req.store().where("checkInfo", "wasteid", user.get("orgId").getAsString());
        for (JsonObject check : checks) {
            if ("0".equals(check.get("isOk").getAsString())) {
                compliant++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("checkCnt", checks.size());
        data.addProperty("isOkCnt", compliant);
        return Reply.ok(data);
    }
}
