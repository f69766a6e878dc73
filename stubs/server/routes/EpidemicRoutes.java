/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the epidemic check's
 * risk-area passages of a vehicle, "epidemicPasses" of the data file keyed by "plate_colour".
 */
package server.routes;

import com.google.gson.JsonObject;

import server.BackEnd;
import server.Reply;
import server.Routes;

public class EpidemicRoutes implements Routes {
    @Override
    public void register(BackEnd.Router router) {
        router.on("overload/epidemicAreaPassQuery", req -> {
            JsonObject passes = req.store().object("epidemicPasses");
            String key = String.valueOf(req.param("vehiclePlate"));
            // Code 1221: the vehicle has no passage through a medium or high risk area.
            return passes.has(key) ? Reply.ok(passes.get(key)) : Reply.fail(1221, "无通行记录");
        });
    }
}
