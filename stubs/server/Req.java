/*
 * Part of the stand-in for the app's HTTP back end (see BackEnd): one request as the app sent it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: its query, its form or multipart fields (params), its JSON body (json), its
 * uploaded files, and the token it carries (the "token" header of the evaluation calls, or the
 * "token" field of the big-car calls).
 */
public class Req {
    /** One uploaded file: the file's name and its bytes. */
    public static class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private final Store store;
    private final String tokenHeader;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private JsonElement json;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        tokenHeader = exchange.getRequestHeaders().getFirst("token");
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/json")) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1));
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public Store store() {
        return store;
    }

    /** A query, form or multipart field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** The JSON body, or null when the request had none. */
    public JsonElement json() {
        return json;
    }

    /** What the app sent as one object: the JSON body when it is an object, else the fields as text. */
    public JsonObject fields() {
        if (json != null && json.isJsonObject()) {
            return json.getAsJsonObject().deepCopy();
        }
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> e : params.entrySet()) {
            fields.addProperty(e.getKey(), e.getValue());
        }
        return fields;
    }

    public List<Upload> files() {
        return files;
    }

    public String token() {
        return tokenHeader != null && !tokenHeader.isEmpty() ? tokenHeader : param("token");
    }

    /** The signed-in user (an item of "users") whose token the request carries, or null. */
    public JsonObject user() {
        return store.user(token());
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // the CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = new byte[next - 2 - (headersEnd + 4)]; // less the CRLF before the delimiter
            System.arraycopy(body, headersEnd + 4, content, 0, content.length);
            Matcher name = Pattern.compile("(?:^|[; ])name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    files.add(new Upload(fileName.group(1), content));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
