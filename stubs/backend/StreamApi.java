/*
 * Replacement of the backend's host streaming endpoints (part of the app's HTTP API replacement,
 * see ApiServer): a host starts a live with a title and a type, which opens a room in MainApi's
 * live rooms (so it shows in the Live tab's lists), and ends it again, which closes the room.
 * Link mic ("syta to", /live/link/*): viewers apply and cancel, the host agrees (the viewer gets a
 * seat with a link id) or refuses, invites one of his followers and withdraws the invite, switches a guest's
 * camera or mic and hangs guests up; all of it is kept per live and goes with the live's end.
 * The host hears of it over IM (ImApi) as the app's command messages: a viewer's application as
 * live_optmic_msg opt_type 2 (from the viewer), the guests' seats after an agree as live_rpmic_msg
 * opt_type 2 with the seat list (links).
 * Pasters (/live/sticker*): the panel's stickers (addSticker), and the one the host has placed on
 * his live (the last point he sent; a remove takes it away), which goes with the live's end.
 * A start is told to the host's followers (live_start_msg from "system"), an end to the live's chat
 * room (live_end_msg), and the room hears how many wait to link whenever that changes
 * (live_link_apply_total).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class StreamApi {
    /** Link-mic state of one live: who applied, who was invited, the guests' seats. */
    private static final class Link {
        final Set<Long> applicants = new LinkedHashSet<>();
        final Set<Long> invited = new LinkedHashSet<>();
        /** Audience id -> seat (link_id, anchor_id, mic, camera). */
        final Map<Long, Map<String, Object>> seats = new LinkedHashMap<>();
    }

    private final ApiServer server;
    private final Map<Long, Link> links = new ConcurrentHashMap<>();
    private final AtomicLong nextLinkId = new AtomicLong(9001);
    /** The paster panel's image stickers (paster_id, paster_icon), in the order added. */
    private final List<Map<String, Object>> stickers = new ArrayList<>();
    /** Live id -> the paster its host has placed (the point as sent). */
    private final Map<Long, JsonObject> pasters = new ConcurrentHashMap<>();
    /** When each live started through /live/start (ms), for its end's duration. */
    private final Map<Long, Long> started = new ConcurrentHashMap<>();

    private StreamApi(ApiServer server) {
        this.server = server;
    }

    static StreamApi install(ApiServer s) {
        StreamApi api = new StreamApi(s);
        s.route("/live/start", api::start);
        s.route("/live/end", api::end);
        s.route("/live/link/queue", call -> api.users(api.link(call, false).applicants, call));
        s.route("/live/link/apply_list", call -> api.users(api.link(call, true).applicants, call));
        s.route("/live/link/invite_list", api::invitable);
        s.route("/live/link/manage_list", api::seats);
        s.route("/live/link/apply", call -> api.apply(call, true));
        s.route("/live/link/apply_cancel", call -> api.apply(call, false));
        s.route("/live/link/agree", api::agree);
        s.route("/live/link/refuse", call -> {
            api.applicant(call).applicants.remove(Long.parseLong(call.query.get("audience_id")));
            api.tellApplyTotal(liveId(call));
            return null;
        });
        s.route("/live/link/invite", call -> api.invite(call, true));
        s.route("/live/link/invite_cancel", call -> api.invite(call, false));
        s.route("/live/link/stop", api::stop);
        s.route("/live/link/switch", api::toggle);
        s.route("/live/sticker/res", api::stickers);
        s.route("/live/sticker", api::paster);
        s.route("/live/link/mix_state", call -> {
            api.link(call, false);
            return null;
        });
        return api;
    }

    /** A viewer asks the host of a running live to link mic (what the viewer's apply button makes happen). */
    public void applyLink(long liveId, long audienceId) {
        links.computeIfAbsent(liveId, k -> new Link()).applicants.add(audienceId);
        tellHost(liveId, audienceId, "live_optmic_msg", optmic(liveId));
        tellApplyTotal(liveId);
    }

    /** How many viewers wait to link mic with the live's host. */
    public int applyTotal(long liveId) {
        Link link = links.get(liveId);
        return link == null ? 0 : link.applicants.size();
    }

    /** The live's room hears how many wait now (live_link_apply_total from "system"). */
    private void tellApplyTotal(long liveId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("apply_total", applyTotal(liveId));
        ImApi.of(server).sendToRoom("system", String.valueOf(liveId), ImApi.command("live_link_apply_total", "chatroom", body));
    }

    private static Map<String, Object> optmic(long liveId) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("room_id", liveId);
        body.put("opt_type", 2);
        return body;
    }

    /** Sends the live's host an IM command message {action, body} from user `from` (body.from = his profile). */
    private void tellHost(long liveId, long from, String action, Map<String, Object> body) {
        body.put("from", fromRow(from));
        ImApi.of(server).sendAs(String.valueOf(from), server.main.hostOf(liveId), ImApi.command(action, "private", body));
    }

    /** A user's profile as a message's sender (body.from). */
    private Map<String, Object> fromRow(long from) {
        Map<String, Object> sender = user(from);
        Map<String, Object> fromRow = new LinkedHashMap<>();
        fromRow.put("user_id", String.valueOf(from));
        fromRow.put("nickname", sender.get("nickname"));
        fromRow.put("avatar", sender.get("avatar"));
        fromRow.put("level", sender.get("user_level"));
        fromRow.put("gender", sender.get("gender"));
        return fromRow;
    }

    /** Puts an image sticker into the paster panel. */
    public void addSticker(long id, String icon) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("paster_id", id);
        row.put("paster_icon", icon);
        stickers.add(row);
    }

    /** The paster the host of liveId has placed, or null. */
    public JsonObject pasterOf(long liveId) {
        return pasters.get(liveId);
    }

    /** One page of the panel's stickers of a type (1 images; there are no text stickers). */
    private Object stickers(ApiServer.Call call) {
        List<Map<String, Object>> all = "1".equals(call.query.get("type")) ? stickers : new ArrayList<>();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page(all, call));
        data.put("page", Math.max(1, (int) number(call.query.get("page"))));
        data.put("page_total", (all.size() + MainApi.PAGE_SIZE - 1) / MainApi.PAGE_SIZE);
        return data;
    }

    /** GET: the live's paster; POST: its host places, moves or edits it, or removes it (action 2). */
    private Object paster(ApiServer.Call call) {
        long id = Long.parseLong(call.query.get("room_id"));
        if ("GET".equals(call.method)) {
            return pasters.get(id);
        }
        Long host = server.main.hostOf(id);
        if (host == null) {
            throw new ApiServer.ApiError(1301, "The live has already ended");
        }
        if (host != (long) (Long) call.user().get("user_id")) {
            throw new ApiServer.ApiError(1302, "Only the host can do this");
        }
        if (call.body.get("action").getAsInt() == 2) {
            pasters.remove(id);
        } else {
            pasters.put(id, call.body);
        }
        return null;
    }

    /** Where a viewer stands in the live's link mic: "linked", "applied", "invited" or null. */
    public String linkState(long liveId, long audienceId) {
        Link link = links.getOrDefault(liveId, new Link());
        return link.seats.containsKey(audienceId) ? "linked" : link.applicants.contains(audienceId) ? "applied"
                : link.invited.contains(audienceId) ? "invited" : null;
    }

    private Object start(ApiServer.Call call) {
        Map<String, Object> user = call.user();
        long hostId = (Long) user.get("user_id");
        // A host runs one live at a time: a new start closes the one left open.
        server.main.rooms.values().removeIf(r -> r.anchorId == hostId);
        Object country = user.get("country");
        long id = server.main.startLive(hostId, country == null ? "" : country.toString(),
                number(call.query.get("lat")), number(call.query.get("lon")));
        if ("1".equals(call.query.get("type")) && call.query.containsKey("game_id")) {
            LiveApi.of(server).gameRoom(id, hostId, Integer.parseInt(call.query.get("game_id")));
        }
        started.put(id, System.currentTimeMillis());
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("id", id);
        live.put("anchor_id", hostId);
        live.put("title", call.query.getOrDefault("title", ""));
        live.put("service_type", call.query.getOrDefault("type", "0"));
        live.put("status", "living");
        Map<String, Object> anchor = new LinkedHashMap<>();
        anchor.put("anchor_id", hostId);
        anchor.put("nickname", user.get("nickname"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("live", live);
        data.put("anchor", anchor);
        data.put("share_url", "https://share.invalid/live/" + id);
        // The host's followers hear of it from "system" (live_start_msg), for the app's main screen (scene 1).
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("live_id", id);
        alert.put("room_name", live.get("title"));
        alert.put("show_scene", List.of(1));
        server.center.follows.forEach((fan, followed) -> {
            if (followed.contains(hostId)) {
                ImApi.of(server).tellFromSystem(fan, "live_start_msg", alert, user);
            }
        });
        return data;
    }

    private Object end(ApiServer.Call call) {
        long me = (Long) call.user().get("user_id");
        long id = call.body.get("stream_id").getAsLong();
        MainApi.Room room = server.main.rooms.get(id);
        if (room == null) {
            throw new ApiServer.ApiError(1301, "The live has already ended");
        }
        if (room.anchorId != me) {
            throw new ApiServer.ApiError(1302, "Only the host can end this live");
        }
        // The room hears of the end (live_end_msg: how long it ran, in seconds).
        Map<String, Object> ended = new LinkedHashMap<>();
        ended.put("room_id", id);
        Long since = started.remove(id);
        ended.put("live_duration", since == null ? 0 : (System.currentTimeMillis() - since) / 1000);
        ended.put("from", fromRow(me));
        ImApi.of(server).sendToRoom(String.valueOf(me), String.valueOf(id), ImApi.command("live_end_msg", "chatroom", ended));
        server.main.endLive(id);
        links.remove(id);
        pasters.remove(id);
        return null;
    }

    /** The live named by live_id (query or body) with its link-mic state; hostOnly refuses others. */
    private Link link(ApiServer.Call call, boolean hostOnly) {
        long me = (Long) call.user().get("user_id");
        long id = liveId(call);
        Long host = server.main.hostOf(id);
        if (host == null) {
            throw new ApiServer.ApiError(1301, "The live has already ended");
        }
        if (hostOnly && host != me) {
            throw new ApiServer.ApiError(1302, "Only the host can do this");
        }
        return links.computeIfAbsent(id, k -> new Link());
    }

    private static long liveId(ApiServer.Call call) {
        String q = call.query.get("live_id");
        return q != null ? Long.parseLong(q) : call.body.get("live_id").getAsLong();
    }

    /** The host's live where audience_id has applied; refused when the viewer has not. */
    private Link applicant(ApiServer.Call call) {
        Link link = link(call, true);
        if (!link.applicants.contains(Long.parseLong(call.query.get("audience_id")))) {
            throw new ApiServer.ApiError(1303, "This viewer is no longer waiting");
        }
        return link;
    }

    private Object apply(ApiServer.Call call, boolean add) {
        long me = (Long) call.user().get("user_id");
        Link link = link(call, false);
        synchronized (link) {
            if (add && link.seats.containsKey(me)) {
                throw new ApiServer.ApiError(1304, "You are already linked");
            }
            if (add) {
                link.applicants.add(me);
            } else {
                link.applicants.remove(me);
            }
        }
        if (add) {
            tellHost(liveId(call), me, "live_optmic_msg", optmic(liveId(call)));
        }
        tellApplyTotal(liveId(call));
        return null;
    }

    private Object agree(ApiServer.Call call) {
        long me = (Long) call.user().get("user_id");
        Link link = applicant(call);
        long audience = Long.parseLong(call.query.get("audience_id"));
        synchronized (link) {
            link.applicants.remove(audience);
            link.invited.remove(audience);
            Map<String, Object> seat = new LinkedHashMap<>();
            seat.put("link_id", nextLinkId.getAndIncrement());
            seat.put("anchor_id", me);
            seat.put("mic", 1);
            seat.put("camera", 1);
            link.seats.put(audience, seat);
        }
        long liveId = liveId(call);
        List<Map<String, Object>> guests = new ArrayList<>();
        link.seats.forEach((guest, seat) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("audience_id", guest);
            row.put("nick_name", user(guest).get("nickname"));
            row.put("link_id", seat.get("link_id"));
            row.put("live_id", liveId);
            guests.add(row);
        });
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("room_id", liveId);
        body.put("opt_type", 2);
        body.put("links", guests);
        tellHost(liveId, audience, "live_rpmic_msg", body);
        tellApplyTotal(liveId);
        return null;
    }

    private Object invite(ApiServer.Call call, boolean add) {
        Link link = link(call, true);
        long audience = call.body.get("audience_id").getAsLong();
        if (add && !server.users.containsKey(audience)) {
            throw new ApiServer.ApiError(1101, "User does not exist");
        }
        synchronized (link) {
            if (add) {
                link.invited.add(audience);
            } else {
                link.invited.remove(audience);
            }
        }
        return null;
    }

    /** Hangs a guest up: the host, or the guest himself. */
    private Object stop(ApiServer.Call call) {
        long me = (Long) call.user().get("user_id");
        Link link = link(call, false);
        long audience = Long.parseLong(call.query.get("audience_id"));
        Long host = server.main.hostOf(Long.parseLong(call.query.get("live_id")));
        if (me != audience && !host.equals(me)) {
            throw new ApiServer.ApiError(1302, "Only the host can do this");
        }
        if (link.seats.remove(audience) == null) {
            throw new ApiServer.ApiError(1305, "This guest is not linked");
        }
        return null;
    }

    /** Turns a guest's camera ("camera") or mic (any other type) on (switch 1) or off. */
    private Object toggle(ApiServer.Call call) {
        Link link = link(call, true);
        Map<String, Object> seat = link.seats.get(Long.parseLong(call.query.get("audience_id")));
        if (seat == null) {
            throw new ApiServer.ApiError(1305, "This guest is not linked");
        }
        seat.put("camera".equals(call.query.get("type")) ? "camera" : "mic", Integer.parseInt(call.query.get("switch")));
        return null;
    }

    /** Whom the host may invite: the viewers who follow him and hold no seat yet. */
    private Object invitable(ApiServer.Call call) {
        long me = (Long) call.user().get("user_id");
        Link link = link(call, true);
        Set<Long> ids = new LinkedHashSet<>();
        server.main.follows.forEach((follower, followed) -> {
            if (followed.contains(me) && !link.seats.containsKey(follower)) {
                ids.add(follower);
            }
        });
        return users(ids, call);
    }

    private Object seats(ApiServer.Call call) {
        Link link = link(call, true);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (link) {
            link.seats.forEach((audience, seat) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("audience", user(audience));
                row.put("live_link", seat);
                out.add(row);
            });
        }
        return page(out, call);
    }

    private Object users(Set<Long> ids, ApiServer.Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Long id : new ArrayList<>(ids)) {
            out.add(user(id));
        }
        return java.util.Collections.singletonMap("audiences", page(out, call));
    }

    private Map<String, Object> user(long id) {
        Map<String, Object> user = server.users.get(id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", id);
        row.put("nickname", user.get("nickname"));
        row.put("avatar", user.get("avatar"));
        row.put("gender", user.getOrDefault("gender", 0));
        row.put("user_level", user.getOrDefault("user_level", 0));
        return row;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, ApiServer.Call call) {
        int page = Math.max(1, (int) number(call.query.get("page")));
        int from = Math.min(all.size(), (page - 1) * MainApi.PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + MainApi.PAGE_SIZE)));
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
