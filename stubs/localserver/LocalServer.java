package localserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own servers, for runs and tests (no real host is ever called). A plain JDK
 * com.sun.net.httpserver server on 127.0.0.1 (a free port) that answers the app's config requests from the
 * request it gets. {@link #start()} also points the app at it: it sets the system property
 * "app.server.baseUrl" that app.config2.ServerSettings reads; {@link #stop()} clears it again.
 *
 * <p>Answers (the app's envelope app.data.remote.model.ApiResponse: code 0 = success, message, data):
 * <ul>
 *   <li>GET /appCfg/v32?value=...: the app config; its "params" are the parameters the request signed
 *   (the "value" query is base64 of "key=value&amp;..."), so the app reads back what it sent, and "configUrl",
 *   the base of the content pages (named as this server's /search, which it does not answer).</li>
 *   <li>GET /atActive/V1?value=...: an activation record with "atTime" = the time of the request.</li>
 *   <li>GET /getAppVersions/V1?value=...: an empty app-version list.</li>
 *   <li>a path given to {@link #answer(String, String)}: that body (for the news and other jobs).</li>
 *   <li>anything else: 404.</li>
 * </ul>
 * Every request is kept in {@link #requests()}, with its signed parameters decoded.
 */
public final class LocalServer {
    public static final String BASE_URL_PROPERTY = "app.server.baseUrl";

    /** One request as the server got it. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The query parameters, URL-decoded. */
        public final Map<String, String> query;
        /** The text inside the base64 "value" query, "" when there is none or it isn't base64. */
        public final String signed;
        /** [signed] split into key=value pairs at '&amp;'. */
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> query, String signed) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.signed = signed;
            this.params = splitParams(signed);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + signed;
        }
    }

    private final HttpServer server;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 (free port) and points the app's base URL at it. */
    public static LocalServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalServer local = new LocalServer(http);
        http.createContext("/", local::handle);
        http.start();
        System.setProperty(BASE_URL_PROPERTY, local.baseUrl());
        return local;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers GET [path] (e.g. "/news/list") with [json] from now on. */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Stops the server and clears the base-URL property if it still points here. */
    public void stop() {
        if (baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Request request = new Request(exchange.getRequestMethod(), path, query, decodeBase64(query.get("value")));
            requests.add(request);
            Map<String, String> params = request.params;

            String body = answers.get(path);
            if (body == null) {
                body = builtInAnswer(path, params);
            }
            if (body == null) {
                send(exchange, 404, envelope(404, "no answer for " + path, null));
            } else {
                send(exchange, 200, body);
            }
        } finally {
            exchange.close();
        }
    }

    private String builtInAnswer(String path, Map<String, String> params) {
        switch (path) {
            case "/appCfg/v32": {
                Map<String, Object> config = new LinkedHashMap<>();
                Map<String, String> answered = new LinkedHashMap<>(params);
                answered.put("configUrl", baseUrl() + "search");
                config.put("params", answered);
                return envelope(0, "", config);
            }
            case "/atActive/V1": {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("atTime", System.currentTimeMillis());
                return envelope(0, "", record);
            }
            case "/getAppVersions/V1":
                return envelope(0, "", Collections.emptyList());
            default:
                return null;
        }
    }

    private String envelope(int code, String message, Object data) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", code);
        response.put("message", message);
        if (data != null) {
            response.put("data", data);
        }
        return gson.toJson(response);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> result = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return result;
        }
        for (String part : rawQuery.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            result.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return result;
    }

    /** The text of the app's signed "value" (RequestSigner: base64 of "key=value&amp;...&amp;sign=..."). */
    private static String decodeBase64(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return "";
        }
    }

    private static Map<String, String> splitParams(String text) {
        Map<String, String> result = new LinkedHashMap<>();
        if (text.isEmpty()) {
            return result;
        }
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                result.put(part.substring(0, eq), part.substring(eq + 1));
            }
        }
        return result;
    }
}
