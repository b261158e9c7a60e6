/*
 * Reports a send result: success gives the Rong Message and an optional BaseMsg.MsgBody that may
 * be null; failure gives an ImErrorCode.
 */
package im.callback;

import com.obbevo.chatlive.biz2.model.im.ImErrorCode;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

import io.rong.imlib.model.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SendMessageCallback {
    void onSuccess(@NotNull Message message, @Nullable BaseMsg.MsgBody msgBody);

    void onFail(@NotNull ImErrorCode errorCode);
}
