/*
 * Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers): a failed Facebook call.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
