/*
 * One connection to the IM cloud as IMSocketImpl uses it: send a message body to a target of a
 * conversation type ("private", "group", "chatroom"), disconnect (notifications keep coming) or
 * sign out (nothing more arrives).
 */
package app.im.rong;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import app.core.im.client.callback.ConversationCallback;
import im.callback.GetMessageCallback;
import im.callback.ResultCallback;
import io.rong.imlib.model.Conversation;
import im.callback.SendMessageCallback;

public interface ImConnection {
    void sendMessage(String targetId, String conversationType, BaseMsg.MsgBody msgBody, UserInfo userInfo,
                     SendMessageCallback sendMessageCallback);

    void disconnect();

    void signOut();

    /**
     * Loads up to count messages of one conversation older than oldestMessageId (-1 for the
     * newest) and reports them as a MessageList, newest first.
     */
    void getHistoryMessages(String conversationType, String targetId, int oldestMessageId, int count,
                            GetMessageCallback callback);

    /** Like getHistoryMessages, but the page comes oldest first, as a chat screen lists it. */
    void getMessages(String conversationType, String targetId, int oldestMessageId, int count,
                     GetMessageCallback callback);

    /** Also tells callback (null: nobody) of each message this connection sends. */
    void registerCallback(SendMessageCallback callback);

    /** Marks message's conversation read up to it; callback (may be null) gets the message. */
    void markRead(io.rong.imlib.model.Message message, SendMessageCallback callback);

    /**
     * Sets whether new messages of one conversation notify (NOTIFY) or stay silent
     * (DO_NOT_DISTURB).
     */
    void setConversationNotification(String targetId, Conversation.ConversationType type,
                                     Conversation.ConversationNotificationStatus status, ResultCallback callback);

    /**
     * Removes one conversation ("private", "group", "chatroom") from the conversation list.
     */
    void deleteConversation(String conversationType, String targetId, ConversationCallback callback);
}
