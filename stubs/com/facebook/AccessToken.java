/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers): the user access token a login returns.
 */
package com.facebook;

public class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
