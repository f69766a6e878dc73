/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the user's feedback,
 * kept in "feedback"; the lists come back in the envelope's "result".
 */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import server.BackEnd;
import server.Reply;
import server.Req;
import server.Routes;

import static server.routes.EvaluationImageRoutes.now;

public class FeedbackRoutes implements Routes {
    @Override
    public void register(BackEnd.Router router) {
        router.on("feedBack/insert", this::insert);
        router.on("feedBack/list", this::list);
        router.on("feedBack/detail", this::detail);
    }

    private Object insert(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        JsonObject feedback = new JsonObject();
        feedback.add("userId", user.get("id"));
        feedback.addProperty("feedBackInfo", req.param("feedBackInfo"));
        feedback.addProperty("feedBackTime", now());
        return Reply.ok(req.store().add("feedback", feedback));
    }

    /** The user's feedback, newest first. */
    private Object list(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.signIn();
        }
        List<JsonObject> mine = req.store().where("feedback", "userId", user.get("id").getAsString());
        JsonArray result = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            result.add(mine.get(i));
        }
        return result(result);
    }

    /** The one feedback of the id, as a one-item "result". */
    private Object detail(Req req) {
        if (req.user() == null) {
            return Reply.signIn();
        }
        JsonArray result = new JsonArray();
        JsonObject feedback = req.store().find("feedback", "id", String.valueOf(req.param("id")));
        if (feedback != null) {
            result.add(feedback);
        }
        return result(result);
    }

    private static JsonObject result(JsonArray result) {
        JsonObject reply = Reply.ok();
        reply.add("result", result);
        return reply;
    }
}
