/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the evaluation records
 * that the stations report — duty logs (dutyLog/), daily inspections (dailyPatrol/), on-site
 * inspections (sceneCheck/) and card business (cardAccount/): saving, deleting and revoking them
 * (operate*), their lists, details, audit and approval flow, and the user's own reported ones
 * (reportFinished). A record is kept as the app sends it, by its wasteId.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

import static server.routes.EvaluationImageRoutes.now;
import static server.routes.EvaluationImageRoutes.result;
import static server.routes.EvaluationOrgRoutes.param;
import static server.routes.EvaluationOrgRoutes.text;

public class EvaluationRecordRoutes implements Routes {
    /** Path area, collection, list / detail / operate / audit names, and the reporter's name field. */
    private static final String[][] AREAS = {
            {"dutyLog", "dutyLogs", "dutyLogList", "dutyLogDetail", "operateDutyLog", "auditDutyLog", "loginDetachmentName"},
            {"dailyPatrol", "dailyPatrols", "dailyPatrolList", "dailyPatrolDetail", "operateDailyPatrol", "auditDailyPatrol", "inspectorName"},
            {"sceneCheck", "sceneChecks", "sceneCheckList", "sceneCheckDetail", "operateSceneCheck", "auditSceneCheck", "sceneCheckName"},
            {"cardAccount", "cardAccounts", "cardAccountList", "cardAccountDetail", "operateCardAccount", "auditCardAccount", "verifierName"},
    };
    /**
     * The picture (and people) lists of each area's record, always given as lists: the app's
     * records load a list that is missing from their local database, which a record read from a
     * reply is not attached to.
     */
    private static final Map<String, String[]> LISTS = new HashMap<>();

    static {
        LISTS.put("dutyLogs", new String[]{"lastTakeoverFileList", "personnelFileList", "userInfo", "receiveFileList",
                "meetingFileList", "fourThreeFileList", "feeParaFileList", "laneDeviceFileList", "desktopFileList",
                "outfieldFileList", "monitorBoardFileList", "cardFileList", "conServiceFileList", "handoverFileList",
                "otherMattersFileList", "takeoverFileList", "postClassSectionFileList"});
        LISTS.put("dailyPatrols", new String[]{"pumpHouseFiles", "officeHealthFiles", "upsFiles", "cardRoomFiles",
                "electricRoomFiles", "powerRoomFiles", "fireFightingFiles", "otherMattersFiles"});
        LISTS.put("sceneChecks", new String[]{"feeAreaHealthFiles", "feeAreaEnvFiles", "feeDeviceFiles", "feeSafeFiles",
                "feeTrafficFiles", "outManageFiles", "serviceFiles", "officeHealthFiles", "upsFiles", "cardRoomFiles",
                "electricRoomFiles", "powerRoomFiles", "fireFightingFiles", "otherMattersFiles"});
        LISTS.put("cardAccounts", new String[]{"dailyAccountFileList", "cpcFileList", "otherMattersFileList"});
    }

    /** Members of the app's local copy that mean nothing here. */
    private static final String[] LOCAL_ONLY = {"id", "isUpload", "localSaveTime", "fileIdList", "originalFileIdList"};
    private static final String[] LOCAL_FILE_ONLY = {"dataId", "dutyLogId", "fileItemId", "businessType", "localFilePath", "type"};

    @Override
    public void register(BackEnd.Router router) {
        for (String[] area : AREAS) {
            final String base = "evaluation_service/" + area[0] + "/";
            final String collection = area[1];
            final String reporter = area[6];
            final boolean dutyLog = area[0].equals("dutyLog");
            router.on(base + area[2], req -> list(req, collection, false));
            router.on(base + "reportFinished", req -> list(req, collection, true));
            router.on(base + area[3], req -> detail(req, collection));
            router.on(base + area[4], req -> operate(req, collection));
            router.on(base + area[5], req -> audit(req, collection));
            router.on(base + "getFlowchart", req -> flow(req, collection, reporter, dutyLog));
        }
    }

    /** The reported record of the wasteId in any area, or null. */
    static JsonObject record(Store store, String wasteId) {
        for (String[] area : AREAS) {
            JsonObject found = store.find(area[1], "wasteId", String.valueOf(wasteId));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Forgets a duty log of the wasteId that was received but never reported. */
    static void dropUnsent(Store store, String wasteId) {
        JsonObject log = store.find("dutyLogs", "wasteId", String.valueOf(wasteId));
        if (log != null && !"1".equals(text(log, "reportStatus"))) {
            store.list("dutyLogs").remove(log);
        }
    }

    /**
     * One page, newest first, of the reported records that match the filters: time span, stations
     * (idList: stations or units; a record is at its own station and at the stations it checked),
     * organisation (orgId), audit state (checkStatus), own reports (ownReport "1"); or, for
     * reportFinished, the signed-in user's own reports. data is the page, total the count.
     */
    private Object list(Req req, String collection, boolean own) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        Store store = req.store();
        String start = param(req, "startTime");
        String end = param(req, "endTime");
        String status = param(req, "checkStatus");
        Set<String> stations = null;
        String idList = param(req, "idList");
        if (idList != null && !idList.isEmpty()) {
            stations = new HashSet<>();
            for (String id : idList.split(",")) {
                stations.addAll(EvaluationOrgRoutes.stationIds(store, id));
            }
        }
        Set<String> underOrg = null;
        String orgId = param(req, "orgId");
        if (orgId != null && !orgId.isEmpty()) {
            underOrg = new HashSet<>(EvaluationOrgRoutes.stationIds(store, orgId));
        }
        boolean onlyMine = own || "1".equals(param(req, "ownReport"));
        String me = user.get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list(collection)) {
            JsonObject item = e.getAsJsonObject();
            String time = text(item, "insertTime");
            Set<String> at = new HashSet<>(Arrays.asList(text(item, "checkedStationId").split(",")));
            at.add(text(item, "stationId"));
            if (!"1".equals(text(item, "reportStatus"))
                    || (onlyMine && !me.equals(text(item, "reportId")))
                    || (start != null && !start.isEmpty() && time.compareTo(start) < 0)
                    || (end != null && !end.isEmpty() && time.compareTo(end) > 0)
                    || (status != null && !status.isEmpty() && !status.equals(text(item, "checkStatus")))
                    || (!own && stations != null && Collections.disjoint(stations, at))
                    || (!own && underOrg != null && Collections.disjoint(underOrg, at))) {
                continue;
            }
            rows.add(item);
        }
        rows.sort((a, b) -> text(b, "insertTime").compareTo(text(a, "insertTime")));
        int size = number(param(req, "pageSize"), 15);
        int from = (number(param(req, "pageNum"), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i >= 0 && i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        JsonObject reply = Reply.ok(page);
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** The record, with fileIdList naming its pictures as they are now. */
    private Object detail(Req req, String collection) {
        JsonObject item = req.store().find(collection, "wasteId", String.valueOf(param(req, "wasteId")));
        if (item == null) {
            return Reply.fail(500, "记录不存在");
        }
        JsonObject data = item.deepCopy();
        data.addProperty("fileIdList", EvaluationImageRoutes.idList(req.store(), text(item, "wasteId")));
        return Reply.ok(data);
    }

    /**
     * operType "0" reports a new record (or the received duty log of that wasteId), "1" and "2"
     * save an edit, "3" revokes, "4" deletes. A record that passed its audit is not changed.
     */
    private Object operate(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        Store store = req.store();
        JsonObject sent = req.fields();
        String wasteId = text(sent, "wasteId");
        String operType = text(sent, "operType");
        JsonObject old = store.find(collection, "wasteId", wasteId);
        boolean passed = old != null && "1".equals(text(old, "checkStatus"));
        switch (operType) {
            case "3":
                if (old == null) {
                    return Reply.fail(500, "记录不存在");
                }
                old.addProperty("checkStatus", 0);
                old.addProperty("checkDesc", "");
                return reply("撤销成功");
            case "4":
                if (old == null) {
                    return Reply.ok(result("0", "记录不存在"));
                }
                if (passed) {
                    return Reply.ok(result("2", "该记录已审核通过，不可删除"));
                }
                store.list(collection).remove(old);
                EvaluationImageRoutes.keepOnly(store, wasteId, new HashSet<>(), null);
                return Reply.ok(result("1", "删除成功"));
            default:
                if (passed) {
                    return Reply.ok(result("2", "该记录已审核通过，不可修改"));
                }
                if (!operType.equals("0") && (old == null || !"1".equals(text(old, "reportStatus")))) {
                    return Reply.ok(result("0", "记录不存在"));
                }
                JsonObject item = clean(sent);
                if (old != null) {
                    for (Map.Entry<String, JsonElement> e : old.entrySet()) {
                        if (!item.has(e.getKey())) {
                            item.add(e.getKey(), e.getValue());
                        }
                    }
                    store.list(collection).remove(old);
                }
                item.addProperty("reportStatus", "1");
                item.addProperty("checkStatus", 0);
                for (String name : LISTS.get(collection)) {
                    if (!item.has(name) || !item.get(name).isJsonArray()) {
                        item.add(name, new JsonArray());
                    }
                }
                if (collection.equals("sceneChecks") && text(item, "checkOrgType").isEmpty()) {
                    item.addProperty("checkOrgType", checkOrgType(text(item, "opeType")));
                }
                if (collection.equals("cardAccounts") && text(item, "verifierOper").isEmpty()) {
                    item.addProperty("verifierOper", user.get("id").getAsString());
                }
                if (operType.equals("0")) {
                    item.addProperty("insertTime", now());
                    if (text(item, "reportTime").isEmpty()) {
                        item.addProperty("reportTime", now());
                    }
                    item.addProperty("reportId", user.get("id").getAsString());
                }
                store.list(collection).add(item);
                return Reply.ok(result("1", operType.equals("0") ? "新增成功" : "编辑成功"));
        }
    }

    /** auditValue "1" passes, "2" rejects; the auditor and opinion are kept on the record. */
    private Object audit(Req req, String collection) {
        JsonObject item = req.store().find(collection, "wasteId", String.valueOf(param(req, "wasteId")));
        if (item == null) {
            return Reply.fail(500, "记录不存在");
        }
        item.addProperty("checkStatus", number(param(req, "auditValue"), 0));
        item.addProperty("checkId", param(req, "checkId"));
        item.addProperty("checkOper", param(req, "checkOper"));
        item.addProperty("checkDesc", param(req, "checkDesc"));
        item.addProperty("checkTime", now());
        return reply("审核成功");
    }

    /**
     * The approval flow: who reported it and when, the receiving of a duty log's handover by the
     * next shift, and the audit (result "0" while waiting).
     */
    private Object flow(Req req, String collection, String reporter, boolean dutyLog) {
        JsonObject item = req.store().find(collection, "wasteId", String.valueOf(param(req, "wasteId")));
        if (item == null) {
            return Reply.fail(500, "记录不存在");
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("startName", text(item, reporter));
        flow.addProperty("startTime", text(item, "insertTime"));
        if (dutyLog) {
            flow.addProperty("receiveResult", text(item, "receiveResult").isEmpty() ? "0" : text(item, "receiveResult"));
            flow.addProperty("receiveName", text(item, "receiveDetachmentName"));
            flow.addProperty("receiveRemark", text(item, "receiveRemark"));
            flow.addProperty("receiveTime", text(item, "receiveEventTime"));
        }
        String status = text(item, "checkStatus");
        flow.addProperty("managerResult", status.isEmpty() ? "0" : status);
        flow.addProperty("managerName", text(item, "checkOper"));
        flow.addProperty("managerRemark", text(item, "checkDesc"));
        flow.addProperty("managerTime", text(item, "checkTime"));
        return Reply.ok(flow);
    }

    /** The level an on-site check is made from, by the reporter's role: group "3", centre "2", station "1". */
    private static String checkOrgType(String opeType) {
        switch (opeType) {
            case "8":
            case "9":
            case "89":
                return "3";
            case "5":
            case "6":
            case "56":
                return "2";
            default:
                return "1";
        }
    }

    /** The sent record without the members that only the app's local copy has. */
    static JsonObject clean(JsonObject sent) {
        JsonObject item = sent.deepCopy();
        for (String name : LOCAL_ONLY) {
            item.remove(name);
        }
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement file : e.getValue().getAsJsonArray()) {
                    if (file.isJsonObject()) {
                        for (String name : LOCAL_FILE_ONLY) {
                            file.getAsJsonObject().remove(name);
                        }
                    }
                }
            }
        }
        return item;
    }

    private static JsonObject reply(String msg) {
        JsonObject reply = Reply.ok();
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The text as a whole number (a decimal text is cut), otherwise when it is missing or not a number. */
    static int number(String text, int otherwise) {
        try {
            return (int) Double.parseDouble(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
