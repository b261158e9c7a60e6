/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth, not on this build's class
 * path): what a sign-in asks for. Only the builder calls the app makes are kept: the default
 * sign-in, an ID token for a server client id, and the e-mail address (taken and dropped).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    private final String serverClientId;
    private GoogleSignInOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    /** Server client id the ID token is issued for; null when no ID token was requested. */
    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId);
        }
    }
}
