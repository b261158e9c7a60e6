/*
 * Holds the state of one conversation screen as LiveData and one-shot events. Incoming IM messages
 * are turned into title, member-count and announcement updates. A typing-status listener turns
 * typing notices into TypingInfo values. Network calls load user home data, follow state and group
 * announcements. Titles come from the ChatInfoManager cache or a fetch. Listeners are attached
 * only by the four-argument constructor, which Factory calls, and are detached in onCleared.
 */
package com.obbevo.libchat.conversation;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.FollowStatusModel;
import com.obbevo.chatlive.biz2.model.stream.LiveUserData;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.libchat.R;

import app.biz.api.ChatApi;
import app.live.stream2.LiveChatRoomApi;
import mine.api.MineBiz;
import app.event.SingleLiveEvent2;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.databus.UserSession;
import app.drawable.ToastUtils2;
import app.modules.chat.model.TypingInfo;
import app.chat.cache.ChatInfoManager;
import app.chat.message.convert.RcMessageConverter;
import app.modules.im.rong.ConversationManager;
import app.im.rong.IMClient;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天
 */
public class ConversationViewModel extends AndroidViewModel {
    private static final String TAG = "ConversationViewModel1";
    // 会话/聊天名称改变
    private MediatorLiveData<String> titleLiveData = new MediatorLiveData<>();
    // 群聊人数变化
    private MediatorLiveData<Integer> unreadCountLiveData = new MediatorLiveData<>();
    // 获取用户信息
    private MediatorLiveData<BatchUserInfo> batchUserInfoLiveData = new MediatorLiveData<>();
    // 获取群信息
    private MediatorLiveData<GroupInfo> groupInfoLiveData = new MediatorLiveData<>();
    // 聊天状态, 正在輸入等
    private MutableLiveData<TypingInfo> typingStatusLiveData = new MutableLiveData<>();
    // 是否關注
    public SingleLiveEvent2<Boolean> followStatusEvent = new SingleLiveEvent2<>();
    /**
     * Carries the message and error code of a failed follow request. It is not raised by the other
     * requests.
     */
    public SingleLiveEvent2<BaseErrorBody> errorEvent = new SingleLiveEvent2<>();
    //公告通知
    public SingleLiveEvent2<AnnounceMsg> announceEvent = new SingleLiveEvent2<>();
    //群聊时：获取公告
    public SingleLiveEvent2<AnnouncementModel.DataBean> announcementEvent = new SingleLiveEvent2<>();
    //获取用户详情
    public SingleLiveEvent2<LiveUserData> liveUserEvent = new SingleLiveEvent2<>();

    private ConversationManager imManager;
    // 当前会话
    private String conversationTargetId;
    private Conversation.ConversationType conversationType;

    // 接收消息监听
    private RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (null == message) {
                return false;
            }
            LogUtils.logDebug(TAG, "receiveMessageObserver ---> " + message);
            if (!TextUtils.equals(conversationTargetId, message.getTargetId())
                    || message.getConversationType() != conversationType) {
                return false;
            }
            BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(message);
            if (msgBody instanceof GroupInfoMsg) {
                String title = ((GroupInfoMsg) msgBody).groupName;
                titleLiveData.postValue(title);
            } else if (msgBody instanceof GroupUserMsg) {
                // The member total from the group notice is published through unreadCountLiveData,
                // not a real unread count.
                int unreadCount = ((GroupUserMsg) msgBody).userTotal;
                unreadCountLiveData.postValue(unreadCount);
            } else if (msgBody instanceof AnnounceMsg) {
                // 公告
                announceEvent.postNewValue((AnnounceMsg) msgBody);
            }
            return false;
        }
    };

    /**
     * Unlike the four-argument constructor, this one sets no imManager and registers no IM
     * listeners.
     */
    public ConversationViewModel(Application application) {
        super(application);
    }

    public LiveData<String> getTitle() {
        return titleLiveData;
    }

    public LiveData<TypingInfo> getTypingStatus() {
        return typingStatusLiveData;
    }

    public MediatorLiveData<Integer> getUnreadCount() {
        return unreadCountLiveData;
    }

    public void loadLiveUserData(long userId) {
        // On failure only a toast is shown. On success the user data is delivered once through
        // liveUserEvent.
        MineBiz.INSTANCE.getUserHome(userId, new RequestListener<LiveUserData>() {
            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onSuccess(String reqId, LiveUserData liveUserData) {
                liveUserEvent.setNewValue(liveUserData);
            }
        });
    }


    public MediatorLiveData<BatchUserInfo> getBatchUserInfo() {
        return batchUserInfoLiveData;
    }

    public void followUser(String id) {
        // The caller's own id is read from the current session's user info. The target id must
        // parse as a long, or NumberFormatException is thrown before any request is sent.
        long selfId = ((UserInfo) UserSession.getInstance().getUserInfoLive().getValue()).getUser_info().getUserId();
        LiveChatRoomApi.INSTANCE.followUser(Long.parseLong(id), selfId, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String reqId, BaseModel model) {
                // Success always reports followed = true on the same event that checkFollowStatus
                // uses, so one observer handles both.
                followStatusEvent.setNewValue(true);
                ToastUtils2.showToast(StringUtils.getString(R.string.follow_success_tip));
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
                errorEvent.setNewValue(new BaseErrorBody(msg, errCode));
            }
        });
    }

    public void queryAnnouncement(String groupId) {
        Map<String, Object> map = new HashMap<>();
        // Id 0 with source "group" and the group id as source_id selects the group's announcement.
        // A response with null data raises no event.
        map.put("id", 0);
        map.put("source_id", groupId);
        map.put("source", "group");
        ChatApi.instance.getAnnouncement(map, new RequestListener<AnnouncementModel>() {
            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onSuccess(String reqId, AnnouncementModel result) {

                LogUtils.logDebug(TAG, "queryAnnouncement ---> " + GsonUtils.toJson(result));
                AnnouncementModel.DataBean announcement = result.data;
                if (null != announcement) {
                    announcementEvent.setNewValue(announcement);
                }
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Undoes the two registrations made in the four-argument constructor, so the IM client
        // stops calling into a cleared ViewModel.
        imManager.setTypingStatusListener(null);
        IMClient.getInstance().removeReceiveMessageListener(receiveMessageListener);
    }

    public void checkFollowStatus(String id) {
        long selfId = ((UserInfo) UserSession.getInstance().getUserInfoLive().getValue()).getUser_info().getUserId();
        LiveChatRoomApi.INSTANCE.getFollowStatus(Long.parseLong(id), selfId, null, new RequestListener<FollowStatusModel>() {
            @Override
            public void onSuccess(String reqId, FollowStatusModel result) {
                // The request has an empty failure handler, so a failed check changes nothing and
                // shows no error.
                followStatusEvent.setNewValue(result.getData().isFollowed());
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {

            }
        });
    }


    public MediatorLiveData<GroupInfo> getGroupInfo() {
        return groupInfoLiveData;
    }

    /**
     * 根据会话类型获取会话标题
     */
    public void loadConversationTitle(String targetId, Conversation.ConversationType conversationType, String title) {
        // A null type publishes nothing at all. An empty targetId skips the lookups and posts the
        // given title directly.
        if (conversationType == null) {
            return;
        }
        // 私聊、群聊
        if (!TextUtils.isEmpty(targetId)) {
            ChatInfoManager chatInfoManager = ChatInfoManager.getInstance();
            if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                BatchUserInfo batchUserInfo = ChatInfoManager.getInstance().getUserInfo(targetId);
                // A cached entry without a nickname counts as a miss. The fetch started here does
                // not post to batchUserInfoLiveData; only a cache hit does.
                if (null == batchUserInfo || TextUtils.isEmpty(batchUserInfo.getNickname())) {
                    List<Long> userIds = new ArrayList<>();
                    // A private targetId must be numeric for parseLong.
                    userIds.add(Long.parseLong(targetId));
                    chatInfoManager.fetchUserInfoFromNet(userIds);
                } else {
                    LogUtils.logDebug(TAG, "getTitleByConversation result 1 ---> " + GsonUtils.toJson(batchUserInfo));
                    batchUserInfoLiveData.postValue(batchUserInfo);
                }

            } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                GroupInfo groupInfo = chatInfoManager.getGroupInfo(targetId);
                if (null == groupInfo || TextUtils.isEmpty(groupInfo.name)) {
                    List<String> groupIds = new ArrayList<>();
                    groupIds.add(targetId);
                    chatInfoManager.fetchGroupInfoFromNet(groupIds);
                    // On a miss the cache's group-info stream is bridged into groupInfoLiveData,
                    // so the result of the fetch reaches observers once it arrives. Types other
                    // than PRIVATE and GROUP post nothing.
                    groupInfoLiveData.addSource(chatInfoManager.observeGroupInfo(), new Observer<GroupInfo>() {
                        @Override
                        public void onChanged(GroupInfo groupInfo) {
                            groupInfoLiveData.postValue(groupInfo);
                        }
                    });
                } else {
                    LogUtils.logDebug(TAG, "getTitleByConversation result 2 ---> " + GsonUtils.toJson(groupInfo));
                    groupInfoLiveData.postValue(groupInfo);
                }
            }
        } else {
            titleLiveData.postValue(title);
        }
    }

    public ConversationViewModel(String targetId, Conversation.ConversationType conversationType, String title, @NonNull Application application) {
        super(application);
        this.conversationTargetId = targetId;
        this.conversationType = conversationType;
        imManager = ConversationManager.getInstance();
        IMClient.getInstance().addReceiveMessageListener(receiveMessageListener);
        imManager.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                TypingInfo typingInfo = new TypingInfo();
                typingInfo.conversationType = type;
                typingInfo.targetId = targetId;
                if (typingStatusSet.size() > 0) {
                    List<TypingInfo.TypingItem> items = new ArrayList<>();
                    for (TypingStatus status : typingStatusSet) {
                        TypingInfo.TypingItem item = new TypingInfo.TypingItem();
                        String objectName = status.getTypingContentType();
                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        // The typing content type is compared with the MessageTag value of
                        // TextMessage and VoiceMessage. Any other type leaves item.content unset,
                        // but the item is still added.
                        if (objectName.equals(textTag.value())) {
                            item.content = TypingInfo.TypingItem.TypingContent.text;
                        } else if (objectName.equals(voiceTag.value())) {
                            item.content = TypingInfo.TypingItem.TypingContent.voice;
                        }
                        item.sentTime = status.getSentTime();
                        item.userId = status.getUserId();
                        items.add(item);
                    }
                    typingInfo.items = items;
                }
                typingStatusLiveData.postValue(typingInfo);
            }
        });
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private Conversation.ConversationType conversationType;
        private String targetId;
        private String title;
        private Application application;

        public Factory(String targetId, Conversation.ConversationType conversationType, String title, Application application) {
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.title = title;
            this.application = application;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // The class is built through its public (String, ConversationType, String,
                // Application) constructor. A class without it, or any constructor failure, ends
                // in the RuntimeException below.
                T model = modelClass.getConstructor(String.class, Conversation.ConversationType.class, String.class, Application.class).newInstance(targetId, conversationType, title, application);
                return model;
            } catch (Exception e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
