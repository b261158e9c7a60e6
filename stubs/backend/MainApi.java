/*
 * Replacement of the backend's discovery endpoints (part of the app's HTTP API replacement, see
 * ApiServer): live rooms that hosts have started (country, position, start time), follows that
 * users made, banners on offer, and the platform rank ledger. The live lists (nearby, following,
 * hot, new/PK), search with its recommendations, the rank countries and the platform ranks are all
 * computed from that state, one page of PAGE_SIZE at a time with "total" = number of pages.
 */
package backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public final class MainApi {
    static final int PAGE_SIZE = 20;

    /** A live room while its host streams. */
    static final class Room {
        final long id;
        final long anchorId;
        final String country;
        final double latitude;
        final double longitude;
        final long startedAt;

        Room(long id, long anchorId, String country, double latitude, double longitude, long startedAt) {
            this.id = id;
            this.anchorId = anchorId;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
            this.startedAt = startedAt;
        }
    }

    /** One score earned: who, in which rank ("anchor", "audience", "game"), how much, when. */
    private static final class Score {
        final long userId;
        final String target;
        final long amount;
        final long at;

        Score(long userId, String target, long amount, long at) {
            this.userId = userId;
            this.target = target;
            this.amount = amount;
            this.at = at;
        }
    }

    private final ApiServer server;
    final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    /** Follower id -> ids of the users they follow (the same map the profile pages read, CenterApi). */
    final Map<Long, Set<Long>> follows;
    private final List<Map<String, Object>> ads = new CopyOnWriteArrayList<>();
    private final List<Score> scores = new CopyOnWriteArrayList<>();
    private final AtomicLong nextLiveId = new AtomicLong(5001);
    private final AtomicLong clock = new AtomicLong();

    private MainApi(ApiServer server) {
        this.server = server;
        this.follows = server.center.follows;
    }

    static MainApi install(ApiServer s) {
        MainApi api = new MainApi(s);
        s.route("/live/nearby/livings", api::nearby);
        s.route("/live/user/followers/recommend", api::following);
        s.route("/live/country/hot/recommend/livings", call -> api.page(api.hot(call.user()), call, null));
        s.route("/live/fresh/livings", call -> api.page(api.fresh(), call, null));
        s.route("/live/ads/all", call -> java.util.Collections.singletonMap("ads", new ArrayList<>(api.ads)));
        s.route("/user/search", api::search);
        s.route("/live/search/recommend/livings", call -> api.page(api.hot(call.user()), call, null));
        s.route("/live/follow", call -> api.follow(call, true));
        s.route("/live/follow/del", call -> api.follow(call, false));
        s.route("/rank/countries", call -> api.countries());
        s.route("/rank/platform", api::platformRank);
        return api;
    }

    /** A host starts streaming (what the host's start-live screen makes the backend do). */
    public long startLive(long hostId, String country, double latitude, double longitude) {
        long id = nextLiveId.getAndIncrement();
        server.users.get(hostId).put("country", country);
        rooms.put(id, new Room(id, hostId, country, latitude, longitude, clock.incrementAndGet()));
        return id;
    }

    /** The host's live ends: its room leaves every list. */
    public void endLive(long liveId) {
        rooms.remove(liveId);
    }

    /** The host of a running live, or null once it has ended. */
    public Long hostOf(long liveId) {
        Room r = rooms.get(liveId);
        return r == null ? null : r.anchorId;
    }

    /** Puts a banner on offer in the hot list. */
    public void addBanner(String img, String url) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("img", img);
        ad.put("url", url);
        ads.add(ad);
    }

    /** Records a score (e.g. gifts sent or received) earned at a time, for the platform rank of target. */
    public void addRankScore(long userId, String target, long amount, long atMillis) {
        scores.add(new Score(userId, target, amount, atMillis));
    }

    private static double number(Map<String, String> query, String key) {
        String v = query.get(key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** Rooms by distance from the caller's position (rooms without a position last). */
    private Object nearby(ApiServer.Call call) {
        call.user();
        double lat = number(call.query, "latitude");
        double lon = number(call.query, "longitude");
        List<Room> list = new ArrayList<>(rooms.values());
        list.sort(Comparator.comparingDouble(r -> r.latitude == 0 && r.longitude == 0 ? Double.MAX_VALUE
                : Math.hypot(r.latitude - lat, r.longitude - lon)));
        return page(list, call, null);
    }

    /** Rooms of the hosts the caller follows; when none of them is live, hot rooms as "recommend". */
    private Object following(ApiServer.Call call) {
        Set<Long> followed = follows.getOrDefault((Long) call.user().get("user_id"), Set.of());
        List<Room> live = fresh().stream().filter(r -> followed.contains(r.anchorId)).collect(Collectors.toList());
        if (live.isEmpty()) {
            return page(hot(call.user()), call, "recommend");
        }
        return page(live, call, "follow");
    }

    private List<Room> fresh() {
        List<Room> list = new ArrayList<>(rooms.values());
        list.sort(Comparator.comparingLong((Room r) -> r.startedAt).reversed());
        return list;
    }

    /** Rooms of the caller's country first, then by the host's followers, then newest. */
    private List<Room> hot(Map<String, Object> user) {
        Object country = user.get("country");
        List<Room> list = fresh();
        list.sort(Comparator.comparing((Room r) -> !r.country.equals(country))
                .thenComparing(Comparator.comparingLong((Room r) -> followers(r.anchorId)).reversed()));
        return list;
    }

    private long followers(long userId) {
        return follows.values().stream().filter(s -> s.contains(userId)).count();
    }

    private Object search(ApiServer.Call call) {
        call.user();
        String keyword = call.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<Room> found = fresh().stream().filter(r -> {
            Map<String, Object> host = server.users.get(r.anchorId);
            return !keyword.isEmpty() && (String.valueOf(r.anchorId).contains(keyword)
                    || String.valueOf(host.get("nickname")).toLowerCase(Locale.ROOT).contains(keyword));
        }).collect(Collectors.toList());
        return java.util.Collections.singletonMap("lives", lives(found));
    }

    private List<Map<String, Object>> lives(List<Room> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Room r : list) {
            Map<String, Object> live = new LinkedHashMap<>();
            live.put("id", r.id);
            live.put("anchorId", r.anchorId);
            live.put("streamType", LiveApi.of(server).classify(r.id));
            live.put("nickname", server.users.get(r.anchorId).get("nickname"));
            live.put("country", r.country);
            out.add(java.util.Collections.singletonMap("live", live));
        }
        return out;
    }

    private Object page(List<Room> list, ApiServer.Call call, String type) {
        int page = Math.max(1, (int) number(call.query, "page"));
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lives", lives(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
        data.put("type", type);
        data.put("total", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return data;
    }

    private Object follow(ApiServer.Call call, boolean add) {
        long me = (Long) call.user().get("user_id");
        long target = call.body.get("follow_id").getAsLong();
        if (!server.users.containsKey(target) || target == me) {
            throw new ApiServer.ApiError(1101, "User does not exist");
        }
        Set<Long> mine = follows.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet());
        if (add && mine.add(target)) {
            addRankScore(target, "anchor", 1, System.currentTimeMillis());
            ImApi.of(server).tellFromSystem(target, "follow_msg", Map.of("follow_type", 1), call.user());
        } else if (!add) {
            mine.remove(target);
        }
        return null;
    }

    /** "ALL" and each country a host has streamed from. */
    private Object countries() {
        Set<String> codes = new LinkedHashSet<>();
        server.users.values().forEach(u -> {
            if (u.get("country") != null) {
                codes.add((String) u.get("country"));
            }
        });
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(country("ALL", "Global"));
        codes.stream().sorted().forEach(c -> out.add(country(c, new Locale("", c).getDisplayCountry(Locale.ENGLISH))));
        return out;
    }

    private static Map<String, Object> country(String code, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("country", code);
        c.put("country_name", name);
        return c;
    }

    /** rank_type 0: today, 1: this month, 2: all time (UTC); country "ALL" ranks everyone. */
    private Object platformRank(ApiServer.Call call) {
        long me = (Long) call.user().get("user_id");
        String country = call.query.getOrDefault("country", "ALL");
        String target = call.query.getOrDefault("target", "anchor");
        int rankType = (int) number(call.query, "rank_type");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        long since = rankType == 0 ? today.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
                : rankType == 1 ? today.withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() : 0;
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (Score s : scores) {
            Map<String, Object> user = server.users.get(s.userId);
            if (s.target.equals(target) && s.at >= since && user != null
                    && ("ALL".equals(country) || country.equals(user.get("country")))) {
                totals.merge(s.userId, s.amount, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        int page = Math.max(1, (int) number(call.query, "page"));
        List<Map<String, Object>> list = new ArrayList<>();
        Set<Long> mine = follows.getOrDefault(me, Set.of());
        for (Map.Entry<Long, Long> e : ranked.subList(Math.min(ranked.size(), (page - 1) * PAGE_SIZE),
                Math.min(ranked.size(), page * PAGE_SIZE))) {
            Map<String, Object> user = server.users.get(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", e.getKey());
            rooms.values().stream().filter(r -> r.anchorId == e.getKey()).findFirst().ifPresent(r -> row.put("live_id", r.id));
            row.put("is_follow", mine.contains(e.getKey()));
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("score", e.getValue());
            list.add(row);
        }
        return java.util.Collections.singletonMap("list", list);
    }
}
