/*
 * Stand-in for Twitter Kit's TwitterException (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): a failed call, including an
 * authorization the user cancelled.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
