/*
 * Part of the stand-in for the app's HTTP back end (see BackEnd): its data.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The back end's data, in memory: the seed file's top-level members. An array member is a named
 * collection of JSON objects (users, menus, and whatever the app sends); an object member is a
 * named setting or table (app, basicInfo ...). Sign-in sessions map a token to a user id.
 */
public class Store {
    private final JsonObject root;
    private final Map<String, String> sessions = new HashMap<>();
    private long lastId;

    private Store(JsonObject root) {
        this.root = root;
    }

    public static Store load(File file) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    /** The named collection; an unknown name starts an empty one. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The named object; an unknown name starts an empty one. */
    public JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** Keeps the item in the collection, giving it an "id" when it has none; gives the item back. */
    public JsonObject add(String name, JsonObject item) {
        if (!item.has("id") || item.get("id").isJsonNull() || item.get("id").getAsString().isEmpty()) {
            item.addProperty("id", System.currentTimeMillis() + "" + (++lastId));
        }
        list(name).add(item);
        return item;
    }

    /** The items of the collection whose member key, as text, equals value. */
    public List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject item = e.getAsJsonObject();
            JsonElement v = item.get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The first item of the collection whose member key equals value, or null. */
    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Copies the members of changes into the item of the collection with that id; gives the item, or null. */
    public JsonObject update(String name, String id, JsonObject changes) {
        JsonObject item = find(name, "id", id);
        if (item != null) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                item.add(e.getKey(), e.getValue());
            }
        }
        return item;
    }

    /** Starts a session for the user of the "users" collection; gives its token. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public void signOut(String token) {
        sessions.remove(token);
    }

    /** The signed-in user of the token, or null. */
    public JsonObject user(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "id", id);
    }
}
