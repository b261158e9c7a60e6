/*
 * Part of the backend replacement (see ApiServer): what a user may do to another in a live room's
 * chat room, asked from the user card's sheet (type or scene "chatroom"). The room's host manages
 * it: he may mute and unmute viewers and remove them from the audience (LiveApi); anyone else is
 * refused. Group requests on the same paths go on to the group part (GroupApi). State in memory.
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RoomCardApi {
    private final ApiServer server;
    /** room id -> the viewers its host muted. */
    private final Map<String, Set<Long>> muted = new ConcurrentHashMap<>();

    private RoomCardApi(ApiServer server) {
        this.server = server;
    }

    static void install(ApiServer s) {
        RoomCardApi api = new RoomCardApi(s);
        s.roomCards = api;
        ApiServer.Endpoint[] group = new ApiServer.Endpoint[3];
        group[0] = s.route("/im/permissions", call -> call.body.has("chatroom_id") ? api.permissions(call) : group[0].handle(call));
        group[1] = s.route("/im/mute/add", call -> isRoom(call) ? api.mute(call, true) : group[1].handle(call));
        group[2] = s.route("/im/mute/remove", call -> isRoom(call) ? api.mute(call, false) : group[2].handle(call));
        s.route("/im/chatroom/remove_members", api::remove);
    }

    private static boolean isRoom(ApiServer.Call call) {
        return "chatroom".equals(call.body.get("type").getAsString());
    }

    private long me(ApiServer.Call call) {
        return (Long) call.user().get("user_id");
    }

    private Set<Long> mutedIn(String room) {
        return muted.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet());
    }

    /** Bit 1: the caller hosts the room; bit 2: access_user_id is muted there. */
    private Object permissions(ApiServer.Call call) {
        String room = call.body.get("chatroom_id").getAsString();
        boolean host = LiveApi.of(server).anchorOf(room) == me(call);
        long user = call.body.get("access_user_id").getAsLong();
        return Collections.singletonMap("permissions", (host ? 1 : 0) | (mutedIn(room).contains(user) ? 2 : 0));
    }

    private String hostedRoom(ApiServer.Call call, String key) {
        String room = call.body.get(key).getAsString();
        if (LiveApi.of(server).anchorOf(room) != me(call)) {
            throw new ApiServer.ApiError(4003, "Only the host can do this");
        }
        return room;
    }

    private Object mute(ApiServer.Call call, boolean add) {
        String room = hostedRoom(call, "source_id");
        List<Long> users = new ArrayList<>();
        for (JsonElement e : call.body.getAsJsonArray("user_ids")) {
            users.add(e.getAsLong());
        }
        mute(room, me(call), users, add);
        return null;
    }

    /** The host of room mutes (or unmutes) users there; the room hears it as banned_msg type 3 (or 4). */
    public void mute(String room, long host, List<Long> users, boolean add) {
        List<Map<String, Object>> listed = new ArrayList<>();
        for (long user : users) {
            if (add) {
                mutedIn(room).add(user);
            } else {
                mutedIn(room).remove(user);
            }
            listed.add(Collections.singletonMap("user_id", user));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("banned_type", add ? 3 : 4);
        body.put("banned_users", listed);
        ImApi.of(server).sendToRoom(String.valueOf(host), room, ImApi.command("banned_msg", "chatroom", body));
    }

    /** Whether the host of room has muted user there (the room info's forbidden_speaking). */
    boolean isMuted(String room, long user) {
        return mutedIn(room).contains(user);
    }

    private Object remove(ApiServer.Call call) {
        String room = hostedRoom(call, "chatroom_id");
        for (JsonElement e : call.body.getAsJsonArray("user_ids")) {
            LiveApi.of(server).removeViewer(room, e.getAsLong());
        }
        return null;
    }
}
