/*
 * Conversation-level IM callbacks: a conversation cleared, read, removed, set on top or given a
 * draft, new messages received for a conversation, and an IM error. ImEventAdapter gives empty
 * defaults for all of them.
 */
package app.im.socket.common;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface RongEventListener {
    void onConversationClear(Conversation.ConversationType conversationType, String targetId);

    void onError(RongIMClient.ErrorCode errorCode);

    void onConversationRead(Conversation.ConversationType type, String targetId);

    void onConversationsRemoved(Conversation.ConversationType... conversationTypes);

    void onMessageReceived(int count, Conversation.ConversationType conversationType, String targetId, Message.ReceivedStatus receivedStatus);

    void onDraftChanged(Conversation.ConversationType type, String targetId, String draft);

    void onConversationTop(Conversation.ConversationType type, String targetId);
}
