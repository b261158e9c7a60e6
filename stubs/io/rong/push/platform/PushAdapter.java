/*
 * Stand-in for the RongCloud push SDK hook that lets the app handle a tapped push intent itself.
 * It only keeps the handler; no push service calls it here.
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

    public interface Handler {
        boolean handlePushIntent(PushType pushType, Context context, Intent intent);
    }
}
