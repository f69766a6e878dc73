/*
 * Stands in for the app's HTTP back end (login, overload/*, appointment/*, records/*, feedBack/*,
 * evaluation_service/* ...), which is not available. A small server on 127.0.0.1 over the JDK's
 * com.sun.net.httpserver: it keeps what the app sends in an in-memory Store seeded from
 * stubs/server/data.json and answers the app's queries from it, in the envelopes the callers parse.
 *
 * Routes: every class in the package server.routes that implements Routes is found at start and
 * registers its paths (see Routes). Start (default port 8089, which MyOKHttp.baseUrl defaults to):
 *   mvn -q -o compile exec:java -Dexec.mainClass=server.BackEnd
 *   java -cp target/classes:<gson jar> server.BackEnd [port] [data file]
 */
package server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackEnd {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    private static HttpServer server;
    private static Store store;
    private static final Map<String, Handler> handlers = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String data = args.length > 1 ? args[1] : DEFAULT_DATA;
        start(port, data);
        System.out.println("back end on " + url() + " (data " + data + ", " + handlers.size() + " paths)");
    }

    /** Starts on the port (0 = a free one) over the seed data file; gives the bound port. */
    public static synchronized int start(int port) throws IOException {
        return start(port, System.getProperty("bigcar.data", DEFAULT_DATA));
    }

    public static synchronized int start(int port, String dataFile) throws IOException {
        stop();
        store = Store.load(new File(dataFile));
        handlers.clear();
        for (Routes routes : findRoutes()) {
            routes.register(new Router());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackEnd::serve);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** The address to give the app as its base URL, ending in "/". */
    public static String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static Store store() {
        return store;
    }

    /** What a Routes class registers its paths with. */
    public static class Router {
        /** Path without the leading "/", as the app writes it, e.g. "overload/queryBasicInfo". */
        public void on(String path, Handler handler) {
            handlers.put(path, handler);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        path = URLDecoder.decode(path, "UTF-8");
        Handler handler = handlers.get(path);
        int status = 200;
        Object answer;
        try {
            if (handler == null) {
                status = 404;
                answer = Reply.fail(404, "无此接口：" + path);
            } else {
                answer = handler.handle(new Req(exchange, store));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Reply.fail(500, "服务器错误：" + e);
        }
        byte[] bytes;
        String type;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            type = "application/octet-stream";
        } else if (answer instanceof JsonElement) {
            bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else {
            bytes = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Every class of the package server.routes that implements Routes, from the class folder. */
    private static List<Routes> findRoutes() throws IOException {
        String dir = "server/routes";
        ClassLoader loader = BackEnd.class.getClassLoader();
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
            if (files != null) {
                for (String name : files) {
                    names.add(name);
                }
            }
        }
        List<Routes> found = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class") || name.contains("$")) {
                continue;
            }
            try {
                Class<?> type = Class.forName("server.routes." + name.replace(".class", ""), true, loader);
                if (Routes.class.isAssignableFrom(type)) {
                    found.add((Routes) type.newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }
        return found;
    }
}
