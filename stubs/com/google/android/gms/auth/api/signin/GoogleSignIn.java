/*
 * Stand-in for Google Sign-In's GoogleSignIn entry point (play-services-auth, not on this build's
 * class path). There is no Google account service here: the account chooser's answer is the
 * account the system property chatlive.signin.google names (e.g. -Dchatlive.signin.google=
 * alice@example.com), read when the sign-in result is delivered. With that property unset or
 * empty the chooser answers as a user who closed it: a failed task with
 * GoogleSignInStatusCodes.SIGN_IN_CANCELLED.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String ACCOUNT_PROPERTY = "chatlive.signin.google";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.isEmpty()) {
            return Tasks.forException(new ApiException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "Sign in cancelled"));
        }
        boolean wantsToken = data == null || data.getStringExtra("server_client_id") != null;
        return Tasks.forResult(new GoogleSignInAccount(wantsToken ? "google:" + account : null));
    }
}
