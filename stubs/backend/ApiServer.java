/*
 * Replacement of the app's backend HTTP API for this machine (the real gateways can't be reached).
 * Plain JDK HttpServer on 127.0.0.1, state kept in memory: users, their tokens and the IM tokens
 * issued to them. Every answer is the app's envelope {"errCode", "errMsg", "data"}; a request
 * that needs a user and carries no known "token" header is refused with errCode 401.
 * The launcher and the tests start it and point the app at it with -Dchatlive.server=<url>.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiServer {

    /** A refusal: errCode and message go back in the envelope. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint: the request (body, caller) in, the "data" of the answer out. */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** What an endpoint sees of a request. */
    public final class Call {
        public final String method;
        public final String path;
        public final JsonObject body;
        public final Map<String, String> query;
        final String token;

        Call(String method, String path, JsonObject body, Map<String, String> query, String token) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.token = token;
        }

        /** The user this request comes from; refused when the token is unknown. */
        public Map<String, Object> user() {
            Long id = token == null ? null : tokens.get(token);
            if (id == null) {
                throw new ApiError(401, "Login expired, please log in again");
            }
            return users.get(id);
        }
    }

    private static final Gson GSON = new Gson();

    final Map<Long, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(100001);
    private HttpServer server;

    public ApiServer() {
        endpoints.put("/user/login", this::login);
        endpoints.put("/refresh", call -> {
            call.user();
            return null;
        });
        endpoints.put("/user/logout", call -> {
            call.user();
            tokens.remove(call.token);
            return null;
        });
        endpoints.put("/app/version", call -> {
            Map<String, Object> android = new LinkedHashMap<>();
            android.put("version", latestVersion);
            android.put("ignore_reminder_version", latestVersion);
            return java.util.Collections.singletonMap("android_setting", android);
        });
        endpoints.put("/im/token", call -> {
            Map<String, Object> user = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type", "rc");
            data.put("token", "im-" + user.get("user_id") + "-" + UUID.randomUUID());
            data.put("userId", String.valueOf(user.get("user_id")));
            return data;
        });
    }

    /** The newest app version on offer (a test publishes a newer one to see the update prompt). */
    volatile String latestVersion = "1.0.0";

    public int userCount() {
        return users.size();
    }

    /** Adds or replaces an endpoint (later parts of the app register theirs the same way). */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An empty request logs in a new visitor; phone accounts come with the login issue. */
    private Object login(Call call) {
        String mobile = call.body.has("mobile") ? call.body.get("mobile").getAsString() : "";
        if (!mobile.isEmpty()) {
            throw new ApiError(1001, "Account does not exist");
        }
        long id = nextUserId.getAndIncrement();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", id);
        user.put("nickname", "Visitor" + id);
        user.put("avatar", "");
        user.put("is_visitor", true);
        users.put(id, user);
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user_info", user);
        return data;
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                status = 404;
                answer.put("errCode", 404);
                answer.put("errMsg", "no such endpoint " + path);
            } else {
                String raw = read(ex.getRequestBody());
                JsonObject body = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
                Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
                if (!raw.trim().startsWith("{")) {
                    parseForm(raw).forEach(body::addProperty);
                }
                Call call = new Call(ex.getRequestMethod(), path, body, query, ex.getRequestHeaders().getFirst("token"));
                Object data = endpoint.handle(call);
                answer.put("errCode", 0);
                answer.put("errMsg", "");
                answer.put("data", data);
            }
        } catch (ApiError e) {
            answer.put("errCode", e.code);
            answer.put("errMsg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.put("errCode", 500);
            answer.put("errMsg", String.valueOf(e));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(java.net.URLDecoder.decode(k, StandardCharsets.UTF_8), java.net.URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("backend on " + new ApiServer().start(port));
    }
}
