/*
 * The chat screens' part of the backend replacement: the user card a private chat's header shows
 * (/user/data, the same profile as /user/home: name, online, followed by the caller), and the
 * profiles of a list of users that the user cache fetches (/user/list), and /common/trans: a
 * stand-in for the translation service (no served translation library), which gives back the text
 * marked as translated to the asked language by this stand-in.
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatApi {
    private ChatApi() {
    }

    /** Adds the chat endpoints to s (one line in ApiServer's constructor). */
    static void install(ApiServer s) {
        s.route("/user/data", s.center::userHome);
        s.route("/user/list", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement id : call.body.getAsJsonArray("user_ids")) {
                Map<String, Object> user = s.center.user(id.getAsLong());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", user.get("user_id"));
                row.put("nickname", user.get("nickname"));
                row.put("avatar", user.get("avatar"));
                row.put("isOnLine", s.tokens.containsValue(user.get("user_id")));
                list.add(row);
            }
            return Collections.singletonMap("list", list);
        });
        s.route("/common/trans", call -> {
            call.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("trans", "[" + call.body.get("translang").getAsString() + ", translation stand-in] " + call.body.get("text").getAsString());
            out.put("reqId", java.util.UUID.randomUUID().toString());
            return out;
        });
    }
}
