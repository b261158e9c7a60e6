/*
 * Declares the IM event callbacks, each receiving one event object from this package; ImEventStub
 * supplies no-op versions of all of them.
 */
package im.event;

/**
 * Im有關的事件監聽器
 */
public interface ImEventListener {
    void onMessageReceived(MessageReceivedEvent msgEvent);

    void onMessageSend(MessageSendEvent msgEvent);

    void onMessagesDeleted(ConversationMessagesEvent deleteEvent);

    void onConversationClear(ConversationEvent conversationEvent);

    void onMediaMessageProgress(MediaMessageEvent msgEvent);

    void onMessageRecalled(RecallEvent recallEvent);

    void onMessageSent(MessageEvent msgEvent);

    void onMessageTransfer(MessageTransferEvent transferEvent);
}
