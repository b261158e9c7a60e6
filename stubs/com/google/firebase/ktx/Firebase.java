/*
 * Stand-in for the Firebase Kotlin entry object (firebase-common-ktx): Java sees it as
 * Firebase.INSTANCE, the receiver of extensions such as AnalyticsKt.getAnalytics.
 */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
