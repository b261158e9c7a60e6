/*
 * Stand-in for the Firebase Analytics Kotlin extension (firebase-analytics-ktx): Java's view of
 * the `Firebase.analytics` property, which hands back the shared recording FirebaseAnalytics.
 */
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
