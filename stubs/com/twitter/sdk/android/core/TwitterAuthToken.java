/*
 * Stand-in for Twitter Kit's TwitterAuthToken (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): the OAuth 1.0a token and secret of a
 * signed-in user.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
