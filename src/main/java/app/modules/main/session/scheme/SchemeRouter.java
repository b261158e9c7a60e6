/*
 * Opens the page that a stored action or deep link names once the main screen is up: a live
 * room, a private or group chat, or else the link itself as a URL or route.
 */
package app.modules.main.session.scheme;

import android.app.Activity;
import android.net.Uri;

import app.router.Navigator;

public final class SchemeRouter {
    private SchemeRouter() {
    }

    public static void route(Activity activity, String type, String value) {
        String link = value;
        if (value != null && value.startsWith("bobilive://")) {
            // a stored deep link names its target by the link's id
            value = Uri.parse(value).getQueryParameter("id");
        }
        if ("room".equals(type)) {
            Navigator.openLiveRoom(value, "6", false);
        } else if ("chat".equals(type) || "group".equals(type)) {
            Navigator.openConversation(activity, "chat".equals(type) ? "private" : "group", value, null, false, false, null);
        } else {
            Navigator.openUrl(activity, link);
        }
    }
}
