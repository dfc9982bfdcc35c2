// Stand-in for the app's back end (the host behind com.qf.common.Config.url, and the SMS host):
// a small HTTP server on loopback that keeps users, tokens and their data in memory, seeded from
// seed.json. It serves the paths of com.qf.suji.api.Api that the app's jobs call, answering
// {code, message, data}. Run alone: java com.qf.server.StubServer [port]
package com.qf.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route's work: returns the reply object (serialised as JSON) or a String of HTML. */
    public interface Route {
        Object handle(Request request);
    }

    /** The one picture served for every path under /img/ (identity cards, book covers, share logo). */
    private static final byte[] PLACEHOLDER = placeholder();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public final Store store;

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        WordRoutes.register(this);
        MineRoutes.register(this);
        new LibRoutes(this);
        new TestRoutes(this);
        new Pages(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route that needs a signed-in user: without a valid accessToken it answers code 401. */
    void userRoute(String path, UserRoute route) {
        routes.put(path, request -> {
            Store.User user = store.userByToken(request.header("accessToken"));
            return user == null ? reply(401, "登录已失效，请重新登录", null) : route.handle(request, user);
        });
    }

    interface UserRoute {
        Object handle(Request request, Store.User user);
    }

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return reply(200, "操作成功", data);
    }

    static Map<String, Object> fail(String message) {
        return reply(500, message, null);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        Object result;
        int status = 200;
        synchronized (store) {
            result = path.startsWith("/img/") ? PLACEHOLDER : store.pictures.get(path);
        }
        if (result == null && route == null) {
            status = 404;
            result = reply(404, "Not Found", null);
        } else if (result == null) {
            try {
                synchronized (store) {
                    result = route.handle(request);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                result = fail(String.valueOf(e.getMessage()));
            }
        }
        byte[] body;
        String type;
        if (result instanceof byte[]) {
            body = (byte[]) result;
            type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        } else {
            boolean html = result instanceof String;
            body = (html ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            type = (html ? "text/html" : "application/json") + "; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] placeholder() {
        try (InputStream in = StubServer.class.getResourceAsStream("/placeholder.png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Query parameters, form fields and multipart parts of one request, and its headers. */
    public static class Request {
        private final HttpExchange exchange;
        private final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int defaultValue) {
            String value = params.get(name);
            try {
                return value == null || value.isEmpty() ? defaultValue : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                int nameAt = headers.indexOf("name=\"");
                if (nameAt < 0) {
                    continue;
                }
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=\"")) {
                    files.put(name + "#" + files.size(), bytes);
                } else {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + server.url());
    }
}
