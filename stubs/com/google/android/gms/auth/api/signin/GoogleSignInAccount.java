/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth, not on this build's class
 * path): the signed-in Google account. Made by GoogleSignIn from the account the system property
 * chatlive.signin.google names; the ID token is "google:" followed by that account, the form the
 * backend replacement accepts.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /** Null when the options did not request an ID token. */
    public String getIdToken() {
        return idToken;
    }
}
