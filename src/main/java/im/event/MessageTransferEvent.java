/*
 * Reports a step of a message transfer to onMessageTransfer: one of five int codes, the message,
 * and a progress value or Rong error code where the step has one. The codes share values 0 to 4
 * with MediaMessageEvent, which adds EVENT_PAUSE as 5, but the two IntDef types are distinct.
 * Every constructor ends in the four-argument one, defaulting progress to 0 and errorCode to null.
 */
package im.event;

import androidx.annotation.IntDef;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.Message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageTransferEvent {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EVENT_START, EVENT_SUCCESS, EVENT_ERROR, EVENT_CANCEL, EVENT_PROGRESS})

    public @interface TransferEventType {
    }

    public static final int EVENT_START = 0;//開始發送
    public static final int EVENT_SUCCESS = 1;//發送成功
    public static final int EVENT_ERROR = 2;//發送失敗
    public static final int EVENT_CANCEL = 3;//取消發送
    public static final int EVENT_PROGRESS = 4;

    private int event;
    private Message message;
    private ErrorCode errorCode;
    private int progress;

    public MessageTransferEvent(@TransferEventType int event, Message message) {
        this(event, message, 0, null);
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

    public int getProgress() {
        return progress;
    }

    /**
     * For EVENT_PROGRESS updates; errorCode stays null.
     */
    public MessageTransferEvent(@TransferEventType int event, Message message, int progress) {
        this(event, message, progress, null);
    }

    /**
     * For EVENT_ERROR; progress is reported as 0, so a listener cannot tell how far the transfer
     * got.
     */
    public MessageTransferEvent(@TransferEventType int event, Message message, ErrorCode errorCode) {
        this(event, message, 0, errorCode);
    }

    public MessageTransferEvent(@TransferEventType int event, Message message, int progress, ErrorCode errorCode) {
        this.event = event;
        this.message = message;
        this.progress = progress;
        this.errorCode = errorCode;
    }
}
