/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): task notifications.
 * A task ("informTasks") is sent by a unit to others; each receiving unit has its handling of it
 * ("informHandles": received, its feedback, the manager's and the sender's audit of it). The
 * attached files are kept in "evaluationFiles" (see BusinessEvaluationRoutes) and previewed as a
 * page.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;

import static server.routes.BusinessEvaluationRoutes.inPeriod;
import static server.routes.BusinessEvaluationRoutes.page;
import static server.routes.EvaluationImageRoutes.now;
import static server.routes.EvaluationOrgRoutes.text;

public class InformTaskRoutes implements Routes {
    private static final String TASKS = "informTasks";
    private static final String HANDLES = "informHandles";

    @Override
    public void register(BackEnd.Router router) {
        router.on("evaluation_service/informTask/informTaskList", req -> list(req, true));
        router.on("evaluation_service/informTask/informHandleList", req -> list(req, false));
        router.on("evaluation_service/informTask/informTaskDetail", req -> Reply.ok(req.store().find(TASKS, "id", req.param("id"))));
        router.on("evaluation_service/informTask/informHandleDetail", req -> Reply.ok(handleDetail(req, req.param("id"))));
        router.on("evaluation_service/informTask/informTaskAudit", req -> change(req, TASKS, "checkStatus", "auditResult", "audit"));
        router.on("evaluation_service/informTask/handleAudit", req -> change(req, HANDLES, "mangerCheckStatus", "mangerCheckStatus", "mangerCheck"));
        router.on("evaluation_service/informTask/headerAudit", req -> change(req, HANDLES, "headerReceiveResult", "headerReceiveResult", "headerReceive"));
        router.on("evaluation_service/informTask/receiveInformTask", this::receive);
        router.on("evaluation_service/informTask/reportHandleList", this::reportHandles);
        router.on("evaluation_service/informTask/informTaskFlowChart", this::taskFlow);
        router.on("evaluation_service/informTask/handleFlowChart", this::handleFlow);
        router.on("evaluation_service/informTask/homepageHandle", this::latest);
        router.on("evaluation_service/informTask/homepageHandleCount", req -> Reply.ok(new JsonPrimitive(waiting(req).size())));
        router.on("file/preview/onlinePreview", this::preview);
    }

    private static String org(Req req) {
        return text(req.user(), "orgId");
    }

    /** The handling as the received list and the handle detail give it: with its task's members. */
    private static JsonObject withTask(Req req, JsonObject handle) {
        JsonObject task = req.store().find(TASKS, "id", text(handle, "taskId"));
        JsonObject row = handle.deepCopy();
        for (String key : new String[]{"title", "type", "content", "status", "checkStatus", "createOrgName", "createUserName",
                "insertTime", "startTime", "endTime", "fileList"}) {
            row.add(key, task.get(key));
        }
        row.add("informTaskTitle", task.get("title"));
        row.add("informTaskType", task.get("type"));
        return row;
    }

    /** The tasks this unit sent, or its handlings of the tasks it received; rows and total. */
    private Object list(Req req, boolean initiated) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject query = req.fields();
        List<JsonObject> found = new ArrayList<>();
        if (initiated) {
            for (JsonObject task : req.store().where(TASKS, "createOrgCode", org(req))) {
                found.add(0, task);
            }
        } else {
            for (JsonObject handle : req.store().where(HANDLES, "acceptOrgCode", org(req))) {
                found.add(0, withTask(req, handle));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : found) {
            if (text(item, "title").contains(text(query, "title"))
                    && (text(query, "type").isEmpty() || text(query, "type").equals(text(item, "type")))
                    && inPeriod(text(item, "insertTime"), query)) {
                rows.add(item);
            }
        }
        JsonObject reply = Reply.ok();
        reply.add("rows", page(rows, query));
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** One handling with its task, the receiving unit as the task's only unit, and itself as the handle list. */
    private static JsonObject handleDetail(Req req, String id) {
        JsonObject handle = req.store().find(HANDLES, "id", id);
        JsonObject item = withTask(req, handle);
        JsonArray orgs = new JsonArray();
        orgs.add(handle.get("acceptOrgName"));
        item.add("orgNameList", orgs);
        JsonArray handles = new JsonArray();
        handles.add(handle);
        item.add("informHandleList", handles);
        return item;
    }

    /** An audit of a task or a handling: the result code under status, its remark, who and when (prefix*). */
    private Object change(Req req, String collection, String status, String field, String prefix) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject body = req.fields();
        JsonObject changes = new JsonObject();
        changes.add(status, body.get(field));
        changes.add(prefix + "Desc", body.get(prefix + "Desc"));
        changes.add(prefix + "Username", req.user().get("name"));
        changes.addProperty(prefix + "Time", now());
        if (req.store().update(collection, text(body, "id"), changes) == null) {
            return Reply.fail(500, "数据不存在");
        }
        return Reply.fail(200, "审核成功");
    }

    private Object receive(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("acceptStatus", 1);
        changes.add("receiveUsername", req.user().get("name"));
        changes.addProperty("receiveTime", now());
        if (req.store().update(HANDLES, req.param("id"), changes) == null) {
            return Reply.fail(500, "数据不存在");
        }
        return Reply.fail(200, "接收成功");
    }

    /** A task's handlings: those with feedback (finished) and the names of the units still without. */
    private Object reportHandles(Req req) {
        JsonArray finished = new JsonArray();
        JsonArray unfinished = new JsonArray();
        List<JsonObject> handles = req.store().where(HANDLES, "taskId", req.param("id"));
        for (JsonObject handle : handles) {
            if ("1".equals(text(handle, "handleStatus"))) {
                finished.add(handle);
            } else {
                unfinished.add(handle.get("acceptOrgName"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", handles.size());
        data.add("finished", finished);
        data.add("unfinished", unfinished);
        return Reply.ok(data);
    }

    private Object taskFlow(Req req) {
        JsonObject task = req.store().find(TASKS, "id", req.param("id"));
        JsonObject flow = new JsonObject();
        flow.add("startUsername", task.get("createUserName"));
        flow.add("startOrgName", task.get("createOrgName"));
        flow.add("startTime", task.get("insertTime"));
        flow.add("auditStatus", task.get("checkStatus"));
        for (String key : new String[]{"auditUsername", "auditDesc", "auditTime"}) {
            flow.add(key, task.get(key));
        }
        return Reply.ok(flow);
    }

    private Object handleFlow(Req req) {
        JsonObject handle = req.store().find(HANDLES, "id", req.param("id"));
        JsonObject task = req.store().find(TASKS, "id", text(handle, "taskId"));
        JsonObject flow = new JsonObject();
        flow.add("startOrgName", task.get("createOrgName"));
        flow.add("startTime", task.get("insertTime"));
        flow.add("receiveStatus", handle.get("acceptStatus"));
        flow.add("headerReceiveStatus", handle.get("headerReceiveResult"));
        for (String key : new String[]{"receiveUsername", "receiveTime", "handleStatus", "handleUsername", "handleTime",
                "mangerCheckStatus", "mangerCheckUsername", "mangerCheckTime", "mangerCheckDesc",
                "headerReceiveUsername", "headerReceiveDesc", "headerReceiveTime"}) {
            flow.add(key, handle.get(key));
        }
        return Reply.ok(flow);
    }

    /** This unit's handlings not received yet, newest last. */
    private static List<JsonObject> waiting(Req req) {
        List<JsonObject> found = new ArrayList<>();
        if (req.user() != null) {
            for (JsonObject handle : req.store().where(HANDLES, "acceptOrgCode", org(req))) {
                if ("0".equals(text(handle, "acceptStatus"))) {
                    found.add(handle);
                }
            }
        }
        return found;
    }

    /**
     * The newest task waiting to be received, for the home's notice line; {} when none. A task
     * without a startTime starts when it was made (insertTime).
     */
    private Object latest(Req req) {
        List<JsonObject> found = waiting(req);
        JsonObject data = new JsonObject();
        if (!found.isEmpty()) {
            JsonObject item = withTask(req, found.get(found.size() - 1));
            for (String key : new String[]{"id", "type", "title", "startTime"}) {
                data.add(key, item.get(key));
            }
            if (text(item, "startTime").isEmpty()) {
                data.add("startTime", item.get("insertTime"));
            }
        }
        return Reply.ok(data);
    }

    /** A page showing the file whose path (or address) the base64 "url" names ("+" comes in as " ", the query being unescaped). */
    private Object preview(Req req) {
        String path = new String(Base64.getDecoder().decode(req.param("url").replace(' ', '+')), StandardCharsets.UTF_8).replace(BackEnd.url(), "");
        JsonElement file = req.store().object("evaluationFiles").get(path);
        if (file == null) {
            return Reply.fail(404, "文件不存在");
        }
        JsonObject kept = file.getAsJsonObject();
        return "<html><body><h3>" + text(kept, "name") + "</h3><pre>" + text(kept, "text") + "</pre></body></html>";
    }
}
