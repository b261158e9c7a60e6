/*
 * Handles Firebase Cloud Messaging callbacks. Deleted-message notices and token changes are passed
 * to k0.o, and each new token is also given to Adjust.setPushToken together with n1.a(). Received
 * messages get only the default handling.
 */
package com.obbevo.lorrerix.adjust;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import g.f.a.c.k0;
import g.f.a.c.n1;

import org.jetbrains.annotations.NotNull;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        k0.o("onDeletedMessages");
    }

    @Override
    public void onMessageReceived(@NonNull @NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(@NonNull @NotNull String s) {
        super.onNewToken(s);
        Adjust.setPushToken(s, n1.a());
        k0.o("token发生改变 新token为:----"+s);

    }

}
