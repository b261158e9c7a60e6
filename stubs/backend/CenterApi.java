/*
 * Part of the backend replacement (see ApiServer): the "me" area. It keeps, in memory, what each
 * user edits of their profile (nickname, gender, birthday, signature, avatar), the files they
 * upload, whom they follow, whom they black-list and the feedback they send, and the menu the Me
 * page shows (server configuration: top grid and bottom list, each row an action type and its
 * argument). Installed by ApiServer's constructor.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CenterApi {
    private final ApiServer server;
    /** Follows: user id -> ids that user follows. */
    public final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    /** Black lists: user id -> ids that user blocked, in the order blocked. */
    public final Map<Long, Set<Long>> blacklists = new ConcurrentHashMap<>();
    /** Feedback received: type, user_id, content, from. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The Me page's menu: "top" and "bottom" rows of {desc, icon, type, type_val}. */
    public final Map<String, List<Map<String, String>>> menu = new LinkedHashMap<>();

    private CenterApi(ApiServer server) {
        this.server = server;
        List<Map<String, String>> top = new ArrayList<>();
        top.add(row("Backpack", "pack", ""));
        top.add(row("Shop", "shop", ""));
        top.add(row("Contribution", "contribute_rank", ""));
        top.add(row("Fans group", "group_fans", ""));
        List<Map<String, String>> bottom = new ArrayList<>();
        bottom.add(row("Invite friends", "h5_share", "https://share.example/invite"));
        bottom.add(row("Help", "h5", "https://help.example/faq"));
        bottom.add(row("Feedback", "user_feedback", ""));
        bottom.add(row("Customer service", "toast", "Service hours: 9:00-18:00"));
        bottom.add(row("Developer", "develop", ""));
        menu.put("top", top);
        menu.put("bottom", bottom);
    }

    private static Map<String, String> row(String desc, String type, String value) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("desc", desc);
        row.put("icon", "");
        row.put("type", type);
        row.put("type_val", value);
        return row;
    }

    static CenterApi install(ApiServer s) {
        CenterApi api = new CenterApi(s);
        s.route("/user/center", api::userCenter);
        s.route("/user/update_info", api::updateInfo);
        s.route("/user/upload_file", api::uploadFile);
        s.route("/user/home", api::visit);
        s.route("/im/blacklist/add", call -> api.block(call, true));
        s.route("/im/blacklist/remove", call -> api.block(call, false));
        s.route("/im/blacklist/list", api::blacklist);
        s.route("/feedback/save", api::saveFeedback);
        return api;
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long id(Map<String, Object> user) {
        return (Long) user.get("user_id");
    }

    /** A user's stored profile. */
    public Map<String, Object> user(long id) {
        Map<String, Object> user = server.users.get(id);
        if (user == null) {
            throw new ApiServer.ApiError(2001, "User does not exist");
        }
        return user;
    }

    private static long number(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : 0L;
    }

    private Object userCenter(ApiServer.Call call) {
        Map<String, Object> user = call.user();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_level", number(user.get("user_level")));
        info.put("anchor_level", number(user.get("anchor_level")));
        info.put("realcert_status", number(user.get("realcert_status")));
        info.put("avatar", user.get("avatar"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_info", info);
        data.put("menu_list", menu);
        return data;
    }

    /** Sets the fields the request carries; only the caller's own profile, and no empty nickname. */
    private Object updateInfo(ApiServer.Call call) {
        Map<String, Object> user = call.user();
        String userId = text(call.body, "user_id");
        if (userId != null && Long.parseLong(userId) != id(user)) {
            throw new ApiServer.ApiError(403, "Not your profile");
        }
        String nickname = text(call.body, "nickname");
        if (nickname != null && nickname.trim().isEmpty()) {
            throw new ApiServer.ApiError(2002, "Nickname cannot be empty");
        }
        for (String key : new String[]{"nickname", "avatar", "birthday", "signature"}) {
            String value = text(call.body, key);
            if (value != null) {
                user.put(key, value);
            }
        }
        if (text(call.body, "gender") != null) {
            user.put("gender", call.body.get("gender").getAsInt());
        }
        return null;
    }

    /** Keeps the multipart part named "file" and answers the address it is kept under. */
    private Object uploadFile(ApiServer.Call call) {
        call.user();
        byte[] raw = call.raw == null ? new byte[0] : call.raw;
        String head = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        int disposition = head.indexOf("name=\"file\"");
        int start = disposition < 0 ? -1 : head.indexOf("\r\n\r\n", disposition);
        if (start < 0) {
            throw new ApiServer.ApiError(2003, "No file");
        }
        start += 4;
        String boundary = head.substring(0, head.indexOf("\r\n"));
        int end = head.indexOf("\r\n" + boundary, start);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head.substring(disposition, start));
        String name = files.size() + 1 + "_" + (m.find() ? m.group(1) : "file");
        files.put(name, java.util.Arrays.copyOfRange(raw, start, end < 0 ? raw.length : end));
        return java.util.Collections.singletonMap("url", "http://" + call.host + "/user/files/" + name);
    }

    /** A user's profile page: his home, and he hears of the visit when it is someone else's. */
    private Object visit(ApiServer.Call call) {
        Object home = userHome(call);
        String userId = call.query.get("user_id");
        if (userId != null && Long.parseLong(userId) != id(call.user())) {
            ImApi.of(server).tellFromSystem(Long.parseLong(userId), "visit_msg", Map.of(), call.user());
        }
        return home;
    }

    Object userHome(ApiServer.Call call) {
        long me = id(call.user());
        String userId = call.query.get("user_id");
        Map<String, Object> user = user(userId == null ? me : Long.parseLong(userId));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", id(user));
        data.put("nickname", user.get("nickname"));
        data.put("gender", number(user.get("gender")));
        data.put("avatar", user.get("avatar"));
        data.put("signature", user.get("signature"));
        data.put("userLevel", number(user.get("user_level")));
        data.put("anchorLevel", number(user.get("anchor_level")));
        data.put("isOnLine", server.tokens.containsValue(id(user)));
        data.put("isOnLive", false);
        data.put("liveId", 0);
        data.put("realcertStatus", number(user.get("realcert_status")));
        data.put("isFollows", follows.getOrDefault(me, Set.of()).contains(id(user)));
        return data;
    }

    private Object block(ApiServer.Call call, boolean add) {
        long me = id(call.user());
        Set<Long> mine = blacklists.computeIfAbsent(me, k -> new LinkedHashSet<>());
        for (JsonElement e : call.body.getAsJsonArray("user_ids")) {
            long target = e.getAsLong();
            user(target);
            if (add) {
                mine.add(target);
            } else {
                mine.remove(target);
            }
        }
        return add ? null : java.util.Collections.singletonMap("permissions", 0);
    }

    /** One page (body: page from 1, size) of the caller's black list, newest block last. */
    private Object blacklist(ApiServer.Call call) {
        long me = id(call.user());
        int page = call.body.has("page") ? call.body.get("page").getAsInt() : 1;
        int size = call.body.has("size") ? call.body.get("size").getAsInt() : 20;
        List<Long> ids = new ArrayList<>(blacklists.getOrDefault(me, Set.of()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < ids.size() && i < page * size; i++) {
            Map<String, Object> user = user(ids.get(i));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", id(user));
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("sex", number(user.get("gender")));
            row.put("level", number(user.get("user_level")));
            row.put("signature", user.get("signature"));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("page_total", (ids.size() + size - 1) / size);
        return data;
    }

    private Object saveFeedback(ApiServer.Call call) {
        long me = id(call.user());
        String content = text(call.body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiServer.ApiError(2005, "Please enter your feedback");
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("type", text(call.body, "type"));
        entry.put("user_id", text(call.body, "user_id"));
        entry.put("content", content);
        entry.put("from", me);
        synchronized (feedback) {
            feedback.add(entry);
        }
        return null;
    }
}
