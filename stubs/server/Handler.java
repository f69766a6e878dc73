/*
 * Part of the stand-in for the app's HTTP back end (see BackEnd): one path's answer.
 */
package server;

/**
 * Answers one request. Return a JsonElement (sent as JSON, usually made with Reply), a byte[]
 * (sent as a file) or anything else (sent as text).
 */
public interface Handler {
    Object handle(Req req) throws Exception;
}
