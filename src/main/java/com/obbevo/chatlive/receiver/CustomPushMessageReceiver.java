/*
 * Handles push notifications for the io.rong push SDK: arrivals are logged and passed to the
 * default handling, and clicks are routed into the app. For clicks from FCM or RONG that are not
 * admin-sourced, the "schema" value in the push data is parsed as a URI. Its host picks the screen
 * and its id parameter picks the target.
 */
package com.obbevo.chatlive.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obbevo.chatlive.splash.view.SplashActivity;

import app.logging.file.LogUtils;
import app.router.Navigator;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.NotificationUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 自定义的 Push 服务
 */
public class CustomPushMessageReceiver extends PushMessageReceiver {

    private static final String TAG = "CustomPushMessageReceiver";

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType,
                                                PushNotificationMessage notificationMessage) {
        LogUtils.logDebug(TAG, "onNotificationMessageArrived::notificationMessage:" + GsonUtils.toJson(notificationMessage));
        // The default handling's return value decides the result; this override only adds a log
        // line.
        return super.onNotificationMessageArrived(context, pushType, notificationMessage);
    }


    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        NotificationUtils.cancelAll();
        // Other push types, and admin-sourced messages below, open nothing, yet the method still
        // reports the click as handled.
        if (pushType.equals(PushType.GOOGLE_FCM) || pushType.equals(PushType.RONG)) {
            LogUtils.logDebug(TAG, "onNotificationMessageClicked::pushData:" + message.getPushData());
            if (!message.getSourceType().equals(PushNotificationMessage.PushSourceType.FROM_ADMIN)) {
                String pushData = message.getPushData();
                // Without push data the app is simply launched at SplashActivity.
                if (TextUtils.isEmpty(pushData)) {
                    Intent intent = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
                // 启动服务端下发的 Schema url
                String schema = JsonUtils.getString(pushData, "schema");
                LogUtils.logDebug(TAG, "schema ----> " + schema);
                // 从 Uri 中获取到 uriSchema targetId
                Uri mUri = Uri.parse(schema);
                String uriSchema = mUri.getScheme();
                String host = mUri.getHost();
                String targetId = mUri.getQueryParameter("id");
                LogUtils.logDebug(TAG,
                        "【 uriSchema: " + uriSchema + "】"
                                + "【host: " + host + "】"
                                + "【targetId: " + targetId + "】");
                // A host other than chat, group or room matches no case, so nothing is opened.
                switch (host == null ? "" : host) {
                    case "chat":
                        // The ids system and official are not opened as private chats; they launch
                        // SplashActivity instead.
                        if ("system".equals(targetId) || "official".equals(targetId)) {
                            Intent intent = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        }
                        Navigator.openConversation(context, "private", targetId, null, false, false, null);
                        break;

                    case "group":
                        Navigator.openConversation(context, "group", targetId, null, false, false, null);
                        break;
                    case "room":
                        // Room links open the live room for the anchor id, with the fixed
                        // arguments "6" and false.
                        Navigator.openLiveRoomWithAnchor(targetId, "6", false);
                        break;
                }
            }
        }
        // Always true, whichever branch ran.
        return true;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        // Only passes the state through to the default handling.
        super.onThirdPartyPushState(pushType, action, resultCode);
    }
}
