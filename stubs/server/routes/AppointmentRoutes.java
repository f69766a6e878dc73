/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): green-channel
 * appointments. Customers ("lvCustomers" of the data file) are looked up by plate and plate
 * colour; the appointments the app books are kept in "lvOrders", their photos served back under
 * overload/file/lvtong-appointment/.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;
import server.Store;

import static server.routes.EvaluationImageRoutes.now;

public class AppointmentRoutes implements Routes {
    private static final String FILES = "overload/file/lvtong-appointment/";

    private BackEnd.Router router;

    @Override
    public void register(BackEnd.Router router) {
        this.router = router;
        router.on("appointment/customBasicInfo", this::customBasicInfo);
        router.on("appointment/customOrderInfo", this::customOrderInfo);
        router.on("appointment/customOrderChangeInfo", this::customOrderChangeInfo);
        router.on("appointment/customOrderShiftInfo", this::customOrderShiftInfo);
    }

    /** The customer of the plate; code 205 with the appointment when one is under review or approved. */
    private Object customBasicInfo(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject order = order(req.store(), req.param("vehiclePlate"), req.param("vehiclePlateColor"));
        if (order != null && !"2".equals(order.get("checkStatus").getAsString())) {
            JsonObject reply = Reply.fail(205, "该车辆已有预约");
            reply.add("data", one(order));
            return reply;
        }
        JsonArray data = new JsonArray();
        for (JsonObject customer : samePlate(req.store(), "lvCustomers", req.param("vehiclePlate"), req.param("vehiclePlateColor"))) {
            data.add(customer);
        }
        return Reply.ok(data);
    }

    /** The latest appointment of the plate, or an empty list. */
    private Object customOrderInfo(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonObject order = order(req.store(), req.param("vehiclePlate"), req.param("vehiclePlateColor"));
        return Reply.ok(order == null ? new JsonArray() : one(order));
    }

    /** The appointments booked at the user's station. */
    private Object customOrderShiftInfo(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonArray data = new JsonArray();
        for (JsonObject order : req.store().where("lvOrders", "insertStationCode", user.get("orgId").getAsString())) {
            data.add(order);
        }
        return Reply.ok(data);
    }

    /**
     * operType 1 books a new appointment, 4 resubmits the plate's appointment (kept files in
     * fileListJsonString plus the uploads), 3 cancels it. A booked or resubmitted one is under
     * review (checkStatus "0"). A cancellation carries the booking's own fields and no token.
     */
    private Object customOrderChangeInfo(Req req) {
        if (req.user() == null && !"3".equals(req.param("operType"))) {
            return Reply.signIn();
        }
        Store store = req.store();
        JsonObject fields = req.fields();
        fields.remove("token");
        String operType = fields.get("operType").getAsString();
        JsonObject order = order(store, req.param("vehiclePlate"), req.param("vehiclePlateColor"));
        if ("3".equals(operType)) {
            if (order == null) {
                return Reply.fail(500, "没有该车辆预约信息");
            }
            store.list("lvOrders").remove(order);
            return Reply.ok();
        }
        JsonArray files = new JsonArray();
        if ("4".equals(operType)) {
            if (order == null) {
                return Reply.fail(500, "没有该车辆预约信息");
            }
            JsonElement kept = fields.remove("fileListJsonString");
            if (kept != null && !kept.getAsString().isEmpty()) {
                files = JsonParser.parseString(kept.getAsString()).getAsJsonArray();
            }
            store.update("lvOrders", order.get("id").getAsString(), fields);
        } else {
            fields.addProperty("insertTime", now());
            order = store.add("lvOrders", fields);
        }
        for (Req.Upload upload : req.files()) {
            String path = FILES + order.get("id").getAsString() + "/" + upload.fileName.replace("#", "");
            final byte[] bytes = upload.data;
            router.on(path, r -> bytes);
            JsonObject file = new JsonObject();
            file.addProperty("fileType", Integer.parseInt(upload.fileName.substring(0, upload.fileName.indexOf('#'))));
            file.addProperty("filePath", BackEnd.url() + path);
            files.add(file);
        }
        order.add("fileList", files);
        order.addProperty("checkStatus", "0");
        return Reply.ok(order);
    }

    /** The last appointment of the plate and plate colour, or null. */
    private static JsonObject order(Store store, String plate, String color) {
        List<JsonObject> orders = samePlate(store, "lvOrders", plate, color);
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    private static List<JsonObject> samePlate(Store store, String name, String plate, String color) {
        List<JsonObject> found = store.where(name, "vehiclePlate", String.valueOf(plate));
        found.removeIf(item -> !item.get("vehiclePlateColor").getAsString().equals(color));
        return found;
    }

    private static JsonArray one(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }
}
