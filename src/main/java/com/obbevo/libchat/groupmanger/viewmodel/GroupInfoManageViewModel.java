/*
 * Drives group settings: each public method sends one ChatApi or IM client request and publishes
 * the result. Group info from fetch, edit and status calls lands in groupInfoLiveData, setting
 * changes in groupUserLiveData, the member preview in groupUserListLiveData and the announcement
 * in announcementLiveData. Leaving, disbanding or locally dropping a group posts the group id on
 * the shared "quit_group" bus event. Server failures are mostly shown as a toast of the server
 * message, while IM client callbacks other than the notification setter leave failures unhandled.
 */
package com.obbevo.libchat.groupmanger.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obbevo.chatlive.biz2.model.im.request.GroupRequest;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserListModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.libchat.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import app.biz.api.ChatApi;
import app.drawable.ToastUtils2;
import app.event.SingleLiveEvent2;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.im.rong.IMClient;
import app.core.im.client.callback.ConversationCallback;
import im.callback.ResultCallback;
import chat.socket.IMSocketImpl;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * 群聊信息设置
 */
public class GroupInfoManageViewModel extends AndroidViewModel {

    private static final String TAG = "GroupInfoManageViewModel";
    public SingleLiveEvent2<GroupInfoModel> groupInfoLiveData = new SingleLiveEvent2<>();
    /**
     * Keyed by "quit_group" on the bus, so observers outside this view model receive the posted id
     * too.
     */
    public Observable<String> quitGroupEvent = LiveEventBus.get("quit_group");
    public SingleLiveEvent2<GroupUserModel> groupUserLiveData = new SingleLiveEvent2<>();
    public SingleLiveEvent2<GroupUserListModel> groupUserListLiveData = new SingleLiveEvent2<>();
    public SingleLiveEvent2<AnnouncementModel.DataBean> announcementLiveData = new SingleLiveEvent2<>();

    public GroupInfoManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置群聊消息通知类型
     *
     * @param groupId              群聊id
     * @param notificationStatus   通知类型
     */
    private  void setGroupNotification(String groupId, Conversation.ConversationNotificationStatus notificationStatus) {
        IMSocketImpl.getInstance().createClient()
                .setConversationNotification(groupId, Conversation.ConversationType.GROUP, notificationStatus, new ResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        LogUtils.logDebug(TAG, "setConversationNotification fail--> " + errorCode + " " + errorMsg);
                        ToastUtils2.showToast(errorMsg);
                    }
                });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static bridge that the updateGroupSetting callback uses to reach the private setter.
     */
    public static void updateGroupNotification(GroupInfoManageViewModel groupInfoManageViewModel,String groupId, Conversation.ConversationNotificationStatus doNotDisturb) {
        groupInfoManageViewModel.setGroupNotification(groupId,doNotDisturb);
    }

    /**
     * 解散或退出群聊
     *
     * @param groupId 群聊id
     */
    public void deleteGroup(String groupId) {
        GroupRequest body = new GroupRequest(groupId);
        ChatApi.instance.deleteGroup(body, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String seq, BaseModel result) {
                IMClient.getInstance().removeConversation(true, Conversation.ConversationType.GROUP, groupId, null);
                quitGroupEvent.post(groupId);
                LogUtils.logDebug(TAG, "deleteSuccess--> " + groupId);
            }

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                // Failure posts an empty string on the same event, so observers tell success from
                // failure by whether they get an id or "".
                quitGroupEvent.post("");
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    /**
     * 编辑群聊信息
     *
     * @param groupId        群聊id
     * @param groupName      群聊名称
     * @param groupAvatarUrl 群聊头像
     */
    public void updateGroupInfo(String groupId, String groupName, String groupAvatarUrl) {
        // The setting slot is null here, and the returned group info replaces the
        // groupInfoLiveData value before the success toast.
        GroupRequest body = new GroupRequest(groupId, null, groupName, groupAvatarUrl);
        ChatApi.instance.updateGroup(body, new RequestListener<GroupInfoModel>() {

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                ToastUtils2.showToast(errMsg);
            }

            @Override
            public void onSuccess(String seq, GroupInfoModel result) {
                groupInfoLiveData.setNewValue(result);
                ToastUtils2.showToast(StringUtils.getString(R.string.mine_upadte_success));
            }
        });
    }

    public void updateGroupSetting(String groupId, String type) {
        // type is dereferenced in onSuccess, so it must not be null.
        GroupRequest body = new GroupRequest(groupId, type, null, null);
        ChatApi.instance.updateGroupSetting(body, new RequestListener<GroupUserModel>() {

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                ToastUtils2.showToast(errMsg);
            }

            @Override
            public void onSuccess(String seq, GroupUserModel result) {
                groupUserLiveData.setNewValue(result);
                // "close_notice" maps to DO_NOT_DISTURB and every other type to NOTIFY; the id
                // comes from result.data, not from the groupId argument, so result.data must be
                // present.
                if(type.equals("close_notice")){
                    updateGroupNotification(GroupInfoManageViewModel.this, String.valueOf(result.data.groupId), Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }else {
                    updateGroupNotification(GroupInfoManageViewModel.this, String.valueOf(result.data.groupId), Conversation.ConversationNotificationStatus.NOTIFY);
                }
            }
        });
    }

    public void removeLocalGroup(String groupId) {
        // Deletes the local "group" conversation through the socket client with no server call;
        // success posts the same quit event as deleteGroup, failure posts nothing.
        IMSocketImpl.getInstance().createClient().deleteConversation("group", groupId, new ConversationCallback() {
            @Override
            public void onSuccess() {
                quitGroupEvent.post(groupId);
                LogUtils.logDebug(TAG, "deleteSuccess--> " + groupId);
            }

            @Override
            public void onFail(int errorCode) {

            }
        });
    }

    /**
     * 获取群聊信息
     *
     * @param targetId           群聊id
     * @param owner_user_id      群主id
     */
    public void getGroupInfo(String targetId, String owner_user_id) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", targetId);
        // owner_user_id is sent only when non-empty, and type is always 1.
        if (!TextUtils.isEmpty(owner_user_id)) {
            body.put("owner_user_id", owner_user_id);
        }
        body.put("type", 1);
        ChatApi.instance.getGroupInfo(body, new RequestListener<GroupInfoModel>() {

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                ToastUtils2.showToast(errMsg);
            }

            @Override
            public void onSuccess(String seq, GroupInfoModel result) {
                groupInfoLiveData.setNewValue(result);
            }
        });
    }

    public void getGroupMembers(String targetId) {
        Map<String, Object> body = new HashMap<>();
        // Always requests the first page of 10, unlike the paged loader in
        // GroupMemberListViewModel.
        body.put("page", 1);
        body.put("size", 10);
        body.put("group_id", targetId);
        ChatApi.instance.getGroupMembers(body, new RequestListener<GroupUserListModel>() {
            @Override
            public void onSuccess(String seq, GroupUserListModel groupUsersModel) {
                LogUtils.logDebug(TAG, "getGroupUsers result ---> " + GsonUtils.toJson(groupUsersModel));
                groupUserListLiveData.setNewValue(groupUsersModel);
            }

            @Override
            public void onFailure(String seq, String code, String errMsg) {
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    public void getAnnouncement(String targetId) {
        Map<String, Object> body = new HashMap<>();
        // id is fixed at 0 and the group is named through source_id with source "group".
        body.put("id", 0);
        body.put("source_id", targetId);
        body.put("source", "group");
        ChatApi.instance.getAnnouncement(body, new RequestListener<AnnouncementModel>() {
            @Override
            public void onSuccess(String seq, AnnouncementModel result) {
                LogUtils.logDebug(TAG, "queryAnnouncement ---> " + GsonUtils.toJson(result));
                AnnouncementModel.DataBean data = result.data;
                // A response without data publishes nothing, so observers keep their previous
                // announcement; failures are silent as well.
                if (data != null) {
                    announcementLiveData.setNewValue(data);
                }
            }

            @Override
            public void onFailure(String seq, String code, String errMsg) {
            }
        });
    }

    public void updateGroupStatus(String groupId, String action) {
        // action travels in the same GroupRequest slot that updateGroupSetting uses for type, and
        // the result replaces the group info value, as in getGroupInfo.
        GroupRequest body = new GroupRequest(groupId, action, null, null);
        ChatApi.instance.updateGroupStatus(body, new RequestListener<GroupInfoModel>() {

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                ToastUtils2.showToast(errMsg);
            }

            @Override
            public void onSuccess(String seq, GroupInfoModel result) {
                groupInfoLiveData.setNewValue(result);
            }
        });
    }
}
