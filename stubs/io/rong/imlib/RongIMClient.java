/*
 * Stand-in for the RongCloud IM SDK client (not served by any Maven registry). init keeps the app
 * key; connect succeeds for any non-empty token. The backend replacement issues "im-<userId>-<secret>"
 * (stubs/backend/ApiServer, /im/token) and that userId becomes the connected user; any other token
 * is itself taken as the user id. It then sets the status CONNECTED and tells the status
 * listeners; logout/disconnect set DISCONNECTED. sendMessage has no network: it stamps the
 * message and reports success, and delivers it to the receive listeners only when a private
 * message targets the sender itself. All callbacks come on the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final AtomicInteger nextMessageId = new AtomicInteger(1);

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setServerInfo(String naviServer, String fileServer) {
        RongCoreClient.naviServer = naviServer;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        RongCoreClient.context = context == null ? null : context.getApplicationContext();
        RongCoreClient.appKey = appKey;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                RongCoreClient.runOnMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            }
            return;
        }
        final String userId = userIdOf(token);
        RongCoreClient.currentUserId = userId;
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            RongCoreClient.runOnMain(() -> {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            });
        }
    }

    private static String userIdOf(String token) {
        if (token.startsWith("im-")) {
            int end = token.indexOf('-', 3);
            if (end > 3) {
                return token.substring(3, end);
            }
        }
        return token;
    }

    public String getCurrentUserId() {
        return RongCoreClient.currentUserId;
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongCoreClient.status;
    }

    public void disconnect() {
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        RongCoreClient.currentUserId = null;
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCoreCallback.ISendMessageCallback callback) {
        if (RongCoreClient.status != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) {
                RongCoreClient.runOnMain(() -> callback.onError(message, IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID));
            }
            return;
        }
        message.setMessageId(nextMessageId.getAndIncrement());
        message.setSenderUserId(RongCoreClient.currentUserId);
        message.setSentTime(System.currentTimeMillis());
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(message));
        }
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                && message.getTargetId() != null
                && message.getTargetId().equals(RongCoreClient.currentUserId)) {
            RongCoreClient.deliver(message);
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    /** Connect failures; the values are the stand-in's own. */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(1),
        RC_CONN_TOKEN_EXPIRE(2),
        RC_CONNECT_TIMEOUT(3);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    /** Failure codes handed to IM event listeners; the values are the stand-in's own. */
    public enum ErrorCode {
        UNKNOWN(-1),
        RC_NET_CHANNEL_INVALID(30001),
        RC_MSG_SEND_FAIL(30003);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Per-conversation do-not-disturb setting, keyed by "type:targetId"; absent means NOTIFY. */
    private static final java.util.Map<String, Conversation.ConversationNotificationStatus> notificationStatus =
            new java.util.concurrent.ConcurrentHashMap<>();

    /** Difference between the local clock and the server clock; with no server there is none. */
    public long getDeltaTime() {
        return 0L;
    }

    /** Reports the notification setting of one conversation (NOTIFY unless it was muted). */
    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus status = notificationStatus.get(type + ":" + targetId);
        final Conversation.ConversationNotificationStatus result =
                status != null ? status : Conversation.ConversationNotificationStatus.NOTIFY;
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(result));
        }
    }

    /**
     * Deletes messages from the local store by id. The stand-in keeps no local message store, so
     * there is nothing to remove and it reports success.
     */
    public void deleteMessages(int[] messageIds, final ResultCallback<Boolean> callback) {
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(true));
        }
    }

    /**
     * Deletes messages of one conversation on the server. The stand-in has no server history, so
     * it reports success.
     */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     final ResultCallback<Boolean> callback) {
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(true));
        }
    }

    /**
     * Reads the stored history of one conversation. The stand-in keeps no message store, so the
     * history is always empty.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<java.util.List<Message>> callback) {
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(new java.util.ArrayList<Message>()));
        }
    }

    /** Mutes (DO_NOT_DISTURB) or unmutes (NOTIFY) one conversation and reports the new setting. */
    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (status != null) {
            notificationStatus.put(type + ":" + targetId, status);
        }
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(status));
        }
    }

    /**
     * Removes one conversation from the conversation list. The stand-in keeps no conversation
     * list, so there is nothing to remove and it reports success.
     */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   final ResultCallback<Boolean> callback) {
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(true));
        }
    }

    /**
     * Pins or unpins one conversation. The stand-in keeps no conversation list; it reports
     * success.
     */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, final ResultCallback<Boolean> callback) {
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(true));
        }
    }

    /**
     * Deletes all local messages of one conversation. The stand-in keeps no local message store,
     * so it reports success.
     */
    public void clearMessages(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        if (callback != null) {
            RongCoreClient.runOnMain(() -> callback.onSuccess(true));
        }
    }

    /** Result of an asynchronous call: onSuccess with the value, or onError with the reason. */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * Receive listener in the client's older form: onReceived gets the message, how many are still
     * queued, whether more packages follow and whether it came from the offline store. The
     * stand-in delivers one message at a time from the live connection (0, false, false).
     */
    public abstract static class OnReceiveMessageWrapperListener extends io.rong.imlib.listener.OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public void onReceivedMessage(Message message, io.rong.imlib.model.ReceivedProfile profile) {
            onReceived(message, 0, false, false);
        }
    }
}
