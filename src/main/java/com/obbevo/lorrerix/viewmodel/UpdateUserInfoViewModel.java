/*
 * Sends profile edits (the fields set in a MineUpdateUserInfoRequest) to the user gateway:
 * success arrives on updateResult, a failure's message on errorMessage.
 */
package com.obbevo.lorrerix.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.mine.request.MineUpdateUserInfoRequest;
import com.obbevo.chatlive.biz2.model.mine.response.MineUpdateUserInfoResponse;
import com.obbevo.chatlive.net2.RequestListener;

import app.user.biz.UserBiz;

/**
 * Each updateUserInfo call sends one request; its answer overwrites updateResult or errorMessage.
 */
public final class UpdateUserInfoViewModel extends AndroidViewModel {
    /**
     * Holds the response as received, which may be null.
     */
    private final MutableLiveData<MineUpdateUserInfoResponse> updateResult = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public UpdateUserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MineUpdateUserInfoResponse> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void updateUserInfo(MineUpdateUserInfoRequest request) {
        // The request is passed on unchanged, with no checks of its fields here.
        UserBiz.INSTANCE.updateUserInfo(request, new RequestListener<MineUpdateUserInfoResponse>() {
            @Override
            public void onSuccess(String reqId, MineUpdateUserInfoResponse result) {
                updateResult.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                // Only the message is passed on, not errCode, so observers may receive null when
                // the failure carries no message.
                errorMessage.setValue(msg);
            }
        });
    }
}
