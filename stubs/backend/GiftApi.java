/*
 * Replacement of the gift and things gateways (GiftNewServer): the gift panel with the caller's
 * balance, the caller's gift bag, sending a gift (taken from the bag when the caller owns enough,
 * else the price is taken from the balance; refused with 13331000 when the balance falls short),
 * the lucky-gift texts, and the effect files changed since a timestamp, served as real bytes under
 * /files/. A world gift (mark 2) sent in a live room is told to every chat room (ImApi).
 * State in memory: bags by user id, gifts sent; balances are the wallet's BoBi (WalletApi).
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GiftApi {

    /** One gift on offer: id, name, price, effect file (may be null), mark (1 lucky, 2 world). */
    private static final Object[][] GIFTS = {
            {1L, "Rose", 10L, null, 0},
            {2L, "Lucky Star", 50L, null, 1},
            {3L, "Sports Car", 1000L, "car.zip", 2},
    };
    /** Effect files: name, kind (gift packages are zips holding the effect; car rides), time changed. */
    private static final Object[][] FILES = {
            {"car.zip", "gift", 1000L},
            {"ride.mp4", "car", 2000L},
    };

    private static final int GIF_COUNT = 12;
    private final ApiServer server;
    public final Map<Long, Map<Long, Integer>> bags = new ConcurrentHashMap<>();
    /** How often each effect file was fetched. */
    public final Map<String, Integer> served = new ConcurrentHashMap<>();
    /** Gifts sent: sender, receiver, gift id, count. */
    public final List<long[]> sent = new ArrayList<>();

    private GiftApi(ApiServer server) {
        this.server = server;
    }

    static GiftApi install(ApiServer s) {
        GiftApi api = new GiftApi(s);
        for (Object[] f : FILES) {
            s.route("/files/" + f[0], call -> {
                api.served.merge((String) f[0], 1, Integer::sum);
                return file((String) f[0]);
            });
        }
        s.route("/gift/panel", api::panel);
        s.route("/gift/bag", api::bag);
        s.route("/gift/send", api::send);
        s.route("/gift/lucky_info", call -> {
            Map<String, Object> help = new LinkedHashMap<>();
            help.put("title", "Lucky gifts");
            help.put("content", "Each lucky gift sent may return a multiple of its price.");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "Lucky gift");
            data.put("content", "Send a lucky gift for a chance to win coins");
            data.put("help", help);
            return data;
        });
        s.route("/gif/list", api::gifs);
        s.route("/gift/resource", call -> api.resources(call, "gift"));
        s.route("/car/resource", call -> api.resources(call, "car"));
        return api;
    }

    /** The bytes of a served effect file (a zip holding name.mp4 for a package). */
    private static byte[] file(String name) {
        byte[] effect = ("effect " + name).getBytes(StandardCharsets.UTF_8);
        if (!name.endsWith(".zip")) {
            return effect;
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(name.replace(".zip", ".mp4")));
            zip.write(effect);
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private Map<String, Object> entity(Object[] g) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("gift_id", g[0]);
        e.put("gift_name", g[1]);
        e.put("gift_img_url", "");
        e.put("type", 1);
        e.put("mark", List.of(g[4]));
        if (g[3] != null) {
            e.put("gift_file_zip", server.url() + "/files/" + g[3]);
        }
        return e;
    }

    private Object panel(ApiServer.Call call) {
        long uid = (Long) call.user().get("user_id");
        List<Object> gifts = new ArrayList<>();
        for (Object[] g : GIFTS) {
            gifts.add(entity(g));
        }
        Map<String, Object> giftClass = new LinkedHashMap<>();
        giftClass.put("class_name", "Gifts");
        giftClass.put("gift_list", gifts);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bobi_balance", server.wallet.bobi(uid));
        data.put("gold_bean_balance", 0);
        data.put("gift_class_list", List.of(giftClass));
        return data;
    }

    private Object bag(ApiServer.Call call) {
        long uid = (Long) call.user().get("user_id");
        List<Object> list = new ArrayList<>();
        bags.getOrDefault(uid, Map.of()).forEach((id, n) -> {
            for (Object[] g : GIFTS) {
                if (g[0].equals(id) && n > 0) {
                    Map<String, Object> e = entity(g);
                    e.put("gift_num", n);
                    list.add(e);
                }
            }
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private synchronized Object send(ApiServer.Call call) {
        long uid = (Long) call.user().get("user_id");
        long giftId = call.body.has("gift_id") ? call.body.get("gift_id").getAsLong() : 0;
        int count = call.body.has("count") ? call.body.get("count").getAsInt() : 0;
        long receiver = call.body.has("receiver") ? call.body.get("receiver").getAsLong() : 0;
        Object[] gift = null;
        for (Object[] g : GIFTS) {
            if (g[0].equals(giftId)) {
                gift = g;
            }
        }
        if (gift == null || count <= 0) {
            throw new ApiServer.ApiError(13330000, "No such gift");
        }
        Map<Long, Integer> bag = bags.getOrDefault(uid, new ConcurrentHashMap<>());
        if (bag.getOrDefault(giftId, 0) >= count) {
            bag.merge(giftId, -count, Integer::sum);
        } else {
            long price = (Long) gift[2] * count;
            if (server.wallet.bobi(uid) < price) {
                throw new ApiServer.ApiError(WalletApi.SHORT_BALANCE, "Insufficient balance");
            }
            server.wallet.wallet(uid).bobi -= price;
            if (call.body.has("live_id") && call.body.get("live_id").getAsLong() != 0) {
                LiveApi.of(server).spend(uid, receiver, price);
            }
        }
        sent.add(new long[]{uid, receiver, giftId, count});
        long liveId = call.body.has("live_id") ? call.body.get("live_id").getAsLong() : 0;
        if ((Integer) gift[4] == 2 && liveId > 0) {
            broadcast(call.user(), liveId, gift, count);
        }
        return new LinkedHashMap<>();
    }

    /** A world gift sent in a live room goes to every chat room as a station_gift_msg command. */
    private void broadcast(Map<String, Object> sender, long liveId, Object[] gift, int count) {
        Map<String, Object> from = new LinkedHashMap<>();
        from.put("user_id", String.valueOf(sender.get("user_id")));
        from.put("nickname", sender.get("nickname"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("room_id", liveId);
        body.put("gift_name", gift[1]);
        body.put("gift_img_url", "");
        body.put("num", count);
        body.put("from", from);
        ImApi.of(server).sendToAllRooms("system", ImApi.command("station_gift_msg", "chatroom", body));
    }

    /** A page (1-based) of the GIF picker's list: gif_id and gif_url, GIF_COUNT in all. */
    private Object gifs(ApiServer.Call call) {
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.query.getOrDefault("size", "20"));
        List<Object> list = new ArrayList<>();
        for (int id = (page - 1) * size + 1; id <= Math.min(GIF_COUNT, page * size); id++) {
            Map<String, Object> gif = new LinkedHashMap<>();
            gif.put("gif_id", id);
            gif.put("gif_url", server.url() + "/files/gif" + id + ".gif");
            list.add(gif);
        }
        return list;
    }

    /** The effect files of one kind changed after the asked timestamp, and the newest time. */
    private Object resources(ApiServer.Call call, String key) {
        long since = call.query.containsKey("timestamp") ? Long.parseLong(call.query.get("timestamp")) : 0;
        List<String> urls = new ArrayList<>();
        long newest = since;
        for (Object[] f : FILES) {
            if (f[1].equals(key) && (Long) f[2] > since) {
                urls.add(server.url() + "/files/" + f[0]);
                newest = Math.max(newest, (Long) f[2]);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, urls);
        data.put("timestamp", newest);
        return data;
    }
}
