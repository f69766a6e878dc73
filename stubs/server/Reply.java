/*
 * Part of the stand-in for the app's HTTP back end (see BackEnd): the reply envelopes.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The envelope the app parses: {"code":200,"msg":"...","data":...}. */
public class Reply {
    private static final Gson GSON = new Gson();

    /** code 200 with the data (a JsonElement, or any object Gson can write; null leaves data out). */
    public static JsonObject ok(Object data) {
        JsonObject reply = fail(200, "成功");
        if (data != null) {
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return reply;
    }

    public static JsonObject ok() {
        return ok(null);
    }

    /** Any other code with its message. */
    public static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The answer to a request without a signed-in user's token. */
    public static JsonObject signIn() {
        return fail(401, "登录失效，请重新登录");
    }
}
