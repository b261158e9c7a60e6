/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers). There is no Facebook app or web login
 * here: logInWithReadPermissions opens the login screen for a result with request code 64206, and
 * the host passes the result to its CallbackManager. The answer is the account the system property
 * chatlive.signin.facebook names (e.g. -Dchatlive.signin.facebook=alice), read when the result
 * arrives: an access token "facebook:" followed by that account, the form the backend replacement
 * accepts. With the property unset or empty the login answers onCancel, as when the user closes
 * the Facebook screen.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String ACCOUNT_PROPERTY = "chatlive.signin.facebook";
    /** Action of the stand-in login screen; no activity answers it on this machine. */
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";

    private static final LoginManager INSTANCE = new LoginManager();

    private AccessToken currentToken;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                        .putStringArrayListExtra("permissions", new ArrayList<>(permissions)),
                CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    private boolean onLoginResult(FacebookCallback<LoginResult> callback) {
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.isEmpty()) {
            callback.onCancel();
            return true;
        }
        currentToken = new AccessToken("facebook:" + account, account);
        callback.onSuccess(new LoginResult(currentToken));
        return true;
    }
}
