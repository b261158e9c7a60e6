/*
 * The app's handle on the IM client. It keeps one main receive listener (setReceiveMessageListener
 * replaces the previous one) and any number of extra listeners added and removed by screens; all
 * of them are registered with the RongCloud core, which calls them on the main thread for every
 * message that arrives. conversationsChanged tells the conversation list when a conversation was
 * removed or pinned here.
 */
package app.im.rong;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMClient {

    private static final IMClient instance = new IMClient();

    /**
     * The listener set through setReceiveMessageListener, kept so the next call can unregister it.
     */
    private RongIMClient.OnReceiveMessageWrapperListener mainReceiveListener;

    /** Set (true) after a conversation was removed or pinned/unpinned. */
    public final com.obbevo.chatlive.arch.LiveCallback<Boolean> conversationsChanged = new com.obbevo.chatlive.arch.LiveCallback<>();

    private IMClient() {
    }

    /** Whether the IM SDK has been set up (RongIMClient.init ran), so screens may use it. */
    public boolean isInitialized() {
        return RongCoreClient.getContext() != null;
    }

    /** callback, and on success a conversationsChanged notice. */
    private RongIMClient.ResultCallback<Boolean> changing(final RongIMClient.ResultCallback<Boolean> callback) {
        return new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                if (callback != null) {
                    callback.onSuccess(done);
                }
                conversationsChanged.setValue(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        };
    }

    public static IMClient getInstance() {
        return instance;
    }

    public synchronized void setReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        if (mainReceiveListener != null) {
            RongCoreClient.removeOnReceiveMessageListener(mainReceiveListener);
        }
        mainReceiveListener = listener;
        if (listener != null) {
            RongCoreClient.addOnReceiveMessageListener(listener);
        }
    }

    public void addReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongCoreClient.addOnReceiveMessageListener(listener);
    }

    public void removeReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongCoreClient.removeOnReceiveMessageListener(listener);
    }

    /**
     * Removes the given messages (by id) of a conversation from this device.
     */
    public void deleteLocalMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                                    RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
    }

    /**
     * Removes the given messages of a conversation from the server history.
     */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, callback);
    }

    /**
     * Removes a conversation from the conversation list; with clearMessages its messages on this
     * device go as well.
     */
    public void removeConversation(boolean clearMessages, Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        if (clearMessages) {
            RongIMClient.getInstance().clearMessages(type, targetId, null);
        }
        RongIMClient.getInstance().removeConversation(type, targetId, changing(callback));
    }

    /**
     * Pins (isTop true) or unpins a conversation; needCreate makes an empty conversation first when
     * none exists.
     */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, changing(callback));
    }
}
