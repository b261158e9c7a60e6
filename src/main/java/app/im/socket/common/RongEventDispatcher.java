/*
 * Hands a received-message notification from one RongEventListener on to every other registered
 * listener. The listener that reports it is skipped, and a notification raised while one is being
 * dispatched is not dispatched again, so adapters that forward to here cannot loop.
 */
package app.im.socket.common;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongEventDispatcher {
    private static final List<RongEventListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean dispatching;

    private RongEventDispatcher() {
    }

    public static void addListener(RongEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(RongEventListener listener) {
        listeners.remove(listener);
    }

    public static synchronized void dispatchMessageReceived(RongEventListener source, int count,
                                                            Conversation.ConversationType conversationType,
                                                            String targetId, Message.ReceivedStatus receivedStatus) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            for (RongEventListener listener : listeners) {
                if (listener != source) {
                    listener.onMessageReceived(count, conversationType, targetId, receivedStatus);
                }
            }
        } finally {
            dispatching = false;
        }
    }
}
