/*
 * Stand-in for Twitter Kit's DefaultLogger (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): logs to android.util.Log from the given
 * level up (android.util.Log levels; 3 = DEBUG).
 */
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String text) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, text);
        }
    }
}
