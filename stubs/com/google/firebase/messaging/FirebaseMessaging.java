/*
 * Stand-in for Firebase Cloud Messaging (firebase-messaging, not served by any Maven registry
 * here). There is no push service on this device, so getToken gives a failed Task with
 * SERVICE_NOT_AVAILABLE, the error FCM reports when it cannot reach Google Play services.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
