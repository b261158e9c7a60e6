/*
 * Stand-in for Twitter Kit's TwitterCore (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): the session store. Twitter.initialize
 * must have run first, as in the SDK.
 */
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore() {
    }

    public static TwitterCore getInstance() {
        Twitter.getConfig();
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
