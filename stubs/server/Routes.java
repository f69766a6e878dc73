/*
 * Part of the stand-in for the app's HTTP back end (see BackEnd): one area's paths.
 */
package server;

/**
 * One area of the back end. Put a class implementing this in the package server.routes
 * (stubs/server/routes/), with a public no-argument constructor; BackEnd finds it at start and
 * calls register, where it names its paths:
 * <pre>
 * public class FeedbackRoutes implements Routes {
 *     public void register(BackEnd.Router router) {
 *         router.on("feedBack/insert", req -&gt; Reply.ok(req.store().add("feedback", req.fields())));
 *         router.on("feedBack/list", req -&gt; Reply.ok(req.store().list("feedback")));
 *     }
 * }
 * </pre>
 */
public interface Routes {
    void register(BackEnd.Router router);
}
