/*
 * Stand-in for Twitter Kit's SessionManager (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): holds the active session, if any.
 */
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        this.activeSession = session;
    }
}
