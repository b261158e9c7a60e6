/*
 * Describes a recalled message: its conversation by type and target id, the numeric id of the
 * recalled message, and the accompanying RecallNotificationMessage. It is delivered through
 * onMessageRecalled and set only in the constructor.
 */
package im.event;

import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.RecallNotificationMessage;

public class RecallEvent {
    private ConversationType conversationType;
    private String targetId;
    /**
     * Held as an int id rather than a Message object, so only the id is available here.
     */
    private int messageId;
    private RecallNotificationMessage recallMessage;

    public RecallEvent(ConversationType conversationType, String targetId, int messageId, RecallNotificationMessage recallMessage) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.messageId = messageId;
        this.recallMessage = recallMessage;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public int getMessageId() {
        return messageId;
    }

    public RecallNotificationMessage getRecallMessage() {
        return recallMessage;
    }

    public String getTargetId() {
        return targetId;
    }
}
