/*
 * Exposes four server calls, a recharge info query and three recharge requests, to the UI through
 * paired LiveData streams. Each public action forwards to the matching MineBiz.INSTANCE method
 * with an anonymous RequestListener. On success the reply model goes into that action's success
 * stream. On error the code and message are wrapped in a BaseErrorBody and go into its error
 * stream. Nothing ties the streams together, so the UI observes both streams of a pair and may
 * call actions in any order, and each new reply replaces the last value in its stream.
 */
package com.obbevo.chatlive.center.mine.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.GoldBeanRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.GoldCoinRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.GoldBeanRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.GoldCoinRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeInfoModel;
import com.obbevo.chatlive.net2.BaseErrorBody;

import com.obbevo.chatlive.net2.RequestListener;
import mine.api.MineBiz;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @descrption 充值
 */
public final class RechargeViewModel extends AndroidViewModel {
    /**
     * Holds the latest recharge info reply; because LiveData keeps its last value, an observer
     * attached later still receives it.
     */
    @NotNull
    private final MutableLiveData<RechargeInfoModel> rechargeInfoSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BoBiRechargeModel> boBiRechargeSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<GoldBeanRechargeModel> goldBeanRechargeSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<GoldCoinRechargeModel> goldCoinRechargeSuccess = new MutableLiveData<>();

    /**
     * Error streams are kept apart from success streams, and a new call clears neither, so after a
     * failure followed by a success both streams of the pair still hold a value.
     */
    @NotNull
    private final MutableLiveData<BaseErrorBody> boBiRechargeError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> rechargeInfoError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> goldBeanRechargeError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> goldCoinRechargeError = new MutableLiveData<>();


    /**
     * Only the Application is passed to the superclass and no request is started here, so the UI
     * must call rechargeInfo or a recharge action itself.
     */
    public RechargeViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    public final MutableLiveData<RechargeInfoModel> getRechargeInfoSuccess() {
        return rechargeInfoSuccess;
    }

    @NotNull
    public final MutableLiveData<BoBiRechargeModel> getBoBiRechargeSuccess() {
        return boBiRechargeSuccess;
    }

    @NotNull
    public final MutableLiveData<GoldBeanRechargeModel> getGoldBeanRechargeSuccess() {
        return goldBeanRechargeSuccess;
    }

    @NotNull
    public final MutableLiveData<GoldCoinRechargeModel> getGoldCoinRechargeSuccess() {
        return goldCoinRechargeSuccess;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getBoBiRechargeError() {
        return boBiRechargeError;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getRechargeInfoError() {
        return rechargeInfoError;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getGoldBeanRechargeError() {
        return goldBeanRechargeError;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getGoldCoinRechargeError() {
        return goldCoinRechargeError;
    }

    /**
     * 充值信息
     */
    public final void rechargeInfo() {
        // reqId is ignored in both callbacks. setValue is used rather than postValue, so MineBiz
        // must deliver these callbacks on the main thread, since LiveData.setValue throws on any
        // other thread.
        MineBiz.INSTANCE.rechargeInfo(new RequestListener<RechargeInfoModel>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                // BaseErrorBody takes the message first and the code second; both may be null and
                // are stored as given.
                getRechargeInfoError().setValue(new BaseErrorBody(msg, errCode));
            }

            @Override
            public void onSuccess(@Nullable String reqId, @NotNull RechargeInfoModel result) {
                getRechargeInfoSuccess().setValue(result);
            }

        });
    }

    /**
     * 币币充值
     */
    public final void boBiRecharge(@NotNull BoBiRechargeRequest request) {
        // The request object is passed through unchanged; this view model neither checks nor
        // alters it.
        MineBiz.INSTANCE.boBiRecharge(request, new RequestListener<BoBiRechargeModel>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                getBoBiRechargeError().setValue(new BaseErrorBody(msg, errCode));
            }

            @Override
            public void onSuccess(@Nullable String reqId, @NotNull BoBiRechargeModel result) {
                getBoBiRechargeSuccess().setValue(result);
            }

        });
    }


    /**
     * 金豆充值
     */
    public final void goldBeanRecharge(@NotNull GoldBeanRechargeRequest request) {
        MineBiz.INSTANCE.goldBeanRecharge(request, new RequestListener<GoldBeanRechargeModel>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                getGoldBeanRechargeError().setValue(new BaseErrorBody(msg, errCode));
            }

            @Override
            public void onSuccess(@Nullable String reqId, @NotNull GoldBeanRechargeModel result) {
                getGoldBeanRechargeSuccess().setValue(result);
            }

        });
    }


    /**
     * 金币充值
     */
    public final void goldCoinRecharge(@NotNull GoldCoinRechargeRequest request) {
        // As with the other recharge actions, a second call before the first replies starts
        // another request, and whichever reply arrives last is the value left in the stream.
        MineBiz.INSTANCE.goldCoinRecharge(request, new RequestListener<GoldCoinRechargeModel>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                getGoldCoinRechargeError().setValue(new BaseErrorBody(msg, errCode));
            }

            @Override
            public void onSuccess(@Nullable String reqId, @NotNull GoldCoinRechargeModel result) {
                getGoldCoinRechargeSuccess().setValue(result);
            }

        });
    }

}
