/*
 * Stand-in for Play services' ApiException (play-services-basement, not on this build's class
 * path): a failed call with its status code.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
