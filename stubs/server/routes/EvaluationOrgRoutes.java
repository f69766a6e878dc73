/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the evaluation work's
 * organisations and station staff, over the "evaluationOrgs" tree and the "users" of the data
 * file.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

public class EvaluationOrgRoutes implements Routes {
    /** orgType of a toll station; every other type is a managing unit. */
    static final String STATION = "5";

    @Override
    public void register(BackEnd.Router router) {
        router.on("evaluation_service/appDictAll", this::dictAll);
        router.on("evaluation_service/appStationAll", this::stationAll);
        router.on("evaluation_service/dutyLog/query_user_info", req -> Reply.ok(staff(req.store(),
                param(req, "stationId"), param(req, "detachment"))));
        router.on("evaluation_service/dutyLog/query_alluser_info", req -> Reply.ok(staff(req.store(),
                param(req, "stationId"), null)));
    }

    /**
     * The managing units (no stations), each node {label, value, orgType, children}. A user of a
     * unit or of a station gets only the branch of the unit above them, so its last leaf is their
     * own unit.
     */
    private Object dictAll(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonArray tree = units(req.store().list("evaluationOrgs"));
        JsonObject own = find(req.store().list("evaluationOrgs"), user.get("orgId").getAsString());
        if (own != null && !isTop(req.store(), own)) {
            JsonObject unit = STATION.equals(own.get("orgType").getAsString()) ? parent(req.store().list("evaluationOrgs"), own) : own;
            tree = new JsonArray();
            if (unit != null) {
                JsonObject node = unitNode(unit);
                node.add("children", new JsonArray());
                tree.add(node);
            }
        }
        return Reply.ok(tree);
    }

    /** The stations under the given unit, or the given station itself, as leaves. */
    private Object stationAll(Req req) {
        JsonArray stations = new JsonArray();
        JsonObject org = find(req.store().list("evaluationOrgs"), String.valueOf(req.param("orgId")));
        if (org != null) {
            for (JsonObject station : stations(org)) {
                JsonObject node = unitNode(station);
                node.add("children", new JsonArray());
                stations.add(node);
            }
        }
        return Reply.ok(stations);
    }

    /** The people of a station (and of one squad when detachment is given), as the app's UserItemData. */
    private static JsonArray staff(Store store, String stationId, String detachment) {
        JsonArray users = new JsonArray();
        for (JsonObject user : store.where("users", "orgId", String.valueOf(stationId))) {
            if (detachment != null && !detachment.equals(text(user, "detachment"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("userId", user.get("id"));
            item.add("userName", user.get("name"));
            item.addProperty("telephone", text(user, "telephone"));
            users.add(item);
        }
        return users;
    }

    /** The ids of the stations at or under the organisation of that id (empty when unknown). */
    static List<String> stationIds(Store store, String orgId) {
        List<String> ids = new ArrayList<>();
        JsonObject org = find(store.list("evaluationOrgs"), orgId);
        if (org != null) {
            for (JsonObject station : stations(org)) {
                ids.add(station.get("value").getAsString());
            }
        }
        return ids;
    }

    private static List<JsonObject> stations(JsonObject org) {
        List<JsonObject> found = new ArrayList<>();
        if (STATION.equals(org.get("orgType").getAsString())) {
            found.add(org);
        } else if (org.has("children")) {
            for (JsonElement child : org.getAsJsonArray("children")) {
                found.addAll(stations(child.getAsJsonObject()));
            }
        }
        return found;
    }

    private static JsonArray units(JsonArray nodes) {
        JsonArray tree = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject org = e.getAsJsonObject();
            if (STATION.equals(org.get("orgType").getAsString())) {
                continue;
            }
            JsonObject node = unitNode(org);
            node.add("children", org.has("children") ? units(org.getAsJsonArray("children")) : new JsonArray());
            tree.add(node);
        }
        return tree;
    }

    private static JsonObject unitNode(JsonObject org) {
        JsonObject node = new JsonObject();
        node.add("label", org.get("label"));
        node.add("value", org.get("value"));
        node.add("orgType", org.get("orgType"));
        return node;
    }

    static JsonObject find(JsonArray nodes, String value) {
        for (JsonElement e : nodes) {
            JsonObject org = e.getAsJsonObject();
            if (org.get("value").getAsString().equals(value)) {
                return org;
            }
            if (org.has("children")) {
                JsonObject found = find(org.getAsJsonArray("children"), value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject parent(JsonArray nodes, JsonObject child) {
        for (JsonElement e : nodes) {
            JsonObject org = e.getAsJsonObject();
            if (org.has("children")) {
                if (org.getAsJsonArray("children").contains(child)) {
                    return org;
                }
                JsonObject found = parent(org.getAsJsonArray("children"), child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isTop(Store store, JsonObject org) {
        return store.list("evaluationOrgs").contains(org);
    }

    /** A query, form or JSON body field as text, or null. */
    static String param(Req req, String name) {
        if (req.param(name) != null) {
            return req.param(name);
        }
        JsonElement json = req.json();
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                && !json.getAsJsonObject().get(name).isJsonNull()) {
            return json.getAsJsonObject().get(name).getAsString();
        }
        return null;
    }

    static String text(JsonObject item, String name) {
        JsonElement v = item.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
