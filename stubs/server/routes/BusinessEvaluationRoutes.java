/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): business evaluation.
 * An evaluation record ("evalDetails") is written by a unit against an indicator ("evaluationIndexes"
 * of the data file) and an evaluated unit ("evaluationOrgs"), audited in the writing unit, then
 * received and confirmed by the evaluated unit; the results sum the confirmed records. Its evidence
 * pictures are kept in "evaluationImages" and served under their path; the evaluation area's text
 * files ("evaluationFiles" of the data file) are served under theirs.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

import static server.routes.EvaluationImageRoutes.now;
import static server.routes.EvaluationOrgRoutes.text;

public class BusinessEvaluationRoutes implements Routes {
    private static final String RECORDS = "evalDetails";

    @Override
    public void register(BackEnd.Router router) {
        router.on("evaluation_service/manageKpAll", req -> Reply.ok(req.store().list("evaluationOrgs")));
        router.on("evaluation_service/dictAll", req -> Reply.ok(req.store().list("evaluationOrgs")));
        router.on("evaluation_service/app_query_business_info", this::indexes);
        router.on("evaluation_service/query_confirmedbusiness_info", this::orgIndexes);
        router.on("evaluation_service/uploadImage/getWasteId", req -> Reply.ok("W" + System.currentTimeMillis()));
        router.on("evaluation_service/uploadImage/pcUploadImage", this::upload);
        router.on("evaluation_service/uploadImage/delPcImage", this::deleteImages);
        router.on("evaluation_service/change_evaldetail_info", this::change);
        router.on("evaluation_service/query_evaldetail_info", req -> records(req, true));
        router.on("evaluation_service/query_receive_evaldetail_info", req -> records(req, false));
        router.on("evaluation_service/query_evaldetail_byid_info",
                req -> Reply.ok(req.store().find(RECORDS, "id", text(req.fields(), "id"))));
        router.on("evaluation_service/query_evaldetail_bywasteid_info",
                req -> Reply.ok(req.store().where(RECORDS, "wasteId", text(req.fields(), "wasteId"))));
        router.on("evaluation_service/query_evalresult_info", req -> results(req, true));
        router.on("evaluation_service/query_evalreceiveresult_info", req -> results(req, false));
        router.on("evaluation_service/query_evaldetail_down_info", this::resultDetails);
        router.on("evaluation_service/app_query_deal_info", this::dealCount);
        for (String path : BackEnd.store().object("evaluationFiles").keySet()) {
            router.on(path, req -> text(req.store().object("evaluationFiles").getAsJsonObject(path), "text").getBytes("UTF-8"));
        }
    }

    /** The page pageNum (1-based) of pageSize items of the list; all of it without paging. */
    static JsonArray page(List<JsonObject> items, JsonObject query) {
        int size = text(query, "pageSize").isEmpty() ? items.size() : Integer.parseInt(text(query, "pageSize"));
        int from = text(query, "pageNum").isEmpty() ? 0 : (Integer.parseInt(text(query, "pageNum")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < items.size() && i < from + size; i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** Whether the day part of date lies within the query's startTime..endTime (either may be empty). */
    static boolean inPeriod(String date, JsonObject query) {
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        String start = text(query, "startTime");
        String end = text(query, "endTime");
        return (start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    /** A filter field matches when it is empty or equals the record's member. */
    private static boolean matches(JsonObject record, JsonObject query, String field, String member) {
        String wanted = text(query, field);
        return wanted.isEmpty() || wanted.equals(text(record, member));
    }

    /** Indicators, filtered by a deptName keyword; rows and total at the top of the reply. */
    private Object indexes(Req req) {
        JsonObject query = req.fields();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store().list("evaluationIndexes")) {
            if (text(e.getAsJsonObject(), "deptName").contains(text(query, "deptName"))) {
                found.add(e.getAsJsonObject());
            }
        }
        JsonObject reply = Reply.ok();
        reply.add("rows", page(found, query));
        reply.addProperty("total", found.size());
        return reply;
    }

    /** The indicators set for the organisation orgId: written by it or by a unit it is under; paged. */
    private Object orgIndexes(Req req) {
        JsonObject query = req.fields();
        String org = text(query, "orgId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store().list("evaluationIndexes")) {
            String writer = text(e.getAsJsonObject(), "writeOrgCode");
            if (writer.equals(org) || EvaluationOrgRoutes.stationIds(req.store(), writer).contains(org)) {
                found.add(e.getAsJsonObject());
            }
        }
        return Reply.ok(page(found, query));
    }

    /** Keeps the uploaded picture of an evaluation row (wasteId) and serves its bytes under its path. */
    private Object upload(Req req) {
        Req.Upload file = req.files().get(0);
        JsonObject item = new JsonObject();
        item.addProperty("wasteId", req.param("wasteId"));
        item.addProperty("fileId", req.param("fileId"));
        item.addProperty("fileType", "image");
        item.addProperty("insertTime", now());
        req.store().add("evaluationImages", item);
        String path = "file/evaluation/" + item.get("id").getAsString() + "-" + file.fileName;
        item.addProperty("filePath", BackEnd.url() + path);
        final byte[] bytes = file.data;
        new BackEnd.Router().on(path, r -> bytes);
        return Reply.ok(item);
    }

    /** Removes the pictures of the comma-separated ids. */
    private Object deleteImages(Req req) {
        JsonArray images = req.store().list("evaluationImages");
        for (String id : text(req.fields(), "idList").split(",")) {
            JsonObject image = req.store().find("evaluationImages", "id", id);
            if (image != null) {
                images.remove(image);
            }
        }
        return Reply.ok("删除成功");
    }

    /**
     * operType 0 adds one record per row of evalutionDetailEntityList; the others change the record
     * with the body's id: 1 edit (back under audit, as a new one), 2 audit, 4 void, 5 receive, 6 confirm.
     */
    private Object change(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        Store store = req.store();
        JsonObject body = req.fields();
        String operType = text(body, "operType");
        if ("0".equals(operType)) {
            for (JsonElement e : body.getAsJsonArray("evalutionDetailEntityList")) {
                JsonObject record = e.getAsJsonObject().deepCopy();
                JsonObject index = store.find("evaluationIndexes", "deptId", text(record, "deptId"));
                for (String key : new String[]{"evalBusinessName", "firstBusinessName", "weight"}) {
                    record.add(key, index == null ? JsonNull.INSTANCE : index.get(key));
                }
                record.addProperty("wasteId", text(record, "id"));
                record.addProperty("writeTime", now());
                record.addProperty("writeCheckStatus", 0);
                record.addProperty("receiveConfirmStatus", 0);
                record.addProperty("delStatus", 0);
                record.addProperty("relatedStatus", "0");
                record.remove("operType");
                store.add(RECORDS, record);
            }
            return Reply.ok();
        }
        JsonObject record = store.find(RECORDS, "id", text(body, "id"));
        if (record == null) {
            return Reply.fail(500, "考评信息不存在");
        }
        body.remove("operType");
        body.remove("id");
        switch (operType) {
            case "1":
                body.addProperty("writeCheckStatus", 0);
                body.addProperty("receiveConfirmStatus", 0);
                break;
            case "2":
                body.addProperty("writeCheckTime", now());
                break;
            case "4":
                body = new JsonObject();
                body.addProperty("delStatus", 1);
                break;
            case "5":
                body.addProperty("receiveTime", now());
                break;
            case "6":
                body.addProperty("confirmTime", now());
                break;
        }
        store.update(RECORDS, text(record, "id"), body);
        return Reply.ok();
    }

    /**
     * The records this user's unit wrote (initiated), or the audited ones written about it
     * (received), newest first, filtered and paged; data and total in the reply.
     */
    private Object records(Req req, boolean initiated) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonObject query = req.fields();
        String org = text(user, "orgId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store().list(RECORDS)) {
            JsonObject r = e.getAsJsonObject();
            boolean mine = initiated ? org.equals(text(r, "writeOrgCode"))
                    && text(r, "delStatus").equals(text(query, "delStatus").isEmpty() ? "0" : text(query, "delStatus"))
                    && matches(r, query, "evaledList", "evaledOrgCode") && matches(r, query, "writeCheckStatus", "writeCheckStatus")
                    : org.equals(text(r, "evaledOrgCode")) && "1".equals(text(r, "writeCheckStatus")) && "0".equals(text(r, "delStatus"))
                    && matches(r, query, "writeList", "writeOrgCode");
            if (mine && matches(r, query, "receiveConfirmStatus", "receiveConfirmStatus")
                    && matches(r, query, "dataSource", "dataSource") && inPeriod(text(r, "writeTime"), query)) {
                found.add(0, r);
            }
        }
        JsonObject reply = Reply.ok(page(found, query));
        reply.addProperty("total", found.size());
        return reply;
    }

    /** The confirmed records this unit wrote (or that were written about it) in the period. */
    private static List<JsonObject> confirmed(Req req, JsonObject query, boolean initiated) {
        String org = text(req.user(), "orgId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store().list(RECORDS)) {
            JsonObject r = e.getAsJsonObject();
            boolean mine = initiated ? org.equals(text(r, "writeOrgCode")) && matches(r, query, "evaledList", "evaledOrgCode")
                    : org.equals(text(r, "evaledOrgCode")) && matches(r, query, "writeList", "writeOrgCode");
            if (mine && "2".equals(text(r, "receiveConfirmStatus")) && "0".equals(text(r, "delStatus"))
                    && inPeriod(text(r, "evalDate"), query)) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * Per pair of writing and evaluated unit: the count, the sum of the deductions, and the score out
     * of 100, less the deductions weighted by their first-level indicator (resultType 0 or 1) or less
     * the plain deductions (resultType 2); each first-level indicator with its own sum.
     */
    private Object results(Req req, boolean initiated) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject query = req.fields();
        boolean weighted = !"2".equals(text(query, "resultType"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject r : confirmed(req, query, initiated)) {
            String key = text(r, "writeOrgCode") + "/" + text(r, "evaledOrgCode");
            JsonObject row = rows.get(key);
            if (row == null) {
                row = new JsonObject();
                for (String k : new String[]{"writeOrgCode", "writeOrgName", "evaledOrgCode", "evaledOrgName"}) {
                    row.add(k, r.get(k));
                }
                row.addProperty("startTime", text(query, "startTime"));
                row.addProperty("endTime", text(query, "endTime"));
                row.addProperty("checkSumTotal", 0);
                row.addProperty("sumActualScore", 0.0);
                row.addProperty("score", 100.0);
                row.add("firstBusinessEntityList", new JsonArray());
                rows.put(key, row);
            }
            double score = Double.parseDouble(text(r, "actualScore"));
            double weight = text(r, "weight").isEmpty() ? 1 : Double.parseDouble(text(r, "weight"));
            row.addProperty("checkSumTotal", row.get("checkSumTotal").getAsInt() + 1);
            row.addProperty("sumActualScore", row.get("sumActualScore").getAsDouble() + score);
            row.addProperty("score", Math.round((row.get("score").getAsDouble() - (weighted ? score * weight : score)) * 100) / 100.0);
            JsonObject first = null;
            for (JsonElement f : row.getAsJsonArray("firstBusinessEntityList")) {
                if (text(f.getAsJsonObject(), "firstBusinessName").equals(text(r, "firstBusinessName"))) {
                    first = f.getAsJsonObject();
                }
            }
            if (first == null) {
                first = new JsonObject();
                first.add("firstBusinessName", r.get("firstBusinessName"));
                first.addProperty("weight", weight);
                first.addProperty("sumActualScore", 0.0);
                row.getAsJsonArray("firstBusinessEntityList").add(first);
            }
            first.addProperty("sumActualScore", first.get("sumActualScore").getAsDouble() + score);
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.values()) {
            list.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.add("rows", list);
        return reply;
    }

    /**
     * The confirmed records of one writing and one evaluated unit in the period, paged; each one
     * ends (endTime) when it was confirmed.
     */
    private Object resultDetails(Req req) {
        JsonObject query = req.fields();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : req.store().list(RECORDS)) {
            JsonObject r = e.getAsJsonObject();
            if (matches(r, query, "writeOrgCode", "writeOrgCode") && matches(r, query, "evaledOrgCode", "evaledOrgCode")
                    && "2".equals(text(r, "receiveConfirmStatus")) && "0".equals(text(r, "delStatus"))
                    && inPeriod(text(r, "evalDate"), query)) {
                JsonObject row = r.deepCopy();
                row.add("endTime", r.get("confirmTime"));
                found.add(row);
            }
        }
        JsonObject reply = Reply.ok(page(found, query));
        reply.addProperty("total", found.size());
        return reply;
    }

    /** How many records wait for this unit: its own still to audit, and the audited ones to receive or confirm. */
    private Object dealCount(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        String org = text(user, "orgId");
        int count = 0;
        for (JsonElement e : req.store().list(RECORDS)) {
            JsonObject r = e.getAsJsonObject();
            if (!"0".equals(text(r, "delStatus"))) {
                continue;
            }
            if (org.equals(text(r, "writeOrgCode")) && "0".equals(text(r, "writeCheckStatus"))
                    || org.equals(text(r, "evaledOrgCode")) && "1".equals(text(r, "writeCheckStatus"))
                    && ("0".equals(text(r, "receiveConfirmStatus")) || "1".equals(text(r, "receiveConfirmStatus")))) {
                count++;
            }
        }
        return Reply.ok(new JsonPrimitive(count));
    }
}
