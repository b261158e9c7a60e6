/*
 * Identifies one conversation by type and target id for onConversationClear; both are set only in
 * the constructor and are not checked for null.
 */
package im.event;

import io.rong.imlib.model.Conversation.ConversationType;

public class ConversationEvent {
    private ConversationType conversationType;
    private String targetId;

    public ConversationEvent(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
