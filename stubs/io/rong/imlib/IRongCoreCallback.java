/*
 * Stand-in for the RongCloud IM SDK callback holder: OperationCallback for chat-room join/quit,
 * ISendMessageCallback for RongIMClient.sendMessage.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCoreCallback {
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    interface ISendMessageCallback {
        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode coreErrorCode);
    }
}
