/*
 * Tells screens the total unread count of the conversations of the given types (null: all) each
 * time a message arrives while they listen. Listeners are called on the main thread.
 */
package app.modules.im.rong.unread;

import app.im.rong.IMClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnreadManager {
    private static final UnreadManager INSTANCE = new UnreadManager();

    private final Map<Listener, RongIMClient.OnReceiveMessageWrapperListener> listeners = new LinkedHashMap<>();

    public static UnreadManager getInstance() {
        return INSTANCE;
    }

    public void addListener(final Conversation.ConversationType[] types, final Listener listener) {
        RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                RongIMClient.getInstance().getUnreadCount(types == null ? new Conversation.ConversationType[0] : types, new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        listener.onUnreadCountChanged(count);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
                return false;
            }
        };
        listeners.put(listener, receiver);
        IMClient.getInstance().addReceiveMessageListener(receiver);
    }

    public void removeListener(Listener listener) {
        RongIMClient.OnReceiveMessageWrapperListener receiver = listeners.remove(listener);
        if (receiver != null) {
            IMClient.getInstance().removeReceiveMessageListener(receiver);
        }
    }

    public interface Listener {
        void onUnreadCountChanged(int count);
    }
}
