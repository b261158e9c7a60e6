/*
 * One message as the chat page lists it: wraps the IM message and reads its id, conversation
 * type, target id and direction (sent by me or received) straight from it.
 */
package app.chat.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ChatMessage {
    private Message message;

    public ChatMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public Conversation.ConversationType getConversationType() {
        return message.getConversationType();
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public Message.MessageDirection getDirection() {
        return message.getMessageDirection();
    }
}
