/*
 * Backend replacement, live rooms as a viewer meets them: the rooms hosts have started (plain or
 * paid, once or by the minute, with a free preview), who is in each, likes, follows of hosts and
 * the charges of paid rooms (from the wallet's BoBi, WalletApi), ranked by spender per host, and
 * the announcements of rooms and groups, newest first. Which
 * rooms are live, and whose, is MainApi's list; this part keeps what a room adds to it. State lives
 * in memory; installed by ApiServer's constructor.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveApi {
    /** Codes the room fragment knows: the room is not live, the balance is short. */
    static final int NOT_LIVE = 12221701;
    static final int SHORT_BALANCE = 12230001;

    private static final Map<ApiServer, LiveApi> INSTALLED = Collections.synchronizedMap(new WeakHashMap<>());

    private static final class Room {
        final long id;
        final long anchorId;
        final String payType;
        final long price;
        final int previewSeconds;
        final int classify;
        /** The game of a live with a game (classify 2), else 0. */
        int gameId;
        long likes;
        final Set<Long> viewers = new LinkedHashSet<>();
        final Set<Long> paid = new LinkedHashSet<>();

        Room(long id, long anchorId, String payType, long price, int previewSeconds, int classify) {
            this.id = id;
            this.anchorId = anchorId;
            this.payType = payType;
            this.price = price;
            this.previewSeconds = previewSeconds;
            this.classify = classify;
        }
    }

    private final ApiServer server;
    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    /** BoBi viewers spent in hosts' rooms: {spender, host, amount, when}. */
    private final List<long[]> spent = new CopyOnWriteArrayList<>();
    /** "source:source_id" -> its announcements, newest first. */
    private final Map<String, List<Map<String, Object>>> announcements = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextAnnouncement = new java.util.concurrent.atomic.AtomicLong(1);
    /** user id -> the users he follows (one ledger with the lists and profiles, CenterApi). */
    private final Map<Long, Set<Long>> follows;

    private LiveApi(ApiServer server) {
        this.server = server;
        this.follows = server.center.follows;
    }

    static void install(ApiServer s) {
        LiveApi api = new LiveApi(s);
        INSTALLED.put(s, api);
        s.route("/live/room/info", api::roomInfo);
        s.route("/game/room/info", api::roomInfo);
        s.route("/live/room/extra", api::roomExtra);
        s.route("/live/type", call -> Collections.singletonMap("classify", api.room(call.query.get("id")).classify));
        s.route("/live/room/exit", api::exit);
        s.route("/live/room/members", api::members);
        s.route("/live/chatroom/users", api::members);
        s.route("/live/like", api::like);
        s.route("/follow/status", call -> Collections.singletonMap("followed",
                api.followsOf(id(call.query.get("user_id"))).contains(id(call.query.get("target_id")))));
        s.route("/live/pay", api::pay);
        s.route("/live/audience/rank", api::audienceRank);
        s.route("/im/announcement/list", api::announcementList);
        s.route("/live/pay/status", call -> Collections.singletonMap("user_balance", api.balance(api.userId(call))));
    }

    /** The live part of the backend a test started. */
    public static LiveApi of(ApiServer server) {
        return INSTALLED.get(server);
    }

    /** A host starts a plain live room; returns its id. */
    public long startRoom(long anchorId) {
        return startRoom(anchorId, "", 0, 0, 1);
    }

    /**
     * A host starts a room: payType "" (free), "once" or "minute" at price bobi, previewSeconds
     * free; classify 1 is a plain live, 2 a live with a game.
     */
    public long startRoom(long anchorId, String payType, long price, int previewSeconds, int classify) {
        Object country = server.users.get(anchorId).get("country");
        long id = server.main.startLive(anchorId, country == null ? "" : country.toString(), 0, 0);
        rooms.put(id, new Room(id, anchorId, payType, price, previewSeconds, classify));
        return id;
    }

    /** A host starts a live with a game (classify 2) playing gameId of the game catalogue (GameApi). */
    public long startGameRoom(long anchorId, int gameId) {
        long id = startRoom(anchorId);
        gameRoom(id, anchorId, gameId);
        return id;
    }

    /** The live id the host just started (MainApi's list) is a live with a game playing gameId. */
    void gameRoom(long id, long anchorId, int gameId) {
        Room room = new Room(id, anchorId, "", 0, 0, 2);
        room.gameId = gameId;
        rooms.put(id, room);
    }

    /** 1 for a plain live, 2 for a live with a game (what the lists tell the room page). */
    int classify(long roomId) {
        Room room = rooms.get(roomId);
        return room == null ? 1 : room.classify;
    }

    /** The host ends his live. */
    public void endRoom(long roomId) {
        server.main.endLive(roomId);
    }

    /** Bobi the user holds (what a recharge adds to). */
    public void credit(long userId, long bobi) {
        server.wallet.wallet(userId).bobi += bobi;
    }

    /** The user's BoBi, kept by the wallet (WalletApi). */
    public long balance(long userId) {
        return server.wallet.bobi(userId);
    }

    /** Users now in the room. */
    public Set<Long> viewers(long roomId) {
        return new LinkedHashSet<>(rooms.get(roomId).viewers);
    }

    /** The host of a live room (refused when it is not live). */
    public long anchorOf(String roomId) {
        return room(roomId).anchorId;
    }

    /** Takes a user out of a room's audience. */
    public void removeViewer(String roomId, long userId) {
        Room room = room(roomId);
        synchronized (room) {
            room.viewers.remove(userId);
        }
    }

    public long likes(long roomId) {
        return rooms.get(roomId).likes;
    }

    public Set<Long> followsOf(long userId) {
        return follows.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet());
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text);
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(400, "bad id " + text);
        }
    }

    private long userId(ApiServer.Call call) {
        return (Long) call.user().get("user_id");
    }

    private Room room(String roomId) {
        MainApi.Room listed = server.main.rooms.get(id(roomId));
        if (listed == null) {
            throw new ApiServer.ApiError(NOT_LIVE, "The live has ended");
        }
        // a room started on the host's screen is a plain free live
        return rooms.computeIfAbsent(listed.id, k -> new Room(listed.id, listed.anchorId, "", 0, 0, 1));
    }

    /** Entering: the caller joins the room's audience and gets what the player needs. */
    private Object roomInfo(ApiServer.Call call) {
        long user = userId(call);
        Room room = room(call.query.get("room_id"));
        synchronized (room) {
            room.viewers.add(user);
        }
        Map<String, Object> anchorUser = server.users.get(room.anchorId);
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> flv = new LinkedHashMap<>();
        flv.put("base_url", "live/" + room.id + ".flv");
        flv.put("query", "viewer=" + user);
        data.put("cdn_sdk", map("stream_id", String.valueOf(room.id), "play_urls", map("flv", flv)));
        data.put("anchor", map("anchor_id", room.anchorId, "show_id", String.valueOf(room.anchorId),
                "nickname", anchorUser.get("nickname"), "avatar", anchorUser.get("avatar")));
        data.put("live", map("pic", "", "live_type", room.payType.isEmpty() ? "normal" : "pay"));
        data.put("followstatus", followsOf(user).contains(room.anchorId));
        data.put("live_links", new ArrayList<>());
        data.put("game", room.gameId == 0 ? map("screen_type", 0) : server.gameApi.liveGame(room.gameId));
        data.put("permissions", map("room_forbidden_speaking", false, "forbidden_speaking", server.roomCards.isMuted(String.valueOf(room.id), user)));
        if (!room.payType.isEmpty()) {
            data.put("pay", map("payment_amount", room.price, "pay_type", room.payType, "preview_time", room.previewSeconds));
            data.put("is_payed", room.paid.contains(user));
        }
        return data;
    }

    private Object roomExtra(ApiServer.Call call) {
        Room room = room(call.query.get("room_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("share_url", "https://share.invalid/live/" + room.id);
        data.put("live_convention", "");
        data.put("ads", new ArrayList<>());
        data.put("fans_club", map("id", 0, "name", ""));
        data.put("like_total", room.likes);
        data.put("apply_total", server.stream.applyTotal(room.id));
        // the room's income line: all that viewers have spent in the host's rooms
        data.put("contribution_top_diamond_total", spent.stream().filter(s -> s[1] == room.anchorId).mapToLong(s -> s[2]).sum());
        return data;
    }

    private Object exit(ApiServer.Call call) {
        Room room = rooms.get(id(call.query.get("stream_id")));
        if (room != null) {
            synchronized (room) {
                room.viewers.remove(userId(call));
            }
        }
        return null;
    }

    /** The audience, host left out, newest first; total counts them all. */
    private Object members(ApiServer.Call call) {
        Room room = room(call.query.get("room_id"));
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (room) {
            for (Long viewer : room.viewers) {
                Map<String, Object> user = server.users.get(viewer);
                list.add(0, map("user_id", viewer, "nickname", user.get("nickname"), "avatar", user.get("avatar"), "score", 0));
            }
        }
        return map("list", list, "total", list.size(), "page", 1, "page_total", 1);
    }

    private Object like(ApiServer.Call call) {
        userId(call);
        Room room = room(call.body.get("live_id").getAsString());
        int count = call.body.has("count") ? call.body.get("count").getAsInt() : 1;
        synchronized (room) {
            room.likes += Math.max(count, 0);
            return Collections.singletonMap("like_total", room.likes);
        }
    }

    /** A charge of a paid room: once rooms charge a viewer once, minute rooms on each call. */
    private Object pay(ApiServer.Call call) {
        long user = userId(call);
        JsonObject body = call.body;
        Room room = room(body.get("live_id").getAsString());
        synchronized (room) {
            if (room.payType.isEmpty() || ("once".equals(room.payType) && room.paid.contains(user))) {
                return Collections.singletonMap("user_balance", balance(user));
            }
            long balance = balance(user);
            if (balance < room.price) {
                throw new ApiServer.ApiError(SHORT_BALANCE, "Insufficient balance");
            }
            server.wallet.wallet(user).bobi = balance - room.price;
            room.paid.add(user);
            spend(user, room.anchorId, room.price);
            return Collections.singletonMap("user_balance", balance - room.price);
        }
    }

    /** BoBi a viewer spent in a host's room (its charges, gifts to the host), for the contribution rank. */
    public void spend(long user, long host, long amount) {
        spent.add(new long[] {user, host, amount, System.currentTimeMillis()});
    }

    /** Who spent most in a host's rooms (live_id names the host): rank_type 0 today, 1 this month, 2 in all (UTC). */
    private Object audienceRank(ApiServer.Call call) {
        Set<Long> mine = followsOf(userId(call));
        long anchor = id(call.query.get("live_id"));
        String type = call.query.getOrDefault("rank_type", "0");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long since = "2".equals(type) ? 0 : ("1".equals(type) ? today.withDayOfMonth(1) : today)
                .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (long[] s : spent) {
            if (s[1] == anchor && s[3] >= since) {
                totals.merge(s[0], s[2], Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        long total = 0;
        for (Map.Entry<Long, Long> e : ranked) {
            Map<String, Object> user = server.users.get(e.getKey());
            list.add(map("user_id", e.getKey(), "nickname", user.get("nickname"), "user_avatar", user.get("avatar"),
                    "diamond_amount", e.getValue(), "is_follow", mine.contains(e.getKey())));
            total += e.getValue();
        }
        return map("list", list, "total_diamond", total, "next_key", "");
    }

    /** Publishes an announcement of a source ("chatroom" with a room id, "group" with a group id). */
    public Map<String, Object> announce(String source, String sourceId, String text) {
        Map<String, Object> a = map("id", nextAnnouncement.getAndIncrement(), "source", source, "source_id", sourceId,
                "announcement", text, "created_at", System.currentTimeMillis() / 1000);
        announcements.computeIfAbsent(source + ":" + sourceId, k -> new CopyOnWriteArrayList<>()).add(0, a);
        return a;
    }

    /** A source's announcements, newest first (GroupApi adds and reads them too). */
    List<Map<String, Object>> announcements(String source, String sourceId) {
        return announcements.getOrDefault(source + ":" + sourceId, Collections.emptyList());
    }

    /** One page (page from 1, size) of a source's announcements; total counts them all. */
    private Object announcementList(ApiServer.Call call) {
        call.user();
        List<Map<String, Object>> all = announcements(call.body.get("source").getAsString(), call.body.get("source_id").getAsString());
        int size = call.body.has("size") ? call.body.get("size").getAsInt() : 20;
        int from = Math.min(all.size(), (Math.max(1, call.body.has("page") ? call.body.get("page").getAsInt() : 1) - 1) * size);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
