/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the evaluation home's
 * statistics and badges, counted over the records the stations report (kept by
 * EvaluationRecordRoutes: "dailyPatrols", "dutyLogs", "sceneChecks", "cardAccounts"); a record
 * belongs to the station of its "stationId", is reported once its "reportStatus" is 1 (a received
 * duty log waits unreported until then) and is audited once its "checkStatus" is not 0.
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;

import static server.routes.EvaluationOrgRoutes.text;

public class EvaluationHomeRoutes implements Routes {
    /** The path areas of the reports; each area's records are kept in the collection area + "s". */
    private static final String[] AREAS = {"dailyPatrol", "dutyLog", "sceneCheck", "cardAccount"};
    private static final List<String> MANAGEMENT = Arrays.asList("5", "6", "56", "8", "9", "89");

    @Override
    public void register(BackEnd.Router router) {
        for (String area : AREAS) {
            String collection = area + "s";
            String name = Character.toUpperCase(area.charAt(0)) + area.substring(1);
            router.on("evaluation_service/homePage/app" + name, req -> statistics(req, collection));
            router.on("evaluation_service/" + area + "/homepage" + name, req -> waiting(req, collection));
        }
        router.on("evaluation_service/homePage/appHeadquarters", this::headquarters);
    }

    /** One station's counts of the collection's records, in the form of the app's StationModel. */
    private static JsonObject count(Req req, String collection, String orgId, String orgName) {
        int reported = 0;
        int unreported = 0;
        int audited = 0;
        for (JsonObject record : req.store().where(collection, "stationId", orgId)) {
            if (!"1".equals(text(record, "reportStatus"))) {
                unreported++;
                continue;
            }
            reported++;
            if (!"0".equals(text(record, "checkStatus"))) {
                audited++;
            }
        }
        JsonObject station = new JsonObject();
        station.addProperty("orgId", orgId);
        station.addProperty("orgName", orgName);
        station.addProperty("reportFinished", reported);
        station.addProperty("reportUnfinished", unreported);
        station.addProperty("auditFinished", audited);
        station.addProperty("auditUnfinished", reported - audited);
        station.addProperty("auditRatio", reported == 0 ? "0%" : audited * 100 / reported + "%");
        return station;
    }

    /**
     * A station role gets its station's counts; a management or group role (opeType 5, 6, 56, 8, 9,
     * 89) one entry per station under its unit.
     */
    private Object statistics(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        if (!MANAGEMENT.contains(String.valueOf(req.param("opeType")))) {
            return Reply.ok(count(req, collection, text(user, "orgId"), text(user, "orgName")));
        }
        JsonArray data = new JsonArray();
        for (String station : EvaluationOrgRoutes.stationIds(req.store(), text(user, "orgId"))) {
            JsonObject org = EvaluationOrgRoutes.find(req.store().list("evaluationOrgs"), station);
            data.add(count(req, collection, station, text(org, "label")));
        }
        return Reply.ok(data);
    }

    /** The group's totals over all stations and all kinds of report. */
    private Object headquarters(Req req) {
        int reported = 0;
        int audited = 0;
        for (String area : AREAS) {
            for (JsonObject record : req.store().where(area + "s", "reportStatus", "1")) {
                reported++;
                if (!"0".equals(text(record, "checkStatus"))) {
                    audited++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("reportFinished", reported);
        data.addProperty("auditFinished", audited);
        data.addProperty("auditRatio", reported == 0 ? "0%" : audited * 100 / reported + "%");
        return Reply.ok(data);
    }

    /** How many of the user's station's records wait for an audit. */
    private Object waiting(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        int count = 0;
        for (JsonObject record : req.store().where(collection, "stationId", text(user, "orgId"))) {
            if ("0".equals(text(record, "checkStatus"))) {
                count++;
            }
        }
        return Reply.ok(new JsonPrimitive(count));
    }
}
