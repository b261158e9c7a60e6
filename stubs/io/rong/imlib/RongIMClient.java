/*
 * Replacement of the RongCloud IM SDK client (not served by any Maven registry), over the IM
 * endpoints of the backend replacement (see RongCoreClient). connect hands the backend the IM
 * token it issued at /im/token ("im-<userId>-<secret>"); the backend answers with the user id, or
 * refuses a token it never issued (RC_CONN_TOKEN_INCORRECT). Once connected the client polls for
 * incoming messages. sendMessage has the backend store the message and relay it to its addressees;
 * history, conversations, unread counts, pinning and deletions are this user's view kept by the
 * backend. All callbacks come on the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setServerInfo(String naviServer, String fileServer) {
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        RongCoreClient.context = context == null ? null : context.getApplicationContext();
    }

    public static void connect(final String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                RongCoreClient.runOnMain(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            }
            return;
        }
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING);
        final JsonObject body = new JsonObject();
        body.addProperty("token", token);
        RongCoreClient.async(() -> RongCoreClient.call("/rc/connect", body), (data, failure) -> {
            if (failure != null) {
                RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                if (callback != null) {
                    callback.onError(failure.code == -1 ? ConnectionErrorCode.RC_CONNECT_TIMEOUT
                            : ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
                return;
            }
            String userId = data.getAsJsonObject().get("userId").getAsString();
            RongCoreClient.token = token;
            RongCoreClient.currentUserId = userId;
            RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
            RongCoreClient.startPolling();
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
    }

    public String getCurrentUserId() {
        return RongCoreClient.currentUserId;
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongCoreClient.status;
    }

    public void disconnect() {
        RongCoreClient.stopPolling();
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        RongCoreClient.stopPolling();
        RongCoreClient.currentUserId = null;
        RongCoreClient.token = null;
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
        JsonObject body = RongCoreClient.conversation(message.getConversationType(), message.getTargetId());
        body.add("content", message.getContent() == null ? JsonNull.INSTANCE : RongCoreClient.contentToWire(message.getContent()));
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        RongCoreClient.async(() -> RongCoreClient.call("/rc/send", body), (data, failure) -> {
            if (failure != null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                if (callback != null) {
                    callback.onError(message, failure.code == -1 ? IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID
                            : IRongCoreEnum.CoreErrorCode.UNKNOWN);
                }
                return;
            }
            Message sent = RongCoreClient.fromWire(data.getAsJsonObject());
            message.setMessageId(sent.getMessageId());
            message.setSenderUserId(sent.getSenderUserId());
            message.setSentTime(sent.getSentTime());
            message.setSentStatus(Message.SentStatus.SENT);
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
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
        public final int code;
        public final String msg;

        ErrorCode(int value) {
            this.value = value;
            this.code = value;
            this.msg = name();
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

    /** Runs one backend call and reports its data, converted, to callback (or the failure). */
    private static <T> void request(String path, JsonObject body, final java.util.function.Function<JsonElement, T> convert,
                                    final ResultCallback<T> callback) {
        RongCoreClient.async(() -> convert.apply(RongCoreClient.call(path, body)), (result, failure) -> {
            if (callback == null) {
                return;
            }
            if (failure != null) {
                callback.onError(failure.code == -1 ? ErrorCode.RC_NET_CHANNEL_INVALID : ErrorCode.UNKNOWN);
            } else {
                callback.onSuccess(result);
            }
        });
    }

    private static Boolean ok(JsonElement data) {
        return data == null || data.isJsonNull() || data.getAsBoolean();
    }

    /** Deletes messages (by id) from this user's view of its conversations. */
    public void deleteMessages(int[] messageIds, final ResultCallback<Boolean> callback) {
        JsonObject body = new JsonObject();
        JsonArray ids = new JsonArray();
        for (int id : messageIds) {
            ids.add(id);
        }
        body.add("ids", ids);
        request("/rc/delete_messages", body, RongIMClient::ok, callback);
    }

    /** Deletes messages of one conversation on the server, for this user. */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     final ResultCallback<Boolean> callback) {
        int[] ids = new int[messages.length];
        for (int i = 0; i < messages.length; i++) {
            ids[i] = messages[i].getMessageId();
        }
        deleteMessages(ids, callback);
    }

    /** Up to count messages of one conversation older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<java.util.List<Message>> callback) {
        JsonObject body = RongCoreClient.conversation(type, targetId);
        body.addProperty("before", oldestMessageId);
        body.addProperty("count", count);
        request("/rc/history", body, RongCoreClient::messagesFromWire, callback);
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

    /** Removes one conversation from the conversation list (it comes back with its next message). */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   final ResultCallback<Boolean> callback) {
        request("/rc/remove_conversation", RongCoreClient.conversation(type, targetId), data -> true, callback);
    }

    /** Pins or unpins one conversation; false when this user has no such conversation. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, final ResultCallback<Boolean> callback) {
        JsonObject body = RongCoreClient.conversation(type, targetId);
        body.addProperty("top", isTop);
        request("/rc/top", body, RongIMClient::ok, callback);
    }

    /** Deletes all messages of one conversation for this user. */
    public void clearMessages(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        request("/rc/clear", RongCoreClient.conversation(type, targetId), RongIMClient::ok, callback);
    }

    /** Marks every message of one conversation read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          final ResultCallback<Boolean> callback) {
        request("/rc/read", RongCoreClient.conversation(type, targetId), data -> true, callback);
    }

    /** This user's conversations of the given types, pinned first, then the newest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback,
                                    final Conversation.ConversationType... types) {
        request("/rc/conversations", new JsonObject(), data -> {
            List<Conversation> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Message latest = RongCoreClient.fromWire(o.getAsJsonObject("latest"));
                if (types.length > 0 && !Arrays.asList(types).contains(latest.getConversationType())) {
                    continue;
                }
                Conversation c = new Conversation();
                c.setConversationType(latest.getConversationType());
                c.setTargetId(latest.getTargetId());
                c.setLatestMessage(latest.getContent());
                c.setSenderUserId(latest.getSenderUserId());
                c.setSentStatus(latest.getSentStatus());
                c.setSentTime(latest.getSentTime());
                c.setUnreadMessageCount(o.get("unreadMessageCount").getAsInt());
                c.setTop(o.get("top").getAsBoolean());
                list.add(c);
            }
            return list;
        }, callback);
    }

    /** The number of unread messages over this user's conversations of the given types. */
    public void getUnreadCount(final Conversation.ConversationType[] types, final ResultCallback<Integer> callback) {
        getConversationList(new ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                int count = 0;
                for (Conversation c : conversations) {
                    count += c.getUnreadMessageCount();
                }
                callback.onSuccess(count);
            }

            @Override
            public void onError(ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        }, types);
    }

    /**
     * Read-receipt request for a group message: here it marks the message's conversation read for
     * this user, which is what the receipt records on the server.
     */
    public void sendReadReceiptRequest(Message message, final OperationCallback callback) {
        clearMessagesUnreadStatus(message.getConversationType(), message.getTargetId(), new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /** Outcome of a call that returns nothing. */
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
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
