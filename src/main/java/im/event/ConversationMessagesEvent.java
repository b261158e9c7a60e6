/*
 * Names a conversation by type and target id plus the ids of messages in it, and is what
 * onMessagesDeleted receives.
 */
package im.event;

import io.rong.imlib.model.Conversation.ConversationType;

public class ConversationMessagesEvent {
    private ConversationType conversationType;
    private String targetId;
    private int[] messageIds;

    public ConversationMessagesEvent(ConversationType conversationType, String targetId, int[] messageIds) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.messageIds = messageIds;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    /**
     * Returns the stored array itself, the same one the constructor was given, so changing its
     * entries changes this event too.
     */
    public int[] getMessageIds() {
        return messageIds;
    }

    public String getTargetId() {
        return targetId;
    }
}
