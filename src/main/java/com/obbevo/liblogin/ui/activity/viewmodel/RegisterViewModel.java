/*
 * Drives the phone-verification and login requests through UserBiz and exposes each outcome on its
 * own pair of LiveData fields, one for success and one for failure, which the screen observes
 * through the getters. sendVerify asks for a mobile code. login submits credentials and, on
 * success, also pushes the returned profile into ChatInfoManager and registers the device with
 * ChatApi. Nothing here orders the two calls; each one writes only its own LiveData fields, and
 * the observing screen decides what follows.
 */
package com.obbevo.liblogin.ui.activity.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.biz2.model.im.request.RegisterDeviceRequest;
import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.request.MobileCodeRequest;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.MobileCodeResponse;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.net2.BaseErrorBody;

import app.biz.api.ChatApi;
import app.chat.cache.ChatInfoManager;
import com.obbevo.chatlive.net2.RequestListener;
import app.user.biz.UserBiz;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RegisterViewModel extends AndroidViewModel {

    public RegisterViewModel(@NotNull Application application) {
        super(application);
    }

    /**
     * Latest response from sendVerify, written only from its success callback.
     */
    @NotNull
    private final MutableLiveData<MobileCodeResponse> sendVerifyData = new MutableLiveData<>();

    /**
     * Failure message from sendVerify; the error code reported with it is not kept.
     */
    @NotNull
    private final MutableLiveData<String> sendVerifyError = new MutableLiveData<>();

    /**
     * Latest response from login, written from its success callback before the profile and device
     * steps run.
     */
    @NotNull
    private final MutableLiveData<LoginResponse> loginData = new MutableLiveData<>();

    /**
     * Login failure, bundling the message and code into one BaseErrorBody.
     */
    @NotNull
    private final MutableLiveData<BaseErrorBody> loginError = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<LoginResponse> getLoginData() {
        return this.loginData;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getLoginError() {
        return this.loginError;
    }

    @NotNull
    public final MutableLiveData<MobileCodeResponse> getSendVerifyData() {
        return this.sendVerifyData;
    }

    @NotNull
    public final MutableLiveData<String> getSendVerifyError() {
        return this.sendVerifyError;
    }

    /**
     * The result arrives asynchronously through the listener below, which writes to loginData or
     * loginError instead of returning anything.
     */
    public final void login(@NotNull LoginRequest request) {
        RequestListener<LoginResponse> callBack = new RequestListener<LoginResponse>() {
            @Override
            public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String message) {
                // LiveData.setValue only works on the main thread, so UserBiz must deliver these
                // callbacks there.
                loginError.setValue(new BaseErrorBody(message, code));
            }

            @Override
            public void onSuccess(@Nullable String id, @Nullable LoginResponse response) {
                // setValue notifies active observers at once, so the screen sees the response
                // before the chat cache and device registration steps below.
                loginData.setValue(response);
                //更新用户信息
                UserInfo.UserInfoBean user_info = null;
                if (response != null && response.getData() != null) {
                    user_info = response.getData().getUser_info();
                }

                // Copies the logged-in user's id, names, avatar, signature and levels into a
                // BatchUserInfo so the chat cache shows the current profile.
                if (user_info != null) {
                    BatchUserInfo info = new BatchUserInfo();
                    info.setUid(user_info.getUserId());
                    info.setNickname(user_info.getNickname());
                    info.setGender(user_info.getGender());
                    info.setAvatar(user_info.getAvatar());
                    info.setSignature(user_info.getSignature());
                    info.setUserLevel((int) user_info.getUser_level());
                    info.setAnchorLevel((int) user_info.getAnchor_level());
                    ChatInfoManager.getInstance().updateUserInfo(info);
                }

                //注册设备
                String brand = DeviceUtils.getManufacturer();
                String model = DeviceUtils.getModel();
                String osVer = DeviceUtils.getSDKVersionName();
                String netType = NetworkUtils.getNetworkType().toString();
                String deviceId = DeviceUtils.getAndroidID();
                // Brand, model, OS version, network type and device id are read at login time, so
                // registration reflects the handset at that moment.
                RegisterDeviceRequest request = new RegisterDeviceRequest("rc","", brand, model, osVer, netType, deviceId);
                // No listener is passed, so this view model never learns whether registration
                // worked, and the login result is already published either way.
                ChatApi.instance.registerDevice(request, null);
            }
        };

        UserBiz.INSTANCE.login(request, callBack);
    }

    /**
     * The outcome lands in sendVerifyData or sendVerifyError, never in the login fields.
     */
    public final void sendVerify(@NotNull MobileCodeRequest request) {
        RequestListener<MobileCodeResponse> callBack = new RequestListener<MobileCodeResponse>() {
            @Override
            public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String message) {
                sendVerifyError.setValue(message);
            }

            @Override
            public void onSuccess(@Nullable String id, @Nullable MobileCodeResponse response) {
                // The response is passed on as received, including a null one.
                sendVerifyData.setValue(response);
            }
        };
        UserBiz.INSTANCE.mobileCode(request, callBack);
    }
}
