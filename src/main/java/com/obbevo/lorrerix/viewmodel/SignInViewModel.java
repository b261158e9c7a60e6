/*
 * Runs three sign-in requests through MineBiz.INSTANCE and publishes each outcome into LiveData
 * that a screen observes. Every request has a success holder and an error holder, and its callback
 * writes into exactly one of them. Callbacks look the holders up through the getters when the
 * response arrives, so a setter or resetLiveData call made while a request is pending decides
 * which holder receives it. Observers must attach to whatever the getters return after any such
 * swap.
 */
package com.obbevo.lorrerix.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import mine.api.MineBiz;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import com.obbevo.chatlive.biz2.model.mine.response.SignInDetailModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInMarkModel;
import com.obbevo.chatlive.net2.BaseErrorBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignInViewModel extends AndroidViewModel {
    /**
     * Receives the result of signInMark; failures of the same request go to signInMarkError
     * instead.
     */
    @NotNull
    private MutableLiveData<SignInMarkModel> signInMarkSuccess = new MutableLiveData<>();
    @NotNull
    private MutableLiveData<BaseErrorBody> signInMarkError = new MutableLiveData<>();
    /**
     * Filled by signInRewardDetail, with signInRewardDetailError taking its failures.
     */
    @NotNull
    private MutableLiveData<SignInDetailModel> signInRewardDetailSuccess = new MutableLiveData<>();
    @NotNull
    private MutableLiveData<BaseErrorBody> signInRewardDetailError = new MutableLiveData<>();
    /**
     * Filled by signInRewardReceive with the BaseModel it returns; signInRewardReceiveError takes
     * its failures.
     */
    @NotNull
    private MutableLiveData<BaseModel> signInRewardReceiveSuccess = new MutableLiveData<>();
    @NotNull
    private MutableLiveData<BaseErrorBody> signInRewardReceiveError = new MutableLiveData<>();

    public SignInViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    public final MutableLiveData<SignInMarkModel> getSignInMarkSuccess() {
        return this.signInMarkSuccess;
    }

    /**
     * Replaces the holder outright; observers on the previous instance get no further values,
     * including results of requests already in flight.
     */
    public final void setSignInMarkSuccess(@NotNull MutableLiveData<SignInMarkModel> mutableLiveData) {
        this.signInMarkSuccess = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getSignInMarkError() {
        return this.signInMarkError;
    }

    public final void setSignInMarkError(@NotNull MutableLiveData<BaseErrorBody> mutableLiveData) {
        this.signInMarkError = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<SignInDetailModel> getSignInRewardDetailSuccess() {
        return this.signInRewardDetailSuccess;
    }

    public final void setSignInRewardDetailSuccess(@NotNull MutableLiveData<SignInDetailModel> mutableLiveData) {
        this.signInRewardDetailSuccess = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getSignInRewardDetailError() {
        return this.signInRewardDetailError;
    }

    public final void setSignInRewardDetailError(@NotNull MutableLiveData<BaseErrorBody> mutableLiveData) {
        this.signInRewardDetailError = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<BaseModel> getSignInRewardReceiveSuccess() {
        return this.signInRewardReceiveSuccess;
    }

    public final void setSignInRewardReceiveSuccess(@NotNull MutableLiveData<BaseModel> mutableLiveData) {
        this.signInRewardReceiveSuccess = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getSignInRewardReceiveError() {
        return this.signInRewardReceiveError;
    }

    public final void setSignInRewardReceiveError(@NotNull MutableLiveData<BaseErrorBody> mutableLiveData) {
        this.signInRewardReceiveError = mutableLiveData;
    }

    public final void signInMark() {
        MineBiz.INSTANCE.signInMark(new RequestListener<SignInMarkModel>() {
            @Override
            public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String message) {
                // The listener gives code before message, while BaseErrorBody takes message first,
                // so the order is reversed here; the other two failure handlers keep the same
                // order.
                SignInViewModel.this.getSignInMarkError().setValue(new BaseErrorBody(message, code));
            }

            @Override
            public void onSuccess(@Nullable String tag, @NotNull SignInMarkModel result) {
                // setValue, unlike postValue, must run on the main thread, so this relies on the
                // listener being invoked there; a result delivered on a background thread would
                // throw.
                SignInViewModel.this.getSignInMarkSuccess().setValue(result);
            }
        });
    }

    public final void signInRewardDetail(@Nullable Integer signInDay, @Nullable Integer site) {
        // Both values are forwarded unchanged, so a null day or site is passed on as null rather
        // than replaced by a default.
        MineBiz.INSTANCE.signInRewardDetail(signInDay, site, new RequestListener<SignInDetailModel>() {
            @Override
            public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String message) {
                SignInViewModel.this.getSignInRewardDetailError().setValue(new BaseErrorBody(message, code));
            }

            @Override
            public void onSuccess(@Nullable String tag, @NotNull SignInDetailModel result) {
                SignInViewModel.this.getSignInRewardDetailSuccess().setValue(result);
            }
        });
    }

    public final void signInRewardReceive(long hashKey) {
        // hashKey is forwarded without any check here.
        MineBiz.INSTANCE.signInRewardReceive(hashKey, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String tag, @NotNull BaseModel result) {
                SignInViewModel.this.getSignInRewardReceiveSuccess().setValue(result);
            }

            @Override
            public void onFailure(@Nullable String tag, @Nullable String code, @Nullable String message) {
                SignInViewModel.this.getSignInRewardReceiveError().setValue(new BaseErrorBody(message, code));
            }
        });
    }

    // Swaps in fresh LiveData instances so values from earlier requests are not redelivered.
    public final void resetLiveData() {
        // Observers on the replaced instances are not carried over, so a screen must call the
        // getters again and re-observe, or it misses every later result.
        this.signInMarkSuccess = new MutableLiveData<>();
        this.signInMarkError = new MutableLiveData<>();
        this.signInRewardDetailSuccess = new MutableLiveData<>();
        this.signInRewardDetailError = new MutableLiveData<>();
        this.signInRewardReceiveSuccess = new MutableLiveData<>();
        this.signInRewardReceiveError = new MutableLiveData<>();
    }
}
