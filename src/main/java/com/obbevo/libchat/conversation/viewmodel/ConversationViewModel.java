/*
 * Loads the data a conversation screen shows and publishes each result through its public
 * SingleLiveEvent2 fields for the screen to observe. loadConversation picks the request by
 * conversation type. A private chat fetches the other user's card into liveUserData, and a group
 * chat fetches group details into groupInfo. followUser and queryAnnouncement are separate
 * requests that feed followResult/errorBody and announcement. Every request is asynchronous: most
 * failures only show the server message as a toast, while follow failures are published to
 * errorBody instead.
 */
package com.obbevo.libchat.conversation.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.LiveUserData;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.libchat.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.event.SingleLiveEvent2;
import app.biz.api.ChatApi;
import app.live.stream2.LiveChatRoomApi;
import app.live.stream2.UserCardBiz;
import app.drawable.ToastUtils2;
import app.databus.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ConversationViewModel extends AndroidViewModel {
    private static final String TAG = "ConversationViewModel";
    /**
     * Posted with the other user's card data after a private-chat lookup succeeds; nothing is
     * posted on failure.
     */
    public SingleLiveEvent2<LiveUserData> liveUserData = new SingleLiveEvent2<>();

    public SingleLiveEvent2<GroupInfoModel> groupInfo = new SingleLiveEvent2<>();

    public SingleLiveEvent2<AnnouncementModel.DataBean> announcement = new SingleLiveEvent2<>();

    public SingleLiveEvent2<BaseModel> followResult = new SingleLiveEvent2<>();

    /**
     * Receives only follow failures, carrying the server message and code; the other requests
     * report errors through toasts.
     */
    public SingleLiveEvent2<BaseErrorBody> errorBody = new SingleLiveEvent2<>();

    public ConversationViewModel(@NonNull Application application) {
        super(application);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * ownerId is optional and owner_user_id is added only when it is non-empty. The only caller
     * here passes null, so requests from this class carry just id and type.
     */
    private void loadGroupInfo(String groupId, String ownerId) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", groupId);
        if (!TextUtils.isEmpty(ownerId)) {
            data.put("owner_user_id", ownerId);
        }
        data.put("type", 1);
        ChatApi.instance.queryGroupInfo(data, new RequestListener<GroupInfoModel>() {
            @Override
            public void onSuccess(String traceId, GroupInfoModel result) {
                LogUtils.logDebug(TAG, "result ---> " + GsonUtils.toJson(result));
                groupInfo.setNewValue(result);
            }

            @Override
            public void onFailure(String traceId, String code, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    public void loadPrivateUser(long targetId) {
        UserCardBiz.INSTANCE.getLiveUserCardInfo(targetId, null, new RequestListener<LiveUserData>() {
            @Override
            public void onSuccess(String traceId, LiveUserData result) {
                liveUserData.setNewValue(result);
            }

            @Override
            public void onFailure(String traceId, String code, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Types other than "private" and "group" are ignored. convertStationType must be non-null, and
     * a private targetId must be a decimal number, or Long.parseLong throws before any request is
     * made.
     */
    public void loadConversation(String convertStationType, String targetId) {
        if (convertStationType.equals("private")) {
            loadPrivateUser(Long.parseLong(targetId));
        } else if (convertStationType.equals("group")) {
            loadGroupInfo(targetId, null);
        }
    }

    /**
     * The follower id is read from the logged-in session at call time, so a user must already be
     * in the session before this runs.
     */
    public void followUser(long targetUserId) {
        UserInfo info = UserSession.getInstance().getUserInfoLive().getValue();
        long userId = info.getUser_info().getUserId();
        // follow
        LiveChatRoomApi.INSTANCE.follow(targetUserId, userId, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String traceId, BaseModel result) {
                followResult.setNewValue(result);
                ToastUtils2.showToast(StringUtils.getString(R.string.follow_success_tip));
            }

            @Override
            public void onFailure(String traceId, String code, String msg) {
                // BaseErrorBody takes the message first and the code second.
                errorBody.setNewValue(new BaseErrorBody(msg, code));
            }
        });
    }

    /**
     * The source is fixed to "group", so this request only makes sense with a group id as
     * targetId.
     */
    public void queryAnnouncement(String targetId) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", 0); // pass 0
        data.put("source_id", targetId);
        data.put("source", "group");
        ChatApi.instance.getAnnouncement(data, new RequestListener<AnnouncementModel>() {
            @Override
            public void onSuccess(String traceId, AnnouncementModel result) {
                LogUtils.logDebug(TAG, "queryAnnouncement ---> " + GsonUtils.toJson(result));
                AnnouncementModel.DataBean dataBean = result.data;
                // A response without data posts nothing, so observers keep the last announcement
                // they received.
                if (dataBean != null) {
                    announcement.setNewValue(dataBean);
                }
            }

            @Override
            public void onFailure(String traceId, String code, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }
}
