/*
 * Implements every ImEventListener callback as a no-op, so callers can override only the events
 * they care about, or pass it wherever a listener is required but nothing should happen.
 */
package im.event;

/**
 * Not abstract, unlike ImEventAdapter, so it can be instantiated as is.
 */
public class ImEventStub implements ImEventListener {

    @Override
    public void onMessageReceived(MessageReceivedEvent msgEvent) {

    }

    @Override
    public void onMessageSend(MessageSendEvent msgEvent) {

    }

    @Override
    public void onMessagesDeleted(ConversationMessagesEvent deleteEvent) {

    }

    @Override
    public void onConversationClear(ConversationEvent conversationEvent) {

    }

    @Override
    public void onMediaMessageProgress(MediaMessageEvent msgEvent) {

    }

    @Override
    public void onMessageRecalled(RecallEvent recallEvent) {

    }

    @Override
    public void onMessageSent(MessageEvent msgEvent) {

    }

    @Override
    public void onMessageTransfer(MessageTransferEvent transferEvent) {

    }
}
