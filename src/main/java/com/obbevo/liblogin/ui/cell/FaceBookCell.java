/*
 * A tappable frame that runs the Facebook login and turns its access token into an app login. A
 * click asks Facebook for the public profile from the top activity; the host must pass its
 * activity results to onActivityResult, which goes through the CallbackManager to the login
 * callback. The token is exchanged with the server through UserBiz.tripartiteAuth
 * ("plat_facebook"); a usable reply saves the user and moves on to the next page. A cancelled
 * login is only logged, an error is shown as a toast.
 */
package com.obbevo.liblogin.ui.cell;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.Collections;

import app.drawable.ToastUtils2;
import app.logic.UserManager;
import app.uikit.dialog.LoadingDialogUtils;
import app.user.biz.UserBiz;

public final class FaceBookCell extends FrameLayout {
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FaceBookCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                sendServer(result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                LogUtils.d("facebook login cancel");
            }

            @Override
            public void onError(FacebookException error) {
                ToastUtils2.showToast(error.getMessage());
            }
        });
        setOnClickListener(view -> {
            if (!DebouncingUtils.isValid(view)) {
                return;
            }
            LoginManager.getInstance().logInWithReadPermissions(ActivityUtils.getTopActivity(),
                    Collections.singletonList("public_profile"));
        });
    }

    private void sendServer(String token) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        LoadingDialogUtils.showDefaultLoading(getContext());
        UserBiz.INSTANCE.tripartiteAuth(new TripartiteAuthRequest("plat_facebook", token), new RequestListener<LoginResponse>() {
            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                LoadingDialogUtils.dismissLoading(getContext());
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onSuccess(String reqId, LoginResponse it) {
                LoadingDialogUtils.dismissLoading(getContext());
                if (it.getData() != null && !StringUtils.isEmpty(it.getData().getToken())
                        && it.getData().getUser_info().getUserId() != 0L) {
                    UserManager.Companion.saveUserInfo(it.getData());
                    UserManager.Companion.toNextPage(getContext());
                }
            }
        });
    }

    /**
     * A FrameLayout receives no activity results of its own, so this runs only when the host
     * activity forwards them here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
