/*
 * The IM cloud's part of the backend replacement (the real IM service can't be reached): it issues
 * IM tokens at /im/token and remembers them, and serves the RongCloud SDK replacement
 * (stubs/io/rong) at /rc/*: connect with an IM token, send a private, group or chat-room message,
 * poll for the messages waiting for this user, and read and change this user's conversations
 * (latest message, unread count, pin), history and deletions. Every message is stored once; each
 * addressee gets it in a queue that its client polls. Private messages go to the target user,
 * group messages to the group's members, chat-room messages to the users in the room, never back
 * to the sender (a message to oneself reaches oneself). State is in memory.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ImApi {
    private static final Map<ApiServer, ImApi> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** One stored message: who sent it where, and its content as the SDK sent it. */
    private static final class Msg {
        int id;
        String type;
        String to;
        String from;
        long sentTime;
        JsonElement content;
    }

    /** One user's view of one conversation. */
    private static final class Conv {
        String type;
        String targetId;
        Msg latest;
        int unread;
        boolean top;
    }

    private final Map<String, Long> imTokens = new ConcurrentHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final Map<Long, List<Msg>> pending = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Conv>> conversations = new ConcurrentHashMap<>();
    private final Map<Long, Set<Integer>> deleted = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> groups = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> rooms = new ConcurrentHashMap<>();

    private ImApi() {
    }

    /** Adds the IM endpoints to s (one line in ApiServer's constructor). */
    public static void install(ApiServer s) {
        ImApi im = new ImApi();
        INSTANCES.put(s, im);
        s.route("/im/token", call -> {
            Map<String, Object> user = call.user();
            String token = "im-" + user.get("user_id") + "-" + UUID.randomUUID();
            im.imTokens.put(token, (Long) user.get("user_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("type", "rc");
            data.put("token", token);
            data.put("userId", String.valueOf(user.get("user_id")));
            return data;
        });
        s.route("/rc/connect", call -> Collections.singletonMap("userId", String.valueOf(im.user(call))));
        s.route("/rc/send", im::send);
        s.route("/rc/poll", call -> im.poll(im.user(call)));
        s.route("/rc/history", im::history);
        s.route("/rc/conversations", im::conversationList);
        s.route("/rc/read", im::read);
        s.route("/rc/top", im::top);
        s.route("/rc/remove_conversation", call -> im.conversationsOf(im.user(call)).remove(key(call)));
        s.route("/rc/delete_messages", im::deleteMessages);
        s.route("/rc/clear", im::clear);
        s.route("/rc/chatroom/join", call -> im.members(im.rooms, text(call, "roomId")).add(im.user(call)));
        s.route("/rc/chatroom/quit", call -> im.members(im.rooms, text(call, "roomId")).remove(im.user(call)));
    }

    /** The IM part of a running backend replacement. */
    public static ImApi of(ApiServer s) {
        return INSTANCES.get(s);
    }

    /** Makes a user a member of a group, so group messages reach it. */
    public void addGroupMember(String groupId, long userId) {
        members(groups, groupId).add(userId);
    }

    /** The members of a group (the set itself, synchronized), which the group part manages. */
    public Set<Long> groupMembers(String groupId) {
        return members(groups, groupId);
    }

    private Set<Long> members(Map<String, Set<Long>> map, String id) {
        return map.computeIfAbsent(id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static String text(ApiServer.Call call, String key) {
        JsonElement e = call.body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String key(ApiServer.Call call) {
        return text(call, "type") + ":" + text(call, "targetId");
    }

    /** The user an IM token was issued to; refused for a token this backend never issued. */
    private long user(ApiServer.Call call) {
        Long id = imTokens.get(text(call, "token"));
        if (id == null) {
            throw new ApiServer.ApiError(31004, "IM token incorrect");
        }
        return id;
    }

    private Map<String, Conv> conversationsOf(long user) {
        return conversations.computeIfAbsent(user, k -> new ConcurrentHashMap<>());
    }

    /** The conversation's target as user sees it: the other party of a private chat. */
    private static String targetFor(Msg m, long user) {
        return "PRIVATE".equals(m.type) && !m.from.equals(String.valueOf(user)) ? m.from : m.to;
    }

    private static Map<String, Object> view(Msg m, long user) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("messageId", m.id);
        v.put("conversationType", m.type);
        v.put("targetId", targetFor(m, user));
        v.put("senderUserId", m.from);
        v.put("sentTime", m.sentTime);
        v.put("direction", m.from.equals(String.valueOf(user)) ? "SEND" : "RECEIVE");
        v.put("content", m.content);
        return v;
    }

    private Object send(ApiServer.Call call) {
        long from = user(call);
        return view(store(String.valueOf(from), text(call, "type"), text(call, "targetId"), call.body.get("content")), from);
    }

    /**
     * A message the backend itself sends to one user in a private conversation with from (such as
     * "system" or "official"); content is in the SDK's form ({"type": "TextMessage", "fields": {...}}).
     */
    public void sendAs(String from, long to, JsonElement content) {
        store(from, "PRIVATE", String.valueOf(to), content);
    }

    /** A notice from "system" to one user about what another one (by, his profile) did; body.from is by. */
    public void tellFromSystem(long to, String action, Map<String, Object> body, Map<String, Object> by) {
        Map<String, Object> from = new LinkedHashMap<>();
        from.put("user_id", String.valueOf(by.get("user_id")));
        from.put("nickname", by.get("nickname"));
        from.put("avatar", by.get("avatar"));
        Map<String, Object> withFrom = new LinkedHashMap<>(body);
        withFrom.put("from", from);
        sendAs("system", to, command(action, "private", withFrom));
    }

    /** The SDK's wire form of a command message: the app reads action and body from its "cmd" data. */
    public static JsonObject command(String action, String conversationType, Map<String, Object> body) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("action", action);
        envelope.put("conversation_type", conversationType);
        envelope.put("body", body);
        JsonObject fields = new JsonObject();
        fields.addProperty("name", "cmd");
        fields.addProperty("data", new Gson().toJson(envelope));
        JsonObject content = new JsonObject();
        content.addProperty("type", "CommandMessage");
        content.add("fields", fields);
        return content;
    }

    /** A message the backend itself sends into every chat room (such as a site-wide gift). */
    public void sendToAllRooms(String from, JsonElement content) {
        for (String room : rooms.keySet()) {
            sendToRoom(from, room, content);
        }
    }

    /** A message the backend itself sends into one chat room (such as a mute notice). */
    public void sendToRoom(String from, String room, JsonElement content) {
        store(from, "CHATROOM", room, content);
    }

    /** A message the backend itself sends into one group (such as a member change notice). */
    public void sendToGroup(String from, String group, JsonElement content) {
        store(from, "GROUP", group, content);
    }

    /** Stores a message and queues it for its addressees. */
    private synchronized Msg store(String from, String type, String to, JsonElement content) {
        Msg m = new Msg();
        m.type = type;
        m.to = to;
        if (m.to.isEmpty() || !(m.type.equals("PRIVATE") ? m.to.matches("\\d+") : m.type.equals("GROUP") || m.type.equals("CHATROOM"))) {
            throw new ApiServer.ApiError(33003, "invalid target or conversation type");
        }
        m.from = from;
        m.sentTime = System.currentTimeMillis();
        m.content = content;
        m.id = messages.size() + 1;
        messages.add(m);
        Set<Long> addressees = new LinkedHashSet<>();
        if (m.type.equals("PRIVATE")) {
            addressees.add(Long.parseLong(m.to));
        } else {
            Set<Long> members = members(m.type.equals("GROUP") ? groups : rooms, m.to);
            synchronized (members) {
                addressees.addAll(members);
            }
            addressees.removeIf(u -> from.equals(String.valueOf(u)));
        }
        boolean keep = !m.type.equals("CHATROOM");
        if (keep && !from.matches("\\D.*")) {
            remember(Long.parseLong(from), m, false);
        }
        for (long user : addressees) {
            if (keep && !from.equals(String.valueOf(user))) {
                remember(user, m, true);
            }
            pending.computeIfAbsent(user, k -> new ArrayList<>()).add(m);
        }
        return m;
    }

    /** Puts m into user's conversation as its latest message (a removed conversation comes back). */
    private void remember(long user, Msg m, boolean unread) {
        Conv c = conversationsOf(user).computeIfAbsent(m.type + ":" + targetFor(m, user), k -> new Conv());
        c.type = m.type;
        c.targetId = targetFor(m, user);
        c.latest = m;
        if (unread) {
            c.unread++;
        }
    }

    private synchronized Object poll(long user) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Msg> queue = pending.remove(user);
        if (queue != null) {
            for (Msg m : queue) {
                out.add(view(m, user));
            }
        }
        return out;
    }

    /** Up to count messages of one conversation older than "before" (0: the newest), newest first. */
    private synchronized Object history(ApiServer.Call call) {
        long user = user(call);
        String type = text(call, "type");
        String target = text(call, "targetId");
        int before = call.body.has("before") ? call.body.get("before").getAsInt() : 0;
        int count = call.body.has("count") ? call.body.get("count").getAsInt() : 20;
        Set<Integer> gone = deleted.getOrDefault(user, Collections.emptySet());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Msg m = messages.get(i);
            boolean mine = m.from.equals(String.valueOf(user)) || ("PRIVATE".equals(m.type) ? m.to.equals(String.valueOf(user))
                    : members(groups, m.to).contains(user));
            if (m.type.equals(type) && targetFor(m, user).equals(target) && mine
                    && (before <= 0 || m.id < before) && !gone.contains(m.id)) {
                out.add(view(m, user));
            }
        }
        return out;
    }

    /** This user's conversations, pinned first, then the newest first. */
    private Object conversationList(ApiServer.Call call) {
        long user = user(call);
        List<Conv> list = new ArrayList<>(conversationsOf(user).values());
        list.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.latest.sentTime, a.latest.sentTime));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Conv c : list) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("conversationType", c.type);
            v.put("targetId", c.targetId);
            v.put("unreadMessageCount", c.unread);
            v.put("top", c.top);
            v.put("latest", view(c.latest, user));
            out.add(v);
        }
        return out;
    }

    /** Marks one conversation read, or every conversation when no type is given. */
    private Object read(ApiServer.Call call) {
        long user = user(call);
        for (Map.Entry<String, Conv> e : conversationsOf(user).entrySet()) {
            if (text(call, "type").isEmpty() || e.getKey().equals(key(call))) {
                e.getValue().unread = 0;
            }
        }
        return null;
    }

    private Object top(ApiServer.Call call) {
        Conv c = conversationsOf(user(call)).get(key(call));
        if (c == null) {
            return false;
        }
        c.top = call.body.get("top").getAsBoolean();
        return true;
    }

    private Object deleteMessages(ApiServer.Call call) {
        Set<Integer> gone = deleted.computeIfAbsent(user(call), k -> ConcurrentHashMap.newKeySet());
        for (JsonElement id : call.body.getAsJsonArray("ids")) {
            gone.add(id.getAsInt());
        }
        return true;
    }

    /** Deletes every message of one conversation for this user; the conversation stays, empty. */
    private synchronized Object clear(ApiServer.Call call) {
        long user = user(call);
        Set<Integer> gone = deleted.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
        for (Msg m : messages) {
            if ((m.type + ":" + targetFor(m, user)).equals(key(call))) {
                gone.add(m.id);
            }
        }
        Conv c = conversationsOf(user).get(key(call));
        if (c != null) {
            c.unread = 0;
        }
        return true;
    }
}
