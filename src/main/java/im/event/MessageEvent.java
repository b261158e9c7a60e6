/*
 * Wraps a single message for onMessageSent; the message is fixed at construction.
 */
package im.event;

import io.rong.imlib.model.Message;

public class MessageEvent {
    private Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
