/*
 * Google sign-in for the login screens. Registered as a lifecycle observer of the host activity,
 * it builds the Google sign-in client on ON_CREATE. googleLogin opens Google's account chooser for
 * a result; the host forwards activity results to onActivityResult, which exchanges the account's
 * ID token with the server through UserBiz.tripartiteAuth ("plat_google"). A usable reply saves
 * the user and moves on to the next page; a cancelled or failed chooser is only logged.
 */
package com.obbevo.liblogin.library.googlelogin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.net2.RequestListener;

import app.drawable.ToastUtils2;
import app.logic.UserManager;
import app.uikit.dialog.LoadingDialogUtils;
import app.user.biz.UserBiz;

public final class GoogleLoginManager implements LifecycleObserver {
    /**
     * Request code of the account chooser; results with other codes are ignored.
     */
    public static final int REQUEST_CODE = 9001;

    private Activity activity;
    private GoogleSignInClient client;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        init();
    }

    private void init() {
        activity = ActivityUtils.getTopActivity();
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID")
                .requestEmail()
                .build();
        client = GoogleSignIn.getClient(activity, options);
    }

    public void googleLogin() {
        if (client == null) {
            init();
        }
        try {
            activity.startActivityForResult(client.getSignInIntent(), REQUEST_CODE);
        } catch (Exception e) {
            LogUtils.d("google login error:" + e);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (!task.isSuccessful()) {
            // Includes the user closing the chooser (status 12501).
            LogUtils.d("google login failure:" + task.getException());
            return;
        }
        sendServer(task.getResult().getIdToken());
    }

    private void sendServer(String idToken) {
        if (StringUtils.isEmpty(idToken)) {
            return;
        }
        LoadingDialogUtils.showDefaultLoading(activity);
        UserBiz.INSTANCE.tripartiteAuth(new TripartiteAuthRequest("plat_google", idToken), new RequestListener<LoginResponse>() {
            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                LoadingDialogUtils.dismissLoading(activity);
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onSuccess(String reqId, LoginResponse it) {
                LoadingDialogUtils.dismissLoading(activity);
                if (it.getData() != null && !StringUtils.isEmpty(it.getData().getToken())
                        && it.getData().getUser_info().getUserId() != 0L) {
                    UserManager.Companion.saveUserInfo(it.getData());
                    UserManager.Companion.toNextPage(activity);
                }
            }
        });
    }
}
