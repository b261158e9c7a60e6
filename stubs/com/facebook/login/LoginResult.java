/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers): the access token of a successful login.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
