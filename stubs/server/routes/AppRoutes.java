/*
 * Part of the stand-in for the app's HTTP back end (see server.BackEnd): the published app
 * version ("app" of the data file) and its package download.
 */
package server.routes;

import server.BackEnd;
import server.Reply;
import server.Routes;

public class AppRoutes implements Routes {
    @Override
    public void register(BackEnd.Router router) {
        router.on("evaluation_service/query_last_app", req -> Reply.ok(req.store().object("app")));
        // The package itself is a stand-in: fileSize bytes, as the version record announces.
        router.on("evaluation_service/app_file_download",
                req -> new byte[req.store().object("app").get("fileSize").getAsInt()]);
    }
}
