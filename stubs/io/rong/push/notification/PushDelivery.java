/*
 * Stand-in for the RongCloud push service's side on the device: a notification that arrives or
 * is tapped is broadcast to the app's PushMessageReceiver (declared in the manifest for the
 * actions below), which hands it to onNotificationMessageArrived / onNotificationMessageClicked.
 * A tapped notification of a channel that the app handles itself goes to the PushAdapter handler.
 */
package io.rong.push.notification;

import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;
import io.rong.push.platform.PushAdapter;

public final class PushDelivery {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    static final String EXTRA_TYPE = "pushType";
    static final String EXTRA_DATA = "pushData";
    static final String EXTRA_SOURCE = "sourceType";

    private PushDelivery() {
    }

    /** Broadcasts a notification (arrived, or tapped when clicked) to the app's push receiver. */
    public static void deliver(Context context, PushType type, PushNotificationMessage message, boolean clicked) {
        Intent intent = new Intent(clicked ? ACTION_CLICKED : ACTION_ARRIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_TYPE, type.name())
                .putExtra(EXTRA_DATA, message.getPushData())
                .putExtra(EXTRA_SOURCE, message.getSourceType().name());
        context.sendBroadcast(intent);
    }

    /** A tapped notification whose intent carries the push "message" extra, as the SDK opens it. */
    public static boolean open(Context context, PushType type, String message) {
        return PushAdapter.dispatch(type, context, new Intent().putExtra("message", message));
    }

    static PushNotificationMessage read(Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setPushData(intent.getStringExtra(EXTRA_DATA));
        String source = intent.getStringExtra(EXTRA_SOURCE);
        message.setSourceType(source == null ? PushNotificationMessage.PushSourceType.UNKNOWN
                : PushNotificationMessage.PushSourceType.valueOf(source));
        return message;
    }
}
