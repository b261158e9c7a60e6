/*
 * Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here). There is no Twitter app or web
 * authorization here: authorize opens the authorization screen for a result with request code 140,
 * and the host passes the result to onActivityResult. The answer is the account the system
 * property chatlive.signin.twitter names (e.g. -Dchatlive.signin.twitter=alice), read when the
 * result arrives: a session whose token is "twitter:" followed by that account and whose secret
 * is "secret:" followed by it, the form the backend replacement accepts. With the property unset
 * or empty the authorization fails as a cancelled one does in the SDK ("Authorize failed.").
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public static final String ACCOUNT_PROPERTY = "chatlive.signin.twitter";
    /** Action of the stand-in authorization screen; no activity answers it on this machine. */
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";

    private Callback<TwitterSession> pending;

    public TwitterAuthClient() {
        // Fails like the SDK when Twitter.initialize has not run.
        TwitterCore.getInstance();
    }

    public int getRequestCode() {
        return TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (activity.isFinishing()) {
            callback.failure(new TwitterException("Cannot authorize, activity is finishing."));
            return;
        }
        pending = callback;
        activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), getRequestCode());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != getRequestCode() || pending == null) {
            return;
        }
        Callback<TwitterSession> callback = pending;
        pending = null;
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.isEmpty()) {
            callback.failure(new TwitterException("Authorize failed."));
            return;
        }
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken("twitter:" + account, "secret:" + account),
                Math.abs((long) account.hashCode()) + 1L, account);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }
}
