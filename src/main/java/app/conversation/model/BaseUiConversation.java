/*
 * Holds one IM conversation together with the profile data and the spannable summary that the
 * conversation list shows for it. The constructor stores the context and conversation. By
 * conversation type, it then looks up a cached user profile for private chats (except the "system"
 * and "official" targets) or a cached group profile for group chats. Subclasses build content in
 * updateSummary, and the providers read conversation, userInfo, groupInfo and content directly as
 * public fields when binding rows.
 */
package app.conversation.model;

import android.content.Context;
import android.text.Spannable;
import android.util.Log;

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import app.chat.cache.ChatInfoManager;
import app.logging.file.LogUtils;

import com.blankj.utilcode.util.GsonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public abstract class BaseUiConversation {
    /**
     * Taken from the runtime class, so log lines carry the subclass name, such as
     * GroupUiConversation.
     */
    private final String tag = this.getClass().getSimpleName();
    public Conversation conversation;
    public Context context;
    public final String separator = ": ";
    public Spannable content; //UI 展示的消息摘要
    public BatchUserInfo userInfo;
    public GroupInfo groupInfo;

    public BaseUiConversation(Context context, Conversation conversation) {
        if (context == null || conversation == null) {
            Log.e(tag, "Context or conversation can't be null.");
        } else {
            this.context = context;
            this.conversation = conversation;
        }

        String targetId = conversation.getTargetId();
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            // The "system" and "official" targets are matched case-insensitively and get no user
            // lookup, so userInfo stays null for them; SystemConversationProvider gives them fixed
            // titles and icons instead.
            if (!targetId.equalsIgnoreCase("system") && !targetId.equalsIgnoreCase("official")) {
                userInfo = ChatInfoManager.getInstance().getUserInfo(targetId);

                LogUtils.logDebug(tag, "BaseUiConversation userInfo ---> " + GsonUtils.toJson(this.userInfo));
            }
        } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            groupInfo = ChatInfoManager.getInstance().getGroupInfo(targetId);

            LogUtils.logDebug(tag, "BaseUiConversation groupInfo ---> " + GsonUtils.toJson(groupInfo));
        }
    }

    public void setDraft(String draft) {
        conversation.setDraft(draft);
        // The sent time becomes the device time corrected by the IM client's delta time, so a
        // conversation with a new draft carries the current time; updateSummary then rebuilds
        // content around the draft.
        conversation.setSentTime(System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime());
        updateSummary();
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setUserInfo(BatchUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public abstract void updateSummary();

    public abstract void setConversation(Conversation conversation);

    /**
     * 群昵称变更的监听
     */
    public abstract void onGroupInfoUpdated(GroupInfo groupInfo);

    /**
     * 用户信息发生变更的监听
     */
    public abstract void onUserInfoUpdated(BatchUserInfo userInfoBatch);
}
