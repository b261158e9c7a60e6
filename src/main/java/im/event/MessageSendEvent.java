/*
 * Reports a phase of sending a message to onMessageSend: started, succeeded or failed, as one of
 * three int codes, together with the message and an optional Rong error code.
 */
package im.event;

import androidx.annotation.IntDef;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.Message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageSendEvent {

    /**
     * Source-only annotation; lint restricts the event argument to these three codes, the run time
     * does not.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EVENT_START, EVENT_SUCCESS, EVENT_ERROR})

    public @interface MessageSendEventType {
    }


    public static final int EVENT_START = 0;//開始發送
    public static final int EVENT_SUCCESS = 1;//發送成功
    public static final int EVENT_ERROR = 2;//發送失敗

    private int event;
    private Message message;
    private ErrorCode errorCode;

    /**
     * Leaves errorCode null, as fits EVENT_START and EVENT_SUCCESS.
     */
    public MessageSendEvent(@MessageSendEventType int event, Message message) {
        this(event, message, null);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public int getEvent() {
        return event;
    }

    public Message getMessage() {
        return message;
    }

    /**
     * Nothing ties errorCode to EVENT_ERROR; a non-null code given with another event is stored as
     * is.
     */
    public MessageSendEvent(@MessageSendEventType int event, Message message, ErrorCode errorCode) {
        this.event = event;
        this.message = message;
        this.errorCode = errorCode;
    }
}
