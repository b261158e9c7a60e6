/*
 * Stand-in for Twitter Kit's Logger (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): where the SDK writes its log lines.
 */
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
