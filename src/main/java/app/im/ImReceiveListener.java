package app.im;

import com.blankj.utilcode.util.ThreadUtils;

import app.modules.common.message.ImMessageCenter;

import chat.socket.IMSocketImpl;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 接收IM消息，切到主线程分发
 */
@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b", d2 = {"com/obbevo/lorrerix/im/ImHelper$receiveMessageListener$1",
        "Lio/rong/imlib/listener/OnReceiveMessageWrapperListener;", "onReceivedMessage", "", "message",
        "Lio/rong/imlib/model/Message;", "profile", "Lio/rong/imlib/model/ReceivedProfile;", "lorrerix_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class ImReceiveListener extends OnReceiveMessageWrapperListener {
    private static void handleMessage(final Message message) {

        IMSocketImpl.getInstance().dispatchMessage(message);
        ImMessageCenter.getInstance().messageCallback.setValue(message);

    }

    @Override
    public void onReceivedMessage(@NotNull final Message message, @NotNull ReceivedProfile profile) {
        ThreadUtils.runOnUiThread(() -> handleMessage(message));
    }


}
