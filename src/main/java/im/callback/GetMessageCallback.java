/*
 * Returns a MessageList on success; failure comes as an ImErrorCode rather than a Throwable,
 * unlike the conversation callbacks.
 */
package im.callback;

import com.obbevo.chatlive.biz2.model.im.ImErrorCode;

import app.chat.model.MessageList;

import org.jetbrains.annotations.NotNull;

public interface GetMessageCallback {
    void onSuccess(@NotNull MessageList messageListBean);

    void onFail(@NotNull ImErrorCode errorCode);
}
