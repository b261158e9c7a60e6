/*
 * Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not on this build's class
 * path). getSignInIntent gives the intent of the account chooser; its result is read back with
 * GoogleSignIn.getSignedInAccountFromIntent.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    /** Action of the stand-in account chooser; no activity answers it on this machine. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("server_client_id", options.getServerClientId());
    }
}
