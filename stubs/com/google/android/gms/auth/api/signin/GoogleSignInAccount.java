/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth, not on this build's class
 * path): the signed-in Google account. Made by GoogleSignIn from the account the system property
 * chatlive.signin.google names; the ID token is "google:" followed by that account, the form the
 * backend replacement accepts.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    /** Stable account id; here the account name itself. */
    public String getId() {
        return email;
    }

    public String getEmail() {
        return email;
    }

    /** Null when the options did not request an ID token. */
    public String getIdToken() {
        return idToken;
    }
}
