/*
 * Login state of the launch screen. login sends the request (an empty one is a visitor login) and
 * publishes the answer on loginResult or, when it fails, a BaseErrorBody on loginError.
 * refreshLogin renews the stored token in the background; its answer changes nothing on screen.
 */
package com.obbevo.chatlive.splash.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.splash.SplashServer;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.config.ServerUrls;
import app.user.biz.UserBiz;
import unnamed.RequestHelper;

public final class SplashViewModel extends AndroidViewModel {
    private final MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();
    private final MutableLiveData<BaseErrorBody> loginError = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LoginResponse> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<BaseErrorBody> getLoginError() {
        return loginError;
    }

    public void login(LoginRequest request) {
        UserBiz.INSTANCE.login(request, new RequestListener<LoginResponse>() {
            @Override
            public void onSuccess(String reqId, LoginResponse result) {
                loginResult.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                loginError.setValue(new BaseErrorBody(msg, errCode));
            }
        });
    }

    public void refreshLogin() {
        RequestHelper.requestWithBaseUrl(null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String reqId, BaseModel result) {
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
            }
        }, "", ServerUrls.userUrl, retrofit -> retrofit.create(SplashServer.class).refreshToken());
    }
}
