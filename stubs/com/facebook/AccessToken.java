/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers): the user access token a login returns.
 */
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token, String userId) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
