/*
 * Stand-in for Firebase Analytics (firebase-analytics, not served by any Maven registry here). It
 * sends nothing: one shared instance records every logged event with a copy of its parameters,
 * plus the user id and user properties, so that tests can read them back through the recorded*
 * methods.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }

    /** Stand-in only: one logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    /** The context is not needed by the stand-in and may be null. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /** Stand-in only: events logged so far, oldest first. */
    public synchronized List<LoggedEvent> recordedEvents() {
        return new ArrayList<>(events);
    }

    /** Stand-in only. */
    public synchronized String recordedUserId() {
        return userId;
    }

    /** Stand-in only. */
    public synchronized Map<String, String> recordedUserProperties() {
        return new LinkedHashMap<>(userProperties);
    }
}
