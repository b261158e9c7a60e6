/*
 * Stand-in for the RongCloud push SDK: the receiver the app subclasses to react to push
 * notifications. onReceive hands what PushDelivery broadcasts to the callbacks; the default answers
 * let the SDK's own handling run (false = not handled by the app).
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(PushDelivery.EXTRA_TYPE);
        if (type == null) {
            return;
        }
        if (PushDelivery.ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.valueOf(type), PushDelivery.read(intent));
        } else if (PushDelivery.ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, PushType.valueOf(type), PushDelivery.read(intent));
        }
    }

    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
