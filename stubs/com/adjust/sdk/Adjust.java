/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android, not served by any Maven
 * registry here). It sends nothing: it only records what the app hands it (the config given to
 * onCreate, every tracked event and the push token) so that tests can read it back through the
 * recorded* methods. There is no advertising id on this device, so getGoogleAdId answers null.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    private static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private static volatile AdjustConfig config;
    private static volatile String pushToken;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    /** Answers null on the main thread: no Google advertising id is available here. */
    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdRead) {
        new Handler(Looper.getMainLooper()).post(() -> onDeviceIdRead.onGoogleAdIdRead(null));
    }

    /** Stand-in only: events tracked so far, oldest first. */
    public static List<AdjustEvent> recordedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    /** Stand-in only: tokens of the events tracked so far, oldest first. */
    public static List<String> recordedEventTokens() {
        List<String> tokens = new ArrayList<>();
        for (AdjustEvent event : recordedEvents()) {
            tokens.add(event.getEventToken());
        }
        return tokens;
    }

    /** Stand-in only: the config given to onCreate, or null. */
    public static AdjustConfig recordedConfig() {
        return config;
    }

    /** Stand-in only: the last push token given to setPushToken, or null. */
    public static String recordedPushToken() {
        return pushToken;
    }

    /** An activity of the app came to the foreground. */
    public static void onResume() {
    }

    /** The foreground activity went to the background. */
    public static void onPause() {
    }
}
