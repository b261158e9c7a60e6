/*
 * Stand-in for Google Sign-In's status codes (play-services-auth, not on this build's class path):
 * the codes an ApiException from a sign-in carries.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
    /** The user closed the account chooser. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
