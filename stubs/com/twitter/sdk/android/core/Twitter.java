/*
 * Stand-in for Twitter Kit's Twitter entry point (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): keeps the config initialize
 * was given. Calls made before initialize fail as in the SDK.
 */
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (twitterConfig.logger != null && twitterConfig.debug) {
            twitterConfig.logger.d("Twitter", "initialized");
        }
    }

    static TwitterConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return config;
    }
}
