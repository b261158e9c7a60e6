/*
 * Replacement of the app's backend HTTP API for this machine (the real gateways can't be reached).
 * Plain JDK HttpServer on 127.0.0.1, state kept in memory: users (visitors, phone accounts with
 * their passwords, third-party accounts), their tokens, SMS codes issued, devices registered for IM; ConfigApi adds versions, country lists and device reports. Every answer is the app's envelope {"errCode", "errMsg", "data"} (an endpoint's byte[] goes out raw, as game packages do); a request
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
        /** The request body as sent (a multipart upload is read from here) and its Host header. */
        byte[] raw;
        String host;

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
    /** Rooms, follows, banners and ranks (stubs/backend/MainApi.java). */
    public final MainApi main;

    /** The "me" area's endpoints and state (profiles, follows, black lists, feedback, menu). */
    public final CenterApi center;

    /** The wallet endpoints and their state (balances, store, backpack, orders, sign-in). */
    public final WalletApi wallet;

    public ApiServer() {
        center = CenterApi.install(this);
        main = MainApi.install(this);
        wallet = WalletApi.install(this);
        endpoints.put("/user/login", this::login);
        endpoints.put("/user/mobile_code", this::mobileCode);
        endpoints.put("/user/tripartite_auth", this::tripartiteAuth);
        endpoints.put("/im/register_device", call -> {
            devices.put((Long) call.user().get("user_id"), call.body);
            return null;
        });
        endpoints.put("/refresh", call -> {
            call.user();
            return null;
        });
        endpoints.put("/user/logout", call -> {
            call.user();
            tokens.remove(call.token);
            return null;
        });
        endpoints.put("/im/token", call -> {
            Map<String, Object> user = call.user();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type", "rc");
            data.put("token", "im-" + user.get("user_id") + "-" + UUID.randomUUID());
            data.put("userId", String.valueOf(user.get("user_id")));
            return data;
        });
        config = ConfigApi.install(this);
        GameApi.install(this);
        LiveApi.install(this);
        ImApi.install(this);
        groups = GroupApi.install(this);
        RoomCardApi.install(this);
        ContactApi.install(this);
        ChatApi.install(this);
        stream = StreamApi.install(this);
        gift = GiftApi.install(this);
    }

    /** The game part (catalogue, banners, ranks, switches, balances); set by GameApi.install. */
    GameApi gameApi;
    /** The live rooms' moderation part; set by RoomCardApi.install. */
    public RoomCardApi roomCards;

    public GameApi games() {
        return gameApi;
    }

    /** Address of this server once started (game packages are downloaded from it). */
    String url() {
        return "http://127.0.0.1:" + (server == null ? 0 : server.getAddress().getPort());
    }

    /** Balances, gift bags, gifts sent and effect files (GiftApi). */
    public final GiftApi gift;

    /** Versions on offer, country lists, device reports (ConfigApi). */
    public final ConfigApi config;
    /** Chat groups: members, roles, mutes, announcements (GroupApi). */
    public final GroupApi groups;
    /** Host lives and link mic (StreamApi). */
    public final StreamApi stream;

    public int userCount() {
        return users.size();
    }

    /** Adds or replaces an endpoint (later parts of the app register theirs the same way); returns the one replaced. */
    public Endpoint route(String path, Endpoint endpoint) {
        return endpoints.put(path, endpoint);
    }

    /** Phone accounts: "areaCode mobile" -> user id, with the password each one set. */
    final Map<String, Long> phones = new ConcurrentHashMap<>();
    final Map<Long, String> passwords = new ConcurrentHashMap<>();
    /** SMS codes issued and not used yet, by "areaCode mobile"; never sent anywhere. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Third-party accounts: "platform:token" -> user id. */
    final Map<String, Long> thirdParty = new ConcurrentHashMap<>();
    /** Devices reported for push, by user id. */
    final Map<Long, JsonObject> devices = new ConcurrentHashMap<>();
    private final java.util.Random random = new java.util.Random();

    /** Registers a phone account with a password (how an account exists before the app logs in). */
    public long registerPhone(String areaCode, String mobile, String password) {
        Map<String, Object> user = newUser("User" + mobile.substring(Math.max(0, mobile.length() - 4)), false);
        long id = (Long) user.get("user_id");
        phones.put(areaCode + " " + mobile, id);
        passwords.put(id, password);
        return id;
    }

    /** The last SMS code issued for a number (this machine's stand-in for reading the SMS). */
    public String smsCode(String areaCode, String mobile) {
        return smsCodes.get(areaCode + " " + mobile);
    }

    private Map<String, Object> newUser(String nickname, boolean visitor) {
        long id = nextUserId.getAndIncrement();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", id);
        user.put("nickname", nickname);
        user.put("avatar", "");
        user.put("is_visitor", visitor);
        users.put(id, user);
        return user;
    }

    private Map<String, Object> session(Map<String, Object> user, boolean isRegister) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, (Long) user.get("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user_info", user);
        data.put("is_register", isRegister);
        return data;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    /**
     * login_type 0 (or no phone) logs in a new visitor; 1 checks the SMS code and registers the
     * number on first use; 2 checks the password, which the app sends AES-encrypted with "key".
     */
    private Object login(Call call) {
        int type = call.body.has("login_type") ? call.body.get("login_type").getAsInt() : 0;
        String mobile = text(call.body, "mobile");
        String phone = text(call.body, "area_code") + " " + mobile;
        if (type == 0) {
            long id = nextUserId.get();
            return session(newUser("Visitor" + id, true), false);
        }
        if (mobile.isEmpty()) {
            throw new ApiError(1003, "Please enter your phone number");
        }
        if (type == 1) {
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(text(call.body, "verify_code"))) {
                throw new ApiError(1004, "Incorrect verification code");
            }
            smsCodes.remove(phone);
            Long id = phones.get(phone);
            if (id == null) {
                Map<String, Object> user = newUser("User" + mobile.substring(Math.max(0, mobile.length() - 4)), false);
                phones.put(phone, (Long) user.get("user_id"));
                return session(user, true);
            }
            return session(users.get(id), false);
        }
        Long id = phones.get(phone);
        if (id == null) {
            throw new ApiError(1001, "Account does not exist");
        }
        if (!decrypt(text(call.body, "password"), text(call.body, "key")).equals(passwords.get(id))) {
            throw new ApiError(1002, "Incorrect password");
        }
        return session(users.get(id), false);
    }

    /** AES/CBC/PKCS5 with the key as IV, Base64 text: the form UserManager sends a password in. */
    private static String decrypt(String base64, String key) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(k, "AES"),
                    new javax.crypto.spec.IvParameterSpec(k));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private Object mobileCode(Call call) {
        String mobile = text(call.body, "mobile");
        if (mobile.isEmpty()) {
            throw new ApiError(1003, "Please enter your phone number");
        }
        String phone = text(call.body, "area_code") + " " + mobile;
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code_validity", "300");
        data.put("send_again", "60");
        return data;
    }

    /** Signs in with a provider's token: the same account each time that token comes back. */
    private Object tripartiteAuth(Call call) {
        String platform = text(call.body, "platform");
        String token = text(call.body, "access_token").isEmpty() ? text(call.body, "token") : text(call.body, "access_token");
        if (platform.isEmpty() || token.isEmpty()) {
            throw new ApiError(1005, "Authorization failed");
        }
        Long id = thirdParty.get(platform + ":" + token);
        if (id == null) {
            Map<String, Object> user = newUser(token.substring(token.indexOf(':') + 1), false);
            thirdParty.put(platform + ":" + token, (Long) user.get("user_id"));
            return session(user, true);
        }
        return session(users.get(id), false);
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
                byte[] bytes = ex.getRequestBody().readAllBytes();
                String raw = new String(bytes, StandardCharsets.UTF_8);
                JsonObject body = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
                Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (!raw.trim().startsWith("{") && (type == null || !type.startsWith("multipart/"))) {
                    parseForm(raw).forEach(body::addProperty);
                }
                Call call = new Call(ex.getRequestMethod(), path, body, query, ex.getRequestHeaders().getFirst("token"));
                call.raw = bytes;
                call.host = ex.getRequestHeaders().getFirst("Host");
                Object data = endpoint.handle(call);
                if (data instanceof byte[]) {
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write((byte[]) data);
                    }
                    return;
                }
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
