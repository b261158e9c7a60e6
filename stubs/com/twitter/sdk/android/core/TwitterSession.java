/*
 * Stand-in for Twitter Kit's TwitterSession (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): a signed-in user with its auth token.
 */
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;
    private final long userId;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        this.authToken = authToken;
        this.userId = userId;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getUserId() {
        return userId;
    }
}
