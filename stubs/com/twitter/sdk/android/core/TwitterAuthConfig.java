/*
 * Stand-in for Twitter Kit's TwitterAuthConfig (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): the app's consumer key and secret
 * (taken and dropped), and the request code the authorization screen answers with.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
