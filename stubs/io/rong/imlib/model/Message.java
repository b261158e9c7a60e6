/*
 * Part of the RongCloud IM SDK replacement: one message (target, conversation type, content) with
 * the id, sender and send time the backend replacement gives it when it is sent.
 */
package io.rong.imlib.model;

public class Message {
    private int messageId;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private long sentTime;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /** Flags of a received message (read, listened, downloaded, retrieved); the stand-in sets none. */
    public static class ReceivedStatus {
    }

    private MessageDirection messageDirection;
    private SentStatus sentStatus;
    private long receivedTime;

    /** SEND for a message this user sent, RECEIVE for one it got. */
    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    /** Local time the message arrived on this device. */
    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    /** Delivery state of a sent message, from SENDING to READ by the receiver. */
    public enum SentStatus {
        SENDING,
        FAILED,
        SENT,
        RECEIVED,
        READ,
        DESTROYED,
        CANCELED
    }
}
