/*
 * Stand-in for Twitter Kit's Result (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): the value a successful call delivers.
 */
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
