/*
 * Part of the backend replacement (see ApiServer): chat groups, such as a host's fans group. Each
 * group has a name, a logo, an owner, admins, a mute-everyone flag (flags bit 1), members muted one
 * by one, each member's do-not-disturb setting (userPermissions bit 1; bit 2: muted) and
 * announcements. Its members are the IM part's group members (ImApi.groupMembers), so group
 * messages reach exactly them. Owner and admins manage members ranked below them; only the owner
 * renames, changes the logo, mutes everyone or posts the announcement; the owner's delete disbands
 * the group, a member's delete leaves it. A rename, a removal and a mute are told to the group as
 * the notices the app's chat shows (group_info_msg, group_user_msg, banned_msg). Reports are kept.
 * State is in memory.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class GroupApi {
    /** One group's own state (its members are in ImApi). */
    static final class Group {
        final long id;
        String name;
        String logo = "";
        final long owner;
        final int type;
        int flags;
        final long createdAt = System.currentTimeMillis();
        long updatedAt = createdAt;
        final Set<Long> admins = ConcurrentHashMap.newKeySet();
        final Set<Long> muted = ConcurrentHashMap.newKeySet();
        final Set<Long> quiet = ConcurrentHashMap.newKeySet();

        Group(long id, String name, long owner, int type) {
            this.id = id;
            this.name = name;
            this.owner = owner;
            this.type = type;
        }
    }

    private final ApiServer server;
    private final ImApi im;
    private final Map<Long, Group> groups = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    /** Reports received: type, source_id, target_id, content, from. */
    public final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();

    private GroupApi(ApiServer server) {
        this.server = server;
        this.im = ImApi.of(server);
    }

    static GroupApi install(ApiServer s) {
        GroupApi api = new GroupApi(s);
        s.route("/im/group/info", call -> api.view(api.memberGroup(call, "id"), api.me(call)));
        s.route("/im/group/members", api::members);
        s.route("/im/group/update", api::update);
        s.route("/im/group/setting", api::setting);
        s.route("/im/group/status", api::status);
        s.route("/im/group/delete", api::delete);
        s.route("/im/group/remove_members", api::remove);
        s.route("/im/permissions", api::permissions);
        s.route("/im/mute/add", call -> api.mute(call, true));
        s.route("/im/mute/remove", call -> api.mute(call, false));
        s.route("/im/user/groups", api::userGroups);
        s.route("/im/announcement", api::announcement);
        s.route("/im/announcement/add", api::addAnnouncement);
        s.route("/im/report", api::report);
        return api;
    }

    /** Makes a group owned by owner with the given members (how a fans group exists on the server). */
    public long createGroup(long owner, String name, int type, long... members) {
        Group g = new Group(nextId.getAndIncrement(), name, owner, type);
        groups.put(g.id, g);
        im.addGroupMember(String.valueOf(g.id), owner);
        for (long m : members) {
            im.addGroupMember(String.valueOf(g.id), m);
        }
        return g.id;
    }

    /** Gives a member the admin role. */
    public void addAdmin(long groupId, long userId) {
        groups.get(groupId).admins.add(userId);
    }

    /** Whether userId is still a member of the group. */
    public boolean isMember(long groupId, long userId) {
        return im.groupMembers(String.valueOf(groupId)).contains(userId);
    }

    /** Whether the group mutes userId, alone or with everyone. */
    public boolean isMuted(long groupId, long userId) {
        Group g = groups.get(groupId);
        return g.muted.contains(userId) || (g.flags & 1) != 0 && rank(g, userId) == 0;
    }

    private long me(ApiServer.Call call) {
        return (Long) call.user().get("user_id");
    }

    private static String text(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(JsonObject body, String key, int dflt) {
        String t = text(body, key);
        return t.isEmpty() ? dflt : Integer.parseInt(t);
    }

    /** The group the request names under key, which the caller must belong to. */
    private Group memberGroup(ApiServer.Call call, String key) {
        long me = me(call);
        String id = text(call.body, key);
        Group g = id.matches("\\d+") ? groups.get(Long.parseLong(id)) : null;
        if (g == null) {
            throw new ApiServer.ApiError(4001, "Group does not exist");
        }
        if (!isMember(g.id, me)) {
            throw new ApiServer.ApiError(4002, "You are not in this group");
        }
        return g;
    }

    /** 2 owner, 1 admin, 0 member. */
    private static int rank(Group g, long user) {
        return user == g.owner ? 2 : g.admins.contains(user) ? 1 : 0;
    }

    private static void requireOwner(Group g, long me) {
        if (me != g.owner) {
            throw new ApiServer.ApiError(4003, "Only the group owner can do this");
        }
    }

    private List<Long> membersOf(Group g) {
        Set<Long> set = im.groupMembers(String.valueOf(g.id));
        List<Long> list;
        synchronized (set) {
            list = new ArrayList<>(set);
        }
        list.sort((a, b) -> rank(g, b) - rank(g, a));
        return list;
    }

    private Map<String, Object> view(Group g, long me) {
        List<Long> members = membersOf(g);
        List<String> avatars = new ArrayList<>();
        for (long m : members.subList(0, Math.min(4, members.size()))) {
            avatars.add(String.valueOf(server.center.user(m).get("avatar")));
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", g.id);
        v.put("name", g.name);
        v.put("ownerUserId", g.owner);
        v.put("type", g.type);
        v.put("total", members.size());
        v.put("avatars", avatars);
        v.put("flags", g.flags);
        v.put("userPermissions", (g.quiet.contains(me) ? 1 : 0) | (g.muted.contains(me) ? 2 : 0));
        v.put("status", 0);
        v.put("createdAt", g.createdAt);
        v.put("updatedAt", g.updatedAt);
        v.put("logo", g.logo);
        v.put("targetId", String.valueOf(g.id));
        v.put("time", g.updatedAt);
        return v;
    }

    private Map<String, Object> member(Group g, long user, long me) {
        Map<String, Object> u = server.center.user(user);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupId", g.id);
        row.put("userId", user);
        row.put("ownerUserId", g.owner);
        row.put("nickname", u.get("nickname"));
        row.put("avatar", u.get("avatar"));
        row.put("userLevel", u.getOrDefault("user_level", 0));
        row.put("anchorLevel", u.getOrDefault("anchor_level", 0));
        row.put("isFollow", server.center.follows.getOrDefault(me, Set.of()).contains(user) ? 1 : 0);
        row.put("isOnline", server.tokens.containsValue(user) ? 1 : 0);
        row.put("realcertStatus", u.getOrDefault("realcert_status", 0));
        return row;
    }

    /** One page (page from 1, size) of the members: owner, admins, then the others in join order. */
    private Object members(ApiServer.Call call) {
        long me = me(call);
        Group g = memberGroup(call, "group_id");
        List<Long> all = membersOf(g);
        int page = number(call.body, "page", 1);
        int size = number(call.body, "size", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            list.add(member(g, all.get(i), me));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", all.size());
        data.put("pageTotal", (all.size() + size - 1) / size);
        return data;
    }

    /** New name and/or logo (owner only; a blank name is refused). */
    private Object update(ApiServer.Call call) {
        long me = me(call);
        Group g = memberGroup(call, "id");
        requireOwner(g, me);
        if (call.body.has("name") && !call.body.get("name").isJsonNull()) {
            String name = text(call.body, "name").trim();
            if (name.isEmpty()) {
                throw new ApiServer.ApiError(4004, "Group name cannot be empty");
            }
            g.name = name;
            notice(g, me, "group_info_msg", Collections.singletonMap("group_name", name));
        }
        if (call.body.has("logo") && !call.body.get("logo").isJsonNull()) {
            g.logo = text(call.body, "logo");
        }
        g.updatedAt = System.currentTimeMillis();
        return view(g, me);
    }

    /** The caller's own setting: "close_notice" (do not disturb) or "notice". */
    private Object setting(ApiServer.Call call) {
        long me = me(call);
        Group g = memberGroup(call, "id");
        String type = text(call.body, "type");
        if (type.equals("close_notice")) {
            g.quiet.add(me);
        } else if (type.equals("notice")) {
            g.quiet.remove(me);
        } else {
            throw new ApiServer.ApiError(4005, "Unknown setting");
        }
        return member(g, me, me);
    }

    /** "mute" or "unmute" everyone (owner only). */
    private Object status(ApiServer.Call call) {
        long me = me(call);
        Group g = memberGroup(call, "id");
        requireOwner(g, me);
        String type = text(call.body, "type");
        if (!type.equals("mute") && !type.equals("unmute")) {
            throw new ApiServer.ApiError(4005, "Unknown status");
        }
        g.flags = type.equals("mute") ? g.flags | 1 : g.flags & ~1;
        g.updatedAt = System.currentTimeMillis();
        notice(g, me, "banned_msg", Map.of("banned_type", type.equals("mute") ? 1 : 2, "banned_users", users(membersOf(g))));
        return view(g, me);
    }

    /** The owner disbands the group; anyone else leaves it. */
    private Object delete(ApiServer.Call call) {
        long me = me(call);
        Group g = memberGroup(call, "id");
        Set<Long> members = im.groupMembers(String.valueOf(g.id));
        if (me == g.owner) {
            groups.remove(g.id);
            members.clear();
        } else {
            members.remove(me);
            g.admins.remove(me);
        }
        return null;
    }

    /** The targets of a member action: each one a member ranked below the caller. */
    private List<Long> targets(Group g, long me, JsonElement ids) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            long target = e.getAsLong();
            if (!isMember(g.id, target)) {
                throw new ApiServer.ApiError(4006, "This user is not in the group");
            }
            if (rank(g, target) >= rank(g, me)) {
                throw new ApiServer.ApiError(4007, "You cannot manage this member");
            }
            out.add(target);
        }
        return out;
    }

    private Object remove(ApiServer.Call call) {
        long me = me(call);
        Group g = memberGroup(call, "id");
        List<Long> removed = targets(g, me, call.body.get("user_ids"));
        notice(g, me, "group_user_msg", Map.of("change_type", 3, "users", users(removed), "user_total", membersOf(g).size() - removed.size()));
        for (long target : removed) {
            im.groupMembers(String.valueOf(g.id)).remove(target);
            g.admins.remove(target);
            g.muted.remove(target);
        }
        return null;
    }

    /** Tells everyone in the group (its members then) what by changed there: a group notice of action with body. */
    private void notice(Group g, long by, String action, Map<String, Object> body) {
        Map<String, Object> withFrom = new LinkedHashMap<>(body);
        withFrom.put("from", users(List.of(by)).get(0));
        im.sendToGroup(String.valueOf(by), String.valueOf(g.id), ImApi.command(action, "group", withFrom));
    }

    /** Users as a notice names them: id and nickname. */
    private List<Map<String, Object>> users(List<Long> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (long id : ids) {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("user_id", id);
            user.put("nickname", server.center.user(id).get("nickname"));
            out.add(user);
        }
        return out;
    }

    /** What the caller may do to access_user_id in group_id (none in a private chat): bit 1 manage, bit 2 the user is muted. */
    private Object permissions(ApiServer.Call call) {
        long me = me(call);
        if (!call.body.has("group_id")) {
            // a private chat: no one manages the other user there
            return Collections.singletonMap("permissions", 0);
        }
        Group g = memberGroup(call, "group_id");
        JsonElement target = call.body.get("access_user_id");
        com.google.gson.JsonArray one = new com.google.gson.JsonArray();
        one.add(target);
        long user = targets(g, me, one).get(0);
        return Collections.singletonMap("permissions", 1 | (g.muted.contains(user) ? 2 : 0));
    }

    private Object mute(ApiServer.Call call, boolean add) {
        long me = me(call);
        if (!text(call.body, "type").equals("group")) {
            throw new ApiServer.ApiError(4005, "Unknown mute type");
        }
        Group g = memberGroup(call, "source_id");
        List<Long> targets = targets(g, me, call.body.get("user_ids"));
        notice(g, me, "banned_msg", Map.of("banned_type", add ? 3 : 4, "banned_users", users(targets)));
        for (long target : targets) {
            if (add) {
                g.muted.add(target);
            } else {
                g.muted.remove(target);
            }
        }
        return null;
    }

    /** One page (page from 1, page_size) of the caller's groups, optionally only the given ids or type. */
    private Object userGroups(ApiServer.Call call) {
        long me = me(call);
        int page = number(call.body, "page", 1);
        int size = number(call.body, "page_size", 10);
        int type = number(call.body, "type", 0);
        Set<String> ids = new LinkedHashSet<>();
        if (call.body.has("ids") && call.body.get("ids").isJsonArray()) {
            call.body.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsString()));
        }
        String keyword = text(call.body, "keyword");
        List<Group> mine = new ArrayList<>();
        for (Group g : groups.values()) {
            if (isMember(g.id, me) && (type == 0 || g.type == type) && (ids.isEmpty() || ids.contains(String.valueOf(g.id)))
                    && g.name.contains(keyword)) {
                mine.add(g);
            }
        }
        mine.sort((a, b) -> Long.compare(a.id, b.id));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i >= 0 && i < mine.size() && i < page * size; i++) {
            list.add(view(mine.get(i), me));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", mine.size());
        data.put("pageTotal", (mine.size() + size - 1) / size);
        return data;
    }

    /** The newest announcement of a source (source, source_id), or none. */
    private Object announcement(ApiServer.Call call) {
        if (text(call.body, "source").equals("group")) {
            memberGroup(call, "source_id");
        } else {
            call.user();
        }
        List<Map<String, Object>> list = LiveApi.of(server).announcements(text(call.body, "source"), text(call.body, "source_id"));
        return list.isEmpty() ? null : list.get(0);
    }

    /** A new announcement; a group's only from its owner, and never blank. */
    private Object addAnnouncement(ApiServer.Call call) {
        long me = me(call);
        if (text(call.body, "source").equals("group")) {
            requireOwner(memberGroup(call, "source_id"), me);
        }
        if (text(call.body, "announcement").trim().isEmpty()) {
            throw new ApiServer.ApiError(4008, "Announcement cannot be empty");
        }
        return LiveApi.of(server).announce(text(call.body, "source"), text(call.body, "source_id"), text(call.body, "announcement"));
    }

    private Object report(ApiServer.Call call) {
        long me = me(call);
        if (text(call.body, "content").trim().isEmpty()) {
            throw new ApiServer.ApiError(4009, "Please choose a reason");
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        for (String key : new String[]{"type", "source_id", "target_id", "content"}) {
            entry.put(key, text(call.body, key));
        }
        entry.put("from", me);
        reports.add(entry);
        return null;
    }
}
