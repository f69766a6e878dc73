/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the transport records of
 * the vehicle checks (green channel, combine harvester, special and other vehicles). Keeps what
 * records/insert uploads ("records", with their pictures in "recordFiles") and answers a record's
 * details, the shift's record list and its totals from them.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;

import static server.routes.EvaluationImageRoutes.now;
import static server.routes.EvaluationOrgRoutes.text;
import static server.routes.EvaluationRecordRoutes.number;

public class RecordsRoutes implements Routes {
    @Override
    public void register(BackEnd.Router router) {
        router.on("records/insert", this::insert);
        router.on("records/listDetail", this::detail);
        router.on("records/listrecord", this::list);
        router.on("records/listTotal", this::total);
        router.on("records/file", this::file);
    }

    /**
     * Keeps one record as the app sent it, stamped with the time it came (creattime), the checker
     * who sent it (sender) and the sender's station. Each uploaded picture is named by the app
     * "type#address#time#lng#lat#.ext" and is kept with those parts.
     */
    private Object insert(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonObject record = req.fields();
        record.remove("token");
        record.addProperty("creattime", now());
        record.add("sender", user.get("id"));
        record.add("stationId", user.get("orgId"));
        record.add("exStation", user.get("orgName"));
        record = req.store().add("records", record);
        JsonArray images = new JsonArray();
        for (Req.Upload upload : req.files()) {
            JsonObject file = new JsonObject();
            file.addProperty("name", upload.fileName);
            file.addProperty("data", Base64.getEncoder().encodeToString(upload.data));
            req.store().add("recordFiles", file);
            String[] parts = upload.fileName.split("#", -1);
            JsonObject image = new JsonObject();
            image.addProperty("imgUrl", BackEnd.url() + "records/file?id=" + file.get("id").getAsString());
            image.addProperty("tag", parts[0].matches("\\d+") ? Integer.parseInt(parts[0]) : 0);
            image.addProperty("address", parts.length > 1 ? parts[1] : "");
            image.addProperty("createtime", parts.length > 2 ? parts[2] : "");
            image.addProperty("lng", parts.length > 3 ? parts[3] : "");
            image.addProperty("lat", parts.length > 4 ? parts[4] : "");
            images.add(image);
        }
        record.add("vehImgs", images);
        return Reply.ok(record.get("id"));
    }

    /**
     * The record of transportRecordId as a one-item list under "result": its fields as sent, with
     * the remark as memo, the entry station's name (enStatin) for its code, the names of the goods
     * (or of the farm machines, "farmMachines" of the data file) it carried (goodsName), the amounts
     * as whole numbers and the pictures. A check that sends one weight (weightEx) shows it as its
     * weight (weightEn) too.
     */
    private Object detail(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject record = req.store().find("records", "id", String.valueOf(req.param("transportRecordId")));
        if (record == null) {
            return Reply.fail(500, "记录不存在");
        }
        JsonObject detail = record.deepCopy();
        detail.add("memo", record.get("remark"));
        detail.addProperty("weightEx", number(text(record, "weightEx"), 0));
        detail.addProperty("weightEn", number(text(record, record.has("weightEn") ? "weightEn" : "weightEx"), 0));
        detail.addProperty("money", number(text(record, "money"), 0));
        detail.addProperty("truckModel", number(text(record, "truckModel"), 0));
        detail.addProperty("status", number(text(record, "status"), 0));
        String stationCode = text(record, "enStatinCode");
        JsonObject station = req.store().find("stations", "stationId", stationCode);
        detail.addProperty("enStatin", station == null ? stationCode : station.get("stationName").getAsString());
        StringBuilder goodsNames = new StringBuilder();
        for (String goodsId : text(record, "goodsType").split("\\|")) {
            JsonObject goods = req.store().find("goods", "goodsId", goodsId);
            if (goods == null) {
                goods = req.store().find("farmMachines", "goodsId", goodsId);
            }
            if (goods != null) {
                goodsNames.append(goodsNames.length() > 0 ? "、" : "").append(goods.get("goodsName").getAsString());
            }
        }
        detail.addProperty("goodsName", goodsNames.toString());
        JsonArray result = new JsonArray();
        result.add(detail);
        JsonObject reply = Reply.ok(result);
        reply.add("result", result);
        return reply;
    }

    /**
     * The records of the vehicle class, newest first, as {id, vlp, vlpc, creattime} under "result";
     * flag "0" keeps only those the signed-in user sent.
     */
    private Object list(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        boolean onlyMine = "0".equals(req.param("flag"));
        JsonArray result = new JsonArray();
        for (JsonObject record : req.store().where("records", "vehicleClass", String.valueOf(req.param("vehicleClass")))) {
            if (onlyMine && !user.get("id").getAsString().equals(text(record, "sender"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", record.get("id"));
            row.add("vlp", record.get("vlp"));
            row.add("vlpc", record.get("vlpc"));
            row.add("creattime", record.get("creattime"));
            result.add(row);
        }
        JsonArray newestFirst = DutyCheckRoutes.newestFirst(result);
        JsonObject reply = Reply.ok(newestFirst);
        reply.add("result", newestFirst);
        return reply;
    }

    /**
     * Counts and amounts of the records, the signed-in user's (my_) and the station's
     * (squadron_): checkResult 1 passed (qualified, the toll let off as exemption), 2 failed
     * (unqualified, the toll recovered), amounts in fen. One item under "result".
     */
    private Object total(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonObject totals = new JsonObject();
        String[] keys = {"qualified", "exemption", "unqualified", "recover"};
        for (String key : keys) {
            totals.addProperty("my_" + key, 0);
            totals.addProperty("squadron_" + key, 0);
        }
        for (JsonObject record : req.store().where("records", "stationId", user.get("orgId").getAsString())) {
            String result = text(record, "checkResult");
            if (!"1".equals(result) && !"2".equals(result)) {
                continue;
            }
            boolean passed = "1".equals(result);
            String count = passed ? "qualified" : "unqualified";
            String amount = passed ? "exemption" : "recover";
            boolean mine = user.get("id").getAsString().equals(text(record, "sender"));
            for (String who : mine ? new String[]{"my_", "squadron_"} : new String[]{"squadron_"}) {
                totals.addProperty(who + count, totals.get(who + count).getAsInt() + 1);
                totals.addProperty(who + amount, totals.get(who + amount).getAsInt() + number(text(record, "money"), 0));
            }
        }
        JsonArray result = new JsonArray();
        result.add(totals);
        JsonObject reply = Reply.ok(result);
        reply.add("result", result);
        return reply;
    }

    /** A kept picture's bytes. */
    private Object file(Req req) {
        JsonObject file = req.store().find("recordFiles", "id", String.valueOf(req.param("id")));
        return file == null ? Reply.fail(404, "文件不存在") : Base64.getDecoder().decode(file.get("data").getAsString());
    }
}
