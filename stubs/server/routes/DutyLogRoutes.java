/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the hand-over between the
 * shifts of a toll station's duty log. Receiving the previous shift (dutyLog/receiveDutyLog) starts
 * the new shift's log in "dutyLogs", not yet reported (reportStatus "0"), until the app reports it
 * through dutyLog/operateDutyLog (EvaluationRecordRoutes).
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

import static server.routes.EvaluationImageRoutes.now;
import static server.routes.EvaluationOrgRoutes.param;
import static server.routes.EvaluationOrgRoutes.text;
import static server.routes.EvaluationRecordRoutes.number;

public class DutyLogRoutes implements Routes {
    private static final String LOGS = "dutyLogs";
    /** The group of a log's pictures of its own receiving. */
    private static final String RECEIVE_GROUP = "duty_log_receive";

    @Override
    public void register(BackEnd.Router router) {
        router.on("evaluation_service/dutyLog/haveUnfinishedLog", this::unfinished);
        router.on("evaluation_service/dutyLog/takeoverDetail", this::takeover);
        router.on("evaluation_service/dutyLog/receiveDutyLog", this::receive);
        router.on("evaluation_service/dutyLog/giveUpDutyLog", this::giveUp);
    }

    /** exist 1 when the signed-in user has received a shift and not reported its log yet. */
    private Object unfinished(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonObject data = new JsonObject();
        data.addProperty("exist", pending(req.store(), user.get("id").getAsString(), null) == null ? 0 : 1);
        return Reply.ok(data);
    }

    /**
     * checkStatus "2" with the user's received, unreported log; else "1" with the station's last
     * reported log that no one has received yet, its hand-over given as the last* members; else "3".
     */
    private Object takeover(Req req) {
        Store store = req.store();
        String stationId = String.valueOf(param(req, "stationId"));
        JsonObject data = new JsonObject();
        JsonObject mine = pending(store, String.valueOf(param(req, "reportId")), stationId);
        if (mine != null) {
            data.addProperty("checkStatus", "2");
            data.add("data", mine);
            return Reply.ok(data);
        }
        JsonObject last = lastHandover(store, stationId);
        if (last == null) {
            data.addProperty("checkStatus", "3");
            return Reply.ok(data);
        }
        JsonObject log = new JsonObject();
        log.add("wasteId", last.get("wasteId"));
        log.addProperty("lastHandoverDetachment", text(last, "loginDetachment"));
        log.addProperty("lastHandoverDetachmentName", text(last, "loginDetachmentName"));
        log.addProperty("lastTakeover", text(last, "handover"));
        log.addProperty("lastTakeoverRemark", text(last, "handoverRemark"));
        log.addProperty("lastTakeoverFileNum", text(last, "handoverFileNum"));
        log.addProperty("lastTakeoverFileId", text(last, "handoverFileId"));
        log.add("lastTakeoverFileList", last.has("handoverFileList") ? last.get("handoverFileList") : new JsonArray());
        data.addProperty("checkStatus", "1");
        data.add("data", log);
        return Reply.ok(data);
    }

    /**
     * Receives the previous shift (receiveWasteId, when there is one) into the new shift's log
     * newWasteId (made here when the app has none yet); data is that log.
     */
    private Object receive(Req req) {
        Store store = req.store();
        JsonObject sent = req.fields();
        String wasteId = text(sent, "newWasteId");
        String stationId = text(sent, "stationId");
        if (wasteId.isEmpty() || wasteId.equals("null")) {
            wasteId = stationId + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + (100 + new Random().nextInt(900));
        }
        JsonObject log = store.find(LOGS, "wasteId", wasteId);
        if (log == null) {
            log = new JsonObject();
            log.addProperty("wasteId", wasteId);
            log.addProperty("reportStatus", "0");
            store.list(LOGS).add(log);
        }
        log.addProperty("stationId", stationId);
        log.addProperty("stationName", text(sent, "stationName"));
        log.addProperty("reportId", text(sent, "reportId"));
        log.addProperty("finishedReceive", "1");
        log.addProperty("loginDetachment", text(sent, "receiveDetachment"));
        log.addProperty("loginDetachmentName", text(sent, "receiveDetachmentName"));
        log.addProperty("takeoverDetachment", text(sent, "receiveDetachment"));
        log.addProperty("takeoverDetachmentName", text(sent, "receiveDetachmentName"));
        log.addProperty("takeover", number(text(sent, "receiveResult"), 0));
        log.addProperty("takeoverRemark", text(sent, "receiveRemark"));
        log.addProperty("takeoverFileNum", number(text(sent, "receiveFileNum"), 0));
        log.addProperty("takeoverFileId", text(sent, "receiveFileId"));
        JsonArray pictures = new JsonArray();
        for (JsonObject picture : EvaluationImageRoutes.group(store, wasteId, RECEIVE_GROUP)) {
            pictures.add(picture.deepCopy());
        }
        log.add("takeoverFileList", pictures);
        log.add("lastTakeoverFileList", new JsonArray());
        JsonObject previous = store.find(LOGS, "wasteId", text(sent, "receiveWasteId"));
        if (previous != null) {
            log.addProperty("lastHandoverDetachment", text(sent, "handoverDetachment"));
            log.addProperty("lastHandoverDetachmentName", text(sent, "handoverDetachmentName"));
            log.addProperty("lastTakeover", text(previous, "handover"));
            log.addProperty("lastTakeoverRemark", text(previous, "handoverRemark"));
            log.addProperty("lastTakeoverFileNum", text(previous, "handoverFileNum"));
            log.addProperty("lastTakeoverFileId", text(previous, "handoverFileId"));
            if (previous.has("handoverFileList")) {
                log.add("lastTakeoverFileList", previous.get("handoverFileList").deepCopy());
            }
            previous.addProperty("receiveWasteId", wasteId);
            previous.addProperty("receiveDetachment", number(text(sent, "receiveDetachment"), 0));
            previous.addProperty("receiveDetachmentName", text(sent, "receiveDetachmentName"));
            previous.addProperty("receiveResult", text(sent, "receiveResult"));
            previous.addProperty("receiveRemark", text(sent, "receiveRemark"));
            previous.addProperty("receiveEventTime", now());
        }
        JsonObject reply = Reply.ok(log);
        reply.addProperty("msg", "接班成功");
        return reply;
    }

    /**
     * Gives an unreported log up: its pictures go (but the receiving ones when ignoreFileId names
     * them); without ignoreFileId the received log goes too and its previous shift waits again.
     */
    private Object giveUp(Req req) {
        Store store = req.store();
        String wasteId = String.valueOf(param(req, "wasteId"));
        String ignored = param(req, "ignoreFileId");
        EvaluationImageRoutes.keepOnly(store, wasteId, new HashSet<>(), ignored);
        if (ignored == null) {
            EvaluationRecordRoutes.dropUnsent(store, wasteId);
            JsonObject previous = store.find(LOGS, "receiveWasteId", wasteId);
            if (previous != null) {
                for (String name : new String[]{"receiveWasteId", "receiveDetachment", "receiveDetachmentName",
                        "receiveResult", "receiveRemark", "receiveEventTime"}) {
                    previous.remove(name);
                }
            }
        }
        return Reply.ok();
    }

    /** The user's received, unreported log (at the station, when given), or null. */
    private static JsonObject pending(Store store, String reportId, String stationId) {
        for (JsonObject log : store.where(LOGS, "reportId", reportId)) {
            if (!"1".equals(text(log, "reportStatus")) && (stationId == null || stationId.equals(text(log, "stationId")))) {
                return log;
            }
        }
        return null;
    }

    /** The station's latest reported log whose hand-over no one has received, or null. */
    private static JsonObject lastHandover(Store store, String stationId) {
        JsonObject last = null;
        for (JsonElement e : store.list(LOGS)) {
            JsonObject log = e.getAsJsonObject();
            if ("1".equals(text(log, "reportStatus")) && stationId.equals(text(log, "stationId"))
                    && (last == null || text(log, "insertTime").compareTo(text(last, "insertTime")) > 0)) {
                last = log;
            }
        }
        return last == null || !text(last, "receiveWasteId").isEmpty() ? null : last;
    }
}
