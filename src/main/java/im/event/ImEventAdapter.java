/*
 * Gives RongEventListener implementers empty defaults for every callback except message receipt,
 * so a subclass overrides only what it needs. A received-message notification is not swallowed: it
 * is forwarded to RongEventDispatcher.dispatchMessageReceived together with this adapter.
 */
package im.event;

import app.im.socket.common.RongEventDispatcher;
import app.im.socket.common.RongEventListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Abstract although it declares no abstract method, so it can only be used through a subclass.
 */
public abstract class ImEventAdapter implements RongEventListener {
    @Override
    public void onConversationClear(Conversation.ConversationType conversationType, String targetId) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

    @Override
    public void onConversationRead(Conversation.ConversationType type, String targetId) {
    }

    @Override
    public void onConversationsRemoved(Conversation.ConversationType... conversationTypes) {
    }

    @Override
    public void onMessageReceived(int count, Conversation.ConversationType conversationType, String targetId, Message.ReceivedStatus receivedStatus) {
        // Passing this identifies the listener to the dispatcher; a subclass that overrides this
        // method without calling super skips the forwarding.
        RongEventDispatcher.dispatchMessageReceived(this, count, conversationType, targetId, receivedStatus);
    }

    @Override
    public void onDraftChanged(Conversation.ConversationType type, String targetId, String draft) {
    }

    @Override
    public void onConversationTop(Conversation.ConversationType type, String targetId) {
    }
}
