/*
 * Carries a received message for onMessageReceived; unlike the other events, its setter lets the
 * message be replaced after construction.
 */
package im.event;

import io.rong.imlib.model.Message;

public class MessageReceivedEvent {
    private Message message;

    public MessageReceivedEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
