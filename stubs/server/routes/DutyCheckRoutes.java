/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the duty, entry and exit
 * checks of big trucks. Keeps the checks that overload/sendCheckInfo uploads ("checkInfo", with their
 * pictures in "checkFiles") and answers the shift's list and a check's details from them; gives the
 * people to choose for a duty (the "users"), the toll stations and goods ("stations", "goods"), the
 * trucks' transport permits ("bigTransports") and big data ("vehicleData") of the data file.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;

public class DutyCheckRoutes implements Routes {
    @Override
    public void register(BackEnd.Router router) {
        router.on("overload/sendCheckInfo", this::sendCheckInfo);
        router.on("overload/queryCheckInfoShift", this::checkInfoShift);
        router.on("overload/queryCheckInfo", this::checkInfo);
        router.on("overload/checkFile", this::checkFile);
        router.on("overload/queryEffectiveBigvehicleInfo", this::bigTransports);
        router.on("appuser/list", req -> people(req, null));
        router.on("appuser/sflist", req -> people(req, "收费员"));
        router.on("appointment/stationInfo", req -> req.user() == null ? Reply.signIn() : Reply.ok(req.store().list("stations")));
        router.on("appointment/cargoInfo", req -> req.user() == null ? Reply.signIn() : Reply.ok(req.store().list("goods")));
        router.on("vehicledata/list", this::vehicleData);
        // The shift hand-over ends the signed-in user's shift, and the session with it.
        router.on("classcode/update", req -> {
            if (req.user() == null) {
                return Reply.signIn();
            }
            req.store().signOut(req.token());
            return Reply.fail(200, "交班成功");
        });
    }

    /**
     * Keeps one check as the app sent it, with a fileList of its pictures: each uploaded file is
     * named "type#.ext" by the app, its fileType is that type and its filePath the address it is
     * served from.
     */
    private Object sendCheckInfo(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject check = req.store().add("checkInfo", req.fields());
        JsonArray fileList = new JsonArray();
        for (Req.Upload upload : req.files()) {
            JsonObject file = new JsonObject();
            file.addProperty("name", upload.fileName);
            file.addProperty("data", Base64.getEncoder().encodeToString(upload.data));
            req.store().add("checkFiles", file);
            JsonObject entry = new JsonObject();
            String type = upload.fileName.contains("#") ? upload.fileName.substring(0, upload.fileName.indexOf('#')) : "0";
            entry.addProperty("fileType", type.matches("\\d+") ? Integer.parseInt(type) : 0);
            entry.addProperty("filePath", BackEnd.url() + "overload/checkFile?id=" + file.get("id").getAsString());
            fileList.add(entry);
        }
        check.add("fileList", fileList);
        return Reply.ok();
    }

    /**
     * The checks of the station (and of the detachment, when one is given), newest first. Each
     * one's wasteid is the kept check's id, which overload/queryCheckInfo takes back as wasteId.
     */
    private Object checkInfoShift(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        String station = req.param("stationId");
        String detachment = req.param("detachment");
        JsonArray data = new JsonArray();
        for (JsonObject check : req.store().where("checkInfo", "wasteid", String.valueOf(station))) {
            if (detachment != null && !detachment.isEmpty() && check.has("detachment")
                    && !detachment.equals(check.get("detachment").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("vehiclePlate", check.get("vehiclePlate"));
            row.add("vehiclePlateColor", check.get("vehiclePlateColor"));
            row.add("checkType", check.get("checkType"));
            row.add("checkTime", check.get("checkTime"));
            row.add("wasteid", check.get("id"));
            data.add(row);
        }
        return Reply.ok(newestFirst(data));
    }

    /** The items, the last kept first. */
    static JsonArray newestFirst(JsonArray items) {
        JsonArray newestFirst = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            newestFirst.add(items.get(i));
        }
        return newestFirst;
    }

    /** The check kept under the id (wasteId) and of the check type, as a one-item list. */
    private Object checkInfo(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject check = req.store().find("checkInfo", "id", String.valueOf(req.param("wasteId")));
        if (check == null || (req.param("checkType") != null && !req.param("checkType").equals(check.get("checkType").getAsString()))) {
            return Reply.fail(500, "核验单不存在");
        }
        JsonObject answer = check.deepCopy();
        answer.addProperty("wasteid", check.get("id").getAsString());
        JsonArray data = new JsonArray();
        data.add(answer);
        return Reply.ok(data);
    }

    /** A kept picture's bytes. */
    private Object checkFile(Req req) {
        JsonObject file = req.store().find("checkFiles", "id", String.valueOf(req.param("id")));
        return file == null ? Reply.fail(404, "文件不存在") : Base64.getDecoder().decode(file.get("data").getAsString());
    }

    /** The transport permits of the plate (vehPlate). */
    private Object bigTransports(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonArray data = new JsonArray();
        for (JsonObject permit : req.store().where("bigTransports", "vehPlate", String.valueOf(req.param("vehPlate")))) {
            data.add(permit);
        }
        return Reply.ok(data);
    }

    /**
     * The users as people to put on duty ({id, name, userName}), all of them or those of one job.
     * The list goes both under "data" and under "result", where the duty screen reads it.
     */
    private Object people(Req req, String job) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : req.store().list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (job != null && !job.equals(user.get("job").getAsString())) {
                continue;
            }
            JsonObject person = new JsonObject();
            person.addProperty("id", user.get("id").getAsInt());
            person.add("name", user.get("name"));
            person.add("userName", user.get("id"));
            list.add(person);
        }
        JsonObject reply = Reply.ok(list);
        reply.add("result", list);
        return reply;
    }

    /** The big data of the plate (vlp), as a one-item list under "result"; none gives an empty list. */
    private Object vehicleData(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonArray result = new JsonArray();
        for (JsonObject data : req.store().where("vehicleData", "vlp", String.valueOf(req.param("vlp")))) {
            result.add(data);
        }
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }
}
