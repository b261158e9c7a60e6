/*
 * Handles Firebase Cloud Messaging callbacks. Deleted-message notices and token changes are passed
 * to LogUtils.d, and each new token is also given to Adjust.setPushToken together with Utils.getApp()
 * and reported to the backend with the device (DeviceInfoReporter, push platform "fcm"). Received
 * messages get only the default handling.
 */
package com.obbevo.lorrerix.adjust;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import app.push.DeviceInfoReporter;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import org.jetbrains.annotations.NotNull;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        LogUtils.d("onDeletedMessages");
    }

    @Override
    public void onMessageReceived(@NonNull @NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(@NonNull @NotNull String s) {
        super.onNewToken(s);
        Adjust.setPushToken(s, Utils.getApp());
        DeviceInfoReporter.getInstance().reportDeviceInfoWithFcm(this);
        LogUtils.d("token发生改变 新token为:----"+s);

    }

}
