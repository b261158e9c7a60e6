/*
 * Stand-in for an FCM message (see FirebaseMessagingService); the app reads nothing from it.
 */
package com.google.firebase.messaging;

public class RemoteMessage {
}
