/*
 * Part of the backend replacement (see ApiServer): the contact lists and the follow calls of the
 * contact pages, all over the one follow ledger (CenterApi.follows). /follow/list: whom the caller
 * follows; /follow/fans: who follows the caller; /follow/friends: both ways. /follow/add and
 * /follow/del (form field uid) follow and unfollow.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

final class ContactApi {
    private final ApiServer server;

    private ContactApi(ApiServer server) {
        this.server = server;
    }

    static void install(ApiServer s) {
        ContactApi api = new ContactApi(s);
        s.route("/follow/list", call -> api.page(call, (me, u) -> api.follows(me, u)));
        s.route("/follow/fans", call -> api.page(call, (me, u) -> api.follows(u, me)));
        s.route("/follow/friends", call -> api.page(call, (me, u) -> api.follows(me, u) && api.follows(u, me)));
        s.route("/follow/add", call -> api.follow(call, true));
        s.route("/follow/del", call -> api.follow(call, false));
    }

    private boolean follows(long a, long b) {
        return server.center.follows.getOrDefault(a, Set.of()).contains(b);
    }

    private Object follow(ApiServer.Call call, boolean add) {
        long me = (Long) call.user().get("user_id");
        String uid = call.body.has("uid") ? call.body.get("uid").getAsString() : "";
        if (!uid.matches("\\d+")) {
            throw new ApiServer.ApiError(2001, "User does not exist");
        }
        long target = Long.parseLong(uid);
        server.center.user(target);
        if (target == me) {
            throw new ApiServer.ApiError(2004, "You cannot follow yourself");
        }
        Set<Long> mine = server.center.follows.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (add) {
            mine.add(target);
        } else {
            mine.remove(target);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("intimacy", 0);
        return data;
    }

    /** One page (query page from 1, size) of the users u for whom rule(caller, u) holds, by id. */
    private Object page(ApiServer.Call call, BiPredicate<Long, Long> rule) {
        long me = (Long) call.user().get("user_id");
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "10"));
        List<Long> ids = new ArrayList<>();
        for (long u : new java.util.TreeSet<>(server.users.keySet())) {
            if (u != me && rule.test(me, u)) {
                ids.add(u);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < ids.size() && i < page * size; i++) {
            Map<String, Object> user = server.center.user(ids.get(i));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", ids.get(i));
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("gender", user.getOrDefault("gender", 0));
            row.put("level", user.getOrDefault("user_level", 0));
            row.put("signature", user.get("signature"));
            row.put("is_online", server.tokens.containsValue(ids.get(i)));
            Long live = null;
            for (MainApi.Room r : server.main.rooms.values()) {
                if (r.anchorId == ids.get(i)) {
                    live = r.id;
                }
            }
            row.put("is_live", live != null);
            row.put("live_id", live == null ? 0 : live);
            row.put("follows_has", follows(me, ids.get(i)));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total_size", ids.size());
        return data;
    }
}
