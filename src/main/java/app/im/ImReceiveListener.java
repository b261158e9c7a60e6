package app.im;

import g.f.a.c.h1;

import chat.socket.IMSocketImpl;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import m.f0;

/**
 * 接收IM消息，切到主线程分发
 */
@f0(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b", d2 = {"com/obbevo/lorrerix/im/ImHelper$receiveMessageListener$1",
        "Lio/rong/imlib/listener/OnReceiveMessageWrapperListener;", "onReceivedMessage", "", "message",
        "Lio/rong/imlib/model/Message;", "profile", "Lio/rong/imlib/model/ReceivedProfile;", "lorrerix_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class ImReceiveListener extends OnReceiveMessageWrapperListener {
    private static void handleMessage(final Message message) {

        IMSocketImpl.getInstance().dispatchMessage(message);

    }

    @Override
    public void onReceivedMessage(@r.f.b.d_2 final Message message, @r.f.b.d_2 ReceivedProfile profile) {
        h1.s0(() -> handleMessage(message));
    }


}
