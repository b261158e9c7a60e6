/*
 * Stand-in for Firebase Analytics (firebase-analytics, not served by any Maven registry here). It
 * sends nothing: one shared instance records the name of every logged event, so that tests can
 * read them back through recordedEvents. The user id and user properties are taken and dropped.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }

    /** Stand-in only: one logged event. */
    public static final class LoggedEvent {
        public final String name;
        LoggedEvent(String name) {
            this.name = name;
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    /** The context is not needed by the stand-in and may be null. */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name));
    }

    public synchronized void setUserId(String id) {
    }

    public synchronized void setUserProperty(String name, String value) {
    }

    /** Stand-in only: events logged so far, oldest first. */
    public synchronized List<LoggedEvent> recordedEvents() {
        return new ArrayList<>(events);
    }
}
