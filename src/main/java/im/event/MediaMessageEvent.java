/*
 * Reports one step of a media message's lifecycle: an event code from the constants below, the
 * message, and, depending on the step, a progress value or a Rong error code. All constructors
 * funnel into the four-argument one, filling progress with 0 and errorCode with null when not
 * given, so getters behave the same whichever constructor was used.
 */
package im.event;

import androidx.annotation.IntDef;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.Message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MediaMessageEvent {

    /**
     * Source-retained IntDef: lint flags calls passing an int outside these six codes, but nothing
     * checks the value at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({EVENT_START, EVENT_SUCCESS, EVENT_ERROR, EVENT_CANCEL, EVENT_PROGRESS, EVENT_PAUSE})

    public @interface MediaEventType {
    }

    public static final int EVENT_START = 0;//開始發送
    public static final int EVENT_SUCCESS = 1;//發送成功
    public static final int EVENT_ERROR = 2;//發送失敗
    public static final int EVENT_CANCEL = 3;//取消發送
    public static final int EVENT_PROGRESS = 4;
    public static final int EVENT_PAUSE = 5;

    private int event;
    private Message message;
    private int progress;
    private ErrorCode errorCode;

    /**
     * For steps with neither progress nor error, such as EVENT_START; getProgress then returns 0
     * and getErrorCode null.
     */
    public MediaMessageEvent(@MediaEventType int event, Message message) {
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
     * For EVENT_PROGRESS; the progress number is stored as given, with no range check.
     */
    public MediaMessageEvent(@MediaEventType int event, Message message, int progress) {
        this(event, message, progress, null);
    }

    /**
     * For EVENT_ERROR; progress is fixed at 0.
     */
    public MediaMessageEvent(@MediaEventType int event, Message message, ErrorCode errorCode) {
        this(event, message, 0, errorCode);
    }

    public MediaMessageEvent(@MediaEventType int event, Message message, int progress, ErrorCode errorCode) {
        this.event = event;
        this.message = message;
        this.progress = progress;
        this.errorCode = errorCode;
    }
}
