/*
 * Backs a user profile screen: it loads a user's home data, follows or unfollows, and adds or
 * removes blacklist entries, each through a separate backend API singleton. Every action publishes
 * its reply to its own success LiveData, or wraps the error code and message in a BaseErrorBody
 * for its own error LiveData. Loading the home data also copies the returned user fields into a
 * BatchUserInfo and hands it to ChatInfoManager, so the chat user cache matches the profile just
 * shown.
 */
package com.obbevo.chatlive.center.mine.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.request.BlacklistRequest;
import com.obbevo.chatlive.biz2.model.im.response.OperateResultModel;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.chatlive.biz2.model.stream.LiveUserData;
import com.obbevo.chatlive.biz2.model.stream.LiveUserRes;
import com.obbevo.chatlive.net2.BaseErrorBody;

import java.util.Objects;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.biz.api.ChatApi;
import mine.api.MineBiz;
import app.live.stream2.LiveChatRoomApi;
import app.chat.cache.ChatInfoManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoViewModel extends AndroidViewModel {
    /**
     * Holds the whole home reply, including the data part that getUserHome also copies into the
     * chat cache.
     */
    @NotNull
    private final MutableLiveData<LiveUserData> liveUserHomeSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseModel> liveFollowsSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseModel> liveFollowsDelSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseModel> addBlacklistSuccess = new MutableLiveData<>();
    /**
     * Removing from the blacklist replies with an OperateResultModel, while the other actions here
     * reply with a plain BaseModel or LiveUserData.
     */
    @NotNull
    private final MutableLiveData<OperateResultModel> removeBlacklistSuccess = new MutableLiveData<>();


    /**
     * As with the success streams, each error stream keeps its last value until a later error
     * replaces it; a success does not clear it.
     */
    @NotNull
    private final MutableLiveData<BaseErrorBody> liveUserHomeError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> liveFollowsError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> liveFollowsDelError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> addBlacklistError = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<BaseErrorBody> removeBlacklistError = new MutableLiveData<>();


    public UserInfoViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    public final MutableLiveData<LiveUserData> getLiveUserHomeSuccess() {
        return liveUserHomeSuccess;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getRemoveBlacklistError() {
        return removeBlacklistError;
    }

    @NotNull
    public final MutableLiveData<OperateResultModel> getRemoveBlacklistSuccess() {
        return removeBlacklistSuccess;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getLiveUserHomeError() {
        return liveUserHomeError;
    }


    /**
     * 用户主页
     */
    public final void getUserHome(final long userId) {
        // Both callbacks use setValue, so the API must call them on the main thread, since
        // LiveData.setValue throws on any other thread.
        MineBiz.INSTANCE.getUserHome(userId, new RequestListener<LiveUserData>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                getLiveUserHomeError().setValue(new BaseErrorBody(msg, errCode));
            }

            @Override
            public void onSuccess(@Nullable String reqId, @NotNull LiveUserData result) {
                // The result is published before the cache update, so observers see the reply even
                // if the copy below throws.
                getLiveUserHomeSuccess().setValue(result);
                // If getData() returns null, the first getter below throws a NullPointerException
                // and the cache is not updated.
                LiveUserRes data = result.getData();

                BatchUserInfo userInfo = new BatchUserInfo();
                // Objects.requireNonNull throws a NullPointerException when userId, gender,
                // userLevel, anchorLevel, liveId or realcertStatus is null. The exception leaves
                // onSuccess, so ChatInfoManager is never reached. Nickname, avatar and signature
                // are copied as they are, null included.
                userInfo.setUid(Objects.requireNonNull(data.getUserId()));
                userInfo.setNickname(data.getNickname());
                userInfo.setGender(Objects.requireNonNull(data.getGender()));
                userInfo.setAvatar(data.getAvatar());
                userInfo.setSignature(data.getSignature());
                userInfo.setUserLevel(Objects.requireNonNull(data.getUserLevel()));
                userInfo.setAnchorLevel(Objects.requireNonNull(data.getAnchorLevel()));
                // Boolean.TRUE.equals turns a null flag into false, so a reply missing the online
                // or live flag marks the user as offline and not live.
                userInfo.setOnLine(Boolean.TRUE.equals(data.isOnLine()));
                userInfo.setOnLive(Boolean.TRUE.equals(data.isOnLive()));
                userInfo.setLiveId(Objects.requireNonNull(data.getLiveId()));
                userInfo.setRealcertStatus(Objects.requireNonNull(data.getRealcertStatus()));
                // Reached only after every field above was copied. The BatchUserInfo is built
                // fresh, so any of its fields not set above keeps the value a new instance has.
                ChatInfoManager.getInstance().updateUserInfo(userInfo);
            }

        });
    }

    @NotNull
    public final MutableLiveData<BaseModel> getLiveFollowsSuccess() {
        return liveFollowsSuccess;
    }

    @NotNull
    public final MutableLiveData<BaseModel> getLiveFollowsDelSuccess() {
        return liveFollowsDelSuccess;
    }

    @NotNull
    public final MutableLiveData<BaseModel> getAddBlacklistSuccess() {
        return addBlacklistSuccess;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getAddBlacklistError() {
        return addBlacklistError;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getLiveFollowsError() {
        return liveFollowsError;
    }

    @NotNull
    public final MutableLiveData<BaseErrorBody> getLiveFollowsDelError() {
        return liveFollowsDelError;
    }

    public final void liveFollows(long followId, long userId) {
        // followId and userId are passed in that order, with null as the third argument. Only the
        // reply is handled here, and reqId is ignored.
        LiveChatRoomApi.INSTANCE.liveFollow(followId, userId, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @NotNull BaseModel result) {
                getLiveFollowsSuccess().setValue(result);

            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                getLiveFollowsError().setValue(new BaseErrorBody(msg, errCode));
            }

        });
    }

    public final void liveFollowsDel(long followId, long userId) {
        // Mirrors liveFollows but calls liveFollowDel and reports to the separate unfollow
        // streams, so the UI can tell which of the two actions replied.
        LiveChatRoomApi.INSTANCE.liveFollowDel(followId, userId, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @NotNull BaseModel result) {
                getLiveFollowsDelSuccess().setValue(result);

            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                getLiveFollowsDelError().setValue(new BaseErrorBody(msg, errCode));
            }

        });
    }

    public final void removeBlacklist(@NotNull BlacklistRequest request) {
        ChatApi.INSTANCE.removeBlacklist(request, new RequestListener<OperateResultModel>() {
            @Override
            public void onFailure(@NotNull String reqId, @NotNull String errCode, @NotNull String msg) {
                getRemoveBlacklistError().setValue(new BaseErrorBody(msg, errCode));
            }

            @Override
            public void onSuccess(@NotNull String reqId, @NotNull OperateResultModel result) {
                getRemoveBlacklistSuccess().setValue(result);
            }

        });
    }

    public final void addBlacklist(@NotNull BlacklistRequest request) {
        // Adding to the blacklist takes the same BlacklistRequest type as removal, but gets a
        // BaseModel reply and has its own pair of streams.
        ChatApi.INSTANCE.addBlacklist(request, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@NotNull String reqId, @NotNull BaseModel result) {
                getAddBlacklistSuccess().setValue(result);

            }

            @Override
            public void onFailure(@NotNull String reqId, @NotNull String errCode, @NotNull String msg) {
                getAddBlacklistError().setValue(new BaseErrorBody(msg, errCode));

            }

        });
    }

}
