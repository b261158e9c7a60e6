/*
 * Stand-in for the RongCloud push SDK hook that lets the app handle a tapped push intent itself.
 * It keeps the handler; PushDelivery.open hands it a tapped push intent.
 */
package io.rong.push.platform;

import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public class PushAdapter {
    private static volatile Handler handler;

    public static void setHandler(Handler h) {
        handler = h;
    }

    /** A tapped push intent goes to the app's handler; false when the app set none. */
    public static boolean dispatch(PushType type, Context context, Intent intent) {
        Handler h = handler;
        return h != null && h.handlePushIntent(type, context, intent);
    }

    public interface Handler {
        boolean handlePushIntent(PushType pushType, Context context, Intent intent);
    }
}
