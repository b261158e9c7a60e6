/*
 * Data of the blacklist screen: one page of blocked users at a time (blackListResult or
 * blackListError) and the unblocking of one user (removeBlackResult or removeBlackError).
 */
package com.obbevo.chatlive.center.mine.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.request.BlacklistRequest;
import com.obbevo.chatlive.biz2.model.im.response.BlackListModel;
import com.obbevo.chatlive.biz2.model.im.response.OperateResultModel;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.chatlive.net2.RequestListener;

import app.biz.api.ChatApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Each request method makes one call through ChatApi.INSTANCE and passes the listener's outcome to
 * one of four LiveData fields. The getters hand those fields to the screen as they are, still
 * mutable. A success stores the model as it came, and a failure wraps the message and the code in
 * a BaseErrorBody. Nothing is kept between calls, so every answer replaces the last value of its
 * LiveData.
 */
public final class BlackListViewModel extends AndroidViewModel {
    /** Rows per page. */
    private static final int PAGE_SIZE = 20;

    /**
     * Holds only the latest page, since each new page replaces the one before; the screen has to
     * join pages itself.
     */
    private final MutableLiveData<BlackListModel> blackListResult = new MutableLiveData<>();
    private final MutableLiveData<BaseErrorBody> blackListError = new MutableLiveData<>();
    private final MutableLiveData<OperateResultModel> removeBlackResult = new MutableLiveData<>();
    private final MutableLiveData<BaseErrorBody> removeBlackError = new MutableLiveData<>();

    public BlackListViewModel(@NotNull Application application) {
        super(application);
    }

    public MutableLiveData<BlackListModel> getBlackListResult() {
        return blackListResult;
    }

    public MutableLiveData<BaseErrorBody> getBlackListError() {
        return blackListError;
    }

    public MutableLiveData<OperateResultModel> getRemoveBlackResult() {
        return removeBlackResult;
    }

    public MutableLiveData<BaseErrorBody> getRemoveBlackError() {
        return removeBlackError;
    }

    /** Page numbers count from 1. */
    public void requestBlackList(int page) {
        Map<String, Object> body = new HashMap<>();
        // For page 2 the body is {page=2, size=20}, which covers rows 21 to 40 when pages count
        // from 1.
        body.put("page", page);
        body.put("size", PAGE_SIZE);
        ChatApi.INSTANCE.getBlackList(body, new RequestListener<BlackListModel>() {
            @Override
            public void onSuccess(String reqId, BlackListModel result) {
                blackListResult.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                // BaseErrorBody takes the message first and the code second, the reverse of the
                // listener's order.
                blackListError.setValue(new BaseErrorBody(msg, errCode));
            }
        });
    }

    /** Unblocks one user of the current user's own (private chat) blacklist. */
    public void removeBlack(String userId) {
        // singletonList gives a fixed one-element list, so each request names exactly one user.
        BlacklistRequest request = new BlacklistRequest("user", null, null, Collections.singletonList(userId));
        ChatApi.INSTANCE.removeFromBlacklist(request, new RequestListener<OperateResultModel>() {
            @Override
            public void onSuccess(String reqId, OperateResultModel result) {
                removeBlackResult.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                removeBlackError.setValue(new BaseErrorBody(msg, errCode));
            }
        });
    }
}
